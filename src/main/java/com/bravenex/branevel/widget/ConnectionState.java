/*
 * Base for connection states, carrying a finished flag fixed at construction.
 */
package com.bravenex.branevel.widget;

public abstract class ConnectionState {
    public final boolean finished;

    public abstract boolean isFinished();

    public ConnectionState(boolean finished) {
        this.finished = finished;
    }
}
