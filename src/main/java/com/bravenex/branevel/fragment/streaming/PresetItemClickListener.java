/*
 * Click listener fixed to one adapter position: on click it reads the item at that position from
 * the adapter's current list and passes it to the adapter's clickListener function.
 */
package com.bravenex.branevel.fragment.streaming;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.bravenex.branevel.fragment.add.MixedItemAdapter;

public final class PresetItemClickListener implements View.OnClickListener {

    public final int position;
    public final MixedItemAdapter adapter;

    public PresetItemClickListener(MixedItemAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        MixedItemAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        kotlin.jvm.functions.Function1 clickListener = (kotlin.jvm.functions.Function1) adapter.clickListener;
        // The position is captured at construction, so a click after the list changes gets
        // whatever item now sits there.
        Object item = adapter.getCurrentList().get(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        clickListener.invoke(item);
    }
}
