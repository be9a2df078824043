/*
 * A holder built on a_2 for a lock row. It resolves four palette colours once, when the holder is
 * created. It keeps two mutable animator fields for callers to fill. Its helpers tint the lock
 * icon by favourite state and hide the row's progress bar.
 */
package com.bravenex.branevel.fragment.centrals.security;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.bravenex.branevel.R;
import com.bravenex.branevel.database.entity.LockEntity;

import eu.davidea.flexibleadapter.f_2;
import ya.a_2;

public final class SecurityLockViewHolder extends a_2 {
    public static final int initialState = 0;
    public ObjectAnimator animator;
    /**
     * This can be null. hideProgress cancels it only when it is set, and leaves the field in place
     * afterwards.
     */
    public ValueAnimator progressAnimator;
    public final int grayColor;
    public final int redColor;
    public final int deepGrayColor;
    public final int lightBlueColor;

    public SecurityLockViewHolder(View view, f_2 flexibleAdapter) {
        super(view, flexibleAdapter, false);
        this.grayColor = ContextCompat.getColor(this.itemView.getContext(), R.color.abus_gray);
        this.redColor = ContextCompat.getColor(this.itemView.getContext(), R.color.abus_red);
        this.deepGrayColor = ContextCompat.getColor(this.itemView.getContext(), R.color.abus_deep_gray);
        this.lightBlueColor = ContextCompat.getColor(this.itemView.getContext(), R.color.abus_light_blue);
    }

    /**
     * A favoured lock gets the light blue tint and any other lock gets deep grey. The tint is
     * applied through an image tint list, so only the icon is recoloured.
     */
    public final void updateFavoriteTint(LockEntity entity) {
        if (entity.getFavored()) {
            ((AppCompatImageView)this.itemView.findViewById(R.id.lock_icon)).setImageTintList(ColorStateList.valueOf(this.lightBlueColor));
        } else {
            ((AppCompatImageView)this.itemView.findViewById(R.id.lock_icon)).setImageTintList(ColorStateList.valueOf(this.deepGrayColor));
        }

    }

    public final void hideProgress() {
        ((ProgressBar)this.itemView.findViewById(R.id.lock_progressbar)).setVisibility(View.GONE);
        // The animator is cancelled after the bar is hidden. The field is copied to a local first,
        // and when it is null only the bar is hidden.
        if (this.progressAnimator != null) {
            ValueAnimator progress = this.progressAnimator;
            progress.cancel();
        }

    }
}
