/*
 * Glide target that puts a loaded bitmap into a CameraViewHolder's preview. getSize answers at
 * once with Integer.MIN_VALUE for both sides, which is Glide's SIZE_ORIGINAL, so the image is
 * requested at its original size. Because the answer is immediate, no callback is kept and
 * removeCallback has nothing to remove.
 */
package com.bravenex.branevel.fragment.camera;

import android.graphics.Bitmap;

import com.bumptech.glide.request.target.BaseTarget;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.util.Util;

public final class PreviewImageTarget extends BaseTarget {
    public final CameraViewHolder holder;

    public PreviewImageTarget(CameraViewHolder holder) {
        super();
        this.holder = holder;
    }

    @Override
    public final void removeCallback(SizeReadyCallback callback) {
    }

    @Override
    public final void getSize(SizeReadyCallback cb) {
        if (Util.isValidDimensions(Integer.MIN_VALUE, Integer.MIN_VALUE)) {
            cb.onSizeReady(Integer.MIN_VALUE, Integer.MIN_VALUE);
            return;
        }
        throw new IllegalArgumentException("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: -2147483648 and height: -2147483648, either provide dimensions in the constructor or call override()");
    }

    @Override
    public final void onResourceReady(Object resource, Transition transition) {
        Bitmap bitmap = (Bitmap) resource;
        this.holder.preview.setImageBitmap(bitmap);
    }
}
