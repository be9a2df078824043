package com.bravenex.branevel.fragment.centrals;

import android.view.View;

import com.bravenex.branevel.database.entity.CentralWithUser;

/**
 * One listener class for two click targets, chosen by kind. Kind 0 is the item click; any other
 * kind is the settings click.
 */
public final class CentralClickListener implements View.OnClickListener {
    public final int kind;
    public final tb.b_2 clickListener;
    public final CentralWithUser entity;

    public CentralClickListener(tb.b_2 clickListener, CentralWithUser centralWithUser, int kind) {
        this.kind = kind;
        this.clickListener = clickListener;
        this.entity = centralWithUser;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        CentralWithUser centralWithUser = this.entity;
        tb.b_2 actionFunction = this.clickListener;
        // Both branches call the same function with the entity. They differ only in the name
        // reported if a null check fails.
        switch (kind) {
            case 0:
                b5.j_2.m(actionFunction, "$clickListener");
                b5.j_2.m(centralWithUser, "$entity");
                actionFunction.invoke(centralWithUser);
                break;
            default:
                b5.j_2.m(actionFunction, "$onSettingsClickListener");
                b5.j_2.m(centralWithUser, "$entity");
                actionFunction.invoke(centralWithUser);
                break;
        }
    }
}
