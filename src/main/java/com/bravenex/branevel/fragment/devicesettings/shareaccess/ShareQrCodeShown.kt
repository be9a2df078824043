package com.bravenex.branevel.fragment.devicesettings.shareaccess

import android.graphics.Bitmap
import androidx.appcompat.widget.AppCompatImageView
import com.bravenex.branevel.R
import io.reactivex.functions.Consumer

/**
 * Puts the rendered QR code into the fragment's QR view, while the view still exists.
 */
class ShareQrCodeShown(private val fragment: ShareAccessFragment) : Consumer<Bitmap> {
    override fun accept(bitmap: Bitmap) {
        if (fragment.view != null) {
            fragment.getCachedView<AppCompatImageView>(R.id.share_access_qr).setImageBitmap(bitmap)
        }
    }
}
