/*
 * Click listener that has the fragment's video timeline look up the record at its current
 * position; the returned value is not used, so any effect comes from the call itself.
 */
package com.bravenex.branevel.fragment.history.video;

import android.view.View;

import com.bravenex.branevel.R;
import com.bravenex.branevel.widget.AbusVideoTimeline;

public final class RecordButtonClickListener implements View.OnClickListener {
    public final CameraVideoHistoryFragment fragment;

    public RecordButtonClickListener(
            CameraVideoHistoryFragment fragment
    ) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ((AbusVideoTimeline) fragment._$_findCachedViewById(R.id.camera_history_video_timeline)).getRecordOnCurrentPosition();
    }
}
