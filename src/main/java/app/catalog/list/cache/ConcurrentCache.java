/*
 * Adds a thread-safe map from string keys to lists of content assets, sized initially for four
 * entries.
 */
package app.catalog.list.cache;

import app.catalog.list.ContentAssetUI;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class ConcurrentCache extends CachedListBase {
    public ConcurrentMap<String, List<ContentAssetUI>> entries = new ConcurrentHashMap<>(4);
}
