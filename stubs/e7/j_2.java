package e7;

/**
 * Minified name of a campaign's triggering condition in In-App Messaging, a stand-in (not on the
 * class path): l is the analytics event it waits for, whose m is the event's name.
 */
public final class j_2 {
    private final Event event;

    public j_2(String eventName) {
        this.event = new Event(eventName);
    }

    public Event l() {
        return event;
    }

    public static final class Event {
        private final String name;

        Event(String name) {
            this.name = name;
        }

        public String m() {
            return name;
        }
    }
}
