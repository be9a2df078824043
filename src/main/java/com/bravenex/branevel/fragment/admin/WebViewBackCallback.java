package com.bravenex.branevel.fragment.admin;

import android.webkit.WebView;

import androidx.activity.j_2;
import androidx.fragment.app.z_2;

import com.bravenex.branevel.R;

public final class WebViewBackCallback extends j_2 {
    public final AdministrationFragment fragment;
    public final z_2 activity;

    public WebViewBackCallback(AdministrationFragment fragment, z_2 activity) {
        super(true);
        this.fragment = fragment;
        this.activity = activity;
    }

    /**
     * Steps back through the web view's history while it can. Once none is left, it clears a
     * before calling onBackPressed, and this class never sets a back to true.
     */
    @Override
    public final void a() {
        AdministrationFragment fragment = this.fragment;
        if (((WebView) fragment.findCachedViewById(R.id.administration_webView)).canGoBack()) {
            ((WebView) fragment.findCachedViewById(R.id.administration_webView)).goBack();
        } else {
            a = false;
            activity.onBackPressed();
        }
    }
}
