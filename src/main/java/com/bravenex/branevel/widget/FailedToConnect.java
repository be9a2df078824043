/*
 * Describes a failed connection attempt with an optional reason, a retry flag and the login action
 * to replay. It always reports not finished and gives value equality and hashing over all three
 * fields.
 */
package com.bravenex.branevel.widget;

import kotlin.jvm.internal.Intrinsics;

import com.bravenex.branevel.redux.Action;
import com.bravenex.branevel.redux.LoginToCentral;

public final class FailedToConnect extends ConnectionState {
    public final String reason;
    public final boolean canRetry;
    public final Action loginAction;

    public String toString() {
        return "FailedToConnect(reason=" + this.reason + ", canRetry=" + this.canRetry + ", loginAction=" + this.loginAction + ")";
    }

    public int hashCode() {
        // A null reason hashes to 0; for example a null reason with canRetry true gives (0 * 31 +
        // 1) * 31 + actionHash, which is 31 + actionHash.
        String reason = this.reason;
        int reasonHash;
        if (reason == null) {
            reasonHash = 0;
        } else {
            reasonHash = reason.hashCode();
        }

        int retry = this.canRetry ? 1 : 0;

        int actionHash = this.loginAction.hashCode();
        return (reasonHash * 31 + retry) * 31 + actionHash;
    }

    public boolean equals(Object other) {
        // The same reference skips every field check and returns true; reason is compared
        // null-safely.
        if (this != other) {
            if (!(other instanceof FailedToConnect)) {
                return false;
            }

            FailedToConnect that = (FailedToConnect)other;
            if (!Intrinsics.areEqual(this.reason, that.reason)) {
                return false;
            }

            boolean sameRetry;
            if (this.canRetry == that.canRetry) {
                sameRetry = true;
            } else {
                sameRetry = false;
            }

            if (!sameRetry) {
                return false;
            }

            if (!Intrinsics.areEqual(this.loginAction, that.loginAction)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public boolean isFinished() {
        return false;
    }

    public FailedToConnect(String reason, boolean canRetry, LoginToCentral loginAction) {
        // Passing false keeps the finished field in line with isFinished.
        super(false);
        // A null login action is rejected here, so hashCode can call loginAction.hashCode without
        // a null check.
        Intrinsics.checkNotNullParameter(loginAction, "loginAction");
        this.reason = reason;
        this.canRetry = canRetry;
        this.loginAction = loginAction;
    }
}
