/*
 * Builds one shared set of default viewing conditions, computed once in the static initializer
 * from the white point, the adaptation matrix and the background luminance. It applies the matrix
 * to the white point, works out a degree of adaptation, per-channel gains, a luminance adaptation
 * factor and background-dependent terms, and passes them all to the constructor. Instances only
 * hold the values they are given.
 */
package app.color;

import shared.CommonUtils;

public final class ViewingConditions {
    /**
     * Built once when the class loads; every field is derived from the white point and the
     * background luminance.
     */
    public static final ViewingConditions DEFAULT;
    public final float backgroundRatio;
    public final float achromaticResponse;
    public final float baseBrightness;
    public final float chromaticInduction;
    public final float surround;
    public final float colorfulnessFactor;
    /**
     * Per-channel gains that blend full adaptation to the white point with no adaptation; the
     * array is stored by reference.
     */
    public final float[] rgbFactors;
    public final float luminanceAdaptation;
    public final float adaptationRoot;
    /**
     * Receives z, the square root of the background ratio plus 1.48.
     */
    public final float nonlinearity;

    // Default conditions derived from the white point and the background luminance.
    static {
        float[] whitePoint = CommonUtils.whitePoint;
        // Scales the background luminance by a fixed constant over 100 to get the adapting
        // luminance used below.
        float adaptingLuminance = (float) (((CommonUtils.backgroundY() * 63.66197723675813d) / 100.0d) * 1.0d);
        float[][] matrix = CommonUtils.adaptationMatrix;
        float whiteX = whitePoint[0];
        float[] row0 = matrix[0];
        // Each channel is one row of the matrix times the white point's X, Y and Z.
        float redX = row0[0] * whiteX;
        float whiteY = whitePoint[1];
        float redXY = redX + (row0[1] * whiteY);
        float whiteZ = whitePoint[2];
        float redWhite = redXY + (row0[2] * whiteZ);
        float[] row1 = matrix[1];
        float greenX = row1[0] * whiteX;
        float greenXY = greenX + (row1[1] * whiteY);
        float greenWhite = greenXY + (row1[2] * whiteZ);
        float[] row2 = matrix[2];
        float blueX = row2[0] * whiteX;
        float blueXY = blueX + (row2[1] * whiteY);
        float blueWhite = blueXY + (row2[2] * whiteZ);
        // The comparison is between constants, so surroundBase is always 0.59 and surround comes
        // to about 0.69.
        float surroundBase = 0.9f >= 0.9f ? 0.59f : 0.525f;
        float surround = surroundBase + (1.0f * 0.100000046f);
        float exponent = ((-adaptingLuminance) - 42.0f) / 92.0f;
        // With adapting luminance 50, exponent is -1, exp gives about 0.368, times 0.2778 is
        // 0.102, so degree is about 0.898.
        float degree = (1.0f - (((float) Math.exp(exponent)) * 0.2777778f)) * 1.0f;
        double degreeValue = degree;
        // Keeps degree within 0 to 1 before it weights the channel gains.
        if (degreeValue > 1.0d) {
            degree = 1.0f;
        } else if (degreeValue < 0.0d) {
            degree = 0.0f;
        }
        // For a channel white of 95 and degree 0.9, 100/95 × 0.9 + 0.1 gives a gain of about
        // 1.047.
        float[] rgbFactors = {(100.0f / redWhite) * degree + 1.0f - degree, (100.0f / greenWhite) * degree + 1.0f - degree, (100.0f / blueWhite) * degree + 1.0f - degree};
        // k shrinks as luminance grows; at luminance 50 it is 1/251, so k4 is almost zero and fl
        // is carried by the cube-root term.
        float k = 1.0f / ((5.0f * adaptingLuminance) + 1.0f);
        float k4 = k * k * k * k;
        float oneMinusK4 = 1.0f - k4;
        float fl = (k4 * adaptingLuminance) + (0.1f * oneMinusK4 * oneMinusK4 * ((float) Math.cbrt(5.0d * adaptingLuminance)));
        float backgroundRatio = CommonUtils.backgroundY() / whitePoint[1];
        double ratio = backgroundRatio;
        // If the background ratio is 0.2, z is 0.447 + 1.48, about 1.93, and the brightness factor
        // is 0.725 / 0.2^0.2, about 1.0.
        float z = (float) Math.sqrt(ratio) + 1.48f;
        float brightnessFactor = 0.725f / ((float) Math.pow(ratio, 0.2d));
        float[] adapted = new float[3];
        // Adapted channel responses raise gain × fl × channel white / 100 to the power 0.42.
        adapted[0] = (float) Math.pow((rgbFactors[0] * fl * redWhite) / 100.0d, 0.42d);
        adapted[1] = (float) Math.pow((rgbFactors[1] * fl * greenWhite) / 100.0d, 0.42d);
        adapted[2] = (float) Math.pow((rgbFactors[2] * fl * blueWhite) / 100.0d, 0.42d);
        float redAdapted = adapted[0];
        float greenAdapted = adapted[1];
        // Each response x becomes 400x / (x + 27.13); x = 1 gives about 14.2. The achromatic
        // response is 2R + G + 0.05B times the brightness factor, which also fills both the base
        // brightness and the chromatic induction.
        DEFAULT = new ViewingConditions(backgroundRatio, ((((adapted[2] * 400.0f) / (adapted[2] + 27.13f)) * 0.05f) + ((redAdapted * 400.0f / (redAdapted + 27.13f)) * 2.0f + greenAdapted * 400.0f / (greenAdapted + 27.13f))) * brightnessFactor, brightnessFactor, brightnessFactor, surround, 1.0f, rgbFactors, fl, (float) Math.pow(fl, 0.25d), z);
    }

    public ViewingConditions(float backgroundRatio, float achromaticResponse, float baseBrightness, float chromaticInduction, float surround, float colorfulnessFactor, float[] rgbFactors, float luminanceAdaptation, float adaptationRoot, float nonlinearity) {
        this.backgroundRatio = backgroundRatio;
        this.achromaticResponse = achromaticResponse;
        this.baseBrightness = baseBrightness;
        this.chromaticInduction = chromaticInduction;
        this.surround = surround;
        this.colorfulnessFactor = colorfulnessFactor;
        this.rgbFactors = rgbFactors;
        this.luminanceAdaptation = luminanceAdaptation;
        this.adaptationRoot = adaptationRoot;
        this.nonlinearity = nonlinearity;
    }
}
