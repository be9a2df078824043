package k6;

import android.content.Context;

import com.google.firebase.crashlytics.internal.common.i_2;
import com.google.firebase.crashlytics.internal.common.o_2;

/**
 * Stand-in for FirebaseCrashlytics (Firebase is not on the class path here), under its minified
 * name: its controller (a) with the data-collection state (a.b) that App sets from the crash-report
 * preference. Nothing is reported.
 */
public final class d_2 {
    public final i_2 a = new i_2();

    public d_2(d6.g_2 app) {
        o_2 arbiter = new o_2();
        arbiter.e = app;
        arbiter.d = app.a.getSharedPreferences("com.google.firebase.crashlytics", Context.MODE_PRIVATE);
        a.b = arbiter;
    }
}
