package app.watermark.pull;

/**
 * All kinds of network errors possible in the system
 *
 */

public enum PullModeError {
    cannotConnect,
    cannotFindHost,
    certificateError,
    networkError,
    httpCltBadRequest,
    httpCltUnauthorized,
    httpCltForbidden,
    httpOtherErrors,
    /**
     * Socket timeouts whose message mentions "connect" are reported as cannotConnect instead.
     */
    serverTimeout,
    /** server response cannot be parsed */
    invalidServerResponse,
    /** server failed to give a valid blob */
    pullModeInvalidBlob
}
