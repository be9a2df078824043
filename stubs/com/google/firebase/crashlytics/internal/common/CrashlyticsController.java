package com.google.firebase.crashlytics.internal.common;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Crashlytics (not served; no report leaves the device): keeps the unsent reports;
 * handling them, whether they were to be sent or deleted, empties the list.
 */
public final class CrashlyticsController {
    public final CrashlyticsBackgroundWorker backgroundWorker = new CrashlyticsBackgroundWorker();
    private final List<Object> unsentReports = new ArrayList<>();

    public synchronized void addUnsentReport(Object report) {
        unsentReports.add(report);
    }

    public synchronized int handleUnsentReports(boolean send) {
        int handled = unsentReports.size();
        unsentReports.clear();
        return handled;
    }
}
