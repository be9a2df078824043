package script;

import com.google.android.gms.internal.measurement.Value;

import java.util.HashMap;
import java.util.Map;

/** Name in the code for a measurement-scripting scope (not served): named values, looked up through the parent scopes. */
public final class Scope {
    private final Scope parent;
    private final Map<String, Value> values = new HashMap<>();

    public Scope(Scope parent) {
        this.parent = parent;
    }

    public Scope createChild() {
        return new Scope(this);
    }

    public void define(String name, Value value) {
        values.put(name, value);
    }

    public Value get(String name) {
        Value value = values.get(name);
        return value == null && parent != null ? parent.get(name) : value;
    }
}
