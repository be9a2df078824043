package pa;

import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;

/** Minified name of dagger.android's HasAndroidInjector: a (androidInjector) serves the injector. */
public interface d_2 extends HasAndroidInjector {
    AndroidInjector<Object> a();

    @Override
    default AndroidInjector<Object> androidInjector() {
        return a();
    }
}
