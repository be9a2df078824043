/*
 * Shows the legal information screen, sending the toolbar's back action to the activity. Once the
 * view exists, it requests the legal terms URL over HTTP. The request runs asynchronously. A
 * failure, or any response whose status code differs from DEFAULT_CODE, goes to a new
 * LegalInfoCallback built with this fragment and 0.
 */
package com.bravenex.branevel.fragment.legalinfo

import android.os.Bundle
import android.view.View
import com.bravenex.branevel.R
import com.bravenex.branevel.base.BaseScreenFragment
import de.bravenex.styles.widget.AbusToolbar
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.connection.RealCall

class LegalInfoFragment : BaseScreenFragment(R.layout.fragment_legal_info) {

    companion object {

        const val DEFAULT_CODE = 0
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<AbusToolbar>(R.id.legal_info_toolbar).setOnBackListener {
            activity?.onBackPressed()
        }

        // Each timeout is four seconds, and callTimeout bounds the whole call, so a slow server
        // ends in onFailure after at most four seconds.
        val httpClient = OkHttpClient.Builder().apply {
            callTimeout(4, TimeUnit.SECONDS)
            connectTimeout(4, TimeUnit.SECONDS)
            readTimeout(4, TimeUnit.SECONDS)
            writeTimeout(4, TimeUnit.SECONDS)
        }.build()

        val request = Request.Builder().apply {
            (url(getString(R.string.legal_terms_url)))
        }.build()

        // Not a web socket call
        val call = RealCall(httpClient, request, false)

        // enqueue runs the call on OkHttp's dispatcher thread, so both callbacks run off the main
        // thread.
        call.enqueue(object: Callback {
            override fun onFailure(call: Call, e: IOException) {
                LegalInfoCallback(this@LegalInfoFragment, 0).onFailure(call, e)
            }

            override fun onResponse(call: Call, response: Response) {
                // Only a status code equal to DEFAULT_CODE (0) takes the empty branch; a 200 or a
                // 404 both go to LegalInfoCallback.
                when(response.code){
                    DEFAULT_CODE -> {
                        //TODO show PDF
                    }
                    else -> {
                        LegalInfoCallback(this@LegalInfoFragment, 0).onResponse(call, response)
                    }
                }
            }
        })
    }

    override fun getScreenTitleRes(): Int = R.string.firebase_legal_info_fragment

    /** The view with this id in the screen's view; null once the view is gone. */
    fun findViewCached(id: Int): View? = view?.findViewById(id)
}
