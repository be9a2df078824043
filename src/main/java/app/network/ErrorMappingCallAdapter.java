/*
 * Wraps another Retrofit call adapter so network and HTTP failures reach subscribers as the app's
 * own exception types. adapt lets the delegate build the reactive source, then attaches an
 * ErrorMappingCall whose kind matches that source type; mapError holds the translation rules.
 */
package app.network;

import com.bravenex.ipcamapi.exception.NoNetworkException;
import com.bravenex.ipcamapi.exception.ServerException;
import com.bravenex.ipcamapi.exception.UnauthorizedException;
import com.bravenex.ipcamapi.exception.UserRestrictedException;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;
import retrofit2.Call;
import retrofit2.CallAdapter;

public final class ErrorMappingCallAdapter implements CallAdapter {
   public final CallAdapter delegate;

   public ErrorMappingCallAdapter(CallAdapter delegate) {
        super();
        this.delegate = delegate;
    }

   /**
    * HTTP 401 becomes UnauthorizedException and 403 UserRestrictedException, with other HTTP codes
    * passed through; a socket timeout or refused connection becomes ServerException, an unknown
    * host NoNetworkException, and anything else is returned unchanged.
    */
   public static Throwable mapError(Throwable throwable) {
        Throwable mapped;
        if (throwable instanceof HttpException) {
            switch (((HttpException) throwable).code()) {
                case 401:
                    mapped = new UnauthorizedException();
                    break;
                case 403:
                    mapped = new UserRestrictedException();
                    break;
                default:
                    mapped = throwable;
            }
        } else if (!(throwable instanceof SocketTimeoutException) && !(throwable instanceof ConnectException)) {
            if (throwable instanceof UnknownHostException) {
                mapped = new NoNetworkException();
            } else {
                mapped = throwable;
            }
        } else {
            mapped = new ServerException();
        }

        return mapped;
    }

	@Override
	public final Type responseType() {
        return delegate.responseType();
    }

	@Override
	public final Object adapt(Call call) {
        // The delegate builds the source first; only its result type picks the kind passed to
        // ErrorMappingCall.
        Object adapted = delegate.adapt(call);
        if (adapted instanceof Completable) {
            Completable completable = (Completable) adapted;
            ErrorMappingCall mapper = new ErrorMappingCall(this, call, 0);
            return completable.onErrorResumeNext(mapper);
        }
        if (adapted instanceof Single) {
            Single single = (Single) adapted;
            ErrorMappingCall mapper = new ErrorMappingCall(this, call, 1);
            return single.onErrorResumeNext(mapper);
        }
        // Any reactive type other than Completable, Single or Observable throws here.
        if (!(adapted instanceof Observable)) {
            throw new RuntimeException("Observable Type not supported");
        }
        Observable observable = (Observable) adapted;
        ErrorMappingCall mapper = new ErrorMappingCall(this, call, 2);
        return observable.onErrorResumeNext(mapper);
    }
}
