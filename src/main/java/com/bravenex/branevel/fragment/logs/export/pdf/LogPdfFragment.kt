/*
 * Displays an exported log as a PDF. While the fragment is started, it subscribes to the store's
 * log export state, and each emission reloads log.pdf from W().filesDir into the PDF view. The
 * toolbar's back control and the share button are wired once the view is created.
 */
package com.bravenex.branevel.fragment.logs.export.pdf

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.bravenex.branevel.R
import com.bravenex.branevel.base.BaseScreenFragment
import com.bravenex.branevel.fragment.autologin.CallbackAdapter
import com.bravenex.branevel.fragment.autologin.SwitchClickListener
import com.bravenex.branevel.fragment.logs.export.ExportState as LogExportState
import com.bravenex.branevel.redux.AppStore
import com.bravenex.branevel.redux.GlobalState
import com.github.barteksc.pdfviewer.PDFView
import io.reactivex.rxkotlin.plusAssign
import de.bravenex.styles.widget.AbusToolbar
import io.reactivex.internal.operators.observable.z0
import java.io.File
import javax.inject.Inject
import app.color.StringHelpers

class LogPdfFragment : BaseScreenFragment(R.layout.fragment_log_pdf) {
    companion object {
        const val ZERO = 0
    }

    @Inject
    lateinit var store: AppStore
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    override fun getScreenTitleRes(): Int {
        return R.string.firebase_log_pdf_fragment
    }

    override fun clearViewCache() {}
    override fun onStart() {
        super.onStart()
        // The emitted export state itself is ignored, so any emission re-reads the file and shows
        // whatever log.pdf holds at that moment; the subscription is collected in disposables.
        z0(store.state.map(CallbackAdapter(14, { globalState: GlobalState -> globalState.logExportState })))
                .subscribe(CallbackAdapter(7, { _: LogExportState ->
                    val pdfFile = File(W().filesDir, "log.pdf")
                    // requireView throws if this runs while the fragment has no view.
                    requireView().findViewById<PDFView>(R.id.log_pdf_view)
                            .fromFile(pdfFile)
                            .load()
                })).let { disposables += it }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<AbusToolbar>(R.id.log_pdf_toolbar)
                .setOnBackListener { StringHelpers.dispatchInitialAction(store) }
        requireView().findViewById<AppCompatImageView>(R.id.log_pdf_share).setOnClickListener(SwitchClickListener(this, 3))
    }
}
