package j7;

/**
 * Minified name of In-App Messaging's display callbacks (e7.q_2), a stand-in (not on the class path): made
 * for one shown message with the eight helpers it reports through, the message and its campaign;
 * it counts the impressions, clicks and dismissals reported.
 */
public final class b_2 implements e7.q_2 {
    public final Object[] helpers;
    public final r7.h_2 message;
    public final String campaignId;
    public int impressions;
    public int clicks;
    public Object dismissType;

    public b_2(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, r7.h_2 message, String campaignId) {
        this.helpers = new Object[]{a, b, c, d, e, f, g, h};
        this.message = message;
        this.campaignId = campaignId;
    }

    public void impressionDetected() {
        impressions++;
    }

    public void messageClicked() {
        clicks++;
    }

    /** The message was dismissed in the given way. */
    public void e(Object dismissType) {
        this.dismissType = dismissType;
    }
}
