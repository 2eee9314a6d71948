/*
 * Operation names for requests; Gson writes each constant as the lowercase string in its
 * annotation, and value and getValue return that same string.
 */
package api.model;

import com.google.gson.annotations.SerializedName;

public enum ActionType {
    @SerializedName("list")
    list("list"),
    @SerializedName("get")
    get("get"),
    @SerializedName("add")
    add("add"),
    @SerializedName("delete")
    delete("delete");

    public String value;

    ActionType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
