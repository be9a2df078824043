package androidx.biometric;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.concurrent.Executor;

/**
 * Minified name of AndroidX Biometric's view model as merged code uses it: d the client executor,
 * e the client callback; f sets the help message shown (null clears it).
 */
public class y_2 extends ViewModel {
    public Executor d;
    public Object e;
    public final MutableLiveData<Object> helpMessage = new MutableLiveData<>();

    public void f(Object message) {
        helpMessage.setValue(message);
    }
}
