/*
 * Declares the HTTP GET endpoints of a camera that answers through cgi-bin scripts, together with
 * string keys for the cookie, the result, device fields, ports, stream names and GPIO output
 * values. Each call returns the raw response body as an Observable, so callers parse the text
 * using these keys. The same constants exist twice, on the interface and on the nested Companion
 * class, and the two copies must be kept equal by hand because nothing here links them.
 */
package com.bravenex.ipcamapi.cameras.hunt;

import io.reactivex.Observable;

import okhttp3.ResponseBody;
import retrofit2.http.GET;
import retrofit2.http.Query;


public interface HuntApi {
    String KeyCookie = "Cookie";

    String KeyResult = "Result";

    String PathName = "Device.Name";
    String PathIdentifier = "Device.model";
    String PathAddress = "Device.IP";
    String PathManufacturer = "Device.manufacture";
    String PathFirmware = "Device.firmwareVersion";

    String PathPortHttp = "HTTP.Port";
    String PathPortHttps = "HTTPS.Port";
    String PathPortRtsp = "RTSP.Port";

    String videoSub = "stream2";
    String videoMain = "stream1";

    String PathNightVision = "Sensor.Now.DAY_NIGHT";
    String KeyOutputState = "DO-Now";
    String KeyOutputCfgActive = "DO-Init";

    /**
     * Points at the single Companion instance, so code reaching a constant through this field
     * reads the nested copy, not the interface copy.
     */
    Companion Companion = HuntApi.Companion.INSTANCE;

    @GET("cgi-bin/param.cgi?Mode=DEV")
    Observable<ResponseBody> getDeviceInfo();

    @GET("cgi-bin/param.cgi?Mode=Login")
    Observable<ResponseBody> login(@Query("ID") String username, @Query("PWD") String password);

    @GET("cgi-bin/snapshot.cgi?channel=1")
    Observable<ResponseBody> getSnapshot();

    @GET("cgi-bin/param.cgi?Mode=List&Group=GPIO")
    Observable<ResponseBody> listOutputs();

    /**
     * The query key is KeyOutputState, so a call with state 1 requests
     * cgi-bin/param.cgi?Mode=Update&Group=GPIO&DO-Now=1.
     */
    @GET("cgi-bin/param.cgi?Mode=Update&Group=GPIO")
    Observable<ResponseBody> setOutputState(@Query(KeyOutputState) int state);

    final class Companion {
        static final Companion INSTANCE = new Companion();

        public static final String KeyCookie = "Cookie";

        public static final String KeyResult = "Result";

        public static final String PathName = "Device.Name";
        public static final String PathIdentifier = "Device.model";
        public static final String PathAddress = "Device.IP";
        public static final String PathManufacturer = "Device.manufacture";
        public static final String PathFirmware = "Device.firmwareVersion";

        public static final String PathPortHttp = "HTTP.Port";
        public static final String PathPortHttps = "HTTPS.Port";
        public static final String PathPortRtsp = "RTSP.Port";

        public static final String videoSub = "stream2";
        public static final String videoMain = "stream1";

        public static final String PathNightVision = "Sensor.Now.DAY_NIGHT";
        public static final String KeyOutputState = "DO-Now";
        public static final String KeyOutputCfgActive = "DO-Init";
    }
}
