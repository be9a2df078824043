/*
 * List adapter for the log screen. It calls an optional listener when the row at the position
 * returned by E() is bound, which both binding overrides check after the base class has bound that
 * row.
 */
package com.bravenex.branevel.fragment.logs;

import androidx.recyclerview.widget.RecyclerView;

import com.bravenex.branevel.util.FlexibleAdapterBase;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class LogAdapter extends FlexibleAdapterBase {

    public kotlin.jvm.functions.Function0 listener;

    /**
     * Only the payload overload i checks this flag; h calls the listener whatever the flag holds.
     */
    public boolean footerEnabled = true;

    public LogAdapter() {
        super();
    }

    @Override
    public void h(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.h(holder, position);
        if (position == E()) {
            if (listener != null) {
                listener.invoke();
            }
        }
    }

    @Override
    public void i(RecyclerView.ViewHolder holder, int position, List payloads) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        super.i(holder, position, payloads);
        if (!footerEnabled) {
            return;
        }

        // A LogItemSkeleton at that position does not trigger the listener.
        if (position == E() && !(D(position) instanceof LogItemSkeleton)) {
            if (listener != null) {
                listener.invoke();
            }
        }

    }

}
