/*
 * OkHttp interceptor that adds an Authorization header of the form "Bearer <token>" to each
 * request, using the token last given to setToken.
 */
package com.bravenex.ipcamapi.cameras.liteon;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class LiteonAuthInterceptor implements Interceptor {

    private String token;

    @Override
    public final Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder newRequest = request.newBuilder();
        // Reading the field once means the header uses the same value that passed the null check;
        // while no token is set, requests go out without the header.
        String tk = token;
        if (tk != null) {
            newRequest.header("Authorization", "Bearer " + tk);
        }
        return chain.proceed(newRequest.build());
    }

    public final void setToken(String str) {
        token = str;
    }
}
