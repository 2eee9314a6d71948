/*
 * Request body that extends BaseRequest with five Gson-named fields: the target service, the
 * action, a response profile, a filter and a pager. Each field has only a setter, so callers fill
 * in just the parts a call needs, and Gson writes each one under the name given in its annotation.
 */
package app.phoenix.model;

import com.google.gson.annotations.SerializedName;

import api.model.ActionType;
import api.model.BaseRequest;
import api.model.ResourceType;
import app.entitlement.filter.BaseFilter;
import app.entitlement.filter.PagerFilter;
import app.client.sdk.phoenix.model.api.asset.FilterList;

public class PhoenixRequest extends BaseRequest {

    @SerializedName("service")
    private ResourceType service;
    public void setService(ResourceType service) {
        this.service = service;
    }

    @SerializedName("action")
    private ActionType action;
    public void setAction(ActionType action) {
        this.action = action;
    }

    @SerializedName("responseProfile")
    private FilterList responseProfile;
    public void setResponseProfile(FilterList responseProfile) {
        this.responseProfile = responseProfile;
    }

    @SerializedName("filter")
    private BaseFilter filter;
    public void setFilter(BaseFilter filter) {
        this.filter = filter;
    }

    @SerializedName("pager")
    private PagerFilter pager;
    public void setPager(PagerFilter pager) {
        this.pager = pager;
    }

}
