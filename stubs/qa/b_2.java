package qa;

import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment;

/**
 * Minified name of dagger.android's DaggerAppCompatDialogFragment as the code extends it: it injects
 * itself on attach, and the injector it gives is the one the graph sets in injectorMap. The real callbacks
 * are handed on to their minified names (G onDestroyView, K onPause, f0 onCreateDialog), and the
 * minified helpers the code calls hand on to the real ones. Z stands for the fragment's "super
 * called" flag; the real one is set by the super call made here before K runs.
 */
public class b_2 extends DaggerAppCompatDialogFragment {
    public DispatchingAndroidInjector<Object> injectorMap;
    public boolean Z;

    @Override
    public AndroidInjector<Object> androidInjector() {
        return injectorMap;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        G();
    }

    @Override
    public void onPause() {
        super.onPause();
        K();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return f0();
    }

    /** onDestroyView */
    public void G() {
    }

    /** onPause */
    public void K() {
        Z = true;
    }

    /** onCreateDialog */
    public Dialog f0() {
        return super.onCreateDialog(null);
    }

    /** requireActivity */
    public final FragmentActivity U() {
        return requireActivity();
    }

    /** getResources */
    public final Resources r() {
        return getResources();
    }

    /** getString */
    public final String s(int resId) {
        return getString(resId);
    }

    /** dismiss */
    public final void d0() {
        dismiss();
    }
}
