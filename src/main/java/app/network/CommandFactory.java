/*
 * Supplies RxJava schedulers: the Android main thread as secondary and the io scheduler as primary
 * and default.
 */
package app.network;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import scheduling.SchedulerProvider;

public final class CommandFactory implements SchedulerProvider {
   /**
    * Main-thread scheduler, for work that must touch the UI.
    */
   public final Scheduler createSecondary() {
        return AndroidSchedulers.mainThread();
    }

   /**
    * createDefault gives the same scheduler as this one.
    */
   public final Scheduler createPrimary() {
        return Schedulers.io();
    }

	public final Scheduler createDefault() {
		return Schedulers.io();
	}
}
