/*
 * Maps numeric purchase and transaction status codes from the server to constants through Gson
 * serialized names. A code with no constant here reads as null.
 */
package app.tvapi.model;

import com.google.gson.annotations.SerializedName;

public enum PurchaseErrorCode {
  @SerializedName("0")
  Success,

  @SerializedName("1")
  Error,

  @SerializedName("1005")
  UserNotInDomain,

  @SerializedName("1026")
  InvalidUser,

  /**
   * This is a separate constant from InvalidUser (1026).
   */
  @SerializedName("2000")
  UnKnownUser,

  /**
   * Gson reads both "2001" and "7013" as UserSuspended, but writes it only as "2001".
   */
  @SerializedName(value = "2001", alternate = "7013")
  UserSuspended,

  @SerializedName("2061")
  BlockedHousehold,

   /*                  PPV Module Status                          */
  @SerializedName("3020")
  CouponNotValid,

  @SerializedName("3021")
  PPVPurchased,

  @SerializedName("3022")
  Free,

  @SerializedName("3023")
  ForPurchaseSubscriptionOnly,

  @SerializedName("3024")
  SubscriptionPurchased,

  @SerializedName("3025")
  NotForPurchase,

  @SerializedName("3027")
  CollectionPurchased,

  @SerializedName("6000")
  PriceNotCorrect,

  @SerializedName("6001")
  UnKnownPPVModule,

  @SerializedName("6007")
  PaymentGatewayNotSetForHousehold,

  @SerializedName("6008")
  PaymentGatewayDoesNotExist,

  @SerializedName("6009")
  PaymentGatewayChargeIDRequired,

  @SerializedName("6011")
  NoConfigurationFound,

  @SerializedName("6013")
  SignatureMismatch,

  @SerializedName("6042")
  UnknownTransactionState
}
