/*
 * Keys of the JSON error object; toString returns the lowercase key, so constants can be passed
 * straight to JSONObject lookups.
 */
package com.branevel.api.enums;

public enum ErrorKey {
    Body("body"),
    Detail("detail"),
    Event("event"),
    Header("header");

    public final String key;

    ErrorKey(String key) {
        this.key = key;
    }

    @Override
    public final String toString() {
        return key;
    }
}
