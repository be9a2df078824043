/*
 * Serves three roles chosen by kind: kind 0 handles the error stream given by retryWhen, kind 1
 * decides what to do with one error, and any other kind turns an RSA key response into a login
 * call. Kinds 0 and 1 together decide when a wrapped request is tried again, and the default kind
 * is one step of AuthRefreshInterceptor.refreshToken.
 */
package com.bravenex.ipcamapi.cameras.liteon;

import com.bravenex.ipcamapi.cameras.DispatchCallable;
import com.bravenex.ipcamapi.cameras.liteon.response.BaseResponse;
import com.bravenex.ipcamapi.exception.UnauthorizedException;

import io.reactivex.Observable;

import io.reactivex.functions.Function;

public final class RefreshFunction implements Function {
    public final AuthRefreshInterceptor interceptor;
    public final int kind;

    public RefreshFunction(AuthRefreshInterceptor interceptor, int kind) {
        this.kind = kind;
        this.interceptor = interceptor;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            // Each error from retryWhen is passed through kind 1 on its own, so every error gets
            // its own decision.
            case 0: {
                Observable errors = (Observable) obj;
                AuthRefreshInterceptor authRefreshInterceptor = this.interceptor;
                authRefreshInterceptor.getClass();
                return errors.flatMap(new RefreshFunction(authRefreshInterceptor, 1));
            }
            case 1: {
                Throwable throwable = (Throwable) obj;
                AuthRefreshInterceptor authRefreshInterceptor = this.interceptor;
                authRefreshInterceptor.getClass();
                // Only an UnauthorizedException produces a deferred DispatchCallable, created when
                // subscribed; what it emits is what makes retryWhen subscribe to the request
                // again.
                if (throwable instanceof UnauthorizedException) {
                    Object[] args = new Object[0];
                    yd.b_2.a.getClass();
                    yd.a_2.b(args);
                    return Observable.defer(new DispatchCallable(authRefreshInterceptor, 2));
                }
                // Any other error is passed on unchanged
                return Observable.error(throwable);
            }
            default: {
                // Used by refreshToken after getRsaPubKey; the response must carry a
                // LiteonRsaPubKey result.
                BaseResponse response = (BaseResponse) obj;
                AuthRefreshInterceptor authRefreshInterceptor = this.interceptor;
                return AuthRefreshInterceptor.loginWithEncryptedPassword(authRefreshInterceptor, response);
            }
        }
    }
}
