/*
 * Adapts one stateless class to many unrelated single-method callback interfaces, so that a caller
 * needing any of them can be handed one of the shared static instances. The work splits into small
 * pass-throughs: an unchecked cast to a byte array, a toString conversion, two clock reads,
 * host-name resolution into an immutable-looking list, a scaled and rounded numeric read, a
 * component factory, and a long table that pairs data classes with encoder singletons on a
 * configuration object. A second constructor only inspects an SSL session and logs when the peer
 * certificate is unavailable. No instance fields exist, so the instances never share or carry
 * state, and no method depends on another having been called first.
 */
package retrofit2;

import android.os.SystemClock;

import com.google.android.gms.internal.measurement.l6_2;
import com.google.android.gms.internal.measurement.n6_2;
import com.google.android.gms.internal.mlkit_vision_barcode.a1_2;
import com.google.android.gms.internal.mlkit_vision_barcode.a2_2;
import com.google.android.gms.internal.mlkit_vision_barcode.a3_2;
import com.google.android.gms.internal.mlkit_vision_barcode.a5_2;
import com.google.android.gms.internal.mlkit_vision_barcode.a6_2;
import com.google.android.gms.internal.mlkit_vision_barcode.a7_2;
import com.google.android.gms.internal.mlkit_vision_barcode.a8_2;
import com.google.android.gms.internal.mlkit_vision_barcode.a9_2;
import com.google.android.gms.internal.mlkit_vision_barcode.b1_2;
import com.google.android.gms.internal.mlkit_vision_barcode.b2_2;
import com.google.android.gms.internal.mlkit_vision_barcode.b3_2;
import com.google.android.gms.internal.mlkit_vision_barcode.b4_2;
import com.google.android.gms.internal.mlkit_vision_barcode.b7_2;
import com.google.android.gms.internal.mlkit_vision_barcode.b8_2;
import com.google.android.gms.internal.mlkit_vision_barcode.b9_2;
import com.google.android.gms.internal.mlkit_vision_barcode.c1_2;
import com.google.android.gms.internal.mlkit_vision_barcode.c2_2;
import com.google.android.gms.internal.mlkit_vision_barcode.c3_2;
import com.google.android.gms.internal.mlkit_vision_barcode.c4_2;
import com.google.android.gms.internal.mlkit_vision_barcode.c5_2;
import com.google.android.gms.internal.mlkit_vision_barcode.c6_2;
import com.google.android.gms.internal.mlkit_vision_barcode.c7_2;
import com.google.android.gms.internal.mlkit_vision_barcode.c8_2;
import com.google.android.gms.internal.mlkit_vision_barcode.c9_2;
import com.google.android.gms.internal.mlkit_vision_barcode.d1_2;
import com.google.android.gms.internal.mlkit_vision_barcode.d2_2;
import com.google.android.gms.internal.mlkit_vision_barcode.d3_2;
import com.google.android.gms.internal.mlkit_vision_barcode.d4_2;
import com.google.android.gms.internal.mlkit_vision_barcode.d5_2;
import com.google.android.gms.internal.mlkit_vision_barcode.d6_2;
import com.google.android.gms.internal.mlkit_vision_barcode.d7_2;
import com.google.android.gms.internal.mlkit_vision_barcode.d8_2;
import com.google.android.gms.internal.mlkit_vision_barcode.d9_2;
import com.google.android.gms.internal.mlkit_vision_barcode.e1_2;
import com.google.android.gms.internal.mlkit_vision_barcode.e2_2;
import com.google.android.gms.internal.mlkit_vision_barcode.e3_2;
import com.google.android.gms.internal.mlkit_vision_barcode.e4_2;
import com.google.android.gms.internal.mlkit_vision_barcode.e5_2;
import com.google.android.gms.internal.mlkit_vision_barcode.e6_2;
import com.google.android.gms.internal.mlkit_vision_barcode.e7_2;
import com.google.android.gms.internal.mlkit_vision_barcode.e8;
import com.google.android.gms.internal.mlkit_vision_barcode.e9_2;
import com.google.android.gms.internal.mlkit_vision_barcode.f1;
import com.google.android.gms.internal.mlkit_vision_barcode.f2_2;
import com.google.android.gms.internal.mlkit_vision_barcode.f3_2;
import com.google.android.gms.internal.mlkit_vision_barcode.f4_2;
import com.google.android.gms.internal.mlkit_vision_barcode.f5_2;
import com.google.android.gms.internal.mlkit_vision_barcode.f6_2;
import com.google.android.gms.internal.mlkit_vision_barcode.f7_2;
import com.google.android.gms.internal.mlkit_vision_barcode.f8_2;
import com.google.android.gms.internal.mlkit_vision_barcode.f9_2;
import com.google.android.gms.internal.mlkit_vision_barcode.g1_2;
import com.google.android.gms.internal.mlkit_vision_barcode.g2_2;
import com.google.android.gms.internal.mlkit_vision_barcode.g3_2;
import com.google.android.gms.internal.mlkit_vision_barcode.g4_2;
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2;
import com.google.android.gms.internal.mlkit_vision_barcode.g6_2;
import com.google.android.gms.internal.mlkit_vision_barcode.g7_2;
import com.google.android.gms.internal.mlkit_vision_barcode.g8_2;
import com.google.android.gms.internal.mlkit_vision_barcode.g9_2;
import com.google.android.gms.internal.mlkit_vision_barcode.h1_2;
import com.google.android.gms.internal.mlkit_vision_barcode.h2_2;
import com.google.android.gms.internal.mlkit_vision_barcode.h3_2;
import com.google.android.gms.internal.mlkit_vision_barcode.h4_2;
import com.google.android.gms.internal.mlkit_vision_barcode.h5;
import com.google.android.gms.internal.mlkit_vision_barcode.h6_2;
import com.google.android.gms.internal.mlkit_vision_barcode.h7_2;
import com.google.android.gms.internal.mlkit_vision_barcode.h8_2;
import com.google.android.gms.internal.mlkit_vision_barcode.h9_2;
import com.google.android.gms.internal.mlkit_vision_barcode.i1_2;
import com.google.android.gms.internal.mlkit_vision_barcode.i2_2;
import com.google.android.gms.internal.mlkit_vision_barcode.i3_2;
import com.google.android.gms.internal.mlkit_vision_barcode.i4_2;
import com.google.android.gms.internal.mlkit_vision_barcode.i5_2;
import com.google.android.gms.internal.mlkit_vision_barcode.i6_2;
import com.google.android.gms.internal.mlkit_vision_barcode.i7_2;
import com.google.android.gms.internal.mlkit_vision_barcode.i8_2;
import com.google.android.gms.internal.mlkit_vision_barcode.j1_2;
import com.google.android.gms.internal.mlkit_vision_barcode.j2_2;
import com.google.android.gms.internal.mlkit_vision_barcode.j3_2;
import com.google.android.gms.internal.mlkit_vision_barcode.j4_2;
import com.google.android.gms.internal.mlkit_vision_barcode.j5_2;
import com.google.android.gms.internal.mlkit_vision_barcode.j6_2;
import com.google.android.gms.internal.mlkit_vision_barcode.j7_2;
import com.google.android.gms.internal.mlkit_vision_barcode.j8_2;
import com.google.android.gms.internal.mlkit_vision_barcode.k1_2;
import com.google.android.gms.internal.mlkit_vision_barcode.k2_2;
import com.google.android.gms.internal.mlkit_vision_barcode.k3_2;
import com.google.android.gms.internal.mlkit_vision_barcode.k4_2;
import com.google.android.gms.internal.mlkit_vision_barcode.k5_2;
import com.google.android.gms.internal.mlkit_vision_barcode.k6_2;
import com.google.android.gms.internal.mlkit_vision_barcode.k7_2;
import com.google.android.gms.internal.mlkit_vision_barcode.k8_2;
import com.google.android.gms.internal.mlkit_vision_barcode.l1_2;
import com.google.android.gms.internal.mlkit_vision_barcode.l2_2;
import com.google.android.gms.internal.mlkit_vision_barcode.l3_2;
import com.google.android.gms.internal.mlkit_vision_barcode.l4_2;
import com.google.android.gms.internal.mlkit_vision_barcode.l5_2;
import com.google.android.gms.internal.mlkit_vision_barcode.l7_2;
import com.google.android.gms.internal.mlkit_vision_barcode.l8_2;
import com.google.android.gms.internal.mlkit_vision_barcode.m1_2;
import com.google.android.gms.internal.mlkit_vision_barcode.m2_2;
import com.google.android.gms.internal.mlkit_vision_barcode.m3_2;
import com.google.android.gms.internal.mlkit_vision_barcode.m4_2;
import com.google.android.gms.internal.mlkit_vision_barcode.m5_2;
import com.google.android.gms.internal.mlkit_vision_barcode.m6_2;
import com.google.android.gms.internal.mlkit_vision_barcode.m7_2;
import com.google.android.gms.internal.mlkit_vision_barcode.n1_2;
import com.google.android.gms.internal.mlkit_vision_barcode.n2_2;
import com.google.android.gms.internal.mlkit_vision_barcode.n3_2;
import com.google.android.gms.internal.mlkit_vision_barcode.n4_2;
import com.google.android.gms.internal.mlkit_vision_barcode.n5_2;
import com.google.android.gms.internal.mlkit_vision_barcode.n8_2;
import com.google.android.gms.internal.mlkit_vision_barcode.o1_2;
import com.google.android.gms.internal.mlkit_vision_barcode.o2_2;
import com.google.android.gms.internal.mlkit_vision_barcode.o3_2;
import com.google.android.gms.internal.mlkit_vision_barcode.o4_2;
import com.google.android.gms.internal.mlkit_vision_barcode.o5_2;
import com.google.android.gms.internal.mlkit_vision_barcode.o6_2;
import com.google.android.gms.internal.mlkit_vision_barcode.o7_2;
import com.google.android.gms.internal.mlkit_vision_barcode.o8_2;
import com.google.android.gms.internal.mlkit_vision_barcode.p1_2;
import com.google.android.gms.internal.mlkit_vision_barcode.p2_2;
import com.google.android.gms.internal.mlkit_vision_barcode.p3_2;
import com.google.android.gms.internal.mlkit_vision_barcode.p4_2;
import com.google.android.gms.internal.mlkit_vision_barcode.p5_2;
import com.google.android.gms.internal.mlkit_vision_barcode.p6_2;
import com.google.android.gms.internal.mlkit_vision_barcode.p7_2;
import com.google.android.gms.internal.mlkit_vision_barcode.p8_2;
import com.google.android.gms.internal.mlkit_vision_barcode.q1_2;
import com.google.android.gms.internal.mlkit_vision_barcode.q2_2;
import com.google.android.gms.internal.mlkit_vision_barcode.q3_2;
import com.google.android.gms.internal.mlkit_vision_barcode.q4_2;
import com.google.android.gms.internal.mlkit_vision_barcode.q5_2;
import com.google.android.gms.internal.mlkit_vision_barcode.q6_2;
import com.google.android.gms.internal.mlkit_vision_barcode.q7_2;
import com.google.android.gms.internal.mlkit_vision_barcode.q8_2;
import com.google.android.gms.internal.mlkit_vision_barcode.r1_2;
import com.google.android.gms.internal.mlkit_vision_barcode.r2_2;
import com.google.android.gms.internal.mlkit_vision_barcode.r3_2;
import com.google.android.gms.internal.mlkit_vision_barcode.r4_2;
import com.google.android.gms.internal.mlkit_vision_barcode.r5_2;
import com.google.android.gms.internal.mlkit_vision_barcode.r6_2;
import com.google.android.gms.internal.mlkit_vision_barcode.r7_2;
import com.google.android.gms.internal.mlkit_vision_barcode.r8_2;
import com.google.android.gms.internal.mlkit_vision_barcode.s1_2;
import com.google.android.gms.internal.mlkit_vision_barcode.s2_2;
import com.google.android.gms.internal.mlkit_vision_barcode.s3_2;
import com.google.android.gms.internal.mlkit_vision_barcode.s4_2;
import com.google.android.gms.internal.mlkit_vision_barcode.s5_2;
import com.google.android.gms.internal.mlkit_vision_barcode.s6_2;
import com.google.android.gms.internal.mlkit_vision_barcode.s7_2;
import com.google.android.gms.internal.mlkit_vision_barcode.s8_2;
import com.google.android.gms.internal.mlkit_vision_barcode.t1_2;
import com.google.android.gms.internal.mlkit_vision_barcode.t2_2;
import com.google.android.gms.internal.mlkit_vision_barcode.t3_2;
import com.google.android.gms.internal.mlkit_vision_barcode.t4_2;
import com.google.android.gms.internal.mlkit_vision_barcode.t5_2;
import com.google.android.gms.internal.mlkit_vision_barcode.t6_2;
import com.google.android.gms.internal.mlkit_vision_barcode.t7_2;
import com.google.android.gms.internal.mlkit_vision_barcode.t8_2;
import com.google.android.gms.internal.mlkit_vision_barcode.u1_2;
import com.google.android.gms.internal.mlkit_vision_barcode.u3_2;
import com.google.android.gms.internal.mlkit_vision_barcode.u4_2;
import com.google.android.gms.internal.mlkit_vision_barcode.u5_2;
import com.google.android.gms.internal.mlkit_vision_barcode.u6_2;
import com.google.android.gms.internal.mlkit_vision_barcode.u7_2;
import com.google.android.gms.internal.mlkit_vision_barcode.u8_2;
import com.google.android.gms.internal.mlkit_vision_barcode.v1_2;
import com.google.android.gms.internal.mlkit_vision_barcode.v2_2;
import com.google.android.gms.internal.mlkit_vision_barcode.v3_2;
import com.google.android.gms.internal.mlkit_vision_barcode.v4_2;
import com.google.android.gms.internal.mlkit_vision_barcode.v5_2;
import com.google.android.gms.internal.mlkit_vision_barcode.v6_2;
import com.google.android.gms.internal.mlkit_vision_barcode.v7_2;
import com.google.android.gms.internal.mlkit_vision_barcode.v8_2;
import com.google.android.gms.internal.mlkit_vision_barcode.w1_2;
import com.google.android.gms.internal.mlkit_vision_barcode.w3_2;
import com.google.android.gms.internal.mlkit_vision_barcode.w4_2;
import com.google.android.gms.internal.mlkit_vision_barcode.w5_2;
import com.google.android.gms.internal.mlkit_vision_barcode.w6_2;
import com.google.android.gms.internal.mlkit_vision_barcode.w7_2;
import com.google.android.gms.internal.mlkit_vision_barcode.w8_2;
import com.google.android.gms.internal.mlkit_vision_barcode.x1_2;
import com.google.android.gms.internal.mlkit_vision_barcode.x2_2;
import com.google.android.gms.internal.mlkit_vision_barcode.x3_2;
import com.google.android.gms.internal.mlkit_vision_barcode.x4_2;
import com.google.android.gms.internal.mlkit_vision_barcode.x5_2;
import com.google.android.gms.internal.mlkit_vision_barcode.x7_2;
import com.google.android.gms.internal.mlkit_vision_barcode.x8_2;
import com.google.android.gms.internal.mlkit_vision_barcode.y0_2;
import com.google.android.gms.internal.mlkit_vision_barcode.y2_2;
import com.google.android.gms.internal.mlkit_vision_barcode.y3_2;
import com.google.android.gms.internal.mlkit_vision_barcode.y4_2;
import com.google.android.gms.internal.mlkit_vision_barcode.y5;
import com.google.android.gms.internal.mlkit_vision_barcode.y6_2;
import com.google.android.gms.internal.mlkit_vision_barcode.y7_2;
import com.google.android.gms.internal.mlkit_vision_barcode.y8_2;
import com.google.android.gms.internal.mlkit_vision_barcode.z0;
import com.google.android.gms.internal.mlkit_vision_barcode.z1_2;
import com.google.android.gms.internal.mlkit_vision_barcode.z3_2;
import com.google.android.gms.internal.mlkit_vision_barcode.z4_2;
import com.google.android.gms.internal.mlkit_vision_barcode.z5_2;
import com.google.android.gms.internal.mlkit_vision_barcode.z6_2;
import com.google.android.gms.internal.mlkit_vision_barcode.z7_2;
import com.google.android.gms.internal.mlkit_vision_barcode.z8_2;
import com.google.android.gms.measurement.internal.u2_2;
import com.google.android.gms.measurement.internal.w2_2;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

import kotlin.collections.EmptyList;

/**
 * Each implemented interface is met by exactly one method below; because the class declares no
 * instance fields, every instance returns the same result for the same input, and the choice among
 * the static instances only matters to code that compares identity.
 */
public final class a_2 implements Converter, v3.c_2, u2_2, j6.g_2, j2.c0_2, okhttp3.Dns , r4.a_2 {

    /**
     * Eight distinct singletons of the same stateless type, all built in the static block; they
     * differ only by reference, so swapping one for another changes no behaviour of the methods in
     * this class.
     */
    public static final a_2 instanceV;
    public static final a_2 instanceW;
    public static final a_2 instanceX;
    public static final a_2 instanceY;
    public static final a_2 instanceZ;
    public static final a_2 instanceA;
    public static final a_2 instanceB;
    public static final a_2 instanceS;

    static {
        // Runs once when the class is initialised, so every instance field above is non-null
        // before any outside code can read it.
        instanceV = new a_2();
        instanceW = new a_2();
        instanceX = new a_2();
        instanceY = new a_2();
        instanceZ = new a_2();
        instanceA = new a_2();
        instanceB = new a_2();
        instanceS = new a_2();
    }

    /**
     * Used by the static block; it does nothing because there is no state to set up.
     */
    public a_2() {
    }

    // Reads the session's cipher suite and certificates; a missing peer certificate is only logged.
    public a_2(SSLSession session) {
        session.getCipherSuite();
        Certificate[] localCertificates = session.getLocalCertificates();
        // getLocalCertificates returns null when this side sent no certificate, so the null check
        // keeps the element read from throwing a NullPointerException in that case.
        if (localCertificates != null) {
            Certificate certificate = localCertificates[0];
        }
        // getPeerCertificates throws SSLPeerUnverifiedException when the peer's identity was not
        // verified, for example on an anonymous cipher suite, so the read sits in its own try
        // block.
        try {
            Certificate[] peerCertificates = session.getPeerCertificates();
            if (peerCertificates != null) {
                Certificate certificate = peerCertificates[0];
            }
        } catch (SSLPeerUnverifiedException e) {
            // The exception is logged at FINE with the peer host and then swallowed, so
            // construction still succeeds; if getPeerHost returns null, String.format writes the
            // text "null" into the message.
            io.grpc.a0_2.d.log(Level.FINE, String.format("Peer cert not available for peerHost=%s", session.getPeerHost()), e);
        }
    }

    /**
     * Performs no conversion at all, only a cast: a byte array comes back as the same array, null
     * comes back as null, and any other type fails with ClassCastException.
     */
    @Override
    public Object toByteArray(Object object) {
        return (byte[]) object;
    }

    /**
     * Returns a boxed long read from a shared value after first calling b() on l6_2.v; the order
     * of the two calls is kept as written, and the first call's result is discarded.
     */
    @Override
    public Object b() {
        List list = w2_2.a;
        l6_2.v.b();
        // The cast and unboxing mean a non-Long value throws ClassCastException and a null throws
        // NullPointerException; the primitive long is then reboxed because the method returns
        // Object.
        return ((Long) n6_2.f.b()).longValue();
    }


    /**
     * Registers one encoder per data class by handing config.a a Class object and the singleton
     * held in the static field a of the matching encoder class; the table is order-independent as
     * written, and a new data type needs one more pair of the same form.
     */
    public void registerEncoders(z6.a_2 config) {

        // Each line pairs a left-hand data class with a right-hand encoder; the pairing is by
        // position in the call, so swapping arguments would attach an encoder to the wrong type.
        config.a(e7_2.class, x3_2.a);
        config.a(p8_2.class, o5_2.a);
        config.a(f7_2.class, y3_2.a);
        config.a(i7_2.class, b4_2.a);
        config.a(g7_2.class, z3_2.a);
        config.a(h7_2.class, c4_2.a);
        config.a(q6_2.class, g3_2.a);
        config.a(p6_2.class, f3_2.a);
        config.a(y6_2.class, q3_2.a);
        config.a(n8_2.class, i5_2.a);
        config.a(o6_2.class, e3_2.a);
        // Written out in full because the short name n6_2 is bound by import to the measurement
        // package class that b() reads, and this line needs the barcode package class of the same
        // short name.
        config.a(com.google.android.gms.internal.mlkit_vision_barcode.n6_2.class, d3_2.a);
        config.a(p7_2.class, k4_2.a);
        config.a(h9_2.class, m3_2.a);
        config.a(v6_2.class, o3_2.a);
        config.a(u6_2.class, l3_2.a);
        config.a(q7_2.class, l4_2.a);
        config.a(j8_2.class, f5_2.a);
        config.a(k8_2.class, g5_2.a);
        config.a(m7_2.class, i4_2.a);
        config.a(g9_2.class, m2_2.a);
        config.a(o7_2.class, j4_2.a);
        config.a(r7_2.class, m4_2.a);
        config.a(u7_2.class, p4_2.a);
        config.a(t7_2.class, o4_2.a);
        config.a(s7_2.class, n4_2.a);
        config.a(z7_2.class, u4_2.a);
        config.a(a8_2.class, v4_2.a);
        config.a(c8_2.class, x4_2.a);
        config.a(b8_2.class, w4_2.a);
        config.a(l7_2.class, h4_2.a);
        config.a(d8_2.class, y4_2.a);
        config.a(e8.class, z4_2.a);
        config.a(f8_2.class, a5_2.a);
        config.a(g8_2.class, c5_2.a);
        config.a(i8_2.class, d5_2.a);
        config.a(h8_2.class, e5_2.a);
        config.a(y7_2.class, q4_2.a);
        config.a(c7_2.class, v3_2.a);
        config.a(w7_2.class, s4_2.a);
        config.a(v7_2.class, r4_2.a);
        config.a(x7_2.class, t4_2.a);
        config.a(l8_2.class, h5.a);
        config.a(t8_2.class, s5_2.a);
        config.a(c6_2.class, r2_2.a);
        config.a(z5_2.class, p2_2.a);
        config.a(y5.class, o2_2.a);
        config.a(a6_2.class, q2_2.a);
        config.a(e6_2.class, t2_2.a);
        config.a(d6_2.class, s2_2.a);
        // Qualified because the short name u2_2 already refers to the measurement interface this
        // class implements, so the barcode encoder of that name must be spelled out.
        config.a(f6_2.class, com.google.android.gms.internal.mlkit_vision_barcode.u2_2.a);
        config.a(g6_2.class, v2_2.a);
        // Qualified for the same reason: the short name w2_2 is imported from the measurement
        // package for use in b(), so the barcode encoder must be named in full.
        config.a(h6_2.class, com.google.android.gms.internal.mlkit_vision_barcode.w2_2.a);
        config.a(i6_2.class, x2_2.a);
        config.a(j6_2.class, y2_2.a);
        config.a(l1_2.class, i2_2.a);
        config.a(n1_2.class, k2_2.a);
        config.a(m1_2.class, j2_2.a);
        config.a(a7_2.class, t3_2.a);
        config.a(r6_2.class, h3_2.a);
        // These data classes are not among the imports, so they are named by full package path;
        // the same holds for the other fully qualified left-hand classes further down.
        config.a(com.google.android.gms.internal.mlkit_vision_barcode.t0_2.class, p1_2.a);
        config.a(com.google.android.gms.internal.mlkit_vision_barcode.s0_2.class, q1_2.a);
        config.a(s6_2.class, j3_2.a);
        config.a(com.google.android.gms.internal.mlkit_vision_barcode.v0_2.class, r1_2.a);
        config.a(com.google.android.gms.internal.mlkit_vision_barcode.u0_2.class, s1_2.a);
        config.a(a1_2.class, v1_2.a);
        config.a(z0.class, w1_2.a);
        config.a(y0_2.class, t1_2.a);
        config.a(com.google.android.gms.internal.mlkit_vision_barcode.w0_2.class, u1_2.a);
        config.a(c1_2.class, x1_2.a);
        config.a(b1_2.class, z1_2.a);
        config.a(e1_2.class, a2_2.a);
        config.a(d1_2.class, b2_2.a);
        config.a(k1_2.class, g2_2.a);
        config.a(j1_2.class, h2_2.a);
        config.a(g1_2.class, c2_2.a);
        config.a(f1.class, d2_2.a);
        config.a(i1_2.class, e2_2.a);
        config.a(h1_2.class, f2_2.a);
        config.a(b9_2.class, l5_2.a);
        config.a(u8_2.class, i3_2.a);
        config.a(y8_2.class, g4_2.a);
        config.a(x8_2.class, f4_2.a);
        config.a(v8_2.class, n3_2.a);
        config.a(a9_2.class, k5_2.a);
        config.a(z8_2.class, j5_2.a);
        config.a(c9_2.class, m5_2.a);
        config.a(w8_2.class, r3_2.a);
        config.a(f9_2.class, u5_2.a);
        config.a(e9_2.class, v5_2.a);
        config.a(d9_2.class, t5_2.a);
        config.a(o8_2.class, n5_2.a);
        config.a(z6_2.class, s3_2.a);
        config.a(d7_2.class, w3_2.a);
        config.a(x5_2.class, n2_2.a);
        config.a(w6_2.class, p3_2.a);
        config.a(b7_2.class, u3_2.a);
        config.a(t6_2.class, k3_2.a);
        config.a(k7_2.class, e4_2.a);
        config.a(j7_2.class, d4_2.a);
        config.a(com.google.android.gms.internal.mlkit_vision_barcode.r0_2.class, o1_2.a);
        config.a(q8_2.class, p5_2.a);
        config.a(s8_2.class, r5_2.a);
        config.a(r8_2.class, q5_2.a);
        config.a(w5_2.class, l2_2.a);
        config.a(m6_2.class, c3_2.a);
        // The short name l6_2 is imported from the measurement package for b(), so the barcode
        // class with that short name is qualified here to avoid binding the wrong type.
        config.a(com.google.android.gms.internal.mlkit_vision_barcode.l6_2.class, b3_2.a);
        config.a(k6_2.class, a3_2.a);

    }



    /**
     * Converts by calling toString, so the result is whatever the object's own toString gives; a
     * null argument throws NullPointerException rather than returning null or the text "null".
     */
    @Override
    public Object convert(Object object) {
        return object.toString();
    }


    /**
     * Wall-clock time in milliseconds since the epoch; it can jump backwards or forwards when the
     * device clock is changed, so it suits timestamps but not measuring intervals.
     */
    public long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }

    /**
     * Milliseconds since boot, counting time spent in deep sleep and never going backwards;
     * subtracting two readings gives a reliable duration, for example 15300 minus 15000 gives 300
     * ms.
     */
    public long getElapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }






    /**
     * Implements the OkHttp Dns contract by resolving through the platform resolver; a name that
     * cannot be resolved raises UnknownHostException from getAllByName, which passes through
     * unchanged.
     */
    @Override
    public List lookup(String hostname) throws UnknownHostException {
        try {
            // A null hostname resolves to the loopback address under the InetAddress rules, and an
            // IP literal is returned without a network query.
            InetAddress[] allByName = InetAddress.getAllByName(hostname);
            // Example: a host with two addresses gives length 2, so the ArrayList branch is taken
            // and the caller receives both addresses in resolver order.
            int length = allByName.length;
            // Zero addresses give the shared EmptyList, one address goes through listOf, and two
            // or more are copied into a new ArrayList, so the returned list never shares the array
            // from getAllByName.
            return length != 0 ? length != 1 ? new ArrayList(java.util.Arrays.asList(allByName)) : kotlin.collections.CollectionsKt.listOf(allByName[0]) : EmptyList.INSTANCE;
        } catch (NullPointerException e) {
            // Some platform resolvers throw NullPointerException from inside getAllByName;
            // rewrapping it as UnknownHostException with the original as cause lets callers handle
            // every lookup failure through the single checked exception the interface declares.
            UnknownHostException unknownHostException = new UnknownHostException("Broken system behaviour for dns lookup of " + hostname);
            unknownHostException.initCause(e);
            throw unknownHostException;
        }
    }



    /**
     * Reads one number from the reader through j2.m_2.d, multiplies it by scale and rounds;
     * Math.round rounds halves upward, so a product of 7.5 becomes 8 while -7.5 becomes -7.
     */
    @Override
    public Object readScaledValue(com.airbnb.lottie.parser.moshi.a_2 reader, float scale) {
        // The rounded result is boxed because the method returns Object; the scale is applied
        // before rounding, so a read of 2.5 at scale 3 gives 8, not the 9 that rounding first
        // would give.
        return Math.round(j2.m_2.d(reader) * scale);
    }






    /**
     * Calls container.a with the class object before constructing, so any exception from that call
     * stops creation; each call then returns a fresh h8.a_2, with nothing cached between calls.
     */
    @Override
    public Object createComponent(j6.s container) {
        // The value returned by container.a is not kept; only the call itself matters here, and it
        // must stay ahead of the construction on the next line.
        container.a(com.google.mlkit.common.sdkinternal.g_2.class);
        return new h8.a_2();
    }

}
