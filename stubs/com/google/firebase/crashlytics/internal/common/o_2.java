package com.google.firebase.crashlytics.internal.common;

/**
 * Minified name of Firebase Crashlytics' data-collection state (Firebase is not served here):
 * h is the task source that completes when reports may be sent.
 */
public final class o_2 {

    public Object h;
}
