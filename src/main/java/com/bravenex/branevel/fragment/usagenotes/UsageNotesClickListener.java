/*
 * One listener class serving several UsageNotesFragment buttons, chosen by the index fixed at
 * construction. Index 0 logs an analytics event when analytics is enabled and dispatches
 * ReloadAction, 1 and 2 navigate to the legal notes and legal info screens, and any other index
 * navigates to the privacy policy screen. Every branch acts through the fragment's store.
 */
package com.bravenex.branevel.fragment.usagenotes;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import analytics.AnalyticsManager;
import com.bravenex.branevel.R;
import com.bravenex.branevel.redux.NavigateAction;
import com.bravenex.branevel.redux.ReloadAction;
import com.google.android.gms.internal.measurement.e1_2;

public final class UsageNotesClickListener implements View.OnClickListener {

    public final int index;
    public final UsageNotesFragment fragment;

    public UsageNotesClickListener(UsageNotesFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        int index = this.index;
        UsageNotesFragment fragment = this.fragment;
        switch (index) {
            case 0:
                int i = UsageNotesFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AnalyticsManager analyticsManager = fragment.getAnalyticsManager();
                // The event is logged only with analytics enabled; the reload below is dispatched
                // either way.
                if (analyticsManager.getSettings().isAnalyticsEnabled()) {
                    e1_2 client = analyticsManager.getFirebaseAnalytics().a;
                    client.getClass();
                    // The helper gets the analytics client and the event name, with its other
                    // arguments null or false.
                    app.color.StringHelpers.usersLiveData(client, null, "settings_checked_for_updates", null, false);
                }
                // UsageNotesUseCase.reduce returns the state unchanged for ReloadAction, so the
                // state does not change in that reducer.
                fragment.getStore().dispatch(ReloadAction.INSTANCE);
                return;
            case 1:
                i = UsageNotesFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // NavigateAction wraps a bare action id with no arguments.
                fragment.getStore().dispatch(new NavigateAction(new androidx.navigation.ActionOnlyNavDirections(R.id.action_usageNotesFragment_to_legalNotesFragment)));
                return;
            case 2:
                i = UsageNotesFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getStore().dispatch(new NavigateAction(new androidx.navigation.ActionOnlyNavDirections(R.id.action_usageNotesFragment_to_legalInfoFragment)));
                return;
            // Catches every index other than 0 to 2, so any such index, not only 3, opens the
            // privacy policy.
            default:
                i = UsageNotesFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getStore().dispatch(new NavigateAction(new androidx.navigation.ActionOnlyNavDirections(R.id.action_usageNotesFragment_to_privacyPolicyFragment)));
                return;
        }
    }
}
