package app.client.sdk.phoenix.model.api.asset;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response profile of an asset request: the related objects to return with each asset.
 */
public class FilterList {

    @SerializedName("objectType")
    private final String objectType = "KalturaDetachedResponseProfile";

    @SerializedName("relatedProfiles")
    private List<FilterEntry> entries;

    public List<FilterEntry> getEntries() {
        return entries;
    }

    public void setEntries(List<FilterEntry> entries) {
        this.entries = entries;
    }
}
