package n7;

/**
 * Minified name of In-App Messaging's installation id result, a stand-in (not on the class path):
 * the installation id (a) and its auth token (b).
 */
public final class d_2 {
    public final String a;
    public final t7.a_2 b;

    public d_2(String installationId, t7.a_2 token) {
        this.a = installationId;
        this.b = token;
    }
}
