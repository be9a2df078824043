/*
 * Routes a click to one of three actions chosen by caseId. Cases 0 and 1 call the fragment's
 * showTimePicker with the state's filterFrom and true, or filterTo and false. Any other id passes
 * a HourItem to an hour callback. The two Object fields change type with caseId, so the
 * constructor's arguments must match the case they will be read under.
 */
package com.bravenex.branevel.fragment.history.image;

import android.view.View;

import com.bravenex.branevel.dto.HourItem;
import kotlin.jvm.internal.Intrinsics;

public final class ClickListener implements View.OnClickListener {
    public final int caseId;
    public final Object function;
    public final Object hourItem;

    /**
     * Nothing is checked here. Arguments that do not fit their case surface as a
     * ClassCastException only when the view is clicked.
     */
    public ClickListener(int i, Object obj, Object obj2) {
        this.caseId = i;
        this.function = obj;
        this.hourItem = obj2;
    }

    @Override
    public final void onClick(View view) {
        int fragmentId = this.caseId;
        Object obj = this.hourItem;
        Object obj2 = this.function;
        switch (fragmentId) {
            case 0:
                CameraImageHistoryFragment fragment = (CameraImageHistoryFragment) obj2;
                ImageHistoryState imageHistoryState = (ImageHistoryState) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                CameraImageHistoryFragment.showTimePicker(fragment, imageHistoryState.filterFrom, true);
                return;
            case 1:
                CameraImageHistoryFragment fragment2 = (CameraImageHistoryFragment) obj2;
                ImageHistoryState imageHistoryState2 = (ImageHistoryState) obj;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                CameraImageHistoryFragment.showTimePicker(fragment2, imageHistoryState2.filterTo, false);
                return;
            default:
                // HourAdapter builds instances with caseId 2, so hour taps arrive in this branch.
                kotlin.jvm.functions.Function1 onHourClick = (kotlin.jvm.functions.Function1) obj2;
                HourItem hourItem = (HourItem) obj;
                int i = HourViewHolder.CLASS_INIT;
                Intrinsics.checkNotNullParameter(onHourClick, "$onHourClick");
                Intrinsics.checkNotNullParameter(hourItem, "$hourItem");
                onHourClick.invoke(hourItem);
                return;
        }
    }
}
