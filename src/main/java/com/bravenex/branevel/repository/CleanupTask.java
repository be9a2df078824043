package com.bravenex.branevel.repository;

import gb.a_2;

public final class CleanupTask
        implements a_2 {

    public final CentralOperations repository;

    public CleanupTask(CentralOperations repository) {
        this.repository = repository;

    }


    @Override
    public final void run() {
        CentralOperations repository = this.repository;

        // An exception thrown by cleanup is not caught here and reaches whoever runs this task.
        repository.central.cleanup();
    }
}
