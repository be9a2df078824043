/*
 * Serves two fragments through one class, as a LiveData observer for the presets list and as an
 * RTSP client state listener for the stream. onChanged pushes the items to the adapter and sets
 * the progress and empty-label visibility. onNewState maps the client state through
 * RtspStateOrdinals. It then emits playing or failed events to the streaming view model.
 */
package com.bravenex.branevel.fragment.streaming;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.bravenex.branevel.R;
import com.bravenex.branevel.dto.DialogMessageData;
import com.bravenex.branevel.redux.DialogAction;

import java.util.List;

import lt.priretor.rtspclient.rtsp.OnStateChangedListener;
import lt.priretor.rtspclient.rtsp.RTSPClientState;

/**
 * Each method casts the same fragment to a different type, so an instance must be registered only
 * in the role that matches its fragment.
 */
public final class StreamStateObserver implements OnStateChangedListener, Observer {
    public final Fragment fragment;

    public StreamStateObserver(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        PresetsToursFragment presetsToursFragment = (PresetsToursFragment) this.fragment;
        PresetsToursState presetsToursState = (PresetsToursState) o;
        List items = presetsToursState.items;
        // The list is handed to the adapter before the visibility of the other views is updated.
        presetsToursFragment.adapter.submitList(items);
        View progress = (ProgressBar) presetsToursFragment.findCachedViewById(R.id.presets_tours_progress);
        boolean loading = presetsToursState.loading;
        // 0 is View.VISIBLE and 8 is View.GONE.
        progress.setVisibility(loading ? 0 : 8);
        View emptyLabel = (AppCompatTextView) presetsToursFragment.findCachedViewById(R.id.presets_tours_txt_data_label);
        // The empty label shows only once loading is over and the list is empty. For example,
        // loading=true with no items shows just the progress bar.
        emptyLabel.setVisibility(!loading && presetsToursState.items.isEmpty() ? 0 : 8);
    }

    @Override
    public void onNewState(RTSPClientState state) {
        CameraStreamFragment streamFragment = (CameraStreamFragment) this.fragment;
        int ordinal;
        // A null state maps to -1, which matches neither branch, so it is ignored.
        if (state == null) {
            ordinal = -1;
        } else {
            ordinal = RtspStateOrdinals.$SwitchMap$lt$priretor$rtspclient$rtsp$RTSPClientState[state.ordinal()];
        }
        // 1 means Running and 2 means Error. Other states leave the view model untouched.
        if (ordinal != 1) {
            if (ordinal == 2) {
                StreamingViewModel viewModel = streamFragment.getViewModel();
                // StreamFailed is emitted for every error code, before the codec check.
                viewModel.events.onNext(StreamFailed.INSTANCE);
                // Code reported when the MJPEG codec is not supported
                if (state.getCode() == -1001) {
                    // The dialog shows a message from resources, and 6 is passed as the last
                    // argument.
                    streamFragment.getStore().dispatch(new DialogAction(new DialogMessageData.ResourceMessageData(R.string.error_mjpeg_codec),
                            null, null, 6));
                }
            }
        } else {
            StreamingViewModel viewModel = streamFragment.getViewModel();
            viewModel.events.onNext(StreamPlaying.INSTANCE);
        }
    }
}
