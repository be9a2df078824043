package com.nabto.api;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for a Nabto client session (the client library is not served): holds the RPC
 * interface set on it and the local connection keys set per device.
 */
public class Session {
    final String user;
    volatile boolean open = true;
    /** Query name to its request parameter names, from rpcSetDefaultInterface. */
    volatile Map<String, String[]> rpcInterface;
    /** Device identifier to {key id, key}. */
    final Map<String, byte[][]> localKeys = new HashMap<>();

    Session(String user) {
        this.user = user;
    }

    @Override
    public String toString() {
        return "Session(" + user + (open ? ")" : ", closed)");
    }
}
