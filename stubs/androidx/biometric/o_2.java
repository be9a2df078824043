package androidx.biometric;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

/**
 * Minified name of AndroidX Biometric's prompt fragment as merged code (app.adapters.DelegatingAdapter,
 * type 6) uses it: s0 its view model, h0() whether it can show a help message now (it is added to a
 * screen), m0 shows the help message to the user. As app.schema.DeleteAppDataAction (its error
 * observer) uses it: o the context, s a string, r0 its handler, k0 hands an error to the client's
 * callback, e0 dismisses the prompt, j0 does both, i0 shows the device-credential screen instead.
 */
public class o_2 extends Fragment {
    public y_2 s0;
    public final Handler r0 = new Handler(Looper.getMainLooper());

    public Context o() {
        return getContext();
    }

    public String s(int resId) {
        return getString(resId);
    }

    public void k0(int code, CharSequence message) {
        if (s0 == null || !(s0.e instanceof BiometricPrompt.AuthenticationCallback)) {
            return;
        }
        BiometricPrompt.AuthenticationCallback callback = (BiometricPrompt.AuthenticationCallback) s0.e;
        Runnable report = () -> callback.onAuthenticationError(code, message);
        if (s0.d != null) {
            s0.d.execute(report);
        } else {
            report.run();
        }
    }

    public void e0() {
        if (isAdded()) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }

    public void j0(int code, CharSequence message) {
        k0(code, message);
        e0();
    }

    /** Shows the device-credential screen; without one, the error no-device-credential (14). */
    public void i0() {
        Context context = getContext();
        KeyguardManager manager = context == null ? null : f0_2.a(context);
        Intent intent = manager == null ? null : manager.createConfirmDeviceCredentialIntent(null, null);
        if (intent == null) {
            j0(14, null);
            return;
        }
        startActivityForResult(intent, 1);
    }

    public boolean h0() {
        return isAdded() && getContext() != null;
    }

    public void m0(CharSequence message) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
    }
}
