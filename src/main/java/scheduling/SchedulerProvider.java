package scheduling;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Gives the schedulers the camera library runs its work on: the default and primary ones for
 * camera requests, the secondary one for delivering results.
 */
public interface SchedulerProvider {
    /** The scheduler of createDefault(), for code that has no provider at hand. */
    Scheduler DEFAULT = Schedulers.io();

    /** The main thread, where results reach the screens. */
    static Scheduler main() {
        return AndroidSchedulers.mainThread();
    }

    Scheduler createDefault();

    Scheduler createPrimary();

    Scheduler createSecondary();
}
