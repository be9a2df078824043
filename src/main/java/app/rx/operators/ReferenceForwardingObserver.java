/*
 * SingleObserver that forwards success and error straight to the downstream. On subscribe, it
 * stores the upstream Disposable in a shared AtomicReference, so whoever holds that reference can
 * dispose the current subscription. Every kind behaves the same in each method.
 */
package app.rx.operators;

import io.reactivex.SingleObserver;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class ReferenceForwardingObserver implements SingleObserver {

	public final int kind;

	public final AtomicReference reference;
	public final SingleObserver downstream;

	public ReferenceForwardingObserver(AtomicReference ar, SingleObserver so, int type) {
		kind = type;
		reference = ar;
		downstream = so;
	}

	public final void onError(Throwable t) {
		switch (kind) {
			case 0:
				downstream.onError(t);
				break;
			default:
				downstream.onError(t);
				break;
		}
	}

	public final void onSuccess(Object obj) {
		switch (kind) {
			case 0:
				downstream.onSuccess(obj);
				break;
			default:
				downstream.onSuccess(obj);
				break;
		}
	}

	public final void onSubscribe(Disposable disposable) {
		switch (kind) {
			case 0:
				// DisposableHelper.replace swaps in the new Disposable without disposing any
				// previous one, unlike set.
				DisposableHelper.replace(reference, disposable);
				break;
			default:
				DisposableHelper.replace(reference, disposable);
				break;
		}
	}
}
