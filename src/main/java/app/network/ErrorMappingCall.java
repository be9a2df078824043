/*
 * RxJava error-resume function that cancels the underlying Retrofit call and re-emits the mapped
 * error as a Completable, Single or Observable error of the kind it was built for.
 */
package app.network;

import io.reactivex.functions.Function;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import retrofit2.Call;

public final class ErrorMappingCall implements Function
{
	// 0: Completable, 1: Single, otherwise the observable type
	public final int kind;
	public final ErrorMappingCallAdapter adapter;
	public final Call call;

	@Override
	public final Object apply(Object it)
	{
		int i = this.kind;
		Call call = this.call;
		switch (i) {
			case 0:
				Throwable it2 = (Throwable) it;
				// The call is cancelled before the error source is built, in every branch.
				call.cancel();
				return Completable.error(ErrorMappingCallAdapter.mapError(it2));
			case 1:
				Throwable it3 = (Throwable) it;
				call.cancel();
				return Single.error(ErrorMappingCallAdapter.mapError(it3));
			default:
				Throwable it4 = (Throwable) it;
				call.cancel();
				return Observable.error(ErrorMappingCallAdapter.mapError(it4));
		}
	}

	/**
	 * i must match the kinds used by ErrorMappingCallAdapter.adapt, which are 0, 1 and 2.
	 */
	public ErrorMappingCall(ErrorMappingCallAdapter adapter, Call call, int i) {
		this.kind = i;
		this.adapter = adapter;
		this.call = call;
	}
}
