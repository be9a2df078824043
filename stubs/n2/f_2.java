package n2;

/** Minified name of a lifecycle-event observer as merged code implements it: g receives the event. */
public interface f_2 {
    void g(c_2 event);
}
