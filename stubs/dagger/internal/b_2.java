package dagger.internal;

import java.util.LinkedHashMap;

/** Minified name of Dagger's MapBuilder: the entries put (s), in their order, in the map v. */
public final class b_2 {
    public final LinkedHashMap v = new LinkedHashMap();

    /** put */
    public b_2 s(Object key, Object value) {
        v.put(key, value);
        return this;
    }
}
