/*
 * Abstract stateless Action subtype, extended here by the PIN, auto-login and toggle settings
 * classes.
 */
package com.bravenex.branevel.redux;

public abstract class SettingsAction extends Action {

    public SettingsAction() {

    }
}
