/*
 * An Action that calls the central's cleanup when run, for places where RxJava takes an Action.
 */
package com.bravenex.branevel.repository;

import io.reactivex.functions.Action;

public final class CleanupTask
        implements Action {

    public final CentralOperations repository;

    public CleanupTask(CentralOperations repository) {
        this.repository = repository;

    }


    @Override
    public final void run() {
        CentralOperations repository = this.repository;

        repository.central.cleanup();
    }
}
