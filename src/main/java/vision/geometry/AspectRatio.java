/*
 * Reduced aspect ratios: of divides both terms by their greatest common divisor and returns one
 * cached instance per reduced "n:d" key, and parse turns the "x:y" text form into a call to of.
 * Comparison, equality and hashing all go through the float value numerator / denominator.
 */
package vision.geometry;

import java.util.HashMap;

/**
 * Immutable aspect ratio. Typically, this is width x height (e.g. "16:9", or "4:3").
 */
public final class AspectRatio implements Comparable {
    /**
     * Keyed by the reduced text "n:d"; every ratio created through of is stored here, so repeated
     * calls with equivalent ratios return the same object.
     */
    public static final HashMap<String, AspectRatio> CACHE = new HashMap<>(16);

    public final int numerator;

    public final int denominator;

    public AspectRatio(int numerator, int denominator) {
        this.numerator = numerator;
        this.denominator = denominator;
    }

    public static AspectRatio of(int numerator, int denominator) {
        // Calculate greatest common divisor (Euclid's recipe).
        int a = numerator;
        int b = denominator;
        while (b != 0) {
            int c = b;
            b = a % b;
            a = c;
        }

        // a holds the divisor found by the loop; for example, of(1920, 1080) ends with a = 120,
        // giving 16:9. With both terms 0 the loop never runs, a stays 0 and no division happens.
        if (a > 0) {
            numerator /= a;
        }

        if (a > 0) {
            denominator /= a;
        }

        // Reuse an old ratio object if possible.
        String hash = numerator + ":" + denominator;
        AspectRatio ratio = CACHE.get(hash);
        if (ratio == null) {
            ratio = new AspectRatio(numerator, denominator);
            CACHE.put(hash, ratio);
        }

        return ratio;
    }

    public static AspectRatio parse(String ratio) {
        String[] coordinates = ratio.split(":");
        // Input such as "16:9" splits into two parts; any other number of parts throws, and a
        // non-numeric part makes Integer.parseInt throw NumberFormatException.
        if (coordinates.length != 2) {
            throw new NumberFormatException("Illegal AspectRatio string. Must be x:y");
        }

        return AspectRatio.of(Integer.parseInt(coordinates[0]), Integer.parseInt(coordinates[1]));
    }

    /**
     * @return The floating-point value of this aspect ratio (i.e. Width / Height).
     */
    public final float getRatio() {
        return (float) numerator / (float) denominator;
    }

    @Override
    public final int compareTo(Object other) {
        AspectRatio a = this;
        AspectRatio b = (AspectRatio) other;
        return Float.compare(a.getRatio(), b.getRatio());
    }

    @Override
    public final boolean equals(Object other) {
        if (other == null) {
            return false;
        }

        if (this == other) {
            return true;
        }

        // Equality uses the float ratio, so a ratio built directly as new AspectRatio(4, 2) equals
        // of(2, 1); hashCode uses the same float, which keeps the two consistent.
        return (other instanceof AspectRatio)
                && this.getRatio() == ((AspectRatio) other).getRatio();
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(getRatio());
    }

    @Override
    public final String toString() {
        return numerator + ":" + denominator;
    }
}
