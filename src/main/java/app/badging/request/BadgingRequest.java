/*
 * Works out which badges apply to a list of content items and records them in a ProgressTracker.
 * The badges cover recordings, protection, wishlist, bookmarks, downloads, expiry, catch-up,
 * restart and recordability. execute must run first: it sorts the assets into bookmark, VOD and
 * program maps. It then either calls applyBadges at once or starts a filtered lineup fetch for the
 * programs' channels. applyBadges walks the requested badge types in list order, reads the local
 * Realm database and access-control state, and hands the tracker to an emitter or to logSuccess.
 * The allowed parental ratings are captured once at construction, and every parental check in the
 * request reuses that list.
 */
package app.badging.request;

import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.Nullable;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.calmetra.vodafonetv.lib.realm.model.RecordingRealm;
import com.calmetra.vodafonetv.lib.realm.model.SeriesRecordingRealm;

import app.config.NumberParser;
import app.migration.RealmDataStore;
import app.access.control.AccessControlManager;
import app.access.control.ApiClient;
import app.access.control.ConnectivityMonitor;
import app.access.control.NtpClock;
import app.catalog.Channel;
import app.catalog.ChannelType;
import app.catalog.ContentAccessType;
import app.catalog.ContentItem;
import app.catalog.ContentKind;
import app.catalog.ContentItemType;
import app.catalog.DownloadItem;
import app.catalog.DownloadVod;
import app.catalog.DownloadedProgram;
import app.catalog.ItemPropertyKey;
import app.catalog.PaginationContext;
import app.catalog.ParentalOption;
import app.catalog.PlaybackFeature;
import app.catalog.PlaybackPosition;
import app.catalog.Program;
import app.catalog.Purchase;
import app.catalog.QueryField;
import app.catalog.Recording;
import app.catalog.SeriesInfo;
import app.catalog.WishListSortOrder;
import app.catalog.SubscriptionType;
import app.catalog.VideoQuality;
import app.catalog.VodAsset;
import app.catalog.WatchHistoryEntry;
import app.content.merge.ApiRequest;
import app.content.merge.AssetMerger;
import collection2.ProgressTracker;
import app.db.migration.RealmManager;
import app.data.realm.mapper.RealmMapper;
import app.data.realm.transactions.RecordingQueries;
import app.data.handler.HandlerRegistry;
import app.settings.AppUtils2;
import app.settings.ContentUtils;
import app.settings.FeatureToggles;
import app.settings.ProgramUtils;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Subclasses get the request plumbing from AssetMerger, such as the priority, the request name,
 * and the configure and mergeAssets pair used for wishlist and purchase matching.
 */
public abstract class BadgingRequest extends AssetMerger {
    /**
     * Database helper from ApiClient, used for the bookmark, download, purchase and channel-and-id
     * recording lookups.
     */
    public RealmDataStore dbHelper = ApiClient.getDatabaseHelper();
    /**
     * Starts empty and is replaced by a copy in the constructor when a list is given, so the loops
     * over it only need null checks for safety.
     */
    private List<? extends ContentItem> assets = new ArrayList<>();
    /**
     * Stays null unless given to the constructor; applyBadges overwrites it with whatever channel
     * list it receives, which may be null.
     */
    private List<Channel> channels;
    /**
     * Badge types to compute, in order; applyBadges dispatches each one on its enum ordinal.
     */
    private List<ItemPropertyKey> badgingTypes = new ArrayList<>();
    /**
     * Passed to applyRecordingBadges as checkSingle. When true, available programs are matched
     * through their series; otherwise they are matched as single recordings.
     */
    private boolean checkSingleRecBySeries = true;
    /**
     * Holds the lineup subscription started in execute, so applyBadges and onFinish can dispose
     * it.
     */
    private io.reactivex.disposables.Disposable mChannelDisposable;
    private List<String> requestTags = new ArrayList<>();
    /**
     * Filled in execute with VOD and downloaded-VOD assets keyed by item id; a later item with the
     * same id replaces the earlier one. Its keys drive the purchase lookup.
     */
    private Map<Integer, ContentItem> vods = new HashMap<>();
    /**
     * Filled in execute with programs and downloaded programs keyed by ProgramUtils.getChannelKey,
     * so recordings found in the database can be mapped back to the asset with the same key.
     */
    private Map<String, ContentItem> allPrograms = new HashMap<>();
    /**
     * Maps each non-empty bookmark id from ContentUtils.getBookmarkId to its asset; the bookmark
     * badge looks items up by the returned mediaId.
     */
    private Map<String, ContentItem> bookmarksIds = new HashMap<>();
    /**
     * Allowed ratings for the current context, captured once in the constructor and used for every
     * parental check and merge configuration of this request.
     */
    private List<ParentalOption.OptionType> mRequestParentalOptions;
    /**
     * Per-request cache of the resolved show or hide value for each channel EPG id. A
     * ConcurrentHashMap rejects null, so unresolved channels are simply not stored.
     */
    private Map<Integer, ParentalOption.OptionType> channelAllowedCache = new ConcurrentHashMap<>();


    /**
     * Copies each non-null list so later edits by the caller do not change this request; null
     * arguments keep the defaults (empty assets and badge types, no channels).
     */
    public BadgingRequest(String refId, @Nullable List<? extends ContentItem> assets, @Nullable List<Channel> channels, @Nullable List<ItemPropertyKey> badgingTypes, boolean checkSingle, ApiRequest.RequestPriority priority) {
        // Registers the request under the name GetBadgingRequest in NORMAL mode with the given
        // priority.
        super(refId, priority, ApiRequest.RequestMode.NORMAL, "GetBadgingRequest", null);
        // Update with new lists of assets and channels
        if (assets != null) {
            this.assets = new ArrayList<>(assets);
        }
        if (channels != null) {
            this.channels = new ArrayList<>(channels);
        }
        // Update with badging types requested
        if (badgingTypes != null) {
            this.badgingTypes = new ArrayList<>(badgingTypes);
        }
        this.checkSingleRecBySeries = checkSingle;

        // Read once here and never refreshed, so a rating change after construction does not
        // affect this request.
        mRequestParentalOptions = AccessControlManager.getInstance().getAllowedRatings(context);


    }

    /**
     * Database check/retrieving implementation of {@link ItemPropertyKey#PROTECTED}.
     */
    public void applyProtectionStatus(ProgressTracker badgeTracker) {
        // Avoid NPEs and null lists
        if (assets == null || assets.isEmpty()) {
            // No assets means no recordings to check, so no database access happens.
            return;
        }

        // Recording ids and series ids are gathered in one pass; a series id shared by several
        // recordings is added once per recording.
        ArrayList<String> recIds = new ArrayList<>();
        ArrayList<String> seriesIds = new ArrayList<>();
        for (ContentItem asset : assets) {
            if (asset instanceof Recording) {
                Recording recording = (Recording) asset;
                // Only Recording instances contribute; other content types never get a protection
                // badge from this method.
                recIds.add(recording.recordingID);

                if (!TextUtils.isEmpty(recording.seriesId)) {
                    seriesIds.add(recording.seriesId);
                }
            }
        }

        // Stays empty when there are no recording ids, which later lets the early return at the
        // combined empty check skip the tracker loop.
        Map<String, Boolean> recStatus = new HashMap<>();
        if (!recIds.isEmpty()) {
            Map<String, Boolean> protectedRecordings = new HashMap<>();
            // try-with-resources closes the Realm when the block ends. A failed query is logged to
            // Crashlytics and leaves the map with whatever was filled before the failure.
            try (Realm realm = RealmManager.getRealm()) {
                if (realm != null) {
                    RealmQuery<RecordingRealm> query = realm.where(RecordingRealm.class);
                    // Only protected rows are fetched, so every value stored in the map is true;
                    // absence from the map means not protected.
                    query.equalTo("isAssetProtected", Boolean.TRUE);
                    // The two -1L arguments are passed as they are to applyRecordingFilter; only
                    // the recording-id filter is chosen here.
                    RecordingQueries.applyRecordingFilter(query, QueryField.RecordingId, recIds, -1L, -1L);
                    for (RecordingRealm recordingRealm : query.findAll()) {
                        protectedRecordings.put(recordingRealm.getRecordingId(), recordingRealm.isAssetProtected());
                    }
                }
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance()
                        .log("selectRecordingsProtectionStatus from DB | method = selectRecordingsProtectionStatus()");
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            // Assigned after the try block so the map collected so far is kept even when the query
            // throws.
            recStatus = protectedRecordings;
        }


        Map<String, Boolean> seriesStatus = new HashMap<>();
        if (!seriesIds.isEmpty()) {
            try (Realm realm = RealmManager.getRealm()) {
                if (realm != null) {
                    RealmQuery<RecordingRealm> query = realm.where(RecordingRealm.class);
                    query.equalTo("isAssetProtected", Boolean.TRUE);
                    // Same query as above but filtered by series id, so one protected recording
                    // marks its whole series.
                    RecordingQueries.applyRecordingFilter(query, QueryField.SeriesId, seriesIds, -1L, -1L);
                    for (RecordingRealm recordingRealm : query.findAll()) {
                        // Keyed by series id; several protected recordings of the same series
                        // collapse into one entry.
                        seriesStatus.put(recordingRealm.getSeriesId(), recordingRealm.isAssetProtected());
                    }
                }
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance()
                        .log("selectRecordingsProtectionStatusBySeriesId from DB | method = selectRecordingsProtectionStatusBySeriesId()");
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }

        // Neither query matched anything, so no asset can be marked protected.
        if (recStatus.isEmpty() && seriesStatus.isEmpty()) {
            // There is no matching at all, abort.
            return;
        }
        // Update tracker with protected items
        for (ContentItem asset : assets) {
            if (asset instanceof Recording) {
                Recording recording = (Recording) asset;
                // Direct protection wins. For example, recordings A and B of series S, with only B
                // stored as protected: B gets SINGLE from this lookup, and A falls through to the
                // series lookup and gets UNKNOWN.
                final Boolean protectedDirectly = recStatus.get(recording.recordingID);
                //If one of the items is protected then set the protected status
                if (protectedDirectly != null && protectedDirectly) {
                    // Stores the kind's string form, whereas applyRecordingBadges stores
                    // ContentKind values directly for the same badge key.
                    badgeTracker.putTrack(asset, ItemPropertyKey.PROTECTED, ContentKind.SINGLE.toString());

                } else if (!TextUtils.isEmpty(recording.seriesId)) {
                    final Boolean protectedIndirectly = seriesStatus.get(recording.seriesId);
                    if (protectedIndirectly != null && protectedIndirectly) {
                        // UNKNOWN marks protection that is inherited from another recording of the
                        // same series, not set on this recording itself.
                        badgeTracker.putTrack(asset, ItemPropertyKey.PROTECTED, ContentKind.UNKNOWN.toString());
                    }
                }
            }
        }


    }


    /**
     * Returns true when the program's channel rating is not among the ratings allowed for this request.
     */
    public final boolean isBlockedByParentalControl(ContentItem item) {
        // Only Program instances are checked; any other item is reported as not blocked.
        if (!(item instanceof Program)) {
            return false;
        }

        ParentalOption.OptionType allowed;
        // The channel EPG id is the cache key, so every program on the same channel shares one
        // resolution.
        final int epgId = ((Program) item).channelEpgId;
        if (channelAllowedCache.containsKey(epgId)) {
            allowed = channelAllowedCache.get(epgId);
        } else {
            // Stays null when restrictions cannot be loaded; the null is not cached, so the next
            // call for this channel tries again.
            allowed = null;

            // Looks the program's channel up in the current channel list by EPG id; the first
            // match wins.
            Channel progChan = null;
            if (channels != null) {
                for (Channel channel : channels) {
                    if (channel.epgId == epgId) {
                        progChan = channel;
                        break;
                    }
                }
            }
            if (progChan != null) {
                Collections.singletonList(progChan);
            }

            // Restrictions must be loaded before the channel rating can be resolved
            boolean restrictionsReady = true;
            // Restrictions are loaded on demand for the current user profile; with no profile the
            // rating cannot be resolved.
            if (!AccessControlManager.getInstance().restrictions.loaded) {
                if (AppUtils2.getUserProfile() != null) {
                    AccessControlManager.getInstance().loadRestrictions(AppUtils2.getUserProfile());
                } else {
                    restrictionsReady = false;
                }
            }
            if (restrictionsReady) {
                // With the adult content filter off, every channel resolves to show.
                if (!AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.ADULT_CONTENT_FILTER)) {
                    allowed = ParentalOption.OptionType.show;
                } else {
                    final ParentalOption.OptionType channelRating = AccessControlManager.getChannelRating(epgId);
                    // Any channel rating other than hide becomes show, so the cached value is
                    // always show or hide.
                    allowed = channelRating != ParentalOption.OptionType.hide ? ParentalOption.OptionType.show : ParentalOption.OptionType.hide;
                }
            }
            // The cache does not accept null values
            if (allowed != null) {
                channelAllowedCache.put(epgId, allowed);
            }
        }
        // Blocked means the resolved value is not among the allowed ratings. For example, allowed
        // [show] and a channel rated hide gives hide, which is not in the list, so the result is
        // true.
        return !mRequestParentalOptions.contains(allowed);
    }

    /**
     * Helper method that matches the known recordings to incoming items and sets the badge tracker values accordingly.
     *
     * @param allPrograms  The programs to match, keyed by their channel key.
     * @param checkSingle  Whenever this method should make use of series recordings or only on single recordings.
     * @param badgeTracker A {@link ProgressTracker} instance to keep track of updates.
     */
    public void applyRecordingBadges(Map<String, ContentItem> allPrograms, boolean checkSingle, ProgressTracker badgeTracker) {
        // Must have programs to work with
        if (allPrograms == null || allPrograms.isEmpty()) {
            // No programs means there are no recordings to match and no database access.
            return;
        }
        // Read once so every future-start comparison in this call uses the same instant.
        final long currentTimestamp = NtpClock.getState().getCurrentTime();


        // Get matching series and programs from database
        List<Pair<Integer, String>> singleRecordings = new ArrayList<>();
        // Pairs of channel EPG id and series id used for the series-flagged recording lookup.
        List<Pair<Integer, String>> seriesRecordings = new ArrayList<>();
        List<String> seriesIds = new ArrayList<>();
        Map<String, List<ContentItem>> seriesRelationsProgram = new HashMap<>();

        // Sorts each program into the series path or the single path. Example: with checkSingle
        // true, available programs P1 and P2 of series S give seriesIds [S, S] and
        // seriesRelationsProgram {S: [P1, P2]}.
        for (final ContentItem item : allPrograms.values()) {
            if (item instanceof Program) {
                // The series path needs both checkSingle and an available item; an unavailable
                // item, or checkSingle false, falls to the single path below.
                if (checkSingle && item.isAvailable()) {
                    if (checkSingle) {
                        //Recordings with the seriesId
                        Program progItem = (Program) item;
                        // A series id is recorded even when it is null or empty; the later loops
                        // skip empty series ids.
                        seriesRecordings.add(new Pair<>(progItem.channelEpgId, progItem.seriesId));
                        //Add the series only if is available
                        seriesIds.add(progItem.seriesId);
                        // One list per series id, so every program of a series can be badged from
                        // a single matching recording.
                        if (seriesRelationsProgram.get(progItem.seriesId) == null) {
                            seriesRelationsProgram.put(progItem.seriesId, new ArrayList<>());
                        }
                        seriesRelationsProgram.get(progItem.seriesId).add(item);
                    }
                } else {
                    // Match as a single recording by channel and internal id
                    Program progItem = (Program) item;
                    // Single matching uses the channel EPG id plus the program's internal id.
                    singleRecordings.add(new Pair<>(progItem.channelEpgId, progItem.internalId));
                }
            } else if (item instanceof DownloadedProgram) {
                // Same sorting as for Program, applied to downloaded programs.
                if (checkSingle && item.isAvailable()) {
                    if (checkSingle) {
                        //Recordings with the seriesId
                        DownloadedProgram progItem = (DownloadedProgram) item;
                        seriesRecordings.add(new Pair<>(progItem.channelEpgId, progItem.seriesId));
                        //Add the series only if is available
                        seriesIds.add(progItem.seriesId);

                        if (seriesRelationsProgram.get(progItem.seriesId) == null) {
                            seriesRelationsProgram.put(progItem.seriesId, new ArrayList<>());
                        }
                        seriesRelationsProgram.get(progItem.seriesId).add(item);
                    }
                } else {
                    // Match as a single recording by channel and internal id
                    DownloadedProgram progItem = (DownloadedProgram) item;
                    // Downloaded programs use the same channel and internal-id pairing as live
                    // programs.
                    singleRecordings.add(new Pair<>(progItem.channelEpgId, progItem.internalId));
                }
            }
        }


        //Series Status - Fill the results into the Map, keyed by seriesId
        Map<String, SeriesInfo> seriesStatus = new HashMap<>();
        // Loads the stored series recordings into seriesStatus. A failure is logged and leaves the
        // map with whatever was filled before it.
        try (Realm realm = RealmManager.getRealm()) {
            if (realm != null) {
                RealmQuery<SeriesRecordingRealm> query = realm.where(SeriesRecordingRealm.class);
                // With no series ids, no filter is added, so the query returns every stored series
                // recording.
                if (!seriesIds.isEmpty()) {
                    query.in("seriesId", seriesIds.toArray(new String[0]));
                }
                RealmResults<SeriesRecordingRealm> results = query.findAll();
                if (results != null) {
                    for (SeriesRecordingRealm seriesRealm : results) {
                        // Rows that fail to convert give null and are skipped.
                        SeriesInfo series = seriesRealm.parseFromRealm();
                        if (series != null) {
                            // Keyed by series id; a later row with the same id replaces the
                            // earlier one.
                            seriesStatus.put(series.seriesId, series);
                        }
                    }
                }
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance()
                    .log("Could not get series recordings from DB | method = selectSeriesAsMap()");
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        //Single recordings
        List<Recording> recItems = RealmMapper.toRecordingItems(dbHelper.selectRecordingsByChannelAndId(singleRecordings, false));
        //Recordings that have the series id match of an already fetched programme
        List<Recording> seriesRecItems = RealmMapper.toRecordingItems(dbHelper.selectRecordingsByChannelAndId(seriesRecordings, true));

        //Update the tracker of single recordings
        if (!recItems.isEmpty()) {
            // Each single recording found is mapped back to the program with the same channel key;
            // recordings with no matching program are ignored.
            for (Recording recording : recItems) {
                final ContentItem item = allPrograms.get(ProgramUtils.getChannelKey(recording));
                // The recording itself is passed to the parental check, so the check uses its own
                // channel EPG id.
                boolean singleEnabled = isBlockedByParentalControl(recording);
                if (item != null) {
                    // Contribute to track status
                    // Add future badge
                    if (FeatureToggles.isAfter(recording.startDate, currentTimestamp)) {
                        // A recording whose start is still after now also gets the
                        // future-recording badge.
                        badgeTracker.putTrack(item, ItemPropertyKey.FUTURE_RECORDING, ContentKind.SINGLE);
                    }
                    // Check if recording is also protected
                    if (recording.isAssetProtected) {
                        badgeTracker.putTrack(item, ItemPropertyKey.PROTECTED, ContentKind.SINGLE);
                    }
                    // Indicate that this program is actually already recorded
                    badgeTracker.putTrack(item, ItemPropertyKey.RECORDINGS, ContentKind.SINGLE);
                    // Recordings on a channel blocked by parental control cannot be recorded again
                    // as singles.
                    if (singleEnabled) {
                        badgeTracker.putTrack(item, ItemPropertyKey.RECORDABLE_SINGLE_DISABLED, Boolean.TRUE);
                    }

                }
            }
        }

        //Update the tracker of series recordings
        if (!seriesRecItems.isEmpty()) {
            // Series-flagged recordings are matched to programs through their series id, not
            // through their channel key.
            List<ContentItem> allProgramsForId;
            for (Recording recording : seriesRecItems) {
                // Recordings without a series id cannot be linked to any program here.
                if (TextUtils.isEmpty(recording.seriesId)) {
                    continue;
                }
                // Only series that came from the checkSingle path have entries; any other series
                // is skipped.
                allProgramsForId = seriesRelationsProgram.get(recording.seriesId);

                if (allProgramsForId == null) {
                    continue;
                }

                // Every program of the series gets the badges, even though only one recording
                // matched.
                for (ContentItem item : allProgramsForId) {
                    if (item == null) {
                        continue;
                    }

                    boolean singleEnabled = isBlockedByParentalControl(recording);
                    // Defaults to SINGLE and becomes SERIES only when a stored series recording
                    // exists for the program's series.
                    ContentKind kind = ContentKind.SINGLE;
                    boolean seriesEnabled = false;
                    if (!TextUtils.isEmpty(item.seriesId) && seriesStatus.containsKey(item.seriesId)) {
                        kind = ContentKind.SERIES;
                        // The series is disabled when its stored rating is not in the request's
                        // allowed list.
                        seriesEnabled = !AccessControlManager.isInRatingList(seriesStatus.get(item.seriesId), mRequestParentalOptions);
                    }

                    // Contribute to track status
                    // Add future badge
                    if (FeatureToggles.isAfter(recording.startDate, currentTimestamp)) {
                        // The future check uses the recording's start date, not the program's.
                        badgeTracker.putTrack(item, ItemPropertyKey.FUTURE_RECORDING, kind);
                    }
                    // Check if recording is also protected
                    if (recording.isAssetProtected && kind != ContentKind.SERIES) {
                        // Protection is only shown for non-series matches; a series-level match
                        // does not carry the recording's protection flag.
                        badgeTracker.putTrack(item, ItemPropertyKey.PROTECTED, kind);
                    }

                    // Indicate that this program is actually already recorded
                    badgeTracker.putTrack(item, ItemPropertyKey.RECORDINGS, kind);
                    // Both disabled flags can be set on the same item.
                    if (singleEnabled) {
                        badgeTracker.putTrack(item, ItemPropertyKey.RECORDABLE_SINGLE_DISABLED, Boolean.TRUE);
                    }
                    if (seriesEnabled) {
                        badgeTracker.putTrack(item, ItemPropertyKey.RECORDABLE_SERIES_DISABLED, Boolean.TRUE);
                    }

                }
            }
        }

        //check series recordings
        for (final ContentItem item : assets) {
            // Only programs and downloaded programs can belong to a series recording.
            if (!(item instanceof Program) && !(item instanceof DownloadedProgram)) {
                continue;
            }
            // Unlike the loop above, this one walks this.assets and marks every program whose
            // series has a stored series recording, whether or not a recording matched.
            if (!TextUtils.isEmpty(item.seriesId) && seriesStatus.containsKey(item.seriesId)) {

                // Here the program's own start date decides the future badge.
                if (item instanceof Program && FeatureToggles.isAfter(((Program) item).startDate, currentTimestamp)) {
                    badgeTracker.putTrack(item, ItemPropertyKey.FUTURE_RECORDING, ContentKind.SERIES);
                } else if (item instanceof DownloadedProgram && FeatureToggles.isAfter(((DownloadedProgram) item).startDate, currentTimestamp)) {
                    badgeTracker.putTrack(item, ItemPropertyKey.FUTURE_RECORDING, ContentKind.SERIES);
                }

                // SERIES is written here for every matched program, after the earlier loops for
                // the same item.
                badgeTracker.putTrack(item, ItemPropertyKey.RECORDINGS, ContentKind.SERIES);
                boolean isSeriesEnabled = AccessControlManager.isInRatingList(seriesStatus.get(item.seriesId), mRequestParentalOptions);
                // Disabled here when isInRatingList returns false for the stored series.
                if (!isSeriesEnabled) {
                    badgeTracker.putTrack(item, ItemPropertyKey.RECORDABLE_SERIES_DISABLED, Boolean.TRUE);
                }
            }
        }
    }

    /**
     * Applies the wishlist badge to the assets found in the user's wishlist.
     */
    public void applyWishlistBadges(ProgressTracker badgeTracker) {
        // Must have programs to work with
        if (assets == null || assets.isEmpty()) {
            // Without assets there is nothing to match the wishlist against.
            return;
        }
        // Get wishlist entries matching the assets
        {
            // Asks for wishlist positions that relate to these assets, sorted by insert date,
            // oldest first.
            final List<PlaybackPosition> wishListPlaybackPositions = ContentUtils.getWishlistPositions(buildSession(false), assets, WishListSortOrder.INSERT_DATE_ASC);
            // An empty wishlist means no badge and no merge work.
            if (wishListPlaybackPositions.isEmpty()) {
                // Nothing to do here
                return;
            }

            final List<ContentItem> wishListItems = ContentUtils.toContentItems(wishListPlaybackPositions, false);
            // configure is called right before each mergeAssets call in this class, with SKIP
            // rules and the request's allowed ratings.
            configure(true, PaginationContext.MergeRules.SKIP, mRequestParentalOptions);
            final ArrayList<ContentItem> results = new ArrayList<>();
            // Merged results may be fewer than the wishlist items; an empty result ends the
            // method.
            mergeAssets(wishListItems, results);
            if (results.isEmpty()) {
                //No wishlist items to show.
                return;
            }
            // collectMatchKeys fills these four lists from the merged wishlist items; matchesKeys
            // then compares each asset against them.
            final ArrayList<String> tmsIds = new ArrayList<>();
            final ArrayList<String> titles = new ArrayList<>();
            final ArrayList<Integer> ids = new ArrayList<>();
            final ArrayList<Integer> seasonNumbers = new ArrayList<>();

            ContentUtils.collectMatchKeys(results, titles, ids, seasonNumbers, tmsIds);
            // Update tracker with matching wishlist items
            for (final ContentItem playingItem : assets) {
                // Null assets are skipped, since they cannot be matched.
                if (playingItem == null) {
                    continue;
                }
                // An asset is marked when its ids, season numbers, titles or TMS ids match a
                // wishlist entry.
                if (ContentUtils.matchesKeys(playingItem, ids, seasonNumbers, titles, tmsIds)) {
                    badgeTracker.putTrack(playingItem, ItemPropertyKey.WISHLIST, Boolean.TRUE);
                }
            }
        }
    }

    /**
     * Call this when all information are set to process Badging information for current request.
     */
    public final void applyBadges(@Nullable List<Channel> channels, @Nullable io.reactivex.SingleEmitter<ProgressTracker> emitter) {
        // Replaces the channels stored at construction; when called with null, the recordable
        // badge is skipped and parental checks find no channel.
        this.channels = channels;

        // Keep track of badges
        final ProgressTracker badgeTracker = new ProgressTracker(assets);

        // Check each requested badge type, dispatched on its position in ItemPropertyKey
        for (ItemPropertyKey badge : badgingTypes) {
            // The badge types run in list order; the same type listed twice runs twice against the
            // same tracker.
            NtpClock.getState().getElapsedRealtime();
            // Cases are ordinal positions in ItemPropertyKey: 0 wishlist, 1 bookmark, 2
            // recordings, 3 purchase expiry, 4 catch-up, 5 restart, 8 recordable, 9 protection, 11
            // download. Reordering that enum changes which branch runs, and other ordinals do
            // nothing.
            switch (badge.ordinal()) {

                // Catch-up applies only to Program assets that FeatureToggles reports as playable.
                case 4:
                    // Mark programs that can be played as catch-up
                    if (assets == null || assets.isEmpty()) {
                        break;
                    }
                    for (final ContentItem item : assets) {
                        if (item instanceof Program) {

                            if (FeatureToggles.isPlayable((Program) item, true)) {
                                badgeTracker.putTrack(item, ItemPropertyKey.CATCHUP, Boolean.TRUE);
                            }
                        }
                    }
                    break;
                // Needs the bookmark map filled by execute; without execute it is empty and this
                // case does nothing.
                case 1:
                    // Get each bookmark related to this profile
                    final ArrayList<String> bookmarkTmsIds = new ArrayList<>(bookmarksIds.keySet());

                    if (!bookmarkTmsIds.isEmpty()) {
                        // The profile id must parse as an integer. A non-numeric id falls back to
                        // -1 and skips the lookup, as does a literal -1.
                        String profileId = AppUtils2.getProfileId();
                        //Retrieves the related bookmarks
                        if (NumberParser.parseInt(profileId, -1) != -1) {
                            // The database may return fewer bookmarks than ids asked for; only
                            // returned entries are badged, with their stored position.
                            final List<WatchHistoryEntry> bookmarks = dbHelper.selectProfileBookmarks(bookmarkTmsIds, profileId);
                            // Bookmarks may be less than the requested program, need to check and update relationship
                            for (WatchHistoryEntry bookmark : bookmarks) {
                                // mediaId is the key back into the bookmark map; an unknown id is
                                // ignored.
                                final ContentItem item = bookmarksIds.get(bookmark.mediaId);
                                if (item != null) {
                                    badgeTracker.putTrack(item, ItemPropertyKey.BOOKMARK, bookmark.position);
                                }
                            }
                        }
                    }
                    break;
                // Download badges need the download feature enabled and at least one asset.
                case 11:
                    if (!AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.DOWNLOAD)) {
                        break;
                    }
                    if (assets == null || assets.isEmpty()) {
                        break;
                    }
                    {
                        // A set, so assets that build the same id are queried once.
                        final Set<String> assetsIds = new HashSet<>();
                        // Domain and account ids are part of every built asset id; the same call
                        // is repeated below so both sides produce the same key.
                        final int domainId = ProgramUtils.getDomainId();
                        for (ContentItem item : assets) {
                            // Build related assets and collect them
                            assetsIds.add(DownloadItem.buildAssetId(item, domainId, AppUtils2.getAccountId()));
                        }

                        if (assetsIds.isEmpty()) {
                            break;
                        }
                        // Retrieve related download items
                        final List<DownloadItem> downloadItems = dbHelper.selectDownloads(new ArrayList<>(assetsIds), ContentUtils.getDownloadOwnerId());
                        // Step 2 - Map download items
                        final Map<String, DownloadItem> downloadMap = new HashMap<>();
                        if (!downloadItems.isEmpty()) {
                            for (final DownloadItem downloadItem : downloadItems) {
                                // Keyed by download asset id; a duplicate id keeps the last item
                                // returned.
                                downloadMap.put(downloadItem.downloadAssetId, downloadItem);
                            }
                        }
                        // Each asset either shows its stored download state or, when nothing is
                        // stored, may be offered for download.
                        for (final ContentItem item : assets) {
                            final String relatedId = DownloadItem.buildAssetId(item, domainId, AppUtils2.getAccountId());
                            final DownloadItem download = downloadMap.get(relatedId);
                            // A stored download with no state is handled like no download at all.
                            if (download != null && download.state != null) {
                                badgeTracker.putTrack(item, ItemPropertyKey.DOWNLOAD, download.state);

                                // A value of -1 means no remaining time is known, and the expiry
                                // check is skipped.
                                long mTimeLeft = ContentUtils.getDownloadTimeLeft(download);

                                if (mTimeLeft != -1) {
                                    if (ContentUtils.isExpiringSoon(ContentAccessType.DOWNLOAD, -1L, mTimeLeft)) {
                                        badgeTracker.putTrack(item, ItemPropertyKey.EXPIRING, item);
                                    }
                                }

                                boolean npCountCheck = false;
                                // With a play limit, reaching it marks the item as expiring. For
                                // example, a limit of 3 and 3 plays gives 3 >= 3, so EXPIRING is
                                // set.
                                if (download.hasNpCount()) {
                                    int npCountLimit = download.getNpCount();
                                    npCountCheck = download.numberOfPlays >= npCountLimit;
                                }

                                if (npCountCheck) {
                                    badgeTracker.putTrack(item, ItemPropertyKey.EXPIRING, item);

                                }

                            } else if (item != null && FeatureToggles.hasContentTag(item, PlaybackFeature.IS_DOWNLOADABLE) && !AppUtils2.isDownloadRestricted()) {
                                // Programs qualify only when they are recordings
                                boolean playableLive = !(item instanceof Program) || (item instanceof Recording);
                                // Stays true for non-VOD items, so only VOD assets need a playable
                                // quality.
                                boolean availableVideoQuality = true;
                                // Check for available video qualities
                                if (playableLive && item instanceof VodAsset) {
                                    // A VOD with none of UHD, HD or SD available gets null here
                                    // and is not offered for download.
                                    final VideoQuality qualities = ContentUtils.getBestVideoQuality(Collections.singletonList(item), VideoQuality.UHD, VideoQuality.HD, VideoQuality.SD);
                                    availableVideoQuality = qualities != null;
                                }
                                // Non-Program items and recordings pass; a Program that is not a
                                // Recording is never offered.
                                if (playableLive && availableVideoQuality) {
                                    //Download button is active for this ContentItem
                                    badgeTracker.putTrack(item, ItemPropertyKey.DOWNLOAD, "");
                                }
                            }
                        }
                    }
                    break;
                // Purchase expiry covers only assets stored in the VOD map by execute.
                case 3:
                    // Obtain purchases expiration status
                    if (!vods.isEmpty()) {
                        // Purchases are looked up by the asset ids kept in the VOD map.
                        final List<Purchase> purchases = dbHelper.selectPurchasesByIds(new ArrayList<>(vods.keySet()), null);
                        configure(true, PaginationContext.MergeRules.SKIP, mRequestParentalOptions);
                        final ArrayList<ContentItem> results = new ArrayList<>();
                        mergeAssets(purchases, results);
                        //Handling the item expiration date
                        for (ContentItem result : results) {
                            // The badge is set on the merged Purchase result, not on the original
                            // asset.
                            if (result instanceof Purchase) {
                                Purchase playingItem = (Purchase) result;
                                boolean expiringSoon = false;
                                // Full purchases use the PURCHASE expiry rule; every other
                                // subscription type uses the RENTAL rule.
                                if (playingItem.subscriptionType == SubscriptionType.PURCHASE) {
                                    //Checks if the purchase is expiring
                                    expiringSoon = ContentUtils.isExpiringSoon(ContentAccessType.PURCHASE, -1L, playingItem.endDate);
                                } else {
                                    expiringSoon = ContentUtils.isExpiringSoon(ContentAccessType.RENTAL, -1L, playingItem.endDate);
                                }

                                if (expiringSoon) {
                                    badgeTracker.putTrack(result, ItemPropertyKey.EXPIRING, result);
                                }
                            }
                        }
                    }
                    break;
                case 2:
                    // Uses the program map from execute and the checkSingle flag from the
                    // constructor.
                    applyRecordingBadges(allPrograms, checkSingleRecBySeries, badgeTracker);

                    break;
                case 9:
                    // Marks protected Recording assets found in the local database.
                    applyProtectionStatus(badgeTracker);
                    break;
                // Needs both assets and a channel list; with no channels this case is skipped.
                case 8:
                    if (assets == null || assets.isEmpty()) {
                        break;
                    }
                    //Check the record icon of all the channel assets
                    if (channels == null || channels.isEmpty()) {
                        break;
                    }

                    // Keyed by EPG id; a later channel with the same id replaces the earlier one.
                    final HashMap<Integer, Channel> channelsMap = new HashMap<>();

                    for (final Channel mChannel : channels) {
                        channelsMap.put(mChannel.epgId, mChannel);
                    }

                    //Checking program archiving restrictions
                    for (final ContentItem item : assets) {
                        if (item instanceof Program) {
                            // A program qualifies if it starts in the future or falls within the
                            // catch-up window.
                            boolean canRecord = (FeatureToggles.isStartInFuture(((Program) item).startDate) || FeatureToggles.isWithinCatchupWindow(item.getDurationMs(), ((Program) item).duration));
                            // The recordings feature must also be enabled.
                            canRecord = canRecord && AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.RECORDINGS);
                            // Existing recordings are never marked recordable.
                            if (canRecord && !(item instanceof Recording) && item instanceof Program) {
                                boolean hasAccess = FeatureToggles.isLiveNow(item) || FeatureToggles.isStartInFuture(((Program) item).startDate);
                                // Recording must also be allowed for the current network location,
                                // at home or away.
                                hasAccess = hasAccess && FeatureToggles.isAllowedForLocation(ConnectivityMonitor.currentNetworkLocation(), ((Program) item).contentTags, PlaybackFeature.RECORDING_OPERATIONS_IN_HOME, PlaybackFeature.RECORDING_OPERATIONS_OUT_OF_HOME);

                                if (hasAccess) {
                                    Channel channel = channelsMap.get(((Program) item).channelEpgId);
                                    // A known channel must be recordable. When
                                    // isNotRestrictedDevice returns true, the channel must also be
                                    // known, OTT-typed and subscribed. For example, an unknown
                                    // channel on such a device gives false.
                                    boolean allowed = (channel == null || channel.recordable) && (!FeatureToggles.isNotRestrictedDevice() || (channel != null && channel.hasType(ChannelType.OTT) && channel.isSubscribed));
                                    //The record icons for this item
                                    if (allowed) {
                                        // Only a true result is stored, so non-recordable programs
                                        // have no RECORDABLE entry.
                                        badgeTracker.putTrack(item, ItemPropertyKey.RECORDABLE, allowed);
                                    }
                                }
                            }
                        }
                    }
                    break;
                case 5:
                    if (assets == null || assets.isEmpty()) {
                        break;
                    }
                    for (final ContentItem item : assets) {
                        // Restart is offered for Program assets whose live stream FeatureToggles
                        // allows.
                        if (item instanceof Program && FeatureToggles.isLiveStreamAllowed((Program) item)) {
                            badgeTracker.putTrack(item, ItemPropertyKey.RESTART, Boolean.TRUE);
                        }
                    }
                    break;
                // Wishlist matching runs through applyWishlistBadges.
                case 0:
                    applyWishlistBadges(badgeTracker);
                    break;
            }
            NtpClock.getState().getElapsedRealtime();

        }

        // Stop the channel subscription if it is still running
        if (mChannelDisposable != null) {
            // The lineup subscription is no longer needed once every badge type has run.
            mChannelDisposable.dispose();
        }

        // Deliver the result
        if (emitter == null) {
            // With no emitter the tracker is passed to logSuccess; otherwise the emitter receives
            // it, which completes the Single.
            logSuccess(badgeTracker);
        } else {
            ((io.reactivex.SingleEmitter) emitter).onSuccess(badgeTracker);
        }
    }

    /**
     * Fills the bookmark, VOD and program maps from the assets, skipping null and Dummy items, and
     * collects the programs' channel EPG ids. With no program channels it badges at once with no
     * channels. With channels given at construction it badges with those. Otherwise it subscribes
     * on the io scheduler to a filtered lineup fetch with a ResponseConsumer and keeps the
     * subscription for later disposal.
     */
    @Override
    public void execute() {
        // The parent's execute runs before the maps are built.
        super.execute();

        // Channel ids of the programs to badge
        ArrayList<Integer> programReturnRequest = new ArrayList<>();

        // A null list given to the constructor leaves assets empty, so nothing is badged.
        for (ContentItem item : assets) {

            // Avoid Dummy item types
            if (item == null || item.type == ContentItemType.Dummy) {

                continue;
            }

            // Any asset with a non-empty bookmark id can get a bookmark badge, whatever its type.
            final String bookmarkId = ContentUtils.getBookmarkId(item);
            if (!TextUtils.isEmpty(bookmarkId)) {
                bookmarksIds.put(bookmarkId, item);
            }

            // VODs and programs go to separate maps because purchase expiry and recording matching
            // read different ones.
            if (item instanceof VodAsset || item instanceof DownloadVod) {

                vods.put(item.id, item);

            } else if (item instanceof Program || item instanceof DownloadedProgram) {
                // Programs sharing a channel key overwrite each other, so only the last one is
                // matched against recordings.
                allPrograms.put(ProgramUtils.getChannelKey(item), item);

                int channelEpgId = -1;
                if (item instanceof Program) {
                    Program casuserItem = (Program) item;
                    channelEpgId = casuserItem.channelEpgId;
                } else if (item instanceof DownloadedProgram) {
                    DownloadedProgram casuserItem = (DownloadedProgram) item;
                    channelEpgId = casuserItem.channelEpgId;
                }

                // Channel id -1 is never requested.
                if (channelEpgId != -1) {
                    programReturnRequest.add(channelEpgId);
                }
            }

        }

        // Skip if no matters to ask for
        if (programReturnRequest.isEmpty()) {
            // No program channels to fetch, so badges are computed right away with channels set to
            // null.
            applyBadges(null, null);
            return;
        }

        // Hold request until channels subscription process has finished
        if (channels != null && !channels.isEmpty()) {
            // Channels were supplied at construction, so no fetch is needed.
            applyBadges(channels, null);
        } else {
            // Requests all programs for the collected channel ids with SKIP merge rules and the
            // request's allowed ratings; the disposable is kept so it can be stopped later.
            mChannelDisposable = HandlerRegistry.getBackgroundLineupHandler().fetchProgramsFiltered(ApiRequest.RequestMode.NORMAL, new PaginationContext(PaginationContext.ContextMode.RETRIEVE_ALL, PaginationContext.MergeRules.SKIP, mRequestParentalOptions), new ArrayList<>(programReturnRequest), null).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(new ResponseConsumer(this, null));
        }

    }



    /**
     * Reports the request as failed using an empty tracker and the stored throwable, then stops
     * any lineup subscription still running.
     */
    @Override
    public void onFinish() {
        // Log error but dismiss work
        logError(new ProgressTracker(false), mThrowable);
        // Stop subscription for channels
        if (mChannelDisposable != null) {
            mChannelDisposable.dispose();
        }
    }
}
