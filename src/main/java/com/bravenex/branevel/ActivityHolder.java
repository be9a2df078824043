package com.bravenex.branevel;

/**
 * Pairs a MainActivity with a mutable index that starts at 0.
 */
public final class ActivityHolder {
    public int index;

    public final MainActivity activity;

    public ActivityHolder(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
