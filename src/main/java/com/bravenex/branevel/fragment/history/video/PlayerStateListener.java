/*
 * Feeds the RTSP player's callbacks into the history screen through the same fragment reference:
 * elapsed playback time moves the video timeline, and client state changes become store actions.
 */
package com.bravenex.branevel.fragment.history.video;

import com.bravenex.branevel.R;
import com.bravenex.branevel.redux.RecordsDownloadRetry;
import com.bravenex.branevel.redux.RecordsFetchState;
import com.bravenex.branevel.widget.AbusVideoTimeline;

import lt.priretor.rtspclient.StreamView;
import lt.priretor.rtspclient.rtsp.OnStateChangedListener;
import lt.priretor.rtspclient.rtsp.RTSPClientState;

public final class PlayerStateListener implements OnStateChangedListener, StreamView.ElapsedTimeListener {
    public final CameraVideoHistoryFragment fragment;

    public PlayerStateListener(
            CameraVideoHistoryFragment fragment
    ) {
        this.fragment = fragment;
    }

    @Override
    public final void onElapsedTime(long timeMillis) {
        // A null lookup result skips the seek.
        AbusVideoTimeline timeline = (AbusVideoTimeline) fragment._$_findCachedViewById(R.id.camera_history_video_timeline);
        if (timeline != null) {
            timeline.seekToTime(timeMillis);
        }
    }

    @Override
    public final void onNewState(RTSPClientState state) {
        // Only Running and Error dispatch an action; every other client state is ignored.
        if (state == RTSPClientState.Running) {
            fragment.getStore().dispatch(RecordsFetchState.FAILED);
        } else if (state == RTSPClientState.Error) {
            fragment.getStore().dispatch(RecordsDownloadRetry.INSTANCE);
        }
    }
}
