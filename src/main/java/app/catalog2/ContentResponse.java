/*
 * Response built from a BaseResult and its item list; errors and the has-data flag come from that
 * result, not from the inherited fields. Content items can be picked out of the mixed item list.
 */
package app.catalog2;

import androidx.annotation.NonNull;

import app.catalog.ContentItem;
import app.catalog.ErrorHolder;
import app.catalog.Item;
import app.result.BaseResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ContentResponse extends BaseResponse<Item> {
    public final BaseResult source;

    public ContentResponse(@NonNull BaseResult source, @NonNull List<Item> items) {
        this.source = source;
        this.items = items;
    }

    @NonNull
    @Override
    public List<ErrorHolder> getAssets() {
        // Always a one-element list holding the result's errorInfo; the inherited assets list is
        // ignored here.
        return Collections.singletonList(source.errorInfo);
    }

    @Override
    public boolean hasData() {
        return source.success;
    }

    @NonNull
    public List<ContentItem> getContentItems() {
        // Keeps the list's order and drops entries that are not ContentItem, so an empty result
        // means none matched.
        ArrayList<ContentItem> contentItems = new ArrayList<>();
        for (Item item : items) {
            if (item instanceof ContentItem)
                contentItems.add((ContentItem) item);
        }
        return contentItems;
    }
}
