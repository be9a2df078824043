package com.bravenex.branevel.fragment.streaming;

/**
 * Index 0 and 1 both drop the disposable reference. Any other index clears the loading flag.
 */
public final class FilterResetRunnable implements gb.a_2 {
    public final PresetsToursViewModel viewModel;

    public final int index;

    public FilterResetRunnable(PresetsToursViewModel viewModel, int index) {
        this.index = index;
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        switch (index) {
            case 0: {
                this.viewModel.disposable = null;
                break;
            }
            case 1: {
                this.viewModel.disposable = null;
                break;
            }
            default: {
                // Clears the loading flag, keeping items and filter
                androidx.lifecycle.e0_2 stateLiveData = this.viewModel.stateLiveData;
                Object value = stateLiveData.e;
                PresetsToursState current = (PresetsToursState) (value == androidx.lifecycle.e0_2.k_3 ? null : value);
                // Mask 5 sets bits 1 and 4, so items and filter are kept and loading becomes
                // false.
                stateLiveData.f(current != null ? PresetsToursState.copy$default(current, null, false, null, 5) : null);
                break;
            }
        }
    }
}
