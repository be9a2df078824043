/*
 * Turns a time picked in a TimePickerDialog into a SetFilterTimeAction, dispatched on the
 * fragment's store. isFrom marks whether the time is the start or the end of the filter, and it is
 * fixed when the listener is built.
 */
package com.bravenex.branevel.fragment.history.image;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.bravenex.branevel.redux.AppStore;
import com.bravenex.branevel.redux.SetFilterTimeAction;

import kotlin.jvm.internal.Intrinsics;
import org.threeten.bp.LocalTime;

public final class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final CameraImageHistoryFragment fragment;
    public final boolean isFrom;

    public TimeSetListener(CameraImageHistoryFragment cameraImageHistoryFragment, boolean isFrom) {
        this.fragment = cameraImageHistoryFragment;
        this.isFrom = isFrom;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int i, int i2) {
        int i3 = CameraImageHistoryFragment.CLASS_INIT;
        CameraImageHistoryFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        AppStore store = fragment.getStore();
        // Seconds and nanoseconds are zero; for example, hour 14 and minute 5 give 14:05.
        // LocalTime.of throws DateTimeException for an hour outside 0-23 or a minute outside 0-59.
        LocalTime localTimeOf = LocalTime.of(i, i2);
        Intrinsics.checkNotNullExpressionValue(localTimeOf, "of(hour, minute)");
        // The store is fetched from the fragment at the moment the time is set, not when the
        // listener is created.
        store.dispatch(new SetFilterTimeAction(localTimeOf, this.isFrom));
    }
}
