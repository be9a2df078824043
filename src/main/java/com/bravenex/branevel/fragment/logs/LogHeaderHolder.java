/*
 * View holder for date header rows. It looks up the AbusSubHeader once, so LogHeaderItem can set
 * its text on every bind.
 */
package com.bravenex.branevel.fragment.logs;

import android.view.View;

import com.bravenex.branevel.R;

import de.bravenex.styles.widget.AbusSubHeader;
import kotlin.jvm.internal.Intrinsics;

public final class LogHeaderHolder extends ya.a_2 {

    public final AbusSubHeader headerText;

    public LogHeaderHolder(View view, eu.davidea.flexibleadapter.f_2 adapter) {
        super(view, adapter, true);
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(adapter, "adapter");

        // Throws if the inflated layout has no view with this id, and the cast fails if that view
        // is not an AbusSubHeader.
        View headerView = itemView.findViewById(R.id.item_log_header_text);
        Intrinsics.checkNotNullExpressionValue(headerView, "itemView.findViewById(R.id.item_log_header_text)");
        headerText = (AbusSubHeader) headerView;
    }

}
