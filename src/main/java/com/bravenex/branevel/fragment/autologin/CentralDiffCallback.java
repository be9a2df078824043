/*
 * Tells DiffUtil how to compare CentralWithUser list entries: two entries are the same item when
 * their users' ids match, and have the same contents when the entries are equal as a whole.
 */
package com.bravenex.branevel.fragment.autologin;

import com.bravenex.branevel.database.entity.CentralWithUser;
import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class CentralDiffCallback extends DiffUtil.ItemCallback<Object> {
    public static final CentralDiffCallback INSTANCE = new CentralDiffCallback();

    // Compares the whole entries
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        // Relies on CentralWithUser.equals; both casts throw a ClassCastException for any other
        // item type.
        return Intrinsics.areEqual((CentralWithUser) oldItem, (CentralWithUser) newItem);
    }

    // Compares only the user ids
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        CentralWithUser oldCentral = (CentralWithUser) oldItem;
        CentralWithUser newCentral = (CentralWithUser) newItem;
        // Entries with the same user id count as one item even when other fields differ; DiffUtil
        // then calls areContentsTheSame to decide whether that item changed.
        return Intrinsics.areEqual(oldCentral.getUser().getId(), newCentral.getUser().getId());
    }
}
