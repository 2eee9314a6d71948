/*
 * Maps PurchaseAndBundleRealm onto a Realm table of seven columns: three strings (primaryKey,
 * type, name), two long dates (purchaseDate, endDate) and two links, to BundleRealm and
 * PurchaseRealm. A proxy instance wraps one row, and its realmGet$/realmSet$ methods read and
 * write that row through the column keys in PurchaseAndBundleRealmColumnInfo and the ProxyState
 * taken from the thread-local BaseRealm.objectContext. The static methods bring data in from a
 * JSONObject or a JsonReader, by copying an unmanaged object graph (copyOrUpdate, copy, update),
 * or by writing straight to the native table (insert, insertOrUpdate); createDetachedCopy turns
 * managed objects back into unmanaged ones. Each inbound path finds the row by primaryKey and
 * shares an identity cache, so an object reached twice, or through a cycle, maps to one row.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.calmetra.vodafonetv.lib.realm.model.BundleRealm;
import com.calmetra.vodafonetv.lib.realm.model.PurchaseAndBundleRealm;
import com.calmetra.vodafonetv.lib.realm.model.PurchaseRealm;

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
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A class that integrates the object with the database, allowing it to be managed by a Realm.
 */
public class com_calmetra_vodafonetv_lib_realm_model_PurchaseAndBundleRealmRealmProxy extends PurchaseAndBundleRealm
    implements RealmObjectProxy, com_calmetra_vodafonetv_lib_realm_model_PurchaseAndBundleRealmRealmProxyInterface {

    /**
     * Holds the native column key of each of the seven persisted fields, resolved by name from the
     * live schema. Every getter and setter in the proxy indexes its row through these keys. A
     * field added to the model therefore needs a key here, a line in the two-argument copy, and a
     * property in createExpectedObjectSchemaInfo, or its column is never read or written.
     */
    public static final class PurchaseAndBundleRealmColumnInfo extends ColumnInfo {
        public long primaryKeyColKey;
        public long typeColKey;
        public long nameColKey;
        public long purchaseDateColKey;
        public long endDateColKey;
        public long bundleRealmColKey;
        public long purchaseRealmColKey;

        public PurchaseAndBundleRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // The seven passed to the base class matches the seven addColumnDetails calls below.
            // Each call looks the named column up in the "PurchaseAndBundleRealm" object schema
            // and returns the key stored in the matching field.
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PurchaseAndBundleRealm");
            this.primaryKeyColKey = addColumnDetails("primaryKey", "primaryKey", objectSchemaInfo);
            this.typeColKey = addColumnDetails("type", "type", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.purchaseDateColKey = addColumnDetails("purchaseDate", "purchaseDate", objectSchemaInfo);
            this.endDateColKey = addColumnDetails("endDate", "endDate", objectSchemaInfo);
            this.bundleRealmColKey = addColumnDetails("bundleRealm", "bundleRealm", objectSchemaInfo);
            this.purchaseRealmColKey = addColumnDetails("purchaseRealm", "purchaseRealm", objectSchemaInfo);
        }

        /**
         * Copy constructor reached through copy(boolean). The base class takes the mutability
         * flag, and copy(src, this) then carries over all seven keys, so the new instance reads
         * the same columns as src.
         */
        public PurchaseAndBundleRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new PurchaseAndBundleRealmColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume the arguments are this same column-info type; passing another
            // model's ColumnInfo throws ClassCastException before any key is copied.
            final PurchaseAndBundleRealmColumnInfo src = (PurchaseAndBundleRealmColumnInfo) rawSrc;
            final PurchaseAndBundleRealmColumnInfo dst = (PurchaseAndBundleRealmColumnInfo) rawDst;
            dst.primaryKeyColKey = src.primaryKeyColKey;
            dst.typeColKey = src.typeColKey;
            dst.nameColKey = src.nameColKey;
            dst.purchaseDateColKey = src.purchaseDateColKey;
            dst.endDateColKey = src.endDateColKey;
            dst.bundleRealmColKey = src.bundleRealmColKey;
            dst.purchaseRealmColKey = src.purchaseRealmColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads, by the static method below, and the same instance is handed
     * to every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in realm$injectObjectContext from the thread-local context, so it describes
     * the same schema as the row held in proxyState.
     */
    private PurchaseAndBundleRealmColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. Every getter, setter, equals and hashCode
     * dereference it, so a proxy is only usable once that injection has taken place.
     */
    private ProxyState<PurchaseAndBundleRealm> proxyState;

    public com_calmetra_vodafonetv_lib_realm_model_PurchaseAndBundleRealmRealmProxy() {
        // Ends the construction phase: setter calls made before this point take their
        // under-construction branch, while those made afterwards validate the Realm and write
        // straight to the row. proxyState must already be set when this runs.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Injection runs at most once per proxy; a second call keeps the existing state instead of
        // rebinding the proxy to whatever the thread's context happens to hold now.
        if (this.proxyState != null) {
            return;
        }
        // The caller must have filled the thread-local context with realm, row, column info,
        // default-value flag and excluded fields before constructing the proxy, as
        // newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject do; the proxy copies
        // all five from it here.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PurchaseAndBundleRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PurchaseAndBundleRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$primaryKey() {
        // Each getter checks the Realm first, so a read on a closed Realm or from the wrong thread
        // throws instead of reaching the native row.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.primaryKeyColKey);
    }

    @Override
    public void realmSet$primaryKey(String value) {
        // The primary key is written only when the row is created, by createObjectInternal,
        // OsObjectBuilder or OsObject.createRowWithPrimaryKey. During construction a value handed
        // in as a default is ignored, and afterwards any call throws, even one that passes the
        // current value.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            return;
        } else {
            // not in migration, the primary key field is read-only
            throw RealmHelpers.newProxyStateException(proxyState, "Primary key field 'primaryKey' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.typeColKey);
    }

    @Override
    public void realmSet$type(String value) {
        // While under construction the value counts as an initial default. It is dropped when the
        // context rejects defaults, as when an existing row is wrapped after a primary-key lookup.
        // Otherwise it is written through the table with the trailing true, which marks it as a
        // default value.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.typeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.typeColKey, row.getObjectKey(), value, true);
            return;
        }

        // Normal path: validate the Realm, then store either null or the string in the row. Null
        // is allowed because the schema declares this column nullable.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.typeColKey, value);
    }

    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    @Override
    public void realmSet$name(String value) {
        // Same two-phase rule as realmSet$type: a default written during construction is dropped
        // or marked as default, and a later write goes straight to the name column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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
    public long realmGet$purchaseDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.purchaseDateColKey);
    }

    @Override
    public void realmSet$purchaseDate(long value) {
        // There is no null branch here. The date is a primitive long and the schema marks the
        // column as required, so only the default-value check applies during construction.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.purchaseDateColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.purchaseDateColKey, value);
    }

    @Override
    public long realmGet$endDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.endDateColKey);
    }

    @Override
    public void realmSet$endDate(long value) {
        // Same handling as realmSet$purchaseDate, applied to the endDate column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.endDateColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.endDateColKey, value);
    }

    @Override
    public BundleRealm realmGet$bundleRealm() {
        proxyState.getRealm$realm().checkIfValid();
        // An empty link returns null rather than a proxy. Otherwise the linked BundleRealm is
        // looked up by its object key, with defaults off and no excluded fields, so its stored
        // values are kept as they are.
        if (proxyState.getRow$realm().isNullLink(columnInfo.bundleRealmColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(BundleRealm.class, proxyState.getRow$realm().getLink(columnInfo.bundleRealmColKey), false, Collections.<String> emptyList());
    }

    @Override
    public void realmSet$bundleRealm(BundleRealm value) {
        // The cast assumes this proxy belongs to a Realm and not to another BaseRealm type; the
        // construction branch needs a Realm for copyToRealmOrUpdate.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject lists this link as excluded when its JSON carries
            // bundleRealm. The JSON value is set afterwards, so a default object from the model's
            // initializer is not copied into the Realm only to be replaced.
            if (proxyState.getExcludeFields$realm().contains("bundleRealm")) {
                return;
            }
            // A link can only point at a managed row, so an unmanaged default is first copied into
            // this Realm, or merged into the row with the same primary key, before its key is
            // stored.
            if (value != null && !io.realm.RealmObject.isManaged(value)) {
                value = ((Realm) realm).copyToRealmOrUpdate(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.bundleRealmColKey);
            } else {
                proxyState.checkValidObject(value);
                // The trailing true marks the link as a default value, as with the scalar setters'
                // construction branch.
                row.getTable().setLink(columnInfo.bundleRealmColKey, row.getObjectKey(), RealmHelpers.getObjectKey((RealmObjectProxy) value), true);
            }
            return;
        }

        // Unlike the construction branch, this path never copies the value into the Realm. The
        // value goes to checkValidObject and is then cast to RealmObjectProxy to read its row key,
        // so callers must pass an object that is already managed.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.bundleRealmColKey);
            return;
        }
        proxyState.checkValidObject(value);
        // The link stores the target's object key, taken from the target's own proxy state, not a
        // copy of its field values.
        proxyState.getRow$realm().setLink(columnInfo.bundleRealmColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public PurchaseRealm realmGet$purchaseRealm() {
        proxyState.getRealm$realm().checkIfValid();
        // Same lookup as realmGet$bundleRealm, for the PurchaseRealm link: an empty link yields
        // null, otherwise the row is materialized by its object key.
        if (proxyState.getRow$realm().isNullLink(columnInfo.purchaseRealmColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(PurchaseRealm.class, proxyState.getRow$realm().getLink(columnInfo.purchaseRealmColKey), false, Collections.<String> emptyList());
    }

    @Override
    public void realmSet$purchaseRealm(PurchaseRealm value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        // Mirrors realmSet$bundleRealm for the purchaseRealm link, including the exclusion check
        // used during JSON import and the copy of unmanaged defaults into the Realm.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("purchaseRealm")) {
                return;
            }
            if (value != null && !io.realm.RealmObject.isManaged(value)) {
                value = ((Realm) realm).copyToRealmOrUpdate(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.purchaseRealmColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.purchaseRealmColKey, row.getObjectKey(), RealmHelpers.getObjectKey((RealmObjectProxy) value), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.purchaseRealmColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.purchaseRealmColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares seven persisted properties, matching the count passed here and the seven column
        // keys. In each addPersistedProperty call the three flags are primary key, indexed and
        // required. So primaryKey is the primary key and nullable; type and name are indexed and
        // nullable; the two dates are indexed and required, which is why a null date is rejected
        // during JSON import.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PurchaseAndBundleRealm", false, 7, 0);
        builder.addPersistedProperty("", "primaryKey", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "type", RealmFieldType.STRING, false, true, false);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, true, false);
        builder.addPersistedProperty("", "purchaseDate", RealmFieldType.INTEGER, false, true, true);
        builder.addPersistedProperty("", "endDate", RealmFieldType.INTEGER, false, true, true);
        // Object links name their target class, so BundleRealm and PurchaseRealm must exist in the
        // same schema.
        builder.addPersistedLinkProperty("", "bundleRealm", RealmFieldType.OBJECT, "BundleRealm");
        builder.addPersistedLinkProperty("", "purchaseRealm", RealmFieldType.OBJECT, "PurchaseRealm");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static PurchaseAndBundleRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PurchaseAndBundleRealmColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "PurchaseAndBundleRealm";
    }

    public static final class ClassNameHelper {
        /**
         * Must equal the table name used in createExpectedObjectSchemaInfo and
         * PurchaseAndBundleRealmColumnInfo, since both look the schema up by this string.
         */
        public static final String INTERNAL_CLASS_NAME = "PurchaseAndBundleRealm";
    }

    /**
     * When update is true, an existing row whose primaryKey matches the JSON is wrapped and then
     * changed field by field. Otherwise, or when no row matches, a new row is created with the
     * JSON's key. Only keys present in the JSON are written, so absent fields keep their stored or
     * default values. Example: {"primaryKey":"a","name":null} with update true on an existing row
     * "a" clears name and leaves type, the dates and the links as they were.
     */
    public static PurchaseAndBundleRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Capacity two: at most the two link names are ever excluded.
        final List<String> excludeFields = new ArrayList<String>(2);
        com_calmetra_vodafonetv_lib_realm_model_PurchaseAndBundleRealmRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(PurchaseAndBundleRealm.class);
            PurchaseAndBundleRealmColumnInfo columnInfo = (PurchaseAndBundleRealmColumnInfo) realm.getSchema().getColumnInfo(PurchaseAndBundleRealm.class);
            long pkColumnKey = columnInfo.primaryKeyColKey;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is true both for an explicit null and for a missing key. In update
            // mode, therefore, JSON without primaryKey looks for the row whose key is null, and
            // the missing-key exception below fires only when a new row has to be created.
            if (json.isNull("primaryKey")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("primaryKey"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Defaults are off while the proxy is constructed, so model initializers
                    // cannot overwrite the stored row. Clearing the context in finally leaves the
                    // thread's context empty even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(PurchaseAndBundleRealm.class), false, Collections.<String> emptyList());
                    obj = new com_calmetra_vodafonetv_lib_realm_model_PurchaseAndBundleRealmRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Links present in the JSON are excluded from default handling while the row is
            // created, because they are set from the JSON further down.
            if (json.has("bundleRealm")) {
                excludeFields.add("bundleRealm");
            }
            if (json.has("purchaseRealm")) {
                excludeFields.add("purchaseRealm");
            }
            if (json.has("primaryKey")) {
                if (json.isNull("primaryKey")) {
                    // createObjectInternal creates the row with the given key, here a null key.
                    // The true accepts model defaults for the other fields, and the JSON values
                    // then override them.
                    obj = (com_calmetra_vodafonetv_lib_realm_model_PurchaseAndBundleRealmRealmProxy) realm.createObjectInternal(PurchaseAndBundleRealm.class, null, true, excludeFields);
                } else {
                    obj = (com_calmetra_vodafonetv_lib_realm_model_PurchaseAndBundleRealmRealmProxy) realm.createObjectInternal(PurchaseAndBundleRealm.class, json.getString("primaryKey"), true, excludeFields);
                }
            } else {
                // A new row cannot exist without a key, so JSON with no primaryKey entry is
                // rejected at this point.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primaryKey'.");
            }
        }
        if (json.has("type")) {
            // A key present with a null value clears the column; a key absent from the JSON leaves
            // the column untouched.
            if (json.isNull("type")) {
                ((com_calmetra_vodafonetv_lib_realm_model_PurchaseAndBundleRealmRealmProxyInterface) obj).realmSet$type(null);
            } else {
                ((com_calmetra_vodafonetv_lib_realm_model_PurchaseAndBundleRealmRealmProxyInterface) obj).realmSet$type((String) json.getString("type"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                ((com_calmetra_vodafonetv_lib_realm_model_PurchaseAndBundleRealmRealmProxyInterface) obj).realmSet$name(null);
            } else {
                ((com_calmetra_vodafonetv_lib_realm_model_PurchaseAndBundleRealmRealmProxyInterface) obj).realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("purchaseDate")) {
            // The dates are required, so an explicit null throws. A missing key just leaves the
            // stored or default value.
            if (json.isNull("purchaseDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'purchaseDate' to null.");
            } else {
                ((com_calmetra_vodafonetv_lib_realm_model_PurchaseAndBundleRealmRealmProxyInterface) obj).realmSet$purchaseDate((long) json.getLong("purchaseDate"));
            }
        }
        if (json.has("endDate")) {
            if (json.isNull("endDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'endDate' to null.");
            } else {
                ((com_calmetra_vodafonetv_lib_realm_model_PurchaseAndBundleRealmRealmProxyInterface) obj).realmSet$endDate((long) json.getLong("endDate"));
            }
        }
        if (json.has("bundleRealm")) {
            // A JSON null clears the link, while a nested object is imported recursively with the
            // same update flag and then linked.
            if (json.isNull("bundleRealm")) {
                ((com_calmetra_vodafonetv_lib_realm_model_PurchaseAndBundleRealmRealmProxyInterface) obj).realmSet$bundleRealm(null);
            } else {
                // getJSONObject throws JSONException if bundleRealm holds a value that is neither
                // null nor an object.
                BundleRealm bundleRealmObj = com_calmetra_vodafonetv_lib_realm_model_BundleRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("bundleRealm"), update);
                ((com_calmetra_vodafonetv_lib_realm_model_PurchaseAndBundleRealmRealmProxyInterface) obj).realmSet$bundleRealm(bundleRealmObj);
            }
        }
        if (json.has("purchaseRealm")) {
            // Same link handling as bundleRealm: null clears the link, and a nested object is
            // imported with the same update flag and then linked.
            if (json.isNull("purchaseRealm")) {
                ((com_calmetra_vodafonetv_lib_realm_model_PurchaseAndBundleRealmRealmProxyInterface) obj).realmSet$purchaseRealm(null);
            } else {
                PurchaseRealm purchaseRealmObj = com_calmetra_vodafonetv_lib_realm_model_PurchaseRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("purchaseRealm"), update);
                ((com_calmetra_vodafonetv_lib_realm_model_PurchaseAndBundleRealmRealmProxyInterface) obj).realmSet$purchaseRealm(purchaseRealmObj);
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged PurchaseAndBundleRealm and copies it into the
     * Realm with copyToRealmOrUpdate, so an existing row with the same primaryKey is updated
     * rather than duplicated. Keys may come in any order, and unknown keys are skipped.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static PurchaseAndBundleRealm createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        PurchaseAndBundleRealm obj = new PurchaseAndBundleRealm();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("primaryKey")) {
                // peek comes before each read because a JSON null must be consumed with skipValue;
                // nextString and nextLong throw on a null token.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_calmetra_vodafonetv_lib_realm_model_PurchaseAndBundleRealmRealmProxyInterface) obj).realmSet$primaryKey((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_calmetra_vodafonetv_lib_realm_model_PurchaseAndBundleRealmRealmProxyInterface) obj).realmSet$primaryKey(null);
                }
                // Set for a null key as well: a null key counts as present, and only a missing key
                // is rejected after the loop.
                jsonHasPrimaryKey = true;
            } else if (name.equals("type")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_calmetra_vodafonetv_lib_realm_model_PurchaseAndBundleRealmRealmProxyInterface) obj).realmSet$type((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_calmetra_vodafonetv_lib_realm_model_PurchaseAndBundleRealmRealmProxyInterface) obj).realmSet$type(null);
                }
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_calmetra_vodafonetv_lib_realm_model_PurchaseAndBundleRealmRealmProxyInterface) obj).realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_calmetra_vodafonetv_lib_realm_model_PurchaseAndBundleRealmRealmProxyInterface) obj).realmSet$name(null);
                }
            } else if (name.equals("purchaseDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_calmetra_vodafonetv_lib_realm_model_PurchaseAndBundleRealmRealmProxyInterface) obj).realmSet$purchaseDate((long) reader.nextLong());
                } else {
                    // A null date throws through RealmHelpers.newJsonReaderException and ends the
                    // import before this object is copied into the Realm.
                    throw RealmHelpers.newJsonReaderException(reader, "Trying to set non-nullable field 'purchaseDate' to null.");
                }
            } else if (name.equals("endDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_calmetra_vodafonetv_lib_realm_model_PurchaseAndBundleRealmRealmProxyInterface) obj).realmSet$endDate((long) reader.nextLong());
                } else {
                    throw RealmHelpers.newJsonReaderException(reader, "Trying to set non-nullable field 'endDate' to null.");
                }
            } else if (name.equals("bundleRealm")) {
                if (reader.peek() != JsonToken.NULL) {
                    // The reader is positioned at the nested object. The linked proxy consumes
                    // that object fully before this loop reads the next name.
                    BundleRealm bundleRealmObj = com_calmetra_vodafonetv_lib_realm_model_BundleRealmRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_calmetra_vodafonetv_lib_realm_model_PurchaseAndBundleRealmRealmProxyInterface) obj).realmSet$bundleRealm(bundleRealmObj);
                } else {
                    reader.skipValue();
                    ((com_calmetra_vodafonetv_lib_realm_model_PurchaseAndBundleRealmRealmProxyInterface) obj).realmSet$bundleRealm(null);
                }
            } else if (name.equals("purchaseRealm")) {
                if (reader.peek() != JsonToken.NULL) {
                    PurchaseRealm purchaseRealmObj = com_calmetra_vodafonetv_lib_realm_model_PurchaseRealmRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_calmetra_vodafonetv_lib_realm_model_PurchaseAndBundleRealmRealmProxyInterface) obj).realmSet$purchaseRealm(purchaseRealmObj);
                } else {
                    reader.skipValue();
                    ((com_calmetra_vodafonetv_lib_realm_model_PurchaseAndBundleRealmRealmProxyInterface) obj).realmSet$purchaseRealm(null);
                }
            } else {
                // Unknown keys are consumed and ignored so the reader stays aligned on the next
                // name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object is read, because the key may appear anywhere in the
        // stream.
        if (jsonHasPrimaryKey == false) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primaryKey'.");
        }
        // The unmanaged object and its nested links go into the Realm together, by primary key.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns the managed counterpart of object. An object already managed by this same Realm file
     * is returned as is. With update true, an existing row with the same primaryKey is overwritten
     * through update(); otherwise copy() creates a new row. The cache maps each source object to
     * its managed result across the whole linked graph.
     */
    public static PurchaseAndBundleRealm copyOrUpdate(Realm realm, PurchaseAndBundleRealmColumnInfo columnInfo, PurchaseAndBundleRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only live managed objects are checked here. One from a Realm on another thread is
        // rejected, and one already in this same file needs no copy, so it is returned unchanged.
        // A frozen object falls through and is copied like an unmanaged one.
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
        // The cache spans the whole call tree, so an object reached again through a link reuses
        // its copy instead of creating a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PurchaseAndBundleRealm) cachedRealmObject;
        }

        PurchaseAndBundleRealm realmObject = null;
        // canUpdate drops to false when no row has the key, and the update request then falls back
        // to copy. Example: with update true and key "x" absent, copy runs with update still true,
        // so linked objects can still be merged by their own keys.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(PurchaseAndBundleRealm.class);
            long pkColumnKey = columnInfo.primaryKeyColKey;
            String value = ((com_calmetra_vodafonetv_lib_realm_model_PurchaseAndBundleRealmRealmProxyInterface) object).realmGet$primaryKey();
            long rowIndex = Table.NO_MATCH;
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Defaults are off so wrapping the found row leaves its stored values alone;
                    // update() then writes the new ones.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_calmetra_vodafonetv_lib_realm_model_PurchaseAndBundleRealmRealmProxy();
                    // Cached before update() runs, so a link cycle that leads back to this object
                    // resolves to the existing row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject: the scalars are collected in an OsObjectBuilder, the row
     * is created, and then the links are set. Linked models are copied recursively with the same
     * update flag and cache. The cache check at the top returns an earlier copy of the same
     * source.
     */
    public static PurchaseAndBundleRealm copy(Realm realm, PurchaseAndBundleRealmColumnInfo columnInfo, PurchaseAndBundleRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PurchaseAndBundleRealm) cachedRealmObject;
        }
        Table table = realm.getTable(PurchaseAndBundleRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.primaryKeyColKey, ((com_calmetra_vodafonetv_lib_realm_model_PurchaseAndBundleRealmRealmProxyInterface) newObject).realmGet$primaryKey());
        builder.addString(columnInfo.typeColKey, ((com_calmetra_vodafonetv_lib_realm_model_PurchaseAndBundleRealmRealmProxyInterface) newObject).realmGet$type());
        builder.addString(columnInfo.nameColKey, ((com_calmetra_vodafonetv_lib_realm_model_PurchaseAndBundleRealmRealmProxyInterface) newObject).realmGet$name());
        builder.addInteger(columnInfo.purchaseDateColKey, ((com_calmetra_vodafonetv_lib_realm_model_PurchaseAndBundleRealmRealmProxyInterface) newObject).realmGet$purchaseDate());
        builder.addInteger(columnInfo.endDateColKey, ((com_calmetra_vodafonetv_lib_realm_model_PurchaseAndBundleRealmRealmProxyInterface) newObject).realmGet$endDate());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        com_calmetra_vodafonetv_lib_realm_model_PurchaseAndBundleRealmRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Cached before the links are followed, so a link that leads back to newObject finds this
        // row.
        cache.put(newObject, realmObjectCopy);

        BundleRealm bundleRealmObj = ((com_calmetra_vodafonetv_lib_realm_model_PurchaseAndBundleRealmRealmProxyInterface) newObject).realmGet$bundleRealm();
        // A null link clears the column; a source already copied in this call reuses its managed
        // copy; anything else goes through BundleRealm's copyOrUpdate with the same update flag.
        if (bundleRealmObj == null) {
            ((com_calmetra_vodafonetv_lib_realm_model_PurchaseAndBundleRealmRealmProxyInterface) realmObjectCopy).realmSet$bundleRealm(null);
        } else {
            BundleRealm cachebundleRealm = (BundleRealm) cache.get(bundleRealmObj);
            if (cachebundleRealm != null) {
                ((com_calmetra_vodafonetv_lib_realm_model_PurchaseAndBundleRealmRealmProxyInterface) realmObjectCopy).realmSet$bundleRealm(cachebundleRealm);
            } else {
                ((com_calmetra_vodafonetv_lib_realm_model_PurchaseAndBundleRealmRealmProxyInterface) realmObjectCopy).realmSet$bundleRealm(com_calmetra_vodafonetv_lib_realm_model_BundleRealmRealmProxy.copyOrUpdate(realm, (com_calmetra_vodafonetv_lib_realm_model_BundleRealmRealmProxy.BundleRealmColumnInfo) realm.getSchema().getColumnInfo(BundleRealm.class), bundleRealmObj, update, cache, flags));
            }
        }

        PurchaseRealm purchaseRealmObj = ((com_calmetra_vodafonetv_lib_realm_model_PurchaseAndBundleRealmRealmProxyInterface) newObject).realmGet$purchaseRealm();
        // Same three cases for purchaseRealm: null clears, a cached copy is reused, otherwise
        // PurchaseRealm's copyOrUpdate runs with the shared cache.
        if (purchaseRealmObj == null) {
            ((com_calmetra_vodafonetv_lib_realm_model_PurchaseAndBundleRealmRealmProxyInterface) realmObjectCopy).realmSet$purchaseRealm(null);
        } else {
            PurchaseRealm cachepurchaseRealm = (PurchaseRealm) cache.get(purchaseRealmObj);
            if (cachepurchaseRealm != null) {
                ((com_calmetra_vodafonetv_lib_realm_model_PurchaseAndBundleRealmRealmProxyInterface) realmObjectCopy).realmSet$purchaseRealm(cachepurchaseRealm);
            } else {
                ((com_calmetra_vodafonetv_lib_realm_model_PurchaseAndBundleRealmRealmProxyInterface) realmObjectCopy).realmSet$purchaseRealm(com_calmetra_vodafonetv_lib_realm_model_PurchaseRealmRealmProxy.copyOrUpdate(realm, (com_calmetra_vodafonetv_lib_realm_model_PurchaseRealmRealmProxy.PurchaseRealmColumnInfo) realm.getSchema().getColumnInfo(PurchaseRealm.class), purchaseRealmObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object straight to the native table without building a proxy and returns its row
     * key. A managed object of the same Realm file returns its own key with no write. A primaryKey
     * already in the table throws, so this never overwrites an existing row.
     */
    public static long insert(Realm realm, PurchaseAndBundleRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && RealmHelpers.getRealmPath(((RealmObjectProxy) object)).equals(realm.getPath())) {
            return RealmHelpers.getObjectKey(((RealmObjectProxy) object));
        }
        Table table = realm.getTable(PurchaseAndBundleRealm.class);
        long tableNativePtr = table.getNativePtr();
        PurchaseAndBundleRealmColumnInfo columnInfo = (PurchaseAndBundleRealmColumnInfo) realm.getSchema().getColumnInfo(PurchaseAndBundleRealm.class);
        long pkColumnKey = columnInfo.primaryKeyColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_calmetra_vodafonetv_lib_realm_model_PurchaseAndBundleRealmRealmProxyInterface) object).realmGet$primaryKey();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // A matching key means the row exists; insert throws here instead of updating it.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before links are written, so a cycle back to this object reuses this
        // row instead of inserting it again, which would hit the duplicate-key check.
        cache.put(object, rowIndex);

        String realmGet$type = ((com_calmetra_vodafonetv_lib_realm_model_PurchaseAndBundleRealmRealmProxyInterface) object).realmGet$type();
        // A fresh row starts with these columns unset, so nulls are skipped rather than written.
        // insertOrUpdate writes them because its row may already hold values.
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
        }

        String realmGet$name = ((com_calmetra_vodafonetv_lib_realm_model_PurchaseAndBundleRealmRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        }

        // The trailing false on each native setter means the value is not a default.
        Table.nativeSetLong(tableNativePtr, columnInfo.purchaseDateColKey, rowIndex, ((com_calmetra_vodafonetv_lib_realm_model_PurchaseAndBundleRealmRealmProxyInterface) object).realmGet$purchaseDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.endDateColKey, rowIndex, ((com_calmetra_vodafonetv_lib_realm_model_PurchaseAndBundleRealmRealmProxyInterface) object).realmGet$endDate(), false);

        BundleRealm bundleRealmObj = ((com_calmetra_vodafonetv_lib_realm_model_PurchaseAndBundleRealmRealmProxyInterface) object).realmGet$bundleRealm();
        if (bundleRealmObj != null) {
            // Linked objects already written in this call reuse their cached key; others are
            // inserted recursively with the same cache. A null link is simply not written on the
            // fresh row.
            Long cacheBundleRealm = (Long) cache.get(bundleRealmObj);
            if (cacheBundleRealm == null) {
                cacheBundleRealm = com_calmetra_vodafonetv_lib_realm_model_BundleRealmRealmProxy.insert(realm, bundleRealmObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.bundleRealmColKey, rowIndex, cacheBundleRealm, false);
        }

        PurchaseRealm purchaseRealmObj = ((com_calmetra_vodafonetv_lib_realm_model_PurchaseAndBundleRealmRealmProxyInterface) object).realmGet$purchaseRealm();
        if (purchaseRealmObj != null) {
            Long cachepurchaseRealm = (Long) cache.get(purchaseRealmObj);
            if (cachepurchaseRealm == null) {
                cachepurchaseRealm = com_calmetra_vodafonetv_lib_realm_model_PurchaseRealmRealmProxy.insert(realm, purchaseRealmObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.purchaseRealmColKey, rowIndex, cachepurchaseRealm, false);
        }
        return rowIndex;
    }

    /**
     * Inserts each element in iterator order under the same rules as the single-object insert,
     * fetching the table, pointer and column info once for all of them. Elements already in the
     * cache are skipped, so an object listed twice is written once, and a managed object of this
     * file is recorded by key without a write. A duplicate primaryKey throws partway through,
     * after earlier elements are written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PurchaseAndBundleRealm.class);
        long tableNativePtr = table.getNativePtr();
        PurchaseAndBundleRealmColumnInfo columnInfo = (PurchaseAndBundleRealmColumnInfo) realm.getSchema().getColumnInfo(PurchaseAndBundleRealm.class);
        long pkColumnKey = columnInfo.primaryKeyColKey;
        PurchaseAndBundleRealm object = null;
        while (objects.hasNext()) {
            object = (PurchaseAndBundleRealm) objects.next();
            // The cache also holds objects written earlier in this loop as link targets, so they
            // are not inserted a second time.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && RealmHelpers.getRealmPath(((RealmObjectProxy) object)).equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_calmetra_vodafonetv_lib_realm_model_PurchaseAndBundleRealmRealmProxyInterface) object).realmGet$primaryKey();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);

            String realmGet$type = ((com_calmetra_vodafonetv_lib_realm_model_PurchaseAndBundleRealmRealmProxyInterface) object).realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
            }

            String realmGet$name = ((com_calmetra_vodafonetv_lib_realm_model_PurchaseAndBundleRealmRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
            }

            Table.nativeSetLong(tableNativePtr, columnInfo.purchaseDateColKey, rowIndex, ((com_calmetra_vodafonetv_lib_realm_model_PurchaseAndBundleRealmRealmProxyInterface) object).realmGet$purchaseDate(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.endDateColKey, rowIndex, ((com_calmetra_vodafonetv_lib_realm_model_PurchaseAndBundleRealmRealmProxyInterface) object).realmGet$endDate(), false);

            BundleRealm bundleRealmObj = ((com_calmetra_vodafonetv_lib_realm_model_PurchaseAndBundleRealmRealmProxyInterface) object).realmGet$bundleRealm();
            if (bundleRealmObj != null) {
                Long cacheBundleRealm = (Long) cache.get(bundleRealmObj);
                if (cacheBundleRealm == null) {
                    cacheBundleRealm = com_calmetra_vodafonetv_lib_realm_model_BundleRealmRealmProxy.insert(realm, bundleRealmObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.bundleRealmColKey, rowIndex, cacheBundleRealm, false);
            }

            PurchaseRealm purchaseRealmObj = ((com_calmetra_vodafonetv_lib_realm_model_PurchaseAndBundleRealmRealmProxyInterface) object).realmGet$purchaseRealm();
            if (purchaseRealmObj != null) {
                Long cachepurchaseRealm = (Long) cache.get(purchaseRealmObj);
                if (cachepurchaseRealm == null) {
                    cachepurchaseRealm = com_calmetra_vodafonetv_lib_realm_model_PurchaseRealmRealmProxy.insert(realm, purchaseRealmObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.purchaseRealmColKey, rowIndex, cachepurchaseRealm, false);
            }
        }
    }

    /**
     * Like insert, but a matching primaryKey reuses the existing row instead of throwing. Every
     * column is written, with nulls cleared explicitly, so the row ends up matching the object.
     * Linked objects are written with insertOrUpdate as well.
     */
    public static long insertOrUpdate(Realm realm, PurchaseAndBundleRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && RealmHelpers.getRealmPath(((RealmObjectProxy) object)).equals(realm.getPath())) {
            return RealmHelpers.getObjectKey(((RealmObjectProxy) object));
        }
        Table table = realm.getTable(PurchaseAndBundleRealm.class);
        long tableNativePtr = table.getNativePtr();
        PurchaseAndBundleRealmColumnInfo columnInfo = (PurchaseAndBundleRealmColumnInfo) realm.getSchema().getColumnInfo(PurchaseAndBundleRealm.class);
        long pkColumnKey = columnInfo.primaryKeyColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_calmetra_vodafonetv_lib_realm_model_PurchaseAndBundleRealmRealmProxyInterface) object).realmGet$primaryKey();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
        }
        // With no match a row is created; with a match the existing row key is kept and
        // overwritten below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);

        String realmGet$type = ((com_calmetra_vodafonetv_lib_realm_model_PurchaseAndBundleRealmRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
        } else {
            // Cleared explicitly because a reused row may still hold a string from before.
            Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, rowIndex, false);
        }

        String realmGet$name = ((com_calmetra_vodafonetv_lib_realm_model_PurchaseAndBundleRealmRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.purchaseDateColKey, rowIndex, ((com_calmetra_vodafonetv_lib_realm_model_PurchaseAndBundleRealmRealmProxyInterface) object).realmGet$purchaseDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.endDateColKey, rowIndex, ((com_calmetra_vodafonetv_lib_realm_model_PurchaseAndBundleRealmRealmProxyInterface) object).realmGet$endDate(), false);

        BundleRealm bundleRealmObj = ((com_calmetra_vodafonetv_lib_realm_model_PurchaseAndBundleRealmRealmProxyInterface) object).realmGet$bundleRealm();
        if (bundleRealmObj != null) {
            Long cacheBundleRealm = (Long) cache.get(bundleRealmObj);
            if (cacheBundleRealm == null) {
                cacheBundleRealm = com_calmetra_vodafonetv_lib_realm_model_BundleRealmRealmProxy.insertOrUpdate(realm, bundleRealmObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.bundleRealmColKey, rowIndex, cacheBundleRealm, false);
        } else {
            // A null link must be removed from a reused row; otherwise the old link would remain.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.bundleRealmColKey, rowIndex);
        }

        PurchaseRealm purchaseRealmObj = ((com_calmetra_vodafonetv_lib_realm_model_PurchaseAndBundleRealmRealmProxyInterface) object).realmGet$purchaseRealm();
        if (purchaseRealmObj != null) {
            Long cachepurchaseRealm = (Long) cache.get(purchaseRealmObj);
            if (cachepurchaseRealm == null) {
                cachepurchaseRealm = com_calmetra_vodafonetv_lib_realm_model_PurchaseRealmRealmProxy.insertOrUpdate(realm, purchaseRealmObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.purchaseRealmColKey, rowIndex, cachepurchaseRealm, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.purchaseRealmColKey, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate: the same per-object rules, with one table and column-info
     * lookup and one shared cache. Objects already cached are skipped, and a managed object of
     * this file is recorded by key without writing.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PurchaseAndBundleRealm.class);
        long tableNativePtr = table.getNativePtr();
        PurchaseAndBundleRealmColumnInfo columnInfo = (PurchaseAndBundleRealmColumnInfo) realm.getSchema().getColumnInfo(PurchaseAndBundleRealm.class);
        long pkColumnKey = columnInfo.primaryKeyColKey;
        PurchaseAndBundleRealm object = null;
        while (objects.hasNext()) {
            object = (PurchaseAndBundleRealm) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && RealmHelpers.getRealmPath(((RealmObjectProxy) object)).equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_calmetra_vodafonetv_lib_realm_model_PurchaseAndBundleRealmRealmProxyInterface) object).realmGet$primaryKey();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                // Existing keys are updated in place, so a list holding two distinct objects with
                // the same key ends with the later object's values.
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);

            String realmGet$type = ((com_calmetra_vodafonetv_lib_realm_model_PurchaseAndBundleRealmRealmProxyInterface) object).realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, rowIndex, false);
            }

            String realmGet$name = ((com_calmetra_vodafonetv_lib_realm_model_PurchaseAndBundleRealmRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
            }

            Table.nativeSetLong(tableNativePtr, columnInfo.purchaseDateColKey, rowIndex, ((com_calmetra_vodafonetv_lib_realm_model_PurchaseAndBundleRealmRealmProxyInterface) object).realmGet$purchaseDate(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.endDateColKey, rowIndex, ((com_calmetra_vodafonetv_lib_realm_model_PurchaseAndBundleRealmRealmProxyInterface) object).realmGet$endDate(), false);

            BundleRealm bundleRealmObj = ((com_calmetra_vodafonetv_lib_realm_model_PurchaseAndBundleRealmRealmProxyInterface) object).realmGet$bundleRealm();
            if (bundleRealmObj != null) {
                Long cacheBundleRealm = (Long) cache.get(bundleRealmObj);
                if (cacheBundleRealm == null) {
                    cacheBundleRealm = com_calmetra_vodafonetv_lib_realm_model_BundleRealmRealmProxy.insertOrUpdate(realm, bundleRealmObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.bundleRealmColKey, rowIndex, cacheBundleRealm, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.bundleRealmColKey, rowIndex);
            }

            PurchaseRealm purchaseRealmObj = ((com_calmetra_vodafonetv_lib_realm_model_PurchaseAndBundleRealmRealmProxyInterface) object).realmGet$purchaseRealm();
            if (purchaseRealmObj != null) {
                Long cachepurchaseRealm = (Long) cache.get(purchaseRealmObj);
                if (cachepurchaseRealm == null) {
                    cachepurchaseRealm = com_calmetra_vodafonetv_lib_realm_model_PurchaseRealmRealmProxy.insertOrUpdate(realm, purchaseRealmObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.purchaseRealmColKey, rowIndex, cachepurchaseRealm, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.purchaseRealmColKey, rowIndex);
            }
        }
    }

    /**
     * Wraps an existing row in a proxy by filling the thread-local context just long enough for
     * the constructor to read it. Defaults are off, so the row's stored values survive
     * construction. copy() calls it right after the builder creates the row.
     */
    public static com_calmetra_vodafonetv_lib_realm_model_PurchaseAndBundleRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PurchaseAndBundleRealm.class), false, Collections.<String>emptyList());
        com_calmetra_vodafonetv_lib_realm_model_PurchaseAndBundleRealmRealmProxy obj = new com_calmetra_vodafonetv_lib_realm_model_PurchaseAndBundleRealmRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Builds an unmanaged copy of realmObject, following links down to maxDepth. Objects beyond
     * that depth become null links. Example: with maxDepth 0 the top object is copied at depth 0,
     * and both links, requested at depth 1, come back null. The cache keeps one copy per source
     * object, so shared or cyclic links point at the same unmanaged instance.
     */
    public static PurchaseAndBundleRealm createDetachedCopy(PurchaseAndBundleRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PurchaseAndBundleRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PurchaseAndBundleRealm();
            // Cached with its depth before the fields are filled, so a cycle back to this object
            // returns this copy instead of recursing without end.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at an equal or shallower depth is complete enough and is returned. One
            // first made deeper is refilled from this shallower depth, so its links get the larger
            // remaining budget. Example: with maxDepth 2, an object first reached at depth 2 has
            // null links; reached again at depth 1, it is refilled and its links are copied at
            // depth 2.
            if (currentDepth >= cachedObject.minDepth) {
                return (PurchaseAndBundleRealm) cachedObject.object;
            }
            unmanagedObject = (PurchaseAndBundleRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        com_calmetra_vodafonetv_lib_realm_model_PurchaseAndBundleRealmRealmProxyInterface unmanagedCopy = (com_calmetra_vodafonetv_lib_realm_model_PurchaseAndBundleRealmRealmProxyInterface) unmanagedObject;
        com_calmetra_vodafonetv_lib_realm_model_PurchaseAndBundleRealmRealmProxyInterface realmSource = (com_calmetra_vodafonetv_lib_realm_model_PurchaseAndBundleRealmRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$primaryKey(realmSource.realmGet$primaryKey());
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$purchaseDate(realmSource.realmGet$purchaseDate());
        unmanagedCopy.realmSet$endDate(realmSource.realmGet$endDate());

        // Deep copy of bundleRealm
        unmanagedCopy.realmSet$bundleRealm(com_calmetra_vodafonetv_lib_realm_model_BundleRealmRealmProxy.createDetachedCopy(realmSource.realmGet$bundleRealm(), currentDepth + 1, maxDepth, cache));

        // Deep copy of purchaseRealm
        unmanagedCopy.realmSet$purchaseRealm(com_calmetra_vodafonetv_lib_realm_model_PurchaseRealmRealmProxy.createDetachedCopy(realmSource.realmGet$purchaseRealm(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Overwrites every column of the existing row wrapped by realmObject with newObject's values,
     * nulls included, in one builder write. Linked objects are resolved from the cache or by their
     * own copyOrUpdate with update forced to true, so nested objects with known keys are merged
     * rather than duplicated.
     */
    public static PurchaseAndBundleRealm update(Realm realm, PurchaseAndBundleRealmColumnInfo columnInfo, PurchaseAndBundleRealm realmObject, PurchaseAndBundleRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(PurchaseAndBundleRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.primaryKeyColKey, ((com_calmetra_vodafonetv_lib_realm_model_PurchaseAndBundleRealmRealmProxyInterface) newObject).realmGet$primaryKey());
        builder.addString(columnInfo.typeColKey, ((com_calmetra_vodafonetv_lib_realm_model_PurchaseAndBundleRealmRealmProxyInterface) newObject).realmGet$type());
        builder.addString(columnInfo.nameColKey, ((com_calmetra_vodafonetv_lib_realm_model_PurchaseAndBundleRealmRealmProxyInterface) newObject).realmGet$name());
        builder.addInteger(columnInfo.purchaseDateColKey, ((com_calmetra_vodafonetv_lib_realm_model_PurchaseAndBundleRealmRealmProxyInterface) newObject).realmGet$purchaseDate());
        builder.addInteger(columnInfo.endDateColKey, ((com_calmetra_vodafonetv_lib_realm_model_PurchaseAndBundleRealmRealmProxyInterface) newObject).realmGet$endDate());

        BundleRealm bundleRealmObj = ((com_calmetra_vodafonetv_lib_realm_model_PurchaseAndBundleRealmRealmProxyInterface) newObject).realmGet$bundleRealm();
        if (bundleRealmObj == null) {
            // A null link is written as null, so the update clears a link the old row had.
            builder.addNull(columnInfo.bundleRealmColKey);
        } else {
            BundleRealm cachebundleRealm = (BundleRealm) cache.get(bundleRealmObj);
            if (cachebundleRealm != null) {
                builder.addObject(columnInfo.bundleRealmColKey, cachebundleRealm);
            } else {
                builder.addObject(columnInfo.bundleRealmColKey, com_calmetra_vodafonetv_lib_realm_model_BundleRealmRealmProxy.copyOrUpdate(realm, (com_calmetra_vodafonetv_lib_realm_model_BundleRealmRealmProxy.BundleRealmColumnInfo) realm.getSchema().getColumnInfo(BundleRealm.class), bundleRealmObj, true, cache, flags));
            }
        }

        PurchaseRealm purchaseRealmObj = ((com_calmetra_vodafonetv_lib_realm_model_PurchaseAndBundleRealmRealmProxyInterface) newObject).realmGet$purchaseRealm();
        if (purchaseRealmObj == null) {
            builder.addNull(columnInfo.purchaseRealmColKey);
        } else {
            PurchaseRealm cachepurchaseRealm = (PurchaseRealm) cache.get(purchaseRealmObj);
            if (cachepurchaseRealm != null) {
                builder.addObject(columnInfo.purchaseRealmColKey, cachepurchaseRealm);
            } else {
                builder.addObject(columnInfo.purchaseRealmColKey, com_calmetra_vodafonetv_lib_realm_model_PurchaseRealmRealmProxy.copyOrUpdate(realm, (com_calmetra_vodafonetv_lib_realm_model_PurchaseRealmRealmProxy.PurchaseRealmColumnInfo) realm.getSchema().getColumnInfo(PurchaseRealm.class), purchaseRealmObj, true, cache, flags));
            }
        }

        // All collected values are applied to the existing row at once. realmObject already wraps
        // that row, so it is returned without being read again.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public String toString() {
        // A deleted object or closed Realm yields "Invalid object" instead of letting the getters
        // below throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = RealmHelpers.newStringBuilder("PurchaseAndBundleRealm = proxy[", "{primaryKey:");
        RealmHelpers.append(stringBuilder, realmGet$primaryKey() != null ? realmGet$primaryKey() : "null", "}", ",", "{type:");
        RealmHelpers.append(stringBuilder, realmGet$type() != null ? realmGet$type() : "null", "}", ",", "{name:");
        RealmHelpers.append(stringBuilder, realmGet$name() != null ? realmGet$name() : "null", "}", ",", "{purchaseDate:");
        stringBuilder.append(realmGet$purchaseDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endDate:");
        stringBuilder.append(realmGet$endDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bundleRealm:");
        // Links print only their class name or null, so printing never walks into linked objects
        // or cycles.
        RealmHelpers.append(stringBuilder, realmGet$bundleRealm() != null ? "BundleRealm" : "null", "}", ",", "{purchaseRealm:");
        return RealmHelpers.appendAndBuild(stringBuilder, realmGet$purchaseRealm() != null ? "PurchaseRealm" : "null", "}", "]");
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm path, the table name and the object key, all of which equals also
     * compares, so equal proxies share a hash. Example: key 4294967297 (2^32 + 1) folds to (2^32 +
     * 1) ^ 1 = 2^32, whose int cast is 0, so it adds the same term as key 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = RealmHelpers.getTableName(proxyState);
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal only when they point at the same object key in the same table of
        // the same Realm file, with the same frozen state and version. Field values are never
        // compared, so two rows with identical content are unequal.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_calmetra_vodafonetv_lib_realm_model_PurchaseAndBundleRealmRealmProxy aPurchaseAndBundleRealm = (com_calmetra_vodafonetv_lib_realm_model_PurchaseAndBundleRealmRealmProxy)o;

        BaseRealm otherRealm = aPurchaseAndBundleRealm.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies read from different versions of the file compare unequal even when they point at
        // the same row.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = RealmHelpers.getTableName(proxyState);
        String otherTableName = RealmHelpers.getTableName(aPurchaseAndBundleRealm.proxyState);
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aPurchaseAndBundleRealm.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
