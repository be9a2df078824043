package com.bravenex.branevel.fragment.splash;

import com.bravenex.branevel.R;
import com.bravenex.branevel.base.BaseScreenFragment;

import java.util.LinkedHashMap;

public final class SplashFragment extends BaseScreenFragment {

    public final LinkedHashMap cache;

    public SplashFragment() {
        super(R.layout.fragment_splash);
        this.cache = new LinkedHashMap();
    }



    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Emptying the cache here means cached entries never outlive the destroyed view.
        // clearViewCache does only that clear.
        this.clearViewCache();
    }

    @Override
    public final void clearViewCache() {
        this.cache.clear();
    }

    @Override
    public final int getScreenTitleRes() {
        return R.string.firebase_splash_fragment;
    }
}
