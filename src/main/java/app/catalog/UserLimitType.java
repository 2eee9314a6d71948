/*
 * Maps a limit identifier string to a user limit type, with `APP` as the fallback.
 */
package app.catalog;

import android.text.TextUtils;

public enum UserLimitType {
    KIDS("UserKidsLimit"),
    /**
     * `APP` and `TV` share one identifier, so an exact "UserStdLimit" resolves to `APP`.
     */
    APP("UserStdLimit"),
    TV("UserStdLimit");

    public String identifier;

    UserLimitType(final String type) {
        this.identifier = type;
    }

    /**
     * Null, empty or unknown strings give `APP`. Only a case-variant such as "userstdlimit"
     * reaches the case-insensitive `TV` check and gives `TV`.
     */
    public static UserLimitType val(final String type) {
        if (!TextUtils.isEmpty(type)) {
            if (KIDS.identifier.equals(type)) {
                return KIDS;
            }
            if (APP.identifier.equals(type)) {
                return APP;
            }
            if (TV.identifier.equalsIgnoreCase(type)) {
                return TV;
            }
        }
        return APP;
    }
}
