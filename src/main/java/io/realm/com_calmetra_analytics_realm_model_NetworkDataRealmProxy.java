/*
 * Exposes the stored fields of a NetworkData record through the Realm proxy interface, so every
 * read and write of apiName, statusCode and timeInterval goes to a native table row rather than to
 * Java fields. A proxy is built by newProxyInstance, which puts the realm, row and column keys
 * into a thread-local context that realm$injectObjectContext reads during construction. The nested
 * column-info class resolves each property name to a column key once per schema, and all accessors
 * and bulk writers index the row with those keys. The static helpers create rows from JSON
 * objects, JSON streams or unmanaged instances, and build detached copies back out of the Realm.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.calmetra.analytics.realm.model.NetworkData;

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
 * Realm proxy class for the model 'NetworkData'.
 */
@SuppressWarnings("all")
public class com_calmetra_analytics_realm_model_NetworkDataRealmProxy extends NetworkData
    implements RealmObjectProxy, com_calmetra_analytics_realm_model_NetworkDataRealmProxyInterface {

    /**
     * Holds the native column key for each of the three persisted properties; the accessors and
     * insert helpers read these keys rather than looking columns up by name.
     */
    public static final class NetworkDataColumnInfo extends ColumnInfo {
        public long apiNameColKey;
        public long statusCodeColKey;
        public long timeIntervalColKey;

        NetworkDataColumnInfo(OsSchemaInfo schemaInfo) {
            // The base is sized for three columns, matching the three addColumnDetails calls
            // below.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("NetworkData");
            // The Java field name and the stored property name are the same here, so each key is
            // found under one name in the NetworkData object schema.
            this.apiNameColKey = addColumnDetails("apiName", "apiName", objectSchemaInfo);
            this.statusCodeColKey = addColumnDetails("statusCode", "statusCode", objectSchemaInfo);
            this.timeIntervalColKey = addColumnDetails("timeInterval", "timeInterval", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean); the base keeps the mutable flag and copy(src,
         * this) carries over all three keys.
         */
        NetworkDataColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new NetworkDataColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final NetworkDataColumnInfo src = (NetworkDataColumnInfo) rawSrc;
            final NetworkDataColumnInfo dst = (NetworkDataColumnInfo) rawDst;
            dst.apiNameColKey = src.apiNameColKey;
            dst.statusCodeColKey = src.statusCodeColKey;
            dst.timeIntervalColKey = src.timeIntervalColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads; NO_ALIAS is a compile-time constant, so it is already set
     * even though the builder method reads it.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both stay null until realm$injectObjectContext runs, and every accessor dereferences them.
     */
    private NetworkDataColumnInfo columnInfo;
    private ProxyState<NetworkData> proxyState;

    /**
     * This dereferences proxyState, so realm$injectObjectContext must already have run with the
     * context that newProxyInstance sets; otherwise construction fails with a
     * NullPointerException.
     */
    com_calmetra_analytics_realm_model_NetworkDataRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection idempotent: a second call keeps the state from the first call instead of
        // rereading the thread-local context.
        if (this.proxyState != null) {
            return;
        }
        // Reads the values newProxyInstance stored for this thread: the realm, the target row, the
        // column keys, the accept-default flag and the excluded field names.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (NetworkDataColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<NetworkData>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$apiName() {
        // Every getter and setter checks the owning Realm first, so use after the Realm is closed
        // or on an invalid instance fails here before any row access.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.apiNameColKey);
    }

    @Override
    public void realmSet$apiName(String value) {
        // While the proxy is still under construction, a write is a default value from the model's
        // initialisation; it is stored only when the context allowed defaults, and it is written
        // through the table with the default flag set.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.apiNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.apiNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // apiName is not required in the schema, so null is stored as a real null rather than
        // rejected.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.apiNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.apiNameColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$statusCode() {
        proxyState.getRealm$realm().checkIfValid();
        // Values are stored as 64-bit integers and narrowed here; for example a stored 4294967297
        // reads back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.statusCodeColKey);
    }

    @Override
    public void realmSet$statusCode(int value) {
        // Same construction and validity handling as the apiName setter, but without a null branch
        // because the column is required; the int widens to long on write.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.statusCodeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.statusCodeColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$timeInterval() {
        proxyState.getRealm$realm().checkIfValid();
        // Returned as stored, without narrowing.
        return proxyState.getRow$realm().getLong(columnInfo.timeIntervalColKey);
    }

    @Override
    public void realmSet$timeInterval(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.timeIntervalColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.timeIntervalColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the class as not embedded, with room for three persisted properties (one per
        // call below) and no computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "NetworkData", false, 3, 0);
        // Only apiName is optional; statusCode and timeInterval are required integers, which is
        // why the JSON readers reject null for those two keys.
        builder.addPersistedProperty(NO_ALIAS, "apiName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "statusCode", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "timeInterval", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        return builder.build();
    }

    /**
     * Returns the single instance built at class load rather than a new one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call resolves fresh column keys against the given schema.
     */
    public static NetworkDataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new NetworkDataColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "NetworkData";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "NetworkData";
    }

    @SuppressWarnings("cast")
    public static NetworkData createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // obj starts as null, so every call creates a new managed object; the true argument lets
        // model default values apply, and no fields are excluded.
        final List<String> excludeFields = new ArrayList<String>(0);
        NetworkData obj = null;
        if (obj == null) {
            obj = realm.createObjectInternal(NetworkData.class, true, excludeFields);
        }

        final com_calmetra_analytics_realm_model_NetworkDataRealmProxyInterface objProxy = (com_calmetra_analytics_realm_model_NetworkDataRealmProxyInterface) obj;
        // A missing key leaves the field at its current value, and an explicit null is stored for
        // apiName; for statusCode or timeInterval a null throws IllegalArgumentException after the
        // object has already been created.
        if (json.has("apiName")) {
            if (json.isNull("apiName")) {
                objProxy.realmSet$apiName(null);
            } else {
                objProxy.realmSet$apiName((String) json.getString("apiName"));
            }
        }
        if (json.has("statusCode")) {
            if (json.isNull("statusCode")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'statusCode' to null.");
            } else {
                // org.json coerces numeric strings, so "404" is stored as 404, while a non-numeric
                // value throws JSONException.
                objProxy.realmSet$statusCode((int) json.getInt("statusCode"));
            }
        }
        if (json.has("timeInterval")) {
            if (json.isNull("timeInterval")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'timeInterval' to null.");
            } else {
                objProxy.realmSet$timeInterval((long) json.getLong("timeInterval"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static NetworkData createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Values are collected on an unmanaged instance and copied into the Realm only after the
        // whole JSON object has been read, so a thrown exception stops before copyToRealm is
        // reached.
        final NetworkData obj = new NetworkData();
        final com_calmetra_analytics_realm_model_NetworkDataRealmProxyInterface objProxy = (com_calmetra_analytics_realm_model_NetworkDataRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (false) {
            } else if (name.equals("apiName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$apiName((String) reader.nextString());
                } else {
                    // The null token is consumed first so the reader stays positioned on the next
                    // name.
                    reader.skipValue();
                    objProxy.realmSet$apiName(null);
                }
            } else if (name.equals("statusCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$statusCode((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'statusCode' to null.");
                }
            } else if (name.equals("timeInterval")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$timeInterval((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'timeInterval' to null.");
                }
            } else {
                // Unknown keys are skipped, including any nested object or array values.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the object itself when it is already managed by a Realm at the same path; a managed,
     * non-frozen object from another thread is rejected; otherwise the cache or copy supplies the
     * managed result.
     */
    public static NetworkData copyOrUpdate(Realm realm, NetworkDataColumnInfo columnInfo, NetworkData object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // The thread check runs before the path comparison, so an object on another thread is
            // rejected even if its Realm file differs.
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
            return (NetworkData) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static NetworkData copy(Realm realm, NetworkDataColumnInfo columnInfo, NetworkData newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache maps each source object to its managed copy, so one source object reached
        // twice during a single operation is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (NetworkData) cachedRealmObject;
        }

        com_calmetra_analytics_realm_model_NetworkDataRealmProxyInterface unmanagedSource = (com_calmetra_analytics_realm_model_NetworkDataRealmProxyInterface) newObject;

        Table table = realm.getTable(NetworkData.class);
        // The import flags are passed to the builder, which applies them when it writes the
        // collected values.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.apiNameColKey, unmanagedSource.realmGet$apiName());
        builder.addInteger(columnInfo.statusCodeColKey, unmanagedSource.realmGet$statusCode());
        builder.addInteger(columnInfo.timeIntervalColKey, unmanagedSource.realmGet$timeInterval());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This is necessary for cyclic references to function.
        UncheckedRow row = builder.createNewObject();
        // Wraps the new row in a proxy through the thread-local context; the source is then mapped
        // to this copy so later lookups return it.
        io.realm.com_calmetra_analytics_realm_model_NetworkDataRealmProxy managedCopy = newProxyInstance(realm, row);
        cache.put(newObject, managedCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        return managedCopy;
    }

    /**
     * An object already managed by a Realm at the same path is not written again; its existing
     * object key is returned instead.
     */
    public static long insert(Realm realm, NetworkData object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(NetworkData.class);
        long tableNativePtr = table.getNativePtr();
        NetworkDataColumnInfo columnInfo = (NetworkDataColumnInfo) realm.getSchema().getColumnInfo(NetworkData.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before the fields are written, so the caller's map already records
        // this source even while its values are still being set.
        cache.put(object, objKey);
        String realmGet$apiName = ((com_calmetra_analytics_realm_model_NetworkDataRealmProxyInterface) object).realmGet$apiName();
        // A null apiName is not written, so the new row keeps whatever the column holds for a
        // fresh row.
        if (realmGet$apiName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.apiNameColKey, objKey, realmGet$apiName, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.statusCodeColKey, objKey, ((com_calmetra_analytics_realm_model_NetworkDataRealmProxyInterface) object).realmGet$statusCode(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.timeIntervalColKey, objKey, ((com_calmetra_analytics_realm_model_NetworkDataRealmProxyInterface) object).realmGet$timeInterval(), false);
        return objKey;
    }

    /**
     * Writes a sequence of objects with one table lookup; sources already in the cache, such as
     * duplicates in the iterator, are skipped, and objects already managed here only have their
     * existing key recorded.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(NetworkData.class);
        long tableNativePtr = table.getNativePtr();
        NetworkDataColumnInfo columnInfo = (NetworkDataColumnInfo) realm.getSchema().getColumnInfo(NetworkData.class);
        NetworkData object = null;
        while (objects.hasNext()) {
            object = (NetworkData) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$apiName = ((com_calmetra_analytics_realm_model_NetworkDataRealmProxyInterface) object).realmGet$apiName();
            if (realmGet$apiName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.apiNameColKey, objKey, realmGet$apiName, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.statusCodeColKey, objKey, ((com_calmetra_analytics_realm_model_NetworkDataRealmProxyInterface) object).realmGet$statusCode(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.timeIntervalColKey, objKey, ((com_calmetra_analytics_realm_model_NetworkDataRealmProxyInterface) object).realmGet$timeInterval(), false);
        }
    }

    /**
     * Unlike insert, this writes an explicit null when apiName is null; the schema has no primary
     * key, so a fresh row is created for each unmanaged object here as well.
     */
    public static long insertOrUpdate(Realm realm, NetworkData object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(NetworkData.class);
        long tableNativePtr = table.getNativePtr();
        NetworkDataColumnInfo columnInfo = (NetworkDataColumnInfo) realm.getSchema().getColumnInfo(NetworkData.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$apiName = ((com_calmetra_analytics_realm_model_NetworkDataRealmProxyInterface) object).realmGet$apiName();
        if (realmGet$apiName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.apiNameColKey, objKey, realmGet$apiName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.apiNameColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.statusCodeColKey, objKey, ((com_calmetra_analytics_realm_model_NetworkDataRealmProxyInterface) object).realmGet$statusCode(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.timeIntervalColKey, objKey, ((com_calmetra_analytics_realm_model_NetworkDataRealmProxyInterface) object).realmGet$timeInterval(), false);
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache and already-managed skipping as the batch
     * insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(NetworkData.class);
        long tableNativePtr = table.getNativePtr();
        NetworkDataColumnInfo columnInfo = (NetworkDataColumnInfo) realm.getSchema().getColumnInfo(NetworkData.class);
        NetworkData object = null;
        while (objects.hasNext()) {
            object = (NetworkData) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$apiName = ((com_calmetra_analytics_realm_model_NetworkDataRealmProxyInterface) object).realmGet$apiName();
            if (realmGet$apiName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.apiNameColKey, objKey, realmGet$apiName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.apiNameColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.statusCodeColKey, objKey, ((com_calmetra_analytics_realm_model_NetworkDataRealmProxyInterface) object).realmGet$statusCode(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.timeIntervalColKey, objKey, ((com_calmetra_analytics_realm_model_NetworkDataRealmProxyInterface) object).realmGet$timeInterval(), false);
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, with the cache mapping each managed object to
     * its copy and the shallowest depth at which it was reached.
     */
    public static NetworkData createDetachedCopy(NetworkData realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null past the depth limit, for example at currentDepth 1 with maxDepth 0, and
        // for a null source.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        NetworkData unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new NetworkData();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // For example, an object cached at depth 2 and reached again at depth 3 is
                // returned as is, but reached at depth 1 it is refilled and its recorded depth
                // drops to 1.
                return (NetworkData) cachedObject.object;
            }
            unmanagedObject = (NetworkData) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_calmetra_analytics_realm_model_NetworkDataRealmProxyInterface unmanagedCopy = (com_calmetra_analytics_realm_model_NetworkDataRealmProxyInterface) unmanagedObject;
        com_calmetra_analytics_realm_model_NetworkDataRealmProxyInterface realmSource = (com_calmetra_analytics_realm_model_NetworkDataRealmProxyInterface) realmObject;
        // All three fields are plain values, so the copy needs no recursion and the depth
        // arguments only matter for the checks above.
        unmanagedCopy.realmSet$apiName(realmSource.realmGet$apiName());
        unmanagedCopy.realmSet$statusCode(realmSource.realmGet$statusCode());
        unmanagedCopy.realmSet$timeInterval(realmSource.realmGet$timeInterval());

        return unmanagedObject;
    }

    static com_calmetra_analytics_realm_model_NetworkDataRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context must be set before the constructor runs because injection reads it; the
        // false flag makes setter calls during construction discard default values, and no fields
        // are excluded.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(NetworkData.class), false, Collections.<String>emptyList());
        io.realm.com_calmetra_analytics_realm_model_NetworkDataRealmProxy obj = new io.realm.com_calmetra_analytics_realm_model_NetworkDataRealmProxy();
        // Clearing the context afterwards keeps a later construction on this thread from picking
        // up this realm and row.
        objectContext.clear();
        return obj;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted object or closed Realm yields the fixed text instead of throwing from the
        // getters; otherwise the output looks like NetworkData =
        // proxy[{apiName:login},{statusCode:200},{timeInterval:35}].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("NetworkData = proxy[");
        stringBuilder.append("{apiName:");
        stringBuilder.append(realmGet$apiName() != null ? realmGet$apiName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{statusCode:");
        stringBuilder.append(realmGet$statusCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timeInterval:");
        stringBuilder.append(realmGet$timeInterval());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns null if the context has not been injected yet.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash comes from the Realm path, table name and object key, not from field values, so
        // editing a field does not change it.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XORing its high and low halves.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal only for the same Realm path, the same frozen state, the same
        // version, the same table and the same object key; for example a live proxy and a frozen
        // proxy of the same row are not equal.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        io.realm.com_calmetra_analytics_realm_model_NetworkDataRealmProxy aNetworkData = (io.realm.com_calmetra_analytics_realm_model_NetworkDataRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aNetworkData.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Comparing versions keeps proxies from different snapshots of the same file from counting
        // as equal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aNetworkData.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aNetworkData.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
