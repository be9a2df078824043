package shared;

/**
 * Name in the code for helpers merged from Kotlin's Intrinsics (checkParameterNotNull) and
 * Material's colour utilities (the D65 white point, the XYZ-to-CAM16 matrix and the luminance Y of
 * the default background, L* 50).
 */
public final class CommonUtils {
    public static final float[] whitePoint = {95.047f, 100.0f, 108.883f};

    public static final float[][] adaptationMatrix = {
            {0.401288f, 0.650173f, -0.051461f},
            {-0.250268f, 1.204414f, 0.045854f},
            {-0.002079f, 0.048952f, 0.953127f}
    };

    private CommonUtils() {
    }

    public static void checkParameterNotNull(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** Y for L* 50 (CIE): ((50 + 16) / 116)^3 * 100. */
    public static float backgroundY() {
        double fy = (50.0 + 16.0) / 116.0;
        return (float) (fy * fy * fy * 100.0);
    }
}
