package yd;

import timber.log.Timber;

/** The app's log calls under this name carry only arguments; hands on to Timber (debug). */
public final class Logger {
    private Logger() {
    }

    public static void log(Object... args) {
        Timber.d("%s", (Object) args);
    }
}
