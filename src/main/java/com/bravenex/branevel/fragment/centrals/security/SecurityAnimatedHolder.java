/*
 * A holder built on a_2 over the given view and adapter, passing false as the third argument and
 * adding only an animator field that nothing in this class sets.
 */
package com.bravenex.branevel.fragment.centrals.security;

import android.animation.ObjectAnimator;
import android.view.View;

import eu.davidea.flexibleadapter.f_2;
import ya.a_2;

public final class SecurityAnimatedHolder extends a_2 {
    public ObjectAnimator animator;

    public SecurityAnimatedHolder(View view, f_2 flexibleAdapter) {
        super(view, flexibleAdapter, false);
    }
}
