package com.bravenex.branevel.fragment.streaming;

import com.bravenex.branevel.database.entity.PresetEntity;
import com.google.android.gms.internal.mlkit_vision_barcode.a1_2;

import b5.j_2;

public final class PresetDiffCallback extends a1_2 {

    /**
     * Holds no state, so one shared instance serves every list.
     */
    public static final PresetDiffCallback INSTANCE = new PresetDiffCallback();

    @Override
    public boolean a(Object oldItem, Object newItem) {
        return j_2.b((PresetEntity) oldItem, (PresetEntity) newItem);
    }

    @Override
    public boolean b(Object oldItem, Object newItem) {
        PresetEntity old = (PresetEntity) oldItem;
        PresetEntity new_ = (PresetEntity) newItem;
        // Two entities count as the same item when their identifiers match, even if other fields
        // changed.
        return old.getIdentifier() == new_.getIdentifier();
    }
}
