/*
 * Supplies a WebView client that, after the superclass handles page completion, animates the
 * view's alpha to 1; the fade is only visible if the alpha was lowered before loading.
 */
package com.bravenex.branevel.fragment.legalnotes;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class LegalNotesWebViewClient extends WebViewClient {
    public final int kind;
    public LegalNotesWebViewClient(final int i) {
        this.kind = i;
    }

    /** Fades the page in once it has finished loading. */
    @Override // android.webkit.WebViewClient
    public final void onPageFinished(final WebView webView, final String s) {
            super.onPageFinished(webView, s);
            // With no view passed in, the call still reaches the superclass but the animation is
            // skipped.
            if (webView != null) {
                webView.animate().alpha(1f).start();
            }
    }
}
