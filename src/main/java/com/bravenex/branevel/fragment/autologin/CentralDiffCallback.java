package com.bravenex.branevel.fragment.autologin;

import com.bravenex.branevel.database.entity.CentralWithUser;
import com.google.android.gms.internal.mlkit_vision_barcode.a1_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stateless, so one shared instance serves every list of CentralWithUser.
 */
public final class CentralDiffCallback extends a1_2 {
    public static final CentralDiffCallback INSTANCE = new CentralDiffCallback();

    // Compares the whole entries
    @Override
    public final boolean a(Object oldItem, Object newItem) {
        return Intrinsics.areEqual((CentralWithUser) oldItem, (CentralWithUser) newItem);
    }

    // Compares only the user ids
    @Override
    public final boolean b(Object oldItem, Object newItem) {
        // Two entries of the same user match here even when other fields differ. Those other
        // fields are still compared by a.
        CentralWithUser oldCentral = (CentralWithUser) oldItem;
        CentralWithUser newCentral = (CentralWithUser) newItem;
        return Intrinsics.areEqual(oldCentral.getUser().getId(), newCentral.getUser().getId());
    }
}
