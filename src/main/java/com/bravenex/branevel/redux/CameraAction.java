/*
 * Empty base type that groups camera actions such as SnapshotAction and DismissAction.
 */
package com.bravenex.branevel.redux;

public abstract class CameraAction extends Action {}
