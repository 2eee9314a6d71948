/*
 * Maps the SyncChannelRealm model onto a Realm table row: the nested column-info class resolves 24
 * column keys from the schema, and the proxy's realmGet$/realmSet$ accessors read and write those
 * columns on the bound row instead of Java fields. Each proxy takes its realm, row, column info
 * and default-value rules from the shared BaseRealm object context, which the creation sites here
 * set just before constructing a proxy and clear right after. Static entry points bring data in
 * from JSON objects, JSON streams, unmanaged instances (copyOrUpdate, copy, update) and bulk
 * inserts (insert, insertOrUpdate). All of them are keyed on the integer primary key id and
 * recurse into the BaseContentRealm proxy for the single baseContent link. createDetachedCopy goes
 * the other way, building unmanaged copies up to a depth limit, and each path shares an identity
 * cache so a linked object is processed once per operation.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.calmetra.vodafonetv.lib.realm.model.BaseContentRealm;
import com.calmetra.vodafonetv.lib.realm.model.SyncChannelRealm;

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
 * Proxy subclass that replaces the model's field storage with row access: getters read the bound
 * row's columns and setters write them, with a separate branch for writes that arrive while the
 * object is still being constructed. It implements RealmObjectProxy so realm code can reach its
 * ProxyState, and the proxy interface so the static helpers can call the realmGet$/realmSet$
 * accessors through one cast, whether the instance is a managed proxy or a plain SyncChannelRealm.
 */
@SuppressWarnings("all")
public class com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxy extends SyncChannelRealm
    implements RealmObjectProxy, com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface {

    /**
     * Holds the native column key for each persisted property of SyncChannelRealm, looked up once
     * from the schema so accessors address columns by key rather than by name. The proxy reads it
     * through its columnInfo field, and the static helpers fetch it from
     * realm.getSchema().getColumnInfo(SyncChannelRealm.class).
     */
    public static final class SyncChannelRealmColumnInfo extends ColumnInfo {
        /**
         * Each ...ColKey field holds the key that addColumnDetails returned for the property of
         * the same name; the fields are public and non-final so copy(ColumnInfo, ColumnInfo) can
         * overwrite them in place.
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
        public long startPaddingColKey;
        public long endPaddingColKey;
        /**
         * Key of the one link column; accessors use it with link operations (isNullLink, getLink,
         * setLink, nullifyLink) rather than value setters.
         */
        public long baseContentColKey;

        /**
         * Resolves every column key from the live schema by name, so the property names used here
         * must match the ones registered in createExpectedObjectSchemaInfo or the lookup cannot
         * find them.
         */
        public SyncChannelRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // 24 is the number of columns registered below; it matches the 24 key fields and the
            // persisted-property count handed to the schema builder, so adding a property means
            // changing all three together.
            super(24);
            // The object schema is looked up by the internal class name, the same string that
            // getSimpleClassName and ClassNameHelper return.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SyncChannelRealm");
            // Java field name and internal column name are the same string for every property
            // here, so no column in this table is stored under a different name.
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
        }

        /**
         * Copy constructor used by copy(boolean): the superclass records the mutable flag, then
         * copy(src, this) duplicates all 24 keys into the new instance.
         */
        public SyncChannelRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Without this step the new instance would keep zero keys, because the superclass
            // constructor does not know the subclass fields.
            copy(src, this);
        }

        /**
         * Returns a fresh column-info object carrying the same keys; the mutable flag goes
         * straight to the superclass.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new SyncChannelRealmColumnInfo(this, mutable);
        }

        /**
         * Overwrites every key in rawDst with the one from rawSrc. Both arguments are cast to
         * SyncChannelRealmColumnInfo, so passing column info of another model class fails with a
         * ClassCastException before any key is copied.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SyncChannelRealmColumnInfo src = (SyncChannelRealmColumnInfo) rawSrc;
            final SyncChannelRealmColumnInfo dst = (SyncChannelRealmColumnInfo) rawDst;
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
        }
    }

    /**
     * Column keys for the bound row; set once in realm$injectObjectContext from the object context
     * and read by every accessor afterwards.
     */
    private SyncChannelRealmColumnInfo columnInfo;
    /**
     * Holds the realm, row, default-value flag and excluded-field list for this proxy; it stays
     * null until realm$injectObjectContext runs, and that null test is what makes the injection
     * happen only once.
     */
    private ProxyState<SyncChannelRealm> proxyState;
    /**
     * Passed as the public-name argument of every schema builder call in
     * createExpectedObjectSchemaInfo.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once during class initialisation and handed out unchanged by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * The constructor body only reads proxyState, so proxyState must already be non-null when it
     * runs, filled by realm$injectObjectContext from an object context that the caller prepared
     * before constructing the proxy.
     */
    public com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxy() {
        // Ends the construction phase: after this call every setter skips its isUnderConstruction
        // branch and writes straight to the row after a realm validity check.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, default-value flag and excluded fields out of the shared
     * object context into this proxy's own state. The early return makes repeated calls harmless,
     * so whatever context is present on the first call is the one the proxy keeps.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The creation sites here (newProxyInstance, copyOrUpdate, createOrUpdateUsingJsonObject)
        // fill this context immediately before constructing a proxy and clear it immediately
        // after, so at this point it describes the object being built.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context carries this class's column info; the creation sites here
        // pass the value of getColumnInfo(SyncChannelRealm.class).
        this.columnInfo = (SyncChannelRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<SyncChannelRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Decides whether setter calls made during construction are written to the row (true) or
        // dropped (false); every isUnderConstruction branch below consults it.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Fields named in this list are skipped by construction-time writes; of all the setters,
        // only realmSet$baseContent checks it.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Each getter calls checkIfValid on the realm first, so a read through a closed realm or from
     * the wrong thread throws there instead of touching the row.
     */
    @SuppressWarnings("cast")
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        // The column stores a 64-bit integer and the cast keeps only the low 32 bits, so a stored
        // 4294967301 (2^32 + 5) would read back as 5; values written through the int setters fit
        // in an int and round-trip exactly.
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * The primary key cannot be changed through a proxy. The one tolerated call is during
     * construction, and it is ignored because the key is supplied when the row is created
     * (createObjectInternal, createRowWithPrimaryKey or the object builder), not through this
     * setter.
     */
    public void realmSet$id(int value) {
        // Construction-time calls are ignored regardless of acceptDefaultValue, unlike every other
        // setter in this class.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // No matter if primary key is set or not, we always throw an exception if someone tries to modify it.
        throw RealmHelpers.createProxyException(proxyState, "Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Returns null when the nullable name column holds null; the String cast does not change the
     * value the row returns.
     */
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    /**
     * Two write paths. While the proxy is under construction the value is written through the
     * Table using the row's object key, with the final true marking it as a default value, and it
     * is dropped entirely when the context disallowed defaults. After construction the realm is
     * validated and the Row setter is used, which needs an open write transaction.
     */
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            // Proxies over existing rows (the update paths and newProxyInstance) are built with
            // acceptDefaultValue false, so a construction-time write cannot overwrite stored data
            // with a default.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction the Row serves only to supply its table and object key; the
            // write itself is made on the Table.
            Row row = proxyState.getRow$realm();
            // Null is stored as a real column null, which the schema permits because name is
            // registered as not required.
            if (value == null) {
                row.getTable().setNull(columnInfo.nameColKey, row.getObjectKey(), true);
                return;
            }
            // The final true flags the write as a default value, the only difference from the
            // post-construction write below.
            row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
            return;
        }
        // After construction the realm is checked before writing, so a closed realm fails here
        // rather than inside the row write.
        proxyState.getRealm$realm().checkIfValid();
        // Null goes to setNull and non-null text to setString; the null branch has to come first
        // because the two calls are distinct.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
    }

    /**
     * Reads the required number column with the same 32-bit narrowing as realmGet$id.
     */
    @SuppressWarnings("cast")
    public int realmGet$number() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.numberColKey);
    }

    /**
     * number is a required integer column, so the setter has no null branch; the int is widened to
     * long for storage, e.g. -1 is stored as the long -1 and reads back as -1.
     */
    public void realmSet$number(int value) {
        // Construction-time writes follow the same accept-or-drop rule as realmSet$name.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Written as a default value through the Table during construction.
            row.getTable().setLong(columnInfo.numberColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Post-construction write through the validated row; needs an open write transaction.
        proxyState.getRow$realm().setLong(columnInfo.numberColKey, value);
    }

    /**
     * epgId is a required, indexed integer column, returned narrowed to int.
     */
    @SuppressWarnings("cast")
    public int realmGet$epgId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.epgIdColKey);
    }

    /**
     * Mirrors realmSet$number: no null case, construction-time writes marked as defaults, later
     * writes validated first.
     */
    public void realmSet$epgId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.epgIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.epgIdColKey, value);
    }

    /**
     * streams is a nullable string column; a stored null comes back as null.
     */
    @SuppressWarnings("cast")
    public String realmGet$streams() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.streamsColKey);
    }

    /**
     * Nullable string setter with the same two paths as realmSet$name; null clears the column
     * rather than storing text.
     */
    public void realmSet$streams(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.streamsColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.streamsColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.streamsColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.streamsColKey, value);
    }

    /**
     * Reads the nullable pictures column without any conversion of the stored text.
     */
    @SuppressWarnings("cast")
    public String realmGet$pictures() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.picturesColKey);
    }

    /**
     * Same pattern as realmSet$name: construction-time writes are defaults or dropped, later
     * writes go through the validated row, and null is routed to setNull.
     */
    public void realmSet$pictures(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.picturesColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.picturesColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.picturesColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.picturesColKey, value);
    }

    /**
     * Reads the nullable types column; null is passed through to the caller.
     */
    @SuppressWarnings("cast")
    public String realmGet$types() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.typesColKey);
    }

    /**
     * Nullable string setter; null clears types, construction-time writes obey acceptDefaultValue.
     */
    public void realmSet$types(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.typesColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.typesColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typesColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.typesColKey, value);
    }

    /**
     * cacheDate is stored and returned as a full long, so unlike the int getters nothing is
     * narrowed.
     */
    @SuppressWarnings("cast")
    public long realmGet$cacheDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.cacheDateColKey);
    }

    /**
     * Required long column, so there is no null branch; both JSON importers reject a null
     * cacheDate before reaching this setter.
     */
    public void realmSet$cacheDate(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.cacheDateColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.cacheDateColKey, value);
    }

    /**
     * Reads the nullable genres column as stored.
     */
    @SuppressWarnings("cast")
    public String realmGet$genres() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.genresColKey);
    }

    /**
     * Nullable string setter following the realmSet$name pattern for genres.
     */
    public void realmSet$genres(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.genresColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.genresColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.genresColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.genresColKey, value);
    }

    /**
     * provider is the only nullable string column registered as indexed; reading it works exactly
     * like the other strings.
     */
    @SuppressWarnings("cast")
    public String realmGet$provider() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.providerColKey);
    }

    /**
     * Writes to the indexed provider column take the same two paths as realmSet$name, including
     * the setNull branch.
     */
    public void realmSet$provider(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.providerColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.providerColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.providerColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.providerColKey, value);
    }

    /**
     * Boolean columns are registered as required, so the getter returns a primitive and has no
     * null case to handle.
     */
    public boolean realmGet$isSubscribed() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isSubscribedColKey);
    }

    /**
     * Required boolean setter: construction-time writes obey acceptDefaultValue and are marked as
     * defaults, later writes go through the validated row.
     */
    public void realmSet$isSubscribed(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isSubscribedColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isSubscribedColKey, value);
    }

    /**
     * Reads the nullable subscriptionId column; null means no value was stored.
     */
    @SuppressWarnings("cast")
    public String realmGet$subscriptionId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.subscriptionIdColKey);
    }

    /**
     * Nullable string setter for subscriptionId; null clears the column in both phases.
     */
    public void realmSet$subscriptionId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.subscriptionIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.subscriptionIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.subscriptionIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.subscriptionIdColKey, value);
    }

    /**
     * Reads the nullable inclusionGroup column as stored.
     */
    @SuppressWarnings("cast")
    public String realmGet$inclusionGroup() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.inclusionGroupColKey);
    }

    /**
     * Nullable string setter for inclusionGroup, same two-phase logic as realmSet$name.
     */
    public void realmSet$inclusionGroup(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.inclusionGroupColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.inclusionGroupColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.inclusionGroupColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.inclusionGroupColKey, value);
    }

    /**
     * Reads the nullable exclusionGroup column as stored.
     */
    @SuppressWarnings("cast")
    public String realmGet$exclusionGroup() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.exclusionGroupColKey);
    }

    /**
     * Nullable string setter for exclusionGroup, same two-phase logic as realmSet$name.
     */
    public void realmSet$exclusionGroup(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.exclusionGroupColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.exclusionGroupColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.exclusionGroupColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.exclusionGroupColKey, value);
    }

    /**
     * Required boolean read, like realmGet$isSubscribed.
     */
    public boolean realmGet$hideUnsubscribed() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.hideUnsubscribedColKey);
    }

    /**
     * Required boolean setter for hideUnsubscribed with the usual construction-time default
     * handling.
     */
    public void realmSet$hideUnsubscribed(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.hideUnsubscribedColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.hideUnsubscribedColKey, value);
    }

    /**
     * Reads the nullable subscriptionApp column as stored.
     */
    @SuppressWarnings("cast")
    public String realmGet$subscriptionApp() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.subscriptionAppColKey);
    }

    /**
     * Nullable string setter for subscriptionApp; null clears the column.
     */
    public void realmSet$subscriptionApp(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.subscriptionAppColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.subscriptionAppColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.subscriptionAppColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.subscriptionAppColKey, value);
    }

    /**
     * Reads the nullable postSubscriptionApp column as stored.
     */
    @SuppressWarnings("cast")
    public String realmGet$postSubscriptionApp() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.postSubscriptionAppColKey);
    }

    /**
     * Nullable string setter for postSubscriptionApp with the usual two paths.
     */
    public void realmSet$postSubscriptionApp(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.postSubscriptionAppColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.postSubscriptionAppColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.postSubscriptionAppColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.postSubscriptionAppColKey, value);
    }

    /**
     * Reads the nullable ratings column; the stored text is returned unparsed.
     */
    @SuppressWarnings("cast")
    public String realmGet$ratings() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ratingsColKey);
    }

    /**
     * Nullable string setter for ratings with the usual two paths.
     */
    public void realmSet$ratings(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ratingsColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.ratingsColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ratingsColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.ratingsColKey, value);
    }

    /**
     * Reads the nullable source column as stored.
     */
    @SuppressWarnings("cast")
    public String realmGet$source() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.sourceColKey);
    }

    /**
     * Nullable string setter for source; null clears the column.
     */
    public void realmSet$source(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sourceColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.sourceColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sourceColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.sourceColKey, value);
    }

    /**
     * Required boolean read for isRadio.
     */
    public boolean realmGet$isRadio() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isRadioColKey);
    }

    /**
     * Required boolean setter for isRadio with construction-time default handling.
     */
    public void realmSet$isRadio(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isRadioColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isRadioColKey, value);
    }

    /**
     * Required boolean read for isRecordable.
     */
    public boolean realmGet$isRecordable() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isRecordableColKey);
    }

    /**
     * Required boolean setter for isRecordable with construction-time default handling.
     */
    public void realmSet$isRecordable(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isRecordableColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isRecordableColKey, value);
    }

    /**
     * startPadding is held as a nullable string, not a number; no conversion happens on read.
     */
    @SuppressWarnings("cast")
    public String realmGet$startPadding() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.startPaddingColKey);
    }

    /**
     * Nullable string setter for startPadding; the value is stored as given, with no numeric
     * check.
     */
    public void realmSet$startPadding(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.startPaddingColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.startPaddingColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.startPaddingColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.startPaddingColKey, value);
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
     * Nullable string setter for endPadding with the usual two paths.
     */
    public void realmSet$endPadding(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.endPaddingColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.endPaddingColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.endPaddingColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.endPaddingColKey, value);
    }

    /**
     * Follows the baseContent link and returns a managed BaseContentRealm, or null when the link
     * is empty.
     */
    public BaseContentRealm realmGet$baseContent() {
        proxyState.getRealm$realm().checkIfValid();
        // The empty-link test comes first, so only a set link is turned into an object.
        if (proxyState.getRow$realm().isNullLink(columnInfo.baseContentColKey)) {
            return null;
        }
        // get(...) builds a proxy for the linked row from its object key; false as
        // acceptDefaultValue and an empty excluded-field list mean construction-time writes on
        // that proxy are dropped, as for other proxies over existing rows.
        return proxyState.getRealm$realm().get(BaseContentRealm.class, proxyState.getRow$realm().getLink(columnInfo.baseContentColKey), false, Collections.<String>emptyList());
    }

    /**
     * Sets or clears the baseContent link. The realm is cast to Realm up front because the
     * construction branch needs copyToRealm.
     */
    public void realmSet$baseContent(BaseContentRealm value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        // Construction-time link writes pass two filters: acceptDefaultValue, like every setter,
        // and the excluded-field list.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject adds baseContent to this list whenever the JSON
            // carries that key, so no construction-time value is written, or copied into the
            // realm, ahead of the JSON value that replaces it.
            if (proxyState.getExcludeFields$realm().contains("baseContent")) {
                return;
            }
            // An unmanaged value has no row to link to, so during construction it is first copied
            // into this realm; a value that is already managed is linked as it is.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            // A null value clears the link on the row being built.
            if (value == null) {
                row.nullifyLink(columnInfo.baseContentColKey);
                return;
            }
            // checkValidObject vets the value before its object key is read and written as the
            // link target.
            proxyState.checkValidObject(value);
            // Written through the Table with the final true marking a default value, as in the
            // other construction-time setters.
            row.getTable().setLink(columnInfo.baseContentColKey, row.getObjectKey(), RealmHelpers.getObjectKey((RealmObjectProxy) value), true);
            return;
        }

        // Outside construction there is no copyToRealm step, so a non-null value must already be a
        // managed object; it is cast to RealmObjectProxy to reach its row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.baseContentColKey);
            return;
        }
        proxyState.checkValidObject(value);
        // The link stores the target row's object key, read from the value's own ProxyState.
        proxyState.getRow$realm().setLink(columnInfo.baseContentColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Returns the schema built once at class load; every caller gets the same instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new column-key lookup against the given schema on each call.
     */
    public static SyncChannelRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SyncChannelRealmColumnInfo(schemaInfo);
    }

    /**
     * Internal class name, the same string used for the object schema throughout this proxy.
     */
    public static String getSimpleClassName() {
        return "SyncChannelRealm";
    }

    /**
     * Exposes the same internal name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "SyncChannelRealm";
    }
    /**
     * Declares the expected table layout. In each addPersistedProperty call the three booleans
     * after the type are the primary-key, indexed and required flags, and the last call adds the
     * link column.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // false, 24, 0: the class is not embedded, and room is reserved for 24 persisted
        // properties and 0 computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "SyncChannelRealm", false, 24, 0);
        // id is the primary key and required, which is why both JSON importers demand it and
        // realmSet$id refuses changes after construction.
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.INTEGER, true, false, true);
        // Strings registered with required false accept null, matching the setNull branches in
        // their setters.
        builder.addPersistedProperty(NO_ALIAS, "name", RealmFieldType.STRING, false, false, false);
        // number, epgId and cacheDate are indexed and required; both JSON importers throw when any
        // of them is null.
        builder.addPersistedProperty(NO_ALIAS, "number", RealmFieldType.INTEGER, false, true, true);
        builder.addPersistedProperty(NO_ALIAS, "epgId", RealmFieldType.INTEGER, false, true, true);
        builder.addPersistedProperty(NO_ALIAS, "streams", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "pictures", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "types", RealmFieldType.STRING, false, false, false);
        // cacheDate is an INTEGER column, read and written as a long.
        builder.addPersistedProperty(NO_ALIAS, "cacheDate", RealmFieldType.INTEGER, false, true, true);
        builder.addPersistedProperty(NO_ALIAS, "genres", RealmFieldType.STRING, false, false, false);
        // provider is indexed but not required, so it is the one searchable column that may hold
        // null.
        builder.addPersistedProperty(NO_ALIAS, "provider", RealmFieldType.STRING, false, true, false);
        // Booleans are required and not indexed.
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
        // Link to one BaseContentRealm object; it carries no required flag and may be empty.
        builder.addPersistedLinkProperty(NO_ALIAS, "baseContent", RealmFieldType.OBJECT, "BaseContentRealm");
        return builder.build();
    }

    /**
     * Writes one JSON object into this realm and returns the managed object; it must run inside a
     * write transaction. With update true, the row whose id equals the JSON id is reused;
     * otherwise, or when no row matches, a new row is created with that id. Only keys present in
     * the JSON are written, so on an update other columns keep their stored values.
     */
    public static SyncChannelRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects fields that construction must not fill with defaults; sized for the one
        // candidate, baseContent.
        final List<String> excludeFields = new ArrayList<String>(1);
        com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxy obj = null;
        // The lookup runs only when update is requested; with update false a new row is always
        // requested for the JSON id.
        if (update) {
            Table table = realm.getTable(SyncChannelRealm.class);
            SyncChannelRealmColumnInfo columnInfo = (SyncChannelRealmColumnInfo) realm.getSchema().getColumnInfo(SyncChannelRealm.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            // json.isNull also returns true when the key is missing, so a missing or null id
            // leaves rowIndex at NO_MATCH and falls through to the creation branch, where a
            // missing id is rejected.
            if (!json.isNull("id")) {
                // The id is read as a long for the search; for example an id of 7 finds the row
                // whose primary key is 7.
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue false keeps construction-time setter calls from
                    // overwriting the matched row; the finally clears the context even if
                    // construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(SyncChannelRealm.class), false, Collections.<String> emptyList());
                    // The new proxy is bound to the matched row; no column has been written yet.
                    obj = new io.realm.com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no existing row matched.
        if (obj == null) {
            // Excluding baseContent stops construction from writing a link that the JSON value is
            // about to replace.
            if (json.has("baseContent")) {
                excludeFields.add("baseContent");
            }
            if (json.has("id")) {
                // An explicit JSON null id is passed on as a null key; whether it is accepted is
                // up to createObjectInternal.
                if (json.isNull("id")) {
                    obj = (io.realm.com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxy) realm.createObjectInternal(SyncChannelRealm.class, null, true, excludeFields);
                } else {
                    // The id is read as an int for the new row's primary key, and
                    // construction-time defaults are accepted except for the excluded fields.
                    obj = (io.realm.com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxy) realm.createObjectInternal(SyncChannelRealm.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                // Creation needs the key to be present at all; createUsingJsonStream raises the
                // same message.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // Each property below follows one rule: an absent key leaves the column untouched, JSON
        // null calls the setter with null for nullable columns or throws for required ones, and
        // any other value is written in its typed form. The object is fully constructed, so the
        // setters write straight to the row.
        if (json.has("name")) {
            if (json.isNull("name")) {
                ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) obj).realmSet$name(null);
            } else {
                ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) obj).realmSet$name((String) json.getString("name"));
            }
        }
        // Required column: null is rejected with an IllegalArgumentException. Columns handled
        // earlier have already been written in the transaction, so a throw here leaves those
        // earlier fields changed.
        if (json.has("number")) {
            if (json.isNull("number")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'number' to null.");
            } else {
                ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) obj).realmSet$number((int) json.getInt("number"));
            }
        }
        // epgId follows the same required-integer rule as number.
        if (json.has("epgId")) {
            if (json.isNull("epgId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'epgId' to null.");
            } else {
                ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) obj).realmSet$epgId((int) json.getInt("epgId"));
            }
        }
        // Nullable string: JSON null clears the column, a string is stored as given.
        if (json.has("streams")) {
            if (json.isNull("streams")) {
                ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) obj).realmSet$streams(null);
            } else {
                ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) obj).realmSet$streams((String) json.getString("streams"));
            }
        }
        if (json.has("pictures")) {
            if (json.isNull("pictures")) {
                ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) obj).realmSet$pictures(null);
            } else {
                ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) obj).realmSet$pictures((String) json.getString("pictures"));
            }
        }
        if (json.has("types")) {
            if (json.isNull("types")) {
                ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) obj).realmSet$types(null);
            } else {
                ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) obj).realmSet$types((String) json.getString("types"));
            }
        }
        // getLong reads cacheDate at full 64-bit width.
        if (json.has("cacheDate")) {
            if (json.isNull("cacheDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cacheDate' to null.");
            } else {
                ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) obj).realmSet$cacheDate((long) json.getLong("cacheDate"));
            }
        }
        if (json.has("genres")) {
            if (json.isNull("genres")) {
                ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) obj).realmSet$genres(null);
            } else {
                ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) obj).realmSet$genres((String) json.getString("genres"));
            }
        }
        // provider accepts JSON null like the other nullable strings even though it is indexed.
        if (json.has("provider")) {
            if (json.isNull("provider")) {
                ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) obj).realmSet$provider(null);
            } else {
                ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) obj).realmSet$provider((String) json.getString("provider"));
            }
        }
        // getBoolean follows org.json coercion, so the string "true" is accepted as well as a JSON
        // boolean; null throws because the column is required.
        if (json.has("isSubscribed")) {
            if (json.isNull("isSubscribed")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isSubscribed' to null.");
            } else {
                ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) obj).realmSet$isSubscribed((boolean) json.getBoolean("isSubscribed"));
            }
        }
        if (json.has("subscriptionId")) {
            if (json.isNull("subscriptionId")) {
                ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) obj).realmSet$subscriptionId(null);
            } else {
                ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) obj).realmSet$subscriptionId((String) json.getString("subscriptionId"));
            }
        }
        if (json.has("inclusionGroup")) {
            if (json.isNull("inclusionGroup")) {
                ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) obj).realmSet$inclusionGroup(null);
            } else {
                ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) obj).realmSet$inclusionGroup((String) json.getString("inclusionGroup"));
            }
        }
        if (json.has("exclusionGroup")) {
            if (json.isNull("exclusionGroup")) {
                ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) obj).realmSet$exclusionGroup(null);
            } else {
                ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) obj).realmSet$exclusionGroup((String) json.getString("exclusionGroup"));
            }
        }
        // hideUnsubscribed is another required boolean, so JSON null throws here too.
        if (json.has("hideUnsubscribed")) {
            if (json.isNull("hideUnsubscribed")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hideUnsubscribed' to null.");
            } else {
                ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) obj).realmSet$hideUnsubscribed((boolean) json.getBoolean("hideUnsubscribed"));
            }
        }
        if (json.has("subscriptionApp")) {
            if (json.isNull("subscriptionApp")) {
                ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) obj).realmSet$subscriptionApp(null);
            } else {
                ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) obj).realmSet$subscriptionApp((String) json.getString("subscriptionApp"));
            }
        }
        if (json.has("postSubscriptionApp")) {
            if (json.isNull("postSubscriptionApp")) {
                ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) obj).realmSet$postSubscriptionApp(null);
            } else {
                ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) obj).realmSet$postSubscriptionApp((String) json.getString("postSubscriptionApp"));
            }
        }
        if (json.has("ratings")) {
            if (json.isNull("ratings")) {
                ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) obj).realmSet$ratings(null);
            } else {
                ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) obj).realmSet$ratings((String) json.getString("ratings"));
            }
        }
        if (json.has("source")) {
            if (json.isNull("source")) {
                ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) obj).realmSet$source(null);
            } else {
                ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) obj).realmSet$source((String) json.getString("source"));
            }
        }
        // isRadio and isRecordable follow the same required-boolean rule as isSubscribed.
        if (json.has("isRadio")) {
            if (json.isNull("isRadio")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isRadio' to null.");
            } else {
                ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) obj).realmSet$isRadio((boolean) json.getBoolean("isRadio"));
            }
        }
        if (json.has("isRecordable")) {
            if (json.isNull("isRecordable")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isRecordable' to null.");
            } else {
                ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) obj).realmSet$isRecordable((boolean) json.getBoolean("isRecordable"));
            }
        }
        if (json.has("startPadding")) {
            if (json.isNull("startPadding")) {
                ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) obj).realmSet$startPadding(null);
            } else {
                ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) obj).realmSet$startPadding((String) json.getString("startPadding"));
            }
        }
        if (json.has("endPadding")) {
            if (json.isNull("endPadding")) {
                ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) obj).realmSet$endPadding(null);
            } else {
                ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) obj).realmSet$endPadding((String) json.getString("endPadding"));
            }
        }
        // A nested object is imported first with the same update flag and then linked; JSON null
        // clears the link.
        if (json.has("baseContent")) {
            if (json.isNull("baseContent")) {
                ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) obj).realmSet$baseContent(null);
            } else {
                // Recursion into the linked class's JSON importer; its result is passed to
                // realmSet$baseContent, whose post-construction path links objects without copying
                // them.
                BaseContentRealm baseContentObj = com_calmetra_vodafonetv_lib_realm_model_BaseContentRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("baseContent"), update);
                ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) obj).realmSet$baseContent(baseContentObj);
            }
        }
        // Returns the proxy bound to the created or updated row.
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged SyncChannelRealm and then copies it into the realm
     * with copyToRealmOrUpdate, so a row with the same id is overwritten. The reader must be
     * positioned at the start of an object; keys are applied in stream order, so a repeated key
     * keeps its last value.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static SyncChannelRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Unmanaged instance: the setters called on it are the model's own, not the row-backed
        // ones above, so nothing touches the realm until the final copy.
        SyncChannelRealm obj = new SyncChannelRealm();
        // Tracks whether id appeared, since that can only be judged after the whole object is
        // read.
        boolean jsonHasPrimaryKey = false;
        // beginObject throws if the next token is not the start of an object.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Keys are matched by exact, case-sensitive name.
            if (name.equals("id")) {
                // A null id fails at once through the RealmHelpers exception factory.
                if (reader.peek() == JsonToken.NULL) {
                    throw RealmHelpers.createJsonException(reader, "Trying to set non-nullable field 'id' to null.");
                } else {
                    ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) obj).realmSet$id((int) reader.nextInt());
                }
                // Set only after a non-null id was read, because the null case has already thrown.
                jsonHasPrimaryKey = true;
            } else if (name.equals("name")) {
                // For nullable fields the null token must be consumed with skipValue; otherwise
                // the next nextName call would meet a value instead of a name.
                if (reader.peek() == JsonToken.NULL) {
                    // Consumes the null so the reader advances to the next key.
                    reader.skipValue();
                    ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) obj).realmSet$name(null);
                } else {
                    ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) obj).realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("number")) {
                // Required fields throw on null without consuming the token, which ends the
                // import.
                if (reader.peek() == JsonToken.NULL) {
                    throw RealmHelpers.createJsonException(reader, "Trying to set non-nullable field 'number' to null.");
                } else {
                    ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) obj).realmSet$number((int) reader.nextInt());
                }
            } else if (name.equals("epgId")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw RealmHelpers.createJsonException(reader, "Trying to set non-nullable field 'epgId' to null.");
                } else {
                    ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) obj).realmSet$epgId((int) reader.nextInt());
                }
            } else if (name.equals("streams")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) obj).realmSet$streams(null);
                } else {
                    ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) obj).realmSet$streams((String) reader.nextString());
                }
            } else if (name.equals("pictures")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) obj).realmSet$pictures(null);
                } else {
                    ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) obj).realmSet$pictures((String) reader.nextString());
                }
            } else if (name.equals("types")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) obj).realmSet$types(null);
                } else {
                    ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) obj).realmSet$types((String) reader.nextString());
                }
            } else if (name.equals("cacheDate")) {
                // nextLong reads cacheDate without narrowing.
                if (reader.peek() == JsonToken.NULL) {
                    throw RealmHelpers.createJsonException(reader, "Trying to set non-nullable field 'cacheDate' to null.");
                } else {
                    ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) obj).realmSet$cacheDate((long) reader.nextLong());
                }
            } else if (name.equals("genres")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) obj).realmSet$genres(null);
                } else {
                    ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) obj).realmSet$genres((String) reader.nextString());
                }
            } else if (name.equals("provider")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) obj).realmSet$provider(null);
                } else {
                    ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) obj).realmSet$provider((String) reader.nextString());
                }
            } else if (name.equals("isSubscribed")) {
                // Required boolean: null ends the import with an exception, otherwise nextBoolean
                // reads the value.
                if (reader.peek() == JsonToken.NULL) {
                    throw RealmHelpers.createJsonException(reader, "Trying to set non-nullable field 'isSubscribed' to null.");
                } else {
                    ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) obj).realmSet$isSubscribed((boolean) reader.nextBoolean());
                }
            } else if (name.equals("subscriptionId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) obj).realmSet$subscriptionId(null);
                } else {
                    ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) obj).realmSet$subscriptionId((String) reader.nextString());
                }
            } else if (name.equals("inclusionGroup")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) obj).realmSet$inclusionGroup(null);
                } else {
                    ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) obj).realmSet$inclusionGroup((String) reader.nextString());
                }
            } else if (name.equals("exclusionGroup")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) obj).realmSet$exclusionGroup(null);
                } else {
                    ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) obj).realmSet$exclusionGroup((String) reader.nextString());
                }
            } else if (name.equals("hideUnsubscribed")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw RealmHelpers.createJsonException(reader, "Trying to set non-nullable field 'hideUnsubscribed' to null.");
                } else {
                    ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) obj).realmSet$hideUnsubscribed((boolean) reader.nextBoolean());
                }
            } else if (name.equals("subscriptionApp")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) obj).realmSet$subscriptionApp(null);
                } else {
                    ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) obj).realmSet$subscriptionApp((String) reader.nextString());
                }
            } else if (name.equals("postSubscriptionApp")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) obj).realmSet$postSubscriptionApp(null);
                } else {
                    ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) obj).realmSet$postSubscriptionApp((String) reader.nextString());
                }
            } else if (name.equals("ratings")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) obj).realmSet$ratings(null);
                } else {
                    ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) obj).realmSet$ratings((String) reader.nextString());
                }
            } else if (name.equals("source")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) obj).realmSet$source(null);
                } else {
                    ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) obj).realmSet$source((String) reader.nextString());
                }
            } else if (name.equals("isRadio")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw RealmHelpers.createJsonException(reader, "Trying to set non-nullable field 'isRadio' to null.");
                } else {
                    ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) obj).realmSet$isRadio((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isRecordable")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw RealmHelpers.createJsonException(reader, "Trying to set non-nullable field 'isRecordable' to null.");
                } else {
                    ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) obj).realmSet$isRecordable((boolean) reader.nextBoolean());
                }
            } else if (name.equals("startPadding")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) obj).realmSet$startPadding(null);
                } else {
                    ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) obj).realmSet$startPadding((String) reader.nextString());
                }
            } else if (name.equals("endPadding")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) obj).realmSet$endPadding(null);
                } else {
                    ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) obj).realmSet$endPadding((String) reader.nextString());
                }
            } else if (name.equals("baseContent")) {
                // A null link is consumed and cleared; an object is parsed by the linked class's
                // stream importer.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) obj).realmSet$baseContent(null);
                } else {
                    // The nested importer reads from the same reader, so after it returns the
                    // reader is positioned for the next key of this object.
                    BaseContentRealm baseContentObj = com_calmetra_vodafonetv_lib_realm_model_BaseContentRealmRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) obj).realmSet$baseContent(baseContentObj);
                }
            } else {
                // Unknown keys are skipped with their whole value, nested arrays and objects
                // included, so parsing can continue.
                reader.skipValue();
            }
        }
        // Consumes the closing brace of this object.
        reader.endObject();
        // The primary-key check can only run after the whole object is consumed, so the reader is
        // already past it when this throws.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealmOrUpdate turns the unmanaged result into a managed object, updating the row
        // with the same id if present and creating it otherwise.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Creates a proxy over an existing row by filling the object context, constructing the proxy
     * and clearing the context; acceptDefaultValue false keeps construction from altering the row.
     */
    public static com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Proxies are created inside an object context that carries the realm, row and column info.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Column info is fetched from the realm's schema for this class on each call.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(SyncChannelRealm.class), false, Collections.<String>emptyList());
        // The constructor picks up the context through realm$injectObjectContext.
        com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxy proxyObject = new com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxy();
        // Clearing is required so a later construction through the same context does not bind to
        // this row.
        objectContext.clear();
        return proxyObject;
    }

    /**
     * Returns a managed SyncChannelRealm equivalent to object. A live object of this realm is
     * returned as it is, an object already handled in this operation comes from cache, with update
     * true a row with the same id is overwritten through update(), and otherwise copy() creates a
     * new row.
     */
    public static SyncChannelRealm copyOrUpdate(Realm realm, SyncChannelRealmColumnInfo columnInfo, SyncChannelRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only proxies can already belong to a realm; plain instances go straight to the cache
        // check.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            // Frozen objects and proxies without a realm skip this block and are copied like
            // unmanaged ones.
            if (!RealmObject.isFrozen(object) && proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A live object can only be copied from a realm on the same thread; the two
                // realms' thread ids are compared.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same file path means the object already lives in this realm, so it is
                // returned without copying.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // Fetched here so the update branch below can bind a proxy to the matched row.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed counterpart for the whole operation, so
        // an object reached twice through links is written once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SyncChannelRealm) cachedRealmObject;
        }

        SyncChannelRealm realmObject = null;
        // canUpdate turns false when no row has the id, which sends the object to copy() even in
        // update mode.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(SyncChannelRealm.class);
            long pkColumnKey = columnInfo.idColKey;
            // Looks up the source object's id in the primary-key column.
            long rowIndex = table.findFirstLong(pkColumnKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) object).realmGet$id());
            // NO_MATCH means no row has this id.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The proxy is bound to the matched row with acceptDefaultValue false so
                    // construction cannot alter it.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxy();
                    // Cached before update() runs, so a link that leads back to this object
                    // resolves to the existing row instead of being copied again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // The finally clears the context even if proxy construction throws.
                    objectContext.clear();
                }
            }
        }

        // update() rewrites the matched row from object; copy() creates a new row.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject and returns its proxy. Scalar columns are collected in one
     * builder and written together, and the link is set afterwards so the new proxy is already
     * cached when the linked object is copied.
     */
    public static SyncChannelRealm copy(Realm realm, SyncChannelRealmColumnInfo columnInfo, SyncChannelRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A cached entry means this object was already copied earlier in the same operation.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SyncChannelRealm) cachedRealmObject;
        }
        Table table = realm.getTable(SyncChannelRealm.class);
        // The builder collects values per column key; the flags are passed along and decide how
        // createNewObject applies them.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) newObject).realmGet$id());
        // Nullable strings are added as read, null included.
        builder.addString(columnInfo.nameColKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) newObject).realmGet$name());
        builder.addInteger(columnInfo.numberColKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) newObject).realmGet$number());
        builder.addInteger(columnInfo.epgIdColKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) newObject).realmGet$epgId());
        builder.addString(columnInfo.streamsColKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) newObject).realmGet$streams());
        builder.addString(columnInfo.picturesColKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) newObject).realmGet$pictures());
        builder.addString(columnInfo.typesColKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) newObject).realmGet$types());
        builder.addInteger(columnInfo.cacheDateColKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) newObject).realmGet$cacheDate());
        builder.addString(columnInfo.genresColKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) newObject).realmGet$genres());
        builder.addString(columnInfo.providerColKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) newObject).realmGet$provider());
        builder.addBoolean(columnInfo.isSubscribedColKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) newObject).realmGet$isSubscribed());
        builder.addString(columnInfo.subscriptionIdColKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) newObject).realmGet$subscriptionId());
        builder.addString(columnInfo.inclusionGroupColKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) newObject).realmGet$inclusionGroup());
        builder.addString(columnInfo.exclusionGroupColKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) newObject).realmGet$exclusionGroup());
        builder.addBoolean(columnInfo.hideUnsubscribedColKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) newObject).realmGet$hideUnsubscribed());
        builder.addString(columnInfo.subscriptionAppColKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) newObject).realmGet$subscriptionApp());
        builder.addString(columnInfo.postSubscriptionAppColKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) newObject).realmGet$postSubscriptionApp());
        builder.addString(columnInfo.ratingsColKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) newObject).realmGet$ratings());
        builder.addString(columnInfo.sourceColKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) newObject).realmGet$source());
        builder.addBoolean(columnInfo.isRadioColKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) newObject).realmGet$isRadio());
        builder.addBoolean(columnInfo.isRecordableColKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) newObject).realmGet$isRecordable());
        builder.addString(columnInfo.startPaddingColKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) newObject).realmGet$startPadding());
        builder.addString(columnInfo.endPaddingColKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) newObject).realmGet$endPadding());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // If copying baseContent reaches newObject again, it finds this entry and links to the row
        // just created rather than creating a second one.
        cache.put(newObject, realmObjectCopy);

        // Finally set the object reference fields.
        BaseContentRealm baseContentObj = ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) newObject).realmGet$baseContent();
        // A null source link is written as null through the finished proxy's setter.
        if (baseContentObj == null) {
            ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) realmObjectCopy).realmSet$baseContent(null);
        } else {
            // Objects already copied in this operation are reused, so two channels sharing one
            // BaseContentRealm instance end up linked to one row.
            BaseContentRealm cachebaseContent = (BaseContentRealm) cache.get(baseContentObj);
            if (cachebaseContent != null) {
                ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) realmObjectCopy).realmSet$baseContent(cachebaseContent);
            } else {
                ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) realmObjectCopy).realmSet$baseContent(com_calmetra_vodafonetv_lib_realm_model_BaseContentRealmRealmProxy.copyOrUpdate(realm, (com_calmetra_vodafonetv_lib_realm_model_BaseContentRealmRealmProxy.BaseContentRealmColumnInfo) realm.getSchema().getColumnInfo(BaseContentRealm.class), baseContentObj, update, cache, flags));
            }
        }

        // The returned proxy is bound to the newly created row.
        return realmObjectCopy;
    }

    /**
     * Inserts one object as a new row without creating a proxy and returns the row's object key.
     * An existing row with the same id raises the duplicate-key exception. Null strings are
     * skipped, leaving those columns as the new row has them, and a linked BaseContentRealm is
     * taken from cache or inserted.
     */
    public static long insert(Realm realm, SyncChannelRealm object, Map<RealmModel,Long> cache) {
        // A live object already managed by this realm (same path) is not inserted again; its
        // existing key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && RealmHelpers.getRealmPath((RealmObjectProxy) object).equals(realm.getPath())) {
            return RealmHelpers.getObjectKey((RealmObjectProxy) object);
        }
        Table table = realm.getTable(SyncChannelRealm.class);
        long tableNativePtr = table.getNativePtr();
        SyncChannelRealmColumnInfo columnInfo = (SyncChannelRealmColumnInfo) realm.getSchema().getColumnInfo(SyncChannelRealm.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        // The int id is boxed to an Object so the same value can be handed to the duplicate-key
        // exception.
        Object primaryKeyValue = ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            // Searches the primary-key column for the id; NO_MATCH means it is free.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            // Creates the row with its primary key set; the returned key addresses it for the
            // native setters below and is stored in cache.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) object).realmGet$id());
        } else {
            // The duplicate-key call raises an exception, so the field writes below are not
            // reached for a duplicate id.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before fields are written, so a link cycle back to this object reuses
        // it.
        cache.put(object, rowIndex);

        String realmGet$name = ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface)object).realmGet$name();
        if (realmGet$name != null) {
            // The final false marks these as ordinary writes, not default values.
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        }
        long realmGet$number = ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface)object).realmGet$number();
        // The int getter is widened to long for the native setter.
        Table.nativeSetLong(tableNativePtr, columnInfo.numberColKey, rowIndex, realmGet$number, false);
        long realmGet$epgId = ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface)object).realmGet$epgId();
        Table.nativeSetLong(tableNativePtr, columnInfo.epgIdColKey, rowIndex, realmGet$epgId, false);
        String realmGet$streams = ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface)object).realmGet$streams();
        if (realmGet$streams != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.streamsColKey, rowIndex, realmGet$streams, false);
        }
        String realmGet$pictures = ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface)object).realmGet$pictures();
        if (realmGet$pictures != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.picturesColKey, rowIndex, realmGet$pictures, false);
        }
        String realmGet$types = ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface)object).realmGet$types();
        if (realmGet$types != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typesColKey, rowIndex, realmGet$types, false);
        }
        long realmGet$cacheDate = ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface)object).realmGet$cacheDate();
        Table.nativeSetLong(tableNativePtr, columnInfo.cacheDateColKey, rowIndex, realmGet$cacheDate, false);
        String realmGet$genres = ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface)object).realmGet$genres();
        if (realmGet$genres != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.genresColKey, rowIndex, realmGet$genres, false);
        }
        String realmGet$provider = ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface)object).realmGet$provider();
        if (realmGet$provider != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.providerColKey, rowIndex, realmGet$provider, false);
        }
        boolean realmGet$isSubscribed = ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface)object).realmGet$isSubscribed();
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSubscribedColKey, rowIndex, realmGet$isSubscribed, false);
        String realmGet$subscriptionId = ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface)object).realmGet$subscriptionId();
        if (realmGet$subscriptionId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subscriptionIdColKey, rowIndex, realmGet$subscriptionId, false);
        }
        String realmGet$inclusionGroup = ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface)object).realmGet$inclusionGroup();
        if (realmGet$inclusionGroup != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.inclusionGroupColKey, rowIndex, realmGet$inclusionGroup, false);
        }
        String realmGet$exclusionGroup = ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface)object).realmGet$exclusionGroup();
        if (realmGet$exclusionGroup != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.exclusionGroupColKey, rowIndex, realmGet$exclusionGroup, false);
        }
        boolean realmGet$hideUnsubscribed = ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface)object).realmGet$hideUnsubscribed();
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hideUnsubscribedColKey, rowIndex, realmGet$hideUnsubscribed, false);
        String realmGet$subscriptionApp = ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface)object).realmGet$subscriptionApp();
        if (realmGet$subscriptionApp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subscriptionAppColKey, rowIndex, realmGet$subscriptionApp, false);
        }
        String realmGet$postSubscriptionApp = ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface)object).realmGet$postSubscriptionApp();
        if (realmGet$postSubscriptionApp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.postSubscriptionAppColKey, rowIndex, realmGet$postSubscriptionApp, false);
        }
        String realmGet$ratings = ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface)object).realmGet$ratings();
        if (realmGet$ratings != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ratingsColKey, rowIndex, realmGet$ratings, false);
        }
        String realmGet$source = ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface)object).realmGet$source();
        if (realmGet$source != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sourceColKey, rowIndex, realmGet$source, false);
        }
        boolean realmGet$isRadio = ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface)object).realmGet$isRadio();
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isRadioColKey, rowIndex, realmGet$isRadio, false);
        boolean realmGet$isRecordable = ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface)object).realmGet$isRecordable();
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isRecordableColKey, rowIndex, realmGet$isRecordable, false);
        String realmGet$startPadding = ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface)object).realmGet$startPadding();
        if (realmGet$startPadding != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startPaddingColKey, rowIndex, realmGet$startPadding, false);
        }
        String realmGet$endPadding = ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface)object).realmGet$endPadding();
        if (realmGet$endPadding != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endPaddingColKey, rowIndex, realmGet$endPadding, false);
        }


        // The link is written last, after every scalar column.
        BaseContentRealm baseContentObj = ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface)object).realmGet$baseContent();
        if (baseContentObj != null) {
            // A cached key means the linked object was already inserted in this operation.
            Long cachebaseContent = cache.get(baseContentObj);
            if (cachebaseContent == null) {
                // Otherwise it is inserted now with the same cache, so its key is also available
                // to objects processed later.
                cachebaseContent = com_calmetra_vodafonetv_lib_realm_model_BaseContentRealmRealmProxy.insert(realm, baseContentObj, cache);
            }
            // The link stores the linked row's key.
            Table.nativeSetLink(tableNativePtr, columnInfo.baseContentColKey, rowIndex, cachebaseContent, false);
        }
        // Returns the same key that was stored in cache for this object.
        return rowIndex;
    }

    /**
     * Bulk variant of insert: table, native pointer and column info are resolved once for all
     * objects. Objects already in cache are skipped, live objects of this realm only record their
     * key, and a duplicate id throws partway through, leaving the objects before it inserted.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(SyncChannelRealm.class);
        long tableNativePtr = table.getNativePtr();
        SyncChannelRealmColumnInfo columnInfo = (SyncChannelRealmColumnInfo) realm.getSchema().getColumnInfo(SyncChannelRealm.class);
        long pkColumnKey = columnInfo.idColKey;
        SyncChannelRealm object = null;
        while (objects.hasNext()) {
            object = (SyncChannelRealm) objects.next();
            // Skipping cached objects keeps an object listed twice, or already inserted through a
            // link, from tripping the duplicate-key check.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && RealmHelpers.getRealmPath((RealmObjectProxy) object).equals(realm.getPath())) {
                    // Records the managed object's key so links from later objects can point at
                    // its row.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    // A free id gets a new row, exactly as in the single-object insert.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) object).realmGet$id());
                } else {
                    // A duplicate id aborts the whole loop at this object.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Cached before field writes, as in the single-object insert, so links back to
                // this object resolve.
                cache.put(object, rowIndex);
                String realmGet$name = ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface)object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
                }
                long realmGet$number = ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface)object).realmGet$number();
                Table.nativeSetLong(tableNativePtr, columnInfo.numberColKey, rowIndex, realmGet$number, false);
                long realmGet$epgId = ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface)object).realmGet$epgId();
                Table.nativeSetLong(tableNativePtr, columnInfo.epgIdColKey, rowIndex, realmGet$epgId, false);
                String realmGet$streams = ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface)object).realmGet$streams();
                if (realmGet$streams != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.streamsColKey, rowIndex, realmGet$streams, false);
                }
                String realmGet$pictures = ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface)object).realmGet$pictures();
                if (realmGet$pictures != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.picturesColKey, rowIndex, realmGet$pictures, false);
                }
                String realmGet$types = ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface)object).realmGet$types();
                if (realmGet$types != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typesColKey, rowIndex, realmGet$types, false);
                }
                long realmGet$cacheDate = ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface)object).realmGet$cacheDate();
                Table.nativeSetLong(tableNativePtr, columnInfo.cacheDateColKey, rowIndex, realmGet$cacheDate, false);
                String realmGet$genres = ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface)object).realmGet$genres();
                if (realmGet$genres != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.genresColKey, rowIndex, realmGet$genres, false);
                }
                String realmGet$provider = ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface)object).realmGet$provider();
                if (realmGet$provider != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.providerColKey, rowIndex, realmGet$provider, false);
                }
                boolean realmGet$isSubscribed = ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface)object).realmGet$isSubscribed();
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSubscribedColKey, rowIndex, realmGet$isSubscribed, false);
                String realmGet$subscriptionId = ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface)object).realmGet$subscriptionId();
                if (realmGet$subscriptionId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.subscriptionIdColKey, rowIndex, realmGet$subscriptionId, false);
                }
                String realmGet$inclusionGroup = ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface)object).realmGet$inclusionGroup();
                if (realmGet$inclusionGroup != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.inclusionGroupColKey, rowIndex, realmGet$inclusionGroup, false);
                }
                String realmGet$exclusionGroup = ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface)object).realmGet$exclusionGroup();
                if (realmGet$exclusionGroup != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.exclusionGroupColKey, rowIndex, realmGet$exclusionGroup, false);
                }
                boolean realmGet$hideUnsubscribed = ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface)object).realmGet$hideUnsubscribed();
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hideUnsubscribedColKey, rowIndex, realmGet$hideUnsubscribed, false);
                String realmGet$subscriptionApp = ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface)object).realmGet$subscriptionApp();
                if (realmGet$subscriptionApp != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.subscriptionAppColKey, rowIndex, realmGet$subscriptionApp, false);
                }
                String realmGet$postSubscriptionApp = ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface)object).realmGet$postSubscriptionApp();
                if (realmGet$postSubscriptionApp != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.postSubscriptionAppColKey, rowIndex, realmGet$postSubscriptionApp, false);
                }
                String realmGet$ratings = ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface)object).realmGet$ratings();
                if (realmGet$ratings != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ratingsColKey, rowIndex, realmGet$ratings, false);
                }
                String realmGet$source = ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface)object).realmGet$source();
                if (realmGet$source != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sourceColKey, rowIndex, realmGet$source, false);
                }
                boolean realmGet$isRadio = ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface)object).realmGet$isRadio();
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isRadioColKey, rowIndex, realmGet$isRadio, false);
                boolean realmGet$isRecordable = ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface)object).realmGet$isRecordable();
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isRecordableColKey, rowIndex, realmGet$isRecordable, false);
                String realmGet$startPadding = ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface)object).realmGet$startPadding();
                if (realmGet$startPadding != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.startPaddingColKey, rowIndex, realmGet$startPadding, false);
                }
                String realmGet$endPadding = ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface)object).realmGet$endPadding();
                if (realmGet$endPadding != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.endPaddingColKey, rowIndex, realmGet$endPadding, false);
                }

                BaseContentRealm baseContentObj = ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface)object).realmGet$baseContent();
                if (baseContentObj != null) {
                    Long cachebaseContent = cache.get(baseContentObj);
                    if (cachebaseContent == null) {
                        cachebaseContent = com_calmetra_vodafonetv_lib_realm_model_BaseContentRealmRealmProxy.insert(realm, baseContentObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.baseContentColKey, rowIndex, cachebaseContent, false);
                }
            }
        }
    }

    /**
     * Like insert, but a row with the same id is reused and overwritten instead of rejected. Every
     * column is written, nulls are set explicitly and an absent link is cleared, so afterwards the
     * row matches the object field for field.
     */
    public static long insertOrUpdate(Realm realm, SyncChannelRealm object, Map<RealmModel,Long> cache) {
        // A live object already managed by this realm is left alone and its key returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && RealmHelpers.getRealmPath((RealmObjectProxy) object).equals(realm.getPath())) {
            return RealmHelpers.getObjectKey((RealmObjectProxy) object);
        }
        Table table = realm.getTable(SyncChannelRealm.class);
        long tableNativePtr = table.getNativePtr();
        SyncChannelRealmColumnInfo columnInfo = (SyncChannelRealmColumnInfo) realm.getSchema().getColumnInfo(SyncChannelRealm.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) object).realmGet$id());
        }
        // Only a missing id creates a row; a found row is overwritten in place.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) object).realmGet$id());

        }
        // Cached before field writes so links back to this object resolve to this key.
        cache.put(object, rowIndex);
        String realmGet$name = ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface)object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        } else {
            // The explicit null matters because a reused row may still hold an older value; insert
            // can skip this only because its row is always new.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
        }
        long realmGet$number = ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface)object).realmGet$number();
        Table.nativeSetLong(tableNativePtr, columnInfo.numberColKey, rowIndex, realmGet$number, false);
        long realmGet$epgId = ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface)object).realmGet$epgId();
        Table.nativeSetLong(tableNativePtr, columnInfo.epgIdColKey, rowIndex, realmGet$epgId, false);
        String realmGet$streams = ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface)object).realmGet$streams();
        if (realmGet$streams != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.streamsColKey, rowIndex, realmGet$streams, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.streamsColKey, rowIndex, false);
        }
        String realmGet$pictures = ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface)object).realmGet$pictures();
        if (realmGet$pictures != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.picturesColKey, rowIndex, realmGet$pictures, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.picturesColKey, rowIndex, false);
        }
        String realmGet$types = ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface)object).realmGet$types();
        if (realmGet$types != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typesColKey, rowIndex, realmGet$types, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typesColKey, rowIndex, false);
        }
        long realmGet$cacheDate = ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface)object).realmGet$cacheDate();
        Table.nativeSetLong(tableNativePtr, columnInfo.cacheDateColKey, rowIndex, realmGet$cacheDate, false);
        String realmGet$genres = ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface)object).realmGet$genres();
        if (realmGet$genres != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.genresColKey, rowIndex, realmGet$genres, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.genresColKey, rowIndex, false);
        }
        String realmGet$provider = ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface)object).realmGet$provider();
        if (realmGet$provider != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.providerColKey, rowIndex, realmGet$provider, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.providerColKey, rowIndex, false);
        }
        boolean realmGet$isSubscribed = ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface)object).realmGet$isSubscribed();
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSubscribedColKey, rowIndex, realmGet$isSubscribed, false);
        String realmGet$subscriptionId = ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface)object).realmGet$subscriptionId();
        if (realmGet$subscriptionId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subscriptionIdColKey, rowIndex, realmGet$subscriptionId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subscriptionIdColKey, rowIndex, false);
        }
        String realmGet$inclusionGroup = ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface)object).realmGet$inclusionGroup();
        if (realmGet$inclusionGroup != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.inclusionGroupColKey, rowIndex, realmGet$inclusionGroup, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.inclusionGroupColKey, rowIndex, false);
        }
        String realmGet$exclusionGroup = ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface)object).realmGet$exclusionGroup();
        if (realmGet$exclusionGroup != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.exclusionGroupColKey, rowIndex, realmGet$exclusionGroup, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.exclusionGroupColKey, rowIndex, false);
        }
        boolean realmGet$hideUnsubscribed = ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface)object).realmGet$hideUnsubscribed();
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hideUnsubscribedColKey, rowIndex, realmGet$hideUnsubscribed, false);
        String realmGet$subscriptionApp = ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface)object).realmGet$subscriptionApp();
        if (realmGet$subscriptionApp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subscriptionAppColKey, rowIndex, realmGet$subscriptionApp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subscriptionAppColKey, rowIndex, false);
        }
        String realmGet$postSubscriptionApp = ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface)object).realmGet$postSubscriptionApp();
        if (realmGet$postSubscriptionApp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.postSubscriptionAppColKey, rowIndex, realmGet$postSubscriptionApp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.postSubscriptionAppColKey, rowIndex, false);
        }
        String realmGet$ratings = ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface)object).realmGet$ratings();
        if (realmGet$ratings != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ratingsColKey, rowIndex, realmGet$ratings, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ratingsColKey, rowIndex, false);
        }
        String realmGet$source = ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface)object).realmGet$source();
        if (realmGet$source != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sourceColKey, rowIndex, realmGet$source, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sourceColKey, rowIndex, false);
        }
        boolean realmGet$isRadio = ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface)object).realmGet$isRadio();
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isRadioColKey, rowIndex, realmGet$isRadio, false);
        boolean realmGet$isRecordable = ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface)object).realmGet$isRecordable();
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isRecordableColKey, rowIndex, realmGet$isRecordable, false);
        String realmGet$startPadding = ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface)object).realmGet$startPadding();
        if (realmGet$startPadding != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startPaddingColKey, rowIndex, realmGet$startPadding, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startPaddingColKey, rowIndex, false);
        }
        String realmGet$endPadding = ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface)object).realmGet$endPadding();
        if (realmGet$endPadding != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endPaddingColKey, rowIndex, realmGet$endPadding, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endPaddingColKey, rowIndex, false);
        }


        BaseContentRealm baseContentObj = ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface)object).realmGet$baseContent();
        if (baseContentObj != null) {
            Long cachebaseContent = cache.get(baseContentObj);
            if (cachebaseContent == null) {
                // The linked object is upserted by its own class's insertOrUpdate, with the same
                // cache.
                cachebaseContent = com_calmetra_vodafonetv_lib_realm_model_BaseContentRealmRealmProxy.insertOrUpdate(realm, baseContentObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.baseContentColKey, rowIndex, cachebaseContent, false);
        } else {
            // An absent link clears whatever link the reused row held.
            Table.nativeNullifyLink(tableNativePtr,columnInfo.baseContentColKey, rowIndex);
        }
        // Returns the key of the created or overwritten row.
        return rowIndex;
    }

    /**
     * Bulk upsert: the same per-object steps as the single-object insertOrUpdate, with setup
     * resolved once outside the loop and cached objects skipped.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(SyncChannelRealm.class);
        long tableNativePtr = table.getNativePtr();
        SyncChannelRealmColumnInfo columnInfo = (SyncChannelRealmColumnInfo) realm.getSchema().getColumnInfo(SyncChannelRealm.class);
        long pkColumnKey = columnInfo.idColKey;
        SyncChannelRealm object = null;
        while (objects.hasNext()) {
            object = (SyncChannelRealm) objects.next();
            // Objects already in cache were written earlier in this operation and are not written
            // again, even if listed twice.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && RealmHelpers.getRealmPath((RealmObjectProxy) object).equals(realm.getPath())) {
                    // A live object of this realm only records its key for later links.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) object).realmGet$id());
                }
                // There is no exception branch here: an existing id is simply overwritten.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) object).realmGet$id());
                }
                // Cached before writing fields, as in the single-object version.
                cache.put(object, rowIndex);
                String realmGet$name = ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface)object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
                } else {
                    // Explicit null overwrites any old value left in a reused row.
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
                }
                long realmGet$number = ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface)object).realmGet$number();
                Table.nativeSetLong(tableNativePtr, columnInfo.numberColKey, rowIndex, realmGet$number, false);
                long realmGet$epgId = ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface)object).realmGet$epgId();
                Table.nativeSetLong(tableNativePtr, columnInfo.epgIdColKey, rowIndex, realmGet$epgId, false);
                String realmGet$streams = ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface)object).realmGet$streams();
                if (realmGet$streams != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.streamsColKey, rowIndex, realmGet$streams, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.streamsColKey, rowIndex, false);
                }
                String realmGet$pictures = ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface)object).realmGet$pictures();
                if (realmGet$pictures != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.picturesColKey, rowIndex, realmGet$pictures, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.picturesColKey, rowIndex, false);
                }
                String realmGet$types = ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface)object).realmGet$types();
                if (realmGet$types != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typesColKey, rowIndex, realmGet$types, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.typesColKey, rowIndex, false);
                }
                long realmGet$cacheDate = ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface)object).realmGet$cacheDate();
                Table.nativeSetLong(tableNativePtr, columnInfo.cacheDateColKey, rowIndex, realmGet$cacheDate, false);
                String realmGet$genres = ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface)object).realmGet$genres();
                if (realmGet$genres != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.genresColKey, rowIndex, realmGet$genres, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.genresColKey, rowIndex, false);
                }
                String realmGet$provider = ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface)object).realmGet$provider();
                if (realmGet$provider != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.providerColKey, rowIndex, realmGet$provider, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.providerColKey, rowIndex, false);
                }
                boolean realmGet$isSubscribed = ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface)object).realmGet$isSubscribed();
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSubscribedColKey, rowIndex, realmGet$isSubscribed, false);
                String realmGet$subscriptionId = ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface)object).realmGet$subscriptionId();
                if (realmGet$subscriptionId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.subscriptionIdColKey, rowIndex, realmGet$subscriptionId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.subscriptionIdColKey, rowIndex, false);
                }
                String realmGet$inclusionGroup = ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface)object).realmGet$inclusionGroup();
                if (realmGet$inclusionGroup != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.inclusionGroupColKey, rowIndex, realmGet$inclusionGroup, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.inclusionGroupColKey, rowIndex, false);
                }
                String realmGet$exclusionGroup = ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface)object).realmGet$exclusionGroup();
                if (realmGet$exclusionGroup != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.exclusionGroupColKey, rowIndex, realmGet$exclusionGroup, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.exclusionGroupColKey, rowIndex, false);
                }
                boolean realmGet$hideUnsubscribed = ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface)object).realmGet$hideUnsubscribed();
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hideUnsubscribedColKey, rowIndex, realmGet$hideUnsubscribed, false);
                String realmGet$subscriptionApp = ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface)object).realmGet$subscriptionApp();
                if (realmGet$subscriptionApp != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.subscriptionAppColKey, rowIndex, realmGet$subscriptionApp, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.subscriptionAppColKey, rowIndex, false);
                }
                String realmGet$postSubscriptionApp = ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface)object).realmGet$postSubscriptionApp();
                if (realmGet$postSubscriptionApp != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.postSubscriptionAppColKey, rowIndex, realmGet$postSubscriptionApp, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.postSubscriptionAppColKey, rowIndex, false);
                }
                String realmGet$ratings = ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface)object).realmGet$ratings();
                if (realmGet$ratings != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ratingsColKey, rowIndex, realmGet$ratings, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ratingsColKey, rowIndex, false);
                }
                String realmGet$source = ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface)object).realmGet$source();
                if (realmGet$source != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sourceColKey, rowIndex, realmGet$source, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sourceColKey, rowIndex, false);
                }
                boolean realmGet$isRadio = ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface)object).realmGet$isRadio();
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isRadioColKey, rowIndex, realmGet$isRadio, false);
                boolean realmGet$isRecordable = ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface)object).realmGet$isRecordable();
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isRecordableColKey, rowIndex, realmGet$isRecordable, false);
                String realmGet$startPadding = ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface)object).realmGet$startPadding();
                if (realmGet$startPadding != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.startPaddingColKey, rowIndex, realmGet$startPadding, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.startPaddingColKey, rowIndex, false);
                }
                String realmGet$endPadding = ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface)object).realmGet$endPadding();
                if (realmGet$endPadding != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.endPaddingColKey, rowIndex, realmGet$endPadding, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.endPaddingColKey, rowIndex, false);
                }

                BaseContentRealm baseContentObj = ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface)object).realmGet$baseContent();
                if (baseContentObj != null) {
                    Long cachebaseContent = cache.get(baseContentObj);
                    if (cachebaseContent == null) {
                        cachebaseContent = com_calmetra_vodafonetv_lib_realm_model_BaseContentRealmRealmProxy.insertOrUpdate(realm, baseContentObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.baseContentColKey, rowIndex, cachebaseContent, false);
                } else {
                    // Clearing the link keeps a reused row from holding a stale baseContent.
                    Table.nativeNullifyLink(tableNativePtr,columnInfo.baseContentColKey, rowIndex);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following the baseContent link while depth
     * allows. Depth 0 is the top object, each link adds one, and anything past maxDepth becomes
     * null. The cache keeps one unmanaged copy per source object together with the smallest depth
     * at which it was filled.
     */
    public static SyncChannelRealm createDetachedCopy(SyncChannelRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // With maxDepth 0 the top object is copied, but its baseContent, at depth 1, comes back
        // null; a null source also yields null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache is shared with the linked class's detached-copy method, so one source object
        // maps to one unmanaged copy across the whole graph.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SyncChannelRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SyncChannelRealm();
            // Entered in the cache before fields are copied, so a link cycle back to this object
            // returns this instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An object already filled at this depth or closer to the top is returned as it is,
            // which also ends cycles.
            if (currentDepth >= cachedObject.minDepth) {
                return (SyncChannelRealm)cachedObject.object;
            }
            // Reached when the object is met again closer to the top: the same instance is
            // refilled with a lower minDepth so links cut off earlier can now be copied. With
            // maxDepth 1, an object first met at depth 1 has its link cut; met again at depth 0,
            // the refill copies the link at depth 1.
            unmanagedObject = (SyncChannelRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();
        ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) unmanagedObject).realmSet$id(((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) realmObject).realmGet$id());
        ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) unmanagedObject).realmSet$name(((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) realmObject).realmGet$name());
        ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) unmanagedObject).realmSet$number(((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) realmObject).realmGet$number());
        ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) unmanagedObject).realmSet$epgId(((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) realmObject).realmGet$epgId());
        ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) unmanagedObject).realmSet$streams(((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) realmObject).realmGet$streams());
        ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) unmanagedObject).realmSet$pictures(((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) realmObject).realmGet$pictures());
        ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) unmanagedObject).realmSet$types(((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) realmObject).realmGet$types());
        ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) unmanagedObject).realmSet$cacheDate(((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) realmObject).realmGet$cacheDate());
        ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) unmanagedObject).realmSet$genres(((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) realmObject).realmGet$genres());
        ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) unmanagedObject).realmSet$provider(((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) realmObject).realmGet$provider());
        ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) unmanagedObject).realmSet$isSubscribed(((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) realmObject).realmGet$isSubscribed());
        ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) unmanagedObject).realmSet$subscriptionId(((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) realmObject).realmGet$subscriptionId());
        ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) unmanagedObject).realmSet$inclusionGroup(((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) realmObject).realmGet$inclusionGroup());
        ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) unmanagedObject).realmSet$exclusionGroup(((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) realmObject).realmGet$exclusionGroup());
        ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) unmanagedObject).realmSet$hideUnsubscribed(((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) realmObject).realmGet$hideUnsubscribed());
        ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) unmanagedObject).realmSet$subscriptionApp(((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) realmObject).realmGet$subscriptionApp());
        ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) unmanagedObject).realmSet$postSubscriptionApp(((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) realmObject).realmGet$postSubscriptionApp());
        ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) unmanagedObject).realmSet$ratings(((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) realmObject).realmGet$ratings());
        ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) unmanagedObject).realmSet$source(((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) realmObject).realmGet$source());
        ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) unmanagedObject).realmSet$isRadio(((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) realmObject).realmGet$isRadio());
        ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) unmanagedObject).realmSet$isRecordable(((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) realmObject).realmGet$isRecordable());
        ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) unmanagedObject).realmSet$startPadding(((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) realmObject).realmGet$startPadding());
        ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) unmanagedObject).realmSet$endPadding(((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) realmObject).realmGet$endPadding());

        // Deep copy of baseContent
        ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) unmanagedObject).realmSet$baseContent(com_calmetra_vodafonetv_lib_realm_model_BaseContentRealmRealmProxy.createDetachedCopy(((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) realmObject).realmGet$baseContent(), currentDepth + 1, maxDepth, cache));

        // Returns the unmanaged copy, which the cache also holds for this source object.
        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every field of newObject, the link
     * included, and returns realmObject. copyOrUpdate calls it after finding the row with the same
     * id.
     */
    public static SyncChannelRealm update(Realm realm, SyncChannelRealmColumnInfo columnInfo, SyncChannelRealm realmObject, SyncChannelRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(SyncChannelRealm.class);
        // Values are gathered in a builder and applied in one step at the end.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // id is written too; it equals the matched row's key because copyOrUpdate found the row by
        // that id.
        builder.addInteger(columnInfo.idColKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) newObject).realmGet$id());
        builder.addString(columnInfo.nameColKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) newObject).realmGet$name());
        builder.addInteger(columnInfo.numberColKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) newObject).realmGet$number());
        builder.addInteger(columnInfo.epgIdColKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) newObject).realmGet$epgId());
        builder.addString(columnInfo.streamsColKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) newObject).realmGet$streams());
        builder.addString(columnInfo.picturesColKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) newObject).realmGet$pictures());
        builder.addString(columnInfo.typesColKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) newObject).realmGet$types());
        builder.addInteger(columnInfo.cacheDateColKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) newObject).realmGet$cacheDate());
        builder.addString(columnInfo.genresColKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) newObject).realmGet$genres());
        builder.addString(columnInfo.providerColKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) newObject).realmGet$provider());
        builder.addBoolean(columnInfo.isSubscribedColKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) newObject).realmGet$isSubscribed());
        builder.addString(columnInfo.subscriptionIdColKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) newObject).realmGet$subscriptionId());
        builder.addString(columnInfo.inclusionGroupColKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) newObject).realmGet$inclusionGroup());
        builder.addString(columnInfo.exclusionGroupColKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) newObject).realmGet$exclusionGroup());
        builder.addBoolean(columnInfo.hideUnsubscribedColKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) newObject).realmGet$hideUnsubscribed());
        builder.addString(columnInfo.subscriptionAppColKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) newObject).realmGet$subscriptionApp());
        builder.addString(columnInfo.postSubscriptionAppColKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) newObject).realmGet$postSubscriptionApp());
        builder.addString(columnInfo.ratingsColKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) newObject).realmGet$ratings());
        builder.addString(columnInfo.sourceColKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) newObject).realmGet$source());
        builder.addBoolean(columnInfo.isRadioColKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) newObject).realmGet$isRadio());
        builder.addBoolean(columnInfo.isRecordableColKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) newObject).realmGet$isRecordable());
        builder.addString(columnInfo.startPaddingColKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) newObject).realmGet$startPadding());
        builder.addString(columnInfo.endPaddingColKey, ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) newObject).realmGet$endPadding());

        BaseContentRealm baseContentObj = ((com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface) newObject).realmGet$baseContent();
        if (baseContentObj == null) {
            // A null link is written as null, so the old link is cleared rather than kept.
            builder.addNull(columnInfo.baseContentColKey);
        } else {
            // Reuses a BaseContentRealm already handled in this operation.
            BaseContentRealm cachebaseContent = (BaseContentRealm) cache.get(baseContentObj);
            if (cachebaseContent != null) {
                builder.addObject(columnInfo.baseContentColKey, cachebaseContent);
            } else {
                // Otherwise the linked object is copied or updated with update forced to true,
                // whatever flag the caller started with.
                builder.addObject(columnInfo.baseContentColKey, com_calmetra_vodafonetv_lib_realm_model_BaseContentRealmRealmProxy.copyOrUpdate(realm, (com_calmetra_vodafonetv_lib_realm_model_BaseContentRealmRealmProxy.BaseContentRealmColumnInfo) realm.getSchema().getColumnInfo(BaseContentRealm.class), baseContentObj, true, cache, flags));
            }
        }

        // Applies the gathered values to the row whose primary key matches the id added to the
        // builder.
        builder.updateExistingTopLevelObject();
        // The returned proxy is the one copyOrUpdate built over the matched row.
        return realmObject;
    }

    /**
     * Readable dump of every column in declaration order.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid proxy, for example a deleted row or a closed realm, cannot be read, so a
        // fixed text is returned instead of throwing.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Every getter called below runs its own realm check, so this method has to run where the
        // realm is usable.
        StringBuilder stringBuilder = RealmHelpers.newStringBuilder("SyncChannelRealm = proxy[", "{id:");
        stringBuilder.append(realmGet$id()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        // Null strings are shown as the text null.
        RealmHelpers.appendAll(stringBuilder, realmGet$name() != null ? realmGet$name() : "null", "}", ",", "{number:");
        stringBuilder.append(realmGet$number()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{epgId:").append(realmGet$epgId()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{streams:");
        RealmHelpers.appendAll(stringBuilder, realmGet$streams() != null ? realmGet$streams() : "null", "}", ",", "{pictures:");
        RealmHelpers.appendAll(stringBuilder, realmGet$pictures() != null ? realmGet$pictures() : "null", "}", ",", "{types:");
        RealmHelpers.appendAll(stringBuilder, realmGet$types() != null ? realmGet$types() : "null", "}", ",", "{cacheDate:");
        stringBuilder.append(realmGet$cacheDate()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{genres:");
        RealmHelpers.appendAll(stringBuilder, realmGet$genres() != null ? realmGet$genres() : "null", "}", ",", "{provider:");
        RealmHelpers.appendAll(stringBuilder, realmGet$provider() != null ? realmGet$provider() : "null", "}", ",", "{isSubscribed:");
        stringBuilder.append(realmGet$isSubscribed()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subscriptionId:");
        RealmHelpers.appendAll(stringBuilder, realmGet$subscriptionId() != null ? realmGet$subscriptionId() : "null", "}", ",", "{inclusionGroup:");
        RealmHelpers.appendAll(stringBuilder, realmGet$inclusionGroup() != null ? realmGet$inclusionGroup() : "null", "}", ",", "{exclusionGroup:");
        RealmHelpers.appendAll(stringBuilder, realmGet$exclusionGroup() != null ? realmGet$exclusionGroup() : "null", "}", ",", "{hideUnsubscribed:");
        stringBuilder.append(realmGet$hideUnsubscribed()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subscriptionApp:");
        RealmHelpers.appendAll(stringBuilder, realmGet$subscriptionApp() != null ? realmGet$subscriptionApp() : "null", "}", ",", "{postSubscriptionApp:");
        RealmHelpers.appendAll(stringBuilder, realmGet$postSubscriptionApp() != null ? realmGet$postSubscriptionApp() : "null", "}", ",", "{ratings:");
        RealmHelpers.appendAll(stringBuilder, realmGet$ratings() != null ? realmGet$ratings() : "null", "}", ",", "{source:");
        RealmHelpers.appendAll(stringBuilder, realmGet$source() != null ? realmGet$source() : "null", "}", ",", "{isRadio:");
        stringBuilder.append(realmGet$isRadio()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isRecordable:").append(realmGet$isRecordable()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startPadding:");
        RealmHelpers.appendAll(stringBuilder, realmGet$startPadding() != null ? realmGet$startPadding() : "null", "}", ",", "{endPadding:");
        RealmHelpers.appendAll(stringBuilder, realmGet$endPadding() != null ? realmGet$endPadding() : "null", "}", ",", "{baseContent:");
        // The link is shown only as its type name or null; the linked object's fields are not
        // read.
        return RealmHelpers.appendAndBuild(stringBuilder, realmGet$baseContent() != null ? "BaseContentRealm" : "null", "}", "]");
    }

    /**
     * Gives realm code access to this proxy's realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hash built from the realm path, the RealmHelpers proxy-state key and the row's object key;
     * the version that equals also checks is left out, so equal proxies still hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = RealmHelpers.getProxyStateKey(proxyState);
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Standard 17/31 combination; a null part contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits: key 5 gives 5, while key 4294967297 (2^32 + 1) gives
        // (2^32 + 1) ^ 1 = 2^32, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they are of the same class, come from the same realm file in
     * the same frozen state and version, and address the same table key and object key.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison makes an unmanaged SyncChannelRealm unequal to a proxy even when
        // both have the same id.
        if (o == null || getClass() != o.getClass()) return false;

        com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxy aSyncChannelRealm = (com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aSyncChannelRealm.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Paths are compared null-safely.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live view of the same row are not equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Different versions of the same realm compare unequal even for the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
           return false;
        }

        String tableName = RealmHelpers.getProxyStateKey(proxyState);
        String otherTableName = RealmHelpers.getProxyStateKey(aSyncChannelRealm.proxyState);
        // Both table keys come from RealmHelpers.getProxyStateKey and are compared null-safely.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key is the final identity check.
        return proxyState.getRow$realm().getObjectKey() == aSyncChannelRealm.proxyState.getRow$realm().getObjectKey();
    }
}
