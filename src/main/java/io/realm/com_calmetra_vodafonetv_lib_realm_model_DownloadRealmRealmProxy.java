package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.calmetra.vodafonetv.lib.realm.model.DownloadRealm;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Realm proxy class for the model 'DownloadRealm'.
 */
@SuppressWarnings("all")
public class com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxy extends DownloadRealm
    implements RealmObjectProxy, com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface {

    public static final class DownloadRealmColumnInfo extends ColumnInfo {
        public long downloadIdColKey;
        public long transferIdColKey;
        public long contentIdColKey;
        public long internalIdColKey;
        public long requestIdColKey;
        public long nameColKey;
        public long titleColKey;
        public long stateColKey;
        public long filePathColKey;
        public long seriesIdColKey;
        public long idColKey;
        public long domainIdColKey;
        public long instanceTypeColKey;
        public long expireTimeStampColKey;
        public long totalSizeDownloadColKey;
        public long totalSizeEstimateColKey;
        public long downloadedSegmentsColKey;
        public long playResetTimeStampColKey;
        public long numberOfPlaysColKey;
        public long removedTimeStampColKey;
        public long removedReasonColKey;
        public long watchStateColKey;
        public long seriesNameColKey;
        public long descriptionColKey;
        public long longDescriptionColKey;
        public long durationColKey;
        public long releaseYearColKey;
        public long directorColKey;
        public long castColKey;
        public long charactersColKey;
        public long episodeNumberColKey;
        public long seasonNumberColKey;
        public long streamsColKey;
        public long contentTagsColKey;
        public long unhandledTagsColKey;
        public long menuLanguageColKey;
        public long genresColKey;
        public long picturesColKey;
        public long ratingsColKey;
        public long fileDirColKey;
        public long fileUrlColKey;
        public long deepLinkInfoColKey;
        public long progressColKey;
        public long finishedDownloadTSColKey;
        public long cachedTimeColKey;
        public long profileIdColKey;
        public long typeColKey;
        public long visualScrubberUrlColKey;
        public long assetFileIdColKey;
        public long assetFileFormatColKey;
        public long assetFileProvidedFormatColKey;
        public long assetFilePathColKey;
        public long assetFileDurationColKey;
        public long assetFileCoguidColKey;
        public long externalIdColKey;
        public long epgIdColKey;
        public long channelEpgIdColKey;
        public long startDateColKey;
        public long endDateColKey;
        public long expirationDateColKey;
        public long seasonEpisodesColKey;
        public long pAssetIdColKey;
        public long pFileIdColKey;
        public long pSubscriptionTypeColKey;
        public long pMaxUsesColKey;
        public long pEndDateColKey;
        public long pCurrentUsesColKey;
        public long pCurrentDateColKey;
        public long pPurchaseDateColKey;
        public long recordingIDColKey;
        public long seasonIdColKey;
        public long episodeNameColKey;
        public long licenseExpirationTimestampColKey;
        public long lastRenewalTimeStampColKey;
        public long nextRenewalTimeStampColKey;
        public long isAssetProtectedColKey;
        public long providerColKey;
        public long actualStartTimeColKey;
        public long actualEndTimeColKey;

        DownloadRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(79);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DownloadRealm");
            this.downloadIdColKey = addColumnDetails("downloadId", "downloadId", objectSchemaInfo);
            this.transferIdColKey = addColumnDetails("transferId", "transferId", objectSchemaInfo);
            this.contentIdColKey = addColumnDetails("contentId", "contentId", objectSchemaInfo);
            this.internalIdColKey = addColumnDetails("internalId", "internalId", objectSchemaInfo);
            this.requestIdColKey = addColumnDetails("requestId", "requestId", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.titleColKey = addColumnDetails("title", "title", objectSchemaInfo);
            this.stateColKey = addColumnDetails("state", "state", objectSchemaInfo);
            this.filePathColKey = addColumnDetails("filePath", "filePath", objectSchemaInfo);
            this.seriesIdColKey = addColumnDetails("seriesId", "seriesId", objectSchemaInfo);
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.domainIdColKey = addColumnDetails("domainId", "domainId", objectSchemaInfo);
            this.instanceTypeColKey = addColumnDetails("instanceType", "instanceType", objectSchemaInfo);
            this.expireTimeStampColKey = addColumnDetails("expireTimeStamp", "expireTimeStamp", objectSchemaInfo);
            this.totalSizeDownloadColKey = addColumnDetails("totalSizeDownload", "totalSizeDownload", objectSchemaInfo);
            this.totalSizeEstimateColKey = addColumnDetails("totalSizeEstimate", "totalSizeEstimate", objectSchemaInfo);
            this.downloadedSegmentsColKey = addColumnDetails("downloadedSegments", "downloadedSegments", objectSchemaInfo);
            this.playResetTimeStampColKey = addColumnDetails("playResetTimeStamp", "playResetTimeStamp", objectSchemaInfo);
            this.numberOfPlaysColKey = addColumnDetails("numberOfPlays", "numberOfPlays", objectSchemaInfo);
            this.removedTimeStampColKey = addColumnDetails("removedTimeStamp", "removedTimeStamp", objectSchemaInfo);
            this.removedReasonColKey = addColumnDetails("removedReason", "removedReason", objectSchemaInfo);
            this.watchStateColKey = addColumnDetails("watchState", "watchState", objectSchemaInfo);
            this.seriesNameColKey = addColumnDetails("seriesName", "seriesName", objectSchemaInfo);
            this.descriptionColKey = addColumnDetails("description", "description", objectSchemaInfo);
            this.longDescriptionColKey = addColumnDetails("longDescription", "longDescription", objectSchemaInfo);
            this.durationColKey = addColumnDetails("duration", "duration", objectSchemaInfo);
            this.releaseYearColKey = addColumnDetails("releaseYear", "releaseYear", objectSchemaInfo);
            this.directorColKey = addColumnDetails("director", "director", objectSchemaInfo);
            this.castColKey = addColumnDetails("cast", "cast", objectSchemaInfo);
            this.charactersColKey = addColumnDetails("characters", "characters", objectSchemaInfo);
            this.episodeNumberColKey = addColumnDetails("episodeNumber", "episodeNumber", objectSchemaInfo);
            this.seasonNumberColKey = addColumnDetails("seasonNumber", "seasonNumber", objectSchemaInfo);
            this.streamsColKey = addColumnDetails("streams", "streams", objectSchemaInfo);
            this.contentTagsColKey = addColumnDetails("contentTags", "contentTags", objectSchemaInfo);
            this.unhandledTagsColKey = addColumnDetails("unhandledTags", "unhandledTags", objectSchemaInfo);
            this.menuLanguageColKey = addColumnDetails("menuLanguage", "menuLanguage", objectSchemaInfo);
            this.genresColKey = addColumnDetails("genres", "genres", objectSchemaInfo);
            this.picturesColKey = addColumnDetails("pictures", "pictures", objectSchemaInfo);
            this.ratingsColKey = addColumnDetails("ratings", "ratings", objectSchemaInfo);
            this.fileDirColKey = addColumnDetails("fileDir", "fileDir", objectSchemaInfo);
            this.fileUrlColKey = addColumnDetails("fileUrl", "fileUrl", objectSchemaInfo);
            this.deepLinkInfoColKey = addColumnDetails("deepLinkInfo", "deepLinkInfo", objectSchemaInfo);
            this.progressColKey = addColumnDetails("progress", "progress", objectSchemaInfo);
            this.finishedDownloadTSColKey = addColumnDetails("finishedDownloadTS", "finishedDownloadTS", objectSchemaInfo);
            this.cachedTimeColKey = addColumnDetails("cachedTime", "cachedTime", objectSchemaInfo);
            this.profileIdColKey = addColumnDetails("profileId", "profileId", objectSchemaInfo);
            this.typeColKey = addColumnDetails("type", "type", objectSchemaInfo);
            this.visualScrubberUrlColKey = addColumnDetails("visualScrubberUrl", "visualScrubberUrl", objectSchemaInfo);
            this.assetFileIdColKey = addColumnDetails("assetFileId", "assetFileId", objectSchemaInfo);
            this.assetFileFormatColKey = addColumnDetails("assetFileFormat", "assetFileFormat", objectSchemaInfo);
            this.assetFileProvidedFormatColKey = addColumnDetails("assetFileProvidedFormat", "assetFileProvidedFormat", objectSchemaInfo);
            this.assetFilePathColKey = addColumnDetails("assetFilePath", "assetFilePath", objectSchemaInfo);
            this.assetFileDurationColKey = addColumnDetails("assetFileDuration", "assetFileDuration", objectSchemaInfo);
            this.assetFileCoguidColKey = addColumnDetails("assetFileCoguid", "assetFileCoguid", objectSchemaInfo);
            this.externalIdColKey = addColumnDetails("externalId", "externalId", objectSchemaInfo);
            this.epgIdColKey = addColumnDetails("epgId", "epgId", objectSchemaInfo);
            this.channelEpgIdColKey = addColumnDetails("channelEpgId", "channelEpgId", objectSchemaInfo);
            this.startDateColKey = addColumnDetails("startDate", "startDate", objectSchemaInfo);
            this.endDateColKey = addColumnDetails("endDate", "endDate", objectSchemaInfo);
            this.expirationDateColKey = addColumnDetails("expirationDate", "expirationDate", objectSchemaInfo);
            this.seasonEpisodesColKey = addColumnDetails("seasonEpisodes", "seasonEpisodes", objectSchemaInfo);
            this.pAssetIdColKey = addColumnDetails("pAssetId", "pAssetId", objectSchemaInfo);
            this.pFileIdColKey = addColumnDetails("pFileId", "pFileId", objectSchemaInfo);
            this.pSubscriptionTypeColKey = addColumnDetails("pSubscriptionType", "pSubscriptionType", objectSchemaInfo);
            this.pMaxUsesColKey = addColumnDetails("pMaxUses", "pMaxUses", objectSchemaInfo);
            this.pEndDateColKey = addColumnDetails("pEndDate", "pEndDate", objectSchemaInfo);
            this.pCurrentUsesColKey = addColumnDetails("pCurrentUses", "pCurrentUses", objectSchemaInfo);
            this.pCurrentDateColKey = addColumnDetails("pCurrentDate", "pCurrentDate", objectSchemaInfo);
            this.pPurchaseDateColKey = addColumnDetails("pPurchaseDate", "pPurchaseDate", objectSchemaInfo);
            this.recordingIDColKey = addColumnDetails("recordingID", "recordingID", objectSchemaInfo);
            this.seasonIdColKey = addColumnDetails("seasonId", "seasonId", objectSchemaInfo);
            this.episodeNameColKey = addColumnDetails("episodeName", "episodeName", objectSchemaInfo);
            this.licenseExpirationTimestampColKey = addColumnDetails("licenseExpirationTimestamp", "licenseExpirationTimestamp", objectSchemaInfo);
            this.lastRenewalTimeStampColKey = addColumnDetails("lastRenewalTimeStamp", "lastRenewalTimeStamp", objectSchemaInfo);
            this.nextRenewalTimeStampColKey = addColumnDetails("nextRenewalTimeStamp", "nextRenewalTimeStamp", objectSchemaInfo);
            this.isAssetProtectedColKey = addColumnDetails("isAssetProtected", "isAssetProtected", objectSchemaInfo);
            this.providerColKey = addColumnDetails("provider", "provider", objectSchemaInfo);
            this.actualStartTimeColKey = addColumnDetails("actualStartTime", "actualStartTime", objectSchemaInfo);
            this.actualEndTimeColKey = addColumnDetails("actualEndTime", "actualEndTime", objectSchemaInfo);
        }

        DownloadRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new DownloadRealmColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DownloadRealmColumnInfo src = (DownloadRealmColumnInfo) rawSrc;
            final DownloadRealmColumnInfo dst = (DownloadRealmColumnInfo) rawDst;
            dst.downloadIdColKey = src.downloadIdColKey;
            dst.transferIdColKey = src.transferIdColKey;
            dst.contentIdColKey = src.contentIdColKey;
            dst.internalIdColKey = src.internalIdColKey;
            dst.requestIdColKey = src.requestIdColKey;
            dst.nameColKey = src.nameColKey;
            dst.titleColKey = src.titleColKey;
            dst.stateColKey = src.stateColKey;
            dst.filePathColKey = src.filePathColKey;
            dst.seriesIdColKey = src.seriesIdColKey;
            dst.idColKey = src.idColKey;
            dst.domainIdColKey = src.domainIdColKey;
            dst.instanceTypeColKey = src.instanceTypeColKey;
            dst.expireTimeStampColKey = src.expireTimeStampColKey;
            dst.totalSizeDownloadColKey = src.totalSizeDownloadColKey;
            dst.totalSizeEstimateColKey = src.totalSizeEstimateColKey;
            dst.downloadedSegmentsColKey = src.downloadedSegmentsColKey;
            dst.playResetTimeStampColKey = src.playResetTimeStampColKey;
            dst.numberOfPlaysColKey = src.numberOfPlaysColKey;
            dst.removedTimeStampColKey = src.removedTimeStampColKey;
            dst.removedReasonColKey = src.removedReasonColKey;
            dst.watchStateColKey = src.watchStateColKey;
            dst.seriesNameColKey = src.seriesNameColKey;
            dst.descriptionColKey = src.descriptionColKey;
            dst.longDescriptionColKey = src.longDescriptionColKey;
            dst.durationColKey = src.durationColKey;
            dst.releaseYearColKey = src.releaseYearColKey;
            dst.directorColKey = src.directorColKey;
            dst.castColKey = src.castColKey;
            dst.charactersColKey = src.charactersColKey;
            dst.episodeNumberColKey = src.episodeNumberColKey;
            dst.seasonNumberColKey = src.seasonNumberColKey;
            dst.streamsColKey = src.streamsColKey;
            dst.contentTagsColKey = src.contentTagsColKey;
            dst.unhandledTagsColKey = src.unhandledTagsColKey;
            dst.menuLanguageColKey = src.menuLanguageColKey;
            dst.genresColKey = src.genresColKey;
            dst.picturesColKey = src.picturesColKey;
            dst.ratingsColKey = src.ratingsColKey;
            dst.fileDirColKey = src.fileDirColKey;
            dst.fileUrlColKey = src.fileUrlColKey;
            dst.deepLinkInfoColKey = src.deepLinkInfoColKey;
            dst.progressColKey = src.progressColKey;
            dst.finishedDownloadTSColKey = src.finishedDownloadTSColKey;
            dst.cachedTimeColKey = src.cachedTimeColKey;
            dst.profileIdColKey = src.profileIdColKey;
            dst.typeColKey = src.typeColKey;
            dst.visualScrubberUrlColKey = src.visualScrubberUrlColKey;
            dst.assetFileIdColKey = src.assetFileIdColKey;
            dst.assetFileFormatColKey = src.assetFileFormatColKey;
            dst.assetFileProvidedFormatColKey = src.assetFileProvidedFormatColKey;
            dst.assetFilePathColKey = src.assetFilePathColKey;
            dst.assetFileDurationColKey = src.assetFileDurationColKey;
            dst.assetFileCoguidColKey = src.assetFileCoguidColKey;
            dst.externalIdColKey = src.externalIdColKey;
            dst.epgIdColKey = src.epgIdColKey;
            dst.channelEpgIdColKey = src.channelEpgIdColKey;
            dst.startDateColKey = src.startDateColKey;
            dst.endDateColKey = src.endDateColKey;
            dst.expirationDateColKey = src.expirationDateColKey;
            dst.seasonEpisodesColKey = src.seasonEpisodesColKey;
            dst.pAssetIdColKey = src.pAssetIdColKey;
            dst.pFileIdColKey = src.pFileIdColKey;
            dst.pSubscriptionTypeColKey = src.pSubscriptionTypeColKey;
            dst.pMaxUsesColKey = src.pMaxUsesColKey;
            dst.pEndDateColKey = src.pEndDateColKey;
            dst.pCurrentUsesColKey = src.pCurrentUsesColKey;
            dst.pCurrentDateColKey = src.pCurrentDateColKey;
            dst.pPurchaseDateColKey = src.pPurchaseDateColKey;
            dst.recordingIDColKey = src.recordingIDColKey;
            dst.seasonIdColKey = src.seasonIdColKey;
            dst.episodeNameColKey = src.episodeNameColKey;
            dst.licenseExpirationTimestampColKey = src.licenseExpirationTimestampColKey;
            dst.lastRenewalTimeStampColKey = src.lastRenewalTimeStampColKey;
            dst.nextRenewalTimeStampColKey = src.nextRenewalTimeStampColKey;
            dst.isAssetProtectedColKey = src.isAssetProtectedColKey;
            dst.providerColKey = src.providerColKey;
            dst.actualStartTimeColKey = src.actualStartTimeColKey;
            dst.actualEndTimeColKey = src.actualEndTimeColKey;
        }
    }

    private static final String NO_ALIAS = "";
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private DownloadRealmColumnInfo columnInfo;
    private ProxyState<DownloadRealm> proxyState;

    com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DownloadRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<DownloadRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$downloadId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.downloadIdColKey);
    }

    @Override
    public void realmSet$downloadId(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field is ignored.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'downloadId' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$transferId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.transferIdColKey);
    }

    @Override
    public void realmSet$transferId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.transferIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.transferIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.transferIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.transferIdColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$contentId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.contentIdColKey);
    }

    @Override
    public void realmSet$contentId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.contentIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.contentIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.contentIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.contentIdColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$internalId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.internalIdColKey);
    }

    @Override
    public void realmSet$internalId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.internalIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.internalIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.internalIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.internalIdColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$requestId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.requestIdColKey);
    }

    @Override
    public void realmSet$requestId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.requestIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.requestIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.requestIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.requestIdColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.titleColKey);
    }

    @Override
    public void realmSet$title(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.titleColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.titleColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.titleColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$state() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.stateColKey);
    }

    @Override
    public void realmSet$state(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.stateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.stateColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.stateColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.stateColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$filePath() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.filePathColKey);
    }

    @Override
    public void realmSet$filePath(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.filePathColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.filePathColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.filePathColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.filePathColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$seriesId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.seriesIdColKey);
    }

    @Override
    public void realmSet$seriesId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.seriesIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.seriesIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.seriesIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.seriesIdColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.idColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.idColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$domainId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.domainIdColKey);
    }

    @Override
    public void realmSet$domainId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.domainIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.domainIdColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$instanceType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.instanceTypeColKey);
    }

    @Override
    public void realmSet$instanceType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.instanceTypeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.instanceTypeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.instanceTypeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.instanceTypeColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$expireTimeStamp() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.expireTimeStampColKey);
    }

    @Override
    public void realmSet$expireTimeStamp(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.expireTimeStampColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.expireTimeStampColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$totalSizeDownload() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.totalSizeDownloadColKey);
    }

    @Override
    public void realmSet$totalSizeDownload(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.totalSizeDownloadColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.totalSizeDownloadColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$totalSizeEstimate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.totalSizeEstimateColKey);
    }

    @Override
    public void realmSet$totalSizeEstimate(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.totalSizeEstimateColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.totalSizeEstimateColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$downloadedSegments() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.downloadedSegmentsColKey);
    }

    @Override
    public void realmSet$downloadedSegments(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.downloadedSegmentsColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.downloadedSegmentsColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$playResetTimeStamp() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.playResetTimeStampColKey);
    }

    @Override
    public void realmSet$playResetTimeStamp(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.playResetTimeStampColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.playResetTimeStampColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$numberOfPlays() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.numberOfPlaysColKey);
    }

    @Override
    public void realmSet$numberOfPlays(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.numberOfPlaysColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.numberOfPlaysColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$removedTimeStamp() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.removedTimeStampColKey);
    }

    @Override
    public void realmSet$removedTimeStamp(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.removedTimeStampColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.removedTimeStampColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$removedReason() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.removedReasonColKey);
    }

    @Override
    public void realmSet$removedReason(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.removedReasonColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.removedReasonColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.removedReasonColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.removedReasonColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$watchState() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.watchStateColKey);
    }

    @Override
    public void realmSet$watchState(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.watchStateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.watchStateColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.watchStateColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.watchStateColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$seriesName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.seriesNameColKey);
    }

    @Override
    public void realmSet$seriesName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.seriesNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.seriesNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.seriesNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.seriesNameColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$description() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.descriptionColKey);
    }

    @Override
    public void realmSet$description(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descriptionColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.descriptionColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descriptionColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.descriptionColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$longDescription() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.longDescriptionColKey);
    }

    @Override
    public void realmSet$longDescription(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.longDescriptionColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.longDescriptionColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.longDescriptionColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.longDescriptionColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$duration() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.durationColKey);
    }

    @Override
    public void realmSet$duration(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.durationColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.durationColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$releaseYear() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.releaseYearColKey);
    }

    @Override
    public void realmSet$releaseYear(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.releaseYearColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.releaseYearColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.releaseYearColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.releaseYearColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$director() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.directorColKey);
    }

    @Override
    public void realmSet$director(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.directorColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.directorColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.directorColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.directorColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$cast() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.castColKey);
    }

    @Override
    public void realmSet$cast(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.castColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.castColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.castColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.castColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$characters() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.charactersColKey);
    }

    @Override
    public void realmSet$characters(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.charactersColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.charactersColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.charactersColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.charactersColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$episodeNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.episodeNumberColKey);
    }

    @Override
    public void realmSet$episodeNumber(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.episodeNumberColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.episodeNumberColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$seasonNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.seasonNumberColKey);
    }

    @Override
    public void realmSet$seasonNumber(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.seasonNumberColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.seasonNumberColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$streams() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.streamsColKey);
    }

    @Override
    public void realmSet$streams(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.streamsColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.streamsColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.streamsColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.streamsColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$contentTags() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.contentTagsColKey);
    }

    @Override
    public void realmSet$contentTags(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.contentTagsColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.contentTagsColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.contentTagsColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.contentTagsColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$unhandledTags() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.unhandledTagsColKey);
    }

    @Override
    public void realmSet$unhandledTags(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.unhandledTagsColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.unhandledTagsColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.unhandledTagsColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.unhandledTagsColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$menuLanguage() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.menuLanguageColKey);
    }

    @Override
    public void realmSet$menuLanguage(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.menuLanguageColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.menuLanguageColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.menuLanguageColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.menuLanguageColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$genres() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.genresColKey);
    }

    @Override
    public void realmSet$genres(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.genresColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.genresColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.genresColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.genresColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$pictures() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.picturesColKey);
    }

    @Override
    public void realmSet$pictures(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.picturesColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.picturesColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.picturesColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.picturesColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$ratings() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.ratingsColKey);
    }

    @Override
    public void realmSet$ratings(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ratingsColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.ratingsColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ratingsColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.ratingsColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$fileDir() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.fileDirColKey);
    }

    @Override
    public void realmSet$fileDir(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fileDirColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.fileDirColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fileDirColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.fileDirColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$fileUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.fileUrlColKey);
    }

    @Override
    public void realmSet$fileUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fileUrlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.fileUrlColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fileUrlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.fileUrlColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$deepLinkInfo() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.deepLinkInfoColKey);
    }

    @Override
    public void realmSet$deepLinkInfo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.deepLinkInfoColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.deepLinkInfoColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deepLinkInfoColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.deepLinkInfoColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$progress() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.progressColKey);
    }

    @Override
    public void realmSet$progress(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.progressColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.progressColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$finishedDownloadTS() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.finishedDownloadTSColKey);
    }

    @Override
    public void realmSet$finishedDownloadTS(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.finishedDownloadTSColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.finishedDownloadTSColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$cachedTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.cachedTimeColKey);
    }

    @Override
    public void realmSet$cachedTime(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.cachedTimeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.cachedTimeColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$profileId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.profileIdColKey);
    }

    @Override
    public void realmSet$profileId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.profileIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.profileIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.profileIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.profileIdColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.typeColKey);
    }

    @Override
    public void realmSet$type(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.typeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.typeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.typeColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$visualScrubberUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.visualScrubberUrlColKey);
    }

    @Override
    public void realmSet$visualScrubberUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.visualScrubberUrlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.visualScrubberUrlColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.visualScrubberUrlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.visualScrubberUrlColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$assetFileId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.assetFileIdColKey);
    }

    @Override
    public void realmSet$assetFileId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.assetFileIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.assetFileIdColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$assetFileFormat() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.assetFileFormatColKey);
    }

    @Override
    public void realmSet$assetFileFormat(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.assetFileFormatColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.assetFileFormatColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.assetFileFormatColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.assetFileFormatColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$assetFileProvidedFormat() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.assetFileProvidedFormatColKey);
    }

    @Override
    public void realmSet$assetFileProvidedFormat(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.assetFileProvidedFormatColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.assetFileProvidedFormatColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.assetFileProvidedFormatColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.assetFileProvidedFormatColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$assetFilePath() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.assetFilePathColKey);
    }

    @Override
    public void realmSet$assetFilePath(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.assetFilePathColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.assetFilePathColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.assetFilePathColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.assetFilePathColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$assetFileDuration() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.assetFileDurationColKey);
    }

    @Override
    public void realmSet$assetFileDuration(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.assetFileDurationColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.assetFileDurationColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$assetFileCoguid() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.assetFileCoguidColKey);
    }

    @Override
    public void realmSet$assetFileCoguid(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.assetFileCoguidColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.assetFileCoguidColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.assetFileCoguidColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.assetFileCoguidColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$externalId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.externalIdColKey);
    }

    @Override
    public void realmSet$externalId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.externalIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.externalIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.externalIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.externalIdColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$epgId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.epgIdColKey);
    }

    @Override
    public void realmSet$epgId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.epgIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.epgIdColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$channelEpgId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.channelEpgIdColKey);
    }

    @Override
    public void realmSet$channelEpgId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.channelEpgIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.channelEpgIdColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$startDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.startDateColKey);
    }

    @Override
    public void realmSet$startDate(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.startDateColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.startDateColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$endDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.endDateColKey);
    }

    @Override
    public void realmSet$endDate(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.endDateColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.endDateColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$expirationDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.expirationDateColKey);
    }

    @Override
    public void realmSet$expirationDate(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.expirationDateColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.expirationDateColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$seasonEpisodes() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.seasonEpisodesColKey);
    }

    @Override
    public void realmSet$seasonEpisodes(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.seasonEpisodesColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.seasonEpisodesColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$pAssetId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.pAssetIdColKey);
    }

    @Override
    public void realmSet$pAssetId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.pAssetIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.pAssetIdColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$pFileId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.pFileIdColKey);
    }

    @Override
    public void realmSet$pFileId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.pFileIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.pFileIdColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$pSubscriptionType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.pSubscriptionTypeColKey);
    }

    @Override
    public void realmSet$pSubscriptionType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.pSubscriptionTypeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.pSubscriptionTypeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pSubscriptionTypeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.pSubscriptionTypeColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$pMaxUses() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.pMaxUsesColKey);
    }

    @Override
    public void realmSet$pMaxUses(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.pMaxUsesColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.pMaxUsesColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$pEndDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.pEndDateColKey);
    }

    @Override
    public void realmSet$pEndDate(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.pEndDateColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.pEndDateColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$pCurrentUses() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.pCurrentUsesColKey);
    }

    @Override
    public void realmSet$pCurrentUses(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.pCurrentUsesColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.pCurrentUsesColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$pCurrentDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.pCurrentDateColKey);
    }

    @Override
    public void realmSet$pCurrentDate(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.pCurrentDateColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.pCurrentDateColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$pPurchaseDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.pPurchaseDateColKey);
    }

    @Override
    public void realmSet$pPurchaseDate(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.pPurchaseDateColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.pPurchaseDateColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$recordingID() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.recordingIDColKey);
    }

    @Override
    public void realmSet$recordingID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.recordingIDColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.recordingIDColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.recordingIDColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.recordingIDColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$seasonId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.seasonIdColKey);
    }

    @Override
    public void realmSet$seasonId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.seasonIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.seasonIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.seasonIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.seasonIdColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$episodeName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.episodeNameColKey);
    }

    @Override
    public void realmSet$episodeName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.episodeNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.episodeNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.episodeNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.episodeNameColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$licenseExpirationTimestamp() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.licenseExpirationTimestampColKey);
    }

    @Override
    public void realmSet$licenseExpirationTimestamp(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.licenseExpirationTimestampColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.licenseExpirationTimestampColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$lastRenewalTimeStamp() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.lastRenewalTimeStampColKey);
    }

    @Override
    public void realmSet$lastRenewalTimeStamp(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.lastRenewalTimeStampColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.lastRenewalTimeStampColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$nextRenewalTimeStamp() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.nextRenewalTimeStampColKey);
    }

    @Override
    public void realmSet$nextRenewalTimeStamp(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.nextRenewalTimeStampColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.nextRenewalTimeStampColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isAssetProtected() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isAssetProtectedColKey);
    }

    @Override
    public void realmSet$isAssetProtected(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isAssetProtectedColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isAssetProtectedColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$provider() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.providerColKey);
    }

    @Override
    public void realmSet$provider(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.providerColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.providerColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.providerColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.providerColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$actualStartTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.actualStartTimeColKey);
    }

    @Override
    public void realmSet$actualStartTime(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.actualStartTimeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.actualStartTimeColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$actualEndTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.actualEndTimeColKey);
    }

    @Override
    public void realmSet$actualEndTime(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.actualEndTimeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.actualEndTimeColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "DownloadRealm", false, 79, 0);
        builder.addPersistedProperty(NO_ALIAS, "downloadId", RealmFieldType.STRING, Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "transferId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "contentId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "internalId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "requestId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "name", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "title", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "state", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "filePath", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "seriesId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "domainId", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "instanceType", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "expireTimeStamp", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "totalSizeDownload", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "totalSizeEstimate", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "downloadedSegments", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "playResetTimeStamp", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "numberOfPlays", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "removedTimeStamp", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "removedReason", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "watchState", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "seriesName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "description", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "longDescription", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "duration", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "releaseYear", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "director", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "cast", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "characters", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "episodeNumber", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "seasonNumber", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "streams", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "contentTags", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "unhandledTags", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "menuLanguage", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "genres", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "pictures", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "ratings", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "fileDir", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "fileUrl", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "deepLinkInfo", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "progress", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "finishedDownloadTS", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "cachedTime", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "profileId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "type", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "visualScrubberUrl", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "assetFileId", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "assetFileFormat", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "assetFileProvidedFormat", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "assetFilePath", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "assetFileDuration", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "assetFileCoguid", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "externalId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "epgId", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "channelEpgId", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "startDate", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "endDate", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "expirationDate", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "seasonEpisodes", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "pAssetId", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "pFileId", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "pSubscriptionType", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "pMaxUses", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "pEndDate", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "pCurrentUses", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "pCurrentDate", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "pPurchaseDate", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "recordingID", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "seasonId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "episodeName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "licenseExpirationTimestamp", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "lastRenewalTimeStamp", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "nextRenewalTimeStamp", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "isAssetProtected", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "provider", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "actualStartTime", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "actualEndTime", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static DownloadRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DownloadRealmColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "DownloadRealm";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "DownloadRealm";
    }

    @SuppressWarnings("cast")
    public static DownloadRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(0);
        DownloadRealm obj = null;
        if (update) {
            Table table = realm.getTable(DownloadRealm.class);
            DownloadRealmColumnInfo columnInfo = (DownloadRealmColumnInfo) realm.getSchema().getColumnInfo(DownloadRealm.class);
            long pkColumnKey = columnInfo.downloadIdColKey;
            long objKey = Table.NO_MATCH;
            if (json.isNull("downloadId")) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, json.getString("downloadId"));
            }
            if (objKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), realm.getSchema().getColumnInfo(DownloadRealm.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            if (json.has("downloadId")) {
                if (json.isNull("downloadId")) {
                    obj = (io.realm.com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxy) realm.createObjectInternal(DownloadRealm.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxy) realm.createObjectInternal(DownloadRealm.class, json.getString("downloadId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'downloadId'.");
            }
        }

        final com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface objProxy = (com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) obj;
        if (json.has("transferId")) {
            if (json.isNull("transferId")) {
                objProxy.realmSet$transferId(null);
            } else {
                objProxy.realmSet$transferId((String) json.getString("transferId"));
            }
        }
        if (json.has("contentId")) {
            if (json.isNull("contentId")) {
                objProxy.realmSet$contentId(null);
            } else {
                objProxy.realmSet$contentId((String) json.getString("contentId"));
            }
        }
        if (json.has("internalId")) {
            if (json.isNull("internalId")) {
                objProxy.realmSet$internalId(null);
            } else {
                objProxy.realmSet$internalId((String) json.getString("internalId"));
            }
        }
        if (json.has("requestId")) {
            if (json.isNull("requestId")) {
                objProxy.realmSet$requestId(null);
            } else {
                objProxy.realmSet$requestId((String) json.getString("requestId"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                objProxy.realmSet$title(null);
            } else {
                objProxy.realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("state")) {
            if (json.isNull("state")) {
                objProxy.realmSet$state(null);
            } else {
                objProxy.realmSet$state((String) json.getString("state"));
            }
        }
        if (json.has("filePath")) {
            if (json.isNull("filePath")) {
                objProxy.realmSet$filePath(null);
            } else {
                objProxy.realmSet$filePath((String) json.getString("filePath"));
            }
        }
        if (json.has("seriesId")) {
            if (json.isNull("seriesId")) {
                objProxy.realmSet$seriesId(null);
            } else {
                objProxy.realmSet$seriesId((String) json.getString("seriesId"));
            }
        }
        if (json.has("id")) {
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            } else {
                objProxy.realmSet$id((int) json.getInt("id"));
            }
        }
        if (json.has("domainId")) {
            if (json.isNull("domainId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'domainId' to null.");
            } else {
                objProxy.realmSet$domainId((int) json.getInt("domainId"));
            }
        }
        if (json.has("instanceType")) {
            if (json.isNull("instanceType")) {
                objProxy.realmSet$instanceType(null);
            } else {
                objProxy.realmSet$instanceType((String) json.getString("instanceType"));
            }
        }
        if (json.has("expireTimeStamp")) {
            if (json.isNull("expireTimeStamp")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'expireTimeStamp' to null.");
            } else {
                objProxy.realmSet$expireTimeStamp((long) json.getLong("expireTimeStamp"));
            }
        }
        if (json.has("totalSizeDownload")) {
            if (json.isNull("totalSizeDownload")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalSizeDownload' to null.");
            } else {
                objProxy.realmSet$totalSizeDownload((long) json.getLong("totalSizeDownload"));
            }
        }
        if (json.has("totalSizeEstimate")) {
            if (json.isNull("totalSizeEstimate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalSizeEstimate' to null.");
            } else {
                objProxy.realmSet$totalSizeEstimate((long) json.getLong("totalSizeEstimate"));
            }
        }
        if (json.has("downloadedSegments")) {
            if (json.isNull("downloadedSegments")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'downloadedSegments' to null.");
            } else {
                objProxy.realmSet$downloadedSegments((long) json.getLong("downloadedSegments"));
            }
        }
        if (json.has("playResetTimeStamp")) {
            if (json.isNull("playResetTimeStamp")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'playResetTimeStamp' to null.");
            } else {
                objProxy.realmSet$playResetTimeStamp((long) json.getLong("playResetTimeStamp"));
            }
        }
        if (json.has("numberOfPlays")) {
            if (json.isNull("numberOfPlays")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'numberOfPlays' to null.");
            } else {
                objProxy.realmSet$numberOfPlays((int) json.getInt("numberOfPlays"));
            }
        }
        if (json.has("removedTimeStamp")) {
            if (json.isNull("removedTimeStamp")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'removedTimeStamp' to null.");
            } else {
                objProxy.realmSet$removedTimeStamp((long) json.getLong("removedTimeStamp"));
            }
        }
        if (json.has("removedReason")) {
            if (json.isNull("removedReason")) {
                objProxy.realmSet$removedReason(null);
            } else {
                objProxy.realmSet$removedReason((String) json.getString("removedReason"));
            }
        }
        if (json.has("watchState")) {
            if (json.isNull("watchState")) {
                objProxy.realmSet$watchState(null);
            } else {
                objProxy.realmSet$watchState((String) json.getString("watchState"));
            }
        }
        if (json.has("seriesName")) {
            if (json.isNull("seriesName")) {
                objProxy.realmSet$seriesName(null);
            } else {
                objProxy.realmSet$seriesName((String) json.getString("seriesName"));
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                objProxy.realmSet$description(null);
            } else {
                objProxy.realmSet$description((String) json.getString("description"));
            }
        }
        if (json.has("longDescription")) {
            if (json.isNull("longDescription")) {
                objProxy.realmSet$longDescription(null);
            } else {
                objProxy.realmSet$longDescription((String) json.getString("longDescription"));
            }
        }
        if (json.has("duration")) {
            if (json.isNull("duration")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'duration' to null.");
            } else {
                objProxy.realmSet$duration((int) json.getInt("duration"));
            }
        }
        if (json.has("releaseYear")) {
            if (json.isNull("releaseYear")) {
                objProxy.realmSet$releaseYear(null);
            } else {
                objProxy.realmSet$releaseYear((String) json.getString("releaseYear"));
            }
        }
        if (json.has("director")) {
            if (json.isNull("director")) {
                objProxy.realmSet$director(null);
            } else {
                objProxy.realmSet$director((String) json.getString("director"));
            }
        }
        if (json.has("cast")) {
            if (json.isNull("cast")) {
                objProxy.realmSet$cast(null);
            } else {
                objProxy.realmSet$cast((String) json.getString("cast"));
            }
        }
        if (json.has("characters")) {
            if (json.isNull("characters")) {
                objProxy.realmSet$characters(null);
            } else {
                objProxy.realmSet$characters((String) json.getString("characters"));
            }
        }
        if (json.has("episodeNumber")) {
            if (json.isNull("episodeNumber")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'episodeNumber' to null.");
            } else {
                objProxy.realmSet$episodeNumber((int) json.getInt("episodeNumber"));
            }
        }
        if (json.has("seasonNumber")) {
            if (json.isNull("seasonNumber")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'seasonNumber' to null.");
            } else {
                objProxy.realmSet$seasonNumber((int) json.getInt("seasonNumber"));
            }
        }
        if (json.has("streams")) {
            if (json.isNull("streams")) {
                objProxy.realmSet$streams(null);
            } else {
                objProxy.realmSet$streams((String) json.getString("streams"));
            }
        }
        if (json.has("contentTags")) {
            if (json.isNull("contentTags")) {
                objProxy.realmSet$contentTags(null);
            } else {
                objProxy.realmSet$contentTags((String) json.getString("contentTags"));
            }
        }
        if (json.has("unhandledTags")) {
            if (json.isNull("unhandledTags")) {
                objProxy.realmSet$unhandledTags(null);
            } else {
                objProxy.realmSet$unhandledTags((String) json.getString("unhandledTags"));
            }
        }
        if (json.has("menuLanguage")) {
            if (json.isNull("menuLanguage")) {
                objProxy.realmSet$menuLanguage(null);
            } else {
                objProxy.realmSet$menuLanguage((String) json.getString("menuLanguage"));
            }
        }
        if (json.has("genres")) {
            if (json.isNull("genres")) {
                objProxy.realmSet$genres(null);
            } else {
                objProxy.realmSet$genres((String) json.getString("genres"));
            }
        }
        if (json.has("pictures")) {
            if (json.isNull("pictures")) {
                objProxy.realmSet$pictures(null);
            } else {
                objProxy.realmSet$pictures((String) json.getString("pictures"));
            }
        }
        if (json.has("ratings")) {
            if (json.isNull("ratings")) {
                objProxy.realmSet$ratings(null);
            } else {
                objProxy.realmSet$ratings((String) json.getString("ratings"));
            }
        }
        if (json.has("fileDir")) {
            if (json.isNull("fileDir")) {
                objProxy.realmSet$fileDir(null);
            } else {
                objProxy.realmSet$fileDir((String) json.getString("fileDir"));
            }
        }
        if (json.has("fileUrl")) {
            if (json.isNull("fileUrl")) {
                objProxy.realmSet$fileUrl(null);
            } else {
                objProxy.realmSet$fileUrl((String) json.getString("fileUrl"));
            }
        }
        if (json.has("deepLinkInfo")) {
            if (json.isNull("deepLinkInfo")) {
                objProxy.realmSet$deepLinkInfo(null);
            } else {
                objProxy.realmSet$deepLinkInfo((String) json.getString("deepLinkInfo"));
            }
        }
        if (json.has("progress")) {
            if (json.isNull("progress")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'progress' to null.");
            } else {
                objProxy.realmSet$progress((int) json.getInt("progress"));
            }
        }
        if (json.has("finishedDownloadTS")) {
            if (json.isNull("finishedDownloadTS")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'finishedDownloadTS' to null.");
            } else {
                objProxy.realmSet$finishedDownloadTS((long) json.getLong("finishedDownloadTS"));
            }
        }
        if (json.has("cachedTime")) {
            if (json.isNull("cachedTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cachedTime' to null.");
            } else {
                objProxy.realmSet$cachedTime((long) json.getLong("cachedTime"));
            }
        }
        if (json.has("profileId")) {
            if (json.isNull("profileId")) {
                objProxy.realmSet$profileId(null);
            } else {
                objProxy.realmSet$profileId((String) json.getString("profileId"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                objProxy.realmSet$type(null);
            } else {
                objProxy.realmSet$type((String) json.getString("type"));
            }
        }
        if (json.has("visualScrubberUrl")) {
            if (json.isNull("visualScrubberUrl")) {
                objProxy.realmSet$visualScrubberUrl(null);
            } else {
                objProxy.realmSet$visualScrubberUrl((String) json.getString("visualScrubberUrl"));
            }
        }
        if (json.has("assetFileId")) {
            if (json.isNull("assetFileId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'assetFileId' to null.");
            } else {
                objProxy.realmSet$assetFileId((int) json.getInt("assetFileId"));
            }
        }
        if (json.has("assetFileFormat")) {
            if (json.isNull("assetFileFormat")) {
                objProxy.realmSet$assetFileFormat(null);
            } else {
                objProxy.realmSet$assetFileFormat((String) json.getString("assetFileFormat"));
            }
        }
        if (json.has("assetFileProvidedFormat")) {
            if (json.isNull("assetFileProvidedFormat")) {
                objProxy.realmSet$assetFileProvidedFormat(null);
            } else {
                objProxy.realmSet$assetFileProvidedFormat((String) json.getString("assetFileProvidedFormat"));
            }
        }
        if (json.has("assetFilePath")) {
            if (json.isNull("assetFilePath")) {
                objProxy.realmSet$assetFilePath(null);
            } else {
                objProxy.realmSet$assetFilePath((String) json.getString("assetFilePath"));
            }
        }
        if (json.has("assetFileDuration")) {
            if (json.isNull("assetFileDuration")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'assetFileDuration' to null.");
            } else {
                objProxy.realmSet$assetFileDuration((int) json.getInt("assetFileDuration"));
            }
        }
        if (json.has("assetFileCoguid")) {
            if (json.isNull("assetFileCoguid")) {
                objProxy.realmSet$assetFileCoguid(null);
            } else {
                objProxy.realmSet$assetFileCoguid((String) json.getString("assetFileCoguid"));
            }
        }
        if (json.has("externalId")) {
            if (json.isNull("externalId")) {
                objProxy.realmSet$externalId(null);
            } else {
                objProxy.realmSet$externalId((String) json.getString("externalId"));
            }
        }
        if (json.has("epgId")) {
            if (json.isNull("epgId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'epgId' to null.");
            } else {
                objProxy.realmSet$epgId((int) json.getInt("epgId"));
            }
        }
        if (json.has("channelEpgId")) {
            if (json.isNull("channelEpgId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'channelEpgId' to null.");
            } else {
                objProxy.realmSet$channelEpgId((int) json.getInt("channelEpgId"));
            }
        }
        if (json.has("startDate")) {
            if (json.isNull("startDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'startDate' to null.");
            } else {
                objProxy.realmSet$startDate((long) json.getLong("startDate"));
            }
        }
        if (json.has("endDate")) {
            if (json.isNull("endDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'endDate' to null.");
            } else {
                objProxy.realmSet$endDate((long) json.getLong("endDate"));
            }
        }
        if (json.has("expirationDate")) {
            if (json.isNull("expirationDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'expirationDate' to null.");
            } else {
                objProxy.realmSet$expirationDate((long) json.getLong("expirationDate"));
            }
        }
        if (json.has("seasonEpisodes")) {
            if (json.isNull("seasonEpisodes")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'seasonEpisodes' to null.");
            } else {
                objProxy.realmSet$seasonEpisodes((int) json.getInt("seasonEpisodes"));
            }
        }
        if (json.has("pAssetId")) {
            if (json.isNull("pAssetId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pAssetId' to null.");
            } else {
                objProxy.realmSet$pAssetId((int) json.getInt("pAssetId"));
            }
        }
        if (json.has("pFileId")) {
            if (json.isNull("pFileId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pFileId' to null.");
            } else {
                objProxy.realmSet$pFileId((int) json.getInt("pFileId"));
            }
        }
        if (json.has("pSubscriptionType")) {
            if (json.isNull("pSubscriptionType")) {
                objProxy.realmSet$pSubscriptionType(null);
            } else {
                objProxy.realmSet$pSubscriptionType((String) json.getString("pSubscriptionType"));
            }
        }
        if (json.has("pMaxUses")) {
            if (json.isNull("pMaxUses")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pMaxUses' to null.");
            } else {
                objProxy.realmSet$pMaxUses((int) json.getInt("pMaxUses"));
            }
        }
        if (json.has("pEndDate")) {
            if (json.isNull("pEndDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pEndDate' to null.");
            } else {
                objProxy.realmSet$pEndDate((long) json.getLong("pEndDate"));
            }
        }
        if (json.has("pCurrentUses")) {
            if (json.isNull("pCurrentUses")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pCurrentUses' to null.");
            } else {
                objProxy.realmSet$pCurrentUses((int) json.getInt("pCurrentUses"));
            }
        }
        if (json.has("pCurrentDate")) {
            if (json.isNull("pCurrentDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pCurrentDate' to null.");
            } else {
                objProxy.realmSet$pCurrentDate((long) json.getLong("pCurrentDate"));
            }
        }
        if (json.has("pPurchaseDate")) {
            if (json.isNull("pPurchaseDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pPurchaseDate' to null.");
            } else {
                objProxy.realmSet$pPurchaseDate((long) json.getLong("pPurchaseDate"));
            }
        }
        if (json.has("recordingID")) {
            if (json.isNull("recordingID")) {
                objProxy.realmSet$recordingID(null);
            } else {
                objProxy.realmSet$recordingID((String) json.getString("recordingID"));
            }
        }
        if (json.has("seasonId")) {
            if (json.isNull("seasonId")) {
                objProxy.realmSet$seasonId(null);
            } else {
                objProxy.realmSet$seasonId((String) json.getString("seasonId"));
            }
        }
        if (json.has("episodeName")) {
            if (json.isNull("episodeName")) {
                objProxy.realmSet$episodeName(null);
            } else {
                objProxy.realmSet$episodeName((String) json.getString("episodeName"));
            }
        }
        if (json.has("licenseExpirationTimestamp")) {
            if (json.isNull("licenseExpirationTimestamp")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'licenseExpirationTimestamp' to null.");
            } else {
                objProxy.realmSet$licenseExpirationTimestamp((long) json.getLong("licenseExpirationTimestamp"));
            }
        }
        if (json.has("lastRenewalTimeStamp")) {
            if (json.isNull("lastRenewalTimeStamp")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lastRenewalTimeStamp' to null.");
            } else {
                objProxy.realmSet$lastRenewalTimeStamp((long) json.getLong("lastRenewalTimeStamp"));
            }
        }
        if (json.has("nextRenewalTimeStamp")) {
            if (json.isNull("nextRenewalTimeStamp")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'nextRenewalTimeStamp' to null.");
            } else {
                objProxy.realmSet$nextRenewalTimeStamp((long) json.getLong("nextRenewalTimeStamp"));
            }
        }
        if (json.has("isAssetProtected")) {
            if (json.isNull("isAssetProtected")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isAssetProtected' to null.");
            } else {
                objProxy.realmSet$isAssetProtected((boolean) json.getBoolean("isAssetProtected"));
            }
        }
        if (json.has("provider")) {
            if (json.isNull("provider")) {
                objProxy.realmSet$provider(null);
            } else {
                objProxy.realmSet$provider((String) json.getString("provider"));
            }
        }
        if (json.has("actualStartTime")) {
            if (json.isNull("actualStartTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'actualStartTime' to null.");
            } else {
                objProxy.realmSet$actualStartTime((long) json.getLong("actualStartTime"));
            }
        }
        if (json.has("actualEndTime")) {
            if (json.isNull("actualEndTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'actualEndTime' to null.");
            } else {
                objProxy.realmSet$actualEndTime((long) json.getLong("actualEndTime"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static DownloadRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        final DownloadRealm obj = new DownloadRealm();
        final com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface objProxy = (com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (false) {
            } else if (name.equals("downloadId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$downloadId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'downloadId' to null.");
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("transferId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$transferId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$transferId(null);
                }
            } else if (name.equals("contentId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$contentId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$contentId(null);
                }
            } else if (name.equals("internalId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$internalId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$internalId(null);
                }
            } else if (name.equals("requestId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$requestId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$requestId(null);
                }
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                }
            } else if (name.equals("title")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$title((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$title(null);
                }
            } else if (name.equals("state")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$state((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$state(null);
                }
            } else if (name.equals("filePath")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$filePath((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$filePath(null);
                }
            } else if (name.equals("seriesId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$seriesId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$seriesId(null);
                }
            } else if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                }
            } else if (name.equals("domainId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$domainId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'domainId' to null.");
                }
            } else if (name.equals("instanceType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$instanceType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$instanceType(null);
                }
            } else if (name.equals("expireTimeStamp")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$expireTimeStamp((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'expireTimeStamp' to null.");
                }
            } else if (name.equals("totalSizeDownload")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$totalSizeDownload((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalSizeDownload' to null.");
                }
            } else if (name.equals("totalSizeEstimate")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$totalSizeEstimate((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalSizeEstimate' to null.");
                }
            } else if (name.equals("downloadedSegments")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$downloadedSegments((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'downloadedSegments' to null.");
                }
            } else if (name.equals("playResetTimeStamp")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$playResetTimeStamp((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'playResetTimeStamp' to null.");
                }
            } else if (name.equals("numberOfPlays")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$numberOfPlays((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'numberOfPlays' to null.");
                }
            } else if (name.equals("removedTimeStamp")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$removedTimeStamp((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'removedTimeStamp' to null.");
                }
            } else if (name.equals("removedReason")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$removedReason((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$removedReason(null);
                }
            } else if (name.equals("watchState")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$watchState((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$watchState(null);
                }
            } else if (name.equals("seriesName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$seriesName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$seriesName(null);
                }
            } else if (name.equals("description")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$description((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$description(null);
                }
            } else if (name.equals("longDescription")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$longDescription((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$longDescription(null);
                }
            } else if (name.equals("duration")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$duration((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'duration' to null.");
                }
            } else if (name.equals("releaseYear")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$releaseYear((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$releaseYear(null);
                }
            } else if (name.equals("director")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$director((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$director(null);
                }
            } else if (name.equals("cast")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$cast((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$cast(null);
                }
            } else if (name.equals("characters")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$characters((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$characters(null);
                }
            } else if (name.equals("episodeNumber")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$episodeNumber((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'episodeNumber' to null.");
                }
            } else if (name.equals("seasonNumber")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$seasonNumber((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'seasonNumber' to null.");
                }
            } else if (name.equals("streams")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$streams((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$streams(null);
                }
            } else if (name.equals("contentTags")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$contentTags((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$contentTags(null);
                }
            } else if (name.equals("unhandledTags")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$unhandledTags((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$unhandledTags(null);
                }
            } else if (name.equals("menuLanguage")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$menuLanguage((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$menuLanguage(null);
                }
            } else if (name.equals("genres")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$genres((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$genres(null);
                }
            } else if (name.equals("pictures")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$pictures((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$pictures(null);
                }
            } else if (name.equals("ratings")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$ratings((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$ratings(null);
                }
            } else if (name.equals("fileDir")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$fileDir((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$fileDir(null);
                }
            } else if (name.equals("fileUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$fileUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$fileUrl(null);
                }
            } else if (name.equals("deepLinkInfo")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$deepLinkInfo((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$deepLinkInfo(null);
                }
            } else if (name.equals("progress")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$progress((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'progress' to null.");
                }
            } else if (name.equals("finishedDownloadTS")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$finishedDownloadTS((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'finishedDownloadTS' to null.");
                }
            } else if (name.equals("cachedTime")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$cachedTime((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'cachedTime' to null.");
                }
            } else if (name.equals("profileId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$profileId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$profileId(null);
                }
            } else if (name.equals("type")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$type((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$type(null);
                }
            } else if (name.equals("visualScrubberUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$visualScrubberUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$visualScrubberUrl(null);
                }
            } else if (name.equals("assetFileId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$assetFileId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'assetFileId' to null.");
                }
            } else if (name.equals("assetFileFormat")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$assetFileFormat((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$assetFileFormat(null);
                }
            } else if (name.equals("assetFileProvidedFormat")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$assetFileProvidedFormat((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$assetFileProvidedFormat(null);
                }
            } else if (name.equals("assetFilePath")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$assetFilePath((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$assetFilePath(null);
                }
            } else if (name.equals("assetFileDuration")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$assetFileDuration((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'assetFileDuration' to null.");
                }
            } else if (name.equals("assetFileCoguid")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$assetFileCoguid((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$assetFileCoguid(null);
                }
            } else if (name.equals("externalId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$externalId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$externalId(null);
                }
            } else if (name.equals("epgId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$epgId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'epgId' to null.");
                }
            } else if (name.equals("channelEpgId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$channelEpgId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'channelEpgId' to null.");
                }
            } else if (name.equals("startDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$startDate((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'startDate' to null.");
                }
            } else if (name.equals("endDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$endDate((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'endDate' to null.");
                }
            } else if (name.equals("expirationDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$expirationDate((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'expirationDate' to null.");
                }
            } else if (name.equals("seasonEpisodes")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$seasonEpisodes((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'seasonEpisodes' to null.");
                }
            } else if (name.equals("pAssetId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$pAssetId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'pAssetId' to null.");
                }
            } else if (name.equals("pFileId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$pFileId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'pFileId' to null.");
                }
            } else if (name.equals("pSubscriptionType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$pSubscriptionType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$pSubscriptionType(null);
                }
            } else if (name.equals("pMaxUses")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$pMaxUses((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'pMaxUses' to null.");
                }
            } else if (name.equals("pEndDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$pEndDate((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'pEndDate' to null.");
                }
            } else if (name.equals("pCurrentUses")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$pCurrentUses((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'pCurrentUses' to null.");
                }
            } else if (name.equals("pCurrentDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$pCurrentDate((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'pCurrentDate' to null.");
                }
            } else if (name.equals("pPurchaseDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$pPurchaseDate((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'pPurchaseDate' to null.");
                }
            } else if (name.equals("recordingID")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$recordingID((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$recordingID(null);
                }
            } else if (name.equals("seasonId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$seasonId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$seasonId(null);
                }
            } else if (name.equals("episodeName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$episodeName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$episodeName(null);
                }
            } else if (name.equals("licenseExpirationTimestamp")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$licenseExpirationTimestamp((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'licenseExpirationTimestamp' to null.");
                }
            } else if (name.equals("lastRenewalTimeStamp")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$lastRenewalTimeStamp((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'lastRenewalTimeStamp' to null.");
                }
            } else if (name.equals("nextRenewalTimeStamp")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$nextRenewalTimeStamp((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'nextRenewalTimeStamp' to null.");
                }
            } else if (name.equals("isAssetProtected")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isAssetProtected((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isAssetProtected' to null.");
                }
            } else if (name.equals("provider")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$provider((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$provider(null);
                }
            } else if (name.equals("actualStartTime")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$actualStartTime((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'actualStartTime' to null.");
                }
            } else if (name.equals("actualEndTime")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$actualEndTime((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'actualEndTime' to null.");
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'downloadId'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    public static DownloadRealm copyOrUpdate(Realm realm, DownloadRealmColumnInfo columnInfo, DownloadRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DownloadRealm) cachedRealmObject;
        }

        DownloadRealm realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(DownloadRealm.class);
            long pkColumnKey = columnInfo.downloadIdColKey;
            String value = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$downloadId();
            long objKey = Table.NO_MATCH;
            if (value == null) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, value);
            }
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static DownloadRealm copy(Realm realm, DownloadRealmColumnInfo columnInfo, DownloadRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DownloadRealm) cachedRealmObject;
        }

        com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface unmanagedSource = (com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) newObject;

        Table table = realm.getTable(DownloadRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.downloadIdColKey, unmanagedSource.realmGet$downloadId());
        builder.addString(columnInfo.transferIdColKey, unmanagedSource.realmGet$transferId());
        builder.addString(columnInfo.contentIdColKey, unmanagedSource.realmGet$contentId());
        builder.addString(columnInfo.internalIdColKey, unmanagedSource.realmGet$internalId());
        builder.addString(columnInfo.requestIdColKey, unmanagedSource.realmGet$requestId());
        builder.addString(columnInfo.nameColKey, unmanagedSource.realmGet$name());
        builder.addString(columnInfo.titleColKey, unmanagedSource.realmGet$title());
        builder.addString(columnInfo.stateColKey, unmanagedSource.realmGet$state());
        builder.addString(columnInfo.filePathColKey, unmanagedSource.realmGet$filePath());
        builder.addString(columnInfo.seriesIdColKey, unmanagedSource.realmGet$seriesId());
        builder.addInteger(columnInfo.idColKey, unmanagedSource.realmGet$id());
        builder.addInteger(columnInfo.domainIdColKey, unmanagedSource.realmGet$domainId());
        builder.addString(columnInfo.instanceTypeColKey, unmanagedSource.realmGet$instanceType());
        builder.addInteger(columnInfo.expireTimeStampColKey, unmanagedSource.realmGet$expireTimeStamp());
        builder.addInteger(columnInfo.totalSizeDownloadColKey, unmanagedSource.realmGet$totalSizeDownload());
        builder.addInteger(columnInfo.totalSizeEstimateColKey, unmanagedSource.realmGet$totalSizeEstimate());
        builder.addInteger(columnInfo.downloadedSegmentsColKey, unmanagedSource.realmGet$downloadedSegments());
        builder.addInteger(columnInfo.playResetTimeStampColKey, unmanagedSource.realmGet$playResetTimeStamp());
        builder.addInteger(columnInfo.numberOfPlaysColKey, unmanagedSource.realmGet$numberOfPlays());
        builder.addInteger(columnInfo.removedTimeStampColKey, unmanagedSource.realmGet$removedTimeStamp());
        builder.addString(columnInfo.removedReasonColKey, unmanagedSource.realmGet$removedReason());
        builder.addString(columnInfo.watchStateColKey, unmanagedSource.realmGet$watchState());
        builder.addString(columnInfo.seriesNameColKey, unmanagedSource.realmGet$seriesName());
        builder.addString(columnInfo.descriptionColKey, unmanagedSource.realmGet$description());
        builder.addString(columnInfo.longDescriptionColKey, unmanagedSource.realmGet$longDescription());
        builder.addInteger(columnInfo.durationColKey, unmanagedSource.realmGet$duration());
        builder.addString(columnInfo.releaseYearColKey, unmanagedSource.realmGet$releaseYear());
        builder.addString(columnInfo.directorColKey, unmanagedSource.realmGet$director());
        builder.addString(columnInfo.castColKey, unmanagedSource.realmGet$cast());
        builder.addString(columnInfo.charactersColKey, unmanagedSource.realmGet$characters());
        builder.addInteger(columnInfo.episodeNumberColKey, unmanagedSource.realmGet$episodeNumber());
        builder.addInteger(columnInfo.seasonNumberColKey, unmanagedSource.realmGet$seasonNumber());
        builder.addString(columnInfo.streamsColKey, unmanagedSource.realmGet$streams());
        builder.addString(columnInfo.contentTagsColKey, unmanagedSource.realmGet$contentTags());
        builder.addString(columnInfo.unhandledTagsColKey, unmanagedSource.realmGet$unhandledTags());
        builder.addString(columnInfo.menuLanguageColKey, unmanagedSource.realmGet$menuLanguage());
        builder.addString(columnInfo.genresColKey, unmanagedSource.realmGet$genres());
        builder.addString(columnInfo.picturesColKey, unmanagedSource.realmGet$pictures());
        builder.addString(columnInfo.ratingsColKey, unmanagedSource.realmGet$ratings());
        builder.addString(columnInfo.fileDirColKey, unmanagedSource.realmGet$fileDir());
        builder.addString(columnInfo.fileUrlColKey, unmanagedSource.realmGet$fileUrl());
        builder.addString(columnInfo.deepLinkInfoColKey, unmanagedSource.realmGet$deepLinkInfo());
        builder.addInteger(columnInfo.progressColKey, unmanagedSource.realmGet$progress());
        builder.addInteger(columnInfo.finishedDownloadTSColKey, unmanagedSource.realmGet$finishedDownloadTS());
        builder.addInteger(columnInfo.cachedTimeColKey, unmanagedSource.realmGet$cachedTime());
        builder.addString(columnInfo.profileIdColKey, unmanagedSource.realmGet$profileId());
        builder.addString(columnInfo.typeColKey, unmanagedSource.realmGet$type());
        builder.addString(columnInfo.visualScrubberUrlColKey, unmanagedSource.realmGet$visualScrubberUrl());
        builder.addInteger(columnInfo.assetFileIdColKey, unmanagedSource.realmGet$assetFileId());
        builder.addString(columnInfo.assetFileFormatColKey, unmanagedSource.realmGet$assetFileFormat());
        builder.addString(columnInfo.assetFileProvidedFormatColKey, unmanagedSource.realmGet$assetFileProvidedFormat());
        builder.addString(columnInfo.assetFilePathColKey, unmanagedSource.realmGet$assetFilePath());
        builder.addInteger(columnInfo.assetFileDurationColKey, unmanagedSource.realmGet$assetFileDuration());
        builder.addString(columnInfo.assetFileCoguidColKey, unmanagedSource.realmGet$assetFileCoguid());
        builder.addString(columnInfo.externalIdColKey, unmanagedSource.realmGet$externalId());
        builder.addInteger(columnInfo.epgIdColKey, unmanagedSource.realmGet$epgId());
        builder.addInteger(columnInfo.channelEpgIdColKey, unmanagedSource.realmGet$channelEpgId());
        builder.addInteger(columnInfo.startDateColKey, unmanagedSource.realmGet$startDate());
        builder.addInteger(columnInfo.endDateColKey, unmanagedSource.realmGet$endDate());
        builder.addInteger(columnInfo.expirationDateColKey, unmanagedSource.realmGet$expirationDate());
        builder.addInteger(columnInfo.seasonEpisodesColKey, unmanagedSource.realmGet$seasonEpisodes());
        builder.addInteger(columnInfo.pAssetIdColKey, unmanagedSource.realmGet$pAssetId());
        builder.addInteger(columnInfo.pFileIdColKey, unmanagedSource.realmGet$pFileId());
        builder.addString(columnInfo.pSubscriptionTypeColKey, unmanagedSource.realmGet$pSubscriptionType());
        builder.addInteger(columnInfo.pMaxUsesColKey, unmanagedSource.realmGet$pMaxUses());
        builder.addInteger(columnInfo.pEndDateColKey, unmanagedSource.realmGet$pEndDate());
        builder.addInteger(columnInfo.pCurrentUsesColKey, unmanagedSource.realmGet$pCurrentUses());
        builder.addInteger(columnInfo.pCurrentDateColKey, unmanagedSource.realmGet$pCurrentDate());
        builder.addInteger(columnInfo.pPurchaseDateColKey, unmanagedSource.realmGet$pPurchaseDate());
        builder.addString(columnInfo.recordingIDColKey, unmanagedSource.realmGet$recordingID());
        builder.addString(columnInfo.seasonIdColKey, unmanagedSource.realmGet$seasonId());
        builder.addString(columnInfo.episodeNameColKey, unmanagedSource.realmGet$episodeName());
        builder.addInteger(columnInfo.licenseExpirationTimestampColKey, unmanagedSource.realmGet$licenseExpirationTimestamp());
        builder.addInteger(columnInfo.lastRenewalTimeStampColKey, unmanagedSource.realmGet$lastRenewalTimeStamp());
        builder.addInteger(columnInfo.nextRenewalTimeStampColKey, unmanagedSource.realmGet$nextRenewalTimeStamp());
        builder.addBoolean(columnInfo.isAssetProtectedColKey, unmanagedSource.realmGet$isAssetProtected());
        builder.addString(columnInfo.providerColKey, unmanagedSource.realmGet$provider());
        builder.addInteger(columnInfo.actualStartTimeColKey, unmanagedSource.realmGet$actualStartTime());
        builder.addInteger(columnInfo.actualEndTimeColKey, unmanagedSource.realmGet$actualEndTime());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This is necessary for cyclic references to function.
        UncheckedRow row = builder.createNewObject();
        io.realm.com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxy managedCopy = newProxyInstance(realm, row);
        cache.put(newObject, managedCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        return managedCopy;
    }

    public static long insert(Realm realm, DownloadRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(DownloadRealm.class);
        long tableNativePtr = table.getNativePtr();
        DownloadRealmColumnInfo columnInfo = (DownloadRealmColumnInfo) realm.getSchema().getColumnInfo(DownloadRealm.class);
        long pkColumnKey = columnInfo.downloadIdColKey;
        Object primaryKeyValue = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$downloadId();
        long objKey = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, objKey);
        String realmGet$transferId = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$transferId();
        if (realmGet$transferId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.transferIdColKey, objKey, realmGet$transferId, false);
        }
        String realmGet$contentId = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$contentId();
        if (realmGet$contentId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentIdColKey, objKey, realmGet$contentId, false);
        }
        String realmGet$internalId = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$internalId();
        if (realmGet$internalId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.internalIdColKey, objKey, realmGet$internalId, false);
        }
        String realmGet$requestId = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$requestId();
        if (realmGet$requestId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.requestIdColKey, objKey, realmGet$requestId, false);
        }
        String realmGet$name = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
        }
        String realmGet$title = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, realmGet$title, false);
        }
        String realmGet$state = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$state();
        if (realmGet$state != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stateColKey, objKey, realmGet$state, false);
        }
        String realmGet$filePath = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$filePath();
        if (realmGet$filePath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.filePathColKey, objKey, realmGet$filePath, false);
        }
        String realmGet$seriesId = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$seriesId();
        if (realmGet$seriesId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.seriesIdColKey, objKey, realmGet$seriesId, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.domainIdColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$domainId(), false);
        String realmGet$instanceType = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$instanceType();
        if (realmGet$instanceType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.instanceTypeColKey, objKey, realmGet$instanceType, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.expireTimeStampColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$expireTimeStamp(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalSizeDownloadColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$totalSizeDownload(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalSizeEstimateColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$totalSizeEstimate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.downloadedSegmentsColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$downloadedSegments(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.playResetTimeStampColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$playResetTimeStamp(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.numberOfPlaysColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$numberOfPlays(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.removedTimeStampColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$removedTimeStamp(), false);
        String realmGet$removedReason = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$removedReason();
        if (realmGet$removedReason != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.removedReasonColKey, objKey, realmGet$removedReason, false);
        }
        String realmGet$watchState = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$watchState();
        if (realmGet$watchState != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.watchStateColKey, objKey, realmGet$watchState, false);
        }
        String realmGet$seriesName = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$seriesName();
        if (realmGet$seriesName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.seriesNameColKey, objKey, realmGet$seriesName, false);
        }
        String realmGet$description = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, objKey, realmGet$description, false);
        }
        String realmGet$longDescription = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$longDescription();
        if (realmGet$longDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.longDescriptionColKey, objKey, realmGet$longDescription, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.durationColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$duration(), false);
        String realmGet$releaseYear = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$releaseYear();
        if (realmGet$releaseYear != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.releaseYearColKey, objKey, realmGet$releaseYear, false);
        }
        String realmGet$director = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$director();
        if (realmGet$director != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.directorColKey, objKey, realmGet$director, false);
        }
        String realmGet$cast = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$cast();
        if (realmGet$cast != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.castColKey, objKey, realmGet$cast, false);
        }
        String realmGet$characters = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$characters();
        if (realmGet$characters != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.charactersColKey, objKey, realmGet$characters, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.episodeNumberColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$episodeNumber(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.seasonNumberColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$seasonNumber(), false);
        String realmGet$streams = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$streams();
        if (realmGet$streams != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.streamsColKey, objKey, realmGet$streams, false);
        }
        String realmGet$contentTags = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$contentTags();
        if (realmGet$contentTags != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentTagsColKey, objKey, realmGet$contentTags, false);
        }
        String realmGet$unhandledTags = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$unhandledTags();
        if (realmGet$unhandledTags != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unhandledTagsColKey, objKey, realmGet$unhandledTags, false);
        }
        String realmGet$menuLanguage = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$menuLanguage();
        if (realmGet$menuLanguage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.menuLanguageColKey, objKey, realmGet$menuLanguage, false);
        }
        String realmGet$genres = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$genres();
        if (realmGet$genres != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.genresColKey, objKey, realmGet$genres, false);
        }
        String realmGet$pictures = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$pictures();
        if (realmGet$pictures != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.picturesColKey, objKey, realmGet$pictures, false);
        }
        String realmGet$ratings = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$ratings();
        if (realmGet$ratings != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ratingsColKey, objKey, realmGet$ratings, false);
        }
        String realmGet$fileDir = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$fileDir();
        if (realmGet$fileDir != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fileDirColKey, objKey, realmGet$fileDir, false);
        }
        String realmGet$fileUrl = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$fileUrl();
        if (realmGet$fileUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fileUrlColKey, objKey, realmGet$fileUrl, false);
        }
        String realmGet$deepLinkInfo = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$deepLinkInfo();
        if (realmGet$deepLinkInfo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deepLinkInfoColKey, objKey, realmGet$deepLinkInfo, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.progressColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$progress(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.finishedDownloadTSColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$finishedDownloadTS(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.cachedTimeColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$cachedTime(), false);
        String realmGet$profileId = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$profileId();
        if (realmGet$profileId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.profileIdColKey, objKey, realmGet$profileId, false);
        }
        String realmGet$type = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, objKey, realmGet$type, false);
        }
        String realmGet$visualScrubberUrl = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$visualScrubberUrl();
        if (realmGet$visualScrubberUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.visualScrubberUrlColKey, objKey, realmGet$visualScrubberUrl, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.assetFileIdColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$assetFileId(), false);
        String realmGet$assetFileFormat = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$assetFileFormat();
        if (realmGet$assetFileFormat != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.assetFileFormatColKey, objKey, realmGet$assetFileFormat, false);
        }
        String realmGet$assetFileProvidedFormat = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$assetFileProvidedFormat();
        if (realmGet$assetFileProvidedFormat != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.assetFileProvidedFormatColKey, objKey, realmGet$assetFileProvidedFormat, false);
        }
        String realmGet$assetFilePath = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$assetFilePath();
        if (realmGet$assetFilePath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.assetFilePathColKey, objKey, realmGet$assetFilePath, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.assetFileDurationColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$assetFileDuration(), false);
        String realmGet$assetFileCoguid = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$assetFileCoguid();
        if (realmGet$assetFileCoguid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.assetFileCoguidColKey, objKey, realmGet$assetFileCoguid, false);
        }
        String realmGet$externalId = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$externalId();
        if (realmGet$externalId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.externalIdColKey, objKey, realmGet$externalId, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.epgIdColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$epgId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.channelEpgIdColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$channelEpgId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.startDateColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$startDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.endDateColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$endDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.expirationDateColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$expirationDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.seasonEpisodesColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$seasonEpisodes(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.pAssetIdColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$pAssetId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.pFileIdColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$pFileId(), false);
        String realmGet$pSubscriptionType = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$pSubscriptionType();
        if (realmGet$pSubscriptionType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pSubscriptionTypeColKey, objKey, realmGet$pSubscriptionType, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.pMaxUsesColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$pMaxUses(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.pEndDateColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$pEndDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.pCurrentUsesColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$pCurrentUses(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.pCurrentDateColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$pCurrentDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.pPurchaseDateColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$pPurchaseDate(), false);
        String realmGet$recordingID = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$recordingID();
        if (realmGet$recordingID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.recordingIDColKey, objKey, realmGet$recordingID, false);
        }
        String realmGet$seasonId = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$seasonId();
        if (realmGet$seasonId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.seasonIdColKey, objKey, realmGet$seasonId, false);
        }
        String realmGet$episodeName = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$episodeName();
        if (realmGet$episodeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.episodeNameColKey, objKey, realmGet$episodeName, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.licenseExpirationTimestampColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$licenseExpirationTimestamp(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.lastRenewalTimeStampColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$lastRenewalTimeStamp(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.nextRenewalTimeStampColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$nextRenewalTimeStamp(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isAssetProtectedColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$isAssetProtected(), false);
        String realmGet$provider = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$provider();
        if (realmGet$provider != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.providerColKey, objKey, realmGet$provider, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.actualStartTimeColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$actualStartTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.actualEndTimeColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$actualEndTime(), false);
        return objKey;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(DownloadRealm.class);
        long tableNativePtr = table.getNativePtr();
        DownloadRealmColumnInfo columnInfo = (DownloadRealmColumnInfo) realm.getSchema().getColumnInfo(DownloadRealm.class);
        long pkColumnKey = columnInfo.downloadIdColKey;
        DownloadRealm object = null;
        while (objects.hasNext()) {
            object = (DownloadRealm) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            Object primaryKeyValue = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$downloadId();
            long objKey = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
            }
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, objKey);
            String realmGet$transferId = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$transferId();
            if (realmGet$transferId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.transferIdColKey, objKey, realmGet$transferId, false);
            }
            String realmGet$contentId = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$contentId();
            if (realmGet$contentId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contentIdColKey, objKey, realmGet$contentId, false);
            }
            String realmGet$internalId = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$internalId();
            if (realmGet$internalId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.internalIdColKey, objKey, realmGet$internalId, false);
            }
            String realmGet$requestId = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$requestId();
            if (realmGet$requestId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.requestIdColKey, objKey, realmGet$requestId, false);
            }
            String realmGet$name = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
            }
            String realmGet$title = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, realmGet$title, false);
            }
            String realmGet$state = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$state();
            if (realmGet$state != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.stateColKey, objKey, realmGet$state, false);
            }
            String realmGet$filePath = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$filePath();
            if (realmGet$filePath != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.filePathColKey, objKey, realmGet$filePath, false);
            }
            String realmGet$seriesId = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$seriesId();
            if (realmGet$seriesId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.seriesIdColKey, objKey, realmGet$seriesId, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$id(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.domainIdColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$domainId(), false);
            String realmGet$instanceType = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$instanceType();
            if (realmGet$instanceType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.instanceTypeColKey, objKey, realmGet$instanceType, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.expireTimeStampColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$expireTimeStamp(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.totalSizeDownloadColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$totalSizeDownload(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.totalSizeEstimateColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$totalSizeEstimate(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.downloadedSegmentsColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$downloadedSegments(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.playResetTimeStampColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$playResetTimeStamp(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.numberOfPlaysColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$numberOfPlays(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.removedTimeStampColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$removedTimeStamp(), false);
            String realmGet$removedReason = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$removedReason();
            if (realmGet$removedReason != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.removedReasonColKey, objKey, realmGet$removedReason, false);
            }
            String realmGet$watchState = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$watchState();
            if (realmGet$watchState != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.watchStateColKey, objKey, realmGet$watchState, false);
            }
            String realmGet$seriesName = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$seriesName();
            if (realmGet$seriesName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.seriesNameColKey, objKey, realmGet$seriesName, false);
            }
            String realmGet$description = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, objKey, realmGet$description, false);
            }
            String realmGet$longDescription = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$longDescription();
            if (realmGet$longDescription != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.longDescriptionColKey, objKey, realmGet$longDescription, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.durationColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$duration(), false);
            String realmGet$releaseYear = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$releaseYear();
            if (realmGet$releaseYear != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.releaseYearColKey, objKey, realmGet$releaseYear, false);
            }
            String realmGet$director = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$director();
            if (realmGet$director != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.directorColKey, objKey, realmGet$director, false);
            }
            String realmGet$cast = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$cast();
            if (realmGet$cast != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.castColKey, objKey, realmGet$cast, false);
            }
            String realmGet$characters = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$characters();
            if (realmGet$characters != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.charactersColKey, objKey, realmGet$characters, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.episodeNumberColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$episodeNumber(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.seasonNumberColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$seasonNumber(), false);
            String realmGet$streams = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$streams();
            if (realmGet$streams != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.streamsColKey, objKey, realmGet$streams, false);
            }
            String realmGet$contentTags = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$contentTags();
            if (realmGet$contentTags != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contentTagsColKey, objKey, realmGet$contentTags, false);
            }
            String realmGet$unhandledTags = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$unhandledTags();
            if (realmGet$unhandledTags != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.unhandledTagsColKey, objKey, realmGet$unhandledTags, false);
            }
            String realmGet$menuLanguage = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$menuLanguage();
            if (realmGet$menuLanguage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.menuLanguageColKey, objKey, realmGet$menuLanguage, false);
            }
            String realmGet$genres = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$genres();
            if (realmGet$genres != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.genresColKey, objKey, realmGet$genres, false);
            }
            String realmGet$pictures = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$pictures();
            if (realmGet$pictures != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.picturesColKey, objKey, realmGet$pictures, false);
            }
            String realmGet$ratings = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$ratings();
            if (realmGet$ratings != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ratingsColKey, objKey, realmGet$ratings, false);
            }
            String realmGet$fileDir = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$fileDir();
            if (realmGet$fileDir != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fileDirColKey, objKey, realmGet$fileDir, false);
            }
            String realmGet$fileUrl = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$fileUrl();
            if (realmGet$fileUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fileUrlColKey, objKey, realmGet$fileUrl, false);
            }
            String realmGet$deepLinkInfo = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$deepLinkInfo();
            if (realmGet$deepLinkInfo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deepLinkInfoColKey, objKey, realmGet$deepLinkInfo, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.progressColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$progress(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.finishedDownloadTSColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$finishedDownloadTS(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.cachedTimeColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$cachedTime(), false);
            String realmGet$profileId = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$profileId();
            if (realmGet$profileId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.profileIdColKey, objKey, realmGet$profileId, false);
            }
            String realmGet$type = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, objKey, realmGet$type, false);
            }
            String realmGet$visualScrubberUrl = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$visualScrubberUrl();
            if (realmGet$visualScrubberUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.visualScrubberUrlColKey, objKey, realmGet$visualScrubberUrl, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.assetFileIdColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$assetFileId(), false);
            String realmGet$assetFileFormat = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$assetFileFormat();
            if (realmGet$assetFileFormat != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.assetFileFormatColKey, objKey, realmGet$assetFileFormat, false);
            }
            String realmGet$assetFileProvidedFormat = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$assetFileProvidedFormat();
            if (realmGet$assetFileProvidedFormat != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.assetFileProvidedFormatColKey, objKey, realmGet$assetFileProvidedFormat, false);
            }
            String realmGet$assetFilePath = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$assetFilePath();
            if (realmGet$assetFilePath != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.assetFilePathColKey, objKey, realmGet$assetFilePath, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.assetFileDurationColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$assetFileDuration(), false);
            String realmGet$assetFileCoguid = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$assetFileCoguid();
            if (realmGet$assetFileCoguid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.assetFileCoguidColKey, objKey, realmGet$assetFileCoguid, false);
            }
            String realmGet$externalId = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$externalId();
            if (realmGet$externalId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.externalIdColKey, objKey, realmGet$externalId, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.epgIdColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$epgId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.channelEpgIdColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$channelEpgId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.startDateColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$startDate(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.endDateColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$endDate(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.expirationDateColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$expirationDate(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.seasonEpisodesColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$seasonEpisodes(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.pAssetIdColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$pAssetId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.pFileIdColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$pFileId(), false);
            String realmGet$pSubscriptionType = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$pSubscriptionType();
            if (realmGet$pSubscriptionType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pSubscriptionTypeColKey, objKey, realmGet$pSubscriptionType, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.pMaxUsesColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$pMaxUses(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.pEndDateColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$pEndDate(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.pCurrentUsesColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$pCurrentUses(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.pCurrentDateColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$pCurrentDate(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.pPurchaseDateColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$pPurchaseDate(), false);
            String realmGet$recordingID = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$recordingID();
            if (realmGet$recordingID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.recordingIDColKey, objKey, realmGet$recordingID, false);
            }
            String realmGet$seasonId = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$seasonId();
            if (realmGet$seasonId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.seasonIdColKey, objKey, realmGet$seasonId, false);
            }
            String realmGet$episodeName = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$episodeName();
            if (realmGet$episodeName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.episodeNameColKey, objKey, realmGet$episodeName, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.licenseExpirationTimestampColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$licenseExpirationTimestamp(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.lastRenewalTimeStampColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$lastRenewalTimeStamp(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.nextRenewalTimeStampColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$nextRenewalTimeStamp(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isAssetProtectedColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$isAssetProtected(), false);
            String realmGet$provider = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$provider();
            if (realmGet$provider != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.providerColKey, objKey, realmGet$provider, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.actualStartTimeColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$actualStartTime(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.actualEndTimeColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$actualEndTime(), false);
        }
    }

    public static long insertOrUpdate(Realm realm, DownloadRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(DownloadRealm.class);
        long tableNativePtr = table.getNativePtr();
        DownloadRealmColumnInfo columnInfo = (DownloadRealmColumnInfo) realm.getSchema().getColumnInfo(DownloadRealm.class);
        long pkColumnKey = columnInfo.downloadIdColKey;
        Object primaryKeyValue = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$downloadId();
        long objKey = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, objKey);
        String realmGet$transferId = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$transferId();
        if (realmGet$transferId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.transferIdColKey, objKey, realmGet$transferId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.transferIdColKey, objKey, false);
        }
        String realmGet$contentId = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$contentId();
        if (realmGet$contentId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentIdColKey, objKey, realmGet$contentId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contentIdColKey, objKey, false);
        }
        String realmGet$internalId = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$internalId();
        if (realmGet$internalId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.internalIdColKey, objKey, realmGet$internalId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.internalIdColKey, objKey, false);
        }
        String realmGet$requestId = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$requestId();
        if (realmGet$requestId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.requestIdColKey, objKey, realmGet$requestId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.requestIdColKey, objKey, false);
        }
        String realmGet$name = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
        }
        String realmGet$title = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, objKey, false);
        }
        String realmGet$state = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$state();
        if (realmGet$state != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stateColKey, objKey, realmGet$state, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.stateColKey, objKey, false);
        }
        String realmGet$filePath = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$filePath();
        if (realmGet$filePath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.filePathColKey, objKey, realmGet$filePath, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.filePathColKey, objKey, false);
        }
        String realmGet$seriesId = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$seriesId();
        if (realmGet$seriesId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.seriesIdColKey, objKey, realmGet$seriesId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.seriesIdColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.domainIdColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$domainId(), false);
        String realmGet$instanceType = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$instanceType();
        if (realmGet$instanceType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.instanceTypeColKey, objKey, realmGet$instanceType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.instanceTypeColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.expireTimeStampColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$expireTimeStamp(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalSizeDownloadColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$totalSizeDownload(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalSizeEstimateColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$totalSizeEstimate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.downloadedSegmentsColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$downloadedSegments(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.playResetTimeStampColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$playResetTimeStamp(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.numberOfPlaysColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$numberOfPlays(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.removedTimeStampColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$removedTimeStamp(), false);
        String realmGet$removedReason = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$removedReason();
        if (realmGet$removedReason != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.removedReasonColKey, objKey, realmGet$removedReason, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.removedReasonColKey, objKey, false);
        }
        String realmGet$watchState = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$watchState();
        if (realmGet$watchState != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.watchStateColKey, objKey, realmGet$watchState, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.watchStateColKey, objKey, false);
        }
        String realmGet$seriesName = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$seriesName();
        if (realmGet$seriesName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.seriesNameColKey, objKey, realmGet$seriesName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.seriesNameColKey, objKey, false);
        }
        String realmGet$description = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, objKey, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, objKey, false);
        }
        String realmGet$longDescription = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$longDescription();
        if (realmGet$longDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.longDescriptionColKey, objKey, realmGet$longDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.longDescriptionColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.durationColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$duration(), false);
        String realmGet$releaseYear = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$releaseYear();
        if (realmGet$releaseYear != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.releaseYearColKey, objKey, realmGet$releaseYear, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.releaseYearColKey, objKey, false);
        }
        String realmGet$director = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$director();
        if (realmGet$director != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.directorColKey, objKey, realmGet$director, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.directorColKey, objKey, false);
        }
        String realmGet$cast = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$cast();
        if (realmGet$cast != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.castColKey, objKey, realmGet$cast, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.castColKey, objKey, false);
        }
        String realmGet$characters = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$characters();
        if (realmGet$characters != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.charactersColKey, objKey, realmGet$characters, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.charactersColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.episodeNumberColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$episodeNumber(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.seasonNumberColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$seasonNumber(), false);
        String realmGet$streams = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$streams();
        if (realmGet$streams != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.streamsColKey, objKey, realmGet$streams, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.streamsColKey, objKey, false);
        }
        String realmGet$contentTags = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$contentTags();
        if (realmGet$contentTags != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentTagsColKey, objKey, realmGet$contentTags, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contentTagsColKey, objKey, false);
        }
        String realmGet$unhandledTags = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$unhandledTags();
        if (realmGet$unhandledTags != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unhandledTagsColKey, objKey, realmGet$unhandledTags, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.unhandledTagsColKey, objKey, false);
        }
        String realmGet$menuLanguage = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$menuLanguage();
        if (realmGet$menuLanguage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.menuLanguageColKey, objKey, realmGet$menuLanguage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.menuLanguageColKey, objKey, false);
        }
        String realmGet$genres = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$genres();
        if (realmGet$genres != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.genresColKey, objKey, realmGet$genres, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.genresColKey, objKey, false);
        }
        String realmGet$pictures = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$pictures();
        if (realmGet$pictures != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.picturesColKey, objKey, realmGet$pictures, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.picturesColKey, objKey, false);
        }
        String realmGet$ratings = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$ratings();
        if (realmGet$ratings != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ratingsColKey, objKey, realmGet$ratings, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ratingsColKey, objKey, false);
        }
        String realmGet$fileDir = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$fileDir();
        if (realmGet$fileDir != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fileDirColKey, objKey, realmGet$fileDir, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fileDirColKey, objKey, false);
        }
        String realmGet$fileUrl = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$fileUrl();
        if (realmGet$fileUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fileUrlColKey, objKey, realmGet$fileUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fileUrlColKey, objKey, false);
        }
        String realmGet$deepLinkInfo = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$deepLinkInfo();
        if (realmGet$deepLinkInfo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deepLinkInfoColKey, objKey, realmGet$deepLinkInfo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deepLinkInfoColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.progressColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$progress(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.finishedDownloadTSColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$finishedDownloadTS(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.cachedTimeColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$cachedTime(), false);
        String realmGet$profileId = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$profileId();
        if (realmGet$profileId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.profileIdColKey, objKey, realmGet$profileId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.profileIdColKey, objKey, false);
        }
        String realmGet$type = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, objKey, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, objKey, false);
        }
        String realmGet$visualScrubberUrl = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$visualScrubberUrl();
        if (realmGet$visualScrubberUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.visualScrubberUrlColKey, objKey, realmGet$visualScrubberUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.visualScrubberUrlColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.assetFileIdColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$assetFileId(), false);
        String realmGet$assetFileFormat = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$assetFileFormat();
        if (realmGet$assetFileFormat != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.assetFileFormatColKey, objKey, realmGet$assetFileFormat, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.assetFileFormatColKey, objKey, false);
        }
        String realmGet$assetFileProvidedFormat = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$assetFileProvidedFormat();
        if (realmGet$assetFileProvidedFormat != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.assetFileProvidedFormatColKey, objKey, realmGet$assetFileProvidedFormat, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.assetFileProvidedFormatColKey, objKey, false);
        }
        String realmGet$assetFilePath = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$assetFilePath();
        if (realmGet$assetFilePath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.assetFilePathColKey, objKey, realmGet$assetFilePath, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.assetFilePathColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.assetFileDurationColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$assetFileDuration(), false);
        String realmGet$assetFileCoguid = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$assetFileCoguid();
        if (realmGet$assetFileCoguid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.assetFileCoguidColKey, objKey, realmGet$assetFileCoguid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.assetFileCoguidColKey, objKey, false);
        }
        String realmGet$externalId = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$externalId();
        if (realmGet$externalId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.externalIdColKey, objKey, realmGet$externalId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.externalIdColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.epgIdColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$epgId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.channelEpgIdColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$channelEpgId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.startDateColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$startDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.endDateColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$endDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.expirationDateColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$expirationDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.seasonEpisodesColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$seasonEpisodes(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.pAssetIdColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$pAssetId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.pFileIdColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$pFileId(), false);
        String realmGet$pSubscriptionType = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$pSubscriptionType();
        if (realmGet$pSubscriptionType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pSubscriptionTypeColKey, objKey, realmGet$pSubscriptionType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pSubscriptionTypeColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.pMaxUsesColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$pMaxUses(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.pEndDateColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$pEndDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.pCurrentUsesColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$pCurrentUses(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.pCurrentDateColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$pCurrentDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.pPurchaseDateColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$pPurchaseDate(), false);
        String realmGet$recordingID = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$recordingID();
        if (realmGet$recordingID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.recordingIDColKey, objKey, realmGet$recordingID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.recordingIDColKey, objKey, false);
        }
        String realmGet$seasonId = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$seasonId();
        if (realmGet$seasonId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.seasonIdColKey, objKey, realmGet$seasonId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.seasonIdColKey, objKey, false);
        }
        String realmGet$episodeName = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$episodeName();
        if (realmGet$episodeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.episodeNameColKey, objKey, realmGet$episodeName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.episodeNameColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.licenseExpirationTimestampColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$licenseExpirationTimestamp(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.lastRenewalTimeStampColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$lastRenewalTimeStamp(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.nextRenewalTimeStampColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$nextRenewalTimeStamp(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isAssetProtectedColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$isAssetProtected(), false);
        String realmGet$provider = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$provider();
        if (realmGet$provider != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.providerColKey, objKey, realmGet$provider, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.providerColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.actualStartTimeColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$actualStartTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.actualEndTimeColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$actualEndTime(), false);
        return objKey;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(DownloadRealm.class);
        long tableNativePtr = table.getNativePtr();
        DownloadRealmColumnInfo columnInfo = (DownloadRealmColumnInfo) realm.getSchema().getColumnInfo(DownloadRealm.class);
        long pkColumnKey = columnInfo.downloadIdColKey;
        DownloadRealm object = null;
        while (objects.hasNext()) {
            object = (DownloadRealm) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            Object primaryKeyValue = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$downloadId();
            long objKey = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
            }
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, objKey);
            String realmGet$transferId = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$transferId();
            if (realmGet$transferId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.transferIdColKey, objKey, realmGet$transferId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.transferIdColKey, objKey, false);
            }
            String realmGet$contentId = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$contentId();
            if (realmGet$contentId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contentIdColKey, objKey, realmGet$contentId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.contentIdColKey, objKey, false);
            }
            String realmGet$internalId = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$internalId();
            if (realmGet$internalId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.internalIdColKey, objKey, realmGet$internalId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.internalIdColKey, objKey, false);
            }
            String realmGet$requestId = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$requestId();
            if (realmGet$requestId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.requestIdColKey, objKey, realmGet$requestId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.requestIdColKey, objKey, false);
            }
            String realmGet$name = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
            }
            String realmGet$title = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, objKey, false);
            }
            String realmGet$state = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$state();
            if (realmGet$state != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.stateColKey, objKey, realmGet$state, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.stateColKey, objKey, false);
            }
            String realmGet$filePath = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$filePath();
            if (realmGet$filePath != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.filePathColKey, objKey, realmGet$filePath, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.filePathColKey, objKey, false);
            }
            String realmGet$seriesId = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$seriesId();
            if (realmGet$seriesId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.seriesIdColKey, objKey, realmGet$seriesId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.seriesIdColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$id(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.domainIdColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$domainId(), false);
            String realmGet$instanceType = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$instanceType();
            if (realmGet$instanceType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.instanceTypeColKey, objKey, realmGet$instanceType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.instanceTypeColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.expireTimeStampColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$expireTimeStamp(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.totalSizeDownloadColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$totalSizeDownload(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.totalSizeEstimateColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$totalSizeEstimate(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.downloadedSegmentsColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$downloadedSegments(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.playResetTimeStampColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$playResetTimeStamp(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.numberOfPlaysColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$numberOfPlays(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.removedTimeStampColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$removedTimeStamp(), false);
            String realmGet$removedReason = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$removedReason();
            if (realmGet$removedReason != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.removedReasonColKey, objKey, realmGet$removedReason, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.removedReasonColKey, objKey, false);
            }
            String realmGet$watchState = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$watchState();
            if (realmGet$watchState != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.watchStateColKey, objKey, realmGet$watchState, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.watchStateColKey, objKey, false);
            }
            String realmGet$seriesName = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$seriesName();
            if (realmGet$seriesName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.seriesNameColKey, objKey, realmGet$seriesName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.seriesNameColKey, objKey, false);
            }
            String realmGet$description = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, objKey, realmGet$description, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, objKey, false);
            }
            String realmGet$longDescription = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$longDescription();
            if (realmGet$longDescription != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.longDescriptionColKey, objKey, realmGet$longDescription, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.longDescriptionColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.durationColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$duration(), false);
            String realmGet$releaseYear = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$releaseYear();
            if (realmGet$releaseYear != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.releaseYearColKey, objKey, realmGet$releaseYear, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.releaseYearColKey, objKey, false);
            }
            String realmGet$director = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$director();
            if (realmGet$director != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.directorColKey, objKey, realmGet$director, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.directorColKey, objKey, false);
            }
            String realmGet$cast = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$cast();
            if (realmGet$cast != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.castColKey, objKey, realmGet$cast, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.castColKey, objKey, false);
            }
            String realmGet$characters = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$characters();
            if (realmGet$characters != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.charactersColKey, objKey, realmGet$characters, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.charactersColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.episodeNumberColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$episodeNumber(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.seasonNumberColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$seasonNumber(), false);
            String realmGet$streams = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$streams();
            if (realmGet$streams != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.streamsColKey, objKey, realmGet$streams, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.streamsColKey, objKey, false);
            }
            String realmGet$contentTags = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$contentTags();
            if (realmGet$contentTags != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contentTagsColKey, objKey, realmGet$contentTags, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.contentTagsColKey, objKey, false);
            }
            String realmGet$unhandledTags = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$unhandledTags();
            if (realmGet$unhandledTags != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.unhandledTagsColKey, objKey, realmGet$unhandledTags, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.unhandledTagsColKey, objKey, false);
            }
            String realmGet$menuLanguage = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$menuLanguage();
            if (realmGet$menuLanguage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.menuLanguageColKey, objKey, realmGet$menuLanguage, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.menuLanguageColKey, objKey, false);
            }
            String realmGet$genres = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$genres();
            if (realmGet$genres != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.genresColKey, objKey, realmGet$genres, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.genresColKey, objKey, false);
            }
            String realmGet$pictures = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$pictures();
            if (realmGet$pictures != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.picturesColKey, objKey, realmGet$pictures, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.picturesColKey, objKey, false);
            }
            String realmGet$ratings = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$ratings();
            if (realmGet$ratings != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ratingsColKey, objKey, realmGet$ratings, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ratingsColKey, objKey, false);
            }
            String realmGet$fileDir = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$fileDir();
            if (realmGet$fileDir != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fileDirColKey, objKey, realmGet$fileDir, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.fileDirColKey, objKey, false);
            }
            String realmGet$fileUrl = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$fileUrl();
            if (realmGet$fileUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fileUrlColKey, objKey, realmGet$fileUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.fileUrlColKey, objKey, false);
            }
            String realmGet$deepLinkInfo = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$deepLinkInfo();
            if (realmGet$deepLinkInfo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deepLinkInfoColKey, objKey, realmGet$deepLinkInfo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.deepLinkInfoColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.progressColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$progress(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.finishedDownloadTSColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$finishedDownloadTS(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.cachedTimeColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$cachedTime(), false);
            String realmGet$profileId = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$profileId();
            if (realmGet$profileId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.profileIdColKey, objKey, realmGet$profileId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.profileIdColKey, objKey, false);
            }
            String realmGet$type = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, objKey, realmGet$type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, objKey, false);
            }
            String realmGet$visualScrubberUrl = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$visualScrubberUrl();
            if (realmGet$visualScrubberUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.visualScrubberUrlColKey, objKey, realmGet$visualScrubberUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.visualScrubberUrlColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.assetFileIdColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$assetFileId(), false);
            String realmGet$assetFileFormat = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$assetFileFormat();
            if (realmGet$assetFileFormat != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.assetFileFormatColKey, objKey, realmGet$assetFileFormat, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.assetFileFormatColKey, objKey, false);
            }
            String realmGet$assetFileProvidedFormat = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$assetFileProvidedFormat();
            if (realmGet$assetFileProvidedFormat != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.assetFileProvidedFormatColKey, objKey, realmGet$assetFileProvidedFormat, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.assetFileProvidedFormatColKey, objKey, false);
            }
            String realmGet$assetFilePath = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$assetFilePath();
            if (realmGet$assetFilePath != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.assetFilePathColKey, objKey, realmGet$assetFilePath, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.assetFilePathColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.assetFileDurationColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$assetFileDuration(), false);
            String realmGet$assetFileCoguid = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$assetFileCoguid();
            if (realmGet$assetFileCoguid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.assetFileCoguidColKey, objKey, realmGet$assetFileCoguid, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.assetFileCoguidColKey, objKey, false);
            }
            String realmGet$externalId = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$externalId();
            if (realmGet$externalId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.externalIdColKey, objKey, realmGet$externalId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.externalIdColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.epgIdColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$epgId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.channelEpgIdColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$channelEpgId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.startDateColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$startDate(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.endDateColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$endDate(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.expirationDateColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$expirationDate(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.seasonEpisodesColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$seasonEpisodes(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.pAssetIdColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$pAssetId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.pFileIdColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$pFileId(), false);
            String realmGet$pSubscriptionType = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$pSubscriptionType();
            if (realmGet$pSubscriptionType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pSubscriptionTypeColKey, objKey, realmGet$pSubscriptionType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.pSubscriptionTypeColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.pMaxUsesColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$pMaxUses(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.pEndDateColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$pEndDate(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.pCurrentUsesColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$pCurrentUses(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.pCurrentDateColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$pCurrentDate(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.pPurchaseDateColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$pPurchaseDate(), false);
            String realmGet$recordingID = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$recordingID();
            if (realmGet$recordingID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.recordingIDColKey, objKey, realmGet$recordingID, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.recordingIDColKey, objKey, false);
            }
            String realmGet$seasonId = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$seasonId();
            if (realmGet$seasonId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.seasonIdColKey, objKey, realmGet$seasonId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.seasonIdColKey, objKey, false);
            }
            String realmGet$episodeName = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$episodeName();
            if (realmGet$episodeName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.episodeNameColKey, objKey, realmGet$episodeName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.episodeNameColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.licenseExpirationTimestampColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$licenseExpirationTimestamp(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.lastRenewalTimeStampColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$lastRenewalTimeStamp(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.nextRenewalTimeStampColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$nextRenewalTimeStamp(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isAssetProtectedColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$isAssetProtected(), false);
            String realmGet$provider = ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$provider();
            if (realmGet$provider != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.providerColKey, objKey, realmGet$provider, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.providerColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.actualStartTimeColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$actualStartTime(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.actualEndTimeColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) object).realmGet$actualEndTime(), false);
        }
    }

    public static DownloadRealm createDetachedCopy(DownloadRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DownloadRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new DownloadRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (DownloadRealm) cachedObject.object;
            }
            unmanagedObject = (DownloadRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface unmanagedCopy = (com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) unmanagedObject;
        com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface realmSource = (com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$downloadId(realmSource.realmGet$downloadId());
        unmanagedCopy.realmSet$transferId(realmSource.realmGet$transferId());
        unmanagedCopy.realmSet$contentId(realmSource.realmGet$contentId());
        unmanagedCopy.realmSet$internalId(realmSource.realmGet$internalId());
        unmanagedCopy.realmSet$requestId(realmSource.realmGet$requestId());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$title(realmSource.realmGet$title());
        unmanagedCopy.realmSet$state(realmSource.realmGet$state());
        unmanagedCopy.realmSet$filePath(realmSource.realmGet$filePath());
        unmanagedCopy.realmSet$seriesId(realmSource.realmGet$seriesId());
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$domainId(realmSource.realmGet$domainId());
        unmanagedCopy.realmSet$instanceType(realmSource.realmGet$instanceType());
        unmanagedCopy.realmSet$expireTimeStamp(realmSource.realmGet$expireTimeStamp());
        unmanagedCopy.realmSet$totalSizeDownload(realmSource.realmGet$totalSizeDownload());
        unmanagedCopy.realmSet$totalSizeEstimate(realmSource.realmGet$totalSizeEstimate());
        unmanagedCopy.realmSet$downloadedSegments(realmSource.realmGet$downloadedSegments());
        unmanagedCopy.realmSet$playResetTimeStamp(realmSource.realmGet$playResetTimeStamp());
        unmanagedCopy.realmSet$numberOfPlays(realmSource.realmGet$numberOfPlays());
        unmanagedCopy.realmSet$removedTimeStamp(realmSource.realmGet$removedTimeStamp());
        unmanagedCopy.realmSet$removedReason(realmSource.realmGet$removedReason());
        unmanagedCopy.realmSet$watchState(realmSource.realmGet$watchState());
        unmanagedCopy.realmSet$seriesName(realmSource.realmGet$seriesName());
        unmanagedCopy.realmSet$description(realmSource.realmGet$description());
        unmanagedCopy.realmSet$longDescription(realmSource.realmGet$longDescription());
        unmanagedCopy.realmSet$duration(realmSource.realmGet$duration());
        unmanagedCopy.realmSet$releaseYear(realmSource.realmGet$releaseYear());
        unmanagedCopy.realmSet$director(realmSource.realmGet$director());
        unmanagedCopy.realmSet$cast(realmSource.realmGet$cast());
        unmanagedCopy.realmSet$characters(realmSource.realmGet$characters());
        unmanagedCopy.realmSet$episodeNumber(realmSource.realmGet$episodeNumber());
        unmanagedCopy.realmSet$seasonNumber(realmSource.realmGet$seasonNumber());
        unmanagedCopy.realmSet$streams(realmSource.realmGet$streams());
        unmanagedCopy.realmSet$contentTags(realmSource.realmGet$contentTags());
        unmanagedCopy.realmSet$unhandledTags(realmSource.realmGet$unhandledTags());
        unmanagedCopy.realmSet$menuLanguage(realmSource.realmGet$menuLanguage());
        unmanagedCopy.realmSet$genres(realmSource.realmGet$genres());
        unmanagedCopy.realmSet$pictures(realmSource.realmGet$pictures());
        unmanagedCopy.realmSet$ratings(realmSource.realmGet$ratings());
        unmanagedCopy.realmSet$fileDir(realmSource.realmGet$fileDir());
        unmanagedCopy.realmSet$fileUrl(realmSource.realmGet$fileUrl());
        unmanagedCopy.realmSet$deepLinkInfo(realmSource.realmGet$deepLinkInfo());
        unmanagedCopy.realmSet$progress(realmSource.realmGet$progress());
        unmanagedCopy.realmSet$finishedDownloadTS(realmSource.realmGet$finishedDownloadTS());
        unmanagedCopy.realmSet$cachedTime(realmSource.realmGet$cachedTime());
        unmanagedCopy.realmSet$profileId(realmSource.realmGet$profileId());
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());
        unmanagedCopy.realmSet$visualScrubberUrl(realmSource.realmGet$visualScrubberUrl());
        unmanagedCopy.realmSet$assetFileId(realmSource.realmGet$assetFileId());
        unmanagedCopy.realmSet$assetFileFormat(realmSource.realmGet$assetFileFormat());
        unmanagedCopy.realmSet$assetFileProvidedFormat(realmSource.realmGet$assetFileProvidedFormat());
        unmanagedCopy.realmSet$assetFilePath(realmSource.realmGet$assetFilePath());
        unmanagedCopy.realmSet$assetFileDuration(realmSource.realmGet$assetFileDuration());
        unmanagedCopy.realmSet$assetFileCoguid(realmSource.realmGet$assetFileCoguid());
        unmanagedCopy.realmSet$externalId(realmSource.realmGet$externalId());
        unmanagedCopy.realmSet$epgId(realmSource.realmGet$epgId());
        unmanagedCopy.realmSet$channelEpgId(realmSource.realmGet$channelEpgId());
        unmanagedCopy.realmSet$startDate(realmSource.realmGet$startDate());
        unmanagedCopy.realmSet$endDate(realmSource.realmGet$endDate());
        unmanagedCopy.realmSet$expirationDate(realmSource.realmGet$expirationDate());
        unmanagedCopy.realmSet$seasonEpisodes(realmSource.realmGet$seasonEpisodes());
        unmanagedCopy.realmSet$pAssetId(realmSource.realmGet$pAssetId());
        unmanagedCopy.realmSet$pFileId(realmSource.realmGet$pFileId());
        unmanagedCopy.realmSet$pSubscriptionType(realmSource.realmGet$pSubscriptionType());
        unmanagedCopy.realmSet$pMaxUses(realmSource.realmGet$pMaxUses());
        unmanagedCopy.realmSet$pEndDate(realmSource.realmGet$pEndDate());
        unmanagedCopy.realmSet$pCurrentUses(realmSource.realmGet$pCurrentUses());
        unmanagedCopy.realmSet$pCurrentDate(realmSource.realmGet$pCurrentDate());
        unmanagedCopy.realmSet$pPurchaseDate(realmSource.realmGet$pPurchaseDate());
        unmanagedCopy.realmSet$recordingID(realmSource.realmGet$recordingID());
        unmanagedCopy.realmSet$seasonId(realmSource.realmGet$seasonId());
        unmanagedCopy.realmSet$episodeName(realmSource.realmGet$episodeName());
        unmanagedCopy.realmSet$licenseExpirationTimestamp(realmSource.realmGet$licenseExpirationTimestamp());
        unmanagedCopy.realmSet$lastRenewalTimeStamp(realmSource.realmGet$lastRenewalTimeStamp());
        unmanagedCopy.realmSet$nextRenewalTimeStamp(realmSource.realmGet$nextRenewalTimeStamp());
        unmanagedCopy.realmSet$isAssetProtected(realmSource.realmGet$isAssetProtected());
        unmanagedCopy.realmSet$provider(realmSource.realmGet$provider());
        unmanagedCopy.realmSet$actualStartTime(realmSource.realmGet$actualStartTime());
        unmanagedCopy.realmSet$actualEndTime(realmSource.realmGet$actualEndTime());

        return unmanagedObject;
    }

    static DownloadRealm update(Realm realm, DownloadRealmColumnInfo columnInfo, DownloadRealm realmObject, DownloadRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface realmObjectSource = (com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface) newObject;
        Table table = realm.getTable(DownloadRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.downloadIdColKey, realmObjectSource.realmGet$downloadId());
        builder.addString(columnInfo.transferIdColKey, realmObjectSource.realmGet$transferId());
        builder.addString(columnInfo.contentIdColKey, realmObjectSource.realmGet$contentId());
        builder.addString(columnInfo.internalIdColKey, realmObjectSource.realmGet$internalId());
        builder.addString(columnInfo.requestIdColKey, realmObjectSource.realmGet$requestId());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.titleColKey, realmObjectSource.realmGet$title());
        builder.addString(columnInfo.stateColKey, realmObjectSource.realmGet$state());
        builder.addString(columnInfo.filePathColKey, realmObjectSource.realmGet$filePath());
        builder.addString(columnInfo.seriesIdColKey, realmObjectSource.realmGet$seriesId());
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addInteger(columnInfo.domainIdColKey, realmObjectSource.realmGet$domainId());
        builder.addString(columnInfo.instanceTypeColKey, realmObjectSource.realmGet$instanceType());
        builder.addInteger(columnInfo.expireTimeStampColKey, realmObjectSource.realmGet$expireTimeStamp());
        builder.addInteger(columnInfo.totalSizeDownloadColKey, realmObjectSource.realmGet$totalSizeDownload());
        builder.addInteger(columnInfo.totalSizeEstimateColKey, realmObjectSource.realmGet$totalSizeEstimate());
        builder.addInteger(columnInfo.downloadedSegmentsColKey, realmObjectSource.realmGet$downloadedSegments());
        builder.addInteger(columnInfo.playResetTimeStampColKey, realmObjectSource.realmGet$playResetTimeStamp());
        builder.addInteger(columnInfo.numberOfPlaysColKey, realmObjectSource.realmGet$numberOfPlays());
        builder.addInteger(columnInfo.removedTimeStampColKey, realmObjectSource.realmGet$removedTimeStamp());
        builder.addString(columnInfo.removedReasonColKey, realmObjectSource.realmGet$removedReason());
        builder.addString(columnInfo.watchStateColKey, realmObjectSource.realmGet$watchState());
        builder.addString(columnInfo.seriesNameColKey, realmObjectSource.realmGet$seriesName());
        builder.addString(columnInfo.descriptionColKey, realmObjectSource.realmGet$description());
        builder.addString(columnInfo.longDescriptionColKey, realmObjectSource.realmGet$longDescription());
        builder.addInteger(columnInfo.durationColKey, realmObjectSource.realmGet$duration());
        builder.addString(columnInfo.releaseYearColKey, realmObjectSource.realmGet$releaseYear());
        builder.addString(columnInfo.directorColKey, realmObjectSource.realmGet$director());
        builder.addString(columnInfo.castColKey, realmObjectSource.realmGet$cast());
        builder.addString(columnInfo.charactersColKey, realmObjectSource.realmGet$characters());
        builder.addInteger(columnInfo.episodeNumberColKey, realmObjectSource.realmGet$episodeNumber());
        builder.addInteger(columnInfo.seasonNumberColKey, realmObjectSource.realmGet$seasonNumber());
        builder.addString(columnInfo.streamsColKey, realmObjectSource.realmGet$streams());
        builder.addString(columnInfo.contentTagsColKey, realmObjectSource.realmGet$contentTags());
        builder.addString(columnInfo.unhandledTagsColKey, realmObjectSource.realmGet$unhandledTags());
        builder.addString(columnInfo.menuLanguageColKey, realmObjectSource.realmGet$menuLanguage());
        builder.addString(columnInfo.genresColKey, realmObjectSource.realmGet$genres());
        builder.addString(columnInfo.picturesColKey, realmObjectSource.realmGet$pictures());
        builder.addString(columnInfo.ratingsColKey, realmObjectSource.realmGet$ratings());
        builder.addString(columnInfo.fileDirColKey, realmObjectSource.realmGet$fileDir());
        builder.addString(columnInfo.fileUrlColKey, realmObjectSource.realmGet$fileUrl());
        builder.addString(columnInfo.deepLinkInfoColKey, realmObjectSource.realmGet$deepLinkInfo());
        builder.addInteger(columnInfo.progressColKey, realmObjectSource.realmGet$progress());
        builder.addInteger(columnInfo.finishedDownloadTSColKey, realmObjectSource.realmGet$finishedDownloadTS());
        builder.addInteger(columnInfo.cachedTimeColKey, realmObjectSource.realmGet$cachedTime());
        builder.addString(columnInfo.profileIdColKey, realmObjectSource.realmGet$profileId());
        builder.addString(columnInfo.typeColKey, realmObjectSource.realmGet$type());
        builder.addString(columnInfo.visualScrubberUrlColKey, realmObjectSource.realmGet$visualScrubberUrl());
        builder.addInteger(columnInfo.assetFileIdColKey, realmObjectSource.realmGet$assetFileId());
        builder.addString(columnInfo.assetFileFormatColKey, realmObjectSource.realmGet$assetFileFormat());
        builder.addString(columnInfo.assetFileProvidedFormatColKey, realmObjectSource.realmGet$assetFileProvidedFormat());
        builder.addString(columnInfo.assetFilePathColKey, realmObjectSource.realmGet$assetFilePath());
        builder.addInteger(columnInfo.assetFileDurationColKey, realmObjectSource.realmGet$assetFileDuration());
        builder.addString(columnInfo.assetFileCoguidColKey, realmObjectSource.realmGet$assetFileCoguid());
        builder.addString(columnInfo.externalIdColKey, realmObjectSource.realmGet$externalId());
        builder.addInteger(columnInfo.epgIdColKey, realmObjectSource.realmGet$epgId());
        builder.addInteger(columnInfo.channelEpgIdColKey, realmObjectSource.realmGet$channelEpgId());
        builder.addInteger(columnInfo.startDateColKey, realmObjectSource.realmGet$startDate());
        builder.addInteger(columnInfo.endDateColKey, realmObjectSource.realmGet$endDate());
        builder.addInteger(columnInfo.expirationDateColKey, realmObjectSource.realmGet$expirationDate());
        builder.addInteger(columnInfo.seasonEpisodesColKey, realmObjectSource.realmGet$seasonEpisodes());
        builder.addInteger(columnInfo.pAssetIdColKey, realmObjectSource.realmGet$pAssetId());
        builder.addInteger(columnInfo.pFileIdColKey, realmObjectSource.realmGet$pFileId());
        builder.addString(columnInfo.pSubscriptionTypeColKey, realmObjectSource.realmGet$pSubscriptionType());
        builder.addInteger(columnInfo.pMaxUsesColKey, realmObjectSource.realmGet$pMaxUses());
        builder.addInteger(columnInfo.pEndDateColKey, realmObjectSource.realmGet$pEndDate());
        builder.addInteger(columnInfo.pCurrentUsesColKey, realmObjectSource.realmGet$pCurrentUses());
        builder.addInteger(columnInfo.pCurrentDateColKey, realmObjectSource.realmGet$pCurrentDate());
        builder.addInteger(columnInfo.pPurchaseDateColKey, realmObjectSource.realmGet$pPurchaseDate());
        builder.addString(columnInfo.recordingIDColKey, realmObjectSource.realmGet$recordingID());
        builder.addString(columnInfo.seasonIdColKey, realmObjectSource.realmGet$seasonId());
        builder.addString(columnInfo.episodeNameColKey, realmObjectSource.realmGet$episodeName());
        builder.addInteger(columnInfo.licenseExpirationTimestampColKey, realmObjectSource.realmGet$licenseExpirationTimestamp());
        builder.addInteger(columnInfo.lastRenewalTimeStampColKey, realmObjectSource.realmGet$lastRenewalTimeStamp());
        builder.addInteger(columnInfo.nextRenewalTimeStampColKey, realmObjectSource.realmGet$nextRenewalTimeStamp());
        builder.addBoolean(columnInfo.isAssetProtectedColKey, realmObjectSource.realmGet$isAssetProtected());
        builder.addString(columnInfo.providerColKey, realmObjectSource.realmGet$provider());
        builder.addInteger(columnInfo.actualStartTimeColKey, realmObjectSource.realmGet$actualStartTime());
        builder.addInteger(columnInfo.actualEndTimeColKey, realmObjectSource.realmGet$actualEndTime());

        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    static com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(DownloadRealm.class), false, Collections.<String>emptyList());
        io.realm.com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxy obj = new io.realm.com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxy();
        objectContext.clear();
        return obj;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DownloadRealm = proxy[");
        stringBuilder.append("{downloadId:");
        stringBuilder.append(realmGet$downloadId() != null ? realmGet$downloadId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{transferId:");
        stringBuilder.append(realmGet$transferId() != null ? realmGet$transferId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contentId:");
        stringBuilder.append(realmGet$contentId() != null ? realmGet$contentId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{internalId:");
        stringBuilder.append(realmGet$internalId() != null ? realmGet$internalId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{requestId:");
        stringBuilder.append(realmGet$requestId() != null ? realmGet$requestId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{state:");
        stringBuilder.append(realmGet$state() != null ? realmGet$state() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{filePath:");
        stringBuilder.append(realmGet$filePath() != null ? realmGet$filePath() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{seriesId:");
        stringBuilder.append(realmGet$seriesId() != null ? realmGet$seriesId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{domainId:");
        stringBuilder.append(realmGet$domainId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{instanceType:");
        stringBuilder.append(realmGet$instanceType() != null ? realmGet$instanceType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expireTimeStamp:");
        stringBuilder.append(realmGet$expireTimeStamp());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalSizeDownload:");
        stringBuilder.append(realmGet$totalSizeDownload());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalSizeEstimate:");
        stringBuilder.append(realmGet$totalSizeEstimate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{downloadedSegments:");
        stringBuilder.append(realmGet$downloadedSegments());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{playResetTimeStamp:");
        stringBuilder.append(realmGet$playResetTimeStamp());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{numberOfPlays:");
        stringBuilder.append(realmGet$numberOfPlays());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{removedTimeStamp:");
        stringBuilder.append(realmGet$removedTimeStamp());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{removedReason:");
        stringBuilder.append(realmGet$removedReason() != null ? realmGet$removedReason() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{watchState:");
        stringBuilder.append(realmGet$watchState() != null ? realmGet$watchState() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{seriesName:");
        stringBuilder.append(realmGet$seriesName() != null ? realmGet$seriesName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{longDescription:");
        stringBuilder.append(realmGet$longDescription() != null ? realmGet$longDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{duration:");
        stringBuilder.append(realmGet$duration());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{releaseYear:");
        stringBuilder.append(realmGet$releaseYear() != null ? realmGet$releaseYear() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{director:");
        stringBuilder.append(realmGet$director() != null ? realmGet$director() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cast:");
        stringBuilder.append(realmGet$cast() != null ? realmGet$cast() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{characters:");
        stringBuilder.append(realmGet$characters() != null ? realmGet$characters() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{episodeNumber:");
        stringBuilder.append(realmGet$episodeNumber());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{seasonNumber:");
        stringBuilder.append(realmGet$seasonNumber());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{streams:");
        stringBuilder.append(realmGet$streams() != null ? realmGet$streams() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contentTags:");
        stringBuilder.append(realmGet$contentTags() != null ? realmGet$contentTags() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unhandledTags:");
        stringBuilder.append(realmGet$unhandledTags() != null ? realmGet$unhandledTags() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{menuLanguage:");
        stringBuilder.append(realmGet$menuLanguage() != null ? realmGet$menuLanguage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{genres:");
        stringBuilder.append(realmGet$genres() != null ? realmGet$genres() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pictures:");
        stringBuilder.append(realmGet$pictures() != null ? realmGet$pictures() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ratings:");
        stringBuilder.append(realmGet$ratings() != null ? realmGet$ratings() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fileDir:");
        stringBuilder.append(realmGet$fileDir() != null ? realmGet$fileDir() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fileUrl:");
        stringBuilder.append(realmGet$fileUrl() != null ? realmGet$fileUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deepLinkInfo:");
        stringBuilder.append(realmGet$deepLinkInfo() != null ? realmGet$deepLinkInfo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{progress:");
        stringBuilder.append(realmGet$progress());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{finishedDownloadTS:");
        stringBuilder.append(realmGet$finishedDownloadTS());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cachedTime:");
        stringBuilder.append(realmGet$cachedTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{profileId:");
        stringBuilder.append(realmGet$profileId() != null ? realmGet$profileId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{visualScrubberUrl:");
        stringBuilder.append(realmGet$visualScrubberUrl() != null ? realmGet$visualScrubberUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{assetFileId:");
        stringBuilder.append(realmGet$assetFileId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{assetFileFormat:");
        stringBuilder.append(realmGet$assetFileFormat() != null ? realmGet$assetFileFormat() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{assetFileProvidedFormat:");
        stringBuilder.append(realmGet$assetFileProvidedFormat() != null ? realmGet$assetFileProvidedFormat() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{assetFilePath:");
        stringBuilder.append(realmGet$assetFilePath() != null ? realmGet$assetFilePath() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{assetFileDuration:");
        stringBuilder.append(realmGet$assetFileDuration());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{assetFileCoguid:");
        stringBuilder.append(realmGet$assetFileCoguid() != null ? realmGet$assetFileCoguid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{externalId:");
        stringBuilder.append(realmGet$externalId() != null ? realmGet$externalId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{epgId:");
        stringBuilder.append(realmGet$epgId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{channelEpgId:");
        stringBuilder.append(realmGet$channelEpgId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startDate:");
        stringBuilder.append(realmGet$startDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endDate:");
        stringBuilder.append(realmGet$endDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expirationDate:");
        stringBuilder.append(realmGet$expirationDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{seasonEpisodes:");
        stringBuilder.append(realmGet$seasonEpisodes());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pAssetId:");
        stringBuilder.append(realmGet$pAssetId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pFileId:");
        stringBuilder.append(realmGet$pFileId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pSubscriptionType:");
        stringBuilder.append(realmGet$pSubscriptionType() != null ? realmGet$pSubscriptionType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pMaxUses:");
        stringBuilder.append(realmGet$pMaxUses());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pEndDate:");
        stringBuilder.append(realmGet$pEndDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pCurrentUses:");
        stringBuilder.append(realmGet$pCurrentUses());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pCurrentDate:");
        stringBuilder.append(realmGet$pCurrentDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pPurchaseDate:");
        stringBuilder.append(realmGet$pPurchaseDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{recordingID:");
        stringBuilder.append(realmGet$recordingID() != null ? realmGet$recordingID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{seasonId:");
        stringBuilder.append(realmGet$seasonId() != null ? realmGet$seasonId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{episodeName:");
        stringBuilder.append(realmGet$episodeName() != null ? realmGet$episodeName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{licenseExpirationTimestamp:");
        stringBuilder.append(realmGet$licenseExpirationTimestamp());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastRenewalTimeStamp:");
        stringBuilder.append(realmGet$lastRenewalTimeStamp());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nextRenewalTimeStamp:");
        stringBuilder.append(realmGet$nextRenewalTimeStamp());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isAssetProtected:");
        stringBuilder.append(realmGet$isAssetProtected());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{provider:");
        stringBuilder.append(realmGet$provider() != null ? realmGet$provider() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{actualStartTime:");
        stringBuilder.append(realmGet$actualStartTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{actualEndTime:");
        stringBuilder.append(realmGet$actualEndTime());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        io.realm.com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxy aDownloadRealm = (io.realm.com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aDownloadRealm.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDownloadRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aDownloadRealm.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
