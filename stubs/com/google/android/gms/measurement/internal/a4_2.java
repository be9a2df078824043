package com.google.android.gms.measurement.internal;

/**
 * Minified name of the measurement instance (not served) as merged code uses it: C its logger,
 * v the app id; k checks a part is there; z runs work on its worker.
 */
public final class a4_2 {
    public final f3_2 C = new f3_2();
    public String v;

    public static void k(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public void z(Runnable work) {
        work.run();
    }
}
