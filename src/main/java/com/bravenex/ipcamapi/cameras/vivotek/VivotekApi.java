/*
 * Retrofit description of a camera's CGI endpoints: each GET returns the raw response body, and
 * parameter reads go through getparam.cgi with the parameter names as query keys. The String
 * fields are compile-time constants, which is what lets them be concatenated into the annotation
 * paths. Companion repeats the same values as static fields reached through the companion
 * instance.
 */
package com.bravenex.ipcamapi.cameras.vivotek;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface VivotekApi {
    @GET("cgi-bin/admin/getparam.cgi?network_rtsp_s0_accessname")
    Observable<ResponseBody> getStream0Name();

    @GET("cgi-bin/admin/getparam.cgi?network_rtsp_s1_accessname")
    Observable<ResponseBody> getStream1Name();

    @GET("cgi-bin/admin/getparam.cgi?"+PathIdentifier)
    Observable<ResponseBody> getModelName();

    @GET("cgi-bin/admin/getparam.cgi?"+PathFirmware)
    Observable<ResponseBody> getFirmware();

    /**
     * Reads three parameters in one request by joining their names with &.
     */
    @GET("cgi-bin/admin/getparam.cgi?"+PathIpAddress+"&"+PathPortHttp+"&"+PathPortRtsp)
    Observable<ResponseBody> getNetworkInfo();

    @GET("cgi-bin/viewer/video.jpg")
    Observable<ResponseBody> getSnapshot();

    /**
     * Sends the state as the value of do0, e.g. state 1 requests setdo.cgi?do0=1.
     */
    @GET("cgi-bin/dido/setdo.cgi")
    Observable<ResponseBody> setIrState(@Query(PathIRState) int state);

    String PathIdentifier = "system_info_extendedmodelname";
    String PathFirmware = "system_info_fwversion";
    String PathIpAddress = "network_ipaddress";
    String PathPortHttp = "network_http_port";
    String PathPortRtsp = "network_rtsp_port";
    /**
     * A format string taking a stream index: 0 gives network_rtsp_s0_accessname, the same key the
     * first stream-name request hard-codes.
     */
    String PathStreamName = "network_rtsp_s%d_accessname";
    String PathIRState = "do0";

    /**
     * Companion holds copies with the same values as the constants above; changing one copy does
     * not change the other.
     */
    Companion companion = Companion.INSTANCE;

    final class Companion {
        public static final String PathIdentifier = "system_info_extendedmodelname";
        public static final String PathFirmware = "system_info_fwversion";
        public static final String PathIpAddress = "network_ipaddress";
        public static final String PathPortHttp = "network_http_port";
        public static final String PathPortRtsp = "network_rtsp_port";
        public static final String PathStreamName = "network_rtsp_s%d_accessname";
        public static final String PathIRState = "do0";
        static final Companion INSTANCE = new Companion();
    }
}
