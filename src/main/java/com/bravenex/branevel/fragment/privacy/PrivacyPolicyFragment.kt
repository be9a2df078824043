/*
 * Shows the privacy policy screen. Once its view exists, it wires the toolbar back button to the
 * activity's back handling. It then fetches the page at the legal_privacy_url string with OkHttp
 * and hands the response to LegalInfoCallback, together with this fragment and the value 1.
 */
package com.bravenex.branevel.fragment.privacy

import android.os.Bundle
import android.view.View

import com.bravenex.branevel.R
import com.bravenex.branevel.base.BaseScreenFragment
import com.bravenex.branevel.fragment.legalinfo.LegalInfoCallback

import de.bravenex.styles.widget.AbusToolbar

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.Request

class PrivacyPolicyFragment : BaseScreenFragment(R.layout.fragment_privacy_policy) {

    public override fun getScreenTitleRes(): Int {
        return R.string.firebase_legal_info_fragment
    }

    /**
     * A new client is built each time the view is created. With callTimeout at 4 seconds, the
     * whole call fails once it runs past 4 seconds, and enqueue runs it on OkHttp's own threads
     * rather than the main thread.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // get toolbar
        requireView().findViewById<AbusToolbar>(R.id.legal_info_toolbar).onBackListener =
            {
                activity?.onBackPressed()
            }

        // set up OkHTTP client
        val client: OkHttpClient = OkHttpClient.Builder()
            .callTimeout(4, TimeUnit.SECONDS)
            .connectTimeout(4, TimeUnit.SECONDS)
            .readTimeout(4, TimeUnit.SECONDS)
            .writeTimeout(4, TimeUnit.SECONDS)
            .build()

        // create request
        val request: Request =
            Request.Builder()
                .url(getString(R.string.legal_privacy_url))
                .build()

        // get result
        client.newCall(request).enqueue(LegalInfoCallback(this, 1))
    }

    /** The view with this id in the screen's view; null once the view is gone. */
    fun findViewCached(id: Int): View? = view?.findViewById(id)

    companion object {
        const val INITIAL_STATE = 0
    }
}
