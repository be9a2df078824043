/*
 * Click listener that asks the fragment's store to move from the log home screen to the export
 * screen, by dispatching a NavigateAction built from one navigation action id.
 */
package com.bravenex.branevel.fragment.logs;

import android.view.View;

import com.bravenex.branevel.R;
import com.bravenex.branevel.redux.NavigateAction;
import kotlin.jvm.internal.Intrinsics;

public final class ExportClickListener implements View.OnClickListener {

    public final LogHomeFragment fragment;

    public ExportClickListener(LogHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.getStore().dispatch(new NavigateAction(new androidx.navigation.ActionOnlyNavDirections(R.id.action_logHomeFragment_to_exportFragment)));
    }
}
