package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.calmetra.vodafonetv.lib.realm.model.SyncAssetRealm;
import com.calmetra.vodafonetv.lib.realm.model.BaseContentRealm;
import com.calmetra.vodafonetv.lib.realm.model.GenreDescriptionRealm;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Realm proxy class for the model 'SyncAssetRealm'.
 */
@SuppressWarnings("all")
public class com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxy extends SyncAssetRealm
    implements RealmObjectProxy, com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface {

    public static final class SyncAssetRealmColumnInfo extends ColumnInfo {
        public long primaryKeyColKey;
        public long seriesIdColKey;
        public long idColKey;
        public long epgIdColKey;
        public long instanceTypeColKey;
        public long providerColKey;
        public long subscriptionAppColKey;
        public long typeColKey;
        public long titleColKey;
        public long descriptionColKey;
        public long durationColKey;
        public long menuLanguageColKey;
        public long pbPurchaseTypeColKey;
        public long genresColKey;
        public long internalIdColKey;
        public long pAssetIdColKey;
        public long pFileIdColKey;
        public long pMaxUsesColKey;
        public long pCurrentUsesColKey;
        public long pEndDateColKey;
        public long pSubscriptionTypeColKey;
        public long pCurrentDateColKey;
        public long externalIdColKey;
        public long languagesColKey;
        public long startDateColKey;
        public long endDateColKey;
        public long seasonEpisodesColKey;
        public long seasonIdColKey;
        public long episodeNameColKey;
        public long genresHashColKey;
        public long catalogEndDateColKey;
        public long pPurchaseDateColKey;
        public long internalChannelEpgIdColKey;
        public long fPurchaseDateColKey;
        public long fEndDateColKey;
        public long fCollectionIdColKey;
        public long fBackgroundSoundColKey;
        public long fBackgroundTypeColKey;
        public long fBundlePricePurchaseTypeColKey;
        public long fBundlePricePricePriceColKey;
        public long fBundlePricePriceCurrencyNameColKey;
        public long fBundlePricePriceCurrencyAlternativeNameColKey;
        public long fBundlePricePriceCurrencySignColKey;
        public long fBundlePricePriceCurrencyIdColKey;
        public long fBundlePriceProductIdColKey;
        public long fSubscriptionIdColKey;
        public long fSubscriptionTypeColKey;
        public long fSubscriptionPricePurchaseTypeColKey;
        public long fSubscriptionPricePricePriceColKey;
        public long fSubscriptionPricePriceCurrencyNameColKey;
        public long fSubscriptionPricePriceCurrencyAlternativeNameColKey;
        public long fSubscriptionPricePriceCurrencySignColKey;
        public long fSubscriptionPricePriceCurrencyIdColKey;
        public long fSubscriptionPriceSubscriptionIdColKey;
        public long expirationDateColKey;
        public long seriesNameColKey;
        public long actualEndTimeColKey;
        public long actualStartTimeColKey;
        public long genreDescColKey;
        public long recordingIDColKey;
        public long alreadyWatchedColKey;
        public long isAssetProtectedColKey;
        public long channelNameColKey;
        public long recordingSourceColKey;
        public long directorColKey;
        public long charactersColKey;
        public long castColKey;
        public long seasonNumberColKey;
        public long episodeNumberColKey;
        public long channelEpgIdColKey;
        public long ppvEpgIdColKey;
        public long streamsColKey;
        public long picturesColKey;
        public long ratingsColKey;
        public long releaseYearColKey;
        public long fChannelsColKey;
        public long fFolderTypeColKey;
        public long folderDisclaimerInfoColKey;
        public long contentTagsColKey;
        public long baseContentColKey;
        public long unhandledTagsColKey;
        public long requestIdColKey;
        public long deepLinkInfoColKey;

        SyncAssetRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(83);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SyncAssetRealm");
            this.primaryKeyColKey = addColumnDetails("primaryKey", "primaryKey", objectSchemaInfo);
            this.seriesIdColKey = addColumnDetails("seriesId", "seriesId", objectSchemaInfo);
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.epgIdColKey = addColumnDetails("epgId", "epgId", objectSchemaInfo);
            this.instanceTypeColKey = addColumnDetails("instanceType", "instanceType", objectSchemaInfo);
            this.providerColKey = addColumnDetails("provider", "provider", objectSchemaInfo);
            this.subscriptionAppColKey = addColumnDetails("subscriptionApp", "subscriptionApp", objectSchemaInfo);
            this.typeColKey = addColumnDetails("type", "type", objectSchemaInfo);
            this.titleColKey = addColumnDetails("title", "title", objectSchemaInfo);
            this.descriptionColKey = addColumnDetails("description", "description", objectSchemaInfo);
            this.durationColKey = addColumnDetails("duration", "duration", objectSchemaInfo);
            this.menuLanguageColKey = addColumnDetails("menuLanguage", "menuLanguage", objectSchemaInfo);
            this.pbPurchaseTypeColKey = addColumnDetails("pbPurchaseType", "pbPurchaseType", objectSchemaInfo);
            this.genresColKey = addColumnDetails("genres", "genres", objectSchemaInfo);
            this.internalIdColKey = addColumnDetails("internalId", "internalId", objectSchemaInfo);
            this.pAssetIdColKey = addColumnDetails("pAssetId", "pAssetId", objectSchemaInfo);
            this.pFileIdColKey = addColumnDetails("pFileId", "pFileId", objectSchemaInfo);
            this.pMaxUsesColKey = addColumnDetails("pMaxUses", "pMaxUses", objectSchemaInfo);
            this.pCurrentUsesColKey = addColumnDetails("pCurrentUses", "pCurrentUses", objectSchemaInfo);
            this.pEndDateColKey = addColumnDetails("pEndDate", "pEndDate", objectSchemaInfo);
            this.pSubscriptionTypeColKey = addColumnDetails("pSubscriptionType", "pSubscriptionType", objectSchemaInfo);
            this.pCurrentDateColKey = addColumnDetails("pCurrentDate", "pCurrentDate", objectSchemaInfo);
            this.externalIdColKey = addColumnDetails("externalId", "externalId", objectSchemaInfo);
            this.languagesColKey = addColumnDetails("languages", "languages", objectSchemaInfo);
            this.startDateColKey = addColumnDetails("startDate", "startDate", objectSchemaInfo);
            this.endDateColKey = addColumnDetails("endDate", "endDate", objectSchemaInfo);
            this.seasonEpisodesColKey = addColumnDetails("seasonEpisodes", "seasonEpisodes", objectSchemaInfo);
            this.seasonIdColKey = addColumnDetails("seasonId", "seasonId", objectSchemaInfo);
            this.episodeNameColKey = addColumnDetails("episodeName", "episodeName", objectSchemaInfo);
            this.genresHashColKey = addColumnDetails("genresHash", "genresHash", objectSchemaInfo);
            this.catalogEndDateColKey = addColumnDetails("catalogEndDate", "catalogEndDate", objectSchemaInfo);
            this.pPurchaseDateColKey = addColumnDetails("pPurchaseDate", "pPurchaseDate", objectSchemaInfo);
            this.internalChannelEpgIdColKey = addColumnDetails("internalChannelEpgId", "internalChannelEpgId", objectSchemaInfo);
            this.fPurchaseDateColKey = addColumnDetails("fPurchaseDate", "fPurchaseDate", objectSchemaInfo);
            this.fEndDateColKey = addColumnDetails("fEndDate", "fEndDate", objectSchemaInfo);
            this.fCollectionIdColKey = addColumnDetails("fCollectionId", "fCollectionId", objectSchemaInfo);
            this.fBackgroundSoundColKey = addColumnDetails("fBackgroundSound", "fBackgroundSound", objectSchemaInfo);
            this.fBackgroundTypeColKey = addColumnDetails("fBackgroundType", "fBackgroundType", objectSchemaInfo);
            this.fBundlePricePurchaseTypeColKey = addColumnDetails("fBundlePricePurchaseType", "fBundlePricePurchaseType", objectSchemaInfo);
            this.fBundlePricePricePriceColKey = addColumnDetails("fBundlePricePricePrice", "fBundlePricePricePrice", objectSchemaInfo);
            this.fBundlePricePriceCurrencyNameColKey = addColumnDetails("fBundlePricePriceCurrencyName", "fBundlePricePriceCurrencyName", objectSchemaInfo);
            this.fBundlePricePriceCurrencyAlternativeNameColKey = addColumnDetails("fBundlePricePriceCurrencyAlternativeName", "fBundlePricePriceCurrencyAlternativeName", objectSchemaInfo);
            this.fBundlePricePriceCurrencySignColKey = addColumnDetails("fBundlePricePriceCurrencySign", "fBundlePricePriceCurrencySign", objectSchemaInfo);
            this.fBundlePricePriceCurrencyIdColKey = addColumnDetails("fBundlePricePriceCurrencyId", "fBundlePricePriceCurrencyId", objectSchemaInfo);
            this.fBundlePriceProductIdColKey = addColumnDetails("fBundlePriceProductId", "fBundlePriceProductId", objectSchemaInfo);
            this.fSubscriptionIdColKey = addColumnDetails("fSubscriptionId", "fSubscriptionId", objectSchemaInfo);
            this.fSubscriptionTypeColKey = addColumnDetails("fSubscriptionType", "fSubscriptionType", objectSchemaInfo);
            this.fSubscriptionPricePurchaseTypeColKey = addColumnDetails("fSubscriptionPricePurchaseType", "fSubscriptionPricePurchaseType", objectSchemaInfo);
            this.fSubscriptionPricePricePriceColKey = addColumnDetails("fSubscriptionPricePricePrice", "fSubscriptionPricePricePrice", objectSchemaInfo);
            this.fSubscriptionPricePriceCurrencyNameColKey = addColumnDetails("fSubscriptionPricePriceCurrencyName", "fSubscriptionPricePriceCurrencyName", objectSchemaInfo);
            this.fSubscriptionPricePriceCurrencyAlternativeNameColKey = addColumnDetails("fSubscriptionPricePriceCurrencyAlternativeName", "fSubscriptionPricePriceCurrencyAlternativeName", objectSchemaInfo);
            this.fSubscriptionPricePriceCurrencySignColKey = addColumnDetails("fSubscriptionPricePriceCurrencySign", "fSubscriptionPricePriceCurrencySign", objectSchemaInfo);
            this.fSubscriptionPricePriceCurrencyIdColKey = addColumnDetails("fSubscriptionPricePriceCurrencyId", "fSubscriptionPricePriceCurrencyId", objectSchemaInfo);
            this.fSubscriptionPriceSubscriptionIdColKey = addColumnDetails("fSubscriptionPriceSubscriptionId", "fSubscriptionPriceSubscriptionId", objectSchemaInfo);
            this.expirationDateColKey = addColumnDetails("expirationDate", "expirationDate", objectSchemaInfo);
            this.seriesNameColKey = addColumnDetails("seriesName", "seriesName", objectSchemaInfo);
            this.actualEndTimeColKey = addColumnDetails("actualEndTime", "actualEndTime", objectSchemaInfo);
            this.actualStartTimeColKey = addColumnDetails("actualStartTime", "actualStartTime", objectSchemaInfo);
            this.genreDescColKey = addColumnDetails("genreDesc", "genreDesc", objectSchemaInfo);
            this.recordingIDColKey = addColumnDetails("recordingID", "recordingID", objectSchemaInfo);
            this.alreadyWatchedColKey = addColumnDetails("alreadyWatched", "alreadyWatched", objectSchemaInfo);
            this.isAssetProtectedColKey = addColumnDetails("isAssetProtected", "isAssetProtected", objectSchemaInfo);
            this.channelNameColKey = addColumnDetails("channelName", "channelName", objectSchemaInfo);
            this.recordingSourceColKey = addColumnDetails("recordingSource", "recordingSource", objectSchemaInfo);
            this.directorColKey = addColumnDetails("director", "director", objectSchemaInfo);
            this.charactersColKey = addColumnDetails("characters", "characters", objectSchemaInfo);
            this.castColKey = addColumnDetails("cast", "cast", objectSchemaInfo);
            this.seasonNumberColKey = addColumnDetails("seasonNumber", "seasonNumber", objectSchemaInfo);
            this.episodeNumberColKey = addColumnDetails("episodeNumber", "episodeNumber", objectSchemaInfo);
            this.channelEpgIdColKey = addColumnDetails("channelEpgId", "channelEpgId", objectSchemaInfo);
            this.ppvEpgIdColKey = addColumnDetails("ppvEpgId", "ppvEpgId", objectSchemaInfo);
            this.streamsColKey = addColumnDetails("streams", "streams", objectSchemaInfo);
            this.picturesColKey = addColumnDetails("pictures", "pictures", objectSchemaInfo);
            this.ratingsColKey = addColumnDetails("ratings", "ratings", objectSchemaInfo);
            this.releaseYearColKey = addColumnDetails("releaseYear", "releaseYear", objectSchemaInfo);
            this.fChannelsColKey = addColumnDetails("fChannels", "fChannels", objectSchemaInfo);
            this.fFolderTypeColKey = addColumnDetails("fFolderType", "fFolderType", objectSchemaInfo);
            this.folderDisclaimerInfoColKey = addColumnDetails("folderDisclaimerInfo", "folderDisclaimerInfo", objectSchemaInfo);
            this.contentTagsColKey = addColumnDetails("contentTags", "contentTags", objectSchemaInfo);
            this.baseContentColKey = addColumnDetails("baseContent", "baseContent", objectSchemaInfo);
            this.unhandledTagsColKey = addColumnDetails("unhandledTags", "unhandledTags", objectSchemaInfo);
            this.requestIdColKey = addColumnDetails("requestId", "requestId", objectSchemaInfo);
            this.deepLinkInfoColKey = addColumnDetails("deepLinkInfo", "deepLinkInfo", objectSchemaInfo);
        }

        SyncAssetRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new SyncAssetRealmColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SyncAssetRealmColumnInfo src = (SyncAssetRealmColumnInfo) rawSrc;
            final SyncAssetRealmColumnInfo dst = (SyncAssetRealmColumnInfo) rawDst;
            dst.primaryKeyColKey = src.primaryKeyColKey;
            dst.seriesIdColKey = src.seriesIdColKey;
            dst.idColKey = src.idColKey;
            dst.epgIdColKey = src.epgIdColKey;
            dst.instanceTypeColKey = src.instanceTypeColKey;
            dst.providerColKey = src.providerColKey;
            dst.subscriptionAppColKey = src.subscriptionAppColKey;
            dst.typeColKey = src.typeColKey;
            dst.titleColKey = src.titleColKey;
            dst.descriptionColKey = src.descriptionColKey;
            dst.durationColKey = src.durationColKey;
            dst.menuLanguageColKey = src.menuLanguageColKey;
            dst.pbPurchaseTypeColKey = src.pbPurchaseTypeColKey;
            dst.genresColKey = src.genresColKey;
            dst.internalIdColKey = src.internalIdColKey;
            dst.pAssetIdColKey = src.pAssetIdColKey;
            dst.pFileIdColKey = src.pFileIdColKey;
            dst.pMaxUsesColKey = src.pMaxUsesColKey;
            dst.pCurrentUsesColKey = src.pCurrentUsesColKey;
            dst.pEndDateColKey = src.pEndDateColKey;
            dst.pSubscriptionTypeColKey = src.pSubscriptionTypeColKey;
            dst.pCurrentDateColKey = src.pCurrentDateColKey;
            dst.externalIdColKey = src.externalIdColKey;
            dst.languagesColKey = src.languagesColKey;
            dst.startDateColKey = src.startDateColKey;
            dst.endDateColKey = src.endDateColKey;
            dst.seasonEpisodesColKey = src.seasonEpisodesColKey;
            dst.seasonIdColKey = src.seasonIdColKey;
            dst.episodeNameColKey = src.episodeNameColKey;
            dst.genresHashColKey = src.genresHashColKey;
            dst.catalogEndDateColKey = src.catalogEndDateColKey;
            dst.pPurchaseDateColKey = src.pPurchaseDateColKey;
            dst.internalChannelEpgIdColKey = src.internalChannelEpgIdColKey;
            dst.fPurchaseDateColKey = src.fPurchaseDateColKey;
            dst.fEndDateColKey = src.fEndDateColKey;
            dst.fCollectionIdColKey = src.fCollectionIdColKey;
            dst.fBackgroundSoundColKey = src.fBackgroundSoundColKey;
            dst.fBackgroundTypeColKey = src.fBackgroundTypeColKey;
            dst.fBundlePricePurchaseTypeColKey = src.fBundlePricePurchaseTypeColKey;
            dst.fBundlePricePricePriceColKey = src.fBundlePricePricePriceColKey;
            dst.fBundlePricePriceCurrencyNameColKey = src.fBundlePricePriceCurrencyNameColKey;
            dst.fBundlePricePriceCurrencyAlternativeNameColKey = src.fBundlePricePriceCurrencyAlternativeNameColKey;
            dst.fBundlePricePriceCurrencySignColKey = src.fBundlePricePriceCurrencySignColKey;
            dst.fBundlePricePriceCurrencyIdColKey = src.fBundlePricePriceCurrencyIdColKey;
            dst.fBundlePriceProductIdColKey = src.fBundlePriceProductIdColKey;
            dst.fSubscriptionIdColKey = src.fSubscriptionIdColKey;
            dst.fSubscriptionTypeColKey = src.fSubscriptionTypeColKey;
            dst.fSubscriptionPricePurchaseTypeColKey = src.fSubscriptionPricePurchaseTypeColKey;
            dst.fSubscriptionPricePricePriceColKey = src.fSubscriptionPricePricePriceColKey;
            dst.fSubscriptionPricePriceCurrencyNameColKey = src.fSubscriptionPricePriceCurrencyNameColKey;
            dst.fSubscriptionPricePriceCurrencyAlternativeNameColKey = src.fSubscriptionPricePriceCurrencyAlternativeNameColKey;
            dst.fSubscriptionPricePriceCurrencySignColKey = src.fSubscriptionPricePriceCurrencySignColKey;
            dst.fSubscriptionPricePriceCurrencyIdColKey = src.fSubscriptionPricePriceCurrencyIdColKey;
            dst.fSubscriptionPriceSubscriptionIdColKey = src.fSubscriptionPriceSubscriptionIdColKey;
            dst.expirationDateColKey = src.expirationDateColKey;
            dst.seriesNameColKey = src.seriesNameColKey;
            dst.actualEndTimeColKey = src.actualEndTimeColKey;
            dst.actualStartTimeColKey = src.actualStartTimeColKey;
            dst.genreDescColKey = src.genreDescColKey;
            dst.recordingIDColKey = src.recordingIDColKey;
            dst.alreadyWatchedColKey = src.alreadyWatchedColKey;
            dst.isAssetProtectedColKey = src.isAssetProtectedColKey;
            dst.channelNameColKey = src.channelNameColKey;
            dst.recordingSourceColKey = src.recordingSourceColKey;
            dst.directorColKey = src.directorColKey;
            dst.charactersColKey = src.charactersColKey;
            dst.castColKey = src.castColKey;
            dst.seasonNumberColKey = src.seasonNumberColKey;
            dst.episodeNumberColKey = src.episodeNumberColKey;
            dst.channelEpgIdColKey = src.channelEpgIdColKey;
            dst.ppvEpgIdColKey = src.ppvEpgIdColKey;
            dst.streamsColKey = src.streamsColKey;
            dst.picturesColKey = src.picturesColKey;
            dst.ratingsColKey = src.ratingsColKey;
            dst.releaseYearColKey = src.releaseYearColKey;
            dst.fChannelsColKey = src.fChannelsColKey;
            dst.fFolderTypeColKey = src.fFolderTypeColKey;
            dst.folderDisclaimerInfoColKey = src.folderDisclaimerInfoColKey;
            dst.contentTagsColKey = src.contentTagsColKey;
            dst.baseContentColKey = src.baseContentColKey;
            dst.unhandledTagsColKey = src.unhandledTagsColKey;
            dst.requestIdColKey = src.requestIdColKey;
            dst.deepLinkInfoColKey = src.deepLinkInfoColKey;
        }
    }

    private static final String NO_ALIAS = "";
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private SyncAssetRealmColumnInfo columnInfo;
    private ProxyState<SyncAssetRealm> proxyState;
    private RealmList<GenreDescriptionRealm> genreDescRealmList;

    com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SyncAssetRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<SyncAssetRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$primaryKey() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.primaryKeyColKey);
    }

    @Override
    public void realmSet$primaryKey(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field is ignored.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'primaryKey' cannot be changed after object was created.");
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
    public String realmGet$subscriptionApp() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.subscriptionAppColKey);
    }

    @Override
    public void realmSet$subscriptionApp(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.subscriptionAppColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.subscriptionAppColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.subscriptionAppColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.subscriptionAppColKey, value);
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
    public String realmGet$pbPurchaseType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.pbPurchaseTypeColKey);
    }

    @Override
    public void realmSet$pbPurchaseType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.pbPurchaseTypeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.pbPurchaseTypeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pbPurchaseTypeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.pbPurchaseTypeColKey, value);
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
    public String realmGet$languages() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.languagesColKey);
    }

    @Override
    public void realmSet$languages(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.languagesColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.languagesColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.languagesColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.languagesColKey, value);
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
    public String realmGet$genresHash() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.genresHashColKey);
    }

    @Override
    public void realmSet$genresHash(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.genresHashColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.genresHashColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.genresHashColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.genresHashColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$catalogEndDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.catalogEndDateColKey);
    }

    @Override
    public void realmSet$catalogEndDate(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.catalogEndDateColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.catalogEndDateColKey, value);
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
    public String realmGet$internalChannelEpgId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.internalChannelEpgIdColKey);
    }

    @Override
    public void realmSet$internalChannelEpgId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.internalChannelEpgIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.internalChannelEpgIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.internalChannelEpgIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.internalChannelEpgIdColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$fPurchaseDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.fPurchaseDateColKey);
    }

    @Override
    public void realmSet$fPurchaseDate(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.fPurchaseDateColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.fPurchaseDateColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$fEndDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.fEndDateColKey);
    }

    @Override
    public void realmSet$fEndDate(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.fEndDateColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.fEndDateColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$fCollectionId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.fCollectionIdColKey);
    }

    @Override
    public void realmSet$fCollectionId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fCollectionIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.fCollectionIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fCollectionIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.fCollectionIdColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$fBackgroundSound() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.fBackgroundSoundColKey);
    }

    @Override
    public void realmSet$fBackgroundSound(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fBackgroundSoundColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.fBackgroundSoundColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fBackgroundSoundColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.fBackgroundSoundColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$fBackgroundType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.fBackgroundTypeColKey);
    }

    @Override
    public void realmSet$fBackgroundType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fBackgroundTypeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.fBackgroundTypeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fBackgroundTypeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.fBackgroundTypeColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$fBundlePricePurchaseType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.fBundlePricePurchaseTypeColKey);
    }

    @Override
    public void realmSet$fBundlePricePurchaseType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fBundlePricePurchaseTypeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.fBundlePricePurchaseTypeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fBundlePricePurchaseTypeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.fBundlePricePurchaseTypeColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$fBundlePricePricePrice() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.fBundlePricePricePriceColKey);
    }

    @Override
    public void realmSet$fBundlePricePricePrice(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.fBundlePricePricePriceColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.fBundlePricePricePriceColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$fBundlePricePriceCurrencyName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.fBundlePricePriceCurrencyNameColKey);
    }

    @Override
    public void realmSet$fBundlePricePriceCurrencyName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fBundlePricePriceCurrencyNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.fBundlePricePriceCurrencyNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fBundlePricePriceCurrencyNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.fBundlePricePriceCurrencyNameColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$fBundlePricePriceCurrencyAlternativeName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.fBundlePricePriceCurrencyAlternativeNameColKey);
    }

    @Override
    public void realmSet$fBundlePricePriceCurrencyAlternativeName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fBundlePricePriceCurrencyAlternativeNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.fBundlePricePriceCurrencyAlternativeNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fBundlePricePriceCurrencyAlternativeNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.fBundlePricePriceCurrencyAlternativeNameColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$fBundlePricePriceCurrencySign() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.fBundlePricePriceCurrencySignColKey);
    }

    @Override
    public void realmSet$fBundlePricePriceCurrencySign(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fBundlePricePriceCurrencySignColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.fBundlePricePriceCurrencySignColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fBundlePricePriceCurrencySignColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.fBundlePricePriceCurrencySignColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$fBundlePricePriceCurrencyId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.fBundlePricePriceCurrencyIdColKey);
    }

    @Override
    public void realmSet$fBundlePricePriceCurrencyId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.fBundlePricePriceCurrencyIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.fBundlePricePriceCurrencyIdColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$fBundlePriceProductId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.fBundlePriceProductIdColKey);
    }

    @Override
    public void realmSet$fBundlePriceProductId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fBundlePriceProductIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.fBundlePriceProductIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fBundlePriceProductIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.fBundlePriceProductIdColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$fSubscriptionId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.fSubscriptionIdColKey);
    }

    @Override
    public void realmSet$fSubscriptionId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fSubscriptionIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.fSubscriptionIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fSubscriptionIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.fSubscriptionIdColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$fSubscriptionType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.fSubscriptionTypeColKey);
    }

    @Override
    public void realmSet$fSubscriptionType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fSubscriptionTypeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.fSubscriptionTypeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fSubscriptionTypeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.fSubscriptionTypeColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$fSubscriptionPricePurchaseType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.fSubscriptionPricePurchaseTypeColKey);
    }

    @Override
    public void realmSet$fSubscriptionPricePurchaseType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fSubscriptionPricePurchaseTypeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.fSubscriptionPricePurchaseTypeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fSubscriptionPricePurchaseTypeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.fSubscriptionPricePurchaseTypeColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$fSubscriptionPricePricePrice() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.fSubscriptionPricePricePriceColKey);
    }

    @Override
    public void realmSet$fSubscriptionPricePricePrice(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.fSubscriptionPricePricePriceColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.fSubscriptionPricePricePriceColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$fSubscriptionPricePriceCurrencyName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.fSubscriptionPricePriceCurrencyNameColKey);
    }

    @Override
    public void realmSet$fSubscriptionPricePriceCurrencyName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fSubscriptionPricePriceCurrencyNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.fSubscriptionPricePriceCurrencyNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fSubscriptionPricePriceCurrencyNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.fSubscriptionPricePriceCurrencyNameColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$fSubscriptionPricePriceCurrencyAlternativeName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.fSubscriptionPricePriceCurrencyAlternativeNameColKey);
    }

    @Override
    public void realmSet$fSubscriptionPricePriceCurrencyAlternativeName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fSubscriptionPricePriceCurrencyAlternativeNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.fSubscriptionPricePriceCurrencyAlternativeNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fSubscriptionPricePriceCurrencyAlternativeNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.fSubscriptionPricePriceCurrencyAlternativeNameColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$fSubscriptionPricePriceCurrencySign() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.fSubscriptionPricePriceCurrencySignColKey);
    }

    @Override
    public void realmSet$fSubscriptionPricePriceCurrencySign(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fSubscriptionPricePriceCurrencySignColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.fSubscriptionPricePriceCurrencySignColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fSubscriptionPricePriceCurrencySignColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.fSubscriptionPricePriceCurrencySignColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$fSubscriptionPricePriceCurrencyId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.fSubscriptionPricePriceCurrencyIdColKey);
    }

    @Override
    public void realmSet$fSubscriptionPricePriceCurrencyId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.fSubscriptionPricePriceCurrencyIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.fSubscriptionPricePriceCurrencyIdColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$fSubscriptionPriceSubscriptionId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.fSubscriptionPriceSubscriptionIdColKey);
    }

    @Override
    public void realmSet$fSubscriptionPriceSubscriptionId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fSubscriptionPriceSubscriptionIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.fSubscriptionPriceSubscriptionIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fSubscriptionPriceSubscriptionIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.fSubscriptionPriceSubscriptionIdColKey, value);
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
    public RealmList<GenreDescriptionRealm> realmGet$genreDesc() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (genreDescRealmList != null) {
            return genreDescRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.genreDescColKey);
            genreDescRealmList = new RealmList<GenreDescriptionRealm>(GenreDescriptionRealm.class, osList, proxyState.getRealm$realm());
            return genreDescRealmList;
        }
    }

    @Override
    public void realmSet$genreDesc(RealmList<GenreDescriptionRealm> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("genreDesc")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<GenreDescriptionRealm> original = value;
                value = new RealmList<GenreDescriptionRealm>();
                for (GenreDescriptionRealm item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.genreDescColKey);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                GenreDescriptionRealm linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                GenreDescriptionRealm linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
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
    public int realmGet$alreadyWatched() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.alreadyWatchedColKey);
    }

    @Override
    public void realmSet$alreadyWatched(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.alreadyWatchedColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.alreadyWatchedColKey, value);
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
    public String realmGet$channelName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.channelNameColKey);
    }

    @Override
    public void realmSet$channelName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.channelNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.channelNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.channelNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.channelNameColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$recordingSource() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.recordingSourceColKey);
    }

    @Override
    public void realmSet$recordingSource(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.recordingSourceColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.recordingSourceColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.recordingSourceColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.recordingSourceColKey, value);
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
    public int realmGet$ppvEpgId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.ppvEpgIdColKey);
    }

    @Override
    public void realmSet$ppvEpgId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.ppvEpgIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.ppvEpgIdColKey, value);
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
    public String realmGet$fChannels() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.fChannelsColKey);
    }

    @Override
    public void realmSet$fChannels(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fChannelsColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.fChannelsColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fChannelsColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.fChannelsColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$fFolderType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.fFolderTypeColKey);
    }

    @Override
    public void realmSet$fFolderType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fFolderTypeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.fFolderTypeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fFolderTypeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.fFolderTypeColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$folderDisclaimerInfo() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.folderDisclaimerInfoColKey);
    }

    @Override
    public void realmSet$folderDisclaimerInfo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.folderDisclaimerInfoColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.folderDisclaimerInfoColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.folderDisclaimerInfoColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.folderDisclaimerInfoColKey, value);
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
    public BaseContentRealm realmGet$baseContent() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.baseContentColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(BaseContentRealm.class, proxyState.getRow$realm().getLink(columnInfo.baseContentColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$baseContent(BaseContentRealm value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("baseContent")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Table#nullifyLink() does not support default value. Just using Row.
                row.nullifyLink(columnInfo.baseContentColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.baseContentColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.baseContentColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.baseContentColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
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

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "SyncAssetRealm", false, 83, 0);
        builder.addPersistedProperty(NO_ALIAS, "primaryKey", RealmFieldType.STRING, Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "seriesId", RealmFieldType.STRING, !Property.PRIMARY_KEY, Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "epgId", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "instanceType", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "provider", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "subscriptionApp", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "type", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "title", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "description", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "duration", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "menuLanguage", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "pbPurchaseType", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "genres", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "internalId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "pAssetId", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "pFileId", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "pMaxUses", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "pCurrentUses", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "pEndDate", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "pSubscriptionType", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "pCurrentDate", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "externalId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "languages", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "startDate", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "endDate", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "seasonEpisodes", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "seasonId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "episodeName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "genresHash", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "catalogEndDate", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "pPurchaseDate", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "internalChannelEpgId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "fPurchaseDate", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "fEndDate", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "fCollectionId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "fBackgroundSound", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "fBackgroundType", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "fBundlePricePurchaseType", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "fBundlePricePricePrice", RealmFieldType.DOUBLE, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "fBundlePricePriceCurrencyName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "fBundlePricePriceCurrencyAlternativeName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "fBundlePricePriceCurrencySign", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "fBundlePricePriceCurrencyId", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "fBundlePriceProductId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "fSubscriptionId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "fSubscriptionType", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "fSubscriptionPricePurchaseType", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "fSubscriptionPricePricePrice", RealmFieldType.DOUBLE, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "fSubscriptionPricePriceCurrencyName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "fSubscriptionPricePriceCurrencyAlternativeName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "fSubscriptionPricePriceCurrencySign", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "fSubscriptionPricePriceCurrencyId", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "fSubscriptionPriceSubscriptionId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "expirationDate", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "seriesName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "actualEndTime", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "actualStartTime", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedLinkProperty(NO_ALIAS, "genreDesc", RealmFieldType.LIST, "GenreDescriptionRealm");
        builder.addPersistedProperty(NO_ALIAS, "recordingID", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "alreadyWatched", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "isAssetProtected", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "channelName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "recordingSource", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "director", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "characters", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "cast", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "seasonNumber", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "episodeNumber", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "channelEpgId", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "ppvEpgId", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "streams", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "pictures", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "ratings", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "releaseYear", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "fChannels", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "fFolderType", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "folderDisclaimerInfo", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "contentTags", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedLinkProperty(NO_ALIAS, "baseContent", RealmFieldType.OBJECT, "BaseContentRealm");
        builder.addPersistedProperty(NO_ALIAS, "unhandledTags", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "requestId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "deepLinkInfo", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static SyncAssetRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SyncAssetRealmColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "SyncAssetRealm";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "SyncAssetRealm";
    }

    @SuppressWarnings("cast")
    public static SyncAssetRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(2);
        SyncAssetRealm obj = null;
        if (update) {
            Table table = realm.getTable(SyncAssetRealm.class);
            SyncAssetRealmColumnInfo columnInfo = (SyncAssetRealmColumnInfo) realm.getSchema().getColumnInfo(SyncAssetRealm.class);
            long pkColumnKey = columnInfo.primaryKeyColKey;
            long objKey = Table.NO_MATCH;
            if (json.isNull("primaryKey")) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, json.getString("primaryKey"));
            }
            if (objKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), realm.getSchema().getColumnInfo(SyncAssetRealm.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            if (json.has("genreDesc")) {
                excludeFields.add("genreDesc");
            }
            if (json.has("baseContent")) {
                excludeFields.add("baseContent");
            }
            if (json.has("primaryKey")) {
                if (json.isNull("primaryKey")) {
                    obj = (io.realm.com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxy) realm.createObjectInternal(SyncAssetRealm.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxy) realm.createObjectInternal(SyncAssetRealm.class, json.getString("primaryKey"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primaryKey'.");
            }
        }

        final com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface objProxy = (com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) obj;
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
        if (json.has("epgId")) {
            if (json.isNull("epgId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'epgId' to null.");
            } else {
                objProxy.realmSet$epgId((int) json.getInt("epgId"));
            }
        }
        if (json.has("instanceType")) {
            if (json.isNull("instanceType")) {
                objProxy.realmSet$instanceType(null);
            } else {
                objProxy.realmSet$instanceType((String) json.getString("instanceType"));
            }
        }
        if (json.has("provider")) {
            if (json.isNull("provider")) {
                objProxy.realmSet$provider(null);
            } else {
                objProxy.realmSet$provider((String) json.getString("provider"));
            }
        }
        if (json.has("subscriptionApp")) {
            if (json.isNull("subscriptionApp")) {
                objProxy.realmSet$subscriptionApp(null);
            } else {
                objProxy.realmSet$subscriptionApp((String) json.getString("subscriptionApp"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                objProxy.realmSet$type(null);
            } else {
                objProxy.realmSet$type((String) json.getString("type"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                objProxy.realmSet$title(null);
            } else {
                objProxy.realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                objProxy.realmSet$description(null);
            } else {
                objProxy.realmSet$description((String) json.getString("description"));
            }
        }
        if (json.has("duration")) {
            if (json.isNull("duration")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'duration' to null.");
            } else {
                objProxy.realmSet$duration((int) json.getInt("duration"));
            }
        }
        if (json.has("menuLanguage")) {
            if (json.isNull("menuLanguage")) {
                objProxy.realmSet$menuLanguage(null);
            } else {
                objProxy.realmSet$menuLanguage((String) json.getString("menuLanguage"));
            }
        }
        if (json.has("pbPurchaseType")) {
            if (json.isNull("pbPurchaseType")) {
                objProxy.realmSet$pbPurchaseType(null);
            } else {
                objProxy.realmSet$pbPurchaseType((String) json.getString("pbPurchaseType"));
            }
        }
        if (json.has("genres")) {
            if (json.isNull("genres")) {
                objProxy.realmSet$genres(null);
            } else {
                objProxy.realmSet$genres((String) json.getString("genres"));
            }
        }
        if (json.has("internalId")) {
            if (json.isNull("internalId")) {
                objProxy.realmSet$internalId(null);
            } else {
                objProxy.realmSet$internalId((String) json.getString("internalId"));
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
        if (json.has("pMaxUses")) {
            if (json.isNull("pMaxUses")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pMaxUses' to null.");
            } else {
                objProxy.realmSet$pMaxUses((int) json.getInt("pMaxUses"));
            }
        }
        if (json.has("pCurrentUses")) {
            if (json.isNull("pCurrentUses")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pCurrentUses' to null.");
            } else {
                objProxy.realmSet$pCurrentUses((int) json.getInt("pCurrentUses"));
            }
        }
        if (json.has("pEndDate")) {
            if (json.isNull("pEndDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pEndDate' to null.");
            } else {
                objProxy.realmSet$pEndDate((long) json.getLong("pEndDate"));
            }
        }
        if (json.has("pSubscriptionType")) {
            if (json.isNull("pSubscriptionType")) {
                objProxy.realmSet$pSubscriptionType(null);
            } else {
                objProxy.realmSet$pSubscriptionType((String) json.getString("pSubscriptionType"));
            }
        }
        if (json.has("pCurrentDate")) {
            if (json.isNull("pCurrentDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pCurrentDate' to null.");
            } else {
                objProxy.realmSet$pCurrentDate((long) json.getLong("pCurrentDate"));
            }
        }
        if (json.has("externalId")) {
            if (json.isNull("externalId")) {
                objProxy.realmSet$externalId(null);
            } else {
                objProxy.realmSet$externalId((String) json.getString("externalId"));
            }
        }
        if (json.has("languages")) {
            if (json.isNull("languages")) {
                objProxy.realmSet$languages(null);
            } else {
                objProxy.realmSet$languages((String) json.getString("languages"));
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
        if (json.has("seasonEpisodes")) {
            if (json.isNull("seasonEpisodes")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'seasonEpisodes' to null.");
            } else {
                objProxy.realmSet$seasonEpisodes((int) json.getInt("seasonEpisodes"));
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
        if (json.has("genresHash")) {
            if (json.isNull("genresHash")) {
                objProxy.realmSet$genresHash(null);
            } else {
                objProxy.realmSet$genresHash((String) json.getString("genresHash"));
            }
        }
        if (json.has("catalogEndDate")) {
            if (json.isNull("catalogEndDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'catalogEndDate' to null.");
            } else {
                objProxy.realmSet$catalogEndDate((long) json.getLong("catalogEndDate"));
            }
        }
        if (json.has("pPurchaseDate")) {
            if (json.isNull("pPurchaseDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pPurchaseDate' to null.");
            } else {
                objProxy.realmSet$pPurchaseDate((long) json.getLong("pPurchaseDate"));
            }
        }
        if (json.has("internalChannelEpgId")) {
            if (json.isNull("internalChannelEpgId")) {
                objProxy.realmSet$internalChannelEpgId(null);
            } else {
                objProxy.realmSet$internalChannelEpgId((String) json.getString("internalChannelEpgId"));
            }
        }
        if (json.has("fPurchaseDate")) {
            if (json.isNull("fPurchaseDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'fPurchaseDate' to null.");
            } else {
                objProxy.realmSet$fPurchaseDate((long) json.getLong("fPurchaseDate"));
            }
        }
        if (json.has("fEndDate")) {
            if (json.isNull("fEndDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'fEndDate' to null.");
            } else {
                objProxy.realmSet$fEndDate((long) json.getLong("fEndDate"));
            }
        }
        if (json.has("fCollectionId")) {
            if (json.isNull("fCollectionId")) {
                objProxy.realmSet$fCollectionId(null);
            } else {
                objProxy.realmSet$fCollectionId((String) json.getString("fCollectionId"));
            }
        }
        if (json.has("fBackgroundSound")) {
            if (json.isNull("fBackgroundSound")) {
                objProxy.realmSet$fBackgroundSound(null);
            } else {
                objProxy.realmSet$fBackgroundSound((String) json.getString("fBackgroundSound"));
            }
        }
        if (json.has("fBackgroundType")) {
            if (json.isNull("fBackgroundType")) {
                objProxy.realmSet$fBackgroundType(null);
            } else {
                objProxy.realmSet$fBackgroundType((String) json.getString("fBackgroundType"));
            }
        }
        if (json.has("fBundlePricePurchaseType")) {
            if (json.isNull("fBundlePricePurchaseType")) {
                objProxy.realmSet$fBundlePricePurchaseType(null);
            } else {
                objProxy.realmSet$fBundlePricePurchaseType((String) json.getString("fBundlePricePurchaseType"));
            }
        }
        if (json.has("fBundlePricePricePrice")) {
            if (json.isNull("fBundlePricePricePrice")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'fBundlePricePricePrice' to null.");
            } else {
                objProxy.realmSet$fBundlePricePricePrice((double) json.getDouble("fBundlePricePricePrice"));
            }
        }
        if (json.has("fBundlePricePriceCurrencyName")) {
            if (json.isNull("fBundlePricePriceCurrencyName")) {
                objProxy.realmSet$fBundlePricePriceCurrencyName(null);
            } else {
                objProxy.realmSet$fBundlePricePriceCurrencyName((String) json.getString("fBundlePricePriceCurrencyName"));
            }
        }
        if (json.has("fBundlePricePriceCurrencyAlternativeName")) {
            if (json.isNull("fBundlePricePriceCurrencyAlternativeName")) {
                objProxy.realmSet$fBundlePricePriceCurrencyAlternativeName(null);
            } else {
                objProxy.realmSet$fBundlePricePriceCurrencyAlternativeName((String) json.getString("fBundlePricePriceCurrencyAlternativeName"));
            }
        }
        if (json.has("fBundlePricePriceCurrencySign")) {
            if (json.isNull("fBundlePricePriceCurrencySign")) {
                objProxy.realmSet$fBundlePricePriceCurrencySign(null);
            } else {
                objProxy.realmSet$fBundlePricePriceCurrencySign((String) json.getString("fBundlePricePriceCurrencySign"));
            }
        }
        if (json.has("fBundlePricePriceCurrencyId")) {
            if (json.isNull("fBundlePricePriceCurrencyId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'fBundlePricePriceCurrencyId' to null.");
            } else {
                objProxy.realmSet$fBundlePricePriceCurrencyId((int) json.getInt("fBundlePricePriceCurrencyId"));
            }
        }
        if (json.has("fBundlePriceProductId")) {
            if (json.isNull("fBundlePriceProductId")) {
                objProxy.realmSet$fBundlePriceProductId(null);
            } else {
                objProxy.realmSet$fBundlePriceProductId((String) json.getString("fBundlePriceProductId"));
            }
        }
        if (json.has("fSubscriptionId")) {
            if (json.isNull("fSubscriptionId")) {
                objProxy.realmSet$fSubscriptionId(null);
            } else {
                objProxy.realmSet$fSubscriptionId((String) json.getString("fSubscriptionId"));
            }
        }
        if (json.has("fSubscriptionType")) {
            if (json.isNull("fSubscriptionType")) {
                objProxy.realmSet$fSubscriptionType(null);
            } else {
                objProxy.realmSet$fSubscriptionType((String) json.getString("fSubscriptionType"));
            }
        }
        if (json.has("fSubscriptionPricePurchaseType")) {
            if (json.isNull("fSubscriptionPricePurchaseType")) {
                objProxy.realmSet$fSubscriptionPricePurchaseType(null);
            } else {
                objProxy.realmSet$fSubscriptionPricePurchaseType((String) json.getString("fSubscriptionPricePurchaseType"));
            }
        }
        if (json.has("fSubscriptionPricePricePrice")) {
            if (json.isNull("fSubscriptionPricePricePrice")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'fSubscriptionPricePricePrice' to null.");
            } else {
                objProxy.realmSet$fSubscriptionPricePricePrice((double) json.getDouble("fSubscriptionPricePricePrice"));
            }
        }
        if (json.has("fSubscriptionPricePriceCurrencyName")) {
            if (json.isNull("fSubscriptionPricePriceCurrencyName")) {
                objProxy.realmSet$fSubscriptionPricePriceCurrencyName(null);
            } else {
                objProxy.realmSet$fSubscriptionPricePriceCurrencyName((String) json.getString("fSubscriptionPricePriceCurrencyName"));
            }
        }
        if (json.has("fSubscriptionPricePriceCurrencyAlternativeName")) {
            if (json.isNull("fSubscriptionPricePriceCurrencyAlternativeName")) {
                objProxy.realmSet$fSubscriptionPricePriceCurrencyAlternativeName(null);
            } else {
                objProxy.realmSet$fSubscriptionPricePriceCurrencyAlternativeName((String) json.getString("fSubscriptionPricePriceCurrencyAlternativeName"));
            }
        }
        if (json.has("fSubscriptionPricePriceCurrencySign")) {
            if (json.isNull("fSubscriptionPricePriceCurrencySign")) {
                objProxy.realmSet$fSubscriptionPricePriceCurrencySign(null);
            } else {
                objProxy.realmSet$fSubscriptionPricePriceCurrencySign((String) json.getString("fSubscriptionPricePriceCurrencySign"));
            }
        }
        if (json.has("fSubscriptionPricePriceCurrencyId")) {
            if (json.isNull("fSubscriptionPricePriceCurrencyId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'fSubscriptionPricePriceCurrencyId' to null.");
            } else {
                objProxy.realmSet$fSubscriptionPricePriceCurrencyId((int) json.getInt("fSubscriptionPricePriceCurrencyId"));
            }
        }
        if (json.has("fSubscriptionPriceSubscriptionId")) {
            if (json.isNull("fSubscriptionPriceSubscriptionId")) {
                objProxy.realmSet$fSubscriptionPriceSubscriptionId(null);
            } else {
                objProxy.realmSet$fSubscriptionPriceSubscriptionId((String) json.getString("fSubscriptionPriceSubscriptionId"));
            }
        }
        if (json.has("expirationDate")) {
            if (json.isNull("expirationDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'expirationDate' to null.");
            } else {
                objProxy.realmSet$expirationDate((long) json.getLong("expirationDate"));
            }
        }
        if (json.has("seriesName")) {
            if (json.isNull("seriesName")) {
                objProxy.realmSet$seriesName(null);
            } else {
                objProxy.realmSet$seriesName((String) json.getString("seriesName"));
            }
        }
        if (json.has("actualEndTime")) {
            if (json.isNull("actualEndTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'actualEndTime' to null.");
            } else {
                objProxy.realmSet$actualEndTime((long) json.getLong("actualEndTime"));
            }
        }
        if (json.has("actualStartTime")) {
            if (json.isNull("actualStartTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'actualStartTime' to null.");
            } else {
                objProxy.realmSet$actualStartTime((long) json.getLong("actualStartTime"));
            }
        }
        if (json.has("genreDesc")) {
            if (json.isNull("genreDesc")) {
                objProxy.realmSet$genreDesc(null);
            } else {
                objProxy.realmGet$genreDesc().clear();
                JSONArray array = json.getJSONArray("genreDesc");
                for (int i = 0; i < array.length(); i++) {
                    GenreDescriptionRealm item = com_calmetra_vodafonetv_lib_realm_model_GenreDescriptionRealmRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$genreDesc().add(item);
                }
            }
        }
        if (json.has("recordingID")) {
            if (json.isNull("recordingID")) {
                objProxy.realmSet$recordingID(null);
            } else {
                objProxy.realmSet$recordingID((String) json.getString("recordingID"));
            }
        }
        if (json.has("alreadyWatched")) {
            if (json.isNull("alreadyWatched")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'alreadyWatched' to null.");
            } else {
                objProxy.realmSet$alreadyWatched((int) json.getInt("alreadyWatched"));
            }
        }
        if (json.has("isAssetProtected")) {
            if (json.isNull("isAssetProtected")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isAssetProtected' to null.");
            } else {
                objProxy.realmSet$isAssetProtected((boolean) json.getBoolean("isAssetProtected"));
            }
        }
        if (json.has("channelName")) {
            if (json.isNull("channelName")) {
                objProxy.realmSet$channelName(null);
            } else {
                objProxy.realmSet$channelName((String) json.getString("channelName"));
            }
        }
        if (json.has("recordingSource")) {
            if (json.isNull("recordingSource")) {
                objProxy.realmSet$recordingSource(null);
            } else {
                objProxy.realmSet$recordingSource((String) json.getString("recordingSource"));
            }
        }
        if (json.has("director")) {
            if (json.isNull("director")) {
                objProxy.realmSet$director(null);
            } else {
                objProxy.realmSet$director((String) json.getString("director"));
            }
        }
        if (json.has("characters")) {
            if (json.isNull("characters")) {
                objProxy.realmSet$characters(null);
            } else {
                objProxy.realmSet$characters((String) json.getString("characters"));
            }
        }
        if (json.has("cast")) {
            if (json.isNull("cast")) {
                objProxy.realmSet$cast(null);
            } else {
                objProxy.realmSet$cast((String) json.getString("cast"));
            }
        }
        if (json.has("seasonNumber")) {
            if (json.isNull("seasonNumber")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'seasonNumber' to null.");
            } else {
                objProxy.realmSet$seasonNumber((int) json.getInt("seasonNumber"));
            }
        }
        if (json.has("episodeNumber")) {
            if (json.isNull("episodeNumber")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'episodeNumber' to null.");
            } else {
                objProxy.realmSet$episodeNumber((int) json.getInt("episodeNumber"));
            }
        }
        if (json.has("channelEpgId")) {
            if (json.isNull("channelEpgId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'channelEpgId' to null.");
            } else {
                objProxy.realmSet$channelEpgId((int) json.getInt("channelEpgId"));
            }
        }
        if (json.has("ppvEpgId")) {
            if (json.isNull("ppvEpgId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ppvEpgId' to null.");
            } else {
                objProxy.realmSet$ppvEpgId((int) json.getInt("ppvEpgId"));
            }
        }
        if (json.has("streams")) {
            if (json.isNull("streams")) {
                objProxy.realmSet$streams(null);
            } else {
                objProxy.realmSet$streams((String) json.getString("streams"));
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
        if (json.has("releaseYear")) {
            if (json.isNull("releaseYear")) {
                objProxy.realmSet$releaseYear(null);
            } else {
                objProxy.realmSet$releaseYear((String) json.getString("releaseYear"));
            }
        }
        if (json.has("fChannels")) {
            if (json.isNull("fChannels")) {
                objProxy.realmSet$fChannels(null);
            } else {
                objProxy.realmSet$fChannels((String) json.getString("fChannels"));
            }
        }
        if (json.has("fFolderType")) {
            if (json.isNull("fFolderType")) {
                objProxy.realmSet$fFolderType(null);
            } else {
                objProxy.realmSet$fFolderType((String) json.getString("fFolderType"));
            }
        }
        if (json.has("folderDisclaimerInfo")) {
            if (json.isNull("folderDisclaimerInfo")) {
                objProxy.realmSet$folderDisclaimerInfo(null);
            } else {
                objProxy.realmSet$folderDisclaimerInfo((String) json.getString("folderDisclaimerInfo"));
            }
        }
        if (json.has("contentTags")) {
            if (json.isNull("contentTags")) {
                objProxy.realmSet$contentTags(null);
            } else {
                objProxy.realmSet$contentTags((String) json.getString("contentTags"));
            }
        }
        if (json.has("baseContent")) {
            if (json.isNull("baseContent")) {
                objProxy.realmSet$baseContent(null);
            } else {
                BaseContentRealm baseContentObj = com_calmetra_vodafonetv_lib_realm_model_BaseContentRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("baseContent"), update);
                objProxy.realmSet$baseContent(baseContentObj);
            }
        }
        if (json.has("unhandledTags")) {
            if (json.isNull("unhandledTags")) {
                objProxy.realmSet$unhandledTags(null);
            } else {
                objProxy.realmSet$unhandledTags((String) json.getString("unhandledTags"));
            }
        }
        if (json.has("requestId")) {
            if (json.isNull("requestId")) {
                objProxy.realmSet$requestId(null);
            } else {
                objProxy.realmSet$requestId((String) json.getString("requestId"));
            }
        }
        if (json.has("deepLinkInfo")) {
            if (json.isNull("deepLinkInfo")) {
                objProxy.realmSet$deepLinkInfo(null);
            } else {
                objProxy.realmSet$deepLinkInfo((String) json.getString("deepLinkInfo"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static SyncAssetRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        final SyncAssetRealm obj = new SyncAssetRealm();
        final com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface objProxy = (com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (false) {
            } else if (name.equals("primaryKey")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$primaryKey((String) reader.nextString());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'primaryKey' to null.");
                }
                jsonHasPrimaryKey = true;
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
            } else if (name.equals("epgId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$epgId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'epgId' to null.");
                }
            } else if (name.equals("instanceType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$instanceType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$instanceType(null);
                }
            } else if (name.equals("provider")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$provider((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$provider(null);
                }
            } else if (name.equals("subscriptionApp")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$subscriptionApp((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$subscriptionApp(null);
                }
            } else if (name.equals("type")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$type((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$type(null);
                }
            } else if (name.equals("title")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$title((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$title(null);
                }
            } else if (name.equals("description")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$description((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$description(null);
                }
            } else if (name.equals("duration")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$duration((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'duration' to null.");
                }
            } else if (name.equals("menuLanguage")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$menuLanguage((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$menuLanguage(null);
                }
            } else if (name.equals("pbPurchaseType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$pbPurchaseType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$pbPurchaseType(null);
                }
            } else if (name.equals("genres")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$genres((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$genres(null);
                }
            } else if (name.equals("internalId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$internalId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$internalId(null);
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
            } else if (name.equals("pMaxUses")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$pMaxUses((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'pMaxUses' to null.");
                }
            } else if (name.equals("pCurrentUses")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$pCurrentUses((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'pCurrentUses' to null.");
                }
            } else if (name.equals("pEndDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$pEndDate((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'pEndDate' to null.");
                }
            } else if (name.equals("pSubscriptionType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$pSubscriptionType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$pSubscriptionType(null);
                }
            } else if (name.equals("pCurrentDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$pCurrentDate((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'pCurrentDate' to null.");
                }
            } else if (name.equals("externalId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$externalId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$externalId(null);
                }
            } else if (name.equals("languages")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$languages((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$languages(null);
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
            } else if (name.equals("seasonEpisodes")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$seasonEpisodes((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'seasonEpisodes' to null.");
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
            } else if (name.equals("genresHash")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$genresHash((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$genresHash(null);
                }
            } else if (name.equals("catalogEndDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$catalogEndDate((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'catalogEndDate' to null.");
                }
            } else if (name.equals("pPurchaseDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$pPurchaseDate((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'pPurchaseDate' to null.");
                }
            } else if (name.equals("internalChannelEpgId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$internalChannelEpgId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$internalChannelEpgId(null);
                }
            } else if (name.equals("fPurchaseDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$fPurchaseDate((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'fPurchaseDate' to null.");
                }
            } else if (name.equals("fEndDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$fEndDate((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'fEndDate' to null.");
                }
            } else if (name.equals("fCollectionId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$fCollectionId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$fCollectionId(null);
                }
            } else if (name.equals("fBackgroundSound")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$fBackgroundSound((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$fBackgroundSound(null);
                }
            } else if (name.equals("fBackgroundType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$fBackgroundType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$fBackgroundType(null);
                }
            } else if (name.equals("fBundlePricePurchaseType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$fBundlePricePurchaseType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$fBundlePricePurchaseType(null);
                }
            } else if (name.equals("fBundlePricePricePrice")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$fBundlePricePricePrice((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'fBundlePricePricePrice' to null.");
                }
            } else if (name.equals("fBundlePricePriceCurrencyName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$fBundlePricePriceCurrencyName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$fBundlePricePriceCurrencyName(null);
                }
            } else if (name.equals("fBundlePricePriceCurrencyAlternativeName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$fBundlePricePriceCurrencyAlternativeName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$fBundlePricePriceCurrencyAlternativeName(null);
                }
            } else if (name.equals("fBundlePricePriceCurrencySign")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$fBundlePricePriceCurrencySign((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$fBundlePricePriceCurrencySign(null);
                }
            } else if (name.equals("fBundlePricePriceCurrencyId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$fBundlePricePriceCurrencyId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'fBundlePricePriceCurrencyId' to null.");
                }
            } else if (name.equals("fBundlePriceProductId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$fBundlePriceProductId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$fBundlePriceProductId(null);
                }
            } else if (name.equals("fSubscriptionId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$fSubscriptionId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$fSubscriptionId(null);
                }
            } else if (name.equals("fSubscriptionType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$fSubscriptionType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$fSubscriptionType(null);
                }
            } else if (name.equals("fSubscriptionPricePurchaseType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$fSubscriptionPricePurchaseType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$fSubscriptionPricePurchaseType(null);
                }
            } else if (name.equals("fSubscriptionPricePricePrice")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$fSubscriptionPricePricePrice((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'fSubscriptionPricePricePrice' to null.");
                }
            } else if (name.equals("fSubscriptionPricePriceCurrencyName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$fSubscriptionPricePriceCurrencyName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$fSubscriptionPricePriceCurrencyName(null);
                }
            } else if (name.equals("fSubscriptionPricePriceCurrencyAlternativeName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$fSubscriptionPricePriceCurrencyAlternativeName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$fSubscriptionPricePriceCurrencyAlternativeName(null);
                }
            } else if (name.equals("fSubscriptionPricePriceCurrencySign")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$fSubscriptionPricePriceCurrencySign((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$fSubscriptionPricePriceCurrencySign(null);
                }
            } else if (name.equals("fSubscriptionPricePriceCurrencyId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$fSubscriptionPricePriceCurrencyId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'fSubscriptionPricePriceCurrencyId' to null.");
                }
            } else if (name.equals("fSubscriptionPriceSubscriptionId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$fSubscriptionPriceSubscriptionId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$fSubscriptionPriceSubscriptionId(null);
                }
            } else if (name.equals("expirationDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$expirationDate((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'expirationDate' to null.");
                }
            } else if (name.equals("seriesName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$seriesName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$seriesName(null);
                }
            } else if (name.equals("actualEndTime")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$actualEndTime((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'actualEndTime' to null.");
                }
            } else if (name.equals("actualStartTime")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$actualStartTime((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'actualStartTime' to null.");
                }
            } else if (name.equals("genreDesc")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$genreDesc(null);
                } else {
                    objProxy.realmSet$genreDesc(new RealmList<GenreDescriptionRealm>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        GenreDescriptionRealm item = com_calmetra_vodafonetv_lib_realm_model_GenreDescriptionRealmRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$genreDesc().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("recordingID")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$recordingID((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$recordingID(null);
                }
            } else if (name.equals("alreadyWatched")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$alreadyWatched((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'alreadyWatched' to null.");
                }
            } else if (name.equals("isAssetProtected")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isAssetProtected((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isAssetProtected' to null.");
                }
            } else if (name.equals("channelName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$channelName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$channelName(null);
                }
            } else if (name.equals("recordingSource")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$recordingSource((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$recordingSource(null);
                }
            } else if (name.equals("director")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$director((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$director(null);
                }
            } else if (name.equals("characters")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$characters((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$characters(null);
                }
            } else if (name.equals("cast")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$cast((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$cast(null);
                }
            } else if (name.equals("seasonNumber")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$seasonNumber((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'seasonNumber' to null.");
                }
            } else if (name.equals("episodeNumber")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$episodeNumber((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'episodeNumber' to null.");
                }
            } else if (name.equals("channelEpgId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$channelEpgId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'channelEpgId' to null.");
                }
            } else if (name.equals("ppvEpgId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$ppvEpgId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'ppvEpgId' to null.");
                }
            } else if (name.equals("streams")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$streams((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$streams(null);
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
            } else if (name.equals("releaseYear")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$releaseYear((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$releaseYear(null);
                }
            } else if (name.equals("fChannels")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$fChannels((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$fChannels(null);
                }
            } else if (name.equals("fFolderType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$fFolderType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$fFolderType(null);
                }
            } else if (name.equals("folderDisclaimerInfo")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$folderDisclaimerInfo((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$folderDisclaimerInfo(null);
                }
            } else if (name.equals("contentTags")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$contentTags((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$contentTags(null);
                }
            } else if (name.equals("baseContent")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$baseContent(null);
                } else {
                    BaseContentRealm baseContentObj = com_calmetra_vodafonetv_lib_realm_model_BaseContentRealmRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$baseContent(baseContentObj);
                }
            } else if (name.equals("unhandledTags")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$unhandledTags((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$unhandledTags(null);
                }
            } else if (name.equals("requestId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$requestId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$requestId(null);
                }
            } else if (name.equals("deepLinkInfo")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$deepLinkInfo((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$deepLinkInfo(null);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primaryKey'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    public static SyncAssetRealm copyOrUpdate(Realm realm, SyncAssetRealmColumnInfo columnInfo, SyncAssetRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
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
            return (SyncAssetRealm) cachedRealmObject;
        }

        SyncAssetRealm realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(SyncAssetRealm.class);
            long pkColumnKey = columnInfo.primaryKeyColKey;
            String value = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$primaryKey();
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
                    realmObject = new io.realm.com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static SyncAssetRealm copy(Realm realm, SyncAssetRealmColumnInfo columnInfo, SyncAssetRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SyncAssetRealm) cachedRealmObject;
        }

        com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface unmanagedSource = (com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) newObject;

        Table table = realm.getTable(SyncAssetRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.primaryKeyColKey, unmanagedSource.realmGet$primaryKey());
        builder.addString(columnInfo.seriesIdColKey, unmanagedSource.realmGet$seriesId());
        builder.addInteger(columnInfo.idColKey, unmanagedSource.realmGet$id());
        builder.addInteger(columnInfo.epgIdColKey, unmanagedSource.realmGet$epgId());
        builder.addString(columnInfo.instanceTypeColKey, unmanagedSource.realmGet$instanceType());
        builder.addString(columnInfo.providerColKey, unmanagedSource.realmGet$provider());
        builder.addString(columnInfo.subscriptionAppColKey, unmanagedSource.realmGet$subscriptionApp());
        builder.addString(columnInfo.typeColKey, unmanagedSource.realmGet$type());
        builder.addString(columnInfo.titleColKey, unmanagedSource.realmGet$title());
        builder.addString(columnInfo.descriptionColKey, unmanagedSource.realmGet$description());
        builder.addInteger(columnInfo.durationColKey, unmanagedSource.realmGet$duration());
        builder.addString(columnInfo.menuLanguageColKey, unmanagedSource.realmGet$menuLanguage());
        builder.addString(columnInfo.pbPurchaseTypeColKey, unmanagedSource.realmGet$pbPurchaseType());
        builder.addString(columnInfo.genresColKey, unmanagedSource.realmGet$genres());
        builder.addString(columnInfo.internalIdColKey, unmanagedSource.realmGet$internalId());
        builder.addInteger(columnInfo.pAssetIdColKey, unmanagedSource.realmGet$pAssetId());
        builder.addInteger(columnInfo.pFileIdColKey, unmanagedSource.realmGet$pFileId());
        builder.addInteger(columnInfo.pMaxUsesColKey, unmanagedSource.realmGet$pMaxUses());
        builder.addInteger(columnInfo.pCurrentUsesColKey, unmanagedSource.realmGet$pCurrentUses());
        builder.addInteger(columnInfo.pEndDateColKey, unmanagedSource.realmGet$pEndDate());
        builder.addString(columnInfo.pSubscriptionTypeColKey, unmanagedSource.realmGet$pSubscriptionType());
        builder.addInteger(columnInfo.pCurrentDateColKey, unmanagedSource.realmGet$pCurrentDate());
        builder.addString(columnInfo.externalIdColKey, unmanagedSource.realmGet$externalId());
        builder.addString(columnInfo.languagesColKey, unmanagedSource.realmGet$languages());
        builder.addInteger(columnInfo.startDateColKey, unmanagedSource.realmGet$startDate());
        builder.addInteger(columnInfo.endDateColKey, unmanagedSource.realmGet$endDate());
        builder.addInteger(columnInfo.seasonEpisodesColKey, unmanagedSource.realmGet$seasonEpisodes());
        builder.addString(columnInfo.seasonIdColKey, unmanagedSource.realmGet$seasonId());
        builder.addString(columnInfo.episodeNameColKey, unmanagedSource.realmGet$episodeName());
        builder.addString(columnInfo.genresHashColKey, unmanagedSource.realmGet$genresHash());
        builder.addInteger(columnInfo.catalogEndDateColKey, unmanagedSource.realmGet$catalogEndDate());
        builder.addInteger(columnInfo.pPurchaseDateColKey, unmanagedSource.realmGet$pPurchaseDate());
        builder.addString(columnInfo.internalChannelEpgIdColKey, unmanagedSource.realmGet$internalChannelEpgId());
        builder.addInteger(columnInfo.fPurchaseDateColKey, unmanagedSource.realmGet$fPurchaseDate());
        builder.addInteger(columnInfo.fEndDateColKey, unmanagedSource.realmGet$fEndDate());
        builder.addString(columnInfo.fCollectionIdColKey, unmanagedSource.realmGet$fCollectionId());
        builder.addString(columnInfo.fBackgroundSoundColKey, unmanagedSource.realmGet$fBackgroundSound());
        builder.addString(columnInfo.fBackgroundTypeColKey, unmanagedSource.realmGet$fBackgroundType());
        builder.addString(columnInfo.fBundlePricePurchaseTypeColKey, unmanagedSource.realmGet$fBundlePricePurchaseType());
        builder.addDouble(columnInfo.fBundlePricePricePriceColKey, unmanagedSource.realmGet$fBundlePricePricePrice());
        builder.addString(columnInfo.fBundlePricePriceCurrencyNameColKey, unmanagedSource.realmGet$fBundlePricePriceCurrencyName());
        builder.addString(columnInfo.fBundlePricePriceCurrencyAlternativeNameColKey, unmanagedSource.realmGet$fBundlePricePriceCurrencyAlternativeName());
        builder.addString(columnInfo.fBundlePricePriceCurrencySignColKey, unmanagedSource.realmGet$fBundlePricePriceCurrencySign());
        builder.addInteger(columnInfo.fBundlePricePriceCurrencyIdColKey, unmanagedSource.realmGet$fBundlePricePriceCurrencyId());
        builder.addString(columnInfo.fBundlePriceProductIdColKey, unmanagedSource.realmGet$fBundlePriceProductId());
        builder.addString(columnInfo.fSubscriptionIdColKey, unmanagedSource.realmGet$fSubscriptionId());
        builder.addString(columnInfo.fSubscriptionTypeColKey, unmanagedSource.realmGet$fSubscriptionType());
        builder.addString(columnInfo.fSubscriptionPricePurchaseTypeColKey, unmanagedSource.realmGet$fSubscriptionPricePurchaseType());
        builder.addDouble(columnInfo.fSubscriptionPricePricePriceColKey, unmanagedSource.realmGet$fSubscriptionPricePricePrice());
        builder.addString(columnInfo.fSubscriptionPricePriceCurrencyNameColKey, unmanagedSource.realmGet$fSubscriptionPricePriceCurrencyName());
        builder.addString(columnInfo.fSubscriptionPricePriceCurrencyAlternativeNameColKey, unmanagedSource.realmGet$fSubscriptionPricePriceCurrencyAlternativeName());
        builder.addString(columnInfo.fSubscriptionPricePriceCurrencySignColKey, unmanagedSource.realmGet$fSubscriptionPricePriceCurrencySign());
        builder.addInteger(columnInfo.fSubscriptionPricePriceCurrencyIdColKey, unmanagedSource.realmGet$fSubscriptionPricePriceCurrencyId());
        builder.addString(columnInfo.fSubscriptionPriceSubscriptionIdColKey, unmanagedSource.realmGet$fSubscriptionPriceSubscriptionId());
        builder.addInteger(columnInfo.expirationDateColKey, unmanagedSource.realmGet$expirationDate());
        builder.addString(columnInfo.seriesNameColKey, unmanagedSource.realmGet$seriesName());
        builder.addInteger(columnInfo.actualEndTimeColKey, unmanagedSource.realmGet$actualEndTime());
        builder.addInteger(columnInfo.actualStartTimeColKey, unmanagedSource.realmGet$actualStartTime());
        builder.addString(columnInfo.recordingIDColKey, unmanagedSource.realmGet$recordingID());
        builder.addInteger(columnInfo.alreadyWatchedColKey, unmanagedSource.realmGet$alreadyWatched());
        builder.addBoolean(columnInfo.isAssetProtectedColKey, unmanagedSource.realmGet$isAssetProtected());
        builder.addString(columnInfo.channelNameColKey, unmanagedSource.realmGet$channelName());
        builder.addString(columnInfo.recordingSourceColKey, unmanagedSource.realmGet$recordingSource());
        builder.addString(columnInfo.directorColKey, unmanagedSource.realmGet$director());
        builder.addString(columnInfo.charactersColKey, unmanagedSource.realmGet$characters());
        builder.addString(columnInfo.castColKey, unmanagedSource.realmGet$cast());
        builder.addInteger(columnInfo.seasonNumberColKey, unmanagedSource.realmGet$seasonNumber());
        builder.addInteger(columnInfo.episodeNumberColKey, unmanagedSource.realmGet$episodeNumber());
        builder.addInteger(columnInfo.channelEpgIdColKey, unmanagedSource.realmGet$channelEpgId());
        builder.addInteger(columnInfo.ppvEpgIdColKey, unmanagedSource.realmGet$ppvEpgId());
        builder.addString(columnInfo.streamsColKey, unmanagedSource.realmGet$streams());
        builder.addString(columnInfo.picturesColKey, unmanagedSource.realmGet$pictures());
        builder.addString(columnInfo.ratingsColKey, unmanagedSource.realmGet$ratings());
        builder.addString(columnInfo.releaseYearColKey, unmanagedSource.realmGet$releaseYear());
        builder.addString(columnInfo.fChannelsColKey, unmanagedSource.realmGet$fChannels());
        builder.addString(columnInfo.fFolderTypeColKey, unmanagedSource.realmGet$fFolderType());
        builder.addString(columnInfo.folderDisclaimerInfoColKey, unmanagedSource.realmGet$folderDisclaimerInfo());
        builder.addString(columnInfo.contentTagsColKey, unmanagedSource.realmGet$contentTags());
        builder.addString(columnInfo.unhandledTagsColKey, unmanagedSource.realmGet$unhandledTags());
        builder.addString(columnInfo.requestIdColKey, unmanagedSource.realmGet$requestId());
        builder.addString(columnInfo.deepLinkInfoColKey, unmanagedSource.realmGet$deepLinkInfo());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This is necessary for cyclic references to function.
        UncheckedRow row = builder.createNewObject();
        io.realm.com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxy managedCopy = newProxyInstance(realm, row);
        cache.put(newObject, managedCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<GenreDescriptionRealm> genreDescUnmanagedList = unmanagedSource.realmGet$genreDesc();
        if (genreDescUnmanagedList != null) {
            RealmList<GenreDescriptionRealm> genreDescManagedList = managedCopy.realmGet$genreDesc();
            genreDescManagedList.clear();
            for (int i = 0; i < genreDescUnmanagedList.size(); i++) {
                GenreDescriptionRealm genreDescUnmanagedItem = genreDescUnmanagedList.get(i);
                GenreDescriptionRealm cachegenreDesc = (GenreDescriptionRealm) cache.get(genreDescUnmanagedItem);
                if (cachegenreDesc != null) {
                    genreDescManagedList.add(cachegenreDesc);
                } else {
                    genreDescManagedList.add(com_calmetra_vodafonetv_lib_realm_model_GenreDescriptionRealmRealmProxy.copyOrUpdate(realm, (com_calmetra_vodafonetv_lib_realm_model_GenreDescriptionRealmRealmProxy.GenreDescriptionRealmColumnInfo) realm.getSchema().getColumnInfo(GenreDescriptionRealm.class), genreDescUnmanagedItem, update, cache, flags));
                }
            }
        }

        BaseContentRealm baseContentObj = unmanagedSource.realmGet$baseContent();
        if (baseContentObj == null) {
            managedCopy.realmSet$baseContent(null);
        } else {
            BaseContentRealm cachebaseContent = (BaseContentRealm) cache.get(baseContentObj);
            if (cachebaseContent != null) {
                managedCopy.realmSet$baseContent(cachebaseContent);
            } else {
                managedCopy.realmSet$baseContent(com_calmetra_vodafonetv_lib_realm_model_BaseContentRealmRealmProxy.copyOrUpdate(realm, (com_calmetra_vodafonetv_lib_realm_model_BaseContentRealmRealmProxy.BaseContentRealmColumnInfo) realm.getSchema().getColumnInfo(BaseContentRealm.class), baseContentObj, update, cache, flags));
            }
        }

        return managedCopy;
    }

    public static long insert(Realm realm, SyncAssetRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(SyncAssetRealm.class);
        long tableNativePtr = table.getNativePtr();
        SyncAssetRealmColumnInfo columnInfo = (SyncAssetRealmColumnInfo) realm.getSchema().getColumnInfo(SyncAssetRealm.class);
        long pkColumnKey = columnInfo.primaryKeyColKey;
        Object primaryKeyValue = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$primaryKey();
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
        String realmGet$seriesId = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$seriesId();
        if (realmGet$seriesId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.seriesIdColKey, objKey, realmGet$seriesId, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.epgIdColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$epgId(), false);
        String realmGet$instanceType = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$instanceType();
        if (realmGet$instanceType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.instanceTypeColKey, objKey, realmGet$instanceType, false);
        }
        String realmGet$provider = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$provider();
        if (realmGet$provider != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.providerColKey, objKey, realmGet$provider, false);
        }
        String realmGet$subscriptionApp = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$subscriptionApp();
        if (realmGet$subscriptionApp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subscriptionAppColKey, objKey, realmGet$subscriptionApp, false);
        }
        String realmGet$type = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, objKey, realmGet$type, false);
        }
        String realmGet$title = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, realmGet$title, false);
        }
        String realmGet$description = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, objKey, realmGet$description, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.durationColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$duration(), false);
        String realmGet$menuLanguage = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$menuLanguage();
        if (realmGet$menuLanguage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.menuLanguageColKey, objKey, realmGet$menuLanguage, false);
        }
        String realmGet$pbPurchaseType = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$pbPurchaseType();
        if (realmGet$pbPurchaseType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pbPurchaseTypeColKey, objKey, realmGet$pbPurchaseType, false);
        }
        String realmGet$genres = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$genres();
        if (realmGet$genres != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.genresColKey, objKey, realmGet$genres, false);
        }
        String realmGet$internalId = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$internalId();
        if (realmGet$internalId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.internalIdColKey, objKey, realmGet$internalId, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.pAssetIdColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$pAssetId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.pFileIdColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$pFileId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.pMaxUsesColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$pMaxUses(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.pCurrentUsesColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$pCurrentUses(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.pEndDateColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$pEndDate(), false);
        String realmGet$pSubscriptionType = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$pSubscriptionType();
        if (realmGet$pSubscriptionType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pSubscriptionTypeColKey, objKey, realmGet$pSubscriptionType, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.pCurrentDateColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$pCurrentDate(), false);
        String realmGet$externalId = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$externalId();
        if (realmGet$externalId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.externalIdColKey, objKey, realmGet$externalId, false);
        }
        String realmGet$languages = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$languages();
        if (realmGet$languages != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.languagesColKey, objKey, realmGet$languages, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.startDateColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$startDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.endDateColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$endDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.seasonEpisodesColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$seasonEpisodes(), false);
        String realmGet$seasonId = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$seasonId();
        if (realmGet$seasonId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.seasonIdColKey, objKey, realmGet$seasonId, false);
        }
        String realmGet$episodeName = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$episodeName();
        if (realmGet$episodeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.episodeNameColKey, objKey, realmGet$episodeName, false);
        }
        String realmGet$genresHash = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$genresHash();
        if (realmGet$genresHash != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.genresHashColKey, objKey, realmGet$genresHash, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.catalogEndDateColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$catalogEndDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.pPurchaseDateColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$pPurchaseDate(), false);
        String realmGet$internalChannelEpgId = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$internalChannelEpgId();
        if (realmGet$internalChannelEpgId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.internalChannelEpgIdColKey, objKey, realmGet$internalChannelEpgId, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.fPurchaseDateColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$fPurchaseDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.fEndDateColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$fEndDate(), false);
        String realmGet$fCollectionId = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$fCollectionId();
        if (realmGet$fCollectionId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fCollectionIdColKey, objKey, realmGet$fCollectionId, false);
        }
        String realmGet$fBackgroundSound = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$fBackgroundSound();
        if (realmGet$fBackgroundSound != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fBackgroundSoundColKey, objKey, realmGet$fBackgroundSound, false);
        }
        String realmGet$fBackgroundType = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$fBackgroundType();
        if (realmGet$fBackgroundType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fBackgroundTypeColKey, objKey, realmGet$fBackgroundType, false);
        }
        String realmGet$fBundlePricePurchaseType = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$fBundlePricePurchaseType();
        if (realmGet$fBundlePricePurchaseType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fBundlePricePurchaseTypeColKey, objKey, realmGet$fBundlePricePurchaseType, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.fBundlePricePricePriceColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$fBundlePricePricePrice(), false);
        String realmGet$fBundlePricePriceCurrencyName = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$fBundlePricePriceCurrencyName();
        if (realmGet$fBundlePricePriceCurrencyName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fBundlePricePriceCurrencyNameColKey, objKey, realmGet$fBundlePricePriceCurrencyName, false);
        }
        String realmGet$fBundlePricePriceCurrencyAlternativeName = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$fBundlePricePriceCurrencyAlternativeName();
        if (realmGet$fBundlePricePriceCurrencyAlternativeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fBundlePricePriceCurrencyAlternativeNameColKey, objKey, realmGet$fBundlePricePriceCurrencyAlternativeName, false);
        }
        String realmGet$fBundlePricePriceCurrencySign = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$fBundlePricePriceCurrencySign();
        if (realmGet$fBundlePricePriceCurrencySign != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fBundlePricePriceCurrencySignColKey, objKey, realmGet$fBundlePricePriceCurrencySign, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.fBundlePricePriceCurrencyIdColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$fBundlePricePriceCurrencyId(), false);
        String realmGet$fBundlePriceProductId = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$fBundlePriceProductId();
        if (realmGet$fBundlePriceProductId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fBundlePriceProductIdColKey, objKey, realmGet$fBundlePriceProductId, false);
        }
        String realmGet$fSubscriptionId = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$fSubscriptionId();
        if (realmGet$fSubscriptionId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fSubscriptionIdColKey, objKey, realmGet$fSubscriptionId, false);
        }
        String realmGet$fSubscriptionType = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$fSubscriptionType();
        if (realmGet$fSubscriptionType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fSubscriptionTypeColKey, objKey, realmGet$fSubscriptionType, false);
        }
        String realmGet$fSubscriptionPricePurchaseType = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$fSubscriptionPricePurchaseType();
        if (realmGet$fSubscriptionPricePurchaseType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fSubscriptionPricePurchaseTypeColKey, objKey, realmGet$fSubscriptionPricePurchaseType, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.fSubscriptionPricePricePriceColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$fSubscriptionPricePricePrice(), false);
        String realmGet$fSubscriptionPricePriceCurrencyName = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$fSubscriptionPricePriceCurrencyName();
        if (realmGet$fSubscriptionPricePriceCurrencyName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fSubscriptionPricePriceCurrencyNameColKey, objKey, realmGet$fSubscriptionPricePriceCurrencyName, false);
        }
        String realmGet$fSubscriptionPricePriceCurrencyAlternativeName = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$fSubscriptionPricePriceCurrencyAlternativeName();
        if (realmGet$fSubscriptionPricePriceCurrencyAlternativeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fSubscriptionPricePriceCurrencyAlternativeNameColKey, objKey, realmGet$fSubscriptionPricePriceCurrencyAlternativeName, false);
        }
        String realmGet$fSubscriptionPricePriceCurrencySign = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$fSubscriptionPricePriceCurrencySign();
        if (realmGet$fSubscriptionPricePriceCurrencySign != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fSubscriptionPricePriceCurrencySignColKey, objKey, realmGet$fSubscriptionPricePriceCurrencySign, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.fSubscriptionPricePriceCurrencyIdColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$fSubscriptionPricePriceCurrencyId(), false);
        String realmGet$fSubscriptionPriceSubscriptionId = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$fSubscriptionPriceSubscriptionId();
        if (realmGet$fSubscriptionPriceSubscriptionId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fSubscriptionPriceSubscriptionIdColKey, objKey, realmGet$fSubscriptionPriceSubscriptionId, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.expirationDateColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$expirationDate(), false);
        String realmGet$seriesName = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$seriesName();
        if (realmGet$seriesName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.seriesNameColKey, objKey, realmGet$seriesName, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.actualEndTimeColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$actualEndTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.actualStartTimeColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$actualStartTime(), false);

        RealmList<GenreDescriptionRealm> genreDescList = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$genreDesc();
        if (genreDescList != null) {
            OsList genreDescOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.genreDescColKey);
            for (GenreDescriptionRealm genreDescItem : genreDescList) {
                Long cacheItemIndexgenreDesc = cache.get(genreDescItem);
                if (cacheItemIndexgenreDesc == null) {
                    cacheItemIndexgenreDesc = com_calmetra_vodafonetv_lib_realm_model_GenreDescriptionRealmRealmProxy.insert(realm, genreDescItem, cache);
                }
                genreDescOsList.addRow(cacheItemIndexgenreDesc);
            }
        }

        String realmGet$recordingID = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$recordingID();
        if (realmGet$recordingID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.recordingIDColKey, objKey, realmGet$recordingID, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.alreadyWatchedColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$alreadyWatched(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isAssetProtectedColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$isAssetProtected(), false);
        String realmGet$channelName = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$channelName();
        if (realmGet$channelName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.channelNameColKey, objKey, realmGet$channelName, false);
        }
        String realmGet$recordingSource = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$recordingSource();
        if (realmGet$recordingSource != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.recordingSourceColKey, objKey, realmGet$recordingSource, false);
        }
        String realmGet$director = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$director();
        if (realmGet$director != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.directorColKey, objKey, realmGet$director, false);
        }
        String realmGet$characters = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$characters();
        if (realmGet$characters != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.charactersColKey, objKey, realmGet$characters, false);
        }
        String realmGet$cast = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$cast();
        if (realmGet$cast != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.castColKey, objKey, realmGet$cast, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.seasonNumberColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$seasonNumber(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.episodeNumberColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$episodeNumber(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.channelEpgIdColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$channelEpgId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.ppvEpgIdColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$ppvEpgId(), false);
        String realmGet$streams = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$streams();
        if (realmGet$streams != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.streamsColKey, objKey, realmGet$streams, false);
        }
        String realmGet$pictures = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$pictures();
        if (realmGet$pictures != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.picturesColKey, objKey, realmGet$pictures, false);
        }
        String realmGet$ratings = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$ratings();
        if (realmGet$ratings != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ratingsColKey, objKey, realmGet$ratings, false);
        }
        String realmGet$releaseYear = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$releaseYear();
        if (realmGet$releaseYear != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.releaseYearColKey, objKey, realmGet$releaseYear, false);
        }
        String realmGet$fChannels = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$fChannels();
        if (realmGet$fChannels != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fChannelsColKey, objKey, realmGet$fChannels, false);
        }
        String realmGet$fFolderType = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$fFolderType();
        if (realmGet$fFolderType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fFolderTypeColKey, objKey, realmGet$fFolderType, false);
        }
        String realmGet$folderDisclaimerInfo = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$folderDisclaimerInfo();
        if (realmGet$folderDisclaimerInfo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.folderDisclaimerInfoColKey, objKey, realmGet$folderDisclaimerInfo, false);
        }
        String realmGet$contentTags = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$contentTags();
        if (realmGet$contentTags != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentTagsColKey, objKey, realmGet$contentTags, false);
        }

        BaseContentRealm baseContentObj = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$baseContent();
        if (baseContentObj != null) {
            Long cachebaseContent = cache.get(baseContentObj);
            if (cachebaseContent == null) {
                cachebaseContent = com_calmetra_vodafonetv_lib_realm_model_BaseContentRealmRealmProxy.insert(realm, baseContentObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.baseContentColKey, objKey, cachebaseContent, false);
        }
        String realmGet$unhandledTags = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$unhandledTags();
        if (realmGet$unhandledTags != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unhandledTagsColKey, objKey, realmGet$unhandledTags, false);
        }
        String realmGet$requestId = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$requestId();
        if (realmGet$requestId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.requestIdColKey, objKey, realmGet$requestId, false);
        }
        String realmGet$deepLinkInfo = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$deepLinkInfo();
        if (realmGet$deepLinkInfo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deepLinkInfoColKey, objKey, realmGet$deepLinkInfo, false);
        }
        return objKey;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(SyncAssetRealm.class);
        long tableNativePtr = table.getNativePtr();
        SyncAssetRealmColumnInfo columnInfo = (SyncAssetRealmColumnInfo) realm.getSchema().getColumnInfo(SyncAssetRealm.class);
        long pkColumnKey = columnInfo.primaryKeyColKey;
        SyncAssetRealm object = null;
        while (objects.hasNext()) {
            object = (SyncAssetRealm) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            Object primaryKeyValue = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$primaryKey();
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
            String realmGet$seriesId = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$seriesId();
            if (realmGet$seriesId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.seriesIdColKey, objKey, realmGet$seriesId, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$id(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.epgIdColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$epgId(), false);
            String realmGet$instanceType = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$instanceType();
            if (realmGet$instanceType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.instanceTypeColKey, objKey, realmGet$instanceType, false);
            }
            String realmGet$provider = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$provider();
            if (realmGet$provider != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.providerColKey, objKey, realmGet$provider, false);
            }
            String realmGet$subscriptionApp = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$subscriptionApp();
            if (realmGet$subscriptionApp != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subscriptionAppColKey, objKey, realmGet$subscriptionApp, false);
            }
            String realmGet$type = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, objKey, realmGet$type, false);
            }
            String realmGet$title = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, realmGet$title, false);
            }
            String realmGet$description = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, objKey, realmGet$description, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.durationColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$duration(), false);
            String realmGet$menuLanguage = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$menuLanguage();
            if (realmGet$menuLanguage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.menuLanguageColKey, objKey, realmGet$menuLanguage, false);
            }
            String realmGet$pbPurchaseType = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$pbPurchaseType();
            if (realmGet$pbPurchaseType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pbPurchaseTypeColKey, objKey, realmGet$pbPurchaseType, false);
            }
            String realmGet$genres = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$genres();
            if (realmGet$genres != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.genresColKey, objKey, realmGet$genres, false);
            }
            String realmGet$internalId = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$internalId();
            if (realmGet$internalId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.internalIdColKey, objKey, realmGet$internalId, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.pAssetIdColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$pAssetId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.pFileIdColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$pFileId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.pMaxUsesColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$pMaxUses(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.pCurrentUsesColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$pCurrentUses(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.pEndDateColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$pEndDate(), false);
            String realmGet$pSubscriptionType = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$pSubscriptionType();
            if (realmGet$pSubscriptionType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pSubscriptionTypeColKey, objKey, realmGet$pSubscriptionType, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.pCurrentDateColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$pCurrentDate(), false);
            String realmGet$externalId = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$externalId();
            if (realmGet$externalId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.externalIdColKey, objKey, realmGet$externalId, false);
            }
            String realmGet$languages = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$languages();
            if (realmGet$languages != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.languagesColKey, objKey, realmGet$languages, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.startDateColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$startDate(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.endDateColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$endDate(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.seasonEpisodesColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$seasonEpisodes(), false);
            String realmGet$seasonId = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$seasonId();
            if (realmGet$seasonId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.seasonIdColKey, objKey, realmGet$seasonId, false);
            }
            String realmGet$episodeName = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$episodeName();
            if (realmGet$episodeName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.episodeNameColKey, objKey, realmGet$episodeName, false);
            }
            String realmGet$genresHash = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$genresHash();
            if (realmGet$genresHash != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.genresHashColKey, objKey, realmGet$genresHash, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.catalogEndDateColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$catalogEndDate(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.pPurchaseDateColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$pPurchaseDate(), false);
            String realmGet$internalChannelEpgId = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$internalChannelEpgId();
            if (realmGet$internalChannelEpgId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.internalChannelEpgIdColKey, objKey, realmGet$internalChannelEpgId, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.fPurchaseDateColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$fPurchaseDate(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.fEndDateColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$fEndDate(), false);
            String realmGet$fCollectionId = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$fCollectionId();
            if (realmGet$fCollectionId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fCollectionIdColKey, objKey, realmGet$fCollectionId, false);
            }
            String realmGet$fBackgroundSound = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$fBackgroundSound();
            if (realmGet$fBackgroundSound != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fBackgroundSoundColKey, objKey, realmGet$fBackgroundSound, false);
            }
            String realmGet$fBackgroundType = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$fBackgroundType();
            if (realmGet$fBackgroundType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fBackgroundTypeColKey, objKey, realmGet$fBackgroundType, false);
            }
            String realmGet$fBundlePricePurchaseType = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$fBundlePricePurchaseType();
            if (realmGet$fBundlePricePurchaseType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fBundlePricePurchaseTypeColKey, objKey, realmGet$fBundlePricePurchaseType, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.fBundlePricePricePriceColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$fBundlePricePricePrice(), false);
            String realmGet$fBundlePricePriceCurrencyName = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$fBundlePricePriceCurrencyName();
            if (realmGet$fBundlePricePriceCurrencyName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fBundlePricePriceCurrencyNameColKey, objKey, realmGet$fBundlePricePriceCurrencyName, false);
            }
            String realmGet$fBundlePricePriceCurrencyAlternativeName = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$fBundlePricePriceCurrencyAlternativeName();
            if (realmGet$fBundlePricePriceCurrencyAlternativeName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fBundlePricePriceCurrencyAlternativeNameColKey, objKey, realmGet$fBundlePricePriceCurrencyAlternativeName, false);
            }
            String realmGet$fBundlePricePriceCurrencySign = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$fBundlePricePriceCurrencySign();
            if (realmGet$fBundlePricePriceCurrencySign != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fBundlePricePriceCurrencySignColKey, objKey, realmGet$fBundlePricePriceCurrencySign, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.fBundlePricePriceCurrencyIdColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$fBundlePricePriceCurrencyId(), false);
            String realmGet$fBundlePriceProductId = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$fBundlePriceProductId();
            if (realmGet$fBundlePriceProductId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fBundlePriceProductIdColKey, objKey, realmGet$fBundlePriceProductId, false);
            }
            String realmGet$fSubscriptionId = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$fSubscriptionId();
            if (realmGet$fSubscriptionId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fSubscriptionIdColKey, objKey, realmGet$fSubscriptionId, false);
            }
            String realmGet$fSubscriptionType = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$fSubscriptionType();
            if (realmGet$fSubscriptionType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fSubscriptionTypeColKey, objKey, realmGet$fSubscriptionType, false);
            }
            String realmGet$fSubscriptionPricePurchaseType = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$fSubscriptionPricePurchaseType();
            if (realmGet$fSubscriptionPricePurchaseType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fSubscriptionPricePurchaseTypeColKey, objKey, realmGet$fSubscriptionPricePurchaseType, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.fSubscriptionPricePricePriceColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$fSubscriptionPricePricePrice(), false);
            String realmGet$fSubscriptionPricePriceCurrencyName = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$fSubscriptionPricePriceCurrencyName();
            if (realmGet$fSubscriptionPricePriceCurrencyName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fSubscriptionPricePriceCurrencyNameColKey, objKey, realmGet$fSubscriptionPricePriceCurrencyName, false);
            }
            String realmGet$fSubscriptionPricePriceCurrencyAlternativeName = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$fSubscriptionPricePriceCurrencyAlternativeName();
            if (realmGet$fSubscriptionPricePriceCurrencyAlternativeName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fSubscriptionPricePriceCurrencyAlternativeNameColKey, objKey, realmGet$fSubscriptionPricePriceCurrencyAlternativeName, false);
            }
            String realmGet$fSubscriptionPricePriceCurrencySign = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$fSubscriptionPricePriceCurrencySign();
            if (realmGet$fSubscriptionPricePriceCurrencySign != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fSubscriptionPricePriceCurrencySignColKey, objKey, realmGet$fSubscriptionPricePriceCurrencySign, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.fSubscriptionPricePriceCurrencyIdColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$fSubscriptionPricePriceCurrencyId(), false);
            String realmGet$fSubscriptionPriceSubscriptionId = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$fSubscriptionPriceSubscriptionId();
            if (realmGet$fSubscriptionPriceSubscriptionId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fSubscriptionPriceSubscriptionIdColKey, objKey, realmGet$fSubscriptionPriceSubscriptionId, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.expirationDateColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$expirationDate(), false);
            String realmGet$seriesName = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$seriesName();
            if (realmGet$seriesName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.seriesNameColKey, objKey, realmGet$seriesName, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.actualEndTimeColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$actualEndTime(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.actualStartTimeColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$actualStartTime(), false);

            RealmList<GenreDescriptionRealm> genreDescList = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$genreDesc();
            if (genreDescList != null) {
                OsList genreDescOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.genreDescColKey);
                for (GenreDescriptionRealm genreDescItem : genreDescList) {
                    Long cacheItemIndexgenreDesc = cache.get(genreDescItem);
                    if (cacheItemIndexgenreDesc == null) {
                        cacheItemIndexgenreDesc = com_calmetra_vodafonetv_lib_realm_model_GenreDescriptionRealmRealmProxy.insert(realm, genreDescItem, cache);
                    }
                    genreDescOsList.addRow(cacheItemIndexgenreDesc);
                }
            }

            String realmGet$recordingID = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$recordingID();
            if (realmGet$recordingID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.recordingIDColKey, objKey, realmGet$recordingID, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.alreadyWatchedColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$alreadyWatched(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isAssetProtectedColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$isAssetProtected(), false);
            String realmGet$channelName = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$channelName();
            if (realmGet$channelName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.channelNameColKey, objKey, realmGet$channelName, false);
            }
            String realmGet$recordingSource = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$recordingSource();
            if (realmGet$recordingSource != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.recordingSourceColKey, objKey, realmGet$recordingSource, false);
            }
            String realmGet$director = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$director();
            if (realmGet$director != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.directorColKey, objKey, realmGet$director, false);
            }
            String realmGet$characters = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$characters();
            if (realmGet$characters != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.charactersColKey, objKey, realmGet$characters, false);
            }
            String realmGet$cast = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$cast();
            if (realmGet$cast != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.castColKey, objKey, realmGet$cast, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.seasonNumberColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$seasonNumber(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.episodeNumberColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$episodeNumber(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.channelEpgIdColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$channelEpgId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.ppvEpgIdColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$ppvEpgId(), false);
            String realmGet$streams = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$streams();
            if (realmGet$streams != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.streamsColKey, objKey, realmGet$streams, false);
            }
            String realmGet$pictures = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$pictures();
            if (realmGet$pictures != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.picturesColKey, objKey, realmGet$pictures, false);
            }
            String realmGet$ratings = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$ratings();
            if (realmGet$ratings != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ratingsColKey, objKey, realmGet$ratings, false);
            }
            String realmGet$releaseYear = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$releaseYear();
            if (realmGet$releaseYear != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.releaseYearColKey, objKey, realmGet$releaseYear, false);
            }
            String realmGet$fChannels = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$fChannels();
            if (realmGet$fChannels != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fChannelsColKey, objKey, realmGet$fChannels, false);
            }
            String realmGet$fFolderType = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$fFolderType();
            if (realmGet$fFolderType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fFolderTypeColKey, objKey, realmGet$fFolderType, false);
            }
            String realmGet$folderDisclaimerInfo = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$folderDisclaimerInfo();
            if (realmGet$folderDisclaimerInfo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.folderDisclaimerInfoColKey, objKey, realmGet$folderDisclaimerInfo, false);
            }
            String realmGet$contentTags = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$contentTags();
            if (realmGet$contentTags != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contentTagsColKey, objKey, realmGet$contentTags, false);
            }

            BaseContentRealm baseContentObj = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$baseContent();
            if (baseContentObj != null) {
                Long cachebaseContent = cache.get(baseContentObj);
                if (cachebaseContent == null) {
                    cachebaseContent = com_calmetra_vodafonetv_lib_realm_model_BaseContentRealmRealmProxy.insert(realm, baseContentObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.baseContentColKey, objKey, cachebaseContent, false);
            }
            String realmGet$unhandledTags = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$unhandledTags();
            if (realmGet$unhandledTags != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.unhandledTagsColKey, objKey, realmGet$unhandledTags, false);
            }
            String realmGet$requestId = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$requestId();
            if (realmGet$requestId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.requestIdColKey, objKey, realmGet$requestId, false);
            }
            String realmGet$deepLinkInfo = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$deepLinkInfo();
            if (realmGet$deepLinkInfo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deepLinkInfoColKey, objKey, realmGet$deepLinkInfo, false);
            }
        }
    }

    public static long insertOrUpdate(Realm realm, SyncAssetRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(SyncAssetRealm.class);
        long tableNativePtr = table.getNativePtr();
        SyncAssetRealmColumnInfo columnInfo = (SyncAssetRealmColumnInfo) realm.getSchema().getColumnInfo(SyncAssetRealm.class);
        long pkColumnKey = columnInfo.primaryKeyColKey;
        Object primaryKeyValue = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$primaryKey();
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
        String realmGet$seriesId = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$seriesId();
        if (realmGet$seriesId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.seriesIdColKey, objKey, realmGet$seriesId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.seriesIdColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.epgIdColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$epgId(), false);
        String realmGet$instanceType = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$instanceType();
        if (realmGet$instanceType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.instanceTypeColKey, objKey, realmGet$instanceType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.instanceTypeColKey, objKey, false);
        }
        String realmGet$provider = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$provider();
        if (realmGet$provider != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.providerColKey, objKey, realmGet$provider, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.providerColKey, objKey, false);
        }
        String realmGet$subscriptionApp = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$subscriptionApp();
        if (realmGet$subscriptionApp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subscriptionAppColKey, objKey, realmGet$subscriptionApp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subscriptionAppColKey, objKey, false);
        }
        String realmGet$type = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, objKey, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, objKey, false);
        }
        String realmGet$title = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, objKey, false);
        }
        String realmGet$description = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, objKey, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.durationColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$duration(), false);
        String realmGet$menuLanguage = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$menuLanguage();
        if (realmGet$menuLanguage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.menuLanguageColKey, objKey, realmGet$menuLanguage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.menuLanguageColKey, objKey, false);
        }
        String realmGet$pbPurchaseType = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$pbPurchaseType();
        if (realmGet$pbPurchaseType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pbPurchaseTypeColKey, objKey, realmGet$pbPurchaseType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pbPurchaseTypeColKey, objKey, false);
        }
        String realmGet$genres = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$genres();
        if (realmGet$genres != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.genresColKey, objKey, realmGet$genres, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.genresColKey, objKey, false);
        }
        String realmGet$internalId = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$internalId();
        if (realmGet$internalId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.internalIdColKey, objKey, realmGet$internalId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.internalIdColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.pAssetIdColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$pAssetId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.pFileIdColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$pFileId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.pMaxUsesColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$pMaxUses(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.pCurrentUsesColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$pCurrentUses(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.pEndDateColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$pEndDate(), false);
        String realmGet$pSubscriptionType = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$pSubscriptionType();
        if (realmGet$pSubscriptionType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pSubscriptionTypeColKey, objKey, realmGet$pSubscriptionType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pSubscriptionTypeColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.pCurrentDateColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$pCurrentDate(), false);
        String realmGet$externalId = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$externalId();
        if (realmGet$externalId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.externalIdColKey, objKey, realmGet$externalId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.externalIdColKey, objKey, false);
        }
        String realmGet$languages = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$languages();
        if (realmGet$languages != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.languagesColKey, objKey, realmGet$languages, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.languagesColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.startDateColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$startDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.endDateColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$endDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.seasonEpisodesColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$seasonEpisodes(), false);
        String realmGet$seasonId = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$seasonId();
        if (realmGet$seasonId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.seasonIdColKey, objKey, realmGet$seasonId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.seasonIdColKey, objKey, false);
        }
        String realmGet$episodeName = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$episodeName();
        if (realmGet$episodeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.episodeNameColKey, objKey, realmGet$episodeName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.episodeNameColKey, objKey, false);
        }
        String realmGet$genresHash = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$genresHash();
        if (realmGet$genresHash != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.genresHashColKey, objKey, realmGet$genresHash, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.genresHashColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.catalogEndDateColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$catalogEndDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.pPurchaseDateColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$pPurchaseDate(), false);
        String realmGet$internalChannelEpgId = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$internalChannelEpgId();
        if (realmGet$internalChannelEpgId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.internalChannelEpgIdColKey, objKey, realmGet$internalChannelEpgId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.internalChannelEpgIdColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.fPurchaseDateColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$fPurchaseDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.fEndDateColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$fEndDate(), false);
        String realmGet$fCollectionId = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$fCollectionId();
        if (realmGet$fCollectionId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fCollectionIdColKey, objKey, realmGet$fCollectionId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fCollectionIdColKey, objKey, false);
        }
        String realmGet$fBackgroundSound = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$fBackgroundSound();
        if (realmGet$fBackgroundSound != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fBackgroundSoundColKey, objKey, realmGet$fBackgroundSound, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fBackgroundSoundColKey, objKey, false);
        }
        String realmGet$fBackgroundType = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$fBackgroundType();
        if (realmGet$fBackgroundType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fBackgroundTypeColKey, objKey, realmGet$fBackgroundType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fBackgroundTypeColKey, objKey, false);
        }
        String realmGet$fBundlePricePurchaseType = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$fBundlePricePurchaseType();
        if (realmGet$fBundlePricePurchaseType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fBundlePricePurchaseTypeColKey, objKey, realmGet$fBundlePricePurchaseType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fBundlePricePurchaseTypeColKey, objKey, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.fBundlePricePricePriceColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$fBundlePricePricePrice(), false);
        String realmGet$fBundlePricePriceCurrencyName = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$fBundlePricePriceCurrencyName();
        if (realmGet$fBundlePricePriceCurrencyName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fBundlePricePriceCurrencyNameColKey, objKey, realmGet$fBundlePricePriceCurrencyName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fBundlePricePriceCurrencyNameColKey, objKey, false);
        }
        String realmGet$fBundlePricePriceCurrencyAlternativeName = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$fBundlePricePriceCurrencyAlternativeName();
        if (realmGet$fBundlePricePriceCurrencyAlternativeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fBundlePricePriceCurrencyAlternativeNameColKey, objKey, realmGet$fBundlePricePriceCurrencyAlternativeName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fBundlePricePriceCurrencyAlternativeNameColKey, objKey, false);
        }
        String realmGet$fBundlePricePriceCurrencySign = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$fBundlePricePriceCurrencySign();
        if (realmGet$fBundlePricePriceCurrencySign != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fBundlePricePriceCurrencySignColKey, objKey, realmGet$fBundlePricePriceCurrencySign, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fBundlePricePriceCurrencySignColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.fBundlePricePriceCurrencyIdColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$fBundlePricePriceCurrencyId(), false);
        String realmGet$fBundlePriceProductId = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$fBundlePriceProductId();
        if (realmGet$fBundlePriceProductId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fBundlePriceProductIdColKey, objKey, realmGet$fBundlePriceProductId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fBundlePriceProductIdColKey, objKey, false);
        }
        String realmGet$fSubscriptionId = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$fSubscriptionId();
        if (realmGet$fSubscriptionId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fSubscriptionIdColKey, objKey, realmGet$fSubscriptionId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fSubscriptionIdColKey, objKey, false);
        }
        String realmGet$fSubscriptionType = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$fSubscriptionType();
        if (realmGet$fSubscriptionType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fSubscriptionTypeColKey, objKey, realmGet$fSubscriptionType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fSubscriptionTypeColKey, objKey, false);
        }
        String realmGet$fSubscriptionPricePurchaseType = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$fSubscriptionPricePurchaseType();
        if (realmGet$fSubscriptionPricePurchaseType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fSubscriptionPricePurchaseTypeColKey, objKey, realmGet$fSubscriptionPricePurchaseType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fSubscriptionPricePurchaseTypeColKey, objKey, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.fSubscriptionPricePricePriceColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$fSubscriptionPricePricePrice(), false);
        String realmGet$fSubscriptionPricePriceCurrencyName = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$fSubscriptionPricePriceCurrencyName();
        if (realmGet$fSubscriptionPricePriceCurrencyName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fSubscriptionPricePriceCurrencyNameColKey, objKey, realmGet$fSubscriptionPricePriceCurrencyName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fSubscriptionPricePriceCurrencyNameColKey, objKey, false);
        }
        String realmGet$fSubscriptionPricePriceCurrencyAlternativeName = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$fSubscriptionPricePriceCurrencyAlternativeName();
        if (realmGet$fSubscriptionPricePriceCurrencyAlternativeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fSubscriptionPricePriceCurrencyAlternativeNameColKey, objKey, realmGet$fSubscriptionPricePriceCurrencyAlternativeName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fSubscriptionPricePriceCurrencyAlternativeNameColKey, objKey, false);
        }
        String realmGet$fSubscriptionPricePriceCurrencySign = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$fSubscriptionPricePriceCurrencySign();
        if (realmGet$fSubscriptionPricePriceCurrencySign != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fSubscriptionPricePriceCurrencySignColKey, objKey, realmGet$fSubscriptionPricePriceCurrencySign, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fSubscriptionPricePriceCurrencySignColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.fSubscriptionPricePriceCurrencyIdColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$fSubscriptionPricePriceCurrencyId(), false);
        String realmGet$fSubscriptionPriceSubscriptionId = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$fSubscriptionPriceSubscriptionId();
        if (realmGet$fSubscriptionPriceSubscriptionId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fSubscriptionPriceSubscriptionIdColKey, objKey, realmGet$fSubscriptionPriceSubscriptionId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fSubscriptionPriceSubscriptionIdColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.expirationDateColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$expirationDate(), false);
        String realmGet$seriesName = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$seriesName();
        if (realmGet$seriesName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.seriesNameColKey, objKey, realmGet$seriesName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.seriesNameColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.actualEndTimeColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$actualEndTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.actualStartTimeColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$actualStartTime(), false);

        OsList genreDescOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.genreDescColKey);
        RealmList<GenreDescriptionRealm> genreDescList = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$genreDesc();
        if (genreDescList != null && genreDescList.size() == genreDescOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objectCount = genreDescList.size();
            for (int i = 0; i < objectCount; i++) {
                GenreDescriptionRealm genreDescItem = genreDescList.get(i);
                Long cacheItemIndexgenreDesc = cache.get(genreDescItem);
                if (cacheItemIndexgenreDesc == null) {
                    cacheItemIndexgenreDesc = com_calmetra_vodafonetv_lib_realm_model_GenreDescriptionRealmRealmProxy.insertOrUpdate(realm, genreDescItem, cache);
                }
                genreDescOsList.setRow(i, cacheItemIndexgenreDesc);
            }
        } else {
            genreDescOsList.removeAll();
            if (genreDescList != null) {
                for (GenreDescriptionRealm genreDescItem : genreDescList) {
                    Long cacheItemIndexgenreDesc = cache.get(genreDescItem);
                    if (cacheItemIndexgenreDesc == null) {
                        cacheItemIndexgenreDesc = com_calmetra_vodafonetv_lib_realm_model_GenreDescriptionRealmRealmProxy.insertOrUpdate(realm, genreDescItem, cache);
                    }
                    genreDescOsList.addRow(cacheItemIndexgenreDesc);
                }
            }
        }

        String realmGet$recordingID = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$recordingID();
        if (realmGet$recordingID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.recordingIDColKey, objKey, realmGet$recordingID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.recordingIDColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.alreadyWatchedColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$alreadyWatched(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isAssetProtectedColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$isAssetProtected(), false);
        String realmGet$channelName = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$channelName();
        if (realmGet$channelName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.channelNameColKey, objKey, realmGet$channelName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.channelNameColKey, objKey, false);
        }
        String realmGet$recordingSource = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$recordingSource();
        if (realmGet$recordingSource != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.recordingSourceColKey, objKey, realmGet$recordingSource, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.recordingSourceColKey, objKey, false);
        }
        String realmGet$director = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$director();
        if (realmGet$director != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.directorColKey, objKey, realmGet$director, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.directorColKey, objKey, false);
        }
        String realmGet$characters = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$characters();
        if (realmGet$characters != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.charactersColKey, objKey, realmGet$characters, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.charactersColKey, objKey, false);
        }
        String realmGet$cast = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$cast();
        if (realmGet$cast != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.castColKey, objKey, realmGet$cast, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.castColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.seasonNumberColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$seasonNumber(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.episodeNumberColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$episodeNumber(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.channelEpgIdColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$channelEpgId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.ppvEpgIdColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$ppvEpgId(), false);
        String realmGet$streams = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$streams();
        if (realmGet$streams != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.streamsColKey, objKey, realmGet$streams, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.streamsColKey, objKey, false);
        }
        String realmGet$pictures = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$pictures();
        if (realmGet$pictures != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.picturesColKey, objKey, realmGet$pictures, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.picturesColKey, objKey, false);
        }
        String realmGet$ratings = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$ratings();
        if (realmGet$ratings != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ratingsColKey, objKey, realmGet$ratings, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ratingsColKey, objKey, false);
        }
        String realmGet$releaseYear = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$releaseYear();
        if (realmGet$releaseYear != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.releaseYearColKey, objKey, realmGet$releaseYear, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.releaseYearColKey, objKey, false);
        }
        String realmGet$fChannels = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$fChannels();
        if (realmGet$fChannels != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fChannelsColKey, objKey, realmGet$fChannels, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fChannelsColKey, objKey, false);
        }
        String realmGet$fFolderType = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$fFolderType();
        if (realmGet$fFolderType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fFolderTypeColKey, objKey, realmGet$fFolderType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fFolderTypeColKey, objKey, false);
        }
        String realmGet$folderDisclaimerInfo = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$folderDisclaimerInfo();
        if (realmGet$folderDisclaimerInfo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.folderDisclaimerInfoColKey, objKey, realmGet$folderDisclaimerInfo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.folderDisclaimerInfoColKey, objKey, false);
        }
        String realmGet$contentTags = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$contentTags();
        if (realmGet$contentTags != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentTagsColKey, objKey, realmGet$contentTags, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contentTagsColKey, objKey, false);
        }

        BaseContentRealm baseContentObj = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$baseContent();
        if (baseContentObj != null) {
            Long cachebaseContent = cache.get(baseContentObj);
            if (cachebaseContent == null) {
                cachebaseContent = com_calmetra_vodafonetv_lib_realm_model_BaseContentRealmRealmProxy.insertOrUpdate(realm, baseContentObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.baseContentColKey, objKey, cachebaseContent, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.baseContentColKey, objKey);
        }
        String realmGet$unhandledTags = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$unhandledTags();
        if (realmGet$unhandledTags != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unhandledTagsColKey, objKey, realmGet$unhandledTags, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.unhandledTagsColKey, objKey, false);
        }
        String realmGet$requestId = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$requestId();
        if (realmGet$requestId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.requestIdColKey, objKey, realmGet$requestId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.requestIdColKey, objKey, false);
        }
        String realmGet$deepLinkInfo = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$deepLinkInfo();
        if (realmGet$deepLinkInfo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deepLinkInfoColKey, objKey, realmGet$deepLinkInfo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deepLinkInfoColKey, objKey, false);
        }
        return objKey;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(SyncAssetRealm.class);
        long tableNativePtr = table.getNativePtr();
        SyncAssetRealmColumnInfo columnInfo = (SyncAssetRealmColumnInfo) realm.getSchema().getColumnInfo(SyncAssetRealm.class);
        long pkColumnKey = columnInfo.primaryKeyColKey;
        SyncAssetRealm object = null;
        while (objects.hasNext()) {
            object = (SyncAssetRealm) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            Object primaryKeyValue = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$primaryKey();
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
            String realmGet$seriesId = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$seriesId();
            if (realmGet$seriesId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.seriesIdColKey, objKey, realmGet$seriesId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.seriesIdColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$id(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.epgIdColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$epgId(), false);
            String realmGet$instanceType = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$instanceType();
            if (realmGet$instanceType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.instanceTypeColKey, objKey, realmGet$instanceType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.instanceTypeColKey, objKey, false);
            }
            String realmGet$provider = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$provider();
            if (realmGet$provider != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.providerColKey, objKey, realmGet$provider, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.providerColKey, objKey, false);
            }
            String realmGet$subscriptionApp = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$subscriptionApp();
            if (realmGet$subscriptionApp != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subscriptionAppColKey, objKey, realmGet$subscriptionApp, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.subscriptionAppColKey, objKey, false);
            }
            String realmGet$type = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, objKey, realmGet$type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, objKey, false);
            }
            String realmGet$title = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, objKey, false);
            }
            String realmGet$description = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, objKey, realmGet$description, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.durationColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$duration(), false);
            String realmGet$menuLanguage = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$menuLanguage();
            if (realmGet$menuLanguage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.menuLanguageColKey, objKey, realmGet$menuLanguage, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.menuLanguageColKey, objKey, false);
            }
            String realmGet$pbPurchaseType = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$pbPurchaseType();
            if (realmGet$pbPurchaseType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pbPurchaseTypeColKey, objKey, realmGet$pbPurchaseType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.pbPurchaseTypeColKey, objKey, false);
            }
            String realmGet$genres = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$genres();
            if (realmGet$genres != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.genresColKey, objKey, realmGet$genres, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.genresColKey, objKey, false);
            }
            String realmGet$internalId = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$internalId();
            if (realmGet$internalId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.internalIdColKey, objKey, realmGet$internalId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.internalIdColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.pAssetIdColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$pAssetId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.pFileIdColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$pFileId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.pMaxUsesColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$pMaxUses(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.pCurrentUsesColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$pCurrentUses(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.pEndDateColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$pEndDate(), false);
            String realmGet$pSubscriptionType = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$pSubscriptionType();
            if (realmGet$pSubscriptionType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pSubscriptionTypeColKey, objKey, realmGet$pSubscriptionType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.pSubscriptionTypeColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.pCurrentDateColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$pCurrentDate(), false);
            String realmGet$externalId = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$externalId();
            if (realmGet$externalId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.externalIdColKey, objKey, realmGet$externalId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.externalIdColKey, objKey, false);
            }
            String realmGet$languages = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$languages();
            if (realmGet$languages != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.languagesColKey, objKey, realmGet$languages, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.languagesColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.startDateColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$startDate(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.endDateColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$endDate(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.seasonEpisodesColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$seasonEpisodes(), false);
            String realmGet$seasonId = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$seasonId();
            if (realmGet$seasonId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.seasonIdColKey, objKey, realmGet$seasonId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.seasonIdColKey, objKey, false);
            }
            String realmGet$episodeName = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$episodeName();
            if (realmGet$episodeName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.episodeNameColKey, objKey, realmGet$episodeName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.episodeNameColKey, objKey, false);
            }
            String realmGet$genresHash = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$genresHash();
            if (realmGet$genresHash != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.genresHashColKey, objKey, realmGet$genresHash, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.genresHashColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.catalogEndDateColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$catalogEndDate(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.pPurchaseDateColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$pPurchaseDate(), false);
            String realmGet$internalChannelEpgId = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$internalChannelEpgId();
            if (realmGet$internalChannelEpgId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.internalChannelEpgIdColKey, objKey, realmGet$internalChannelEpgId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.internalChannelEpgIdColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.fPurchaseDateColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$fPurchaseDate(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.fEndDateColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$fEndDate(), false);
            String realmGet$fCollectionId = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$fCollectionId();
            if (realmGet$fCollectionId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fCollectionIdColKey, objKey, realmGet$fCollectionId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.fCollectionIdColKey, objKey, false);
            }
            String realmGet$fBackgroundSound = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$fBackgroundSound();
            if (realmGet$fBackgroundSound != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fBackgroundSoundColKey, objKey, realmGet$fBackgroundSound, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.fBackgroundSoundColKey, objKey, false);
            }
            String realmGet$fBackgroundType = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$fBackgroundType();
            if (realmGet$fBackgroundType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fBackgroundTypeColKey, objKey, realmGet$fBackgroundType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.fBackgroundTypeColKey, objKey, false);
            }
            String realmGet$fBundlePricePurchaseType = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$fBundlePricePurchaseType();
            if (realmGet$fBundlePricePurchaseType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fBundlePricePurchaseTypeColKey, objKey, realmGet$fBundlePricePurchaseType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.fBundlePricePurchaseTypeColKey, objKey, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.fBundlePricePricePriceColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$fBundlePricePricePrice(), false);
            String realmGet$fBundlePricePriceCurrencyName = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$fBundlePricePriceCurrencyName();
            if (realmGet$fBundlePricePriceCurrencyName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fBundlePricePriceCurrencyNameColKey, objKey, realmGet$fBundlePricePriceCurrencyName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.fBundlePricePriceCurrencyNameColKey, objKey, false);
            }
            String realmGet$fBundlePricePriceCurrencyAlternativeName = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$fBundlePricePriceCurrencyAlternativeName();
            if (realmGet$fBundlePricePriceCurrencyAlternativeName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fBundlePricePriceCurrencyAlternativeNameColKey, objKey, realmGet$fBundlePricePriceCurrencyAlternativeName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.fBundlePricePriceCurrencyAlternativeNameColKey, objKey, false);
            }
            String realmGet$fBundlePricePriceCurrencySign = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$fBundlePricePriceCurrencySign();
            if (realmGet$fBundlePricePriceCurrencySign != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fBundlePricePriceCurrencySignColKey, objKey, realmGet$fBundlePricePriceCurrencySign, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.fBundlePricePriceCurrencySignColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.fBundlePricePriceCurrencyIdColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$fBundlePricePriceCurrencyId(), false);
            String realmGet$fBundlePriceProductId = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$fBundlePriceProductId();
            if (realmGet$fBundlePriceProductId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fBundlePriceProductIdColKey, objKey, realmGet$fBundlePriceProductId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.fBundlePriceProductIdColKey, objKey, false);
            }
            String realmGet$fSubscriptionId = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$fSubscriptionId();
            if (realmGet$fSubscriptionId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fSubscriptionIdColKey, objKey, realmGet$fSubscriptionId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.fSubscriptionIdColKey, objKey, false);
            }
            String realmGet$fSubscriptionType = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$fSubscriptionType();
            if (realmGet$fSubscriptionType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fSubscriptionTypeColKey, objKey, realmGet$fSubscriptionType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.fSubscriptionTypeColKey, objKey, false);
            }
            String realmGet$fSubscriptionPricePurchaseType = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$fSubscriptionPricePurchaseType();
            if (realmGet$fSubscriptionPricePurchaseType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fSubscriptionPricePurchaseTypeColKey, objKey, realmGet$fSubscriptionPricePurchaseType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.fSubscriptionPricePurchaseTypeColKey, objKey, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.fSubscriptionPricePricePriceColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$fSubscriptionPricePricePrice(), false);
            String realmGet$fSubscriptionPricePriceCurrencyName = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$fSubscriptionPricePriceCurrencyName();
            if (realmGet$fSubscriptionPricePriceCurrencyName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fSubscriptionPricePriceCurrencyNameColKey, objKey, realmGet$fSubscriptionPricePriceCurrencyName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.fSubscriptionPricePriceCurrencyNameColKey, objKey, false);
            }
            String realmGet$fSubscriptionPricePriceCurrencyAlternativeName = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$fSubscriptionPricePriceCurrencyAlternativeName();
            if (realmGet$fSubscriptionPricePriceCurrencyAlternativeName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fSubscriptionPricePriceCurrencyAlternativeNameColKey, objKey, realmGet$fSubscriptionPricePriceCurrencyAlternativeName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.fSubscriptionPricePriceCurrencyAlternativeNameColKey, objKey, false);
            }
            String realmGet$fSubscriptionPricePriceCurrencySign = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$fSubscriptionPricePriceCurrencySign();
            if (realmGet$fSubscriptionPricePriceCurrencySign != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fSubscriptionPricePriceCurrencySignColKey, objKey, realmGet$fSubscriptionPricePriceCurrencySign, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.fSubscriptionPricePriceCurrencySignColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.fSubscriptionPricePriceCurrencyIdColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$fSubscriptionPricePriceCurrencyId(), false);
            String realmGet$fSubscriptionPriceSubscriptionId = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$fSubscriptionPriceSubscriptionId();
            if (realmGet$fSubscriptionPriceSubscriptionId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fSubscriptionPriceSubscriptionIdColKey, objKey, realmGet$fSubscriptionPriceSubscriptionId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.fSubscriptionPriceSubscriptionIdColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.expirationDateColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$expirationDate(), false);
            String realmGet$seriesName = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$seriesName();
            if (realmGet$seriesName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.seriesNameColKey, objKey, realmGet$seriesName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.seriesNameColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.actualEndTimeColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$actualEndTime(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.actualStartTimeColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$actualStartTime(), false);

            OsList genreDescOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.genreDescColKey);
            RealmList<GenreDescriptionRealm> genreDescList = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$genreDesc();
            if (genreDescList != null && genreDescList.size() == genreDescOsList.size()) {
                // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                int objectCount = genreDescList.size();
                for (int i = 0; i < objectCount; i++) {
                    GenreDescriptionRealm genreDescItem = genreDescList.get(i);
                    Long cacheItemIndexgenreDesc = cache.get(genreDescItem);
                    if (cacheItemIndexgenreDesc == null) {
                        cacheItemIndexgenreDesc = com_calmetra_vodafonetv_lib_realm_model_GenreDescriptionRealmRealmProxy.insertOrUpdate(realm, genreDescItem, cache);
                    }
                    genreDescOsList.setRow(i, cacheItemIndexgenreDesc);
                }
            } else {
                genreDescOsList.removeAll();
                if (genreDescList != null) {
                    for (GenreDescriptionRealm genreDescItem : genreDescList) {
                        Long cacheItemIndexgenreDesc = cache.get(genreDescItem);
                        if (cacheItemIndexgenreDesc == null) {
                            cacheItemIndexgenreDesc = com_calmetra_vodafonetv_lib_realm_model_GenreDescriptionRealmRealmProxy.insertOrUpdate(realm, genreDescItem, cache);
                        }
                        genreDescOsList.addRow(cacheItemIndexgenreDesc);
                    }
                }
            }

            String realmGet$recordingID = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$recordingID();
            if (realmGet$recordingID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.recordingIDColKey, objKey, realmGet$recordingID, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.recordingIDColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.alreadyWatchedColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$alreadyWatched(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isAssetProtectedColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$isAssetProtected(), false);
            String realmGet$channelName = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$channelName();
            if (realmGet$channelName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.channelNameColKey, objKey, realmGet$channelName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.channelNameColKey, objKey, false);
            }
            String realmGet$recordingSource = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$recordingSource();
            if (realmGet$recordingSource != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.recordingSourceColKey, objKey, realmGet$recordingSource, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.recordingSourceColKey, objKey, false);
            }
            String realmGet$director = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$director();
            if (realmGet$director != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.directorColKey, objKey, realmGet$director, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.directorColKey, objKey, false);
            }
            String realmGet$characters = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$characters();
            if (realmGet$characters != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.charactersColKey, objKey, realmGet$characters, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.charactersColKey, objKey, false);
            }
            String realmGet$cast = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$cast();
            if (realmGet$cast != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.castColKey, objKey, realmGet$cast, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.castColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.seasonNumberColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$seasonNumber(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.episodeNumberColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$episodeNumber(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.channelEpgIdColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$channelEpgId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.ppvEpgIdColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$ppvEpgId(), false);
            String realmGet$streams = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$streams();
            if (realmGet$streams != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.streamsColKey, objKey, realmGet$streams, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.streamsColKey, objKey, false);
            }
            String realmGet$pictures = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$pictures();
            if (realmGet$pictures != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.picturesColKey, objKey, realmGet$pictures, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.picturesColKey, objKey, false);
            }
            String realmGet$ratings = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$ratings();
            if (realmGet$ratings != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ratingsColKey, objKey, realmGet$ratings, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ratingsColKey, objKey, false);
            }
            String realmGet$releaseYear = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$releaseYear();
            if (realmGet$releaseYear != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.releaseYearColKey, objKey, realmGet$releaseYear, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.releaseYearColKey, objKey, false);
            }
            String realmGet$fChannels = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$fChannels();
            if (realmGet$fChannels != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fChannelsColKey, objKey, realmGet$fChannels, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.fChannelsColKey, objKey, false);
            }
            String realmGet$fFolderType = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$fFolderType();
            if (realmGet$fFolderType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fFolderTypeColKey, objKey, realmGet$fFolderType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.fFolderTypeColKey, objKey, false);
            }
            String realmGet$folderDisclaimerInfo = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$folderDisclaimerInfo();
            if (realmGet$folderDisclaimerInfo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.folderDisclaimerInfoColKey, objKey, realmGet$folderDisclaimerInfo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.folderDisclaimerInfoColKey, objKey, false);
            }
            String realmGet$contentTags = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$contentTags();
            if (realmGet$contentTags != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contentTagsColKey, objKey, realmGet$contentTags, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.contentTagsColKey, objKey, false);
            }

            BaseContentRealm baseContentObj = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$baseContent();
            if (baseContentObj != null) {
                Long cachebaseContent = cache.get(baseContentObj);
                if (cachebaseContent == null) {
                    cachebaseContent = com_calmetra_vodafonetv_lib_realm_model_BaseContentRealmRealmProxy.insertOrUpdate(realm, baseContentObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.baseContentColKey, objKey, cachebaseContent, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.baseContentColKey, objKey);
            }
            String realmGet$unhandledTags = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$unhandledTags();
            if (realmGet$unhandledTags != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.unhandledTagsColKey, objKey, realmGet$unhandledTags, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.unhandledTagsColKey, objKey, false);
            }
            String realmGet$requestId = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$requestId();
            if (realmGet$requestId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.requestIdColKey, objKey, realmGet$requestId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.requestIdColKey, objKey, false);
            }
            String realmGet$deepLinkInfo = ((com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) object).realmGet$deepLinkInfo();
            if (realmGet$deepLinkInfo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deepLinkInfoColKey, objKey, realmGet$deepLinkInfo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.deepLinkInfoColKey, objKey, false);
            }
        }
    }

    public static SyncAssetRealm createDetachedCopy(SyncAssetRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SyncAssetRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SyncAssetRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (SyncAssetRealm) cachedObject.object;
            }
            unmanagedObject = (SyncAssetRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface unmanagedCopy = (com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) unmanagedObject;
        com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface realmSource = (com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$primaryKey(realmSource.realmGet$primaryKey());
        unmanagedCopy.realmSet$seriesId(realmSource.realmGet$seriesId());
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$epgId(realmSource.realmGet$epgId());
        unmanagedCopy.realmSet$instanceType(realmSource.realmGet$instanceType());
        unmanagedCopy.realmSet$provider(realmSource.realmGet$provider());
        unmanagedCopy.realmSet$subscriptionApp(realmSource.realmGet$subscriptionApp());
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());
        unmanagedCopy.realmSet$title(realmSource.realmGet$title());
        unmanagedCopy.realmSet$description(realmSource.realmGet$description());
        unmanagedCopy.realmSet$duration(realmSource.realmGet$duration());
        unmanagedCopy.realmSet$menuLanguage(realmSource.realmGet$menuLanguage());
        unmanagedCopy.realmSet$pbPurchaseType(realmSource.realmGet$pbPurchaseType());
        unmanagedCopy.realmSet$genres(realmSource.realmGet$genres());
        unmanagedCopy.realmSet$internalId(realmSource.realmGet$internalId());
        unmanagedCopy.realmSet$pAssetId(realmSource.realmGet$pAssetId());
        unmanagedCopy.realmSet$pFileId(realmSource.realmGet$pFileId());
        unmanagedCopy.realmSet$pMaxUses(realmSource.realmGet$pMaxUses());
        unmanagedCopy.realmSet$pCurrentUses(realmSource.realmGet$pCurrentUses());
        unmanagedCopy.realmSet$pEndDate(realmSource.realmGet$pEndDate());
        unmanagedCopy.realmSet$pSubscriptionType(realmSource.realmGet$pSubscriptionType());
        unmanagedCopy.realmSet$pCurrentDate(realmSource.realmGet$pCurrentDate());
        unmanagedCopy.realmSet$externalId(realmSource.realmGet$externalId());
        unmanagedCopy.realmSet$languages(realmSource.realmGet$languages());
        unmanagedCopy.realmSet$startDate(realmSource.realmGet$startDate());
        unmanagedCopy.realmSet$endDate(realmSource.realmGet$endDate());
        unmanagedCopy.realmSet$seasonEpisodes(realmSource.realmGet$seasonEpisodes());
        unmanagedCopy.realmSet$seasonId(realmSource.realmGet$seasonId());
        unmanagedCopy.realmSet$episodeName(realmSource.realmGet$episodeName());
        unmanagedCopy.realmSet$genresHash(realmSource.realmGet$genresHash());
        unmanagedCopy.realmSet$catalogEndDate(realmSource.realmGet$catalogEndDate());
        unmanagedCopy.realmSet$pPurchaseDate(realmSource.realmGet$pPurchaseDate());
        unmanagedCopy.realmSet$internalChannelEpgId(realmSource.realmGet$internalChannelEpgId());
        unmanagedCopy.realmSet$fPurchaseDate(realmSource.realmGet$fPurchaseDate());
        unmanagedCopy.realmSet$fEndDate(realmSource.realmGet$fEndDate());
        unmanagedCopy.realmSet$fCollectionId(realmSource.realmGet$fCollectionId());
        unmanagedCopy.realmSet$fBackgroundSound(realmSource.realmGet$fBackgroundSound());
        unmanagedCopy.realmSet$fBackgroundType(realmSource.realmGet$fBackgroundType());
        unmanagedCopy.realmSet$fBundlePricePurchaseType(realmSource.realmGet$fBundlePricePurchaseType());
        unmanagedCopy.realmSet$fBundlePricePricePrice(realmSource.realmGet$fBundlePricePricePrice());
        unmanagedCopy.realmSet$fBundlePricePriceCurrencyName(realmSource.realmGet$fBundlePricePriceCurrencyName());
        unmanagedCopy.realmSet$fBundlePricePriceCurrencyAlternativeName(realmSource.realmGet$fBundlePricePriceCurrencyAlternativeName());
        unmanagedCopy.realmSet$fBundlePricePriceCurrencySign(realmSource.realmGet$fBundlePricePriceCurrencySign());
        unmanagedCopy.realmSet$fBundlePricePriceCurrencyId(realmSource.realmGet$fBundlePricePriceCurrencyId());
        unmanagedCopy.realmSet$fBundlePriceProductId(realmSource.realmGet$fBundlePriceProductId());
        unmanagedCopy.realmSet$fSubscriptionId(realmSource.realmGet$fSubscriptionId());
        unmanagedCopy.realmSet$fSubscriptionType(realmSource.realmGet$fSubscriptionType());
        unmanagedCopy.realmSet$fSubscriptionPricePurchaseType(realmSource.realmGet$fSubscriptionPricePurchaseType());
        unmanagedCopy.realmSet$fSubscriptionPricePricePrice(realmSource.realmGet$fSubscriptionPricePricePrice());
        unmanagedCopy.realmSet$fSubscriptionPricePriceCurrencyName(realmSource.realmGet$fSubscriptionPricePriceCurrencyName());
        unmanagedCopy.realmSet$fSubscriptionPricePriceCurrencyAlternativeName(realmSource.realmGet$fSubscriptionPricePriceCurrencyAlternativeName());
        unmanagedCopy.realmSet$fSubscriptionPricePriceCurrencySign(realmSource.realmGet$fSubscriptionPricePriceCurrencySign());
        unmanagedCopy.realmSet$fSubscriptionPricePriceCurrencyId(realmSource.realmGet$fSubscriptionPricePriceCurrencyId());
        unmanagedCopy.realmSet$fSubscriptionPriceSubscriptionId(realmSource.realmGet$fSubscriptionPriceSubscriptionId());
        unmanagedCopy.realmSet$expirationDate(realmSource.realmGet$expirationDate());
        unmanagedCopy.realmSet$seriesName(realmSource.realmGet$seriesName());
        unmanagedCopy.realmSet$actualEndTime(realmSource.realmGet$actualEndTime());
        unmanagedCopy.realmSet$actualStartTime(realmSource.realmGet$actualStartTime());

        // Deep copy of genreDesc
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$genreDesc(null);
        } else {
            RealmList<GenreDescriptionRealm> managedgenreDescList = realmSource.realmGet$genreDesc();
            RealmList<GenreDescriptionRealm> unmanagedgenreDescList = new RealmList<GenreDescriptionRealm>();
            unmanagedCopy.realmSet$genreDesc(unmanagedgenreDescList);
            int nextDepth = currentDepth + 1;
            int size = managedgenreDescList.size();
            for (int i = 0; i < size; i++) {
                GenreDescriptionRealm item = com_calmetra_vodafonetv_lib_realm_model_GenreDescriptionRealmRealmProxy.createDetachedCopy(managedgenreDescList.get(i), nextDepth, maxDepth, cache);
                unmanagedgenreDescList.add(item);
            }
        }
        unmanagedCopy.realmSet$recordingID(realmSource.realmGet$recordingID());
        unmanagedCopy.realmSet$alreadyWatched(realmSource.realmGet$alreadyWatched());
        unmanagedCopy.realmSet$isAssetProtected(realmSource.realmGet$isAssetProtected());
        unmanagedCopy.realmSet$channelName(realmSource.realmGet$channelName());
        unmanagedCopy.realmSet$recordingSource(realmSource.realmGet$recordingSource());
        unmanagedCopy.realmSet$director(realmSource.realmGet$director());
        unmanagedCopy.realmSet$characters(realmSource.realmGet$characters());
        unmanagedCopy.realmSet$cast(realmSource.realmGet$cast());
        unmanagedCopy.realmSet$seasonNumber(realmSource.realmGet$seasonNumber());
        unmanagedCopy.realmSet$episodeNumber(realmSource.realmGet$episodeNumber());
        unmanagedCopy.realmSet$channelEpgId(realmSource.realmGet$channelEpgId());
        unmanagedCopy.realmSet$ppvEpgId(realmSource.realmGet$ppvEpgId());
        unmanagedCopy.realmSet$streams(realmSource.realmGet$streams());
        unmanagedCopy.realmSet$pictures(realmSource.realmGet$pictures());
        unmanagedCopy.realmSet$ratings(realmSource.realmGet$ratings());
        unmanagedCopy.realmSet$releaseYear(realmSource.realmGet$releaseYear());
        unmanagedCopy.realmSet$fChannels(realmSource.realmGet$fChannels());
        unmanagedCopy.realmSet$fFolderType(realmSource.realmGet$fFolderType());
        unmanagedCopy.realmSet$folderDisclaimerInfo(realmSource.realmGet$folderDisclaimerInfo());
        unmanagedCopy.realmSet$contentTags(realmSource.realmGet$contentTags());

        // Deep copy of baseContent
        unmanagedCopy.realmSet$baseContent(com_calmetra_vodafonetv_lib_realm_model_BaseContentRealmRealmProxy.createDetachedCopy(realmSource.realmGet$baseContent(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$unhandledTags(realmSource.realmGet$unhandledTags());
        unmanagedCopy.realmSet$requestId(realmSource.realmGet$requestId());
        unmanagedCopy.realmSet$deepLinkInfo(realmSource.realmGet$deepLinkInfo());

        return unmanagedObject;
    }

    static SyncAssetRealm update(Realm realm, SyncAssetRealmColumnInfo columnInfo, SyncAssetRealm realmObject, SyncAssetRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface realmObjectSource = (com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface) newObject;
        Table table = realm.getTable(SyncAssetRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.primaryKeyColKey, realmObjectSource.realmGet$primaryKey());
        builder.addString(columnInfo.seriesIdColKey, realmObjectSource.realmGet$seriesId());
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addInteger(columnInfo.epgIdColKey, realmObjectSource.realmGet$epgId());
        builder.addString(columnInfo.instanceTypeColKey, realmObjectSource.realmGet$instanceType());
        builder.addString(columnInfo.providerColKey, realmObjectSource.realmGet$provider());
        builder.addString(columnInfo.subscriptionAppColKey, realmObjectSource.realmGet$subscriptionApp());
        builder.addString(columnInfo.typeColKey, realmObjectSource.realmGet$type());
        builder.addString(columnInfo.titleColKey, realmObjectSource.realmGet$title());
        builder.addString(columnInfo.descriptionColKey, realmObjectSource.realmGet$description());
        builder.addInteger(columnInfo.durationColKey, realmObjectSource.realmGet$duration());
        builder.addString(columnInfo.menuLanguageColKey, realmObjectSource.realmGet$menuLanguage());
        builder.addString(columnInfo.pbPurchaseTypeColKey, realmObjectSource.realmGet$pbPurchaseType());
        builder.addString(columnInfo.genresColKey, realmObjectSource.realmGet$genres());
        builder.addString(columnInfo.internalIdColKey, realmObjectSource.realmGet$internalId());
        builder.addInteger(columnInfo.pAssetIdColKey, realmObjectSource.realmGet$pAssetId());
        builder.addInteger(columnInfo.pFileIdColKey, realmObjectSource.realmGet$pFileId());
        builder.addInteger(columnInfo.pMaxUsesColKey, realmObjectSource.realmGet$pMaxUses());
        builder.addInteger(columnInfo.pCurrentUsesColKey, realmObjectSource.realmGet$pCurrentUses());
        builder.addInteger(columnInfo.pEndDateColKey, realmObjectSource.realmGet$pEndDate());
        builder.addString(columnInfo.pSubscriptionTypeColKey, realmObjectSource.realmGet$pSubscriptionType());
        builder.addInteger(columnInfo.pCurrentDateColKey, realmObjectSource.realmGet$pCurrentDate());
        builder.addString(columnInfo.externalIdColKey, realmObjectSource.realmGet$externalId());
        builder.addString(columnInfo.languagesColKey, realmObjectSource.realmGet$languages());
        builder.addInteger(columnInfo.startDateColKey, realmObjectSource.realmGet$startDate());
        builder.addInteger(columnInfo.endDateColKey, realmObjectSource.realmGet$endDate());
        builder.addInteger(columnInfo.seasonEpisodesColKey, realmObjectSource.realmGet$seasonEpisodes());
        builder.addString(columnInfo.seasonIdColKey, realmObjectSource.realmGet$seasonId());
        builder.addString(columnInfo.episodeNameColKey, realmObjectSource.realmGet$episodeName());
        builder.addString(columnInfo.genresHashColKey, realmObjectSource.realmGet$genresHash());
        builder.addInteger(columnInfo.catalogEndDateColKey, realmObjectSource.realmGet$catalogEndDate());
        builder.addInteger(columnInfo.pPurchaseDateColKey, realmObjectSource.realmGet$pPurchaseDate());
        builder.addString(columnInfo.internalChannelEpgIdColKey, realmObjectSource.realmGet$internalChannelEpgId());
        builder.addInteger(columnInfo.fPurchaseDateColKey, realmObjectSource.realmGet$fPurchaseDate());
        builder.addInteger(columnInfo.fEndDateColKey, realmObjectSource.realmGet$fEndDate());
        builder.addString(columnInfo.fCollectionIdColKey, realmObjectSource.realmGet$fCollectionId());
        builder.addString(columnInfo.fBackgroundSoundColKey, realmObjectSource.realmGet$fBackgroundSound());
        builder.addString(columnInfo.fBackgroundTypeColKey, realmObjectSource.realmGet$fBackgroundType());
        builder.addString(columnInfo.fBundlePricePurchaseTypeColKey, realmObjectSource.realmGet$fBundlePricePurchaseType());
        builder.addDouble(columnInfo.fBundlePricePricePriceColKey, realmObjectSource.realmGet$fBundlePricePricePrice());
        builder.addString(columnInfo.fBundlePricePriceCurrencyNameColKey, realmObjectSource.realmGet$fBundlePricePriceCurrencyName());
        builder.addString(columnInfo.fBundlePricePriceCurrencyAlternativeNameColKey, realmObjectSource.realmGet$fBundlePricePriceCurrencyAlternativeName());
        builder.addString(columnInfo.fBundlePricePriceCurrencySignColKey, realmObjectSource.realmGet$fBundlePricePriceCurrencySign());
        builder.addInteger(columnInfo.fBundlePricePriceCurrencyIdColKey, realmObjectSource.realmGet$fBundlePricePriceCurrencyId());
        builder.addString(columnInfo.fBundlePriceProductIdColKey, realmObjectSource.realmGet$fBundlePriceProductId());
        builder.addString(columnInfo.fSubscriptionIdColKey, realmObjectSource.realmGet$fSubscriptionId());
        builder.addString(columnInfo.fSubscriptionTypeColKey, realmObjectSource.realmGet$fSubscriptionType());
        builder.addString(columnInfo.fSubscriptionPricePurchaseTypeColKey, realmObjectSource.realmGet$fSubscriptionPricePurchaseType());
        builder.addDouble(columnInfo.fSubscriptionPricePricePriceColKey, realmObjectSource.realmGet$fSubscriptionPricePricePrice());
        builder.addString(columnInfo.fSubscriptionPricePriceCurrencyNameColKey, realmObjectSource.realmGet$fSubscriptionPricePriceCurrencyName());
        builder.addString(columnInfo.fSubscriptionPricePriceCurrencyAlternativeNameColKey, realmObjectSource.realmGet$fSubscriptionPricePriceCurrencyAlternativeName());
        builder.addString(columnInfo.fSubscriptionPricePriceCurrencySignColKey, realmObjectSource.realmGet$fSubscriptionPricePriceCurrencySign());
        builder.addInteger(columnInfo.fSubscriptionPricePriceCurrencyIdColKey, realmObjectSource.realmGet$fSubscriptionPricePriceCurrencyId());
        builder.addString(columnInfo.fSubscriptionPriceSubscriptionIdColKey, realmObjectSource.realmGet$fSubscriptionPriceSubscriptionId());
        builder.addInteger(columnInfo.expirationDateColKey, realmObjectSource.realmGet$expirationDate());
        builder.addString(columnInfo.seriesNameColKey, realmObjectSource.realmGet$seriesName());
        builder.addInteger(columnInfo.actualEndTimeColKey, realmObjectSource.realmGet$actualEndTime());
        builder.addInteger(columnInfo.actualStartTimeColKey, realmObjectSource.realmGet$actualStartTime());

        RealmList<GenreDescriptionRealm> genreDescUnmanagedList = realmObjectSource.realmGet$genreDesc();
        if (genreDescUnmanagedList != null) {
            RealmList<GenreDescriptionRealm> genreDescManagedCopy = new RealmList<GenreDescriptionRealm>();
            for (int i = 0; i < genreDescUnmanagedList.size(); i++) {
                GenreDescriptionRealm genreDescItem = genreDescUnmanagedList.get(i);
                GenreDescriptionRealm cachegenreDesc = (GenreDescriptionRealm) cache.get(genreDescItem);
                if (cachegenreDesc != null) {
                    genreDescManagedCopy.add(cachegenreDesc);
                } else {
                    genreDescManagedCopy.add(com_calmetra_vodafonetv_lib_realm_model_GenreDescriptionRealmRealmProxy.copyOrUpdate(realm, (com_calmetra_vodafonetv_lib_realm_model_GenreDescriptionRealmRealmProxy.GenreDescriptionRealmColumnInfo) realm.getSchema().getColumnInfo(GenreDescriptionRealm.class), genreDescItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.genreDescColKey, genreDescManagedCopy);
        } else {
            builder.addObjectList(columnInfo.genreDescColKey, new RealmList<GenreDescriptionRealm>());
        }
        builder.addString(columnInfo.recordingIDColKey, realmObjectSource.realmGet$recordingID());
        builder.addInteger(columnInfo.alreadyWatchedColKey, realmObjectSource.realmGet$alreadyWatched());
        builder.addBoolean(columnInfo.isAssetProtectedColKey, realmObjectSource.realmGet$isAssetProtected());
        builder.addString(columnInfo.channelNameColKey, realmObjectSource.realmGet$channelName());
        builder.addString(columnInfo.recordingSourceColKey, realmObjectSource.realmGet$recordingSource());
        builder.addString(columnInfo.directorColKey, realmObjectSource.realmGet$director());
        builder.addString(columnInfo.charactersColKey, realmObjectSource.realmGet$characters());
        builder.addString(columnInfo.castColKey, realmObjectSource.realmGet$cast());
        builder.addInteger(columnInfo.seasonNumberColKey, realmObjectSource.realmGet$seasonNumber());
        builder.addInteger(columnInfo.episodeNumberColKey, realmObjectSource.realmGet$episodeNumber());
        builder.addInteger(columnInfo.channelEpgIdColKey, realmObjectSource.realmGet$channelEpgId());
        builder.addInteger(columnInfo.ppvEpgIdColKey, realmObjectSource.realmGet$ppvEpgId());
        builder.addString(columnInfo.streamsColKey, realmObjectSource.realmGet$streams());
        builder.addString(columnInfo.picturesColKey, realmObjectSource.realmGet$pictures());
        builder.addString(columnInfo.ratingsColKey, realmObjectSource.realmGet$ratings());
        builder.addString(columnInfo.releaseYearColKey, realmObjectSource.realmGet$releaseYear());
        builder.addString(columnInfo.fChannelsColKey, realmObjectSource.realmGet$fChannels());
        builder.addString(columnInfo.fFolderTypeColKey, realmObjectSource.realmGet$fFolderType());
        builder.addString(columnInfo.folderDisclaimerInfoColKey, realmObjectSource.realmGet$folderDisclaimerInfo());
        builder.addString(columnInfo.contentTagsColKey, realmObjectSource.realmGet$contentTags());

        BaseContentRealm baseContentObj = realmObjectSource.realmGet$baseContent();
        if (baseContentObj == null) {
            builder.addNull(columnInfo.baseContentColKey);
        } else {
            BaseContentRealm cachebaseContent = (BaseContentRealm) cache.get(baseContentObj);
            if (cachebaseContent != null) {
                builder.addObject(columnInfo.baseContentColKey, cachebaseContent);
            } else {
                builder.addObject(columnInfo.baseContentColKey, com_calmetra_vodafonetv_lib_realm_model_BaseContentRealmRealmProxy.copyOrUpdate(realm, (com_calmetra_vodafonetv_lib_realm_model_BaseContentRealmRealmProxy.BaseContentRealmColumnInfo) realm.getSchema().getColumnInfo(BaseContentRealm.class), baseContentObj, true, cache, flags));
            }
        }
        builder.addString(columnInfo.unhandledTagsColKey, realmObjectSource.realmGet$unhandledTags());
        builder.addString(columnInfo.requestIdColKey, realmObjectSource.realmGet$requestId());
        builder.addString(columnInfo.deepLinkInfoColKey, realmObjectSource.realmGet$deepLinkInfo());

        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    static com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(SyncAssetRealm.class), false, Collections.<String>emptyList());
        io.realm.com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxy obj = new io.realm.com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxy();
        objectContext.clear();
        return obj;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SyncAssetRealm = proxy[");
        stringBuilder.append("{primaryKey:");
        stringBuilder.append(realmGet$primaryKey() != null ? realmGet$primaryKey() : "null");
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
        stringBuilder.append("{epgId:");
        stringBuilder.append(realmGet$epgId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{instanceType:");
        stringBuilder.append(realmGet$instanceType() != null ? realmGet$instanceType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{provider:");
        stringBuilder.append(realmGet$provider() != null ? realmGet$provider() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subscriptionApp:");
        stringBuilder.append(realmGet$subscriptionApp() != null ? realmGet$subscriptionApp() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{duration:");
        stringBuilder.append(realmGet$duration());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{menuLanguage:");
        stringBuilder.append(realmGet$menuLanguage() != null ? realmGet$menuLanguage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pbPurchaseType:");
        stringBuilder.append(realmGet$pbPurchaseType() != null ? realmGet$pbPurchaseType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{genres:");
        stringBuilder.append(realmGet$genres() != null ? realmGet$genres() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{internalId:");
        stringBuilder.append(realmGet$internalId() != null ? realmGet$internalId() : "null");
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
        stringBuilder.append("{pMaxUses:");
        stringBuilder.append(realmGet$pMaxUses());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pCurrentUses:");
        stringBuilder.append(realmGet$pCurrentUses());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pEndDate:");
        stringBuilder.append(realmGet$pEndDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pSubscriptionType:");
        stringBuilder.append(realmGet$pSubscriptionType() != null ? realmGet$pSubscriptionType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pCurrentDate:");
        stringBuilder.append(realmGet$pCurrentDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{externalId:");
        stringBuilder.append(realmGet$externalId() != null ? realmGet$externalId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{languages:");
        stringBuilder.append(realmGet$languages() != null ? realmGet$languages() : "null");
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
        stringBuilder.append("{seasonEpisodes:");
        stringBuilder.append(realmGet$seasonEpisodes());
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
        stringBuilder.append("{genresHash:");
        stringBuilder.append(realmGet$genresHash() != null ? realmGet$genresHash() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{catalogEndDate:");
        stringBuilder.append(realmGet$catalogEndDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pPurchaseDate:");
        stringBuilder.append(realmGet$pPurchaseDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{internalChannelEpgId:");
        stringBuilder.append(realmGet$internalChannelEpgId() != null ? realmGet$internalChannelEpgId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fPurchaseDate:");
        stringBuilder.append(realmGet$fPurchaseDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fEndDate:");
        stringBuilder.append(realmGet$fEndDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fCollectionId:");
        stringBuilder.append(realmGet$fCollectionId() != null ? realmGet$fCollectionId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fBackgroundSound:");
        stringBuilder.append(realmGet$fBackgroundSound() != null ? realmGet$fBackgroundSound() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fBackgroundType:");
        stringBuilder.append(realmGet$fBackgroundType() != null ? realmGet$fBackgroundType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fBundlePricePurchaseType:");
        stringBuilder.append(realmGet$fBundlePricePurchaseType() != null ? realmGet$fBundlePricePurchaseType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fBundlePricePricePrice:");
        stringBuilder.append(realmGet$fBundlePricePricePrice());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fBundlePricePriceCurrencyName:");
        stringBuilder.append(realmGet$fBundlePricePriceCurrencyName() != null ? realmGet$fBundlePricePriceCurrencyName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fBundlePricePriceCurrencyAlternativeName:");
        stringBuilder.append(realmGet$fBundlePricePriceCurrencyAlternativeName() != null ? realmGet$fBundlePricePriceCurrencyAlternativeName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fBundlePricePriceCurrencySign:");
        stringBuilder.append(realmGet$fBundlePricePriceCurrencySign() != null ? realmGet$fBundlePricePriceCurrencySign() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fBundlePricePriceCurrencyId:");
        stringBuilder.append(realmGet$fBundlePricePriceCurrencyId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fBundlePriceProductId:");
        stringBuilder.append(realmGet$fBundlePriceProductId() != null ? realmGet$fBundlePriceProductId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fSubscriptionId:");
        stringBuilder.append(realmGet$fSubscriptionId() != null ? realmGet$fSubscriptionId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fSubscriptionType:");
        stringBuilder.append(realmGet$fSubscriptionType() != null ? realmGet$fSubscriptionType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fSubscriptionPricePurchaseType:");
        stringBuilder.append(realmGet$fSubscriptionPricePurchaseType() != null ? realmGet$fSubscriptionPricePurchaseType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fSubscriptionPricePricePrice:");
        stringBuilder.append(realmGet$fSubscriptionPricePricePrice());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fSubscriptionPricePriceCurrencyName:");
        stringBuilder.append(realmGet$fSubscriptionPricePriceCurrencyName() != null ? realmGet$fSubscriptionPricePriceCurrencyName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fSubscriptionPricePriceCurrencyAlternativeName:");
        stringBuilder.append(realmGet$fSubscriptionPricePriceCurrencyAlternativeName() != null ? realmGet$fSubscriptionPricePriceCurrencyAlternativeName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fSubscriptionPricePriceCurrencySign:");
        stringBuilder.append(realmGet$fSubscriptionPricePriceCurrencySign() != null ? realmGet$fSubscriptionPricePriceCurrencySign() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fSubscriptionPricePriceCurrencyId:");
        stringBuilder.append(realmGet$fSubscriptionPricePriceCurrencyId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fSubscriptionPriceSubscriptionId:");
        stringBuilder.append(realmGet$fSubscriptionPriceSubscriptionId() != null ? realmGet$fSubscriptionPriceSubscriptionId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expirationDate:");
        stringBuilder.append(realmGet$expirationDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{seriesName:");
        stringBuilder.append(realmGet$seriesName() != null ? realmGet$seriesName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{actualEndTime:");
        stringBuilder.append(realmGet$actualEndTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{actualStartTime:");
        stringBuilder.append(realmGet$actualStartTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{genreDesc:");
        stringBuilder.append("RealmList<GenreDescriptionRealm>[").append(realmGet$genreDesc().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{recordingID:");
        stringBuilder.append(realmGet$recordingID() != null ? realmGet$recordingID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{alreadyWatched:");
        stringBuilder.append(realmGet$alreadyWatched());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isAssetProtected:");
        stringBuilder.append(realmGet$isAssetProtected());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{channelName:");
        stringBuilder.append(realmGet$channelName() != null ? realmGet$channelName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{recordingSource:");
        stringBuilder.append(realmGet$recordingSource() != null ? realmGet$recordingSource() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{director:");
        stringBuilder.append(realmGet$director() != null ? realmGet$director() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{characters:");
        stringBuilder.append(realmGet$characters() != null ? realmGet$characters() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cast:");
        stringBuilder.append(realmGet$cast() != null ? realmGet$cast() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{seasonNumber:");
        stringBuilder.append(realmGet$seasonNumber());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{episodeNumber:");
        stringBuilder.append(realmGet$episodeNumber());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{channelEpgId:");
        stringBuilder.append(realmGet$channelEpgId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ppvEpgId:");
        stringBuilder.append(realmGet$ppvEpgId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{streams:");
        stringBuilder.append(realmGet$streams() != null ? realmGet$streams() : "null");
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
        stringBuilder.append("{releaseYear:");
        stringBuilder.append(realmGet$releaseYear() != null ? realmGet$releaseYear() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fChannels:");
        stringBuilder.append(realmGet$fChannels() != null ? realmGet$fChannels() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fFolderType:");
        stringBuilder.append(realmGet$fFolderType() != null ? realmGet$fFolderType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{folderDisclaimerInfo:");
        stringBuilder.append(realmGet$folderDisclaimerInfo() != null ? realmGet$folderDisclaimerInfo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contentTags:");
        stringBuilder.append(realmGet$contentTags() != null ? realmGet$contentTags() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{baseContent:");
        stringBuilder.append(realmGet$baseContent() != null ? "BaseContentRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unhandledTags:");
        stringBuilder.append(realmGet$unhandledTags() != null ? realmGet$unhandledTags() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{requestId:");
        stringBuilder.append(realmGet$requestId() != null ? realmGet$requestId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deepLinkInfo:");
        stringBuilder.append(realmGet$deepLinkInfo() != null ? realmGet$deepLinkInfo() : "null");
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
        io.realm.com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxy aSyncAssetRealm = (io.realm.com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aSyncAssetRealm.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSyncAssetRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aSyncAssetRealm.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
