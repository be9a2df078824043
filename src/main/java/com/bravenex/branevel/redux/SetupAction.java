/*
 * Abstract Action subtype that PhotoPicked, PrefChanged and SaveAndSkipAppPin extend; it declares
 * no members.
 */
package com.bravenex.branevel.redux;

public abstract class SetupAction extends Action {
}
