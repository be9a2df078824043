package com.bravenex.branevel.fragment.history.image;

import com.bravenex.branevel.dto.HourItem;
import com.google.android.gms.internal.mlkit_vision_barcode.a1_2;

public final class HourItemDiffCallback extends a1_2 {
    /**
     * The callback holds no state, so every adapter can share this one instance.
     */
    public static final HourItemDiffCallback INSTANCE = new HourItemDiffCallback();

    @Override
    public final boolean a(Object obj, Object obj2) {
        return b5.j_2.b((HourItem) obj, (HourItem) obj2);
    }

    @Override
    public final boolean b(Object obj, Object obj2) {
        HourItem hourItem = (HourItem) obj;
        HourItem hourItem2 = (HourItem) obj2;
        // Two items with the same hour match here whatever their selection, so a selection change
        // shows up as a change to that row, not as a new row.
        return hourItem.getHour() == hourItem2.getHour();
    }
}
