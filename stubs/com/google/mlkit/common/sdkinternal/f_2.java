package com.google.mlkit.common.sdkinternal;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Minified name of ML Kit's task executor (ML Kit cannot run on the JVM): c gives the one worker
 * thread that ML Kit's background work runs on.
 */
public final class f_2 {
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "mlkit-worker");
        thread.setDaemon(true);
        return thread;
    });

    private f_2() {
    }

    public static Executor c() {
        return WORKER;
    }
}
