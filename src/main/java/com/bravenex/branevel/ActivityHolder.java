/*
 * Holds the MainActivity given at construction plus a mutable index, overriding no lifecycle
 * callbacks itself.
 */
package com.bravenex.branevel;

import androidx.fragment.app.FragmentManager;

public final class ActivityHolder extends FragmentManager.FragmentLifecycleCallbacks {
    public int index;

    public final MainActivity activity;

    public ActivityHolder(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
