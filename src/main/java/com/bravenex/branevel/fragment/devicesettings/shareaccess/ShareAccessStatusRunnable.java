package com.bravenex.branevel.fragment.devicesettings.shareaccess;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.o_2;

import mappers.ResultMappers;

import reactive.PeriodicUpdateAction;

import reactiveproviders.DefaultActionProvider;

import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.internal.operators.single.h_2;

/**
 * Runs a share-access step for the fragment, but only once fragment.stage has reached 7.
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
        // Below stage 7, run() does nothing, so posting it early has no effect.
        if (fragment.stage >= 7) {
            PeriodicUpdateAction single = new h_2(new io.reactivex.internal.operators.single.c_2(new ShareQrCodeRenderer(view, fragment), 2)
                    .k(ResultMappers.DEFAULT), DefaultActionProvider.get(), 0);
            ConsumerSingleObserver observer = new ConsumerSingleObserver<>(
                    new o_2(new ShareAccessFragment$onViewCreated$2$2(fragment)),
                    new o_2(new ShareAccessFragment$onViewCreated$2$3(fragment)));
            single.subscribe(observer);
            // The observer is added to the fragment's compositeDisposable right after it
            // subscribes, so it is tied to the fragment.
            fragment.compositeDisposable.a(observer);
        }
    }
}
