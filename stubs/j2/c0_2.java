package j2;

import com.airbnb.lottie.parser.moshi.a_2;

/** Minified name of Lottie's ValueParser as merged code implements it: readScaledValue is parse(reader, scale). */
public interface c0_2 {
    Object readScaledValue(a_2 reader, float scale) throws java.io.IOException;
}
