package com.google.firebase.crashlytics.internal.common;

/**
 * Minified name of Firebase Crashlytics' report sender (Firebase is not served here), as R8-merged
 * project code calls it: a sends one report and gives the task of that send.
 */
public abstract class l_2 {

    public abstract b5.s send(p6.d0_2 report);

    public static b5.s a(l_2 sender, p6.d0_2 report) {
        return sender.send(report);
    }
}
