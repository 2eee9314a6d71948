/*
 * Maps the GdprRealm model onto a Realm table row: a subclass whose overridden accessors read and
 * write six columns through cached column keys, plus static helpers that build, copy, insert and
 * detach objects. A proxy is tied to a row only through the thread-local object context: callers
 * fill the context, construct the proxy, whose state comes from that context through
 * realm$injectObjectContext, and then clear it. JSON objects, JSON streams, unmanaged objects and
 * iterators of objects all end in rows keyed by the string primary key id. The update variants
 * reuse a row with a matching id, while the plain variants create one or fail on a duplicate key.
 * createDetachedCopy goes the other way, reading a managed row back into a plain GdprRealm.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.calmetra.vodafonetv.lib.realm.model.GdprRealm;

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
 * Realm proxy class for the model 'GdprRealm'.
 */
@SuppressWarnings("all")
public class com_calmetra_vodafonetv_lib_realm_model_GdprRealmRealmProxy extends GdprRealm
    implements RealmObjectProxy, com_calmetra_vodafonetv_lib_realm_model_GdprRealmRealmProxyInterface {

    /**
     * Holds the table column key for each of the six GdprRealm fields, resolved once by name so
     * that accessors and inserts address columns by key instead of by string. Each proxy holds one
     * of these in its columnInfo field, taken from the object context.
     */
    public static final class GdprRealmColumnInfo extends ColumnInfo {
        public long gdprTextsColKey;
        public long idColKey;
        public long isNoticeFallbackColKey;
        public long appIdColKey;
        public long versionColKey;
        public long typeColKey;

        /**
         * Resolves each key from the "GdprRealm" object schema. super(6) sizes the base for
         * exactly these six columns, so adding a field means raising that count and adding a
         * matching addColumnDetails call.
         */
        GdprRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("GdprRealm");
            this.gdprTextsColKey = addColumnDetails("gdprTexts", "gdprTexts", objectSchemaInfo);
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.isNoticeFallbackColKey = addColumnDetails("isNoticeFallback", "isNoticeFallback", objectSchemaInfo);
            this.appIdColKey = addColumnDetails("appId", "appId", objectSchemaInfo);
            this.versionColKey = addColumnDetails("version", "version", objectSchemaInfo);
            this.typeColKey = addColumnDetails("type", "type", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean): the base constructor handles the mutable flag, then copy(src,
         * this) transfers the six keys.
         */
        GdprRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new GdprRealmColumnInfo(this, mutable);
        }

        /**
         * Copies every key from one column info to another; both must be GdprRealmColumnInfo or
         * the casts throw ClassCastException. A new column needs a line here too, or the copy's
         * key would stay at the long default of 0.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final GdprRealmColumnInfo src = (GdprRealmColumnInfo) rawSrc;
            final GdprRealmColumnInfo dst = (GdprRealmColumnInfo) rawDst;
            dst.gdprTextsColKey = src.gdprTextsColKey;
            dst.idColKey = src.idColKey;
            dst.isNoticeFallbackColKey = src.isNoticeFallbackColKey;
            dst.appIdColKey = src.appIdColKey;
            dst.versionColKey = src.versionColKey;
            dst.typeColKey = src.typeColKey;
        }
    }

    /**
     * Passed as the alias argument to the schema builder and to each addPersistedProperty call.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo returns this same instance to
     * every caller.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this proxy's table, set only in realm$injectObjectContext; every accessor
     * reads its key from here.
     */
    private GdprRealmColumnInfo columnInfo;
    /**
     * Ties this proxy to its Realm and row and carries the construction flags. It is null until
     * realm$injectObjectContext runs, which uses that null check to run only once.
     */
    private ProxyState<GdprRealm> proxyState;

    com_calmetra_vodafonetv_lib_realm_model_GdprRealmRealmProxy() {
        // proxyState is dereferenced here, so the object context must already hold the target
        // realm and row when new is called, as newProxyInstance, copyOrUpdate and
        // createOrUpdateUsingJsonObject arrange. After this call the setters stop taking their
        // under-construction branch.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the thread-local object context into a fresh ProxyState. It returns at once if
     * proxyState is already set, so a second call cannot rebind the proxy to another row. The
     * context must have been filled by objectContext.set beforehand; callers clear it right after
     * construction so a later construction on the same thread cannot pick up a stale row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (GdprRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<GdprRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$gdprTexts() {
        // The validity check runs before every read, so reading through an unusable Realm fails
        // before the row is touched. A null column yields null because gdprTexts is nullable.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.gdprTextsColKey);
    }

    @Override
    public void realmSet$gdprTexts(String value) {
        // While the proxy is under construction, incoming values come from field initializers.
        // They are dropped unless acceptDefaultValue is set; when kept, they are written through
        // the table with the trailing flag true, unlike the false passed by the insert helpers.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.gdprTextsColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.gdprTextsColKey, row.getObjectKey(), value, true);
            return;
        }

        // After construction the Realm is validated and the row is written directly. Null maps to
        // setNull because the column is nullable.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.gdprTextsColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.gdprTextsColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(String value) {
        // id is the primary key. During construction any value is ignored, because the row already
        // carries its key from when it was created.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field is ignored.
            return;
        }

        // After construction any call throws RealmException, even one that passes the current
        // value. The validity check runs first, so an unusable Realm reports that error instead.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isNoticeFallback() {
        // isNoticeFallback is a required boolean column, so the row always yields a primitive
        // value and there is no null branch.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isNoticeFallbackColKey);
    }

    @Override
    public void realmSet$isNoticeFallback(boolean value) {
        // Same two-path rule as the string setters, but without null handling because a primitive
        // cannot be null.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isNoticeFallbackColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isNoticeFallbackColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$appId() {
        // appId is indexed according to the schema below; it is read the same way as gdprTexts.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.appIdColKey);
    }

    @Override
    public void realmSet$appId(String value) {
        // Mirrors realmSet$gdprTexts for the indexed appId column, including null clearing the
        // value.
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
    public int realmGet$version() {
        proxyState.getRealm$realm().checkIfValid();
        // Stored as a 64-bit integer; the cast keeps only the low 32 bits, so a stored 4294967297
        // would read back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.versionColKey);
    }

    @Override
    public void realmSet$version(int value) {
        // The int widens to long on write, so every value set here comes back unchanged through
        // the getter's cast.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.versionColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.versionColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        // type is indexed and required; it is read and narrowed like version.
        return (int) proxyState.getRow$realm().getLong(columnInfo.typeColKey);
    }

    @Override
    public void realmSet$type(int value) {
        // Same as realmSet$version, applied to the type column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.typeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.typeColKey, value);
    }

    /**
     * Declares the expected table shape: six properties in the same order as the column info. Only
     * id is the primary key; only gdprTexts, id and appId may be null; appId and type are indexed.
     * The boolean and both integers are required, which is why the JSON loaders reject null for
     * them.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "GdprRealm", false, 6, 0);
        builder.addPersistedProperty(NO_ALIAS, "gdprTexts", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.STRING, Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "isNoticeFallback", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "appId", RealmFieldType.STRING, !Property.PRIMARY_KEY, Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "version", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "type", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, Property.INDEXED, Property.REQUIRED);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds fresh column info against the given schema, resolving each key by name.
     */
    public static GdprRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new GdprRealmColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "GdprRealm";
    }

    /**
     * Exposes the stored table name as a constant, the same string getSimpleClassName returns.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "GdprRealm";
    }

    /**
     * Creates or updates a managed GdprRealm from a JSONObject. With update true, it first looks
     * for a row whose id equals the JSON id, or whose id is null when the JSON id is null or
     * absent, and wraps that row if found. Otherwise it creates a new row keyed by id, throwing
     * IllegalArgumentException if the JSON has no "id" key. After that, only keys present in the
     * JSON are written, so absent fields keep their current or default values.
     */
    @SuppressWarnings("cast")
    public static GdprRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Stays empty; it is passed to createObjectInternal.
        final List<String> excludeFields = new ArrayList<String>(0);
        GdprRealm obj = null;
        if (update) {
            Table table = realm.getTable(GdprRealm.class);
            GdprRealmColumnInfo columnInfo = (GdprRealmColumnInfo) realm.getSchema().getColumnInfo(GdprRealm.class);
            long pkColumnKey = columnInfo.idColKey;
            long objKey = Table.NO_MATCH;
            // isNull is also true for an absent key. Example: with update true and JSON
            // {"type":1}, a row with a null id is searched for; if one exists, it is updated and
            // the missing-key exception below is not reached.
            if (json.isNull("id")) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            if (objKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue is false, so GdprRealm's field initializers do not
                    // overwrite the found row while the proxy is built. The finally clears the
                    // context even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(objKey), realm.getSchema().getColumnInfo(GdprRealm.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_calmetra_vodafonetv_lib_realm_model_GdprRealmRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched the id.
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.com_calmetra_vodafonetv_lib_realm_model_GdprRealmRealmProxy) realm.createObjectInternal(GdprRealm.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_calmetra_vodafonetv_lib_realm_model_GdprRealmRealmProxy) realm.createObjectInternal(GdprRealm.class, json.getString("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // Every write from here goes through the proxy setters. A JSON null for isNoticeFallback,
        // version or type therefore throws after the row was found or created in this call, with
        // fields above it already written.
        final com_calmetra_vodafonetv_lib_realm_model_GdprRealmRealmProxyInterface objProxy = (com_calmetra_vodafonetv_lib_realm_model_GdprRealmRealmProxyInterface) obj;
        // A key set to JSON null clears the nullable column; a missing key leaves the column as it
        // is.
        if (json.has("gdprTexts")) {
            if (json.isNull("gdprTexts")) {
                objProxy.realmSet$gdprTexts(null);
            } else {
                objProxy.realmSet$gdprTexts((String) json.getString("gdprTexts"));
            }
        }
        if (json.has("isNoticeFallback")) {
            if (json.isNull("isNoticeFallback")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isNoticeFallback' to null.");
            } else {
                objProxy.realmSet$isNoticeFallback((boolean) json.getBoolean("isNoticeFallback"));
            }
        }
        if (json.has("appId")) {
            if (json.isNull("appId")) {
                objProxy.realmSet$appId(null);
            } else {
                objProxy.realmSet$appId((String) json.getString("appId"));
            }
        }
        if (json.has("version")) {
            if (json.isNull("version")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'version' to null.");
            } else {
                // getInt converts the JSON value under org.json rules; the cast changes nothing.
                objProxy.realmSet$version((int) json.getInt("version"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
            } else {
                objProxy.realmSet$type((int) json.getInt("type"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into an unmanaged GdprRealm, then passes it to copyToRealmOrUpdate, so
     * a stored row with the same id is overwritten rather than duplicated. Unknown keys are
     * skipped. A JSON null for a required field is consumed with skipValue and then rejected. The
     * id key is mandatory even when its value is null, and its absence is detected only after the
     * whole object has been read.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static GdprRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // Plain GdprRealm: calls through the interface resolve to GdprRealm's own setters, not
        // this class's overrides.
        final GdprRealm obj = new GdprRealm();
        final com_calmetra_vodafonetv_lib_realm_model_GdprRealmRealmProxyInterface objProxy = (com_calmetra_vodafonetv_lib_realm_model_GdprRealmRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // The empty first branch lets every field test below be written as an else-if; it
            // never runs.
            if (false) {
            } else if (name.equals("gdprTexts")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$gdprTexts((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$gdprTexts(null);
                }
            } else if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
                // Set whether or not the value was null, so {"id":null} passes the check after the
                // loop.
                jsonHasPrimaryKey = true;
            } else if (name.equals("isNoticeFallback")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isNoticeFallback((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isNoticeFallback' to null.");
                }
            } else if (name.equals("appId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$appId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$appId(null);
                }
            } else if (name.equals("version")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$version((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'version' to null.");
                }
            } else if (name.equals("type")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$type((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
                }
            } else {
                // Values of unknown keys are skipped whole, including nested objects or arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Example: {"id":"a","version":2} yields an object with id "a", version 2 and GdprRealm's
        // defaults elsewhere; this is then written over any stored row with id "a".
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns a managed GdprRealm for object. A proxy already in a Realm with the same path is
     * returned unchanged, and one from a Realm on another thread is rejected. Frozen objects skip
     * that check and are treated like unmanaged ones. Next the cache is consulted. Then, if update
     * is true, a row with the same id is looked up: a hit leads to update, while a miss or update
     * false leads to copy.
     */
    public static GdprRealm copyOrUpdate(Realm realm, GdprRealmColumnInfo columnInfo, GdprRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Checked before the path comparison, so an object from the same file but another
            // thread still throws.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object already handled through this map returns its recorded managed copy instead of
        // being copied again.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (GdprRealm) cachedRealmObject;
        }

        GdprRealm realmObject = null;
        // canUpdate ends true only when update was requested and a row with the same id exists.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(GdprRealm.class);
            long pkColumnKey = columnInfo.idColKey;
            String value = ((com_calmetra_vodafonetv_lib_realm_model_GdprRealmRealmProxyInterface) object).realmGet$id();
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
                    // The proxy is bound to the found row with defaults ignored and is cached
                    // before update writes the fields.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_calmetra_vodafonetv_lib_realm_model_GdprRealmRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Example: with update true and id "a" absent from the table, canUpdate turns false and
        // copy creates a new row.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding every field of newObject, primary key included, through one
     * builder that receives the caller's import flags. It then wraps the row in a proxy and caches
     * it under newObject. This method does not search for an existing row with the same id.
     */
    public static GdprRealm copy(Realm realm, GdprRealmColumnInfo columnInfo, GdprRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (GdprRealm) cachedRealmObject;
        }

        com_calmetra_vodafonetv_lib_realm_model_GdprRealmRealmProxyInterface unmanagedSource = (com_calmetra_vodafonetv_lib_realm_model_GdprRealmRealmProxyInterface) newObject;

        Table table = realm.getTable(GdprRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.gdprTextsColKey, unmanagedSource.realmGet$gdprTexts());
        builder.addString(columnInfo.idColKey, unmanagedSource.realmGet$id());
        builder.addBoolean(columnInfo.isNoticeFallbackColKey, unmanagedSource.realmGet$isNoticeFallback());
        builder.addString(columnInfo.appIdColKey, unmanagedSource.realmGet$appId());
        builder.addInteger(columnInfo.versionColKey, unmanagedSource.realmGet$version());
        builder.addInteger(columnInfo.typeColKey, unmanagedSource.realmGet$type());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This is necessary for cyclic references to function.
        UncheckedRow row = builder.createNewObject();
        // Built through newProxyInstance so the proxy is bound via the object context like every
        // other proxy.
        io.realm.com_calmetra_vodafonetv_lib_realm_model_GdprRealmRealmProxy managedCopy = newProxyInstance(realm, row);
        // Caching after creation means later lookups of newObject in this map return this copy.
        cache.put(newObject, managedCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        return managedCopy;
    }

    /**
     * Writes one object through native table calls and returns its object key. A managed object
     * from a Realm with the same path returns its existing key instead. Otherwise a row is created
     * with id as its key, and an existing row with that id raises a duplicate-key exception. Null
     * strings are skipped, leaving the new row's column at its initial value, while the boolean
     * and both integers are always written.
     */
    public static long insert(Realm realm, GdprRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(GdprRealm.class);
        long tableNativePtr = table.getNativePtr();
        GdprRealmColumnInfo columnInfo = (GdprRealmColumnInfo) realm.getSchema().getColumnInfo(GdprRealm.class);
        long pkColumnKey = columnInfo.idColKey;
        Object primaryKeyValue = ((com_calmetra_vodafonetv_lib_realm_model_GdprRealmRealmProxyInterface) object).realmGet$id();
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
        // Recorded before the field writes; the cache then maps this object to its row key.
        cache.put(object, objKey);
        String realmGet$gdprTexts = ((com_calmetra_vodafonetv_lib_realm_model_GdprRealmRealmProxyInterface) object).realmGet$gdprTexts();
        if (realmGet$gdprTexts != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gdprTextsColKey, objKey, realmGet$gdprTexts, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isNoticeFallbackColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_GdprRealmRealmProxyInterface) object).realmGet$isNoticeFallback(), false);
        String realmGet$appId = ((com_calmetra_vodafonetv_lib_realm_model_GdprRealmRealmProxyInterface) object).realmGet$appId();
        if (realmGet$appId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.appIdColKey, objKey, realmGet$appId, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.versionColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_GdprRealmRealmProxyInterface) object).realmGet$version(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.typeColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_GdprRealmRealmProxyInterface) object).realmGet$type(), false);
        return objKey;
    }

    /**
     * Bulk form of insert that does the table and column lookups once. Objects already in cache
     * are skipped, so an instance appearing twice is written once. Managed objects from the same
     * path are only recorded with their key. Each remaining object follows the single-insert
     * rules, including the duplicate-key exception, which stops the loop with earlier objects
     * already written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(GdprRealm.class);
        long tableNativePtr = table.getNativePtr();
        GdprRealmColumnInfo columnInfo = (GdprRealmColumnInfo) realm.getSchema().getColumnInfo(GdprRealm.class);
        long pkColumnKey = columnInfo.idColKey;
        GdprRealm object = null;
        while (objects.hasNext()) {
            object = (GdprRealm) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            Object primaryKeyValue = ((com_calmetra_vodafonetv_lib_realm_model_GdprRealmRealmProxyInterface) object).realmGet$id();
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
            String realmGet$gdprTexts = ((com_calmetra_vodafonetv_lib_realm_model_GdprRealmRealmProxyInterface) object).realmGet$gdprTexts();
            if (realmGet$gdprTexts != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.gdprTextsColKey, objKey, realmGet$gdprTexts, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isNoticeFallbackColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_GdprRealmRealmProxyInterface) object).realmGet$isNoticeFallback(), false);
            String realmGet$appId = ((com_calmetra_vodafonetv_lib_realm_model_GdprRealmRealmProxyInterface) object).realmGet$appId();
            if (realmGet$appId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.appIdColKey, objKey, realmGet$appId, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.versionColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_GdprRealmRealmProxyInterface) object).realmGet$version(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.typeColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_GdprRealmRealmProxyInterface) object).realmGet$type(), false);
        }
    }

    /**
     * Like insert, but a row with the same id is reused instead of rejected, and every column is
     * rewritten. Null strings are set to null explicitly so values from the existing row do not
     * survive. Example: a stored row with id "a" and appId "x", given an object with id "a" and
     * appId null, keeps its key and its appId becomes null.
     */
    public static long insertOrUpdate(Realm realm, GdprRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(GdprRealm.class);
        long tableNativePtr = table.getNativePtr();
        GdprRealmColumnInfo columnInfo = (GdprRealmColumnInfo) realm.getSchema().getColumnInfo(GdprRealm.class);
        long pkColumnKey = columnInfo.idColKey;
        Object primaryKeyValue = ((com_calmetra_vodafonetv_lib_realm_model_GdprRealmRealmProxyInterface) object).realmGet$id();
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
        String realmGet$gdprTexts = ((com_calmetra_vodafonetv_lib_realm_model_GdprRealmRealmProxyInterface) object).realmGet$gdprTexts();
        if (realmGet$gdprTexts != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gdprTextsColKey, objKey, realmGet$gdprTexts, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.gdprTextsColKey, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isNoticeFallbackColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_GdprRealmRealmProxyInterface) object).realmGet$isNoticeFallback(), false);
        String realmGet$appId = ((com_calmetra_vodafonetv_lib_realm_model_GdprRealmRealmProxyInterface) object).realmGet$appId();
        if (realmGet$appId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.appIdColKey, objKey, realmGet$appId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.appIdColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.versionColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_GdprRealmRealmProxyInterface) object).realmGet$version(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.typeColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_GdprRealmRealmProxyInterface) object).realmGet$type(), false);
        return objKey;
    }

    /**
     * Iterator form of insertOrUpdate, with the same skipping rules as the bulk insert. Two
     * different instances with the same id update the same row, and the later one's values win.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(GdprRealm.class);
        long tableNativePtr = table.getNativePtr();
        GdprRealmColumnInfo columnInfo = (GdprRealmColumnInfo) realm.getSchema().getColumnInfo(GdprRealm.class);
        long pkColumnKey = columnInfo.idColKey;
        GdprRealm object = null;
        while (objects.hasNext()) {
            object = (GdprRealm) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            Object primaryKeyValue = ((com_calmetra_vodafonetv_lib_realm_model_GdprRealmRealmProxyInterface) object).realmGet$id();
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
            String realmGet$gdprTexts = ((com_calmetra_vodafonetv_lib_realm_model_GdprRealmRealmProxyInterface) object).realmGet$gdprTexts();
            if (realmGet$gdprTexts != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.gdprTextsColKey, objKey, realmGet$gdprTexts, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.gdprTextsColKey, objKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isNoticeFallbackColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_GdprRealmRealmProxyInterface) object).realmGet$isNoticeFallback(), false);
            String realmGet$appId = ((com_calmetra_vodafonetv_lib_realm_model_GdprRealmRealmProxyInterface) object).realmGet$appId();
            if (realmGet$appId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.appIdColKey, objKey, realmGet$appId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.appIdColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.versionColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_GdprRealmRealmProxyInterface) object).realmGet$version(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.typeColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_GdprRealmRealmProxyInterface) object).realmGet$type(), false);
        }
    }

    /**
     * Copies a managed object into a plain GdprRealm, returning null for null input or when
     * currentDepth exceeds maxDepth. The cache maps each source to its copy and the shallowest
     * depth it was reached at. A hit at the same or greater depth reuses that copy; a hit at a
     * shallower depth refills the same instance and lowers minDepth. Example: with maxDepth 2, an
     * object reached at depth 2 and then at depth 0 is copied again, and minDepth becomes 0.
     */
    public static GdprRealm createDetachedCopy(GdprRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        GdprRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new GdprRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (GdprRealm) cachedObject.object;
            }
            unmanagedObject = (GdprRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Every field is copied through the interface, and the plain target uses GdprRealm's own
        // setters, so setting id here does not reach the proxy's primary-key exception.
        com_calmetra_vodafonetv_lib_realm_model_GdprRealmRealmProxyInterface unmanagedCopy = (com_calmetra_vodafonetv_lib_realm_model_GdprRealmRealmProxyInterface) unmanagedObject;
        com_calmetra_vodafonetv_lib_realm_model_GdprRealmRealmProxyInterface realmSource = (com_calmetra_vodafonetv_lib_realm_model_GdprRealmRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$gdprTexts(realmSource.realmGet$gdprTexts());
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$isNoticeFallback(realmSource.realmGet$isNoticeFallback());
        unmanagedCopy.realmSet$appId(realmSource.realmGet$appId());
        unmanagedCopy.realmSet$version(realmSource.realmGet$version());
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());

        return unmanagedObject;
    }

    /**
     * Overwrites the existing row with every field of newObject, id included, through
     * updateExistingTopLevelObject. It returns realmObject, the proxy copyOrUpdate bound to that
     * row. It is reached only after a row with the same id was found, so the key written matches
     * the stored one.
     */
    static GdprRealm update(Realm realm, GdprRealmColumnInfo columnInfo, GdprRealm realmObject, GdprRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_calmetra_vodafonetv_lib_realm_model_GdprRealmRealmProxyInterface realmObjectSource = (com_calmetra_vodafonetv_lib_realm_model_GdprRealmRealmProxyInterface) newObject;
        Table table = realm.getTable(GdprRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.gdprTextsColKey, realmObjectSource.realmGet$gdprTexts());
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addBoolean(columnInfo.isNoticeFallbackColKey, realmObjectSource.realmGet$isNoticeFallback());
        builder.addString(columnInfo.appIdColKey, realmObjectSource.realmGet$appId());
        builder.addInteger(columnInfo.versionColKey, realmObjectSource.realmGet$version());
        builder.addInteger(columnInfo.typeColKey, realmObjectSource.realmGet$type());

        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    static com_calmetra_vodafonetv_lib_realm_model_GdprRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The row passed in already holds the data, as in copy after createNewObject; clearing the
        // context right after construction keeps it from reaching the next proxy built on this
        // thread.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(GdprRealm.class), false, Collections.<String>emptyList());
        io.realm.com_calmetra_vodafonetv_lib_realm_model_GdprRealmRealmProxy obj = new io.realm.com_calmetra_vodafonetv_lib_realm_model_GdprRealmRealmProxy();
        objectContext.clear();
        return obj;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Example output for id "a" with other fields null, false or 0: GdprRealm =
        // proxy[{gdprTexts:null},{id:a},{isNoticeFallback:false},{appId:null},{version:0},{type:0}].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("GdprRealm = proxy[");
        stringBuilder.append("{gdprTexts:");
        stringBuilder.append(realmGet$gdprTexts() != null ? realmGet$gdprTexts() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isNoticeFallback:");
        stringBuilder.append(realmGet$isNoticeFallback());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{appId:");
        stringBuilder.append(realmGet$appId() != null ? realmGet$appId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{version:");
        stringBuilder.append(realmGet$version());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Lets the static helpers read another proxy's Realm and row, as copyOrUpdate and insert
        // do.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash combines the Realm file path, table name and object key with the 17/31 scheme
        // and ignores field values, so editing a field keeps it stable. For objKey 5, objKey ^
        // (objKey >>> 32) is just 5.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal only when they share class, file path, frozen state, Realm
        // version, table and object key. Field values are not compared, so two rows holding
        // identical data are unequal, and so is the same row seen at two different versions.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        io.realm.com_calmetra_vodafonetv_lib_realm_model_GdprRealmRealmProxy aGdprRealm = (io.realm.com_calmetra_vodafonetv_lib_realm_model_GdprRealmRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aGdprRealm.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aGdprRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aGdprRealm.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
