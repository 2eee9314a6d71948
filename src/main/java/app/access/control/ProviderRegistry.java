package app.access.control;

import android.content.Context;

import app.catalog.AudienceType;
import app.catalog.CacheSection;
import com.android.volley.Request;
import app.network.RequestManager;
import app.network.ServiceType;
import app.network.SslRequestManager;

import com.calmetra.vodafonetv.lib.VodafoneTVLibApp;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds one request manager per service type. dispatch, pauseAll and updateAll lock on the map.
 */
public class ProviderRegistry {
    public static final Map<ServiceType, RequestManager> providers = new HashMap<>();

    /**
     * Forward a request to the request manager registered for the given
     * server type.
     *
     * @param type    type of a server
     * @param request request to be executed
     */
    public static void dispatch(ServiceType type, Request request) {
        synchronized (providers) {
            RequestManager manager = providers.get(type);
            // A request for a type with no registered manager is dropped without notice.
            if (manager == null) return;

            manager
                    .getClass()
                    .getSimpleName();

            manager.addRequest(request);
        }
    }

    /**
     * Clear the cache of all request managers.
     */
    public static void pauseAll() {
        synchronized (providers) {
            for (RequestManager it : providers.values()) {
                it.clearCache();
            }
        }
    }

    /**
     * Remove related cached responses for all services.
     *
     * @param keyword keyword to look for inside the request
     */
    public static void updateAll(String keyword) {
        synchronized (providers) {
            for (RequestManager it : providers.values()) {
                it.removeCacheEntry(keyword);
            }
        }
    }

    /**
     * Instantiate the request managers.
     */
    public static void initProviders() {
        long ts = System.currentTimeMillis();
        Context appContext = VodafoneTVLibApp.getContext();

        // Only KALTURA is registered. put replaces any earlier manager, so a second call discards
        // the first one.
        providers.put(ServiceType.KALTURA, new SslRequestManager(appContext));

        ts = System.currentTimeMillis() - ts;

        // On TV devices the background sync data is invalidated and every cache is cleared right
        // after registration.
        if (AudienceType.TV.equals(VodafoneTVLibApp.deviceType)) {
            CacheValidity.invalidateCache(CacheSection.BG_SYNC_DATA);
            pauseAll();
        }
    }
}
