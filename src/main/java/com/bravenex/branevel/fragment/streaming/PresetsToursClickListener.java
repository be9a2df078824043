/*
 * Handles clicks for two screens, with the type choosing the screen and the behaviour. Types 0 and
 * 1 set the presets list filter to Presets or Tours through the view model's LiveData. Any other
 * type tells the stream view model to show loading.
 */
package com.bravenex.branevel.fragment.streaming;

import android.view.View;

import androidx.fragment.app.Fragment;

public final class PresetsToursClickListener implements View.OnClickListener {
    public final int type;

    public final Fragment fragment;

    public PresetsToursClickListener(int type, Fragment fragment) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                // This cast requires a PresetsToursFragment; any other fragment throws
                // ClassCastException.
                PresetsToursFragment presetsToursFragment = (PresetsToursFragment) this.fragment;
                PresetsViewModel viewModel = presetsToursFragment.viewModel;
                androidx.lifecycle.MutableLiveData stateLiveData = viewModel.stateLiveData;
                // Current value, or null while nothing has been set yet
                Object value = stateLiveData.getValue();
                PresetsToursState current = (PresetsToursState) value;
                // The copy carries Filter.Presets. A null current value stays null, so a click
                // before the first state has no effect.
                stateLiveData.setValue(current != null ? PresetsToursState.copy$default(current, null, false, PresetsViewModel.Filter.Presets, 3) : null);
                break;
            }
            case 1: {
                PresetsToursFragment presetsToursFragment = (PresetsToursFragment) this.fragment;
                PresetsViewModel viewModel = presetsToursFragment.viewModel;
                androidx.lifecycle.MutableLiveData stateLiveData = viewModel.stateLiveData;
                Object value = stateLiveData.getValue();
                PresetsToursState current = (PresetsToursState) value;
                // This does the same as type 0 but sets Filter.Tours.
                stateLiveData.setValue(current != null ? PresetsToursState.copy$default(current, null, false, PresetsViewModel.Filter.Tours, 3) : null);
                break;
            }
            default: {
                // Every type other than 0 or 1 lands here and requires a CameraStreamFragment.
                CameraStreamFragment streamFragment = (CameraStreamFragment) this.fragment;
                StreamingViewModel viewModel = streamFragment.getViewModel();
                viewModel.events.onNext(LoadingEvent.INSTANCE);
                break;
            }
        }
    }
}
