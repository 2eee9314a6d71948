package app.tvapi.model;

import com.google.gson.annotations.SerializedName;

/**
 * <p>
 * 1 - Credit Card<br>
 * 2 - SMS<br>
 * 3 - PayPal<br>
 * 4 - Debit Card<br>
 * 5 - Ideal<br>
 * 6 - Incaso<br>
 * 7 - Gift
 * </p>
 */
public enum PaymentMethod {

  /**
   * Unknown takes 0, which the list above omits; Gson reads any unlisted code as null, not
   * Unknown.
   */
  @SerializedName("0")
  Unknown,

  @SerializedName("1")
  CreditCard,

  @SerializedName("2")
  SMS,

  @SerializedName("3")
  PayPal,

  @SerializedName("4")
  DebitCard,

  @SerializedName("5")
  Ideal,

  @SerializedName("6")
  Incaso,

  @SerializedName("7")
  Gift,

  /**
   * Visa, MasterCard and InApp use codes 20, 21 and 200, outside the 1 to 7 list.
   */
  @SerializedName("20")
  Visa,

  @SerializedName("21")
  MasterCard,

  // for in app
  @SerializedName("200")
  InApp

}
