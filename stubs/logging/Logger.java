package logging;

import java.util.Arrays;

import timber.log.Timber;

/**
 * Stand-in for the app's logging helper; hands on to Timber. A call whose first argument is a
 * String uses it as the format of the remaining arguments; other calls log their arguments as they
 * are (most call sites carry none).
 */
public final class Logger {
    /** The shared instance, for the call sites that log through it. */
    public static final Logger instance = new Logger();

    private Logger() {
    }

    /** Logs one debug line through the shared instance. */
    public void log() {
        Timber.d("log");
    }

    public static void log(Object... args) {
        debug(args);
    }

    public static void d(Object... args) {
        debug(args);
    }

    public static void debug(Object... args) {
        if (isFormat(args)) {
            Timber.d((String) args[0], rest(args));
        } else {
            Timber.d("%s", Arrays.toString(args));
        }
    }

    public static void info(Object... args) {
        if (isFormat(args)) {
            Timber.i((String) args[0], rest(args));
        } else {
            Timber.i("%s", Arrays.toString(args));
        }
    }

    public static void logInfo(Object... args) {
        info(args);
    }

    public static void warn(Object... args) {
        if (isFormat(args)) {
            Timber.w((String) args[0], rest(args));
        } else {
            Timber.w("%s", Arrays.toString(args));
        }
    }

    public static void error(Object... args) {
        if (isFormat(args)) {
            Timber.e((String) args[0], rest(args));
        } else {
            Timber.e("%s", Arrays.toString(args));
        }
    }

    public static void logError() {
        Timber.e("failure");
    }

    public static void logAuthFailure() {
        Timber.w("authentication failed");
    }

    public static void logUnauthorized(Object... args) {
        warn(args);
    }

    public static void reportException() {
        Timber.e("exception");
    }

    private static boolean isFormat(Object[] args) {
        return args != null && args.length > 0 && args[0] instanceof String;
    }

    private static Object[] rest(Object[] args) {
        return Arrays.copyOfRange(args, 1, args.length);
    }
}
