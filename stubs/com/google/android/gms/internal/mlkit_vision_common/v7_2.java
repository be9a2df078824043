package com.google.android.gms.internal.mlkit_vision_common;

/**
 * Minified name of ML Kit's logger options (ML Kit cannot run on the JVM): the library that logs,
 * whether its events are logged, and the event type.
 */
public final class v7_2 {
    public final String libraryName;
    public final boolean enableFirelog;
    public final int firelogEventType;

    public v7_2(String libraryName, boolean enableFirelog, int firelogEventType) {
        this.libraryName = libraryName;
        this.enableFirelog = enableFirelog;
        this.firelogEventType = firelogEventType;
    }
}
