/*
 * A single tutorial card in a flexible list. It supplies the item_loxx_tutorial layout and builds
 * a TutorialViewHolder for it. On each bind it wires the card's button and its Lottie updates.
 * Every TutorialItem compares equal and all share one hash, so the adapter treats any two
 * instances as the same entry.
 */
package com.bravenex.branevel.fragment.centrals.security;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bravenex.branevel.R;

import java.util.List;

import eu.davidea.flexibleadapter.f_2;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import kotlin.jvm.functions.Function0;

public final class TutorialItem extends AbstractFlexibleItem {
    public final Function0<Object> clickListener;

    public TutorialItem(Function0<Object> clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.item_loxx_tutorial;
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(View view, f_2 flexibleAdapter) {
        return new TutorialViewHolder(view, flexibleAdapter);
    }

    @Override
    public final void bindViewHolder(f_2 flexibleAdapter, RecyclerView.ViewHolder viewHolder, List payloads) {
        TutorialViewHolder tutorialViewHolder = (TutorialViewHolder) viewHolder;
        ActionClickListener clickListener1 = new ActionClickListener(8, this.clickListener);
        tutorialViewHolder.tutorialButton.setOnClickListener(clickListener1);
        // Holders are reused across binds, so old update listeners are cleared first. Without
        // this, each rebind would add one more listener to the same animation.
        tutorialViewHolder.tutorialLottie.removeAllUpdateListeners();
        tutorialViewHolder.tutorialLottie.addAnimatorUpdateListener(new LockAnimationListener(tutorialViewHolder, 1));
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality depends only on the type, never on the click function. Two items with different
        // callbacks still count as the same.
        return obj instanceof TutorialItem;
    }

    @Override
    public final int hashCode() {
        return TutorialItem.class.hashCode();
    }
}
