/*
 * Arms or disarms the system, or retries login, on click. The outcome depends on a connection
 * state captured when the listener is built, not the state at click time. A Connected state whose
 * central state passes all three readiness checks dispatches ArmDisarmSystem. A FailedToConnect
 * state dispatches its stored login action again. Any other state does nothing.
 */
package com.bravenex.branevel.fragment.centrals.security;

import android.view.View;

import com.bravenex.branevel.redux.ArmDisarmSystem;
import com.bravenex.branevel.widget.ConnectionState;
import com.bravenex.branevel.widget.Connected;
import com.bravenex.branevel.widget.FailedToConnect;

public final class SecurityToggleClickListener implements View.OnClickListener {
    public final ConnectionState widget;
    public final SecurityFragment fragment;

    @Override
    public final void onClick(View view) {
        SecurityFragment fragment = this.fragment;
        if (this.widget instanceof Connected) {
            Connected connected = (Connected)this.widget;
            // All three checks must pass. If any one fails, the click is silently ignored and
            // nothing is dispatched.
            if (connected.centralState.stateIsKnown() && connected.centralState.allowStateChange() && connected.centralState.readyToChangeState()) {
                fragment.getStore().dispatch(new ArmDisarmSystem(connected.centralState));
            }
        } else if (this.widget instanceof FailedToConnect) {
            fragment.getStore().dispatch(((FailedToConnect)this.widget).loginAction);
        }

    }

    public SecurityToggleClickListener(ConnectionState widget, SecurityFragment fragment) {
        this.widget = widget;
        this.fragment = fragment;
    }
}
