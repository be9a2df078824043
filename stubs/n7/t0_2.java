package n7;

/**
 * Minified name of In-App Messaging's test-device helper, a stand-in (not on the class path):
 * whether this is a test device (b), a fresh install (c), the fetches counted while fresh (d), and
 * the preferences they are kept in (a).
 */
public final class t0_2 {
    public final s0_2 a;
    public boolean b;
    public boolean c;
    public int d;

    public t0_2(s0_2 preferences) {
        this.a = preferences;
        this.b = preferences.a("test_device", false);
        this.c = preferences.a("fresh_install", true);
    }
}
