/*
 * Stores NotificationRealm objects in a Realm table with eight columns: a string primary key,
 * three required integers and four nullable strings. A managed instance holds a ProxyState with
 * its Realm, row and default-value flag. Every getter and setter reads or writes that row through
 * column keys kept in NotificationRealmColumnInfo, which is resolved from the live schema. Proxies
 * are built only while BaseRealm.objectContext holds the realm, row and column info for the
 * current thread, and callers clear it afterwards. The static methods move unmanaged data into the
 * table (copy, copyOrUpdate, insert, insertOrUpdate, JSON import) or out of it
 * (createDetachedCopy), recording each handled source object in a caller-supplied cache that later
 * steps use to reuse or skip repeats.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.calmetra.vodafonetv.lib.realm.model.NotificationRealm;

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

public class com_calmetra_vodafonetv_lib_realm_model_NotificationRealmRealmProxy extends NotificationRealm
        implements RealmObjectProxy, com_calmetra_vodafonetv_lib_realm_model_NotificationRealmRealmProxyInterface {
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and returned as the same instance by
     * getExpectedObjectSchemaInfo, so it describes the layout this code expects rather than what a
     * given file holds.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column keys for the table this proxy reads; set only in realm$injectObjectContext, and every
     * accessor below depends on it.
     */
    private NotificationRealmColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs; the accessors and equals, hashCode and
     * toString all dereference it.
     */
    private ProxyState<NotificationRealm> proxyState;

    /**
     * Marks construction finished, after which the setters stop taking their under-construction
     * branch and write straight to the row with validity checks. Every caller in this class sets
     * BaseRealm.objectContext before constructing and clears it afterwards.
     */
    public com_calmetra_vodafonetv_lib_realm_model_NotificationRealmRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Maps each of the eight persisted properties to the column key it has in the opened schema,
     * so the keys can differ between files without changing the accessors.
     */
    public static final class NotificationRealmColumnInfo extends ColumnInfo {
        public long domainIdColKey;
        public long identifierColKey;
        public long notificationTypeColKey;
        public long primaryKeyColKey;
        public long seriesIdColKey;
        public long sendDateColKey;
        public long typeColKey;
        public long uniqueIdColKey;

        public NotificationRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // The count passed here matches the eight addColumnDetails calls below and the
            // property count in createExpectedObjectSchemaInfo.
            super(8);
            // The class name looked up here must match the name used at schema build time and in
            // ClassNameHelper, or no object schema is found for these columns.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("NotificationRealm");
            this.primaryKeyColKey = addColumnDetails("primaryKey", "primaryKey", objectSchemaInfo);
            this.uniqueIdColKey = addColumnDetails("uniqueId", "uniqueId", objectSchemaInfo);
            this.domainIdColKey = addColumnDetails("domainId", "domainId", objectSchemaInfo);
            this.identifierColKey = addColumnDetails("identifier", "identifier", objectSchemaInfo);
            this.seriesIdColKey = addColumnDetails("seriesId", "seriesId", objectSchemaInfo);
            this.sendDateColKey = addColumnDetails("sendDate", "sendDate", objectSchemaInfo);
            this.typeColKey = addColumnDetails("type", "type", objectSchemaInfo);
            this.notificationTypeColKey = addColumnDetails("notificationType", "notificationType", objectSchemaInfo);
        }

        public NotificationRealmColumnInfo(ColumnInfo src, boolean mutable) {
            // The base constructor copies shared state, and copy(src, this) then moves the eight
            // keys, which the base class does not know about.
            super(src, mutable);
            copy(src, this);
        }

        @Override // io.realm.internal.ColumnInfo
        public final ColumnInfo copy(boolean mutable) {
            return new NotificationRealmColumnInfo(this, mutable);
        }

        @Override // io.realm.internal.ColumnInfo
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            NotificationRealmColumnInfo src = (NotificationRealmColumnInfo) rawSrc;
            NotificationRealmColumnInfo dst = (NotificationRealmColumnInfo) rawDst;
            dst.primaryKeyColKey = src.primaryKeyColKey;
            dst.uniqueIdColKey = src.uniqueIdColKey;
            dst.domainIdColKey = src.domainIdColKey;
            dst.identifierColKey = src.identifierColKey;
            dst.seriesIdColKey = src.seriesIdColKey;
            dst.sendDateColKey = src.sendDateColKey;
            dst.typeColKey = src.typeColKey;
            dst.notificationTypeColKey = src.notificationTypeColKey;
        }
    }

    @Override // io.realm.internal.RealmObjectProxy
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override // com.calmetra.vodafonetv.lib.realm.model.NotificationRealm
    public String realmGet$primaryKey() {
        // The validity check runs before the row is touched, so use from a closed realm or from
        // another thread fails here instead of reading the row.
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.primaryKeyColKey);
    }

    @Override // com.calmetra.vodafonetv.lib.realm.model.NotificationRealm
    public void realmSet$primaryKey(String value) {
        // After construction any call throws, even with an unchanged value. During construction
        // the value is ignored, because the key is fixed when the row is created by
        // createRowWithPrimaryKey, createObjectInternal or OsObjectBuilder.
        if (!this.proxyState.isUnderConstruction()) {
            throw RealmHelpers.primaryKeyChangeException(this.proxyState, "Primary key field 'primaryKey' cannot be changed after object was created.");
        }
    }

    @Override // com.calmetra.vodafonetv.lib.realm.model.NotificationRealm
    public int realmGet$uniqueId() {
        this.proxyState.getRealm$realm().checkIfValid();
        // The column holds 64 bits and the cast keeps the low 32, so a stored 4294967297 reads
        // back as 1.
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.uniqueIdColKey);
    }

    @Override // com.calmetra.vodafonetv.lib.realm.model.NotificationRealm
    public void realmSet$uniqueId(int value) {
        // Three cases: a constructed proxy does a checked row write; under construction with
        // default values accepted, the write goes through the table with the final flag true,
        // marking it as a default; under construction without that, the value is dropped.
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setLong(this.columnInfo.uniqueIdColKey, (long) value);
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.uniqueIdColKey, row.getObjectKey(), (long) value, true);
        }
    }

    @Override // com.calmetra.vodafonetv.lib.realm.model.NotificationRealm
    public int realmGet$domainId() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.domainIdColKey);
    }

    @Override // com.calmetra.vodafonetv.lib.realm.model.NotificationRealm
    public void realmSet$domainId(int value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            // Widening int to long keeps the sign, so -7 is stored as -7L and read back by
            // realmGet$domainId as -7.
            this.proxyState.getRow$realm().setLong(this.columnInfo.domainIdColKey, (long) value);
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.domainIdColKey, row.getObjectKey(), (long) value, true);
        }
    }

    @Override // com.calmetra.vodafonetv.lib.realm.model.NotificationRealm
    public String realmGet$identifier() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.identifierColKey);
    }

    @Override // com.calmetra.vodafonetv.lib.realm.model.NotificationRealm
    public void realmSet$identifier(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            // The column is nullable, so null becomes setNull instead of being passed to
            // setString; the under-construction branch below makes the same split.
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.identifierColKey);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.identifierColKey, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                // Same table-level null write as the constructed branch, but flagged as a default
                // value.
                row.getTable().setNull(this.columnInfo.identifierColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.identifierColKey, row.getObjectKey(), value, true);
            }
        }
    }

    @Override // com.calmetra.vodafonetv.lib.realm.model.NotificationRealm
    public String realmGet$seriesId() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.seriesIdColKey);
    }

    @Override // com.calmetra.vodafonetv.lib.realm.model.NotificationRealm
    public void realmSet$seriesId(String value) {
        // Follows the same three-way split as realmSet$identifier, for the seriesId column.
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.seriesIdColKey);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.seriesIdColKey, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.seriesIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.seriesIdColKey, row.getObjectKey(), value, true);
            }
        }
    }

    @Override // com.calmetra.vodafonetv.lib.realm.model.NotificationRealm
    public long realmGet$sendDate() {
        this.proxyState.getRealm$realm().checkIfValid();
        // Read as a full long with no cast, unlike the two int getters, so any 64-bit value
        // written by realmSet$sendDate comes back unchanged.
        return this.proxyState.getRow$realm().getLong(this.columnInfo.sendDateColKey);
    }

    @Override // com.calmetra.vodafonetv.lib.realm.model.NotificationRealm
    public void realmSet$sendDate(long value) {
        // No null branch is needed because the primitive long can never be null, which matches the
        // required flag given to this column in the schema.
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setLong(this.columnInfo.sendDateColKey, value);
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.sendDateColKey, row.getObjectKey(), value, true);
        }
    }

    @Override // com.calmetra.vodafonetv.lib.realm.model.NotificationRealm
    public String realmGet$type() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.typeColKey);
    }

    @Override // com.calmetra.vodafonetv.lib.realm.model.NotificationRealm
    public void realmSet$type(String value) {
        // The order is validity check first, then the write, so a call on a closed realm throws
        // before any column changes.
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.typeColKey);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.typeColKey, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.typeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.typeColKey, row.getObjectKey(), value, true);
            }
        }
    }

    @Override // com.calmetra.vodafonetv.lib.realm.model.NotificationRealm
    public String realmGet$notificationType() {
        this.proxyState.getRealm$realm().checkIfValid();
        // Returns null when the nullable column holds null; toString turns that into the text
        // "null".
        return this.proxyState.getRow$realm().getString(this.columnInfo.notificationTypeColKey);
    }

    @Override // com.calmetra.vodafonetv.lib.realm.model.NotificationRealm
    public void realmSet$notificationType(String value) {
        // Same three-way split as the other string setters; during construction without default
        // values the value is silently dropped.
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.notificationTypeColKey);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.notificationTypeColKey, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.notificationTypeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.notificationTypeColKey, row.getObjectKey(), value, true);
            }
        }
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The two counts are eight persisted and zero computed properties, matching the eight
        // addPersistedProperty calls that follow.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "NotificationRealm", false, 8, 0);
        RealmFieldType realmFieldType = RealmFieldType.STRING;
        // The three flags are primary key, indexed and required: primaryKey is a required,
        // unindexed primary key.
        builder.addPersistedProperty("", "primaryKey", realmFieldType, true, false, true);
        RealmFieldType realmFieldType2 = RealmFieldType.INTEGER;
        // The integer columns are required because their Java fields are primitives, which is why
        // the JSON readers reject null for them.
        builder.addPersistedProperty("", "uniqueId", realmFieldType2, false, false, true);
        builder.addPersistedProperty("", "domainId", realmFieldType2, false, false, true);
        // String columns other than the primary key are not required, so they accept null.
        builder.addPersistedProperty("", "identifier", realmFieldType, false, false, false);
        builder.addPersistedProperty("", "seriesId", realmFieldType, false, false, false);
        // Same field type as realmFieldType2, named directly.
        builder.addPersistedProperty("", "sendDate", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "type", realmFieldType, false, false, false);
        builder.addPersistedProperty("", "notificationType", realmFieldType, false, false, false);
        return builder.build();
    }

    public static NotificationRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // A fresh instance is resolved against the given schema on each call; no caching happens
        // here.
        return new NotificationRealmColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        // Must stay equal to ClassNameHelper.INTERNAL_CLASS_NAME and to the name used in the
        // schema builder and the column info lookup.
        return "NotificationRealm";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "NotificationRealm";
    }

    public static com_calmetra_vodafonetv_lib_realm_model_NotificationRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // The context is thread-local, so it is set, used by the constructor and cleared on the
        // same thread. Passing false for default values means setter calls before construction
        // finishes will not write.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(NotificationRealm.class), false, Collections.emptyList());
        com_calmetra_vodafonetv_lib_realm_model_NotificationRealmRealmProxy obj = new com_calmetra_vodafonetv_lib_realm_model_NotificationRealmRealmProxy();
        objectContext.clear();
        return obj;
    }

    @Override // io.realm.internal.RealmObjectProxy
    public void realm$injectObjectContext() {
        // The null guard makes repeat calls harmless: a proxy stays bound to the row it got first.
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
            this.columnInfo = (NotificationRealmColumnInfo) context.getColumnInfo();
            this.proxyState = new ProxyState<>(this);
            this.proxyState.setRealm$realm(context.getRealm());
            this.proxyState.setRow$realm(context.getRow());
            this.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
            this.proxyState.setExcludeFields$realm(context.getExcludeFields());
        }
    }

    /**
     * Returns a managed object for the given data. A proxy already managed by this realm path and
     * thread is returned unchanged; otherwise it either updates the row whose primary key matches,
     * when update is set and such a row exists, or creates a new row.
     */
    public static NotificationRealm copyOrUpdate(Realm realm, NotificationRealmColumnInfo columnInfo, NotificationRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies skip this shortcut and are copied like unmanaged objects.
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Proxies from a Realm on another thread are rejected outright, before the path is
                // compared.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source already handled in this pass returns its earlier result, so two references to
        // one object yield one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (NotificationRealm) cachedRealmObject;
        }
        NotificationRealm realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(NotificationRealm.class);
            long pkColumnKey = columnInfo.primaryKeyColKey;
            // findFirstString returns -1 when no row has this key, which switches to plain copying
            // below.
            long rowIndex = table.findFirstString(pkColumnKey, object.realmGet$primaryKey());
            if (rowIndex == -1) {
                canUpdate = false;
            } else {
                try {
                    // A proxy is bound to the found row through the thread-local context and
                    // cached before update runs, so the context must be cleared on both the normal
                    // and the failing path.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.emptyList());
                    com_calmetra_vodafonetv_lib_realm_model_NotificationRealmRealmProxy realmObject2 = new com_calmetra_vodafonetv_lib_realm_model_NotificationRealmRealmProxy();
                    cache.put(object, realmObject2);
                    objectContext.clear();
                    realmObject = realmObject2;
                } catch (Throwable th) {
                    objectContext.clear();
                    throw th;
                }
            }
        }
        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        }
        // The original update flag is passed on even when no row matched.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static NotificationRealm copy(Realm realm, NotificationRealmColumnInfo columnInfo, NotificationRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Returns the cached result when this source was already copied in the same pass.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (NotificationRealm) cachedRealmObject;
        }
        // All eight values are collected in the builder and written in one createNewObject call,
        // the primary key included, so the new row gets its key at creation.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(NotificationRealm.class), flags);
        builder.addString(columnInfo.primaryKeyColKey, newObject.realmGet$primaryKey());
        builder.addInteger(columnInfo.uniqueIdColKey, Integer.valueOf(newObject.realmGet$uniqueId()));
        builder.addInteger(columnInfo.domainIdColKey, Integer.valueOf(newObject.realmGet$domainId()));
        builder.addString(columnInfo.identifierColKey, newObject.realmGet$identifier());
        builder.addString(columnInfo.seriesIdColKey, newObject.realmGet$seriesId());
        builder.addInteger(columnInfo.sendDateColKey, Long.valueOf(newObject.realmGet$sendDate()));
        builder.addString(columnInfo.typeColKey, newObject.realmGet$type());
        builder.addString(columnInfo.notificationTypeColKey, newObject.realmGet$notificationType());
        // newProxyInstance binds a proxy to the created row; caching it lets later references to
        // the same source reuse this copy.
        com_calmetra_vodafonetv_lib_realm_model_NotificationRealmRealmProxy realmCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmCopy);
        return realmCopy;
    }

    /**
     * Builds an unmanaged copy of a managed object. Returns null past maxDepth or for a null
     * input. The cache records the shallowest depth at which each object was copied.
     */
    public static NotificationRealm createDetachedCopy(NotificationRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        NotificationRealm unmanagedObject;
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new NotificationRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else if (currentDepth >= cachedObject.minDepth) {
            return (NotificationRealm) cachedObject.object;
        } else {
            unmanagedObject = (NotificationRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // These setters belong to the unmanaged NotificationRealm, not this proxy, so setting the
        // primary key here does not hit the proxy's change check.
        unmanagedObject.realmSet$primaryKey(realmObject.realmGet$primaryKey());
        unmanagedObject.realmSet$uniqueId(realmObject.realmGet$uniqueId());
        unmanagedObject.realmSet$domainId(realmObject.realmGet$domainId());
        unmanagedObject.realmSet$identifier(realmObject.realmGet$identifier());
        unmanagedObject.realmSet$seriesId(realmObject.realmGet$seriesId());
        unmanagedObject.realmSet$sendDate(realmObject.realmGet$sendDate());
        unmanagedObject.realmSet$type(realmObject.realmGet$type());
        unmanagedObject.realmSet$notificationType(realmObject.realmGet$notificationType());
        return unmanagedObject;
    }

    /**
     * Rewrites every column of the existing row from newObject, the primary key included with its
     * matching value, and returns realmObject, which stays bound to that row.
     */
    public static NotificationRealm update(Realm realm, NotificationRealmColumnInfo columnInfo, NotificationRealm realmObject, NotificationRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(NotificationRealm.class), flags);
        builder.addString(columnInfo.primaryKeyColKey, newObject.realmGet$primaryKey());
        builder.addInteger(columnInfo.uniqueIdColKey, Integer.valueOf(newObject.realmGet$uniqueId()));
        builder.addInteger(columnInfo.domainIdColKey, Integer.valueOf(newObject.realmGet$domainId()));
        builder.addString(columnInfo.identifierColKey, newObject.realmGet$identifier());
        builder.addString(columnInfo.seriesIdColKey, newObject.realmGet$seriesId());
        builder.addInteger(columnInfo.sendDateColKey, Long.valueOf(newObject.realmGet$sendDate()));
        builder.addString(columnInfo.typeColKey, newObject.realmGet$type());
        builder.addString(columnInfo.notificationTypeColKey, newObject.realmGet$notificationType());
        // Nothing is written until this call; the builder only collects values before it.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal only when they share a realm path, frozen state, version, table
        // name and object key.
        if (this == o) {
            return true;
        }
        // The exact class is compared, so a plain NotificationRealm never equals a proxy, even
        // with the same field values.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_calmetra_vodafonetv_lib_realm_model_NotificationRealmRealmProxy aNotificationRealm = (com_calmetra_vodafonetv_lib_realm_model_NotificationRealmRealmProxy) o;
        BaseRealm realm = this.proxyState.getRealm$realm();
        BaseRealm otherRealm = aNotificationRealm.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path == null ? otherPath != null : !path.equals(otherPath)) {
            return false;
        }
        // Objects of the same row seen from different versions, or one frozen and one live,
        // compare unequal.
        if (realm.isFrozen() != otherRealm.isFrozen() || !realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = RealmHelpers.getTableName(this.proxyState);
        String otherTableName = RealmHelpers.getTableName(aNotificationRealm.proxyState);
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
            return false;
        }
        // The object key is compared last, after the cheaper checks have ruled out a different
        // file or table.
        if (this.proxyState.getRow$realm().getObjectKey() != aNotificationRealm.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same path, table name and object key that equals compares, so equal proxies get
        // equal hashes.
        int result;
        String realmName = this.proxyState.getRealm$realm().getPath();
        String tableName = RealmHelpers.getTableName(this.proxyState);
        long objKey = this.proxyState.getRow$realm().getObjectKey();
        int i = 0;
        if (realmName != null) {
            result = realmName.hashCode();
        } else {
            result = 0;
        }
        // The seed 527 is 17 times 31. Example: path and table hashes 0 and key 5 give 527, then
        // 16337, then 506447, plus 5, which is 506452.
        int i2 = result + 527;
        int h = i2 * 31;
        if (tableName != null) {
            i = tableName.hashCode();
        }
        // Folding the key's high half into the low half means 4294967297 and 1 give the same last
        // term, since 4294967297 XOR 1 is 4294967296, which is 0 as an int.
        return ((h + i) * 31) + ((int) (objKey ^ (objKey >>> 32)));
    }

    @Override
    public String toString() {
        // An invalid object gets a fixed text, because the getters below would throw on it.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = RealmHelpers.newStringBuilder("NotificationRealm = proxy[", "{primaryKey:");
        stringBuilder.append(realmGet$primaryKey());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uniqueId:");
        stringBuilder.append(realmGet$uniqueId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{domainId:");
        stringBuilder.append(realmGet$domainId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{identifier:");
        // Null strings are replaced with the literal text "null" before they are passed on.
        RealmHelpers.appendAll(stringBuilder, realmGet$identifier() != null ? realmGet$identifier() : "null", "}", ",", "{seriesId:");
        RealmHelpers.appendAll(stringBuilder, realmGet$seriesId() != null ? realmGet$seriesId() : "null", "}", ",", "{sendDate:");
        stringBuilder.append(realmGet$sendDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        RealmHelpers.appendAll(stringBuilder, realmGet$type() != null ? realmGet$type() : "null", "}", ",", "{notificationType:");
        return RealmHelpers.appendAllToString(stringBuilder, realmGet$notificationType() != null ? realmGet$notificationType() : "null", "}", "]");
    }

    /**
     * Writes one object straight through native table calls and returns the row key. Unlike
     * copyOrUpdate, it returns no proxy, and a matching primary key is treated as a duplicate.
     */
    public static long insert(Realm realm, NotificationRealm object, Map<RealmModel, Long> cache) {
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // An object already managed by this realm path is not written again; its existing key
            // is returned.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && RealmHelpers.getRealmPath(proxy).equals(realm.getPath())) {
                return RealmHelpers.getObjectKey(proxy);
            }
        }
        Table table = realm.getTable(NotificationRealm.class);
        long tableNativePtr = table.getNativePtr();
        NotificationRealmColumnInfo columnInfo = (NotificationRealmColumnInfo) realm.getSchema().getColumnInfo(NotificationRealm.class);
        long pkColumnKey = columnInfo.primaryKeyColKey;
        String primaryKeyValue = object.realmGet$primaryKey();
        // A null primary key skips the search and goes straight to creating a row with a null key.
        long rowIndex = primaryKeyValue != null ? Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue) : -1;
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // A row with this key already exists, so insert reports a duplicate rather than
            // overwriting.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before the columns are filled, so batch callers can tell this object
        // was handled.
        cache.put(object, Long.valueOf(rowIndex));
        Table.nativeSetLong(tableNativePtr, columnInfo.uniqueIdColKey, rowIndex, (long) object.realmGet$uniqueId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.domainIdColKey, rowIndex, (long) object.realmGet$domainId(), false);
        String realmGet$identifier = object.realmGet$identifier();
        // Null strings are skipped rather than written, since the row was just created and its
        // nullable columns are left as created.
        if (realmGet$identifier != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.identifierColKey, rowIndex, realmGet$identifier, false);
        }
        String realmGet$seriesId = object.realmGet$seriesId();
        if (realmGet$seriesId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.seriesIdColKey, rowIndex, realmGet$seriesId, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.sendDateColKey, rowIndex, object.realmGet$sendDate(), false);
        String realmGet$type = object.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
        }
        String realmGet$notificationType = object.realmGet$notificationType();
        if (realmGet$notificationType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.notificationTypeColKey, rowIndex, realmGet$notificationType, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert: the table, native pointer and column info are fetched once for the
     * whole iterator, and each element is handled as in the single-object version.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(NotificationRealm.class);
        long tableNativePtr = table.getNativePtr();
        NotificationRealmColumnInfo columnInfo = (NotificationRealmColumnInfo) realm.getSchema().getColumnInfo(NotificationRealm.class);
        long pkColumnKey = columnInfo.primaryKeyColKey;
        while (objects.hasNext()) {
            NotificationRealm object = (NotificationRealm) objects.next();
            // Objects already in the cache are skipped, so an object listed twice is written once.
            if (cache.containsKey(object)) {
                continue;
            }
            if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && RealmHelpers.getRealmPath(proxy).equals(realm.getPath())) {
                    // Managed objects of this realm are recorded with their existing key and not
                    // rewritten.
                    cache.put(object, Long.valueOf(proxy.realmGet$proxyState().getRow$realm().getObjectKey()));
                    continue;
                }
            }
            String primaryKeyValue = object.realmGet$primaryKey();
            long rowIndex = primaryKeyValue != null ? Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue) : -1;
            if (rowIndex == -1) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                // A primary key repeated by two different source objects in one batch hits this
                // duplicate branch on the second one.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, Long.valueOf(rowIndex));
            Table.nativeSetLong(tableNativePtr, columnInfo.uniqueIdColKey, rowIndex, (long) object.realmGet$uniqueId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.domainIdColKey, rowIndex, (long) object.realmGet$domainId(), false);
            String realmGet$identifier = object.realmGet$identifier();
            if (realmGet$identifier != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.identifierColKey, rowIndex, realmGet$identifier, false);
            }
            String realmGet$seriesId = object.realmGet$seriesId();
            if (realmGet$seriesId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.seriesIdColKey, rowIndex, realmGet$seriesId, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.sendDateColKey, rowIndex, object.realmGet$sendDate(), false);
            String realmGet$type = object.realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
            }
            String realmGet$notificationType = object.realmGet$notificationType();
            if (realmGet$notificationType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.notificationTypeColKey, rowIndex, realmGet$notificationType, false);
            }
        }
    }

    /**
     * Like insert, except that an existing row with the same primary key is overwritten instead of
     * being reported as a duplicate.
     */
    public static long insertOrUpdate(Realm realm, NotificationRealm object, Map<RealmModel, Long> cache) {
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && RealmHelpers.getRealmPath(proxy).equals(realm.getPath())) {
                return RealmHelpers.getObjectKey(proxy);
            }
        }
        Table table = realm.getTable(NotificationRealm.class);
        long tableNativePtr = table.getNativePtr();
        NotificationRealmColumnInfo columnInfo = (NotificationRealmColumnInfo) realm.getSchema().getColumnInfo(NotificationRealm.class);
        long pkColumnKey = columnInfo.primaryKeyColKey;
        String primaryKeyValue = object.realmGet$primaryKey();
        long rowIndex = primaryKeyValue != null ? Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue) : -1;
        // When the key is found, rowIndex already points at the existing row, which is reused.
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, Long.valueOf(rowIndex));
        Table.nativeSetLong(tableNativePtr, columnInfo.uniqueIdColKey, rowIndex, (long) object.realmGet$uniqueId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.domainIdColKey, rowIndex, (long) object.realmGet$domainId(), false);
        String realmGet$identifier = object.realmGet$identifier();
        if (realmGet$identifier != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.identifierColKey, rowIndex, realmGet$identifier, false);
        } else {
            // Null is written explicitly because the row may be an existing one with an older
            // value; skipping it, as insert does, would leave that value in place.
            Table.nativeSetNull(tableNativePtr, columnInfo.identifierColKey, rowIndex, false);
        }
        String realmGet$seriesId = object.realmGet$seriesId();
        if (realmGet$seriesId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.seriesIdColKey, rowIndex, realmGet$seriesId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.seriesIdColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.sendDateColKey, rowIndex, object.realmGet$sendDate(), false);
        String realmGet$type = object.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, rowIndex, false);
        }
        String realmGet$notificationType = object.realmGet$notificationType();
        if (realmGet$notificationType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.notificationTypeColKey, rowIndex, realmGet$notificationType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.notificationTypeColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache skip and managed-object shortcut as the
     * batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(NotificationRealm.class);
        long tableNativePtr = table.getNativePtr();
        NotificationRealmColumnInfo columnInfo = (NotificationRealmColumnInfo) realm.getSchema().getColumnInfo(NotificationRealm.class);
        long pkColumnKey = columnInfo.primaryKeyColKey;
        while (objects.hasNext()) {
            NotificationRealm object = (NotificationRealm) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && RealmHelpers.getRealmPath(proxy).equals(realm.getPath())) {
                    cache.put(object, Long.valueOf(proxy.realmGet$proxyState().getRow$realm().getObjectKey()));
                    continue;
                }
            }
            String primaryKeyValue = object.realmGet$primaryKey();
            long rowIndex = primaryKeyValue != null ? Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue) : -1;
            // A found row is reused in place, so a key repeated in the batch leaves the later
            // object's values in the row.
            if (rowIndex == -1) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, Long.valueOf(rowIndex));
            Table.nativeSetLong(tableNativePtr, columnInfo.uniqueIdColKey, rowIndex, (long) object.realmGet$uniqueId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.domainIdColKey, rowIndex, (long) object.realmGet$domainId(), false);
            String realmGet$identifier = object.realmGet$identifier();
            if (realmGet$identifier != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.identifierColKey, rowIndex, realmGet$identifier, false);
            } else {
                // Explicit null clears any value left from an earlier write to this reused row.
                Table.nativeSetNull(tableNativePtr, columnInfo.identifierColKey, rowIndex, false);
            }
            String realmGet$seriesId = object.realmGet$seriesId();
            if (realmGet$seriesId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.seriesIdColKey, rowIndex, realmGet$seriesId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.seriesIdColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.sendDateColKey, rowIndex, object.realmGet$sendDate(), false);
            String realmGet$type = object.realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, rowIndex, false);
            }
            String realmGet$notificationType = object.realmGet$notificationType();
            if (realmGet$notificationType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.notificationTypeColKey, rowIndex, realmGet$notificationType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.notificationTypeColKey, rowIndex, false);
            }
        }
    }

    /**
     * Reads one JSON object from a stream into an unmanaged NotificationRealm, then stores it with
     * copyToRealmOrUpdate, so an existing row with the same key is updated.
     */
    @TargetApi(11)
    public static NotificationRealm createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        NotificationRealm obj = new NotificationRealm();
        reader.beginObject();
        boolean foundPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("primaryKey")) {
                // An explicit JSON null key still counts as present, so foundPrimaryKey becomes
                // true and the object proceeds with a null key.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$primaryKey(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$primaryKey(null);
                }
                foundPrimaryKey = true;
            } else if (name.equals("uniqueId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$uniqueId(reader.nextInt());
                } else {
                    // The integer columns are required, so an explicit null fails at once instead
                    // of defaulting to 0.
                    throw RealmHelpers.nonNullableFieldException(reader, "Trying to set non-nullable field 'uniqueId' to null.");
                }
            } else if (name.equals("domainId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$domainId(reader.nextInt());
                } else {
                    throw RealmHelpers.nonNullableFieldException(reader, "Trying to set non-nullable field 'domainId' to null.");
                }
            } else if (name.equals("identifier")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$identifier(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$identifier(null);
                }
            } else if (name.equals("seriesId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$seriesId(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$seriesId(null);
                }
            } else if (name.equals("sendDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$sendDate(reader.nextLong());
                } else {
                    throw RealmHelpers.nonNullableFieldException(reader, "Trying to set non-nullable field 'sendDate' to null.");
                }
            } else if (name.equals("type")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$type(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$type(null);
                }
            } else if (!name.equals("notificationType")) {
                reader.skipValue();
            } else if (reader.peek() != JsonToken.NULL) {
                obj.realmSet$notificationType(reader.nextString());
            } else {
                reader.skipValue();
                obj.realmSet$notificationType(null);
            }
        }
        reader.endObject();
        // The key check runs after the whole object is consumed, so an object with no primaryKey
        // name throws only after the reader has passed it.
        if (foundPrimaryKey) {
            return realm.copyToRealmOrUpdate(obj);
        }
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primaryKey'.");
    }

    /**
     * Builds or updates a managed object from a JSONObject. With update set, a row with the same
     * key is reused; otherwise a new object is created with the key. Only fields present in the
     * JSON are written.
     */
    public static NotificationRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        com_calmetra_vodafonetv_lib_realm_model_NotificationRealmRealmProxy obj = null;
        List<String> excludeFields = Collections.emptyList();
        if (update) {
            Table table = realm.getTable(NotificationRealm.class);
            long pkColumnKey = ((NotificationRealmColumnInfo) realm.getSchema().getColumnInfo(NotificationRealm.class)).primaryKeyColKey;
            long rowIndex = -1;
            // JSONObject.isNull is also true for a missing name, so a missing or null key skips
            // the search and rowIndex stays -1.
            if (!json.isNull("primaryKey")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("primaryKey"));
            }
            if (rowIndex != -1) {
                BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The proxy is bound to the found row through the thread-local context, and
                    // the finally block clears it even if construction fails.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(NotificationRealm.class), false, Collections.emptyList());
                    obj = new com_calmetra_vodafonetv_lib_realm_model_NotificationRealmRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Reached when update is false or no row matched; a JSON object without a primaryKey
            // name is rejected here.
            if (json.has("primaryKey")) {
                if (json.isNull("primaryKey")) {
                    // createObjectInternal is called with true, so setter calls made while that
                    // proxy is built are kept as default values.
                    obj = (com_calmetra_vodafonetv_lib_realm_model_NotificationRealmRealmProxy) realm.createObjectInternal(NotificationRealm.class, (Object) null, true, excludeFields);
                } else {
                    obj = (com_calmetra_vodafonetv_lib_realm_model_NotificationRealmRealmProxy) realm.createObjectInternal(NotificationRealm.class, json.getString("primaryKey"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primaryKey'.");
            }
        }
        // Absent names are left untouched, so an updated row keeps its old value and a new one
        // keeps its default.
        if (json.has("uniqueId")) {
            if (json.isNull("uniqueId")) {
                // Explicit null for a required integer throws instead of writing 0.
                throw new IllegalArgumentException("Trying to set non-nullable field 'uniqueId' to null.");
            }
            obj.realmSet$uniqueId(json.getInt("uniqueId"));
        }
        if (json.has("domainId")) {
            if (json.isNull("domainId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'domainId' to null.");
            }
            obj.realmSet$domainId(json.getInt("domainId"));
        }
        if (json.has("identifier")) {
            if (json.isNull("identifier")) {
                // Explicit null clears the nullable column, unlike an absent name, which leaves it
                // unchanged.
                obj.realmSet$identifier(null);
            } else {
                obj.realmSet$identifier(json.getString("identifier"));
            }
        }
        if (json.has("seriesId")) {
            if (json.isNull("seriesId")) {
                obj.realmSet$seriesId(null);
            } else {
                obj.realmSet$seriesId(json.getString("seriesId"));
            }
        }
        // sendDate is read with getLong, so values beyond the int range are kept whole.
        if (json.has("sendDate")) {
            if (json.isNull("sendDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sendDate' to null.");
            }
            obj.realmSet$sendDate(json.getLong("sendDate"));
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                obj.realmSet$type(null);
            } else {
                obj.realmSet$type(json.getString("type"));
            }
        }
        if (json.has("notificationType")) {
            if (json.isNull("notificationType")) {
                obj.realmSet$notificationType(null);
            } else {
                obj.realmSet$notificationType(json.getString("notificationType"));
            }
        }
        // The returned proxy is managed and bound to the found or created row.
        return obj;
    }
}
