/*
 * Value object pairing a string resource with an optional no-argument action for one bottom-sheet
 * row; equality and hash use both fields, with the hash being textRes*31 plus the action's hash,
 * or 0 when the action is null.
 */
package com.bravenex.branevel.fragment.devicesettings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravenex.branevel.R;

import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetItem {

    public final int textRes;
    /**
     * Null means the row has nothing to run; CentralClickListener checks for null before invoking.
     */
    public final kotlin.jvm.functions.Function0 action;

    /**
     * Cancel item without an action.
     */
    public BottomSheetItem() {
        this(R.string.common_cancel, null);
    }

    /**
     * Any int is accepted as the resource id without a check.
     */
    public BottomSheetItem(int textRes, @Nullable kotlin.jvm.functions.Function0 action) {
        this.textRes = textRes;
        this.action = action;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof BottomSheetItem)) return false;
        BottomSheetItem that = (BottomSheetItem) other;

        if (this.textRes != that.textRes) return false;
        if (!Intrinsics.areEqual(this.action, that.action)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return (this.textRes * 31 + (this.action == null ? 0 : this.action.hashCode()));
    }

    @NonNull
    @Override
    public final String toString() {
        return "BottomSheetItem(textRes=" + this.textRes + ", action=" + this.action + ')';
    }
}
