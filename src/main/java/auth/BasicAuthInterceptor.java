package auth;

import java.io.IOException;

import okhttp3.Credentials;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the camera's user name and password with every request as HTTP basic authentication.
 * Without a user name the request goes out unchanged.
 */
public final class BasicAuthInterceptor implements Interceptor {
    private final String username;
    private final String password;

    public BasicAuthInterceptor(String username, String password) {
        this.username = username;
        this.password = password;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (username == null) {
            return chain.proceed(request);
        }
        String credentials = Credentials.basic(username, password == null ? "" : password);
        return chain.proceed(request.newBuilder().header("Authorization", credentials).build());
    }
}
