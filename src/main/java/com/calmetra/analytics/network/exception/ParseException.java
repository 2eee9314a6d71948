package com.calmetra.analytics.network.exception;

/**
 * Thrown by a ResponseParser when a response body cannot be read into its entity. The cause is
 * the decoding or mapping failure.
 */
public class ParseException extends Exception {

    public ParseException(Throwable cause) {
        super(cause);
    }
}
