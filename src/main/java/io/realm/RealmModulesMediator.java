/*
 * Routes each Realm operation that depends on a concrete model type to the generated proxy class
 * for that type, for a fixed set of 33 model classes. Each method first settles on the model
 * class, taken from a Class argument, from a simple name, or from an object whose proxy subclass
 * is peeled back with getSuperclass. It then walks an if-else chain of class equality tests. A
 * match calls the proxy's static method of the same purpose, and no match ends in the base
 * mediator's missing-proxy exception. MODEL_CLASSES, the schema map, both name lookups and every
 * chain list the same classes, so they change together.
 */
package io.realm;

import android.util.JsonReader;

import com.calmetra.vodafonetv.lib.realm.model.AlarmRealm;
import com.calmetra.vodafonetv.lib.realm.model.AudienceRealm;
import com.calmetra.vodafonetv.lib.realm.model.BackgroundSyncRealm;
import com.calmetra.vodafonetv.lib.realm.model.BaseContentRealm;
import com.calmetra.vodafonetv.lib.realm.model.BookmarksRealm;
import com.calmetra.vodafonetv.lib.realm.model.BundleRealm;
import com.calmetra.vodafonetv.lib.realm.model.ChannelProfileInfoRealm;
import com.calmetra.vodafonetv.lib.realm.model.ChannelRealm;
import com.calmetra.vodafonetv.lib.realm.model.DownloadQueueRealm;
import com.calmetra.vodafonetv.lib.realm.model.DownloadRealm;
import com.calmetra.vodafonetv.lib.realm.model.FolderBgVideoPlayedRealm;
import com.calmetra.vodafonetv.lib.realm.model.GdprRealm;
import com.calmetra.vodafonetv.lib.realm.model.GdprUserDataRealm;
import com.calmetra.vodafonetv.lib.realm.model.GenreDescriptionRealm;
import com.calmetra.vodafonetv.lib.realm.model.ImageFailedRealm;
import com.calmetra.vodafonetv.lib.realm.model.NotificationRealm;
import com.calmetra.vodafonetv.lib.realm.model.ProfilePreferenceRealm;
import com.calmetra.vodafonetv.lib.realm.model.ProfileRealm;
import com.calmetra.vodafonetv.lib.realm.model.ProgramCacheRealm;
import com.calmetra.vodafonetv.lib.realm.model.ProgramRealm;
import com.calmetra.vodafonetv.lib.realm.model.PromotionProgramRealm;
import com.calmetra.vodafonetv.lib.realm.model.PromotionRealm;
import com.calmetra.vodafonetv.lib.realm.model.PurchaseAndBundleRealm;
import com.calmetra.vodafonetv.lib.realm.model.PurchaseRealm;
import com.calmetra.vodafonetv.lib.realm.model.RecordingRealm;
import com.calmetra.vodafonetv.lib.realm.model.SeriesRecordingRealm;
import com.calmetra.vodafonetv.lib.realm.model.SettingsRealm;
import com.calmetra.vodafonetv.lib.realm.model.SubscriptionsRealm;
import com.calmetra.vodafonetv.lib.realm.model.SyncAssetRealm;
import com.calmetra.vodafonetv.lib.realm.model.SyncChannelRealm;
import com.calmetra.vodafonetv.lib.realm.model.ThirdPartyAppRealm;
import com.calmetra.vodafonetv.lib.realm.model.TopChannelRealm;
import com.calmetra.vodafonetv.lib.realm.model.WishListRealm;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The class declares no instance fields, so one instance can serve any number of calls. All
 * per-operation state arrives through parameters or, in newInstance, through the shared object
 * context.
 */
@RealmModule
public class RealmModulesMediator extends RealmProxyMediator {

    /**
     * This is the shared, read-only registry of the 33 model types. getModelClasses hands out this
     * same instance on every call, so callers get an unmodifiable view and cannot add types at run
     * time.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;

    static {
        // The initial capacity 33 equals the number of add calls below. HashSet rounds it up to a
        // 64-bucket table with a resize threshold of 48 at the default load factor 0.75, so all 33
        // entries fit without a rehash.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(33);

        // A HashSet ignores insertion order, so lookups never depend on it. The dispatch chains
        // below test classes in this same order, so BookmarksRealm is matched after one equals
        // call and GdprUserDataRealm only after 33.
        modelClasses.add(BookmarksRealm.class);
        modelClasses.add(SeriesRecordingRealm.class);
        modelClasses.add(RecordingRealm.class);
        modelClasses.add(PurchaseRealm.class);
        modelClasses.add(SettingsRealm.class);
        modelClasses.add(BackgroundSyncRealm.class);
        modelClasses.add(FolderBgVideoPlayedRealm.class);
        modelClasses.add(ProgramRealm.class);
        modelClasses.add(SyncAssetRealm.class);
        modelClasses.add(PurchaseAndBundleRealm.class);
        modelClasses.add(DownloadRealm.class);
        modelClasses.add(ProgramCacheRealm.class);
        modelClasses.add(PromotionRealm.class);
        modelClasses.add(AudienceRealm.class);
        modelClasses.add(TopChannelRealm.class);
        modelClasses.add(ProfilePreferenceRealm.class);
        modelClasses.add(SyncChannelRealm.class);
        modelClasses.add(GdprRealm.class);
        modelClasses.add(ChannelRealm.class);
        modelClasses.add(DownloadQueueRealm.class);
        modelClasses.add(PromotionProgramRealm.class);
        // BaseContentRealm is registered here like every other type, yet hasPrimaryKeyImpl leaves
        // it out of its test. That makes it the one listed type reported as having no primary key.
        modelClasses.add(BaseContentRealm.class);
        modelClasses.add(GenreDescriptionRealm.class);
        modelClasses.add(SubscriptionsRealm.class);
        modelClasses.add(BundleRealm.class);
        modelClasses.add(WishListRealm.class);
        modelClasses.add(ThirdPartyAppRealm.class);
        modelClasses.add(ChannelProfileInfoRealm.class);
        modelClasses.add(ProfileRealm.class);
        modelClasses.add(ImageFailedRealm.class);
        modelClasses.add(NotificationRealm.class);
        modelClasses.add(AlarmRealm.class);
        modelClasses.add(GdprUserDataRealm.class);

        // The wrapper is made once in the static initializer, so the mutable HashSet never
        // escapes. Any attempt to add or remove through the returned set throws
        // UnsupportedOperationException.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Copies an object into the Realm, or lets the proxy update an existing row when update is
     * true, by handing the object to its type's proxy together with that type's column info. The
     * cache of already-copied objects and the import flags go to the proxy as they are. This
     * method adds nothing of its own beyond choosing the proxy.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update,
                                                 Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (obj instanceof RealmObjectProxy) ? (Class<E>) obj.getClass().getSuperclass() : (Class<E>) obj
              .getClass();

        // Each branch fetches column info from realm.getSchema() at call time, so the proxy works
        // against the schema of the Realm it is given. The cast of that info to the proxy's own
        // column info type must pair with the class tested, or a ClassCastException follows.
        if (clazz.equals(BookmarksRealm.class)) {
            // clazz.cast checks the proxy's result against the resolved model class. The proxy
            // returns an instance of that model type, so the caller gets it back as E without an
            // unchecked cast.
            return clazz.cast(com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxy.copyOrUpdate(realm, (com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxy.BookmarksRealmColumnInfo) realm.getSchema().getColumnInfo(BookmarksRealm.class), (BookmarksRealm) obj, update, cache, flags));
        } else if (clazz.equals(SeriesRecordingRealm.class)) {
            return clazz.cast(com_calmetra_vodafonetv_lib_realm_model_SeriesRecordingRealmRealmProxy.copyOrUpdate(realm, (com_calmetra_vodafonetv_lib_realm_model_SeriesRecordingRealmRealmProxy.SeriesRecordingRealmColumnInfo) realm.getSchema().getColumnInfo(SeriesRecordingRealm.class), (SeriesRecordingRealm) obj, update, cache, flags));
        } else if (clazz.equals(RecordingRealm.class)) {
            return clazz.cast(com_calmetra_vodafonetv_lib_realm_model_RecordingRealmRealmProxy.copyOrUpdate(realm, (com_calmetra_vodafonetv_lib_realm_model_RecordingRealmRealmProxy.RecordingRealmColumnInfo) realm.getSchema().getColumnInfo(RecordingRealm.class), (RecordingRealm) obj, update, cache, flags));
        } else if (clazz.equals(PurchaseRealm.class)) {
            return clazz.cast(com_calmetra_vodafonetv_lib_realm_model_PurchaseRealmRealmProxy.copyOrUpdate(realm, (com_calmetra_vodafonetv_lib_realm_model_PurchaseRealmRealmProxy.PurchaseRealmColumnInfo) realm.getSchema().getColumnInfo(PurchaseRealm.class), (PurchaseRealm) obj, update, cache, flags));
        } else if (clazz.equals(SettingsRealm.class)) {
            return clazz.cast(com_calmetra_vodafonetv_lib_realm_model_SettingsRealmRealmProxy.copyOrUpdate(realm, (com_calmetra_vodafonetv_lib_realm_model_SettingsRealmRealmProxy.SettingsRealmColumnInfo) realm.getSchema().getColumnInfo(SettingsRealm.class), (SettingsRealm) obj, update, cache, flags));
        } else if (clazz.equals(BackgroundSyncRealm.class)) {
            return clazz.cast(com_calmetra_vodafonetv_lib_realm_model_BackgroundSyncRealmRealmProxy.copyOrUpdate(realm, (com_calmetra_vodafonetv_lib_realm_model_BackgroundSyncRealmRealmProxy.BackgroundSyncRealmColumnInfo) realm.getSchema().getColumnInfo(BackgroundSyncRealm.class), (BackgroundSyncRealm) obj, update, cache, flags));
        } else if (clazz.equals(FolderBgVideoPlayedRealm.class)) {
            return clazz.cast(com_calmetra_vodafonetv_lib_realm_model_FolderBgVideoPlayedRealmRealmProxy.copyOrUpdate(realm, (com_calmetra_vodafonetv_lib_realm_model_FolderBgVideoPlayedRealmRealmProxy.FolderBgVideoPlayedRealmColumnInfo) realm.getSchema().getColumnInfo(FolderBgVideoPlayedRealm.class), (FolderBgVideoPlayedRealm) obj, update, cache, flags));
        } else if (clazz.equals(ProgramRealm.class)) {
            return clazz.cast(com_calmetra_vodafonetv_lib_realm_model_ProgramRealmRealmProxy.copyOrUpdate(realm, (com_calmetra_vodafonetv_lib_realm_model_ProgramRealmRealmProxy.ProgramRealmColumnInfo) realm.getSchema().getColumnInfo(ProgramRealm.class), (ProgramRealm) obj, update, cache, flags));
        } else if (clazz.equals(SyncAssetRealm.class)) {
            return clazz.cast(com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxy.copyOrUpdate(realm, (com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxy.SyncAssetRealmColumnInfo) realm.getSchema().getColumnInfo(SyncAssetRealm.class), (SyncAssetRealm) obj, update, cache, flags));
        } else if (clazz.equals(PurchaseAndBundleRealm.class)) {
            return clazz.cast(com_calmetra_vodafonetv_lib_realm_model_PurchaseAndBundleRealmRealmProxy.copyOrUpdate(realm, (com_calmetra_vodafonetv_lib_realm_model_PurchaseAndBundleRealmRealmProxy.PurchaseAndBundleRealmColumnInfo) realm.getSchema().getColumnInfo(PurchaseAndBundleRealm.class), (PurchaseAndBundleRealm) obj, update, cache, flags));
        } else if (clazz.equals(DownloadRealm.class)) {
            return clazz.cast(com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxy.copyOrUpdate(realm, (com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxy.DownloadRealmColumnInfo) realm.getSchema().getColumnInfo(DownloadRealm.class), (DownloadRealm) obj, update, cache, flags));
        } else if (clazz.equals(ProgramCacheRealm.class)) {
            // The tests use exact equals, not isAssignableFrom. ProgramCacheRealm and ProgramRealm
            // therefore each reach only their own branch, whatever their inheritance, and a
            // subclass of a listed type would fall through to the throw.
            return clazz.cast(com_calmetra_vodafonetv_lib_realm_model_ProgramCacheRealmRealmProxy.copyOrUpdate(realm, (com_calmetra_vodafonetv_lib_realm_model_ProgramCacheRealmRealmProxy.ProgramCacheRealmColumnInfo) realm.getSchema().getColumnInfo(ProgramCacheRealm.class), (ProgramCacheRealm) obj, update, cache, flags));
        } else if (clazz.equals(PromotionRealm.class)) {
            return clazz.cast(com_calmetra_vodafonetv_lib_realm_model_PromotionRealmRealmProxy.copyOrUpdate(realm, (com_calmetra_vodafonetv_lib_realm_model_PromotionRealmRealmProxy.PromotionRealmColumnInfo) realm.getSchema().getColumnInfo(PromotionRealm.class), (PromotionRealm) obj, update, cache, flags));
        } else if (clazz.equals(AudienceRealm.class)) {
            return clazz.cast(com_calmetra_vodafonetv_lib_realm_model_AudienceRealmRealmProxy.copyOrUpdate(realm, (com_calmetra_vodafonetv_lib_realm_model_AudienceRealmRealmProxy.AudienceRealmColumnInfo) realm.getSchema().getColumnInfo(AudienceRealm.class), (AudienceRealm) obj, update, cache, flags));
        } else if (clazz.equals(TopChannelRealm.class)) {
            return clazz.cast(com_calmetra_vodafonetv_lib_realm_model_TopChannelRealmRealmProxy.copyOrUpdate(realm, (com_calmetra_vodafonetv_lib_realm_model_TopChannelRealmRealmProxy.TopChannelRealmColumnInfo) realm.getSchema().getColumnInfo(TopChannelRealm.class), (TopChannelRealm) obj, update, cache, flags));
        } else if (clazz.equals(ProfilePreferenceRealm.class)) {
            return clazz.cast(com_calmetra_vodafonetv_lib_realm_model_ProfilePreferenceRealmRealmProxy.copyOrUpdate(realm, (com_calmetra_vodafonetv_lib_realm_model_ProfilePreferenceRealmRealmProxy.ProfilePreferenceRealmColumnInfo) realm.getSchema().getColumnInfo(ProfilePreferenceRealm.class), (ProfilePreferenceRealm) obj, update, cache, flags));
        } else if (clazz.equals(SyncChannelRealm.class)) {
            return clazz.cast(com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxy.copyOrUpdate(realm, (com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxy.SyncChannelRealmColumnInfo) realm.getSchema().getColumnInfo(SyncChannelRealm.class), (SyncChannelRealm) obj, update, cache, flags));
        } else if (clazz.equals(GdprRealm.class)) {
            return clazz.cast(com_calmetra_vodafonetv_lib_realm_model_GdprRealmRealmProxy.copyOrUpdate(realm, (com_calmetra_vodafonetv_lib_realm_model_GdprRealmRealmProxy.GdprRealmColumnInfo) realm.getSchema().getColumnInfo(GdprRealm.class), (GdprRealm) obj, update, cache, flags));
        } else if (clazz.equals(ChannelRealm.class)) {
            return clazz.cast(com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxy.copyOrUpdate(realm, (com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxy.ChannelRealmColumnInfo) realm.getSchema().getColumnInfo(ChannelRealm.class), (ChannelRealm) obj, update, cache, flags));
        } else if (clazz.equals(DownloadQueueRealm.class)) {
            return clazz.cast(com_calmetra_vodafonetv_lib_realm_model_DownloadQueueRealmRealmProxy.copyOrUpdate(realm, (com_calmetra_vodafonetv_lib_realm_model_DownloadQueueRealmRealmProxy.DownloadQueueRealmColumnInfo) realm.getSchema().getColumnInfo(DownloadQueueRealm.class), (DownloadQueueRealm) obj, update, cache, flags));
        } else if (clazz.equals(PromotionProgramRealm.class)) {
            return clazz.cast(com_calmetra_vodafonetv_lib_realm_model_PromotionProgramRealmRealmProxy.copyOrUpdate(realm, (com_calmetra_vodafonetv_lib_realm_model_PromotionProgramRealmRealmProxy.PromotionProgramRealmColumnInfo) realm.getSchema().getColumnInfo(PromotionProgramRealm.class), (PromotionProgramRealm) obj, update, cache, flags));
        } else if (clazz.equals(BaseContentRealm.class)) {
            // BaseContentRealm takes the same copyOrUpdate path as every other type, even though
            // hasPrimaryKeyImpl reports no primary key for it. What the update flag then does is
            // left entirely to its proxy.
            return clazz.cast(com_calmetra_vodafonetv_lib_realm_model_BaseContentRealmRealmProxy.copyOrUpdate(realm, (com_calmetra_vodafonetv_lib_realm_model_BaseContentRealmRealmProxy.BaseContentRealmColumnInfo) realm.getSchema().getColumnInfo(BaseContentRealm.class), (BaseContentRealm) obj, update, cache, flags));
        } else if (clazz.equals(GenreDescriptionRealm.class)) {
            return clazz.cast(com_calmetra_vodafonetv_lib_realm_model_GenreDescriptionRealmRealmProxy.copyOrUpdate(realm, (com_calmetra_vodafonetv_lib_realm_model_GenreDescriptionRealmRealmProxy.GenreDescriptionRealmColumnInfo) realm.getSchema().getColumnInfo(GenreDescriptionRealm.class), (GenreDescriptionRealm) obj, update, cache, flags));
        } else if (clazz.equals(SubscriptionsRealm.class)) {
            return clazz.cast(com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxy.copyOrUpdate(realm, (com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxy.SubscriptionsRealmColumnInfo) realm.getSchema().getColumnInfo(SubscriptionsRealm.class), (SubscriptionsRealm) obj, update, cache, flags));
        } else if (clazz.equals(BundleRealm.class)) {
            return clazz.cast(com_calmetra_vodafonetv_lib_realm_model_BundleRealmRealmProxy.copyOrUpdate(realm, (com_calmetra_vodafonetv_lib_realm_model_BundleRealmRealmProxy.BundleRealmColumnInfo) realm.getSchema().getColumnInfo(BundleRealm.class), (BundleRealm) obj, update, cache, flags));
        } else if (clazz.equals(WishListRealm.class)) {
            return clazz.cast(com_calmetra_vodafonetv_lib_realm_model_WishListRealmRealmProxy.copyOrUpdate(realm, (com_calmetra_vodafonetv_lib_realm_model_WishListRealmRealmProxy.WishListRealmColumnInfo) realm.getSchema().getColumnInfo(WishListRealm.class), (WishListRealm) obj, update, cache, flags));
        } else if (clazz.equals(ThirdPartyAppRealm.class)) {
            return clazz.cast(com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxy.copyOrUpdate(realm, (com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxy.ThirdPartyAppRealmColumnInfo) realm.getSchema().getColumnInfo(ThirdPartyAppRealm.class), (ThirdPartyAppRealm) obj, update, cache, flags));
        } else if (clazz.equals(ChannelProfileInfoRealm.class)) {
            return clazz.cast(com_calmetra_vodafonetv_lib_realm_model_ChannelProfileInfoRealmRealmProxy.copyOrUpdate(realm, (com_calmetra_vodafonetv_lib_realm_model_ChannelProfileInfoRealmRealmProxy.ChannelProfileInfoRealmColumnInfo) realm.getSchema().getColumnInfo(ChannelProfileInfoRealm.class), (ChannelProfileInfoRealm) obj, update, cache, flags));
        } else if (clazz.equals(ProfileRealm.class)) {
            return clazz.cast(com_calmetra_vodafonetv_lib_realm_model_ProfileRealmRealmProxy.copyOrUpdate(realm, (com_calmetra_vodafonetv_lib_realm_model_ProfileRealmRealmProxy.ProfileRealmColumnInfo) realm.getSchema().getColumnInfo(ProfileRealm.class), (ProfileRealm) obj, update, cache, flags));
        } else if (clazz.equals(ImageFailedRealm.class)) {
            return clazz.cast(com_calmetra_vodafonetv_lib_realm_model_ImageFailedRealmRealmProxy.copyOrUpdate(realm, (com_calmetra_vodafonetv_lib_realm_model_ImageFailedRealmRealmProxy.ImageFailedRealmColumnInfo) realm.getSchema().getColumnInfo(ImageFailedRealm.class), (ImageFailedRealm) obj, update, cache, flags));
        } else if (clazz.equals(NotificationRealm.class)) {
            return clazz.cast(com_calmetra_vodafonetv_lib_realm_model_NotificationRealmRealmProxy.copyOrUpdate(realm, (com_calmetra_vodafonetv_lib_realm_model_NotificationRealmRealmProxy.NotificationRealmColumnInfo) realm.getSchema().getColumnInfo(NotificationRealm.class), (NotificationRealm) obj, update, cache, flags));
        } else if (clazz.equals(AlarmRealm.class)) {
            return clazz.cast(com_calmetra_vodafonetv_lib_realm_model_AlarmRealmRealmProxy.copyOrUpdate(realm, (com_calmetra_vodafonetv_lib_realm_model_AlarmRealmRealmProxy.AlarmRealmColumnInfo) realm.getSchema().getColumnInfo(AlarmRealm.class), (AlarmRealm) obj, update, cache, flags));
        } else if (clazz.equals(GdprUserDataRealm.class)) {
            return clazz.cast(com_calmetra_vodafonetv_lib_realm_model_GdprUserDataRealmRealmProxy.copyOrUpdate(realm, (com_calmetra_vodafonetv_lib_realm_model_GdprUserDataRealmRealmProxy.GdprUserDataRealmColumnInfo) realm.getSchema().getColumnInfo(GdprUserDataRealm.class), (GdprUserDataRealm) obj, update, cache, flags));
        } else {
            // This is reached when the resolved class is none of the 33 types, such as a
            // RealmModel class this mediator has no proxy for. The exception is thrown, not
            // returned, so the method never yields null.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Builds the column info for one model type from the native schema info. copyOrUpdate casts
     * the schema's column info to the same proxy's column info class, so this chain and that one
     * must pair each model with the same proxy.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // checkClass comes from the base mediator and runs before the chain, so anything it
        // rejects never reaches a proxy. A class it accepts but the chain does not list still ends
        // at the throw below.
        checkClass(clazz);

        // Here clazz arrives as a Class argument and is compared directly. Passing a proxy class
        // instead of its model class would match no branch, because no getSuperclass step is
        // applied in this method.
        if (clazz.equals(BookmarksRealm.class)) {
            return com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SeriesRecordingRealm.class)) {
            return com_calmetra_vodafonetv_lib_realm_model_SeriesRecordingRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecordingRealm.class)) {
            return com_calmetra_vodafonetv_lib_realm_model_RecordingRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PurchaseRealm.class)) {
            return com_calmetra_vodafonetv_lib_realm_model_PurchaseRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SettingsRealm.class)) {
            return com_calmetra_vodafonetv_lib_realm_model_SettingsRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(BackgroundSyncRealm.class)) {
            return com_calmetra_vodafonetv_lib_realm_model_BackgroundSyncRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FolderBgVideoPlayedRealm.class)) {
            return com_calmetra_vodafonetv_lib_realm_model_FolderBgVideoPlayedRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ProgramRealm.class)) {
            return com_calmetra_vodafonetv_lib_realm_model_ProgramRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SyncAssetRealm.class)) {
            return com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PurchaseAndBundleRealm.class)) {
            return com_calmetra_vodafonetv_lib_realm_model_PurchaseAndBundleRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DownloadRealm.class)) {
            return com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ProgramCacheRealm.class)) {
            return com_calmetra_vodafonetv_lib_realm_model_ProgramCacheRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PromotionRealm.class)) {
            return com_calmetra_vodafonetv_lib_realm_model_PromotionRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AudienceRealm.class)) {
            return com_calmetra_vodafonetv_lib_realm_model_AudienceRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TopChannelRealm.class)) {
            return com_calmetra_vodafonetv_lib_realm_model_TopChannelRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ProfilePreferenceRealm.class)) {
            return com_calmetra_vodafonetv_lib_realm_model_ProfilePreferenceRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SyncChannelRealm.class)) {
            return com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(GdprRealm.class)) {
            return com_calmetra_vodafonetv_lib_realm_model_GdprRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ChannelRealm.class)) {
            return com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DownloadQueueRealm.class)) {
            return com_calmetra_vodafonetv_lib_realm_model_DownloadQueueRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PromotionProgramRealm.class)) {
            return com_calmetra_vodafonetv_lib_realm_model_PromotionProgramRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(BaseContentRealm.class)) {
            return com_calmetra_vodafonetv_lib_realm_model_BaseContentRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(GenreDescriptionRealm.class)) {
            return com_calmetra_vodafonetv_lib_realm_model_GenreDescriptionRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SubscriptionsRealm.class)) {
            return com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(BundleRealm.class)) {
            return com_calmetra_vodafonetv_lib_realm_model_BundleRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(WishListRealm.class)) {
            return com_calmetra_vodafonetv_lib_realm_model_WishListRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ThirdPartyAppRealm.class)) {
            return com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ChannelProfileInfoRealm.class)) {
            return com_calmetra_vodafonetv_lib_realm_model_ChannelProfileInfoRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ProfileRealm.class)) {
            return com_calmetra_vodafonetv_lib_realm_model_ProfileRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ImageFailedRealm.class)) {
            return com_calmetra_vodafonetv_lib_realm_model_ImageFailedRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(NotificationRealm.class)) {
            return com_calmetra_vodafonetv_lib_realm_model_NotificationRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AlarmRealm.class)) {
            return com_calmetra_vodafonetv_lib_realm_model_AlarmRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(GdprUserDataRealm.class)) {
            return com_calmetra_vodafonetv_lib_realm_model_GdprUserDataRealmRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // The exception names the unmatched class, and no column info is created for it.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Produces an unmanaged copy of a managed object through its proxy, with maxDepth limiting how
     * far references are followed. The CacheData map is passed to the proxy untouched, and its
     * contents are managed there, not in this method.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // getSuperclass is used here without the RealmObjectProxy test found in copyOrUpdate, so
        // realmObject must be a proxy instance. For a plain model object the superclass is its
        // parent type, which matches no branch unless that parent is itself a listed model.
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        if (clazz.equals(BookmarksRealm.class)) {
            // Every branch passes the literal 0 ahead of maxDepth. The starting value is therefore
            // fixed here, and only the limit comes from the caller.
            return clazz.cast(com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxy.createDetachedCopy((BookmarksRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SeriesRecordingRealm.class)) {
            return clazz.cast(com_calmetra_vodafonetv_lib_realm_model_SeriesRecordingRealmRealmProxy.createDetachedCopy((SeriesRecordingRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RecordingRealm.class)) {
            return clazz.cast(com_calmetra_vodafonetv_lib_realm_model_RecordingRealmRealmProxy.createDetachedCopy((RecordingRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PurchaseRealm.class)) {
            return clazz.cast(com_calmetra_vodafonetv_lib_realm_model_PurchaseRealmRealmProxy.createDetachedCopy((PurchaseRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SettingsRealm.class)) {
            return clazz.cast(com_calmetra_vodafonetv_lib_realm_model_SettingsRealmRealmProxy.createDetachedCopy((SettingsRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BackgroundSyncRealm.class)) {
            return clazz.cast(com_calmetra_vodafonetv_lib_realm_model_BackgroundSyncRealmRealmProxy.createDetachedCopy((BackgroundSyncRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FolderBgVideoPlayedRealm.class)) {
            return clazz.cast(com_calmetra_vodafonetv_lib_realm_model_FolderBgVideoPlayedRealmRealmProxy.createDetachedCopy((FolderBgVideoPlayedRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ProgramRealm.class)) {
            return clazz.cast(com_calmetra_vodafonetv_lib_realm_model_ProgramRealmRealmProxy.createDetachedCopy((ProgramRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SyncAssetRealm.class)) {
            return clazz.cast(com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxy.createDetachedCopy((SyncAssetRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PurchaseAndBundleRealm.class)) {
            return clazz.cast(com_calmetra_vodafonetv_lib_realm_model_PurchaseAndBundleRealmRealmProxy.createDetachedCopy((PurchaseAndBundleRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DownloadRealm.class)) {
            return clazz.cast(com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxy.createDetachedCopy((DownloadRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ProgramCacheRealm.class)) {
            return clazz.cast(com_calmetra_vodafonetv_lib_realm_model_ProgramCacheRealmRealmProxy.createDetachedCopy((ProgramCacheRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PromotionRealm.class)) {
            return clazz.cast(com_calmetra_vodafonetv_lib_realm_model_PromotionRealmRealmProxy.createDetachedCopy((PromotionRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AudienceRealm.class)) {
            return clazz.cast(com_calmetra_vodafonetv_lib_realm_model_AudienceRealmRealmProxy.createDetachedCopy((AudienceRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TopChannelRealm.class)) {
            return clazz.cast(com_calmetra_vodafonetv_lib_realm_model_TopChannelRealmRealmProxy.createDetachedCopy((TopChannelRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ProfilePreferenceRealm.class)) {
            return clazz.cast(com_calmetra_vodafonetv_lib_realm_model_ProfilePreferenceRealmRealmProxy.createDetachedCopy((ProfilePreferenceRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SyncChannelRealm.class)) {
            return clazz.cast(com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxy.createDetachedCopy((SyncChannelRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(GdprRealm.class)) {
            return clazz.cast(com_calmetra_vodafonetv_lib_realm_model_GdprRealmRealmProxy.createDetachedCopy((GdprRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ChannelRealm.class)) {
            return clazz.cast(com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxy.createDetachedCopy((ChannelRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DownloadQueueRealm.class)) {
            return clazz.cast(com_calmetra_vodafonetv_lib_realm_model_DownloadQueueRealmRealmProxy.createDetachedCopy((DownloadQueueRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PromotionProgramRealm.class)) {
            return clazz.cast(com_calmetra_vodafonetv_lib_realm_model_PromotionProgramRealmRealmProxy.createDetachedCopy((PromotionProgramRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BaseContentRealm.class)) {
            return clazz.cast(com_calmetra_vodafonetv_lib_realm_model_BaseContentRealmRealmProxy.createDetachedCopy((BaseContentRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(GenreDescriptionRealm.class)) {
            return clazz.cast(com_calmetra_vodafonetv_lib_realm_model_GenreDescriptionRealmRealmProxy.createDetachedCopy((GenreDescriptionRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SubscriptionsRealm.class)) {
            return clazz.cast(com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxy.createDetachedCopy((SubscriptionsRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BundleRealm.class)) {
            return clazz.cast(com_calmetra_vodafonetv_lib_realm_model_BundleRealmRealmProxy.createDetachedCopy((BundleRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(WishListRealm.class)) {
            return clazz.cast(com_calmetra_vodafonetv_lib_realm_model_WishListRealmRealmProxy.createDetachedCopy((WishListRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ThirdPartyAppRealm.class)) {
            return clazz.cast(com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxy.createDetachedCopy((ThirdPartyAppRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ChannelProfileInfoRealm.class)) {
            return clazz.cast(com_calmetra_vodafonetv_lib_realm_model_ChannelProfileInfoRealmRealmProxy.createDetachedCopy((ChannelProfileInfoRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ProfileRealm.class)) {
            return clazz.cast(com_calmetra_vodafonetv_lib_realm_model_ProfileRealmRealmProxy.createDetachedCopy((ProfileRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ImageFailedRealm.class)) {
            return clazz.cast(com_calmetra_vodafonetv_lib_realm_model_ImageFailedRealmRealmProxy.createDetachedCopy((ImageFailedRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(NotificationRealm.class)) {
            return clazz.cast(com_calmetra_vodafonetv_lib_realm_model_NotificationRealmRealmProxy.createDetachedCopy((NotificationRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AlarmRealm.class)) {
            return clazz.cast(com_calmetra_vodafonetv_lib_realm_model_AlarmRealmRealmProxy.createDetachedCopy((AlarmRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(GdprUserDataRealm.class)) {
            return clazz.cast(com_calmetra_vodafonetv_lib_realm_model_GdprUserDataRealmRealmProxy.createDetachedCopy((GdprUserDataRealm) realmObject, 0, maxDepth, cache));
        } else {
            // Reached for an object whose superclass is not a listed model type. No partial copy
            // is made.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates an object of the requested type from an org.json JSONObject, or updates one when
     * update is true. A JSONException raised while the proxy parses passes straight to the caller.
     * There is no cache parameter, so each call stands on its own.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
          throws JSONException {
        checkClass(clazz);

        // The caller names the type, and the JSON content plays no part in that choice. A
        // JSONObject describing some other type is still parsed with this type's proxy.
        if (clazz.equals(BookmarksRealm.class)) {
            return clazz.cast(com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SeriesRecordingRealm.class)) {
            return clazz.cast(com_calmetra_vodafonetv_lib_realm_model_SeriesRecordingRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecordingRealm.class)) {
            return clazz.cast(com_calmetra_vodafonetv_lib_realm_model_RecordingRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PurchaseRealm.class)) {
            return clazz.cast(com_calmetra_vodafonetv_lib_realm_model_PurchaseRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SettingsRealm.class)) {
            return clazz.cast(com_calmetra_vodafonetv_lib_realm_model_SettingsRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BackgroundSyncRealm.class)) {
            return clazz.cast(com_calmetra_vodafonetv_lib_realm_model_BackgroundSyncRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(FolderBgVideoPlayedRealm.class)) {
            return clazz.cast(com_calmetra_vodafonetv_lib_realm_model_FolderBgVideoPlayedRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ProgramRealm.class)) {
            return clazz.cast(com_calmetra_vodafonetv_lib_realm_model_ProgramRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SyncAssetRealm.class)) {
            return clazz.cast(com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PurchaseAndBundleRealm.class)) {
            return clazz.cast(com_calmetra_vodafonetv_lib_realm_model_PurchaseAndBundleRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DownloadRealm.class)) {
            return clazz.cast(com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ProgramCacheRealm.class)) {
            return clazz.cast(com_calmetra_vodafonetv_lib_realm_model_ProgramCacheRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PromotionRealm.class)) {
            return clazz.cast(com_calmetra_vodafonetv_lib_realm_model_PromotionRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AudienceRealm.class)) {
            return clazz.cast(com_calmetra_vodafonetv_lib_realm_model_AudienceRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TopChannelRealm.class)) {
            return clazz.cast(com_calmetra_vodafonetv_lib_realm_model_TopChannelRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ProfilePreferenceRealm.class)) {
            return clazz.cast(com_calmetra_vodafonetv_lib_realm_model_ProfilePreferenceRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SyncChannelRealm.class)) {
            return clazz.cast(com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(GdprRealm.class)) {
            return clazz.cast(com_calmetra_vodafonetv_lib_realm_model_GdprRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ChannelRealm.class)) {
            return clazz.cast(com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DownloadQueueRealm.class)) {
            return clazz.cast(com_calmetra_vodafonetv_lib_realm_model_DownloadQueueRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PromotionProgramRealm.class)) {
            return clazz.cast(com_calmetra_vodafonetv_lib_realm_model_PromotionProgramRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BaseContentRealm.class)) {
            return clazz.cast(com_calmetra_vodafonetv_lib_realm_model_BaseContentRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(GenreDescriptionRealm.class)) {
            return clazz.cast(com_calmetra_vodafonetv_lib_realm_model_GenreDescriptionRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SubscriptionsRealm.class)) {
            return clazz.cast(com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BundleRealm.class)) {
            return clazz.cast(com_calmetra_vodafonetv_lib_realm_model_BundleRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(WishListRealm.class)) {
            return clazz.cast(com_calmetra_vodafonetv_lib_realm_model_WishListRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ThirdPartyAppRealm.class)) {
            return clazz.cast(com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ChannelProfileInfoRealm.class)) {
            return clazz.cast(com_calmetra_vodafonetv_lib_realm_model_ChannelProfileInfoRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ProfileRealm.class)) {
            return clazz.cast(com_calmetra_vodafonetv_lib_realm_model_ProfileRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ImageFailedRealm.class)) {
            return clazz.cast(com_calmetra_vodafonetv_lib_realm_model_ImageFailedRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(NotificationRealm.class)) {
            return clazz.cast(com_calmetra_vodafonetv_lib_realm_model_NotificationRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AlarmRealm.class)) {
            return clazz.cast(com_calmetra_vodafonetv_lib_realm_model_AlarmRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(GdprUserDataRealm.class)) {
            return clazz.cast(com_calmetra_vodafonetv_lib_realm_model_GdprUserDataRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // Unmatched types end here before the JSON is read at all, because the chain compares
            // only classes.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Streaming counterpart to the JSONObject method, reading from an android.util.JsonReader. It
     * has no update flag, and an IOException from the stream passes straight out. The reader is
     * left wherever the proxy stops reading.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
          throws IOException {
        checkClass(clazz);

        if (clazz.equals(BookmarksRealm.class)) {
            // Unlike copyOrUpdate, no schema lookup is done here. The proxy receives only realm
            // and reader.
            return clazz.cast(com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SeriesRecordingRealm.class)) {
            return clazz.cast(com_calmetra_vodafonetv_lib_realm_model_SeriesRecordingRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RecordingRealm.class)) {
            return clazz.cast(com_calmetra_vodafonetv_lib_realm_model_RecordingRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PurchaseRealm.class)) {
            return clazz.cast(com_calmetra_vodafonetv_lib_realm_model_PurchaseRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SettingsRealm.class)) {
            return clazz.cast(com_calmetra_vodafonetv_lib_realm_model_SettingsRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BackgroundSyncRealm.class)) {
            return clazz.cast(com_calmetra_vodafonetv_lib_realm_model_BackgroundSyncRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FolderBgVideoPlayedRealm.class)) {
            return clazz.cast(com_calmetra_vodafonetv_lib_realm_model_FolderBgVideoPlayedRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ProgramRealm.class)) {
            return clazz.cast(com_calmetra_vodafonetv_lib_realm_model_ProgramRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SyncAssetRealm.class)) {
            return clazz.cast(com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PurchaseAndBundleRealm.class)) {
            return clazz.cast(com_calmetra_vodafonetv_lib_realm_model_PurchaseAndBundleRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DownloadRealm.class)) {
            return clazz.cast(com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ProgramCacheRealm.class)) {
            return clazz.cast(com_calmetra_vodafonetv_lib_realm_model_ProgramCacheRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PromotionRealm.class)) {
            return clazz.cast(com_calmetra_vodafonetv_lib_realm_model_PromotionRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AudienceRealm.class)) {
            return clazz.cast(com_calmetra_vodafonetv_lib_realm_model_AudienceRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TopChannelRealm.class)) {
            return clazz.cast(com_calmetra_vodafonetv_lib_realm_model_TopChannelRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ProfilePreferenceRealm.class)) {
            return clazz.cast(com_calmetra_vodafonetv_lib_realm_model_ProfilePreferenceRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SyncChannelRealm.class)) {
            return clazz.cast(com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(GdprRealm.class)) {
            return clazz.cast(com_calmetra_vodafonetv_lib_realm_model_GdprRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ChannelRealm.class)) {
            return clazz.cast(com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DownloadQueueRealm.class)) {
            return clazz.cast(com_calmetra_vodafonetv_lib_realm_model_DownloadQueueRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PromotionProgramRealm.class)) {
            return clazz.cast(com_calmetra_vodafonetv_lib_realm_model_PromotionProgramRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BaseContentRealm.class)) {
            return clazz.cast(com_calmetra_vodafonetv_lib_realm_model_BaseContentRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(GenreDescriptionRealm.class)) {
            return clazz.cast(com_calmetra_vodafonetv_lib_realm_model_GenreDescriptionRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SubscriptionsRealm.class)) {
            return clazz.cast(com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BundleRealm.class)) {
            return clazz.cast(com_calmetra_vodafonetv_lib_realm_model_BundleRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(WishListRealm.class)) {
            return clazz.cast(com_calmetra_vodafonetv_lib_realm_model_WishListRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ThirdPartyAppRealm.class)) {
            return clazz.cast(com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ChannelProfileInfoRealm.class)) {
            return clazz.cast(com_calmetra_vodafonetv_lib_realm_model_ChannelProfileInfoRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ProfileRealm.class)) {
            return clazz.cast(com_calmetra_vodafonetv_lib_realm_model_ProfileRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ImageFailedRealm.class)) {
            return clazz.cast(com_calmetra_vodafonetv_lib_realm_model_ImageFailedRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(NotificationRealm.class)) {
            return clazz.cast(com_calmetra_vodafonetv_lib_realm_model_NotificationRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AlarmRealm.class)) {
            return clazz.cast(com_calmetra_vodafonetv_lib_realm_model_AlarmRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(GdprUserDataRealm.class)) {
            return clazz.cast(com_calmetra_vodafonetv_lib_realm_model_GdprUserDataRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // Thrown before anything is read from reader, since matching compares only clazz.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Maps a simple class name back to its Class, and getSimpleClassNameImpl does the reverse.
     * getClazzImpl(getSimpleClassNameImpl(ChannelRealm.class)) gives ChannelRealm.class only while
     * both methods list the same name and class pair, so edit them together.
     */
    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        // checkClassName comes from the base mediator and runs first. String.equals is
        // case-sensitive, so "bookmarksrealm" matches no branch below.
        checkClassName(className);

        // The names are simple names without a package. Two model classes sharing a simple name
        // could not both be told apart by this chain, because the first matching string wins.
        if (className.equals("BookmarksRealm")) {
            return BookmarksRealm.class;
        } else if (className.equals("SeriesRecordingRealm")) {
            return SeriesRecordingRealm.class;
        } else if (className.equals("RecordingRealm")) {
            return RecordingRealm.class;
        } else if (className.equals("PurchaseRealm")) {
            return PurchaseRealm.class;
        } else if (className.equals("SettingsRealm")) {
            return SettingsRealm.class;
        } else if (className.equals("BackgroundSyncRealm")) {
            return BackgroundSyncRealm.class;
        } else if (className.equals("FolderBgVideoPlayedRealm")) {
            return FolderBgVideoPlayedRealm.class;
        } else if (className.equals("ProgramRealm")) {
            return ProgramRealm.class;
        } else if (className.equals("SyncAssetRealm")) {
            return SyncAssetRealm.class;
        } else if (className.equals("PurchaseAndBundleRealm")) {
            return PurchaseAndBundleRealm.class;
        } else if (className.equals("DownloadRealm")) {
            return DownloadRealm.class;
        } else if (className.equals("ProgramCacheRealm")) {
            return ProgramCacheRealm.class;
        } else if (className.equals("PromotionRealm")) {
            return PromotionRealm.class;
        } else if (className.equals("AudienceRealm")) {
            return AudienceRealm.class;
        } else if (className.equals("TopChannelRealm")) {
            return TopChannelRealm.class;
        } else if (className.equals("ProfilePreferenceRealm")) {
            return ProfilePreferenceRealm.class;
        } else if (className.equals("SyncChannelRealm")) {
            return SyncChannelRealm.class;
        } else if (className.equals("GdprRealm")) {
            return GdprRealm.class;
        } else if (className.equals("ChannelRealm")) {
            return ChannelRealm.class;
        } else if (className.equals("DownloadQueueRealm")) {
            return DownloadQueueRealm.class;
        } else if (className.equals("PromotionProgramRealm")) {
            return PromotionProgramRealm.class;
        } else if (className.equals("BaseContentRealm")) {
            return BaseContentRealm.class;
        } else if (className.equals("GenreDescriptionRealm")) {
            return GenreDescriptionRealm.class;
        } else if (className.equals("SubscriptionsRealm")) {
            return SubscriptionsRealm.class;
        } else if (className.equals("BundleRealm")) {
            return BundleRealm.class;
        } else if (className.equals("WishListRealm")) {
            return WishListRealm.class;
        } else if (className.equals("ThirdPartyAppRealm")) {
            return ThirdPartyAppRealm.class;
        } else if (className.equals("ChannelProfileInfoRealm")) {
            return ChannelProfileInfoRealm.class;
        } else if (className.equals("ProfileRealm")) {
            return ProfileRealm.class;
        } else if (className.equals("ImageFailedRealm")) {
            return ImageFailedRealm.class;
        } else if (className.equals("NotificationRealm")) {
            return NotificationRealm.class;
        } else if (className.equals("AlarmRealm")) {
            return AlarmRealm.class;
        } else if (className.equals("GdprUserDataRealm")) {
            return GdprUserDataRealm.class;
        } else {
            // This overload takes the name string, so the exception reports the unmatched name
            // itself rather than a class.
            throw getMissingProxyClassException(className);
        }
    }

    /**
     * Builds a new map on every call from each proxy's expected schema info. Callers may keep or
     * change the returned map without affecting later calls. The keys are the same 33 model
     * classes held in MODEL_CLASSES.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // As with MODEL_CLASSES, 33 is the entry count. Because the map is created anew here, the
        // 33 proxy calls are paid on every invocation.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(33);
        // The key is the model class, not the proxy class, matching the members of MODEL_CLASSES
        // and the classes the other methods resolve to.
        infoMap.put(BookmarksRealm.class, com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SeriesRecordingRealm.class, com_calmetra_vodafonetv_lib_realm_model_SeriesRecordingRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RecordingRealm.class, com_calmetra_vodafonetv_lib_realm_model_RecordingRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PurchaseRealm.class, com_calmetra_vodafonetv_lib_realm_model_PurchaseRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SettingsRealm.class, com_calmetra_vodafonetv_lib_realm_model_SettingsRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(BackgroundSyncRealm.class, com_calmetra_vodafonetv_lib_realm_model_BackgroundSyncRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(FolderBgVideoPlayedRealm.class, com_calmetra_vodafonetv_lib_realm_model_FolderBgVideoPlayedRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ProgramRealm.class, com_calmetra_vodafonetv_lib_realm_model_ProgramRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SyncAssetRealm.class, com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PurchaseAndBundleRealm.class, com_calmetra_vodafonetv_lib_realm_model_PurchaseAndBundleRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DownloadRealm.class, com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ProgramCacheRealm.class, com_calmetra_vodafonetv_lib_realm_model_ProgramCacheRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PromotionRealm.class, com_calmetra_vodafonetv_lib_realm_model_PromotionRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AudienceRealm.class, com_calmetra_vodafonetv_lib_realm_model_AudienceRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(TopChannelRealm.class, com_calmetra_vodafonetv_lib_realm_model_TopChannelRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ProfilePreferenceRealm.class, com_calmetra_vodafonetv_lib_realm_model_ProfilePreferenceRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SyncChannelRealm.class, com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(GdprRealm.class, com_calmetra_vodafonetv_lib_realm_model_GdprRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ChannelRealm.class, com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DownloadQueueRealm.class, com_calmetra_vodafonetv_lib_realm_model_DownloadQueueRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PromotionProgramRealm.class, com_calmetra_vodafonetv_lib_realm_model_PromotionProgramRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(BaseContentRealm.class, com_calmetra_vodafonetv_lib_realm_model_BaseContentRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(GenreDescriptionRealm.class, com_calmetra_vodafonetv_lib_realm_model_GenreDescriptionRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SubscriptionsRealm.class, com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(BundleRealm.class, com_calmetra_vodafonetv_lib_realm_model_BundleRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(WishListRealm.class, com_calmetra_vodafonetv_lib_realm_model_WishListRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ThirdPartyAppRealm.class, com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ChannelProfileInfoRealm.class, com_calmetra_vodafonetv_lib_realm_model_ChannelProfileInfoRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ProfileRealm.class, com_calmetra_vodafonetv_lib_realm_model_ProfileRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ImageFailedRealm.class, com_calmetra_vodafonetv_lib_realm_model_ImageFailedRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(NotificationRealm.class, com_calmetra_vodafonetv_lib_realm_model_NotificationRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AlarmRealm.class, com_calmetra_vodafonetv_lib_realm_model_AlarmRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(GdprUserDataRealm.class, com_calmetra_vodafonetv_lib_realm_model_GdprUserDataRealmRealmProxy.getExpectedObjectSchemaInfo());
        // This is a plain HashMap, so it is mutable and its iteration order follows hashing, not
        // the order of the put calls.
        return infoMap;
    }

    /**
     * Returns the set built in the static block, not a copy, so repeated calls return the same
     * object.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * The names are written out as literals instead of being taken from clazz.getSimpleName().
     * Renaming a model class in code therefore leaves the returned name unchanged until the
     * literal here and the matching one in getClazzImpl are edited.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        if (clazz.equals(BookmarksRealm.class)) {
            // Each literal equals the simple name of the class tested just above it, which is the
            // string getClazzImpl expects back.
            return "BookmarksRealm";
        } else if (clazz.equals(SeriesRecordingRealm.class)) {
            return "SeriesRecordingRealm";
        } else if (clazz.equals(RecordingRealm.class)) {
            return "RecordingRealm";
        } else if (clazz.equals(PurchaseRealm.class)) {
            return "PurchaseRealm";
        } else if (clazz.equals(SettingsRealm.class)) {
            return "SettingsRealm";
        } else if (clazz.equals(BackgroundSyncRealm.class)) {
            return "BackgroundSyncRealm";
        } else if (clazz.equals(FolderBgVideoPlayedRealm.class)) {
            return "FolderBgVideoPlayedRealm";
        } else if (clazz.equals(ProgramRealm.class)) {
            return "ProgramRealm";
        } else if (clazz.equals(SyncAssetRealm.class)) {
            return "SyncAssetRealm";
        } else if (clazz.equals(PurchaseAndBundleRealm.class)) {
            return "PurchaseAndBundleRealm";
        } else if (clazz.equals(DownloadRealm.class)) {
            return "DownloadRealm";
        } else if (clazz.equals(ProgramCacheRealm.class)) {
            return "ProgramCacheRealm";
        } else if (clazz.equals(PromotionRealm.class)) {
            return "PromotionRealm";
        } else if (clazz.equals(AudienceRealm.class)) {
            return "AudienceRealm";
        } else if (clazz.equals(TopChannelRealm.class)) {
            return "TopChannelRealm";
        } else if (clazz.equals(ProfilePreferenceRealm.class)) {
            return "ProfilePreferenceRealm";
        } else if (clazz.equals(SyncChannelRealm.class)) {
            return "SyncChannelRealm";
        } else if (clazz.equals(GdprRealm.class)) {
            return "GdprRealm";
        } else if (clazz.equals(ChannelRealm.class)) {
            return "ChannelRealm";
        } else if (clazz.equals(DownloadQueueRealm.class)) {
            return "DownloadQueueRealm";
        } else if (clazz.equals(PromotionProgramRealm.class)) {
            return "PromotionProgramRealm";
        } else if (clazz.equals(BaseContentRealm.class)) {
            return "BaseContentRealm";
        } else if (clazz.equals(GenreDescriptionRealm.class)) {
            return "GenreDescriptionRealm";
        } else if (clazz.equals(SubscriptionsRealm.class)) {
            return "SubscriptionsRealm";
        } else if (clazz.equals(BundleRealm.class)) {
            return "BundleRealm";
        } else if (clazz.equals(WishListRealm.class)) {
            return "WishListRealm";
        } else if (clazz.equals(ThirdPartyAppRealm.class)) {
            return "ThirdPartyAppRealm";
        } else if (clazz.equals(ChannelProfileInfoRealm.class)) {
            return "ChannelProfileInfoRealm";
        } else if (clazz.equals(ProfileRealm.class)) {
            return "ProfileRealm";
        } else if (clazz.equals(ImageFailedRealm.class)) {
            return "ImageFailedRealm";
        } else if (clazz.equals(NotificationRealm.class)) {
            return "NotificationRealm";
        } else if (clazz.equals(AlarmRealm.class)) {
            return "AlarmRealm";
        } else if (clazz.equals(GdprUserDataRealm.class)) {
            return "GdprUserDataRealm";
        } else {
            // Reached only for a class that checkClass let through but this chain does not list.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reports whether a type has a primary key by testing isAssignableFrom against 32 of the 33
     * model classes, with BaseContentRealm left out. isAssignableFrom also accepts subclasses, so
     * a proxy class yields true just as its model class does. Unlike the dispatch methods, there
     * is no checkClass call and no exception: an unknown class simply yields false.
     */
    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // The || chain stops at the first true test. BookmarksRealm costs one check, while a class
        // matching nothing costs all 32.
        return BookmarksRealm.class.isAssignableFrom(clazz) || SeriesRecordingRealm.class.isAssignableFrom(clazz) || RecordingRealm.class.isAssignableFrom(
              clazz) || PurchaseRealm.class.isAssignableFrom(clazz) || SettingsRealm.class.isAssignableFrom(clazz) || BackgroundSyncRealm.class.isAssignableFrom(
              clazz) || FolderBgVideoPlayedRealm.class.isAssignableFrom(clazz) || ProgramRealm.class.isAssignableFrom(
              clazz) || SyncAssetRealm.class.isAssignableFrom(clazz) || PurchaseAndBundleRealm.class.isAssignableFrom(
              clazz) || DownloadRealm.class.isAssignableFrom(clazz) || ProgramCacheRealm.class.isAssignableFrom(
              clazz) || PromotionRealm.class.isAssignableFrom(clazz) || AudienceRealm.class.isAssignableFrom(
              clazz) || TopChannelRealm.class.isAssignableFrom(clazz) || ProfilePreferenceRealm.class.isAssignableFrom(
              clazz) || SyncChannelRealm.class.isAssignableFrom(clazz) || GdprRealm.class.isAssignableFrom(
              clazz) || ChannelRealm.class.isAssignableFrom(clazz) || DownloadQueueRealm.class.isAssignableFrom(
              clazz) || PromotionProgramRealm.class.isAssignableFrom(clazz) || GenreDescriptionRealm.class.isAssignableFrom(
              clazz) || SubscriptionsRealm.class.isAssignableFrom(clazz) || BundleRealm.class.isAssignableFrom(
              clazz) || WishListRealm.class.isAssignableFrom(clazz) || ThirdPartyAppRealm.class.isAssignableFrom(
              clazz) || ChannelProfileInfoRealm.class.isAssignableFrom(clazz) || ProfileRealm.class.isAssignableFrom(
              clazz) || ImageFailedRealm.class.isAssignableFrom(clazz) || NotificationRealm.class.isAssignableFrom(
              clazz) || AlarmRealm.class.isAssignableFrom(clazz) || GdprUserDataRealm.class.isAssignableFrom(clazz);
    }

    /**
     * Writes one object through its proxy and returns the proxy's long result unchanged, without
     * building a managed object to hand back. The cache maps objects already written in this
     * operation to Long values and is passed to the proxy, so the caller controls its lifetime.
     */
    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (object instanceof RealmObjectProxy) ? (Class<RealmModel>) object.getClass().getSuperclass() : (Class<RealmModel>) object.getClass();

        // No checkClass call is made here, so every input is screened only by this chain of equals
        // tests.
        if (clazz.equals(BookmarksRealm.class)) {
            return com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxy.insert(realm, (BookmarksRealm) object, cache);
        } else if (clazz.equals(SeriesRecordingRealm.class)) {
            return com_calmetra_vodafonetv_lib_realm_model_SeriesRecordingRealmRealmProxy.insert(realm, (SeriesRecordingRealm) object, cache);
        } else if (clazz.equals(RecordingRealm.class)) {
            return com_calmetra_vodafonetv_lib_realm_model_RecordingRealmRealmProxy.insert(realm, (RecordingRealm) object, cache);
        } else if (clazz.equals(PurchaseRealm.class)) {
            return com_calmetra_vodafonetv_lib_realm_model_PurchaseRealmRealmProxy.insert(realm, (PurchaseRealm) object, cache);
        } else if (clazz.equals(SettingsRealm.class)) {
            return com_calmetra_vodafonetv_lib_realm_model_SettingsRealmRealmProxy.insert(realm, (SettingsRealm) object, cache);
        } else if (clazz.equals(BackgroundSyncRealm.class)) {
            return com_calmetra_vodafonetv_lib_realm_model_BackgroundSyncRealmRealmProxy.insert(realm, (BackgroundSyncRealm) object, cache);
        } else if (clazz.equals(FolderBgVideoPlayedRealm.class)) {
            return com_calmetra_vodafonetv_lib_realm_model_FolderBgVideoPlayedRealmRealmProxy.insert(realm, (FolderBgVideoPlayedRealm) object, cache);
        } else if (clazz.equals(ProgramRealm.class)) {
            return com_calmetra_vodafonetv_lib_realm_model_ProgramRealmRealmProxy.insert(realm, (ProgramRealm) object, cache);
        } else if (clazz.equals(SyncAssetRealm.class)) {
            return com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxy.insert(realm, (SyncAssetRealm) object, cache);
        } else if (clazz.equals(PurchaseAndBundleRealm.class)) {
            return com_calmetra_vodafonetv_lib_realm_model_PurchaseAndBundleRealmRealmProxy.insert(realm, (PurchaseAndBundleRealm) object, cache);
        } else if (clazz.equals(DownloadRealm.class)) {
            return com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxy.insert(realm, (DownloadRealm) object, cache);
        } else if (clazz.equals(ProgramCacheRealm.class)) {
            return com_calmetra_vodafonetv_lib_realm_model_ProgramCacheRealmRealmProxy.insert(realm, (ProgramCacheRealm) object, cache);
        } else if (clazz.equals(PromotionRealm.class)) {
            return com_calmetra_vodafonetv_lib_realm_model_PromotionRealmRealmProxy.insert(realm, (PromotionRealm) object, cache);
        } else if (clazz.equals(AudienceRealm.class)) {
            return com_calmetra_vodafonetv_lib_realm_model_AudienceRealmRealmProxy.insert(realm, (AudienceRealm) object, cache);
        } else if (clazz.equals(TopChannelRealm.class)) {
            return com_calmetra_vodafonetv_lib_realm_model_TopChannelRealmRealmProxy.insert(realm, (TopChannelRealm) object, cache);
        } else if (clazz.equals(ProfilePreferenceRealm.class)) {
            return com_calmetra_vodafonetv_lib_realm_model_ProfilePreferenceRealmRealmProxy.insert(realm, (ProfilePreferenceRealm) object, cache);
        } else if (clazz.equals(SyncChannelRealm.class)) {
            return com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxy.insert(realm, (SyncChannelRealm) object, cache);
        } else if (clazz.equals(GdprRealm.class)) {
            return com_calmetra_vodafonetv_lib_realm_model_GdprRealmRealmProxy.insert(realm, (GdprRealm) object, cache);
        } else if (clazz.equals(ChannelRealm.class)) {
            return com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxy.insert(realm, (ChannelRealm) object, cache);
        } else if (clazz.equals(DownloadQueueRealm.class)) {
            return com_calmetra_vodafonetv_lib_realm_model_DownloadQueueRealmRealmProxy.insert(realm, (DownloadQueueRealm) object, cache);
        } else if (clazz.equals(PromotionProgramRealm.class)) {
            return com_calmetra_vodafonetv_lib_realm_model_PromotionProgramRealmRealmProxy.insert(realm, (PromotionProgramRealm) object, cache);
        } else if (clazz.equals(BaseContentRealm.class)) {
            return com_calmetra_vodafonetv_lib_realm_model_BaseContentRealmRealmProxy.insert(realm, (BaseContentRealm) object, cache);
        } else if (clazz.equals(GenreDescriptionRealm.class)) {
            return com_calmetra_vodafonetv_lib_realm_model_GenreDescriptionRealmRealmProxy.insert(realm, (GenreDescriptionRealm) object, cache);
        } else if (clazz.equals(SubscriptionsRealm.class)) {
            return com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxy.insert(realm, (SubscriptionsRealm) object, cache);
        } else if (clazz.equals(BundleRealm.class)) {
            return com_calmetra_vodafonetv_lib_realm_model_BundleRealmRealmProxy.insert(realm, (BundleRealm) object, cache);
        } else if (clazz.equals(WishListRealm.class)) {
            return com_calmetra_vodafonetv_lib_realm_model_WishListRealmRealmProxy.insert(realm, (WishListRealm) object, cache);
        } else if (clazz.equals(ThirdPartyAppRealm.class)) {
            return com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxy.insert(realm, (ThirdPartyAppRealm) object, cache);
        } else if (clazz.equals(ChannelProfileInfoRealm.class)) {
            return com_calmetra_vodafonetv_lib_realm_model_ChannelProfileInfoRealmRealmProxy.insert(realm, (ChannelProfileInfoRealm) object, cache);
        } else if (clazz.equals(ProfileRealm.class)) {
            return com_calmetra_vodafonetv_lib_realm_model_ProfileRealmRealmProxy.insert(realm, (ProfileRealm) object, cache);
        } else if (clazz.equals(ImageFailedRealm.class)) {
            return com_calmetra_vodafonetv_lib_realm_model_ImageFailedRealmRealmProxy.insert(realm, (ImageFailedRealm) object, cache);
        } else if (clazz.equals(NotificationRealm.class)) {
            return com_calmetra_vodafonetv_lib_realm_model_NotificationRealmRealmProxy.insert(realm, (NotificationRealm) object, cache);
        } else if (clazz.equals(AlarmRealm.class)) {
            return com_calmetra_vodafonetv_lib_realm_model_AlarmRealmRealmProxy.insert(realm, (AlarmRealm) object, cache);
        } else if (clazz.equals(GdprUserDataRealm.class)) {
            return com_calmetra_vodafonetv_lib_realm_model_GdprUserDataRealmRealmProxy.insert(realm, (GdprUserDataRealm) object, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Mirrors the single-object insert branch for branch, calling each proxy's insertOrUpdate
     * instead. The two chains must list the same types in step.
     */
    @Override
    public long insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (obj instanceof RealmObjectProxy) ? (Class<RealmModel>) obj.getClass().getSuperclass() : (Class<RealmModel>) obj
              .getClass();

        if (clazz.equals(BookmarksRealm.class)) {
            return com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxy.insertOrUpdate(realm, (BookmarksRealm) obj, cache);
        } else if (clazz.equals(SeriesRecordingRealm.class)) {
            return com_calmetra_vodafonetv_lib_realm_model_SeriesRecordingRealmRealmProxy.insertOrUpdate(realm, (SeriesRecordingRealm) obj, cache);
        } else if (clazz.equals(RecordingRealm.class)) {
            return com_calmetra_vodafonetv_lib_realm_model_RecordingRealmRealmProxy.insertOrUpdate(realm, (RecordingRealm) obj, cache);
        } else if (clazz.equals(PurchaseRealm.class)) {
            return com_calmetra_vodafonetv_lib_realm_model_PurchaseRealmRealmProxy.insertOrUpdate(realm, (PurchaseRealm) obj, cache);
        } else if (clazz.equals(SettingsRealm.class)) {
            return com_calmetra_vodafonetv_lib_realm_model_SettingsRealmRealmProxy.insertOrUpdate(realm, (SettingsRealm) obj, cache);
        } else if (clazz.equals(BackgroundSyncRealm.class)) {
            return com_calmetra_vodafonetv_lib_realm_model_BackgroundSyncRealmRealmProxy.insertOrUpdate(realm, (BackgroundSyncRealm) obj, cache);
        } else if (clazz.equals(FolderBgVideoPlayedRealm.class)) {
            return com_calmetra_vodafonetv_lib_realm_model_FolderBgVideoPlayedRealmRealmProxy.insertOrUpdate(realm, (FolderBgVideoPlayedRealm) obj, cache);
        } else if (clazz.equals(ProgramRealm.class)) {
            return com_calmetra_vodafonetv_lib_realm_model_ProgramRealmRealmProxy.insertOrUpdate(realm, (ProgramRealm) obj, cache);
        } else if (clazz.equals(SyncAssetRealm.class)) {
            return com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxy.insertOrUpdate(realm, (SyncAssetRealm) obj, cache);
        } else if (clazz.equals(PurchaseAndBundleRealm.class)) {
            return com_calmetra_vodafonetv_lib_realm_model_PurchaseAndBundleRealmRealmProxy.insertOrUpdate(realm, (PurchaseAndBundleRealm) obj, cache);
        } else if (clazz.equals(DownloadRealm.class)) {
            return com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxy.insertOrUpdate(realm, (DownloadRealm) obj, cache);
        } else if (clazz.equals(ProgramCacheRealm.class)) {
            return com_calmetra_vodafonetv_lib_realm_model_ProgramCacheRealmRealmProxy.insertOrUpdate(realm, (ProgramCacheRealm) obj, cache);
        } else if (clazz.equals(PromotionRealm.class)) {
            return com_calmetra_vodafonetv_lib_realm_model_PromotionRealmRealmProxy.insertOrUpdate(realm, (PromotionRealm) obj, cache);
        } else if (clazz.equals(AudienceRealm.class)) {
            return com_calmetra_vodafonetv_lib_realm_model_AudienceRealmRealmProxy.insertOrUpdate(realm, (AudienceRealm) obj, cache);
        } else if (clazz.equals(TopChannelRealm.class)) {
            return com_calmetra_vodafonetv_lib_realm_model_TopChannelRealmRealmProxy.insertOrUpdate(realm, (TopChannelRealm) obj, cache);
        } else if (clazz.equals(ProfilePreferenceRealm.class)) {
            return com_calmetra_vodafonetv_lib_realm_model_ProfilePreferenceRealmRealmProxy.insertOrUpdate(realm, (ProfilePreferenceRealm) obj, cache);
        } else if (clazz.equals(SyncChannelRealm.class)) {
            return com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxy.insertOrUpdate(realm, (SyncChannelRealm) obj, cache);
        } else if (clazz.equals(GdprRealm.class)) {
            return com_calmetra_vodafonetv_lib_realm_model_GdprRealmRealmProxy.insertOrUpdate(realm, (GdprRealm) obj, cache);
        } else if (clazz.equals(ChannelRealm.class)) {
            return com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxy.insertOrUpdate(realm, (ChannelRealm) obj, cache);
        } else if (clazz.equals(DownloadQueueRealm.class)) {
            return com_calmetra_vodafonetv_lib_realm_model_DownloadQueueRealmRealmProxy.insertOrUpdate(realm, (DownloadQueueRealm) obj, cache);
        } else if (clazz.equals(PromotionProgramRealm.class)) {
            return com_calmetra_vodafonetv_lib_realm_model_PromotionProgramRealmRealmProxy.insertOrUpdate(realm, (PromotionProgramRealm) obj, cache);
        } else if (clazz.equals(BaseContentRealm.class)) {
            return com_calmetra_vodafonetv_lib_realm_model_BaseContentRealmRealmProxy.insertOrUpdate(realm, (BaseContentRealm) obj, cache);
        } else if (clazz.equals(GenreDescriptionRealm.class)) {
            return com_calmetra_vodafonetv_lib_realm_model_GenreDescriptionRealmRealmProxy.insertOrUpdate(realm, (GenreDescriptionRealm) obj, cache);
        } else if (clazz.equals(SubscriptionsRealm.class)) {
            return com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxy.insertOrUpdate(realm, (SubscriptionsRealm) obj, cache);
        } else if (clazz.equals(BundleRealm.class)) {
            return com_calmetra_vodafonetv_lib_realm_model_BundleRealmRealmProxy.insertOrUpdate(realm, (BundleRealm) obj, cache);
        } else if (clazz.equals(WishListRealm.class)) {
            return com_calmetra_vodafonetv_lib_realm_model_WishListRealmRealmProxy.insertOrUpdate(realm, (WishListRealm) obj, cache);
        } else if (clazz.equals(ThirdPartyAppRealm.class)) {
            return com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxy.insertOrUpdate(realm, (ThirdPartyAppRealm) obj, cache);
        } else if (clazz.equals(ChannelProfileInfoRealm.class)) {
            return com_calmetra_vodafonetv_lib_realm_model_ChannelProfileInfoRealmRealmProxy.insertOrUpdate(realm, (ChannelProfileInfoRealm) obj, cache);
        } else if (clazz.equals(ProfileRealm.class)) {
            return com_calmetra_vodafonetv_lib_realm_model_ProfileRealmRealmProxy.insertOrUpdate(realm, (ProfileRealm) obj, cache);
        } else if (clazz.equals(ImageFailedRealm.class)) {
            return com_calmetra_vodafonetv_lib_realm_model_ImageFailedRealmRealmProxy.insertOrUpdate(realm, (ImageFailedRealm) obj, cache);
        } else if (clazz.equals(NotificationRealm.class)) {
            return com_calmetra_vodafonetv_lib_realm_model_NotificationRealmRealmProxy.insertOrUpdate(realm, (NotificationRealm) obj, cache);
        } else if (clazz.equals(AlarmRealm.class)) {
            return com_calmetra_vodafonetv_lib_realm_model_AlarmRealmRealmProxy.insertOrUpdate(realm, (AlarmRealm) obj, cache);
        } else if (clazz.equals(GdprUserDataRealm.class)) {
            return com_calmetra_vodafonetv_lib_realm_model_GdprUserDataRealmRealmProxy.insertOrUpdate(realm, (GdprUserDataRealm) obj, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Every one of the 33 types answers false, and updateEmbeddedObject agrees by rejecting each
     * of them. An unknown class, or a proxy class passed instead of its model, matches no equals
     * test and throws instead of returning false. That differs from hasPrimaryKeyImpl, which
     * returns false for unknown classes.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        if (clazz.equals(BookmarksRealm.class)) {
            return false;
        } else if (clazz.equals(SeriesRecordingRealm.class)) {
            return false;
        } else if (clazz.equals(RecordingRealm.class)) {
            return false;
        } else if (clazz.equals(PurchaseRealm.class)) {
            return false;
        } else if (clazz.equals(SettingsRealm.class)) {
            return false;
        } else if (clazz.equals(BackgroundSyncRealm.class)) {
            return false;
        } else if (clazz.equals(FolderBgVideoPlayedRealm.class)) {
            return false;
        } else if (clazz.equals(ProgramRealm.class)) {
            return false;
        } else if (clazz.equals(SyncAssetRealm.class)) {
            return false;
        } else if (clazz.equals(PurchaseAndBundleRealm.class)) {
            return false;
        } else if (clazz.equals(DownloadRealm.class)) {
            return false;
        } else if (clazz.equals(ProgramCacheRealm.class)) {
            return false;
        } else if (clazz.equals(PromotionRealm.class)) {
            return false;
        } else if (clazz.equals(AudienceRealm.class)) {
            return false;
        } else if (clazz.equals(TopChannelRealm.class)) {
            return false;
        } else if (clazz.equals(ProfilePreferenceRealm.class)) {
            return false;
        } else if (clazz.equals(SyncChannelRealm.class)) {
            return false;
        } else if (clazz.equals(GdprRealm.class)) {
            return false;
        } else if (clazz.equals(ChannelRealm.class)) {
            return false;
        } else if (clazz.equals(DownloadQueueRealm.class)) {
            return false;
        } else if (clazz.equals(PromotionProgramRealm.class)) {
            return false;
        } else if (clazz.equals(BaseContentRealm.class)) {
            return false;
        } else if (clazz.equals(GenreDescriptionRealm.class)) {
            return false;
        } else if (clazz.equals(SubscriptionsRealm.class)) {
            return false;
        } else if (clazz.equals(BundleRealm.class)) {
            return false;
        } else if (clazz.equals(WishListRealm.class)) {
            return false;
        } else if (clazz.equals(ThirdPartyAppRealm.class)) {
            return false;
        } else if (clazz.equals(ChannelProfileInfoRealm.class)) {
            return false;
        } else if (clazz.equals(ProfileRealm.class)) {
            return false;
        } else if (clazz.equals(ImageFailedRealm.class)) {
            return false;
        } else if (clazz.equals(NotificationRealm.class)) {
            return false;
        } else if (clazz.equals(AlarmRealm.class)) {
            return false;
        } else if (clazz.equals(GdprUserDataRealm.class)) {
            return false;
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }


    /**
     * Creates a proxy object for a row. The Realm, row, column info, default-value flag and
     * excluded fields are not given to the proxy constructor. Instead they are placed in the
     * shared object context just before construction and removed right after, so the constructor
     * runs with them in place.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz,
                                                Object baseRealm,
                                                Row row,
                                                ColumnInfo columnInfo,
                                                boolean acceptDefaultValue,
                                                List<String> excludeFields) {
        // The context is fetched once and the same instance is used for both set and clear.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // baseRealm arrives as Object and is cast here inside the try. A value of the wrong
            // type throws ClassCastException, yet the finally block still clears the context.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);

            // checkClass runs after set and also inside the try. If it rejects clazz, the finally
            // block clears the context filled one line earlier before the exception leaves.
            checkClass(clazz);

            if (clazz.equals(BookmarksRealm.class)) {
                // The constructor has finished by the time clazz.cast returns, and the finally
                // block clears the context only after that. The proxy is therefore built while the
                // context still holds this call's values.
                return clazz.cast(new com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxy());
            } else if (clazz.equals(SeriesRecordingRealm.class)) {
                return clazz.cast(new com_calmetra_vodafonetv_lib_realm_model_SeriesRecordingRealmRealmProxy());
            } else if (clazz.equals(RecordingRealm.class)) {
                return clazz.cast(new com_calmetra_vodafonetv_lib_realm_model_RecordingRealmRealmProxy());
            } else if (clazz.equals(PurchaseRealm.class)) {
                return clazz.cast(new com_calmetra_vodafonetv_lib_realm_model_PurchaseRealmRealmProxy());
            } else if (clazz.equals(SettingsRealm.class)) {
                return clazz.cast(new com_calmetra_vodafonetv_lib_realm_model_SettingsRealmRealmProxy());
            } else if (clazz.equals(BackgroundSyncRealm.class)) {
                return clazz.cast(new com_calmetra_vodafonetv_lib_realm_model_BackgroundSyncRealmRealmProxy());
            } else if (clazz.equals(FolderBgVideoPlayedRealm.class)) {
                return clazz.cast(new com_calmetra_vodafonetv_lib_realm_model_FolderBgVideoPlayedRealmRealmProxy());
            } else if (clazz.equals(ProgramRealm.class)) {
                return clazz.cast(new com_calmetra_vodafonetv_lib_realm_model_ProgramRealmRealmProxy());
            } else if (clazz.equals(SyncAssetRealm.class)) {
                return clazz.cast(new com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxy());
            } else if (clazz.equals(PurchaseAndBundleRealm.class)) {
                return clazz.cast(new com_calmetra_vodafonetv_lib_realm_model_PurchaseAndBundleRealmRealmProxy());
            } else if (clazz.equals(DownloadRealm.class)) {
                return clazz.cast(new com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxy());
            } else if (clazz.equals(ProgramCacheRealm.class)) {
                return clazz.cast(new com_calmetra_vodafonetv_lib_realm_model_ProgramCacheRealmRealmProxy());
            } else if (clazz.equals(PromotionRealm.class)) {
                return clazz.cast(new com_calmetra_vodafonetv_lib_realm_model_PromotionRealmRealmProxy());
            } else if (clazz.equals(AudienceRealm.class)) {
                return clazz.cast(new com_calmetra_vodafonetv_lib_realm_model_AudienceRealmRealmProxy());
            } else if (clazz.equals(TopChannelRealm.class)) {
                return clazz.cast(new com_calmetra_vodafonetv_lib_realm_model_TopChannelRealmRealmProxy());
            } else if (clazz.equals(ProfilePreferenceRealm.class)) {
                return clazz.cast(new com_calmetra_vodafonetv_lib_realm_model_ProfilePreferenceRealmRealmProxy());
            } else if (clazz.equals(SyncChannelRealm.class)) {
                return clazz.cast(new com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxy());
            } else if (clazz.equals(GdprRealm.class)) {
                return clazz.cast(new com_calmetra_vodafonetv_lib_realm_model_GdprRealmRealmProxy());
            } else if (clazz.equals(ChannelRealm.class)) {
                return clazz.cast(new com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxy());
            } else if (clazz.equals(DownloadQueueRealm.class)) {
                return clazz.cast(new com_calmetra_vodafonetv_lib_realm_model_DownloadQueueRealmRealmProxy());
            } else if (clazz.equals(PromotionProgramRealm.class)) {
                return clazz.cast(new com_calmetra_vodafonetv_lib_realm_model_PromotionProgramRealmRealmProxy());
            } else if (clazz.equals(BaseContentRealm.class)) {
                return clazz.cast(new com_calmetra_vodafonetv_lib_realm_model_BaseContentRealmRealmProxy());
            } else if (clazz.equals(GenreDescriptionRealm.class)) {
                return clazz.cast(new com_calmetra_vodafonetv_lib_realm_model_GenreDescriptionRealmRealmProxy());
            } else if (clazz.equals(SubscriptionsRealm.class)) {
                return clazz.cast(new com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxy());
            } else if (clazz.equals(BundleRealm.class)) {
                return clazz.cast(new com_calmetra_vodafonetv_lib_realm_model_BundleRealmRealmProxy());
            } else if (clazz.equals(WishListRealm.class)) {
                return clazz.cast(new com_calmetra_vodafonetv_lib_realm_model_WishListRealmRealmProxy());
            } else if (clazz.equals(ThirdPartyAppRealm.class)) {
                return clazz.cast(new com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxy());
            } else if (clazz.equals(ChannelProfileInfoRealm.class)) {
                return clazz.cast(new com_calmetra_vodafonetv_lib_realm_model_ChannelProfileInfoRealmRealmProxy());
            } else if (clazz.equals(ProfileRealm.class)) {
                return clazz.cast(new com_calmetra_vodafonetv_lib_realm_model_ProfileRealmRealmProxy());
            } else if (clazz.equals(ImageFailedRealm.class)) {
                return clazz.cast(new com_calmetra_vodafonetv_lib_realm_model_ImageFailedRealmRealmProxy());
            } else if (clazz.equals(NotificationRealm.class)) {
                return clazz.cast(new com_calmetra_vodafonetv_lib_realm_model_NotificationRealmRealmProxy());
            } else if (clazz.equals(AlarmRealm.class)) {
                return clazz.cast(new com_calmetra_vodafonetv_lib_realm_model_AlarmRealmRealmProxy());
            } else if (clazz.equals(GdprUserDataRealm.class)) {
                return clazz.cast(new com_calmetra_vodafonetv_lib_realm_model_GdprUserDataRealmRealmProxy());
            } else {
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing in finally keeps one call's row and column info from lingering in the
            // context for a later newInstance call, whichever path leaves the try.
            objectContext.clear();
        }
    }

    /**
     * Every listed type throws the not-embedded exception, which matches isEmbedded answering
     * false for all 33. Nothing is copied from unmanagedSource onto managedTarget on any path.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedSource, E managedTarget, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The class is taken from managedTarget's superclass, so the target must be a proxy
        // instance for a listed type to be recognised.
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) managedTarget.getClass().getSuperclass();

        if (clazz.equals(BookmarksRealm.class)) {
            // The argument is the fully qualified class name, unlike the simple names used by
            // getSimpleClassNameImpl and getClazzImpl.
            throw getNotEmbeddedClassException("com.calmetra.vodafonetv.lib.realm.model.BookmarksRealm");
        } else if (clazz.equals(SeriesRecordingRealm.class)) {
            throw getNotEmbeddedClassException("com.calmetra.vodafonetv.lib.realm.model.SeriesRecordingRealm");
        } else if (clazz.equals(RecordingRealm.class)) {
            throw getNotEmbeddedClassException("com.calmetra.vodafonetv.lib.realm.model.RecordingRealm");
        } else if (clazz.equals(PurchaseRealm.class)) {
            throw getNotEmbeddedClassException("com.calmetra.vodafonetv.lib.realm.model.PurchaseRealm");
        } else if (clazz.equals(SettingsRealm.class)) {
            throw getNotEmbeddedClassException("com.calmetra.vodafonetv.lib.realm.model.SettingsRealm");
        } else if (clazz.equals(BackgroundSyncRealm.class)) {
            throw getNotEmbeddedClassException("com.calmetra.vodafonetv.lib.realm.model.BackgroundSyncRealm");
        } else if (clazz.equals(FolderBgVideoPlayedRealm.class)) {
            throw getNotEmbeddedClassException("com.calmetra.vodafonetv.lib.realm.model.FolderBgVideoPlayedRealm");
        } else if (clazz.equals(ProgramRealm.class)) {
            throw getNotEmbeddedClassException("com.calmetra.vodafonetv.lib.realm.model.ProgramRealm");
        } else if (clazz.equals(SyncAssetRealm.class)) {
            throw getNotEmbeddedClassException("com.calmetra.vodafonetv.lib.realm.model.SyncAssetRealm");
        } else if (clazz.equals(PurchaseAndBundleRealm.class)) {
            throw getNotEmbeddedClassException("com.calmetra.vodafonetv.lib.realm.model.PurchaseAndBundleRealm");
        } else if (clazz.equals(DownloadRealm.class)) {
            throw getNotEmbeddedClassException("com.calmetra.vodafonetv.lib.realm.model.DownloadRealm");
        } else if (clazz.equals(ProgramCacheRealm.class)) {
            throw getNotEmbeddedClassException("com.calmetra.vodafonetv.lib.realm.model.ProgramCacheRealm");
        } else if (clazz.equals(PromotionRealm.class)) {
            throw getNotEmbeddedClassException("com.calmetra.vodafonetv.lib.realm.model.PromotionRealm");
        } else if (clazz.equals(AudienceRealm.class)) {
            throw getNotEmbeddedClassException("com.calmetra.vodafonetv.lib.realm.model.AudienceRealm");
        } else if (clazz.equals(TopChannelRealm.class)) {
            throw getNotEmbeddedClassException("com.calmetra.vodafonetv.lib.realm.model.TopChannelRealm");
        } else if (clazz.equals(ProfilePreferenceRealm.class)) {
            throw getNotEmbeddedClassException("com.calmetra.vodafonetv.lib.realm.model.ProfilePreferenceRealm");
        } else if (clazz.equals(SyncChannelRealm.class)) {
            throw getNotEmbeddedClassException("com.calmetra.vodafonetv.lib.realm.model.SyncChannelRealm");
        } else if (clazz.equals(GdprRealm.class)) {
            throw getNotEmbeddedClassException("com.calmetra.vodafonetv.lib.realm.model.GdprRealm");
        } else if (clazz.equals(ChannelRealm.class)) {
            throw getNotEmbeddedClassException("com.calmetra.vodafonetv.lib.realm.model.ChannelRealm");
        } else if (clazz.equals(DownloadQueueRealm.class)) {
            throw getNotEmbeddedClassException("com.calmetra.vodafonetv.lib.realm.model.DownloadQueueRealm");
        } else if (clazz.equals(PromotionProgramRealm.class)) {
            throw getNotEmbeddedClassException("com.calmetra.vodafonetv.lib.realm.model.PromotionProgramRealm");
        } else if (clazz.equals(BaseContentRealm.class)) {
            throw getNotEmbeddedClassException("com.calmetra.vodafonetv.lib.realm.model.BaseContentRealm");
        } else if (clazz.equals(GenreDescriptionRealm.class)) {
            throw getNotEmbeddedClassException("com.calmetra.vodafonetv.lib.realm.model.GenreDescriptionRealm");
        } else if (clazz.equals(SubscriptionsRealm.class)) {
            throw getNotEmbeddedClassException("com.calmetra.vodafonetv.lib.realm.model.SubscriptionsRealm");
        } else if (clazz.equals(BundleRealm.class)) {
            throw getNotEmbeddedClassException("com.calmetra.vodafonetv.lib.realm.model.BundleRealm");
        } else if (clazz.equals(WishListRealm.class)) {
            throw getNotEmbeddedClassException("com.calmetra.vodafonetv.lib.realm.model.WishListRealm");
        } else if (clazz.equals(ThirdPartyAppRealm.class)) {
            throw getNotEmbeddedClassException("com.calmetra.vodafonetv.lib.realm.model.ThirdPartyAppRealm");
        } else if (clazz.equals(ChannelProfileInfoRealm.class)) {
            throw getNotEmbeddedClassException("com.calmetra.vodafonetv.lib.realm.model.ChannelProfileInfoRealm");
        } else if (clazz.equals(ProfileRealm.class)) {
            throw getNotEmbeddedClassException("com.calmetra.vodafonetv.lib.realm.model.ProfileRealm");
        } else if (clazz.equals(ImageFailedRealm.class)) {
            throw getNotEmbeddedClassException("com.calmetra.vodafonetv.lib.realm.model.ImageFailedRealm");
        } else if (clazz.equals(NotificationRealm.class)) {
            throw getNotEmbeddedClassException("com.calmetra.vodafonetv.lib.realm.model.NotificationRealm");
        } else if (clazz.equals(AlarmRealm.class)) {
            throw getNotEmbeddedClassException("com.calmetra.vodafonetv.lib.realm.model.AlarmRealm");
        } else if (clazz.equals(GdprUserDataRealm.class)) {
            throw getNotEmbeddedClassException("com.calmetra.vodafonetv.lib.realm.model.GdprUserDataRealm");
        } else {
            // Reached when managedTarget's superclass is not a listed model type, so the caller
            // sees the missing-proxy exception rather than the not-embedded one.
            throw getMissingProxyClassException(clazz);
        }
    }


    /**
     * Inserts a whole collection through one proxy. The first element fixes the model class for
     * the batch and is written with the single-object method. If more elements remain, the proxy's
     * iterator overload consumes the rest from the same iterator, and all of it shares one cache.
     * An empty collection returns at once without touching realm.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // For an empty collection hasNext is false, so no class is resolved, no cache is built and
        // nothing is inserted.
        if (iterator.hasNext()) {
            // Only this element's class is examined. Later elements go to the same proxy without a
            // class check here, so a batch is expected to hold a single model type.
            RealmModel object = iterator.next();
            // This cast is correct because object is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (object instanceof RealmObjectProxy) ? (Class<RealmModel>) object.getClass().getSuperclass() : (Class<RealmModel>) object
                  .getClass();

            // The cache is sized to objects.size(). For 100 elements the table starts at 128
            // buckets and resizes once it passes 96 entries, so the hint lowers rehashing but does
            // not always remove it.
            Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
            // The first element goes through the same proxy insert as the single-object method,
            // but with the batch cache. Whatever the proxy records for it stays visible while the
            // remaining elements are written.
            if (clazz.equals(BookmarksRealm.class)) {
                com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxy.insert(realm, (BookmarksRealm) object, cache);
            } else if (clazz.equals(SeriesRecordingRealm.class)) {
                com_calmetra_vodafonetv_lib_realm_model_SeriesRecordingRealmRealmProxy.insert(realm, (SeriesRecordingRealm) object, cache);
            } else if (clazz.equals(RecordingRealm.class)) {
                com_calmetra_vodafonetv_lib_realm_model_RecordingRealmRealmProxy.insert(realm, (RecordingRealm) object, cache);
            } else if (clazz.equals(PurchaseRealm.class)) {
                com_calmetra_vodafonetv_lib_realm_model_PurchaseRealmRealmProxy.insert(realm, (PurchaseRealm) object, cache);
            } else if (clazz.equals(SettingsRealm.class)) {
                com_calmetra_vodafonetv_lib_realm_model_SettingsRealmRealmProxy.insert(realm, (SettingsRealm) object, cache);
            } else if (clazz.equals(BackgroundSyncRealm.class)) {
                com_calmetra_vodafonetv_lib_realm_model_BackgroundSyncRealmRealmProxy.insert(realm, (BackgroundSyncRealm) object, cache);
            } else if (clazz.equals(FolderBgVideoPlayedRealm.class)) {
                com_calmetra_vodafonetv_lib_realm_model_FolderBgVideoPlayedRealmRealmProxy.insert(realm, (FolderBgVideoPlayedRealm) object, cache);
            } else if (clazz.equals(ProgramRealm.class)) {
                com_calmetra_vodafonetv_lib_realm_model_ProgramRealmRealmProxy.insert(realm, (ProgramRealm) object, cache);
            } else if (clazz.equals(SyncAssetRealm.class)) {
                com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxy.insert(realm, (SyncAssetRealm) object, cache);
            } else if (clazz.equals(PurchaseAndBundleRealm.class)) {
                com_calmetra_vodafonetv_lib_realm_model_PurchaseAndBundleRealmRealmProxy.insert(realm, (PurchaseAndBundleRealm) object, cache);
            } else if (clazz.equals(DownloadRealm.class)) {
                com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxy.insert(realm, (DownloadRealm) object, cache);
            } else if (clazz.equals(ProgramCacheRealm.class)) {
                com_calmetra_vodafonetv_lib_realm_model_ProgramCacheRealmRealmProxy.insert(realm, (ProgramCacheRealm) object, cache);
            } else if (clazz.equals(PromotionRealm.class)) {
                com_calmetra_vodafonetv_lib_realm_model_PromotionRealmRealmProxy.insert(realm, (PromotionRealm) object, cache);
            } else if (clazz.equals(AudienceRealm.class)) {
                com_calmetra_vodafonetv_lib_realm_model_AudienceRealmRealmProxy.insert(realm, (AudienceRealm) object, cache);
            } else if (clazz.equals(TopChannelRealm.class)) {
                com_calmetra_vodafonetv_lib_realm_model_TopChannelRealmRealmProxy.insert(realm, (TopChannelRealm) object, cache);
            } else if (clazz.equals(ProfilePreferenceRealm.class)) {
                com_calmetra_vodafonetv_lib_realm_model_ProfilePreferenceRealmRealmProxy.insert(realm, (ProfilePreferenceRealm) object, cache);
            } else if (clazz.equals(SyncChannelRealm.class)) {
                com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxy.insert(realm, (SyncChannelRealm) object, cache);
            } else if (clazz.equals(GdprRealm.class)) {
                com_calmetra_vodafonetv_lib_realm_model_GdprRealmRealmProxy.insert(realm, (GdprRealm) object, cache);
            } else if (clazz.equals(ChannelRealm.class)) {
                com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxy.insert(realm, (ChannelRealm) object, cache);
            } else if (clazz.equals(DownloadQueueRealm.class)) {
                com_calmetra_vodafonetv_lib_realm_model_DownloadQueueRealmRealmProxy.insert(realm, (DownloadQueueRealm) object, cache);
            } else if (clazz.equals(PromotionProgramRealm.class)) {
                com_calmetra_vodafonetv_lib_realm_model_PromotionProgramRealmRealmProxy.insert(realm, (PromotionProgramRealm) object, cache);
            } else if (clazz.equals(BaseContentRealm.class)) {
                com_calmetra_vodafonetv_lib_realm_model_BaseContentRealmRealmProxy.insert(realm, (BaseContentRealm) object, cache);
            } else if (clazz.equals(GenreDescriptionRealm.class)) {
                com_calmetra_vodafonetv_lib_realm_model_GenreDescriptionRealmRealmProxy.insert(realm, (GenreDescriptionRealm) object, cache);
            } else if (clazz.equals(SubscriptionsRealm.class)) {
                com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxy.insert(realm, (SubscriptionsRealm) object, cache);
            } else if (clazz.equals(BundleRealm.class)) {
                com_calmetra_vodafonetv_lib_realm_model_BundleRealmRealmProxy.insert(realm, (BundleRealm) object, cache);
            } else if (clazz.equals(WishListRealm.class)) {
                com_calmetra_vodafonetv_lib_realm_model_WishListRealmRealmProxy.insert(realm, (WishListRealm) object, cache);
            } else if (clazz.equals(ThirdPartyAppRealm.class)) {
                com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxy.insert(realm, (ThirdPartyAppRealm) object, cache);
            } else if (clazz.equals(ChannelProfileInfoRealm.class)) {
                com_calmetra_vodafonetv_lib_realm_model_ChannelProfileInfoRealmRealmProxy.insert(realm, (ChannelProfileInfoRealm) object, cache);
            } else if (clazz.equals(ProfileRealm.class)) {
                com_calmetra_vodafonetv_lib_realm_model_ProfileRealmRealmProxy.insert(realm, (ProfileRealm) object, cache);
            } else if (clazz.equals(ImageFailedRealm.class)) {
                com_calmetra_vodafonetv_lib_realm_model_ImageFailedRealmRealmProxy.insert(realm, (ImageFailedRealm) object, cache);
            } else if (clazz.equals(NotificationRealm.class)) {
                com_calmetra_vodafonetv_lib_realm_model_NotificationRealmRealmProxy.insert(realm, (NotificationRealm) object, cache);
            } else if (clazz.equals(AlarmRealm.class)) {
                com_calmetra_vodafonetv_lib_realm_model_AlarmRealmRealmProxy.insert(realm, (AlarmRealm) object, cache);
            } else if (clazz.equals(GdprUserDataRealm.class)) {
                com_calmetra_vodafonetv_lib_realm_model_GdprUserDataRealmRealmProxy.insert(realm, (GdprUserDataRealm) object, cache);
            } else {
                // A first element of an unknown type throws before any further element is read,
                // and this method has inserted nothing by then.
                throw getMissingProxyClassException(clazz);
            }
            // A one-element collection stops here. Otherwise the iterator, already past the first
            // element, is passed on, so the proxy sees only the remaining elements.
            if (iterator.hasNext()) {
                // The first element's class is matched again by a second chain, which must list
                // the same types as the first. Otherwise a type accepted above would throw here
                // after its first element was already written.
                if (clazz.equals(BookmarksRealm.class)) {
                    com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SeriesRecordingRealm.class)) {
                    com_calmetra_vodafonetv_lib_realm_model_SeriesRecordingRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecordingRealm.class)) {
                    com_calmetra_vodafonetv_lib_realm_model_RecordingRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PurchaseRealm.class)) {
                    com_calmetra_vodafonetv_lib_realm_model_PurchaseRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SettingsRealm.class)) {
                    com_calmetra_vodafonetv_lib_realm_model_SettingsRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BackgroundSyncRealm.class)) {
                    com_calmetra_vodafonetv_lib_realm_model_BackgroundSyncRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(FolderBgVideoPlayedRealm.class)) {
                    com_calmetra_vodafonetv_lib_realm_model_FolderBgVideoPlayedRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ProgramRealm.class)) {
                    com_calmetra_vodafonetv_lib_realm_model_ProgramRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SyncAssetRealm.class)) {
                    com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PurchaseAndBundleRealm.class)) {
                    com_calmetra_vodafonetv_lib_realm_model_PurchaseAndBundleRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DownloadRealm.class)) {
                    com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ProgramCacheRealm.class)) {
                    com_calmetra_vodafonetv_lib_realm_model_ProgramCacheRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PromotionRealm.class)) {
                    com_calmetra_vodafonetv_lib_realm_model_PromotionRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AudienceRealm.class)) {
                    com_calmetra_vodafonetv_lib_realm_model_AudienceRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TopChannelRealm.class)) {
                    com_calmetra_vodafonetv_lib_realm_model_TopChannelRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ProfilePreferenceRealm.class)) {
                    com_calmetra_vodafonetv_lib_realm_model_ProfilePreferenceRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SyncChannelRealm.class)) {
                    com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(GdprRealm.class)) {
                    com_calmetra_vodafonetv_lib_realm_model_GdprRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ChannelRealm.class)) {
                    com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DownloadQueueRealm.class)) {
                    com_calmetra_vodafonetv_lib_realm_model_DownloadQueueRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PromotionProgramRealm.class)) {
                    com_calmetra_vodafonetv_lib_realm_model_PromotionProgramRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BaseContentRealm.class)) {
                    com_calmetra_vodafonetv_lib_realm_model_BaseContentRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(GenreDescriptionRealm.class)) {
                    com_calmetra_vodafonetv_lib_realm_model_GenreDescriptionRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SubscriptionsRealm.class)) {
                    com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BundleRealm.class)) {
                    com_calmetra_vodafonetv_lib_realm_model_BundleRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(WishListRealm.class)) {
                    com_calmetra_vodafonetv_lib_realm_model_WishListRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ThirdPartyAppRealm.class)) {
                    com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ChannelProfileInfoRealm.class)) {
                    com_calmetra_vodafonetv_lib_realm_model_ChannelProfileInfoRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ProfileRealm.class)) {
                    com_calmetra_vodafonetv_lib_realm_model_ProfileRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ImageFailedRealm.class)) {
                    com_calmetra_vodafonetv_lib_realm_model_ImageFailedRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(NotificationRealm.class)) {
                    com_calmetra_vodafonetv_lib_realm_model_NotificationRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AlarmRealm.class)) {
                    com_calmetra_vodafonetv_lib_realm_model_AlarmRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(GdprUserDataRealm.class)) {
                    com_calmetra_vodafonetv_lib_realm_model_GdprUserDataRealmRealmProxy.insert(realm, iterator, cache);
                } else {
                    // Reachable only if the two chains in this method list different types, since
                    // clazz already matched a branch above.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Has the same two-stage shape as the collection insert, calling insertOrUpdate at both stages
     * with one shared cache. A type added to or removed from any insert or insertOrUpdate chain
     * belongs in every such chain in this file.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // An empty collection is a no-op here as well.
        if (iterator.hasNext()) {
            RealmModel object = iterator.next();
            // This cast is correct because object is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (object instanceof RealmObjectProxy) ? (Class<RealmModel>) object.getClass().getSuperclass() : (Class<RealmModel>) object
                  .getClass();

            // The cache is local to this call, so nothing recorded while writing this batch
            // carries over to another batch.
            Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
            if (clazz.equals(BookmarksRealm.class)) {
                com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxy.insertOrUpdate(realm, (BookmarksRealm) object, cache);
            } else if (clazz.equals(SeriesRecordingRealm.class)) {
                com_calmetra_vodafonetv_lib_realm_model_SeriesRecordingRealmRealmProxy.insertOrUpdate(realm, (SeriesRecordingRealm) object, cache);
            } else if (clazz.equals(RecordingRealm.class)) {
                com_calmetra_vodafonetv_lib_realm_model_RecordingRealmRealmProxy.insertOrUpdate(realm, (RecordingRealm) object, cache);
            } else if (clazz.equals(PurchaseRealm.class)) {
                com_calmetra_vodafonetv_lib_realm_model_PurchaseRealmRealmProxy.insertOrUpdate(realm, (PurchaseRealm) object, cache);
            } else if (clazz.equals(SettingsRealm.class)) {
                com_calmetra_vodafonetv_lib_realm_model_SettingsRealmRealmProxy.insertOrUpdate(realm, (SettingsRealm) object, cache);
            } else if (clazz.equals(BackgroundSyncRealm.class)) {
                com_calmetra_vodafonetv_lib_realm_model_BackgroundSyncRealmRealmProxy.insertOrUpdate(realm, (BackgroundSyncRealm) object, cache);
            } else if (clazz.equals(FolderBgVideoPlayedRealm.class)) {
                com_calmetra_vodafonetv_lib_realm_model_FolderBgVideoPlayedRealmRealmProxy.insertOrUpdate(realm, (FolderBgVideoPlayedRealm) object, cache);
            } else if (clazz.equals(ProgramRealm.class)) {
                com_calmetra_vodafonetv_lib_realm_model_ProgramRealmRealmProxy.insertOrUpdate(realm, (ProgramRealm) object, cache);
            } else if (clazz.equals(SyncAssetRealm.class)) {
                com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxy.insertOrUpdate(realm, (SyncAssetRealm) object, cache);
            } else if (clazz.equals(PurchaseAndBundleRealm.class)) {
                com_calmetra_vodafonetv_lib_realm_model_PurchaseAndBundleRealmRealmProxy.insertOrUpdate(realm, (PurchaseAndBundleRealm) object, cache);
            } else if (clazz.equals(DownloadRealm.class)) {
                com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxy.insertOrUpdate(realm, (DownloadRealm) object, cache);
            } else if (clazz.equals(ProgramCacheRealm.class)) {
                com_calmetra_vodafonetv_lib_realm_model_ProgramCacheRealmRealmProxy.insertOrUpdate(realm, (ProgramCacheRealm) object, cache);
            } else if (clazz.equals(PromotionRealm.class)) {
                com_calmetra_vodafonetv_lib_realm_model_PromotionRealmRealmProxy.insertOrUpdate(realm, (PromotionRealm) object, cache);
            } else if (clazz.equals(AudienceRealm.class)) {
                com_calmetra_vodafonetv_lib_realm_model_AudienceRealmRealmProxy.insertOrUpdate(realm, (AudienceRealm) object, cache);
            } else if (clazz.equals(TopChannelRealm.class)) {
                com_calmetra_vodafonetv_lib_realm_model_TopChannelRealmRealmProxy.insertOrUpdate(realm, (TopChannelRealm) object, cache);
            } else if (clazz.equals(ProfilePreferenceRealm.class)) {
                com_calmetra_vodafonetv_lib_realm_model_ProfilePreferenceRealmRealmProxy.insertOrUpdate(realm, (ProfilePreferenceRealm) object, cache);
            } else if (clazz.equals(SyncChannelRealm.class)) {
                com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxy.insertOrUpdate(realm, (SyncChannelRealm) object, cache);
            } else if (clazz.equals(GdprRealm.class)) {
                com_calmetra_vodafonetv_lib_realm_model_GdprRealmRealmProxy.insertOrUpdate(realm, (GdprRealm) object, cache);
            } else if (clazz.equals(ChannelRealm.class)) {
                com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxy.insertOrUpdate(realm, (ChannelRealm) object, cache);
            } else if (clazz.equals(DownloadQueueRealm.class)) {
                com_calmetra_vodafonetv_lib_realm_model_DownloadQueueRealmRealmProxy.insertOrUpdate(realm, (DownloadQueueRealm) object, cache);
            } else if (clazz.equals(PromotionProgramRealm.class)) {
                com_calmetra_vodafonetv_lib_realm_model_PromotionProgramRealmRealmProxy.insertOrUpdate(realm, (PromotionProgramRealm) object, cache);
            } else if (clazz.equals(BaseContentRealm.class)) {
                com_calmetra_vodafonetv_lib_realm_model_BaseContentRealmRealmProxy.insertOrUpdate(realm, (BaseContentRealm) object, cache);
            } else if (clazz.equals(GenreDescriptionRealm.class)) {
                com_calmetra_vodafonetv_lib_realm_model_GenreDescriptionRealmRealmProxy.insertOrUpdate(realm, (GenreDescriptionRealm) object, cache);
            } else if (clazz.equals(SubscriptionsRealm.class)) {
                com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxy.insertOrUpdate(realm, (SubscriptionsRealm) object, cache);
            } else if (clazz.equals(BundleRealm.class)) {
                com_calmetra_vodafonetv_lib_realm_model_BundleRealmRealmProxy.insertOrUpdate(realm, (BundleRealm) object, cache);
            } else if (clazz.equals(WishListRealm.class)) {
                com_calmetra_vodafonetv_lib_realm_model_WishListRealmRealmProxy.insertOrUpdate(realm, (WishListRealm) object, cache);
            } else if (clazz.equals(ThirdPartyAppRealm.class)) {
                com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxy.insertOrUpdate(realm, (ThirdPartyAppRealm) object, cache);
            } else if (clazz.equals(ChannelProfileInfoRealm.class)) {
                com_calmetra_vodafonetv_lib_realm_model_ChannelProfileInfoRealmRealmProxy.insertOrUpdate(realm, (ChannelProfileInfoRealm) object, cache);
            } else if (clazz.equals(ProfileRealm.class)) {
                com_calmetra_vodafonetv_lib_realm_model_ProfileRealmRealmProxy.insertOrUpdate(realm, (ProfileRealm) object, cache);
            } else if (clazz.equals(ImageFailedRealm.class)) {
                com_calmetra_vodafonetv_lib_realm_model_ImageFailedRealmRealmProxy.insertOrUpdate(realm, (ImageFailedRealm) object, cache);
            } else if (clazz.equals(NotificationRealm.class)) {
                com_calmetra_vodafonetv_lib_realm_model_NotificationRealmRealmProxy.insertOrUpdate(realm, (NotificationRealm) object, cache);
            } else if (clazz.equals(AlarmRealm.class)) {
                com_calmetra_vodafonetv_lib_realm_model_AlarmRealmRealmProxy.insertOrUpdate(realm, (AlarmRealm) object, cache);
            } else if (clazz.equals(GdprUserDataRealm.class)) {
                com_calmetra_vodafonetv_lib_realm_model_GdprUserDataRealmRealmProxy.insertOrUpdate(realm, (GdprUserDataRealm) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // Checked again after the first write because the iterator has moved. With exactly one
            // element the method ends without a second dispatch.
            if (iterator.hasNext()) {
                if (clazz.equals(BookmarksRealm.class)) {
                    com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SeriesRecordingRealm.class)) {
                    com_calmetra_vodafonetv_lib_realm_model_SeriesRecordingRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecordingRealm.class)) {
                    com_calmetra_vodafonetv_lib_realm_model_RecordingRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PurchaseRealm.class)) {
                    com_calmetra_vodafonetv_lib_realm_model_PurchaseRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SettingsRealm.class)) {
                    com_calmetra_vodafonetv_lib_realm_model_SettingsRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(BackgroundSyncRealm.class)) {
                    com_calmetra_vodafonetv_lib_realm_model_BackgroundSyncRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(FolderBgVideoPlayedRealm.class)) {
                    com_calmetra_vodafonetv_lib_realm_model_FolderBgVideoPlayedRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ProgramRealm.class)) {
                    com_calmetra_vodafonetv_lib_realm_model_ProgramRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SyncAssetRealm.class)) {
                    com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PurchaseAndBundleRealm.class)) {
                    com_calmetra_vodafonetv_lib_realm_model_PurchaseAndBundleRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DownloadRealm.class)) {
                    com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ProgramCacheRealm.class)) {
                    com_calmetra_vodafonetv_lib_realm_model_ProgramCacheRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PromotionRealm.class)) {
                    com_calmetra_vodafonetv_lib_realm_model_PromotionRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AudienceRealm.class)) {
                    com_calmetra_vodafonetv_lib_realm_model_AudienceRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TopChannelRealm.class)) {
                    com_calmetra_vodafonetv_lib_realm_model_TopChannelRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ProfilePreferenceRealm.class)) {
                    com_calmetra_vodafonetv_lib_realm_model_ProfilePreferenceRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SyncChannelRealm.class)) {
                    com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(GdprRealm.class)) {
                    com_calmetra_vodafonetv_lib_realm_model_GdprRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ChannelRealm.class)) {
                    com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DownloadQueueRealm.class)) {
                    com_calmetra_vodafonetv_lib_realm_model_DownloadQueueRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PromotionProgramRealm.class)) {
                    com_calmetra_vodafonetv_lib_realm_model_PromotionProgramRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(BaseContentRealm.class)) {
                    com_calmetra_vodafonetv_lib_realm_model_BaseContentRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(GenreDescriptionRealm.class)) {
                    com_calmetra_vodafonetv_lib_realm_model_GenreDescriptionRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SubscriptionsRealm.class)) {
                    com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(BundleRealm.class)) {
                    com_calmetra_vodafonetv_lib_realm_model_BundleRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(WishListRealm.class)) {
                    com_calmetra_vodafonetv_lib_realm_model_WishListRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ThirdPartyAppRealm.class)) {
                    com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ChannelProfileInfoRealm.class)) {
                    com_calmetra_vodafonetv_lib_realm_model_ChannelProfileInfoRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ProfileRealm.class)) {
                    com_calmetra_vodafonetv_lib_realm_model_ProfileRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ImageFailedRealm.class)) {
                    com_calmetra_vodafonetv_lib_realm_model_ImageFailedRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(NotificationRealm.class)) {
                    com_calmetra_vodafonetv_lib_realm_model_NotificationRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AlarmRealm.class)) {
                    com_calmetra_vodafonetv_lib_realm_model_AlarmRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(GdprUserDataRealm.class)) {
                    com_calmetra_vodafonetv_lib_realm_model_GdprUserDataRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    // As in the collection insert, only a mismatch between this method's two
                    // chains can reach this throw.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Always returns true, a constant that depends on no model class or Realm state.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
