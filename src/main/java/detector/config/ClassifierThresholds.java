/*
 * Carries one set of classifier settings: two strings, two zzdb data values, four floats and an
 * int mode, each given a fixed default in the constructor. One default instance is built when the
 * class loads and handed to z0.h, and newBuilder and ClassifierThresholdsBuilder both start from
 * that instance. The static setters write a field directly and OR a bit into bitField0, and k
 * answers the runtime's numbered operations with markers, instances, builders or an h2_2 built
 * over the default.
 */
package detector.config;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.h2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.y1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdb;

public final class ClassifierThresholds extends z0 implements y1_2 {

    private static final ClassifierThresholds defaultInstance;

    static {
        ClassifierThresholds instance = new ClassifierThresholds();
        defaultInstance = instance;
        z0.h(ClassifierThresholds.class, instance);
    }

    private String label;
    private zzdb primaryData;
    private String secondaryLabel;
    private zzdb secondaryData;
    private float minScore;
    private int bitField0;
    private float minOverlap;
    private float maxOverlap;
    private float ratio;
    private int mode;

    /**
     * bitField0 is not assigned here and starts at 0, and both data fields share the single zzdb.v
     * value.
     */
    public ClassifierThresholds() {
        this.label = "";
        this.primaryData = this.secondaryData = zzdb.v;
        this.secondaryLabel = "";
        this.minScore = 0.25f;
        this.minOverlap = 0.25f;
        this.maxOverlap = 0.5f;
        this.ratio = 0.85f;
        this.mode = 1;
    }

    public static ClassifierThresholdsBuilder newBuilder() {
        // Relies on the static initializer having filled defaultInstance; the cast holds only if
        // c() yields a ClassifierThresholdsBuilder.
        return (ClassifierThresholdsBuilder) defaultInstance.c();
    }

    public static ClassifierThresholds getDefaultInstance() {
        return defaultInstance;
    }


    public static void setPrimaryData(ClassifierThresholds thresholds, zzdb data) {
        // Throws NullPointerException on null before bitField0 or the field is touched, so a
        // failed call leaves the object unchanged.
        data.getClass();
        thresholds.bitField0 |= 2;
        thresholds.primaryData = data;
    }


    public static void setSecondaryData(ClassifierThresholds thresholds, zzdb data) {
        data.getClass();
        thresholds.bitField0 |= 8;
        thresholds.secondaryData = data;
    }

    // Dispatches the message runtime's operations by index
    @Override
    public final Object k(int operation, z0 message) {
        // Operations are numbered from 1: 1 gives byte 1, 2 gives null, 3 the h2_2, 4 a fresh
        // instance, 5 a builder, 6 the default instance, and any other number null.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Ten entries, matching the ten instance fields declared above.
                Object[] objects = {
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    ""};
                return new h2_2(ClassifierThresholds.defaultInstance,
                    "",
                    objects);
            case 3:
                return new ClassifierThresholds();
            case 4:
                return new ClassifierThresholdsBuilder();
            case 5:
                return ClassifierThresholds.defaultInstance;
            default:
                return null;
        }
    }
}
