package transformation

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.core.content.ContextCompat
import com.bravenex.branevel.R
import com.squareup.picasso.Transformation

/**
 * Darkens a header image with the header foreground colour (Picasso transformation), so the
 * title drawn over it stays readable.
 */
class HeaderOverlayTransformation(context: Context) : Transformation {

    private val overlay = ContextCompat.getColor(context, R.color.header_image_foreground)

    override fun transform(source: Bitmap): Bitmap {
        val result = source.copy(Bitmap.Config.ARGB_8888, true)
        Canvas(result).drawColor(overlay)
        if (result != source) {
            source.recycle()
        }
        return result
    }

    override fun key(): String = "headerOverlay($overlay)"
}
