package v2;

/** Minified name of Glide's DataRewinder as merged code implements it: a is rewindAndGet. */
public interface e_2 {
    Object a();

    void cleanup();
}
