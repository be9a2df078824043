/*
 * Retrofit call adapter factory in two modes chosen by constructor: the no-arg one wraps RxJava2
 * adapters in ErrorMappingCallAdapter, and the executor one builds m_2 adapters for Call return
 * types.
 */
package app.network;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.SkipCallbackExecutor;
import retrofit2.m_2;
import retrofit2.t_2;

public final class CallAdapterFactory extends CallAdapter.Factory {
	// 0: wraps the reactive adapter with error mapping, 1: adapts Call using the executor in delegate
	public final int kind;
	public final Object delegate;

	public CallAdapterFactory() {
		super();
		kind = 0;
		delegate = RxJava2CallAdapterFactory.create();
	}

	@Override
	public final CallAdapter get(Type type, Annotation[] annotations, Retrofit retrofit) {
		int kind = this.kind;
		Executor executor = null;
		CallAdapter adapter = null;
		Object delegate = this.delegate;
		switch (kind) {
			case 0: {
				CallAdapter reactiveAdapter = ((RxJava2CallAdapterFactory) delegate).get(type, annotations, retrofit);
				// Null tells Retrofit this factory cannot adapt the type, so the next factory is
				// tried.
				if (reactiveAdapter == null) {
					return null;
				}
				try {
					adapter = CallAdapter.class.cast(reactiveAdapter);
				} catch (ClassCastException e) {
				}
				return new ErrorMappingCallAdapter(adapter);
			}
			default:
				// Only when t_2.e(type) gives Call.class is an adapter built; otherwise null is
				// returned.
				if (t_2.e(type) == Call.class) {
					if (!(type instanceof ParameterizedType)) {
						throw new IllegalArgumentException("Call return type must be parameterized as Call<Foo> or Call<? extends Foo>");
					}
					Type responseType = t_2.d(0, (ParameterizedType) type);
					// When t_2.h(annotations, SkipCallbackExecutor.class) is true, null is passed
					// instead of the stored executor.
					Executor callbackExecutor = !t_2.h(annotations, SkipCallbackExecutor.class) ? (Executor) delegate : executor;
					adapter = new m_2(responseType, callbackExecutor);
				}
				return adapter;
		}
	}

	public CallAdapterFactory(Executor executor) {
		super();
		kind = 1;
		delegate = executor;
	}
}
