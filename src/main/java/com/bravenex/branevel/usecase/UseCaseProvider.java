/*
 * Supplies a LoxxCentralUseCase for injection, building a new one on each get() and caching
 * nothing here. Each of the six injected providers is asked once per get(), in constructor order,
 * and its value is cast to the type the matching use-case parameter needs. The casts, not the
 * field names, show what each provider must supply.
 */
package com.bravenex.branevel.usecase;

import com.bravenex.branevel.repository.CameraListHolder;
import com.bravenex.branevel.repository.CentralOperations;
import com.bravenex.branevel.repository.RepositoryMarker;

public final class UseCaseProvider implements javax.inject.Provider {
    public final javax.inject.Provider userRepoProvider;
    public final javax.inject.Provider historyRepoProvider;
    public final javax.inject.Provider managerProvider;
    public final javax.inject.Provider lockRepoProvider;
    public final javax.inject.Provider cacheProvider;
    public final javax.inject.Provider loggingProvider;

    public UseCaseProvider(javax.inject.Provider provider, javax.inject.Provider provider2, javax.inject.Provider provider3, javax.inject.Provider provider4, javax.inject.Provider provider5, javax.inject.Provider provider6) {
        this.userRepoProvider = provider;
        this.historyRepoProvider = provider2;
        this.managerProvider = provider3;
        this.lockRepoProvider = provider4;
        this.cacheProvider = provider5;
        this.loggingProvider = provider6;
    }

    @Override
    public final Object get() {
        // The casts are positional: the first provider must give CentralOperations, then
        // RepositoryMarker, CameraTunnelManager, CameraListHolder, CentralRepository and
        // AnalyticsManager. Any other type fails here with ClassCastException.
        return new LoxxCentralUseCase((CentralOperations) this.userRepoProvider.get(), (RepositoryMarker) this.historyRepoProvider.get(), (com.bravenex.branevel.manager.CameraTunnelManager) this.managerProvider.get(), (CameraListHolder) this.lockRepoProvider.get(), (com.bravenex.branevel.repository.CentralRepository) this.cacheProvider.get(), (analytics.AnalyticsManager) this.loggingProvider.get());
    }
}
