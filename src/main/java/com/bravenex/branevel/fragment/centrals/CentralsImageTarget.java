/*
 * One image target class serving two fragments, chosen by the constructor used: kind 0 for
 * CentralsFragment and kind 1 for CameraStreamFragment. The passed view is cast to AppBarLayout or
 * AppCompatImageView before it reaches the g3.f_2 superclass, so a view of the wrong type fails at
 * construction. e receives the loaded resource with an optional Glide Transition and applies it to
 * the owning fragment; b does nothing.
 */
package com.bravenex.branevel.fragment.centrals;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.Lifecycle;

import com.bravenex.branevel.R;
import com.bravenex.branevel.base.BaseScreenFragment;
import com.bravenex.branevel.fragment.streaming.CameraStreamFragment;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.appbar.AppBarLayout;

public final class CentralsImageTarget extends g3.f_2 {
    public final int kind;
    public final BaseScreenFragment owner;

    public CentralsImageTarget(CentralsFragment centralsFragment, View imageView) {
        super((AppBarLayout) imageView);
        this.kind = 0;
        this.owner = centralsFragment;
    }

    @Override
    public final void e(Object obj, Transition transition) {
        int kind = this.kind;
        BaseScreenFragment thisRef = this.owner;
        switch (kind) {
            case 0:
                Drawable drawable = (Drawable) obj;
                // The background goes to the view found by the id centrals_appbar in the fragment,
                // not necessarily the view given to the constructor.
                View view = ((CentralsFragment) thisRef).findChildViewById(R.id.centrals_appbar);

                ((AppBarLayout) view).setBackground(drawable);
                return;
            default:
                // Branch for kind 1; the resource must be a Bitmap or the cast throws.
                Bitmap resource = (Bitmap) obj;
                CameraStreamFragment cameraStreamFragment = (CameraStreamFragment) thisRef;
                // The bitmap is set directly only when the fragment is resumed and the transition did not apply it
                if (cameraStreamFragment.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED) && (transition == null
                        || !transition.transition(resource, new BitmapImageViewTarget((AppCompatImageView) cameraStreamFragment.findCachedView(R.id.camera_stream_background))))) {
                    ((AppCompatImageView) cameraStreamFragment.findCachedView(R.id.camera_stream_background)).setImageBitmap(resource);
                }
                return;
        }
    }

    /**
     * Does nothing with the drawable it receives, so the image already shown is left as it is.
     */
    @Override
    public final void b(Drawable drawable) {
    }

    public CentralsImageTarget(CameraStreamFragment cameraStreamFragment, View imageView) {
        super((AppCompatImageView) imageView);
        this.kind = 1;
        this.owner = cameraStreamFragment;
    }
}
