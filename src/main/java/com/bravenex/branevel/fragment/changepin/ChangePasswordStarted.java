/*
 * Singleton action after which the password reducer sets showProgressDialog to true.
 */
package com.bravenex.branevel.fragment.changepin;

public final class ChangePasswordStarted extends ChangePasswordAction {

    public static final ChangePasswordStarted INSTANCE = new ChangePasswordStarted();

}
