package com.bravenex.ipcamapi.cameras;

import com.bravenex.ipcamapi.data.ICCameraURL;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * An [Interceptor] for changing the base url of a request. Host, port and scheme are taken from
 * the camera url and the request is sent with "Connection: close".
 *
 *
 * @property url of base address
 * @constructor Creates BaseUrlInterceptor
 */
public final class BaseUrlInterceptor implements Interceptor {
    private final ICCameraURL url;

    public BaseUrlInterceptor(ICCameraURL url) {
        this.url = url;
    }

    @Override
    public final Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl.Builder urlBuilder = request.url().newBuilder();
        String string = url.address();
        urlBuilder.host(string);
        urlBuilder.port(url.port());
        String string2 = url.protocol();
        urlBuilder.scheme(string2);
        HttpUrl updatedUrl = urlBuilder.build();
        Request.Builder requestBuilder = request.newBuilder();
        requestBuilder.url(updatedUrl);
        requestBuilder.header("Connection", "close");
        return chain.proceed(requestBuilder.build());
    }
}
