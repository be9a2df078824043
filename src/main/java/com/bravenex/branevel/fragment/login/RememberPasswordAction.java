/*
 * Carries the remember-password checkbox state to the login reducer, which copies it into
 * LoginState and keeps the other fields; equality and hashing depend only on that flag.
 */
package com.bravenex.branevel.fragment.login;

public final class RememberPasswordAction extends LoginAction {
    public final boolean checked;

    public RememberPasswordAction(final boolean checked) {
        this.checked = checked;
    }

    @Override  // java.lang.Object
    public final String toString() {
        return "RememberPassword(checked=" + this.checked + ")";
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RememberPasswordAction)) {
            return false;
        }
        final RememberPasswordAction that = (RememberPasswordAction) other;
        return this.checked == that.checked;
    }

    @Override
    public final int hashCode() {
        // Only two hash values exist: 1 when checked and 0 otherwise.
        return (this.checked ? 1 : 0);
    }
}
