/*
 * Camera action with no data, used through its single shared INSTANCE.
 */
package com.bravenex.branevel.redux;

public final class CameraListAction extends CameraAction {
    public static final CameraListAction INSTANCE = new CameraListAction();
}
