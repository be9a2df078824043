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

import eb.p_2;

import java.util.List;

import okhttp3.ResponseBody;

import xd.f_2;
import xd.o_2;
import xd.t_2;

public interface LiteonApi {

    @f_2("api/2/system/product")
    p_2<BaseResponse<LiteonIdentify>> getProductInfo();

    @f_2("api/2/login")
    p_2<BaseResponse<LiteonRsaPubKey>> getRsaPubKey();

    @o_2("api/2/login")
    p_2<BaseResponse<LiteonLogin>> login(@xd.a_2 LoginRequest request);

    @f_2("api/2/image/snapshot")
    p_2<ResponseBody> getSnapshot();

    @f_2("api/2/network/streamUrl")
    p_2<BaseResponse<List<LiteonVideo>>> getStreamUrls();

    @f_2("api/2/playback/searchEvent")
    p_2<ImageSearchResponse> searchEvents(
            @t_2("start") long startTimestamp,
            @t_2("end") long endTimestamp,
            @t_2("channel") int channel
    );

    @f_2("/api/2/playback/searchTimeline")
    p_2<RecordSearchResponse> searchTimeline(
            @t_2("start") long startTimestamp,
            @t_2("end") long endTimestamp,
            @t_2("channel") int channel
    );

    @o_2("api/2/image/dayNight")
    p_2<BaseResponse<LiteonNightVision>> setNightVision(
            @xd.a_2 LiteonNightVisionRequest request
    );

    @o_2("api/2/ptz/wide")
    p_2<ResponseBody> ptzWide(@xd.a_2 LiteonPtzRequest request);

    @o_2("api/2/ptz/tele")
    p_2<ResponseBody> ptzTele(@xd.a_2 LiteonPtzRequest request);

    @o_2("api/2/ptz/stop")
    p_2<ResponseBody> stopPtz();
}
