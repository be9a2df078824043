/*
 * Keeps the bearer token for LiteonApi calls current: it fetches the camera's RSA public key,
 * encrypts the configured password with it, posts a login and hands the returned access token to
 * the LiteonAuthInterceptor. createKeyFunction wraps a request stream so that its errors go
 * through RefreshFunction, where an UnauthorizedException is handed to a deferred DispatchCallable
 * and other errors end the stream. The static helpers are invoked from RefreshFunction and
 * InterceptorCallback, which carry this instance as their target.
 */
package com.bravenex.ipcamapi.cameras.liteon;

import com.bravenex.ipcamapi.cameras.liteon.request.LoginRequest;
import com.bravenex.ipcamapi.cameras.liteon.response.BaseResponse;
import com.bravenex.ipcamapi.cameras.liteon.response.LiteonLogin;
import com.bravenex.ipcamapi.cameras.liteon.response.LiteonRsaPubKey;
import com.bravenex.ipcamapi.data.ICCameraURL;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

public class AuthRefreshInterceptor {
    private final LiteonApi liteonApi;
    private final LiteonAuthInterceptor liteonAuthInterceptor;
    private final ICCameraURL url;

    public AuthRefreshInterceptor(LiteonApi liteonApi, LiteonAuthInterceptor liteonAuthInterceptor, ICCameraURL url) {
        this.liteonApi = liteonApi;
        this.liteonAuthInterceptor = liteonAuthInterceptor;
        this.url = url;
    }

    // Fetches the RSA public key, logs in with the encrypted password and stores the returned access token
    public static Observable refreshToken(AuthRefreshInterceptor interceptor) {
        interceptor.getClass();
        Object[] args = new Object[0];
        yd.b_2.a.getClass();
        yd.a_2.b(args);
        // RefreshFunction kind 2 turns the key response into the login call, and
        // InterceptorCallback kind 0 passes the login response to storeAccessToken before emitting
        // it.
        return interceptor.liteonApi.getRsaPubKey()
                .flatMap(new RefreshFunction(interceptor, 2))
                .doOnNext(new InterceptorCallback(interceptor, 0));
    }

    public static Observable loginWithEncryptedPassword(AuthRefreshInterceptor interceptor, BaseResponse response) {
        interceptor.getClass();
        // The response must carry a LiteonRsaPubKey result; any other result type fails the cast.
        String rsaPubKey = ((LiteonRsaPubKey) response.getResult()).getRsaPubKey();
        String encryptedPassword = new RSAEncoder(rsaPubKey).encrypt2(interceptor.url.getPassword());
        // Only the password is encrypted; the username is sent as it is in the request body.
        LoginRequest request = new LoginRequest(interceptor.url.getUsername(), encryptedPassword);
        return interceptor.liteonApi.login(request);
    }

    public static void storeAccessToken(AuthRefreshInterceptor interceptor, BaseResponse response) {
        interceptor.getClass();
        ((LiteonLogin) response.getResult()).getAccessToken();
        Object[] args = new Object[0];
        yd.b_2.a.getClass();
        yd.a_2.b(args);
        // From here on, the interceptor adds this token as a Bearer header to every request it
        // handles.
        interceptor.liteonAuthInterceptor.setToken(((LiteonLogin) response.getResult()).getAccessToken());
    }

    // Transformer whose errors are handled by RefreshFunction; an UnauthorizedException leads to DispatchCallable
    public final <T> ObservableTransformer<T, T> createKeyFunction() {
        return new InterceptorCallback(this, 0);
    }
}
