/*
 * Maps numeric login error codes from JSON to named constants. Gson reads and writes only each
 * constant's annotation string, while the matching int is kept for code-side use through getCode.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;

public enum LoginErrorCode {

    /**
     * Gson matches the JSON value against these strings, so any number missing from this list
     * deserializes to null instead of failing the parse.
     */
    @SerializedName("0")
    OK(0),
    @SerializedName("1")
    Error(1),
    @SerializedName("2")
    InternalError(2),
    @SerializedName("1005")
    UserNotInDomain(1005),
    @SerializedName("1011")
    WrongPasswordOrUserName(1011),
    @SerializedName("2003")
    PinNotExists(2003),
    @SerializedName("2004")
    PinExpired(2004),
    @SerializedName("2005")
    ValidPin(2005),
    @SerializedName("2006")
    NoValidPin(2006),
    @SerializedName("2008")
    SecretIsWrong(2008),
    @SerializedName("2009")
    LoginViaPinNotAllowed(2009),
    /**
     * Listed out of numeric order. Lookup goes by name, so the order only affects values() and
     * ordinal().
     */
    @SerializedName("2001")
    UserSuspended(2001),
    @SerializedName("2015")
    InsideLockTime(2015),
    @SerializedName("2016")
    UserNotActivated(2016),
    @SerializedName("2017")
    UserAllreadyLoggedIn(2017),
    @SerializedName("2018")
    UserDoubleLogIn(2018),
    @SerializedName("2019")
    DeviceNotRegistered(2019),
    @SerializedName("2021")
    ErrorOnInitUser(2021),
    @SerializedName("2023")
    UserNotMasterApproved(2023),
    @SerializedName("2024")
    UserWIthNoDomain(2024),
    @SerializedName("2025")
    UserDoesNotExist(2025);



    private int code;

    LoginErrorCode(int val) {
        code = val;

    }

    public int getCode() {
        return code;
    }

    /**
     * Appends the numeric code, so UserSuspended prints as UserSuspended(2001).
     */
    @Override
    public String toString() {
        return super.toString() + "(" + code + ")";
    }


}
