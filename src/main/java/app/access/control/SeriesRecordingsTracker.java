/*
 * Keeps per-section cache expiry timestamps in preferences and answers config lookups that depend
 * on one enabled flag. setValidity writes an expiry computed from configured refresh intervals and
 * the NTP clock. isValid compares that expiry with the current NTP time, and invalidateCache
 * deletes it so the next isValid check fails. All three map a CacheSection to its preference key
 * by ordinal, in the same order, so the enum order and the three switches must change together.
 * Setting the channels section also reschedules the channel price renewal job.
 */
package app.access.control;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import app.catalog.CacheSection;
import app.config.AppConfig;
import app.config.NumberParser;
import app.network.RequestManager;
import app.network.ServiceType;
import app.result.EmptyErrorResult;
import app.settings.ContentUtils;
import app.settings.AppSettings;
import app.settings.SettingsUtils;

import com.calmetra.vodafonetv.lib.VodafoneTVLibApp;
import com.calmetra.vodafonetv.lib.jobs.RenewChannelPrices;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class SeriesRecordingsTracker {
    public static SeriesRecordingsTracker instance;
    public List<String> keys = new ArrayList<>();
    /**
     * Read from the config once, when the instance is built. While it is false, getPropertyInt
     * returns 0 and getOverridableInt ignores overrides.
     */
    public boolean enabled = SettingsUtils.getConfigBoolean("c.h", true);

    /**
     * The section must not be null, since its ordinal is read directly; ordinals outside 0 to 9
     * remove nothing.
     */
    public static void invalidateCache(CacheSection section) {
        switch (section.ordinal()) {
            case 0:
                SettingsUtils.removePref("badging_validity_wishlist");
                return;
            case 1:
                SettingsUtils.removePref("badging_validity_recordings");
                return;
            case 2:
                SettingsUtils.removePref("badging_validity_purchases");
                return;
            case 3:
                SettingsUtils.removePref("badging_validity_subscriptions");
                return;
            case 4:
                SettingsUtils.removePref("badging_validity_bundles");
                return;
            case 5:
                SettingsUtils.removePref("badging_validity_series_recordings");
                return;
            case 6:
                SettingsUtils.removePref("preference_validity_promotions");
                return;
            case 7:
                SettingsUtils.removePref("preference_validity_channels_startup");
                return;
            case 8:
                SettingsUtils.removePref("preference_validity_channels");
                return;
            case 9:
                SettingsUtils.removePref("key_tlm_cache_validity_timestamp");
                return;
            default:
                return;
        }
    }

    /**
     * The prefixes are changed while holding the providers map's lock, so other code that locks
     * the map cannot change it during the loop. The reload on ApiClient runs whether or not
     * providers were touched.
     */
    public static void clearAssetsCache(boolean clearProviders) {
        if (clearProviders) {
            Map<ServiceType, RequestManager> providers = ProviderRegistry.providers;
            synchronized (providers) {
                for (RequestManager requestManager : providers.values()) {
                    requestManager.setCacheKeyPrefix("GetZenvoBex");
                }
            }
        }
        ApiClient.getInstance().reloadZenvoBex();
    }

    public static int getPropertyInt(String key) {
        SeriesRecordingsTracker seriesRecordingsTracker = getInstance();
        // Reads the config int under "c.h." plus the lower-cased key, default 0; for example, key
        // "Foo" reads "c.h.foo".
        return seriesRecordingsTracker.enabled ? SettingsUtils.getConfigInt(new StringBuilder("c.h.").append(key.toLowerCase()).toString(), 0) : 0;
    }

    public static int getOverridableInt(String key, String propertyName) {
        SeriesRecordingsTracker seriesRecordingsTracker = getInstance();
        if (seriesRecordingsTracker.enabled) {
            // A result of -1, the fallback passed to NumberParser, means no override, and the
            // value then comes from getPropertyInt.
            int overrideProperty = NumberParser.parseInt(AppConfig.getProperties().getProperty(propertyName), -1);
            if (overrideProperty != -1) {
                return overrideProperty;
            }
        }
        return getPropertyInt(key);
    }

    /**
     * Creates the instance on first use and returns the same one after that.
     */
    public static SeriesRecordingsTracker getInstance() {
        if (instance == null) {
            instance = new SeriesRecordingsTracker();
        }
        return instance;
    }

    /**
     * A null section, or an ordinal outside 0 to 9, is never valid. Otherwise the stored expiry
     * must lie strictly after the current NTP time in milliseconds.
     */
    public static boolean isValid(CacheSection section) {
        long validUntil;
        if (section == null) {
            return false;
        }
        switch (section.ordinal()) {
            case 0:
                validUntil = SettingsUtils.getLongValue("badging_validity_wishlist");
                break;
            case 1:
                validUntil = SettingsUtils.getLongValue("badging_validity_recordings");
                break;
            case 2:
                validUntil = SettingsUtils.getLongValue("badging_validity_purchases");
                break;
            case 3:
                validUntil = SettingsUtils.getLongValue("badging_validity_subscriptions");
                break;
            case 4:
                validUntil = SettingsUtils.getLongValue("badging_validity_bundles");
                break;
            case 5:
                validUntil = SettingsUtils.getLongValue("badging_validity_series_recordings");
                break;
            case 6:
                validUntil = SettingsUtils.getLongValue("preference_validity_promotions");
                break;
            case 7:
                validUntil = SettingsUtils.getLongValue("preference_validity_channels_startup");
                break;
            case 8:
                validUntil = SettingsUtils.getLongValue("preference_validity_channels");
                break;
            case 9:
                validUntil = SettingsUtils.getLongValue("key_tlm_cache_validity_timestamp");
                break;
            default:
                return false;
        }
        if (validUntil > NtpClock.getState().getCurrentTimeMillis()) {
            return true;
        }
        return false;
    }

    /**
     * The section must not be null, because its ordinal is read before anything is saved.
     */
    public static void setValidity(CacheSection section) {
        long now = NtpClock.getState().getCurrentTimeMillis();
        // Expiry for sections 0 to 5 is cachingRefresh seconds (7200 by default) times 1000, plus
        // now. With now at 1,000,000 ms, that gives 8,200,000 ms.
        long validUntil = NumberParser.parseInt(AppConfig.getProperties().getProperty("cachingRefresh"), 7200) * 1000L + now;
        switch (section.ordinal()) {
            case 0:
                SettingsUtils.saveLongPref("badging_validity_wishlist", validUntil);
                break;
            case 1:
                SettingsUtils.saveLongPref("badging_validity_recordings", validUntil);
                break;
            case 2:
                SettingsUtils.saveLongPref("badging_validity_purchases", validUntil);
                break;
            case 3:
                SettingsUtils.saveLongPref("badging_validity_subscriptions", validUntil);
                break;
            case 4:
                SettingsUtils.saveLongPref("badging_validity_bundles", validUntil);
                break;
            case 5:
                SettingsUtils.saveLongPref("badging_validity_series_recordings", validUntil);
                break;
            case 6:
                // Promotions use promotionRefresh seconds (default 600) and channels at startup
                // use entitlementUpdate seconds (default 86400), each converted to milliseconds.
                SettingsUtils.saveLongPref("preference_validity_promotions", now + ContentUtils.parseInt(AppConfig.getProperties().getProperty("promotionRefresh"), 600) * 1000);
                break;
            case 7:
                SettingsUtils.saveLongPref("preference_validity_channels_startup", NumberParser.parseLong(AppConfig.getProperties().getProperty("entitlementUpdate"), 86400L) * 1000L + now);
                break;
            case 8: {
                long maxEntitlementUpdate = NumberParser.parseLong(AppConfig.getProperties().getProperty("maxEntitlementUpdate"), 172800L);
                SettingsUtils.saveLongPref("preference_validity_channels", maxEntitlementUpdate * 1000L + now);
                // The delay comes from reading back the saved expiry: the whole seconds left, plus
                // one, in milliseconds. With the default 172800 s and matching clocks, that is
                // (172800 + 1) * 1000 = 172,801,000 ms.
                long renewalDelay = (Math.abs(SettingsUtils.getLongValue("preference_validity_channels") / 1000L - NtpClock.getState().getCurrentTimeSeconds()) + 1L) * 1000L;
                getInstance().scheduleChannelPricesRenewal(renewalDelay);
                break;
            }
            case 9: {
                // A TLM validity of -1 means none is configured, and the stored timestamp is then
                // left as it was. Otherwise the value is taken as seconds.
                int intPref = SettingsUtils.getIntPref(AppSettings.MaintenanceSetting.TLM_CACHE_VALIDITY.getId(), -1);
                if (intPref != -1) {
                    SettingsUtils.saveLongPref("key_tlm_cache_validity_timestamp", now + intPref * 1000L);
                }
                break;
            }
            default:
                break;
        }
        // Posted for every section, including those whose timestamp did not change.
        EventDispatcher.post(new EmptyErrorResult(section));
    }

    public void scheduleChannelPricesRenewal(long delay) {
        TimeUnit unit = TimeUnit.MILLISECONDS;
        unit.toSeconds(delay);
        // Cancelling all work with this tag before enqueueing means repeated calls reschedule the
        // renewal instead of stacking copies under the tag.
        WorkManager.getInstance(VodafoneTVLibApp.getContext()).cancelAllWorkByTag("RenewChannelPricesJob");
        // Runs the channel-price renewal worker once, after the given delay in milliseconds.
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(RenewChannelPrices.class)
                .addTag("RenewChannelPricesJob").setInitialDelay(delay, unit).build();
        WorkManager.getInstance(VodafoneTVLibApp.getContext()).enqueue(request);
    }

    /**
     * True when the key is already in the keys list, matched by equals.
     */
    public boolean isTracked(String key) {
        return this.keys.contains(key);
    }
}
