package io.grpc;

import java.util.logging.Logger;

/** Minified name of gRPC's transport-security logger holder (gRPC not on the class path): d is its logger. */
public final class a0_2 {
    public static final Logger d = Logger.getLogger("io.grpc.internal.ProtocolNegotiators");

    private a0_2() {
    }
}
