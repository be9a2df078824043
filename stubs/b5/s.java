package b5;

/**
 * Minified name of Play services' Task, which is not on the class path here; R8-merged project
 * code (app.database.TaskDispatcher) returns it. This one is a finished task holding its result.
 */
public class s {

    public final Object result;

    public s(Object result) {
        this.result = result;
    }
}
