/*
 * Binds the SubscriptionsRealm model to a Realm table. It holds a cache of column keys, the
 * expected schema, a managed proxy whose getters and setters read and write the bound row, and
 * static helpers that copy, insert, update, parse JSON into, and detach such objects. Each managed
 * proxy is built only after a factory puts the realm, row and column info into the thread-local
 * BaseRealm.objectContext. realm$injectObjectContext then reads them, and the factory clears the
 * context right after construction. Rows are matched by the string primary key subscriptionId:
 * copyOrUpdate, insertOrUpdate and the JSON readers reuse a matching row, while insert sends a
 * duplicate key to the duplicate-key exception. The caches passed in map each input object to its
 * managed counterpart or row key, so an object reached twice in one operation is written once.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.calmetra.vodafonetv.lib.realm.model.SubscriptionsRealm;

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
 * Managed view of one SubscriptionsRealm row. Every accessor goes through proxyState rather than
 * fields inherited from the model, so each call reads from or writes to the database and nothing
 * is kept in the Java object between calls.
 */
public class com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxy extends com.calmetra.vodafonetv.lib.realm.model.SubscriptionsRealm
    implements RealmObjectProxy, com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface {

    /**
     * Holds the native column key of each of the 16 persisted fields. The keys are resolved once
     * from a realm's schema, so the accessors and static helpers can address columns directly
     * instead of looking them up by name on every access.
     */
    public static final class SubscriptionsRealmColumnInfo extends ColumnInfo {
        /**
         * Key of the primary-key column. Besides the accessors, it drives the row lookup in
         * copyOrUpdate, both insert forms, both insertOrUpdate forms and the update branch of the
         * JSONObject reader.
         */
        public long subscriptionIdColKey;
        public long mediaIdColKey;
        public long endDateColKey;
        public long purchaseDateColKey;
        public long folderNameColKey;
        public long folderPicturesColKey;
        public long folderDescriptionColKey;
        public long folderChannelsColKey;
        public long folderSubscriptionTypeColKey;
        public long subscriptionAppColKey;
        public long postSubscriptionAppColKey;
        public long subscriptionRatingColKey;
        public long insertTimestampColKey;
        public long folderStreamsColKey;
        public long folderBackgroundSoundColKey;
        public long folderBackgroundTypeColKey;

        /**
         * Resolves each column by name from the SubscriptionsRealm object schema. super(16) sizes
         * the column map for exactly the 16 columns added below. Adding or removing a persisted
         * field means changing this count, the capacity in createExpectedObjectSchemaInfo and the
         * body of copy(ColumnInfo, ColumnInfo) together.
         */
        public SubscriptionsRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(16);
            // Looks the object schema up under its internal class name. That name must match
            // getSimpleClassName and ClassNameHelper, or the lookup will not find this class.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SubscriptionsRealm");
            // Each call records the Java field name against the stored column name (identical for
            // every field here) and returns the column key, which is kept in the matching field.
            this.subscriptionIdColKey = addColumnDetails("subscriptionId", "subscriptionId", objectSchemaInfo);
            this.mediaIdColKey = addColumnDetails("mediaId", "mediaId", objectSchemaInfo);
            this.endDateColKey = addColumnDetails("endDate", "endDate", objectSchemaInfo);
            this.purchaseDateColKey = addColumnDetails("purchaseDate", "purchaseDate", objectSchemaInfo);
            this.folderNameColKey = addColumnDetails("folderName", "folderName", objectSchemaInfo);
            this.folderPicturesColKey = addColumnDetails("folderPictures", "folderPictures", objectSchemaInfo);
            this.folderDescriptionColKey = addColumnDetails("folderDescription", "folderDescription", objectSchemaInfo);
            this.folderChannelsColKey = addColumnDetails("folderChannels", "folderChannels", objectSchemaInfo);
            this.folderSubscriptionTypeColKey = addColumnDetails("folderSubscriptionType", "folderSubscriptionType", objectSchemaInfo);
            this.subscriptionAppColKey = addColumnDetails("subscriptionApp", "subscriptionApp", objectSchemaInfo);
            this.postSubscriptionAppColKey = addColumnDetails("postSubscriptionApp", "postSubscriptionApp", objectSchemaInfo);
            this.subscriptionRatingColKey = addColumnDetails("subscriptionRating", "subscriptionRating", objectSchemaInfo);
            this.insertTimestampColKey = addColumnDetails("insertTimestamp", "insertTimestamp", objectSchemaInfo);
            this.folderStreamsColKey = addColumnDetails("folderStreams", "folderStreams", objectSchemaInfo);
            this.folderBackgroundSoundColKey = addColumnDetails("folderBackgroundSound", "folderBackgroundSound", objectSchemaInfo);
            this.folderBackgroundTypeColKey = addColumnDetails("folderBackgroundType", "folderBackgroundType", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean). The superclass constructor handles its own state
         * and the mutability flag, and copy(src, this) then transfers the 16 keys, which that
         * constructor does not know about.
         */
        public SubscriptionsRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a separate ColumnInfo with the same keys and the requested mutability, so the
         * caller can hold a snapshot independent of this instance.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new SubscriptionsRealmColumnInfo(this, mutable);
        }

        /**
         * Overwrites every key in rawDst with the key from rawSrc. Both arguments must be
         * SubscriptionsRealmColumnInfo, or the casts throw ClassCastException. A field left out of
         * this list would keep a stale key in the destination after a schema refresh.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SubscriptionsRealmColumnInfo src = (SubscriptionsRealmColumnInfo) rawSrc;
            final SubscriptionsRealmColumnInfo dst = (SubscriptionsRealmColumnInfo) rawDst;
            dst.subscriptionIdColKey = src.subscriptionIdColKey;
            dst.mediaIdColKey = src.mediaIdColKey;
            dst.endDateColKey = src.endDateColKey;
            dst.purchaseDateColKey = src.purchaseDateColKey;
            dst.folderNameColKey = src.folderNameColKey;
            dst.folderPicturesColKey = src.folderPicturesColKey;
            dst.folderDescriptionColKey = src.folderDescriptionColKey;
            dst.folderChannelsColKey = src.folderChannelsColKey;
            dst.folderSubscriptionTypeColKey = src.folderSubscriptionTypeColKey;
            dst.subscriptionAppColKey = src.subscriptionAppColKey;
            dst.postSubscriptionAppColKey = src.postSubscriptionAppColKey;
            dst.subscriptionRatingColKey = src.subscriptionRatingColKey;
            dst.insertTimestampColKey = src.insertTimestampColKey;
            dst.folderStreamsColKey = src.folderStreamsColKey;
            dst.folderBackgroundSoundColKey = src.folderBackgroundSoundColKey;
            dst.folderBackgroundTypeColKey = src.folderBackgroundTypeColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is loaded and shared afterwards. getExpectedObjectSchemaInfo hands
     * out this same instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Describes the table Realm should find or create for this class: 16 persisted properties and
     * no computed ones, matching the two capacities passed to the builder.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The false argument declares a top-level class rather than an embedded one. The 16 and 0
        // reserve room for the persisted and computed properties listed below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "SubscriptionsRealm", false, 16, 0);
        // The three flags read primary key, indexed, required. subscriptionId is the only property
        // marked as primary key, and it is also required.
        builder.addPersistedProperty("", "subscriptionId", RealmFieldType.STRING, true, false, true);
        // Integer columns are marked required. This is why both JSON readers reject null for
        // mediaId, endDate, purchaseDate and insertTimestamp instead of storing it.
        builder.addPersistedProperty("", "mediaId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "endDate", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "purchaseDate", RealmFieldType.INTEGER, false, false, true);
        // String columns other than the key are optional, so they can hold null; the setters store
        // it with setNull rather than setString.
        builder.addPersistedProperty("", "folderName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "folderPictures", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "folderDescription", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "folderChannels", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "folderSubscriptionType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "subscriptionApp", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "postSubscriptionApp", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "subscriptionRating", RealmFieldType.STRING, false, false, false);
        // insertTimestamp is the fourth required integer. It sits among the optional strings, but
        // every lookup in this class is by name, so its position changes nothing in the code.
        builder.addPersistedProperty("", "insertTimestamp", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "folderStreams", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "folderBackgroundSound", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "folderBackgroundType", RealmFieldType.STRING, false, false, false);
        // Because ColumnInfo resolves columns by name, the order of these calls does not have to
        // follow the order of the key fields.
        return builder.build();
    }

    /**
     * Column keys for the realm this proxy belongs to, taken from the object context. Stays null
     * until realm$injectObjectContext runs.
     */
    @SuppressWarnings("hiding")
    private SubscriptionsRealmColumnInfo columnInfo;
    /**
     * Links the proxy to its realm and row and tracks whether construction is still in progress.
     * Every accessor dereferences it, so it must be set before any getter or setter runs.
     */
    private ProxyState<com.calmetra.vodafonetv.lib.realm.model.SubscriptionsRealm> proxyState;

    /**
     * Marks construction as finished. From then on, setters write straight to the row and
     * realmSet$subscriptionId throws. proxyState must already have been set by
     * realm$injectObjectContext when this body runs, and every construction site in this class
     * sets the thread-local object context before calling new.
     */
    public com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Reads from BaseRealm.objectContext, on this thread, the realm, row, column info,
     * default-value flag and excluded fields that a factory placed there.
     */
    @Override
    public void realm$injectObjectContext() {
        // Returns early when already initialised, so a repeated call keeps the first binding and
        // does not re-read a context that may since have been cleared or reused.
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local, so the factory and the constructor must run on the same
        // thread. Each factory clears it afterwards so its values cannot leak into the next proxy
        // built on that thread.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SubscriptionsRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.calmetra.vodafonetv.lib.realm.model.SubscriptionsRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // When this flag is false, setters called while the object is under construction are
        // ignored. Default values from model field initialisers therefore cannot overwrite what an
        // existing row already holds.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Primary-key getter. checkIfValid runs before the read, so a closed realm or a call from
     * another thread fails here instead of reaching the native row.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$subscriptionId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.subscriptionIdColKey);
    }

    /**
     * Under construction the call does nothing, so a default value on the model field cannot
     * replace the key the row was created with. After construction every call throws, even with
     * the current value, because the key identifies the row for all lookups in this class.
     */
    @Override
    public void realmSet$subscriptionId(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key fields are not allowed to be changed after they have been set.
        throw RealmHelpers.proxyException(proxyState, "Primary key field 'subscriptionId' cannot be changed after object was created.");
    }

    /**
     * The column is a 64-bit integer and the cast keeps only the low 32 bits. For example, a
     * stored 4294967297 reads back as 1. Values written through realmSet$mediaId always fit, since
     * it takes an int.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$mediaId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.mediaIdColKey);
    }

    /**
     * Has two paths. While under construction, it writes through the table with the default flag
     * set, and only if the context accepts defaults. After construction, it validates the realm
     * and writes through the row. The int widens to the 64-bit column without loss.
     */
    @Override
    public void realmSet$mediaId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The trailing true marks the write as a default value, as opposed to the plain row
            // write used once construction is over.
            row.getTable().setLong(columnInfo.mediaIdColKey, row.getObjectKey(), value, true);
            return;
        }
        // Only reached after construction. checkIfValid fails on a closed realm or a foreign
        // thread before anything is written.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.mediaIdColKey, value);
    }

    /**
     * Stored as a plain 64-bit integer. No unit, epoch or conversion is applied on the way out.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$endDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.endDateColKey);
    }

    /**
     * Follows the same construction rules as realmSet$mediaId, but stores the full long value with
     * no narrowing on either side.
     */
    @Override
    public void realmSet$endDate(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The row is fetched from proxyState, and the write goes through its table using the
            // row's object key, because the construction path addresses the table directly.
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.endDateColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.endDateColKey, value);
    }

    /**
     * Returns the stored long unchanged. This proxy does not compare it with endDate or enforce
     * any ordering between them.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$purchaseDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.purchaseDateColKey);
    }

    /**
     * Follows the construction and default-value rules of the other numeric setters. When defaults
     * are rejected during construction, the value is dropped without touching the row.
     */
    @Override
    public void realmSet$purchaseDate(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.purchaseDateColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.purchaseDateColKey, value);
    }

    /**
     * Optional column, so the result may be null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$folderName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.folderNameColKey);
    }

    /**
     * String setters need a null branch because null is written with setNull rather than
     * setString. The default-value and construction rules match the numeric setters.
     */
    @Override
    public void realmSet$folderName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The null check is repeated on the construction path because the table-level write
            // also has separate null and string calls.
            if (value == null) {
                row.getTable().setNull(columnInfo.folderNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.folderNameColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // A null argument clears the column. Any other value is stored exactly as passed, with no
        // trimming or validation.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.folderNameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.folderNameColKey, value);
        }
    }

    /**
     * Returns whatever text the column holds, or null. Nothing here splits or parses the stored
     * value.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$folderPictures() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.folderPicturesColKey);
    }

    /**
     * Writes to folderPicturesColKey. Outside the construction phase, the caller needs a realm
     * that is open and on this thread, because checkIfValid runs first.
     */
    @Override
    public void realmSet$folderPictures(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.folderPicturesColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.folderPicturesColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.folderPicturesColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.folderPicturesColKey, value);
        }
    }

    /**
     * Reads the optional column from the row on every call. No value is cached in the proxy, so
     * later changes to the row show up immediately.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$folderDescription() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.folderDescriptionColKey);
    }

    /**
     * While under construction with defaults rejected, the value is dropped without touching the
     * row. With defaults accepted, null and non-null values both go through the table with the
     * default flag.
     */
    @Override
    public void realmSet$folderDescription(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.folderDescriptionColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.folderDescriptionColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.folderDescriptionColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.folderDescriptionColKey, value);
        }
    }

    /**
     * Returns the stored text as is, which may be null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$folderChannels() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.folderChannelsColKey);
    }

    /**
     * Mirrors the other optional string setters; only the column key differs. Null clears the
     * column instead of writing a string.
     */
    @Override
    public void realmSet$folderChannels(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.folderChannelsColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.folderChannelsColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.folderChannelsColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.folderChannelsColKey, value);
        }
    }

    /**
     * Optional column read on demand; null when nothing is stored.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$folderSubscriptionType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.folderSubscriptionTypeColKey);
    }

    /**
     * Same pattern as the other optional string setters. The construction-phase write uses the
     * table and object key, and the later write uses the row.
     */
    @Override
    public void realmSet$folderSubscriptionType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.folderSubscriptionTypeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.folderSubscriptionTypeColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.folderSubscriptionTypeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.folderSubscriptionTypeColKey, value);
        }
    }

    /**
     * Reads the column through the row for the current realm version. The value is not interpreted
     * here.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$subscriptionApp() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.subscriptionAppColKey);
    }

    /**
     * Writes through subscriptionAppColKey under the shared construction rules. Once construction
     * is finished, a null argument always ends in setNull.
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
     * Returns the optional string, or null when the column is empty of a value.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$postSubscriptionApp() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.postSubscriptionAppColKey);
    }

    /**
     * Uses postSubscriptionAppColKey. Under construction with defaults rejected, the call returns
     * before the row is fetched.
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
     * The column is declared as a string in the schema, so any rating arrives as text and is not
     * converted to a number here.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$subscriptionRating() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.subscriptionRatingColKey);
    }

    /**
     * Stores the rating text unchanged, or null. The branches and the realm check match the other
     * optional string setters.
     */
    @Override
    public void realmSet$subscriptionRating(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.subscriptionRatingColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.subscriptionRatingColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.subscriptionRatingColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.subscriptionRatingColKey, value);
        }
    }

    /**
     * Required 64-bit column, so this never returns null, only the stored long.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$insertTimestamp() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.insertTimestampColKey);
    }

    /**
     * Nothing in this setter fills in the current time; it stores exactly the value passed, under
     * the numeric-setter rules.
     */
    @Override
    public void realmSet$insertTimestamp(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.insertTimestampColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.insertTimestampColKey, value);
    }

    /**
     * Optional string read from folderStreamsColKey on every call.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$folderStreams() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.folderStreamsColKey);
    }

    /**
     * Writes the optional folderStreams column. Null clears it, and a construction-phase write
     * happens only when the context accepts defaults.
     */
    @Override
    public void realmSet$folderStreams(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.folderStreamsColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.folderStreamsColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.folderStreamsColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.folderStreamsColKey, value);
        }
    }

    /**
     * Returns the stored string, or null when the column holds null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$folderBackgroundSound() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.folderBackgroundSoundColKey);
    }

    /**
     * Same construction, default-value and null handling as the other optional string setters,
     * applied to folderBackgroundSoundColKey.
     */
    @Override
    public void realmSet$folderBackgroundSound(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.folderBackgroundSoundColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.folderBackgroundSoundColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.folderBackgroundSoundColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.folderBackgroundSoundColKey, value);
        }
    }

    /**
     * Last of the 16 accessors. It reads folderBackgroundTypeColKey and may return null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$folderBackgroundType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.folderBackgroundTypeColKey);
    }

    /**
     * Writes folderBackgroundTypeColKey. After construction, checkIfValid guards the write exactly
     * as in every other setter.
     */
    @Override
    public void realmSet$folderBackgroundType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.folderBackgroundTypeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.folderBackgroundTypeColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.folderBackgroundTypeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.folderBackgroundTypeColKey, value);
        }
    }

    /**
     * Returns the single schema description built at class load rather than building a new one on
     * each call.
     */
    @SuppressWarnings("cast")
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against the given schema, so each schema passed in gets its own
     * SubscriptionsRealmColumnInfo instance.
     */
    public static SubscriptionsRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SubscriptionsRealmColumnInfo(schemaInfo);
    }

    /**
     * Internal class name used by the schema lookups in this class; the ColumnInfo constructor and
     * ClassNameHelper spell it the same way.
     */
    public static String getSimpleClassName() {
        return "SubscriptionsRealm";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "SubscriptionsRealm";
    }

    /**
     * Creates or updates a managed object from a JSONObject. With update true, it first looks for
     * a row whose key equals the JSON subscriptionId and binds a proxy to that row. Otherwise, or
     * when no row matches, it creates a new object with that key. Only keys present in the JSON
     * are written afterwards, so absent fields keep the row's current or default values. It throws
     * IllegalArgumentException when the key field is absent or a required integer is null.
     */
    @SuppressWarnings("cast")
    public static com.calmetra.vodafonetv.lib.realm.model.SubscriptionsRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No field is excluded from default-value handling when a new object is created.
        final List<String> excludeFields = Collections.<String> emptyList();
        com.calmetra.vodafonetv.lib.realm.model.SubscriptionsRealm obj = null;
        if (update) {
            Table table = realm.getTable(com.calmetra.vodafonetv.lib.realm.model.SubscriptionsRealm.class);
            // Column info is taken from the realm's own schema, so the key column used matches
            // this realm rather than a cached instance.
            long pkColumnKey = ((SubscriptionsRealmColumnInfo) realm.getSchema().getColumnInfo(com.calmetra.vodafonetv.lib.realm.model.SubscriptionsRealm.class))
                .subscriptionIdColKey;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true for a missing key. A JSON object without
            // subscriptionId therefore skips the lookup and later throws in the creation branch.
            if (!json.isNull("subscriptionId")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("subscriptionId"));
            }
            // A matched row is wrapped by setting the object context with acceptDefaultValue
            // false, so model defaults applied during construction do not overwrite stored values.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The context holds the matched row only while the proxy constructor runs.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.calmetra.vodafonetv.lib.realm.model.SubscriptionsRealm.class), false, Collections.<String> emptyList());
                    obj = new com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxy();
                } finally {
                    // Clearing in finally keeps a failed construction from leaving this row in the
                    // thread-local context for the next proxy.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or when the lookup found no matching row.
        if (obj == null) {
            // has() distinguishes a missing key, which throws below, from an explicit JSON null,
            // which still creates an object.
            if (json.has("subscriptionId")) {
                if (json.isNull("subscriptionId")) {
                    // A JSON null key creates an object with a null primary key. The true argument
                    // lets construction-time default values be written into the new row.
                    obj = (io.realm.com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxy) realm.createObjectInternal(com.calmetra.vodafonetv.lib.realm.model.SubscriptionsRealm.class, null, true, excludeFields);
                } else {
                    // getString returns the key text, and createObjectInternal creates the row
                    // with it before the remaining fields are set.
                    obj = (io.realm.com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxy) realm.createObjectInternal(com.calmetra.vodafonetv.lib.realm.model.SubscriptionsRealm.class, json.getString("subscriptionId"), true, excludeFields);
                }
            } else {
                // The key is required even when update is false, because the table has a primary
                // key and no row can be created without one.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'subscriptionId'.");
            }
        }
        // Each field block follows the same pattern. Absent keys are left alone, JSON null throws
        // for required integers and clears optional strings, and any other value goes through the
        // proxy setter.
        if (json.has("mediaId")) {
            if (json.isNull("mediaId")) {
                // The throw leaves in place the object that was already fetched or created. Fields
                // set before this point are not undone by this method.
                throw new IllegalArgumentException("Trying to set non-nullable field 'mediaId' to null.");
            } else {
                ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) obj).realmSet$mediaId((int) json.getInt("mediaId"));
            }
        }
        // org.json's getLong also converts numeric strings. A value that is not numeric raises
        // JSONException, which this method declares.
        if (json.has("endDate")) {
            if (json.isNull("endDate")) {
                // endDate is required in the schema, so an explicit null is refused rather than
                // stored.
                throw new IllegalArgumentException("Trying to set non-nullable field 'endDate' to null.");
            } else {
                ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) obj).realmSet$endDate((long) json.getLong("endDate"));
            }
        }
        // Same handling as endDate. The long is passed through without any range or ordering
        // check.
        if (json.has("purchaseDate")) {
            if (json.isNull("purchaseDate")) {
                // purchaseDate is a required integer column, so a JSON null for it is an error.
                throw new IllegalArgumentException("Trying to set non-nullable field 'purchaseDate' to null.");
            } else {
                ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) obj).realmSet$purchaseDate((long) json.getLong("purchaseDate"));
            }
        }
        // Optional strings accept JSON null, and the setter then stores null with setNull.
        if (json.has("folderName")) {
            if (json.isNull("folderName")) {
                ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) obj).realmSet$folderName(null);
            } else {
                ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) obj).realmSet$folderName((String) json.getString("folderName"));
            }
        }
        // Present keys overwrite the stored picture text; absent ones leave it untouched.
        if (json.has("folderPictures")) {
            if (json.isNull("folderPictures")) {
                ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) obj).realmSet$folderPictures(null);
            } else {
                ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) obj).realmSet$folderPictures((String) json.getString("folderPictures"));
            }
        }
        // A null description clears the column. Otherwise getString supplies the text.
        if (json.has("folderDescription")) {
            if (json.isNull("folderDescription")) {
                ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) obj).realmSet$folderDescription(null);
            } else {
                ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) obj).realmSet$folderDescription((String) json.getString("folderDescription"));
            }
        }
        // Applies the shared optional-string rule to folderChannels.
        if (json.has("folderChannels")) {
            if (json.isNull("folderChannels")) {
                ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) obj).realmSet$folderChannels(null);
            } else {
                ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) obj).realmSet$folderChannels((String) json.getString("folderChannels"));
            }
        }
        // Applies the same optional-string handling to folderSubscriptionType.
        if (json.has("folderSubscriptionType")) {
            if (json.isNull("folderSubscriptionType")) {
                ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) obj).realmSet$folderSubscriptionType(null);
            } else {
                ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) obj).realmSet$folderSubscriptionType((String) json.getString("folderSubscriptionType"));
            }
        }
        // subscriptionApp is optional, so both null and text are accepted.
        if (json.has("subscriptionApp")) {
            if (json.isNull("subscriptionApp")) {
                ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) obj).realmSet$subscriptionApp(null);
            } else {
                ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) obj).realmSet$subscriptionApp((String) json.getString("subscriptionApp"));
            }
        }
        // Written only when the key is present, as for every non-key field.
        if (json.has("postSubscriptionApp")) {
            if (json.isNull("postSubscriptionApp")) {
                ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) obj).realmSet$postSubscriptionApp(null);
            } else {
                ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) obj).realmSet$postSubscriptionApp((String) json.getString("postSubscriptionApp"));
            }
        }
        // The rating is stored as text whatever JSON type it has, since getString converts numbers
        // to strings.
        if (json.has("subscriptionRating")) {
            if (json.isNull("subscriptionRating")) {
                ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) obj).realmSet$subscriptionRating(null);
            } else {
                ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) obj).realmSet$subscriptionRating((String) json.getString("subscriptionRating"));
            }
        }
        // insertTimestamp is written only when the JSON carries it. Nothing in this method stamps
        // the current time.
        if (json.has("insertTimestamp")) {
            if (json.isNull("insertTimestamp")) {
                // Required integer column, so null is refused like the other numeric fields.
                throw new IllegalArgumentException("Trying to set non-nullable field 'insertTimestamp' to null.");
            } else {
                ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) obj).realmSet$insertTimestamp((long) json.getLong("insertTimestamp"));
            }
        }
        // Optional string; JSON null clears it.
        if (json.has("folderStreams")) {
            if (json.isNull("folderStreams")) {
                ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) obj).realmSet$folderStreams(null);
            } else {
                ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) obj).realmSet$folderStreams((String) json.getString("folderStreams"));
            }
        }
        // Follows the optional-string pattern for folderBackgroundSound.
        if (json.has("folderBackgroundSound")) {
            if (json.isNull("folderBackgroundSound")) {
                ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) obj).realmSet$folderBackgroundSound(null);
            } else {
                ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) obj).realmSet$folderBackgroundSound((String) json.getString("folderBackgroundSound"));
            }
        }
        // Last field block. Keys in the JSON that match no field are ignored, since only these
        // names are checked.
        if (json.has("folderBackgroundType")) {
            if (json.isNull("folderBackgroundType")) {
                ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) obj).realmSet$folderBackgroundType(null);
            } else {
                ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) obj).realmSet$folderBackgroundType((String) json.getString("folderBackgroundType"));
            }
        }
        // In both paths the result is a managed proxy, bound either to the matched row or to the
        // newly created one.
        return obj;
    }

    /**
     * Reads one JSON object from a streaming reader into an unmanaged SubscriptionsRealm, then
     * hands it to copyToRealmOrUpdate, so a row with the same subscriptionId is reused instead of
     * duplicated. Unlike the JSONObject variant, every field is read before anything reaches the
     * realm. Fields absent from the stream are carried over from the unmanaged object's initial
     * values.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static com.calmetra.vodafonetv.lib.realm.model.SubscriptionsRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Starts unmanaged, so the setters below only fill plain fields. Nothing touches the realm
        // until the final copy.
        final com.calmetra.vodafonetv.lib.realm.model.SubscriptionsRealm obj = new com.calmetra.vodafonetv.lib.realm.model.SubscriptionsRealm();
        // Tracks whether the key field is present, not its value; a JSON null key still counts as
        // present.
        boolean jsonHasPrimaryKey = false;
        // The reader must be positioned at the start of an object, or beginObject throws.
        reader.beginObject();
        // Fields are handled in whatever order they appear in the stream. A name given twice keeps
        // the last value.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("subscriptionId")) {
                // peek chooses between reading a string and consuming the null token. skipValue is
                // what moves past the null, without which the next nextName would fail.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) obj).realmSet$subscriptionId((String) reader.nextString());
                } else {
                    // Consumes the null token before the null is stored in the unmanaged object.
                    reader.skipValue();
                    ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) obj).realmSet$subscriptionId(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("mediaId")) {
                // Required integers reject null with an exception built by RealmHelpers from the
                // reader, before the token is consumed.
                if (reader.peek() == JsonToken.NULL) {
                    throw RealmHelpers.readerException(reader, "Trying to set non-nullable field 'mediaId' to null.");
                } else {
                    ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) obj).realmSet$mediaId((int) reader.nextInt());
                }
            } else if (name.equals("endDate")) {
                // Same rejection of null as mediaId; a number is read with nextLong.
                if (reader.peek() == JsonToken.NULL) {
                    throw RealmHelpers.readerException(reader, "Trying to set non-nullable field 'endDate' to null.");
                } else {
                    ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) obj).realmSet$endDate((long) reader.nextLong());
                }
            } else if (name.equals("purchaseDate")) {
                // purchaseDate follows the required-long pattern.
                if (reader.peek() == JsonToken.NULL) {
                    throw RealmHelpers.readerException(reader, "Trying to set non-nullable field 'purchaseDate' to null.");
                } else {
                    ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) obj).realmSet$purchaseDate((long) reader.nextLong());
                }
            } else if (name.equals("folderName")) {
                // Optional strings: a string token is read with nextString, and null is skipped
                // and stored as null.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) obj).realmSet$folderName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) obj).realmSet$folderName(null);
                }
            } else if (name.equals("folderPictures")) {
                // Same optional-string handling for folderPictures.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) obj).realmSet$folderPictures((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) obj).realmSet$folderPictures(null);
                }
            } else if (name.equals("folderDescription")) {
                // nextString also accepts number tokens from the reader, returning their text.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) obj).realmSet$folderDescription((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) obj).realmSet$folderDescription(null);
                }
            } else if (name.equals("folderChannels")) {
                // Optional field: null is consumed with skipValue, then stored.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) obj).realmSet$folderChannels((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) obj).realmSet$folderChannels(null);
                }
            } else if (name.equals("folderSubscriptionType")) {
                // Same handling for folderSubscriptionType.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) obj).realmSet$folderSubscriptionType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) obj).realmSet$folderSubscriptionType(null);
                }
            } else if (name.equals("subscriptionApp")) {
                // Same handling for subscriptionApp.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) obj).realmSet$subscriptionApp((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) obj).realmSet$subscriptionApp(null);
                }
            } else if (name.equals("postSubscriptionApp")) {
                // Same handling for postSubscriptionApp.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) obj).realmSet$postSubscriptionApp((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) obj).realmSet$postSubscriptionApp(null);
                }
            } else if (name.equals("subscriptionRating")) {
                // Same handling for subscriptionRating, kept as text.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) obj).realmSet$subscriptionRating((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) obj).realmSet$subscriptionRating(null);
                }
            } else if (name.equals("insertTimestamp")) {
                // Required long; a null token aborts the parse.
                if (reader.peek() == JsonToken.NULL) {
                    throw RealmHelpers.readerException(reader, "Trying to set non-nullable field 'insertTimestamp' to null.");
                } else {
                    ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) obj).realmSet$insertTimestamp((long) reader.nextLong());
                }
            } else if (name.equals("folderStreams")) {
                // Optional string branch for folderStreams.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) obj).realmSet$folderStreams((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) obj).realmSet$folderStreams(null);
                }
            } else if (name.equals("folderBackgroundSound")) {
                // Optional string branch for folderBackgroundSound.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) obj).realmSet$folderBackgroundSound((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) obj).realmSet$folderBackgroundSound(null);
                }
            } else if (name.equals("folderBackgroundType")) {
                // Optional string branch for folderBackgroundType.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) obj).realmSet$folderBackgroundType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) obj).realmSet$folderBackgroundType(null);
                }
            } else {
                // Unknown names are consumed and ignored, along with any nested object or array
                // value, so extra JSON fields do not break parsing.
                reader.skipValue();
            }
        }
        // Must match the beginObject above, and fails if the reader is not at the closing brace.
        reader.endObject();
        // Checked only after the whole object has been read, so a missing key is reported after
        // all other fields have been parsed.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'subscriptionId'.");
        }
        // Copies the unmanaged object into the realm, reusing a row whose key matches or creating
        // one, and returns the managed result.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns a managed SubscriptionsRealm for object. That is the object itself when it is
     * already managed by a realm at the same path; a cached result when the object was already
     * handled in this operation; the matching row updated from the object when update is true and
     * the key exists; and otherwise a newly created copy.
     */
    public static SubscriptionsRealm copyOrUpdate(Realm realm, SubscriptionsRealmColumnInfo columnInfo, SubscriptionsRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects are never returned as is, even when managed; they fall through and are
        // copied by value.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy)object;
            // An unmanaged object has no realm in its proxy state, so only managed ones take this
            // shortcut.
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                // A managed object from a realm instance on another thread is rejected before any
                // of its values are read.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same thread and the same file mean the object already lives here, so no copy
                // is made. A managed object from a different file is copied below.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps inputs to managed results within one operation, so repeated references
        // resolve to a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SubscriptionsRealm) cachedRealmObject;
        }

        SubscriptionsRealm realmObject = null;
        // canUpdate starts as the caller's update flag and is switched off when no row has the
        // key, choosing between update and copy below.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(SubscriptionsRealm.class);
            long pkColumnKey = columnInfo.subscriptionIdColKey;
            // findFirstString with the input's key returns Table.NO_MATCH when no row holds it.
            long rowIndex = table.findFirstString(pkColumnKey, object.realmGet$subscriptionId());
            if (rowIndex != Table.NO_MATCH) {
                try {
                    // acceptDefaultValue false keeps construction from writing model defaults into
                    // the existing row before update copies the new values in.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxy();
                    // Cached before update runs, so the same input seen again maps to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // Falling back to copy means a call with update true still creates a row when the
                // key is new.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            // Overwrites all columns of the matched row from object and returns the proxy created
            // above.
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            // The update flag is passed on unchanged, although copy itself only uses it to match
            // the shared signature.
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Wraps an existing row in a proxy by publishing the realm, row and column info in the
     * thread-local context for the duration of the constructor.
     */
    public static com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Column info comes from the realm's schema, so the proxy's keys match the file that owns
        // the row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(SubscriptionsRealm.class), false, Collections.<String> emptyList());
        com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxy proxyObject = new com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxy();
        // Cleared straight after construction, so the next proxy on this thread does not pick up
        // this row.
        objectContext.clear();
        return proxyObject;
    }

    /**
     * Creates a new row holding every field of newObject and returns a proxy on it. The builder
     * collects all 16 columns, including the primary key, and creates the object in one step.
     */
    public static SubscriptionsRealm copy(Realm realm, SubscriptionsRealmColumnInfo columnInfo, SubscriptionsRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An input already copied in this operation returns its earlier result instead of creating
        // a second row with the same key.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SubscriptionsRealm) cachedRealmObject;
        }

        Table table = realm.getTable(SubscriptionsRealm.class);
        // flags are passed to the builder unchanged and control how it writes the collected
        // values.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.subscriptionIdColKey, ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) newObject).realmGet$subscriptionId());
        // Numeric fields are added as integers. The int mediaId widens to the 64-bit column.
        builder.addInteger(columnInfo.mediaIdColKey, ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) newObject).realmGet$mediaId());
        builder.addInteger(columnInfo.endDateColKey, ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) newObject).realmGet$endDate());
        builder.addInteger(columnInfo.purchaseDateColKey, ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) newObject).realmGet$purchaseDate());
        // Null optional strings are passed to the builder as null for the matching column.
        builder.addString(columnInfo.folderNameColKey, ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) newObject).realmGet$folderName());
        builder.addString(columnInfo.folderPicturesColKey, ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) newObject).realmGet$folderPictures());
        builder.addString(columnInfo.folderDescriptionColKey, ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) newObject).realmGet$folderDescription());
        builder.addString(columnInfo.folderChannelsColKey, ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) newObject).realmGet$folderChannels());
        builder.addString(columnInfo.folderSubscriptionTypeColKey, ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) newObject).realmGet$folderSubscriptionType());
        builder.addString(columnInfo.subscriptionAppColKey, ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) newObject).realmGet$subscriptionApp());
        builder.addString(columnInfo.postSubscriptionAppColKey, ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) newObject).realmGet$postSubscriptionApp());
        builder.addString(columnInfo.subscriptionRatingColKey, ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) newObject).realmGet$subscriptionRating());
        builder.addInteger(columnInfo.insertTimestampColKey, ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) newObject).realmGet$insertTimestamp());
        builder.addString(columnInfo.folderStreamsColKey, ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) newObject).realmGet$folderStreams());
        builder.addString(columnInfo.folderBackgroundSoundColKey, ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) newObject).realmGet$folderBackgroundSound());
        builder.addString(columnInfo.folderBackgroundTypeColKey, ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) newObject).realmGet$folderBackgroundType());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        // newProxyInstance binds the returned proxy to the new row using this realm's column info.
        com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Keyed by the input object, so later references in the same operation reuse this proxy.
        cache.put(newObject, realmObjectCopy);

        // The caller receives the managed copy; newObject itself stays unmanaged and unchanged.
        return realmObjectCopy;
    }

    /**
     * Writes object as a new row through native calls without building a proxy, and returns the
     * row's key. An object already managed by a realm at this path returns its existing key
     * instead. A key already present goes to the duplicate-key branch, and a null key skips the
     * lookup and goes straight to creation.
     */
    public static long insert(Realm realm, SubscriptionsRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            // When the object lives in this same file, nothing is written and its existing row key
            // is returned.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && RealmHelpers.realmPath(proxy).equals(realm.getPath())) {
                return RealmHelpers.objectKey(proxy);
            }
        }
        Table table = realm.getTable(SubscriptionsRealm.class);
        // The native table pointer is fetched once and reused for every column write below.
        long tableNativePtr = table.getNativePtr();
        // Column keys are taken from this realm's schema, not from any proxy.
        SubscriptionsRealmColumnInfo columnInfo = (SubscriptionsRealmColumnInfo) realm.getSchema().getColumnInfo(SubscriptionsRealm.class);
        long pkColumnKey = columnInfo.subscriptionIdColKey;
        String primaryKeyValue = (String) ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) object).realmGet$subscriptionId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            // The lookup only runs for a non-null key. Table.NO_MATCH stands for no row found.
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // Creates a row holding only the key. The writes that follow fill the other columns.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // A key that is already present goes to throwDuplicatePrimaryKeyException instead of
            // row creation; insertOrUpdate has no such branch.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row key is cached against the input object before the field writes.
        cache.put(object, rowIndex);
        // The trailing false on each native write marks it as a normal value, not a default.
        Table.nativeSetLong(tableNativePtr, columnInfo.mediaIdColKey, rowIndex, ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) object).realmGet$mediaId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.endDateColKey, rowIndex, ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) object).realmGet$endDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.purchaseDateColKey, rowIndex, ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) object).realmGet$purchaseDate(), false);
        String realmGet$folderName = ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) object).realmGet$folderName();
        // Null strings are skipped rather than cleared, leaving the column as the new row was
        // created.
        if (realmGet$folderName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.folderNameColKey, rowIndex, realmGet$folderName, false);
        }
        String realmGet$folderPictures = ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) object).realmGet$folderPictures();
        if (realmGet$folderPictures != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.folderPicturesColKey, rowIndex, realmGet$folderPictures, false);
        }
        String realmGet$folderDescription = ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) object).realmGet$folderDescription();
        if (realmGet$folderDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.folderDescriptionColKey, rowIndex, realmGet$folderDescription, false);
        }
        String realmGet$folderChannels = ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) object).realmGet$folderChannels();
        if (realmGet$folderChannels != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.folderChannelsColKey, rowIndex, realmGet$folderChannels, false);
        }
        String realmGet$folderSubscriptionType = ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) object).realmGet$folderSubscriptionType();
        if (realmGet$folderSubscriptionType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.folderSubscriptionTypeColKey, rowIndex, realmGet$folderSubscriptionType, false);
        }
        String realmGet$subscriptionApp = ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) object).realmGet$subscriptionApp();
        if (realmGet$subscriptionApp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subscriptionAppColKey, rowIndex, realmGet$subscriptionApp, false);
        }
        String realmGet$postSubscriptionApp = ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) object).realmGet$postSubscriptionApp();
        if (realmGet$postSubscriptionApp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.postSubscriptionAppColKey, rowIndex, realmGet$postSubscriptionApp, false);
        }
        String realmGet$subscriptionRating = ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) object).realmGet$subscriptionRating();
        if (realmGet$subscriptionRating != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subscriptionRatingColKey, rowIndex, realmGet$subscriptionRating, false);
        }
        // Required integer, written unconditionally like the other numeric columns.
        Table.nativeSetLong(tableNativePtr, columnInfo.insertTimestampColKey, rowIndex, ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) object).realmGet$insertTimestamp(), false);
        String realmGet$folderStreams = ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) object).realmGet$folderStreams();
        if (realmGet$folderStreams != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.folderStreamsColKey, rowIndex, realmGet$folderStreams, false);
        }
        String realmGet$folderBackgroundSound = ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) object).realmGet$folderBackgroundSound();
        if (realmGet$folderBackgroundSound != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.folderBackgroundSoundColKey, rowIndex, realmGet$folderBackgroundSound, false);
        }
        String realmGet$folderBackgroundType = ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) object).realmGet$folderBackgroundType();
        if (realmGet$folderBackgroundType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.folderBackgroundTypeColKey, rowIndex, realmGet$folderBackgroundType, false);
        }
        // Returned as the row's object key, the same kind of value the managed-object shortcut
        // returns through RealmHelpers.objectKey.
        return rowIndex;
    }

    /**
     * Inserts each object the iterator yields, sharing one table pointer and one ColumnInfo lookup
     * across the batch. Objects already in cache are skipped, and managed objects of this file
     * just record their row key. All others follow the single-object insert rules, including the
     * duplicate-key branch. Every element must be a SubscriptionsRealm, or the cast throws
     * ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(SubscriptionsRealm.class);
        long tableNativePtr = table.getNativePtr();
        SubscriptionsRealmColumnInfo columnInfo = (SubscriptionsRealmColumnInfo) realm.getSchema().getColumnInfo(SubscriptionsRealm.class);
        long pkColumnKey = columnInfo.subscriptionIdColKey;
        com.calmetra.vodafonetv.lib.realm.model.SubscriptionsRealm object = null;
        while (objects.hasNext()) {
            // The cast happens before the cache check, so a foreign type fails even if the batch
            // would have skipped it.
            object = (com.calmetra.vodafonetv.lib.realm.model.SubscriptionsRealm) objects.next();
            // A cache hit means an earlier step of the same operation already wrote this object.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy)object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && RealmHelpers.realmPath(proxy).equals(realm.getPath())) {
                    // Records the existing row key without writing, so later lookups in the same
                    // operation find it.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = (String) ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) object).realmGet$subscriptionId();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                // Each lookup sees rows created earlier in this batch, since they are already in
                // the table.
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                // Two different objects in one batch with the same key reach this branch on the
                // second one, because the first has already created the row.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // Cached right after the row is chosen, before its fields are written.
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.mediaIdColKey, rowIndex, ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) object).realmGet$mediaId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.endDateColKey, rowIndex, ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) object).realmGet$endDate(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.purchaseDateColKey, rowIndex, ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) object).realmGet$purchaseDate(), false);
            String realmGet$folderName = ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) object).realmGet$folderName();
            // As in the single insert, null optional strings are not written.
            if (realmGet$folderName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.folderNameColKey, rowIndex, realmGet$folderName, false);
            }
            String realmGet$folderPictures = ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) object).realmGet$folderPictures();
            if (realmGet$folderPictures != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.folderPicturesColKey, rowIndex, realmGet$folderPictures, false);
            }
            String realmGet$folderDescription = ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) object).realmGet$folderDescription();
            if (realmGet$folderDescription != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.folderDescriptionColKey, rowIndex, realmGet$folderDescription, false);
            }
            String realmGet$folderChannels = ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) object).realmGet$folderChannels();
            if (realmGet$folderChannels != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.folderChannelsColKey, rowIndex, realmGet$folderChannels, false);
            }
            String realmGet$folderSubscriptionType = ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) object).realmGet$folderSubscriptionType();
            if (realmGet$folderSubscriptionType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.folderSubscriptionTypeColKey, rowIndex, realmGet$folderSubscriptionType, false);
            }
            String realmGet$subscriptionApp = ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) object).realmGet$subscriptionApp();
            if (realmGet$subscriptionApp != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subscriptionAppColKey, rowIndex, realmGet$subscriptionApp, false);
            }
            String realmGet$postSubscriptionApp = ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) object).realmGet$postSubscriptionApp();
            if (realmGet$postSubscriptionApp != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.postSubscriptionAppColKey, rowIndex, realmGet$postSubscriptionApp, false);
            }
            String realmGet$subscriptionRating = ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) object).realmGet$subscriptionRating();
            if (realmGet$subscriptionRating != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subscriptionRatingColKey, rowIndex, realmGet$subscriptionRating, false);
            }
            // Required integer; no null case exists for it.
            Table.nativeSetLong(tableNativePtr, columnInfo.insertTimestampColKey, rowIndex, ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) object).realmGet$insertTimestamp(), false);
            String realmGet$folderStreams = ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) object).realmGet$folderStreams();
            if (realmGet$folderStreams != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.folderStreamsColKey, rowIndex, realmGet$folderStreams, false);
            }
            String realmGet$folderBackgroundSound = ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) object).realmGet$folderBackgroundSound();
            if (realmGet$folderBackgroundSound != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.folderBackgroundSoundColKey, rowIndex, realmGet$folderBackgroundSound, false);
            }
            String realmGet$folderBackgroundType = ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) object).realmGet$folderBackgroundType();
            if (realmGet$folderBackgroundType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.folderBackgroundTypeColKey, rowIndex, realmGet$folderBackgroundType, false);
            }
        }
    }

    /**
     * Like insert, but a row with the same key is reused and overwritten instead of being sent to
     * the duplicate-key branch, so the call acts as an upsert that returns the row's key. Every
     * column is written on both paths, with null strings cleared explicitly, so the stored row
     * ends up matching the object field by field.
     */
    public static long insertOrUpdate(Realm realm, SubscriptionsRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            // A managed object of this file returns its key without being rewritten, even if it
            // differs from a row that holds the same key value.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && RealmHelpers.realmPath(proxy).equals(realm.getPath())) {
                return RealmHelpers.objectKey(proxy);
            }
        }
        Table table = realm.getTable(SubscriptionsRealm.class);
        long tableNativePtr = table.getNativePtr();
        SubscriptionsRealmColumnInfo columnInfo = (SubscriptionsRealmColumnInfo) realm.getSchema().getColumnInfo(SubscriptionsRealm.class);
        long pkColumnKey = columnInfo.subscriptionIdColKey;
        String primaryKeyValue = (String) ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) object).realmGet$subscriptionId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            // A null key skips the lookup and always leads to row creation.
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Creation happens only when the lookup missed; a matching row falls through to the writes
        // below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        // The cache records the chosen row whether it was found or just created.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.mediaIdColKey, rowIndex, ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) object).realmGet$mediaId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.endDateColKey, rowIndex, ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) object).realmGet$endDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.purchaseDateColKey, rowIndex, ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) object).realmGet$purchaseDate(), false);
        String realmGet$folderName = ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) object).realmGet$folderName();
        // Unlike insert, null must be written with nativeSetNull, because a reused row may still
        // hold an old value in this column.
        if (realmGet$folderName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.folderNameColKey, rowIndex, realmGet$folderName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.folderNameColKey, rowIndex, false);
        }
        String realmGet$folderPictures = ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) object).realmGet$folderPictures();
        if (realmGet$folderPictures != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.folderPicturesColKey, rowIndex, realmGet$folderPictures, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.folderPicturesColKey, rowIndex, false);
        }
        String realmGet$folderDescription = ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) object).realmGet$folderDescription();
        if (realmGet$folderDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.folderDescriptionColKey, rowIndex, realmGet$folderDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.folderDescriptionColKey, rowIndex, false);
        }
        String realmGet$folderChannels = ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) object).realmGet$folderChannels();
        if (realmGet$folderChannels != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.folderChannelsColKey, rowIndex, realmGet$folderChannels, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.folderChannelsColKey, rowIndex, false);
        }
        String realmGet$folderSubscriptionType = ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) object).realmGet$folderSubscriptionType();
        if (realmGet$folderSubscriptionType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.folderSubscriptionTypeColKey, rowIndex, realmGet$folderSubscriptionType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.folderSubscriptionTypeColKey, rowIndex, false);
        }
        String realmGet$subscriptionApp = ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) object).realmGet$subscriptionApp();
        if (realmGet$subscriptionApp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subscriptionAppColKey, rowIndex, realmGet$subscriptionApp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subscriptionAppColKey, rowIndex, false);
        }
        String realmGet$postSubscriptionApp = ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) object).realmGet$postSubscriptionApp();
        if (realmGet$postSubscriptionApp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.postSubscriptionAppColKey, rowIndex, realmGet$postSubscriptionApp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.postSubscriptionAppColKey, rowIndex, false);
        }
        String realmGet$subscriptionRating = ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) object).realmGet$subscriptionRating();
        if (realmGet$subscriptionRating != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subscriptionRatingColKey, rowIndex, realmGet$subscriptionRating, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subscriptionRatingColKey, rowIndex, false);
        }
        // Required integer, overwritten on every call whether or not the row is new.
        Table.nativeSetLong(tableNativePtr, columnInfo.insertTimestampColKey, rowIndex, ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) object).realmGet$insertTimestamp(), false);
        String realmGet$folderStreams = ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) object).realmGet$folderStreams();
        if (realmGet$folderStreams != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.folderStreamsColKey, rowIndex, realmGet$folderStreams, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.folderStreamsColKey, rowIndex, false);
        }
        String realmGet$folderBackgroundSound = ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) object).realmGet$folderBackgroundSound();
        if (realmGet$folderBackgroundSound != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.folderBackgroundSoundColKey, rowIndex, realmGet$folderBackgroundSound, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.folderBackgroundSoundColKey, rowIndex, false);
        }
        String realmGet$folderBackgroundType = ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) object).realmGet$folderBackgroundType();
        if (realmGet$folderBackgroundType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.folderBackgroundTypeColKey, rowIndex, realmGet$folderBackgroundType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.folderBackgroundTypeColKey, rowIndex, false);
        }
        // For a reused row, this is the key of the row that was found, not of a new one.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. It uses the same cache and managed-object shortcuts as the
     * batch insert, then matches each remaining object by key and overwrites its columns or
     * creates a new row. Two objects in one batch with the same key both land on one row, and the
     * later one's values win.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(SubscriptionsRealm.class);
        long tableNativePtr = table.getNativePtr();
        SubscriptionsRealmColumnInfo columnInfo = (SubscriptionsRealmColumnInfo) realm.getSchema().getColumnInfo(SubscriptionsRealm.class);
        long pkColumnKey = columnInfo.subscriptionIdColKey;
        com.calmetra.vodafonetv.lib.realm.model.SubscriptionsRealm object = null;
        while (objects.hasNext()) {
            object = (com.calmetra.vodafonetv.lib.realm.model.SubscriptionsRealm) objects.next();
            // Skips objects already handled earlier in the same operation.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy)object;
                // A managed object of this file only has its existing row key recorded.
                if (proxy.realmGet$proxyState().getRealm$realm() != null && RealmHelpers.realmPath(proxy).equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = (String) ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) object).realmGet$subscriptionId();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                // Lookups see rows created or updated earlier in the batch.
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            // No duplicate check here: an existing row is simply reused.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            // Cached per input object, so the same instance appearing twice is written once.
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.mediaIdColKey, rowIndex, ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) object).realmGet$mediaId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.endDateColKey, rowIndex, ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) object).realmGet$endDate(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.purchaseDateColKey, rowIndex, ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) object).realmGet$purchaseDate(), false);
            String realmGet$folderName = ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) object).realmGet$folderName();
            if (realmGet$folderName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.folderNameColKey, rowIndex, realmGet$folderName, false);
            } else {
                // Clearing is required for reused rows, as in the single insertOrUpdate.
                Table.nativeSetNull(tableNativePtr, columnInfo.folderNameColKey, rowIndex, false);
            }
            String realmGet$folderPictures = ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) object).realmGet$folderPictures();
            if (realmGet$folderPictures != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.folderPicturesColKey, rowIndex, realmGet$folderPictures, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.folderPicturesColKey, rowIndex, false);
            }
            String realmGet$folderDescription = ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) object).realmGet$folderDescription();
            if (realmGet$folderDescription != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.folderDescriptionColKey, rowIndex, realmGet$folderDescription, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.folderDescriptionColKey, rowIndex, false);
            }
            String realmGet$folderChannels = ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) object).realmGet$folderChannels();
            if (realmGet$folderChannels != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.folderChannelsColKey, rowIndex, realmGet$folderChannels, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.folderChannelsColKey, rowIndex, false);
            }
            String realmGet$folderSubscriptionType = ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) object).realmGet$folderSubscriptionType();
            if (realmGet$folderSubscriptionType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.folderSubscriptionTypeColKey, rowIndex, realmGet$folderSubscriptionType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.folderSubscriptionTypeColKey, rowIndex, false);
            }
            String realmGet$subscriptionApp = ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) object).realmGet$subscriptionApp();
            if (realmGet$subscriptionApp != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subscriptionAppColKey, rowIndex, realmGet$subscriptionApp, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.subscriptionAppColKey, rowIndex, false);
            }
            String realmGet$postSubscriptionApp = ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) object).realmGet$postSubscriptionApp();
            if (realmGet$postSubscriptionApp != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.postSubscriptionAppColKey, rowIndex, realmGet$postSubscriptionApp, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.postSubscriptionAppColKey, rowIndex, false);
            }
            String realmGet$subscriptionRating = ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) object).realmGet$subscriptionRating();
            if (realmGet$subscriptionRating != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subscriptionRatingColKey, rowIndex, realmGet$subscriptionRating, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.subscriptionRatingColKey, rowIndex, false);
            }
            // Required long, overwritten on every pass through the loop.
            Table.nativeSetLong(tableNativePtr, columnInfo.insertTimestampColKey, rowIndex, ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) object).realmGet$insertTimestamp(), false);
            String realmGet$folderStreams = ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) object).realmGet$folderStreams();
            if (realmGet$folderStreams != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.folderStreamsColKey, rowIndex, realmGet$folderStreams, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.folderStreamsColKey, rowIndex, false);
            }
            String realmGet$folderBackgroundSound = ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) object).realmGet$folderBackgroundSound();
            if (realmGet$folderBackgroundSound != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.folderBackgroundSoundColKey, rowIndex, realmGet$folderBackgroundSound, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.folderBackgroundSoundColKey, rowIndex, false);
            }
            String realmGet$folderBackgroundType = ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) object).realmGet$folderBackgroundType();
            if (realmGet$folderBackgroundType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.folderBackgroundTypeColKey, rowIndex, realmGet$folderBackgroundType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.folderBackgroundTypeColKey, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged SubscriptionsRealm holding the current values of a managed one. Beyond
     * maxDepth the result is null. The cache maps each managed object to its copy and the
     * shallowest depth at which it was copied.
     */
    public static com.calmetra.vodafonetv.lib.realm.model.SubscriptionsRealm createDetachedCopy(com.calmetra.vodafonetv.lib.realm.model.SubscriptionsRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null source or a depth beyond the limit yields null. When currentDepth equals
        // maxDepth, the copy is still made.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        SubscriptionsRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.calmetra.vodafonetv.lib.realm.model.SubscriptionsRealm();
            // Registered before the fields are copied, so a later visit of the same source in this
            // operation finds the entry.
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
        } else {
            // An earlier copy made at the same or a shallower depth is reused as is. For example,
            // if the object was copied first at depth 2 and is then reached at depth 3, the cached
            // copy is returned. If it is then reached at depth 1, the copy is refilled and
            // minDepth drops to 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (SubscriptionsRealm) cachedObject.object;
            }
            unmanagedObject = (SubscriptionsRealm) cachedObject.object;
            // Lowering minDepth records that the copy is now refreshed from the shallowest depth
            // seen.
            cachedObject.minDepth = currentDepth;
        }

        // Both sides are used through the proxy interface. The source getters read the row, and
        // the setters on the unmanaged copy fill plain fields.
        com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface unmanagedCopy = (com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) unmanagedObject;
        com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface realmSource = (com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of subscriptionId
        unmanagedCopy.realmSet$subscriptionId(realmSource.realmGet$subscriptionId());

        // Deep copy of mediaId
        unmanagedCopy.realmSet$mediaId(realmSource.realmGet$mediaId());

        // Deep copy of endDate
        unmanagedCopy.realmSet$endDate(realmSource.realmGet$endDate());

        // Deep copy of purchaseDate
        unmanagedCopy.realmSet$purchaseDate(realmSource.realmGet$purchaseDate());

        // Deep copy of folderName
        unmanagedCopy.realmSet$folderName(realmSource.realmGet$folderName());

        // Deep copy of folderPictures
        unmanagedCopy.realmSet$folderPictures(realmSource.realmGet$folderPictures());

        // Deep copy of folderDescription
        unmanagedCopy.realmSet$folderDescription(realmSource.realmGet$folderDescription());

        // Deep copy of folderChannels
        unmanagedCopy.realmSet$folderChannels(realmSource.realmGet$folderChannels());

        // Deep copy of folderSubscriptionType
        unmanagedCopy.realmSet$folderSubscriptionType(realmSource.realmGet$folderSubscriptionType());

        // Deep copy of subscriptionApp
        unmanagedCopy.realmSet$subscriptionApp(realmSource.realmGet$subscriptionApp());

        // Deep copy of postSubscriptionApp
        unmanagedCopy.realmSet$postSubscriptionApp(realmSource.realmGet$postSubscriptionApp());

        // Deep copy of subscriptionRating
        unmanagedCopy.realmSet$subscriptionRating(realmSource.realmGet$subscriptionRating());

        // Deep copy of insertTimestamp
        unmanagedCopy.realmSet$insertTimestamp(realmSource.realmGet$insertTimestamp());

        // Deep copy of folderStreams
        unmanagedCopy.realmSet$folderStreams(realmSource.realmGet$folderStreams());

        // Deep copy of folderBackgroundSound
        unmanagedCopy.realmSet$folderBackgroundSound(realmSource.realmGet$folderBackgroundSound());

        // Deep copy of folderBackgroundType
        unmanagedCopy.realmSet$folderBackgroundType(realmSource.realmGet$folderBackgroundType());

        // All 16 fields are scalars or strings, so this single level of copying gives an object
        // that no longer reads from the realm.
        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with every field of newObject and returns realmObject
     * itself. All 16 columns are sent, so a null optional string in newObject clears the stored
     * value. The key value is among the columns sent, and copyOrUpdate only calls this when a row
     * with that key exists.
     */
    public static com.calmetra.vodafonetv.lib.realm.model.SubscriptionsRealm update(Realm realm, SubscriptionsRealmColumnInfo columnInfo, SubscriptionsRealm realmObject, SubscriptionsRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(SubscriptionsRealm.class);
        // flags are handed to the builder unchanged, as in copy.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.subscriptionIdColKey, ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) newObject).realmGet$subscriptionId());
        // Integer and string fields are gathered in the same order as in copy.
        builder.addInteger(columnInfo.mediaIdColKey, ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) newObject).realmGet$mediaId());
        builder.addInteger(columnInfo.endDateColKey, ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) newObject).realmGet$endDate());
        builder.addInteger(columnInfo.purchaseDateColKey, ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) newObject).realmGet$purchaseDate());
        builder.addString(columnInfo.folderNameColKey, ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) newObject).realmGet$folderName());
        builder.addString(columnInfo.folderPicturesColKey, ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) newObject).realmGet$folderPictures());
        builder.addString(columnInfo.folderDescriptionColKey, ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) newObject).realmGet$folderDescription());
        builder.addString(columnInfo.folderChannelsColKey, ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) newObject).realmGet$folderChannels());
        builder.addString(columnInfo.folderSubscriptionTypeColKey, ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) newObject).realmGet$folderSubscriptionType());
        builder.addString(columnInfo.subscriptionAppColKey, ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) newObject).realmGet$subscriptionApp());
        builder.addString(columnInfo.postSubscriptionAppColKey, ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) newObject).realmGet$postSubscriptionApp());
        builder.addString(columnInfo.subscriptionRatingColKey, ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) newObject).realmGet$subscriptionRating());
        builder.addInteger(columnInfo.insertTimestampColKey, ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) newObject).realmGet$insertTimestamp());
        builder.addString(columnInfo.folderStreamsColKey, ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) newObject).realmGet$folderStreams());
        builder.addString(columnInfo.folderBackgroundSoundColKey, ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) newObject).realmGet$folderBackgroundSound());
        builder.addString(columnInfo.folderBackgroundTypeColKey, ((com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface) newObject).realmGet$folderBackgroundType());

        // One native call applies all the gathered values to the existing object.
        builder.updateExistingTopLevelObject();
        // The proxy already points at the updated row, so no new wrapper is needed.
        return realmObject;
    }

    /**
     * Renders each field as {name:value}, separated by commas and closed with ]. Null strings
     * print as the text null. A deleted object or a closed realm gives Invalid object instead of
     * throwing from a getter.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first because every getter below calls checkIfValid and would otherwise throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The opening text and the first key label come from RealmHelpers.newStringBuilder. The
        // rest of the string is appended here.
        StringBuilder stringBuilder = RealmHelpers.newStringBuilder("SubscriptionsRealm = proxy[", "{subscriptionId:");
        stringBuilder.append(realmGet$subscriptionId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mediaId:");
        stringBuilder.append(realmGet$mediaId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endDate:");
        stringBuilder.append(realmGet$endDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{purchaseDate:");
        stringBuilder.append(realmGet$purchaseDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{folderName:");
        // Null strings are replaced by the literal text null; numeric fields print their value
        // directly.
        stringBuilder.append(realmGet$folderName() != null ? realmGet$folderName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{folderPictures:");
        stringBuilder.append(realmGet$folderPictures() != null ? realmGet$folderPictures() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{folderDescription:");
        stringBuilder.append(realmGet$folderDescription() != null ? realmGet$folderDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{folderChannels:");
        stringBuilder.append(realmGet$folderChannels() != null ? realmGet$folderChannels() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{folderSubscriptionType:");
        stringBuilder.append(realmGet$folderSubscriptionType() != null ? realmGet$folderSubscriptionType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subscriptionApp:");
        stringBuilder.append(realmGet$subscriptionApp() != null ? realmGet$subscriptionApp() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{postSubscriptionApp:");
        stringBuilder.append(realmGet$postSubscriptionApp() != null ? realmGet$postSubscriptionApp() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subscriptionRating:");
        stringBuilder.append(realmGet$subscriptionRating() != null ? realmGet$subscriptionRating() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{insertTimestamp:");
        stringBuilder.append(realmGet$insertTimestamp());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{folderStreams:");
        stringBuilder.append(realmGet$folderStreams() != null ? realmGet$folderStreams() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{folderBackgroundSound:");
        stringBuilder.append(realmGet$folderBackgroundSound() != null ? realmGet$folderBackgroundSound() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{folderBackgroundType:");
        stringBuilder.append(realmGet$folderBackgroundType() != null ? realmGet$folderBackgroundType() : "null");
        stringBuilder.append("}");
        // A single closing bracket ends the whole list after the last field's brace.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the binding that the static helpers use to check the realm path, frozen state and
     * row key of managed objects.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the realm path, table name and object key with the usual 17 and 31 multipliers. Two
     * proxies for the same row in the same file therefore hash equally, even when equals tells
     * them apart by version or frozen state.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = RealmHelpers.tableName(proxyState);
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // A null path or table name contributes 0 instead of throwing.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits. Key 5 gives 5, while 4294967297 gives 4294967296
        // after the XOR and 0 after the int cast.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they share the realm path, frozen state, snapshot version,
     * table name and object key. A frozen proxy and a live proxy of one row are unequal, and so
     * are frozen copies taken at different versions.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison excludes the unmanaged model class and any other subclass, so a
        // proxy never equals a plain SubscriptionsRealm.
        if (o == null || getClass() != o.getClass()) return false;

        com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxy aSubscriptionsRealm = (com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aSubscriptionsRealm.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Null-tolerant path comparison: two null paths count as equal, and one null path does
        // not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live realm never compare equal here, even on the same file.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Compares the version of each shared realm, so even two live instances on different
        // versions are unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = RealmHelpers.tableName(proxyState);
        String otherTableName = RealmHelpers.tableName(aSubscriptionsRealm.proxyState);
        // Same null-tolerant comparison as for the path, applied to the table names.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key decides the final result once realm, version and table all match.
        if (proxyState.getRow$realm().getObjectKey() != aSubscriptionsRealm.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }
}
