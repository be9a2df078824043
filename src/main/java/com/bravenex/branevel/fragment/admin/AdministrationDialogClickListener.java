/*
 * Dialog button handler that, on any button, sends the initial action to the administration
 * fragment's store through StringHelpers.dispatchInitialAction.
 */
package com.bravenex.branevel.fragment.admin;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class AdministrationDialogClickListener implements DialogInterface.OnClickListener {
    public final AdministrationFragment fragment;

    public AdministrationDialogClickListener(AdministrationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        AdministrationFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // getStore() is read at click time, so it uses whatever store the fragment holds then.
        app.color.StringHelpers.dispatchInitialAction(fragment.getStore());
    }
}
