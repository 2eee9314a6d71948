/*
 * Maps the EpgPositionChannel model onto a Realm table with two nullable integer columns, position
 * and epgId. It moves data between unmanaged Java objects, managed rows and JSON. The column-key
 * holder is filled from the open schema and read by every proxy accessor. Each proxy keeps its
 * realm, row and flags in a ProxyState built from a thread-local context, which newProxyInstance
 * must fill before constructing the proxy and clear afterwards. Copying, JSON import and both
 * insert paths create a fresh row and write the two columns through the same column keys.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.calmetra.analytics.realm.model.EpgPositionChannel;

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

public class com_calmetra_analytics_realm_model_EpgPositionChannelRealmProxy extends com.calmetra.analytics.realm.model.EpgPositionChannel
    implements RealmObjectProxy, com_calmetra_analytics_realm_model_EpgPositionChannelRealmProxyInterface {

    /**
     * Holds the table column keys for position and epgId as resolved in the open schema, so
     * accessors use stored keys instead of looking columns up by name on each call.
     */
    public static final class EpgPositionChannelColumnInfo extends ColumnInfo {
        public long positionColKey;
        public long epgIdColKey;

        /**
         * The capacity of 2 matches the two columns. Each addColumnDetails call resolves the named
         * property in the EpgPositionChannel object schema and returns its column key.
         */
        public EpgPositionChannelColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("EpgPositionChannel");
            this.positionColKey = addColumnDetails("position", "position", objectSchemaInfo);
            this.epgIdColKey = addColumnDetails("epgId", "epgId", objectSchemaInfo);
        }

        /**
         * Builds a copy with the given mutability, then takes both keys through copy(src, this).
         * src must be an EpgPositionChannelColumnInfo, or the cast in copy throws
         * ClassCastException.
         */
        public EpgPositionChannelColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new EpgPositionChannelColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final EpgPositionChannelColumnInfo src = (EpgPositionChannelColumnInfo) rawSrc;
            final EpgPositionChannelColumnInfo dst = (EpgPositionChannelColumnInfo) rawDst;
            dst.positionColKey = src.positionColKey;
            dst.epgIdColKey = src.epgIdColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo returns this same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both are set in realm$injectObjectContext, and every getter and setter dereferences them, so
     * they must be set before any accessor runs.
     */
    private EpgPositionChannelColumnInfo columnInfo;
    private ProxyState<EpgPositionChannel> proxyState;

    /**
     * setConstructionFinished ends the construction phase. After it, the setters take the checked
     * write path instead of the default-value path.
     */
    public com_calmetra_analytics_realm_model_EpgPositionChannelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * A second call returns at once and keeps the first binding. Otherwise it copies the realm,
     * row, column keys, default-value flag and excluded fields out of the thread-local context
     * that newProxyInstance fills.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (EpgPositionChannelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<EpgPositionChannel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid runs first and throws if the realm can no longer be used. A null cell maps to
     * null; otherwise the stored long is narrowed to int, so a stored 7 comes back as Integer 7.
     */
    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$position() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.positionColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.positionColKey);
    }

    @Override
    public void realmSet$position(Integer value) {
        // The model's field initializers run through this setter during construction. With
        // acceptDefaultValue false, as newProxyInstance sets it, those writes are dropped, so they
        // cannot overwrite data already in the bound row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // When defaults are accepted, the write goes through the table with the default flag
            // set, not through the row.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.positionColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.positionColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        // Once construction has finished, a write needs a valid realm. A null clears the cell; any
        // other value is stored as a long.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.positionColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.positionColKey, value.intValue());
        }
    }

    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$epgId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.epgIdColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.epgIdColKey);
    }

    /**
     * Mirrors realmSet$position for the epgId column, including dropping initializer writes when
     * defaults are not accepted.
     */
    @Override
    public void realmSet$epgId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.epgIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.epgIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.epgIdColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.epgIdColKey, value.intValue());
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Describes the table Realm should find: class EpgPositionChannel, not embedded, with two
     * persisted properties and no computed ones. Both properties are INTEGER and are not primary
     * key, not indexed and not required, so both columns accept null, which the Integer accessors
     * rely on.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "EpgPositionChannel", false, 2, 0);
        builder.addPersistedProperty(NO_ALIAS, "position", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "epgId", RealmFieldType.INTEGER, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static EpgPositionChannelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new EpgPositionChannelColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "EpgPositionChannel";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "EpgPositionChannel";
    }

    /**
     * Creates a new managed object with no excluded fields. A key absent from the JSON leaves that
     * column at its default, and an explicit JSON null stores null. A value that getInt cannot
     * read as an integer raises JSONException.
     */
    @SuppressWarnings("cast")
    public static EpgPositionChannel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        EpgPositionChannel obj = realm.createObjectInternal(EpgPositionChannel.class, true, excludeFields);
        if (json.has("position")) {
            if (json.isNull("position")) {
                obj.realmSet$position(null);
            } else {
                obj.realmSet$position((int) json.getInt("position"));
            }
        }
        if (json.has("epgId")) {
            if (json.isNull("epgId")) {
                obj.realmSet$epgId(null);
            } else {
                obj.realmSet$epgId((int) json.getInt("epgId"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into an unmanaged instance, then copies it into the realm; the
     * returned object is that managed copy, not obj. Unknown keys are skipped. A null token is
     * consumed with skipValue before null is set, so the reader moves on to the next name.
     * Example: {"position":3,"epgId":null,"x":1} gives position 3 and epgId null.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static EpgPositionChannel createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        EpgPositionChannel obj = new EpgPositionChannel();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("position")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$position(null);
                } else {
                    obj.realmSet$position((int) reader.nextInt());
                }
            } else if (name.equals("epgId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$epgId(null);
                } else {
                    obj.realmSet$epgId((int) reader.nextInt());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the argument unchanged when it is a non-frozen managed object in a realm at the same
     * path. A managed object from a realm on another thread throws IllegalArgumentException.
     * Otherwise, a copy already in the cache is reused, and only after that does copy make a new
     * row.
     */
    public static EpgPositionChannel copyOrUpdate(Realm realm, EpgPositionChannelColumnInfo columnInfo, EpgPositionChannel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (EpgPositionChannel) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Checks the cache again because callers can reach copy directly. Both values are gathered in
     * an OsObjectBuilder and written in one createNewObject call. The new row is then wrapped in a
     * proxy and cached under the source object, so repeated references map to a single copy.
     */
    public static EpgPositionChannel copy(Realm realm, EpgPositionChannelColumnInfo columnInfo, EpgPositionChannel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (EpgPositionChannel) cachedRealmObject;
        }

        Table table = realm.getTable(EpgPositionChannel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addInteger(columnInfo.positionColKey, newObject.realmGet$position());
        builder.addInteger(columnInfo.epgIdColKey, newObject.realmGet$epgId());
        Row row = builder.createNewObject();
        com_calmetra_analytics_realm_model_EpgPositionChannelRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Returns the existing object key when the object already lives in a realm at the same path.
     * Otherwise it creates a row, records the row in the cache before writing, and writes only
     * non-null values, leaving null fields at the new row's defaults. Returns the new row key.
     */
    public static long insert(Realm realm, EpgPositionChannel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && RealmHelpers.getRealmPath(proxy).equals(realm.getPath())) {
                return RealmHelpers.getObjectKey(proxy);
            }
        }
        Table table = realm.getTable(EpgPositionChannel.class);
        long tableNativePtr = table.getNativePtr();
        EpgPositionChannelColumnInfo columnInfo = (EpgPositionChannelColumnInfo) realm.getSchema().getColumnInfo(EpgPositionChannel.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Integer realmGet$position = object.realmGet$position();
        if (realmGet$position != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.positionColKey, rowIndex, realmGet$position, false);
        }
        Integer realmGet$epgId = object.realmGet$epgId();
        if (realmGet$epgId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.epgIdColKey, rowIndex, realmGet$epgId, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert that resolves the table, native pointer and column keys once for all
     * objects. Objects already in the cache are skipped, so a duplicate in the iterator yields one
     * row. Managed objects from a realm at the same path are recorded under their existing key and
     * not copied.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(EpgPositionChannel.class);
        long tableNativePtr = table.getNativePtr();
        EpgPositionChannelColumnInfo columnInfo = (EpgPositionChannelColumnInfo) realm.getSchema().getColumnInfo(EpgPositionChannel.class);
        EpgPositionChannel object = null;
        while (objects.hasNext()) {
            object = (EpgPositionChannel) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && RealmHelpers.getRealmPath(proxy).equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Integer realmGet$position = object.realmGet$position();
                if (realmGet$position != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.positionColKey, rowIndex, realmGet$position, false);
                }
                Integer realmGet$epgId = object.realmGet$epgId();
                if (realmGet$epgId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.epgIdColKey, rowIndex, realmGet$epgId, false);
                }
            }
        }
    }

    /**
     * Same flow as insert, except that null fields are written as explicit nulls. Every call that
     * reaches row creation adds a new row and does not look up an existing one.
     */
    public static long insertOrUpdate(Realm realm, EpgPositionChannel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && RealmHelpers.getRealmPath(proxy).equals(realm.getPath())) {
                return RealmHelpers.getObjectKey(proxy);
            }
        }
        Table table = realm.getTable(EpgPositionChannel.class);
        long tableNativePtr = table.getNativePtr();
        EpgPositionChannelColumnInfo columnInfo = (EpgPositionChannelColumnInfo) realm.getSchema().getColumnInfo(EpgPositionChannel.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Integer realmGet$position = object.realmGet$position();
        if (realmGet$position != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.positionColKey, rowIndex, realmGet$position, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.positionColKey, rowIndex, false);
        }
        Integer realmGet$epgId = object.realmGet$epgId();
        if (realmGet$epgId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.epgIdColKey, rowIndex, realmGet$epgId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.epgIdColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache and same-path rules as the batch insert;
     * null fields are written explicitly as null.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(EpgPositionChannel.class);
        long tableNativePtr = table.getNativePtr();
        EpgPositionChannelColumnInfo columnInfo = (EpgPositionChannelColumnInfo) realm.getSchema().getColumnInfo(EpgPositionChannel.class);
        EpgPositionChannel object = null;
        while (objects.hasNext()) {
            object = (EpgPositionChannel) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && RealmHelpers.getRealmPath(proxy).equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Integer realmGet$position = object.realmGet$position();
                if (realmGet$position != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.positionColKey, rowIndex, realmGet$position, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.positionColKey, rowIndex, false);
                }
                Integer realmGet$epgId = object.realmGet$epgId();
                if (realmGet$epgId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.epgIdColKey, rowIndex, realmGet$epgId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.epgIdColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Returns null past maxDepth or for a null source. The cache maps each source to its unmanaged
     * copy and the shallowest depth it was built at. A later visit at the same or greater depth
     * reuses the copy. A shallower visit, such as depth 1 after a first visit at depth 2, refills
     * the copy and lowers minDepth to 1. Both fields are copied as they are, nulls included.
     */
    public static EpgPositionChannel createDetachedCopy(EpgPositionChannel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        EpgPositionChannel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new EpgPositionChannel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (EpgPositionChannel) cachedObject.object;
            }
            unmanagedObject = (EpgPositionChannel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.realmSet$position(realmObject.realmGet$position());
        unmanagedObject.realmSet$epgId(realmObject.realmGet$epgId());

        return unmanagedObject;
    }

    /**
     * Fills the thread-local context with the realm, the row, the column keys, no default-value
     * acceptance and no excluded fields, so that realm$injectObjectContext binds the new proxy to
     * this row. Clearing the context afterwards stops the next construction on this thread from
     * picking it up.
     */
    public static com_calmetra_analytics_realm_model_EpgPositionChannelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(EpgPositionChannel.class), false, Collections.<String>emptyList());
        com_calmetra_analytics_realm_model_EpgPositionChannelRealmProxy obj = new com_calmetra_analytics_realm_model_EpgPositionChannelRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * An object that is no longer valid prints as "Invalid object". Otherwise each field is
     * appended as a {name:value} segment, with null written as the text null, and the whole string
     * is closed by ].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = RealmHelpers.newStringBuilder("EpgPositionChannel = proxy[", "{position:");
        stringBuilder.append(realmGet$position() != null ? realmGet$position() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{epgId:");
        stringBuilder.append(realmGet$epgId() != null ? realmGet$epgId() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines realm path, table name and object key, which equals also compares, so objects that
     * equals accepts get the same hash. The last step folds the 64-bit key into 32 bits: key 5
     * contributes 5 ^ 0 = 5.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = RealmHelpers.getTableName(proxyState);
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if both are this exact class and they match on realm path, frozen
     * state, realm version, table name and object key. Because of the version check, the same row
     * seen through two different realm versions compares unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_calmetra_analytics_realm_model_EpgPositionChannelRealmProxy aEpgPositionChannel = (com_calmetra_analytics_realm_model_EpgPositionChannelRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aEpgPositionChannel.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = RealmHelpers.getTableName(proxyState);
        String otherTableName = RealmHelpers.getTableName(aEpgPositionChannel.proxyState);
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aEpgPositionChannel.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
