/*
 * Gson target for a bookmarks reply; of its fields only the bookmark list has a getter.
 */
package app.tvapi.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class BookmarksResponse {
    /**
     * Starts as an empty list, so a reply without this key leaves it empty rather than null.
     */
    @SerializedName("AssetsBookmarks")
    private List<AssetBookmarks> assetsBookmarks = new ArrayList<>();

    @SerializedName("Status")
    private BaseResponse status;

    @SerializedName("TotalItems")
    private int totalItems;

    public BookmarksResponse() {
    }

    public List<AssetBookmarks> getAssetsBookmarks() {
        return assetsBookmarks;
    }
}
