/*
 * Turns a login-related Throwable into a user-facing message, mostly taken from the app's string
 * resources. Recoverable secret-key failures are handled first. Throwables outside
 * BaseLoxxException, and plain LoxxException, give null, meaning no message. A login exception is
 * reduced to a LoginStatus by toLoginStatus, and the position of that status picks the text; an
 * admin-login exception gets a fixed English sentence.
 */
package com.bravenex.branevel.util;

import android.app.Application;

import kotlin.jvm.internal.Intrinsics;

import com.bravenex.branevel.R;
import com.branevel.api.enums.LoginStatus;
import com.branevel.api.enums.LoxxOperationStatus;
import com.branevel.api.exception.BaseLoxxException;
import com.branevel.api.exception.LoxxException;
import com.branevel.api.exception.LoxxLoginAdminException;
import com.branevel.api.exception.LoxxLoginException;
import com.branevel.api.exception.SecretKeyFailedToGenerate;

import java.util.Date;

import kotlin.NoWhenBranchMatchedException;

import status.LoginStatusMapper;

public final class LoginErrorMapper {
    public final Application application;

    public LoginErrorMapper(Application application2) {
        Intrinsics.checkNotNullParameter(application2, "application");
        this.application = application2;
    }

    public final String errorMessage(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "throwable");
        // This test comes before the BaseLoxxException test, so a recoverable key failure always
        // gets the locked-central text.
        if ((th instanceof SecretKeyFailedToGenerate) && ((SecretKeyFailedToGenerate) th).isRecoverable()) {
            return this.application.getString(R.string.add_loxx_central_locked_info);
        }
        if (!(th instanceof BaseLoxxException)) {
            return null;
        }
        BaseLoxxException baseLoxxException = (BaseLoxxException) th;
        if (baseLoxxException instanceof LoxxException) {
            return null;
        }
        if (baseLoxxException instanceof LoxxLoginException) {
            LoxxLoginException loxxLoginException = (LoxxLoginException) th;
            // Cases are LoginStatus ordinals.
            switch (toLoginStatus(loxxLoginException).ordinal()) {
                // The match is by position, so reordering the LoginStatus constants changes which
                // message each status gets.
                case 2:
                    Application application2 = this.application;
                    Object[] objArr = new Object[1];
                    Date date = loxxLoginException.blocked;
                    // Gives the seconds left until the block ends, truncated toward zero. A block
                    // time 90,500 ms ahead gives 90, a past time gives a negative count, and no
                    // block time gives 0.
                    objArr[0] = Integer.valueOf(date == null ? 0 : (int) ((date.getTime() - new Date().getTime()) / 1000));
                    return application2.getString(R.string.login_err_blocked_fmt, objArr);
                case 3:
                    return this.application.getString(R.string.login_err_too_many_msg);
                case 4:
                    return this.application.getString(R.string.login_err_admin_logged_msg);
                case 5:
                    return this.application.getString(R.string.login_err_logged_in_msg);
                case 9:
                    return this.application.getString(R.string.login_err_unreachable_msg);
                // Any position not listed, including 0, 1 and 6 to 8, falls back to the standard
                // message.
                default:
                    return this.application.getString(R.string.login_err_std_msg);
            }
        } else if (baseLoxxException instanceof LoxxLoginAdminException) {
            return "Administrator can not login as regular user";
        } else {
            // Reached for any other BaseLoxxException subtype, so callers get an exception rather
            // than null.
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Picks the text to parse: the exception's own message when present, else "Unreachable" when
     * the status is Failed, else "Error".
     */
    public static LoginStatus toLoginStatus(LoxxLoginException loxxLoginException) {
        Intrinsics.checkNotNullParameter(loxxLoginException, "loxxException");
        String str = loxxLoginException.errorMessage;
        if (str != null) {
            return LoginStatusMapper.parse(str);
        }
        if (loxxLoginException.status == LoxxOperationStatus.Failed) {
            return LoginStatusMapper.parse("Unreachable");
        }
        return LoginStatusMapper.parse("Error");
    }
}
