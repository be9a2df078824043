/*
 * Forwards a click on a history image to a callback with the holder's current layout position and
 * the HistoryImage captured when the listener was made.
 */
package com.bravenex.branevel.fragment.history.image;

import android.view.View;

import com.bravenex.branevel.dto.HistoryImage;
import kotlin.jvm.internal.Intrinsics;

public final class ImageClickListener implements View.OnClickListener {
    public final kotlin.jvm.functions.Function2 onClick;
    public final ImageViewHolder holder;
    public final HistoryImage image;

    public ImageClickListener(kotlin.jvm.functions.Function2 onClick, ImageViewHolder imageViewHolder, HistoryImage historyImage) {
        this.onClick = onClick;
        this.holder = imageViewHolder;
        this.image = historyImage;
    }

    @Override
    public final void onClick(View view) {
        kotlin.jvm.functions.Function2 onClick = this.onClick;
        Intrinsics.checkNotNullParameter(onClick, "$onClick");
        // The position is read from the holder at click time, not stored, so it reflects moves
        // made since binding. DayClickListener, by contrast, keeps a fixed position.
        ImageViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        HistoryImage image = this.image;
        Intrinsics.checkNotNullParameter(image, "$image");
        // The layout position: the pre-layout position while one is set, else the position.
        int i = holder.getLayoutPosition();
        // The callback receives the position first and the image second.
        onClick.invoke(Integer.valueOf(i), image);
    }
}
