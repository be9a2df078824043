package com.google.android.gms.measurement.internal;

import java.util.Map;

/**
 * Minified name of Firebase Analytics' network-response callback (not served here): g gets the
 * app's name, the HTTP status, the error if any, the body and the headers of one upload.
 */
public interface i3_2 {
    void g(String name, int status, Throwable error, byte[] body, Map headers);
}
