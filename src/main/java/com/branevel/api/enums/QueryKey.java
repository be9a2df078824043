/*
 * Top-level keys of an RPC JSON reply; toString returns the lowercase key for lookups.
 */
package com.branevel.api.enums;

public enum QueryKey {
    Request("request"),
    Response("response"),
    Error("error");

    public final String key;

    QueryKey(String key) {
        this.key = key;
    }

    @Override
    public final String toString() {
        return key;
    }
}
