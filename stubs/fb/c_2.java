package fb;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

/** Minified name of RxAndroid's AndroidSchedulers; hands on to it. */
public final class c_2 {
    private c_2() {
    }

    /** mainThread */
    public static Scheduler a() {
        return AndroidSchedulers.mainThread();
    }
}
