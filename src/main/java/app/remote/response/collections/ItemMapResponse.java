package app.remote.response.collections;

import app.catalog.PurchaseOffer;
import app.result.BaseResult;

import java.util.List;
import java.util.Map;

/**
 * Result carrying purchase offers grouped under string keys; the map is stored as given.
 */
public class ItemMapResponse extends BaseResult {

    public Map<String, List<PurchaseOffer>> itemsByKey;

    public ItemMapResponse(Map<String, List<PurchaseOffer>> itemsByKey) {
        this.itemsByKey = itemsByKey;
    }
}
