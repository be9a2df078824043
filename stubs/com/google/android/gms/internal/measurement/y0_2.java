package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import timber.log.Timber;

/**
 * Stand-in for the measurement client's log-event task (minified name): records the event's name,
 * when collection is enabled.
 */
public final class y0_2 implements Runnable {
    public final e1_2 client;
    public final String origin;
    public final String name;
    public final Bundle params;
    public final boolean flag;

    public y0_2(e1_2 client, String origin, String name, Bundle params, boolean flag) {
        this.client = client;
        this.origin = origin;
        this.name = name;
        this.params = params;
        this.flag = flag;
    }

    @Override
    public void run() {
        if (client.measurementEnabled) {
            client.events.add(name);
            Timber.d("analytics event %s %s", name, params);
        }
    }
}
