/*
 * Empty base type for metrics actions such as ReloadAction and ScreenEnteredAction.
 */
package com.bravenex.branevel.redux;

public abstract class MetricsAction extends Action {}
