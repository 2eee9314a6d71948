/*
 * Stores one downloaded catalog item as a flat Realm row and rebuilds the item from that row.
 * fromItem copies the item's fields into columns. It flattens lists, maps, images and ratings into
 * strings through ContentCodec, stores enums as their names, and fills the extra columns of every
 * subtype the item is an instance of. updateItem rewrites only the mutable download, playback and
 * DRM columns, and fromItem also calls it. toItem reverses the mapping: it picks the DownloadItem
 * subclass from the stored instance type, parses the strings back, and recreates the asset file
 * and DRM license only when their marker values show one was stored. Each public getter and setter
 * goes through the matching realmGet$/realmSet$ method.
 */
package com.calmetra.vodafonetv.lib.realm.model;

import android.text.TextUtils;

import app.config.JsonUtils;
import app.catalog.AssetFile;
import app.catalog.ContentItemType;
import app.catalog.DownloadItem;
import app.catalog.DownloadPurchase;
import app.catalog.DownloadRecording;
import app.catalog.DownloadVod;
import app.catalog.DownloadedProgram;
import app.catalog.InstanceType;
import app.catalog.RemovalReason;
import app.catalog.SubscriptionType;
import app.catalog.VideoQuality;
import app.catalog.WatchStatus;
import app.migration.ContentCodec;
import app.access.control.NtpClock;
import app.media.model.DrmLicense;
import app.download.state.DownloadStatus;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.annotations.Required;
import io.realm.com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * One table holds the union of the columns of every download subtype. Columns of a subtype the row
 * does not belong to keep their Java defaults (0, false or null), because fromItem writes them
 * only inside the matching instanceof block.
 */
@RealmClass
@SuppressWarnings("WeakerAccess")
public class DownloadRealm extends RealmObject
        implements com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface {

    private static final String TAG = DownloadRealm.class.getSimpleName();

    /**
     * Primary key of the row. Realm requires it to be non-null, so the item given to fromItem
     * needs a downloadAssetId, and storing a second row with the same id clashes with the existing
     * row unless it is written as an update.
     */
    @PrimaryKey
    @Required
    private String downloadId;
    /**
     * Copied from item.transferID by updateItem, so it changes as the transfer is refreshed.
     */
    private String transferId;
    private String contentId, internalId;
    private String requestId;
    private String name;
    private String title;
    /**
     * Holds the name of a DownloadStatus constant. toItem parses it with DownloadStatus.valueOf
     * and no guard, so a null or unknown name makes toItem throw instead of returning.
     */
    private String state;
    private String filePath;
    private String seriesId;
    /**
     * Copied from item.id by fromItem and handed back unchanged as item.id in toItem.
     */
    private int id;
    /**
     * Written once by fromItem from its domainId argument rather than from the item.
     */
    private int domainId;
    /**
     * Holds the name of an InstanceType constant. Its ordinal decides which DownloadItem subclass
     * toItem creates, and an empty or unparsable value makes toItem return null.
     */
    private String instanceType;
    /**
     * Round-trips to item.expireTStamp, and updateItem rewrites it.
     */
    private long expireTimeStamp;
    private long totalSizeDownload;
    private long totalSizeEstimate;
    /**
     * Progress counters from updateItem; toItem copies them back without checking them against
     * each other.
     */
    private long downloadedSegments;

    /**
     * Indexed, so Realm can filter or sort on it without a full table scan.
     */
    @Index
    private long playResetTimeStamp;
    private int numberOfPlays;
    private long removedTimeStamp;
    /**
     * Holds a RemovalReason name, or null when the item has none. On read, an empty value leaves
     * the item's removedReason untouched, and an unknown name is ignored.
     */
    private String removedReason;
    /**
     * Holds a WatchStatus name. updateItem calls toString on item.watchState, so the item passed
     * in must carry a non-null watch state.
     */
    private String watchState;
    private String seriesName;
    private String description;
    private String longDescription;
    private int duration;
    private String releaseYear;
    private String director;
    /**
     * The cast, director, characters and genres lists are stored as single strings built by
     * ContentCodec.joinEntries, and split back with ContentCodec.splitEntries.
     */
    private String cast;
    private String characters;
    private int episodeNumber;
    private int seasonNumber;
    /**
     * The streams, content tags, unhandled tags, pictures and ratings columns each hold text from
     * a matching ContentCodec serialize method, and toItem reads each back with the paired parse
     * method.
     */
    private String streams;
    private String contentTags;
    private String unhandledTags;
    private String menuLanguage;
    private String genres;
    private String pictures;
    private String ratings;
    private String fileDir;
    private String fileUrl;
    /**
     * JSON text produced by JsonUtils.toJson. It is written only when the item has deep-link info
     * and serialization succeeds; otherwise the column keeps its earlier value.
     */
    private String deepLinkInfo;
    private int progress;
    private long finishedDownloadTS;
    private long cachedTime;
    private String profileId;
    /**
     * Holds a ContentItemType name. It is written only when item.type is non-null, so a re-cached
     * item without a type keeps the old value.
     */
    private String type;
    private String visualScrubberUrl;
    /**
     * -1 marks "no asset file". toItem builds an AssetFile only when this differs from -1, so a
     * real file whose id is -1 would be read back as absent.
     */
    private int assetFileId;
    private String assetFileFormat;
    private String assetFileProvidedFormat;
    private String assetFilePath;
    /**
     * Also -1 when the item had no asset file. It is only read back when assetFileId shows a file
     * exists.
     */
    private int assetFileDuration;
    private String assetFileCoguid;

    // DownloadedProgram
    private String externalId;
    /**
     * The program columns from here down to seasonEpisodes are written and read only for items
     * that are DownloadedProgram instances.
     */
    private int epgId;
    private int channelEpgId;
    private long startDate;
    private long endDate;
    private long expirationDate;
    private int seasonEpisodes;

    //DownloadPurchase
    private int pAssetId;
    private int pFileId;
    /**
     * Holds the string form of the SubscriptionType built in fromItem. toItem reads it back with
     * SubscriptionType.valueOf, so the stored text must equal a constant name.
     */
    private String pSubscriptionType;
    private int pMaxUses;
    private long pEndDate;
    private int pCurrentUses;
    private long pCurrentDate;
    private long pPurchaseDate;

    //DownloadRecording
    private String recordingID;
    // DownloadedProgram
    private String seasonId;
    private String episodeName;

    // DRMLicense
    @Index
    private long licenseExpirationTimestamp;
    @Index
    private long lastRenewalTimeStamp;
    @Index
    private long nextRenewalTimeStamp;
    // DownloadRecording
    private boolean isAssetProtected;
    // DownloadVoD
    private String provider;
    // DownloadRecording
    private long actualStartTime;
    private long actualEndTime;

    /**
     * A managed object is an instance of the Realm-generated proxy subclass. Injecting the object
     * context here binds it to its database row. A plain new DownloadRealm() skips this and stays
     * unmanaged.
     */
    public DownloadRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Copies every column from item and stamps cachedTime. Preconditions: item.instanceType,
     * item.state and item.watchState must be non-null, and for a DownloadPurchase so must
     * subscriptionType, because toString is called on each of them without a check.
     */
    public void fromItem(DownloadItem item, int domainId, String profileId) {
        setDownloadId(item.downloadAssetId);
        setDomainId(domainId);
        // cachedTime records when this row was built, taken from the shared NtpClock instance.
        setCachedTime(NtpClock.getInstance().getCurrentTime());
        setName(item.title);
        setSeriesId(item.seriesId);
        // updateItem, called two lines below, writes profileId again from
        // item.downloadedByProfile, so that value replaces the profileId argument.
        setProfileId(profileId);
        setInternalId(item.internalId);
        // Runs before the static metadata is copied, so the state, file, DRM and play columns are
        // filled the same way as on a later refresh that calls updateItem alone.
        updateItem(item);
        setId(item.id);
        // Unlike type just below, this is not null-guarded. An item without an instance type
        // throws here, and a row without one could not be turned back into an item anyway.
        setInstanceType(item.instanceType.toString());
        if (item.type != null) {
            setType(item.type.toString());
        }
        setLongDescription(item.longDescription);
        setTitle(item.title);
        setSeriesName(item.seriesName);
        setDescription(item.description);
        setDuration(item.duration);
        setReleaseYear(item.releaseYear);
        // Multi-valued people and genre lists become single strings, because a Realm column here
        // holds one string.
        setDirector(ContentCodec.joinEntries(item.director));
        setCast(ContentCodec.joinEntries(item.cast));
        setCharacters(ContentCodec.joinEntries(item.characters));
        setEpisodeNumber(item.episodeNumber);
        setSeasonNumber(item.seasonNumber);
        // Map- and image-valued fields are serialized to text. Each one must be read back with the
        // matching ContentCodec parse call in toItem.
        setStreams(ContentCodec.serializeContentMap(item.streams));
        setContentTags(ContentCodec.serializeFeatureFlags(item.contentTags));
        setUnhandledTags(ContentCodec.serializeStringMap(item.unhandledTags));
        setMenuLanguage(item.menuLanguage);
        setGenres(ContentCodec.joinEntries(item.genres));
        setPictures(ContentCodec.serializeImages(item.pictures));
        setRatings(ContentCodec.serializeMetadata(item.ratings));
        setRequestId(item.requestID);
        setVisualScrubberUrl(item.visualScrubberUrl);
        // When assetFile is null, the id and duration become -1 and the strings become null. The
        // -1 id is the marker toItem tests.
        setAssetFileId(item.assetFile != null ? item.assetFile.id : -1);
        // A missing format is stored as null. toItem skips parsing it because TextUtils.isEmpty is
        // true for null.
        setAssetFileFormat(item.assetFile != null && item.assetFile.format != null ? item.assetFile.format.toString() : null);
        setAssetFileProvidedFormat(item.assetFile != null ? item.assetFile.providedFormat : null);
        setAssetFilePath(item.assetFile != null ? item.assetFile.path : null);
        setAssetFileDuration(item.assetFile != null ? item.assetFile.duration : -1);
        setAssetFileCoguid(item.assetFile != null ? item.assetFile.coguid : null);
        if (item.deepLinkInfo != null) {
            // Serialization errors are caught, so one bad deep-link value does not stop the rest
            // of the row from being built.
            try {
                String deepLinkInfoString = JsonUtils.toJson(item.deepLinkInfo);
                setDeepLinkInfo(deepLinkInfoString);
            } catch (Exception e) {
            }
        }

        //DownloadedProgram
        if (item instanceof DownloadedProgram) {
            // These instanceof checks are separate ifs, not else-ifs. An item that is an instance
            // of more than one subtype gets every matching block.
            DownloadedProgram program = (DownloadedProgram) item;
            setExternalId(program.externalId);
            setEpgId(program.epgId);
            setChannelEpgId(program.channelEpgId);
            setStartDate(program.startDate);
            setEndDate(program.endDate);
            setExpirationDate(program.expirationDate);
            setSeasonEpisodes(program.seasonEpisodes);
            setSeasonId(program.seasonId);
            setEpisodeName(program.episodeName);
        }
        //DownloadRecording
        if (item instanceof DownloadRecording) {
            // Recording columns. The recording id is later also copied into the rebuilt DRM
            // license.
            DownloadRecording downloadRecording = (DownloadRecording) item;
            setRecordingID(downloadRecording.recordingID);
            setAssetProtected(downloadRecording.isAssetProtected);
            setActualStartTime(downloadRecording.actualStartTime);
            setActualEndTime(downloadRecording.actualEndTime);
        }
        // DownloadVoD
        if (item instanceof DownloadVod) {
            DownloadVod downloadVod = (DownloadVod) item;
            // The provider is the only extra column written for a DownloadVod.
            setProvider(downloadVod.provider);
        }
        // DownloadPurchase
        if (item instanceof DownloadPurchase) {
            DownloadPurchase downloadPurchase = (DownloadPurchase) item;
            // Stored in the p-prefixed columns so they do not overwrite the program's endDate or
            // the item's id.
            setpAssetId(downloadPurchase.assetId);
            setpFileId(downloadPurchase.fileId);
            setpMaxUses(downloadPurchase.maxUses);
            setpCurrentUses(downloadPurchase.currentUses);
            setpEndDate(downloadPurchase.endDate);
            setpCurrentDate(downloadPurchase.currentDate);
            setpPurchaseDate(downloadPurchase.purchaseDate);
            // Converts the purchase's subscription type through
            // SubscriptionType.toSubscriptionType and stores the result's string form. That string
            // must be one valueOf can parse when toItem runs.
            setpSubscriptionType(SubscriptionType.toSubscriptionType(downloadPurchase.subscriptionType.toString()).toString());
        }
    }

    /**
     * Rebuilds a detached DownloadItem of the right subclass from this row. Returns null when the
     * instance type is missing or does not parse. Throws when state is missing or invalid, or when
     * a purchase row has no valid subscription type.
     */
    public DownloadItem toItem() {
        InstanceType instanceType = null;
        ContentItemType type = null;
        // An empty instance type skips parsing entirely. Both locals stay null, and the method
        // returns null further down.
        if (!TextUtils.isEmpty(getInstanceType())) {
            try {
                // instanceType is assigned before type is parsed. If getType() is null or unknown,
                // valueOf throws, yet the parsed instanceType is kept and only type stays null.
                instanceType = InstanceType.valueOf(getInstanceType());
                type = ContentItemType.valueOf(getType());
            } catch (Exception ignored) {
            }
        }

        DownloadItem item = null;

        // Cases follow the declaration order of the InstanceType constants. Inserting or
        // reordering constants changes which class is built, and an ordinal outside 5–9 leaves
        // item null. For example, a stored name whose constant has ordinal 7 yields a
        // DownloadedProgram.
        if (instanceType != null) {
            // chosen by the ordinal position of the instance type
            switch (instanceType.ordinal()) {
                case 5:
                    item = new DownloadItem();
                    break;
                case 6:
                    item = new DownloadRecording();
                    break;
                case 7:
                    item = new DownloadedProgram();
                    break;
                case 8:
                    item = new DownloadVod();
                    break;
                case 9:
                    item = new DownloadPurchase();
                    break;
            }
        }
        // Rows whose type maps to no subclass yield null, so callers must handle a null result.
        if (item == null) {
            return null;
        }
        item.id = getId();
        item.instanceType = instanceType;
        item.type = type;
        item.downloadAssetId = getDownloadId();
        // downloadedByProfile comes back from the profileId column, which updateItem last wrote
        // from the item itself.
        item.downloadedByProfile = getProfileId();
        item.title = getTitle();
        item.seriesId = getSeriesId();
        item.internalId = getInternalId();
        // An empty watch state leaves the new item's default in place, and an unknown name is
        // ignored rather than thrown.
        if (!TextUtils.isEmpty(getWatchState())) {
            try {
                item.watchState = WatchStatus.valueOf(getWatchState());
            } catch (Exception e) {
            }
        }
        // Not wrapped in a try, unlike the other enum columns: a null or invalid state aborts the
        // whole conversion with an exception.
        item.state = DownloadStatus.valueOf(getState());
        item.filePath = getFilePath();
        item.expireTStamp = getExpireTimeStamp();
        item.downloadedSegments = getDownloadedSegments();
        item.totalSizeDownload = getTotalSizeDownload();
        item.totalSizeEstimate = getTotalSizeEstimate();
        item.removedTimeStamp = getRemovedTimeStamp();
        // The content id is read here before the DRM check at the end, which tests
        // item.mContentId.
        item.mContentId = getContentId();
        item.transferID = getTransferId();
        item.playResetTimeStamp = getPlayResetTimeStamp();
        item.numberOfPlays = getNumberOfPlays();
        if (!TextUtils.isEmpty(getRemovedReason())) {
            try {
                item.removedReason = RemovalReason.valueOf(getRemovedReason());
            } catch (Exception e) {
            }
        }
        item.seriesName = getSeriesName();
        item.description = getDescription();
        item.longDescription = getLongDescription();
        item.duration = getDuration();
        item.releaseYear = getReleaseYear();
        // Each joined string is split back into a list, the inverse of ContentCodec.joinEntries in
        // fromItem.
        item.director = ContentCodec.splitEntries(getDirector());
        item.cast = ContentCodec.splitEntries(getCast());
        item.characters = ContentCodec.splitEntries(getCharacters());
        item.episodeNumber = getEpisodeNumber();
        item.seasonNumber = getSeasonNumber();
        // Parsed with the counterparts of the serializers used in fromItem. The format must stay
        // paired, or stored rows will no longer parse.
        item.streams = ContentCodec.parseContentMap(getStreams());
        item.contentTags = ContentCodec.parseFeatureFlags(getContentTags());
        item.unhandledTags = ContentCodec.parseStringMap(getUnhandledTags());
        item.menuLanguage = getMenuLanguage();
        item.genres = ContentCodec.splitEntries(getGenres());
        item.pictures = ContentCodec.parseImages(getPictures());
        item.ratings = ContentCodec.parseMetadata(getRatings());
        item.requestID = getRequestId();
        item.fileDir = getFileDir();
        item.fileUrl = getFileUrl();
        item.filePath = getFilePath();
        item.progress = getProgress();
        item.finishedDownloadDate = getFinishedDownloadTS();
        item.visualScrubberUrl = getVisualScrubberUrl();
        // -1 is the marker fromItem writes when there was no asset file. Any other id, including
        // 0, recreates one.
        if (getAssetFileId() != -1) {
            AssetFile file = new AssetFile();
            file.id = getAssetFileId();
            file.duration = getAssetFileDuration();
            file.coguid = getAssetFileCoguid();
            file.providedFormat = getAssetFileProvidedFormat();
            file.path = getAssetFilePath();
            // The format is parsed only when present. An unknown quality name leaves file.format
            // unset but keeps the rest of the file.
            if (!TextUtils.isEmpty(getAssetFileFormat())){
                try {
                    file.format = VideoQuality.valueOf(getAssetFileFormat());
                }catch (Exception e){
                }
            }
            item.assetFile = file;
        }
        // Subtype columns are copied back only to an item created as that subtype, mirroring the
        // blocks in fromItem.
        if (item instanceof DownloadedProgram) {
            DownloadedProgram program = (DownloadedProgram) item;
            program.externalId = getExternalId();
            program.epgId = getEpgId();
            program.channelEpgId = getChannelEpgId();
            program.startDate = getStartDate();
            program.endDate = getEndDate();
            program.expirationDate = getExpirationDate();
            program.seasonEpisodes = getSeasonEpisodes();
            program.seasonId = getSeasonId();
            program.episodeName = getEpisodeName();
        }
        //DownloadRecording
        if (item instanceof DownloadRecording) {
            DownloadRecording downloadRecording = (DownloadRecording) item;
            downloadRecording.recordingID = getRecordingID();
            // Restored from the boolean column, which stays false for recordings that never had it
            // set.
            downloadRecording.isAssetProtected = isAssetProtected();
            downloadRecording.actualStartTime = getActualStartTime();
            downloadRecording.actualEndTime = getActualEndTime();

        }
        // DownloadVoD
        if (item instanceof DownloadVod) {
            DownloadVod downloadVod = (DownloadVod) item;
            downloadVod.provider = getProvider();
        }
        // DownloadPurchase
        if (item instanceof DownloadPurchase) {
            DownloadPurchase downloadPurchase = (DownloadPurchase) item;
            downloadPurchase.assetId = getpAssetId();
            downloadPurchase.fileId = getpFileId();
            downloadPurchase.maxUses = getpMaxUses();
            downloadPurchase.currentUses = getpCurrentUses();
            downloadPurchase.endDate = getpEndDate();
            downloadPurchase.currentDate = getpCurrentDate();
            downloadPurchase.purchaseDate = getpPurchaseDate();
            // valueOf with no guard. A purchase row whose subscription type is null or not a
            // constant name throws here.
            downloadPurchase.subscriptionType = SubscriptionType.valueOf(getpSubscriptionType());
        }

        // A license is rebuilt only for rows with a content id and a positive expiration. Rows
        // written with the -1 marker, for example an item without a license, come back with no
        // drmLicense.
        if (item.mContentId != null && getLicenseExpirationTimestamp() > 0L) {
            DrmLicense drmLicense = new DrmLicense(getContentId(), getLicenseExpirationTimestamp());
            // Renewal times at or below zero (the -1 marker) are not passed on, so the license
            // keeps the values its constructor gave it.
            if (getLastRenewalTimeStamp() > 0L) {
                drmLicense.setLastRenewalTimeStamp(getLastRenewalTimeStamp());
            }
            if (getNextRenewalTimeStamp() > 0L) {
                drmLicense.setNextRenewalTimeStamp(getNextRenewalTimeStamp());
            }
            // The license's file id is the asset file id as text; for example, asset file 1234
            // gives "1234". Without an asset file it is null.
            drmLicense.setFileId(item.assetFile != null ? "" + item.assetFile.id : null);
            // Only recordings supply a recording id to the license. Every other subtype sets it to
            // null.
            drmLicense.setRecordingId(item instanceof DownloadRecording ? ((DownloadRecording) item).recordingID : null);
            item.drmLicense = drmLicense;
        }

        return item;
    }

    /**
     * Refreshes the columns that change during and after a download: state, sizes, paths, play
     * counters, removal info, pictures and DRM timestamps. item.state and item.watchState must be
     * non-null, because both are converted with toString.
     */
    public void updateItem(DownloadItem item) {
        setState(item.state.toString());
        setFilePath(item.filePath);
        // No null check here, unlike removedReason below: an item without a watch state throws
        // before any later column is written.
        setWatchState(item.watchState.toString());
        setExpireTimeStamp(item.expireTStamp);
        setTransferId(item.transferID);
        setDownloadedSegments(item.downloadedSegments);
        setTotalSizeDownload(item.totalSizeDownload);
        setTotalSizeEstimate(item.totalSizeEstimate);
        setRemovedTimeStamp(item.removedTimeStamp);
        setContentId(item.mContentId);
        setProfileId(item.downloadedByProfile);
        // Each DRM timestamp becomes -1 when there is no license or the value is not positive.
        // This gives toItem one marker to test: a license expiring at 0 is stored as -1 and is not
        // rebuilt.
        setNextRenewalTimeStamp(item.drmLicense != null && item.drmLicense.getNextRenewalTimeStamp() > 0L ?
                item.drmLicense.getNextRenewalTimeStamp() : -1L);
        setLicenseExpirationTimestamp(item.drmLicense != null && item.drmLicense.getExpirationDate() > 0L ?
                item.drmLicense.getExpirationDate() : -1L);
        setLastRenewalTimeStamp(item.drmLicense != null && item.drmLicense.getLastRenewalTimeStamp() > 0L ?
                item.drmLicense.getLastRenewalTimeStamp() : -1L);
        setPlayResetTimeStamp(item.playResetTimeStamp);
        setNumberOfPlays(item.numberOfPlays);
        // A null removal reason stays null, so clearing the reason on the item also clears the
        // column.
        setRemovedReason(item.removedReason != null ? item.removedReason.toString() : null);
        setFileDir(item.fileDir);
        setFileUrl(item.fileUrl);
        setProgress(item.progress);
        setFinishedDownloadTS(item.finishedDownloadDate);
        // Pictures are written here as well as in fromItem, so a refresh picks up new artwork
        // without a full re-cache.
        setPictures(ContentCodec.serializeImages(item.pictures));
        setVisualScrubberUrl(item.visualScrubberUrl);
    }

    /**
     * Each public accessor delegates to its realmGet$ or realmSet$ method. On a managed object,
     * Realm requires setters to run inside a write transaction.
     */
    public String getDownloadId() {
        return realmGet$downloadId();
    }

    public void setDownloadId(String downloadId) {
        realmSet$downloadId(downloadId);
    }

    public String getFilePath() {
        return realmGet$filePath();
    }

    public void setFilePath(String filePath) {
        realmSet$filePath(filePath);
    }

    /**
     * Returns the raw DownloadStatus name, which callers parse themselves or obtain already parsed
     * from toItem.
     */
    public String getState() {
        return realmGet$state();
    }

    public void setState(String state) {
        realmSet$state(state);
    }

    public String getTransferId() {
        return realmGet$transferId();
    }

    public void setTransferId(String transferId) {
        realmSet$transferId(transferId);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    /**
     * Read by toItem into item.expireTStamp.
     */
    public long getExpireTimeStamp() {
        return realmGet$expireTimeStamp();
    }

    public void setExpireTimeStamp(long expireTimeStamp) {
        realmSet$expireTimeStamp(expireTimeStamp);
    }

    public long getDownloadedSegments() {
        return realmGet$downloadedSegments();
    }

    public void setDownloadedSegments(long downloadedSegments) {
        realmSet$downloadedSegments(downloadedSegments);
    }

    public long getTotalSizeDownload() {
        return realmGet$totalSizeDownload();
    }

    public void setTotalSizeDownload(long totalSizeDownload) {
        realmSet$totalSizeDownload(totalSizeDownload);
    }

    public long getTotalSizeEstimate() {
        return realmGet$totalSizeEstimate();
    }

    public void setTotalSizeEstimate(long totalSizeEstimate) {
        realmSet$totalSizeEstimate(totalSizeEstimate);
    }

    /**
     * A non-null content id is one of the two conditions toItem checks before rebuilding a
     * DrmLicense.
     */
    public String getContentId() {
        return realmGet$contentId();
    }

    public void setContentId(String contentId) {
        realmSet$contentId(contentId);
    }

    public String getInternalId() {
        return realmGet$internalId();
    }

    public void setInternalId(String internalId) {
        realmSet$internalId(internalId);
    }

    public String getRequestId() {
        return realmGet$requestId();
    }

    public void setRequestId(String requestId) {
        realmSet$requestId(requestId);
    }

    public long getRemovedTimeStamp() {
        return realmGet$removedTimeStamp();
    }

    public void setRemovedTimeStamp(long removedTimeStamp) {
        realmSet$removedTimeStamp(removedTimeStamp);
    }

    /**
     * Null when no reason was set. Otherwise a RemovalReason name, which toItem parses when it
     * can.
     */
    public String getRemovedReason() {
        return realmGet$removedReason();
    }

    public void setRemovedReason(String removedReason) {
        realmSet$removedReason(removedReason);
    }

    /**
     * Holds the WatchStatus name written by updateItem.
     */
    public String getWatchState() {
        return realmGet$watchState();
    }

    public void setWatchState(String watchState) {
        realmSet$watchState(watchState);
    }

    /**
     * Backed by an indexed column.
     */
    public long getPlayResetTimeStamp() {
        return realmGet$playResetTimeStamp();
    }

    public void setPlayResetTimeStamp(long playResetTimeStamp) {
        realmSet$playResetTimeStamp(playResetTimeStamp);
    }

    public int getNumberOfPlays() {
        return realmGet$numberOfPlays();
    }

    public void setNumberOfPlays(int numberOfPlays) {
        realmSet$numberOfPlays(numberOfPlays);
    }

    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    /**
     * Empty or null makes toItem return null without reading any other column.
     */
    public String getInstanceType() {
        return realmGet$instanceType();
    }

    public void setInstanceType(String instanceType) {
        realmSet$instanceType(instanceType);
    }

    public int getDomainId() {
        return realmGet$domainId();
    }

    public void setDomainId(int domainId) {
        realmSet$domainId(domainId);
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

    public String getReleaseYear() {
        return realmGet$releaseYear();
    }

    public void setReleaseYear(String releaseYear) {
        realmSet$releaseYear(releaseYear);
    }

    /**
     * Returns the joined string, not a list. Use ContentCodec.splitEntries to get the entries
     * back.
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

    /**
     * Returns serialized text. ContentCodec.parseContentMap turns it back into the map.
     */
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

    /**
     * Written by both fromItem and updateItem, each time from item.pictures through
     * ContentCodec.serializeImages.
     */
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

    public String getFileDir() {
        return realmGet$fileDir();
    }

    public void setFileDir(String fileDir) {
        realmSet$fileDir(fileDir);
    }

    public String getFileUrl() {
        return realmGet$fileUrl();
    }

    public void setFileUrl(String fileUrl) {
        realmSet$fileUrl(fileUrl);
    }

    /**
     * Holds JSON text built by JsonUtils.toJson in fromItem.
     */
    public void setDeepLinkInfo(String deepLinkInfo) {
        realmSet$deepLinkInfo(deepLinkInfo);
    }

    public String getDeepLinkInfo() {
        return realmGet$deepLinkInfo();
    }

    public int getProgress() {
        return realmGet$progress();
    }

    public void setProgress(int progress) {
        realmSet$progress(progress);
    }

    /**
     * Copied to and from item.finishedDownloadDate.
     */
    public long getFinishedDownloadTS() {
        return realmGet$finishedDownloadTS();
    }

    public void setFinishedDownloadTS(long finishedDownloadTS) {
        realmSet$finishedDownloadTS(finishedDownloadTS);
    }

    public String getLongDescription() {
        return realmGet$longDescription();
    }

    public void setLongDescription(String longDescription) {
        realmSet$longDescription(longDescription);
    }

    /**
     * Set only by fromItem, using NtpClock time at the moment the row was built.
     */
    public long getCachedTime() {
        return realmGet$cachedTime();
    }

    public void setCachedTime(long cachedTime) {
        realmSet$cachedTime(cachedTime);
    }

    /**
     * Last written by updateItem from item.downloadedByProfile. toItem returns it as
     * downloadedByProfile.
     */
    public String getProfileId() {
        return realmGet$profileId();
    }

    public void setProfileId(String profileId) {
        realmSet$profileId(profileId);
    }

    /**
     * A ContentItemType name. If it is missing or unknown, toItem leaves item.type null.
     */
    public String getType() {
        return realmGet$type();
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    public String getVisualScrubberUrl() {
        return realmGet$visualScrubberUrl();
    }

    public void setVisualScrubberUrl(String visualScrubberUrl) {
        realmSet$visualScrubberUrl(visualScrubberUrl);
    }

    /**
     * -1 when the item had no asset file. That value decides whether toItem builds an AssetFile.
     */
    public int getAssetFileId() {
        return realmGet$assetFileId();
    }

    public void setAssetFileId(int assetFileId) {
        realmSet$assetFileId(assetFileId);
    }

    /**
     * A VideoQuality name, or null when the asset file had no format.
     */
    public String getAssetFileFormat() {
        return realmGet$assetFileFormat();
    }

    public void setAssetFileFormat(String assetFileFormat) {
        realmSet$assetFileFormat(assetFileFormat);
    }

    public String getAssetFileProvidedFormat() {
        return realmGet$assetFileProvidedFormat();
    }

    public void setAssetFileProvidedFormat(String assetFileProvidedFormat) {
        realmSet$assetFileProvidedFormat(assetFileProvidedFormat);
    }

    public String getAssetFilePath() {
        return realmGet$assetFilePath();
    }

    public void setAssetFilePath(String assetFilePath) {
        realmSet$assetFilePath(assetFilePath);
    }

    /**
     * -1 when no asset file was stored.
     */
    public int getAssetFileDuration() {
        return realmGet$assetFileDuration();
    }

    public void setAssetFileDuration(int assetFileDuration) {
        realmSet$assetFileDuration(assetFileDuration);
    }

    public String getAssetFileCoguid() {
        return realmGet$assetFileCoguid();
    }

    public void setAssetFileCoguid(String assetFileCoguid) {
        realmSet$assetFileCoguid(assetFileCoguid);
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

    /**
     * Filled only for DownloadedProgram rows. Other rows keep 0.
     */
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

    public long getExpirationDate() {
        return realmGet$expirationDate();
    }

    public void setExpirationDate(long expirationDate) {
        realmSet$expirationDate(expirationDate);
    }

    public int getSeasonEpisodes() {
        return realmGet$seasonEpisodes();
    }

    public void setSeasonEpisodes(int seasonEpisodes) {
        realmSet$seasonEpisodes(seasonEpisodes);
    }

    /**
     * Purchase-only column. It is written in fromItem when the item is a DownloadPurchase.
     */
    public void setpAssetId(int pAssetId) {
        realmSet$pAssetId(pAssetId);
    }

    public int getpAssetId() {
        return realmGet$pAssetId();
    }

    public void setpFileId(int pFileId) {
        realmSet$pFileId(pFileId);
    }

    public int getpFileId() {
        return realmGet$pFileId();
    }

    /**
     * Must receive text that SubscriptionType.valueOf can parse, or toItem fails for this row.
     */
    public void setpSubscriptionType(String pSubscriptionType) {
        realmSet$pSubscriptionType(pSubscriptionType);
    }

    public String getpSubscriptionType() {
        return realmGet$pSubscriptionType();
    }

    public void setpMaxUses(int pMaxUses) {
        realmSet$pMaxUses(pMaxUses);
    }

    public int getpMaxUses() {
        return realmGet$pMaxUses();
    }

    public void setpEndDate(long pEndDate) {
        realmSet$pEndDate(pEndDate);
    }

    public long getpEndDate() {
        return realmGet$pEndDate();
    }

    public void setpCurrentUses(int pCurrentUses) {
        realmSet$pCurrentUses(pCurrentUses);
    }

    public int getpCurrentUses() {
        return realmGet$pCurrentUses();
    }

    public void setpCurrentDate(long pCurrentDate) {
        realmSet$pCurrentDate(pCurrentDate);
    }

    public long getpCurrentDate() {
        return realmGet$pCurrentDate();
    }

    public void setpPurchaseDate(long pPurchaseDate) {
        realmSet$pPurchaseDate(pPurchaseDate);
    }

    public long getpPurchaseDate() {
        return realmGet$pPurchaseDate();
    }

    public String getEpisodeName() {
        return realmGet$episodeName();
    }

    public void setEpisodeName(String episodeName) {
        realmSet$episodeName(episodeName);
    }

    /**
     * Besides the recording itself, this id is handed to the rebuilt DrmLicense for recording
     * rows.
     */
    public String getRecordingID() {
        return realmGet$recordingID();
    }

    public void setRecordingID(String recordingID) {
        realmSet$recordingID(recordingID);
    }

    public String getSeasonId() {
        return realmGet$seasonId();
    }

    public void setSeasonId(String seasonId) {
        realmSet$seasonId(seasonId);
    }

    /**
     * -1 means no license. toItem needs a value above zero and a non-null content id to rebuild
     * one.
     */
    public long getLicenseExpirationTimestamp() {
        return realmGet$licenseExpirationTimestamp();
    }

    public void setLicenseExpirationTimestamp(long licenseExpirationTimestamp) {
        realmSet$licenseExpirationTimestamp(licenseExpirationTimestamp);
    }

    /**
     * -1 means unknown. Only positive values are passed to the rebuilt license.
     */
    public long getLastRenewalTimeStamp() {
        return realmGet$lastRenewalTimeStamp();
    }

    public void setLastRenewalTimeStamp(long lastRenewalTimeStamp) {
        realmSet$lastRenewalTimeStamp(lastRenewalTimeStamp);
    }

    /**
     * Same -1 rule as the last renewal timestamp.
     */
    public long getNextRenewalTimeStamp() {
        return realmGet$nextRenewalTimeStamp();
    }

    public void setNextRenewalTimeStamp(long nextRenewalTimeStamp) {
        realmSet$nextRenewalTimeStamp(nextRenewalTimeStamp);
    }

    /**
     * Backed by the isAssetProtected column through realmGet$isAssetProtected. It stays false for
     * rows that are not recordings.
     */
    public boolean isAssetProtected() {
        return realmGet$isAssetProtected();
    }

    public void setAssetProtected(boolean assetProtected) {
        realmSet$isAssetProtected(assetProtected);
    }

    public String getProvider() {
        return realmGet$provider();
    }

    public void setProvider(String provider) {
        realmSet$provider(provider);
    }

    /**
     * Recording-only columns, filled from DownloadRecording.actualStartTime and actualEndTime.
     */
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

    /**
     * The realmGet$/realmSet$ methods implement the Realm proxy interface. On an unmanaged object
     * they read and write the plain fields, and a managed proxy subclass replaces them with
     * database access.
     */
    @Override
    public String realmGet$downloadId() {
        return downloadId;
    }

    @Override
    public void realmSet$downloadId(String downloadId) {
        this.downloadId = downloadId;
    }

    @Override
    public String realmGet$transferId() {
        return transferId;
    }

    @Override
    public void realmSet$transferId(String transferId) {
        this.transferId = transferId;
    }

    @Override
    public String realmGet$contentId() {
        return contentId;
    }

    @Override
    public void realmSet$contentId(String contentId) {
        this.contentId = contentId;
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
    public String realmGet$requestId() {
        return requestId;
    }

    @Override
    public void realmSet$requestId(String requestId) {
        this.requestId = requestId;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    /**
     * Holds the status name exactly as given. No parsing happens at this level.
     */
    @Override
    public String realmGet$state() {
        return state;
    }

    @Override
    public void realmSet$state(String state) {
        this.state = state;
    }

    @Override
    public String realmGet$filePath() {
        return filePath;
    }

    @Override
    public void realmSet$filePath(String filePath) {
        this.filePath = filePath;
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
    public int realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public int realmGet$domainId() {
        return domainId;
    }

    @Override
    public void realmSet$domainId(int domainId) {
        this.domainId = domainId;
    }

    /**
     * The stored string is passed through as is; any mismatch with InstanceType only surfaces in
     * toItem.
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
    public long realmGet$expireTimeStamp() {
        return expireTimeStamp;
    }

    @Override
    public void realmSet$expireTimeStamp(long expireTimeStamp) {
        this.expireTimeStamp = expireTimeStamp;
    }

    @Override
    public long realmGet$totalSizeDownload() {
        return totalSizeDownload;
    }

    @Override
    public void realmSet$totalSizeDownload(long totalSizeDownload) {
        this.totalSizeDownload = totalSizeDownload;
    }

    @Override
    public long realmGet$totalSizeEstimate() {
        return totalSizeEstimate;
    }

    @Override
    public void realmSet$totalSizeEstimate(long totalSizeEstimate) {
        this.totalSizeEstimate = totalSizeEstimate;
    }

    @Override
    public long realmGet$downloadedSegments() {
        return downloadedSegments;
    }

    @Override
    public void realmSet$downloadedSegments(long downloadedSegments) {
        this.downloadedSegments = downloadedSegments;
    }

    @Override
    public long realmGet$playResetTimeStamp() {
        return playResetTimeStamp;
    }

    @Override
    public void realmSet$playResetTimeStamp(long playResetTimeStamp) {
        this.playResetTimeStamp = playResetTimeStamp;
    }

    @Override
    public int realmGet$numberOfPlays() {
        return numberOfPlays;
    }

    @Override
    public void realmSet$numberOfPlays(int numberOfPlays) {
        this.numberOfPlays = numberOfPlays;
    }

    @Override
    public long realmGet$removedTimeStamp() {
        return removedTimeStamp;
    }

    @Override
    public void realmSet$removedTimeStamp(long removedTimeStamp) {
        this.removedTimeStamp = removedTimeStamp;
    }

    @Override
    public String realmGet$removedReason() {
        return removedReason;
    }

    @Override
    public void realmSet$removedReason(String removedReason) {
        this.removedReason = removedReason;
    }

    @Override
    public String realmGet$watchState() {
        return watchState;
    }

    @Override
    public void realmSet$watchState(String watchState) {
        this.watchState = watchState;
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
    public String realmGet$fileDir() {
        return fileDir;
    }

    @Override
    public void realmSet$fileDir(String fileDir) {
        this.fileDir = fileDir;
    }

    @Override
    public String realmGet$fileUrl() {
        return fileUrl;
    }

    @Override
    public void realmSet$fileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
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
    public int realmGet$progress() {
        return progress;
    }

    @Override
    public void realmSet$progress(int progress) {
        this.progress = progress;
    }

    @Override
    public long realmGet$finishedDownloadTS() {
        return finishedDownloadTS;
    }

    @Override
    public void realmSet$finishedDownloadTS(long finishedDownloadTS) {
        this.finishedDownloadTS = finishedDownloadTS;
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
    public long realmGet$cachedTime() {
        return cachedTime;
    }

    @Override
    public void realmSet$cachedTime(long cachedTime) {
        this.cachedTime = cachedTime;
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
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public String realmGet$visualScrubberUrl() {
        return visualScrubberUrl;
    }

    @Override
    public void realmSet$visualScrubberUrl(String visualScrubberUrl) {
        this.visualScrubberUrl = visualScrubberUrl;
    }

    /**
     * Stores whatever id is given, including the -1 no-file marker.
     */
    @Override
    public int realmGet$assetFileId() {
        return assetFileId;
    }

    @Override
    public void realmSet$assetFileId(int assetFileId) {
        this.assetFileId = assetFileId;
    }

    @Override
    public String realmGet$assetFileFormat() {
        return assetFileFormat;
    }

    @Override
    public void realmSet$assetFileFormat(String assetFileFormat) {
        this.assetFileFormat = assetFileFormat;
    }

    @Override
    public String realmGet$assetFileProvidedFormat() {
        return assetFileProvidedFormat;
    }

    @Override
    public void realmSet$assetFileProvidedFormat(String assetFileProvidedFormat) {
        this.assetFileProvidedFormat = assetFileProvidedFormat;
    }

    @Override
    public String realmGet$assetFilePath() {
        return assetFilePath;
    }

    @Override
    public void realmSet$assetFilePath(String assetFilePath) {
        this.assetFilePath = assetFilePath;
    }

    @Override
    public int realmGet$assetFileDuration() {
        return assetFileDuration;
    }

    @Override
    public void realmSet$assetFileDuration(int assetFileDuration) {
        this.assetFileDuration = assetFileDuration;
    }

    @Override
    public String realmGet$assetFileCoguid() {
        return assetFileCoguid;
    }

    @Override
    public void realmSet$assetFileCoguid(String assetFileCoguid) {
        this.assetFileCoguid = assetFileCoguid;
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
    public long realmGet$expirationDate() {
        return expirationDate;
    }

    @Override
    public void realmSet$expirationDate(long expirationDate) {
        this.expirationDate = expirationDate;
    }

    @Override
    public int realmGet$seasonEpisodes() {
        return seasonEpisodes;
    }

    @Override
    public void realmSet$seasonEpisodes(int seasonEpisodes) {
        this.seasonEpisodes = seasonEpisodes;
    }

    /**
     * Purchase accessors behave like the rest: direct field access when unmanaged.
     */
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
    public String realmGet$pSubscriptionType() {
        return pSubscriptionType;
    }

    @Override
    public void realmSet$pSubscriptionType(String pSubscriptionType) {
        this.pSubscriptionType = pSubscriptionType;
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
    public long realmGet$pEndDate() {
        return pEndDate;
    }

    @Override
    public void realmSet$pEndDate(long pEndDate) {
        this.pEndDate = pEndDate;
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

    @Override
    public String realmGet$recordingID() {
        return recordingID;
    }

    @Override
    public void realmSet$recordingID(String recordingID) {
        this.recordingID = recordingID;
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

    /**
     * The -1 marker passes through untouched; only toItem interprets it.
     */
    @Override
    public long realmGet$licenseExpirationTimestamp() {
        return licenseExpirationTimestamp;
    }

    @Override
    public void realmSet$licenseExpirationTimestamp(long licenseExpirationTimestamp) {
        this.licenseExpirationTimestamp = licenseExpirationTimestamp;
    }

    @Override
    public long realmGet$lastRenewalTimeStamp() {
        return lastRenewalTimeStamp;
    }

    @Override
    public void realmSet$lastRenewalTimeStamp(long lastRenewalTimeStamp) {
        this.lastRenewalTimeStamp = lastRenewalTimeStamp;
    }

    @Override
    public long realmGet$nextRenewalTimeStamp() {
        return nextRenewalTimeStamp;
    }

    @Override
    public void realmSet$nextRenewalTimeStamp(long nextRenewalTimeStamp) {
        this.nextRenewalTimeStamp = nextRenewalTimeStamp;
    }

    @Override
    public boolean realmGet$isAssetProtected() {
        return isAssetProtected;
    }

    /**
     * The parameter name differs from the field, so the assignment needs no this qualifier.
     */
    @Override
    public void realmSet$isAssetProtected(boolean assetProtected) {
        isAssetProtected = assetProtected;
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
    public long realmGet$actualStartTime() {
        return actualStartTime;
    }

    @Override
    public void realmSet$actualStartTime(long actualStartTime) {
        this.actualStartTime = actualStartTime;
    }

    /**
     * Last accessor pair of the proxy interface. Every persisted field above has one matching
     * pair.
     */
    @Override
    public long realmGet$actualEndTime() {
        return actualEndTime;
    }

    @Override
    public void realmSet$actualEndTime(long actualEndTime) {
        this.actualEndTime = actualEndTime;
    }
}
