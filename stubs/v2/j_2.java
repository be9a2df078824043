package v2;

import com.bumptech.glide.load.Options;

/** Minified name of Glide's Options as merged code passes them; holds the real options. */
public final class j_2 {
    public final Options options;

    public j_2(Options options) {
        this.options = options;
    }
}
