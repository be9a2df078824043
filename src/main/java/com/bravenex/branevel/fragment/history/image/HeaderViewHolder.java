/*
 * Holds the time and date text views of a header cell, found once at construction. It passes true
 * as the third superclass argument, where ImageViewHolder passes false.
 */
package com.bravenex.branevel.fragment.history.image;

import android.view.View;
import android.widget.TextView;

import com.bravenex.branevel.R;
import kotlin.jvm.internal.Intrinsics;

public final class HeaderViewHolder extends ya.a_2 {
    public final TextView dateText;
    public final TextView timeText;

    public HeaderViewHolder(View view, eu.davidea.flexibleadapter.f_2 adapter) {
        super(view, adapter, true);
        // These checks run only after super has already received view and adapter, because Java
        // requires the super call to come first.
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        // Each lookup fails with an exception naming the id if the layout lacks it.
        View viewFindViewById = view.findViewById(R.id.item_history_header_time);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById, "view.findViewById(R.id.item_history_header_time)");
        this.timeText = (TextView) viewFindViewById;
        View viewFindViewById2 = view.findViewById(R.id.item_history_header_date);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById2, "view.findViewById(R.id.item_history_header_date)");
        this.dateText = (TextView) viewFindViewById2;
    }
}
