/*
 * Tracks which cameras have had tunnels requested through a central device and builds the RxJava
 * streams that open those tunnels. openTunnels filters incoming entities by identifier against the
 * shared cameras list, appends the new ones to it, then flat-maps each through
 * OpenCameraTunnelFunction and completes when all inner streams finish. openTunnelSingle validates
 * one camera's internal address and ports, reads the central's identifier from its current state,
 * opens a tunnel to the camera's http port and hands the result to HttpTunnelHandler.
 * tunnelInfoToString turns a TunnelInfoResult into a one-line description.
 */
package com.bravenex.branevel.manager;

import kotlin.jvm.internal.Intrinsics;

import com.bravenex.ipcamapi.managers.CameraControllerManager;
import com.bravenex.branevel.database.entity.CameraEntity;
import com.nabto.api.NabtoStatus;
import com.nabto.api.NabtoTunnelState;
import com.nabto.api.TunnelInfoResult;
import com.branevel.api.dto.CentralInfo;
import com.branevel.api.dto.LoxxCentral;

import io.reactivex.Observable;
import io.reactivex.Single;


import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Manager class that opens the tunnels for cameras.
 *
 * @property central central device through which the camera tunnels are opened
 * @property ipCamManager  network controller for camera management
 * @property cameras [CameraEntity]s for which tunnels have been requested
 */
public final class CameraTunnelManager {

    public final LoxxCentral central;
    public final CameraControllerManager ipCamManager;

    /**
     * Filled only by openTunnels, before the tunnels are subscribed, and never pruned in this
     * class, so a camera listed once is skipped by every later openTunnels call whatever became of
     * its tunnel.
     */
    public final ArrayList cameras;
    public final ArrayList pendingCameras;

    public CameraTunnelManager(LoxxCentral loxxCentral, CameraControllerManager cameraControllerManager) {
        this.central = loxxCentral;
        this.ipCamManager = cameraControllerManager;
        this.cameras = new ArrayList();
        this.pendingCameras = new ArrayList();
    }

    /**
     * Opens the tunnels of the given cameras whose identifier is not yet in [cameras].
     */
    public static io.reactivex.Completable openTunnels(List list, CameraTunnelManager manager) {
        Intrinsics.checkNotNullParameter(list, "$cameraEntities");
        Intrinsics.checkNotNullParameter(manager, "this$0");
        // Returned unchanged when the input is empty or every camera in it is already listed.
        io.reactivex.Completable complete = io.reactivex.Completable.complete();
        if (!list.isEmpty()) {
            ArrayList arrayList = new ArrayList();
            for (Object next : (Iterable) list) {
                CameraEntity cameraEntity = (CameraEntity) next;
                ArrayList arrayList2 = manager.cameras;
                boolean isCollection = arrayList2 instanceof Collection;
                boolean alreadyKnown = false;
                if (!isCollection || !arrayList2.isEmpty()) {
                    Iterator it = arrayList2.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        // Matching is by identifier alone. cameras is not updated during this
                        // loop, so duplicates within one call both pass: with cameras holding
                        // identifier 1 and an input of identifiers 1, 2, 2, the filtered list
                        // keeps both entities with identifier 2 and a tunnel is requested for
                        // each.
                        if (((CameraEntity) it.next()).getIdentifier() == cameraEntity.getIdentifier()) {
                            alreadyKnown = true;
                            break;
                        }
                    }
                }
                if (!alreadyKnown) {
                    arrayList.add(next);
                }
            }
            List list2 = (List) arrayList;
            if (!list2.isEmpty()) {
                // Adds only the filtered list2, for which the tunnels are opened.
                manager.cameras.addAll((Collection) list2);

                Observable source = Observable.fromIterable(list2);
                OpenCameraTunnelFunction function = new OpenCameraTunnelFunction(manager);
                // flatMap subscribes to each camera's inner source as it is emitted, without
                // waiting for earlier ones to finish.
                Observable tunnels = source.flatMap(new com.bravenex.branevel.fragment.devicesettings.LambdaAdapter(3, function));
                // ignoreElements drops the emitted values, so the caller sees only completion once
                // all inner sources complete, or the first error.
                return tunnels.ignoreElements();
            }
        }
        return complete;
    }

    /**
     * @param camera to open the tunnel for
     * @param manager whose central opens the tunnel
     * @return opening of the http tunnel, followed by the rtsp tunnel
     */
    public static Single openTunnelSingle(CameraEntity camera, CameraTunnelManager manager) {
        Intrinsics.checkNotNullParameter(camera, "$camera");
        Intrinsics.checkNotNullParameter(manager, "this$0");
        // Checks run in order address, http port, rtsp port, central identifier, and each failure
        // throws IllegalArgumentException at call time rather than being returned as a Single
        // error; a camera with a valid address and http port 80 but rtsp port 0 fails on the rtsp
        // message.
        String internalAddress = camera.getInternalAddress();
        if (internalAddress == null || internalAddress.length() == 0) {
            throw new IllegalArgumentException(("Invalid internalAddress " + camera + " ").toString());
        } else if (!(camera.getInternalHttpPort() > 0)) {
            throw new IllegalArgumentException("Invalid internal http port " + camera);
        } else if ((camera.getInternalRtspPort() <= 0 ? 0 : 1) != 0) {

            // A null centralInfo and a null identifier both end in the Invalid central identifier
            // exception.
            CentralInfo centralInfo = manager.central.getState().getCentralInfo();
            String identifier = centralInfo != null ? centralInfo.getIdentifier() : null;
            if (identifier != null) {
                Single action = manager.central.openTunnel(identifier, 0, camera.getInternalAddress(), camera.getInternalHttpPort());
                HttpTunnelHandler function = new HttpTunnelHandler(camera, manager, identifier);
                com.bravenex.branevel.fragment.devicesettings.LambdaAdapter lambdaConsumer = new com.bravenex.branevel.fragment.devicesettings.LambdaAdapter(2, function);
                // getClass() here only dereferences action, so a null from openTunnel fails with
                // NullPointerException before flatMap.
                action.getClass();
                return action.flatMap(lambdaConsumer);
            } else {
                throw new IllegalArgumentException("Invalid central identifier");
            }
        } else {
            throw new IllegalArgumentException("Invalid internal rtsp port " + camera);
        }
    }

    /**
     * Reads only fields of tunnelInfoResult; manager is dereferenced, so it must be non-null, but
     * is otherwise unused.
     */
    public static final String tunnelInfoToString(CameraTunnelManager manager, TunnelInfoResult tunnelInfoResult) {
        manager.getClass();
        NabtoStatus nabtoStatus = tunnelInfoResult.getStatus();
        int version = tunnelInfoResult.getVersion();
        NabtoTunnelState nabtoTunnelState = tunnelInfoResult.getTunnelState();
        long lastError = tunnelInfoResult.getLastError();
        int port = tunnelInfoResult.getPort();
        return "TunnelInfoResult: status " + nabtoStatus + ", version " + version + ", tunnelState " + nabtoTunnelState + ", lastError " + lastError + ", port " + port;
    }
}
