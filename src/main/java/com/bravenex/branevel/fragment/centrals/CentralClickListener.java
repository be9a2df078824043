/*
 * A click listener that forwards the stored CentralWithUser to a stored function when its view is
 * clicked. The kind value picks a branch: 0 and any other value both invoke the same function with
 * the entity, differing only in the name the null check reports.
 */
package com.bravenex.branevel.fragment.centrals;

import android.view.View;

import com.bravenex.branevel.database.entity.CentralWithUser;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CentralClickListener implements View.OnClickListener {
    public final int kind;
    public final Function1<Object, Object> clickListener;
    public final CentralWithUser entity;

    public CentralClickListener(Function1<Object, Object> clickListener, CentralWithUser centralWithUser, int kind) {
        this.kind = kind;
        this.clickListener = clickListener;
        this.entity = centralWithUser;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        CentralWithUser centralWithUser = this.entity;
        Function1<Object, Object> actionFunction = this.clickListener;
        // Both checks throw before invoking if either field is null, since the constructor does
        // not check them.
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(actionFunction, "$clickListener");
                Intrinsics.checkNotNullParameter(centralWithUser, "$entity");
                actionFunction.invoke(centralWithUser);
                break;
            default:
                Intrinsics.checkNotNullParameter(actionFunction, "$onSettingsClickListener");
                Intrinsics.checkNotNullParameter(centralWithUser, "$entity");
                actionFunction.invoke(centralWithUser);
                break;
        }
    }
}
