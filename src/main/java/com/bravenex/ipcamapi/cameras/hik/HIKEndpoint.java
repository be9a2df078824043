/*
 * Maps each HIK camera operation to a request path, which toString returns so an endpoint can be
 * used directly as a path fragment or format string.
 */
package com.bravenex.ipcamapi.cameras.hik;

/**
 * Definitions for known HIK api endpoints.
 *
 * @property value corresponding HIK endpoint address
 */
public enum HIKEndpoint {
    /**
     * Identify and InfoGeneral share one path, as do Records and Images, so looking an endpoint up
     * by its value cannot tell those pairs apart.
     */
    Identify("ISAPI/System/deviceInfo"),
    Snapshot("ISAPI/Streaming/channels/1/picture"),
    VideoMain("h.264/ch1/main/av_stream"),
    VideoSub("h.264/ch1/sub/av_stream"),

    NetworkAddress("ISAPI/System/Network/interfaces/1/ipAddress"),
    NetworkRtsp("Streaming/channels/1"),

    InfoGeneral("ISAPI/System/deviceInfo"),
    NightVision("Video/inputs/channels/1"),

    OutputCfg("ISAPI/System/IO/outputs/1"),
    OutputGet("ISAPI/System/IO/outputs/1/status"),
    OutputSet("ISAPI/System/IO/outputs/1/trigger"),

    PTZ("ISAPI/PTZCtrl/channels/1/momentary"),

    PresetsGet("ISAPI/PTZCtrl/channels/1/presets"),
    /**
     * Paths holding %d or %s must go through String.format first: formatting PresetsGoto with 3
     * gives ISAPI/PTZCtrl/channels/1/presets/3/goto.
     */
    PresetsGoto("ISAPI/PTZCtrl/channels/1/presets/%d/goto"),

    ToursGet("ISAPI/PTZCtrl/channels/1/patrols"),
    ToursStart("ISAPI/PTZCtrl/channels/1/patrols/%d/start"),
    ToursStop("ISAPI/PTZCtrl/channels/1/patrols/%d/stop"),

    Records("ISAPI/ContentMgmt/search"),
    RecordURI("ISAPI/Streaming/tracks/%s"),

    Images("ISAPI/ContentMgmt/search"),
    ImageData("ISAPI/ContentMgmt/download");

    /**
     * No path starts with a slash.
     */
    public String value;

    HIKEndpoint(String s) {
        value = s;
    }

    @Override
    public final String toString() {
        return value;
    }
}
