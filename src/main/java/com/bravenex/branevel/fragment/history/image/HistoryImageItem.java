/*
 * Binds one image of a history list to a row: it supplies the row layout, creates an
 * ImageViewHolder and fills it from a HistoryImage. While loading it shows a progress view; when
 * no bitmap is stored it shows a download placeholder; otherwise it shows the bitmap itself. A
 * listener built from the onClick callback, the holder and the image is set on the card at each
 * bind. Equality and hashCode rest only on the URI of the image's record data, so items with the
 * same URI match even when their loading state or bitmap differ.
 */
package com.bravenex.branevel.fragment.history.image;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravenex.branevel.R;
import com.bravenex.branevel.database.entity.ImageRecordEntity;
import com.bravenex.branevel.dto.HistoryImage;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class HistoryImageItem extends wa.c_2 {
    public final HistoryImage image;
    public final kotlin.jvm.functions.Function2 onClick;

    public HistoryImageItem(ImageHistoryHeader imageHistoryHeader,
                            HistoryImage image,
                            kotlin.jvm.functions.Function2 onClick) {
        super(imageHistoryHeader);
        this.image = image;
        this.onClick = onClick;
    }

    @Override
    public int a() {
        return R.layout.item_history_image;
    }

    @Override
    public RecyclerView.ViewHolder b(View view,
                  eu.davidea.flexibleadapter.f_2 adapter) {
        return new ImageViewHolder(view, adapter);
    }

    @Override
    public void c(eu.davidea.flexibleadapter.f_2 adapter,
                  RecyclerView.ViewHolder viewHolder,
                  List list) {
        // The cast relies on b() having built this holder; a holder of any other class throws
        // ClassCastException here.
        ImageViewHolder holder = (ImageViewHolder) viewHolder;
        HistoryImage image = this.image;
        kotlin.jvm.functions.Function2 onClick = this.onClick;
        View card = holder.itemView;
        card.setClipToOutline(true);
        // Set on every bind, so a recycled holder's listener always carries the image it currently
        // shows.
        card.setOnClickListener(new ImageClickListener(onClick, holder, image));
        View loadingView = holder.progressBar;
        ImageView imageView = holder.imageView;
        if (image.isLoading()) {
            imageView.setVisibility(View.GONE);
            loadingView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            loadingView.setVisibility(View.GONE);
            if (image.getData().getBitmap() == null) {
                // No bitmap yet: show the download placeholder
                imageView.setScaleType(ImageView.ScaleType.CENTER);
                imageView.setImageResource(R.drawable.download);
            } else {
                // FIT_CENTER fits the result inside the view, while Glide's centerCrop has already
                // cropped the bitmap; the memory cache stays on, the disk cache is skipped so
                // nothing is written to disk, and the image cross-fades in.
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // Load the stored bitmap through Glide
                com.bumptech.glide.Glide.with(imageView)
                        .asBitmap().load(image.getData().getBitmap()).centerCrop().transition(com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions.withCrossFade()).skipMemoryCache(false)
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE).into(imageView);
            }
        }
    }

    @Override
    public boolean d(wa.d_2 other) {
        // Returns the negation of the check: true when other is not a HistoryImageItem or its
        // image differs by equals, and false for an equal image.
        boolean equal = other instanceof HistoryImageItem && Intrinsics.areEqual(((HistoryImageItem) other).image, image);
        return !equal;
    }

    @Override
    public boolean equals(Object other) {
        // This side's URI is read without null checks, while the other side is walked step by
        // step; any missing link, or an argument that is not an item, leaves otherUri null, which
        // then matches only a null URI here.
        String uri = image.getData().getUri();
        HistoryImageItem otherItem = (other instanceof HistoryImageItem) ? (HistoryImageItem) other : null;
        String otherUri = null;
        if (otherItem != null) {
            HistoryImage otherImage = otherItem.image;
            if (otherImage != null) {
                ImageRecordEntity otherData = otherImage.getData();
                if (otherData != null) {
                    otherUri = otherData.getUri();
                }
            }
        }
        return Intrinsics.areEqual(uri, otherUri);
    }

    @Override
    public int hashCode() {
        return image.getData().getUri().hashCode();
    }
}
