/*
 * Singleton action after which the password reducer clears showProgressDialog.
 */
package com.bravenex.branevel.fragment.changepin;

public final class ProgressDismissed extends ChangePasswordAction {

    public static final ProgressDismissed INSTANCE = new ProgressDismissed();

}
