/*
 * Immutable state of the password-change screen: three PasswordInfo inputs, the CentralWithUser
 * entity they belong to, and a progress-dialog flag. Reducers never change it in place. They
 * derive successors through copy, passing a bit mask that says which fields come from the old
 * state.
 */
package com.bravenex.branevel.fragment.changepin;

import com.bravenex.branevel.database.entity.CentralWithUser;

import kotlin.jvm.internal.Intrinsics;

public final class ChangePasswordState {

    public final PasswordInfo currentPassword;

    public final PasswordInfo newPassword;

    public final PasswordInfo newReenteredPassword;

    /**
     * Required: the constructor rejects null, and copy can only take it from the old state.
     */
    public final CentralWithUser centralEntity;

    public final boolean showProgressDialog;

    /**
     * Only centralEntity is null-checked here; the three PasswordInfo values are checked in copy,
     * and hashCode dereferences them.
     */
    public ChangePasswordState(PasswordInfo currentPassword, PasswordInfo newPassword, PasswordInfo newReenteredPassword, CentralWithUser centralWithUser, boolean showProgressDialog) {
        Intrinsics.checkNotNullParameter(centralWithUser, "centralEntity");
        this.currentPassword = currentPassword;
        this.newPassword = newPassword;
        this.newReenteredPassword = newReenteredPassword;
        this.centralEntity = centralWithUser;
        this.showProgressDialog = showProgressDialog;
    }

    @Override
    public final String toString() {
        return "ChangePasswordState(currentPassword=" + currentPassword + ", newPassword=" + newPassword + ", newReenteredPassword=" + newReenteredPassword + ", centralEntity=" + centralEntity + ", showProgressDialog=" + showProgressDialog + ')';
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChangePasswordState)) {
            return false;
        }
        ChangePasswordState changePasswordState = (ChangePasswordState) other;
        if (!Intrinsics.areEqual(currentPassword, changePasswordState.currentPassword)) {
            return false;
        }
        if (!Intrinsics.areEqual(newPassword, changePasswordState.newPassword)) {
            return false;
        }
        if (!Intrinsics.areEqual(newReenteredPassword, changePasswordState.newReenteredPassword)) {
            return false;
        }
        if (!Intrinsics.areEqual(centralEntity, changePasswordState.centralEntity)) {
            return false;
        }
        if (showProgressDialog != changePasswordState.showProgressDialog) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination in field order, with the boolean folded in as 1 or 0,
        // consistent with equals.
        int result = currentPassword.hashCode();
        result = result * 31 + newPassword.hashCode();
        result = result * 31 + newReenteredPassword.hashCode();
        result = result * 31 + centralEntity.hashCode();
        result = result * 31 + (showProgressDialog ? 1 : 0);
        return result;
    }

    // Each set bit of the mask keeps the corresponding value of the given state
    public static ChangePasswordState copy(ChangePasswordState changePasswordState, PasswordInfo currentPassword, PasswordInfo newPassword, PasswordInfo newReenteredPassword, boolean showProgressDialog, int mask) {
        // Bits: 1 currentPassword, 2 newPassword, 4 newReenteredPassword, 8 centralEntity, 16
        // showProgressDialog. For example, mask 30 = 0b11110 keeps the fields for 2, 4, 8 and 16
        // and takes currentPassword from the argument, so a new PasswordInfo must be supplied
        // there.
        if ((mask & 1) != 0) {
            currentPassword = changePasswordState.currentPassword;
        }
        if ((mask & 2) != 0) {
            newPassword = changePasswordState.newPassword;
        }
        if ((mask & 4) != 0) {
            newReenteredPassword = changePasswordState.newReenteredPassword;
        }
        // centralEntity has no parameter: with bit 8 clear it becomes null and the check below
        // throws, so callers must set bit 8.
        CentralWithUser centralWithUser = (mask & 8) != 0 ? changePasswordState.centralEntity : null;
        if ((mask & 16) != 0) {
            // With bit 16 set, the boolean argument is ignored; a mask such as 15 is needed to
            // change the flag.
            showProgressDialog = changePasswordState.showProgressDialog;
        }
        // These checks run after the mask is applied, so a null argument fails only when its bit
        // was clear, and the exception names the field.
        Intrinsics.checkNotNullParameter(currentPassword, "currentPassword");
        Intrinsics.checkNotNullParameter(newPassword, "newPassword");
        Intrinsics.checkNotNullParameter(newReenteredPassword, "newReenteredPassword");
        Intrinsics.checkNotNullParameter(centralWithUser, "centralEntity");
        return new ChangePasswordState(currentPassword, newPassword, newReenteredPassword, centralWithUser, showProgressDialog);
    }
}
