/*
 * Keeps the app's region choice: a configured region id and a selected Region, both saved in the
 * RealmDataStore settings from ApiClient, with the selected one also cached in memory. hasNoRegion
 * compares the two, and isRegionRequired combines the result with the app-region feature toggle. A
 * fair single-permit semaphore with per-thread bookkeeping guards region work; acquireRegionLock
 * is paired with releaseRegionLock on the same thread.
 */
package app.access.control;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.settings.FeatureToggles;
import app.config.JsonUtils;
import app.config.NumberParser;
import region.Region;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Semaphore;

public class TrackerFactory {

    public static TrackerFactory instance = null;

    public Semaphore lock = new Semaphore(1, true);
    /**
     * Maps the ids of threads that found the lock held to an empty string; an entry is removed
     * when that thread releases.
     */
    public Map<Long, String> cache = new ConcurrentHashMap<>();
    /**
     * Id of the thread holding the lock, or -1 when none is recorded.
     */
    public long lastRegionId = -1;
    public Region selectedRegion = null;

    public static synchronized TrackerFactory getInstance() {
        if (instance == null) {
            instance = new TrackerFactory();
        }
        return instance;
    }

    public void clearSelectedRegion() {
        ApiClient.getStore().deleteSettings("key_app_selected_region");
        selectedRegion = null;
    }

    public final int getConfiguredRegionId(int defaultRegion) {
        HashMap resultMap = (HashMap) ApiClient.getStore().selectSettings2("key_app_configured_region");
        // The stored string is parsed as an int, with defaultRegion as the fallback.
        return NumberParser.parseIntOrDefault((String) resultMap.get("key_app_configured_region"), defaultRegion);
    }

    /**
     * Return configured region as list
     */
    public List<Integer> getConfiguredRegionList() {
        int region = getConfiguredRegionId(-1);
        // Only positive ids give a one-element list; 0, -1 and other negative ids give null.
        return region > 0 ? Collections.singletonList(region) : null;
    }

    /**
     * Return selected region id
     */
    public Integer getSelectedRegionId() {
        // Nothing is cached while storage holds no parsable region, so every call reads storage
        // again.
        if (selectedRegion == null) getSelectedRegion();
        return selectedRegion != null ? selectedRegion.getId() : null;
    }

    public Region getSelectedRegion() {
        if (selectedRegion != null) return selectedRegion;
        Map resultMap = ApiClient.getStore().selectSettings2("key_app_selected_region");
        try {
            // A parse error leaves selectedRegion null.
            selectedRegion = JsonUtils.fromJson((String) ((HashMap) resultMap).get("key_app_selected_region"), Region.class);
        } catch (Exception ignored) {
        }
        return selectedRegion;
    }

    public final boolean isLockHeld() {
        return lock.availablePermits() == 0;
    }

    /**
     * Return TRUE if:
     * - configured region is 0 and a region is selected
     * - a region is configured and its id matches the selected region
     * - no region is configured (-1) and no region is selected
     * Return FALSE otherwise.
     */
    public boolean hasNoRegion() {
        int configuredRegionId = -1;
        configuredRegionId = getConfiguredRegionId(configuredRegionId);
        Region selectedRegion = getSelectedRegion();
        // E.g. configured 5 with selected id 5 gives true, configured 5 with nothing selected
        // gives false, and configured -1 with a selection gives false.
        if (configuredRegionId == 0 && selectedRegion != null) return true;
        if (configuredRegionId != -1) {
            return selectedRegion == null ? false : selectedRegion.getId() == configuredRegionId;
        }
        return selectedRegion == null;
    }

    public void acquireRegionLock() throws InterruptedException {
        long time = System.currentTimeMillis();
        long thread = Thread.currentThread().getId();
        cache.size();
        TextUtils.join(" ", cache.keySet());
        isLockHeld();
        // A thread that already holds the lock gets InterruptedException instead of blocking
        // forever on its own permit.
        if (thread == lastRegionId) {
            throw new InterruptedException("thread already has lock");
        }
        if (isLockHeld()) {
            cache.put(thread, "");
        }
        lock.acquire();
        lastRegionId = thread;
        time = System.currentTimeMillis();
    }

    public boolean isRegionRequired() {
        return FeatureToggles.isAppRegionEnabled() && !hasNoRegion();
    }

    public void releaseRegionLock() {
        long thread = Thread.currentThread().getId();
        // Ownership is cleared before the permit is released, so this reset cannot wipe the id
        // that the next acquirer writes.
        lastRegionId = -1;
        cache.remove(thread);
        lock.release();

        cache.size();
        TextUtils.join(" ", cache.keySet());
        isLockHeld();
    }

    public void setConfiguredRegion(String regionRaw) {
        if (FeatureToggles.isAppRegionEnabled()) {
            // A null raw value is stored as an empty string; with the toggle off, any stored
            // configuration is deleted instead.
            ApiClient.getStore().saveSetting("key_app_configured_region", regionRaw != null ? regionRaw : "");
        } else {
            ApiClient.getStore().deleteSettings("key_app_configured_region");
        }
    }

    public void setSelectedRegion(@NonNull Region region) {
        // The JSON is saved and the cache updated, so getSelectedRegion returns this region
        // without reading storage.
        ApiClient.getStore().saveSetting("key_app_selected_region", JsonUtils.toJson(region));
        this.selectedRegion = region;
    }
}
