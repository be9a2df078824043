/*
 * Holds detector settings: a model name and zzdb model data, several int counts and sizes, two
 * float thresholds, a label list, a tracker and a LandmarkList. A default instance is created at
 * class load and passed to z0.h, and newBuilder and DetectorOptionsBuilder both start from it.
 * Only landmarks and modelData have static setters here, each storing the value and ORing its own
 * bit, 32 and 2, into bitField0. k serves the runtime's numbered operations in the same order as
 * the other config classes.
 */
package detector.config;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.b3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.d1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.h2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.t0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.y1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdb;

public final class DetectorOptions extends z0 implements y1_2 {

    private static final DetectorOptions defaultInstance;

    static {
        DetectorOptions instance = new DetectorOptions();
        defaultInstance = instance;
        z0.h(DetectorOptions.class, instance);
    }

    private b3_2 tracker;
    private d1_2 labels;
    private float scoreThreshold;
    private LandmarkList landmarks;
    private zzdb modelData;
    private int inputSize;
    private String modelName;
    private int bitField0;
    private int mode;
    private int pool;
    private float iouThreshold;
    private int threads;
    private int maxDetections;

    /**
     * tracker and landmarks stay null and bitField0 stays 0; labels starts as the shared t0_2.x
     * object and modelData as zzdb.v.
     */
    public DetectorOptions() {
        this.modelName = "";
        this.modelData = zzdb.v;
        this.maxDetections = 10;
        this.scoreThreshold = 0.5f;
        this.iouThreshold = 0.05f;
        this.labels = t0_2.x;
        this.mode = 1;
        this.inputSize = 320;
        this.threads = 4;
        this.pool = 2;
    }

    public static DetectorOptionsBuilder newBuilder() {
        return (DetectorOptionsBuilder) defaultInstance.c();
    }

    public static DetectorOptions getDefaultInstance() {
        return defaultInstance;
    }


    /**
     * There is no null check here, unlike setModelData, so a null list is stored and bit 32 is
     * still set.
     */
    public static void setLandmarks(DetectorOptions options, LandmarkList list) {
        options.landmarks = list;
        options.bitField0 |= 32;
    }


    public static void setModelData(DetectorOptions options, zzdb data) {
        // Fails with NullPointerException before the bit is set, so options is left unchanged on
        // null.
        data.getClass();
        options.bitField0 |= 2;
        options.modelData = data;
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
                // Thirteen entries, matching the thirteen instance fields.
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
                    "",
                    "",
                    "",
                    ""};
                return new h2_2(DetectorOptions.defaultInstance,
                    "",
                    objects);
            case 3:
                return new DetectorOptions();
            case 4:
                return new DetectorOptionsBuilder();
            case 5:
                return DetectorOptions.defaultInstance;
            default:
                return null;
        }
    }
}
