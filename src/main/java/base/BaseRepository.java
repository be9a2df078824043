package base;

import scheduling.SchedulerProvider;

/**
 * Base of the repositories: holds the scheduler provider their work subscribes on.
 */
public abstract class BaseRepository {

    public final SchedulerProvider schedulers;

    public BaseRepository(SchedulerProvider schedulers) {
        this.schedulers = schedulers;
    }
}
