package com.bravenex.branevel.fragment.centrals.security;

import com.bravenex.branevel.preference.EncryptedPreferences;
import com.bravenex.branevel.repository.CentralRepository;
import com.bravenex.branevel.repository.RepositoryMarker;
import com.bravenex.branevel.usecase.LoxxCentralUseCase;
import com.bravenex.branevel.usecase.UsageHistoryHolder;
import com.bravenex.branevel.manager.SoundManager;
import com.bravenex.branevel.manager.VibratorHolder;

/**
 * Builds a new SecurityUseCase on every get(). Providers are queried at that moment, not in the
 * constructor, so each call sees whatever they supply then.
 */
public final class SecurityDependencyFactory implements mb.a_2 {
    public final mb.a_2 firstRepositoryProvider;
    public final mb.a_2 secondRepositoryProvider;
    public final mb.a_2 useCaseProvider;
    public final mb.a_2 secondUseCaseProvider;
    public final mb.a_2 preferenceProvider;
    public final mb.a_2 managerProvider;
    public final mb.a_2 secondManagerProvider;
    public final mb.a_2 thirdManagerProvider;

    /**
     * Parameter order must match the casts in get(). A provider in the wrong slot is only caught
     * when get() runs, as a ClassCastException.
     */
    public SecurityDependencyFactory(mb.a_2 firstRepositoryProvider, mb.a_2 secondRepositoryProvider, mb.a_2 useCaseProvider, mb.a_2 secondUseCaseProvider, mb.a_2 preferenceProvider, mb.a_2 managerProvider, mb.a_2 secondManagerProvider, mb.a_2 thirdManagerProvider) {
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
        // Providers are queried in field order, first to eighth. Any side effects of their get()
        // calls happen in that order.
        CentralRepository firstRepository = (CentralRepository) firstRepositoryProvider.get();
        RepositoryMarker secondRepository = (RepositoryMarker) secondRepositoryProvider.get();
        LoxxCentralUseCase useCase = (LoxxCentralUseCase) useCaseProvider.get();
        UsageHistoryHolder usageHistory = (UsageHistoryHolder) secondUseCaseProvider.get();
        EncryptedPreferences preferences = (EncryptedPreferences) preferenceProvider.get();
        SoundManager sound = (SoundManager) managerProvider.get();
        VibratorHolder vibrator = (VibratorHolder) secondManagerProvider.get();
        n1.c_2 analytics = (n1.c_2) thirdManagerProvider.get();
        // Arguments go to SecurityUseCase in the same order the providers were queried.
        return new SecurityUseCase(firstRepository, secondRepository, useCase, usageHistory, preferences, sound, vibrator, analytics);
    }
}
