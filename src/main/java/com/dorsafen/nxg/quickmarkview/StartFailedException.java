package com.dorsafen.nxg.quickmarkview;

import androidx.annotation.NonNull;

/**
 * Thrown if the helper does not managed to issue sucessfully fetch request .
 */
public class StartFailedException extends Exception {
    /**
     * Constructor.
     *
     * @param message Detailed error message.
     */
    public StartFailedException(@NonNull String message) {
        // Thrown by start2 and setToken when requestBlob returns false.
        super(message);
    }
}
