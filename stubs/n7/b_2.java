package n7;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Minified name of In-App Messaging's analytics-events manager, a stand-in (not on the class
 * path): c is the handle that registers the analytics events campaigns wait for.
 */
public final class b_2 {
    public final Handle c = new Handle();

    /** Keeps the names of the events registered last. */
    public static final class Handle {
        public final Set<String> eventNames = new LinkedHashSet<>();

        public synchronized void a(Set names) {
            eventNames.clear();
            eventNames.addAll(names);
        }
    }
}
