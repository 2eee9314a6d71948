/*
 * Maps the ProgramRealm model onto a Realm table of 33 persisted columns and provides every path
 * by which such objects are read, written, imported and copied. A managed instance holds a
 * ProxyState (its realm and row) and a ProgramRealmColumnInfo of column keys, and each
 * realmGet$/realmSet$ pair reads or writes one column of that row. A proxy is built only while the
 * thread-local BaseRealm.objectContext holds a realm, row and column info.
 * realm$injectObjectContext copies those in before the constructor ends the construction phase.
 * The static methods import from JSON, copy or update objects matched by primary key, bulk-insert
 * rows through native table calls, and produce detached unmanaged copies. The same 33 fields, in
 * the same order, appear in the schema description, the column info and each per-field step.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.calmetra.vodafonetv.lib.realm.model.ProgramRealm;

import io.realm.exceptions.RealmException;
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
 * Overrides the realmGet$/realmSet$ accessors so that a managed ProgramRealm reads and writes its
 * Realm row instead of Java fields. equals and hashCode follow the underlying row, not the field
 * values.
 */
public class com_calmetra_vodafonetv_lib_realm_model_ProgramRealmRealmProxy extends ProgramRealm
        implements RealmObjectProxy, com_calmetra_vodafonetv_lib_realm_model_ProgramRealmRealmProxyInterface {

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class initialises and shared by all callers; getExpectedObjectSchemaInfo
     * hands out this same object.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the realm this instance belongs to. Assigned from the object context in
     * realm$injectObjectContext and read by every accessor.
     */
    private ProgramRealmColumnInfo columnInfo;
    /**
     * Binds this proxy to its realm and row. It stays null until realm$injectObjectContext runs,
     * so any accessor called before that fails with a NullPointerException.
     */
    private ProxyState<ProgramRealm> proxyState;

    /**
     * Caches the 33 native column keys of the ProgramRealm table so accessors can address columns
     * without a lookup by name. Copies with a chosen mutability come from copy(boolean).
     */
    @SuppressWarnings("unused")
    public static final class ProgramRealmColumnInfo extends ColumnInfo {
        /**
         * Each ...ColKey field holds the native key of the column with the same name. Both
         * constructors and copy(ColumnInfo, ColumnInfo) must handle all 33 of them, or a copied
         * instance would carry a zero or stale key.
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
        public long timeZoneColKey;
        public long countryColKey;
        public long unhandledTagsColKey;
        public long startPaddingColKey;
        public long endPaddingColKey;

        /**
         * Resolves each column key by name from the live schema. addColumnDetails receives the
         * Java field name and the internal column name, which are the same string for every field
         * here.
         */
        public ProgramRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // The count passed here equals the 33 addColumnDetails calls below and the 33 given to
            // the schema builder in createExpectedObjectSchemaInfo.
            super(33);
            // The table entry is looked up by its internal class name, the same string returned by
            // getSimpleClassName and held in ClassNameHelper.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ProgramRealm");
            this.primaryKeyColKey = this.addColumnDetails("primaryKey", "primaryKey", objectSchemaInfo);
            this.idColKey = this.addColumnDetails("id", "id", objectSchemaInfo);
            this.epgIdColKey = this.addColumnDetails("epgId", "epgId", objectSchemaInfo);
            this.internalIdColKey = this.addColumnDetails("internalId", "internalId", objectSchemaInfo);
            this.externalIdColKey = this.addColumnDetails("externalId", "externalId", objectSchemaInfo);
            this.channelEpgIdColKey = this.addColumnDetails("channelEpgId", "channelEpgId", objectSchemaInfo);
            this.titleColKey = this.addColumnDetails("title", "title", objectSchemaInfo);
            this.descriptionColKey = this.addColumnDetails("description", "description", objectSchemaInfo);
            this.longDescriptionColKey = this.addColumnDetails("longDescription", "longDescription", objectSchemaInfo);
            this.picturesColKey = this.addColumnDetails("pictures", "pictures", objectSchemaInfo);
            this.startDateColKey = this.addColumnDetails("startDate", "startDate", objectSchemaInfo);
            this.endDateColKey = this.addColumnDetails("endDate", "endDate", objectSchemaInfo);
            this.durationColKey = this.addColumnDetails("duration", "duration", objectSchemaInfo);
            this.releaseYearColKey = this.addColumnDetails("releaseYear", "releaseYear", objectSchemaInfo);
            this.episodeNameColKey = this.addColumnDetails("episodeName", "episodeName", objectSchemaInfo);
            this.episodeNumberColKey = this.addColumnDetails("episodeNumber", "episodeNumber", objectSchemaInfo);
            this.directorColKey = this.addColumnDetails("director", "director", objectSchemaInfo);
            this.castColKey = this.addColumnDetails("cast", "cast", objectSchemaInfo);
            this.charactersColKey = this.addColumnDetails("characters", "characters", objectSchemaInfo);
            this.genresColKey = this.addColumnDetails("genres", "genres", objectSchemaInfo);
            this.seasonNumberColKey = this.addColumnDetails("seasonNumber", "seasonNumber", objectSchemaInfo);
            this.seasonEpisodesColKey = this.addColumnDetails("seasonEpisodes", "seasonEpisodes", objectSchemaInfo);
            this.seasonIdColKey = this.addColumnDetails("seasonId", "seasonId", objectSchemaInfo);
            this.seriesIdColKey = this.addColumnDetails("seriesId", "seriesId", objectSchemaInfo);
            this.contentTagsColKey = this.addColumnDetails("contentTags", "contentTags", objectSchemaInfo);
            this.ratingsColKey = this.addColumnDetails("ratings", "ratings", objectSchemaInfo);
            this.internalChannelEpgIdColKey = this.addColumnDetails("internalChannelEpgId", "internalChannelEpgId", objectSchemaInfo);
            this.expirationDateColKey = this.addColumnDetails("expirationDate", "expirationDate", objectSchemaInfo);
            this.timeZoneColKey = this.addColumnDetails("timeZone", "timeZone", objectSchemaInfo);
            this.countryColKey = this.addColumnDetails("country", "country", objectSchemaInfo);
            this.unhandledTagsColKey = this.addColumnDetails("unhandledTags", "unhandledTags", objectSchemaInfo);
            this.startPaddingColKey = this.addColumnDetails("startPadding", "startPadding", objectSchemaInfo);
            this.endPaddingColKey = this.addColumnDetails("endPadding", "endPadding", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base constructor receives the mutability
         * flag, and then all 33 keys are copied across by copy(src, this).
         */
        public ProgramRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            this.copy(src, this);
        }

        /**
         * Produces a copy with the requested mutability through the copy constructor, so the
         * result carries the same column keys as this instance.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new ProgramRealmColumnInfo(this, mutable);
        }

        /**
         * Copies every column key from rawSrc to rawDst. Both must be ProgramRealmColumnInfo, or
         * the casts throw ClassCastException before anything is written.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            ProgramRealmColumnInfo src = (ProgramRealmColumnInfo) rawSrc;
            ProgramRealmColumnInfo dst = (ProgramRealmColumnInfo) rawDst;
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
            dst.timeZoneColKey = src.timeZoneColKey;
            dst.countryColKey = src.countryColKey;
            dst.unhandledTagsColKey = src.unhandledTagsColKey;
            dst.startPaddingColKey = src.startPaddingColKey;
            dst.endPaddingColKey = src.endPaddingColKey;
        }
    }

    /**
     * proxyState is dereferenced here, so realm$injectObjectContext must already have filled it
     * from the thread-local context. Every factory in this file sets that context before calling
     * new. This call ends the construction phase that the setters test with isUnderConstruction.
     */
    public com_calmetra_vodafonetv_lib_realm_model_ProgramRealmRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the realm, row, column info and import options currently held in
     * BaseRealm.objectContext. Once proxyState exists, later calls return at once, so the binding
     * made during construction is never replaced.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread holder that callers fill with set(...) just before constructing a
        // proxy and empty with clear() right after.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was filled with this class's column info. Every set(...)
        // call in this file does that, through getColumnInfo(ProgramRealm.class) or a
        // ProgramRealmColumnInfo argument.
        this.columnInfo = (ProgramRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ProgramRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue decides whether setter calls made during construction reach the row;
        // every set(...) call in this file passes false.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key straight from the row. Every getter in this class runs checkIfValid
     * first, which throws if the realm is closed or used from another thread, so a stale native
     * row is never read.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$primaryKey() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.primaryKeyColKey);
    }

    /**
     * Writes during construction are dropped without a check, because the key was already fixed
     * when createObjectInternal or OsObjectBuilder created the row. After construction every call
     * throws RealmException, even one passing the current value, because the value is never
     * compared.
     */
    @Override
    public void realmSet$primaryKey(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field is not respected.
            return;
        }
        // Primary key fields can only be changed before object is managed by Realm.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'primaryKey' cannot be changed after object was created.");
    }

    /**
     * Stored as a 64-bit integer and narrowed to int on read, keeping only the low 32 bits: a
     * stored 4294967297 (2^32 + 1) reads back as 1. The column is declared required, so there is
     * no null case to handle.
     */
    @Override
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * During construction the value reaches the row only if the context accepts default values. It
     * then goes through the table-level setLong, whose trailing true marks it as a default. After
     * construction the realm is validated and the int, widened to long, is written to the row.
     */
    @Override
    public void realmSet$id(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.idColKey, row$realm.getObjectKey(), (long) value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.idColKey, (long) value);
    }

    /**
     * Narrowed the same way as realmGet$id. Both JSON importers refuse a null epgId with
     * IllegalArgumentException, matching the required flag in the schema.
     */
    @Override
    public int realmGet$epgId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.epgIdColKey);
    }

    /**
     * Every factory in this file builds proxies with acceptDefaultValue false, so for those
     * proxies the construction branch returns without writing. Only the path after construction
     * stores the value.
     */
    @Override
    public void realmSet$epgId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.epgIdColKey, row$realm.getObjectKey(), (long) value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.epgIdColKey, (long) value);
    }

    /**
     * Nullable string column: a stored null comes back as null, and toString prints it as the word
     * null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$internalId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.internalIdColKey);
    }

    /**
     * Null has to go through setNull because setString expects a value. The construction branch
     * reaches the row by object key through its table, while the later branch uses the row's own
     * setters.
     */
    @Override
    public void realmSet$internalId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.internalIdColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.internalIdColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.internalIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.internalIdColKey, value);
        }
    }

    /**
     * Nullable, like internalId. The insert methods leave the column unwritten when this value is
     * null, while insertOrUpdate writes an explicit null over any previous value.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$externalId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.externalIdColKey);
    }

    /**
     * Mirrors realmSet$internalId for the externalId column. checkIfValid guards only the path
     * after construction, not the construction branch.
     */
    @Override
    public void realmSet$externalId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.externalIdColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.externalIdColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.externalIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.externalIdColKey, value);
        }
    }

    /**
     * Declared indexed and required in the schema, so a read never sees null. The stored long is
     * narrowed to int like the other int columns.
     */
    @Override
    public int realmGet$channelEpgId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.channelEpgIdColKey);
    }

    /**
     * Widening the int to long never changes its value; for example, -1 is stored as -1L. Null
     * cannot reach this setter, because both JSON importers throw before calling it.
     */
    @Override
    public void realmSet$channelEpgId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.channelEpgIdColKey, row$realm.getObjectKey(), (long) value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.channelEpgIdColKey, (long) value);
    }

    /**
     * Nullable title column. When a proxy is the source of copy, update or createDetachedCopy, its
     * title is read through this getter.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.titleColKey);
    }

    /**
     * A null title clears the column through setNull, so readers of title must handle null. No
     * other value is rewritten or trimmed.
     */
    @Override
    public void realmSet$title(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.titleColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.titleColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.titleColKey, value);
        }
    }

    /**
     * Nullable. The cast to String only restates the return type of getString and converts
     * nothing.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$description() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.descriptionColKey);
    }

    /**
     * Takes one of three paths. During construction it returns without writing when defaults are
     * declined, or writes a value flagged as a default when they are accepted. After construction
     * it validates the realm and writes directly.
     */
    @Override
    public void realmSet$description(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.descriptionColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.descriptionColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descriptionColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.descriptionColKey, value);
        }
    }

    /**
     * No length check happens in this accessor; whatever string the row holds is returned
     * unchanged, or null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$longDescription() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.longDescriptionColKey);
    }

    /**
     * A JSON null for longDescription arrives here as a null argument rather than an exception,
     * since the schema declares this column nullable.
     */
    @Override
    public void realmSet$longDescription(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.longDescriptionColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.longDescriptionColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.longDescriptionColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.longDescriptionColKey, value);
        }
    }

    /**
     * Returned as one string; nothing in this class splits or parses the value.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$pictures() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.picturesColKey);
    }

    /**
     * Stores the string exactly as given. Null clears the column in both the construction branch
     * and the managed branch.
     */
    @Override
    public void realmSet$pictures(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.picturesColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.picturesColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.picturesColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.picturesColKey, value);
        }
    }

    /**
     * Full 64-bit read with no narrowing, unlike the int fields; the (long) cast has no effect.
     * The column is indexed and required.
     */
    @Override
    public long realmGet$startDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.startDateColKey);
    }

    /**
     * The long passes through unconverted in both branches. The JSON importers read it with
     * getLong or nextLong, so values beyond the int range, such as 5000000000, survive intact.
     */
    @Override
    public void realmSet$startDate(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.startDateColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.startDateColKey, value);
    }

    /**
     * Indexed and required, like startDate. Nothing in this class checks that endDate is not
     * earlier than startDate.
     */
    @Override
    public long realmGet$endDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.endDateColKey);
    }

    /**
     * Any long is accepted; no ordering against startDate is enforced on write either.
     */
    @Override
    public void realmSet$endDate(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.endDateColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.endDateColKey, value);
    }

    /**
     * An int field on a 64-bit column, narrowed on read. Unlike startDate and endDate, it is
     * neither indexed nor held as a long on the Java side.
     */
    @Override
    public int realmGet$duration() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.durationColKey);
    }

    /**
     * Negative values are stored as given, so -5 becomes -5L. There is no range check.
     */
    @Override
    public void realmSet$duration(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.durationColKey, row$realm.getObjectKey(), (long) value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.durationColKey, (long) value);
    }

    /**
     * Kept in a nullable string column rather than an integer one, so the value comes back as text
     * and may be null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$releaseYear() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.releaseYearColKey);
    }

    /**
     * No parsing or range check is done: any string, or null, is stored.
     */
    @Override
    public void realmSet$releaseYear(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.releaseYearColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.releaseYearColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.releaseYearColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.releaseYearColKey, value);
        }
    }

    /**
     * Nullable string held in its own column, independent of the episodeNumber column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$episodeName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.episodeNameColKey);
    }

    /**
     * Follows the same null/non-null split as the other string setters; null clears the column.
     */
    @Override
    public void realmSet$episodeName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.episodeNameColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.episodeNameColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.episodeNameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.episodeNameColKey, value);
        }
    }

    /**
     * Required int column, so it never reads as null. It is narrowed from the stored long like id.
     */
    @Override
    public int realmGet$episodeNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.episodeNumberColKey);
    }

    /**
     * JSON input with a null episodeNumber throws before reaching here. Otherwise the int is
     * widened to long and stored.
     */
    @Override
    public void realmSet$episodeNumber(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.episodeNumberColKey, row$realm.getObjectKey(), (long) value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.episodeNumberColKey, (long) value);
    }

    /**
     * Nullable; the whole value lives in a single string column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$director() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.directorColKey);
    }

    /**
     * During construction, null and non-null writes both carry the default flag. After
     * construction the row's setters are used once checkIfValid passes.
     */
    @Override
    public void realmSet$director(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.directorColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.directorColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.directorColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.directorColKey, value);
        }
    }

    /**
     * Nullable string, read from the row on every call with no caching in the proxy.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$cast() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.castColKey);
    }

    /**
     * Stores the given string, or clears the column for null.
     */
    @Override
    public void realmSet$cast(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.castColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.castColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.castColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.castColKey, value);
        }
    }

    /**
     * Nullable string returned straight from the row.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$characters() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.charactersColKey);
    }

    /**
     * Branches the same way as realmSet$cast, for the characters column.
     */
    @Override
    public void realmSet$characters(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.charactersColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.charactersColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.charactersColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.charactersColKey, value);
        }
    }

    /**
     * Nullable string. The whole value sits in one column and is not split into a list.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$genres() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.genresColKey);
    }

    /**
     * Null clears the column; any other string replaces the stored value entirely.
     */
    @Override
    public void realmSet$genres(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.genresColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.genresColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.genresColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.genresColKey, value);
        }
    }

    /**
     * Required int, narrowed from the stored long. Both importers reject a JSON null for it.
     */
    @Override
    public int realmGet$seasonNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.seasonNumberColKey);
    }

    /**
     * Widened to long and stored. During construction the write happens only when defaults are
     * accepted.
     */
    @Override
    public void realmSet$seasonNumber(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.seasonNumberColKey, row$realm.getObjectKey(), (long) value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.seasonNumberColKey, (long) value);
    }

    /**
     * Required int kept separately from seasonNumber; nothing here relates the two values.
     */
    @Override
    public int realmGet$seasonEpisodes() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.seasonEpisodesColKey);
    }

    /**
     * Same int-to-long handling as realmSet$seasonNumber.
     */
    @Override
    public void realmSet$seasonEpisodes(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.seasonEpisodesColKey, row$realm.getObjectKey(), (long) value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.seasonEpisodesColKey, (long) value);
    }

    /**
     * Nullable string; unlike seasonNumber it is not required and can be null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$seasonId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.seasonIdColKey);
    }

    /**
     * Writes or clears the seasonId column; nothing links it to seriesId.
     */
    @Override
    public void realmSet$seasonId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.seasonIdColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.seasonIdColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.seasonIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.seasonIdColKey, value);
        }
    }

    /**
     * Nullable, unindexed string column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$seriesId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.seriesIdColKey);
    }

    /**
     * Stores or clears seriesId through the usual construction and managed branches.
     */
    @Override
    public void realmSet$seriesId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.seriesIdColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.seriesIdColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.seriesIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.seriesIdColKey, value);
        }
    }

    /**
     * Nullable string; whatever format the caller chose is kept as one value.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$contentTags() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.contentTagsColKey);
    }

    /**
     * Null clears contentTags; the new value is not merged with the existing one.
     */
    @Override
    public void realmSet$contentTags(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.contentTagsColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.contentTagsColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.contentTagsColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.contentTagsColKey, value);
        }
    }

    /**
     * Nullable string column, not parsed here.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$ratings() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ratingsColKey);
    }

    /**
     * Stores ratings as given, or clears it for null.
     */
    @Override
    public void realmSet$ratings(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.ratingsColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.ratingsColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ratingsColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.ratingsColKey, value);
        }
    }

    /**
     * Nullable string, separate from the int channelEpgId column and, unlike it, not indexed.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$internalChannelEpgId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.internalChannelEpgIdColKey);
    }

    /**
     * Writes only this string column; the int channelEpgId column is never touched by this setter.
     */
    @Override
    public void realmSet$internalChannelEpgId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.internalChannelEpgIdColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.internalChannelEpgIdColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.internalChannelEpgIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.internalChannelEpgIdColKey, value);
        }
    }

    /**
     * Full 64-bit read like startDate, but this column is required and not indexed.
     */
    @Override
    public long realmGet$expirationDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.expirationDateColKey);
    }

    /**
     * Any long is stored without conversion. Both importers reject a JSON null before calling this
     * setter.
     */
    @Override
    public void realmSet$expirationDate(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.expirationDateColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.expirationDateColKey, value);
    }

    /**
     * The only indexed string column in the schema. It is nullable, so a read may return null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$timeZone() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.timeZoneColKey);
    }

    /**
     * Writes go to the indexed timeZone column. Null is accepted because the column is not
     * declared required.
     */
    @Override
    public void realmSet$timeZone(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.timeZoneColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.timeZoneColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.timeZoneColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.timeZoneColKey, value);
        }
    }

    /**
     * Nullable string returned as stored.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$country() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.countryColKey);
    }

    /**
     * Stores or clears country using the common string-setter branching.
     */
    @Override
    public void realmSet$country(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.countryColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.countryColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.countryColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.countryColKey, value);
        }
    }

    /**
     * Nullable string, stored and returned verbatim.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$unhandledTags() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.unhandledTagsColKey);
    }

    /**
     * Replaces or clears the whole stored value; nothing is appended.
     */
    @Override
    public void realmSet$unhandledTags(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.unhandledTagsColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.unhandledTagsColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.unhandledTagsColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.unhandledTagsColKey, value);
        }
    }

    /**
     * Held as a nullable string, not as a number, so no arithmetic is done on it here.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$startPadding() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.startPaddingColKey);
    }

    /**
     * Stores the string exactly as given; no numeric parsing happens.
     */
    @Override
    public void realmSet$startPadding(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.startPaddingColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.startPaddingColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.startPaddingColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.startPaddingColKey, value);
        }
    }

    /**
     * Nullable string like startPadding, and the last column in schema order.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$endPadding() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.endPaddingColKey);
    }

    /**
     * The last of the string setters, with the same three-way branching as the rest.
     */
    @Override
    public void realmSet$endPadding(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.endPaddingColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.endPaddingColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.endPaddingColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.endPaddingColKey, value);
        }
    }

    /**
     * Exposes the realm and row binding so static helpers such as copyOrUpdate, insert and
     * insertOrUpdate can inspect another object's realm and row.
     */
    @Override
    @SuppressWarnings("cast")
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the realm path, table name and object key with the 17/31 scheme, so the result
     * identifies the row, not the field values. The 64-bit key is folded by XOR of its halves: key
     * 4294967299 (2^32 + 3) gives 4294967298, whose int cast is 2. Frozen state and version are
     * left out; equals also compares them, which keeps equal objects on equal hashes.
     */
    @Override
    public int hashCode() {
        // A null path or table name contributes 0 below instead of throwing.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they are the same class and point at the same object key in
     * the same table, in realms with the same path, frozen state and version. A managed proxy
     * never equals a plain ProgramRealm with identical fields, because getClass differs.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_calmetra_vodafonetv_lib_realm_model_ProgramRealmRealmProxy aProgramRealm = (com_calmetra_vodafonetv_lib_realm_model_ProgramRealmRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aProgramRealm.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Two handles on the same file at different versions compare unequal even when they point
        // at the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aProgramRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.getRow$realm().getObjectKey() == aProgramRealm.proxyState.getRow$realm().getObjectKey();
    }

    /**
     * Prints every field in schema order as {name:value} groups joined by commas inside
     * "ProgramRealm = proxy[...]", for example ProgramRealm = proxy[{primaryKey:k1},{id:3},...].
     * Null strings appear as the word null. An object that is no longer valid yields just "Invalid
     * object" rather than letting the getters throw.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ProgramRealm = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("primaryKey:");
        // StringBuilder.append prints a null reference as null, so this unguarded call gives the
        // same text as the guarded form used for the other strings.
        stringBuilder.append(realmGet$primaryKey());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("epgId:");
        stringBuilder.append(realmGet$epgId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("internalId:");
        // Each nullable getter is called twice, once for the test and once for the value, and both
        // calls read the row.
        stringBuilder.append((realmGet$internalId() != null) ? realmGet$internalId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("externalId:");
        stringBuilder.append((realmGet$externalId() != null) ? realmGet$externalId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("channelEpgId:");
        stringBuilder.append(realmGet$channelEpgId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("title:");
        stringBuilder.append((realmGet$title() != null) ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("description:");
        stringBuilder.append((realmGet$description() != null) ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("longDescription:");
        stringBuilder.append((realmGet$longDescription() != null) ? realmGet$longDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("pictures:");
        stringBuilder.append((realmGet$pictures() != null) ? realmGet$pictures() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("startDate:");
        stringBuilder.append(realmGet$startDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("endDate:");
        stringBuilder.append(realmGet$endDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("duration:");
        stringBuilder.append(realmGet$duration());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("releaseYear:");
        stringBuilder.append((realmGet$releaseYear() != null) ? realmGet$releaseYear() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("episodeName:");
        stringBuilder.append((realmGet$episodeName() != null) ? realmGet$episodeName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("episodeNumber:");
        stringBuilder.append(realmGet$episodeNumber());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("director:");
        stringBuilder.append((realmGet$director() != null) ? realmGet$director() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("cast:");
        stringBuilder.append((realmGet$cast() != null) ? realmGet$cast() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("characters:");
        stringBuilder.append((realmGet$characters() != null) ? realmGet$characters() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("genres:");
        stringBuilder.append((realmGet$genres() != null) ? realmGet$genres() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("seasonNumber:");
        stringBuilder.append(realmGet$seasonNumber());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("seasonEpisodes:");
        stringBuilder.append(realmGet$seasonEpisodes());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("seasonId:");
        stringBuilder.append((realmGet$seasonId() != null) ? realmGet$seasonId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("seriesId:");
        stringBuilder.append((realmGet$seriesId() != null) ? realmGet$seriesId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("contentTags:");
        stringBuilder.append((realmGet$contentTags() != null) ? realmGet$contentTags() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("ratings:");
        stringBuilder.append((realmGet$ratings() != null) ? realmGet$ratings() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("internalChannelEpgId:");
        stringBuilder.append((realmGet$internalChannelEpgId() != null) ? realmGet$internalChannelEpgId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("expirationDate:");
        stringBuilder.append(realmGet$expirationDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("timeZone:");
        stringBuilder.append((realmGet$timeZone() != null) ? realmGet$timeZone() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("country:");
        stringBuilder.append((realmGet$country() != null) ? realmGet$country() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("unhandledTags:");
        stringBuilder.append((realmGet$unhandledTags() != null) ? realmGet$unhandledTags() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("startPadding:");
        stringBuilder.append((realmGet$startPadding() != null) ? realmGet$startPadding() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("endPadding:");
        stringBuilder.append((realmGet$endPadding() != null) ? realmGet$endPadding() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Describes the table this class expects. The builder receives the internal class name, an
     * embedded flag set to false, and room for 33 persisted and 0 computed properties. Each
     * addPersistedProperty passes name, type and three flags in the order primary key, indexed,
     * required. So primaryKey is the only primary key; channelEpgId, startDate, endDate and
     * timeZone are indexed; and every INTEGER column plus primaryKey is required.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ProgramRealm", false, 33, 0);
        builder.addPersistedProperty("", "primaryKey", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "epgId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "internalId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "externalId", RealmFieldType.STRING, false, false, false);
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
        // timeZone is the only string column flagged as indexed, and it stays nullable.
        builder.addPersistedProperty("", "timeZone", RealmFieldType.STRING, false, true, false);
        builder.addPersistedProperty("", "country", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "unhandledTags", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "startPadding", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "endPadding", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the instance created at class initialisation, so every caller shares the same schema
     * object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves a fresh set of column keys for the given schema through
     * ProgramRealmColumnInfo(OsSchemaInfo).
     */
    public static ProgramRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ProgramRealmColumnInfo(schemaInfo);
    }

    /**
     * The name of the table and schema entry, not the Java class name of this proxy.
     */
    public static String getSimpleClassName() {
        return "ProgramRealm";
    }

    /**
     * Exposes the same internal name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ProgramRealm";
    }

    /**
     * Turns one JSON object into a managed ProgramRealm. If update is true and a non-null
     * primaryKey matches a row, that row is wrapped and modified. Otherwise a new row is created
     * with the JSON key, or with a null key when primaryKey is JSON null. Fields absent from the
     * JSON are left alone; present ones are written one by one through the setters, so a failure
     * partway leaves the earlier fields already written.
     */
    @SuppressWarnings("cast")
    public static ProgramRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Nothing is excluded; the list is only passed on to createObjectInternal.
        final List<String> excludeFields = Collections.<String> emptyList();
        com_calmetra_vodafonetv_lib_realm_model_ProgramRealmRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(ProgramRealm.class);
            final ProgramRealmColumnInfo columnInfo = (ProgramRealmColumnInfo) realm.getSchema().getColumnInfo(ProgramRealm.class);
            long pkColumnKey = columnInfo.primaryKeyColKey;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true both for an explicit null and for a missing key, so either
            // case skips the lookup and keeps NO_MATCH.
            if (!json.isNull("primaryKey")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("primaryKey"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The proxy constructor reads the thread-local context, so the context is filled
                // just for the constructor call and cleared in finally even if construction
                // throws.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue is false, so setter calls made while the proxy is being
                    // constructed leave the existing row unchanged.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ProgramRealm.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_calmetra_vodafonetv_lib_realm_model_ProgramRealmRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or when no existing row matched the key.
        if (obj == null) {
            // has is false only for a missing key, so an explicit null passes here and becomes a
            // null primary key below. For example, {"id":1} throws here, while
            // {"primaryKey":null,"id":1} creates a row keyed by null.
            if (!json.has("primaryKey")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primaryKey'.");
            }
            if (json.isNull("primaryKey")) {
                // The true argument lets createObjectInternal accept default values while the new
                // row's proxy is constructed.
                obj = (io.realm.com_calmetra_vodafonetv_lib_realm_model_ProgramRealmRealmProxy) realm.createObjectInternal(ProgramRealm.class, null, true, excludeFields);
            } else {
                obj = (io.realm.com_calmetra_vodafonetv_lib_realm_model_ProgramRealmRealmProxy) realm.createObjectInternal(ProgramRealm.class, json.getString("primaryKey"), true, excludeFields);
            }
        }
        // Required int column: a JSON null is rejected with IllegalArgumentException rather than
        // stored, and getInt throws JSONException for a value that cannot be read as a number.
        if (json.has("id")) {
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            } else {
                // obj is already managed, so this setter writes to the row immediately.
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
        // Nullable string: a JSON null clears the column, and any other value goes through
        // getString, which in Android's org.json turns numbers and booleans into text.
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
        // channelEpgId is required, so a null here throws; an absent key leaves the stored value
        // untouched.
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
        // startDate is read with getLong, so a value beyond the int range such as 5000000000
        // survives.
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
        // expirationDate follows the same required-long rule as startDate and endDate.
        if (json.has("expirationDate")) {
            if (json.isNull("expirationDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'expirationDate' to null.");
            } else {
                obj.realmSet$expirationDate((long) json.getLong("expirationDate"));
            }
        }
        if (json.has("timeZone")) {
            if (json.isNull("timeZone")) {
                obj.realmSet$timeZone(null);
            } else {
                obj.realmSet$timeZone((String) json.getString("timeZone"));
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
        // The returned object is the managed proxy, either the wrapped existing row or the newly
        // created one.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into a fresh ProgramRealm, then hands it to
     * copyToRealmOrUpdate, so a row with the same key is overwritten and otherwise a new row is
     * made. Fields may arrive in any order. A repeated name overwrites the earlier value, and
     * unknown names are skipped. primaryKey must appear, although its value may be null.
     */
    @TargetApi(11)
    @SuppressWarnings("cast")
    public static ProgramRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // The realm is not touched before copyToRealmOrUpdate at the end, so a parse error partway
        // through changes nothing stored.
        final ProgramRealm obj = new ProgramRealm();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("primaryKey")) {
                // peek chooses between reading a string and consuming a null; nextString on a NULL
                // token would throw.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$primaryKey((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$primaryKey(null);
                }
                // Set for an explicit null as well, so a null key passes the check after the loop.
                jsonHasPrimaryKey = true;
            } else if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // skipValue consumes the null token before the exception aborts the whole
                    // import.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    // nextInt throws NumberFormatException for a value that is not an int, such as
                    // 2.5 or a number beyond the int range.
                    obj.realmSet$id((int) reader.nextInt());
                }
            } else if (name.equals("epgId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'epgId' to null.");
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
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'channelEpgId' to null.");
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
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'startDate' to null.");
                } else {
                    // nextLong keeps the full 64-bit range that the long column stores.
                    obj.realmSet$startDate((long) reader.nextLong());
                }
            } else if (name.equals("endDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'endDate' to null.");
                } else {
                    obj.realmSet$endDate((long) reader.nextLong());
                }
            } else if (name.equals("duration")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'duration' to null.");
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
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'episodeNumber' to null.");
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
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'seasonNumber' to null.");
                } else {
                    obj.realmSet$seasonNumber((int) reader.nextInt());
                }
            } else if (name.equals("seasonEpisodes")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'seasonEpisodes' to null.");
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
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'expirationDate' to null.");
                } else {
                    obj.realmSet$expirationDate((long) reader.nextLong());
                }
            } else if (name.equals("timeZone")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$timeZone((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$timeZone(null);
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
                // included.
                reader.skipValue();
            }
        }
        // Consumes the closing brace; beginObject above needs the reader positioned at the start
        // of an object.
        reader.endObject();
        // Checked only after the whole object has been read, so the error appears once every field
        // has been consumed.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primaryKey'.");
        }
        // With update semantics, fields the JSON did not mention are written with whatever the new
        // object holds for them, replacing the stored values of a matching row.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns a managed ProgramRealm matching object. A live managed object from a realm at this
     * path is returned unchanged, and one from another thread throws. Otherwise the cache is
     * checked first. If update is true and a row has the same primary key, that row is wrapped and
     * overwritten through update; with no match, or with update false, copy makes a new row.
     */
    public static ProgramRealm copyOrUpdate(Realm realm, ProgramRealmColumnInfo columnInfo, ProgramRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies skip this shortcut and go on to be copied like unmanaged objects.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = objProxy.realmGet$proxyState().getRealm$realm();
                // Objects bound to a realm on another thread are refused before any path
                // comparison.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file: the object is already managed here, so no copy is
                // needed.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies already made for them during this
        // operation, so each source object gets a single target.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ProgramRealm) cachedRealmObject;
        }

        com_calmetra_vodafonetv_lib_realm_model_ProgramRealmRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(ProgramRealm.class);
            long pkColumnKey = columnInfo.primaryKeyColKey;
            String value = object.realmGet$primaryKey();
            // Looks up the row whose primaryKey equals the source's key; NO_MATCH turns the call
            // into a plain copy.
            long rowIndex = table.findFirstString(pkColumnKey, value);
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_calmetra_vodafonetv_lib_realm_model_ProgramRealmRealmProxy();
                    // Cached before update runs, so later references to the same source object
                    // reuse this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update overwrites the found row and returns the proxy made above; copy creates a new row
        // and returns its proxy.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from all 33 values of newObject, primary key included, in one
     * OsObjectBuilder step, then wraps it with newProxyInstance. The import flags are forwarded to
     * the builder. A source already in the cache returns its earlier copy instead.
     */
    public static ProgramRealm copy(Realm realm, ProgramRealmColumnInfo columnInfo, ProgramRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ProgramRealm) cachedRealmObject;
        }

        Table table = realm.getTable(ProgramRealm.class);
        // The builder gathers values first; nothing is written to the table until createNewObject.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.primaryKeyColKey, newObject.realmGet$primaryKey());
        builder.addInteger(columnInfo.idColKey, newObject.realmGet$id());
        builder.addInteger(columnInfo.epgIdColKey, newObject.realmGet$epgId());
        builder.addString(columnInfo.internalIdColKey, newObject.realmGet$internalId());
        builder.addString(columnInfo.externalIdColKey, newObject.realmGet$externalId());
        builder.addInteger(columnInfo.channelEpgIdColKey, newObject.realmGet$channelEpgId());
        builder.addString(columnInfo.titleColKey, newObject.realmGet$title());
        builder.addString(columnInfo.descriptionColKey, newObject.realmGet$description());
        builder.addString(columnInfo.longDescriptionColKey, newObject.realmGet$longDescription());
        builder.addString(columnInfo.picturesColKey, newObject.realmGet$pictures());
        builder.addInteger(columnInfo.startDateColKey, newObject.realmGet$startDate());
        builder.addInteger(columnInfo.endDateColKey, newObject.realmGet$endDate());
        builder.addInteger(columnInfo.durationColKey, newObject.realmGet$duration());
        builder.addString(columnInfo.releaseYearColKey, newObject.realmGet$releaseYear());
        builder.addString(columnInfo.episodeNameColKey, newObject.realmGet$episodeName());
        builder.addInteger(columnInfo.episodeNumberColKey, newObject.realmGet$episodeNumber());
        builder.addString(columnInfo.directorColKey, newObject.realmGet$director());
        builder.addString(columnInfo.castColKey, newObject.realmGet$cast());
        builder.addString(columnInfo.charactersColKey, newObject.realmGet$characters());
        builder.addString(columnInfo.genresColKey, newObject.realmGet$genres());
        builder.addInteger(columnInfo.seasonNumberColKey, newObject.realmGet$seasonNumber());
        builder.addInteger(columnInfo.seasonEpisodesColKey, newObject.realmGet$seasonEpisodes());
        builder.addString(columnInfo.seasonIdColKey, newObject.realmGet$seasonId());
        builder.addString(columnInfo.seriesIdColKey, newObject.realmGet$seriesId());
        builder.addString(columnInfo.contentTagsColKey, newObject.realmGet$contentTags());
        builder.addString(columnInfo.ratingsColKey, newObject.realmGet$ratings());
        builder.addString(columnInfo.internalChannelEpgIdColKey, newObject.realmGet$internalChannelEpgId());
        builder.addInteger(columnInfo.expirationDateColKey, newObject.realmGet$expirationDate());
        builder.addString(columnInfo.timeZoneColKey, newObject.realmGet$timeZone());
        builder.addString(columnInfo.countryColKey, newObject.realmGet$country());
        builder.addString(columnInfo.unhandledTagsColKey, newObject.realmGet$unhandledTags());
        builder.addString(columnInfo.startPaddingColKey, newObject.realmGet$startPadding());
        builder.addString(columnInfo.endPaddingColKey, newObject.realmGet$endPadding());

        // createNewObject returns the new row, which newProxyInstance wraps in a proxy bound to
        // this realm.
        com_calmetra_vodafonetv_lib_realm_model_ProgramRealmRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Recorded so that repeated references to newObject within the same copy reuse this row.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Adds one object as a new row through native table calls without creating a proxy, and
     * returns the row's object key. An object already managed by a realm at the same path just
     * returns its key. An existing primary key raises the duplicate-key error, so insert never
     * overwrites a row.
     */
    public static long insert(Realm realm, ProgramRealm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy)object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ProgramRealm.class);
        // The native pointer is fetched once and reused for every column write below.
        long tableNativePtr = table.getNativePtr();
        ProgramRealmColumnInfo columnInfo = (ProgramRealmColumnInfo) realm.getSchema().getColumnInfo(ProgramRealm.class);
        long pkColumnKey = columnInfo.primaryKeyColKey;
        String primaryKeyValue = object.realmGet$primaryKey();
        long rowIndex = Table.NO_MATCH;
        // A null key skips the search, so a row with a null key is created next.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // Raises the duplicate-key error, so the row found here is not written by insert.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the fields are set, mapping the source object to its new row key.
        cache.put(object, rowIndex);
        // The trailing false marks these writes as ordinary values, not defaults.
        Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, rowIndex, object.realmGet$id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.epgIdColKey, rowIndex, object.realmGet$epgId(), false);
        // Null strings are not written at all; the row is brand new, so the column keeps the value
        // it was created with.
        String realmGet$internalId = object.realmGet$internalId();
        if (realmGet$internalId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.internalIdColKey, rowIndex, realmGet$internalId, false);
        }
        String realmGet$externalId = object.realmGet$externalId();
        if (realmGet$externalId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.externalIdColKey, rowIndex, realmGet$externalId, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.channelEpgIdColKey, rowIndex, object.realmGet$channelEpgId(), false);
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
        Table.nativeSetLong(tableNativePtr, columnInfo.durationColKey, rowIndex, object.realmGet$duration(), false);
        String realmGet$releaseYear = object.realmGet$releaseYear();
        if (realmGet$releaseYear != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.releaseYearColKey, rowIndex, realmGet$releaseYear, false);
        }
        String realmGet$episodeName = object.realmGet$episodeName();
        if (realmGet$episodeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.episodeNameColKey, rowIndex, realmGet$episodeName, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.episodeNumberColKey, rowIndex, object.realmGet$episodeNumber(), false);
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
        Table.nativeSetLong(tableNativePtr, columnInfo.seasonNumberColKey, rowIndex, object.realmGet$seasonNumber(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.seasonEpisodesColKey, rowIndex, object.realmGet$seasonEpisodes(), false);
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
        String realmGet$timeZone = object.realmGet$timeZone();
        if (realmGet$timeZone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeZoneColKey, rowIndex, realmGet$timeZone, false);
        }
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
        // Returns the object key, not a proxy.
        return rowIndex;
    }

    /**
     * Bulk form of insert. The table, native pointer and column keys are resolved once and reused
     * for every object. Objects already in the cache are skipped, and objects managed at the same
     * realm path only record their key. Every other object gets a new row. A duplicate primary key
     * stops the loop by throwing, after earlier objects have already been inserted.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ProgramRealm.class);
        long tableNativePtr = table.getNativePtr();
        ProgramRealmColumnInfo columnInfo = (ProgramRealmColumnInfo) realm.getSchema().getColumnInfo(ProgramRealm.class);
        long pkColumnKey = columnInfo.primaryKeyColKey;
        ProgramRealm object = null;
        while (objects.hasNext()) {
            // The cast throws ClassCastException if the iterator yields a different model type.
            object = (ProgramRealm) objects.next();
            // Skips an instance that appears more than once in the iterator, or that was handled
            // earlier with the same cache.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy)object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        // continue skips the field writes, since that row already holds this
                        // object's data.
                        continue;
                    }
                }
                String primaryKeyValue = object.realmGet$primaryKey();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, rowIndex, object.realmGet$id(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.epgIdColKey, rowIndex, object.realmGet$epgId(), false);
                String realmGet$internalId = object.realmGet$internalId();
                if (realmGet$internalId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.internalIdColKey, rowIndex, realmGet$internalId, false);
                }
                String realmGet$externalId = object.realmGet$externalId();
                if (realmGet$externalId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.externalIdColKey, rowIndex, realmGet$externalId, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.channelEpgIdColKey, rowIndex, object.realmGet$channelEpgId(), false);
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
                Table.nativeSetLong(tableNativePtr, columnInfo.durationColKey, rowIndex, object.realmGet$duration(), false);
                String realmGet$releaseYear = object.realmGet$releaseYear();
                if (realmGet$releaseYear != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.releaseYearColKey, rowIndex, realmGet$releaseYear, false);
                }
                String realmGet$episodeName = object.realmGet$episodeName();
                if (realmGet$episodeName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.episodeNameColKey, rowIndex, realmGet$episodeName, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.episodeNumberColKey, rowIndex, object.realmGet$episodeNumber(), false);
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
                Table.nativeSetLong(tableNativePtr, columnInfo.seasonNumberColKey, rowIndex, object.realmGet$seasonNumber(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.seasonEpisodesColKey, rowIndex, object.realmGet$seasonEpisodes(), false);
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
                String realmGet$timeZone = object.realmGet$timeZone();
                if (realmGet$timeZone != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.timeZoneColKey, rowIndex, realmGet$timeZone, false);
                }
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
     * Works like insert, except that an existing row with the same primary key is reused and every
     * column is overwritten, with no error raised. Null strings are written as explicit nulls
     * because the row may hold older values that would otherwise survive.
     */
    public static long insertOrUpdate(Realm realm, ProgramRealm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy)object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ProgramRealm.class);
        long tableNativePtr = table.getNativePtr();
        ProgramRealmColumnInfo columnInfo = (ProgramRealmColumnInfo) realm.getSchema().getColumnInfo(ProgramRealm.class);
        long pkColumnKey = columnInfo.primaryKeyColKey;
        String primaryKeyValue = object.realmGet$primaryKey();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // A found row is reused as it is; only a missing one is created.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, rowIndex, object.realmGet$id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.epgIdColKey, rowIndex, object.realmGet$epgId(), false);
        String realmGet$internalId = object.realmGet$internalId();
        if (realmGet$internalId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.internalIdColKey, rowIndex, realmGet$internalId, false);
        } else {
            // Needed here but not in insert: without it, a previous non-null value would remain in
            // an updated row.
            Table.nativeSetNull(tableNativePtr, columnInfo.internalIdColKey, rowIndex, false);
        }
        String realmGet$externalId = object.realmGet$externalId();
        if (realmGet$externalId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.externalIdColKey, rowIndex, realmGet$externalId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.externalIdColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.channelEpgIdColKey, rowIndex, object.realmGet$channelEpgId(), false);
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
        Table.nativeSetLong(tableNativePtr, columnInfo.durationColKey, rowIndex, object.realmGet$duration(), false);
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
        Table.nativeSetLong(tableNativePtr, columnInfo.episodeNumberColKey, rowIndex, object.realmGet$episodeNumber(), false);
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
        Table.nativeSetLong(tableNativePtr, columnInfo.seasonNumberColKey, rowIndex, object.realmGet$seasonNumber(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.seasonEpisodesColKey, rowIndex, object.realmGet$seasonEpisodes(), false);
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
        String realmGet$timeZone = object.realmGet$timeZone();
        if (realmGet$timeZone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeZoneColKey, rowIndex, realmGet$timeZone, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timeZoneColKey, rowIndex, false);
        }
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
        // Returns the key of the row that was created or overwritten.
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the same cache and same-realm shortcuts as the bulk
     * insert. When several objects share a key, the row ends with the values of the last one
     * written.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ProgramRealm.class);
        long tableNativePtr = table.getNativePtr();
        ProgramRealmColumnInfo columnInfo = (ProgramRealmColumnInfo) realm.getSchema().getColumnInfo(ProgramRealm.class);
        long pkColumnKey = columnInfo.primaryKeyColKey;
        ProgramRealm object = null;
        while (objects.hasNext()) {
            object = (ProgramRealm) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy)object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = object.realmGet$primaryKey();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, rowIndex, object.realmGet$id(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.epgIdColKey, rowIndex, object.realmGet$epgId(), false);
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
                Table.nativeSetLong(tableNativePtr, columnInfo.channelEpgIdColKey, rowIndex, object.realmGet$channelEpgId(), false);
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
                Table.nativeSetLong(tableNativePtr, columnInfo.durationColKey, rowIndex, object.realmGet$duration(), false);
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
                Table.nativeSetLong(tableNativePtr, columnInfo.episodeNumberColKey, rowIndex, object.realmGet$episodeNumber(), false);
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
                Table.nativeSetLong(tableNativePtr, columnInfo.seasonNumberColKey, rowIndex, object.realmGet$seasonNumber(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.seasonEpisodesColKey, rowIndex, object.realmGet$seasonEpisodes(), false);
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
                String realmGet$timeZone = object.realmGet$timeZone();
                if (realmGet$timeZone != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.timeZoneColKey, rowIndex, realmGet$timeZone, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.timeZoneColKey, rowIndex, false);
                }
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
     * Wraps an existing row in a proxy. The context is filled with the realm, row and column info,
     * the constructor reads it through realm$injectObjectContext, and the context is cleared
     * straight after. acceptDefaultValue is false, so construction cannot change the row.
     */
    public static com_calmetra_vodafonetv_lib_realm_model_ProgramRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ProgramRealm.class), false, Collections.<String> emptyList());
        io.realm.com_calmetra_vodafonetv_lib_realm_model_ProgramRealmRealmProxy obj = new io.realm.com_calmetra_vodafonetv_lib_realm_model_ProgramRealmRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Builds an unmanaged ProgramRealm holding the current values of a managed one. Returns null
     * when realmObject is null or currentDepth exceeds maxDepth; for example, depth 1 with
     * maxDepth 0 gives null. The cache keeps, for each source, the copy and the smallest depth it
     * was made at.
     */
    public static ProgramRealm createDetachedCopy(ProgramRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ProgramRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ProgramRealm();
            // Recorded with the depth of this first visit, before any field is copied.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // With minDepth 1, a visit at depth 1 or 2 returns here, while a visit at depth 0
                // falls through, refills the same copy and lowers minDepth to 0.
                return (ProgramRealm)cachedObject.object;
            }
            unmanagedObject = (ProgramRealm)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ProgramRealm unmanagedObject_ = unmanagedObject;
        ProgramRealm realmObject_ = realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
            // Copies all 33 fields, primary key included, onto the unmanaged object; each getter
            // call on a managed source reads its row.
            unmanagedObject_.realmSet$primaryKey(((ProgramRealm) realmObject_).realmGet$primaryKey());
            unmanagedObject_.realmSet$id(((ProgramRealm) realmObject_).realmGet$id());
            unmanagedObject_.realmSet$epgId(((ProgramRealm) realmObject_).realmGet$epgId());
            unmanagedObject_.realmSet$internalId(((ProgramRealm) realmObject_).realmGet$internalId());
            unmanagedObject_.realmSet$externalId(((ProgramRealm) realmObject_).realmGet$externalId());
            unmanagedObject_.realmSet$channelEpgId(((ProgramRealm) realmObject_).realmGet$channelEpgId());
            unmanagedObject_.realmSet$title(((ProgramRealm) realmObject_).realmGet$title());
            unmanagedObject_.realmSet$description(((ProgramRealm) realmObject_).realmGet$description());
            unmanagedObject_.realmSet$longDescription(((ProgramRealm) realmObject_).realmGet$longDescription());
            unmanagedObject_.realmSet$pictures(((ProgramRealm) realmObject_).realmGet$pictures());
            unmanagedObject_.realmSet$startDate(((ProgramRealm) realmObject_).realmGet$startDate());
            unmanagedObject_.realmSet$endDate(((ProgramRealm) realmObject_).realmGet$endDate());
            unmanagedObject_.realmSet$duration(((ProgramRealm) realmObject_).realmGet$duration());
            unmanagedObject_.realmSet$releaseYear(((ProgramRealm) realmObject_).realmGet$releaseYear());
            unmanagedObject_.realmSet$episodeName(((ProgramRealm) realmObject_).realmGet$episodeName());
            unmanagedObject_.realmSet$episodeNumber(((ProgramRealm) realmObject_).realmGet$episodeNumber());
            unmanagedObject_.realmSet$director(((ProgramRealm) realmObject_).realmGet$director());
            unmanagedObject_.realmSet$cast(((ProgramRealm) realmObject_).realmGet$cast());
            unmanagedObject_.realmSet$characters(((ProgramRealm) realmObject_).realmGet$characters());
            unmanagedObject_.realmSet$genres(((ProgramRealm) realmObject_).realmGet$genres());
            unmanagedObject_.realmSet$seasonNumber(((ProgramRealm) realmObject_).realmGet$seasonNumber());
            unmanagedObject_.realmSet$seasonEpisodes(((ProgramRealm) realmObject_).realmGet$seasonEpisodes());
            unmanagedObject_.realmSet$seasonId(((ProgramRealm) realmObject_).realmGet$seasonId());
            unmanagedObject_.realmSet$seriesId(((ProgramRealm) realmObject_).realmGet$seriesId());
            unmanagedObject_.realmSet$contentTags(((ProgramRealm) realmObject_).realmGet$contentTags());
            unmanagedObject_.realmSet$ratings(((ProgramRealm) realmObject_).realmGet$ratings());
            unmanagedObject_.realmSet$internalChannelEpgId(((ProgramRealm) realmObject_).realmGet$internalChannelEpgId());
            unmanagedObject_.realmSet$expirationDate(((ProgramRealm) realmObject_).realmGet$expirationDate());
            unmanagedObject_.realmSet$timeZone(((ProgramRealm) realmObject_).realmGet$timeZone());
            unmanagedObject_.realmSet$country(((ProgramRealm) realmObject_).realmGet$country());
            unmanagedObject_.realmSet$unhandledTags(((ProgramRealm) realmObject_).realmGet$unhandledTags());
            unmanagedObject_.realmSet$startPadding(((ProgramRealm) realmObject_).realmGet$startPadding());
            unmanagedObject_.realmSet$endPadding(((ProgramRealm) realmObject_).realmGet$endPadding());
        return unmanagedObject;
    }

    /**
     * Overwrites an existing row with all 33 values of newObject, primary key included, and
     * returns the realmObject passed in. copyOrUpdate calls this only after finding a row whose
     * key equals newObject's key, so the key written matches the row's own.
     */
    public static ProgramRealm update(Realm realm, ProgramRealmColumnInfo columnInfo, ProgramRealm realmObject, ProgramRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(ProgramRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.primaryKeyColKey, newObject.realmGet$primaryKey());
        builder.addInteger(columnInfo.idColKey, newObject.realmGet$id());
        builder.addInteger(columnInfo.epgIdColKey, newObject.realmGet$epgId());
        builder.addString(columnInfo.internalIdColKey, newObject.realmGet$internalId());
        builder.addString(columnInfo.externalIdColKey, newObject.realmGet$externalId());
        builder.addInteger(columnInfo.channelEpgIdColKey, newObject.realmGet$channelEpgId());
        builder.addString(columnInfo.titleColKey, newObject.realmGet$title());
        builder.addString(columnInfo.descriptionColKey, newObject.realmGet$description());
        builder.addString(columnInfo.longDescriptionColKey, newObject.realmGet$longDescription());
        builder.addString(columnInfo.picturesColKey, newObject.realmGet$pictures());
        builder.addInteger(columnInfo.startDateColKey, newObject.realmGet$startDate());
        builder.addInteger(columnInfo.endDateColKey, newObject.realmGet$endDate());
        builder.addInteger(columnInfo.durationColKey, newObject.realmGet$duration());
        builder.addString(columnInfo.releaseYearColKey, newObject.realmGet$releaseYear());
        builder.addString(columnInfo.episodeNameColKey, newObject.realmGet$episodeName());
        builder.addInteger(columnInfo.episodeNumberColKey, newObject.realmGet$episodeNumber());
        builder.addString(columnInfo.directorColKey, newObject.realmGet$director());
        builder.addString(columnInfo.castColKey, newObject.realmGet$cast());
        builder.addString(columnInfo.charactersColKey, newObject.realmGet$characters());
        builder.addString(columnInfo.genresColKey, newObject.realmGet$genres());
        builder.addInteger(columnInfo.seasonNumberColKey, newObject.realmGet$seasonNumber());
        builder.addInteger(columnInfo.seasonEpisodesColKey, newObject.realmGet$seasonEpisodes());
        builder.addString(columnInfo.seasonIdColKey, newObject.realmGet$seasonId());
        builder.addString(columnInfo.seriesIdColKey, newObject.realmGet$seriesId());
        builder.addString(columnInfo.contentTagsColKey, newObject.realmGet$contentTags());
        builder.addString(columnInfo.ratingsColKey, newObject.realmGet$ratings());
        builder.addString(columnInfo.internalChannelEpgIdColKey, newObject.realmGet$internalChannelEpgId());
        builder.addInteger(columnInfo.expirationDateColKey, newObject.realmGet$expirationDate());
        builder.addString(columnInfo.timeZoneColKey, newObject.realmGet$timeZone());
        builder.addString(columnInfo.countryColKey, newObject.realmGet$country());
        builder.addString(columnInfo.unhandledTagsColKey, newObject.realmGet$unhandledTags());
        builder.addString(columnInfo.startPaddingColKey, newObject.realmGet$startPadding());
        builder.addString(columnInfo.endPaddingColKey, newObject.realmGet$endPadding());

        // Applies the gathered values to the existing object instead of creating a new one; the
        // caller's import flags travel with the builder.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }
}
