/*
 * Navigation action that carries one identifier string, labelled CentralIdEnteredManually in its
 * text.
 */
package com.bravenex.branevel.redux;

import app.color.StringHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class VersionInfo extends NavAction {
    public final String identifier;

    public VersionInfo(String identifier) {
        super();
        // A null identifier fails here, so equals and hashCode always work on a real string.
        Intrinsics.checkNotNullParameter(identifier, "identifier");
        this.identifier = identifier;
    }

    @Override
    public final String toString() {
        return StringHelpers.appendTwo(new StringBuilder("CentralIdEnteredManually(identifier="), identifier, ")");
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VersionInfo)) {
            return false;
        }
        VersionInfo other = (VersionInfo) o;
        if (!Intrinsics.areEqual(identifier, other.identifier)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Gives the same hash as the string, so equal identifiers give equal actions and equal
        // hashes.
        return identifier.hashCode();
    }
}
