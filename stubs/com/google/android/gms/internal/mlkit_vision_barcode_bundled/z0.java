package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Minified name of the protobuf-lite message base that ML Kit bundles (not served), as the
 * code's messages extend it: h registers a message class's default instance, k answers the
 * message runtime's operations by number (5 gives a new builder), c asks for a builder.
 */
public abstract class z0 {
    private static final Map<Class<?>, z0> DEFAULTS = new ConcurrentHashMap<>();

    public static void h(Class<?> messageClass, z0 defaultInstance) {
        DEFAULTS.put(messageClass, defaultInstance);
    }

    public static z0 defaultInstanceOf(Class<?> messageClass) {
        return DEFAULTS.get(messageClass);
    }

    public abstract Object k(int operation, z0 message);

    public final Object c() {
        return k(5, null);
    }
}
