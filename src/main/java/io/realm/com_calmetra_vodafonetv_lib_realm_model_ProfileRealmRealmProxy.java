/*
 * Binds the ProfileRealm model to a Realm table: each proxy instance wraps one row, and its
 * realmGet$/realmSet$ accessors read and write that row's columns through the keys held in
 * ProfileRealmColumnInfo. Static helpers build the expected nine-column schema and turn JSON into
 * stored rows, either from an org.json object or from an Android JsonReader stream. Others copy
 * unmanaged objects in (copyOrUpdate, copy, update), bulk-write them through native table calls
 * (insert, insertOrUpdate), and detach stored rows into plain objects. A proxy is created only
 * after BaseRealm.objectContext has been filled with the Realm, row and column info, and that
 * context is cleared right after construction. A proxy's identity is the Realm file path, table
 * name and object key; equals also compares the Realm version and frozen state.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.calmetra.vodafonetv.lib.realm.model.ProfileRealm;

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
 * Realm proxy class for the model 'ProfileRealm'.
 */
@SuppressWarnings("all")
public class com_calmetra_vodafonetv_lib_realm_model_ProfileRealmRealmProxy extends ProfileRealm
    implements RealmObjectProxy, com_calmetra_vodafonetv_lib_realm_model_ProfileRealmRealmProxyInterface {

    /**
     * Holds the native column key of each of the nine ProfileRealm columns, resolved by property
     * name. Accessors and importers index rows with these keys rather than with names, so the keys
     * must come from the schema of the Realm file actually opened.
     */
    public static final class ProfileRealmColumnInfo extends ColumnInfo {
        public long primaryKeyColKey;
        public long profileIdColKey;
        public long householdIdColKey;
        public long defaultUserColKey;
        public long householdMasterColKey;
        public long nameColKey;
        public long userNameColKey;
        public long dynamicDataColKey;
        public long lowerCaseNameColKey;

        /**
         * Sizes the base for nine columns and looks up each key in the ProfileRealm entry of the
         * schema; the internal and Java names are the same, so each property name is passed twice.
         * Adding a model field means one more key field, one more addColumnDetails call here, one
         * more line in copy, and a larger count.
         */
        ProfileRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ProfileRealm");
            this.primaryKeyColKey = addColumnDetails("primaryKey", "primaryKey", objectSchemaInfo);
            this.profileIdColKey = addColumnDetails("profileId", "profileId", objectSchemaInfo);
            this.householdIdColKey = addColumnDetails("householdId", "householdId", objectSchemaInfo);
            this.defaultUserColKey = addColumnDetails("defaultUser", "defaultUser", objectSchemaInfo);
            this.householdMasterColKey = addColumnDetails("householdMaster", "householdMaster", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.userNameColKey = addColumnDetails("userName", "userName", objectSchemaInfo);
            this.dynamicDataColKey = addColumnDetails("dynamicData", "dynamicData", objectSchemaInfo);
            this.lowerCaseNameColKey = addColumnDetails("lowerCaseName", "lowerCaseName", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean): the base takes the mutability flag, then copy(src, this) fills in
         * all nine keys from the source.
         */
        ProfileRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            // Returns a new instance with the same keys and the requested mutability, leaving this
            // one unchanged.
            return new ProfileRealmColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts are unchecked at compile time, so any other ColumnInfo subclass fails
            // here with ClassCastException.
            final ProfileRealmColumnInfo src = (ProfileRealmColumnInfo) rawSrc;
            final ProfileRealmColumnInfo dst = (ProfileRealmColumnInfo) rawDst;
            // Every key must be listed; a key left out stays at 0 in an instance built by the copy
            // constructor, and accessors would then read the wrong column.
            dst.primaryKeyColKey = src.primaryKeyColKey;
            dst.profileIdColKey = src.profileIdColKey;
            dst.householdIdColKey = src.householdIdColKey;
            dst.defaultUserColKey = src.defaultUserColKey;
            dst.householdMasterColKey = src.householdMasterColKey;
            dst.nameColKey = src.nameColKey;
            dst.userNameColKey = src.userNameColKey;
            dst.dynamicDataColKey = src.dynamicDataColKey;
            dst.lowerCaseNameColKey = src.lowerCaseNameColKey;
        }
    }

    /**
     * Passed as the alias argument for the class and for every property in
     * createExpectedObjectSchemaInfo.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance
     * every time.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields are filled only by realm$injectObjectContext. Every accessor dereferences them
     * without a null check, so they must be set before any getter or setter runs.
     */
    private ProfileRealmColumnInfo columnInfo;
    private ProxyState<ProfileRealm> proxyState;

    /**
     * The body uses proxyState without a null check, so realm$injectObjectContext must already
     * have run against a filled BaseRealm.objectContext. That is why each creation site in this
     * class sets the context before new and clears it afterwards. Marking construction finished
     * switches the setters from the construction-time path to ordinary row writes.
     */
    com_calmetra_vodafonetv_lib_realm_model_ProfileRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns at once if state is already present, so a second call can never rebind the proxy
        // to a different row.
        if (this.proxyState != null) {
            return;
        }
        // Copies the Realm, row, column info, default-value flag and excluded fields out of the
        // shared context; the caller must have set that context first, or these calls work on
        // empty data.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ProfileRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ProfileRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$primaryKey() {
        // Checks that the owning Realm is still usable before the row is read. The same check
        // opens every accessor below.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.primaryKeyColKey);
    }

    @Override
    public void realmSet$primaryKey(String value) {
        // During construction the value is simply dropped, because the row already received its
        // key when createObjectInternal or the object builder created it.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field is ignored.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // After construction the key is fixed. A call that passes the Realm check always ends in
        // RealmException, even when the new value equals the stored one.
        throw new RealmException("Primary key field 'primaryKey' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$profileId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.profileIdColKey);
    }

    @Override
    public void realmSet$profileId(String value) {
        // Two paths. While the proxy is being constructed, the write goes through the table with a
        // trailing true argument, and only if the context accepts default values. After
        // construction, the value is written straight into the row.
        if (proxyState.isUnderConstruction()) {
            // A context set with acceptDefaultValue false, as in copyOrUpdate,
            // createOrUpdateUsingJsonObject and newProxyInstance, turns these construction-time
            // assignments into no-ops. Without this, field initialisers in the model would
            // overwrite a row that the proxy only wraps.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The column is nullable, so null becomes an explicit setNull instead of a string
            // write.
            if (value == null) {
                row.getTable().setNull(columnInfo.profileIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.profileIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Ordinary write after construction, with the same null handling as the construction path
        // above.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.profileIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.profileIdColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$householdId() {
        proxyState.getRealm$realm().checkIfValid();
        // The column stores a 64-bit integer and the int cast keeps only its low 32 bits, so a
        // stored 4294967297 would read back as 1. Values written through the int setter round-trip
        // exactly.
        return (int) proxyState.getRow$realm().getLong(columnInfo.householdIdColKey);
    }

    @Override
    public void realmSet$householdId(int value) {
        // Same construction and normal-write split as realmSet$profileId. There is no null branch,
        // because the parameter is a primitive and the column is required.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.householdIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.householdIdColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$defaultUser() {
        proxyState.getRealm$realm().checkIfValid();
        // Read with the same 32-bit narrowing as realmGet$householdId.
        return (int) proxyState.getRow$realm().getLong(columnInfo.defaultUserColKey);
    }

    @Override
    public void realmSet$defaultUser(int value) {
        // Same default-value gate as the other setters; the value goes into the integer column
        // unchanged.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.defaultUserColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.defaultUserColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$householdMaster() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is required, so a boolean is always present and there is no null case to
        // handle.
        return proxyState.getRow$realm().getBoolean(columnInfo.householdMasterColKey);
    }

    @Override
    public void realmSet$householdMaster(boolean value) {
        // Construction-time writes are again skipped unless the context accepts default values.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.householdMasterColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.householdMasterColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    @Override
    public void realmSet$name(String value) {
        // Same pattern as realmSet$profileId; null clears the nullable name column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$userName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.userNameColKey);
    }

    @Override
    public void realmSet$userName(String value) {
        // Same pattern as realmSet$profileId; null clears the nullable userName column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.userNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.userNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.userNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.userNameColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$dynamicData() {
        proxyState.getRealm$realm().checkIfValid();
        // Returned exactly as stored; this class never parses or interprets the string.
        return proxyState.getRow$realm().getString(columnInfo.dynamicDataColKey);
    }

    @Override
    public void realmSet$dynamicData(String value) {
        // Same pattern as realmSet$profileId; null clears the nullable dynamicData column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dynamicDataColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.dynamicDataColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dynamicDataColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.dynamicDataColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$lowerCaseName() {
        proxyState.getRealm$realm().checkIfValid();
        // Nothing in this class derives this column from name; it holds exactly what a caller last
        // set.
        return proxyState.getRow$realm().getString(columnInfo.lowerCaseNameColKey);
    }

    @Override
    public void realmSet$lowerCaseName(String value) {
        // Same pattern as realmSet$profileId; null clears the nullable lowerCaseName column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lowerCaseNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.lowerCaseNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lowerCaseNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.lowerCaseNameColKey, value);
    }

    /**
     * Describes the schema that the open file's ProfileRealm table is expected to have. The counts
     * given to the builder (9 and 0) must match the properties added below, so they have to change
     * together when a field is added.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "ProfileRealm", false, 9, 0);
        // primaryKey is the only primary key. It is a string, not marked indexed and not required,
        // so null is a legal unique key; the lookups in this class search for it with
        // findFirstNull.
        builder.addPersistedProperty(NO_ALIAS, "primaryKey", RealmFieldType.STRING, Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        // profileId and householdId are the two indexed columns; every other non-key column is
        // stored without an index.
        builder.addPersistedProperty(NO_ALIAS, "profileId", RealmFieldType.STRING, !Property.PRIMARY_KEY, Property.INDEXED, !Property.REQUIRED);
        // The three integer and boolean columns are required. That is why both JSON importers
        // reject null for them instead of storing it.
        builder.addPersistedProperty(NO_ALIAS, "householdId", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "defaultUser", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "householdMaster", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        // The four remaining string columns are optional; importers and setters map null to
        // setNull for them.
        builder.addPersistedProperty(NO_ALIAS, "name", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "userName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "dynamicData", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "lowerCaseName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds fresh column keys from the schema of an opened Realm; the keys differ per file, so
     * the result is not static.
     */
    public static ProfileRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ProfileRealmColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "ProfileRealm";
    }

    /**
     * Exposes the table's internal class name as a compile-time constant, equal to
     * getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ProfileRealm";
    }

    /**
     * Finds or creates the row first, then applies only the keys present in the JSON. Absent keys
     * therefore keep their stored values on update, and the values set at creation on insert.
     * Example: with update true, JSON {"primaryKey":"p1","name":null} and a row p1 present, that
     * row is bound, name is cleared, and the other seven columns are untouched.
     */
    @SuppressWarnings("cast")
    public static ProfileRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Passed to createObjectInternal below; nothing is excluded.
        final List<String> excludeFields = new ArrayList<String>(0);
        ProfileRealm obj = null;
        if (update) {
            Table table = realm.getTable(ProfileRealm.class);
            ProfileRealmColumnInfo columnInfo = (ProfileRealmColumnInfo) realm.getSchema().getColumnInfo(ProfileRealm.class);
            long pkColumnKey = columnInfo.primaryKeyColKey;
            long objKey = Table.NO_MATCH;
            // org.json's isNull is true both for an explicit null and for a missing key. With
            // update on, a JSON without primaryKey therefore looks up the row whose key is null:
            // if one exists it is updated, and if not, the has check below throws.
            if (json.isNull("primaryKey")) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, json.getString("primaryKey"));
            }
            if (objKey != Table.NO_MATCH) {
                // The proxy constructor reads this context; the finally block clears it even if
                // construction throws, so a later creation on this thread cannot pick up this row.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue is false, so binding to an existing row does not reset
                    // its fields to the model's defaults.
                    objectContext.set(realm, table.getUncheckedRow(objKey), realm.getSchema().getColumnInfo(ProfileRealm.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_calmetra_vodafonetv_lib_realm_model_ProfileRealmRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is off or no row matched. The new row is created with the JSON key
        // already in place, and null is accepted as that key.
        if (obj == null) {
            if (json.has("primaryKey")) {
                if (json.isNull("primaryKey")) {
                    obj = (io.realm.com_calmetra_vodafonetv_lib_realm_model_ProfileRealmRealmProxy) realm.createObjectInternal(ProfileRealm.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_calmetra_vodafonetv_lib_realm_model_ProfileRealmRealmProxy) realm.createObjectInternal(ProfileRealm.class, json.getString("primaryKey"), true, excludeFields);
                }
            } else {
                // Also hit when update is on, the JSON lacks primaryKey and no row with a null key
                // exists.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primaryKey'.");
            }
        }

        // Fields are written through the interface after construction has finished, so each call
        // is an ordinary write to the managed row.
        final com_calmetra_vodafonetv_lib_realm_model_ProfileRealmRealmProxyInterface objProxy = (com_calmetra_vodafonetv_lib_realm_model_ProfileRealmRealmProxyInterface) obj;
        if (json.has("profileId")) {
            if (json.isNull("profileId")) {
                objProxy.realmSet$profileId(null);
            } else {
                objProxy.realmSet$profileId((String) json.getString("profileId"));
            }
        }
        if (json.has("householdId")) {
            if (json.isNull("householdId")) {
                // Thrown after the row was created or bound, and after profileId may already have
                // been written. Those earlier writes are not undone here.
                throw new IllegalArgumentException("Trying to set non-nullable field 'householdId' to null.");
            } else {
                objProxy.realmSet$householdId((int) json.getInt("householdId"));
            }
        }
        if (json.has("defaultUser")) {
            if (json.isNull("defaultUser")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'defaultUser' to null.");
            } else {
                objProxy.realmSet$defaultUser((int) json.getInt("defaultUser"));
            }
        }
        if (json.has("householdMaster")) {
            if (json.isNull("householdMaster")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'householdMaster' to null.");
            } else {
                objProxy.realmSet$householdMaster((boolean) json.getBoolean("householdMaster"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("userName")) {
            if (json.isNull("userName")) {
                objProxy.realmSet$userName(null);
            } else {
                objProxy.realmSet$userName((String) json.getString("userName"));
            }
        }
        if (json.has("dynamicData")) {
            if (json.isNull("dynamicData")) {
                objProxy.realmSet$dynamicData(null);
            } else {
                objProxy.realmSet$dynamicData((String) json.getString("dynamicData"));
            }
        }
        if (json.has("lowerCaseName")) {
            if (json.isNull("lowerCaseName")) {
                objProxy.realmSet$lowerCaseName(null);
            } else {
                objProxy.realmSet$lowerCaseName((String) json.getString("lowerCaseName"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into a fresh unmanaged ProfileRealm, then hands it to
     * copyToRealmOrUpdate. A row with the same primaryKey is therefore overwritten in full:
     * columns the JSON omitted take whatever the new ProfileRealm holds for them, not the values
     * already stored.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static ProfileRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // This object is unmanaged, so its setters are the model's own, and the primary key can be
        // assigned here, unlike on a managed proxy.
        final ProfileRealm obj = new ProfileRealm();
        final com_calmetra_vodafonetv_lib_realm_model_ProfileRealmRealmProxyInterface objProxy = (com_calmetra_vodafonetv_lib_realm_model_ProfileRealmRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (false) {
            } else if (name.equals("primaryKey")) {
                // peek tells a JSON null apart from a value. The null token is still consumed with
                // skipValue so that the next nextName call starts at the following name.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$primaryKey((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$primaryKey(null);
                }
                // Set for both a string key and an explicit null key; only a missing name leaves
                // it false.
                jsonHasPrimaryKey = true;
            } else if (name.equals("profileId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$profileId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$profileId(null);
                }
            } else if (name.equals("householdId")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt fails on a value it cannot read as an int. A null is consumed first
                    // and then rejected, because the column is required.
                    objProxy.realmSet$householdId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'householdId' to null.");
                }
            } else if (name.equals("defaultUser")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$defaultUser((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'defaultUser' to null.");
                }
            } else if (name.equals("householdMaster")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextBoolean accepts only a JSON boolean token, so a quoted "true" fails
                    // here.
                    objProxy.realmSet$householdMaster((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'householdMaster' to null.");
                }
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                }
            } else if (name.equals("userName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$userName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$userName(null);
                }
            } else if (name.equals("dynamicData")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$dynamicData((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$dynamicData(null);
                }
            } else if (name.equals("lowerCaseName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$lowerCaseName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$lowerCaseName(null);
                }
            } else {
                // An unknown name is skipped together with its whole value, including any nested
                // object or array.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, so the reader ends positioned just after this object.
        reader.endObject();
        // Checked only after the whole object has been read, so a stream without the key is fully
        // consumed before the exception is thrown.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primaryKey'.");
        }
        // Nothing touches the Realm until this call, so an exception raised earlier in this method
        // leaves the database unchanged.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns a managed ProfileRealm for the given object. It first checks whether the object is
     * already usable here, then whether this copy operation already handled it. Otherwise it
     * either updates the row with the same primary key or copies the object into a new row.
     */
    public static ProfileRealm copyOrUpdate(Realm realm, ProfileRealmColumnInfo columnInfo, ProfileRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed, non-frozen object from this same Realm file is returned as it is, and one
        // from a Realm on another thread is rejected. Frozen objects and objects from a different
        // file fall through and are copied like unmanaged ones.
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
        // The cache maps source objects to managed results for one copy operation, so a source
        // reached twice yields one row rather than two.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ProfileRealm) cachedRealmObject;
        }

        ProfileRealm realmObject = null;
        // Starts as the caller's request and drops to false when no row holds the key, which turns
        // an update request into a plain copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(ProfileRealm.class);
            long pkColumnKey = columnInfo.primaryKeyColKey;
            String value = ((com_calmetra_vodafonetv_lib_realm_model_ProfileRealmRealmProxyInterface) object).realmGet$primaryKey();
            long objKey = Table.NO_MATCH;
            // A null key is looked up like any other value; for example, a source whose key is
            // null updates the single row stored with a null key, if there is one.
            if (value == null) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, value);
            }
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // acceptDefaultValue is false, so building the proxy leaves the matched row's
                    // values untouched before update writes the new ones.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_calmetra_vodafonetv_lib_realm_model_ProfileRealmRealmProxy();
                    // Cached before update runs, so a later reference to the same source inside
                    // this operation reuses this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Update writes onto the proxy found above; copy creates a new row, and it receives the
        // original update flag, not canUpdate.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static ProfileRealm copy(Realm realm, ProfileRealmColumnInfo columnInfo, ProfileRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source already copied in this operation returns its earlier managed copy unchanged.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ProfileRealm) cachedRealmObject;
        }

        com_calmetra_vodafonetv_lib_realm_model_ProfileRealmRealmProxyInterface unmanagedSource = (com_calmetra_vodafonetv_lib_realm_model_ProfileRealmRealmProxyInterface) newObject;

        Table table = realm.getTable(ProfileRealm.class);
        // Collects all nine values, key included, and creates the row in one step with
        // createNewObject, so no partly filled row exists in between. The import flags are handed
        // to the builder.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.primaryKeyColKey, unmanagedSource.realmGet$primaryKey());
        builder.addString(columnInfo.profileIdColKey, unmanagedSource.realmGet$profileId());
        builder.addInteger(columnInfo.householdIdColKey, unmanagedSource.realmGet$householdId());
        builder.addInteger(columnInfo.defaultUserColKey, unmanagedSource.realmGet$defaultUser());
        builder.addBoolean(columnInfo.householdMasterColKey, unmanagedSource.realmGet$householdMaster());
        builder.addString(columnInfo.nameColKey, unmanagedSource.realmGet$name());
        builder.addString(columnInfo.userNameColKey, unmanagedSource.realmGet$userName());
        builder.addString(columnInfo.dynamicDataColKey, unmanagedSource.realmGet$dynamicData());
        builder.addString(columnInfo.lowerCaseNameColKey, unmanagedSource.realmGet$lowerCaseName());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This is necessary for cyclic references to function.
        UncheckedRow row = builder.createNewObject();
        // newProxyInstance binds the proxy to the new row through the object context with default
        // values ignored.
        io.realm.com_calmetra_vodafonetv_lib_realm_model_ProfileRealmRealmProxy managedCopy = newProxyInstance(realm, row);
        cache.put(newObject, managedCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        return managedCopy;
    }

    /**
     * Writes one object through native table calls without creating any proxy, and returns the
     * row's object key. A managed, non-frozen object already in this Realm file just returns its
     * own key, and nothing is written.
     */
    public static long insert(Realm realm, ProfileRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(ProfileRealm.class);
        long tableNativePtr = table.getNativePtr();
        ProfileRealmColumnInfo columnInfo = (ProfileRealmColumnInfo) realm.getSchema().getColumnInfo(ProfileRealm.class);
        long pkColumnKey = columnInfo.primaryKeyColKey;
        // Kept as Object because createRowWithPrimaryKey takes the key untyped; it is cast back to
        // String only for the lookup.
        Object primaryKeyValue = ((com_calmetra_vodafonetv_lib_realm_model_ProfileRealmRealmProxyInterface) object).realmGet$primaryKey();
        long objKey = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // Unlike insertOrUpdate, an existing row with this key is handed to
            // Table.throwDuplicatePrimaryKeyException instead of being reused.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the field writes, so callers sharing the cache can resolve this source
        // to its row key.
        cache.put(object, objKey);
        String realmGet$profileId = ((com_calmetra_vodafonetv_lib_realm_model_ProfileRealmRealmProxyInterface) object).realmGet$profileId();
        // Null strings are not written at all, whereas insertOrUpdate writes an explicit null
        // because it may be reusing a row that already holds a value.
        if (realmGet$profileId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.profileIdColKey, objKey, realmGet$profileId, false);
        }
        // Primitive fields are always written. These direct writes pass false as the last
        // argument, where the construction-time setters pass true.
        Table.nativeSetLong(tableNativePtr, columnInfo.householdIdColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_ProfileRealmRealmProxyInterface) object).realmGet$householdId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.defaultUserColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_ProfileRealmRealmProxyInterface) object).realmGet$defaultUser(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.householdMasterColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_ProfileRealmRealmProxyInterface) object).realmGet$householdMaster(), false);
        String realmGet$name = ((com_calmetra_vodafonetv_lib_realm_model_ProfileRealmRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
        }
        String realmGet$userName = ((com_calmetra_vodafonetv_lib_realm_model_ProfileRealmRealmProxyInterface) object).realmGet$userName();
        if (realmGet$userName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userNameColKey, objKey, realmGet$userName, false);
        }
        String realmGet$dynamicData = ((com_calmetra_vodafonetv_lib_realm_model_ProfileRealmRealmProxyInterface) object).realmGet$dynamicData();
        if (realmGet$dynamicData != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dynamicDataColKey, objKey, realmGet$dynamicData, false);
        }
        String realmGet$lowerCaseName = ((com_calmetra_vodafonetv_lib_realm_model_ProfileRealmRealmProxyInterface) object).realmGet$lowerCaseName();
        if (realmGet$lowerCaseName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lowerCaseNameColKey, objKey, realmGet$lowerCaseName, false);
        }
        return objKey;
    }

    /**
     * Follows the same steps as the single insert for each object, but fetches the table, native
     * pointer and column keys once for the whole iterator. An object already in the cache is
     * skipped, so a source that appears twice in the iterator is written once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ProfileRealm.class);
        long tableNativePtr = table.getNativePtr();
        ProfileRealmColumnInfo columnInfo = (ProfileRealmColumnInfo) realm.getSchema().getColumnInfo(ProfileRealm.class);
        long pkColumnKey = columnInfo.primaryKeyColKey;
        ProfileRealm object = null;
        while (objects.hasNext()) {
            // Every element must be a ProfileRealm; any other model fails this cast with
            // ClassCastException.
            object = (ProfileRealm) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // Same-file managed objects cost only a cache entry holding their existing key; no
                // row is written.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            Object primaryKeyValue = ((com_calmetra_vodafonetv_lib_realm_model_ProfileRealmRealmProxyInterface) object).realmGet$primaryKey();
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
            String realmGet$profileId = ((com_calmetra_vodafonetv_lib_realm_model_ProfileRealmRealmProxyInterface) object).realmGet$profileId();
            if (realmGet$profileId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.profileIdColKey, objKey, realmGet$profileId, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.householdIdColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_ProfileRealmRealmProxyInterface) object).realmGet$householdId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.defaultUserColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_ProfileRealmRealmProxyInterface) object).realmGet$defaultUser(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.householdMasterColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_ProfileRealmRealmProxyInterface) object).realmGet$householdMaster(), false);
            String realmGet$name = ((com_calmetra_vodafonetv_lib_realm_model_ProfileRealmRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
            }
            String realmGet$userName = ((com_calmetra_vodafonetv_lib_realm_model_ProfileRealmRealmProxyInterface) object).realmGet$userName();
            if (realmGet$userName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userNameColKey, objKey, realmGet$userName, false);
            }
            String realmGet$dynamicData = ((com_calmetra_vodafonetv_lib_realm_model_ProfileRealmRealmProxyInterface) object).realmGet$dynamicData();
            if (realmGet$dynamicData != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dynamicDataColKey, objKey, realmGet$dynamicData, false);
            }
            String realmGet$lowerCaseName = ((com_calmetra_vodafonetv_lib_realm_model_ProfileRealmRealmProxyInterface) object).realmGet$lowerCaseName();
            if (realmGet$lowerCaseName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lowerCaseNameColKey, objKey, realmGet$lowerCaseName, false);
            }
        }
    }

    /**
     * Upsert: reuses the row with a matching key or creates one, then writes every column.
     * Example: the row with key p1 has name "A"; passing an object with key p1 and name null sets
     * name to null, where insert would have refused the duplicate key.
     */
    public static long insertOrUpdate(Realm realm, ProfileRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(ProfileRealm.class);
        long tableNativePtr = table.getNativePtr();
        ProfileRealmColumnInfo columnInfo = (ProfileRealmColumnInfo) realm.getSchema().getColumnInfo(ProfileRealm.class);
        long pkColumnKey = columnInfo.primaryKeyColKey;
        Object primaryKeyValue = ((com_calmetra_vodafonetv_lib_realm_model_ProfileRealmRealmProxyInterface) object).realmGet$primaryKey();
        long objKey = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        // Only a missing key creates a row; a match falls through and that row is overwritten
        // field by field.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, objKey);
        String realmGet$profileId = ((com_calmetra_vodafonetv_lib_realm_model_ProfileRealmRealmProxyInterface) object).realmGet$profileId();
        if (realmGet$profileId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.profileIdColKey, objKey, realmGet$profileId, false);
        } else {
            // The explicit null is needed because a reused row may still hold an old string that
            // would otherwise survive.
            Table.nativeSetNull(tableNativePtr, columnInfo.profileIdColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.householdIdColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_ProfileRealmRealmProxyInterface) object).realmGet$householdId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.defaultUserColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_ProfileRealmRealmProxyInterface) object).realmGet$defaultUser(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.householdMasterColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_ProfileRealmRealmProxyInterface) object).realmGet$householdMaster(), false);
        String realmGet$name = ((com_calmetra_vodafonetv_lib_realm_model_ProfileRealmRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
        }
        String realmGet$userName = ((com_calmetra_vodafonetv_lib_realm_model_ProfileRealmRealmProxyInterface) object).realmGet$userName();
        if (realmGet$userName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userNameColKey, objKey, realmGet$userName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userNameColKey, objKey, false);
        }
        String realmGet$dynamicData = ((com_calmetra_vodafonetv_lib_realm_model_ProfileRealmRealmProxyInterface) object).realmGet$dynamicData();
        if (realmGet$dynamicData != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dynamicDataColKey, objKey, realmGet$dynamicData, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dynamicDataColKey, objKey, false);
        }
        String realmGet$lowerCaseName = ((com_calmetra_vodafonetv_lib_realm_model_ProfileRealmRealmProxyInterface) object).realmGet$lowerCaseName();
        if (realmGet$lowerCaseName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lowerCaseNameColKey, objKey, realmGet$lowerCaseName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lowerCaseNameColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate, with the same caching and skipping rules as the bulk insert.
     * When two objects in one batch share a key, both write to the same row and the later one's
     * values win.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ProfileRealm.class);
        long tableNativePtr = table.getNativePtr();
        ProfileRealmColumnInfo columnInfo = (ProfileRealmColumnInfo) realm.getSchema().getColumnInfo(ProfileRealm.class);
        long pkColumnKey = columnInfo.primaryKeyColKey;
        ProfileRealm object = null;
        while (objects.hasNext()) {
            object = (ProfileRealm) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            Object primaryKeyValue = ((com_calmetra_vodafonetv_lib_realm_model_ProfileRealmRealmProxyInterface) object).realmGet$primaryKey();
            long objKey = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
            }
            if (objKey == Table.NO_MATCH) {
                // Row creation happens only for a key not yet in the table, including a key
                // created earlier in this same loop.
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, objKey);
            String realmGet$profileId = ((com_calmetra_vodafonetv_lib_realm_model_ProfileRealmRealmProxyInterface) object).realmGet$profileId();
            if (realmGet$profileId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.profileIdColKey, objKey, realmGet$profileId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.profileIdColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.householdIdColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_ProfileRealmRealmProxyInterface) object).realmGet$householdId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.defaultUserColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_ProfileRealmRealmProxyInterface) object).realmGet$defaultUser(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.householdMasterColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_ProfileRealmRealmProxyInterface) object).realmGet$householdMaster(), false);
            String realmGet$name = ((com_calmetra_vodafonetv_lib_realm_model_ProfileRealmRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
            }
            String realmGet$userName = ((com_calmetra_vodafonetv_lib_realm_model_ProfileRealmRealmProxyInterface) object).realmGet$userName();
            if (realmGet$userName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userNameColKey, objKey, realmGet$userName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.userNameColKey, objKey, false);
            }
            String realmGet$dynamicData = ((com_calmetra_vodafonetv_lib_realm_model_ProfileRealmRealmProxyInterface) object).realmGet$dynamicData();
            if (realmGet$dynamicData != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dynamicDataColKey, objKey, realmGet$dynamicData, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dynamicDataColKey, objKey, false);
            }
            String realmGet$lowerCaseName = ((com_calmetra_vodafonetv_lib_realm_model_ProfileRealmRealmProxyInterface) object).realmGet$lowerCaseName();
            if (realmGet$lowerCaseName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lowerCaseNameColKey, objKey, realmGet$lowerCaseName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lowerCaseNameColKey, objKey, false);
            }
        }
    }

    /**
     * Returns an unmanaged ProfileRealm holding the row's current values, built with depth
     * tracking so that shared objects are copied once. The cache maps managed sources to their
     * detached copies and the smallest depth at which each was met.
     */
    public static ProfileRealm createDetachedCopy(ProfileRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Depth cut-off: with maxDepth 0 the top object at depth 0 is copied, and anything asked
        // for at depth 1 returns null. A null source also returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ProfileRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ProfileRealm();
            // Cached with its depth before any field is copied, so later encounters of this source
            // find the same copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: a copy cached at depth 2 and met again at depth 3 is returned as it is;
                // met at depth 1, it is refilled below and minDepth becomes 1.
                return (ProfileRealm) cachedObject.object;
            }
            unmanagedObject = (ProfileRealm) cachedObject.object;
            // Lowering minDepth records the shallowest visit, so deeper visits later in the walk
            // reuse this copy.
            cachedObject.minDepth = currentDepth;
        }
        com_calmetra_vodafonetv_lib_realm_model_ProfileRealmRealmProxyInterface unmanagedCopy = (com_calmetra_vodafonetv_lib_realm_model_ProfileRealmRealmProxyInterface) unmanagedObject;
        com_calmetra_vodafonetv_lib_realm_model_ProfileRealmRealmProxyInterface realmSource = (com_calmetra_vodafonetv_lib_realm_model_ProfileRealmRealmProxyInterface) realmObject;
        // Each read goes through the managed getters and needs a usable Realm; the writes hit the
        // plain copy, so even the primary key is accepted.
        unmanagedCopy.realmSet$primaryKey(realmSource.realmGet$primaryKey());
        unmanagedCopy.realmSet$profileId(realmSource.realmGet$profileId());
        unmanagedCopy.realmSet$householdId(realmSource.realmGet$householdId());
        unmanagedCopy.realmSet$defaultUser(realmSource.realmGet$defaultUser());
        unmanagedCopy.realmSet$householdMaster(realmSource.realmGet$householdMaster());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$userName(realmSource.realmGet$userName());
        unmanagedCopy.realmSet$dynamicData(realmSource.realmGet$dynamicData());
        unmanagedCopy.realmSet$lowerCaseName(realmSource.realmGet$lowerCaseName());

        return unmanagedObject;
    }

    /**
     * Applies all nine values of newObject to the row that copyOrUpdate found, through
     * updateExistingTopLevelObject. It returns the proxy copyOrUpdate already bound and cached
     * rather than a new one.
     */
    static ProfileRealm update(Realm realm, ProfileRealmColumnInfo columnInfo, ProfileRealm realmObject, ProfileRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_calmetra_vodafonetv_lib_realm_model_ProfileRealmRealmProxyInterface realmObjectSource = (com_calmetra_vodafonetv_lib_realm_model_ProfileRealmRealmProxyInterface) newObject;
        Table table = realm.getTable(ProfileRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The key is written with the same value that was used to locate the row, so it does not
        // change.
        builder.addString(columnInfo.primaryKeyColKey, realmObjectSource.realmGet$primaryKey());
        builder.addString(columnInfo.profileIdColKey, realmObjectSource.realmGet$profileId());
        builder.addInteger(columnInfo.householdIdColKey, realmObjectSource.realmGet$householdId());
        builder.addInteger(columnInfo.defaultUserColKey, realmObjectSource.realmGet$defaultUser());
        builder.addBoolean(columnInfo.householdMasterColKey, realmObjectSource.realmGet$householdMaster());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.userNameColKey, realmObjectSource.realmGet$userName());
        builder.addString(columnInfo.dynamicDataColKey, realmObjectSource.realmGet$dynamicData());
        builder.addString(columnInfo.lowerCaseNameColKey, realmObjectSource.realmGet$lowerCaseName());

        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Wraps an existing row in a new proxy by setting the object context, constructing the proxy,
     * and clearing the context again.
     */
    static com_calmetra_vodafonetv_lib_realm_model_ProfileRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Column info comes from the schema of the Realm passed in, not from a parameter, so its
        // keys match that Realm's table.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ProfileRealm.class), false, Collections.<String>emptyList());
        io.realm.com_calmetra_vodafonetv_lib_realm_model_ProfileRealmRealmProxy obj = new io.realm.com_calmetra_vodafonetv_lib_realm_model_ProfileRealmRealmProxy();
        // Cleared right after construction so that the next proxy built on this thread cannot pick
        // up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Formats the row, for example as ProfileRealm =
     * proxy[{primaryKey:p1},{profileId:null},{householdId:3},...,{lowerCaseName:null}], with the
     * fields in schema order.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted row or a closed Realm yields this fixed text instead of failing in the getters
        // below.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ProfileRealm = proxy[");
        stringBuilder.append("{primaryKey:");
        // Null strings print as the word null; each string getter is called twice, once for the
        // test and once for the value.
        stringBuilder.append(realmGet$primaryKey() != null ? realmGet$primaryKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{profileId:");
        stringBuilder.append(realmGet$profileId() != null ? realmGet$profileId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{householdId:");
        stringBuilder.append(realmGet$householdId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{defaultUser:");
        stringBuilder.append(realmGet$defaultUser());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{householdMaster:");
        stringBuilder.append(realmGet$householdMaster());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userName:");
        stringBuilder.append(realmGet$userName() != null ? realmGet$userName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dynamicData:");
        stringBuilder.append(realmGet$dynamicData() != null ? realmGet$dynamicData() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lowerCaseName:");
        stringBuilder.append(realmGet$lowerCaseName() != null ? realmGet$lowerCaseName() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Gives Realm code, such as copyOrUpdate and insert here, access to the Realm and row
        // behind this proxy.
        return proxyState;
    }

    /**
     * Combines the file path, table name and object key with the usual 17 and 31 scheme, so
     * proxies for the same row in the same file hash alike. The Realm version and frozen state,
     * which equals does compare, are left out of the hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by xoring its high and low halves: key 5 gives 5, and
        // key 2^32 + 5 gives 1 ^ 5 = 4.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they are both of this class, refer to the same Realm file,
     * have the same frozen state and Realm version, and point at the same table and object key.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares runtime classes, so an unmanaged ProfileRealm never equals a proxy, even one
        // holding the same values.
        if (o == null || getClass() != o.getClass()) return false;
        io.realm.com_calmetra_vodafonetv_lib_realm_model_ProfileRealmRealmProxy aProfileRealm = (io.realm.com_calmetra_vodafonetv_lib_realm_model_ProfileRealmRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aProfileRealm.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Null-safe path comparison: two null paths count as equal, while one null and one set
        // path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies of the same row read from Realm instances at different versions are not equal,
        // although hashCode gives them the same value.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aProfileRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The last test is the object key; identical keys in the same table, file and version mean
        // the same row.
        if (proxyState.getRow$realm().getObjectKey() != aProfileRealm.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
