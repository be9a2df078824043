/*
 * Click handler for AbusToolbar that runs the toolbar's left or right action. The action is read
 * from the toolbar at click time, so assigning a new action later affects listeners already
 * attached.
 */
package de.bravenex.styles.widget;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ToolbarClickListener implements View.OnClickListener {
    public final int mode;
    public final AbusToolbar toolbar;

    public ToolbarClickListener(AbusToolbar abusToolbar, int i) {
        this.mode = i;
        this.toolbar = abusToolbar;
    }

    @Override
    public final void onClick(View v) {
        int i = this.mode;
        AbusToolbar toolbar = this.toolbar;
        // Mode 0 runs leftAction; every other mode value runs rightAction.
        switch (i) {
            case 0:
                int i_2 = AbusToolbar.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(toolbar, "this$0");
                toolbar.leftAction.invoke();
                return;
            default:
                int i_3 = AbusToolbar.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(toolbar, "this$0");
                toolbar.rightAction.invoke();
                return;
        }
    }
}
