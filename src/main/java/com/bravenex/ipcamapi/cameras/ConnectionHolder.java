package com.bravenex.ipcamapi.cameras;

import okhttp3.internal.connection.h_2;
import okhttp3.k_2;

/**
 * A class for holding a connection.
 *
 * @property connection of OKHTTP.
 * @constructor Creates a holder for the given connection.
 */
public final class ConnectionHolder {
    public final k_2 connection;

    public ConnectionHolder(h_2 connection) {
        this.connection = connection;
    }
}
