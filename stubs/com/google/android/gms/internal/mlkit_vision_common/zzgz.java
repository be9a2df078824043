package com.google.android.gms.internal.mlkit_vision_common;

/**
 * Stand-in for ML Kit's enum of logged event names (ML Kit cannot run on the JVM), as the frame
 * analyzer logs them.
 */
public enum zzgz {
    INPUT_IMAGE_CONSTRUCTION
}
