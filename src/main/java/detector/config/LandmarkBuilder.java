/*
 * Builder for Landmark whose base constructor receives the shared default instance.
 */
package detector.config;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.v0_2;

public final class LandmarkBuilder extends v0_2 {

    public LandmarkBuilder() {
        super(Landmark.getDefaultInstance());
    }
}
