/*
 * Represents one landmark entry with int index, confidence, count and flags, plus two float lists
 * for x and y values. setIndex and setConfidence store a value and set bits 1 and 2 of bitField0,
 * while the add methods append one float at a time, first swapping in a larger copy of a list
 * whose s flag is false. Like its sibling classes it keeps a class-load default instance that
 * seeds newBuilder and LandmarkBuilder, and k answers the runtime's numbered operations.
 * LandmarkList collects these entries.
 */
package detector.config;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.d1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.h2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.j0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.t0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.y1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0;

import java.util.Arrays;
import java.util.List;

public final class Landmark extends z0 implements y1_2 {

    private static final Landmark defaultInstance;

    static {
        Landmark instance = new Landmark();
        defaultInstance = instance;
        z0.h(Landmark.class, instance);
    }

    private int bitField0;
    private int index;
    private int confidence;
    private d1_2 xValues;
    private int count;
    private d1_2 yValues;
    private int flags;

    /**
     * Both float lists start as the same t0_2.x object; index, confidence, count, flags and
     * bitField0 start at 0.
     */
    public Landmark() {
        d1_2 emptyList = t0_2.x;
        this.xValues = emptyList;
        this.yValues = emptyList;
    }

    public static LandmarkBuilder newBuilder() {
        return (LandmarkBuilder) defaultInstance.c();
    }

    public static Landmark getDefaultInstance() {
        return defaultInstance;
    }


    public static void setConfidence(Landmark landmark, int value) {
        landmark.bitField0 |= 2;
        landmark.confidence = value;
    }


    public static void addXValue(Landmark landmark, float value) {
        List values = landmark.xValues;

        // Replace a frozen list with a larger mutable copy before adding
        if (!((j0_2) values).s) {
            int capacity = values.size();
            // Worked example: an empty list gets a backing array of length 10, while a list
            // holding 3 values is copied into an array of length 6.
            if (capacity == 0) {
                capacity = 10;
            } else {
                capacity += capacity;
            }

            t0_2 floatList = (t0_2) values;
            // The copy keeps floatList.w and is built only when the new length is at least w;
            // otherwise IllegalArgumentException is thrown and xValues is left as it was.
            if (capacity >= floatList.w) {
                landmark.xValues = new t0_2(Arrays.copyOf(floatList.v,
                    capacity),
                    floatList.w);
            } else {
                throw new IllegalArgumentException();
            }
        }

        ((t0_2) landmark.xValues).f(value);
    }


    /**
     * Same growth rule as addXValue, applied to yValues; each replacement assigns only its own
     * field, so the two lists grow independently.
     */
    public static void addYValue(Landmark landmark, float value) {
        List values = landmark.yValues;

        // Replace a frozen list with a larger mutable copy before adding
        if (!((j0_2) values).s) {
            int capacity = values.size();
            if (capacity == 0) {
                capacity = 10;
            } else {
                capacity += capacity;
            }

            t0_2 floatList = (t0_2) values;
            if (capacity >= floatList.w) {
                landmark.yValues = new t0_2(Arrays.copyOf(floatList.v,
                    capacity),
                    floatList.w);
            } else {
                throw new IllegalArgumentException();
            }
        }

        ((t0_2) landmark.yValues).f(value);
    }


    /**
     * Uses bit 1 of bitField0 while setConfidence uses bit 2, so neither setter clears the other's
     * flag.
     */
    public static void setIndex(Landmark landmark, int value) {
        landmark.bitField0 |= 1;
        landmark.index = value;
    }

    // Dispatches the message runtime's operations by index
    @Override
    public final Object k(int operation, z0 message) {
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Seven entries, matching the seven instance fields.
                Object[] objects = {
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    ""};
                return new h2_2(Landmark.defaultInstance,
                    "",
                    objects);
            case 3:
                return new Landmark();
            case 4:
                return new LandmarkBuilder();
            case 5:
                return Landmark.defaultInstance;
            default:
                return null;
        }
    }
}
