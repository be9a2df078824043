package util;

import android.animation.TimeInterpolator;

/**
 * Name in the code for a merged interpolator base: a curve that maps the animation fraction
 * (given twice, as input and as the plain output) to the interpolated value.
 */
public abstract class InterpolationCurve implements TimeInterpolator {
    protected InterpolationCurve(Object unused) {
    }

    public abstract float getInterpolation(float input, float output);

    @Override
    public float getInterpolation(float input) {
        return getInterpolation(input, input);
    }
}
