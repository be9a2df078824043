/*
 * Shows bundled legal notes in a WebView with JavaScript off, loading an HTML asset chosen by
 * locale, and sends the toolbar's back action to the activity.
 */
package com.bravenex.branevel.fragment.legalnotes

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import com.bravenex.branevel.R
import com.bravenex.branevel.base.BaseScreenFragment
import de.bravenex.styles.widget.AbusToolbar

class LegalNotesFragment : BaseScreenFragment(R.layout.fragment_legal_notes) {

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<WebView>(R.id.legalNotes_webView).apply {
            settings.javaScriptEnabled = false
            settings.allowFileAccess = true
            webViewClient = LegalNotesWebViewClient(0)
            loadUrl("file:///android_asset/cameras/${r().getString(R.string.locale)}/legal-notes.html")
        }
        requireView().findViewById<AbusToolbar>(R.id.legalNotes_toolbar).setOnBackListener {
            activity?.onBackPressed()
        }
    }

    override fun getScreenTitleRes(): Int = R.string.firebase_legal_notes_fragment
}
