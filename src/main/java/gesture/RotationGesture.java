/*
 * Tracks a two-finger rotation gesture and, on finish, clears the rotation flags on the host's
 * GestureController and marks its rotation as ended.
 */
package gesture;

import android.view.MotionEvent;

import viewer.GestureController;
import app.gesture.GestureListener;

public final class RotationGesture {
    public final GestureListener host;
    public boolean rotating;
    public boolean active;
    public float angle;
    public float pivotX;
    public float pivotY;
    public float scale;
    public float deltaAngle;

    public RotationGesture(GestureListener host) {
        this.host = host;
    }

    /**
     * Angle in degrees, within -180 to 180, of the line from pointer 0 to pointer 1; the event
     * must carry at least two pointers.
     */
    public static float computeAngle(MotionEvent e) {
        double theta = Math.atan2((double) (e.getY(1) - e.getY(0)), (double) (e.getX(1) - e.getX(0)));
        return (float) Math.toDegrees(theta);
    }

    public final void finishRotation() {
        // Repeat calls do nothing once rotating is cleared, so finishing twice is harmless.
        if (!this.rotating) {
            return;
        }

        this.rotating = false;
        if (this.active) {
            GestureController controller = this.host.controller;
            if (controller.isRotating) {
                controller.rotationState.running = false;
            }

            controller.isRotating = false;
            controller.rotationEnded = true;
            this.active = false;
        }
    }

}
