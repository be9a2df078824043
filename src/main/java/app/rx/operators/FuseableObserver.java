/*
 * Base for an Observer that sits between an upstream and a downstream and also acts toward the
 * downstream as a QueueDisposable. onSubscribe checks and stores the upstream Disposable, keeps it
 * as a queue when it supports fusion, then hands itself downstream. clear, isEmpty, dispose and
 * isDisposed delegate to those stored references, so they need onSubscribe to have run first. The
 * done flag lets only the first terminal event reach the downstream.
 */
package app.rx.operators;

import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.Observer;

import io.reactivex.internal.fuseable.QueueDisposable;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

public abstract class FuseableObserver implements Observer, QueueDisposable {

	public final Observer downstream;

	public boolean done;

	public Disposable upstream;

	public QueueDisposable queueDisposable;

	/**
	 * Mode agreed with the upstream queue; it stays 0 unless the upstream accepts a request.
	 */
	public int fusionMode;

	public FuseableObserver(Observer downstream_) {
		downstream = downstream_;
	}

	public final void onComplete() {
		if (!done) {
			done = true;
			downstream.onComplete();
		}
	}

	// Async fusion (bit 4) is refused; otherwise the upstream queue decides the mode.
	public final int requestFusion(int i) {
		QueueDisposable queuedisposable = queueDisposable;
		// A request with bit 4 set returns 0 without asking the upstream. For example, 6 gives 0,
		// while 3 is passed on, and an answer of 1 sets fusionMode to 1.
		if (queuedisposable != null && (i & 4) == 0) {
			int j = queuedisposable.requestFusion(i);
			if (j != 0) {
				fusionMode = j;
			}
			return j;
		} else {
			return 0;
		}
	}

	public final void onSubscribe(Disposable disposable) {
		// validate returns false and disposes the newcomer when an upstream is already set, so
		// only the first subscription is kept.
		if (DisposableHelper.validate(upstream, disposable)) {
			upstream = disposable;
			if (disposable instanceof QueueDisposable)
				queueDisposable = (QueueDisposable) disposable;
			downstream.onSubscribe(this);
			return;
		} else {
			return;
		}
	}

	public final void clear() {
		queueDisposable.clear();
	}

	public final void dispose() {
		upstream.dispose();
	}

	public final boolean isEmpty() {
		return queueDisposable.isEmpty();
	}

	public int requestFusionMode(int i) {
		return requestFusion(i);
	}

	public final boolean isDisposed() {
		return upstream.isDisposed();
	}

	/**
	 * This object is only read as a queue and never written to, so offer always throws.
	 */
	public final boolean offer(Object obj) {
		throw new UnsupportedOperationException("Should not be called!");
	}

	public final void onError(Throwable throwable) {
		// A second terminal error is not forwarded downstream; it goes to RxJavaPlugins.onError instead.
		if (done) {
			RxJavaPlugins.onError(throwable);
			return;
		} else {
			done = true;
			downstream.onError(throwable);
			return;
		}
	}

}
