/*
 * Decodes snapshot bytes with Glide into a bitmap and blurs it with radius 15 at sampling 2, which
 * scales the image down by half before blurring. It then center-crops the result and cross-fades
 * it into the background view through a CentralsImageTarget.
 */
package com.bravenex.branevel.fragment.streaming

import android.view.View

import androidx.appcompat.widget.AppCompatImageView

import com.bravenex.branevel.R
import com.bravenex.branevel.fragment.centrals.CentralsImageTarget

/** Loads the blurred preview image into the stream background. */
internal class CameraStreamFragmentOnViewCreated6(
    private val fragment: CameraStreamFragment
) : (ByteArray) -> Unit {

    override fun invoke(bytes: ByteArray) {
        // The blur runs before the center crop, and skipping both memory and disk cache means the
        // decoded image is not kept for later loads.
        val request = com.bumptech.glide.Glide.with(fragment.requireView().findViewById<AppCompatImageView>(R.id.camera_stream_background))
            .asBitmap()
            .load(bytes)
            .transform(jp.wasabeef.glide.transformations.BlurTransformation(15, 2), com.bumptech.glide.load.resource.bitmap.CenterCrop())
            .transition(com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions.withCrossFade())
            .skipMemoryCache(true)
            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
        val view = fragment.requireView().findViewById<View>(R.id.camera_stream_background)
        request.into(CentralsImageTarget(fragment, view) as com.bumptech.glide.request.target.Target<android.graphics.Bitmap>)
    }
}
