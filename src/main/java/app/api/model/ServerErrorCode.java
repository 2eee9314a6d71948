/*
 * Server-side error codes that pair each JSON string with an equal int. They print as the name
 * plus the code, for example Timeout(500002).
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;

public enum ServerErrorCode {

    /**
     * OK and Error share the numbers 0 and 1 with LoginErrorCode and ResultCode, so a bare number
     * does not show which enum it belongs to.
     */
    @SerializedName("0")
    OK(0),
    @SerializedName("1")
    Error(1),
    @SerializedName("500000")
    BadCredentials(500000),
    @SerializedName("500001")
    InternalConnectionIssue(500001),
    @SerializedName("500002")
    Timeout(500002),
    @SerializedName("500003")
    BadRequest(500003);


    private int code;

    ServerErrorCode(int val) {
        code = val;

    }

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        return super.toString() + "(" + code + ")";
    }


}
