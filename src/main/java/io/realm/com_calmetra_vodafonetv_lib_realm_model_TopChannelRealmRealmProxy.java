/*
 * Binds the TopChannelRealm model to a Realm table. Each proxy instance reads and writes one
 * stored row through column keys held in a TopChannelRealmColumnInfo. Static methods build managed
 * rows from JSON, from unmanaged objects or through bulk native inserts, and copy rows back out as
 * detached objects. A proxy takes its realm, row and flags from the thread-local BaseRealm object
 * context, which callers fill with set() just before constructing it and clear() right after.
 * Setters work in two modes: under construction they write defaults straight to the table or drop
 * them, and afterwards they check the realm and write through the row.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.calmetra.vodafonetv.lib.realm.model.BaseContentRealm;
import com.calmetra.vodafonetv.lib.realm.model.TopChannelRealm;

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
 * Managed view of one TopChannelRealm row. It extends the model so it can be handed out wherever a
 * TopChannelRealm is expected, and its realmGet$/realmSet$ overrides go through proxyState and the
 * column keys instead of Java fields. The static methods below share one rule: a cache map from
 * source object to result is filled before the baseContent link is followed, so an object reached
 * twice in one operation maps to one row or one copy.
 */
public class com_calmetra_vodafonetv_lib_realm_model_TopChannelRealmRealmProxy extends TopChannelRealm
    implements RealmObjectProxy, com_calmetra_vodafonetv_lib_realm_model_TopChannelRealmRealmProxyInterface {

    /**
     * Holds the table column key for each of the 22 model fields. The keys are resolved once
     * against a schema and then read by every accessor and by the static copy and insert methods;
     * they are passed as-is to Row and Table calls and are not array indexes into anything in this
     * class.
     */
    public static final class TopChannelRealmColumnInfo extends ColumnInfo {
        /**
         * Key of the integer primary-key column; the id lookups in createOrUpdateUsingJsonObject,
         * copyOrUpdate, insert and insertOrUpdate all search this column.
         */
        public long idColKey;
        public long nameColKey;
        public long numberColKey;
        public long epgIdColKey;
        public long streamsColKey;
        public long picturesColKey;
        public long typesColKey;
        public long cacheDateColKey;
        public long genresColKey;
        public long providerColKey;
        public long isSubscribedColKey;
        public long subscriptionIdColKey;
        public long inclusionGroupColKey;
        public long exclusionGroupColKey;
        public long hideUnsubscribedColKey;
        public long subscriptionAppColKey;
        public long postSubscriptionAppColKey;
        public long ratingsColKey;
        public long sourceColKey;
        public long isRadioColKey;
        public long isRecordableColKey;
        /**
         * Key of the link column that points at a BaseContentRealm row; it is read with isNullLink
         * and getLink and written with setLink or nullifyLink rather than with a value setter.
         */
        public long baseContentColKey;

        /**
         * Looks up each column by name in the TopChannelRealm part of the given schema. The 22
         * passed to super matches the number of addColumnDetails calls below and the property
         * count in createExpectedObjectSchemaInfo, so adding a field means changing all three
         * places together.
         */
        public TopChannelRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(22);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TopChannelRealm");
            // The same name is given twice because createExpectedObjectSchemaInfo registers every
            // property under NO_ALIAS, so the looked-up name and the field name coincide.
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.numberColKey = addColumnDetails("number", "number", objectSchemaInfo);
            this.epgIdColKey = addColumnDetails("epgId", "epgId", objectSchemaInfo);
            this.streamsColKey = addColumnDetails("streams", "streams", objectSchemaInfo);
            this.picturesColKey = addColumnDetails("pictures", "pictures", objectSchemaInfo);
            this.typesColKey = addColumnDetails("types", "types", objectSchemaInfo);
            this.cacheDateColKey = addColumnDetails("cacheDate", "cacheDate", objectSchemaInfo);
            this.genresColKey = addColumnDetails("genres", "genres", objectSchemaInfo);
            this.providerColKey = addColumnDetails("provider", "provider", objectSchemaInfo);
            this.isSubscribedColKey = addColumnDetails("isSubscribed", "isSubscribed", objectSchemaInfo);
            this.subscriptionIdColKey = addColumnDetails("subscriptionId", "subscriptionId", objectSchemaInfo);
            this.inclusionGroupColKey = addColumnDetails("inclusionGroup", "inclusionGroup", objectSchemaInfo);
            this.exclusionGroupColKey = addColumnDetails("exclusionGroup", "exclusionGroup", objectSchemaInfo);
            this.hideUnsubscribedColKey = addColumnDetails("hideUnsubscribed", "hideUnsubscribed", objectSchemaInfo);
            this.subscriptionAppColKey = addColumnDetails("subscriptionApp", "subscriptionApp", objectSchemaInfo);
            this.postSubscriptionAppColKey = addColumnDetails("postSubscriptionApp", "postSubscriptionApp", objectSchemaInfo);
            this.ratingsColKey = addColumnDetails("ratings", "ratings", objectSchemaInfo);
            this.sourceColKey = addColumnDetails("source", "source", objectSchemaInfo);
            this.isRadioColKey = addColumnDetails("isRadio", "isRadio", objectSchemaInfo);
            this.isRecordableColKey = addColumnDetails("isRecordable", "isRecordable", objectSchemaInfo);
            this.baseContentColKey = addColumnDetails("baseContent", "baseContent", objectSchemaInfo);
        }

        /**
         * Builds a copy of src with the given mutable flag; the keys themselves are moved by
         * copy(src, this) because they are fields declared in this subclass.
         */
        public TopChannelRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new column info holding the same 22 keys, with mutability set by the argument.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new TopChannelRealmColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final TopChannelRealmColumnInfo src = (TopChannelRealmColumnInfo) rawSrc;
            final TopChannelRealmColumnInfo dst = (TopChannelRealmColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.nameColKey = src.nameColKey;
            dst.numberColKey = src.numberColKey;
            dst.epgIdColKey = src.epgIdColKey;
            dst.streamsColKey = src.streamsColKey;
            dst.picturesColKey = src.picturesColKey;
            dst.typesColKey = src.typesColKey;
            dst.cacheDateColKey = src.cacheDateColKey;
            dst.genresColKey = src.genresColKey;
            dst.providerColKey = src.providerColKey;
            dst.isSubscribedColKey = src.isSubscribedColKey;
            dst.subscriptionIdColKey = src.subscriptionIdColKey;
            dst.inclusionGroupColKey = src.inclusionGroupColKey;
            dst.exclusionGroupColKey = src.exclusionGroupColKey;
            dst.hideUnsubscribedColKey = src.hideUnsubscribedColKey;
            dst.subscriptionAppColKey = src.subscriptionAppColKey;
            dst.postSubscriptionAppColKey = src.postSubscriptionAppColKey;
            dst.ratingsColKey = src.ratingsColKey;
            dst.sourceColKey = src.sourceColKey;
            dst.isRadioColKey = src.isRadioColKey;
            dst.isRecordableColKey = src.isRecordableColKey;
            dst.baseContentColKey = src.baseContentColKey;
        }
    }

    /**
     * Used as the alias argument for the class and for every property in
     * createExpectedObjectSchemaInfo.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once while the class is initialised; NO_ALIAS is a compile-time constant, so it
     * already holds its value when createExpectedObjectSchemaInfo runs from this initialiser.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the realm this proxy belongs to; set only in realm$injectObjectContext and
     * read by every accessor.
     */
    private TopChannelRealmColumnInfo columnInfo;
    /**
     * Realm, row and construction flags for this proxy; null until realm$injectObjectContext runs,
     * and each accessor dereferences it without a null check.
     */
    private ProxyState<TopChannelRealm> proxyState;

    /**
     * proxyState must already be set by realm$injectObjectContext when this body runs, or the call
     * below throws NullPointerException. Marking construction finished switches every setter from
     * its construction-time default path to its normal write path, so setter calls made before
     * this point are treated as defaults.
     */
    public com_calmetra_vodafonetv_lib_realm_model_TopChannelRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info and flags that the caller placed in the thread-local
     * BaseRealm.objectContext into this proxy. The early return makes any later call a no-op, so
     * the first context seen wins. newProxyInstance, copyOrUpdate and
     * createOrUpdateUsingJsonObject each set the context immediately before constructing a proxy
     * and clear it right after.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context carries this model's column info; each caller in this class
        // passes the info for TopChannelRealm.class.
        this.columnInfo = (TopChannelRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<TopChannelRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Decides whether setter calls during construction reach the row; all three callers in
        // this class pass false, so for them such calls are dropped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // realmSet$baseContent checks this list for "baseContent" and skips its construction-time
        // write when the name is present.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks that the realm can still be used, then reads the stored 64-bit integer and narrows it
     * to int; number and epgId are read the same way.
     */
    @Override
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        // The int cast keeps only the low 32 bits; values written by this class come from int
        // getters, so they fit.
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * Never writes: under construction the value is dropped, and afterwards an exception is
     * thrown, because the row's identity is fixed by the id it was created with and copyOrUpdate,
     * insert and insertOrUpdate find rows by that id.
     */
    @Override
    public void realmSet$id(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary Key
        throw RealmHelpers.createImmutablePrimaryKeyException(proxyState, "Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Returns null when the column holds null; name is nullable in the expected schema.
     */
    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    /**
     * Construction-time writes happen only when the context accepts defaults and go through the
     * Table with the default flag set to true; normal writes first check the realm and then go
     * through the Row. A null value is routed to setNull instead of setString in both modes.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The row comes from proxyState because construction has not finished; Table setters
            // need the object key passed explicitly, which row.getObjectKey supplies.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // A write to a closed realm or from another thread fails here, before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
        }
    }

    /**
     * number is a required, indexed integer column, so a value is always present and comes back
     * narrowed to int.
     */
    @Override
    public int realmGet$number() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.numberColKey);
    }

    /**
     * Same two-mode write as realmSet$name, with no null branch because the field is a primitive
     * int.
     */
    @Override
    public void realmSet$number(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.numberColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.numberColKey, value);
    }

    /**
     * epgId is stored like number: a required, indexed integer read back as int.
     */
    @Override
    public int realmGet$epgId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.epgIdColKey);
    }

    /**
     * Two-mode primitive write; a JSON null for this field is rejected by both JSON importers
     * before reaching here.
     */
    @Override
    public void realmSet$epgId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.epgIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.epgIdColKey, value);
    }

    /**
     * Nullable string column; null is returned as null, not as an empty string.
     */
    @Override
    public String realmGet$streams() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.streamsColKey);
    }

    /**
     * Two-mode nullable string write, following realmSet$name step for step with the streams
     * column key.
     */
    @Override
    public void realmSet$streams(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.streamsColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.streamsColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.streamsColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.streamsColKey, value);
        }
    }

    /**
     * Nullable string column read straight from the row.
     */
    @Override
    public String realmGet$pictures() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.picturesColKey);
    }

    /**
     * Two-mode nullable string write for the pictures column; null clears the column.
     */
    @Override
    public void realmSet$pictures(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.picturesColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.picturesColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.picturesColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.picturesColKey, value);
        }
    }

    /**
     * Nullable string column read straight from the row.
     */
    @Override
    public String realmGet$types() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.typesColKey);
    }

    /**
     * Two-mode nullable string write for the types column.
     */
    @Override
    public void realmSet$types(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.typesColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.typesColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typesColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.typesColKey, value);
        }
    }

    /**
     * Read as a full long with no narrowing, unlike the int fields.
     */
    @Override
    public long realmGet$cacheDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.cacheDateColKey);
    }

    /**
     * Two-mode write of a primitive long into a required, indexed column; there is no null path.
     */
    @Override
    public void realmSet$cacheDate(long value) {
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

    /**
     * Nullable string column read straight from the row.
     */
    @Override
    public String realmGet$genres() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.genresColKey);
    }

    /**
     * Two-mode nullable string write for the genres column.
     */
    @Override
    public void realmSet$genres(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.genresColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.genresColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.genresColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.genresColKey, value);
        }
    }

    /**
     * provider is the one string column registered as indexed, and it is still nullable, so null
     * can come back.
     */
    @Override
    public String realmGet$provider() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.providerColKey);
    }

    /**
     * Two-mode nullable string write; writing the indexed provider column works the same way as
     * the unindexed ones here.
     */
    @Override
    public void realmSet$provider(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.providerColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.providerColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.providerColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.providerColKey, value);
        }
    }

    /**
     * Boolean columns are required in the schema, so the row holds a value to return; the cast to
     * boolean has no effect.
     */
    @Override
    public boolean realmGet$isSubscribed() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isSubscribedColKey);
    }

    /**
     * Two-mode boolean write through setBoolean; the primitive parameter leaves no null case.
     */
    @Override
    public void realmSet$isSubscribed(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isSubscribedColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isSubscribedColKey, value);
    }

    /**
     * Nullable string column read straight from the row.
     */
    @Override
    public String realmGet$subscriptionId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.subscriptionIdColKey);
    }

    /**
     * Two-mode nullable string write for the subscriptionId column.
     */
    @Override
    public void realmSet$subscriptionId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.subscriptionIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.subscriptionIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.subscriptionIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.subscriptionIdColKey, value);
        }
    }

    /**
     * Nullable string column read straight from the row.
     */
    @Override
    public String realmGet$inclusionGroup() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.inclusionGroupColKey);
    }

    /**
     * Two-mode nullable string write for the inclusionGroup column.
     */
    @Override
    public void realmSet$inclusionGroup(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.inclusionGroupColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.inclusionGroupColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.inclusionGroupColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.inclusionGroupColKey, value);
        }
    }

    /**
     * Nullable string column read straight from the row.
     */
    @Override
    public String realmGet$exclusionGroup() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.exclusionGroupColKey);
    }

    /**
     * Two-mode nullable string write for the exclusionGroup column.
     */
    @Override
    public void realmSet$exclusionGroup(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.exclusionGroupColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.exclusionGroupColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.exclusionGroupColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.exclusionGroupColKey, value);
        }
    }

    /**
     * Required boolean read; like isSubscribed it cannot be null.
     */
    @Override
    public boolean realmGet$hideUnsubscribed() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.hideUnsubscribedColKey);
    }

    /**
     * Two-mode boolean write for the hideUnsubscribed column.
     */
    @Override
    public void realmSet$hideUnsubscribed(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.hideUnsubscribedColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.hideUnsubscribedColKey, value);
    }

    /**
     * Nullable string column read straight from the row.
     */
    @Override
    public String realmGet$subscriptionApp() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.subscriptionAppColKey);
    }

    /**
     * Two-mode nullable string write for the subscriptionApp column.
     */
    @Override
    public void realmSet$subscriptionApp(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.subscriptionAppColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.subscriptionAppColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.subscriptionAppColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.subscriptionAppColKey, value);
        }
    }

    /**
     * Nullable string column read straight from the row.
     */
    @Override
    public String realmGet$postSubscriptionApp() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.postSubscriptionAppColKey);
    }

    /**
     * Two-mode nullable string write for the postSubscriptionApp column.
     */
    @Override
    public void realmSet$postSubscriptionApp(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.postSubscriptionAppColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.postSubscriptionAppColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.postSubscriptionAppColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.postSubscriptionAppColKey, value);
        }
    }

    /**
     * Nullable string column read straight from the row.
     */
    @Override
    public String realmGet$ratings() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.ratingsColKey);
    }

    /**
     * Two-mode nullable string write for the ratings column.
     */
    @Override
    public void realmSet$ratings(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ratingsColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.ratingsColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ratingsColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.ratingsColKey, value);
        }
    }

    /**
     * Nullable string column read straight from the row.
     */
    @Override
    public String realmGet$source() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.sourceColKey);
    }

    /**
     * Two-mode nullable string write for the source column.
     */
    @Override
    public void realmSet$source(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sourceColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.sourceColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sourceColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.sourceColKey, value);
        }
    }

    /**
     * Required boolean read for the isRadio column.
     */
    @Override
    public boolean realmGet$isRadio() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isRadioColKey);
    }

    /**
     * Two-mode boolean write for the isRadio column.
     */
    @Override
    public void realmSet$isRadio(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isRadioColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isRadioColKey, value);
    }

    /**
     * Required boolean read for the isRecordable column.
     */
    @Override
    public boolean realmGet$isRecordable() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isRecordableColKey);
    }

    /**
     * Two-mode boolean write for the isRecordable column.
     */
    @Override
    public void realmSet$isRecordable(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isRecordableColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isRecordableColKey, value);
    }

    /**
     * Returns null for an empty link; otherwise asks the realm for a managed BaseContentRealm
     * bound to the linked object key, so the result reads from the linked row rather than from a
     * copy.
     */
    @Override
    public BaseContentRealm realmGet$baseContent() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.baseContentColKey)) {
            return null;
        }
        // The false and the empty list are the same settings newProxyInstance uses: the object is
        // built with defaults ignored and no excluded fields.
        return proxyState.getRealm$realm().get(BaseContentRealm.class, proxyState.getRow$realm().getLink(columnInfo.baseContentColKey), false, Collections.<String>emptyList());
    }

    /**
     * Link setter with extra steps. During construction it skips the write when defaults are off
     * or when "baseContent" is excluded, and it first stores an unmanaged value with copyToRealm
     * so there is a row to link to. After construction the value must already be a managed object,
     * which is checked by checkValidObject before its object key is linked.
     */
    @Override
    public void realmSet$baseContent(BaseContentRealm value) {
        // The realm is fetched up front because the copyToRealm step below needs it; the cast
        // assumes the proxy's realm is a Realm.
        Realm realm = (Realm) this.proxyState.getRealm$realm();
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject adds "baseContent" to this list when its JSON has that
            // key, so only the value from the JSON, set afterwards, reaches the link.
            if (this.proxyState.getExcludeFields$realm().contains("baseContent")) {
                return;
            }
            // An unmanaged object has no object key to link to, so it is stored first and the
            // managed result replaces value.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.baseContentColKey);
            } else {
                this.proxyState.checkValidObject(value);
                // The target's object key is read from its proxy, so value has to be a
                // RealmObjectProxy by now; the copyToRealm step above covers the unmanaged case.
                row.getTable().setLink(columnInfo.baseContentColKey, row.getObjectKey(), RealmHelpers.getObjectKey((RealmObjectProxy) value), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // A null value clears the link and returns before any object check.
            proxyState.getRow$realm().nullifyLink(columnInfo.baseContentColKey);
            return;
        }
        proxyState.checkValidObject(value);
        // The link stores the target row's object key, taken from the managed value's own proxy
        // state; an unmanaged BaseContentRealm has no such key.
        proxyState.getRow$realm().setLink(columnInfo.baseContentColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Describes the table this proxy expects: class name TopChannelRealm, not embedded, 22
     * persisted and 0 computed properties. In each addPersistedProperty call the three booleans
     * mark primary key, indexed and required. For example, id is the required primary key; number,
     * epgId and cacheDate are indexed and required; provider is indexed but nullable; the booleans
     * are required; the other strings are nullable.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "TopChannelRealm", false, 22, 0);
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty(NO_ALIAS, "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "number", RealmFieldType.INTEGER, false, true, true);
        builder.addPersistedProperty(NO_ALIAS, "epgId", RealmFieldType.INTEGER, false, true, true);
        builder.addPersistedProperty(NO_ALIAS, "streams", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "pictures", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "types", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "cacheDate", RealmFieldType.INTEGER, false, true, true);
        builder.addPersistedProperty(NO_ALIAS, "genres", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "provider", RealmFieldType.STRING, false, true, false);
        builder.addPersistedProperty(NO_ALIAS, "isSubscribed", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "subscriptionId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "inclusionGroup", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "exclusionGroup", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "hideUnsubscribed", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "subscriptionApp", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "postSubscriptionApp", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "ratings", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "source", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "isRadio", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "isRecordable", RealmFieldType.BOOLEAN, false, false, true);
        // baseContent is a link, so it names the target class BaseContentRealm instead of taking
        // flags; the getter treats an empty link as null.
        builder.addPersistedLinkProperty(NO_ALIAS, "baseContent", RealmFieldType.OBJECT, "BaseContentRealm");
        return builder.build();
    }

    /**
     * Every call returns the one instance built during class initialisation.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against a live schema; the result becomes columnInfo for proxies and is
     * what the static methods cast to TopChannelRealmColumnInfo.
     */
    public static TopChannelRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TopChannelRealmColumnInfo(schemaInfo);
    }

    /**
     * Must match the class name used in createExpectedObjectSchemaInfo and in the column info
     * constructor, or lookups by name would miss the table.
     */
    public static String getSimpleClassName() {
        return "TopChannelRealm";
    }

    public static final class ClassNameHelper {
        /**
         * Same table name again, kept as a constant; it has to stay equal to getSimpleClassName.
         */
        public static final String INTERNAL_CLASS_NAME = "TopChannelRealm";
    }

    /**
     * Builds or updates a managed TopChannelRealm from a JSONObject. With update true it first
     * looks for a row whose id equals the JSON id and wraps it in a proxy; with update false, or
     * when nothing matches, it creates a new row keyed by the JSON id. Then each field present in
     * the JSON is written: absent keys leave the row alone, JSON null clears nullable fields and
     * throws for primitive ones. baseContent is built recursively with the same update flag.
     */
    public static TopChannelRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Starts empty; "baseContent" is the only name ever added, and the list goes to
        // createObjectInternal.
        final List<String> excludeFields = new ArrayList<String>(1);
        TopChannelRealm obj = null;
        if (update) {
            Table table = realm.getTable(TopChannelRealm.class);
            TopChannelRealmColumnInfo columnInfo = (TopChannelRealmColumnInfo) realm.getSchema().getColumnInfo(TopChannelRealm.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is true for a missing key as well as for JSON null, so without a
            // usable id the search is skipped and rowIndex stays NO_MATCH.
            if (!json.isNull("id")) {
                // findFirstLong gives the object key of the first row with this id, or NO_MATCH
                // when there is none.
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The context is filled only for the constructor call and cleared in finally, so a
                // failure during construction does not leave this row in the thread-local context
                // for the next proxy.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // false turns off defaults, so setter calls made while the proxy is under
                    // construction cannot overwrite the existing row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(TopChannelRealm.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_calmetra_vodafonetv_lib_realm_model_TopChannelRealmRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row had the id.
        if (obj == null) {
            // Excluding baseContent stops any construction-time default from being linked, since
            // the JSON supplies its own value further down.
            if (json.has("baseContent")) {
                excludeFields.add("baseContent");
            }
            if (json.has("id")) {
                // A JSON null id is passed on to createObjectInternal as a null primary key value.
                if (json.isNull("id")) {
                    obj = (io.realm.com_calmetra_vodafonetv_lib_realm_model_TopChannelRealmRealmProxy) realm.createObjectInternal(TopChannelRealm.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_calmetra_vodafonetv_lib_realm_model_TopChannelRealmRealmProxy) realm.createObjectInternal(TopChannelRealm.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                // Example: {"name":"A"} has no id key, so with either update flag the method
                // throws here before any row is created.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // Both the found-row proxy and the newly created object are written through the proxy
        // interface, so every field write below goes to the row.
        final com_calmetra_vodafonetv_lib_realm_model_TopChannelRealmRealmProxyInterface objProxy = (com_calmetra_vodafonetv_lib_realm_model_TopChannelRealmRealmProxyInterface) obj;
        // Fields are written only when their key is present. Example: {"id":5,"number":7} with
        // update true finds row 5, sets number to 7 and leaves name and the other fields as they
        // were.
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("number")) {
            if (json.isNull("number")) {
                // number is a primitive int, so JSON null is rejected rather than stored as 0.
                throw new IllegalArgumentException("Trying to set non-nullable field 'number' to null.");
            } else {
                // getInt converts the JSON value to int; the extra cast has no effect.
                objProxy.realmSet$number((int) json.getInt("number"));
            }
        }
        if (json.has("epgId")) {
            if (json.isNull("epgId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'epgId' to null.");
            } else {
                objProxy.realmSet$epgId((int) json.getInt("epgId"));
            }
        }
        if (json.has("streams")) {
            if (json.isNull("streams")) {
                objProxy.realmSet$streams(null);
            } else {
                objProxy.realmSet$streams((String) json.getString("streams"));
            }
        }
        if (json.has("pictures")) {
            if (json.isNull("pictures")) {
                objProxy.realmSet$pictures(null);
            } else {
                objProxy.realmSet$pictures((String) json.getString("pictures"));
            }
        }
        if (json.has("types")) {
            if (json.isNull("types")) {
                objProxy.realmSet$types(null);
            } else {
                objProxy.realmSet$types((String) json.getString("types"));
            }
        }
        // cacheDate is read with getLong so the full 64-bit value is kept.
        if (json.has("cacheDate")) {
            if (json.isNull("cacheDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cacheDate' to null.");
            } else {
                // A null cacheDate throws above; a present one is written as a long.
                objProxy.realmSet$cacheDate((long) json.getLong("cacheDate"));
            }
        }
        if (json.has("genres")) {
            if (json.isNull("genres")) {
                objProxy.realmSet$genres(null);
            } else {
                objProxy.realmSet$genres((String) json.getString("genres"));
            }
        }
        if (json.has("provider")) {
            if (json.isNull("provider")) {
                objProxy.realmSet$provider(null);
            } else {
                objProxy.realmSet$provider((String) json.getString("provider"));
            }
        }
        // Boolean fields follow the same rule as number: JSON null throws.
        if (json.has("isSubscribed")) {
            if (json.isNull("isSubscribed")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isSubscribed' to null.");
            } else {
                objProxy.realmSet$isSubscribed((boolean) json.getBoolean("isSubscribed"));
            }
        }
        if (json.has("subscriptionId")) {
            if (json.isNull("subscriptionId")) {
                objProxy.realmSet$subscriptionId(null);
            } else {
                objProxy.realmSet$subscriptionId((String) json.getString("subscriptionId"));
            }
        }
        if (json.has("inclusionGroup")) {
            if (json.isNull("inclusionGroup")) {
                objProxy.realmSet$inclusionGroup(null);
            } else {
                objProxy.realmSet$inclusionGroup((String) json.getString("inclusionGroup"));
            }
        }
        if (json.has("exclusionGroup")) {
            if (json.isNull("exclusionGroup")) {
                objProxy.realmSet$exclusionGroup(null);
            } else {
                objProxy.realmSet$exclusionGroup((String) json.getString("exclusionGroup"));
            }
        }
        if (json.has("hideUnsubscribed")) {
            if (json.isNull("hideUnsubscribed")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hideUnsubscribed' to null.");
            } else {
                objProxy.realmSet$hideUnsubscribed((boolean) json.getBoolean("hideUnsubscribed"));
            }
        }
        if (json.has("subscriptionApp")) {
            if (json.isNull("subscriptionApp")) {
                objProxy.realmSet$subscriptionApp(null);
            } else {
                objProxy.realmSet$subscriptionApp((String) json.getString("subscriptionApp"));
            }
        }
        if (json.has("postSubscriptionApp")) {
            if (json.isNull("postSubscriptionApp")) {
                objProxy.realmSet$postSubscriptionApp(null);
            } else {
                objProxy.realmSet$postSubscriptionApp((String) json.getString("postSubscriptionApp"));
            }
        }
        if (json.has("ratings")) {
            if (json.isNull("ratings")) {
                objProxy.realmSet$ratings(null);
            } else {
                objProxy.realmSet$ratings((String) json.getString("ratings"));
            }
        }
        if (json.has("source")) {
            if (json.isNull("source")) {
                objProxy.realmSet$source(null);
            } else {
                objProxy.realmSet$source((String) json.getString("source"));
            }
        }
        if (json.has("isRadio")) {
            if (json.isNull("isRadio")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isRadio' to null.");
            } else {
                objProxy.realmSet$isRadio((boolean) json.getBoolean("isRadio"));
            }
        }
        if (json.has("isRecordable")) {
            if (json.isNull("isRecordable")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isRecordable' to null.");
            } else {
                objProxy.realmSet$isRecordable((boolean) json.getBoolean("isRecordable"));
            }
        }
        // The nested object is created or updated first, then linked. The exclusion added earlier
        // only affected construction, so this write goes through the normal link path of
        // realmSet$baseContent.
        if (json.has("baseContent")) {
            if (json.isNull("baseContent")) {
                objProxy.realmSet$baseContent(null);
            } else {
                // getJSONObject throws JSONException if the value is not a JSON object, for
                // example a string.
                BaseContentRealm baseContentObj = com_calmetra_vodafonetv_lib_realm_model_BaseContentRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("baseContent"), update);
                objProxy.realmSet$baseContent(baseContentObj);
            }
        }
        // In both paths obj is a proxy managed by realm.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged TopChannelRealm and stores it with
     * copyToRealmOrUpdate, so an existing row with the same id is overwritten rather than
     * rejected. Unknown keys are skipped; JSON null is accepted for strings and baseContent but
     * throws for id, the int and long fields and the booleans. android.util.JsonReader exists from
     * API level 11, which the annotation declares.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static TopChannelRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Fields are gathered on a plain model object first; no row exists until the last line of
        // the method.
        final TopChannelRealm obj = new TopChannelRealm();
        final com_calmetra_vodafonetv_lib_realm_model_TopChannelRealmRealmProxyInterface objProxy = (com_calmetra_vodafonetv_lib_realm_model_TopChannelRealmRealmProxyInterface) obj;
        reader.beginObject();
        // Records whether an id was seen; keys may arrive in any order, so the check waits until
        // the whole object has been read.
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw RealmHelpers.createJsonException(reader, "Trying to set non-nullable field 'id' to null.");
                } else {
                    objProxy.realmSet$id((int) reader.nextInt());
                    jsonHasPrimaryKey = true;
                }
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token still has to be consumed before the next nextName call, hence
                    // skipValue before setting null.
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                } else {
                    objProxy.realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("number")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw RealmHelpers.createJsonException(reader, "Trying to set non-nullable field 'number' to null.");
                } else {
                    objProxy.realmSet$number((int) reader.nextInt());
                }
            } else if (name.equals("epgId")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw RealmHelpers.createJsonException(reader, "Trying to set non-nullable field 'epgId' to null.");
                } else {
                    objProxy.realmSet$epgId((int) reader.nextInt());
                }
            } else if (name.equals("streams")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$streams(null);
                } else {
                    objProxy.realmSet$streams((String) reader.nextString());
                }
            } else if (name.equals("pictures")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$pictures(null);
                } else {
                    objProxy.realmSet$pictures((String) reader.nextString());
                }
            } else if (name.equals("types")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$types(null);
                } else {
                    objProxy.realmSet$types((String) reader.nextString());
                }
            } else if (name.equals("cacheDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw RealmHelpers.createJsonException(reader, "Trying to set non-nullable field 'cacheDate' to null.");
                } else {
                    // Read with nextLong so cacheDate keeps all 64 bits.
                    objProxy.realmSet$cacheDate((long) reader.nextLong());
                }
            } else if (name.equals("genres")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$genres(null);
                } else {
                    objProxy.realmSet$genres((String) reader.nextString());
                }
            } else if (name.equals("provider")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$provider(null);
                } else {
                    objProxy.realmSet$provider((String) reader.nextString());
                }
            } else if (name.equals("isSubscribed")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw RealmHelpers.createJsonException(reader, "Trying to set non-nullable field 'isSubscribed' to null.");
                } else {
                    objProxy.realmSet$isSubscribed((boolean) reader.nextBoolean());
                }
            } else if (name.equals("subscriptionId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$subscriptionId(null);
                } else {
                    objProxy.realmSet$subscriptionId((String) reader.nextString());
                }
            } else if (name.equals("inclusionGroup")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$inclusionGroup(null);
                } else {
                    objProxy.realmSet$inclusionGroup((String) reader.nextString());
                }
            } else if (name.equals("exclusionGroup")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$exclusionGroup(null);
                } else {
                    objProxy.realmSet$exclusionGroup((String) reader.nextString());
                }
            } else if (name.equals("hideUnsubscribed")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw RealmHelpers.createJsonException(reader, "Trying to set non-nullable field 'hideUnsubscribed' to null.");
                } else {
                    objProxy.realmSet$hideUnsubscribed((boolean) reader.nextBoolean());
                }
            } else if (name.equals("subscriptionApp")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$subscriptionApp(null);
                } else {
                    objProxy.realmSet$subscriptionApp((String) reader.nextString());
                }
            } else if (name.equals("postSubscriptionApp")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$postSubscriptionApp(null);
                } else {
                    objProxy.realmSet$postSubscriptionApp((String) reader.nextString());
                }
            } else if (name.equals("ratings")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$ratings(null);
                } else {
                    objProxy.realmSet$ratings((String) reader.nextString());
                }
            } else if (name.equals("source")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$source(null);
                } else {
                    objProxy.realmSet$source((String) reader.nextString());
                }
            } else if (name.equals("isRadio")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw RealmHelpers.createJsonException(reader, "Trying to set non-nullable field 'isRadio' to null.");
                } else {
                    objProxy.realmSet$isRadio((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isRecordable")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw RealmHelpers.createJsonException(reader, "Trying to set non-nullable field 'isRecordable' to null.");
                } else {
                    objProxy.realmSet$isRecordable((boolean) reader.nextBoolean());
                }
            } else if (name.equals("baseContent")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$baseContent(null);
                } else {
                    // The nested object is read from the same reader, so this loop then continues
                    // with whatever key follows it.
                    BaseContentRealm baseContentObj = com_calmetra_vodafonetv_lib_realm_model_BaseContentRealmRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$baseContent(baseContentObj);
                }
            } else {
                // Keys with no matching field are consumed and ignored, so extra JSON data does
                // not fail the import.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Example: {"name":"A","id":3} passes because the id arrived second; {"name":"A"} throws
        // here after the whole object has been consumed.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Because this is the update variant, a stream whose id already exists overwrites that
        // row.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a proxy: the context is set, the constructor reads it through
     * realm$injectObjectContext, and it is cleared at once so the next proxy built on this thread
     * cannot pick up this row.
     */
    public static com_calmetra_vodafonetv_lib_realm_model_TopChannelRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(TopChannelRealm.class), false, Collections.<String>emptyList());
        io.realm.com_calmetra_vodafonetv_lib_realm_model_TopChannelRealmRealmProxy obj = new io.realm.com_calmetra_vodafonetv_lib_realm_model_TopChannelRealmRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed TopChannelRealm for object in realm. A live proxy from another thread is
     * refused, one already in the same realm file is returned unchanged, and one already in cache
     * returns its earlier result. With update true and an existing row of the same id, that row is
     * overwritten by update; otherwise copy creates a new row.
     */
    public static TopChannelRealm copyOrUpdate(Realm realm, TopChannelRealmColumnInfo columnInfo, TopChannelRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip these checks and are treated as data to copy, even when they come
        // from this realm file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A live object bound to another thread's realm cannot be read on this one, so the
                // copy is refused with IllegalArgumentException.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file means the object already lives in this realm, so
                // nothing is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to managed results for one operation, so the same source
        // reached twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TopChannelRealm) cachedRealmObject;
        }

        com_calmetra_vodafonetv_lib_realm_model_TopChannelRealmRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(TopChannelRealm.class);
            long pkColumnKey = columnInfo.idColKey;
            // Searches by the source's id; the result decides between update and copy.
            long rowIndex = table.findFirstLong(pkColumnKey, object.realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_calmetra_vodafonetv_lib_realm_model_TopChannelRealmRealmProxy();
                    // Stored before update runs, so any later lookup of object in this cache
                    // during the same operation finds this proxy.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Example: update true with id 4 present goes to update; id 4 absent flips canUpdate to
        // false and goes to copy, which still receives update so nested objects can be updated.
        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from newObject: scalar fields are queued in an OsObjectBuilder, the row is
     * created in one step, a proxy for it is made and cached, and only then is baseContent linked,
     * copying or updating the nested object through its own proxy class.
     */
    public static TopChannelRealm copy(Realm realm, TopChannelRealmColumnInfo columnInfo, TopChannelRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Returns the earlier result when this source was already copied in the same operation.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TopChannelRealm) cachedRealmObject;
        }

        Table table = realm.getTable(TopChannelRealm.class);
        // flags are the caller's import flags; they go to this builder and on to the nested
        // copyOrUpdate.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, newObject.realmGet$id());
        builder.addString(columnInfo.nameColKey, newObject.realmGet$name());
        builder.addInteger(columnInfo.numberColKey, newObject.realmGet$number());
        builder.addInteger(columnInfo.epgIdColKey, newObject.realmGet$epgId());
        builder.addString(columnInfo.streamsColKey, newObject.realmGet$streams());
        builder.addString(columnInfo.picturesColKey, newObject.realmGet$pictures());
        builder.addString(columnInfo.typesColKey, newObject.realmGet$types());
        builder.addInteger(columnInfo.cacheDateColKey, newObject.realmGet$cacheDate());
        builder.addString(columnInfo.genresColKey, newObject.realmGet$genres());
        builder.addString(columnInfo.providerColKey, newObject.realmGet$provider());
        builder.addBoolean(columnInfo.isSubscribedColKey, newObject.realmGet$isSubscribed());
        builder.addString(columnInfo.subscriptionIdColKey, newObject.realmGet$subscriptionId());
        builder.addString(columnInfo.inclusionGroupColKey, newObject.realmGet$inclusionGroup());
        builder.addString(columnInfo.exclusionGroupColKey, newObject.realmGet$exclusionGroup());
        builder.addBoolean(columnInfo.hideUnsubscribedColKey, newObject.realmGet$hideUnsubscribed());
        builder.addString(columnInfo.subscriptionAppColKey, newObject.realmGet$subscriptionApp());
        builder.addString(columnInfo.postSubscriptionAppColKey, newObject.realmGet$postSubscriptionApp());
        builder.addString(columnInfo.ratingsColKey, newObject.realmGet$ratings());
        builder.addString(columnInfo.sourceColKey, newObject.realmGet$source());
        builder.addBoolean(columnInfo.isRadioColKey, newObject.realmGet$isRadio());
        builder.addBoolean(columnInfo.isRecordableColKey, newObject.realmGet$isRecordable());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // newProxyInstance binds the proxy with defaults off, so setter calls during its
        // construction cannot overwrite the values just stored.
        com_calmetra_vodafonetv_lib_realm_model_TopChannelRealmRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add any object fields that should be copied.
        BaseContentRealm baseContentObj = newObject.realmGet$baseContent();
        // A null source link is written as an explicit empty link.
        if (baseContentObj == null) {
            realmObjectCopy.realmSet$baseContent(null);
        } else {
            // When the nested object was already copied in this operation, its managed result is
            // reused instead of creating a second row.
            BaseContentRealm cachebaseContent = (BaseContentRealm) cache.get(baseContentObj);
            if (cachebaseContent != null) {
                realmObjectCopy.realmSet$baseContent(cachebaseContent);
            } else {
                // The new proxy is past construction, so realmSet$baseContent needs a managed
                // value; copyOrUpdate supplies one.
                realmObjectCopy.realmSet$baseContent(com_calmetra_vodafonetv_lib_realm_model_BaseContentRealmRealmProxy.copyOrUpdate(realm, (com_calmetra_vodafonetv_lib_realm_model_BaseContentRealmRealmProxy.BaseContentRealmColumnInfo) realm.getSchema().getColumnInfo(BaseContentRealm.class), baseContentObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes object straight into the table through native setters, without building proxies, and
     * returns its object key. It only adds rows: an existing row with the same id causes
     * throwDuplicatePrimaryKeyException. An object already managed by this realm file is not
     * copied and its key is returned. Null strings are skipped, leaving the new row's value for
     * that column as created, and baseContent is inserted through its own proxy class unless
     * already cached.
     */
    public static long insert(Realm realm, TopChannelRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && RealmHelpers.getRealmPath(proxy).equals(realm.getPath())) {
                return RealmHelpers.getObjectKey(proxy);
            }
        }
        // Table, native pointer and column info are fetched for this one object; the iterator form
        // below fetches them once for the whole batch.
        Table table = realm.getTable(TopChannelRealm.class);
        long tableNativePtr = table.getNativePtr();
        TopChannelRealmColumnInfo columnInfo = (TopChannelRealmColumnInfo) realm.getSchema().getColumnInfo(TopChannelRealm.class);
        long pkColumnKey = columnInfo.idColKey;
        long objKey = Table.NO_MATCH;
        Object primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
        }
        // New id: a row is created with it as primary key. Existing id: the else branch throws, so
        // nothing below runs for a duplicate.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before baseContent is handled, so later lookups of object in this cache during
        // the same call find this key.
        cache.put(object, objKey);
        String nameValue = object.realmGet$name();
        if (nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, nameValue, false);
        }
        // Primitive fields are written unconditionally; the trailing false marks these as real
        // values rather than defaults.
        Table.nativeSetLong(tableNativePtr, columnInfo.numberColKey, objKey, object.realmGet$number(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.epgIdColKey, objKey, object.realmGet$epgId(), false);
        String streamsValue = object.realmGet$streams();
        if (streamsValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.streamsColKey, objKey, streamsValue, false);
        }
        String picturesValue = object.realmGet$pictures();
        if (picturesValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.picturesColKey, objKey, picturesValue, false);
        }
        String typesValue = object.realmGet$types();
        if (typesValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typesColKey, objKey, typesValue, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.cacheDateColKey, objKey, object.realmGet$cacheDate(), false);
        String genresValue = object.realmGet$genres();
        if (genresValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.genresColKey, objKey, genresValue, false);
        }
        String providerValue = object.realmGet$provider();
        if (providerValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.providerColKey, objKey, providerValue, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSubscribedColKey, objKey, object.realmGet$isSubscribed(), false);
        String subscriptionIdValue = object.realmGet$subscriptionId();
        if (subscriptionIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subscriptionIdColKey, objKey, subscriptionIdValue, false);
        }
        String inclusionGroupValue = object.realmGet$inclusionGroup();
        if (inclusionGroupValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.inclusionGroupColKey, objKey, inclusionGroupValue, false);
        }
        String exclusionGroupValue = object.realmGet$exclusionGroup();
        if (exclusionGroupValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.exclusionGroupColKey, objKey, exclusionGroupValue, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hideUnsubscribedColKey, objKey, object.realmGet$hideUnsubscribed(), false);
        String subscriptionAppValue = object.realmGet$subscriptionApp();
        if (subscriptionAppValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subscriptionAppColKey, objKey, subscriptionAppValue, false);
        }
        String postSubscriptionAppValue = object.realmGet$postSubscriptionApp();
        if (postSubscriptionAppValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.postSubscriptionAppColKey, objKey, postSubscriptionAppValue, false);
        }
        String ratingsValue = object.realmGet$ratings();
        if (ratingsValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ratingsColKey, objKey, ratingsValue, false);
        }
        String sourceValue = object.realmGet$source();
        if (sourceValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sourceColKey, objKey, sourceValue, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isRadioColKey, objKey, object.realmGet$isRadio(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isRecordableColKey, objKey, object.realmGet$isRecordable(), false);

        // An absent link is left as the new row has it; insertOrUpdate instead clears it
        // explicitly.
        BaseContentRealm baseContentObj = object.realmGet$baseContent();
        if (baseContentObj != null) {
            // Reuses the key when the nested object was already inserted in this call chain,
            // avoiding a second BaseContentRealm row.
            Long cachebaseContent = cache.get(baseContentObj);
            if (cachebaseContent == null) {
                cachebaseContent = com_calmetra_vodafonetv_lib_realm_model_BaseContentRealmRealmProxy.insert(realm, baseContentObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.baseContentColKey, objKey, cachebaseContent, false);
        }
        return objKey;
    }

    /**
     * Batch form of insert: table, pointer and column info are fetched once, then each object is
     * handled like the single form. Objects already in cache are skipped, and ones already managed
     * by this realm file only record their existing key. A duplicate id throws partway through,
     * after earlier objects of the batch have been written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(TopChannelRealm.class);
        long tableNativePtr = table.getNativePtr();
        TopChannelRealmColumnInfo columnInfo = (TopChannelRealmColumnInfo) realm.getSchema().getColumnInfo(TopChannelRealm.class);
        long pkColumnKey = columnInfo.idColKey;
        while (objects.hasNext()) {
            TopChannelRealm object = (TopChannelRealm) objects.next();
            // Skips objects handled earlier in this operation, such as one listed twice in the
            // iterator.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && RealmHelpers.getRealmPath(proxy).equals(realm.getPath())) {
                    // Where the single form returns, the loop records the key and moves on to the
                    // next object.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = Table.NO_MATCH;
            Object primaryKeyValue = object.realmGet$id();
            if (primaryKeyValue != null) {
                objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
            }
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
            } else {
                // Same duplicate rule as the single form: an id that already has a row aborts the
                // batch here.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, objKey);
            String nameValue = object.realmGet$name();
            if (nameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, nameValue, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.numberColKey, objKey, object.realmGet$number(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.epgIdColKey, objKey, object.realmGet$epgId(), false);
            String streamsValue = object.realmGet$streams();
            if (streamsValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.streamsColKey, objKey, streamsValue, false);
            }
            String picturesValue = object.realmGet$pictures();
            if (picturesValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.picturesColKey, objKey, picturesValue, false);
            }
            String typesValue = object.realmGet$types();
            if (typesValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typesColKey, objKey, typesValue, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.cacheDateColKey, objKey, object.realmGet$cacheDate(), false);
            String genresValue = object.realmGet$genres();
            if (genresValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.genresColKey, objKey, genresValue, false);
            }
            String providerValue = object.realmGet$provider();
            if (providerValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.providerColKey, objKey, providerValue, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSubscribedColKey, objKey, object.realmGet$isSubscribed(), false);
            String subscriptionIdValue = object.realmGet$subscriptionId();
            if (subscriptionIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subscriptionIdColKey, objKey, subscriptionIdValue, false);
            }
            String inclusionGroupValue = object.realmGet$inclusionGroup();
            if (inclusionGroupValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.inclusionGroupColKey, objKey, inclusionGroupValue, false);
            }
            String exclusionGroupValue = object.realmGet$exclusionGroup();
            if (exclusionGroupValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.exclusionGroupColKey, objKey, exclusionGroupValue, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hideUnsubscribedColKey, objKey, object.realmGet$hideUnsubscribed(), false);
            String subscriptionAppValue = object.realmGet$subscriptionApp();
            if (subscriptionAppValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subscriptionAppColKey, objKey, subscriptionAppValue, false);
            }
            String postSubscriptionAppValue = object.realmGet$postSubscriptionApp();
            if (postSubscriptionAppValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.postSubscriptionAppColKey, objKey, postSubscriptionAppValue, false);
            }
            String ratingsValue = object.realmGet$ratings();
            if (ratingsValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ratingsColKey, objKey, ratingsValue, false);
            }
            String sourceValue = object.realmGet$source();
            if (sourceValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sourceColKey, objKey, sourceValue, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isRadioColKey, objKey, object.realmGet$isRadio(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isRecordableColKey, objKey, object.realmGet$isRecordable(), false);

            // Nested objects share the same cache, so one BaseContentRealm linked from several
            // channels is inserted once.
            BaseContentRealm baseContentObj = object.realmGet$baseContent();
            if (baseContentObj != null) {
                Long cachebaseContent = cache.get(baseContentObj);
                if (cachebaseContent == null) {
                    cachebaseContent = com_calmetra_vodafonetv_lib_realm_model_BaseContentRealmRealmProxy.insert(realm, baseContentObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.baseContentColKey, objKey, cachebaseContent, false);
            }
        }
    }

    /**
     * Like insert, but an existing row with the same id is reused instead of rejected, and every
     * field is written, including explicit nulls and an empty link, so the row ends up matching
     * object even when it held older values. Nested objects also go through insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, TopChannelRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && RealmHelpers.getRealmPath(proxy).equals(realm.getPath())) {
                return RealmHelpers.getObjectKey(proxy);
            }
        }
        Table table = realm.getTable(TopChannelRealm.class);
        long tableNativePtr = table.getNativePtr();
        TopChannelRealmColumnInfo columnInfo = (TopChannelRealmColumnInfo) realm.getSchema().getColumnInfo(TopChannelRealm.class);
        long pkColumnKey = columnInfo.idColKey;
        long objKey = Table.NO_MATCH;
        Object primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
        }
        // No duplicate check here: a found key is kept and its fields are overwritten below.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
        }
        // Recorded before the link is handled, as in insert.
        cache.put(object, objKey);
        String nameValue = object.realmGet$name();
        if (nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, nameValue, false);
        } else {
            // Nulls are written out because a reused row may still hold an older string; insert
            // skips them only because its rows are new.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.numberColKey, objKey, object.realmGet$number(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.epgIdColKey, objKey, object.realmGet$epgId(), false);
        String streamsValue = object.realmGet$streams();
        if (streamsValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.streamsColKey, objKey, streamsValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.streamsColKey, objKey, false);
        }
        String picturesValue = object.realmGet$pictures();
        if (picturesValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.picturesColKey, objKey, picturesValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.picturesColKey, objKey, false);
        }
        String typesValue = object.realmGet$types();
        if (typesValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typesColKey, objKey, typesValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typesColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.cacheDateColKey, objKey, object.realmGet$cacheDate(), false);
        String genresValue = object.realmGet$genres();
        if (genresValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.genresColKey, objKey, genresValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.genresColKey, objKey, false);
        }
        String providerValue = object.realmGet$provider();
        if (providerValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.providerColKey, objKey, providerValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.providerColKey, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSubscribedColKey, objKey, object.realmGet$isSubscribed(), false);
        String subscriptionIdValue = object.realmGet$subscriptionId();
        if (subscriptionIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subscriptionIdColKey, objKey, subscriptionIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subscriptionIdColKey, objKey, false);
        }
        String inclusionGroupValue = object.realmGet$inclusionGroup();
        if (inclusionGroupValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.inclusionGroupColKey, objKey, inclusionGroupValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.inclusionGroupColKey, objKey, false);
        }
        String exclusionGroupValue = object.realmGet$exclusionGroup();
        if (exclusionGroupValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.exclusionGroupColKey, objKey, exclusionGroupValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.exclusionGroupColKey, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hideUnsubscribedColKey, objKey, object.realmGet$hideUnsubscribed(), false);
        String subscriptionAppValue = object.realmGet$subscriptionApp();
        if (subscriptionAppValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subscriptionAppColKey, objKey, subscriptionAppValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subscriptionAppColKey, objKey, false);
        }
        String postSubscriptionAppValue = object.realmGet$postSubscriptionApp();
        if (postSubscriptionAppValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.postSubscriptionAppColKey, objKey, postSubscriptionAppValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.postSubscriptionAppColKey, objKey, false);
        }
        String ratingsValue = object.realmGet$ratings();
        if (ratingsValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ratingsColKey, objKey, ratingsValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ratingsColKey, objKey, false);
        }
        String sourceValue = object.realmGet$source();
        if (sourceValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sourceColKey, objKey, sourceValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sourceColKey, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isRadioColKey, objKey, object.realmGet$isRadio(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isRecordableColKey, objKey, object.realmGet$isRecordable(), false);

        BaseContentRealm baseContentObj = object.realmGet$baseContent();
        if (baseContentObj != null) {
            Long cachebaseContent = cache.get(baseContentObj);
            if (cachebaseContent == null) {
                // Nested objects are inserted or updated too, keeping the whole graph in update
                // mode.
                cachebaseContent = com_calmetra_vodafonetv_lib_realm_model_BaseContentRealmRealmProxy.insertOrUpdate(realm, baseContentObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.baseContentColKey, objKey, cachebaseContent, false);
        } else {
            // Clears any link left on a reused row when the source has none.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.baseContentColKey, objKey);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate with the same skip rules as the batch insert: cached objects
     * are passed over and objects already in this realm file only have their key recorded.
     * Existing ids are overwritten instead of throwing.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(TopChannelRealm.class);
        long tableNativePtr = table.getNativePtr();
        TopChannelRealmColumnInfo columnInfo = (TopChannelRealmColumnInfo) realm.getSchema().getColumnInfo(TopChannelRealm.class);
        long pkColumnKey = columnInfo.idColKey;
        while (objects.hasNext()) {
            TopChannelRealm object = (TopChannelRealm) objects.next();
            // Skips an object already handled in this operation, such as one listed twice.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && RealmHelpers.getRealmPath(proxy).equals(realm.getPath())) {
                    // A managed object of this realm file needs no write; its key is recorded so
                    // links to it resolve.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = Table.NO_MATCH;
            Object primaryKeyValue = object.realmGet$id();
            if (primaryKeyValue != null) {
                objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
            }
            // Creates a row only for an unseen id; an existing row is reused and overwritten field
            // by field.
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
            }
            cache.put(object, objKey);
            String nameValue = object.realmGet$name();
            if (nameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, nameValue, false);
            } else {
                // Explicit null, so an older name on a reused row does not survive.
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.numberColKey, objKey, object.realmGet$number(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.epgIdColKey, objKey, object.realmGet$epgId(), false);
            String streamsValue = object.realmGet$streams();
            if (streamsValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.streamsColKey, objKey, streamsValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.streamsColKey, objKey, false);
            }
            String picturesValue = object.realmGet$pictures();
            if (picturesValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.picturesColKey, objKey, picturesValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.picturesColKey, objKey, false);
            }
            String typesValue = object.realmGet$types();
            if (typesValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typesColKey, objKey, typesValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typesColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.cacheDateColKey, objKey, object.realmGet$cacheDate(), false);
            String genresValue = object.realmGet$genres();
            if (genresValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.genresColKey, objKey, genresValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.genresColKey, objKey, false);
            }
            String providerValue = object.realmGet$provider();
            if (providerValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.providerColKey, objKey, providerValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.providerColKey, objKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSubscribedColKey, objKey, object.realmGet$isSubscribed(), false);
            String subscriptionIdValue = object.realmGet$subscriptionId();
            if (subscriptionIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subscriptionIdColKey, objKey, subscriptionIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.subscriptionIdColKey, objKey, false);
            }
            String inclusionGroupValue = object.realmGet$inclusionGroup();
            if (inclusionGroupValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.inclusionGroupColKey, objKey, inclusionGroupValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.inclusionGroupColKey, objKey, false);
            }
            String exclusionGroupValue = object.realmGet$exclusionGroup();
            if (exclusionGroupValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.exclusionGroupColKey, objKey, exclusionGroupValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.exclusionGroupColKey, objKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hideUnsubscribedColKey, objKey, object.realmGet$hideUnsubscribed(), false);
            String subscriptionAppValue = object.realmGet$subscriptionApp();
            if (subscriptionAppValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subscriptionAppColKey, objKey, subscriptionAppValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.subscriptionAppColKey, objKey, false);
            }
            String postSubscriptionAppValue = object.realmGet$postSubscriptionApp();
            if (postSubscriptionAppValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.postSubscriptionAppColKey, objKey, postSubscriptionAppValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.postSubscriptionAppColKey, objKey, false);
            }
            String ratingsValue = object.realmGet$ratings();
            if (ratingsValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ratingsColKey, objKey, ratingsValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ratingsColKey, objKey, false);
            }
            String sourceValue = object.realmGet$source();
            if (sourceValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sourceColKey, objKey, sourceValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sourceColKey, objKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isRadioColKey, objKey, object.realmGet$isRadio(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isRecordableColKey, objKey, object.realmGet$isRecordable(), false);

            BaseContentRealm baseContentObj = object.realmGet$baseContent();
            if (baseContentObj != null) {
                Long cachebaseContent = cache.get(baseContentObj);
                if (cachebaseContent == null) {
                    cachebaseContent = com_calmetra_vodafonetv_lib_realm_model_BaseContentRealmRealmProxy.insertOrUpdate(realm, baseContentObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.baseContentColKey, objKey, cachebaseContent, false);
            } else {
                // Clears an old link on a reused row when the source has no baseContent.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.baseContentColKey, objKey);
            }
        }
    }

    /**
     * Makes an unmanaged copy of a managed object, following baseContent down to maxDepth.
     * currentDepth counts links from the root, and past maxDepth or for a null object the result
     * is null. The cache maps each managed object to its copy and the shallowest depth it was
     * copied at, so a shared object becomes one shared copy and a copy first made deep is refilled
     * when reached at a shallower depth.
     */
    public static TopChannelRealm createDetachedCopy(TopChannelRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: with maxDepth 0 the root's fields are copied, and the nested call for
        // baseContent gets depth 1, which is past the limit, so the copy's baseContent is null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is cached.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TopChannelRealm unmanagedObject;
        if (cachedObject == null) {
            // Object is not cached, create a new one
            unmanagedObject = new TopChannelRealm();
            // Cached before the fields are filled, so a path that leads back to this object while
            // copying finds the same copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (TopChannelRealm)cachedObject.object;
            }
            unmanagedObject = (TopChannelRealm)cachedObject.object;
            // Lowering minDepth here stops the same object from being refilled again at this depth
            // or deeper.
            cachedObject.minDepth = currentDepth;
        }
        com_calmetra_vodafonetv_lib_realm_model_TopChannelRealmRealmProxyInterface unmanagedCopy = (com_calmetra_vodafonetv_lib_realm_model_TopChannelRealmRealmProxyInterface) unmanagedObject;
        com_calmetra_vodafonetv_lib_realm_model_TopChannelRealmRealmProxyInterface realmSource = (com_calmetra_vodafonetv_lib_realm_model_TopChannelRealmRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // unmanagedObject was made with new TopChannelRealm, so these setters act on a plain
        // object, not a row; the values are read from the managed source.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$number(realmSource.realmGet$number());
        unmanagedCopy.realmSet$epgId(realmSource.realmGet$epgId());
        unmanagedCopy.realmSet$streams(realmSource.realmGet$streams());
        unmanagedCopy.realmSet$pictures(realmSource.realmGet$pictures());
        unmanagedCopy.realmSet$types(realmSource.realmGet$types());
        unmanagedCopy.realmSet$cacheDate(realmSource.realmGet$cacheDate());
        unmanagedCopy.realmSet$genres(realmSource.realmGet$genres());
        unmanagedCopy.realmSet$provider(realmSource.realmGet$provider());
        unmanagedCopy.realmSet$isSubscribed(realmSource.realmGet$isSubscribed());
        unmanagedCopy.realmSet$subscriptionId(realmSource.realmGet$subscriptionId());
        unmanagedCopy.realmSet$inclusionGroup(realmSource.realmGet$inclusionGroup());
        unmanagedCopy.realmSet$exclusionGroup(realmSource.realmGet$exclusionGroup());
        unmanagedCopy.realmSet$hideUnsubscribed(realmSource.realmGet$hideUnsubscribed());
        unmanagedCopy.realmSet$subscriptionApp(realmSource.realmGet$subscriptionApp());
        unmanagedCopy.realmSet$postSubscriptionApp(realmSource.realmGet$postSubscriptionApp());
        unmanagedCopy.realmSet$ratings(realmSource.realmGet$ratings());
        unmanagedCopy.realmSet$source(realmSource.realmGet$source());
        unmanagedCopy.realmSet$isRadio(realmSource.realmGet$isRadio());
        unmanagedCopy.realmSet$isRecordable(realmSource.realmGet$isRecordable());

        // Deep copy of baseContent
        unmanagedCopy.realmSet$baseContent(com_calmetra_vodafonetv_lib_realm_model_BaseContentRealmRealmProxy.createDetachedCopy(realmSource.realmGet$baseContent(), currentDepth + 1, maxDepth, cache));

        // Returns the instance stored in cache, so repeated references in the graph share one
        // copy.
        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with newObject's values, including baseContent,
     * through one builder pass. The id written equals the one copyOrUpdate searched with. The
     * nested object reuses a cached result or goes through copyOrUpdate with update true. Returns
     * the same proxy it was given.
     */
    public static TopChannelRealm update(Realm realm, TopChannelRealmColumnInfo columnInfo, TopChannelRealm realmObject, TopChannelRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(TopChannelRealm.class);
        // flags come from the caller and apply to this builder and to the nested copyOrUpdate.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.idColKey, ((com_calmetra_vodafonetv_lib_realm_model_TopChannelRealmRealmProxyInterface) newObject).realmGet$id());
        builder.addString(columnInfo.nameColKey, ((com_calmetra_vodafonetv_lib_realm_model_TopChannelRealmRealmProxyInterface) newObject).realmGet$name());
        builder.addInteger(columnInfo.numberColKey, ((com_calmetra_vodafonetv_lib_realm_model_TopChannelRealmRealmProxyInterface) newObject).realmGet$number());
        builder.addInteger(columnInfo.epgIdColKey, ((com_calmetra_vodafonetv_lib_realm_model_TopChannelRealmRealmProxyInterface) newObject).realmGet$epgId());
        builder.addString(columnInfo.streamsColKey, ((com_calmetra_vodafonetv_lib_realm_model_TopChannelRealmRealmProxyInterface) newObject).realmGet$streams());
        builder.addString(columnInfo.picturesColKey, ((com_calmetra_vodafonetv_lib_realm_model_TopChannelRealmRealmProxyInterface) newObject).realmGet$pictures());
        builder.addString(columnInfo.typesColKey, ((com_calmetra_vodafonetv_lib_realm_model_TopChannelRealmRealmProxyInterface) newObject).realmGet$types());
        builder.addInteger(columnInfo.cacheDateColKey, ((com_calmetra_vodafonetv_lib_realm_model_TopChannelRealmRealmProxyInterface) newObject).realmGet$cacheDate());
        builder.addString(columnInfo.genresColKey, ((com_calmetra_vodafonetv_lib_realm_model_TopChannelRealmRealmProxyInterface) newObject).realmGet$genres());
        builder.addString(columnInfo.providerColKey, ((com_calmetra_vodafonetv_lib_realm_model_TopChannelRealmRealmProxyInterface) newObject).realmGet$provider());
        builder.addBoolean(columnInfo.isSubscribedColKey, ((com_calmetra_vodafonetv_lib_realm_model_TopChannelRealmRealmProxyInterface) newObject).realmGet$isSubscribed());
        builder.addString(columnInfo.subscriptionIdColKey, ((com_calmetra_vodafonetv_lib_realm_model_TopChannelRealmRealmProxyInterface) newObject).realmGet$subscriptionId());
        builder.addString(columnInfo.inclusionGroupColKey, ((com_calmetra_vodafonetv_lib_realm_model_TopChannelRealmRealmProxyInterface) newObject).realmGet$inclusionGroup());
        builder.addString(columnInfo.exclusionGroupColKey, ((com_calmetra_vodafonetv_lib_realm_model_TopChannelRealmRealmProxyInterface) newObject).realmGet$exclusionGroup());
        builder.addBoolean(columnInfo.hideUnsubscribedColKey, ((com_calmetra_vodafonetv_lib_realm_model_TopChannelRealmRealmProxyInterface) newObject).realmGet$hideUnsubscribed());
        builder.addString(columnInfo.subscriptionAppColKey, ((com_calmetra_vodafonetv_lib_realm_model_TopChannelRealmRealmProxyInterface) newObject).realmGet$subscriptionApp());
        builder.addString(columnInfo.postSubscriptionAppColKey, ((com_calmetra_vodafonetv_lib_realm_model_TopChannelRealmRealmProxyInterface) newObject).realmGet$postSubscriptionApp());
        builder.addString(columnInfo.ratingsColKey, ((com_calmetra_vodafonetv_lib_realm_model_TopChannelRealmRealmProxyInterface) newObject).realmGet$ratings());
        builder.addString(columnInfo.sourceColKey, ((com_calmetra_vodafonetv_lib_realm_model_TopChannelRealmRealmProxyInterface) newObject).realmGet$source());
        builder.addBoolean(columnInfo.isRadioColKey, ((com_calmetra_vodafonetv_lib_realm_model_TopChannelRealmRealmProxyInterface) newObject).realmGet$isRadio());
        builder.addBoolean(columnInfo.isRecordableColKey, ((com_calmetra_vodafonetv_lib_realm_model_TopChannelRealmRealmProxyInterface) newObject).realmGet$isRecordable());

        BaseContentRealm baseContentObj = ((com_calmetra_vodafonetv_lib_realm_model_TopChannelRealmRealmProxyInterface) newObject).realmGet$baseContent();
        if (baseContentObj == null) {
            // A null link is written as null, clearing what the row linked before.
            builder.addNull(columnInfo.baseContentColKey);
        } else {
            // Reuses the nested object's managed result when it was already handled in this
            // operation.
            BaseContentRealm cachebaseContent = (BaseContentRealm) cache.get(baseContentObj);
            if (cachebaseContent != null) {
                builder.addObject(columnInfo.baseContentColKey, cachebaseContent);
            } else {
                builder.addObject(columnInfo.baseContentColKey, com_calmetra_vodafonetv_lib_realm_model_BaseContentRealmRealmProxy.copyOrUpdate(realm, (com_calmetra_vodafonetv_lib_realm_model_BaseContentRealmRealmProxy.BaseContentRealmColumnInfo) realm.getSchema().getColumnInfo(BaseContentRealm.class), baseContentObj, true, cache, flags));
            }
        }

        // The values queued above reach the existing row in this call.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Lists every field as {name:value} inside "TopChannelRealm = proxy[...]", printing "null" for
     * null strings and only the class name for a linked baseContent. An object that is no longer
     * valid prints "Invalid object" instead, since reading its row would fail.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The first label "{id:" is passed here and each appendField call below carries the next
        // label, so the labels and values stay in schema order.
        StringBuilder stringBuilder = RealmHelpers.startToString("TopChannelRealm = proxy[", "{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        RealmHelpers.appendField(stringBuilder, realmGet$name() != null ? realmGet$name() : "null", "}", ",", "{number:");
        stringBuilder.append(realmGet$number());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{epgId:");
        stringBuilder.append(realmGet$epgId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{streams:");
        RealmHelpers.appendField(stringBuilder, realmGet$streams() != null ? realmGet$streams() : "null", "}", ",", "{pictures:");
        RealmHelpers.appendField(stringBuilder, realmGet$pictures() != null ? realmGet$pictures() : "null", "}", ",", "{types:");
        RealmHelpers.appendField(stringBuilder, realmGet$types() != null ? realmGet$types() : "null", "}", ",", "{cacheDate:");
        stringBuilder.append(realmGet$cacheDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{genres:");
        RealmHelpers.appendField(stringBuilder, realmGet$genres() != null ? realmGet$genres() : "null", "}", ",", "{provider:");
        RealmHelpers.appendField(stringBuilder, realmGet$provider() != null ? realmGet$provider() : "null", "}", ",", "{isSubscribed:");
        stringBuilder.append(realmGet$isSubscribed());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subscriptionId:");
        RealmHelpers.appendField(stringBuilder, realmGet$subscriptionId() != null ? realmGet$subscriptionId() : "null", "}", ",", "{inclusionGroup:");
        RealmHelpers.appendField(stringBuilder, realmGet$inclusionGroup() != null ? realmGet$inclusionGroup() : "null", "}", ",", "{exclusionGroup:");
        RealmHelpers.appendField(stringBuilder, realmGet$exclusionGroup() != null ? realmGet$exclusionGroup() : "null", "}", ",", "{hideUnsubscribed:");
        stringBuilder.append(realmGet$hideUnsubscribed());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subscriptionApp:");
        RealmHelpers.appendField(stringBuilder, realmGet$subscriptionApp() != null ? realmGet$subscriptionApp() : "null", "}", ",", "{postSubscriptionApp:");
        RealmHelpers.appendField(stringBuilder, realmGet$postSubscriptionApp() != null ? realmGet$postSubscriptionApp() : "null", "}", ",", "{ratings:");
        RealmHelpers.appendField(stringBuilder, realmGet$ratings() != null ? realmGet$ratings() : "null", "}", ",", "{source:");
        RealmHelpers.appendField(stringBuilder, realmGet$source() != null ? realmGet$source() : "null", "}", ",", "{isRadio:");
        stringBuilder.append(realmGet$isRadio());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isRecordable:");
        stringBuilder.append(realmGet$isRecordable());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{baseContent:");
        // baseContent is shown by type name only, so printing does not read into the linked row.
        return RealmHelpers.finishToString(stringBuilder, realmGet$baseContent() != null ? "BaseContentRealm" : "null", "}", "]");
    }

    /**
     * Other code in this class reaches a proxy's realm and row through this method, as in
     * copyOrUpdate, insert and realmSet$baseContent.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines realm path, table name and object key with the 17/31 scheme; equals compares these
     * three and more, so equal proxies get equal hashes. The key is folded from 64 to 32 bits by
     * xoring its halves. Example: key 5 gives 5 ^ 0 = 5, while key 2^32 gives 1.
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

    /**
     * Two proxies are equal only when both point at the same object key in the same table of the
     * same realm file, are both frozen or both live, and read the same realm version. A frozen
     * snapshot of a row therefore never equals the live proxy of that row.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares exact classes, so a plain TopChannelRealm never equals a proxy, even with the
        // same field values.
        if (o == null || getClass() != o.getClass()) return false;

        com_calmetra_vodafonetv_lib_realm_model_TopChannelRealmRealmProxy aTopChannelRealm = (com_calmetra_vodafonetv_lib_realm_model_TopChannelRealmRealmProxy) o;

        BaseRealm otherRealm = aTopChannelRealm.proxyState.getRealm$realm();

        BaseRealm realm = proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Version check: proxies of the same row read at different versions are unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = RealmHelpers.getTableName(proxyState);
        String otherTableName = RealmHelpers.getTableName(aTopChannelRealm.proxyState);
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        long rowIndex = proxyState.getRow$realm().getObjectKey();
        long otherRowIndex = aTopChannelRealm.proxyState.getRow$realm().getObjectKey();

        // Object keys identify rows within a table, so matching keys after the path and table
        // checks mean the same stored object.
        if (rowIndex != otherRowIndex) return false;

        return true;
    }
}
