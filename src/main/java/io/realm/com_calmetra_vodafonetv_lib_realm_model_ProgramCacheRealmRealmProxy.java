/*
 * Maps the ProgramCacheRealm model onto a Realm table with six columns: a required string primary
 * key, three required integers, a required boolean and an optional string. The nested column-info
 * class resolves column keys from the live schema, and every instance accessor checks that the
 * Realm is usable and then reads or writes the row held in proxyState through those keys. Static
 * helpers build managed objects from JSON objects or JSON streams, copy plain objects in by
 * creating or updating the row with the same primary key, bulk-insert through native table calls,
 * and copy managed objects back out as detached instances. The constructor dereferences
 * proxyState, so it must already be filled; realm$injectObjectContext fills it from the
 * thread-local object context, which each creation path here sets just before calling new and
 * clears just after.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.calmetra.vodafonetv.lib.realm.model.ProgramCacheRealm;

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
 * Realm proxy class for the model 'ProgramCacheRealm'.
 */
@SuppressWarnings("all")
public class com_calmetra_vodafonetv_lib_realm_model_ProgramCacheRealmRealmProxy extends ProgramCacheRealm
    implements RealmObjectProxy, com_calmetra_vodafonetv_lib_realm_model_ProgramCacheRealmRealmProxyInterface {

    /**
     * Holds the key of each of the six columns as resolved against one schema; the accessors and
     * static helpers never look columns up by name, only through these fields.
     */
    public static final class ProgramCacheRealmColumnInfo extends ColumnInfo {
        public long primaryKeyColKey;
        public long channelIdColKey;
        public long startDateColKey;
        public long cacheDateColKey;
        public long hasResultsColKey;
        public long timeZoneColKey;

        ProgramCacheRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // The 6 is the column count and matches the six addColumnDetails calls below and the
            // six persisted properties in createExpectedObjectSchemaInfo; adding a field means
            // changing all three places.
            super(6);
            // The lookup uses the same internal class name as INTERNAL_CLASS_NAME and the schema
            // builder, so the three strings must stay identical.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ProgramCacheRealm");
            // Each call passes the Java field name and the stored column name, which are the same
            // here, and returns the key stored in the matching field.
            this.primaryKeyColKey = addColumnDetails("primaryKey", "primaryKey", objectSchemaInfo);
            this.channelIdColKey = addColumnDetails("channelId", "channelId", objectSchemaInfo);
            this.startDateColKey = addColumnDetails("startDate", "startDate", objectSchemaInfo);
            this.cacheDateColKey = addColumnDetails("cacheDate", "cacheDate", objectSchemaInfo);
            this.hasResultsColKey = addColumnDetails("hasResults", "hasResults", objectSchemaInfo);
            this.timeZoneColKey = addColumnDetails("timeZone", "timeZone", objectSchemaInfo);
        }

        /**
         * Builds a copy of another column info; copy(src, this) then transfers every key, and the
         * mutable flag is handed to the base class unchanged.
         */
        ProgramCacheRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new ProgramCacheRealmColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ProgramCacheRealmColumnInfo src = (ProgramCacheRealmColumnInfo) rawSrc;
            final ProgramCacheRealmColumnInfo dst = (ProgramCacheRealmColumnInfo) rawDst;
            dst.primaryKeyColKey = src.primaryKeyColKey;
            dst.channelIdColKey = src.channelIdColKey;
            dst.startDateColKey = src.startDateColKey;
            dst.cacheDateColKey = src.cacheDateColKey;
            dst.hasResultsColKey = src.hasResultsColKey;
            dst.timeZoneColKey = src.timeZoneColKey;
        }
    }

    /**
     * Passed for every alias argument of the schema builder below.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is loaded and then shared by every call to
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext; every accessor and toString read column keys through
     * it, so it must be set before any field access.
     */
    private ProgramCacheRealmColumnInfo columnInfo;
    /**
     * Bundles the Realm, the row, the default-value switch and the excluded fields for this
     * instance; it stays null until realm$injectObjectContext runs.
     */
    private ProxyState<ProgramCacheRealm> proxyState;

    com_calmetra_vodafonetv_lib_realm_model_ProgramCacheRealmRealmProxy() {
        // Ends the under-construction phase that every realmSet$ method tests, so setter calls
        // made before this point take the construction branch and later calls write to the row
        // normally.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The context's column info must be the ProgramCacheRealmColumnInfo for this model, or
        // this cast throws.
        this.columnInfo = (ProgramCacheRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ProgramCacheRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Every path in this file that sets the context directly passes false here, so setter
        // calls made while such an object is being built are dropped instead of overwriting the
        // existing row.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$primaryKey() {
        // Every getter checks validity first, so reading from a closed or otherwise unusable Realm
        // throws instead of touching a stale row.
        proxyState.getRealm$realm().checkIfValid();
        // The column is declared required, so a managed row holds a non-null string here.
        return proxyState.getRow$realm().getString(columnInfo.primaryKeyColKey);
    }

    @Override
    public void realmSet$primaryKey(String value) {
        // While constructing, the call is accepted silently because the key was already fixed when
        // the row was created.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field is ignored.
            return;
        }

        // The validity check runs before the throw, so a closed Realm is reported as such instead
        // of as a key change; outside construction this setter always throws.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'primaryKey' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$channelId() {
        proxyState.getRealm$realm().checkIfValid();
        // The column stores 64-bit integers and the cast keeps the low 32 bits; a stored
        // 4294967297 would read back as 1, while any value written through realmSet$channelId fits
        // an int.
        return (int) proxyState.getRow$realm().getLong(columnInfo.channelIdColKey);
    }

    @Override
    public void realmSet$channelId(int value) {
        // During construction the value is written only when the context allowed default values;
        // otherwise the row keeps what it already holds.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Writes through the table by object key, with the final true flagging the write as a
            // default value rather than a user change.
            row.getTable().setLong(columnInfo.channelIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // The normal path writes straight to the row; Realm requires an open write transaction for
        // this call.
        proxyState.getRow$realm().setLong(columnInfo.channelIdColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$startDate() {
        proxyState.getRealm$realm().checkIfValid();
        // Same 32-bit narrowing as channelId.
        return (int) proxyState.getRow$realm().getLong(columnInfo.startDateColKey);
    }

    @Override
    public void realmSet$startDate(int value) {
        // Same construction rule as realmSet$channelId: skip unless defaults are accepted, then
        // write as a default.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.startDateColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.startDateColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$cacheDate() {
        proxyState.getRealm$realm().checkIfValid();
        // No cast here, so the full 64-bit value is returned.
        return proxyState.getRow$realm().getLong(columnInfo.cacheDateColKey);
    }

    @Override
    public void realmSet$cacheDate(long value) {
        // Same construction rule as realmSet$channelId.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.cacheDateColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.cacheDateColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$hasResults() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.hasResultsColKey);
    }

    @Override
    public void realmSet$hasResults(boolean value) {
        // Same construction rule as realmSet$channelId, using the boolean setter.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.hasResultsColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.hasResultsColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$timeZone() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is optional, so this may return null.
        return proxyState.getRow$realm().getString(columnInfo.timeZoneColKey);
    }

    @Override
    public void realmSet$timeZone(String value) {
        // Same construction rule as the other setters, with null stored as a column null.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The column is nullable, so null becomes setNull instead of being passed to
            // setString.
            if (value == null) {
                row.getTable().setNull(columnInfo.timeZoneColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.timeZoneColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // After construction null is likewise stored as a column null, which clears any earlier
        // value.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.timeZoneColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.timeZoneColKey, value);
    }

    /**
     * Describes the table this class expects; the 6 counts the persisted properties added below
     * and the 0 says there are no others.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "ProgramCacheRealm", false, 6, 0);
        // The primary key is a required string; it is looked up with findFirstString in the
        // helpers below.
        builder.addPersistedProperty(NO_ALIAS, "primaryKey", RealmFieldType.STRING, Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        // channelId, startDate and timeZone carry a search index, while cacheDate and hasResults
        // do not; only timeZone is optional.
        builder.addPersistedProperty(NO_ALIAS, "channelId", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "startDate", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "cacheDate", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "hasResults", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "timeZone", RealmFieldType.STRING, !Property.PRIMARY_KEY, Property.INDEXED, !Property.REQUIRED);
        return builder.build();
    }

    /**
     * Returns the instance built at class load.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call resolves fresh column keys against the given schema.
     */
    public static ProgramCacheRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ProgramCacheRealmColumnInfo(schemaInfo);
    }

    /**
     * The same name used for the schema lookup and for INTERNAL_CLASS_NAME.
     */
    public static String getSimpleClassName() {
        return "ProgramCacheRealm";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ProgramCacheRealm";
    }

    /**
     * With update true, an existing row with the JSON primary key is reused; otherwise, or when
     * none matches, a new row is created with that key. Then each field present in the JSON is
     * written through the setters, fields absent from the JSON are left as they are, and an
     * explicit null for any required field throws IllegalArgumentException.
     */
    @SuppressWarnings("cast")
    public static ProgramCacheRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Empty, so no field is excluded when a new row is created.
        final List<String> excludeFields = new ArrayList<String>(0);
        ProgramCacheRealm obj = null;
        if (update) {
            Table table = realm.getTable(ProgramCacheRealm.class);
            ProgramCacheRealmColumnInfo columnInfo = (ProgramCacheRealmColumnInfo) realm.getSchema().getColumnInfo(ProgramCacheRealm.class);
            long pkColumnKey = columnInfo.primaryKeyColKey;
            long objKey = Table.NO_MATCH;
            // JSONObject.isNull is also true when the key is absent, so an update without
            // "primaryKey" searches for a row with a null key.
            if (json.isNull("primaryKey")) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, json.getString("primaryKey"));
            }
            // On a match the existing row is wrapped in a proxy with defaults refused; the finally
            // clears the context so it never leaks into a later construction on this thread.
            if (objKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), realm.getSchema().getColumnInfo(ProgramCacheRealm.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_calmetra_vodafonetv_lib_realm_model_ProgramCacheRealmRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched; a missing "primaryKey" throws here even
        // without update, so every new row is created with its key.
        if (obj == null) {
            if (json.has("primaryKey")) {
                if (json.isNull("primaryKey")) {
                    obj = (io.realm.com_calmetra_vodafonetv_lib_realm_model_ProgramCacheRealmRealmProxy) realm.createObjectInternal(ProgramCacheRealm.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_calmetra_vodafonetv_lib_realm_model_ProgramCacheRealmRealmProxy) realm.createObjectInternal(ProgramCacheRealm.class, json.getString("primaryKey"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primaryKey'.");
            }
        }

        // Every field below is applied through the managed setters, so the caller must hold a
        // write transaction.
        final com_calmetra_vodafonetv_lib_realm_model_ProgramCacheRealmRealmProxyInterface objProxy = (com_calmetra_vodafonetv_lib_realm_model_ProgramCacheRealmRealmProxyInterface) obj;
        // An explicit null throws only after the row was already found or created above; the
        // caller's transaction decides whether that row survives.
        if (json.has("channelId")) {
            if (json.isNull("channelId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'channelId' to null.");
            } else {
                // JSONObject.getInt throws JSONException when the value cannot be read as a
                // number.
                objProxy.realmSet$channelId((int) json.getInt("channelId"));
            }
        }
        if (json.has("startDate")) {
            if (json.isNull("startDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'startDate' to null.");
            } else {
                objProxy.realmSet$startDate((int) json.getInt("startDate"));
            }
        }
        if (json.has("cacheDate")) {
            if (json.isNull("cacheDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cacheDate' to null.");
            } else {
                objProxy.realmSet$cacheDate((long) json.getLong("cacheDate"));
            }
        }
        if (json.has("hasResults")) {
            if (json.isNull("hasResults")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hasResults' to null.");
            } else {
                objProxy.realmSet$hasResults((boolean) json.getBoolean("hasResults"));
            }
        }
        // timeZone is the only field for which a JSON null is accepted and stored as null.
        if (json.has("timeZone")) {
            if (json.isNull("timeZone")) {
                objProxy.realmSet$timeZone(null);
            } else {
                objProxy.realmSet$timeZone((String) json.getString("timeZone"));
            }
        }
        return obj;
    }

    /**
     * Reads the whole JSON object into a plain, unmanaged ProgramCacheRealm and then upserts it;
     * unlike the JSONObject variant it always overwrites a row with the same key.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static ProgramCacheRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // A plain instance, so the setters below write to Java fields instead of a row; the cast
        // to the proxy interface relies on the model class implementing it.
        final ProgramCacheRealm obj = new ProgramCacheRealm();
        final com_calmetra_vodafonetv_lib_realm_model_ProgramCacheRealmRealmProxyInterface objProxy = (com_calmetra_vodafonetv_lib_realm_model_ProgramCacheRealmRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // The empty first branch lets every field test be written as an else-if.
            if (false) {
            } else if (name.equals("primaryKey")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$primaryKey((String) reader.nextString());
                } else {
                    // The null is consumed before throwing, so the reader is left after that
                    // value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'primaryKey' to null.");
                }
                // Set only after a non-null key was read, since a null key throws first.
                jsonHasPrimaryKey = true;
            } else if (name.equals("channelId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$channelId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'channelId' to null.");
                }
            } else if (name.equals("startDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$startDate((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'startDate' to null.");
                }
            } else if (name.equals("cacheDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$cacheDate((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'cacheDate' to null.");
                }
            } else if (name.equals("hasResults")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$hasResults((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'hasResults' to null.");
                }
            } else if (name.equals("timeZone")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$timeZone((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$timeZone(null);
                }
            } else {
                // Unknown names are skipped along with their whole value, including nested objects
                // or arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after the whole object is read, so the key may appear anywhere among the fields.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primaryKey'.");
        }
        // Inserts a new row or overwrites the row with the same primary key; this needs a write
        // transaction.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Short-circuits objects that already live in this Realm file, throws for objects from a Realm
     * on another thread, reuses results cached earlier in the same operation, and otherwise
     * updates the row with the same key when update is true or creates a new one. Frozen objects
     * always go through the copy or update path.
     */
    public static ProgramCacheRealm copyOrUpdate(Realm realm, ProgramCacheRealmColumnInfo columnInfo, ProgramCacheRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Thread ids are compared before paths, so an object from another thread is rejected
            // even when it belongs to the same file.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same file on the same thread: the object is already managed here and is returned
            // untouched.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Maps each source object to its managed result, so a source object reached twice in one
        // operation is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ProgramCacheRealm) cachedRealmObject;
        }

        ProgramCacheRealm realmObject = null;
        // If no row has the key, canUpdate drops to false and the call falls back to creating a
        // new row.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(ProgramCacheRealm.class);
            long pkColumnKey = columnInfo.primaryKeyColKey;
            String value = ((com_calmetra_vodafonetv_lib_realm_model_ProgramCacheRealmRealmProxyInterface) object).realmGet$primaryKey();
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
                    // The proxy wraps the matching row with defaults refused; the finally always
                    // clears the context.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_calmetra_vodafonetv_lib_realm_model_ProgramCacheRealmRealmProxy();
                    // Cached before update runs, so further references to the same source within
                    // this operation resolve to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static ProgramCacheRealm copy(Realm realm, ProgramCacheRealmColumnInfo columnInfo, ProgramCacheRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source already copied in this operation returns its earlier result instead of creating
        // a second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ProgramCacheRealm) cachedRealmObject;
        }

        // Values are read through the interface getters, which works whether the source is
        // unmanaged or managed by another Realm.
        com_calmetra_vodafonetv_lib_realm_model_ProgramCacheRealmRealmProxyInterface unmanagedSource = (com_calmetra_vodafonetv_lib_realm_model_ProgramCacheRealmRealmProxyInterface) newObject;

        Table table = realm.getTable(ProgramCacheRealm.class);
        // The builder collects all six values first and writes them in one step when the row is
        // created; the flags are passed on to it.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.primaryKeyColKey, unmanagedSource.realmGet$primaryKey());
        builder.addInteger(columnInfo.channelIdColKey, unmanagedSource.realmGet$channelId());
        builder.addInteger(columnInfo.startDateColKey, unmanagedSource.realmGet$startDate());
        builder.addInteger(columnInfo.cacheDateColKey, unmanagedSource.realmGet$cacheDate());
        builder.addBoolean(columnInfo.hasResultsColKey, unmanagedSource.realmGet$hasResults());
        builder.addString(columnInfo.timeZoneColKey, unmanagedSource.realmGet$timeZone());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This is necessary for cyclic references to function.
        UncheckedRow row = builder.createNewObject();
        // Wraps the new row in a proxy and records it against the source so later references reuse
        // it.
        io.realm.com_calmetra_vodafonetv_lib_realm_model_ProgramCacheRealmRealmProxy managedCopy = newProxyInstance(realm, row);
        cache.put(newObject, managedCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        return managedCopy;
    }

    /**
     * Writes one object straight through native table calls without building a proxy and returns
     * the row's object key. An object already managed by this Realm file returns its own key with
     * no writes, and a primary key that already exists throws through
     * throwDuplicatePrimaryKeyException.
     */
    public static long insert(Realm realm, ProgramCacheRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(ProgramCacheRealm.class);
        long tableNativePtr = table.getNativePtr();
        ProgramCacheRealmColumnInfo columnInfo = (ProgramCacheRealmColumnInfo) realm.getSchema().getColumnInfo(ProgramCacheRealm.class);
        // The key column is resolved once and used for both the lookup and row creation.
        long pkColumnKey = columnInfo.primaryKeyColKey;
        Object primaryKeyValue = ((com_calmetra_vodafonetv_lib_realm_model_ProgramCacheRealmRealmProxyInterface) object).realmGet$primaryKey();
        long objKey = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        if (objKey == Table.NO_MATCH) {
            // The row is created with its primary key already set, so the key is never written as
            // a separate step.
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the field writes so callers can map the source object to its row key.
        cache.put(object, objKey);
        // Writes by native table pointer and object key; the trailing false marks these as
        // ordinary values, not defaults.
        Table.nativeSetLong(tableNativePtr, columnInfo.channelIdColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_ProgramCacheRealmRealmProxyInterface) object).realmGet$channelId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.startDateColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_ProgramCacheRealmRealmProxyInterface) object).realmGet$startDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.cacheDateColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_ProgramCacheRealmRealmProxyInterface) object).realmGet$cacheDate(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasResultsColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_ProgramCacheRealmRealmProxyInterface) object).realmGet$hasResults(), false);
        String realmGet$timeZone = ((com_calmetra_vodafonetv_lib_realm_model_ProgramCacheRealmRealmProxyInterface) object).realmGet$timeZone();
        // A null timeZone is not written at all; the new row keeps the column's initial value.
        if (realmGet$timeZone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeZoneColKey, objKey, realmGet$timeZone, false);
        }
        return objKey;
    }

    /**
     * Bulk form of insert: table, column info and key column are resolved once for all objects.
     * Objects already in the cache are skipped, so an object repeated in the iterator is written
     * once, and objects already managed by this file only have their key recorded. A duplicate
     * primary key throws partway through, and this method does not undo rows written for earlier
     * objects.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ProgramCacheRealm.class);
        long tableNativePtr = table.getNativePtr();
        ProgramCacheRealmColumnInfo columnInfo = (ProgramCacheRealmColumnInfo) realm.getSchema().getColumnInfo(ProgramCacheRealm.class);
        long pkColumnKey = columnInfo.primaryKeyColKey;
        ProgramCacheRealm object = null;
        while (objects.hasNext()) {
            object = (ProgramCacheRealm) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            Object primaryKeyValue = ((com_calmetra_vodafonetv_lib_realm_model_ProgramCacheRealmRealmProxyInterface) object).realmGet$primaryKey();
            long objKey = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
            }
            // Same find-then-create rule as the single insert: an existing key is an error, not a
            // reuse.
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.channelIdColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_ProgramCacheRealmRealmProxyInterface) object).realmGet$channelId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.startDateColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_ProgramCacheRealmRealmProxyInterface) object).realmGet$startDate(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.cacheDateColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_ProgramCacheRealmRealmProxyInterface) object).realmGet$cacheDate(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hasResultsColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_ProgramCacheRealmRealmProxyInterface) object).realmGet$hasResults(), false);
            String realmGet$timeZone = ((com_calmetra_vodafonetv_lib_realm_model_ProgramCacheRealmRealmProxyInterface) object).realmGet$timeZone();
            if (realmGet$timeZone != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.timeZoneColKey, objKey, realmGet$timeZone, false);
            }
        }
    }

    /**
     * Like insert, but a row that already has the primary key is reused and every field is
     * overwritten instead of throwing; returns the row's object key.
     */
    public static long insertOrUpdate(Realm realm, ProgramCacheRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(ProgramCacheRealm.class);
        long tableNativePtr = table.getNativePtr();
        ProgramCacheRealmColumnInfo columnInfo = (ProgramCacheRealmColumnInfo) realm.getSchema().getColumnInfo(ProgramCacheRealm.class);
        long pkColumnKey = columnInfo.primaryKeyColKey;
        Object primaryKeyValue = ((com_calmetra_vodafonetv_lib_realm_model_ProgramCacheRealmRealmProxyInterface) object).realmGet$primaryKey();
        long objKey = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        // Only a missing key creates a row; an existing one is kept and overwritten below.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.channelIdColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_ProgramCacheRealmRealmProxyInterface) object).realmGet$channelId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.startDateColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_ProgramCacheRealmRealmProxyInterface) object).realmGet$startDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.cacheDateColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_ProgramCacheRealmRealmProxyInterface) object).realmGet$cacheDate(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasResultsColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_ProgramCacheRealmRealmProxyInterface) object).realmGet$hasResults(), false);
        String realmGet$timeZone = ((com_calmetra_vodafonetv_lib_realm_model_ProgramCacheRealmRealmProxyInterface) object).realmGet$timeZone();
        // Unlike insert, a null timeZone is written explicitly: a reused row holding a time zone
        // must be cleared, so an object with timeZone null turns the stored value into null.
        if (realmGet$timeZone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeZoneColKey, objKey, realmGet$timeZone, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timeZoneColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate with the same per-object rules; table lookups are done once and
     * cached objects are skipped.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ProgramCacheRealm.class);
        long tableNativePtr = table.getNativePtr();
        ProgramCacheRealmColumnInfo columnInfo = (ProgramCacheRealmColumnInfo) realm.getSchema().getColumnInfo(ProgramCacheRealm.class);
        long pkColumnKey = columnInfo.primaryKeyColKey;
        ProgramCacheRealm object = null;
        while (objects.hasNext()) {
            object = (ProgramCacheRealm) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            Object primaryKeyValue = ((com_calmetra_vodafonetv_lib_realm_model_ProgramCacheRealmRealmProxyInterface) object).realmGet$primaryKey();
            long objKey = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
            }
            // A missing key creates the row; an existing one is reused with no error.
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.channelIdColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_ProgramCacheRealmRealmProxyInterface) object).realmGet$channelId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.startDateColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_ProgramCacheRealmRealmProxyInterface) object).realmGet$startDate(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.cacheDateColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_ProgramCacheRealmRealmProxyInterface) object).realmGet$cacheDate(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hasResultsColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_ProgramCacheRealmRealmProxyInterface) object).realmGet$hasResults(), false);
            String realmGet$timeZone = ((com_calmetra_vodafonetv_lib_realm_model_ProgramCacheRealmRealmProxyInterface) object).realmGet$timeZone();
            if (realmGet$timeZone != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.timeZoneColKey, objKey, realmGet$timeZone, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.timeZoneColKey, objKey, false);
            }
        }
    }

    /**
     * Returns an unmanaged copy of a managed object, or null when realmObject is null or
     * currentDepth is above maxDepth; with maxDepth 0 a call at depth 0 still returns a copy. The
     * cache remembers the smallest depth at which each source was seen.
     */
    public static ProgramCacheRealm createDetachedCopy(ProgramCacheRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ProgramCacheRealm unmanagedObject;
        // First visit: the new unmanaged object is cached at the current depth before its fields
        // are filled.
        if (cachedObject == null) {
            unmanagedObject = new ProgramCacheRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Seen before at the same or a smaller depth: the earlier copy is returned as it
                // is; for example, cached at depth 1 and reached again at depth 2.
                return (ProgramCacheRealm) cachedObject.object;
            }
            // Seen before only at a greater depth, say depth 3, and now reached at depth 1: the
            // same unmanaged object is reused, its minDepth lowered, and its fields filled again.
            unmanagedObject = (ProgramCacheRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_calmetra_vodafonetv_lib_realm_model_ProgramCacheRealmRealmProxyInterface unmanagedCopy = (com_calmetra_vodafonetv_lib_realm_model_ProgramCacheRealmRealmProxyInterface) unmanagedObject;
        com_calmetra_vodafonetv_lib_realm_model_ProgramCacheRealmRealmProxyInterface realmSource = (com_calmetra_vodafonetv_lib_realm_model_ProgramCacheRealmRealmProxyInterface) realmObject;
        // Each getter on the managed source checks validity, so this throws if the source's Realm
        // can no longer be used.
        unmanagedCopy.realmSet$primaryKey(realmSource.realmGet$primaryKey());
        unmanagedCopy.realmSet$channelId(realmSource.realmGet$channelId());
        unmanagedCopy.realmSet$startDate(realmSource.realmGet$startDate());
        unmanagedCopy.realmSet$cacheDate(realmSource.realmGet$cacheDate());
        unmanagedCopy.realmSet$hasResults(realmSource.realmGet$hasResults());
        unmanagedCopy.realmSet$timeZone(realmSource.realmGet$timeZone());

        return unmanagedObject;
    }

    /**
     * Overwrites the row that realmObject already wraps with every value from newObject, including
     * the unchanged primary key, and returns realmObject itself; updateExistingTopLevelObject
     * finds the row through the key added first.
     */
    static ProgramCacheRealm update(Realm realm, ProgramCacheRealmColumnInfo columnInfo, ProgramCacheRealm realmObject, ProgramCacheRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_calmetra_vodafonetv_lib_realm_model_ProgramCacheRealmRealmProxyInterface realmObjectSource = (com_calmetra_vodafonetv_lib_realm_model_ProgramCacheRealmRealmProxyInterface) newObject;
        Table table = realm.getTable(ProgramCacheRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.primaryKeyColKey, realmObjectSource.realmGet$primaryKey());
        builder.addInteger(columnInfo.channelIdColKey, realmObjectSource.realmGet$channelId());
        builder.addInteger(columnInfo.startDateColKey, realmObjectSource.realmGet$startDate());
        builder.addInteger(columnInfo.cacheDateColKey, realmObjectSource.realmGet$cacheDate());
        builder.addBoolean(columnInfo.hasResultsColKey, realmObjectSource.realmGet$hasResults());
        builder.addString(columnInfo.timeZoneColKey, realmObjectSource.realmGet$timeZone());

        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Sets the thread-local context, constructs the proxy so realm$injectObjectContext picks up
     * the realm, row and column info, and then clears the context.
     */
    static com_calmetra_vodafonetv_lib_realm_model_ProgramCacheRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ProgramCacheRealm.class), false, Collections.<String>emptyList());
        io.realm.com_calmetra_vodafonetv_lib_realm_model_ProgramCacheRealmRealmProxy obj = new io.realm.com_calmetra_vodafonetv_lib_realm_model_ProgramCacheRealmRealmProxy();
        objectContext.clear();
        return obj;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ProgramCacheRealm = proxy[");
        stringBuilder.append("{primaryKey:");
        stringBuilder.append(realmGet$primaryKey() != null ? realmGet$primaryKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{channelId:");
        stringBuilder.append(realmGet$channelId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startDate:");
        stringBuilder.append(realmGet$startDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cacheDate:");
        stringBuilder.append(realmGet$cacheDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hasResults:");
        stringBuilder.append(realmGet$hasResults());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timeZone:");
        stringBuilder.append(realmGet$timeZone() != null ? realmGet$timeZone() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its halves; key 5 gives 5, while key
        // 4294967297 gives 4294967296, whose low 32 bits are 0.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        io.realm.com_calmetra_vodafonetv_lib_realm_model_ProgramCacheRealmRealmProxy aProgramCacheRealm = (io.realm.com_calmetra_vodafonetv_lib_realm_model_ProgramCacheRealmRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aProgramCacheRealm.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aProgramCacheRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aProgramCacheRealm.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
