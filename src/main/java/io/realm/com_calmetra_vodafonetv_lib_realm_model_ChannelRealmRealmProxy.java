/*
 * Maps the ChannelRealm model onto a Realm table: each realmGet$/realmSet$ accessor reads or
 * writes one column of the row held in proxyState, using column keys that ChannelRealmColumnInfo
 * resolves from the schema by field name. Static helpers move data into that table by several
 * routes: a JSONObject, a streaming JsonReader, copying an object graph (copyOrUpdate, copy,
 * update) and the native insert and insertOrUpdate paths. createDetachedCopy moves data back out
 * into plain objects. Within this class a proxy is constructed only while the thread-local
 * BaseRealm.objectContext holds a realm, row and column info, which realm$injectObjectContext
 * copies into the proxy and the caller clears afterward. The id column is the primary key, so
 * every path that can update first looks a row up by id, and the link to BaseContentRealm is
 * handled by that model's own proxy, sharing a cache of objects already processed.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.calmetra.vodafonetv.lib.realm.model.BaseContentRealm;
import com.calmetra.vodafonetv.lib.realm.model.ChannelRealm;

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
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends the model so that code typed as ChannelRealm gets row-backed behaviour. ChannelRealm
 * itself declares the realmGet$/realmSet$ methods (copy and createDetachedCopy call them on plain
 * instances), and this subclass overrides them to read and write the row in proxyState instead of
 * Java fields. An instance is only meaningful once proxyState and columnInfo are set, and every
 * accessor depends on both.
 */
public class com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxy extends ChannelRealm
    implements RealmObjectProxy, com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface {

    /**
     * Holds one native column key per persisted field, resolved once for a given schema. Accessors
     * and the native insert paths pass these keys to Row and Table calls instead of looking
     * columns up by name on each access. Because keys belong to the schema of the opened file,
     * instances come from the schema (createColumnInfo, realm.getSchema().getColumnInfo) rather
     * than being shared across files.
     */
    public static final class ChannelRealmColumnInfo extends ColumnInfo {
        /**
         * Key of the primary-key column; also the column that copyOrUpdate,
         * createOrUpdateUsingJsonObject, insert and insertOrUpdate search to find an existing row
         * by id.
         */
        public long idColKey;
        /**
         * Key of the nullable name column, written with setString or setNull depending on the
         * value.
         */
        public long nameColKey;
        public long numberColKey;
        public long epgIdColKey;
        public long streamsColKey;
        public long picturesColKey;
        public long typesColKey;
        /**
         * Key of the cacheDate column, the only integer column read and written as a full long
         * rather than narrowed to int.
         */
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
        public long startPaddingColKey;
        public long endPaddingColKey;
        /**
         * Key of the link column to BaseContentRealm; it is read with isNullLink/getLink and
         * written with setLink/nullifyLink rather than as a plain value.
         */
        public long baseContentColKey;
        public long sortableColKey;

        /**
         * Resolves every key from the object schema named ChannelRealm, giving the same text as
         * both the Java field name and the stored column name. The 25 passed to super matches the
         * 25 addColumnDetails calls below. A new model field needs a key field here, a call in
         * this constructor, a line in copy(src, dst) and a property in
         * createExpectedObjectSchemaInfo, or the four lists fall out of step.
         */
        public ChannelRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(25);
            // The class name here must match ClassNameHelper.INTERNAL_CLASS_NAME and the name
            // given in createExpectedObjectSchemaInfo, since all three refer to the same table.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ChannelRealm");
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
            this.startPaddingColKey = addColumnDetails("startPadding", "startPadding", objectSchemaInfo);
            this.endPaddingColKey = addColumnDetails("endPadding", "endPadding", objectSchemaInfo);
            this.baseContentColKey = addColumnDetails("baseContent", "baseContent", objectSchemaInfo);
            this.sortableColKey = addColumnDetails("sortable", "sortable", objectSchemaInfo);
        }

        /**
         * Duplicates another column-info object: the superclass constructor copies its own
         * bookkeeping with the requested mutability, then copy(src, this) transfers the 25 keys.
         */
        public ChannelRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a duplicate with the requested mutability by way of the copy constructor, which
         * in turn calls copy(src, dst).
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new ChannelRealmColumnInfo(this, mutable);
        }

        /**
         * Overwrites every key in dst with the matching key in src. Both arguments are cast to
         * ChannelRealmColumnInfo, so column info belonging to another model makes this throw
         * ClassCastException before any key is copied.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ChannelRealmColumnInfo src = (ChannelRealmColumnInfo) rawSrc;
            final ChannelRealmColumnInfo dst = (ChannelRealmColumnInfo) rawDst;
            // The order of these assignments does not matter; each key is independent of the
            // others.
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
            dst.startPaddingColKey = src.startPaddingColKey;
            dst.endPaddingColKey = src.endPaddingColKey;
            dst.baseContentColKey = src.baseContentColKey;
            dst.sortableColKey = src.sortableColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is loaded and handed out unchanged by getExpectedObjectSchemaInfo,
     * so every caller receives the same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys used by every accessor; set together with proxyState in
     * realm$injectObjectContext and not reassigned anywhere else in this class.
     */
    private ChannelRealmColumnInfo columnInfo;
    /**
     * Holds the realm, row, default-value flag, excluded field names and construction state. Every
     * accessor dereferences it, so it has to be populated before any getter or setter runs.
     */
    private ProxyState<ChannelRealm> proxyState;

    /**
     * Each caller in this class fills BaseRealm.objectContext just before invoking this
     * constructor and clears it afterward; realm$injectObjectContext reads that context to
     * populate proxyState, which this body needs to be non-null.
     */
    public com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxy() {
        // Ends the construction phase. From here on setters write straight to the row and
        // realmSet$id throws, whereas writes made before this point went through the default-value
        // branch of each setter.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, default-value flag and excluded fields from the
     * thread-local BaseRealm.objectContext into this proxy. The context is only filled during the
     * short window around construction, so injection has to happen inside that window.
     */
    @Override
    public void realm$injectObjectContext() {
        // Returns early when state is already present, so a second call cannot point this proxy at
        // a different row or swap its column info.
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread, so a proxy constructed on one thread cannot pick up a row
        // that another thread placed in its own context.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was filled with this model's column info, as
        // newProxyInstance and the update paths do.
        this.columnInfo = (ChannelRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ChannelRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Decides whether writes during construction are stored; each setter's construction branch
        // checks this flag first.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Names listed here are skipped by link setters during construction;
        // createOrUpdateUsingJsonObject adds baseContent when the JSON supplies it.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key. The stored column is 64-bit and the value is narrowed to int, so a
     * stored 4294967297 (2^32 + 1) would come back as 1.
     */
    @SuppressWarnings("cast")
    public int realmGet$id() {
        // checkIfValid throws when the Realm is closed or used from a thread other than its own,
        // before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * Never writes the column. During construction the key has already been given when the row was
     * created (createObjectInternal, createRowWithPrimaryKey or OsObjectBuilder), so the call
     * simply returns; after construction it throws the exception built by
     * RealmHelpers.stateException.
     */
    @Override
    public void realmSet$id(int value) {
        // the primary key can only be set while the object is being constructed
        if (!proxyState.isUnderConstruction()) {
            // Refusing the change keeps the id stable for the lookups by id that the import paths
            // in this class rely on.
            throw RealmHelpers.stateException(proxyState, "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /**
     * name is nullable and not indexed in the schema, so this returns null when the row holds
     * null.
     */
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    /**
     * Two-phase write shared by every setter except id and baseContent. While under construction,
     * the value is stored only if the context accepts defaults, and then through the table call
     * with the default flag (the trailing true); otherwise it is dropped. After construction the
     * Realm is validated and the row is written directly.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            // When defaults are off, as for an existing row wrapped by copyOrUpdate or
            // createOrUpdateUsingJsonObject, a field initializer in the model would otherwise
            // overwrite stored data, so the write is dropped.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null goes through setNull rather than setString, the table having separate calls for
            // the two cases.
            if (value == null) {
                row.getTable().setNull(columnInfo.nameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // A direct write needs an open Realm on its own thread, which checkIfValid confirms, and
        // in Realm an active write transaction.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
        }
    }

    /**
     * number is required and indexed; the 64-bit stored value is narrowed to int on read.
     */
    @SuppressWarnings("cast")
    public int realmGet$number() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.numberColKey);
    }

    /**
     * Same two-phase write as realmSet$name, with no null branch because an int cannot be null and
     * the column is required.
     */
    @Override
    public void realmSet$number(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The default flag is set for this construction-time write, as in every setter's first
            // branch.
            row.getTable().setLong(columnInfo.numberColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.numberColKey, value);
    }

    /**
     * epgId is a required, indexed integer read back as int, like number.
     */
    @SuppressWarnings("cast")
    public int realmGet$epgId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.epgIdColKey);
    }

    /**
     * Same two-phase write as realmSet$number; there is no null case for this required column.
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
     * streams is a nullable, unindexed string; null in the row comes back as null here.
     */
    @SuppressWarnings("cast")
    public String realmGet$streams() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.streamsColKey);
    }

    /**
     * Two-phase write as in realmSet$name; a null value clears the column in both phases.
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
     * pictures is a nullable, unindexed string column like streams.
     */
    @SuppressWarnings("cast")
    public String realmGet$pictures() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.picturesColKey);
    }

    /**
     * Two-phase write as in realmSet$name, clearing the column on null.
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
     * types is a nullable, unindexed string column.
     */
    @SuppressWarnings("cast")
    public String realmGet$types() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.typesColKey);
    }

    /**
     * Two-phase write as in realmSet$name, clearing the column on null.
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
     * Unlike the other integer fields this one stays a long end to end, so no value is narrowed;
     * the column is indexed and required.
     */
    @SuppressWarnings("cast")
    public long realmGet$cacheDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.cacheDateColKey);
    }

    /**
     * Two-phase write with the full 64-bit value and no null branch.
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
     * genres is a nullable, unindexed string column.
     */
    @SuppressWarnings("cast")
    public String realmGet$genres() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.genresColKey);
    }

    /**
     * Two-phase write as in realmSet$name, clearing the column on null.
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
     * provider is the only string column marked indexed in the schema; it still allows null.
     */
    @SuppressWarnings("cast")
    public String realmGet$provider() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.providerColKey);
    }

    /**
     * Two-phase write as in realmSet$name; null clears the indexed column.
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
     * isSubscribed is a required boolean, so the getter never meets a null value.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$isSubscribed() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isSubscribedColKey);
    }

    /**
     * Two-phase write using setBoolean, with no null branch for this required column.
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
     * subscriptionId is a nullable, unindexed string column.
     */
    @SuppressWarnings("cast")
    public String realmGet$subscriptionId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.subscriptionIdColKey);
    }

    /**
     * Two-phase write as in realmSet$name, clearing the column on null.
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
     * inclusionGroup is a nullable, unindexed string column.
     */
    @SuppressWarnings("cast")
    public String realmGet$inclusionGroup() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.inclusionGroupColKey);
    }

    /**
     * Two-phase write as in realmSet$name, clearing the column on null.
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
     * exclusionGroup is a nullable, unindexed string column.
     */
    @SuppressWarnings("cast")
    public String realmGet$exclusionGroup() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.exclusionGroupColKey);
    }

    /**
     * Two-phase write as in realmSet$name, clearing the column on null.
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
     * hideUnsubscribed is a required boolean column.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$hideUnsubscribed() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.hideUnsubscribedColKey);
    }

    /**
     * Two-phase boolean write, as in realmSet$isSubscribed.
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
     * subscriptionApp is a nullable, unindexed string column.
     */
    @SuppressWarnings("cast")
    public String realmGet$subscriptionApp() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.subscriptionAppColKey);
    }

    /**
     * Two-phase write as in realmSet$name, clearing the column on null.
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
     * postSubscriptionApp is a nullable, unindexed string column.
     */
    @SuppressWarnings("cast")
    public String realmGet$postSubscriptionApp() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.postSubscriptionAppColKey);
    }

    /**
     * Two-phase write as in realmSet$name, clearing the column on null.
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
     * ratings is stored as a single nullable string; no parsing happens in this accessor.
     */
    @SuppressWarnings("cast")
    public String realmGet$ratings() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ratingsColKey);
    }

    /**
     * Two-phase write as in realmSet$name, clearing the column on null.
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
     * source is a nullable, unindexed string column.
     */
    @SuppressWarnings("cast")
    public String realmGet$source() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.sourceColKey);
    }

    /**
     * Two-phase write as in realmSet$name, clearing the column on null.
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
     * isRadio is a required boolean column.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$isRadio() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isRadioColKey);
    }

    /**
     * Two-phase boolean write, as in realmSet$isSubscribed.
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
     * isRecordable is a required boolean column.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$isRecordable() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isRecordableColKey);
    }

    /**
     * Two-phase boolean write, as in realmSet$isSubscribed.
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
     * startPadding is stored as a nullable string rather than a numeric type, so no conversion
     * happens here.
     */
    @SuppressWarnings("cast")
    public String realmGet$startPadding() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.startPaddingColKey);
    }

    /**
     * Two-phase write as in realmSet$name, clearing the column on null.
     */
    @Override
    public void realmSet$startPadding(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.startPaddingColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.startPaddingColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.startPaddingColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.startPaddingColKey, value);
        }
    }

    /**
     * endPadding is a nullable string column like startPadding.
     */
    @SuppressWarnings("cast")
    public String realmGet$endPadding() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.endPaddingColKey);
    }

    /**
     * Two-phase write as in realmSet$name, clearing the column on null.
     */
    @Override
    public void realmSet$endPadding(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.endPaddingColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.endPaddingColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.endPaddingColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.endPaddingColKey, value);
        }
    }

    /**
     * Returns the linked BaseContentRealm as a managed object, or null when no link is stored.
     * Results for the same row should be compared with equals, which checks path, version and
     * object key, rather than with ==.
     */
    @SuppressWarnings("cast")
    public BaseContentRealm realmGet$baseContent() {
        proxyState.getRealm$realm().checkIfValid();
        // A null link returns null without touching the linked table.
        if (proxyState.getRow$realm().isNullLink(columnInfo.baseContentColKey)) {
            return null;
        }
        // Resolves the stored object key into a managed BaseContentRealm through the Realm, with
        // default values off and no excluded fields.
        return (BaseContentRealm) proxyState.getRealm$realm().get(BaseContentRealm.class, proxyState.getRow$realm().getLink(columnInfo.baseContentColKey), false, Collections.<String>emptyList());
    }

    /**
     * Sets or clears the link. During construction it follows the default-value and excluded-field
     * rules and copies an unmanaged target into the Realm first. After construction it links only
     * to an object that is already managed in this Realm.
     */
    @Override
    public void realmSet$baseContent(BaseContentRealm value) {
        // The Realm is fetched up front because the construction branch may need copyToRealm.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Handle relationships
            if (proxyState.getExcludeFields$realm().contains("baseContent")) {
                return;
            }
            // A link can only point at a row, so an unmanaged BaseContentRealm is first copied
            // into this Realm and the managed copy replaces value from here on.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            // nullifyLink on the row clears the link; no default flag is involved for a null
            // target.
            if (value == null) {
                row.nullifyLink(columnInfo.baseContentColKey);
            } else {
                // checkValidObject turns away an object that is no longer valid or that belongs to
                // another Realm before its key is stored.
                proxyState.checkValidObject(value);
                // The target's key is stored with the default flag, as every construction-time
                // write is.
                row.getTable().setLink(columnInfo.baseContentColKey, row.getObjectKey(), RealmHelpers.getObjectKey((RealmObjectProxy) value), true);
            }
            return;
        }

        // After construction no copy is made, so value must already be a valid managed object of
        // this Realm for checkValidObject to pass.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.baseContentColKey);
        } else {
            proxyState.checkValidObject(value);
            // Reads the target's object key through its own proxy state; the cast relies on value
            // being managed, which checkValidObject has just confirmed.
            proxyState.getRow$realm().setLink(columnInfo.baseContentColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * sortable is a required boolean, the last column in the schema.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$sortable() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.sortableColKey);
    }

    /**
     * Two-phase boolean write, as in realmSet$isSubscribed.
     */
    @Override
    public void realmSet$sortable(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.sortableColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.sortableColKey, value);
    }

    /**
     * Exposes this proxy's state so that code holding only a RealmObjectProxy, such as
     * realmSet$baseContent, copyOrUpdate and insert, can read its realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Describes the table this proxy expects: class name ChannelRealm with 25 persisted properties
     * and no computed ones, matching the 25 column keys above. Each call gives the type and then
     * the three flags named in the comment below.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "ChannelRealm", false, 25, 0);

        // flags: primary key, indexed, required
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.INTEGER, true, false, true);
        // name: string that is neither primary key nor indexed and is not required, so null is
        // allowed.
        builder.addPersistedProperty(NO_ALIAS, "name", RealmFieldType.STRING, false, false, false);
        // number: indexed and required; both JSON paths refuse null for it.
        builder.addPersistedProperty(NO_ALIAS, "number", RealmFieldType.INTEGER, false, true, true);
        // epgId: indexed and required, like number.
        builder.addPersistedProperty(NO_ALIAS, "epgId", RealmFieldType.INTEGER, false, true, true);
        // streams, pictures and types: plain nullable strings with no index.
        builder.addPersistedProperty(NO_ALIAS, "streams", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "pictures", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "types", RealmFieldType.STRING, false, false, false);
        // cacheDate: indexed, required integer, read as long.
        builder.addPersistedProperty(NO_ALIAS, "cacheDate", RealmFieldType.INTEGER, false, true, true);
        builder.addPersistedProperty(NO_ALIAS, "genres", RealmFieldType.STRING, false, false, false);
        // provider: indexed but still nullable, the only string column with an index.
        builder.addPersistedProperty(NO_ALIAS, "provider", RealmFieldType.STRING, false, true, false);
        // Every boolean column is required, which is why every JSON path throws on a null boolean.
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
        builder.addPersistedProperty(NO_ALIAS, "startPadding", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "endPadding", RealmFieldType.STRING, false, false, false);
        // The link is declared by the target class name and has no required flag, so a null link
        // is allowed.
        builder.addPersistedLinkProperty(NO_ALIAS, "baseContent", RealmFieldType.OBJECT, "BaseContentRealm");
        // sortable comes after the link here and in the column info alike.
        builder.addPersistedProperty(NO_ALIAS, "sortable", RealmFieldType.BOOLEAN, false, false, true);

        return builder.build();
    }

    /**
     * Returns the shared instance built at class load rather than a new one on each call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds column info bound to the keys of the given schema; the constructor performs the name
     * lookups.
     */
    public static ChannelRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ChannelRealmColumnInfo(schemaInfo);
    }

    /**
     * Returns the same name that ClassNameHelper.INTERNAL_CLASS_NAME holds and that the schema
     * lookups use.
     */
    public static String getSimpleClassName() {
        return "ChannelRealm";
    }

    /**
     * Exposes the stored class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ChannelRealm";
    }

    /**
     * Creates or, with update true, updates a managed ChannelRealm from a JSONObject. Keys missing
     * from the JSON leave the column untouched: the stored value on an updated row, the
     * construction-time value on a new one. A JSON null clears a nullable string or the link; on a
     * number or boolean it throws IllegalArgumentException partway through, after earlier fields
     * were written. The caller's write transaction decides whether those writes stay.
     */
    @SuppressWarnings("cast")
    public static ChannelRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Collects link fields that the new object must not write during construction; sized for
        // the single link.
        final ArrayList<String> excludeFields = new ArrayList<String>(1);
        com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxy obj = null;
        // Only the update path searches for an existing row; with update false a clash on id is
        // left to createObjectInternal.
        if (update) {
            // Table and column info are fetched here only because the lookup below needs them.
            Table table = realm.getTable(ChannelRealm.class);
            ChannelRealmColumnInfo columnInfo = (ChannelRealmColumnInfo) realm.getSchema().getColumnInfo(ChannelRealm.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            // isNull is true for a missing key as well as a JSON null, so either case skips the
            // lookup, leaves NO_MATCH and falls through to creation. The search reads the id with
            // getLong, while creation below uses getInt.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The proxy constructor reads this thread-local context, so it is set just before
                // construction and cleared in finally even if construction throws.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The found row is wrapped with default values off, so field initializers in
                    // the model do not overwrite the stored data.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ChannelRealm.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or when no row matched the id.
        if (obj == null) {
            // Excluding baseContent stops construction from writing a link that the JSON is about
            // to supply.
            if (json.has("baseContent")) {
                excludeFields.add("baseContent");
            }
            // has() is checked first because a missing id is an error, while an explicit JSON null
            // id creates the object with a null key.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // The true lets construction-time writes be stored as defaults, unlike the
                    // wrapped existing row above.
                    obj = (io.realm.com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxy) realm.createObjectInternal(ChannelRealm.class, null, true, excludeFields);
                } else {
                    // getInt reads the id; a JSON number outside int range is narrowed by the JSON
                    // library rather than refused.
                    obj = (io.realm.com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxy) realm.createObjectInternal(ChannelRealm.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                // With no id key at all nothing has been created yet, so this throws before any
                // write.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // From here each field follows the same pattern: an absent key means no change, null
        // clears a nullable field, and other values go through the proxy setters, which write
        // directly to the row because construction has finished.
        if (json.has("name")) {
            if (json.isNull("name")) {
                ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) obj).realmSet$name(null);
            } else {
                ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) obj).realmSet$name((String) json.getString("name"));
            }
        }
        // number is required, so a JSON null fails here, after name may already have been written
        // to the row.
        if (json.has("number")) {
            if (json.isNull("number")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'number' to null.");
            } else {
                ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) obj).realmSet$number((int) json.getInt("number"));
            }
        }
        // epgId is required; a JSON null throws, and a value is narrowed to int by getInt.
        if (json.has("epgId")) {
            if (json.isNull("epgId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'epgId' to null.");
            } else {
                ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) obj).realmSet$epgId((int) json.getInt("epgId"));
            }
        }
        // streams accepts JSON null and clears the column.
        if (json.has("streams")) {
            if (json.isNull("streams")) {
                ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) obj).realmSet$streams(null);
            } else {
                ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) obj).realmSet$streams((String) json.getString("streams"));
            }
        }
        if (json.has("pictures")) {
            if (json.isNull("pictures")) {
                ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) obj).realmSet$pictures(null);
            } else {
                ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) obj).realmSet$pictures((String) json.getString("pictures"));
            }
        }
        if (json.has("types")) {
            if (json.isNull("types")) {
                ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) obj).realmSet$types(null);
            } else {
                ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) obj).realmSet$types((String) json.getString("types"));
            }
        }
        // cacheDate is read with getLong so its full 64-bit range survives.
        if (json.has("cacheDate")) {
            if (json.isNull("cacheDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cacheDate' to null.");
            } else {
                ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) obj).realmSet$cacheDate((long) json.getLong("cacheDate"));
            }
        }
        if (json.has("genres")) {
            if (json.isNull("genres")) {
                ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) obj).realmSet$genres(null);
            } else {
                ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) obj).realmSet$genres((String) json.getString("genres"));
            }
        }
        // A JSON null on provider clears the indexed column.
        if (json.has("provider")) {
            if (json.isNull("provider")) {
                ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) obj).realmSet$provider(null);
            } else {
                ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) obj).realmSet$provider((String) json.getString("provider"));
            }
        }
        // A JSON null on a required boolean is refused rather than read as false.
        if (json.has("isSubscribed")) {
            if (json.isNull("isSubscribed")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isSubscribed' to null.");
            } else {
                ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) obj).realmSet$isSubscribed((boolean) json.getBoolean("isSubscribed"));
            }
        }
        if (json.has("subscriptionId")) {
            if (json.isNull("subscriptionId")) {
                ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) obj).realmSet$subscriptionId(null);
            } else {
                ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) obj).realmSet$subscriptionId((String) json.getString("subscriptionId"));
            }
        }
        if (json.has("inclusionGroup")) {
            if (json.isNull("inclusionGroup")) {
                ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) obj).realmSet$inclusionGroup(null);
            } else {
                ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) obj).realmSet$inclusionGroup((String) json.getString("inclusionGroup"));
            }
        }
        if (json.has("exclusionGroup")) {
            if (json.isNull("exclusionGroup")) {
                ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) obj).realmSet$exclusionGroup(null);
            } else {
                ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) obj).realmSet$exclusionGroup((String) json.getString("exclusionGroup"));
            }
        }
        // hideUnsubscribed is refused on null, as every required boolean is.
        if (json.has("hideUnsubscribed")) {
            if (json.isNull("hideUnsubscribed")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hideUnsubscribed' to null.");
            } else {
                ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) obj).realmSet$hideUnsubscribed((boolean) json.getBoolean("hideUnsubscribed"));
            }
        }
        if (json.has("subscriptionApp")) {
            if (json.isNull("subscriptionApp")) {
                ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) obj).realmSet$subscriptionApp(null);
            } else {
                ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) obj).realmSet$subscriptionApp((String) json.getString("subscriptionApp"));
            }
        }
        if (json.has("postSubscriptionApp")) {
            if (json.isNull("postSubscriptionApp")) {
                ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) obj).realmSet$postSubscriptionApp(null);
            } else {
                ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) obj).realmSet$postSubscriptionApp((String) json.getString("postSubscriptionApp"));
            }
        }
        if (json.has("ratings")) {
            if (json.isNull("ratings")) {
                ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) obj).realmSet$ratings(null);
            } else {
                ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) obj).realmSet$ratings((String) json.getString("ratings"));
            }
        }
        if (json.has("source")) {
            if (json.isNull("source")) {
                ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) obj).realmSet$source(null);
            } else {
                ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) obj).realmSet$source((String) json.getString("source"));
            }
        }
        // isRadio is refused on null, as every required boolean is.
        if (json.has("isRadio")) {
            if (json.isNull("isRadio")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isRadio' to null.");
            } else {
                ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) obj).realmSet$isRadio((boolean) json.getBoolean("isRadio"));
            }
        }
        // isRecordable is refused on null, as every required boolean is.
        if (json.has("isRecordable")) {
            if (json.isNull("isRecordable")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isRecordable' to null.");
            } else {
                ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) obj).realmSet$isRecordable((boolean) json.getBoolean("isRecordable"));
            }
        }
        if (json.has("startPadding")) {
            if (json.isNull("startPadding")) {
                ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) obj).realmSet$startPadding(null);
            } else {
                ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) obj).realmSet$startPadding((String) json.getString("startPadding"));
            }
        }
        if (json.has("endPadding")) {
            if (json.isNull("endPadding")) {
                ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) obj).realmSet$endPadding(null);
            } else {
                ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) obj).realmSet$endPadding((String) json.getString("endPadding"));
            }
        }
        // A JSON null removes the link; a JSON object is turned into a managed BaseContentRealm
        // and then linked.
        if (json.has("baseContent")) {
            if (json.isNull("baseContent")) {
                ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) obj).realmSet$baseContent(null);
            } else {
                // The nested object is created or updated through BaseContentRealm's own proxy
                // with the same update flag; getJSONObject throws JSONException if the value is
                // present but not an object.
                BaseContentRealm baseContentObj = com_calmetra_vodafonetv_lib_realm_model_BaseContentRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("baseContent"), update);
                ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) obj).realmSet$baseContent(baseContentObj);
            }
        }
        // sortable is the last field handled; a JSON null throws after all other fields have been
        // applied.
        if (json.has("sortable")) {
            if (json.isNull("sortable")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sortable' to null.");
            } else {
                ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) obj).realmSet$sortable((boolean) json.getBoolean("sortable"));
            }
        }
        // Returns the managed proxy: a wrapper over the existing row or the newly created object.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a plain, unmanaged ChannelRealm and then upserts
     * it with copyToRealmOrUpdate, so a matching id updates the row instead of failing. Fields are
     * applied in stream order, unknown names are skipped, and a name repeated in the object keeps
     * its last value.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static ChannelRealm createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // Values collect on an unmanaged instance first, because the primary key may appear after
        // other fields while a managed object needs it when it is created.
        ChannelRealm obj = new ChannelRealm();
        // Set when id is read and checked once the object has been closed.
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Names are compared one by one in a single if-else chain, each branch consuming
            // exactly one value.
            if (name.equals("id")) {
                // A null id is refused at once here, unlike the JSONObject path, which creates an
                // object with a null key.
                if (reader.peek() == JsonToken.NULL) {
                    throw RealmHelpers.invalidJson(reader, "Trying to set non-nullable field 'id' to null.");
                } else {
                    ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) obj).realmSet$id((int) reader.nextInt());
                }
                // Marked only after a value was read; a null id has already thrown above.
                jsonHasPrimaryKey = true;
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token has to be consumed with skipValue before the next name can be
                    // read; the field is then set to null on the plain object.
                    reader.skipValue();
                    ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) obj).realmSet$name(null);
                } else {
                    ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) obj).realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("number")) {
                // number is required, so a null token throws with the reader's position attached
                // through RealmHelpers.invalidJson.
                if (reader.peek() == JsonToken.NULL) {
                    throw RealmHelpers.invalidJson(reader, "Trying to set non-nullable field 'number' to null.");
                } else {
                    ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) obj).realmSet$number((int) reader.nextInt());
                }
            } else if (name.equals("epgId")) {
                // epgId is required; nextInt narrows or throws on a value that is not an int.
                if (reader.peek() == JsonToken.NULL) {
                    throw RealmHelpers.invalidJson(reader, "Trying to set non-nullable field 'epgId' to null.");
                } else {
                    ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) obj).realmSet$epgId((int) reader.nextInt());
                }
            } else if (name.equals("streams")) {
                // A null streams value is skipped and stored as null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) obj).realmSet$streams(null);
                } else {
                    ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) obj).realmSet$streams((String) reader.nextString());
                }
            } else if (name.equals("pictures")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) obj).realmSet$pictures(null);
                } else {
                    ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) obj).realmSet$pictures((String) reader.nextString());
                }
            } else if (name.equals("types")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) obj).realmSet$types(null);
                } else {
                    ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) obj).realmSet$types((String) reader.nextString());
                }
            } else if (name.equals("cacheDate")) {
                // cacheDate is required; nextLong keeps the 64-bit value.
                if (reader.peek() == JsonToken.NULL) {
                    throw RealmHelpers.invalidJson(reader, "Trying to set non-nullable field 'cacheDate' to null.");
                } else {
                    ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) obj).realmSet$cacheDate((long) reader.nextLong());
                }
            } else if (name.equals("genres")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) obj).realmSet$genres(null);
                } else {
                    ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) obj).realmSet$genres((String) reader.nextString());
                }
            } else if (name.equals("provider")) {
                // A null provider is skipped and stored as null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) obj).realmSet$provider(null);
                } else {
                    ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) obj).realmSet$provider((String) reader.nextString());
                }
            } else if (name.equals("isSubscribed")) {
                // Required booleans refuse a null token; nextBoolean throws on a non-boolean
                // token.
                if (reader.peek() == JsonToken.NULL) {
                    throw RealmHelpers.invalidJson(reader, "Trying to set non-nullable field 'isSubscribed' to null.");
                } else {
                    ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) obj).realmSet$isSubscribed((boolean) reader.nextBoolean());
                }
            } else if (name.equals("subscriptionId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) obj).realmSet$subscriptionId(null);
                } else {
                    ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) obj).realmSet$subscriptionId((String) reader.nextString());
                }
            } else if (name.equals("inclusionGroup")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) obj).realmSet$inclusionGroup(null);
                } else {
                    ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) obj).realmSet$inclusionGroup((String) reader.nextString());
                }
            } else if (name.equals("exclusionGroup")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) obj).realmSet$exclusionGroup(null);
                } else {
                    ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) obj).realmSet$exclusionGroup((String) reader.nextString());
                }
            } else if (name.equals("hideUnsubscribed")) {
                // hideUnsubscribed refuses a null token like the other booleans.
                if (reader.peek() == JsonToken.NULL) {
                    throw RealmHelpers.invalidJson(reader, "Trying to set non-nullable field 'hideUnsubscribed' to null.");
                } else {
                    ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) obj).realmSet$hideUnsubscribed((boolean) reader.nextBoolean());
                }
            } else if (name.equals("subscriptionApp")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) obj).realmSet$subscriptionApp(null);
                } else {
                    ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) obj).realmSet$subscriptionApp((String) reader.nextString());
                }
            } else if (name.equals("postSubscriptionApp")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) obj).realmSet$postSubscriptionApp(null);
                } else {
                    ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) obj).realmSet$postSubscriptionApp((String) reader.nextString());
                }
            } else if (name.equals("ratings")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) obj).realmSet$ratings(null);
                } else {
                    ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) obj).realmSet$ratings((String) reader.nextString());
                }
            } else if (name.equals("source")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) obj).realmSet$source(null);
                } else {
                    ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) obj).realmSet$source((String) reader.nextString());
                }
            } else if (name.equals("isRadio")) {
                // isRadio refuses a null token like the other booleans.
                if (reader.peek() == JsonToken.NULL) {
                    throw RealmHelpers.invalidJson(reader, "Trying to set non-nullable field 'isRadio' to null.");
                } else {
                    ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) obj).realmSet$isRadio((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isRecordable")) {
                // isRecordable refuses a null token like the other booleans.
                if (reader.peek() == JsonToken.NULL) {
                    throw RealmHelpers.invalidJson(reader, "Trying to set non-nullable field 'isRecordable' to null.");
                } else {
                    ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) obj).realmSet$isRecordable((boolean) reader.nextBoolean());
                }
            } else if (name.equals("startPadding")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) obj).realmSet$startPadding(null);
                } else {
                    ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) obj).realmSet$startPadding((String) reader.nextString());
                }
            } else if (name.equals("endPadding")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) obj).realmSet$endPadding(null);
                } else {
                    ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) obj).realmSet$endPadding((String) reader.nextString());
                }
            } else if (name.equals("baseContent")) {
                // A null link is skipped and cleared on the plain object.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) obj).realmSet$baseContent(null);
                } else {
                    // Parses the nested object from the same reader, which moves past it, and
                    // links whatever BaseContentRealm's proxy returns.
                    BaseContentRealm baseContentObj = com_calmetra_vodafonetv_lib_realm_model_BaseContentRealmRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) obj).realmSet$baseContent(baseContentObj);
                }
            } else if (name.equals("sortable")) {
                // sortable refuses a null token like the other booleans.
                if (reader.peek() == JsonToken.NULL) {
                    throw RealmHelpers.invalidJson(reader, "Trying to set non-nullable field 'sortable' to null.");
                } else {
                    ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) obj).realmSet$sortable((boolean) reader.nextBoolean());
                }
            } else {
                // Unknown names are skipped together with their whole value, nested objects
                // included.
                reader.skipValue();
            }
        }
        // Consumes the closing brace so the caller's reader is left just after this object.
        reader.endObject();
        // Checked only after reading everything, so the whole object has been consumed even when
        // id is missing.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealmOrUpdate inserts the object or overwrites the row with the same id and
        // returns the managed copy.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns a managed ChannelRealm for object: the object itself when it is already live in this
     * same Realm file, a cached result when it was seen earlier in this operation, the existing
     * row updated when update is true and the id matches, and a new row otherwise. A live object
     * from a Realm on another thread is refused.
     */
    public static ChannelRealm copyOrUpdate(Realm realm, ChannelRealmColumnInfo columnInfo, ChannelRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            // Frozen objects skip these checks and are copied, even when they come from the same
            // file.
            if (!RealmObject.isFrozen(object)) {
                BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm != null) {
                    // Live objects cannot be used across threads, so this throws before any data
                    // is read.
                    if (otherRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    // Same file and same thread: the object is already managed here and is
                    // returned unchanged.
                    if (otherRealm.getPath().equals(realm.getPath())) {
                        return object;
                    }
                }
            }
        }
        // Fetched up front; used only on the update branch below, and cleared there in finally.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed counterparts for the whole graph, so a
        // source object reached twice yields one row.
        Object cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ChannelRealm) cachedRealmObject;
        }

        ChannelRealm realmObject = null;
        // canUpdate drops to false when no row has this id, so an update request falls back to a
        // plain copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(ChannelRealm.class);
            long pkColumnKey = columnInfo.idColKey;
            // Searches the primary-key column for the source's int id.
            long rowIndex = table.findFirstLong(pkColumnKey, object.realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The found row is wrapped with default values off; the proxy goes into the
                    // cache before update runs, so a link back to this object inside the graph
                    // resolves to this proxy.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update overwrites the found row; copy creates a new one and is given the original update
        // flag for nested objects.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from every scalar field of newObject in one OsObjectBuilder call, wraps it
     * in a proxy, then sets the link. The link comes after creation because the new row must exist
     * before it can hold a link, and the proxy is cached first so a cycle back to newObject stops
     * at the cache.
     */
    public static ChannelRealm copy(Realm realm, ChannelRealmColumnInfo columnInfo, ChannelRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Returns the earlier result when newObject was already copied in this operation.
        Object cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ChannelRealm) cachedRealmObject;
        }

        // flags pass the caller's import options through to the builder.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(ChannelRealm.class), flags);
        // The id goes in with the other columns, so the row is created with its primary key
        // already set.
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
        builder.addString(columnInfo.startPaddingColKey, newObject.realmGet$startPadding());
        builder.addString(columnInfo.endPaddingColKey, newObject.realmGet$endPadding());
        // sortable is added here while baseContent is skipped; the link is set after creation
        // below.
        builder.addBoolean(columnInfo.sortableColKey, newObject.realmGet$sortable());

        // createNewObject writes the row and newProxyInstance wraps it.
        com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Cached before the link is followed so that recursion through BaseContentRealm can find
        // this copy.
        cache.put(newObject, realmObjectCopy);

        BaseContentRealm basecontent = newObject.realmGet$baseContent();
        if (basecontent == null) {
            // The proxy is finished, so the setter takes its post-construction branch and writes
            // directly.
            realmObjectCopy.realmSet$baseContent(null);
        } else {
            BaseContentRealm cachebasecontent = (BaseContentRealm) cache.get(basecontent);
            if (cachebasecontent != null) {
                // A link target already copied in this operation is reused instead of copied
                // again.
                realmObjectCopy.realmSet$baseContent(cachebasecontent);
            } else {
                // Otherwise the target is copied or updated through BaseContentRealm's proxy with
                // the same update flag, flags and shared cache.
                realmObjectCopy.realmSet$baseContent(com_calmetra_vodafonetv_lib_realm_model_BaseContentRealmRealmProxy.copyOrUpdate(realm, (com_calmetra_vodafonetv_lib_realm_model_BaseContentRealmRealmProxy.BaseContentRealmColumnInfo) realm.getSchema().getColumnInfo(BaseContentRealm.class), basecontent, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Builds an unmanaged copy of a managed ChannelRealm, following its link down to maxDepth.
     * With maxDepth 0, for example, the channel's own fields are copied, but baseContent is
     * requested at depth 1, which exceeds 0, so it comes back null. Returns null for a null object
     * or a depth past maxDepth.
     */
    public static ChannelRealm createDetachedCopy(ChannelRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null input or a depth beyond the limit ends the recursion with null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache is keyed by the managed object and records the shallowest depth at which each
        // copy was made.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ChannelRealm unmanagedObject;
        if (cachedObject == null) {
            // A first visit creates the plain object and records its depth before any field is
            // copied, so a cycle back here finds the entry.
            unmanagedObject = new ChannelRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // already detached at this depth or shallower
            if (currentDepth >= cachedObject.minDepth) {
                // Already copied at this depth or nearer the root, so its link was followed at
                // least as far as it could be now; the existing copy is returned.
                return (ChannelRealm) cachedObject.object;
            }
            // Reached earlier but deeper, for example first at depth 2 and now at depth 1: the
            // copy is reused and refilled so its link can go one level further, and minDepth drops
            // to 1.
            unmanagedObject = (ChannelRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // These calls go to the plain model's setters, so they are ordinary field writes on the
        // unmanaged object.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$number(realmObject.realmGet$number());
        unmanagedObject.realmSet$epgId(realmObject.realmGet$epgId());
        unmanagedObject.realmSet$streams(realmObject.realmGet$streams());
        unmanagedObject.realmSet$pictures(realmObject.realmGet$pictures());
        unmanagedObject.realmSet$types(realmObject.realmGet$types());
        unmanagedObject.realmSet$cacheDate(realmObject.realmGet$cacheDate());
        unmanagedObject.realmSet$genres(realmObject.realmGet$genres());
        unmanagedObject.realmSet$provider(realmObject.realmGet$provider());
        unmanagedObject.realmSet$isSubscribed(realmObject.realmGet$isSubscribed());
        unmanagedObject.realmSet$subscriptionId(realmObject.realmGet$subscriptionId());
        unmanagedObject.realmSet$inclusionGroup(realmObject.realmGet$inclusionGroup());
        unmanagedObject.realmSet$exclusionGroup(realmObject.realmGet$exclusionGroup());
        unmanagedObject.realmSet$hideUnsubscribed(realmObject.realmGet$hideUnsubscribed());
        unmanagedObject.realmSet$subscriptionApp(realmObject.realmGet$subscriptionApp());
        unmanagedObject.realmSet$postSubscriptionApp(realmObject.realmGet$postSubscriptionApp());
        unmanagedObject.realmSet$ratings(realmObject.realmGet$ratings());
        unmanagedObject.realmSet$source(realmObject.realmGet$source());
        unmanagedObject.realmSet$isRadio(realmObject.realmGet$isRadio());
        unmanagedObject.realmSet$isRecordable(realmObject.realmGet$isRecordable());
        unmanagedObject.realmSet$startPadding(realmObject.realmGet$startPadding());
        unmanagedObject.realmSet$endPadding(realmObject.realmGet$endPadding());
        // Recurses one level deeper through BaseContentRealm's proxy, sharing the cache and the
        // depth limit.
        unmanagedObject.realmSet$baseContent(com_calmetra_vodafonetv_lib_realm_model_BaseContentRealmRealmProxy.createDetachedCopy(realmObject.realmGet$baseContent(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$sortable(realmObject.realmGet$sortable());
        // Returns the plain object, now independent of the Realm's lifecycle.
        return unmanagedObject;
    }

    /**
     * Writes object as a new row through native table calls without creating proxies, and returns
     * the row's object key. An object already live in this same Realm file is returned by its key
     * with no write. A row that already has the same id makes this throw a duplicate-key
     * exception, and a linked BaseContentRealm is inserted the same way unless the cache already
     * holds its key.
     */
    public static long insert(Realm realm, ChannelRealm object, Map<RealmModel,Long> cache) {
        // Frozen objects and objects from other files fail this test and are inserted as new rows.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && RealmHelpers.getRealmPath((RealmObjectProxy)object).equals(realm.getPath())) {
            return RealmHelpers.getObjectKey((RealmObjectProxy)object);
        }
        Table table = realm.getTable(ChannelRealm.class);
        // The native table pointer and column info are fetched once and reused for every column
        // write below.
        long tableNativePtr = table.getNativePtr();
        ChannelRealmColumnInfo columnInfo = (ChannelRealmColumnInfo) realm.getSchema().getColumnInfo(ChannelRealm.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        // The int id is boxed here and the lookup below runs with it.
        Integer primaryKeyValue = ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            // No row has this id yet, so the row is created with its key set.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) object).realmGet$id());
        } else {
            // insert never overwrites an existing row; insertOrUpdate is the variant that reuses
            // it.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the link is written, so a nested object that links back to this one finds
        // the key instead of inserting it again.
        cache.put(object, rowIndex);
        String realmGet$name = ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) object).realmGet$name();
        // Null strings are skipped rather than written, leaving the new row's column in its
        // initial state.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        }
        // Primitive columns are always written; the trailing false is the default flag of the
        // native call, since these are real values.
        Table.nativeSetLong(tableNativePtr, columnInfo.numberColKey, rowIndex, ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) object).realmGet$number(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.epgIdColKey, rowIndex, ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) object).realmGet$epgId(), false);
        String realmGet$streams = ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) object).realmGet$streams();
        if (realmGet$streams != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.streamsColKey, rowIndex, realmGet$streams, false);
        }
        String realmGet$pictures = ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) object).realmGet$pictures();
        if (realmGet$pictures != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.picturesColKey, rowIndex, realmGet$pictures, false);
        }
        String realmGet$types = ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) object).realmGet$types();
        if (realmGet$types != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typesColKey, rowIndex, realmGet$types, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.cacheDateColKey, rowIndex, ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) object).realmGet$cacheDate(), false);
        String realmGet$genres = ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) object).realmGet$genres();
        if (realmGet$genres != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.genresColKey, rowIndex, realmGet$genres, false);
        }
        String realmGet$provider = ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) object).realmGet$provider();
        if (realmGet$provider != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.providerColKey, rowIndex, realmGet$provider, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSubscribedColKey, rowIndex, ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) object).realmGet$isSubscribed(), false);
        String realmGet$subscriptionId = ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) object).realmGet$subscriptionId();
        if (realmGet$subscriptionId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subscriptionIdColKey, rowIndex, realmGet$subscriptionId, false);
        }
        String realmGet$inclusionGroup = ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) object).realmGet$inclusionGroup();
        if (realmGet$inclusionGroup != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.inclusionGroupColKey, rowIndex, realmGet$inclusionGroup, false);
        }
        String realmGet$exclusionGroup = ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) object).realmGet$exclusionGroup();
        if (realmGet$exclusionGroup != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.exclusionGroupColKey, rowIndex, realmGet$exclusionGroup, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hideUnsubscribedColKey, rowIndex, ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) object).realmGet$hideUnsubscribed(), false);
        String realmGet$subscriptionApp = ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) object).realmGet$subscriptionApp();
        if (realmGet$subscriptionApp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subscriptionAppColKey, rowIndex, realmGet$subscriptionApp, false);
        }
        String realmGet$postSubscriptionApp = ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) object).realmGet$postSubscriptionApp();
        if (realmGet$postSubscriptionApp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.postSubscriptionAppColKey, rowIndex, realmGet$postSubscriptionApp, false);
        }
        String realmGet$ratings = ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) object).realmGet$ratings();
        if (realmGet$ratings != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ratingsColKey, rowIndex, realmGet$ratings, false);
        }
        String realmGet$source = ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) object).realmGet$source();
        if (realmGet$source != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sourceColKey, rowIndex, realmGet$source, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isRadioColKey, rowIndex, ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) object).realmGet$isRadio(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isRecordableColKey, rowIndex, ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) object).realmGet$isRecordable(), false);
        String realmGet$startPadding = ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) object).realmGet$startPadding();
        if (realmGet$startPadding != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startPaddingColKey, rowIndex, realmGet$startPadding, false);
        }
        String realmGet$endPadding = ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) object).realmGet$endPadding();
        if (realmGet$endPadding != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endPaddingColKey, rowIndex, realmGet$endPadding, false);
        }

        // The link target is inserted first when its key is not cached, then linked by key; a null
        // link is left unset on the new row.
        BaseContentRealm baseContentObj = ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) object).realmGet$baseContent();
        if (baseContentObj != null) {
            Long cacheitem_baseContent = cache.get(baseContentObj);
            if (cacheitem_baseContent == null) {
                cacheitem_baseContent = com_calmetra_vodafonetv_lib_realm_model_BaseContentRealmRealmProxy.insert(realm, baseContentObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.baseContentColKey, rowIndex, cacheitem_baseContent, false);
        }

        Table.nativeSetBoolean(tableNativePtr, columnInfo.sortableColKey, rowIndex, ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) object).realmGet$sortable(), false);
        // Returns the row key, which a caller inserting a linking object uses to set its link.
        return rowIndex;
    }

    /**
     * Bulk form of insert: the table and column info are fetched once and each object is handled
     * in turn with the same steps. Objects already in the cache are skipped entirely, and no keys
     * are returned; callers find them in the cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ChannelRealm.class);
        long tableNativePtr = table.getNativePtr();
        ChannelRealmColumnInfo columnInfo = (ChannelRealmColumnInfo) realm.getSchema().getColumnInfo(ChannelRealm.class);
        long pkColumnKey = columnInfo.idColKey;
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (RealmModel) objects.next();
            // An object seen earlier in this batch, or reached as a link of an earlier one, is not
            // inserted twice.
            if(!cache.containsKey(object)) {
                // An object already live in this file gets its key recorded and nothing written.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && RealmHelpers.getRealmPath((RealmObjectProxy)object).equals(realm.getPath())) {
                    cache.put(object, RealmHelpers.getObjectKey((RealmObjectProxy)object));
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Integer primaryKeyValue = ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) object).realmGet$id());
                } else {
                    // A duplicate id throws partway through the batch; rows already written for
                    // earlier objects stay written unless the caller's transaction is cancelled.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Cached before the link, as in the single-object insert, so cycles end at the
                // cache.
                cache.put(object, rowIndex);
                String realmGet$name = ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) object).realmGet$name();
                // Null strings are skipped on the new row, as in the single-object insert.
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.numberColKey, rowIndex, ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) object).realmGet$number(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.epgIdColKey, rowIndex, ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) object).realmGet$epgId(), false);
                String realmGet$streams = ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) object).realmGet$streams();
                if (realmGet$streams != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.streamsColKey, rowIndex, realmGet$streams, false);
                }
                String realmGet$pictures = ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) object).realmGet$pictures();
                if (realmGet$pictures != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.picturesColKey, rowIndex, realmGet$pictures, false);
                }
                String realmGet$types = ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) object).realmGet$types();
                if (realmGet$types != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typesColKey, rowIndex, realmGet$types, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.cacheDateColKey, rowIndex, ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) object).realmGet$cacheDate(), false);
                String realmGet$genres = ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) object).realmGet$genres();
                if (realmGet$genres != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.genresColKey, rowIndex, realmGet$genres, false);
                }
                String realmGet$provider = ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) object).realmGet$provider();
                if (realmGet$provider != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.providerColKey, rowIndex, realmGet$provider, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSubscribedColKey, rowIndex, ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) object).realmGet$isSubscribed(), false);
                String realmGet$subscriptionId = ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) object).realmGet$subscriptionId();
                if (realmGet$subscriptionId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.subscriptionIdColKey, rowIndex, realmGet$subscriptionId, false);
                }
                String realmGet$inclusionGroup = ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) object).realmGet$inclusionGroup();
                if (realmGet$inclusionGroup != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.inclusionGroupColKey, rowIndex, realmGet$inclusionGroup, false);
                }
                String realmGet$exclusionGroup = ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) object).realmGet$exclusionGroup();
                if (realmGet$exclusionGroup != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.exclusionGroupColKey, rowIndex, realmGet$exclusionGroup, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hideUnsubscribedColKey, rowIndex, ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) object).realmGet$hideUnsubscribed(), false);
                String realmGet$subscriptionApp = ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) object).realmGet$subscriptionApp();
                if (realmGet$subscriptionApp != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.subscriptionAppColKey, rowIndex, realmGet$subscriptionApp, false);
                }
                String realmGet$postSubscriptionApp = ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) object).realmGet$postSubscriptionApp();
                if (realmGet$postSubscriptionApp != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.postSubscriptionAppColKey, rowIndex, realmGet$postSubscriptionApp, false);
                }
                String realmGet$ratings = ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) object).realmGet$ratings();
                if (realmGet$ratings != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ratingsColKey, rowIndex, realmGet$ratings, false);
                }
                String realmGet$source = ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) object).realmGet$source();
                if (realmGet$source != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sourceColKey, rowIndex, realmGet$source, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isRadioColKey, rowIndex, ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) object).realmGet$isRadio(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isRecordableColKey, rowIndex, ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) object).realmGet$isRecordable(), false);
                String realmGet$startPadding = ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) object).realmGet$startPadding();
                if (realmGet$startPadding != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.startPaddingColKey, rowIndex, realmGet$startPadding, false);
                }
                String realmGet$endPadding = ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) object).realmGet$endPadding();
                if (realmGet$endPadding != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.endPaddingColKey, rowIndex, realmGet$endPadding, false);
                }

                // The link target is inserted or taken from the cache, then linked by key; a null
                // link is left unset.
                BaseContentRealm baseContentObj = ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) object).realmGet$baseContent();
                if (baseContentObj != null) {
                    Long cacheitem_baseContent = cache.get(baseContentObj);
                    if (cacheitem_baseContent == null) {
                        cacheitem_baseContent = com_calmetra_vodafonetv_lib_realm_model_BaseContentRealmRealmProxy.insert(realm, baseContentObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.baseContentColKey, rowIndex, cacheitem_baseContent, false);
                }

                // sortable is written last, after the link, matching the order of the
                // single-object insert.
                Table.nativeSetBoolean(tableNativePtr, columnInfo.sortableColKey, rowIndex, ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) object).realmGet$sortable(), false);
            }
        }
    }

    /**
     * Like insert, but a row with the same id is reused and overwritten instead of refused.
     * Because the row may already hold data, null strings are written as null and a null link is
     * cleared, so every column ends up matching object.
     */
    public static long insertOrUpdate(Realm realm, ChannelRealm object, Map<RealmModel,Long> cache) {
        // An object already live in this file is returned by key without being rewritten.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && RealmHelpers.getRealmPath((RealmObjectProxy)object).equals(realm.getPath())) {
            return RealmHelpers.getObjectKey((RealmObjectProxy)object);
        }
        Table table = realm.getTable(ChannelRealm.class);
        long tableNativePtr = table.getNativePtr();
        ChannelRealmColumnInfo columnInfo = (ChannelRealmColumnInfo) realm.getSchema().getColumnInfo(ChannelRealm.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Integer primaryKeyValue = ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) object).realmGet$id());
        }
        // Only a missing id creates a row; an existing one is kept and its columns are overwritten
        // below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) object).realmGet$id());
        }
        // Cached before the link is handled so a nested object that links back here reuses this
        // key.
        cache.put(object, rowIndex);
        String realmGet$name = ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        } else {
            // An explicit null here, where insert skips: an updated row would otherwise keep its
            // old string.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
        }
        // Primitive columns are overwritten unconditionally, whether the row is new or existing.
        Table.nativeSetLong(tableNativePtr, columnInfo.numberColKey, rowIndex, ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) object).realmGet$number(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.epgIdColKey, rowIndex, ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) object).realmGet$epgId(), false);
        String realmGet$streams = ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) object).realmGet$streams();
        if (realmGet$streams != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.streamsColKey, rowIndex, realmGet$streams, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.streamsColKey, rowIndex, false);
        }
        String realmGet$pictures = ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) object).realmGet$pictures();
        if (realmGet$pictures != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.picturesColKey, rowIndex, realmGet$pictures, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.picturesColKey, rowIndex, false);
        }
        String realmGet$types = ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) object).realmGet$types();
        if (realmGet$types != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typesColKey, rowIndex, realmGet$types, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typesColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.cacheDateColKey, rowIndex, ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) object).realmGet$cacheDate(), false);
        String realmGet$genres = ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) object).realmGet$genres();
        if (realmGet$genres != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.genresColKey, rowIndex, realmGet$genres, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.genresColKey, rowIndex, false);
        }
        String realmGet$provider = ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) object).realmGet$provider();
        if (realmGet$provider != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.providerColKey, rowIndex, realmGet$provider, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.providerColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSubscribedColKey, rowIndex, ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) object).realmGet$isSubscribed(), false);
        String realmGet$subscriptionId = ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) object).realmGet$subscriptionId();
        if (realmGet$subscriptionId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subscriptionIdColKey, rowIndex, realmGet$subscriptionId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subscriptionIdColKey, rowIndex, false);
        }
        String realmGet$inclusionGroup = ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) object).realmGet$inclusionGroup();
        if (realmGet$inclusionGroup != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.inclusionGroupColKey, rowIndex, realmGet$inclusionGroup, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.inclusionGroupColKey, rowIndex, false);
        }
        String realmGet$exclusionGroup = ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) object).realmGet$exclusionGroup();
        if (realmGet$exclusionGroup != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.exclusionGroupColKey, rowIndex, realmGet$exclusionGroup, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.exclusionGroupColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hideUnsubscribedColKey, rowIndex, ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) object).realmGet$hideUnsubscribed(), false);
        String realmGet$subscriptionApp = ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) object).realmGet$subscriptionApp();
        if (realmGet$subscriptionApp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subscriptionAppColKey, rowIndex, realmGet$subscriptionApp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subscriptionAppColKey, rowIndex, false);
        }
        String realmGet$postSubscriptionApp = ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) object).realmGet$postSubscriptionApp();
        if (realmGet$postSubscriptionApp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.postSubscriptionAppColKey, rowIndex, realmGet$postSubscriptionApp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.postSubscriptionAppColKey, rowIndex, false);
        }
        String realmGet$ratings = ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) object).realmGet$ratings();
        if (realmGet$ratings != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ratingsColKey, rowIndex, realmGet$ratings, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ratingsColKey, rowIndex, false);
        }
        String realmGet$source = ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) object).realmGet$source();
        if (realmGet$source != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sourceColKey, rowIndex, realmGet$source, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sourceColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isRadioColKey, rowIndex, ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) object).realmGet$isRadio(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isRecordableColKey, rowIndex, ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) object).realmGet$isRecordable(), false);
        String realmGet$startPadding = ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) object).realmGet$startPadding();
        if (realmGet$startPadding != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startPaddingColKey, rowIndex, realmGet$startPadding, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startPaddingColKey, rowIndex, false);
        }
        String realmGet$endPadding = ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) object).realmGet$endPadding();
        if (realmGet$endPadding != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endPaddingColKey, rowIndex, realmGet$endPadding, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endPaddingColKey, rowIndex, false);
        }

        BaseContentRealm baseContentObj = ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) object).realmGet$baseContent();
        if (baseContentObj != null) {
            Long cacheitem_baseContent = cache.get(baseContentObj);
            if (cacheitem_baseContent == null) {
                // Nested objects go through BaseContentRealm's insertOrUpdate, so they are
                // upserted as well.
                cacheitem_baseContent = com_calmetra_vodafonetv_lib_realm_model_BaseContentRealmRealmProxy.insertOrUpdate(realm, baseContentObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.baseContentColKey, rowIndex, cacheitem_baseContent, false);
        } else {
            // Clears any link the existing row had when object has none.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.baseContentColKey, rowIndex);
        }

        Table.nativeSetBoolean(tableNativePtr, columnInfo.sortableColKey, rowIndex, ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) object).realmGet$sortable(), false);
        // Returns the key of the row that was created or reused.
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate with the same per-object steps; objects already in the cache are
     * skipped, and keys are left in the cache rather than returned.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ChannelRealm.class);
        long tableNativePtr = table.getNativePtr();
        ChannelRealmColumnInfo columnInfo = (ChannelRealmColumnInfo) realm.getSchema().getColumnInfo(ChannelRealm.class);
        long pkColumnKey = columnInfo.idColKey;
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (RealmModel) objects.next();
            // Objects already handled in this batch, directly or as a link target, are not written
            // again.
            if(!cache.containsKey(object)) {
                // An object already live in this file gets its key recorded and nothing written.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && RealmHelpers.getRealmPath((RealmObjectProxy)object).equals(realm.getPath())) {
                    cache.put(object, RealmHelpers.getObjectKey((RealmObjectProxy)object));
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Integer primaryKeyValue = ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) object).realmGet$id());
                }
                // An existing row with the same id is reused rather than refused.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) object).realmGet$id());
                }
                cache.put(object, rowIndex);
                String realmGet$name = ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
                } else {
                    // Nulls are written explicitly so a reused row does not keep old strings.
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.numberColKey, rowIndex, ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) object).realmGet$number(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.epgIdColKey, rowIndex, ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) object).realmGet$epgId(), false);
                String realmGet$streams = ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) object).realmGet$streams();
                if (realmGet$streams != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.streamsColKey, rowIndex, realmGet$streams, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.streamsColKey, rowIndex, false);
                }
                String realmGet$pictures = ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) object).realmGet$pictures();
                if (realmGet$pictures != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.picturesColKey, rowIndex, realmGet$pictures, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.picturesColKey, rowIndex, false);
                }
                String realmGet$types = ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) object).realmGet$types();
                if (realmGet$types != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typesColKey, rowIndex, realmGet$types, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.typesColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.cacheDateColKey, rowIndex, ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) object).realmGet$cacheDate(), false);
                String realmGet$genres = ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) object).realmGet$genres();
                if (realmGet$genres != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.genresColKey, rowIndex, realmGet$genres, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.genresColKey, rowIndex, false);
                }
                String realmGet$provider = ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) object).realmGet$provider();
                if (realmGet$provider != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.providerColKey, rowIndex, realmGet$provider, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.providerColKey, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSubscribedColKey, rowIndex, ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) object).realmGet$isSubscribed(), false);
                String realmGet$subscriptionId = ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) object).realmGet$subscriptionId();
                if (realmGet$subscriptionId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.subscriptionIdColKey, rowIndex, realmGet$subscriptionId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.subscriptionIdColKey, rowIndex, false);
                }
                String realmGet$inclusionGroup = ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) object).realmGet$inclusionGroup();
                if (realmGet$inclusionGroup != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.inclusionGroupColKey, rowIndex, realmGet$inclusionGroup, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.inclusionGroupColKey, rowIndex, false);
                }
                String realmGet$exclusionGroup = ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) object).realmGet$exclusionGroup();
                if (realmGet$exclusionGroup != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.exclusionGroupColKey, rowIndex, realmGet$exclusionGroup, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.exclusionGroupColKey, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hideUnsubscribedColKey, rowIndex, ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) object).realmGet$hideUnsubscribed(), false);
                String realmGet$subscriptionApp = ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) object).realmGet$subscriptionApp();
                if (realmGet$subscriptionApp != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.subscriptionAppColKey, rowIndex, realmGet$subscriptionApp, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.subscriptionAppColKey, rowIndex, false);
                }
                String realmGet$postSubscriptionApp = ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) object).realmGet$postSubscriptionApp();
                if (realmGet$postSubscriptionApp != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.postSubscriptionAppColKey, rowIndex, realmGet$postSubscriptionApp, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.postSubscriptionAppColKey, rowIndex, false);
                }
                String realmGet$ratings = ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) object).realmGet$ratings();
                if (realmGet$ratings != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ratingsColKey, rowIndex, realmGet$ratings, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ratingsColKey, rowIndex, false);
                }
                String realmGet$source = ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) object).realmGet$source();
                if (realmGet$source != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sourceColKey, rowIndex, realmGet$source, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sourceColKey, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isRadioColKey, rowIndex, ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) object).realmGet$isRadio(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isRecordableColKey, rowIndex, ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) object).realmGet$isRecordable(), false);
                String realmGet$startPadding = ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) object).realmGet$startPadding();
                if (realmGet$startPadding != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.startPaddingColKey, rowIndex, realmGet$startPadding, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.startPaddingColKey, rowIndex, false);
                }
                String realmGet$endPadding = ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) object).realmGet$endPadding();
                if (realmGet$endPadding != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.endPaddingColKey, rowIndex, realmGet$endPadding, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.endPaddingColKey, rowIndex, false);
                }

                BaseContentRealm baseContentObj = ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) object).realmGet$baseContent();
                if (baseContentObj != null) {
                    Long cacheitem_baseContent = cache.get(baseContentObj);
                    if (cacheitem_baseContent == null) {
                        // Nested objects are upserted through BaseContentRealm's proxy with the
                        // shared cache.
                        cacheitem_baseContent = com_calmetra_vodafonetv_lib_realm_model_BaseContentRealmRealmProxy.insertOrUpdate(realm, baseContentObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.baseContentColKey, rowIndex, cacheitem_baseContent, false);
                } else {
                    // A missing link clears whatever link the reused row held.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.baseContentColKey, rowIndex);
                }

                Table.nativeSetBoolean(tableNativePtr, columnInfo.sortableColKey, rowIndex, ((com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface) object).realmGet$sortable(), false);
            }
        }
    }

    /**
     * Wraps an existing row in a new proxy: the thread-local context is loaded with the realm, row
     * and this model's column info, the constructor reads it, and the context is cleared so no
     * later construction picks up this row.
     */
    public static com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Default values are off, so field initializers in the model do not overwrite the row, and
        // no fields are excluded.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ChannelRealm.class), false, Collections.<String>emptyList());
        io.realm.com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxy obj = new io.realm.com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Overwrites the row behind realmObject with every field of newObject, the link included, in
     * one builder call and returns realmObject. Unlike copy, the link goes into the builder,
     * because the row already exists and the target's key can be supplied before the write.
     */
    public static ChannelRealm update(Realm realm, ChannelRealmColumnInfo columnInfo, ChannelRealm realmObject, ChannelRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(ChannelRealm.class), flags);
        // realmObject is never given to the builder, so the row to update is found from the id
        // written here.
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
        builder.addString(columnInfo.startPaddingColKey, newObject.realmGet$startPadding());
        builder.addString(columnInfo.endPaddingColKey, newObject.realmGet$endPadding());

        BaseContentRealm basecontent = newObject.realmGet$baseContent();
        if (basecontent == null) {
            // A null link is written as null so the row loses any link it had.
            builder.addNull(columnInfo.baseContentColKey);
        } else {
            BaseContentRealm cachebasecontent = (BaseContentRealm) cache.get(basecontent);
            if (cachebasecontent != null) {
                // A target already handled in this operation is reused from the cache.
                builder.addObject(columnInfo.baseContentColKey, cachebasecontent);
            } else {
                // The nested object is always copied with update true here, whatever flag the
                // outer call had, so a matching BaseContentRealm row is updated rather than
                // duplicated.
                builder.addObject(columnInfo.baseContentColKey, com_calmetra_vodafonetv_lib_realm_model_BaseContentRealmRealmProxy.copyOrUpdate(realm, (com_calmetra_vodafonetv_lib_realm_model_BaseContentRealmRealmProxy.BaseContentRealmColumnInfo) realm.getSchema().getColumnInfo(BaseContentRealm.class), basecontent, true, cache, flags));
            }
        }

        builder.addBoolean(columnInfo.sortableColKey, newObject.realmGet$sortable());

        // Writes all collected values onto the existing row in one step.
        builder.updateExistingTopLevelObject();
        // realmObject already wraps this row, so it reflects the new values once the write is
        // done.
        return realmObject;
    }

    /**
     * Builds a one-line description of the row's fields; an invalid object gives only the fixed
     * text Invalid object. Null strings print as null, and the link prints only the text
     * BaseContentRealm or null, never the linked object's fields.
     */
    @Override
    public String toString() {
        // Checked first because each getter below calls checkIfValid and would otherwise throw on
        // a closed Realm.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // RealmHelpers.newBuilder receives the opening text and the first label; each later
        // appendField call passes the value, then the closing brace, separator and next label.
        StringBuilder stringBuilder = RealmHelpers.newBuilder("ChannelRealm = proxy[", "{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        // Each nullable string getter is called twice, once for the null test and once for the
        // value.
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
        stringBuilder.append("{startPadding:");
        RealmHelpers.appendField(stringBuilder, realmGet$startPadding() != null ? realmGet$startPadding() : "null", "}", ",", "{endPadding:");
        RealmHelpers.appendField(stringBuilder, realmGet$endPadding() != null ? realmGet$endPadding() : "null", "}", ",", "{baseContent:");
        // The link is reported only by whether it is set, so a cycle through baseContent cannot
        // make this recurse.
        RealmHelpers.appendField(stringBuilder, (realmGet$baseContent() != null) ? "BaseContentRealm" : "null", "}", ",", "{sortable:");
        stringBuilder.append(realmGet$sortable());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the Realm path, the value of RealmHelpers.getStateToken and the object key with the
     * 17/31 scheme, so two proxies over the same row of the same file hash alike even when they
     * are different Java objects.
     */
    @Override
    public int hashCode() {
        // A null path contributes 0 rather than throwing.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = RealmHelpers.getStateToken(proxyState);
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XORing its halves: key 5 gives 5, while 4294967297
        // (2^32 + 1) gives 1 XOR 4294967296 = 4294967296, whose low 32 bits are 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they share class, Realm path, frozen state, Realm version,
     * state token and object key. hashCode uses a subset of these, so equal proxies always hash
     * alike.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared rather than instanceof, so only this exact proxy class can match,
        // never a plain ChannelRealm.
        if (o == null || getClass() != o.getClass()) return false;

        com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxy aChannelRealm = (com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aChannelRealm.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // Paths are compared with null treated as a value, so two null paths count as equal.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen and a live view of the same row count as different.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Objects read at different versions of the file are unequal even for the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = RealmHelpers.getStateToken(proxyState);
        String tableName2 = RealmHelpers.getStateToken(aChannelRealm.proxyState);
        // State tokens are compared the same null-tolerant way as the paths.
        if (tableName == null ? tableName2 != null : !tableName.equals(tableName2)) return false;

        // The object key is compared last, once realm and table are known to match.
        if (proxyState.getRow$realm().getObjectKey() != aChannelRealm.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
