/*
 * Wraps an exception thrown while reducing, naming the state and the action in the message and
 * keeping the cause.
 */
package com.dranolio.rxredux;

import runtime.Intrinsics;

public final class ReducerException extends RuntimeException {
    public ReducerException(Object state, Object action, Throwable e) {
        super("Exception was thrown by reducer, state = '" + state + "', action = '" + action + "'", e);
        Intrinsics.n(state, "state");
        Intrinsics.n(action, "action");
    }
}
