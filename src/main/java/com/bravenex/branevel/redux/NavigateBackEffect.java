/*
 * Takes each BackAction from the action stream and calls navigateUp on the controller held by
 * useCase.navigator. observeOn comes before the call so the NavController is used on the main
 * thread. The flatMap to an empty stream lets the effect consume actions without feeding any back
 * to the store.
 */
package com.bravenex.branevel.redux;

import androidx.navigation.NavController;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import kotlin.jvm.functions.Function2;

/**
 * Goes back one screen for every BackAction, on the main thread. Emits nothing.
 */
public final class NavigateBackEffect implements kotlin.reflect.e_2, Function2<Object, Object, Object> {
    public final SettingsRepository useCase;

    public NavigateBackEffect(SettingsRepository useCase) {
        this.useCase = useCase;
    }

    @Override
    public Object invoke(Object actions, Object state) {
        return ((Observable<?>) actions).ofType(BackAction.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(action -> {
                    NavController controller = useCase.navigator.getNavController();
                    // Without a controller the action is dropped silently.
                    if (controller != null) {
                        controller.navigateUp();
                    }
                })
                .<Action>flatMap(action -> Observable.empty());
    }
}
