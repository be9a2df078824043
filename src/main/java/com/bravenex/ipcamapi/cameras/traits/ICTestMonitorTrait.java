package com.bravenex.ipcamapi.cameras.traits;

/**
 * Information about test monitor.
 */
public interface ICTestMonitorTrait {
}
