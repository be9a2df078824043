/*
 * Positive-button handler for the remove-from-app dialog built by DeviceSettingsClickListener kind
 * 0; on click it sends RemoveConfirmed.INSTANCE to the fragment's feature, whatever dialog and
 * button index it is given.
 */
package com.bravenex.branevel.fragment.devicesettings;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmDeleteListener implements DialogInterface.OnClickListener {
    public final DeviceSettingsFragment fragment;

    public ConfirmDeleteListener(DeviceSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        kotlin.reflect.KProperty[] properties = DeviceSettingsFragment.propertyRefs;
        DeviceSettingsFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.getFeature().dispatch(RemoveConfirmed.INSTANCE);
    }
}
