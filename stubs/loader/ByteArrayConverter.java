package loader;

import com.bumptech.glide.load.model.ByteArrayLoader;

/**
 * Invented name in the code for Glide's ByteArrayLoader.Converter; it is one. The code names its
 * convert wrapBuffer: the real method hands on to it.
 */
public interface ByteArrayConverter extends ByteArrayLoader.Converter {
    Object wrapBuffer(byte[] bytes);

    @Override
    default Object convert(byte[] bytes) {
        return wrapBuffer(bytes);
    }
}
