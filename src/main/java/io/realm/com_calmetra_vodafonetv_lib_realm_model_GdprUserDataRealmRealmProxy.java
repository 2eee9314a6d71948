/*
 * Maps GdprUserDataRealm objects onto a Realm table of five nullable string columns whose primary
 * key is "id". GdprUserDataRealmColumnInfo resolves the column keys once per schema, and each
 * proxy takes its Realm, row and column info from the thread-local BaseRealm.objectContext while
 * it is being constructed, so callers must set that context before `new` and clear it afterwards.
 * Once constructed, the getters read the bound row and the setters write to it; the "id" key can
 * never be changed. The static helpers import from a JSONObject or a JsonReader, copy or update
 * unmanaged objects, bulk-insert by primary key, and build detached copies.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.calmetra.vodafonetv.lib.realm.model.GdprUserDataRealm;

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
 * Realm proxy class for the model 'GdprUserDataRealm'.
 */
@SuppressWarnings("all")
public class com_calmetra_vodafonetv_lib_realm_model_GdprUserDataRealmRealmProxy extends GdprUserDataRealm
    implements RealmObjectProxy, com_calmetra_vodafonetv_lib_realm_model_GdprUserDataRealmRealmProxyInterface {

    /**
     * Holds the column key of each of the five properties for one schema, so that accessors and
     * static helpers address columns by key rather than by name.
     */
    public static final class GdprUserDataRealmColumnInfo extends ColumnInfo {
        /**
         * Column key of the primary key; every lookup in this file by "id" (findFirstString or
         * findFirstNull) searches this column.
         */
        public long idColKey;
        public long profileIdColKey;
        public long appIdColKey;
        public long keyColKey;
        public long valueColKey;

        /**
         * super(5) sizes the base class for five columns. Each addColumnDetails call looks a
         * property up by name in the "GdprUserDataRealm" object schema and returns its key, so
         * these names must match the ones in createExpectedObjectSchemaInfo.
         */
        GdprUserDataRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("GdprUserDataRealm");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.profileIdColKey = addColumnDetails("profileId", "profileId", objectSchemaInfo);
            this.appIdColKey = addColumnDetails("appId", "appId", objectSchemaInfo);
            this.keyColKey = addColumnDetails("key", "key", objectSchemaInfo);
            this.valueColKey = addColumnDetails("value", "value", objectSchemaInfo);
        }

        /**
         * The base constructor takes over src's state and mutability, and copy then transfers the
         * five keys, so the new instance addresses exactly the same columns as src.
         */
        GdprUserDataRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Gives a copy with the chosen mutability; this is the route by which a caller gets its
         * own instance instead of sharing this one.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new GdprUserDataRealmColumnInfo(this, mutable);
        }

        /**
         * Both arguments must really be of this class, because the casts throw ClassCastException
         * otherwise. Only the five key fields are copied here; the base class handles the rest.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final GdprUserDataRealmColumnInfo src = (GdprUserDataRealmColumnInfo) rawSrc;
            final GdprUserDataRealmColumnInfo dst = (GdprUserDataRealmColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.profileIdColKey = src.profileIdColKey;
            dst.appIdColKey = src.appIdColKey;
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
     * Both stay null until realm$injectObjectContext runs; every accessor below dereferences them,
     * so a proxy is usable only after injection.
     */
    private GdprUserDataRealmColumnInfo columnInfo;
    private ProxyState<GdprUserDataRealm> proxyState;

    /**
     * Expects proxyState to exist already, set by realm$injectObjectContext from the thread's
     * object context. Marking construction finished switches the setters from the default-value
     * path to direct row writes.
     */
    com_calmetra_vodafonetv_lib_realm_model_GdprUserDataRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns early when proxyState is already set, so a second call keeps the first binding.
     * Otherwise it copies the Realm, the row, the accept-default flag and the excluded-field list
     * from the current thread's context, which is why every construction in this file sits between
     * objectContext.set and objectContext.clear.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (GdprUserDataRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<GdprUserDataRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid makes the read fail while the owning Realm can't be used, instead of reading a
     * stale row. A null cell comes back as null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    /**
     * While the object is being constructed the call is ignored, so a default set by the model
     * can't overwrite the key the row was created with. After that it always throws, even when the
     * new value equals the old one.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field is ignored.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$profileId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.profileIdColKey);
    }

    /**
     * Has two paths. During construction a value is written only when the context accepted
     * defaults, and it goes through the Table with the last argument true. After construction it
     * writes straight to the bound row. A null value clears the column in both paths.
     */
    @Override
    public void realmSet$profileId(String value) {
        if (proxyState.isUnderConstruction()) {
            // Every context set up in this file passes false for this flag, so defaults are
            // dropped for proxies built here; only createObjectInternal in
            // createOrUpdateUsingJsonObject asks for them.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.profileIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.profileIdColKey, row.getObjectKey(), value, true);
            return;
        }

        // This is the normal path for a fully built proxy, and it needs a valid Realm, as in the
        // getters.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.profileIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.profileIdColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$appId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.appIdColKey);
    }

    /**
     * Follows the same construction and null rules as realmSet$profileId, applied to the appId
     * column.
     */
    @Override
    public void realmSet$appId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.appIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.appIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.appIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.appIdColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$key() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.keyColKey);
    }

    /**
     * Follows the same construction and null rules as realmSet$profileId, applied to the key
     * column.
     */
    @Override
    public void realmSet$key(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.keyColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.keyColKey, row.getObjectKey(), value, true);
            return;
        }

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
     * Follows the same construction and null rules as realmSet$profileId, applied to the value
     * column.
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
     * Declares five persisted properties and no computed ones. None of them is indexed or
     * required, so every column is nullable, the primary key "id" included. That is why
     * primary-key lookups throughout this file have a findFirstNull branch for a null id.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "GdprUserDataRealm", false, 5, 0);
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.STRING, Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "profileId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "appId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "key", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "value", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Gives a fresh column-key set resolved against the given schema, rather than the shared
     * expectedObjectSchemaInfo.
     */
    public static GdprUserDataRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new GdprUserDataRealmColumnInfo(schemaInfo);
    }

    /**
     * Returns the same internal name used by the schema builder, the column info and
     * ClassNameHelper; all four have to agree.
     */
    public static String getSimpleClassName() {
        return "GdprUserDataRealm";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "GdprUserDataRealm";
    }

    /**
     * With update=true, an existing row whose id matches is wrapped and changed in place.
     * Otherwise a new row is created with the JSON id, and a JSON object without "id" throws
     * IllegalArgumentException. Afterwards only the fields present in the JSON are written, and a
     * JSON null clears a column. Example: {"id":"a","key":"k"} with update=true and a row "a"
     * already stored changes only key; profileId, appId and value keep their stored contents.
     */
    @SuppressWarnings("cast")
    public static GdprUserDataRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(0);
        GdprUserDataRealm obj = null;
        if (update) {
            Table table = realm.getTable(GdprUserDataRealm.class);
            GdprUserDataRealmColumnInfo columnInfo = (GdprUserDataRealmColumnInfo) realm.getSchema().getColumnInfo(GdprUserDataRealm.class);
            long pkColumnKey = columnInfo.idColKey;
            long objKey = Table.NO_MATCH;
            // JSONObject.isNull is also true when "id" is absent, so in update mode a JSON object
            // with no id looks for the row whose key is null. The missing-key exception is reached
            // only when no such row exists.
            if (json.isNull("id")) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            if (objKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is set with defaults refused and no excluded fields, and the
                    // finally block clears it even if construction throws, so a later proxy built
                    // on this thread can't pick up this row.
                    objectContext.set(realm, table.getUncheckedRow(objKey), realm.getSchema().getColumnInfo(GdprUserDataRealm.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_calmetra_vodafonetv_lib_realm_model_GdprUserDataRealmRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Reached when update is false or no stored row matched. Note that has("id") is false
            // for an absent key but true for an explicit JSON null.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // Creates a row with a null primary key, accepting default values and
                    // excluding no fields. The cast to the proxy class holds because
                    // createObjectInternal hands back a managed instance.
                    obj = (io.realm.com_calmetra_vodafonetv_lib_realm_model_GdprUserDataRealmRealmProxy) realm.createObjectInternal(GdprUserDataRealm.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_calmetra_vodafonetv_lib_realm_model_GdprUserDataRealmRealmProxy) realm.createObjectInternal(GdprUserDataRealm.class, json.getString("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // Each setter is called on a fully constructed proxy, so it takes the direct row-write
        // path.
        final com_calmetra_vodafonetv_lib_realm_model_GdprUserDataRealmRealmProxyInterface objProxy = (com_calmetra_vodafonetv_lib_realm_model_GdprUserDataRealmRealmProxyInterface) obj;
        if (json.has("profileId")) {
            if (json.isNull("profileId")) {
                objProxy.realmSet$profileId(null);
            } else {
                objProxy.realmSet$profileId((String) json.getString("profileId"));
            }
        }
        if (json.has("appId")) {
            if (json.isNull("appId")) {
                objProxy.realmSet$appId(null);
            } else {
                objProxy.realmSet$appId((String) json.getString("appId"));
            }
        }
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
     * Reads a single JSON object into a plain unmanaged GdprUserDataRealm and stores it with
     * copyToRealmOrUpdate. A row that already exists with the same id therefore has all five
     * columns overwritten, including those the stream left out. Names that are not known are
     * skipped, and when a name repeats the last value read wins.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static GdprUserDataRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // This is the model class itself and not the proxy, so the setters called below are the
        // model's own field setters and not the column writers above.
        final GdprUserDataRealm obj = new GdprUserDataRealm();
        final com_calmetra_vodafonetv_lib_realm_model_GdprUserDataRealmRealmProxyInterface objProxy = (com_calmetra_vodafonetv_lib_realm_model_GdprUserDataRealmRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (false) {
            } else if (name.equals("id")) {
                // When the token is NULL it has to be consumed with skipValue, or the next
                // nextName call would find the reader still on the value.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
                // This is set even for a JSON null, so {"id":null} counts as having a key and ends
                // up as the row with a null primary key.
                jsonHasPrimaryKey = true;
            } else if (name.equals("profileId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$profileId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$profileId(null);
                }
            } else if (name.equals("appId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$appId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$appId(null);
                }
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
                // skipValue consumes the whole value, nested objects and arrays included, so
                // unknown fields can't desynchronise the reader.
                reader.skipValue();
            }
        }
        reader.endObject();
        // This check runs only after the whole object has been read, so a stream with no id is
        // still fully consumed before the exception is thrown.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * A live managed object gets a special case: one from another thread throws, and one already
     * in this Realm's file is returned unchanged. After that, cache keeps a source that is reached
     * twice in one operation from being copied twice. With update=true the row is looked up by id;
     * a match is wrapped and overwritten through update, and a miss falls back to copy. Example:
     * update=true with id "b" absent from the table sets canUpdate to false and inserts a new row.
     */
    public static GdprUserDataRealm copyOrUpdate(Realm realm, GdprUserDataRealmColumnInfo columnInfo, GdprUserDataRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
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
        // The cache is keyed by the source object, so repeated calls with the same map return the
        // managed instance made the first time.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (GdprUserDataRealm) cachedRealmObject;
        }

        GdprUserDataRealm realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(GdprUserDataRealm.class);
            long pkColumnKey = columnInfo.idColKey;
            String value = ((com_calmetra_vodafonetv_lib_realm_model_GdprUserDataRealmRealmProxyInterface) object).realmGet$id();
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
                    // The proxy is bound to the row that was found, under the given columnInfo,
                    // and registered in the cache before update runs, so any later lookup of the
                    // same source finds it.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_calmetra_vodafonetv_lib_realm_model_GdprUserDataRealmRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes all five values, id included, in one OsObjectBuilder call. It wraps the new row in a
     * proxy and caches it against the source. Because this type has no link or list fields,
     * nothing remains to be set after caching.
     */
    public static GdprUserDataRealm copy(Realm realm, GdprUserDataRealmColumnInfo columnInfo, GdprUserDataRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (GdprUserDataRealm) cachedRealmObject;
        }

        com_calmetra_vodafonetv_lib_realm_model_GdprUserDataRealmRealmProxyInterface unmanagedSource = (com_calmetra_vodafonetv_lib_realm_model_GdprUserDataRealmRealmProxyInterface) newObject;

        Table table = realm.getTable(GdprUserDataRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColKey, unmanagedSource.realmGet$id());
        builder.addString(columnInfo.profileIdColKey, unmanagedSource.realmGet$profileId());
        builder.addString(columnInfo.appIdColKey, unmanagedSource.realmGet$appId());
        builder.addString(columnInfo.keyColKey, unmanagedSource.realmGet$key());
        builder.addString(columnInfo.valueColKey, unmanagedSource.realmGet$value());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This is necessary for cyclic references to function.
        UncheckedRow row = builder.createNewObject();
        // newProxyInstance sets and clears the thread's object context around construction, so the
        // returned proxy is already bound to the new row.
        io.realm.com_calmetra_vodafonetv_lib_realm_model_GdprUserDataRealmRealmProxy managedCopy = newProxyInstance(realm, row);
        cache.put(newObject, managedCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        return managedCopy;
    }

    /**
     * An object already managed by this Realm file (and not frozen) returns its existing key
     * without being written again. Otherwise the id must be new: an existing row with the same
     * key, null included, leads to throwDuplicatePrimaryKeyException. Null fields are skipped, so
     * the new row keeps whatever those columns hold at creation. The cache maps the source object
     * to its row key.
     */
    public static long insert(Realm realm, GdprUserDataRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(GdprUserDataRealm.class);
        long tableNativePtr = table.getNativePtr();
        GdprUserDataRealmColumnInfo columnInfo = (GdprUserDataRealmColumnInfo) realm.getSchema().getColumnInfo(GdprUserDataRealm.class);
        long pkColumnKey = columnInfo.idColKey;
        Object primaryKeyValue = ((com_calmetra_vodafonetv_lib_realm_model_GdprUserDataRealmRealmProxyInterface) object).realmGet$id();
        long objKey = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            // A null id is a valid key here, because the id column is nullable, so the duplicate
            // check has to search for a stored null.
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is recorded before the fields are written, so cache holds an entry for this
        // object even if a later write fails.
        cache.put(object, objKey);
        String realmGet$profileId = ((com_calmetra_vodafonetv_lib_realm_model_GdprUserDataRealmRealmProxyInterface) object).realmGet$profileId();
        if (realmGet$profileId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.profileIdColKey, objKey, realmGet$profileId, false);
        }
        String realmGet$appId = ((com_calmetra_vodafonetv_lib_realm_model_GdprUserDataRealmRealmProxyInterface) object).realmGet$appId();
        if (realmGet$appId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.appIdColKey, objKey, realmGet$appId, false);
        }
        String realmGet$key = ((com_calmetra_vodafonetv_lib_realm_model_GdprUserDataRealmRealmProxyInterface) object).realmGet$key();
        if (realmGet$key != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.keyColKey, objKey, realmGet$key, false);
        }
        String realmGet$value = ((com_calmetra_vodafonetv_lib_realm_model_GdprUserDataRealmRealmProxyInterface) object).realmGet$value();
        if (realmGet$value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valueColKey, objKey, realmGet$value, false);
        }
        return objKey;
    }

    /**
     * Applies the same rules as the single-object insert to each item from the iterator. Items
     * already in the cache are skipped, which stops a repeated object in one batch from raising
     * the duplicate-key error. The table, its native pointer and the column keys are fetched once,
     * before the loop, and reused for every item.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(GdprUserDataRealm.class);
        long tableNativePtr = table.getNativePtr();
        GdprUserDataRealmColumnInfo columnInfo = (GdprUserDataRealmColumnInfo) realm.getSchema().getColumnInfo(GdprUserDataRealm.class);
        long pkColumnKey = columnInfo.idColKey;
        GdprUserDataRealm object = null;
        while (objects.hasNext()) {
            object = (GdprUserDataRealm) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // Managed objects still get a cache entry holding their existing key, so callers
                // can map every input object to a row.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            Object primaryKeyValue = ((com_calmetra_vodafonetv_lib_realm_model_GdprUserDataRealmRealmProxyInterface) object).realmGet$id();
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
            String realmGet$profileId = ((com_calmetra_vodafonetv_lib_realm_model_GdprUserDataRealmRealmProxyInterface) object).realmGet$profileId();
            if (realmGet$profileId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.profileIdColKey, objKey, realmGet$profileId, false);
            }
            String realmGet$appId = ((com_calmetra_vodafonetv_lib_realm_model_GdprUserDataRealmRealmProxyInterface) object).realmGet$appId();
            if (realmGet$appId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.appIdColKey, objKey, realmGet$appId, false);
            }
            String realmGet$key = ((com_calmetra_vodafonetv_lib_realm_model_GdprUserDataRealmRealmProxyInterface) object).realmGet$key();
            if (realmGet$key != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.keyColKey, objKey, realmGet$key, false);
            }
            String realmGet$value = ((com_calmetra_vodafonetv_lib_realm_model_GdprUserDataRealmRealmProxyInterface) object).realmGet$value();
            if (realmGet$value != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.valueColKey, objKey, realmGet$value, false);
            }
        }
    }

    /**
     * Behaves like insert, except that a row already holding this id is reused instead of raising
     * an error. Null fields are written as null, so every column ends up matching the object.
     * Example: stored row "a" with key "k", and an object "a" whose key is null, leaves the key
     * column null afterwards.
     */
    public static long insertOrUpdate(Realm realm, GdprUserDataRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(GdprUserDataRealm.class);
        long tableNativePtr = table.getNativePtr();
        GdprUserDataRealmColumnInfo columnInfo = (GdprUserDataRealmColumnInfo) realm.getSchema().getColumnInfo(GdprUserDataRealm.class);
        long pkColumnKey = columnInfo.idColKey;
        Object primaryKeyValue = ((com_calmetra_vodafonetv_lib_realm_model_GdprUserDataRealmRealmProxyInterface) object).realmGet$id();
        long objKey = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        if (objKey == Table.NO_MATCH) {
            // Only a missing id creates a row; a found row is overwritten column by column below.
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, objKey);
        String realmGet$profileId = ((com_calmetra_vodafonetv_lib_realm_model_GdprUserDataRealmRealmProxyInterface) object).realmGet$profileId();
        if (realmGet$profileId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.profileIdColKey, objKey, realmGet$profileId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.profileIdColKey, objKey, false);
        }
        String realmGet$appId = ((com_calmetra_vodafonetv_lib_realm_model_GdprUserDataRealmRealmProxyInterface) object).realmGet$appId();
        if (realmGet$appId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.appIdColKey, objKey, realmGet$appId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.appIdColKey, objKey, false);
        }
        String realmGet$key = ((com_calmetra_vodafonetv_lib_realm_model_GdprUserDataRealmRealmProxyInterface) object).realmGet$key();
        if (realmGet$key != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.keyColKey, objKey, realmGet$key, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.keyColKey, objKey, false);
        }
        String realmGet$value = ((com_calmetra_vodafonetv_lib_realm_model_GdprUserDataRealmRealmProxyInterface) object).realmGet$value();
        if (realmGet$value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valueColKey, objKey, realmGet$value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.valueColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Applies the single-object insertOrUpdate rules to each item from the iterator, skipping
     * items already in the cache and only recording the key of objects already managed by this
     * file. If two different objects share an id, both write the same row and the later one wins.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(GdprUserDataRealm.class);
        long tableNativePtr = table.getNativePtr();
        GdprUserDataRealmColumnInfo columnInfo = (GdprUserDataRealmColumnInfo) realm.getSchema().getColumnInfo(GdprUserDataRealm.class);
        long pkColumnKey = columnInfo.idColKey;
        GdprUserDataRealm object = null;
        while (objects.hasNext()) {
            object = (GdprUserDataRealm) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            Object primaryKeyValue = ((com_calmetra_vodafonetv_lib_realm_model_GdprUserDataRealmRealmProxyInterface) object).realmGet$id();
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
            String realmGet$profileId = ((com_calmetra_vodafonetv_lib_realm_model_GdprUserDataRealmRealmProxyInterface) object).realmGet$profileId();
            if (realmGet$profileId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.profileIdColKey, objKey, realmGet$profileId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.profileIdColKey, objKey, false);
            }
            String realmGet$appId = ((com_calmetra_vodafonetv_lib_realm_model_GdprUserDataRealmRealmProxyInterface) object).realmGet$appId();
            if (realmGet$appId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.appIdColKey, objKey, realmGet$appId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.appIdColKey, objKey, false);
            }
            String realmGet$key = ((com_calmetra_vodafonetv_lib_realm_model_GdprUserDataRealmRealmProxyInterface) object).realmGet$key();
            if (realmGet$key != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.keyColKey, objKey, realmGet$key, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.keyColKey, objKey, false);
            }
            String realmGet$value = ((com_calmetra_vodafonetv_lib_realm_model_GdprUserDataRealmRealmProxyInterface) object).realmGet$value();
            if (realmGet$value != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.valueColKey, objKey, realmGet$value, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.valueColKey, objKey, false);
            }
        }
    }

    /**
     * Returns null for a null source or one beyond maxDepth. The cache records the shallowest
     * depth at which each source was seen. A source reached again at the same depth or deeper
     * returns the cached copy; one reached at a shallower depth refills the same copy and lowers
     * minDepth. Example: cached at depth 2 and reached again at depth 1, the copy is refilled and
     * minDepth becomes 1.
     */
    public static GdprUserDataRealm createDetachedCopy(GdprUserDataRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        GdprUserDataRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new GdprUserDataRealm();
            // The copy is registered before its fields are filled, so a cycle that comes back to
            // this source would find the entry rather than recursing.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (GdprUserDataRealm) cachedObject.object;
            }
            unmanagedObject = (GdprUserDataRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_calmetra_vodafonetv_lib_realm_model_GdprUserDataRealmRealmProxyInterface unmanagedCopy = (com_calmetra_vodafonetv_lib_realm_model_GdprUserDataRealmRealmProxyInterface) unmanagedObject;
        com_calmetra_vodafonetv_lib_realm_model_GdprUserDataRealmRealmProxyInterface realmSource = (com_calmetra_vodafonetv_lib_realm_model_GdprUserDataRealmRealmProxyInterface) realmObject;
        // unmanagedObject is a plain model instance, so these are the model's own setters. The id
        // setter's construction-time guard and exception above belong only to this proxy class.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$profileId(realmSource.realmGet$profileId());
        unmanagedCopy.realmSet$appId(realmSource.realmGet$appId());
        unmanagedCopy.realmSet$key(realmSource.realmGet$key());
        unmanagedCopy.realmSet$value(realmSource.realmGet$value());

        return unmanagedObject;
    }

    /**
     * Collects all five values of newObject, id included, and lets updateExistingTopLevelObject
     * write them onto the row keyed by that id; null values overwrite stored ones. It returns the
     * proxy that was passed in, which reads the updated row.
     */
    static GdprUserDataRealm update(Realm realm, GdprUserDataRealmColumnInfo columnInfo, GdprUserDataRealm realmObject, GdprUserDataRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_calmetra_vodafonetv_lib_realm_model_GdprUserDataRealmRealmProxyInterface realmObjectSource = (com_calmetra_vodafonetv_lib_realm_model_GdprUserDataRealmRealmProxyInterface) newObject;
        Table table = realm.getTable(GdprUserDataRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.profileIdColKey, realmObjectSource.realmGet$profileId());
        builder.addString(columnInfo.appIdColKey, realmObjectSource.realmGet$appId());
        builder.addString(columnInfo.keyColKey, realmObjectSource.realmGet$key());
        builder.addString(columnInfo.valueColKey, realmObjectSource.realmGet$value());

        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Binds a proxy to a row that already exists. The context is set, the proxy is constructed so
     * that realm$injectObjectContext picks up the Realm, row and column info, and the context is
     * then cleared so the next construction on this thread can't reuse the row.
     */
    static com_calmetra_vodafonetv_lib_realm_model_GdprUserDataRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(GdprUserDataRealm.class), false, Collections.<String>emptyList());
        io.realm.com_calmetra_vodafonetv_lib_realm_model_GdprUserDataRealmRealmProxy obj = new io.realm.com_calmetra_vodafonetv_lib_realm_model_GdprUserDataRealmRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * An invalid object prints as "Invalid object". Otherwise every field is printed in schema
     * order, with null shown as the text null, e.g. GdprUserDataRealm =
     * proxy[{id:a},{profileId:null},{appId:x},{key:k},{value:v}].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("GdprUserDataRealm = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{profileId:");
        stringBuilder.append(realmGet$profileId() != null ? realmGet$profileId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{appId:");
        stringBuilder.append(realmGet$appId() != null ? realmGet$appId() : "null");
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
     * The hash comes from the Realm path, the table name and the row key, and not from field
     * values, so it stays the same when fields change and proxies of one row hash alike. The long
     * key is folded into an int as objKey ^ (objKey >>> 32); a key of 5 contributes 5.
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
     * Two proxies are equal only when they belong to the same class, the same Realm path, the same
     * frozen state, the same Realm version, the same table and the same row key. Field values are
     * never compared, so two rows holding identical data are still unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        io.realm.com_calmetra_vodafonetv_lib_realm_model_GdprUserDataRealmRealmProxy aGdprUserDataRealm = (io.realm.com_calmetra_vodafonetv_lib_realm_model_GdprUserDataRealmRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aGdprUserDataRealm.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Because the versions are compared, a frozen snapshot and a live proxy of one row, or
        // proxies frozen at different versions, are not equal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aGdprUserDataRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aGdprUserDataRealm.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
