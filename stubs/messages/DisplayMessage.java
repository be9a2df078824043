package messages;

/**
 * Stand-in for Firebase In-App Messaging's message (Firebase is not on the class path here), under
 * the name the code gives it: its campaign (whether it is a test message) and its type.
 */
public class DisplayMessage {
    public final Campaign campaign;
    public final MessageType type;

    public DisplayMessage(Campaign campaign, MessageType type) {
        this.campaign = campaign;
        this.type = type;
    }

    public enum MessageType {
        UNSUPPORTED, MODAL, IMAGE_ONLY, BANNER, CARD
    }

    public static final class Campaign {
        public final boolean testMessage;

        public Campaign(boolean testMessage) {
            this.testMessage = testMessage;
        }
    }
}
