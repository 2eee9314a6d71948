package app.config.util;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Per-country metadata values, by key name, read from the metadata resource for the selected
 * country (a key the country does not set holds its default, or null).
 */
public final class MetadataCache {

    public static final Map<String, String> values = Collections.synchronizedMap(new HashMap<>());

    private MetadataCache() {
    }
}
