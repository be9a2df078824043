package com.bravenex.branevel.redux;

import io.reactivex.Observable;

import logging.ErrorLogger;

import kotlin.jvm.functions.Function2;

/**
 * Ends the session with the central on every logout (ClearSelectionAction, AppBaseAction.Logout).
 * Emits nothing; a failure is only logged.
 */
public final class LogoutEffect implements kotlin.reflect.e_2, Function2<Object, Object, Object> {
    public final SettingsRepository useCase;

    public LogoutEffect(SettingsRepository useCase) {
        this.useCase = useCase;
    }

    @Override
    public Object invoke(Object actions, Object state) {
        return ((Observable<?>) actions).ofType(ClearSelectionAction.class).flatMap(action ->
                useCase.loxxCentralUseCase.logout()
                        .doOnError(error -> ErrorLogger.logException())
                        .onErrorComplete()
                        .<Action>toObservable());
    }
}
