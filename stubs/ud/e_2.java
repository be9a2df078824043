package ud;

/**
 * Minified name of a Firebase Crashlytics continuation (Firebase is not served here) that
 * R8-merged project code (app.database.TaskDispatcher) reads: v its controller, s its task.
 */
public final class e_2 {

    public Object v;
    public Object s;
}
