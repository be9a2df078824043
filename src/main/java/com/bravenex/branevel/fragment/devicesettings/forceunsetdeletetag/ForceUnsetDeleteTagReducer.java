/*
 * Holds the state transitions and side effects of the force-unset/delete-tag screen. The static
 * reduce maps a GlobalState and a ConnectionAction to a new GlobalState, replacing only
 * forceUnsetDeleteTagState. InitializeData seeds config and username, UsernameEntered and
 * PasswordEntered validate input, PasswordActionDefault resets to an empty DELETE_TAG state, and
 * ButtonClicked returns the state unchanged. The instance keeps the context, use case and error
 * mapper that connectCentral needs to build the action stream for an operation on a central.
 * getEffects exposes one effect bound to this instance.
 */
package com.bravenex.branevel.fragment.devicesettings.forceunsetdeletetag;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import com.bravenex.branevel.R;
import com.bravenex.branevel.base.Repository;
import com.bravenex.branevel.dto.DialogMessageData;
import com.bravenex.branevel.dto.ForceUnsetDeleteTagConfig;
import com.bravenex.branevel.dto.InputInfo;
import com.bravenex.branevel.dto.InputState;
import com.bravenex.branevel.fragment.autologin.CallbackAdapter;
import com.bravenex.branevel.redux.ButtonClicked;
import com.bravenex.branevel.redux.BackAction;
import com.bravenex.branevel.redux.DialogAction;
import com.bravenex.branevel.redux.DialogMessageAction;
import com.bravenex.branevel.redux.GlobalState;
import com.bravenex.branevel.redux.InitializeData;
import com.bravenex.branevel.redux.PasswordActionDefault;
import com.bravenex.branevel.redux.PasswordEntered;
import com.bravenex.branevel.redux.UsernameEntered;
import com.bravenex.branevel.redux.ShowLoginPrompt;
import com.bravenex.branevel.redux.ConnectionAction;
import com.bravenex.branevel.usecase.LoxxCentralUseCase;
import com.bravenex.branevel.util.LoginErrorMapper;
import kotlin.collections.CollectionsKt;
import com.branevel.api.dto.CentralInfo;

import io.reactivex.Completable;
import io.reactivex.Observable;


import java.util.List;

import kotlin.NoWhenBranchMatchedException;

/**
 * reduce is static and reads no instance fields; only connectCentral and getEffects use the
 * injected collaborators.
 */
public final class ForceUnsetDeleteTagReducer implements Repository {
    public final Context context;
    public final LoxxCentralUseCase useCase;
    public final LoginErrorMapper exceptionParser;

    public ForceUnsetDeleteTagReducer(LoxxCentralUseCase loxxCentralUseCase, Context context, LoginErrorMapper loginErrorMapper) {
        Intrinsics.checkNotNullParameter(loxxCentralUseCase, "loxxUseCase");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(loginErrorMapper, "loxxExceptionParser");
        this.useCase = loxxCentralUseCase;
        this.context = context;
        this.exceptionParser = loginErrorMapper;
    }

    // Shows a connecting message, runs the given action on the central, then reports success or maps the error.
    public static final Observable connectCentral(ForceUnsetDeleteTagReducer forceUnsetDeleteTagReducer, CentralInfo centralInfo, kotlin.jvm.functions.Function2 effectFunction, int i, int i4) {
        // Both messages are resolved when the stream is built, not when it runs, so i and i4 must
        // be valid string resource ids.
        String string = forceUnsetDeleteTagReducer.context.getString(i);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(successMessageId)");
        String string2 = forceUnsetDeleteTagReducer.context.getString(i4);
        Intrinsics.checkNotNullExpressionValue(string2, "context.getString(errorMessageId)");
        DialogMessageData.ResourceMessageData resourceMessageData = new DialogMessageData.ResourceMessageData(R.string.centrals_connecting);
        // Emits the connecting message first, then subscribes to the Completable that
        // effectFunction returns for the use case and central. Only after it completes does the
        // stream emit BackAction and then a success DialogAction. On error the stream stops after
        // the connecting message.
        Observable progress = Observable.concat(Observable.just(new DialogMessageAction(resourceMessageData)), ((Completable) effectFunction.invoke(forceUnsetDeleteTagReducer.useCase, centralInfo)).andThen(Observable.just(new BackAction(), new DialogAction(new DialogMessageData.StringMessageData(string), null, null, 6))));
        // The mapper receives the resolved error text, so an error is turned into an action
        // carrying that message rather than a stack trace.
        CallbackAdapter callbackAdapter = new CallbackAdapter(9, new ApplyLoxxActionFunction(forceUnsetDeleteTagReducer, string2));
        // onErrorReturn replaces an error with one item and completes, so ShowLoginPrompt follows
        // on both the success and the error path unless the mapper itself throws.
        return progress.onErrorReturn(callbackAdapter).concatWith(Observable.just(ShowLoginPrompt.instance));
    }

    public static GlobalState reduce(final GlobalState globalState, ConnectionAction upgradesAction) {
        Intrinsics.checkNotNullParameter(globalState, "state");
        Intrinsics.checkNotNullParameter(upgradesAction, "action");
        ForceUnsetDeleteTagState forceUnsetDeleteTagState = globalState.forceUnsetDeleteTagState;
        if (upgradesAction instanceof InitializeData) {
            InitializeData initializeData = (InitializeData) upgradesAction;
            String username = initializeData.central.getUsername();
            // A null stored username becomes an empty string, and it is marked VALID even when
            // empty, unlike UsernameEntered below.
            InputInfo inputInfo = new InputInfo(username == null ? "" : username, InputState.VALID);
            // 134201343 is 2^27 - 1 with bit 14 cleared, so every GlobalState field is copied
            // except the fifteenth argument. The inner mask 4 keeps the old password and replaces
            // config and username.
            return GlobalState.copy$default(globalState, null, null, null, null, null, null, null, null, false, null, null, null, null, null, ForceUnsetDeleteTagState.copy$default(forceUnsetDeleteTagState, initializeData.config, inputInfo, null, 4), false, false, false, null, null, null, null, null, null, null, false, false, 134201343);
        }
        if (upgradesAction instanceof PasswordEntered) {
            String password = ((PasswordEntered) upgradesAction).password;
            // An empty password is INVALID and any non-empty one is VALID; for example "a" gives
            // VALID.
            InputInfo inputInfo = new InputInfo(password, password.length() == 0 ? InputState.INVALID : InputState.VALID);
            // Mask 3 keeps config and username and replaces only the password.
            return GlobalState.copy$default(globalState, null, null, null, null, null, null, null, null, false, null, null, null, null, null, ForceUnsetDeleteTagState.copy$default(forceUnsetDeleteTagState, null, null, inputInfo, 3), false, false, false, null, null, null, null, null, null, null, false, false, 134201343);
        }
        if (upgradesAction instanceof UsernameEntered) {
            String username = ((UsernameEntered) upgradesAction).username;
            InputInfo inputInfo = new InputInfo(username, username.length() == 0 ? InputState.INVALID : InputState.VALID);
            // Mask 5 keeps config and password and replaces only the username.
            return GlobalState.copy$default(globalState, null, null, null, null, null, null, null, null, false, null, null, null, null, null, ForceUnsetDeleteTagState.copy$default(forceUnsetDeleteTagState, null, inputInfo, null, 5), false, false, false, null, null, null, null, null, null, null, false, false, 134201343);
        }
        if (upgradesAction instanceof ButtonClicked) {
            return globalState;
        }
        // Every other action type throws, so a new ConnectionAction reaching this reducer
        // needs its own branch.
        if (!Intrinsics.areEqual(upgradesAction, PasswordActionDefault.instance)) {
            throw new NoWhenBranchMatchedException();
        }
        // Builds a fresh state rather than copying, so any entered username and password are
        // discarded.
        return GlobalState.copy$default(globalState, null, null, null, null, null, null, null, null, false, null, null, null, null, null, new ForceUnsetDeleteTagState(ForceUnsetDeleteTagConfig.DELETE_TAG), false, false, false, null, null, null, null, null, null, null, false, false, 134201343);
    }

    @Override // com.bravenex.branevel.base.Repository
    public final List getEffects() {
        return CollectionsKt.listOf(new GetEffectsFunction(this));
    }
}
