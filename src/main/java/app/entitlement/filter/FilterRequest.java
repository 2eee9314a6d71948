/*
 * Request that wraps any BaseFilter subclass under the key filter, on top of the fields
 * BaseRequest adds.
 */
package app.entitlement.filter;

import com.google.gson.annotations.SerializedName;

import api.model.BaseRequest;

public class FilterRequest extends BaseRequest {

    @SerializedName("filter")
    private BaseFilter filter;

    public void setFilter(BaseFilter filter) {
        this.filter = filter;
    }
}
