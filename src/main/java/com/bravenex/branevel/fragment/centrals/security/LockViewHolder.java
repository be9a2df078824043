/*
 * Binds a lock row in a flexible adapter list. It resolves its four colours from the item view's
 * context once, at construction, so binding reuses plain ints. updateFavoriteIcon tints the row's
 * tagreader_icon according to the lock's favored flag.
 */
package com.bravenex.branevel.fragment.centrals.security;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.bravenex.branevel.database.entity.LockEntity;
import kotlin.jvm.internal.Intrinsics;

public final class LockViewHolder extends ya.a_2 {
    public static final int initialState;
    public final int grayColor;
    public final int deepGrayColor;
    public final int redColor;
    public final int lightBlueColor;
    public ObjectAnimator animator;

    static {
        initialState = 0;
    }

    /**
     * ContextCompat.getColor returns resolved ints, so these values are fixed for the holder's
     * lifetime; a holder built under another configuration is needed to pick up other colours.
     */
    public LockViewHolder(View view, eu.davidea.flexibleadapter.f_2 adapter) {
        super(view, adapter, false);
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Context context = this.itemView.getContext();
        this.grayColor = ContextCompat.getColor(context, com.bravenex.branevel.R.color.abus_gray);
        this.redColor = ContextCompat.getColor(this.itemView.getContext(), com.bravenex.branevel.R.color.abus_red);
        this.deepGrayColor = ContextCompat.getColor(this.itemView.getContext(), com.bravenex.branevel.R.color.abus_deep_gray);
        this.lightBlueColor = ContextCompat.getColor(this.itemView.getContext(), com.bravenex.branevel.R.color.abus_light_blue);
    }

    /**
     * Favored locks get a light blue tint and all others deep gray. Each call sets the tint anew,
     * so rebinding a recycled holder overwrites the earlier colour. A null entity, or a layout
     * without tagreader_icon, throws NullPointerException.
     */
    public final void updateFavoriteIcon(LockEntity lockEntity) {
        if (lockEntity.getFavored()) {
            ((AppCompatImageView) this.itemView.findViewById(com.bravenex.branevel.R.id.tagreader_icon)).setImageTintList(ColorStateList.valueOf(this.lightBlueColor));
        } else {
            ((AppCompatImageView) this.itemView.findViewById(com.bravenex.branevel.R.id.tagreader_icon)).setImageTintList(ColorStateList.valueOf(this.deepGrayColor));
        }
    }
}
