/*
 * Singleton action that makes a non-empty current password VALID in the reducer.
 */
package com.bravenex.branevel.fragment.changepin;

public final class CurrentPasswordNext extends ChangePasswordAction {

    public static final CurrentPasswordNext INSTANCE = new CurrentPasswordNext();

}
