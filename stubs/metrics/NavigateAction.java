package metrics;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import messages.DisplayMessage;

import timber.log.Timber;

/**
 * Stand-in for Firebase In-App Messaging's metrics logger (Firebase is not on the class path
 * here), under the name the code gives it: keeps the events logged for shown messages.
 */
public final class NavigateAction {
    public final Object installations = new com.google.firebase.installations.a_2();
    public final ListenerManager listenerManager = new ListenerManager();
    public final List<String> events = new ArrayList<>();

    /** Whether a message action is absent. */
    public static boolean isMissing(Object action) {
        return action == null;
    }

    public void logEvent(DisplayMessage message, String eventName, boolean countAsConversion) {
        events.add(eventName);
        Timber.d("in-app message %s %s conversion=%s", eventName, message, countAsConversion);
    }

    /** The registered listeners, by kind. */
    public static final class ListenerManager {
        public final Map<Object, Object> impressionListeners = new LinkedHashMap<>();
    }
}
