package com.google.firebase.crashlytics.internal.common;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * Minified name of Firebase Crashlytics' controller (Firebase is not served here), as R8-merged
 * project code (app.database.TaskDispatcher, app.schema.DeleteAppDataAction) reads it: its report
 * directories (f.v, k.b.b), its data-collection state (b), its worker (d) and the reports task
 * source (o); p is the filter for its report files, a logs a message for the controller.
 */
public class i_2 {

    public static final e_2 p = new e_2();

    public ud.e_2 f;
    public Files k;
    public o_2 b;
    public Worker d;
    public b5.h_2 o;

    public static void a(i_2 controller, String message) {
        android.util.Log.d("FirebaseCrashlytics", message);
    }

    /** The report file store, as k.b.b. */
    public static final class Files {
        public Store b;
    }

    public static final class Store {
        public s6.b_2 b;
    }

    /** The background worker: a its executor, A queues a task on it. */
    public abstract static class Worker {
        public Executor a;

        public abstract b5.s A(Callable task);
    }
}
