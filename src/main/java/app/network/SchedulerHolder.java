/*
 * Holds one computation scheduler and one default CommandFactory, both created once when the class
 * loads.
 */
package app.network;

import io.reactivex.Scheduler;

import io.reactivex.schedulers.Schedulers;

public final class SchedulerHolder {
    public static final SchedulerHolder INSTANCE = new SchedulerHolder();
    public static final Scheduler COMPUTATION;
    public static final CommandFactory DEFAULT_FACTORY;

    static {
        Scheduler computation = Schedulers.computation();
        COMPUTATION = computation;
        DEFAULT_FACTORY = new CommandFactory();
    }
}
