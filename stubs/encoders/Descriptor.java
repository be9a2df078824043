package encoders;

import com.google.android.gms.internal.measurement.j3_2;

import java.util.Collections;
import java.util.Map;

/** Name in the code for Firebase encoders' FieldDescriptor (not served): a field name and its properties; of starts a builder. */
public final class Descriptor {
    public final String name;
    public final Map<Class<?>, Object> properties;

    public Descriptor(String name, Map<Class<?>, Object> properties) {
        this.name = name;
        this.properties = Collections.unmodifiableMap(properties);
    }

    public static j3_2 of(String name) {
        return new j3_2(name);
    }
}
