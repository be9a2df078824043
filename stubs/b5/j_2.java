package b5;

/**
 * Minified class into which R8 merged Play services' Tasks helpers: t gives a task finished with a
 * result, d waits for a task's result (Tasks.await).
 */
public final class j_2 {
    private j_2() {
    }

    /** Tasks.forResult (R8 merged it here): a finished task holding the result. */
    public static s t(Object result) {
        return new s(result);
    }

    /**
     * Tasks.await, which R8 merged here: waits for the task and gives its result. As in the Kotlin
     * code that calls it, a failure passes on unchecked: the task's own exception, or the
     * interruption.
     */
    public static <T> T d(com.google.android.gms.tasks.Task<T> task) {
        try {
            return com.google.android.gms.tasks.Tasks.await(task);
        } catch (java.util.concurrent.ExecutionException e) {
            return j_2.<RuntimeException, T>rethrow(e.getCause());
        } catch (InterruptedException e) {
            return j_2.<RuntimeException, T>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable, T> T rethrow(Throwable error) throws E {
        throw (E) error;
    }
}
