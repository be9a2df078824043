/*
 * Immutable action carrying the pin typed on the second entry, compared and hashed by that
 * string's value.
 */
package com.bravenex.branevel.redux;

import kotlin.jvm.internal.Intrinsics;
import app.color.StringHelpers;

/**
 * The pin entered a second time
 */
public final class ReEnterPin extends PinAction2 {
	public final String reEnteredPin;

	public ReEnterPin(String string) {
		// A null pin is rejected, so hashCode can use String.hashCode directly.
		Intrinsics.checkNotNullParameter(string, "reEnteredPin");
		this.reEnteredPin = string;
	}

	public final String toString() {
		return StringHelpers.appendTwo(new StringBuilder("ReEnterPin(reEnteredPin="), reEnteredPin, ")");
	}

	public final boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (!(object instanceof ReEnterPin)) {
			return false;
		}
		ReEnterPin reEnterPin = (ReEnterPin) object;
		// String equality is by content, so the same digits typed twice give equal actions.
		if (!Intrinsics.areEqual(reEnteredPin, reEnterPin.reEnteredPin)) {
			return false;
		}
		return true;
	}

	public final int hashCode() {
		return reEnteredPin.hashCode();
	}
}
