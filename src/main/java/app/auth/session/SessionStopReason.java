package app.auth.session;

/**
 * Lists why a session may stop; each constant carries no data.
 */
public enum SessionStopReason {
    INVALID_SESSION,
    USER_LOGGED_OUT,
    STOP_AUTO_SIGN_IN
}
