/*
 * Empty base type for capability actions such as ModelLoadedAction, MoveAction and ZoomAction.
 */
package com.bravenex.branevel.redux;

public abstract class CapabilityAction extends Action {}
