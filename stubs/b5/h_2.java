package b5;

/**
 * Minified name of Play services' TaskCompletionSource (not on the class path here): d sets the
 * result once and tells whether it was the first; b sets it and fails when it was set already.
 */
public final class h_2 {

    public s task;

    public synchronized boolean d(Object result) {
        if (task != null) {
            return false;
        }
        task = new s(result);
        return true;
    }

    public void b(Object result) {
        if (!d(result)) {
            throw new IllegalStateException("Task is already complete");
        }
    }
}
