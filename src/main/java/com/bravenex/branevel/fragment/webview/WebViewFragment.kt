/*
 * Shows a web page chosen by navigation arguments: the header takes headline and accent from
 * navArgs, and the WebView loads navArgs.link through a LegalNotesWebViewClient with JavaScript
 * and file access enabled.
 */
package com.bravenex.branevel.fragment.webview

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.navigation.fragment.navArgs
import com.bravenex.branevel.R
import com.bravenex.branevel.base.BaseScreenFragment
import com.bravenex.branevel.fragment.legalnotes.LegalNotesWebViewClient
import com.bravenex.branevel.redux.AppStore
import de.bravenex.styles.widget.AbusHeader
import de.bravenex.styles.widget.AbusToolbar
import app.color.StringHelpers
import javax.inject.Inject

class WebViewFragment : BaseScreenFragment(R.layout.fragment_webview) {

    /**
     * lateinit, so it must be injected before the toolbar back listener runs or the access throws.
     */
    @Inject
    lateinit var store: AppStore

    /**
     * Resolved lazily from the fragment's arguments, so the arguments must be present by
     * onViewCreated.
     */
    private val navArgs: WebViewFragmentArgs by navArgs()

    override fun getScreenTitleRes() = R.string.firebase_web_view_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<AbusHeader>(R.id.webview_header).animateHeadlineText(navArgs.headline, false)
        requireView().findViewById<AbusHeader>(R.id.webview_header).setAccentText(navArgs.accent)

        // Settings and the client are set before loadUrl below, so the first load already uses
        // them.
        requireView().findViewById<WebView>(R.id.webView).settings.javaScriptEnabled = true
        requireView().findViewById<WebView>(R.id.webView).settings.allowFileAccess = true
        requireView().findViewById<WebView>(R.id.webView).webViewClient = LegalNotesWebViewClient(2)

        requireView().findViewById<WebView>(R.id.webView).loadUrl(navArgs.link)

        // Back on the toolbar does not navigate here; it hands the store to
        // StringHelpers.dispatchInitialAction.
        requireView().findViewById<AbusToolbar>(R.id.webview_toolbar).setOnBackListener {
            StringHelpers.dispatchInitialAction(store)
        }
    }
}
