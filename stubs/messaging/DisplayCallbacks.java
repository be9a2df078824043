package messaging;

/**
 * Stand-in for Firebase In-App Messaging's display callbacks (Firebase is not on the class path
 * here), under the name the code gives it: the metrics logger and the message shown; impressed
 * tells whether an impression was recorded in this process.
 */
public final class DisplayCallbacks {
    public static boolean impressed;

    public final Object metricsLogger;
    public final Object message;

    public DisplayCallbacks(Object metricsLogger, Object message) {
        this.metricsLogger = metricsLogger;
        this.message = message;
    }
}
