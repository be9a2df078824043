package com.google.android.gms.internal.measurement;

import encoders.Descriptor;

import java.util.HashMap;
import java.util.Map;

/** Minified name of Firebase encoders' FieldDescriptor.Builder as merged code calls it: y adds a property, l builds. */
public final class j3_2 {
    private final String name;
    private final Map<Class<?>, Object> properties = new HashMap<>();

    public j3_2(String name) {
        this.name = name;
    }

    public j3_2 y(Object property) {
        properties.put(property.getClass(), property);
        return this;
    }

    public Descriptor l() {
        return new Descriptor(name, properties);
    }
}
