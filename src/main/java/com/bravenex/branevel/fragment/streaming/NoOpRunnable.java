package com.bravenex.branevel.fragment.streaming;

public final class NoOpRunnable implements gb.a_2 {

    /**
     * type is ignored, and every instance does nothing when run.
     */
    public NoOpRunnable(int type) {}

    @Override
    public final void run() {}
}
