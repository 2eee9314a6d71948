/*
 * Login status scheme with contiguous codes 0 to 24, which Gson reads from the LoginStatus key of
 * a login reply. For each constant, the JSON string and the int code are the same number.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * 0 - OK,
 * 1 - UserExists,
 * 2 - UserDoesNotExist,
 * 3 - WrongPasswordOrUserName,
 * 4 - InsideLockTime,
 * 5 - NotImplementedYet,
 * 6 - UserNotActivated,
 * 7 - UserAllreadyLoggedIn,
 * 8 - UserDoubleLogIn,
 * 9 - SessionLoggedOut,
 * 10 - DeviceNotRegistered,
 * 11 - ErrorOnSendingMail,
 * 12 - UserEmailAlreadyExists,
 * 13 - ErrorOnUpdatingUserType,
 * 14 - UserTypeNotExist,
 * 15 - UserNotMasterApproved,
 * 16 - ErrorOnInitUser,
 * 17 - ErrorOnSaveUser,
 * 18 - UserNotIndDomain,
 * 19 - TokenNotFound,
 * 20 - UserAlreadyMasterApproved,
 * 21 - UserWithNoDomain,
 * 22 - InternalError,
 * 23 - LoginServerDown,
 * 24 - UserSuspended
 */
public enum LoginStatusCode {
    /**
     * Each annotation string must stay equal to its constructor int. Gson uses only the string and
     * getCode uses only the int, so changing just one makes them disagree.
     */
    @SerializedName("0")
    OK(0),
    @SerializedName("1")
    UserExists(1),
    @SerializedName("2")
    UserDoesNotExist(2),
    @SerializedName("3")
    WrongPasswordOrUserName(3),
    @SerializedName("4")
    InsideLockTime(4),
    @SerializedName("5")
    NotImplementedYet(5),
    @SerializedName("6")
    UserNotActivated(6),
    @SerializedName("7")
    UserAllreadyLoggedIn(7),
    @SerializedName("8")
    UserDoubleLogIn(8),
    @SerializedName("9")
    SessionLoggedOut(9),
    @SerializedName("10")
    DeviceNotRegistered(10),
    @SerializedName("11")
    ErrorOnSendingMail(11),
    @SerializedName("12")
    UserEmailAlreadyExists(12),
    @SerializedName("13")
    ErrorOnUpdatingUserType(13),
    @SerializedName("14")
    UserTypeNotExist(14),
    @SerializedName("15")
    UserNotMasterApproved(15),
    @SerializedName("16")
    ErrorOnInitUser(16),
    @SerializedName("17")
    ErrorOnSaveUser(17),
    @SerializedName("18")
    UserNotIndDomain(18),
    @SerializedName("19")
    TokenNotFound(19),
    @SerializedName("20")
    UserAlreadyMasterApproved(20),
    @SerializedName("21")
    UserWithNoDomain(21),
    /**
     * Numbers differ from LoginErrorCode for constants with the same name: InternalError is 22
     * here but 2 there. The two enums therefore cannot be converted into each other by code value.
     */
    @SerializedName("22")
    InternalError(22),
    @SerializedName("23")
    LoginServerDown(23),
    @SerializedName("24")
    UserSuspended(24);



    /**
     * Set once in the constructor. Gson maps constants by name, so this field is never filled from
     * JSON.
     */
    private int code;

    LoginStatusCode(int val) {
        code = val;

    }

    public int getCode() {
        return code;
    }

    /**
     * Produces text such as SessionLoggedOut(9), which keeps the numeric code visible. name()
     * still returns the bare constant name.
     */
    @Override
    public String toString() {
        return super.toString() + "(" + code + ")";
    }


}
