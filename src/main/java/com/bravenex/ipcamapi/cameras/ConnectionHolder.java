package com.bravenex.ipcamapi.cameras;

import io.reactivex.functions.Cancellable;

import okhttp3.Call;
import okhttp3.internal.connection.RealCall;

/**
 * A class for holding a connection.
 *
 * @property connection of OKHTTP.
 * @constructor Creates a holder for the given connection.
 */
public final class ConnectionHolder implements Cancellable {
    public final Call connection;

    public ConnectionHolder(RealCall connection) {
        this.connection = connection;
    }

    /** Cancels the held call when the probe is disposed. */
    @Override
    public final void cancel() {
        connection.cancel();
    }
}
