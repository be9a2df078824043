package app.network;

import functions.Consumer2;

import reactive.Completable;
import reactive.PermissionTask;
import reactive.Single;

import retrofit2.Call;
import retrofit2.y_2;

public final class ErrorMappingCall implements Consumer2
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
				call.T();
				return Completable.error(ErrorMappingCallAdapter.mapError(it2));
			case 1:
				Throwable it3 = (Throwable) it;
				call.T();
				return Single.error(ErrorMappingCallAdapter.mapError(it3));
			default:
				Throwable it4 = (Throwable) it;
				call.T();
				return PermissionTask.error(ErrorMappingCallAdapter.mapError(it4));
		}
	}

	/**
	 * i must match the kinds used by ErrorMappingCallAdapter.b, which are 0, 1 and 2.
	 */
	public ErrorMappingCall(ErrorMappingCallAdapter adapter, y_2 call, int i) {
		this.kind = i;
		this.adapter = adapter;
		this.call = call;
	}
}
