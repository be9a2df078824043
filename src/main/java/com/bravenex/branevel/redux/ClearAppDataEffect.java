package com.bravenex.branevel.redux;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import logging.ErrorLogger;

import kotlin.jvm.functions.Function2;

/**
 * Deletes the app's data for AppBaseActionDefault (the app reset): every stored setting but the
 * accepted GDPR note, and every table of the database. Emits nothing; a failure is only logged.
 */
public final class ClearAppDataEffect implements kotlin.reflect.e_2, Function2<Object, Object, Object> {
    public final SettingsRepository useCase;

    public ClearAppDataEffect(SettingsRepository useCase) {
        this.useCase = useCase;
    }

    @Override
    public Object invoke(Object actions, Object state) {
        return ((Observable<?>) actions).filter(action -> action == AppBaseActionDefault.instance).flatMap(action ->
                Completable.fromAction(new ClearPreferencesTask(useCase))
                        .subscribeOn(Schedulers.io())
                        .doOnError(error -> ErrorLogger.logException())
                        .onErrorComplete()
                        .<Action>toObservable());
    }
}
