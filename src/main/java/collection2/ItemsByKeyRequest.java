/*
 * Holds watch-history entries grouped under string keys. The no-argument constructor leaves an
 * empty map, while the two-argument one stores the given map itself rather than a copy.
 */
package collection2;

import app.catalog.WatchHistoryEntry;
import app.result.BaseResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ItemsByKeyRequest extends BaseResult {
    public Map<String, List<WatchHistoryEntry>> itemsByKey = new HashMap();

    public ItemsByKeyRequest() {
    }

    public ItemsByKeyRequest(String str, Map<String, List<WatchHistoryEntry>> map) {
        this.itemsByKey = map;
    }
}
