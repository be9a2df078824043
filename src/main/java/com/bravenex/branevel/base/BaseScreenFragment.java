/*
 * Base screen fragment that builds a ViewModelProvider from an assigned factory, inflates the
 * layout id given to its constructor and reports the screen to analytics once the view exists. The
 * constructor sets one CompositeDisposable, and both F and Q clear it, so subscriptions that
 * subclasses add are disposed whenever either override runs. viewModelFactory and analyticsManager
 * must be assigned before B and R run, or those calls throw. Subclasses supply getScreenTitleRes.
 * They may override isFullscreen, which P reads to pick the decor view's system UI flags, and
 * clearViewCache, which G calls last.
 */
package com.bravenex.branevel.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import analytics.AnalyticsManager;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.jvm.internal.Intrinsics;

import com.bravenex.branevel.MainActivity;
import com.google.android.gms.internal.mlkit_vision_barcode.a6_2;

public abstract class BaseScreenFragment extends qa.c_2 {

    public AnalyticsManager analyticsManager;

    public ViewModelProvider.Factory viewModelFactory;

    public ViewModelProvider viewModelProvider;

    public final int layoutResId;

    /**
     * The constructor always sets this to true and it is final. A subclass changes the flag choice
     * in P by overriding isFullscreen, not through this field.
     */
    public final boolean fullscreen;

    public final CompositeDisposable disposables;

    public BaseScreenFragment(int layoutResId) {
        this.layoutResId = layoutResId;
        fullscreen = true;
        disposables = new CompositeDisposable();
    }

    public boolean isFullscreen() {
        return fullscreen;
    }

    @Override
    public final void B(Context context) {
        super.B(context);
        // super.B runs first, then the factory is checked. If viewModelFactory is still unassigned
        // at that point, a Kotlin UninitializedPropertyAccessException is thrown and no provider
        // is built.
        ViewModelStore viewModelStore = i();
        ViewModelProvider.Factory factory = viewModelFactory;
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            throw null;
        }
        viewModelProvider = new ViewModelProvider(viewModelStore, factory);
    }

    @Override
    public View E(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(layoutResId, container, false);
    }

    @Override
    public void F() {
        // clear, unlike dispose, leaves the container usable, so subscriptions added after this
        // still work.
        disposables.clear();
        Z = true;
    }

    @Override
    public void G() {
        View view = this.b0_3;
        if (view != null) {
            // hide the soft keyboard before the view goes away
            if (Build.VERSION.SDK_INT >= 30) {
                WindowInsetsController insetsController = view.getWindowInsetsController();
                // The controller can be null. clearFocus still runs on this path.
                if (insetsController != null) {
                    insetsController.hide(WindowInsets.Type.ime());
                }
                view.clearFocus();
            } else {
                Context context = view.getContext();
                Activity activity = a6_2.e(context);
                Window window = activity != null ? activity.getWindow() : null;
                // Below API 30, both hiding the keyboard and clearing focus need a window. Without
                // one, the view keeps its focus.
                if (window != null) {
                    new WindowInsetsControllerCompat(window, view).hide(WindowInsetsCompat.Type.ime());
                    view.clearFocus();
                }
            }
        }
        Z = true;
        // Runs last, after the keyboard step. It is empty here, so subclasses override it to drop
        // their own cached views.
        clearViewCache();
    }

    public void clearViewCache() {
    }

    @Override
    public void P() {
        Z = true;
        MainActivity activity;
        // A host of any other type gives null, and then neither flag value is applied.
        FragmentActivity host = m();
        if (host instanceof MainActivity) {
            activity = (MainActivity) host;
        } else {
            activity = null;
        }
        if (isFullscreen()) {
            // 9472: layout stable, layout fullscreen and light status bar
            if (activity != null) {
                activity.getWindow().getDecorView().setSystemUiVisibility(9472);
            }
        } else {
            // 1280: layout stable and layout fullscreen
            if (activity != null) {
                activity.getWindow().getDecorView().setSystemUiVisibility(1280);
            }
        }
    }

    @Override
    public void Q() {
        Z = true;
        disposables.clear();
    }

    @Override
    public void R(View view, Bundle savedInstanceState) {
        AnalyticsManager analyticsManager = getAnalyticsManager();
        FragmentActivity host = m();
        // getAnalyticsManager and getScreenTitleRes run even when analytics is disabled, so
        // analyticsManager must already be set.
        int screenTitleRes = getScreenTitleRes();
        String screenClass = getClass().getSimpleName();
        if (analyticsManager.getSettings().isAnalyticsEnabled()) {
            Resources resources;
            String screenName;
            if (host != null && (resources = host.getResources()) != null) {
                // getString throws Resources.NotFoundException if the subclass returns an invalid
                // id. Example: with analytics enabled and a host present, setCurrentScreen gets
                // the resolved title and the runtime subclass's simple name.
                screenName = resources.getString(screenTitleRes);
            } else {
                screenName = null;
            }
            if (host != null && screenName != null) {
                analyticsManager.getFirebaseAnalytics().setCurrentScreen(host, screenName, screenClass);
                Object[] args = {screenName};
                yd.a_2.b(args);
            }
        }
    }

    public abstract int getScreenTitleRes();

    /**
     * Returns true only when show was called. It returns false if there is no host or manager, or if
     * isStateSaved() reports true.
     */
    public final boolean showDialogIfNotShown(DialogFragment dialog, String tag) {
        FragmentActivity host = m();
        if (host != null) {
            FragmentManager fragmentManager = host.getSupportFragmentManager();
            if (fragmentManager != null) {
                // show() commits a fragment transaction, which throws IllegalStateException once
                // state is saved. Returning false here avoids that throw.
                if (fragmentManager.isStateSaved()) {
                    return false;
                }
                dialog.show(fragmentManager, tag);
                return true;
            }
        }
        return false;
    }

    /**
     * Throws instead of returning null when the field is unassigned. The throw null after it is
     * never reached.
     */
    public final AnalyticsManager getAnalyticsManager() {
        AnalyticsManager analyticsManager = this.analyticsManager;
        if (analyticsManager != null) {
            return analyticsManager;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("analyticsManager");
            throw null;
        }
    }
}
