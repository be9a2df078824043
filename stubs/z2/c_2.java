package z2;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;

/** Minified name of Glide's image-type reader (private in ImageHeaderParserUtils) as merged code implements it. */
public interface c_2 {
    ImageHeaderParser.ImageType c(v2.c_2 parser) throws IOException;
}
