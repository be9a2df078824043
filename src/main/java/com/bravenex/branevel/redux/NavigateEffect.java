package com.bravenex.branevel.redux;

import androidx.navigation.NavController;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import kotlin.jvm.functions.Function2;

/**
 * Navigates along the directions of every NavigateAction, on the main thread, with the controller
 * the running MainActivity has put in the session. Emits nothing.
 */
public final class NavigateEffect implements kotlin.reflect.e_2, Function2<Object, Object, Object> {
    public final SettingsRepository useCase;

    public NavigateEffect(SettingsRepository useCase) {
        this.useCase = useCase;
    }

    @Override
    public Object invoke(Object actions, Object state) {
        return ((Observable<?>) actions).ofType(NavigateAction.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(action -> {
                    NavController controller = useCase.navigator.getNavController();
                    if (controller != null) {
                        controller.navigate(action.navDirections);
                    }
                })
                .<Action>flatMap(action -> Observable.empty());
    }
}
