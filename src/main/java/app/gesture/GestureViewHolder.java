/*
 * Pager view holder that keeps its item view together with a caller-given kind number and owner
 * object.
 */
package app.gesture;

import android.view.View;

import com.alexvasilkov.gestures.commons.RecyclePagerAdapter;

public final class GestureViewHolder extends RecyclePagerAdapter.ViewHolder
{
	public final int kind;
	public final Object owner;

	public GestureViewHolder(Object owner, View itemView, int kind)
	{
		super(itemView);
		this.kind = kind;
		this.owner = owner;
	}
}
