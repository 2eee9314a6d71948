/*
 * Type tags for a JSON objectType field, as StringValue sets in its constructor. For each of the
 * eight constants the annotation, the value field and the constant's own name are the same string,
 * so name(), value and the JSON form agree.
 */
package api.model;

import com.google.gson.annotations.SerializedName;

public enum ObjectType {
    @SerializedName("KalturaUserAssetRuleFilter")
    KalturaUserAssetRuleFilter("KalturaUserAssetRuleFilter"),
    @SerializedName("KalturaRecordingFilter")
    KalturaRecordingFilter("KalturaRecordingFilter"),
    @SerializedName("KalturaUserAssetRuleListResponse")
    KalturaUserAssetRuleListResponse("KalturaUserAssetRuleListResponse"),
    @SerializedName("KalturaRecordingListResponse")
    KalturaRecordingListResponse("KalturaRecordingListResponse"),
    @SerializedName("KalturaExternalRecording")
    KalturaExternalRecording("KalturaExternalRecording"),
    @SerializedName("KalturaUserAssetRule")
    KalturaUserAssetRule("KalturaUserAssetRule"),
    @SerializedName("KalturaStringValue")
    KalturaStringValue("KalturaStringValue"),
    @SerializedName("KalturaPpvFilter")
    KalturaPpvFilter("KalturaPpvFilter")
    ;

    /**
     * Same string as the wire name; getValue returns it.
     */
    public String value;

    ObjectType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
