/*
 * Maps the FolderBgVideoPlayedRealm model onto a Realm table whose only column is a nullable
 * integer primary key "id". Managed proxies are built by first storing the realm, row and column
 * info in the thread's BaseRealm.objectContext, then constructing the proxy, then clearing the
 * context; realm$injectObjectContext moves those values into proxyState. The static copy, insert,
 * JSON and detach methods each look the id up in the table, with null matched through a
 * find-first-null search, and then reuse the row found, create a new row, or throw on a duplicate.
 * Caller-supplied cache maps stop one source object from being processed twice in one operation.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.calmetra.vodafonetv.lib.realm.model.FolderBgVideoPlayedRealm;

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
 * Realm proxy class for the model 'FolderBgVideoPlayedRealm'.
 */
@SuppressWarnings("all")
public class com_calmetra_vodafonetv_lib_realm_model_FolderBgVideoPlayedRealmRealmProxy extends FolderBgVideoPlayedRealm
    implements RealmObjectProxy, com_calmetra_vodafonetv_lib_realm_model_FolderBgVideoPlayedRealmRealmProxyInterface {

    /**
     * Holds the column key for "id", resolved by name against a live schema, so every row read,
     * lookup and builder write uses the table's real key.
     */
    public static final class FolderBgVideoPlayedRealmColumnInfo extends ColumnInfo {
        public long idColKey;

        /**
         * The super(1) capacity matches the single persisted property, and the key is registered
         * under the same Java and internal name, "id".
         */
        FolderBgVideoPlayedRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("FolderBgVideoPlayedRealm");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean); the base class receives the mutable flag, and
         * the key is copied across rather than looked up again.
         */
        FolderBgVideoPlayedRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new FolderBgVideoPlayedRealmColumnInfo(this, mutable);
        }

        /**
         * The casts throw ClassCastException if column info from another model is passed in. With
         * only one column, a single assignment is a full copy.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final FolderBgVideoPlayedRealmColumnInfo src = (FolderBgVideoPlayedRealmColumnInfo) rawSrc;
            final FolderBgVideoPlayedRealmColumnInfo dst = (FolderBgVideoPlayedRealmColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads, and returned unchanged by getExpectedObjectSchemaInfo for
     * every caller.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * them, so they must be injected before any other use.
     */
    private FolderBgVideoPlayedRealmColumnInfo columnInfo;
    private ProxyState<FolderBgVideoPlayedRealm> proxyState;

    /**
     * The body dereferences proxyState, so the context must already be injected when it runs.
     * Marking construction finished is what makes realmSet$id reject later changes.
     */
    com_calmetra_vodafonetv_lib_realm_model_FolderBgVideoPlayedRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies realm, row, column info, default-value flag and excluded fields from the thread-local
     * context, so it is only meaningful between objectContext.set and clear. The early return
     * stops a second call from replacing an already attached row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (FolderBgVideoPlayedRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<FolderBgVideoPlayedRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks the realm first, then reads the live row on each call. A null cell returns null, not
     * 0. The stored long is narrowed to int, so a stored 2147483648 would read back as
     * -2147483648.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.idColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * Because id is the primary key, the value a row is created with is final. During construction
     * the call is silently ignored; after that it always throws.
     */
    @Override
    public void realmSet$id(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field is ignored.
            return;
        }

        // The realm check comes before the throw, so a closed or invalid realm reports that
        // condition instead of the primary-key error.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Describes the table this proxy expects: not embedded, one persisted and zero computed
     * properties. The id is an INTEGER that is primary key and indexed, and it is not required, so
     * null is a legal key.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "FolderBgVideoPlayedRealm", false, 1, 0);
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.INTEGER, Property.PRIMARY_KEY, Property.INDEXED, !Property.REQUIRED);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Unlike the expected schema above, this resolves column keys from the schema that actually
     * exists at runtime.
     */
    public static FolderBgVideoPlayedRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new FolderBgVideoPlayedRealmColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "FolderBgVideoPlayedRealm";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "FolderBgVideoPlayedRealm";
    }

    /**
     * With update set, looks for a row with the JSON id and wraps it in a proxy. Otherwise, or
     * when no row matches, it creates a row with that id. Only id is read, so a matched row is
     * returned unchanged: with {"id":5}, update true and row 5 present, row 5 comes back; without
     * row 5, a new row 5 is created.
     */
    @SuppressWarnings("cast")
    public static FolderBgVideoPlayedRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(0);
        FolderBgVideoPlayedRealm obj = null;
        if (update) {
            Table table = realm.getTable(FolderBgVideoPlayedRealm.class);
            FolderBgVideoPlayedRealmColumnInfo columnInfo = (FolderBgVideoPlayedRealmColumnInfo) realm.getSchema().getColumnInfo(FolderBgVideoPlayedRealm.class);
            long pkColumnKey = columnInfo.idColKey;
            long objKey = Table.NO_MATCH;
            // org.json's isNull is also true when the key is absent. With update true and no "id"
            // in the JSON, a row whose id is null is searched for, and if one exists it is
            // returned before the missing-key check below.
            if (json.isNull("id")) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (objKey != Table.NO_MATCH) {
                // Clearing in finally keeps a failed construction from leaving this row in the
                // thread-local context for the next proxy built on this thread.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), realm.getSchema().getColumnInfo(FolderBgVideoPlayedRealm.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_calmetra_vodafonetv_lib_realm_model_FolderBgVideoPlayedRealmRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or the lookup found nothing. A non-numeric id makes getLong
        // throw JSONException.
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.com_calmetra_vodafonetv_lib_realm_model_FolderBgVideoPlayedRealmRealmProxy) realm.createObjectInternal(FolderBgVideoPlayedRealm.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_calmetra_vodafonetv_lib_realm_model_FolderBgVideoPlayedRealmRealmProxy) realm.createObjectInternal(FolderBgVideoPlayedRealm.class, json.getLong("id"), true, excludeFields);
                }
            } else {
                // Only an absent key ends here; an explicit null creates a row with a null id.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        final com_calmetra_vodafonetv_lib_realm_model_FolderBgVideoPlayedRealmRealmProxyInterface objProxy = (com_calmetra_vodafonetv_lib_realm_model_FolderBgVideoPlayedRealmRealmProxyInterface) obj;
        return obj;
    }

    /**
     * Streams one JSON object into a new unmanaged instance, skipping unknown names, and then
     * always upserts it with copyToRealmOrUpdate. Android's JsonReader.nextInt throws
     * NumberFormatException when the value does not fit in an int.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static FolderBgVideoPlayedRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        final FolderBgVideoPlayedRealm obj = new FolderBgVideoPlayedRealm();
        final com_calmetra_vodafonetv_lib_realm_model_FolderBgVideoPlayedRealmRealmProxyInterface objProxy = (com_calmetra_vodafonetv_lib_realm_model_FolderBgVideoPlayedRealmRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (false) {
            } else if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((int) reader.nextInt());
                } else {
                    // The null token must be consumed so the reader moves on to the next name.
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
                // Set for explicit null too, so only a missing "id" name fails the check below.
                jsonHasPrimaryKey = true;
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after endObject, so the whole object has been consumed from the stream before
        // the exception is thrown.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * A live managed object from the same realm file is returned as it is, and one from another
     * thread is rejected. Frozen or unmanaged objects go on to a cache check, an id lookup when
     * update is set, and then update or copy.
     */
    public static FolderBgVideoPlayedRealm copyOrUpdate(Realm realm, FolderBgVideoPlayedRealmColumnInfo columnInfo, FolderBgVideoPlayedRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // The thread check comes before the path comparison, so even an object from the same
            // file is rejected when it comes from another thread.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A hit means this source object was already turned into a managed object earlier in the
        // same operation, so that result is reused.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (FolderBgVideoPlayedRealm) cachedRealmObject;
        }

        FolderBgVideoPlayedRealm realmObject = null;
        // Starts as the caller's flag and drops to false when no row holds this id, so the update
        // path runs only against an existing row.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(FolderBgVideoPlayedRealm.class);
            long pkColumnKey = columnInfo.idColKey;
            Number value = ((com_calmetra_vodafonetv_lib_realm_model_FolderBgVideoPlayedRealmRealmProxyInterface) object).realmGet$id();
            long objKey = Table.NO_MATCH;
            if (value == null) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstLong(pkColumnKey, value.longValue());
            }
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_calmetra_vodafonetv_lib_realm_model_FolderBgVideoPlayedRealmRealmProxy();
                    // Registered before update runs, so if the same source appears again it maps
                    // to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update rewrites the matched row through a builder; copy creates a new row from the
        // source.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from the source's id and returns a proxy bound to it. The result is cached
     * under the source, so a repeated source returns the first copy instead of a second row.
     */
    public static FolderBgVideoPlayedRealm copy(Realm realm, FolderBgVideoPlayedRealmColumnInfo columnInfo, FolderBgVideoPlayedRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (FolderBgVideoPlayedRealm) cachedRealmObject;
        }

        com_calmetra_vodafonetv_lib_realm_model_FolderBgVideoPlayedRealmRealmProxyInterface unmanagedSource = (com_calmetra_vodafonetv_lib_realm_model_FolderBgVideoPlayedRealmRealmProxyInterface) newObject;

        Table table = realm.getTable(FolderBgVideoPlayedRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, unmanagedSource.realmGet$id());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This is necessary for cyclic references to function.
        UncheckedRow row = builder.createNewObject();
        io.realm.com_calmetra_vodafonetv_lib_realm_model_FolderBgVideoPlayedRealmRealmProxy managedCopy = newProxyInstance(realm, row);
        cache.put(newObject, managedCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        return managedCopy;
    }

    /**
     * Works on the raw table pointer and object keys without building proxies. A live managed
     * object already in this realm returns its existing key. Otherwise a missing id creates a row,
     * and an id already present, such as inserting id 7 twice, goes to the duplicate-key
     * exception.
     */
    public static long insert(Realm realm, FolderBgVideoPlayedRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(FolderBgVideoPlayedRealm.class);
        long tableNativePtr = table.getNativePtr();
        FolderBgVideoPlayedRealmColumnInfo columnInfo = (FolderBgVideoPlayedRealmColumnInfo) realm.getSchema().getColumnInfo(FolderBgVideoPlayedRealm.class);
        long pkColumnKey = columnInfo.idColKey;
        Object primaryKeyValue = ((com_calmetra_vodafonetv_lib_realm_model_FolderBgVideoPlayedRealmRealmProxyInterface) object).realmGet$id();
        long objKey = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((Number) primaryKeyValue).longValue());
        }
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // Reached for any id that already exists, including a second null id, since null is
            // matched like a value.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, objKey);
        return objKey;
    }

    /**
     * Looks up the table, pointer and key once for the whole iterator. Objects already in the
     * cache are skipped, so a repeated object is inserted once rather than reported as a
     * duplicate.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(FolderBgVideoPlayedRealm.class);
        long tableNativePtr = table.getNativePtr();
        FolderBgVideoPlayedRealmColumnInfo columnInfo = (FolderBgVideoPlayedRealmColumnInfo) realm.getSchema().getColumnInfo(FolderBgVideoPlayedRealm.class);
        long pkColumnKey = columnInfo.idColKey;
        FolderBgVideoPlayedRealm object = null;
        while (objects.hasNext()) {
            object = (FolderBgVideoPlayedRealm) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // Same-realm managed objects are recorded under their existing key without
                // touching the table.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            Object primaryKeyValue = ((com_calmetra_vodafonetv_lib_realm_model_FolderBgVideoPlayedRealmRealmProxyInterface) object).realmGet$id();
            long objKey = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((Number) primaryKeyValue).longValue());
            }
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, objKey);
        }
    }

    /**
     * Same as insert, except that an existing id simply yields its row key. Since id is the only
     * column, there is nothing left to overwrite.
     */
    public static long insertOrUpdate(Realm realm, FolderBgVideoPlayedRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(FolderBgVideoPlayedRealm.class);
        long tableNativePtr = table.getNativePtr();
        FolderBgVideoPlayedRealmColumnInfo columnInfo = (FolderBgVideoPlayedRealmColumnInfo) realm.getSchema().getColumnInfo(FolderBgVideoPlayedRealm.class);
        long pkColumnKey = columnInfo.idColKey;
        Object primaryKeyValue = ((com_calmetra_vodafonetv_lib_realm_model_FolderBgVideoPlayedRealmRealmProxyInterface) object).realmGet$id();
        long objKey = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((Number) primaryKeyValue).longValue());
        }
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, objKey);
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate: it shares one table lookup and skips cached or same-realm
     * managed objects the same way insert does.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(FolderBgVideoPlayedRealm.class);
        long tableNativePtr = table.getNativePtr();
        FolderBgVideoPlayedRealmColumnInfo columnInfo = (FolderBgVideoPlayedRealmColumnInfo) realm.getSchema().getColumnInfo(FolderBgVideoPlayedRealm.class);
        long pkColumnKey = columnInfo.idColKey;
        FolderBgVideoPlayedRealm object = null;
        while (objects.hasNext()) {
            object = (FolderBgVideoPlayedRealm) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            Object primaryKeyValue = ((com_calmetra_vodafonetv_lib_realm_model_FolderBgVideoPlayedRealmRealmProxyInterface) object).realmGet$id();
            long objKey = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((Number) primaryKeyValue).longValue());
            }
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, objKey);
        }
    }

    /**
     * Builds an unmanaged copy, returning null beyond maxDepth or for a null input. The cache
     * records the shallowest depth at which each object was copied. Example: first reached at
     * depth 2, then at depth 1, the existing copy is refilled and minDepth becomes 1; a later
     * visit at depth 3 returns it unchanged.
     */
    public static FolderBgVideoPlayedRealm createDetachedCopy(FolderBgVideoPlayedRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        FolderBgVideoPlayedRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new FolderBgVideoPlayedRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Already copied at this depth or shallower, so the copy is complete and can be
                // returned as it is.
                return (FolderBgVideoPlayedRealm) cachedObject.object;
            }
            unmanagedObject = (FolderBgVideoPlayedRealm) cachedObject.object;
            // A shallower visit allows more nesting below it, so the same instance is refilled and
            // its recorded depth lowered.
            cachedObject.minDepth = currentDepth;
        }
        com_calmetra_vodafonetv_lib_realm_model_FolderBgVideoPlayedRealmRealmProxyInterface unmanagedCopy = (com_calmetra_vodafonetv_lib_realm_model_FolderBgVideoPlayedRealmRealmProxyInterface) unmanagedObject;
        com_calmetra_vodafonetv_lib_realm_model_FolderBgVideoPlayedRealmRealmProxyInterface realmSource = (com_calmetra_vodafonetv_lib_realm_model_FolderBgVideoPlayedRealmRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        return unmanagedObject;
    }

    /**
     * Writes the source's id into the existing row through a builder and returns the proxy already
     * bound to that row. The row was found by this same id, so the write stores the value it
     * already holds.
     */
    static FolderBgVideoPlayedRealm update(Realm realm, FolderBgVideoPlayedRealmColumnInfo columnInfo, FolderBgVideoPlayedRealm realmObject, FolderBgVideoPlayedRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_calmetra_vodafonetv_lib_realm_model_FolderBgVideoPlayedRealmRealmProxyInterface realmObjectSource = (com_calmetra_vodafonetv_lib_realm_model_FolderBgVideoPlayedRealmRealmProxyInterface) newObject;
        Table table = realm.getTable(FolderBgVideoPlayedRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());

        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Sets the default-value flag to false and passes no excluded fields, so the new proxy only
     * reflects what is already in the row.
     */
    static com_calmetra_vodafonetv_lib_realm_model_FolderBgVideoPlayedRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(FolderBgVideoPlayedRealm.class), false, Collections.<String>emptyList());
        io.realm.com_calmetra_vodafonetv_lib_realm_model_FolderBgVideoPlayedRealmRealmProxy obj = new io.realm.com_calmetra_vodafonetv_lib_realm_model_FolderBgVideoPlayedRealmRealmProxy();
        objectContext.clear();
        return obj;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Objects whose row or realm is no longer valid print this fixed text instead of reading
        // the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For id 5 this yields "FolderBgVideoPlayedRealm = proxy[{id:5}]".
        StringBuilder stringBuilder = new StringBuilder("FolderBgVideoPlayedRealm = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the row's identity, not the id value: realm path, table name and object key combined
     * with the usual 17/31 scheme. The 64-bit key is folded to 32 bits by XOR-ing its high half
     * into its low half.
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
     * Equal only for proxies of this exact class on the same realm file, frozen state, version,
     * table and object key. Two proxies for the same row read at different versions are unequal.
     * hashCode ignores version and frozen state, so equal proxies still hash alike.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        io.realm.com_calmetra_vodafonetv_lib_realm_model_FolderBgVideoPlayedRealmRealmProxy aFolderBgVideoPlayedRealm = (io.realm.com_calmetra_vodafonetv_lib_realm_model_FolderBgVideoPlayedRealmRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aFolderBgVideoPlayedRealm.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // A frozen snapshot and a live proxy of the same row can differ here when their versions
        // are not the same.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aFolderBgVideoPlayedRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aFolderBgVideoPlayedRealm.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
