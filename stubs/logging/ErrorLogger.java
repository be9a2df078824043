package logging;

import timber.log.Timber;

/** Stand-in for the app's logging helper (its call sites carry no message); hands on to Timber. */
public final class ErrorLogger {
    public static final ErrorLogger instance = new ErrorLogger();

    private ErrorLogger() {
    }

    public static void logFailure() {
        Timber.e("failure");
    }

    public static void logMessage(Object[] args) {
        Timber.e("message", args);
    }
}
