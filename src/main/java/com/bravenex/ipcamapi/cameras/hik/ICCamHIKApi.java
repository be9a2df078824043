package com.bravenex.ipcamapi.cameras.hik;

import com.bravenex.ipcamapi.cameras.hik.Requests.CMSearchDescription;
import com.bravenex.ipcamapi.cameras.hik.Requests.DownloadRequest;
import com.bravenex.ipcamapi.cameras.hik.Requests.IOPortData;
import com.bravenex.ipcamapi.cameras.hik.Requests.PTZData;
import com.bravenex.ipcamapi.cameras.hik.Requests.VideoInputChannel;
import com.bravenex.ipcamapi.cameras.hik.Responses.CMSearchResult;
import com.bravenex.ipcamapi.cameras.hik.Responses.DeviceInfo;
import com.bravenex.ipcamapi.cameras.hik.Responses.IOOutputPort;
import com.bravenex.ipcamapi.cameras.hik.Responses.PTZPatrolList;
import com.bravenex.ipcamapi.cameras.hik.Responses.PTZPresetList;
import com.bravenex.ipcamapi.cameras.hik.Responses.ResponseStatus;

import eb.p_2;

import okhttp3.q0_2;

import xd.f_2;
import xd.o_2;
import xd.s;

/**
 * HIK Api interface
 */
public interface ICCamHIKApi {

    //region - getDeviceInfo  -

    /**
     * Get the device information of the camera.
     *
     * @return Task with the DeviceInfo of the camera.
     */
    @f_2(value = "ISAPI/System/deviceInfo")
    p_2<DeviceInfo> getDeviceInfo();
    //endregion


    //region - getPatrols   -

    /**
     * Get all patrols from the server and deserializes them.
     *
     * @return PTZPatrolList containing all patrols from the camera.
     */
    @f_2(value = "ISAPI/PTZCtrl/channels/1/patrols")
    p_2<PTZPatrolList> getPatrols();
    //endregion


    //region - getOutputPort   -

    /**
     * Gets the output port from the server and deserializes it.
     *
     * @return IOOutputPort describing the output port.
     */
    @f_2(value = "ISAPI/System/IO/outputs/1")
    p_2<IOOutputPort> getOutputPort();
    //endregion


    //region - stopTour   -

    /**
     * Stops the given tour.
     *
     * @param tourId A tour id.
     * @return Task with a simple status code.
     */
    @xd.p_2(value = "ISAPI/PTZCtrl/channels/1/patrols/{tourId}/stop")
    p_2<ResponseStatus> stopTour(@s(value = "tourId") int tourId);
    //endregion


    //region - getSnapshot   -

    /**
     * Get Snapshot from the server.
     *
     * @return Task with the raw response body of the picture.
     */
    @f_2(value = "ISAPI/Streaming/channels/1/picture")
    p_2<q0_2> getSnapshot();
    //endregion


    //region - moveMomentary   -

    /**
     * Move the camera.
     *
     *
     * @param data A PTZData object with velocities for every direction.
     * @return The task.
     */
    @xd.p_2(value = "ISAPI/PTZCtrl/channels/1/momentary")
    p_2<ResponseStatus> moveMomentary(@xd.a_2 PTZData data);
    //endregion


    //region - startTour  -

    /**
     * Start the given tour.
     *
     * @return Task with a simple status code.
     */
    @xd.p_2(value = "ISAPI/PTZCtrl/channels/1/patrols/{tourId}/start")
    p_2<ResponseStatus> startTour(@s(value = "tourId") int tourId);
    //endregion


    //region - setNightVision -

    /**
     * Set night vision.
     *
     * @param data A VideoInputChannel object with the settings of the video input channel.
     * @return The task.
     */
    @xd.p_2(value = "Video/inputs/channels/1")
    p_2<ResponseStatus> setNightVision(@xd.a_2 VideoInputChannel data);
    //endregion


    //region - downloadRecord -

    /**
     * Download a file from the camera.
     *
     * @param request A DownloadRequest - to define which file to download.
     * @return Task with the raw response body.
     */
    @o_2(value = "ISAPI/ContentMgmt/download")
    p_2<q0_2> downloadRecord(@xd.a_2 DownloadRequest request);
    //endregion


    //region - searchRecords -

    /**
     * Search for files in a given timeframe and returns a list of
     * TimeSpans in that timeframe with their trackids.
     *
     * @param request A CMSearchDescription - to define search parameters.
     * @return Task containing a CMSearchResult or an exception.
     */
    @o_2(value = "ISAPI/ContentMgmt/search")
    p_2<CMSearchResult> searchRecords(@xd.a_2 CMSearchDescription request);
    //endregion


    //region - getPresets  -

    /**
     * Get all presets from the server and deserializes them.
     *
     * @return PTZPresetList containing all presets from the camera.
     */
    @f_2(value = "ISAPI/PTZCtrl/channels/1/presets")
    p_2<PTZPresetList> getPresets();
    //endregion


    //region - gotoPreset  -

    /**
     * Goto the given preset.
     *
     * @return Task with a simple status code.
     */
    @xd.p_2(value = "ISAPI/PTZCtrl/channels/1/presets/{presetId}/goto")
    p_2<ResponseStatus> gotoPreset(@s(value = "presetId") int presetId);
    //endregion


    //region - setOutputPort   -

    /**
     * Set the output port to open/close.
     *
     * @param data A IOPortData object with the desired port to manipulate a the direction.
     * @return Task with a ResponseStatus containing the status after executing the request.
     */
    @xd.p_2(value = "ISAPI/System/IO/outputs/1/trigger")
    p_2<ResponseStatus> triggerOutput(@xd.a_2 IOPortData data);
    //endregion
}
