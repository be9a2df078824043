package e7;

/** Minified name of In-App Messaging's display callbacks interface (not served); j7.b_2 is one. */
public interface q_2 {
}
