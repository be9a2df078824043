/*
 * Forwards a tap on a camera row or its retry icon to a callback, together with the CameraGridItem
 * given when the listener was made. Kind 0 is used for the row and any other kind for retry. Both
 * invoke the action the same way and differ only in the name reported if a null check fails.
 */
package com.bravenex.branevel.fragment.camera;

import android.view.View;

import functions.ActionFunction;

import kotlin.jvm.internal.Intrinsics;

public final class CameraItemClickListener implements View.OnClickListener {
    public final int kind;
    public final ActionFunction clickAction;
    public final CameraGridItem item;

    public CameraItemClickListener(ActionFunction clickAction, CameraGridItem item, int kind) {
        this.kind = kind;
        this.clickAction = clickAction;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        int flags = this.kind;
        CameraGridItem cameraGridItem = this.item;
        ActionFunction actionFunction = this.clickAction;
        switch (flags) {
            case 0:
                Intrinsics.checkNotNullParameter(actionFunction, "$onCameraClick");
                Intrinsics.checkNotNullParameter(cameraGridItem, "$item");
                actionFunction.invoke(cameraGridItem);
                return;
            default:
                Intrinsics.checkNotNullParameter(actionFunction, "$onRetryClick");
                Intrinsics.checkNotNullParameter(cameraGridItem, "$item");
                actionFunction.invoke(cameraGridItem);
                return;
        }
    }
}
