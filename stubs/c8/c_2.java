package c8;

import com.google.internal.firebase.inappmessaging.v1.CampaignProto$ThickContent$PayloadCase;

import java.util.ArrayList;
import java.util.List;

/**
 * Minified name of an In-App Messaging campaign, a stand-in (not on the class path): its content
 * (l), whether it is a test campaign (o), its payload kind (p) and payload (s for a plain campaign,
 * n for an experiment), and the conditions that trigger it (r).
 */
public final class c_2 {
    private final Content content;
    private final boolean testCampaign;
    private final CampaignProto$ThickContent$PayloadCase payloadCase;
    private final Payload payload;
    private final List<e7.j_2> triggers;

    public c_2(Content content, boolean testCampaign, CampaignProto$ThickContent$PayloadCase payloadCase, Payload payload, List<e7.j_2> triggers) {
        this.content = content;
        this.testCampaign = testCampaign;
        this.payloadCase = payloadCase;
        this.payload = payload;
        this.triggers = new ArrayList<>(triggers);
    }

    public Content l() {
        return content;
    }

    public boolean o() {
        return testCampaign;
    }

    public CampaignProto$ThickContent$PayloadCase p() {
        return payloadCase;
    }

    public Payload s() {
        return payload;
    }

    public Payload n() {
        return payload;
    }

    public List<e7.j_2> r() {
        return triggers;
    }

    /** The kinds of message; the first four can be displayed. */
    public enum MessageType {
        BANNER,
        MODAL,
        IMAGE_ONLY,
        CARD,
        UNSUPPORTED
    }

    /** What the campaign shows: p is its message type. */
    public static final class Content {
        private final MessageType type;

        public Content(MessageType type) {
            this.type = type;
        }

        public MessageType p() {
            return type;
        }
    }

    /** The campaign's payload: n is its campaign id. */
    public static final class Payload {
        private final String campaignId;

        public Payload(String campaignId) {
            this.campaignId = campaignId;
        }

        public String n() {
            return campaignId;
        }
    }
}
