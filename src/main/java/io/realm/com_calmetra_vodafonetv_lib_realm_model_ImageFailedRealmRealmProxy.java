/*
 * Gives Realm a managed form of ImageFailedRealm with four columns: imageKey, url, assetIdentifier
 * and retryCount. A proxy holds a ProxyState with a realm and row, and its getters and setters
 * read and write that row through the column keys in ImageFailedRealmColumnInfo. The static
 * methods bring data in from a JsonReader or JSONObject, from a plain object by copy or update, or
 * by writing columns directly through the native table in insert and insertOrUpdate.
 * createDetachedCopy copies a row back into a plain object. A proxy is only wired when
 * BaseRealm.objectContext is set just before its constructor runs and cleared just after, so every
 * creation path follows that order.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.calmetra.vodafonetv.lib.realm.model.ImageFailedRealm;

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
 * A managed row is seen through this subclass: every accessor of ImageFailedRealm is overridden to
 * go to the row held by proxyState rather than to Java fields.
 */
public class com_calmetra_vodafonetv_lib_realm_model_ImageFailedRealmRealmProxy extends ImageFailedRealm
    implements RealmObjectProxy, com_calmetra_vodafonetv_lib_realm_model_ImageFailedRealmRealmProxyInterface {

    /**
     * Keeps the column keys of the four persisted fields as found in the realm's schema, so
     * accessors address columns by key and not by name.
     */
    public static final class ImageFailedRealmColumnInfo extends ColumnInfo {
        /**
         * Each of these four keys is filled by the schema constructor or copied by copy, and every
         * getter, setter and insert below passes one of them to the row or table.
         */
        public long imageKeyColKey;
        public long urlColKey;
        public long assetIdentifierColKey;
        public long retryCountColKey;

        /**
         * Looks up the "ImageFailedRealm" object schema and records the key of each column, using
         * the same text for the Java and the stored name.
         */
        public ImageFailedRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // The 4 matches the four columns registered below.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ImageFailedRealm");
            this.imageKeyColKey = this.addColumnDetails("imageKey", "imageKey", objectSchemaInfo);
            this.urlColKey = this.addColumnDetails("url", "url", objectSchemaInfo);
            this.assetIdentifierColKey = this.addColumnDetails("assetIdentifier", "assetIdentifier", objectSchemaInfo);
            this.retryCountColKey = this.addColumnDetails("retryCount", "retryCount", objectSchemaInfo);
        }

        /**
         * Builds a copy of an existing column info, then copies the four keys across with
         * copy(src, this).
         */
        public ImageFailedRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Hands back a new instance that keeps this one's keys and has the given mutability.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new ImageFailedRealmColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this class, so passing a column info of another model throws
         * ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ImageFailedRealmColumnInfo src = (ImageFailedRealmColumnInfo) rawSrc;
            final ImageFailedRealmColumnInfo dst = (ImageFailedRealmColumnInfo) rawDst;
            dst.imageKeyColKey = src.imageKeyColKey;
            dst.urlColKey = src.urlColKey;
            dst.assetIdentifierColKey = src.assetIdentifierColKey;
            dst.retryCountColKey = src.retryCountColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and returned as is by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only in realm$injectObjectContext, from the column info held in the object context.
     */
    private ImageFailedRealmColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs, and every accessor dereferences it without
     * a check.
     */
    private ProxyState<ImageFailedRealm> proxyState;

    /**
     * proxyState must already be non-null here, and only realm$injectObjectContext sets it.
     * Marking construction finished means later setter calls take the checked write path and not
     * the under-construction one.
     */
    public com_calmetra_vodafonetv_lib_realm_model_ImageFailedRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the realm, row, column info, default-value flag and excluded fields that
     * the caller put into BaseRealm.objectContext before constructing it.
     */
    @Override
    public void realm$injectObjectContext() {
        // A second call changes nothing, so the first context seen is the one kept.
        if (this.proxyState != null) {
            return;
        }

        // Callers such as newProxyInstance and copyOrUpdate fill this context right before calling
        // the constructor and clear it right after.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ImageFailedRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ImageFailedRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid runs before the row is read, so a closed or invalid realm fails here rather
     * than at the row read.
     */
    @Override
    public String realmGet$imageKey() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.imageKeyColKey);
    }

    /**
     * imageKey is the primary key. Its value is given when the row is created, so a call during
     * construction is ignored and any later call throws.
     */
    @Override
    public void realmSet$imageKey(String value) {
        if (proxyState.isUnderConstruction()) {
            return;
        } else {
            // Primary Key
            throw RealmHelpers.createPrimaryKeyException(proxyState, "Primary key field 'imageKey' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$url() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.urlColKey);
    }

    /**
     * While the object is being built, the value is written only if the context accepts default
     * values, and it goes straight to the table flagged as a default. Afterwards the realm is
     * checked and the row is written normally.
     */
    @Override
    public void realmSet$url(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true marks this write as a default value and not an explicit
                // change.
                row.getTable().setNull(columnInfo.urlColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.urlColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        // Outside construction the realm must still be valid before the row is changed.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.urlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.urlColKey, value);
    }

    @Override
    public String realmGet$assetIdentifier() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.assetIdentifierColKey);
    }

    /**
     * Follows the same construction and default rules as the url setter, applied to the
     * assetIdentifier column.
     */
    @Override
    public void realmSet$assetIdentifier(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.assetIdentifierColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.assetIdentifierColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.assetIdentifierColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.assetIdentifierColKey, value);
    }

    /**
     * The column stores a long, and the cast keeps only its low 32 bits; values written through
     * the int setters below always fit.
     */
    @Override
    public int realmGet$retryCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.retryCountColKey);
    }

    /**
     * Widens the int to a long for storage. During construction the write happens only when
     * default values are accepted.
     */
    @Override
    public void realmSet$retryCount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.retryCountColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.retryCountColKey, value);
    }

    /**
     * Lists each field in schema order, and null strings show as the text "null".
     */
    @Override
    public String toString() {
        // A deleted row or closed realm gives the fixed text instead of a read that would throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = RealmHelpers.startBuilder("ImageFailedRealm = proxy[", "{imageKey:");
        RealmHelpers.appendAll(stringBuilder, realmGet$imageKey() != null ? realmGet$imageKey() : "null", "}", ",", "{url:");
        RealmHelpers.appendAll(stringBuilder, realmGet$url() != null ? realmGet$url() : "null", "}", ",", "{assetIdentifier:");
        RealmHelpers.appendAll(stringBuilder, realmGet$assetIdentifier() != null ? realmGet$assetIdentifier() : "null", "}", ",", "{retryCount:");
        stringBuilder.append(realmGet$retryCount());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Mixes realm path, primary key and object key with the usual 17/31 scheme, so equal proxies
     * hash alike.
     */
    @Override
    public int hashCode() {
        String path = proxyState.getRealm$realm().getPath();
        String primaryKey = RealmHelpers.getPrimaryKey(proxyState);
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((path != null) ? path.hashCode() : 0);
        result = 31 * result + ((primaryKey != null) ? primaryKey.hashCode() : 0);
        // Folds the 64-bit key into 32 bits. Key 5 gives 5, while key 4294967297 (2^32+1) gives
        // 2^32 ^ 1 ^ 1, whose low 32 bits are 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they have the same realm file, frozen state, realm version,
     * primary key and object key.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class is compared, so a plain ImageFailedRealm never equals a proxy even when
        // it has the same field values.
        if (o == null || getClass() != o.getClass()) return false;

        com_calmetra_vodafonetv_lib_realm_model_ImageFailedRealmRealmProxy aImageFailedRealm = (com_calmetra_vodafonetv_lib_realm_model_ImageFailedRealmRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aImageFailedRealm.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Null-aware comparison: two null paths match, and one null path against a non-null path
        // does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The same row read at two different versions of the realm is not equal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) { return false; }

        String primaryKey = RealmHelpers.getPrimaryKey(proxyState);
        String otherPrimaryKey = RealmHelpers.getPrimaryKey(aImageFailedRealm.proxyState);
        // The primary keys are compared null-aware, in the same way as the paths.
        if (primaryKey != null ? !primaryKey.equals(otherPrimaryKey) : otherPrimaryKey != null) return false;

        // Object keys are compared last, so both proxies must address the same row.
        if (proxyState.getRow$realm().getObjectKey() != aImageFailedRealm.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Exposes the stored class name as a constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ImageFailedRealm";
    }

    /**
     * Sets out the shape the realm file must have for this class: four persisted properties and no
     * computed ones.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "ImageFailedRealm", false, 4, 0);
        // The booleans read in order as primary key, indexed and required. imageKey is the primary
        // key but is not required, so a null key is allowed.
        builder.addPersistedProperty(NO_ALIAS, "imageKey", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty(NO_ALIAS, "url", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "assetIdentifier", RealmFieldType.STRING, false, false, false);
        // retryCount is the one required column, which is why both JSON importers reject a null
        // for it.
        builder.addPersistedProperty(NO_ALIAS, "retryCount", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static String getSimpleClassName() {
        return "ImageFailedRealm";
    }

    /**
     * Reads one JSON object into a plain ImageFailedRealm and then stores it with
     * copyToRealmOrUpdate, so an existing row with the same imageKey is updated and not
     * duplicated.
     */
    @TargetApi(11)
    public static ImageFailedRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        ImageFailedRealm obj = new ImageFailedRealm();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("imageKey")) {
                // JSON null is consumed with skipValue and stored as a null key, and it still
                // counts as the key being present.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$imageKey(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$imageKey(null);
                }
                // Set for a null key too. Only a missing "imageKey" name triggers the error after
                // the loop.
                jsonHasPrimaryKey = true;
            } else if (name.equals("url")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$url(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$url(null);
                }
            } else if (name.equals("assetIdentifier")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$assetIdentifier(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$assetIdentifier(null);
                }
            } else if (name.equals("retryCount")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$retryCount(reader.nextInt());
                } else {
                    // A JSON null for the non-nullable int fails at once, with the reader's
                    // position in the message.
                    throw RealmHelpers.createParseException(reader, "Trying to set non-nullable field 'retryCount' to null.");
                }
            } else {
                // Names not in the schema are skipped, value and all, so extra keys in the input
                // are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object is read, so a missing key fails after the stream has
        // moved past the object.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'imageKey'.");
        }
        // The plain object is discarded, and the returned object is the managed one.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Applies a JSONObject to a managed object. With update set, it first looks for a row whose
     * primary key matches and writes into that row; otherwise it creates a new row keyed by
     * imageKey.
     */
    public static ImageFailedRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
        boolean update) throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        com_calmetra_vodafonetv_lib_realm_model_ImageFailedRealmRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(ImageFailedRealm.class);
            ImageFailedRealmColumnInfo columnInfo = (ImageFailedRealmColumnInfo) realm.getSchema().getColumnInfo(ImageFailedRealm.class);
            long pkColumnKey = columnInfo.imageKeyColKey;
            long rowIndex;
            // org.json's isNull is also true when the key is absent, so JSON with no imageKey
            // searches here for the row with a null key.
            if (json.isNull("imageKey")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("imageKey"));
            }
            // When a row is found, a proxy bound to it is built through the object context, which
            // the finally block clears even if construction throws.
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The false means setters on this proxy during construction do not write
                    // default values.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ImageFailedRealm.class), false, Collections.<String> emptyList());
                    obj = new com_calmetra_vodafonetv_lib_realm_model_ImageFailedRealmRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or when no row had the key. The key must then be present in
        // the JSON, but it may be JSON null.
        if (obj == null) {
            // has is false only when the name is absent, so an explicit null key passes this
            // check.
            if (!json.has("imageKey")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'imageKey'.");
            }
            if (json.isNull("imageKey")) {
                obj = (io.realm.com_calmetra_vodafonetv_lib_realm_model_ImageFailedRealmRealmProxy) realm.createObjectInternal(ImageFailedRealm.class, null, true, excludeFields);
            } else {
                obj = (io.realm.com_calmetra_vodafonetv_lib_realm_model_ImageFailedRealmRealmProxy) realm.createObjectInternal(ImageFailedRealm.class, json.getString("imageKey"), true, excludeFields);
            }
        }
        // A field absent from the JSON is left unchanged, while an explicit null clears it.
        if (json.has("url")) {
            if (json.isNull("url")) {
                obj.realmSet$url(null);
            } else {
                obj.realmSet$url(json.getString("url"));
            }
        }
        if (json.has("assetIdentifier")) {
            if (json.isNull("assetIdentifier")) {
                obj.realmSet$assetIdentifier(null);
            } else {
                obj.realmSet$assetIdentifier(json.getString("assetIdentifier"));
            }
        }
        // Only retryCount rejects null, because its column is required.
        if (json.has("retryCount")) {
            if (json.isNull("retryCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'retryCount' to null.");
            } else {
                obj.realmSet$retryCount(json.getInt("retryCount"));
            }
        }
        return obj;
    }

    /**
     * Writes one object straight into the native table and returns its object key, without
     * building a proxy. A duplicate primary key throws.
     */
    public static long insert(Realm realm, ImageFailedRealm object, Map<RealmModel, Long> cache) {
        // An unfrozen object that is already managed by a realm at this same path is not written
        // again, and its existing key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                String realmPath = RealmHelpers.getRealmPath(proxy);
                if (realmPath.equals(realm.getPath())) {
                    return RealmHelpers.getObjectKey(proxy);
                }
            }
        }
        Table table = realm.getTable(ImageFailedRealm.class);
        long tableNativePtr = table.getNativePtr();
        ImageFailedRealmColumnInfo columnInfo = (ImageFailedRealmColumnInfo) realm.getSchema().getColumnInfo(ImageFailedRealm.class);
        long pkColumnKey = columnInfo.imageKeyColKey;
        String primaryKeyValue = object.realmGet$imageKey();
        long rowIndex;
        if (primaryKeyValue == null) {
            // A null primary key is looked up as a null value, because the key column is nullable.
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // In insert, an existing row with this key is an error; insertOrUpdate reuses the row
            // instead.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The object is recorded against its new key so that later inserts in the same batch can
        // see it was already written.
        cache.put(object, rowIndex);
        String realmGet$url = object.realmGet$url();
        // The row is new, so a null field is left as the column's default and not written.
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, rowIndex, realmGet$url, false);
        }
        String realmGet$assetIdentifier = object.realmGet$assetIdentifier();
        if (realmGet$assetIdentifier != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.assetIdentifierColKey, rowIndex, realmGet$assetIdentifier, false);
        }
        // The final false means this is an explicit value and not a default.
        Table.nativeSetLong(tableNativePtr, columnInfo.retryCountColKey, rowIndex, object.realmGet$retryCount(), false);
        return rowIndex;
    }

    /**
     * Does the same as the single insert for each object from the iterator, while looking up the
     * table, column info and key column only once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ImageFailedRealm.class);
        long tableNativePtr = table.getNativePtr();
        ImageFailedRealmColumnInfo columnInfo = (ImageFailedRealmColumnInfo) realm.getSchema().getColumnInfo(ImageFailedRealm.class);
        long pkColumnKey = columnInfo.imageKeyColKey;
        ImageFailedRealm object = null;
        while (objects.hasNext()) {
            object = (ImageFailedRealm) objects.next();
            // An object already written earlier in this batch, or seen through the cache, is
            // skipped and is not flagged as a duplicate.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                    String realmPath = RealmHelpers.getRealmPath(proxy);
                    if (realmPath.equals(realm.getPath())) {
                        // An object already managed in this realm is recorded under its current
                        // row key and not rewritten.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
            }
            String primaryKeyValue = object.realmGet$imageKey();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$url = object.realmGet$url();
            if (realmGet$url != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, rowIndex, realmGet$url, false);
            }
            String realmGet$assetIdentifier = object.realmGet$assetIdentifier();
            if (realmGet$assetIdentifier != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.assetIdentifierColKey, rowIndex, realmGet$assetIdentifier, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.retryCountColKey, rowIndex, object.realmGet$retryCount(), false);
        }
    }

    /**
     * Like insert, except that a row matching the primary key is overwritten instead of causing an
     * error.
     */
    public static long insertOrUpdate(Realm realm, ImageFailedRealm object,
        Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                String realmPath = RealmHelpers.getRealmPath(proxy);
                if (realmPath.equals(realm.getPath())) {
                    return RealmHelpers.getObjectKey(proxy);
                }
            }
        }
        Table table = realm.getTable(ImageFailedRealm.class);
        long tableNativePtr = table.getNativePtr();
        ImageFailedRealmColumnInfo columnInfo = (ImageFailedRealmColumnInfo) realm.getSchema().getColumnInfo(ImageFailedRealm.class);
        long pkColumnKey = columnInfo.imageKeyColKey;
        String primaryKeyValue = object.realmGet$imageKey();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // A new row is created only when no row has this key; otherwise the found row is written
        // in place.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$url = object.realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, rowIndex, realmGet$url, false);
        } else {
            // Null is written explicitly, because the row may already hold an older value that
            // must be cleared.
            Table.nativeSetNull(tableNativePtr, columnInfo.urlColKey, rowIndex, false);
        }
        String realmGet$assetIdentifier = object.realmGet$assetIdentifier();
        if (realmGet$assetIdentifier != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.assetIdentifierColKey, rowIndex, realmGet$assetIdentifier, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.assetIdentifierColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.retryCountColKey, rowIndex, object.realmGet$retryCount(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, and it has the same cache and same-realm skips as the batch
     * insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ImageFailedRealm.class);
        long tableNativePtr = table.getNativePtr();
        ImageFailedRealmColumnInfo columnInfo = (ImageFailedRealmColumnInfo) realm.getSchema().getColumnInfo(ImageFailedRealm.class);
        long pkColumnKey = columnInfo.imageKeyColKey;
        ImageFailedRealm object = null;
        while (objects.hasNext()) {
            object = (ImageFailedRealm) objects.next();
            // The cache check comes first, so an object that appears twice in the iterator is
            // written only once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                    String realmPath = RealmHelpers.getRealmPath(proxy);
                    if (realmPath.equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
            }
            String primaryKeyValue = object.realmGet$imageKey();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$url = object.realmGet$url();
            if (realmGet$url != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, rowIndex, realmGet$url, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.urlColKey, rowIndex, false);
            }
            String realmGet$assetIdentifier = object.realmGet$assetIdentifier();
            if (realmGet$assetIdentifier != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.assetIdentifierColKey, rowIndex, realmGet$assetIdentifier, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.assetIdentifierColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.retryCountColKey, rowIndex, object.realmGet$retryCount(), false);
        }
    }

    /**
     * Wraps an existing row in a new proxy by filling the object context, running the constructor,
     * which reads it, and then clearing it.
     */
    public static com_calmetra_vodafonetv_lib_realm_model_ImageFailedRealmRealmProxy newProxyInstance(
        BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ImageFailedRealm.class), false, Collections.<String>emptyList());
        com_calmetra_vodafonetv_lib_realm_model_ImageFailedRealmRealmProxy obj = new com_calmetra_vodafonetv_lib_realm_model_ImageFailedRealmRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed copy of the object. It is the input itself if the input is already managed
     * in this realm, a cached copy if there is one, an update of the row whose primary key matches
     * if update is set, and otherwise a new row.
     */
    public static ImageFailedRealm copyOrUpdate(Realm realm,
        ImageFailedRealmColumnInfo columnInfo, ImageFailedRealm object, boolean update,
        Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A managed object from a realm on another thread is refused before any other
                // check.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Returned unchanged: it already lives in this realm file, and frozen objects
                // never reach this branch.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps inputs to their managed results, so an object met twice during one copy
        // gives the same managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ImageFailedRealm) cachedRealmObject;
        }

        com_calmetra_vodafonetv_lib_realm_model_ImageFailedRealmRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(ImageFailedRealm.class);
            long pkColumnKey = columnInfo.imageKeyColKey;
            long rowIndex;
            String primaryKeyValue = object.realmGet$imageKey();
            if (primaryKeyValue == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, primaryKeyValue);
            }
            if (rowIndex != -1L) {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_calmetra_vodafonetv_lib_realm_model_ImageFailedRealmRealmProxy();
                    // Cached before update runs, so a later reference to the same input reuses
                    // this proxy.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No row has the key, so the code falls through to copy. copy creates a new row
                // and still receives the original update flag.
                canUpdate = false;
            }
        }

        // canUpdate is true only when update was requested and a matching row was found.
        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row holding all four fields of the plain object and caches its proxy under
     * that object.
     */
    public static ImageFailedRealm copy(Realm realm, ImageFailedRealmColumnInfo columnInfo,
        ImageFailedRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
        Set<ImportFlag> flags) {
        // Checking the cache again makes a direct call on an input that was already copied return
        // the earlier result.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ImageFailedRealm) cachedRealmObject;
        }

        Table table = realm.getTable(ImageFailedRealm.class);
        // The flags passed in go to the builder, which applies them when the row is written.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.imageKeyColKey, newObject.realmGet$imageKey());
        builder.addString(columnInfo.urlColKey, newObject.realmGet$url());
        builder.addString(columnInfo.assetIdentifierColKey, newObject.realmGet$assetIdentifier());
        builder.addInteger(columnInfo.retryCountColKey, newObject.realmGet$retryCount());

        // Create the underlying object and cache it
        com_calmetra_vodafonetv_lib_realm_model_ImageFailedRealmRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // The new proxy is stored in the cache before it is returned, so any later lookup of this
        // input reuses it.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Reads column keys from the given schema; the result is what copyOrUpdate, copy and update
     * expect as columnInfo.
     */
    public static ImageFailedRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ImageFailedRealmColumnInfo(schemaInfo);
    }

    /**
     * Builds a plain, unmanaged ImageFailedRealm holding this row's values. It returns null past
     * maxDepth or for a null input, and it reuses cached copies by depth.
     */
    public static ImageFailedRealm createDetachedCopy(ImageFailedRealm realmObject, int currentDepth,
        int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A depth of maxDepth is still copied; only a depth greater than maxDepth stops.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ImageFailedRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ImageFailedRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy first made at depth 2 and met again at depth 3 is returned as it is. Met
            // again at depth 1, it is filled again and its minDepth becomes 1.
            if (currentDepth >= cachedObject.minDepth){
                return (ImageFailedRealm) cachedObject.object;
            }
            unmanagedObject = (ImageFailedRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        io.realm.com_calmetra_vodafonetv_lib_realm_model_ImageFailedRealmRealmProxyInterface unmanagedCopy = unmanagedObject;
        io.realm.com_calmetra_vodafonetv_lib_realm_model_ImageFailedRealmRealmProxyInterface realmSource = (io.realm.com_calmetra_vodafonetv_lib_realm_model_ImageFailedRealmRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedCopy.realmSet$imageKey(realmSource.realmGet$imageKey());
        unmanagedCopy.realmSet$url(realmSource.realmGet$url());
        unmanagedCopy.realmSet$assetIdentifier(realmSource.realmGet$assetIdentifier());
        unmanagedCopy.realmSet$retryCount(realmSource.realmGet$retryCount());
        return unmanagedObject;
    }

    /**
     * Overwrites every column of the existing row of realmObject with the values of newObject,
     * then returns realmObject; cache is not read here.
     */
    public static ImageFailedRealm update(Realm realm, ImageFailedRealmColumnInfo columnInfo,
        ImageFailedRealm realmObject, ImageFailedRealm newObject, Map<RealmModel, RealmObjectProxy> cache,
        Set<ImportFlag> flags) {
        Table table = realm.getTable(ImageFailedRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.imageKeyColKey, newObject.realmGet$imageKey());
        builder.addString(columnInfo.urlColKey, newObject.realmGet$url());
        builder.addString(columnInfo.assetIdentifierColKey, newObject.realmGet$assetIdentifier());
        builder.addInteger(columnInfo.retryCountColKey, newObject.realmGet$retryCount());

        // imageKey is written again with the value that located the row, so the key stays the same
        // while the other three columns take the new values.
        builder.updateExistingTopLevelObject();
        // The proxy that was passed in is returned; it already points at the row that was just
        // updated.
        return realmObject;
    }
}
