/*
 * Request that places a BaseFilter under the key purchase instead of filter, beside BaseRequest's
 * fields.
 */
package app.entitlement.filter;

import com.google.gson.annotations.SerializedName;

import api.model.BaseRequest;

public class PurchaseFilterRequest extends BaseRequest {

    @SerializedName("purchase")
    private BaseFilter purchaseFilter;

    public void setPurchaseFilter(BaseFilter purchaseFilter) {
        this.purchaseFilter = purchaseFilter;
    }
}
