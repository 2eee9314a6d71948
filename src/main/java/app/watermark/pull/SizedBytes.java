/*
 * Pairs a byte array with a length, stored as given without checking the array size.
 */
package app.watermark.pull;

import androidx.annotation.NonNull;

public class SizedBytes {

    public final int length;
    public final byte[] bytes;

    public SizedBytes(@NonNull byte[] bytes, int length) {
        this.bytes = bytes;
        this.length = length;
    }
}
