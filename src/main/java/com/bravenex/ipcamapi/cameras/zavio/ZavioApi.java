/*
 * Retrofit description of a camera's CGI endpoints for PTZ moves, presets, a snapshot, the output
 * and parameter groups; every call yields the raw response body. Parameter reads list a whole
 * group through param?action=list, and the constants name keys under those groups, the output
 * action values and the success token. Companion holds the same values again as static fields.
 */
package com.bravenex.ipcamapi.cameras.zavio;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ZavioApi {
    /**
     * Sends the preset number as gotoserverpresetno; moveCamera below uses the same ptzset
     * endpoint with a move value instead.
     */
    @GET("cgi-bin/operator/ptzset")
    Observable<ResponseBody> gotoPreset(@Query("gotoserverpresetno") int presetNo);

    @GET("cgi-bin/operator/ptzset")
    Observable<ResponseBody> moveCamera(@Query("move") String move);

    @GET("cgi-bin/view/param?action=list&group=PTZ.PresetPos")
    Observable<ResponseBody> getPresetList();

    @GET("cgi-bin/view/image?index=0&res=320x240")
    Observable<ResponseBody> getSnapshot();

    @GET("cgi-bin/admin/output")
    Observable<ResponseBody> setOutput(@Query("action") String state);

    /**
     * Without an action the camera answers the state of its output under KeyOutputState.
     */
    @GET("cgi-bin/admin/output")
    Observable<ResponseBody> getOutput();

    /**
     * Lists the group whose full key is PathVideo.
     */
    @GET("cgi-bin/view/param?action=list&group=General.Network.RTSP.R0.UMEDIA")
    Observable<ResponseBody> getVideoInfo();

    @GET("cgi-bin/view/param?action=list&group=General.Brand")
    Observable<ResponseBody> getBrandInfo();

    String KeyOutputState = "output1";
    String ValueOutputSet = "/";
    /**
     * A single backslash; the Java literal escapes it as \\.
     */
    String ValueOutputUnset = "\\";
    String ValueSuccess = "OK";
    String KeyPathPTZCount = "root.PTZ.PresetPos.MaxCnt";
    String KeyPathPTZPrefix = "root.PTZ.PresetPos.Prifix";
    /**
     * KeyPathPresetId and KeyPathPresetTitle take a prefix string and a number, e.g. prefix p and
     * 2 give root.PTZ.PresetPos.p2.Num; KeyPathPTZPrefix and KeyPathPTZCount name the keys for the
     * prefix and the count.
     */
    String KeyPathPresetId = "root.PTZ.PresetPos.%s%d.Num";
    String KeyPathPresetTitle = "root.PTZ.PresetPos.%s%d.Pos";
    String PathPresets = "root.PTZ.PresetPos";
    String PathTitle = "root.General.Customize.HostName";
    String PathManufacturer = "root.General.Brand.Brand";
    String PathIdentifier = "root.General.Brand.ProdNbr";
    String PathAddress = "root.General.Network.eth0.IPAddress";
    String PathPortHttp = "root.General.System.HTTPPort";
    String PathPortRtsp = "root.General.Network.RTSP.Port";
    String PathVideo = "root.General.Network.RTSP.R0.UMEDIA";
    String PathTours = "root.PTZ.GuardTour";

    /**
     * Companion repeats each constant above with the same value; changing one copy does not change
     * the other.
     */
    Companion companion = Companion.INSTANCE;

    final class Companion {
        public static final String KeyOutputState = "output1";
        public static final String ValueOutputSet = "/";
        public static final String ValueOutputUnset = "\\";
        public static final String ValueSuccess = "OK";
        public static final String KeyPathPTZCount = "root.PTZ.PresetPos.MaxCnt";
        public static final String KeyPathPTZPrefix = "root.PTZ.PresetPos.Prifix";
        public static final String KeyPathPresetId = "root.PTZ.PresetPos.%s%d.Num";
        public static final String KeyPathPresetTitle = "root.PTZ.PresetPos.%s%d.Pos";
        public static final String PathPresets = "root.PTZ.PresetPos";
        public static final String PathTitle = "root.General.Customize.HostName";
        public static final String PathManufacturer = "root.General.Brand.Brand";
        public static final String PathIdentifier = "root.General.Brand.ProdNbr";
        public static final String PathAddress = "root.General.Network.eth0.IPAddress";
        public static final String PathPortHttp = "root.General.System.HTTPPort";
        public static final String PathPortRtsp = "root.General.Network.RTSP.Port";
        public static final String PathVideo = "root.General.Network.RTSP.R0.UMEDIA";
        public static final String PathTours = "root.PTZ.GuardTour";
        static final Companion INSTANCE = new Companion();
    }
}
