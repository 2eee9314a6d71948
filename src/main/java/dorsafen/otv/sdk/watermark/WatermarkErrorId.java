/*
 * Gives each watermark error a fixed integer value; fromValue scans values() in declaration order
 * to map an integer back to its constant.
 */
package dorsafen.otv.sdk.watermark;

public enum WatermarkErrorId {
  // Watermark error identifiers
  NO_ERROR(0),
  @Deprecated
  INVALID_TOKEN(1),
  @Deprecated
  INVALID_URL(2),
  @Deprecated
  CANNOT_CONTACT_SERVER(3),
  @Deprecated
  INVALID_SERVER_ANSWER(4),
  // From here on, values are the QuickMark error category ordinal + BASE_INDEX_VERSION_2
  CANNOT_CONNECT(5),
  CANNOT_FIND_HOST(6),
  CERTIFICATE_ERROR(7),
  NETWORK_ERROR(8),
  HTTP_CLT_BAD_REQUEST(9),
  HTTP_CLT_UNAUTHORIZED(10),
  HTTP_CLT_FORBIDDEN(11),
  HTTP_OTHER_ERRORS(12),
  SERVER_TIMEOUT(13),
  INVALID_SERVER_RESPONSE(14),
  PULL_MODE_INVALID_BLOB(15),
  UPDATE_BLOB_NOT_IN_PUSH_MODE(20),
  PUSH_MODE_INVALID_BLOB(21);

  private final int mValue;
  private WatermarkErrorId(int value) {
    mValue = value;
  }

  /**
   * Added to an error category ordinal before lookup, so ordinal 0 becomes 5, CANNOT_CONNECT.
   */
  public static final int BASE_INDEX_VERSION_2 = 5;

  static public WatermarkErrorId fromValue(int errorId) {

    for (WatermarkErrorId watermarkError : WatermarkErrorId.values()) {
      if (watermarkError.getValue() == errorId) {
        return watermarkError;
      }
    }
    // Reached for unassigned numbers such as 16 to 19 or above 21, so callers can receive null.
    return null;
  }

  public int getValue() {

    return mValue;
  }

}
