package r7;

/**
 * Minified name of In-App Messaging's message, a stand-in (not on the class path): its campaign
 * id and text.
 */
public final class h_2 {
    public final String campaignId;
    public final String text;

    public h_2(String campaignId, String text) {
        this.campaignId = campaignId;
        this.text = text;
    }
}
