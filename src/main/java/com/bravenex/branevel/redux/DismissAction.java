/*
 * Camera action with no data, used through its single shared INSTANCE.
 */
package com.bravenex.branevel.redux;

public final class DismissAction extends CameraAction {
    public static final DismissAction INSTANCE = new DismissAction();
}
