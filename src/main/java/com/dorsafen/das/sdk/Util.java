package com.dorsafen.das.sdk;

import android.util.Base64;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import java.util.UUID;
import java.util.regex.Pattern;

/**
 * Helper to handle some conversion
 */
@Keep
public class Util {

  /**
   * Cannot instantiate this utility class
   */
  private Util() {
    // Throwing also blocks instantiation through reflection.
    throw new IllegalStateException("Utility class");
  }

  /**
   * Converts binary data to a base64 string
   *
   * @param data The data to convert to base64
   * @return The base64 of the given data
   */
  @Keep public static String ba2b64(@NonNull byte[] data) {
    // NO_WRAP keeps the output on one line with no trailing newline.
    return Base64.encodeToString(data, Base64.NO_WRAP);
  }

  /**
   * Converts a base64 string to binary data
   *
   * @param data The base64 string to convert to binary
   * @return The payload
   */
  @Keep public static byte[] b642ba(@NonNull String data) {
    return Base64.decode(data, Base64.NO_WRAP);
  }

  private static final char[] hexArray = "0123456789ABCDEF".toCharArray();

  /**
   * Converts binary data to a hex string.
   *
   * @param bytes The data to convert.
   * @return The hex string of the given data.
   */
  @Keep public static String ba2hex(@NonNull byte[] bytes) {
    char[] hexChars = new char[bytes.length * 2];
    for (int j = 0; j < bytes.length; j++) {
      // The mask stops sign extension, so byte -1 becomes 255 and prints as "FF" instead of
      // indexing out of range.
      int v = bytes[j] & 0xFF;
      hexChars[j * 2] = hexArray[v >>> 4];
      hexChars[j * 2 + 1] = hexArray[v & 0x0F];
    }
    return new String(hexChars);
  }

  /**
   * Converts a hex string to to binary data.
   *
   * @param data The data to convert.
   * @return The binary of the given string.
   */
  @Keep public static byte[] hex2ba(@NonNull String data) {

    // Checked before the pattern so odd input gets a length-specific message, though the pattern
    // would reject it too.
    if (data.length() % 2 != 0) {
      throw new IllegalArgumentException("Invalid hex string, expected even length got " + data.length());
    }

    // An empty string fails here, since the pattern needs at least one digit pair.
    if (!hexPattern.matcher(data).matches()) {
      throw new IllegalArgumentException("Invalid hex string, illegal chars in string " + data);
    }
    int len = data.length();
    byte[] retVal = new byte[len / 2];
    for (int i = 0; i < len; i += 2) {
      // Example: "0aFF" gives {0x0A, (byte) 0xFF}. Upper and lower case digits are both accepted.
      retVal[i / 2] = (byte) ((Character.digit(data.charAt(i), 16) << 4) + Character.digit(data.charAt(i + 1), 16));
    }
    return retVal;
  }
    private static  final Pattern hexPattern = Pattern.compile("^([0-9a-fA-F][0-9a-fA-F])+$");

  /**
   * Converts an uuid to binary data.
   *
   * @param uuid The uuid to convert.
   * @return The binary of the given uuid.
   */
  @Keep public static byte[] uuid2ba(@NonNull UUID uuid) {
    // The 36-character text form minus its four hyphens leaves 32 hex digits, so the result is
    // always 16 bytes in text order.
    String str = uuid.toString();
    str = str.replace("-", "");
    return hex2ba(str);
  }

}
