/*
 * An Rx Action whose run does nothing.
 */
package com.bravenex.branevel.fragment.streaming;

import io.reactivex.functions.Action;

public final class NoOpRunnable implements Action {

    /**
     * The type argument is accepted but never stored.
     */
    public NoOpRunnable(int type) {}

    @Override
    public final void run() {}
}
