package transformation

import android.content.Context
import android.graphics.Bitmap
import com.squareup.picasso.Transformation

/**
 * Blurs a header image (Picasso transformation): each pixel becomes the mean of the pixels within
 * RADIUS of it, horizontally and then vertically. The context is not needed for this.
 */
class BlurTransformation(@Suppress("UNUSED_PARAMETER") context: Context) : Transformation {

    override fun transform(source: Bitmap): Bitmap {
        val width = source.width
        val height = source.height
        val pixels = IntArray(width * height)
        source.getPixels(pixels, 0, width, 0, 0, width, height)
        val horizontal = IntArray(pixels.size)
        blur(pixels, horizontal, width, height, 1, width)
        val result = IntArray(pixels.size)
        blur(horizontal, result, height, width, width, 1)
        val blurred = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        blurred.setPixels(result, 0, width, 0, 0, width, height)
        if (blurred != source) {
            source.recycle()
        }
        return blurred
    }

    /**
     * Box blur along lines of `length` pixels `step` apart; `lines` lines start `lineStep` apart.
     */
    private fun blur(input: IntArray, output: IntArray, length: Int, lines: Int, step: Int, lineStep: Int) {
        for (line in 0 until lines) {
            val start = line * lineStep
            for (i in 0 until length) {
                var a = 0; var r = 0; var g = 0; var b = 0
                val from = maxOf(0, i - RADIUS)
                val to = minOf(length - 1, i + RADIUS)
                for (j in from..to) {
                    val pixel = input[start + j * step]
                    a += pixel ushr 24; r += (pixel shr 16) and 0xFF; g += (pixel shr 8) and 0xFF; b += pixel and 0xFF
                }
                val count = to - from + 1
                output[start + i * step] = ((a / count) shl 24) or ((r / count) shl 16) or ((g / count) shl 8) or (b / count)
            }
        }
    }

    override fun key(): String = "blur($RADIUS)"

    private companion object {
        const val RADIUS = 12
    }
}
