/*
 * Metrics action with no data, used through its single shared INSTANCE.
 */
package com.bravenex.branevel.redux;

public final class ReloadAction extends MetricsAction {
    public static final ReloadAction INSTANCE = new ReloadAction();
}
