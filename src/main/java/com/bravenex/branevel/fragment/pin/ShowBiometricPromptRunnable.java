/*
 * Shows a biometric prompt for an AskPinFragment: it creates the fragment's BiometricPrompt on
 * first use, builds prompt info from R.string.fingerprint_login and R.string.common_cancel, checks
 * both texts and calls authenticate. Prompt callbacks run on a static single-thread executor, not
 * the main thread.
 */
package com.bravenex.branevel.fragment.pin;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.biometric.BiometricPrompt;
import androidx.biometric.v_2;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

import com.bravenex.branevel.R;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ShowBiometricPromptRunnable implements Runnable {

    /**
     * Its one thread delivers callbacks one at a time, so UI work from a callback has to be posted
     * back to the main thread.
     */
    private static final ExecutorService PROMPT_EXECUTOR = Executors.newSingleThreadExecutor();

    public final AskPinFragment fragment;

    public ShowBiometricPromptRunnable(AskPinFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        final AskPinFragment askPinFragment = this.fragment;
        final int noError = AskPinFragment.NO_ERROR;
        Intrinsics.checkNotNullParameter(askPinFragment, "this$0");

        // The prompt holder is built once and then reused. All prompt holders share one
        // single-thread executor, so repeated runs and fragments do not create more executors.
        if (askPinFragment.biometricPrompt == null) {
            final FragmentActivity activity = askPinFragment.U();
            final ExecutorService singleThreadExecutor = PROMPT_EXECUTOR;
            final v_2 callback = new v_2(askPinFragment, 1);
            askPinFragment.biometricPrompt = new BiometricPrompt(activity, singleThreadExecutor, callback);
        }

        // An empty title or negative text throws IllegalArgumentException before anything is
        // shown.
        final String title = askPinFragment.s(R.string.fingerprint_login);
        final String negativeText = askPinFragment.s(R.string.common_cancel);

        if (TextUtils.isEmpty(title)) {
            throw new IllegalArgumentException("Title must be set and non-empty.");
        }
        // A false result throws IllegalArgumentException whose message carries the SDK level and
        // the value 0.
        if (!com.bumptech.glide.c_2.n(0)) {
            throw new IllegalArgumentException("Authenticator combination is unsupported on API " + Build.VERSION.SDK_INT + ": " + 0);
        }
        if (TextUtils.isEmpty(negativeText)) {
            throw new IllegalArgumentException("Negative text must be set and non-empty.");
        }
        if (!TextUtils.isEmpty(negativeText)) {}
        final BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder().setTitle(title).setNegativeButtonText(negativeText).build();

        // The field is read again rather than reused from a local, and authenticate is skipped if
        // it is null.
        final BiometricPrompt delegatingAdapter = askPinFragment.biometricPrompt;
        if (delegatingAdapter != null) {
            delegatingAdapter.authenticate(promptInfo);
        }
    }

}
