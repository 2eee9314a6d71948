/*
 * Connects a DownloadQueueRealm model to a Realm table row whose only persisted column is the
 * nullable string primary key downloadId. Static methods describe the schema and resolve its
 * column key. They create or find rows from JSON objects, JSON streams or unmanaged instances, and
 * copy managed rows back out into unmanaged objects. A proxy reads its row through proxyState,
 * which realm$injectObjectContext fills from the thread-local object context. For that reason each
 * place here that constructs a proxy sets that context first and clears it afterwards. A
 * primary-key lookup decides whether a row is created, reused, or rejected as a duplicate.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.calmetra.vodafonetv.lib.realm.model.DownloadQueueRealm;

import app.init.RealmHelpers;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Realm proxy for {@link DownloadQueueRealm}, keyed by its {@code downloadId} primary key.
 */
public class com_calmetra_vodafonetv_lib_realm_model_DownloadQueueRealmRealmProxy extends DownloadQueueRealm
        implements RealmObjectProxy, com_calmetra_vodafonetv_lib_realm_model_DownloadQueueRealmRealmProxyInterface {

    /**
     * Holds the name the model's table is known by in the schema, the same name the schema builder
     * and getSimpleClassName use.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "DownloadQueueRealm";
    }

    /**
     * Caches the column key for downloadId, resolved once from the live schema, so accessors never
     * look the column up by name.
     */
    public static final class DownloadQueueRealmColumnInfo extends ColumnInfo {
        public long downloadIdColKey;

        public DownloadQueueRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // The count passed up matches the single column registered on the next lines.
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DownloadQueueRealm");
            this.downloadIdColKey = addColumnDetails("downloadId", "downloadId", objectSchemaInfo);
        }

        /**
         * super carries the base state and mutability flag, and copy(src, this) then moves the
         * column key, so the copy needs no schema access.
         */
        public DownloadQueueRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new DownloadQueueRealmColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be DownloadQueueRealmColumnInfo, otherwise these casts throw
            // ClassCastException.
            DownloadQueueRealmColumnInfo src = (DownloadQueueRealmColumnInfo) rawSrc;
            DownloadQueueRealmColumnInfo dst = (DownloadQueueRealmColumnInfo) rawDst;
            dst.downloadIdColKey = src.downloadIdColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and shared by every call to getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * them without a check.
     */
    private DownloadQueueRealmColumnInfo columnInfo;
    private ProxyState<DownloadQueueRealm> proxyState;

    /**
     * proxyState must already be injected when this body runs, since it is dereferenced here.
     * After construction finishes, realmSet$downloadId always throws.
     */
    public com_calmetra_vodafonetv_lib_realm_model_DownloadQueueRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return makes injection idempotent, so a second call keeps the first Realm and
        // row.
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local, and callers fill it just before constructing the proxy, so
        // these reads pick up the row chosen for this instance.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DownloadQueueRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<DownloadQueueRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$downloadId() {
        // Fails before touching the row if the owning Realm can no longer be used, rather than
        // reading from a stale native handle.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.downloadIdColKey);
    }

    @Override
    public void realmSet$downloadId(String value) {
        // While under construction the setter does nothing, because the key was already written
        // when the row was created. Afterwards every call throws, so the key cannot change.
        if (!proxyState.isUnderConstruction()) {
            // Primary key fields cannot be changed after they have been set.
            throw RealmHelpers.createException(proxyState, "Primary key field 'downloadId' cannot be changed after object was created.");
        }
    }

    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // false marks the class as not embedded, and the builder is sized for the one persisted
        // property added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "DownloadQueueRealm", false, 1, 0);
        // Declares downloadId as a string primary key that may be null, which is why other methods
        // look a null key up with findFirstNull.
        builder.addPersistedProperty("", "downloadId", RealmFieldType.STRING, true, false, true);
        return builder.build();
    }

    /**
     * Returns the expected object schema information for this class.
     *
     * @return the expected {@link OsObjectSchemaInfo}.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static DownloadQueueRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DownloadQueueRealmColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "DownloadQueueRealm";
    }

    /**
     * Only the key is persisted, so an update never changes anything and simply returns a proxy
     * for the matched row. For example, {"downloadId":"a"} with update true returns the existing
     * row "a" if there is one, or else creates it. {} throws, and {"downloadId":null} targets the
     * null-keyed row.
     */
    public static DownloadQueueRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {

        DownloadQueueRealm obj = null;
        if (update) {
            Table table = realm.getTable(DownloadQueueRealm.class);
            DownloadQueueRealmColumnInfo columnInfo = (DownloadQueueRealmColumnInfo) realm.getSchema().getColumnInfo(DownloadQueueRealm.class);

            long pkColumnKey = columnInfo.downloadIdColKey;
            long rowIndex = Table.NO_MATCH;
            // org.json isNull is also true when the field is absent. A missing key therefore
            // skips the lookup and falls through to creation below, where it throws.
            if (!json.isNull("downloadId")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("downloadId"));
            } else if (json.has("downloadId")) {
                // The key is present but explicitly null, so a null-keyed row is looked up.
                rowIndex = table.findFirstNull(pkColumnKey);
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The context is cleared in finally, so a failing construction does not leave a
                // stale row in the thread's context for the next proxy.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(DownloadQueueRealm.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_calmetra_vodafonetv_lib_realm_model_DownloadQueueRealmRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or when no existing row matched the key.
        if (obj == null) {
            if (!json.has("downloadId")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'downloadId'.");
            }
            if (json.isNull("downloadId")) {
                obj = realm.createObjectInternal(DownloadQueueRealm.class, null, true, Collections.<String>emptyList());
            } else {
                obj = realm.createObjectInternal(DownloadQueueRealm.class, json.getString("downloadId"), true, Collections.<String>emptyList());
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into an unmanaged instance and skips unknown fields. For example,
     * {"x":1,"downloadId":"k"} keeps only k. copyToRealmOrUpdate then reuses any existing row with
     * key k instead of adding a second one.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static DownloadQueueRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        DownloadQueueRealm obj = new DownloadQueueRealm();
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("downloadId")) {
                // A NULL token must still be consumed with skipValue, or the next nextName call
                // would find the reader sitting on a value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$downloadId(null);
                } else {
                    obj.realmSet$downloadId((String) reader.nextString());
                }
                // An explicit null still counts as a present key, so only an absent field triggers
                // the exception below.
                jsonHasPrimaryKey = true;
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

    /**
     * A managed, unfrozen object from this same Realm is returned unchanged. One from another
     * thread is rejected, and objects from other Realms or frozen objects are copied. The cache
     * maps each source object to its result, so an object seen twice in one call yields one row.
     */
    public static DownloadQueueRealm copyOrUpdate(Realm realm, DownloadQueueRealmColumnInfo columnInfo, DownloadQueueRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context is fetched here but only filled when an existing row is matched below.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DownloadQueueRealm) cachedRealmObject;
        }

        DownloadQueueRealm realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(DownloadQueueRealm.class);
            long pkColumnKey = columnInfo.downloadIdColKey;
            String value = object.realmGet$downloadId();
            // A null key needs findFirstNull, because a string search is given no null to match.
            long rowIndex = (value == null) ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, value);
            if (rowIndex == Table.NO_MATCH) {
                // No row has this key, so control falls through to copy, which creates the row.
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new io.realm.com_calmetra_vodafonetv_lib_realm_model_DownloadQueueRealmRealmProxy();
                    // Cached before update runs, so later references to the same source object
                    // resolve to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Returns the cached proxy if this source object was already copied in the current call.
     * Otherwise it writes the key into a new row and wraps that row with newProxyInstance.
     */
    public static DownloadQueueRealm copy(Realm realm, DownloadQueueRealmColumnInfo columnInfo, DownloadQueueRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DownloadQueueRealm) cachedRealmObject;
        }
        Table table = realm.getTable(DownloadQueueRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.downloadIdColKey, newObject.realmGet$downloadId());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This is necessary for cyclic references to function.
        UncheckedRow row = builder.createNewObject();
        com_calmetra_vodafonetv_lib_realm_model_DownloadQueueRealmRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Returns a row key without building a proxy. A managed object already in this Realm yields
     * its own key. An existing row with the same non-null key throws a duplicate-key exception,
     * and a null key skips the lookup and goes straight to row creation.
     */
    public static long insert(Realm realm, DownloadQueueRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && RealmHelpers.getRealmPath((RealmObjectProxy)object).equals(realm.getPath())) {
            return RealmHelpers.getObjectKey((RealmObjectProxy)object);
        }
        Table table = realm.getTable(DownloadQueueRealm.class);
        long tableNativePtr = table.getNativePtr();
        DownloadQueueRealmColumnInfo columnInfo = (DownloadQueueRealmColumnInfo) realm.getSchema().getColumnInfo(DownloadQueueRealm.class);
        long pkColumnKey = columnInfo.downloadIdColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = (Object) object.realmGet$downloadId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Records the row key against the source object so bulk callers can skip it later.
        cache.put(object, rowIndex);
        return rowIndex;
    }

    /**
     * Resolves table and column key once for the whole batch. Objects already in the cache are
     * skipped, so an object repeated in the iterator is processed once. Each new object follows
     * the same rules as single insert, including the duplicate-key exception.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(DownloadQueueRealm.class);
        long tableNativePtr = table.getNativePtr();
        DownloadQueueRealmColumnInfo columnInfo = (DownloadQueueRealmColumnInfo) realm.getSchema().getColumnInfo(DownloadQueueRealm.class);
        long pkColumnKey = columnInfo.downloadIdColKey;
        DownloadQueueRealm object = null;
        while (objects.hasNext()) {
            object = (DownloadQueueRealm) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && RealmHelpers.getRealmPath((RealmObjectProxy)object).equals(realm.getPath())) {
                    // Already stored here, so only its existing object key is recorded.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = (Object) object.realmGet$downloadId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
            }
        }
    }

    /**
     * Same as insert, except that an existing row with the key is reused instead of rejected.
     * Because the key is the only column, nothing further is written. For example, if key "a"
     * exists its row key is returned and no row is added.
     */
    public static long insertOrUpdate(Realm realm, DownloadQueueRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && RealmHelpers.getRealmPath((RealmObjectProxy)object).equals(realm.getPath())) {
            return RealmHelpers.getObjectKey((RealmObjectProxy)object);
        }
        Table table = realm.getTable(DownloadQueueRealm.class);
        long tableNativePtr = table.getNativePtr();
        DownloadQueueRealmColumnInfo columnInfo = (DownloadQueueRealmColumnInfo) realm.getSchema().getColumnInfo(DownloadQueueRealm.class);
        long pkColumnKey = columnInfo.downloadIdColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = (Object) object.realmGet$downloadId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        } else {
            // Unlike insert, a null key is looked up here, so repeated null keys reuse one row.
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with table and column key resolved once and objects already in
     * the cache skipped.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(DownloadQueueRealm.class);
        long tableNativePtr = table.getNativePtr();
        DownloadQueueRealmColumnInfo columnInfo = (DownloadQueueRealmColumnInfo) realm.getSchema().getColumnInfo(DownloadQueueRealm.class);
        long pkColumnKey = columnInfo.downloadIdColKey;
        DownloadQueueRealm object = null;
        while (objects.hasNext()) {
            object = (DownloadQueueRealm) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && RealmHelpers.getRealmPath((RealmObjectProxy)object).equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = (Object) object.realmGet$downloadId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
                } else {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
            }
        }
    }

    /**
     * The constructor reads the context set on the previous line, and the context is cleared right
     * after, so the next proxy on this thread starts clean.
     */
    public static com_calmetra_vodafonetv_lib_realm_model_DownloadQueueRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(DownloadQueueRealm.class), false, Collections.<String>emptyList());
        com_calmetra_vodafonetv_lib_realm_model_DownloadQueueRealmRealmProxy obj = new com_calmetra_vodafonetv_lib_realm_model_DownloadQueueRealmRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Writes the source key into the matched row and returns the proxy passed in. copyOrUpdate
     * only calls this after finding a row with that same key, so the stored value stays equal.
     */
    public static DownloadQueueRealm update(Realm realm, DownloadQueueRealmColumnInfo columnInfo, DownloadQueueRealm realmObject, DownloadQueueRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(DownloadQueueRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.downloadIdColKey, newObject.realmGet$downloadId());
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Returns an unmanaged copy that keeps one instance per managed object across the recursion.
     * For example, with maxDepth 1 a call at depth 2 returns null.
     */
    public static DownloadQueueRealm createDetachedCopy(DownloadQueueRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Base case: we are outside of the requested depth, so we just return
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check cache to see if we need to update an existing object or not.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DownloadQueueRealm unmanagedObject;
        if (cachedObject == null) {
            // We had not requested this object before, so create a new detached copy.
            // Also add it to the cache
            unmanagedObject = new DownloadQueueRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else if (currentDepth >= cachedObject.minDepth) {
            // We have already returned this object but we need to return it again and in this case
            // the requested depth is greater or equal to the previously returned object.
            return (DownloadQueueRealm) cachedObject.object;
        } else {
            // We had requested this object before but the requested depth is greater
            // than before so we update the cache with the new depth and return the same object.
            // Unmanaged has 1 single instance kept in the cache for each managed one,
            // the different depths are because deeper levels may had been popped
            // with a new recursion with greater minDepth.
            unmanagedObject = (DownloadQueueRealm) cachedObject.object;
            // For example, an entry cached at minDepth 3 and requested at depth 1 keeps the same
            // instance, lowers minDepth to 1 and refreshes its fields below.
            cachedObject.minDepth = currentDepth;
        }

        // find the right Realm instance by casting the object's proxy state.
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // update the fields from the realm object
        unmanagedObject.realmSet$downloadId(realmObject.realmGet$downloadId());
        // Primary key field - No need to check for depth.
        // Return the detached copy with its fields updated, ready to be fast-serialized
        return unmanagedObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @SuppressWarnings("all")
    @Override
    public String toString() {
        // A deleted row or closed Realm yields a fixed text instead of a read that would fail.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = RealmHelpers.newStringBuilder("DownloadQueueRealm = proxy[", "{downloadId:")
                .append(realmGet$downloadId())
                .append("}")
                .append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines Realm path, table name and object key, the same identity that equals compares, so
     * equal proxies hash alike. For example, an object key of 5 folds to 5, since its upper 32
     * bits are zero.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = RealmHelpers.getTableName(proxyState);
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XOR with the upper half folds the 64-bit key into an int without discarding its high
        // bits.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they share the Realm path, frozen state, snapshot version,
     * table and object key. So the same row seen at two versions is unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_calmetra_vodafonetv_lib_realm_model_DownloadQueueRealmRealmProxy aDownloadQueueRealm = (com_calmetra_vodafonetv_lib_realm_model_DownloadQueueRealmRealmProxy)o;

        BaseRealm otherRealm = aDownloadQueueRealm.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String otherRealmPath = otherRealm.getPath();
        String realmPath = thisRealm.getPath();
        if (otherRealmPath == null ? realmPath != null : !otherRealmPath.equals(realmPath)) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Compares snapshot versions, so a live proxy and a frozen one from an earlier version
        // never compare equal even for the same row.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = RealmHelpers.getTableName(proxyState);
        String otherTableName = RealmHelpers.getTableName(aDownloadQueueRealm.proxyState);
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Object keys identify rows within one table, so this check comes after the table name
        // check.
        if (proxyState.getRow$realm().getObjectKey() != aDownloadQueueRealm.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
