package r7;

/**
 * Minified name of In-App Messaging's triggered message, a stand-in (not on the class path): the
 * message (a) and the event that triggered it (b).
 */
public final class m_2 {
    public final h_2 a;
    public final String b;

    public m_2(h_2 message, String triggeringEvent) {
        this.a = message;
        this.b = triggeringEvent;
    }
}
