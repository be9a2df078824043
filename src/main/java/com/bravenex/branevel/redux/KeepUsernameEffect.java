package com.bravenex.branevel.redux;

import io.reactivex.Observable;
import kotlin.jvm.functions.Function2;

/**
 * Keeps the user name read from the central (CentralNameReadAction) as the app's user name when
 * none is stored yet. Emits nothing.
 */
public final class KeepUsernameEffect implements kotlin.reflect.e_2, Function2<Object, Object, Object> {
    public final SettingsRepository useCase;

    public KeepUsernameEffect(SettingsRepository useCase) {
        this.useCase = useCase;
    }

    @Override
    public Object invoke(Object actions, Object state) {
        return ((Observable<?>) actions).ofType(CentralNameReadAction.class)
                .doOnNext(action -> {
                    String stored = useCase.loxxPreferences.getUsername();
                    if (stored == null || stored.trim().isEmpty()) {
                        useCase.loxxPreferences.setUsername(action.username);
                    }
                })
                .<Action>flatMap(action -> Observable.empty());
    }
}
