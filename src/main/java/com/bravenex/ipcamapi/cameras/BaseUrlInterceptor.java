package com.bravenex.ipcamapi.cameras;

import androidx.appcompat.widget.x_2;

import com.bravenex.ipcamapi.data.ICCameraURL;

import okhttp3.a0_2;
import okhttp3.b0_2;
import okhttp3.i0_2;
import okhttp3.n0_2;
import okhttp3.z_2;

import zb.f_2;

/**
 * An [Interceptor] for changing the base url of a request. Host, port and scheme are taken from
 * the camera url and the request is sent with "Connection: close".
 *
 *
 * @property url of base address
 * @constructor Creates BaseUrlInterceptor
 */
public final class BaseUrlInterceptor implements b0_2 {
    private final ICCameraURL url;

    public BaseUrlInterceptor(ICCameraURL url) {
        this.url = url;
    }

    @Override
    public final n0_2 a(f_2 chain) {
        x_2 request = chain.e;
        z_2 urlBuilder = ((a0_2) request.b).f();
        String string = url.address();
        urlBuilder.e(string);
        urlBuilder.g(url.port());
        String string2 = url.protocol();
        urlBuilder.h(string2);
        a0_2 updatedUrl = urlBuilder.b();
        i0_2 requestBuilder = new i0_2(request);
        requestBuilder.a = updatedUrl;
        requestBuilder.c("Connection", "close");
        return chain.b(requestBuilder.a());
    }
}
