/*
 * Maps GenreDescriptionRealm objects onto a database table with a required string primary key and
 * two indexed integer columns, genre and genreSource. A managed proxy gets its Realm, row and
 * column keys from a thread-local object context, which newProxyInstance, copyOrUpdate and
 * createOrUpdateUsingJsonObject set just before calling the constructor and clear right after. The
 * static methods bring data in from a JSONObject or a JsonReader, copy unmanaged objects in
 * through copyOrUpdate (which hands off to copy or update), and bulk-insert through native table
 * calls that record object keys in a caller's cache. createDetachedCopy goes the other way and
 * builds a plain object from a managed one, while equals, hashCode and toString work from the row
 * the proxy is bound to.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.calmetra.vodafonetv.lib.realm.model.GenreDescriptionRealm;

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
 * Realm proxy class for the model 'GenreDescriptionRealm'.
 */
@SuppressWarnings("all")
public class com_calmetra_vodafonetv_lib_realm_model_GenreDescriptionRealmRealmProxy extends GenreDescriptionRealm
    implements RealmObjectProxy, com_calmetra_vodafonetv_lib_realm_model_GenreDescriptionRealmRealmProxyInterface {

    /**
     * Holds the table column keys for the three persisted fields, resolved by name against the
     * schema the Realm was opened with; super(3) sizes the base for exactly these three columns.
     */
    public static final class GenreDescriptionRealmColumnInfo extends ColumnInfo {
        public long primaryKeyColKey;
        public long genreColKey;
        public long genreSourceColKey;

        /**
         * Each addColumnDetails call looks up one property in the GenreDescriptionRealm object
         * schema and returns its column key, so the keys match the file actually opened.
         */
        GenreDescriptionRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("GenreDescriptionRealm");
            this.primaryKeyColKey = addColumnDetails("primaryKey", "primaryKey", objectSchemaInfo);
            this.genreColKey = addColumnDetails("genre", "genre", objectSchemaInfo);
            this.genreSourceColKey = addColumnDetails("genreSource", "genreSource", objectSchemaInfo);
        }

        /**
         * Starts from the base-class state of src and then copies the three keys across, so the
         * new instance points at the same columns.
         */
        GenreDescriptionRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Gives a copy whose mutability follows the flag, built through the copying constructor.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new GenreDescriptionRealmColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be GenreDescriptionRealmColumnInfo; any other ColumnInfo fails the
         * casts with a ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final GenreDescriptionRealmColumnInfo src = (GenreDescriptionRealmColumnInfo) rawSrc;
            final GenreDescriptionRealmColumnInfo dst = (GenreDescriptionRealmColumnInfo) rawDst;
            dst.primaryKeyColKey = src.primaryKeyColKey;
            dst.genreColKey = src.genreColKey;
            dst.genreSourceColKey = src.genreSourceColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and returned by getExpectedObjectSchemaInfo, so every caller
     * shares the same schema description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext fills them from the thread-local
     * context; every accessor dereferences them.
     */
    private GenreDescriptionRealmColumnInfo columnInfo;
    private ProxyState<GenreDescriptionRealm> proxyState;

    /**
     * proxyState is dereferenced here, so realm$injectObjectContext must already have run by the
     * time this line executes; ending construction is what makes the setters write to the row or
     * reject the key.
     */
    com_calmetra_vodafonetv_lib_realm_model_GenreDescriptionRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection idempotent: once state is set, a second call leaves the existing Realm
        // and row binding untouched.
        if (this.proxyState != null) {
            return;
        }
        // Reads whatever the current thread's context holds, so the caller must have called set on
        // it first; with a cleared context the proxy would be bound to no row.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (GenreDescriptionRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<GenreDescriptionRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Decides whether field initializers that call the setters during construction may write
        // into the row; every path in this class passes false.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$primaryKey() {
        // Each getter checks that the Realm is still usable before reading the column through the
        // key looked up in columnInfo.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.primaryKeyColKey);
    }

    @Override
    public void realmSet$primaryKey(String value) {
        // While the proxy is being built, a default key from the model's initializer is dropped,
        // so the row keeps the key it was created with.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field is ignored.
            return;
        }

        // After construction any call fails, so a managed object's key can never change; a
        // unusable Realm is reported before the key error.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'primaryKey' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$genre() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.genreColKey);
    }

    @Override
    public void realmSet$genre(long value) {
        // During construction the value is written only when default values are accepted; the
        // trailing true passed to setLong marks the write as a default value rather than a user
        // edit.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.genreColKey, row.getObjectKey(), value, true);
            return;
        }

        // Outside construction this is a plain checked write to the bound row, which needs an open
        // write transaction on that Realm.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.genreColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$genreSource() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.genreSourceColKey);
    }

    @Override
    public void realmSet$genreSource(long value) {
        // Follows the same rules as the genre setter: during construction it writes only when
        // default values are accepted, and otherwise it does a checked write to the row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.genreSourceColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.genreSourceColKey, value);
    }

    /**
     * The counts 3 and 0 match the three persisted properties added below and no computed ones;
     * the key is required but not indexed, while genre and genreSource are both indexed and
     * required.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "GenreDescriptionRealm", false, 3, 0);
        builder.addPersistedProperty(NO_ALIAS, "primaryKey", RealmFieldType.STRING, Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "genre", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "genreSource", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, Property.INDEXED, Property.REQUIRED);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Called with the schema of an open Realm, so the column keys it produces belong to that file.
     */
    public static GenreDescriptionRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new GenreDescriptionRealmColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "GenreDescriptionRealm";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "GenreDescriptionRealm";
    }

    /**
     * With update set, looks for an existing row whose key equals the JSON primaryKey and edits it
     * in place; otherwise it creates a new row with that key, so a write transaction must be open.
     * Example: {"primaryKey":"a","genre":5} with update and an existing row "a" sets genre to 5
     * and leaves genreSource unchanged.
     */
    @SuppressWarnings("cast")
    public static GenreDescriptionRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(0);
        GenreDescriptionRealm obj = null;
        if (update) {
            Table table = realm.getTable(GenreDescriptionRealm.class);
            GenreDescriptionRealmColumnInfo columnInfo = (GenreDescriptionRealmColumnInfo) realm.getSchema().getColumnInfo(GenreDescriptionRealm.class);
            long pkColumnKey = columnInfo.primaryKeyColKey;
            long objKey = Table.NO_MATCH;
            // JSONObject.isNull is also true when the key is missing, so a JSON object without
            // primaryKey searches for a null key here, and if nothing is found it reaches the
            // missing-key exception below.
            if (json.isNull("primaryKey")) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, json.getString("primaryKey"));
            }
            if (objKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Binds the found row without accepting default values; the finally block
                    // clears the context even if the constructor throws, so no stale binding leaks
                    // to the next proxy built on this thread.
                    objectContext.set(realm, table.getUncheckedRow(objKey), realm.getSchema().getColumnInfo(GenreDescriptionRealm.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_calmetra_vodafonetv_lib_realm_model_GenreDescriptionRealmRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Only reached when no existing row was bound; createObjectInternal receives the key
            // so the row is created with it, and an absent key aborts before any row is made.
            if (json.has("primaryKey")) {
                if (json.isNull("primaryKey")) {
                    obj = (io.realm.com_calmetra_vodafonetv_lib_realm_model_GenreDescriptionRealmRealmProxy) realm.createObjectInternal(GenreDescriptionRealm.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_calmetra_vodafonetv_lib_realm_model_GenreDescriptionRealmRealmProxy) realm.createObjectInternal(GenreDescriptionRealm.class, json.getString("primaryKey"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primaryKey'.");
            }
        }

        final com_calmetra_vodafonetv_lib_realm_model_GenreDescriptionRealmRealmProxyInterface objProxy = (com_calmetra_vodafonetv_lib_realm_model_GenreDescriptionRealmRealmProxyInterface) obj;
        // Fields missing from the JSON are left as they are, which for an updated row keeps the
        // stored value, while an explicit null is rejected because the column is required.
        if (json.has("genre")) {
            if (json.isNull("genre")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'genre' to null.");
            } else {
                objProxy.realmSet$genre((long) json.getLong("genre"));
            }
        }
        if (json.has("genreSource")) {
            if (json.isNull("genreSource")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'genreSource' to null.");
            } else {
                objProxy.realmSet$genreSource((long) json.getLong("genreSource"));
            }
        }
        return obj;
    }

    /**
     * Reads the stream into an unmanaged object first and only then hands it to
     * copyToRealmOrUpdate, so a row with the same key is updated rather than duplicated.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static GenreDescriptionRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        final GenreDescriptionRealm obj = new GenreDescriptionRealm();
        final com_calmetra_vodafonetv_lib_realm_model_GenreDescriptionRealmRealmProxyInterface objProxy = (com_calmetra_vodafonetv_lib_realm_model_GenreDescriptionRealmRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (false) {
            } else if (name.equals("primaryKey")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$primaryKey((String) reader.nextString());
                } else {
                    // The null token is consumed before throwing so the reader is not left sitting
                    // on an unread value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'primaryKey' to null.");
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("genre")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$genre((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'genre' to null.");
                }
            } else if (name.equals("genreSource")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$genreSource((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'genreSource' to null.");
                }
            } else {
                // Unknown names are skipped with their whole value, nested objects included, so
                // extra JSON fields do not stop the import.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The key is checked only after the whole object has been read, so an object without
        // primaryKey is rejected even when its other fields parsed without error.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primaryKey'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns a managed object for the input. An unfrozen object already managed by a same-thread
     * Realm at the same path comes back unchanged, one from another thread is rejected, and
     * anything else is matched through the cache, then by primary key when update is set. Example:
     * update=true with key "x" present binds a proxy to that row and calls update; key "x" absent
     * makes canUpdate false and copy creates a new row.
     */
    public static GenreDescriptionRealm copyOrUpdate(Realm realm, GenreDescriptionRealmColumnInfo columnInfo, GenreDescriptionRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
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
        // Cache hits let one source instance that appears several times in a single import map to
        // one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (GenreDescriptionRealm) cachedRealmObject;
        }

        GenreDescriptionRealm realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(GenreDescriptionRealm.class);
            long pkColumnKey = columnInfo.primaryKeyColKey;
            String value = ((com_calmetra_vodafonetv_lib_realm_model_GenreDescriptionRealmRealmProxyInterface) object).realmGet$primaryKey();
            long objKey = Table.NO_MATCH;
            if (value == null) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, value);
            }
            // No row has this key, so the call falls back to copy and creates the row even though
            // an update was asked for.
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_calmetra_vodafonetv_lib_realm_model_GenreDescriptionRealmRealmProxy();
                    // The proxy is cached before update runs, so later references to the same
                    // source object reuse this row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding all three values from newObject and returns a proxy bound to it,
     * registering it in the cache; a second call with the same source returns the cached proxy
     * without writing.
     */
    public static GenreDescriptionRealm copy(Realm realm, GenreDescriptionRealmColumnInfo columnInfo, GenreDescriptionRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (GenreDescriptionRealm) cachedRealmObject;
        }

        com_calmetra_vodafonetv_lib_realm_model_GenreDescriptionRealmRealmProxyInterface unmanagedSource = (com_calmetra_vodafonetv_lib_realm_model_GenreDescriptionRealmRealmProxyInterface) newObject;

        Table table = realm.getTable(GenreDescriptionRealm.class);
        // Values are collected in the builder and written in one step when the row is created, so
        // the key and both integers land together.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.primaryKeyColKey, unmanagedSource.realmGet$primaryKey());
        builder.addInteger(columnInfo.genreColKey, unmanagedSource.realmGet$genre());
        builder.addInteger(columnInfo.genreSourceColKey, unmanagedSource.realmGet$genreSource());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This is necessary for cyclic references to function.
        UncheckedRow row = builder.createNewObject();
        io.realm.com_calmetra_vodafonetv_lib_realm_model_GenreDescriptionRealmRealmProxy managedCopy = newProxyInstance(realm, row);
        cache.put(newObject, managedCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        return managedCopy;
    }

    /**
     * Writes one object straight through native table calls and returns its object key; an object
     * already managed by a Realm at the same path only has its existing key returned. A row with
     * the same primary key is an error here, unlike insertOrUpdate.
     */
    public static long insert(Realm realm, GenreDescriptionRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(GenreDescriptionRealm.class);
        long tableNativePtr = table.getNativePtr();
        GenreDescriptionRealmColumnInfo columnInfo = (GenreDescriptionRealmColumnInfo) realm.getSchema().getColumnInfo(GenreDescriptionRealm.class);
        long pkColumnKey = columnInfo.primaryKeyColKey;
        Object primaryKeyValue = ((com_calmetra_vodafonetv_lib_realm_model_GenreDescriptionRealmRealmProxyInterface) object).realmGet$primaryKey();
        long objKey = Table.NO_MATCH;
        // A null key is looked up with the null search, any other value with the string search,
        // mirroring how copyOrUpdate matches keys.
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        if (objKey == Table.NO_MATCH) {
            // The row is created carrying its primary key, and the other columns are filled in
            // below with the default flag false, as ordinary writes.
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recording source to key lets the iterator variant and other callers sharing this cache
        // skip an object already written.
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.genreColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_GenreDescriptionRealmRealmProxyInterface) object).realmGet$genre(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.genreSourceColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_GenreDescriptionRealmRealmProxyInterface) object).realmGet$genreSource(), false);
        return objKey;
    }

    /**
     * Bulk form of insert: table, pointer and column keys are looked up once before the loop, and
     * instances already present in the cache are skipped, so the same object given twice is
     * written once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(GenreDescriptionRealm.class);
        long tableNativePtr = table.getNativePtr();
        GenreDescriptionRealmColumnInfo columnInfo = (GenreDescriptionRealmColumnInfo) realm.getSchema().getColumnInfo(GenreDescriptionRealm.class);
        long pkColumnKey = columnInfo.primaryKeyColKey;
        GenreDescriptionRealm object = null;
        while (objects.hasNext()) {
            object = (GenreDescriptionRealm) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            // Objects already managed by a Realm at this path are not rewritten; only their
            // existing key is recorded.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            Object primaryKeyValue = ((com_calmetra_vodafonetv_lib_realm_model_GenreDescriptionRealmRealmProxyInterface) object).realmGet$primaryKey();
            long objKey = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
            }
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                // A second distinct object carrying a key that already exists, including one
                // inserted earlier in this loop, lands here.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.genreColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_GenreDescriptionRealmRealmProxyInterface) object).realmGet$genre(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.genreSourceColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_GenreDescriptionRealmRealmProxyInterface) object).realmGet$genreSource(), false);
        }
    }

    /**
     * Like insert, except that a row with the same primary key is reused and its genre and
     * genreSource are overwritten instead of raising an error.
     */
    public static long insertOrUpdate(Realm realm, GenreDescriptionRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(GenreDescriptionRealm.class);
        long tableNativePtr = table.getNativePtr();
        GenreDescriptionRealmColumnInfo columnInfo = (GenreDescriptionRealmColumnInfo) realm.getSchema().getColumnInfo(GenreDescriptionRealm.class);
        long pkColumnKey = columnInfo.primaryKeyColKey;
        Object primaryKeyValue = ((com_calmetra_vodafonetv_lib_realm_model_GenreDescriptionRealmRealmProxyInterface) object).realmGet$primaryKey();
        long objKey = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        // Only a missing key creates a row, so writing the same key twice leaves one row holding
        // the latest values.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.genreColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_GenreDescriptionRealmRealmProxyInterface) object).realmGet$genre(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.genreSourceColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_GenreDescriptionRealmRealmProxyInterface) object).realmGet$genreSource(), false);
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate with the same cache skip and same-path shortcut as the bulk
     * insert; when two instances share a key, the later one's values win.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(GenreDescriptionRealm.class);
        long tableNativePtr = table.getNativePtr();
        GenreDescriptionRealmColumnInfo columnInfo = (GenreDescriptionRealmColumnInfo) realm.getSchema().getColumnInfo(GenreDescriptionRealm.class);
        long pkColumnKey = columnInfo.primaryKeyColKey;
        GenreDescriptionRealm object = null;
        while (objects.hasNext()) {
            object = (GenreDescriptionRealm) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            Object primaryKeyValue = ((com_calmetra_vodafonetv_lib_realm_model_GenreDescriptionRealmRealmProxyInterface) object).realmGet$primaryKey();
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
            Table.nativeSetLong(tableNativePtr, columnInfo.genreColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_GenreDescriptionRealmRealmProxyInterface) object).realmGet$genre(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.genreSourceColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_GenreDescriptionRealmRealmProxyInterface) object).realmGet$genreSource(), false);
        }
    }

    /**
     * Builds an unmanaged copy, returning null past maxDepth or for null input. The cache keeps
     * the shallowest depth each object was reached at. Example: first reached at depth 2, then at
     * depth 1, the fields are copied again and minDepth becomes 1; a later visit at depth 3
     * returns the cached copy unchanged.
     */
    public static GenreDescriptionRealm createDetachedCopy(GenreDescriptionRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        GenreDescriptionRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new GenreDescriptionRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Reaching the object again at the same or a greater depth cannot add anything,
                // because this type has no references that would be followed further.
                return (GenreDescriptionRealm) cachedObject.object;
            }
            unmanagedObject = (GenreDescriptionRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_calmetra_vodafonetv_lib_realm_model_GenreDescriptionRealmRealmProxyInterface unmanagedCopy = (com_calmetra_vodafonetv_lib_realm_model_GenreDescriptionRealmRealmProxyInterface) unmanagedObject;
        com_calmetra_vodafonetv_lib_realm_model_GenreDescriptionRealmRealmProxyInterface realmSource = (com_calmetra_vodafonetv_lib_realm_model_GenreDescriptionRealmRealmProxyInterface) realmObject;
        // The copy is a plain model instance, so setting the key here goes to its own field, not
        // to the proxy setter that rejects key changes.
        unmanagedCopy.realmSet$primaryKey(realmSource.realmGet$primaryKey());
        unmanagedCopy.realmSet$genre(realmSource.realmGet$genre());
        unmanagedCopy.realmSet$genreSource(realmSource.realmGet$genreSource());

        return unmanagedObject;
    }

    /**
     * Writes all three values from newObject onto the row realmObject is already bound to, primary
     * key included, through one builder call that changes the existing row instead of adding one.
     */
    static GenreDescriptionRealm update(Realm realm, GenreDescriptionRealmColumnInfo columnInfo, GenreDescriptionRealm realmObject, GenreDescriptionRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_calmetra_vodafonetv_lib_realm_model_GenreDescriptionRealmRealmProxyInterface realmObjectSource = (com_calmetra_vodafonetv_lib_realm_model_GenreDescriptionRealmRealmProxyInterface) newObject;
        Table table = realm.getTable(GenreDescriptionRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.primaryKeyColKey, realmObjectSource.realmGet$primaryKey());
        builder.addInteger(columnInfo.genreColKey, realmObjectSource.realmGet$genre());
        builder.addInteger(columnInfo.genreSourceColKey, realmObjectSource.realmGet$genreSource());

        // Requires the row found by primary key in copyOrUpdate; the returned proxy already points
        // at that row, so it shows the new values.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Binds a new proxy to an existing row, with default values not accepted and no fields
     * excluded, then clears the thread's context so the next proxy cannot pick up this binding.
     */
    static com_calmetra_vodafonetv_lib_realm_model_GenreDescriptionRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(GenreDescriptionRealm.class), false, Collections.<String>emptyList());
        io.realm.com_calmetra_vodafonetv_lib_realm_model_GenreDescriptionRealmRealmProxy obj = new io.realm.com_calmetra_vodafonetv_lib_realm_model_GenreDescriptionRealmRealmProxy();
        objectContext.clear();
        return obj;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object is reported as "Invalid object" so no column is read from a deleted
        // row or a closed Realm.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: GenreDescriptionRealm = proxy[{primaryKey:a},{genre:5},{genreSource:2}],
        // with the word null printed for a null key.
        StringBuilder stringBuilder = new StringBuilder("GenreDescriptionRealm = proxy[");
        stringBuilder.append("{primaryKey:");
        stringBuilder.append(realmGet$primaryKey() != null ? realmGet$primaryKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{genre:");
        stringBuilder.append(realmGet$genre());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{genreSource:");
        stringBuilder.append(realmGet$genreSource());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the same identity equals uses (realm path, table name and object key), leaving out
     * version and frozen state, so objects that are equal always share a hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR-ing its two halves. Example: key 0x100000002
        // gives 2 XOR 1 = 3.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they share the Realm path, frozen state, snapshot version,
     * table name and object key. The same row seen through Realms at different versions, or
     * through a frozen and a live Realm, is therefore not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        io.realm.com_calmetra_vodafonetv_lib_realm_model_GenreDescriptionRealmRealmProxy aGenreDescriptionRealm = (io.realm.com_calmetra_vodafonetv_lib_realm_model_GenreDescriptionRealmRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aGenreDescriptionRealm.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Comparing version IDs keeps a live proxy from matching a proxy held at an older or newer
        // snapshot of the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aGenreDescriptionRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aGenreDescriptionRealm.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
