package k7;

/**
 * Minified name of Firebase In-App Messaging's headless module (Firebase is not on the class path
 * here): it holds the in-app messaging instance (a, e7.p_2) that MiscModule kind 2 provides.
 */
public final class a_2 {
    public final e7.p_2 a;

    public a_2(e7.p_2 inAppMessaging) {
        this.a = inAppMessaging;
    }
}
