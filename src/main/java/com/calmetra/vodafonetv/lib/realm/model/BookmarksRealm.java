/*
 * Stores one watch-history record (media id, profile id, playback position, timestamps) as a flat
 * Realm row and rebuilds it later. fromItem copies a WatchHistoryEntry into the columns. If the
 * entry carries an asset with an instance type, it also copies the asset's common fields and the
 * extra fields of each of Recording, Program, VodAsset or Purchase that the asset is an instance
 * of. Lists and maps become single strings through ContentCodec, and the deep link becomes JSON.
 * toItem reverses this: it picks the asset class from the stored instance type and parses every
 * string back. Every public accessor goes through a realmGet$/realmSet$ pair, so the same code
 * works for unmanaged objects and for Realm-managed proxies.
 */
package com.calmetra.vodafonetv.lib.realm.model;

import android.text.TextUtils;

import app.config.JsonUtils;
import app.migration.ContentCodec;
import app.catalog.ContentItem;
import app.catalog.ContentKind;
import app.catalog.ContentItemType;
import app.catalog.DeepLinkInfo;
import app.catalog.InstanceType;
import app.catalog.Program;
import app.catalog.ProductType;
import app.catalog.Purchase;
import app.catalog.Recording;
import app.catalog.SubscriptionType;
import app.catalog.VodAsset;
import app.catalog.WatchHistoryEntry;
import app.settings.SettingsUtils;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.annotations.Required;
import io.realm.com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Database model object used to represent a media player bookmark / watch history entry.
 * <p/>
 * See <code>WatchHistoryEntry</code>.
 */
@RealmClass
public class BookmarksRealm extends RealmObject
        implements com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface {

    private static final String TAG = "BookmarksRealm";

    @PrimaryKey
    @Required
    private String primaryKey;

    /**
     * Mostly plain copies of the entry's own fields. mediaType holds the ProductType constant as
     * text, parsed back with valueOf. subscriptionIds holds the id list joined by
     * ContentCodec.joinEntries and split back with splitEntries.
     */
    private String mediaId;
    private String mediaType;
    private String profileId;
    private String subscriptionIds;
    /**
     * position and timestamp are copied unchanged in both directions; this class applies no unit
     * conversion.
     */
    private long position;
    private long timestamp;
    /**
     * Filled from fromItem's insertTimestamp argument rather than from the entry, and handed back
     * by toItem as WatchHistoryEntry.networkTimestamp.
     */
    private long insertDate;

    // Common asset fields
    private String instanceType;
    /**
     * The asset columns from here down are written only when the entry has an asset with a
     * non-null instance type. On a fresh object that never received one, they keep Java defaults
     * (0, false or null).
     */
    private int id;
    /**
     * Text of the asset's ContentItemType. It can be null, because fromItem skips it when the
     * asset has no type.
     */
    private String type;
    private String title;
    private String description;
    private String releaseYear;
    private int duration;
    private String director;
    /**
     * director, cast and characters each hold a list joined into one string by
     * ContentCodec.joinEntries; toItem splits them back with splitEntries.
     */
    private String cast;
    private String characters;
    private String seriesId;
    private int episodeNumber;
    private int seasonNumber;
    private String seriesName;
    private String internalId;
    /**
     * streams, contentTags, unhandledTags, pictures and ratings each hold text from a ContentCodec
     * serializer and are rebuilt by the matching parse method. Their format is decided entirely by
     * ContentCodec, so both sides must change together.
     */
    private String streams;
    private String contentTags;
    private String unhandledTags;
    private String menuLanguage;
    private String genres;
    /**
     * Computed by ContentCodec.genreHash from the same genre list as genres. toItem rebuilds
     * genres from the joined list and never reads this column back.
     */
    private String genresHash;
    private String pictures;
    private String ratings;
    /**
     * JSON of the asset's DeepLinkInfo from JsonUtils. It stays unset when the asset has none or
     * when serializing throws.
     */
    private String deepLinkInfo;
    private String requestId;

    // Program record type fields
    private long startDate;
    /**
     * Program columns, written only when the asset is a Program and read back only into a Program.
     */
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
    /**
     * Recording columns, written only when the asset is a Recording.
     */
    private boolean isAssetProtected;
    private String recordingSource;
    private String recordingID;
    /**
     * Holds the numeric id from the recording's watch status (getId()), not the status object.
     * SettingsUtils.toWatchStatus turns it back into a status in toItem.
     */
    private int alreadyWatched;
    private long actualStartTime;
    private long actualEndTime;

    // VodAsset record type fields
    private String provider;
    /**
     * Filled together with provider, and only for VodAsset assets.
     */
    private long catalogEndDate;

    // Purchase record type fields
    private int pAssetId;
    /**
     * Purchase columns carry a p prefix. A purchase's end date therefore lands in pEndDate, not in
     * the endDate column that Program fills.
     */
    private int pFileId;
    private int pMaxUses;
    private int pCurrentUses;
    private long pEndDate;
    private long pCurrentDate;
    private long pPurchaseDate;
    /**
     * Text of the SubscriptionType returned by toSubscriptionType. toItem reads it with
     * SubscriptionType.valueOf, so it must name an existing constant.
     */
    private String pSubscriptionType;

    // Not mapped from or to the item
    private String languages;

    /**
     * Realm's proxy subclass also runs this constructor. The instanceof check lets a proxy attach
     * its object context, while a plain new BookmarksRealm() skips it and stays an ordinary
     * unmanaged object.
     */
    public BookmarksRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Joins the two ids with an underscore. For example, media "m1" and profile "p2" give "m1_p2",
     * so two entries with the same media and profile map to the same key. A null id becomes the
     * text "null" through string concatenation.
     */
    public static String createBookmarkPrimaryKey(WatchHistoryEntry item) {
        return item.mediaId + "_" + item.profileId;
    }

    /**
     * Copies item into this object's columns and records insertTimestamp as insertDate. Every
     * setter writes through realmSet$, so on a managed object this must run inside a Realm write
     * transaction.
     */
    public void fromItem(long insertTimestamp, WatchHistoryEntry item) {
        setPrimaryKey(createBookmarkPrimaryKey(item));
        setMediaId(item.mediaId);
        ProductType mt = item.watchMode;
        // Stores the enum as text. A null watch mode stores null, which toItem treats as empty,
        // leaving watchMode unset.
        setMediaType(mt != null ? mt.toString() : null);
        setProfileId(item.profileId);
        // The subscription id list becomes one joined string; toItem restores it with
        // ContentCodec.splitEntries.
        setSubscriptionIds(ContentCodec.joinEntries(item.subscriptionIDs));
        setPosition(item.position);
        setTimestamp(item.timestamp);
        setInsertDate(insertTimestamp);

        // Without an asset or an instance type, no asset column is written. On a fresh object
        // toItem then finds an empty instance type and returns the entry with a null asset.
        if (item.asset != null && item.asset.instanceType != null) {
            setId(item.asset.id);
            setInstanceType(item.asset.instanceType.toString());
            // Type is stored only when present. A null here later makes ContentItemType.valueOf throw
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
            // Derived from the same genre list that genres stores in joined form.
            setGenresHash(ContentCodec.genreHash(item.asset.genres));
            setPictures(ContentCodec.serializeImages(item.asset.pictures));
            setRatings(ContentCodec.serializeMetadata(item.asset.ratings));
            setRequestId(item.asset.requestID);

            // The deep link is optional. A serialization error is swallowed so the rest of the row
            // is still written; the column then keeps whatever value it had before.
            if (item.asset.deepLinkInfo != null) {
                try {
                    setDeepLinkInfo(JsonUtils.toJson(item.asset.deepLinkInfo));
                } catch (Exception e) {
                }
            }

            // The four subtype checks are separate ifs, not else-if. An asset whose class passes
            // more than one instanceof check gets every matching group of columns.
            if (item.asset instanceof Recording) {
                setChannelName(((Recording)item.asset).channelName);
                setAssetProtected(((Recording)item.asset).isAssetProtected);
                // Stored as the enum's text and parsed back with ContentKind.valueOf inside its
                // own guard in toItem.
                setRecordingSource(((Recording)item.asset).recordingSource.toString());
                setRecordingID(((Recording)item.asset).recordingID);
                setAlreadyWatched(((Recording)item.asset).alreadyWatched.getId());
                setActualStartTime(((Recording)item.asset).actualStartTime);
                setActualEndTime(((Recording)item.asset).actualEndTime);
            }

            // Program values go into the unprefixed startDate/endDate columns, separate from the
            // p-prefixed Purchase dates.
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
                // Only provider and catalogEndDate are specific to VodAsset; everything else comes
                // from the common block above.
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
                // The current subscription type's text is passed through
                // SubscriptionType.toSubscriptionType, and only the resulting constant's text is
                // stored.
                setpSubscriptionType(SubscriptionType.toSubscriptionType(((Purchase)item.asset).subscriptionType.toString()).toString());
            }
        }
    }

    /**
     * Rebuilds a WatchHistoryEntry from the columns. Any exception that no inner guard catches,
     * such as ProductType.valueOf rejecting the stored media type, makes the method return null
     * instead of a partly filled entry. Callers must therefore handle a null result.
     */
    public WatchHistoryEntry toItem() {
        try {
            WatchHistoryEntry bookmarkItem = new WatchHistoryEntry();
            bookmarkItem.mediaId = getMediaId();
            // An empty or null media type skips valueOf, which would throw on null, and leaves
            // watchMode at the new entry's default.
            if (!TextUtils.isEmpty(getMediaType())) {
                bookmarkItem.watchMode = ProductType.valueOf(getMediaType());
            }
            bookmarkItem.profileId = getProfileId();
            // Reverses the joinEntries call made in fromItem.
            bookmarkItem.subscriptionIDs = ContentCodec.splitEntries(getSubscriptionIds());
            bookmarkItem.position = getPosition();
            bookmarkItem.timestamp = getTimestamp();
            // insertDate, the time passed into fromItem, comes back under the name
            // networkTimestamp.
            bookmarkItem.networkTimestamp = getInsertDate();

            InstanceType instanceType = null;
            ContentItemType type = null;
            // Both values are read inside one guard. If InstanceType parses but the type string is
            // null or unknown, ContentItemType.valueOf throws after instanceType is already set. The
            // asset is then still built, with a null type.
            try {
                if (!TextUtils.isEmpty(getInstanceType())) {
                    instanceType = InstanceType.valueOf(getInstanceType());
                    type = ContentItemType.valueOf(getType());
                }
            } catch (Exception e) {
            }

            // instanceType is null when the column is empty or names no InstanceType constant. In
            // that case no asset is built and bookmarkItem.asset stays null.
            if (instanceType != null) {
                ContentItem item = null;

                // Picks the asset class by instance type position; other instance types get no asset
                switch (instanceType.ordinal()) {
                    // Dispatch uses ordinal(), so it depends on the declaration order of
                    // InstanceType. Ordinal 0 builds a Recording, 2 a Program, 3 a Purchase and 4
                    // a VodAsset. Reordering or inserting enum constants silently changes which
                    // class is built for already stored rows.
                    case 0:
                        item = new Recording();
                        break;
                    case 2:
                        item = new Program();
                        break;
                    case 3:
                        // Purchase and VodAsset receive the parsed type, possibly null, in their
                        // constructors. Recording and Program get it only through the item.type
                        // assignment below.
                        item = new Purchase(type);
                        break;
                    case 4:
                        item = new VodAsset(type);
                        break;
                    default:
                        break;
                }

                // item is null when the ordinal matched no case. The common fields are then
                // skipped, and every instanceof test below is false.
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
                    // Each ContentCodec parse call undoes the matching serialize call in fromItem.
                    // Both sides must agree on the text format.
                    item.streams = ContentCodec.parseContentMap(getStreams());
                    item.contentTags = ContentCodec.parseFeatureFlags(getContentTags());
                    item.unhandledTags = ContentCodec.parseStringMap(getUnhandledTags());
                    item.menuLanguage = getMenuLanguage();
                    item.genres = ContentCodec.splitEntries(getGenres());
                    item.pictures = ContentCodec.parseImages(getPictures());
                    item.ratings = ContentCodec.parseMetadata(getRatings());
                    item.requestID = getRequestId();
                }

                // Recording fields are restored only into a Recording, mirroring the instanceof
                // checks in fromItem.
                if (item instanceof Recording) {
                    ((Recording)item).channelName = getChannelName();
                    ((Recording)item).isAssetProtected = isAssetProtected();
                    // A null or unknown recording source makes valueOf throw. The throw is
                    // swallowed here, so recordingSource keeps whatever the new Recording set, and
                    // the rest of the entry is still returned.
                    try {
                        ((Recording)item).recordingSource = ContentKind.valueOf(getRecordingSource());
                    } catch (Exception e) {
                    }
                    ((Recording)item).recordingID = getRecordingID();
                    ((Recording)item).alreadyWatched = SettingsUtils.toWatchStatus(getAlreadyWatched());
                    ((Recording)item).actualStartTime = getActualStartTime();
                    ((Recording)item).actualEndTime = getActualEndTime();
                }

                // Restores the unprefixed Program columns; a Purchase never reads these.
                if (item instanceof Program) {
                    ((Program)item).startDate = getStartDate();
                    ((Program)item).endDate = getEndDate();
                    ((Program)item).externalId = getExternalId();
                    ((Program)item).epgId = getEpgId();
                    ((Program)item).channelEpgId = getChannelEpgId();
                    ((Program)item).internalChannelEpgId = getInternalChannelEpgId();
                    ((Program)item).seasonEpisodes = getSeasonEpisodes();
                    ((Program)item).seasonId = getSeasonId();
                    ((Program)item).episodeName = getEpisodeName();
                    ((Program)item).expirationDate = getExpirationDate();
                }

                // Restores only the two VodAsset-specific columns.
                if (item instanceof VodAsset) {
                    ((VodAsset)item).provider = getProvider();
                    ((VodAsset)item).catalogEndDate = getCatalogEndDate();
                }

                // Unlike recordingSource, SubscriptionType.valueOf has no guard of its own. A null
                // or unknown stored value reaches the outer catch, and toItem then returns null
                // for the whole entry.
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

                // An unreadable deep link is dropped while the asset itself is kept.
                if (item != null && !TextUtils.isEmpty(getDeepLinkInfo())) {
                    try {
                        item.deepLinkInfo = JsonUtils.fromJson(getDeepLinkInfo(), DeepLinkInfo.class);
                    } catch (Exception e) {
                    }
                }

                // Null here when the instance type parsed but its ordinal maps to no asset class.
                bookmarkItem.asset = item;
            }

            return bookmarkItem;
        } catch (Exception e) {
            // Any failure outside the inner guards discards the whole entry rather than returning
            // partial data.
            return null;
        }
    }

    /**
     * Public accessors call realmGet$/realmSet$ rather than touching the fields. On a managed
     * object the proxy's overrides supply the database value, which the plain field would not
     * hold.
     */
    public String getPrimaryKey() {
        return realmGet$primaryKey();
    }

    public void setPrimaryKey(String primaryKey) {
        realmSet$primaryKey(primaryKey);
    }

    public String getMediaId() {
        return realmGet$mediaId();
    }

    public void setMediaId(String mediaId) {
        realmSet$mediaId(mediaId);
    }

    public String getMediaType() {
        return realmGet$mediaType();
    }

    public void setMediaType(String mediaType) {
        realmSet$mediaType(mediaType);
    }

    public String getProfileId() {
        return realmGet$profileId();
    }

    public void setProfileId(String profileId) {
        realmSet$profileId(profileId);
    }

    public String getSubscriptionIds() {
        return realmGet$subscriptionIds();
    }

    public void setSubscriptionIds(String subscriptionIds) {
        realmSet$subscriptionIds(subscriptionIds);
    }

    public long getPosition() {
        return realmGet$position();
    }

    public void setPosition(long position) {
        realmSet$position(position);
    }

    public long getTimestamp() {
        return realmGet$timestamp();
    }

    public void setTimestamp(long timestamp) {
        realmSet$timestamp(timestamp);
    }

    public long getInsertDate() {
        return realmGet$insertDate();
    }

    public void setInsertDate(long insertDate) {
        realmSet$insertDate(insertDate);
    }

    public String getInstanceType() {
        return realmGet$instanceType();
    }

    public void setInstanceType(String instanceType) {
        realmSet$instanceType(instanceType);
    }

    /**
     * The asset id is an int column; it is set only when fromItem writes the asset block.
     */
    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public String getType() {
        return realmGet$type();
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public String getDescription() {
        return realmGet$description();
    }

    public void setDescription(String description) {
        realmSet$description(description);
    }

    public String getReleaseYear() {
        return realmGet$releaseYear();
    }

    public void setReleaseYear(String releaseYear) {
        realmSet$releaseYear(releaseYear);
    }

    public int getDuration() {
        return realmGet$duration();
    }

    public void setDuration(int duration) {
        realmSet$duration(duration);
    }

    public String getDirector() {
        return realmGet$director();
    }

    public void setDirector(String director) {
        realmSet$director(director);
    }

    public String getCast() {
        return realmGet$cast();
    }

    public void setCast(String cast) {
        realmSet$cast(cast);
    }

    public String getCharacters() {
        return realmGet$characters();
    }

    public void setCharacters(String characters) {
        realmSet$characters(characters);
    }

    public String getSeriesId() {
        return realmGet$seriesId();
    }

    public void setSeriesId(String seriesId) {
        realmSet$seriesId(seriesId);
    }

    public int getEpisodeNumber() {
        return realmGet$episodeNumber();
    }

    public void setEpisodeNumber(int episodeNumber) {
        realmSet$episodeNumber(episodeNumber);
    }

    public int getSeasonNumber() {
        return realmGet$seasonNumber();
    }

    public void setSeasonNumber(int seasonNumber) {
        realmSet$seasonNumber(seasonNumber);
    }

    public String getSeriesName() {
        return realmGet$seriesName();
    }

    public void setSeriesName(String seriesName) {
        realmSet$seriesName(seriesName);
    }

    public String getInternalId() {
        return realmGet$internalId();
    }

    public void setInternalId(String internalId) {
        realmSet$internalId(internalId);
    }

    public String getStreams() {
        return realmGet$streams();
    }

    public void setStreams(String streams) {
        realmSet$streams(streams);
    }

    public String getContentTags() {
        return realmGet$contentTags();
    }

    public void setContentTags(String contentTags) {
        realmSet$contentTags(contentTags);
    }

    public String getUnhandledTags() {
        return realmGet$unhandledTags();
    }

    public void setUnhandledTags(String unhandledTags) {
        realmSet$unhandledTags(unhandledTags);
    }

    public String getMenuLanguage() {
        return realmGet$menuLanguage();
    }

    public void setMenuLanguage(String menuLanguage) {
        realmSet$menuLanguage(menuLanguage);
    }

    public String getGenres() {
        return realmGet$genres();
    }

    public void setGenres(String genres) {
        realmSet$genres(genres);
    }

    public String getGenresHash() {
        return realmGet$genresHash();
    }

    public void setGenresHash(String genresHash) {
        realmSet$genresHash(genresHash);
    }

    public String getPictures() {
        return realmGet$pictures();
    }

    public void setPictures(String pictures) {
        realmSet$pictures(pictures);
    }

    public String getRatings() {
        return realmGet$ratings();
    }

    public void setRatings(String ratings) {
        realmSet$ratings(ratings);
    }

    public String getDeepLinkInfo() {
        return realmGet$deepLinkInfo();
    }

    public void setDeepLinkInfo(String deepLinkInfo) {
        realmSet$deepLinkInfo(deepLinkInfo);
    }

    public String getRequestId() {
        return realmGet$requestId();
    }

    public void setRequestId(String requestId) {
        realmSet$requestId(requestId);
    }

    public long getStartDate() {
        return realmGet$startDate();
    }

    public void setStartDate(long startDate) {
        realmSet$startDate(startDate);
    }

    public long getEndDate() {
        return realmGet$endDate();
    }

    public void setEndDate(long endDate) {
        realmSet$endDate(endDate);
    }

    public String getExternalId() {
        return realmGet$externalId();
    }

    public void setExternalId(String externalId) {
        realmSet$externalId(externalId);
    }

    public int getEpgId() {
        return realmGet$epgId();
    }

    public void setEpgId(int epgId) {
        realmSet$epgId(epgId);
    }

    public int getChannelEpgId() {
        return realmGet$channelEpgId();
    }

    public void setChannelEpgId(int channelEpgId) {
        realmSet$channelEpgId(channelEpgId);
    }

    public String getInternalChannelEpgId() {
        return realmGet$internalChannelEpgId();
    }

    public void setInternalChannelEpgId(String internalChannelEpgId) {
        realmSet$internalChannelEpgId(internalChannelEpgId);
    }

    public int getSeasonEpisodes() {
        return realmGet$seasonEpisodes();
    }

    public void setSeasonEpisodes(int seasonEpisodes) {
        realmSet$seasonEpisodes(seasonEpisodes);
    }

    public String getSeasonId() {
        return realmGet$seasonId();
    }

    public void setSeasonId(String seasonId) {
        realmSet$seasonId(seasonId);
    }

    public long getExpirationDate() {
        return realmGet$expirationDate();
    }

    public void setExpirationDate(long expirationDate) {
        realmSet$expirationDate(expirationDate);
    }

    public String getEpisodeName() {
        return realmGet$episodeName();
    }

    public void setEpisodeName(String episodeName) {
        realmSet$episodeName(episodeName);
    }

    public String getChannelName() {
        return realmGet$channelName();
    }

    public void setChannelName(String channelName) {
        realmSet$channelName(channelName);
    }

    /**
     * The getter is isAssetProtected and the setter is setAssetProtected; both use the
     * isAssetProtected column.
     */
    public boolean isAssetProtected() {
        return realmGet$isAssetProtected();
    }

    public void setAssetProtected(boolean assetProtected) {
        realmSet$isAssetProtected(assetProtected);
    }

    public String getRecordingSource() {
        return realmGet$recordingSource();
    }

    public void setRecordingSource(String recordingSource) {
        realmSet$recordingSource(recordingSource);
    }

    public String getRecordingID() {
        return realmGet$recordingID();
    }

    public void setRecordingID(String recordingID) {
        realmSet$recordingID(recordingID);
    }

    /**
     * Returns the stored watch-status id as an int; convert it with SettingsUtils.toWatchStatus
     * when a status is needed.
     */
    public int getAlreadyWatched() {
        return realmGet$alreadyWatched();
    }

    public void setAlreadyWatched(int alreadyWatched) {
        realmSet$alreadyWatched(alreadyWatched);
    }

    public long getActualStartTime() {
        return realmGet$actualStartTime();
    }

    public void setActualStartTime(long actualStartTime) {
        realmSet$actualStartTime(actualStartTime);
    }

    public long getActualEndTime() {
        return realmGet$actualEndTime();
    }

    public void setActualEndTime(long actualEndTime) {
        realmSet$actualEndTime(actualEndTime);
    }

    public String getProvider() {
        return realmGet$provider();
    }

    public void setProvider(String provider) {
        realmSet$provider(provider);
    }

    public long getCatalogEndDate() {
        return realmGet$catalogEndDate();
    }

    public void setCatalogEndDate(long catalogEndDate) {
        realmSet$catalogEndDate(catalogEndDate);
    }

    /**
     * Accessors for the p-prefixed columns keep the lowercase p after get/set, as in getpAssetId
     * and setpAssetId.
     */
    public int getpAssetId() {
        return realmGet$pAssetId();
    }

    public void setpAssetId(int pAssetId) {
        realmSet$pAssetId(pAssetId);
    }

    public int getpFileId() {
        return realmGet$pFileId();
    }

    public void setpFileId(int pFileId) {
        realmSet$pFileId(pFileId);
    }

    public int getpMaxUses() {
        return realmGet$pMaxUses();
    }

    public void setpMaxUses(int pMaxUses) {
        realmSet$pMaxUses(pMaxUses);
    }

    public int getpCurrentUses() {
        return realmGet$pCurrentUses();
    }

    public void setpCurrentUses(int pCurrentUses) {
        realmSet$pCurrentUses(pCurrentUses);
    }

    public long getpEndDate() {
        return realmGet$pEndDate();
    }

    public void setpEndDate(long pEndDate) {
        realmSet$pEndDate(pEndDate);
    }

    public long getpCurrentDate() {
        return realmGet$pCurrentDate();
    }

    public void setpCurrentDate(long pCurrentDate) {
        realmSet$pCurrentDate(pCurrentDate);
    }

    public long getpPurchaseDate() {
        return realmGet$pPurchaseDate();
    }

    public void setpPurchaseDate(long pPurchaseDate) {
        realmSet$pPurchaseDate(pPurchaseDate);
    }

    /**
     * Returns the text of a SubscriptionType constant as written by fromItem, or null if no
     * Purchase was ever stored.
     */
    public String getpSubscriptionType() {
        return realmGet$pSubscriptionType();
    }

    public void setpSubscriptionType(String pSubscriptionType) {
        realmSet$pSubscriptionType(pSubscriptionType);
    }

    public String getLanguages() {
        return realmGet$languages();
    }

    public void setLanguages(String languages) {
        realmSet$languages(languages);
    }

    /**
     * The realmGet$/realmSet$ pairs implement the Realm proxy interface. On an unmanaged object
     * they read and write these Java fields. On a managed object Realm's proxy subclass overrides
     * them, so the fields here are not used.
     */
    @Override
    public String realmGet$primaryKey() {
        return primaryKey;
    }

    @Override
    public void realmSet$primaryKey(String primaryKey) {
        this.primaryKey = primaryKey;
    }

    @Override
    public String realmGet$mediaId() {
        return mediaId;
    }

    @Override
    public void realmSet$mediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    @Override
    public String realmGet$mediaType() {
        return mediaType;
    }

    @Override
    public void realmSet$mediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    @Override
    public String realmGet$profileId() {
        return profileId;
    }

    @Override
    public void realmSet$profileId(String profileId) {
        this.profileId = profileId;
    }

    @Override
    public String realmGet$subscriptionIds() {
        return subscriptionIds;
    }

    @Override
    public void realmSet$subscriptionIds(String subscriptionIds) {
        this.subscriptionIds = subscriptionIds;
    }

    @Override
    public long realmGet$position() {
        return position;
    }

    @Override
    public void realmSet$position(long position) {
        this.position = position;
    }

    @Override
    public long realmGet$timestamp() {
        return timestamp;
    }

    @Override
    public void realmSet$timestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public long realmGet$insertDate() {
        return insertDate;
    }

    @Override
    public void realmSet$insertDate(long insertDate) {
        this.insertDate = insertDate;
    }

    @Override
    public String realmGet$instanceType() {
        return instanceType;
    }

    @Override
    public void realmSet$instanceType(String instanceType) {
        this.instanceType = instanceType;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public String realmGet$releaseYear() {
        return releaseYear;
    }

    @Override
    public void realmSet$releaseYear(String releaseYear) {
        this.releaseYear = releaseYear;
    }

    @Override
    public int realmGet$duration() {
        return duration;
    }

    @Override
    public void realmSet$duration(int duration) {
        this.duration = duration;
    }

    @Override
    public String realmGet$director() {
        return director;
    }

    @Override
    public void realmSet$director(String director) {
        this.director = director;
    }

    @Override
    public String realmGet$cast() {
        return cast;
    }

    @Override
    public void realmSet$cast(String cast) {
        this.cast = cast;
    }

    @Override
    public String realmGet$characters() {
        return characters;
    }

    @Override
    public void realmSet$characters(String characters) {
        this.characters = characters;
    }

    @Override
    public String realmGet$seriesId() {
        return seriesId;
    }

    @Override
    public void realmSet$seriesId(String seriesId) {
        this.seriesId = seriesId;
    }

    @Override
    public int realmGet$episodeNumber() {
        return episodeNumber;
    }

    @Override
    public void realmSet$episodeNumber(int episodeNumber) {
        this.episodeNumber = episodeNumber;
    }

    @Override
    public int realmGet$seasonNumber() {
        return seasonNumber;
    }

    @Override
    public void realmSet$seasonNumber(int seasonNumber) {
        this.seasonNumber = seasonNumber;
    }

    @Override
    public String realmGet$seriesName() {
        return seriesName;
    }

    @Override
    public void realmSet$seriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    @Override
    public String realmGet$internalId() {
        return internalId;
    }

    @Override
    public void realmSet$internalId(String internalId) {
        this.internalId = internalId;
    }

    @Override
    public String realmGet$streams() {
        return streams;
    }

    @Override
    public void realmSet$streams(String streams) {
        this.streams = streams;
    }

    @Override
    public String realmGet$contentTags() {
        return contentTags;
    }

    @Override
    public void realmSet$contentTags(String contentTags) {
        this.contentTags = contentTags;
    }

    @Override
    public String realmGet$unhandledTags() {
        return unhandledTags;
    }

    @Override
    public void realmSet$unhandledTags(String unhandledTags) {
        this.unhandledTags = unhandledTags;
    }

    @Override
    public String realmGet$menuLanguage() {
        return menuLanguage;
    }

    @Override
    public void realmSet$menuLanguage(String menuLanguage) {
        this.menuLanguage = menuLanguage;
    }

    @Override
    public String realmGet$genres() {
        return genres;
    }

    @Override
    public void realmSet$genres(String genres) {
        this.genres = genres;
    }

    @Override
    public String realmGet$genresHash() {
        return genresHash;
    }

    @Override
    public void realmSet$genresHash(String genresHash) {
        this.genresHash = genresHash;
    }

    @Override
    public String realmGet$pictures() {
        return pictures;
    }

    @Override
    public void realmSet$pictures(String pictures) {
        this.pictures = pictures;
    }

    @Override
    public String realmGet$ratings() {
        return ratings;
    }

    @Override
    public void realmSet$ratings(String ratings) {
        this.ratings = ratings;
    }

    @Override
    public String realmGet$deepLinkInfo() {
        return deepLinkInfo;
    }

    @Override
    public void realmSet$deepLinkInfo(String deepLinkInfo) {
        this.deepLinkInfo = deepLinkInfo;
    }

    @Override
    public String realmGet$requestId() {
        return requestId;
    }

    @Override
    public void realmSet$requestId(String requestId) {
        this.requestId = requestId;
    }

    @Override
    public long realmGet$startDate() {
        return startDate;
    }

    @Override
    public void realmSet$startDate(long startDate) {
        this.startDate = startDate;
    }

    @Override
    public long realmGet$endDate() {
        return endDate;
    }

    @Override
    public void realmSet$endDate(long endDate) {
        this.endDate = endDate;
    }

    @Override
    public String realmGet$externalId() {
        return externalId;
    }

    @Override
    public void realmSet$externalId(String externalId) {
        this.externalId = externalId;
    }

    @Override
    public int realmGet$epgId() {
        return epgId;
    }

    @Override
    public void realmSet$epgId(int epgId) {
        this.epgId = epgId;
    }

    @Override
    public int realmGet$channelEpgId() {
        return channelEpgId;
    }

    @Override
    public void realmSet$channelEpgId(int channelEpgId) {
        this.channelEpgId = channelEpgId;
    }

    @Override
    public String realmGet$internalChannelEpgId() {
        return internalChannelEpgId;
    }

    @Override
    public void realmSet$internalChannelEpgId(String internalChannelEpgId) {
        this.internalChannelEpgId = internalChannelEpgId;
    }

    @Override
    public int realmGet$seasonEpisodes() {
        return seasonEpisodes;
    }

    @Override
    public void realmSet$seasonEpisodes(int seasonEpisodes) {
        this.seasonEpisodes = seasonEpisodes;
    }

    @Override
    public String realmGet$seasonId() {
        return seasonId;
    }

    @Override
    public void realmSet$seasonId(String seasonId) {
        this.seasonId = seasonId;
    }

    @Override
    public long realmGet$expirationDate() {
        return expirationDate;
    }

    @Override
    public void realmSet$expirationDate(long expirationDate) {
        this.expirationDate = expirationDate;
    }

    @Override
    public String realmGet$episodeName() {
        return episodeName;
    }

    @Override
    public void realmSet$episodeName(String episodeName) {
        this.episodeName = episodeName;
    }

    @Override
    public String realmGet$channelName() {
        return channelName;
    }

    @Override
    public void realmSet$channelName(String channelName) {
        this.channelName = channelName;
    }

    /**
     * Proxy accessor names follow the field name, so this column's pair is
     * realmGet$isAssetProtected/realmSet$isAssetProtected even though the public setter is
     * setAssetProtected.
     */
    @Override
    public boolean realmGet$isAssetProtected() {
        return isAssetProtected;
    }

    @Override
    public void realmSet$isAssetProtected(boolean isAssetProtected) {
        this.isAssetProtected = isAssetProtected;
    }

    @Override
    public String realmGet$recordingSource() {
        return recordingSource;
    }

    @Override
    public void realmSet$recordingSource(String recordingSource) {
        this.recordingSource = recordingSource;
    }

    @Override
    public String realmGet$recordingID() {
        return recordingID;
    }

    @Override
    public void realmSet$recordingID(String recordingID) {
        this.recordingID = recordingID;
    }

    /**
     * Returns the plain int watch-status id, with no conversion at this level.
     */
    @Override
    public int realmGet$alreadyWatched() {
        return alreadyWatched;
    }

    @Override
    public void realmSet$alreadyWatched(int alreadyWatched) {
        this.alreadyWatched = alreadyWatched;
    }

    @Override
    public long realmGet$actualStartTime() {
        return actualStartTime;
    }

    @Override
    public void realmSet$actualStartTime(long actualStartTime) {
        this.actualStartTime = actualStartTime;
    }

    @Override
    public long realmGet$actualEndTime() {
        return actualEndTime;
    }

    @Override
    public void realmSet$actualEndTime(long actualEndTime) {
        this.actualEndTime = actualEndTime;
    }

    @Override
    public String realmGet$provider() {
        return provider;
    }

    @Override
    public void realmSet$provider(String provider) {
        this.provider = provider;
    }

    @Override
    public long realmGet$catalogEndDate() {
        return catalogEndDate;
    }

    @Override
    public void realmSet$catalogEndDate(long catalogEndDate) {
        this.catalogEndDate = catalogEndDate;
    }

    @Override
    public int realmGet$pAssetId() {
        return pAssetId;
    }

    @Override
    public void realmSet$pAssetId(int pAssetId) {
        this.pAssetId = pAssetId;
    }

    @Override
    public int realmGet$pFileId() {
        return pFileId;
    }

    @Override
    public void realmSet$pFileId(int pFileId) {
        this.pFileId = pFileId;
    }

    @Override
    public int realmGet$pMaxUses() {
        return pMaxUses;
    }

    @Override
    public void realmSet$pMaxUses(int pMaxUses) {
        this.pMaxUses = pMaxUses;
    }

    @Override
    public int realmGet$pCurrentUses() {
        return pCurrentUses;
    }

    @Override
    public void realmSet$pCurrentUses(int pCurrentUses) {
        this.pCurrentUses = pCurrentUses;
    }

    @Override
    public long realmGet$pEndDate() {
        return pEndDate;
    }

    @Override
    public void realmSet$pEndDate(long pEndDate) {
        this.pEndDate = pEndDate;
    }

    @Override
    public long realmGet$pCurrentDate() {
        return pCurrentDate;
    }

    @Override
    public void realmSet$pCurrentDate(long pCurrentDate) {
        this.pCurrentDate = pCurrentDate;
    }

    @Override
    public long realmGet$pPurchaseDate() {
        return pPurchaseDate;
    }

    @Override
    public void realmSet$pPurchaseDate(long pPurchaseDate) {
        this.pPurchaseDate = pPurchaseDate;
    }

    /**
     * Returns the raw text; validation only happens when toItem calls SubscriptionType.valueOf.
     */
    @Override
    public String realmGet$pSubscriptionType() {
        return pSubscriptionType;
    }

    @Override
    public void realmSet$pSubscriptionType(String pSubscriptionType) {
        this.pSubscriptionType = pSubscriptionType;
    }

    /**
     * Backs the languages column, the only column that neither fromItem nor toItem reads or
     * writes.
     */
    @Override
    public String realmGet$languages() {
        return languages;
    }

    @Override
    public void realmSet$languages(String languages) {
        this.languages = languages;
    }
}
