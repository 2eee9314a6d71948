/*
 * Result wrapping a list of content items; the constructor replaces the default empty list with
 * the given reference, null included.
 */
package app.remote.response.collections;

import app.catalog.ContentItem;
import app.result.BaseResult;

import java.util.ArrayList;
import java.util.List;

public class AssetListResponse extends BaseResult {
    public List<ContentItem> itemList = new ArrayList<>();

    public AssetListResponse(List<ContentItem> folders) {
        this.itemList = folders;
    }

}
