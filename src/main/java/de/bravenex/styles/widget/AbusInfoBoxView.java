/*
 * An info box layout with an optional icon on the left and a title above a message on the right,
 * on a rounded, tinted background. The constructor builds the three children in code, reads their
 * content and styling from the AbusInfoBox styleable with defaults from R.style.AbusInfoBox, and
 * then positions them with a constraint set. setIcon and setTitle rebuild the constraints that
 * depend on visibility: setIcon sets the icon margin, and setTitle stacks the message under the
 * title or centres it alone. A null text or a zero resource id hides the matching view.
 */
package de.bravenex.styles.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;

import com.bravenex.branevel.R;
import com.google.android.material.textview.MaterialTextView;

import u.d_2;
import u.m_2;

import x3.h_2;

public final class AbusInfoBoxView extends ConstraintLayout
{
	public final MaterialTextView titleView;
	public final MaterialTextView messageView;
	public final AppCompatImageView iconView;
	/**
	 * Gap between the icon and the text columns, applied only while the icon is visible.
	 */
	public final int iconMargin;

	public AbusInfoBoxView(Context context, AttributeSet attrs)
	{
		super(context, attrs, 0, 0);
		Intrinsics.checkNotNullParameter(context, "context");

		titleView = new MaterialTextView(context, null);
		titleView.setId(View.generateViewId());
		titleView.setLayoutParams(new d_2(0));

		messageView = new MaterialTextView(context, null);
		messageView.setId(View.generateViewId());
		messageView.setLayoutParams(new d_2(0));

		iconView = new AppCompatImageView(context, null);
		iconView.setId(View.generateViewId());
		iconView.setLayoutParams(new d_2(-2));

		addView(titleView);
		addView(messageView);
		addView(iconView);

		final TypedArray arr = context
			.getTheme()
			.obtainStyledAttributes(attrs, R.styleable.AbusInfoBox, 0, R.style.AbusInfoBox);
		Intrinsics.checkNotNullExpressionValue(arr, "context.theme.obtainStyl…, 0, R.style.AbusInfoBox)");

		// Attributes are read by their index in the styleable array, so these numbers must match
		// the order of R.styleable.AbusInfoBox.
		final var titleText = arr.getString(8);
		final var messageText = arr.getString(6);
		final var icon = arr.getDrawable(3);
		final var iconColor = arr.getColor(5, 0);
		final var corner = arr.getDimensionPixelSize(2, 0);
		final var backgroundColor = arr.getColor(1, context.getColor(R.color.abus_paper_white));
		final var backgroundAlpha = arr.getInt(0, 255);
		final var titleAppearanceRef = arr.getResourceId(9, R.style.AbusInfoBoxTitleTextAppearance);
		final var messageAppearanceRef = arr.getResourceId(
			7,
			R.style.AbusInfoBoxMessageTextAppearance
		);
		iconMargin = arr.getDimensionPixelSize(
			4,
			context.getResources().getDimensionPixelSize(
				R.dimen.screen_horizontal_half_padding
			)
		);

		// Every value needed later has been copied into locals, so the array can be recycled
		// before the views are configured.
		arr.recycle();

		// setTitle also calls updateTitleConstraints, so the children must already be added at
		// this point.
		setTitle(titleText);
		setMessage(messageText);

		Object shapeDrawableDefault = u5.g_2.Q;
		h_2 shapeBuilder = new h_2(1);
		float cornerSize = corner;
		// same corner size on all four corners
		shapeBuilder.e = new u5.a_2(cornerSize);
		shapeBuilder.f = new u5.a_2(cornerSize);
		shapeBuilder.g = new u5.a_2(cornerSize);
		shapeBuilder.h = new u5.a_2(cornerSize);
		u5.j_2 shapeAppearanceModel = new u5.j_2(shapeBuilder);
		u5.g_2 shapeDrawable = new u5.g_2(shapeAppearanceModel);
		shapeDrawable.k(ColorStateList.valueOf(backgroundColor));
		// The alpha is an int from 0 to 255 and defaults to 255, fully opaque.
		shapeDrawable.setAlpha(backgroundAlpha);
		setBackground(shapeDrawable);

		// The icon is set before the constraints below are built, so the visibility checks there
		// already reflect whether a drawable was given.
		setIcon(icon);
		// A color of 0 means no tint was configured, and the icon keeps its own colors.
		if (iconColor != 0)
		{
			iconView.setImageTintList(ColorStateList.valueOf(iconColor));
		}

		titleView.setTextAppearance(titleAppearanceRef);
		messageView.setTextAppearance(messageAppearanceRef);

		m_2 set = new m_2();
		set.d(this);

		// Sides: 1 left, 2 right, 3 top, 4 bottom; id 0 is the parent.
		// NOTE: The margin between the elements will only be applied if the corresponding element exists
		// position title element
		set.e(titleView.getId(), 3, 0, 3);
		set.f(
			titleView.getId(),
			1,
			iconView.getId(),
			2,
			iconView.getVisibility() == VISIBLE ? iconMargin : 0
		);
		set.e(titleView.getId(), 2, 0, 2);
		set.e(titleView.getId(), 4, messageView.getId(), 3);

		// position message view
		set.e(messageView.getId(), 3, titleView.getId(), 4);
		set.f(
			messageView.getId(),
			1,
			iconView.getId(),
			2,
			iconView.getVisibility() == VISIBLE ? iconMargin : 0
		);
		set.e(messageView.getId(), 2, 0, 2);
		set.e(messageView.getId(), 4, 0, 4);

		// position icon view
		set.e(iconView.getId(), 3, 0, 3);
		set.e(iconView.getId(), 1, 0, 1);
		set.e(iconView.getId(), 4, 0, 4);
		var layout = set.i(iconView.getId());
		layout.d.x = 0f;

		set.a(this);
	}

	/**
	 * Re-stacks title and message vertically according to the title's visibility. When it is
	 * visible, the title sits above the message and font padding is kept; when it is hidden, both
	 * are pinned to the parent's top and bottom and the message's font padding is removed, so a
	 * lone message fits its box without extra padding.
	 */
	public final void updateTitleConstraints()
	{
		var set = new m_2();
		set.d(this);
		if (titleView.getVisibility() == View.VISIBLE)
		{
			set.e(titleView.getId(), 3, 0, 3);
			set.e(titleView.getId(), 4, messageView.getId(), 3);

			set.e(messageView.getId(), 3, titleView.getId(), 4);
			set.e(messageView.getId(), 4, 0, 4);
			messageView.setIncludeFontPadding(true);
		}
		else
		{
			set.e(titleView.getId(), 3, 0, 3);
			set.e(titleView.getId(), 4, 0, 4);

			set.e(messageView.getId(), 3, 0, 3);
			set.e(messageView.getId(), 4, 0, 4);
			var layout = set.i(messageView.getId());
			layout.d.x = 0f;

			messageView.setIncludeFontPadding(false);
		}

		set.a(this);
	}

	public final void setIcon(Drawable drawable)
	{
		iconView.setImageDrawable(drawable);
		// A null drawable hides the icon with GONE, so it takes no space, and the margins below
		// drop to 0 so the text starts at the left edge.
		iconView.setVisibility(drawable != null ? VISIBLE : GONE);

		m_2 set = new m_2();
		set.d(this);

		// icon margin will only be applied when icon exists
		set.f(
			titleView.getId(),
			1,
			iconView.getId(),
			2,
			iconView.getVisibility() == View.VISIBLE ? iconMargin : 0
		);
		set.f(
			messageView.getId(),
			1,
			iconView.getId(),
			2,
			iconView.getVisibility() == View.VISIBLE ? iconMargin : 0
		);

		set.a(this);
	}

	public final void setMessage(int resId)
	{
		// An id of 0 leaves the current text unchanged and hides the view.
		if (resId != 0)
		{
			messageView.setText(resId);
		}
		messageView.setVisibility(resId > 0 ? View.VISIBLE : View.GONE);
	}

	public final void setTitle(int resId)
	{
		if (resId != 0)
		{
			titleView.setText(resId);
		}
		titleView.setVisibility(resId > 0 ? View.VISIBLE : View.GONE);
		updateTitleConstraints();
	}

	public final void setTitleColor(int color)
	{
		titleView.setTextColor(color);
	}

	public final void setTitleTextAlignment(int alignment)
	{
		titleView.setTextAlignment(alignment);
	}

	public final void setMessage(CharSequence text)
	{
		messageView.setText(text);
		// Only null hides the message; an empty string leaves it visible. Unlike setTitle, this
		// does not rebuild the constraints.
		messageView.setVisibility(text != null ? View.VISIBLE : View.GONE);
	}

	public final void setTitle(String text)
	{
		titleView.setText(text);
		titleView.setVisibility(text != null ? View.VISIBLE : View.GONE);
		updateTitleConstraints();
	}
}
