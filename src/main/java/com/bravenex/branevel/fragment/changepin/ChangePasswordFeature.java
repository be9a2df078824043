/*
 * Reducer and effect source for a password-change screen. reduce casts its inputs to
 * ChangePasswordState and ChangePasswordAction, then builds a successor with
 * ChangePasswordState.copy, whose mask picks the fields carried over from the old state. Each
 * typing branch replaces one PasswordInfo and derives its validity from PasswordValidator.
 * ChangePasswordStarted, ProgressDismissed and FailedToChangePassword only set the progress flag.
 * The single effect from getEffects is built with this feature, so it can read the public fields
 * below.
 */
package com.bravenex.branevel.fragment.changepin;

import android.app.Application;

import com.bravenex.branevel.base.BaseFeature;
import com.bravenex.branevel.repository.CentralRepository;
import com.bravenex.branevel.usecase.LoxxCentralUseCase;
import com.bravenex.branevel.util.LoginErrorMapper;

import java.util.Collections;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class ChangePasswordFeature extends BaseFeature {

    public final LoxxCentralUseCase loxxUseCase;

    public final CentralRepository repository;

    /**
     * The only dependency that reduce itself reads; the other four fields are not used in this
     * class.
     */
    public final PasswordValidator passwordValidator;

    public final LoginErrorMapper loxxExceptionParser;

    public final Application application;

    public ChangePasswordFeature(LoxxCentralUseCase loxxUseCase, CentralRepository centralRepository, PasswordValidator passwordValidator, LoginErrorMapper loginErrorMapper, Application application) {
        Intrinsics.checkNotNullParameter(loxxUseCase, "loxxUseCase");
        Intrinsics.checkNotNullParameter(centralRepository, "repository");
        Intrinsics.checkNotNullParameter(passwordValidator, "passwordValidator");
        Intrinsics.checkNotNullParameter(loginErrorMapper, "loxxExceptionParser");
        Intrinsics.checkNotNullParameter(application, "application");
        this.loxxUseCase = loxxUseCase;
        this.repository = centralRepository;
        this.passwordValidator = passwordValidator;
        this.loxxExceptionParser = loginErrorMapper;
        this.application = application;
    }

    @Override
    public final List getEffects() {
        return Collections.singletonList(new ConfirmPasswordEffect(this));
    }

    @Override
    public final Object reduce(Object stateObject, Object actionObject) {
        // Both casts throw ClassCastException on other types, and they run before the null checks.
        ChangePasswordState currentState = (ChangePasswordState) stateObject;
        ChangePasswordAction action = (ChangePasswordAction) actionObject;
        Intrinsics.checkNotNullParameter(currentState, "state");
        Intrinsics.checkNotNullParameter(action, "action");
        ChangePasswordState newState;
        if (action instanceof CurrentPasswordEntered) {
            // Mask 30 (2+4+8+16) keeps every field except currentPassword. The false argument is
            // therefore ignored and the progress flag is preserved. Typing resets the field to
            // DEFAULT.
            newState = ChangePasswordState.copy(currentState, new PasswordInfo(((CurrentPasswordEntered) action).password, PasswordState.DEFAULT), null, null, false, 30);
        } else if (action instanceof NewPasswordEntered) {
            String password = ((NewPasswordEntered) action).password;
            // Empty input stays DEFAULT rather than INVALID, so a cleared field shows no error.
            // Any other text is rated by the pattern check. Mask 29 replaces only newPassword.
            PasswordInfo newPassword = new PasswordInfo(password, !password.isEmpty() ? (passwordValidator.isValid(password) ? PasswordState.VALID : PasswordState.INVALID) : PasswordState.DEFAULT);
            newState = ChangePasswordState.copy(currentState, null, newPassword, null, false, 29);
        } else if (action instanceof NewPasswordReentered) {
            String password = ((NewPasswordReentered) action).password;
            // The confirmation is compared with the new password in the incoming state. For
            // example, "abc1!x" is VALID only if newPassword.value is also "abc1!x" and the
            // pattern accepts it. Mask 27 replaces only newReenteredPassword.
            newState = ChangePasswordState.copy(currentState, null, null, new PasswordInfo(password, !password.isEmpty() ? (passwordValidator.isValid(password) && Intrinsics.areEqual(currentState.newPassword.value, password) ? PasswordState.VALID : PasswordState.INVALID) : PasswordState.DEFAULT), false, 27);
        } else if (Intrinsics.areEqual(action, CurrentPasswordNext.INSTANCE)) {
            PasswordInfo currentPassword = currentState.currentPassword;
            // No comparison with a stored password happens here: any non-empty value becomes
            // VALID, and an empty one stays DEFAULT.
            PasswordInfo validatedPassword = new PasswordInfo(currentPassword.value, !currentPassword.value.isEmpty() ? PasswordState.VALID : PasswordState.DEFAULT);
            newState = ChangePasswordState.copy(currentState, validatedPassword, null, null, false, 30);
        } else if (Intrinsics.areEqual(action, ProgressDismissed.INSTANCE)) {
            // Mask 15 keeps the three passwords and the entity and takes the showProgressDialog
            // that is passed in, here false.
            newState = ChangePasswordState.copy(currentState, null, null, null, false, 15);
        } else if (action instanceof FailedToChangePassword) {
            newState = ChangePasswordState.copy(currentState, null, null, null, false, 15);
        } else {
            // Any action not matched above, other than ChangePasswordStarted, throws
            // NoWhenBranchMatchedException.
            if (!Intrinsics.areEqual(action, ChangePasswordStarted.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }
            newState = ChangePasswordState.copy(currentState, null, null, null, true, 15);
        }
        return newState;
    }
}
