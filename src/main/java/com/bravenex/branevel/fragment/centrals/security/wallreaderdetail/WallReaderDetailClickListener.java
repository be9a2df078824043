/*
 * Turns a tap into an OpenWallReader action carrying the lock from the fragment's navigation
 * arguments, dispatched to the fragment's store; WallReaderDetailUseCase.reduce answers that
 * action by keeping the current reader state and setting isLoading.
 */
package com.bravenex.branevel.fragment.centrals.security.wallreaderdetail;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.bravenex.branevel.redux.OpenWallReader;

public final class WallReaderDetailClickListener implements View.OnClickListener {
    public final WallReaderDetailFragment fragment;

    public WallReaderDetailClickListener(WallReaderDetailFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        WallReaderDetailFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.getStore().dispatch(new OpenWallReader(fragment.getNavArgs().lock));
    }
}
