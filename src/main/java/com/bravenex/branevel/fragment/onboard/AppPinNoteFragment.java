/*
 * Fragment that inflates the app PIN note layout and, in R, attaches a SwitchClickListener to its
 * continue button, found through viewCache or the root view b0_3. G empties that cache, so a later
 * R looks the button up afresh.
 */
package com.bravenex.branevel.fragment.onboard;

import android.os.Bundle;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.bravenex.branevel.R;
import com.bravenex.branevel.base.BaseScreenFragment;
import com.bravenex.branevel.fragment.autologin.SwitchClickListener;
import com.bravenex.branevel.redux.AppStore;
import com.google.android.material.button.MaterialButton;

import java.util.LinkedHashMap;

public final class AppPinNoteFragment extends BaseScreenFragment {

    /**
     * Views found by id, kept until {@link #clearViewCache()} clears them.
     */
    public final LinkedHashMap viewCache = new LinkedHashMap();

    public AppStore store;

    public AppPinNoteFragment() {
        super(R.layout.fragment_app_pin_note);
    }

    @Override
    public final void G() {
        super.G();
        // Clearing drops references to views of the current root, so a later lookup cannot return
        // a view from a discarded hierarchy.
        clearViewCache();
    }

    @Override
    public final void R(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.R(view, savedInstanceState);
        LinkedHashMap viewCache = this.viewCache;
        Integer continueId = R.id.app_pin_note_continue;
        View continueButton = (View) viewCache.get(continueId);
        // On a cache miss the button is looked up in b0_3 and cached only when found; if b0_3 is
        // null or holds no such view, continueButton stays null when it reaches the cast below.
        if (continueButton == null) {
            View root = this.b0_3;
            if (root != null) {
                continueButton = root.findViewById(R.id.app_pin_note_continue);
                if (continueButton != null) {
                    viewCache.put(continueId, continueButton);
                }
            }
        }
        ((MaterialButton) continueButton).setOnClickListener(new SwitchClickListener(this, 4));
    }

    @Override
    public final void clearViewCache() {
        viewCache.clear();
    }

    @Override
    public final int getScreenTitleRes() {
        return R.string.firebase_app_pin_note_fragment;
    }

    public static final int DEFAULT_INDEX = 0;

}
