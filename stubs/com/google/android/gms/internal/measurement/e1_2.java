package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the measurement client behind Firebase Analytics (Firebase is not on the class path
 * here), under its minified name: b runs one of its tasks (logging an event, switching collection
 * on or off). Events are kept in memory, only while collection is enabled.
 */
public final class e1_2 {
    public boolean measurementEnabled = true;
    public final List<String> events = new ArrayList<>();

    /** Runs the task at once. */
    public void b(Runnable task) {
        task.run();
    }
}
