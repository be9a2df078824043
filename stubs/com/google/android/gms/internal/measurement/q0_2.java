/*
 * Running this task only copies enabled into the client's measurementEnabled flag, which y0_2
 * checks before recording an event.
 */
package com.google.android.gms.internal.measurement;

/**
 * Stand-in for the measurement client's set-collection-enabled task (minified name).
 */
public final class q0_2 implements Runnable {
    public final e1_2 client;
    public final boolean enabled;
    public final int kind;

    public q0_2(e1_2 client, boolean enabled, int kind) {
        this.client = client;
        this.enabled = enabled;
        this.kind = kind;
    }

    @Override
    public void run() {
        client.measurementEnabled = enabled;
    }
}
