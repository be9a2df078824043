package androidx.biometric;

import com.bravenex.branevel.fragment.pin.AskPinFragment;
import com.bravenex.branevel.redux.PinActionDefault;

/**
 * The app's fingerprint callback, under the minified name the code gives it (kind 1: the PIN
 * prompt of AskPinFragment). A recognised fingerprint counts as the right PIN: PinActionDefault
 * follows, as after a matching PIN. Errors and failed attempts leave the PIN prompt as it is.
 */
public final class v_2 extends BiometricPrompt.AuthenticationCallback {

    public final Object owner;

    public final int kind;

    public v_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        super.onAuthenticationSucceeded(result);
        if (kind == 1) {
            ((AskPinFragment) owner).getStore().dispatch(PinActionDefault.instance);
        }
    }
}
