/*
 * In kind 0, function is a Consumer called with each incoming Disposable, and state is an Action
 * run on dispose. In other kinds, function is a BiFunction reducer, and state is the accumulator
 * seeded by the constructor. Kind 0 marks termination by swapping upstream for DISPOSED. The
 * reducer marks it by nulling state, so a null seed means no item is reduced and no terminal event
 * is forwarded.
 */
package app.rx.operators;

import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.Observer;
import io.reactivex.SingleObserver;

import io.reactivex.functions.Action;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.EmptyDisposable;

// kind 0: runs subscribe/dispose hooks around an Observer; any other kind reduces items into a SingleObserver.
public final class OperatorObserver implements Observer, Disposable {

	public final int kind;
	public final Object downstream;
	public final Object function;
	public Object state;
	public Disposable upstream;

	public OperatorObserver(int type, Object dr, Object fn, Object st) {
		kind = type;
		downstream = dr;
		function = fn;
		state = st;
	}

	public final void onComplete() {
		switch (kind) {
			case 0:
				// Storing DISPOSED before forwarding means a later onComplete or onError finds the
				// marker and is not forwarded again.
				Disposable current = upstream;
				DisposableHelper temp = DisposableHelper.DISPOSED;
				if (current != temp) {
					upstream = temp;
					((Observer) downstream).onComplete();
				}
				break;
			default:
				// Nulling state before onSuccess blocks a second emission and routes any later
				// onError to RxJavaPlugins. For example, seed 0 with a summing reducer over 1, 2,
				// 3 emits 6.
				Object acc = state;
				if (acc != null) {
					state = null;
					((SingleObserver) downstream).onSuccess(acc);
				}
				break;
		}
	}

	public final void dispose() {
		switch (kind) {
			case 0:
				Disposable current = upstream;
				DisposableHelper temp = DisposableHelper.DISPOSED;
				// After a terminal event or an earlier dispose, upstream is already DISPOSED, so
				// neither the Action nor the upstream dispose runs again. An Action failure is
				// reported and does not stop the upstream dispose.
				if (current != temp) {
					upstream = temp;
					try {
						((Action) state).run();
					} catch (Throwable t) {
						Exceptions.throwIfFatal(t);
						RxJavaPlugins.onError(t);
					}
					current.dispose();
				}
				break;
			default:
				// The reducer has no dispose hook and just passes the call upstream.
				upstream.dispose();
				break;
		}
	}

	public final boolean isDisposed() {
		switch (kind) {
			case 0:
				return upstream.isDisposed();
			default:
				return upstream.isDisposed();
		}
	}

	public final void onError(Throwable t) {
		switch (kind) {
			case 0:
				Disposable current = upstream;
				DisposableHelper temp = DisposableHelper.DISPOSED;
				if (current != temp) {
					upstream = temp;
					((Observer) downstream).onError(t);
				} else {
					RxJavaPlugins.onError(t);
				}
				break;
			default:
				Object acc = state;
				if (acc != null) {
					state = null;
					((SingleObserver) downstream).onError(t);
				} else {
					RxJavaPlugins.onError(t);
				}
				break;
		}
	}

	public final void onNext(Object obj) {
		switch (kind) {
			case 0:
				((Observer) downstream).onNext(obj);
				break;
			default:
				Object acc = state;
				if (acc != null) {
					try {
						// Each item replaces the accumulator with reducer(acc, item). A null
						// result or a thrown error disposes upstream and calls onError, which
						// nulls state so later items are ignored.
						Object t = ((BiFunction) function).apply(acc, obj);
						ObjectHelper.requireNonNull(t, "The reducer returned a null value");
						state = t;
					} catch (Throwable t) {
						Exceptions.throwIfFatal(t);
						upstream.dispose();
						onError(t);
					}
				}
				break;
		}
	}

	public final void onSubscribe(Disposable disposable) {
		switch (kind) {
			case 0:
				// The Consumer sees the Disposable before validation. If it throws, the incoming
				// Disposable is disposed and upstream is marked DISPOSED. The downstream still
				// gets onSubscribe with EmptyDisposable before onError, because an Observer must
				// receive onSubscribe first.
				try {
					((Consumer) function).accept(disposable);
				} catch (Throwable t) {
					Exceptions.throwIfFatal(t);
					disposable.dispose();
					upstream = DisposableHelper.DISPOSED;
					Observer observer = (Observer) downstream;
					observer.onSubscribe(EmptyDisposable.INSTANCE);
					observer.onError(t);
					break;
				}
				if (DisposableHelper.validate(upstream, disposable)) {
					upstream = disposable;
					((Observer) downstream).onSubscribe(this);
				}
				break;
			default:
				if (DisposableHelper.validate(upstream, disposable)) {
					upstream = disposable;
					((SingleObserver) downstream).onSubscribe(this);
				}
				break;
		}
	}
}
