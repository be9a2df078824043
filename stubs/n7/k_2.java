package n7;

/**
 * Minified name of In-App Messaging's display-callbacks factory, a stand-in (not on the class
 * path): the eight helpers (a to h) every display callback is made with.
 */
public final class k_2 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;
    public final Object g;
    public final Object h;

    public k_2(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }
}
