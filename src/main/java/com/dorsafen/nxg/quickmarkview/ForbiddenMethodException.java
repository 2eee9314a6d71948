package com.dorsafen.nxg.quickmarkview;

import androidx.annotation.NonNull;

/**
 * Thrown if invalid methods are called regarding to the currently set mode (pull/push).
 */
public class ForbiddenMethodException extends Exception {
    /**
     * Constructor.
     *
     * @param message Detailed error message.
     */
    public ForbiddenMethodException(@NonNull String message) {
        // Thrown by start2 and setToken in push mode, and by updateBlob in pull mode.
        super(message);
    }
}
