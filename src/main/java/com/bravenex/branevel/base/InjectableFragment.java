/*
 * Base fragment that runs dagger.android injection before delegating to the superclass in B,
 * inflates its constructor's layout id, and calls the subclass's setUpViews right after super.G().
 * B and E are final, so subclasses cannot change the injection order or the inflation.
 */
package com.bravenex.branevel.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.AndroidSupportInjection;

import j5.g_2;

public abstract class InjectableFragment extends g_2 implements pa.d_2 {

    public final int layoutResId;

    public InjectableFragment(int layoutResId) {
        this.layoutResId = layoutResId;
    }

    /**
     * Returns the injector held in androidInjector. It throws if that field was never assigned, so
     * the field must be set before a() is called.
     */
    @Override
    public final DispatchingAndroidInjector<Object> a() {
        DispatchingAndroidInjector<Object> androidInjector = this.androidInjector;
        if (androidInjector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("androidInjector");
            throw null;
        }
        return androidInjector;
    }

    public DispatchingAndroidInjector<Object> androidInjector;

    @Override
    public final void B(Context context) {
        // inject before the superclass attaches
        AndroidSupportInjection.inject(this);
        super.B(context);
    }

    @Override
    public final View E(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(layoutResId, container, false);
    }

    @Override
    public void G() {
        // setUpViews runs only after super.G() returns, so it sees whatever the superclass set up
        // there.
        super.G();
        setUpViews();
    }

    public abstract void setUpViews();

}
