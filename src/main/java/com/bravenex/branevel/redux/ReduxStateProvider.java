package com.bravenex.branevel.redux;

import com.bravenex.branevel.database.LoxxDatabase;
import com.bravenex.branevel.preference.EncryptedPreferences;
import com.bravenex.branevel.repository.CentralRepository;
import com.bravenex.branevel.usecase.LoxxCentralUseCase;
import com.bravenex.branevel.util.LoginErrorMapper;

import session.LoxxSession;

// Creates a SettingsRepository from its injected dependencies
public final class ReduxStateProvider implements mb.a_2 {

    public final mb.a_2 sessionProvider;

    public final mb.a_2 preferencesProvider;

    public final mb.a_2 cameraModelsProvider;

    public final mb.a_2 usecaseProvider;

    public final mb.a_2 repositoryProvider;

    public final mb.a_2 databaseProvider;

    public final mb.a_2 utilProvider;

    public ReduxStateProvider(
            mb.a_2 sessionProvider,
            mb.a_2 preferencesProvider,
            mb.a_2 cameraModelsProvider,
            mb.a_2 usecaseProvider,
            mb.a_2 repositoryProvider,
            mb.a_2 databaseProvider,
            mb.a_2 utilProvider
    ) {
        this.sessionProvider = sessionProvider;
        this.preferencesProvider = preferencesProvider;
        this.cameraModelsProvider = cameraModelsProvider;
        this.usecaseProvider = usecaseProvider;
        this.repositoryProvider = repositoryProvider;
        this.databaseProvider = databaseProvider;
        this.utilProvider = utilProvider;
    }

    /**
     * Builds a new SettingsRepository on every call; nothing is cached between calls.
     */
    @Override
    public final Object get() {
        // Arguments are positional and must follow the repository constructor's order. Each cast
        // fails at runtime if a provider yields another type; cameraModelsProvider must yield a
        // SettingsStateBuilder.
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
