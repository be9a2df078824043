/*
 * Builds an Rx Action whose index selects one of two cleanups on a PresetsViewModel. Index 0 and
 * index 1 both drop the stored disposable. Any other index rewrites the presets state.
 */
package com.bravenex.branevel.fragment.streaming;

import io.reactivex.functions.Action;

public final class FilterResetRunnable implements Action {
    public final PresetsViewModel viewModel;

    public final int index;

    public FilterResetRunnable(PresetsViewModel viewModel, int index) {
        this.index = index;
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        switch (index) {
            case 0: {
                // Setting the reference to null forgets the subscription without disposing it.
                this.viewModel.disposable = null;
                break;
            }
            case 1: {
                this.viewModel.disposable = null;
                break;
            }
            default: {
                // Clears the loading flag, keeping items and filter
                androidx.lifecycle.MutableLiveData stateLiveData = this.viewModel.stateLiveData;
                Object value = stateLiveData.getValue();
                PresetsToursState current = (PresetsToursState) value;
                // A null state stays null, so nothing is created before the first value arrives.
                stateLiveData.setValue(current != null ? PresetsToursState.copy$default(current, null, false, null, 5) : null);
                break;
            }
        }
    }
}
