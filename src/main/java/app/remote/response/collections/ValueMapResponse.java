package app.remote.response.collections;

import app.result.BaseResult;

import java.util.Map;

/**
 * Result holding one value per key, kept by reference.
 */
public class ValueMapResponse<K, V> extends BaseResult {

    public Map<K, V> valuesByKey;

    public ValueMapResponse(Map<K, V> valuesByKey) {
        this.valuesByKey = valuesByKey;
    }
}
