/*
 * Groups one DetectorOptions and one ClassifierThresholds into a single configuration object. With
 * no explicit constructor, both references start as null and bitField0 as 0; setDetectorOptions
 * sets bit 1 and setClassifierThresholds bit 2 while storing the reference. As in the other config
 * classes, a default instance is built at class load, passed to z0.h and used as the starting
 * point for newBuilder and PipelineConfigBuilder.
 */
package detector.config;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.h2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.y1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0;

public final class PipelineConfig extends z0 implements y1_2 {

    private static final PipelineConfig defaultInstance;

    static {
        PipelineConfig instance = new PipelineConfig();
        defaultInstance = instance;
        z0.h(PipelineConfig.class, instance);
    }

    private int bitField0;
    private DetectorOptions detectorOptions;
    private ClassifierThresholds classifierThresholds;

    public static PipelineConfigBuilder newBuilder() {
        return (PipelineConfigBuilder) defaultInstance.c();
    }

    public static PipelineConfig getDefaultInstance() {
        return defaultInstance;
    }


    /**
     * Stores the given reference as is, null included, and sets the bit either way.
     */
    public static void setDetectorOptions(PipelineConfig config, DetectorOptions options) {
        config.detectorOptions = options;
        config.bitField0 |= 1;
    }


    public static void setClassifierThresholds(PipelineConfig config, ClassifierThresholds thresholds) {
        config.classifierThresholds = thresholds;
        config.bitField0 |= 2;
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
                // Three entries, matching the three instance fields.
                Object[] objects = {
                    "",
                    "",
                    ""};
                return new h2_2(PipelineConfig.defaultInstance,
                    "",
                    objects);
            case 3:
                return new PipelineConfig();
            case 4:
                return new PipelineConfigBuilder();
            case 5:
                return PipelineConfig.defaultInstance;
            default:
                return null;
        }
    }
}
