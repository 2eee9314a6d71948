package com.calmetra.vodafonetv.lib.realm.model;

import android.text.TextUtils;

import app.tv.core.config.json.JsonUtils;
import app.migration.ContentCodec;
import app.catalog.ContentItem;
import app.catalog.ContentKind;
import app.catalog.ContentType2;
import app.catalog.DeepLinkInfo;
import app.catalog.InstanceType;
import app.catalog.Program;
import app.catalog.ProductType;
import app.catalog.Purchase;
import app.catalog.Recording;
import app.catalog.SubscriptionType;
import app.tv.core.data.catalog.VodAsset;
import app.catalog.WatchHistoryEntry;
import app.settings.SettingsUtils;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.annotations.Required;

/**
 * Database model object used to represent a media player bookmark / watch history entry.
 * <p/>
 * See <code>WatchHistoryEntry</code>.
 */
@RealmClass
public class BookmarksRealm extends RealmObject {

    private static final String TAG = "BookmarksRealm";

    /**
     * The key is produced by createBookmarkPrimaryKey. Changing that format means rows written
     * earlier no longer match the keys built for new entries.
     */
    @PrimaryKey
    @Required
    private String primaryKey;

    private String mediaId;
    private String mediaType;
    private String profileId;
    private String subscriptionIds;
    private long position;
    private long timestamp;
    private long insertDate;

    // Common asset fields
    private String instanceType;
    private int id;
    private String type;
    private String title;
    private String description;
    private String releaseYear;
    private int duration;
    private String director;
    private String cast;
    private String characters;
    private String seriesId;
    private int episodeNumber;
    private int seasonNumber;
    private String seriesName;
    private String internalId;
    private String streams;
    private String contentTags;
    private String unhandledTags;
    private String menuLanguage;
    private String genres;
    private String genresHash;
    private String pictures;
    private String ratings;
    private String deepLinkInfo;
    private String requestId;

    // Program record type fields
    private long startDate;
    private long endDate;
    private String externalId;
    private int epgId;
    private int channelEpgId;
    private String internalChannelEpgId;
    private int seasonEpisodes;
    private String seasonId;
    private long expirationDate;
    private String episodeName;

    // Recording record type fields
    private String channelName;
    private boolean isAssetProtected;
    private String recordingSource;
    private String recordingID;
    private int alreadyWatched;
    private long actualStartTime;
    private long actualEndTime;

    // VodAsset record type fields
    private String provider;
    private long catalogEndDate;

    // Purchase record type fields
    private int pAssetId;
    private int pFileId;
    private int pMaxUses;
    private int pCurrentUses;
    private long pEndDate;
    private long pCurrentDate;
    private long pPurchaseDate;
    private String pSubscriptionType;

    // Not mapped from or to the item
    private String languages;

    /**
     * Builds the row key from media and profile, so each profile holds at most one bookmark per
     * media item and saving again for the same pair overwrites it. For example, mediaId "123" and
     * profileId "p1" give "123_p1". String concatenation turns a null part into the text "null",
     * so the result is never null.
     */
    public static String createBookmarkPrimaryKey(WatchHistoryEntry item) {
        return item.mediaId + "_" + item.profileId;
    }

    /**
     * Copies the entry into this row and stamps insertTimestamp as the insert date, which toItem
     * hands back as networkTimestamp. Asset fields are written only when the asset and its
     * instance type are both present. Otherwise the asset columns keep whatever values they
     * already held.
     */
    public void fromItem(long insertTimestamp, WatchHistoryEntry item) {
        setPrimaryKey(createBookmarkPrimaryKey(item));
        setMediaId(item.mediaId);
        ProductType mt = item.watchMode;
        setMediaType(mt != null ? mt.toString() : null);
        setProfileId(item.profileId);
        // List fields are flattened with ContentCodec.joinEntries. toItem reads them back with
        // splitEntries, so both sides must keep using the same codec pair.
        setSubscriptionIds(ContentCodec.joinEntries(item.subscriptionIDs));
        setPosition(item.position);
        setTimestamp(item.timestamp);
        setInsertDate(insertTimestamp);

        // Without an instance type, toItem cannot choose an asset class. Storing the common fields
        // would therefore serve no purpose.
        if (item.asset != null && item.asset.instanceType != null) {
            setId(item.asset.id);
            setInstanceType(item.asset.instanceType.toString());
            // Type is stored only when present. A null here later makes ContentType2.valueOf throw
            // inside toItem's guard, which yields an asset with a null type.
            if (item.asset.type != null) {
                setType(item.asset.type.toString());
            }
            setTitle(item.asset.title);
            setDescription(item.asset.description);
            setInternalId(item.asset.internalId);
            setDuration(item.asset.duration);
            setReleaseYear(item.asset.releaseYear);
            setDirector(ContentCodec.joinEntries(item.asset.director));
            setCast(ContentCodec.joinEntries(item.asset.cast));
            setCharacters(ContentCodec.joinEntries(item.asset.characters));
            setSeriesId(item.asset.seriesId);
            setEpisodeNumber(item.asset.episodeNumber);
            setSeasonNumber(item.asset.seasonNumber);
            setSeriesName(item.asset.seriesName);
            setStreams(ContentCodec.serializeContentMap(item.asset.streams));
            setContentTags(ContentCodec.serializeFeatureFlags(item.asset.contentTags));
            setUnhandledTags(ContentCodec.serializeStringMap(item.asset.unhandledTags));
            setMenuLanguage(item.asset.menuLanguage);
            setGenres(ContentCodec.joinEntries(item.asset.genres));
            // The hash is derived from the same genre list as the joined genres column. toItem
            // does not read it back.
            setGenresHash(ContentCodec.genreHash(item.asset.genres));
            setPictures(ContentCodec.serializeImages(item.asset.pictures));
            setRatings(ContentCodec.serializeMetadata(item.asset.ratings));
            setRequestId(item.asset.requestID);

            // A serialization failure is swallowed. The column then keeps its previous value, and
            // toItem treats an empty value as having no deep link.
            if (item.asset.deepLinkInfo != null) {
                try {
                    setDeepLinkInfo(JsonUtils.toJson(item.asset.deepLinkInfo));
                } catch (Exception e) {
                }
            }

            // The four instanceof checks are independent. An asset matching more than one type
            // gets every matching group of fields written.
            if (item.asset instanceof Recording) {
                setChannelName(((Recording)item.asset).channelName);
                setAssetProtected(((Recording)item.asset).isAssetProtected);
                // recordingSource and alreadyWatched are dereferenced directly. A Recording
                // missing either throws out of fromItem, and the fields after it in this method
                // are not set.
                setRecordingSource(((Recording)item.asset).recordingSource.toString());
                setRecordingID(((Recording)item.asset).recordingID);
                setAlreadyWatched(((Recording)item.asset).alreadyWatched.getId());
                setActualStartTime(((Recording)item.asset).actualStartTime);
                setActualEndTime(((Recording)item.asset).actualEndTime);
            }

            if (item.asset instanceof Program) {
                setExternalId(((Program)item.asset).externalId);
                setEpgId(((Program)item.asset).epgId);
                setChannelEpgId(((Program)item.asset).channelEpgId);
                setInternalChannelEpgId(((Program)item.asset).internalChannelEpgId);
                setStartDate(((Program)item.asset).startDate);
                setEndDate(((Program)item.asset).endDate);
                setSeasonEpisodes(((Program)item.asset).seasonEpisodes);
                setSeasonId(((Program)item.asset).seasonId);
                setEpisodeName(((Program)item.asset).episodeName);
                setExpirationDate(((Program)item.asset).expirationDate);
            }

            if (item.asset instanceof VodAsset) {
                setProvider(((VodAsset)item.asset).provider);
                setCatalogEndDate(((VodAsset)item.asset).catalogEndDate);
            }

            if (item.asset instanceof Purchase) {
                setpAssetId(((Purchase)item.asset).assetId);
                setpFileId(((Purchase)item.asset).fileId);
                setpMaxUses(((Purchase)item.asset).maxUses);
                setpCurrentUses(((Purchase)item.asset).currentUses);
                setpEndDate(((Purchase)item.asset).endDate);
                setpCurrentDate(((Purchase)item.asset).currentDate);
                setpPurchaseDate(((Purchase)item.asset).purchaseDate);
                // The subscription type passes through toSubscriptionType before its string form
                // is stored. toItem reads it back with SubscriptionType.valueOf, so the stored
                // text must match a constant name exactly or the whole toItem call returns null. A
                // null subscriptionType on the Purchase throws here instead.
                setpSubscriptionType(SubscriptionType.toSubscriptionType(((Purchase)item.asset).subscriptionType.toString()).toString());
            }
        }
    }

    /**
     * Rebuilds the entry from the stored strings. Any exception not caught by an inner guard makes
     * the whole method return null, so callers must handle a null result. An unknown mediaType
     * name, or a Purchase row with no stored subscription type, both end this way.
     */
    public WatchHistoryEntry toItem() {
        try {
            WatchHistoryEntry bookmarkItem = new WatchHistoryEntry();
            bookmarkItem.mediaId = getMediaId();
            // A null or empty media type leaves watchMode unset. A name that is not a ProductType
            // constant throws, and the outer catch turns that into a null result.
            if (!TextUtils.isEmpty(getMediaType())) {
                bookmarkItem.watchMode = ProductType.valueOf(getMediaType());
            }
            bookmarkItem.profileId = getProfileId();
            bookmarkItem.subscriptionIDs = ContentCodec.splitEntries(getSubscriptionIds());
            bookmarkItem.position = getPosition();
            bookmarkItem.timestamp = getTimestamp();
            // The stored insert date is returned as networkTimestamp, not as a separate column.
            bookmarkItem.networkTimestamp = getInsertDate();

            InstanceType instanceType = null;
            ContentType2 type = null;
            // Both values are read inside one guard. If InstanceType parses but the type string is
            // null or unknown, ContentType2.valueOf throws after instanceType is already set. The
            // asset is then still built, with a null type.
            try {
                if (!TextUtils.isEmpty(getInstanceType())) {
                    instanceType = InstanceType.valueOf(getInstanceType());
                    type = ContentType2.valueOf(getType());
                }
            } catch (Exception e) {
            }

            if (instanceType != null) {
                ContentItem item = null;

                // Picks the asset class by instance type position; other instance types get no asset
                switch (instanceType.ordinal()) {
                    case 0:
                        item = new Recording();
                        break;
                    case 2:
                        item = new Program();
                        break;
                    case 3:
                        item = new Purchase(type);
                        break;
                    case 4:
                        item = new VodAsset(type);
                        break;
                    default:
                        break;
                }

                // Common fields are copied only when the switch produced an asset. The instanceof
                // checks below are false for null, so they are skipped as well.
                if (item != null) {
                    item.instanceType = instanceType;
                    item.type = type;
                    item.id = getId();
                    item.title = getTitle();
                    item.description = getDescription();
                    item.internalId = getInternalId();
                    item.duration = getDuration();
                    item.releaseYear = getReleaseYear();
                    item.director = ContentCodec.splitEntries(getDirector());
                    item.cast = ContentCodec.splitEntries(getCast());
                    item.characters = ContentCodec.splitEntries(getCharacters());
                    item.seriesId = getSeriesId();
                    item.episodeNumber = getEpisodeNumber();
                    item.seasonNumber = getSeasonNumber();
                    item.seriesName = getSeriesName();
                    item.streams = ContentCodec.parseContentMap(getStreams());
                    item.contentTags = ContentCodec.parseFeatureFlags(getContentTags());
                    item.unhandledTags = ContentCodec.parseStringMap(getUnhandledTags());
                    item.menuLanguage = getMenuLanguage();
                    item.genres = ContentCodec.splitEntries(getGenres());
                    item.pictures = ContentCodec.parseImages(getPictures());
                    item.ratings = ContentCodec.parseMetadata(getRatings());
                    item.requestID = getRequestId();
                }

                // Recording-only fields come from the columns written by the Recording branch of
                // fromItem. Rows saved for other types hold default values in these columns.
                if (item instanceof Recording) {
                    ((Recording)item).channelName = getChannelName();
                    ((Recording)item).isAssetProtected = isAssetProtected();
                    // An unknown or null recording source is ignored, leaving the Recording's
                    // default value. This keeps the rest of the entry readable.
                    try {
                        ((Recording)item).recordingSource = ContentKind.valueOf(getRecordingSource());
                    } catch (Exception e) {
                    }
                    ((Recording)item).recordingID = getRecordingID();
                    ((Recording)item).alreadyWatched = SettingsUtils.toWatchStatus(getAlreadyWatched());
                    ((Recording)item).actualStartTime = getActualStartTime();
                    ((Recording)item).actualEndTime = getActualEndTime();
                }

                if (item instanceof Program) {
                    ((Program)item).startDate = getStartDate();
                    ((Program)item).endDate = getEndDate();
                    ((Program)item).externalId = getExternalId();
                    ((Program)item).channelEpgId = getChannelEpgId();
                    ((Program)item).internalChannelEpgId = getInternalChannelEpgId();
                    ((Program)item).seasonEpisodes = getSeasonEpisodes();
                    ((Program)item).seasonId = getSeasonId();
                    ((Program)item).expirationDate = getExpirationDate();
                }

                if (item instanceof VodAsset) {
                    ((VodAsset)item).provider = getProvider();
                    ((VodAsset)item).catalogEndDate = getCatalogEndDate();
                }

                // SubscriptionType.valueOf is not guarded here. A null or unknown stored value
                // aborts the whole conversion through the outer catch.
                if (item instanceof Purchase) {
                    ((Purchase)item).assetId = getpAssetId();
                    ((Purchase)item).fileId = getpFileId();
                    ((Purchase)item).maxUses = getpMaxUses();
                    ((Purchase)item).currentUses = getpCurrentUses();
                    ((Purchase)item).endDate = getpEndDate();
                    ((Purchase)item).currentDate = getpCurrentDate();
                    ((Purchase)item).purchaseDate = getpPurchaseDate();
                    ((Purchase)item).subscriptionType = SubscriptionType.valueOf(getpSubscriptionType());
                }

                // Deep link parsing runs last and its failures are swallowed. A corrupt JSON value
                // drops only the deep link, not the asset.
                if (item != null && !TextUtils.isEmpty(getDeepLinkInfo())) {
                    try {
                        item.deepLinkInfo = JsonUtils.fromJson(getDeepLinkInfo(), DeepLinkInfo.class);
                    } catch (Exception e) {
                    }
                }

                // The asset is attached even when it is null, which happens for instance types the
                // switch does not map.
                bookmarkItem.asset = item;
            }

            return bookmarkItem;
        } catch (Exception e) {
            return null;
        }
    }

    public String getPrimaryKey() {
        return primaryKey;
    }

    public void setPrimaryKey(String primaryKey) {
        this.primaryKey = primaryKey;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public String getMediaType() {
        return mediaType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public String getProfileId() {
        return profileId;
    }

    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }

    public String getSubscriptionIds() {
        return subscriptionIds;
    }

    public void setSubscriptionIds(String subscriptionIds) {
        this.subscriptionIds = subscriptionIds;
    }

    public long getPosition() {
        return position;
    }

    public void setPosition(long position) {
        this.position = position;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getInsertDate() {
        return insertDate;
    }

    public void setInsertDate(long insertDate) {
        this.insertDate = insertDate;
    }

    public String getInstanceType() {
        return instanceType;
    }

    public void setInstanceType(String instanceType) {
        this.instanceType = instanceType;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getReleaseYear() {
        return releaseYear;
    }

    public void setReleaseYear(String releaseYear) {
        this.releaseYear = releaseYear;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getDirector() {
        return director;
    }

    public void setDirector(String director) {
        this.director = director;
    }

    public String getCast() {
        return cast;
    }

    public void setCast(String cast) {
        this.cast = cast;
    }

    public String getCharacters() {
        return characters;
    }

    public void setCharacters(String characters) {
        this.characters = characters;
    }

    public String getSeriesId() {
        return seriesId;
    }

    public void setSeriesId(String seriesId) {
        this.seriesId = seriesId;
    }

    public int getEpisodeNumber() {
        return episodeNumber;
    }

    public void setEpisodeNumber(int episodeNumber) {
        this.episodeNumber = episodeNumber;
    }

    public int getSeasonNumber() {
        return seasonNumber;
    }

    public void setSeasonNumber(int seasonNumber) {
        this.seasonNumber = seasonNumber;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    public String getInternalId() {
        return internalId;
    }

    public void setInternalId(String internalId) {
        this.internalId = internalId;
    }

    public String getStreams() {
        return streams;
    }

    public void setStreams(String streams) {
        this.streams = streams;
    }

    public String getContentTags() {
        return contentTags;
    }

    public void setContentTags(String contentTags) {
        this.contentTags = contentTags;
    }

    public String getUnhandledTags() {
        return unhandledTags;
    }

    public void setUnhandledTags(String unhandledTags) {
        this.unhandledTags = unhandledTags;
    }

    public String getMenuLanguage() {
        return menuLanguage;
    }

    public void setMenuLanguage(String menuLanguage) {
        this.menuLanguage = menuLanguage;
    }

    public String getGenres() {
        return genres;
    }

    public void setGenres(String genres) {
        this.genres = genres;
    }

    public String getGenresHash() {
        return genresHash;
    }

    public void setGenresHash(String genresHash) {
        this.genresHash = genresHash;
    }

    public String getPictures() {
        return pictures;
    }

    public void setPictures(String pictures) {
        this.pictures = pictures;
    }

    public String getRatings() {
        return ratings;
    }

    public void setRatings(String ratings) {
        this.ratings = ratings;
    }

    public String getDeepLinkInfo() {
        return deepLinkInfo;
    }

    public void setDeepLinkInfo(String deepLinkInfo) {
        this.deepLinkInfo = deepLinkInfo;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public long getStartDate() {
        return startDate;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public long getEndDate() {
        return endDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public String getExternalId() {
        return externalId;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public int getEpgId() {
        return epgId;
    }

    public void setEpgId(int epgId) {
        this.epgId = epgId;
    }

    public int getChannelEpgId() {
        return channelEpgId;
    }

    public void setChannelEpgId(int channelEpgId) {
        this.channelEpgId = channelEpgId;
    }

    public String getInternalChannelEpgId() {
        return internalChannelEpgId;
    }

    public void setInternalChannelEpgId(String internalChannelEpgId) {
        this.internalChannelEpgId = internalChannelEpgId;
    }

    public int getSeasonEpisodes() {
        return seasonEpisodes;
    }

    public void setSeasonEpisodes(int seasonEpisodes) {
        this.seasonEpisodes = seasonEpisodes;
    }

    public String getSeasonId() {
        return seasonId;
    }

    public void setSeasonId(String seasonId) {
        this.seasonId = seasonId;
    }

    public long getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(long expirationDate) {
        this.expirationDate = expirationDate;
    }

    public String getEpisodeName() {
        return episodeName;
    }

    public void setEpisodeName(String episodeName) {
        this.episodeName = episodeName;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public boolean isAssetProtected() {
        return isAssetProtected;
    }

    public void setAssetProtected(boolean assetProtected) {
        isAssetProtected = assetProtected;
    }

    public String getRecordingSource() {
        return recordingSource;
    }

    public void setRecordingSource(String recordingSource) {
        this.recordingSource = recordingSource;
    }

    public String getRecordingID() {
        return recordingID;
    }

    public void setRecordingID(String recordingID) {
        this.recordingID = recordingID;
    }

    public int getAlreadyWatched() {
        return alreadyWatched;
    }

    public void setAlreadyWatched(int alreadyWatched) {
        this.alreadyWatched = alreadyWatched;
    }

    public long getActualStartTime() {
        return actualStartTime;
    }

    public void setActualStartTime(long actualStartTime) {
        this.actualStartTime = actualStartTime;
    }

    public long getActualEndTime() {
        return actualEndTime;
    }

    public void setActualEndTime(long actualEndTime) {
        this.actualEndTime = actualEndTime;
    }

    public String getProvider() {
        return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public long getCatalogEndDate() {
        return catalogEndDate;
    }

    public void setCatalogEndDate(long catalogEndDate) {
        this.catalogEndDate = catalogEndDate;
    }

    public int getpAssetId() {
        return pAssetId;
    }

    public void setpAssetId(int pAssetId) {
        this.pAssetId = pAssetId;
    }

    public int getpFileId() {
        return pFileId;
    }

    public void setpFileId(int pFileId) {
        this.pFileId = pFileId;
    }

    public int getpMaxUses() {
        return pMaxUses;
    }

    public void setpMaxUses(int pMaxUses) {
        this.pMaxUses = pMaxUses;
    }

    public int getpCurrentUses() {
        return pCurrentUses;
    }

    public void setpCurrentUses(int pCurrentUses) {
        this.pCurrentUses = pCurrentUses;
    }

    public long getpEndDate() {
        return pEndDate;
    }

    public void setpEndDate(long pEndDate) {
        this.pEndDate = pEndDate;
    }

    public long getpCurrentDate() {
        return pCurrentDate;
    }

    public void setpCurrentDate(long pCurrentDate) {
        this.pCurrentDate = pCurrentDate;
    }

    public long getpPurchaseDate() {
        return pPurchaseDate;
    }

    public void setpPurchaseDate(long pPurchaseDate) {
        this.pPurchaseDate = pPurchaseDate;
    }

    public String getpSubscriptionType() {
        return pSubscriptionType;
    }

    public void setpSubscriptionType(String pSubscriptionType) {
        this.pSubscriptionType = pSubscriptionType;
    }

    public String getLanguages() {
        return languages;
    }

    public void setLanguages(String languages) {
        this.languages = languages;
    }
}
