package com.google.mlkit.vision.common.internal;

import com.google.mlkit.common.MlKitException;

import java.util.List;

/**
 * Stand-in for ML Kit's detector base (ML Kit is not served here), as R8-merged project code
 * (app.database.TaskDispatcher) reads it: v is its detector, whose D runs on one image; y the
 * detectors' shared logger.
 */
public abstract class MobileVisionBase {

    public static final n4.j_2 y = new n4.j_2("MobileVisionBase");

    public Detector v;

    public abstract static class Detector {
        public abstract List D(n8.a_2 image) throws MlKitException;
    }
}
