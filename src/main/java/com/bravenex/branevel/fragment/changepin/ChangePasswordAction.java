/*
 * Abstract base that the password-change reducer casts every incoming action to.
 */
package com.bravenex.branevel.fragment.changepin;

public abstract class ChangePasswordAction {
}
