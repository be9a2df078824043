/*
 * Plain view holder with no extra views, used by LogAbusIconItem; it passes false to the base
 * constructor where LogHeaderHolder passes true.
 */
package com.bravenex.branevel.fragment.logs;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class LogItemHolder extends ya.a_2 {

    public LogItemHolder(View view, eu.davidea.flexibleadapter.f_2 adapter) {
        super(view, adapter, false);
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
    }

}
