/*
 * A javax.inject Provider whose get() asks each of seven stored providers for one value, casts it
 * to the matching SettingsRepository constructor parameter, and returns a new SettingsRepository
 * on every call. The providers are held as raw Provider types, so a provider returning an
 * unexpected type surfaces only as a ClassCastException at get().
 */
package com.bravenex.branevel.redux;

import javax.inject.Provider;

import com.bravenex.branevel.database.LoxxDatabase;
import com.bravenex.branevel.preference.EncryptedPreferences;
import com.bravenex.branevel.repository.CentralRepository;
import com.bravenex.branevel.usecase.LoxxCentralUseCase;
import com.bravenex.branevel.util.LoginErrorMapper;

import session.LoxxSession;

// Creates a SettingsRepository from its injected dependencies
public final class ReduxStateProvider implements Provider {

    public final Provider sessionProvider;

    public final Provider preferencesProvider;

    /**
     * Its value is cast to SettingsStateBuilder, the third repository argument.
     */
    public final Provider cameraModelsProvider;

    public final Provider usecaseProvider;

    public final Provider repositoryProvider;

    public final Provider databaseProvider;

    public final Provider utilProvider;

    public ReduxStateProvider(
            Provider sessionProvider,
            Provider preferencesProvider,
            Provider cameraModelsProvider,
            Provider usecaseProvider,
            Provider repositoryProvider,
            Provider databaseProvider,
            Provider utilProvider
    ) {
        // The providers are only stored here, not invoked, so dependencies resolve lazily when
        // get() runs.
        this.sessionProvider = sessionProvider;
        this.preferencesProvider = preferencesProvider;
        this.cameraModelsProvider = cameraModelsProvider;
        this.usecaseProvider = usecaseProvider;
        this.repositoryProvider = repositoryProvider;
        this.databaseProvider = databaseProvider;
        this.utilProvider = utilProvider;
    }

    @Override
    public final Object get() {
        // Argument order must track SettingsRepository's constructor; whether each dependency is
        // fresh or shared per call is up to the provider that supplies it.
        return new SettingsRepository(
                (LoxxSession) sessionProvider.get(),
                (EncryptedPreferences) preferencesProvider.get(),
                (SettingsStateBuilder) cameraModelsProvider.get(),
                (LoxxCentralUseCase) usecaseProvider.get(),
                (CentralRepository) repositoryProvider.get(),
                (LoxxDatabase) databaseProvider.get(),
                (LoginErrorMapper) utilProvider.get()
        );
    }
}
