/*
 * Purchase states, mapped by Gson from the strings OK, Pending and Failed.
 */
package purchase;

import com.google.gson.annotations.SerializedName;

public enum PurchaseState {
    @SerializedName("OK")      OK,
    @SerializedName("Pending") PENDING,
    @SerializedName("Failed")  FAILED,
}
