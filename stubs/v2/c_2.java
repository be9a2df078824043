package v2;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;

/** Minified name of Glide's ImageHeaderParser as merged code calls it: d is getType(InputStream); hands on to a real parser. */
public final class c_2 {
    private final ImageHeaderParser parser;

    public c_2(ImageHeaderParser parser) {
        this.parser = parser;
    }

    public ImageHeaderParser.ImageType d(InputStream is) throws IOException {
        return parser.getType(is);
    }
}
