package com.bravenex.ipcamapi.cameras.traits;

/**
 * Information about the network.
 */
public interface ICNetworkInfoTrait {
}
