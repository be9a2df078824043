package com.bravenex.branevel.fragment.admin;

import android.webkit.WebView;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentActivity;

import com.bravenex.branevel.R;

public final class WebViewBackCallback extends OnBackPressedCallback {
    public final AdministrationFragment fragment;
    public final FragmentActivity activity;

    public WebViewBackCallback(AdministrationFragment fragment, FragmentActivity activity) {
        super(true);
        this.fragment = fragment;
        this.activity = activity;
    }

    /**
     * Steps back through the web view's history while it can. Once none is left, it disables
     * itself before calling onBackPressed, and this class never enables itself again.
     */
    @Override
    public final void handleOnBackPressed() {
        AdministrationFragment fragment = this.fragment;
        if (((WebView) fragment.requireView().findViewById(R.id.administration_webView)).canGoBack()) {
            ((WebView) fragment.requireView().findViewById(R.id.administration_webView)).goBack();
        } else {
            setEnabled(false);
            activity.onBackPressed();
        }
    }
}
