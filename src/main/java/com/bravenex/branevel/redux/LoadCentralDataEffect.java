package com.bravenex.branevel.redux;

import app.vallelio.model.LoxxUser;

import com.branevel.api.enums.LoxxRights;

import io.reactivex.Observable;
import io.reactivex.Single;

import logging.ErrorLogger;

import kotlin.jvm.functions.Function2;

/**
 * After every LoggedIn, reads the logged-in user from the central and passes on its name
 * (CentralNameReadAction) and whether it may read the logs (LogPermissionUpdated); then reads the
 * alarm state, locks and hotkeys (updateSecurityInfo) and the cameras (updateCameras) from the
 * central into the database, where the security and camera screens observe them. A failed read is
 * only logged.
 */
public final class LoadCentralDataEffect implements kotlin.reflect.e_2, Function2<Object, Object, Object> {
    public final SettingsRepository useCase;

    public LoadCentralDataEffect(SettingsRepository useCase) {
        this.useCase = useCase;
    }

    @Override
    public Object invoke(Object actions, Object state) {
        return ((Observable<?>) actions).ofType(LoggedIn.class).switchMap(action ->
                ((Single<?>) Single.defer(new LoadCentralsCallable(useCase)))
                        .flatMapObservable(result -> {
                            LoxxUser user = (LoxxUser) result;
                            return Observable.<Action>just(
                                    new CentralNameReadAction(user.name),
                                    new LogPermissionUpdated(user.logsPermission != LoxxRights.OFF));
                        })
                        .onErrorResumeNext(error -> {
                            ErrorLogger.logException();
                            return Observable.empty();
                        })
                        .concatWith(useCase.loxxCentralUseCase.updateSecurityInfo()
                                .andThen(useCase.loxxCentralUseCase.updateCameras())
                                .doOnError(error -> ErrorLogger.logException())
                                .onErrorComplete()
                                .<Action>toObservable()));
    }
}
