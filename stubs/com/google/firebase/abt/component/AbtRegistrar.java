package com.google.firebase.abt.component;

import android.content.Context;

/**
 * Stand-in for Firebase's AbtRegistrar (not on the class path): its component factory (a) builds the
 * A/B testing component from the app's context.
 */
public final class AbtRegistrar {
    private AbtRegistrar() {
    }

    public static Object a(j6.s container) {
        return new Component((Context) container.a(Context.class));
    }

    /** The A/B testing component of one app. */
    public static final class Component {
        public final Context context;

        Component(Context context) {
            this.context = context;
        }
    }
}
