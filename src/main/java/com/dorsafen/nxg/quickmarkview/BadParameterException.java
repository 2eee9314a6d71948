package com.dorsafen.nxg.quickmarkview;

import androidx.annotation.NonNull;

/**
 * Thrown when the surface's creation with invalid values.
 */
public class BadParameterException extends Exception {
    /**
     * Constructor.
     *
     * @param message Detailed error message.
     */
    public BadParameterException(@NonNull String message) {
        // Checked; thrown by the view constructors and by setToken.
        super(message);
    }
}
