/*
 * Status block shared by responses: a message and a ResponseCode. Gson matches "code" against
 * ResponseCode's serialized names, so a code with no constant reads as null.
 */
package app.tvapi.model;

import com.google.gson.annotations.SerializedName;

public class BaseResponse {

  @SerializedName("message")
  private String message;
  @SerializedName("code")
  private ResponseCode code;

  public String getMessage() {
    return message;
  }

  public ResponseCode getCode() {
    return code;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public void setCode(ResponseCode code) {
    this.code = code;
  }
}
