/*
 * Empty base type for discovery results; CentralAvailable extends it.
 */
package com.bravenex.branevel.fragment.add;

public abstract class DiscoveryState {
}
