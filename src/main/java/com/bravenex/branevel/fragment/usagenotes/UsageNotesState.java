/*
 * Immutable value for the usage notes screen: three version strings, the time camera models were
 * last updated and the camera models version. copy keeps the three version strings from the
 * template and replaces the last two, which is how UsageNotesUseCase.reduce refreshes the state on
 * screen entry and on CameraModelUpdated. equals, hashCode and toString cover all five fields in
 * declaration order.
 */
package com.bravenex.branevel.fragment.usagenotes;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.Instant;

public final class UsageNotesState {

    public final String braneVelVersion;
    public final String ipCamCoreVersion;
    public final String braneVelCoreVersion;
    /**
     * The only field the constructor does not null-check; copy does require it.
     */
    public final Instant lastUpdated;
    public final String camerasVersion;

    public UsageNotesState(String braneVelVersion, String ipCamCoreVersion, String braneVelCoreVersion, Instant lastUpdated, String camerasVersion) {
        Intrinsics.checkNotNullParameter(braneVelVersion, "braneVelVersion");
        Intrinsics.checkNotNullParameter(ipCamCoreVersion, "ipCamCoreVersion");
        Intrinsics.checkNotNullParameter(braneVelCoreVersion, "braneVelCoreVersion");
        Intrinsics.checkNotNullParameter(camerasVersion, "camerasVersion");
        this.braneVelVersion = braneVelVersion;
        this.ipCamCoreVersion = ipCamCoreVersion;
        this.braneVelCoreVersion = braneVelCoreVersion;
        this.lastUpdated = lastUpdated;
        this.camerasVersion = camerasVersion;
    }

    /**
     * The three version strings carry over unchanged; only lastUpdated and camerasVersion take new
     * values, and both must be non-null or the checks below throw.
     */
    public static UsageNotesState copy(UsageNotesState templateState, Instant newLastUpdated, String newCamerasVersion) {
        String braneVelVersion = templateState.braneVelVersion;
        String ipCamCoreVersion = templateState.ipCamCoreVersion;
        String braneVelCoreVersion = templateState.braneVelCoreVersion;
        templateState.getClass();
        Intrinsics.checkNotNullParameter(braneVelVersion, "braneVelVersion");
        Intrinsics.checkNotNullParameter(ipCamCoreVersion, "ipCamCoreVersion");
        Intrinsics.checkNotNullParameter(braneVelCoreVersion, "braneVelCoreVersion");
        Intrinsics.checkNotNullParameter(newLastUpdated, "lastUpdated");
        Intrinsics.checkNotNullParameter(newCamerasVersion, "camerasVersion");
        return new UsageNotesState(braneVelVersion, ipCamCoreVersion, braneVelCoreVersion, newLastUpdated, newCamerasVersion);
    }

    @Override
    public int hashCode() {
        // Folds fields in declaration order with multiplier 31; the two middle strings go through
        // the shared hashScaled helper.
        int hash = braneVelVersion.hashCode() * 31;
        hash = app.color.StringHelpers.hashScaled(ipCamCoreVersion, hash, 31);
        hash = app.color.StringHelpers.hashScaled(braneVelCoreVersion, hash, 31);
        hash = (lastUpdated.hashCode() + hash) * 31;
        return camerasVersion.hashCode() + hash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("State(braneVelVersion=")
                .append(braneVelVersion)
                .append(", ipCamCoreVersion=")
                .append(ipCamCoreVersion)
                .append(", braneVelCoreVersion=")
                .append(braneVelCoreVersion)
                .append(", lastUpdated=")
                .append(lastUpdated)
                .append(", camerasVersion=");
        // Closes with the last field and a parenthesis, giving the same State(...) shape as the
        // other state classes.
        return app.color.StringHelpers.appendTwo(sb, camerasVersion, ")");
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UsageNotesState)) return false;
        UsageNotesState that = (UsageNotesState) other;
        // Null-aware areEqual means two states with null lastUpdated compare equal.
        String val = that.braneVelVersion;
        if (!Intrinsics.areEqual(braneVelVersion, val)) return false;
        if (!Intrinsics.areEqual(ipCamCoreVersion, that.ipCamCoreVersion)) return false;
        if (!Intrinsics.areEqual(braneVelCoreVersion, that.braneVelCoreVersion)) return false;
        if (!Intrinsics.areEqual(lastUpdated, that.lastUpdated)) return false;
        if (!Intrinsics.areEqual(camerasVersion, that.camerasVersion)) return false;
        return true;
    }
}
