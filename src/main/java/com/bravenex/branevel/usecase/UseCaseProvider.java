package com.bravenex.branevel.usecase;

import com.bravenex.branevel.repository.CameraListHolder;
import com.bravenex.branevel.repository.CentralOperations;
import com.bravenex.branevel.repository.RepositoryMarker;

/**
 * Builds a new LoxxCentralUseCase on every get() and keeps no instance.
 */
public final class UseCaseProvider implements inject.Provider {
    public final inject.Provider userRepoProvider;
    public final inject.Provider historyRepoProvider;
    public final inject.Provider managerProvider;
    public final inject.Provider lockRepoProvider;
    public final inject.Provider cacheProvider;
    public final inject.Provider loggingProvider;

    /**
     * The providers are matched by position, not by field name. In order they must yield
     * CentralOperations, RepositoryMarker, CameraTunnelManager, CameraListHolder,
     * CentralRepository and AnalyticsManager.
     */
    public UseCaseProvider(inject.Provider provider, inject.Provider provider2, inject.Provider provider3, inject.Provider provider4, inject.Provider provider5, inject.Provider provider6) {
        this.userRepoProvider = provider;
        this.historyRepoProvider = provider2;
        this.managerProvider = provider3;
        this.lockRepoProvider = provider4;
        this.cacheProvider = provider5;
        this.loggingProvider = provider6;
    }

    @Override
    public final Object get() {
        return new LoxxCentralUseCase((CentralOperations) this.userRepoProvider.get(), (RepositoryMarker) this.historyRepoProvider.get(), (com.bravenex.branevel.manager.CameraTunnelManager) this.managerProvider.get(), (CameraListHolder) this.lockRepoProvider.get(), (com.bravenex.branevel.repository.CentralRepository) this.cacheProvider.get(), (analytics.AnalyticsManager) this.loggingProvider.get());
    }
}
