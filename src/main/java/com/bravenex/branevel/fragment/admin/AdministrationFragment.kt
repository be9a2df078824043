/*
 * Shows a central's administration web page in a WebView, reached through a tunnel. onViewCreated
 * sets up the WebView and its progress clients, then dispatches OpenTunnel with the central from
 * the navigation arguments. onStart subscribes to the store's OpenTunnelAction effects: success
 * loads the local page, and failure shows an error dialog. Tearing down the view dispatches
 * Logout, which the tunnel-closing effect reacts to.
 */
package com.bravenex.branevel.fragment.admin

import app.color.StringHelpers
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.navigation.fragment.navArgs
import com.bravenex.branevel.R
import com.bravenex.branevel.base.BaseScreenFragment
import com.bravenex.branevel.redux.AppStore
import com.bravenex.branevel.redux.FailedToOpenTunnel
import com.bravenex.branevel.redux.Logout
import com.bravenex.branevel.redux.OpenTunnel
import com.bravenex.branevel.redux.OpenTunnelAction
import com.bravenex.branevel.redux.OpenTunnelDefault
import io.reactivex.rxkotlin.plusAssign
import com.branevel.api.exception.SecretKeyFailedToGenerate
import com.branevel.api.exception.TunnelException
import de.bravenex.styles.widget.AbusToolbar
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.lang.ref.WeakReference

class AdministrationFragment : BaseScreenFragment(R.layout.fragment_administration) {

    private val args by navArgs<AdministrationFragmentArgs>()

    /**
     * Must be assigned before onViewCreated runs, because that method and the later lifecycle
     * methods dispatch through it.
     */
    lateinit var store: AppStore

    override fun onDestroyView() {
        super.onDestroyView()
        // Logout is what CloseTunnelEffectReference listens for to run the tunnel cleanup.
        store.dispatch(Logout.INSTANCE)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered with the view lifecycle owner, so the back callback is removed when the view
        // is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            WebViewBackCallback(this, requireActivity())
        )
        // Held weakly, so the web clients do not keep the progress bar alive after the view is
        // gone.
        val progressBar = WeakReference(requireView().findViewById<ProgressBar>(R.id.administration_progress_bar))
        requireView().findViewById<AbusToolbar>(R.id.administration_toolbar).setOnEndIconListener { StringHelpers.dispatchInitialAction(store) }
        requireView().findViewById<WebView>(R.id.administration_webView).settings.javaScriptEnabled = true
        requireView().findViewById<WebView>(R.id.administration_webView).settings.builtInZoomControls = true
        requireView().findViewById<WebView>(R.id.administration_webView).settings.displayZoomControls = false
        requireView().findViewById<WebView>(R.id.administration_webView).settings.userAgentString = "Android"
        requireView().findViewById<WebView>(R.id.administration_webView).webViewClient = ProgressWebViewClient(progressBar)
        requireView().findViewById<WebView>(R.id.administration_webView).webChromeClient = ProgressWebChromeClient(progressBar)
        // The outcome arrives as an OpenTunnelAction through the subscription made in onStart.
        store.dispatch(OpenTunnel(args.centralInfo))
    }

    override fun onStart() {
        super.onStart()
        // The subscription is made again on every onStart and added to disposables.
        disposables += store.scheduledEffects.ofType(OpenTunnelAction::class.java)
            .subscribe { action ->
                when (action) {
                    // The tunnel exposes the central's administration page locally
                    OpenTunnelDefault.instance -> requireView().findViewById<WebView>(R.id.administration_webView).loadUrl("http://127.0.0.1:8080")

                    is FailedToOpenTunnel -> {
                        val errorMessage = when {
                            // A recoverable secret-key failure and either of two listed tunnel
                            // error codes get the locked-central message; every other error gets
                            // the generic administration error.
                            action.error is SecretKeyFailedToGenerate && action.error.isRecoverable -> R.string.add_loxx_central_locked_info

                            action.error is TunnelException && (action.error.code == 1000029L || action.error.code == 1000034L) -> R.string.add_loxx_central_locked_info

                            else -> R.string.error_administration
                        }
                        val alertDialogBuilder = MaterialAlertDialogBuilder(requireActivity())
                        alertDialogBuilder.setMessage(errorMessage)
                        // AdministrationDialogClickListener receives this fragment and handles the
                        // OK press.
                        alertDialogBuilder.setPositiveButton(R.string.common_ok, AdministrationDialogClickListener(this))
                        alertDialogBuilder.show()
                    }
                }
            }
    }

    override fun getScreenTitleRes() = R.string.firebase_administration_fragment

    companion object {

        const val FLAG_NONE = 0
    }
}
