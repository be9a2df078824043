package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Stand-in for Crashlytics (not served): runs submitted work one after another on its own thread. */
public final class CrashlyticsBackgroundWorker {
    /**
     * This stub makes its own single-thread executor, whereas Crashlytics' worker is handed the
     * executor it runs on.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public <T> Task<T> submitTask(Callable<T> callable) {
        TaskCompletionSource<T> task = new TaskCompletionSource<>();
        executor.execute(() -> {
            try {
                task.setResult(callable.call());
            } catch (Exception e) {
                task.setException(e);
            }
        });
        return task.getTask();
    }
}
