/*
 * Shows the terms of use as an HTML page bundled in the app assets, loaded into a WebView. The
 * toolbar's end icon acts as back navigation. All setup runs in onViewCreated, after the layout
 * view exists.
 */
package com.bravenex.branevel.fragment.onboard

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import com.bravenex.branevel.R
import com.bravenex.branevel.base.BaseScreenFragment
import com.bravenex.branevel.fragment.legalnotes.LegalNotesWebViewClient
import de.bravenex.styles.widget.AbusToolbar

class TermsOfUseFragment : BaseScreenFragment(R.layout.fragment_terms_of_use) {


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val wh = requireView().findViewById<WebView>(R.id.termsOfUse_webView)

        wh.settings.javaScriptEnabled=false
        wh.settings.allowFileAccess = true
        wh.webViewClient = LegalNotesWebViewClient(1)
        // The folder name comes from the locale string resource, so each localized build loads its
        // own gdpr.html from the cameras assets.
        val filepath = "file:///android_asset/cameras/" + resources.getString(R.string.locale ) + "/gdpr.html"
        wh.loadUrl(filepath)

        // If the fragment is no longer attached, activity is null and the tap does nothing.
        requireView().findViewById<AbusToolbar>(R.id.termsOfUse_toolbar).setOnEndIconListener {
            activity?.onBackPressed()
        }
    }


    override fun getScreenTitleRes() = R.string.firebase_terms_of_use_fragment

}
