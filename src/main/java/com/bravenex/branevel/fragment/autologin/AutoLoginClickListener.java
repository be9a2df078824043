/*
 * Handles three unrelated clicks chosen by type, casting target and argument to whatever each case
 * needs. Type 0 passes a CentralWithUser to the auto-login adapter's onSelect callback. Type 1
 * applies a log filter in the log home fragment: it dispatches SetLogFilter, then ShowLogs, then
 * LogActionClear to the store, and then closes the filter popup. Any other type passes a LogEntity
 * to a callback held in target, which may be null. The casts run on click, so a mismatched target
 * or argument fails only when the view is clicked.
 */
package com.bravenex.branevel.fragment.autologin;

import android.view.View;
import android.widget.PopupWindow;

import com.bravenex.branevel.database.entity.CentralWithUser;
import com.bravenex.branevel.database.entity.LogEntity;
import com.bravenex.branevel.fragment.logs.LogHomeFragment;
import com.bravenex.branevel.fragment.logs.LogViewHolder;
import com.bravenex.branevel.redux.LogActionClear;
import com.bravenex.branevel.redux.SetLogFilter;
import com.bravenex.branevel.redux.ShowLogs;
import com.branevel.api.models.LoxxLogType;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class AutoLoginClickListener implements View.OnClickListener {
    // Selects which of the merged click handlers runs
    public final int type;
    /**
     * Holds an adapter, a fragment or a callback depending on type; only the last case allows
     * null.
     */
    public final Object target;
    public final Object argument;

    public AutoLoginClickListener(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        Object argument = this.argument;
        Object target = this.target;
        switch (type) {
            case 0: {
                AutoLoginAdapter autoLoginAdapter = (AutoLoginAdapter) target;
                CentralWithUser centralWithUser = (CentralWithUser) argument;
                Intrinsics.checkNotNullParameter(autoLoginAdapter, "this$0");
                // A null item throws a NullPointerException before onSelect is called.
                Intrinsics.checkNotNullExpressionValue(centralWithUser, "item");
                autoLoginAdapter.onSelect.invoke(centralWithUser);
                return;
            }
            case 1: {
                LogHomeFragment logHomeFragment = (LogHomeFragment) target;
                LoxxLogType loxxLogType = (LoxxLogType) argument;
                int defaultPosition = LogHomeFragment.defaultPosition;
                Intrinsics.checkNotNullParameter(logHomeFragment, "this$0");
                Intrinsics.checkNotNullParameter(loxxLogType, "$filterType");
                // The filter is dispatched first, so ShowLogs and LogActionClear are sent after
                // the new filter.
                logHomeFragment.getStore().dispatch(new SetLogFilter(loxxLogType));
                logHomeFragment.getStore().dispatch(ShowLogs.instance);
                logHomeFragment.getStore().dispatch(LogActionClear.instance);
                // The popup is closed only after all three dispatches; if popupWindow was never
                // assigned, the actions have already been sent when the exception is thrown.
                PopupWindow popupWindow = logHomeFragment.popupWindow;
                if (popupWindow != null) {
                    popupWindow.dismiss();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("popupWindow");
                    throw null;
                }
            }
            default: {
                Function1 actionFunction = (Function1) target;
                LogEntity logEntity = (LogEntity) argument;
                int viewType = LogViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(logEntity, "$entity");
                // A null callback makes the click do nothing, whereas a null entity still throws
                // at the check above.
                if (actionFunction != null) {
                    actionFunction.invoke(logEntity);
                    return;
                }
                return;
            }
        }
    }
}
