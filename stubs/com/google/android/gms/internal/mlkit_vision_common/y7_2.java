package com.google.android.gms.internal.mlkit_vision_common;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;

import timber.log.Timber;

/**
 * Minified name of ML Kit's event logger (ML Kit cannot run on the JVM), one per library: g is the
 * library's name, e its version once known, i when each event was last logged. c writes an event to
 * the log.
 */
public final class y7_2 {
    private static final HashMap<String, y7_2> LOGGERS = new HashMap<>();

    public final String g;
    public final Task<String> e;
    public final HashMap i = new HashMap();
    public final boolean enabled;

    private y7_2(v7_2 options) {
        this.g = options.libraryName;
        this.e = Tasks.forResult(n4.l_2.c.a(options.libraryName));
        this.enabled = options.enableFirelog;
    }

    /** The logger of the options' library, made on first use. */
    public static synchronized y7_2 forOptions(v7_2 options) {
        y7_2 logger = LOGGERS.get(options.libraryName);
        if (logger == null) {
            logger = new y7_2(options);
            LOGGERS.put(options.libraryName, logger);
        }
        return logger;
    }

    public void c(f8.a_2 event, zzgz eventName, String version) {
        if (enabled) {
            Timber.d("%s %s %s: %s", g, version, eventName, event);
        }
    }
}
