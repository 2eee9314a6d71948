/*
 * Maps the PromotionProgramRealm model onto a stored table of 32 columns: one required string
 * primary key, required integer columns and nullable string columns.
 * PromotionProgramRealmColumnInfo resolves each field name to a column key once per schema, and
 * the realmGet$ and realmSet$ accessors read or write the bound row through those keys. Objects
 * reach the table from a JSONObject, from a streaming JsonReader, by copying a model object
 * through copyOrUpdate, copy and update, or by writing raw cells through insert and
 * insertOrUpdate. A proxy learns its row only through the context returned by
 * BaseRealm.objectContext.get(), which each construction site fills just before creating the proxy
 * and clears right after. hashCode and equals identify a proxy by file path, table name and object
 * key, and equals also requires the same frozen state and snapshot version.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.calmetra.vodafonetv.lib.realm.model.PromotionProgramRealm;

import app.init.RealmHelpers;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclass of the model that stands in for a stored row: its realmGet$ and realmSet$ methods
 * override the model's plain field access with reads and writes on proxyState's row, so a managed
 * object keeps no field values of its own and every value comes from the table at the moment it is
 * asked for.
 */
public class com_calmetra_vodafonetv_lib_realm_model_PromotionProgramRealmRealmProxy extends PromotionProgramRealm implements RealmObjectProxy, com_calmetra_vodafonetv_lib_realm_model_PromotionProgramRealmRealmProxyInterface {

    /**
     * Holds the column key of each of the 32 persisted fields for one schema. Keys are looked up
     * from the schema at run time rather than fixed by position, so every read and write in this
     * class goes through one of these fields.
     */
    public static final class PromotionProgramRealmColumnInfo extends ColumnInfo {
        /**
         * Key of the required string primary key column; createOrUpdateUsingJsonObject,
         * copyOrUpdate and both insert forms search this column to decide whether a stored row
         * already exists for an object.
         */
        public long primaryKeyColKey;
        public long idColKey;
        public long epgIdColKey;
        public long internalIdColKey;
        public long externalIdColKey;
        public long channelEpgIdColKey;
        public long titleColKey;
        public long descriptionColKey;
        public long longDescriptionColKey;
        public long picturesColKey;
        public long startDateColKey;
        public long endDateColKey;
        public long durationColKey;
        public long releaseYearColKey;
        public long episodeNameColKey;
        public long episodeNumberColKey;
        public long directorColKey;
        public long castColKey;
        public long charactersColKey;
        public long genresColKey;
        public long seasonNumberColKey;
        public long seasonEpisodesColKey;
        public long seasonIdColKey;
        public long seriesIdColKey;
        public long contentTagsColKey;
        public long ratingsColKey;
        public long internalChannelEpgIdColKey;
        public long expirationDateColKey;
        public long countryColKey;
        public long unhandledTagsColKey;
        public long startPaddingColKey;
        public long endPaddingColKey;

        /**
         * Resolves every column key from the PromotionProgramRealm entry of the given schema. The
         * capacity 32 handed to the superclass equals the number of addColumnDetails calls below,
         * so a new field needs a new key field, a new call here, a line in copy and a raised
         * count.
         */
        public PromotionProgramRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(32);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PromotionProgramRealm");
            // Each call passes the Java field name and the stored column name, identical for all
            // 32 fields here, and returns the key the accessors use for that column.
            this.primaryKeyColKey = addColumnDetails("primaryKey", "primaryKey", objectSchemaInfo);
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.epgIdColKey = addColumnDetails("epgId", "epgId", objectSchemaInfo);
            this.internalIdColKey = addColumnDetails("internalId", "internalId", objectSchemaInfo);
            this.externalIdColKey = addColumnDetails("externalId", "externalId", objectSchemaInfo);
            this.channelEpgIdColKey = addColumnDetails("channelEpgId", "channelEpgId", objectSchemaInfo);
            this.titleColKey = addColumnDetails("title", "title", objectSchemaInfo);
            this.descriptionColKey = addColumnDetails("description", "description", objectSchemaInfo);
            this.longDescriptionColKey = addColumnDetails("longDescription", "longDescription", objectSchemaInfo);
            this.picturesColKey = addColumnDetails("pictures", "pictures", objectSchemaInfo);
            this.startDateColKey = addColumnDetails("startDate", "startDate", objectSchemaInfo);
            this.endDateColKey = addColumnDetails("endDate", "endDate", objectSchemaInfo);
            this.durationColKey = addColumnDetails("duration", "duration", objectSchemaInfo);
            this.releaseYearColKey = addColumnDetails("releaseYear", "releaseYear", objectSchemaInfo);
            this.episodeNameColKey = addColumnDetails("episodeName", "episodeName", objectSchemaInfo);
            this.episodeNumberColKey = addColumnDetails("episodeNumber", "episodeNumber", objectSchemaInfo);
            this.directorColKey = addColumnDetails("director", "director", objectSchemaInfo);
            this.castColKey = addColumnDetails("cast", "cast", objectSchemaInfo);
            this.charactersColKey = addColumnDetails("characters", "characters", objectSchemaInfo);
            this.genresColKey = addColumnDetails("genres", "genres", objectSchemaInfo);
            this.seasonNumberColKey = addColumnDetails("seasonNumber", "seasonNumber", objectSchemaInfo);
            this.seasonEpisodesColKey = addColumnDetails("seasonEpisodes", "seasonEpisodes", objectSchemaInfo);
            this.seasonIdColKey = addColumnDetails("seasonId", "seasonId", objectSchemaInfo);
            this.seriesIdColKey = addColumnDetails("seriesId", "seriesId", objectSchemaInfo);
            this.contentTagsColKey = addColumnDetails("contentTags", "contentTags", objectSchemaInfo);
            this.ratingsColKey = addColumnDetails("ratings", "ratings", objectSchemaInfo);
            this.internalChannelEpgIdColKey = addColumnDetails("internalChannelEpgId", "internalChannelEpgId", objectSchemaInfo);
            this.expirationDateColKey = addColumnDetails("expirationDate", "expirationDate", objectSchemaInfo);
            this.countryColKey = addColumnDetails("country", "country", objectSchemaInfo);
            this.unhandledTagsColKey = addColumnDetails("unhandledTags", "unhandledTags", objectSchemaInfo);
            this.startPaddingColKey = addColumnDetails("startPadding", "startPadding", objectSchemaInfo);
            this.endPaddingColKey = addColumnDetails("endPadding", "endPadding", objectSchemaInfo);
        }

        /**
         * Builds a copy of another column info: the superclass takes over shared state with the
         * requested mutability, then copy(src, this) moves the 32 per-field keys across.
         */
        public PromotionProgramRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new PromotionProgramRealmColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PromotionProgramRealmColumnInfo src = (PromotionProgramRealmColumnInfo) rawSrc;
            final PromotionProgramRealmColumnInfo dst = (PromotionProgramRealmColumnInfo) rawDst;
            dst.primaryKeyColKey = src.primaryKeyColKey;
            dst.idColKey = src.idColKey;
            dst.epgIdColKey = src.epgIdColKey;
            dst.internalIdColKey = src.internalIdColKey;
            dst.externalIdColKey = src.externalIdColKey;
            dst.channelEpgIdColKey = src.channelEpgIdColKey;
            dst.titleColKey = src.titleColKey;
            dst.descriptionColKey = src.descriptionColKey;
            dst.longDescriptionColKey = src.longDescriptionColKey;
            dst.picturesColKey = src.picturesColKey;
            dst.startDateColKey = src.startDateColKey;
            dst.endDateColKey = src.endDateColKey;
            dst.durationColKey = src.durationColKey;
            dst.releaseYearColKey = src.releaseYearColKey;
            dst.episodeNameColKey = src.episodeNameColKey;
            dst.episodeNumberColKey = src.episodeNumberColKey;
            dst.directorColKey = src.directorColKey;
            dst.castColKey = src.castColKey;
            dst.charactersColKey = src.charactersColKey;
            dst.genresColKey = src.genresColKey;
            dst.seasonNumberColKey = src.seasonNumberColKey;
            dst.seasonEpisodesColKey = src.seasonEpisodesColKey;
            dst.seasonIdColKey = src.seasonIdColKey;
            dst.seriesIdColKey = src.seriesIdColKey;
            dst.contentTagsColKey = src.contentTagsColKey;
            dst.ratingsColKey = src.ratingsColKey;
            dst.internalChannelEpgIdColKey = src.internalChannelEpgIdColKey;
            dst.expirationDateColKey = src.expirationDateColKey;
            dst.countryColKey = src.countryColKey;
            dst.unhandledTagsColKey = src.unhandledTagsColKey;
            dst.startPaddingColKey = src.startPaddingColKey;
            dst.endPaddingColKey = src.endPaddingColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the Realm this proxy belongs to, taken from the object context in
     * realm$injectObjectContext; every accessor reads through it, so it must be set before any
     * getter or setter runs.
     */
    private PromotionProgramRealmColumnInfo columnInfo;
    /**
     * Ties this object to its Realm instance, row, default-value flag and excluded fields. It
     * stays null until realm$injectObjectContext runs, and that method uses the null check so it
     * fills the state only once.
     */
    private ProxyState<PromotionProgramRealm> proxyState;

    /**
     * proxyState is assigned only in realm$injectObjectContext, so that method has to have run
     * before this line, or the call throws NullPointerException. Marking construction finished
     * moves every setter from its construction branch to normal row writes; each construction site
     * in this class sets the object context first and clears it afterwards.
     */
    public com_calmetra_vodafonetv_lib_realm_model_PromotionProgramRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies realm, row, column info, default-value flag and excluded fields from the current
     * object context into a new ProxyState. The early return keeps a second call from replacing
     * state already bound to a row.
     */
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The caller fills this context just before constructing the proxy, as newProxyInstance
        // does, and clears it once construction is done.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (PromotionProgramRealmColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<PromotionProgramRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$primaryKey() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.primaryKeyColKey);
    }

    /**
     * Never writes the row: during construction the call is accepted and does nothing, and once
     * construction is finished it throws through RealmHelpers.primaryKeyException. Every path that
     * makes a row in this class hands it the key when the row is created, through
     * createObjectInternal, OsObjectBuilder or createRowWithPrimaryKey.
     */
    public void realmSet$primaryKey(String value) {
        // The primary key can only be set while the object is being constructed.
        if (!proxyState.isUnderConstruction()) {
            throw RealmHelpers.primaryKeyException(proxyState, "Primary key field 'primaryKey' cannot be changed after object was created.");
        }
    }

    @SuppressWarnings("cast")
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * During construction the value is written only when the context accepts default values:
     * createObjectInternal is called with true, so new rows take it, but proxies bound to an
     * existing row are built with false, so a call made while building them leaves the stored
     * value alone. After construction the value goes to the row once the Realm is checked.
     */
    public void realmSet$id(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The construction branch writes through the table using the row's object key rather
            // than through the row object used after construction.
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.idColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.idColKey, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$epgId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.epgIdColKey);
    }

    /**
     * Follows the construction rule of realmSet$id; the JSON readers reject a null epgId before
     * reaching here because the column is required.
     */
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

    @SuppressWarnings("cast")
    public String realmGet$internalId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.internalIdColKey);
    }

    /**
     * A nullable string needs its own null branch in both phases: a null goes to setNull rather
     * than setString, on the table with the row's object key during construction and on the row
     * itself afterwards.
     */
    public void realmSet$internalId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Checked before setString so a null becomes a null cell instead of being handed to
            // the string writer.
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
    public String realmGet$externalId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.externalIdColKey);
    }

    /**
     * Same two-phase null handling as realmSet$internalId, writing the externalId column.
     */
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

    @SuppressWarnings("cast")
    public int realmGet$channelEpgId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.channelEpgIdColKey);
    }

    /**
     * Required indexed integer; construction-time writes obey the same default-value rule as
     * realmSet$id, and no null branch exists because the column cannot hold null.
     */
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

    @SuppressWarnings("cast")
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.titleColKey);
    }

    /**
     * A null title is stored as a null cell; insertOrUpdate writes the same null explicitly, while
     * insert simply leaves the column unset on its new row.
     */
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

    @SuppressWarnings("cast")
    public String realmGet$description() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.descriptionColKey);
    }

    /**
     * Same null and construction handling as realmSet$title, writing the description column.
     */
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

    @SuppressWarnings("cast")
    public String realmGet$longDescription() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.longDescriptionColKey);
    }

    /**
     * Same two-phase null handling, writing the longDescription column.
     */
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

    @SuppressWarnings("cast")
    public String realmGet$pictures() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.picturesColKey);
    }

    /**
     * Stores the pictures text as given, with a null written as a null cell.
     */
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

    @SuppressWarnings("cast")
    public long realmGet$startDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.startDateColKey);
    }

    /**
     * Required indexed long; during construction the write again depends on the context's
     * default-value flag, and after construction it goes straight to the row.
     */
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

    @SuppressWarnings("cast")
    public long realmGet$endDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.endDateColKey);
    }

    /**
     * Same construction rule as realmSet$startDate; nothing here checks that the end is not before
     * the start.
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
    public int realmGet$duration() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.durationColKey);
    }

    /**
     * Takes an int, so any value stored through this setter reads back unchanged.
     */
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

    @SuppressWarnings("cast")
    public String realmGet$releaseYear() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.releaseYearColKey);
    }

    /**
     * Null-aware string setter for releaseYear, same pattern as realmSet$title.
     */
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

    @SuppressWarnings("cast")
    public String realmGet$episodeName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.episodeNameColKey);
    }

    /**
     * Null-aware string setter for the episodeName column.
     */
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

    @SuppressWarnings("cast")
    public int realmGet$episodeNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.episodeNumberColKey);
    }

    /**
     * No null branch because the column is required; the construction rule follows realmSet$id.
     */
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
    public String realmGet$director() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.directorColKey);
    }

    /**
     * Null-aware string setter for the director column.
     */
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

    @SuppressWarnings("cast")
    public String realmGet$cast() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.castColKey);
    }

    /**
     * Null-aware string setter for the cast column.
     */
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

    @SuppressWarnings("cast")
    public String realmGet$characters() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.charactersColKey);
    }

    /**
     * Null-aware string setter for the characters column.
     */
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

    @SuppressWarnings("cast")
    public String realmGet$genres() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.genresColKey);
    }

    /**
     * Null-aware string setter for the genres column.
     */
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

    @SuppressWarnings("cast")
    public int realmGet$seasonNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.seasonNumberColKey);
    }

    /**
     * Required integer setter for seasonNumber; a JSON null for it throws before this is called.
     */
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

    @SuppressWarnings("cast")
    public int realmGet$seasonEpisodes() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.seasonEpisodesColKey);
    }

    /**
     * Required integer setter for seasonEpisodes, same construction rule as realmSet$id.
     */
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

    @SuppressWarnings("cast")
    public String realmGet$seasonId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.seasonIdColKey);
    }

    /**
     * Null-aware string setter for the seasonId column.
     */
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

    @SuppressWarnings("cast")
    public String realmGet$seriesId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.seriesIdColKey);
    }

    /**
     * Null-aware string setter for the seriesId column.
     */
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
    public String realmGet$contentTags() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.contentTagsColKey);
    }

    /**
     * Null-aware string setter for the contentTags column.
     */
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

    @SuppressWarnings("cast")
    public String realmGet$ratings() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ratingsColKey);
    }

    /**
     * Null-aware string setter for the ratings column.
     */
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

    @SuppressWarnings("cast")
    public String realmGet$internalChannelEpgId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.internalChannelEpgIdColKey);
    }

    /**
     * Null-aware string setter for internalChannelEpgId.
     */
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

    @SuppressWarnings("cast")
    public long realmGet$expirationDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.expirationDateColKey);
    }

    /**
     * Required long setter, same construction rule as the other integer setters.
     */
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

    @SuppressWarnings("cast")
    public String realmGet$country() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.countryColKey);
    }

    /**
     * Null-aware string setter for the country column.
     */
    public void realmSet$country(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.countryColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.countryColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.countryColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.countryColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$unhandledTags() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.unhandledTagsColKey);
    }

    /**
     * Null-aware string setter for the unhandledTags column.
     */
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

    @SuppressWarnings("cast")
    public String realmGet$startPadding() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.startPaddingColKey);
    }

    /**
     * Null-aware string setter for the startPadding column.
     */
    public void realmSet$startPadding(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.startPaddingColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.startPaddingColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.startPaddingColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.startPaddingColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$endPadding() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.endPaddingColKey);
    }

    /**
     * Null-aware string setter for endPadding, the final column.
     */
    public void realmSet$endPadding(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.endPaddingColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.endPaddingColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.endPaddingColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.endPaddingColKey, value);
    }

    // Arguments after the field type: isPrimaryKey, isIndexed, isRequired.
    @SuppressWarnings("all")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 32 here matches the number of addPersistedProperty calls below and the capacity
        // passed by the column info constructor; the class name must also match
        // getSimpleClassName.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PromotionProgramRealm", false, 32, 0);
        // The only primary key, a required string. All integer properties are required and every
        // string other than the key is nullable, which is why both JSON readers throw on null only
        // for integer fields.
        builder.addPersistedProperty("", "primaryKey", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "epgId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "internalId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "externalId", RealmFieldType.STRING, false, false, false);
        // channelEpgId, startDate and endDate are the only properties declared indexed.
        builder.addPersistedProperty("", "channelEpgId", RealmFieldType.INTEGER, false, true, true);
        builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "description", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "longDescription", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "pictures", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "startDate", RealmFieldType.INTEGER, false, true, true);
        builder.addPersistedProperty("", "endDate", RealmFieldType.INTEGER, false, true, true);
        builder.addPersistedProperty("", "duration", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "releaseYear", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "episodeName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "episodeNumber", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "director", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "cast", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "characters", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "genres", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "seasonNumber", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "seasonEpisodes", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "seasonId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "seriesId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "contentTags", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "ratings", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "internalChannelEpgId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "expirationDate", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "country", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "unhandledTags", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "startPadding", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "endPadding", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the shared instance built when the class loaded rather than building a new one per
     * call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static PromotionProgramRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Column keys depend on the schema passed in, so each schema gets its own column info.
        return new PromotionProgramRealmColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        // Name of this class in the schema, matching the string used in
        // createExpectedObjectSchemaInfo and in the column info constructor.
        return "PromotionProgramRealm";
    }

    public static final class ClassNameHelper {
        /**
         * The same internal class name offered as a compile-time constant.
         */
        public static final String INTERNAL_CLASS_NAME = "PromotionProgramRealm";
    }

    @SuppressWarnings("cast")
    public static PromotionProgramRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No fields are excluded when creating a new object.
        final List<String> excludeFields = Collections.<String> emptyList();
        PromotionProgramRealm obj = null;
        if (update) {
            Table table = realm.getTable(PromotionProgramRealm.class);
            PromotionProgramRealmColumnInfo columnInfo = (PromotionProgramRealmColumnInfo) realm.getSchema().getColumnInfo(PromotionProgramRealm.class);
            long pkColumnKey = columnInfo.primaryKeyColKey;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is true for a missing key as well as a null value, so a missing or
            // null primaryKey skips the lookup and leaves rowIndex at NO_MATCH.
            if (!json.isNull("primaryKey")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("primaryKey"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The context must hold the found row while the proxy is built; the false flag
                // refuses construction-time default writes so stored values survive, and the
                // finally clears the context even if construction throws.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(PromotionProgramRealm.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_calmetra_vodafonetv_lib_realm_model_PromotionProgramRealmRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. A missing primaryKey throws, while an
        // explicit JSON null creates an object whose key is null.
        if (obj == null) {
            if (json.has("primaryKey")) {
                if (json.isNull("primaryKey")) {
                    obj = (io.realm.com_calmetra_vodafonetv_lib_realm_model_PromotionProgramRealmRealmProxy) realm.createObjectInternal(PromotionProgramRealm.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_calmetra_vodafonetv_lib_realm_model_PromotionProgramRealmRealmProxy) realm.createObjectInternal(PromotionProgramRealm.class, json.getString("primaryKey"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primaryKey'.");
            }
        }
        // From here every field is optional: has() guards each key, so json of primaryKey p1 and
        // id 7 on an existing row p1 changes only id and keeps all other columns.
        if (json.has("id")) {
            if (json.isNull("id")) {
                // Integer columns are required, so a JSON null is rejected rather than stored.
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            } else {
                obj.realmSet$id((int) json.getInt("id"));
            }
        }
        if (json.has("epgId")) {
            if (json.isNull("epgId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'epgId' to null.");
            } else {
                obj.realmSet$epgId((int) json.getInt("epgId"));
            }
        }
        // String columns are nullable, so a JSON null reaches the setter's null branch and becomes
        // a null cell.
        if (json.has("internalId")) {
            if (json.isNull("internalId")) {
                obj.realmSet$internalId(null);
            } else {
                obj.realmSet$internalId((String) json.getString("internalId"));
            }
        }
        if (json.has("externalId")) {
            if (json.isNull("externalId")) {
                obj.realmSet$externalId(null);
            } else {
                obj.realmSet$externalId((String) json.getString("externalId"));
            }
        }
        // channelEpgId is an integer column, so it gets the required-field null check, unlike the
        // string internalChannelEpgId handled further down.
        if (json.has("channelEpgId")) {
            if (json.isNull("channelEpgId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'channelEpgId' to null.");
            } else {
                obj.realmSet$channelEpgId((int) json.getInt("channelEpgId"));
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
        if (json.has("pictures")) {
            if (json.isNull("pictures")) {
                obj.realmSet$pictures(null);
            } else {
                obj.realmSet$pictures((String) json.getString("pictures"));
            }
        }
        // Dates are read with getLong so values beyond int range stay whole.
        if (json.has("startDate")) {
            if (json.isNull("startDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'startDate' to null.");
            } else {
                obj.realmSet$startDate((long) json.getLong("startDate"));
            }
        }
        if (json.has("endDate")) {
            if (json.isNull("endDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'endDate' to null.");
            } else {
                obj.realmSet$endDate((long) json.getLong("endDate"));
            }
        }
        if (json.has("duration")) {
            if (json.isNull("duration")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'duration' to null.");
            } else {
                obj.realmSet$duration((int) json.getInt("duration"));
            }
        }
        if (json.has("releaseYear")) {
            if (json.isNull("releaseYear")) {
                obj.realmSet$releaseYear(null);
            } else {
                obj.realmSet$releaseYear((String) json.getString("releaseYear"));
            }
        }
        if (json.has("episodeName")) {
            if (json.isNull("episodeName")) {
                obj.realmSet$episodeName(null);
            } else {
                obj.realmSet$episodeName((String) json.getString("episodeName"));
            }
        }
        if (json.has("episodeNumber")) {
            if (json.isNull("episodeNumber")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'episodeNumber' to null.");
            } else {
                obj.realmSet$episodeNumber((int) json.getInt("episodeNumber"));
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
        if (json.has("genres")) {
            if (json.isNull("genres")) {
                obj.realmSet$genres(null);
            } else {
                obj.realmSet$genres((String) json.getString("genres"));
            }
        }
        if (json.has("seasonNumber")) {
            if (json.isNull("seasonNumber")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'seasonNumber' to null.");
            } else {
                obj.realmSet$seasonNumber((int) json.getInt("seasonNumber"));
            }
        }
        if (json.has("seasonEpisodes")) {
            if (json.isNull("seasonEpisodes")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'seasonEpisodes' to null.");
            } else {
                obj.realmSet$seasonEpisodes((int) json.getInt("seasonEpisodes"));
            }
        }
        if (json.has("seasonId")) {
            if (json.isNull("seasonId")) {
                obj.realmSet$seasonId(null);
            } else {
                obj.realmSet$seasonId((String) json.getString("seasonId"));
            }
        }
        if (json.has("seriesId")) {
            if (json.isNull("seriesId")) {
                obj.realmSet$seriesId(null);
            } else {
                obj.realmSet$seriesId((String) json.getString("seriesId"));
            }
        }
        if (json.has("contentTags")) {
            if (json.isNull("contentTags")) {
                obj.realmSet$contentTags(null);
            } else {
                obj.realmSet$contentTags((String) json.getString("contentTags"));
            }
        }
        if (json.has("ratings")) {
            if (json.isNull("ratings")) {
                obj.realmSet$ratings(null);
            } else {
                obj.realmSet$ratings((String) json.getString("ratings"));
            }
        }
        if (json.has("internalChannelEpgId")) {
            if (json.isNull("internalChannelEpgId")) {
                obj.realmSet$internalChannelEpgId(null);
            } else {
                obj.realmSet$internalChannelEpgId((String) json.getString("internalChannelEpgId"));
            }
        }
        // expirationDate is also read with getLong, matching its long column.
        if (json.has("expirationDate")) {
            if (json.isNull("expirationDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'expirationDate' to null.");
            } else {
                obj.realmSet$expirationDate((long) json.getLong("expirationDate"));
            }
        }
        if (json.has("country")) {
            if (json.isNull("country")) {
                obj.realmSet$country(null);
            } else {
                obj.realmSet$country((String) json.getString("country"));
            }
        }
        if (json.has("unhandledTags")) {
            if (json.isNull("unhandledTags")) {
                obj.realmSet$unhandledTags(null);
            } else {
                obj.realmSet$unhandledTags((String) json.getString("unhandledTags"));
            }
        }
        if (json.has("startPadding")) {
            if (json.isNull("startPadding")) {
                obj.realmSet$startPadding(null);
            } else {
                obj.realmSet$startPadding((String) json.getString("startPadding"));
            }
        }
        if (json.has("endPadding")) {
            if (json.isNull("endPadding")) {
                obj.realmSet$endPadding(null);
            } else {
                obj.realmSet$endPadding((String) json.getString("endPadding"));
            }
        }
        // Returns the proxy bound to the row; on the update path that is the row found by key, not
        // a new one.
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(11)
    public static PromotionProgramRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain model instance, not a proxy, so the realmSet$ calls below set its own fields and
        // this class's primary-key restriction does not apply.
        PromotionProgramRealm obj = new PromotionProgramRealm();

        reader.beginObject();
        // Records whether the key appeared at all, null included; it is checked only after
        // endObject so the whole object is consumed first.
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("primaryKey")) {
                // A null token still has to be consumed with skipValue, otherwise the next
                // nextName call would land on the value instead of a name.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$primaryKey((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$primaryKey(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("id")) {
                // Integer fields reject a null token through RealmHelpers.nonNullFieldException
                // before any value is read, leaving the reader at that null.
                if (reader.peek() == JsonToken.NULL) {
                    throw RealmHelpers.nonNullFieldException(reader, "Trying to set non-nullable field 'id' to null.");
                } else {
                    obj.realmSet$id((int) reader.nextInt());
                }
            } else if (name.equals("epgId")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw RealmHelpers.nonNullFieldException(reader, "Trying to set non-nullable field 'epgId' to null.");
                } else {
                    obj.realmSet$epgId((int) reader.nextInt());
                }
            } else if (name.equals("internalId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$internalId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$internalId(null);
                }
            } else if (name.equals("externalId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$externalId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$externalId(null);
                }
            } else if (name.equals("channelEpgId")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw RealmHelpers.nonNullFieldException(reader, "Trying to set non-nullable field 'channelEpgId' to null.");
                } else {
                    obj.realmSet$channelEpgId((int) reader.nextInt());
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
            } else if (name.equals("pictures")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$pictures((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$pictures(null);
                }
            } else if (name.equals("startDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw RealmHelpers.nonNullFieldException(reader, "Trying to set non-nullable field 'startDate' to null.");
                } else {
                    // Dates use nextLong so the full long value is kept.
                    obj.realmSet$startDate((long) reader.nextLong());
                }
            } else if (name.equals("endDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw RealmHelpers.nonNullFieldException(reader, "Trying to set non-nullable field 'endDate' to null.");
                } else {
                    obj.realmSet$endDate((long) reader.nextLong());
                }
            } else if (name.equals("duration")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw RealmHelpers.nonNullFieldException(reader, "Trying to set non-nullable field 'duration' to null.");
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
            } else if (name.equals("episodeName")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$episodeName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$episodeName(null);
                }
            } else if (name.equals("episodeNumber")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw RealmHelpers.nonNullFieldException(reader, "Trying to set non-nullable field 'episodeNumber' to null.");
                } else {
                    obj.realmSet$episodeNumber((int) reader.nextInt());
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
            } else if (name.equals("genres")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$genres((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$genres(null);
                }
            } else if (name.equals("seasonNumber")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw RealmHelpers.nonNullFieldException(reader, "Trying to set non-nullable field 'seasonNumber' to null.");
                } else {
                    obj.realmSet$seasonNumber((int) reader.nextInt());
                }
            } else if (name.equals("seasonEpisodes")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw RealmHelpers.nonNullFieldException(reader, "Trying to set non-nullable field 'seasonEpisodes' to null.");
                } else {
                    obj.realmSet$seasonEpisodes((int) reader.nextInt());
                }
            } else if (name.equals("seasonId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$seasonId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$seasonId(null);
                }
            } else if (name.equals("seriesId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$seriesId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$seriesId(null);
                }
            } else if (name.equals("contentTags")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$contentTags((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$contentTags(null);
                }
            } else if (name.equals("ratings")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$ratings((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$ratings(null);
                }
            } else if (name.equals("internalChannelEpgId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$internalChannelEpgId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$internalChannelEpgId(null);
                }
            } else if (name.equals("expirationDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw RealmHelpers.nonNullFieldException(reader, "Trying to set non-nullable field 'expirationDate' to null.");
                } else {
                    obj.realmSet$expirationDate((long) reader.nextLong());
                }
            } else if (name.equals("country")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$country((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$country(null);
                }
            } else if (name.equals("unhandledTags")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$unhandledTags((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$unhandledTags(null);
                }
            } else if (name.equals("startPadding")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$startPadding((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$startPadding(null);
                }
            } else if (name.equals("endPadding")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$endPadding((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$endPadding(null);
                }
            } else {
                // Unknown names are skipped together with their whole value, nested objects
                // included, so extra keys in the input are tolerated.
                reader.skipValue();
            }
        }
        reader.endObject();
        // An object with only id 3 reaches here with jsonHasPrimaryKey false and throws, whereas
        // one with primaryKey null passes this check.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primaryKey'.");
        }
        // copyToRealmOrUpdate chooses between inserting and updating by the primary key of the
        // unmanaged object.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a proxy: the object context is loaded with the realm, the row and
     * this class's column info, the proxy is constructed so it picks that context up, and the
     * context is cleared. Default writes are refused, so the row keeps its stored values.
     */
    public static com_calmetra_vodafonetv_lib_realm_model_PromotionProgramRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PromotionProgramRealm.class), false, Collections.<String>emptyList());
        com_calmetra_vodafonetv_lib_realm_model_PromotionProgramRealmRealmProxy proxyObject = new com_calmetra_vodafonetv_lib_realm_model_PromotionProgramRealmRealmProxy();
        objectContext.clear();
        return proxyObject;
    }

    /**
     * Turns any PromotionProgramRealm into a managed object of realm. A live proxy owned by
     * another thread throws, a live proxy already in a Realm with the same path is returned as it
     * is, and frozen objects or proxies from other files are copied. With update true and a stored
     * row with the same key, that row is overwritten through update; otherwise copy creates a new
     * row.
     */
    public static PromotionProgramRealm copyOrUpdate(Realm realm, PromotionProgramRealmColumnInfo columnInfo, PromotionProgramRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                // Checked before the path comparison, so even an object of the same file is
                // refused when its instance belongs to another thread.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed result within one call tree, so an
        // object met twice is written once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PromotionProgramRealm) cachedRealmObject;
        }

        PromotionProgramRealm realmObject = null;
        // Starts as the caller's update flag and drops to false when no stored row has the key,
        // which sends the object to copy instead of update.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(PromotionProgramRealm.class);
            long pkColumnKey = columnInfo.primaryKeyColKey;
            String value = object.realmGet$primaryKey();
            // The key is read from the source object, which for a proxy source means reading its
            // row.
            long rowIndex = table.findFirstString(pkColumnKey, value);
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_calmetra_vodafonetv_lib_realm_model_PromotionProgramRealmRealmProxy();
                    // Cached before update runs, so a later reference to the same source in this
                    // call resolves to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding all 32 values of newObject in one OsObjectBuilder, wraps it with
     * newProxyInstance and records the result in the cache. A cached source returns its earlier
     * copy; what happens when the key is already stored is left to createNewObject.
     */
    public static PromotionProgramRealm copy(Realm realm, PromotionProgramRealmColumnInfo columnInfo, PromotionProgramRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PromotionProgramRealm) cachedRealmObject;
        }

        PromotionProgramRealm realmObjectSource = newObject;

        Table table = realm.getTable(PromotionProgramRealm.class);
        // The caller's import flags are passed to the builder unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Every column, the primary key included, is added with its key before the row is created
        // in a single call.
        builder.addString(columnInfo.primaryKeyColKey, realmObjectSource.realmGet$primaryKey());
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addInteger(columnInfo.epgIdColKey, realmObjectSource.realmGet$epgId());
        builder.addString(columnInfo.internalIdColKey, realmObjectSource.realmGet$internalId());
        builder.addString(columnInfo.externalIdColKey, realmObjectSource.realmGet$externalId());
        builder.addInteger(columnInfo.channelEpgIdColKey, realmObjectSource.realmGet$channelEpgId());
        builder.addString(columnInfo.titleColKey, realmObjectSource.realmGet$title());
        builder.addString(columnInfo.descriptionColKey, realmObjectSource.realmGet$description());
        builder.addString(columnInfo.longDescriptionColKey, realmObjectSource.realmGet$longDescription());
        builder.addString(columnInfo.picturesColKey, realmObjectSource.realmGet$pictures());
        builder.addInteger(columnInfo.startDateColKey, realmObjectSource.realmGet$startDate());
        builder.addInteger(columnInfo.endDateColKey, realmObjectSource.realmGet$endDate());
        builder.addInteger(columnInfo.durationColKey, realmObjectSource.realmGet$duration());
        builder.addString(columnInfo.releaseYearColKey, realmObjectSource.realmGet$releaseYear());
        builder.addString(columnInfo.episodeNameColKey, realmObjectSource.realmGet$episodeName());
        builder.addInteger(columnInfo.episodeNumberColKey, realmObjectSource.realmGet$episodeNumber());
        builder.addString(columnInfo.directorColKey, realmObjectSource.realmGet$director());
        builder.addString(columnInfo.castColKey, realmObjectSource.realmGet$cast());
        builder.addString(columnInfo.charactersColKey, realmObjectSource.realmGet$characters());
        builder.addString(columnInfo.genresColKey, realmObjectSource.realmGet$genres());
        builder.addInteger(columnInfo.seasonNumberColKey, realmObjectSource.realmGet$seasonNumber());
        builder.addInteger(columnInfo.seasonEpisodesColKey, realmObjectSource.realmGet$seasonEpisodes());
        builder.addString(columnInfo.seasonIdColKey, realmObjectSource.realmGet$seasonId());
        builder.addString(columnInfo.seriesIdColKey, realmObjectSource.realmGet$seriesId());
        builder.addString(columnInfo.contentTagsColKey, realmObjectSource.realmGet$contentTags());
        builder.addString(columnInfo.ratingsColKey, realmObjectSource.realmGet$ratings());
        builder.addString(columnInfo.internalChannelEpgIdColKey, realmObjectSource.realmGet$internalChannelEpgId());
        builder.addInteger(columnInfo.expirationDateColKey, realmObjectSource.realmGet$expirationDate());
        builder.addString(columnInfo.countryColKey, realmObjectSource.realmGet$country());
        builder.addString(columnInfo.unhandledTagsColKey, realmObjectSource.realmGet$unhandledTags());
        builder.addString(columnInfo.startPaddingColKey, realmObjectSource.realmGet$startPadding());
        builder.addString(columnInfo.endPaddingColKey, realmObjectSource.realmGet$endPadding());

        // The row is created first, then wrapped, so the proxy's constructor sees a row that
        // already holds every value.
        com_calmetra_vodafonetv_lib_realm_model_PromotionProgramRealmRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object as a new row with raw table calls and no proxy, returning its object key.
     * A managed object already in this file returns its own key unchanged. A stored key raises
     * Table.throwDuplicatePrimaryKeyException, and null strings are skipped because a fresh row
     * has no earlier value to clear.
     */
    public static long insert(Realm realm, PromotionProgramRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy)object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && RealmHelpers.getRealmPath(objectProxy).equals(realm.getPath())) {
                return RealmHelpers.getObjectKey(objectProxy);
            }
        }
        Table table = realm.getTable(PromotionProgramRealm.class);
        // The table's native pointer lets every column be written through static Table calls
        // instead of a Row object.
        long tableNativePtr = table.getNativePtr();
        PromotionProgramRealmColumnInfo columnInfo = (PromotionProgramRealmColumnInfo) realm.getSchema().getColumnInfo(PromotionProgramRealm.class);
        long pkColumnKey = columnInfo.primaryKeyColKey;
        String primaryKeyValue = (String) object.realmGet$primaryKey();
        long rowIndex = Table.NO_MATCH;
        // A null key skips the lookup, so rowIndex stays NO_MATCH and a row is created with a null
        // key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // Insert never overwrites; this is the one step that separates it from insertOrUpdate.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded right after the row exists, so the object maps to its row key even though its
        // fields are written after.
        cache.put(object, rowIndex);
        // Integer columns are written unconditionally because they cannot be null; int values are
        // widened to long for the native call.
        Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, rowIndex, (long) object.realmGet$id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.epgIdColKey, rowIndex, (long) object.realmGet$epgId(), false);
        String realmGet$internalId = object.realmGet$internalId();
        // Only non-null strings are written; a skipped column keeps the fresh row's initial
        // content.
        if (realmGet$internalId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.internalIdColKey, rowIndex, realmGet$internalId, false);
        }
        String realmGet$externalId = object.realmGet$externalId();
        if (realmGet$externalId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.externalIdColKey, rowIndex, realmGet$externalId, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.channelEpgIdColKey, rowIndex, (long) object.realmGet$channelEpgId(), false);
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
        String realmGet$pictures = object.realmGet$pictures();
        if (realmGet$pictures != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.picturesColKey, rowIndex, realmGet$pictures, false);
        }
        // startDate and endDate are already long, so no widening cast is needed.
        Table.nativeSetLong(tableNativePtr, columnInfo.startDateColKey, rowIndex, object.realmGet$startDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.endDateColKey, rowIndex, object.realmGet$endDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.durationColKey, rowIndex, (long) object.realmGet$duration(), false);
        String realmGet$releaseYear = object.realmGet$releaseYear();
        if (realmGet$releaseYear != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.releaseYearColKey, rowIndex, realmGet$releaseYear, false);
        }
        String realmGet$episodeName = object.realmGet$episodeName();
        if (realmGet$episodeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.episodeNameColKey, rowIndex, realmGet$episodeName, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.episodeNumberColKey, rowIndex, (long) object.realmGet$episodeNumber(), false);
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
        String realmGet$genres = object.realmGet$genres();
        if (realmGet$genres != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.genresColKey, rowIndex, realmGet$genres, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.seasonNumberColKey, rowIndex, (long) object.realmGet$seasonNumber(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.seasonEpisodesColKey, rowIndex, (long) object.realmGet$seasonEpisodes(), false);
        String realmGet$seasonId = object.realmGet$seasonId();
        if (realmGet$seasonId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.seasonIdColKey, rowIndex, realmGet$seasonId, false);
        }
        String realmGet$seriesId = object.realmGet$seriesId();
        if (realmGet$seriesId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.seriesIdColKey, rowIndex, realmGet$seriesId, false);
        }
        String realmGet$contentTags = object.realmGet$contentTags();
        if (realmGet$contentTags != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentTagsColKey, rowIndex, realmGet$contentTags, false);
        }
        String realmGet$ratings = object.realmGet$ratings();
        if (realmGet$ratings != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ratingsColKey, rowIndex, realmGet$ratings, false);
        }
        String realmGet$internalChannelEpgId = object.realmGet$internalChannelEpgId();
        if (realmGet$internalChannelEpgId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.internalChannelEpgIdColKey, rowIndex, realmGet$internalChannelEpgId, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.expirationDateColKey, rowIndex, object.realmGet$expirationDate(), false);
        String realmGet$country = object.realmGet$country();
        if (realmGet$country != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countryColKey, rowIndex, realmGet$country, false);
        }
        String realmGet$unhandledTags = object.realmGet$unhandledTags();
        if (realmGet$unhandledTags != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unhandledTagsColKey, rowIndex, realmGet$unhandledTags, false);
        }
        String realmGet$startPadding = object.realmGet$startPadding();
        if (realmGet$startPadding != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startPaddingColKey, rowIndex, realmGet$startPadding, false);
        }
        String realmGet$endPadding = object.realmGet$endPadding();
        if (realmGet$endPadding != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endPaddingColKey, rowIndex, realmGet$endPadding, false);
        }
        // The returned key is the same value stored in the cache for this object.
        return rowIndex;
    }

    /**
     * Batch form of insert for an iterator, looking up the table, pointer and column keys once for
     * the whole batch. Cached objects are skipped, managed objects of the same file are cached
     * with their own key and skipped, and every other object gets a new row; a stored key throws
     * and ends the loop with earlier objects already written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PromotionProgramRealm.class);
        long tableNativePtr = table.getNativePtr();
        PromotionProgramRealmColumnInfo columnInfo = (PromotionProgramRealmColumnInfo) realm.getSchema().getColumnInfo(PromotionProgramRealm.class);
        long pkColumnKey = columnInfo.primaryKeyColKey;
        PromotionProgramRealm object = null;
        while (objects.hasNext()) {
            object = (PromotionProgramRealm) objects.next();
            // Skips objects already handled in this batch or by an earlier call sharing the cache,
            // so a repeated object is written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy)object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && RealmHelpers.getRealmPath(objectProxy).equals(realm.getPath())) {
                        // Records the existing key so a later reference to the same object
                        // resolves without creating a row.
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = (String) object.realmGet$primaryKey();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    // A key stored earlier, including one written by a previous object of this
                    // same batch, stops the batch here.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, rowIndex, (long) object.realmGet$id(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.epgIdColKey, rowIndex, (long) object.realmGet$epgId(), false);
                String realmGet$internalId = object.realmGet$internalId();
                if (realmGet$internalId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.internalIdColKey, rowIndex, realmGet$internalId, false);
                }
                String realmGet$externalId = object.realmGet$externalId();
                if (realmGet$externalId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.externalIdColKey, rowIndex, realmGet$externalId, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.channelEpgIdColKey, rowIndex, (long) object.realmGet$channelEpgId(), false);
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
                String realmGet$pictures = object.realmGet$pictures();
                if (realmGet$pictures != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.picturesColKey, rowIndex, realmGet$pictures, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.startDateColKey, rowIndex, object.realmGet$startDate(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.endDateColKey, rowIndex, object.realmGet$endDate(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.durationColKey, rowIndex, (long) object.realmGet$duration(), false);
                String realmGet$releaseYear = object.realmGet$releaseYear();
                if (realmGet$releaseYear != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.releaseYearColKey, rowIndex, realmGet$releaseYear, false);
                }
                String realmGet$episodeName = object.realmGet$episodeName();
                if (realmGet$episodeName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.episodeNameColKey, rowIndex, realmGet$episodeName, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.episodeNumberColKey, rowIndex, (long) object.realmGet$episodeNumber(), false);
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
                String realmGet$genres = object.realmGet$genres();
                if (realmGet$genres != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.genresColKey, rowIndex, realmGet$genres, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.seasonNumberColKey, rowIndex, (long) object.realmGet$seasonNumber(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.seasonEpisodesColKey, rowIndex, (long) object.realmGet$seasonEpisodes(), false);
                String realmGet$seasonId = object.realmGet$seasonId();
                if (realmGet$seasonId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.seasonIdColKey, rowIndex, realmGet$seasonId, false);
                }
                String realmGet$seriesId = object.realmGet$seriesId();
                if (realmGet$seriesId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.seriesIdColKey, rowIndex, realmGet$seriesId, false);
                }
                String realmGet$contentTags = object.realmGet$contentTags();
                if (realmGet$contentTags != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contentTagsColKey, rowIndex, realmGet$contentTags, false);
                }
                String realmGet$ratings = object.realmGet$ratings();
                if (realmGet$ratings != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ratingsColKey, rowIndex, realmGet$ratings, false);
                }
                String realmGet$internalChannelEpgId = object.realmGet$internalChannelEpgId();
                if (realmGet$internalChannelEpgId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.internalChannelEpgIdColKey, rowIndex, realmGet$internalChannelEpgId, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.expirationDateColKey, rowIndex, object.realmGet$expirationDate(), false);
                String realmGet$country = object.realmGet$country();
                if (realmGet$country != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.countryColKey, rowIndex, realmGet$country, false);
                }
                String realmGet$unhandledTags = object.realmGet$unhandledTags();
                if (realmGet$unhandledTags != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.unhandledTagsColKey, rowIndex, realmGet$unhandledTags, false);
                }
                String realmGet$startPadding = object.realmGet$startPadding();
                if (realmGet$startPadding != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.startPaddingColKey, rowIndex, realmGet$startPadding, false);
                }
                String realmGet$endPadding = object.realmGet$endPadding();
                if (realmGet$endPadding != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.endPaddingColKey, rowIndex, realmGet$endPadding, false);
                }
            }
        }
    }

    /**
     * Like insert, but a stored row with the same key is reused and overwritten instead of
     * rejected, and its object key is returned. Because that row may hold old values, a null
     * string is written as an explicit null: a stored title A with a null title on the object ends
     * as null, where insert would leave the cell alone.
     */
    public static long insertOrUpdate(Realm realm, PromotionProgramRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy)object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && RealmHelpers.getRealmPath(objectProxy).equals(realm.getPath())) {
                return RealmHelpers.getObjectKey(objectProxy);
            }
        }
        Table table = realm.getTable(PromotionProgramRealm.class);
        long tableNativePtr = table.getNativePtr();
        PromotionProgramRealmColumnInfo columnInfo = (PromotionProgramRealmColumnInfo) realm.getSchema().getColumnInfo(PromotionProgramRealm.class);
        long pkColumnKey = columnInfo.primaryKeyColKey;
        String primaryKeyValue = (String) object.realmGet$primaryKey();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // No duplicate check: a found row is simply written over, every column included.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, rowIndex, (long) object.realmGet$id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.epgIdColKey, rowIndex, (long) object.realmGet$epgId(), false);
        String realmGet$internalId = object.realmGet$internalId();
        if (realmGet$internalId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.internalIdColKey, rowIndex, realmGet$internalId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.internalIdColKey, rowIndex, false);
        }
        String realmGet$externalId = object.realmGet$externalId();
        if (realmGet$externalId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.externalIdColKey, rowIndex, realmGet$externalId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.externalIdColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.channelEpgIdColKey, rowIndex, (long) object.realmGet$channelEpgId(), false);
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
        String realmGet$pictures = object.realmGet$pictures();
        if (realmGet$pictures != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.picturesColKey, rowIndex, realmGet$pictures, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.picturesColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.startDateColKey, rowIndex, object.realmGet$startDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.endDateColKey, rowIndex, object.realmGet$endDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.durationColKey, rowIndex, (long) object.realmGet$duration(), false);
        String realmGet$releaseYear = object.realmGet$releaseYear();
        if (realmGet$releaseYear != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.releaseYearColKey, rowIndex, realmGet$releaseYear, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.releaseYearColKey, rowIndex, false);
        }
        String realmGet$episodeName = object.realmGet$episodeName();
        if (realmGet$episodeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.episodeNameColKey, rowIndex, realmGet$episodeName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.episodeNameColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.episodeNumberColKey, rowIndex, (long) object.realmGet$episodeNumber(), false);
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
        String realmGet$genres = object.realmGet$genres();
        if (realmGet$genres != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.genresColKey, rowIndex, realmGet$genres, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.genresColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.seasonNumberColKey, rowIndex, (long) object.realmGet$seasonNumber(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.seasonEpisodesColKey, rowIndex, (long) object.realmGet$seasonEpisodes(), false);
        String realmGet$seasonId = object.realmGet$seasonId();
        if (realmGet$seasonId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.seasonIdColKey, rowIndex, realmGet$seasonId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.seasonIdColKey, rowIndex, false);
        }
        String realmGet$seriesId = object.realmGet$seriesId();
        if (realmGet$seriesId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.seriesIdColKey, rowIndex, realmGet$seriesId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.seriesIdColKey, rowIndex, false);
        }
        String realmGet$contentTags = object.realmGet$contentTags();
        if (realmGet$contentTags != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentTagsColKey, rowIndex, realmGet$contentTags, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contentTagsColKey, rowIndex, false);
        }
        String realmGet$ratings = object.realmGet$ratings();
        if (realmGet$ratings != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ratingsColKey, rowIndex, realmGet$ratings, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ratingsColKey, rowIndex, false);
        }
        String realmGet$internalChannelEpgId = object.realmGet$internalChannelEpgId();
        if (realmGet$internalChannelEpgId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.internalChannelEpgIdColKey, rowIndex, realmGet$internalChannelEpgId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.internalChannelEpgIdColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.expirationDateColKey, rowIndex, object.realmGet$expirationDate(), false);
        String realmGet$country = object.realmGet$country();
        if (realmGet$country != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countryColKey, rowIndex, realmGet$country, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.countryColKey, rowIndex, false);
        }
        String realmGet$unhandledTags = object.realmGet$unhandledTags();
        if (realmGet$unhandledTags != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unhandledTagsColKey, rowIndex, realmGet$unhandledTags, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.unhandledTagsColKey, rowIndex, false);
        }
        String realmGet$startPadding = object.realmGet$startPadding();
        if (realmGet$startPadding != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startPaddingColKey, rowIndex, realmGet$startPadding, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startPaddingColKey, rowIndex, false);
        }
        String realmGet$endPadding = object.realmGet$endPadding();
        if (realmGet$endPadding != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endPaddingColKey, rowIndex, realmGet$endPadding, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endPaddingColKey, rowIndex, false);
        }
        // Returns the key of the row written, whether found or newly created.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same cache and same-file handling as the batch insert.
     * Two different objects with the same key in one batch both write to one row, so the later
     * object's values win.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PromotionProgramRealm.class);
        long tableNativePtr = table.getNativePtr();
        PromotionProgramRealmColumnInfo columnInfo = (PromotionProgramRealmColumnInfo) realm.getSchema().getColumnInfo(PromotionProgramRealm.class);
        long pkColumnKey = columnInfo.primaryKeyColKey;
        PromotionProgramRealm object = null;
        while (objects.hasNext()) {
            object = (PromotionProgramRealm) objects.next();
            // Objects already cached are skipped entirely, so an object repeated in the iterator
            // is written only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy)object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && RealmHelpers.getRealmPath(objectProxy).equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = (String) object.realmGet$primaryKey();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    // The first object with a new key creates the row; a later one with that key
                    // finds it and overwrites it.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, rowIndex, (long) object.realmGet$id(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.epgIdColKey, rowIndex, (long) object.realmGet$epgId(), false);
                String realmGet$internalId = object.realmGet$internalId();
                if (realmGet$internalId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.internalIdColKey, rowIndex, realmGet$internalId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.internalIdColKey, rowIndex, false);
                }
                String realmGet$externalId = object.realmGet$externalId();
                if (realmGet$externalId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.externalIdColKey, rowIndex, realmGet$externalId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.externalIdColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.channelEpgIdColKey, rowIndex, (long) object.realmGet$channelEpgId(), false);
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
                String realmGet$pictures = object.realmGet$pictures();
                if (realmGet$pictures != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.picturesColKey, rowIndex, realmGet$pictures, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.picturesColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.startDateColKey, rowIndex, object.realmGet$startDate(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.endDateColKey, rowIndex, object.realmGet$endDate(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.durationColKey, rowIndex, (long) object.realmGet$duration(), false);
                String realmGet$releaseYear = object.realmGet$releaseYear();
                if (realmGet$releaseYear != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.releaseYearColKey, rowIndex, realmGet$releaseYear, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.releaseYearColKey, rowIndex, false);
                }
                String realmGet$episodeName = object.realmGet$episodeName();
                if (realmGet$episodeName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.episodeNameColKey, rowIndex, realmGet$episodeName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.episodeNameColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.episodeNumberColKey, rowIndex, (long) object.realmGet$episodeNumber(), false);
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
                String realmGet$genres = object.realmGet$genres();
                if (realmGet$genres != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.genresColKey, rowIndex, realmGet$genres, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.genresColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.seasonNumberColKey, rowIndex, (long) object.realmGet$seasonNumber(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.seasonEpisodesColKey, rowIndex, (long) object.realmGet$seasonEpisodes(), false);
                String realmGet$seasonId = object.realmGet$seasonId();
                if (realmGet$seasonId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.seasonIdColKey, rowIndex, realmGet$seasonId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.seasonIdColKey, rowIndex, false);
                }
                String realmGet$seriesId = object.realmGet$seriesId();
                if (realmGet$seriesId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.seriesIdColKey, rowIndex, realmGet$seriesId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.seriesIdColKey, rowIndex, false);
                }
                String realmGet$contentTags = object.realmGet$contentTags();
                if (realmGet$contentTags != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contentTagsColKey, rowIndex, realmGet$contentTags, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.contentTagsColKey, rowIndex, false);
                }
                String realmGet$ratings = object.realmGet$ratings();
                if (realmGet$ratings != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ratingsColKey, rowIndex, realmGet$ratings, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ratingsColKey, rowIndex, false);
                }
                String realmGet$internalChannelEpgId = object.realmGet$internalChannelEpgId();
                if (realmGet$internalChannelEpgId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.internalChannelEpgIdColKey, rowIndex, realmGet$internalChannelEpgId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.internalChannelEpgIdColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.expirationDateColKey, rowIndex, object.realmGet$expirationDate(), false);
                String realmGet$country = object.realmGet$country();
                if (realmGet$country != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.countryColKey, rowIndex, realmGet$country, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.countryColKey, rowIndex, false);
                }
                String realmGet$unhandledTags = object.realmGet$unhandledTags();
                if (realmGet$unhandledTags != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.unhandledTagsColKey, rowIndex, realmGet$unhandledTags, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.unhandledTagsColKey, rowIndex, false);
                }
                String realmGet$startPadding = object.realmGet$startPadding();
                if (realmGet$startPadding != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.startPaddingColKey, rowIndex, realmGet$startPadding, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.startPaddingColKey, rowIndex, false);
                }
                String realmGet$endPadding = object.realmGet$endPadding();
                if (realmGet$endPadding != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.endPaddingColKey, rowIndex, realmGet$endPadding, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.endPaddingColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Copies a managed object into a new unmanaged PromotionProgramRealm. Returns null for a null
     * object or when currentDepth exceeds maxDepth; the cache maps each managed object to its copy
     * and the smallest depth it was copied at. The schema has no link fields, so each copy is just
     * the 32 values.
     */
    public static PromotionProgramRealm createDetachedCopy(PromotionProgramRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // With maxDepth 0, a call at currentDepth 0 copies the object while one at currentDepth 1
        // returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PromotionProgramRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PromotionProgramRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (PromotionProgramRealm)cachedObject.object;
            }
            // Seen before only at a greater depth: the same unmanaged instance is reused and
            // refilled and minDepth is lowered, e.g. from 2 to 1, so later visits at depth 1 or
            // more return it directly.
            unmanagedObject = (PromotionProgramRealm)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();
        // The copy is a plain model instance, so these setters are the model's own, not the
        // row-writing ones in this class, and the key can be set on it.
        unmanagedObject.realmSet$primaryKey(realmObject.realmGet$primaryKey());
        PromotionProgramRealm unmanagedCopy = unmanagedObject;
        PromotionProgramRealm realmSource = realmObject;
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$epgId(realmSource.realmGet$epgId());
        unmanagedCopy.realmSet$internalId(realmSource.realmGet$internalId());
        unmanagedCopy.realmSet$externalId(realmSource.realmGet$externalId());
        unmanagedCopy.realmSet$channelEpgId(realmSource.realmGet$channelEpgId());
        unmanagedCopy.realmSet$title(realmSource.realmGet$title());
        unmanagedCopy.realmSet$description(realmSource.realmGet$description());
        unmanagedCopy.realmSet$longDescription(realmSource.realmGet$longDescription());
        unmanagedCopy.realmSet$pictures(realmSource.realmGet$pictures());
        unmanagedCopy.realmSet$startDate(realmSource.realmGet$startDate());
        unmanagedCopy.realmSet$endDate(realmSource.realmGet$endDate());
        unmanagedCopy.realmSet$duration(realmSource.realmGet$duration());
        unmanagedCopy.realmSet$releaseYear(realmSource.realmGet$releaseYear());
        unmanagedCopy.realmSet$episodeName(realmSource.realmGet$episodeName());
        unmanagedCopy.realmSet$episodeNumber(realmSource.realmGet$episodeNumber());
        unmanagedCopy.realmSet$director(realmSource.realmGet$director());
        unmanagedCopy.realmSet$cast(realmSource.realmGet$cast());
        unmanagedCopy.realmSet$characters(realmSource.realmGet$characters());
        unmanagedCopy.realmSet$genres(realmSource.realmGet$genres());
        unmanagedCopy.realmSet$seasonNumber(realmSource.realmGet$seasonNumber());
        unmanagedCopy.realmSet$seasonEpisodes(realmSource.realmGet$seasonEpisodes());
        unmanagedCopy.realmSet$seasonId(realmSource.realmGet$seasonId());
        unmanagedCopy.realmSet$seriesId(realmSource.realmGet$seriesId());
        unmanagedCopy.realmSet$contentTags(realmSource.realmGet$contentTags());
        unmanagedCopy.realmSet$ratings(realmSource.realmGet$ratings());
        unmanagedCopy.realmSet$internalChannelEpgId(realmSource.realmGet$internalChannelEpgId());
        unmanagedCopy.realmSet$expirationDate(realmSource.realmGet$expirationDate());
        unmanagedCopy.realmSet$country(realmSource.realmGet$country());
        unmanagedCopy.realmSet$unhandledTags(realmSource.realmGet$unhandledTags());
        unmanagedCopy.realmSet$startPadding(realmSource.realmGet$startPadding());
        unmanagedCopy.realmSet$endPadding(realmSource.realmGet$endPadding());

        return unmanagedObject;
    }

    /**
     * Writes every value of newObject, the primary key included, into the stored object through
     * updateExistingTopLevelObject, then returns realmObject, the proxy copyOrUpdate already bound
     * to that row. newObject is only read.
     */
    public static PromotionProgramRealm update(Realm realm, PromotionProgramRealmColumnInfo columnInfo, PromotionProgramRealm realmObject, PromotionProgramRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        PromotionProgramRealm realmObjectSource = newObject;
        Table table = realm.getTable(PromotionProgramRealm.class);
        // The builder receives the caller's import flags, as in copy.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.primaryKeyColKey, realmObjectSource.realmGet$primaryKey());
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addInteger(columnInfo.epgIdColKey, realmObjectSource.realmGet$epgId());
        builder.addString(columnInfo.internalIdColKey, realmObjectSource.realmGet$internalId());
        builder.addString(columnInfo.externalIdColKey, realmObjectSource.realmGet$externalId());
        builder.addInteger(columnInfo.channelEpgIdColKey, realmObjectSource.realmGet$channelEpgId());
        builder.addString(columnInfo.titleColKey, realmObjectSource.realmGet$title());
        builder.addString(columnInfo.descriptionColKey, realmObjectSource.realmGet$description());
        builder.addString(columnInfo.longDescriptionColKey, realmObjectSource.realmGet$longDescription());
        builder.addString(columnInfo.picturesColKey, realmObjectSource.realmGet$pictures());
        builder.addInteger(columnInfo.startDateColKey, realmObjectSource.realmGet$startDate());
        builder.addInteger(columnInfo.endDateColKey, realmObjectSource.realmGet$endDate());
        builder.addInteger(columnInfo.durationColKey, realmObjectSource.realmGet$duration());
        builder.addString(columnInfo.releaseYearColKey, realmObjectSource.realmGet$releaseYear());
        builder.addString(columnInfo.episodeNameColKey, realmObjectSource.realmGet$episodeName());
        builder.addInteger(columnInfo.episodeNumberColKey, realmObjectSource.realmGet$episodeNumber());
        builder.addString(columnInfo.directorColKey, realmObjectSource.realmGet$director());
        builder.addString(columnInfo.castColKey, realmObjectSource.realmGet$cast());
        builder.addString(columnInfo.charactersColKey, realmObjectSource.realmGet$characters());
        builder.addString(columnInfo.genresColKey, realmObjectSource.realmGet$genres());
        builder.addInteger(columnInfo.seasonNumberColKey, realmObjectSource.realmGet$seasonNumber());
        builder.addInteger(columnInfo.seasonEpisodesColKey, realmObjectSource.realmGet$seasonEpisodes());
        builder.addString(columnInfo.seasonIdColKey, realmObjectSource.realmGet$seasonId());
        builder.addString(columnInfo.seriesIdColKey, realmObjectSource.realmGet$seriesId());
        builder.addString(columnInfo.contentTagsColKey, realmObjectSource.realmGet$contentTags());
        builder.addString(columnInfo.ratingsColKey, realmObjectSource.realmGet$ratings());
        builder.addString(columnInfo.internalChannelEpgIdColKey, realmObjectSource.realmGet$internalChannelEpgId());
        builder.addInteger(columnInfo.expirationDateColKey, realmObjectSource.realmGet$expirationDate());
        builder.addString(columnInfo.countryColKey, realmObjectSource.realmGet$country());
        builder.addString(columnInfo.unhandledTagsColKey, realmObjectSource.realmGet$unhandledTags());
        builder.addString(columnInfo.startPaddingColKey, realmObjectSource.realmGet$startPadding());
        builder.addString(columnInfo.endPaddingColKey, realmObjectSource.realmGet$endPadding());

        // Applies the collected values to the existing object in one call rather than field by
        // field through the setters.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = RealmHelpers.newStringBuilder("PromotionProgramRealm = proxy[", "{primaryKey:");
        stringBuilder.append(realmGet$primaryKey());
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
        stringBuilder.append("{internalId:");
        // Each appendParts call receives the value, the closing brace, the comma and the label of
        // the next field, so it also opens the field printed after it.
        RealmHelpers.appendParts(stringBuilder, realmGet$internalId() != null ? realmGet$internalId() : "null", "}", ",", "{externalId:");
        RealmHelpers.appendParts(stringBuilder, realmGet$externalId() != null ? realmGet$externalId() : "null", "}", ",", "{channelEpgId:");
        stringBuilder.append(realmGet$channelEpgId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        RealmHelpers.appendParts(stringBuilder, realmGet$title() != null ? realmGet$title() : "null", "}", ",", "{description:");
        RealmHelpers.appendParts(stringBuilder, realmGet$description() != null ? realmGet$description() : "null", "}", ",", "{longDescription:");
        RealmHelpers.appendParts(stringBuilder, realmGet$longDescription() != null ? realmGet$longDescription() : "null", "}", ",", "{pictures:");
        RealmHelpers.appendParts(stringBuilder, realmGet$pictures() != null ? realmGet$pictures() : "null", "}", ",", "{startDate:");
        stringBuilder.append(realmGet$startDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endDate:");
        stringBuilder.append(realmGet$endDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{duration:");
        stringBuilder.append(realmGet$duration());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{releaseYear:");
        RealmHelpers.appendParts(stringBuilder, realmGet$releaseYear() != null ? realmGet$releaseYear() : "null", "}", ",", "{episodeName:");
        RealmHelpers.appendParts(stringBuilder, realmGet$episodeName() != null ? realmGet$episodeName() : "null", "}", ",", "{episodeNumber:");
        stringBuilder.append(realmGet$episodeNumber());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{director:");
        RealmHelpers.appendParts(stringBuilder, realmGet$director() != null ? realmGet$director() : "null", "}", ",", "{cast:");
        RealmHelpers.appendParts(stringBuilder, realmGet$cast() != null ? realmGet$cast() : "null", "}", ",", "{characters:");
        RealmHelpers.appendParts(stringBuilder, realmGet$characters() != null ? realmGet$characters() : "null", "}", ",", "{genres:");
        RealmHelpers.appendParts(stringBuilder, realmGet$genres() != null ? realmGet$genres() : "null", "}", ",", "{seasonNumber:");
        stringBuilder.append(realmGet$seasonNumber());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{seasonEpisodes:");
        stringBuilder.append(realmGet$seasonEpisodes());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{seasonId:");
        RealmHelpers.appendParts(stringBuilder, realmGet$seasonId() != null ? realmGet$seasonId() : "null", "}", ",", "{seriesId:");
        RealmHelpers.appendParts(stringBuilder, realmGet$seriesId() != null ? realmGet$seriesId() : "null", "}", ",", "{contentTags:");
        RealmHelpers.appendParts(stringBuilder, realmGet$contentTags() != null ? realmGet$contentTags() : "null", "}", ",", "{ratings:");
        RealmHelpers.appendParts(stringBuilder, realmGet$ratings() != null ? realmGet$ratings() : "null", "}", ",", "{internalChannelEpgId:");
        RealmHelpers.appendParts(stringBuilder, realmGet$internalChannelEpgId() != null ? realmGet$internalChannelEpgId() : "null", "}", ",", "{expirationDate:");
        stringBuilder.append(realmGet$expirationDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{country:");
        RealmHelpers.appendParts(stringBuilder, realmGet$country() != null ? realmGet$country() : "null", "}", ",", "{unhandledTags:");
        RealmHelpers.appendParts(stringBuilder, realmGet$unhandledTags() != null ? realmGet$unhandledTags() : "null", "}", ",", "{startPadding:");
        RealmHelpers.appendParts(stringBuilder, realmGet$startPadding() != null ? realmGet$startPadding() : "null", "}", ",", "{endPadding:");
        // The last call closes endPadding and the outer bracket and returns the finished string.
        return RealmHelpers.appendPartsToString(stringBuilder, realmGet$endPadding() != null ? realmGet$endPadding() : "null", "}", "]");
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = RealmHelpers.getTableName(proxyState);
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // 17 and 31 are the seed and multiplier that fold the three parts into one int.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by xoring its high half into the low half: key 5 gives
        // 5, while key 4294967297, with 1 in both halves, gives 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_calmetra_vodafonetv_lib_realm_model_PromotionProgramRealmRealmProxy aPromotionProgramRealm = (com_calmetra_vodafonetv_lib_realm_model_PromotionProgramRealmRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aPromotionProgramRealm.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Null-safe path comparison: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The same row read at different snapshot versions compares unequal, even when both sides
        // are frozen.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = RealmHelpers.getTableName(proxyState);
        String otherTableName = RealmHelpers.getTableName(aPromotionProgramRealm.proxyState);
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Finally the row itself: same table but different object keys means different objects.
        if (proxyState.getRow$realm().getObjectKey() != aPromotionProgramRealm.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
