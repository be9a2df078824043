/*
 * Draws the source bitmap through a saturation colour matrix into a new ARGB_8888 bitmap; the key
 * carries the saturation, so Picasso caches each level separately.
 */
package transformation

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import com.squareup.picasso.Transformation

/**
 * Draws a header image with the given saturation (Picasso transformation): 1 keeps its colours,
 * 0 turns it gray.
 */
class SaturationTransformation(private val saturation: Float) : Transformation {

    override fun transform(source: Bitmap): Bitmap {
        val result = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
        val paint = Paint().apply {
            colorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(saturation) })
        }
        Canvas(result).drawBitmap(source, 0f, 0f, paint)
        // The result is always a fresh bitmap, so the source is always recycled here and must not
        // be reused by the caller.
        source.recycle()
        return result
    }

    override fun key(): String = "saturation($saturation)"
}
