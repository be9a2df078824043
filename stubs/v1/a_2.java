package v1;

import android.view.animation.Interpolator;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

/**
 * Minified (R8-merged) lookup-table interpolator of androidx.interpolator; kind picks the curve
 * (0 fast-out-linear-in, 1 fast-out-slow-in, any other linear-out-slow-in) and hands on to it.
 */
public final class a_2 implements Interpolator {
    private final Interpolator curve;

    public a_2(int kind) {
        switch (kind) {
            case 0:
                curve = new FastOutLinearInInterpolator();
                break;
            case 1:
                curve = new FastOutSlowInInterpolator();
                break;
            default:
                curve = new LinearOutSlowInInterpolator();
                break;
        }
    }

    @Override
    public float getInterpolation(float input) {
        return curve.getInterpolation(input);
    }
}
