package com.google.android.gms.measurement.internal;

import java.util.EnumSet;
import java.util.Set;

/**
 * Minified name of Firebase Analytics' consent settings (Firebase is not served here): f tells
 * whether a consent type is granted; b reads settings from their text, where a consent type's name
 * grants it.
 */
public final class e_2 {

    private final Set granted;

    public e_2(Set granted) {
        this.granted = granted;
    }

    public boolean f(zzag type) {
        return granted.contains(type);
    }

    public static e_2 b(String settings) {
        Set granted = EnumSet.noneOf(zzag.class);
        for (zzag type : zzag.values()) {
            if (settings != null && settings.contains(type.name())) {
                granted.add(type);
            }
        }
        return new e_2(granted);
    }
}
