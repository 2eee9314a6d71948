/*
 * Named error cases, each fixed to one string code that getCode returns.
 */
package api.model;

public enum ApiErrorCode {
    USER_NOT_FOLLOWING("8012"),
    USER_ALREADY_FOLLOWING("8013"),
    INVALID_USER("1026"),
    BLOCKED_HOUSEHOLD("2061");

    private String code;

    ApiErrorCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

}
