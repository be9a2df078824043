package com.bravenex.branevel.redux;

/**
 * Asked for from the PIN screen when fingerprint login is on but the device cannot authenticate a
 * fingerprint now. Carries nothing.
 */
public final class OpenSettingsAction extends SettingsAction {
}
