/*
 * Forwards a click on one day entry to a two-argument callback, passing the HistoryDay and the
 * position captured when the listener was built. The position stays the value given at
 * construction even if the item later moves, until a new listener replaces this one.
 */
package com.bravenex.branevel.fragment.history.image;

import android.view.View;

import com.bravenex.branevel.dto.HistoryDay;
import kotlin.jvm.internal.Intrinsics;

public final class DayClickListener implements View.OnClickListener {
    public final kotlin.jvm.functions.Function2 onClick;
    public final int position;
    public final HistoryDay historyDay;

    /**
     * The parameter order (position, day, callback) differs from the field order, so callers must
     * pass the int first.
     */
    public DayClickListener(int i, HistoryDay historyDay, kotlin.jvm.functions.Function2 onClick) {
        this.onClick = onClick;
        this.historyDay = historyDay;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        kotlin.jvm.functions.Function2 onClick = this.onClick;
        Intrinsics.checkNotNullParameter(onClick, "$onClick");
        HistoryDay historyDay = this.historyDay;
        Intrinsics.checkNotNullParameter(historyDay, "$historyDay");
        // The position is boxed because Function2 takes object arguments; the day always comes
        // first.
        onClick.invoke(historyDay, Integer.valueOf(this.position));
    }
}
