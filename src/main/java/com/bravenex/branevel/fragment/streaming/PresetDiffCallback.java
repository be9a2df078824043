/*
 * DiffUtil item callback for preset lists: two items count as the same row when their identifiers
 * match, and as unchanged when the entities are equal. Both arguments are cast to PresetEntity, so
 * any other item type throws ClassCastException.
 */
package com.bravenex.branevel.fragment.streaming;

import com.bravenex.branevel.database.entity.PresetEntity;
import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class PresetDiffCallback extends DiffUtil.ItemCallback<Object> {

    public static final PresetDiffCallback INSTANCE = new PresetDiffCallback();

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return Intrinsics.areEqual((PresetEntity) oldItem, (PresetEntity) newItem);
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        PresetEntity old = (PresetEntity) oldItem;
        PresetEntity new_ = (PresetEntity) newItem;
        // Identity check only; content changes are left to areContentsTheSame.
        return old.getIdentifier() == new_.getIdentifier();
    }
}
