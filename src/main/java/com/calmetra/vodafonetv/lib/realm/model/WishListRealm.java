package com.calmetra.vodafonetv.lib.realm.model;

import android.text.TextUtils;

import app.tv.core.utils.json.JsonUtils;
import app.migration.ContentCodec;
import app.tv.core.data.model.VodAsset;
import app.catalog.ContentItem;
import app.catalog.InstanceType;
import app.catalog.PlaybackPosition;
import app.catalog.DeepLinkInfo;
import app.catalog.Program;
import app.catalog.ContentType2;
import app.catalog.DownloadedProgram;
import app.catalog.Purchase;
import app.catalog.DownloadPurchase;
import app.catalog.DownloadRecording;
import app.catalog.DownloadVod;
import app.catalog.Recording;
import app.catalog.SubscriptionType;
import app.catalog.ContentKind;
import app.settings.SettingsUtils;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.annotations.Required;

/**
 * Realm row for one wishlist entry of one profile. The asset is kept both as a linked
 * BaseContentRealm and as flat columns. Columns for subtypes the asset is not (Recording, Program,
 * VodAsset, Purchase) keep their Java defaults.
 */
@RealmClass
public class WishListRealm extends RealmObject {

    private BaseContentRealm baseContent;

    // WishList data
    @PrimaryKey
    @Required
    private String primaryKey;

    @Index
    private long wishlistID;
    private int wOrderNum;

    @Index
    private long wMediaId;
    @Index
    private long wEpgId;
    @Index
    private long wCreationDate;
    private String wKsql;
    private int wSeries;
    @Index
    private String wProfileId;

    //BaseContent data
    private String instanceType;

    private int id;
    private String type;
    private String title;
    private String description;
    private String internalId;
    private int duration;
    private String releaseYear;
    private String director;
    private String cast;
    private String characters;
    @Index
    private String seriesId;
    private int seasonNumber;
    private int episodeNumber;
    private String seriesName;
    private String streams;
    private String contentTags;
    private String unhandledTags;
    private String menuLanguage;
    private String languages;
    private String genres;
    private String genresHash;
    private String pictures;
    private String ratings;
    private String requestId;
    private String deepLinkInfo;

    // Recording data
    private String channelName;
    private boolean isAssetProtected;
    private String recordingSource;
    private String recordingID;
    private int alreadyWatched;
    private long actualStartTime;
    private long actualEndTime;

    // Program data
    private String externalId;
    /**
     * Stored as long, but toItem casts it back to int. Only values within int range come back
     * unchanged.
     */
    private long epgId;
    private int channelEpgId;
    private String internalChannelEpgId;
    private long startDate;
    private long endDate;
    private int seasonEpisodes;
    private String seasonId;
    private String episodeName;
    private long expirationDate;
    private String subscriptionApp;

    // VOD Asset data
    private String provider;
    private long catalogEndDate;
    private int ppvEpgId;

    // Purchase data
    private int pAssetId;
    private int pFileId;
    private int pMaxUses;
    private int pCurrentUses;
    private long pEndDate;
    private long pCurrentDate;
    private long pPurchaseDate;
    private String pSubscriptionType;

    /**
     * Realm needs a public no-argument constructor to create instances.
     */
    public WishListRealm() {
    }

    /**
     * Fills every column from a PlaybackPosition for the given profile, including the primary key.
     */
    public void fromItem(PlaybackPosition item, String wiProfileId) {
        // The key joins endTime and the profile id, e.g. endTime 1500 and profile "p1" give
        // "1500-p1". The same endTime under two profiles gives two rows, but two items with the
        // same endTime and profile share one key.
        primaryKey = item.endTime + "-" + wiProfileId;
        // The PlaybackPosition fields are stored under other names: endTime→wishlistID,
        // order→wOrderNum, assetId→wMediaId, programId→wEpgId, startTime→wCreationDate,
        // label→wKsql, sequence→wSeries. toItem reads them back in the same pairs, so both lists
        // must change together.
        wishlistID = item.endTime;
        wOrderNum = item.order;
        wMediaId = item.assetId;
        wEpgId = item.programId;
        wCreationDate = item.startTime;
        wKsql = item.label;
        wSeries = item.sequence;
        wProfileId = wiProfileId;

        //WishList asset
        if(item.asset != null && item.asset.instanceType != null) {
            baseContent = BaseContentRealm.fromItem(item.asset);

            //BaseContent data
            id = item.asset.id;
            instanceType = item.asset.instanceType.toString();
            if(item.asset.type != null) {
                // A null type leaves this column null. ContentType2.valueOf then throws in toItem,
                // which leaves the category null but keeps the instance type already parsed.
                type = item.asset.type.toString();
            }

            title = item.asset.title;
            description = item.asset.description;
            internalId = item.asset.internalId;
            duration = item.asset.duration;
            releaseYear = item.asset.releaseYear;
            director = ContentCodec.listToString(item.asset.director);
            cast = ContentCodec.listToString(item.asset.cast);
            characters = ContentCodec.listToString(item.asset.characters);
            seriesId = item.asset.seriesId;
            episodeNumber = item.asset.episodeNumber;
            seasonNumber = item.asset.seasonNumber;
            seriesName = item.asset.seriesName;
            streams = ContentCodec.streamsToString(item.asset.streams);
            contentTags = ContentCodec.contentTagsToString(item.asset.contentTags);
            unhandledTags = ContentCodec.unhandledTagsToString(item.asset.unhandledTags);
            menuLanguage = item.asset.menuLanguage;
            genres = ContentCodec.listToString(item.asset.genres);
            genresHash = ContentCodec.hashList(item.asset.genres);
            pictures = ContentCodec.picturesToString(item.asset.pictures);
            ratings = ContentCodec.ratingsToString(item.asset.ratings);
            requestId = item.asset.requestID;
            if (item.asset.deepLinkInfo != null) {
                try {
                    // A serialisation failure is swallowed and leaves the column as it was.
                    this.deepLinkInfo = JsonUtils.toJson(item.asset.deepLinkInfo);
                } catch (Exception e) {
                }
            }

            //Recording data
            if (item.asset instanceof Recording) {
                channelName = ((Recording) item.asset).channelName;
                isAssetProtected = ((Recording) item.asset).isAssetProtected;
                // For a Recording, recordingSource and alreadyWatched must be non-null, since
                // toString() and getId() are called on them directly. toItem turns the stored name
                // back with ContentKind.valueOf.
                recordingSource = ((Recording) item.asset).recordingSource.toString();
                recordingID = ((Recording) item.asset).recordingID;
                alreadyWatched = ((Recording) item.asset).alreadyWatched.getId();
                actualStartTime = ((Recording) item.asset).actualStartTime;
                actualEndTime = ((Recording) item.asset).actualEndTime;
            }

            //Program data
            if (item.asset instanceof Program) {
                externalId = ((Program) item.asset).externalId;
                epgId = ((Program) item.asset).epgId;
                channelEpgId = ((Program) item.asset).channelEpgId;
                internalChannelEpgId = ((Program) item.asset).internalChannelEpgId;
                startDate = ((Program) item.asset).startDate;
                endDate = ((Program) item.asset).endDate;
                seasonEpisodes = ((Program) item.asset).seasonEpisodes;
                seasonId = ((Program) item.asset).seasonId;
                episodeName = ((Program) item.asset).episodeName;
                expirationDate = ((Program) item.asset).expirationDate;
            }

            //VOD Asset data
            if (item.asset instanceof VodAsset) {
                provider = ((VodAsset) item.asset).provider;
                catalogEndDate = ((VodAsset) item.asset).catalogEndDate;
                // The VodAsset epgId goes to its own column, ppvEpgId, so it never mixes with the
                // Program epgId column.
                ppvEpgId = ((VodAsset) item.asset).epgId;
                // subscriptionApp is captured only when the asset is a VodAsset, though toItem
                // also restores it for a Purchase.
                subscriptionApp = item.asset.mSubscriptionApp;
            }

            //Purchase data
            if (item.asset instanceof Purchase) {
                pAssetId = ((Purchase) item.asset).assetId;
                pFileId = ((Purchase) item.asset).fileId;
                pMaxUses = ((Purchase) item.asset).maxUses;
                pCurrentUses = ((Purchase) item.asset).currentUses;
                pEndDate = ((Purchase) item.asset).endDate;
                pCurrentDate = ((Purchase) item.asset).currentDate;
                pPurchaseDate = ((Purchase) item.asset).purchaseDate;
                // toItem parses this with SubscriptionType.valueOf outside any try. The stored
                // text must be an exact constant name, or reading the row throws.
                pSubscriptionType = SubscriptionType.toSubscriptionType(((Purchase) item.asset).subscriptionType.toString()).toString();
            }
        }
    }

    /**
     * Rebuilds a PlaybackPosition and, when the stored instance type parses and maps to a known
     * class, a fresh asset of that class. Otherwise the asset stays null.
     */
    public PlaybackPosition toItem() {
        PlaybackPosition realmModel = new PlaybackPosition();

        // WishList data
        realmModel.endTime = getWishlistID();
        realmModel.order = getwOrderNum();
        realmModel.assetId = getwMediaId();
        realmModel.programId = getwEpgId();
        realmModel.startTime = getwCreationDate();
        realmModel.label = getwKsql();
        realmModel.sequence = getwSeries();

        // item instance type
        InstanceType realmItemType = null;
        ContentType2 realmItemCategory = null;
        try {
            if (!TextUtils.isEmpty(getInstanceType())) {
                // The instance type is parsed before the category. If only getType() fails, the
                // item is still built, with a null category.
                realmItemType = InstanceType.valueOf(getInstanceType());
                realmItemCategory = ContentType2.valueOf(getType());
            }
        } catch (Exception e) {
        }

        // create object with same realm type
        ContentItem item = null;
        if (realmItemType != null) {
            // cases are the declaration positions of the InstanceType constants
            switch (realmItemType.ordinal()) {
                // Inserting or reordering InstanceType constants shifts these positions without
                // any compile error. Stored names still parse, so old rows would then map to a
                // different class.
                case 0:
                    item = new Recording();
                    break;
                case 2:
                    item = new Program();
                    break;
                case 3:
                    // realmItemCategory may be null here when the stored type was missing or
                    // unknown.
                    item = new Purchase(realmItemCategory);
                    break;
                case 4:
                    item = new VodAsset(realmItemCategory);
                    break;
                case 6:
                    item = new DownloadVod();
                    break;
                case 7:
                    item = new DownloadedProgram();
                    break;
                case 8:
                    item = new DownloadRecording();
                    break;
                case 9:
                    item = new DownloadPurchase();
                    break;
                // Positions 1 and 5, and any beyond 9, build no item, so the asset comes back
                // null.
                default:
            }

            //BaseContent data
            if (item != null) {
                item.instanceType = realmItemType;
                // baseContent is applied first, so every flat column copied below overrides what
                // it set for the same field.
                if(baseContent != null) {
                    baseContent.toItem(item);
                }

                // Set after baseContent so a null category from a failed parse replaces whatever
                // baseContent gave.
                item.type = realmItemCategory;
                item.id = getId();
                item.title = getTitle();
                item.description = getDescription();
                item.internalId = getInternalId();
                item.duration = getDuration();
                item.releaseYear = getReleaseYear();
                item.director = ContentCodec.stringToList(getDirector());
                item.cast = ContentCodec.stringToList(getCast());
                item.characters = ContentCodec.stringToList(getCharacters());
                item.seriesId = getSeriesId();
                item.episodeNumber = getEpisodeNumber();
                item.seasonNumber = getSeasonNumber();
                item.seriesName = getSeriesName();
                item.streams = ContentCodec.streamsFromString(getStreams());
                item.contentTags = ContentCodec.contentTagsFromString(getContentTags());
                item.unhandledTags = ContentCodec.unhandledTagsFromString(getUnhandledTags());
                item.menuLanguage = getMenuLanguage();
                item.genres = ContentCodec.stringToList(getGenres());
                item.pictures = ContentCodec.picturesFromString(getPictures());
                item.ratings = ContentCodec.ratingsFromString(getRatings());
                item.requestID = getRequestId();
            }

            //Recording data
            if (item instanceof Recording) {
                ((Recording) item).channelName = getChannelName();
                ((Recording) item).isAssetProtected = isAssetProtected();
                // An unknown or null stored name leaves recordingSource at whatever the new
                // Recording holds.
                try {
                    ((Recording) item).recordingSource = ContentKind.valueOf(getRecordingSource());
                } catch (Exception e) {
                }
                ((Recording) item).recordingID = getRecordingID();
                ((Recording) item).alreadyWatched = SettingsUtils.toWatchStatus(getAlreadyWatched());
                ((Recording) item).actualStartTime = getActualStartTime();
                ((Recording) item).actualEndTime = getActualEndTime();
            }

            //Program data
            if (item instanceof Program) {
                ((Program) item).externalId = getExternalId();
                ((Program) item).epgId = (int) getEpgId();
                ((Program) item).channelEpgId = getChannelEpgId();
                ((Program) item).internalChannelEpgId = getInternalChannelEpgId();
                ((Program) item).startDate = getStartDate();
                ((Program) item).endDate = getEndDate();
                ((Program) item).seasonEpisodes = getSeasonEpisodes();
                ((Program) item).seasonId = getSeasonId();
                ((Program) item).episodeName = getEpisodeName();
                ((Program) item).expirationDate = getExpirationDate();
            }

            //VOD Asset data
            if (item instanceof VodAsset) {
                ((VodAsset) item).provider = getProvider();
                ((VodAsset) item).catalogEndDate = getCatalogEndDate();
                ((VodAsset) item).epgId = getPpvEpgId();
                // Reads the column written only for VodAsset assets in fromItem.
                item.mSubscriptionApp = getSubscriptionApp();
            }

            //Purchase data
            if (item instanceof Purchase) {
                ((Purchase) item).assetId = getpAssetId();
                ((Purchase) item).fileId = getpFileId();
                ((Purchase) item).maxUses = getpMaxUses();
                ((Purchase) item).currentUses = getpCurrentUses();
                ((Purchase) item).endDate = getpEndDate();
                ((Purchase) item).currentDate = getpCurrentDate();
                ((Purchase) item).purchaseDate = getpPurchaseDate();
                ((Purchase) item).subscriptionType = SubscriptionType.valueOf(getpSubscriptionType());
                // Reads the same subscriptionApp column as the VodAsset branch.
                item.mSubscriptionApp = getSubscriptionApp();
            }

            // Deep link info is restored last, so a stored value overrides anything baseContent
            // set. A parse failure leaves that earlier value in place.
            if (item != null && !TextUtils.isEmpty(getDeepLinkInfo())) {
                try {
                    item.deepLinkInfo = JsonUtils.fromJson(getDeepLinkInfo(), DeepLinkInfo.class);
                } catch (Exception e) {
                }
            }

            realmModel.asset = item;
        }

        return realmModel;
    }

    /**
     * Deletes the linked base content along with this row. The child goes first because a deleted
     * Realm object can no longer have its fields read, so getBaseContent() would fail afterwards.
     */
    public void deleteObjectFromRealm() {
        if(getBaseContent() != null) {
            getBaseContent().deleteObjectFromRealm();
        }

        RealmObject.deleteFromRealm(this);
    }

    public boolean isAssetProtected() {
        return isAssetProtected;
    }

    public void setAssetProtected(boolean assetProtected) {
        isAssetProtected = assetProtected;
    }

    public String getPrimaryKey() {
        return primaryKey;
    }

    public void setPrimaryKey(String primaryKey) {
        this.primaryKey = primaryKey;
    }

    public BaseContentRealm getBaseContent() {
        return baseContent;
    }

    public void setBaseContent(BaseContentRealm baseContent) {
        this.baseContent = baseContent;
    }

    public String getInstanceType() {
        return instanceType;
    }

    public void setInstanceType(String instanceType) {
        this.instanceType = instanceType;
    }

    public String getGenresHash() {
        return genresHash;
    }

    public void setGenresHash(String genresHash) {
        this.genresHash = genresHash;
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

    public String getInternalId() {
        return internalId;
    }

    public void setInternalId(String internalId) {
        this.internalId = internalId;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getReleaseYear() {
        return releaseYear;
    }

    public void setReleaseYear(String releaseYear) {
        this.releaseYear = releaseYear;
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

    public int getSeasonNumber() {
        return seasonNumber;
    }

    public void setSeasonNumber(int seasonNumber) {
        this.seasonNumber = seasonNumber;
    }

    public int getEpisodeNumber() {
        return episodeNumber;
    }

    public void setEpisodeNumber(int episodeNumber) {
        this.episodeNumber = episodeNumber;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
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

    public String getLanguages() {
        return languages;
    }

    public void setLanguages(String languages) {
        this.languages = languages;
    }

    public String getGenres() {
        return genres;
    }

    public void setGenres(String genres) {
        this.genres = genres;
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

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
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

    public String getExternalId() {
        return externalId;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public long getEpgId() {
        return epgId;
    }

    /**
     * Both overloads store into the same long column.
     */
    public void setEpgId(int epgId) {
        this.epgId = epgId;
    }

    public void setEpgId(long epgId) {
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

    public String getEpisodeName() {
        return episodeName;
    }

    public void setEpisodeName(String episodeName) {
        this.episodeName = episodeName;
    }

    public long getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(long expirationDate) {
        this.expirationDate = expirationDate;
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

    public int getPpvEpgId() {
        return ppvEpgId;
    }

    public void setPpvEpgId(int ppvEpgId) {
        this.ppvEpgId = ppvEpgId;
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

    public long getWishlistID() {
        return wishlistID;
    }

    public void setWishlistID(long wishlistID) {
        this.wishlistID = wishlistID;
    }

    public int getwOrderNum() {
        return wOrderNum;
    }

    public void setwOrderNum(int wOrderNum) {
        this.wOrderNum = wOrderNum;
    }

    public long getwMediaId() {
        return wMediaId;
    }

    public void setwMediaId(long wMediaId) {
        this.wMediaId = wMediaId;
    }

    public long getwEpgId() {
        return wEpgId;
    }

    public void setwEpgId(long wEpgId) {
        this.wEpgId = wEpgId;
    }

    public long getwCreationDate() {
        return wCreationDate;
    }

    public void setwCreationDate(long wCreationDate) {
        this.wCreationDate = wCreationDate;
    }

    public String getwKsql() {
        return wKsql;
    }

    public void setwKsql(String wKsql) {
        this.wKsql = wKsql;
    }

    public int getwSeries() {
        return wSeries;
    }

    public void setwSeries(int wSeries) {
        this.wSeries = wSeries;
    }

    public String getwProfileId() {
        return wProfileId;
    }

    public void setwProfileId(String wProfileId) {
        this.wProfileId = wProfileId;
    }

    public String getDeepLinkInfo() {
        return deepLinkInfo;
    }

    public void setDeepLinkInfo(String deepLinkInfo) {
        this.deepLinkInfo = deepLinkInfo;
    }

    public String getSubscriptionApp() {
        return subscriptionApp;
    }

    public void setSubscriptionApp(String subscriptionApp) {
        this.subscriptionApp = subscriptionApp;
    }
}
