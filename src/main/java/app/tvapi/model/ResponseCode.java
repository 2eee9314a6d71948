/*
 * Status codes the TV API returns. Each constant keeps its number both as the Gson serialized
 * name, for JSON, and as an int, for lookup through fromCode.
 */
package app.tvapi.model;

import com.google.gson.annotations.SerializedName;

public enum ResponseCode {

  @SerializedName("0")
  OK(0),

  @SerializedName("1")
  Error(1),

  @SerializedName("500000")
  BadCredentials(500000),

  @SerializedName("500001")
  InternalConnectionIssue(500001),

  @SerializedName("500002")
  Timeout(500002),

  @SerializedName("500003")
  BadRequest(500003),

  @SerializedName("4002")
  BadSearchRequest(4002),

  @SerializedName("4003")
  IndexMissing(4003),

  @SerializedName("4004")
  SyntaxError(4004),

  @SerializedName("4005")
  InvalidSearchField(4005);

  private int code;

  ResponseCode(int code) {
    this.code = code;
  }

  /**
   * Scans values() in order and returns the first constant whose number matches. Example:
   * fromCode(4003) returns IndexMissing, while fromCode(2) has no match and returns null.
   */
  public static ResponseCode fromCode(int code) {
    for (ResponseCode tvApiReturnCode : ResponseCode.values()) {
      if (tvApiReturnCode.getCode() == code) {
        return tvApiReturnCode;
      }
    }
    return null;
  }

  public int getCode() {
    return code;
  }
}
