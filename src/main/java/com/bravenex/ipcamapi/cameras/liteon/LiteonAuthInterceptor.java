package com.bravenex.ipcamapi.cameras.liteon;

import androidx.appcompat.widget.x_2;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.i0_2;

import zb.f_2;

public final class LiteonAuthInterceptor implements Interceptor {

    private String token;

    @Override
    public final Response a(f_2 chain) {
        x_2 request = chain.e;
        i0_2 newRequest = new i0_2(request);
        String tk = token;
        if (tk != null) {
            newRequest.c("Authorization", "Bearer " + tk);
        }
        return chain.b(newRequest.a());
    }

    public final void setToken(String str) {
        token = str;
    }
}
