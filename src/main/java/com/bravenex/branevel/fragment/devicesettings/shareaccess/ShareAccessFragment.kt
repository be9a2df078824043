package com.bravenex.branevel.fragment.devicesettings.shareaccess

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.navigation.fragment.navArgs
import app.color.StringHelpers
import com.bravenex.branevel.R
import com.bravenex.branevel.base.BaseScreenFragment
import com.bravenex.branevel.redux.AppStore
import com.google.android.material.button.MaterialButton
import de.bravenex.styles.widget.AbusHeader
import de.bravenex.styles.widget.AbusToolbar
import javax.inject.Inject

/**
 * Shows how another phone adds this central: its ID as a QR code and as text that can be copied.
 * The add screen takes that ID (typed, pasted or read).
 */
class ShareAccessFragment : BaseScreenFragment(R.layout.fragment_share_access) {

    @Inject
    lateinit var store: AppStore

    val args by navArgs<ShareAccessFragmentArgs>()

    /**
     * Maps view ids to views of the current view hierarchy; cleared when the view is destroyed.
     */
    private val viewCache = mutableMapOf<Int, View>()

    /**
     * What is shared: the central's ID.
     */
    val shareCode: String
        get() = args.centralWithUser.getIdentifier()

    override fun getScreenTitleRes(): Int = R.string.share_access_headline

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getCachedView<AbusToolbar>(R.id.share_access_toolbar).setOnBackListener { StringHelpers.dispatchInitialAction(store) }
        getCachedView<AbusHeader>(R.id.share_access_header).setAccentText(args.centralWithUser.getName())
        getCachedView<AppCompatTextView>(R.id.share_access_code).text = shareCode
        getCachedView<MaterialButton>(R.id.share_access_copy_btn).setOnClickListener(CopyShareCodeClickListener(this, shareCode))

        // The QR code is drawn at the size of its view, so it is rendered once the view is laid
        // out.
        val qrView = getCachedView<AppCompatImageView>(R.id.share_access_qr)
        qrView.post(ShareAccessStatusRunnable(qrView, this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }

    /**
     * Only non-null results are cached. Call this only while the view exists.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : View> getCachedView(viewId: Int): T {
        return viewCache[viewId] as? T ?: run {
            view?.findViewById<T>(viewId)?.also {
                viewCache[viewId] = it
            }
        } as T
    }
}
