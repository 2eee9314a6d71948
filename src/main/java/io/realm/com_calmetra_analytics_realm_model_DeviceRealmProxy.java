/*
 * Binds the Device model to a Realm table with three nullable string columns: targetDeviceName,
 * targetDeviceSerial and targetDeviceIp. DeviceColumnInfo resolves the column keys from the schema
 * once. newProxyInstance puts realm, row and column info into the per-thread object context,
 * realm$injectObjectContext reads them into columnInfo and proxyState, and the accessors then read
 * and write that row directly. The static methods move data in and out of the realm: from JSON, by
 * copying an unmanaged object into a new row, by raw inserts tracked in an identity cache, and
 * back out as detached unmanaged copies. equals and hashCode identify a proxy by realm path, table
 * tag and object key, never by field values.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.calmetra.analytics.realm.model.Device;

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

public class com_calmetra_analytics_realm_model_DeviceRealmProxy extends Device
        implements RealmObjectProxy, com_calmetra_analytics_realm_model_DeviceRealmProxyInterface {

    /**
     * Holds the column keys of the three Device columns, looked up by name in the "Device" object
     * schema; every accessor in the proxy reaches the row through these keys.
     */
    public static final class DeviceColumnInfo extends ColumnInfo {
        public long targetDeviceNameColKey;
        public long targetDeviceSerialColKey;
        public long targetDeviceIpColKey;

        public DeviceColumnInfo(OsSchemaInfo schemaInfo) {
            // The count 3 matches the three addColumnDetails calls below; a new column needs both
            // a higher count and its own call.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Device");
            this.targetDeviceNameColKey = addColumnDetails("targetDeviceName", "targetDeviceName", objectSchemaInfo);
            this.targetDeviceSerialColKey = addColumnDetails("targetDeviceSerial", "targetDeviceSerial", objectSchemaInfo);
            this.targetDeviceIpColKey = addColumnDetails("targetDeviceIp", "targetDeviceIp", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean): the base constructor takes the mutability flag, and copy(src,
         * this) then duplicates the three keys.
         */
        public DeviceColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new DeviceColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be DeviceColumnInfo instances, or the casts throw
         * ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DeviceColumnInfo src = (DeviceColumnInfo) rawSrc;
            final DeviceColumnInfo dst = (DeviceColumnInfo) rawDst;
            dst.targetDeviceNameColKey = src.targetDeviceNameColKey;
            dst.targetDeviceSerialColKey = src.targetDeviceSerialColKey;
            dst.targetDeviceIpColKey = src.targetDeviceIpColKey;
        }
    }

    private static final String NO_ALIAS = "";
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * The context is set on the current thread just before the constructor runs and cleared right
     * after, so the new proxy can pick up realm, row and column info from it. The false flag makes
     * the setters drop writes made during construction, so the row's stored values are kept.
     */
    public static com_calmetra_analytics_realm_model_DeviceRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Device.class), false, Collections.<String>emptyList());
        com_calmetra_analytics_realm_model_DeviceRealmProxy obj = new com_calmetra_analytics_realm_model_DeviceRealmProxy();
        // Clearing here stops a later construction on this thread from picking up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * them.
     */
    private DeviceColumnInfo columnInfo;
    private ProxyState<Device> proxyState;

    @SuppressWarnings("unused")
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Device";
    }

    public com_calmetra_analytics_realm_model_DeviceRealmProxy() {
        // Ends the construction phase; after this the setters write through to the row instead of
        // taking the default-value branch.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early if the proxy already has its state, so a second call cannot rebind it to
        // another row.
        if (this.proxyState != null) {
            return;
        }
        // Reads the values newProxyInstance put in the thread's context, so this must run while
        // that context is still set.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        this.columnInfo = (DeviceColumnInfo) objectContext.getColumnInfo();
        this.proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(objectContext.getRealm());
        proxyState.setRow$realm(objectContext.getRow());
        proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$targetDeviceIp() {
        // Each getter checks the realm before reading, so a realm that can't be used is reported
        // here instead of at the row.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.targetDeviceIpColKey);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$targetDeviceName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.targetDeviceNameColKey);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$targetDeviceSerial() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.targetDeviceSerialColKey);
    }

    @Override
    public void realmSet$targetDeviceIp(String value) {
        // During construction the write is kept only if default values are accepted. It then goes
        // through the table with the final true, which marks it as a default-value write, instead
        // of going through the row.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.targetDeviceIpColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.targetDeviceIpColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // Outside construction the realm is checked first. A null value maps to setNull, which the
        // column allows because it is not required.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.targetDeviceIpColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.targetDeviceIpColKey, value);
        }
    }

    @Override
    public void realmSet$targetDeviceName(String value) {
        // Same two-phase logic as realmSet$targetDeviceIp, applied to the name column.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.targetDeviceNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.targetDeviceNameColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.targetDeviceNameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.targetDeviceNameColKey, value);
        }
    }

    @Override
    public void realmSet$targetDeviceSerial(String value) {
        // Same two-phase logic as realmSet$targetDeviceIp, applied to the serial column.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.targetDeviceSerialColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.targetDeviceSerialColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.targetDeviceSerialColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.targetDeviceSerialColKey, value);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares a class that is not embedded, with 3 persisted properties and 0 computed ones.
        // These counts must match the addPersistedProperty calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "Device", false, 3, 0);
        // The three false flags mean the property is not a primary key, not indexed and not
        // required, which is why each column takes null.
        builder.addPersistedProperty(NO_ALIAS, "targetDeviceName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "targetDeviceSerial", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "targetDeviceIp", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the single instance built when the class loads, not a fresh schema on each call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static DeviceColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DeviceColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "Device";
    }

    /**
     * Creates a new managed Device, which needs an open write transaction, and then sets only the
     * keys present in json. A missing key leaves the column at what creation gave it, while an
     * explicit JSON null writes null.
     */
    public static Device createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        // Passing true accepts default values, so writes made by the constructor are stored in the
        // new row.
        Device obj = realm.createObjectInternal(Device.class, true, excludeFields);

        // has and isNull are checked separately. For example, {"targetDeviceName":null} clears the
        // column, while an object without that key leaves it alone.
        if (json.has("targetDeviceName")) {
            if (json.isNull("targetDeviceName")) {
                ((com_calmetra_analytics_realm_model_DeviceRealmProxyInterface) obj).realmSet$targetDeviceName(null);
            } else {
                ((com_calmetra_analytics_realm_model_DeviceRealmProxyInterface) obj).realmSet$targetDeviceName((String) json.getString("targetDeviceName"));
            }
        }
        if (json.has("targetDeviceSerial")) {
            if (json.isNull("targetDeviceSerial")) {
                ((com_calmetra_analytics_realm_model_DeviceRealmProxyInterface) obj).realmSet$targetDeviceSerial(null);
            } else {
                ((com_calmetra_analytics_realm_model_DeviceRealmProxyInterface) obj).realmSet$targetDeviceSerial((String) json.getString("targetDeviceSerial"));
            }
        }
        if (json.has("targetDeviceIp")) {
            if (json.isNull("targetDeviceIp")) {
                ((com_calmetra_analytics_realm_model_DeviceRealmProxyInterface) obj).realmSet$targetDeviceIp(null);
            } else {
                ((com_calmetra_analytics_realm_model_DeviceRealmProxyInterface) obj).realmSet$targetDeviceIp((String) json.getString("targetDeviceIp"));
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static Device createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // Fills an unmanaged Device first and copies it into the realm only after the whole JSON
        // object is read, so a parse error midway writes nothing.
        final Device obj = new Device();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("targetDeviceName")) {
                // A JSON null must be consumed with skipValue, because nextString only accepts
                // string or number tokens.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_calmetra_analytics_realm_model_DeviceRealmProxyInterface) obj).realmSet$targetDeviceName(null);
                } else {
                    ((com_calmetra_analytics_realm_model_DeviceRealmProxyInterface) obj).realmSet$targetDeviceName((String) reader.nextString());
                }
            } else if (name.equals("targetDeviceSerial")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_calmetra_analytics_realm_model_DeviceRealmProxyInterface) obj).realmSet$targetDeviceSerial(null);
                } else {
                    ((com_calmetra_analytics_realm_model_DeviceRealmProxyInterface) obj).realmSet$targetDeviceSerial((String) reader.nextString());
                }
            } else if (name.equals("targetDeviceIp")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_calmetra_analytics_realm_model_DeviceRealmProxyInterface) obj).realmSet$targetDeviceIp(null);
                } else {
                    ((com_calmetra_analytics_realm_model_DeviceRealmProxyInterface) obj).realmSet$targetDeviceIp((String) reader.nextString());
                }
            } else {
                // Unknown keys are skipped together with their whole value, including nested
                // objects or arrays, so extra fields do not break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    public static Device copyOrUpdate(Realm realm, DeviceColumnInfo columnInfo, Device object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies skip this block and are always copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm realm$otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                // A live proxy from another thread's realm can't be read here, so it is rejected
                // before anything is written.
                if (realm$otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same path means the same realm file, so the object is already managed here
                // and is returned as is.
                if (realm$otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its copy within one operation, so an object reached
        // twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Device) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Puts all three string values into one OsObjectBuilder and creates the row from them in one
     * step, then wraps that row in a proxy.
     */
    public static Device copy(Realm realm, DeviceColumnInfo columnInfo, Device newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Device) cachedRealmObject;
        }

        Table table = realm.getTable(Device.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.targetDeviceNameColKey, newObject.realmGet$targetDeviceName());
        builder.addString(columnInfo.targetDeviceSerialColKey, newObject.realmGet$targetDeviceSerial());
        builder.addString(columnInfo.targetDeviceIpColKey, newObject.realmGet$targetDeviceIp());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        com_calmetra_analytics_realm_model_DeviceRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Caches the copy under the source object, so later references to the same source return
        // this proxy instead of a new row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes object as a new row and returns its object key. A live proxy already in a realm with
     * this path returns its existing key and writes nothing. Null fields are skipped, so those
     * columns keep what createRow gave them.
     */
    public static long insert(Realm realm, Device object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && RealmHelpers.getPath(proxy).equals(realm.getPath())) {
                return RealmHelpers.getObjectKey(proxy);
            }
        }
        Table table = realm.getTable(Device.class);
        // The native table pointer and column info are fetched once and reused for each
        // nativeSetString call. The final false marks these as ordinary writes, not default
        // values.
        long tableNativePtr = table.getNativePtr();
        DeviceColumnInfo columnInfo = (DeviceColumnInfo) realm.getSchema().getColumnInfo(Device.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before any field is written.
        cache.put(object, objKey);
        String realmGet$targetDeviceName = object.realmGet$targetDeviceName();
        if (realmGet$targetDeviceName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.targetDeviceNameColKey, objKey, realmGet$targetDeviceName, false);
        }
        String realmGet$targetDeviceSerial = object.realmGet$targetDeviceSerial();
        if (realmGet$targetDeviceSerial != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.targetDeviceSerialColKey, objKey, realmGet$targetDeviceSerial, false);
        }
        String realmGet$targetDeviceIp = object.realmGet$targetDeviceIp();
        if (realmGet$targetDeviceIp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.targetDeviceIpColKey, objKey, realmGet$targetDeviceIp, false);
        }
        return objKey;
    }

    /**
     * Batch form of insert: table, pointer and column info are looked up once for the whole
     * iterator. Objects already in cache are skipped, so an object that appears twice gets one
     * row. A live proxy of this realm only records its existing key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Device.class);
        long tableNativePtr = table.getNativePtr();
        DeviceColumnInfo columnInfo = (DeviceColumnInfo) realm.getSchema().getColumnInfo(Device.class);
        Device object = null;
        while (objects.hasNext()) {
            // Throws ClassCastException if the iterator yields a model that is not a Device.
            object = (Device) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && RealmHelpers.getPath(proxy).equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$targetDeviceName = ((com_calmetra_analytics_realm_model_DeviceRealmProxyInterface) object).realmGet$targetDeviceName();
                if (realmGet$targetDeviceName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.targetDeviceNameColKey, objKey, realmGet$targetDeviceName, false);
                }
                String realmGet$targetDeviceSerial = ((com_calmetra_analytics_realm_model_DeviceRealmProxyInterface) object).realmGet$targetDeviceSerial();
                if (realmGet$targetDeviceSerial != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.targetDeviceSerialColKey, objKey, realmGet$targetDeviceSerial, false);
                }
                String realmGet$targetDeviceIp = ((com_calmetra_analytics_realm_model_DeviceRealmProxyInterface) object).realmGet$targetDeviceIp();
                if (realmGet$targetDeviceIp != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.targetDeviceIpColKey, objKey, realmGet$targetDeviceIp, false);
                }
            }
        }
    }

    /**
     * Same flow as insert, except that a null field is written explicitly with nativeSetNull
     * instead of being skipped, so every column of the new row is set.
     */
    public static long insertOrUpdate(Realm realm, Device object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && RealmHelpers.getPath(proxy).equals(realm.getPath())) {
                return RealmHelpers.getObjectKey(proxy);
            }
        }
        Table table = realm.getTable(Device.class);
        long tableNativePtr = table.getNativePtr();
        DeviceColumnInfo columnInfo = (DeviceColumnInfo) realm.getSchema().getColumnInfo(Device.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$targetDeviceName = object.realmGet$targetDeviceName();
        if (realmGet$targetDeviceName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.targetDeviceNameColKey, objKey, realmGet$targetDeviceName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.targetDeviceNameColKey, objKey, false);
        }
        String realmGet$targetDeviceSerial = object.realmGet$targetDeviceSerial();
        if (realmGet$targetDeviceSerial != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.targetDeviceSerialColKey, objKey, realmGet$targetDeviceSerial, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.targetDeviceSerialColKey, objKey, false);
        }
        String realmGet$targetDeviceIp = object.realmGet$targetDeviceIp();
        if (realmGet$targetDeviceIp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.targetDeviceIpColKey, objKey, realmGet$targetDeviceIp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.targetDeviceIpColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache and live-proxy rules as the batch insert
     * and explicit nulls as in the single form.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Device.class);
        long tableNativePtr = table.getNativePtr();
        DeviceColumnInfo columnInfo = (DeviceColumnInfo) realm.getSchema().getColumnInfo(Device.class);
        Device object = null;
        while (objects.hasNext()) {
            object = (Device) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && RealmHelpers.getPath(proxy).equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$targetDeviceName = ((com_calmetra_analytics_realm_model_DeviceRealmProxyInterface) object).realmGet$targetDeviceName();
                if (realmGet$targetDeviceName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.targetDeviceNameColKey, objKey, realmGet$targetDeviceName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.targetDeviceNameColKey, objKey, false);
                }
                String realmGet$targetDeviceSerial = ((com_calmetra_analytics_realm_model_DeviceRealmProxyInterface) object).realmGet$targetDeviceSerial();
                if (realmGet$targetDeviceSerial != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.targetDeviceSerialColKey, objKey, realmGet$targetDeviceSerial, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.targetDeviceSerialColKey, objKey, false);
                }
                String realmGet$targetDeviceIp = ((com_calmetra_analytics_realm_model_DeviceRealmProxyInterface) object).realmGet$targetDeviceIp();
                if (realmGet$targetDeviceIp != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.targetDeviceIpColKey, objKey, realmGet$targetDeviceIp, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.targetDeviceIpColKey, objKey, false);
                }
            }
        }
    }

    /**
     * Makes an unmanaged Device holding the three string values, or returns null for a null input
     * or once currentDepth exceeds maxDepth. The cache maps each managed object to its copy and
     * the shallowest depth at which it was reached, so repeated references resolve to one
     * instance.
     */
    public static Device createDetachedCopy(Device realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Device unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Device();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A cached object was found. If the cached object is at the same or a lower depth,
            // return it immediately. Otherwise update the existing object.
            //noinspection unchecked
            unmanagedObject = (Device) cachedObject.object;
            // Example: an object first copied at depth 2 and later reached at depth 1 is refilled,
            // and its minDepth drops to 1. Reached again at depth 3, it is returned unchanged.
            if (currentDepth >= cachedObject.minDepth) {
                return unmanagedObject;
            }
            cachedObject.minDepth = currentDepth;
        }
        Realm targetRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // copy value types
        unmanagedObject.realmSet$targetDeviceName(realmObject.realmGet$targetDeviceName());
        unmanagedObject.realmSet$targetDeviceSerial(realmObject.realmGet$targetDeviceSerial());
        unmanagedObject.realmSet$targetDeviceIp(realmObject.realmGet$targetDeviceIp());
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted object, or one whose realm is closed, prints fixed text instead of reading its
        // row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = RealmHelpers.createBuilder("Device = proxy[", "{targetDeviceName:");
        // A null field prints as the text null, so the output shows which columns are empty.
        RealmHelpers.appendField(stringBuilder, realmGet$targetDeviceName() != null ? realmGet$targetDeviceName() : "null", "}", ",", "{targetDeviceSerial:");
        RealmHelpers.appendField(stringBuilder, realmGet$targetDeviceSerial() != null ? realmGet$targetDeviceSerial() : "null", "}", ",", "{targetDeviceIp:");
        return RealmHelpers.finishString(stringBuilder, realmGet$targetDeviceIp() != null ? realmGet$targetDeviceIp() : "null", "}", "]");
    }

    /**
     * Combines realm path, table tag and object key with the 17/31 scheme and ignores field
     * values. This keeps it consistent with equals, because equal proxies share all three parts.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = RealmHelpers.getTag(proxyState);
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded to an int by XOR of its halves. For example, key 0x100000002
        // gives 0x100000003, which truncates to 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal only when path, frozen state, realm version, table tag and object
        // key all match. Two rows holding the same strings are not equal.
        if (this == o) {
            return true;
        }
        // Comparing getClass means a plain unmanaged Device is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_calmetra_analytics_realm_model_DeviceRealmProxy aDevice = (com_calmetra_analytics_realm_model_DeviceRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aDevice.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) {
            return false;
        }
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // The version check keeps two snapshots of the same row taken at different versions from
        // comparing equal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = RealmHelpers.getTag(proxyState);
        String otherTableName = RealmHelpers.getTag(aDevice.proxyState);
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
            return false;
        }

        // The object keys are compared last, because a key is only meaningful once realm and table
        // are known to match.
        return proxyState.getRow$realm().getObjectKey() == aDevice.proxyState.getRow$realm().getObjectKey();
    }
}
