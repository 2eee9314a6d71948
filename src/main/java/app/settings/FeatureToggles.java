package app.settings;

import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;

import com.calmetra.vodafonetv.lib.VodafoneTVLibApp;

import app.access.control.AccessControlManager;
import app.access.control.AccessControlManager.Feature;
import app.access.control.ApiClient;
import app.access.control.ConnectivityMonitor;
import app.access.control.ConnectivityMonitor.NetworkLocation;
import app.access.control.NotificationScheduler.NotificationType;
import app.access.control.NtpClock;
import app.catalog.ContentItem;
import app.catalog.ContentItemType;
import app.catalog.DownloadVod;
import app.catalog.DownloadedProgram;
import app.catalog.PlaybackFeature;
import app.catalog.Program;
import app.catalog.Recording;
import app.catalog.ServiceType;
import app.catalog.StartTime;
import app.catalog.VodAsset;
import app.chromecast.config.DeviceRegistry;
import app.config.AppConfig;
import app.config.NumberParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.TimeUnit;

/**
 * Static checks that combine properties, stored settings, preferences and access-control features.
 */
public class FeatureToggles {

    public static boolean isRecommendationsEnabled() {
        return AccessControlManager.isFeatureEnabled(Feature.RECOMMENDATIONS);
    }

    public static boolean isAppRegionEnabled() {
        // The stored region is read only when this property parses as true. Only "inband" and
        // "outofband" count, and anything else returns false.
        if (Boolean.parseBoolean(AppConfig.getProperties().getProperty("h.r", null))) {
            final String appRegionValue = ApiClient.getDatabase().selectSettings2("key_app_region_enabled").get("key_app_region_enabled");
            return appRegionValue != null && (appRegionValue.equals("inband") || appRegionValue.equals("outofband"));
        }
        return false;
    }

    public static boolean isDorsafenSspEnabled() {
        Properties props = AppConfig.getProperties();
        // Missing properties give false. Both the property and API_PHOENIX are required.
        return props != null ? Boolean.parseBoolean(props.getProperty("dorsafen_ssp_enabled", null)) &&
                AccessControlManager.isFeatureEnabled(Feature.API_PHOENIX) : false;
    }

    public static boolean isScreenBasedVodRails() {
        return AccessControlManager.isFeatureEnabled(Feature.SCREEN_BASED_VOD_RAILS);
    }

    /**
     * Verify if the asset has a given content tag.
     *
     * @param asset      asset
     * @param contentTag content tag param
     * @return a boolean value indicating if asset content tag match with param
     */
    public static boolean hasContentTag(ContentItem asset, PlaybackFeature contentTag) {
        // A null asset, a null tag, or a tag absent from the map gives false.
        if (asset != null && contentTag != null) {
            Map<PlaybackFeature, Boolean> contentTags = asset.contentTags;
            if (contentTags != null && contentTags.containsKey(contentTag)) {
                return asset.contentTags.get(contentTag).booleanValue();
            }
        }
        return false;
    }

    /**
     * Verify if the system is not to perform a force update
     */

    public static boolean isNotForceUpdate() {
        Properties prop = AppConfig.getProperties();
        // A missing key means no forced update. The value goes through String.valueOf, so a
        // non-String entry is still checked.
        if (prop.containsKey("config.version.isforceupdate")) {
            final String rawValue = String.valueOf(prop.get("config.version.isforceupdate"));
            return !NumberParser.isTrue(rawValue);
        }
        return true;
    }

    /**
     * Verify if the VAT Groups property has values.
     *
     * @param properties to verify
     * @return a boolean indicating if VAT Groups exist
     */
    public static boolean hasVatGroups(Properties properties) {
        List<String> vatGroups = (List<String>) properties.get("VAT Groups");
        return vatGroups != null && !vatGroups.isEmpty();
    }

    public static boolean isTopChannelAllowed() {
        // Blocked only when recommendations are on and the top channel of the guide is a
        // recommendation rail.
        return !isRecommendationsEnabled() || !SettingsUtils.getBooleanPref("key_tvguide_top_channel_is_reco", false);
    }

    /**
     * An enumeration that represents the list of possibilities on why an item can or cannot be played.
     */
    public /**
     * Defines the types of playback reasons.
     */
    enum PlaybackAllowance {
        PLAY, // Can be played

        MISSING_RB, // Missing RB

        IN_AND_OUT_OF_HOME, // Cannot be accessed in IN and OUT OF HOME

        MISSING_CATCHUP_TAG, // CATCHUP content tag is missing

        PAST_NOT_ALLOWED, // Cannot be played in the past

        FUTURE_NOT_ALLOWED, // Cannot be played in the future

        NOT_ALLOWED, // Cannot be played

        BLACKOUT // Cannot be played due to blackout
    }

    /**
     * Collects the reasons why an item of interest cannot be played.
     * </p>
     * <p>An empty list means the item is playable.
     *
     * @param asset asset
     * @param rb    whether playback of items that have already ended is allowed
     * @param rr    whether playback of items that are not yet available is allowed
     * @return A list of {@link PlaybackAllowance} values preventing playback.
     */
    public static List<PlaybackAllowance> getAvailabilityReasons(final ContentItem asset, boolean rb, boolean rr) {
        final List<PlaybackAllowance> reasons = new ArrayList<>();
        long start = -1;
        long end = -1;

        // Recordings never take this branch. They reach the VOD check or NOT_ALLOWED.
        if (!(asset instanceof Recording) && (asset instanceof Program || asset instanceof DownloadedProgram)) {
            // Ensure dynamics start and end date for each asset (covers live linear streams)
            if (asset instanceof Program) {
                final Program programAsset = Program.class.cast(asset);
                start = programAsset.startDate;
                end = programAsset.endDate;
            } else if (asset instanceof DownloadedProgram) {
                final DownloadedProgram downloadedProgram = DownloadedProgram.class.cast(asset);
                start = downloadedProgram.startDate;
                end = downloadedProgram.endDate;
            }

            // At most one of PAST and FUTURE is added. When rr is false, an item airing now is
            // also rejected, because isWithinCatchupWindow is true for it.
            if (!rb && hasEnded(end)) {
                // If playback in the past is not verified and media
                // has ended, then it no longer makes sense to check any further...
                // Warn user about it.
                reasons.add(PlaybackAllowance.PAST_NOT_ALLOWED);
            } else if (!rr && (isStartInFuture(start) || isWithinCatchupWindow(start, asset.duration))) {
                // Playback in the future is not verified and media has not started,
                // still, its catch-up is not available...
                // Warn user about it
                reasons.add(PlaybackAllowance.FUTURE_NOT_ALLOWED);
            }

            // Replay limited to OOH
            if (!isAllowedForLocation(ConnectivityMonitor.currentNetworkLocation(), asset.contentTags, PlaybackFeature.CATCHUP_IN_HOME, PlaybackFeature.CATCHUP_OUT_OF_HOME)) {
                reasons.add(PlaybackAllowance.IN_AND_OUT_OF_HOME);
            }
        } else if (asset instanceof VodAsset || asset instanceof DownloadVod) {
            // VOD is checked against the same catch-up location tags as programs.
            if (!isAllowedForLocation(ConnectivityMonitor.currentNetworkLocation(), asset.contentTags, PlaybackFeature.CATCHUP_IN_HOME, PlaybackFeature.CATCHUP_OUT_OF_HOME)) {
                reasons.add(PlaybackAllowance.IN_AND_OUT_OF_HOME);
            }

        } else {
            // Any other type, including null, gets NOT_ALLOWED, so its list is never empty.
            reasons.add(PlaybackAllowance.NOT_ALLOWED);
        }

        return reasons;
    }

    public static RewindMode getRewindMode() {
        boolean continuousRewind = AccessControlManager.isFeatureEnabled(Feature.CONTINUOUS_REWIND);
        // Continuous rewind requires both features. Seamless buffering alone gives NO_CONTINUOUS_REWIND.
        boolean seamlessBuff = AccessControlManager.isFeatureEnabled(Feature.SEAMLESS_BUFF);
        if (seamlessBuff && continuousRewind) {
            return RewindMode.CONTINUOUS_REWIND;
        } else if (seamlessBuff) {
            return RewindMode.NO_CONTINUOUS_REWIND;
        } else {
            return RewindMode.NO_SEAMLESS_BUF_OR_CONTINUOUS_REWIND;
        }
    }

    /**
     * Verifies if a given location and content tags allows to play an asset.
     * <p>This methods verifies if a location is allowed with the given content tags and behaves as follows:
     * </p>
     * <ul>
     * <li>Each verified tag applies either to the in home or to the out of home location, which is not allowed if the tag is {@code false}</li>
     * <li>If given tag does not exist in the map, then it is considered as <b>"not allowed"</b> by default</li>
     * <li>If none of the given tags is verified, then it is considered as <b>"not allowed"</b></li>
     * </ul>
     *
     * @param location     The location to play asset
     * @param contentTags  Maps with a set of content tags
     * @param contentTypes The types of content for which its content tag verified
     * @return {@code boolean} value indicating if content is playable based on given parameters
     */
    public static boolean isAllowedForLocation(NetworkLocation location, Map<PlaybackFeature, Boolean> contentTags, PlaybackFeature... contentTypes) {
        if (location != null && contentTags != null) {
            boolean allowed = false;
            // A tag missing from the map fails at once, even one that the switch would skip. Each
            // tag is checked only for its own location, so a false in-home tag still allows
            // playback out of home. If no tag falls into either group, including when none are
            // given, the result is false.
            for (PlaybackFeature ct : contentTypes) {
                if (!contentTags.containsKey(ct)) {
                    // User don't have this content tag.
                    // Can't be allowed...
                    return false;
                }

                // Tags are grouped by their position in PlaybackFeature
                switch (ct.ordinal()) {
                    case 1:
                    case 5:
                    case 7:
                    case 9:
                    case 12:
                    case 14:
                    case 19: {
                        // Verify only when IN
                        if (location == NetworkLocation.IN_HOME && !contentTags.get(ct)) {
                            return false;
                        }
                        allowed = true;
                        break;
                    }
                    case 0:
                    case 6:
                    case 8:
                    case 10:
                    case 13:
                    case 15:
                    case 20: {
                        // Verify only when OOH
                        if (location == NetworkLocation.OUT_OF_HOME && !contentTags.get(ct)) {
                            return false;
                        }
                        allowed = true;
                        break;
                    }

                    // Not verified
                    default:
                        continue;
                }
            }
            return allowed;
        } else {
            // String is not specified and/or location is not known.
            return false;
        }
    }

    public static boolean isAnalyticsEnabled() {
        // Requires both the analytics module and the property.
        return isAnalyticsAvailable() && Boolean.parseBoolean(AppConfig.getProperties().getProperty("anal", null));
    }

    public static boolean isAnalyticsAvailable() {
        return VodafoneTVLibApp.isModuleEnabled(ServiceType.ANALYTICS);
    }

    /**
     * Verifies if secondary flag is enabled.
     *
     * @return a boolean value indicating if secondary flag is enabled or not
     */
    public static boolean isSecondaryFlagEnabled() {
        return Boolean.parseBoolean(AppConfig.getProperties().getProperty("b.l.a.e", null));
    }

    public static boolean isPlayable(ContentItem content, boolean RestartTV) {
        // rb is always true here, so an ended item is never rejected. RestartTV also rejects items
        // that have not started or are airing now.
        return RestartTV ? getAvailabilityReasons(content, true, false).isEmpty() :
                getAvailabilityReasons(content, true, true).isEmpty();
    }

    public static boolean isTrickModeAllowed(final Program program, boolean RestartTV) {
        // Recordings skip the trick-mode tag check and always pass.
        if (!(program instanceof Recording)) {
            return isAllowedForLocation(ConnectivityMonitor.currentNetworkLocation(), program.contentTags,
                    RestartTV ? PlaybackFeature.TRICK_ACTION_RESTART_IN_HOME : PlaybackFeature.TRICK_ACTION_CATCHUP_IN_HOME,
                    RestartTV ? PlaybackFeature.TRICK_ACTION_RESTART_OUT_OF_HOME : PlaybackFeature.TRICK_ACTION_CATCHUP_OUT_OF_HOME);
        }
        return true;
    }

    public static boolean isPlayableItem(ContentItem item, boolean RestartTV) {
        if (item != null && item.type != ContentItemType.Dummy) {
            // Only null and Dummy items fail. Non-program items and recordings always pass.
            return !(item instanceof Program) || item instanceof Recording || isTrickModeAllowed((Program) item, RestartTV);
        }
        return false;
    }

    public static boolean isFeatureEnabledByDefault() {
        // Defaults to true when the property is missing.
        return Boolean.parseBoolean(AppConfig.getProperties().getProperty("f.i.o", "true"));
    }

    public static boolean isRewindMode(@NonNull RewindMode mode) {
        //Obtiene el modo de funcionamiento de los botones de Pausa y Rebobinado
        return FeatureToggles.getRewindMode() == mode;
    }

    public static boolean isStartInFuture(long start) {
        // Start is in seconds, compared with NTP time in seconds. Equal times are not in the
        // future.
        return start > NtpClock.getState().currentTimeSeconds();
    }

    public static boolean isAfter(long start, long end) {
        // Strict, so equal times give false.
        return start > end;
    }

    public static boolean isItemStartInFuture(ContentItem item) {
        final Pair<Long, Integer> timeRange = PlaybackHelper.getTimeRange(item);
        return timeRange != null && isStartInFuture(timeRange.first);
    }

    public static boolean hasEnded(long end) {
        return NtpClock.getState().currentTimeSeconds() > end;
    }

    public static boolean hasItemEnded(ContentItem item) {
        final Pair<Long, Integer> timeRange = PlaybackHelper.getTimeRange(item);
        // first is the start and second the duration, both in seconds. For example, start 1000
        // with duration 3600 counts as ended after 4600.
        return timeRange != null && hasEnded(timeRange.first + timeRange.second);
    }

    public static boolean isPlaybackLimitEnabled() {
        return SettingsUtils.getConfigBoolean("f.p.r.l.e", false);
    }

    public static boolean isLiveStreamAllowed(ContentItem item) {
        // Must be a non-recording program that is live now, whose location allows the live tags,
        // and that passes the restart trick-mode check.
        if (item instanceof Program && !(item instanceof Recording) && isLiveNow(item)
                && isAllowedForLocation(ConnectivityMonitor.currentNetworkLocation(), ((Program) item).contentTags, PlaybackFeature.LIVE_STREAM_IN_HOME, PlaybackFeature.LIVE_STREAM_OUT_OF_HOME)) {
            return isPlayableItem(item, true);
        }
        return false;
    }

    /**
     * Whether catalogue requests add the "entitled" filter: as for search queries, while the app
     * region is enabled.
     */
    public static boolean isEntitlementFilterEnabled() {
        return isAppRegionEnabled();
    }

    /**
     * Whether the mapped asset pictures carry the width/height request parameters; set by the
     * configuration property imageRequestParams, off by default.
     */
    public static boolean isRequestParamsEnabled() {
        return Boolean.parseBoolean(AppConfig.getProperties().getProperty("imageRequestParams", "false"));
    }

    /**
     * Catch-up and start-over playback ask for a padded manifest window when a CUTV padding mode
     * is configured.
     */
    public static boolean isManifestPaddingEnabled() {
        return !TextUtils.isEmpty(AppConfig.getProperties().getProperty("CUTVPadding_Mode"));
    }

    public static boolean isGpcManifestTimeMode() {
        return "GPCmanifestTime".equals(AppConfig.getProperties().getProperty("CUTVPadding_Mode"));
    }

    public static boolean isNotRestrictedDevice() {
        return !DeviceRegistry.hasPairedDevice();
    }

    /**
     * Verifies if enablers allow notifications
     *
     * @param noRestriction notification flag
     * @param type          a {@link NotificationType} indicatting where notifications are ment to be enabled.
     * @return {@code true} or {@code false} notification is/is not allowed
     */
    public static boolean areNotificationsEnabled(final boolean noRestriction, final NotificationType type) {
        boolean result = true;
        boolean userEnabler = false;
        boolean sessionEnabler = false;

        if (type != null) {
            // Types are matched by their position in NotificationType
            switch (type.ordinal()) {
                // Types other than these leave userEnabler false, so they pass only with
                // noRestriction. A null type does the same.
                case 1:
                    userEnabler = SettingsUtils.getBooleanPref("key_notifications_recordings_active", true);
                    break;
                case 2:
                    userEnabler = SettingsUtils.getBooleanPref("key_notifications_downloads_active", true);
                    break;
                case 14:
                    userEnabler = SettingsUtils.getBooleanPref("key_notifications_channel_added", true);
                    break;
                default:
                    break;
            }
        }

        HashMap<String, String> dbSettings =
                (HashMap) ApiClient.getDatabase().selectSettings2("key_property_recordings_notifications_enabled");

        // With no stored setting, sessionEnabler stays false and the result is false in every
        // case.
        if (!dbSettings.isEmpty()) {
            sessionEnabler = Boolean.parseBoolean(dbSettings.get("key_property_recordings_notifications_enabled"));
        }

        // verify if there are session or user enablers for notifications. We always need
        // the session enabler to be true and, unless noRestriction, the user enabler
        if (noRestriction) {
            result = sessionEnabler;
        } else {
            result = sessionEnabler && userEnabler;
        }

        return result;
    }

    public static boolean isBackgroundDownloadTimeLimited() {
        AppSettings.DownloadSetting downloadSetting = AppSettings.DownloadSetting.TIME_LIMITED_BACKGROUND_DOWNLOAD;
        // The window runs from the setting's min value to its max value. If either fails to parse,
        // the result is false.
        StartTime startTime = DateTimeUtils.parseTimeOfDay(downloadSetting.getMinValueString());
        StartTime endTime = DateTimeUtils.parseTimeOfDay(downloadSetting.getMaxValueString());

        return startTime != null && endTime != null && DateTimeUtils.isInTimeSlot(startTime, endTime);
    }

    public static boolean isOnNetOffNetEnabled() {
        return AccessControlManager.isFeatureEnabled(Feature.ON_NET_OFF_NET);
    }

    /**
     * Verifies if the current time is within a given time slot.
     *
     * @param start             start time
     * @param mediaAvailability media duration
     * @return boolean {@code value} indicating weather item in between a time slot or not
     */
    public static boolean isWithinCatchupWindow(long start, int mediaAvailability) {
        //时间偏差 时间合理情况下为0
        int intervalOfTime = 0;
        // With the offset at zero, this is NTP time in milliseconds, truncated to seconds below.
        long currentTime = NtpClock.getState().currentTimeMillis() - Math.abs(intervalOfTime);
        final long end = TimeUnit.MILLISECONDS.toSeconds(currentTime);

        // Verify if item is "current"
        return start <= end && (start + mediaAvailability) >= end;
    }

    /**
     * Verifies if a given Content item is live, i.e., if it is currently airing
     *
     * @param item content item
     * @return {@code true} or {@code false} if item is live or not, respectively
     */
    public static boolean isLiveNow(ContentItem item) {
        if (item == null) {
            return false;
        } else if (item.isLive()) {
            return true;
        } else {
            // A null range, from a failed parse, gives false.
            final Pair<Long, Integer> range = PlaybackHelper.getTimeRange(item);
            if (range != null) {
                //time range parsing successful
                return isWithinCatchupWindow(range.first, range.second);
            }
        }
        return false;
    }

    public /**
     * enum for the rewind modes
     */
    enum RewindMode {

        CONTINUOUS_REWIND,
        NO_CONTINUOUS_REWIND,
        NO_SEAMLESS_BUF_OR_CONTINUOUS_REWIND

    }
}
