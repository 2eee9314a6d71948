package com.calmetra.vodafonetv.lib.exception;

import java.io.IOException;

/**
 * An exception representing a response error
 */
public class ResponseException extends IOException {

    /**
     * No constructor sets this, so it stays 0 unless assigned after construction.
     */
    public int responseCode;
}
