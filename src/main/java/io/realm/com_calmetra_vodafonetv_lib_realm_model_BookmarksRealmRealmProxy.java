/*
 * Binds the BookmarksRealm model to a Realm table of 61 persisted columns keyed by the string
 * column primaryKey. BookmarksRealmColumnInfo resolves each column name to a numeric key once per
 * schema, and each proxy reads and writes its row through those keys via a ProxyState that
 * realm$injectObjectContext fills from the thread-local BaseRealm.objectContext, so callers must
 * set that context before constructing a proxy and clear it afterwards. The static methods import
 * JSON objects, JSON streams and unmanaged instances, through OsObjectBuilder or direct native
 * Table calls, and createDetachedCopy turns rows back into plain objects.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.calmetra.vodafonetv.lib.realm.model.BookmarksRealm;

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
 * Realm proxy class for the model 'BookmarksRealm'.
 */
@SuppressWarnings("all")
public class com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxy extends BookmarksRealm
    implements RealmObjectProxy, com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface {

    /**
     * Holds the numeric column key of each of the 61 BookmarksRealm columns for one schema, so
     * accessors and importers address columns by key instead of by name. A Realm obtains one from
     * createColumnInfo and proxies receive it through the object context. Adding a model field
     * means adding a key field here, a line in the schema constructor and a line in
     * copy(ColumnInfo, ColumnInfo); without the last one, copied column info would lack the new
     * key.
     */
    public static final class BookmarksRealmColumnInfo extends ColumnInfo {
        /**
         * Key of the primary key column; every lookup by primary key (copyOrUpdate, the JSON
         * update path, insert and insertOrUpdate) searches this column.
         */
        public long primaryKeyColKey;
        public long mediaIdColKey;
        public long mediaTypeColKey;
        public long profileIdColKey;
        public long subscriptionIdsColKey;
        /**
         * The long-valued fields such as position share the INTEGER column type with the int
         * fields; the Java type only decides whether the getter narrows the value.
         */
        public long positionColKey;
        public long timestampColKey;
        public long insertDateColKey;
        public long instanceTypeColKey;
        public long idColKey;
        public long typeColKey;
        public long titleColKey;
        public long descriptionColKey;
        public long releaseYearColKey;
        public long durationColKey;
        public long directorColKey;
        public long castColKey;
        public long charactersColKey;
        public long seriesIdColKey;
        public long episodeNumberColKey;
        public long seasonNumberColKey;
        public long seriesNameColKey;
        public long internalIdColKey;
        public long streamsColKey;
        public long contentTagsColKey;
        public long unhandledTagsColKey;
        public long menuLanguageColKey;
        public long genresColKey;
        public long genresHashColKey;
        public long picturesColKey;
        public long ratingsColKey;
        public long deepLinkInfoColKey;
        public long requestIdColKey;
        public long startDateColKey;
        public long endDateColKey;
        public long externalIdColKey;
        public long epgIdColKey;
        public long channelEpgIdColKey;
        public long internalChannelEpgIdColKey;
        public long seasonEpisodesColKey;
        public long seasonIdColKey;
        public long expirationDateColKey;
        public long episodeNameColKey;
        public long channelNameColKey;
        public long isAssetProtectedColKey;
        public long recordingSourceColKey;
        public long recordingIDColKey;
        public long alreadyWatchedColKey;
        public long actualStartTimeColKey;
        public long actualEndTimeColKey;
        public long providerColKey;
        public long catalogEndDateColKey;
        public long pAssetIdColKey;
        public long pFileIdColKey;
        public long pMaxUsesColKey;
        public long pCurrentUsesColKey;
        public long pEndDateColKey;
        public long pCurrentDateColKey;
        public long pPurchaseDateColKey;
        public long pSubscriptionTypeColKey;
        public long languagesColKey;

        /**
         * Resolves the keys from the live schema: each addColumnDetails call looks up the named
         * property of the BookmarksRealm object schema, registers it with the base ColumnInfo and
         * returns its key. Both name arguments are the same string on every line, because no field
         * has a different stored name. super(61) sizes the base class for exactly the 61 columns
         * registered below.
         */
        BookmarksRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(61);
            // The same literal is used by createExpectedObjectSchemaInfo, getSimpleClassName and
            // ClassNameHelper, so all of them name one table.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("BookmarksRealm");
            // Registered first; its key is the one every primary-key search below reads.
            this.primaryKeyColKey = addColumnDetails("primaryKey", "primaryKey", objectSchemaInfo);
            this.mediaIdColKey = addColumnDetails("mediaId", "mediaId", objectSchemaInfo);
            this.mediaTypeColKey = addColumnDetails("mediaType", "mediaType", objectSchemaInfo);
            this.profileIdColKey = addColumnDetails("profileId", "profileId", objectSchemaInfo);
            this.subscriptionIdsColKey = addColumnDetails("subscriptionIds", "subscriptionIds", objectSchemaInfo);
            this.positionColKey = addColumnDetails("position", "position", objectSchemaInfo);
            this.timestampColKey = addColumnDetails("timestamp", "timestamp", objectSchemaInfo);
            this.insertDateColKey = addColumnDetails("insertDate", "insertDate", objectSchemaInfo);
            this.instanceTypeColKey = addColumnDetails("instanceType", "instanceType", objectSchemaInfo);
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.typeColKey = addColumnDetails("type", "type", objectSchemaInfo);
            this.titleColKey = addColumnDetails("title", "title", objectSchemaInfo);
            this.descriptionColKey = addColumnDetails("description", "description", objectSchemaInfo);
            this.releaseYearColKey = addColumnDetails("releaseYear", "releaseYear", objectSchemaInfo);
            this.durationColKey = addColumnDetails("duration", "duration", objectSchemaInfo);
            this.directorColKey = addColumnDetails("director", "director", objectSchemaInfo);
            this.castColKey = addColumnDetails("cast", "cast", objectSchemaInfo);
            this.charactersColKey = addColumnDetails("characters", "characters", objectSchemaInfo);
            this.seriesIdColKey = addColumnDetails("seriesId", "seriesId", objectSchemaInfo);
            this.episodeNumberColKey = addColumnDetails("episodeNumber", "episodeNumber", objectSchemaInfo);
            this.seasonNumberColKey = addColumnDetails("seasonNumber", "seasonNumber", objectSchemaInfo);
            this.seriesNameColKey = addColumnDetails("seriesName", "seriesName", objectSchemaInfo);
            this.internalIdColKey = addColumnDetails("internalId", "internalId", objectSchemaInfo);
            this.streamsColKey = addColumnDetails("streams", "streams", objectSchemaInfo);
            this.contentTagsColKey = addColumnDetails("contentTags", "contentTags", objectSchemaInfo);
            this.unhandledTagsColKey = addColumnDetails("unhandledTags", "unhandledTags", objectSchemaInfo);
            this.menuLanguageColKey = addColumnDetails("menuLanguage", "menuLanguage", objectSchemaInfo);
            this.genresColKey = addColumnDetails("genres", "genres", objectSchemaInfo);
            this.genresHashColKey = addColumnDetails("genresHash", "genresHash", objectSchemaInfo);
            this.picturesColKey = addColumnDetails("pictures", "pictures", objectSchemaInfo);
            this.ratingsColKey = addColumnDetails("ratings", "ratings", objectSchemaInfo);
            this.deepLinkInfoColKey = addColumnDetails("deepLinkInfo", "deepLinkInfo", objectSchemaInfo);
            this.requestIdColKey = addColumnDetails("requestId", "requestId", objectSchemaInfo);
            this.startDateColKey = addColumnDetails("startDate", "startDate", objectSchemaInfo);
            this.endDateColKey = addColumnDetails("endDate", "endDate", objectSchemaInfo);
            this.externalIdColKey = addColumnDetails("externalId", "externalId", objectSchemaInfo);
            this.epgIdColKey = addColumnDetails("epgId", "epgId", objectSchemaInfo);
            this.channelEpgIdColKey = addColumnDetails("channelEpgId", "channelEpgId", objectSchemaInfo);
            this.internalChannelEpgIdColKey = addColumnDetails("internalChannelEpgId", "internalChannelEpgId", objectSchemaInfo);
            this.seasonEpisodesColKey = addColumnDetails("seasonEpisodes", "seasonEpisodes", objectSchemaInfo);
            this.seasonIdColKey = addColumnDetails("seasonId", "seasonId", objectSchemaInfo);
            this.expirationDateColKey = addColumnDetails("expirationDate", "expirationDate", objectSchemaInfo);
            this.episodeNameColKey = addColumnDetails("episodeName", "episodeName", objectSchemaInfo);
            this.channelNameColKey = addColumnDetails("channelName", "channelName", objectSchemaInfo);
            this.isAssetProtectedColKey = addColumnDetails("isAssetProtected", "isAssetProtected", objectSchemaInfo);
            this.recordingSourceColKey = addColumnDetails("recordingSource", "recordingSource", objectSchemaInfo);
            this.recordingIDColKey = addColumnDetails("recordingID", "recordingID", objectSchemaInfo);
            this.alreadyWatchedColKey = addColumnDetails("alreadyWatched", "alreadyWatched", objectSchemaInfo);
            this.actualStartTimeColKey = addColumnDetails("actualStartTime", "actualStartTime", objectSchemaInfo);
            this.actualEndTimeColKey = addColumnDetails("actualEndTime", "actualEndTime", objectSchemaInfo);
            this.providerColKey = addColumnDetails("provider", "provider", objectSchemaInfo);
            this.catalogEndDateColKey = addColumnDetails("catalogEndDate", "catalogEndDate", objectSchemaInfo);
            this.pAssetIdColKey = addColumnDetails("pAssetId", "pAssetId", objectSchemaInfo);
            this.pFileIdColKey = addColumnDetails("pFileId", "pFileId", objectSchemaInfo);
            this.pMaxUsesColKey = addColumnDetails("pMaxUses", "pMaxUses", objectSchemaInfo);
            this.pCurrentUsesColKey = addColumnDetails("pCurrentUses", "pCurrentUses", objectSchemaInfo);
            this.pEndDateColKey = addColumnDetails("pEndDate", "pEndDate", objectSchemaInfo);
            this.pCurrentDateColKey = addColumnDetails("pCurrentDate", "pCurrentDate", objectSchemaInfo);
            this.pPurchaseDateColKey = addColumnDetails("pPurchaseDate", "pPurchaseDate", objectSchemaInfo);
            this.pSubscriptionTypeColKey = addColumnDetails("pSubscriptionType", "pSubscriptionType", objectSchemaInfo);
            this.languagesColKey = addColumnDetails("languages", "languages", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the base constructor takes over src's state with
         * the requested mutability, and copy(src, this) then fills the 61 subclass key fields the
         * base class does not know about.
         */
        BookmarksRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Without this call the new instance would carry only the base class's data, and each
            // key field would stay at the Java default for long.
            copy(src, this);
        }

        /**
         * Returns an independent instance, mutable or not as asked, carrying the same column keys
         * as this one.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new BookmarksRealmColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final BookmarksRealmColumnInfo src = (BookmarksRealmColumnInfo) rawSrc;
            final BookmarksRealmColumnInfo dst = (BookmarksRealmColumnInfo) rawDst;
            dst.primaryKeyColKey = src.primaryKeyColKey;
            dst.mediaIdColKey = src.mediaIdColKey;
            dst.mediaTypeColKey = src.mediaTypeColKey;
            dst.profileIdColKey = src.profileIdColKey;
            dst.subscriptionIdsColKey = src.subscriptionIdsColKey;
            dst.positionColKey = src.positionColKey;
            dst.timestampColKey = src.timestampColKey;
            dst.insertDateColKey = src.insertDateColKey;
            dst.instanceTypeColKey = src.instanceTypeColKey;
            dst.idColKey = src.idColKey;
            dst.typeColKey = src.typeColKey;
            dst.titleColKey = src.titleColKey;
            dst.descriptionColKey = src.descriptionColKey;
            dst.releaseYearColKey = src.releaseYearColKey;
            dst.durationColKey = src.durationColKey;
            dst.directorColKey = src.directorColKey;
            dst.castColKey = src.castColKey;
            dst.charactersColKey = src.charactersColKey;
            dst.seriesIdColKey = src.seriesIdColKey;
            dst.episodeNumberColKey = src.episodeNumberColKey;
            dst.seasonNumberColKey = src.seasonNumberColKey;
            dst.seriesNameColKey = src.seriesNameColKey;
            dst.internalIdColKey = src.internalIdColKey;
            dst.streamsColKey = src.streamsColKey;
            dst.contentTagsColKey = src.contentTagsColKey;
            dst.unhandledTagsColKey = src.unhandledTagsColKey;
            dst.menuLanguageColKey = src.menuLanguageColKey;
            dst.genresColKey = src.genresColKey;
            dst.genresHashColKey = src.genresHashColKey;
            dst.picturesColKey = src.picturesColKey;
            dst.ratingsColKey = src.ratingsColKey;
            dst.deepLinkInfoColKey = src.deepLinkInfoColKey;
            dst.requestIdColKey = src.requestIdColKey;
            dst.startDateColKey = src.startDateColKey;
            dst.endDateColKey = src.endDateColKey;
            dst.externalIdColKey = src.externalIdColKey;
            dst.epgIdColKey = src.epgIdColKey;
            dst.channelEpgIdColKey = src.channelEpgIdColKey;
            dst.internalChannelEpgIdColKey = src.internalChannelEpgIdColKey;
            dst.seasonEpisodesColKey = src.seasonEpisodesColKey;
            dst.seasonIdColKey = src.seasonIdColKey;
            dst.expirationDateColKey = src.expirationDateColKey;
            dst.episodeNameColKey = src.episodeNameColKey;
            dst.channelNameColKey = src.channelNameColKey;
            dst.isAssetProtectedColKey = src.isAssetProtectedColKey;
            dst.recordingSourceColKey = src.recordingSourceColKey;
            dst.recordingIDColKey = src.recordingIDColKey;
            dst.alreadyWatchedColKey = src.alreadyWatchedColKey;
            dst.actualStartTimeColKey = src.actualStartTimeColKey;
            dst.actualEndTimeColKey = src.actualEndTimeColKey;
            dst.providerColKey = src.providerColKey;
            dst.catalogEndDateColKey = src.catalogEndDateColKey;
            dst.pAssetIdColKey = src.pAssetIdColKey;
            dst.pFileIdColKey = src.pFileIdColKey;
            dst.pMaxUsesColKey = src.pMaxUsesColKey;
            dst.pCurrentUsesColKey = src.pCurrentUsesColKey;
            dst.pEndDateColKey = src.pEndDateColKey;
            dst.pCurrentDateColKey = src.pCurrentDateColKey;
            dst.pPurchaseDateColKey = src.pPurchaseDateColKey;
            dst.pSubscriptionTypeColKey = src.pSubscriptionTypeColKey;
            // Last of the 61 assignments; it pairs with the languages line in the schema
            // constructor.
            dst.languagesColKey = src.languagesColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once during class initialization and shared; getExpectedObjectSchemaInfo hands out
     * this same instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in realm$injectObjectContext, from the context's column info. Every getter and
     * setter indexes the row with its keys, so it has to belong to the Realm that owns the row.
     */
    private BookmarksRealmColumnInfo columnInfo;
    /**
     * Per-object state: the owning Realm, the backing row, whether construction has finished,
     * whether construction-time values are accepted and which fields are excluded. It stays null
     * until realm$injectObjectContext runs.
     */
    private ProxyState<BookmarksRealm> proxyState;

    /**
     * Runs after the BookmarksRealm constructor. proxyState must already be non-null when this
     * line runs, which requires realm$injectObjectContext to have been called during the
     * superclass constructor; otherwise this line throws NullPointerException. Until
     * setConstructionFinished is called, every setter takes its under-construction branch, which
     * is how field assignments made while the model constructor runs are filtered.
     */
    com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Fills columnInfo and proxyState from the thread-local object context. The early return makes
     * repeated calls no-ops, so a second call cannot rebind the proxy to another row. The creator
     * must set the context before the constructor chain reaches this method; otherwise the proxy
     * is bound to whatever the context holds at that moment.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The values come from whatever this thread most recently stored in
        // BaseRealm.objectContext.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast ties this proxy to BookmarksRealm column info; a context prepared for another
        // model class fails here with ClassCastException.
        this.columnInfo = (BookmarksRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<BookmarksRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether setters called during construction write to the row or return
        // without writing.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Stored in proxyState only; none of the accessors in this class consult it.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key string from the row. checkIfValid runs first, so reading from a closed
     * Realm or from the wrong thread raises Realm's own error instead of returning data.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$primaryKey() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.primaryKeyColKey);
    }

    /**
     * The primary key is fixed once the row exists. During construction any value is dropped
     * regardless of the acceptDefaultValue flag, because the row was created with its key already
     * set; after construction every call throws, even one that passes the current value.
     */
    @Override
    public void realmSet$primaryKey(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field is ignored.
            return;
        }

        // Validity is checked before the RealmException is thrown, so a closed or wrong-thread
        // Realm reports that problem first.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'primaryKey' cannot be changed after object was created.");
    }

    /**
     * Returns null when the nullable mediaId column holds null, which is also its state after
     * insert when the source value was null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$mediaId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.mediaIdColKey);
    }

    /**
     * Two write paths. While the object is under construction the setter writes only if the
     * context accepts construction-time values, and then goes through the Table with the row's
     * object key and a trailing true flag; after construction it validates the Realm and writes
     * through the Row. Null is stored as a real null because the column is nullable. Every String
     * setter below repeats this shape with its own column key.
     */
    @Override
    public void realmSet$mediaId(String value) {
        if (proxyState.isUnderConstruction()) {
            // False for proxies built by newProxyInstance and by the update lookups, so initial
            // field values assigned while the model constructor runs cannot overwrite data already
            // in an existing row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // No checkIfValid call happens on this path; the row comes straight from proxyState
            // while the creator is still setting the object up.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true is what distinguishes this construction-time write from the
                // Row setters used after construction.
                row.getTable().setNull(columnInfo.mediaIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.mediaIdColKey, row.getObjectKey(), value, true);
            return;
        }

        // Throws if the Realm is closed or used from a thread other than its own; the set calls
        // that follow also need an open write transaction.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Explicit null; mediaId is declared without Property.REQUIRED, so the column accepts
            // it.
            proxyState.getRow$realm().setNull(columnInfo.mediaIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mediaIdColKey, value);
    }

    /**
     * Nullable string read straight from the row; no conversion or default is applied, so a column
     * holding null reads as null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$mediaType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.mediaTypeColKey);
    }

    /**
     * Follows the mediaId setter. From createOrUpdateUsingJsonObject a JSON null for mediaType
     * arrives here as null, while an absent key means this setter is never called and the column
     * keeps its value.
     */
    @Override
    public void realmSet$mediaType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mediaTypeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.mediaTypeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mediaTypeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mediaTypeColKey, value);
    }

    /**
     * Returns the stored profileId string or null; toString prints the text null for the latter.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$profileId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.profileIdColKey);
    }

    /**
     * Same two-path write as mediaId. A null argument calls setNull instead of setString on both
     * paths, so the string setters are only ever handed real strings.
     */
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

    /**
     * A single STRING column; the value comes back exactly as stored, with no splitting or
     * parsing.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$subscriptionIds() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.subscriptionIdsColKey);
    }

    /**
     * Writes subscriptionIds. insertOrUpdate mirrors this null handling with nativeSetNull,
     * whereas insert skips the write when the value is null.
     */
    @Override
    public void realmSet$subscriptionIds(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.subscriptionIdsColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.subscriptionIdsColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.subscriptionIdsColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.subscriptionIdsColKey, value);
    }

    /**
     * position is a REQUIRED INTEGER column, so the row always holds a number and the long comes
     * back unchanged, with no cast.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$position() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.positionColKey);
    }

    /**
     * Primitive setter: there is no null branch, because a long cannot be null and the column is
     * REQUIRED. The construction-time write uses Table.setLong with the trailing true flag; later
     * writes use Row.setLong after checkIfValid.
     */
    @Override
    public void realmSet$position(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Runs only when construction-time values are accepted, as for a proxy created by
            // createObjectInternal in the JSON create branch; a proxy bound to a found row never
            // reaches this write.
            row.getTable().setLong(columnInfo.positionColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.positionColKey, value);
    }

    /**
     * Full 64-bit read; both JSON importers read this field with getLong or nextLong, so values
     * beyond the int range survive.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$timestamp() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.timestampColKey);
    }

    /**
     * Same as the position setter. From createOrUpdateUsingJsonObject a JSON null for timestamp
     * never gets here; that method throws IllegalArgumentException first.
     */
    @Override
    public void realmSet$timestamp(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.timestampColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.timestampColKey, value);
    }

    /**
     * Returns the long exactly as stored; nothing here converts it to or from a date type.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$insertDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.insertDateColKey);
    }

    /**
     * Writes insertDate with no range check; any long, negative ones included, is stored as given.
     */
    @Override
    public void realmSet$insertDate(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.insertDateColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.insertDateColKey, value);
    }

    /**
     * Nullable string getter; like every getter here it caches nothing, so each call reads the row
     * again.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$instanceType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.instanceTypeColKey);
    }

    /**
     * String setter with the same structure as mediaId's. createDetachedCopy calls
     * realmSet$instanceType on a plain BookmarksRealm, so there the model class's own
     * implementation runs, not this one.
     */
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

    /**
     * The column stores a 64-bit integer, and the (int) cast keeps only its low 32 bits: a stored
     * 4294967298 reads as 2. Values written through realmSet$id always fit, since that setter
     * takes an int.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * The int widens to long for setLong, so negative values keep their sign: -1 is stored as -1.
     * id is a plain REQUIRED INTEGER column, neither primary key nor indexed, so several rows may
     * hold the same id.
     */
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

    /**
     * Nullable string. On the stream path nextString also accepts a numeric token, so a JSON
     * number arrives here as its text form.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.typeColKey);
    }

    /**
     * Writes type. Both paths treat null separately because the Table and Row string setters are
     * only given non-null strings.
     */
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

    /**
     * Returns the stored title or null. equals and hashCode never look at title or any other field
     * value; they compare Realm path, version, table and object key only.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.titleColKey);
    }

    /**
     * Construction-time title values are kept only when the context accepts them; otherwise the
     * row keeps what the builder or lookup left there.
     */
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

    /**
     * Plain string read; no length limit is applied here.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$description() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.descriptionColKey);
    }

    /**
     * Same pattern as mediaId; after construction the write hits the row at once, so it needs an
     * open write transaction.
     */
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

    /**
     * releaseYear is a STRING column, so it is returned as text; a caller that needs a number must
     * parse it.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$releaseYear() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.releaseYearColKey);
    }

    /**
     * Stores the year text as given. On the stream path nextString accepts a numeric token and
     * returns its text, so 1999 arrives as "1999".
     */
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

    /**
     * int read with the same low-32-bit cast as id; the REQUIRED column never yields null.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$duration() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.durationColKey);
    }

    /**
     * createOrUpdateUsingJsonObject reads duration with getInt, which truncates a fractional 90.5
     * to 90; the stream importer's nextInt throws NumberFormatException on that value instead.
     */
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

    /**
     * Nullable string getter; a row written by insert with a null director keeps the column's
     * null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$director() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.directorColKey);
    }

    /**
     * Writes director through the Table during construction and through the Row afterwards; null
     * is accepted on both.
     */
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

    /**
     * Reads cast as a single nullable string, exactly as stored.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$cast() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.castColKey);
    }

    /**
     * Same contract as the other optional string setters: null clears, non-null replaces, and
     * nothing is trimmed or validated.
     */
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

    /**
     * Nullable string read; toString shows it as {characters:...}.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$characters() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.charactersColKey);
    }

    /**
     * When construction-time values are refused, this returns before touching the row, so the
     * argument, even null, is discarded.
     */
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

    /**
     * seriesId is stored as STRING, not INTEGER, so values keep leading zeros and any letters
     * exactly as written.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$seriesId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.seriesIdColKey);
    }

    /**
     * Writes seriesId; it is neither indexed nor a key, so setting it never conflicts with other
     * rows.
     */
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

    /**
     * REQUIRED INTEGER read through getLong and narrowed to int.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$episodeNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.episodeNumberColKey);
    }

    /**
     * No null path. In createOrUpdateUsingJsonObject a JSON null for episodeNumber throws before
     * this setter is reached; a missing key simply skips it.
     */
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

    /**
     * Same narrowing read as episodeNumber; the two are separate columns and nothing links them.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$seasonNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.seasonNumberColKey);
    }

    /**
     * Writes seasonNumber as a long; 0 is stored like any other value.
     */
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

    /**
     * Nullable string; toString substitutes the text null when it is absent.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$seriesName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.seriesNameColKey);
    }

    /**
     * Optional string setter, same two paths as mediaId.
     */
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

    /**
     * A STRING column separate from both id and primaryKey; nothing here keeps the three in step.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$internalId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.internalIdColKey);
    }

    /**
     * Writes internalId. Unlike primaryKey, this string may change at any time after construction.
     */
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

    /**
     * Returns the whole streams value as one string; any structure inside it is left to callers.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$streams() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.streamsColKey);
    }

    /**
     * Stores streams verbatim. The stream importer reads it with nextString, which throws
     * IllegalStateException if the JSON value is an array or object.
     */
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

    /**
     * Reads contentTags as one nullable string; no collection type is involved.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$contentTags() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.contentTagsColKey);
    }

    /**
     * Stores contentTags; the null test comes first so setString only ever receives a real string.
     */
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

    /**
     * Nullable string getter; a distinct column from contentTags.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$unhandledTags() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.unhandledTagsColKey);
    }

    /**
     * Writes unhandledTags. On the construction path the write targets the row's object key
     * through its table.
     */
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
     * Returns the stored menuLanguage text or null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$menuLanguage() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.menuLanguageColKey);
    }

    /**
     * Optional string setter; after construction any value may replace the previous one.
     */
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

    /**
     * Reads genres as stored; it is not derived from or checked against genresHash.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$genres() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.genresColKey);
    }

    /**
     * Writing genres does not touch genresHash; each column changes only through its own setter or
     * a bulk import.
     */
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

    /**
     * Nullable STRING column read as is.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$genresHash() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.genresHashColKey);
    }

    /**
     * Stores the given genresHash text; nothing in this class computes it.
     */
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

    /**
     * Returns the whole pictures value as one string, or null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$pictures() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.picturesColKey);
    }

    /**
     * Same optional-string write as mediaId. The construction branch never calls checkIfValid, so
     * it relies on the creator holding a usable Realm.
     */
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

    /**
     * Returns ratings as text from a STRING column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$ratings() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.ratingsColKey);
    }

    /**
     * Stores ratings. A JSON null here becomes a stored null, whereas a JSON null for any numeric
     * or boolean field throws.
     */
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

    /**
     * Reads deepLinkInfo; toString includes the value verbatim.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$deepLinkInfo() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.deepLinkInfoColKey);
    }

    /**
     * Writes deepLinkInfo on either path; no length or format check is made.
     */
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

    /**
     * Reads requestId as a nullable string.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$requestId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.requestIdColKey);
    }

    /**
     * createOrUpdateUsingJsonObject calls this on a finished proxy, so its writes take the Row
     * path; copy, update and insert bypass setters entirely.
     */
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

    /**
     * Long read with no cast, unlike int getters such as epgId that narrow.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$startDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.startDateColKey);
    }

    /**
     * Writes startDate. Nothing relates it to endDate; an end before the start is stored without
     * complaint.
     */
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

    /**
     * Returns endDate as the stored long.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$endDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.endDateColKey);
    }

    /**
     * Same as the startDate setter; in both JSON importers a null endDate throws
     * IllegalArgumentException naming the field.
     */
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

    /**
     * Nullable string; separate from id, internalId and primaryKey.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$externalId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.externalIdColKey);
    }

    /**
     * Optional string setter with the usual construction and post-construction paths.
     */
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

    /**
     * Narrowing int read of a REQUIRED INTEGER column.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$epgId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.epgIdColKey);
    }

    /**
     * Writes epgId as a long. The stream importer reads it with nextInt, so a number outside the
     * int range throws NumberFormatException before reaching here.
     */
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

    /**
     * Same narrowing as epgId.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$channelEpgId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.channelEpgIdColKey);
    }

    /**
     * Stores channelEpgId; no cross-check with epgId or internalChannelEpgId is made.
     */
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

    /**
     * A STRING column, unlike the INTEGER channelEpgId; values come back as text.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$internalChannelEpgId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.internalChannelEpgIdColKey);
    }

    /**
     * Optional string setter; null clears the column.
     */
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

    /**
     * int read; the row always has a value since the column is REQUIRED.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$seasonEpisodes() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.seasonEpisodesColKey);
    }

    /**
     * Writes seasonEpisodes with no bounds check, so a negative number is stored as given.
     */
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

    /**
     * Text identifier, nullable; a different column from the INTEGER seasonNumber.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$seasonId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.seasonIdColKey);
    }

    /**
     * Same two-path optional-string write as mediaId.
     */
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

    /**
     * Full long read; both importers use getLong or nextLong for it.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$expirationDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.expirationDateColKey);
    }

    /**
     * Stores expirationDate as any long; nothing in this class compares it to a clock.
     */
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

    /**
     * Nullable string read; independent of episodeNumber, which is a separate INTEGER column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$episodeName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.episodeNameColKey);
    }

    /**
     * Writes episodeName; during construction a null argument still clears the column when
     * construction-time values are accepted.
     */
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

    /**
     * Returns channelName text or null, read live from the row.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$channelName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.channelNameColKey);
    }

    /**
     * Optional string setter; after construction the row changes immediately, and other readers
     * see it once the transaction commits.
     */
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

    /**
     * Reads the only BOOLEAN column; it is REQUIRED, so the result is always true or false.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isAssetProtected() {
        proxyState.getRealm$realm().checkIfValid();
        // getBoolean on the row, matching the BOOLEAN type declared in the schema.
        return proxyState.getRow$realm().getBoolean(columnInfo.isAssetProtectedColKey);
    }

    /**
     * Boolean setter using setBoolean on both paths. createOrUpdateUsingJsonObject's getBoolean
     * accepts a JSON boolean or the strings true and false in any case; the stream importer's
     * nextBoolean accepts only a boolean token.
     */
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

    /**
     * Nullable string read from the recordingSource column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$recordingSource() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.recordingSourceColKey);
    }

    /**
     * Standard optional-string setter; the stream importer stores a JSON null here as null rather
     * than throwing.
     */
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

    /**
     * The column is named recordingID with a capital ID, and both JSON importers match that
     * spelling exactly.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$recordingID() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.recordingIDColKey);
    }

    /**
     * Writes recordingID; a JSON key spelled recordingId would be skipped by the stream importer
     * and ignored by the object importer.
     */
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

    /**
     * An int, not a boolean: the INTEGER column can hold any number, and the getter narrows it.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$alreadyWatched() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.alreadyWatchedColKey);
    }

    /**
     * Writes alreadyWatched as a number. A JSON true for this field makes getInt throw
     * JSONException and nextInt throw too, since neither reads booleans as numbers.
     */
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

    /**
     * Long read of a REQUIRED column.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$actualStartTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.actualStartTimeColKey);
    }

    /**
     * Stores actualStartTime with no relation enforced to startDate or actualEndTime.
     */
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

    /**
     * Returns actualEndTime as stored.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$actualEndTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.actualEndTimeColKey);
    }

    /**
     * Same long setter shape; a JSON null for this field throws in both importers.
     */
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

    /**
     * Nullable string for provider.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$provider() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.providerColKey);
    }

    /**
     * Optional string setter. insert leaves provider untouched when the source value is null,
     * while insertOrUpdate explicitly clears it.
     */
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

    /**
     * Full long read; no narrowing applies, unlike the int getters.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$catalogEndDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.catalogEndDateColKey);
    }

    /**
     * Writes catalogEndDate; its value is independent of endDate and pEndDate.
     */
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

    /**
     * Narrowing int read.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$pAssetId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.pAssetIdColKey);
    }

    /**
     * Stores pAssetId as a long in a plain INTEGER column with no link to other tables.
     */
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

    /**
     * int read like pAssetId.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$pFileId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.pFileIdColKey);
    }

    /**
     * Writes pFileId; the column is REQUIRED, so there is no null branch.
     */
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

    /**
     * Reads pMaxUses narrowed to int.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$pMaxUses() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.pMaxUsesColKey);
    }

    /**
     * No check against pCurrentUses is made; either may be the larger.
     */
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

    /**
     * Reads pCurrentUses narrowed to int.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$pCurrentUses() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.pCurrentUsesColKey);
    }

    /**
     * Stores pCurrentUses as given; nothing here increments or caps it.
     */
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

    /**
     * Long read of pEndDate.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$pEndDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.pEndDateColKey);
    }

    /**
     * Writes pEndDate as any long.
     */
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

    /**
     * Returns the stored pCurrentDate; it is not refreshed from a clock on read.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$pCurrentDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.pCurrentDateColKey);
    }

    /**
     * Stores pCurrentDate; only explicit writes change it.
     */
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

    /**
     * Long read of pPurchaseDate.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$pPurchaseDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.pPurchaseDateColKey);
    }

    /**
     * Same long setter shape as pEndDate.
     */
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

    /**
     * Nullable string, unlike the other p-prefixed fields, which are all numbers.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$pSubscriptionType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.pSubscriptionTypeColKey);
    }

    /**
     * Optional string setter with the null branch that the numeric p fields lack.
     */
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

    /**
     * Last column; a nullable string.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$languages() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.languagesColKey);
    }

    /**
     * Writes languages, the 61st column; same paths as mediaId.
     */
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

    /**
     * Describes the table this class expects, one addPersistedProperty per model field in the same
     * order as the column-info constructor. Each call gives the name, the storage type and three
     * flags; here only primaryKey is a primary key, no property is indexed, every INTEGER and
     * BOOLEAN property is REQUIRED, and every STRING except primaryKey is nullable.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Announces 61 persisted and 0 computed properties, matching the 61 calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "BookmarksRealm", false, 61, 0);
        // primaryKey is both PRIMARY_KEY and REQUIRED, so this schema declares it non-null.
        builder.addPersistedProperty(NO_ALIAS, "primaryKey", RealmFieldType.STRING, Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        // First nullable STRING property; the setters' null branches depend on this flag.
        builder.addPersistedProperty(NO_ALIAS, "mediaId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "mediaType", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "profileId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "subscriptionIds", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        // First REQUIRED INTEGER; a Java long field maps to this type.
        builder.addPersistedProperty(NO_ALIAS, "position", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "timestamp", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "insertDate", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "instanceType", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        // id is an int in Java but declared INTEGER, the same type as the long fields; its getter
        // narrows the value.
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "type", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "title", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "description", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        // releaseYear is declared STRING, so setters and importers treat it as text.
        builder.addPersistedProperty(NO_ALIAS, "releaseYear", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "duration", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "director", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "cast", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "characters", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "seriesId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "episodeNumber", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "seasonNumber", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "seriesName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "internalId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "streams", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "contentTags", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "unhandledTags", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "menuLanguage", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "genres", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "genresHash", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "pictures", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "ratings", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "deepLinkInfo", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "requestId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "startDate", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "endDate", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "externalId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "epgId", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "channelEpgId", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "internalChannelEpgId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "seasonEpisodes", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "seasonId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "expirationDate", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "episodeName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "channelName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        // The only BOOLEAN property.
        builder.addPersistedProperty(NO_ALIAS, "isAssetProtected", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "recordingSource", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "recordingID", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        // alreadyWatched is declared INTEGER, matching its int accessors.
        builder.addPersistedProperty(NO_ALIAS, "alreadyWatched", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "actualStartTime", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "actualEndTime", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "provider", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "catalogEndDate", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "pAssetId", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "pFileId", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "pMaxUses", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "pCurrentUses", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "pEndDate", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "pCurrentDate", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "pPurchaseDate", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "pSubscriptionType", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "languages", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        // Produces the description stored in expectedObjectSchemaInfo.
        return builder.build();
    }

    /**
     * Returns the single instance built at class initialization; no new object is built per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates a fresh column-key table for the given schema; keys come from that schema, so each
     * schema gets its own instance.
     */
    public static BookmarksRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new BookmarksRealmColumnInfo(schemaInfo);
    }

    /**
     * The model's table name, the same literal as in the schema builder.
     */
    public static String getSimpleClassName() {
        return "BookmarksRealm";
    }

    /**
     * Exposes the same table name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "BookmarksRealm";
    }

    /**
     * Imports one JSONObject. With update set, an existing row whose primaryKey matches is wrapped
     * and then overwritten field by field; otherwise, or if none matches, a new object is created
     * with the JSON primary key. Every key present in the JSON is then written through the proxy's
     * setters, absent keys leave columns untouched, and a JSON null is stored as null for string
     * fields but throws IllegalArgumentException for numeric and boolean ones. Must run inside a
     * write transaction.
     */
    @SuppressWarnings("cast")
    public static BookmarksRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Empty list passed to createObjectInternal, so no field is excluded when a new object is
        // created.
        final List<String> excludeFields = new ArrayList<String>(0);
        BookmarksRealm obj = null;
        // The search for an existing row happens only when the caller asked for update.
        if (update) {
            Table table = realm.getTable(BookmarksRealm.class);
            // Column keys come from the Realm's schema here rather than from a parameter.
            BookmarksRealmColumnInfo columnInfo = (BookmarksRealmColumnInfo) realm.getSchema().getColumnInfo(BookmarksRealm.class);
            long pkColumnKey = columnInfo.primaryKeyColKey;
            long objKey = Table.NO_MATCH;
            // isNull is true both for a JSON null and for a missing key, so without a primaryKey
            // entry this branch searches for a row whose primary key is null.
            if (json.isNull("primaryKey")) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                // Exact match on the primary key column; Table.NO_MATCH when no row has this
                // value.
                objKey = table.findFirstString(pkColumnKey, json.getString("primaryKey"));
            }
            // A match is wrapped in a new proxy bound to that row, with construction-time values
            // refused so the model constructor cannot overwrite the stored data.
            if (objKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context must be set before the proxy constructor runs, because
                    // realm$injectObjectContext reads it from there.
                    objectContext.set(realm, table.getUncheckedRow(objKey), realm.getSchema().getColumnInfo(BookmarksRealm.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxy();
                } finally {
                    // Cleared in finally so a failing constructor cannot leave this row in the
                    // thread's context for the next proxy created on it.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched.
        if (obj == null) {
            // A JSON object with no primaryKey key is rejected; an explicit JSON null passes null
            // as the key value to createObjectInternal.
            if (json.has("primaryKey")) {
                if (json.isNull("primaryKey")) {
                    // The true argument accepts construction-time values, so field values assigned
                    // while the new proxy is constructed do reach its row.
                    obj = (io.realm.com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxy) realm.createObjectInternal(BookmarksRealm.class, null, true, excludeFields);
                } else {
                    // Creates the row with the JSON string as its primary key.
                    obj = (io.realm.com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxy) realm.createObjectInternal(BookmarksRealm.class, json.getString("primaryKey"), true, excludeFields);
                }
            } else {
                // The import stops here before any field is written.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primaryKey'.");
            }
        }

        // From here on obj is a finished proxy, so every setter takes its post-construction path
        // with checkIfValid and Row writes.
        final com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface objProxy = (com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) obj;
        // Pattern for optional strings: key absent means no call, JSON null means setter(null),
        // anything else is read with getString.
        if (json.has("mediaId")) {
            if (json.isNull("mediaId")) {
                objProxy.realmSet$mediaId(null);
            } else {
                objProxy.realmSet$mediaId((String) json.getString("mediaId"));
            }
        }
        if (json.has("mediaType")) {
            if (json.isNull("mediaType")) {
                objProxy.realmSet$mediaType(null);
            } else {
                objProxy.realmSet$mediaType((String) json.getString("mediaType"));
            }
        }
        if (json.has("profileId")) {
            if (json.isNull("profileId")) {
                objProxy.realmSet$profileId(null);
            } else {
                objProxy.realmSet$profileId((String) json.getString("profileId"));
            }
        }
        if (json.has("subscriptionIds")) {
            if (json.isNull("subscriptionIds")) {
                objProxy.realmSet$subscriptionIds(null);
            } else {
                objProxy.realmSet$subscriptionIds((String) json.getString("subscriptionIds"));
            }
        }
        // Pattern for required numbers: a JSON null throws, stopping the import partway; fields
        // written before this point stay written in the transaction unless the caller cancels it.
        if (json.has("position")) {
            if (json.isNull("position")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
            } else {
                // getLong accepts a JSON number, truncating a fractional one, or a numeric string,
                // and throws JSONException otherwise.
                objProxy.realmSet$position((long) json.getLong("position"));
            }
        }
        if (json.has("timestamp")) {
            if (json.isNull("timestamp")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
            } else {
                objProxy.realmSet$timestamp((long) json.getLong("timestamp"));
            }
        }
        if (json.has("insertDate")) {
            if (json.isNull("insertDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'insertDate' to null.");
            } else {
                objProxy.realmSet$insertDate((long) json.getLong("insertDate"));
            }
        }
        if (json.has("instanceType")) {
            if (json.isNull("instanceType")) {
                objProxy.realmSet$instanceType(null);
            } else {
                objProxy.realmSet$instanceType((String) json.getString("instanceType"));
            }
        }
        // id is REQUIRED, so a JSON null throws like the other numbers.
        if (json.has("id")) {
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            } else {
                // getInt truncates like the getter narrows: a JSON 7.9 is stored as 7.
                objProxy.realmSet$id((int) json.getInt("id"));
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
        // releaseYear is read with getString, matching its STRING column.
        if (json.has("releaseYear")) {
            if (json.isNull("releaseYear")) {
                objProxy.realmSet$releaseYear(null);
            } else {
                objProxy.realmSet$releaseYear((String) json.getString("releaseYear"));
            }
        }
        if (json.has("duration")) {
            if (json.isNull("duration")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'duration' to null.");
            } else {
                objProxy.realmSet$duration((int) json.getInt("duration"));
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
        if (json.has("seriesId")) {
            if (json.isNull("seriesId")) {
                objProxy.realmSet$seriesId(null);
            } else {
                objProxy.realmSet$seriesId((String) json.getString("seriesId"));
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
        if (json.has("seriesName")) {
            if (json.isNull("seriesName")) {
                objProxy.realmSet$seriesName(null);
            } else {
                objProxy.realmSet$seriesName((String) json.getString("seriesName"));
            }
        }
        if (json.has("internalId")) {
            if (json.isNull("internalId")) {
                objProxy.realmSet$internalId(null);
            } else {
                objProxy.realmSet$internalId((String) json.getString("internalId"));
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
        if (json.has("genresHash")) {
            if (json.isNull("genresHash")) {
                objProxy.realmSet$genresHash(null);
            } else {
                objProxy.realmSet$genresHash((String) json.getString("genresHash"));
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
        if (json.has("deepLinkInfo")) {
            if (json.isNull("deepLinkInfo")) {
                objProxy.realmSet$deepLinkInfo(null);
            } else {
                objProxy.realmSet$deepLinkInfo((String) json.getString("deepLinkInfo"));
            }
        }
        if (json.has("requestId")) {
            if (json.isNull("requestId")) {
                objProxy.realmSet$requestId(null);
            } else {
                objProxy.realmSet$requestId((String) json.getString("requestId"));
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
        if (json.has("internalChannelEpgId")) {
            if (json.isNull("internalChannelEpgId")) {
                objProxy.realmSet$internalChannelEpgId(null);
            } else {
                objProxy.realmSet$internalChannelEpgId((String) json.getString("internalChannelEpgId"));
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
        if (json.has("expirationDate")) {
            if (json.isNull("expirationDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'expirationDate' to null.");
            } else {
                objProxy.realmSet$expirationDate((long) json.getLong("expirationDate"));
            }
        }
        if (json.has("episodeName")) {
            if (json.isNull("episodeName")) {
                objProxy.realmSet$episodeName(null);
            } else {
                objProxy.realmSet$episodeName((String) json.getString("episodeName"));
            }
        }
        if (json.has("channelName")) {
            if (json.isNull("channelName")) {
                objProxy.realmSet$channelName(null);
            } else {
                objProxy.realmSet$channelName((String) json.getString("channelName"));
            }
        }
        // getBoolean accepts a JSON boolean or the strings true and false ignoring case; anything
        // else throws JSONException.
        if (json.has("isAssetProtected")) {
            if (json.isNull("isAssetProtected")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isAssetProtected' to null.");
            } else {
                objProxy.realmSet$isAssetProtected((boolean) json.getBoolean("isAssetProtected"));
            }
        }
        if (json.has("recordingSource")) {
            if (json.isNull("recordingSource")) {
                objProxy.realmSet$recordingSource(null);
            } else {
                objProxy.realmSet$recordingSource((String) json.getString("recordingSource"));
            }
        }
        if (json.has("recordingID")) {
            if (json.isNull("recordingID")) {
                objProxy.realmSet$recordingID(null);
            } else {
                objProxy.realmSet$recordingID((String) json.getString("recordingID"));
            }
        }
        // alreadyWatched is numeric here too, so a JSON boolean value is rejected by getInt with
        // JSONException.
        if (json.has("alreadyWatched")) {
            if (json.isNull("alreadyWatched")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'alreadyWatched' to null.");
            } else {
                objProxy.realmSet$alreadyWatched((int) json.getInt("alreadyWatched"));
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
        if (json.has("provider")) {
            if (json.isNull("provider")) {
                objProxy.realmSet$provider(null);
            } else {
                objProxy.realmSet$provider((String) json.getString("provider"));
            }
        }
        if (json.has("catalogEndDate")) {
            if (json.isNull("catalogEndDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'catalogEndDate' to null.");
            } else {
                objProxy.realmSet$catalogEndDate((long) json.getLong("catalogEndDate"));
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
        if (json.has("pSubscriptionType")) {
            if (json.isNull("pSubscriptionType")) {
                objProxy.realmSet$pSubscriptionType(null);
            } else {
                objProxy.realmSet$pSubscriptionType((String) json.getString("pSubscriptionType"));
            }
        }
        // Last field; there are no object or list fields to link afterwards.
        if (json.has("languages")) {
            if (json.isNull("languages")) {
                objProxy.realmSet$languages(null);
            } else {
                objProxy.realmSet$languages((String) json.getString("languages"));
            }
        }
        // Returns the managed proxy, whether it was found or created.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into a new unmanaged BookmarksRealm, then hands it to
     * copyToRealmOrUpdate, so an existing row with the same primary key is updated and otherwise a
     * row is created. Unknown names are skipped, a null for primaryKey or any numeric or boolean
     * field throws IllegalArgumentException, and primaryKey must appear somewhere in the object.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static BookmarksRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Set when a primaryKey value is read; checked only after the whole object has been
        // consumed.
        boolean jsonHasPrimaryKey = false;
        // Plain model instance, not a proxy; its setters just hold values until
        // copyToRealmOrUpdate copies them.
        final BookmarksRealm obj = new BookmarksRealm();
        final com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface objProxy = (com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) obj;
        // Consumes the opening brace; the reader must be positioned at an object or beginObject
        // throws.
        reader.beginObject();
        // One iteration per name-value pair in stream order; a name that occurs twice is handled
        // twice and the later value wins.
        while (reader.hasNext()) {
            String name = reader.nextName();
            // The empty if (false) branch is never taken; it lets each field test below begin with
            // else if.
            if (false) {
            } else if (name.equals("primaryKey")) {
                // peek tells whether the value is a null token without consuming it.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$primaryKey((String) reader.nextString());
                } else {
                    // skipValue consumes the null before the throw, leaving the reader past this
                    // value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'primaryKey' to null.");
                }
                // Only reached after a non-null key was read, because the null branch throws
                // first.
                jsonHasPrimaryKey = true;
            } else if (name.equals("mediaId")) {
                // Optional string: a null token is consumed and null stored; otherwise nextString
                // reads the value, accepting numbers as their text.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$mediaId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$mediaId(null);
                }
            } else if (name.equals("mediaType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$mediaType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$mediaType(null);
                }
            } else if (name.equals("profileId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$profileId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$profileId(null);
                }
            } else if (name.equals("subscriptionIds")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$subscriptionIds((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$subscriptionIds(null);
                }
            } else if (name.equals("position")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextLong also parses a string token holding a number, and throws
                    // NumberFormatException when the value cannot be read as a long.
                    objProxy.realmSet$position((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
                }
            } else if (name.equals("timestamp")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$timestamp((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
                }
            } else if (name.equals("insertDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$insertDate((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'insertDate' to null.");
                }
            } else if (name.equals("instanceType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$instanceType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$instanceType(null);
                }
            } else if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt throws NumberFormatException unless the value is exactly
                    // representable as an int, so 7.5 or 3000000000 fails.
                    objProxy.realmSet$id((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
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
            } else if (name.equals("releaseYear")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$releaseYear((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$releaseYear(null);
                }
            } else if (name.equals("duration")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$duration((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'duration' to null.");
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
            } else if (name.equals("seriesId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$seriesId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$seriesId(null);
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
            } else if (name.equals("seriesName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$seriesName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$seriesName(null);
                }
            } else if (name.equals("internalId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$internalId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$internalId(null);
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
            } else if (name.equals("genresHash")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$genresHash((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$genresHash(null);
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
            } else if (name.equals("deepLinkInfo")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$deepLinkInfo((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$deepLinkInfo(null);
                }
            } else if (name.equals("requestId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$requestId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$requestId(null);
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
            } else if (name.equals("internalChannelEpgId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$internalChannelEpgId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$internalChannelEpgId(null);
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
            } else if (name.equals("expirationDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$expirationDate((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'expirationDate' to null.");
                }
            } else if (name.equals("episodeName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$episodeName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$episodeName(null);
                }
            } else if (name.equals("channelName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$channelName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$channelName(null);
                }
            } else if (name.equals("isAssetProtected")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextBoolean needs a true or false token; a string token throws
                    // IllegalStateException.
                    objProxy.realmSet$isAssetProtected((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isAssetProtected' to null.");
                }
            } else if (name.equals("recordingSource")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$recordingSource((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$recordingSource(null);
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
            } else if (name.equals("provider")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$provider((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$provider(null);
                }
            } else if (name.equals("catalogEndDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$catalogEndDate((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'catalogEndDate' to null.");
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
            } else if (name.equals("pSubscriptionType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$pSubscriptionType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$pSubscriptionType(null);
                }
            } else if (name.equals("languages")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$languages((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$languages(null);
                }
            } else {
                // Names that match no field, including misspellings, are skipped with their whole
                // values, nested objects included.
                reader.skipValue();
            }
        }
        // Consumes the closing brace.
        reader.endObject();
        // A missing primaryKey is detected only now, after every other value has been read into
        // obj.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primaryKey'.");
        }
        // Nothing reaches the Realm until here; the returned object is the managed result, not
        // obj.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Turns any BookmarksRealm into a managed object of this Realm. Objects already managed by
     * this Realm file come back as they are, and objects seen earlier in the same operation come
     * from cache. Otherwise, with update true and a row holding the same primary key, update
     * overwrites that row; in every other case copy creates a new row.
     */
    public static BookmarksRealm copyOrUpdate(Realm realm, BookmarksRealmColumnInfo columnInfo, BookmarksRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only live, non-frozen managed objects take this shortcut; frozen and unmanaged objects
        // fall through and are copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Managed objects cannot be read across threads, so another thread's object is
            // rejected.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same file on the same thread means the object is already managed here, so no copy. A
            // managed object from a different file falls through and is copied into this one.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // Fetched here for the update lookup below.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps source objects to managed results within one call tree, so the same source
        // processed twice yields one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (BookmarksRealm) cachedRealmObject;
        }

        BookmarksRealm realmObject = null;
        // canUpdate starts as the caller's wish and drops to false if no row has the key, which
        // routes the object to copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(BookmarksRealm.class);
            long pkColumnKey = columnInfo.primaryKeyColKey;
            // The source's key, read through the accessor interface; for a managed source from
            // another file this is a live read.
            String value = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$primaryKey();
            long objKey = Table.NO_MATCH;
            // A null key is searched with findFirstNull, as insert does.
            if (value == null) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, value);
            }
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Binds the new proxy to the found row with construction-time values refused,
                    // so the model constructor cannot disturb the row before update writes.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxy();
                    // Cached before update runs, keyed by the source object.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Cleared whatever happens, so the next proxy built on this thread does not
                    // inherit this row.
                    objectContext.clear();
                }
            }
        }

        // update overwrites the existing row's fields and returns realmObject; copy builds a new
        // row and returns its proxy.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject's values. All 61 fields, primary key included, are
     * collected in an OsObjectBuilder and written in one createNewObject call; the row is then
     * wrapped by newProxyInstance and cached before returning.
     */
    public static BookmarksRealm copy(Realm realm, BookmarksRealmColumnInfo columnInfo, BookmarksRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source already copied earlier in this call tree returns the earlier result without a
        // second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (BookmarksRealm) cachedRealmObject;
        }

        // Read through the accessor interface, so the source may be unmanaged or managed by
        // another Realm.
        com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface unmanagedSource = (com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) newObject;

        Table table = realm.getTable(BookmarksRealm.class);
        // flags is the caller's ImportFlag set, passed on to the builder.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.primaryKeyColKey, unmanagedSource.realmGet$primaryKey());
        // String values, null included, are added as read; nullable columns then hold null.
        builder.addString(columnInfo.mediaIdColKey, unmanagedSource.realmGet$mediaId());
        builder.addString(columnInfo.mediaTypeColKey, unmanagedSource.realmGet$mediaType());
        builder.addString(columnInfo.profileIdColKey, unmanagedSource.realmGet$profileId());
        builder.addString(columnInfo.subscriptionIdsColKey, unmanagedSource.realmGet$subscriptionIds());
        // Primitive getters cannot return null, so each INTEGER column always receives a value.
        builder.addInteger(columnInfo.positionColKey, unmanagedSource.realmGet$position());
        builder.addInteger(columnInfo.timestampColKey, unmanagedSource.realmGet$timestamp());
        builder.addInteger(columnInfo.insertDateColKey, unmanagedSource.realmGet$insertDate());
        builder.addString(columnInfo.instanceTypeColKey, unmanagedSource.realmGet$instanceType());
        // int getters widen to long for addInteger.
        builder.addInteger(columnInfo.idColKey, unmanagedSource.realmGet$id());
        builder.addString(columnInfo.typeColKey, unmanagedSource.realmGet$type());
        builder.addString(columnInfo.titleColKey, unmanagedSource.realmGet$title());
        builder.addString(columnInfo.descriptionColKey, unmanagedSource.realmGet$description());
        builder.addString(columnInfo.releaseYearColKey, unmanagedSource.realmGet$releaseYear());
        builder.addInteger(columnInfo.durationColKey, unmanagedSource.realmGet$duration());
        builder.addString(columnInfo.directorColKey, unmanagedSource.realmGet$director());
        builder.addString(columnInfo.castColKey, unmanagedSource.realmGet$cast());
        builder.addString(columnInfo.charactersColKey, unmanagedSource.realmGet$characters());
        builder.addString(columnInfo.seriesIdColKey, unmanagedSource.realmGet$seriesId());
        builder.addInteger(columnInfo.episodeNumberColKey, unmanagedSource.realmGet$episodeNumber());
        builder.addInteger(columnInfo.seasonNumberColKey, unmanagedSource.realmGet$seasonNumber());
        builder.addString(columnInfo.seriesNameColKey, unmanagedSource.realmGet$seriesName());
        builder.addString(columnInfo.internalIdColKey, unmanagedSource.realmGet$internalId());
        builder.addString(columnInfo.streamsColKey, unmanagedSource.realmGet$streams());
        builder.addString(columnInfo.contentTagsColKey, unmanagedSource.realmGet$contentTags());
        builder.addString(columnInfo.unhandledTagsColKey, unmanagedSource.realmGet$unhandledTags());
        builder.addString(columnInfo.menuLanguageColKey, unmanagedSource.realmGet$menuLanguage());
        builder.addString(columnInfo.genresColKey, unmanagedSource.realmGet$genres());
        builder.addString(columnInfo.genresHashColKey, unmanagedSource.realmGet$genresHash());
        builder.addString(columnInfo.picturesColKey, unmanagedSource.realmGet$pictures());
        builder.addString(columnInfo.ratingsColKey, unmanagedSource.realmGet$ratings());
        builder.addString(columnInfo.deepLinkInfoColKey, unmanagedSource.realmGet$deepLinkInfo());
        builder.addString(columnInfo.requestIdColKey, unmanagedSource.realmGet$requestId());
        builder.addInteger(columnInfo.startDateColKey, unmanagedSource.realmGet$startDate());
        builder.addInteger(columnInfo.endDateColKey, unmanagedSource.realmGet$endDate());
        builder.addString(columnInfo.externalIdColKey, unmanagedSource.realmGet$externalId());
        builder.addInteger(columnInfo.epgIdColKey, unmanagedSource.realmGet$epgId());
        builder.addInteger(columnInfo.channelEpgIdColKey, unmanagedSource.realmGet$channelEpgId());
        builder.addString(columnInfo.internalChannelEpgIdColKey, unmanagedSource.realmGet$internalChannelEpgId());
        builder.addInteger(columnInfo.seasonEpisodesColKey, unmanagedSource.realmGet$seasonEpisodes());
        builder.addString(columnInfo.seasonIdColKey, unmanagedSource.realmGet$seasonId());
        builder.addInteger(columnInfo.expirationDateColKey, unmanagedSource.realmGet$expirationDate());
        builder.addString(columnInfo.episodeNameColKey, unmanagedSource.realmGet$episodeName());
        builder.addString(columnInfo.channelNameColKey, unmanagedSource.realmGet$channelName());
        // The single boolean goes through addBoolean.
        builder.addBoolean(columnInfo.isAssetProtectedColKey, unmanagedSource.realmGet$isAssetProtected());
        builder.addString(columnInfo.recordingSourceColKey, unmanagedSource.realmGet$recordingSource());
        builder.addString(columnInfo.recordingIDColKey, unmanagedSource.realmGet$recordingID());
        builder.addInteger(columnInfo.alreadyWatchedColKey, unmanagedSource.realmGet$alreadyWatched());
        builder.addInteger(columnInfo.actualStartTimeColKey, unmanagedSource.realmGet$actualStartTime());
        builder.addInteger(columnInfo.actualEndTimeColKey, unmanagedSource.realmGet$actualEndTime());
        builder.addString(columnInfo.providerColKey, unmanagedSource.realmGet$provider());
        builder.addInteger(columnInfo.catalogEndDateColKey, unmanagedSource.realmGet$catalogEndDate());
        builder.addInteger(columnInfo.pAssetIdColKey, unmanagedSource.realmGet$pAssetId());
        builder.addInteger(columnInfo.pFileIdColKey, unmanagedSource.realmGet$pFileId());
        builder.addInteger(columnInfo.pMaxUsesColKey, unmanagedSource.realmGet$pMaxUses());
        builder.addInteger(columnInfo.pCurrentUsesColKey, unmanagedSource.realmGet$pCurrentUses());
        builder.addInteger(columnInfo.pEndDateColKey, unmanagedSource.realmGet$pEndDate());
        builder.addInteger(columnInfo.pCurrentDateColKey, unmanagedSource.realmGet$pCurrentDate());
        builder.addInteger(columnInfo.pPurchaseDateColKey, unmanagedSource.realmGet$pPurchaseDate());
        builder.addString(columnInfo.pSubscriptionTypeColKey, unmanagedSource.realmGet$pSubscriptionType());
        builder.addString(columnInfo.languagesColKey, unmanagedSource.realmGet$languages());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This is necessary for cyclic references to function.
        UncheckedRow row = builder.createNewObject();
        // Wraps the new row in a proxy; newProxyInstance sets and clears the thread's object
        // context itself.
        io.realm.com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxy managedCopy = newProxyInstance(realm, row);
        // Cached under the source so later references to the same source reuse this row.
        cache.put(newObject, managedCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        return managedCopy;
    }

    /**
     * Writes one object straight into the table with native calls, without creating a proxy, and
     * returns the row's object key. It only adds: a row with the same primary key makes it throw,
     * and null strings are skipped because a new row already holds null in those columns. The
     * cache records the key for the source object.
     */
    public static long insert(Realm realm, BookmarksRealm object, Map<RealmModel,Long> cache) {
        // Already managed by this same file: nothing is written and its existing key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(BookmarksRealm.class);
        // The native table pointer is used by every nativeSet call below.
        long tableNativePtr = table.getNativePtr();
        BookmarksRealmColumnInfo columnInfo = (BookmarksRealmColumnInfo) realm.getSchema().getColumnInfo(BookmarksRealm.class);
        long pkColumnKey = columnInfo.primaryKeyColKey;
        // Kept as Object because createRowWithPrimaryKey and the duplicate exception take it
        // untyped.
        Object primaryKeyValue = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$primaryKey();
        long objKey = Table.NO_MATCH;
        // Null keys are searched with nativeFindFirstNull, strings with an exact match.
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        if (objKey == Table.NO_MATCH) {
            // Creates the row with only its primary key set; the other columns are filled below.
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // Any existing row with this key makes insert throw, so insert never overwrites;
            // insertOrUpdate is the variant that does.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the columns are written, keyed by the source object.
        cache.put(object, objKey);
        String realmGet$mediaId = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$mediaId();
        // Null strings are not written at all; the fresh row's nullable column already holds null.
        if (realmGet$mediaId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mediaIdColKey, objKey, realmGet$mediaId, false);
        }
        String realmGet$mediaType = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$mediaType();
        if (realmGet$mediaType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mediaTypeColKey, objKey, realmGet$mediaType, false);
        }
        String realmGet$profileId = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$profileId();
        if (realmGet$profileId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.profileIdColKey, objKey, realmGet$profileId, false);
        }
        String realmGet$subscriptionIds = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$subscriptionIds();
        if (realmGet$subscriptionIds != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subscriptionIdsColKey, objKey, realmGet$subscriptionIds, false);
        }
        // Primitive columns are written unconditionally, zeros included.
        Table.nativeSetLong(tableNativePtr, columnInfo.positionColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$position(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.timestampColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$timestamp(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.insertDateColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$insertDate(), false);
        String realmGet$instanceType = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$instanceType();
        if (realmGet$instanceType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.instanceTypeColKey, objKey, realmGet$instanceType, false);
        }
        // The int id widens to long for nativeSetLong.
        Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$id(), false);
        String realmGet$type = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, objKey, realmGet$type, false);
        }
        String realmGet$title = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, realmGet$title, false);
        }
        String realmGet$description = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, objKey, realmGet$description, false);
        }
        String realmGet$releaseYear = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$releaseYear();
        if (realmGet$releaseYear != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.releaseYearColKey, objKey, realmGet$releaseYear, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.durationColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$duration(), false);
        String realmGet$director = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$director();
        if (realmGet$director != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.directorColKey, objKey, realmGet$director, false);
        }
        String realmGet$cast = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$cast();
        if (realmGet$cast != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.castColKey, objKey, realmGet$cast, false);
        }
        String realmGet$characters = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$characters();
        if (realmGet$characters != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.charactersColKey, objKey, realmGet$characters, false);
        }
        String realmGet$seriesId = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$seriesId();
        if (realmGet$seriesId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.seriesIdColKey, objKey, realmGet$seriesId, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.episodeNumberColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$episodeNumber(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.seasonNumberColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$seasonNumber(), false);
        String realmGet$seriesName = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$seriesName();
        if (realmGet$seriesName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.seriesNameColKey, objKey, realmGet$seriesName, false);
        }
        String realmGet$internalId = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$internalId();
        if (realmGet$internalId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.internalIdColKey, objKey, realmGet$internalId, false);
        }
        String realmGet$streams = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$streams();
        if (realmGet$streams != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.streamsColKey, objKey, realmGet$streams, false);
        }
        String realmGet$contentTags = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$contentTags();
        if (realmGet$contentTags != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentTagsColKey, objKey, realmGet$contentTags, false);
        }
        String realmGet$unhandledTags = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$unhandledTags();
        if (realmGet$unhandledTags != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unhandledTagsColKey, objKey, realmGet$unhandledTags, false);
        }
        String realmGet$menuLanguage = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$menuLanguage();
        if (realmGet$menuLanguage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.menuLanguageColKey, objKey, realmGet$menuLanguage, false);
        }
        String realmGet$genres = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$genres();
        if (realmGet$genres != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.genresColKey, objKey, realmGet$genres, false);
        }
        String realmGet$genresHash = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$genresHash();
        if (realmGet$genresHash != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.genresHashColKey, objKey, realmGet$genresHash, false);
        }
        String realmGet$pictures = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$pictures();
        if (realmGet$pictures != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.picturesColKey, objKey, realmGet$pictures, false);
        }
        String realmGet$ratings = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$ratings();
        if (realmGet$ratings != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ratingsColKey, objKey, realmGet$ratings, false);
        }
        String realmGet$deepLinkInfo = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$deepLinkInfo();
        if (realmGet$deepLinkInfo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deepLinkInfoColKey, objKey, realmGet$deepLinkInfo, false);
        }
        String realmGet$requestId = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$requestId();
        if (realmGet$requestId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.requestIdColKey, objKey, realmGet$requestId, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.startDateColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$startDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.endDateColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$endDate(), false);
        String realmGet$externalId = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$externalId();
        if (realmGet$externalId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.externalIdColKey, objKey, realmGet$externalId, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.epgIdColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$epgId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.channelEpgIdColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$channelEpgId(), false);
        String realmGet$internalChannelEpgId = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$internalChannelEpgId();
        if (realmGet$internalChannelEpgId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.internalChannelEpgIdColKey, objKey, realmGet$internalChannelEpgId, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.seasonEpisodesColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$seasonEpisodes(), false);
        String realmGet$seasonId = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$seasonId();
        if (realmGet$seasonId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.seasonIdColKey, objKey, realmGet$seasonId, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.expirationDateColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$expirationDate(), false);
        String realmGet$episodeName = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$episodeName();
        if (realmGet$episodeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.episodeNameColKey, objKey, realmGet$episodeName, false);
        }
        String realmGet$channelName = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$channelName();
        if (realmGet$channelName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.channelNameColKey, objKey, realmGet$channelName, false);
        }
        // nativeSetBoolean for the single BOOLEAN column.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isAssetProtectedColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$isAssetProtected(), false);
        String realmGet$recordingSource = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$recordingSource();
        if (realmGet$recordingSource != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.recordingSourceColKey, objKey, realmGet$recordingSource, false);
        }
        String realmGet$recordingID = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$recordingID();
        if (realmGet$recordingID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.recordingIDColKey, objKey, realmGet$recordingID, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.alreadyWatchedColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$alreadyWatched(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.actualStartTimeColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$actualStartTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.actualEndTimeColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$actualEndTime(), false);
        String realmGet$provider = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$provider();
        if (realmGet$provider != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.providerColKey, objKey, realmGet$provider, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.catalogEndDateColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$catalogEndDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.pAssetIdColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$pAssetId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.pFileIdColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$pFileId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.pMaxUsesColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$pMaxUses(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.pCurrentUsesColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$pCurrentUses(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.pEndDateColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$pEndDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.pCurrentDateColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$pCurrentDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.pPurchaseDateColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$pPurchaseDate(), false);
        String realmGet$pSubscriptionType = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$pSubscriptionType();
        if (realmGet$pSubscriptionType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pSubscriptionTypeColKey, objKey, realmGet$pSubscriptionType, false);
        }
        String realmGet$languages = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$languages();
        if (realmGet$languages != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.languagesColKey, objKey, realmGet$languages, false);
        }
        // Returns the key of the newly created row.
        return objKey;
    }

    /**
     * Batch form of insert: the same per-object steps, with table, pointer and column keys looked
     * up once for the whole iterator. Objects already in cache are skipped, managed objects of
     * this file record their key without writing, and a duplicate primary key throws, abandoning
     * the remaining objects.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(BookmarksRealm.class);
        long tableNativePtr = table.getNativePtr();
        BookmarksRealmColumnInfo columnInfo = (BookmarksRealmColumnInfo) realm.getSchema().getColumnInfo(BookmarksRealm.class);
        long pkColumnKey = columnInfo.primaryKeyColKey;
        BookmarksRealm object = null;
        while (objects.hasNext()) {
            // Every element must be a BookmarksRealm or this cast throws ClassCastException.
            object = (BookmarksRealm) objects.next();
            // Objects already handled, in this batch or an earlier call sharing the cache, are not
            // inserted again.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // Their existing key is cached so later lookups find it.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            Object primaryKeyValue = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$primaryKey();
            long objKey = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
            }
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                // Throws out of the loop; objects processed before this one stay inserted in the
                // transaction.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // Cached before the columns are written, as in the single-object insert.
            cache.put(object, objKey);
            String realmGet$mediaId = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$mediaId();
            if (realmGet$mediaId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mediaIdColKey, objKey, realmGet$mediaId, false);
            }
            String realmGet$mediaType = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$mediaType();
            if (realmGet$mediaType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mediaTypeColKey, objKey, realmGet$mediaType, false);
            }
            String realmGet$profileId = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$profileId();
            if (realmGet$profileId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.profileIdColKey, objKey, realmGet$profileId, false);
            }
            String realmGet$subscriptionIds = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$subscriptionIds();
            if (realmGet$subscriptionIds != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subscriptionIdsColKey, objKey, realmGet$subscriptionIds, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.positionColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$position(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.timestampColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$timestamp(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.insertDateColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$insertDate(), false);
            String realmGet$instanceType = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$instanceType();
            if (realmGet$instanceType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.instanceTypeColKey, objKey, realmGet$instanceType, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$id(), false);
            String realmGet$type = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, objKey, realmGet$type, false);
            }
            String realmGet$title = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, realmGet$title, false);
            }
            String realmGet$description = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, objKey, realmGet$description, false);
            }
            String realmGet$releaseYear = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$releaseYear();
            if (realmGet$releaseYear != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.releaseYearColKey, objKey, realmGet$releaseYear, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.durationColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$duration(), false);
            String realmGet$director = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$director();
            if (realmGet$director != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.directorColKey, objKey, realmGet$director, false);
            }
            String realmGet$cast = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$cast();
            if (realmGet$cast != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.castColKey, objKey, realmGet$cast, false);
            }
            String realmGet$characters = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$characters();
            if (realmGet$characters != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.charactersColKey, objKey, realmGet$characters, false);
            }
            String realmGet$seriesId = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$seriesId();
            if (realmGet$seriesId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.seriesIdColKey, objKey, realmGet$seriesId, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.episodeNumberColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$episodeNumber(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.seasonNumberColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$seasonNumber(), false);
            String realmGet$seriesName = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$seriesName();
            if (realmGet$seriesName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.seriesNameColKey, objKey, realmGet$seriesName, false);
            }
            String realmGet$internalId = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$internalId();
            if (realmGet$internalId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.internalIdColKey, objKey, realmGet$internalId, false);
            }
            String realmGet$streams = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$streams();
            if (realmGet$streams != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.streamsColKey, objKey, realmGet$streams, false);
            }
            String realmGet$contentTags = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$contentTags();
            if (realmGet$contentTags != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contentTagsColKey, objKey, realmGet$contentTags, false);
            }
            String realmGet$unhandledTags = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$unhandledTags();
            if (realmGet$unhandledTags != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.unhandledTagsColKey, objKey, realmGet$unhandledTags, false);
            }
            String realmGet$menuLanguage = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$menuLanguage();
            if (realmGet$menuLanguage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.menuLanguageColKey, objKey, realmGet$menuLanguage, false);
            }
            String realmGet$genres = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$genres();
            if (realmGet$genres != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.genresColKey, objKey, realmGet$genres, false);
            }
            String realmGet$genresHash = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$genresHash();
            if (realmGet$genresHash != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.genresHashColKey, objKey, realmGet$genresHash, false);
            }
            String realmGet$pictures = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$pictures();
            if (realmGet$pictures != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.picturesColKey, objKey, realmGet$pictures, false);
            }
            String realmGet$ratings = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$ratings();
            if (realmGet$ratings != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ratingsColKey, objKey, realmGet$ratings, false);
            }
            String realmGet$deepLinkInfo = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$deepLinkInfo();
            if (realmGet$deepLinkInfo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deepLinkInfoColKey, objKey, realmGet$deepLinkInfo, false);
            }
            String realmGet$requestId = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$requestId();
            if (realmGet$requestId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.requestIdColKey, objKey, realmGet$requestId, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.startDateColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$startDate(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.endDateColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$endDate(), false);
            String realmGet$externalId = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$externalId();
            if (realmGet$externalId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.externalIdColKey, objKey, realmGet$externalId, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.epgIdColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$epgId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.channelEpgIdColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$channelEpgId(), false);
            String realmGet$internalChannelEpgId = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$internalChannelEpgId();
            if (realmGet$internalChannelEpgId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.internalChannelEpgIdColKey, objKey, realmGet$internalChannelEpgId, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.seasonEpisodesColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$seasonEpisodes(), false);
            String realmGet$seasonId = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$seasonId();
            if (realmGet$seasonId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.seasonIdColKey, objKey, realmGet$seasonId, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.expirationDateColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$expirationDate(), false);
            String realmGet$episodeName = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$episodeName();
            if (realmGet$episodeName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.episodeNameColKey, objKey, realmGet$episodeName, false);
            }
            String realmGet$channelName = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$channelName();
            if (realmGet$channelName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.channelNameColKey, objKey, realmGet$channelName, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isAssetProtectedColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$isAssetProtected(), false);
            String realmGet$recordingSource = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$recordingSource();
            if (realmGet$recordingSource != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.recordingSourceColKey, objKey, realmGet$recordingSource, false);
            }
            String realmGet$recordingID = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$recordingID();
            if (realmGet$recordingID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.recordingIDColKey, objKey, realmGet$recordingID, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.alreadyWatchedColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$alreadyWatched(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.actualStartTimeColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$actualStartTime(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.actualEndTimeColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$actualEndTime(), false);
            String realmGet$provider = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$provider();
            if (realmGet$provider != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.providerColKey, objKey, realmGet$provider, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.catalogEndDateColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$catalogEndDate(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.pAssetIdColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$pAssetId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.pFileIdColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$pFileId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.pMaxUsesColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$pMaxUses(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.pCurrentUsesColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$pCurrentUses(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.pEndDateColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$pEndDate(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.pCurrentDateColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$pCurrentDate(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.pPurchaseDateColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$pPurchaseDate(), false);
            String realmGet$pSubscriptionType = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$pSubscriptionType();
            if (realmGet$pSubscriptionType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pSubscriptionTypeColKey, objKey, realmGet$pSubscriptionType, false);
            }
            String realmGet$languages = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$languages();
            if (realmGet$languages != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.languagesColKey, objKey, realmGet$languages, false);
            }
        }
    }

    /**
     * Like insert, but an existing row with the same primary key is reused and overwritten instead
     * of causing an error. Because that row may hold old values, every nullable string is
     * explicitly set to null when the source value is null; all other columns are overwritten
     * unconditionally.
     */
    public static long insertOrUpdate(Realm realm, BookmarksRealm object, Map<RealmModel,Long> cache) {
        // Managed objects of this same file are returned by key with no writes.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(BookmarksRealm.class);
        long tableNativePtr = table.getNativePtr();
        BookmarksRealmColumnInfo columnInfo = (BookmarksRealmColumnInfo) realm.getSchema().getColumnInfo(BookmarksRealm.class);
        long pkColumnKey = columnInfo.primaryKeyColKey;
        Object primaryKeyValue = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$primaryKey();
        long objKey = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        // Only a missing key creates a row; a found key simply becomes the target.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        // Cached with the key of whichever row, new or existing, receives the values.
        cache.put(object, objKey);
        String realmGet$mediaId = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$mediaId();
        if (realmGet$mediaId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mediaIdColKey, objKey, realmGet$mediaId, false);
        } else {
            // Explicit null clears any earlier mediaId in an existing row; insert can skip this
            // because its row is always new.
            Table.nativeSetNull(tableNativePtr, columnInfo.mediaIdColKey, objKey, false);
        }
        String realmGet$mediaType = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$mediaType();
        if (realmGet$mediaType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mediaTypeColKey, objKey, realmGet$mediaType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mediaTypeColKey, objKey, false);
        }
        String realmGet$profileId = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$profileId();
        if (realmGet$profileId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.profileIdColKey, objKey, realmGet$profileId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.profileIdColKey, objKey, false);
        }
        String realmGet$subscriptionIds = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$subscriptionIds();
        if (realmGet$subscriptionIds != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subscriptionIdsColKey, objKey, realmGet$subscriptionIds, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subscriptionIdsColKey, objKey, false);
        }
        // Primitive fields are overwritten the same way insert writes them.
        Table.nativeSetLong(tableNativePtr, columnInfo.positionColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$position(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.timestampColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$timestamp(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.insertDateColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$insertDate(), false);
        String realmGet$instanceType = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$instanceType();
        if (realmGet$instanceType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.instanceTypeColKey, objKey, realmGet$instanceType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.instanceTypeColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$id(), false);
        String realmGet$type = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, objKey, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, objKey, false);
        }
        String realmGet$title = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, objKey, false);
        }
        String realmGet$description = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, objKey, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, objKey, false);
        }
        String realmGet$releaseYear = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$releaseYear();
        if (realmGet$releaseYear != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.releaseYearColKey, objKey, realmGet$releaseYear, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.releaseYearColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.durationColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$duration(), false);
        String realmGet$director = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$director();
        if (realmGet$director != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.directorColKey, objKey, realmGet$director, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.directorColKey, objKey, false);
        }
        String realmGet$cast = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$cast();
        if (realmGet$cast != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.castColKey, objKey, realmGet$cast, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.castColKey, objKey, false);
        }
        String realmGet$characters = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$characters();
        if (realmGet$characters != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.charactersColKey, objKey, realmGet$characters, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.charactersColKey, objKey, false);
        }
        String realmGet$seriesId = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$seriesId();
        if (realmGet$seriesId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.seriesIdColKey, objKey, realmGet$seriesId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.seriesIdColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.episodeNumberColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$episodeNumber(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.seasonNumberColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$seasonNumber(), false);
        String realmGet$seriesName = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$seriesName();
        if (realmGet$seriesName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.seriesNameColKey, objKey, realmGet$seriesName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.seriesNameColKey, objKey, false);
        }
        String realmGet$internalId = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$internalId();
        if (realmGet$internalId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.internalIdColKey, objKey, realmGet$internalId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.internalIdColKey, objKey, false);
        }
        String realmGet$streams = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$streams();
        if (realmGet$streams != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.streamsColKey, objKey, realmGet$streams, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.streamsColKey, objKey, false);
        }
        String realmGet$contentTags = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$contentTags();
        if (realmGet$contentTags != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentTagsColKey, objKey, realmGet$contentTags, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contentTagsColKey, objKey, false);
        }
        String realmGet$unhandledTags = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$unhandledTags();
        if (realmGet$unhandledTags != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unhandledTagsColKey, objKey, realmGet$unhandledTags, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.unhandledTagsColKey, objKey, false);
        }
        String realmGet$menuLanguage = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$menuLanguage();
        if (realmGet$menuLanguage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.menuLanguageColKey, objKey, realmGet$menuLanguage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.menuLanguageColKey, objKey, false);
        }
        String realmGet$genres = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$genres();
        if (realmGet$genres != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.genresColKey, objKey, realmGet$genres, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.genresColKey, objKey, false);
        }
        String realmGet$genresHash = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$genresHash();
        if (realmGet$genresHash != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.genresHashColKey, objKey, realmGet$genresHash, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.genresHashColKey, objKey, false);
        }
        String realmGet$pictures = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$pictures();
        if (realmGet$pictures != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.picturesColKey, objKey, realmGet$pictures, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.picturesColKey, objKey, false);
        }
        String realmGet$ratings = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$ratings();
        if (realmGet$ratings != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ratingsColKey, objKey, realmGet$ratings, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ratingsColKey, objKey, false);
        }
        String realmGet$deepLinkInfo = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$deepLinkInfo();
        if (realmGet$deepLinkInfo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deepLinkInfoColKey, objKey, realmGet$deepLinkInfo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deepLinkInfoColKey, objKey, false);
        }
        String realmGet$requestId = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$requestId();
        if (realmGet$requestId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.requestIdColKey, objKey, realmGet$requestId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.requestIdColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.startDateColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$startDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.endDateColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$endDate(), false);
        String realmGet$externalId = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$externalId();
        if (realmGet$externalId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.externalIdColKey, objKey, realmGet$externalId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.externalIdColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.epgIdColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$epgId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.channelEpgIdColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$channelEpgId(), false);
        String realmGet$internalChannelEpgId = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$internalChannelEpgId();
        if (realmGet$internalChannelEpgId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.internalChannelEpgIdColKey, objKey, realmGet$internalChannelEpgId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.internalChannelEpgIdColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.seasonEpisodesColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$seasonEpisodes(), false);
        String realmGet$seasonId = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$seasonId();
        if (realmGet$seasonId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.seasonIdColKey, objKey, realmGet$seasonId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.seasonIdColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.expirationDateColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$expirationDate(), false);
        String realmGet$episodeName = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$episodeName();
        if (realmGet$episodeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.episodeNameColKey, objKey, realmGet$episodeName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.episodeNameColKey, objKey, false);
        }
        String realmGet$channelName = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$channelName();
        if (realmGet$channelName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.channelNameColKey, objKey, realmGet$channelName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.channelNameColKey, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isAssetProtectedColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$isAssetProtected(), false);
        String realmGet$recordingSource = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$recordingSource();
        if (realmGet$recordingSource != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.recordingSourceColKey, objKey, realmGet$recordingSource, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.recordingSourceColKey, objKey, false);
        }
        String realmGet$recordingID = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$recordingID();
        if (realmGet$recordingID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.recordingIDColKey, objKey, realmGet$recordingID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.recordingIDColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.alreadyWatchedColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$alreadyWatched(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.actualStartTimeColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$actualStartTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.actualEndTimeColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$actualEndTime(), false);
        String realmGet$provider = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$provider();
        if (realmGet$provider != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.providerColKey, objKey, realmGet$provider, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.providerColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.catalogEndDateColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$catalogEndDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.pAssetIdColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$pAssetId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.pFileIdColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$pFileId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.pMaxUsesColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$pMaxUses(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.pCurrentUsesColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$pCurrentUses(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.pEndDateColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$pEndDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.pCurrentDateColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$pCurrentDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.pPurchaseDateColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$pPurchaseDate(), false);
        String realmGet$pSubscriptionType = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$pSubscriptionType();
        if (realmGet$pSubscriptionType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pSubscriptionTypeColKey, objKey, realmGet$pSubscriptionType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pSubscriptionTypeColKey, objKey, false);
        }
        String realmGet$languages = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$languages();
        if (realmGet$languages != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.languagesColKey, objKey, realmGet$languages, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.languagesColKey, objKey, false);
        }
        // Returns the key of the updated or created row.
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate with the lookups hoisted out of the loop; the skip rules match
     * the batch insert, but existing keys are reused instead of reported as duplicates.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(BookmarksRealm.class);
        long tableNativePtr = table.getNativePtr();
        BookmarksRealmColumnInfo columnInfo = (BookmarksRealmColumnInfo) realm.getSchema().getColumnInfo(BookmarksRealm.class);
        long pkColumnKey = columnInfo.primaryKeyColKey;
        BookmarksRealm object = null;
        while (objects.hasNext()) {
            object = (BookmarksRealm) objects.next();
            // An object already in cache is skipped, so the same instance appearing twice in the
            // iterator is written once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            Object primaryKeyValue = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$primaryKey();
            long objKey = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
            }
            // An existing row with this key is updated in place.
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, objKey);
            String realmGet$mediaId = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$mediaId();
            if (realmGet$mediaId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mediaIdColKey, objKey, realmGet$mediaId, false);
            } else {
                // Null clears the column so no value from a previous write survives.
                Table.nativeSetNull(tableNativePtr, columnInfo.mediaIdColKey, objKey, false);
            }
            String realmGet$mediaType = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$mediaType();
            if (realmGet$mediaType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mediaTypeColKey, objKey, realmGet$mediaType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mediaTypeColKey, objKey, false);
            }
            String realmGet$profileId = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$profileId();
            if (realmGet$profileId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.profileIdColKey, objKey, realmGet$profileId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.profileIdColKey, objKey, false);
            }
            String realmGet$subscriptionIds = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$subscriptionIds();
            if (realmGet$subscriptionIds != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subscriptionIdsColKey, objKey, realmGet$subscriptionIds, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.subscriptionIdsColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.positionColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$position(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.timestampColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$timestamp(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.insertDateColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$insertDate(), false);
            String realmGet$instanceType = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$instanceType();
            if (realmGet$instanceType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.instanceTypeColKey, objKey, realmGet$instanceType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.instanceTypeColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$id(), false);
            String realmGet$type = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, objKey, realmGet$type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, objKey, false);
            }
            String realmGet$title = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, objKey, false);
            }
            String realmGet$description = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, objKey, realmGet$description, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, objKey, false);
            }
            String realmGet$releaseYear = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$releaseYear();
            if (realmGet$releaseYear != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.releaseYearColKey, objKey, realmGet$releaseYear, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.releaseYearColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.durationColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$duration(), false);
            String realmGet$director = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$director();
            if (realmGet$director != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.directorColKey, objKey, realmGet$director, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.directorColKey, objKey, false);
            }
            String realmGet$cast = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$cast();
            if (realmGet$cast != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.castColKey, objKey, realmGet$cast, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.castColKey, objKey, false);
            }
            String realmGet$characters = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$characters();
            if (realmGet$characters != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.charactersColKey, objKey, realmGet$characters, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.charactersColKey, objKey, false);
            }
            String realmGet$seriesId = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$seriesId();
            if (realmGet$seriesId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.seriesIdColKey, objKey, realmGet$seriesId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.seriesIdColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.episodeNumberColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$episodeNumber(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.seasonNumberColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$seasonNumber(), false);
            String realmGet$seriesName = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$seriesName();
            if (realmGet$seriesName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.seriesNameColKey, objKey, realmGet$seriesName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.seriesNameColKey, objKey, false);
            }
            String realmGet$internalId = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$internalId();
            if (realmGet$internalId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.internalIdColKey, objKey, realmGet$internalId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.internalIdColKey, objKey, false);
            }
            String realmGet$streams = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$streams();
            if (realmGet$streams != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.streamsColKey, objKey, realmGet$streams, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.streamsColKey, objKey, false);
            }
            String realmGet$contentTags = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$contentTags();
            if (realmGet$contentTags != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contentTagsColKey, objKey, realmGet$contentTags, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.contentTagsColKey, objKey, false);
            }
            String realmGet$unhandledTags = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$unhandledTags();
            if (realmGet$unhandledTags != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.unhandledTagsColKey, objKey, realmGet$unhandledTags, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.unhandledTagsColKey, objKey, false);
            }
            String realmGet$menuLanguage = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$menuLanguage();
            if (realmGet$menuLanguage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.menuLanguageColKey, objKey, realmGet$menuLanguage, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.menuLanguageColKey, objKey, false);
            }
            String realmGet$genres = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$genres();
            if (realmGet$genres != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.genresColKey, objKey, realmGet$genres, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.genresColKey, objKey, false);
            }
            String realmGet$genresHash = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$genresHash();
            if (realmGet$genresHash != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.genresHashColKey, objKey, realmGet$genresHash, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.genresHashColKey, objKey, false);
            }
            String realmGet$pictures = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$pictures();
            if (realmGet$pictures != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.picturesColKey, objKey, realmGet$pictures, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.picturesColKey, objKey, false);
            }
            String realmGet$ratings = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$ratings();
            if (realmGet$ratings != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ratingsColKey, objKey, realmGet$ratings, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ratingsColKey, objKey, false);
            }
            String realmGet$deepLinkInfo = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$deepLinkInfo();
            if (realmGet$deepLinkInfo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deepLinkInfoColKey, objKey, realmGet$deepLinkInfo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.deepLinkInfoColKey, objKey, false);
            }
            String realmGet$requestId = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$requestId();
            if (realmGet$requestId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.requestIdColKey, objKey, realmGet$requestId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.requestIdColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.startDateColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$startDate(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.endDateColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$endDate(), false);
            String realmGet$externalId = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$externalId();
            if (realmGet$externalId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.externalIdColKey, objKey, realmGet$externalId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.externalIdColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.epgIdColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$epgId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.channelEpgIdColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$channelEpgId(), false);
            String realmGet$internalChannelEpgId = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$internalChannelEpgId();
            if (realmGet$internalChannelEpgId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.internalChannelEpgIdColKey, objKey, realmGet$internalChannelEpgId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.internalChannelEpgIdColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.seasonEpisodesColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$seasonEpisodes(), false);
            String realmGet$seasonId = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$seasonId();
            if (realmGet$seasonId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.seasonIdColKey, objKey, realmGet$seasonId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.seasonIdColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.expirationDateColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$expirationDate(), false);
            String realmGet$episodeName = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$episodeName();
            if (realmGet$episodeName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.episodeNameColKey, objKey, realmGet$episodeName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.episodeNameColKey, objKey, false);
            }
            String realmGet$channelName = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$channelName();
            if (realmGet$channelName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.channelNameColKey, objKey, realmGet$channelName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.channelNameColKey, objKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isAssetProtectedColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$isAssetProtected(), false);
            String realmGet$recordingSource = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$recordingSource();
            if (realmGet$recordingSource != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.recordingSourceColKey, objKey, realmGet$recordingSource, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.recordingSourceColKey, objKey, false);
            }
            String realmGet$recordingID = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$recordingID();
            if (realmGet$recordingID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.recordingIDColKey, objKey, realmGet$recordingID, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.recordingIDColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.alreadyWatchedColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$alreadyWatched(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.actualStartTimeColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$actualStartTime(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.actualEndTimeColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$actualEndTime(), false);
            String realmGet$provider = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$provider();
            if (realmGet$provider != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.providerColKey, objKey, realmGet$provider, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.providerColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.catalogEndDateColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$catalogEndDate(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.pAssetIdColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$pAssetId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.pFileIdColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$pFileId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.pMaxUsesColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$pMaxUses(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.pCurrentUsesColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$pCurrentUses(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.pEndDateColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$pEndDate(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.pCurrentDateColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$pCurrentDate(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.pPurchaseDateColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$pPurchaseDate(), false);
            String realmGet$pSubscriptionType = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$pSubscriptionType();
            if (realmGet$pSubscriptionType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pSubscriptionTypeColKey, objKey, realmGet$pSubscriptionType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.pSubscriptionTypeColKey, objKey, false);
            }
            String realmGet$languages = ((com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) object).realmGet$languages();
            if (realmGet$languages != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.languagesColKey, objKey, realmGet$languages, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.languagesColKey, objKey, false);
            }
        }
    }

    /**
     * Copies a managed object into a new plain BookmarksRealm whose fields no longer track the
     * Realm. Beyond maxDepth the result is null, and each source yields at most one copy per
     * cache, refilled only when reached again at a shallower depth. This model has no object or
     * list fields, so the method never recurses and depth only matters for the top-level call.
     */
    public static BookmarksRealm createDetachedCopy(BookmarksRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // With maxDepth 0, a call at currentDepth 0 copies and one at currentDepth 1 returns null;
        // a null source also returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache is keyed by the managed source object.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        BookmarksRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new BookmarksRealm();
            // Registered before the fields are copied, with the depth at which it was first seen.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Seen before at this depth or shallower, so the existing copy already holds as
                // much as this call would give; cached at minDepth 1 and reached again at depth 2,
                // it is returned as is.
                return (BookmarksRealm) cachedObject.object;
            }
            // Reached shallower than before, say depth 0 after depth 2: the same instance is
            // refilled and minDepth lowered to 0.
            unmanagedObject = (BookmarksRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // unmanagedCopy is a plain model instance, so these setters store into its fields rather
        // than into a row.
        com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface unmanagedCopy = (com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) unmanagedObject;
        com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface realmSource = (com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) realmObject;
        // primaryKey can be set here because the plain copy's setter is the model's own, not this
        // proxy's, which throws after construction.
        unmanagedCopy.realmSet$primaryKey(realmSource.realmGet$primaryKey());
        unmanagedCopy.realmSet$mediaId(realmSource.realmGet$mediaId());
        unmanagedCopy.realmSet$mediaType(realmSource.realmGet$mediaType());
        unmanagedCopy.realmSet$profileId(realmSource.realmGet$profileId());
        unmanagedCopy.realmSet$subscriptionIds(realmSource.realmGet$subscriptionIds());
        unmanagedCopy.realmSet$position(realmSource.realmGet$position());
        unmanagedCopy.realmSet$timestamp(realmSource.realmGet$timestamp());
        unmanagedCopy.realmSet$insertDate(realmSource.realmGet$insertDate());
        unmanagedCopy.realmSet$instanceType(realmSource.realmGet$instanceType());
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());
        unmanagedCopy.realmSet$title(realmSource.realmGet$title());
        unmanagedCopy.realmSet$description(realmSource.realmGet$description());
        unmanagedCopy.realmSet$releaseYear(realmSource.realmGet$releaseYear());
        unmanagedCopy.realmSet$duration(realmSource.realmGet$duration());
        unmanagedCopy.realmSet$director(realmSource.realmGet$director());
        unmanagedCopy.realmSet$cast(realmSource.realmGet$cast());
        unmanagedCopy.realmSet$characters(realmSource.realmGet$characters());
        unmanagedCopy.realmSet$seriesId(realmSource.realmGet$seriesId());
        unmanagedCopy.realmSet$episodeNumber(realmSource.realmGet$episodeNumber());
        unmanagedCopy.realmSet$seasonNumber(realmSource.realmGet$seasonNumber());
        unmanagedCopy.realmSet$seriesName(realmSource.realmGet$seriesName());
        unmanagedCopy.realmSet$internalId(realmSource.realmGet$internalId());
        unmanagedCopy.realmSet$streams(realmSource.realmGet$streams());
        unmanagedCopy.realmSet$contentTags(realmSource.realmGet$contentTags());
        unmanagedCopy.realmSet$unhandledTags(realmSource.realmGet$unhandledTags());
        unmanagedCopy.realmSet$menuLanguage(realmSource.realmGet$menuLanguage());
        unmanagedCopy.realmSet$genres(realmSource.realmGet$genres());
        unmanagedCopy.realmSet$genresHash(realmSource.realmGet$genresHash());
        unmanagedCopy.realmSet$pictures(realmSource.realmGet$pictures());
        unmanagedCopy.realmSet$ratings(realmSource.realmGet$ratings());
        unmanagedCopy.realmSet$deepLinkInfo(realmSource.realmGet$deepLinkInfo());
        unmanagedCopy.realmSet$requestId(realmSource.realmGet$requestId());
        unmanagedCopy.realmSet$startDate(realmSource.realmGet$startDate());
        unmanagedCopy.realmSet$endDate(realmSource.realmGet$endDate());
        unmanagedCopy.realmSet$externalId(realmSource.realmGet$externalId());
        unmanagedCopy.realmSet$epgId(realmSource.realmGet$epgId());
        unmanagedCopy.realmSet$channelEpgId(realmSource.realmGet$channelEpgId());
        unmanagedCopy.realmSet$internalChannelEpgId(realmSource.realmGet$internalChannelEpgId());
        unmanagedCopy.realmSet$seasonEpisodes(realmSource.realmGet$seasonEpisodes());
        unmanagedCopy.realmSet$seasonId(realmSource.realmGet$seasonId());
        unmanagedCopy.realmSet$expirationDate(realmSource.realmGet$expirationDate());
        unmanagedCopy.realmSet$episodeName(realmSource.realmGet$episodeName());
        unmanagedCopy.realmSet$channelName(realmSource.realmGet$channelName());
        unmanagedCopy.realmSet$isAssetProtected(realmSource.realmGet$isAssetProtected());
        unmanagedCopy.realmSet$recordingSource(realmSource.realmGet$recordingSource());
        unmanagedCopy.realmSet$recordingID(realmSource.realmGet$recordingID());
        unmanagedCopy.realmSet$alreadyWatched(realmSource.realmGet$alreadyWatched());
        unmanagedCopy.realmSet$actualStartTime(realmSource.realmGet$actualStartTime());
        unmanagedCopy.realmSet$actualEndTime(realmSource.realmGet$actualEndTime());
        unmanagedCopy.realmSet$provider(realmSource.realmGet$provider());
        unmanagedCopy.realmSet$catalogEndDate(realmSource.realmGet$catalogEndDate());
        unmanagedCopy.realmSet$pAssetId(realmSource.realmGet$pAssetId());
        unmanagedCopy.realmSet$pFileId(realmSource.realmGet$pFileId());
        unmanagedCopy.realmSet$pMaxUses(realmSource.realmGet$pMaxUses());
        unmanagedCopy.realmSet$pCurrentUses(realmSource.realmGet$pCurrentUses());
        unmanagedCopy.realmSet$pEndDate(realmSource.realmGet$pEndDate());
        unmanagedCopy.realmSet$pCurrentDate(realmSource.realmGet$pCurrentDate());
        unmanagedCopy.realmSet$pPurchaseDate(realmSource.realmGet$pPurchaseDate());
        unmanagedCopy.realmSet$pSubscriptionType(realmSource.realmGet$pSubscriptionType());
        unmanagedCopy.realmSet$languages(realmSource.realmGet$languages());

        // Returns the filled plain copy; later changes to it do not reach the Realm.
        return unmanagedObject;
    }

    /**
     * Overwrites every column of realmObject's existing row with newObject's values. All 61
     * values, primary key included, go into an OsObjectBuilder, and updateExistingTopLevelObject
     * writes them in one call. realmObject itself is returned as the managed result.
     */
    static BookmarksRealm update(Realm realm, BookmarksRealmColumnInfo columnInfo, BookmarksRealm realmObject, BookmarksRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // newObject may be unmanaged or managed; it is only read through the accessor interface.
        com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface realmObjectSource = (com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface) newObject;
        Table table = realm.getTable(BookmarksRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The builder is given no row key, so the primary key value added here is what identifies
        // the row to update.
        builder.addString(columnInfo.primaryKeyColKey, realmObjectSource.realmGet$primaryKey());
        builder.addString(columnInfo.mediaIdColKey, realmObjectSource.realmGet$mediaId());
        builder.addString(columnInfo.mediaTypeColKey, realmObjectSource.realmGet$mediaType());
        builder.addString(columnInfo.profileIdColKey, realmObjectSource.realmGet$profileId());
        builder.addString(columnInfo.subscriptionIdsColKey, realmObjectSource.realmGet$subscriptionIds());
        builder.addInteger(columnInfo.positionColKey, realmObjectSource.realmGet$position());
        builder.addInteger(columnInfo.timestampColKey, realmObjectSource.realmGet$timestamp());
        builder.addInteger(columnInfo.insertDateColKey, realmObjectSource.realmGet$insertDate());
        builder.addString(columnInfo.instanceTypeColKey, realmObjectSource.realmGet$instanceType());
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.typeColKey, realmObjectSource.realmGet$type());
        builder.addString(columnInfo.titleColKey, realmObjectSource.realmGet$title());
        builder.addString(columnInfo.descriptionColKey, realmObjectSource.realmGet$description());
        builder.addString(columnInfo.releaseYearColKey, realmObjectSource.realmGet$releaseYear());
        builder.addInteger(columnInfo.durationColKey, realmObjectSource.realmGet$duration());
        builder.addString(columnInfo.directorColKey, realmObjectSource.realmGet$director());
        builder.addString(columnInfo.castColKey, realmObjectSource.realmGet$cast());
        builder.addString(columnInfo.charactersColKey, realmObjectSource.realmGet$characters());
        builder.addString(columnInfo.seriesIdColKey, realmObjectSource.realmGet$seriesId());
        builder.addInteger(columnInfo.episodeNumberColKey, realmObjectSource.realmGet$episodeNumber());
        builder.addInteger(columnInfo.seasonNumberColKey, realmObjectSource.realmGet$seasonNumber());
        builder.addString(columnInfo.seriesNameColKey, realmObjectSource.realmGet$seriesName());
        builder.addString(columnInfo.internalIdColKey, realmObjectSource.realmGet$internalId());
        builder.addString(columnInfo.streamsColKey, realmObjectSource.realmGet$streams());
        builder.addString(columnInfo.contentTagsColKey, realmObjectSource.realmGet$contentTags());
        builder.addString(columnInfo.unhandledTagsColKey, realmObjectSource.realmGet$unhandledTags());
        builder.addString(columnInfo.menuLanguageColKey, realmObjectSource.realmGet$menuLanguage());
        builder.addString(columnInfo.genresColKey, realmObjectSource.realmGet$genres());
        builder.addString(columnInfo.genresHashColKey, realmObjectSource.realmGet$genresHash());
        builder.addString(columnInfo.picturesColKey, realmObjectSource.realmGet$pictures());
        builder.addString(columnInfo.ratingsColKey, realmObjectSource.realmGet$ratings());
        builder.addString(columnInfo.deepLinkInfoColKey, realmObjectSource.realmGet$deepLinkInfo());
        builder.addString(columnInfo.requestIdColKey, realmObjectSource.realmGet$requestId());
        builder.addInteger(columnInfo.startDateColKey, realmObjectSource.realmGet$startDate());
        builder.addInteger(columnInfo.endDateColKey, realmObjectSource.realmGet$endDate());
        builder.addString(columnInfo.externalIdColKey, realmObjectSource.realmGet$externalId());
        builder.addInteger(columnInfo.epgIdColKey, realmObjectSource.realmGet$epgId());
        builder.addInteger(columnInfo.channelEpgIdColKey, realmObjectSource.realmGet$channelEpgId());
        builder.addString(columnInfo.internalChannelEpgIdColKey, realmObjectSource.realmGet$internalChannelEpgId());
        builder.addInteger(columnInfo.seasonEpisodesColKey, realmObjectSource.realmGet$seasonEpisodes());
        builder.addString(columnInfo.seasonIdColKey, realmObjectSource.realmGet$seasonId());
        builder.addInteger(columnInfo.expirationDateColKey, realmObjectSource.realmGet$expirationDate());
        builder.addString(columnInfo.episodeNameColKey, realmObjectSource.realmGet$episodeName());
        builder.addString(columnInfo.channelNameColKey, realmObjectSource.realmGet$channelName());
        builder.addBoolean(columnInfo.isAssetProtectedColKey, realmObjectSource.realmGet$isAssetProtected());
        builder.addString(columnInfo.recordingSourceColKey, realmObjectSource.realmGet$recordingSource());
        builder.addString(columnInfo.recordingIDColKey, realmObjectSource.realmGet$recordingID());
        builder.addInteger(columnInfo.alreadyWatchedColKey, realmObjectSource.realmGet$alreadyWatched());
        builder.addInteger(columnInfo.actualStartTimeColKey, realmObjectSource.realmGet$actualStartTime());
        builder.addInteger(columnInfo.actualEndTimeColKey, realmObjectSource.realmGet$actualEndTime());
        builder.addString(columnInfo.providerColKey, realmObjectSource.realmGet$provider());
        builder.addInteger(columnInfo.catalogEndDateColKey, realmObjectSource.realmGet$catalogEndDate());
        builder.addInteger(columnInfo.pAssetIdColKey, realmObjectSource.realmGet$pAssetId());
        builder.addInteger(columnInfo.pFileIdColKey, realmObjectSource.realmGet$pFileId());
        builder.addInteger(columnInfo.pMaxUsesColKey, realmObjectSource.realmGet$pMaxUses());
        builder.addInteger(columnInfo.pCurrentUsesColKey, realmObjectSource.realmGet$pCurrentUses());
        builder.addInteger(columnInfo.pEndDateColKey, realmObjectSource.realmGet$pEndDate());
        builder.addInteger(columnInfo.pCurrentDateColKey, realmObjectSource.realmGet$pCurrentDate());
        builder.addInteger(columnInfo.pPurchaseDateColKey, realmObjectSource.realmGet$pPurchaseDate());
        builder.addString(columnInfo.pSubscriptionTypeColKey, realmObjectSource.realmGet$pSubscriptionType());
        builder.addString(columnInfo.languagesColKey, realmObjectSource.realmGet$languages());

        // Writes all the values collected above to the existing row.
        builder.updateExistingTopLevelObject();
        // Returns the proxy bound before the call; its row now holds newObject's values.
        return realmObject;
    }

    /**
     * Wraps an existing row in a new proxy. The thread's object context is set to this row and
     * this class's column info, with construction-time values refused and nothing excluded; the
     * constructor reads it through realm$injectObjectContext, and the context is cleared
     * afterwards.
     */
    static com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(BookmarksRealm.class), false, Collections.<String>emptyList());
        // The constructor chain consumes the context set on the line above, so these three lines
        // must stay in this order.
        io.realm.com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxy obj = new io.realm.com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Lists all 61 fields in column order, each as {name:value}, separated by commas inside
     * BookmarksRealm = proxy[...]; null strings print as null. Each value is read through its
     * getter, so each read runs checkIfValid.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An object that is no longer valid, such as a deleted row or one from a closed Realm,
        // yields fixed text instead of reading the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("BookmarksRealm = proxy[");
        stringBuilder.append("{primaryKey:");
        // Each nullable getter is called twice, once for the test and once for the value.
        stringBuilder.append(realmGet$primaryKey() != null ? realmGet$primaryKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mediaId:");
        stringBuilder.append(realmGet$mediaId() != null ? realmGet$mediaId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mediaType:");
        stringBuilder.append(realmGet$mediaType() != null ? realmGet$mediaType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{profileId:");
        stringBuilder.append(realmGet$profileId() != null ? realmGet$profileId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subscriptionIds:");
        stringBuilder.append(realmGet$subscriptionIds() != null ? realmGet$subscriptionIds() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{position:");
        // Primitives are appended directly; they can never be null.
        stringBuilder.append(realmGet$position());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timestamp:");
        stringBuilder.append(realmGet$timestamp());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{insertDate:");
        stringBuilder.append(realmGet$insertDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{instanceType:");
        stringBuilder.append(realmGet$instanceType() != null ? realmGet$instanceType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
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
        stringBuilder.append("{releaseYear:");
        stringBuilder.append(realmGet$releaseYear() != null ? realmGet$releaseYear() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{duration:");
        stringBuilder.append(realmGet$duration());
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
        stringBuilder.append("{internalId:");
        stringBuilder.append(realmGet$internalId() != null ? realmGet$internalId() : "null");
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
        stringBuilder.append("{requestId:");
        stringBuilder.append(realmGet$requestId() != null ? realmGet$requestId() : "null");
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
        stringBuilder.append("{internalChannelEpgId:");
        stringBuilder.append(realmGet$internalChannelEpgId() != null ? realmGet$internalChannelEpgId() : "null");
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
        stringBuilder.append("{expirationDate:");
        stringBuilder.append(realmGet$expirationDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{episodeName:");
        stringBuilder.append(realmGet$episodeName() != null ? realmGet$episodeName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{channelName:");
        stringBuilder.append(realmGet$channelName() != null ? realmGet$channelName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isAssetProtected:");
        stringBuilder.append(realmGet$isAssetProtected());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{recordingSource:");
        stringBuilder.append(realmGet$recordingSource() != null ? realmGet$recordingSource() : "null");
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
        stringBuilder.append("{actualStartTime:");
        stringBuilder.append(realmGet$actualStartTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{actualEndTime:");
        stringBuilder.append(realmGet$actualEndTime());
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
        stringBuilder.append("{pCurrentDate:");
        stringBuilder.append(realmGet$pCurrentDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pPurchaseDate:");
        stringBuilder.append(realmGet$pPurchaseDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pSubscriptionType:");
        stringBuilder.append(realmGet$pSubscriptionType() != null ? realmGet$pSubscriptionType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{languages:");
        stringBuilder.append(realmGet$languages() != null ? realmGet$languages() : "null");
        stringBuilder.append("}");
        // Closes the bracket opened when the builder was created.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the ProxyState that copyOrUpdate, insert and the other static methods read to find
     * an object's Realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm file path, the table name and the object key, which equals also compares.
     * With a path hash of 0, a table name hash of 0 and object key 5, result goes 17, 527, 16337
     * and ends at 506452.
     */
    @Override
    public int hashCode() {
        // Reads the path without a validity check.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XORing its high half into its low half: key 2^32 + 3
        // gives 1 XOR 3 = 2 in the low bits.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they have the same class and point at the same object key in the
     * same table of the same Realm file, with the same frozen state and the same version. Field
     * values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class match; a plain BookmarksRealm is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        io.realm.com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxy aBookmarksRealm = (io.realm.com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aBookmarksRealm.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Null-safe path comparison; two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen object and a live object of the same row are not equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Different snapshot versions make otherwise identical proxies unequal, for example two
        // frozen copies taken before and after a write.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aBookmarksRealm.proxyState.getRow$realm().getTable().getName();
        // The same null-safe comparison for table names.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Finally the row identity itself.
        if (proxyState.getRow$realm().getObjectKey() != aBookmarksRealm.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
