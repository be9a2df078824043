/*
 * Click listener for the add screen, whose mode picks the action. Mode 0 requests the camera
 * permission through the fragment's RxPermissions and hands the result to a
 * CameraPermissionHandler. Mode 1 and every other mode dispatch a NavigateAction to the manual add
 * destination. The permission subscription is added to the fragment's disposables, so it is
 * disposed along with them.
 */
package com.bravenex.branevel.fragment.add;

import android.view.View;

import androidx.navigation.ActionOnlyNavDirections;

import com.bravenex.ipcamapi.managers.KotlinFunctionAdapter;
import com.bravenex.branevel.R;
import com.bravenex.branevel.redux.NavigateAction;
import io.reactivex.rxkotlin.DisposableKt;
import com.tbruyelle.rxpermissions2.RxPermissions;
import kotlin.jvm.internal.Intrinsics;

public final class AddLoxxClickListener implements View.OnClickListener {
    public final int mode;
    public final AddLoxxFragment fragment;

    public AddLoxxClickListener(AddLoxxFragment addLoxxFragment, int mode) {
        this.mode = mode;
        this.fragment = addLoxxFragment;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        AddLoxxFragment addLoxxFragment = this.fragment;
        switch (mode) {
            case 0: {
                int index = AddLoxxFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(addLoxxFragment, "this$0");
                RxPermissions rxPermissions = addLoxxFragment.getCameraHelper();
                // getCameraHelper returns null while the lateinit property is unset; that case
                // throws UninitializedPropertyAccessException naming rxPermissions instead of
                // requesting anything.
                if (rxPermissions != null) {
                    // The subscription goes into the fragment's disposables;
                    // CameraPermissionHandler handles the permission result.
                    DisposableKt.plusAssign(addLoxxFragment.disposables, rxPermissions.request("android.permission.CAMERA").subscribe(new KotlinFunctionAdapter(7, new CameraPermissionHandler(addLoxxFragment))));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("rxPermissions");
                    // Never reached, because the call above always throws.
                    throw null;
                }
            }
            case 1: {
                int index = AddLoxxFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(addLoxxFragment, "this$0");
                // Navigation is dispatched to the store as an action; this listener never touches
                // a NavController itself.
                addLoxxFragment.getStore().dispatch(new NavigateAction(new ActionOnlyNavDirections(R.id.action_addLoxxFragment_to_addLoxxManual)));
                return;
            }
            // Mode 1 and any other value, including negatives, navigate to the same manual add
            // destination.
            default: {
                int index = AddLoxxFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(addLoxxFragment, "this$0");
                addLoxxFragment.getStore().dispatch(new NavigateAction(new ActionOnlyNavDirections(R.id.action_addLoxxFragment_to_addLoxxManual)));
                return;
            }
        }
    }
}
