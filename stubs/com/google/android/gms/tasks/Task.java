package com.google.android.gms.tasks;

import java.util.concurrent.CountDownLatch;

/** Stand-in for Play services Tasks (not served): a result or a failure that arrives once. */
public final class Task<TResult> {
    private final CountDownLatch done = new CountDownLatch(1);
    private volatile TResult result;
    private volatile Exception exception;

    public void setResult(TResult result) {
        this.result = result;
        done.countDown();
    }

    public void setException(Exception exception) {
        this.exception = exception;
        done.countDown();
    }

    public boolean isComplete() {
        return done.getCount() == 0;
    }

    public boolean isSuccessful() {
        return isComplete() && exception == null;
    }

    public TResult getResult() {
        if (exception != null) {
            throw new IllegalStateException(exception);
        }
        return result;
    }

    public Exception getException() {
        return exception;
    }
}
