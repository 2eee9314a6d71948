/*
 * Shared base of purchase requests: content id, product id and product type, each set by its own
 * setter, with the object type string passed up to BaseFilter by each subclass.
 */
package purchase;

import com.google.gson.annotations.SerializedName;

import app.entitlement.model.EntitlementType;
import app.entitlement.filter.BaseFilter;

@SuppressWarnings("unused")
public class PurchaseRequestBase extends BaseFilter {

    /**
     * Boxed, so it stays null when no content id is set.
     */
    @SerializedName("contentId")
    private Integer contentId;
    @SerializedName("productId")
    private String productId;
    @SerializedName("productType") // EntitlementType
    private EntitlementType productType;

    public PurchaseRequestBase(String objectType) {
        super(objectType);
    }

    public void setContentId(Integer contentId) {
        this.contentId = contentId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductType(EntitlementType productType) {
        this.productType = productType;
    }
}
