package com.google.android.gms.measurement.internal;

import java.util.Map;
import java.util.Objects;

/**
 * Minified name of Firebase Analytics' measurement manager (Firebase is not served here), as
 * R8-merged project code (app.database.TaskDispatcher, UpdateTimeCallable,
 * app.schema.DeleteAppDataAction) uses it: c checks it runs on its worker, w is its store, B its
 * logger; H checks a component is there. As app.adapters.DelegatingAdapter uses it: F the
 * measurement instance (may be null before it starts), a() that instance.
 */
public abstract class u5_2 {

    public h_2 w;
    public k3_2 B;
    public a4_2 F;

    public a4_2 a() {
        a4_2.k(F);
        return F;
    }

    public abstract void c();

    public abstract e_2 K(String appId);

    public abstract Instance I(a6_2 app);

    public abstract Log d();

    public abstract void l(String name, int status, Throwable error, byte[] body, Map headers);

    public static void H(Object component) {
        Objects.requireNonNull(component, "Component not created");
    }

    /** The app instance: F gives its id. */
    public abstract static class Instance {
        public abstract Object F();
    }

    /** The manager's log: I the channel that b writes a message to. */
    public static final class Log {
        public k3_2 I;
    }
}
