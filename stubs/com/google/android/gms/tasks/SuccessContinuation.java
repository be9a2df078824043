package com.google.android.gms.tasks;

/** Stand-in for Play services Tasks (not served): the step run with a successful result. */
public interface SuccessContinuation<TResult, TContinuationResult> {
    Task<TContinuationResult> then(TResult result) throws Exception;
}
