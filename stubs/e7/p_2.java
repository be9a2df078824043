package e7;

import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay;

/**
 * Minified name of Firebase In-App Messaging's entry point, a stand-in (not on the class path):
 * the dependencies it hands to display callbacks (a) and the display set by the app (c).
 */
public final class p_2 {
    public final n7.k_2 a;
    public FirebaseInAppMessagingDisplay c;

    public p_2(n7.k_2 dependencies) {
        this.a = dependencies;
    }
}
