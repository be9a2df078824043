package b5;

import java.util.concurrent.Executor;

/**
 * Minified name of Play services' Task implementation (not on the class path here), as R8-merged
 * project code reads it: i chains a continuation that runs on the given executor.
 */
public abstract class g_2 extends s {

    public g_2() {
        super(null);
    }

    public abstract s i(Executor executor, Object continuation);
}
