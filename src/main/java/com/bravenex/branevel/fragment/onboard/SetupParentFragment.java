/*
 * Fragment that inflates the setup parent layout with a GDPR holder and a PIN holder. R hides the
 * GDPR holder and stacks the PIN holder above it, reading views through findCachedView, which
 * fills viewCache from the root b0_3; G empties the cache.
 */
package com.bravenex.branevel.fragment.onboard;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import kotlin.jvm.internal.Intrinsics;

import com.bravenex.branevel.R;
import com.bravenex.branevel.base.BaseScreenFragment;

import java.util.LinkedHashMap;

public final class SetupParentFragment extends BaseScreenFragment {

    /**
     * Views found by id, kept until {@link #clearViewCache()} clears them.
     */
    public final LinkedHashMap viewCache = new LinkedHashMap();

    public SetupParentFragment() {
        super(R.layout.fragment_setup_parent);
    }

    @Override
    public final void G() {
        super.G();
        clearViewCache();
    }

    @Override
    public final void R(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.R(view, savedInstanceState);

        // A missing GDPR holder makes the check throw NullPointerException naming
        // setup_gdpr_fragment_holder. The holder is then GONE, and the elevations below, 0 for it
        // and 1 for the PIN holder, draw the PIN holder on top, stretched 5% wider by scaleX 1.05.
        final View setupGdprFragmentHolder = (FrameLayout) findCachedView(R.id.setup_gdpr_fragment_holder);
        Intrinsics.checkNotNullExpressionValue(setupGdprFragmentHolder, "setup_gdpr_fragment_holder");
        setupGdprFragmentHolder.setVisibility(View.GONE);

        ((FrameLayout) findCachedView(R.id.setup_gdpr_fragment_holder)).setElevation(0f);
        ((FrameLayout) findCachedView(R.id.setup_pin_fragment_holder)).setElevation(1f);
        ((FrameLayout) findCachedView(R.id.setup_pin_fragment_holder)).setScaleX(1.05f);
    }

    @Override
    public final void clearViewCache() {
        viewCache.clear();
    }

    @Override
    public final int getScreenTitleRes() {
        return R.string.firebase_setup_parent_fragment;
    }

    /**
     * Returns the cached view for id, else looks it up in b0_3 and caches it. It returns null when
     * b0_3 is null or has no such view; nulls are not cached, so a later call searches again.
     */
    public final View findCachedView(int id) {
        LinkedHashMap viewCache = this.viewCache;
        View view = (View) viewCache.get(id);
        if (view == null) {
            View root = this.b0_3;
            if (root != null) {
                view = root.findViewById(id);
                if (view != null) {
                    viewCache.put(id, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }

}
