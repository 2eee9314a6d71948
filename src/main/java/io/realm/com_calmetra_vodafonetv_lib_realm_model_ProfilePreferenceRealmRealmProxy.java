/*
 * Maps ProfilePreferenceRealm objects onto a Realm table with three nullable string columns:
 * preferenceId as the primary key, plus key and value. The expected schema and the column-info
 * lookup supply the column keys that every accessor and static helper uses. Managed instances are
 * built only while BaseRealm.objectContext holds a realm, a row and column info, which
 * realm$injectObjectContext copies before the constructor body runs. Data enters through a JSON
 * object or stream, through copyOrUpdate, copy and update from plain objects, or through insert
 * and insertOrUpdate, which write straight to the native table; createDetachedCopy copies the
 * other way, into plain objects. The write paths first look up an existing row by preferenceId,
 * then reuse it, update it or reject a duplicate.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.calmetra.vodafonetv.lib.realm.model.ProfilePreferenceRealm;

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
 * Realm proxy class for the model 'ProfilePreferenceRealm'.
 */
@SuppressWarnings("all")
public class com_calmetra_vodafonetv_lib_realm_model_ProfilePreferenceRealmRealmProxy extends ProfilePreferenceRealm
    implements RealmObjectProxy, com_calmetra_vodafonetv_lib_realm_model_ProfilePreferenceRealmRealmProxyInterface {

    /**
     * Holds the resolved column key of each of the three fields. Accessors read and write the row
     * through these keys, so they must come from the same schema as the row's table.
     */
    public static final class ProfilePreferenceRealmColumnInfo extends ColumnInfo {
        public long preferenceIdColKey;
        public long keyColKey;
        public long valueColKey;

        /**
         * super(3) sizes the base map for three columns. Each addColumnDetails call looks up the
         * column by name in the "ProfilePreferenceRealm" object schema and returns its key, which
         * is stored in the matching field.
         */
        ProfilePreferenceRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ProfilePreferenceRealm");
            this.preferenceIdColKey = addColumnDetails("preferenceId", "preferenceId", objectSchemaInfo);
            this.keyColKey = addColumnDetails("key", "key", objectSchemaInfo);
            this.valueColKey = addColumnDetails("value", "value", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean). The base constructor handles the mutable flag, and copy(src,
         * this) then takes over the three keys from the source.
         */
        ProfilePreferenceRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new ProfilePreferenceRealmColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this type, so column info of another model fails here with
         * ClassCastException. Only the three key fields are copied.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ProfilePreferenceRealmColumnInfo src = (ProfilePreferenceRealmColumnInfo) rawSrc;
            final ProfilePreferenceRealmColumnInfo dst = (ProfilePreferenceRealmColumnInfo) rawDst;
            dst.preferenceIdColKey = src.preferenceIdColKey;
            dst.keyColKey = src.keyColKey;
            dst.valueColKey = src.valueColKey;
        }
    }

    /**
     * Passed as the alias for the class and for each property in createExpectedObjectSchemaInfo.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised. getExpectedObjectSchemaInfo returns this same
     * instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext fills them, and the accessors
     * dereference them without a null check.
     */
    private ProfilePreferenceRealmColumnInfo columnInfo;
    private ProxyState<ProfilePreferenceRealm> proxyState;

    /**
     * proxyState must already be set through realm$injectObjectContext when this body runs, or
     * this call throws NullPointerException. The static helpers here create proxies only after
     * objectContext.set has filled the thread-local context. Until this call the state reports the
     * object as under construction, and the setters below rely on that to treat incoming values as
     * defaults.
     */
    com_calmetra_vodafonetv_lib_realm_model_ProfilePreferenceRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * The early return keeps the context from the first call if this runs again. Otherwise the
     * method copies the realm, row, column info, accept-default flag and excluded fields from the
     * thread-local context that the caller filled just before constructing the proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ProfilePreferenceRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ProfilePreferenceRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid fails before the read if the realm is closed or used from another thread. The
     * column is nullable, so a null cell comes back as null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$preferenceId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.preferenceIdColKey);
    }

    /**
     * During construction, any value is dropped, including the one from the model's field
     * initialiser, so the row keeps the primary key it was created with. After construction the
     * method runs the validity check and then throws RealmException on every call, even one that
     * passes the current value.
     */
    @Override
    public void realmSet$preferenceId(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field is ignored.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'preferenceId' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$key() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.keyColKey);
    }

    /**
     * During construction, a value is written only when the context accepts defaults. The copy and
     * lookup paths here set that flag to false, so an existing row is not overwritten. Such writes
     * go through the table with the default flag set to true.
     */
    @Override
    public void realmSet$key(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The column is nullable, so a null value clears the cell instead of failing.
            if (value == null) {
                row.getTable().setNull(columnInfo.keyColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.keyColKey, row.getObjectKey(), value, true);
            return;
        }

        // Outside construction, the realm is checked first. A null value then clears the column,
        // and any other string is stored as is.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.keyColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.keyColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$value() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.valueColKey);
    }

    /**
     * Follows the same rules as realmSet$key for the value column: defaults during construction
     * only when accepted, otherwise a checked write where null clears the cell.
     */
    @Override
    public void realmSet$value(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.valueColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.valueColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.valueColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.valueColKey, value);
    }

    /**
     * Declares a non-embedded class with three persisted properties and no computed ones.
     * preferenceId is the primary key without the separate indexed flag, and no property is
     * required, so every column, the primary key included, accepts null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "ProfilePreferenceRealm", false, 3, 0);
        builder.addPersistedProperty(NO_ALIAS, "preferenceId", RealmFieldType.STRING, Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "key", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "value", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        return builder.build();
    }

    /**
     * Returns the shared description built at class load; callers use it to compare against or
     * create the table.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against the schema of the realm actually opened, which may order
     * columns differently from the expected description.
     */
    public static ProfilePreferenceRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ProfilePreferenceRealmColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "ProfilePreferenceRealm";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ProfilePreferenceRealm";
    }

    /**
     * When update is true, the method looks up a row by preferenceId. JSONObject.isNull is also
     * true for a missing name, so a JSON object without preferenceId, or with it set to null,
     * matches the row whose key is null. A found row is wrapped in a proxy. Otherwise, or when
     * update is false, a new row is created with the given key, and a missing preferenceId throws.
     * For example, with {"preferenceId":"p1","value":null} and an existing row p1, key is left
     * alone and value is cleared.
     */
    @SuppressWarnings("cast")
    public static ProfilePreferenceRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(0);
        ProfilePreferenceRealm obj = null;
        if (update) {
            Table table = realm.getTable(ProfilePreferenceRealm.class);
            ProfilePreferenceRealmColumnInfo columnInfo = (ProfilePreferenceRealmColumnInfo) realm.getSchema().getColumnInfo(ProfilePreferenceRealm.class);
            long pkColumnKey = columnInfo.preferenceIdColKey;
            long objKey = Table.NO_MATCH;
            if (json.isNull("preferenceId")) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, json.getString("preferenceId"));
            }
            if (objKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The false flag refuses defaults, so constructing the proxy does not
                    // overwrite the existing row's columns. The finally block clears the
                    // thread-local context even if construction throws, so the next proxy built on
                    // this thread starts clean.
                    objectContext.set(realm, table.getUncheckedRow(objKey), realm.getSchema().getColumnInfo(ProfilePreferenceRealm.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_calmetra_vodafonetv_lib_realm_model_ProfilePreferenceRealmRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            if (json.has("preferenceId")) {
                if (json.isNull("preferenceId")) {
                    // An explicit JSON null creates the row with a null primary key. The true flag
                    // accepts defaults, so the model's initial values for key and value are
                    // written into the new row.
                    obj = (io.realm.com_calmetra_vodafonetv_lib_realm_model_ProfilePreferenceRealmRealmProxy) realm.createObjectInternal(ProfilePreferenceRealm.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_calmetra_vodafonetv_lib_realm_model_ProfilePreferenceRealmRealmProxy) realm.createObjectInternal(ProfilePreferenceRealm.class, json.getString("preferenceId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'preferenceId'.");
            }
        }

        // Only names present in the JSON are written. Absent fields keep the row's existing or
        // default value, and an explicit null clears the column.
        final com_calmetra_vodafonetv_lib_realm_model_ProfilePreferenceRealmRealmProxyInterface objProxy = (com_calmetra_vodafonetv_lib_realm_model_ProfilePreferenceRealmRealmProxyInterface) obj;
        if (json.has("key")) {
            if (json.isNull("key")) {
                objProxy.realmSet$key(null);
            } else {
                objProxy.realmSet$key((String) json.getString("key"));
            }
        }
        if (json.has("value")) {
            if (json.isNull("value")) {
                objProxy.realmSet$value(null);
            } else {
                objProxy.realmSet$value((String) json.getString("value"));
            }
        }
        return obj;
    }

    /**
     * Fills a new plain object field by field and skips unknown names. It then hands the object to
     * copyToRealmOrUpdate, which merges it into any row with the same primary key. The flag
     * records that preferenceId appeared even when its value was null, so {"preferenceId":null}
     * passes the check and targets the null-key row.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static ProfilePreferenceRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        final ProfilePreferenceRealm obj = new ProfilePreferenceRealm();
        final com_calmetra_vodafonetv_lib_realm_model_ProfilePreferenceRealmRealmProxyInterface objProxy = (com_calmetra_vodafonetv_lib_realm_model_ProfilePreferenceRealmRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (false) {
            } else if (name.equals("preferenceId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$preferenceId((String) reader.nextString());
                } else {
                    // A null token must be consumed with skipValue before the loop reads the next
                    // name, or the reader would still sit on the value.
                    reader.skipValue();
                    objProxy.realmSet$preferenceId(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("key")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$key((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$key(null);
                }
            } else if (name.equals("value")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$value((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$value(null);
                }
            } else {
                // Unknown names are skipped whole, nested objects or arrays included, so extra
                // JSON fields do not break the import.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'preferenceId'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * An object already managed by a realm at the same path is returned as is, and one from a
     * realm on another thread is rejected. Frozen objects and objects from other paths are copied.
     * The cache maps each source to its managed result, so the same source reached twice in one
     * operation yields one row. With update, an existing row with the same preferenceId is
     * overwritten through update; otherwise copy creates a new row.
     */
    public static ProfilePreferenceRealm copyOrUpdate(Realm realm, ProfilePreferenceRealmColumnInfo columnInfo, ProfilePreferenceRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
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
            return (ProfilePreferenceRealm) cachedRealmObject;
        }

        ProfilePreferenceRealm realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(ProfilePreferenceRealm.class);
            long pkColumnKey = columnInfo.preferenceIdColKey;
            String value = ((com_calmetra_vodafonetv_lib_realm_model_ProfilePreferenceRealmRealmProxyInterface) object).realmGet$preferenceId();
            long objKey = Table.NO_MATCH;
            // A null primary key is looked up as the row whose key cell is null, consistent with
            // the nullable primary key column.
            if (value == null) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, value);
            }
            // No matching row means nothing to update, so the call falls through to copy while the
            // original update flag is still passed along.
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The false flag keeps the model's default values from overwriting the found
                    // row while the proxy is constructed. The proxy is cached before update runs,
                    // keyed by the source object.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_calmetra_vodafonetv_lib_realm_model_ProfilePreferenceRealmRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * All three fields, the primary key included, go into one OsObjectBuilder, so the row is
     * created with its values in a single step. The cache entry is added right after creation, so
     * a later request for the same source returns this proxy. The model has no link fields, so
     * nothing follows the creation step.
     */
    public static ProfilePreferenceRealm copy(Realm realm, ProfilePreferenceRealmColumnInfo columnInfo, ProfilePreferenceRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ProfilePreferenceRealm) cachedRealmObject;
        }

        com_calmetra_vodafonetv_lib_realm_model_ProfilePreferenceRealmRealmProxyInterface unmanagedSource = (com_calmetra_vodafonetv_lib_realm_model_ProfilePreferenceRealmRealmProxyInterface) newObject;

        Table table = realm.getTable(ProfilePreferenceRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.preferenceIdColKey, unmanagedSource.realmGet$preferenceId());
        builder.addString(columnInfo.keyColKey, unmanagedSource.realmGet$key());
        builder.addString(columnInfo.valueColKey, unmanagedSource.realmGet$value());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This is necessary for cyclic references to function.
        UncheckedRow row = builder.createNewObject();
        io.realm.com_calmetra_vodafonetv_lib_realm_model_ProfilePreferenceRealmRealmProxy managedCopy = newProxyInstance(realm, row);
        cache.put(newObject, managedCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        return managedCopy;
    }

    /**
     * Writes straight to the native table without building proxies and returns the row's object
     * key. An object already managed at the same path returns its own key and writes nothing. An
     * existing row with the same primary key, including a second null key, makes
     * throwDuplicatePrimaryKeyException fail the call. Null key or value fields are skipped, so
     * the new row keeps its initial cell for them.
     */
    public static long insert(Realm realm, ProfilePreferenceRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(ProfilePreferenceRealm.class);
        long tableNativePtr = table.getNativePtr();
        ProfilePreferenceRealmColumnInfo columnInfo = (ProfilePreferenceRealmColumnInfo) realm.getSchema().getColumnInfo(ProfilePreferenceRealm.class);
        long pkColumnKey = columnInfo.preferenceIdColKey;
        Object primaryKeyValue = ((com_calmetra_vodafonetv_lib_realm_model_ProfilePreferenceRealmRealmProxyInterface) object).realmGet$preferenceId();
        long objKey = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before the fields are written, so callers can resolve this object's
        // key by looking it up in the cache.
        cache.put(object, objKey);
        String realmGet$key = ((com_calmetra_vodafonetv_lib_realm_model_ProfilePreferenceRealmRealmProxyInterface) object).realmGet$key();
        if (realmGet$key != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.keyColKey, objKey, realmGet$key, false);
        }
        String realmGet$value = ((com_calmetra_vodafonetv_lib_realm_model_ProfilePreferenceRealmRealmProxyInterface) object).realmGet$value();
        if (realmGet$value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valueColKey, objKey, realmGet$value, false);
        }
        return objKey;
    }

    /**
     * Table, column info and native pointer are looked up once for the whole batch. Objects
     * already in the cache are skipped, so a repeated object in the iterator is written once.
     * Managed objects at the same path only record their existing key. Each remaining object
     * follows the single-object insert rules, so a duplicate primary key stops the batch at that
     * object.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ProfilePreferenceRealm.class);
        long tableNativePtr = table.getNativePtr();
        ProfilePreferenceRealmColumnInfo columnInfo = (ProfilePreferenceRealmColumnInfo) realm.getSchema().getColumnInfo(ProfilePreferenceRealm.class);
        long pkColumnKey = columnInfo.preferenceIdColKey;
        ProfilePreferenceRealm object = null;
        while (objects.hasNext()) {
            object = (ProfilePreferenceRealm) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            Object primaryKeyValue = ((com_calmetra_vodafonetv_lib_realm_model_ProfilePreferenceRealmRealmProxyInterface) object).realmGet$preferenceId();
            long objKey = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
            }
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, objKey);
            String realmGet$key = ((com_calmetra_vodafonetv_lib_realm_model_ProfilePreferenceRealmRealmProxyInterface) object).realmGet$key();
            if (realmGet$key != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.keyColKey, objKey, realmGet$key, false);
            }
            String realmGet$value = ((com_calmetra_vodafonetv_lib_realm_model_ProfilePreferenceRealmRealmProxyInterface) object).realmGet$value();
            if (realmGet$value != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.valueColKey, objKey, realmGet$value, false);
            }
        }
    }

    /**
     * Unlike insert, a row with the same primary key is reused instead of rejected. Null fields
     * are written as explicit nulls, so an update clears old values. For example, an existing row
     * p1 with key "a" becomes key null when the object has preferenceId "p1" and key null.
     */
    public static long insertOrUpdate(Realm realm, ProfilePreferenceRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(ProfilePreferenceRealm.class);
        long tableNativePtr = table.getNativePtr();
        ProfilePreferenceRealmColumnInfo columnInfo = (ProfilePreferenceRealmColumnInfo) realm.getSchema().getColumnInfo(ProfilePreferenceRealm.class);
        long pkColumnKey = columnInfo.preferenceIdColKey;
        Object primaryKeyValue = ((com_calmetra_vodafonetv_lib_realm_model_ProfilePreferenceRealmRealmProxyInterface) object).realmGet$preferenceId();
        long objKey = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, objKey);
        String realmGet$key = ((com_calmetra_vodafonetv_lib_realm_model_ProfilePreferenceRealmRealmProxyInterface) object).realmGet$key();
        if (realmGet$key != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.keyColKey, objKey, realmGet$key, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.keyColKey, objKey, false);
        }
        String realmGet$value = ((com_calmetra_vodafonetv_lib_realm_model_ProfilePreferenceRealmRealmProxyInterface) object).realmGet$value();
        if (realmGet$value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valueColKey, objKey, realmGet$value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.valueColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * This is the batch form of insertOrUpdate, with one table and column-info lookup for all
     * objects. It skips cached objects and same-path managed objects, and for every other object
     * it reuses or creates the row by primary key and overwrites both columns, null included.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ProfilePreferenceRealm.class);
        long tableNativePtr = table.getNativePtr();
        ProfilePreferenceRealmColumnInfo columnInfo = (ProfilePreferenceRealmColumnInfo) realm.getSchema().getColumnInfo(ProfilePreferenceRealm.class);
        long pkColumnKey = columnInfo.preferenceIdColKey;
        ProfilePreferenceRealm object = null;
        while (objects.hasNext()) {
            object = (ProfilePreferenceRealm) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            Object primaryKeyValue = ((com_calmetra_vodafonetv_lib_realm_model_ProfilePreferenceRealmRealmProxyInterface) object).realmGet$preferenceId();
            long objKey = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
            }
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, objKey);
            String realmGet$key = ((com_calmetra_vodafonetv_lib_realm_model_ProfilePreferenceRealmRealmProxyInterface) object).realmGet$key();
            if (realmGet$key != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.keyColKey, objKey, realmGet$key, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.keyColKey, objKey, false);
            }
            String realmGet$value = ((com_calmetra_vodafonetv_lib_realm_model_ProfilePreferenceRealmRealmProxyInterface) object).realmGet$value();
            if (realmGet$value != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.valueColKey, objKey, realmGet$value, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.valueColKey, objKey, false);
            }
        }
    }

    /**
     * Returns null past maxDepth or for a null input. The cache is keyed by the managed object and
     * records the smallest depth at which it was met. A hit at the same or a greater depth returns
     * the cached copy, while a hit at a smaller depth refills that same instance and lowers
     * minDepth. For example, with maxDepth 0, depth 0 copies all three fields and depth 1 returns
     * null.
     */
    public static ProfilePreferenceRealm createDetachedCopy(ProfilePreferenceRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ProfilePreferenceRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ProfilePreferenceRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ProfilePreferenceRealm) cachedObject.object;
            }
            unmanagedObject = (ProfilePreferenceRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_calmetra_vodafonetv_lib_realm_model_ProfilePreferenceRealmRealmProxyInterface unmanagedCopy = (com_calmetra_vodafonetv_lib_realm_model_ProfilePreferenceRealmRealmProxyInterface) unmanagedObject;
        com_calmetra_vodafonetv_lib_realm_model_ProfilePreferenceRealmRealmProxyInterface realmSource = (com_calmetra_vodafonetv_lib_realm_model_ProfilePreferenceRealmRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$preferenceId(realmSource.realmGet$preferenceId());
        unmanagedCopy.realmSet$key(realmSource.realmGet$key());
        unmanagedCopy.realmSet$value(realmSource.realmGet$value());

        return unmanagedObject;
    }

    /**
     * Writes all three columns from the source into a builder, the unchanged primary key included.
     * updateExistingTopLevelObject then overwrites the row that matches that key, and a null in
     * the source clears the column. The passed-in managed proxy is returned, and it reads the new
     * values from its row.
     */
    static ProfilePreferenceRealm update(Realm realm, ProfilePreferenceRealmColumnInfo columnInfo, ProfilePreferenceRealm realmObject, ProfilePreferenceRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_calmetra_vodafonetv_lib_realm_model_ProfilePreferenceRealmRealmProxyInterface realmObjectSource = (com_calmetra_vodafonetv_lib_realm_model_ProfilePreferenceRealmRealmProxyInterface) newObject;
        Table table = realm.getTable(ProfilePreferenceRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.preferenceIdColKey, realmObjectSource.realmGet$preferenceId());
        builder.addString(columnInfo.keyColKey, realmObjectSource.realmGet$key());
        builder.addString(columnInfo.valueColKey, realmObjectSource.realmGet$value());

        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * The context refuses defaults and excludes no fields, so the model's initial field values are
     * not written over the row that was just filled. The context is cleared right after
     * construction so the next proxy on this thread does not reuse this row.
     */
    static com_calmetra_vodafonetv_lib_realm_model_ProfilePreferenceRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ProfilePreferenceRealm.class), false, Collections.<String>emptyList());
        io.realm.com_calmetra_vodafonetv_lib_realm_model_ProfilePreferenceRealmRealmProxy obj = new io.realm.com_calmetra_vodafonetv_lib_realm_model_ProfilePreferenceRealmRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * A deleted object or a closed realm gives "Invalid object". Otherwise, for preferenceId "p1",
     * key null and value "x", the result is "ProfilePreferenceRealm =
     * proxy[{preferenceId:p1},{key:null},{value:x}]"; a stored string "null" prints the same as a
     * null cell.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ProfilePreferenceRealm = proxy[");
        stringBuilder.append("{preferenceId:");
        stringBuilder.append(realmGet$preferenceId() != null ? realmGet$preferenceId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{key:");
        stringBuilder.append(realmGet$key() != null ? realmGet$key() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{value:");
        stringBuilder.append(realmGet$value() != null ? realmGet$value() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The hash comes from the realm path, table name and object key, not from field values, so it
     * stays the same when columns change and agrees with equals. Folding objKey ^ (objKey >>> 32)
     * mixes the high half into the int. For example, objKey 5 adds 5 after the two string terms.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they have the same class, realm path, frozen state, snapshot
     * version, table name and object key. Field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        io.realm.com_calmetra_vodafonetv_lib_realm_model_ProfilePreferenceRealmRealmProxy aProfilePreferenceRealm = (io.realm.com_calmetra_vodafonetv_lib_realm_model_ProfilePreferenceRealmRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aProfilePreferenceRealm.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Two proxies of the same row are unequal when read at different versions, for example a
        // frozen copy and a live proxy after a later write.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aProfilePreferenceRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Rows are compared by object key, which identifies a row within its table; the table
        // names have already been matched.
        if (proxyState.getRow$realm().getObjectKey() != aProfilePreferenceRealm.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
