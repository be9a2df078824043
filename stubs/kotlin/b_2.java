package kotlin;

/**
 * Minified name of the camera library's module, which the graph is built with; its products come
 * from app.coroutines.ScopedProvider, DispatcherProvider and CryptoProvider, so only its identity
 * is used.
 */
public final class b_2 {
}
