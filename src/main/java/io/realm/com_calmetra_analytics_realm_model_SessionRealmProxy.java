/*
 * Stores the seven fields of a Session in a Realm table row and maps them back out, through a
 * proxy that subclasses Session and reads and writes the row directly. SessionColumnInfo resolves
 * each field's column key once per schema, and every accessor uses those keys on the row held in
 * proxyState. The static methods move data in: from a JSONObject or JsonReader, from an unmanaged
 * Session (copy, insert, insertOrUpdate), and back out to a detached unmanaged Session.
 * newProxyInstance must fill the thread-local object context before construction, because
 * realm$injectObjectContext reads that context to attach the proxy to its realm and row. The
 * schema has no primary key, so every write path that is not handed an object already managed by
 * the target realm creates a new row.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.calmetra.analytics.realm.model.Session;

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
 * Realm proxy class for the model 'Session'.
 */
@SuppressWarnings("all")
public class com_calmetra_analytics_realm_model_SessionRealmProxy extends Session
    implements RealmObjectProxy, com_calmetra_analytics_realm_model_SessionRealmProxyInterface {

    /**
     * Holds the table column key for each Session field, looked up by name in the schema. The
     * accessors and the insert paths use these keys instead of names, so each field keeps a
     * matching key here, in both copy paths and in the schema builder.
     */
    public static final class SessionColumnInfo extends ColumnInfo {
        public long userIdColKey;
        public long secretUserIdColKey;
        public long deviceIdColKey;
        public long householdIdColKey;
        public long secretHouseholdIdColKey;
        public long opCoIdColKey;
        public long sessionIdColKey;

        /**
         * Registers each of the seven columns under the same name for the field and the column,
         * and keeps the key that addColumnDetails returns.
         */
        SessionColumnInfo(OsSchemaInfo schemaInfo) {
            // The 7 matches the seven addColumnDetails calls below.
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Session");
            this.userIdColKey = addColumnDetails("userId", "userId", objectSchemaInfo);
            this.secretUserIdColKey = addColumnDetails("secretUserId", "secretUserId", objectSchemaInfo);
            this.deviceIdColKey = addColumnDetails("deviceId", "deviceId", objectSchemaInfo);
            this.householdIdColKey = addColumnDetails("householdId", "householdId", objectSchemaInfo);
            this.secretHouseholdIdColKey = addColumnDetails("secretHouseholdId", "secretHouseholdId", objectSchemaInfo);
            this.opCoIdColKey = addColumnDetails("opCoId", "opCoId", objectSchemaInfo);
            this.sessionIdColKey = addColumnDetails("sessionId", "sessionId", objectSchemaInfo);
        }

        /**
         * The superclass copies the shared details and the mutable flag. copy(src, this) then
         * fills in this subclass's seven key fields, which the superclass constructor does not
         * know about.
         */
        SessionColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Gives a second instance with the same column keys and the requested mutability, built
         * through the copying constructor above.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new SessionColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to SessionColumnInfo, so passing another ColumnInfo subclass
         * throws ClassCastException. Any key field added to this class must also be copied here,
         * or copies would keep a default key of zero for it.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SessionColumnInfo src = (SessionColumnInfo) rawSrc;
            final SessionColumnInfo dst = (SessionColumnInfo) rawDst;
            dst.userIdColKey = src.userIdColKey;
            dst.secretUserIdColKey = src.secretUserIdColKey;
            dst.deviceIdColKey = src.deviceIdColKey;
            dst.householdIdColKey = src.householdIdColKey;
            dst.secretHouseholdIdColKey = src.secretHouseholdIdColKey;
            dst.opCoIdColKey = src.opCoIdColKey;
            dst.sessionIdColKey = src.sessionIdColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext, from the object context that was active when this
     * proxy was constructed.
     */
    private SessionColumnInfo columnInfo;
    /**
     * Links this proxy to its realm and row and records whether construction has finished. Every
     * accessor goes through it, so it must be non-null before any getter or setter runs.
     */
    private ProxyState<Session> proxyState;

    /**
     * proxyState must already be set by realm$injectObjectContext when this body runs, or this
     * line throws NullPointerException. The field has no initializer, so a value assigned during
     * superclass construction is not reset. After this call, setters write through the live row
     * instead of the construction path.
     */
    com_calmetra_analytics_realm_model_SessionRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Attaches the proxy to the realm, row, column info, default-value flag and excluded fields
     * that newProxyInstance placed in the thread-local context.
     */
    @Override
    public void realm$injectObjectContext() {
        // A second call leaves the state from the first injection unchanged, so the context is
        // read only once per proxy.
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread context, so it must run on the thread that set the context and
        // before newProxyInstance clears it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SessionColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Session>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$userId() {
        proxyState.getRealm$realm().checkIfValid();
        // checkIfValid fails if the realm is closed or otherwise unusable, before any row read.
        // The column holds a long, but only int values are written through realmSet$userId, so
        // narrowing back to int keeps the value.
        return (int) proxyState.getRow$realm().getLong(columnInfo.userIdColKey);
    }

    /**
     * Two write paths: while the proxy is still being constructed, and after construction when the
     * row is live. All seven setters in this class follow the same pattern.
     */
    @Override
    public void realmSet$userId(int value) {
        // Writes made during construction are dropped unless the context allowed default values.
        // newProxyInstance passes false, so proxies it creates ignore such writes.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Writes through the table with the trailing true, which marks the value as a default,
            // since the proxy is not finished yet.
            row.getTable().setLong(columnInfo.userIdColKey, row.getObjectKey(), value, true);
            return;
        }

        // After construction, the realm must be valid before writing. The row setter is used
        // directly, so this must happen inside a write transaction on the realm's thread.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.userIdColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$secretUserId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.secretUserIdColKey);
    }

    /**
     * The column is nullable, so a null value becomes an explicit null in the column rather than
     * an error.
     */
    @Override
    public void realmSet$secretUserId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null string cannot go to setString, so it is written with setNull and the default
            // flag instead.
            if (value == null) {
                row.getTable().setNull(columnInfo.secretUserIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.secretUserIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Outside construction, null and non-null values take separate row calls for the same
        // reason as above.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.secretUserIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.secretUserIdColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$deviceId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.deviceIdColKey);
    }

    /**
     * Follows the same nullable-string rules as realmSet$secretUserId.
     */
    @Override
    public void realmSet$deviceId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.deviceIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.deviceIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deviceIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.deviceIdColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$householdId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.householdIdColKey);
    }

    /**
     * The column is marked REQUIRED in the schema, so the primitive int parameter can never pass
     * null.
     */
    @Override
    public void realmSet$householdId(int value) {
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
    public String realmGet$secretHouseholdId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.secretHouseholdIdColKey);
    }

    /**
     * A nullable string column, written by the same rules as realmSet$secretUserId.
     */
    @Override
    public void realmSet$secretHouseholdId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.secretHouseholdIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.secretHouseholdIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.secretHouseholdIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.secretHouseholdIdColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$opCoId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.opCoIdColKey);
    }

    /**
     * Uses the same long-column path as realmSet$userId, with the int widened to long.
     */
    @Override
    public void realmSet$opCoId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.opCoIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.opCoIdColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$sessionId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.sessionIdColKey);
    }

    /**
     * A nullable string column, written by the same rules as realmSet$secretUserId.
     */
    @Override
    public void realmSet$sessionId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sessionIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.sessionIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sessionIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.sessionIdColKey, value);
    }

    /**
     * Declares the schema this proxy expects. The three integer properties are REQUIRED and so
     * cannot be null, and the four string properties are nullable. No property is a primary key or
     * indexed, so rows cannot be looked up by a unique field.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 7 matches the seven addPersistedProperty calls that follow, and the 0 adds no
        // further property count.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "Session", false, 7, 0);
        // The argument order must match SessionColumnInfo's lookups by name. A field whose type or
        // required flag differs from the stored schema makes the two disagree.
        builder.addPersistedProperty(NO_ALIAS, "userId", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "secretUserId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "deviceId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "householdId", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "secretHouseholdId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "opCoId", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "sessionId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh set of column keys for the given schema. SessionColumnInfo(OsSchemaInfo)
     * looks up the "Session" object schema inside it.
     */
    public static SessionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SessionColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "Session";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Session";
    }

    /**
     * Creates a new managed row before reading the JSON, then copies each key that is present. For
     * example, {"userId": 5, "deviceId": null} sets userId to 5 and deviceId to null and leaves
     * the other five columns as created. The row is created before any field is checked, so a
     * later exception leaves it with only the fields set up to that point.
     */
    @SuppressWarnings("cast")
    public static Session createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(0);
        Session obj = null;
        if (obj == null) {
            // The true lets default values through, so the setters below, called after
            // construction, write straight to the row.
            obj = realm.createObjectInternal(Session.class, true, excludeFields);
        }

        final com_calmetra_analytics_realm_model_SessionRealmProxyInterface objProxy = (com_calmetra_analytics_realm_model_SessionRealmProxyInterface) obj;
        // A missing key is skipped and the column keeps its value, but an explicit JSON null on a
        // required int field throws IllegalArgumentException. json.getInt throws JSONException for
        // values it cannot turn into a number.
        if (json.has("userId")) {
            if (json.isNull("userId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
            } else {
                objProxy.realmSet$userId((int) json.getInt("userId"));
            }
        }
        // String keys accept an explicit null, which clears the column through the setter's null
        // path.
        if (json.has("secretUserId")) {
            if (json.isNull("secretUserId")) {
                objProxy.realmSet$secretUserId(null);
            } else {
                objProxy.realmSet$secretUserId((String) json.getString("secretUserId"));
            }
        }
        if (json.has("deviceId")) {
            if (json.isNull("deviceId")) {
                objProxy.realmSet$deviceId(null);
            } else {
                objProxy.realmSet$deviceId((String) json.getString("deviceId"));
            }
        }
        if (json.has("householdId")) {
            if (json.isNull("householdId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'householdId' to null.");
            } else {
                objProxy.realmSet$householdId((int) json.getInt("householdId"));
            }
        }
        if (json.has("secretHouseholdId")) {
            if (json.isNull("secretHouseholdId")) {
                objProxy.realmSet$secretHouseholdId(null);
            } else {
                objProxy.realmSet$secretHouseholdId((String) json.getString("secretHouseholdId"));
            }
        }
        if (json.has("opCoId")) {
            if (json.isNull("opCoId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'opCoId' to null.");
            } else {
                objProxy.realmSet$opCoId((int) json.getInt("opCoId"));
            }
        }
        if (json.has("sessionId")) {
            if (json.isNull("sessionId")) {
                objProxy.realmSet$sessionId(null);
            } else {
                objProxy.realmSet$sessionId((String) json.getString("sessionId"));
            }
        }
        return obj;
    }

    /**
     * Reads exactly one JSON object from the reader, which must be positioned at its start, fills
     * an unmanaged Session, and then copies it into the realm. Unlike the JSONObject path, no row
     * exists until the whole object has been read without error.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static Session createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Values gather in a plain Session first, so a parse failure partway through never touches
        // the realm.
        final Session obj = new Session();
        final com_calmetra_analytics_realm_model_SessionRealmProxyInterface objProxy = (com_calmetra_analytics_realm_model_SessionRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (false) {
            } else if (name.equals("userId")) {
                // A null token is consumed with skipValue before the exception, so the reader sits
                // just past the value when the caller sees the IllegalArgumentException.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$userId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
                }
            } else if (name.equals("secretUserId")) {
                // For nullable strings, a JSON null is consumed and stored as null. Any other
                // token goes to nextString, which throws if it is not a string or a number.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$secretUserId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$secretUserId(null);
                }
            } else if (name.equals("deviceId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$deviceId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$deviceId(null);
                }
            } else if (name.equals("householdId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$householdId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'householdId' to null.");
                }
            } else if (name.equals("secretHouseholdId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$secretHouseholdId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$secretHouseholdId(null);
                }
            } else if (name.equals("opCoId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$opCoId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'opCoId' to null.");
                }
            } else if (name.equals("sessionId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$sessionId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$sessionId(null);
                }
            } else {
                // Keys that are not Session fields are skipped with their whole value, so extra
                // JSON properties are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Only now does the data reach the realm, as a new managed copy of the unmanaged object.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the input itself when it is already a live object of this realm. Otherwise it reuses
     * a copy made earlier in the same operation, or makes a new one.
     */
    public static Session copyOrUpdate(Realm realm, SessionColumnInfo columnInfo, Session object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects and unmanaged objects, whose proxy has no realm, skip these checks and
        // are always copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Managed objects from a realm opened on another thread are rejected instead of being
            // read across threads.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same thread and same file means the object already lives in this realm, so nothing
            // is copied. A different path falls through to copying.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to managed copies already made in this operation, so an
        // object reached twice is copied once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Session) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds one new row from the getters of newObject, whether it is an unmanaged Session or a
     * proxy from another realm, and wraps the row in a new proxy. Each call that is not served by
     * the cache adds a row, because the schema has no primary key to match an existing one.
     */
    public static Session copy(Realm realm, SessionColumnInfo columnInfo, Session newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Session) cachedRealmObject;
        }

        com_calmetra_analytics_realm_model_SessionRealmProxyInterface unmanagedSource = (com_calmetra_analytics_realm_model_SessionRealmProxyInterface) newObject;

        Table table = realm.getTable(Session.class);
        // The builder collects the seven values and writes them together when createNewObject
        // runs.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.userIdColKey, unmanagedSource.realmGet$userId());
        builder.addString(columnInfo.secretUserIdColKey, unmanagedSource.realmGet$secretUserId());
        builder.addString(columnInfo.deviceIdColKey, unmanagedSource.realmGet$deviceId());
        builder.addInteger(columnInfo.householdIdColKey, unmanagedSource.realmGet$householdId());
        builder.addString(columnInfo.secretHouseholdIdColKey, unmanagedSource.realmGet$secretHouseholdId());
        builder.addInteger(columnInfo.opCoIdColKey, unmanagedSource.realmGet$opCoId());
        builder.addString(columnInfo.sessionIdColKey, unmanagedSource.realmGet$sessionId());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This is necessary for cyclic references to function.
        UncheckedRow row = builder.createNewObject();
        // newProxyInstance sets the object context so the new proxy attaches to this row.
        io.realm.com_calmetra_analytics_realm_model_SessionRealmProxy managedCopy = newProxyInstance(realm, row);
        // Recording the copy lets copyOrUpdate and later copy calls in the same operation return
        // it instead of creating a second row.
        cache.put(newObject, managedCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        return managedCopy;
    }

    /**
     * Writes one Session as a new row through the table's native setters without building a proxy,
     * and returns the row's object key. An object already managed by this realm is not written
     * again, and its existing key is returned.
     */
    public static long insert(Realm realm, Session object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Session.class);
        long tableNativePtr = table.getNativePtr();
        SessionColumnInfo columnInfo = (SessionColumnInfo) realm.getSchema().getColumnInfo(Session.class);
        // Each call that reaches this point creates one row. The key is cached at once, so other
        // paths sharing the cache see it.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        // The trailing false marks each value as set explicitly rather than as a default.
        Table.nativeSetLong(tableNativePtr, columnInfo.userIdColKey, objKey, ((com_calmetra_analytics_realm_model_SessionRealmProxyInterface) object).realmGet$userId(), false);
        String realmGet$secretUserId = ((com_calmetra_analytics_realm_model_SessionRealmProxyInterface) object).realmGet$secretUserId();
        // Null strings are not written, so those columns keep whatever the new row starts with.
        // insertOrUpdate writes an explicit null instead.
        if (realmGet$secretUserId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.secretUserIdColKey, objKey, realmGet$secretUserId, false);
        }
        String realmGet$deviceId = ((com_calmetra_analytics_realm_model_SessionRealmProxyInterface) object).realmGet$deviceId();
        if (realmGet$deviceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceIdColKey, objKey, realmGet$deviceId, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.householdIdColKey, objKey, ((com_calmetra_analytics_realm_model_SessionRealmProxyInterface) object).realmGet$householdId(), false);
        String realmGet$secretHouseholdId = ((com_calmetra_analytics_realm_model_SessionRealmProxyInterface) object).realmGet$secretHouseholdId();
        if (realmGet$secretHouseholdId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.secretHouseholdIdColKey, objKey, realmGet$secretHouseholdId, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.opCoIdColKey, objKey, ((com_calmetra_analytics_realm_model_SessionRealmProxyInterface) object).realmGet$opCoId(), false);
        String realmGet$sessionId = ((com_calmetra_analytics_realm_model_SessionRealmProxyInterface) object).realmGet$sessionId();
        if (realmGet$sessionId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sessionIdColKey, objKey, realmGet$sessionId, false);
        }
        return objKey;
    }

    /**
     * Inserts every object from the iterator with the same rules as the single-object insert. The
     * table, native pointer and column info are fetched once for the whole batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Session.class);
        long tableNativePtr = table.getNativePtr();
        SessionColumnInfo columnInfo = (SessionColumnInfo) realm.getSchema().getColumnInfo(Session.class);
        Session object = null;
        while (objects.hasNext()) {
            object = (Session) objects.next();
            // An object already in the cache was handled earlier, so the same instance appearing
            // twice in the iterator gets only one row.
            if (cache.containsKey(object)) {
                continue;
            }
            // Managed objects of this realm are only recorded with their existing key, and no new
            // row is made for them.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.userIdColKey, objKey, ((com_calmetra_analytics_realm_model_SessionRealmProxyInterface) object).realmGet$userId(), false);
            String realmGet$secretUserId = ((com_calmetra_analytics_realm_model_SessionRealmProxyInterface) object).realmGet$secretUserId();
            if (realmGet$secretUserId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.secretUserIdColKey, objKey, realmGet$secretUserId, false);
            }
            String realmGet$deviceId = ((com_calmetra_analytics_realm_model_SessionRealmProxyInterface) object).realmGet$deviceId();
            if (realmGet$deviceId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deviceIdColKey, objKey, realmGet$deviceId, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.householdIdColKey, objKey, ((com_calmetra_analytics_realm_model_SessionRealmProxyInterface) object).realmGet$householdId(), false);
            String realmGet$secretHouseholdId = ((com_calmetra_analytics_realm_model_SessionRealmProxyInterface) object).realmGet$secretHouseholdId();
            if (realmGet$secretHouseholdId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.secretHouseholdIdColKey, objKey, realmGet$secretHouseholdId, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.opCoIdColKey, objKey, ((com_calmetra_analytics_realm_model_SessionRealmProxyInterface) object).realmGet$opCoId(), false);
            String realmGet$sessionId = ((com_calmetra_analytics_realm_model_SessionRealmProxyInterface) object).realmGet$sessionId();
            if (realmGet$sessionId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sessionIdColKey, objKey, realmGet$sessionId, false);
            }
        }
    }

    /**
     * Without a primary key there is no existing row to match, so this creates a new row like
     * insert does. It differs only in writing an explicit null for each null string.
     */
    public static long insertOrUpdate(Realm realm, Session object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Session.class);
        long tableNativePtr = table.getNativePtr();
        SessionColumnInfo columnInfo = (SessionColumnInfo) realm.getSchema().getColumnInfo(Session.class);
        // A new row is created unconditionally once the managed-object check above has failed.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.userIdColKey, objKey, ((com_calmetra_analytics_realm_model_SessionRealmProxyInterface) object).realmGet$userId(), false);
        String realmGet$secretUserId = ((com_calmetra_analytics_realm_model_SessionRealmProxyInterface) object).realmGet$secretUserId();
        if (realmGet$secretUserId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.secretUserIdColKey, objKey, realmGet$secretUserId, false);
        } else {
            // Clearing the column explicitly means a null in the source always shows up as null in
            // the row.
            Table.nativeSetNull(tableNativePtr, columnInfo.secretUserIdColKey, objKey, false);
        }
        String realmGet$deviceId = ((com_calmetra_analytics_realm_model_SessionRealmProxyInterface) object).realmGet$deviceId();
        if (realmGet$deviceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceIdColKey, objKey, realmGet$deviceId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deviceIdColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.householdIdColKey, objKey, ((com_calmetra_analytics_realm_model_SessionRealmProxyInterface) object).realmGet$householdId(), false);
        String realmGet$secretHouseholdId = ((com_calmetra_analytics_realm_model_SessionRealmProxyInterface) object).realmGet$secretHouseholdId();
        if (realmGet$secretHouseholdId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.secretHouseholdIdColKey, objKey, realmGet$secretHouseholdId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.secretHouseholdIdColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.opCoIdColKey, objKey, ((com_calmetra_analytics_realm_model_SessionRealmProxyInterface) object).realmGet$opCoId(), false);
        String realmGet$sessionId = ((com_calmetra_analytics_realm_model_SessionRealmProxyInterface) object).realmGet$sessionId();
        if (realmGet$sessionId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sessionIdColKey, objKey, realmGet$sessionId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sessionIdColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate: the cache skips duplicates and managed objects of this realm,
     * and every other object gets a new row with explicit nulls for null strings.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Session.class);
        long tableNativePtr = table.getNativePtr();
        SessionColumnInfo columnInfo = (SessionColumnInfo) realm.getSchema().getColumnInfo(Session.class);
        Session object = null;
        while (objects.hasNext()) {
            object = (Session) objects.next();
            // Objects handled earlier in this call, or by an earlier call sharing this cache, are
            // skipped.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.userIdColKey, objKey, ((com_calmetra_analytics_realm_model_SessionRealmProxyInterface) object).realmGet$userId(), false);
            String realmGet$secretUserId = ((com_calmetra_analytics_realm_model_SessionRealmProxyInterface) object).realmGet$secretUserId();
            if (realmGet$secretUserId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.secretUserIdColKey, objKey, realmGet$secretUserId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.secretUserIdColKey, objKey, false);
            }
            String realmGet$deviceId = ((com_calmetra_analytics_realm_model_SessionRealmProxyInterface) object).realmGet$deviceId();
            if (realmGet$deviceId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deviceIdColKey, objKey, realmGet$deviceId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.deviceIdColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.householdIdColKey, objKey, ((com_calmetra_analytics_realm_model_SessionRealmProxyInterface) object).realmGet$householdId(), false);
            String realmGet$secretHouseholdId = ((com_calmetra_analytics_realm_model_SessionRealmProxyInterface) object).realmGet$secretHouseholdId();
            if (realmGet$secretHouseholdId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.secretHouseholdIdColKey, objKey, realmGet$secretHouseholdId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.secretHouseholdIdColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.opCoIdColKey, objKey, ((com_calmetra_analytics_realm_model_SessionRealmProxyInterface) object).realmGet$opCoId(), false);
            String realmGet$sessionId = ((com_calmetra_analytics_realm_model_SessionRealmProxyInterface) object).realmGet$sessionId();
            if (realmGet$sessionId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sessionIdColKey, objKey, realmGet$sessionId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sessionIdColKey, objKey, false);
            }
        }
    }

    /**
     * Copies a managed Session into a plain unmanaged Session. The cache records the shallowest
     * depth at which each source object has been copied. For example, with maxDepth 0 a call at
     * depth 0 copies, while a call at depth 1 returns null.
     */
    public static Session createDetachedCopy(Session realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null for a null input or for any depth beyond maxDepth, such as currentDepth 2
        // with maxDepth 1.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Session unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Session();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // An object cached at depth 1 and met again at depth 1 or deeper is returned as it
                // is, because its fields were already copied.
                return (Session) cachedObject.object;
            }
            // An object first met at depth 2 and now met at depth 1 keeps its instance, but its
            // fields are copied again below and its recorded depth drops to 1.
            unmanagedObject = (Session) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_calmetra_analytics_realm_model_SessionRealmProxyInterface unmanagedCopy = (com_calmetra_analytics_realm_model_SessionRealmProxyInterface) unmanagedObject;
        com_calmetra_analytics_realm_model_SessionRealmProxyInterface realmSource = (com_calmetra_analytics_realm_model_SessionRealmProxyInterface) realmObject;
        // Each getter reads the managed row, so realmObject must belong to a valid realm on the
        // current thread.
        unmanagedCopy.realmSet$userId(realmSource.realmGet$userId());
        unmanagedCopy.realmSet$secretUserId(realmSource.realmGet$secretUserId());
        unmanagedCopy.realmSet$deviceId(realmSource.realmGet$deviceId());
        unmanagedCopy.realmSet$householdId(realmSource.realmGet$householdId());
        unmanagedCopy.realmSet$secretHouseholdId(realmSource.realmGet$secretHouseholdId());
        unmanagedCopy.realmSet$opCoId(realmSource.realmGet$opCoId());
        unmanagedCopy.realmSet$sessionId(realmSource.realmGet$sessionId());

        return unmanagedObject;
    }

    /**
     * Creates a proxy for an existing row. The object context is set before the constructor runs,
     * because realm$injectObjectContext reads it during construction.
     */
    static com_calmetra_analytics_realm_model_SessionRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The false turns off default values, so writes made while the proxy is being constructed
        // are dropped instead of overwriting stored data.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Session.class), false, Collections.<String>emptyList());
        io.realm.com_calmetra_analytics_realm_model_SessionRealmProxy obj = new io.realm.com_calmetra_analytics_realm_model_SessionRealmProxy();
        // Clearing afterwards keeps a later construction on this thread from picking up this realm
        // and row by mistake.
        objectContext.clear();
        return obj;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An object whose realm is closed or whose row was deleted prints "Invalid object" instead
        // of failing in the getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text such as Session =
        // proxy[{userId:1},{secretUserId:null},...,{sessionId:abc}], with null strings shown as
        // the word null.
        StringBuilder stringBuilder = new StringBuilder("Session = proxy[");
        stringBuilder.append("{userId:");
        stringBuilder.append(realmGet$userId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{secretUserId:");
        stringBuilder.append(realmGet$secretUserId() != null ? realmGet$secretUserId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deviceId:");
        stringBuilder.append(realmGet$deviceId() != null ? realmGet$deviceId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{householdId:");
        stringBuilder.append(realmGet$householdId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{secretHouseholdId:");
        stringBuilder.append(realmGet$secretHouseholdId() != null ? realmGet$secretHouseholdId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{opCoId:");
        stringBuilder.append(realmGet$opCoId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sessionId:");
        stringBuilder.append(realmGet$sessionId() != null ? realmGet$sessionId() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the realm path, the table name and the row key. These are the same values equals
     * compares, except the version, so objects that are equal always hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int with the high half XORed onto the low half. For
        // example, key 5 gives 5, and key 2^32 + 3 gives 3 XOR 1, which is 2.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they point to the same row of the same table, in the same
     * realm file, at the same frozen state and version.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing exact classes means an unmanaged Session never equals a proxy, even with
        // identical field values.
        if (o == null || getClass() != o.getClass()) return false;
        io.realm.com_calmetra_analytics_realm_model_SessionRealmProxy aSession = (io.realm.com_calmetra_analytics_realm_model_SessionRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aSession.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // The paths are compared with null allowed on either side, and differing files make the
        // objects unequal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live view of the same row are not equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Two views at different version IDs are unequal even when they point to the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSession.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The final check is the object key, which identifies the row within its table.
        if (proxyState.getRow$realm().getObjectKey() != aSession.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
