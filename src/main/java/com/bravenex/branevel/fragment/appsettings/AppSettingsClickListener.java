/*
 * Turns a click on the app settings screen into a navigation request. The type given at
 * construction picks one of three nav-graph actions, and the click dispatches a NavigateAction
 * wrapping that action to the fragment's store. Type 0 opens the change-PIN screen, type 1 the
 * usage-notes screen, and every other value the auto-login screen. No navigation happens here;
 * whatever handles NavigateAction in the store carries it out.
 */
package com.bravenex.branevel.fragment.appsettings;

import android.view.View;

import com.bravenex.branevel.R;
import com.bravenex.branevel.redux.NavigateAction;

import kotlin.jvm.internal.Intrinsics;

public final class AppSettingsClickListener implements View.OnClickListener {
    // Selects which navigation target the click opens
    public final int type;
    public final AppSettingsFragment fragment;

    public AppSettingsClickListener(AppSettingsFragment appSettingsFragment, int type) {
        this.type = type;
        this.fragment = appSettingsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        AppSettingsFragment appSettingsFragment = this.fragment;
        switch (type) {
            case 0: {
                int defaultValue = AppSettingsFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(appSettingsFragment, "this$0");
                // ActionOnlyNavDirections carries only the action id, so the destination receives
                // an empty arguments bundle.
                appSettingsFragment.getStore().dispatch(new NavigateAction(new androidx.navigation.ActionOnlyNavDirections(R.id.action_appSettingsFragment_to_changePinFragment)));
                return;
            }
            case 1: {
                int defaultValue = AppSettingsFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(appSettingsFragment, "this$0");
                appSettingsFragment.getStore().dispatch(new NavigateAction(new androidx.navigation.ActionOnlyNavDirections(R.id.action_appSettingsFragment_to_usageNotesFragment)));
                return;
            }
            // Any type other than 0 or 1, negative values included, ends up here.
            default: {
                int defaultValue = AppSettingsFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(appSettingsFragment, "this$0");
                appSettingsFragment.getStore().dispatch(new NavigateAction(new androidx.navigation.ActionOnlyNavDirections(R.id.action_appSettingsFragment_to_autoLoginFragment)));
                return;
            }
        }
    }
}
