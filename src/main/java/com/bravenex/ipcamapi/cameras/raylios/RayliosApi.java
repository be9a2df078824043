/*
 * Declares Retrofit HTTP endpoints for a camera: pulling a JPEG frame, sending PTZ and preset
 * commands as request bodies, and reading system information, each delivered as an RxJava
 * Observable. The three video path strings are relative media profile paths. Companion repeats
 * them with the same values, so either access route gives identical strings.
 */
package com.bravenex.ipcamapi.cameras.raylios;

import com.bravenex.ipcamapi.cameras.raylios.request.PTZCommand;
import com.bravenex.ipcamapi.cameras.raylios.request.PresetCommand;
import com.bravenex.ipcamapi.cameras.raylios.response.IdentifyResponse;

import io.reactivex.Observable;

import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;


public interface RayliosApi {
    /**
     * Holds the single Companion instance, created once when Companion is initialised.
     */
    public static final Companion COMPANION = Companion.$$INSTANCE;
    public static final String videoMPEG4 = "media?profile=mpeg4";
    public static final String videoMain = "media?profile=h264";
    public static final String videoSub = "media?profile=h264_2";

    /**
     * Yields the okhttp3 ResponseBody value itself, not a parsed type.
     */
    @GET("jpeg/pull")
    Observable<ResponseBody> pullJpeg();

    /**
     * The command goes in the @Body parameter. The reply is reduced to a Boolean, as with
     * gotoPreset.
     */
    @POST("sray/ptzControl.cgi")
    Observable<Boolean> controlPtz(@Body PTZCommand command);

    /**
     * Relative paths like this one resolve against the Retrofit base URL, so the same interface
     * serves whatever camera address the Retrofit instance was built with.
     */
    @GET("sray/getSystemInformation.cgi")
    Observable<IdentifyResponse> getSystemInformation();

    @POST("sray/gotoPreset.cgi")
    Observable<Boolean> gotoPreset(@Body PresetCommand command);

    final class Companion {
        public static final String videoMPEG4 = "media?profile=mpeg4";
        public static final String videoMain = "media?profile=h264";
        public static final String videoSub = "media?profile=h264_2";
        static final Companion $$INSTANCE = new Companion();
    }
}
