package com.bravenex.branevel.fragment.add;

import android.view.View;

import com.bravenex.ipcamapi.managers.KotlinFunctionAdapter;
import com.bravenex.branevel.R;
import com.bravenex.branevel.redux.NavigateAction;
import com.google.android.gms.internal.mlkit_vision_barcode.g6_2;

/**
 * Mode 0 requests the camera permission; mode 1 and any other mode open manual entry.
 */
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
                b5.j_2.m(addLoxxFragment, "this$0");
                u9.c_2 rxPermissions = addLoxxFragment.rxPermissions;
                if (rxPermissions != null) {
                    // The subscription goes into the fragment's disposables;
                    // AddLoxxFragment$onViewCreated$2$1 handles the permission result.
                    g6_2.h(addLoxxFragment.disposables, rxPermissions.a("android.permission.CAMERA").H(new KotlinFunctionAdapter(7, new AddLoxxFragment$onViewCreated$2$1(addLoxxFragment))));
                    return;
                } else {
                    // A null rxPermissions is reported as uninitialised; the throw null makes sure
                    // this branch never returns.
                    b5.j_2.R("rxPermissions");
                    throw null;
                }
            }
            // Mode 1 and the default do the same thing: navigate to the manual entry screen.
            case 1: {
                int index = AddLoxxFragment.DEFAULT_INDEX;
                b5.j_2.m(addLoxxFragment, "this$0");
                addLoxxFragment.getStore().dispatch(new NavigateAction(new androidx.navigation.a_2(R.id.action_addLoxxFragment_to_addLoxxManual)));
                return;
            }
            default: {
                int index = AddLoxxFragment.DEFAULT_INDEX;
                b5.j_2.m(addLoxxFragment, "this$0");
                addLoxxFragment.getStore().dispatch(new NavigateAction(new androidx.navigation.a_2(R.id.action_addLoxxFragment_to_addLoxxManual)));
                return;
            }
        }
    }
}
