/*
 * An edit text that can draw a bitmap right after the end of its last text line, or after its hint
 * when there is no text, while it is unfocused and the bitmap is enabled. Setting the bitmap
 * reserves its width as right padding. The input connection is adjusted so the keyboard's enter
 * key keeps the editor action.
 */
package de.bravenex.styles.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.AppCompatEditText;

import kotlin.jvm.internal.Intrinsics;

public final class AbusActionEditText extends AppCompatEditText
{
	/**
	 * 8 dp converted to pixels for the current display, e.g. 16 px at density 2. It is the
	 * horizontal gap between the text and the bitmap.
	 */
	public final float endBitmapPadding = TypedValue.applyDimension(
		TypedValue.COMPLEX_UNIT_DIP,
		8,
		getResources().getDisplayMetrics()
	);
	public Bitmap endBitmap;

	public boolean endBitmapVisible = true;

	public AbusActionEditText(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		Intrinsics.checkNotNullParameter(context, "context");
	}

	public final boolean getEndBitmapVisible()
	{
		return endBitmapVisible;
	}

	@Override
	public final InputConnection onCreateInputConnection(EditorInfo outAttrs)
	{
		Intrinsics.checkNotNullParameter(outAttrs, "outAttrs");

		final var ic = super.onCreateInputConnection(outAttrs);
		// Text views set IME_FLAG_NO_ENTER_ACTION for multi-line input; clearing it after super
		// has filled outAttrs lets the keyboard show the editor action on its enter key.
		outAttrs.imeOptions = outAttrs.imeOptions & ~EditorInfo.IME_FLAG_NO_ENTER_ACTION;
		return ic;
	}

	@Override
	public final void onDraw(Canvas canvas)
	{
		Intrinsics.checkNotNullParameter(canvas, "canvas");

		super.onDraw(canvas);
		if (endBitmap != null && !hasFocus() && endBitmapVisible)
		{
			final var lineNumber = getLayout().getLineCount() - 1;
			float lineWidth = getLayout().getLineWidth(lineNumber);
			// An empty last line has width 0, so the hint's measured width is used instead,
			// placing the bitmap after the visible hint.
			if (lineWidth == 0f)
			{
				var hint = getHint();
				if (hint != null && hint.length() != 0)
				{
					lineWidth = getPaint().measureText(getHint().toString());
				}
			}
			// With line width 120 px and 16 px padding, x is 136. y is the last line's baseline
			// minus the bitmap height, so the bitmap's bottom rests on the baseline.
			canvas.drawBitmap(
				endBitmap,
				lineWidth + endBitmapPadding,
				(float) getLayout().getLineBaseline(lineNumber) - (float) endBitmap.getHeight(),
				null
			);
		}
	}

	public final void setEndBitmapVisible(boolean endBitmapVisible)
	{
		this.endBitmapVisible = endBitmapVisible;
	}

	public final void setTextEndBitmap(Bitmap bitmap)
	{
		Intrinsics.checkNotNullParameter(bitmap, "bitmap");

		endBitmap = bitmap;
		// This replaces any existing right padding with the bitmap width, so text does not run
		// under the bitmap.
		setPadding(getPaddingLeft(), getPaddingTop(), bitmap.getWidth(), getPaddingBottom());
		requestLayout();
	}
}
