/*
 * Binds a BackgroundPlayerData object to one row of a Realm table with five nullable columns:
 * three strings and two integers. Column keys are looked up once from the schema into a
 * BackgroundPlayerDataColumnInfo. A thread-local object context hands those keys, the Realm and
 * the row to each new proxy, and realm$injectObjectContext reads them from it. The
 * realmGet$/realmSet$ accessors then read and write that row directly, after checking that the
 * Realm is still usable. Static helpers build rows from JSON, copy or insert unmanaged objects
 * through builders or native table calls, and make detached copies. Equality and hashing go by
 * Realm path, table name and object key, not by field values.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.calmetra.analytics.realm.model.BackgroundPlayerData;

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

/**
 * Managed proxy for BackgroundPlayerData whose accessors redirect every field read and write to
 * the row held in proxyState; instances are created through newProxyInstance, which prepares the
 * thread-local context the proxy needs.
 */
public class com_calmetra_analytics_realm_model_BackgroundPlayerDataRealmProxy extends BackgroundPlayerData
        implements RealmObjectProxy, com_calmetra_analytics_realm_model_BackgroundPlayerDataRealmProxyInterface {

    private static final String NO_ALIAS = "";

    /**
     * Built once when the class loads, and handed out unchanged by getExpectedObjectSchemaInfo; it
     * lists the table name and the five persisted properties that the column info below resolves
     * by name.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Holds the native column key of each of the five properties; the Row and Table calls in the
     * accessors and insert helpers take these longs, so a key from a different schema would
     * address the wrong column.
     */
    public static final class BackgroundPlayerDataColumnInfo extends ColumnInfo {
        public long bgstTypeColKey;
        public long bgstAssetNameColKey;
        public long bgstAssetIDColKey;
        public long bgstFileIDColKey;
        public long bgstChannelNameColKey;

        public BackgroundPlayerDataColumnInfo(OsSchemaInfo schemaInfo) {
            // The 5 must match both the number of addColumnDetails calls below and the property
            // count passed to the schema builder in createExpectedObjectSchemaInfo.
            super(5);

            // Looked up by the internal class name, the same string used by getSimpleClassName and
            // ClassNameHelper.INTERNAL_CLASS_NAME; the three must stay in step.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("BackgroundPlayerData");
            // addColumnDetails takes the Java field name and the internal column name, which are
            // identical for each property here, and returns the resolved column key.
            this.bgstTypeColKey = this.addColumnDetails("bgstType", "bgstType", objectSchemaInfo);
            this.bgstAssetNameColKey = this.addColumnDetails("bgstAssetName", "bgstAssetName", objectSchemaInfo);
            this.bgstAssetIDColKey = this.addColumnDetails("bgstAssetID", "bgstAssetID", objectSchemaInfo);
            this.bgstFileIDColKey = this.addColumnDetails("bgstFileID", "bgstFileID", objectSchemaInfo);
            this.bgstChannelNameColKey = this.addColumnDetails("bgstChannelName", "bgstChannelName", objectSchemaInfo);
        }

        /**
         * Copy constructor: the superclass copies the shared column details with the given
         * mutability, then copy(src, this) copies the five keys that only this subclass knows
         * about.
         */
        public BackgroundPlayerDataColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new BackgroundPlayerDataColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final BackgroundPlayerDataColumnInfo src = (BackgroundPlayerDataColumnInfo) rawSrc;
            final BackgroundPlayerDataColumnInfo dst = (BackgroundPlayerDataColumnInfo) rawDst;
            dst.bgstTypeColKey = src.bgstTypeColKey;
            dst.bgstAssetNameColKey = src.bgstAssetNameColKey;
            dst.bgstAssetIDColKey = src.bgstAssetIDColKey;
            dst.bgstFileIDColKey = src.bgstFileIDColKey;
            dst.bgstChannelNameColKey = src.bgstChannelNameColKey;
        }
    }

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * them.
     */
    private BackgroundPlayerDataColumnInfo columnInfo;
    private ProxyState<BackgroundPlayerData> proxyState;

    @SuppressWarnings("unused")
    public com_calmetra_analytics_realm_model_BackgroundPlayerDataRealmProxy() {
        // This dereferences proxyState, so realm$injectObjectContext must already have set it when
        // this line runs; afterwards setters leave the under-construction branch and write through
        // the row with validity checks.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection idempotent: a second call keeps the first context instead of rebinding
        // the proxy to whatever the thread-local holds at that moment.
        if (this.proxyState != null) {
            return;
        }

        // The thread-local context is filled by newProxyInstance just before construction, with
        // the Realm, the row, the column info, the default-value flag and the exclude list, and is
        // cleared just after.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (BackgroundPlayerDataColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<BackgroundPlayerData>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether setters called during construction may write to the row;
        // newProxyInstance passes false, so such writes are dropped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$bgstType() {
        // checkIfValid fails fast when the Realm instance can no longer be used, instead of
        // reading through a stale row.
        proxyState.getRealm$realm().checkIfValid();
        // A null cell comes back as null, matching the nullable column declared in the schema.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.bgstTypeColKey);
    }

    @Override
    public void realmSet$bgstType(String value) {
        // During construction the setter either returns without writing, when default values are
        // not accepted, or writes through the table by object key with the trailing flag true,
        // skipping the validity check used on the normal path below.
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bgstTypeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.bgstTypeColKey, row.getObjectKey(), value, true);
            return;
        }

        // Normal path once construction is finished: validity check first, then null clears the
        // column and any other value overwrites it.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bgstTypeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.bgstTypeColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$bgstAssetName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.bgstAssetNameColKey);
    }

    @Override
    public void realmSet$bgstAssetName(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bgstAssetNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.bgstAssetNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bgstAssetNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.bgstAssetNameColKey, value);
    }

    @Override
    public Integer realmGet$bgstAssetID() {
        proxyState.getRealm$realm().checkIfValid();
        // The null test must come first because getLong has no null result; a null cell maps to a
        // null Integer.
        if (proxyState.getRow$realm().isNull(columnInfo.bgstAssetIDColKey)) {
            return null;
        }
        // The column stores a 64-bit long and this narrows it to int, keeping only the low 32
        // bits: for example 4294967297 (2^32 + 1) is returned as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.bgstAssetIDColKey);
    }

    @Override
    public void realmSet$bgstAssetID(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bgstAssetIDColKey, row.getObjectKey(), true);
                return;
            }
            // The Integer is unboxed and widened to long for storage; null was handled just above,
            // so unboxing cannot throw here.
            row.getTable().setLong(columnInfo.bgstAssetIDColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bgstAssetIDColKey);
            return;
        }
        // setLong widens the int, so every value written through this setter reads back unchanged
        // in realmGet$bgstAssetID.
        proxyState.getRow$realm().setLong(columnInfo.bgstAssetIDColKey, value);
    }

    @Override
    public Integer realmGet$bgstFileID() {
        proxyState.getRealm$realm().checkIfValid();
        // Same null-first rule as bgstAssetID: a null cell yields null rather than 0.
        if (proxyState.getRow$realm().isNull(columnInfo.bgstFileIDColKey)) {
            return null;
        }
        // Narrowing to int keeps the low 32 bits of the stored long, as in realmGet$bgstAssetID.
        return (int) proxyState.getRow$realm().getLong(columnInfo.bgstFileIDColKey);
    }

    @Override
    public void realmSet$bgstFileID(Integer value) {
        // Same construction-time handling as the other setters: skipped when defaults are not
        // accepted, otherwise written by object key with the trailing flag true.
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bgstFileIDColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.bgstFileIDColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bgstFileIDColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.bgstFileIDColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$bgstChannelName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.bgstChannelNameColKey);
    }

    @Override
    public void realmSet$bgstChannelName(String value) {
        // Same construction-time handling as the other setters; null is stored as a null cell
        // because the column is nullable.
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bgstChannelNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.bgstChannelNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bgstChannelNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.bgstChannelNameColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The counts 5 and 0 size the builder for five persisted properties and no computed ones;
        // false marks the class as not embedded.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "BackgroundPlayerData", false, 5, 0);
        // The three false flags mean not a primary key, not indexed and not required, so every
        // column accepts null and the table has no primary key.
        builder.addPersistedProperty("", "bgstType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "bgstAssetName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "bgstAssetID", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "bgstFileID", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "bgstChannelName", RealmFieldType.STRING, false, false, false);

        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against the given schema; each schema gets its own instance, since keys
     * from one schema are not valid for another.
     */
    public static BackgroundPlayerDataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new BackgroundPlayerDataColumnInfo(schemaInfo);
    }

    /**
     * Returns the same name used for the schema lookup and ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "BackgroundPlayerData";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "BackgroundPlayerData";
    }

    /**
     * Creates a new managed object first, so the Realm must be in a write transaction, then
     * applies each JSON key that is present; missing keys leave the new row as created.
     */
    @SuppressWarnings("cast")
    public static BackgroundPlayerData createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        // The second argument lets default values be written while the new object is being set up;
        // the exclude list is empty, so no field is skipped.
        BackgroundPlayerData obj = realm.createObjectInternal(BackgroundPlayerData.class, true, excludeFields);

        // has() and isNull() separate three cases: an absent key leaves the field alone, an
        // explicit JSON null writes null, and any other value is set.
        if (json.has("bgstType")) {
            if (json.isNull("bgstType")) {
                ((com_calmetra_analytics_realm_model_BackgroundPlayerDataRealmProxyInterface) obj).realmSet$bgstType(null);
            } else {
                ((com_calmetra_analytics_realm_model_BackgroundPlayerDataRealmProxyInterface) obj)
                        .realmSet$bgstType((java.lang.String) json.getString("bgstType"));
            }
        }
        if (json.has("bgstAssetName")) {
            if (json.isNull("bgstAssetName")) {
                ((com_calmetra_analytics_realm_model_BackgroundPlayerDataRealmProxyInterface) obj).realmSet$bgstAssetName(null);
            } else {
                ((com_calmetra_analytics_realm_model_BackgroundPlayerDataRealmProxyInterface) obj)
                        .realmSet$bgstAssetName((java.lang.String) json.getString("bgstAssetName"));
            }
        }
        // JSONObject.getInt coerces: a number such as 12.7 gives 12, a numeric string is parsed,
        // and a non-numeric value throws JSONException.
        if (json.has("bgstAssetID")) {
            if (json.isNull("bgstAssetID")) {
                ((com_calmetra_analytics_realm_model_BackgroundPlayerDataRealmProxyInterface) obj).realmSet$bgstAssetID(null);
            } else {
                ((com_calmetra_analytics_realm_model_BackgroundPlayerDataRealmProxyInterface) obj)
                        .realmSet$bgstAssetID((int) json.getInt("bgstAssetID"));
            }
        }
        if (json.has("bgstFileID")) {
            if (json.isNull("bgstFileID")) {
                ((com_calmetra_analytics_realm_model_BackgroundPlayerDataRealmProxyInterface) obj).realmSet$bgstFileID(null);
            } else {
                ((com_calmetra_analytics_realm_model_BackgroundPlayerDataRealmProxyInterface) obj)
                        .realmSet$bgstFileID((int) json.getInt("bgstFileID"));
            }
        }
        if (json.has("bgstChannelName")) {
            if (json.isNull("bgstChannelName")) {
                ((com_calmetra_analytics_realm_model_BackgroundPlayerDataRealmProxyInterface) obj).realmSet$bgstChannelName(null);
            } else {
                ((com_calmetra_analytics_realm_model_BackgroundPlayerDataRealmProxyInterface) obj)
                        .realmSet$bgstChannelName((java.lang.String) json.getString("bgstChannelName"));
            }
        }

        return obj;
    }

    /**
     * Reads one JSON object into a new unmanaged instance, then copies it into the Realm only
     * after endObject, so a read error partway leaves nothing written.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static BackgroundPlayerData createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        BackgroundPlayerData obj = new BackgroundPlayerData();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("bgstType")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_calmetra_analytics_realm_model_BackgroundPlayerDataRealmProxyInterface) obj)
                            .realmSet$bgstType((java.lang.String) reader.nextString());
                } else {
                    // An explicit JSON null still has to be consumed; otherwise the next nextName
                    // would meet the null token instead of a name and throw.
                    reader.skipValue();
                    ((com_calmetra_analytics_realm_model_BackgroundPlayerDataRealmProxyInterface) obj).realmSet$bgstType(null);
                }
            } else if (name.equals("bgstAssetName")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_calmetra_analytics_realm_model_BackgroundPlayerDataRealmProxyInterface) obj)
                            .realmSet$bgstAssetName((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_calmetra_analytics_realm_model_BackgroundPlayerDataRealmProxyInterface) obj).realmSet$bgstAssetName(null);
                }
            } else if (name.equals("bgstAssetID")) {
                // JsonReader.nextInt is stricter than the JSONObject path above: 12.7 throws
                // NumberFormatException instead of truncating.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_calmetra_analytics_realm_model_BackgroundPlayerDataRealmProxyInterface) obj)
                            .realmSet$bgstAssetID((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    ((com_calmetra_analytics_realm_model_BackgroundPlayerDataRealmProxyInterface) obj).realmSet$bgstAssetID(null);
                }
            } else if (name.equals("bgstFileID")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_calmetra_analytics_realm_model_BackgroundPlayerDataRealmProxyInterface) obj)
                            .realmSet$bgstFileID((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    ((com_calmetra_analytics_realm_model_BackgroundPlayerDataRealmProxyInterface) obj).realmSet$bgstFileID(null);
                }
            } else if (name.equals("bgstChannelName")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_calmetra_analytics_realm_model_BackgroundPlayerDataRealmProxyInterface) obj)
                            .realmSet$bgstChannelName((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_calmetra_analytics_realm_model_BackgroundPlayerDataRealmProxyInterface) obj).realmSet$bgstChannelName(null);
                }
            } else {
                // Unknown names are skipped together with their whole value, including nested
                // objects or arrays, so extra fields do not break the read.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm needs an open write transaction and returns the managed copy, not the
        // unmanaged obj built above.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns an object that already belongs to this Realm unchanged, rejects one owned by a Realm
     * on another thread, and copies anything else once per cache.
     */
    public static BackgroundPlayerData copyOrUpdate(Realm realm, BackgroundPlayerDataColumnInfo columnInfo,
            BackgroundPlayerData object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this fast path and are always copied, even when they come from the
        // same file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObject = (RealmObjectProxy) object;
            if (realmObject.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                // Managed objects are confined to their Realm's thread, so copying across threads
                // is refused before any row is read.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException(
                            "Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same path means the object already lives here, so no new row is
                // made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their copies within one operation, so the same source
        // reached twice yields a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (BackgroundPlayerData) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static BackgroundPlayerData copy(Realm realm, BackgroundPlayerDataColumnInfo columnInfo, BackgroundPlayerData newObject,
            boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again here because copy can also be called directly, without going through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (BackgroundPlayerData) cachedRealmObject;
        }

        Table table = realm.getTable(BackgroundPlayerData.class);
        // The builder collects every column value and creates the row in one call; the import
        // flags are passed straight through to it.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Reads go through the interface getters, so a proxy from another Realm file is read from
        // its own row and an unmanaged object from its own state.
        builder.addString(columnInfo.bgstTypeColKey, ((com_calmetra_analytics_realm_model_BackgroundPlayerDataRealmProxyInterface)
                newObject).realmGet$bgstType());
        builder.addString(columnInfo.bgstAssetNameColKey,
                ((com_calmetra_analytics_realm_model_BackgroundPlayerDataRealmProxyInterface) newObject).realmGet$bgstAssetName());
        builder.addInteger(columnInfo.bgstAssetIDColKey,
                ((com_calmetra_analytics_realm_model_BackgroundPlayerDataRealmProxyInterface) newObject).realmGet$bgstAssetID());
        builder.addInteger(columnInfo.bgstFileIDColKey,
                ((com_calmetra_analytics_realm_model_BackgroundPlayerDataRealmProxyInterface) newObject).realmGet$bgstFileID());
        builder.addString(columnInfo.bgstChannelNameColKey,
                ((com_calmetra_analytics_realm_model_BackgroundPlayerDataRealmProxyInterface) newObject).realmGet$bgstChannelName());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        // Wraps the new row in a proxy bound to this Realm; it is cached under the source object
        // so later lookups reuse it.
        com_calmetra_analytics_realm_model_BackgroundPlayerDataRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Returns the existing key for an object already managed by this Realm path; otherwise it
     * creates one new row and writes only the non-null fields. It does not look the object up in
     * cache first, so inserting the same unmanaged object twice this way creates two rows.
     */
    public static long insert(Realm realm, BackgroundPlayerData object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && RealmHelpers.getRealmPath(((RealmObjectProxy) object)).equals(realm.getPath())) {
            return RealmHelpers.getObjectKey(((RealmObjectProxy) object));
        }
        Table table = realm.getTable(BackgroundPlayerData.class);
        // The native table pointer is read once and reused for each nativeSet call below.
        long tableNativePtr = table.getNativePtr();
        BackgroundPlayerDataColumnInfo columnInfo = (BackgroundPlayerDataColumnInfo) realm.getSchema()
                .getColumnInfo(BackgroundPlayerData.class);
        // The schema has no primary key, so each call creates a fresh row; the key is cached
        // before the fields are written.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$bgstType = ((com_calmetra_analytics_realm_model_BackgroundPlayerDataRealmProxyInterface) object)
                .realmGet$bgstType();
        // A null field is skipped, leaving that column as createRow made it; insertOrUpdate
        // differs by writing the null explicitly.
        if (realmGet$bgstType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bgstTypeColKey, objKey, realmGet$bgstType, false);
        }
        String realmGet$bgstAssetName = ((com_calmetra_analytics_realm_model_BackgroundPlayerDataRealmProxyInterface) object)
                .realmGet$bgstAssetName();
        if (realmGet$bgstAssetName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bgstAssetNameColKey, objKey, realmGet$bgstAssetName, false);
        }
        Number realmGet$bgstAssetID = ((com_calmetra_analytics_realm_model_BackgroundPlayerDataRealmProxyInterface) object)
                .realmGet$bgstAssetID();
        if (realmGet$bgstAssetID != null) {
            // longValue widens the Integer to the 64-bit column type; the trailing false marks a
            // normal write rather than a default value.
            Table.nativeSetLong(tableNativePtr, columnInfo.bgstAssetIDColKey, objKey, realmGet$bgstAssetID.longValue(), false);
        }
        Number realmGet$bgstFileID = ((com_calmetra_analytics_realm_model_BackgroundPlayerDataRealmProxyInterface) object)
                .realmGet$bgstFileID();
        if (realmGet$bgstFileID != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.bgstFileIDColKey, objKey, realmGet$bgstFileID.longValue(), false);
        }
        String realmGet$bgstChannelName = ((com_calmetra_analytics_realm_model_BackgroundPlayerDataRealmProxyInterface) object)
                .realmGet$bgstChannelName();
        if (realmGet$bgstChannelName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bgstChannelNameColKey, objKey, realmGet$bgstChannelName, false);
        }
        return objKey;
    }

    /**
     * Batch form of insert: table, pointer and column info are looked up once for all objects. The
     * cast throws ClassCastException if the iterator yields another model type.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(BackgroundPlayerData.class);
        long tableNativePtr = table.getNativePtr();
        BackgroundPlayerDataColumnInfo columnInfo = (BackgroundPlayerDataColumnInfo) realm.getSchema()
                .getColumnInfo(BackgroundPlayerData.class);
        BackgroundPlayerData object = null;
        while (objects.hasNext()) {
            object = (BackgroundPlayerData) objects.next();
            // Objects already in the cache, from earlier in this batch or from a shared cache, are
            // skipped, so duplicates in the iterator produce one row.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && RealmHelpers.getRealmPath(((RealmObjectProxy) object)).equals(realm.getPath())) {
                // An object already managed by this Realm keeps its row; only its key is recorded,
                // and nothing is written.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            // Same per-object sequence as the single insert: create the row, cache its key, then
            // write the non-null fields.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$bgstType = ((com_calmetra_analytics_realm_model_BackgroundPlayerDataRealmProxyInterface) object)
                    .realmGet$bgstType();
            if (realmGet$bgstType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bgstTypeColKey, objKey, realmGet$bgstType, false);
            }
            String realmGet$bgstAssetName = ((com_calmetra_analytics_realm_model_BackgroundPlayerDataRealmProxyInterface) object)
                    .realmGet$bgstAssetName();
            if (realmGet$bgstAssetName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bgstAssetNameColKey, objKey, realmGet$bgstAssetName, false);
            }
            Number realmGet$bgstAssetID = ((com_calmetra_analytics_realm_model_BackgroundPlayerDataRealmProxyInterface) object)
                    .realmGet$bgstAssetID();
            if (realmGet$bgstAssetID != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.bgstAssetIDColKey, objKey, realmGet$bgstAssetID.longValue(), false);
            }
            Number realmGet$bgstFileID = ((com_calmetra_analytics_realm_model_BackgroundPlayerDataRealmProxyInterface) object)
                    .realmGet$bgstFileID();
            if (realmGet$bgstFileID != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.bgstFileIDColKey, objKey, realmGet$bgstFileID.longValue(), false);
            }
            String realmGet$bgstChannelName = ((com_calmetra_analytics_realm_model_BackgroundPlayerDataRealmProxyInterface) object)
                    .realmGet$bgstChannelName();
            if (realmGet$bgstChannelName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bgstChannelNameColKey, objKey, realmGet$bgstChannelName, false);
            }
        }
    }

    /**
     * Like insert, except that null fields are written as explicit nulls; with no primary key
     * nothing matches an existing row, so an unmanaged object still gets a new row.
     */
    public static long insertOrUpdate(Realm realm, BackgroundPlayerData object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && RealmHelpers.getRealmPath(((RealmObjectProxy) object)).equals(realm.getPath())) {
            return RealmHelpers.getObjectKey(((RealmObjectProxy) object));
        }
        Table table = realm.getTable(BackgroundPlayerData.class);
        long tableNativePtr = table.getNativePtr();
        BackgroundPlayerDataColumnInfo columnInfo = (BackgroundPlayerDataColumnInfo) realm.getSchema()
                .getColumnInfo(BackgroundPlayerData.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$bgstType = ((com_calmetra_analytics_realm_model_BackgroundPlayerDataRealmProxyInterface) object)
                .realmGet$bgstType();
        if (realmGet$bgstType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bgstTypeColKey, objKey, realmGet$bgstType, false);
        } else {
            // Writing null explicitly gives every column of the new row a defined value, instead
            // of relying on what createRow leaves there.
            Table.nativeSetNull(tableNativePtr, columnInfo.bgstTypeColKey, objKey, false);
        }
        String realmGet$bgstAssetName = ((com_calmetra_analytics_realm_model_BackgroundPlayerDataRealmProxyInterface) object)
                .realmGet$bgstAssetName();
        if (realmGet$bgstAssetName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bgstAssetNameColKey, objKey, realmGet$bgstAssetName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bgstAssetNameColKey, objKey, false);
        }
        Number realmGet$bgstAssetID = ((com_calmetra_analytics_realm_model_BackgroundPlayerDataRealmProxyInterface) object)
                .realmGet$bgstAssetID();
        if (realmGet$bgstAssetID != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.bgstAssetIDColKey, objKey, realmGet$bgstAssetID.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bgstAssetIDColKey, objKey, false);
        }
        Number realmGet$bgstFileID = ((com_calmetra_analytics_realm_model_BackgroundPlayerDataRealmProxyInterface) object)
                .realmGet$bgstFileID();
        if (realmGet$bgstFileID != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.bgstFileIDColKey, objKey, realmGet$bgstFileID.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bgstFileIDColKey, objKey, false);
        }
        String realmGet$bgstChannelName = ((com_calmetra_analytics_realm_model_BackgroundPlayerDataRealmProxyInterface) object)
                .realmGet$bgstChannelName();
        if (realmGet$bgstChannelName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bgstChannelNameColKey, objKey, realmGet$bgstChannelName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bgstChannelNameColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache and already-managed skips as the batch
     * insert and explicit null writes for empty fields.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(BackgroundPlayerData.class);
        long tableNativePtr = table.getNativePtr();
        BackgroundPlayerDataColumnInfo columnInfo = (BackgroundPlayerDataColumnInfo) realm.getSchema()
                .getColumnInfo(BackgroundPlayerData.class);
        BackgroundPlayerData object = null;
        while (objects.hasNext()) {
            object = (BackgroundPlayerData) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && RealmHelpers.getRealmPath(((RealmObjectProxy) object)).equals(realm.getPath())) {
                // Records the existing key of an object already managed by this Realm, so it is
                // neither copied nor rewritten.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            // New row per object; each field below is written either as its value or as an
            // explicit null.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$bgstType = ((com_calmetra_analytics_realm_model_BackgroundPlayerDataRealmProxyInterface) object)
                    .realmGet$bgstType();
            if (realmGet$bgstType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bgstTypeColKey, objKey, realmGet$bgstType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.bgstTypeColKey, objKey, false);
            }
            String realmGet$bgstAssetName = ((com_calmetra_analytics_realm_model_BackgroundPlayerDataRealmProxyInterface) object)
                    .realmGet$bgstAssetName();
            if (realmGet$bgstAssetName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bgstAssetNameColKey, objKey, realmGet$bgstAssetName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.bgstAssetNameColKey, objKey, false);
            }
            Number realmGet$bgstAssetID = ((com_calmetra_analytics_realm_model_BackgroundPlayerDataRealmProxyInterface) object)
                    .realmGet$bgstAssetID();
            if (realmGet$bgstAssetID != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.bgstAssetIDColKey, objKey, realmGet$bgstAssetID.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.bgstAssetIDColKey, objKey, false);
            }
            Number realmGet$bgstFileID = ((com_calmetra_analytics_realm_model_BackgroundPlayerDataRealmProxyInterface) object)
                    .realmGet$bgstFileID();
            if (realmGet$bgstFileID != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.bgstFileIDColKey, objKey, realmGet$bgstFileID.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.bgstFileIDColKey, objKey, false);
            }
            String realmGet$bgstChannelName = ((com_calmetra_analytics_realm_model_BackgroundPlayerDataRealmProxyInterface) object)
                    .realmGet$bgstChannelName();
            if (realmGet$bgstChannelName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bgstChannelNameColKey, objKey, realmGet$bgstChannelName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.bgstChannelNameColKey, objKey, false);
            }
        }
    }

    /**
     * Makes an unmanaged copy of a managed object, reusing copies through the cache and stopping
     * past maxDepth. All five columns are plain values, so the depth matters only for the guard
     * and the cache.
     */
    public static BackgroundPlayerData createDetachedCopy(BackgroundPlayerData realmObject, int currentDepth, int maxDepth,
            Map<RealmModel, CacheData<RealmModel>> cache) {
        // A null source or a depth past the limit returns null, with no cache entry made.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        BackgroundPlayerData unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new BackgroundPlayerData();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // The cache keeps the shallowest depth at which an object was copied; reaching it
            // again at the same or greater depth reuses the copy as is. For example, cached at 2
            // and reached at 1: 1 >= 2 is false, so it is refilled and minDepth becomes 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (BackgroundPlayerData) cachedObject.object;
            }
            unmanagedObject = (BackgroundPlayerData) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_calmetra_analytics_realm_model_BackgroundPlayerDataRealmProxyInterface unmanagedCopy = (com_calmetra_analytics_realm_model_BackgroundPlayerDataRealmProxyInterface) unmanagedObject;
        com_calmetra_analytics_realm_model_BackgroundPlayerDataRealmProxyInterface realmSource = (com_calmetra_analytics_realm_model_BackgroundPlayerDataRealmProxyInterface) realmObject;
        Realm reusedRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Each getter reads the managed row and so checks the source Realm's validity; the setters
        // write only to the unmanaged copy.
        unmanagedCopy.realmSet$bgstType(realmSource.realmGet$bgstType());
        unmanagedCopy.realmSet$bgstAssetName(realmSource.realmGet$bgstAssetName());
        unmanagedCopy.realmSet$bgstAssetID(realmSource.realmGet$bgstAssetID());
        unmanagedCopy.realmSet$bgstFileID(realmSource.realmGet$bgstFileID());
        unmanagedCopy.realmSet$bgstChannelName(realmSource.realmGet$bgstChannelName());

        return unmanagedObject;
    }

    /**
     * Sets the thread-local context, constructs the proxy, which picks up realm, row and column
     * info during construction, and then clears the context. The false flag makes setters called
     * during construction leave the row untouched.
     */
    public static com_calmetra_analytics_realm_model_BackgroundPlayerDataRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(BackgroundPlayerData.class), false, Collections.emptyList());
        com_calmetra_analytics_realm_model_BackgroundPlayerDataRealmProxy obj = new com_calmetra_analytics_realm_model_BackgroundPlayerDataRealmProxy();
        // Clearing right after construction keeps a later construction on this thread from binding
        // to this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Two proxies are equal only when they point at the same object key in the same table of the
     * same Realm path, at the same frozen state and the same version. Field values are never
     * compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        // The exact class check means an unmanaged BackgroundPlayerData never equals a proxy, even
        // with identical field values.
        if (o == null || getClass() != o.getClass())
            return false;

        com_calmetra_analytics_realm_model_BackgroundPlayerDataRealmProxy aBackgroundPlayerData = (com_calmetra_analytics_realm_model_BackgroundPlayerDataRealmProxy) o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aBackgroundPlayerData.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null)
            return false;
        if (realm.isFrozen() != otherRealm.isFrozen())
            return false;
        // Proxies of one row read at different Realm versions compare unequal, since they may see
        // different data.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = RealmHelpers.getTableName(proxyState);
        String otherTableName = RealmHelpers.getTableName(aBackgroundPlayerData.proxyState);
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
            return false;

        // Object keys are compared as primitive longs once path, frozen state, version and table
        // all match.
        return proxyState.getRow$realm().getObjectKey() == aBackgroundPlayerData.proxyState.getRow$realm().getObjectKey();
    }

    /**
     * Combines path, table name and object key, a subset of what equals compares, so equal proxies
     * always hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = RealmHelpers.getTableName(proxyState);
        long objKey = proxyState.getRow$realm().getObjectKey();

        // The usual 17/31 combination; a null path or table name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int: key 4294967296 (2^32) gives 4294967296 ^ 1 =
        // 4294967297, which casts to 1, while a key of 5 stays 5.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));

        return result;
    }
}
