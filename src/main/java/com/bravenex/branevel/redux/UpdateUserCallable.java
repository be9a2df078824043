/*
 * Callable that passes the given central user to the repository's deleteCentralUser and returns
 * that call's result.
 */
package com.bravenex.branevel.redux;

import com.bravenex.branevel.database.entity.CentralUser;

import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateUserCallable implements Callable {
    public final SettingsRepository useCase;
    /**
     * Checked for null only inside call, not at construction.
     */
    public final CentralUser updatedUser;

    public UpdateUserCallable(SettingsRepository useCase, CentralUser updatedUser) {
        this.useCase = useCase;
        this.updatedUser = updatedUser;
    }

    @Override
    public final Object call() {
        SettingsRepository useCase = this.useCase;
        Intrinsics.checkNotNullParameter(useCase, "this$0");
        CentralUser updatedUser = this.updatedUser;
        Intrinsics.checkNotNullParameter(updatedUser, "$updatedUser");
        // The cast requires the repository to be a CentralRepositoryImpl; otherwise it throws
        // ClassCastException when called.
        return ((com.bravenex.branevel.repository.CentralRepositoryImpl) useCase.centralRepository).deleteCentralUser(updatedUser);
    }
}
