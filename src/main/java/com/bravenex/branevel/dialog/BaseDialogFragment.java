/*
 * DialogFragment base that resets its dialog window's size on each resume and empties a view cache
 * when the view is destroyed.
 */
package com.bravenex.branevel.dialog;

import android.app.Dialog;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import java.util.LinkedHashMap;

public abstract class BaseDialogFragment extends DialogFragment {

    /**
     * cachedViews is emptied in onDestroyView so entries from a dropped view are not kept.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearCachedViews();
    }

    @Override
    public final void onResume() {
        // Runs on every resume, and onResume is final, so subclasses cannot skip it. Nothing
        // happens when there is no dialog or no window.
        super.onResume();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // full width, wrapped height
                window.setLayout(-1, -2);
            }
        }
    }

    // ************************************************************************
    //  Cached Views
    // ************************************************************************

    public final LinkedHashMap cachedViews = new LinkedHashMap();

    /**
     * onDestroyView calls this. An override that skips super leaves cachedViews filled.
     */
    public void clearCachedViews() {
        cachedViews.clear();
    }

}
