package app.settings

import android.text.TextUtils
import android.util.Pair
import app.access.control.NtpClock
import app.catalog.Channel
import app.catalog.ContentItem
import app.catalog.DownloadItem
import app.catalog.InstanceType
import app.catalog.Program
import app.catalog.ProductType
import app.catalog.WatchHistoryEntry
import app.config.AppConfig
import app.programme.seasons.KeyCodeUtils

/**
 * Helpers for playback-related values of content items: offsets, durations,
 * paddings and the stored watch position.
 */
object PlaybackHelper {

    /** Returns the asset's start offset, or the default when there is none or it is zero. */
    @JvmStatic
    fun getStartTimeOrDefault(asset: ContentItem?, defaultValue: Int): Long {
        val offset = asset?.getStartOffset() ?: 0L
        // A zero offset counts as absent, so an asset that really starts at 0 also gets the
        // default.
        return if (offset != 0L) offset else defaultValue.toLong()
    }

    /** Returns the asset's duration value, or the default when there is none or it is zero. */
    @JvmStatic
    fun getEndTimeOrDefault(asset: ContentItem?, defaultValue: Int): Long {
        val endTime = asset?.getDurationMs()
        // Null and zero are treated alike: either one returns the default.
        return if (endTime != null && endTime != 0L) endTime else defaultValue.toLong()
    }

    /** Returns the duration pair of programs, recordings and their downloads; null for other assets. */
    @JvmStatic
    fun getTimeRange(asset: ContentItem?): Pair<Long, Int>? {
        if (asset == null) return null

        // Only these four instance types carry a range. The pair holds the millisecond duration
        // first and the plain duration second.
        return when (asset.instanceType) {
            InstanceType.PROGRAM, InstanceType.RECORDING,
            InstanceType.DOWNLOAD_PROGRAM, InstanceType.DOWNLOAD_RECORDING ->
                Pair(asset.getDurationMillis(), asset.getDuration())
            else -> null
        }
    }

    /** Returns the start padding of a program, falling back to the channel's and then the configured one. */
    @JvmStatic
    fun getStartPadding(asset: ContentItem?, channel: Channel?): Int {
        // -1 means unset. Each later source is tried only while the value is still -1, so the
        // order is program, then channel, then config.
        var seconds = -1
        if (asset is Program && !TextUtils.isEmpty(asset.startPadding)) {
            seconds = DateTimeUtils.getPeriodSeconds(asset.startPadding)
        }
        if (seconds == -1 && channel != null && !TextUtils.isEmpty(channel.startPadding)) {
            seconds = DateTimeUtils.getPeriodSeconds(channel.startPadding)
        }
        if (seconds == -1) {
            // This last fallback is returned unchecked, so the result can still be -1.
            seconds = DateTimeUtils.getPeriodSeconds(AppConfig.getProperties().getProperty("start_padding", null))
        }
        return seconds
    }

    /** Returns the end padding of a program, falling back to the channel's and then the configured one. */
    @JvmStatic
    fun getEndPadding(asset: ContentItem?, channel: Channel?): Int {
        var seconds = -1
        if (asset is Program && !TextUtils.isEmpty(asset.endPadding)) {
            seconds = DateTimeUtils.getPeriodSeconds(asset.endPadding)
        }
        if (seconds == -1 && channel != null && !TextUtils.isEmpty(channel.endPadding)) {
            seconds = DateTimeUtils.getPeriodSeconds(channel.endPadding)
        }
        if (seconds == -1) {
            seconds = DateTimeUtils.getPeriodSeconds(AppConfig.getProperties().getProperty("end_padding", null))
        }
        return seconds
    }

    /** Checks whether the program's padded end still lies in the future. */
    @JvmStatic
    fun isAvailable(asset: ContentItem?, channel: Channel?): Boolean = AssetPadding.isAvailable(asset, channel)

    /** Stores the current playback position for an asset. */
    @JvmStatic
    fun saveWatchPosition(asset: ContentItem?, position: Int, watchMode: ProductType?, subscriptionIDs: List<String?>?) {
        // Nothing is stored without both a watch mode and an asset.
        if (watchMode == null || asset == null) return

        // Downloads use their own download asset id. Every other asset uses its first asset key.
        val mediaId: String? = when (asset) {
            is DownloadItem -> asset.downloadAssetId
            else -> {
                val assetKeys = ContentUtils.getAssetKeys(KeyCodeUtils.toKeyList(asset))
                // An asset with no keys is not recorded at all.
                if (assetKeys.isEmpty()) return
                assetKeys.getOrNull(0)?.getAssetId().toString()
            }
        }

        val entry = WatchHistoryEntry()
        entry.asset = asset
        entry.position = position.toLong()
        entry.profileId = AppUtils2.getProfileId()
        entry.watchMode = watchMode
        entry.mediaId = mediaId
        // The entry is timestamped with the NTP clock, not the device clock.
        entry.timestamp = NtpClock.getState().getCurrentTime()
        entry.subscriptionIDs = subscriptionIDs

        ContentUtils.storeWatchHistory(KeyCodeUtils.toKeyList(entry))
    }

    /** Padding calculation utilities for asset availability. */
    object AssetPadding {

        /**
         * Same fallback order as the outer getStartPadding: program, channel, then config.
         */
        @JvmStatic
        fun getStartPadding(asset: ContentItem?, channel: Channel?): Int {
            var seconds = -1
            if (asset is Program && !TextUtils.isEmpty(asset.startPadding)) {
                seconds = DateTimeUtils.getPeriodSeconds(asset.startPadding)
            }
            if (seconds == -1 && channel != null && !TextUtils.isEmpty(channel.startPadding)) {
                seconds = DateTimeUtils.getPeriodSeconds(channel.startPadding)
            }
            if (seconds == -1) {
                seconds = DateTimeUtils.getPeriodSeconds(AppConfig.getProperties().getProperty("start_padding", null))
            }
            return seconds
        }

        @JvmStatic

        fun getEndPadding(asset: ContentItem?, channel: Channel?): Int {
            var seconds = -1
            if (asset is Program && !TextUtils.isEmpty(asset.endPadding)) {
                seconds = DateTimeUtils.getPeriodSeconds(asset.endPadding)
            }
            if (seconds == -1 && channel != null && !TextUtils.isEmpty(channel.endPadding)) {
                seconds = DateTimeUtils.getPeriodSeconds(channel.endPadding)
            }
            if (seconds == -1) {
                seconds = DateTimeUtils.getPeriodSeconds(AppConfig.getProperties().getProperty("end_padding", null))
            }
            return seconds
        }

        @JvmStatic

        fun isAvailable(asset: ContentItem?, channel: Channel?): Boolean {
            // While the manifest time mode toggle is off, nothing counts as available.
            if (!FeatureToggles.isGpcManifestTimeMode()) return false

            var endTime = -1L
            if (asset is Program) {
                val padding = getEndPadding(asset, channel)
                endTime = asset.endDate
                // Zero or negative paddings are ignored. For example, endDate 1000 with padding
                // 300 gives 1300; with padding -1 it stays 1000.
                if (padding > 0) {
                    endTime += padding
                }
            }

            // Non-program assets keep -1 and so are never available.
            return endTime > 0 && endTime > NtpClock.getState().getCurrentTime()
        }
    }
}
