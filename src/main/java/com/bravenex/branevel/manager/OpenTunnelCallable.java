package com.bravenex.branevel.manager;

import b5.j_2;

import com.bravenex.branevel.database.entity.CameraEntity;

import java.util.concurrent.Callable;

/**
 * Used to get tunnel for the specific camera.
 */
public final class OpenTunnelCallable implements Callable<Object> {

    public final CameraTunnelManager manager;
    public final String identifier;
    public final CameraEntity camera;


    /**
     * Parameter order differs from field order: camera comes first and identifier last.
     */
    public OpenTunnelCallable(CameraEntity cameraEntity, CameraTunnelManager cameraTunnelManager, String identifier) {
        this.manager = cameraTunnelManager;
        this.identifier = identifier;
        this.camera = cameraEntity;
    }

    public final Object call() {
        CameraTunnelManager manager = this.manager;
        j_2.m(manager, "this$0");
        String identifier = this.identifier;
        j_2.m(identifier, "$identifier");
        CameraEntity camera = this.camera;
        j_2.m(camera, "$camera");
        // Uses the camera's internal RTSP port, not its HTTP port. The central identifier is
        // passed through unchanged.
        return manager.central.openTunnel(identifier, 0, camera.getInternalAddress(), camera.getInternalRtspPort());
    }
}
