/*
 * Holds the image view and progress bar of one image cell, found once at construction. It passes
 * false as the third superclass argument, where HeaderViewHolder passes true.
 */
package com.bravenex.branevel.fragment.history.image;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bravenex.branevel.R;
import kotlin.jvm.internal.Intrinsics;

public final class ImageViewHolder extends ya.a_2 {
    public final ImageView imageView;
    public final ProgressBar progressBar;

    public ImageViewHolder(View view, eu.davidea.flexibleadapter.f_2 adapter) {
        super(view, adapter, false);
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        // Each lookup fails with an exception naming the id if the layout lacks it, so both
        // item_history_progress and item_history_image must be in the layout.
        View viewFindViewById = itemView.findViewById(R.id.item_history_progress);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById, "itemView.findViewById(R.id.item_history_progress)");
        this.progressBar = (ProgressBar) viewFindViewById;
        View viewFindViewById2 = itemView.findViewById(R.id.item_history_image);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById2, "itemView.findViewById(R.id.item_history_image)");
        this.imageView = (ImageView) viewFindViewById2;
    }
}
