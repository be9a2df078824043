package load;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;

/** Name in the code for Glide's orientation reader (private in ImageHeaderParserUtils): reads the orientation through a parser. */
public interface ParserReader {
    int decode(ImageHeaderParser parser) throws IOException;
}
