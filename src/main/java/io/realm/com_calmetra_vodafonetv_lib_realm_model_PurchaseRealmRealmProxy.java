/*
 * Backs the PurchaseRealm model with Realm storage: each instance is a proxy bound to one row of
 * the PurchaseRealm table, and it reads and writes that row's 39 properties through the column
 * keys held in PurchaseRealmColumnInfo. A proxy is built only after the thread's object context
 * has been filled with a realm, a row and column info; realm$injectObjectContext copies these into
 * proxyState, and the constructor then ends the construction phase, during which setters either
 * store defaults or do nothing. Static methods bring data into the table from JSON objects, JSON
 * streams and unmanaged objects, either by creating rows or by overwriting the row whose fileId
 * matches, and they recurse into the GenreDescriptionRealm list and the BaseContentRealm link
 * through those classes' own proxies. createDetachedCopy goes the other way, and toString,
 * hashCode and equals describe and identify a proxy by realm path, table and object key.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.calmetra.vodafonetv.lib.realm.model.BaseContentRealm;
import com.calmetra.vodafonetv.lib.realm.model.GenreDescriptionRealm;
import com.calmetra.vodafonetv.lib.realm.model.PurchaseRealm;

import app.init.RealmHelpers;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses the model so a proxy can be used wherever a PurchaseRealm is expected, while every
 * realmGet$/realmSet$ override below sends field access to the bound row; RealmObjectProxy is how
 * library code reaches proxyState.
 */
public class com_calmetra_vodafonetv_lib_realm_model_PurchaseRealmRealmProxy extends PurchaseRealm
    implements RealmObjectProxy, com_calmetra_vodafonetv_lib_realm_model_PurchaseRealmRealmProxyInterface {

    /**
     * Holds one column key per persisted property, so accessors index columns by key instead of
     * looking them up by name on every call; all keys come from the schema passed to the first
     * constructor.
     */
    public static final class PurchaseRealmColumnInfo extends ColumnInfo {
        /**
         * Key of the primary-key column; the JSON, copy and insert paths all find rows by this
         * key.
         */
        public long fileIdColKey;
        public long assetIdColKey;
        public long idColKey;
        public long currentUsesColKey;
        public long maxUsesColKey;
        /**
         * Key of one of the two indexed columns; purchaseDateColKey is the other (see
         * createExpectedObjectSchemaInfo).
         */
        public long endDateColKey;
        public long currentDateColKey;
        public long purchaseDateColKey;
        public long subscriptionTypeColKey;
        public long subscriptionAppColKey;
        public long ppvEpgIdColKey;
        public long providerColKey;
        public long catalogEndDateColKey;
        public long instanceTypeColKey;
        public long typeColKey;
        public long titleColKey;
        public long descriptionColKey;
        public long longDescriptionColKey;
        public long internalIdColKey;
        public long durationColKey;
        public long releaseYearColKey;
        public long directorColKey;
        public long castColKey;
        public long charactersColKey;
        public long seriesIdColKey;
        public long episodeNumberColKey;
        public long seasonNumberColKey;
        public long seriesNameColKey;
        public long streamsColKey;
        public long contentTagsColKey;
        public long unhandledTagsColKey;
        public long menuLanguageColKey;
        public long genresColKey;
        public long genresHashColKey;
        public long picturesColKey;
        public long ratingsColKey;
        public long deepLinkInfoColKey;
        /**
         * Key of the list-of-links column to GenreDescriptionRealm rows; it is read through OsList
         * instead of the Row getters used for plain columns.
         */
        public long genreDescColKey;
        /**
         * Key of the single-link column to a BaseContentRealm row; a null link reads back as null.
         */
        public long baseContentColKey;

        public PurchaseRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // The count handed to super matches the 39 addColumnDetails calls below, one per
            // schema property, both link columns included.
            super(39);
            // Looks the class up by the same internal name that
            // ClassNameHelper.INTERNAL_CLASS_NAME and getSimpleClassName return; all three use one
            // literal, so a change to one has to be made to all.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PurchaseRealm");
            // Both name arguments are the same string for every column here, and the returned key
            // is stored in the matching field for the accessors to use.
            this.fileIdColKey = addColumnDetails("fileId", "fileId", objectSchemaInfo);
            this.assetIdColKey = addColumnDetails("assetId", "assetId", objectSchemaInfo);
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.currentUsesColKey = addColumnDetails("currentUses", "currentUses", objectSchemaInfo);
            this.maxUsesColKey = addColumnDetails("maxUses", "maxUses", objectSchemaInfo);
            this.endDateColKey = addColumnDetails("endDate", "endDate", objectSchemaInfo);
            this.currentDateColKey = addColumnDetails("currentDate", "currentDate", objectSchemaInfo);
            this.purchaseDateColKey = addColumnDetails("purchaseDate", "purchaseDate", objectSchemaInfo);
            this.subscriptionTypeColKey = addColumnDetails("subscriptionType", "subscriptionType", objectSchemaInfo);
            this.subscriptionAppColKey = addColumnDetails("subscriptionApp", "subscriptionApp", objectSchemaInfo);
            this.ppvEpgIdColKey = addColumnDetails("ppvEpgId", "ppvEpgId", objectSchemaInfo);
            this.providerColKey = addColumnDetails("provider", "provider", objectSchemaInfo);
            this.catalogEndDateColKey = addColumnDetails("catalogEndDate", "catalogEndDate", objectSchemaInfo);
            this.instanceTypeColKey = addColumnDetails("instanceType", "instanceType", objectSchemaInfo);
            this.typeColKey = addColumnDetails("type", "type", objectSchemaInfo);
            this.titleColKey = addColumnDetails("title", "title", objectSchemaInfo);
            this.descriptionColKey = addColumnDetails("description", "description", objectSchemaInfo);
            this.longDescriptionColKey = addColumnDetails("longDescription", "longDescription", objectSchemaInfo);
            this.internalIdColKey = addColumnDetails("internalId", "internalId", objectSchemaInfo);
            this.durationColKey = addColumnDetails("duration", "duration", objectSchemaInfo);
            this.releaseYearColKey = addColumnDetails("releaseYear", "releaseYear", objectSchemaInfo);
            this.directorColKey = addColumnDetails("director", "director", objectSchemaInfo);
            this.castColKey = addColumnDetails("cast", "cast", objectSchemaInfo);
            this.charactersColKey = addColumnDetails("characters", "characters", objectSchemaInfo);
            this.seriesIdColKey = addColumnDetails("seriesId", "seriesId", objectSchemaInfo);
            this.episodeNumberColKey = addColumnDetails("episodeNumber", "episodeNumber", objectSchemaInfo);
            this.seasonNumberColKey = addColumnDetails("seasonNumber", "seasonNumber", objectSchemaInfo);
            this.seriesNameColKey = addColumnDetails("seriesName", "seriesName", objectSchemaInfo);
            this.streamsColKey = addColumnDetails("streams", "streams", objectSchemaInfo);
            this.contentTagsColKey = addColumnDetails("contentTags", "contentTags", objectSchemaInfo);
            this.unhandledTagsColKey = addColumnDetails("unhandledTags", "unhandledTags", objectSchemaInfo);
            this.menuLanguageColKey = addColumnDetails("menuLanguage", "menuLanguage", objectSchemaInfo);
            this.genresColKey = addColumnDetails("genres", "genres", objectSchemaInfo);
            this.genresHashColKey = addColumnDetails("genresHash", "genresHash", objectSchemaInfo);
            this.picturesColKey = addColumnDetails("pictures", "pictures", objectSchemaInfo);
            this.ratingsColKey = addColumnDetails("ratings", "ratings", objectSchemaInfo);
            this.deepLinkInfoColKey = addColumnDetails("deepLinkInfo", "deepLinkInfo", objectSchemaInfo);
            this.genreDescColKey = addColumnDetails("genreDesc", "genreDesc", objectSchemaInfo);
            this.baseContentColKey = addColumnDetails("baseContent", "baseContent", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the base class takes mutable, then copy(src,
         * this) carries over all 39 keys, so src has to be a PurchaseRealmColumnInfo or the cast
         * inside copy throws ClassCastException.
         */
        public PurchaseRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new PurchaseRealmColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PurchaseRealmColumnInfo src = (PurchaseRealmColumnInfo) rawSrc;
            final PurchaseRealmColumnInfo dst = (PurchaseRealmColumnInfo) rawDst;
            dst.fileIdColKey = src.fileIdColKey;
            dst.assetIdColKey = src.assetIdColKey;
            dst.idColKey = src.idColKey;
            dst.currentUsesColKey = src.currentUsesColKey;
            dst.maxUsesColKey = src.maxUsesColKey;
            dst.endDateColKey = src.endDateColKey;
            dst.currentDateColKey = src.currentDateColKey;
            dst.purchaseDateColKey = src.purchaseDateColKey;
            dst.subscriptionTypeColKey = src.subscriptionTypeColKey;
            dst.subscriptionAppColKey = src.subscriptionAppColKey;
            dst.ppvEpgIdColKey = src.ppvEpgIdColKey;
            dst.providerColKey = src.providerColKey;
            dst.catalogEndDateColKey = src.catalogEndDateColKey;
            dst.instanceTypeColKey = src.instanceTypeColKey;
            dst.typeColKey = src.typeColKey;
            dst.titleColKey = src.titleColKey;
            dst.descriptionColKey = src.descriptionColKey;
            dst.longDescriptionColKey = src.longDescriptionColKey;
            dst.internalIdColKey = src.internalIdColKey;
            dst.durationColKey = src.durationColKey;
            dst.releaseYearColKey = src.releaseYearColKey;
            dst.directorColKey = src.directorColKey;
            dst.castColKey = src.castColKey;
            dst.charactersColKey = src.charactersColKey;
            dst.seriesIdColKey = src.seriesIdColKey;
            dst.episodeNumberColKey = src.episodeNumberColKey;
            dst.seasonNumberColKey = src.seasonNumberColKey;
            dst.seriesNameColKey = src.seriesNameColKey;
            dst.streamsColKey = src.streamsColKey;
            dst.contentTagsColKey = src.contentTagsColKey;
            dst.unhandledTagsColKey = src.unhandledTagsColKey;
            dst.menuLanguageColKey = src.menuLanguageColKey;
            dst.genresColKey = src.genresColKey;
            dst.genresHashColKey = src.genresHashColKey;
            dst.picturesColKey = src.picturesColKey;
            dst.ratingsColKey = src.ratingsColKey;
            dst.deepLinkInfoColKey = src.deepLinkInfoColKey;
            dst.genreDescColKey = src.genreDescColKey;
            dst.baseContentColKey = src.baseContentColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised and then shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this proxy's table; null until realm$injectObjectContext runs, so an
     * accessor called before injection throws NullPointerException.
     */
    private PurchaseRealmColumnInfo columnInfo;
    /**
     * Holds the realm, the row and the construction flags for this proxy; being non-null is also
     * the sign that injection has already happened.
     */
    private ProxyState<PurchaseRealm> proxyState;
    /**
     * Wrapper around the genreDesc OsList, created on the first realmGet$genreDesc call and reused
     * afterwards, so repeated calls return the same RealmList instance.
     */
    private RealmList<GenreDescriptionRealm> genreDescRealmList;

    public com_calmetra_vodafonetv_lib_realm_model_PurchaseRealmRealmProxy() {
        // Ends the construction phase: until this point the setters ignore values or store them as
        // defaults, and from here on they write normally, or throw for fileId. proxyState must
        // already have been set by realm$injectObjectContext, or this line throws
        // NullPointerException.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Injection happens at most once; a later call keeps the first realm, row and flags even
        // if the thread's context has changed since.
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread and has to be filled by the creating code just before
        // construction; newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject each set
        // it, build the proxy and clear it again, and this proxy takes whatever the context holds
        // at that moment.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast expects the context to carry PurchaseRealmColumnInfo; column info for another
        // class throws ClassCastException here.
        this.columnInfo = (PurchaseRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PurchaseRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue and the excluded field names only matter while isUnderConstruction is
        // true; they decide whether the setters store anything and which link fields they skip.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public int realmGet$fileId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.fileIdColKey);
    }

    /**
     * fileId is the primary key, so the row already has it from creation: during construction the
     * value is dropped without error, and after construction every call throws the exception
     * RealmHelpers builds, even when the new value equals the current one.
     */
    public void realmSet$fileId(int value) {
        if (proxyState.isUnderConstruction()) {
            return;
        }

        // Primary key fields can't be changed by users once the object is created.
        throw RealmHelpers.primaryKeyChangeException(proxyState, "Primary key field 'fileId' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public int realmGet$assetId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.assetIdColKey);
    }

    /**
     * Under construction a value is stored only if the context accepted defaults; when it did not,
     * as when createOrUpdateUsingJsonObject wraps an existing row, the value is discarded so
     * construction cannot overwrite what the row holds.
     */
    public void realmSet$assetId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Writes through the table by object key with the last argument true, marking the
            // write as a default value, because the proxy has not finished construction.
            row.getTable().setLong(columnInfo.assetIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // After construction the value goes straight into the row once the realm check has passed.
        proxyState.getRow$realm().setLong(columnInfo.assetIdColKey, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$id() {
        // Same 64-bit to int narrowing as fileId; id is a plain required integer column and is not
        // the primary key.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * Because id is not the primary key, it may be changed after creation, unlike fileId; the
     * construction branch follows the same default-value rule as assetId.
     */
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

    @SuppressWarnings("cast")
    public int realmGet$currentUses() {
        // Reads currentUses on its own; no accessor in this file relates it to maxUses.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.currentUsesColKey);
    }

    /**
     * Same two-phase rule as the other integer setters: during construction only accepted defaults
     * are stored, afterwards the row is written after the realm check.
     */
    public void realmSet$currentUses(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.currentUsesColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.currentUsesColKey, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$maxUses() {
        // maxUses is a required integer column, so it never reads as null; a row that was never
        // given a value returns what the column was created with.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.maxUsesColKey);
    }

    public void realmSet$maxUses(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.maxUsesColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.maxUsesColKey, value);
    }

    @SuppressWarnings("cast")
    public long realmGet$endDate() {
        // endDate is a long column, so the cast changes nothing; it is indexed, which helps
        // queries that filter on it and makes each write also update the index.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.endDateColKey);
    }

    /**
     * The value is stored as given; no check ties it to purchaseDate, currentDate or
     * catalogEndDate.
     */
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

    @SuppressWarnings("cast")
    public long realmGet$currentDate() {
        // currentDate is a plain long column without an index.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.currentDateColKey);
    }

    public void realmSet$currentDate(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.currentDateColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.currentDateColKey, value);
    }

    @SuppressWarnings("cast")
    public long realmGet$purchaseDate() {
        // purchaseDate is indexed like endDate, so every write here also updates that index.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.purchaseDateColKey);
    }

    public void realmSet$purchaseDate(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.purchaseDateColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.purchaseDateColKey, value);
    }

    public String realmGet$subscriptionType() {
        // Returns null when the column holds null; subscriptionType is optional in the schema,
        // unlike every integer column in this table.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.subscriptionTypeColKey);
    }

    /**
     * String setters add a null branch: during construction null goes through setNull with the
     * default flag, and afterwards through Row.setNull, because setString is only ever handed
     * non-null values.
     */
    public void realmSet$subscriptionType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.subscriptionTypeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.subscriptionTypeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.subscriptionTypeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.subscriptionTypeColKey, value);
    }

    public String realmGet$subscriptionApp() {
        // subscriptionApp is a separate optional string column; reading it does not involve
        // subscriptionType.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.subscriptionAppColKey);
    }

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

    @SuppressWarnings("cast")
    public int realmGet$ppvEpgId() {
        // ppvEpgId is a required integer column, so absence cannot be expressed as null; a caller
        // has to pick a value for it.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.ppvEpgIdColKey);
    }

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

    public String realmGet$provider() {
        // provider is an optional string and reads as null when unset.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.providerColKey);
    }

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

    @SuppressWarnings("cast")
    public long realmGet$catalogEndDate() {
        // catalogEndDate is a required long column without an index, unlike endDate.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.catalogEndDateColKey);
    }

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

    public String realmGet$instanceType() {
        // instanceType is stored as free text; nothing here limits it to a fixed set of values.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.instanceTypeColKey);
    }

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

    public String realmGet$type() {
        // type is an optional string column, separate from instanceType.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.typeColKey);
    }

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

    public String realmGet$title() {
        // title may be null, so callers that display it have to handle a missing value.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.titleColKey);
    }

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

    public String realmGet$description() {
        // description and longDescription are two independent nullable columns; neither falls back
        // to the other.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.descriptionColKey);
    }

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

    public String realmGet$longDescription() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.longDescriptionColKey);
    }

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

    public String realmGet$internalId() {
        // internalId is a nullable string column, unrelated to the integer id and fileId columns.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.internalIdColKey);
    }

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

    @SuppressWarnings("cast")
    public int realmGet$duration() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.durationColKey);
    }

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

    public String realmGet$releaseYear() {
        // releaseYear is stored as text, not as a number, so it can hold any string or null.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.releaseYearColKey);
    }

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

    public String realmGet$director() {
        // director is nullable text with no format enforced here.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.directorColKey);
    }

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

    public String realmGet$cast() {
        // cast holds one string, whatever the caller put into it; no list structure is applied.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.castColKey);
    }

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

    public String realmGet$characters() {
        // characters is another nullable string column written and read as a whole.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.charactersColKey);
    }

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

    public String realmGet$seriesId() {
        // seriesId is a string column, unlike the integer id and fileId.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.seriesIdColKey);
    }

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

    @SuppressWarnings("cast")
    public int realmGet$episodeNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.episodeNumberColKey);
    }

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

    @SuppressWarnings("cast")
    public int realmGet$seasonNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.seasonNumberColKey);
    }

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

    public String realmGet$seriesName() {
        // seriesName is nullable text stored independently of seriesId.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.seriesNameColKey);
    }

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

    public String realmGet$streams() {
        // streams is a single nullable string; any structure inside it is left to callers.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.streamsColKey);
    }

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

    public String realmGet$contentTags() {
        // contentTags and unhandledTags are separate nullable strings, each read whole.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.contentTagsColKey);
    }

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

    public String realmGet$unhandledTags() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.unhandledTagsColKey);
    }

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

    public String realmGet$menuLanguage() {
        // menuLanguage is a nullable string column.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.menuLanguageColKey);
    }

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

    public String realmGet$genres() {
        // genres is a plain nullable string column, separate from the genreDesc link list and from
        // genresHash.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.genresColKey);
    }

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

    public String realmGet$genresHash() {
        // genresHash is stored as given; nothing in this file computes or checks it against
        // genres.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.genresHashColKey);
    }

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

    public String realmGet$pictures() {
        // pictures is a single nullable string column.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.picturesColKey);
    }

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

    public String realmGet$ratings() {
        // ratings is a single nullable string column.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.ratingsColKey);
    }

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

    public String realmGet$deepLinkInfo() {
        // deepLinkInfo is the last plain string column; the two link properties follow.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.deepLinkInfoColKey);
    }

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

    public RealmList<GenreDescriptionRealm> realmGet$genreDesc() {
        // Returns the cached wrapper when there is one; otherwise wraps the row's live OsList in a
        // RealmList bound to this realm and caches it. The wrapper reads through to storage, so
        // later changes to the stored list show up in the cached instance.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (genreDescRealmList != null) {
            return genreDescRealmList;
        } else {
            // getModelList gives a native view of the link-list column, not a copy of its
            // contents.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.genreDescColKey);
            genreDescRealmList = new RealmList<GenreDescriptionRealm>(GenreDescriptionRealm.class, osList, proxyState.getRealm$realm());
            return genreDescRealmList;
        }
    }

    public void realmSet$genreDesc(RealmList<GenreDescriptionRealm> value) {
        // During construction, with defaults refused the call does nothing. With defaults accepted
        // and genreDesc not excluded, unmanaged items are copied into the realm first, and the
        // method then continues into the managed write below even though construction is not over.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject puts genreDesc on the exclude list when its JSON has
            // that key, so the JSON value is the one stored instead of a construction-time one.
            if (proxyState.getExcludeFields$realm().contains("genreDesc")) {
                return;
            }
            // Copy unmanaged items into the Realm before linking them
            if (value != null && !value.isManaged()) {
                // A managed list is linked as it is; an unmanaged one is rebuilt into a new list
                // where each unmanaged item is replaced by its copyToRealmOrUpdate result, while
                // null and managed items are kept.
                final Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<GenreDescriptionRealm> original = value;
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
        // When the new list has the same length as the stored one, links are overwritten position
        // by position; otherwise the stored list is emptied and rebuilt. Example: 3 stored links
        // and a new list of 3 give three setRow calls; a new list of 2 gives removeAll and two
        // addRow calls; null only empties the list.
        if (value != null && value.size() == osList.size()) {
            // Update Mode
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                GenreDescriptionRealm linkedObject = value.get(i);
                // checkValidObject checks the item against this proxy's realm before its key is
                // read; the cast to RealmObjectProxy means every item has to be a managed proxy by
                // this point.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Clear and update
            osList.removeAll();
            if (value == null) {
                return;
            }
            int size = value.size();
            for (int i = 0; i < size; i++) {
                GenreDescriptionRealm linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    public BaseContentRealm realmGet$baseContent() {
        // A null link reads as null; otherwise the target is fetched by object key as a
        // BaseContentRealm proxy on every call, without defaults or excluded fields, instead of
        // being cached like genreDesc.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.baseContentColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(BaseContentRealm.class, proxyState.getRow$realm().getLink(columnInfo.baseContentColKey), false, Collections.<String>emptyList());
    }

    public void realmSet$baseContent(BaseContentRealm value) {
        // The realm is read before the construction check because the construction branch may need
        // it to copy an unmanaged value into storage.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("baseContent")) {
                return;
            }
            // An unmanaged value is copied with copyToRealm, whereas unmanaged genreDesc items go
            // through copyToRealmOrUpdate.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Null clears the link; a value is checked against this realm and linked by its
                // object key with the default-value flag set.
                row.nullifyLink(columnInfo.baseContentColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.baseContentColKey, row.getObjectKey(), RealmHelpers.getObjectKey((RealmObjectProxy) value), true);
            }
            return;
        }

        // This branch copies nothing, so the value has to be a managed proxy already; null clears
        // the link.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.baseContentColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.baseContentColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Describes the table the realm file is expected to have: 39 persisted properties, 37
        // plain columns plus two links, and no computed properties. This description, the column
        // info and the accessors have to be changed together.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "PurchaseRealm", false, 39, 0);
        // fileId is the primary key; every integer column is required, which is why both JSON
        // readers reject null for them.
        builder.addPersistedProperty(NO_ALIAS, "fileId", RealmFieldType.INTEGER, Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "assetId", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "currentUses", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "maxUses", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        // endDate and purchaseDate are the only two indexed properties.
        builder.addPersistedProperty(NO_ALIAS, "endDate", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "currentDate", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "purchaseDate", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, Property.INDEXED, Property.REQUIRED);
        // Every string column is optional, which is why the string setters accept null and the
        // insert paths can leave or write them as null.
        builder.addPersistedProperty(NO_ALIAS, "subscriptionType", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "subscriptionApp", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "ppvEpgId", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "provider", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "catalogEndDate", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "instanceType", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "type", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "title", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "description", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "longDescription", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "internalId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "duration", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "releaseYear", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "director", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "cast", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "characters", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "seriesId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "episodeNumber", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "seasonNumber", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "seriesName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "streams", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "contentTags", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "unhandledTags", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "menuLanguage", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "genres", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "genresHash", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "pictures", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "ratings", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "deepLinkInfo", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        // genreDesc is a list of links to GenreDescriptionRealm and baseContent a single link to
        // BaseContentRealm; link properties name a target class instead of taking key, index and
        // nullability flags.
        builder.addPersistedLinkProperty(NO_ALIAS, "genreDesc", RealmFieldType.LIST, "GenreDescriptionRealm");
        builder.addPersistedLinkProperty(NO_ALIAS, "baseContent", RealmFieldType.OBJECT, "BaseContentRealm");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the shared instance built at class initialisation rather than building a new
        // one.
        return expectedObjectSchemaInfo;
    }

    public static PurchaseRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Builds column keys against one opened schema; each schema passed in gets its own
        // instance.
        return new PurchaseRealmColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        // Same literal as the internal class name and the schema lookup in
        // PurchaseRealmColumnInfo.
        return "PurchaseRealm";
    }

    public static final class ClassNameHelper {
        /**
         * Internal table class name exposed as a compile-time constant.
         */
        public static final String INTERNAL_CLASS_NAME = "PurchaseRealm";
    }

    @SuppressWarnings("cast")
    public static PurchaseRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 2 covers the only two fields that can be excluded here, genreDesc and
        // baseContent.
        final ArrayList<String> excludeFields = new ArrayList<String>(2);
        com_calmetra_vodafonetv_lib_realm_model_PurchaseRealmRealmProxy obj = null;
        // With update set, an existing row whose fileId matches the JSON is reused; a null or
        // missing fileId leaves rowIndex at NO_MATCH, so the code falls through to creating an
        // object.
        if (update) {
            Table table = realm.getTable(PurchaseRealm.class);
            PurchaseRealmColumnInfo columnInfo = (PurchaseRealmColumnInfo) realm.getSchema().getColumnInfo(PurchaseRealm.class);
            long pkColumnKey = columnInfo.fileIdColKey;
            long rowIndex = Table.NO_MATCH;
            if (!json.isNull("fileId")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("fileId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The existing row is wrapped with acceptDefaultValue false, so nothing the
                    // constructor triggers can overwrite stored values; the finally clears the
                    // thread's context even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(PurchaseRealm.class), false, Collections.<String> emptyList());
                    obj = new com_calmetra_vodafonetv_lib_realm_model_PurchaseRealmRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. Example: update true with {"fileId":7}
        // and no row 7 creates a new row with key 7; a JSON null fileId passes null on as the key.
        if (obj == null) {
            // Links present in the JSON are excluded from construction-time writes, so only the
            // JSON values end up stored for them.
            if (json.has("genreDesc")) {
                excludeFields.add("genreDesc");
            }
            if (json.has("baseContent")) {
                excludeFields.add("baseContent");
            }
            if (json.has("fileId")) {
                if (json.isNull("fileId")) {
                    // acceptDefaultValue true lets construction-time setters store defaults on the
                    // new row, except for the excluded link fields.
                    obj = (com_calmetra_vodafonetv_lib_realm_model_PurchaseRealmRealmProxy) realm.createObjectInternal(PurchaseRealm.class, null, true, excludeFields);
                } else {
                    obj = (com_calmetra_vodafonetv_lib_realm_model_PurchaseRealmRealmProxy) realm.createObjectInternal(PurchaseRealm.class, json.getInt("fileId"), true, excludeFields);
                }
            } else {
                // Thrown before anything is written, since only the lookup and the exclude list
                // have run at this point.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'fileId'.");
            }
        }
        // From here each field is written only when its key is present; an absent key leaves the
        // column as it was, which for a reused row is the stored value. A JSON null on a required
        // integer throws IllegalArgumentException, by which point earlier fields have already been
        // written.
        if (json.has("assetId")) {
            if (json.isNull("assetId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'assetId' to null.");
            } else {
                // getInt converts numeric strings and truncates fractional numbers, so 3.7 stores
                // 3; a non-numeric value throws JSONException.
                obj.realmSet$assetId((int) json.getInt("assetId"));
            }
        }
        if (json.has("id")) {
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            } else {
                obj.realmSet$id((int) json.getInt("id"));
            }
        }
        if (json.has("currentUses")) {
            if (json.isNull("currentUses")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'currentUses' to null.");
            } else {
                obj.realmSet$currentUses((int) json.getInt("currentUses"));
            }
        }
        if (json.has("maxUses")) {
            if (json.isNull("maxUses")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'maxUses' to null.");
            } else {
                obj.realmSet$maxUses((int) json.getInt("maxUses"));
            }
        }
        if (json.has("endDate")) {
            if (json.isNull("endDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'endDate' to null.");
            } else {
                // Long columns are read with getLong, which keeps values beyond the int range that
                // getInt would not.
                obj.realmSet$endDate((long) json.getLong("endDate"));
            }
        }
        if (json.has("currentDate")) {
            if (json.isNull("currentDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'currentDate' to null.");
            } else {
                obj.realmSet$currentDate((long) json.getLong("currentDate"));
            }
        }
        if (json.has("purchaseDate")) {
            if (json.isNull("purchaseDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'purchaseDate' to null.");
            } else {
                obj.realmSet$purchaseDate((long) json.getLong("purchaseDate"));
            }
        }
        // For optional strings a JSON null stores null instead of throwing.
        if (json.has("subscriptionType")) {
            if (json.isNull("subscriptionType")) {
                obj.realmSet$subscriptionType(null);
            } else {
                // getString turns non-string values into text, so a JSON number such as 5 is
                // stored as "5".
                obj.realmSet$subscriptionType((String) json.getString("subscriptionType"));
            }
        }
        if (json.has("subscriptionApp")) {
            if (json.isNull("subscriptionApp")) {
                obj.realmSet$subscriptionApp(null);
            } else {
                obj.realmSet$subscriptionApp((String) json.getString("subscriptionApp"));
            }
        }
        if (json.has("ppvEpgId")) {
            if (json.isNull("ppvEpgId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ppvEpgId' to null.");
            } else {
                obj.realmSet$ppvEpgId((int) json.getInt("ppvEpgId"));
            }
        }
        if (json.has("provider")) {
            if (json.isNull("provider")) {
                obj.realmSet$provider(null);
            } else {
                obj.realmSet$provider((String) json.getString("provider"));
            }
        }
        if (json.has("catalogEndDate")) {
            if (json.isNull("catalogEndDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'catalogEndDate' to null.");
            } else {
                obj.realmSet$catalogEndDate((long) json.getLong("catalogEndDate"));
            }
        }
        if (json.has("instanceType")) {
            if (json.isNull("instanceType")) {
                obj.realmSet$instanceType(null);
            } else {
                obj.realmSet$instanceType((String) json.getString("instanceType"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                obj.realmSet$type(null);
            } else {
                obj.realmSet$type((String) json.getString("type"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                obj.realmSet$title(null);
            } else {
                obj.realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                obj.realmSet$description(null);
            } else {
                obj.realmSet$description((String) json.getString("description"));
            }
        }
        if (json.has("longDescription")) {
            if (json.isNull("longDescription")) {
                obj.realmSet$longDescription(null);
            } else {
                obj.realmSet$longDescription((String) json.getString("longDescription"));
            }
        }
        if (json.has("internalId")) {
            if (json.isNull("internalId")) {
                obj.realmSet$internalId(null);
            } else {
                obj.realmSet$internalId((String) json.getString("internalId"));
            }
        }
        if (json.has("duration")) {
            if (json.isNull("duration")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'duration' to null.");
            } else {
                obj.realmSet$duration((int) json.getInt("duration"));
            }
        }
        // releaseYear is a string column, so a numeric year in the JSON is stored as its text.
        if (json.has("releaseYear")) {
            if (json.isNull("releaseYear")) {
                obj.realmSet$releaseYear(null);
            } else {
                obj.realmSet$releaseYear((String) json.getString("releaseYear"));
            }
        }
        if (json.has("director")) {
            if (json.isNull("director")) {
                obj.realmSet$director(null);
            } else {
                obj.realmSet$director((String) json.getString("director"));
            }
        }
        if (json.has("cast")) {
            if (json.isNull("cast")) {
                obj.realmSet$cast(null);
            } else {
                obj.realmSet$cast((String) json.getString("cast"));
            }
        }
        if (json.has("characters")) {
            if (json.isNull("characters")) {
                obj.realmSet$characters(null);
            } else {
                obj.realmSet$characters((String) json.getString("characters"));
            }
        }
        if (json.has("seriesId")) {
            if (json.isNull("seriesId")) {
                obj.realmSet$seriesId(null);
            } else {
                obj.realmSet$seriesId((String) json.getString("seriesId"));
            }
        }
        if (json.has("episodeNumber")) {
            if (json.isNull("episodeNumber")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'episodeNumber' to null.");
            } else {
                obj.realmSet$episodeNumber((int) json.getInt("episodeNumber"));
            }
        }
        if (json.has("seasonNumber")) {
            if (json.isNull("seasonNumber")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'seasonNumber' to null.");
            } else {
                obj.realmSet$seasonNumber((int) json.getInt("seasonNumber"));
            }
        }
        if (json.has("seriesName")) {
            if (json.isNull("seriesName")) {
                obj.realmSet$seriesName(null);
            } else {
                obj.realmSet$seriesName((String) json.getString("seriesName"));
            }
        }
        if (json.has("streams")) {
            if (json.isNull("streams")) {
                obj.realmSet$streams(null);
            } else {
                obj.realmSet$streams((String) json.getString("streams"));
            }
        }
        if (json.has("contentTags")) {
            if (json.isNull("contentTags")) {
                obj.realmSet$contentTags(null);
            } else {
                obj.realmSet$contentTags((String) json.getString("contentTags"));
            }
        }
        if (json.has("unhandledTags")) {
            if (json.isNull("unhandledTags")) {
                obj.realmSet$unhandledTags(null);
            } else {
                obj.realmSet$unhandledTags((String) json.getString("unhandledTags"));
            }
        }
        if (json.has("menuLanguage")) {
            if (json.isNull("menuLanguage")) {
                obj.realmSet$menuLanguage(null);
            } else {
                obj.realmSet$menuLanguage((String) json.getString("menuLanguage"));
            }
        }
        if (json.has("genres")) {
            if (json.isNull("genres")) {
                obj.realmSet$genres(null);
            } else {
                obj.realmSet$genres((String) json.getString("genres"));
            }
        }
        if (json.has("genresHash")) {
            if (json.isNull("genresHash")) {
                obj.realmSet$genresHash(null);
            } else {
                obj.realmSet$genresHash((String) json.getString("genresHash"));
            }
        }
        if (json.has("pictures")) {
            if (json.isNull("pictures")) {
                obj.realmSet$pictures(null);
            } else {
                obj.realmSet$pictures((String) json.getString("pictures"));
            }
        }
        if (json.has("ratings")) {
            if (json.isNull("ratings")) {
                obj.realmSet$ratings(null);
            } else {
                obj.realmSet$ratings((String) json.getString("ratings"));
            }
        }
        if (json.has("deepLinkInfo")) {
            if (json.isNull("deepLinkInfo")) {
                obj.realmSet$deepLinkInfo(null);
            } else {
                obj.realmSet$deepLinkInfo((String) json.getString("deepLinkInfo"));
            }
        }
        // A JSON null empties the list through the setter. An array replaces the contents: the
        // list is cleared, then each element is created or updated by the GenreDescriptionRealm
        // proxy with the same update flag and appended in array order.
        if (json.has("genreDesc")) {
            if (json.isNull("genreDesc")) {
                obj.realmSet$genreDesc(null);
            } else {
                // Clearing first means an empty array leaves an empty list; an element that is not
                // a JSON object makes getJSONObject throw JSONException.
                obj.realmGet$genreDesc().clear();
                JSONArray array = json.getJSONArray("genreDesc");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    GenreDescriptionRealm realmObj = com_calmetra_vodafonetv_lib_realm_model_GenreDescriptionRealmRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    obj.realmGet$genreDesc().add(realmObj);
                }
            }
        }
        // Nested baseContent JSON is created or updated by the BaseContentRealm proxy with the
        // same update flag, and the result is linked; a JSON null clears the link.
        if (json.has("baseContent")) {
            if (json.isNull("baseContent")) {
                obj.realmSet$baseContent(null);
            } else {
                BaseContentRealm baseContentObj = com_calmetra_vodafonetv_lib_realm_model_BaseContentRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("baseContent"), update);
                obj.realmSet$baseContent(baseContentObj);
            }
        }
        // Returns the managed proxy, whether over a reused row or a new one.
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(11)
    public static PurchaseRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The stream is read into a plain unmanaged PurchaseRealm and only copied into the realm
        // at the end, so the top-level row is not written if parsing fails partway.
        PurchaseRealm obj = new PurchaseRealm();
        // Records whether fileId was seen; the check runs only after the whole object has been
        // read.
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("fileId")) {
                if (reader.peek() == JsonToken.NULL) {
                    // A JSON null for a required integer throws the exception RealmHelpers builds
                    // from the reader; here fileId rejects null too, unlike the JSONObject path,
                    // which passes a null key on.
                    throw RealmHelpers.nullValueException(reader, "Trying to set non-nullable field 'fileId' to null.");
                } else {
                    // nextInt reads numbers and numeric strings but throws NumberFormatException
                    // for a value that is not exactly an int, such as 1.5 or 3000000000.
                    obj.realmSet$fileId((int) reader.nextInt());
                    jsonHasPrimaryKey = true;
                }
            } else if (name.equals("assetId")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw RealmHelpers.nullValueException(reader, "Trying to set non-nullable field 'assetId' to null.");
                } else {
                    obj.realmSet$assetId((int) reader.nextInt());
                }
            } else if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw RealmHelpers.nullValueException(reader, "Trying to set non-nullable field 'id' to null.");
                } else {
                    obj.realmSet$id((int) reader.nextInt());
                }
            } else if (name.equals("currentUses")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw RealmHelpers.nullValueException(reader, "Trying to set non-nullable field 'currentUses' to null.");
                } else {
                    obj.realmSet$currentUses((int) reader.nextInt());
                }
            } else if (name.equals("maxUses")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw RealmHelpers.nullValueException(reader, "Trying to set non-nullable field 'maxUses' to null.");
                } else {
                    obj.realmSet$maxUses((int) reader.nextInt());
                }
            } else if (name.equals("endDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw RealmHelpers.nullValueException(reader, "Trying to set non-nullable field 'endDate' to null.");
                } else {
                    // nextLong keeps the full 64-bit range of the long columns.
                    obj.realmSet$endDate((long) reader.nextLong());
                }
            } else if (name.equals("currentDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw RealmHelpers.nullValueException(reader, "Trying to set non-nullable field 'currentDate' to null.");
                } else {
                    obj.realmSet$currentDate((long) reader.nextLong());
                }
            } else if (name.equals("purchaseDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw RealmHelpers.nullValueException(reader, "Trying to set non-nullable field 'purchaseDate' to null.");
                } else {
                    obj.realmSet$purchaseDate((long) reader.nextLong());
                }
            } else if (name.equals("subscriptionType")) {
                // Non-null tokens are read with nextString, which also accepts numbers and returns
                // their text.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$subscriptionType((String) reader.nextString());
                } else {
                    // The null token has to be consumed with skipValue before going on, otherwise
                    // the next nextName call would meet the null instead of a name.
                    reader.skipValue();
                    obj.realmSet$subscriptionType(null);
                }
            } else if (name.equals("subscriptionApp")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$subscriptionApp((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$subscriptionApp(null);
                }
            } else if (name.equals("ppvEpgId")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw RealmHelpers.nullValueException(reader, "Trying to set non-nullable field 'ppvEpgId' to null.");
                } else {
                    obj.realmSet$ppvEpgId((int) reader.nextInt());
                }
            } else if (name.equals("provider")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$provider((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$provider(null);
                }
            } else if (name.equals("catalogEndDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw RealmHelpers.nullValueException(reader, "Trying to set non-nullable field 'catalogEndDate' to null.");
                } else {
                    obj.realmSet$catalogEndDate((long) reader.nextLong());
                }
            } else if (name.equals("instanceType")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$instanceType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$instanceType(null);
                }
            } else if (name.equals("type")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$type((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$type(null);
                }
            } else if (name.equals("title")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$title((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$title(null);
                }
            } else if (name.equals("description")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$description((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$description(null);
                }
            } else if (name.equals("longDescription")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$longDescription((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$longDescription(null);
                }
            } else if (name.equals("internalId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$internalId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$internalId(null);
                }
            } else if (name.equals("duration")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw RealmHelpers.nullValueException(reader, "Trying to set non-nullable field 'duration' to null.");
                } else {
                    obj.realmSet$duration((int) reader.nextInt());
                }
            } else if (name.equals("releaseYear")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$releaseYear((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$releaseYear(null);
                }
            } else if (name.equals("director")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$director((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$director(null);
                }
            } else if (name.equals("cast")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$cast((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$cast(null);
                }
            } else if (name.equals("characters")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$characters((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$characters(null);
                }
            } else if (name.equals("seriesId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$seriesId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$seriesId(null);
                }
            } else if (name.equals("episodeNumber")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw RealmHelpers.nullValueException(reader, "Trying to set non-nullable field 'episodeNumber' to null.");
                } else {
                    obj.realmSet$episodeNumber((int) reader.nextInt());
                }
            } else if (name.equals("seasonNumber")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw RealmHelpers.nullValueException(reader, "Trying to set non-nullable field 'seasonNumber' to null.");
                } else {
                    obj.realmSet$seasonNumber((int) reader.nextInt());
                }
            } else if (name.equals("seriesName")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$seriesName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$seriesName(null);
                }
            } else if (name.equals("streams")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$streams((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$streams(null);
                }
            } else if (name.equals("contentTags")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$contentTags((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$contentTags(null);
                }
            } else if (name.equals("unhandledTags")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$unhandledTags((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$unhandledTags(null);
                }
            } else if (name.equals("menuLanguage")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$menuLanguage((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$menuLanguage(null);
                }
            } else if (name.equals("genres")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$genres((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$genres(null);
                }
            } else if (name.equals("genresHash")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$genresHash((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$genresHash(null);
                }
            } else if (name.equals("pictures")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$pictures((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$pictures(null);
                }
            } else if (name.equals("ratings")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$ratings((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$ratings(null);
                }
            } else if (name.equals("deepLinkInfo")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$deepLinkInfo((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$deepLinkInfo(null);
                }
            } else if (name.equals("genreDesc")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$genreDesc(null);
                } else {
                    // An empty list is set first and elements are appended as the array is read,
                    // so the list keeps array order; each element is parsed from the same reader
                    // by the GenreDescriptionRealm proxy.
                    obj.realmSet$genreDesc(new RealmList<GenreDescriptionRealm>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        GenreDescriptionRealm item = com_calmetra_vodafonetv_lib_realm_model_GenreDescriptionRealmRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$genreDesc().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("baseContent")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$baseContent(null);
                } else {
                    // The nested object is parsed in place from the same reader by the
                    // BaseContentRealm proxy, then linked.
                    BaseContentRealm baseContentObj = com_calmetra_vodafonetv_lib_realm_model_BaseContentRealmRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$baseContent(baseContentObj);
                }
            } else {
                // Unknown names are skipped together with their whole value, nested objects and
                // arrays included, so extra JSON keys are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after endObject, so an object without fileId is consumed in full before the
        // exception is thrown.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'fileId'.");
        }
        // copyToRealmOrUpdate overwrites the row with the same fileId if there is one and creates
        // it otherwise; unlike the JSONObject path there is no create-only mode.
        return realm.copyToRealmOrUpdate(obj);
    }

    public static PurchaseRealm copyOrUpdate(Realm realm, PurchaseRealmColumnInfo columnInfo, PurchaseRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Managed, non-frozen proxies are screened first: one from a realm on another thread
        // throws, and one already in this realm file is returned untouched. Frozen objects skip
        // the screen and are copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The object already belongs to this Realm
                if (otherRealm.getPath().equals(realm.getPath())) {
                    // A proxy from a different file on the same thread falls through and is copied
                    // into this realm.
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed copy for the whole operation, so an
        // object reached twice, or through a cycle, is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PurchaseRealm) cachedRealmObject;
        }

        com_calmetra_vodafonetv_lib_realm_model_PurchaseRealmRealmProxy realmObject = null;
        // With update set, fileId is looked up; no match turns this into a plain copy and also
        // passes update false on to the nested copies that copy makes.
        if (update) {
            Table table = realm.getTable(PurchaseRealm.class);
            long pkColumnKey = columnInfo.fileIdColKey;
            long rowIndex = table.findFirstLong(pkColumnKey, object.realmGet$fileId());
            if (rowIndex == Table.NO_MATCH) {
                update = false;
            } else {
                try {
                    // A proxy over the found row is cached before update runs, so nested objects
                    // that point back at this one resolve to it instead of recursing.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_calmetra_vodafonetv_lib_realm_model_PurchaseRealmRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update writes every field of object over the found row; copy creates a new row.
        return (update) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static PurchaseRealm copy(Realm realm, PurchaseRealmColumnInfo columnInfo, PurchaseRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source already copied in this operation returns that copy instead of creating a second
        // row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PurchaseRealm) cachedRealmObject;
        }

        Table table = realm.getTable(PurchaseRealm.class);
        // OsObjectBuilder collects every column value and creates the row in one step, with the
        // caller's flags passed through.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.fileIdColKey, newObject.realmGet$fileId());
        builder.addInteger(columnInfo.assetIdColKey, newObject.realmGet$assetId());
        builder.addInteger(columnInfo.idColKey, newObject.realmGet$id());
        builder.addInteger(columnInfo.currentUsesColKey, newObject.realmGet$currentUses());
        builder.addInteger(columnInfo.maxUsesColKey, newObject.realmGet$maxUses());
        builder.addInteger(columnInfo.endDateColKey, newObject.realmGet$endDate());
        builder.addInteger(columnInfo.currentDateColKey, newObject.realmGet$currentDate());
        builder.addInteger(columnInfo.purchaseDateColKey, newObject.realmGet$purchaseDate());
        // A null string from the source is passed on as null, which the optional string columns
        // allow.
        builder.addString(columnInfo.subscriptionTypeColKey, newObject.realmGet$subscriptionType());
        builder.addString(columnInfo.subscriptionAppColKey, newObject.realmGet$subscriptionApp());
        builder.addInteger(columnInfo.ppvEpgIdColKey, newObject.realmGet$ppvEpgId());
        builder.addString(columnInfo.providerColKey, newObject.realmGet$provider());
        builder.addInteger(columnInfo.catalogEndDateColKey, newObject.realmGet$catalogEndDate());
        builder.addString(columnInfo.instanceTypeColKey, newObject.realmGet$instanceType());
        builder.addString(columnInfo.typeColKey, newObject.realmGet$type());
        builder.addString(columnInfo.titleColKey, newObject.realmGet$title());
        builder.addString(columnInfo.descriptionColKey, newObject.realmGet$description());
        builder.addString(columnInfo.longDescriptionColKey, newObject.realmGet$longDescription());
        builder.addString(columnInfo.internalIdColKey, newObject.realmGet$internalId());
        builder.addInteger(columnInfo.durationColKey, newObject.realmGet$duration());
        builder.addString(columnInfo.releaseYearColKey, newObject.realmGet$releaseYear());
        builder.addString(columnInfo.directorColKey, newObject.realmGet$director());
        builder.addString(columnInfo.castColKey, newObject.realmGet$cast());
        builder.addString(columnInfo.charactersColKey, newObject.realmGet$characters());
        builder.addString(columnInfo.seriesIdColKey, newObject.realmGet$seriesId());
        builder.addInteger(columnInfo.episodeNumberColKey, newObject.realmGet$episodeNumber());
        builder.addInteger(columnInfo.seasonNumberColKey, newObject.realmGet$seasonNumber());
        builder.addString(columnInfo.seriesNameColKey, newObject.realmGet$seriesName());
        builder.addString(columnInfo.streamsColKey, newObject.realmGet$streams());
        builder.addString(columnInfo.contentTagsColKey, newObject.realmGet$contentTags());
        builder.addString(columnInfo.unhandledTagsColKey, newObject.realmGet$unhandledTags());
        builder.addString(columnInfo.menuLanguageColKey, newObject.realmGet$menuLanguage());
        builder.addString(columnInfo.genresColKey, newObject.realmGet$genres());
        builder.addString(columnInfo.genresHashColKey, newObject.realmGet$genresHash());
        builder.addString(columnInfo.picturesColKey, newObject.realmGet$pictures());
        builder.addString(columnInfo.ratingsColKey, newObject.realmGet$ratings());
        builder.addString(columnInfo.deepLinkInfoColKey, newObject.realmGet$deepLinkInfo());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The copy is built through newProxyInstance, so its construction phase is already over
        // and the link setters below take the managed path.
        com_calmetra_vodafonetv_lib_realm_model_PurchaseRealmRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add any object fields that needs to be cached
        RealmList<GenreDescriptionRealm> genreDescList = newObject.realmGet$genreDesc();
        // A null source list leaves the new row's list untouched; a non-null one is cleared and
        // filled in source order, reusing cached copies and otherwise copying each item with this
        // method's update flag.
        if (genreDescList != null) {
            RealmList<GenreDescriptionRealm> genreDescRealmList = realmObjectCopy.realmGet$genreDesc();
            genreDescRealmList.clear();
            for (int i = 0; i < genreDescList.size(); i++) {
                GenreDescriptionRealm genreDescItem = genreDescList.get(i);
                GenreDescriptionRealm cacheGenreDesc = (GenreDescriptionRealm) cache.get(genreDescItem);
                if (cacheGenreDesc != null) {
                    genreDescRealmList.add(cacheGenreDesc);
                } else {
                    genreDescRealmList.add(com_calmetra_vodafonetv_lib_realm_model_GenreDescriptionRealmRealmProxy.copyOrUpdate(realm, (com_calmetra_vodafonetv_lib_realm_model_GenreDescriptionRealmRealmProxy.GenreDescriptionRealmColumnInfo) realm.getSchema().getColumnInfo(GenreDescriptionRealm.class), genreDescItem, update, cache, flags));
                }
            }
        }

        BaseContentRealm baseContentObj = newObject.realmGet$baseContent();
        if (baseContentObj == null) {
            // A null source link is written as null explicitly.
            realmObjectCopy.realmSet$baseContent(null);
        } else {
            BaseContentRealm cachebaseContent = (BaseContentRealm) cache.get(baseContentObj);
            if (cachebaseContent != null) {
                realmObjectCopy.realmSet$baseContent(cachebaseContent);
            } else {
                // An uncached target is copied or updated by the BaseContentRealm proxy with the
                // same update flag and cache, so cycles through it come back to copies already
                // made.
                realmObjectCopy.realmSet$baseContent(com_calmetra_vodafonetv_lib_realm_model_BaseContentRealmRealmProxy.copyOrUpdate(realm, (com_calmetra_vodafonetv_lib_realm_model_BaseContentRealmRealmProxy.BaseContentRealmColumnInfo) realm.getSchema().getColumnInfo(BaseContentRealm.class), baseContentObj, update, cache, flags));
            }
        }
        return realmObjectCopy;
    }

    public static PurchaseRealm createDetachedCopy(PurchaseRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth 0 is the object the caller passed; anything deeper than maxDepth, or a null
        // reference, gives null, which is how links past the depth limit come out.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each managed object to its unmanaged copy and the shallowest depth it was
        // copied at, so shared and cyclic references end up as one copy.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PurchaseRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PurchaseRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy unless it was made at a deeper level
            if (currentDepth >= cachedObject.minDepth) {
                return (PurchaseRealm) cachedObject.object;
            }
            // Example with maxDepth 2: an object first copied at depth 2 got no list; met again at
            // depth 1, its existing copy is refilled here and its minimum depth lowered to 1, so
            // its list gets copied too. Met again at depth 2 or 3, the cached copy is returned as
            // it is.
            unmanagedObject = (PurchaseRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Scalar fields go through the plain model setters, so the copy carries values only and is
        // bound to no row.
        unmanagedObject.realmSet$fileId(realmObject.realmGet$fileId());
        unmanagedObject.realmSet$assetId(realmObject.realmGet$assetId());
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$currentUses(realmObject.realmGet$currentUses());
        unmanagedObject.realmSet$maxUses(realmObject.realmGet$maxUses());
        unmanagedObject.realmSet$endDate(realmObject.realmGet$endDate());
        unmanagedObject.realmSet$currentDate(realmObject.realmGet$currentDate());
        unmanagedObject.realmSet$purchaseDate(realmObject.realmGet$purchaseDate());
        unmanagedObject.realmSet$subscriptionType(realmObject.realmGet$subscriptionType());
        unmanagedObject.realmSet$subscriptionApp(realmObject.realmGet$subscriptionApp());
        unmanagedObject.realmSet$ppvEpgId(realmObject.realmGet$ppvEpgId());
        unmanagedObject.realmSet$provider(realmObject.realmGet$provider());
        unmanagedObject.realmSet$catalogEndDate(realmObject.realmGet$catalogEndDate());
        unmanagedObject.realmSet$instanceType(realmObject.realmGet$instanceType());
        unmanagedObject.realmSet$type(realmObject.realmGet$type());
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        unmanagedObject.realmSet$description(realmObject.realmGet$description());
        unmanagedObject.realmSet$longDescription(realmObject.realmGet$longDescription());
        unmanagedObject.realmSet$internalId(realmObject.realmGet$internalId());
        unmanagedObject.realmSet$duration(realmObject.realmGet$duration());
        unmanagedObject.realmSet$releaseYear(realmObject.realmGet$releaseYear());
        unmanagedObject.realmSet$director(realmObject.realmGet$director());
        unmanagedObject.realmSet$cast(realmObject.realmGet$cast());
        unmanagedObject.realmSet$characters(realmObject.realmGet$characters());
        unmanagedObject.realmSet$seriesId(realmObject.realmGet$seriesId());
        unmanagedObject.realmSet$episodeNumber(realmObject.realmGet$episodeNumber());
        unmanagedObject.realmSet$seasonNumber(realmObject.realmGet$seasonNumber());
        unmanagedObject.realmSet$seriesName(realmObject.realmGet$seriesName());
        unmanagedObject.realmSet$streams(realmObject.realmGet$streams());
        unmanagedObject.realmSet$contentTags(realmObject.realmGet$contentTags());
        unmanagedObject.realmSet$unhandledTags(realmObject.realmGet$unhandledTags());
        unmanagedObject.realmSet$menuLanguage(realmObject.realmGet$menuLanguage());
        unmanagedObject.realmSet$genres(realmObject.realmGet$genres());
        unmanagedObject.realmSet$genresHash(realmObject.realmGet$genresHash());
        unmanagedObject.realmSet$pictures(realmObject.realmGet$pictures());
        unmanagedObject.realmSet$ratings(realmObject.realmGet$ratings());
        unmanagedObject.realmSet$deepLinkInfo(realmObject.realmGet$deepLinkInfo());

        // Lists are only copied while the maximum depth has not been reached
        if (currentDepth == maxDepth) {
            // At maxDepth the list is set to null instead of empty, so a list cut off by depth
            // reads as null in the copy.
            unmanagedObject.realmSet$genreDesc(null);
        } else {
            RealmList<GenreDescriptionRealm> managedGenreDescList = realmObject.realmGet$genreDesc();
            RealmList<GenreDescriptionRealm> unmanagedGenreDescList = new RealmList<GenreDescriptionRealm>();
            unmanagedObject.realmSet$genreDesc(unmanagedGenreDescList);
            // Items are copied one level deeper, for example at depth 1 when this object is at
            // depth 0, sharing the same cache.
            int nextDepth = currentDepth + 1;
            int size = managedGenreDescList.size();
            for (int i = 0; i < size; i++) {
                GenreDescriptionRealm item = com_calmetra_vodafonetv_lib_realm_model_GenreDescriptionRealmRealmProxy.createDetachedCopy(managedGenreDescList.get(i), nextDepth, maxDepth, cache);
                unmanagedGenreDescList.add(item);
            }
        }

        // The link target is copied one level deeper by the BaseContentRealm proxy with the same
        // cache; a null link is passed on as null.
        unmanagedObject.realmSet$baseContent(com_calmetra_vodafonetv_lib_realm_model_BaseContentRealmRealmProxy.createDetachedCopy(realmObject.realmGet$baseContent(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    public static long insert(Realm realm, PurchaseRealm object, Map<RealmModel, Long> cache) {
        // A managed, non-frozen object already stored in this realm file is not written again; its
        // existing object key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && RealmHelpers.getRealmPath(realmObjectProxy).equals(realm.getPath())) {
                return RealmHelpers.getObjectKey(realmObjectProxy);
            }
        }
        Table table = realm.getTable(PurchaseRealm.class);
        long tableNativePtr = table.getNativePtr();
        PurchaseRealmColumnInfo columnInfo = (PurchaseRealmColumnInfo) realm.getSchema().getColumnInfo(PurchaseRealm.class);
        long pkColumnKey = columnInfo.fileIdColKey;
        Object primaryKeyValue = object.realmGet$fileId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$fileId());
        }
        // A new row is created with fileId as its key; a fileId already in the table makes
        // throwDuplicatePrimaryKeyException fail the insert, so insert never overwrites. Example:
        // inserting two objects with fileId 7 throws on the second.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$fileId());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row key is cached before any nested insert, so links that lead back to this object
        // through genreDesc or baseContent reuse it.
        cache.put(object, rowIndex);
        // The native setters write straight into the row by table pointer, column key and row key
        // with the default flag false, bypassing the Row wrapper and the accessors above.
        Table.nativeSetLong(tableNativePtr, columnInfo.assetIdColKey, rowIndex, object.realmGet$assetId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, rowIndex, object.realmGet$id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.currentUsesColKey, rowIndex, object.realmGet$currentUses(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxUsesColKey, rowIndex, object.realmGet$maxUses(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.endDateColKey, rowIndex, object.realmGet$endDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.currentDateColKey, rowIndex, object.realmGet$currentDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.purchaseDateColKey, rowIndex, object.realmGet$purchaseDate(), false);
        // Null strings are skipped instead of written, leaving the new row's column as created;
        // insertOrUpdate writes an explicit null instead.
        String realmGet$subscriptionType = object.realmGet$subscriptionType();
        if (realmGet$subscriptionType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subscriptionTypeColKey, rowIndex, realmGet$subscriptionType, false);
        }
        String realmGet$subscriptionApp = object.realmGet$subscriptionApp();
        if (realmGet$subscriptionApp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subscriptionAppColKey, rowIndex, realmGet$subscriptionApp, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.ppvEpgIdColKey, rowIndex, object.realmGet$ppvEpgId(), false);
        String realmGet$provider = object.realmGet$provider();
        if (realmGet$provider != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.providerColKey, rowIndex, realmGet$provider, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.catalogEndDateColKey, rowIndex, object.realmGet$catalogEndDate(), false);
        String realmGet$instanceType = object.realmGet$instanceType();
        if (realmGet$instanceType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.instanceTypeColKey, rowIndex, realmGet$instanceType, false);
        }
        String realmGet$type = object.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
        }
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
        }
        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
        }
        String realmGet$longDescription = object.realmGet$longDescription();
        if (realmGet$longDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.longDescriptionColKey, rowIndex, realmGet$longDescription, false);
        }
        String realmGet$internalId = object.realmGet$internalId();
        if (realmGet$internalId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.internalIdColKey, rowIndex, realmGet$internalId, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.durationColKey, rowIndex, object.realmGet$duration(), false);
        String realmGet$releaseYear = object.realmGet$releaseYear();
        if (realmGet$releaseYear != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.releaseYearColKey, rowIndex, realmGet$releaseYear, false);
        }
        String realmGet$director = object.realmGet$director();
        if (realmGet$director != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.directorColKey, rowIndex, realmGet$director, false);
        }
        String realmGet$cast = object.realmGet$cast();
        if (realmGet$cast != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.castColKey, rowIndex, realmGet$cast, false);
        }
        String realmGet$characters = object.realmGet$characters();
        if (realmGet$characters != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.charactersColKey, rowIndex, realmGet$characters, false);
        }
        String realmGet$seriesId = object.realmGet$seriesId();
        if (realmGet$seriesId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.seriesIdColKey, rowIndex, realmGet$seriesId, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.episodeNumberColKey, rowIndex, object.realmGet$episodeNumber(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.seasonNumberColKey, rowIndex, object.realmGet$seasonNumber(), false);
        String realmGet$seriesName = object.realmGet$seriesName();
        if (realmGet$seriesName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.seriesNameColKey, rowIndex, realmGet$seriesName, false);
        }
        String realmGet$streams = object.realmGet$streams();
        if (realmGet$streams != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.streamsColKey, rowIndex, realmGet$streams, false);
        }
        String realmGet$contentTags = object.realmGet$contentTags();
        if (realmGet$contentTags != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentTagsColKey, rowIndex, realmGet$contentTags, false);
        }
        String realmGet$unhandledTags = object.realmGet$unhandledTags();
        if (realmGet$unhandledTags != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unhandledTagsColKey, rowIndex, realmGet$unhandledTags, false);
        }
        String realmGet$menuLanguage = object.realmGet$menuLanguage();
        if (realmGet$menuLanguage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.menuLanguageColKey, rowIndex, realmGet$menuLanguage, false);
        }
        String realmGet$genres = object.realmGet$genres();
        if (realmGet$genres != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.genresColKey, rowIndex, realmGet$genres, false);
        }
        String realmGet$genresHash = object.realmGet$genresHash();
        if (realmGet$genresHash != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.genresHashColKey, rowIndex, realmGet$genresHash, false);
        }
        String realmGet$pictures = object.realmGet$pictures();
        if (realmGet$pictures != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.picturesColKey, rowIndex, realmGet$pictures, false);
        }
        String realmGet$ratings = object.realmGet$ratings();
        if (realmGet$ratings != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ratingsColKey, rowIndex, realmGet$ratings, false);
        }
        String realmGet$deepLinkInfo = object.realmGet$deepLinkInfo();
        if (realmGet$deepLinkInfo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deepLinkInfoColKey, rowIndex, realmGet$deepLinkInfo, false);
        }
        RealmList<GenreDescriptionRealm> realmGet$genreDesc = object.realmGet$genreDesc();
        // A null list writes nothing; otherwise every item is appended in order, and items already
        // in the cache are linked by their cached key without a second insert.
        if (realmGet$genreDesc != null) {
            OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.genreDescColKey);
            Iterator<GenreDescriptionRealm> it = realmGet$genreDesc.iterator();
            while (it.hasNext()) {
                GenreDescriptionRealm genreDesc = it.next();
                Long l = cache.get(genreDesc);
                if (l == null) {
                    l = com_calmetra_vodafonetv_lib_realm_model_GenreDescriptionRealmRealmProxy.insert(realm, genreDesc, cache);
                }
                osList.addRow(l);
            }
        }
        BaseContentRealm realmGet$baseContent = object.realmGet$baseContent();
        // A null link is left unset; otherwise the target is inserted if it is not cached yet and
        // linked by its key.
        if (realmGet$baseContent != null) {
            Long l2 = cache.get(realmGet$baseContent);
            if (l2 == null) {
                l2 = com_calmetra_vodafonetv_lib_realm_model_BaseContentRealmRealmProxy.insert(realm, realmGet$baseContent, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.baseContentColKey, rowIndex, l2.longValue(), false);
        }
        // Returns the object key of the new row, which a caller linking to this object uses as the
        // link value.
        return rowIndex;
    }

    /**
     * Batch form of insert: the table, its pointer and the column info are fetched once for the
     * whole iterator.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(PurchaseRealm.class);
        long tableNativePtr = table.getNativePtr();
        PurchaseRealmColumnInfo columnInfo = (PurchaseRealmColumnInfo) realm.getSchema().getColumnInfo(PurchaseRealm.class);
        long pkColumnKey = columnInfo.fileIdColKey;
        while (objects.hasNext()) {
            PurchaseRealm object = (PurchaseRealm) objects.next();
            // Objects already in the cache, from an earlier element or a nested insert, are
            // skipped, so an element repeated in the iterator is written once instead of failing
            // as a duplicate key.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && RealmHelpers.getRealmPath(realmObjectProxy).equals(realm.getPath())) {
                        // A managed object of this realm file is only recorded with its existing
                        // key so later links can point at it.
                        cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                Object primaryKeyValue = object.realmGet$fileId();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$fileId());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$fileId());
                } else {
                    // A fileId already in the table, including one written earlier in this same
                    // batch by a different object, throws and stops the batch partway.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.assetIdColKey, rowIndex, object.realmGet$assetId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, rowIndex, object.realmGet$id(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.currentUsesColKey, rowIndex, object.realmGet$currentUses(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.maxUsesColKey, rowIndex, object.realmGet$maxUses(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.endDateColKey, rowIndex, object.realmGet$endDate(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.currentDateColKey, rowIndex, object.realmGet$currentDate(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.purchaseDateColKey, rowIndex, object.realmGet$purchaseDate(), false);
                String realmGet$subscriptionType = object.realmGet$subscriptionType();
                if (realmGet$subscriptionType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.subscriptionTypeColKey, rowIndex, realmGet$subscriptionType, false);
                }
                String realmGet$subscriptionApp = object.realmGet$subscriptionApp();
                if (realmGet$subscriptionApp != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.subscriptionAppColKey, rowIndex, realmGet$subscriptionApp, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.ppvEpgIdColKey, rowIndex, object.realmGet$ppvEpgId(), false);
                String realmGet$provider = object.realmGet$provider();
                if (realmGet$provider != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.providerColKey, rowIndex, realmGet$provider, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.catalogEndDateColKey, rowIndex, object.realmGet$catalogEndDate(), false);
                String realmGet$instanceType = object.realmGet$instanceType();
                if (realmGet$instanceType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.instanceTypeColKey, rowIndex, realmGet$instanceType, false);
                }
                String realmGet$type = object.realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
                }
                String realmGet$title = object.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
                }
                String realmGet$description = object.realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
                }
                String realmGet$longDescription = object.realmGet$longDescription();
                if (realmGet$longDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.longDescriptionColKey, rowIndex, realmGet$longDescription, false);
                }
                String realmGet$internalId = object.realmGet$internalId();
                if (realmGet$internalId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.internalIdColKey, rowIndex, realmGet$internalId, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.durationColKey, rowIndex, object.realmGet$duration(), false);
                String realmGet$releaseYear = object.realmGet$releaseYear();
                if (realmGet$releaseYear != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.releaseYearColKey, rowIndex, realmGet$releaseYear, false);
                }
                String realmGet$director = object.realmGet$director();
                if (realmGet$director != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.directorColKey, rowIndex, realmGet$director, false);
                }
                String realmGet$cast = object.realmGet$cast();
                if (realmGet$cast != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.castColKey, rowIndex, realmGet$cast, false);
                }
                String realmGet$characters = object.realmGet$characters();
                if (realmGet$characters != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.charactersColKey, rowIndex, realmGet$characters, false);
                }
                String realmGet$seriesId = object.realmGet$seriesId();
                if (realmGet$seriesId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.seriesIdColKey, rowIndex, realmGet$seriesId, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.episodeNumberColKey, rowIndex, object.realmGet$episodeNumber(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.seasonNumberColKey, rowIndex, object.realmGet$seasonNumber(), false);
                String realmGet$seriesName = object.realmGet$seriesName();
                if (realmGet$seriesName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.seriesNameColKey, rowIndex, realmGet$seriesName, false);
                }
                String realmGet$streams = object.realmGet$streams();
                if (realmGet$streams != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.streamsColKey, rowIndex, realmGet$streams, false);
                }
                String realmGet$contentTags = object.realmGet$contentTags();
                if (realmGet$contentTags != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contentTagsColKey, rowIndex, realmGet$contentTags, false);
                }
                String realmGet$unhandledTags = object.realmGet$unhandledTags();
                if (realmGet$unhandledTags != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.unhandledTagsColKey, rowIndex, realmGet$unhandledTags, false);
                }
                String realmGet$menuLanguage = object.realmGet$menuLanguage();
                if (realmGet$menuLanguage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.menuLanguageColKey, rowIndex, realmGet$menuLanguage, false);
                }
                String realmGet$genres = object.realmGet$genres();
                if (realmGet$genres != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.genresColKey, rowIndex, realmGet$genres, false);
                }
                String realmGet$genresHash = object.realmGet$genresHash();
                if (realmGet$genresHash != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.genresHashColKey, rowIndex, realmGet$genresHash, false);
                }
                String realmGet$pictures = object.realmGet$pictures();
                if (realmGet$pictures != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.picturesColKey, rowIndex, realmGet$pictures, false);
                }
                String realmGet$ratings = object.realmGet$ratings();
                if (realmGet$ratings != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ratingsColKey, rowIndex, realmGet$ratings, false);
                }
                String realmGet$deepLinkInfo = object.realmGet$deepLinkInfo();
                if (realmGet$deepLinkInfo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deepLinkInfoColKey, rowIndex, realmGet$deepLinkInfo, false);
                }
                RealmList<GenreDescriptionRealm> realmGet$genreDesc = object.realmGet$genreDesc();
                if (realmGet$genreDesc != null) {
                    OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.genreDescColKey);
                    Iterator<GenreDescriptionRealm> it = realmGet$genreDesc.iterator();
                    while (it.hasNext()) {
                        GenreDescriptionRealm genreDesc = it.next();
                        Long l = cache.get(genreDesc);
                        if (l == null) {
                            l = com_calmetra_vodafonetv_lib_realm_model_GenreDescriptionRealmRealmProxy.insert(realm, genreDesc, cache);
                        }
                        osList.addRow(l);
                    }
                }
                BaseContentRealm realmGet$baseContent = object.realmGet$baseContent();
                if (realmGet$baseContent != null) {
                    Long l2 = cache.get(realmGet$baseContent);
                    if (l2 == null) {
                        l2 = com_calmetra_vodafonetv_lib_realm_model_BaseContentRealmRealmProxy.insert(realm, realmGet$baseContent, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.baseContentColKey, rowIndex, l2.longValue(), false);
                }
            }
        }
    }

    /**
     * Like insert, but a row with the same fileId is reused and overwritten instead of causing an
     * error.
     */
    public static long insertOrUpdate(Realm realm, PurchaseRealm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && RealmHelpers.getRealmPath(realmObjectProxy).equals(realm.getPath())) {
                return RealmHelpers.getObjectKey(realmObjectProxy);
            }
        }
        Table table = realm.getTable(PurchaseRealm.class);
        long tableNativePtr = table.getNativePtr();
        PurchaseRealmColumnInfo columnInfo = (PurchaseRealmColumnInfo) realm.getSchema().getColumnInfo(PurchaseRealm.class);
        long pkColumnKey = columnInfo.fileIdColKey;
        Object primaryKeyValue = object.realmGet$fileId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$fileId());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$fileId());
        }
        // Cached before the nested writes, as in insert, so links that lead back here find the
        // key.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.assetIdColKey, rowIndex, object.realmGet$assetId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, rowIndex, object.realmGet$id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.currentUsesColKey, rowIndex, object.realmGet$currentUses(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxUsesColKey, rowIndex, object.realmGet$maxUses(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.endDateColKey, rowIndex, object.realmGet$endDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.currentDateColKey, rowIndex, object.realmGet$currentDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.purchaseDateColKey, rowIndex, object.realmGet$purchaseDate(), false);
        // Each optional string is written even when null, so a reused row ends up with exactly the
        // object's values and keeps none of its earlier text.
        String realmGet$subscriptionType = object.realmGet$subscriptionType();
        if (realmGet$subscriptionType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subscriptionTypeColKey, rowIndex, realmGet$subscriptionType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subscriptionTypeColKey, rowIndex, false);
        }
        String realmGet$subscriptionApp = object.realmGet$subscriptionApp();
        if (realmGet$subscriptionApp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subscriptionAppColKey, rowIndex, realmGet$subscriptionApp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subscriptionAppColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.ppvEpgIdColKey, rowIndex, object.realmGet$ppvEpgId(), false);
        String realmGet$provider = object.realmGet$provider();
        if (realmGet$provider != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.providerColKey, rowIndex, realmGet$provider, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.providerColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.catalogEndDateColKey, rowIndex, object.realmGet$catalogEndDate(), false);
        String realmGet$instanceType = object.realmGet$instanceType();
        if (realmGet$instanceType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.instanceTypeColKey, rowIndex, realmGet$instanceType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.instanceTypeColKey, rowIndex, false);
        }
        String realmGet$type = object.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, rowIndex, false);
        }
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, rowIndex, false);
        }
        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, rowIndex, false);
        }
        String realmGet$longDescription = object.realmGet$longDescription();
        if (realmGet$longDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.longDescriptionColKey, rowIndex, realmGet$longDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.longDescriptionColKey, rowIndex, false);
        }
        String realmGet$internalId = object.realmGet$internalId();
        if (realmGet$internalId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.internalIdColKey, rowIndex, realmGet$internalId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.internalIdColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.durationColKey, rowIndex, object.realmGet$duration(), false);
        String realmGet$releaseYear = object.realmGet$releaseYear();
        if (realmGet$releaseYear != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.releaseYearColKey, rowIndex, realmGet$releaseYear, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.releaseYearColKey, rowIndex, false);
        }
        String realmGet$director = object.realmGet$director();
        if (realmGet$director != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.directorColKey, rowIndex, realmGet$director, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.directorColKey, rowIndex, false);
        }
        String realmGet$cast = object.realmGet$cast();
        if (realmGet$cast != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.castColKey, rowIndex, realmGet$cast, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.castColKey, rowIndex, false);
        }
        String realmGet$characters = object.realmGet$characters();
        if (realmGet$characters != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.charactersColKey, rowIndex, realmGet$characters, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.charactersColKey, rowIndex, false);
        }
        String realmGet$seriesId = object.realmGet$seriesId();
        if (realmGet$seriesId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.seriesIdColKey, rowIndex, realmGet$seriesId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.seriesIdColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.episodeNumberColKey, rowIndex, object.realmGet$episodeNumber(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.seasonNumberColKey, rowIndex, object.realmGet$seasonNumber(), false);
        String realmGet$seriesName = object.realmGet$seriesName();
        if (realmGet$seriesName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.seriesNameColKey, rowIndex, realmGet$seriesName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.seriesNameColKey, rowIndex, false);
        }
        String realmGet$streams = object.realmGet$streams();
        if (realmGet$streams != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.streamsColKey, rowIndex, realmGet$streams, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.streamsColKey, rowIndex, false);
        }
        String realmGet$contentTags = object.realmGet$contentTags();
        if (realmGet$contentTags != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentTagsColKey, rowIndex, realmGet$contentTags, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contentTagsColKey, rowIndex, false);
        }
        String realmGet$unhandledTags = object.realmGet$unhandledTags();
        if (realmGet$unhandledTags != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unhandledTagsColKey, rowIndex, realmGet$unhandledTags, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.unhandledTagsColKey, rowIndex, false);
        }
        String realmGet$menuLanguage = object.realmGet$menuLanguage();
        if (realmGet$menuLanguage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.menuLanguageColKey, rowIndex, realmGet$menuLanguage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.menuLanguageColKey, rowIndex, false);
        }
        String realmGet$genres = object.realmGet$genres();
        if (realmGet$genres != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.genresColKey, rowIndex, realmGet$genres, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.genresColKey, rowIndex, false);
        }
        String realmGet$genresHash = object.realmGet$genresHash();
        if (realmGet$genresHash != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.genresHashColKey, rowIndex, realmGet$genresHash, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.genresHashColKey, rowIndex, false);
        }
        String realmGet$pictures = object.realmGet$pictures();
        if (realmGet$pictures != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.picturesColKey, rowIndex, realmGet$pictures, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.picturesColKey, rowIndex, false);
        }
        String realmGet$ratings = object.realmGet$ratings();
        if (realmGet$ratings != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ratingsColKey, rowIndex, realmGet$ratings, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ratingsColKey, rowIndex, false);
        }
        String realmGet$deepLinkInfo = object.realmGet$deepLinkInfo();
        if (realmGet$deepLinkInfo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deepLinkInfoColKey, rowIndex, realmGet$deepLinkInfo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deepLinkInfoColKey, rowIndex, false);
        }
        // The stored list is opened before the object's list is read so the two sizes can be
        // compared.
        OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.genreDescColKey);
        RealmList<GenreDescriptionRealm> realmGet$genreDesc = object.realmGet$genreDesc();
        // Differing sizes or a null list empty the stored list, then a non-null list is appended
        // in order; equal sizes overwrite links by position. Example: 2 stored links and an object
        // list of 2 give two setRow calls; an object list of 3 gives removeAll and three addRow
        // calls.
        if (realmGet$genreDesc == null || realmGet$genreDesc.size() != osList.size()) {
            osList.removeAll();
            if (realmGet$genreDesc != null) {
                Iterator<GenreDescriptionRealm> it = realmGet$genreDesc.iterator();
                while (it.hasNext()) {
                    GenreDescriptionRealm genreDesc = it.next();
                    Long l = cache.get(genreDesc);
                    if (l == null) {
                        // Items not yet in the cache are inserted or updated by the
                        // GenreDescriptionRealm proxy, which yields their row key.
                        l = com_calmetra_vodafonetv_lib_realm_model_GenreDescriptionRealmRealmProxy.insertOrUpdate(realm, genreDesc, cache);
                    }
                    osList.addRow(l);
                }
            }
        } else {
            int objectCount = realmGet$genreDesc.size();
            for (int i = 0; i < objectCount; i++) {
                GenreDescriptionRealm genreDescriptionRealm = realmGet$genreDesc.get(i);
                Long l = cache.get(genreDescriptionRealm);
                if (l == null) {
                    l = com_calmetra_vodafonetv_lib_realm_model_GenreDescriptionRealmRealmProxy.insertOrUpdate(realm, genreDescriptionRealm, cache);
                }
                osList.setRow(i, l);
            }
        }
        BaseContentRealm realmGet$baseContent = object.realmGet$baseContent();
        if (realmGet$baseContent != null) {
            Long l2 = cache.get(realmGet$baseContent);
            if (l2 == null) {
                l2 = com_calmetra_vodafonetv_lib_realm_model_BaseContentRealmRealmProxy.insertOrUpdate(realm, realmGet$baseContent, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.baseContentColKey, rowIndex, l2.longValue(), false);
        } else {
            // A null link clears whatever link the reused row had before.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.baseContentColKey, rowIndex);
        }
        // Returns the key of the row that was written, new or reused.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache skip and managed-object shortcut as the
     * batch insert; a fileId already present overwrites that row instead of throwing.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(PurchaseRealm.class);
        long tableNativePtr = table.getNativePtr();
        PurchaseRealmColumnInfo columnInfo = (PurchaseRealmColumnInfo) realm.getSchema().getColumnInfo(PurchaseRealm.class);
        long pkColumnKey = columnInfo.fileIdColKey;
        while (objects.hasNext()) {
            PurchaseRealm object = (PurchaseRealm) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && RealmHelpers.getRealmPath(realmObjectProxy).equals(realm.getPath())) {
                        cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                Object primaryKeyValue = Integer.valueOf(object.realmGet$fileId());
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$fileId());
                }
                if (rowIndex == Table.NO_MATCH) {
                    // Only a fileId that is not found creates a row; a match, including a row
                    // written earlier in this batch by another object, is overwritten with this
                    // object's values.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$fileId());
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.assetIdColKey, rowIndex, object.realmGet$assetId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, rowIndex, object.realmGet$id(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.currentUsesColKey, rowIndex, object.realmGet$currentUses(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.maxUsesColKey, rowIndex, object.realmGet$maxUses(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.endDateColKey, rowIndex, object.realmGet$endDate(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.currentDateColKey, rowIndex, object.realmGet$currentDate(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.purchaseDateColKey, rowIndex, object.realmGet$purchaseDate(), false);
                String realmGet$subscriptionType = object.realmGet$subscriptionType();
                if (realmGet$subscriptionType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.subscriptionTypeColKey, rowIndex, realmGet$subscriptionType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.subscriptionTypeColKey, rowIndex, false);
                }
                String realmGet$subscriptionApp = object.realmGet$subscriptionApp();
                if (realmGet$subscriptionApp != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.subscriptionAppColKey, rowIndex, realmGet$subscriptionApp, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.subscriptionAppColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.ppvEpgIdColKey, rowIndex, object.realmGet$ppvEpgId(), false);
                String realmGet$provider = object.realmGet$provider();
                if (realmGet$provider != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.providerColKey, rowIndex, realmGet$provider, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.providerColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.catalogEndDateColKey, rowIndex, object.realmGet$catalogEndDate(), false);
                String realmGet$instanceType = object.realmGet$instanceType();
                if (realmGet$instanceType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.instanceTypeColKey, rowIndex, realmGet$instanceType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.instanceTypeColKey, rowIndex, false);
                }
                String realmGet$type = object.realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, rowIndex, false);
                }
                String realmGet$title = object.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, rowIndex, false);
                }
                String realmGet$description = object.realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, rowIndex, false);
                }
                String realmGet$longDescription = object.realmGet$longDescription();
                if (realmGet$longDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.longDescriptionColKey, rowIndex, realmGet$longDescription, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.longDescriptionColKey, rowIndex, false);
                }
                String realmGet$internalId = object.realmGet$internalId();
                if (realmGet$internalId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.internalIdColKey, rowIndex, realmGet$internalId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.internalIdColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.durationColKey, rowIndex, object.realmGet$duration(), false);
                String realmGet$releaseYear = object.realmGet$releaseYear();
                if (realmGet$releaseYear != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.releaseYearColKey, rowIndex, realmGet$releaseYear, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.releaseYearColKey, rowIndex, false);
                }
                String realmGet$director = object.realmGet$director();
                if (realmGet$director != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.directorColKey, rowIndex, realmGet$director, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.directorColKey, rowIndex, false);
                }
                String realmGet$cast = object.realmGet$cast();
                if (realmGet$cast != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.castColKey, rowIndex, realmGet$cast, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.castColKey, rowIndex, false);
                }
                String realmGet$characters = object.realmGet$characters();
                if (realmGet$characters != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.charactersColKey, rowIndex, realmGet$characters, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.charactersColKey, rowIndex, false);
                }
                String realmGet$seriesId = object.realmGet$seriesId();
                if (realmGet$seriesId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.seriesIdColKey, rowIndex, realmGet$seriesId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.seriesIdColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.episodeNumberColKey, rowIndex, object.realmGet$episodeNumber(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.seasonNumberColKey, rowIndex, object.realmGet$seasonNumber(), false);
                String realmGet$seriesName = object.realmGet$seriesName();
                if (realmGet$seriesName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.seriesNameColKey, rowIndex, realmGet$seriesName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.seriesNameColKey, rowIndex, false);
                }
                String realmGet$streams = object.realmGet$streams();
                if (realmGet$streams != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.streamsColKey, rowIndex, realmGet$streams, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.streamsColKey, rowIndex, false);
                }
                String realmGet$contentTags = object.realmGet$contentTags();
                if (realmGet$contentTags != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contentTagsColKey, rowIndex, realmGet$contentTags, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.contentTagsColKey, rowIndex, false);
                }
                String realmGet$unhandledTags = object.realmGet$unhandledTags();
                if (realmGet$unhandledTags != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.unhandledTagsColKey, rowIndex, realmGet$unhandledTags, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.unhandledTagsColKey, rowIndex, false);
                }
                String realmGet$menuLanguage = object.realmGet$menuLanguage();
                if (realmGet$menuLanguage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.menuLanguageColKey, rowIndex, realmGet$menuLanguage, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.menuLanguageColKey, rowIndex, false);
                }
                String realmGet$genres = object.realmGet$genres();
                if (realmGet$genres != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.genresColKey, rowIndex, realmGet$genres, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.genresColKey, rowIndex, false);
                }
                String realmGet$genresHash = object.realmGet$genresHash();
                if (realmGet$genresHash != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.genresHashColKey, rowIndex, realmGet$genresHash, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.genresHashColKey, rowIndex, false);
                }
                String realmGet$pictures = object.realmGet$pictures();
                if (realmGet$pictures != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.picturesColKey, rowIndex, realmGet$pictures, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.picturesColKey, rowIndex, false);
                }
                String realmGet$ratings = object.realmGet$ratings();
                if (realmGet$ratings != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ratingsColKey, rowIndex, realmGet$ratings, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ratingsColKey, rowIndex, false);
                }
                String realmGet$deepLinkInfo = object.realmGet$deepLinkInfo();
                if (realmGet$deepLinkInfo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deepLinkInfoColKey, rowIndex, realmGet$deepLinkInfo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.deepLinkInfoColKey, rowIndex, false);
                }
                // The genreDesc list follows the same rebuild-or-overwrite-by-position rule as the
                // single-object form.
                OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.genreDescColKey);
                RealmList<GenreDescriptionRealm> realmGet$genreDesc = object.realmGet$genreDesc();
                if (realmGet$genreDesc == null || realmGet$genreDesc.size() != osList.size()) {
                    osList.removeAll();
                    if (realmGet$genreDesc != null) {
                        Iterator<GenreDescriptionRealm> it = realmGet$genreDesc.iterator();
                        while (it.hasNext()) {
                            GenreDescriptionRealm genreDesc = it.next();
                            Long l = cache.get(genreDesc);
                            if (l == null) {
                                l = com_calmetra_vodafonetv_lib_realm_model_GenreDescriptionRealmRealmProxy.insertOrUpdate(realm, genreDesc, cache);
                            }
                            osList.addRow(l);
                        }
                    }
                } else {
                    int objectCount = realmGet$genreDesc.size();
                    for (int i = 0; i < objectCount; i++) {
                        GenreDescriptionRealm genreDescriptionRealm = realmGet$genreDesc.get(i);
                        Long l = cache.get(genreDescriptionRealm);
                        if (l == null) {
                            l = com_calmetra_vodafonetv_lib_realm_model_GenreDescriptionRealmRealmProxy.insertOrUpdate(realm, genreDescriptionRealm, cache);
                        }
                        osList.setRow(i, l);
                    }
                }
                BaseContentRealm realmGet$baseContent = object.realmGet$baseContent();
                if (realmGet$baseContent != null) {
                    Long l2 = cache.get(realmGet$baseContent);
                    if (l2 == null) {
                        l2 = com_calmetra_vodafonetv_lib_realm_model_BaseContentRealmRealmProxy.insertOrUpdate(realm, realmGet$baseContent, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.baseContentColKey, rowIndex, l2.longValue(), false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.baseContentColKey, rowIndex);
                }
            }
        }
    }

    public static com_calmetra_vodafonetv_lib_realm_model_PurchaseRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Fills the thread's object context with this realm, the row and its column info, with
        // acceptDefaultValue false and nothing excluded, so the new proxy binds to the row without
        // writing defaults; the context is cleared right after construction.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PurchaseRealm.class), false, Collections.<String> emptyList());
        com_calmetra_vodafonetv_lib_realm_model_PurchaseRealmRealmProxy obj = new com_calmetra_vodafonetv_lib_realm_model_PurchaseRealmRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static PurchaseRealm update(Realm realm, PurchaseRealmColumnInfo columnInfo, PurchaseRealm realmObject, PurchaseRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Rewrites the whole existing row from newObject through one builder: every scalar, the
        // genreDesc list and the baseContent link.
        Table table = realm.getTable(PurchaseRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // fileId is passed along with the others; it equals the key of the row copyOrUpdate found
        // by that same value.
        builder.addInteger(columnInfo.fileIdColKey, newObject.realmGet$fileId());
        builder.addInteger(columnInfo.assetIdColKey, newObject.realmGet$assetId());
        builder.addInteger(columnInfo.idColKey, newObject.realmGet$id());
        builder.addInteger(columnInfo.currentUsesColKey, newObject.realmGet$currentUses());
        builder.addInteger(columnInfo.maxUsesColKey, newObject.realmGet$maxUses());
        builder.addInteger(columnInfo.endDateColKey, newObject.realmGet$endDate());
        builder.addInteger(columnInfo.currentDateColKey, newObject.realmGet$currentDate());
        builder.addInteger(columnInfo.purchaseDateColKey, newObject.realmGet$purchaseDate());
        builder.addString(columnInfo.subscriptionTypeColKey, newObject.realmGet$subscriptionType());
        builder.addString(columnInfo.subscriptionAppColKey, newObject.realmGet$subscriptionApp());
        builder.addInteger(columnInfo.ppvEpgIdColKey, newObject.realmGet$ppvEpgId());
        builder.addString(columnInfo.providerColKey, newObject.realmGet$provider());
        builder.addInteger(columnInfo.catalogEndDateColKey, newObject.realmGet$catalogEndDate());
        builder.addString(columnInfo.instanceTypeColKey, newObject.realmGet$instanceType());
        builder.addString(columnInfo.typeColKey, newObject.realmGet$type());
        builder.addString(columnInfo.titleColKey, newObject.realmGet$title());
        builder.addString(columnInfo.descriptionColKey, newObject.realmGet$description());
        builder.addString(columnInfo.longDescriptionColKey, newObject.realmGet$longDescription());
        builder.addString(columnInfo.internalIdColKey, newObject.realmGet$internalId());
        builder.addInteger(columnInfo.durationColKey, newObject.realmGet$duration());
        builder.addString(columnInfo.releaseYearColKey, newObject.realmGet$releaseYear());
        builder.addString(columnInfo.directorColKey, newObject.realmGet$director());
        builder.addString(columnInfo.castColKey, newObject.realmGet$cast());
        builder.addString(columnInfo.charactersColKey, newObject.realmGet$characters());
        builder.addString(columnInfo.seriesIdColKey, newObject.realmGet$seriesId());
        builder.addInteger(columnInfo.episodeNumberColKey, newObject.realmGet$episodeNumber());
        builder.addInteger(columnInfo.seasonNumberColKey, newObject.realmGet$seasonNumber());
        builder.addString(columnInfo.seriesNameColKey, newObject.realmGet$seriesName());
        builder.addString(columnInfo.streamsColKey, newObject.realmGet$streams());
        builder.addString(columnInfo.contentTagsColKey, newObject.realmGet$contentTags());
        builder.addString(columnInfo.unhandledTagsColKey, newObject.realmGet$unhandledTags());
        builder.addString(columnInfo.menuLanguageColKey, newObject.realmGet$menuLanguage());
        builder.addString(columnInfo.genresColKey, newObject.realmGet$genres());
        builder.addString(columnInfo.genresHashColKey, newObject.realmGet$genresHash());
        builder.addString(columnInfo.picturesColKey, newObject.realmGet$pictures());
        builder.addString(columnInfo.ratingsColKey, newObject.realmGet$ratings());
        builder.addString(columnInfo.deepLinkInfoColKey, newObject.realmGet$deepLinkInfo());
        RealmList<GenreDescriptionRealm> genreDescList = newObject.realmGet$genreDesc();
        // Nested list items are reused from the cache or copied and updated with update true; a
        // null source list is written as an empty list, so the stored list ends up empty.
        if (genreDescList != null) {
            RealmList<GenreDescriptionRealm> genreDescRealmList = new RealmList<GenreDescriptionRealm>();
            for (int i = 0; i < genreDescList.size(); i++) {
                GenreDescriptionRealm genreDescItem = genreDescList.get(i);
                GenreDescriptionRealm cacheGenreDesc = (GenreDescriptionRealm) cache.get(genreDescItem);
                if (cacheGenreDesc != null) {
                    genreDescRealmList.add(cacheGenreDesc);
                } else {
                    genreDescRealmList.add(com_calmetra_vodafonetv_lib_realm_model_GenreDescriptionRealmRealmProxy.copyOrUpdate(realm, (com_calmetra_vodafonetv_lib_realm_model_GenreDescriptionRealmRealmProxy.GenreDescriptionRealmColumnInfo) realm.getSchema().getColumnInfo(GenreDescriptionRealm.class), genreDescItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.genreDescColKey, genreDescRealmList);
        } else {
            builder.addObjectList(columnInfo.genreDescColKey, new RealmList<GenreDescriptionRealm>());
        }
        BaseContentRealm baseContentObj = newObject.realmGet$baseContent();
        // A null link is written as null, clearing the previous link.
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
        // Only now is the row itself written; the nested objects above were already copied or
        // updated before it.
        builder.updateExistingTopLevelObject();
        // Returns the proxy that copyOrUpdate built over the row, not a new one.
        return realmObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Gives library code access to this proxy's realm and row.
        return proxyState;
    }

    @Override
    public String toString() {
        // An invalid proxy, such as one whose row was deleted or whose realm was closed, prints a
        // fixed text instead of reading columns.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = RealmHelpers.newStringBuilder("PurchaseRealm = proxy[", "{fileId:");
        stringBuilder.append(realmGet$fileId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{assetId:");
        stringBuilder.append(realmGet$assetId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{currentUses:");
        stringBuilder.append(realmGet$currentUses());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{maxUses:");
        stringBuilder.append(realmGet$maxUses());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endDate:");
        stringBuilder.append(realmGet$endDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{currentDate:");
        stringBuilder.append(realmGet$currentDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{purchaseDate:");
        stringBuilder.append(realmGet$purchaseDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subscriptionType:");
        // Null strings print as the text null; a non-null value is read twice, once for the test
        // and once to append.
        stringBuilder.append(realmGet$subscriptionType() != null ? realmGet$subscriptionType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subscriptionApp:");
        stringBuilder.append(realmGet$subscriptionApp() != null ? realmGet$subscriptionApp() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ppvEpgId:");
        stringBuilder.append(realmGet$ppvEpgId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{provider:");
        stringBuilder.append(realmGet$provider() != null ? realmGet$provider() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{catalogEndDate:");
        stringBuilder.append(realmGet$catalogEndDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{instanceType:");
        stringBuilder.append(realmGet$instanceType() != null ? realmGet$instanceType() : "null");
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
        stringBuilder.append("{longDescription:");
        stringBuilder.append(realmGet$longDescription() != null ? realmGet$longDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{internalId:");
        stringBuilder.append(realmGet$internalId() != null ? realmGet$internalId() : "null");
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
        stringBuilder.append("{seriesId:");
        stringBuilder.append(realmGet$seriesId() != null ? realmGet$seriesId() : "null");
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
        stringBuilder.append("{seriesName:");
        stringBuilder.append(realmGet$seriesName() != null ? realmGet$seriesName() : "null");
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
        stringBuilder.append("{genresHash:");
        stringBuilder.append(realmGet$genresHash() != null ? realmGet$genresHash() : "null");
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
        stringBuilder.append("{deepLinkInfo:");
        stringBuilder.append(realmGet$deepLinkInfo() != null ? realmGet$deepLinkInfo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{genreDesc:");
        // The list prints only its size, for example RealmList<GenreDescriptionRealm>[3], and
        // baseContent only its type name or null, so linked objects are not walked.
        stringBuilder.append("RealmList<GenreDescriptionRealm>[").append(realmGet$genreDesc().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{baseContent:");
        return RealmHelpers.appendAndBuild(stringBuilder, realmGet$baseContent() != null ? "BaseContentRealm" : "null", "}", "]");
    }

    @Override
    public int hashCode() {
        // Combines the realm file path, the table name and the object key with the usual 17/31
        // scheme, so proxies over the same row in the same file hash alike whatever version they
        // read.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = RealmHelpers.getTableName(proxyState);
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key to 32 bits: key 5 gives 5, while key 4294967297 gives 4294967297 ^
        // 1 = 4294967296, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only proxies of exactly this class can compare equal; an unmanaged PurchaseRealm never
        // equals a proxy.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        com_calmetra_vodafonetv_lib_realm_model_PurchaseRealmRealmProxy aPurchaseRealm = (com_calmetra_vodafonetv_lib_realm_model_PurchaseRealmRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aPurchaseRealm.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Paths must match, or both be null.
        if (path == null ? otherPath != null : !(path.equals(otherPath))) return false;
        // A frozen proxy never equals a live one, even over the same row.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The two realms must be at the same version, so two proxies over one row can compare
        // unequal when their realms read different versions, while their hash codes stay the same.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = RealmHelpers.getTableName(proxyState);
        String otherTableName = RealmHelpers.getTableName(aPurchaseRealm.proxyState);
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // With realm, state, version and table matched, the object keys decide.
        return proxyState.getRow$realm().getObjectKey() == aPurchaseRealm.proxyState.getRow$realm().getObjectKey();
    }
}
