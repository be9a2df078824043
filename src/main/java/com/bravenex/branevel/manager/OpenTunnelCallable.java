/*
 * Defers opening a tunnel from a camera's internal address and rtsp port through a manager's
 * central until call() runs, returning whatever openTunnel gives back.
 */
package com.bravenex.branevel.manager;

import kotlin.jvm.internal.Intrinsics;

import com.bravenex.branevel.database.entity.CameraEntity;

import java.util.concurrent.Callable;

/**
 * Used to get tunnel for the specific camera.
 */
public final class OpenTunnelCallable implements Callable<Object> {

    public final CameraTunnelManager manager;
    public final String identifier;
    public final CameraEntity camera;


    public OpenTunnelCallable(CameraEntity cameraEntity, CameraTunnelManager cameraTunnelManager, String identifier) {
        this.manager = cameraTunnelManager;
        this.identifier = identifier;
        this.camera = cameraEntity;
    }

    public final Object call() {
        CameraTunnelManager manager = this.manager;
        Intrinsics.checkNotNullParameter(manager, "this$0");
        String identifier = this.identifier;
        Intrinsics.checkNotNullParameter(identifier, "$identifier");
        CameraEntity camera = this.camera;
        Intrinsics.checkNotNullParameter(camera, "$camera");
        // Unlike openTunnelSingle, no address or port check happens here; it uses the identifier
        // passed in rather than reading the central's state again, and passes 0 as the second
        // argument just as the http tunnel call does.
        return manager.central.openTunnel(identifier, 0, camera.getInternalAddress(), camera.getInternalRtspPort());
    }
}
