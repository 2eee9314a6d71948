/*
 * Stores BatchTimeFrequencyControl records in a Realm table keyed by a nullable string primary
 * key, dispatcherId, with a required long, lastTimestamp. A proxy instance is bound to one table
 * row. realm$injectObjectContext takes the realm, row and column keys from the thread's object
 * context, which the static factories set just before construction and clear afterwards; the
 * accessors then read and write that row. Static methods bring data in from a JSON object or
 * stream, by copying or updating from an unmanaged object, or through native insert and
 * insertOrUpdate calls, and createDetachedCopy copies a row back out. Cache maps passed through
 * these paths record the row or copy made for each source object so later lookups can reuse it.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.calmetra.analytics.model.BatchTimeFrequencyControl;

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

@SuppressWarnings("all")
public class com_calmetra_analytics_model_BatchTimeFrequencyControlRealmProxy extends BatchTimeFrequencyControl
    implements RealmObjectProxy, com_calmetra_analytics_model_BatchTimeFrequencyControlRealmProxyInterface {

    /**
     * Holds the table column keys for the two persisted fields; the accessors and static writers
     * use them to address cells in a row.
     */
    public static final class BatchTimeFrequencyControlColumnInfo extends ColumnInfo {
        /**
         * Both keys are filled from the object schema named BatchTimeFrequencyControl and stay as
         * raw longs that are passed straight to Row and Table calls.
         */
        public long dispatcherIdColKey;
        public long lastTimestampColKey;

        public BatchTimeFrequencyControlColumnInfo(OsSchemaInfo schemaInfo) {
            // Reserves room for exactly two columns, matching the two addColumnDetails calls below
            // and the property count given in createExpectedObjectSchemaInfo.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("BatchTimeFrequencyControl");
            this.dispatcherIdColKey = this.addColumnDetails("dispatcherId", "dispatcherId", objectSchemaInfo);
            this.lastTimestampColKey = this.addColumnDetails("lastTimestamp", "lastTimestamp", objectSchemaInfo);
        }

        /**
         * Builds a copy of another column info with the requested mutability, then copies the two
         * keys across so both instances address the same columns.
         */
        public BatchTimeFrequencyControlColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new BatchTimeFrequencyControlColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final BatchTimeFrequencyControlColumnInfo src = (BatchTimeFrequencyControlColumnInfo) rawSrc;
            final BatchTimeFrequencyControlColumnInfo dst = (BatchTimeFrequencyControlColumnInfo) rawDst;
            dst.dispatcherIdColKey = src.dispatcherIdColKey;
            dst.lastTimestampColKey = src.lastTimestampColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Null until realm$injectObjectContext runs, so every accessor depends on that injection
     * having happened first.
     */
    private BatchTimeFrequencyControlColumnInfo columnInfo;
    /**
     * Also null until injection; it carries the realm, the row, the default-value flag, the
     * excluded fields and the under-construction state.
     */
    private ProxyState<BatchTimeFrequencyControl> proxyState;

    public com_calmetra_analytics_model_BatchTimeFrequencyControlRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds the proxy to the realm, row and column info currently parked in the thread's object
     * context. The early return keeps an already bound proxy from being rebound by a second call.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local, so it has to be set on the same thread, before the proxy is
        // constructed, by the factory that wants this row.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (BatchTimeFrequencyControlColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<BatchTimeFrequencyControl>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$dispatcherId() {
        // Validates the owning realm before it touches the native row.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dispatcherIdColKey);
    }

    /**
     * Only the guard below has an effect: once construction has finished the call throws, and
     * during construction it returns without writing anything.
     */
    @Override
    public void realmSet$dispatcherId(String value) {
        // the primary key may only be set while the object is being built
        if (!proxyState.isUnderConstruction()) {
            throw RealmHelpers.primaryKeyException(proxyState, "Primary key field 'dispatcherId' cannot be changed after object was created.");
        }
    }

    @SuppressWarnings("cast")
    @Override
    public long realmGet$lastTimestamp() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.lastTimestampColKey);
    }

    /**
     * During construction the value goes straight to the table by object key. Otherwise it goes
     * through the row after a validity check.
     */
    @Override
    public void realmSet$lastTimestamp(long value) {
        if (proxyState.isUnderConstruction()) {
            // When the context disallows default values, a write made during construction is
            // dropped, and the row keeps the value it already holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            final Table table = row.getTable();
            table.setLong(columnInfo.lastTimestampColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.lastTimestampColKey, value);
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Declares the schema this proxy expects: two persisted properties and no computed ones.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "BatchTimeFrequencyControl", false, 2, 0);
        // dispatcherId is a STRING marked as the primary key, is not indexed and is not required,
        // so null is a legal key.
        builder.addPersistedProperty("", "dispatcherId", RealmFieldType.STRING, true, false, false);
        // lastTimestamp is an INTEGER marked as required, which is why the JSON paths reject null
        // for it.
        builder.addPersistedProperty("", "lastTimestamp", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static BatchTimeFrequencyControlColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new BatchTimeFrequencyControlColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "BatchTimeFrequencyControl";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "BatchTimeFrequencyControl";
    }

    /**
     * Resolves the target row from the JSON primary key, then applies lastTimestamp only if the
     * JSON has it. For example, with update true, {"dispatcherId":"a","lastTimestamp":10} and an
     * existing row "a", the existing row is wrapped and its timestamp becomes 10.
     */
    @SuppressWarnings("cast")
    public static BatchTimeFrequencyControl createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        BatchTimeFrequencyControl obj = null;
        // With update true, an existing row is looked up first; a JSON null key is matched against
        // a null key stored in the table.
        if (update) {
            Table table = realm.getTable(BatchTimeFrequencyControl.class);
            final BatchTimeFrequencyControlColumnInfo columnInfo = (BatchTimeFrequencyControlColumnInfo) realm.getSchema().getColumnInfo(BatchTimeFrequencyControl.class);
            long pkColumnKey = columnInfo.dispatcherIdColKey;
            long colKey = Table.NO_MATCH;
            if (json.isNull("dispatcherId")) {
                colKey = table.findFirstNull(pkColumnKey);
            } else {
                String dispatcherId = (String) json.getString("dispatcherId");
                colKey = table.findFirstString(pkColumnKey, dispatcherId);
            }
            // The context is cleared in finally so a failing constructor does not leave this row
            // parked in the thread's context.
            if (colKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(colKey), realm.getSchema().getColumnInfo(BatchTimeFrequencyControl.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_calmetra_analytics_model_BatchTimeFrequencyControlRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no matching row exists. A new object is created with the
        // JSON key, and a JSON null becomes a null primary key.
        if (obj == null) {
            if (json.has("dispatcherId")) {
                if (json.isNull("dispatcherId")) {
                    obj = (io.realm.com_calmetra_analytics_model_BatchTimeFrequencyControlRealmProxy) realm.createObjectInternal(BatchTimeFrequencyControl.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_calmetra_analytics_model_BatchTimeFrequencyControlRealmProxy) realm.createObjectInternal(BatchTimeFrequencyControl.class, json.getString("dispatcherId"), true, excludeFields);
                }
            } else {
                // A missing key field is rejected outright, which differs from a present key whose
                // value is null.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'dispatcherId'.");
            }
        }
        // An absent lastTimestamp leaves the value the row already has; an explicit null throws.
        if (json.has("lastTimestamp")) {
            if (json.isNull("lastTimestamp")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lastTimestamp' to null.");
            } else {
                ((com_calmetra_analytics_model_BatchTimeFrequencyControlRealmProxyInterface) obj).realmSet$lastTimestamp((long) json.getLong("lastTimestamp"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object token by token into an unmanaged instance, then hands it to
     * copyToRealmOrUpdate, so a record whose key already exists is updated rather than duplicated.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static BatchTimeFrequencyControl createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Values are collected on an unmanaged instance rather than a row, so nothing is written
        // until the whole object has been read.
        final BatchTimeFrequencyControl obj = new BatchTimeFrequencyControl();
        reader.beginObject();
        // Tracks whether the key appeared at all, since an explicit null key counts as present.
        boolean hasDispatcherId = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("dispatcherId")) {
                if (reader.peek() != JsonToken.NULL) {
                    final String jsonValue = (String) reader.nextString();
                    obj.realmSet$dispatcherId(jsonValue);
                } else {
                    reader.skipValue();
                    obj.realmSet$dispatcherId(null);
                }
                hasDispatcherId = true;
            } else if (name.equals("lastTimestamp")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw RealmHelpers.jsonException(reader, "Trying to set non-nullable field 'lastTimestamp' to null.");
                } else {
                    obj.realmSet$lastTimestamp((long) reader.nextLong());
                }
            } else {
                // Unknown field names are skipped, so extra JSON properties do not cause an error.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The key check happens only after endObject, so a stream without dispatcherId is read
        // through to its closing brace before it is rejected.
        if (!hasDispatcherId) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'dispatcherId'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy by parking the row and the column info in the thread's
     * object context while the proxy is constructed.
     */
    public static com_calmetra_analytics_model_BatchTimeFrequencyControlRealmProxy newProxyInstance(BaseRealm otherRealm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(otherRealm, row, otherRealm.getSchema().getColumnInfo(BatchTimeFrequencyControl.class), false, Collections.<String> emptyList());
        io.realm.com_calmetra_analytics_model_BatchTimeFrequencyControlRealmProxy obj = new io.realm.com_calmetra_analytics_model_BatchTimeFrequencyControlRealmProxy();
        // Clearing right after construction stops a later proxy on this thread from picking up the
        // same row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object unchanged when it is already managed, not frozen and in a realm at the
     * same path. A realm on another thread is rejected, and any other object is updated in place
     * or copied in, depending on the primary-key lookup.
     */
    public static BatchTimeFrequencyControl copyOrUpdate(Realm realm, BatchTimeFrequencyControlColumnInfo columnInfo,
                                                         BatchTimeFrequencyControl object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) cachedRealmObject).realmGet$proxyState().getRealm$realm();
                // Managed objects cannot cross threads; the check compares the thread ids of the
                // two realm instances.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An equal path means the object is already stored in this realm, so no copy is
                // made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object already handled earlier in this operation resolves to the proxy made then.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (BatchTimeFrequencyControl) cachedRealmObject;
        }

        BatchTimeFrequencyControl realmObject = null;
        // The update path is kept only when a row with the same key exists; otherwise the lookup
        // result turns it off and the object is copied as new.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(BatchTimeFrequencyControl.class);
            long pkColumnKey = columnInfo.dispatcherIdColKey;
            String value = object.realmGet$dispatcherId();
            long objKey = Table.NO_MATCH;
            if (value == null) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, value);
            }
            // For example, with update true and a key "x" that no row holds, canUpdate becomes
            // false and copy creates the row.
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_calmetra_analytics_model_BatchTimeFrequencyControlRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // The proxy for an existing row is cached before update runs, so a repeated reference
        // during the update resolves to the same proxy.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from all fields of the source object and returns a proxy for that row.
     */
    public static BatchTimeFrequencyControl copy(Realm realm, BatchTimeFrequencyControlColumnInfo columnInfo,
                                                 BatchTimeFrequencyControl newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (BatchTimeFrequencyControl) cachedRealmObject;
        }

        // The builder collects both column values and receives the import flags, then writes them
        // when createNewObject runs.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(BatchTimeFrequencyControl.class), flags);
        builder.addString(columnInfo.dispatcherIdColKey, newObject.realmGet$dispatcherId());
        builder.addInteger(columnInfo.lastTimestampColKey, newObject.realmGet$lastTimestamp());

        // A fresh row is always created here; the check for an existing key is made earlier, in
        // copyOrUpdate.
        Row row = builder.createNewObject();
        com_calmetra_analytics_model_BatchTimeFrequencyControlRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Records the new proxy against the source object so later references in the same
        // operation reuse it.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Writes one object through native table calls and returns its object key. Objects already
     * managed by a realm at the same path are not written again, and their existing key is
     * returned.
     */
    public static long insert(Realm realm, BatchTimeFrequencyControl object,
                              Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && RealmHelpers.getRealmPath(objProxy).equals(realm.getPath())) {
                return RealmHelpers.getObjectKey(objProxy); // No-op
            }
        }
        Table table = realm.getTable(BatchTimeFrequencyControl.class);
        long tableNativePtr = table.getNativePtr();
        BatchTimeFrequencyControlColumnInfo columnInfo = (BatchTimeFrequencyControlColumnInfo) realm.getSchema().getColumnInfo(BatchTimeFrequencyControl.class);
        long pkColumnKey = columnInfo.dispatcherIdColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.realmGet$dispatcherId();
        // A null key is searched with findFirstNull, because the column accepts null.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
        }
        long objKey;
        // A missing key creates a new row carrying that key; a key that is already present goes to
        // the duplicate-key branch.
        if (rowIndex == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            objKey = rowIndex;
        }
        // The mapping is stored before lastTimestamp is set, so the cache holds the key as soon as
        // the row exists.
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.lastTimestampColKey, objKey, object.realmGet$lastTimestamp(), false);
        return objKey;
    }

    /**
     * Batch form of insert. It reads the table and column info once and then processes each object
     * with the same lookup, create and duplicate rules.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
                              Map<RealmModel,Long> cache) {
        Table table = realm.getTable(BatchTimeFrequencyControl.class);
        long tableNativePtr = table.getNativePtr();
        BatchTimeFrequencyControlColumnInfo columnInfo = (BatchTimeFrequencyControlColumnInfo) realm.getSchema().getColumnInfo(BatchTimeFrequencyControl.class);
        long pkColumnKey = columnInfo.dispatcherIdColKey;
        BatchTimeFrequencyControl object = null;
        while (objects.hasNext()) {
            object = (BatchTimeFrequencyControl) objects.next();
            // Objects already present in the cache are skipped, so an object repeated in the
            // iterator is written only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    // An already managed object in a realm at the same path is recorded with its
                    // current key and not written again.
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && RealmHelpers.getRealmPath(objProxy).equals(realm.getPath())) {
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = object.realmGet$dispatcherId();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
                }
                long objKey;
                if (rowIndex == Table.NO_MATCH) {
                    objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                    objKey = rowIndex;
                }
                cache.put(object, objKey);
                Table.nativeSetLong(tableNativePtr, columnInfo.lastTimestampColKey, objKey, object.realmGet$lastTimestamp(), false);
            }
        }
    }

    /**
     * Same as insert, except that an existing row with the same key is reused and its
     * lastTimestamp is overwritten instead of being reported as a duplicate.
     */
    public static long insertOrUpdate(Realm realm, BatchTimeFrequencyControl object,
                                      Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && RealmHelpers.getRealmPath(objProxy).equals(realm.getPath())) {
                return RealmHelpers.getObjectKey(objProxy); // No-op
            }
        }
        Table table = realm.getTable(BatchTimeFrequencyControl.class);
        long tableNativePtr = table.getNativePtr();
        BatchTimeFrequencyControlColumnInfo columnInfo = (BatchTimeFrequencyControlColumnInfo) realm.getSchema().getColumnInfo(BatchTimeFrequencyControl.class);
        long pkColumnKey = columnInfo.dispatcherIdColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.realmGet$dispatcherId();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
        }
        long objKey;
        if (rowIndex == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // For example, if a row keyed "a" holds timestamp 5 and the object has "a" with
            // timestamp 9, the same row is kept and ends up holding 9.
            objKey = rowIndex;
        }
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.lastTimestampColKey, objKey, object.realmGet$lastTimestamp(), false);
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate, with the same skipping of cached objects and of objects
     * already managed by a realm at the same path.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
                                      Map<RealmModel,Long> cache) {
        Table table = realm.getTable(BatchTimeFrequencyControl.class);
        long tableNativePtr = table.getNativePtr();
        BatchTimeFrequencyControlColumnInfo columnInfo = (BatchTimeFrequencyControlColumnInfo) realm.getSchema().getColumnInfo(BatchTimeFrequencyControl.class);
        long pkColumnKey = columnInfo.dispatcherIdColKey;
        BatchTimeFrequencyControl object = null;
        while (objects.hasNext()) {
            object = (BatchTimeFrequencyControl) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && RealmHelpers.getRealmPath(objProxy).equals(realm.getPath())) {
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = object.realmGet$dispatcherId();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
                }
                long objKey;
                if (rowIndex == Table.NO_MATCH) {
                    objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    objKey = rowIndex;
                }
                cache.put(object, objKey);
                Table.nativeSetLong(tableNativePtr, columnInfo.lastTimestampColKey, objKey, object.realmGet$lastTimestamp(), false);
            }
        }
    }

    /**
     * Copies a managed object into an unmanaged instance, at most maxDepth levels deep. The cache
     * keeps one copy per source object together with the smallest depth at which it was reached.
     */
    public static BatchTimeFrequencyControl createDetachedCopy(BatchTimeFrequencyControl realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // For example, with maxDepth 0 a call at currentDepth 1 returns null, as does a null
        // source.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        BatchTimeFrequencyControl unmanagedObject;
        // The first time a source object is reached, a new unmanaged instance is created and
        // registered at the current depth.
        if (cachedObject == null) {
            unmanagedObject = new BatchTimeFrequencyControl();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (BatchTimeFrequencyControl)cachedObject.object;
            }
            // Reached at a smaller depth than before, the cached copy is refilled and its recorded
            // depth is lowered. For example, a copy cached at depth 2 and reached at depth 1 is
            // refilled and gets minDepth 1.
            unmanagedObject = (BatchTimeFrequencyControl)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_calmetra_analytics_model_BatchTimeFrequencyControlRealmProxyInterface unmanagedCopy = (com_calmetra_analytics_model_BatchTimeFrequencyControlRealmProxyInterface) unmanagedObject;
        com_calmetra_analytics_model_BatchTimeFrequencyControlRealmProxyInterface realmSource = (com_calmetra_analytics_model_BatchTimeFrequencyControlRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedCopy.realmSet$dispatcherId(realmSource.realmGet$dispatcherId());
        unmanagedCopy.realmSet$lastTimestamp(realmSource.realmGet$lastTimestamp());

        return unmanagedObject;
    }

    /**
     * Writes every field of newObject onto the existing row through the builder and returns the
     * proxy that was passed in, not a new one.
     */
    public static BatchTimeFrequencyControl update(Realm realm, BatchTimeFrequencyControlColumnInfo columnInfo, BatchTimeFrequencyControl realmObject, BatchTimeFrequencyControl newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(BatchTimeFrequencyControl.class), flags);
        builder.addString(columnInfo.dispatcherIdColKey, newObject.realmGet$dispatcherId());
        builder.addInteger(columnInfo.lastTimestampColKey, newObject.realmGet$lastTimestamp());
        // Also rewrites the primary key cell with the same key value that was used to find this
        // row.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Returns "Invalid object" for a deleted or closed object instead of reading the row.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = RealmHelpers.startObjectString("BatchTimeFrequencyControl = proxy[", "{dispatcherId:");
        {
            RealmHelpers.appendStrings(stringBuilder, realmGet$dispatcherId() != null ? realmGet$dispatcherId() : "null", "}", ",", "{lastTimestamp:");
            stringBuilder.append(realmGet$lastTimestamp());
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the realm path, the RealmHelpers.getPrimaryKey result and the object key in the
     * usual 31-multiplier pattern, so proxies that are equal under equals hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = RealmHelpers.getPrimaryKey(proxyState);
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits. For example, a key of 2^32 + 3 gives 3 ^ 1 = 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Proxies are equal only when they share the class, the realm path, the frozen state and the
     * realm version, and then the getPrimaryKey result and the object key.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_calmetra_analytics_model_BatchTimeFrequencyControlRealmProxy aBatchTimeFrequencyControl = (com_calmetra_analytics_model_BatchTimeFrequencyControlRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aBatchTimeFrequencyControl.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        // A frozen proxy and a live proxy on the same row are not equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies on the same row read at different realm versions are not equal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = RealmHelpers.getPrimaryKey(proxyState);
        String otherTableName = RealmHelpers.getPrimaryKey(aBatchTimeFrequencyControl.proxyState);
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The object key is compared last, once the realm and version checks have passed.
        if (proxyState.getRow$realm().getObjectKey() != aBatchTimeFrequencyControl.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
