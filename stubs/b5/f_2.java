package b5;

/** Minified name of Play services' SuccessContinuation (not served) as merged code implements it: p is then. */
public interface f_2 {
    s p(Object result);
}
