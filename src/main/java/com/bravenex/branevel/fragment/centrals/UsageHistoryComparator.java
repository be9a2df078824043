/*
 * Orders CentralUsageHistory entries for sorting; any other element type throws
 * ClassCastException.
 */
package com.bravenex.branevel.fragment.centrals;

import com.bravenex.branevel.database.entity.CentralUsageHistory;

import java.util.Comparator;

// Most used entries first, ties broken by the most recent timestamp
public final class UsageHistoryComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        int result;
        // Passing second before first reverses the natural order, and Long.compare avoids
        // subtraction overflow. Example: counts 5 and 3 put 5 first; equal counts with timestamps
        // 100 and 200 put 200 first.
        int countOrder = Long.compare(((CentralUsageHistory) second).getCount(), ((CentralUsageHistory) first).getCount());
        if (countOrder == 0) {
            result = Long.compare(((CentralUsageHistory) second).getTimestamp(), ((CentralUsageHistory) first).getTimestamp());
        } else {
            result = countOrder;
        }
        return result;
    }
}
