/*
 * Cleans a JSON map from video quality to lists of purchase requests. Requests whose checked
 * fields are all unset are dropped, and the rest are replaced by their toRequest results before
 * the map is encoded again. When no request survives, or when the input cannot be parsed or
 * processed, the original string is returned unchanged.
 */
package app.json;

import com.google.gson.reflect.TypeToken;

import app.catalog.VideoQuality;
import app.config.JsonUtils;
import app.purchase.PurchaseRequest;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JsonMapConverter {

    /**
     * The anonymous TypeToken subclass keeps the full generic map type, which a plain class
     * literal would lose to erasure.
     */
    public static final Type mapType = new TypeToken<Map<VideoQuality, List<PurchaseRequest>>>() {
    }.getType();

    public static String stripEmptyEntries(String configJson) {
        // Raw map, so its lists can hold the toRequest results whatever their type.
        Map map = new HashMap<>();
        try {
            boolean allEmpty = true;
            Map<VideoQuality, List<PurchaseRequest>> jsonMap = (Map<VideoQuality, List<PurchaseRequest>>) JsonUtils.fromJson(configJson, mapType);
            for (Map.Entry<VideoQuality, List<PurchaseRequest>> entry : jsonMap.entrySet()) {
                List list = new ArrayList<>();
                for (PurchaseRequest request : entry.getValue()) {
                    // A request counts as empty only when both numeric fields are zero and all
                    // four object fields are null; a productName of "" is enough to keep it.
                    boolean checkEmpty = request.mediaId == 0 && request.productName == null && request.format == null
                            && request.productId == null && request.mediaType == 0 && request.provider == null;
                    if (!checkEmpty) {
                        list.add(request.toRequest());
                        allEmpty = false;
                    }
                }
                // A quality whose requests were all empty still gets an entry, with an empty list,
                // in the output.
                map.put(entry.getKey(), list);
            }
            // allEmpty turns false at the first kept request anywhere; for example, one real
            // request under one quality re-encodes the whole map, including the emptied lists of
            // other qualities.
            if (!allEmpty)
                configJson = JsonUtils.toJson(map);
        } catch (Exception ignored) {
        }

        return configJson;
    }
}
