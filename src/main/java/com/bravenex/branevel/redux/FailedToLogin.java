/*
 * Immutable action reporting a login failure, holding the required Throwable and an optional
 * LoginToCentral; equality and hash cover both fields.
 */
package com.bravenex.branevel.redux;

import kotlin.jvm.internal.Intrinsics;

/**
 * Failed to login
 */
public final class FailedToLogin extends AppBaseAction {
	public final LoginToCentral loginAction;
	public final Throwable throwable;

	/**
	 * Parameter order is throwable first, then the login action, the reverse of the field
	 * declarations.
	 */
	public FailedToLogin(Throwable throwable, LoginToCentral loginAction) {
		Intrinsics.checkNotNullParameter(throwable, "throwable");
		this.throwable = throwable;
		// loginAction is not null-checked and may be null.
		this.loginAction = loginAction;
	}

	public final boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (!(object instanceof FailedToLogin)) {
			return false;
		}
		FailedToLogin failedToLogin = (FailedToLogin) object;
		Throwable throwable = failedToLogin.throwable;
		if (!Intrinsics.areEqual(this.throwable, throwable)) {
			return false;
		}
		if (!Intrinsics.areEqual(loginAction, failedToLogin.loginAction)) {
			return false;
		}
		return true;
	}

	public final int hashCode() {
		int hash = throwable.hashCode() * 31;
		// A null loginAction adds 0, so the hash then equals 31 times the throwable's hash.
		return (loginAction == null ? 0 : loginAction.hashCode()) + hash;
	}

	public final String toString() {
		StringBuilder stringBuilder = new StringBuilder("FailedToLogin(throwable=");
		stringBuilder.append(throwable);
		stringBuilder.append(", loginAction=");
		stringBuilder.append(loginAction);
		stringBuilder.append(')');
		return stringBuilder.toString();
	}
}
