package t7;

/**
 * Minified name of Firebase Installations' auth token result, a stand-in (not on the class path):
 * a is the token.
 */
public final class a_2 {
    public final String a;

    public a_2(String token) {
        this.a = token;
    }
}
