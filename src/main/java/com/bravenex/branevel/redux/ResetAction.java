/*
 * A single reset action with no fields, shared through INSTANCE.
 */
package com.bravenex.branevel.redux;

public final class ResetAction extends NavAction {
    public static final ResetAction INSTANCE = new ResetAction();
}
