/*
 * Tells DiffUtil how to compare HourItem entries. Two entries are the same item when their hours
 * match, and have the same contents when they are equal.
 */
package com.bravenex.branevel.fragment.history.image;

import com.bravenex.branevel.dto.HourItem;
import androidx.recyclerview.widget.DiffUtil;
import kotlin.jvm.internal.Intrinsics;

public final class HourItemDiffCallback extends DiffUtil.ItemCallback<Object> {
    public static final HourItemDiffCallback INSTANCE = new HourItemDiffCallback();

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        // areEqual treats two nulls as equal and otherwise uses HourItem.equals. A change that
        // equals does not detect will not cause a rebind.
        return Intrinsics.areEqual((HourItem) obj, (HourItem) obj2);
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        HourItem hourItem = (HourItem) obj;
        HourItem hourItem2 = (HourItem) obj2;
        // Matching on the hour alone means an item whose selected flag changed is treated as
        // updated, not replaced.
        return hourItem.getHour() == hourItem2.getHour();
    }
}
