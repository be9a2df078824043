/*
 * Handles a dialog button press by dispatching a ButtonClicked action, carrying the fragment's
 * centralWithUser navigation argument, to the fragment's store.
 */
package com.bravenex.branevel.fragment.devicesettings.forceunsetdeletetag;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

import com.bravenex.branevel.redux.ButtonClicked;

public final class ForceUnsetDeleteTagClickListener implements DialogInterface.OnClickListener {
    /**
     * Selects the switch branch in onClick; 0 takes the first case and any other value takes the
     * default case.
     */
    public final int type;
    public final ForceUnsetDeleteTagFragment fragment;

    public ForceUnsetDeleteTagClickListener(ForceUnsetDeleteTagFragment forceUnsetDeleteTagFragment, int i) {
        this.type = i;
        this.fragment = forceUnsetDeleteTagFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int obj;
        int i2 = this.type;
        ForceUnsetDeleteTagFragment forceUnsetDeleteTagFragment = this.fragment;
        switch (i2) {
            case 0:
                obj = ForceUnsetDeleteTagFragment.DEFAULT_VALUE;
                // Fails fast on a null fragment reference before the store and args are read.
                Intrinsics.checkNotNullParameter(forceUnsetDeleteTagFragment, "this$0");
                // Both the store and the args come from the fragment at click time, so the dialog
                // must outlive neither.
                forceUnsetDeleteTagFragment.getStore().dispatch(new ButtonClicked(forceUnsetDeleteTagFragment.getArgs().centralWithUser));
                return;
            default:
                obj = ForceUnsetDeleteTagFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(forceUnsetDeleteTagFragment, "this$0");
                forceUnsetDeleteTagFragment.getStore().dispatch(new ButtonClicked(forceUnsetDeleteTagFragment.getArgs().centralWithUser));
                return;
        }
    }
}
