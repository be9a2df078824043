package p6;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Minified name of an analytics event of Firebase In-App Messaging, a stand-in (not on the class
 * path): its name and parameters.
 */
public final class q1_2 {
    public final String name;
    public final Map<String, Object> parameters = new LinkedHashMap<>();

    public q1_2(String name) {
        this.name = name;
    }
}
