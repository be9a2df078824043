package com.google.firebase.datatransport;

import android.content.Context;

/**
 * Stand-in for Firebase's TransportRegistrar (not on the class path): its component factory (a) builds the
 * transport component from the app's context.
 */
public final class TransportRegistrar {
    private TransportRegistrar() {
    }

    public static Object a(j6.s container) {
        return new Component((Context) container.a(Context.class));
    }

    /** The transport component of one app. */
    public static final class Component {
        public final Context context;

        Component(Context context) {
            this.context = context;
        }
    }
}
