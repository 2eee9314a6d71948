/*
 * Wraps a string with its type tag; the constructor fixes objectType so each instance built in
 * code is tagged.
 */
package api.model;

import com.google.gson.annotations.SerializedName;

public class StringValue {
    @SerializedName("objectType")
    public ObjectType objectType;

    @SerializedName("value")
    public String value;

    public StringValue(String value) {
        objectType = ObjectType.KalturaStringValue;
        this.value = value;
    }
}
