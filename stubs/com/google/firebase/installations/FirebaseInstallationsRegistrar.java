package com.google.firebase.installations;

import android.content.Context;

/**
 * Stand-in for Firebase's FirebaseInstallationsRegistrar (not on the class path): its component factory (a) builds the
 * installations component from the app's context.
 */
public final class FirebaseInstallationsRegistrar {
    private FirebaseInstallationsRegistrar() {
    }

    public static Object a(j6.s container) {
        return new Component((Context) container.a(Context.class));
    }

    /** The installations component of one app. */
    public static final class Component {
        public final Context context;

        Component(Context context) {
            this.context = context;
        }
    }
}
