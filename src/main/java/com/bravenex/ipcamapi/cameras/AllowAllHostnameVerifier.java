package com.bravenex.ipcamapi.cameras;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

/**
 * A HostnameVerifier that accepts every host name.
 *
 */
public final class AllowAllHostnameVerifier implements HostnameVerifier {
    // the argument is not used
    public AllowAllHostnameVerifier(int kind) {}

    @Override
    public final boolean verify(String hostname, SSLSession session) {
        return true;
    }
}
