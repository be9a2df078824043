/*
 * Metrics action with no data, reached through its one shared INSTANCE.
 */
package com.bravenex.branevel.redux;

public final class ScreenEnteredAction extends MetricsAction {
    public static final ScreenEnteredAction INSTANCE = new ScreenEnteredAction();
}
