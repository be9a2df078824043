package com.bravenex.branevel.fragment.camera;

import android.graphics.Bitmap;

import imagetarget.ImageTarget;
import imagetarget.SizeCallback;

import imagetransition.ImageTransition;

import imageutil.Dimensions;

public final class PreviewImageTarget extends ImageTarget {
    public final CameraViewHolder holder;

    public PreviewImageTarget(CameraViewHolder holder) {
        super();
        this.holder = holder;
    }

    /**
     * No size callback is ever stored, so there is nothing to remove.
     */
    @Override
    public final void removeSizeCallback(SizeCallback callback) {
    }

    @Override
    public final void getSize(SizeCallback cb) {
        // Both sizes are Integer.MIN_VALUE, Glide's SIZE_ORIGINAL, so the check passes and the
        // bitmap loads at its original size. The exception below is not reached with these
        // constants.
        if (Dimensions.isValid(Integer.MIN_VALUE, Integer.MIN_VALUE)) {
            ((com.bumptech.glide.request.h_2) cb).o(Integer.MIN_VALUE, Integer.MIN_VALUE);
            return;
        }
        throw new IllegalArgumentException("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: -2147483648 and height: -2147483648, either provide dimensions in the constructor or call override()");
    }

    @Override
    public final void onResourceReady(Object resource, ImageTransition transition) {
        Bitmap bitmap = (Bitmap) resource;
        this.holder.preview.setImageBitmap(bitmap);
    }
}
