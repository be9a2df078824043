package callback;

/** Name in the code for a callback marker interface of a merged library class; it declares nothing. */
public interface Callback {
}
