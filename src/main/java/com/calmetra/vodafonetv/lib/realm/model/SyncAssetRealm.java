/*
 * Stores any catalog ContentItem as one flat Realm row and rebuilds the typed item from that row.
 * fromItem sets the key and copies the fields every item shares. It then applies one mapper for
 * each subclass the item matches, and each mapper fills only its own group of columns. toItem
 * reverses this: it parses the stored instance-type and type strings, constructs the matching
 * subclass and runs the reverse mappers the same way. Lists, maps and nested objects become
 * strings through ContentCodec or JSON on the way in and are parsed back on the way out, and a
 * linked BaseContentRealm carries further item data. Every public accessor goes through a
 * realmGet$ or realmSet$ method, which a managed Realm proxy overrides to reach the database,
 * while an unmanaged instance just uses the plain fields.
 */
package com.calmetra.vodafonetv.lib.realm.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.config.JsonUtils;
import app.migration.ContentCodec;
import app.catalog.CollectionItem;
import app.catalog.ContentItem;
import app.catalog.ContentKind;
import app.catalog.ContentMedia;
import app.catalog.ContentItemType;
import app.catalog.Currency;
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
import app.catalog.VodAsset;
import app.data.realm.mapper.RealmMapper;
import app.settings.ProgramUtils;
import app.settings.SettingsUtils;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.annotations.Required;
import io.realm.com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.List;

/**
 * Realm builds a proxy subclass from this class and the proxy interface it implements. One row
 * holds every kind of item, so columns that belong to other kinds keep whatever they held, which
 * for a fresh object is 0, false or null.
 */
@RealmClass
public class SyncAssetRealm extends RealmObject
        implements com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface {

    @PrimaryKey
    @Required
    private String primaryKey;

    /**
     * Indexed so that Realm queries filtering on the series id can use an index instead of
     * scanning every row.
     */
    @Index
    private String seriesId;

    /**
     * Item id from ContentItem.id. For kinds other than Recording and Program it is also the
     * number after the underscore in primaryKey.
     */
    private int id;

    /**
     * Written from item.epgId in fromAssetItem, then read back by toAssetItem and again by
     * toProgramItem.
     */
    private int epgId;

    /**
     * Name of the item's InstanceType constant. toItem parses it with InstanceType.valueOf, so an
     * empty or unrecognised value makes toItem return null.
     */
    private String instanceType;

    private String provider;

    private String subscriptionApp;

    /**
     * Name of the ContentItemType constant. fromAssetItem leaves it unchanged when item.type is
     * null, and on the way back it is handed to the Purchase and VodAsset constructors.
     */
    private String type;

    private String title;

    private String description;

    private int duration;

    private String menuLanguage;

    /**
     * SubscriptionType name for a CollectionItem, stored as RENTAL when the item has none. It is
     * read back through SubscriptionType.toSubscriptionType.
     */
    private String pbPurchaseType;

    /**
     * Genre list joined by ContentCodec.joinEntries and restored with ContentCodec.splitEntries,
     * so both calls must agree on the format.
     */
    private String genres;

    /**
     * Besides being copied back to the item, this value serves as the owner id of a Purchase's
     * genre description rows.
     */
    private String internalId;

    /**
     * Within this class, the p-prefixed columns are written only by fromPurchaseAsset and read
     * only by toPurchaseItem.
     */
    private int pAssetId;

    private int pFileId;

    private int pMaxUses;

    private int pCurrentUses;

    private long pEndDate;

    /**
     * fromPurchaseAsset passes the subscription type through toString,
     * SubscriptionType.toSubscriptionType and toString again before storing it, and toPurchaseItem
     * parses it with the same toSubscriptionType.
     */
    private String pSubscriptionType;

    private long pCurrentDate;

    /**
     * From this column on, externalId, the start and end dates, the season fields, episodeName,
     * internalChannelEpgId, channelEpgId and expirationDate belong to Program and pass only
     * through fromProgramItem and toProgramItem.
     */
    private String externalId;

    private String languages;

    private long startDate;

    /**
     * Program end date. It is kept apart from pEndDate for purchases and fEndDate for
     * subscriptions and collections, so each kind has its own end-time column.
     */
    private long endDate;

    private int seasonEpisodes;

    private String seasonId;

    private String episodeName;

    /**
     * Derived by ContentCodec.genreHash from the same list that is stored in genres. toItem does
     * not copy it back into the item.
     */
    private String genresHash;

    /**
     * VodAsset catalog end date, written by fromVodAsset and restored by toVodAssetItem.
     */
    private long catalogEndDate;

    private long pPurchaseDate;

    /**
     * String form of the channel EPG id, stored next to the int channelEpgId; both are copied
     * separately.
     */
    private String internalChannelEpgId;

    /**
     * fPurchaseDate and fEndDate are shared by Subscription and CollectionItem, and toItem builds
     * both of those from FOLDER rows.
     */
    private long fPurchaseDate;

    private long fEndDate;

    private String fCollectionId;

    /**
     * Identifier of the folder background's sound mode, written only when the folder has a
     * background. toFolderItem passes it and fBackgroundType to the ContentMedia value lookups
     * even when both are null.
     */
    private String fBackgroundSound;

    private String fBackgroundType;

    /**
     * The fBundlePrice columns flatten Folder.bundlePrice into its purchase type, price amount,
     * four currency fields and product id.
     */
    private String fBundlePricePurchaseType;

    private double fBundlePricePricePrice;

    private String fBundlePricePriceCurrencyName;

    private String fBundlePricePriceCurrencyAlternativeName;

    private String fBundlePricePriceCurrencySign;

    private int fBundlePricePriceCurrencyId;

    /**
     * A non-empty value here is what makes toFolderItem rebuild bundlePrice. A bundle price stored
     * with an empty product id is therefore not restored.
     */
    private String fBundlePriceProductId;

    private String fSubscriptionId;

    /**
     * Folder.SubscriptionType name. fromFolderAsset stores UNKNOWN when the folder has none, so
     * rows written here hold a value for toFolderItem's valueOf.
     */
    private String fSubscriptionType;

    /**
     * The fSubscriptionPrice columns flatten Folder.subscriptionPrice the same way as the bundle
     * columns, with a subscription id in place of a product id.
     */
    private String fSubscriptionPricePurchaseType;

    private double fSubscriptionPricePricePrice;

    private String fSubscriptionPricePriceCurrencyName;

    private String fSubscriptionPricePriceCurrencyAlternativeName;

    private String fSubscriptionPricePriceCurrencySign;

    private int fSubscriptionPricePriceCurrencyId;

    /**
     * A non-empty value here is what makes toFolderItem rebuild subscriptionPrice.
     */
    private String fSubscriptionPriceSubscriptionId;

    private long expirationDate;

    private String seriesName;

    private long actualEndTime;

    private long actualStartTime;

    /**
     * Linked GenreDescriptionRealm rows that RealmMapper builds from a list of longs, tagged
     * RECORDING and given an owner id. RealmMapper.toLongList turns them back into longs.
     */
    private RealmList<GenreDescriptionRealm> genreDesc;

    private String recordingID;

    /**
     * Integer id of the recording's watch status from getId(). SettingsUtils.toWatchStatus maps it
     * back.
     */
    private int alreadyWatched;

    private boolean isAssetProtected;

    private String channelName;

    /**
     * ContentKind name. toRecordingItem falls back to ContentKind.UNKNOWN when the name does not
     * parse.
     */
    private String recordingSource;

    private String director;

    private String characters;

    private String cast;

    private int seasonNumber;

    private int episodeNumber;

    private int channelEpgId;

    /**
     * The VodAsset's epgId, kept apart from epgId. toVodAssetItem copies it into item.epgId after
     * toAssetItem has filled that field from the epgId column, so the VodAsset ends up with this
     * value.
     */
    private int ppvEpgId;

    /**
     * Stream map serialized by ContentCodec.serializeContentMap and parsed by
     * ContentCodec.parseContentMap.
     */
    private String streams;

    private String pictures;

    private String ratings;

    private String releaseYear;

    /**
     * Folder channel list joined by ContentCodec.joinEntries.
     */
    private String fChannels;

    /**
     * Folder.FolderType name. For FOLDER rows it must hold a constant name, because
     * Folder.FolderType.valueOf in toItem and in toFolderItem throws otherwise and neither call is
     * caught.
     */
    private String fFolderType;

    private String folderDisclaimerInfo;

    /**
     * Feature flags serialized by ContentCodec.serializeFeatureFlags.
     */
    private String contentTags;

    /**
     * Linked object built by BaseContentRealm.fromItem. deleteObjectFromRealm removes it together
     * with this row.
     */
    private BaseContentRealm baseContent;

    /**
     * String map of tags, serialized by ContentCodec.serializeStringMap.
     */
    private String unhandledTags;

    private String requestId;

    /**
     * DeepLinkInfo serialized as JSON by JsonUtils and parsed back into DeepLinkInfo at the end of
     * toItem.
     */
    private String deepLinkInfo;


    /**
     * A generated proxy subclass passes the instanceof check and gets its Realm object context
     * injected here. A plain unmanaged instance skips this step.
     */
    public SyncAssetRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Deletes the linked baseContent first. Realm does not cascade deletes to linked objects, and
     * the link can no longer be read once this row is gone. Like RealmObject.deleteFromRealm, this
     * needs a managed object inside a write transaction.
     */
    public void deleteObjectFromRealm() {
        if (realmGet$baseContent() != null)
            realmGet$baseContent().deleteObjectFromRealm();
        RealmObject.deleteFromRealm(this);
    }

    /**
     * Fills this row from item under the id prefix the caller passes in. The subclass tests are
     * separate ifs rather than else-ifs, so an item that is an instance of several listed classes
     * gets every matching mapper, in the order shown. Where two mappers write the same column,
     * such as subscriptionApp in fromVodAsset and fromFolderAsset, the later one wins.
     */
    public void fromItem(String id, @NonNull ContentItem item) {
        // The key is set before the instanceType check, so an item without an instance type still
        // gets a primary key but no other columns.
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
     * Wraps a list of longs into GenreDescriptionRealm rows tagged as RECORDING and owned by
     * recordingId. Purchases use it too, passing their internalId as the owner.
     */
    public void setGenreDesc(String recordingId, List<Long> genreDescLongList) {

        setGenreDesc(RealmMapper.toGenreRealmList(GenreDescriptionRealm.GenreSourceType.RECORDING, recordingId, genreDescLongList));
    }

    /**
     * Copies the fields every ContentItem has; item.instanceType is non-null here because fromItem
     * checks it first. Lists go through ContentCodec.joinEntries, and maps, flags, images and
     * metadata through their serialize methods. Each string must be read back with the paired
     * split or parse call in toAssetItem.
     */
    private void fromAssetItem(ContentItem item) {
        setId(item.id);
        setEpgId(item.epgId);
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
        // A null deepLinkInfo, or a failed serialization whose exception is swallowed, leaves the
        // deepLinkInfo column as it was.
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
        // Extra item data goes into a separate linked object built from the same item. toAssetItem
        // hands the item to that object last.
        setBaseContent(BaseContentRealm.fromItem(item));
    }

    /**
     * item.subscriptionType must not be null, because toString is called on it directly.
     */
    private void fromPurchaseAsset(Purchase item) {
        setpAssetId(item.assetId);
        setpFileId(item.fileId);
        setpMaxUses(item.maxUses);
        setpCurrentUses(item.currentUses);
        setpEndDate(item.endDate);
        setpCurrentDate(item.currentDate);
        setpPurchaseDate(item.purchaseDate);
        setpSubscriptionType(SubscriptionType.toSubscriptionType(item.subscriptionType.toString()).toString());
        // Purchases reuse the recording-tagged genre helper, keyed by internalId instead of a
        // recording id.
        setGenreDesc(item.internalId, item.genreDesc);
    }

    /**
     * The item's epgId is also stored in ppvEpgId, besides the epgId column that fromAssetItem
     * already set, so that toVodAssetItem can restore it last.
     */
    private void fromVodAsset(VodAsset item) {
        setLanguages(ContentCodec.joinEntries(item.languages));
        setProvider(item.provider);
        setCatalogEndDate(item.catalogEndDate);
        setSubscriptionApp(item.mSubscriptionApp);
        setPpvEpgId(item.epgId);
    }

    /**
     * recordingSource and alreadyWatched are dereferenced directly, so a Recording must carry both
     * as non-null. The genre rows are keyed by recordingID, the same string that setPrimaryKey
     * parses for the key.
     */
    private void fromRecordingItem(Recording item) {
        setChannelName(item.channelName);
        setGenreDesc(item.recordingID, item.genreDesc);
        setAssetProtected(item.isAssetProtected);
        setRecordingSource(item.recordingSource.toString());
        setRecordingID(item.recordingID);
        setAlreadyWatched(item.alreadyWatched.getId());
        setActualStartTime(item.actualStartTime);
        setActualEndTime(item.actualEndTime);
    }

    /**
     * Each price and currency group is written only when its parent object is non-null, so a
     * missing price or currency leaves those columns at their previous values. folderType and,
     * when a price is present, its purchaseType are dereferenced without a check.
     */
    private void fromFolderAsset(Folder folderAsset) {
        setfFolderType(folderAsset.folderType.toString());
        setfChannels(ContentCodec.joinEntries(folderAsset.channels));
        if (folderAsset.background != null) {
            setfBackgroundSound(folderAsset.background.sound.identifier);
            setfBackgroundType(folderAsset.background.type.identifier);
        }
        setfCollectionId(folderAsset.collectionId);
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
            // Written whenever bundlePrice is non-null, even when its price is null. toFolderItem
            // checks this id before rebuilding bundlePrice.
            setfBundlePriceProductId(folderAsset.bundlePrice.getProductId());
        }
        setfSubscriptionId(folderAsset.subscriptionId);
        // A null subscription type is replaced by UNKNOWN before String.valueOf, so the column is
        // never the string "null" for rows written here.
        setfSubscriptionType(String.valueOf(folderAsset.subscriptionType == null ? Folder.SubscriptionType.UNKNOWN : folderAsset.subscriptionType));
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
            // Written whenever subscriptionPrice is non-null. toFolderItem checks it before
            // rebuilding subscriptionPrice.
            setfSubscriptionPriceSubscriptionId(folderAsset.subscriptionPrice.subscriptionId);
        }

        setFolderDisclaimerInfo(folderAsset.disclaimerInfo);
        setSubscriptionApp(folderAsset.mSubscriptionApp);
    }

    /**
     * The program's epgId was already stored by fromAssetItem and is also the number used in the
     * primary key, so only the remaining Program columns are copied here.
     */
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

    /**
     * Shares fEndDate and fPurchaseDate with fromPurchasedBundleAsset.
     */
    private void fromSubscriptionAsset(Subscription item) {
        setfEndDate(item.endDate);
        setfPurchaseDate(item.purchaseDate);
    }

    private void fromPurchasedBundleAsset(CollectionItem item) {
        setfEndDate(item.endDate);
        setfPurchaseDate(item.purchaseDate);
        // A null purchase type is stored as RENTAL, so toPurchasedBundleItem never reads a null
        // from rows written here.
        setPbPurchaseType((item.purchaseType == null ? SubscriptionType.RENTAL : item.purchaseType).toString());
    }

    /**
     * Rebuilds a typed item from this row, or returns null when the instance type is empty, does
     * not parse, or has no case below. The constructor is chosen from the stored instance type,
     * and for FOLDER also from the stored folder type. The reverse mappers then run as separate
     * instanceof checks, with toFolderItem after the subscription and collection mappers.
     */
    public ContentItem toItem() {

        String instance = getInstanceType();

        InstanceType instanceType = null;
        ContentItemType type = null;

        if (!TextUtils.isEmpty(instance)) {
            // Both parses share one try block. If InstanceType parses but ContentItemType.valueOf
            // fails, for example on a null type column, instanceType is kept and type stays null.
            // The item is then built with a null type.
            try {
                instanceType = InstanceType.valueOf(instance);
                type = ContentItemType.valueOf(getType());
            } catch (Exception ignored) {
            }
        }

        // instance types without a matching item class yield null
        ContentItem item = null;
        // For example, a row with instanceType "FOLDER" and fFolderType "Collection" becomes a
        // CollectionItem. A row with instanceType "PROGRAM" becomes a Program, whatever the folder
        // columns hold.
        if (instanceType != null)
            switch (instanceType) {
                case FOLDER:
                    switch (Folder.FolderType.valueOf(getfFolderType())) {
                        case Subscription:
                            item = new Subscription();
                            break;
                        case Collection:
                            item = new CollectionItem();
                            break;
                        default:
                            // Any other folder type falls back to a Folder marked UNKNOWN.
                            // toFolderItem later replaces folderType with the value parsed from
                            // the column.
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

                case PURCHASE:
                    // type is null here when the type column could not be parsed, and the Purchase
                    // is then built with a null type.
                    item = new Purchase(type);
                    break;
                case VOD:
                    item = new VodAsset(type);
                    break;
            }

        // Called even when item is null: toAssetItem returns at once in that case, and every
        // instanceof check below is false for null.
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
        if (item instanceof Folder) {
            toFolderItem((Folder) item);
        }

        // The deep link is restored last, and only for a non-null item with a non-empty column.
        // Malformed JSON leaves item.deepLinkInfo unset.
        if (item != null && !TextUtils.isEmpty(getDeepLinkInfo())) {
            try {
                item.deepLinkInfo = JsonUtils.fromJson(getDeepLinkInfo(), DeepLinkInfo.class);
            } catch (Exception ignored) {

            }
        }

        return item;
    }

    /**
     * Copies the shared columns back, turning the joined and serialized strings into lists and
     * maps with the ContentCodec calls that pair with those in fromAssetItem. The linked
     * BaseContentRealm writes into the item last, so any field it sets replaces the value copied
     * here.
     */
    private void toAssetItem(@Nullable ContentItem item, InstanceType instanceType, ContentItemType contentType) {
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
        if (getBaseContent() != null)
            getBaseContent().toItem(item);
    }

    /**
     * genreDesc goes through RealmMapper.toLongList, the reverse of the rows built by
     * setGenreDesc(String, List). pSubscriptionType is parsed with the same toSubscriptionType
     * used when storing it.
     */
    private void toPurchaseItem(@NonNull Purchase item) {
        item.assetId = getpAssetId();
        item.fileId = getpFileId();
        item.maxUses = getpMaxUses();
        item.currentUses = getpCurrentUses();
        item.endDate = getpEndDate();
        item.currentDate = getpCurrentDate();
        item.purchaseDate = getpPurchaseDate();
        item.subscriptionType = SubscriptionType.toSubscriptionType(getpSubscriptionType());
        item.genreDesc = RealmMapper.toLongList(realmGet$genreDesc());
    }

    /**
     * Unlike the enum parses in toFolderItem, the recording source parse is guarded. A null or
     * unrecognised stored name still yields a Recording, with source UNKNOWN.
     */
    private void toRecordingItem(@NonNull Recording item) {
        item.channelName = getChannelName();
        item.genreDesc = RealmMapper.toLongList(getGenreDesc());
        item.isAssetProtected = isAssetProtected();
        try {
            item.recordingSource = ContentKind.valueOf(getRecordingSource());
        } catch (Exception ignored) {
            item.recordingSource = ContentKind.UNKNOWN;
        }
        item.recordingID = getRecordingID();
        item.alreadyWatched = SettingsUtils.toWatchStatus(getAlreadyWatched());
        item.actualStartTime = getActualStartTime();
        item.actualEndTime = getActualEndTime();
    }

    /**
     * folderType and subscriptionType are parsed with valueOf without a guard, so both columns
     * need valid constant names. Each price is rebuilt only when its id column is non-empty, and
     * its purchase-type column must then parse as a PriceType.
     */
    private void toFolderItem(@NonNull Folder item) {
        item.folderType = Folder.FolderType.valueOf(getfFolderType());
        item.channels = ContentCodec.splitEntries(getfChannels());

        ContentMedia.SoundMode soundMode = ContentMedia.SoundMode.value(getfBackgroundSound());
        ContentMedia.MediaType2 mediaType = ContentMedia.MediaType2.value(getfBackgroundType());
        // A background object is always attached, even for folders that had no background when
        // stored.
        item.background = new ContentMedia(mediaType, soundMode);

        item.collectionId = getfCollectionId();
        if (!TextUtils.isEmpty(getfBundlePriceProductId())) {
            PriceType priceType = PriceType.valueOf(getfBundlePricePurchaseType());
            Currency currency = new Currency();
            currency.currencyID = getfBundlePricePriceCurrencyId();
            currency.currencyName = getfBundlePricePriceCurrencyName();
            currency.currencyAlternativeName = getfBundlePricePriceCurrencyAlternativeName();
            currency.currencySign = getfBundlePricePriceCurrencySign();
            // If only the product id was stored because the price was null, the amount is 0.0 and
            // the currency fields are 0 or null.
            Price price = new Price(getfBundlePricePricePrice(), currency);

            item.bundlePrice = new PurchaseProduct(priceType, price, getfBundlePriceProductId());
        }
        item.subscriptionId = getfSubscriptionId();
        item.subscriptionType = Folder.SubscriptionType.valueOf(getfSubscriptionType());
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

    /**
     * Runs after toAssetItem, so setting item.epgId from ppvEpgId replaces the value toAssetItem
     * took from the epgId column. For rows written by fromVodAsset the two columns hold the same
     * number.
     */
    private void toVodAssetItem(@NonNull VodAsset item) {
        item.languages = ContentCodec.splitEntries(getLanguages());
        item.provider = getProvider();
        item.catalogEndDate = getCatalogEndDate();
        item.mSubscriptionApp = getSubscriptionApp();
        item.epgId = getPpvEpgId();
    }

    /**
     * epgId is assigned again from the same column that toAssetItem already read, so the value
     * does not change.
     */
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

    /**
     * Reads the same two date columns as toPurchasedBundleItem.
     */
    private void toSubscriptionItem(@NonNull Subscription item) {
        item.endDate = getfEndDate();
        item.purchaseDate = getfPurchaseDate();
    }

    private void toPurchasedBundleItem(@NonNull CollectionItem item) {
        item.endDate = getfEndDate();
        item.purchaseDate = getfPurchaseDate();
        // Rows written by fromPurchasedBundleAsset always hold either RENTAL or the item's own
        // purchase type here.
        item.purchaseType = SubscriptionType.toSubscriptionType(getPbPurchaseType());
    }

    // recordings are keyed by their recording id, programs by their EPG id, everything else by its id
    private void setPrimaryKey(String primaryKey, ContentItem item) {
        // Only the caller's prefix and this number go into the key. Items of different kinds that
        // share both therefore get the same key.
        int itemId = item.id;

        if (item instanceof Recording) {
            Recording recording = (Recording) item;
            // The recording id is stored as a string, and parseIntSafe turns it into the int used
            // in the key.
            itemId = ProgramUtils.parseIntSafe(recording.recordingID);
        } else if (item instanceof Program) {
            itemId = item.epgId;
        }

        // With a prefix "home", a Program with epgId 42 gets "home_42", a Recording with
        // recordingID "17" gets "home_17", and any other item with id 5 gets "home_5".
        setPrimaryKey(primaryKey + "_" + itemId);
    }

    /**
     * Public accessors call realmGet$ and realmSet$ instead of using the field. On a managed proxy
     * the generated override reads or writes the database row, and on an unmanaged object the call
     * reaches the plain field.
     */
    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    /**
     * Returns the stored enum name that toItem parses. A null or empty value makes toItem return
     * null.
     */
    public String getInstanceType() {
        return realmGet$instanceType();
    }

    public void setInstanceType(String instanceType) {
        realmSet$instanceType(instanceType);
    }

    public String getProvider() {
        return realmGet$provider();
    }

    public void setProvider(String provider) {
        realmSet$provider(provider);
    }

    public String getSubscriptionApp() {
        return realmGet$subscriptionApp();
    }

    public void setSubscriptionApp(String subscriptionApp) {
        realmSet$subscriptionApp(subscriptionApp);
    }

    /**
     * Holds a ContentItemType name, or whatever was there before if fromAssetItem saw a null type.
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

    public String getDescription() {
        return realmGet$description();
    }

    public void setDescription(String description) {
        realmSet$description(description);
    }

    public int getDuration() {
        return realmGet$duration();
    }

    public void setDuration(int duration) {
        realmSet$duration(duration);
    }

    public String getMenuLanguage() {
        return realmGet$menuLanguage();
    }

    public void setMenuLanguage(String menuLanguage) {
        realmSet$menuLanguage(menuLanguage);
    }

    /**
     * Read by toPurchasedBundleItem through SubscriptionType.toSubscriptionType.
     */
    public String getPbPurchaseType() {
        return realmGet$pbPurchaseType();
    }

    public void setPbPurchaseType(String pbPurchaseType) {
        realmSet$pbPurchaseType(pbPurchaseType);
    }

    public String getGenres() {
        return realmGet$genres();
    }

    public void setGenres(String genres) {
        realmSet$genres(genres);
    }

    public String getInternalId() {
        return realmGet$internalId();
    }

    public void setInternalId(String internalId) {
        realmSet$internalId(internalId);
    }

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

    /**
     * Holds the normalised subscription-type string written by fromPurchaseAsset.
     */
    public String getpSubscriptionType() {
        return realmGet$pSubscriptionType();
    }

    public void setpSubscriptionType(String pSubscriptionType) {
        realmSet$pSubscriptionType(pSubscriptionType);
    }

    public long getpCurrentDate() {
        return realmGet$pCurrentDate();
    }

    public void setpCurrentDate(long pCurrentDate) {
        realmSet$pCurrentDate(pCurrentDate);
    }

    public String getExternalId() {
        return realmGet$externalId();
    }

    public void setExternalId(String externalId) {
        realmSet$externalId(externalId);
    }

    /**
     * Read by toAssetItem and toProgramItem. For a VodAsset, toVodAssetItem then replaces
     * item.epgId with ppvEpgId.
     */
    public int getEpgId() {
        return realmGet$epgId();
    }

    public void setEpgId(int epgId) {
        realmSet$epgId(epgId);
    }

    public String getLanguages() {
        return realmGet$languages();
    }

    public void setLanguages(String languages) {
        realmSet$languages(languages);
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

    public String getEpisodeName() {
        return realmGet$episodeName();
    }

    public void setEpisodeName(String episodeName) {
        realmSet$episodeName(episodeName);
    }

    /**
     * Written next to genres from the same genre list.
     */
    public String getGenresHash() {
        return realmGet$genresHash();
    }

    public void setGenresHash(String genresHash) {
        realmSet$genresHash(genresHash);
    }

    public long getCatalogEndDate() {
        return realmGet$catalogEndDate();
    }

    public void setCatalogEndDate(long catalogEndDate) {
        realmSet$catalogEndDate(catalogEndDate);
    }

    public long getpPurchaseDate() {
        return realmGet$pPurchaseDate();
    }

    public void setpPurchaseDate(long pPurchaseDate) {
        realmSet$pPurchaseDate(pPurchaseDate);
    }

    public String getInternalChannelEpgId() {
        return realmGet$internalChannelEpgId();
    }

    public void setInternalChannelEpgId(String internalChannelEpgId) {
        realmSet$internalChannelEpgId(internalChannelEpgId);
    }

    public long getfPurchaseDate() {
        return realmGet$fPurchaseDate();
    }

    public void setfPurchaseDate(long fPurchaseDate) {
        realmSet$fPurchaseDate(fPurchaseDate);
    }

    public long getfEndDate() {
        return realmGet$fEndDate();
    }

    public void setfEndDate(long fEndDate) {
        realmSet$fEndDate(fEndDate);
    }

    public String getfCollectionId() {
        return realmGet$fCollectionId();
    }

    public void setfCollectionId(String fCollectionId) {
        realmSet$fCollectionId(fCollectionId);
    }

    /**
     * Passed to ContentMedia.SoundMode.value in toFolderItem, which receives null when the folder
     * had no background.
     */
    public String getfBackgroundSound() {
        return realmGet$fBackgroundSound();
    }

    public void setfBackgroundSound(String fBackgroundSound) {
        realmSet$fBackgroundSound(fBackgroundSound);
    }

    public String getfBackgroundType() {
        return realmGet$fBackgroundType();
    }

    public void setfBackgroundType(String fBackgroundType) {
        realmSet$fBackgroundType(fBackgroundType);
    }

    public String getfBundlePricePurchaseType() {
        return realmGet$fBundlePricePurchaseType();
    }

    public void setfBundlePricePurchaseType(String fBundlePricePurchaseType) {
        realmSet$fBundlePricePurchaseType(fBundlePricePurchaseType);
    }

    public double getfBundlePricePricePrice() {
        return realmGet$fBundlePricePricePrice();
    }

    public void setfBundlePricePricePrice(double fBundlePricePricePrice) {
        realmSet$fBundlePricePricePrice(fBundlePricePricePrice);
    }

    public String getfBundlePricePriceCurrencyName() {
        return realmGet$fBundlePricePriceCurrencyName();
    }

    public void setfBundlePricePriceCurrencyName(String fBundlePricePriceCurrencyName) {
        realmSet$fBundlePricePriceCurrencyName(fBundlePricePriceCurrencyName);
    }

    public String getfBundlePricePriceCurrencyAlternativeName() {
        return realmGet$fBundlePricePriceCurrencyAlternativeName();
    }

    public void setfBundlePricePriceCurrencyAlternativeName(String fBundlePricePriceCurrencyAlternativeName) {
        realmSet$fBundlePricePriceCurrencyAlternativeName(fBundlePricePriceCurrencyAlternativeName);
    }

    public String getfBundlePricePriceCurrencySign() {
        return realmGet$fBundlePricePriceCurrencySign();
    }

    public void setfBundlePricePriceCurrencySign(String fBundlePricePriceCurrencySign) {
        realmSet$fBundlePricePriceCurrencySign(fBundlePricePriceCurrencySign);
    }

    public int getfBundlePricePriceCurrencyId() {
        return realmGet$fBundlePricePriceCurrencyId();
    }

    public void setfBundlePricePriceCurrencyId(int fBundlePricePriceCurrencyId) {
        realmSet$fBundlePricePriceCurrencyId(fBundlePricePriceCurrencyId);
    }

    /**
     * toFolderItem's gate for rebuilding bundlePrice: an empty or null value skips the bundle
     * price.
     */
    public String getfBundlePriceProductId() {
        return realmGet$fBundlePriceProductId();
    }

    public void setfBundlePriceProductId(String fBundlePriceProductId) {
        realmSet$fBundlePriceProductId(fBundlePriceProductId);
    }

    public String getfSubscriptionId() {
        return realmGet$fSubscriptionId();
    }

    public void setfSubscriptionId(String fSubscriptionId) {
        realmSet$fSubscriptionId(fSubscriptionId);
    }

    /**
     * Must hold a Folder.SubscriptionType name for toFolderItem's unguarded valueOf.
     */
    public String getfSubscriptionType() {
        return realmGet$fSubscriptionType();
    }

    public void setfSubscriptionType(String fSubscriptionType) {
        realmSet$fSubscriptionType(fSubscriptionType);
    }

    public String getfSubscriptionPricePurchaseType() {
        return realmGet$fSubscriptionPricePurchaseType();
    }

    public void setfSubscriptionPricePurchaseType(String fSubscriptionPricePurchaseType) {
        realmSet$fSubscriptionPricePurchaseType(fSubscriptionPricePurchaseType);
    }

    public double getfSubscriptionPricePricePrice() {
        return realmGet$fSubscriptionPricePricePrice();
    }

    public void setfSubscriptionPricePricePrice(double fSubscriptionPricePricePrice) {
        realmSet$fSubscriptionPricePricePrice(fSubscriptionPricePricePrice);
    }

    public String getfSubscriptionPricePriceCurrencyName() {
        return realmGet$fSubscriptionPricePriceCurrencyName();
    }

    public void setfSubscriptionPricePriceCurrencyName(String fSubscriptionPricePriceCurrencyName) {
        realmSet$fSubscriptionPricePriceCurrencyName(fSubscriptionPricePriceCurrencyName);
    }

    public String getfSubscriptionPricePriceCurrencyAlternativeName() {
        return realmGet$fSubscriptionPricePriceCurrencyAlternativeName();
    }

    public void setfSubscriptionPricePriceCurrencyAlternativeName(String fSubscriptionPricePriceCurrencyAlternativeName) {
        realmSet$fSubscriptionPricePriceCurrencyAlternativeName(fSubscriptionPricePriceCurrencyAlternativeName);
    }

    public String getfSubscriptionPricePriceCurrencySign() {
        return realmGet$fSubscriptionPricePriceCurrencySign();
    }

    public void setfSubscriptionPricePriceCurrencySign(String fSubscriptionPricePriceCurrencySign) {
        realmSet$fSubscriptionPricePriceCurrencySign(fSubscriptionPricePriceCurrencySign);
    }

    public int getfSubscriptionPricePriceCurrencyId() {
        return realmGet$fSubscriptionPricePriceCurrencyId();
    }

    public void setfSubscriptionPricePriceCurrencyId(int fSubscriptionPricePriceCurrencyId) {
        realmSet$fSubscriptionPricePriceCurrencyId(fSubscriptionPricePriceCurrencyId);
    }

    /**
     * toFolderItem's gate for rebuilding subscriptionPrice.
     */
    public String getfSubscriptionPriceSubscriptionId() {
        return realmGet$fSubscriptionPriceSubscriptionId();
    }

    public void setfSubscriptionPriceSubscriptionId(String fSubscriptionPriceSubscriptionId) {
        realmSet$fSubscriptionPriceSubscriptionId(fSubscriptionPriceSubscriptionId);
    }

    public long getExpirationDate() {
        return realmGet$expirationDate();
    }

    public void setExpirationDate(long expirationDate) {
        realmSet$expirationDate(expirationDate);
    }

    public String getSeriesName() {
        return realmGet$seriesName();
    }

    public void setSeriesName(String seriesName) {
        realmSet$seriesName(seriesName);
    }

    public long getActualEndTime() {
        return realmGet$actualEndTime();
    }

    public void setActualEndTime(long actualEndTime) {
        realmSet$actualEndTime(actualEndTime);
    }

    public long getActualStartTime() {
        return realmGet$actualStartTime();
    }

    public void setActualStartTime(long actualStartTime) {
        realmSet$actualStartTime(actualStartTime);
    }

    /**
     * On a managed object this is a live RealmList backed by the database. On an unmanaged one it
     * is whatever list was last set, or null.
     */
    public RealmList<GenreDescriptionRealm> getGenreDesc() {
        return realmGet$genreDesc();
    }

    /**
     * Takes ready-made rows; setGenreDesc(String, List) builds its rows from longs and then calls
     * this method.
     */
    public void setGenreDesc(RealmList<GenreDescriptionRealm> genreDesc) {
        realmSet$genreDesc(genreDesc);
    }

    public String getRecordingID() {
        return realmGet$recordingID();
    }

    public void setRecordingID(String recordingID) {
        realmSet$recordingID(recordingID);
    }

    /**
     * Integer watch-status id that SettingsUtils.toWatchStatus maps back in toRecordingItem.
     */
    public int getAlreadyWatched() {
        return realmGet$alreadyWatched();
    }

    public void setAlreadyWatched(int alreadyWatched) {
        realmSet$alreadyWatched(alreadyWatched);
    }

    /**
     * The public name drops the field's "is" prefix, while the proxy method
     * realmGet$isAssetProtected keeps the field name.
     */
    public boolean isAssetProtected() {
        return realmGet$isAssetProtected();
    }

    public void setAssetProtected(boolean assetProtected) {
        realmSet$isAssetProtected(assetProtected);
    }

    public String getChannelName() {
        return realmGet$channelName();
    }

    public void setChannelName(String channelName) {
        realmSet$channelName(channelName);
    }

    /**
     * A ContentKind name. toRecordingItem tolerates bad values by falling back to UNKNOWN.
     */
    public String getRecordingSource() {
        return realmGet$recordingSource();
    }

    public void setRecordingSource(String recordingSource) {
        realmSet$recordingSource(recordingSource);
    }

    public String getDirector() {
        return realmGet$director();
    }

    public void setDirector(String director) {
        realmSet$director(director);
    }

    public String getCharacters() {
        return realmGet$characters();
    }

    public void setCharacters(String characters) {
        realmSet$characters(characters);
    }

    public String getCast() {
        return realmGet$cast();
    }

    public void setCast(String cast) {
        realmSet$cast(cast);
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

    public int getChannelEpgId() {
        return realmGet$channelEpgId();
    }

    public void setChannelEpgId(int channelEpgId) {
        realmSet$channelEpgId(channelEpgId);
    }

    /**
     * Read by toVodAssetItem and assigned to item.epgId.
     */
    public int getPpvEpgId() {
        return realmGet$ppvEpgId();
    }

    public void setPpvEpgId(int ppvEpgId) {
        realmSet$ppvEpgId(ppvEpgId);
    }

    public String getStreams() {
        return realmGet$streams();
    }

    public void setStreams(String streams) {
        realmSet$streams(streams);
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

    public String getReleaseYear() {
        return realmGet$releaseYear();
    }

    public void setReleaseYear(String releaseYear) {
        realmSet$releaseYear(releaseYear);
    }

    public String getfChannels() {
        return realmGet$fChannels();
    }

    public void setfChannels(String fChannels) {
        realmSet$fChannels(fChannels);
    }

    /**
     * Read twice in toItem for FOLDER rows: once to choose the class and once in toFolderItem.
     */
    public String getfFolderType() {
        return realmGet$fFolderType();
    }

    public void setfFolderType(String fFolderType) {
        realmSet$fFolderType(fFolderType);
    }

    public String getFolderDisclaimerInfo() {
        return realmGet$folderDisclaimerInfo();
    }

    public void setFolderDisclaimerInfo(String folderDisclaimerInfo) {
        realmSet$folderDisclaimerInfo(folderDisclaimerInfo);
    }

    public String getContentTags() {
        return realmGet$contentTags();
    }

    public void setContentTags(String contentTags) {
        realmSet$contentTags(contentTags);
    }

    /**
     * Checked for null by deleteObjectFromRealm and toAssetItem before use.
     */
    public BaseContentRealm getBaseContent() {
        return realmGet$baseContent();
    }

    public void setBaseContent(BaseContentRealm baseContent) {
        realmSet$baseContent(baseContent);
    }

    public String getUnhandledTags() {
        return realmGet$unhandledTags();
    }

    public void setUnhandledTags(String unhandledTags) {
        realmSet$unhandledTags(unhandledTags);
    }

    public String getRequestId() {
        return realmGet$requestId();
    }

    public void setRequestId(String requestId) {
        realmSet$requestId(requestId);
    }

    /**
     * Checked for emptiness before toItem tries to parse it as JSON.
     */
    public String getDeepLinkInfo() {
        return realmGet$deepLinkInfo();
    }

    public void setDeepLinkInfo(String deepLinkInfo) {
        realmSet$deepLinkInfo(deepLinkInfo);
    }

    public String getPrimaryKey() {
        return realmGet$primaryKey();
    }

    /**
     * Realm refuses to change the primary key of a managed row, so this is for an object that has
     * not yet been stored.
     */
    public void setPrimaryKey(String primaryKey) {
        realmSet$primaryKey(primaryKey);
    }

    /**
     * These overrides satisfy the generated proxy interface and are the only methods here that
     * touch the fields directly. Realm's proxy subclass overrides each one to use the database, so
     * on a managed object these bodies are bypassed.
     */
    @Override
    public String realmGet$primaryKey() {
        return primaryKey;
    }

    @Override
    public void realmSet$primaryKey(String primaryKey) {
        this.primaryKey = primaryKey;
    }

    /**
     * Reads the field behind the indexed column that series queries rely on.
     */
    @Override
    public String realmGet$seriesId() {
        return seriesId;
    }

    @Override
    public void realmSet$seriesId(String seriesId) {
        this.seriesId = seriesId;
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
    public int realmGet$epgId() {
        return epgId;
    }

    @Override
    public void realmSet$epgId(int epgId) {
        this.epgId = epgId;
    }

    /**
     * Backing read for the instance-type string that decides which class toItem builds.
     */
    @Override
    public String realmGet$instanceType() {
        return instanceType;
    }

    @Override
    public void realmSet$instanceType(String instanceType) {
        this.instanceType = instanceType;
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
    public String realmGet$subscriptionApp() {
        return subscriptionApp;
    }

    @Override
    public void realmSet$subscriptionApp(String subscriptionApp) {
        this.subscriptionApp = subscriptionApp;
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
    public int realmGet$duration() {
        return duration;
    }

    @Override
    public void realmSet$duration(int duration) {
        this.duration = duration;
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
    public String realmGet$pbPurchaseType() {
        return pbPurchaseType;
    }

    @Override
    public void realmSet$pbPurchaseType(String pbPurchaseType) {
        this.pbPurchaseType = pbPurchaseType;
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
    public String realmGet$internalId() {
        return internalId;
    }

    @Override
    public void realmSet$internalId(String internalId) {
        this.internalId = internalId;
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

    /**
     * Backing field for the normalised purchase subscription type.
     */
    @Override
    public String realmGet$pSubscriptionType() {
        return pSubscriptionType;
    }

    @Override
    public void realmSet$pSubscriptionType(String pSubscriptionType) {
        this.pSubscriptionType = pSubscriptionType;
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
    public String realmGet$externalId() {
        return externalId;
    }

    @Override
    public void realmSet$externalId(String externalId) {
        this.externalId = externalId;
    }

    @Override
    public String realmGet$languages() {
        return languages;
    }

    @Override
    public void realmSet$languages(String languages) {
        this.languages = languages;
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
    public String realmGet$episodeName() {
        return episodeName;
    }

    @Override
    public void realmSet$episodeName(String episodeName) {
        this.episodeName = episodeName;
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
    public long realmGet$catalogEndDate() {
        return catalogEndDate;
    }

    @Override
    public void realmSet$catalogEndDate(long catalogEndDate) {
        this.catalogEndDate = catalogEndDate;
    }

    @Override
    public long realmGet$pPurchaseDate() {
        return pPurchaseDate;
    }

    @Override
    public void realmSet$pPurchaseDate(long pPurchaseDate) {
        this.pPurchaseDate = pPurchaseDate;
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
    public long realmGet$fPurchaseDate() {
        return fPurchaseDate;
    }

    @Override
    public void realmSet$fPurchaseDate(long fPurchaseDate) {
        this.fPurchaseDate = fPurchaseDate;
    }

    /**
     * Backing field shared by Subscription and CollectionItem rows.
     */
    @Override
    public long realmGet$fEndDate() {
        return fEndDate;
    }

    @Override
    public void realmSet$fEndDate(long fEndDate) {
        this.fEndDate = fEndDate;
    }

    @Override
    public String realmGet$fCollectionId() {
        return fCollectionId;
    }

    @Override
    public void realmSet$fCollectionId(String fCollectionId) {
        this.fCollectionId = fCollectionId;
    }

    @Override
    public String realmGet$fBackgroundSound() {
        return fBackgroundSound;
    }

    @Override
    public void realmSet$fBackgroundSound(String fBackgroundSound) {
        this.fBackgroundSound = fBackgroundSound;
    }

    @Override
    public String realmGet$fBackgroundType() {
        return fBackgroundType;
    }

    @Override
    public void realmSet$fBackgroundType(String fBackgroundType) {
        this.fBackgroundType = fBackgroundType;
    }

    @Override
    public String realmGet$fBundlePricePurchaseType() {
        return fBundlePricePurchaseType;
    }

    @Override
    public void realmSet$fBundlePricePurchaseType(String fBundlePricePurchaseType) {
        this.fBundlePricePurchaseType = fBundlePricePurchaseType;
    }

    @Override
    public double realmGet$fBundlePricePricePrice() {
        return fBundlePricePricePrice;
    }

    @Override
    public void realmSet$fBundlePricePricePrice(double fBundlePricePricePrice) {
        this.fBundlePricePricePrice = fBundlePricePricePrice;
    }

    @Override
    public String realmGet$fBundlePricePriceCurrencyName() {
        return fBundlePricePriceCurrencyName;
    }

    @Override
    public void realmSet$fBundlePricePriceCurrencyName(String fBundlePricePriceCurrencyName) {
        this.fBundlePricePriceCurrencyName = fBundlePricePriceCurrencyName;
    }

    @Override
    public String realmGet$fBundlePricePriceCurrencyAlternativeName() {
        return fBundlePricePriceCurrencyAlternativeName;
    }

    @Override
    public void realmSet$fBundlePricePriceCurrencyAlternativeName(String fBundlePricePriceCurrencyAlternativeName) {
        this.fBundlePricePriceCurrencyAlternativeName = fBundlePricePriceCurrencyAlternativeName;
    }

    @Override
    public String realmGet$fBundlePricePriceCurrencySign() {
        return fBundlePricePriceCurrencySign;
    }

    @Override
    public void realmSet$fBundlePricePriceCurrencySign(String fBundlePricePriceCurrencySign) {
        this.fBundlePricePriceCurrencySign = fBundlePricePriceCurrencySign;
    }

    @Override
    public int realmGet$fBundlePricePriceCurrencyId() {
        return fBundlePricePriceCurrencyId;
    }

    @Override
    public void realmSet$fBundlePricePriceCurrencyId(int fBundlePricePriceCurrencyId) {
        this.fBundlePricePriceCurrencyId = fBundlePricePriceCurrencyId;
    }

    /**
     * Backing field for the bundle price gate that toFolderItem checks.
     */
    @Override
    public String realmGet$fBundlePriceProductId() {
        return fBundlePriceProductId;
    }

    @Override
    public void realmSet$fBundlePriceProductId(String fBundlePriceProductId) {
        this.fBundlePriceProductId = fBundlePriceProductId;
    }

    @Override
    public String realmGet$fSubscriptionId() {
        return fSubscriptionId;
    }

    @Override
    public void realmSet$fSubscriptionId(String fSubscriptionId) {
        this.fSubscriptionId = fSubscriptionId;
    }

    @Override
    public String realmGet$fSubscriptionType() {
        return fSubscriptionType;
    }

    @Override
    public void realmSet$fSubscriptionType(String fSubscriptionType) {
        this.fSubscriptionType = fSubscriptionType;
    }

    @Override
    public String realmGet$fSubscriptionPricePurchaseType() {
        return fSubscriptionPricePurchaseType;
    }

    @Override
    public void realmSet$fSubscriptionPricePurchaseType(String fSubscriptionPricePurchaseType) {
        this.fSubscriptionPricePurchaseType = fSubscriptionPricePurchaseType;
    }

    @Override
    public double realmGet$fSubscriptionPricePricePrice() {
        return fSubscriptionPricePricePrice;
    }

    @Override
    public void realmSet$fSubscriptionPricePricePrice(double fSubscriptionPricePricePrice) {
        this.fSubscriptionPricePricePrice = fSubscriptionPricePricePrice;
    }

    @Override
    public String realmGet$fSubscriptionPricePriceCurrencyName() {
        return fSubscriptionPricePriceCurrencyName;
    }

    @Override
    public void realmSet$fSubscriptionPricePriceCurrencyName(String fSubscriptionPricePriceCurrencyName) {
        this.fSubscriptionPricePriceCurrencyName = fSubscriptionPricePriceCurrencyName;
    }

    @Override
    public String realmGet$fSubscriptionPricePriceCurrencyAlternativeName() {
        return fSubscriptionPricePriceCurrencyAlternativeName;
    }

    @Override
    public void realmSet$fSubscriptionPricePriceCurrencyAlternativeName(String fSubscriptionPricePriceCurrencyAlternativeName) {
        this.fSubscriptionPricePriceCurrencyAlternativeName = fSubscriptionPricePriceCurrencyAlternativeName;
    }

    @Override
    public String realmGet$fSubscriptionPricePriceCurrencySign() {
        return fSubscriptionPricePriceCurrencySign;
    }

    @Override
    public void realmSet$fSubscriptionPricePriceCurrencySign(String fSubscriptionPricePriceCurrencySign) {
        this.fSubscriptionPricePriceCurrencySign = fSubscriptionPricePriceCurrencySign;
    }

    @Override
    public int realmGet$fSubscriptionPricePriceCurrencyId() {
        return fSubscriptionPricePriceCurrencyId;
    }

    @Override
    public void realmSet$fSubscriptionPricePriceCurrencyId(int fSubscriptionPricePriceCurrencyId) {
        this.fSubscriptionPricePriceCurrencyId = fSubscriptionPricePriceCurrencyId;
    }

    @Override
    public String realmGet$fSubscriptionPriceSubscriptionId() {
        return fSubscriptionPriceSubscriptionId;
    }

    @Override
    public void realmSet$fSubscriptionPriceSubscriptionId(String fSubscriptionPriceSubscriptionId) {
        this.fSubscriptionPriceSubscriptionId = fSubscriptionPriceSubscriptionId;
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
    public String realmGet$seriesName() {
        return seriesName;
    }

    @Override
    public void realmSet$seriesName(String seriesName) {
        this.seriesName = seriesName;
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
    public long realmGet$actualStartTime() {
        return actualStartTime;
    }

    @Override
    public void realmSet$actualStartTime(long actualStartTime) {
        this.actualStartTime = actualStartTime;
    }

    /**
     * toPurchaseItem calls this directly rather than getGenreDesc, which returns the same list.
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
    public String realmGet$recordingID() {
        return recordingID;
    }

    @Override
    public void realmSet$recordingID(String recordingID) {
        this.recordingID = recordingID;
    }

    @Override
    public int realmGet$alreadyWatched() {
        return alreadyWatched;
    }

    @Override
    public void realmSet$alreadyWatched(int alreadyWatched) {
        this.alreadyWatched = alreadyWatched;
    }

    /**
     * Backing read for the recording's protection flag, copied in fromRecordingItem and
     * toRecordingItem.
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
    public String realmGet$channelName() {
        return channelName;
    }

    @Override
    public void realmSet$channelName(String channelName) {
        this.channelName = channelName;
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
    public String realmGet$director() {
        return director;
    }

    @Override
    public void realmSet$director(String director) {
        this.director = director;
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
    public String realmGet$cast() {
        return cast;
    }

    @Override
    public void realmSet$cast(String cast) {
        this.cast = cast;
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
    public int realmGet$episodeNumber() {
        return episodeNumber;
    }

    @Override
    public void realmSet$episodeNumber(int episodeNumber) {
        this.episodeNumber = episodeNumber;
    }

    @Override
    public int realmGet$channelEpgId() {
        return channelEpgId;
    }

    @Override
    public void realmSet$channelEpgId(int channelEpgId) {
        this.channelEpgId = channelEpgId;
    }

    /**
     * Backing field for the VodAsset epgId copy that toVodAssetItem restores last.
     */
    @Override
    public int realmGet$ppvEpgId() {
        return ppvEpgId;
    }

    @Override
    public void realmSet$ppvEpgId(int ppvEpgId) {
        this.ppvEpgId = ppvEpgId;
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
    public String realmGet$releaseYear() {
        return releaseYear;
    }

    @Override
    public void realmSet$releaseYear(String releaseYear) {
        this.releaseYear = releaseYear;
    }

    @Override
    public String realmGet$fChannels() {
        return fChannels;
    }

    @Override
    public void realmSet$fChannels(String fChannels) {
        this.fChannels = fChannels;
    }

    /**
     * Backing field for the folder type name that both toItem and toFolderItem parse without a
     * guard.
     */
    @Override
    public String realmGet$fFolderType() {
        return fFolderType;
    }

    @Override
    public void realmSet$fFolderType(String fFolderType) {
        this.fFolderType = fFolderType;
    }

    @Override
    public String realmGet$folderDisclaimerInfo() {
        return folderDisclaimerInfo;
    }

    @Override
    public void realmSet$folderDisclaimerInfo(String folderDisclaimerInfo) {
        this.folderDisclaimerInfo = folderDisclaimerInfo;
    }

    @Override
    public String realmGet$contentTags() {
        return contentTags;
    }

    @Override
    public void realmSet$contentTags(String contentTags) {
        this.contentTags = contentTags;
    }

    /**
     * Backing read for the linked object that deleteObjectFromRealm deletes before this row.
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
    public String realmGet$unhandledTags() {
        return unhandledTags;
    }

    @Override
    public void realmSet$unhandledTags(String unhandledTags) {
        this.unhandledTags = unhandledTags;
    }

    @Override
    public String realmGet$requestId() {
        return requestId;
    }

    @Override
    public void realmSet$requestId(String requestId) {
        this.requestId = requestId;
    }

    /**
     * Backing read for the JSON string that toItem parses into DeepLinkInfo.
     */
    @Override
    public String realmGet$deepLinkInfo() {
        return deepLinkInfo;
    }

    /**
     * Stores the JSON string as given; parsing happens only in toItem.
     */
    @Override
    public void realmSet$deepLinkInfo(String deepLinkInfo) {
        this.deepLinkInfo = deepLinkInfo;
    }
}
