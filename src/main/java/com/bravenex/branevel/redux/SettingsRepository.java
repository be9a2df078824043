/*
 * Holds the services that its effects need and hands out the effect list. Each effect is built
 * with this repository. The effects and this package's callables reach the session, preferences,
 * central use case, central repository, database and error mapper through its public final fields.
 * The fields are set once in the constructor and never change.
 */
package com.bravenex.branevel.redux;

import com.bravenex.branevel.base.Repository;
import com.bravenex.branevel.database.LoxxDatabase;
import com.bravenex.branevel.preference.EncryptedPreferences;
import com.bravenex.branevel.repository.CentralRepository;
import com.bravenex.branevel.usecase.LoxxCentralUseCase;
import com.bravenex.branevel.util.LoginErrorMapper;
import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import session.LoxxSession;

public final class SettingsRepository implements Repository {
    public final LoxxSession navigator;
    public final EncryptedPreferences loxxPreferences;
    public final SettingsStateBuilder stateInitializer;
    public final LoxxCentralUseCase loxxCentralUseCase;
    /**
     * Declared as CentralRepository, but UpdateUserCallable casts it to CentralRepositoryImpl, so
     * any other implementation makes that call throw.
     */
    public final CentralRepository centralRepository;
    public final LoxxDatabase loxxDatabase;
    public final LoginErrorMapper loxxExceptionParser;

    public SettingsRepository(LoxxSession navigator, EncryptedPreferences loxxPreferences, SettingsStateBuilder stateInitializer,
            LoxxCentralUseCase loxxCentralUseCase, CentralRepository centralRepository,
            LoxxDatabase loxxDatabase, LoginErrorMapper loxxExceptionParser) {
        // All seven dependencies are rejected if null, so effects may read any field without a
        // check.
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        Intrinsics.checkNotNullParameter(loxxPreferences, "loxxPreferences");
        Intrinsics.checkNotNullParameter(stateInitializer, "stateInitializer");
        Intrinsics.checkNotNullParameter(loxxCentralUseCase, "loxxCentralUseCase");
        Intrinsics.checkNotNullParameter(centralRepository, "centralRepository");
        Intrinsics.checkNotNullParameter(loxxDatabase, "loxxDatabase");
        Intrinsics.checkNotNullParameter(loxxExceptionParser, "loxxExceptionParser");
        this.navigator = navigator;
        this.loxxPreferences = loxxPreferences;
        this.stateInitializer = stateInitializer;
        this.loxxCentralUseCase = loxxCentralUseCase;
        this.centralRepository = centralRepository;
        this.loxxDatabase = loxxDatabase;
        this.loxxExceptionParser = loxxExceptionParser;
    }

    @Override
    public final List getEffects() {
        // Builds a new list of seven new effect objects on every call, so callers get fresh
        // instances rather than shared ones.
        return CollectionsKt.listOf(new kotlin.reflect.e_2[]{new LoginEffect(this),
                new LoadCentralDataEffect(this), new LogoutEffect(this),
                new NavigateEffect(this), new NavigateBackEffect(this),
                new ClearAppDataEffect(this), new KeepUsernameEffect(this)});
    }
}
