/*
 * Checked exception for an unusable response, with shared message constants.
 */
package com.calmetra.vodafonetv.lib.exception;

/**
 * An exception representing an invalid response
 */
public class InvalidResponseException extends Exception {

    public static final String NULL_RESPONSE = "Null response";
    public static final String UNKNOWN_RESPONSE = "unknown response";

    /**
     * The no-argument form uses the null-response message.
     */
    public InvalidResponseException() {
        super(NULL_RESPONSE);
    }

    public InvalidResponseException(final String message) {
        super(message);
    }
}
