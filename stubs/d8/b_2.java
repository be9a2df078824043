package d8;

/**
 * Minified name of one stored impression of In-App Messaging, a stand-in (not on the class path):
 * n is the campaign id.
 */
public final class b_2 {
    private final String campaignId;

    public b_2(String campaignId) {
        this.campaignId = campaignId;
    }

    public String n() {
        return campaignId;
    }
}
