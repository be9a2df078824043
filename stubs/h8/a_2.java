package h8;

/** Minified name of an ML Kit component (not served) that a component factory builds afresh; it holds no state. */
public final class a_2 {
}
