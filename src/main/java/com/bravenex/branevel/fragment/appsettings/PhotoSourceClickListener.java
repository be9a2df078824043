/*
 * On click, opens a bottom sheet of photo actions for the settings screen: take a photo, pick a
 * photo, and a third item built with no arguments. A reset-to-default entry is placed before them
 * when a current photo is set. Every handler is bound to the settings fragment, and the sheet is
 * shown through showDialogIfNotShown under the tag BottomSheet.
 */
package com.bravenex.branevel.fragment.appsettings;

import android.view.View;

import com.bravenex.branevel.R;
import com.bravenex.branevel.fragment.devicesettings.BottomSheetFragment;
import com.bravenex.branevel.fragment.devicesettings.BottomSheetItem;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PhotoSourceClickListener implements View.OnClickListener {
    /**
     * Null means no custom photo is set; only whether it is null is read, never its value.
     */
    public final String currentPhoto;
    public final AppSettingsFragment fragment;

    public PhotoSourceClickListener(String currentPhoto, AppSettingsFragment appSettingsFragment) {
        this.currentPhoto = currentPhoto;
        this.fragment = appSettingsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AppSettingsFragment appSettingsFragment = this.fragment;
        Intrinsics.checkNotNullParameter(appSettingsFragment, "this$0");
        BottomSheetItem[] options = new BottomSheetItem[3];
        options[0] = new BottomSheetItem(R.string.take_photo, new TakePhotoHandler(appSettingsFragment));
        options[1] = new BottomSheetItem(R.string.pick_photo, new PickPhotoHandler(appSettingsFragment));
        options[2] = new BottomSheetItem();
        // A mutable list so that the reset entry can be inserted at the front; with a photo set
        // the sheet shows four items, otherwise three.
        List items = CollectionsKt.mutableListOf(options);
        // A custom photo is set, so offer resetting to the default one first
        if (this.currentPhoto != null) {
            items.add(0, new BottomSheetItem(R.string.default_photo, new ClearPhotoHandler(appSettingsFragment)));
        }
        int defaultValue = BottomSheetFragment.DEFAULT_INDEX;
        // Each click builds a new BottomSheetFragment, and the fixed tag is what
        // showDialogIfNotShown receives.
        appSettingsFragment.showDialogIfNotShown(new BottomSheetFragment(items), "BottomSheet");
    }
}
