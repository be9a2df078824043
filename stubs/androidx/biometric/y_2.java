package androidx.biometric;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.concurrent.Executor;

/**
 * Minified name of AndroidX Biometric's view model as merged code uses it: d the client executor,
 * e the client callback; f sets the help message shown (null clears it). d() gives the allowed
 * authenticators, l where the prompt was canceled from (0 internally, 3 by the client), w whether
 * the fingerprint dialog is dismissed at once on an error.
 */
public class y_2 extends ViewModel {
    public Executor d;
    public Object e;
    public int allowedAuthenticators;
    public int l;
    public boolean w;
    public final MutableLiveData<Object> helpMessage = new MutableLiveData<>();

    public void f(Object message) {
        helpMessage.setValue(message);
    }

    public int d() {
        return allowedAuthenticators;
    }
}
