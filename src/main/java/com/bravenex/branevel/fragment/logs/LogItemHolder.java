package com.bravenex.branevel.fragment.logs;

import android.view.View;

/**
 * A row holder that adds nothing to ya.a_2; it passes false where LogHeaderHolder passes true.
 */
public final class LogItemHolder extends ya.a_2 {

    public LogItemHolder(View view, eu.davidea.flexibleadapter.f_2 adapter) {
        super(view, adapter, false);
        b5.j_2.m(view, "view");
        b5.j_2.m(adapter, "adapter");
    }

}
