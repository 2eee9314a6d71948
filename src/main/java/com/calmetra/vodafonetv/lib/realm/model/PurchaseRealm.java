/*
 * Stores a catalog Purchase as a Realm object and rebuilds it. fromItem copies each Purchase field
 * into a flat column. Lists, maps, images and ratings become strings through ContentCodec, genre
 * descriptions become a RealmList of GenreDescriptionRealm, and deep link info becomes JSON.
 * toItem reverses each of those conversions. A linked BaseContentRealm carries more of the content
 * data: fromItem builds it, toItem applies it, and deleteObjectFromRealm removes it together with
 * this row. The public getters and setters go through the realmGet$ and realmSet$ accessors, so a
 * Realm proxy subclass can reach the database in place of the plain fields kept here.
 */
package com.calmetra.vodafonetv.lib.realm.model;

import android.text.TextUtils;

import app.config.JsonUtils;
import app.migration.ContentCodec;
import app.catalog.DeepLinkInfo;
import app.catalog.ContentItemType;
import app.catalog.Purchase;
import app.catalog.SubscriptionType;
import app.data.realm.mapper.RealmMapper;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.com_calmetra_vodafonetv_lib_realm_model_PurchaseRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.List;

/**
 * One purchased file per row. Because fileId is the primary key, Realm keeps at most one object
 * per fileId value, so two Purchases that share a fileId cannot both be stored as separate rows.
 */
@RealmClass
public class PurchaseRealm extends RealmObject
        implements com_calmetra_vodafonetv_lib_realm_model_PurchaseRealmRealmProxyInterface {
    private static final String TAG = "PurchaseRealm";

    /**
     * Indexed, so queries that filter or sort on purchaseDate can use the index. The cost is some
     * extra work on each write.
     */
    @Index
    private long purchaseDate;
    /**
     * Primary key. fromItem sets it from Purchase.fileId, and on an object that Realm already
     * manages, Realm refuses a change to a primary key.
     */
    @PrimaryKey
    private int fileId;
    private int assetId;
    private int id;
    private int currentUses;
    private int maxUses;
    /**
     * Indexed like purchaseDate, for queries on endDate.
     */
    @Index
    private long endDate;
    private long currentDate;
    /**
     * Holds the name of a SubscriptionType constant, so that SubscriptionType.valueOf in toItem
     * can turn it back into the enum.
     */
    private String subscriptionType;
    private String subscriptionApp;
    private int ppvEpgId;
    private String provider;
    private long catalogEndDate;
    private String title;
    private String description;
    private String longDescription;
    private String internalId;
    private int duration;
    private String releaseYear;
    private String director;
    private String cast;
    private String characters;
    private String seriesId;
    private int episodeNumber;
    private int seasonNumber;
    private String seriesName;
    /**
     * Text form of the Purchase streams map, written by ContentCodec.serializeContentMap and read
     * back by parseContentMap.
     */
    private String streams;
    private String contentTags;
    private String unhandledTags;
    private String menuLanguage;
    private String genres;
    private String pictures;
    private String ratings;
    /**
     * Genre description ids, each wrapped with source type PURCHASE and this purchase's internalId
     * as origin. See setGenreDesc.
     */
    private RealmList<GenreDescriptionRealm> genreDesc;
    /**
     * Derived in fromItem from the same genres list that fills the genres column, so the two match
     * only when both are written there.
     */
    private String genresHash;
    /**
     * JSON from JsonUtils.toJson. It stays null when the Purchase had no deep link info or when
     * serialization failed.
     */
    private String deepLinkInfo;
    private String instanceType;
    /**
     * Name of a ContentItemType constant. toItem needs it first, because it picks the Purchase
     * constructor argument.
     */
    private String type;

    /**
     * Linked object holding more of the content data. fromItem creates it, and
     * deleteObjectFromRealm deletes it before this row.
     */
    private BaseContentRealm baseContent;

    /**
     * The instanceof check holds only for a Realm-generated proxy subclass. On a plain unmanaged
     * instance nothing is injected, and the fields here act as ordinary Java fields.
     */
    public PurchaseRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Deletes the linked BaseContentRealm first. After deleteFromRealm, reading fields of this
     * object, including baseContent, is no longer valid in Realm. If the order were reversed, the
     * child would be left behind in the database. Both deletes need a managed object inside a
     * write transaction.
     */
    public void deleteObjectFromRealm() {
        if (this.getBaseContent() != null) {
            this.getBaseContent().deleteObjectFromRealm();
        }

        this.deleteFromRealm();

    }

    /**
     * Fills every column from purchasedAsset, which must be non-null. Because setFileId changes
     * the primary key, the target has to be an unmanaged instance that is later copied into Realm.
     * Structured fields are flattened through ContentCodec, and each encoder has a matching
     * decoder in toItem.
     */
    public void fromItem(Purchase purchasedAsset) {
        setFileId(purchasedAsset.fileId);
        setAssetId(purchasedAsset.assetId);
        setId(purchasedAsset.id);
        setCurrentUses(purchasedAsset.currentUses);
        setMaxUses(purchasedAsset.maxUses);
        setEndDate(purchasedAsset.endDate);
        setCurrentDate(purchasedAsset.currentDate);
        setPurchaseDate(purchasedAsset.purchaseDate);
        // subscriptionType, instanceType and type must be non-null. A null throws out of this
        // method, and the setters already applied keep their new values. toItem reads this value
        // back with SubscriptionType.valueOf, so the stored text must be an SubscriptionType constant name.
        setSubscriptionType(SubscriptionType.toSubscriptionType(purchasedAsset.subscriptionType.toString()).toString());
        setProvider(purchasedAsset.provider);
        setSubscriptionApp(purchasedAsset.mSubscriptionApp);
        setPpvEpgId(purchasedAsset.epgId);
        setCatalogEndDate(purchasedAsset.catalogEndDate);
        setInstanceType(purchasedAsset.instanceType.toString());
        // Read back with ContentItemType.valueOf, so toString() must yield the constant name for the
        // round trip to work.
        setType(purchasedAsset.type.toString());

        setTitle(purchasedAsset.title);
        setDescription(purchasedAsset.description);
        setLongDescription(purchasedAsset.longDescription);
        setInternalId(purchasedAsset.internalId);
        setDuration(purchasedAsset.duration);
        setReleaseYear(purchasedAsset.releaseYear);
        // director, cast and characters are lists joined into one string. toItem splits them back
        // with ContentCodec.splitEntries.
        setDirector(ContentCodec.joinEntries(purchasedAsset.director));
        setCast(ContentCodec.joinEntries(purchasedAsset.cast));
        setCharacters(ContentCodec.joinEntries(purchasedAsset.characters));
        setSeriesId(purchasedAsset.seriesId);
        setEpisodeNumber(purchasedAsset.episodeNumber);
        setSeasonNumber(purchasedAsset.seasonNumber);
        setSeriesName(purchasedAsset.seriesName);
        setStreams(ContentCodec.serializeContentMap(purchasedAsset.streams));
        // contentTags and unhandledTags use separate encoders, and toItem must decode each one
        // with its matching parser.
        setContentTags(ContentCodec.serializeFeatureFlags(purchasedAsset.contentTags));
        setUnhandledTags(ContentCodec.serializeStringMap(purchasedAsset.unhandledTags));
        setMenuLanguage(purchasedAsset.menuLanguage);
        setGenres(ContentCodec.joinEntries(purchasedAsset.genres));
        // The hash comes from the original genres list, not from the joined string stored on the
        // line above.
        setGenresHash(ContentCodec.genreHash(purchasedAsset.genres));
        setPictures(ContentCodec.serializeImages(purchasedAsset.pictures));
        setRatings(ContentCodec.serializeMetadata(purchasedAsset.ratings));

        // The internalId becomes the origin of each GenreDescriptionRealm. This ties the list to
        // this purchase under source type PURCHASE.
        setGenreDesc(purchasedAsset.genreDesc, purchasedAsset.internalId);

        // When deepLinkInfo is null, or toJson throws and the catch below swallows it, the column
        // keeps its previous value, which is null on a new object. The rest of fromItem still
        // runs.
        if (purchasedAsset.deepLinkInfo != null) {
            try {
                setDeepLinkInfo(JsonUtils.toJson(purchasedAsset.deepLinkInfo));
            } catch (Exception e) {
                /* ignore */
            }
        }

        // Builds a new BaseContentRealm from the same Purchase and links it. toItem later hands
        // the rebuilt Purchase to it.
        setBaseContent(BaseContentRealm.fromItem(purchasedAsset));
    }

    /**
     * Rebuilds a Purchase from the stored columns. Returns null when any step throws, for
     * example when type or subscriptionType is null or not a valid constant name, so callers must
     * handle null.
     */
    public Purchase toItem() {
        // One try covers the whole rebuild. Any exception from a valueOf call or a ContentCodec
        // parser turns into the null result, not a partly filled Purchase.
        try {
            // ContentItemType.valueOf throws on a null or unknown type. The outer catch turns that into
            // a null result.
            Purchase purchasedAssetRealm = new Purchase(ContentItemType.valueOf(getType()));
            purchasedAssetRealm.id = getId();
            purchasedAssetRealm.fileId = getFileId();
            purchasedAssetRealm.assetId = getAssetId();
            purchasedAssetRealm.currentUses = getCurrentUses();
            purchasedAssetRealm.maxUses = getMaxUses();
            purchasedAssetRealm.endDate = getEndDate();
            purchasedAssetRealm.currentDate = getCurrentDate();
            purchasedAssetRealm.purchaseDate = getPurchaseDate();
            purchasedAssetRealm.subscriptionType = SubscriptionType.valueOf(getSubscriptionType());
            purchasedAssetRealm.mSubscriptionApp = getSubscriptionApp();
            purchasedAssetRealm.epgId = getPpvEpgId();
            purchasedAssetRealm.provider = getProvider();
            purchasedAssetRealm.catalogEndDate = getCatalogEndDate();
            purchasedAssetRealm.title = getTitle();
            purchasedAssetRealm.description = getDescription();
            purchasedAssetRealm.longDescription = getLongDescription();
            purchasedAssetRealm.internalId = getInternalId();
            purchasedAssetRealm.duration = getDuration();
            purchasedAssetRealm.releaseYear = getReleaseYear();
            // Reverses joinEntries from fromItem. director, cast, characters and genres all use
            // the same split.
            purchasedAssetRealm.director = ContentCodec.splitEntries(getDirector());
            purchasedAssetRealm.cast = ContentCodec.splitEntries(getCast());
            purchasedAssetRealm.characters = ContentCodec.splitEntries(getCharacters());
            purchasedAssetRealm.seriesId = getSeriesId();
            purchasedAssetRealm.episodeNumber = getEpisodeNumber();
            purchasedAssetRealm.seasonNumber = getSeasonNumber();
            purchasedAssetRealm.seriesName = getSeriesName();
            // Each parser matches the serializer that fromItem used for the same column. Swapping
            // parsers between columns would decode the text in the wrong format.
            purchasedAssetRealm.streams = ContentCodec.parseContentMap(getStreams());
            purchasedAssetRealm.contentTags = ContentCodec.parseFeatureFlags(getContentTags());
            purchasedAssetRealm.unhandledTags = ContentCodec.parseStringMap(getUnhandledTags());
            purchasedAssetRealm.menuLanguage = getMenuLanguage();
            purchasedAssetRealm.genres = ContentCodec.splitEntries(getGenres());
            purchasedAssetRealm.pictures = ContentCodec.parseImages(getPictures());
            purchasedAssetRealm.ratings = ContentCodec.parseMetadata(getRatings());
            // Only the ids come back. The PURCHASE source type and the origin kept on each
            // GenreDescriptionRealm are dropped by RealmMapper.toLongList.
            purchasedAssetRealm.genreDesc = getGenreDesc();

            // This runs after every column above has been copied. Any field that
            // BaseContentRealm.toItem writes on the Purchase therefore replaces the value set from
            // this row's columns.
            if (getBaseContent() != null)
                getBaseContent().toItem(purchasedAssetRealm);

            // TextUtils.isEmpty covers both null and "". A parse failure in the inner catch leaves
            // deepLinkInfo unset but still returns the Purchase, unlike the failures caught by the
            // outer try.
            if (!TextUtils.isEmpty(getDeepLinkInfo())) {
                try {
                    purchasedAssetRealm.deepLinkInfo = JsonUtils.fromJson(getDeepLinkInfo(), DeepLinkInfo.class);
                } catch (Exception e) {
                    /* ignore */
                }
            }

            return purchasedAssetRealm;

        } catch (Exception e) {
            // Callers cannot tell which field failed. Every conversion error ends here as a null.
            return null;
        }
    }

    /**
     * Reached through the proxy accessor, so on a managed object the link is resolved in the
     * database.
     */
    public BaseContentRealm getBaseContent() {
        return realmGet$baseContent();
    }

    public void setBaseContent(BaseContentRealm baseContent) {
        realmSet$baseContent(baseContent);
    }

    public int getAssetId() {
        return realmGet$assetId();
    }

    public void setAssetId(int assetId) {
        realmSet$assetId(assetId);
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

    public long getCatalogEndDate() {
        return realmGet$catalogEndDate();
    }

    public void setCatalogEndDate(long catalogEndDate) {
        realmSet$catalogEndDate(catalogEndDate);
    }

    public long getCurrentDate() {
        return realmGet$currentDate();
    }

    public void setCurrentDate(long currentDate) {
        realmSet$currentDate(currentDate);
    }

    public int getCurrentUses() {
        return realmGet$currentUses();
    }

    public void setCurrentUses(int currentUses) {
        realmSet$currentUses(currentUses);
    }

    public String getDescription() {
        return realmGet$description();
    }

    public void setDescription(String description) {
        realmSet$description(description);
    }

    public String getDirector() {
        return realmGet$director();
    }

    public void setDirector(String director) {
        realmSet$director(director);
    }

    public int getDuration() {
        return realmGet$duration();
    }

    public void setDuration(int duration) {
        realmSet$duration(duration);
    }

    public long getEndDate() {
        return realmGet$endDate();
    }

    public void setEndDate(long endDate) {
        realmSet$endDate(endDate);
    }

    /**
     * Primary key getter. Compare with setFileId, which Realm rejects on a managed object.
     */
    public int getFileId() {
        return realmGet$fileId();
    }

    public void setFileId(int fileId) {
        realmSet$fileId(fileId);
    }

    public String getGenres() {
        return realmGet$genres();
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

    /**
     * Converts the stored RealmList of GenreDescriptionRealm into plain Long ids with
     * RealmMapper.toLongList. toItem uses this for Purchase.genreDesc.
     */
    public List<Long> getGenreDesc() {
        return RealmMapper.toLongList(realmGet$genreDesc());
    }

    /**
     * Replaces the whole list. RealmMapper.toGenreRealmList wraps each id as a
     * GenreDescriptionRealm tagged PURCHASE with the given origin, which fromItem passes as the
     * purchase's internalId.
     */
    public void setGenreDesc(List<Long> genreDescriptions, String origin) {
        realmSet$genreDesc(RealmMapper.toGenreRealmList(GenreDescriptionRealm.GenreSourceType.PURCHASE, origin, genreDescriptions));
    }

    /**
     * Text hash that fromItem derives from the genres list. Nothing in this class reads it back
     * into the Purchase.
     */
    public String getGenresHash() {
        return realmGet$genresHash();
    }

    public void setGenresHash(String genresHash) {
        realmSet$genresHash(genresHash);
    }

    /**
     * Writes only the genres column. genresHash is not recomputed here, so a caller that changes
     * genres alone leaves the hash describing the old list.
     */
    public void setGenres(String genres) {
        realmSet$genres(genres);
    }

    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    /**
     * Holds the toString form of Purchase.instanceType. toItem does not read this column back.
     */
    public String getInstanceType() {
        return realmGet$instanceType();
    }

    public void setInstanceType(String instanceType) {
        realmSet$instanceType(instanceType);
    }

    public String getInternalId() {
        return realmGet$internalId();
    }

    public void setInternalId(String internalId) {
        realmSet$internalId(internalId);
    }

    public String getLongDescription() {
        return realmGet$longDescription();
    }

    public void setLongDescription(String longDescription) {
        realmSet$longDescription(longDescription);
    }

    public int getMaxUses() {
        return realmGet$maxUses();
    }

    public void setMaxUses(int maxUses) {
        realmSet$maxUses(maxUses);
    }

    public String getMenuLanguage() {
        return realmGet$menuLanguage();
    }

    public void setMenuLanguage(String menuLanguage) {
        realmSet$menuLanguage(menuLanguage);
    }

    /**
     * Backs Purchase.epgId. The column name differs from the Purchase field, but fromItem and
     * toItem map the two onto each other.
     */
    public int getPpvEpgId() {
        return realmGet$ppvEpgId();
    }

    public void setPpvEpgId(int ppvEpgId) {
        realmSet$ppvEpgId(ppvEpgId);
    }

    public String getProvider() {
        return realmGet$provider();
    }

    public void setProvider(String provider) {
        realmSet$provider(provider);
    }

    public long getPurchaseDate() {
        return realmGet$purchaseDate();
    }

    public void setPurchaseDate(long purchaseDate) {
        realmSet$purchaseDate(purchaseDate);
    }

    public String getReleaseYear() {
        return realmGet$releaseYear();
    }

    public void setReleaseYear(String releaseYear) {
        realmSet$releaseYear(releaseYear);
    }

    public int getSeasonNumber() {
        return realmGet$seasonNumber();
    }

    public void setSeasonNumber(int seasonNumber) {
        realmSet$seasonNumber(seasonNumber);
    }

    public String getSeriesId() {
        return realmGet$seriesId();
    }

    public void setSeriesId(String seriesId) {
        realmSet$seriesId(seriesId);
    }

    public String getSeriesName() {
        return realmGet$seriesName();
    }

    public void setSeriesName(String seriesName) {
        realmSet$seriesName(seriesName);
    }

    public String getStreams() {
        return realmGet$streams();
    }

    public void setStreams(String streams) {
        realmSet$streams(streams);
    }

    /**
     * Text written by ContentCodec.serializeFeatureFlags. toItem decodes it with
     * parseFeatureFlags.
     */
    public String getContentTags() {
        return realmGet$contentTags();
    }

    /**
     * The parameter is named featureFlags, but the value is stored in the contentTags column.
     */
    public void setContentTags(String featureFlags) {
        realmSet$contentTags(featureFlags);
    }

    public String getUnhandledTags() {
        return realmGet$unhandledTags();
    }

    public void setUnhandledTags(String unhandledTags) {
        realmSet$unhandledTags(unhandledTags);
    }

    public int getEpisodeNumber() {
        return realmGet$episodeNumber();
    }

    public void setEpisodeNumber(int episodeNumber) {
        realmSet$episodeNumber(episodeNumber);
    }

    public String getSubscriptionApp() {
        return realmGet$subscriptionApp();
    }

    public void setSubscriptionApp(String subscriptionApp) {
        realmSet$subscriptionApp(subscriptionApp);
    }

    /**
     * Holds a SubscriptionType constant name. Any other text makes toItem return null.
     */
    public String getSubscriptionType() {
        return realmGet$subscriptionType();
    }

    public void setSubscriptionType(String subscriptionType) {
        realmSet$subscriptionType(subscriptionType);
    }

    /**
     * Holds a ContentItemType constant name. Any other text makes toItem return null.
     */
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

    /**
     * Null or JSON text. toItem skips both null and empty values.
     */
    public String getDeepLinkInfo() {
        return realmGet$deepLinkInfo();
    }

    public void setDeepLinkInfo(String deepLinkInfo) {
        realmSet$deepLinkInfo(deepLinkInfo);
    }

    /**
     * The realmGet$ and realmSet$ methods below come from the proxy interface and only touch the
     * Java fields. On a managed object, the Realm proxy subclass supplies its own versions that
     * read and write the database.
     */
    @Override
    public BaseContentRealm realmGet$baseContent() {
        return baseContent;
    }

    @Override
    public void realmSet$baseContent(BaseContentRealm baseContent) {
        this.baseContent = baseContent;
    }

    @Override
    public int realmGet$assetId() {
        return assetId;
    }

    @Override
    public void realmSet$assetId(int assetId) {
        this.assetId = assetId;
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
    public long realmGet$catalogEndDate() {
        return catalogEndDate;
    }

    @Override
    public void realmSet$catalogEndDate(long catalogEndDate) {
        this.catalogEndDate = catalogEndDate;
    }

    @Override
    public long realmGet$currentDate() {
        return currentDate;
    }

    @Override
    public void realmSet$currentDate(long currentDate) {
        this.currentDate = currentDate;
    }

    @Override
    public int realmGet$currentUses() {
        return currentUses;
    }

    @Override
    public void realmSet$currentUses(int currentUses) {
        this.currentUses = currentUses;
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
    public String realmGet$director() {
        return director;
    }

    @Override
    public void realmSet$director(String director) {
        this.director = director;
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
    public long realmGet$endDate() {
        return endDate;
    }

    @Override
    public void realmSet$endDate(long endDate) {
        this.endDate = endDate;
    }

    @Override
    public int realmGet$fileId() {
        return fileId;
    }

    @Override
    public void realmSet$fileId(int fileId) {
        this.fileId = fileId;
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

    /**
     * Returns the stored RealmList itself. getGenreDesc is the method that converts it to ids.
     */
    @Override
    public RealmList<GenreDescriptionRealm> realmGet$genreDesc() {
        return genreDesc;
    }

    @Override
    public void realmSet$genreDesc(RealmList<GenreDescriptionRealm> genreDesc) {
        this.genreDesc = genreDesc;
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
    public int realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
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
    public String realmGet$internalId() {
        return internalId;
    }

    @Override
    public void realmSet$internalId(String internalId) {
        this.internalId = internalId;
    }

    @Override
    public String realmGet$longDescription() {
        return longDescription;
    }

    @Override
    public void realmSet$longDescription(String longDescription) {
        this.longDescription = longDescription;
    }

    @Override
    public int realmGet$maxUses() {
        return maxUses;
    }

    @Override
    public void realmSet$maxUses(int maxUses) {
        this.maxUses = maxUses;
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
    public int realmGet$ppvEpgId() {
        return ppvEpgId;
    }

    @Override
    public void realmSet$ppvEpgId(int ppvEpgId) {
        this.ppvEpgId = ppvEpgId;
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
    public long realmGet$purchaseDate() {
        return purchaseDate;
    }

    @Override
    public void realmSet$purchaseDate(long purchaseDate) {
        this.purchaseDate = purchaseDate;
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
    public int realmGet$seasonNumber() {
        return seasonNumber;
    }

    @Override
    public void realmSet$seasonNumber(int seasonNumber) {
        this.seasonNumber = seasonNumber;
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
    public String realmGet$seriesName() {
        return seriesName;
    }

    @Override
    public void realmSet$seriesName(String seriesName) {
        this.seriesName = seriesName;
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

    /**
     * Same column as getContentTags. The parameter name featureFlags follows setContentTags.
     */
    @Override
    public void realmSet$contentTags(String featureFlags) {
        this.contentTags = featureFlags;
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
    public int realmGet$episodeNumber() {
        return episodeNumber;
    }

    @Override
    public void realmSet$episodeNumber(int episodeNumber) {
        this.episodeNumber = episodeNumber;
    }

    @Override
    public String realmGet$subscriptionApp() {
        return subscriptionApp;
    }

    @Override
    public void realmSet$subscriptionApp(String subscriptionApp) {
        this.subscriptionApp = subscriptionApp;
    }

    /**
     * Raw accessor behind getSubscriptionType. toItem's valueOf call reads the value returned
     * here.
     */
    @Override
    public String realmGet$subscriptionType() {
        return subscriptionType;
    }

    @Override
    public void realmSet$subscriptionType(String subscriptionType) {
        this.subscriptionType = subscriptionType;
    }

    /**
     * Raw accessor behind getType, which toItem reads first to pick the ContentItemType.
     */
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
    public String realmGet$deepLinkInfo() {
        return deepLinkInfo;
    }

    /**
     * Raw setter for the JSON column. fromItem reaches it only when toJson succeeds.
     */
    @Override
    public void realmSet$deepLinkInfo(String deepLinkInfo) {
        this.deepLinkInfo = deepLinkInfo;
    }

}
