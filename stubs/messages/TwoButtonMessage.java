package messages;

/**
 * Stand-in for Firebase In-App Messaging's card message, with two actions, under the name the code
 * gives it.
 */
public final class TwoButtonMessage extends DisplayMessage {
    public final Object primaryAction;
    public final Object secondaryAction;

    public TwoButtonMessage(Campaign campaign, Object primaryAction, Object secondaryAction) {
        super(campaign, MessageType.CARD);
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }
}
