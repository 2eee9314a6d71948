/*
 * Holds in-memory maps kept alongside the stored data: GDPR documents, GDPR user data keyed by the
 * Realm primary-key format, non-empty lookup values, an LRU program cache and a cached count.
 * Callers read and write the public fields directly.
 */
package app.migration;

import android.text.TextUtils;
import android.util.LruCache;

import com.calmetra.vodafonetv.lib.realm.model.GdprUserDataRealm;

import app.catalog.ConsentFile;
import app.catalog.ProgramCache;
import app.init.RealmHelpers;

import java.util.HashMap;
import java.util.Map;

/**
 * In-memory GDPR and lookup maps. A thirdPartyAppCount of -1 means the total has not been loaded
 * yet.
 */
public class GdprUserDataCache {
    public Map<String, String> nonEmptyValues;
    public LruCache<String, ProgramCache> programCache;
    public int thirdPartyAppCount;

    public Map<String, ConsentFile> gdprCache;
    public Map<String, String> gdprUserDataCache;

    public GdprUserDataCache() {
        this.nonEmptyValues = new HashMap<>();
        // Holds at most 2000 entries and evicts the least recently used ones, since LruCache
        // counts each entry as size 1 by default.
        this.programCache = new LruCache<>(2000);
        this.thirdPartyAppCount = -1;

        this.gdprCache = new HashMap<>();
        this.gdprUserDataCache = new HashMap<>();
    }

    public void putGdprUserData(String region, String appId, String name, String data) {
        // The key comes from GdprUserDataRealm's primary-key helper, built from appId, region and
        // name.
        String key = GdprUserDataRealm.createGdprUserDataPrimaryKey(appId, region, name);
        this.gdprUserDataCache.put(key, data);
    }

    public void putAllNonEmpty(Map<String, String> map) {
        for (String key : map.keySet()) {
            String value = map.get(key);
            // Null and empty values are skipped, and values for existing keys are overwritten.
            if (!TextUtils.isEmpty(value)) {
                this.nonEmptyValues.put(key, value);
            }
        }
    }

    public int getCachedTotal(boolean loadIfNecessary) {
        if (loadIfNecessary && thirdPartyAppCount == -1) {
            thirdPartyAppCount = getCachedTotal(true);
        }
        return thirdPartyAppCount;
    }

    public final String buildGdprKey(String region, ConsentFile.NoticeType type) {
        StringBuilder key = RealmHelpers.builderWithSeparator(region, "_").append(type.toString());
        return key.toString();
    }

    public final String buildCacheKey(int position, int total, String sortedAttribs) {
        // Example: position 3, total 10 and "a,b" give "3_10_a,b".
        return position + "_" + total + "_" + sortedAttribs;
    }
}
