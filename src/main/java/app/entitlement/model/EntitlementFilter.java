/*
 * Entitlement query filter: the constructor fixes the type string, limits results to the household
 * and asks for unexpired entries; only the product type can be changed afterward.
 */
package app.entitlement.model;

import app.entitlement.filter.BaseFilter;

import com.google.gson.annotations.SerializedName;

public class EntitlementFilter extends BaseFilter {

    @SerializedName("orderBy")
    private String orderBy;

    @SerializedName("productTypeEqual")
    private String productType;

    @SerializedName("entityReferenceEqual")
    private String entityReference;

    @SerializedName("isExpiredEqual")
    private boolean expiredEqual;

    public EntitlementFilter() {
        super("KalturaEntitlementFilter");
        entityReference = "household";
        expiredEqual = false;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }
}
