package display;

/**
 * Invented name in the code for Firebase In-App Messaging's display (not served here) as its
 * impression timer reads it: state holds the message shown (with its campaign metadata) and the
 * listener to tell of its impression.
 */
public class MessageDisplay {
    public final State state = new State();

    /** The message on screen and its listener; both null when nothing is shown. */
    public static final class State {
        public Message message;
        public Object listener;
    }

    public static final class Message {
        public Metadata metadata;
    }

    /** The campaign metadata: id is the campaign id. */
    public static final class Metadata {
        public Object id;
    }
}
