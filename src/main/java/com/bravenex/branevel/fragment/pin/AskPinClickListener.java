/*
 * Click listener for AskPinFragment whose kind picks the action: kind 0 dispatches CameraStopped
 * to the fragment's store, and any other kind calls authenticate(false) on the fragment.
 */
package com.bravenex.branevel.fragment.pin;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.bravenex.branevel.redux.CameraStopped;

public final class AskPinClickListener implements android.view.View.OnClickListener {

    public final int kind;

    public final AskPinFragment fragment;

    /**
     * fragment is not null-checked here; onClick checks it and throws NullPointerException if it
     * is null.
     */
    public AskPinClickListener(AskPinFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        final AskPinFragment askPinFragment = this.fragment;
        final int noError = AskPinFragment.NO_ERROR;
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(askPinFragment, "this$0");
                askPinFragment.getStore().dispatch(CameraStopped.INSTANCE);
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(askPinFragment, "this$0");
                askPinFragment.authenticate(false);
                break;
            }
        }
    }

}
