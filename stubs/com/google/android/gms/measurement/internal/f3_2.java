package com.google.android.gms.measurement.internal;

import android.util.Log;

/**
 * Minified name of the measurement logger (not served) as merged code uses it: A is its error
 * channel, D() its tag.
 */
public final class f3_2 {
    public final Channel A = new Channel(Log.ERROR);

    public String D() {
        return "FA";
    }

    /** A log level of the logger: c writes a message with its argument. */
    public final class Channel {
        private final int level;

        Channel(int level) {
            this.level = level;
        }

        public void c(String message, String argument) {
            Log.println(level, D(), message + " " + argument);
        }
    }
}
