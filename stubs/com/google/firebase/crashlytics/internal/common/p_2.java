package com.google.firebase.crashlytics.internal.common;

import android.os.Process;

/** Minified name of Crashlytics' background-priority runnable (not served): runs the work at background thread priority. */
public final class p_2 implements Runnable {
    private final Runnable runnable;

    public p_2(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        runnable.run();
    }
}
