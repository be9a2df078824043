package androidx.biometric;

import android.widget.Toast;

import androidx.fragment.app.Fragment;

/**
 * Minified name of AndroidX Biometric's prompt fragment as merged code (app.adapters.DelegatingAdapter,
 * type 6) uses it: s0 its view model, h0() whether it can show a help message now (it is added to a
 * screen), m0 shows the help message to the user.
 */
public class o_2 extends Fragment {
    public y_2 s0;

    public boolean h0() {
        return isAdded() && getContext() != null;
    }

    public void m0(CharSequence message) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
    }
}
