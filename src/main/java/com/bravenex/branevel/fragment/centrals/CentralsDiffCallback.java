/*
 * DiffUtil callback for lists of CentralWithUser, shared through one static instance; items must
 * be CentralWithUser or the casts throw.
 */
package com.bravenex.branevel.fragment.centrals;

import com.bravenex.branevel.database.entity.CentralWithUser;
import androidx.recyclerview.widget.DiffUtil;
import kotlin.jvm.internal.Intrinsics;

public final class CentralsDiffCallback extends DiffUtil.ItemCallback<Object> {
    public static final CentralsDiffCallback INSTANCE = new CentralsDiffCallback();

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        // Full equality of the two objects; areEqual also handles null.
        return Intrinsics.areEqual((CentralWithUser) obj, (CentralWithUser) obj2);
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        CentralWithUser oldItem = (CentralWithUser) obj;
        CentralWithUser newItem = (CentralWithUser) obj2;
        // Identity here is the triple of central name, central identifier and user password; a
        // change in any of them makes DiffUtil treat the row as removed and reinserted rather than
        // changed.
        return Intrinsics.areEqual(oldItem.getCentral().getName(), newItem.getCentral().getName()) && Intrinsics.areEqual(oldItem.getCentral().getIdentifier(), newItem.getCentral().getIdentifier()) && Intrinsics.areEqual(oldItem.getUser().getPassword(), newItem.getUser().getPassword());
    }
}
