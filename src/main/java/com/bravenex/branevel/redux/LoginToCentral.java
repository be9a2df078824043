/*
 * Immutable action requesting a login to a central with a given user record, plus flags for saving
 * the password and showing progress; equality and hash combine all three fields.
 */
package com.bravenex.branevel.redux;

import com.bravenex.branevel.database.entity.CentralWithUser;
import app.color.StringHelpers;
import kotlin.jvm.internal.Intrinsics;

/**
 * Log in to a central
 */
public final class LoginToCentral extends AppBaseAction {
	public final boolean savePassword;
	public final CentralWithUser centralWithUser;
	public final boolean showProgress;

	public LoginToCentral(CentralWithUser centralWithUser, boolean savePassword, boolean showProgress) {
		// Only centralWithUser is checked; the two flags are primitives and cannot be null.
		Intrinsics.checkNotNullParameter(centralWithUser, "centralWithUser");
		this.centralWithUser = centralWithUser;
		this.savePassword = savePassword;
		this.showProgress = showProgress;
	}

	public final String toString() {
		StringBuilder stringBuilder = new StringBuilder("LoginToCentral(centralWithUser=")
		.append(centralWithUser)
		.append(", savePassword=")
		.append(savePassword)
		.append(", showProgress=");
		return StringHelpers.appendAndBuild(stringBuilder, showProgress, ")");
	}

	public final boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (!(object instanceof LoginToCentral)) {
			return false;
		}
		LoginToCentral loginToCentral = (LoginToCentral) object;
		CentralWithUser centralWithUser = loginToCentral.centralWithUser;
		if (!Intrinsics.areEqual(this.centralWithUser, centralWithUser)) {
			return false;
		}
		// The flags are compared after the record, and a mismatch in either makes the actions
		// unequal, so the same login with different flags is a distinct action.
		if (savePassword != loginToCentral.savePassword) {
			return false;
		}
		return showProgress == loginToCentral.showProgress;
	}

	public final int hashCode() {
		// Example: record hash 1, savePassword true, showProgress false gives (1 * 31 + 1) * 31 +
		// 0 = 992; int overflow simply wraps.
		int hash = centralWithUser.hashCode() * 31;
		int bit = this.savePassword ? 1 : 0;
		int hash2 = (hash + (bit != 0 ? 1 : bit)) * 31;
		int bit2 = this.showProgress ? 1 : 0;
		return hash2 + (bit2 == 0 ? bit2 : 1);
	}
}
