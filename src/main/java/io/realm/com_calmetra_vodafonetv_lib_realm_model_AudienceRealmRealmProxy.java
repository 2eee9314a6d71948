/*
 * Maps AudienceRealm objects onto rows of a Realm table with four columns: a required string
 * primary key id, a required string name, a required long renewalDate and an optional string
 * token. A proxy instance is built while a thread-local object context holds a realm, a row and
 * column info. realm$injectObjectContext copies these into the ProxyState that every accessor
 * reads, and the callers clear the context afterward. Static entry points bring data in from JSON
 * objects, JSON streams and unmanaged instances, through OsObjectBuilder or native table setters,
 * with an identity cache so one source object is handled only once. createDetachedCopy copies a
 * managed row back into a plain object.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.calmetra.vodafonetv.lib.realm.model.AudienceRealm;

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
 * Realm proxy class for the model 'AudienceRealm'.
 */
@SuppressWarnings("all")
public class com_calmetra_vodafonetv_lib_realm_model_AudienceRealmRealmProxy extends AudienceRealm
    implements RealmObjectProxy, com_calmetra_vodafonetv_lib_realm_model_AudienceRealmRealmProxyInterface {

    /**
     * Holds the column keys the accessors use to reach each AudienceRealm column in the table; the
     * keys are resolved once from the live schema rather than fixed, so they follow whatever keys
     * the opened file assigned.
     */
    public static final class AudienceRealmColumnInfo extends ColumnInfo {
        public long idColKey;
        public long nameColKey;
        public long renewalDateColKey;
        public long tokenColKey;

        /**
         * Looks up each column by its field name in the "AudienceRealm" object schema; the same
         * string serves as both the Java field name and the column name, so renaming a field
         * without the other breaks the lookup.
         */
        AudienceRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // The count passed here matches the four addColumnDetails calls below; adding a
            // persisted field means raising it as well.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AudienceRealm");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.renewalDateColKey = addColumnDetails("renewalDate", "renewalDate", objectSchemaInfo);
            this.tokenColKey = addColumnDetails("token", "token", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean), taking all four keys from src so that a mutable
         * or immutable snapshot carries the same mappings.
         */
        AudienceRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new AudienceRealmColumnInfo(this, mutable);
        }

        /**
         * Casts both arguments, so mixing column info of another model class here fails with a
         * ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AudienceRealmColumnInfo src = (AudienceRealmColumnInfo) rawSrc;
            final AudienceRealmColumnInfo dst = (AudienceRealmColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.nameColKey = src.nameColKey;
            dst.renewalDateColKey = src.renewalDateColKey;
            dst.tokenColKey = src.tokenColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo, so every
     * caller shares the same schema description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext; the accessors dereference it without checks, so a
     * proxy used before injection fails with a NullPointerException.
     */
    private AudienceRealmColumnInfo columnInfo;
    /**
     * Carries the realm, row, default-value flag and excluded fields for this proxy; stays null
     * until realm$injectObjectContext runs.
     */
    private ProxyState<AudienceRealm> proxyState;

    /**
     * Dereferences proxyState, so the object context must already have been injected when this
     * runs; callers set BaseRealm.objectContext just before constructing and clear it afterward.
     */
    com_calmetra_vodafonetv_lib_realm_model_AudienceRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Reads the thread-local context that newProxyInstance, copyOrUpdate and
     * createOrUpdateUsingJsonObject fill just before constructing a proxy, and moves its realm,
     * row, column info, default-value flag and excluded fields into a new ProxyState.
     */
    @Override
    public void realm$injectObjectContext() {
        // Returns early on a second call, so a proxy keeps the row it was first bound to even if
        // the context changes later.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AudienceRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<AudienceRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks that the realm is still open and on a valid thread before reading, then reads the
     * string straight from the row by its column key; the getters below follow the same pattern.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    /**
     * The primary key can be written only while the object is under construction, and even then
     * the value is dropped because the row already got its key when it was created.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field is ignored.
            return;
        }

        // Validity is checked before throwing so that a closed or wrong-thread realm reports that
        // problem instead of the primary-key message.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    /**
     * Has two paths: during construction it honours the default-value flag and writes through the
     * table, and afterwards it validates the realm and writes through the row.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            // When the context was set with acceptDefaultValue false, as every caller in this
            // class does, field initialisers run by the constructor cannot overwrite values
            // already in the row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            // Writes through the Table with the object key and a true last argument instead of the
            // row setter used after construction.
            row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
            return;
        }

        // name is required, so a null is rejected before anything is written instead of leaving
        // the column empty.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$renewalDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.renewalDateColKey);
    }

    /**
     * renewalDate is a primitive long, so unlike the string setters there is no null case to
     * handle.
     */
    @Override
    public void realmSet$renewalDate(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.renewalDateColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.renewalDateColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$token() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.tokenColKey);
    }

    /**
     * token is the only optional column, so a null here becomes a column null instead of an
     * exception.
     */
    @Override
    public void realmSet$token(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // During construction a null token is stored through the table's setNull with the
                // same true last argument as the string case.
                row.getTable().setNull(columnInfo.tokenColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.tokenColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tokenColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.tokenColKey, value);
    }

    /**
     * Describes the table this class expects: id as a required, unindexed string primary key, name
     * as a required string, renewalDate as a required integer, and token as a string without the
     * required flag.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "AudienceRealm", false, 4, 0);
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.STRING, Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "name", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "renewalDate", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        // Only this property lacks Property.REQUIRED, which is why realmSet$token and the JSON
        // readers accept null for it alone.
        builder.addPersistedProperty(NO_ALIAS, "token", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static AudienceRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AudienceRealmColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "AudienceRealm";
    }

    /**
     * Exposes the table name as a constant; it must stay equal to the name used in the schema and
     * column-info lookups above.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "AudienceRealm";
    }

    /**
     * Builds or updates a managed object from a JSONObject: with update true an existing row with
     * the same id is reused, otherwise a new row is created, and then only keys present in the
     * JSON are written.
     */
    @SuppressWarnings("cast")
    public static AudienceRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Stays empty, so createObjectInternal excludes no fields.
        final List<String> excludeFields = new ArrayList<String>(0);
        AudienceRealm obj = null;
        // Looks up the existing row by the JSON id only when updating; without update, a row is
        // always created and a duplicate id is left to createObjectInternal.
        if (update) {
            Table table = realm.getTable(AudienceRealm.class);
            AudienceRealmColumnInfo columnInfo = (AudienceRealmColumnInfo) realm.getSchema().getColumnInfo(AudienceRealm.class);
            long pkColumnKey = columnInfo.idColKey;
            long objKey = Table.NO_MATCH;
            // A JSON null id is searched with findFirstNull, any other value with findFirstString;
            // if no row matches, objKey stays NO_MATCH and obj stays null.
            if (json.isNull("id")) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            if (objKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The context holds the found row only for the constructor call; the finally block
                // clears it even if construction throws, so a later proxy on this thread cannot
                // pick up this row.
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), realm.getSchema().getColumnInfo(AudienceRealm.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_calmetra_vodafonetv_lib_realm_model_AudienceRealmRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when not updating or when no row had the id; the id is required here because it
        // becomes the new row's primary key.
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.com_calmetra_vodafonetv_lib_realm_model_AudienceRealmRealmProxy) realm.createObjectInternal(AudienceRealm.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_calmetra_vodafonetv_lib_realm_model_AudienceRealmRealmProxy) realm.createObjectInternal(AudienceRealm.class, json.getString("id"), true, excludeFields);
                }
            } else {
                // A missing id is rejected, unlike the other keys, which are simply skipped when
                // absent.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        final com_calmetra_vodafonetv_lib_realm_model_AudienceRealmRealmProxyInterface objProxy = (com_calmetra_vodafonetv_lib_realm_model_AudienceRealmRealmProxyInterface) obj;
        // Keys absent from the JSON leave the field as it was, so an update with {"id":"a"}
        // changes nothing else; a JSON null for name or renewalDate throws, while for token it
        // clears the column.
        if (json.has("name")) {
            if (json.isNull("name")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            } else {
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("renewalDate")) {
            if (json.isNull("renewalDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'renewalDate' to null.");
            } else {
                objProxy.realmSet$renewalDate((long) json.getLong("renewalDate"));
            }
        }
        if (json.has("token")) {
            if (json.isNull("token")) {
                objProxy.realmSet$token(null);
            } else {
                objProxy.realmSet$token((String) json.getString("token"));
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged AudienceRealm and then saves it with
     * copyToRealmOrUpdate, so an existing row with the same id is updated rather than duplicated.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static AudienceRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // The object is plain and unmanaged, so the realmSet$ calls below only fill Java fields;
        // nothing reaches the table until copyToRealmOrUpdate.
        final AudienceRealm obj = new AudienceRealm();
        final com_calmetra_vodafonetv_lib_realm_model_AudienceRealmRealmProxyInterface objProxy = (com_calmetra_vodafonetv_lib_realm_model_AudienceRealmRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            // Fields can arrive in any order; each name is matched against the four known keys.
            String name = reader.nextName();
            if (false) {
            } else if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((String) reader.nextString());
                } else {
                    // The null token is consumed before throwing so the reader is positioned after
                    // the value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
                }
            } else if (name.equals("renewalDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$renewalDate((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'renewalDate' to null.");
                }
            } else if (name.equals("token")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$token((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$token(null);
                }
            } else {
                // Unknown keys are skipped, so extra JSON properties are ignored instead of
                // failing the import.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object is read, because id may appear after the other
        // fields.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealmOrUpdate takes the unmanaged object and returns the managed object that is
        // stored.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns a managed AudienceRealm for object: the object itself if it already belongs to this
     * realm, a cached result if this import already handled it, the updated existing row when
     * update is true and the id matches, or otherwise a new copy.
     */
    public static AudienceRealm copyOrUpdate(Realm realm, AudienceRealmColumnInfo columnInfo, AudienceRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects and unmanaged objects skip this shortcut and are copied like plain
        // values.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // A managed object from a realm on another thread is rejected outright instead of
            // being copied.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same thread and same file means the object is already stored here, so it is returned
            // unchanged.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps a source object to the managed proxy already made for it in this call
        // tree, so a source seen twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AudienceRealm) cachedRealmObject;
        }

        AudienceRealm realmObject = null;
        // canUpdate starts as the caller's update flag and is turned off when no row has the id,
        // so the final choice falls back to copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(AudienceRealm.class);
            long pkColumnKey = columnInfo.idColKey;
            String value = ((com_calmetra_vodafonetv_lib_realm_model_AudienceRealmRealmProxyInterface) object).realmGet$id();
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
                    realmObject = new io.realm.com_calmetra_vodafonetv_lib_realm_model_AudienceRealmRealmProxy();
                    // The proxy is cached before update runs, so a reference back to this source
                    // during the update finds it.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // For example with update true and id "a" already stored, update overwrites that row; with
        // id "b" absent, copy creates a new row.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an unmanaged source by collecting all four values in an
     * OsObjectBuilder and creating the object in one step.
     */
    public static AudienceRealm copy(Realm realm, AudienceRealmColumnInfo columnInfo, AudienceRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source already copied in this call returns the same managed proxy instead of creating
        // a second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AudienceRealm) cachedRealmObject;
        }

        com_calmetra_vodafonetv_lib_realm_model_AudienceRealmRealmProxyInterface unmanagedSource = (com_calmetra_vodafonetv_lib_realm_model_AudienceRealmRealmProxyInterface) newObject;

        Table table = realm.getTable(AudienceRealm.class);
        // The flags are handed to the builder, which applies them when the object is written.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColKey, unmanagedSource.realmGet$id());
        builder.addString(columnInfo.nameColKey, unmanagedSource.realmGet$name());
        builder.addInteger(columnInfo.renewalDateColKey, unmanagedSource.realmGet$renewalDate());
        builder.addString(columnInfo.tokenColKey, unmanagedSource.realmGet$token());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This is necessary for cyclic references to function.
        UncheckedRow row = builder.createNewObject();
        // Binds a fresh proxy to the new row through the thread-local context, as newProxyInstance
        // does.
        io.realm.com_calmetra_vodafonetv_lib_realm_model_AudienceRealmRealmProxy managedCopy = newProxyInstance(realm, row);
        // AudienceRealm has no reference fields, so once the proxy is cached there is nothing left
        // to add and it is returned directly.
        cache.put(newObject, managedCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        return managedCopy;
    }

    /**
     * Writes one object straight through native table calls without creating a proxy, returning
     * the object key; a row that already has this id makes it throw instead of updating.
     */
    public static long insert(Realm realm, AudienceRealm object, Map<RealmModel,Long> cache) {
        // An object already managed by a realm at the same path is not written again; its existing
        // key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(AudienceRealm.class);
        long tableNativePtr = table.getNativePtr();
        AudienceRealmColumnInfo columnInfo = (AudienceRealmColumnInfo) realm.getSchema().getColumnInfo(AudienceRealm.class);
        long pkColumnKey = columnInfo.idColKey;
        Object primaryKeyValue = ((com_calmetra_vodafonetv_lib_realm_model_AudienceRealmRealmProxyInterface) object).realmGet$id();
        long objKey = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        if (objKey == Table.NO_MATCH) {
            // The row is created together with its primary key, so the id never needs a separate
            // write.
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // Here the id is already present, and insert treats that as an error rather than
            // reusing the row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Records the key before the fields are written, so the iterator version can skip this
        // object if it appears again.
        cache.put(object, objKey);
        String realmGet$name = ((com_calmetra_vodafonetv_lib_realm_model_AudienceRealmRealmProxyInterface) object).realmGet$name();
        // A null name or token is not written, leaving whatever the new row holds for that column.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.renewalDateColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_AudienceRealmRealmProxyInterface) object).realmGet$renewalDate(), false);
        String realmGet$token = ((com_calmetra_vodafonetv_lib_realm_model_AudienceRealmRealmProxyInterface) object).realmGet$token();
        if (realmGet$token != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tokenColKey, objKey, realmGet$token, false);
        }
        return objKey;
    }

    /**
     * Batch form of insert: resolves table, native pointer and column info once, then processes
     * each object with the same rules, skipping any object already in the cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(AudienceRealm.class);
        long tableNativePtr = table.getNativePtr();
        AudienceRealmColumnInfo columnInfo = (AudienceRealmColumnInfo) realm.getSchema().getColumnInfo(AudienceRealm.class);
        long pkColumnKey = columnInfo.idColKey;
        AudienceRealm object = null;
        while (objects.hasNext()) {
            object = (AudienceRealm) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            // Objects already managed by this realm's file are only recorded in the cache with
            // their existing key, not rewritten.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            Object primaryKeyValue = ((com_calmetra_vodafonetv_lib_realm_model_AudienceRealmRealmProxyInterface) object).realmGet$id();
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
            String realmGet$name = ((com_calmetra_vodafonetv_lib_realm_model_AudienceRealmRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.renewalDateColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_AudienceRealmRealmProxyInterface) object).realmGet$renewalDate(), false);
            String realmGet$token = ((com_calmetra_vodafonetv_lib_realm_model_AudienceRealmRealmProxyInterface) object).realmGet$token();
            if (realmGet$token != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tokenColKey, objKey, realmGet$token, false);
            }
        }
    }

    /**
     * Like insert, but an existing row with the same id is reused and overwritten instead of
     * causing an exception.
     */
    public static long insertOrUpdate(Realm realm, AudienceRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(AudienceRealm.class);
        long tableNativePtr = table.getNativePtr();
        AudienceRealmColumnInfo columnInfo = (AudienceRealmColumnInfo) realm.getSchema().getColumnInfo(AudienceRealm.class);
        long pkColumnKey = columnInfo.idColKey;
        Object primaryKeyValue = ((com_calmetra_vodafonetv_lib_realm_model_AudienceRealmRealmProxyInterface) object).realmGet$id();
        long objKey = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        // Only a missing id creates a row; a found row keeps its key and its columns are
        // overwritten below.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, objKey);
        String realmGet$name = ((com_calmetra_vodafonetv_lib_realm_model_AudienceRealmRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
        } else {
            // Unlike insert, a null value is written as a null, so a stale value from an earlier
            // write of the same row does not remain.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.renewalDateColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_AudienceRealmRealmProxyInterface) object).realmGet$renewalDate(), false);
        String realmGet$token = ((com_calmetra_vodafonetv_lib_realm_model_AudienceRealmRealmProxyInterface) object).realmGet$token();
        if (realmGet$token != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tokenColKey, objKey, realmGet$token, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tokenColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate with the same per-object rules and cache skipping as the batch
     * insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(AudienceRealm.class);
        long tableNativePtr = table.getNativePtr();
        AudienceRealmColumnInfo columnInfo = (AudienceRealmColumnInfo) realm.getSchema().getColumnInfo(AudienceRealm.class);
        long pkColumnKey = columnInfo.idColKey;
        AudienceRealm object = null;
        while (objects.hasNext()) {
            object = (AudienceRealm) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            Object primaryKeyValue = ((com_calmetra_vodafonetv_lib_realm_model_AudienceRealmRealmProxyInterface) object).realmGet$id();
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
            String realmGet$name = ((com_calmetra_vodafonetv_lib_realm_model_AudienceRealmRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.renewalDateColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_AudienceRealmRealmProxyInterface) object).realmGet$renewalDate(), false);
            String realmGet$token = ((com_calmetra_vodafonetv_lib_realm_model_AudienceRealmRealmProxyInterface) object).realmGet$token();
            if (realmGet$token != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tokenColKey, objKey, realmGet$token, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.tokenColKey, objKey, false);
            }
        }
    }

    /**
     * Copies a managed object into a new unmanaged AudienceRealm, returning null when realmObject
     * is null or currentDepth exceeds maxDepth; the cache records the depth at which each object
     * was first copied.
     */
    public static AudienceRealm createDetachedCopy(AudienceRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AudienceRealm unmanagedObject;
        // First time this object is seen: a new unmanaged instance is cached with the current
        // depth before the fields are filled.
        if (cachedObject == null) {
            unmanagedObject = new AudienceRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (AudienceRealm) cachedObject.object;
            }
            // Seen before at a deeper level, for example cached at depth 2 and now met at depth 1:
            // the same instance is refilled and minDepth lowered to 1; a later visit at depth 3
            // just returns it.
            unmanagedObject = (AudienceRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_calmetra_vodafonetv_lib_realm_model_AudienceRealmRealmProxyInterface unmanagedCopy = (com_calmetra_vodafonetv_lib_realm_model_AudienceRealmRealmProxyInterface) unmanagedObject;
        com_calmetra_vodafonetv_lib_realm_model_AudienceRealmRealmProxyInterface realmSource = (com_calmetra_vodafonetv_lib_realm_model_AudienceRealmRealmProxyInterface) realmObject;
        // All four columns are plain values, so they are copied with no further depth checks.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$renewalDate(realmSource.realmGet$renewalDate());
        unmanagedCopy.realmSet$token(realmSource.realmGet$token());

        return unmanagedObject;
    }

    /**
     * Overwrites all four columns of the existing row behind realmObject with values from
     * newObject, including the unchanged id, and returns the proxy passed in.
     */
    static AudienceRealm update(Realm realm, AudienceRealmColumnInfo columnInfo, AudienceRealm realmObject, AudienceRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_calmetra_vodafonetv_lib_realm_model_AudienceRealmRealmProxyInterface realmObjectSource = (com_calmetra_vodafonetv_lib_realm_model_AudienceRealmRealmProxyInterface) newObject;
        Table table = realm.getTable(AudienceRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The id goes into the builder with the other values; the key being written matches the
        // existing row's id, since copyOrUpdate found the row by it.
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addInteger(columnInfo.renewalDateColKey, realmObjectSource.realmGet$renewalDate());
        builder.addString(columnInfo.tokenColKey, realmObjectSource.realmGet$token());

        // Writes the collected values onto the existing row found by id instead of creating a new
        // one.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Builds a proxy bound to an existing row by setting the thread-local object context just long
     * enough for the constructor to read it.
     */
    static com_calmetra_vodafonetv_lib_realm_model_AudienceRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Passing false as acceptDefaultValue makes the setters ignore field initialisers run by
        // the constructor, so they cannot overwrite the row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(AudienceRealm.class), false, Collections.<String>emptyList());
        io.realm.com_calmetra_vodafonetv_lib_realm_model_AudienceRealmRealmProxy obj = new io.realm.com_calmetra_vodafonetv_lib_realm_model_AudienceRealmRealmProxy();
        // Cleared right after construction so the next proxy on this thread does not reuse this
        // row.
        objectContext.clear();
        return obj;
    }

    /**
     * Reads every column through the getters, for example producing AudienceRealm =
     * proxy[{id:a},{name:b},{renewalDate:5},{token:null}].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first so a deleted object or closed realm yields a short message instead of an
        // exception from the getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AudienceRealm = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{renewalDate:");
        stringBuilder.append(realmGet$renewalDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{token:");
        stringBuilder.append(realmGet$token() != null ? realmGet$token() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines realm path, table name and object key, matching the fields compared by equals, so
     * equal proxies hash alike; the version and frozen checks in equals only make fewer objects
     * equal.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        // Starts at 17 and multiplies by 31 before adding each part, so the order of path, table
        // and key affects the result.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the high 32 bits of the key into the low ones: a key of 4294967297 gives
        // 4294967297 ^ 1, whose low 32 bits are 0.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they point at the same object key in the same table of the
     * same file, at the same frozen state and the same realm version.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares exact classes, so a proxy is never equal to an unmanaged AudienceRealm even
        // with the same id.
        if (o == null || getClass() != o.getClass()) return false;
        io.realm.com_calmetra_vodafonetv_lib_realm_model_AudienceRealmRealmProxy aAudienceRealm = (io.realm.com_calmetra_vodafonetv_lib_realm_model_AudienceRealmRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aAudienceRealm.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // A null path on both sides counts as equal; only one null makes them differ.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen object and a live one for the same row are not equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Objects read at different realm versions compare unequal even when they point at the
        // same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        // Table names are compared with the same null rules as the paths above.
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aAudienceRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Object keys decide the final match; they identify rows only within one table, which is
        // why the table name is checked first.
        if (proxyState.getRow$realm().getObjectKey() != aAudienceRealm.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
