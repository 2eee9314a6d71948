/*
 * Product with an extra endDate, a long that only setEndDate or Gson sets and that is not read
 * here.
 */
package price;

import com.google.gson.annotations.SerializedName;

/**
 * Subscription product.
 */
public class SubscriptionProduct extends Product {

    @SerializedName("endDate")
    private long endDate;

    public SubscriptionProduct() {
        // Default Constructor
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }
}
