package com.bravenex.branevel.fragment.streaming;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Type 0 and 1 set the presets or tours filter on a PresetsToursFragment. Any other type sends a
 * loading click on a CameraStreamFragment.
 */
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
                PresetsToursFragment presetsToursFragment = (PresetsToursFragment) this.fragment;
                PresetsToursViewModel viewModel = presetsToursFragment.viewModel;
                androidx.lifecycle.e0_2 stateLiveData = viewModel.stateLiveData;
                // Current value, or null while nothing has been set yet
                Object value = stateLiveData.e;
                PresetsToursState current = (PresetsToursState) (value == androidx.lifecycle.e0_2.k_3 ? null : value);
                // Mask 3 keeps items and loading, so only the filter changes. With no current
                // state, null is passed on.
                stateLiveData.f(current != null ? PresetsToursState.copy$default(current, null, false, PresetsToursViewModel.Filter.Presets, 3) : null);
                break;
            }
            case 1: {
                PresetsToursFragment presetsToursFragment = (PresetsToursFragment) this.fragment;
                PresetsToursViewModel viewModel = presetsToursFragment.viewModel;
                androidx.lifecycle.e0_2 stateLiveData = viewModel.stateLiveData;
                Object value = stateLiveData.e;
                PresetsToursState current = (PresetsToursState) (value == androidx.lifecycle.e0_2.k_3 ? null : value);
                // This is the same as case 0, but with the tours filter.
                stateLiveData.f(current != null ? PresetsToursState.copy$default(current, null, false, PresetsToursViewModel.Filter.Tours, 3) : null);
                break;
            }
            default: {
                CameraStreamFragment streamFragment = (CameraStreamFragment) this.fragment;
                CameraStreamViewModel viewModel = streamFragment.getViewModel();
                viewModel.streamEvents.f(LoadingClickEvent.INSTANCE);
                break;
            }
        }
    }
}
