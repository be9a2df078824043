/*
 * Circular progress indicator drawn in draw(). It draws a full light-gray ring and a green arc
 * that starts at the top and spans sweepAngle degrees clockwise. Two green strokes form an
 * arrowhead at the top of the ring, and the whole drawing is rotated counterclockwise by
 * rotationAngle around the center. Callers change sweepAngle and rotationAngle and keep their
 * animators in animators; setting the fields does not redraw the view by itself, and
 * cancelAnimations stops the animators and restores the full ring.
 */
package com.bravenex.branevel.widget

import android.animation.Animator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.bravenex.branevel.App
import com.bravenex.branevel.R
import androidx.core.content.ContextCompat

class ArrowHeadProgress(context: Context, attrs: AttributeSet?)
    : View(context, attrs, DEFAULT_VALUE) {

    companion object { private const val DEFAULT_VALUE = 0 }

    /**
     * Both sizes scale with display density: at density 2 the ring sits 20 px in and the stroke is
     * 10 px wide.
     */
    private val inset = (10 * App.displayDensity).toInt()
    private val strokeWidth = 5 * App.displayDensity
    /**
     * Paints are built lazily on first draw.
     */
    private val backgroundPaintLazy = lazy {
        Paint().also {
            it.color = ContextCompat.getColor(context, R.color.abus_light_gray)
            it.strokeWidth = strokeWidth
            it.style = Paint.Style.STROKE
            it.strokeCap = Paint.Cap.ROUND
            it.isAntiAlias = true
            it.isAntiAlias = true
        }
    }

    private val foregroundPaintLazy = lazy {
        Paint().also {
            it.color = ContextCompat.getColor(context, R.color.abus_open_green)
            it.strokeWidth = strokeWidth
            it.style = Paint.Style.STROKE
            it.strokeCap = Paint.Cap.ROUND
            it.isAntiAlias = true
        }
    }

    private val backgroundPaint: Paint by backgroundPaintLazy
    private val foregroundPaint: Paint by foregroundPaintLazy

    /**
     * Degrees of the green arc, drawn clockwise from 270, which is the top in Canvas angles; 360
     * is a full circle.
     */
    var sweepAngle: Float = 360f
    var rotationAngle: Float = 0f

    val animators = ArrayList<Animator>()

    fun cancelAnimations() {
        for (animator in animators) {
            animator.cancel()
        }
        // Emptied so that animators already cancelled are not cancelled again on the next call.
        animators.clear()
        rotationAngle = 0f
        sweepAngle = 360f
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)

        // Half the stroke width keeps the ring's outer edge inside the bounds; at density 2 the
        // oval runs from 25 px to the width minus 25.
        val inset = backgroundPaint.strokeWidth / 2

        // The angle is negated because Canvas rotates clockwise for positive values.
        canvas.rotate(-rotationAngle, width / 2f, height / 2f)

        canvas.drawArc(
                inset + 0f + this.inset,
                inset + 0f + this.inset,
                width - inset - this.inset,
                height - inset - this.inset, 0f, 360f, false, backgroundPaint)

        canvas.drawArc(
                inset + 0f + this.inset,
                inset + 0f + this.inset,
                width - inset - this.inset,
                height - inset - this.inset, 270f, sweepAngle, false, foregroundPaint)

        // The two strokes meet at the ring's top point, (width/2, 25) at density 2, and run to the
        // right, ending at y 5 and y 45, which forms a left-pointing tip.
        canvas.drawLine(width / 2f,                this.inset + inset, width / 2f + this.inset, inset + 0f, foregroundPaint)
        canvas.drawLine(width / 2f,                this.inset + inset, width / 2f + this.inset, inset + this.inset * 2f, foregroundPaint)
    }
}
