/*
 * Holds recordings keyed by string. The map is null after the no-argument constructor and is the
 * caller's own map after the other.
 */
package kaltura.recording.request;

import app.catalog.Recording;
import app.result.BaseResult;

import java.util.Map;

public class ItemsMapRequest extends BaseResult {
    public Map<String, Recording> itemsByName;

    public ItemsMapRequest() {
    }

    public ItemsMapRequest(Map<String, Recording> map) {
        this.itemsByName = map;
    }
}
