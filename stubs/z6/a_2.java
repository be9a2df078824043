package z6;

import java.util.HashMap;
import java.util.Map;

/** Minified name of Firebase encoders' EncoderConfig (not served): a registers the encoder of a class. */
public class a_2 {
    public final Map<Class<?>, Object> encoders = new HashMap<>();

    public a_2 a(Class<?> type, Object encoder) {
        encoders.put(type, encoder);
        return this;
    }
}
