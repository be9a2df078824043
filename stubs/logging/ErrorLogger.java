package logging;

import timber.log.Timber;

/** Stand-in for the app's logging helper (its call sites carry no message); hands on to Timber. */
public final class ErrorLogger {
    /** The shared instance whose calls mark steps of the central's connection and tunnels. */
    public static final ErrorLogger logger = new ErrorLogger();
    public static final ErrorLogger instance = logger;

    private ErrorLogger() {
    }

    public static void logError() {
        Timber.e("error");
    }

    public void logCall() {
        Timber.d("call");
    }

    public void logStart() {
        Timber.d("start");
    }

    public void logBegin() {
        Timber.e("begin");
    }

    public void logEnd() {
        Timber.e("end");
    }

    public void info() {
        Timber.i("info");
    }

    public void warn() {
        Timber.w("warn");
    }

    public void error() {
        Timber.e("error");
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

    public static void logDebug() {
        Timber.d("debug");
    }
}
