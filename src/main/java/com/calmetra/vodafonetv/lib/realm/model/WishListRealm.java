/*
 * Stores one wish-list entry for a profile as a single flat Realm row, and converts it to and from
 * the in-memory PlaybackPosition and its ContentItem asset. fromItem copies the entry's own fields
 * into the w-prefixed columns. When the asset and its instance type are present, it also links a
 * BaseContentRealm built from the asset and flattens the common fields plus whichever Recording,
 * Program, VodAsset and Purchase fields apply, encoding lists, maps and images to strings through
 * ContentCodec. toItem reverses this: it picks the asset subclass from the stored instance type,
 * lets the linked BaseContentRealm fill it, then overwrites it with this row's columns and decodes
 * the strings back. deleteObjectFromRealm removes the linked row and then this one, and every
 * getter and setter goes through the realmGet$/realmSet$ pair.
 */
package com.calmetra.vodafonetv.lib.realm.model;

import android.text.TextUtils;

import app.config.JsonUtils;
import app.migration.ContentCodec;
import app.catalog.VodAsset;
import app.catalog.ContentItem;
import app.catalog.InstanceType;
import app.catalog.PlaybackPosition;
import app.catalog.DeepLinkInfo;
import app.catalog.Program;
import app.catalog.ContentItemType;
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
import io.realm.com_calmetra_vodafonetv_lib_realm_model_WishListRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Every column lives on this one class, so the fields of all asset subclasses share one row. On a
 * fresh object, the columns of sections that don't apply to the asset keep Java defaults (0, false
 * or null).
 */
@RealmClass
public class WishListRealm extends RealmObject
        implements com_calmetra_vodafonetv_lib_realm_model_WishListRealmRealmProxyInterface {

    /**
     * Linked row built by BaseContentRealm.fromItem. toItem applies it before the flat columns, so
     * where both set a field the flat value wins. Realm does not delete it along with this row,
     * which is why deleteObjectFromRealm removes it explicitly.
     */
    private BaseContentRealm baseContent;

    // WishList data
    @PrimaryKey
    @Required
    private String primaryKey;

    @Index
    private long wishlistID;
    /**
     * Holds PlaybackPosition.order; not indexed, unlike its neighbours.
     */
    private int wOrderNum;

    /**
     * Holds PlaybackPosition.assetId.
     */
    @Index
    private long wMediaId;
    /**
     * Holds PlaybackPosition.programId. It is separate from the epgId column further down, which
     * comes from a Program asset instead of from the entry.
     */
    @Index
    private long wEpgId;
    /**
     * Holds PlaybackPosition.startTime.
     */
    @Index
    private long wCreationDate;
    /**
     * Holds PlaybackPosition.label exactly as given, with no encoding.
     */
    private String wKsql;
    /**
     * Holds PlaybackPosition.sequence.
     */
    private int wSeries;
    /**
     * Profile id passed to fromItem. It scopes the entry to one profile, and it is also the second
     * half of the primary key.
     */
    @Index
    private String wProfileId;

    //BaseContent data
    private String instanceType;

    /**
     * Columns from here to deepLinkInfo mirror ContentItem's common fields. List, map and image
     * fields are stored as strings made by ContentCodec, and they must be read back with the
     * matching ContentCodec split or parse call.
     */
    private int id;
    /**
     * Name of a ContentItemType constant. toItem parses it with valueOf, so it must hold an exact
     * constant name or stay null.
     */
    private String type;
    private String title;
    private String description;
    private String internalId;
    private int duration;
    private String releaseYear;
    private String director;
    private String cast;
    private String characters;
    /**
     * Indexed, so queries that match a series id stay fast as the table grows.
     */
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
    /**
     * Derived from the same genre list as genres, through ContentCodec.genreHash, each time
     * fromItem stores an asset.
     */
    private String genresHash;
    private String pictures;
    private String ratings;
    private String requestId;
    /**
     * JSON text of the asset's DeepLinkInfo as written by JsonUtils. Null or empty means no deep
     * link is restored.
     */
    private String deepLinkInfo;

    // Recording data
    private String channelName;
    /**
     * These columns, together with channelName above, run through actualEndTime and are written
     * only when the asset is a Recording.
     */
    private boolean isAssetProtected;
    /**
     * Name of a ContentKind constant, read back with ContentKind.valueOf.
     */
    private String recordingSource;
    private String recordingID;
    /**
     * Watch status stored as the integer from its getId(). SettingsUtils.toWatchStatus converts it
     * back.
     */
    private int alreadyWatched;
    private long actualStartTime;
    private long actualEndTime;

    // Program data
    private String externalId;
    /**
     * Written, like externalId above and the columns through expirationDate, only for a Program
     * asset. It is stored as a long, but toItem narrows it to int.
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
    /**
     * Written, together with provider above, only for a VodAsset asset.
     */
    private long catalogEndDate;
    /**
     * Holds VodAsset.epgId. It is kept apart from the Program epgId column, so the two classes'
     * epgId fields never overwrite each other in the shared row.
     */
    private int ppvEpgId;

    // Purchase data
    private int pAssetId;
    /**
     * Purchase columns, pAssetId above through pSubscriptionType, are written only for a Purchase
     * asset. The p prefix keeps them apart from same-named Program columns such as endDate.
     */
    private int pFileId;
    private int pMaxUses;
    private int pCurrentUses;
    private long pEndDate;
    private long pCurrentDate;
    private long pPurchaseDate;
    private String pSubscriptionType;

    /**
     * Realm creates managed instances as a generated proxy subclass. Injecting the object context
     * here binds that instance to its Realm before any accessor runs. A plain new WishListRealm()
     * is not a proxy and stays unmanaged.
     */
    public WishListRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Overwrites this row from a wish-list position for one profile. The entry columns are always
     * written. The asset columns are written only when the asset and its instance type are both
     * non-null; otherwise they keep their current values. On a managed object this must run inside
     * a write transaction, as Realm requires for any setter.
     */
    public void fromItem(PlaybackPosition item, String wiProfileId) {
        // The key is endTime, a dash, then the profile id: endTime 42 with profile "abc" gives
        // "42-abc". The same entry under another profile gets its own row. Two entries with equal
        // endTime and profile map to one key, so they cannot exist as separate rows.
        realmSet$primaryKey(item.endTime + "-" + wiProfileId);
        realmSet$wishlistID(item.endTime);
        realmSet$wOrderNum(item.order);
        realmSet$wMediaId(item.assetId);
        realmSet$wEpgId(item.programId);
        realmSet$wCreationDate(item.startTime);
        realmSet$wKsql(item.label);
        realmSet$wSeries(item.sequence);
        realmSet$wProfileId(wiProfileId);

        //WishList asset
        if(item.asset != null && item.asset.instanceType != null) {
            // Builds a linked BaseContentRealm from the same asset. The flat columns written below
            // are what toItem applies after it, so they decide the final values of shared fields.
            realmSet$baseContent(BaseContentRealm.fromItem(item.asset));

            //BaseContent data
            realmSet$id(item.asset.id);
            // Stored as the constant's name, so toItem can restore it with InstanceType.valueOf.
            realmSet$instanceType(item.asset.instanceType.toString());
            if(item.asset.type != null) {
                // A null type leaves this column null. ContentItemType.valueOf then throws in toItem,
                // which leaves the category null but keeps the instance type already parsed.
                realmSet$type(item.asset.type.toString());
            }

            realmSet$title(item.asset.title);
            realmSet$description(item.asset.description);
            realmSet$internalId(item.asset.internalId);
            realmSet$duration(item.asset.duration);
            realmSet$releaseYear(item.asset.releaseYear);
            // Multi-valued fields are joined into single strings here, and toItem splits them back
            // with ContentCodec.splitEntries.
            realmSet$director(ContentCodec.joinEntries(item.asset.director));
            realmSet$cast(ContentCodec.joinEntries(item.asset.cast));
            realmSet$characters(ContentCodec.joinEntries(item.asset.characters));
            realmSet$seriesId(item.asset.seriesId);
            realmSet$episodeNumber(item.asset.episodeNumber);
            realmSet$seasonNumber(item.asset.seasonNumber);
            realmSet$seriesName(item.asset.seriesName);
            // Each structured field uses its own serialize call, paired with the matching parse
            // call in toItem. Changing the format on one side only breaks the round trip for rows
            // already stored.
            realmSet$streams(ContentCodec.serializeContentMap(item.asset.streams));
            realmSet$contentTags(ContentCodec.serializeFeatureFlags(item.asset.contentTags));
            realmSet$unhandledTags(ContentCodec.serializeStringMap(item.asset.unhandledTags));
            realmSet$menuLanguage(item.asset.menuLanguage);
            realmSet$genres(ContentCodec.joinEntries(item.asset.genres));
            // The hash is computed from the same genres list that was joined on the line above.
            realmSet$genresHash(ContentCodec.genreHash(item.asset.genres));
            realmSet$pictures(ContentCodec.serializeImages(item.asset.pictures));
            realmSet$ratings(ContentCodec.serializeMetadata(item.asset.ratings));
            realmSet$requestId(item.asset.requestID);
            // A failed JSON encoding is swallowed and leaves the column as it was, which is null
            // on a new object. toItem then restores no deep link.
            if (item.asset.deepLinkInfo != null) {
                try {
                    realmSet$deepLinkInfo(JsonUtils.toJson(item.asset.deepLinkInfo));
                } catch (Exception e) {
                }
            }

            //Recording data
            if (item.asset instanceof Recording) {
                // The type checks are separate ifs, not an else chain. An asset whose class passes
                // several of them gets every matching section written.
                realmSet$channelName(((Recording) item.asset).channelName);
                realmSet$isAssetProtected(((Recording) item.asset).isAssetProtected);
                // Stored as text, and toItem reads it back through ContentKind.valueOf.
                realmSet$recordingSource(((Recording) item.asset).recordingSource.toString());
                realmSet$recordingID(((Recording) item.asset).recordingID);
                // The watch status is kept as its integer id, not as an object.
                realmSet$alreadyWatched(((Recording) item.asset).alreadyWatched.getId());
                realmSet$actualStartTime(((Recording) item.asset).actualStartTime);
                realmSet$actualEndTime(((Recording) item.asset).actualEndTime);
            }

            //Program data
            if (item.asset instanceof Program) {
                realmSet$externalId(((Program) item.asset).externalId);
                // Program.epgId goes into the long epgId column.
                realmSet$epgId(((Program) item.asset).epgId);
                realmSet$channelEpgId(((Program) item.asset).channelEpgId);
                realmSet$internalChannelEpgId(((Program) item.asset).internalChannelEpgId);
                realmSet$startDate(((Program) item.asset).startDate);
                realmSet$endDate(((Program) item.asset).endDate);
                realmSet$seasonEpisodes(((Program) item.asset).seasonEpisodes);
                realmSet$seasonId(((Program) item.asset).seasonId);
                realmSet$episodeName(((Program) item.asset).episodeName);
                realmSet$expirationDate(((Program) item.asset).expirationDate);
            }

            //VOD Asset data
            if (item.asset instanceof VodAsset) {
                realmSet$provider(((VodAsset) item.asset).provider);
                realmSet$catalogEndDate(((VodAsset) item.asset).catalogEndDate);
                // The VodAsset's epgId goes to ppvEpgId, not to the Program epgId column.
                realmSet$ppvEpgId(((VodAsset) item.asset).epgId);
                // subscriptionApp comes from the common mSubscriptionApp field, but it is written
                // only in this VodAsset branch.
                realmSet$subscriptionApp(item.asset.mSubscriptionApp);
            }

            //Purchase data
            if (item.asset instanceof Purchase) {
                realmSet$pAssetId(((Purchase) item.asset).assetId);
                realmSet$pFileId(((Purchase) item.asset).fileId);
                realmSet$pMaxUses(((Purchase) item.asset).maxUses);
                realmSet$pCurrentUses(((Purchase) item.asset).currentUses);
                realmSet$pEndDate(((Purchase) item.asset).endDate);
                realmSet$pCurrentDate(((Purchase) item.asset).currentDate);
                realmSet$pPurchaseDate(((Purchase) item.asset).purchaseDate);
                // The subscription type is normalized through toSubscriptionType and stored as a
                // constant name. toItem reads it back with SubscriptionType.valueOf, and a name
                // that is not a constant would throw there.
                realmSet$pSubscriptionType(SubscriptionType.toSubscriptionType(((Purchase) item.asset).subscriptionType.toString()).toString());
            }
        }
    }

    /**
     * Builds a new PlaybackPosition from this row without changing the row. The entry fields are
     * always copied. The asset is rebuilt only when the stored instance type parses and maps to a
     * class in the switch below; otherwise it is null. Unparsable deep-link JSON or recording
     * source is skipped rather than failing the whole conversion.
     */
    public PlaybackPosition toItem() {
        PlaybackPosition realmModel = new PlaybackPosition();

        // WishList data
        realmModel.endTime = getWishlistID();
        // Each entry field goes back to the PlaybackPosition field fromItem took it from; for
        // example, wCreationDate returns to startTime. The two methods must be changed together to
        // stay symmetric.
        realmModel.order = getwOrderNum();
        realmModel.assetId = getwMediaId();
        realmModel.programId = getwEpgId();
        realmModel.startTime = getwCreationDate();
        realmModel.label = getwKsql();
        realmModel.sequence = getwSeries();

        // item instance type
        InstanceType realmItemType = null;
        // Both start as null, and each stays null if its parse does not succeed.
        ContentItemType realmItemCategory = null;
        try {
            // A null or empty instance type means fromItem stored no asset, so the whole asset
            // section is skipped.
            if (!TextUtils.isEmpty(getInstanceType())) {
                // A string that names no constant throws here, before the category is parsed, so
                // both stay null and the asset comes back null. If this parse succeeds and the
                // category parse fails, the instance type survives with a null category.
                realmItemType = InstanceType.valueOf(getInstanceType());
                realmItemCategory = ContentItemType.valueOf(getType());
            }
        } catch (Exception e) {
        }

        // create object with same realm type
        ContentItem item = null;
        if (realmItemType != null) {
            // cases are the declaration positions of the InstanceType constants
            switch (realmItemType.ordinal()) {
                // Ordinal 0 builds a Recording. Each case picks the class that will hold the
                // restored fields, and that class decides which typed sections below apply.
                // Reordering or inserting InstanceType constants shifts which class every stored
                // row maps to.
                case 0:
                    item = new Recording();
                    break;
                case 2:
                    item = new Program();
                    break;
                case 3:
                    // Purchase and VodAsset take the parsed category in their constructors. It may
                    // be null when the type column was empty or unparsable.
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
                // Ordinals 1 and 5, and any above 9, land here and leave item null. The asset is
                // then null even though the instance type parsed.
                default:
            }

            //BaseContent data
            if (item != null) {
                // Set first, before the linked content is applied.
                item.instanceType = realmItemType;
                // The linked row fills the item first, and every assignment after it overrides the
                // same field. Where both set a field, this row's flat columns win.
                if(realmGet$baseContent() != null) {
                    realmGet$baseContent().toItem(item);
                }

                // Replaces anything the linked row set with the category parsed above. It is null
                // if that parse failed.
                item.type = realmItemCategory;
                item.id = getId();
                item.title = getTitle();
                item.description = getDescription();
                item.internalId = getInternalId();
                item.duration = getDuration();
                item.releaseYear = getReleaseYear();
                // Splits the strings joined by ContentCodec.joinEntries back into lists.
                item.director = ContentCodec.splitEntries(getDirector());
                item.cast = ContentCodec.splitEntries(getCast());
                item.characters = ContentCodec.splitEntries(getCharacters());
                item.seriesId = getSeriesId();
                item.episodeNumber = getEpisodeNumber();
                item.seasonNumber = getSeasonNumber();
                item.seriesName = getSeriesName();
                // Structured fields are decoded with the parse call that matches each serialize
                // call in fromItem.
                item.streams = ContentCodec.parseContentMap(getStreams());
                item.contentTags = ContentCodec.parseFeatureFlags(getContentTags());
                item.unhandledTags = ContentCodec.parseStringMap(getUnhandledTags());
                item.menuLanguage = getMenuLanguage();
                item.genres = ContentCodec.splitEntries(getGenres());
                item.pictures = ContentCodec.parseImages(getPictures());
                item.ratings = ContentCodec.parseMetadata(getRatings());
                item.requestID = getRequestId();
            }

            //Recording data
            if (item instanceof Recording) {
                ((Recording) item).channelName = getChannelName();
                ((Recording) item).isAssetProtected = isAssetProtected();
                // An unknown or null source name throws and is ignored. recordingSource then keeps
                // whatever value the Recording constructor gave it.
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
                // subscriptionApp is restored in both the VodAsset and the Purchase sections. An
                // item that is both gets the same value assigned twice.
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
                item.mSubscriptionApp = getSubscriptionApp();
            }

            // The deep link is restored last, after all typed sections, and only when the stored
            // JSON is non-empty. A parse failure leaves it unset.
            if (item != null && !TextUtils.isEmpty(getDeepLinkInfo())) {
                try {
                    item.deepLinkInfo = JsonUtils.fromJson(getDeepLinkInfo(), DeepLinkInfo.class);
                } catch (Exception e) {
                }
            }

            // Null when the instance type did not map to a class in the switch.
            realmModel.asset = item;
        }

        // The result always carries the entry fields, even when its asset is null.
        return realmModel;
    }

    /**
     * Deletes the linked BaseContentRealm before this row, because Realm does not cascade deletes
     * through links. Once this object is deleted, its link can no longer be read, so the order
     * cannot be reversed. Needs a managed object inside a write transaction.
     */
    public void deleteObjectFromRealm() {
        if(getBaseContent() != null) {
            getBaseContent().deleteObjectFromRealm();
        }

        RealmObject.deleteFromRealm(this);
    }

    /**
     * Named without the get prefix. It reads the same column that fromItem writes for a Recording
     * asset.
     */
    public boolean isAssetProtected() {
        return realmGet$isAssetProtected();
    }

    public void setAssetProtected(boolean assetProtected) {
        realmSet$isAssetProtected(assetProtected);
    }

    /**
     * Returns the endTime-dash-profile key that fromItem built.
     */
    public String getPrimaryKey() {
        return realmGet$primaryKey();
    }

    public void setPrimaryKey(String primaryKey) {
        realmSet$primaryKey(primaryKey);
    }

    /**
     * Null when fromItem never received an asset with an instance type.
     */
    public BaseContentRealm getBaseContent() {
        return realmGet$baseContent();
    }

    public void setBaseContent(BaseContentRealm baseContent) {
        realmSet$baseContent(baseContent);
    }

    /**
     * Name of an InstanceType constant. toItem treats null or empty as meaning no asset was
     * stored.
     */
    public String getInstanceType() {
        return realmGet$instanceType();
    }

    public void setInstanceType(String instanceType) {
        realmSet$instanceType(instanceType);
    }

    /**
     * Hash that fromItem wrote from the genre list using ContentCodec.genreHash.
     */
    public String getGenresHash() {
        return realmGet$genresHash();
    }

    public void setGenresHash(String genresHash) {
        realmSet$genresHash(genresHash);
    }

    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    /**
     * Name of a ContentItemType constant, or null when the asset had no type.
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

    public String getInternalId() {
        return realmGet$internalId();
    }

    public void setInternalId(String internalId) {
        realmSet$internalId(internalId);
    }

    public int getDuration() {
        return realmGet$duration();
    }

    public void setDuration(int duration) {
        realmSet$duration(duration);
    }

    public String getReleaseYear() {
        return realmGet$releaseYear();
    }

    public void setReleaseYear(String releaseYear) {
        realmSet$releaseYear(releaseYear);
    }

    /**
     * Like cast, characters and genres, this returns the joined string, not a list. Use
     * ContentCodec.splitEntries to get the entries.
     */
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

    public int getSeasonNumber() {
        return realmGet$seasonNumber();
    }

    public void setSeasonNumber(int seasonNumber) {
        realmSet$seasonNumber(seasonNumber);
    }

    public int getEpisodeNumber() {
        return realmGet$episodeNumber();
    }

    public void setEpisodeNumber(int episodeNumber) {
        realmSet$episodeNumber(episodeNumber);
    }

    public String getSeriesName() {
        return realmGet$seriesName();
    }

    public void setSeriesName(String seriesName) {
        realmSet$seriesName(seriesName);
    }

    /**
     * Encoded by ContentCodec.serializeContentMap; decode it with parseContentMap.
     */
    public String getStreams() {
        return realmGet$streams();
    }

    public void setStreams(String streams) {
        realmSet$streams(streams);
    }

    /**
     * Encoded with serializeFeatureFlags, whose counterpart is parseFeatureFlags.
     */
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

    public String getLanguages() {
        return realmGet$languages();
    }

    public void setLanguages(String languages) {
        realmSet$languages(languages);
    }

    public String getGenres() {
        return realmGet$genres();
    }

    public void setGenres(String genres) {
        realmSet$genres(genres);
    }

    /**
     * Encoded with serializeImages and read back with parseImages.
     */
    public String getPictures() {
        return realmGet$pictures();
    }

    public void setPictures(String pictures) {
        realmSet$pictures(pictures);
    }

    /**
     * Encoded with serializeMetadata and decoded with parseMetadata.
     */
    public String getRatings() {
        return realmGet$ratings();
    }

    public void setRatings(String ratings) {
        realmSet$ratings(ratings);
    }

    public String getRequestId() {
        return realmGet$requestId();
    }

    public void setRequestId(String requestId) {
        realmSet$requestId(requestId);
    }

    public String getChannelName() {
        return realmGet$channelName();
    }

    public void setChannelName(String channelName) {
        realmSet$channelName(channelName);
    }

    /**
     * Name of a ContentKind constant, or null if the asset was not a Recording.
     */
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
     * Integer watch-status id; SettingsUtils.toWatchStatus converts it to the status object.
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

    public String getExternalId() {
        return realmGet$externalId();
    }

    public void setExternalId(String externalId) {
        realmSet$externalId(externalId);
    }

    /**
     * Program epgId as a long. toItem narrows it with an int cast, which keeps only the low 32
     * bits of larger values.
     */
    public long getEpgId() {
        return realmGet$epgId();
    }

    /**
     * Both overloads store into the same long column; this one widens its int argument.
     */
    public void setEpgId(int epgId) {
        realmSet$epgId(epgId);
    }

    public void setEpgId(long epgId) {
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

    public long getExpirationDate() {
        return realmGet$expirationDate();
    }

    public void setExpirationDate(long expirationDate) {
        realmSet$expirationDate(expirationDate);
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
     * VodAsset epgId, independent of getEpgId.
     */
    public int getPpvEpgId() {
        return realmGet$ppvEpgId();
    }

    public void setPpvEpgId(int ppvEpgId) {
        realmSet$ppvEpgId(ppvEpgId);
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
     * SubscriptionType constant name, which toItem passes to SubscriptionType.valueOf.
     */
    public String getpSubscriptionType() {
        return realmGet$pSubscriptionType();
    }

    public void setpSubscriptionType(String pSubscriptionType) {
        realmSet$pSubscriptionType(pSubscriptionType);
    }

    /**
     * Returns the PlaybackPosition.endTime value that also begins the primary key.
     */
    public long getWishlistID() {
        return realmGet$wishlistID();
    }

    /**
     * Changes only this column. The primary key built from the old value stays as it was.
     */
    public void setWishlistID(long wishlistID) {
        realmSet$wishlistID(wishlistID);
    }

    public int getwOrderNum() {
        return realmGet$wOrderNum();
    }

    public void setwOrderNum(int wOrderNum) {
        realmSet$wOrderNum(wOrderNum);
    }

    public long getwMediaId() {
        return realmGet$wMediaId();
    }

    public void setwMediaId(long wMediaId) {
        realmSet$wMediaId(wMediaId);
    }

    public long getwEpgId() {
        return realmGet$wEpgId();
    }

    public void setwEpgId(long wEpgId) {
        realmSet$wEpgId(wEpgId);
    }

    public long getwCreationDate() {
        return realmGet$wCreationDate();
    }

    public void setwCreationDate(long wCreationDate) {
        realmSet$wCreationDate(wCreationDate);
    }

    /**
     * PlaybackPosition.label, stored without any encoding.
     */
    public String getwKsql() {
        return realmGet$wKsql();
    }

    public void setwKsql(String wKsql) {
        realmSet$wKsql(wKsql);
    }

    public int getwSeries() {
        return realmGet$wSeries();
    }

    public void setwSeries(int wSeries) {
        realmSet$wSeries(wSeries);
    }

    /**
     * Profile id that scopes this entry and ends its primary key.
     */
    public String getwProfileId() {
        return realmGet$wProfileId();
    }

    public void setwProfileId(String wProfileId) {
        realmSet$wProfileId(wProfileId);
    }

    /**
     * Raw JSON text; toItem turns it into a DeepLinkInfo with JsonUtils.fromJson.
     */
    public String getDeepLinkInfo() {
        return realmGet$deepLinkInfo();
    }

    public void setDeepLinkInfo(String deepLinkInfo) {
        realmSet$deepLinkInfo(deepLinkInfo);
    }

    /**
     * Copy of the asset's mSubscriptionApp taken by fromItem.
     */
    public String getSubscriptionApp() {
        return realmGet$subscriptionApp();
    }

    public void setSubscriptionApp(String subscriptionApp) {
        realmSet$subscriptionApp(subscriptionApp);
    }

    /**
     * The realmGet$ and realmSet$ pairs from here on implement the Realm proxy interface. On an
     * unmanaged instance they read and write the plain fields, while a managed proxy subclass
     * overrides them to reach the database. That is why every public accessor above calls them
     * instead of touching the fields.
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
    public String realmGet$primaryKey() {
        return primaryKey;
    }

    @Override
    public void realmSet$primaryKey(String primaryKey) {
        this.primaryKey = primaryKey;
    }

    @Override
    public long realmGet$wishlistID() {
        return wishlistID;
    }

    @Override
    public void realmSet$wishlistID(long wishlistID) {
        this.wishlistID = wishlistID;
    }

    @Override
    public int realmGet$wOrderNum() {
        return wOrderNum;
    }

    @Override
    public void realmSet$wOrderNum(int wOrderNum) {
        this.wOrderNum = wOrderNum;
    }

    @Override
    public long realmGet$wMediaId() {
        return wMediaId;
    }

    @Override
    public void realmSet$wMediaId(long wMediaId) {
        this.wMediaId = wMediaId;
    }

    @Override
    public long realmGet$wEpgId() {
        return wEpgId;
    }

    @Override
    public void realmSet$wEpgId(long wEpgId) {
        this.wEpgId = wEpgId;
    }

    @Override
    public long realmGet$wCreationDate() {
        return wCreationDate;
    }

    @Override
    public void realmSet$wCreationDate(long wCreationDate) {
        this.wCreationDate = wCreationDate;
    }

    @Override
    public String realmGet$wKsql() {
        return wKsql;
    }

    @Override
    public void realmSet$wKsql(String wKsql) {
        this.wKsql = wKsql;
    }

    @Override
    public int realmGet$wSeries() {
        return wSeries;
    }

    @Override
    public void realmSet$wSeries(int wSeries) {
        this.wSeries = wSeries;
    }

    @Override
    public String realmGet$wProfileId() {
        return wProfileId;
    }

    @Override
    public void realmSet$wProfileId(String wProfileId) {
        this.wProfileId = wProfileId;
    }

    /**
     * Read by toItem to choose the asset class.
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
    public int realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    /**
     * Parsed by toItem only after the instance type parses.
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
    public String realmGet$description() {
        return description;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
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
    public int realmGet$duration() {
        return duration;
    }

    @Override
    public void realmSet$duration(int duration) {
        this.duration = duration;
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
    public String realmGet$languages() {
        return languages;
    }

    @Override
    public void realmSet$languages(String languages) {
        this.languages = languages;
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
    public String realmGet$requestId() {
        return requestId;
    }

    @Override
    public void realmSet$requestId(String requestId) {
        this.requestId = requestId;
    }

    /**
     * Consulted last in toItem, after every typed section.
     */
    @Override
    public String realmGet$deepLinkInfo() {
        return deepLinkInfo;
    }

    @Override
    public void realmSet$deepLinkInfo(String deepLinkInfo) {
        this.deepLinkInfo = deepLinkInfo;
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
    public String realmGet$externalId() {
        return externalId;
    }

    @Override
    public void realmSet$externalId(String externalId) {
        this.externalId = externalId;
    }

    /**
     * Long storage shared by both setEpgId overloads.
     */
    @Override
    public long realmGet$epgId() {
        return epgId;
    }

    @Override
    public void realmSet$epgId(long epgId) {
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
    public long realmGet$expirationDate() {
        return expirationDate;
    }

    @Override
    public void realmSet$expirationDate(long expirationDate) {
        this.expirationDate = expirationDate;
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

    /**
     * Kept separate from epgId so VodAsset and Program values never collide.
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
     * Like every pair here, it adds no conversion, so callers must pass a name that is already a
     * SubscriptionType constant.
     */
    @Override
    public String realmGet$pSubscriptionType() {
        return pSubscriptionType;
    }

    @Override
    public void realmSet$pSubscriptionType(String pSubscriptionType) {
        this.pSubscriptionType = pSubscriptionType;
    }
}
