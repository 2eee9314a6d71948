/*
 * Result holding content lists keyed by string. The no-argument constructor keeps an empty
 * HashMap; the other stores the given map by reference.
 */
package app.remote.response.collections;

import app.catalog.ContentItem;
import app.result.BaseResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ListMapResponse extends BaseResult {

    public Map<String, List<ContentItem>> listsByKey = new HashMap<>();

    public ListMapResponse() {
        // Empty
    }

    public ListMapResponse(Map<String, List<ContentItem>> listsByKey) {
        this.listsByKey = listsByKey;
    }
}
