package app.remote.response.collections;

import app.catalog.PurchaseProduct;
import app.result.BaseResult;

import java.util.Map;

/**
 * Result holding one purchase product per string key, kept by reference.
 */
public class ValueMapResponse extends BaseResult {

    public Map<String, PurchaseProduct> valuesByKey;

    public ValueMapResponse(Map<String, PurchaseProduct> valuesByKey) {
        this.valuesByKey = valuesByKey;
    }
}
