package pa;

import dagger.android.AndroidInjector;

/**
 * Minified name of dagger.android's AndroidInjector.Factory: a (create) makes the injector for one
 * instance; create hands on to it.
 */
public interface a_2 extends AndroidInjector.Factory<Object> {
    AndroidInjector<Object> a(Object instance);

    @Override
    default AndroidInjector<Object> create(Object instance) {
        return a(instance);
    }
}
