package kc;

import java.util.concurrent.Executor;

/**
 * Minified name of an R8-merged continuation of Firebase Crashlytics (Firebase is not served
 * here): the task it continues from, the executor it runs on and its kind.
 */
public final class i_2 {

    public final Object owner;
    public final Executor executor;
    public final int kind;

    public i_2(Object owner, Executor executor, int kind) {
        this.owner = owner;
        this.executor = executor;
        this.kind = kind;
    }
}
