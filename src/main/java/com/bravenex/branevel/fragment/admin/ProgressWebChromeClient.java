/*
 * Mirrors a web view's loading progress on a progress bar held through a weak reference, so this
 * client does not keep the bar alive.
 */
package com.bravenex.branevel.fragment.admin;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import java.lang.ref.WeakReference;

public final class ProgressWebChromeClient extends WebChromeClient {
    public final WeakReference progressBar;

    public ProgressWebChromeClient(WeakReference progressBar) {
        super();
        this.progressBar = progressBar;
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        ProgressBar bar = (ProgressBar) progressBar.get();
        if (bar != null) {
            // Progress below 15 shows as 15: a report of 5 sets 15, while 40 sets 40.
            bar.setProgress(newProgress < 15 ? 15 : newProgress);
        }
    }
}
