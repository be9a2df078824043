package v2;

import java.io.File;

/** Minified name of Glide's Encoder as merged code implements it: m is encode. */
public interface a_2 {
    boolean m(Object data, File file, j_2 options);
}
