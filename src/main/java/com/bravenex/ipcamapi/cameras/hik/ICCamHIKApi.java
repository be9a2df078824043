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

import io.reactivex.Observable;

import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;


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
    @GET(value = "ISAPI/System/deviceInfo")
    Observable<DeviceInfo> getDeviceInfo();
    //endregion


    //region - getPatrols   -

    /**
     * Get all patrols from the server and deserializes them.
     *
     * @return PTZPatrolList containing all patrols from the camera.
     */
    @GET(value = "ISAPI/PTZCtrl/channels/1/patrols")
    Observable<PTZPatrolList> getPatrols();
    //endregion


    //region - getOutputPort   -

    /**
     * Gets the output port from the server and deserializes it.
     *
     * @return IOOutputPort describing the output port.
     */
    @GET(value = "ISAPI/System/IO/outputs/1")
    Observable<IOOutputPort> getOutputPort();
    //endregion


    //region - stopTour   -

    /**
     * Stops the given tour.
     *
     * @param tourId A tour id.
     * @return Task with a simple status code.
     */
    @PUT(value = "ISAPI/PTZCtrl/channels/1/patrols/{tourId}/stop")
    Observable<ResponseStatus> stopTour(@Path(value = "tourId") int tourId);
    //endregion


    //region - getSnapshot   -

    /**
     * Get Snapshot from the server.
     *
     * @return Task with the raw response body of the picture.
     */
    @GET(value = "ISAPI/Streaming/channels/1/picture")
    Observable<ResponseBody> getSnapshot();
    //endregion


    //region - moveMomentary   -

    /**
     * Move the camera.
     *
     *
     * @param data A PTZData object with velocities for every direction.
     * @return The task.
     */
    @PUT(value = "ISAPI/PTZCtrl/channels/1/momentary")
    Observable<ResponseStatus> moveMomentary(@Body PTZData data);
    //endregion


    //region - startTour  -

    /**
     * Start the given tour.
     *
     * @return Task with a simple status code.
     */
    @PUT(value = "ISAPI/PTZCtrl/channels/1/patrols/{tourId}/start")
    Observable<ResponseStatus> startTour(@Path(value = "tourId") int tourId);
    //endregion


    //region - setNightVision -

    /**
     * Set night vision.
     *
     * @param data A VideoInputChannel object with the settings of the video input channel.
     * @return The task.
     */
    @PUT(value = "Video/inputs/channels/1")
    Observable<ResponseStatus> setNightVision(@Body VideoInputChannel data);
    //endregion


    //region - downloadRecord -

    /**
     * Download a file from the camera.
     *
     * @param request A DownloadRequest - to define which file to download.
     * @return Task with the raw response body.
     */
    @POST(value = "ISAPI/ContentMgmt/download")
    Observable<ResponseBody> downloadRecord(@Body DownloadRequest request);
    //endregion


    //region - searchRecords -

    /**
     * Search for files in a given timeframe and returns a list of
     * TimeSpans in that timeframe with their trackids.
     *
     * @param request A CMSearchDescription - to define search parameters.
     * @return Task containing a CMSearchResult or an exception.
     */
    @POST(value = "ISAPI/ContentMgmt/search")
    Observable<CMSearchResult> searchRecords(@Body CMSearchDescription request);
    //endregion


    //region - getPresets  -

    /**
     * Get all presets from the server and deserializes them.
     *
     * @return PTZPresetList containing all presets from the camera.
     */
    @GET(value = "ISAPI/PTZCtrl/channels/1/presets")
    Observable<PTZPresetList> getPresets();
    //endregion


    //region - gotoPreset  -

    /**
     * Goto the given preset.
     *
     * @return Task with a simple status code.
     */
    @PUT(value = "ISAPI/PTZCtrl/channels/1/presets/{presetId}/goto")
    Observable<ResponseStatus> gotoPreset(@Path(value = "presetId") int presetId);
    //endregion


    //region - setOutputPort   -

    /**
     * Set the output port to open/close.
     *
     * @param data A IOPortData object with the desired port to manipulate a the direction.
     * @return Task with a ResponseStatus containing the status after executing the request.
     */
    @PUT(value = "ISAPI/System/IO/outputs/1/trigger")
    Observable<ResponseStatus> triggerOutput(@Body IOPortData data);
    //endregion
}
