package messages;

/**
 * Stand-in for a Firebase In-App Messaging message with one action (type IMAGE_ONLY), under the name the
 * code gives it.
 */
public final class ItemClickAdapter extends DisplayMessage {
    public final Object action;

    public ItemClickAdapter(Campaign campaign, Object action) {
        super(campaign, MessageType.IMAGE_ONLY);
        this.action = action;
    }
}
