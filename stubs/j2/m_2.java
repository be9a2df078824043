package j2;

import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.parser.moshi.a_2;

import java.io.IOException;

/**
 * Minified name of Lottie's JsonUtils (package-private there) as merged code calls it: d reads a
 * number, or the first of an array. A read error is rethrown as it is, undeclared (the merged
 * caller declares none).
 */
public final class m_2 {
    private m_2() {
    }

    public static float d(a_2 reader) {
        try {
            return read(reader.reader);
        } catch (IOException e) {
            throw m_2.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable e) throws T {
        throw (T) e;
    }

    private static float read(JsonReader json) throws IOException {
        JsonReader.Token token = json.peek();
        switch (token) {
            case NUMBER:
                return (float) json.nextDouble();
            case BEGIN_ARRAY: {
                json.beginArray();
                float value = (float) json.nextDouble();
                while (json.hasNext()) {
                    json.skipValue();
                }
                json.endArray();
                return value;
            }
            default:
                throw new IllegalArgumentException("Unknown value for token of type " + token);
        }
    }
}
