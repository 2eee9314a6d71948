package app.analytics.util

import kotlin.text.padStart

/**
 * A function class that converts a byte to its hexadecimal string representation.
 * It pads the hexadecimal string to ensure it has two characters.
 */
object ByteToHexFunction : (Number) -> String {
    /**
     * Only the low 8 bits are kept. For example, 255 and -1 give "ff", 10 gives "0a" and 256 gives
     * "00".
     */
    override fun invoke(p1: Number) =
        (p1.toByte().toInt() and 0xFF).toString(16).padStart(2, '0')
}
