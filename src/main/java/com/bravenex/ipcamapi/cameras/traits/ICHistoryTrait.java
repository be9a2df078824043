/*
 * Empty marker interface for history capability; it declares no methods.
 */
package com.bravenex.ipcamapi.cameras.traits;

public interface ICHistoryTrait {
}
