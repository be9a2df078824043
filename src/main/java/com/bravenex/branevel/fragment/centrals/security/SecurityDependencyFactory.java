/*
 * Builds a SecurityUseCase from eight injected providers, asking each one once per get() call in a
 * fixed order. Every call returns a new use case, so whether the underlying repositories, use
 * cases, preferences and managers are shared depends on how their own providers are scoped.
 */
package com.bravenex.branevel.fragment.centrals.security;

import com.bravenex.branevel.preference.EncryptedPreferences;
import com.bravenex.branevel.repository.CentralRepository;
import com.bravenex.branevel.repository.CentralStateRepository;
import com.bravenex.branevel.usecase.LoxxCentralUseCase;
import com.bravenex.branevel.usecase.UsageHistoryHolder;
import com.bravenex.branevel.manager.SoundManager;
import com.bravenex.branevel.manager.VibratorHolder;

import analytics.AnalyticsManager;

import javax.inject.Provider;

public final class SecurityDependencyFactory implements Provider {
    /**
     * Positions match SecurityUseCase's constructor: two repositories, two use-case-level objects,
     * the encrypted preferences, then the sound, vibrator and analytics managers.
     */
    public final Provider firstRepositoryProvider;
    public final Provider secondRepositoryProvider;
    public final Provider useCaseProvider;
    public final Provider secondUseCaseProvider;
    public final Provider preferenceProvider;
    public final Provider managerProvider;
    public final Provider secondManagerProvider;
    public final Provider thirdManagerProvider;

    /**
     * Stores the providers without calling them, so no dependency is created until get() runs.
     */
    public SecurityDependencyFactory(Provider firstRepositoryProvider, Provider secondRepositoryProvider, Provider useCaseProvider, Provider secondUseCaseProvider, Provider preferenceProvider, Provider managerProvider, Provider secondManagerProvider, Provider thirdManagerProvider) {
        this.firstRepositoryProvider = firstRepositoryProvider;
        this.secondRepositoryProvider = secondRepositoryProvider;
        this.useCaseProvider = useCaseProvider;
        this.secondUseCaseProvider = secondUseCaseProvider;
        this.preferenceProvider = preferenceProvider;
        this.managerProvider = managerProvider;
        this.secondManagerProvider = secondManagerProvider;
        this.thirdManagerProvider = thirdManagerProvider;
    }

    @Override
    public final Object get() {
        // The providers are raw, so each result is cast; a provider returning the wrong type
        // throws ClassCastException here, before any later provider is asked.
        CentralRepository firstRepository = (CentralRepository) firstRepositoryProvider.get();
        CentralStateRepository secondRepository = (CentralStateRepository) secondRepositoryProvider.get();
        LoxxCentralUseCase useCase = (LoxxCentralUseCase) useCaseProvider.get();
        UsageHistoryHolder usageHistory = (UsageHistoryHolder) secondUseCaseProvider.get();
        EncryptedPreferences preferences = (EncryptedPreferences) preferenceProvider.get();
        SoundManager sound = (SoundManager) managerProvider.get();
        VibratorHolder vibrator = (VibratorHolder) secondManagerProvider.get();
        AnalyticsManager analytics = (AnalyticsManager) thirdManagerProvider.get();
        // A new SecurityUseCase is created on each call; nothing here keeps or reuses it.
        return new SecurityUseCase(firstRepository, secondRepository, useCase, usageHistory, preferences, sound, vibrator, analytics);
    }
}
