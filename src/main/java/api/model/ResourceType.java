/*
 * Resource names whose wire strings mix styles, e.g. USER_ASSET_RULE maps to userassetrule and
 * PERSONAL_LIST to personalList, so text must come from value, not name().
 */
package api.model;

import com.google.gson.annotations.SerializedName;

public enum ResourceType {
    @SerializedName("recording")
    RECORDING("recording"),
    @SerializedName("asset")
    ASSET("asset"),
    @SerializedName("personalList")
    PERSONAL_LIST("personalList"),
    @SerializedName("userassetrule")
    USER_ASSET_RULE("userassetrule"),
    @SerializedName("channels")
    CHANNELS("channels");

    public String value;

    ResourceType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
