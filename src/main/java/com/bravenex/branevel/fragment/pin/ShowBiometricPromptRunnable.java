package com.bravenex.branevel.fragment.pin;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.biometric.n_2;
import androidx.biometric.o_2;
import androidx.biometric.r_2;
import androidx.biometric.s;
import androidx.biometric.u_2;
import androidx.biometric.v_2;
import androidx.biometric.y_2;
import androidx.fragment.app.q0_2;
import androidx.fragment.app.z_2;

import app.adapters.DelegatingAdapter;

import b5.j_2;

import com.bravenex.branevel.R;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shows the fingerprint prompt for AskPinFragment, creating the fragment's prompt holder on the
 * first run.
 */
public final class ShowBiometricPromptRunnable implements Runnable {

    public final AskPinFragment fragment;

    public ShowBiometricPromptRunnable(AskPinFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        final AskPinFragment askPinFragment = this.fragment;
        final int noError = AskPinFragment.NO_ERROR;
        j_2.m(askPinFragment, "this$0");

        // The prompt holder is built once and then reused. A new single-thread executor is created
        // only at that point, so repeated runs do not create more executors.
        if (askPinFragment.biometricPrompt == null) {
            final z_2 activity = askPinFragment.U();
            final ExecutorService singleThreadExecutor = Executors.newSingleThreadExecutor();
            final v_2 callback = new v_2(askPinFragment, 1);
            askPinFragment.biometricPrompt = new DelegatingAdapter(activity, singleThreadExecutor, callback);
        }

        // Title and cancel label come from string resources. If either is empty,
        // IllegalArgumentException is thrown below before anything is shown.
        final String title = askPinFragment.s(R.string.fingerprint_login);
        final String negativeText = askPinFragment.s(R.string.common_cancel);

        if (TextUtils.isEmpty(title)) {
            throw new IllegalArgumentException("Title must be set and non-empty.");
        }
        if (!com.bumptech.glide.c_2.n(0)) {
            throw new IllegalArgumentException("Authenticator combination is unsupported on API " + Build.VERSION.SDK_INT + ": " + 0);
        }
        if (TextUtils.isEmpty(negativeText)) {
            throw new IllegalArgumentException("Negative text must be set and non-empty.");
        }
        if (!TextUtils.isEmpty(negativeText)) {}
        final u_2 promptInfo = new u_2(title, null, null, negativeText, true, false, 0);

        final DelegatingAdapter delegatingAdapter = askPinFragment.biometricPrompt;
        if (delegatingAdapter != null) {
            final DelegatingAdapter delegatingAdapter2 = delegatingAdapter;
            final q0_2 clientFragmentManager = (q0_2) delegatingAdapter2.target;
            // When there is no client fragment manager, or its state is already saved, starting is
            // abandoned with a log entry rather than an exception.
            if (clientFragmentManager == null) {
                Log.e("BiometricPromptCompat", "Unable to start authentication. Client fragment manager was null.");
            } else if (clientFragmentManager.O()) {
                Log.e("BiometricPromptCompat", "Unable to start authentication. Called after onSaveInstanceState().");
            } else {
                final q0_2 fragmentManager = (q0_2) delegatingAdapter2.target;
                // The helper fragment is found by its tag and added only when absent, so repeated
                // runs reuse one instance instead of adding several.
                o_2 biometricFragment = (o_2) fragmentManager.D("androidx.biometric.BiometricFragment");
                if (biometricFragment == null) {
                    biometricFragment = new o_2();
                    final androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
                    transaction.h(0, biometricFragment, "androidx.biometric.BiometricFragment", 1);
                    transaction.e(true);
                    fragmentManager.x(true);
                    fragmentManager.E();
                }
                final z_2 clientActivity = biometricFragment.m();
                if (clientActivity == null) {
                    Log.e("BiometricFragment", "Not launching prompt. Client activity was null.");
                } else {
                    final y_2 viewModel = biometricFragment.s0;
                    viewModel.f = promptInfo;
                    final int sdkInt = Build.VERSION.SDK_INT;
                    viewModel.g = null;
                    if (biometricFragment.g0()) {
                        biometricFragment.s0.k_3 = biometricFragment.s(R.string.confirm_device_credential_password);
                    } else {
                        biometricFragment.s0.k_3 = null;
                    }
                    if (biometricFragment.g0() && new s(new r_2(clientActivity, 0)).a() != 0) {
                        biometricFragment.s0.n = true;
                        biometricFragment.i0();
                    } else if (biometricFragment.s0.p) {
                        // With flag p set, showing is not done at once but posted with a 600 ms
                        // delay.
                        biometricFragment.r0.postDelayed(new n_2(biometricFragment), 600L);
                    } else {
                        biometricFragment.n0();
                    }
                }
            }
        }
    }

}
