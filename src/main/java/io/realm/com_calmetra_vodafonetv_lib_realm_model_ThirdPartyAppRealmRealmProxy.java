/*
 * Maps the ThirdPartyAppRealm model onto one Realm table and moves its data in and out of that
 * table. The nested column-info class resolves the fifteen column keys from the schema. Each proxy
 * instance reads and writes a single row through those keys, and checks before each access that
 * its Realm can still be used. A proxy's constructor does not take the row itself: a caller first
 * puts the Realm, row, column info and flags into the thread-local BaseRealm.objectContext,
 * constructs the proxy, and clears the context; realm$injectObjectContext copies the values
 * across. Data arrives from a JSONObject, a JsonReader stream, an unmanaged instance, or the bulk
 * insert paths; createDetachedCopy goes the other way.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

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

/** Managed proxy for ThirdPartyAppRealm objects. */
@SuppressWarnings("all")
public class com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxy extends com.calmetra.vodafonetv.lib.realm.model.ThirdPartyAppRealm
    implements RealmObjectProxy, com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface {

    /**
     * Holds one native column key per persisted field, each looked up by name in the object
     * schema. Every getter, setter, builder call and native write in this class reaches a column
     * only through these longs. A field added to the model therefore needs a key here, a line in
     * both constructors' paths, a line in copy(ColumnInfo, ColumnInfo) and a property in
     * createExpectedObjectSchemaInfo, or reads and writes will address the wrong or a missing
     * column.
     */
    public static final class ThirdPartyAppRealmColumnInfo extends ColumnInfo {
        /**
         * Key of the primary-key column. findFirstString uses it to locate an existing row by id
         * in the JSON, copyOrUpdate, insert and insertOrUpdate paths.
         */
        public long idColKey;
        public long deeplinkOpenColKey;
        public long refreshOnCloseColKey;
        public long appBundleColKey;
        public long appSchemaColKey;
        public long appPlaystoreColKey;
        public long weblinkColKey;
        public long nameColKey;
        public long profileColKey;
        public long dataFieldsColKey;
        public long beDataColKey;
        public long parentalRatingColKey;
        public long privacyNoticeColKey;
        public long consentNoticeColKey;
        public long tokenAudienceColKey;

        /**
         * Resolves every key from the live schema. The 15 passed to super is the column count and
         * matches the fifteen addColumnDetails calls below, so adding or removing a field means
         * changing both.
         */
        public ThirdPartyAppRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(15);
            // Looks the class up under the same internal name that getSimpleClassName and
            // ClassNameHelper return; a mismatch would leave no schema entry to read keys from.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ThirdPartyAppRealm");
            // The Java field name and the stored column name given here are identical for every
            // one of the fifteen fields, so no column is stored under a different name than its
            // field.
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.deeplinkOpenColKey = addColumnDetails("deeplinkOpen", "deeplinkOpen", objectSchemaInfo);
            this.refreshOnCloseColKey = addColumnDetails("refreshOnClose", "refreshOnClose", objectSchemaInfo);
            this.appBundleColKey = addColumnDetails("appBundle", "appBundle", objectSchemaInfo);
            this.appSchemaColKey = addColumnDetails("appSchema", "appSchema", objectSchemaInfo);
            this.appPlaystoreColKey = addColumnDetails("appPlaystore", "appPlaystore", objectSchemaInfo);
            this.weblinkColKey = addColumnDetails("weblink", "weblink", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.profileColKey = addColumnDetails("profile", "profile", objectSchemaInfo);
            this.dataFieldsColKey = addColumnDetails("dataFields", "dataFields", objectSchemaInfo);
            this.beDataColKey = addColumnDetails("beData", "beData", objectSchemaInfo);
            this.parentalRatingColKey = addColumnDetails("parentalRating", "parentalRating", objectSchemaInfo);
            this.privacyNoticeColKey = addColumnDetails("privacyNotice", "privacyNotice", objectSchemaInfo);
            this.consentNoticeColKey = addColumnDetails("consentNotice", "consentNotice", objectSchemaInfo);
            this.tokenAudienceColKey = addColumnDetails("tokenAudience", "tokenAudience", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base class records the mutability flag, then
         * copy(src, this) transfers all fifteen keys, so the new instance starts with exactly the
         * source's column layout.
         */
        public ThirdPartyAppRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a separate key set with the requested mutability by delegating to the copy
         * constructor. Changes made to the returned copy later leave this instance's keys as they
         * are.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new ThirdPartyAppRealmColumnInfo(this, mutable);
        }

        /**
         * Overwrites every key in rawDst with the one in rawSrc. Both arguments must be this
         * subclass, otherwise the casts throw ClassCastException. A key left out of this list
         * would stay stale in dst after a schema refresh.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ThirdPartyAppRealmColumnInfo src = (ThirdPartyAppRealmColumnInfo) rawSrc;
            final ThirdPartyAppRealmColumnInfo dst = (ThirdPartyAppRealmColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.deeplinkOpenColKey = src.deeplinkOpenColKey;
            dst.refreshOnCloseColKey = src.refreshOnCloseColKey;
            dst.appBundleColKey = src.appBundleColKey;
            dst.appSchemaColKey = src.appSchemaColKey;
            dst.appPlaystoreColKey = src.appPlaystoreColKey;
            dst.weblinkColKey = src.weblinkColKey;
            dst.nameColKey = src.nameColKey;
            dst.profileColKey = src.profileColKey;
            dst.dataFieldsColKey = src.dataFieldsColKey;
            dst.beDataColKey = src.beDataColKey;
            dst.parentalRatingColKey = src.parentalRatingColKey;
            dst.privacyNoticeColKey = src.privacyNoticeColKey;
            dst.consentNoticeColKey = src.consentNoticeColKey;
            dst.tokenAudienceColKey = src.tokenAudienceColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised and then shared. getExpectedObjectSchemaInfo hands
     * out this same instance on every call instead of rebuilding the schema.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this proxy's row, taken from the object context in
     * realm$injectObjectContext; every accessor below dereferences it.
     */
    private ThirdPartyAppRealmColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. Afterwards it carries the Realm, the row, the
     * accept-default flag, the excluded fields and the under-construction state that every setter
     * consults.
     */
    private ProxyState<com.calmetra.vodafonetv.lib.realm.model.ThirdPartyAppRealm> proxyState;

    /**
     * Flips the proxy out of its construction phase, so later setter calls write through the row
     * instead of being treated as defaults. It dereferences proxyState directly, so the object
     * context must already have been injected by the time this runs.
     */
    public com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column info, accept-default flag and excluded-field list from the
     * thread-local object context into this proxy. The early return makes the call idempotent, so
     * a second call cannot rebind an already wired proxy to another row. Callers must set the
     * context before constructing a proxy and clear it afterwards, as newProxyInstance,
     * copyOrUpdate and createOrUpdateUsingJsonObject do.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context is thread-local, so the values read here are exactly those the constructing
        // caller set on this same thread just before calling new.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ThirdPartyAppRealmColumnInfo) context.getColumnInfo();

        this.proxyState = new ProxyState<com.calmetra.vodafonetv.lib.realm.model.ThirdPartyAppRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    /**
     * The primary key is fixed once the row exists. During construction the incoming value is
     * dropped, because the row was already created with its key. After construction every call
     * throws, even one that passes the value already stored, since no comparison is made.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // The helper builds the exception from proxyState and the message. It is thrown here
        // rather than inside the helper, so this method never returns normally after construction.
        throw RealmHelpers.createProxyStateException(proxyState, "Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$deeplinkOpen() {
        // Boolean columns are declared required in the schema, so this read yields a primitive and
        // has no null case to handle.
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.deeplinkOpenColKey);
    }

    /**
     * Two-phase setter. While the proxy is under construction, a value coming from the model's own
     * field initialisers is written only if the context accepted default values. That write goes
     * through the Table with the default flag set. Once construction has finished, the write goes
     * through the row after a validity check.
     */
    @Override
    public void realmSet$deeplinkOpen(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // With default values refused, the initialiser's value is discarded and the column
            // keeps whatever the row was created with; on an existing row this protects stored
            // data.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Table-level write by object key; the final true flags the value as a default rather
            // than an ordinary user change.
            row.getTable().setBoolean(columnInfo.deeplinkOpenColKey, row.getObjectKey(), value, true);
            return;
        }

        // Outside construction, the validity check comes first so that a write on a closed Realm
        // or from the wrong thread fails before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.deeplinkOpenColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$refreshOnClose() {
        // Same required-boolean read as deeplinkOpen, on the refreshOnClose column.
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.refreshOnCloseColKey);
    }

    /**
     * Follows the same two-phase rule as realmSet$deeplinkOpen, applied to refreshOnClose; a
     * primitive boolean means no null branch is needed.
     */
    @Override
    public void realmSet$refreshOnClose(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Default write for refreshOnClose, flagged as a default through the final true.
            row.getTable().setBoolean(columnInfo.refreshOnCloseColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // An ordinary write after construction; refreshOnClose has no null branch because the
        // parameter is a primitive boolean.
        proxyState.getRow$realm().setBoolean(columnInfo.refreshOnCloseColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$appBundle() {
        // May return null, since appBundle is a nullable string column. The String cast changes
        // nothing at runtime.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.appBundleColKey);
    }

    /**
     * Nullable string setter. In both phases a null value is stored with setNull and any other
     * value with setString, so setString is never handed null.
     */
    @Override
    public void realmSet$appBundle(String value) {
        if (proxyState.isUnderConstruction()) {
            // Defaults refused: even a non-null initialiser value is dropped here, which leaves
            // the column as the row was created.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null takes its own Table call, flagged as a default like the string write below it.
            if (value == null) {
                row.getTable().setNull(columnInfo.appBundleColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.appBundleColKey, row.getObjectKey(), value, true);
            return;
        }

        // After construction: validity check first, then either setNull or setString on the row
        // depending on the value.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.appBundleColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.appBundleColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$appSchema() {
        proxyState.getRealm$realm().checkIfValid();
        // Nullable read of appSchema; null comes back when the column holds no value.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.appSchemaColKey);
    }

    /**
     * Same nullable two-phase pattern as appBundle, applied to the appSchema column.
     */
    @Override
    public void realmSet$appSchema(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // A null default is still written, not skipped, so the stored value is explicitly
                // null when defaults are accepted.
                row.getTable().setNull(columnInfo.appSchemaColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.appSchemaColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Null after construction clears any string stored earlier in appSchema.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.appSchemaColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.appSchemaColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$appPlaystore() {
        proxyState.getRealm$realm().checkIfValid();
        // Nullable read of appPlaystore, straight from the row on each call.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.appPlaystoreColKey);
    }

    /**
     * Same nullable two-phase pattern on appPlaystore: the default phase writes through the Table
     * by object key, the later phase through the row.
     */
    @Override
    public void realmSet$appPlaystore(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.appPlaystoreColKey, row.getObjectKey(), true);
                return;
            }
            // Non-null default string, flagged as a default through the final true.
            row.getTable().setString(columnInfo.appPlaystoreColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Null clears the column; otherwise the new string replaces the old one.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.appPlaystoreColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.appPlaystoreColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$weblink() {
        proxyState.getRealm$realm().checkIfValid();
        // Nullable read of weblink.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.weblinkColKey);
    }

    /**
     * Same nullable two-phase pattern on weblink. The null check comes before each write in both
     * phases.
     */
    @Override
    public void realmSet$weblink(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.weblinkColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.weblinkColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Null after construction takes the setNull route instead of setString.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.weblinkColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.weblinkColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        // Nullable read of name.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    /**
     * Same nullable two-phase pattern on name. Outside construction, a closed Realm makes
     * checkIfValid throw before any change.
     */
    @Override
    public void realmSet$name(String value) {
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
        } else {
            proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$profile() {
        proxyState.getRealm$realm().checkIfValid();
        // Nullable read of profile.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.profileColKey);
    }

    /**
     * Same nullable two-phase pattern on profile; with defaults refused, nothing is written during
     * construction.
     */
    @Override
    public void realmSet$profile(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.profileColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.profileColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.profileColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.profileColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$dataFields() {
        proxyState.getRealm$realm().checkIfValid();
        // Nullable read of dataFields, returned as the stored string.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dataFieldsColKey);
    }

    /**
     * Same nullable two-phase pattern on dataFields; a null value clears the column in either
     * phase.
     */
    @Override
    public void realmSet$dataFields(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dataFieldsColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.dataFieldsColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dataFieldsColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.dataFieldsColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$beData() {
        proxyState.getRealm$realm().checkIfValid();
        // Nullable read of beData.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.beDataColKey);
    }

    /**
     * Same nullable two-phase pattern on beData.
     */
    @Override
    public void realmSet$beData(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.beDataColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.beDataColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.beDataColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.beDataColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$parentalRating() {
        proxyState.getRealm$realm().checkIfValid();
        // Nullable read of parentalRating; the value is returned exactly as stored.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.parentalRatingColKey);
    }

    /**
     * Same nullable two-phase pattern on parentalRating.
     */
    @Override
    public void realmSet$parentalRating(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.parentalRatingColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.parentalRatingColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.parentalRatingColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.parentalRatingColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$privacyNotice() {
        proxyState.getRealm$realm().checkIfValid();
        // Required boolean read of privacyNotice; there is no null state to represent.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.privacyNoticeColKey);
    }

    /**
     * Same boolean two-phase pattern as deeplinkOpen, on privacyNotice.
     */
    @Override
    public void realmSet$privacyNotice(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.privacyNoticeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.privacyNoticeColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$consentNotice() {
        proxyState.getRealm$realm().checkIfValid();
        // Required boolean read of consentNotice.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.consentNoticeColKey);
    }

    /**
     * Same boolean two-phase pattern, on consentNotice; the default is written only when the
     * context accepts defaults.
     */
    @Override
    public void realmSet$consentNotice(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.consentNoticeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.consentNoticeColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$tokenAudience() {
        proxyState.getRealm$realm().checkIfValid();
        // Nullable read of tokenAudience, the last of the fifteen columns.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tokenAudienceColKey);
    }

    /**
     * Same nullable two-phase pattern on tokenAudience.
     */
    @Override
    public void realmSet$tokenAudience(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tokenAudienceColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.tokenAudienceColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tokenAudienceColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.tokenAudienceColKey, value);
        }
    }

    /**
     * Describes the table layout this proxy expects: fifteen persisted properties and no computed
     * ones. In each addPersistedProperty call the three booleans are primary key, indexed and
     * required. So id is the required primary key, the four boolean columns are required, and the
     * other ten strings are optional. This matches the setters, which accept null only for the
     * string fields, and the JSON readers, which reject null for the booleans.
     */
    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 15 and 0 size the builder for persisted and computed properties; they must stay
        // equal to the number of calls that follow.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ThirdPartyAppRealm", false, 15, 0);
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "deeplinkOpen", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "refreshOnClose", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "appBundle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "appSchema", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "appPlaystore", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "weblink", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "profile", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "dataFields", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "beData", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "parentalRating", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "privacyNotice", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "consentNotice", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "tokenAudience", RealmFieldType.STRING, false, false, false);
        // The built schema is what getExpectedObjectSchemaInfo returns, through the static field
        // initialised once.
        return builder.build();
    }

    /**
     * Returns the shared instance built at class initialisation, not a fresh copy.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates the key set by resolving every column against the given schema; see the column-info
     * constructor.
     */
    public static ThirdPartyAppRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ThirdPartyAppRealmColumnInfo(schemaInfo);
    }

    /**
     * Internal class name; it must match the name used for the schema lookup and the builder.
     */
    public static String getSimpleClassName() {
        return "ThirdPartyAppRealm";
    }

    /**
     * Exposes the same internal class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ThirdPartyAppRealm";
    }

    /**
     * Creates or updates one object from a JSONObject inside the caller's write transaction. With
     * update set, an existing row with the same id is reused. Otherwise a new object is created
     * with that id. After that, only the keys actually present in the JSON are written, so on the
     * update path the absent keys keep the row's stored values. Returns the managed proxy.
     */
    @SuppressWarnings("cast")
    public static com.calmetra.vodafonetv.lib.realm.model.ThirdPartyAppRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No field is excluded from default-value handling for objects created through this
        // method.
        List<String> excludeFields = Collections.emptyList();
        com.calmetra.vodafonetv.lib.realm.model.ThirdPartyAppRealm obj = null;
        // Update path: try to find an existing row by id before deciding whether to create one.
        if (update) {
            Table table = realm.getTable(com.calmetra.vodafonetv.lib.realm.model.ThirdPartyAppRealm.class);
            ThirdPartyAppRealmColumnInfo columnInfo = (ThirdPartyAppRealmColumnInfo) realm.getSchema().getColumnInfo(com.calmetra.vodafonetv.lib.realm.model.ThirdPartyAppRealm.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = -1L;
            // isNull is also true when the key is missing, so an absent or null id skips the
            // lookup and leaves rowIndex at -1, which sends control on to the create branch below.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            if (rowIndex != -1L) {
                // Binds a proxy to the found row through the thread-local context, the same
                // pattern the other call sites use.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The false refuses default values, so the model's field initialisers cannot
                    // overwrite the existing row while the proxy is being built.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.calmetra.vodafonetv.lib.realm.model.ThirdPartyAppRealm.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxy();
                } finally {
                    // Cleared in finally, so a constructor that throws cannot leave this row in
                    // the thread's context for the next proxy.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is off or when no row matched. Example: with update true and id "a1"
        // not stored, rowIndex stays -1 and a new row "a1" is created here.
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // A JSON null id creates the row with a null key. The true accepts default
                    // values, so the model's initialisers fill the new row before the JSON keys
                    // below override them.
                    obj = (io.realm.com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxy) realm.createObjectInternal(com.calmetra.vodafonetv.lib.realm.model.ThirdPartyAppRealm.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxy) realm.createObjectInternal(com.calmetra.vodafonetv.lib.realm.model.ThirdPartyAppRealm.class, json.getString("id"), true, excludeFields);
                }
            } else {
                // Example: the input {"name":"x"} without an id reaches this line and throws
                // before any row is created.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // Each field is written only when its key is present. Example: {"id":"a1","weblink":null}
        // applied to an existing row a1 clears weblink and leaves the other thirteen non-key
        // columns as they were.
        if (json.has("deeplinkOpen")) {
            if (json.isNull("deeplinkOpen")) {
                // Required booleans reject JSON null instead of treating it as false. The row
                // created or found above is not rolled back by this method.
                throw new IllegalArgumentException("Trying to set non-nullable field 'deeplinkOpen' to null.");
            } else {
                ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface) obj).realmSet$deeplinkOpen((boolean) json.getBoolean("deeplinkOpen"));
            }
        }
        // Same required-boolean handling for refreshOnClose: explicit null throws, an absent key
        // leaves the value alone.
        if (json.has("refreshOnClose")) {
            if (json.isNull("refreshOnClose")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'refreshOnClose' to null.");
            } else {
                ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface) obj).realmSet$refreshOnClose((boolean) json.getBoolean("refreshOnClose"));
            }
        }
        // Nullable string: JSON null becomes realmSet$appBundle(null), which stores null; a
        // missing key writes nothing.
        if (json.has("appBundle")) {
            if (json.isNull("appBundle")) {
                ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface) obj).realmSet$appBundle(null);
            } else {
                ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface) obj).realmSet$appBundle((String) json.getString("appBundle"));
            }
        }
        // Same nullable handling for appSchema.
        if (json.has("appSchema")) {
            if (json.isNull("appSchema")) {
                ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface) obj).realmSet$appSchema(null);
            } else {
                ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface) obj).realmSet$appSchema((String) json.getString("appSchema"));
            }
        }
        // Same nullable handling for appPlaystore.
        if (json.has("appPlaystore")) {
            if (json.isNull("appPlaystore")) {
                ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface) obj).realmSet$appPlaystore(null);
            } else {
                ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface) obj).realmSet$appPlaystore((String) json.getString("appPlaystore"));
            }
        }
        // Same nullable handling for weblink.
        if (json.has("weblink")) {
            if (json.isNull("weblink")) {
                ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface) obj).realmSet$weblink(null);
            } else {
                ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface) obj).realmSet$weblink((String) json.getString("weblink"));
            }
        }
        // Same nullable handling for name. Android's org.json getString turns non-string values
        // into text, so {"name":5} stores "5".
        if (json.has("name")) {
            if (json.isNull("name")) {
                ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface) obj).realmSet$name(null);
            } else {
                ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface) obj).realmSet$name((String) json.getString("name"));
            }
        }
        // Same nullable handling for profile.
        if (json.has("profile")) {
            if (json.isNull("profile")) {
                ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface) obj).realmSet$profile(null);
            } else {
                ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface) obj).realmSet$profile((String) json.getString("profile"));
            }
        }
        // Same nullable handling for dataFields.
        if (json.has("dataFields")) {
            if (json.isNull("dataFields")) {
                ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface) obj).realmSet$dataFields(null);
            } else {
                ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface) obj).realmSet$dataFields((String) json.getString("dataFields"));
            }
        }
        // Same nullable handling for beData.
        if (json.has("beData")) {
            if (json.isNull("beData")) {
                ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface) obj).realmSet$beData(null);
            } else {
                ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface) obj).realmSet$beData((String) json.getString("beData"));
            }
        }
        // Same nullable handling for parentalRating.
        if (json.has("parentalRating")) {
            if (json.isNull("parentalRating")) {
                ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface) obj).realmSet$parentalRating(null);
            } else {
                ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface) obj).realmSet$parentalRating((String) json.getString("parentalRating"));
            }
        }
        // Required boolean: a null privacyNotice throws, any keys already applied above stay
        // written.
        if (json.has("privacyNotice")) {
            if (json.isNull("privacyNotice")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'privacyNotice' to null.");
            } else {
                ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface) obj).realmSet$privacyNotice((boolean) json.getBoolean("privacyNotice"));
            }
        }
        // Required boolean: a null consentNotice throws the same way.
        if (json.has("consentNotice")) {
            if (json.isNull("consentNotice")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'consentNotice' to null.");
            } else {
                ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface) obj).realmSet$consentNotice((boolean) json.getBoolean("consentNotice"));
            }
        }
        // Same nullable handling for tokenAudience, the last key checked.
        if (json.has("tokenAudience")) {
            if (json.isNull("tokenAudience")) {
                ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface) obj).realmSet$tokenAudience(null);
            } else {
                ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface) obj).realmSet$tokenAudience((String) json.getString("tokenAudience"));
            }
        }
        // Returns a managed proxy, either bound to the matched row or freshly created.
        return obj;
    }

    /**
     * Reads one JSON object token by token into an unmanaged ThirdPartyAppRealm, then passes it to
     * copyToRealmOrUpdate. An existing row with the same id is therefore updated, and otherwise a
     * new one is created. Unlike the JSONObject path, every column is then written from the
     * unmanaged object, so keys missing from the stream take the model's default values instead of
     * keeping the stored ones.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static com.calmetra.vodafonetv.lib.realm.model.ThirdPartyAppRealm createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Set whenever the id key appears, even with a null value. It is checked only after the
        // whole object has been consumed.
        boolean jsonHasPrimaryKey = false;
        final com.calmetra.vodafonetv.lib.realm.model.ThirdPartyAppRealm obj = new com.calmetra.vodafonetv.lib.realm.model.ThirdPartyAppRealm();
        // The reader must be positioned at the start of an object, or beginObject throws.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Keys are matched exactly and are case-sensitive; the order of keys in the stream
            // does not matter.
            if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface) obj).realmSet$id((String) reader.nextString());
                } else {
                    // A null token still has to be consumed with skipValue before the null is
                    // assigned, or the next nextName would find the null value instead of a name.
                    reader.skipValue();
                    ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface) obj).realmSet$id(null);
                }
                // Records that an id key was present, whether or not its value was null.
                jsonHasPrimaryKey = true;
            } else if (name.equals("deeplinkOpen")) {
                // peek looks at the next token without consuming it. A null on a required boolean
                // throws the exception built from the reader and the message.
                if (reader.peek() == JsonToken.NULL) {
                    throw RealmHelpers.createJsonStreamException(reader, "Trying to set non-nullable field 'deeplinkOpen' to null.");
                } else {
                    ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface) obj).realmSet$deeplinkOpen((boolean) reader.nextBoolean());
                }
            } else if (name.equals("refreshOnClose")) {
                // Same required-boolean check for refreshOnClose.
                if (reader.peek() == JsonToken.NULL) {
                    throw RealmHelpers.createJsonStreamException(reader, "Trying to set non-nullable field 'refreshOnClose' to null.");
                } else {
                    ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface) obj).realmSet$refreshOnClose((boolean) reader.nextBoolean());
                }
            } else if (name.equals("appBundle")) {
                // Non-null tokens are read with nextString; a null token is consumed and stored as
                // null.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface) obj).realmSet$appBundle((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface) obj).realmSet$appBundle(null);
                }
            } else if (name.equals("appSchema")) {
                // Same nullable handling for appSchema.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface) obj).realmSet$appSchema((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface) obj).realmSet$appSchema(null);
                }
            } else if (name.equals("appPlaystore")) {
                // Same nullable handling for appPlaystore.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface) obj).realmSet$appPlaystore((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface) obj).realmSet$appPlaystore(null);
                }
            } else if (name.equals("weblink")) {
                // Same nullable handling for weblink.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface) obj).realmSet$weblink((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface) obj).realmSet$weblink(null);
                }
            } else if (name.equals("name")) {
                // Same nullable handling for name.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface) obj).realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface) obj).realmSet$name(null);
                }
            } else if (name.equals("profile")) {
                // Same nullable handling for profile.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface) obj).realmSet$profile((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface) obj).realmSet$profile(null);
                }
            } else if (name.equals("dataFields")) {
                // Same nullable handling for dataFields.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface) obj).realmSet$dataFields((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface) obj).realmSet$dataFields(null);
                }
            } else if (name.equals("beData")) {
                // Same nullable handling for beData.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface) obj).realmSet$beData((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface) obj).realmSet$beData(null);
                }
            } else if (name.equals("parentalRating")) {
                // Same nullable handling for parentalRating.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface) obj).realmSet$parentalRating((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface) obj).realmSet$parentalRating(null);
                }
            } else if (name.equals("privacyNotice")) {
                // Same required-boolean check for privacyNotice.
                if (reader.peek() == JsonToken.NULL) {
                    throw RealmHelpers.createJsonStreamException(reader, "Trying to set non-nullable field 'privacyNotice' to null.");
                } else {
                    ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface) obj).realmSet$privacyNotice((boolean) reader.nextBoolean());
                }
            } else if (name.equals("consentNotice")) {
                // Same required-boolean check for consentNotice.
                if (reader.peek() == JsonToken.NULL) {
                    throw RealmHelpers.createJsonStreamException(reader, "Trying to set non-nullable field 'consentNotice' to null.");
                } else {
                    ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface) obj).realmSet$consentNotice((boolean) reader.nextBoolean());
                }
            } else if (name.equals("tokenAudience")) {
                // Same nullable handling for tokenAudience.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface) obj).realmSet$tokenAudience((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface) obj).realmSet$tokenAudience(null);
                }
            } else {
                // Unknown keys, including nested objects and arrays, are skipped whole, so parsing
                // resumes at the next name.
                reader.skipValue();
            }
        }
        // Consumes the closing brace and leaves the reader just past this object.
        reader.endObject();
        // Example: the stream {"name":"x"} parses without error but fails here, before anything
        // touches the Realm.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Copies the filled unmanaged object in with update semantics through copyOrUpdate.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns a managed ThirdPartyAppRealm for the given object. A live proxy of this same Realm
     * file comes back unchanged. Otherwise, with update set and a row holding the same id, that
     * row is overwritten through update(); in every other case a new row is made through copy().
     * The cache keeps one result per source object across one operation.
     */
    public static com.calmetra.vodafonetv.lib.realm.model.ThirdPartyAppRealm copyOrUpdate(Realm realm, ThirdPartyAppRealmColumnInfo columnInfo, com.calmetra.vodafonetv.lib.realm.model.ThirdPartyAppRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are copied or updated by value like unmanaged
        // ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // A live proxy owned by another thread is refused, because it cannot be read from
                // this thread.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The object is already managed by this same file, so it is returned as is and
                // nothing is written.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to proxies already produced in this operation, so the same
        // source passed twice yields one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.calmetra.vodafonetv.lib.realm.model.ThirdPartyAppRealm) cachedRealmObject;
        }

        if (update) {
            Table table = realm.getTable(com.calmetra.vodafonetv.lib.realm.model.ThirdPartyAppRealm.class);
            long pkColumnKey = columnInfo.idColKey;
            // Looks up by the source object's id, read through the proxy interface so that both
            // unmanaged and managed sources work.
            long rowIndex = table.findFirstString(pkColumnKey, ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface) object).realmGet$id());
            // No row has this id: switch to the plain copy path, which creates a new row.
            if (rowIndex == -1L) {
                update = false;
            } else {
                try {
                    // The false refuses default values, so binding a proxy to the existing row
                    // changes none of its columns.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    cachedRealmObject = new io.realm.com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxy();
                    // Cached before update() runs, so any later request for the same source in
                    // this operation gets this proxy.
                    cache.put(object, (RealmObjectProxy) cachedRealmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update() overwrites the found row in place; copy() builds a new row.
        return (update) ? update(realm, columnInfo, (com.calmetra.vodafonetv.lib.realm.model.ThirdPartyAppRealm) cachedRealmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds a new row holding all fifteen values of newObject with OsObjectBuilder, wraps it in a
     * proxy and caches that proxy under the source. A cache hit returns the earlier result without
     * writing again.
     */
    public static com.calmetra.vodafonetv.lib.realm.model.ThirdPartyAppRealm copy(Realm realm, ThirdPartyAppRealmColumnInfo columnInfo, com.calmetra.vodafonetv.lib.realm.model.ThirdPartyAppRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.calmetra.vodafonetv.lib.realm.model.ThirdPartyAppRealm) cachedRealmObject;
        }

        Table table = realm.getTable(com.calmetra.vodafonetv.lib.realm.model.ThirdPartyAppRealm.class);
        // The import flags passed in are handed to the builder unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Each value is read through the proxy interface, which both unmanaged instances and
        // proxies of another Realm implement. Null strings are passed on as they are.
        builder.addString(columnInfo.idColKey, ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface) newObject).realmGet$id());
        builder.addBoolean(columnInfo.deeplinkOpenColKey, ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface) newObject).realmGet$deeplinkOpen());
        builder.addBoolean(columnInfo.refreshOnCloseColKey, ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface) newObject).realmGet$refreshOnClose());
        builder.addString(columnInfo.appBundleColKey, ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface) newObject).realmGet$appBundle());
        builder.addString(columnInfo.appSchemaColKey, ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface) newObject).realmGet$appSchema());
        builder.addString(columnInfo.appPlaystoreColKey, ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface) newObject).realmGet$appPlaystore());
        builder.addString(columnInfo.weblinkColKey, ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface) newObject).realmGet$weblink());
        builder.addString(columnInfo.nameColKey, ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface) newObject).realmGet$name());
        builder.addString(columnInfo.profileColKey, ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface) newObject).realmGet$profile());
        builder.addString(columnInfo.dataFieldsColKey, ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface) newObject).realmGet$dataFields());
        builder.addString(columnInfo.beDataColKey, ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface) newObject).realmGet$beData());
        builder.addString(columnInfo.parentalRatingColKey, ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface) newObject).realmGet$parentalRating());
        builder.addBoolean(columnInfo.privacyNoticeColKey, ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface) newObject).realmGet$privacyNotice());
        builder.addBoolean(columnInfo.consentNoticeColKey, ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface) newObject).realmGet$consentNotice());
        builder.addString(columnInfo.tokenAudienceColKey, ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface) newObject).realmGet$tokenAudience());

        // Create the managed object and cache its proxy
        com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Cached under the source object, so later references to it in the same operation reuse
        // this proxy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Wraps an existing row in a new proxy. It sets the thread-local context, constructs the
     * proxy, which then takes its row from that context, and clears the context again. The proxy
     * refuses default values, so constructing it leaves the row as it is.
     */
    public static com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.calmetra.vodafonetv.lib.realm.model.ThirdPartyAppRealm.class), false, Collections.<String> emptyList());
        com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxy obj = new com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Writes one object as a new row straight through the table's native pointer and returns its
     * object key. A row that already holds the same id makes it throw instead of overwriting.
     * Nothing is returned as a proxy; the caller only gets the key.
     */
    public static long insert(Realm realm, com.calmetra.vodafonetv.lib.realm.model.ThirdPartyAppRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // An object already managed by this same Realm file is not written again; its current
            // object key is returned.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && RealmHelpers.getRealmPath(proxy).equals(realm.getPath())) {
                return RealmHelpers.getObjectKey(proxy);
            }
        }
        Table table = realm.getTable(com.calmetra.vodafonetv.lib.realm.model.ThirdPartyAppRealm.class);
        // The native pointer lets the column writes below go straight to the table, without a
        // proxy or Row object.
        long tableNativePtr = table.getNativePtr();
        ThirdPartyAppRealmColumnInfo columnInfo = (ThirdPartyAppRealmColumnInfo) realm.getSchema().getColumnInfo(com.calmetra.vodafonetv.lib.realm.model.ThirdPartyAppRealm.class);
        long pkColumnKey = columnInfo.idColKey;
        Object primaryKeyValue = ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface) object).realmGet$id();
        long rowIndex = -1L;
        // A null id skips the search, so rowIndex stays -1 and a row is created with a null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        // Example: id "a1" not present gives -1, so a new row keyed "a1" is created and its key is
        // used for the writes below.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // An existing id throws, so insert never overwrites data.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the columns are written, so callers can map this object to its row key.
        cache.put(object, rowIndex);
        // The false marks these as ordinary writes, not default values.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deeplinkOpenColKey, rowIndex, ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface)object).realmGet$deeplinkOpen(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.refreshOnCloseColKey, rowIndex, ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface)object).realmGet$refreshOnClose(), false);
        String realmGet$appBundle = ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface)object).realmGet$appBundle();
        // Null strings are skipped rather than written: the row was just created, so no earlier
        // value needs clearing.
        if (realmGet$appBundle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.appBundleColKey, rowIndex, realmGet$appBundle, false);
        }
        String realmGet$appSchema = ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface)object).realmGet$appSchema();
        if (realmGet$appSchema != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.appSchemaColKey, rowIndex, realmGet$appSchema, false);
        }
        String realmGet$appPlaystore = ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface)object).realmGet$appPlaystore();
        if (realmGet$appPlaystore != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.appPlaystoreColKey, rowIndex, realmGet$appPlaystore, false);
        }
        String realmGet$weblink = ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface)object).realmGet$weblink();
        if (realmGet$weblink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.weblinkColKey, rowIndex, realmGet$weblink, false);
        }
        String realmGet$name = ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface)object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        }
        String realmGet$profile = ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface)object).realmGet$profile();
        if (realmGet$profile != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.profileColKey, rowIndex, realmGet$profile, false);
        }
        String realmGet$dataFields = ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface)object).realmGet$dataFields();
        if (realmGet$dataFields != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dataFieldsColKey, rowIndex, realmGet$dataFields, false);
        }
        String realmGet$beData = ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface)object).realmGet$beData();
        if (realmGet$beData != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.beDataColKey, rowIndex, realmGet$beData, false);
        }
        String realmGet$parentalRating = ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface)object).realmGet$parentalRating();
        if (realmGet$parentalRating != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.parentalRatingColKey, rowIndex, realmGet$parentalRating, false);
        }
        // The remaining booleans are written unconditionally, because they can never be null.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.privacyNoticeColKey, rowIndex, ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface)object).realmGet$privacyNotice(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.consentNoticeColKey, rowIndex, ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface)object).realmGet$consentNotice(), false);
        String realmGet$tokenAudience = ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface)object).realmGet$tokenAudience();
        if (realmGet$tokenAudience != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tokenAudienceColKey, rowIndex, realmGet$tokenAudience, false);
        }
        // Despite its name, rowIndex holds the object key returned by createRowWithPrimaryKey.
        return rowIndex;
    }

    /**
     * Bulk form of insert, for a stream of objects sharing one table pointer and one key set. Each
     * object becomes a new row, and a duplicate id throws part-way through.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.calmetra.vodafonetv.lib.realm.model.ThirdPartyAppRealm.class);
        long tableNativePtr = table.getNativePtr();
        ThirdPartyAppRealmColumnInfo columnInfo = (ThirdPartyAppRealmColumnInfo) realm.getSchema().getColumnInfo(com.calmetra.vodafonetv.lib.realm.model.ThirdPartyAppRealm.class);
        long pkColumnKey = columnInfo.idColKey;
        com.calmetra.vodafonetv.lib.realm.model.ThirdPartyAppRealm object;
        while (objects.hasNext()) {
            object = (com.calmetra.vodafonetv.lib.realm.model.ThirdPartyAppRealm) objects.next();
            // An object already in the cache is skipped. That covers one handled earlier in this
            // call or entries the caller placed there beforehand, so the same instance appearing
            // twice is written once and not rejected as a duplicate.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && RealmHelpers.getRealmPath(proxy).equals(realm.getPath())) {
                    // Managed objects of this file are recorded with their existing key and not
                    // copied.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            Object primaryKeyValue = ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface) object).realmGet$id();
            long rowIndex = -1L;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                // Example: two separate objects both with id "a1": the first creates the row and
                // the second throws here, after the first row has been written.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // Cached so that later elements equal to this one are skipped by the check above.
            cache.put(object, rowIndex);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.deeplinkOpenColKey, rowIndex, ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface)object).realmGet$deeplinkOpen(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.refreshOnCloseColKey, rowIndex, ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface)object).realmGet$refreshOnClose(), false);
            String realmGet$appBundle = ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface)object).realmGet$appBundle();
            if (realmGet$appBundle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.appBundleColKey, rowIndex, realmGet$appBundle, false);
            }
            String realmGet$appSchema = ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface)object).realmGet$appSchema();
            if (realmGet$appSchema != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.appSchemaColKey, rowIndex, realmGet$appSchema, false);
            }
            String realmGet$appPlaystore = ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface)object).realmGet$appPlaystore();
            if (realmGet$appPlaystore != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.appPlaystoreColKey, rowIndex, realmGet$appPlaystore, false);
            }
            String realmGet$weblink = ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface)object).realmGet$weblink();
            if (realmGet$weblink != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.weblinkColKey, rowIndex, realmGet$weblink, false);
            }
            String realmGet$name = ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface)object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
            }
            String realmGet$profile = ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface)object).realmGet$profile();
            if (realmGet$profile != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.profileColKey, rowIndex, realmGet$profile, false);
            }
            String realmGet$dataFields = ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface)object).realmGet$dataFields();
            if (realmGet$dataFields != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dataFieldsColKey, rowIndex, realmGet$dataFields, false);
            }
            String realmGet$beData = ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface)object).realmGet$beData();
            if (realmGet$beData != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.beDataColKey, rowIndex, realmGet$beData, false);
            }
            String realmGet$parentalRating = ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface)object).realmGet$parentalRating();
            if (realmGet$parentalRating != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.parentalRatingColKey, rowIndex, realmGet$parentalRating, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.privacyNoticeColKey, rowIndex, ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface)object).realmGet$privacyNotice(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.consentNoticeColKey, rowIndex, ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface)object).realmGet$consentNotice(), false);
            String realmGet$tokenAudience = ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface)object).realmGet$tokenAudience();
            if (realmGet$tokenAudience != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tokenAudienceColKey, rowIndex, realmGet$tokenAudience, false);
            }
        }
    }

    /**
     * Single-object upsert through the native table pointer. It reuses the row with the same id if
     * there is one and creates it otherwise, then writes every column, including explicit nulls.
     * Returns the object key.
     */
    public static long insertOrUpdate(Realm realm, com.calmetra.vodafonetv.lib.realm.model.ThirdPartyAppRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Already managed by this same file: its key is returned and nothing is written.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && RealmHelpers.getRealmPath(proxy).equals(realm.getPath())) {
                return RealmHelpers.getObjectKey(proxy);
            }
        }
        Table table = realm.getTable(com.calmetra.vodafonetv.lib.realm.model.ThirdPartyAppRealm.class);
        long tableNativePtr = table.getNativePtr();
        ThirdPartyAppRealmColumnInfo columnInfo = (ThirdPartyAppRealmColumnInfo) realm.getSchema().getColumnInfo(com.calmetra.vodafonetv.lib.realm.model.ThirdPartyAppRealm.class);
        long pkColumnKey = columnInfo.idColKey;
        Object primaryKeyValue = ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface) object).realmGet$id();
        long rowIndex = -1L;
        // A null id is not searched for, so each call with a null id goes straight to row
        // creation.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        // Unlike insert, a found row is reused instead of rejected. Example: row "a1" present, so
        // all its non-key columns are overwritten.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        // Booleans are always written; there is no null branch for them.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deeplinkOpenColKey, rowIndex, ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface)object).realmGet$deeplinkOpen(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.refreshOnCloseColKey, rowIndex, ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface)object).realmGet$refreshOnClose(), false);
        String realmGet$appBundle = ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface)object).realmGet$appBundle();
        if (realmGet$appBundle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.appBundleColKey, rowIndex, realmGet$appBundle, false);
        } else {
            // Unlike insert, null must be written explicitly, because a reused row may still hold
            // an older string.
            Table.nativeSetNull(tableNativePtr, columnInfo.appBundleColKey, rowIndex, false);
        }
        String realmGet$appSchema = ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface)object).realmGet$appSchema();
        if (realmGet$appSchema != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.appSchemaColKey, rowIndex, realmGet$appSchema, false);
        } else {
            // Explicit null for appSchema, for the same reason.
            Table.nativeSetNull(tableNativePtr, columnInfo.appSchemaColKey, rowIndex, false);
        }
        String realmGet$appPlaystore = ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface)object).realmGet$appPlaystore();
        if (realmGet$appPlaystore != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.appPlaystoreColKey, rowIndex, realmGet$appPlaystore, false);
        } else {
            // Explicit null for appPlaystore.
            Table.nativeSetNull(tableNativePtr, columnInfo.appPlaystoreColKey, rowIndex, false);
        }
        String realmGet$weblink = ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface)object).realmGet$weblink();
        if (realmGet$weblink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.weblinkColKey, rowIndex, realmGet$weblink, false);
        } else {
            // Explicit null for weblink.
            Table.nativeSetNull(tableNativePtr, columnInfo.weblinkColKey, rowIndex, false);
        }
        String realmGet$name = ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface)object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        } else {
            // Explicit null for name.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
        }
        String realmGet$profile = ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface)object).realmGet$profile();
        if (realmGet$profile != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.profileColKey, rowIndex, realmGet$profile, false);
        } else {
            // Explicit null for profile.
            Table.nativeSetNull(tableNativePtr, columnInfo.profileColKey, rowIndex, false);
        }
        String realmGet$dataFields = ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface)object).realmGet$dataFields();
        if (realmGet$dataFields != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dataFieldsColKey, rowIndex, realmGet$dataFields, false);
        } else {
            // Explicit null for dataFields.
            Table.nativeSetNull(tableNativePtr, columnInfo.dataFieldsColKey, rowIndex, false);
        }
        String realmGet$beData = ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface)object).realmGet$beData();
        if (realmGet$beData != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.beDataColKey, rowIndex, realmGet$beData, false);
        } else {
            // Explicit null for beData.
            Table.nativeSetNull(tableNativePtr, columnInfo.beDataColKey, rowIndex, false);
        }
        String realmGet$parentalRating = ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface)object).realmGet$parentalRating();
        if (realmGet$parentalRating != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.parentalRatingColKey, rowIndex, realmGet$parentalRating, false);
        } else {
            // Explicit null for parentalRating.
            Table.nativeSetNull(tableNativePtr, columnInfo.parentalRatingColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.privacyNoticeColKey, rowIndex, ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface)object).realmGet$privacyNotice(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.consentNoticeColKey, rowIndex, ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface)object).realmGet$consentNotice(), false);
        String realmGet$tokenAudience = ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface)object).realmGet$tokenAudience();
        if (realmGet$tokenAudience != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tokenAudienceColKey, rowIndex, realmGet$tokenAudience, false);
        } else {
            // Explicit null for tokenAudience, so the whole row ends up matching the object.
            Table.nativeSetNull(tableNativePtr, columnInfo.tokenAudienceColKey, rowIndex, false);
        }
        // Object key of the reused or newly created row.
        return rowIndex;
    }

    /**
     * Bulk upsert: the same row handling as single insertOrUpdate for each element, with the table
     * pointer and column keys looked up once for the whole stream.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.calmetra.vodafonetv.lib.realm.model.ThirdPartyAppRealm.class);
        long tableNativePtr = table.getNativePtr();
        ThirdPartyAppRealmColumnInfo columnInfo = (ThirdPartyAppRealmColumnInfo) realm.getSchema().getColumnInfo(com.calmetra.vodafonetv.lib.realm.model.ThirdPartyAppRealm.class);
        long pkColumnKey = columnInfo.idColKey;
        com.calmetra.vodafonetv.lib.realm.model.ThirdPartyAppRealm object;
        while (objects.hasNext()) {
            object = (com.calmetra.vodafonetv.lib.realm.model.ThirdPartyAppRealm) objects.next();
            // Objects already in the cache are skipped, so repeated instances are written only
            // once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && RealmHelpers.getRealmPath(proxy).equals(realm.getPath())) {
                    // Managed objects of this file are recorded with their own key and left
                    // untouched.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            Object primaryKeyValue = ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface)object).realmGet$id();
            long rowIndex = -1L;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
            }
            // A missing row is created; a found row is overwritten by the writes below, never
            // rejected.
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.deeplinkOpenColKey, rowIndex, ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface)object).realmGet$deeplinkOpen(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.refreshOnCloseColKey, rowIndex, ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface)object).realmGet$refreshOnClose(), false);
            String realmGet$appBundle = ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface)object).realmGet$appBundle();
            if (realmGet$appBundle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.appBundleColKey, rowIndex, realmGet$appBundle, false);
            } else {
                // Null clears any older value in a reused row; the same rule holds for every
                // string column below.
                Table.nativeSetNull(tableNativePtr, columnInfo.appBundleColKey, rowIndex, false);
            }
            String realmGet$appSchema = ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface)object).realmGet$appSchema();
            if (realmGet$appSchema != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.appSchemaColKey, rowIndex, realmGet$appSchema, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.appSchemaColKey, rowIndex, false);
            }
            String realmGet$appPlaystore = ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface)object).realmGet$appPlaystore();
            if (realmGet$appPlaystore != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.appPlaystoreColKey, rowIndex, realmGet$appPlaystore, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.appPlaystoreColKey, rowIndex, false);
            }
            String realmGet$weblink = ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface)object).realmGet$weblink();
            if (realmGet$weblink != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.weblinkColKey, rowIndex, realmGet$weblink, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.weblinkColKey, rowIndex, false);
            }
            String realmGet$name = ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface)object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
            }
            String realmGet$profile = ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface)object).realmGet$profile();
            if (realmGet$profile != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.profileColKey, rowIndex, realmGet$profile, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.profileColKey, rowIndex, false);
            }
            String realmGet$dataFields = ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface)object).realmGet$dataFields();
            if (realmGet$dataFields != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dataFieldsColKey, rowIndex, realmGet$dataFields, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dataFieldsColKey, rowIndex, false);
            }
            String realmGet$beData = ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface)object).realmGet$beData();
            if (realmGet$beData != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.beDataColKey, rowIndex, realmGet$beData, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.beDataColKey, rowIndex, false);
            }
            String realmGet$parentalRating = ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface)object).realmGet$parentalRating();
            if (realmGet$parentalRating != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.parentalRatingColKey, rowIndex, realmGet$parentalRating, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.parentalRatingColKey, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.privacyNoticeColKey, rowIndex, ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface)object).realmGet$privacyNotice(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.consentNoticeColKey, rowIndex, ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface)object).realmGet$consentNotice(), false);
            String realmGet$tokenAudience = ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface)object).realmGet$tokenAudience();
            if (realmGet$tokenAudience != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tokenAudienceColKey, rowIndex, realmGet$tokenAudience, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.tokenAudienceColKey, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged ThirdPartyAppRealm holding the row's current values, one per column. The
     * cache and depth values let several requests for the same object share a single copy. Returns
     * null for a null input or once the depth limit is passed.
     */
    public static com.calmetra.vodafonetv.lib.realm.model.ThirdPartyAppRealm createDetachedCopy(com.calmetra.vodafonetv.lib.realm.model.ThirdPartyAppRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: maxDepth 0 with currentDepth 1 returns null at once.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.calmetra.vodafonetv.lib.realm.model.ThirdPartyAppRealm unmanagedObject;
        // The first visit creates the copy and records the depth it was made at.
        if (cachedObject == null) {
            unmanagedObject = new com.calmetra.vodafonetv.lib.realm.model.ThirdPartyAppRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth already covers this request and is
            // returned as is. Example: cached at minDepth 0, so a request at depth 2 reuses it.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.calmetra.vodafonetv.lib.realm.model.ThirdPartyAppRealm) cachedObject.object;
            }
            // The cached copy was made deeper than this request, so it is refilled below and its
            // minDepth lowered to the current depth.
            unmanagedObject = (com.calmetra.vodafonetv.lib.realm.model.ThirdPartyAppRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface) unmanagedObject).realmSet$id(((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface) realmObject).realmGet$id());
        ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface) unmanagedObject).realmSet$deeplinkOpen(((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface) realmObject).realmGet$deeplinkOpen());
        ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface) unmanagedObject).realmSet$refreshOnClose(((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface) realmObject).realmGet$refreshOnClose());
        ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface) unmanagedObject).realmSet$appBundle(((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface) realmObject).realmGet$appBundle());
        ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface) unmanagedObject).realmSet$appSchema(((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface) realmObject).realmGet$appSchema());
        ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface) unmanagedObject).realmSet$appPlaystore(((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface) realmObject).realmGet$appPlaystore());
        ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface) unmanagedObject).realmSet$weblink(((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface) realmObject).realmGet$weblink());
        ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface) unmanagedObject).realmSet$name(((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface) realmObject).realmGet$name());
        ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface) unmanagedObject).realmSet$profile(((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface) realmObject).realmGet$profile());
        ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface) unmanagedObject).realmSet$dataFields(((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface) realmObject).realmGet$dataFields());
        ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface) unmanagedObject).realmSet$beData(((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface) realmObject).realmGet$beData());
        ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface) unmanagedObject).realmSet$parentalRating(((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface) realmObject).realmGet$parentalRating());
        ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface) unmanagedObject).realmSet$privacyNotice(((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface) realmObject).realmGet$privacyNotice());
        ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface) unmanagedObject).realmSet$consentNotice(((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface) realmObject).realmGet$consentNotice());
        ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface) unmanagedObject).realmSet$tokenAudience(((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface) realmObject).realmGet$tokenAudience());

        // The copy holds its own copies of all fifteen values and does not track later changes to
        // the row.
        return unmanagedObject;
    }

    /**
     * Overwrites every column of the existing row with newObject's values, including id, which
     * already matches because copyOrUpdate found the row by it. Null strings in newObject clear
     * the stored value. Returns realmObject, the proxy bound to that row.
     */
    public static com.calmetra.vodafonetv.lib.realm.model.ThirdPartyAppRealm update(Realm realm, ThirdPartyAppRealmColumnInfo columnInfo, com.calmetra.vodafonetv.lib.realm.model.ThirdPartyAppRealm realmObject, com.calmetra.vodafonetv.lib.realm.model.ThirdPartyAppRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(com.calmetra.vodafonetv.lib.realm.model.ThirdPartyAppRealm.class);
        // The import flags decide how the builder applies each value to the existing row.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idColKey, ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface) newObject).realmGet$id());
        builder.addBoolean(columnInfo.deeplinkOpenColKey, ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface) newObject).realmGet$deeplinkOpen());
        builder.addBoolean(columnInfo.refreshOnCloseColKey, ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface) newObject).realmGet$refreshOnClose());
        builder.addString(columnInfo.appBundleColKey, ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface) newObject).realmGet$appBundle());
        builder.addString(columnInfo.appSchemaColKey, ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface) newObject).realmGet$appSchema());
        builder.addString(columnInfo.appPlaystoreColKey, ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface) newObject).realmGet$appPlaystore());
        builder.addString(columnInfo.weblinkColKey, ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface) newObject).realmGet$weblink());
        builder.addString(columnInfo.nameColKey, ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface) newObject).realmGet$name());
        builder.addString(columnInfo.profileColKey, ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface) newObject).realmGet$profile());
        builder.addString(columnInfo.dataFieldsColKey, ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface) newObject).realmGet$dataFields());
        builder.addString(columnInfo.beDataColKey, ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface) newObject).realmGet$beData());
        builder.addString(columnInfo.parentalRatingColKey, ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface) newObject).realmGet$parentalRating());
        builder.addBoolean(columnInfo.privacyNoticeColKey, ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface) newObject).realmGet$privacyNotice());
        builder.addBoolean(columnInfo.consentNoticeColKey, ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface) newObject).realmGet$consentNotice());
        builder.addString(columnInfo.tokenAudienceColKey, ((com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface) newObject).realmGet$tokenAudience());
        // Applies all fifteen collected values to the existing row, leaving its identity
        // unchanged.
        builder.updateExistingTopLevelObject();
        // The same proxy copyOrUpdate created and cached for this row.
        return realmObject;
    }

    @Override
    public String toString() {
        // A deleted or closed object yields the text "Invalid object" instead of throwing from the
        // getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Starts the text with the class label and the id field. Each later field is appended as a
        // name and value followed by separators.
        StringBuilder stringBuilder = RealmHelpers.createToStringBuilder("ThirdPartyAppRealm = proxy[", "{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deeplinkOpen:");
        stringBuilder.append(realmGet$deeplinkOpen());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{refreshOnClose:");
        stringBuilder.append(realmGet$refreshOnClose());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{appBundle:");
        // Nullable strings are passed as the literal text "null" when the column holds no value,
        // so the helper is never handed null.
        RealmHelpers.appendToStringField(stringBuilder, realmGet$appBundle() != null ? realmGet$appBundle() : "null", "}", ",", "{appSchema:");
        RealmHelpers.appendToStringField(stringBuilder, realmGet$appSchema() != null ? realmGet$appSchema() : "null", "}", ",", "{appPlaystore:");
        RealmHelpers.appendToStringField(stringBuilder, realmGet$appPlaystore() != null ? realmGet$appPlaystore() : "null", "}", ",", "{weblink:");
        RealmHelpers.appendToStringField(stringBuilder, realmGet$weblink() != null ? realmGet$weblink() : "null", "}", ",", "{name:");
        RealmHelpers.appendToStringField(stringBuilder, realmGet$name() != null ? realmGet$name() : "null", "}", ",", "{profile:");
        RealmHelpers.appendToStringField(stringBuilder, realmGet$profile() != null ? realmGet$profile() : "null", "}", ",", "{dataFields:");
        RealmHelpers.appendToStringField(stringBuilder, realmGet$dataFields() != null ? realmGet$dataFields() : "null", "}", ",", "{beData:");
        RealmHelpers.appendToStringField(stringBuilder, realmGet$beData() != null ? realmGet$beData() : "null", "}", ",", "{parentalRating:");
        RealmHelpers.appendToStringField(stringBuilder, realmGet$parentalRating() != null ? realmGet$parentalRating() : "null", "}", ",", "{privacyNotice:");
        // Booleans are appended directly; they cannot be null.
        stringBuilder.append(realmGet$privacyNotice());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{consentNotice:");
        stringBuilder.append(realmGet$consentNotice());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tokenAudience:");
        // The helper appends the last field and its closing text and returns the finished string.
        return RealmHelpers.finishToString(stringBuilder, realmGet$tokenAudience() != null ? realmGet$tokenAudience() : "null", "}", "]");
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Returns the state injected by realm$injectObjectContext, or null before injection.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Identity is the Realm path, table name and object key, so field values play no part in
        // the hash.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = RealmHelpers.getTableName(proxyState);
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Standard 31-multiplier combine. Example: with both names hashing to 0 and key 5, the
        // result is 31*(31*17) + 5 = 16342.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit object key into an int. Key 5 gives 5, and key 2^32 gives 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Same instance: equal without further checks.
        if (this == o) return true;
        // Exact class match, so a proxy never equals an unmanaged ThirdPartyAppRealm, even one
        // with identical field values.
        if (o == null || getClass() != o.getClass()) return false;
        com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxy aThirdPartyAppRealm = (com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aThirdPartyAppRealm.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // Rows from different Realm files are never equal.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen snapshot never equals a live object, even for the same row.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Objects at different Realm versions compare unequal. hashCode ignores version and frozen
        // state, which still keeps equal objects hashing alike.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = RealmHelpers.getTableName(proxyState);
        String otherTableName = RealmHelpers.getTableName(aThirdPartyAppRealm.proxyState);
        // Table names must also match before the object keys are compared.
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Same file, same state, same version and same table: the objects are equal exactly when
        // they point to the same row.
        return proxyState.getRow$realm().getObjectKey() == aThirdPartyAppRealm.proxyState.getRow$realm().getObjectKey();
    }
}
