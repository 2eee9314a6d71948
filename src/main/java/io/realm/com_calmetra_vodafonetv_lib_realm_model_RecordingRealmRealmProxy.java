/*
 * Backs managed RecordingRealm objects with rows of the RecordingRealm table. Each accessor reads
 * or writes the row held in proxyState, using column keys resolved once into
 * RecordingRealmColumnInfo. Static helpers move data into the table along several paths: JSON
 * objects and streams, copyOrUpdate/copy/update through an OsObjectBuilder, and
 * insert/insertOrUpdate, which write columns through the native table pointer. createDetachedCopy
 * moves data back out into plain objects. The genreDesc list links to GenreDescriptionRealm rows,
 * and each path hands those items to the GenreDescriptionRealm proxy; the copy and insert paths
 * share one cache map, so an item met twice is handled once. Each `new` of this proxy in the class
 * is wrapped in setting and clearing the thread's object context.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.calmetra.vodafonetv.lib.realm.model.GenreDescriptionRealm;
import com.calmetra.vodafonetv.lib.realm.model.RecordingRealm;

import app.init.RealmHelpers;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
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
 * Subclasses the model so callers keep the RecordingRealm type while each accessor goes to the
 * database row. Per-instance state is columnInfo, proxyState and the cached genreDesc list.
 */
public class com_calmetra_vodafonetv_lib_realm_model_RecordingRealmRealmProxy extends RecordingRealm
    implements RealmObjectProxy, com_calmetra_vodafonetv_lib_realm_model_RecordingRealmRealmProxyInterface {

    /**
     * Holds the column key of every RecordingRealm property for one schema. Keys are looked up by
     * name once, then used by every accessor and static writer in place of name lookups.
     */
    public static final class RecordingRealmColumnInfo extends ColumnInfo {
        /**
         * Key of the string primary-key column. copyOrUpdate, insert, insertOrUpdate and the JSON
         * update path search this column to choose between reusing a row and creating one.
         */
        public long primaryKeyColKey;
        public long epgIdColKey;
        public long recordingIdColKey;
        public long internalIdColKey;
        public long seriesIdColKey;
        public long channelEpgIdColKey;
        public long startDateColKey;
        public long endDateColKey;
        public long expirationDateColKey;
        public long recordingSourceColKey;
        public long titleColKey;
        /**
         * genresColKey is a plain string column. The links to GenreDescriptionRealm rows live
         * under genreDescColKey.
         */
        public long genresColKey;
        /**
         * Another plain string column. The writers here store whatever string they are given and
         * compute nothing from genres.
         */
        public long genresHashColKey;
        public long idColKey;
        public long externalIdColKey;
        public long descriptionColKey;
        public long longDescriptionColKey;
        public long picturesColKey;
        public long durationColKey;
        public long releaseYearColKey;
        public long episodeNameColKey;
        public long episodeNumberColKey;
        public long directorColKey;
        public long castColKey;
        public long charactersColKey;
        public long seasonNumberColKey;
        public long seasonEpisodesColKey;
        public long seasonIdColKey;
        public long contentTagsColKey;
        public long ratingsColKey;
        public long internalChannelEpgIdColKey;
        public long isAssetProtectedColKey;
        public long channelNameColKey;
        /**
         * Key of the list column that links to GenreDescriptionRealm rows. It is read with
         * getModelList or wrapped in an OsList, never read as a scalar.
         */
        public long genreDescColKey;
        public long charNameValueColKey;
        public long alreadyWatchedColKey;
        public long actualStartTimeColKey;
        public long actualEndTimeColKey;
        public long unhandledTagsColKey;

        /**
         * Resolves the key of each property by name in the RecordingRealm object schema. The 39
         * passed to super is the count of addColumnDetails calls below, and the same count is
         * given to the schema builder in createExpectedObjectSchemaInfo, so these stay in step
         * when a field is added or removed.
         */
        public RecordingRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(39);
            // Fetches the schema entry named RecordingRealm, the same internal name that
            // getSimpleClassName and ClassNameHelper return.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RecordingRealm");
            // addColumnDetails takes the Java field name and the internal column name, which are
            // identical for every property here, and returns the key kept in the matching field.
            this.primaryKeyColKey = addColumnDetails("primaryKey", "primaryKey", objectSchemaInfo);
            this.epgIdColKey = addColumnDetails("epgId", "epgId", objectSchemaInfo);
            this.recordingIdColKey = addColumnDetails("recordingId", "recordingId", objectSchemaInfo);
            this.internalIdColKey = addColumnDetails("internalId", "internalId", objectSchemaInfo);
            this.seriesIdColKey = addColumnDetails("seriesId", "seriesId", objectSchemaInfo);
            this.channelEpgIdColKey = addColumnDetails("channelEpgId", "channelEpgId", objectSchemaInfo);
            this.startDateColKey = addColumnDetails("startDate", "startDate", objectSchemaInfo);
            this.endDateColKey = addColumnDetails("endDate", "endDate", objectSchemaInfo);
            this.expirationDateColKey = addColumnDetails("expirationDate", "expirationDate", objectSchemaInfo);
            this.recordingSourceColKey = addColumnDetails("recordingSource", "recordingSource", objectSchemaInfo);
            this.titleColKey = addColumnDetails("title", "title", objectSchemaInfo);
            this.genresColKey = addColumnDetails("genres", "genres", objectSchemaInfo);
            this.genresHashColKey = addColumnDetails("genresHash", "genresHash", objectSchemaInfo);
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.externalIdColKey = addColumnDetails("externalId", "externalId", objectSchemaInfo);
            this.descriptionColKey = addColumnDetails("description", "description", objectSchemaInfo);
            this.longDescriptionColKey = addColumnDetails("longDescription", "longDescription", objectSchemaInfo);
            this.picturesColKey = addColumnDetails("pictures", "pictures", objectSchemaInfo);
            this.durationColKey = addColumnDetails("duration", "duration", objectSchemaInfo);
            this.releaseYearColKey = addColumnDetails("releaseYear", "releaseYear", objectSchemaInfo);
            this.episodeNameColKey = addColumnDetails("episodeName", "episodeName", objectSchemaInfo);
            this.episodeNumberColKey = addColumnDetails("episodeNumber", "episodeNumber", objectSchemaInfo);
            this.directorColKey = addColumnDetails("director", "director", objectSchemaInfo);
            this.castColKey = addColumnDetails("cast", "cast", objectSchemaInfo);
            this.charactersColKey = addColumnDetails("characters", "characters", objectSchemaInfo);
            this.seasonNumberColKey = addColumnDetails("seasonNumber", "seasonNumber", objectSchemaInfo);
            this.seasonEpisodesColKey = addColumnDetails("seasonEpisodes", "seasonEpisodes", objectSchemaInfo);
            this.seasonIdColKey = addColumnDetails("seasonId", "seasonId", objectSchemaInfo);
            this.contentTagsColKey = addColumnDetails("contentTags", "contentTags", objectSchemaInfo);
            this.ratingsColKey = addColumnDetails("ratings", "ratings", objectSchemaInfo);
            this.internalChannelEpgIdColKey = addColumnDetails("internalChannelEpgId", "internalChannelEpgId", objectSchemaInfo);
            this.isAssetProtectedColKey = addColumnDetails("isAssetProtected", "isAssetProtected", objectSchemaInfo);
            this.channelNameColKey = addColumnDetails("channelName", "channelName", objectSchemaInfo);
            this.genreDescColKey = addColumnDetails("genreDesc", "genreDesc", objectSchemaInfo);
            this.charNameValueColKey = addColumnDetails("charNameValue", "charNameValue", objectSchemaInfo);
            this.alreadyWatchedColKey = addColumnDetails("alreadyWatched", "alreadyWatched", objectSchemaInfo);
            this.actualStartTimeColKey = addColumnDetails("actualStartTime", "actualStartTime", objectSchemaInfo);
            this.actualEndTimeColKey = addColumnDetails("actualEndTime", "actualEndTime", objectSchemaInfo);
            this.unhandledTagsColKey = addColumnDetails("unhandledTags", "unhandledTags", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean). The base class receives the mutability flag, and
         * copy(src, this) then duplicates every key field.
         */
        public RecordingRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a fresh instance with the same keys. The mutable flag goes to the base class
         * unchanged.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new RecordingRealmColumnInfo(this, mutable);
        }

        /**
         * Copies every key field from src to dst. Both must be RecordingRealmColumnInfo or the
         * casts throw ClassCastException. A key left out here would not be carried over, and in
         * copies made by the copy constructor it would stay 0, so each new column key needs its
         * own line.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RecordingRealmColumnInfo src = (RecordingRealmColumnInfo) rawSrc;
            final RecordingRealmColumnInfo dst = (RecordingRealmColumnInfo) rawDst;
            dst.primaryKeyColKey = src.primaryKeyColKey;
            dst.epgIdColKey = src.epgIdColKey;
            dst.recordingIdColKey = src.recordingIdColKey;
            dst.internalIdColKey = src.internalIdColKey;
            dst.seriesIdColKey = src.seriesIdColKey;
            dst.channelEpgIdColKey = src.channelEpgIdColKey;
            dst.startDateColKey = src.startDateColKey;
            dst.endDateColKey = src.endDateColKey;
            dst.expirationDateColKey = src.expirationDateColKey;
            dst.recordingSourceColKey = src.recordingSourceColKey;
            dst.titleColKey = src.titleColKey;
            dst.genresColKey = src.genresColKey;
            dst.genresHashColKey = src.genresHashColKey;
            dst.idColKey = src.idColKey;
            dst.externalIdColKey = src.externalIdColKey;
            dst.descriptionColKey = src.descriptionColKey;
            dst.longDescriptionColKey = src.longDescriptionColKey;
            dst.picturesColKey = src.picturesColKey;
            dst.durationColKey = src.durationColKey;
            dst.releaseYearColKey = src.releaseYearColKey;
            dst.episodeNameColKey = src.episodeNameColKey;
            dst.episodeNumberColKey = src.episodeNumberColKey;
            dst.directorColKey = src.directorColKey;
            dst.castColKey = src.castColKey;
            dst.charactersColKey = src.charactersColKey;
            dst.seasonNumberColKey = src.seasonNumberColKey;
            dst.seasonEpisodesColKey = src.seasonEpisodesColKey;
            dst.seasonIdColKey = src.seasonIdColKey;
            dst.contentTagsColKey = src.contentTagsColKey;
            dst.ratingsColKey = src.ratingsColKey;
            dst.internalChannelEpgIdColKey = src.internalChannelEpgIdColKey;
            dst.isAssetProtectedColKey = src.isAssetProtectedColKey;
            dst.channelNameColKey = src.channelNameColKey;
            dst.genreDescColKey = src.genreDescColKey;
            dst.charNameValueColKey = src.charNameValueColKey;
            dst.alreadyWatchedColKey = src.alreadyWatchedColKey;
            dst.actualStartTimeColKey = src.actualStartTimeColKey;
            dst.actualEndTimeColKey = src.actualEndTimeColKey;
            dst.unhandledTagsColKey = src.unhandledTagsColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised, so getExpectedObjectSchemaInfo hands out the same
     * instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned in realm$injectObjectContext from the thread's object context. Every accessor reads
     * its column key from here.
     */
    private RecordingRealmColumnInfo columnInfo;
    /**
     * Binds this proxy to its Realm and row. It is null until realm$injectObjectContext runs, and
     * its non-null state is what makes that method act only once.
     */
    private ProxyState<RecordingRealm> proxyState;
    /**
     * Wrapper for the genreDesc list, created on the first realmGet$genreDesc and reused
     * afterwards, so every caller of the getter on this proxy shares one RealmList.
     */
    private RealmList<GenreDescriptionRealm> genreDescRealmList;

    /**
     * proxyState is assigned only in realm$injectObjectContext, so that method must have run
     * before this body, or this line throws NullPointerException. setConstructionFinished closes
     * the window in which setters write default values and the primary-key setter stays silent.
     */
    public com_calmetra_vodafonetv_lib_realm_model_RecordingRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Builds a ProxyState from the Realm, row, column info, default-value flag and excluded fields
     * held in the thread's object context. The early return keeps a second call from replacing
     * state that is already set.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The caller must have set the context beforehand, as createOrUpdateUsingJsonObject,
        // copyOrUpdate and newProxyInstance do around their constructor calls. The context's
        // column info is cast to this class's type.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RecordingRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RecordingRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether setters called during construction touch the row. The paths
        // that wrap an existing row pass false, so that row keeps its stored values.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Excluded field names let realmSet$genreDesc skip a list that the caller will fill itself
        // afterwards.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String realmGet$primaryKey() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.primaryKeyColKey);
    }

    @Override
    public void realmSet$primaryKey(String value) {
        if (proxyState.isUnderConstruction()) {
            return;
        }

        // After construction, any call throws the exception built by RealmHelpers, even one that
        // passes the current value.
        throw RealmHelpers.primaryKeyChangeException(proxyState, "Primary key field 'primaryKey' cannot be changed after object was created.");
    }

    @Override
    public int realmGet$epgId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.epgIdColKey);
    }

    @Override
    public void realmSet$epgId(int value) {
        if (proxyState.isUnderConstruction()) {
            // The update paths build proxies over existing rows with acceptDefaultValue false, so
            // values set during construction are dropped here instead of overwriting stored data.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Going through the table with a trailing true marks the value as a default write
            // rather than an ordinary set.
            row.getTable().setLong(columnInfo.epgIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.epgIdColKey, value);
    }

    @Override
    public String realmGet$recordingId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.recordingIdColKey);
    }

    @Override
    public void realmSet$recordingId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null written during construction must use setNull, because setString is only
            // handed non-null values in this class.
            if (value == null) {
                row.getTable().setNull(columnInfo.recordingIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.recordingIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // After construction, the Realm is validated first, then the value or null is written
        // directly to the row.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.recordingIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.recordingIdColKey, value);
    }

    @Override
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
    public RealmList<GenreDescriptionRealm> realmGet$genreDesc() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (genreDescRealmList != null) {
            return genreDescRealmList;
        } else {
            // getModelList returns the native list for this row's genreDesc column. Wrapping it
            // ties the RealmList to this proxy's Realm and element class.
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
            // createOrUpdateUsingJsonObject adds genreDesc here when the JSON carries it, so a
            // list set during construction is not written before the JSON list is applied.
            if (proxyState.getExcludeFields$realm().contains("genreDesc")) {
                return;
            }
            // An unmanaged list is rebuilt item by item. Nulls and already managed items pass
            // through; the rest are stored with copyToRealmOrUpdate and replaced by the managed
            // result.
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

        // The construction branch falls through to here, so the possibly rebuilt list is written
        // the same way as a normal set.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.genreDescColKey);
        // When the lengths match, links are overwritten slot by slot: three new items over three
        // stored links become three setRow calls with no removal. A different length, or a null
        // value, clears the list first.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // checkValidObject rejects objects that are not valid managed objects of this
                // Realm, so an unmanaged item fails here.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Runs before the null check, so passing null leaves the list empty instead of
            // failing.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public int realmGet$charNameValue() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.charNameValueColKey);
    }

    @Override
    public void realmSet$charNameValue(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.charNameValueColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.charNameValueColKey, value);
    }

    @Override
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

    /**
     * Declares the shape the RecordingRealm table must have: 38 scalar properties and one link
     * list, 39 in all as given to the builder. The three booleans after each type mark primary
     * key, indexed and required. Strings are nullable, while numbers, the boolean and the primary
     * key are required, which is why the JSON readers reject null only for the required ones.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The class is declared as not embedded, with 39 persisted and no computed properties.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "RecordingRealm", false, 39, 0);
        // Marked as the primary key and required; it carries no separate index flag.
        builder.addPersistedProperty(NO_ALIAS, "primaryKey", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty(NO_ALIAS, "epgId", RealmFieldType.INTEGER, false, false, true);
        // recordingId, internalId and seriesId are the only indexed string columns.
        builder.addPersistedProperty(NO_ALIAS, "recordingId", RealmFieldType.STRING, false, true, false);
        builder.addPersistedProperty(NO_ALIAS, "internalId", RealmFieldType.STRING, false, true, false);
        builder.addPersistedProperty(NO_ALIAS, "seriesId", RealmFieldType.STRING, false, true, false);
        // channelEpgId and the three date columns after it are indexed, required integers.
        builder.addPersistedProperty(NO_ALIAS, "channelEpgId", RealmFieldType.INTEGER, false, true, true);
        builder.addPersistedProperty(NO_ALIAS, "startDate", RealmFieldType.INTEGER, false, true, true);
        builder.addPersistedProperty(NO_ALIAS, "endDate", RealmFieldType.INTEGER, false, true, true);
        builder.addPersistedProperty(NO_ALIAS, "expirationDate", RealmFieldType.INTEGER, false, true, true);
        // From here to channelName, no property is indexed; only the numeric and boolean ones are
        // required.
        builder.addPersistedProperty(NO_ALIAS, "recordingSource", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "genres", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "genresHash", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "externalId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "description", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "longDescription", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "pictures", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "duration", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "releaseYear", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "episodeName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "episodeNumber", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "director", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "cast", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "characters", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "seasonNumber", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "seasonEpisodes", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "seasonId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "contentTags", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "ratings", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "internalChannelEpgId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "isAssetProtected", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "channelName", RealmFieldType.STRING, false, false, false);
        // A list of links to the GenreDescriptionRealm class, declared without nullable or index
        // flags.
        builder.addPersistedLinkProperty(NO_ALIAS, "genreDesc", RealmFieldType.LIST, "GenreDescriptionRealm");
        // The four integer properties after genreDesc are again indexed and required.
        builder.addPersistedProperty(NO_ALIAS, "charNameValue", RealmFieldType.INTEGER, false, true, true);
        builder.addPersistedProperty(NO_ALIAS, "alreadyWatched", RealmFieldType.INTEGER, false, true, true);
        builder.addPersistedProperty(NO_ALIAS, "actualStartTime", RealmFieldType.INTEGER, false, true, true);
        builder.addPersistedProperty(NO_ALIAS, "actualEndTime", RealmFieldType.INTEGER, false, true, true);
        // The last property, a nullable string without an index.
        builder.addPersistedProperty(NO_ALIAS, "unhandledTags", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the instance built during class initialisation; nothing is rebuilt per call.
        return expectedObjectSchemaInfo;
    }

    public static RecordingRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Each call resolves the column keys again against the schema it is given.
        return new RecordingRealmColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        // The same table name used by the schema lookup in the RecordingRealmColumnInfo
        // constructor.
        return "RecordingRealm";
    }

    public static final class ClassNameHelper {
        /**
         * Internal class name, identical to getSimpleClassName's result.
         */
        public static final String INTERNAL_CLASS_NAME = "RecordingRealm";
    }

    /**
     * Applies a JSONObject to a managed RecordingRealm. With update true and a matching
     * primaryKey, the existing row is reused; otherwise a new row is created with the JSON key.
     * Only keys present in the JSON are written, so absent keys keep the existing or default
     * values. A null for a required field throws IllegalArgumentException after the earlier fields
     * have already been written.
     */
    public static RecordingRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 1, since genreDesc is the only name this method ever excludes.
        final List<String> excludeFields = new ArrayList<String>(1);
        RecordingRealm obj = null;
        if (update) {
            Table table = realm.getTable(RecordingRealm.class);
            RecordingRealmColumnInfo columnInfo = (RecordingRealmColumnInfo) realm.getSchema().getColumnInfo(RecordingRealm.class);
            long pkColumnKey = columnInfo.primaryKeyColKey;
            // -1 means no row. It stays -1 when the key is null or absent, because org.json's
            // isNull is also true for a missing key.
            long rowIndex = -1L;
            if (!json.isNull("primaryKey")) {
                // Searches the primary-key column for the JSON key and gets back the row's object
                // key, or -1 when no row matches.
                rowIndex = table.findFirstString(pkColumnKey, json.getString("primaryKey"));
            }
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue is false, so construction cannot overwrite the found row.
                    // The excluded list is empty because nothing needs skipping for an existing
                    // row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(RecordingRealm.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_calmetra_vodafonetv_lib_realm_model_RecordingRealmRealmProxy();
                } finally {
                    // Clearing in finally ensures a failed construction does not leave this row in
                    // the thread's context for the next proxy.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false, when the key was null or absent, or when no row matched.
        if (obj == null) {
            if (json.has("genreDesc")) {
                // Excluding genreDesc makes the list setter return early during construction; the
                // JSON array is applied further down instead.
                excludeFields.add("genreDesc");
            }
            if (json.has("primaryKey")) {
                if (json.isNull("primaryKey")) {
                    // An explicit JSON null key is passed on as a null key value for the new row.
                    obj = (io.realm.com_calmetra_vodafonetv_lib_realm_model_RecordingRealmRealmProxy) realm.createObjectInternal(RecordingRealm.class, null, true, excludeFields);
                } else {
                    // The third argument, true, lets construction write default values into the
                    // new row.
                    obj = (io.realm.com_calmetra_vodafonetv_lib_realm_model_RecordingRealmRealmProxy) realm.createObjectInternal(RecordingRealm.class, json.getString("primaryKey"), true, excludeFields);
                }
            } else {
                // Without primaryKey no row can be created. In update mode this also covers a
                // missing key, because the lookup was skipped.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primaryKey'.");
            }
        }
        // The writes below go through the proxy interface, so each reaches the setters above in
        // their post-construction branch and hits the row directly.
        final com_calmetra_vodafonetv_lib_realm_model_RecordingRealmRealmProxyInterface objProxy = (com_calmetra_vodafonetv_lib_realm_model_RecordingRealmRealmProxyInterface) obj;
        // has checks that the key is present and isNull checks for an explicit null. epgId is
        // required, so a present null throws.
        if (json.has("epgId")) {
            if (json.isNull("epgId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'epgId' to null.");
            } else {
                // org.json's getInt accepts a JSON number or a numeric string and throws
                // JSONException for anything else.
                objProxy.realmSet$epgId((int) json.getInt("epgId"));
            }
        }
        // For a nullable string, a JSON null clears the column and a string replaces it.
        if (json.has("recordingId")) {
            if (json.isNull("recordingId")) {
                objProxy.realmSet$recordingId(null);
            } else {
                objProxy.realmSet$recordingId((String) json.getString("recordingId"));
            }
        }
        // internalId follows the same present/null/value rule as recordingId.
        if (json.has("internalId")) {
            if (json.isNull("internalId")) {
                objProxy.realmSet$internalId(null);
            } else {
                objProxy.realmSet$internalId((String) json.getString("internalId"));
            }
        }
        // A missing seriesId key leaves the stored value untouched.
        if (json.has("seriesId")) {
            if (json.isNull("seriesId")) {
                objProxy.realmSet$seriesId(null);
            } else {
                objProxy.realmSet$seriesId((String) json.getString("seriesId"));
            }
        }
        // channelEpgId is required, so an explicit null stops the import here.
        if (json.has("channelEpgId")) {
            if (json.isNull("channelEpgId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'channelEpgId' to null.");
            } else {
                objProxy.realmSet$channelEpgId((int) json.getInt("channelEpgId"));
            }
        }
        // startDate is read with getLong so values beyond the int range survive.
        if (json.has("startDate")) {
            if (json.isNull("startDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'startDate' to null.");
            } else {
                objProxy.realmSet$startDate((long) json.getLong("startDate"));
            }
        }
        // A null endDate throws; earlier fields of this object stay written.
        if (json.has("endDate")) {
            if (json.isNull("endDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'endDate' to null.");
            } else {
                objProxy.realmSet$endDate((long) json.getLong("endDate"));
            }
        }
        // expirationDate is required and read as a long.
        if (json.has("expirationDate")) {
            if (json.isNull("expirationDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'expirationDate' to null.");
            } else {
                objProxy.realmSet$expirationDate((long) json.getLong("expirationDate"));
            }
        }
        // recordingSource accepts null and clears the column.
        if (json.has("recordingSource")) {
            if (json.isNull("recordingSource")) {
                objProxy.realmSet$recordingSource(null);
            } else {
                objProxy.realmSet$recordingSource((String) json.getString("recordingSource"));
            }
        }
        // title: present and null clears, present and non-null sets, absent keeps.
        if (json.has("title")) {
            if (json.isNull("title")) {
                objProxy.realmSet$title(null);
            } else {
                objProxy.realmSet$title((String) json.getString("title"));
            }
        }
        // genres is taken as a single JSON string, not an array.
        if (json.has("genres")) {
            if (json.isNull("genres")) {
                objProxy.realmSet$genres(null);
            } else {
                objProxy.realmSet$genres((String) json.getString("genres"));
            }
        }
        // genresHash is stored as given; it is not checked against genres.
        if (json.has("genresHash")) {
            if (json.isNull("genresHash")) {
                objProxy.realmSet$genresHash(null);
            } else {
                objProxy.realmSet$genresHash((String) json.getString("genresHash"));
            }
        }
        // id is a required integer separate from primaryKey, so null is refused.
        if (json.has("id")) {
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            } else {
                objProxy.realmSet$id((int) json.getInt("id"));
            }
        }
        // externalId accepts null.
        if (json.has("externalId")) {
            if (json.isNull("externalId")) {
                objProxy.realmSet$externalId(null);
            } else {
                objProxy.realmSet$externalId((String) json.getString("externalId"));
            }
        }
        // description follows the nullable-string rule.
        if (json.has("description")) {
            if (json.isNull("description")) {
                objProxy.realmSet$description(null);
            } else {
                objProxy.realmSet$description((String) json.getString("description"));
            }
        }
        // longDescription follows the nullable-string rule.
        if (json.has("longDescription")) {
            if (json.isNull("longDescription")) {
                objProxy.realmSet$longDescription(null);
            } else {
                objProxy.realmSet$longDescription((String) json.getString("longDescription"));
            }
        }
        // pictures is read as one string value.
        if (json.has("pictures")) {
            if (json.isNull("pictures")) {
                objProxy.realmSet$pictures(null);
            } else {
                objProxy.realmSet$pictures((String) json.getString("pictures"));
            }
        }
        // duration is required; getInt rejects values it cannot convert.
        if (json.has("duration")) {
            if (json.isNull("duration")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'duration' to null.");
            } else {
                objProxy.realmSet$duration((int) json.getInt("duration"));
            }
        }
        // releaseYear is stored as a string, so getString is used rather than getInt.
        if (json.has("releaseYear")) {
            if (json.isNull("releaseYear")) {
                objProxy.realmSet$releaseYear(null);
            } else {
                objProxy.realmSet$releaseYear((String) json.getString("releaseYear"));
            }
        }
        // episodeName accepts null.
        if (json.has("episodeName")) {
            if (json.isNull("episodeName")) {
                objProxy.realmSet$episodeName(null);
            } else {
                objProxy.realmSet$episodeName((String) json.getString("episodeName"));
            }
        }
        // episodeNumber is required and read with getInt.
        if (json.has("episodeNumber")) {
            if (json.isNull("episodeNumber")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'episodeNumber' to null.");
            } else {
                objProxy.realmSet$episodeNumber((int) json.getInt("episodeNumber"));
            }
        }
        // director follows the nullable-string rule.
        if (json.has("director")) {
            if (json.isNull("director")) {
                objProxy.realmSet$director(null);
            } else {
                objProxy.realmSet$director((String) json.getString("director"));
            }
        }
        // cast follows the nullable-string rule.
        if (json.has("cast")) {
            if (json.isNull("cast")) {
                objProxy.realmSet$cast(null);
            } else {
                objProxy.realmSet$cast((String) json.getString("cast"));
            }
        }
        // characters follows the nullable-string rule.
        if (json.has("characters")) {
            if (json.isNull("characters")) {
                objProxy.realmSet$characters(null);
            } else {
                objProxy.realmSet$characters((String) json.getString("characters"));
            }
        }
        // seasonNumber is required, so null throws.
        if (json.has("seasonNumber")) {
            if (json.isNull("seasonNumber")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'seasonNumber' to null.");
            } else {
                objProxy.realmSet$seasonNumber((int) json.getInt("seasonNumber"));
            }
        }
        // seasonEpisodes is required, so null throws.
        if (json.has("seasonEpisodes")) {
            if (json.isNull("seasonEpisodes")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'seasonEpisodes' to null.");
            } else {
                objProxy.realmSet$seasonEpisodes((int) json.getInt("seasonEpisodes"));
            }
        }
        // seasonId is a string, unlike seasonNumber, and accepts null.
        if (json.has("seasonId")) {
            if (json.isNull("seasonId")) {
                objProxy.realmSet$seasonId(null);
            } else {
                objProxy.realmSet$seasonId((String) json.getString("seasonId"));
            }
        }
        // contentTags is stored as one string.
        if (json.has("contentTags")) {
            if (json.isNull("contentTags")) {
                objProxy.realmSet$contentTags(null);
            } else {
                objProxy.realmSet$contentTags((String) json.getString("contentTags"));
            }
        }
        // ratings is stored as one string.
        if (json.has("ratings")) {
            if (json.isNull("ratings")) {
                objProxy.realmSet$ratings(null);
            } else {
                objProxy.realmSet$ratings((String) json.getString("ratings"));
            }
        }
        // internalChannelEpgId is a string, so JSON numbers are read through getString.
        if (json.has("internalChannelEpgId")) {
            if (json.isNull("internalChannelEpgId")) {
                objProxy.realmSet$internalChannelEpgId(null);
            } else {
                objProxy.realmSet$internalChannelEpgId((String) json.getString("internalChannelEpgId"));
            }
        }
        // isAssetProtected is required; getBoolean throws JSONException for values it cannot read
        // as a boolean.
        if (json.has("isAssetProtected")) {
            if (json.isNull("isAssetProtected")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isAssetProtected' to null.");
            } else {
                objProxy.realmSet$isAssetProtected((boolean) json.getBoolean("isAssetProtected"));
            }
        }
        // channelName accepts null.
        if (json.has("channelName")) {
            if (json.isNull("channelName")) {
                objProxy.realmSet$channelName(null);
            } else {
                objProxy.realmSet$channelName((String) json.getString("channelName"));
            }
        }
        // A JSON null empties the list through the setter. An array replaces the contents: the
        // cached list is cleared, and each element is applied through the GenreDescriptionRealm
        // proxy with the same update flag and appended.
        if (json.has("genreDesc")) {
            if (json.isNull("genreDesc")) {
                objProxy.realmSet$genreDesc(null);
            } else {
                // Clearing acts on the live cached list, so the stored links are removed before
                // any element is processed.
                objProxy.realmGet$genreDesc().clear();
                JSONArray array = json.getJSONArray("genreDesc");
                for (int i = 0; i < array.length(); i++) {
                    // getJSONObject throws JSONException for an element that is not an object,
                    // after the earlier elements have already been added.
                    JSONObject item = array.getJSONObject(i);
                    GenreDescriptionRealm genreDescRealmObj = com_calmetra_vodafonetv_lib_realm_model_GenreDescriptionRealmRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    objProxy.realmGet$genreDesc().add(genreDescRealmObj);
                }
            }
        }
        // charNameValue is required and read with getInt.
        if (json.has("charNameValue")) {
            if (json.isNull("charNameValue")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'charNameValue' to null.");
            } else {
                objProxy.realmSet$charNameValue((int) json.getInt("charNameValue"));
            }
        }
        // alreadyWatched is an integer in JSON too; a JSON boolean is not read as a number here.
        if (json.has("alreadyWatched")) {
            if (json.isNull("alreadyWatched")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'alreadyWatched' to null.");
            } else {
                objProxy.realmSet$alreadyWatched((int) json.getInt("alreadyWatched"));
            }
        }
        // actualStartTime is required and read as a long.
        if (json.has("actualStartTime")) {
            if (json.isNull("actualStartTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'actualStartTime' to null.");
            } else {
                objProxy.realmSet$actualStartTime((long) json.getLong("actualStartTime"));
            }
        }
        // actualEndTime is required and read as a long.
        if (json.has("actualEndTime")) {
            if (json.isNull("actualEndTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'actualEndTime' to null.");
            } else {
                objProxy.realmSet$actualEndTime((long) json.getLong("actualEndTime"));
            }
        }
        // unhandledTags, the last field, follows the nullable-string rule.
        if (json.has("unhandledTags")) {
            if (json.isNull("unhandledTags")) {
                objProxy.realmSet$unhandledTags(null);
            } else {
                objProxy.realmSet$unhandledTags((String) json.getString("unhandledTags"));
            }
        }
        // Returns either the proxy over the reused row or the newly created object.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged RecordingRealm, then stores it with
     * copyToRealmOrUpdate, so a matching primaryKey updates the stored row. Fields may come in any
     * order, unknown names are skipped, and primaryKey must be present. TargetApi 11 reflects that
     * android.util.JsonReader exists from API level 11.
     */
    @TargetApi(11)
    public static RecordingRealm createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        boolean jsonHasPrimaryKey = false;
        // A plain model object, not a proxy. Its setters keep values in memory until the final
        // copy.
        RecordingRealm obj = new RecordingRealm();
        final com_calmetra_vodafonetv_lib_realm_model_RecordingRealmRealmProxyInterface objProxy = (com_calmetra_vodafonetv_lib_realm_model_RecordingRealmRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("primaryKey")) {
                // peek looks at the next token without consuming it. A null token is skipped, so
                // the reader moves past it before the field is set to null.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$primaryKey((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$primaryKey(null);
                }
                // Set even for a null key, so only a missing key triggers the exception after the
                // loop.
                jsonHasPrimaryKey = true;
            } else if (name.equals("epgId")) {
                if (reader.peek() == JsonToken.NULL) {
                    // For required fields a null token throws, using the exception RealmHelpers
                    // builds from the reader.
                    throw RealmHelpers.nonNullableFieldException(reader, "Trying to set non-nullable field 'epgId' to null.");
                } else {
                    objProxy.realmSet$epgId((int) reader.nextInt());
                }
            } else if (name.equals("recordingId")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextString consumes the value; a number token is also accepted and read as
                    // its text.
                    objProxy.realmSet$recordingId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$recordingId(null);
                }
            } else if (name.equals("internalId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$internalId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$internalId(null);
                }
            } else if (name.equals("seriesId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$seriesId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$seriesId(null);
                }
            } else if (name.equals("channelEpgId")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw RealmHelpers.nonNullableFieldException(reader, "Trying to set non-nullable field 'channelEpgId' to null.");
                } else {
                    // channelEpgId is read with nextInt, which throws for values that do not fit
                    // an int.
                    objProxy.realmSet$channelEpgId((int) reader.nextInt());
                }
            } else if (name.equals("startDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw RealmHelpers.nonNullableFieldException(reader, "Trying to set non-nullable field 'startDate' to null.");
                } else {
                    // Date fields use nextLong, so the full 64-bit range is accepted.
                    objProxy.realmSet$startDate((long) reader.nextLong());
                }
            } else if (name.equals("endDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw RealmHelpers.nonNullableFieldException(reader, "Trying to set non-nullable field 'endDate' to null.");
                } else {
                    objProxy.realmSet$endDate((long) reader.nextLong());
                }
            } else if (name.equals("expirationDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw RealmHelpers.nonNullableFieldException(reader, "Trying to set non-nullable field 'expirationDate' to null.");
                } else {
                    objProxy.realmSet$expirationDate((long) reader.nextLong());
                }
            } else if (name.equals("recordingSource")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$recordingSource((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$recordingSource(null);
                }
            } else if (name.equals("title")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$title((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$title(null);
                }
            } else if (name.equals("genres")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$genres((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$genres(null);
                }
            } else if (name.equals("genresHash")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$genresHash((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$genresHash(null);
                }
            } else if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw RealmHelpers.nonNullableFieldException(reader, "Trying to set non-nullable field 'id' to null.");
                } else {
                    // id is read as an int and is independent of primaryKey.
                    objProxy.realmSet$id((int) reader.nextInt());
                }
            } else if (name.equals("externalId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$externalId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$externalId(null);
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
            } else if (name.equals("pictures")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$pictures((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$pictures(null);
                }
            } else if (name.equals("duration")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw RealmHelpers.nonNullableFieldException(reader, "Trying to set non-nullable field 'duration' to null.");
                } else {
                    // duration uses nextInt and rejects a null token.
                    objProxy.realmSet$duration((int) reader.nextInt());
                }
            } else if (name.equals("releaseYear")) {
                if (reader.peek() != JsonToken.NULL) {
                    // releaseYear is a string field, so numeric years are read through nextString.
                    objProxy.realmSet$releaseYear((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$releaseYear(null);
                }
            } else if (name.equals("episodeName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$episodeName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$episodeName(null);
                }
            } else if (name.equals("episodeNumber")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw RealmHelpers.nonNullableFieldException(reader, "Trying to set non-nullable field 'episodeNumber' to null.");
                } else {
                    // episodeNumber uses nextInt.
                    objProxy.realmSet$episodeNumber((int) reader.nextInt());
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
            } else if (name.equals("seasonNumber")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw RealmHelpers.nonNullableFieldException(reader, "Trying to set non-nullable field 'seasonNumber' to null.");
                } else {
                    // seasonNumber uses nextInt.
                    objProxy.realmSet$seasonNumber((int) reader.nextInt());
                }
            } else if (name.equals("seasonEpisodes")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw RealmHelpers.nonNullableFieldException(reader, "Trying to set non-nullable field 'seasonEpisodes' to null.");
                } else {
                    // seasonEpisodes uses nextInt.
                    objProxy.realmSet$seasonEpisodes((int) reader.nextInt());
                }
            } else if (name.equals("seasonId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$seasonId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$seasonId(null);
                }
            } else if (name.equals("contentTags")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$contentTags((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$contentTags(null);
                }
            } else if (name.equals("ratings")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$ratings((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$ratings(null);
                }
            } else if (name.equals("internalChannelEpgId")) {
                if (reader.peek() != JsonToken.NULL) {
                    // internalChannelEpgId is read as a string even when the JSON holds a number.
                    objProxy.realmSet$internalChannelEpgId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$internalChannelEpgId(null);
                }
            } else if (name.equals("isAssetProtected")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw RealmHelpers.nonNullableFieldException(reader, "Trying to set non-nullable field 'isAssetProtected' to null.");
                } else {
                    // isAssetProtected must be a JSON boolean, since nextBoolean is used.
                    objProxy.realmSet$isAssetProtected((boolean) reader.nextBoolean());
                }
            } else if (name.equals("channelName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$channelName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$channelName(null);
                }
            } else if (name.equals("genreDesc")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the list is set to null on the plain
                    // object.
                    reader.skipValue();
                    objProxy.realmSet$genreDesc(null);
                } else {
                    // A fresh unmanaged list is set first, and items read from the same reader are
                    // appended to it through the getter.
                    objProxy.realmSet$genreDesc(new RealmList<GenreDescriptionRealm>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each nested call must consume one whole array element, so that hasNext
                        // then sees the next element or the end of the array.
                        GenreDescriptionRealm item = com_calmetra_vodafonetv_lib_realm_model_GenreDescriptionRealmRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$genreDesc().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("charNameValue")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw RealmHelpers.nonNullableFieldException(reader, "Trying to set non-nullable field 'charNameValue' to null.");
                } else {
                    // charNameValue uses nextInt.
                    objProxy.realmSet$charNameValue((int) reader.nextInt());
                }
            } else if (name.equals("alreadyWatched")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw RealmHelpers.nonNullableFieldException(reader, "Trying to set non-nullable field 'alreadyWatched' to null.");
                } else {
                    // alreadyWatched is read as an int, not as a boolean.
                    objProxy.realmSet$alreadyWatched((int) reader.nextInt());
                }
            } else if (name.equals("actualStartTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw RealmHelpers.nonNullableFieldException(reader, "Trying to set non-nullable field 'actualStartTime' to null.");
                } else {
                    // actualStartTime uses nextLong.
                    objProxy.realmSet$actualStartTime((long) reader.nextLong());
                }
            } else if (name.equals("actualEndTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw RealmHelpers.nonNullableFieldException(reader, "Trying to set non-nullable field 'actualEndTime' to null.");
                } else {
                    // actualEndTime uses nextLong.
                    objProxy.realmSet$actualEndTime((long) reader.nextLong());
                }
            } else if (name.equals("unhandledTags")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$unhandledTags((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$unhandledTags(null);
                }
            } else {
                // Unknown names are skipped together with their whole value, nested objects and
                // arrays included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object has been read, so the reader has already passed the
        // end of this object when this throws.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primaryKey'.");
        }
        // Stores the plain object by primary key and returns the managed result.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns a managed RecordingRealm for object. That is object itself if it is already a live
     * proxy of this Realm file, the cached result if this operation has met it before, otherwise
     * an update of the row with the same primaryKey (when update is true and such a row exists) or
     * a new copy.
     */
    public static RecordingRealm copyOrUpdate(Realm realm, RecordingRealmColumnInfo columnInfo, RecordingRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are always copied or used for an update.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // A live managed object from another thread cannot be read here, so copying it is
                // refused.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file means the object is already stored, so it is returned
                // as is without touching the cache.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // For the whole operation, the cache maps source objects to their managed counterparts, so
        // an object met twice maps to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RecordingRealm) cachedRealmObject;
        }

        RecordingRealm realmObject = null;
        // canUpdate starts as the caller's flag and drops to false when no row has the key, which
        // sends the call to copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(RecordingRealm.class);
            long pkColumnKey = columnInfo.primaryKeyColKey;
            String value = ((com_calmetra_vodafonetv_lib_realm_model_RecordingRealmRealmProxyInterface) object).realmGet$primaryKey();
            // Searches the primary-key column. NO_MATCH is the not-found result.
            long objKey = table.findFirstString(pkColumnKey, value);
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // acceptDefaultValue is false, so building the proxy leaves the existing row's
                    // values alone until update writes them.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_calmetra_vodafonetv_lib_realm_model_RecordingRealmRealmProxy();
                    // Cached before update runs, so any later encounter of object in this
                    // operation resolves to this proxy instead of starting another update.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update overwrites the found row with every field of object. copy creates a new row and
        // receives the original update flag for its list items.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject's values and then links its genreDesc items. The primary
     * key enters through the builder, so the row is created with it.
     */
    public static RecordingRealm copy(Realm realm, RecordingRealmColumnInfo columnInfo, RecordingRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // copy is public, so it repeats the cache check that copyOrUpdate has already made.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RecordingRealm) cachedRealmObject;
        }

        com_calmetra_vodafonetv_lib_realm_model_RecordingRealmRealmProxyInterface realmObjectSource = (com_calmetra_vodafonetv_lib_realm_model_RecordingRealmRealmProxyInterface) newObject;
        Table table = realm.getTable(RecordingRealm.class);
        // The builder collects column values together with the import flags and creates the row in
        // one call. genreDesc is not added here; it is filled once the row exists.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Getter results go to the builder as read, including null for nullable strings.
        builder.addString(columnInfo.primaryKeyColKey, realmObjectSource.realmGet$primaryKey());
        builder.addInteger(columnInfo.epgIdColKey, realmObjectSource.realmGet$epgId());
        builder.addString(columnInfo.recordingIdColKey, realmObjectSource.realmGet$recordingId());
        builder.addString(columnInfo.internalIdColKey, realmObjectSource.realmGet$internalId());
        builder.addString(columnInfo.seriesIdColKey, realmObjectSource.realmGet$seriesId());
        builder.addInteger(columnInfo.channelEpgIdColKey, realmObjectSource.realmGet$channelEpgId());
        // Long values and int values share addInteger; the column type decides the storage.
        builder.addInteger(columnInfo.startDateColKey, realmObjectSource.realmGet$startDate());
        builder.addInteger(columnInfo.endDateColKey, realmObjectSource.realmGet$endDate());
        builder.addInteger(columnInfo.expirationDateColKey, realmObjectSource.realmGet$expirationDate());
        builder.addString(columnInfo.recordingSourceColKey, realmObjectSource.realmGet$recordingSource());
        builder.addString(columnInfo.titleColKey, realmObjectSource.realmGet$title());
        builder.addString(columnInfo.genresColKey, realmObjectSource.realmGet$genres());
        builder.addString(columnInfo.genresHashColKey, realmObjectSource.realmGet$genresHash());
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.externalIdColKey, realmObjectSource.realmGet$externalId());
        builder.addString(columnInfo.descriptionColKey, realmObjectSource.realmGet$description());
        builder.addString(columnInfo.longDescriptionColKey, realmObjectSource.realmGet$longDescription());
        builder.addString(columnInfo.picturesColKey, realmObjectSource.realmGet$pictures());
        builder.addInteger(columnInfo.durationColKey, realmObjectSource.realmGet$duration());
        builder.addString(columnInfo.releaseYearColKey, realmObjectSource.realmGet$releaseYear());
        builder.addString(columnInfo.episodeNameColKey, realmObjectSource.realmGet$episodeName());
        builder.addInteger(columnInfo.episodeNumberColKey, realmObjectSource.realmGet$episodeNumber());
        builder.addString(columnInfo.directorColKey, realmObjectSource.realmGet$director());
        builder.addString(columnInfo.castColKey, realmObjectSource.realmGet$cast());
        builder.addString(columnInfo.charactersColKey, realmObjectSource.realmGet$characters());
        builder.addInteger(columnInfo.seasonNumberColKey, realmObjectSource.realmGet$seasonNumber());
        builder.addInteger(columnInfo.seasonEpisodesColKey, realmObjectSource.realmGet$seasonEpisodes());
        builder.addString(columnInfo.seasonIdColKey, realmObjectSource.realmGet$seasonId());
        builder.addString(columnInfo.contentTagsColKey, realmObjectSource.realmGet$contentTags());
        builder.addString(columnInfo.ratingsColKey, realmObjectSource.realmGet$ratings());
        builder.addString(columnInfo.internalChannelEpgIdColKey, realmObjectSource.realmGet$internalChannelEpgId());
        // The boolean column has its own builder call.
        builder.addBoolean(columnInfo.isAssetProtectedColKey, realmObjectSource.realmGet$isAssetProtected());
        builder.addString(columnInfo.channelNameColKey, realmObjectSource.realmGet$channelName());
        builder.addInteger(columnInfo.charNameValueColKey, realmObjectSource.realmGet$charNameValue());
        builder.addInteger(columnInfo.alreadyWatchedColKey, realmObjectSource.realmGet$alreadyWatched());
        builder.addInteger(columnInfo.actualStartTimeColKey, realmObjectSource.realmGet$actualStartTime());
        builder.addInteger(columnInfo.actualEndTimeColKey, realmObjectSource.realmGet$actualEndTime());
        builder.addString(columnInfo.unhandledTagsColKey, realmObjectSource.realmGet$unhandledTags());

        // createNewObject inserts the row, and newProxyInstance wraps it in a proxy bound to this
        // Realm.
        com_calmetra_vodafonetv_lib_realm_model_RecordingRealmRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Cached before the list is copied, so any later encounter of newObject while copying the
        // list resolves to this copy instead of being copied again.
        cache.put(newObject, realmObjectCopy);

        RealmList<GenreDescriptionRealm> genreDescList = realmObjectSource.realmGet$genreDesc();
        // A null source list leaves the new row's list untouched.
        if (genreDescList != null) {
            RealmList<GenreDescriptionRealm> genreDescRealmList = realmObjectCopy.realmGet$genreDesc();
            // Clears whatever the new row's list holds before appending, so the result matches the
            // source order exactly.
            genreDescRealmList.clear();
            for (int i = 0; i < genreDescList.size(); i++) {
                GenreDescriptionRealm genreDescItem = genreDescList.get(i);
                // Items already handled in this operation are linked directly. The others go
                // through the GenreDescriptionRealm proxy's copyOrUpdate with the same update flag
                // and import flags.
                GenreDescriptionRealm cacheGenreDesc = (GenreDescriptionRealm) cache.get(genreDescItem);
                if (cacheGenreDesc != null) {
                    genreDescRealmList.add(cacheGenreDesc);
                } else {
                    genreDescRealmList.add(com_calmetra_vodafonetv_lib_realm_model_GenreDescriptionRealmRealmProxy.copyOrUpdate(realm, (com_calmetra_vodafonetv_lib_realm_model_GenreDescriptionRealmRealmProxy.GenreDescriptionRealmColumnInfo) realm.getSchema().getColumnInfo(GenreDescriptionRealm.class), genreDescItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes object as a new row directly through the native table and returns its object key.
     * Unlike insertOrUpdate, it throws when a row with the same primaryKey exists. No proxy is
     * created and object itself is not changed.
     */
    public static long insert(Realm realm, RecordingRealm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // If object is already stored in this Realm file, its key is returned and nothing is
            // written.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && RealmHelpers.getRealmPath(proxy).equals(realm.getPath())) {
                return RealmHelpers.getObjectKey(proxy);
            }
        }
        Table table = realm.getTable(RecordingRealm.class);
        // The column writes below take the table's native pointer rather than the Table object.
        long nativePtr = table.getNativePtr();
        RecordingRealmColumnInfo columnInfo = (RecordingRealmColumnInfo) realm.getSchema().getColumnInfo(RecordingRealm.class);
        long pkColumnKey = columnInfo.primaryKeyColKey;
        String primaryKeyValue = object.realmGet$primaryKey();
        long objKey = Table.NO_MATCH;
        // A null key skips the search and goes straight to row creation.
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstString(nativePtr, pkColumnKey, primaryKeyValue);
        }
        if (objKey == Table.NO_MATCH) {
            // Creates the row with its key set. The other columns start at their defaults and are
            // filled in below.
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // An existing key is an error for insert. This call throws, so the writes below never
            // run for a duplicate.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the list is written, so a later encounter of object in this operation
        // reuses this key.
        cache.put(object, objKey);
        // The trailing false marks each of these writes as ordinary, not a default.
        Table.nativeSetLong(nativePtr, columnInfo.epgIdColKey, objKey, object.realmGet$epgId(), false);
        String realmGet$recordingId = object.realmGet$recordingId();
        // Null strings are skipped because the new row's nullable columns already hold null; only
        // non-null values need writing.
        if (realmGet$recordingId != null) {
            Table.nativeSetString(nativePtr, columnInfo.recordingIdColKey, objKey, realmGet$recordingId, false);
        }
        String realmGet$internalId = object.realmGet$internalId();
        if (realmGet$internalId != null) {
            Table.nativeSetString(nativePtr, columnInfo.internalIdColKey, objKey, realmGet$internalId, false);
        }
        String realmGet$seriesId = object.realmGet$seriesId();
        if (realmGet$seriesId != null) {
            Table.nativeSetString(nativePtr, columnInfo.seriesIdColKey, objKey, realmGet$seriesId, false);
        }
        // Required integer and long columns are always written, even when they hold 0.
        Table.nativeSetLong(nativePtr, columnInfo.channelEpgIdColKey, objKey, object.realmGet$channelEpgId(), false);
        Table.nativeSetLong(nativePtr, columnInfo.startDateColKey, objKey, object.realmGet$startDate(), false);
        Table.nativeSetLong(nativePtr, columnInfo.endDateColKey, objKey, object.realmGet$endDate(), false);
        Table.nativeSetLong(nativePtr, columnInfo.expirationDateColKey, objKey, object.realmGet$expirationDate(), false);
        String realmGet$recordingSource = object.realmGet$recordingSource();
        if (realmGet$recordingSource != null) {
            Table.nativeSetString(nativePtr, columnInfo.recordingSourceColKey, objKey, realmGet$recordingSource, false);
        }
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(nativePtr, columnInfo.titleColKey, objKey, realmGet$title, false);
        }
        String realmGet$genres = object.realmGet$genres();
        if (realmGet$genres != null) {
            Table.nativeSetString(nativePtr, columnInfo.genresColKey, objKey, realmGet$genres, false);
        }
        String realmGet$genresHash = object.realmGet$genresHash();
        if (realmGet$genresHash != null) {
            Table.nativeSetString(nativePtr, columnInfo.genresHashColKey, objKey, realmGet$genresHash, false);
        }
        Table.nativeSetLong(nativePtr, columnInfo.idColKey, objKey, object.realmGet$id(), false);
        String realmGet$externalId = object.realmGet$externalId();
        if (realmGet$externalId != null) {
            Table.nativeSetString(nativePtr, columnInfo.externalIdColKey, objKey, realmGet$externalId, false);
        }
        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(nativePtr, columnInfo.descriptionColKey, objKey, realmGet$description, false);
        }
        String realmGet$longDescription = object.realmGet$longDescription();
        if (realmGet$longDescription != null) {
            Table.nativeSetString(nativePtr, columnInfo.longDescriptionColKey, objKey, realmGet$longDescription, false);
        }
        String realmGet$pictures = object.realmGet$pictures();
        if (realmGet$pictures != null) {
            Table.nativeSetString(nativePtr, columnInfo.picturesColKey, objKey, realmGet$pictures, false);
        }
        Table.nativeSetLong(nativePtr, columnInfo.durationColKey, objKey, object.realmGet$duration(), false);
        String realmGet$releaseYear = object.realmGet$releaseYear();
        if (realmGet$releaseYear != null) {
            Table.nativeSetString(nativePtr, columnInfo.releaseYearColKey, objKey, realmGet$releaseYear, false);
        }
        String realmGet$episodeName = object.realmGet$episodeName();
        if (realmGet$episodeName != null) {
            Table.nativeSetString(nativePtr, columnInfo.episodeNameColKey, objKey, realmGet$episodeName, false);
        }
        Table.nativeSetLong(nativePtr, columnInfo.episodeNumberColKey, objKey, object.realmGet$episodeNumber(), false);
        String realmGet$director = object.realmGet$director();
        if (realmGet$director != null) {
            Table.nativeSetString(nativePtr, columnInfo.directorColKey, objKey, realmGet$director, false);
        }
        String realmGet$cast = object.realmGet$cast();
        if (realmGet$cast != null) {
            Table.nativeSetString(nativePtr, columnInfo.castColKey, objKey, realmGet$cast, false);
        }
        String realmGet$characters = object.realmGet$characters();
        if (realmGet$characters != null) {
            Table.nativeSetString(nativePtr, columnInfo.charactersColKey, objKey, realmGet$characters, false);
        }
        Table.nativeSetLong(nativePtr, columnInfo.seasonNumberColKey, objKey, object.realmGet$seasonNumber(), false);
        Table.nativeSetLong(nativePtr, columnInfo.seasonEpisodesColKey, objKey, object.realmGet$seasonEpisodes(), false);
        String realmGet$seasonId = object.realmGet$seasonId();
        if (realmGet$seasonId != null) {
            Table.nativeSetString(nativePtr, columnInfo.seasonIdColKey, objKey, realmGet$seasonId, false);
        }
        String realmGet$contentTags = object.realmGet$contentTags();
        if (realmGet$contentTags != null) {
            Table.nativeSetString(nativePtr, columnInfo.contentTagsColKey, objKey, realmGet$contentTags, false);
        }
        String realmGet$ratings = object.realmGet$ratings();
        if (realmGet$ratings != null) {
            Table.nativeSetString(nativePtr, columnInfo.ratingsColKey, objKey, realmGet$ratings, false);
        }
        String realmGet$internalChannelEpgId = object.realmGet$internalChannelEpgId();
        if (realmGet$internalChannelEpgId != null) {
            Table.nativeSetString(nativePtr, columnInfo.internalChannelEpgIdColKey, objKey, realmGet$internalChannelEpgId, false);
        }
        // The boolean is always written, false included.
        Table.nativeSetBoolean(nativePtr, columnInfo.isAssetProtectedColKey, objKey, object.realmGet$isAssetProtected(), false);
        String realmGet$channelName = object.realmGet$channelName();
        if (realmGet$channelName != null) {
            Table.nativeSetString(nativePtr, columnInfo.channelNameColKey, objKey, realmGet$channelName, false);
        }
        RealmList<GenreDescriptionRealm> genreDescList = object.realmGet$genreDesc();
        if (genreDescList != null) {
            // Binds an OsList to the new row's genreDesc column. Items are appended in source
            // order.
            OsList genreDescOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.genreDescColKey);
            for (GenreDescriptionRealm genreDescItem : genreDescList) {
                // A cached key means the item was already written in this operation. Otherwise the
                // GenreDescriptionRealm proxy's insert writes it and returns its key.
                Long cacheItemIndexgenreDesc = cache.get(genreDescItem);
                if (cacheItemIndexgenreDesc == null) {
                    cacheItemIndexgenreDesc = com_calmetra_vodafonetv_lib_realm_model_GenreDescriptionRealmRealmProxy.insert(realm, genreDescItem, cache);
                }
                genreDescOsList.addRow(cacheItemIndexgenreDesc);
            }
        }
        Table.nativeSetLong(nativePtr, columnInfo.charNameValueColKey, objKey, object.realmGet$charNameValue(), false);
        Table.nativeSetLong(nativePtr, columnInfo.alreadyWatchedColKey, objKey, object.realmGet$alreadyWatched(), false);
        Table.nativeSetLong(nativePtr, columnInfo.actualStartTimeColKey, objKey, object.realmGet$actualStartTime(), false);
        Table.nativeSetLong(nativePtr, columnInfo.actualEndTimeColKey, objKey, object.realmGet$actualEndTime(), false);
        String realmGet$unhandledTags = object.realmGet$unhandledTags();
        if (realmGet$unhandledTags != null) {
            Table.nativeSetString(nativePtr, columnInfo.unhandledTagsColKey, objKey, realmGet$unhandledTags, false);
        }
        return objKey;
    }

    /**
     * Bulk form of insert. The table, pointer and column info are resolved once, then each object
     * is handled as in the single version, without returning keys.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RecordingRealm.class);
        long nativePtr = table.getNativePtr();
        RecordingRealmColumnInfo columnInfo = (RecordingRealmColumnInfo) realm.getSchema().getColumnInfo(RecordingRealm.class);
        long pkColumnKey = columnInfo.primaryKeyColKey;
        while (objects.hasNext()) {
            RecordingRealm object = (RecordingRealm) objects.next();
            // Objects already processed, whether directly or as list items of earlier objects, are
            // skipped, so each is written at most once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && RealmHelpers.getRealmPath(proxy).equals(realm.getPath())) {
                    // Managed objects of this file are recorded by key and not rewritten.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = ((com_calmetra_vodafonetv_lib_realm_model_RecordingRealmRealmProxyInterface) object).realmGet$primaryKey();
            long objKey = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                 objKey = Table.nativeFindFirstString(nativePtr, pkColumnKey, primaryKeyValue);
            }
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                // A duplicate key throws part way through; objects earlier in the iterator have
                // already been written by then.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // Boxed explicitly because the cache holds Long values.
            cache.put(object, Long.valueOf(objKey));
            Table.nativeSetLong(nativePtr, columnInfo.epgIdColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_RecordingRealmRealmProxyInterface) object).realmGet$epgId(), false);
            String realmGet$recordingId = ((com_calmetra_vodafonetv_lib_realm_model_RecordingRealmRealmProxyInterface) object).realmGet$recordingId();
            // As in the single insert, only non-null strings are written to the fresh row.
            if (realmGet$recordingId != null) {
                Table.nativeSetString(nativePtr, columnInfo.recordingIdColKey, objKey, realmGet$recordingId, false);
            }
            String realmGet$internalId = ((com_calmetra_vodafonetv_lib_realm_model_RecordingRealmRealmProxyInterface) object).realmGet$internalId();
            if (realmGet$internalId != null) {
                Table.nativeSetString(nativePtr, columnInfo.internalIdColKey, objKey, realmGet$internalId, false);
            }
            String realmGet$seriesId = ((com_calmetra_vodafonetv_lib_realm_model_RecordingRealmRealmProxyInterface) object).realmGet$seriesId();
            if (realmGet$seriesId != null) {
                Table.nativeSetString(nativePtr, columnInfo.seriesIdColKey, objKey, realmGet$seriesId, false);
            }
            Table.nativeSetLong(nativePtr, columnInfo.channelEpgIdColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_RecordingRealmRealmProxyInterface) object).realmGet$channelEpgId(), false);
            Table.nativeSetLong(nativePtr, columnInfo.startDateColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_RecordingRealmRealmProxyInterface) object).realmGet$startDate(), false);
            Table.nativeSetLong(nativePtr, columnInfo.endDateColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_RecordingRealmRealmProxyInterface) object).realmGet$endDate(), false);
            Table.nativeSetLong(nativePtr, columnInfo.expirationDateColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_RecordingRealmRealmProxyInterface) object).realmGet$expirationDate(), false);
            String realmGet$recordingSource = ((com_calmetra_vodafonetv_lib_realm_model_RecordingRealmRealmProxyInterface) object).realmGet$recordingSource();
            if (realmGet$recordingSource != null) {
                Table.nativeSetString(nativePtr, columnInfo.recordingSourceColKey, objKey, realmGet$recordingSource, false);
            }
            String realmGet$title = ((com_calmetra_vodafonetv_lib_realm_model_RecordingRealmRealmProxyInterface) object).realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(nativePtr, columnInfo.titleColKey, objKey, realmGet$title, false);
            }
            String realmGet$genres = ((com_calmetra_vodafonetv_lib_realm_model_RecordingRealmRealmProxyInterface) object).realmGet$genres();
            if (realmGet$genres != null) {
                Table.nativeSetString(nativePtr, columnInfo.genresColKey, objKey, realmGet$genres, false);
            }
            String realmGet$genresHash = ((com_calmetra_vodafonetv_lib_realm_model_RecordingRealmRealmProxyInterface) object).realmGet$genresHash();
            if (realmGet$genresHash != null) {
                Table.nativeSetString(nativePtr, columnInfo.genresHashColKey, objKey, realmGet$genresHash, false);
            }
            Table.nativeSetLong(nativePtr, columnInfo.idColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_RecordingRealmRealmProxyInterface) object).realmGet$id(), false);
            String realmGet$externalId = ((com_calmetra_vodafonetv_lib_realm_model_RecordingRealmRealmProxyInterface) object).realmGet$externalId();
            if (realmGet$externalId != null) {
                Table.nativeSetString(nativePtr, columnInfo.externalIdColKey, objKey, realmGet$externalId, false);
            }
            String realmGet$description = ((com_calmetra_vodafonetv_lib_realm_model_RecordingRealmRealmProxyInterface) object).realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(nativePtr, columnInfo.descriptionColKey, objKey, realmGet$description, false);
            }
            String realmGet$longDescription = ((com_calmetra_vodafonetv_lib_realm_model_RecordingRealmRealmProxyInterface) object).realmGet$longDescription();
            if (realmGet$longDescription != null) {
                Table.nativeSetString(nativePtr, columnInfo.longDescriptionColKey, objKey, realmGet$longDescription, false);
            }
            String realmGet$pictures = ((com_calmetra_vodafonetv_lib_realm_model_RecordingRealmRealmProxyInterface) object).realmGet$pictures();
            if (realmGet$pictures != null) {
                Table.nativeSetString(nativePtr, columnInfo.picturesColKey, objKey, realmGet$pictures, false);
            }
            Table.nativeSetLong(nativePtr, columnInfo.durationColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_RecordingRealmRealmProxyInterface) object).realmGet$duration(), false);
            String realmGet$releaseYear = ((com_calmetra_vodafonetv_lib_realm_model_RecordingRealmRealmProxyInterface) object).realmGet$releaseYear();
            if (realmGet$releaseYear != null) {
                Table.nativeSetString(nativePtr, columnInfo.releaseYearColKey, objKey, realmGet$releaseYear, false);
            }
            String realmGet$episodeName = ((com_calmetra_vodafonetv_lib_realm_model_RecordingRealmRealmProxyInterface) object).realmGet$episodeName();
            if (realmGet$episodeName != null) {
                Table.nativeSetString(nativePtr, columnInfo.episodeNameColKey, objKey, realmGet$episodeName, false);
            }
            Table.nativeSetLong(nativePtr, columnInfo.episodeNumberColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_RecordingRealmRealmProxyInterface) object).realmGet$episodeNumber(), false);
            String realmGet$director = ((com_calmetra_vodafonetv_lib_realm_model_RecordingRealmRealmProxyInterface) object).realmGet$director();
            if (realmGet$director != null) {
                Table.nativeSetString(nativePtr, columnInfo.directorColKey, objKey, realmGet$director, false);
            }
            String realmGet$cast = ((com_calmetra_vodafonetv_lib_realm_model_RecordingRealmRealmProxyInterface) object).realmGet$cast();
            if (realmGet$cast != null) {
                Table.nativeSetString(nativePtr, columnInfo.castColKey, objKey, realmGet$cast, false);
            }
            String realmGet$characters = ((com_calmetra_vodafonetv_lib_realm_model_RecordingRealmRealmProxyInterface) object).realmGet$characters();
            if (realmGet$characters != null) {
                Table.nativeSetString(nativePtr, columnInfo.charactersColKey, objKey, realmGet$characters, false);
            }
            Table.nativeSetLong(nativePtr, columnInfo.seasonNumberColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_RecordingRealmRealmProxyInterface) object).realmGet$seasonNumber(), false);
            Table.nativeSetLong(nativePtr, columnInfo.seasonEpisodesColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_RecordingRealmRealmProxyInterface) object).realmGet$seasonEpisodes(), false);
            String realmGet$seasonId = ((com_calmetra_vodafonetv_lib_realm_model_RecordingRealmRealmProxyInterface) object).realmGet$seasonId();
            if (realmGet$seasonId != null) {
                Table.nativeSetString(nativePtr, columnInfo.seasonIdColKey, objKey, realmGet$seasonId, false);
            }
            String realmGet$contentTags = ((com_calmetra_vodafonetv_lib_realm_model_RecordingRealmRealmProxyInterface) object).realmGet$contentTags();
            if (realmGet$contentTags != null) {
                Table.nativeSetString(nativePtr, columnInfo.contentTagsColKey, objKey, realmGet$contentTags, false);
            }
            String realmGet$ratings = ((com_calmetra_vodafonetv_lib_realm_model_RecordingRealmRealmProxyInterface) object).realmGet$ratings();
            if (realmGet$ratings != null) {
                Table.nativeSetString(nativePtr, columnInfo.ratingsColKey, objKey, realmGet$ratings, false);
            }
            String realmGet$internalChannelEpgId = ((com_calmetra_vodafonetv_lib_realm_model_RecordingRealmRealmProxyInterface) object).realmGet$internalChannelEpgId();
            if (realmGet$internalChannelEpgId != null) {
                Table.nativeSetString(nativePtr, columnInfo.internalChannelEpgIdColKey, objKey, realmGet$internalChannelEpgId, false);
            }
            Table.nativeSetBoolean(nativePtr, columnInfo.isAssetProtectedColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_RecordingRealmRealmProxyInterface) object).realmGet$isAssetProtected(), false);
            String realmGet$channelName = ((com_calmetra_vodafonetv_lib_realm_model_RecordingRealmRealmProxyInterface) object).realmGet$channelName();
            if (realmGet$channelName != null) {
                Table.nativeSetString(nativePtr, columnInfo.channelNameColKey, objKey, realmGet$channelName, false);
            }
            RealmList<GenreDescriptionRealm> genreDescList = ((com_calmetra_vodafonetv_lib_realm_model_RecordingRealmRealmProxyInterface) object).realmGet$genreDesc();
            if (genreDescList != null) {
                // The list is bound to the row just created, so it starts empty and items are only
                // appended.
                OsList genreDescOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.genreDescColKey);
                for (GenreDescriptionRealm genreDescItem : genreDescList) {
                    Long cacheItemIndexgenreDesc = cache.get(genreDescItem);
                    if (cacheItemIndexgenreDesc == null) {
                        // Items reached for the first time are inserted through the
                        // GenreDescriptionRealm proxy and their keys linked.
                        cacheItemIndexgenreDesc = com_calmetra_vodafonetv_lib_realm_model_GenreDescriptionRealmRealmProxy.insert(realm, genreDescItem, cache);
                    }
                    genreDescOsList.addRow(cacheItemIndexgenreDesc);
                }
            }
            Table.nativeSetLong(nativePtr, columnInfo.charNameValueColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_RecordingRealmRealmProxyInterface) object).realmGet$charNameValue(), false);
            Table.nativeSetLong(nativePtr, columnInfo.alreadyWatchedColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_RecordingRealmRealmProxyInterface) object).realmGet$alreadyWatched(), false);
            Table.nativeSetLong(nativePtr, columnInfo.actualStartTimeColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_RecordingRealmRealmProxyInterface) object).realmGet$actualStartTime(), false);
            Table.nativeSetLong(nativePtr, columnInfo.actualEndTimeColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_RecordingRealmRealmProxyInterface) object).realmGet$actualEndTime(), false);
            String realmGet$unhandledTags = ((com_calmetra_vodafonetv_lib_realm_model_RecordingRealmRealmProxyInterface) object).realmGet$unhandledTags();
            if (realmGet$unhandledTags != null) {
                Table.nativeSetString(nativePtr, columnInfo.unhandledTagsColKey, objKey, realmGet$unhandledTags, false);
            }
        }
    }

    /**
     * Like insert, except that an existing row with the same primaryKey is reused and overwritten.
     * Nulls are written explicitly, so they clear stored values, and the genreDesc list is
     * reconciled instead of only appended to.
     */
    public static long insertOrUpdate(Realm realm, RecordingRealm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A managed object of this file is returned by key with no writes.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && RealmHelpers.getRealmPath(proxy).equals(realm.getPath())) {
                return RealmHelpers.getObjectKey(proxy);
            }
        }
        Table table = realm.getTable(RecordingRealm.class);
        long nativePtr = table.getNativePtr();
        RecordingRealmColumnInfo columnInfo = (RecordingRealmColumnInfo) realm.getSchema().getColumnInfo(RecordingRealm.class);
        long pkColumnKey = columnInfo.primaryKeyColKey;
        String primaryKeyValue = object.realmGet$primaryKey();
        long objKey = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstString(nativePtr, pkColumnKey, primaryKeyValue);
        }
        // No duplicate check here: an existing key simply reuses that row.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        // Recorded before writing, so a later encounter of object in this operation reuses the
        // key.
        cache.put(object, objKey);
        Table.nativeSetLong(nativePtr, columnInfo.epgIdColKey, objKey, object.realmGet$epgId(), false);
        String realmGet$recordingId = object.realmGet$recordingId();
        if (realmGet$recordingId != null) {
            Table.nativeSetString(nativePtr, columnInfo.recordingIdColKey, objKey, realmGet$recordingId, false);
        } else {
            // An explicit null is needed because the row may already exist with a stored
            // recordingId that must not survive.
            Table.nativeSetNull(nativePtr, columnInfo.recordingIdColKey, objKey, false);
        }
        String realmGet$internalId = object.realmGet$internalId();
        if (realmGet$internalId != null) {
            Table.nativeSetString(nativePtr, columnInfo.internalIdColKey, objKey, realmGet$internalId, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.internalIdColKey, objKey, false);
        }
        String realmGet$seriesId = object.realmGet$seriesId();
        if (realmGet$seriesId != null) {
            Table.nativeSetString(nativePtr, columnInfo.seriesIdColKey, objKey, realmGet$seriesId, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.seriesIdColKey, objKey, false);
        }
        Table.nativeSetLong(nativePtr, columnInfo.channelEpgIdColKey, objKey, object.realmGet$channelEpgId(), false);
        Table.nativeSetLong(nativePtr, columnInfo.startDateColKey, objKey, object.realmGet$startDate(), false);
        Table.nativeSetLong(nativePtr, columnInfo.endDateColKey, objKey, object.realmGet$endDate(), false);
        Table.nativeSetLong(nativePtr, columnInfo.expirationDateColKey, objKey, object.realmGet$expirationDate(), false);
        String realmGet$recordingSource = object.realmGet$recordingSource();
        if (realmGet$recordingSource != null) {
            Table.nativeSetString(nativePtr, columnInfo.recordingSourceColKey, objKey, realmGet$recordingSource, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.recordingSourceColKey, objKey, false);
        }
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(nativePtr, columnInfo.titleColKey, objKey, realmGet$title, false);
        } else {
            // A stored title of "News" becomes null when object's title is null; insert never
            // needs this, since its row is always new.
            Table.nativeSetNull(nativePtr, columnInfo.titleColKey, objKey, false);
        }
        String realmGet$genres = object.realmGet$genres();
        if (realmGet$genres != null) {
            Table.nativeSetString(nativePtr, columnInfo.genresColKey, objKey, realmGet$genres, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.genresColKey, objKey, false);
        }
        String realmGet$genresHash = object.realmGet$genresHash();
        if (realmGet$genresHash != null) {
            Table.nativeSetString(nativePtr, columnInfo.genresHashColKey, objKey, realmGet$genresHash, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.genresHashColKey, objKey, false);
        }
        Table.nativeSetLong(nativePtr, columnInfo.idColKey, objKey, object.realmGet$id(), false);
        String realmGet$externalId = object.realmGet$externalId();
        if (realmGet$externalId != null) {
            Table.nativeSetString(nativePtr, columnInfo.externalIdColKey, objKey, realmGet$externalId, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.externalIdColKey, objKey, false);
        }
        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(nativePtr, columnInfo.descriptionColKey, objKey, realmGet$description, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.descriptionColKey, objKey, false);
        }
        String realmGet$longDescription = object.realmGet$longDescription();
        if (realmGet$longDescription != null) {
            Table.nativeSetString(nativePtr, columnInfo.longDescriptionColKey, objKey, realmGet$longDescription, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.longDescriptionColKey, objKey, false);
        }
        String realmGet$pictures = object.realmGet$pictures();
        if (realmGet$pictures != null) {
            Table.nativeSetString(nativePtr, columnInfo.picturesColKey, objKey, realmGet$pictures, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.picturesColKey, objKey, false);
        }
        Table.nativeSetLong(nativePtr, columnInfo.durationColKey, objKey, object.realmGet$duration(), false);
        String realmGet$releaseYear = object.realmGet$releaseYear();
        if (realmGet$releaseYear != null) {
            Table.nativeSetString(nativePtr, columnInfo.releaseYearColKey, objKey, realmGet$releaseYear, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.releaseYearColKey, objKey, false);
        }
        String realmGet$episodeName = object.realmGet$episodeName();
        if (realmGet$episodeName != null) {
            Table.nativeSetString(nativePtr, columnInfo.episodeNameColKey, objKey, realmGet$episodeName, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.episodeNameColKey, objKey, false);
        }
        Table.nativeSetLong(nativePtr, columnInfo.episodeNumberColKey, objKey, object.realmGet$episodeNumber(), false);
        String realmGet$director = object.realmGet$director();
        if (realmGet$director != null) {
            Table.nativeSetString(nativePtr, columnInfo.directorColKey, objKey, realmGet$director, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.directorColKey, objKey, false);
        }
        String realmGet$cast = object.realmGet$cast();
        if (realmGet$cast != null) {
            Table.nativeSetString(nativePtr, columnInfo.castColKey, objKey, realmGet$cast, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.castColKey, objKey, false);
        }
        String realmGet$characters = object.realmGet$characters();
        if (realmGet$characters != null) {
            Table.nativeSetString(nativePtr, columnInfo.charactersColKey, objKey, realmGet$characters, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.charactersColKey, objKey, false);
        }
        Table.nativeSetLong(nativePtr, columnInfo.seasonNumberColKey, objKey, object.realmGet$seasonNumber(), false);
        Table.nativeSetLong(nativePtr, columnInfo.seasonEpisodesColKey, objKey, object.realmGet$seasonEpisodes(), false);
        String realmGet$seasonId = object.realmGet$seasonId();
        if (realmGet$seasonId != null) {
            Table.nativeSetString(nativePtr, columnInfo.seasonIdColKey, objKey, realmGet$seasonId, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.seasonIdColKey, objKey, false);
        }
        String realmGet$contentTags = object.realmGet$contentTags();
        if (realmGet$contentTags != null) {
            Table.nativeSetString(nativePtr, columnInfo.contentTagsColKey, objKey, realmGet$contentTags, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.contentTagsColKey, objKey, false);
        }
        String realmGet$ratings = object.realmGet$ratings();
        if (realmGet$ratings != null) {
            Table.nativeSetString(nativePtr, columnInfo.ratingsColKey, objKey, realmGet$ratings, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.ratingsColKey, objKey, false);
        }
        String realmGet$internalChannelEpgId = object.realmGet$internalChannelEpgId();
        if (realmGet$internalChannelEpgId != null) {
            Table.nativeSetString(nativePtr, columnInfo.internalChannelEpgIdColKey, objKey, realmGet$internalChannelEpgId, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.internalChannelEpgIdColKey, objKey, false);
        }
        Table.nativeSetBoolean(nativePtr, columnInfo.isAssetProtectedColKey, objKey, object.realmGet$isAssetProtected(), false);
        String realmGet$channelName = object.realmGet$channelName();
        if (realmGet$channelName != null) {
            Table.nativeSetString(nativePtr, columnInfo.channelNameColKey, objKey, realmGet$channelName, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.channelNameColKey, objKey, false);
        }
        // Bound before the source list is read, so its current size can be compared.
        OsList genreDescOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.genreDescColKey);
        RealmList<GenreDescriptionRealm> genreDescList = object.realmGet$genreDesc();
        // When the sizes match, links are overwritten in place: two source items over two stored
        // links become setRow(0) and setRow(1). Otherwise, including a null source list, the
        // stored links are removed and the source items appended.
        if (genreDescList != null && genreDescList.size() == genreDescOsList.size()) {
            int objects = genreDescList.size();
            for (int i = 0; i < objects; i++) {
                GenreDescriptionRealm genreDescItem = genreDescList.get(i);
                Long cacheItemIndexgenreDesc = cache.get(genreDescItem);
                if (cacheItemIndexgenreDesc == null) {
                    // Items not yet in the cache go through the GenreDescriptionRealm proxy's
                    // insertOrUpdate, which returns the key to link.
                    cacheItemIndexgenreDesc = com_calmetra_vodafonetv_lib_realm_model_GenreDescriptionRealmRealmProxy.insertOrUpdate(realm, genreDescItem, cache);
                }
                genreDescOsList.setRow(i, cacheItemIndexgenreDesc);
            }
        } else {
            // Runs even when the source list is null, so a null list leaves the stored list empty.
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
        Table.nativeSetLong(nativePtr, columnInfo.charNameValueColKey, objKey, object.realmGet$charNameValue(), false);
        Table.nativeSetLong(nativePtr, columnInfo.alreadyWatchedColKey, objKey, object.realmGet$alreadyWatched(), false);
        Table.nativeSetLong(nativePtr, columnInfo.actualStartTimeColKey, objKey, object.realmGet$actualStartTime(), false);
        Table.nativeSetLong(nativePtr, columnInfo.actualEndTimeColKey, objKey, object.realmGet$actualEndTime(), false);
        String realmGet$unhandledTags = object.realmGet$unhandledTags();
        if (realmGet$unhandledTags != null) {
            Table.nativeSetString(nativePtr, columnInfo.unhandledTagsColKey, objKey, realmGet$unhandledTags, false);
        } else {
            // The final nullable column is cleared when its value is null, as with every nullable
            // string in this method.
            Table.nativeSetNull(nativePtr, columnInfo.unhandledTagsColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate. It resolves the table and keys once, skips objects already in
     * the cache, records managed objects of this file without writing, and otherwise reuses or
     * creates a row per object.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RecordingRealm.class);
        long nativePtr = table.getNativePtr();
        com_calmetra_vodafonetv_lib_realm_model_RecordingRealmRealmProxy.RecordingRealmColumnInfo columnInfo = (com_calmetra_vodafonetv_lib_realm_model_RecordingRealmRealmProxy.RecordingRealmColumnInfo) realm.getSchema().getColumnInfo(RecordingRealm.class);
        long pkColumnKey = columnInfo.primaryKeyColKey;
        while (objects.hasNext()) {
            RecordingRealm object = (RecordingRealm) objects.next();
            // The cache check comes first, so list items written while processing earlier objects
            // are not written again.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && RealmHelpers.getRealmPath(proxy).equals(realm.getPath())) {
                    // Managed objects of this file are only recorded, not rewritten.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = ((com_calmetra_vodafonetv_lib_realm_model_RecordingRealmRealmProxyInterface) object).realmGet$primaryKey();
            long objKey = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                objKey = Table.nativeFindFirstString(nativePtr, pkColumnKey, primaryKeyValue);
            }
            // A key already present reuses its row; only a missing one creates a row.
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, Long.valueOf(objKey));
            Table.nativeSetLong(nativePtr, columnInfo.epgIdColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_RecordingRealmRealmProxyInterface) object).realmGet$epgId(), false);
            String realmGet$recordingId = ((com_calmetra_vodafonetv_lib_realm_model_RecordingRealmRealmProxyInterface) object).realmGet$recordingId();
            if (realmGet$recordingId != null) {
                Table.nativeSetString(nativePtr, columnInfo.recordingIdColKey, objKey, realmGet$recordingId, false);
            } else {
                // Nulls are written so an updated row does not keep stale values.
                Table.nativeSetNull(nativePtr, columnInfo.recordingIdColKey, objKey, false);
            }
            String realmGet$internalId = ((com_calmetra_vodafonetv_lib_realm_model_RecordingRealmRealmProxyInterface) object).realmGet$internalId();
            if (realmGet$internalId != null) {
                Table.nativeSetString(nativePtr, columnInfo.internalIdColKey, objKey, realmGet$internalId, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.internalIdColKey, objKey, false);
            }
            String realmGet$seriesId = ((com_calmetra_vodafonetv_lib_realm_model_RecordingRealmRealmProxyInterface) object).realmGet$seriesId();
            if (realmGet$seriesId != null) {
                Table.nativeSetString(nativePtr, columnInfo.seriesIdColKey, objKey, realmGet$seriesId, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.seriesIdColKey, objKey, false);
            }
            Table.nativeSetLong(nativePtr, columnInfo.channelEpgIdColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_RecordingRealmRealmProxyInterface) object).realmGet$channelEpgId(), false);
            Table.nativeSetLong(nativePtr, columnInfo.startDateColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_RecordingRealmRealmProxyInterface) object).realmGet$startDate(), false);
            Table.nativeSetLong(nativePtr, columnInfo.endDateColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_RecordingRealmRealmProxyInterface) object).realmGet$endDate(), false);
            Table.nativeSetLong(nativePtr, columnInfo.expirationDateColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_RecordingRealmRealmProxyInterface) object).realmGet$expirationDate(), false);
            String realmGet$recordingSource = ((com_calmetra_vodafonetv_lib_realm_model_RecordingRealmRealmProxyInterface) object).realmGet$recordingSource();
            if (realmGet$recordingSource != null) {
                Table.nativeSetString(nativePtr, columnInfo.recordingSourceColKey, objKey, realmGet$recordingSource, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.recordingSourceColKey, objKey, false);
            }
            String realmGet$title = ((com_calmetra_vodafonetv_lib_realm_model_RecordingRealmRealmProxyInterface) object).realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(nativePtr, columnInfo.titleColKey, objKey, realmGet$title, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.titleColKey, objKey, false);
            }
            String realmGet$genres = ((com_calmetra_vodafonetv_lib_realm_model_RecordingRealmRealmProxyInterface) object).realmGet$genres();
            if (realmGet$genres != null) {
                Table.nativeSetString(nativePtr, columnInfo.genresColKey, objKey, realmGet$genres, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.genresColKey, objKey, false);
            }
            String realmGet$genresHash = ((com_calmetra_vodafonetv_lib_realm_model_RecordingRealmRealmProxyInterface) object).realmGet$genresHash();
            if (realmGet$genresHash != null) {
                Table.nativeSetString(nativePtr, columnInfo.genresHashColKey, objKey, realmGet$genresHash, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.genresHashColKey, objKey, false);
            }
            Table.nativeSetLong(nativePtr, columnInfo.idColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_RecordingRealmRealmProxyInterface) object).realmGet$id(), false);
            String realmGet$externalId = ((com_calmetra_vodafonetv_lib_realm_model_RecordingRealmRealmProxyInterface) object).realmGet$externalId();
            if (realmGet$externalId != null) {
                Table.nativeSetString(nativePtr, columnInfo.externalIdColKey, objKey, realmGet$externalId, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.externalIdColKey, objKey, false);
            }
            String realmGet$description = ((com_calmetra_vodafonetv_lib_realm_model_RecordingRealmRealmProxyInterface) object).realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(nativePtr, columnInfo.descriptionColKey, objKey, realmGet$description, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.descriptionColKey, objKey, false);
            }
            String realmGet$longDescription = ((com_calmetra_vodafonetv_lib_realm_model_RecordingRealmRealmProxyInterface) object).realmGet$longDescription();
            if (realmGet$longDescription != null) {
                Table.nativeSetString(nativePtr, columnInfo.longDescriptionColKey, objKey, realmGet$longDescription, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.longDescriptionColKey, objKey, false);
            }
            String realmGet$pictures = ((com_calmetra_vodafonetv_lib_realm_model_RecordingRealmRealmProxyInterface) object).realmGet$pictures();
            if (realmGet$pictures != null) {
                Table.nativeSetString(nativePtr, columnInfo.picturesColKey, objKey, realmGet$pictures, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.picturesColKey, objKey, false);
            }
            Table.nativeSetLong(nativePtr, columnInfo.durationColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_RecordingRealmRealmProxyInterface) object).realmGet$duration(), false);
            String realmGet$releaseYear = ((com_calmetra_vodafonetv_lib_realm_model_RecordingRealmRealmProxyInterface) object).realmGet$releaseYear();
            if (realmGet$releaseYear != null) {
                Table.nativeSetString(nativePtr, columnInfo.releaseYearColKey, objKey, realmGet$releaseYear, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.releaseYearColKey, objKey, false);
            }
            String realmGet$episodeName = ((com_calmetra_vodafonetv_lib_realm_model_RecordingRealmRealmProxyInterface) object).realmGet$episodeName();
            if (realmGet$episodeName != null) {
                Table.nativeSetString(nativePtr, columnInfo.episodeNameColKey, objKey, realmGet$episodeName, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.episodeNameColKey, objKey, false);
            }
            Table.nativeSetLong(nativePtr, columnInfo.episodeNumberColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_RecordingRealmRealmProxyInterface) object).realmGet$episodeNumber(), false);
            String realmGet$director = ((com_calmetra_vodafonetv_lib_realm_model_RecordingRealmRealmProxyInterface) object).realmGet$director();
            if (realmGet$director != null) {
                Table.nativeSetString(nativePtr, columnInfo.directorColKey, objKey, realmGet$director, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.directorColKey, objKey, false);
            }
            String realmGet$cast = ((com_calmetra_vodafonetv_lib_realm_model_RecordingRealmRealmProxyInterface) object).realmGet$cast();
            if (realmGet$cast != null) {
                Table.nativeSetString(nativePtr, columnInfo.castColKey, objKey, realmGet$cast, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.castColKey, objKey, false);
            }
            String realmGet$characters = ((com_calmetra_vodafonetv_lib_realm_model_RecordingRealmRealmProxyInterface) object).realmGet$characters();
            if (realmGet$characters != null) {
                Table.nativeSetString(nativePtr, columnInfo.charactersColKey, objKey, realmGet$characters, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.charactersColKey, objKey, false);
            }
            Table.nativeSetLong(nativePtr, columnInfo.seasonNumberColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_RecordingRealmRealmProxyInterface) object).realmGet$seasonNumber(), false);
            Table.nativeSetLong(nativePtr, columnInfo.seasonEpisodesColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_RecordingRealmRealmProxyInterface) object).realmGet$seasonEpisodes(), false);
            String realmGet$seasonId = ((com_calmetra_vodafonetv_lib_realm_model_RecordingRealmRealmProxyInterface) object).realmGet$seasonId();
            if (realmGet$seasonId != null) {
                Table.nativeSetString(nativePtr, columnInfo.seasonIdColKey, objKey, realmGet$seasonId, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.seasonIdColKey, objKey, false);
            }
            String realmGet$contentTags = ((com_calmetra_vodafonetv_lib_realm_model_RecordingRealmRealmProxyInterface) object).realmGet$contentTags();
            if (realmGet$contentTags != null) {
                Table.nativeSetString(nativePtr, columnInfo.contentTagsColKey, objKey, realmGet$contentTags, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.contentTagsColKey, objKey, false);
            }
            String realmGet$ratings = ((com_calmetra_vodafonetv_lib_realm_model_RecordingRealmRealmProxyInterface) object).realmGet$ratings();
            if (realmGet$ratings != null) {
                Table.nativeSetString(nativePtr, columnInfo.ratingsColKey, objKey, realmGet$ratings, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.ratingsColKey, objKey, false);
            }
            String realmGet$internalChannelEpgId = ((com_calmetra_vodafonetv_lib_realm_model_RecordingRealmRealmProxyInterface) object).realmGet$internalChannelEpgId();
            if (realmGet$internalChannelEpgId != null) {
                Table.nativeSetString(nativePtr, columnInfo.internalChannelEpgIdColKey, objKey, realmGet$internalChannelEpgId, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.internalChannelEpgIdColKey, objKey, false);
            }
            Table.nativeSetBoolean(nativePtr, columnInfo.isAssetProtectedColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_RecordingRealmRealmProxyInterface) object).realmGet$isAssetProtected(), false);
            String realmGet$channelName = ((com_calmetra_vodafonetv_lib_realm_model_RecordingRealmRealmProxyInterface) object).realmGet$channelName();
            if (realmGet$channelName != null) {
                Table.nativeSetString(nativePtr, columnInfo.channelNameColKey, objKey, realmGet$channelName, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.channelNameColKey, objKey, false);
            }
            OsList genreDescOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.genreDescColKey);
            RealmList<GenreDescriptionRealm> genreDescList = ((com_calmetra_vodafonetv_lib_realm_model_RecordingRealmRealmProxyInterface) object).realmGet$genreDesc();
            // The same reconciliation as the single version: equal sizes overwrite by index,
            // anything else clears and appends.
            if (genreDescList != null && genreDescList.size() == genreDescOsList.size()) {
                int size = genreDescList.size();
                for (int i = 0; i < size; i++) {
                    GenreDescriptionRealm genreDescItem = genreDescList.get(i);
                    Long cacheItemIndexgenreDesc = cache.get(genreDescItem);
                    if (cacheItemIndexgenreDesc == null) {
                        cacheItemIndexgenreDesc = com_calmetra_vodafonetv_lib_realm_model_GenreDescriptionRealmRealmProxy.insertOrUpdate(realm, genreDescItem, cache);
                    }
                    genreDescOsList.setRow(i, cacheItemIndexgenreDesc);
                }
            } else {
                // A null source list clears the stored links of an updated row.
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
            Table.nativeSetLong(nativePtr, columnInfo.charNameValueColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_RecordingRealmRealmProxyInterface) object).realmGet$charNameValue(), false);
            Table.nativeSetLong(nativePtr, columnInfo.alreadyWatchedColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_RecordingRealmRealmProxyInterface) object).realmGet$alreadyWatched(), false);
            Table.nativeSetLong(nativePtr, columnInfo.actualStartTimeColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_RecordingRealmRealmProxyInterface) object).realmGet$actualStartTime(), false);
            Table.nativeSetLong(nativePtr, columnInfo.actualEndTimeColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_RecordingRealmRealmProxyInterface) object).realmGet$actualEndTime(), false);
            String realmGet$unhandledTags = ((com_calmetra_vodafonetv_lib_realm_model_RecordingRealmRealmProxyInterface) object).realmGet$unhandledTags();
            if (realmGet$unhandledTags != null) {
                Table.nativeSetString(nativePtr, columnInfo.unhandledTagsColKey, objKey, realmGet$unhandledTags, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.unhandledTagsColKey, objKey, false);
            }
        }
    }

    /**
     * Copies a managed RecordingRealm into a plain object, following genreDesc links down to
     * maxDepth. The cache maps each managed object to its copy together with the shallowest depth
     * at which it was copied.
     */
    public static RecordingRealm createDetachedCopy(RecordingRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Beyond the depth limit, or for a null input, the result is null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RecordingRealm unmanagedObject;
        // First visit: the new plain object is cached before its fields are read, so a later
        // encounter during this copy finds it.
        if (cachedObject == null) {
            unmanagedObject = new RecordingRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RecordingRealm) cachedObject.object;
            } else {
                unmanagedObject = (RecordingRealm) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        com_calmetra_vodafonetv_lib_realm_model_RecordingRealmRealmProxyInterface unmanagedCopy = (com_calmetra_vodafonetv_lib_realm_model_RecordingRealmRealmProxyInterface) unmanagedObject;
        com_calmetra_vodafonetv_lib_realm_model_RecordingRealmRealmProxyInterface realmSource = (com_calmetra_vodafonetv_lib_realm_model_RecordingRealmRealmProxyInterface) realmObject;
        // Values are read from the managed source and set on the plain object; these setters
        // belong to RecordingRealm itself, not to this proxy.
        unmanagedCopy.realmSet$primaryKey(realmSource.realmGet$primaryKey());
        unmanagedCopy.realmSet$epgId(realmSource.realmGet$epgId());
        unmanagedCopy.realmSet$recordingId(realmSource.realmGet$recordingId());
        unmanagedCopy.realmSet$internalId(realmSource.realmGet$internalId());
        unmanagedCopy.realmSet$seriesId(realmSource.realmGet$seriesId());
        unmanagedCopy.realmSet$channelEpgId(realmSource.realmGet$channelEpgId());
        unmanagedCopy.realmSet$startDate(realmSource.realmGet$startDate());
        unmanagedCopy.realmSet$endDate(realmSource.realmGet$endDate());
        unmanagedCopy.realmSet$expirationDate(realmSource.realmGet$expirationDate());
        unmanagedCopy.realmSet$recordingSource(realmSource.realmGet$recordingSource());
        unmanagedCopy.realmSet$title(realmSource.realmGet$title());
        unmanagedCopy.realmSet$genres(realmSource.realmGet$genres());
        unmanagedCopy.realmSet$genresHash(realmSource.realmGet$genresHash());
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$externalId(realmSource.realmGet$externalId());
        unmanagedCopy.realmSet$description(realmSource.realmGet$description());
        unmanagedCopy.realmSet$longDescription(realmSource.realmGet$longDescription());
        unmanagedCopy.realmSet$pictures(realmSource.realmGet$pictures());
        unmanagedCopy.realmSet$duration(realmSource.realmGet$duration());
        unmanagedCopy.realmSet$releaseYear(realmSource.realmGet$releaseYear());
        unmanagedCopy.realmSet$episodeName(realmSource.realmGet$episodeName());
        unmanagedCopy.realmSet$episodeNumber(realmSource.realmGet$episodeNumber());
        unmanagedCopy.realmSet$director(realmSource.realmGet$director());
        unmanagedCopy.realmSet$cast(realmSource.realmGet$cast());
        unmanagedCopy.realmSet$characters(realmSource.realmGet$characters());
        unmanagedCopy.realmSet$seasonNumber(realmSource.realmGet$seasonNumber());
        unmanagedCopy.realmSet$seasonEpisodes(realmSource.realmGet$seasonEpisodes());
        unmanagedCopy.realmSet$seasonId(realmSource.realmGet$seasonId());
        unmanagedCopy.realmSet$contentTags(realmSource.realmGet$contentTags());
        unmanagedCopy.realmSet$ratings(realmSource.realmGet$ratings());
        unmanagedCopy.realmSet$internalChannelEpgId(realmSource.realmGet$internalChannelEpgId());
        unmanagedCopy.realmSet$isAssetProtected(realmSource.realmGet$isAssetProtected());
        unmanagedCopy.realmSet$channelName(realmSource.realmGet$channelName());

        // Deep copy of genreDesc
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$genreDesc(null);
        } else {
            RealmList<GenreDescriptionRealm> managedgenreDescList = realmSource.realmGet$genreDesc();
            RealmList<GenreDescriptionRealm> unmanagedgenreDescList = new RealmList<GenreDescriptionRealm>();
            // The list is attached before it is filled, so the copy holds it while the nested
            // copies run.
            unmanagedCopy.realmSet$genreDesc(unmanagedgenreDescList);
            int nextDepth = currentDepth + 1;
            // The loop runs only when currentDepth is below maxDepth, so nextDepth never exceeds
            // maxDepth and the nested copies return objects.
            int size = managedgenreDescList.size();
            for (int i = 0; i < size; i++) {
                // Shares the cache with the nested calls, so an item reached twice becomes one
                // plain object.
                GenreDescriptionRealm item = com_calmetra_vodafonetv_lib_realm_model_GenreDescriptionRealmRealmProxy.createDetachedCopy(managedgenreDescList.get(i), nextDepth, maxDepth, cache);
                unmanagedgenreDescList.add(item);
            }
        }
        unmanagedCopy.realmSet$charNameValue(realmSource.realmGet$charNameValue());
        unmanagedCopy.realmSet$alreadyWatched(realmSource.realmGet$alreadyWatched());
        unmanagedCopy.realmSet$actualStartTime(realmSource.realmGet$actualStartTime());
        unmanagedCopy.realmSet$actualEndTime(realmSource.realmGet$actualEndTime());
        unmanagedCopy.realmSet$unhandledTags(realmSource.realmGet$unhandledTags());
        return unmanagedObject;
    }

    /**
     * Wraps an existing row in a proxy by setting the thread's object context, constructing, and
     * clearing the context. acceptDefaultValue false means construction writes nothing to the row.
     */
    public static com_calmetra_vodafonetv_lib_realm_model_RecordingRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RecordingRealm.class), false, Collections.<String>emptyList());
        com_calmetra_vodafonetv_lib_realm_model_RecordingRealmRealmProxy obj = new com_calmetra_vodafonetv_lib_realm_model_RecordingRealmRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Overwrites the row behind realmObject with every field of newObject through the builder and
     * returns realmObject. genreDesc is always written: source items are linked from the cache or
     * passed to copyOrUpdate with update true, and a null source list becomes an empty one.
     */
    public static RecordingRealm update(Realm realm, RecordingRealmColumnInfo columnInfo, RecordingRealm realmObject, RecordingRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_calmetra_vodafonetv_lib_realm_model_RecordingRealmRealmProxyInterface realmObjectSource = (com_calmetra_vodafonetv_lib_realm_model_RecordingRealmRealmProxyInterface) newObject;
        Table table = realm.getTable(RecordingRealm.class);
        // A fresh builder collects every value before one write into the existing row.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The primary key is included along with the other values.
        builder.addString(columnInfo.primaryKeyColKey, realmObjectSource.realmGet$primaryKey());
        builder.addInteger(columnInfo.epgIdColKey, realmObjectSource.realmGet$epgId());
        builder.addString(columnInfo.recordingIdColKey, realmObjectSource.realmGet$recordingId());
        builder.addString(columnInfo.internalIdColKey, realmObjectSource.realmGet$internalId());
        builder.addString(columnInfo.seriesIdColKey, realmObjectSource.realmGet$seriesId());
        builder.addInteger(columnInfo.channelEpgIdColKey, realmObjectSource.realmGet$channelEpgId());
        builder.addInteger(columnInfo.startDateColKey, realmObjectSource.realmGet$startDate());
        builder.addInteger(columnInfo.endDateColKey, realmObjectSource.realmGet$endDate());
        builder.addInteger(columnInfo.expirationDateColKey, realmObjectSource.realmGet$expirationDate());
        builder.addString(columnInfo.recordingSourceColKey, realmObjectSource.realmGet$recordingSource());
        builder.addString(columnInfo.titleColKey, realmObjectSource.realmGet$title());
        builder.addString(columnInfo.genresColKey, realmObjectSource.realmGet$genres());
        builder.addString(columnInfo.genresHashColKey, realmObjectSource.realmGet$genresHash());
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.externalIdColKey, realmObjectSource.realmGet$externalId());
        builder.addString(columnInfo.descriptionColKey, realmObjectSource.realmGet$description());
        builder.addString(columnInfo.longDescriptionColKey, realmObjectSource.realmGet$longDescription());
        builder.addString(columnInfo.picturesColKey, realmObjectSource.realmGet$pictures());
        builder.addInteger(columnInfo.durationColKey, realmObjectSource.realmGet$duration());
        builder.addString(columnInfo.releaseYearColKey, realmObjectSource.realmGet$releaseYear());
        builder.addString(columnInfo.episodeNameColKey, realmObjectSource.realmGet$episodeName());
        builder.addInteger(columnInfo.episodeNumberColKey, realmObjectSource.realmGet$episodeNumber());
        builder.addString(columnInfo.directorColKey, realmObjectSource.realmGet$director());
        builder.addString(columnInfo.castColKey, realmObjectSource.realmGet$cast());
        builder.addString(columnInfo.charactersColKey, realmObjectSource.realmGet$characters());
        builder.addInteger(columnInfo.seasonNumberColKey, realmObjectSource.realmGet$seasonNumber());
        builder.addInteger(columnInfo.seasonEpisodesColKey, realmObjectSource.realmGet$seasonEpisodes());
        builder.addString(columnInfo.seasonIdColKey, realmObjectSource.realmGet$seasonId());
        builder.addString(columnInfo.contentTagsColKey, realmObjectSource.realmGet$contentTags());
        builder.addString(columnInfo.ratingsColKey, realmObjectSource.realmGet$ratings());
        builder.addString(columnInfo.internalChannelEpgIdColKey, realmObjectSource.realmGet$internalChannelEpgId());
        builder.addBoolean(columnInfo.isAssetProtectedColKey, realmObjectSource.realmGet$isAssetProtected());
        builder.addString(columnInfo.channelNameColKey, realmObjectSource.realmGet$channelName());

        RealmList<GenreDescriptionRealm> genreDescList = realmObjectSource.realmGet$genreDesc();
        if (genreDescList != null) {
            RealmList<GenreDescriptionRealm> genreDescManagedCopy = new RealmList<GenreDescriptionRealm>();
            for (int i = 0; i < genreDescList.size(); i++) {
                GenreDescriptionRealm genreDescItem = genreDescList.get(i);
                GenreDescriptionRealm cachegenreDesc = (GenreDescriptionRealm) cache.get(genreDescItem);
                if (cachegenreDesc != null) {
                    genreDescManagedCopy.add(cachegenreDesc);
                } else {
                    // Nested items are always passed with update true here, whatever the flag of
                    // the original call was.
                    genreDescManagedCopy.add(com_calmetra_vodafonetv_lib_realm_model_GenreDescriptionRealmRealmProxy.copyOrUpdate(realm, (com_calmetra_vodafonetv_lib_realm_model_GenreDescriptionRealmRealmProxy.GenreDescriptionRealmColumnInfo) realm.getSchema().getColumnInfo(GenreDescriptionRealm.class), genreDescItem, true, cache, flags));
                }
            }
            // The collected managed items replace the row's list as a whole.
            builder.addObjectList(columnInfo.genreDescColKey, genreDescManagedCopy);
        } else {
            // A null source list clears the stored links by writing an empty list.
            builder.addObjectList(columnInfo.genreDescColKey, new RealmList<GenreDescriptionRealm>());
        }
        builder.addInteger(columnInfo.charNameValueColKey, realmObjectSource.realmGet$charNameValue());
        builder.addInteger(columnInfo.alreadyWatchedColKey, realmObjectSource.realmGet$alreadyWatched());
        builder.addInteger(columnInfo.actualStartTimeColKey, realmObjectSource.realmGet$actualStartTime());
        builder.addInteger(columnInfo.actualEndTimeColKey, realmObjectSource.realmGet$actualEndTime());
        builder.addString(columnInfo.unhandledTagsColKey, realmObjectSource.realmGet$unhandledTags());
        // Writes the collected values into the existing row instead of creating a new one.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Starts the text with the class label and the first field's opening label.
        StringBuilder stringBuilder = RealmHelpers.newStringBuilder("RecordingRealm = proxy[", "{primaryKey:");
        stringBuilder.append(realmGet$primaryKey());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{epgId:");
        stringBuilder.append(realmGet$epgId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{recordingId:");
        // appendField receives the value together with the closing brace, the separator and the
        // next field's label, which saves four appends per string field.
        RealmHelpers.appendField(stringBuilder, ((realmGet$recordingId() != null) ? realmGet$recordingId() : "null"), "}", ",", "{internalId:");
        RealmHelpers.appendField(stringBuilder, ((realmGet$internalId() != null) ? realmGet$internalId() : "null"), "}", ",", "{seriesId:");
        RealmHelpers.appendField(stringBuilder, ((realmGet$seriesId() != null) ? realmGet$seriesId() : "null"), "}", ",", "{channelEpgId:");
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
        stringBuilder.append("{recordingSource:");
        RealmHelpers.appendField(stringBuilder, ((realmGet$recordingSource() != null) ? realmGet$recordingSource() : "null"), "}", ",", "{title:");
        RealmHelpers.appendField(stringBuilder, ((realmGet$title() != null) ? realmGet$title() : "null"), "}", ",", "{genres:");
        RealmHelpers.appendField(stringBuilder, ((realmGet$genres() != null) ? realmGet$genres() : "null"), "}", ",", "{genresHash:");
        RealmHelpers.appendField(stringBuilder, ((realmGet$genresHash() != null) ? realmGet$genresHash() : "null"), "}", ",", "{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{externalId:");
        RealmHelpers.appendField(stringBuilder, ((realmGet$externalId() != null) ? realmGet$externalId() : "null"), "}", ",", "{description:");
        RealmHelpers.appendField(stringBuilder, ((realmGet$description() != null) ? realmGet$description() : "null"), "}", ",", "{longDescription:");
        RealmHelpers.appendField(stringBuilder, ((realmGet$longDescription() != null) ? realmGet$longDescription() : "null"), "}", ",", "{pictures:");
        RealmHelpers.appendField(stringBuilder, ((realmGet$pictures() != null) ? realmGet$pictures() : "null"), "}", ",", "{duration:");
        stringBuilder.append(realmGet$duration());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{releaseYear:");
        RealmHelpers.appendField(stringBuilder, ((realmGet$releaseYear() != null) ? realmGet$releaseYear() : "null"), "}", ",", "{episodeName:");
        RealmHelpers.appendField(stringBuilder, ((realmGet$episodeName() != null) ? realmGet$episodeName() : "null"), "}", ",", "{episodeNumber:");
        stringBuilder.append(realmGet$episodeNumber());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{director:");
        RealmHelpers.appendField(stringBuilder, ((realmGet$director() != null) ? realmGet$director() : "null"), "}", ",", "{cast:");
        RealmHelpers.appendField(stringBuilder, ((realmGet$cast() != null) ? realmGet$cast() : "null"), "}", ",", "{characters:");
        RealmHelpers.appendField(stringBuilder, ((realmGet$characters() != null) ? realmGet$characters() : "null"), "}", ",", "{seasonNumber:");
        stringBuilder.append(realmGet$seasonNumber());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{seasonEpisodes:");
        stringBuilder.append(realmGet$seasonEpisodes());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{seasonId:");
        RealmHelpers.appendField(stringBuilder, ((realmGet$seasonId() != null) ? realmGet$seasonId() : "null"), "}", ",", "{contentTags:");
        RealmHelpers.appendField(stringBuilder, ((realmGet$contentTags() != null) ? realmGet$contentTags() : "null"), "}", ",", "{ratings:");
        RealmHelpers.appendField(stringBuilder, ((realmGet$ratings() != null) ? realmGet$ratings() : "null"), "}", ",", "{internalChannelEpgId:");
        RealmHelpers.appendField(stringBuilder, ((realmGet$internalChannelEpgId() != null) ? realmGet$internalChannelEpgId() : "null"), "}", ",", "{isAssetProtected:");
        stringBuilder.append(realmGet$isAssetProtected());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{channelName:");
        RealmHelpers.appendField(stringBuilder, ((realmGet$channelName() != null) ? realmGet$channelName() : "null"), "}", ",", "{genreDesc:");
        // Only the list size is printed, so linked items are never read.
        stringBuilder.append("RealmList<GenreDescriptionRealm>[").append(realmGet$genreDesc().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{charNameValue:");
        stringBuilder.append(realmGet$charNameValue());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{alreadyWatched:");
        stringBuilder.append(realmGet$alreadyWatched());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{actualStartTime:");
        stringBuilder.append(realmGet$actualStartTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{actualEndTime:");
        stringBuilder.append(realmGet$actualEndTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unhandledTags:");
        // finishToString receives the last value along with the closing brace and bracket, and its
        // result is returned.
        return RealmHelpers.finishToString(stringBuilder, ((realmGet$unhandledTags() != null) ? realmGet$unhandledTags() : "null"), "}", "]");
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = RealmHelpers.getProxyStateKey(proxyState);
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // 17 and 31 are the customary seed and multiplier of this combining scheme.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by xoring its two halves; for key 5 that gives 5 ^ 0 =
        // 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass rather than using instanceof means a plain RecordingRealm never
        // equals a proxy, even with identical fields.
        if (o == null || getClass() != o.getClass()) return false;

        com_calmetra_vodafonetv_lib_realm_model_RecordingRealmRealmProxy aRecordingRealm = (com_calmetra_vodafonetv_lib_realm_model_RecordingRealmRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRecordingRealm.proxyState.getRealm$realm().getPath();
        // Paths are compared null-safely; two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        // A frozen proxy and a live proxy of one row are not equal.
        if (proxyState.getRealm$realm().isFrozen() != aRecordingRealm.proxyState.getRealm$realm().isFrozen()) return false;
        // Proxies from Realm instances at different versions differ even when they point at the
        // same row.
        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(aRecordingRealm.proxyState.getRealm$realm().sharedRealm.getVersionID())) return false;

        String tableName = RealmHelpers.getProxyStateKey(proxyState);
        String otherTableName = RealmHelpers.getProxyStateKey(aRecordingRealm.proxyState);
        // The table key from the proxy state is compared null-safely, as the path is.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Within one table, the object key identifies the row; a differing key ends the
        // comparison.
        if (proxyState.getRow$realm().getObjectKey() != aRecordingRealm.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
