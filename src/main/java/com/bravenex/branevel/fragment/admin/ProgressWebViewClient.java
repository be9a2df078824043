/*
 * Shows a progress bar while a page loads and hides it once loading finishes. It reaches the bar
 * through a weak reference, so this client does not keep it alive.
 */
package com.bravenex.branevel.fragment.admin;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressWebViewClient extends WebViewClient {
    public final WeakReference progressBar;

    public ProgressWebViewClient(WeakReference progressBar) {
        super();
        this.progressBar = progressBar;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        // Null once the bar has been garbage collected, in which case nothing happens.
        View bar = (ProgressBar) progressBar.get();
        if (bar != null) {
            // GONE, not INVISIBLE, so the bar gives up its layout space.
            bar.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        Intrinsics.checkNotNullParameter(url, "url");
        View bar = (ProgressBar) progressBar.get();
        if (bar != null) {
            bar.setVisibility(View.VISIBLE);
        }
    }
}
