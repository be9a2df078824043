/*
 * Builds a header by inflating a layout, looking up its accent, headline, icon and stripe children
 * into a binding object, and styling them from XML attributes in init. The text setters all end in
 * updateStripePadding, so the stripe's padding follows whichever texts are visible.
 * animateHeadlineText swaps the headline with two chained animations, where the slide-out's end
 * action starts the slide-in with the new text. The binding must exist before init reads it, and
 * the declaration order guarantees this because Kotlin runs property initializers and init blocks
 * from top to bottom.
 */
package de.bravenex.styles.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.t3_2
import androidx.appcompat.widget.x_2
import androidx.constraintlayout.widget.ConstraintLayout

import com.bravenex.branevel.R
import com.bravenex.branevel.fragment.autologin.SwitchClickListener
import com.google.android.gms.internal.mlkit_vision_barcode.q9_2
import com.google.android.material.textview.MaterialTextView

import androidx.interpolator.view.animation.FastOutSlowInInterpolator

/**
 * Header made of an accent text, a headline, an optional icon and a stripe at its start.
 */
class AbusHeader(
        context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    companion object {

        const val DEFAULT_VALUE = 0
    }

    var onIconClick: (() -> Unit)? = null

    /**
     * This value is halved for the slide-in, giving 500 ms.
     */
    private val animationDuration = 1000L

    /**
     * This eases the headline's slide-in, while accelerateInterpolator drives its 300 ms
     * slide-out.
     */
    private val headerInterpolator = FastOutSlowInInterpolator()

    private val accelerateInterpolator = AccelerateDecelerateInterpolator()

    /**
     * The layout is inflated with attachToRoot false and then added through addView, so the
     * inflated root, not this FrameLayout, becomes the view cast to ConstraintLayout below.
     */
    @JvmField val binding: x_2 = LayoutInflater.from(context)
            .inflate(R.layout.widget_header, this, false).also { addView(it) }
            .let { view ->
                // A missing child view fails the same way a generated view binding does.
                fun missingView(id: Int): Nothing = throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(id))

                val headerAccent = q9_2.d(view, R.id.header_accent) as MaterialTextView?
                        ?: missingView(R.id.header_accent)
                val headerHeadline = q9_2.d(view, R.id.header_headline) as MaterialTextView?
                        ?: missingView(R.id.header_headline)
                val headerIcon = q9_2.d(view, R.id.header_icon) as AppCompatImageView?
                        ?: missingView(R.id.header_icon)
                // The root is passed twice to the x_2 constructor: once in the first slot and once
                // in the fifth.
                val layout = view as ConstraintLayout
                val headerStripe = q9_2.d(view, R.id.header_stripe) as AppCompatImageView?
                        ?: missingView(R.id.header_stripe)
                x_2(layout, headerAccent, headerHeadline, headerIcon, layout, headerStripe)
            }

    /**
     * This is assigned exactly once in init from a styled attribute that defaults to false.
     */
    val animateEntrance: Boolean

    val headlineText: String
        get() = (binding.d as MaterialTextView).text.toString()

    /**
     * For a 400 px wide view, viewWidth is -400. The text moves 200 px to the left and fades out
     * over 300 ms, and then animateHeadlineIn places it 200 px to the right and slides it back to
     * 0.
     */
    fun animateHeadlineText(headlineText: String?, isAnimated: Boolean) {
        if (isAnimated) {
            val viewWidth = -(binding.d as MaterialTextView).width.toFloat()
            (binding.d as MaterialTextView).animate()
                    .translationXBy(viewWidth / 2).alpha(0f)
                    .setInterpolator(accelerateInterpolator).setDuration(300L)
                    .withEndAction { animateHeadlineIn(headlineText ,binding, viewWidth) }
                    .start()
        } else {
            setHeadlineText(headlineText)
        }
    }

    private fun setHeadlineText(headlineText: String?) {
        // Line breaks become spaces, so "Top\nNews" is shown as "Top News" and then gets two lines
        // because it contains a space. A single word like "News" gets one line.
        val headlineReplaceLineBreaks = headlineText?.replace("\n", " ")
        // Headlines with more than one word may wrap onto a second line.
        setSingleLine(!(headlineReplaceLineBreaks != null && headlineReplaceLineBreaks.contains(" ")))

        (binding.d as MaterialTextView).visibility = if (headlineText != null) View.VISIBLE else View.GONE
        (binding.d as MaterialTextView).text = headlineReplaceLineBreaks
        // Visibility is set before this call, because the padding chooses which view to measure by
        // visibility.
        updateStripePadding()
    }

    private fun setSingleLine(isSingleLine: Boolean) {
        if (isSingleLine) {
            (binding.d as MaterialTextView).maxLines = 1
        } else {
            (binding.d as MaterialTextView).maxLines = 2
        }
    }

    /**
     * The caller passes the field binding itself, so this parameter and the field refer to the
     * same object.
     */
    private fun animateHeadlineIn(headlineText: String?, binding: x_2, viewWidth: Float) {
        setHeadlineText(headlineText)
        (binding.d as MaterialTextView).translationX = -viewWidth / 2
        (binding.d as MaterialTextView).animate()
                .translationX(0f).setDuration(animationDuration / 2).alpha(1f)
                .setInterpolator(headerInterpolator)
                .start()
    }

    /**
     * Top padding comes from binding.c when it is visible and otherwise from binding.d, and bottom
     * padding uses the reverse preference. If both are visible, each edge uses its own view. If
     * only one is visible, both edges use that view.
     */
    fun updateStripePadding() {
        val top = (if ((binding.c as MaterialTextView).visibility == View.VISIBLE)
            binding.c else binding.d as MaterialTextView).lastBaselineToBottomHeight
        val bottom = (if ((binding.d as MaterialTextView).visibility == View.VISIBLE)
            binding.d else binding.c as MaterialTextView).lastBaselineToBottomHeight
        (binding.g as AppCompatImageView).setPadding(0, top, 0, bottom)
    }

    fun setAccentText(accentText: String?) {
        (binding.c as MaterialTextView).text = accentText
        (binding.c as MaterialTextView).visibility = if (accentText == null) View.GONE else View.VISIBLE
        updateStripePadding()
    }

    /**
     * resources.getString throws Resources.NotFoundException for an unknown id, and this overload
     * can never hide the accent the way a null String does.
     */
    fun setAccentText(accentTextRes: Int) {
        setAccentText(resources.getString(accentTextRes))
    }

    fun setIconVisibility(isVisible: Boolean) {
        (binding.e as AppCompatImageView).visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    init {
        clipChildren = true
        clipToPadding = true

        // The TypedArray must stay open until every attribute has been read, and it is recycled
        // only at the end of init.
        val attrs = context.theme.obtainStyledAttributes(attrs, R.styleable.AbusHeader, 0, 0)

        val defAccentAllCaps =
                attrs.getBoolean(3, true)
        val defHeadlineAllCaps =
                attrs.getBoolean(2, true)

        val defAccentTextStyle =
                attrs.getResourceId(
                        1,
                        R.style.AbusHeaderAccentH2
                )
        val defHeadlineTextStyle =
                attrs.getResourceId(
                        7,
                        R.style.AbusHeaderHeadlineH2
                )

        (binding.d as MaterialTextView).isAllCaps = defHeadlineAllCaps
        (binding.d as MaterialTextView).setTextAppearance(defHeadlineTextStyle)

        // Add start margin to headline.
        (binding.d as MaterialTextView).layoutParams =
                ((binding.d as MaterialTextView).layoutParams as ConstraintLayout.LayoutParams)
                        .apply {
                            // The margin is the half padding minus the stripe width, so a 16 px
                            // half padding and a 4 px stripe give a 12 px margin.
                            marginStart = resources.getDimensionPixelSize(R.dimen.screen_horizontal_half_padding) -
                                    resources.getDimensionPixelSize(R.dimen.header_stripe_width)
                        }

        // Set up headline to limit its text size if it's too big.
        val originalTextSize = (binding.d as MaterialTextView).textSize / resources.displayMetrics.scaledDensity
        (binding.d as MaterialTextView).setAutoSizeTextTypeUniformWithConfiguration(
                (originalTextSize * 0.57).toInt(), originalTextSize.toInt(), 4, 2)

        // The headline is set after the autosize setup, and its stripe padding is computed against
        // the accent's state from the inflated layout. The setAccentText call below computes the
        // padding again.
        setHeadlineText(attrs.getString(6))

        // Add start margin to accent.
        (binding.c as MaterialTextView).layoutParams =
                ((binding.c as MaterialTextView).layoutParams as ConstraintLayout.LayoutParams)
                        .apply {
                            marginStart = resources.getDimensionPixelSize(R.dimen.screen_horizontal_half_padding) -
                                    resources.getDimensionPixelSize(R.dimen.header_stripe_width)
                        }

        (binding.c as MaterialTextView).isAllCaps = defAccentAllCaps
        (binding.c as MaterialTextView).setTextAppearance(defAccentTextStyle)

        // A missing attribute gives null here, which hides the accent.
        setAccentText(attrs.getString(0))

        val showStripe =
                attrs.getBoolean(9, true)
        (binding.g as AppCompatImageView).visibility = if (showStripe) View.VISIBLE else View.INVISIBLE

        (binding.e as AppCompatImageView).setOnClickListener(SwitchClickListener(this, 7))
        // With a drawable the icon is shown, and without one it is GONE.
        attrs.getDrawable(8)?.also {
            (binding.e as AppCompatImageView).setImageDrawable(it)
            (binding.e as AppCompatImageView).visibility = View.VISIBLE
        } ?: run {
            (binding.e as AppCompatImageView).visibility = View.GONE
        }

        val animateHeadline =
                attrs.getBoolean(5, true)
        animateEntrance =
                attrs.getBoolean(4, false)
        // If layout is already done, the offsets are applied now. Otherwise they are handed to a
        // layout-change listener that receives the same binding and flag.
        if (isLaidOut && !isLayoutRequested) {
            (binding.d as MaterialTextView).setPadding(0, 0, 0, 1)
            // isInEditMode is true inside the layout editor's preview, so the start-off-screen
            // offsets are skipped there.
            if (animateEntrance && !isInEditMode) {
                (binding.g as AppCompatImageView).translationY = -height.toFloat()
                (binding.c as MaterialTextView).translationX = -width.toFloat()
                (binding.d as MaterialTextView).translationX = -width.toFloat()

                // post runs this after the current message on the view's queue, and only when the
                // headline animation attribute is true.
                if (animateHeadline) post(t3_2(this, 11))
            }
        } else addOnLayoutChangeListener(HeaderLayoutChangeListener(
                this, binding, animateHeadline
        ))

        attrs.recycle()
    }
}
