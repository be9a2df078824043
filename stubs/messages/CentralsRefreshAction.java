package messages;

/**
 * Stand-in for a Firebase In-App Messaging message with one action (type BANNER), under the name the
 * code gives it.
 */
public final class CentralsRefreshAction extends DisplayMessage {
    public final Object action;

    public CentralsRefreshAction(Campaign campaign, Object action) {
        super(campaign, MessageType.BANNER);
        this.action = action;
    }
}
