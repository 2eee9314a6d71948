/*
 * Reacts to configuration changes by starting analytics and publishing the loaded properties. It
 * also decides when the recordings and series recordings caches must be reloaded, invalidating
 * both and storing the reload time once the configured interval has passed.
 */
package app.recordings.reload

import app.access.control.CacheValidity
import app.access.control.NtpClock
import app.analytics.manager2.AnalyticsManager
import app.auth.session.ReloadCacheRequest
import app.catalog.CacheSection
import app.catalog.sync.MenuDataLoader
import app.config.ConfigProperties
import app.events.AppEvents
import app.remote.response.kaltura.PropertiesResponse
import app.settings.SettingsUtils

internal class AllRecordingsReload : MenuDataLoader() {

    override fun onSettingsChanged(properties: ConfigProperties) {
        AnalyticsManager.initialize()
        AppEvents.publishConfigurationsLoaded(PropertiesResponse(properties))
    }

    override fun newCategoryList(): ArrayList<ReloadCacheRequest.CacheDataType> {
        val dataToReload = ArrayList<ReloadCacheRequest.CacheDataType>()

        val now = NtpClock.getState().now()
        // The setting is in seconds, 23 hours (82,800 s) by default, and is converted to
        // 82,800,000 ms.
        val intervalTime = SettingsUtils.getIntPref("key_config_all_recordings_refresh", 23 * 60 * 60) * 1000L //in ms
        val lastReloadTime = SettingsUtils.getLongValue("key_last_all_recordings_refresh_time")

        // Reloads only once now is past the last reload time plus the interval; otherwise an empty
        // list is returned.
        if (lastReloadTime + intervalTime < now) {
            CacheValidity.invalidateCache(CacheSection.RECORDINGS)
            CacheValidity.invalidateCache(CacheSection.SERIES_RECORDINGS)
            SettingsUtils.saveLongPref("key_last_all_recordings_refresh_time", NtpClock.getState().now())
            dataToReload.add(ReloadCacheRequest.CacheDataType.RECORDINGS)
            dataToReload.add(ReloadCacheRequest.CacheDataType.SERIES_RECORDINGS)
        }


        "getDataToReload | dataToReload = $dataToReload"

        return dataToReload
    }
}
