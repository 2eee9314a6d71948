/*
 * Maps the SearchResult model onto a Realm table whose five columns may hold null: two strings
 * (crid, railName) and three integers (epgId, mediaId, position). Static helpers build the
 * expected schema and the column keys. They turn JSON or plain objects into stored rows, insert
 * whole batches through native table calls, and copy stored rows back out into plain objects. Each
 * proxy instance is bound to one Realm and one row through a per-thread object context, which
 * newProxyInstance fills just before construction and clears just after. Its getters and setters
 * then read and write that row directly, after checking that the Realm is still valid.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.calmetra.analytics.realm.model.SearchResult;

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

@SuppressWarnings("all")
public class com_calmetra_analytics_realm_model_SearchResultRealmProxy extends SearchResult
        implements RealmObjectProxy, com_calmetra_analytics_realm_model_SearchResultRealmProxyInterface {

    /**
     * Holds the native column key of each SearchResult property, looked up by name in the schema.
     * The accessors below index the row with these keys, so a column that is renamed in the schema
     * must also change here.
     */
    public static final class SearchResultColumnInfo extends ColumnInfo {
        /**
         * Filled either from the live schema or by copying another instance; each key is only
         * meaningful for the table it was read from.
         */
        public long cridColKey;
        public long epgIdColKey;
        public long mediaIdColKey;
        public long positionColKey;
        public long railNameColKey;

        public SearchResultColumnInfo(OsSchemaInfo schemaInfo) {
            // Five matches the number of columns registered below.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SearchResult");
            // Public and internal names are the same string, since the model declares no alias.
            this.cridColKey = this.addColumnDetails("crid", "crid", objectSchemaInfo);
            this.epgIdColKey = this.addColumnDetails("epgId", "epgId", objectSchemaInfo);
            this.mediaIdColKey = this.addColumnDetails("mediaId", "mediaId", objectSchemaInfo);
            this.positionColKey = this.addColumnDetails("position", "position", objectSchemaInfo);
            this.railNameColKey = this.addColumnDetails("railName", "railName", objectSchemaInfo);
        }

        /**
         * Copy constructor, used by copy(boolean); the mutable flag goes to the base class, and
         * the copy step then brings over the five keys.
         */
        public SearchResultColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new SearchResultColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SearchResultColumnInfo src = (SearchResultColumnInfo) rawSrc;
            final SearchResultColumnInfo dst = (SearchResultColumnInfo) rawDst;
            dst.cridColKey = src.cridColKey;
            dst.epgIdColKey = src.epgIdColKey;
            dst.mediaIdColKey = src.mediaIdColKey;
            dst.positionColKey = src.positionColKey;
            dst.railNameColKey = src.railNameColKey;
        }
    }

    /**
     * Built once, when the class loads, and handed out through getExpectedObjectSchemaInfo for
     * comparison with the schema on disk.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext; every accessor dereferences it along with proxyState.
     */
    private SearchResultColumnInfo columnInfo;
    private ProxyState<SearchResult> proxyState;

    /**
     * Empty public name, passed where the schema builder takes an alias so that the internal name
     * is used as it is.
     */
    private static final String NO_ALIAS = "";

    /**
     * Dereferences proxyState, so it relies on realm$injectObjectContext having already run; Java
     * runs the SearchResult constructor before this body, and newProxyInstance fills the thread's
     * object context before calling new. Setter calls made before this line take the
     * under-construction path.
     */
    public com_calmetra_analytics_realm_model_SearchResultRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the Realm, row, column keys and default-value policy held in the
     * thread's current object context.
     */
    @Override
    public void realm$injectObjectContext() {
        // The guard makes repeated calls harmless: the first binding stays and later calls change
        // nothing.
        if (this.proxyState != null) {
            return;
        }

        // The context is a per-thread slot, so it must have been set on this same thread, as
        // newProxyInstance does, or the values read here are not the intended ones.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SearchResultColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<SearchResult>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$crid() {
        // Throws if the Realm is closed or is used from the wrong thread, before any native read
        // is attempted.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cridColKey);
    }

    @SuppressWarnings("cast")
    public Integer realmGet$epgId() {
        proxyState.getRealm$realm().checkIfValid();
        // Checked first so that a null cell comes back as null instead of a number; the long is
        // then cast to int, which keeps the values written from an Integer unchanged.
        if (proxyState.getRow$realm().isNull(columnInfo.epgIdColKey)) {
            return null;
        } else {
            return (int) proxyState.getRow$realm().getLong(columnInfo.epgIdColKey);
        }
    }

    @SuppressWarnings("cast")
    public Integer realmGet$mediaId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.mediaIdColKey)) {
            return null;
        } else {
            return (int) proxyState.getRow$realm().getLong(columnInfo.mediaIdColKey);
        }
    }

    @SuppressWarnings("cast")
    public Integer realmGet$position() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.positionColKey)) {
            return null;
        } else {
            return (int) proxyState.getRow$realm().getLong(columnInfo.positionColKey);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$railName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.railNameColKey);
    }

    /**
     * Setters have two modes: during construction they only write when default values are
     * accepted, and they mark the write as a default; after construction they write straight to
     * the row.
     */
    public void realmSet$crid(String value) {
        // True only until the proxy constructor finishes, which covers field initialisers and
        // assignments inside the SearchResult constructor.
        if (proxyState.isUnderConstruction()) {
            // When defaults are not accepted (newProxyInstance passes false), initial values set
            // by the model constructor are dropped, so they cannot overwrite what is already
            // stored in the row.
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.cridColKey, row.getObjectKey(), true);
                } else {
                    // Writes through the table with the row's object key and a trailing true,
                    // which flags the value as a default rather than as a user change.
                    row.getTable().setString(columnInfo.cridColKey, row.getObjectKey(), value, true);
                }
            }
            return;
        }

        // Past construction a write needs a valid Realm; Realm itself also requires a write
        // transaction for row changes.
        proxyState.getRealm$realm().checkIfValid();
        // Null clears the cell rather than storing an empty string.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cridColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.cridColKey, value);
    }

    /**
     * Same two-mode pattern as realmSet$crid; a non-null Integer is unboxed and widened to long
     * for storage.
     */
    public void realmSet$epgId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.epgIdColKey, row.getObjectKey(), true);
                } else {
                    row.getTable().setLong(columnInfo.epgIdColKey, row.getObjectKey(), value, true);
                }
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.epgIdColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.epgIdColKey, value);
    }

    /**
     * Same pattern as realmSet$epgId, for the mediaId column.
     */
    public void realmSet$mediaId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.mediaIdColKey, row.getObjectKey(), true);
                } else {
                    row.getTable().setLong(columnInfo.mediaIdColKey, row.getObjectKey(), value, true);
                }
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mediaIdColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.mediaIdColKey, value);
    }

    /**
     * Same pattern as realmSet$epgId, for the position column.
     */
    public void realmSet$position(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.positionColKey, row.getObjectKey(), true);
                } else {
                    row.getTable().setLong(columnInfo.positionColKey, row.getObjectKey(), value, true);
                }
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.positionColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.positionColKey, value);
    }

    /**
     * Same pattern as realmSet$crid, for the railName string column.
     */
    public void realmSet$railName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.railNameColKey, row.getObjectKey(), true);
                } else {
                    row.getTable().setString(columnInfo.railNameColKey, row.getObjectKey(), value, true);
                }
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.railNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.railNameColKey, value);
    }

    /**
     * Returns the schema built when the class loaded, not the one currently on disk.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static SearchResultColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SearchResultColumnInfo(schemaInfo);
    }

    /**
     * This name must match the table name used in the schema builder and in ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "SearchResult";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "SearchResult";
    }

    /**
     * Describes the table as five persisted properties and no computed ones; in the well-known
     * Realm builder signature, the three trailing false flags on each property mean it is not a
     * primary key, not indexed and not required, so null is allowed.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "SearchResult", false, 5, 0);
        builder.addPersistedProperty(NO_ALIAS, "crid", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "epgId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "mediaId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "position", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "railName", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Always creates a new managed object and sets only the keys that are present in the JSON. An
     * absent key keeps the column's default, while an explicit JSON null writes null; the update
     * argument is not read here.
     */
    public static SearchResult createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        // The true argument asks for default values to be accepted, so initial values set by the
        // model constructor are written into the new row before the JSON values replace them.
        SearchResult obj = realm.createObjectInternal(SearchResult.class, true, excludeFields);

        // Each key is tested with has() before isNull(), so a missing key and a null key act
        // differently: for example, {"crid":null} clears crid, while {} leaves it untouched.
        if (json.has("crid")) {
            if (json.isNull("crid")) {
                ((com_calmetra_analytics_realm_model_SearchResultRealmProxyInterface) obj).realmSet$crid(null);
            } else {
                ((com_calmetra_analytics_realm_model_SearchResultRealmProxyInterface) obj).realmSet$crid((String) json.getString("crid"));
            }
        }
        // getInt may coerce a numeric string such as "7" to 7, and it throws JSONException for a
        // value that is not numeric.
        if (json.has("epgId")) {
            if (json.isNull("epgId")) {
                ((com_calmetra_analytics_realm_model_SearchResultRealmProxyInterface) obj).realmSet$epgId(null);
            } else {
                ((com_calmetra_analytics_realm_model_SearchResultRealmProxyInterface) obj).realmSet$epgId((int) json.getInt("epgId"));
            }
        }
        if (json.has("mediaId")) {
            if (json.isNull("mediaId")) {
                ((com_calmetra_analytics_realm_model_SearchResultRealmProxyInterface) obj).realmSet$mediaId(null);
            } else {
                ((com_calmetra_analytics_realm_model_SearchResultRealmProxyInterface) obj).realmSet$mediaId((int) json.getInt("mediaId"));
            }
        }
        if (json.has("position")) {
            if (json.isNull("position")) {
                ((com_calmetra_analytics_realm_model_SearchResultRealmProxyInterface) obj).realmSet$position(null);
            } else {
                ((com_calmetra_analytics_realm_model_SearchResultRealmProxyInterface) obj).realmSet$position((int) json.getInt("position"));
            }
        }
        if (json.has("railName")) {
            if (json.isNull("railName")) {
                ((com_calmetra_analytics_realm_model_SearchResultRealmProxyInterface) obj).realmSet$railName(null);
            } else {
                ((com_calmetra_analytics_realm_model_SearchResultRealmProxyInterface) obj).realmSet$railName((String) json.getString("railName"));
            }
        }
        // The object is managed, so the caller must already be inside a write transaction for the
        // row created above.
        return obj;
    }

    /**
     * Reads a single JSON object into a plain, unmanaged SearchResult, and then copies it into the
     * Realm in one step, so nothing is written if parsing fails partway through.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static SearchResult createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // The casts below to the proxy interface depend on SearchResult implementing that
        // interface; on this plain object the setters act on ordinary fields.
        SearchResult obj = new SearchResult();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("crid")) {
                // peek() is used so a JSON null can be told apart from a value; the null token
                // still has to be consumed with skipValue, or the next nextName() would fail.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_calmetra_analytics_realm_model_SearchResultRealmProxyInterface) obj).realmSet$crid((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_calmetra_analytics_realm_model_SearchResultRealmProxyInterface) obj).realmSet$crid(null);
                }
            } else if (name.equals("epgId")) {
                // nextInt throws if the token is a number that cannot be held exactly as an int,
                // such as 1.5.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_calmetra_analytics_realm_model_SearchResultRealmProxyInterface) obj).realmSet$epgId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    ((com_calmetra_analytics_realm_model_SearchResultRealmProxyInterface) obj).realmSet$epgId(null);
                }
            } else if (name.equals("mediaId")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_calmetra_analytics_realm_model_SearchResultRealmProxyInterface) obj).realmSet$mediaId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    ((com_calmetra_analytics_realm_model_SearchResultRealmProxyInterface) obj).realmSet$mediaId(null);
                }
            } else if (name.equals("position")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_calmetra_analytics_realm_model_SearchResultRealmProxyInterface) obj).realmSet$position((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    ((com_calmetra_analytics_realm_model_SearchResultRealmProxyInterface) obj).realmSet$position(null);
                }
            } else if (name.equals("railName")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_calmetra_analytics_realm_model_SearchResultRealmProxyInterface) obj).realmSet$railName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_calmetra_analytics_realm_model_SearchResultRealmProxyInterface) obj).realmSet$railName(null);
                }
            } else {
                // Unknown keys are skipped with their whole value, nested arrays or objects
                // included, so extra fields in the input do no harm.
                reader.skipValue();
            }
        }
        // endObject throws unless every name in the object has been read, which the loop above
        // guarantees.
        reader.endObject();
        // The row is created only at this point, from the fully parsed object.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the object unchanged when it is already live in a Realm at the same path; otherwise
     * it returns a copy already made during this operation, or makes a new one. Frozen objects
     * skip the first check and are always copied.
     */
    public static SearchResult copyOrUpdate(Realm realm, SearchResultColumnInfo columnInfo, SearchResult object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                // A managed object can be used only on its own Realm's thread, so an object bound
                // to another thread is rejected rather than read.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same path on the same thread means the object already lives in this Realm,
                // so no copy is needed.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed copy, so an object met twice in one
        // operation yields one row, not two.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SearchResult) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row filled with all five values of the source object, nulls included, then
     * wraps the row in a proxy and records it in the cache.
     */
    public static SearchResult copy(Realm realm, SearchResultColumnInfo columnInfo, SearchResult newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SearchResult) cachedRealmObject;
        }

        // The builder collects the column values and creates the row in one native call with the
        // given import flags.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(SearchResult.class), flags);

        builder.addString(columnInfo.cridColKey, ((com_calmetra_analytics_realm_model_SearchResultRealmProxyInterface) newObject).realmGet$crid());
        builder.addInteger(columnInfo.epgIdColKey, ((com_calmetra_analytics_realm_model_SearchResultRealmProxyInterface) newObject).realmGet$epgId());
        builder.addInteger(columnInfo.mediaIdColKey, ((com_calmetra_analytics_realm_model_SearchResultRealmProxyInterface) newObject).realmGet$mediaId());
        builder.addInteger(columnInfo.positionColKey, ((com_calmetra_analytics_realm_model_SearchResultRealmProxyInterface) newObject).realmGet$position());
        builder.addString(columnInfo.railNameColKey, ((com_calmetra_analytics_realm_model_SearchResultRealmProxyInterface) newObject).realmGet$railName());

            // createNewObject returns the new row, and newProxyInstance binds a fresh proxy to it.
            com_calmetra_analytics_realm_model_SearchResultRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
            // Caching after creation lets later references to the same source object return this
            // copy.
            cache.put(newObject, realmObjectCopy);

            return realmObjectCopy;
        }

    /**
     * Writes one object straight into the table without creating a proxy, and returns the row's
     * object key. An object already managed in this Realm returns its existing key instead, so no
     * duplicate row is made.
     */
    public static long insert(Realm realm, SearchResult object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(SearchResult.class);
        long tableNativePtr = table.getNativePtr();
        SearchResultColumnInfo columnInfo = (SearchResultColumnInfo) realm.getSchema().getColumnInfo(SearchResult.class);
        // The row is created before any value is written, and its key is cached right away so
        // later lookups in the same batch resolve to it.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$crid = ((com_calmetra_analytics_realm_model_SearchResultRealmProxyInterface) object).realmGet$crid();
        // A null field is simply not written, so the new row keeps the column default for that
        // cell; compare insertOrUpdate, which writes null explicitly.
        if (realmGet$crid != null) {
            // The trailing false means this is an ordinary value, not a default.
            Table.nativeSetString(tableNativePtr, columnInfo.cridColKey, rowIndex, realmGet$crid, false);
        }
        Integer realmGet$epgId = ((com_calmetra_analytics_realm_model_SearchResultRealmProxyInterface) object).realmGet$epgId();
        if (realmGet$epgId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.epgIdColKey, rowIndex, realmGet$epgId, false);
        }
        Integer realmGet$mediaId = ((com_calmetra_analytics_realm_model_SearchResultRealmProxyInterface) object).realmGet$mediaId();
        if (realmGet$mediaId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.mediaIdColKey, rowIndex, realmGet$mediaId, false);
        }
        Integer realmGet$position = ((com_calmetra_analytics_realm_model_SearchResultRealmProxyInterface) object).realmGet$position();
        if (realmGet$position != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.positionColKey, rowIndex, realmGet$position, false);
        }
        String realmGet$railName = ((com_calmetra_analytics_realm_model_SearchResultRealmProxyInterface) object).realmGet$railName();
        if (realmGet$railName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.railNameColKey, rowIndex, realmGet$railName, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert: table, native pointer and column keys are looked up once and shared by
     * every object the iterator yields.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(SearchResult.class);
        long tableNativePtr = table.getNativePtr();
        SearchResultColumnInfo columnInfo = (SearchResultColumnInfo) realm.getSchema().getColumnInfo(SearchResult.class);
        SearchResult object = null;
        while (objects.hasNext()) {
            object = (SearchResult) objects.next();
            // Objects already handled, earlier in this batch or by a caller sharing the cache, are
            // skipped, so the same instance listed twice gives one row.
            if (cache.containsKey(object)) {
                continue;
            }
            if(object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // An object already managed in this Realm records its existing key in the
                    // cache rather than creating a new row.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$crid = ((com_calmetra_analytics_realm_model_SearchResultRealmProxyInterface) object).realmGet$crid();
            if (realmGet$crid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cridColKey, rowIndex, realmGet$crid, false);
            }
            Integer realmGet$epgId = ((com_calmetra_analytics_realm_model_SearchResultRealmProxyInterface) object).realmGet$epgId();
            if (realmGet$epgId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.epgIdColKey, rowIndex, realmGet$epgId, false);
            }
            Integer realmGet$mediaId = ((com_calmetra_analytics_realm_model_SearchResultRealmProxyInterface) object).realmGet$mediaId();
            if (realmGet$mediaId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.mediaIdColKey, rowIndex, realmGet$mediaId, false);
            }
            Integer realmGet$position = ((com_calmetra_analytics_realm_model_SearchResultRealmProxyInterface) object).realmGet$position();
            if (realmGet$position != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.positionColKey, rowIndex, realmGet$position, false);
            }
            String realmGet$railName = ((com_calmetra_analytics_realm_model_SearchResultRealmProxyInterface) object).realmGet$railName();
            if (realmGet$railName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.railNameColKey, rowIndex, realmGet$railName, false);
            }
        }
    }

    /**
     * Like insert, but it writes every column, storing null where the field is null. The table has
     * no primary key to match on, so an object not yet in this Realm always gets a new row.
     */
    public static long insertOrUpdate(Realm realm, SearchResult object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(SearchResult.class);
        long tableNativePtr = table.getNativePtr();
        SearchResultColumnInfo columnInfo = (SearchResultColumnInfo) realm.getSchema().getColumnInfo(SearchResult.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$crid = ((com_calmetra_analytics_realm_model_SearchResultRealmProxyInterface) object).realmGet$crid();
        if (realmGet$crid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cridColKey, rowIndex, realmGet$crid, false);
        } else {
            // Explicit null keeps the result the same whatever default the column would otherwise
            // hold.
            Table.nativeSetNull(tableNativePtr, columnInfo.cridColKey, rowIndex, false);
        }
        Integer realmGet$epgId = ((com_calmetra_analytics_realm_model_SearchResultRealmProxyInterface) object).realmGet$epgId();
        if (realmGet$epgId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.epgIdColKey, rowIndex, realmGet$epgId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.epgIdColKey, rowIndex, false);
        }
        Integer realmGet$mediaId = ((com_calmetra_analytics_realm_model_SearchResultRealmProxyInterface) object).realmGet$mediaId();
        if (realmGet$mediaId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.mediaIdColKey, rowIndex, realmGet$mediaId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mediaIdColKey, rowIndex, false);
        }
        Integer realmGet$position = ((com_calmetra_analytics_realm_model_SearchResultRealmProxyInterface) object).realmGet$position();
        if (realmGet$position != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.positionColKey, rowIndex, realmGet$position, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.positionColKey, rowIndex, false);
        }
        String realmGet$railName = ((com_calmetra_analytics_realm_model_SearchResultRealmProxyInterface) object).realmGet$railName();
        if (realmGet$railName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.railNameColKey, rowIndex, realmGet$railName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.railNameColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same skipping rules as the batch insert; each new row
     * has all five columns written, nulls included.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(SearchResult.class);
        long tableNativePtr = table.getNativePtr();
        SearchResultColumnInfo columnInfo = (SearchResultColumnInfo) realm.getSchema().getColumnInfo(SearchResult.class);
        SearchResult object = null;
        while (objects.hasNext()) {
            object = (SearchResult) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if(object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$crid = ((com_calmetra_analytics_realm_model_SearchResultRealmProxyInterface) object).realmGet$crid();
            if (realmGet$crid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cridColKey, rowIndex, realmGet$crid, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.cridColKey, rowIndex, false);
            }
            Integer realmGet$epgId = ((com_calmetra_analytics_realm_model_SearchResultRealmProxyInterface) object).realmGet$epgId();
            if (realmGet$epgId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.epgIdColKey, rowIndex, realmGet$epgId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.epgIdColKey, rowIndex, false);
            }
            Integer realmGet$mediaId = ((com_calmetra_analytics_realm_model_SearchResultRealmProxyInterface) object).realmGet$mediaId();
            if (realmGet$mediaId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.mediaIdColKey, rowIndex, realmGet$mediaId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mediaIdColKey, rowIndex, false);
            }
            Integer realmGet$position = ((com_calmetra_analytics_realm_model_SearchResultRealmProxyInterface) object).realmGet$position();
            if (realmGet$position != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.positionColKey, rowIndex, realmGet$position, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.positionColKey, rowIndex, false);
            }
            String realmGet$railName = ((com_calmetra_analytics_realm_model_SearchResultRealmProxyInterface) object).realmGet$railName();
            if (realmGet$railName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.railNameColKey, rowIndex, realmGet$railName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.railNameColKey, rowIndex, false);
            }
        }
    }

    /**
     * Copies a managed object into a plain SearchResult. The depth limit and the cache keep a
     * single plain copy for each source object; for this flat model they only decide whether a
     * copy is made, and which instance is returned.
     */
    public static SearchResult createDetachedCopy(SearchResult realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past the depth limit nothing is copied: for example, maxDepth 0 with currentDepth 1
        // returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache entry holds the plain copy and the smallest depth at which it was filled.
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        SearchResult unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SearchResult();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same depth or nearer the root is reused: made at depth 1 and met
            // again at depth 2, it is returned unchanged, but made at depth 2 and met at depth 1,
            // it is refilled and its depth lowered to 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (SearchResult)cachedObject.object;
            }
            unmanagedObject = (SearchResult)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm$realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        ((com_calmetra_analytics_realm_model_SearchResultRealmProxyInterface)unmanagedObject).realmSet$crid(((com_calmetra_analytics_realm_model_SearchResultRealmProxyInterface)realmObject).realmGet$crid());
        ((com_calmetra_analytics_realm_model_SearchResultRealmProxyInterface)unmanagedObject).realmSet$epgId(((com_calmetra_analytics_realm_model_SearchResultRealmProxyInterface)realmObject).realmGet$epgId());
        ((com_calmetra_analytics_realm_model_SearchResultRealmProxyInterface)unmanagedObject).realmSet$mediaId(((com_calmetra_analytics_realm_model_SearchResultRealmProxyInterface)realmObject).realmGet$mediaId());
        ((com_calmetra_analytics_realm_model_SearchResultRealmProxyInterface)unmanagedObject).realmSet$position(((com_calmetra_analytics_realm_model_SearchResultRealmProxyInterface)realmObject).realmGet$position());
        ((com_calmetra_analytics_realm_model_SearchResultRealmProxyInterface)unmanagedObject).realmSet$railName(((com_calmetra_analytics_realm_model_SearchResultRealmProxyInterface)realmObject).realmGet$railName());
        // Every field is read through the managed getters, so the source's Realm must still be
        // valid, or checkIfValid throws.
        return unmanagedObject;
    }

    /**
     * Creates a proxy for an existing row: the per-thread context is filled, the constructor
     * (through realm$injectObjectContext) reads it, and it is then cleared. Default values are
     * refused and no fields are excluded, so initial values from the model constructor do not
     * touch the stored row.
     */
    public static com_calmetra_analytics_realm_model_SearchResultRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(SearchResult.class), false, Collections.emptyList());
        com_calmetra_analytics_realm_model_SearchResultRealmProxy obj = new com_calmetra_analytics_realm_model_SearchResultRealmProxy();
        // Clearing prevents a later construction on this thread from picking up this Realm and row
        // by mistake.
        objectContext.clear();
        return obj;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes only the Realm path, table name and object key, so it is stable across versions; two
     * proxies that equals() separates by version may still share a hash, which the hashCode
     * contract allows.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int: key 5 gives 5, and key 2^32 + 3 gives (2^32 + 3) ^ 1,
        // which truncates to 2.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() is used rather than instanceof, so a plain SearchResult with the same values
        // never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_calmetra_analytics_realm_model_SearchResultRealmProxy aSearchResult = (com_calmetra_analytics_realm_model_SearchResultRealmProxy)o;

        BaseRealm otherRealm = aSearchResult.proxyState.getRealm$realm();

        BaseRealm realm = proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // A live object and one read at an older version are different snapshots, even when they
        // refer to the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String table1 = proxyState.getRow$realm().getTable().getName();
        String table2 = aSearchResult.proxyState.getRow$realm().getTable().getName();
        if (table1 == null ? table2 != null : !table1.equals(table2)) return false;

        // Object keys identify the row within its table, so this last check settles identity once
        // the Realm and the table match.
        if (proxyState.getRow$realm().getObjectKey() != aSearchResult.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Reads every field live from the row; an example of the output is SearchResult =
     * proxy[{crid:abc},{epgId:null},{mediaId:4},{position:0},{railName:null}].
     */
    @Override
    public String toString() {
        // Checked first because the getters would throw on a deleted object or a closed Realm.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SearchResult = proxy[");
        stringBuilder.append("{crid:");
        // Each getter is called twice, once for the null test and once for the value.
        stringBuilder.append(realmGet$crid() != null ? realmGet$crid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{epgId:");
        stringBuilder.append(realmGet$epgId() != null ? realmGet$epgId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mediaId:");
        stringBuilder.append(realmGet$mediaId() != null ? realmGet$mediaId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{position:");
        stringBuilder.append(realmGet$position() != null ? realmGet$position() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{railName:");
        stringBuilder.append(realmGet$railName() != null ? realmGet$railName() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
