package yd;

import timber.log.Timber;

/** The app's error log calls under this name carry no message; hands on to Timber (error). */
public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static void log() {
        Timber.e("error");
    }

    public static void logError() {
        Timber.e("error");
    }
}
