/*
 * Answers a dialog button for the history fragment, choosing its action by the type code fixed at
 * construction; the which argument is not read.
 */
package com.bravenex.branevel.fragment.history.video;

import android.content.DialogInterface;

import com.bravenex.branevel.R;
import com.bravenex.branevel.redux.GetRecords;
import com.bravenex.branevel.redux.SelectActionDefault;
import com.bravenex.branevel.widget.AbusVideoTimeline;
import kotlin.jvm.internal.Intrinsics;

public final class TimelineDialogClickListener implements DialogInterface.OnClickListener {
    public final CameraVideoHistoryFragment fragment;
    public final int type;

    public TimelineDialogClickListener(int type, CameraVideoHistoryFragment fragment) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int i = this.type;
        CameraVideoHistoryFragment fragment = this.fragment;
        // Type 0 resets the selection and then requests the records of the camera taken from the
        // screen's arguments; any other type asks the timeline for the record at its current
        // position.
        switch (i) {
            case 0:
                // Throws if the fragment reference is null, before any dispatch.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getStore().dispatch(SelectActionDefault.instance);
                fragment.getStore().dispatch(new GetRecords(fragment.getArgs().cameraEntity));
                return;
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ((AbusVideoTimeline) fragment._$_findCachedViewById(R.id.camera_history_video_timeline)).getRecordOnCurrentPosition();
                return;
        }
    }
}
