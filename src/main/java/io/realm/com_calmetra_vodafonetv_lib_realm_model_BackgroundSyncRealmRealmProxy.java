/*
 * Binds the BackgroundSyncRealm model to a Realm table, so that reads and writes of its four
 * fields go straight to the underlying row: a nullable string primary key, two link lists of
 * SyncAssetRealm and SyncChannelRealm, and an int total. A managed instance takes its row, realm
 * and column keys from the thread's object context; the static helpers here set that context just
 * before calling the constructor and clear it after. The static side builds the expected schema
 * and creates or updates rows from JSON objects or streams. It also copies unmanaged graphs in
 * (copyOrUpdate, copy, update), bulk-inserts them (insert, insertOrUpdate), and makes detached
 * copies back out. Each copy, insert and detach path takes an identity cache, so an object reached
 * twice, or through a cycle, maps to a single row or copy.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.calmetra.vodafonetv.lib.realm.model.BackgroundSyncRealm;
import com.calmetra.vodafonetv.lib.realm.model.SyncAssetRealm;
import com.calmetra.vodafonetv.lib.realm.model.SyncChannelRealm;

import app.init.RealmHelpers;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Realm proxy class for the model 'BackgroundSyncRealm'.
 */
public class com_calmetra_vodafonetv_lib_realm_model_BackgroundSyncRealmRealmProxy extends BackgroundSyncRealm
    implements RealmObjectProxy, com_calmetra_vodafonetv_lib_realm_model_BackgroundSyncRealmRealmProxyInterface {

    /**
     * Holds the column keys for the four persisted fields, resolved once against a concrete
     * schema; every accessor and static helper reads its row data through these keys rather than
     * through field names.
     */
    public static final class BackgroundSyncRealmColumnInfo extends ColumnInfo {
        public long primaryKeyColKey;
        public long assetContentColKey;
        public long channelContentColKey;
        public long totalItemsColKey;

        /**
         * Looks up each column by name in the BackgroundSyncRealm schema and stores the key it
         * returns; addColumnDetails also registers the field-to-column mapping with the base
         * class.
         */
        public BackgroundSyncRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity passed to the base matches the four columns registered below.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("BackgroundSyncRealm");
            this.primaryKeyColKey = addColumnDetails("primaryKey", "primaryKey", objectSchemaInfo);
            this.assetContentColKey = addColumnDetails("assetContent", "assetContent", objectSchemaInfo);
            this.channelContentColKey = addColumnDetails("channelContent", "channelContent", objectSchemaInfo);
            this.totalItemsColKey = addColumnDetails("totalItems", "totalItems", objectSchemaInfo);
        }

        /**
         * Builds a copy of another column info, mutable or not, then copies the four keys across,
         * since the base constructor does not know about these subclass fields.
         */
        public BackgroundSyncRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new instance with the same keys; the flag decides whether the copy may be
         * changed later.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new BackgroundSyncRealmColumnInfo(this, mutable);
        }

        /**
         * Copies the four column keys field by field; both arguments must be instances of this
         * column info class or the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final BackgroundSyncRealmColumnInfo src = (BackgroundSyncRealmColumnInfo) rawSrc;
            final BackgroundSyncRealmColumnInfo dst = (BackgroundSyncRealmColumnInfo) rawDst;
            dst.primaryKeyColKey = src.primaryKeyColKey;
            dst.assetContentColKey = src.assetContentColKey;
            dst.channelContentColKey = src.channelContentColKey;
            dst.totalItemsColKey = src.totalItemsColKey;
        }
    }

    private static final String NO_ALIAS = "";

    /**
     * Both columnInfo and proxyState stay null until realm$injectObjectContext runs, and every
     * accessor dereferences them.
     */
    private BackgroundSyncRealmColumnInfo columnInfo;
    private ProxyState<BackgroundSyncRealm> proxyState;
    /**
     * Lazily created views over the two link-list columns; once built they are reused, so repeated
     * getter calls on the same proxy return the same RealmList instance.
     */
    private RealmList<SyncAssetRealm> assetContentRealmList;
    private RealmList<SyncChannelRealm> channelContentRealmList;

    /**
     * Relies on proxyState having been set by realm$injectObjectContext before this body runs.
     * Every construction in this class first sets the thread's object context and clears it
     * afterward.
     */
    public com_calmetra_vodafonetv_lib_realm_model_BackgroundSyncRealmRealmProxy() {
        // Ends the construction phase: from here on the setters write through to the row instead
        // of applying or skipping default values.
        proxyState.setConstructionFinished();
    }

    /**
     * Fills the proxy from the thread-local object context, which a caller must set beforehand
     * with the realm, row, column info, default-value flag and excluded fields.
     */
    @Override
    public void realm$injectObjectContext() {
        // Makes the call idempotent, so a second injection cannot swap the proxy onto another row.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (BackgroundSyncRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<BackgroundSyncRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key straight from the row; checkIfValid throws if the realm is closed or
     * is used from the wrong thread.
     */
    @Override
    public String realmGet$primaryKey() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.primaryKeyColKey);
    }

    /**
     * The primary key is fixed when the row is created, so a managed object rejects every change.
     * During construction the call is ignored so that a field default cannot override the key the
     * row was created with.
     */
    @Override
    public void realmSet$primaryKey(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field must not be used here.
            return;
        }
        // This is a primary key field. We must not set primary key once object is under management.
        throw RealmHelpers.newProxyStateException(proxyState, "Primary key field 'primaryKey' cannot be changed after object was created.");
    }

    /**
     * Returns a live list backed by the row's link-list column; the list is built once from the
     * OsList and cached in the field.
     */
    @Override
    public RealmList<SyncAssetRealm> realmGet$assetContent() {
        proxyState.getRealm$realm().checkIfValid();

        // use the cached value if available
        if (assetContentRealmList != null) {
            return assetContentRealmList;
        } else {
            // getModelList gives the native list for the column key; the RealmList wraps it
            // together with the realm, so edits through it change the stored links.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.assetContentColKey);
            assetContentRealmList = new RealmList<SyncAssetRealm>(SyncAssetRealm.class, osList, proxyState.getRealm$realm());
            return assetContentRealmList;
        }
    }

    /**
     * Replaces the asset links of this row with the given list. A null value clears the stored
     * list, and every element must be a valid managed object of this realm by the time it is
     * linked.
     */
    @Override
    public void realmSet$assetContent(RealmList<SyncAssetRealm> value) {
        // During construction a default value is applied only when the context allows defaults and
        // the field was not excluded. Excluded fields are those the JSON import sets itself.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("assetContent")) {
                return;
            }
            // An unmanaged default list cannot be linked directly, so each unmanaged element is
            // first copied in with copyToRealmOrUpdate; null and already managed elements are kept
            // as they are.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<SyncAssetRealm> original = value;
                value = new RealmList<SyncAssetRealm>();
                for (Iterator<SyncAssetRealm> it = original.iterator(); it.hasNext();) {
                    SyncAssetRealm item = it.next();
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // From here the same steps serve both construction defaults and ordinary assignments.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.assetContentColKey);
        // For lists of equal lengths, each row is overwritten in place.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                SyncAssetRealm linkedObject = value.get(i);
                // checkValidObject throws for an element that is not managed by this realm or is
                // no longer valid.
                proxyState.checkValidObject(linkedObject);
                // With equal lengths each slot is relinked in place; for example, setting a
                // two-item list over two stored links performs two setRow calls and no removal.
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // With different lengths, or a null value, the stored list is emptied first, so
            // assigning null leaves an empty list rather than a null column.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                SyncAssetRealm linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Same caching scheme as the asset list, for the channel link-list column.
     */
    @Override
    public RealmList<SyncChannelRealm> realmGet$channelContent() {
        proxyState.getRealm$realm().checkIfValid();

        // use the cached value if available
        if (channelContentRealmList != null) {
            return channelContentRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.channelContentColKey);
            channelContentRealmList = new RealmList<SyncChannelRealm>(SyncChannelRealm.class, osList, proxyState.getRealm$realm());
            return channelContentRealmList;
        }
    }

    /**
     * Mirrors the asset setter for channel links: the same construction gate, the same copy-in of
     * unmanaged elements, and the same in-place or clear-and-append update.
     */
    @Override
    public void realmSet$channelContent(RealmList<SyncChannelRealm> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("channelContent")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<SyncChannelRealm> original = value;
                value = new RealmList<SyncChannelRealm>();
                for (Iterator<SyncChannelRealm> it = original.iterator(); it.hasNext();) {
                    SyncChannelRealm item = it.next();
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.channelContentColKey);
        // For lists of equal lengths, each row is overwritten in place.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                SyncChannelRealm linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                SyncChannelRealm linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * The column holds a long; the cast to int truncates any stored value outside the int range.
     */
    @Override
    public int realmGet$totalItems() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.totalItemsColKey);
    }

    /**
     * During construction, a default is written with the table's default flag set and the row's
     * object key, and only when the context accepts defaults; otherwise the value goes to the row
     * directly after a validity check.
     */
    @Override
    public void realmSet$totalItems(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.totalItemsColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.totalItemsColKey, value);
    }

    /**
     * Exposes the proxy state so that static helpers and other proxies can reach this object's
     * realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Declares the schema this proxy expects, which a realm's schema is checked against. The
     * property names and types must match those the column info looks up.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "BackgroundSyncRealm", false, 4, 0);
        // arguments: primary key, indexed, required
        builder.addPersistedProperty("", "primaryKey", RealmFieldType.STRING, true, false, false);
        builder.addPersistedLinkProperty("", "assetContent", RealmFieldType.LIST, "SyncAssetRealm");
        builder.addPersistedLinkProperty("", "channelContent", RealmFieldType.LIST, "SyncChannelRealm");
        // totalItems is a required integer, which is why the JSON paths reject a null for it.
        builder.addPersistedProperty("", "totalItems", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against the given schema; the result is what the accessors cast
     * context.getColumnInfo() to.
     */
    public static BackgroundSyncRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new BackgroundSyncRealmColumnInfo(schemaInfo);
    }

    /**
     * The same name as the schema's internal class name, used for table and schema lookups.
     */
    public static String getSimpleClassName() {
        return "BackgroundSyncRealm";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "BackgroundSyncRealm";
    }

    /**
     * Applies a JSON object to a managed BackgroundSyncRealm and returns it. With update true, an
     * existing row with the same primary key is reused; otherwise a new row is created, and a
     * duplicate key surfaces as the exception from createObjectInternal. Fields absent from the
     * JSON keep their current or default values. For example, {"primaryKey":"a","totalItems":3}
     * with update true and a stored row "a" changes only totalItems to 3.
     */
    public static BackgroundSyncRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects the list fields the JSON will set itself, so that createObjectInternal skips
        // their defaults.
        final List<String> excludeFields = new ArrayList<String>(2);
        BackgroundSyncRealm obj = null;
        // org.json's isNull is also true for a missing key, so without a primaryKey entry this
        // searches for a row whose key is null.
        if (update) {
            Table table = realm.getTable(BackgroundSyncRealm.class);
            BackgroundSyncRealmColumnInfo columnInfo = (BackgroundSyncRealmColumnInfo) realm.getSchema().getColumnInfo(BackgroundSyncRealm.class);
            long pkColumnKey = columnInfo.primaryKeyColKey;
            long rowIndex = Table.NO_MATCH;
            if (json.isNull("primaryKey")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("primaryKey"));
            }
            // A match gets a proxy over the existing row. The context is cleared in finally so
            // that a failing constructor does not leave it set for the next object on this thread.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(BackgroundSyncRealm.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_calmetra_vodafonetv_lib_realm_model_BackgroundSyncRealmRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched; the new row is created with its primary
        // key already set, since the key cannot be assigned later.
        if (obj == null) {
            if (json.has("assetContent")) {
                excludeFields.add("assetContent");
            }
            if (json.has("channelContent")) {
                excludeFields.add("channelContent");
            }
            if (json.has("primaryKey")) {
                if (json.isNull("primaryKey")) {
                    obj = (io.realm.com_calmetra_vodafonetv_lib_realm_model_BackgroundSyncRealmRealmProxy) realm.createObjectInternal(BackgroundSyncRealm.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_calmetra_vodafonetv_lib_realm_model_BackgroundSyncRealmRealmProxy) realm.createObjectInternal(BackgroundSyncRealm.class, json.getString("primaryKey"), true, excludeFields);
                }
            } else {
                // A new object cannot be created without a primary key entry, so the import stops
                // here before any row exists.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primaryKey'.");
            }
        }
        // A JSON null clears the stored links through the setter; an array replaces them, and each
        // element is imported recursively with the same update flag.
        if (json.has("assetContent")) {
            if (json.isNull("assetContent")) {
                obj.realmSet$assetContent(null);
            } else {
                // Cleared first so the result holds exactly the array's items in order, not the
                // old links plus the new ones.
                obj.realmGet$assetContent().clear();
                JSONArray array = json.getJSONArray("assetContent");
                for (int i = 0; i < array.length(); i++) {
                    SyncAssetRealm item = com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$assetContent().add(item);
                }
            }
        }
        if (json.has("channelContent")) {
            if (json.isNull("channelContent")) {
                obj.realmSet$channelContent(null);
            } else {
                obj.realmGet$channelContent().clear();
                JSONArray array = json.getJSONArray("channelContent");
                for (int i = 0; i < array.length(); i++) {
                    SyncChannelRealm item = com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$channelContent().add(item);
                }
            }
        }
        // A null totalItems throws because the column is required; a missing key leaves the
        // current value untouched.
        if (json.has("totalItems")) {
            if (json.isNull("totalItems")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalItems' to null.");
            } else {
                obj.realmSet$totalItems(json.getInt("totalItems"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into an unmanaged BackgroundSyncRealm, then copies it into the realm
     * with copyToRealmOrUpdate, so an existing row with the same key is updated rather than
     * duplicated.
     */
    @TargetApi(11)
    public static BackgroundSyncRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Filled as a plain object: its setters are the model class's own, not this proxy's
        // row-writing ones.
        final BackgroundSyncRealm obj = new BackgroundSyncRealm();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("primaryKey")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$primaryKey(null);
                } else {
                    obj.realmSet$primaryKey(reader.nextString());
                }
                // A key given as an explicit null still counts as present; only a missing field
                // fails below.
                jsonHasPrimaryKey = true;
            } else if (name.equals("assetContent")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$assetContent(null);
                } else {
                    // Starts a fresh list and fills it with items read from the stream in order;
                    // each child is already managed by the time it is added.
                    obj.realmSet$assetContent(new RealmList<SyncAssetRealm>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        SyncAssetRealm item = com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$assetContent().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("channelContent")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$channelContent(null);
                } else {
                    obj.realmSet$channelContent(new RealmList<SyncChannelRealm>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        SyncChannelRealm item = com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$channelContent().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("totalItems")) {
                // Rejected because totalItems is a required column; the exception is built from
                // the reader.
                if (reader.peek() == JsonToken.NULL) {
                    throw RealmHelpers.newReaderException(reader, "Trying to set non-nullable field 'totalItems' to null.");
                } else {
                    obj.realmSet$totalItems(reader.nextInt());
                }
            } else {
                // Unknown names are skipped so that extra JSON fields do not break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after the whole object is consumed, so the reader is left past the object even
        // when this throws.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primaryKey'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns the managed counterpart of an object. One that already lives in this realm comes
     * back unchanged. With update true, a stored row with the same key is overwritten from the
     * object. Otherwise a new row is created, and the shared cache keeps a repeated object from
     * being copied twice.
     */
    public static BackgroundSyncRealm copyOrUpdate(Realm realm, BackgroundSyncRealmColumnInfo columnInfo, BackgroundSyncRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are always copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                // A live object from another thread's realm cannot be read here, so the copy is
                // refused.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file path means the object already belongs to this realm, so no copy is
                // needed.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source object already handled in this walk returns its earlier result; this also ends
        // cycles between linked objects.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (BackgroundSyncRealm) cachedRealmObject;
        }

        BackgroundSyncRealm realmObject = null;
        // Updating needs an existing row; when none has the same primary key, canUpdate drops to
        // false and the object is copied as new.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(BackgroundSyncRealm.class);
            long pkColumnKey = columnInfo.primaryKeyColKey;
            long rowIndex = Table.NO_MATCH;
            String primaryKeyValue = object.realmGet$primaryKey();
            if (primaryKeyValue == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_calmetra_vodafonetv_lib_realm_model_BackgroundSyncRealmRealmProxy();
                    // Cached before update runs so that links back to this object during the
                    // update resolve to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Picks the path: update overwrites the found row's fields, copy creates a new row.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an unmanaged object and returns a proxy for it. Scalar fields go in
     * through the builder, and the link lists are filled afterward.
     */
    public static BackgroundSyncRealm copy(Realm realm, BackgroundSyncRealmColumnInfo columnInfo, BackgroundSyncRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (BackgroundSyncRealm) cachedRealmObject;
        }

        // The builder collects column values so that the row is created with its primary key and
        // total in one step.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(BackgroundSyncRealm.class), flags);
        builder.addString(columnInfo.primaryKeyColKey, newObject.realmGet$primaryKey());
        builder.addInteger(columnInfo.totalItemsColKey, newObject.realmGet$totalItems());

        // create the underlying object and cache it before setting any object list references
        com_calmetra_vodafonetv_lib_realm_model_BackgroundSyncRealmRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        // A null source list leaves the new row's list empty; otherwise each item is taken from
        // the cache or copied with copyOrUpdate, keeping the source order.
        RealmList<SyncAssetRealm> assetContentList = newObject.realmGet$assetContent();
        if (assetContentList != null) {
            RealmList<SyncAssetRealm> assetContentRealmList = realmObjectCopy.realmGet$assetContent();
            // The fresh row's list may already hold values, so it is cleared before appending.
            assetContentRealmList.clear();
            for (int i = 0; i < assetContentList.size(); i++) {
                SyncAssetRealm assetContentItem = assetContentList.get(i);
                SyncAssetRealm cacheassetContent = (SyncAssetRealm) cache.get(assetContentItem);
                if (cacheassetContent != null) {
                    assetContentRealmList.add(cacheassetContent);
                } else {
                    assetContentRealmList.add(com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxy.copyOrUpdate(realm, (com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxy.SyncAssetRealmColumnInfo) realm.getSchema().getColumnInfo(SyncAssetRealm.class), assetContentItem, update, cache, flags));
                }
            }
        }

        RealmList<SyncChannelRealm> channelContentList = newObject.realmGet$channelContent();
        if (channelContentList != null) {
            RealmList<SyncChannelRealm> channelContentRealmList = realmObjectCopy.realmGet$channelContent();
            channelContentRealmList.clear();
            for (int i = 0; i < channelContentList.size(); i++) {
                SyncChannelRealm channelContentItem = channelContentList.get(i);
                SyncChannelRealm cachechannelContent = (SyncChannelRealm) cache.get(channelContentItem);
                if (cachechannelContent != null) {
                    channelContentRealmList.add(cachechannelContent);
                } else {
                    channelContentRealmList.add(com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxy.copyOrUpdate(realm, (com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxy.SyncChannelRealmColumnInfo) realm.getSchema().getColumnInfo(SyncChannelRealm.class), channelContentItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object straight into the table without creating a proxy and returns its row key.
     * A stored row with the same primary key causes throwDuplicatePrimaryKeyException; an object
     * already in this realm returns its existing key.
     */
    public static long insert(Realm realm, BackgroundSyncRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            if ((((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) && RealmHelpers.getRealmPath((RealmObjectProxy) object).equals(realm.getPath())) {
                return RealmHelpers.getObjectKey((RealmObjectProxy) object);
            }
        }
        Table table = realm.getTable(BackgroundSyncRealm.class);
        long tableNativePtr = table.getNativePtr();
        BackgroundSyncRealmColumnInfo columnInfo = (BackgroundSyncRealmColumnInfo) realm.getSchema().getColumnInfo(BackgroundSyncRealm.class);
        long pkColumnKey = columnInfo.primaryKeyColKey;
        String primaryKeyValue = object.realmGet$primaryKey();
        long rowIndex = Table.NO_MATCH;
        // Searching for a null key mirrors the nullable primary key column.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the lists so that children linking back to this object reuse this key.
        cache.put(object, rowIndex);
        RealmList<SyncAssetRealm> assetContentList = object.realmGet$assetContent();
        // A brand-new row's lists start empty, so items are only appended; a child not yet in the
        // cache is inserted recursively and its returned key linked.
        if (assetContentList != null) {
            OsList assetContentOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.assetContentColKey);
            for (SyncAssetRealm assetContentItem : assetContentList) {
                Long cacheItemIndexassetContent = cache.get(assetContentItem);
                if (cacheItemIndexassetContent == null) {
                    cacheItemIndexassetContent = com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxy.insert(realm, assetContentItem, cache);
                }
                assetContentOsList.addRow(cacheItemIndexassetContent);
            }
        }

        RealmList<SyncChannelRealm> channelContentList = object.realmGet$channelContent();
        if (channelContentList != null) {
            OsList channelContentOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.channelContentColKey);
            for (SyncChannelRealm channelContentItem : channelContentList) {
                Long cacheItemIndexchannelContent = cache.get(channelContentItem);
                if (cacheItemIndexchannelContent == null) {
                    cacheItemIndexchannelContent = com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxy.insert(realm, channelContentItem, cache);
                }
                channelContentOsList.addRow(cacheItemIndexchannelContent);
            }
        }

        // The final argument marks the write as a normal value, not a default.
        Table.nativeSetLong(tableNativePtr, columnInfo.totalItemsColKey, rowIndex, object.realmGet$totalItems(), false);
        return rowIndex;
    }

    /**
     * Batch form of insert: each object in the iterator goes through the same steps, and the
     * table, column info and key lookups are resolved once for the whole batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(BackgroundSyncRealm.class);
        long tableNativePtr = table.getNativePtr();
        BackgroundSyncRealmColumnInfo columnInfo = (BackgroundSyncRealmColumnInfo) realm.getSchema().getColumnInfo(BackgroundSyncRealm.class);
        long pkColumnKey = columnInfo.primaryKeyColKey;
        BackgroundSyncRealm object = null;
        while (objects.hasNext()) {
            object = (BackgroundSyncRealm) objects.next();
            // An object seen earlier in this batch or a recursive call is skipped, so repeating it
            // in the iterator does not raise a duplicate key error.
            if(!cache.containsKey(object)) {
                // An object already in this realm is only cached with its row key; its row is not
                // rewritten.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    if ((((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) && RealmHelpers.getRealmPath((RealmObjectProxy) object).equals(realm.getPath())) {
                        cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = object.realmGet$primaryKey();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                RealmList<SyncAssetRealm> assetContentList = object.realmGet$assetContent();
                if (assetContentList != null) {
                    OsList assetContentOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.assetContentColKey);
                    for (SyncAssetRealm assetContentItem : assetContentList) {
                        Long cacheItemIndexassetContent = cache.get(assetContentItem);
                        if (cacheItemIndexassetContent == null) {
                            cacheItemIndexassetContent = com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxy.insert(realm, assetContentItem, cache);
                        }
                        assetContentOsList.addRow(cacheItemIndexassetContent);
                    }
                }

                RealmList<SyncChannelRealm> channelContentList = object.realmGet$channelContent();
                if (channelContentList != null) {
                    OsList channelContentOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.channelContentColKey);
                    for (SyncChannelRealm channelContentItem : channelContentList) {
                        Long cacheItemIndexchannelContent = cache.get(channelContentItem);
                        if (cacheItemIndexchannelContent == null) {
                            cacheItemIndexchannelContent = com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxy.insert(realm, channelContentItem, cache);
                        }
                        channelContentOsList.addRow(cacheItemIndexchannelContent);
                    }
                }

                Table.nativeSetLong(tableNativePtr, columnInfo.totalItemsColKey, rowIndex, object.realmGet$totalItems(), false);
            }
        }
    }

    /**
     * Like insert, but a stored row with the same primary key is reused and its fields overwritten
     * instead of raising an error. Returns the row key of the written row.
     */
    public static long insertOrUpdate(Realm realm, BackgroundSyncRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            if ((((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) && RealmHelpers.getRealmPath((RealmObjectProxy) object).equals(realm.getPath())) {
                return RealmHelpers.getObjectKey((RealmObjectProxy) object);
            }
        }
        Table table = realm.getTable(BackgroundSyncRealm.class);
        long tableNativePtr = table.getNativePtr();
        BackgroundSyncRealmColumnInfo columnInfo = (BackgroundSyncRealmColumnInfo) realm.getSchema().getColumnInfo(BackgroundSyncRealm.class);
        long pkColumnKey = columnInfo.primaryKeyColKey;
        String primaryKeyValue = object.realmGet$primaryKey();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        // Cached before the lists so that cyclic links resolve to this row.
        cache.put(object, rowIndex);
        OsList assetContentOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.assetContentColKey);
        RealmList<SyncAssetRealm> assetContentList = object.realmGet$assetContent();
        // Equal lengths relink slot by slot; for example, a stored list of three links and a new
        // list of three items gives three setRow calls. Otherwise the list is emptied and rebuilt,
        // and a null list leaves it empty.
        if (assetContentList != null && assetContentList.size() == assetContentOsList.size()) {
            int objectCount = assetContentList.size();
            for (int i = 0; i < objectCount; i++) {
                SyncAssetRealm assetContentItem = assetContentList.get(i);
                Long cacheItemIndexassetContent = cache.get(assetContentItem);
                if (cacheItemIndexassetContent == null) {
                    cacheItemIndexassetContent = com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxy.insertOrUpdate(realm, assetContentItem, cache);
                }
                assetContentOsList.setRow(i, cacheItemIndexassetContent);
            }
        } else {
            assetContentOsList.removeAll();
            if (assetContentList != null) {
                for (SyncAssetRealm assetContentItem : assetContentList) {
                    Long cacheItemIndexassetContent = cache.get(assetContentItem);
                    if (cacheItemIndexassetContent == null) {
                        cacheItemIndexassetContent = com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxy.insertOrUpdate(realm, assetContentItem, cache);
                    }
                    assetContentOsList.addRow(cacheItemIndexassetContent);
                }
            }
        }

        OsList channelContentOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.channelContentColKey);
        RealmList<SyncChannelRealm> channelContentList = object.realmGet$channelContent();
        if (channelContentList != null && channelContentList.size() == channelContentOsList.size()) {
            int objectCount = channelContentList.size();
            for (int i = 0; i < objectCount; i++) {
                SyncChannelRealm channelContentItem = channelContentList.get(i);
                Long cacheItemIndexchannelContent = cache.get(channelContentItem);
                if (cacheItemIndexchannelContent == null) {
                    cacheItemIndexchannelContent = com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxy.insertOrUpdate(realm, channelContentItem, cache);
                }
                channelContentOsList.setRow(i, cacheItemIndexchannelContent);
            }
        } else {
            channelContentOsList.removeAll();
            if (channelContentList != null) {
                for (SyncChannelRealm channelContentItem : channelContentList) {
                    Long cacheItemIndexchannelContent = cache.get(channelContentItem);
                    if (cacheItemIndexchannelContent == null) {
                        cacheItemIndexchannelContent = com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxy.insertOrUpdate(realm, channelContentItem, cache);
                    }
                    channelContentOsList.addRow(cacheItemIndexchannelContent);
                }
            }
        }

        // Always written, so an update replaces the stored total with the object's value.
        Table.nativeSetLong(tableNativePtr, columnInfo.totalItemsColKey, rowIndex, object.realmGet$totalItems(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same per-object steps; objects already cached or
     * already in this realm are skipped or only cached.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(BackgroundSyncRealm.class);
        long tableNativePtr = table.getNativePtr();
        BackgroundSyncRealmColumnInfo columnInfo = (BackgroundSyncRealmColumnInfo) realm.getSchema().getColumnInfo(BackgroundSyncRealm.class);
        long pkColumnKey = columnInfo.primaryKeyColKey;
        BackgroundSyncRealm object = null;
        while (objects.hasNext()) {
            object = (BackgroundSyncRealm) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    if ((((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) && RealmHelpers.getRealmPath((RealmObjectProxy) object).equals(realm.getPath())) {
                        cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = object.realmGet$primaryKey();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                // No duplicate check here: a matching row is simply reused and overwritten.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                OsList assetContentOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.assetContentColKey);
                RealmList<SyncAssetRealm> assetContentList = object.realmGet$assetContent();
                if (assetContentList != null && assetContentList.size() == assetContentOsList.size()) {
                    int objectCount = assetContentList.size();
                    for (int i = 0; i < objectCount; i++) {
                        SyncAssetRealm assetContentItem = assetContentList.get(i);
                        Long cacheItemIndexassetContent = cache.get(assetContentItem);
                        if (cacheItemIndexassetContent == null) {
                            cacheItemIndexassetContent = com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxy.insertOrUpdate(realm, assetContentItem, cache);
                        }
                        assetContentOsList.setRow(i, cacheItemIndexassetContent);
                    }
                } else {
                    assetContentOsList.removeAll();
                    if (assetContentList != null) {
                        for (SyncAssetRealm assetContentItem : assetContentList) {
                            Long cacheItemIndexassetContent = cache.get(assetContentItem);
                            if (cacheItemIndexassetContent == null) {
                                cacheItemIndexassetContent = com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxy.insertOrUpdate(realm, assetContentItem, cache);
                            }
                            assetContentOsList.addRow(cacheItemIndexassetContent);
                        }
                    }
                }

                OsList channelContentOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.channelContentColKey);
                RealmList<SyncChannelRealm> channelContentList = object.realmGet$channelContent();
                if (channelContentList != null && channelContentList.size() == channelContentOsList.size()) {
                    int objectCount = channelContentList.size();
                    for (int i = 0; i < objectCount; i++) {
                        SyncChannelRealm channelContentItem = channelContentList.get(i);
                        Long cacheItemIndexchannelContent = cache.get(channelContentItem);
                        if (cacheItemIndexchannelContent == null) {
                            cacheItemIndexchannelContent = com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxy.insertOrUpdate(realm, channelContentItem, cache);
                        }
                        channelContentOsList.setRow(i, cacheItemIndexchannelContent);
                    }
                } else {
                    channelContentOsList.removeAll();
                    if (channelContentList != null) {
                        for (SyncChannelRealm channelContentItem : channelContentList) {
                            Long cacheItemIndexchannelContent = cache.get(channelContentItem);
                            if (cacheItemIndexchannelContent == null) {
                                cacheItemIndexchannelContent = com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxy.insertOrUpdate(realm, channelContentItem, cache);
                            }
                            channelContentOsList.addRow(cacheItemIndexchannelContent);
                        }
                    }
                }

                Table.nativeSetLong(tableNativePtr, columnInfo.totalItemsColKey, rowIndex, object.realmGet$totalItems(), false);
            }
        }
    }

    /**
     * Makes an unmanaged copy of a managed object, following links up to maxDepth levels, and
     * returns null beyond that depth or for a null input. With maxDepth 1 and depth 0, the
     * children are copied at depth 1, where their own links are cut off.
     */
    public static BackgroundSyncRealm createDetachedCopy(BackgroundSyncRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each managed object to its copy and the shallowest depth at which that
        // copy was filled.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        BackgroundSyncRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new BackgroundSyncRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy unless it was made at a greater depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A copy made at the same or a shallower depth already reaches at least as far, so
                // it is reused as is.
                return (BackgroundSyncRealm) cachedObject.object;
            }
            // A copy made deeper was cut off sooner, so the same instance is refilled from this
            // shallower depth and its recorded depth lowered.
            unmanagedObject = (BackgroundSyncRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // The cast assumes realmObject is a managed proxy; an unmanaged model object passed here
        // fails with ClassCastException.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.realmSet$primaryKey(realmObject.realmGet$primaryKey());

        // At the depth limit the lists are set to null rather than to empty lists, marking that
        // they were not followed.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$assetContent(null);
        } else {
            RealmList<SyncAssetRealm> managedassetContentList = realmObject.realmGet$assetContent();
            RealmList<SyncAssetRealm> unmanagedassetContentList = new RealmList<SyncAssetRealm>();
            unmanagedObject.realmSet$assetContent(unmanagedassetContentList);
            // Children are copied one level deeper, sharing the cache so that a child reached
            // twice yields one copy.
            int nextDepth = currentDepth + 1;
            int size = managedassetContentList.size();
            for (int i = 0; i < size; i++) {
                SyncAssetRealm item = com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxy.createDetachedCopy(managedassetContentList.get(i), nextDepth, maxDepth, cache);
                unmanagedassetContentList.add(item);
            }
        }

        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$channelContent(null);
        } else {
            RealmList<SyncChannelRealm> managedchannelContentList = realmObject.realmGet$channelContent();
            RealmList<SyncChannelRealm> unmanagedchannelContentList = new RealmList<SyncChannelRealm>();
            unmanagedObject.realmSet$channelContent(unmanagedchannelContentList);
            int nextDepth = currentDepth + 1;
            int size = managedchannelContentList.size();
            for (int i = 0; i < size; i++) {
                SyncChannelRealm item = com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxy.createDetachedCopy(managedchannelContentList.get(i), nextDepth, maxDepth, cache);
                unmanagedchannelContentList.add(item);
            }
        }
        unmanagedObject.realmSet$totalItems(realmObject.realmGet$totalItems());

        return unmanagedObject;
    }

    /**
     * Wraps an existing row in a new proxy by setting the thread's object context, constructing,
     * and clearing the context again.
     */
    public static com_calmetra_vodafonetv_lib_realm_model_BackgroundSyncRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(BackgroundSyncRealm.class), false, Collections.<String> emptyList());
        io.realm.com_calmetra_vodafonetv_lib_realm_model_BackgroundSyncRealmRealmProxy obj = new io.realm.com_calmetra_vodafonetv_lib_realm_model_BackgroundSyncRealmRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Overwrites the found row (realmObject) with every field of newObject and returns
     * realmObject. Link items are taken from the cache or copied with update true, so linked
     * objects with known keys are updated too.
     */
    public static BackgroundSyncRealm update(Realm realm, BackgroundSyncRealmColumnInfo columnInfo, BackgroundSyncRealm realmObject, BackgroundSyncRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(BackgroundSyncRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.primaryKeyColKey, newObject.realmGet$primaryKey());

        // A null source list is written as an empty list, so the stored links are cleared rather
        // than kept.
        RealmList<SyncAssetRealm> assetContentList = newObject.realmGet$assetContent();
        if (assetContentList != null) {
            RealmList<SyncAssetRealm> assetContentRealmList = new RealmList<SyncAssetRealm>();
            for (int i = 0; i < assetContentList.size(); i++) {
                SyncAssetRealm assetContentItem = assetContentList.get(i);
                SyncAssetRealm cacheassetContent = (SyncAssetRealm) cache.get(assetContentItem);
                if (cacheassetContent != null) {
                    assetContentRealmList.add(cacheassetContent);
                } else {
                    assetContentRealmList.add(com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxy.copyOrUpdate(realm, (com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxy.SyncAssetRealmColumnInfo) realm.getSchema().getColumnInfo(SyncAssetRealm.class), assetContentItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.assetContentColKey, assetContentRealmList);
        } else {
            builder.addObjectList(columnInfo.assetContentColKey, new RealmList<SyncAssetRealm>());
        }

        RealmList<SyncChannelRealm> channelContentList = newObject.realmGet$channelContent();
        if (channelContentList != null) {
            RealmList<SyncChannelRealm> channelContentRealmList = new RealmList<SyncChannelRealm>();
            for (int i = 0; i < channelContentList.size(); i++) {
                SyncChannelRealm channelContentItem = channelContentList.get(i);
                SyncChannelRealm cachechannelContent = (SyncChannelRealm) cache.get(channelContentItem);
                if (cachechannelContent != null) {
                    channelContentRealmList.add(cachechannelContent);
                } else {
                    channelContentRealmList.add(com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxy.copyOrUpdate(realm, (com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxy.SyncChannelRealmColumnInfo) realm.getSchema().getColumnInfo(SyncChannelRealm.class), channelContentItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.channelContentColKey, channelContentRealmList);
        } else {
            builder.addObjectList(columnInfo.channelContentColKey, new RealmList<SyncChannelRealm>());
        }

        builder.addInteger(columnInfo.totalItemsColKey, newObject.realmGet$totalItems());

        // Applies every collected value to the stored row in one step.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Shows lists only by their sizes, not their contents, and returns "Invalid object" for a
     * deleted or closed object instead of reading its row.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = RealmHelpers.newStringBuilder("BackgroundSyncRealm = proxy[", "{primaryKey:");
        // A null primary key is printed as the text null.
        RealmHelpers.appendAll(stringBuilder, realmGet$primaryKey() != null ? realmGet$primaryKey() : "null", "}", ",", "{assetContent:");
        stringBuilder.append("RealmList<SyncAssetRealm>[").append(realmGet$assetContent().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{channelContent:");
        stringBuilder.append("RealmList<SyncChannelRealm>[");
        stringBuilder.append(realmGet$channelContent().size());
        RealmHelpers.appendAll(stringBuilder, "]", "}", ",", "{totalItems:");
        stringBuilder.append(realmGet$totalItems());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Mixes the realm path, table name and row key with the usual 17 and 31 factors, matching what
     * equals compares. The key is folded to 32 bits by XOR-ing its high and low halves; for
     * example, key 5 contributes 5.
     */
    @Override
    public int hashCode() {
        // Reading the path needs proxyState to be set, so this only works on a managed proxy.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = RealmHelpers.getTableName(proxyState);
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row of the same table in the same realm
     * file, seen at the same frozen state and the same version. Field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing exact classes means a proxy never equals a plain model object with the same
        // values.
        if (o == null || getClass() != o.getClass()) return false;
        com_calmetra_vodafonetv_lib_realm_model_BackgroundSyncRealmRealmProxy aBackgroundSyncRealm = (com_calmetra_vodafonetv_lib_realm_model_BackgroundSyncRealmRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aBackgroundSyncRealm.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen and a live view of the same row count as different objects.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Views of one row taken at different versions are treated as unequal, even when the
        // values match.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = RealmHelpers.getTableName(proxyState);
        String otherTableName = RealmHelpers.getTableName(aBackgroundSyncRealm.proxyState);
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The row key decides the final match once realm, state, version and table agree.
        if (proxyState.getRow$realm().getObjectKey() != aBackgroundSyncRealm.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
