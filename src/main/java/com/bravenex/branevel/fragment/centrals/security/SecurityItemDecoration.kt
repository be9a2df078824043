/*
 * Adds spacing or dividers to RecyclerView rows, with the mode fixed by which public constructor
 * is used: the adapter one gives spacing, the context one gives dividers. Both store a single
 * untyped param, which getItemOffsets casts to FlexibleAdapter and onDraw casts to Drawable, so
 * each cast only holds in its own mode.
 */
package com.bravenex.branevel.fragment.centrals.security

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bravenex.branevel.App
import com.bravenex.branevel.R
import com.bravenex.branevel.fragment.logs.AnimatedViewHolder
import com.bravenex.branevel.fragment.logs.LogHeaderHolder
import com.bravenex.branevel.fragment.logs.LogViewHolder
import com.google.android.gms.internal.mlkit_vision_barcode.s0_2
import eu.davidea.flexibleadapter.FlexibleAdapter

/**
 * Sizes are in dp, scaled by App.displayDensity and truncated, so at density 2.75 they give 27 px
 * and 13 px.
 */
private const val SPACE_HORIZONTAL = 10f
private const val SPACE_VERTICAL = 5f

// Mode 0 spaces the lock items of an adapter, mode 1 draws a divider drawable below log rows
class SecurityItemDecoration private constructor(decorationMode: Int, param: Any) : RecyclerView.ItemDecoration() {
    constructor(locksAdapter: FlexibleAdapter<*>) : this(0, locksAdapter)
    constructor(context: Context) : this(1, ContextCompat.getDrawable(context, R.drawable.divider_padded)!!)

    private val decorationMode: Int
    private val param: Any

    init {
        this.decorationMode = decorationMode
        this.param = param

    }

    override fun getItemOffsets(outRect: Rect, position: Int, parent: RecyclerView) {
        when (decorationMode) {
            0 -> {
                // Every side starts at zero, and mode 1 leaves it there, so no space is reserved
                // for the divider.
                outRect[0, 0, 0] = 0
                val adapter = param as FlexibleAdapter<*>
                if (adapter.D(0) is TutorialItem && 0 == position) {
                    outRect.bottom = (SPACE_VERTICAL * App.displayDensity).toInt()
                } else {
                    // At density 3 the other items get 30 px left and right and 15 px top and
                    // bottom, so stacked items sit 30 px apart.
                    outRect.left = ((SPACE_HORIZONTAL * App.displayDensity).toInt()).also { outRect.right = it }
                    outRect.top = ((SPACE_VERTICAL * App.displayDensity).toInt()).also { outRect.bottom = it }
                }
            }
            else -> outRect[0, 0, 0] = 0
        }

    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        when (decorationMode) {
            1 -> {
                val dividerLeft = parent.paddingLeft
                val dividerRight = parent.width - parent.paddingRight
                val childCount = parent.childCount
                for (i in 0 until childCount) {
                    // The last attached child has no neighbour to compare with, so it never gets a
                    // divider.
                    if (childCount <= i + 1) continue
                    val holderCurrent = parent.getChildViewHolder(s0_2.a(parent, i))
                    val holderNext = parent.getChildViewHolder(s0_2.a(parent, i + 1))
                    // A divider follows a log row unless the next row is a header, and it always
                    // follows an animated row.
                    if ((holderCurrent is LogViewHolder && holderNext !is LogHeaderHolder) || holderCurrent is AnimatedViewHolder) {
                        val child = parent.getChildAt(i)
                        val params = child.layoutParams as RecyclerView.LayoutParams
                        // With a bottom of 300, a margin of 8 and a 2 px drawable, the divider
                        // covers 308 to 310.
                        val dividerTop = child.bottom + params.bottomMargin
                        val dividerBottom: Int = dividerTop + (param as Drawable).intrinsicHeight
                        param.setBounds(dividerLeft, dividerTop, dividerRight, dividerBottom)
                        param.draw(canvas)
                    }
                }
            }
            0 -> {
            }
        }
    }
}
