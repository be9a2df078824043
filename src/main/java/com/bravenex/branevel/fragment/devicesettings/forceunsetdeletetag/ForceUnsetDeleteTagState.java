/*
 * Immutable snapshot of the screen: the chosen config plus username and password inputs, each an
 * InputInfo. Every field is non-null-checked in the three-argument constructor, which both the
 * one-argument constructor and copy$default go through. Updates produce new instances, and equals,
 * hashCode and toString cover all three fields.
 */
package com.bravenex.branevel.fragment.devicesettings.forceunsetdeletetag;

import kotlin.jvm.internal.Intrinsics;

import com.bravenex.branevel.dto.ForceUnsetDeleteTagConfig;
import com.bravenex.branevel.dto.InputInfo;

public final class ForceUnsetDeleteTagState {
    public final ForceUnsetDeleteTagConfig config;
    public final InputInfo password;
    public final InputInfo username;

    public ForceUnsetDeleteTagState(ForceUnsetDeleteTagConfig config, InputInfo username, InputInfo password) {
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(password, "password");
        this.config = config;
        this.username = username;
        this.password = password;
    }

    public ForceUnsetDeleteTagState(ForceUnsetDeleteTagConfig config) {
        // Both inputs start as default InputInfo instances.
        this(config, new InputInfo(), new InputInfo());
    }

    // Each set bit of the mask takes that field (1 config, 2 username, 4 password) from the given state.
    public static ForceUnsetDeleteTagState copy$default(ForceUnsetDeleteTagState forceUnsetDeleteTagState, ForceUnsetDeleteTagConfig forceUnsetDeleteTagConfig, InputInfo inputInfo, InputInfo inputInfo2, int i) {
        // For example, mask 5 (1 + 4) takes config and password from the source state and uses the
        // passed username, which is how reduce handles UsernameEntered.
        if ((i & 1) != 0) {
            forceUnsetDeleteTagConfig = forceUnsetDeleteTagState.config;
        }
        if ((i & 2) != 0) {
            inputInfo = forceUnsetDeleteTagState.username;
        }
        if ((i & 4) != 0) {
            inputInfo2 = forceUnsetDeleteTagState.password;
        }
        // Dereferences the source state, so a null source fails even when the mask is 0 and no
        // field is read from it.
        forceUnsetDeleteTagState.getClass();
        Intrinsics.checkNotNullParameter(forceUnsetDeleteTagConfig, "config");
        Intrinsics.checkNotNullParameter(inputInfo, "username");
        Intrinsics.checkNotNullParameter(inputInfo2, "password");
        return new ForceUnsetDeleteTagState(forceUnsetDeleteTagConfig, inputInfo, inputInfo2);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ForceUnsetDeleteTagState)) {
            return false;
        }
        ForceUnsetDeleteTagState forceUnsetDeleteTagState = (ForceUnsetDeleteTagState) obj;
        if (this.config == forceUnsetDeleteTagState.config && Intrinsics.areEqual(this.username, forceUnsetDeleteTagState.username) && Intrinsics.areEqual(this.password, forceUnsetDeleteTagState.password)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Computes ((31 * config.hashCode() + username.hashCode()) * 31) + password.hashCode(),
        // which keeps the result consistent with equals over all three fields.
        return this.password.hashCode() + ((this.username.hashCode() + (this.config.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "State(config=" + this.config + ", username=" + this.username + ", password=" + this.password + ")";
    }
}
