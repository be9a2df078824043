package com.google.firebase.crashlytics.internal.common;

import java.util.concurrent.Callable;

import report.SettingsProvider;

/**
 * Minified name of Firebase Crashlytics' uncaught-exception task (not served here): run on the
 * controller's worker, it logs the fatal event (its time, thread and error) through the controller
 * and gives back the time written.
 */
public final class f_2 implements Callable<Object> {
    private final i_2 controller;
    private final long timeMillis;
    private final Throwable error;
    private final Thread thread;
    public final SettingsProvider settings;

    public f_2(i_2 controller, long timeMillis, Throwable error, Thread thread, SettingsProvider settings) {
        this.controller = controller;
        this.timeMillis = timeMillis;
        this.error = error;
        this.thread = thread;
        this.settings = settings;
    }

    @Override
    public Object call() {
        i_2.a(controller, "Fatal event at " + timeMillis + " on thread " + thread.getName() + ": " + error);
        return timeMillis;
    }
}
