/*
 * One View.OnClickListener that picks its behaviour from kind. Kinds 0 to 4 treat host as a
 * DeviceSettingsFragment and data as a CentralWithUser, and dispatch a NavigateAction to the
 * fragment's store for the administration, share-access, change-password, delete-tag and
 * force-unset screens. Any other kind treats host as a BottomSheetFragment and data as a
 * BottomSheetItem. The casts happen in onClick, so a host or data type that does not match the
 * chosen kind only fails with ClassCastException when the view is clicked.
 */
package com.bravenex.branevel.fragment.devicesettings;

import android.view.View;

import com.bravenex.branevel.database.entity.CentralWithUser;
import com.bravenex.branevel.dto.ForceUnsetDeleteTagConfig;
import com.bravenex.branevel.redux.NavigateAction;

import kotlin.jvm.internal.Intrinsics;

public final class CentralClickListener implements View.OnClickListener {

    /**
     * Fixed at construction and selects the branch in onClick; for example, kind 3 with a
     * CentralWithUser opens the delete-tag flow.
     */
    public final int kind;
    public final androidx.fragment.app.Fragment host;
    /**
     * Untyped so one class can serve both hosts; its runtime type must match kind.
     */
    public final Object data;

    public CentralClickListener(androidx.fragment.app.Fragment host, Object data, int kind) {
        this.kind = kind;
        this.host = host;
        this.data = data;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                DeviceSettingsFragment fragment = (DeviceSettingsFragment) host;
                CentralWithUser centralWithUser = (CentralWithUser) data;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(centralWithUser, "$this_apply");
                // Kind 0 passes a CentralInfo built by toCentralInfo rather than the full
                // CentralWithUser, unlike kinds 1 to 4.
                fragment.getStore().dispatch(new NavigateAction(new DeviceSettingsToAdministrationAction(centralWithUser.toCentralInfo())));
                return;
            }
            case 1: {
                DeviceSettingsFragment fragment = (DeviceSettingsFragment) host;
                CentralWithUser centralWithUser = (CentralWithUser) data;
                kotlin.reflect.KProperty[] properties = DeviceSettingsFragment.propertyRefs;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(centralWithUser, "$centralWithUser");
                fragment.getStore().dispatch(new NavigateAction(new DeviceSettingsToShareAccessAction(centralWithUser)));
                return;
            }
            case 2: {
                DeviceSettingsFragment fragment = (DeviceSettingsFragment) host;
                CentralWithUser centralWithUser = (CentralWithUser) data;
                kotlin.reflect.KProperty[] properties = DeviceSettingsFragment.propertyRefs;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(centralWithUser, "$centralWithUser");
                fragment.getStore().dispatch(new NavigateAction(new DeviceSettingsToChangePasswordAction(centralWithUser)));
                return;
            }
            case 3: {
                DeviceSettingsFragment fragment = (DeviceSettingsFragment) host;
                CentralWithUser centralWithUser = (CentralWithUser) data;
                kotlin.reflect.KProperty[] properties = DeviceSettingsFragment.propertyRefs;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(centralWithUser, "$centralWithUser");
                // Kinds 3 and 4 share one navigation action and differ only in the
                // ForceUnsetDeleteTagConfig value: DELETE_TAG here, FORCE_UNSET for kind 4.
                fragment.getStore().dispatch(new NavigateAction(new DeviceSettingsToForceUnsetDeleteTagAction(ForceUnsetDeleteTagConfig.DELETE_TAG, centralWithUser)));
                return;
            }
            case 4: {
                DeviceSettingsFragment fragment = (DeviceSettingsFragment) host;
                CentralWithUser centralWithUser = (CentralWithUser) data;
                kotlin.reflect.KProperty[] properties = DeviceSettingsFragment.propertyRefs;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(centralWithUser, "$centralWithUser");
                fragment.getStore().dispatch(new NavigateAction(new DeviceSettingsToForceUnsetDeleteTagAction(ForceUnsetDeleteTagConfig.FORCE_UNSET, centralWithUser)));
                return;
            }
            default: {
                BottomSheetFragment fragment = (BottomSheetFragment) host;
                BottomSheetItem item = (BottomSheetItem) data;
                int i = BottomSheetFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                // d0() runs on every row click, including rows with a null action such as the one
                // built by BottomSheetItem's no-argument constructor.
                fragment.d0();
                kotlin.jvm.functions.Function0 action = item.action;
                // A null action is skipped, so such a row only triggers d0().
                if (action != null) {
                    action.invoke();
                }
                return;
            }
        }
    }

}
