/*
 * Custom view that draws four L-shaped corner brackets marking the scan area. The paint is set up
 * once in the constructor as a stroke in the abus_light_blue colour, 3 dp wide and fully opaque.
 * onDraw builds a single path inset 32 dp from each edge, with 36 dp arms, and strokes it.
 */
package com.bravenex.branevel.fragment.add;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bravenex.branevel.App;
import com.bravenex.branevel.R;

import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;

public final class QrScannerOverlay extends View {
    /**
     * Computed once at construction from App.displayDensity, while onDraw reads the density again
     * on every draw for the insets.
     */
    public final float cornerLength = App.displayDensity * 36.0f;
    public final Paint paint;

    public QrScannerOverlay(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        new LinkedHashMap();
        Paint.Style style = Paint.Style.STROKE;
        Paint.Join join = Paint.Join.MITER;
        Paint paint = new Paint(4);
        paint.setStyle(style);
        Context viewContext = getContext();
        paint.setColor(ContextCompat.getColor(viewContext, R.color.abus_light_blue));
        paint.setStrokeWidth(App.displayDensity * 3.0f);
        // Alpha 255 makes the colour fully opaque, overriding any alpha in the colour resource.
        paint.setAlpha(255);
        paint.setStrokeJoin(join);
        this.paint = paint;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        // Draws the four corner brackets of the scan frame
        float density = App.displayDensity;
        float density2 = App.displayDensity;
        float left = density * 32.0f;
        float top = density2 * 32.0f;
        // Example: density 2 in a 600 by 800 view gives left and top 64, right 536, bottom 736 and
        // a corner of 72.
        float right = ((float) getWidth()) - (App.displayDensity * 32.0f);
        float bottom = ((float) getHeight()) - (App.displayDensity * 32.0f);
        Path path = new Path();
        float corner = this.cornerLength;
        // The top-left bracket runs from (left, top + corner) up to the corner and then right to
        // (left + corner, top).
        path.moveTo(left, top + corner);
        path.lineTo(left, top);
        path.lineTo(left + corner, top);
        // Each moveTo starts a new subpath, so the four brackets are not joined by lines.
        path.moveTo(right - corner, top);
        path.lineTo(right, top);
        path.lineTo(right, corner + top);
        path.moveTo(left, bottom - corner);
        path.lineTo(left, bottom);
        path.lineTo(left + corner, bottom);
        path.moveTo(right - corner, bottom);
        path.lineTo(right, bottom);
        path.lineTo(right, bottom - corner);
        canvas.drawPath(path, this.paint);
    }
}
