/*
 * Retrofit endpoints of the camera's version 2 JSON API for product info, login, snapshots, stream
 * URLs, event and timeline search, day and night mode, and zoom. Most calls return a BaseResponse
 * whose result holds the typed payload, while snapshot and PTZ calls return raw bodies. Logging in
 * takes two calls on the same path: a GET for the RSA public key, then a POST with the encrypted
 * password, after which LiteonAuthInterceptor supplies the token on later calls.
 */
package com.bravenex.ipcamapi.cameras.liteon;

import com.bravenex.ipcamapi.cameras.liteon.request.LiteonNightVisionRequest;
import com.bravenex.ipcamapi.cameras.liteon.request.LiteonPtzRequest;
import com.bravenex.ipcamapi.cameras.liteon.request.LoginRequest;
import com.bravenex.ipcamapi.cameras.liteon.response.BaseResponse;
import com.bravenex.ipcamapi.cameras.liteon.response.ImageSearchResponse;
import com.bravenex.ipcamapi.cameras.liteon.response.LiteonIdentify;
import com.bravenex.ipcamapi.cameras.liteon.response.LiteonLogin;
import com.bravenex.ipcamapi.cameras.liteon.response.LiteonNightVision;
import com.bravenex.ipcamapi.cameras.liteon.response.LiteonRsaPubKey;
import com.bravenex.ipcamapi.cameras.liteon.response.LiteonVideo;
import com.bravenex.ipcamapi.cameras.liteon.response.RecordSearchResponse;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;


public interface LiteonApi {

    @GET("api/2/system/product")
    Observable<BaseResponse<LiteonIdentify>> getProductInfo();

    @GET("api/2/login")
    Observable<BaseResponse<LiteonRsaPubKey>> getRsaPubKey();

    /**
     * Shares its path with getRsaPubKey; the two are told apart only by the HTTP method.
     */
    @POST("api/2/login")
    Observable<BaseResponse<LiteonLogin>> login(@Body LoginRequest request);

    @GET("api/2/image/snapshot")
    Observable<ResponseBody> getSnapshot();

    @GET("api/2/network/streamUrl")
    Observable<BaseResponse<List<LiteonVideo>>> getStreamUrls();

    /**
     * The start, end and channel values are sent unchanged as query parameters.
     */
    @GET("api/2/playback/searchEvent")
    Observable<ImageSearchResponse> searchEvents(
            @Query("start") long startTimestamp,
            @Query("end") long endTimestamp,
            @Query("channel") int channel
    );

    /**
     * The leading slash makes this path resolve against the host root, ignoring any path part of
     * the Retrofit base URL, while the other endpoints resolve relative to it.
     */
    @GET("/api/2/playback/searchTimeline")
    Observable<RecordSearchResponse> searchTimeline(
            @Query("start") long startTimestamp,
            @Query("end") long endTimestamp,
            @Query("channel") int channel
    );

    @POST("api/2/image/dayNight")
    Observable<BaseResponse<LiteonNightVision>> setNightVision(
            @Body LiteonNightVisionRequest request
    );

    @POST("api/2/ptz/wide")
    Observable<ResponseBody> ptzWide(@Body LiteonPtzRequest request);

    @POST("api/2/ptz/tele")
    Observable<ResponseBody> ptzTele(@Body LiteonPtzRequest request);

    /**
     * A POST with no body argument, so no request body is built from parameters.
     */
    @POST("api/2/ptz/stop")
    Observable<ResponseBody> stopPtz();
}
