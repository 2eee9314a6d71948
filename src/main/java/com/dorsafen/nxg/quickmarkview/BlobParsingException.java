package com.dorsafen.nxg.quickmarkview;

import androidx.annotation.NonNull;

/**
 * Thrown when the blob parsing failed.
 */
public class BlobParsingException extends Exception {
    /**
     * Constructor.
     *
     * @param message Detailed error message.
     */
    public BlobParsingException(@NonNull String message) {
        // Checked; declared by updateBlob for push-mode blob parsing.
        super(message);
    }
}
