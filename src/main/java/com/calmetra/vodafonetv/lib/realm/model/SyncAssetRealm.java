package com.calmetra.vodafonetv.lib.realm.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.shared.core.config.json.JsonUtils;
import app.migration.ContentCodec;
import app.catalog.CollectionItem;
import app.catalog.ContentItem;
import app.catalog.ContentKind;
import app.catalog.ContentMedia;
import app.shared.core.data.catalog.ContentType;
import app.shared.core.data.catalog.Currency;
import app.catalog.DeepLinkInfo;
import app.catalog.Folder;
import app.catalog.InstanceType;
import app.catalog.Price;
import app.catalog.PriceType;
import app.catalog.Program;
import app.catalog.Purchase;
import app.catalog.PurchaseProduct;
import app.catalog.Recording;
import app.catalog.Subscription;
import app.catalog.SubscriptionPurchase;
import app.catalog.SubscriptionType;
import app.shared.core.data.catalog.VodAsset;
import app.data.realm.mapper.RealmMapper;
import app.settings.ProgramUtils;
import app.settings.SettingsUtils;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.annotations.Required;

import java.util.List;

/**
 * Realm row that flattens a ContentItem and whichever of its subtypes apply into one flat set of
 * columns. Nested values (lists, maps, pictures, ratings, deep links) are stored as strings via
 * ContentCodec or JSON, and toItem parses them back.
 */
@RealmClass
public class SyncAssetRealm extends RealmObject {

    /**
     * Realm rejects a null key here; fromItem always sets it before copying anything else.
     */
    @PrimaryKey
    @Required
    private String primaryKey;

    /**
     * Indexed so equality queries on seriesId in Realm avoid a full table scan.
     */
    @Index
    private String seriesId;

    private int id;

    private int epgId;

    private String instanceType;

    private String provider;

    private String subscriptionApp;

    private String type;

    private String title;

    private String description;

    private int duration;

    private String menuLanguage;

    private String pbPurchaseType;

    private String genres;

    private String internalId;

    private int pAssetId;

    private int pFileId;

    private int pMaxUses;

    private int pCurrentUses;

    private long pEndDate;

    private String pSubscriptionType;

    private long pCurrentDate;

    private String externalId;

    private String languages;

    private long startDate;

    private long endDate;

    private int seasonEpisodes;

    private String seasonId;

    private String episodeName;

    private String genresHash;

    private long catalogEndDate;

    private long pPurchaseDate;

    private String internalChannelEpgId;

    private long fPurchaseDate;

    private long fEndDate;

    private String fCollectionId;

    private String fBackgroundSound;

    private String fBackgroundType;

    private String fBundlePricePurchaseType;

    private double fBundlePricePricePrice;

    private String fBundlePricePriceCurrencyName;

    private String fBundlePricePriceCurrencyAlternativeName;

    private String fBundlePricePriceCurrencySign;

    private int fBundlePricePriceCurrencyId;

    private String fBundlePriceProductId;

    private String fSubscriptionId;

    private String fSubscriptionType;

    private String fSubscriptionPricePurchaseType;

    private double fSubscriptionPricePricePrice;

    private String fSubscriptionPricePriceCurrencyName;

    private String fSubscriptionPricePriceCurrencyAlternativeName;

    private String fSubscriptionPricePriceCurrencySign;

    private int fSubscriptionPricePriceCurrencyId;

    private String fSubscriptionPriceSubscriptionId;

    private long expirationDate;

    private String seriesName;

    private long actualEndTime;

    private long actualStartTime;

    /**
     * Genre descriptions are stored as linked Realm objects, not encoded in a string, and are
     * converted back to a list of longs on read.
     */
    private RealmList<GenreDescriptionRealm> genreDesc;

    private String recordingID;

    private int alreadyWatched;

    private boolean isAssetProtected;

    private String channelName;

    private String recordingSource;

    private String director;

    private String characters;

    private String cast;

    private int seasonNumber;

    private int episodeNumber;

    private int channelEpgId;

    private int ppvEpgId;

    private String streams;

    private String pictures;

    private String ratings;

    private String releaseYear;

    private String fChannels;

    private String fFolderType;

    private String folderDisclaimerInfo;

    private String contentTags;

    /**
     * Linked object, not embedded: Realm does not cascade deletes, so it has to be removed
     * explicitly in deleteObjectFromRealm.
     */
    private BaseContentRealm baseContent;

    private String unhandledTags;

    private String requestId;

    private String deepLinkInfo;


    public SyncAssetRealm() {
    }

    /**
     * The linked base content is deleted first. Once this row is deleted, reading any of its
     * fields, including baseContent, throws IllegalStateException.
     */
    public void deleteObjectFromRealm() {
        if (baseContent != null)
            baseContent.deleteObjectFromRealm();
        RealmObject.deleteFromRealm(this);
    }

    /**
     * Copies an item into this row. Every matching subtype block runs because the checks are
     * independent ifs, not else-ifs. An item that is an instance of several of these types gets
     * every matching block, in the order shown.
     */
    public void fromItem(String id, @NonNull ContentItem item) {
        // The key is set even when instanceType is null. Such a row then holds only its key, and
        // toItem returns null for it.
        setPrimaryKey(id, item);
        if (item.instanceType != null) {
            fromAssetItem(item);
            if (item instanceof Recording) {
                fromRecordingItem((Recording) item);
            }
            if (item instanceof Program) {
                fromProgramItem((Program) item);
            }
            if (item instanceof VodAsset) {
                fromVodAsset((VodAsset) item);
            }
            if (item instanceof Purchase) {
                fromPurchaseAsset((Purchase) item);
            }
            if (item instanceof Folder) {
                fromFolderAsset((Folder) item);
            }
            if (item instanceof Subscription) {
                fromSubscriptionAsset((Subscription) item);
            }
            if (item instanceof CollectionItem) {
                fromPurchasedBundleAsset((CollectionItem) item);
            }
        }
    }

    /**
     * Builds the Realm list from plain genre ids, tagged with the RECORDING source type and the
     * given id.
     */
    public void setGenreDesc(String recordingId, List<Long> genreDescLongList) {

        setGenreDesc(RealmMapper.toGenreRealmList(GenreDescriptionRealm.GenreSourceType.RECORDING, recordingId, genreDescLongList));
    }

    /**
     * Shared fields for every instance type. Subtype blocks run after this one and may set the
     * same item fields again.
     */
    private void fromAssetItem(ContentItem item) {
        setId(item.id);
        setEpgId(item.epgId);
        // instanceType must be non-null here; fromItem only calls this method when it is.
        setInstanceType(item.instanceType.toString());
        if (item.type != null) {
            setType(item.type.toString());
        }
        setTitle(item.title);
        setEpgId(item.epgId);
        setDescription(item.description);
        setInternalId(item.internalId);
        setDuration(item.duration);
        setReleaseYear(item.releaseYear);
        setDirector(ContentCodec.joinEntries(item.director));
        setCharacters(ContentCodec.joinEntries(item.characters));
        setCast(ContentCodec.joinEntries(item.cast));
        setSeriesId(item.seriesId);
        setEpisodeNumber(item.episodeNumber);
        setSeasonNumber(item.seasonNumber);
        setSeriesName(item.seriesName);
        setStreams(ContentCodec.serializeContentMap(item.streams));
        setContentTags(ContentCodec.serializeFeatureFlags(item.contentTags));
        setUnhandledTags(ContentCodec.serializeStringMap(item.unhandledTags));
        // A deep link that fails to serialize is silently skipped. The column then keeps its
        // earlier value, and toItem restores no deep link from a null or empty column.
        if (item.deepLinkInfo != null) {
            try {
                setDeepLinkInfo(JsonUtils.toJson(item.deepLinkInfo));
            } catch (Exception ignored) {
            }
        }
        setMenuLanguage(item.menuLanguage);
        setGenres(ContentCodec.joinEntries(item.genres));
        setGenresHash(ContentCodec.genreHash(item.genres));
        setPictures(ContentCodec.serializeImages(item.pictures));
        setRatings(ContentCodec.serializeMetadata(item.ratings));
        setRequestId(item.requestID);
        setBaseContent(BaseContentRealm.fromItem(item));
    }

    /**
     * Purchase-only columns. item.subscriptionType must be non-null, or the toString call below
     * throws NullPointerException.
     */
    private void fromPurchaseAsset(Purchase item) {
        setpAssetId(item.assetId);
        setpFileId(item.fileId);
        setpMaxUses(item.maxUses);
        setpCurrentUses(item.currentUses);
        setpEndDate(item.endDate);
        setpCurrentDate(item.currentDate);
        setpPurchaseDate(item.purchaseDate);
        // Round-trips through SubscriptionType.toSubscriptionType, so the stored string is the one
        // toPurchaseItem's reverse lookup expects.
        setpSubscriptionType(SubscriptionType.toSubscriptionType(item.subscriptionType.toString()).toString());
        // Purchases tag their genre rows with the item's internalId rather than a recording id.
        setGenreDesc(item.internalId, item.genreDesc);
    }

    private void fromVodAsset(VodAsset item) {
        setLanguages(ContentCodec.joinEntries(item.languages));
        setProvider(item.provider);
        setCatalogEndDate(item.catalogEndDate);
        setSubscriptionApp(item.mSubscriptionApp);
        // The same epgId is also written to the shared epgId column. On read, toVodAssetItem
        // restores epgId from this column instead.
        setPpvEpgId(item.epgId);
    }

    /**
     * recordingSource and alreadyWatched must be non-null, or this method throws
     * NullPointerException.
     */
    private void fromRecordingItem(Recording item) {
        setChannelName(item.channelName);
        setGenreDesc(item.recordingID, item.genreDesc);
        setAssetProtected(item.isAssetProtected);
        setRecordingSource(item.recordingSource.toString());
        setRecordingID(item.recordingID);
        // Stores the numeric id of the watch status. SettingsUtils.toWatchStatus maps it back on
        // read.
        setAlreadyWatched(item.alreadyWatched.getId());
        setActualStartTime(item.actualStartTime);
        setActualEndTime(item.actualEndTime);
    }

    /**
     * folderType must be non-null. toItem reads fFolderType back with valueOf, outside any try
     * block, to pick the item class.
     */
    private void fromFolderAsset(Folder folderAsset) {
        setfFolderType(folderAsset.folderType.toString());
        setfChannels(ContentCodec.joinEntries(folderAsset.channels));
        // When background is set, both its sound and its type must be non-null. Without a
        // background both columns stay null, but toFolderItem still builds a ContentMedia from
        // them.
        if (folderAsset.background != null) {
            setfBackgroundSound(folderAsset.background.sound.identifier);
            setfBackgroundType(folderAsset.background.type.identifier);
        }
        setfCollectionId(folderAsset.collectionId);
        // A bundle price with a null price leaves the amount at 0.0 and the currency id at 0.
        // Example: bundlePrice(RENTAL, null, "p1") reads back as price 0.0 with currency id 0 and
        // null currency names.
        if (folderAsset.bundlePrice != null) {
            setfBundlePricePurchaseType(folderAsset.bundlePrice.purchaseType.toString());
            if (folderAsset.bundlePrice.price != null) {
                setfBundlePricePricePrice(folderAsset.bundlePrice.price.price);
                if (folderAsset.bundlePrice.price.currency != null) {
                    setfBundlePricePriceCurrencyId(folderAsset.bundlePrice.price.currency.currencyID);
                    setfBundlePricePriceCurrencyName(folderAsset.bundlePrice.price.currency.currencyName);
                    setfBundlePricePriceCurrencyAlternativeName(folderAsset.bundlePrice.price.currency.currencyAlternativeName);
                    setfBundlePricePriceCurrencySign(folderAsset.bundlePrice.price.currency.currencySign);
                }
            }
            // toFolderItem rebuilds bundlePrice only when this product id is non-empty. A bundle
            // price with a null or empty product id is dropped on read.
            setfBundlePriceProductId(folderAsset.bundlePrice.getProductId());
        }
        setfSubscriptionId(folderAsset.subscriptionId);
        // A null type is stored as UNKNOWN, so Folder.SubscriptionType.valueOf in toFolderItem
        // always receives a value and never null.
        setfSubscriptionType(String.valueOf(folderAsset.subscriptionType == null ? Folder.SubscriptionType.UNKNOWN : folderAsset.subscriptionType));
        // Same layout as the bundle price. It is rebuilt on read only when
        // subscriptionPrice.subscriptionId is non-empty.
        if (folderAsset.subscriptionPrice != null) {
            setfSubscriptionPricePurchaseType(folderAsset.subscriptionPrice.purchaseType.toString());
            if (folderAsset.subscriptionPrice.price != null) {
                setfSubscriptionPricePricePrice(folderAsset.subscriptionPrice.price.price);
                if (folderAsset.subscriptionPrice.price.currency != null) {
                    setfSubscriptionPricePriceCurrencyId(folderAsset.subscriptionPrice.price.currency.currencyID);
                    setfSubscriptionPricePriceCurrencyName(folderAsset.subscriptionPrice.price.currency.currencyName);
                    setfSubscriptionPricePriceCurrencyAlternativeName(folderAsset.subscriptionPrice.price.currency
                            .currencyAlternativeName);
                    setfSubscriptionPricePriceCurrencySign(folderAsset.subscriptionPrice.price.currency.currencySign);
                }
            }
            setfSubscriptionPriceSubscriptionId(folderAsset.subscriptionPrice.subscriptionId);
        }

        setFolderDisclaimerInfo(folderAsset.disclaimerInfo);
        setSubscriptionApp(folderAsset.mSubscriptionApp);
    }

    private void fromProgramItem(Program item) {
        setExternalId(item.externalId);
        setChannelEpgId(item.channelEpgId);
        setInternalChannelEpgId(item.internalChannelEpgId);
        setStartDate(item.startDate);
        setEndDate(item.endDate);
        setSeasonEpisodes(item.seasonEpisodes);
        setSeasonId(item.seasonId);
        setEpisodeName(item.episodeName);
        setExpirationDate(item.expirationDate);
    }

    private void fromSubscriptionAsset(Subscription item) {
        setfEndDate(item.endDate);
        setfPurchaseDate(item.purchaseDate);
    }

    private void fromPurchasedBundleAsset(CollectionItem item) {
        setfEndDate(item.endDate);
        setfPurchaseDate(item.purchaseDate);
        // A missing purchase type is stored as RENTAL, so a null written here reads back as
        // RENTAL.
        setPbPurchaseType((item.purchaseType == null ? SubscriptionType.RENTAL : item.purchaseType).toString());
    }

    /**
     * Rebuilds an item from this row. Returns null when instanceType is empty, is not an
     * InstanceType name, or has no case below.
     */
    public ContentItem toItem() {

        String instance = getInstanceType();

        InstanceType instanceType = null;
        ContentType type = null;

        if (!TextUtils.isEmpty(instance)) {
            // Both parses share one try block. If InstanceType parses but ContentType.valueOf
            // fails, for example on a null type column, instanceType is kept and type stays null.
            // The item is then built with a null type.
            try {
                instanceType = InstanceType.valueOf(instance);
                type = ContentType.valueOf(getType());
            } catch (Exception ignored) {
            }
        }

        // instance types without a matching item class yield null
        ContentItem item = null;
        if (instanceType != null)
            switch (instanceType) {
                case FOLDER:
                    // Throws uncaught IllegalArgumentException or NullPointerException if
                    // fFolderType is null or not a FolderType name.
                    switch (Folder.FolderType.valueOf(getfFolderType())) {
                        case SUBSCRIPTION:
                            item = new Subscription();
                            break;
                        case COLLECTION:
                            item = new CollectionItem();
                            break;
                        default:
                            // Other folder types start as UNKNOWN, but toFolderItem then
                            // overwrites folderType with the stored value.
                            item = new Folder(Folder.FolderType.UNKNOWN);
                            break;
                    }
                    break;
                case PROGRAM:
                    item = new Program();
                    break;
                case RECORDING:
                    item = new Recording();
                    break;

                case PURCHASED_VOD:
                    item = new Purchase(type);
                    break;
                case VOD_ASSETS:
                    item = new VodAsset(type);
                    break;
            }

        // The shared fields go first, so the subtype methods below can override them;
        // toVodAssetItem replaces epgId this way. A null item passes through as a no-op.
        toAssetItem(item, instanceType, type);
        if (item instanceof Recording) {
            toRecordingItem((Recording) item);
        }
        if (item instanceof Program) {
            toProgramItem((Program) item);
        }
        if (item instanceof VodAsset) {
            toVodAssetItem((VodAsset) item);
        }
        if (item instanceof Purchase) {
            toPurchaseItem((Purchase) item);
        }
        if (item instanceof Subscription) {
            toSubscriptionItem((Subscription) item);
        }
        if (item instanceof CollectionItem) {
            toPurchasedBundleItem((CollectionItem) item);
        }
        // Folder fields come last, after any Subscription or CollectionItem fields have been
        // applied.
        if (item instanceof Folder) {
            toFolderItem((Folder) item);
        }

        // A deep link that fails to parse is skipped, and the field keeps whatever the constructor
        // set.
        if (item != null && !TextUtils.isEmpty(getDeepLinkInfo())) {
            try {
                item.deepLinkInfo = JsonUtils.fromJson(getDeepLinkInfo(), DeepLinkInfo.class);
            } catch (Exception ignored) {

            }
        }

        return item;
    }

    /**
     * Copies the shared columns onto item. The list, map and image columns are parsed by
     * ContentCodec, the counterpart of the encoding in fromAssetItem.
     */
    private void toAssetItem(@Nullable ContentItem item, InstanceType instanceType, ContentType contentType) {
        if (item == null) {
            return;
        }

        item.id = getId();
        item.instanceType = instanceType;
        item.type = contentType;
        item.title = getTitle();
        item.epgId = getEpgId();
        item.description = getDescription();
        item.internalId = getInternalId();
        item.duration = getDuration();
        item.releaseYear = getReleaseYear();
        item.director = ContentCodec.splitEntries(getDirector());
        item.characters = ContentCodec.splitEntries(getCharacters());
        item.cast = ContentCodec.splitEntries(getCast());
        item.seriesId = getSeriesId();
        item.episodeNumber = getEpisodeNumber();
        item.seasonNumber = getSeasonNumber();
        item.seriesName = getSeriesName();
        item.streams = ContentCodec.parseContentMap(getStreams());
        item.contentTags = ContentCodec.parseFeatureFlags(getContentTags());
        item.unhandledTags = ContentCodec.parseStringMap(getUnhandledTags());
        item.menuLanguage = getMenuLanguage();
        if (item.deepLinkInfo != null) {
            try {
                setDeepLinkInfo(JsonUtils.toJson(item.deepLinkInfo));
            } catch (Exception ignored) {
            }
        }
        item.genres = ContentCodec.splitEntries(getGenres());
        item.pictures = ContentCodec.parseImages(getPictures());
        item.ratings = ContentCodec.parseMetadata(getRatings());
        item.requestID = getRequestId();
        // Runs last, so any field the base content sets overrides the values assigned above.
        if (getBaseContent() != null)
            getBaseContent().toItem(item);
    }

    private void toPurchaseItem(@NonNull Purchase item) {
        item.assetId = getpAssetId();
        item.fileId = getpFileId();
        item.maxUses = getpMaxUses();
        item.currentUses = getpCurrentUses();
        item.endDate = getpEndDate();
        item.currentDate = getpCurrentDate();
        item.purchaseDate = getpPurchaseDate();
        item.subscriptionType = SubscriptionType.toSubscriptionType(getpSubscriptionType());
        item.genreDesc = RealmMapper.toLongList(genreDesc);
    }

    private void toRecordingItem(@NonNull Recording item) {
        item.channelName = getChannelName();
        item.genreDesc = RealmMapper.toLongList(getGenreDesc());
        item.isAssetProtected = isAssetProtected();
        try {
            // A null or unknown stored source reads back as UNKNOWN instead of throwing.
            item.recordingSource = ContentKind.valueOf(getRecordingSource());
        } catch (Exception ignored) {
            item.recordingSource = ContentKind.UNKNOWN;
        }
        item.recordingID = getRecordingID();
        item.alreadyWatched = SettingsUtils.toWatchStatus(getAlreadyWatched());
        item.actualStartTime = getActualStartTime();
        item.actualEndTime = getActualEndTime();
    }

    private void toFolderItem(@NonNull Folder item) {
        item.folderType = Folder.FolderType.valueOf(getfFolderType());
        item.channels = ContentCodec.splitEntries(getfChannels());

        // A background is always attached after a read, even for folders that had none when
        // written.
        ContentMedia.SoundMode soundMode = ContentMedia.SoundMode.value(getfBackgroundSound());
        ContentMedia.MediaType mediaType = ContentMedia.MediaType.value(getfBackgroundType());
        item.background = new ContentMedia(mediaType, soundMode);

        item.collectionId = getfCollectionId();
        // The product id column decides whether a bundle price existed. PriceType.valueOf then
        // relies on the purchase type that fromFolderAsset writes in the same block.
        if (!TextUtils.isEmpty(getfBundlePriceProductId())) {
            PriceType priceType = PriceType.valueOf(getfBundlePricePurchaseType());
            Currency currency = new Currency();
            currency.currencyID = getfBundlePricePriceCurrencyId();
            currency.currencyName = getfBundlePricePriceCurrencyName();
            currency.currencyAlternativeName = getfBundlePricePriceCurrencyAlternativeName();
            currency.currencySign = getfBundlePricePriceCurrencySign();
            Price price = new Price(getfBundlePricePricePrice(), currency);

            item.bundlePrice = new PurchaseProduct(priceType, price, getfBundlePriceProductId());
        }
        item.subscriptionId = getfSubscriptionId();
        // Relies on fromFolderAsset writing UNKNOWN for a null type. A null column here throws
        // NullPointerException.
        item.subscriptionType = Folder.SubscriptionType.valueOf(getfSubscriptionType());
        // The subscription id column decides whether a subscription price existed, mirroring the
        // bundle price check above.
        if (!TextUtils.isEmpty(getfSubscriptionPriceSubscriptionId())) {
            PriceType priceType = PriceType.valueOf(getfSubscriptionPricePurchaseType());
            Currency currency = new Currency();
            currency.currencyID = getfSubscriptionPricePriceCurrencyId();
            currency.currencyName = getfSubscriptionPricePriceCurrencyName();
            currency.currencyAlternativeName = getfSubscriptionPricePriceCurrencyAlternativeName();
            currency.currencySign = getfSubscriptionPricePriceCurrencySign();
            Price price = new Price(getfSubscriptionPricePricePrice(), currency);
            item.subscriptionPrice = new SubscriptionPurchase(getfSubscriptionPriceSubscriptionId(), priceType, price);
        }
        item.disclaimerInfo = getFolderDisclaimerInfo();
        item.mSubscriptionApp = getSubscriptionApp();
    }

    private void toVodAssetItem(@NonNull VodAsset item) {
        item.languages = ContentCodec.splitEntries(getLanguages());
        item.provider = getProvider();
        item.catalogEndDate = getCatalogEndDate();
        item.mSubscriptionApp = getSubscriptionApp();
        // epgId comes from the VodAsset column and replaces the value toAssetItem copied from the
        // shared column.
        item.epgId = getPpvEpgId();
    }

    private void toProgramItem(@NonNull Program item) {
        item.externalId = getExternalId();
        item.epgId = getEpgId();
        item.channelEpgId = getChannelEpgId();
        item.internalChannelEpgId = getInternalChannelEpgId();
        item.startDate = getStartDate();
        item.endDate = getEndDate();
        item.seasonEpisodes = getSeasonEpisodes();
        item.seasonId = getSeasonId();
        item.episodeName = getEpisodeName();
        item.expirationDate = getExpirationDate();
    }

    private void toSubscriptionItem(@NonNull Subscription item) {
        item.endDate = getfEndDate();
        item.purchaseDate = getfPurchaseDate();
    }

    private void toPurchasedBundleItem(@NonNull CollectionItem item) {
        item.endDate = getfEndDate();
        item.purchaseDate = getfPurchaseDate();
        // Reverses the RENTAL default applied by fromPurchasedBundleAsset through the same
        // SubscriptionType lookup.
        item.purchaseType = SubscriptionType.toSubscriptionType(getPbPurchaseType());
    }

    // recordings are keyed by their recording id, programs by their EPG id, everything else by its id
    private void setPrimaryKey(String primaryKey, ContentItem item) {
        // Example: a prefix of "home" with a Program whose epgId is 42 gives the key "home_42". A
        // VodAsset with id 7 gives "home_7".
        int itemId = item.id;

        if (item instanceof Recording) {
            Recording recording = (Recording) item;
            // The recording id is a string, so ProgramUtils.parseIntSafe converts it before it
            // becomes part of the key.
            itemId = ProgramUtils.parseIntSafe(recording.recordingID);
        } else if (item instanceof Program) {
            itemId = item.epgId;
        }

        setPrimaryKey(primaryKey + "_" + itemId);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getInstanceType() {
        return instanceType;
    }

    public void setInstanceType(String instanceType) {
        this.instanceType = instanceType;
    }

    public String getProvider() {
        return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public String getSubscriptionApp() {
        return subscriptionApp;
    }

    public void setSubscriptionApp(String subscriptionApp) {
        this.subscriptionApp = subscriptionApp;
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

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getMenuLanguage() {
        return menuLanguage;
    }

    public void setMenuLanguage(String menuLanguage) {
        this.menuLanguage = menuLanguage;
    }

    public String getPbPurchaseType() {
        return pbPurchaseType;
    }

    public void setPbPurchaseType(String pbPurchaseType) {
        this.pbPurchaseType = pbPurchaseType;
    }

    public String getGenres() {
        return genres;
    }

    public void setGenres(String genres) {
        this.genres = genres;
    }

    public String getInternalId() {
        return internalId;
    }

    public void setInternalId(String internalId) {
        this.internalId = internalId;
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

    public String getpSubscriptionType() {
        return pSubscriptionType;
    }

    public void setpSubscriptionType(String pSubscriptionType) {
        this.pSubscriptionType = pSubscriptionType;
    }

    public long getpCurrentDate() {
        return pCurrentDate;
    }

    public void setpCurrentDate(long pCurrentDate) {
        this.pCurrentDate = pCurrentDate;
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

    public String getLanguages() {
        return languages;
    }

    public void setLanguages(String languages) {
        this.languages = languages;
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

    public String getGenresHash() {
        return genresHash;
    }

    public void setGenresHash(String genresHash) {
        this.genresHash = genresHash;
    }

    public long getCatalogEndDate() {
        return catalogEndDate;
    }

    public void setCatalogEndDate(long catalogEndDate) {
        this.catalogEndDate = catalogEndDate;
    }

    public long getpPurchaseDate() {
        return pPurchaseDate;
    }

    public void setpPurchaseDate(long pPurchaseDate) {
        this.pPurchaseDate = pPurchaseDate;
    }

    public String getInternalChannelEpgId() {
        return internalChannelEpgId;
    }

    public void setInternalChannelEpgId(String internalChannelEpgId) {
        this.internalChannelEpgId = internalChannelEpgId;
    }

    public long getfPurchaseDate() {
        return fPurchaseDate;
    }

    public void setfPurchaseDate(long fPurchaseDate) {
        this.fPurchaseDate = fPurchaseDate;
    }

    public long getfEndDate() {
        return fEndDate;
    }

    public void setfEndDate(long fEndDate) {
        this.fEndDate = fEndDate;
    }

    public String getfCollectionId() {
        return fCollectionId;
    }

    public void setfCollectionId(String fCollectionId) {
        this.fCollectionId = fCollectionId;
    }

    public String getfBackgroundSound() {
        return fBackgroundSound;
    }

    public void setfBackgroundSound(String fBackgroundSound) {
        this.fBackgroundSound = fBackgroundSound;
    }

    public String getfBackgroundType() {
        return fBackgroundType;
    }

    public void setfBackgroundType(String fBackgroundType) {
        this.fBackgroundType = fBackgroundType;
    }

    public String getfBundlePricePurchaseType() {
        return fBundlePricePurchaseType;
    }

    public void setfBundlePricePurchaseType(String fBundlePricePurchaseType) {
        this.fBundlePricePurchaseType = fBundlePricePurchaseType;
    }

    public double getfBundlePricePricePrice() {
        return fBundlePricePricePrice;
    }

    public void setfBundlePricePricePrice(double fBundlePricePricePrice) {
        this.fBundlePricePricePrice = fBundlePricePricePrice;
    }

    public String getfBundlePricePriceCurrencyName() {
        return fBundlePricePriceCurrencyName;
    }

    public void setfBundlePricePriceCurrencyName(String fBundlePricePriceCurrencyName) {
        this.fBundlePricePriceCurrencyName = fBundlePricePriceCurrencyName;
    }

    public String getfBundlePricePriceCurrencyAlternativeName() {
        return fBundlePricePriceCurrencyAlternativeName;
    }

    public void setfBundlePricePriceCurrencyAlternativeName(String fBundlePricePriceCurrencyAlternativeName) {
        this.fBundlePricePriceCurrencyAlternativeName = fBundlePricePriceCurrencyAlternativeName;
    }

    public String getfBundlePricePriceCurrencySign() {
        return fBundlePricePriceCurrencySign;
    }

    public void setfBundlePricePriceCurrencySign(String fBundlePricePriceCurrencySign) {
        this.fBundlePricePriceCurrencySign = fBundlePricePriceCurrencySign;
    }

    public int getfBundlePricePriceCurrencyId() {
        return fBundlePricePriceCurrencyId;
    }

    public void setfBundlePricePriceCurrencyId(int fBundlePricePriceCurrencyId) {
        this.fBundlePricePriceCurrencyId = fBundlePricePriceCurrencyId;
    }

    public String getfBundlePriceProductId() {
        return fBundlePriceProductId;
    }

    public void setfBundlePriceProductId(String fBundlePriceProductId) {
        this.fBundlePriceProductId = fBundlePriceProductId;
    }

    public String getfSubscriptionId() {
        return fSubscriptionId;
    }

    public void setfSubscriptionId(String fSubscriptionId) {
        this.fSubscriptionId = fSubscriptionId;
    }

    public String getfSubscriptionType() {
        return fSubscriptionType;
    }

    public void setfSubscriptionType(String fSubscriptionType) {
        this.fSubscriptionType = fSubscriptionType;
    }

    public String getfSubscriptionPricePurchaseType() {
        return fSubscriptionPricePurchaseType;
    }

    public void setfSubscriptionPricePurchaseType(String fSubscriptionPricePurchaseType) {
        this.fSubscriptionPricePurchaseType = fSubscriptionPricePurchaseType;
    }

    public double getfSubscriptionPricePricePrice() {
        return fSubscriptionPricePricePrice;
    }

    public void setfSubscriptionPricePricePrice(double fSubscriptionPricePricePrice) {
        this.fSubscriptionPricePricePrice = fSubscriptionPricePricePrice;
    }

    public String getfSubscriptionPricePriceCurrencyName() {
        return fSubscriptionPricePriceCurrencyName;
    }

    public void setfSubscriptionPricePriceCurrencyName(String fSubscriptionPricePriceCurrencyName) {
        this.fSubscriptionPricePriceCurrencyName = fSubscriptionPricePriceCurrencyName;
    }

    public String getfSubscriptionPricePriceCurrencyAlternativeName() {
        return fSubscriptionPricePriceCurrencyAlternativeName;
    }

    public void setfSubscriptionPricePriceCurrencyAlternativeName(String fSubscriptionPricePriceCurrencyAlternativeName) {
        this.fSubscriptionPricePriceCurrencyAlternativeName = fSubscriptionPricePriceCurrencyAlternativeName;
    }

    public String getfSubscriptionPricePriceCurrencySign() {
        return fSubscriptionPricePriceCurrencySign;
    }

    public void setfSubscriptionPricePriceCurrencySign(String fSubscriptionPricePriceCurrencySign) {
        this.fSubscriptionPricePriceCurrencySign = fSubscriptionPricePriceCurrencySign;
    }

    public int getfSubscriptionPricePriceCurrencyId() {
        return fSubscriptionPricePriceCurrencyId;
    }

    public void setfSubscriptionPricePriceCurrencyId(int fSubscriptionPricePriceCurrencyId) {
        this.fSubscriptionPricePriceCurrencyId = fSubscriptionPricePriceCurrencyId;
    }

    public String getfSubscriptionPriceSubscriptionId() {
        return fSubscriptionPriceSubscriptionId;
    }

    public void setfSubscriptionPriceSubscriptionId(String fSubscriptionPriceSubscriptionId) {
        this.fSubscriptionPriceSubscriptionId = fSubscriptionPriceSubscriptionId;
    }

    public long getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(long expirationDate) {
        this.expirationDate = expirationDate;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    public long getActualEndTime() {
        return actualEndTime;
    }

    public void setActualEndTime(long actualEndTime) {
        this.actualEndTime = actualEndTime;
    }

    public long getActualStartTime() {
        return actualStartTime;
    }

    public void setActualStartTime(long actualStartTime) {
        this.actualStartTime = actualStartTime;
    }

    public RealmList<GenreDescriptionRealm> getGenreDesc() {
        return genreDesc;
    }

    public void setGenreDesc(RealmList<GenreDescriptionRealm> genreDesc) {
        this.genreDesc = genreDesc;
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

    public boolean isAssetProtected() {
        return isAssetProtected;
    }

    public void setAssetProtected(boolean assetProtected) {
        isAssetProtected = assetProtected;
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

    public String getDirector() {
        return director;
    }

    public void setDirector(String director) {
        this.director = director;
    }

    public String getCharacters() {
        return characters;
    }

    public void setCharacters(String characters) {
        this.characters = characters;
    }

    public String getCast() {
        return cast;
    }

    public void setCast(String cast) {
        this.cast = cast;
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

    public int getChannelEpgId() {
        return channelEpgId;
    }

    public void setChannelEpgId(int channelEpgId) {
        this.channelEpgId = channelEpgId;
    }

    public int getPpvEpgId() {
        return ppvEpgId;
    }

    public void setPpvEpgId(int ppvEpgId) {
        this.ppvEpgId = ppvEpgId;
    }

    public String getStreams() {
        return streams;
    }

    public void setStreams(String streams) {
        this.streams = streams;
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

    public String getReleaseYear() {
        return releaseYear;
    }

    public void setReleaseYear(String releaseYear) {
        this.releaseYear = releaseYear;
    }

    public String getfChannels() {
        return fChannels;
    }

    public void setfChannels(String fChannels) {
        this.fChannels = fChannels;
    }

    public String getfFolderType() {
        return fFolderType;
    }

    public void setfFolderType(String fFolderType) {
        this.fFolderType = fFolderType;
    }

    public String getFolderDisclaimerInfo() {
        return folderDisclaimerInfo;
    }

    public void setFolderDisclaimerInfo(String folderDisclaimerInfo) {
        this.folderDisclaimerInfo = folderDisclaimerInfo;
    }

    public String getContentTags() {
        return contentTags;
    }

    public void setContentTags(String contentTags) {
        this.contentTags = contentTags;
    }

    public BaseContentRealm getBaseContent() {
        return baseContent;
    }

    public void setBaseContent(BaseContentRealm baseContent) {
        this.baseContent = baseContent;
    }

    public String getUnhandledTags() {
        return unhandledTags;
    }

    public void setUnhandledTags(String unhandledTags) {
        this.unhandledTags = unhandledTags;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getDeepLinkInfo() {
        return deepLinkInfo;
    }

    public void setDeepLinkInfo(String deepLinkInfo) {
        this.deepLinkInfo = deepLinkInfo;
    }

    public String getPrimaryKey() {
        return primaryKey;
    }

    public void setPrimaryKey(String primaryKey) {
        this.primaryKey = primaryKey;
    }

}
