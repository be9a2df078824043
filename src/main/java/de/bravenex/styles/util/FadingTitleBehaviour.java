/*
 * Cross-fades a header view out and a toolbar title in as a NestedScrollView scrolls, over a
 * distance equal to the header's height. The views are held weakly, so this object does not keep
 * them alive. It registers itself with the given lifecycle, attaches as the scroll listener in
 * onStart and detaches in onStop, so scroll events reach it only while the owner is started. The
 * constructor sets the initial state: header fully opaque, title invisible.
 */
package de.bravenex.styles.util;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

import de.bravenex.styles.widget.AbusHeader;

import java.lang.ref.WeakReference;

public final class FadingTitleBehaviour implements NestedScrollView.OnScrollChangeListener, DefaultLifecycleObserver
{

	public final WeakReference<View> headerRef;
	public final WeakReference<View> toolbarTitleRef;
	public final WeakReference<NestedScrollView> scrollViewRef;

	public FadingTitleBehaviour(LifecycleOwner lifecycleOwner,
								NestedScrollView scrollView, AbusHeader header, View toolbarTitle)
	{
		// Only the owner and title are checked; a null header fails at setAlpha below.
		Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
		Intrinsics.checkNotNullParameter(toolbarTitle, "toolbarTitle");

		headerRef = new WeakReference<>(header);
		toolbarTitleRef = new WeakReference<>(toolbarTitle);
		scrollViewRef = new WeakReference<>(scrollView);

		// An AndroidX lifecycle brings a new observer up to its current state, so if the owner is
		// already started, onStart runs here and attaches the listener at once.
		lifecycleOwner.getLifecycle().addObserver(this);

		header.setAlpha(1f);
		toolbarTitle.setAlpha(0f);
	}

	@Override
	public final void onCreate(LifecycleOwner owner)
	{
	}

	@Override
	public final void onResume(LifecycleOwner owner)
	{
	}

	@Override
	public final void onPause(LifecycleOwner owner)
	{
	}

	@Override
	public final void onStart(LifecycleOwner owner)
	{
		NestedScrollView nsv = scrollViewRef.get();
		if (nsv != null)
		{
			nsv.setOnScrollChangeListener(this);
		}
	}

	@Override
	public final void onStop(LifecycleOwner owner)
	{
		NestedScrollView nsv = scrollViewRef.get();
		if (nsv != null)
		{
			// Clearing the listener on stop means a stopped screen gets no scroll callbacks and
			// the scroll view holds no reference back to this object.
			nsv.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) null);
		}
	}

	@Override
	public final void onDestroy(LifecycleOwner lifecycleOwner)
	{
	}

	// Fades the header out and the toolbar title in over the header's height of scrolling.
	@Override
	public final void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY)
	{
		Intrinsics.checkNotNullParameter(v, "v");

		View header = headerRef.get();
		View toolbarTitle = toolbarTitleRef.get();
		if (header == null || toolbarTitle == null)
		{
			return;
		}
		float headerHeight = header.getHeight();
		// A header that has not been laid out yet reports height 0, which would make the division
		// below meaningless, so no change is made.
		if (headerHeight <= 0)
		{
			return;
		}

		// With a 200 px header, scrollY 50 gives progress 0.25, so the header alpha is 0.75 and
		// the title alpha is 0.25. Any scrollY of 200 or more is capped at 1.
		float progress = scrollY / headerHeight;
		if (progress > 1.0f)
		{
			progress = 1.0f;
		}
		float alphaHeader = (1 - progress);
		header.setAlpha(alphaHeader);
		toolbarTitle.setAlpha(progress);
	}
}
