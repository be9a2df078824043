package qa;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStore;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment;

/**
 * Minified name of dagger.android.support.DaggerFragment: it injects itself on attach. The project's
 * fragments override the Fragment callbacks under their minified names, so each real callback runs
 * the framework's part and then the minified one: B onAttach, C onCreate, E onCreateView, R
 * onViewCreated, P onStart, K onPause, Q onStop, G onDestroyView, F onDestroy. i, m, r, U, W, s
 * are getViewModelStore, getActivity, getResources, requireActivity, requireContext, getString; Z
 * stands for the framework's called flag and b0_3 for the view. The injector the child fragments
 * get is the one the graph sets in injectorMap.
 */
public abstract class c_2 extends DaggerFragment {
    public DispatchingAndroidInjector<Object> injectorMap;
    public boolean Z;
    public View b0_3;

    @Override
    public AndroidInjector<Object> androidInjector() {
        return injectorMap;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        B(context);
    }

    public void B(Context context) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        C(savedInstanceState);
    }

    public void C(Bundle savedInstanceState) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = E(inflater, container);
        return view != null ? view : super.onCreateView(inflater, container, savedInstanceState);
    }

    public View E(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        b0_3 = view;
        R(view, savedInstanceState);
    }

    public void R(View view, Bundle savedInstanceState) {
    }

    @Override
    public void onStart() {
        super.onStart();
        P();
    }

    public void P() {
    }

    @Override
    public void onPause() {
        super.onPause();
        K();
    }

    public void K() {
    }

    @Override
    public void onStop() {
        super.onStop();
        Q();
    }

    public void Q() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        G();
        b0_3 = null;
    }

    public void G() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        F();
    }

    public void F() {
    }

    public ViewModelStore i() {
        return getViewModelStore();
    }

    public FragmentActivity m() {
        return getActivity();
    }

    public Resources r() {
        return getResources();
    }

    public FragmentActivity U() {
        return requireActivity();
    }

    public Context W() {
        return requireContext();
    }

    /** getString */
    public String s(int resId) {
        return getString(resId);
    }
}
