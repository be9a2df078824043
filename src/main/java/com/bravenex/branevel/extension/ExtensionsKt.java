/*
 * Kotlin extension helpers. afterTextChange installs an AfterTextChangeFunction built from the
 * store and action as the field's input-changed listener. autoCancel registers an
 * AutoCancelObserver on the fragment's lifecycle, so the animator is cancelled when the fragment
 * is destroyed.
 */
package com.bravenex.branevel.extension;

import android.view.ViewPropertyAnimator;

import kotlin.jvm.internal.Intrinsics;

import com.bravenex.branevel.fragment.centrals.security.lockdetail.LockDetailFragment;
import com.bravenex.branevel.redux.AppStore;

import de.bravenex.styles.widget.AbusInputField;

public abstract class ExtensionsKt {

    public static final void afterTextChange(AbusInputField abusInputField, AppStore appStore, kotlin.jvm.functions.Function1 action) {
        // A null action fails here, before the field's listener is replaced.
        Intrinsics.checkNotNullParameter(action, "action");
        abusInputField.setOnInputChangedListener(new AfterTextChangeFunction(appStore, action));
    }

    public static final void autoCancel(ViewPropertyAnimator viewPropertyAnimator, LockDetailFragment lockDetailFragment) {
        Intrinsics.checkNotNullParameter(lockDetailFragment, "lifecycleOwner");
        lockDetailFragment.getLifecycle().addObserver(new AutoCancelObserver(viewPropertyAnimator, lockDetailFragment));
    }
}
