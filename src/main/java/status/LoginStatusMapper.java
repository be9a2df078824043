package status;

import com.branevel.api.enums.LoginStatus;

/** Reads the central's login error text as a LoginStatus. */
public final class LoginStatusMapper {
    private LoginStatusMapper() {
    }

    /**
     * The status whose code is the text; no text (null or empty) is NoError and any other text is
     * Error.
     */
    public static LoginStatus parse(String code) {
        if (code == null) {
            return LoginStatus.NoError;
        }
        for (LoginStatus status : LoginStatus.values()) {
            if (status.code.equals(code)) {
                return status;
            }
        }
        return LoginStatus.Error;
    }
}
