/*
 * Builds the login screen's reducer and its effect list on BaseFeature. reduce maps each
 * LoginAction to a new LoginState by copying the old state and replacing only the field the action
 * concerns, validating typed text on the way. The click action leaves the state as it is. The one
 * effect, created in the constructor with this feature passed in, is what getEffects exposes.
 */
package com.bravenex.branevel.fragment.login;

import com.bravenex.branevel.base.BaseFeature;
import com.bravenex.branevel.dto.InputInfo;
import com.bravenex.branevel.dto.InputState;
import com.bravenex.branevel.redux.AppStore;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;

public final class LoginFeature extends BaseFeature<LoginState, LoginAction> {
    public final kotlin.jvm.functions.Function2 clickEffect;
    public final AppStore store;

    public LoginFeature(final AppStore store) {
        Intrinsics.checkNotNullParameter(store, "store");
        this.store = store;
        // Created once, so each getEffects call returns a new one-element list that holds the same
        // effect object.
        this.clickEffect = new LoxxLoginFeatureClickEffect(this);
    }

    @Override
    public final List getEffects() {
        return CollectionsKt.listOf(this.clickEffect);
    }

    @Override
    public final LoginState reduce(final LoginState state, final LoginAction action) {
        LoginState loginState = (LoginState) state;
        final LoginAction loginAction = (LoginAction) action;
        Intrinsics.checkNotNullParameter(loginState, "state");
        Intrinsics.checkNotNullParameter(loginAction, "action");
        // Validity flag, where 1 means valid; only one branch runs per call, so a value never
        // carries over from another input.
        int valid = 1;
        boolean notEmpty;
        boolean isAdministrator;

        if (loginAction instanceof UsernameEnteredAction) {
            final String username = ((UsernameEnteredAction) loginAction).username;

                // An empty name is invalid without reaching the name check: "" gives INVALID,
                // while "bob" gives VALID.
                if (username.length() > 0) {
                    notEmpty = true;
                } else {
                    notEmpty = false;
                }
                if (notEmpty) {
                    // The comparison ignores case, so "Administrator" is rejected too;
                    // toLowerCase() uses the root locale.
                    final String lowerCase = username.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase()");

                        isAdministrator = Intrinsics.areEqual(lowerCase, "administrator");

                    // the administrator account is not accepted as a login name
                    if (isAdministrator) {
                        valid = 0;
                    }
                } else {
                    valid = 0;
                }
            // Mask 13 (1+4+8) keeps the central entity, the password and the remember flag, and
            // replaces only the username.
            final LoginState newState = LoginState.copy$default(loginState,
                    new InputInfo(username, valid != 0 ? InputState.VALID : InputState.INVALID), null, false, 13);
            return newState;
        }
        if (loginAction instanceof PasswordEnteredAction) {
            final String password = ((PasswordEnteredAction) loginAction).password;

                // Only emptiness is checked, so any non-empty password, even a single space, is
                // VALID.
                if (password.length() <= 0) {
                    valid = 0;
                }
            // Mask 11 (1+2+8) keeps the central entity, the username and the remember flag.
            final LoginState newState2 = LoginState.copy$default(loginState, null,
                    new InputInfo(password, valid != 0 ? InputState.VALID : InputState.INVALID), false, 11);
            return newState2;
        }
        // A click changes no state here; any reaction to it has to come from the effects returned
        // by getEffects.
        if (Intrinsics.areEqual(loginAction, LoginClickedAction.INSTANCE)) {
            return loginState;
        }
        if (loginAction instanceof RememberPasswordAction) {

                // Mask 7 (1+2+4) keeps everything except the remember flag, which takes the
                // checkbox value.
                final LoginState newState3 = LoginState.copy$default(loginState, null, null,
                        ((RememberPasswordAction) loginAction).checked, 7);
                return newState3;
        }

            // Any LoginAction subclass not handled above arrives here, so a new action type needs
            // its own branch or reduce throws.
            if (!Intrinsics.areEqual(loginAction, ClearFieldsAction.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }
            // Mask 9 (1+8) keeps the central entity and the remember flag, so the false passed in
            // is ignored; both inputs become fresh InputInfo objects.
            return LoginState.copy$default(loginState,
                    new InputInfo(),
                    new InputInfo(),
                    false, 9);
    }
}
