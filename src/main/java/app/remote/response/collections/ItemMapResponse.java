package app.remote.response.collections;

import app.result.BaseResult;

import java.util.List;
import java.util.Map;

/**
 * Result carrying items grouped under string keys; the map is stored as given.
 */
public class ItemMapResponse<T> extends BaseResult {

    public Map<String, List<T>> itemsByKey;

    public ItemMapResponse(Map<String, List<T>> itemsByKey) {
        this.itemsByKey = itemsByKey;
    }
}
