package androidx.biometric;

import android.widget.Toast;

import androidx.fragment.app.Fragment;

/**
 * Minified name of AndroidX Biometric's prompt fragment as merged code (app.adapters.DelegatingAdapter,
 * type 6) uses it: s0 its view model, h0() whether it can show a help message now (it is added to a
 * screen), m0 shows the help message to the user, j0 hands an error to the client's callback (s0.e,
 * on its executor s0.d) and takes the fragment off the screen.
 */
public class o_2 extends Fragment {
    public y_2 s0;

    public boolean h0() {
        return isAdded() && getContext() != null;
    }

    public void m0(CharSequence message) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
    }

    public void j0(int code, CharSequence message) {
        if (s0 != null && s0.e instanceof BiometricPrompt.AuthenticationCallback) {
            BiometricPrompt.AuthenticationCallback callback = (BiometricPrompt.AuthenticationCallback) s0.e;
            Runnable report = () -> callback.onAuthenticationError(code, message);
            if (s0.d != null) {
                s0.d.execute(report);
            } else {
                report.run();
            }
        }
        if (isAdded()) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
