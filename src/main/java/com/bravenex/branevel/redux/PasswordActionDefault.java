/*
 * Stateless ConnectionAction subtype exposing one shared instance; it declares no equals of its
 * own.
 */
package com.bravenex.branevel.redux;

public final class PasswordActionDefault extends ConnectionAction {

    public static final PasswordActionDefault instance = new PasswordActionDefault();

}
