/*
 * Root of the filter objects; it writes the objectType string that tells the server which kind of
 * filter the JSON holds, given directly or through ObjectType.getValue().
 */
package app.entitlement.filter;

import com.google.gson.annotations.SerializedName;

import api.model.ObjectType;

public class BaseFilter {

    @SerializedName("objectType")
    private String objectType;

    public BaseFilter(String objectType) {
        this.objectType = objectType;
    }

    public BaseFilter(ObjectType objectType) {
        this.objectType = objectType.getValue();
    }
}
