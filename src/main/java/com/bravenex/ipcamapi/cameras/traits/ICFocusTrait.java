/*
 * Empty marker interface for focus capability; it declares no methods.
 */
package com.bravenex.ipcamapi.cameras.traits;

public interface ICFocusTrait {
}
