package logging;

import timber.log.Timber;

/** Stand-in for the app's logging helper (its call sites carry no message); hands on to Timber. */
public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static void logFailure() {
        Timber.e("failure");
    }

    public static void logMessage(Object[] args) {
        Timber.e("message", args);
    }

    /** Plants the debug tree the log calls go to, once per process. */
    public static void initLogger() {
        if (Timber.treeCount() == 0) {
            Timber.plant(new Timber.DebugTree());
        }
    }

    public static void logException() {
        Timber.e("exception");
    }

    public static void logError() {
        Timber.e("error");
    }

    public static void logDebug() {
        Timber.d("debug");
    }
}
