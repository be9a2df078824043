package q6;

import java.util.Map;

import org.json.JSONObject;

/**
 * Minified name of the JSON encoder for In-App Messaging's analytics events, a stand-in (not on
 * the class path): the shared encoder (a) writes an event (p) as a JSON object.
 */
public final class a_2 {
    public static final a_2 a = new a_2();

    private a_2() {
    }

    public String p(p6.q1_2 event) {
        JSONObject parameters = new JSONObject();
        try {
            for (Map.Entry<String, Object> parameter : event.parameters.entrySet()) {
                parameters.put(parameter.getKey(), parameter.getValue());
            }
            return new JSONObject().put("name", event.name).put("parameters", parameters).toString();
        } catch (org.json.JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
