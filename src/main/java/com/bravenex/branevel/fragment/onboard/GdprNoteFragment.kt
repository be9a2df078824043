/*
 * Fills the GDPR notice text view with four joined string resources. The second one is a tappable
 * link in the light blue colour that dispatches, through the store, a navigation action to the
 * terms-of-use screen.
 */
package com.bravenex.branevel.fragment.onboard

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.navigation.ActionOnlyNavDirections
import com.bravenex.branevel.R
import com.bravenex.branevel.base.BaseScreenFragment
import com.bravenex.branevel.redux.AppStore
import com.bravenex.branevel.redux.NavigateAction
import javax.inject.Inject
import spans.LinkClickSpan

class GdprNoteFragment : BaseScreenFragment(R.layout.fragment_gdpr) {
    @Inject
    lateinit var store: AppStore
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    override fun getScreenTitleRes(): Int {
        return R.string.firebase_gdpr_note_fragment
    }

    override fun clearViewCache() {}
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // LinkMovementMethod is what lets the span receive taps; setting it makes the TextView
        // focusable, so the next line must come after it to undo that.
        requireView().findViewById<AppCompatTextView>(R.id.gdpr_text).movementMethod = LinkMovementMethod.getInstance()
        requireView().findViewById<AppCompatTextView>(R.id.gdpr_text).isFocusable = false
        val tvParingInfo = requireView().findViewById<TextView>(R.id.gdpr_text)
        val ssb = SpannableStringBuilder()
        ssb.append(s(R.string.gdpr_text_1))
        ssb.append(" ")
        val col = W().getColor(R.color.abus_light_blue)
        val span = LinkClickSpan(col) { store.dispatch(NavigateAction(ActionOnlyNavDirections(R.id.action_global_termsOfUseFragment))) }
        // The start offset is taken before gdpr_text_2 is appended so the span covers exactly that
        // string; e.g. a 10-character text_1 plus the space gives start 11.
        val start = ssb.length
        ssb.append(s(R.string.gdpr_text_2))
        // INCLUSIVE_EXCLUSIVE keeps the space and text appended next out of the link, since text
        // added at the span's end is not absorbed into it.
        ssb.setSpan(span, start, ssb.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        ssb.append(" ")
        ssb.append(s(R.string.gdpr_text_3))
        // Two newlines leave a blank line before the last paragraph.
        ssb.append("\n")
        ssb.append("\n")
        ssb.append(s(R.string.gdpr_text_4))
        tvParingInfo.text = SpannedString(ssb)
    }
}
