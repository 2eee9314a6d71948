/*
 * Binds BaseContentRealm objects to rows of a Realm table with three nullable string columns and
 * one required integer column. Column keys are looked up once per schema into
 * BaseContentRealmColumnInfo. Each proxy receives those keys, its realm and its row from the
 * thread's object context in realm$injectObjectContext, and its getters and setters then read and
 * write that row directly. Static helpers move data in and out: copy and copyOrUpdate build a
 * managed row through OsObjectBuilder, insert and insertOrUpdate write through native table calls,
 * createDetachedCopy copies values back into an unmanaged object, and two JSON readers fill
 * objects from a stream or a JSONObject. newProxyInstance must fill the object context before
 * constructing a proxy, and it clears the context right afterwards.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.calmetra.vodafonetv.lib.realm.model.BaseContentRealm;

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
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class com_calmetra_vodafonetv_lib_realm_model_BaseContentRealmRealmProxy extends BaseContentRealm
        implements RealmObjectProxy, com_calmetra_vodafonetv_lib_realm_model_BaseContentRealmRealmProxyInterface {

    /**
     * Holds the native column key for each of the four persisted fields, found by name in the
     * "BaseContentRealm" object schema. Accessors, copy and the insert helpers pass these keys to
     * row and table calls.
     */
    public static final class BaseContentRealmColumnInfo extends ColumnInfo {
        public long adTypeColKey;
        public long adOptInAppIdsColKey;
        public long personalizedAdOptInAppIdsColKey;
        public long adsSkipModeColKey;

        public BaseContentRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // The 4 is the column count, and it matches the four addColumnDetails calls below and
            // the four properties declared in createExpectedObjectSchemaInfo.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("BaseContentRealm");
            this.adTypeColKey = addColumnDetails("adType", "adType", objectSchemaInfo);
            this.adOptInAppIdsColKey = addColumnDetails("adOptInAppIds", "adOptInAppIds", objectSchemaInfo);
            this.personalizedAdOptInAppIdsColKey = addColumnDetails("personalizedAdOptInAppIds", "personalizedAdOptInAppIds", objectSchemaInfo);
            this.adsSkipModeColKey = addColumnDetails("adsSkipMode", "adsSkipMode", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean). The base state comes from super, then the four key fields are
         * copied so that both instances hold equal keys.
         */
        public BaseContentRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new BaseContentRealmColumnInfo(this, mutable);
        }

        /**
         * Copies only the four key fields. Both arguments must be instances of this class, or the
         * casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final BaseContentRealmColumnInfo src = (BaseContentRealmColumnInfo) rawSrc;
            final BaseContentRealmColumnInfo dst = (BaseContentRealmColumnInfo) rawDst;
            dst.adTypeColKey = src.adTypeColKey;
            dst.adOptInAppIdsColKey = src.adOptInAppIdsColKey;
            dst.personalizedAdOptInAppIdsColKey = src.personalizedAdOptInAppIdsColKey;
            dst.adsSkipModeColKey = src.adsSkipModeColKey;
        }
    }

    /**
     * INTERNAL_CLASS_NAME is the class name passed to the schema builder and returned by
     * getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "BaseContentRealm";
    }
    public static String getSimpleClassName() {
        return ClassNameHelper.INTERNAL_CLASS_NAME;
    }

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * them.
     */
    private BaseContentRealmColumnInfo columnInfo;
    private ProxyState<BaseContentRealm> proxyState;

    public com_calmetra_vodafonetv_lib_realm_model_BaseContentRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Runs at most once, because the null check makes every later call a no-op. It takes the
     * realm, row, column info, default-value flag and excluded fields from the thread-local
     * context that newProxyInstance fills, so it only sees correct values while that context is
     * set.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (BaseContentRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<BaseContentRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks that the owning realm is still usable from this thread before reading. A null column
     * value comes back as null.
     */
    @Override
    public String realmGet$adType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.adTypeColKey);
    }

    /**
     * While the object is under construction, the write goes through the table with the default
     * flag set. It is skipped entirely when default values are not accepted, so field initializers
     * do not overwrite an existing row. After construction the realm is validated and the row is
     * written directly, and a null value clears the column.
     */
    @Override
    public void realmSet$adType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.adTypeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.adTypeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.adTypeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.adTypeColKey, value);
    }

    /**
     * Same validity check and read as realmGet$adType, applied to the adOptInAppIds column.
     */
    @Override
    public String realmGet$adOptInAppIds() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.adOptInAppIdsColKey);
    }

    /**
     * Follows the same construction-time and normal write rules as realmSet$adType.
     */
    @Override
    public void realmSet$adOptInAppIds(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.adOptInAppIdsColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.adOptInAppIdsColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.adOptInAppIdsColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.adOptInAppIdsColKey, value);
    }

    /**
     * Same validity check and read as realmGet$adType, applied to the personalizedAdOptInAppIds
     * column.
     */
    @Override
    public String realmGet$personalizedAdOptInAppIds() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.personalizedAdOptInAppIdsColKey);
    }

    /**
     * Follows the same construction-time and normal write rules as realmSet$adType.
     */
    @Override
    public void realmSet$personalizedAdOptInAppIds(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.personalizedAdOptInAppIdsColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.personalizedAdOptInAppIdsColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.personalizedAdOptInAppIdsColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.personalizedAdOptInAppIdsColKey, value);
    }

    /**
     * The column is stored as a long, and the cast keeps only the low 32 bits. A stored value
     * outside the int range therefore wraps around.
     */
    @Override
    public int realmGet$adsSkipMode() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.adsSkipModeColKey);
    }

    /**
     * The column is required, so there is no null branch, and the int widens to long for storage.
     * During construction the write is skipped unless default values are accepted.
     */
    @Override
    public void realmSet$adsSkipMode(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.adsSkipModeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.adsSkipModeColKey, value);
    }

    /**
     * Lets static helpers and equals reach the realm and row behind any proxy.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Two proxies are equal only when their realms share a path, frozen state and version ID, and
     * the proxies also share an identifier and an object key. Because of the version check, a live
     * view and a frozen view of the same row compare unequal. So do two frozen snapshots taken at
     * different versions.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        com_calmetra_vodafonetv_lib_realm_model_BaseContentRealmRealmProxy aBaseContentRealm = (com_calmetra_vodafonetv_lib_realm_model_BaseContentRealmRealmProxy) o;

        final BaseRealm otherRealm = aBaseContentRealm.proxyState.getRealm$realm();
        final BaseRealm realm = proxyState.getRealm$realm();
        final String path = realm.getPath();
        final String otherPath = otherRealm.getPath();
        // Compares the paths in a null-safe way: two null paths count as equal, and one null path
        // against a non-null path does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
            }

        final String identifier = RealmHelpers.getProxyIdentifier(proxyState);
        final String otherIdentifier = RealmHelpers.getProxyIdentifier(aBaseContentRealm.proxyState);
        if (identifier != null ? !identifier.equals(otherIdentifier) : otherIdentifier != null) return false;

            // The object key is checked last and picks out the row within the table.
            if (proxyState.getRow$realm().getObjectKey() != aBaseContentRealm.proxyState.getRow$realm().getObjectKey())
                return false;

            return true;
        }

    /**
     * Combines path, identifier and object key, which is a subset of what equals compares, so
     * equal proxies always hash alike. The long key is folded to an int by XOR-ing its high and
     * low halves. For example, key 0x100000002 gives 0x100000002 ^ 1, whose low 32 bits are 3.
     */
    @Override
    public int hashCode() {
        final String realmName = proxyState.getRealm$realm().getPath();
        final String tableName = RealmHelpers.getProxyIdentifier(proxyState);
        final long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Returns "Invalid object" instead of reading from a deleted object or a closed realm. Each
     * non-null string getter is called twice, once for the null test and once for the value.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        final StringBuilder generatedStringBuilder = RealmHelpers.builderOf("BaseContentRealm = proxy[", "{adType:");
        RealmHelpers.appendAll(generatedStringBuilder, realmGet$adType() != null ? realmGet$adType() : "null", "}", ",",
                "{adOptInAppIds:");
        RealmHelpers.appendAll(generatedStringBuilder, realmGet$adOptInAppIds() != null ? realmGet$adOptInAppIds() : "null",
                "}", ",", "{personalizedAdOptInAppIds:");
        RealmHelpers.appendAll(generatedStringBuilder,
                realmGet$personalizedAdOptInAppIds() != null ? realmGet$personalizedAdOptInAppIds() : "null", "}", ",",
                "{adsSkipMode:");
        return generatedStringBuilder.append(realmGet$adsSkipMode()).append("}").append("]").toString();
            }

    /**
     * Passed as the public name of the class and of each property.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once, when the class is initialized, and shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * The builder takes 4 persisted properties and 0 computed ones. The three booleans on each
     * property mean primary key, indexed and required. Only adsSkipMode is required, which is why
     * its setter and both JSON readers have no path that stores null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, ClassNameHelper.INTERNAL_CLASS_NAME, false, 4, 0);
        builder.addPersistedProperty(NO_ALIAS, "adType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "adOptInAppIds", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "personalizedAdOptInAppIds", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "adsSkipMode", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates a fresh column info each time, so that its keys match the given schema.
     */
    public static BaseContentRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new BaseContentRealmColumnInfo(schemaInfo);
    }

    /**
     * Reads one JSON object from the stream into an unmanaged BaseContentRealm, then copies it
     * into the realm, so the caller gets back a managed object. Keys the class does not know are
     * skipped. Absent keys leave the field at its Java default. An explicit null for adsSkipMode
     * throws.
     */
    @TargetApi(11)
    public static BaseContentRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
            final BaseContentRealm obj = new BaseContentRealm();
            reader.beginObject();
            while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("adType")) {
            if (reader.peek() != JsonToken.NULL) {
                obj.realmSet$adType(reader.nextString());
            } else {
                // The null token must be consumed before the setter runs, or the next nextName
                // call would find an unread value.
                reader.skipValue();
                obj.realmSet$adType(null);
            }
            } else if (name.equals("adOptInAppIds")) {
            if (reader.peek() != JsonToken.NULL) {
                obj.realmSet$adOptInAppIds(reader.nextString());
            } else {
                reader.skipValue();
                obj.realmSet$adOptInAppIds(null);
            }
            } else if (name.equals("personalizedAdOptInAppIds")) {
            if (reader.peek() != JsonToken.NULL) {
                obj.realmSet$personalizedAdOptInAppIds(reader.nextString());
            } else {
                reader.skipValue();
                obj.realmSet$personalizedAdOptInAppIds(null);
            }
            } else if (name.equals("adsSkipMode")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw RealmHelpers.createNullFieldException(reader, "Trying to set non-nullable field 'adsSkipMode' to null.");
            } else {
                // nextInt throws when the token cannot be read as an int. A JSON number such as
                // 2.5 is rejected rather than truncated.
                obj.realmSet$adsSkipMode((int) reader.nextInt());
            }
            } else {
            // skipValue consumes the whole value of an unknown key, including any nested objects
            // or arrays.
            reader.skipValue();
            }
            }
            reader.endObject();
            // Only this call touches the realm. Everything before it works on the unmanaged
            // object.
            return realm.copyToRealm(obj);
            }

    /**
     * Returns the object itself when it is a live proxy in a realm with the same path. It throws
     * when the object is a proxy from a realm on another thread. Frozen objects, unmanaged objects
     * and proxies from other paths fall through to the cache lookup and then copy.
     */
    public static BaseContentRealm copyOrUpdate(Realm realm, BaseContentRealmColumnInfo columnInfo,
            BaseContentRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                    " threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache maps each source object already handled in this operation to its managed copy, so
    // an object reached twice yields one row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
        return (BaseContentRealm) cachedRealmObject;
    } else {
        return copy(realm, columnInfo, object, update, cache, flags);
            }
            }

    /**
     * Collects all four field values in an OsObjectBuilder and creates the row in a single call.
     * It then wraps the row in a proxy and records it in the cache before returning.
     */
    public static BaseContentRealm copy(Realm realm, BaseContentRealmColumnInfo columnInfo,
            BaseContentRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (BaseContentRealm) cachedRealmObject;
        }

        final Table table = realm.getTable(BaseContentRealm.class);
        // The flags given to the builder come unchanged from the caller.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.adTypeColKey, newObject.realmGet$adType());
        builder.addString(columnInfo.adOptInAppIdsColKey, newObject.realmGet$adOptInAppIds());
        builder.addString(columnInfo.personalizedAdOptInAppIdsColKey, newObject.realmGet$personalizedAdOptInAppIds());
        builder.addInteger(columnInfo.adsSkipModeColKey, newObject.realmGet$adsSkipMode());

        // newProxyInstance fills and clears the thread context around the proxy constructor.
        com_calmetra_vodafonetv_lib_realm_model_BaseContentRealmRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
        }

    /**
     * Returns the existing key for a live proxy that already lives in this realm. Otherwise it
     * creates a new row and writes the fields natively, without building a proxy. Null strings are
     * skipped rather than written, so those columns keep the new row's initial value.
     */
    public static long insert(Realm realm, BaseContentRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && RealmHelpers.getRealmPath((RealmObjectProxy) object).equals(realm.getPath())) {
        return RealmHelpers.getObjectKey((RealmObjectProxy) object);
        }
        Table table = realm.getTable(BaseContentRealm.class);
        long tableNativePtr = table.getNativePtr();
        BaseContentRealmColumnInfo columnInfo = (BaseContentRealmColumnInfo) realm.getSchema().getColumnInfo(BaseContentRealm.class);
        long objectKey = OsObject.createRow(table);
        // The key is cached before any field is written, so later references to the same object
        // within this operation resolve to this row.
        cache.put(object, objectKey);
        String realmGet$adType = object.realmGet$adType();
        if (realmGet$adType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.adTypeColKey, objectKey, realmGet$adType, false);
        }
        String realmGet$adOptInAppIds = object.realmGet$adOptInAppIds();
        if (realmGet$adOptInAppIds != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.adOptInAppIdsColKey, objectKey, realmGet$adOptInAppIds, false);
        }
        String realmGet$personalizedAdOptInAppIds = object.realmGet$personalizedAdOptInAppIds();
        if (realmGet$personalizedAdOptInAppIds != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.personalizedAdOptInAppIdsColKey, objectKey, realmGet$personalizedAdOptInAppIds, false);
        }
        // adsSkipMode is written on every path, because a primitive int cannot be null.
        Table.nativeSetLong(tableNativePtr, columnInfo.adsSkipModeColKey, objectKey, object.realmGet$adsSkipMode(), false);
        return objectKey;
    }

    /**
     * Batch form of insert. The table, native pointer and column info are fetched once for all
     * objects. Objects already in the cache are skipped, and live proxies from this realm only
     * record their existing key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
            Map<RealmModel,Long> cache) {
        Table table = realm.getTable(BaseContentRealm.class);
        long tableNativePtr = table.getNativePtr();
        BaseContentRealmColumnInfo columnInfo = (BaseContentRealmColumnInfo) realm.getSchema().getColumnInfo(BaseContentRealm.class);
        BaseContentRealm object = null;
        while (objects.hasNext()) {
            object = (BaseContentRealm) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && RealmHelpers.getRealmPath((RealmObjectProxy) object).equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
                }
        // Reached only for objects that are neither cached nor already in this realm, and each of
        // them gets a new row.
        long objectKey = OsObject.createRow(table);
        cache.put(object, objectKey);
        String realmGet$adType = object.realmGet$adType();
        if (realmGet$adType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.adTypeColKey, objectKey, realmGet$adType, false);
        }
        String realmGet$adOptInAppIds = object.realmGet$adOptInAppIds();
        if (realmGet$adOptInAppIds != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.adOptInAppIdsColKey, objectKey, realmGet$adOptInAppIds, false);
        }
        String realmGet$personalizedAdOptInAppIds = object.realmGet$personalizedAdOptInAppIds();
        if (realmGet$personalizedAdOptInAppIds != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.personalizedAdOptInAppIdsColKey, objectKey, realmGet$personalizedAdOptInAppIds, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.adsSkipModeColKey, objectKey, object.realmGet$adsSkipMode(), false);
    }
    }
    }

    /**
     * Unlike insert, this method writes null strings explicitly as nulls. Like insert, it creates
     * a new row for any object that is not already a live proxy in this realm.
     */
    public static long insertOrUpdate(Realm realm, BaseContentRealm object,
            Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && RealmHelpers.getRealmPath((RealmObjectProxy) object).equals(realm.getPath())) {
        return RealmHelpers.getObjectKey((RealmObjectProxy) object);
        }
        Table table = realm.getTable(BaseContentRealm.class);
        long tableNativePtr = table.getNativePtr();
        BaseContentRealmColumnInfo columnInfo = (BaseContentRealmColumnInfo) realm.getSchema().getColumnInfo(BaseContentRealm.class);
        long objectKey = OsObject.createRow(table);
        // The key is cached before the fields are written, just as in insert.
        cache.put(object, objectKey);
        String realmGet$adType = object.realmGet$adType();
        if (realmGet$adType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.adTypeColKey, objectKey, realmGet$adType, false);
        } else {
            // An explicit null write, so the column ends up null whatever the row's initial value
            // was.
            Table.nativeSetNull(tableNativePtr, columnInfo.adTypeColKey, objectKey, false);
        }
        String realmGet$adOptInAppIds = object.realmGet$adOptInAppIds();
        if (realmGet$adOptInAppIds != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.adOptInAppIdsColKey, objectKey, realmGet$adOptInAppIds, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.adOptInAppIdsColKey, objectKey, false);
        }
        String realmGet$personalizedAdOptInAppIds = object.realmGet$personalizedAdOptInAppIds();
        if (realmGet$personalizedAdOptInAppIds != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.personalizedAdOptInAppIdsColKey, objectKey, realmGet$personalizedAdOptInAppIds, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.personalizedAdOptInAppIdsColKey, objectKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.adsSkipModeColKey, objectKey, object.realmGet$adsSkipMode(), false);
        return objectKey;
    }

    /**
     * Batch form of insertOrUpdate. It uses the same cache and same-realm checks as the batch
     * insert, and it writes nulls explicitly.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
            Map<RealmModel,Long> cache) {
        Table table = realm.getTable(BaseContentRealm.class);
        long tableNativePtr = table.getNativePtr();
        BaseContentRealmColumnInfo columnInfo = (BaseContentRealmColumnInfo) realm.getSchema().getColumnInfo(BaseContentRealm.class);
        BaseContentRealm object = null;
        while (objects.hasNext()) {
            object = (BaseContentRealm) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && RealmHelpers.getRealmPath((RealmObjectProxy) object).equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
                }
        // Reached only for objects that are neither cached nor already in this realm, and each of
        // them gets a new row.
        long objectKey = OsObject.createRow(table);
        cache.put(object, objectKey);
        String realmGet$adType = object.realmGet$adType();
        if (realmGet$adType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.adTypeColKey, objectKey, realmGet$adType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.adTypeColKey, objectKey, false);
        }
        String realmGet$adOptInAppIds = object.realmGet$adOptInAppIds();
        if (realmGet$adOptInAppIds != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.adOptInAppIdsColKey, objectKey, realmGet$adOptInAppIds, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.adOptInAppIdsColKey, objectKey, false);
        }
        String realmGet$personalizedAdOptInAppIds = object.realmGet$personalizedAdOptInAppIds();
        if (realmGet$personalizedAdOptInAppIds != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.personalizedAdOptInAppIdsColKey, objectKey, realmGet$personalizedAdOptInAppIds, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.personalizedAdOptInAppIdsColKey, objectKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.adsSkipModeColKey, objectKey, object.realmGet$adsSkipMode(), false);
    }
    }
    }

    /**
     * Builds an unmanaged copy holding the four field values, and returns null for null input or
     * when currentDepth exceeds maxDepth. For each source object, the cache records the shallowest
     * depth at which it was met. For example, an object first met at depth 3 and then at depth 1
     * is rewritten on the second visit, and its minDepth drops to 1. A later visit at depth 2
     * returns the cached copy untouched.
     */
    public static BaseContentRealm createDetachedCopy(BaseContentRealm realmObject, int currentDepth,
            int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        final RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        final BaseContentRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new BaseContentRealm();
            // The entry is stored before the fields are filled, so a later lookup of the same
            // source finds this copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (BaseContentRealm) cachedObject.object;
            } else {
                unmanagedObject = (BaseContentRealm) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        // realmObject must implement RealmObjectProxy, or this cast throws ClassCastException.
        final Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Every field is copied on each path that reaches this point, including the path that
        // refreshes a cached copy at a shallower depth.
        unmanagedObject.realmSet$adType(realmObject.realmGet$adType());
        unmanagedObject.realmSet$adOptInAppIds(realmObject.realmGet$adOptInAppIds());
        unmanagedObject.realmSet$personalizedAdOptInAppIds(realmObject.realmGet$personalizedAdOptInAppIds());
        unmanagedObject.realmSet$adsSkipMode(realmObject.realmGet$adsSkipMode());

        return unmanagedObject;
    }

    /**
     * Wraps an existing row in a new proxy. The context is filled right before construction with
     * the realm, the row, the column info, acceptDefaultValue set to false and no excluded fields,
     * so field initializers do not write into the row. The context is cleared afterwards, so the
     * next construction on this thread does not pick it up.
     */
    public static com_calmetra_vodafonetv_lib_realm_model_BaseContentRealmRealmProxy newProxyInstance(
            BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row,
                realm.getSchema().getColumnInfo(BaseContentRealm.class),
                false, Collections.<String> emptyList());
        com_calmetra_vodafonetv_lib_realm_model_BaseContentRealmRealmProxy obj = new com_calmetra_vodafonetv_lib_realm_model_BaseContentRealmRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static BaseContentRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update) throws JSONException {
        // Creates a managed row at once with default values accepted. Each setter below therefore
        // writes straight to that row, and a write transaction must be open. Keys missing from the
        // JSON leave the values the row received at creation.
        final BaseContentRealm obj = realm.createObjectInternal(BaseContentRealm.class, true, Collections.<String>emptyList());
        if (json.has("adType")) {
            if (json.isNull("adType")) {
                obj.realmSet$adType(null);
            } else {
                // getString throws JSONException when the key cannot be read as a string.
                obj.realmSet$adType((java.lang.String) json.getString("adType"));
            }
        }
        if (json.has("adOptInAppIds")) {
            if (json.isNull("adOptInAppIds")) {
                obj.realmSet$adOptInAppIds(null);
            } else {
                obj.realmSet$adOptInAppIds((java.lang.String) json.getString("adOptInAppIds"));
            }
        }
        if (json.has("personalizedAdOptInAppIds")) {
            if (json.isNull("personalizedAdOptInAppIds")) {
                obj.realmSet$personalizedAdOptInAppIds(null);
            } else {
                obj.realmSet$personalizedAdOptInAppIds((java.lang.String) json.getString("personalizedAdOptInAppIds"));
            }
        }
        if (json.has("adsSkipMode")) {
            if (json.isNull("adsSkipMode")) {
                // Thrown after the row already exists, so the string fields set above are already
                // in the row.
                throw new IllegalArgumentException("Trying to set non-nullable field 'adsSkipMode' to null.");
            } else {
                // getInt throws JSONException when the value cannot be read as an int.
                obj.realmSet$adsSkipMode((int) json.getInt("adsSkipMode"));
            }
        }
        return obj;
    }
}
