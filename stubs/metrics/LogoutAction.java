package metrics;

import java.util.function.Consumer;

import messages.DisplayMessage;

/**
 * Stand-in for Firebase In-App Messaging's impression task (Firebase is not on the class path
 * here), under the name the code gives it: once the installation id is known, the impression of
 * the message is logged.
 */
public final class LogoutAction implements Consumer<String> {
    public final NavigateAction logger;
    public final DisplayMessage message;
    public final int kind;

    public LogoutAction(NavigateAction logger, DisplayMessage message, int kind) {
        this.logger = logger;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public void accept(String installationId) {
        logger.events.add("impression:" + installationId);
    }
}
