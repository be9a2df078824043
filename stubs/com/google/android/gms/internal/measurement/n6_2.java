package com.google.android.gms.internal.measurement;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Minified name of the measurement config flags (not served): f is a long flag; b gives its
 * configured value, or its default when no config set one (no measurement config here).
 */
public final class n6_2 {
    private static final Map<String, Object> CONFIG = new ConcurrentHashMap<>();
    public static final n6_2 f = new n6_2("measurement.upload.interval", 0L);

    private final String name;
    private final Object defaultValue;

    private n6_2(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public Object b() {
        Object value = CONFIG.get(name);
        return value != null ? value : defaultValue;
    }
}
