package com.bravenex.ipcamapi.cameras.raylios;

import com.bravenex.ipcamapi.cameras.raylios.request.PTZCommand;
import com.bravenex.ipcamapi.cameras.raylios.request.PresetCommand;
import com.bravenex.ipcamapi.cameras.raylios.response.IdentifyResponse;

import eb.p_2;

import okhttp3.q0_2;

import xd.a_2;
import xd.f_2;
import xd.o_2;

/**
 * The stream profile paths are declared twice, here and in Companion, and both copies must stay
 * equal.
 */
public interface RayliosApi {
    public static final Companion COMPANION = Companion.$$INSTANCE;
    /**
     * The query selects the stream profile: h264 for the main stream, h264_2 for the sub stream,
     * or mpeg4.
     */
    public static final String videoMPEG4 = "media?profile=mpeg4";
    public static final String videoMain = "media?profile=h264";
    public static final String videoSub = "media?profile=h264_2";

    /**
     * Yields the okhttp3 q0_2 value itself, not a parsed type.
     */
    @f_2("jpeg/pull")
    p_2<q0_2> pullJpeg();

    /**
     * The command goes in the a_2-annotated parameter. The reply is reduced to a Boolean, as with
     * gotoPreset.
     */
    @o_2("sray/ptzControl.cgi")
    p_2<Boolean> controlPtz(@a_2 PTZCommand command);

    @f_2("sray/getSystemInformation.cgi")
    p_2<IdentifyResponse> getSystemInformation();

    @o_2("sray/gotoPreset.cgi")
    p_2<Boolean> gotoPreset(@a_2 PresetCommand command);

    final class Companion {
        public static final String videoMPEG4 = "media?profile=mpeg4";
        public static final String videoMain = "media?profile=h264";
        public static final String videoSub = "media?profile=h264_2";
        static final Companion $$INSTANCE = new Companion();
    }
}
