package com.bravenex.branevel.fragment.centrals.security;

import android.animation.ObjectAnimator;
import android.view.View;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import viewholders.AnimationTarget;

/**
 * Holder with only an animator slot. The field stays null until other code assigns it.
 */
public final class SecurityAnimatedHolder extends AnimationTarget {
    public ObjectAnimator animator;

    public SecurityAnimatedHolder(View view, FlexibleAdapter flexibleAdapter) {
        super(view, flexibleAdapter, false);
    }
}
