/*
 * Common base of the login actions; LoginFeature.reduce handles each known subclass and throws for
 * any other.
 */
package com.bravenex.branevel.fragment.login;

public abstract class LoginAction {
}
