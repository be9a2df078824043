package loader;

import com.bumptech.glide.load.model.ModelLoaderFactory;

/**
 * Invented name in the code for Glide's ModelLoaderFactory; it is one. The factories that
 * implement it hold nothing to release, so teardown does nothing.
 */
public interface LoaderFactory extends ModelLoaderFactory {
    @Override
    default void teardown() {
    }
}
