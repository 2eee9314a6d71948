/*
 * Maps the SettingsRealm model onto a Realm table with a required, indexed string primary key
 * "key" and an optional string column "value", and moves data between unmanaged instances, JSON
 * input and managed rows. Managed proxies are made by filling the thread's BaseRealm.objectContext
 * with a realm, row and column info, running the no-argument constructor, and then clearing the
 * context; realm$injectObjectContext reads that context into proxyState. Accessors read and write
 * the bound row through the column keys in columnInfo. The copy, insert and JSON paths first look
 * up a row by primary key, then update it, reject it as a duplicate, or create a new row. Identity
 * rests on realm path, frozen state, version, table name and object key.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.calmetra.vodafonetv.lib.realm.model.SettingsRealm;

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
 * Realm proxy class for the model 'SettingsRealm'.
 */
@SuppressWarnings("all")
public class com_calmetra_vodafonetv_lib_realm_model_SettingsRealmRealmProxy extends SettingsRealm
    implements RealmObjectProxy, com_calmetra_vodafonetv_lib_realm_model_SettingsRealmRealmProxyInterface {

    /**
     * Holds the table column keys for the two persisted fields, resolved by name from the schema
     * so that accessors can address columns by key instead of by name.
     */
    public static final class SettingsRealmColumnInfo extends ColumnInfo {
        public long keyColKey;
        public long valueColKey;

        SettingsRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for exactly the two columns registered below; adding a field to the model
            // needs both a larger count here and another addColumnDetails call.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SettingsRealm");
            this.keyColKey = addColumnDetails("key", "key", objectSchemaInfo);
            this.valueColKey = addColumnDetails("value", "value", objectSchemaInfo);
        }

        /**
         * Builds a copy with the given mutability, taking the column keys from src through
         * copy(src, this) so that both copy routes share one field list.
         */
        SettingsRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new SettingsRealmColumnInfo(this, mutable);
        }

        /**
         * Both arguments must really be SettingsRealmColumnInfo; any other ColumnInfo subclass
         * makes the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SettingsRealmColumnInfo src = (SettingsRealmColumnInfo) rawSrc;
            final SettingsRealmColumnInfo dst = (SettingsRealmColumnInfo) rawDst;
            dst.keyColKey = src.keyColKey;
            dst.valueColKey = src.valueColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext; until then every accessor, equals and hashCode would
     * hit a null field.
     */
    private SettingsRealmColumnInfo columnInfo;
    private ProxyState<SettingsRealm> proxyState;

    /**
     * The body calls into proxyState, so proxyState must already be filled from the thread's
     * object context by the time this body runs; creating a proxy with no context set first ends
     * in a NullPointerException here.
     */
    com_calmetra_vodafonetv_lib_realm_model_SettingsRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the realm, row, column info, default-value flag and excluded fields that
     * the caller placed in the thread-local context. A second call returns at once, so state bound
     * the first time is never replaced.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread, so the caller must set it on this same thread just before
        // construction and clear it afterwards, as the factory methods below do.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SettingsRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<SettingsRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks that the owning realm is still usable before the native read; the result comes
     * straight from the row's "key" column, so it reflects the stored value, not a Java field.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$key() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.keyColKey);
    }

    /**
     * The primary key is fixed for the life of a managed object: during construction any default
     * value is dropped, and afterwards every call ends in a RealmException once the realm is
     * confirmed usable.
     */
    @Override
    public void realmSet$key(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field is ignored.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'key' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$value() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.valueColKey);
    }

    /**
     * Has two modes. While the proxy is still being built, a value is written only when the
     * context accepted defaults, and goes through the table with the default flag set to true.
     * Once built, the value is written straight to the row, with null stored as a real null
     * because the column is optional.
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
     * Two persisted properties and no computed ones, matching the counts given to the builder.
     * "key" is primary, indexed and required, so it can never hold null in a schema built from
     * this info. "value" is none of these and accepts null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "SettingsRealm", false, 2, 0);
        builder.addPersistedProperty(NO_ALIAS, "key", RealmFieldType.STRING, Property.PRIMARY_KEY, Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "value", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static SettingsRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SettingsRealmColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "SettingsRealm";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "SettingsRealm";
    }

    /**
     * Returns a managed object for a JSON object. With update true, an existing row whose key
     * matches is reused; otherwise a new row is made from the JSON key. For example,
     * {"key":"lang","value":"en"} with update true and a stored "lang" row yields that row with
     * value "en". A JSON object without "key" that matches no row ends in
     * IllegalArgumentException, and an absent "value" leaves the column unchanged.
     */
    @SuppressWarnings("cast")
    public static SettingsRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(0);
        SettingsRealm obj = null;
        if (update) {
            Table table = realm.getTable(SettingsRealm.class);
            SettingsRealmColumnInfo columnInfo = (SettingsRealmColumnInfo) realm.getSchema().getColumnInfo(SettingsRealm.class);
            long pkColumnKey = columnInfo.keyColKey;
            long objKey = Table.NO_MATCH;
            // JSONObject.isNull is also true when "key" is missing, so an update with no "key"
            // searches for a row whose key is null rather than failing here.
            if (json.isNull("key")) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, json.getString("key"));
            }
            if (objKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Default values are turned off and nothing is excluded, so binding the proxy
                    // to an existing row cannot overwrite any of its stored columns; the finally
                    // block clears the thread-local context even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(objKey), realm.getSchema().getColumnInfo(SettingsRealm.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_calmetra_vodafonetv_lib_realm_model_SettingsRealmRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            if (json.has("key")) {
                if (json.isNull("key")) {
                    // A null JSON key is passed on as a null primary key; the realm call decides
                    // whether such a row may exist under the required-key schema.
                    obj = (io.realm.com_calmetra_vodafonetv_lib_realm_model_SettingsRealmRealmProxy) realm.createObjectInternal(SettingsRealm.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_calmetra_vodafonetv_lib_realm_model_SettingsRealmRealmProxy) realm.createObjectInternal(SettingsRealm.class, json.getString("key"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'key'.");
            }
        }

        // Both branches above leave obj bound to a row, so the cast to the accessor interface is
        // valid and "value" is written through the managed setter.
        final com_calmetra_vodafonetv_lib_realm_model_SettingsRealmRealmProxyInterface objProxy = (com_calmetra_vodafonetv_lib_realm_model_SettingsRealmRealmProxyInterface) obj;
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
     * Reads one JSON object from a stream into an unmanaged SettingsRealm, then hands it to
     * copyToRealmOrUpdate, so a stored row with the same key is updated instead of duplicated.
     * Names other than "key" and "value" are skipped.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static SettingsRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        final SettingsRealm obj = new SettingsRealm();
        final com_calmetra_vodafonetv_lib_realm_model_SettingsRealmRealmProxyInterface objProxy = (com_calmetra_vodafonetv_lib_realm_model_SettingsRealmRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (false) {
            } else if (name.equals("key")) {
                // An explicit null key is consumed before throwing, so the reader is left after
                // the value, yet the call still fails because the key must not be null.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$key((String) reader.nextString());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'key' to null.");
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("value")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$value((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$value(null);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs only after the whole object has been read, so "key" may appear anywhere
        // among the fields.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'key'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns a managed object for the given one, either reusing, updating or copying. An object
     * already managed by a realm with the same path is returned unchanged, and one owned by a
     * realm on another thread is refused. Frozen or unmanaged objects fall through to the copy
     * logic. The cache makes a second visit to the same source object return the first result.
     */
    public static SettingsRealm copyOrUpdate(Realm realm, SettingsRealmColumnInfo columnInfo, SettingsRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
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
            return (SettingsRealm) cachedRealmObject;
        }

        SettingsRealm realmObject = null;
        // Starts as the caller's wish but is dropped to false when no row has the source's key, so
        // the request falls back to a fresh copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(SettingsRealm.class);
            long pkColumnKey = columnInfo.keyColKey;
            String value = ((com_calmetra_vodafonetv_lib_realm_model_SettingsRealmRealmProxyInterface) object).realmGet$key();
            long objKey = Table.NO_MATCH;
            if (value == null) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, value);
            }
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_calmetra_vodafonetv_lib_realm_model_SettingsRealmRealmProxy();
                    // Caching the proxy before update runs maps this source to its target row in
                    // case the same source object is reached again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Example: update true and a stored row with key "lang" leads to update, which overwrites
        // "value" in place; update false, or no row "lang", leads to copy, which creates a new
        // row.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding both field values through OsObjectBuilder, wraps it in a proxy and
     * caches it by source object. A source already in the cache gets its earlier copy back, so no
     * second row is created.
     */
    public static SettingsRealm copy(Realm realm, SettingsRealmColumnInfo columnInfo, SettingsRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SettingsRealm) cachedRealmObject;
        }

        com_calmetra_vodafonetv_lib_realm_model_SettingsRealmRealmProxyInterface unmanagedSource = (com_calmetra_vodafonetv_lib_realm_model_SettingsRealmRealmProxyInterface) newObject;

        Table table = realm.getTable(SettingsRealm.class);
        // The builder collects column values first and writes them in one step, applying the
        // import flags passed in.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.keyColKey, unmanagedSource.realmGet$key());
        builder.addString(columnInfo.valueColKey, unmanagedSource.realmGet$value());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This is necessary for cyclic references to function.
        UncheckedRow row = builder.createNewObject();
        // The proxy is created after the row exists, because newProxyInstance binds it to that row
        // through the thread context.
        io.realm.com_calmetra_vodafonetv_lib_realm_model_SettingsRealmRealmProxy managedCopy = newProxyInstance(realm, row);
        cache.put(newObject, managedCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        return managedCopy;
    }

    /**
     * Writes one object into the table and returns its object key, without building a proxy. An
     * object already managed by a realm at this path returns its own row key. A stored row with
     * the same primary key makes throwDuplicatePrimaryKeyException throw, so insert never
     * overwrites.
     */
    public static long insert(Realm realm, SettingsRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(SettingsRealm.class);
        long tableNativePtr = table.getNativePtr();
        SettingsRealmColumnInfo columnInfo = (SettingsRealmColumnInfo) realm.getSchema().getColumnInfo(SettingsRealm.class);
        long pkColumnKey = columnInfo.keyColKey;
        Object primaryKeyValue = ((com_calmetra_vodafonetv_lib_realm_model_SettingsRealmRealmProxyInterface) object).realmGet$key();
        long objKey = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        if (objKey == Table.NO_MATCH) {
            // The row is created with its primary key already set, which suits the key setter that
            // refuses changes after creation.
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recording the key before writing "value" lets later steps map this object to its row.
        cache.put(object, objKey);
        String realmGet$value = ((com_calmetra_vodafonetv_lib_realm_model_SettingsRealmRealmProxyInterface) object).realmGet$value();
        // A null value is not written, so the new row keeps whatever the column holds by default.
        if (realmGet$value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valueColKey, objKey, realmGet$value, false);
        }
        return objKey;
    }

    /**
     * Same rules as the single-object insert, with table, native pointer and column keys looked up
     * once for the whole batch. Objects already in the cache are skipped, so an object that
     * appears twice in the iterator is written once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(SettingsRealm.class);
        long tableNativePtr = table.getNativePtr();
        SettingsRealmColumnInfo columnInfo = (SettingsRealmColumnInfo) realm.getSchema().getColumnInfo(SettingsRealm.class);
        long pkColumnKey = columnInfo.keyColKey;
        SettingsRealm object = null;
        while (objects.hasNext()) {
            object = (SettingsRealm) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            // A managed object from this realm only has its existing row key cached; no new row is
            // made for it.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            Object primaryKeyValue = ((com_calmetra_vodafonetv_lib_realm_model_SettingsRealmRealmProxyInterface) object).realmGet$key();
            long objKey = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
            }
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                // A duplicate key stops the batch with an exception; rows inserted earlier in the
                // loop are not removed here.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, objKey);
            String realmGet$value = ((com_calmetra_vodafonetv_lib_realm_model_SettingsRealmRealmProxyInterface) object).realmGet$value();
            if (realmGet$value != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.valueColKey, objKey, realmGet$value, false);
            }
        }
    }

    /**
     * Like insert, but a stored row with the same primary key is reused instead of being rejected,
     * and its "value" is overwritten.
     */
    public static long insertOrUpdate(Realm realm, SettingsRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(SettingsRealm.class);
        long tableNativePtr = table.getNativePtr();
        SettingsRealmColumnInfo columnInfo = (SettingsRealmColumnInfo) realm.getSchema().getColumnInfo(SettingsRealm.class);
        long pkColumnKey = columnInfo.keyColKey;
        Object primaryKeyValue = ((com_calmetra_vodafonetv_lib_realm_model_SettingsRealmRealmProxyInterface) object).realmGet$key();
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
        String realmGet$value = ((com_calmetra_vodafonetv_lib_realm_model_SettingsRealmRealmProxyInterface) object).realmGet$value();
        if (realmGet$value != null) {
            // Unlike insert, a null value is written as an explicit null, so an existing row loses
            // its old value instead of keeping it.
            Table.nativeSetString(tableNativePtr, columnInfo.valueColKey, objKey, realmGet$value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.valueColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch version of insertOrUpdate with the table and column lookups hoisted out of the loop;
     * cached objects are skipped and managed objects from this realm only record their existing
     * key.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(SettingsRealm.class);
        long tableNativePtr = table.getNativePtr();
        SettingsRealmColumnInfo columnInfo = (SettingsRealmColumnInfo) realm.getSchema().getColumnInfo(SettingsRealm.class);
        long pkColumnKey = columnInfo.keyColKey;
        SettingsRealm object = null;
        while (objects.hasNext()) {
            object = (SettingsRealm) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            Object primaryKeyValue = ((com_calmetra_vodafonetv_lib_realm_model_SettingsRealmRealmProxyInterface) object).realmGet$key();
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
            String realmGet$value = ((com_calmetra_vodafonetv_lib_realm_model_SettingsRealmRealmProxyInterface) object).realmGet$value();
            if (realmGet$value != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.valueColKey, objKey, realmGet$value, false);
            } else {
                // Writing null on every null value makes the stored row match the source object
                // even when it already had a value.
                Table.nativeSetNull(tableNativePtr, columnInfo.valueColKey, objKey, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object down to maxDepth. Null input, or currentDepth
     * above maxDepth, gives null; for example, maxDepth 0 copies at depth 0 but returns null at
     * depth 1. The cache maps each source to one unmanaged copy and the lowest depth it was
     * reached at.
     */
    public static SettingsRealm createDetachedCopy(SettingsRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SettingsRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SettingsRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (SettingsRealm) cachedObject.object;
            }
            unmanagedObject = (SettingsRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_calmetra_vodafonetv_lib_realm_model_SettingsRealmRealmProxyInterface unmanagedCopy = (com_calmetra_vodafonetv_lib_realm_model_SettingsRealmRealmProxyInterface) unmanagedObject;
        com_calmetra_vodafonetv_lib_realm_model_SettingsRealmRealmProxyInterface realmSource = (com_calmetra_vodafonetv_lib_realm_model_SettingsRealmRealmProxyInterface) realmObject;
        // Both fields are copied by calling the getters on the managed source, so the source realm
        // must still be usable here.
        unmanagedCopy.realmSet$key(realmSource.realmGet$key());
        unmanagedCopy.realmSet$value(realmSource.realmGet$value());

        return unmanagedObject;
    }

    /**
     * Overwrites the existing row that matches newObject's primary key with newObject's key and
     * value, and returns realmObject, the proxy copyOrUpdate already bound to that row.
     */
    static SettingsRealm update(Realm realm, SettingsRealmColumnInfo columnInfo, SettingsRealm realmObject, SettingsRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_calmetra_vodafonetv_lib_realm_model_SettingsRealmRealmProxyInterface realmObjectSource = (com_calmetra_vodafonetv_lib_realm_model_SettingsRealmRealmProxyInterface) newObject;
        Table table = realm.getTable(SettingsRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.keyColKey, realmObjectSource.realmGet$key());
        // Both columns are always written, so a null value in newObject clears the stored value.
        builder.addString(columnInfo.valueColKey, realmObjectSource.realmGet$value());

        // The builder locates the target row by the primary key added above, which is why "key" is
        // added even though it cannot change.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Creates a proxy bound to the given row by placing the realm, row and column info in the
     * thread context just for the constructor, then clearing it so the next proxy on this thread
     * starts clean.
     */
    static com_calmetra_vodafonetv_lib_realm_model_SettingsRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(SettingsRealm.class), false, Collections.<String>emptyList());
        io.realm.com_calmetra_vodafonetv_lib_realm_model_SettingsRealmRealmProxy obj = new io.realm.com_calmetra_vodafonetv_lib_realm_model_SettingsRealmRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Gives "Invalid object" once the object is no longer valid; otherwise, for key "lang" and
     * value "en", the text is SettingsRealm = proxy[{key:lang},{value:en}], with a null field
     * shown as null.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SettingsRealm = proxy[");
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
     * Hashes the same parts that equals compares, except frozen state and version, so objects that
     * are equal always share a hash code.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit object key into an int by XOR-ing its upper and lower halves; for key 5
        // the upper half is 0, so 5 is added.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they are of the same class and point to the same object key in
     * a same-named table in realms with the same path, frozen state and version, so the same row
     * read at two different versions is not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        io.realm.com_calmetra_vodafonetv_lib_realm_model_SettingsRealmRealmProxy aSettingsRealm = (io.realm.com_calmetra_vodafonetv_lib_realm_model_SettingsRealmRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aSettingsRealm.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // A null path on one side counts as equal only to a null path on the other.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSettingsRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aSettingsRealm.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
