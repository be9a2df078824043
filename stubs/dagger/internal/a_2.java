package dagger.internal;

import javax.inject.Provider;

/** Minified name of Dagger's DoubleCheck; hands on to it. */
public final class a_2 {
    private a_2() {
    }

    /** provider: wraps the delegate so that it is asked once and its result kept. */
    public static <T> Provider<T> a(Provider<T> delegate) {
        return DoubleCheck.provider(delegate);
    }
}
