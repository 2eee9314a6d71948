/*
 * Gson model for a purchase transaction reply: a status block with a PurchaseErrorCode and
 * message, and result details such as the transaction ID, state and payment gateway references.
 */
package app.tvapi.model;

import com.google.gson.annotations.SerializedName;

public class TransactionResponse {
  @SerializedName("status")
  private TransactionStatus status;

  @SerializedName("result")
  private TransactionResult result;

  /**
   * A missing status block maps to Error. If the block is present but its code is absent or
   * unmapped, the result is null.
   */
  public PurchaseErrorCode getStatusCode() {
    return status != null ? status.getCode() : PurchaseErrorCode.Error;
  }

  public class TransactionStatus {
    @SerializedName("code")
    private PurchaseErrorCode code;

    @SerializedName("message")
    private String message;

    public PurchaseErrorCode getCode() {
      return code;
    }
  }

  /**
   * Has no getters, so its values can only be read through reflection.
   */
  public class TransactionResult {
    @SerializedName("transaction_id")
    private String transactionId;

    @SerializedName("state")
    private String state;

    @SerializedName("pg_response_code")
    private String pgResponseCode;

    @SerializedName("pg_reference_id")
    private String pgReferenceId;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("fail_reason_code")
    private String failReasonCode;
  }
}
