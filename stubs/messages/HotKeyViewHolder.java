package messages;

/**
 * Stand-in for a Firebase In-App Messaging message with one action (type MODAL), under the name the
 * code gives it.
 */
public final class HotKeyViewHolder extends DisplayMessage {
    public final Object action;

    public HotKeyViewHolder(Campaign campaign, Object action) {
        super(campaign, MessageType.MODAL);
        this.action = action;
    }
}
