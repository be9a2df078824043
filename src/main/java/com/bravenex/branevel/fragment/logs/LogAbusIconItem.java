/*
 * List item with no fields: it inflates one fixed layout, binds nothing, and builds a
 * LogItemHolder for that layout.
 */
package com.bravenex.branevel.fragment.logs;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bravenex.branevel.R;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class LogAbusIconItem extends wa.a_2 {
    /**
     * All instances compare equal, and hashCode comes from the class, so every instance has the
     * same hash and equals stays consistent with it.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof LogAbusIconItem;
    }

    @Override
    public int hashCode() {
        return getClass().hashCode();
    }

    @Override
    public int a() {
        return R.layout.item_log_abus_icon;
    }

    /**
     * There is nothing to bind because the item carries no data, so the layout is shown as
     * inflated.
     */
    @Override
    public void c(eu.davidea.flexibleadapter.f_2 adapter, RecyclerView.ViewHolder holder, List payloads) {

    }

    @Override
    public RecyclerView.ViewHolder b(View view, eu.davidea.flexibleadapter.f_2 adapter) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        return new LogItemHolder(view, adapter);
    }
}
