/*
 * Forwards a tap to the login fragment by dispatching the shared LoginClickedAction singleton to
 * the object returned by getVm(); the tapped view is ignored.
 */
package com.bravenex.branevel.fragment.login;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class LoginClickListener implements View.OnClickListener {
    public final LoxxLoginFragment fragment;

    public LoginClickListener(final LoxxLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        final LoxxLoginFragment loginFragment = this.fragment;
        // Throws if the listener was built with a null fragment, so dispatch is never reached.
        Intrinsics.checkNotNullParameter(loginFragment, "this$0");
        loginFragment.getVm().dispatch(LoginClickedAction.INSTANCE);
    }
}
