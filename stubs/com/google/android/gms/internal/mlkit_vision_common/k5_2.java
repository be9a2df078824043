package com.google.android.gms.internal.mlkit_vision_common;

/**
 * Minified name of ML Kit's logged input-image info (ML Kit cannot run on the JVM), built from the
 * values the frame analyzer collects in a c4_2: a construction time, b source, c format, d byte
 * count, e width, f height, g rotation.
 */
public final class k5_2 {
    public final Object durationMs;
    public final Object source;
    public final Object format;
    public final Object byteCount;
    public final Object width;
    public final Object height;
    public final Object rotation;

    public k5_2(androidx.appcompat.widget.c4_2 info) {
        this.durationMs = info.a;
        this.source = info.b;
        this.format = info.c;
        this.byteCount = info.d;
        this.width = info.e;
        this.height = info.f;
        this.rotation = info.g;
    }

    @Override
    public String toString() {
        return "InputImageInfo(durationMs=" + durationMs + ", source=" + source + ", format=" + format + ", byteCount="
                + byteCount + ", width=" + width + ", height=" + height + ", rotation=" + rotation + ")";
    }
}
