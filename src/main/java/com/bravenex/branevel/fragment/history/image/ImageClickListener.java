package com.bravenex.branevel.fragment.history.image;

import android.view.View;

import com.bravenex.branevel.dto.HistoryImage;

public final class ImageClickListener implements View.OnClickListener {
    public final kotlin.jvm.functions.Function2 onClick;
    public final ImageViewHolder holder;
    public final HistoryImage image;

    public ImageClickListener(kotlin.jvm.functions.Function2 onClick, ImageViewHolder imageViewHolder, HistoryImage historyImage) {
        this.onClick = onClick;
        this.holder = imageViewHolder;
        this.image = historyImage;
    }

    /**
     * The position is read when the click happens, not when the listener is built as
     * DayClickListener does. A recycled holder therefore reports its current position.
     */
    @Override
    public final void onClick(View view) {
        kotlin.jvm.functions.Function2 onClick = this.onClick;
        b5.j_2.m(onClick, "$onClick");
        ImageViewHolder holder = this.holder;
        b5.j_2.m(holder, "this$0");
        HistoryImage image = this.image;
        b5.j_2.m(image, "$image");
        // The layout position: the pre-layout position while one is set, else the position.
        int i = holder.getLayoutPosition();
        onClick.invoke(Integer.valueOf(i), image);
    }
}
