/*
 * Tells RecyclerView's DiffUtil whether two list entries are the same item and whether their shown
 * contents match. It works in one of two modes, fixed by variant at construction. Variant 0
 * compares discovery states by their central's identifier, and any other variant compares history
 * days by date. A pair can pass areItemsTheSame but fail areContentsTheSame, such as two available
 * centrals with the same identifier but different names. DiffUtil then keeps it as the same row
 * and rebinds it with the new data.
 */
package com.bravenex.branevel.fragment.add;

import com.bravenex.branevel.dto.HistoryDay;
import androidx.recyclerview.widget.DiffUtil;
import com.branevel.api.dto.CentralInfo;

import kotlin.jvm.internal.Intrinsics;

public final class AddLoxxDiffCallback extends DiffUtil.ItemCallback<Object> {
    /**
     * Chosen once and never changed: 0 selects discovery states, and any other value, negatives
     * included, selects history days.
     */
    public final int variant;

    public AddLoxxDiffCallback(int variant) {
        super();
        this.variant = variant;
    }

    @Override
    public final boolean areContentsTheSame(Object o, Object o1) {
        int variant = this.variant;
        boolean same = true;
        switch (variant) {
            case 0:
                {
                    DiscoveryState oldItem = (DiscoveryState) o;
                    DiscoveryState newItem = (DiscoveryState) o1;
                    // If either side is not CentralAvailable, the pair falls through to false, so
                    // such rows are always treated as changed.
                    if (oldItem instanceof CentralAvailable && newItem instanceof CentralAvailable
                            && Intrinsics.areEqual(((CentralAvailable) oldItem).centralInfo.getIdentifier(),
                                    ((CentralAvailable) newItem).centralInfo.getIdentifier())) {
                        CentralInfo first = ((CentralAvailable) oldItem).centralInfo;
                        String name = first.getName();
                        CentralInfo second = ((CentralAvailable) newItem).centralInfo;
                        // Besides the identifier, the name, password, username and secret1 must
                        // all match; Intrinsics.areEqual counts two nulls as equal.
                        if (Intrinsics.areEqual(name, second.getName())
                                && Intrinsics.areEqual(first.getPassword(), second.getPassword())
                                && Intrinsics.areEqual(first.getUsername(), second.getUsername())
                                && Intrinsics.areEqual(first.getSecret1(), second.getSecret1())) {
                            return same;
                        }
                    }
                    return false;
                }
            default:
                {
                    HistoryDay day = (HistoryDay) o;
                    HistoryDay day1 = (HistoryDay) o1;
                    // True only when both the date and the color match; a differing date alone
                    // already gives false.
                    return !Intrinsics.areEqual(day.getDate(), day1.getDate()) || day.getColor() != day1.getColor()
                            ? false : same;
                }
        }
    }

    @Override
    public final boolean areItemsTheSame(Object o, Object o1) {
        switch (variant) {
            case 0:
                {
                    DiscoveryState oldItem = (DiscoveryState) o;
                    DiscoveryState newItem = (DiscoveryState) o1;
                    // Both items are cast to CentralAvailable without a type check, so any other
                    // DiscoveryState throws ClassCastException. areContentsTheSame() checks the type first.
                    return Intrinsics.areEqual(((CentralAvailable) oldItem).centralInfo.getIdentifier(),
                            ((CentralAvailable) newItem).centralInfo.getIdentifier());
                }
            default:
                {
                    HistoryDay day = (HistoryDay) o;
                    HistoryDay day1 = (HistoryDay) o1;
                    // Only the date counts here. Color is compared only in areContentsTheSame().
                    return Intrinsics.areEqual(day.getDate(), day1.getDate());
                }
        }
    }
}
