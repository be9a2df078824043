/*
 * A holder built on a_2 that resolves four palette colours from the item view's context once, at
 * construction. Binding code can then read them as plain ints without repeating the lookups. It
 * also adds an animator field that this class never sets.
 */
package com.bravenex.branevel.fragment.centrals.security;

import android.animation.ObjectAnimator;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bravenex.branevel.R;

import eu.davidea.flexibleadapter.f_2;
import ya.a_2;

public final class SecurityLockColorHolder extends a_2 {
    public ObjectAnimator animator;
    public final int grayColor;
    public final int redColor;
    public final int deepGrayColor;
    public final int lightBlueColor;

    public SecurityLockColorHolder(View view, f_2 flexibleAdapter) {
        super(view, flexibleAdapter, false);
        // ContextCompat.getColor resolves against the item view's context, and that works on older
        // API levels too. The values are fixed for the life of this holder.
        this.grayColor = ContextCompat.getColor(this.itemView.getContext(), R.color.abus_gray);
        this.redColor = ContextCompat.getColor(this.itemView.getContext(), R.color.abus_red);
        this.deepGrayColor = ContextCompat.getColor(this.itemView.getContext(), R.color.abus_deep_gray);
        this.lightBlueColor = ContextCompat.getColor(this.itemView.getContext(), R.color.abus_light_blue);
    }
}
