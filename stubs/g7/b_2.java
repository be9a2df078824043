package g7;

/** Minified name of In-App Messaging's display owner (not served) as merged code reads it: B the display, z its activity. */
public final class b_2 {
    public final d_2 B = new d_2();
    public Object z;
}
