package com.bravenex.branevel.manager;

import java.util.concurrent.Callable;

/**
 * Class used for getting the camera list from callable.
 */
public final class CameraListCallable implements Callable<Object> {

    public final CameraTunnelManager manager;

    public CameraListCallable(CameraTunnelManager cameraTunnelManager) {
        this.manager = cameraTunnelManager;
    }

    /**
     * Returns the manager's own list rather than a snapshot, so tunnels requested later also show
     * up in it.
     */
    public final Object call() {
        return manager.cameras;
    }
}
