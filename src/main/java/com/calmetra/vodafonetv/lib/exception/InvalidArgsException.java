package com.calmetra.vodafonetv.lib.exception;

/**
 * An exception representing a missing or invalid argument of a request
 */
public class InvalidArgsException extends Exception {

    public InvalidArgsException(final String message) {
        super(message);
    }
}
