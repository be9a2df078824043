/*
 * Handles clicks for two controls of DeviceSettingsFragment, selected by kind. Kind 0 opens a
 * confirmation dialog whose delete button hands off to ConfirmDeleteListener. Any other kind opens
 * a BottomSheetFragment with take-photo, pick-photo and cancel rows. This class only shows the
 * dialog or sheet; the removal and photo handling run later in the handlers passed to them.
 */
package com.bravenex.branevel.fragment.devicesettings;

import android.view.View;

import com.bravenex.branevel.R;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class DeviceSettingsClickListener implements View.OnClickListener {

    public final int kind;
    public final DeviceSettingsFragment fragment;

    public DeviceSettingsClickListener(DeviceSettingsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int callbackKind = this.kind;
        DeviceSettingsFragment fragment = this.fragment;
        switch (callbackKind) {
            case 0: {
                // Ask before removing the central from the app
                kotlin.reflect.KProperty[] properties = DeviceSettingsFragment.propertyRefs;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                sa.a_2 builder = new sa.a_2(fragment.U());
                builder.v(R.string.device_settings_remove_from_app_disclaimer);
                builder.x(R.string.device_settings_remove_from_app_delete, new ConfirmDeleteListener(fragment));
                builder.w(R.string.common_cancel, null);
                builder.q();
                return;
            }
            default: {
                // Offer taking or picking a photo
                kotlin.reflect.KProperty[] properties = DeviceSettingsFragment.propertyRefs;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Rows appear in this order; the last one, built with no arguments, is the cancel
                // row with a null action.
                List items = CollectionsKt.listOf(new BottomSheetItem[]{new BottomSheetItem(R.string.take_photo, new TakePhotoClickHandler(fragment)), new BottomSheetItem(R.string.pick_photo, new PickImageClickHandler(fragment)), new BottomSheetItem()});
                int defaultIndex = BottomSheetFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(items, "items");
                // A new BottomSheetFragment is built on each click and handed over with the fixed
                // tag "BottomSheet".
                fragment.showDialogIfNotShown(new BottomSheetFragment(items), "BottomSheet");
                return;
            }
        }
    }

}
