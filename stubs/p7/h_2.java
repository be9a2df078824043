package p7;

import android.app.Application;

/**
 * Minified name of Firebase In-App Messaging's application module (Firebase is not on the class
 * path here): it holds the application (a) that MiscModule kind 1 provides.
 */
public final class h_2 {
    public final Application a;

    public h_2(Application application) {
        this.a = application;
    }
}
