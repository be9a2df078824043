/*
 * Scale detector that tames quick-scale zooming by tying the scale factor to the finger's vertical
 * direction and clamping it, tracking the last two touch Y positions for that purpose.
 */
package gesture;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import app.gesture.GestureListener;

public final class ScaleDetector extends ScaleGestureDetector {
    public float lastY;
    public float previousY;

    public ScaleDetector(Context context, GestureListener host) {
        super(context, host);
        // dispatch a synthetic cancel event right after creation
        long now = System.currentTimeMillis();
        // Passes through the overridden onTouchEvent, so lastY and previousY also start at this
        // event's Y of 0.
        MotionEvent event = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
        this.onTouchEvent(event);
        event.recycle();
    }

    @Override
    public final float getScaleFactor() {
        float factor = super.getScaleFactor();

        // A span equal to its vertical component is treated as a one-finger quick-scale drag.
        if (isQuickScaleEnabled() && getCurrentSpan() == getCurrentSpanY()) {
            float scaleStep = 1.0f;
            // The factor is kept only if it agrees with the drag direction, then clamped to 0.8 to
            // 1.25: factor 1.5 while moving down gives 1.25, while moving up gives 1.0.
            if (lastY > previousY && factor > 1.0f || lastY < previousY && factor < 1.0f) {
                scaleStep = Math.max(0.8f, Math.min(factor, 1.25f));
            }

            return scaleStep;
        } else {
            return factor;
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        boolean handled = super.onTouchEvent(ev);
        previousY = lastY;
        lastY = ev.getY();
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // On a new press both values match, so the first drag step sees no movement left over
            // from the previous gesture.
            previousY = ev.getY();
        }
        return handled;
    }
}
