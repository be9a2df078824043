package pa;

import dagger.android.AndroidInjector;

/** Minified name of dagger.android's AndroidInjector: a (inject) sets the members of one instance. */
public interface b_2 extends AndroidInjector<Object> {
    void a(Object instance);

    @Override
    default void inject(Object instance) {
        a(instance);
    }
}
