/*
 * Represents a downloaded or queued copy of a catalog item, carrying the item's metadata together
 * with file locations, transfer progress, DRM license, watch state and removal data. The copy
 * constructor takes metadata from any ContentItem and, when the source is itself a download, its
 * download state too, so a download can be rebuilt under another instance type. Downloads are
 * keyed by an asset id built from the current domain, the item's internal id and the current user,
 * and equals compares that key plus the status.
 */
package app.catalog;

import android.text.TextUtils;
import app.access.control.AccessControlManager;
import app.download.state.DownloadStatus;
import app.media.model.DrmLicense;
import app.settings.AppUtils2;
import app.settings.ContentUtils;
import app.settings.ProgramUtils;
import java.util.Collections;

public class DownloadItem extends ContentItem {
    public String fileDir;
    public String filePath;
    public String fileUrl;
    public String transferID;
    public String downloadAssetId;
    public AssetFile assetFile;
    public DownloadStatus state;
    public String mContentId;
    public String downloadedByProfile;
    public DrmLicense drmLicense;
    public WatchStatus watchState;
    public long removedTimeStamp;
    public long finishedDownloadDate;
    public long expireTStamp;
    public RemovalReason removedReason;
    /**
     * Stays -1 until progress is reported; the copy constructor carries it over from a source
     * download.
     */
    public int progress;
    public long downloadedSegments;
    public long totalSizeDownload;
    public long totalSizeEstimate;
    public long playResetTimeStamp;
    public int numberOfPlays;
    public String visualScrubberUrl;

    /**
     * Empty record to be filled field by field; -1 marks sizes, timestamps and progress as not yet
     * known, and state starts at Queued.
     */
    public DownloadItem() {
        super(null, (ContentItemType) null);
        this.state = DownloadStatus.Queued;
        this.watchState = WatchStatus.UNWATCHED;
        this.removedTimeStamp = -1L;
        this.expireTStamp = -1L;
        this.progress = -1;
        this.downloadedSegments = -1L;
        this.totalSizeDownload = -1L;
        this.totalSizeEstimate = -1L;
        this.playResetTimeStamp = -1L;
        this.numberOfPlays = 0;
    }

    /**
     * Collections such as streams, pictures, genres and unhandledTags are assigned by reference,
     * so the download shares them with the source item.
     */
    public DownloadItem(InstanceType instanceType, ContentItem item) {
        super(instanceType, item.type);
        this.state = DownloadStatus.Queued;
        this.watchState = WatchStatus.UNWATCHED;
        this.removedTimeStamp = -1L;
        this.expireTStamp = -1L;
        this.progress = -1;
        this.downloadedSegments = -1L;
        this.totalSizeDownload = -1L;
        this.totalSizeEstimate = -1L;
        this.playResetTimeStamp = -1L;
        this.numberOfPlays = 0;
        this.id = item.id;
        this.title = item.title;
        this.seriesName = item.seriesName;
        this.description = item.description;
        this.internalId = item.internalId;
        this.duration = item.duration;
        this.releaseYear = item.releaseYear;
        this.director = item.director;
        this.cast = item.cast;
        this.characters = item.characters;
        this.genres = item.genres;
        this.seriesId = item.seriesId;
        this.type = item.type;
        this.streams = item.streams;
        this.pictures = item.pictures;
        this.ratings = item.ratings;
        this.contentTags = item.contentTags;
        this.deepLinkInfo = item.deepLinkInfo;
        this.requestID = item.requestID;
        this.seasonNumber = item.seasonNumber;
        this.episodeNumber = item.episodeNumber;
        this.menuLanguage = item.menuLanguage;
        // Computed from the current domain and user; replaced below when the source already is a
        // download, so an existing key survives the copy.
        this.downloadAssetId = buildDownloadAssetId(item);
        this.unhandledTags = item.unhandledTags;
        this.longDescription = item.longDescription;
        if (item instanceof DownloadItem) {
            DownloadItem source = (DownloadItem) item;
            this.state = source.state;
            this.watchState = source.watchState;
            this.removedReason = source.removedReason;
            this.removedTimeStamp = source.removedTimeStamp;
            this.fileDir = source.fileDir;
            this.filePath = source.filePath;
            this.fileUrl = source.fileUrl;
            this.transferID = source.transferID;
            this.downloadAssetId = source.downloadAssetId;
            this.expireTStamp = source.expireTStamp;
            this.progress = source.progress;
            this.downloadedSegments = source.downloadedSegments;
            this.finishedDownloadDate = source.finishedDownloadDate;
            this.drmLicense = source.drmLicense;
            this.playResetTimeStamp = source.playResetTimeStamp;
            this.numberOfPlays = source.numberOfPlays;
            this.totalSizeDownload = source.totalSizeDownload;
            this.totalSizeEstimate = source.totalSizeEstimate;
        }

    }

    public static String buildDownloadAssetId(ContentItem item) {
        return buildAssetId(item, ProgramUtils.getDomainId(), AppUtils2.getUserId());
    }

    /**
     * With domainId 12, internalId "abc" and userId "u7" this yields "12_abc_u7"; an empty or null
     * userId drops the last part, giving "12_abc".
     */
    public static String buildAssetId(ContentItem item, int domainId, String userId) {
        if (TextUtils.isEmpty(userId)) {
            return domainId + "_" + item.internalId;
        } else {
            return domainId + "_" + item.internalId + "_" + userId;
        }
    }

    @Override
    public boolean isAvailable() {
        return !TextUtils.isEmpty(this.seriesId);
    }

    @Override
    public boolean isSeries() {
        return true;
    }

    @Override
    public boolean isMovie() {
        return false;
    }

    /**
     * Reads the "g_d_np" tag as an int, with -1 passed as the fallback.
     */
    public int getNpCount() {
        return ContentUtils.parseInt(this.unhandledTags.get("g_d_np"), -1);
    }

    /**
     * True only for a parsed count above zero.
     */
    public boolean hasNpCount() {
        return ContentUtils.parseInt(this.unhandledTags.get("g_d_np"), -1) > 0;
    }

    /**
     * False unless the access manager places this item in the show rating list; otherwise the
     * result depends on the ordinal of state, so reordering DownloadStatus changes which states
     * count as active.
     */
    public boolean isActiveDownload() {
        if (!AccessControlManager.isInRatingList(this, Collections.singletonList(ParentalOption.OptionType.show))) {
            return false;
        } else {
            switch (this.state.ordinal()) {
                case 0:
                case 1:
                case 4:
                    return true;
                case 2:
                case 3:
                default:
                    return false;
            }
        }
    }

    /**
     * Keys are rebuilt from the current domain and user, not read from downloadAssetId. A null
     * state on either side makes two distinct objects unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            DownloadItem other = (DownloadItem) o;
            if (!buildDownloadAssetId(this).equals(buildDownloadAssetId(other))) {
                return false;
            } else {
                return this.state != null && other.state != null && this.state.equals(other.state);
            }
        } else {
            return false;
        }
    }
}
