package easing;

import android.view.animation.LinearInterpolator;

/** Name in the code for a holder of shared interpolators; LINEAR is the linear one. */
public final class Interpolators {
    public static final LinearInterpolator LINEAR = new LinearInterpolator();

    private Interpolators() {
    }
}
