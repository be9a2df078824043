package app.schema;

/** Minified name of AppCompat's panel feature state as merged code reads it: a the feature id, h its menu, isOpen. */
public final class a0_2 {
    public final int a;
    public j.o_2 h;
    public boolean isOpen;

    public a0_2(int featureId) {
        this.a = featureId;
    }
}
