package b5;

/**
 * Minified name of Kotlin's Intrinsics; hands on to kotlin.jvm.internal.Intrinsics. R8 merged
 * Play services' Tasks into it too: t gives a task finished with a result, d waits for a task's
 * result (Tasks.await); and CameraView's SizeSelectors (a, y, z).
 */
public final class j_2 {
    private j_2() {
    }

    /** checkNotNullParameter */
    public static void m(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** checkNotNullExpressionValue */
    public static void l(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** checkNotNull */
    public static void j(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    /** areEqual */
    public static boolean b(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** Tasks.forResult (R8 merged it here): a finished task holding the result. */
    public static s t(Object result) {
        return new s(result);
    }

    /** throwUninitializedPropertyAccessException */
    public static void R(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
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

    /** CameraView's SizeSelectors.and, which R8 merged here: sizes that every selector accepts. */
    public static com.otaliastudios.cameraview.size.SizeSelector a(com.otaliastudios.cameraview.size.SizeSelector... selectors) {
        return com.otaliastudios.cameraview.size.SizeSelectors.and(selectors);
    }

    /** CameraView's SizeSelectors.maxWidth, which R8 merged here. */
    public static com.otaliastudios.cameraview.size.SizeSelector z(int width) {
        return com.otaliastudios.cameraview.size.SizeSelectors.maxWidth(width);
    }

    /** CameraView's SizeSelectors.maxHeight, which R8 merged here. */
    public static com.otaliastudios.cameraview.size.SizeSelector y(int height) {
        return com.otaliastudios.cameraview.size.SizeSelectors.maxHeight(height);
    }
}
