package com.bravenex.branevel.fragment.devicesettings.shareaccess;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import io.reactivex.Single;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.internal.observers.ConsumerSingleObserver;

/**
 * Renders the share QR code off the main thread and shows it, but only while the fragment is
 * resumed.
 */
public final class ShareAccessStatusRunnable implements Runnable {

    public final View view;
    public final ShareAccessFragment fragment;

    public ShareAccessStatusRunnable(AppCompatImageView v, ShareAccessFragment fragment) {
        view = v;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // Before the fragment is resumed, run() does nothing, so posting it early has no effect.
        if (fragment.isResumed()) {
            Single single = Single.fromCallable(new ShareQrCodeRenderer(view, fragment))
                    .subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread());
            ConsumerSingleObserver observer = new ConsumerSingleObserver<>(
                    new ShareQrCodeShown(fragment),
                    new ShareQrCodeFailed(fragment));
            single.subscribe(observer);
            // The observer is added to the fragment's disposables right after it subscribes, so
            // it is tied to the fragment.
            fragment.disposables.add(observer);
        }
    }
}
