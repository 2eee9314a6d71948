/*
 * Filter that reuses the type name KalturaProductPriceFilter but narrows by file ids and by
 * subscription ids, each held as one string.
 */
package price;

import com.google.gson.annotations.SerializedName;

import app.entitlement.filter.BaseFilter;

/**
 * ProductPriceFilter (search) by file and subscription ids.
 */
public class ProductPriceSearchFilter extends BaseFilter {

    @SerializedName("fileIdIn")
    private String fileIdIn;

    public void setFileIdIn(String fileIdIn) {
        this.fileIdIn = fileIdIn;
    }

    @SerializedName("subscriptionIdIn")
    private String subscriptionIdIn;

    public void setSubscriptionIdIn(String subscriptionIdIn) {
        this.subscriptionIdIn = subscriptionIdIn;
    }

    /**
     * There is no setter in this class, so the field stays null and default Gson output leaves it
     * out.
     */
    @SerializedName("couponCodeEqual")
    private String couponCodeEqual;

    /**
     * This is a primitive set to false, and nothing in this class changes it, so isLowest is
     * written as false.
     */
    @SerializedName("isLowest")
    private boolean isLowest = false;

    public ProductPriceSearchFilter() {
        super("KalturaProductPriceFilter");
    }

}
