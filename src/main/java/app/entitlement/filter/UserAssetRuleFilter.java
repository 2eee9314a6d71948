/*
 * Filter matching one asset by id and type strings, sent under assetIdEqual and assetTypeEqual,
 * and tagged with the user asset rule object type.
 */
package app.entitlement.filter;

import com.google.gson.annotations.SerializedName;

import api.model.ObjectType;

public class UserAssetRuleFilter extends BaseFilter {

    public static final ObjectType userAssetRuleType = ObjectType.KalturaUserAssetRuleFilter;

    @SerializedName("assetIdEqual")
    private String assetId;

    @SerializedName("assetTypeEqual")
    private String assetType;

    public UserAssetRuleFilter(String assetId, String assetType) {
        super(userAssetRuleType);
        this.assetId = assetId;
        this.assetType = assetType;
    }
}
