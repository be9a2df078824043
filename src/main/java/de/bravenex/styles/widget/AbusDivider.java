/*
 * A plain view whose background is the theme's light gray color, used as a divider line. Its size
 * comes entirely from layout parameters.
 */
package de.bravenex.styles.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.bravenex.branevel.R;

public final class AbusDivider extends View
{
	public AbusDivider(Context context, AttributeSet attrs)
	{
		super(context, attrs, 0);
		Intrinsics.checkNotNullParameter(context, "context");
		setBackground(new ColorDrawable(context.getColor(R.color.abus_light_gray)));
	}
}
