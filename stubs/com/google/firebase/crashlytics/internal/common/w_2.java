package com.google.firebase.crashlytics.internal.common;

/** Minified name of Firebase Crashlytics' task utilities (not served here): a waits for a task (a finished b5.s) and gives its result. */
public final class w_2 {
    private w_2() {
    }

    public static Object a(b5.s task) {
        return task.result;
    }
}
