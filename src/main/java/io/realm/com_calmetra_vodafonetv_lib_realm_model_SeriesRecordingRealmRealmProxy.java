/*
 * Maps one persisted record type, keyed by a string recordingId with two nullable strings, a
 * nullable integer and a required integer, onto a Realm table row, and converts between managed
 * rows, unmanaged copies and JSON. A proxy gets its realm, row and column keys from the
 * thread-local object context, which the factory methods fill just before constructing it and
 * clear right after. The getters and setters then read or write that row directly, rejecting a
 * changed primary key once construction is over. Static helpers build the expected schema, parse
 * JSON, bulk-insert with or without overwrite, copy objects in, and detach them again.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.calmetra.vodafonetv.lib.realm.model.SeriesRecordingRealm;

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

public class com_calmetra_vodafonetv_lib_realm_model_SeriesRecordingRealmRealmProxy extends SeriesRecordingRealm
    implements RealmObjectProxy, com_calmetra_vodafonetv_lib_realm_model_SeriesRecordingRealmRealmProxyInterface {

    /**
     * Holds the native column key for each of the five persisted fields, looked up by name from
     * the live schema so accessors can address cells without string lookups.
     */
    public static final class SeriesRecordingRealmColumnInfo extends ColumnInfo {
        /**
         * Each key is only meaningful for the schema it was read from; a key copied from another
         * schema may point at a different column.
         */
        public long recordingIdColKey;
        public long seriesIdColKey;
        public long seriesNameColKey;
        public long seasonNumberColKey;
        public long epgChannelIdColKey;

        /**
         * The capacity 5 matches the five addColumnDetails calls below; adding a persisted field
         * means raising it and adding a matching key and copy line.
         */
        public SeriesRecordingRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SeriesRecordingRealm");
            this.recordingIdColKey = addColumnDetails("recordingId", "recordingId", objectSchemaInfo);
            this.seriesIdColKey = addColumnDetails("seriesId", "seriesId", objectSchemaInfo);
            this.seriesNameColKey = addColumnDetails("seriesName", "seriesName", objectSchemaInfo);
            this.seasonNumberColKey = addColumnDetails("seasonNumber", "seasonNumber", objectSchemaInfo);
            this.epgChannelIdColKey = addColumnDetails("epgChannelId", "epgChannelId", objectSchemaInfo);
        }

        /**
         * Builds a mutable or immutable snapshot by letting the base class record mutability and
         * then copying all five keys with copy(src, this).
         */
        public SeriesRecordingRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Used by the base class to clone this key set, for example when a snapshot of the column
         * keys is needed.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new SeriesRecordingRealmColumnInfo(this, mutable);
        }

        /**
         * Both arguments must really be this column-info type; the casts throw ClassCastException
         * otherwise. Every key field has to be listed here or the copy keeps a stale key.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SeriesRecordingRealmColumnInfo src = (SeriesRecordingRealmColumnInfo) rawSrc;
            final SeriesRecordingRealmColumnInfo dst = (SeriesRecordingRealmColumnInfo) rawDst;
            dst.recordingIdColKey = src.recordingIdColKey;
            dst.seriesIdColKey = src.seriesIdColKey;
            dst.seriesNameColKey = src.seriesNameColKey;
            dst.seasonNumberColKey = src.seasonNumberColKey;
            dst.epgChannelIdColKey = src.epgChannelIdColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and then shared, so every caller of
     * getExpectedObjectSchemaInfo sees the same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields are set only by realm$injectObjectContext and stay unchanged for the life of the
     * proxy.
     */
    private SeriesRecordingRealmColumnInfo columnInfo;
    private ProxyState<SeriesRecordingRealm> proxyState;

    /**
     * proxyState must already be non-null here, so realm$injectObjectContext has to have run
     * during superclass construction; the fields carry no initializers, so what it set is not
     * reset. Marking construction finished switches the setters from their under-construction
     * branch to the normal write path.
     */
    public com_calmetra_vodafonetv_lib_realm_model_SeriesRecordingRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies realm, row, column keys, default-value flag and excluded fields out of the
     * thread-local context, which a factory method must have filled before construction. The null
     * check makes later calls no-ops, so a second call cannot rebind the proxy to whatever the
     * context holds then.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SeriesRecordingRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<SeriesRecordingRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid throws if the realm is closed or used from the wrong thread, before any native
     * read happens.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$recordingId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.recordingIdColKey);
    }

    /**
     * The primary key is written when the row is created, so the only tolerated call is during
     * construction, where it is silently dropped; after construction any call, even with the
     * current value, throws.
     */
    @Override
    public void realmSet$recordingId(String value) {
        if (proxyState.isUnderConstruction()) {
            // ignored while the object is under construction
            return;
        }
        throw RealmHelpers.createPrimaryKeyException(proxyState, "Primary key field 'recordingId' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$seriesId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.seriesIdColKey);
    }

    /**
     * During construction a value is written only when the context allows default values, and it
     * goes through the table with the default flag set; otherwise the call is dropped so what the
     * row already holds is kept. After construction null clears the cell and any other string
     * replaces it.
     */
    @Override
    public void realmSet$seriesId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.seriesIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.seriesIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.seriesIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.seriesIdColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$seriesName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.seriesNameColKey);
    }

    /**
     * Same two-phase rule as seriesId: dropped or written as a default while under construction,
     * written straight to the row afterwards, with null clearing the cell.
     */
    @Override
    public void realmSet$seriesName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.seriesNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.seriesNameColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.seriesNameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.seriesNameColKey, value);
        }
    }

    /**
     * The null check must come before getLong, because a cleared cell has no number to read; the
     * stored long is narrowed to int, so only values inside the int range survive the round trip.
     */
    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$seasonNumber() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.seasonNumberColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.seasonNumberColKey);
    }

    /**
     * Integer null maps to a cleared cell; any other value is widened to long on write, so 12 is
     * stored as 12L.
     */
    @Override
    public void realmSet$seasonNumber(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.seasonNumberColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.seasonNumberColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.seasonNumberColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.seasonNumberColKey, value);
        }
    }

    /**
     * Non-nullable column, so no null check is made; the stored long is narrowed to int.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$epgChannelId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.epgChannelIdColKey);
    }

    /**
     * Takes a primitive int, so there is no null path, unlike seasonNumber.
     */
    @Override
    public void realmSet$epgChannelId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.epgChannelIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.epgChannelIdColKey, (long) value);
    }

    /**
     * Checks validity first so a deleted or closed object yields "Invalid object" instead of
     * throwing from a getter. Fields appear in schema order, and a null string or a null season
     * number prints as the text null.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = RealmHelpers.createStringBuilder("SeriesRecordingRealm = proxy[", "{recordingId:");

        stringBuilder.append(realmGet$recordingId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{seriesId:");
        RealmHelpers.appendStrings(stringBuilder, realmGet$seriesId() != null ? realmGet$seriesId() : "null", "}", ",", "{seriesName:");
        RealmHelpers.appendStrings(stringBuilder, realmGet$seriesName() != null ? realmGet$seriesName() : "null", "}", ",", "{seasonNumber:");
        stringBuilder.append(realmGet$seasonNumber() != null ? realmGet$seasonNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{epgChannelId:");
        stringBuilder.append(realmGet$epgChannelId());
        stringBuilder.append("}");
        stringBuilder.append("]");

        return stringBuilder.toString();
    }

    /**
     * Exposes the realm and row binding that the static helpers and RealmHelpers read to decide
     * whether an object is already managed and by which realm.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines realm path, primary key and row object key with the usual 17 and 31 multipliers, so
     * proxies equal under equals also hash the same.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        final String primaryKey = RealmHelpers.getPrimaryKey(proxyState);
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((primaryKey != null) ? primaryKey.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR-ing its high half into its low half; key
        // 0x1_00000002 becomes 1 XOR 2, which is 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they point to the same row of the same realm file, opened in
     * the same frozen state, at the same version; field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_calmetra_vodafonetv_lib_realm_model_SeriesRecordingRealmRealmProxy aSeriesRecordingRealm = (com_calmetra_vodafonetv_lib_realm_model_SeriesRecordingRealmRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aSeriesRecordingRealm.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Same file and frozen state is not enough: proxies read at different versions may see
        // different data, so they count as different.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        final String primaryKey = RealmHelpers.getPrimaryKey(proxyState);
        final String otherPrimaryKey = RealmHelpers.getPrimaryKey(aSeriesRecordingRealm.proxyState);
        if (primaryKey == null ? otherPrimaryKey != null : !primaryKey.equals(otherPrimaryKey)) return false;

        // Last check: the same row object key within the matched realm and version.
        if (proxyState.getRow$realm().getObjectKey() != aSeriesRecordingRealm.proxyState.getRow$realm().getObjectKey())
            return false;

        return true;
    }

    /**
     * Declares the five persisted properties in column order; the two trailing builder numbers are
     * the persisted and computed property counts, 5 and 0. recordingId is flagged as primary key,
     * and the last boolean of each property matches the code here: epgChannelId rejects null in
     * the JSON paths while seriesName and seasonNumber accept it.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "SeriesRecordingRealm", false, 5, 0);
        builder.addPersistedProperty(NO_ALIAS, "recordingId", RealmFieldType.STRING, true, true, true);
        builder.addPersistedProperty(NO_ALIAS, "seriesId", RealmFieldType.STRING, false, true, false);
        builder.addPersistedProperty(NO_ALIAS, "seriesName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "seasonNumber", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "epgChannelId", RealmFieldType.INTEGER, false, true, true);
        return builder.build();
    }

    /**
     * Returns the schema built at class load, against which the stored schema can be checked.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against a concrete opened schema; the result is valid only for that
     * schema.
     */
    public static SeriesRecordingRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SeriesRecordingRealmColumnInfo(schemaInfo);
    }

    /**
     * The table name used for this type, which is also the name passed to getObjectSchemaInfo
     * above.
     */
    public static String getSimpleClassName() {
        return "SeriesRecordingRealm";
    }

    /**
     * Exposes the same table name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "SeriesRecordingRealm";
    }

    /**
     * With update set, an existing row whose recordingId matches the JSON value is reused;
     * otherwise a new row is created, which requires the recordingId key to be present. Only keys
     * present in the JSON are written afterwards, so on an update absent keys keep their stored
     * values.
     */
    @SuppressWarnings("cast")
    public static SeriesRecordingRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
        throws JSONException {
        // No field is excluded when creating a new object from JSON.
        final List<String> excludeFields = Collections.<String> emptyList();
        com_calmetra_vodafonetv_lib_realm_model_SeriesRecordingRealmRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(SeriesRecordingRealm.class);
            final com_calmetra_vodafonetv_lib_realm_model_SeriesRecordingRealmRealmProxy.SeriesRecordingRealmColumnInfo columnInfo = (com_calmetra_vodafonetv_lib_realm_model_SeriesRecordingRealmRealmProxy.SeriesRecordingRealmColumnInfo) realm.getSchema().getColumnInfo(SeriesRecordingRealm.class);
            long pkColumnKey = columnInfo.recordingIdColKey;
            long rowIndex = Table.NO_MATCH;
            // A null or JSON-null key is never searched, so rowIndex stays NO_MATCH and a new
            // object is created below.
            if (!json.isNull("recordingId")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("recordingId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The context is cleared in finally so a failing constructor cannot leave a stale
                // row bound to this thread for the next proxy.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(SeriesRecordingRealm.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_calmetra_vodafonetv_lib_realm_model_SeriesRecordingRealmRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched; a key that is present but JSON-null
        // still passes the has check and is handed over as a null primary key.
        if (obj == null) {
            if (!json.has("recordingId")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'recordingId'.");
            }
            if (json.isNull("recordingId")) {
                obj = (com_calmetra_vodafonetv_lib_realm_model_SeriesRecordingRealmRealmProxy) realm.createObjectInternal(SeriesRecordingRealm.class, null, true, excludeFields);
            } else {
                obj = (com_calmetra_vodafonetv_lib_realm_model_SeriesRecordingRealmRealmProxy) realm.createObjectInternal(SeriesRecordingRealm.class, json.getString("recordingId"), true, excludeFields);
            }
        }

        // has() and isNull() are checked separately: a missing key leaves the field alone, while
        // an explicit JSON null clears it.
        if (json.has("seriesId")) {
            if (json.isNull("seriesId")) {
                ((com_calmetra_vodafonetv_lib_realm_model_SeriesRecordingRealmRealmProxyInterface) obj).realmSet$seriesId(null);
            } else {
                ((com_calmetra_vodafonetv_lib_realm_model_SeriesRecordingRealmRealmProxyInterface) obj).realmSet$seriesId((String) json.getString("seriesId"));
            }
        }
        if (json.has("seriesName")) {
            if (json.isNull("seriesName")) {
                ((com_calmetra_vodafonetv_lib_realm_model_SeriesRecordingRealmRealmProxyInterface) obj).realmSet$seriesName(null);
            } else {
                ((com_calmetra_vodafonetv_lib_realm_model_SeriesRecordingRealmRealmProxyInterface) obj).realmSet$seriesName((String) json.getString("seriesName"));
            }
        }
        // JSONObject.getInt also accepts numeric strings such as "3" and throws JSONException for
        // values that are not numbers.
        if (json.has("seasonNumber")) {
            if (json.isNull("seasonNumber")) {
                ((com_calmetra_vodafonetv_lib_realm_model_SeriesRecordingRealmRealmProxyInterface) obj).realmSet$seasonNumber(null);
            } else {
                ((com_calmetra_vodafonetv_lib_realm_model_SeriesRecordingRealmRealmProxyInterface) obj).realmSet$seasonNumber((int) json.getInt("seasonNumber"));
            }
        }
        // epgChannelId is non-nullable, so an explicit JSON null fails the whole call instead of
        // being stored, even though fields earlier in this method may already be written.
        if (json.has("epgChannelId")) {
            if (json.isNull("epgChannelId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'epgChannelId' to null.");
            } else {
                ((com_calmetra_vodafonetv_lib_realm_model_SeriesRecordingRealmRealmProxyInterface) obj).realmSet$epgChannelId((int) json.getInt("epgChannelId"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into an unmanaged instance field by field, then hands it to
     * copyToRealmOrUpdate, so an existing row with the same recordingId is overwritten instead of
     * duplicated.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static SeriesRecordingRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain model instance, not a proxy, so the calls below act on its Java fields until the
        // final copy.
        SeriesRecordingRealm obj = new SeriesRecordingRealm();
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("recordingId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$recordingId((String) reader.nextString());
                } else {
                    // A null token still has to be consumed with skipValue, or the next nextName
                    // call would fail on the unread value.
                    reader.skipValue();
                    obj.realmSet$recordingId(null);
                }
                // Only the presence of the name is tracked; a recordingId given as JSON null also
                // counts as present.
                jsonHasPrimaryKey = true;
            } else if (name.equals("seriesId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$seriesId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$seriesId(null);
                }
            } else if (name.equals("seriesName")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$seriesName((String)reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$seriesName(null);
                }
            } else if (name.equals("seasonNumber")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$seasonNumber((int)reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$seasonNumber(null);
                }
            } else if (name.equals("epgChannelId")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw RealmHelpers.createJsonException(reader, "Trying to set non-nullable field 'epgChannelId' to null.");
                } else {
                    obj.realmSet$epgChannelId((int)reader.nextInt());
                }
            } else {
                // Unknown names are skipped with their whole value, including nested objects and
                // arrays, so extra keys in the input are tolerated.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after endObject, so the whole object is consumed even when the key turns out to
        // be missing.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'recordingId'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * The context has to be set before the constructor runs, because the proxy picks up realm, row
     * and column keys from it during construction; it is cleared straight afterwards so no later
     * construction on this thread sees this row.
     */
    public static com_calmetra_vodafonetv_lib_realm_model_SeriesRecordingRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(SeriesRecordingRealm.class), false, Collections.<String> emptyList());
        com_calmetra_vodafonetv_lib_realm_model_SeriesRecordingRealmRealmProxy obj = new io.realm.com_calmetra_vodafonetv_lib_realm_model_SeriesRecordingRealmRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Adds one object as a new row and returns its object key without building a proxy. A managed,
     * unfrozen object of this same realm is not written again; its existing key is returned. Null
     * fields are skipped, leaving the new row's defaults in place.
     */
    public static long insert(Realm realm, SeriesRecordingRealm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Compared by realm path, so an object from another realm file goes down the copy path
            // below.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && RealmHelpers.getRealmPath(proxy).equals(realm.getPath())) {
                return RealmHelpers.getObjectKey(proxy);
            }
        }
        Table table = realm.getTable(SeriesRecordingRealm.class);
        long tableNativePtr = table.getNativePtr();
        SeriesRecordingRealmColumnInfo columnInfo = (SeriesRecordingRealmColumnInfo) realm.getSchema().getColumnInfo(SeriesRecordingRealm.class);
        long pkColumnKey = columnInfo.recordingIdColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_calmetra_vodafonetv_lib_realm_model_SeriesRecordingRealmRealmProxyInterface) object).realmGet$recordingId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
        }
        // insert never overwrites: if a row with the same recordingId already exists, for example
        // a second "R1", it throws rather than changing the row.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The cache maps each source object to its row key so a caller handling several objects
        // can resolve objects it has already inserted without inserting them twice.
        cache.put(object, rowIndex);

        String realmGet$seriesId = ((com_calmetra_vodafonetv_lib_realm_model_SeriesRecordingRealmRealmProxyInterface) object).realmGet$seriesId();
        if (realmGet$seriesId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.seriesIdColKey, rowIndex, realmGet$seriesId, false);
        }

        String realmGet$seriesName = ((com_calmetra_vodafonetv_lib_realm_model_SeriesRecordingRealmRealmProxyInterface) object).realmGet$seriesName();
        if (realmGet$seriesName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.seriesNameColKey, rowIndex, realmGet$seriesName, false);
        }

        Number realmGet$seasonNumber = ((com_calmetra_vodafonetv_lib_realm_model_SeriesRecordingRealmRealmProxyInterface) object).realmGet$seasonNumber();
        if (realmGet$seasonNumber != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.seasonNumberColKey, rowIndex, realmGet$seasonNumber.longValue(), false);
        }

        // Written unconditionally, since a primitive int cannot be absent.
        Table.nativeSetLong(tableNativePtr, columnInfo.epgChannelIdColKey, rowIndex, ((com_calmetra_vodafonetv_lib_realm_model_SeriesRecordingRealmRealmProxyInterface) object).realmGet$epgChannelId(), false);
        return rowIndex;
    }

    /**
     * Batch form of insert: table, native pointer and column keys are resolved once for all
     * objects, and each object is then handled like the single-object version.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(SeriesRecordingRealm.class);
        long tableNativePtr = table.getNativePtr();
        SeriesRecordingRealmColumnInfo columnInfo = (SeriesRecordingRealmColumnInfo) realm.getSchema().getColumnInfo(SeriesRecordingRealm.class);
        long pkColumnKey = columnInfo.recordingIdColKey;
        SeriesRecordingRealm object = null;
        while (objects.hasNext()) {
            object = (SeriesRecordingRealm) objects.next();
            // An object seen earlier in this iteration, or already in the caller's cache, is
            // skipped, so repeating it does not trigger a duplicate-key error.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && RealmHelpers.getRealmPath(proxy).equals(realm.getPath())) {
                        // Managed objects of this realm are only recorded with their existing key;
                        // nothing is written for them.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_calmetra_vodafonetv_lib_realm_model_SeriesRecordingRealmRealmProxyInterface) object).realmGet$recordingId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$seriesId = ((com_calmetra_vodafonetv_lib_realm_model_SeriesRecordingRealmRealmProxyInterface) object).realmGet$seriesId();
                if (realmGet$seriesId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.seriesIdColKey, rowIndex, realmGet$seriesId, false);
                }

                String realmGet$seriesName = ((com_calmetra_vodafonetv_lib_realm_model_SeriesRecordingRealmRealmProxyInterface) object).realmGet$seriesName();
                if (realmGet$seriesName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.seriesNameColKey, rowIndex, realmGet$seriesName, false);
                }

                Number realmGet$seasonNumber = ((com_calmetra_vodafonetv_lib_realm_model_SeriesRecordingRealmRealmProxyInterface) object).realmGet$seasonNumber();
                if (realmGet$seasonNumber != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.seasonNumberColKey, rowIndex, realmGet$seasonNumber.longValue(), false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.epgChannelIdColKey, rowIndex, ((com_calmetra_vodafonetv_lib_realm_model_SeriesRecordingRealmRealmProxyInterface) object).realmGet$epgChannelId(), false);
            }
        }
    }

    /**
     * Like insert, but a row with a matching recordingId is reused and overwritten instead of
     * raising a duplicate error, and null values are written as explicit nulls so they clear data
     * left from an earlier write.
     */
    public static long insertOrUpdate(Realm realm, SeriesRecordingRealm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && RealmHelpers.getRealmPath(proxy).equals(realm.getPath())) {
                return RealmHelpers.getObjectKey(proxy);
            }
        }
        Table table = realm.getTable(SeriesRecordingRealm.class);
        long tableNativePtr = table.getNativePtr();
        SeriesRecordingRealmColumnInfo columnInfo = (SeriesRecordingRealmColumnInfo) realm.getSchema().getColumnInfo(SeriesRecordingRealm.class);
        long pkColumnKey = columnInfo.recordingIdColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_calmetra_vodafonetv_lib_realm_model_SeriesRecordingRealmRealmProxyInterface) object).realmGet$recordingId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
        }
        // A missing or null key creates a new row; an existing match keeps its row key and has its
        // columns replaced below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$seriesId = ((com_calmetra_vodafonetv_lib_realm_model_SeriesRecordingRealmRealmProxyInterface) object).realmGet$seriesId();
        if (realmGet$seriesId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.seriesIdColKey, rowIndex, realmGet$seriesId, false);
        } else {
            // Clearing matters here because the row may be an existing one; without it an old
            // seriesId would survive an update that sets it to null.
            Table.nativeSetNull(tableNativePtr, columnInfo.seriesIdColKey, rowIndex, false);
        }
        String realmGet$seriesName = ((com_calmetra_vodafonetv_lib_realm_model_SeriesRecordingRealmRealmProxyInterface) object).realmGet$seriesName();
        if (realmGet$seriesName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.seriesNameColKey, rowIndex, realmGet$seriesName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.seriesNameColKey, rowIndex, false);
        }
        Number realmGet$seasonNumber = ((com_calmetra_vodafonetv_lib_realm_model_SeriesRecordingRealmRealmProxyInterface) object).realmGet$seasonNumber();
        if (realmGet$seasonNumber != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.seasonNumberColKey, rowIndex, realmGet$seasonNumber.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.seasonNumberColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.epgChannelIdColKey, rowIndex, ((com_calmetra_vodafonetv_lib_realm_model_SeriesRecordingRealmRealmProxyInterface) object).realmGet$epgChannelId(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: the same overwrite-and-clear rules per object, with lookups
     * resolved once and objects already in the cache skipped.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(SeriesRecordingRealm.class);
        long tableNativePtr = table.getNativePtr();
        SeriesRecordingRealmColumnInfo columnInfo = (SeriesRecordingRealmColumnInfo) realm.getSchema().getColumnInfo(SeriesRecordingRealm.class);
        long pkColumnKey = columnInfo.recordingIdColKey;
        SeriesRecordingRealm object = null;
        while (objects.hasNext()) {
            object = (SeriesRecordingRealm) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && RealmHelpers.getRealmPath(proxy).equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_calmetra_vodafonetv_lib_realm_model_SeriesRecordingRealmRealmProxyInterface) object).realmGet$recordingId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
                }
                // A key already present in the table reuses its row instead of throwing, so a
                // batch with two objects sharing one recordingId ends with the second one's
                // values.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$seriesId = ((com_calmetra_vodafonetv_lib_realm_model_SeriesRecordingRealmRealmProxyInterface) object).realmGet$seriesId();
                if (realmGet$seriesId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.seriesIdColKey, rowIndex, realmGet$seriesId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.seriesIdColKey, rowIndex, false);
                }
                String realmGet$seriesName = ((com_calmetra_vodafonetv_lib_realm_model_SeriesRecordingRealmRealmProxyInterface) object).realmGet$seriesName();
                if (realmGet$seriesName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.seriesNameColKey, rowIndex, realmGet$seriesName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.seriesNameColKey, rowIndex, false);
                }
                Number realmGet$seasonNumber = ((com_calmetra_vodafonetv_lib_realm_model_SeriesRecordingRealmRealmProxyInterface) object).realmGet$seasonNumber();
                if (realmGet$seasonNumber != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.seasonNumberColKey, rowIndex, realmGet$seasonNumber.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.seasonNumberColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.epgChannelIdColKey, rowIndex, ((com_calmetra_vodafonetv_lib_realm_model_SeriesRecordingRealmRealmProxyInterface) object).realmGet$epgChannelId(), false);
            }
        }
    }

    /**
     * Produces an unmanaged copy holding the current field values. currentDepth and maxDepth limit
     * how deep the copy goes; for example a call at depth 3 with maxDepth 2 returns null. The
     * cache keeps one copy per source object together with the smallest depth it was reached at.
     */
    public static SeriesRecordingRealm createDetachedCopy(SeriesRecordingRealm realmObject,
            int currentDepth,
            int maxDepth,
            Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null source also yields null, so callers can pass optional values through unchanged.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already in the cache.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        SeriesRecordingRealm standaloneObject;

        if (cachedObject == null) {
            // Create standalone object and add it to cache
            standaloneObject = new SeriesRecordingRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));

        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // The cached copy was already filled at this depth or a shallower one, so it is
                // returned as is.
                return (SeriesRecordingRealm)cachedObject.object;
            }
            standaloneObject = (SeriesRecordingRealm)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        //noinspection unchecked
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Values are copied through the getters, so the source must still be valid; the cast a few
        // lines up also requires the source to be a managed proxy, throwing ClassCastException
        // otherwise.
        standaloneObject.realmSet$recordingId(realmObject.realmGet$recordingId());
        standaloneObject.realmSet$seriesId(realmObject.realmGet$seriesId());
        standaloneObject.realmSet$seriesName(realmObject.realmGet$seriesName());
        standaloneObject.realmSet$seasonNumber(realmObject.realmGet$seasonNumber());
        standaloneObject.realmSet$epgChannelId(realmObject.realmGet$epgChannelId());
        return standaloneObject;
    }

    /**
     * Writes all five columns of newObject into the row that realmObject already represents and
     * returns that same proxy. Every field is sent, so nulls in newObject clear stored values, and
     * flags are passed on to the builder unchanged.
     */
    public static SeriesRecordingRealm update(Realm realm,
            SeriesRecordingRealmColumnInfo columnInfo,
            SeriesRecordingRealm realmObject,
            SeriesRecordingRealm newObject,
            Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        Table table = realm.getTable(SeriesRecordingRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The primary key is sent too, which lets the builder address the existing row; its value
        // equals the one the row was found by in copyOrUpdate.
        builder.addString(columnInfo.recordingIdColKey, ((com_calmetra_vodafonetv_lib_realm_model_SeriesRecordingRealmRealmProxyInterface) newObject).realmGet$recordingId());
        builder.addString(columnInfo.seriesIdColKey, ((com_calmetra_vodafonetv_lib_realm_model_SeriesRecordingRealmRealmProxyInterface) newObject).realmGet$seriesId());
        builder.addString(columnInfo.seriesNameColKey, ((com_calmetra_vodafonetv_lib_realm_model_SeriesRecordingRealmRealmProxyInterface) newObject).realmGet$seriesName());
        builder.addInteger(columnInfo.seasonNumberColKey, ((com_calmetra_vodafonetv_lib_realm_model_SeriesRecordingRealmRealmProxyInterface) newObject).realmGet$seasonNumber());
        builder.addInteger(columnInfo.epgChannelIdColKey, ((com_calmetra_vodafonetv_lib_realm_model_SeriesRecordingRealmRealmProxyInterface) newObject).realmGet$epgChannelId());
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Creates a new row from newObject and returns a proxy bound to it. A source object already
     * present in the cache is returned without writing, so an object reached twice during one copy
     * produces one row.
     */
    public static SeriesRecordingRealm copy(Realm realm, SeriesRecordingRealmColumnInfo columnInfo,
            SeriesRecordingRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return ((SeriesRecordingRealm) cachedRealmObject);
        }

        Table table = realm.getTable(SeriesRecordingRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Values are staged in the builder and written in one createNewObject call, so a failure
        // leaves no half-filled row behind.
        builder.addString(columnInfo.recordingIdColKey, ((com_calmetra_vodafonetv_lib_realm_model_SeriesRecordingRealmRealmProxyInterface) newObject).realmGet$recordingId());
        builder.addString(columnInfo.seriesIdColKey, ((com_calmetra_vodafonetv_lib_realm_model_SeriesRecordingRealmRealmProxyInterface) newObject).realmGet$seriesId());
        builder.addString(columnInfo.seriesNameColKey, ((com_calmetra_vodafonetv_lib_realm_model_SeriesRecordingRealmRealmProxyInterface) newObject).realmGet$seriesName());
        builder.addInteger(columnInfo.seasonNumberColKey, ((com_calmetra_vodafonetv_lib_realm_model_SeriesRecordingRealmRealmProxyInterface) newObject).realmGet$seasonNumber());
        builder.addInteger(columnInfo.epgChannelIdColKey, ((com_calmetra_vodafonetv_lib_realm_model_SeriesRecordingRealmRealmProxyInterface) newObject).realmGet$epgChannelId());

        com_calmetra_vodafonetv_lib_realm_model_SeriesRecordingRealmRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
        // Cached before returning so later references to the same source within this copy reuse
        // this proxy.
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Entry point for copying an object into this realm. An object already managed by this realm
     * on this thread is returned unchanged, one managed on another thread is rejected, and
     * anything else is copied in; with update set, a row with the same recordingId is reused and
     * overwritten instead.
     */
    public static SeriesRecordingRealm copyOrUpdate(Realm realm, SeriesRecordingRealmColumnInfo columnInfo,
        SeriesRecordingRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache,
        Set<ImportFlag> flags) {
        // Frozen objects and unmanaged objects skip these checks and are always copied, even when
        // they come from this same realm file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Live objects cannot cross threads, so this throws IllegalArgumentException before
            // any data is read from the other instance.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source object already copied during this operation returns its earlier result.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return ((SeriesRecordingRealm) cachedRealmObject);
        }

        com_calmetra_vodafonetv_lib_realm_model_SeriesRecordingRealmRealmProxy realmObject = null;
        if (update) {
            Table table = realm.getTable(SeriesRecordingRealm.class);
            long pkColumnKey = columnInfo.recordingIdColKey;
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_calmetra_vodafonetv_lib_realm_model_SeriesRecordingRealmRealmProxyInterface) object).realmGet$recordingId();
            // A null primary key is not searched, so such objects always go down the create path.
            if (primaryKeyValue != null) {
                rowIndex = table.findFirstString(pkColumnKey, (String) primaryKeyValue);
            }
            if (rowIndex != Table.NO_MATCH) {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_calmetra_vodafonetv_lib_realm_model_SeriesRecordingRealmRealmProxy();
                    // Cached before update runs, so nested references to the same source during
                    // the write resolve to this proxy.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No matching row means there is nothing to update, so the call falls through to
                // copy and creates a row instead.
                update = false;
            }
        }

        // update stays true only if a row was found above, which guarantees realmObject is
        // non-null in the update branch.
        return (update) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }
}
