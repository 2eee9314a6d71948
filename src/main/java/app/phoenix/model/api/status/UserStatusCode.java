package app.phoenix.model.api.status;

/**
 * Household status codes that the app reacts to.
 */
public enum UserStatusCode {
    UserNotAllowed(2);

    private final int code;

    UserStatusCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
