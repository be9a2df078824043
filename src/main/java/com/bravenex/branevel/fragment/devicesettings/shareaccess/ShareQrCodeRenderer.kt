package com.bravenex.branevel.fragment.devicesettings.shareaccess

import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import java.util.concurrent.Callable

/**
 * Draws the fragment's share code as a QR code that fills the view (its smaller side), black on
 * white.
 */
class ShareQrCodeRenderer(private val view: View, private val fragment: ShareAccessFragment) : Callable<Bitmap> {
    override fun call(): Bitmap {
        val size = minOf(view.width, view.height)
        val matrix = QRCodeWriter().encode(fragment.shareCode, BarcodeFormat.QR_CODE, size, size, mapOf(EncodeHintType.MARGIN to 1))
        val pixels = IntArray(matrix.width * matrix.height) { index ->
            if (matrix.get(index % matrix.width, index / matrix.width)) Color.BLACK else Color.WHITE
        }
        return Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
    }
}
