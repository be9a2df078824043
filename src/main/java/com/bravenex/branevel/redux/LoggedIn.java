/*
 * Immutable action announcing a login with a given central-and-user record, which is its only
 * field and the basis of equality, hash and text.
 */
package com.bravenex.branevel.redux;

import com.bravenex.branevel.database.entity.CentralWithUser;
import kotlin.jvm.internal.Intrinsics;

/**
 * Logged in with this central and user
 */
public final class LoggedIn extends AppBaseAction {
	public final CentralWithUser centralWithUser;

	public LoggedIn(CentralWithUser centralWithUser) {
		// Unlike LoginToCentral, this constructor does not check centralWithUser for null.
		this.centralWithUser = centralWithUser;
	}

	public final boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (!(object instanceof LoggedIn)) {
			return false;
		}
		LoggedIn loggedIn = (LoggedIn) object;
		// Intrinsics.areEqual treats two null records as equal and otherwise defers to
		// CentralWithUser.equals.
		if (!Intrinsics.areEqual(centralWithUser, loggedIn.centralWithUser)) {
			return false;
		}
		return true;
	}

	public final int hashCode() {
		return centralWithUser.hashCode();
	}

	public final String toString() {
		StringBuilder stringBuilder = new StringBuilder("LoggedIn(centralWithUser=");
		stringBuilder.append(centralWithUser);
		stringBuilder.append(')');
		return stringBuilder.toString();
	}
}
