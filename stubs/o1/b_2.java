package o1;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/** Minified name of RxJava's Schedulers, for the one scheduler the stores read (b = computation). */
public final class b_2 {
    private b_2() {
    }

    public static final Scheduler b = Schedulers.computation();
}
