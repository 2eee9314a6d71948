/*
 * Holds an object type name and a filter for Gson to write; FilterList sends a list of these as
 * its related profiles, and both fields are set only through the setters.
 */
package app.client.sdk.phoenix.model.api.asset;

import com.google.gson.annotations.SerializedName;

import app.entitlement.filter.BaseFilter;

/**
 * One related profile of a response profile.
 */
public class FilterEntry {

    @SerializedName("objectType")
    private String objectType;

    @SerializedName("filter")
    private BaseFilter filter;

    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    public void setFilter(BaseFilter filter) {
        this.filter = filter;
    }
}
