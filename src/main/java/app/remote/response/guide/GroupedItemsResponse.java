/*
 * Result grouping content items under string keys, together with a time mode. The single-list
 * constructor files the list under the key "-1", which getDefaultItems reads back; the map
 * constructor keeps the given map by reference.
 */
package app.remote.response.guide;

import app.catalog.ContentItem;
import app.channels.ChannelsRequest;
import app.result.BaseResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupedItemsResponse extends BaseResult {

    public Map<String, List<ContentItem>> itemsByGroup;
    public ChannelsRequest.TimeUnit2 mode;

    public GroupedItemsResponse(List<ContentItem> itemList, ChannelsRequest.TimeUnit2 mode, int type) {
        itemsByGroup = new HashMap<>();
        itemsByGroup.put(String.valueOf(-1), itemList);
        this.mode = mode;
    }

    public GroupedItemsResponse(Map<String, List<ContentItem>> itemsByGroup, ChannelsRequest.TimeUnit2 mode, int type) {
        this.itemsByGroup = new HashMap<>();
        this.itemsByGroup = itemsByGroup;
        this.mode = mode;
    }

    public GroupedItemsResponse(ChannelsRequest.TimeUnit2 mode) {
        this.itemsByGroup = new HashMap<>();
        this.mode = mode;
    }

    /**
     * Returns the list under "-1" only when mode is NONE, otherwise null. Example: built from a
     * list with mode NONE, it returns that list; built from a map without a "-1" key, it returns
     * null.
     */
    public List<ContentItem> getDefaultItems() {
        if (mode == ChannelsRequest.TimeUnit2.NONE) {
            return itemsByGroup.get(String.valueOf(-1));
        } else {
            return null;
        }
    }

}
