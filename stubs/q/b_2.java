package q;

import androidx.collection.ArrayMap;

import java.util.Map;

/**
 * Minified name of androidx.collection's ArrayMap; extends it. h is keyAt and l valueAt;
 * putAll(b_2) picks ArrayMap's Map form, which a b_2 argument would otherwise leave ambiguous.
 */
public class b_2 extends ArrayMap {

    public b_2() {
        super();
    }

    public b_2(int capacity) {
        super(capacity);
    }

    public final Object h(int index) {
        return keyAt(index);
    }

    public final Object l(int index) {
        return valueAt(index);
    }

    public final void putAll(b_2 map) {
        super.putAll((Map) map);
    }
}
