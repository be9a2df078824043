package com.bravenex.branevel.redux;

import com.bravenex.branevel.R;
import com.bravenex.branevel.database.entity.CentralEntity;
import com.bravenex.branevel.database.entity.CentralWithUser;
import com.bravenex.branevel.dto.DialogMessageData;

import io.reactivex.Observable;
import io.reactivex.Single;

import kotlin.jvm.functions.Function2;

/**
 * Logs in to the central of every LoginToCentral, the newest one replacing a login still running.
 * A progress message is shown first when the action asks for it. After a successful login the user
 * is written back when the password is to be kept; LoggedIn then follows with the central as the
 * login left it (with the secret it gave the central, which the login screen saves), or
 * FailedToLogin on an error, and ShowLoginPrompt closes the progress message either way.
 */
public final class LoginEffect implements kotlin.reflect.e_2, Function2<Object, Object, Object> {
    public final SettingsRepository useCase;

    public LoginEffect(SettingsRepository useCase) {
        this.useCase = useCase;
    }

    @Override
    public Object invoke(Object actions, Object state) {
        return ((Observable<?>) actions).ofType(LoginToCentral.class).switchMap(action -> {
            CentralWithUser central = action.centralWithUser;
            Single<Action> login = useCase.loxxCentralUseCase.login(central.toCentralInfo())
                    .flatMap(info -> action.savePassword
                            ? Single.fromCallable(new UpdateUserCallable(useCase, central.getUser()))
                                    .flatMapCompletable(update -> (io.reactivex.CompletableSource) update)
                                    .andThen(Single.just(info))
                            : Single.just(info))
                    .map(info -> (Action) new LoggedIn(new CentralWithUser(new CentralEntity(info), central.getUser())))
                    .onErrorReturn(error -> new FailedToLogin(error, action));
            Observable<Action> result = login.toObservable().concatWith(Observable.just(new ShowLoginPrompt()));
            return action.showProgress
                    ? result.startWith(new DialogMessageAction(new DialogMessageData.ResourceMessageData(R.string.common_wait)))
                    : result;
        });
    }
}
