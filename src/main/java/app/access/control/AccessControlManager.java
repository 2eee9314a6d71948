/*
 * Decides which app features are switched on and whether items may be listed or played under
 * parental rating, age, watershed and country rules. getInstance creates one shared instance whose
 * class depends on the device type; the constructor subscribes to configuration events and
 * restores feature flags and AccessRestrictions from saved preferences. refreshSettings,
 * loadDeviceProfiles and loadStbDisabledFeatures recompute featureFlags from configuration
 * properties for the current customer type and persist them, while loadRestrictions fills the
 * parental value lists that getRating, evaluateRating and isRatingAllowed compare against. The
 * static methods that need state reach it through getInstance, and many of them lazily cache
 * values in restrictions or in the channel, provider and deep link rating maps.
 */
package app.access.control;

import android.text.TextUtils;
import android.util.Pair;
import android.util.SparseArray;

import androidx.annotation.NonNull;

import com.calmetra.vodafonetv.lib.VodafoneTVLibApp;

import app.api.model.MenuItem;
import app.api.request.MenuRequestManager;
import app.auth.session.LoginRequest;
import app.auth.session.ProfileRequest;
import app.catalog.AssetFile;
import app.catalog.Channel;
import app.catalog.ChannelPair;
import app.catalog.ContentItem;
import app.catalog.DownloadRecording;
import app.catalog.DownloadedProgram;
import app.catalog.Item;
import app.catalog.PaginationContext;
import app.catalog.ListRequestType;
import app.catalog.MenuCategory;
import app.catalog.ParentalOption.OptionType;
import app.onboarding.AppEventBus;
import app.catalog.ParentalValue;
import app.catalog.PlaybackFeature;
import app.catalog.Program;
import app.catalog.RatingType;
import app.catalog.Recording;
import app.catalog.SeriesInfo;
import app.catalog.ServiceType;
import app.catalog.StartTime;
import app.catalog.UserProfile;
import app.catalog.VodAsset;
import app.config.AppConfig;
import app.config.JsonUtils;
import app.config.NumberParser;
import app.settings.AppSettings;
import app.settings.AppUtils;
import app.settings.AppUtils2;
import app.settings.BooleanMapTypeToken;
import app.settings.ContentUtils;
import app.settings.DateTimeUtils;
import app.settings.FeatureToggles;
import app.settings.PlaybackHelper;
import app.settings.ProgramUtils;
import app.settings.SettingsUtils;
import app.migration.RealmDataStore;
import app.util.format.CollectionFormatter;
import app.data.handler.EventHandler;
import app.data.handler.HandlerRegistry;
import app.content.provider.ContentAudienceRepository;
import app.events.AppEvents;
import app.remote.response.kaltura.FlagResponse;
import app.parental.settings.ParentalRestrictions;
import app.parental.settings.ParentalSettings;
import player.api.PlayerFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.TimeUnit;

import org.joda.time.LocalDate;
import org.joda.time.Years;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.PeriodFormatter;

/**
 * Control access to the application features and content
 */
public class AccessControlManager extends BaseManager {

    /**
     * Data store used by isWatershedBlocked to read the two watershed settings; the other methods
     * here fetch the store through ApiClient.getDataStore directly.
     */
    public final RealmDataStore repository = ApiClient.getDataStore();

    // access restrictions
    public AccessRestrictions restrictions;
    public String age = null;
    /**
     * Show or hide verdict per channel EPG id, filled on a miss by getChannelRating through
     * fillChannelRating. A null verdict is stored as a real entry, so indexOfKey finds it and that
     * channel is not looked up again.
     */
    public SparseArray<OptionType> channelRatings = new SparseArray<>();
    /**
     * Verdict per VOD provider name, filled in getRating for catch-up assets. Because the lookup
     * there tests get(provider) == null, a provider whose stored verdict is null is queried again
     * on every call.
     */
    public Map<String, OptionType> providerRatings = new HashMap<>();
    /**
     * Verdict per deep link app id, filled in getRating. Unlike providerRatings it is tested with
     * containsKey, so an app id that resolved to null, including one missing from the data store,
     * stays cached and is not queried again.
     */
    public Map<String, OptionType> deepLinkRatings = new HashMap<>();

    /**
     * Cached result of getHideOrDefaultRating; once it holds a value that value is returned
     * without looking at the rating configuration again.
     */
    public OptionType defaultRating = null;
    /**
     * Feeds the ONDEMAND and MEDIA_LIBRARY flags. loadDeviceProfiles only ever switches it off,
     * when the customer type lists noVOD, and updateMediaLibrary also requires it to be true.
     */
    public boolean onDemandEnabled = true;
    /**
     * Should the media library be enabled according to the configurations?
     * It will be enabled if the user has in the API response a menu item that matches the configurations.
     */
    public Boolean mediaLibraryOverride = null;

    /**
     * Represents the feature configuration
     * Key is the Feature enum name
     */
    public ConcurrentMap<String, Boolean> featureFlags;
    /**
     * The payment gateway method name for purchases (PaymentGateway.fromMethod); null means the
     * default gateway (KalturaCDR).
     */
    public String configuredPaymentGateway;
    /**
     * Maps a provided file format to its allowed device profile names and is rebuilt by
     * loadDeviceProfiles; getProvidedFormat returns the first name of a format's list. It stays
     * null until configuration supplies the file-to-profile table.
     */
    public Map<String, List<String>> deviceProfiles;

    /**
     * Set once by getInstance and shared by every static method; it may hold a subclass chosen by
     * device type.
     */
    public static AccessControlManager instance;

    /**
     * Order matters: featureFlags must be assigned before initFeatureFlags, which writes defaults
     * into it when nothing was restored. The restrictions are then parsed from the same preference
     * key that initFeatureFlags reads as a flag map and loadRestrictions writes; any parse failure
     * is swallowed and the fresh AccessRestrictions is kept.
     */
    public AccessControlManager() {
        subscribeToEvents();
        featureFlags = new ConcurrentHashMap<>();
        initFeatureFlags();
        AccessRestrictions restoredRestrictions = new AccessRestrictions();
        String json = SettingsUtils.getStringPref("key_access_manager_restrictions");
        if (json != null) {
            try {
                restoredRestrictions = JsonUtils.fromJson(json, AccessRestrictions.class);
            } catch (Exception ignored) {}
        }
        restrictions = restoredRestrictions;
    }

    // ---------------------------
    // Static queries / accessors
    // ---------------------------

    public static synchronized AccessControlManager getInstance() {
        // Creates the instance lazily under the class lock, choosing ParentalRestrictions for
        // device type ordinal 0, ParentalSettings for ordinal 2 and this class otherwise. The
        // choice depends on the declaration order of the device type enum, so reordering its
        // constants changes which class is built. Later calls return the same object whatever the
        // device type then is.
        if ( instance == null ) {
            switch ( VodafoneTVLibApp.deviceType.ordinal() ) {
                case 0:
                    instance = new ParentalRestrictions();
                    break;
                case 2:
                    instance = new ParentalSettings();
                    break;
                default:
                    instance = new AccessControlManager();
                    break;
            }
        }

        return instance;
    }

    public static boolean isLineupUpdateInBackground() {
        // True only while the background lineup flag is on, DataLoaderManager is enabled and a
        // channel lineup request is active. getChannelRating and getRating then return the default
        // verdict instead of querying channels that may be mid-update, and neither caches that
        // answer.
        return isFeatureEnabled(Feature.UPDATE_CHANNEL_LINEUP_IN_BACKGROUND) &&
                DataLoaderManager.getInstance().isRequestActive(
                        ListRequestType.GET_CHANNEL_LINEUP);
    }

    /**
     * Check if the item rating is one of the given ratings.
     * @param item          the item to check
     * @param ratingFilters ratings to match
     * @return true if the item rating is contained in ratingFilters
     */
    public static boolean isInRatingList(Item item, List<OptionType> ratingFilters) {
        long start = System.currentTimeMillis();
        try {
            // Uses getRating with hideByDefault true. A null rating, which getRating returns when
            // no rating configuration exists yet, or a null filter list makes the answer false.
            OptionType itemRating = getRating(item);
            return itemRating != null && ratingFilters != null && ratingFilters.contains(itemRating);
        } finally {
            long duration = System.currentTimeMillis() - start;
        }
    }

    /**
     * Announces a changed PIN to the screens that show PIN-dependent state.
     */
    public static void onPinChanged() {
        AppEventBus.pinChanges.onNext(Boolean.TRUE);
    }

    public static boolean isEnabled(Feature feature) {
        return isFeatureEnabled(feature);
    }

    /**
     * Check is the feature is enabled.
     * @param feature the feature to be tested.
     * @return true if "feature" is enabled.
     */
    public static boolean isFeatureEnabled(Feature feature) {
        // Four features are not decided by the stored flag alone: MEDIA_LIBRARY also needs a
        // non-restricted device, UPDATE_CHANNEL_LINEUP_IN_BACKGROUND also needs DataLoaderManager
        // enabled, COMPANION is decided only by whether its module is enabled, and
        // MAINTENANCE_WINDOW only by its boolean preference, default false. Every other feature
        // reads featureFlags of the shared instance.
        AccessControlManager manager = getInstance();

        switch ( feature ) {
            case MEDIA_LIBRARY:
                return manager.isFeatureFlagOn(feature) && FeatureToggles.isNotRestrictedDevice();
            case COMPANION:
                return VodafoneTVLibApp.isModuleEnabled(ServiceType.COMPANION);
            case UPDATE_CHANNEL_LINEUP_IN_BACKGROUND:
                return manager.isFeatureFlagOn(feature) && DataLoaderManager.enabled;
            case MAINTENANCE_WINDOW:
                return SettingsUtils.getBooleanPref("key_settings_maintenance_window_enabled", false);
            default:
                return manager.isFeatureFlagOn(feature);
        }
    }

    /**
     * See whether the watershed is blocked for playback and recording.
     * @param ratingValue rating value to be matched
     * @param isLive whether live is blocked for watershed
     * @param isRecording whether recording is blocked for watershed
     * @return true when live or recording is blocked for watershed
     */
    public static boolean isWatershedBlocked(String ratingValue, boolean isLive, boolean isRecording) {
        // Both watershed settings are read in one call; the result is cast to HashMap, so
        // selectSettings must return that type. A missing setting parses as false through
        // Boolean.parseBoolean.
        String[] splitedTo = new String[] {
                "key_settings_live_watershed_enabled",
                "key_settings_recording_watershed_enabled"
        };
        HashMap<String, String> result = (HashMap<String, String>) getInstance().repository.selectSettings(splitedTo);
        boolean isLiveBlocked = Boolean.parseBoolean(result.get("key_settings_live_watershed_enabled"));
        boolean isRecordingBlocked =  Boolean.parseBoolean(result.get("key_settings_recording_watershed_enabled"));
        boolean isWS = ratingValue != null &&
                ratingValue.equalsIgnoreCase("WS");
        // The double negation is an OR: blocked when the rating is "WS" in any case and either the
        // live setting is on with isLive, or the recording setting is on with isRecording. For
        // example rating "ws", isLive true, isRecording false and live setting "true" gives true;
        // the same call with the live setting absent gives false.
        return !(!(isLiveBlocked && isLive && isWS) && !(isRecordingBlocked && isRecording && isWS));
    }

    public static boolean isWatershedTimeMatch(ChannelPair watershedPair,
                                               long programEndTimeSecs, long programStartTimeSecs) {
        StartTime startTime = watershedPair.start;
        StartTime endTime = watershedPair.end;
        long startMS;
        long endMS;
        // Needs both ends of the watershed slot; with either missing the answer is false. It also
        // returns false while the current time lies inside the slot, and when either program time
        // is -1, the value areAllItemsAllowed and getRatingAge pass for unknown times.
        if ((startTime != null) &&
                (endTime != null)) {
            // check current time within start/end time
            if (DateTimeUtils.isInTimeSlot(startTime, endTime)) {
                return false;
            }

            if (programEndTimeSecs == -1 ||
                    programStartTimeSecs == -1) {
                return false;
            }
            // startMS is taken from programEndTimeSecs and endMS from programStartTimeSecs, in
            // that order, and the reference pair is built from startMS; the comparisons below use
            // these two variables, not the parameter names.
            startMS = TimeUnit.SECONDS.toMillis(programEndTimeSecs);
            endMS = TimeUnit.SECONDS.toMillis(programStartTimeSecs);

            // calculate the program is in the watershed time range
            final Pair<Long, Long> pairTimes = DateTimeUtils.toMillisPair(startMS, startTime, endTime);

            long startTimeReference = pairTimes.first;
            long endTimeReference = pairTimes.second;
            // delta is the slot length from the reference pair, measured before the start
            // reference is shifted by one day on the next line; at this point a slot of exactly
            // one day in either direction always matches and an empty slot never does.
            long delta = endTimeReference - startTimeReference;

            startTimeReference = startTimeReference + TimeUnit.DAYS.toMillis(1);
            if (Math.abs(delta) == TimeUnit.DAYS.toMillis(1)) {
                return true;
            } else if (delta == 0) {
                return false;
            } else if (delta > 0) {
                // Forward slot (second bound after first): a match when endMS is after the slot
                // start and startMS before its end, otherwise when endMS passes the slot start
                // moved to the next day. Example with bounds 1000 and 5000: startMS 2000 and endMS
                // 3000 match; startMS 6000 and endMS 7000 do not, since 7000 is below 1000 plus
                // one day.
                if (endMS > pairTimes.first && startMS < pairTimes.second) {
                    return true;
                } else return endMS > startTimeReference;

            } else {
                // Wrapped slot (second bound before first): a match when startMS is before the
                // second bound or endMS is after the first bound.
                if (startMS < pairTimes.second) {
                    return true;
                }

                return (endMS > pairTimes.first);
            }
        }

        return false;
    }

    @SuppressWarnings("unchecked")
    public static boolean isContentPortabilityAllowed(final String country) {
        // Missing configuration allows everything. The first entry whose key equals the customer
        // type, ignoring case, decides at once; "default" entries are only remembered, a later one
        // replacing an earlier. Example: entries default:[PT] and business:[PT, ES]; customer
        // "business" with ES gives true, customer "consumer" with ES falls back to [PT] and gives
        // false. A customer with no stored type is "default" and so returns from the first branch.
        Properties properties = AppConfig.getProperties();

        List<Map<String, Object>> contentPortabilityAuthorization = (List<Map<String, Object>>) properties
                .get("ContentPortabilityAuthorization");
        if (contentPortabilityAuthorization != null) {
            final String customerType = getCustomerType();
            List<String> defaultCountries = null;
            for (Map<String, Object> portabilityDefinitions : contentPortabilityAuthorization) {
                Set<Map.Entry<String, Object>> entries = portabilityDefinitions.entrySet();
                for (Map.Entry<String, Object> entry : entries) {
                    if (entry.getKey() != null) {
                        String type = entry.getKey().toString();
                        if (!TextUtils.isEmpty(type)) {
                            if (type.equalsIgnoreCase(customerType)) {
                                List<String> countries = ContentUtils.toStringList(entry.getValue());
                                // check if the geoblocked country is present
                                return countries.contains(country);
                            } else if (type.equalsIgnoreCase("default")) {
                                defaultCountries = ContentUtils.toStringList(entry.getValue());
                            }
                        }
                    }
                }
            }

            // Do not allow playback, customer/mcc_mnc country is not the same as defaults portabilities
            if (defaultCountries != null) {
                return defaultCountries.contains(country);
            }
        }

        // mcc_mnc country is allowed, because there are no portability restrictions
        return true;
    }

    /**
     * Goes straight to module enablement and ignores featureFlags, unlike isFeatureEnabled.
     */
    public static boolean isAppFeatureEnabled(ServiceType featureType) {
        return VodafoneTVLibApp.isModuleEnabled(featureType);
    }

    /**
     * Check the ratings of a list of items.
     * @param contentItems list of items to check
     * @param inclusive    true - at least one item must pass the check, false - every item must pass the check
     */
    public static boolean areAllItemsAllowed(List<ContentItem> contentItems, boolean inclusive, final long ageCheckTimestamp, final long ageCheckTimeDelta) {
        // Non-inclusive mode returns false at the first item isRatingAllowed rejects and true once
        // the loop ends; inclusive mode returns true only when some item passes or
        // ClientCredentials reports it locked. A null or empty list gives false for inclusive and
        // true for non-inclusive. The finally block also runs on the early return.
        long start = System.currentTimeMillis();
        boolean result;
        boolean somethingAllowed = false;
        try {
            if (contentItems != null) {
                for (ContentItem item : contentItems) {

                    // Times default to -1 when unknown. For a Program or DownloadedProgram exactly
                    // one of ageRestricted and checkAge is true, and both are false for other item
                    // types; the rating is the PARENTAL_RATING entry or null.
                    long endTime = PlaybackHelper.getEndTimeOrDefault(item, -1);
                    long startTime = PlaybackHelper.getStartTimeOrDefault(item, -1);
                    final boolean ageRestricted = isAgeRestricted(item, startTime);
                    boolean checkAge = needsAgeCheck(item, startTime);
                    String rating = item.ratings != null && !item.ratings.isEmpty() ? item.ratings.get(RatingType.PARENTAL_RATING) : null;

                    boolean isAllowed = isRatingAllowed(rating,
                            checkAge, ageRestricted, inclusive, endTime, startTime, ageCheckTimestamp, ageCheckTimeDelta);

                    if (!inclusive && !isAllowed) {
                        return false;
                    }
                    // In inclusive mode a locked item counts as a pass even when isRatingAllowed
                    // said no; in non-inclusive mode somethingAllowed is still set but the result
                    // ignores it.
                    if ((inclusive && isAllowed) ||
                            ClientCredentials.getInstance().isItemLocked(item)) {
                        somethingAllowed = true;
                    }
                }
                result = !inclusive || somethingAllowed;
            } else {
                // nothing returned act like there is no restrictions
                result = !inclusive;
            }
        } finally {
            long duration = System.currentTimeMillis() - start;
            CollectionFormatter.joinItems(contentItems, Object::toString);
        }

        return result;
    }

    public static boolean isRatingAllowed(String rating,
                                          boolean checkAge,
                                          boolean ageRestricted,
                                          boolean inclusive,
                                          long endTime,
                                          long startTime,
                                          final long ageCheckTimestamp,
                                          final long ageCheckTimeDelta) {

        // Works out a user threshold ratingAge and an item level prg, as package indexes where
        // available, then compares them; inclusive selects which of the two results below is
        // returned.
        final boolean parentalControlActive = AppSettings.isParentalControlActive();
        int ratingAge = parentalControlActive
                ? AppSettings.getParentalControlActiveLevel()
                : 0;
        ParentalValue activeRating = RatingWindowManager.enabled
                ? RatingWindowManager.getInstance().getActiveRating()
                : null;
        int rPackage = activeRating != null ? activeRating.getIndexValue() : 0;
        // A rating window package replaces the user level only when it is stricter or no level is
        // set, otherwise it is discarded. Example: level 4 and package 3 give ratingAge 3 and
        // rPackage 3; level 2 and package 3 give ratingAge 2 and rPackage 0; control off and
        // package 3 give ratingAge 3.
        if (rPackage != 0 && (
                rPackage <= ratingAge || ratingAge == 0)) {
            ratingAge = rPackage;
        } else {
            rPackage = 0;
        }

        final boolean newParentalActivated = SettingsUtils.isNewParentalActivated(
                AppConfig.getProperties());
        ParentalValue ratingToCheck = SettingsUtils.findPackageById(rating, newParentalActivated, true);
        int prg = ratingToCheck != null ? ratingToCheck.getIndexValue() : 0;

        // When the rating is no known package id, a numeric rating is mapped to the index of the
        // first listed value whose rating value is at least that number. Example with rating
        // values 0, 6, 12, 16, 18 at indexes 1 to 5: rating "14" gives index 4; "21" matches
        // nothing and prg becomes 21 itself; a non-numeric rating or an empty list leaves prg 0.
        if (parentalControlActive && newParentalActivated
                && prg == 0) {
            int val = NumberParser.parseIntOrDefault(rating, -1);
            List<ParentalValue> ratingList = getRatingList();
            if (val != -1 && ratingList != null && !ratingList.isEmpty()) {
                for (ParentalValue parentalValue : ratingList) {
                    if (parentalValue.getRatingValue() >= val) {
                        val = parentalValue.getIndexValue();
                        break;
                    }
                }

                prg = val;
            }
        }

        boolean watershedBlock = false;
        // Called from areAllItemsAllowed, one of these flags is set only for programs. New scheme:
        // a complete watershed pair matching the program times supplies prg, but only when no
        // package was found. Old scheme with control active: isWatershedBlocked is asked, with
        // checkAge as the live flag and ageRestricted as the recording flag.
        if (checkAge || ageRestricted) {
            if (newParentalActivated) {
                if (prg == 0) { // use watershed only if the package is missing
                    ChannelPair watershedValue = getWatershedValue();
                    if (watershedValue != null &&
                            watershedValue.isComplete() &&
                            isWatershedTimeMatch(watershedValue, endTime, startTime)) {
                        prg = watershedValue.parentalValue.getIndexValue();
                    }
                }
            } else if (parentalControlActive) {
                watershedBlock =
                        isWatershedBlocked(rating, checkAge, ageRestricted);
            }
        }

        // adjust to default value
        if (newParentalActivated && prg == 0) {
            // Still no level under the new scheme: fall back to the default rating level's index,
            // else the first listed value's index; with neither, prg stays 0 and the item counts
            // as unrestricted below.
            List<ParentalValue> ratingList = getRatingList();
            ParentalValue defaultRating = getDefaultRatingLevel();
            if (defaultRating != null) {
                prg = defaultRating.getIndexValue();
            } else if (ratingList != null && !ratingList.isEmpty()) {
                prg = ratingList.get(0).getIndexValue();
            }
        }

        // The unlock is open when a non-zero check timestamp plus its delta lies after the
        // NtpClock time; a zero timestamp means no unlock at all.
        final boolean parentalUnlockTimeout = ageCheckTimestamp != 0L &&
                new Date(ageCheckTimestamp + ageCheckTimeDelta).after(NtpClock.getCurrentDate());

        // result for the inclusive check
        boolean allowedResult = true;
        // result for the non inclusive check
        boolean unlockedResult = false;

        if (!watershedBlock) {
            // Restricted when the instance reports the rating locked, when prg is above ratingAge,
            // or when a window package is active and prg equals ratingAge. Example: ratingAge 3
            // without window, prg 4 is restricted and prg 3 is not; with a window package of 3,
            // prg 3 is restricted too. isLocked returns false in this class.
            if (prg != 0 && (ratingAge != 0 || parentalControlActive)) {
                boolean isLocked = ratingToCheck != null &&
                        getInstance().isLocked(ratingToCheck.getRatingValue(), ratingAge);
                if (isLocked ||
                        (rPackage != 0 || prg > ratingAge) &&
                                prg >= ratingAge) {
                    if (!isLocked) {
                        if (parentalUnlockTimeout) {
                            unlockedResult = true;
                        } else {
                            allowedResult = false;
                        }
                    } else if (parentalControlActive) {
                        // check adult ratings
                        final long adultRatingTimeout = getAdultUnlockTimestamp(0)
                                + getAdultUnlockWindow();
                        // getAdultUnlockTimestamp(0) returns 0 when no adult unlock is stored, so
                        // the sum is then the bare window length counted from the epoch.
                        final boolean adultRatingPassed = new Date(adultRatingTimeout).after(
                                NtpClock.getCurrentDate());
                        if (adultRatingPassed) {
                            unlockedResult = true;
                        } else {
                            allowedResult = false;
                        }
                    } else {
                        unlockedResult = true;
                        allowedResult = false;
                    }
                } else {
                    unlockedResult = true;
                    allowedResult = false;
                }
            } else {
                unlockedResult = true;
                allowedResult = false;
            }
        } else if (!parentalUnlockTimeout) {
            allowedResult = false;
        } else {
            unlockedResult = true;
        }

        // Restricted and unlocked (open parental window, or a locked rating with the adult window
        // open) gives true in both modes; restricted without unlock gives false in both.
        // Unrestricted content, and a locked rating while parental control is off, give false for
        // inclusive and true otherwise. A watershed block counts as restricted, unlocked only by
        // the parental window.
        return inclusive ? allowedResult : unlockedResult;
    }

    public static boolean isMenuItemBlocked(MenuCategory menuItem, List<OptionType> ratingFilters) {
        // A null category or a category without its menu item counts as blocked; otherwise the
        // instance method compares the item's rating with the filters.
        if (menuItem != null && menuItem.menuItem != null) {
            return getInstance().isMenuItemRatingBlocked(menuItem, ratingFilters);
        }

        return true;
    }

    public static OptionType getRating(Item item) {
        return getRating(item, true);
    }

    public static OptionType getRating(Item item, boolean hideByDefault) {
        ParentalValue watershedRating;
        // Configuration is loaded lazily: if restrictions were never loaded, the raw
        // AppConfig.properties field is checked, and null means no rating configuration, so the
        // caller gets null rather than show or hide; otherwise loadRestrictions runs now and marks
        // them loaded.
        if (!getInstance().restrictions.loaded) {
            final Properties properties = AppConfig.properties;
            if (properties == null) {
                // no rating configuration
                return null;
            }
            // Configuration has appeared in the meantime
            getInstance().loadRestrictions(properties);
        }

        // A null item or a disabled adult filter shows everything. Otherwise a hidden channel, a
        // hidden catch-up provider or a hidden deep link app hides the item outright, and failing
        // those the item's own ratings decide, with any watershed rating as fallback.
        if (item != null && isFeatureEnabled(Feature.ADULT_CONTENT_FILTER)) {
            boolean isProgram = item instanceof Program;
            if (isProgram || item instanceof SeriesInfo) {
                int channelEpgId = isProgram ? ((Program) item).channelEpgId : ((SeriesInfo) item).epgChannelId;
                OptionType channelRating = AccessControlManager.getChannelRating(channelEpgId);
                // For programs and series the channel verdict comes from getChannelRating, which
                // may query the data store on a miss; only hide returns early, while show or null
                // falls through to the later checks.
                if (OptionType.hide.equals(channelRating)) {
                    return OptionType.hide;
                }
            }

            if (isProgram) {
                watershedRating = null;
                // New scheme: a complete watershed pair whose slot matches the program dates
                // becomes the fallback rating; startDate and endDate go to isWatershedTimeMatch's
                // programEndTimeSecs and programStartTimeSecs parameters in that order.
                if (SettingsUtils.isNewParentalActivated(AppConfig.getProperties())) {
                    ChannelPair watershedValue = getWatershedValue();
                    if (watershedValue != null &&
                            watershedValue.isComplete() &&
                            isWatershedTimeMatch(watershedValue, ((Program)item).startDate, ((Program)item).endDate)) {
                        watershedRating = watershedValue.parentalValue;
                    }
                } else if (item.ratings != null &&
                        !TextUtils.isEmpty(item.ratings.get(RatingType.PARENTAL_RATING)) &&
                        "WS".equalsIgnoreCase(item.ratings.get(RatingType.PARENTAL_RATING)) &&
                        ((item instanceof Recording || !FeatureToggles.isLiveNow((Program) item)) ?
                                isWatershedBlocked(item.ratings.get(RatingType.PARENTAL_RATING), false, true) :
                                isWatershedBlocked(item.ratings.get(RatingType.PARENTAL_RATING), true, false)
                        )) {
                    // Old scheme: an item rated "WS" that isWatershedBlocked rejects, with the
                    // recording setting for recordings and programs not live now and the live
                    // setting otherwise, falls back to the first listed parental value. That value
                    // is cached in restrictions.firstRating; a missing or empty list leaves the
                    // cache null, so it is looked up again next time.
                    AccessRestrictions restrictions = getInstance().restrictions;
                    if (restrictions.firstRating == null) {
                        List<ParentalValue> parentalValues = restrictions.parentalValues;
                        ParentalValue firstRating = null;
                        if (parentalValues != null) {
                            Iterator<ParentalValue> iterator = parentalValues.iterator();
                            if (iterator.hasNext()) {
                                firstRating = iterator.next();
                            }
                        }
                        restrictions.firstRating = firstRating;
                    }
                    watershedRating = restrictions.firstRating;
                }
            } else {
                watershedRating = null;
                // Catch-up VOD assets with a provider take the verdict of that provider's channel.
                if (item instanceof VodAsset &&
                        FeatureToggles.hasContentTag((VodAsset) item, PlaybackFeature.IS_CATCHUP) &&
                        !TextUtils.isEmpty(((VodAsset) item).provider)) {
                    String provider = ((VodAsset) item).provider;
                    Map<String, OptionType> providerRatings = getInstance().providerRatings;
                    OptionType channelRating;
                    // A null entry means not resolved yet, or resolved to null, and triggers a
                    // lookup. During a background lineup update the default verdict is used and
                    // not cached. Otherwise several channels are sorted with EpgIdComparator so
                    // the same channel decides every time, and no channel at all yields the
                    // default verdict.
                    if (providerRatings.get(provider) == null) {
                        if (isLineupUpdateInBackground()) {
                            channelRating = getInstance().getHideOrDefaultRating();
                        } else {
                            List<Channel> channelList = ApiClient.getDataStore().selectChannelsByProvider(Collections.singletonList(provider));
                            AccessControlManager manager = getInstance();
                            if (!channelList.isEmpty()) {
                                if (channelList.size() > 1) {
                                    Collections.sort(channelList, EpgIdComparator.INSTANCE);
                                }
                                providerRatings.put(provider, resolveRatingAccess(channelList.get(0).ratings, null, true));
                            } else {
                                providerRatings.put(provider, manager.getHideOrDefaultRating());
                            }
                            channelRating = providerRatings.get(provider);
                        }
                    } else {
                        channelRating = providerRatings.get(provider);
                    }
                    if (channelRating == OptionType.hide) {
                        return OptionType.hide;
                    }
                }
            }

            // Deep link items take the verdict of their app's parental rating, read from the
            // third-party app table once per app id; a missing app caches null, which never hides.
            if (item instanceof ContentItem && ((ContentItem) item).deepLinkInfo != null) {
                String providerId = ((ContentItem) item).deepLinkInfo.getAppId();
                if (!TextUtils.isEmpty(providerId)) {
                    Map<String, OptionType> deepLinkRatings = getInstance().deepLinkRatings;
                    if (!deepLinkRatings.containsKey(providerId)) {
                        List<app.catalog.AppConfig> appList = ApiClient.getDataStore().selectThirdPartyAppsByIds(Collections.singletonList(providerId));
                        if (!appList.isEmpty()) {
                            Map<RatingType, String> temp = new HashMap<>();
                            temp.put(RatingType.PARENTAL_RATING, appList.get(0).parentalRating);
                            deepLinkRatings.put(providerId, ratingFromMap(temp));
                        } else {
                            deepLinkRatings.put(providerId, null);
                        }
                    }
                    OptionType channelRating = deepLinkRatings.get(providerId);
                    if (channelRating == OptionType.hide) {
                        return OptionType.hide;
                    }
                }
            }

            // Final verdict from the item's own ratings through evaluateRating, reached only while
            // the adult filter is on.
            return resolveRatingAccess(item.ratings, watershedRating, hideByDefault);
        }

        return OptionType.show;
    }

    public static OptionType ratingFromMap(Map<RatingType, String> ratings) {
        // Same as resolveRatingAccess without a watershed fallback and with hideByDefault true.
        return resolveRatingAccess(ratings, null, true);
    }

    public static OptionType resolveRatingAccess(Map<RatingType, String> ratings, ParentalValue watershedRating, boolean hideByDefault) {
        // A disabled adult filter gives show for any ratings; otherwise evaluateRating on the
        // shared instance decides.
        if (!isFeatureEnabled(Feature.ADULT_CONTENT_FILTER)) {
            return OptionType.show;
        }
        return getInstance().evaluateRating(ratings, watershedRating, hideByDefault);
    }

    /**
     * Reset parental unlocking timestamp
     */
    public static void resetParentalUnlock() {
        // Deletes the stored unlock time and clears the cache, so the next
        // getParentalUnlockTimestamp reloads from the store, finds nothing, caches -1 and returns
        // the caller's now.
        AccessRestrictions restrictions = getInstance().restrictions;
        ApiClient.getDataStore().deleteSettings("key_settings_parental_unlocking_timestamp");
        restrictions.parentalUnlockTimestamp = null;
    }

    /**
     * Return whether or not new api is enabled for the provided ApiVersion
     *
     * @param properties    properties to take the version from.
     * @param featureToTest the feature to check against.
     * @return true if new features are enabled.
     */
    public static boolean isApiVersionEnabled(Properties properties, Feature featureToTest) {
        // Needs both the session gateway and apiVersion properties; with either empty, or null
        // properties, the result is false. A null feature means any version qualifies.
        boolean result = false;

        if ( properties != null ) {
            String gateway = properties.getProperty("PhoenixSessionGateway");
            String providedVersion = properties.getProperty("apiVersion");

            if (!TextUtils.isEmpty(gateway) && !TextUtils.isEmpty(providedVersion) && (featureToTest == null) ) {
                return true;
            } else if (!TextUtils.isEmpty(gateway) && !TextUtils.isEmpty(providedVersion) && (featureToTest != null) ) {

                switch ( featureToTest ) {
                    case API_PHOENIX_WISHLIST:
                        // The wishlist feature compares dotted versions part by part against 4.9
                        // over the shorter length, and equal parts fall through to true. Examples:
                        // "4.10" gives true since 10 is above 9, "4.8.5" false, "5" true, "4" true
                        // since only one part is compared, and "4.x" throws inside the loop, which
                        // is swallowed and leaves false.
                        String neededVersion = "4.9";

                        try {
                            if ( !TextUtils.isEmpty( neededVersion ) &&
                                    !TextUtils.isEmpty( providedVersion )) {

                                String[] sneededVersion = neededVersion.split("\\.");
                                String[] sprovidedVersion = providedVersion.split("\\.");

                                int len = Math.min(sneededVersion.length, sprovidedVersion.length);
                                for ( int index = 0; index < len; index++ ) {
                                    int id = Integer.parseInt(sneededVersion[index]);
                                    int ip = Integer.parseInt(sprovidedVersion[index]);

                                    if ( ip > id ) {
                                        return true;
                                    } else if ( ip < id ) {
                                        return false;
                                    }
                                }
                                result = true;
                            }
                        } catch ( Exception ex ) { }
                        break;
                    default:
                        // Any other feature passes once both properties are present.
                        result = true;
                        break;
                }
            }
        }

        return result;
    }

    /**
     * Get Boolean property flag
     * @param props   config properties
     * @param feature feature
     * @param defaultV default value
     * @return boolean value of the property flag
     */
    public static boolean getPropertyFlag(Properties props, @NonNull Feature feature, boolean defaultV) {
        // Only five remote-control features have property keys; any other feature, a missing key
        // or null props return defaultV. The stored value must be a Boolean object: a String such
        // as "true" fails the cast, the exception is swallowed and defaultV is returned.
        boolean result = defaultV;
        if ( props != null ) {
            String key = null;
            switch ( feature ) {
                case REMOTE_CONTROL_LONG_PRESS_VOLUME_ENABLED:
                    key = "volume_lp";
                    break;
                case REMOTE_CONTROL_LONG_PRESS_CHANNEL_ENABLED:
                    key = "channel_lp";
                    break;
                case REMOTE_CONTROL_LONG_PRESS_NAVIGATION_ENABLED:
                    key = "d_pad_lp";
                    break;
                case REMOTE_CONTROL_POWER_ENABLED:
                    key = "power";
                    break;
                case REMOTE_CONTROL_SEARCH_MOBILE_ENABLED:
                    key = "search_mobile";
                    break;
            }

            if ( !TextUtils.isEmpty( key ) &&
                    props.get(key) != null ) {
                try {
                    result = (boolean)props.get(key);
                } catch ( Exception ex ) { }
            }
        }

        return result;
    }

    public static boolean needsAgeCheck(ContentItem item, long startTime) {
        // For Program and DownloadedProgram items exactly one of this and isAgeRestricted is true:
        // live or upcoming non-recordings need an age check, while recordings and ended programs
        // are age restricted. Other item types get false from both.
        return ((item instanceof Program) || (item instanceof DownloadedProgram)) &&
                !(item instanceof Recording) && !(item instanceof DownloadRecording) &&
                !FeatureToggles.hasEnded(startTime);
    }

    public static boolean isAgeRestricted(ContentItem item, long startTime) {
        if (((item instanceof Program) || (item instanceof DownloadedProgram))) {
            return (item instanceof Recording) || (item instanceof DownloadRecording) ||
                    FeatureToggles.hasEnded(startTime);
        }
        return false;
    }

    public static List<String> filterFormats(boolean isDorsafenEnabled, List<String> offlineFormats, String formats) {
        // Returns null only when DORSAFEN mode is on and no offline formats are configured, and
        // refreshSettings then leaves the property unchanged. offlineFormats must not be null.
        if (!isDorsafenEnabled || !offlineFormats.isEmpty()) {
            List<String> availableFormats = new ArrayList<>();
            List<String> currentFormats = ContentUtils.toStringList(formats);
            if (!currentFormats.isEmpty()) {
                for (String format : currentFormats) {
                    // With offline formats listed, DORSAFEN mode keeps only those formats and the
                    // other mode drops them; with none listed every format is kept. Example:
                    // formats [HLS, DASH] with offline [DASH] give [DASH] in DORSAFEN mode and
                    // [HLS] otherwise.
                    if (!offlineFormats.isEmpty()) {
                        if (isDorsafenEnabled && offlineFormats.contains(format)) {
                            availableFormats.add(format);
                        } else if (!isDorsafenEnabled && !offlineFormats.contains(format)) {
                            availableFormats.add(format);
                        }
                    } else {
                        availableFormats.add(format);
                    }
                }
            }
            return availableFormats;
        }

        return null;
    }

    /**
     * Get the adult ratings unlock timestamp
     * @param now current timestamp
     * @return adult ratings unlock timestamp or the provided timestamp if there is no unlocking
     */
    public static long getAdultUnlockTimestamp(long now) {
        // Loads the stored adult unlock time once under the restrictions lock and caches it,
        // caching -1 when nothing is stored or the value does not parse. Returns the cached time,
        // or now when the cache holds -1. Example: a stored 5000 returns 5000 for any now; nothing
        // stored returns now itself.
        AccessRestrictions restrictions = getInstance().restrictions;
        long lockingTimestamp = now;
        synchronized (restrictions) {
            if (restrictions.adultUnlockTimestamp == null) {
                HashMap<String, String> result = (HashMap<String, String>) ApiClient.getDataStore()
                        .selectSettings("key_settings_adult_unlocking_timestamp");
                if (!result.isEmpty()) {
                    restrictions.adultUnlockTimestamp = SettingsUtils.parseLongOrDefault(
                            result.get("key_settings_adult_unlocking_timestamp"), -1L);
                } else {
                    restrictions.adultUnlockTimestamp = -1L;
                }
            }
            if (restrictions.adultUnlockTimestamp != -1L) {
                lockingTimestamp = restrictions.adultUnlockTimestamp;
            }
        }
        return lockingTimestamp;
    }

    /**
     * @param channelEpgId channel EPG Id
     * @return the rating of the channel, or null when it could not be resolved
     */
    public static OptionType getChannelRating(int channelEpgId) {
        SparseArray<OptionType> channelRatings = getInstance().channelRatings;
        int index = channelRatings.indexOfKey(channelEpgId);
        // On a miss during a background lineup update the default verdict is returned and not
        // stored, so the channel is looked up once the update ends. Otherwise the channel is read
        // from the data store and fillChannelRating always stores an entry, so a null result means
        // the stored verdict itself is null.
        if (index < 0) {
            if (isLineupUpdateInBackground()) {
                return getInstance().getHideOrDefaultRating();
            }
            List<Channel> channelList = ApiClient.getDataStore().selectChannelsByChannelEpgId(Collections.singletonList(channelEpgId));
            getInstance().fillChannelRating(channelRatings, channelList, channelEpgId);
            index = channelRatings.indexOfKey(channelEpgId);
        }

        return index >= 0 ? channelRatings.valueAt(index) : null;
    }

    /**
     * @return default rating level
     */
    public static ParentalValue getDefaultRatingLevel() {
        // Finds the last active package once; a null result is not remembered, so the search
        // repeats on each call until one is found.
        AccessRestrictions restrictions = getInstance().restrictions;
        if (restrictions.lastActiveRating == null) {
            restrictions.lastActiveRating =
                    SettingsUtils.findLastActivePackage(restrictions.parentalValues);
        }
        return restrictions.lastActiveRating;
    }

    public static String getProvidedFormat(AssetFile assetFile) {
        Map<String, List<String>> filter = getInstance().deviceProfiles;
        // Returns an empty string, not null, when the asset, the profile map, the format's entry
        // or its list is missing or empty.
        if (assetFile != null && filter != null) {
            String format = assetFile.providedFormat;
            if (!TextUtils.isEmpty(format) && filter.containsKey(format)) {
                List<String> items = filter.get(format);
                if (items != null && !items.isEmpty()) {
                    return items.get(0);
                }
            }
        }
        return "";
    }

    /**
     * @return first (lowest) age rating that is considered to be adult content
     */
    public static ParentalValue getFirstAgeRating() {
        // Threshold for hiding: the first value in list order that isAdultContent marks. It is
        // cached once found; with none the search repeats, evaluateRating then shows everything
        // and updateAdultFilter switches the filter off.
        AccessRestrictions restrictions = getInstance().restrictions;
        if (restrictions.firstAgeRating == null) {
            ParentalValue firstAgeRating = null;
            List<ParentalValue> parentalValues = restrictions.parentalValues;
            if (parentalValues != null) {
                for (ParentalValue parentalValue : parentalValues) {
                    if (parentalValue.isAdultContent()) {
                        firstAgeRating = parentalValue;
                        break;
                    }
                }
            }
            restrictions.firstAgeRating = firstAgeRating;
        }
        return restrictions.firstAgeRating;
    }

    /**
     * Fetch rating age value
     * @param item content asset
     * @return rating age
     */
    public static int getRatingAge(ContentItem item) {
        // Same level calculation as isRatingAllowed, but independent of whether parental control
        // is active, and a numeric rating is kept as the raw number instead of being mapped to an
        // index. item.ratings must not be null. Example: under the new scheme a rating "14" that
        // is no package id returns 14.
        long endTime = PlaybackHelper.getEndTimeOrDefault(item, -1);
        long startTime = PlaybackHelper.getStartTimeOrDefault(item, -1);
        String rating = item.ratings.get(RatingType.PARENTAL_RATING);
        boolean checkAge = needsAgeCheck(item, startTime);
        boolean ageRestricted = isAgeRestricted(item, startTime);

        boolean newParentalActivated = SettingsUtils.isNewParentalActivated(
                AppConfig.getProperties());
        ParentalValue ratingToCheck = SettingsUtils.findPackageById(rating, newParentalActivated, true);
        int prg = ratingToCheck != null ? ratingToCheck.getIndexValue() : 0;

        if (newParentalActivated && prg == 0) {
            int ret = NumberParser.parseIntOrDefault(rating, -1);
            if (ret != -1) {
                prg = ret;
            }
        }

        // Watershed is used only for programs and only when neither a package nor a number was
        // found.
        if ((checkAge || ageRestricted) && newParentalActivated && prg == 0) {
            ChannelPair watershedValue = getWatershedValue();
            if (watershedValue != null &&
                    watershedValue.isComplete() &&
                    isWatershedTimeMatch(watershedValue, endTime, startTime)) {
                prg = watershedValue.parentalValue.getIndexValue();
            }
        }

        // adjust to default value.
        if (newParentalActivated && prg == 0) {
            List<ParentalValue> ratingList = getRatingList();
            ParentalValue defaultRating = getDefaultRatingLevel();
            if (defaultRating != null) {
                prg = defaultRating.getIndexValue();
            } else if (ratingList != null && !ratingList.isEmpty()) {
                prg = ratingList.get(0).getIndexValue();
            }
        }

        return prg;
    }

    /**
     * @return all rated values
     */
    public static List<ParentalValue> getRatingList() {
        // Null until loadRestrictions has run.
        return getInstance().restrictions.parentalValues;
    }

    public static long getParentalUnlockTimestamp(long now) {
        // With event-based PIN protection there is no global unlock: -1.
        if (!ClientCredentials.getInstance().isEventBasedPinProtection()) {
            // Same caching as getAdultUnlockTimestamp, for the parental unlock time: -1 is cached
            // when nothing is stored or it does not parse, and then now is returned.
            AccessRestrictions restrictions = getInstance().restrictions;
            long lockingTimestamp = now;
            synchronized (restrictions) {
                if (restrictions.parentalUnlockTimestamp == null) {
                    HashMap<String, String> result = (HashMap<String, String>) ApiClient.getDataStore()
                            .selectSettings("key_settings_parental_unlocking_timestamp");
                    if (!result.isEmpty()) {
                        restrictions.parentalUnlockTimestamp = SettingsUtils.parseLongOrDefault(
                                result.get("key_settings_parental_unlocking_timestamp"), -1L);
                    } else {
                        restrictions.parentalUnlockTimestamp = -1L;
                    }
                }
                if (restrictions.parentalUnlockTimestamp != -1L) {
                    lockingTimestamp = restrictions.parentalUnlockTimestamp;
                }
            }
            return lockingTimestamp;
        }
        return -1L;
    }

    /**
     * @return age of the active profile, computed when not known yet
     */
    public static int getAge() {
        // The age is computed on first use from the active profile; computeAge always stores a
        // number, -1 when there is no profile, so the unboxing below does not meet null.
        if (getInstance().restrictions.age == null) {
            getInstance().computeAge();
        }
        return getInstance().restrictions.age;
    }

    public static long getAdultUnlockWindow() {
        return getInstance().restrictions.getAdultUnlockWindow(false);
    }

    public static long getParentalUnlockWindow() {
        // -1 under event-based PIN protection, matching getParentalUnlockTimestamp.
        if (!ClientCredentials.getInstance().isEventBasedPinProtection()) {
            return getInstance().restrictions.getParentalUnlockWindow(false);
        }
        return -1L;
    }

    public static String getCustomerType() {
        // An empty or missing stored type becomes "default", so customer-type lookups elsewhere
        // then match the "default" configuration entries; the result is never null or empty.
        String customerType = SettingsUtils.getStringPref("key_user_data_user_customer_type");
        return TextUtils.isEmpty(customerType) ? "default" : customerType;
    }

    public static ChannelPair getWatershedValue() {
        AccessRestrictions restrictions = getInstance().restrictions;
        // Read once from the WatershedValue property and cached; only a ChannelPair is accepted,
        // and anything else leaves null, which is read again on the next call.
        // AppConfig.getProperties must not return null here.
        if (restrictions.watershedValue == null) {
            Object value = AppConfig.getProperties().get("WatershedValue");
            ChannelPair watershedValue;
            if (value != null && value instanceof ChannelPair) {
                try {
                    watershedValue = (ChannelPair) value;
                } catch (Exception ignored) {
                    watershedValue = null;
                }
            } else {
                watershedValue = null;
            }
            restrictions.watershedValue = watershedValue;
        }
        return restrictions.watershedValue;
    }

    /**
     * Refresh settings in the access control manager for filtering the response data.
     */
    @SuppressWarnings("unchecked")
    public void refreshSettings() {
        // Recomputes configuration-derived state in order: device profiles and client-disabled
        // features first, then the set-top box table, which may only switch off the brand-id
        // recommendations flag loadDeviceProfiles just set; then geoblock preferences, purchase,
        // API and gateway flags, file formats and the watch-content preference. The flags are
        // persisted at the end, or at the mobile-data early return.
        List<Map<String, Object>> contentPortabilityAuthorization = null;
        List<String> allowedCountries = null;
        List<String> defaultCountries = null;

        loadDeviceProfiles();
        loadStbDisabledFeatures();

        // Check country restrictions
        contentPortabilityAuthorization = (List<Map<String, Object>>) AppConfig.getProperties()
                .get("ContentPortabilityAuthorization");
        // Keeps the first entry for the customer type and the first "default" entry. A customer
        // type list wins over the default list, and an empty list sets the all-geoblocked
        // preference. With neither, the geoblock feature preference is switched off and the
        // all-geoblocked preference keeps its old value.
        if (contentPortabilityAuthorization != null) {
            final String customerType = getCustomerType();
            for (Map<String, Object> portabilityDefinitions : contentPortabilityAuthorization) {
                Set<Map.Entry<String, Object>> entries = portabilityDefinitions.entrySet();
                for (Map.Entry<String, Object> entry : entries) {
                    if (entry.getKey() != null) {
                        String type = entry.getKey().toString();
                        if (allowedCountries == null &&
                                type.equalsIgnoreCase(customerType)) {
                            allowedCountries = ContentUtils.toStringList(entry.getValue());
                        }
                        if (defaultCountries == null &&
                                type.equalsIgnoreCase("default")) {
                            defaultCountries = ContentUtils.toStringList(entry.getValue());
                        }
                    }
                }
            }
        }
        if (allowedCountries != null) {
            SettingsUtils.saveBooleanPref("key_settings_geoblock_feature_enable", true);
            SettingsUtils.saveBooleanPref("key_settings_all_geoblocked", allowedCountries.isEmpty());
        } else if (defaultCountries != null) {
            SettingsUtils.saveBooleanPref("key_settings_geoblock_feature_enable", true);
            SettingsUtils.saveBooleanPref("key_settings_all_geoblocked", defaultCountries.isEmpty());
        } else {
            SettingsUtils.saveBooleanPref("key_settings_geoblock_feature_enable", false);
        }
        // When geolocation is enabled its shared instance is marked active and set refreshing
        // after the geoblock preferences are written.
        if (GeolocationManager.enabled) {
            GeolocationManager geolocationManager = GeolocationManager.instance;
            geolocationManager.active = true;
            geolocationManager.setRefreshing(true);
        }
        // Purchase is on only when the VODStoreEnabled and p.e properties are both true and, if
        // VAT groups are configured, getVatRate finds a rate, -1.0 meaning none.
        Properties storeProperties = AppConfig.getProperties();
        // check group vat for the selected country here
        featureFlags.put(Feature.PURCHASE.toString(),
                SettingsUtils.getBooleanOrFalse(storeProperties.getProperty("VODStoreEnabled", null)) &&
                        Boolean.parseBoolean(AppConfig.getProperties().getProperty("p.e", null)) &&
                        (!FeatureToggles.hasVatGroups(storeProperties) ||
                                AppUtils2.getVatRate(-1.0) != -1.0));

        // The API and gateway flags are recomputed from the same properties on every refresh.
        updateApiFlags(AppConfig.getProperties());
        updateGatewayFlag(AppConfig.getProperties());
        Properties properties = AppConfig.getProperties();
        List<String> offlineMediaFormats = ContentUtils.toStringList(
                properties.get("SSP-DRM File Types"));
        List<Map<String, Object>> filesFormatsList = null;
        if (properties.containsKey("FilesFormat") &&
            properties.get("FilesFormat") != null) {
            try {
                filesFormatsList =
                        (List<Map<String, Object>>)properties.get("FilesFormat");
            } catch (Exception ignored) {}
        }
        final boolean isDorsafenSskEnabled = FeatureToggles.isDorsafenSspEnabled();
        // Each map is handled for only the first of Main, Trailer, Main HD, Main UHD and NPVR that
        // holds a String, in that order. The filtered list is put into the Properties object from
        // AppConfig.getProperties under that name; a null or empty result leaves the property as
        // it was.
        if (filesFormatsList != null) {
            for (Map formatsMap : filesFormatsList) {
                if (formatsMap.get("Main") instanceof String) {
                    List<String> formats = filterFormats(isDorsafenSskEnabled, offlineMediaFormats,
                                        (String) formatsMap.get("Main"));
                    if (formats != null && !formats.isEmpty()) {
                        properties.put("Main", formats);
                    }
                } else if (formatsMap.get("Trailer") instanceof String) {
                    List<String> formats = filterFormats(isDorsafenSskEnabled, offlineMediaFormats,
                            (String) formatsMap.get("Trailer"));
                    if (formats != null && !formats.isEmpty()) {
                        properties.put("Trailer", formats);
                    }
                } else if (formatsMap.get("Main HD") instanceof String) {
                    List<String> formats = filterFormats(isDorsafenSskEnabled, offlineMediaFormats,
                            (String) formatsMap.get("Main HD"));
                    if (formats != null && !formats.isEmpty()) {
                        properties.put("Main HD", formats);
                    }
                } else if (formatsMap.get("Main UHD") instanceof String) {
                    List<String> formats = filterFormats(isDorsafenSskEnabled, offlineMediaFormats,
                            (String) formatsMap.get("Main UHD"));
                    if (formats != null && !formats.isEmpty()) {
                        properties.put("Main UHD", formats);
                    }
                } else if (formatsMap.get("NPVR") instanceof String) {
                    List<String> formats = filterFormats(isDorsafenSskEnabled, offlineMediaFormats,
                            (String) formatsMap.get("NPVR"));
                    if (formats != null && !formats.isEmpty()) {
                        properties.put("NPVR", formats);
                    }
                }
            }
        }

        // Set up whether users can watch content or not
        SettingsUtils.saveBooleanPref("key_user_can_watch_content", true);
        // Watching is allowed by default. getCustomerType never returns an empty value, so the
        // block below runs on every call.
        final String customerType = getCustomerType();
        if (customerType != null && !TextUtils.isEmpty(customerType)) {
            if (isFeatureEnabled(Feature.HORIZON_NO_MOBILE_DATA)) {
                // On mobile data with the no-mobile-data flag on, watching is blocked and the
                // method returns after saving the flags, skipping the off-net check.
                if (ConnectivityMonitor.NetworkType2.MOBILE ==
                        ConnectivityMonitor.getNetworkType()) {
                    // horizon feature flag set to off on mobile data
                    SettingsUtils.saveBooleanPref("key_user_can_watch_content", false);
                    AppSettings.saveAccessRestrictions(featureFlags);
                    return;
                } else {
                    SettingsUtils.saveBooleanPref("key_user_can_watch_content", true);
                }
            }

            // With the off-net validation flag on and a dummy asset id stored, content for that id
            // is loaded asynchronously on the computation scheduler, ConsentFlagConsumer receives
            // the result, and addDisposable keeps the subscription. The event handler must be a
            // ContentAudienceRepository or the cast throws.
            if (isFeatureEnabled(Feature.HORIZON_NO_OFFNET_VALIDATION)) {
                HashMap<String,String> result = (HashMap<String,String>) ApiClient.
                        getDataStore().selectSettings("key_config_on_off_net_dummy_asset");
                String dummyEpgId = result.get("key_config_on_off_net_dummy_asset");
                if (dummyEpgId != null && !dummyEpgId.isEmpty()) {
                    // load if assets is on or off net
                    EventHandler eventHandler = HandlerRegistry.getEventHandler();
                    io.reactivex.Single<FlagResponse> onOffNetFlag =
                            ((ContentAudienceRepository) eventHandler).loadPhoenixContent(MenuRequestManager.ContentKind.VOD,
                                    dummyEpgId, ProgramUtils.ActionOrigin.WATCH_BUTTON);
                    io.reactivex.Scheduler scheduler = io.reactivex.schedulers.Schedulers.computation();
                    addDisposable(
                            onOffNetFlag.subscribeOn(scheduler).observeOn(scheduler)
                                    .subscribe(new ConsentFlagConsumer(this,
                                                    dummyEpgId)));
                }
            }
        }
        AppSettings.saveAccessRestrictions(featureFlags);
    }

    @SuppressWarnings("unchecked")
    public void initFeatureFlags() {
        // Restores the flag map from preferences; a non-empty restored map replaces featureFlags
        // as it is, with no defaults filled in for keys it lacks. Otherwise the defaults below
        // apply, and loadDeviceProfiles later overwrites many of them from configuration.
        ConcurrentMap restoredFlags = new ConcurrentHashMap<>();
        String json = SettingsUtils.getStringPref("key_access_manager_restrictions");
        if (json != null) {
            try {
                restoredFlags = (ConcurrentHashMap) JsonUtils.fromJsonWithType(json, new BooleanMapTypeToken().getType());
            } catch (Exception ignored) {}
        }
        if (!restoredFlags.isEmpty()) {
            featureFlags = restoredFlags;
            return;
        }

        for (Feature feature : Feature.values()) {
            // Every feature first gets false, so each constant has a key before the listed ones
            // are switched on.
            featureFlags.put(feature.toString(), Boolean.FALSE);
        }
        // init default values to be set to true
        featureFlags.put(Feature.MYTV.toString(), Boolean.TRUE);
        featureFlags.put(Feature.ONDEMAND.toString(), Boolean.TRUE);
        featureFlags.put(Feature.MEDIA_LIBRARY.toString(), Boolean.FALSE);
        featureFlags.put(Feature.TVGUIDE.toString(), Boolean.TRUE);
        featureFlags.put(Feature.PLAY_LIVETV.toString(), Boolean.TRUE);
        featureFlags.put(Feature.PLAY_VOD.toString(), Boolean.TRUE);
        featureFlags.put(Feature.COMPANION.toString(),
                VodafoneTVLibApp.isModuleEnabled(ServiceType.COMPANION));
        featureFlags.put(Feature.RECOMMENDATIONS.toString(), Boolean.TRUE);
        featureFlags.put(Feature.DOWNLOAD.toString(), Boolean.TRUE);
        featureFlags.put(Feature.EPG_FILTERS.toString(), Boolean.TRUE);
        featureFlags.put(Feature.SEAMLESS_PAIRING.toString(), Boolean.TRUE);
        featureFlags.put(Feature.SIGN_UP.toString(), Boolean.TRUE);
        featureFlags.put(Feature.ON_NET_OFF_NET.toString(), Boolean.TRUE);
        featureFlags.put(Feature.VISUAL_SCRUBBER_URL_CACHE.toString(), Boolean.TRUE);
        featureFlags.put(Feature.PROMOTIONS_TVGUIDE.toString(), Boolean.TRUE);
        featureFlags.put(Feature.PURCHASE_BADGE.toString(), Boolean.TRUE);
        featureFlags.put(Feature.VOD_DISCOUNTS.toString(), Boolean.TRUE);
        featureFlags.put(Feature.KIDS_CHANNEL_LIMIT.toString(), Boolean.TRUE);
        featureFlags.put(Feature.AD_BEACONS.toString(), Boolean.TRUE);
        featureFlags.put(Feature.AD_TECH_DATA.toString(), Boolean.TRUE);
        featureFlags.put(Feature.CONTINUOUS_REWIND.toString(), Boolean.TRUE);
        featureFlags.put(Feature.SEAMLESS_BUFF.toString(), Boolean.TRUE);
        featureFlags.put(Feature.CHANNEL_REORDER_AND_VISIBILITY.toString(), Boolean.TRUE);
        featureFlags.put(Feature.USER_CHANNEL_VISIBILITY.toString(), Boolean.TRUE);
        featureFlags.put(Feature.USER_CHANNEL_ORDER.toString(), Boolean.TRUE);
        featureFlags.put(Feature.CHANNEL_MULTI_SELECTION.toString(), Boolean.TRUE);
        featureFlags.put(Feature.ANONYMIZE_BEHAVIORAL_DATA.toString(), Boolean.FALSE);
        featureFlags.put(Feature.REMOTE_CONTROL_ENABLED.toString(), Boolean.FALSE);
        featureFlags.put(Feature.REMOTE_CONTROL_LONG_PRESS_CHANNEL_ENABLED.toString(), Boolean.TRUE);
        featureFlags.put(Feature.REMOTE_CONTROL_LONG_PRESS_NAVIGATION_ENABLED.toString(), Boolean.TRUE);
        featureFlags.put(Feature.REMOTE_CONTROL_LONG_PRESS_VOLUME_ENABLED.toString(), Boolean.TRUE);
        featureFlags.put(Feature.PIN_UPDATE.toString(), Boolean.TRUE);
        featureFlags.put(Feature.AD_IFA.toString(), Boolean.TRUE);
        featureFlags.put(Feature.AD_OVERLAYS.toString(), Boolean.FALSE);
        featureFlags.put(Feature.HORIZON_NO_MOBILE_DATA.toString(), Boolean.FALSE);
        featureFlags.put(Feature.HORIZON_NO_OFFNET_VALIDATION.toString(), Boolean.FALSE);
        featureFlags.put(Feature.PICTURE_IN_PICTURE_ENABLED.toString(), Boolean.TRUE);
        featureFlags.put(Feature.EXTERNAL_SCREENS_ENABLED.toString(), Boolean.TRUE);
        featureFlags.put(Feature.SSMCC.toString(), Boolean.TRUE);
        PlayerFactory.PlayerType type = PlayerFactory.getPlayerType(VodafoneTVLibApp.getContext());
        // Offline is on by default only for the DORSAFEN player type. loadDeviceProfiles later
        // recomputes it together with DOWNLOAD.
        featureFlags.put(Feature.OFFLINE.toString(),
                type == PlayerFactory.PlayerType.DORSAFEN);
    }

    /**
     * check if the feature provided is on.
     */
    public final boolean isFeatureFlagOn(@NonNull Feature feature) {
        // Reads the shared instance's map, not this object's, so a call on any instance reports
        // the shared flags; a null map reads as false.
        AccessControlManager manager = getInstance();
        return manager.featureFlags != null ? manager.featureFlags.get(feature.toString()) : false;
    }

    /**
     * Returns false in this class, which leaves isRatingAllowed to decide by levels alone.
     */
    public boolean isLocked(int ratingValue, int userPackageIndex) {
        return false;
    }

    public boolean isMenuItemRatingBlocked(MenuCategory menuItem, List<OptionType> ratingFilters) {
        // The category's parental rating becomes show or hide through ratingFromMap; it is blocked
        // when that verdict is among the filters, and not when either is null.
        Map<RatingType, String> rating = new HashMap<RatingType, String>();
        rating.put(RatingType.PARENTAL_RATING, menuItem.menuItem.parentalRating);
        OptionType itemRating = ratingFromMap(rating);
        return itemRating != null && ratingFilters != null ? ratingFilters.contains(itemRating) : false;
    }

    public void fillChannelRating(SparseArray<OptionType> channelRatings, List<Channel> channelList, int kalturaId) {
        // Uses the ratings of the first channel in list order, or stores the default verdict,
        // which may be null, when no channel is found; either way the given id gets an entry.
        if (!channelList.isEmpty()) {
            channelRatings.put(kalturaId, resolveRatingAccess(channelList.get(0).ratings, null, true));
        } else {
            channelRatings.put(kalturaId, getHideOrDefaultRating());
        }
    }

    @SuppressWarnings("unchecked")
    public void loadDeviceProfiles() {
        String customerType = getCustomerType();
        // clean old device profiles
        if (deviceProfiles != null) {
            // The old map is cleared in place; if the file-to-profile table is missing below,
            // deviceProfiles stays as this cleared map.
            deviceProfiles.clear();
        }
        Properties properties = AppConfig.getProperties();
        List<Map<String, Object>> deviceProfileDefinitions = null;
        List<Map<String, Object>> customerTypeProfileDefinitions = null;
        Map<String, List<String>> customerTypeAllowedDeviceProfiles = null;

        if (properties.containsKey("OTTFileToDeviceProfiles") &&
                properties.get("OTTFileToDeviceProfiles") != null) {
            deviceProfileDefinitions =
                    (List<Map<String, Object>>)AppConfig.getProperties().get("OTTFileToDeviceProfiles");
            if (properties.containsKey("CustomerTypeAllowedDeviceProfiles") &&
                    properties.get("CustomerTypeAllowedDeviceProfiles") != null) {
                customerTypeProfileDefinitions =
                        (List<Map<String, Object>>)AppConfig.getProperties().get("CustomerTypeAllowedDeviceProfiles");
            }

            customerTypeAllowedDeviceProfiles = new HashMap<>();
            if (customerTypeProfileDefinitions != null) {
                // Allowed profiles are collected for the customer type key and the "default" key,
                // keeping only the first entry of each key.
                for (Map<String, Object> portabilityDefinitions : customerTypeProfileDefinitions) {
                    Set<Map.Entry<String, Object>> entries = portabilityDefinitions.entrySet();
                    for (Map.Entry<String, Object> entry : entries) {
                        if (entry.getKey() != null) {
                            String type = entry.getKey().toString();
                            if (!TextUtils.isEmpty(type)) {
                                if (type.equalsIgnoreCase(customerType) || type.equalsIgnoreCase("default")) {
                                    if (!customerTypeAllowedDeviceProfiles.containsKey(type)) {
                                        customerTypeAllowedDeviceProfiles.put(type, new ArrayList<String>());
                                        List<String> definitions = ContentUtils.toStringList(entry.getValue());
                                        if (!definitions.isEmpty()) {
                                            List<String> profileList =
                                                    customerTypeAllowedDeviceProfiles.get(type);
                                            if (profileList != null) {
                                                profileList.addAll(definitions);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // get allowed device profiles for the customer type
            List<String> listAllowedDeviceProfiles = null;
            // The customer type list wins over the default list; with neither,
            // listAllowedDeviceProfiles stays null and every profile is allowed.
            if (customerTypeAllowedDeviceProfiles.containsKey(customerType)) {
                listAllowedDeviceProfiles = customerTypeAllowedDeviceProfiles.get(customerType);
            } else if (customerTypeAllowedDeviceProfiles.containsKey("default")) {
                listAllowedDeviceProfiles = customerTypeAllowedDeviceProfiles.get("default");
            }

            if (deviceProfileDefinitions != null) {
                deviceProfiles = new HashMap<>();
                // set device profile for the customer type
                for (Map<String, Object> portabilityDefinitions : deviceProfileDefinitions) {
                    Set<Map.Entry<String, Object>> entries = portabilityDefinitions.entrySet();
                    for (Map.Entry<String, Object> entry : entries) {
                        if (entry.getKey() != null && entry.getValue() != null) {
                            String type = entry.getKey().toString();
                            List<String> definitions = ContentUtils.toStringList((entry.getValue()));
                            for (String deviceProfile : definitions) {
                                // A format's profile list keeps first-seen order without
                                // duplicates, and a format whose profiles are all disallowed gets
                                // no entry.
                                if (listAllowedDeviceProfiles == null ||
                                        listAllowedDeviceProfiles.contains(deviceProfile)) {
                                    if (!deviceProfiles.containsKey(type)) {
                                        deviceProfiles.put(type, new ArrayList<String>());
                                    }
                                    List<String> profileList = deviceProfiles.get(type);
                                    if (profileList != null && !profileList.contains(deviceProfile)) {
                                        profileList.add(deviceProfile);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        //process client disabled features
        Map<String, List<String>> customerTypeClientDisabledFeatures = new HashMap<>();
        Properties clientProperties = AppConfig.getProperties();
        List<Map<String, Object>> featureDefinitions = null;
        // Client-disabled features: recognized names from the first entry of each matching key are
        // copied, and any other name falls through the switch and is dropped.
        if (clientProperties.containsKey("ClientDisabledFeatureTable") &&
                clientProperties.get("ClientDisabledFeatureTable") != null) {
            featureDefinitions =
                    (List<Map<String, Object>>)clientProperties.get("ClientDisabledFeatureTable");
        }
        if (featureDefinitions != null && !featureDefinitions.isEmpty()) {
            for (Map<String, Object> portabilityDefinitions : featureDefinitions) {
                Set<Map.Entry<String, Object>> entries = portabilityDefinitions.entrySet();
                // iterate customer type/disabled features sets
                for (Map.Entry<String, Object> entry : entries) {
                    if (entry.getKey() != null) {
                        // get the customer type from set
                        String type = entry.getKey().toString();
                        if (!TextUtils.isEmpty(type)) {
                            if (type.equalsIgnoreCase(customerType) || type.equalsIgnoreCase("default")) {
                                // this is is active customer type and we do not have already filled in configurations
                                if (!customerTypeClientDisabledFeatures.containsKey(type)) {
                                    // the list of features is empty create new one
                                    customerTypeClientDisabledFeatures.put(type, new ArrayList<>());
                                    List<String> definitions = ContentUtils.toStringList((entry.getValue()));
                                    // iterate the disabled features list
                                    for (String featureName : definitions) {
                                        List<String> featureList =
                                                customerTypeClientDisabledFeatures.get(type);
                                        switch (featureName) {
                                            case "noOffNet":
                                                if (featureList != null) {
                                                    featureList.add("noOffNet");
                                                }
                                                break;
                                            case "noSignup":
                                                if (featureList != null) {
                                                    featureList.add("noSignup");
                                                }
                                                break;
                                            case "noUserLogin":
                                                if (featureList != null) {
                                                    featureList.add("noUserLogin");
                                                }
                                                break;
                                            case "noSeamlessPairing":
                                                if (featureList != null) {
                                                    featureList.add("noSeamlessPairing");
                                                }
                                                break;
                                            case "noEPGFilters":
                                                if (featureList != null) {
                                                    featureList.add("noEPGFilters");
                                                }
                                                break;
                                            case "noRemoteControl":
                                                if (featureList != null) {
                                                    featureList.add("noRemoteControl");
                                                }
                                                break;
                                            case "noRecommByBrandId":
                                                if (featureList != null) {
                                                    featureList.add("noRecommByBrandId");
                                                }
                                                break;
                                            case "noRecomm":
                                                if (featureList != null) {
                                                    featureList.add("noRecomm");
                                                }
                                                break;
                                            case "noPIP":
                                                if (featureList != null) {
                                                    featureList.add("noPIP");
                                                }
                                                break;
                                            case "noIFA":
                                                if (featureList != null) {
                                                    featureList.add("noIFA");
                                                }
                                                break;
                                            case "noMiracast":
                                                if (featureList != null) {
                                                    featureList.add("noMiracast");
                                                }
                                                break;
                                            case "noVisualScrubberURLCache":
                                                if (featureList != null) {
                                                    featureList.add("noVisualScrubberURLCache");
                                                }
                                                break;
                                            case "noPromotion":
                                                if (featureList != null) {
                                                    featureList.add("noPromotion");
                                                }
                                                break;
                                            case "noPurchaseBadge":
                                                if (featureList != null) {
                                                    featureList.add("noPurchaseBadge");
                                                }
                                                break;
                                            case "noVodDiscounts":
                                                if (featureList != null) {
                                                    featureList.add("noVodDiscounts");
                                                }
                                                break;
                                            case "noKidsSeasonLCLimit":
                                                if (featureList != null) {
                                                    featureList.add("noKidsSeasonLCLimit");
                                                }
                                                break;
                                            case "noRestrictedAdBeacons":
                                                if (featureList != null) {
                                                    featureList.add("noRestrictedAdBeacons");
                                                }
                                                break;
                                            case "noAdTechData":
                                                if (featureList != null) {
                                                    featureList.add("noAdTechData");
                                                }
                                                break;
                                            case "noSeamlessBuf":
                                                if (featureList != null) {
                                                    featureList.add("noSeamlessBuf");
                                                }
                                                break;
                                            case "AnonymizeBehavioralData":
                                                if (featureList != null) {
                                                    featureList.add("AnonymizeBehavioralData");
                                                }
                                                break;
                                            case "noContinuousRewind":
                                                if (featureList != null) {
                                                    featureList.add("noContinuousRewind");
                                                }
                                                break;
                                            case "noImprovedTLM":
                                                if (featureList != null) {
                                                    featureList.add("noImprovedTLM");
                                                }
                                                break;
                                            case "noChannelSortingScreen":
                                                if (featureList != null) {
                                                    featureList.add("noChannelSortingScreen");
                                                }
                                                break;
                                            case "noChannelVisibilityScreen":
                                                if (featureList != null) {
                                                    featureList.add("noChannelVisibilityScreen");
                                                }
                                                break;
                                            case "noChannelSortingMultiSelection":
                                                if (featureList != null) {
                                                    featureList.add("noChannelSortingMultiSelection");
                                                }
                                                break;
                                            case "noVOD":
                                                if (featureList != null) {
                                                    featureList.add("noVOD");
                                                }
                                                break;
                                            case "noPVR":
                                                if (featureList != null) {
                                                    featureList.add("noPVR");
                                                }
                                                break;
                                            case "noScreenBasedVODRails":
                                                if (featureList != null) {
                                                    featureList.add("noScreenBasedVODRails");
                                                }
                                                break;
                                            case "noOffnetValidation":
                                                if (featureList != null) {
                                                    featureList.add("noOffnetValidation");
                                                }
                                                break;
                                            case "noMobileData":
                                                if (featureList != null) {
                                                    featureList.add("noMobileData");
                                                }
                                                break;
                                            case "noDAIOverlays":
                                                if (featureList != null) {
                                                    featureList.add("noDAIOverlays");
                                                }
                                                break;
                                            case "noRatingPopUp":
                                                if (featureList != null) {
                                                    featureList.add("noRatingPopUp");
                                                }
                                                break;
                                            case "noSSMCC":
                                                if (featureList != null) {
                                                    featureList.add("noSSMCC");
                                                }
                                                break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }


        // Get overridden values of customer type feature profile
        List<String> featureDefinitionList = featureOverrides(customerTypeClientDisabledFeatures, customerType);

        // check visual scrubber URL caching
        boolean visualScrubberUrlCacheFlag = !featureDefinitionList.contains("noVisualScrubberURLCache");
        // put visual scrubber URL cache in feature flags
        featureFlags.put(Feature.VISUAL_SCRUBBER_URL_CACHE.toString(), visualScrubberUrlCacheFlag);

        // Recommendations need the k.s.r.d.v property, which counts as true when missing, and no
        // noRecomm entry.
        boolean showDataVersion = Boolean.parseBoolean(AppConfig.getProperties().getProperty("k.s.r.d.v", Boolean.TRUE.toString()));
        boolean recommFlag = !featureDefinitionList.contains("noRecomm");

        featureFlags.put(Feature.RECOMMENDATIONS.toString(), showDataVersion && recommFlag);
        // onDemandEnabled is only switched off here; a customer type without noVOD keeps whatever
        // value it already had.
        if (featureDefinitionList.contains("noVOD")) {
            // VOD is disabled for the customer type
            onDemandEnabled = false;
        }
        featureFlags.put(Feature.ONDEMAND.toString(), onDemandEnabled);
        // Media library needs on-demand and the m.l property, but a value left in
        // mediaLibraryOverride by updateMediaLibrary takes precedence, even when on-demand is off.
        boolean mediaLibraryEnabled = onDemandEnabled && isMediaLibraryConfigured();
        mediaLibraryEnabled = mediaLibraryOverride != null ? mediaLibraryOverride : mediaLibraryEnabled;
        featureFlags.put(Feature.MEDIA_LIBRARY.toString(), mediaLibraryEnabled);
        featureFlags.put(Feature.IMPROVED_TLM.toString(),
                !featureDefinitionList.contains("noImprovedTLM"));
        featureFlags.put(Feature.RECORDINGS.toString(),
                !featureDefinitionList.contains("noPVR"));

        // Download and offline share one value: a DORSAFEN or DORSAFEN_V5 player together with the
        // download-to-play preference.
        PlayerFactory.PlayerType type = PlayerFactory.getPlayerType(VodafoneTVLibApp.getContext());
        // download to play feature is enabled base do the player type (Dorsafen cert) and enable Download flag
        boolean downloadFeaturePurchaseEnabled = (type == PlayerFactory.PlayerType.DORSAFEN ||
                type == PlayerFactory.PlayerType.DORSAFEN_V5) &&
                SettingsUtils.getBooleanPref("key_settings_download_to_play_enabled", false);
        featureFlags.put(Feature.DOWNLOAD.toString(), downloadFeaturePurchaseEnabled);
        featureFlags.put(Feature.OFFLINE.toString(), downloadFeaturePurchaseEnabled);
        featureFlags.put(Feature.EPG_FILTERS.toString(),
                !featureDefinitionList.contains("noEPGFilters"));
        featureFlags.put(Feature.SEAMLESS_PAIRING.toString(),
                !featureDefinitionList.contains("noSeamlessPairing"));
        featureFlags.put(Feature.SIGN_UP.toString(),
                !featureDefinitionList.contains("noSignup"));
        featureFlags.put(Feature.SIGN_IN_WITH_USER_AND_PASS.toString(),
                !featureDefinitionList.contains("noUserLogin"));
        featureFlags.put(Feature.ON_NET_OFF_NET.toString(),
                !featureDefinitionList.contains("noOffNet"));
        featureFlags.put(Feature.PROMOTIONS_TVGUIDE.toString(),
                !featureDefinitionList.contains("noPromotion"));
        featureFlags.put(Feature.PURCHASE_BADGE.toString(),
                !featureDefinitionList.contains("noPurchaseBadge"));
        featureFlags.put(Feature.VOD_DISCOUNTS.toString(),
                !featureDefinitionList.contains("noVodDiscounts"));
        featureFlags.put(Feature.KIDS_CHANNEL_LIMIT.toString(),
                !featureDefinitionList.contains("noKidsSeasonLCLimit"));
        featureFlags.put(Feature.AD_BEACONS.toString(),
                !featureDefinitionList.contains("noRestrictedAdBeacons"));
        featureFlags.put(Feature.AD_TECH_DATA.toString(),
                !featureDefinitionList.contains("noAdTechData"));
        featureFlags.put(Feature.CONTINUOUS_REWIND.toString(),
                !featureDefinitionList.contains("noContinuousRewind"));
        featureFlags.put(Feature.SEAMLESS_BUFF.toString(),
                !featureDefinitionList.contains("noSeamlessBuf"));
        // Unlike the flags around it, anonymization here and the ad overlay, no-mobile-data and
        // off-net validation flags below are on when their name is listed.
        featureFlags.put(Feature.ANONYMIZE_BEHAVIORAL_DATA.toString(),
                featureDefinitionList.contains("AnonymizeBehavioralData"));
        featureFlags.put(Feature.SCREEN_BASED_VOD_RAILS.toString(),
                !featureDefinitionList.contains("noScreenBasedVODRails"));
        // enable rating rating pop up when the property "RatingPopUp" is available
        boolean ratingPopUpEnabled = !featureDefinitionList.contains("noRatingPopUp") &&
                AppConfig.getProperties().get("RatingPopUp") != null;
        featureFlags.put(Feature.RATING_POP_UP.toString(), ratingPopUpEnabled);
        // remote control needs the Companion module
        featureFlags.put(Feature.REMOTE_CONTROL_ENABLED.toString(),
                VodafoneTVLibApp.isModuleEnabled(ServiceType.COMPANION) &&
                        !featureDefinitionList.contains("noRemoteControl"));
        featureFlags.put(Feature.USER_CHANNEL_ORDER.toString(),
                !featureDefinitionList.contains("noChannelSortingScreen"));
        featureFlags.put(Feature.USER_CHANNEL_VISIBILITY.toString(),
                !featureDefinitionList.contains("noChannelVisibilityScreen"));
        featureFlags.put(Feature.CHANNEL_MULTI_SELECTION.toString(),
                !featureDefinitionList.contains("noChannelSortingMultiSelection"));
        featureFlags.put(Feature.AD_IFA.toString(),
                !featureDefinitionList.contains("noIFA"));
        featureFlags.put(Feature.AD_OVERLAYS.toString(),
                featureDefinitionList.contains("noDAIOverlays"));
        featureFlags.put(Feature.HORIZON_NO_MOBILE_DATA.toString(),
                featureDefinitionList.contains("noMobileData"));
        featureFlags.put(Feature.HORIZON_NO_OFFNET_VALIDATION.toString(),
                featureDefinitionList.contains("noOffnetValidation"));
        featureFlags.put(Feature.PICTURE_IN_PICTURE_ENABLED.toString(),
                !featureDefinitionList.contains("noPIP"));
        featureFlags.put(Feature.EXTERNAL_SCREENS_ENABLED.toString(),
                !featureDefinitionList.contains("noMiracast"));
        featureFlags.put(Feature.SSMCC.toString(),
                !featureDefinitionList.contains("noSSMCC"));
        featureFlags.put(Feature.RECOMMENDATIONS_WITH_BRAND_ID.toString(),
                !featureDefinitionList.contains("noRecommByBrandId"));
    }

    public OptionType evaluateRating(Map<RatingType, String> ratings, ParentalValue watershedRating, boolean hideByDefault) {
        // Tests in order and returns at the first that applies: no adult threshold shows; a
        // parental advisory package hides; a known package id compares its index with the
        // threshold's index; a numeric rating compares with the threshold's rating value; then the
        // watershed rating's index; finally the default level's index. Example with threshold
        // index 5 and rating value 18: a rating "16" that is no package id shows, "18" hides.
        ParentalValue firstAgeRating = getFirstAgeRating();
        if (firstAgeRating == null) {
            return OptionType.show;
        }
        if (SettingsUtils.findParentalAdvisoryPackage(ratings) != null) {
            return OptionType.hide;
        }
        ParentalValue rate = ratings == null ? null : SettingsUtils.findPackageById(
                ratings.get(RatingType.PARENTAL_RATING),
                SettingsUtils.isNewParentalActivated(AppConfig.getProperties()),
                false);
        if (rate != null) {
            return rate.getIndexValue() >= firstAgeRating.getIndexValue() ?
                    OptionType.hide : OptionType.show;
        }
        int rating = ratings == null ? -1 :
                NumberParser.parseIntOrDefault(ratings.get(RatingType.PARENTAL_RATING), -1);
        if (rating != -1) {
            return rating >= firstAgeRating.getRatingValue() ?
                    OptionType.hide : OptionType.show;
        }
        if (watershedRating != null) {
            return watershedRating.getIndexValue() >= firstAgeRating.getIndexValue() ?
                    OptionType.hide : OptionType.show;
        }
        // With null ratings both rating tests above are skipped, which is how
        // getHideOrDefaultRating obtains the default level's verdict.
        ParentalValue defaultPackage = getDefaultRatingLevel();
        if (defaultPackage != null &&
                defaultPackage.getIndexValue() >= firstAgeRating.getIndexValue()) {
            return OptionType.hide;
        }
        return OptionType.show;
    }

    @SuppressWarnings("unchecked")
    public void loadStbDisabledFeatures() {
        // Recognizes only noRecommByBrandId in the set-top box table, with the same
        // first-entry-per-key and customer-type-over-default rules as loadDeviceProfiles. It can
        // only switch the brand-id recommendations flag off, and unboxing that flag needs a stored
        // value, which initFeatureFlags or loadDeviceProfiles provides.
        String customerType = getCustomerType();
        Map<String, List<String>> customerTypeClientDisabledFeatures = new HashMap<>();
        Properties properties = AppConfig.getProperties();
        List<Map<String, Object>> featureDefinitions =
                properties.containsKey("STBDisabledFeatureTable") &&
                    properties.get("STBDisabledFeatureTable") != null ?
                (List<Map<String, Object>>) properties.get("STBDisabledFeatureTable") :
                null;
        if (featureDefinitions != null && !featureDefinitions.isEmpty()) {
            for (Map<String, Object> portabilityDefinitions : featureDefinitions) {
                Set<Map.Entry<String, Object>> entries = portabilityDefinitions.entrySet();
                // iterate customer type/disabled features sets
                for (Map.Entry<String, Object> entry : entries) {
                    if (entry.getKey() != null) {
                        // get the customer type from set
                        String type = entry.getKey().toString();
                        if (!TextUtils.isEmpty(type) &&
                                (type.equalsIgnoreCase(customerType) ||
                                        type.equalsIgnoreCase("default"))) {
                            // this is is active customer type and we do not have already filled in configurations
                            if (!customerTypeClientDisabledFeatures.containsKey(type)) {
                                // the list of features is empty create new one
                                customerTypeClientDisabledFeatures.put(type, new ArrayList<>());
                                List<String> definitions = ContentUtils.toStringList((entry.getValue()));
                                // iterate the disabled features list
                                for (String featureName : definitions) {
                                    List<String> featureList = customerTypeClientDisabledFeatures.get(type);
                                    switch (featureName) {
                                        case "noRecommByBrandId":
                                            if (featureList != null) {
                                                featureList.add("noRecommByBrandId");
                                            }
                                            break;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        List<String> featureDefinitionList = featureOverrides(customerTypeClientDisabledFeatures, customerType);
        boolean show = !featureDefinitionList.contains("noRecommByBrandId");
        if (featureFlags.get(Feature.RECOMMENDATIONS_WITH_BRAND_ID.toString()) &&
                !show) {
            featureFlags.replace(Feature.RECOMMENDATIONS_WITH_BRAND_ID.toString(), false);
        }
    }

    public void updateAdultFilter() {
        // The adult filter is on exactly when some configured value is adult content, taken from
        // the cached first age rating; the flag is written to the shared instance's map.
        ParentalValue firstAgeRating = getFirstAgeRating();
        getInstance().featureFlags.put(Feature.ADULT_CONTENT_FILTER.toString(), firstAgeRating != null);
    }

    /**
     * Loads the restrictions from the current configuration for the given (current) profile:
     * the configured ratings, then the profile's age.
     */
    public final void loadRestrictions(UserProfile profile) {
        // profile is only checked for null; the age itself comes from the current profile id
        // through computeAge, after the ratings are loaded.
        loadRestrictions(AppConfig.getProperties());
        if (profile != null) {
            computeAge();
        }
    }

    public final void loadRestrictions(Properties properties) {
        AccessRestrictions restrictions = getInstance().restrictions;
        // Rebuilds the value list and its rating-value map under the restrictions lock; when two
        // values share a rating value, the later one wins in valuesByIndex.
        synchronized (restrictions) {
            restrictions.parentalValues = SettingsUtils.getParentalPackages(properties);
            restrictions.valuesByIndex.clear();

            for (ParentalValue parentalValue : restrictions.parentalValues) {
                restrictions.valuesByIndex.put(parentalValue.getRatingValue(), parentalValue);
            }
        }

        getInstance().restrictions.parentalAdvisoryValues =
                SettingsUtils.getParentalAdvisoryValues(properties);

        // The adult flag, default level and watershed caches are filled from the new lists only
        // where still empty, so values cached earlier are kept. Setting loaded afterwards stops
        // getRating from loading again, and the restrictions are then saved as JSON with any
        // failure ignored.
        updateAdultFilter();
        getDefaultRatingLevel();

        // load watershed
        getWatershedValue();
        getInstance().restrictions.loaded = true;

        AccessRestrictions loadedRestrictions = getInstance().restrictions;
        if (loadedRestrictions != null) {
            try {
                SettingsUtils.saveStringPref("key_access_manager_restrictions",
                        JsonUtils.toJson(loadedRestrictions));
            } catch (Exception ignored) {}
        }
    }

    public final List<String> featureOverrides(Map<String, List<String>> overrides, String customerType) {
        // Exact-key lookup of the customer type, then "default", then a new empty list, so the
        // result is never null; a found list is the map's own list.
        List<String> overridesFeatureList= null;
        if (overrides.containsKey(customerType)) {
            overridesFeatureList = overrides.get(customerType);
        } else if (overrides.containsKey("default")) {
            overridesFeatureList = overrides.get("default");
        }
        if (overridesFeatureList == null) {
            overridesFeatureList = new ArrayList<>();
        }
        return overridesFeatureList;
    }

    public final void updateApiFlags(Properties properties) {
        // update api flags
        featureFlags.put(Feature.API_PHOENIX.toString(),
                isApiVersionEnabled(properties, null));
        featureFlags.put(Feature.API_PHOENIX_ENTITLEMENTS.toString(),
                isApiVersionEnabled(properties, null));
        featureFlags.put(Feature.API_PHOENIX_WISHLIST.toString(),
                isApiVersionEnabled(properties,Feature.API_PHOENIX_WISHLIST));
        // update api flags when protocol is phoenix
        boolean noCatchUpFeatureFlag = false;
        if (properties != null) {
            String gateway = properties.getProperty("PhoenixSessionGateway");
            String providedVersion = properties.getProperty("apiVersion");
            String byFeature = properties.getProperty("PhoenixByFeature");
            if (!TextUtils.isEmpty(gateway) && !TextUtils.isEmpty(providedVersion) &&
                    !TextUtils.isEmpty(byFeature) && Feature.API_PHOENIX_NO_RECORDINGS_OFFNET != null) {
                List<String> byFeatureList = ContentUtils.toStringList(byFeature);
                if (!byFeatureList.isEmpty()) {
                    // This test holds with the declared Feature order, where the checked constant
                    // is the fifth (ordinal 4); reordering the enum would leave the
                    // no-recordings-offnet flag false. The flag is true when the by-feature
                    // property lists noRecordingsOffnet and the gateway and version properties are
                    // present.
                    if (Feature.API_PHOENIX_NO_RECORDINGS_OFFNET.ordinal() == 4) {
                        // check for noRecordings offnet flag
                        noCatchUpFeatureFlag =
                                byFeatureList.contains("noRecordingsOffnet");
                    }
                }
            }
        }
        featureFlags.put(Feature.API_PHOENIX_NO_RECORDINGS_OFFNET.toString(),
                noCatchUpFeatureFlag);
    }

    public void computeAge() {
        // Uses the stored profile age unless it is -1; then derives whole years from a yyyyMMdd
        // birthday up to the NtpClock date and stores them in the returned profile's age field. A
        // missing or unparsable birthday gives 0, and no profile id or no profile gives -1.
        // Example: a birthday one day short of its 14th anniversary gives 13.
        AccessRestrictions restrictions = this.restrictions;
        final String profileId = AppUtils2.getCurrentProfileId();
        int age = -1;
        // adjust the age rating
        if (!TextUtils.isEmpty(profileId)) {
            UserProfile activeUserProfile = ApiClient
                    .getDataStore()
                    .selectProfile(profileId, ProgramUtils.getDomainId());
            if (activeUserProfile != null) {
                if (activeUserProfile.age == -1) {
                    Map<String, String> dynamicData = activeUserProfile.dynamicData;
                    int years = 0;
                    String dob = null;
                    if (dynamicData != null) {
                        dob = dynamicData.get(ProgramUtils
                                .getPreferenceKey(ProfileRequest.ProfileField.BIRTHDAY));
                    }
                    if (!TextUtils.isEmpty(dob)) {
                        try {
                            DateTimeFormatter fmt =
                                    DateTimeFormat.forPattern("yyyyMMdd");
                            LocalDate then =
                                    fmt.withLocale(AppStrings.getInstance().getLocale())
                                            .parseLocalDate(dob);
                            LocalDate now = new LocalDate(NtpClock.getCurrentDate());
                            Years yearsPeriod = Years.yearsBetween(then, now);
                            years = yearsPeriod.getYears();
                        } catch (Exception ignored) {
                        }
                    }
                    activeUserProfile.age = years;
                }
                age = activeUserProfile.age;
            }
        }
        restrictions.age = age;
    }

    public final void updateGatewayFlag(Properties properties) {
        // The gateway flag needs the VtvApiJsonGW property and at least one of the three APIGW
        // login methods among the pairing types; properties must not be null.
        final boolean isGWTypeDefined = !TextUtils.isEmpty(properties.getProperty("VtvApiJsonGW"));
        List<LoginRequest.LoginMethod> pairingTypes = SettingsUtils.getPairingTypes();
        boolean savePinByGW = false;
        for (LoginRequest.LoginMethod loginMethod : Arrays.asList(LoginRequest.LoginMethod.APIGWpwPin,
                LoginRequest.LoginMethod.APIGWUDID,
                LoginRequest.LoginMethod.APIGWUserPin)) {
            if (pairingTypes.contains(loginMethod)) {
                savePinByGW = true;
                break;
            }
        }
        // update api flags
        featureFlags.put(Feature.VTV_API_GATEWAY.toString(), isGWTypeDefined && savePinByGW);
    }


    public void updateMediaLibrary(List<MenuItem> menuItems) {
        Boolean.TRUE.equals(featureFlags.get(Feature.MEDIA_LIBRARY.toString()));
        // Not configured: the flag becomes false. Configured with menu items: it is on only when
        // on-demand is enabled and exactly one item has the name given by the k.s.m.n.ml property
        // and that item has children, and the outcome is also kept in mediaLibraryOverride. A null
        // or empty menu turns it off without touching the override. The flags are saved in every
        // case.
        boolean mediaLibraryEnabled = isMediaLibraryConfigured();
        if (mediaLibraryEnabled) {
            if (menuItems != null && !menuItems.isEmpty()) {
                String providedError = AppConfig.getProperties().getProperty("k.s.m.n.ml");
                List<MenuItem> filtered = new ArrayList<>();
                if (!TextUtils.isEmpty(providedError)) {
                    for(MenuItem item : menuItems) {
                        if (providedError.equals(item.getName())) {
                            filtered.add(item);
                        }
                    }
                }
                mediaLibraryEnabled = onDemandEnabled && filtered.size() == 1 && filtered.get(0) != null &&
                        filtered.get(0).getChildren() != null && !(filtered.get(0).getChildren().isEmpty());
                mediaLibraryOverride = mediaLibraryEnabled;
            } else {
                mediaLibraryEnabled = false;
            }
        }
        featureFlags.put(Feature.MEDIA_LIBRARY.toString(), mediaLibraryEnabled);
        AppSettings.saveAccessRestrictions(featureFlags);
    }

    public final OptionType getHideOrDefaultRating() {
        // With no default rating level the answer is null and nothing is cached; otherwise
        // evaluateRating with no ratings gives the default level's verdict, or show while the
        // adult filter is off, and that value is kept for later calls.
        if (defaultRating == null) {
            if (getDefaultRatingLevel() == null) {
                // no default rating level
                return null;
            }
            defaultRating = resolveRatingAccess(null, null, true);
        }
        return defaultRating;
    }

    public List<OptionType> getDefaultAllowedRatings() {
        // Only shown items are allowed here; the returned list is an immutable singleton.
        return Collections.singletonList(OptionType.show);
    }

    public List<OptionType> getAllowedRatings(PaginationContext params) {
        // params is not consulted here; the answer matches getDefaultAllowedRatings.
        return Collections.singletonList(OptionType.show);
    }

    public boolean isMediaLibraryConfigured() {
        // Only the value "true", in any case, enables it; a missing m.l property counts as false.
        final String configured =
                AppConfig.getProperties().getProperty("m.l", Boolean.FALSE.toString());
        return Boolean.parseBoolean(configured);
    }

    public void subscribeToEvents() {
        // Called from the constructor: registers with EventDispatcher once, then handles each
        // configurations-loaded event on the computation scheduler through
        // SettingsResponseConsumer, with the subscription tracked by addDisposable.
        EventDispatcher.registerOnce(this);
        io.reactivex.Observable configurationsLoaded = AppEvents.configurationsLoadedSubject;
        io.reactivex.Scheduler scheduler = io.reactivex.schedulers.Schedulers.computation();
        addDisposable(
                configurationsLoaded
                        .subscribeOn(scheduler).observeOn(scheduler)
                        .subscribe(new SettingsResponseConsumer(this)));
    }

    @Override
    public String getName() {
        return "AccessControlManager";
    }

    /**
     * Constant names are the keys of featureFlags and of the persisted flag map, so renaming one
     * loses its stored value; updateApiFlags also depends on the position of the fifth constant.
     */
    public enum Feature {
        VTV_API_GATEWAY,
        API_PHOENIX,
        API_PHOENIX_ENTITLEMENTS,
        API_PHOENIX_WISHLIST,
        API_PHOENIX_NO_RECORDINGS_OFFNET,
        ONDEMAND,
        RECORDINGS,
        APPS,
        IMPROVED_TLM,
        MYTV,
        TVGUIDE,
        MEDIA_LIBRARY,
        COMPANION,
        PLAY_VOD,
        PLAY_LIVETV,
        RENTALS,
        PURCHASE,
        DOWNLOAD,
        RECOMMENDATIONS,
        OFFLINE,
        ADULT_CONTENT_FILTER,
        EPG_FILTERS,
        SEAMLESS_PAIRING,
        SIGN_UP,
        SIGN_IN_WITH_USER_AND_PASS,
        ON_NET_OFF_NET,
        VISUAL_SCRUBBER_URL_CACHE,
        PROMOTIONS_TVGUIDE,
        PURCHASE_BADGE,
        VOD_DISCOUNTS,
        KIDS_CHANNEL_LIMIT,
        ADULT_CONTENT,
        UPDATE_CHANNEL_LINEUP_IN_BACKGROUND,
        MAINTENANCE_WINDOW,
        AD_BEACONS,
        AD_TECH_DATA,
        CONTINUOUS_REWIND,
        SEAMLESS_BUFF,
        CHANNEL_REORDER_AND_VISIBILITY,
        USER_CHANNEL_VISIBILITY,
        USER_CHANNEL_ORDER,
        CHANNEL_MULTI_SELECTION,
        ANONYMIZE_BEHAVIORAL_DATA,
        SCREEN_BASED_VOD_RAILS,
        RATING_POP_UP,
        REMOTE_CONTROL_ENABLED,
        REMOTE_CONTROL_LONG_PRESS_NAVIGATION_ENABLED,
        REMOTE_CONTROL_LONG_PRESS_VOLUME_ENABLED,
        REMOTE_CONTROL_LONG_PRESS_CHANNEL_ENABLED,
        REMOTE_CONTROL_POWER_ENABLED,
        REMOTE_CONTROL_SEARCH_MOBILE_ENABLED,
        PIN_UPDATE,
        AD_IFA,
        AD_OVERLAYS,
        HORIZON_NO_MOBILE_DATA,
        HORIZON_NO_OFFNET_VALIDATION,
        PICTURE_IN_PICTURE_ENABLED,
        EXTERNAL_SCREENS_ENABLED,
        SSMCC,
        RECOMMENDATIONS_WITH_BRAND_ID
    }
}
