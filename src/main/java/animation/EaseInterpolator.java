/*
 * Interpolation curve that maps progress linearly onto 0.4 to 1.0, so motion starts partly along
 * instead of at zero.
 */
package animation;

import android.view.animation.LinearInterpolator;

import easing.Interpolators;
import util.InterpolationCurve;

public final class EaseInterpolator extends InterpolationCurve {

    public EaseInterpolator() {
        super((Object) null);
    }

    @Override
    public final float getInterpolation(float input, float output) {
        LinearInterpolator linear = Interpolators.LINEAR;
        // For example, input 0 gives 0.4, 0.5 gives 0.7 and 1 gives 1.0; the output argument is
        // ignored.
        return input * 0.6F + 0.4F;
    }
}
