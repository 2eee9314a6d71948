/*
 * Maps the AlarmRealm model onto a row of the "AlarmRealm" table in a Realm database. Each
 * property accessor reads or writes the bound row through column keys looked up at runtime. The
 * static methods bring data in from a JSONObject, a streaming JsonReader, or another AlarmRealm
 * instance, either by building a managed copy or by writing straight into native table rows, and
 * createDetachedCopy copies a managed object back out to a plain one. Every proxy instance is
 * built while the thread-local BaseRealm.objectContext holds the realm, row and column info, and
 * realm$injectObjectContext reads that context. The string primary key decides whether an import
 * updates an existing row or creates a new one.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.calmetra.vodafonetv.lib.realm.model.AlarmRealm;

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
 * Proxy whose accessors go to the database row instead of to in-memory fields; instances are only
 * created here after BaseRealm.objectContext has been loaded with a realm, a row and column info.
 */
public class com_calmetra_vodafonetv_lib_realm_model_AlarmRealmRealmProxy extends AlarmRealm
    implements RealmObjectProxy, com_calmetra_vodafonetv_lib_realm_model_AlarmRealmRealmProxyInterface {

    /**
     * Holds the runtime key of each of the seven persisted columns, so accessors never depend on
     * fixed column positions in the file.
     */
    public static final class AlarmRealmColumnInfo extends ColumnInfo {
        public long primaryKeyColKey;
        public long identifierColKey;
        public long notificationTypeColKey;
        public long domainIdColKey;
        public long expiredReasonColKey;
        public long expirationTSColKey;
        public long sentColKey;

        /**
         * Resolves every column key by name from the schema of the opened file, so the keys match
         * whatever layout that file has.
         */
        public AlarmRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity passed here matches the seven columns added below; a new persisted
            // field needs this count and a new addColumnDetails call.
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AlarmRealm");
            this.primaryKeyColKey = addColumnDetails("primaryKey", "primaryKey", objectSchemaInfo);
            this.identifierColKey = addColumnDetails("identifier", "identifier", objectSchemaInfo);
            this.notificationTypeColKey = addColumnDetails("notificationType", "notificationType", objectSchemaInfo);
            this.domainIdColKey = addColumnDetails("domainId", "domainId", objectSchemaInfo);
            this.expiredReasonColKey = addColumnDetails("expiredReason", "expiredReason", objectSchemaInfo);
            this.expirationTSColKey = addColumnDetails("expirationTS", "expirationTS", objectSchemaInfo);
            this.sentColKey = addColumnDetails("sent", "sent", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean); the mutable flag goes to the superclass and
         * copy(src, this) then transfers each key.
         */
        public AlarmRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new AlarmRealmColumnInfo(this, mutable);
        }

        /**
         * Both arguments must really be AlarmRealmColumnInfo or the casts throw
         * ClassCastException; every key field must be listed here or a copied instance would keep
         * a zero key for it.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AlarmRealmColumnInfo src = (AlarmRealmColumnInfo) rawSrc;
            final AlarmRealmColumnInfo dst = (AlarmRealmColumnInfo) rawDst;
            dst.primaryKeyColKey = src.primaryKeyColKey;
            dst.identifierColKey = src.identifierColKey;
            dst.notificationTypeColKey = src.notificationTypeColKey;
            dst.domainIdColKey = src.domainIdColKey;
            dst.expiredReasonColKey = src.expiredReasonColKey;
            dst.expirationTSColKey = src.expirationTSColKey;
            dst.sentColKey = src.sentColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo, so every
     * caller sees the same schema description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext; each accessor uses it to turn a property into a
     * column key.
     */
    private AlarmRealmColumnInfo columnInfo;
    /**
     * Binds this proxy to its realm and row; null until realm$injectObjectContext has run.
     */
    private ProxyState<AlarmRealm> proxyState;

    /**
     * Expects proxyState to be filled by realm$injectObjectContext before this body runs; after
     * setConstructionFinished the setters write straight to the row instead of treating values as
     * defaults.
     */
    public com_calmetra_vodafonetv_lib_realm_model_AlarmRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * The null check makes the injection happen at most once per instance. It copies the realm,
     * row, column info, default-value flag and excluded fields out of the thread-local context, so
     * a caller must set that context before constructing a proxy and clear it after.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AlarmRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<AlarmRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$primaryKey() {
        // checkIfValid comes first so a read on a closed realm or from the wrong thread fails in
        // the realm rather than reading a stale row.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.primaryKeyColKey);
    }

    @Override
    public String realmGet$identifier() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.identifierColKey);
    }

    /**
     * Writes go to one of two places: while the proxy is still being built they are default-value
     * writes on the table, and afterwards they are plain row writes after a validity check.
     */
    @Override
    public void realmSet$identifier(String value) {
        if (proxyState.isUnderConstruction()) {
            // With default values turned off, values assigned during construction are dropped, so
            // they cannot overwrite data that already sits in the row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true marks this as a default-value write on the row's object key,
                // not as an ordinary change.
                row.getTable().setNull(columnInfo.identifierColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.identifierColKey, row.getObjectKey(), value, true);
            return;
        }

        // From here on the object is fully built, so the realm is checked before the row is
        // changed.
        proxyState.getRealm$realm().checkIfValid();
        // A null value clears the column; the schema marks identifier as optional, so null is
        // allowed here.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.identifierColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.identifierColKey, value);
    }

    @Override
    public String realmGet$notificationType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.notificationTypeColKey);
    }

    @Override
    public void realmSet$notificationType(String value) {
        // Follows the same construction-time versus normal write split as realmSet$identifier.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.notificationTypeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.notificationTypeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.notificationTypeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.notificationTypeColKey, value);
    }

    @Override
    public int realmGet$domainId() {
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a long and the cast keeps only the low 32 bits, so a stored 4294967301
        // (2^32 + 5) would be read back as 5.
        return (int) proxyState.getRow$realm().getLong(columnInfo.domainIdColKey);
    }

    @Override
    public void realmSet$domainId(int value) {
        // No null branch here because domainId is a primitive int and the schema marks the column
        // as required.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.domainIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.domainIdColKey, value);
    }

    @Override
    public String realmGet$expiredReason() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.expiredReasonColKey);
    }

    @Override
    public void realmSet$expiredReason(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.expiredReasonColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.expiredReasonColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.expiredReasonColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.expiredReasonColKey, value);
    }

    @Override
    public long realmGet$expirationTS() {
        // Returns the full long stored in the column, with no narrowing, unlike domainId.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.expirationTSColKey);
    }

    @Override
    public void realmSet$expirationTS(long value) {
        // Same construction-time default write as the other setters, using the long column for
        // expirationTS.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.expirationTSColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.expirationTSColKey, value);
    }

    @Override
    public boolean realmGet$sent() {
        proxyState.getRealm$realm().checkIfValid();
        // Read as a boolean from a required column, so there is no null case.
        return proxyState.getRow$realm().getBoolean(columnInfo.sentColKey);
    }

    @Override
    public void realmSet$sent(boolean value) {
        // The sent flag follows the same split: a default-value write while the object is built,
        // otherwise a checked row write.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.sentColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.sentColKey, value);
    }

    /**
     * The key is given to the row when the row is created (createObjectInternal,
     * createRowWithPrimaryKey or OsObjectBuilder), so a call during construction does not write
     * anything. Any call after construction throws, because changing the key would break the
     * lookups that find a row by it.
     */
    @Override
    public void realmSet$primaryKey(String value) {
        // The primary key may only be set while the object is being constructed.
        if (!proxyState.isUnderConstruction()) {
            throw RealmHelpers.primaryKeyException(proxyState,
                    "Primary key field 'primaryKey' cannot be changed after object was created.");
        }
    }

    /**
     * Describes the table this class expects: a class with seven persisted properties and no
     * computed ones, with each property given a name, type and flags.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "AlarmRealm", false, 7, 0);
        // In the Realm builder the three booleans are primary key, indexed and required;
        // primaryKey is the primary key and is required.
        builder.addPersistedProperty("", "primaryKey", RealmFieldType.STRING, true, false, true);
        // identifier is indexed but optional, which matches the null branch in its setter.
        builder.addPersistedProperty("", "identifier", RealmFieldType.STRING, false, true, false);
        builder.addPersistedProperty("", "notificationType", RealmFieldType.STRING, false, false, false);
        // domainId and expirationTS are indexed and required integers, and sent is a required
        // boolean; this is why the JSON importers reject null for these three.
        builder.addPersistedProperty("", "domainId", RealmFieldType.INTEGER, false, true, true);
        builder.addPersistedProperty("", "expiredReason", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "expirationTS", RealmFieldType.INTEGER, false, true, true);
        builder.addPersistedProperty("", "sent", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Returns the schema description built when the class was loaded, without making a new one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds new column info against a given schema; realm$injectObjectContext casts the context's
     * column info to this type.
     */
    public static AlarmRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AlarmRealmColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "AlarmRealm";
    }

    /**
     * Holds the internal table name as a constant, the same name used by the schema and by
     * getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "AlarmRealm";
    }

    /**
     * When update is true it first looks for a row with the JSON's primaryKey and binds a proxy to
     * it; otherwise, or if no row matches, it creates a new managed object. It then copies over
     * only the keys present in the JSON, so absent keys keep their stored or default values.
     */
    public static AlarmRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Nothing is excluded when new objects are created, so every field accepts defaults during
        // construction.
        final List<String> excludeFields = Collections.emptyList();
        com_calmetra_vodafonetv_lib_realm_model_AlarmRealmRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(AlarmRealm.class);
            long pkColumnKey = ((AlarmRealmColumnInfo) realm.getSchema().getColumnInfo(AlarmRealm.class)).primaryKeyColKey;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true when the key is missing, so a JSON object without
            // primaryKey leaves rowIndex at NO_MATCH and reaches the exception further down.
            if (!json.isNull("primaryKey")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("primaryKey"));
            }
            // A matching row is reused: the proxy is built on that row with the default-value flag
            // off, so its construction writes nothing.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(AlarmRealm.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_calmetra_vodafonetv_lib_realm_model_AlarmRealmRealmProxy();
                } finally {
                    // Clearing in finally keeps this row and realm from leaking into the next
                    // proxy built on the thread, even if construction throws.
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // A present but null primaryKey is passed on as a null key; a missing key is rejected,
            // because without one the row cannot be found or created.
            if (json.has("primaryKey")) {
                if (json.isNull("primaryKey")) {
                    obj = (io.realm.com_calmetra_vodafonetv_lib_realm_model_AlarmRealmRealmProxy) realm.createObjectInternal(AlarmRealm.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_calmetra_vodafonetv_lib_realm_model_AlarmRealmRealmProxy) realm.createObjectInternal(AlarmRealm.class, json.getString("primaryKey"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primaryKey'.");
            }
        }
        // From here obj is a finished managed object, so each setter writes to the row at once.
        if (json.has("identifier")) {
            if (json.isNull("identifier")) {
                obj.realmSet$identifier(null);
            } else {
                obj.realmSet$identifier(json.getString("identifier"));
            }
        }
        if (json.has("notificationType")) {
            if (json.isNull("notificationType")) {
                obj.realmSet$notificationType(null);
            } else {
                obj.realmSet$notificationType(json.getString("notificationType"));
            }
        }
        // JSON null is rejected for the required numeric and boolean fields instead of being
        // turned into 0 or false.
        if (json.has("domainId")) {
            if (json.isNull("domainId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'domainId' to null.");
            } else {
                // getInt narrows the value to an int as JSONObject defines it, so a fractional
                // number such as 3.7 is stored as 3.
                obj.realmSet$domainId(json.getInt("domainId"));
            }
        }
        if (json.has("expiredReason")) {
            if (json.isNull("expiredReason")) {
                obj.realmSet$expiredReason(null);
            } else {
                obj.realmSet$expiredReason(json.getString("expiredReason"));
            }
        }
        if (json.has("expirationTS")) {
            if (json.isNull("expirationTS")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'expirationTS' to null.");
            } else {
                obj.realmSet$expirationTS(json.getLong("expirationTS"));
            }
        }
        if (json.has("sent")) {
            if (json.isNull("sent")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sent' to null.");
            } else {
                obj.realmSet$sent(json.getBoolean("sent"));
            }
        }
        return obj;
    }

    /**
     * Reads the object into an unmanaged AlarmRealm first and only stores it at the end through
     * copyToRealmOrUpdate, so a parse error part way through writes nothing.
     */
    @TargetApi(11)
    public static AlarmRealm createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        boolean jsonHasPrimaryKey = false;
        // A plain AlarmRealm, not a proxy, so these setters fill ordinary fields and not a row.
        final AlarmRealm obj = new AlarmRealm();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("primaryKey")) {
                // The token is peeked before reading, so a JSON null can be told apart from a
                // string.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$primaryKey(reader.nextString());
                } else {
                    // The null token must be consumed with skipValue, or the next nextName would
                    // fail on it.
                    reader.skipValue();
                    obj.realmSet$primaryKey(null);
                }
                // Set for null too, so an explicit "primaryKey": null passes the check below while
                // a missing key does not.
                jsonHasPrimaryKey = true;
            } else if (name.equals("identifier")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$identifier(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$identifier(null);
                }
            } else if (name.equals("notificationType")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$notificationType(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$notificationType(null);
                }
            } else if (name.equals("domainId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$domainId(reader.nextInt());
                } else {
                    // Required fields get an exception that carries the reader, and nothing is
                    // stored.
                    throw RealmHelpers.jsonException(reader, "Trying to set non-nullable field 'domainId' to null.");
                }
            } else if (name.equals("expiredReason")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$expiredReason(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$expiredReason(null);
                }
            } else if (name.equals("expirationTS")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$expirationTS(reader.nextLong());
                } else {
                    throw RealmHelpers.jsonException(reader, "Trying to set non-nullable field 'expirationTS' to null.");
                }
            } else if (name.equals("sent")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$sent(reader.nextBoolean());
                } else {
                    throw RealmHelpers.jsonException(reader, "Trying to set non-nullable field 'sent' to null.");
                }
            } else {
                // Unknown keys are skipped whole, nested values included, so extra JSON properties
                // do not stop the import.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs only after endObject, because the key may come anywhere in the object.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primaryKey'.");
        }
        // Inserts the object or overwrites the row that has the same primary key.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * An object already managed by this same realm file is returned unchanged. Otherwise it checks
     * the cache, then, when update is true, binds a proxy to the row with the same primary key and
     * updates it, or falls back to copy to insert a new row.
     */
    public static AlarmRealm copyOrUpdate(Realm realm, AlarmRealmColumnInfo columnInfo, AlarmRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip the same-realm shortcut below, so they are always copied or updated
        // as values.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A managed object from a realm on another thread is rejected, since its row
                // cannot be read from this thread.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file and same thread means it already lives here, so no copy is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed results for one copy operation, so an
        // object reached twice maps to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AlarmRealm) cachedRealmObject;
        }

        AlarmRealm realmObject = null;
        // canUpdate starts as the caller's flag and drops to false when no row has this key, which
        // turns the call into an insert.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(AlarmRealm.class);
            long pkColumnKey = columnInfo.primaryKeyColKey;
            long rowIndex = table.findFirstString(pkColumnKey, ((com_calmetra_vodafonetv_lib_realm_model_AlarmRealmRealmProxyInterface) object).realmGet$primaryKey());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_calmetra_vodafonetv_lib_realm_model_AlarmRealmRealmProxy();
                    // Cached before update runs so that later lookups of the same source object in
                    // this operation return this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update keeps the existing row; copy is given the original update flag even when no match
        // was found.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from every field of newObject in one OsObjectBuilder call, then wraps that
     * row in a proxy and records it in the cache.
     */
    public static AlarmRealm copy(Realm realm, AlarmRealmColumnInfo columnInfo, AlarmRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A repeated source object returns the proxy made earlier instead of adding a second row
        // with the same key.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AlarmRealm) cachedRealmObject;
        }

        com_calmetra_vodafonetv_lib_realm_model_AlarmRealmRealmProxyInterface source = (com_calmetra_vodafonetv_lib_realm_model_AlarmRealmRealmProxyInterface) newObject;

        Table table = realm.getTable(AlarmRealm.class);
        // The import flags go to the builder, which decides how values are applied when the object
        // is created.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.primaryKeyColKey, source.realmGet$primaryKey());
        builder.addString(columnInfo.identifierColKey, source.realmGet$identifier());
        builder.addString(columnInfo.notificationTypeColKey, source.realmGet$notificationType());
        builder.addInteger(columnInfo.domainIdColKey, source.realmGet$domainId());
        builder.addString(columnInfo.expiredReasonColKey, source.realmGet$expiredReason());
        builder.addInteger(columnInfo.expirationTSColKey, source.realmGet$expirationTS());
        builder.addBoolean(columnInfo.sentColKey, source.realmGet$sent());

        // createNewObject adds the row with all the collected values, including the primary key.
        com_calmetra_vodafonetv_lib_realm_model_AlarmRealmRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Builds a proxy bound to row with the default-value flag off, by filling the thread-local
     * context just for the constructor.
     */
    public static com_calmetra_vodafonetv_lib_realm_model_AlarmRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(AlarmRealm.class), false, Collections.<String>emptyList());
        io.realm.com_calmetra_vodafonetv_lib_realm_model_AlarmRealmRealmProxy obj = new io.realm.com_calmetra_vodafonetv_lib_realm_model_AlarmRealmRealmProxy();
        // Clears the context so the next proxy built on this thread does not pick up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Writes one object straight into the native table and returns its object key. A managed
     * object from this same file just returns its own key; otherwise a new row is made for its
     * primary key, and a key that already exists throws.
     */
    public static long insert(Realm realm, AlarmRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && RealmHelpers.getRealmPath(proxy).equals(realm.getPath())) {
                return RealmHelpers.getObjectKey(proxy);
            }
        }
        Table table = realm.getTable(AlarmRealm.class);
        long tableNativePtr = table.getNativePtr();
        AlarmRealmColumnInfo columnInfo = (AlarmRealmColumnInfo) realm.getSchema().getColumnInfo(AlarmRealm.class);
        long pkColumnKey = columnInfo.primaryKeyColKey;
        String primaryKeyValue = ((com_calmetra_vodafonetv_lib_realm_model_AlarmRealmRealmProxyInterface) object).realmGet$primaryKey();
        long rowIndex = Table.NO_MATCH;
        // A null key skips the search and goes on to create a row with a null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // insert never overwrites: an existing row with this key throws a duplicate primary
            // key exception.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the fields are written so that callers can map the object to its row
        // key.
        cache.put(object, rowIndex);
        String realmGet$identifier = ((com_calmetra_vodafonetv_lib_realm_model_AlarmRealmRealmProxyInterface) object).realmGet$identifier();
        // Null strings are not written at all, because a new row already holds null in optional
        // columns.
        if (realmGet$identifier != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.identifierColKey, rowIndex, realmGet$identifier, false);
        }
        String realmGet$notificationType = ((com_calmetra_vodafonetv_lib_realm_model_AlarmRealmRealmProxyInterface) object).realmGet$notificationType();
        if (realmGet$notificationType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.notificationTypeColKey, rowIndex, realmGet$notificationType, false);
        }
        // The final false on the native setters marks these as ordinary values, not defaults.
        Table.nativeSetLong(tableNativePtr, columnInfo.domainIdColKey, rowIndex, ((com_calmetra_vodafonetv_lib_realm_model_AlarmRealmRealmProxyInterface) object).realmGet$domainId(), false);
        String realmGet$expiredReason = ((com_calmetra_vodafonetv_lib_realm_model_AlarmRealmRealmProxyInterface) object).realmGet$expiredReason();
        if (realmGet$expiredReason != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expiredReasonColKey, rowIndex, realmGet$expiredReason, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.expirationTSColKey, rowIndex, ((com_calmetra_vodafonetv_lib_realm_model_AlarmRealmRealmProxyInterface) object).realmGet$expirationTS(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.sentColKey, rowIndex, ((com_calmetra_vodafonetv_lib_realm_model_AlarmRealmRealmProxyInterface) object).realmGet$sent(), false);
        return rowIndex;
    }

    /**
     * Bulk version of insert: the table, native pointer and column info are looked up once for the
     * whole batch, and objects already in the cache are skipped.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(AlarmRealm.class);
        long tableNativePtr = table.getNativePtr();
        AlarmRealmColumnInfo columnInfo = (AlarmRealmColumnInfo) realm.getSchema().getColumnInfo(AlarmRealm.class);
        long pkColumnKey = columnInfo.primaryKeyColKey;
        AlarmRealm object = null;
        while (objects.hasNext()) {
            object = (AlarmRealm) objects.next();
            // The containsKey check makes each object in the batch count once, even if it appears
            // more than once in the iterator.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && RealmHelpers.getRealmPath(proxy).equals(realm.getPath())) {
                        // A managed object from this same file is only recorded with its existing
                        // key and nothing is written.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((com_calmetra_vodafonetv_lib_realm_model_AlarmRealmRealmProxyInterface) object).realmGet$primaryKey();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    // As in single insert, a key that is already stored stops the batch with an
                    // exception; rows written before it stay in place.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$identifier = ((com_calmetra_vodafonetv_lib_realm_model_AlarmRealmRealmProxyInterface) object).realmGet$identifier();
                if (realmGet$identifier != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.identifierColKey, rowIndex, realmGet$identifier, false);
                }
                String realmGet$notificationType = ((com_calmetra_vodafonetv_lib_realm_model_AlarmRealmRealmProxyInterface) object).realmGet$notificationType();
                if (realmGet$notificationType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.notificationTypeColKey, rowIndex, realmGet$notificationType, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.domainIdColKey, rowIndex, ((com_calmetra_vodafonetv_lib_realm_model_AlarmRealmRealmProxyInterface) object).realmGet$domainId(), false);
                String realmGet$expiredReason = ((com_calmetra_vodafonetv_lib_realm_model_AlarmRealmRealmProxyInterface) object).realmGet$expiredReason();
                if (realmGet$expiredReason != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.expiredReasonColKey, rowIndex, realmGet$expiredReason, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.expirationTSColKey, rowIndex, ((com_calmetra_vodafonetv_lib_realm_model_AlarmRealmRealmProxyInterface) object).realmGet$expirationTS(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.sentColKey, rowIndex, ((com_calmetra_vodafonetv_lib_realm_model_AlarmRealmRealmProxyInterface) object).realmGet$sent(), false);
            }
        }
    }

    /**
     * Like insert, but a matching primary key reuses that row and overwrites every field instead
     * of throwing.
     */
    public static long insertOrUpdate(Realm realm, AlarmRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && RealmHelpers.getRealmPath(proxy).equals(realm.getPath())) {
                return RealmHelpers.getObjectKey(proxy);
            }
        }
        Table table = realm.getTable(AlarmRealm.class);
        long tableNativePtr = table.getNativePtr();
        AlarmRealmColumnInfo columnInfo = (AlarmRealmColumnInfo) realm.getSchema().getColumnInfo(AlarmRealm.class);
        long pkColumnKey = columnInfo.primaryKeyColKey;
        String primaryKeyValue = ((com_calmetra_vodafonetv_lib_realm_model_AlarmRealmRealmProxyInterface) object).realmGet$primaryKey();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // A new row is created only when no row with this key exists; otherwise the found row is
        // reused.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        // The cache entry is made before the field writes, as in insert.
        cache.put(object, rowIndex);
        String realmGet$identifier = ((com_calmetra_vodafonetv_lib_realm_model_AlarmRealmRealmProxyInterface) object).realmGet$identifier();
        if (realmGet$identifier != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.identifierColKey, rowIndex, realmGet$identifier, false);
        } else {
            // An existing row may still hold an old value, so a null here must clear the column;
            // this is why insertOrUpdate writes nulls and insert does not.
            Table.nativeSetNull(tableNativePtr, columnInfo.identifierColKey, rowIndex, false);
        }
        String realmGet$notificationType = ((com_calmetra_vodafonetv_lib_realm_model_AlarmRealmRealmProxyInterface) object).realmGet$notificationType();
        if (realmGet$notificationType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.notificationTypeColKey, rowIndex, realmGet$notificationType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.notificationTypeColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.domainIdColKey, rowIndex, ((com_calmetra_vodafonetv_lib_realm_model_AlarmRealmRealmProxyInterface) object).realmGet$domainId(), false);
        String realmGet$expiredReason = ((com_calmetra_vodafonetv_lib_realm_model_AlarmRealmRealmProxyInterface) object).realmGet$expiredReason();
        if (realmGet$expiredReason != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expiredReasonColKey, rowIndex, realmGet$expiredReason, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.expiredReasonColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.expirationTSColKey, rowIndex, ((com_calmetra_vodafonetv_lib_realm_model_AlarmRealmRealmProxyInterface) object).realmGet$expirationTS(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.sentColKey, rowIndex, ((com_calmetra_vodafonetv_lib_realm_model_AlarmRealmRealmProxyInterface) object).realmGet$sent(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate: each new object in the iterator is upserted by primary key and
     * recorded in the cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(AlarmRealm.class);
        long tableNativePtr = table.getNativePtr();
        AlarmRealmColumnInfo columnInfo = (AlarmRealmColumnInfo) realm.getSchema().getColumnInfo(AlarmRealm.class);
        long pkColumnKey = columnInfo.primaryKeyColKey;
        AlarmRealm object = null;
        while (objects.hasNext()) {
            object = (AlarmRealm) objects.next();
            // Objects already in the cache, for example seen earlier in this batch, are not
            // written a second time.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && RealmHelpers.getRealmPath(proxy).equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((com_calmetra_vodafonetv_lib_realm_model_AlarmRealmRealmProxyInterface) object).realmGet$primaryKey();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                // Reuse the found row or create one; either way every field below is overwritten.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$identifier = ((com_calmetra_vodafonetv_lib_realm_model_AlarmRealmRealmProxyInterface) object).realmGet$identifier();
                if (realmGet$identifier != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.identifierColKey, rowIndex, realmGet$identifier, false);
                } else {
                    // Clears any old value, just as single insertOrUpdate does.
                    Table.nativeSetNull(tableNativePtr, columnInfo.identifierColKey, rowIndex, false);
                }
                String realmGet$notificationType = ((com_calmetra_vodafonetv_lib_realm_model_AlarmRealmRealmProxyInterface) object).realmGet$notificationType();
                if (realmGet$notificationType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.notificationTypeColKey, rowIndex, realmGet$notificationType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.notificationTypeColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.domainIdColKey, rowIndex, ((com_calmetra_vodafonetv_lib_realm_model_AlarmRealmRealmProxyInterface) object).realmGet$domainId(), false);
                String realmGet$expiredReason = ((com_calmetra_vodafonetv_lib_realm_model_AlarmRealmRealmProxyInterface) object).realmGet$expiredReason();
                if (realmGet$expiredReason != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.expiredReasonColKey, rowIndex, realmGet$expiredReason, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.expiredReasonColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.expirationTSColKey, rowIndex, ((com_calmetra_vodafonetv_lib_realm_model_AlarmRealmRealmProxyInterface) object).realmGet$expirationTS(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.sentColKey, rowIndex, ((com_calmetra_vodafonetv_lib_realm_model_AlarmRealmRealmProxyInterface) object).realmGet$sent(), false);
            }
        }
    }

    /**
     * Returns null past maxDepth or for a null object. With maxDepth 0, a call at depth 0 copies
     * and a call at depth 1 returns null.
     */
    public static AlarmRealm createDetachedCopy(AlarmRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AlarmRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new AlarmRealm();
            // The depth recorded is the one where the object was first met, so later visits can
            // tell whether they reach it at a shallower depth.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (AlarmRealm) cachedObject.object;
            }
            // The same unmanaged instance is filled again, so references already handed out stay
            // valid.
            unmanagedObject = (AlarmRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Read here but not used below, as AlarmRealm has no linked objects to copy.
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        com_calmetra_vodafonetv_lib_realm_model_AlarmRealmRealmProxyInterface unmanagedCopy = (com_calmetra_vodafonetv_lib_realm_model_AlarmRealmRealmProxyInterface) unmanagedObject;
        com_calmetra_vodafonetv_lib_realm_model_AlarmRealmRealmProxyInterface realmSource = (com_calmetra_vodafonetv_lib_realm_model_AlarmRealmRealmProxyInterface) realmObject;
        // The target is a plain object, so setting primaryKey here only fills a field and cannot
        // throw the way it does on a proxy.
        unmanagedCopy.realmSet$primaryKey(realmSource.realmGet$primaryKey());
        unmanagedCopy.realmSet$identifier(realmSource.realmGet$identifier());
        unmanagedCopy.realmSet$notificationType(realmSource.realmGet$notificationType());
        unmanagedCopy.realmSet$domainId(realmSource.realmGet$domainId());
        unmanagedCopy.realmSet$expiredReason(realmSource.realmGet$expiredReason());
        unmanagedCopy.realmSet$expirationTS(realmSource.realmGet$expirationTS());
        unmanagedCopy.realmSet$sent(realmSource.realmGet$sent());

        return unmanagedObject;
    }

    /**
     * Writes all of newObject's fields onto the row behind realmObject through one
     * OsObjectBuilder, then returns the same managed instance.
     */
    public static AlarmRealm update(Realm realm, AlarmRealmColumnInfo columnInfo, AlarmRealm realmObject, AlarmRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_calmetra_vodafonetv_lib_realm_model_AlarmRealmRealmProxyInterface realmObjectTarget = (com_calmetra_vodafonetv_lib_realm_model_AlarmRealmRealmProxyInterface) realmObject;
        com_calmetra_vodafonetv_lib_realm_model_AlarmRealmRealmProxyInterface realmObjectSource = (com_calmetra_vodafonetv_lib_realm_model_AlarmRealmRealmProxyInterface) newObject;
        Table table = realm.getTable(AlarmRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The primary key is passed too, so the builder can match it to the existing row.
        builder.addString(columnInfo.primaryKeyColKey, realmObjectSource.realmGet$primaryKey());
        builder.addString(columnInfo.identifierColKey, realmObjectSource.realmGet$identifier());
        builder.addString(columnInfo.notificationTypeColKey, realmObjectSource.realmGet$notificationType());
        builder.addInteger(columnInfo.domainIdColKey, realmObjectSource.realmGet$domainId());
        builder.addString(columnInfo.expiredReasonColKey, realmObjectSource.realmGet$expiredReason());
        builder.addInteger(columnInfo.expirationTSColKey, realmObjectSource.realmGet$expirationTS());
        builder.addBoolean(columnInfo.sentColKey, realmObjectSource.realmGet$sent());
        // Overwrites the existing row instead of adding a new one.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Shows each field as a {name:value} group in schema order, with null strings printed as the
     * text null.
     */
    @Override
    public String toString() {
        // An invalid or deleted object prints as "Invalid object" instead of failing on the row
        // reads below.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = RealmHelpers.newStringBuilder("AlarmRealm = proxy[", "{primaryKey:");
        stringBuilder.append(realmGet$primaryKey());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{identifier:");
        // The null check avoids passing null strings to appendAll and prints the text "null" in
        // their place.
        RealmHelpers.appendAll(stringBuilder, realmGet$identifier() != null ? realmGet$identifier() : "null", "}", ",", "{notificationType:");
        RealmHelpers.appendAll(stringBuilder, realmGet$notificationType() != null ? realmGet$notificationType() : "null", "}", ",", "{domainId:");
        stringBuilder.append(realmGet$domainId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expiredReason:");
        RealmHelpers.appendAll(stringBuilder, realmGet$expiredReason() != null ? realmGet$expiredReason() : "null", "}", ",", "{expirationTS:");
        // Appends the last two fields and hands the builder with its closing marks to
        // RealmHelpers.closeToString.
        return RealmHelpers.closeToString(stringBuilder
                .append(realmGet$expirationTS())
                .append("}")
                .append(",")
                .append("{sent:")
                .append(realmGet$sent()), "}", "]");
    }

    /**
     * Gives the copy and insert methods access to this proxy's realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Mixes the realm path, table name and object key with the 31-multiplier pattern, so two
     * proxies for the same row give the same hash whatever their field values.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = RealmHelpers.getTableName(proxyState);
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // These inputs are a subset of what equals compares, so equal proxies always have equal
        // hashes.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits: key 4294967298 has high word 1 and low word 2, and
        // their XOR gives 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point to the same row in the same file, frozen state,
     * version and table; field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another proxy of this exact class can match; an unmanaged AlarmRealm is never equal
        // to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_calmetra_vodafonetv_lib_realm_model_AlarmRealmRealmProxy aAlarmRealm = (io.realm.com_calmetra_vodafonetv_lib_realm_model_AlarmRealmRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aAlarmRealm.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen and a live view of the same row differ, since they may show different data.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies at different realm versions differ even on the same row, because each sees its
        // own snapshot.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = RealmHelpers.getTableName(proxyState);
        String otherTableName = RealmHelpers.getTableName(aAlarmRealm.proxyState);
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The row identity check comes last, after path, state and table already agree.
        if (proxyState.getRow$realm().getObjectKey() != aAlarmRealm.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
