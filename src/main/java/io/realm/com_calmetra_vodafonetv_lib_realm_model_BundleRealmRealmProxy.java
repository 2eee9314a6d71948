/*
 * Maps the BundleRealm model onto a Realm table of 17 columns whose primary key is the nullable
 * string collectionId. The nested column-info class turns each field name into a column key, and
 * each proxy instance reads and writes one row through its ProxyState using those keys. A proxy
 * takes its realm, row and column keys from a thread-local object context, so every path that
 * builds one fills that context first and clears it afterwards. Static methods bring data in from
 * JSON objects, JSON streams and plain objects (copyOrUpdate with copy and update, insert,
 * insertOrUpdate). createDetachedCopy copies a row back out into a plain BundleRealm, and equals,
 * hashCode and toString all work on the bound row.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.calmetra.vodafonetv.lib.realm.model.BundleRealm;

import app.init.RealmHelpers;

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
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed view of one BundleRealm row. Each accessor of the model is overridden so that reads and
 * writes go to the row rather than to Java fields, after a check that the owning realm can still
 * be used. Instances are only built while a row is placed in the thread-local object context.
 */
public class com_calmetra_vodafonetv_lib_realm_model_BundleRealmRealmProxy extends BundleRealm
        implements RealmObjectProxy, com_calmetra_vodafonetv_lib_realm_model_BundleRealmRealmProxyInterface{

    /**
     * Holds one column key per persisted field, found by name in the schema. Every getter, setter
     * and static writer in the enclosing class passes these keys to the row or table. A field
     * added to the model therefore needs a key here, a line in the copy method below and an entry
     * in createExpectedObjectSchemaInfo.
     */
    public static final class BundleRealmColumnInfo extends ColumnInfo {
        /**
         * Key of the primary-key column. The lookups in createOrUpdateUsingJsonObject,
         * copyOrUpdate, insert and insertOrUpdate all search on this key.
         */
        public long collectionIdColKey;
        public long idColKey;
        public long endDateColKey;
        public long purchaseDateColKey;
        public long titleColKey;
        public long picturesColKey;
        public long descriptionColKey;
        public long purchaseTypeColKey;
        public long subscriptionAppColKey;
        public long postPurchaseActionColKey;
        public long ratingsColKey;
        public long cacheDateColKey;
        public long streamsColKey;
        public long genresColKey;
        public long genresHashColKey;
        public long backgroundSoundColKey;
        public long backgroundTypeColKey;

        /**
         * Resolves all 17 keys from the schema that the realm actually opened, so the keys match
         * the file on disk and not a fixed layout.
         */
        public BundleRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // 17 is the column count. It matches the 17 addColumnDetails calls below and the 17
            // properties added in createExpectedObjectSchemaInfo.
            super(17);
            // Uses the same internal class name that getSimpleClassName and
            // ClassNameHelper.INTERNAL_CLASS_NAME return.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("BundleRealm");
            // Each call takes the Java field name and the column name, identical for every field
            // here, and returns the key that later reads and writes use.
            this.collectionIdColKey = this.addColumnDetails("collectionId", "collectionId", objectSchemaInfo);
            this.idColKey = this.addColumnDetails("id", "id", objectSchemaInfo);
            this.endDateColKey = this.addColumnDetails("endDate", "endDate", objectSchemaInfo);
            this.purchaseDateColKey = this.addColumnDetails("purchaseDate", "purchaseDate", objectSchemaInfo);
            this.titleColKey = this.addColumnDetails("title", "title", objectSchemaInfo);
            this.picturesColKey = this.addColumnDetails("pictures", "pictures", objectSchemaInfo);
            this.descriptionColKey = this.addColumnDetails("description", "description", objectSchemaInfo);
            this.purchaseTypeColKey = this.addColumnDetails("purchaseType", "purchaseType", objectSchemaInfo);
            this.subscriptionAppColKey = this.addColumnDetails("subscriptionApp", "subscriptionApp", objectSchemaInfo);
            this.postPurchaseActionColKey = this.addColumnDetails("postPurchaseAction", "postPurchaseAction", objectSchemaInfo);
            this.ratingsColKey = this.addColumnDetails("ratings", "ratings", objectSchemaInfo);
            this.cacheDateColKey = this.addColumnDetails("cacheDate", "cacheDate", objectSchemaInfo);
            this.streamsColKey = this.addColumnDetails("streams", "streams", objectSchemaInfo);
            this.genresColKey = this.addColumnDetails("genres", "genres", objectSchemaInfo);
            this.genresHashColKey = this.addColumnDetails("genresHash", "genresHash", objectSchemaInfo);
            this.backgroundSoundColKey = this.addColumnDetails("backgroundSound", "backgroundSound", objectSchemaInfo);
            this.backgroundTypeColKey = this.addColumnDetails("backgroundType", "backgroundType", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean). The base class takes the mutable flag, and the
         * field-by-field copy then fills in the 17 keys.
         */
        public BundleRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new BundleRealmColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final BundleRealmColumnInfo src = (BundleRealmColumnInfo) rawSrc;
            final BundleRealmColumnInfo dst = (BundleRealmColumnInfo) rawDst;
            dst.collectionIdColKey = src.collectionIdColKey;
            dst.idColKey = src.idColKey;
            dst.endDateColKey = src.endDateColKey;
            dst.purchaseDateColKey = src.purchaseDateColKey;
            dst.titleColKey = src.titleColKey;
            dst.picturesColKey = src.picturesColKey;
            dst.descriptionColKey = src.descriptionColKey;
            dst.purchaseTypeColKey = src.purchaseTypeColKey;
            dst.subscriptionAppColKey = src.subscriptionAppColKey;
            dst.postPurchaseActionColKey = src.postPurchaseActionColKey;
            dst.ratingsColKey = src.ratingsColKey;
            dst.cacheDateColKey = src.cacheDateColKey;
            dst.streamsColKey = src.streamsColKey;
            dst.genresColKey = src.genresColKey;
            dst.genresHashColKey = src.genresHashColKey;
            dst.backgroundSoundColKey = src.backgroundSoundColKey;
            dst.backgroundTypeColKey = src.backgroundTypeColKey;
        }
    }

    private static final String NO_ALIAS = "";

    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys of this row's table. They are taken from the object context in
     * realm$injectObjectContext and read by every accessor.
     */
    private BundleRealmColumnInfo columnInfo;
    /**
     * Realm, row and construction state of this instance. It stays null until
     * realm$injectObjectContext runs, and every accessor dereferences it.
     */
    private ProxyState<BundleRealm> proxyState;

    /**
     * proxyState must already be set when this body runs. realm$injectObjectContext is the only
     * method shown that assigns it. Marking construction finished switches the setters from their
     * default-value branch to direct row writes.
     */
    public com_calmetra_vodafonetv_lib_realm_model_BundleRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context is thread-local. The caller must have filled it before construction, as
        // newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject do, and those callers
        // clear it afterwards.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (BundleRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<BundleRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The accept-default-value flag decides whether setters called during construction write
        // to the row. Every caller in the enclosing class passes false, so the model's own initial
        // values never overwrite the bound row.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$collectionId() {
        // checkIfValid throws before the row is touched if the realm can no longer be used. The
        // value may be null because the primary-key column is not REQUIRED.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.collectionIdColKey);
    }

    @Override
    public void realmSet$collectionId(String value) {
        // During construction the call does nothing, so any initial collectionId the model assigns
        // never reaches the row, whose key was fixed when the row was created.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field "collectionId" cannot be changed.
            return;
        } else {
            // After construction the key cannot be changed. Every later call throws the exception
            // built by RealmHelpers, whatever the value, even one equal to the current key.
            throw RealmHelpers.primaryKeyChangeException(proxyState, "Primary key field 'collectionId' cannot be changed after object was created.");
        }
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        // The column stores a long. The cast keeps the low 32 bits, which loses nothing for values
        // written by realmSet$id because those start as an int.
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(int value) {
        // While the proxy is built, the model's field initializers run through this setter. Their
        // values reach the row only when the context accepted default values.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Written through the table with a trailing true, which marks the value as a default.
            // The widening from int to long is exact.
            row.getTable().setLong(columnInfo.idColKey, row.getObjectKey(), (long) value, true);
            return;
        }
        // Outside construction the value goes straight to the row after the validity check. The
        // row refuses the write when no write transaction is open.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.idColKey, (long) value);
    }

    @SuppressWarnings("cast")
    @Override
    public long realmGet$endDate() {
        proxyState.getRealm$realm().checkIfValid();
        // endDate is REQUIRED, so it never reads as null. The cast to long changes nothing.
        return (long) proxyState.getRow$realm().getLong(columnInfo.endDateColKey);
    }

    @Override
    public void realmSet$endDate(long value) {
        // Same construction rule as realmSet$id. Without accept-default-value, the model's initial
        // endDate is dropped and the row keeps what it already holds.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.endDateColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Direct row write. Any long is stored exactly, with no range check.
        proxyState.getRow$realm().setLong(columnInfo.endDateColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public long realmGet$purchaseDate() {
        proxyState.getRealm$realm().checkIfValid();
        // purchaseDate is one of the three indexed columns in the schema. The read is an ordinary
        // column read all the same.
        return (long) proxyState.getRow$realm().getLong(columnInfo.purchaseDateColKey);
    }

    @Override
    public void realmSet$purchaseDate(long value) {
        // During construction the value is stored as a default only if the context allows it;
        // otherwise it is dropped.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.purchaseDateColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Because the column is indexed, each write here also keeps that index current.
        proxyState.getRow$realm().setLong(columnInfo.purchaseDateColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns null when the column holds null. title is nullable and, like purchaseDate and
        // collectionId, indexed.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.titleColKey);
    }

    @Override
    public void realmSet$title(String value) {
        // During construction, a null becomes setNull marked as default and a non-null value a
        // string write marked as default. Both are skipped when defaults are not accepted.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.titleColKey, row.getObjectKey(), true);
                return;
            } else {
                row.getTable().setString(columnInfo.titleColKey, row.getObjectKey(), value, true);
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        // Null takes the setNull path, which the column allows because every string column in this
        // schema is declared not REQUIRED.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.titleColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$pictures() {
        proxyState.getRealm$realm().checkIfValid();
        // pictures is nullable, so callers must handle a null result.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.picturesColKey);
    }

    @Override
    public void realmSet$pictures(String value) {
        // Follows the same split as realmSet$title: default writes during construction, and
        // checked direct writes afterwards.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.picturesColKey, row.getObjectKey(), true);
                return;
            } else {
                row.getTable().setString(columnInfo.picturesColKey, row.getObjectKey(), value, true);
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        // An explicit null clears a stored value. An empty string would instead be kept as a
        // non-null value.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.picturesColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.picturesColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$description() {
        proxyState.getRealm$realm().checkIfValid();
        // Same validity check as the other getters. description is neither indexed nor REQUIRED.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.descriptionColKey);
    }

    @Override
    public void realmSet$description(String value) {
        // Construction branch: the value is ignored unless defaults are accepted, and otherwise
        // written as a default through the table.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descriptionColKey, row.getObjectKey(), true);
                return;
            } else {
                row.getTable().setString(columnInfo.descriptionColKey, row.getObjectKey(), value, true);
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        // Null and non-null values need different row calls, so the branch is needed rather than a
        // single setString.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descriptionColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.descriptionColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$purchaseType() {
        proxyState.getRealm$realm().checkIfValid();
        // purchaseType is stored as free text. No set of allowed values is enforced here.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.purchaseTypeColKey);
    }

    @Override
    public void realmSet$purchaseType(String value) {
        // The model's initial purchaseType is dropped in the construction branch when the context
        // refuses defaults, which every caller in the enclosing class does.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.purchaseTypeColKey, row.getObjectKey(), true);
                return;
            } else {
                row.getTable().setString(columnInfo.purchaseTypeColKey, row.getObjectKey(), value, true);
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        // After construction a null is written as an explicit null, not skipped.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.purchaseTypeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.purchaseTypeColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$subscriptionApp() {
        proxyState.getRealm$realm().checkIfValid();
        // subscriptionApp may be null, like every string column in this schema.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.subscriptionAppColKey);
    }

    @Override
    public void realmSet$subscriptionApp(String value) {
        // Same two-phase handling as the other string setters. The trailing true in the table
        // writes marks them as defaults.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.subscriptionAppColKey, row.getObjectKey(), true);
                return;
            } else {
                row.getTable().setString(columnInfo.subscriptionAppColKey, row.getObjectKey(), value, true);
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        // The validity check above must pass before either write branch runs.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.subscriptionAppColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.subscriptionAppColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$postPurchaseAction() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns the stored text, or null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.postPurchaseActionColKey);
    }

    @Override
    public void realmSet$postPurchaseAction(String value) {
        // During construction the row is changed only if the object context accepted default
        // values.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.postPurchaseActionColKey, row.getObjectKey(), true);
                return;
            } else {
                row.getTable().setString(columnInfo.postPurchaseActionColKey, row.getObjectKey(), value, true);
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        // Null clears the column. Any other value replaces it entirely.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.postPurchaseActionColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.postPurchaseActionColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$ratings() {
        proxyState.getRealm$realm().checkIfValid();
        // ratings is kept as a single string column, not as a list of linked objects.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ratingsColKey);
    }

    @Override
    public void realmSet$ratings(String value) {
        // Construction branch, as in realmSet$title: a null becomes a default setNull and text
        // becomes a default setString.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ratingsColKey, row.getObjectKey(), true);
                return;
            } else {
                row.getTable().setString(columnInfo.ratingsColKey, row.getObjectKey(), value, true);
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        // Writes after construction need an open write transaction on this realm.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ratingsColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.ratingsColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public long realmGet$cacheDate() {
        proxyState.getRealm$realm().checkIfValid();
        // cacheDate is REQUIRED and is read as a primitive long.
        return (long) proxyState.getRow$realm().getLong(columnInfo.cacheDateColKey);
    }

    @Override
    public void realmSet$cacheDate(long value) {
        // The model's initial cacheDate reaches the row only when defaults are accepted, and it is
        // then marked as a default.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.cacheDateColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Any long is stored exactly, with no range check.
        proxyState.getRow$realm().setLong(columnInfo.cacheDateColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$streams() {
        proxyState.getRealm$realm().checkIfValid();
        // streams is one nullable string column.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.streamsColKey);
    }

    @Override
    public void realmSet$streams(String value) {
        // Same handling as the other string setters: a default write during construction, or
        // nothing at all when defaults are refused.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.streamsColKey, row.getObjectKey(), true);
                return;
            } else {
                row.getTable().setString(columnInfo.streamsColKey, row.getObjectKey(), value, true);
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        // An explicit null is stored as null, so a later read returns null.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.streamsColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.streamsColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$genres() {
        proxyState.getRealm$realm().checkIfValid();
        // genres is nullable. genresHash is kept in a separate column and is not derived here from
        // genres.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.genresColKey);
    }

    @Override
    public void realmSet$genres(String value) {
        // The construction branch writes only under accept-default-value. Neither the genres nor
        // the genresHash setter updates the other column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.genresColKey, row.getObjectKey(), true);
                return;
            } else {
                row.getTable().setString(columnInfo.genresColKey, row.getObjectKey(), value, true);
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        // Setting genres leaves genresHash as it is, so callers keep the two in step themselves.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.genresColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.genresColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$genresHash() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the stored text exactly as it was written. Nothing here computes it.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.genresHashColKey);
    }

    @Override
    public void realmSet$genresHash(String value) {
        // During construction the value is a default write or is skipped, as in the other string
        // setters.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.genresHashColKey, row.getObjectKey(), true);
                return;
            } else {
                row.getTable().setString(columnInfo.genresHashColKey, row.getObjectKey(), value, true);
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        // Null clears the column after the validity check.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.genresHashColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.genresHashColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$backgroundSound() {
        proxyState.getRealm$realm().checkIfValid();
        // backgroundSound may be null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.backgroundSoundColKey);
    }

    @Override
    public void realmSet$backgroundSound(String value) {
        // Construction branch: the value is ignored unless defaults are accepted.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.backgroundSoundColKey, row.getObjectKey(), true);
                return;
            } else {
                row.getTable().setString(columnInfo.backgroundSoundColKey, row.getObjectKey(), value, true);
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        // Direct write once construction has finished.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.backgroundSoundColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.backgroundSoundColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$backgroundType() {
        proxyState.getRealm$realm().checkIfValid();
        // backgroundType is the last of the 17 columns and is nullable.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.backgroundTypeColKey);
    }

    @Override
    public void realmSet$backgroundType(String value) {
        // Same default-value rule during construction as every other non-key setter.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.backgroundTypeColKey, row.getObjectKey(), true);
                return;
            } else {
                row.getTable().setString(columnInfo.backgroundTypeColKey, row.getObjectKey(), value, true);
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        // A null becomes setNull, and any other value a string write.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.backgroundTypeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.backgroundTypeColKey, value);
    }

    /**
     * Describes the schema the model expects. The 17 and 0 are the counts of persisted and
     * computed properties. Each INTEGER property is REQUIRED and read as a primitive, each STRING
     * property is not and may be null, and only collectionId, purchaseDate and title are indexed.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "BundleRealm", false, 17, 0);
        // The primary key is a STRING that is not REQUIRED, so null is a valid key. The null-key
        // lookups in the JSON, copy and insert paths depend on this.
        builder.addPersistedProperty(NO_ALIAS, "collectionId", RealmFieldType.STRING, Property.PRIMARY_KEY, Property.INDEXED, !Property.REQUIRED);
        // REQUIRED integer: null is rejected by the JSON readers, and the int getter never reads
        // null.
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "endDate", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        // Indexed and REQUIRED, the one indexed integer column.
        builder.addPersistedProperty(NO_ALIAS, "purchaseDate", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, Property.INDEXED, Property.REQUIRED);
        // Indexed string column, unlike the other optional strings.
        builder.addPersistedProperty(NO_ALIAS, "title", RealmFieldType.STRING, !Property.PRIMARY_KEY, Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "pictures", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "description", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "purchaseType", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "subscriptionApp", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "postPurchaseAction", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "ratings", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        // REQUIRED like id, endDate and purchaseDate, so a JSON null for it is refused.
        builder.addPersistedProperty(NO_ALIAS, "cacheDate", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "streams", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "genres", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "genresHash", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "backgroundSound", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "backgroundType", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        return builder.build();
    }

    /**
     * Returns the single instance built when the class loaded.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds fresh column keys from the given schema each time it is called.
     */
    public static BundleRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new BundleRealmColumnInfo(schemaInfo);
    }

    /**
     * The same name the column-info constructor uses to find the schema entry.
     */
    public static String getSimpleClassName() {
        return "BundleRealm";
    }

    /**
     * Exposes the internal table name as a constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "BundleRealm";
    }

    /**
     * Writes a JSON object into the realm and returns the managed proxy. With update set, the row
     * with the same collectionId is reused; otherwise, or when no row matches, a new row is
     * created with the key from the JSON. Only keys present in the JSON are then written, through
     * the proxy setters.
     */
    @SuppressWarnings("cast")
    public static BundleRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No fields are excluded when a new object is created.
        final List<String> excludeFields = Collections.<String> emptyList();
        BundleRealm obj = null;
        // Without update, an existing row is never looked up and creation always runs.
        if (update) {
            Table table = realm.getTable(BundleRealm.class);
            BundleRealmColumnInfo columnInfo = (BundleRealmColumnInfo) realm.getSchema().getColumnInfo(BundleRealm.class);
            long pkColumnKey = columnInfo.collectionIdColKey;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true when the key is missing. So with update set and no
            // collectionId in the JSON, the row whose key is null is looked up.
            if (json.isNull("collectionId")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("collectionId"));
            }
            // A match means the existing row is reused and no new object is created.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // accept-default-value is false, so the model's field initializers leave the
                    // existing row untouched while the proxy is built.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(BundleRealm.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_calmetra_vodafonetv_lib_realm_model_BundleRealmRealmProxy();
                } finally {
                    // Cleared in finally so that a failing constructor does not leave this row in
                    // the thread-local context for the next proxy built on this thread.
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // A new object needs the key to be present. An explicit null value is accepted and
            // creates a row with a null key.
            if (!json.has("collectionId")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'collectionId'.");
            }
            if (json.isNull("collectionId")) {
                // The key is passed at creation, which is why realmSet$collectionId is never
                // called in this method.
                obj = (io.realm.com_calmetra_vodafonetv_lib_realm_model_BundleRealmRealmProxy) realm.createObjectInternal(BundleRealm.class, null, true, excludeFields);
            } else {
                obj = (io.realm.com_calmetra_vodafonetv_lib_realm_model_BundleRealmRealmProxy) realm.createObjectInternal(BundleRealm.class, json.getString("collectionId"), true, excludeFields);
            }
        }
        // All later writes go through the proxy setters, which now run after construction and
        // write straight to the row.
        final com_calmetra_vodafonetv_lib_realm_model_BundleRealmRealmProxyInterface objProxy = (com_calmetra_vodafonetv_lib_realm_model_BundleRealmRealmProxyInterface) obj;
        // Absent keys keep the values already stored. Example: {"collectionId":"a","title":null}
        // against an existing row "a" with update true sets title to null and leaves id, the dates
        // and the other strings unchanged.
        if (json.has("id")) {
            if (json.isNull("id")) {
                // id is REQUIRED, so an explicit null is refused. Fields are written in the order
                // shown, so those before id are not affected by this check.
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            } else {
                // org.json getInt also converts numeric strings and doubles. For example "7" and
                // 7.9 both become 7.
                objProxy.realmSet$id((int) json.getInt("id"));
            }
        }
        if (json.has("endDate")) {
            if (json.isNull("endDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'endDate' to null.");
            } else {
                // getLong converts in the same way as getInt.
                objProxy.realmSet$endDate((long) json.getLong("endDate"));
            }
        }
        if (json.has("purchaseDate")) {
            if (json.isNull("purchaseDate")) {
                // purchaseDate is REQUIRED, so a null here stops the import with an exception.
                throw new IllegalArgumentException("Trying to set non-nullable field 'purchaseDate' to null.");
            } else {
                // The value may arrive as a number or as a numeric string.
                objProxy.realmSet$purchaseDate((long) json.getLong("purchaseDate"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                // An explicit JSON null clears title. A missing title key leaves it as it was.
                objProxy.realmSet$title(null);
            } else {
                // getString turns non-string values into text, so a JSON number 5 is stored as
                // "5".
                objProxy.realmSet$title((java.lang.String) json.getString("title"));
            }
        }
        if (json.has("pictures")) {
            if (json.isNull("pictures")) {
                objProxy.realmSet$pictures(null);
            } else {
                // Same rule as title: text is stored, and JSON null clears the value.
                objProxy.realmSet$pictures((java.lang.String) json.getString("pictures"));
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                // JSON null maps to a stored null.
                objProxy.realmSet$description(null);
            } else {
                objProxy.realmSet$description((java.lang.String) json.getString("description"));
            }
        }
        if (json.has("purchaseType")) {
            if (json.isNull("purchaseType")) {
                objProxy.realmSet$purchaseType(null);
            } else {
                // Stored as given, with no check against a set of allowed values.
                objProxy.realmSet$purchaseType((java.lang.String) json.getString("purchaseType"));
            }
        }
        if (json.has("subscriptionApp")) {
            if (json.isNull("subscriptionApp")) {
                // JSON null clears the column.
                objProxy.realmSet$subscriptionApp(null);
            } else {
                objProxy.realmSet$subscriptionApp((java.lang.String) json.getString("subscriptionApp"));
            }
        }
        if (json.has("postPurchaseAction")) {
            if (json.isNull("postPurchaseAction")) {
                objProxy.realmSet$postPurchaseAction(null);
            } else {
                // Text is written through the proxy setter.
                objProxy.realmSet$postPurchaseAction((java.lang.String) json.getString("postPurchaseAction"));
            }
        }
        if (json.has("ratings")) {
            if (json.isNull("ratings")) {
                // JSON null clears ratings.
                objProxy.realmSet$ratings(null);
            } else {
                objProxy.realmSet$ratings((java.lang.String) json.getString("ratings"));
            }
        }
        if (json.has("cacheDate")) {
            if (json.isNull("cacheDate")) {
                // cacheDate is REQUIRED, so null is refused like id, endDate and purchaseDate.
                throw new IllegalArgumentException("Trying to set non-nullable field 'cacheDate' to null.");
            } else {
                objProxy.realmSet$cacheDate((long) json.getLong("cacheDate"));
            }
        }
        if (json.has("streams")) {
            if (json.isNull("streams")) {
                // JSON null clears streams.
                objProxy.realmSet$streams(null);
            } else {
                objProxy.realmSet$streams((java.lang.String) json.getString("streams"));
            }
        }
        if (json.has("genres")) {
            if (json.isNull("genres")) {
                objProxy.realmSet$genres(null);
            } else {
                // Only genres is written here. genresHash changes only if the JSON carries its own
                // key.
                objProxy.realmSet$genres((java.lang.String) json.getString("genres"));
            }
        }
        if (json.has("genresHash")) {
            if (json.isNull("genresHash")) {
                objProxy.realmSet$genresHash(null);
            } else {
                // Stored exactly as given in the JSON.
                objProxy.realmSet$genresHash((java.lang.String) json.getString("genresHash"));
            }
        }
        if (json.has("backgroundSound")) {
            if (json.isNull("backgroundSound")) {
                // JSON null clears backgroundSound.
                objProxy.realmSet$backgroundSound(null);
            } else {
                objProxy.realmSet$backgroundSound((java.lang.String) json.getString("backgroundSound"));
            }
        }
        if (json.has("backgroundType")) {
            if (json.isNull("backgroundType")) {
                // backgroundType is the last field handled; any other JSON keys are ignored.
                objProxy.realmSet$backgroundType(null);
            } else {
                objProxy.realmSet$backgroundType((java.lang.String) json.getString("backgroundType"));
            }
        }
        // Returns the managed proxy, either the reused row or the newly created one.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into a plain BundleRealm and then hands it to
     * copyToRealmOrUpdate. Unknown names are skipped, the realm is not written until the whole
     * object has been read, and a missing collectionId is an error.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static BundleRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Records whether the collectionId name appeared at all, even with a null value.
        boolean jsonHasPrimaryKey = false;
        // Fields are collected on a plain, unmanaged BundleRealm first, so an error halfway
        // through the stream leaves the realm unchanged.
        final BundleRealm obj = new BundleRealm();
        final com_calmetra_vodafonetv_lib_realm_model_BundleRealmRealmProxyInterface objProxy = (com_calmetra_vodafonetv_lib_realm_model_BundleRealmRealmProxyInterface) obj;
        // The reader must be positioned at the start of an object, or beginObject throws.
        reader.beginObject();
        while (reader.hasNext()) {
            // Names are matched exactly and with case, so "CollectionId" is skipped as unknown.
            String name = reader.nextName();
            if (name.equals("collectionId")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextString also accepts a number token and returns its text.
                    objProxy.realmSet$collectionId((java.lang.String) reader.nextString());
                } else {
                    // skipValue consumes the null token. Without it the next nextName would meet
                    // the null instead of a name.
                    reader.skipValue();
                    objProxy.realmSet$collectionId(null);
                }
                // Set for null and non-null values alike, so {"collectionId":null} passes the
                // check after the loop.
                jsonHasPrimaryKey = true;
            } else if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // A null for a REQUIRED number stops the read. RealmHelpers builds the
                    // exception from the reader.
                    throw RealmHelpers.nonNullableFieldException(reader, "Trying to set non-nullable field 'id' to null.");
                } else {
                    // nextInt also parses a quoted number and throws NumberFormatException for a
                    // value that does not fit an int exactly, such as 1.5.
                    objProxy.realmSet$id((int) reader.nextInt());
                }
            } else if (name.equals("endDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw RealmHelpers.nonNullableFieldException(reader, "Trying to set non-nullable field 'endDate' to null.");
                } else {
                    // nextLong follows the same parsing rules as nextInt, for the range of a long.
                    objProxy.realmSet$endDate((long) reader.nextLong());
                }
            } else if (name.equals("purchaseDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw RealmHelpers.nonNullableFieldException(reader, "Trying to set non-nullable field 'purchaseDate' to null.");
                } else {
                    // Same REQUIRED handling as endDate.
                    objProxy.realmSet$purchaseDate((long) reader.nextLong());
                }
            } else if (name.equals("title")) {
                if (reader.peek() != JsonToken.NULL) {
                    // Text is stored as read.
                    objProxy.realmSet$title((java.lang.String) reader.nextString());
                } else {
                    // The null token is consumed before the field is set to null.
                    reader.skipValue();
                    objProxy.realmSet$title(null);
                }
            } else if (name.equals("pictures")) {
                if (reader.peek() != JsonToken.NULL) {
                    // Same handling as title.
                    objProxy.realmSet$pictures((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$pictures(null);
                }
            } else if (name.equals("description")) {
                if (reader.peek() != JsonToken.NULL) {
                    // Text is stored as read.
                    objProxy.realmSet$description((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$description(null);
                }
            } else if (name.equals("purchaseType")) {
                if (reader.peek() != JsonToken.NULL) {
                    // Stored without checking its contents.
                    objProxy.realmSet$purchaseType((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$purchaseType(null);
                }
            } else if (name.equals("subscriptionApp")) {
                if (reader.peek() != JsonToken.NULL) {
                    // A string or number token is read as text.
                    objProxy.realmSet$subscriptionApp((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$subscriptionApp(null);
                }
            } else if (name.equals("postPurchaseAction")) {
                if (reader.peek() != JsonToken.NULL) {
                    // Text is stored as read.
                    objProxy.realmSet$postPurchaseAction((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$postPurchaseAction(null);
                }
            } else if (name.equals("ratings")) {
                if (reader.peek() != JsonToken.NULL) {
                    // Text is stored as read.
                    objProxy.realmSet$ratings((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$ratings(null);
                }
            } else if (name.equals("cacheDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    // A null cacheDate is refused because the column is REQUIRED.
                    throw RealmHelpers.nonNullableFieldException(reader, "Trying to set non-nullable field 'cacheDate' to null.");
                } else {
                    objProxy.realmSet$cacheDate((long) reader.nextLong());
                }
            } else if (name.equals("streams")) {
                if (reader.peek() != JsonToken.NULL) {
                    // Text is stored as read.
                    objProxy.realmSet$streams((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$streams(null);
                }
            } else if (name.equals("genres")) {
                if (reader.peek() != JsonToken.NULL) {
                    // genresHash is read only from its own key, never from this one.
                    objProxy.realmSet$genres((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$genres(null);
                }
            } else if (name.equals("genresHash")) {
                if (reader.peek() != JsonToken.NULL) {
                    // Stored exactly as read.
                    objProxy.realmSet$genresHash((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$genresHash(null);
                }
            } else if (name.equals("backgroundSound")) {
                if (reader.peek() != JsonToken.NULL) {
                    // Text is stored as read.
                    objProxy.realmSet$backgroundSound((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$backgroundSound(null);
                }
            } else if (name.equals("backgroundType")) {
                if (reader.peek() != JsonToken.NULL) {
                    // Text is stored as read.
                    objProxy.realmSet$backgroundType((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$backgroundType(null);
                }
            } else {
                // An unknown name is skipped together with its whole value, including nested
                // objects or arrays.
                reader.skipValue();
            }
        }
        // Consumes the closing brace so the reader can go on to the next value.
        reader.endObject();
        // A stream without the key fails here, after the whole object has been read and before
        // anything is written to the realm.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'collectionId'.");
        }
        // The object is inserted, or the row with the same collectionId is overwritten. All 17
        // fields are written, so a field missing from the stream is stored with whatever the plain
        // object holds for it.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Binds a new proxy to an existing row. The context set here is read by
     * realm$injectObjectContext during construction and cleared right after, with
     * accept-default-value false so the model's initializers leave the row as it is.
     */
    public static com_calmetra_vodafonetv_lib_realm_model_BundleRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(BundleRealm.class), false, Collections.<String> emptyList());
        io.realm.com_calmetra_vodafonetv_lib_realm_model_BundleRealmRealmProxy obj = new io.realm.com_calmetra_vodafonetv_lib_realm_model_BundleRealmRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed BundleRealm for the given object. It is returned as is if it already
     * belongs to this realm; otherwise the existing row with the same key is updated when update
     * is set, or a new row is created. The cache holds the managed results of the current
     * operation.
     */
    public static BundleRealm copyOrUpdate(Realm realm, BundleRealmColumnInfo columnInfo, BundleRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only a managed, unfrozen object with a realm is checked here. Unmanaged and frozen
        // objects go on to be copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Objects of a realm instance on another thread are refused.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // The same file path means the object already lives in this realm, so it is returned
            // with no copy and no update.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the managed objects made earlier in this operation, so
        // an object met twice is written only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (BundleRealm) cachedRealmObject;
        }

        BundleRealm realmObject = null;
        // canUpdate starts as the caller's update flag and is cleared when no row has the key.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(BundleRealm.class);
            long pkColumnKey = columnInfo.collectionIdColKey;
            String value = ((com_calmetra_vodafonetv_lib_realm_model_BundleRealmRealmProxyInterface) object).realmGet$collectionId();
            long objKey = Table.NO_MATCH;
            // A null key is looked up as a null value, which the nullable key column allows.
            if (value == null) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, value);
            }
            // No row has this key, so a new row is created even though update was requested.
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The found row is bound to a proxy with accept-default-value false, so
                    // building it changes nothing.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_calmetra_vodafonetv_lib_realm_model_BundleRealmRealmProxy();
                    // Cached before update runs, so a repeated source object maps to this same
                    // managed row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            // Overwrites every column of the found row from the source object.
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            // update is passed on even though copy does not use it.
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row holding all 17 values of newObject and returns a proxy bound to it. A
     * source already in the cache returns its earlier copy instead.
     */
    @SuppressWarnings("cast")
    public static BundleRealm copy(Realm realm, BundleRealmColumnInfo columnInfo, BundleRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (BundleRealm) cachedRealmObject;
        }

        // The builder gathers values under their column keys and adds the row in one step. The
        // import flags are passed through to it.
        final OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(BundleRealm.class), flags);

        // Add all non-"object reference" fields

        builder.addString(columnInfo.collectionIdColKey, ((com_calmetra_vodafonetv_lib_realm_model_BundleRealmRealmProxyInterface) newObject).realmGet$collectionId());

        // int ids widen to long with no loss.
        builder.addInteger(columnInfo.idColKey, ((com_calmetra_vodafonetv_lib_realm_model_BundleRealmRealmProxyInterface) newObject).realmGet$id());

        builder.addInteger(columnInfo.endDateColKey, ((com_calmetra_vodafonetv_lib_realm_model_BundleRealmRealmProxyInterface) newObject).realmGet$endDate());

        builder.addInteger(columnInfo.purchaseDateColKey, ((com_calmetra_vodafonetv_lib_realm_model_BundleRealmRealmProxyInterface) newObject).realmGet$purchaseDate());

        // A null string is handed to the builder as null, which the nullable column accepts.
        builder.addString(columnInfo.titleColKey, ((com_calmetra_vodafonetv_lib_realm_model_BundleRealmRealmProxyInterface) newObject).realmGet$title());

        builder.addString(columnInfo.picturesColKey, ((com_calmetra_vodafonetv_lib_realm_model_BundleRealmRealmProxyInterface) newObject).realmGet$pictures());

        builder.addString(columnInfo.descriptionColKey, ((com_calmetra_vodafonetv_lib_realm_model_BundleRealmRealmProxyInterface) newObject).realmGet$description());

        builder.addString(columnInfo.purchaseTypeColKey, ((com_calmetra_vodafonetv_lib_realm_model_BundleRealmRealmProxyInterface) newObject).realmGet$purchaseType());

        builder.addString(columnInfo.subscriptionAppColKey, ((com_calmetra_vodafonetv_lib_realm_model_BundleRealmRealmProxyInterface) newObject).realmGet$subscriptionApp());

        builder.addString(columnInfo.postPurchaseActionColKey, ((com_calmetra_vodafonetv_lib_realm_model_BundleRealmRealmProxyInterface) newObject).realmGet$postPurchaseAction());

        builder.addString(columnInfo.ratingsColKey, ((com_calmetra_vodafonetv_lib_realm_model_BundleRealmRealmProxyInterface) newObject).realmGet$ratings());

        // cacheDate is the last integer column.
        builder.addInteger(columnInfo.cacheDateColKey, ((com_calmetra_vodafonetv_lib_realm_model_BundleRealmRealmProxyInterface) newObject).realmGet$cacheDate());

        builder.addString(columnInfo.streamsColKey, ((com_calmetra_vodafonetv_lib_realm_model_BundleRealmRealmProxyInterface) newObject).realmGet$streams());

        builder.addString(columnInfo.genresColKey, ((com_calmetra_vodafonetv_lib_realm_model_BundleRealmRealmProxyInterface) newObject).realmGet$genres());

        builder.addString(columnInfo.genresHashColKey, ((com_calmetra_vodafonetv_lib_realm_model_BundleRealmRealmProxyInterface) newObject).realmGet$genresHash());

        builder.addString(columnInfo.backgroundSoundColKey, ((com_calmetra_vodafonetv_lib_realm_model_BundleRealmRealmProxyInterface) newObject).realmGet$backgroundSound());

        builder.addString(columnInfo.backgroundTypeColKey, ((com_calmetra_vodafonetv_lib_realm_model_BundleRealmRealmProxyInterface) newObject).realmGet$backgroundType());

        // The row is added from the collected values, including the primary key.
        final UncheckedRow row = builder.createNewObject();
        // Binds the new row to a proxy, as any other existing row would be.
        BundleRealm managedCopy = newProxyInstance(realm, row);
        // Cached so later references to newObject in this operation reuse the same managed copy.
        cache.put(newObject, (RealmObjectProxy) managedCopy);
        return managedCopy;
    }

    /**
     * Writes one object straight into native columns and returns its row key. A row that already
     * has the same collectionId is an error, not an update. The cache receives the mapping from
     * object to row key.
     */
    public static long insert(Realm realm, BundleRealm object, Map<RealmModel, Long> cache) {
        // An object already managed by a realm at the same path is not written again; its existing
        // key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && RealmHelpers.getRealmPath((RealmObjectProxy) object).equals(realm.getPath())) {
            return RealmHelpers.getObjectKey((RealmObjectProxy) object);
        }
        Table table = realm.getTable(BundleRealm.class);
        // The native table pointer lets each column be written with a direct native call instead
        // of through a Row object.
        long tableNativePtr = table.getNativePtr();
        BundleRealmColumnInfo columnInfo = (BundleRealmColumnInfo) realm.getSchema().getColumnInfo(BundleRealm.class);
        // Column keys come from the realm's own schema, not from any proxy.
        long pkColumnKey = columnInfo.collectionIdColKey;
        String primaryKeyValue = ((com_calmetra_vodafonetv_lib_realm_model_BundleRealmRealmProxyInterface) object).realmGet$collectionId();
        long rowKey = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            // A null key searches for the row whose key is null.
            rowKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Example: inserting "a" into an empty table creates row "a", and inserting "a" again ends
        // at the exception below.
        if (rowKey == Table.NO_MATCH) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // An existing key makes insert fail rather than overwrite; insertOrUpdate reuses the
            // row in that case.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the field writes so the cache maps this object to its new row key.
        cache.put(object, rowKey);
        // The trailing false marks an ordinary write, not a default value.
        Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, rowKey, ((com_calmetra_vodafonetv_lib_realm_model_BundleRealmRealmProxyInterface) object).realmGet$id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.endDateColKey, rowKey, ((com_calmetra_vodafonetv_lib_realm_model_BundleRealmRealmProxyInterface) object).realmGet$endDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.purchaseDateColKey, rowKey, ((com_calmetra_vodafonetv_lib_realm_model_BundleRealmRealmProxyInterface) object).realmGet$purchaseDate(), false);
        String realmGet$title = ((com_calmetra_vodafonetv_lib_realm_model_BundleRealmRealmProxyInterface) object).realmGet$title();
        // A null string is skipped, which suffices only because this row was just created.
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowKey, realmGet$title, false);
        }
        String realmGet$pictures = ((com_calmetra_vodafonetv_lib_realm_model_BundleRealmRealmProxyInterface) object).realmGet$pictures();
        if (realmGet$pictures != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.picturesColKey, rowKey, realmGet$pictures, false);
        }
        String realmGet$description = ((com_calmetra_vodafonetv_lib_realm_model_BundleRealmRealmProxyInterface) object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowKey, realmGet$description, false);
        }
        String realmGet$purchaseType = ((com_calmetra_vodafonetv_lib_realm_model_BundleRealmRealmProxyInterface) object).realmGet$purchaseType();
        if (realmGet$purchaseType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.purchaseTypeColKey, rowKey, realmGet$purchaseType, false);
        }
        String realmGet$subscriptionApp = ((com_calmetra_vodafonetv_lib_realm_model_BundleRealmRealmProxyInterface) object).realmGet$subscriptionApp();
        if (realmGet$subscriptionApp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subscriptionAppColKey, rowKey, realmGet$subscriptionApp, false);
        }
        String realmGet$postPurchaseAction = ((com_calmetra_vodafonetv_lib_realm_model_BundleRealmRealmProxyInterface) object).realmGet$postPurchaseAction();
        if (realmGet$postPurchaseAction != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.postPurchaseActionColKey, rowKey, realmGet$postPurchaseAction, false);
        }
        String realmGet$ratings = ((com_calmetra_vodafonetv_lib_realm_model_BundleRealmRealmProxyInterface) object).realmGet$ratings();
        if (realmGet$ratings != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ratingsColKey, rowKey, realmGet$ratings, false);
        }
        // cacheDate is written unconditionally, like the other integer columns.
        Table.nativeSetLong(tableNativePtr, columnInfo.cacheDateColKey, rowKey, ((com_calmetra_vodafonetv_lib_realm_model_BundleRealmRealmProxyInterface) object).realmGet$cacheDate(), false);
        String realmGet$streams = ((com_calmetra_vodafonetv_lib_realm_model_BundleRealmRealmProxyInterface) object).realmGet$streams();
        if (realmGet$streams != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.streamsColKey, rowKey, realmGet$streams, false);
        }
        String realmGet$genres = ((com_calmetra_vodafonetv_lib_realm_model_BundleRealmRealmProxyInterface) object).realmGet$genres();
        if (realmGet$genres != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.genresColKey, rowKey, realmGet$genres, false);
        }
        String realmGet$genresHash = ((com_calmetra_vodafonetv_lib_realm_model_BundleRealmRealmProxyInterface) object).realmGet$genresHash();
        if (realmGet$genresHash != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.genresHashColKey, rowKey, realmGet$genresHash, false);
        }
        String realmGet$backgroundSound = ((com_calmetra_vodafonetv_lib_realm_model_BundleRealmRealmProxyInterface) object).realmGet$backgroundSound();
        if (realmGet$backgroundSound != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.backgroundSoundColKey, rowKey, realmGet$backgroundSound, false);
        }
        String realmGet$backgroundType = ((com_calmetra_vodafonetv_lib_realm_model_BundleRealmRealmProxyInterface) object).realmGet$backgroundType();
        if (realmGet$backgroundType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.backgroundTypeColKey, rowKey, realmGet$backgroundType, false);
        }
        // The key of the newly created row.
        return rowKey;
    }

    /**
     * Batch form of insert. The same duplicate-key rule applies to each object, and objects
     * already in the cache are skipped.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Table, pointer and column keys are resolved once for the whole batch.
        Table table = realm.getTable(BundleRealm.class);
        long tableNativePtr = table.getNativePtr();
        BundleRealmColumnInfo columnInfo = (BundleRealmColumnInfo) realm.getSchema().getColumnInfo(BundleRealm.class);
        long pkColumnKey = columnInfo.collectionIdColKey;
        BundleRealm object = null;
        while (objects.hasNext()) {
            object = (BundleRealm) objects.next();
            // An object already in the cache was handled earlier with this cache and is not
            // written again.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && RealmHelpers.getRealmPath((RealmObjectProxy) object).equals(realm.getPath())) {
                    // Managed objects of this realm are only recorded with their row key; nothing
                    // is written for them.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                String primaryKeyValue = ((com_calmetra_vodafonetv_lib_realm_model_BundleRealmRealmProxyInterface) object).realmGet$collectionId();
                long rowKey = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowKey == Table.NO_MATCH) {
                    rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    // A duplicate key throws midway through the batch. Objects written before it
                    // stay written.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Cached before its fields are written, as in the single-object insert.
                cache.put(object, rowKey);
                Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, rowKey, ((com_calmetra_vodafonetv_lib_realm_model_BundleRealmRealmProxyInterface) object).realmGet$id(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.endDateColKey, rowKey, ((com_calmetra_vodafonetv_lib_realm_model_BundleRealmRealmProxyInterface) object).realmGet$endDate(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.purchaseDateColKey, rowKey, ((com_calmetra_vodafonetv_lib_realm_model_BundleRealmRealmProxyInterface) object).realmGet$purchaseDate(), false);
                // Null strings are skipped because each row reached here is new.
                String realmGet$title = ((com_calmetra_vodafonetv_lib_realm_model_BundleRealmRealmProxyInterface) object).realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowKey, realmGet$title, false);
                }
                String realmGet$pictures = ((com_calmetra_vodafonetv_lib_realm_model_BundleRealmRealmProxyInterface) object).realmGet$pictures();
                if (realmGet$pictures != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.picturesColKey, rowKey, realmGet$pictures, false);
                }
                String realmGet$description = ((com_calmetra_vodafonetv_lib_realm_model_BundleRealmRealmProxyInterface) object).realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowKey, realmGet$description, false);
                }
                String realmGet$purchaseType = ((com_calmetra_vodafonetv_lib_realm_model_BundleRealmRealmProxyInterface) object).realmGet$purchaseType();
                if (realmGet$purchaseType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.purchaseTypeColKey, rowKey, realmGet$purchaseType, false);
                }
                String realmGet$subscriptionApp = ((com_calmetra_vodafonetv_lib_realm_model_BundleRealmRealmProxyInterface) object).realmGet$subscriptionApp();
                if (realmGet$subscriptionApp != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.subscriptionAppColKey, rowKey, realmGet$subscriptionApp, false);
                }
                String realmGet$postPurchaseAction = ((com_calmetra_vodafonetv_lib_realm_model_BundleRealmRealmProxyInterface) object).realmGet$postPurchaseAction();
                if (realmGet$postPurchaseAction != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.postPurchaseActionColKey, rowKey, realmGet$postPurchaseAction, false);
                }
                String realmGet$ratings = ((com_calmetra_vodafonetv_lib_realm_model_BundleRealmRealmProxyInterface) object).realmGet$ratings();
                if (realmGet$ratings != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ratingsColKey, rowKey, realmGet$ratings, false);
                }
                // Integers are written unconditionally.
                Table.nativeSetLong(tableNativePtr, columnInfo.cacheDateColKey, rowKey, ((com_calmetra_vodafonetv_lib_realm_model_BundleRealmRealmProxyInterface) object).realmGet$cacheDate(), false);
                String realmGet$streams = ((com_calmetra_vodafonetv_lib_realm_model_BundleRealmRealmProxyInterface) object).realmGet$streams();
                if (realmGet$streams != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.streamsColKey, rowKey, realmGet$streams, false);
                }
                String realmGet$genres = ((com_calmetra_vodafonetv_lib_realm_model_BundleRealmRealmProxyInterface) object).realmGet$genres();
                if (realmGet$genres != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.genresColKey, rowKey, realmGet$genres, false);
                }
                String realmGet$genresHash = ((com_calmetra_vodafonetv_lib_realm_model_BundleRealmRealmProxyInterface) object).realmGet$genresHash();
                if (realmGet$genresHash != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.genresHashColKey, rowKey, realmGet$genresHash, false);
                }
                String realmGet$backgroundSound = ((com_calmetra_vodafonetv_lib_realm_model_BundleRealmRealmProxyInterface) object).realmGet$backgroundSound();
                if (realmGet$backgroundSound != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.backgroundSoundColKey, rowKey, realmGet$backgroundSound, false);
                }
                String realmGet$backgroundType = ((com_calmetra_vodafonetv_lib_realm_model_BundleRealmRealmProxyInterface) object).realmGet$backgroundType();
                if (realmGet$backgroundType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.backgroundTypeColKey, rowKey, realmGet$backgroundType, false);
                }
            }
        }
    }

    /**
     * Writes one object into native columns, reusing the row with the same collectionId if there
     * is one, and returns the row key. Every column is rewritten, so the stored row ends up
     * matching the object field for field.
     */
    public static long insertOrUpdate(Realm realm, BundleRealm object, Map<RealmModel, Long> cache) {
        // Objects already managed by this realm are returned by key without being written.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && RealmHelpers.getRealmPath((RealmObjectProxy) object).equals(realm.getPath())) {
            return RealmHelpers.getObjectKey((RealmObjectProxy) object);
        }
        Table table = realm.getTable(BundleRealm.class);
        long tableNativePtr = table.getNativePtr();
        BundleRealmColumnInfo columnInfo = (BundleRealmColumnInfo) realm.getSchema().getColumnInfo(BundleRealm.class);
        long pkColumnKey = columnInfo.collectionIdColKey;
        String primaryKeyValue = ((com_calmetra_vodafonetv_lib_realm_model_BundleRealmRealmProxyInterface) object).realmGet$collectionId();
        long rowKey = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            // A null key matches the row whose key is null, if there is one.
            rowKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // With no match a row is created; an existing row is reused rather than refused.
        if (rowKey == Table.NO_MATCH) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        // Cached before the writes, as in insert.
        cache.put(object, rowKey);
        // Overwrites the stored id whether the row is new or old.
        Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, rowKey, ((com_calmetra_vodafonetv_lib_realm_model_BundleRealmRealmProxyInterface) object).realmGet$id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.endDateColKey, rowKey, ((com_calmetra_vodafonetv_lib_realm_model_BundleRealmRealmProxyInterface) object).realmGet$endDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.purchaseDateColKey, rowKey, ((com_calmetra_vodafonetv_lib_realm_model_BundleRealmRealmProxyInterface) object).realmGet$purchaseDate(), false);
        String realmGet$title = ((com_calmetra_vodafonetv_lib_realm_model_BundleRealmRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowKey, realmGet$title, false);
        } else {
            // The explicit null is needed because the row may be an existing one. Example: a
            // stored title "x" and an object whose title is null ends with title null, where
            // skipping the write would keep "x".
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, rowKey, false);
        }
        String realmGet$pictures = ((com_calmetra_vodafonetv_lib_realm_model_BundleRealmRealmProxyInterface) object).realmGet$pictures();
        if (realmGet$pictures != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.picturesColKey, rowKey, realmGet$pictures, false);
        } else {
            // Clears an old value, as for title.
            Table.nativeSetNull(tableNativePtr, columnInfo.picturesColKey, rowKey, false);
        }
        String realmGet$description = ((com_calmetra_vodafonetv_lib_realm_model_BundleRealmRealmProxyInterface) object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowKey, realmGet$description, false);
        } else {
            // Clears an old value when the object holds null.
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, rowKey, false);
        }
        String realmGet$purchaseType = ((com_calmetra_vodafonetv_lib_realm_model_BundleRealmRealmProxyInterface) object).realmGet$purchaseType();
        if (realmGet$purchaseType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.purchaseTypeColKey, rowKey, realmGet$purchaseType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.purchaseTypeColKey, rowKey, false);
        }
        String realmGet$subscriptionApp = ((com_calmetra_vodafonetv_lib_realm_model_BundleRealmRealmProxyInterface) object).realmGet$subscriptionApp();
        if (realmGet$subscriptionApp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subscriptionAppColKey, rowKey, realmGet$subscriptionApp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subscriptionAppColKey, rowKey, false);
        }
        String realmGet$postPurchaseAction = ((com_calmetra_vodafonetv_lib_realm_model_BundleRealmRealmProxyInterface) object).realmGet$postPurchaseAction();
        if (realmGet$postPurchaseAction != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.postPurchaseActionColKey, rowKey, realmGet$postPurchaseAction, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.postPurchaseActionColKey, rowKey, false);
        }
        String realmGet$ratings = ((com_calmetra_vodafonetv_lib_realm_model_BundleRealmRealmProxyInterface) object).realmGet$ratings();
        if (realmGet$ratings != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ratingsColKey, rowKey, realmGet$ratings, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ratingsColKey, rowKey, false);
        }
        // Integers always overwrite the stored value.
        Table.nativeSetLong(tableNativePtr, columnInfo.cacheDateColKey, rowKey, ((com_calmetra_vodafonetv_lib_realm_model_BundleRealmRealmProxyInterface) object).realmGet$cacheDate(), false);
        String realmGet$streams = ((com_calmetra_vodafonetv_lib_realm_model_BundleRealmRealmProxyInterface) object).realmGet$streams();
        if (realmGet$streams != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.streamsColKey, rowKey, realmGet$streams, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.streamsColKey, rowKey, false);
        }
        String realmGet$genres = ((com_calmetra_vodafonetv_lib_realm_model_BundleRealmRealmProxyInterface) object).realmGet$genres();
        if (realmGet$genres != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.genresColKey, rowKey, realmGet$genres, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.genresColKey, rowKey, false);
        }
        String realmGet$genresHash = ((com_calmetra_vodafonetv_lib_realm_model_BundleRealmRealmProxyInterface) object).realmGet$genresHash();
        if (realmGet$genresHash != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.genresHashColKey, rowKey, realmGet$genresHash, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.genresHashColKey, rowKey, false);
        }
        String realmGet$backgroundSound = ((com_calmetra_vodafonetv_lib_realm_model_BundleRealmRealmProxyInterface) object).realmGet$backgroundSound();
        if (realmGet$backgroundSound != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.backgroundSoundColKey, rowKey, realmGet$backgroundSound, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.backgroundSoundColKey, rowKey, false);
        }
        String realmGet$backgroundType = ((com_calmetra_vodafonetv_lib_realm_model_BundleRealmRealmProxyInterface) object).realmGet$backgroundType();
        if (realmGet$backgroundType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.backgroundTypeColKey, rowKey, realmGet$backgroundType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.backgroundTypeColKey, rowKey, false);
        }
        // The key of the reused or new row.
        return rowKey;
    }

    /**
     * Batch form of insertOrUpdate. Each object not yet in the cache is written into its matching
     * row or a new one.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(BundleRealm.class);
        long tableNativePtr = table.getNativePtr();
        BundleRealmColumnInfo columnInfo = (BundleRealmColumnInfo) realm.getSchema().getColumnInfo(BundleRealm.class);
        long pkColumnKey = columnInfo.collectionIdColKey;
        BundleRealm object = null;
        while (objects.hasNext()) {
            object = (BundleRealm) objects.next();
            // Objects met before with this cache are not written again.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && RealmHelpers.getRealmPath((RealmObjectProxy) object).equals(realm.getPath())) {
                    // Managed objects of this realm are only recorded by key.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                String primaryKeyValue = ((com_calmetra_vodafonetv_lib_realm_model_BundleRealmRealmProxyInterface) object).realmGet$collectionId();
                long rowKey = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                // A duplicate key is reused, so unlike the batch insert this loop does not throw
                // for one.
                if (rowKey == Table.NO_MATCH) {
                    rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowKey);
                Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, rowKey, ((com_calmetra_vodafonetv_lib_realm_model_BundleRealmRealmProxyInterface) object).realmGet$id(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.endDateColKey, rowKey, ((com_calmetra_vodafonetv_lib_realm_model_BundleRealmRealmProxyInterface) object).realmGet$endDate(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.purchaseDateColKey, rowKey, ((com_calmetra_vodafonetv_lib_realm_model_BundleRealmRealmProxyInterface) object).realmGet$purchaseDate(), false);
                String realmGet$title = ((com_calmetra_vodafonetv_lib_realm_model_BundleRealmRealmProxyInterface) object).realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowKey, realmGet$title, false);
                } else {
                    // Explicit nulls clear values left in reused rows.
                    Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, rowKey, false);
                }
                String realmGet$pictures = ((com_calmetra_vodafonetv_lib_realm_model_BundleRealmRealmProxyInterface) object).realmGet$pictures();
                if (realmGet$pictures != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.picturesColKey, rowKey, realmGet$pictures, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.picturesColKey, rowKey, false);
                }
                String realmGet$description = ((com_calmetra_vodafonetv_lib_realm_model_BundleRealmRealmProxyInterface) object).realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowKey, realmGet$description, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, rowKey, false);
                }
                String realmGet$purchaseType = ((com_calmetra_vodafonetv_lib_realm_model_BundleRealmRealmProxyInterface) object).realmGet$purchaseType();
                if (realmGet$purchaseType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.purchaseTypeColKey, rowKey, realmGet$purchaseType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.purchaseTypeColKey, rowKey, false);
                }
                String realmGet$subscriptionApp = ((com_calmetra_vodafonetv_lib_realm_model_BundleRealmRealmProxyInterface) object).realmGet$subscriptionApp();
                if (realmGet$subscriptionApp != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.subscriptionAppColKey, rowKey, realmGet$subscriptionApp, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.subscriptionAppColKey, rowKey, false);
                }
                String realmGet$postPurchaseAction = ((com_calmetra_vodafonetv_lib_realm_model_BundleRealmRealmProxyInterface) object).realmGet$postPurchaseAction();
                if (realmGet$postPurchaseAction != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.postPurchaseActionColKey, rowKey, realmGet$postPurchaseAction, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.postPurchaseActionColKey, rowKey, false);
                }
                String realmGet$ratings = ((com_calmetra_vodafonetv_lib_realm_model_BundleRealmRealmProxyInterface) object).realmGet$ratings();
                if (realmGet$ratings != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ratingsColKey, rowKey, realmGet$ratings, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ratingsColKey, rowKey, false);
                }
                // Integers always overwrite.
                Table.nativeSetLong(tableNativePtr, columnInfo.cacheDateColKey, rowKey, ((com_calmetra_vodafonetv_lib_realm_model_BundleRealmRealmProxyInterface) object).realmGet$cacheDate(), false);
                String realmGet$streams = ((com_calmetra_vodafonetv_lib_realm_model_BundleRealmRealmProxyInterface) object).realmGet$streams();
                if (realmGet$streams != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.streamsColKey, rowKey, realmGet$streams, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.streamsColKey, rowKey, false);
                }
                String realmGet$genres = ((com_calmetra_vodafonetv_lib_realm_model_BundleRealmRealmProxyInterface) object).realmGet$genres();
                if (realmGet$genres != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.genresColKey, rowKey, realmGet$genres, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.genresColKey, rowKey, false);
                }
                String realmGet$genresHash = ((com_calmetra_vodafonetv_lib_realm_model_BundleRealmRealmProxyInterface) object).realmGet$genresHash();
                if (realmGet$genresHash != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.genresHashColKey, rowKey, realmGet$genresHash, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.genresHashColKey, rowKey, false);
                }
                String realmGet$backgroundSound = ((com_calmetra_vodafonetv_lib_realm_model_BundleRealmRealmProxyInterface) object).realmGet$backgroundSound();
                if (realmGet$backgroundSound != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.backgroundSoundColKey, rowKey, realmGet$backgroundSound, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.backgroundSoundColKey, rowKey, false);
                }
                String realmGet$backgroundType = ((com_calmetra_vodafonetv_lib_realm_model_BundleRealmRealmProxyInterface) object).realmGet$backgroundType();
                if (realmGet$backgroundType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.backgroundTypeColKey, rowKey, realmGet$backgroundType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.backgroundTypeColKey, rowKey, false);
                }
            }
        }
    }

    /**
     * Copies a managed BundleRealm into a plain object that no longer depends on the realm. The
     * depth limit and the cache are shared with the calling copy, which tracks the smallest depth
     * at which each object was reached.
     */
    public static BundleRealm createDetachedCopy(BundleRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Depth beyond maxDepth, or no object, gives null. Example: maxDepth 0 copies the object
        // at depth 0 and returns null at depth 1.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        BundleRealm unmanagedObject;
        if (cachedObject == null) {
            // A new plain object, not a proxy, so later setters change only Java fields.
            unmanagedObject = new BundleRealm();
            // Records the depth of this first visit.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: cached at minDepth 1 and reached again at depth 2 returns the same copy
                // untouched.
                return (BundleRealm) cachedObject.object;
            } else {
                // Reached at a shallower depth than before, for example cached at 2 and now at 1:
                // the same instance is kept, its minDepth is lowered, and its fields are copied
                // again below.
                unmanagedObject = (BundleRealm) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        // realmObject must be a managed proxy; an unmanaged BundleRealm fails this cast with
        // ClassCastException.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        com_calmetra_vodafonetv_lib_realm_model_BundleRealmRealmProxyInterface unmanagedCopy = (com_calmetra_vodafonetv_lib_realm_model_BundleRealmRealmProxyInterface) unmanagedObject;
        com_calmetra_vodafonetv_lib_realm_model_BundleRealmRealmProxyInterface realmSource = (com_calmetra_vodafonetv_lib_realm_model_BundleRealmRealmProxyInterface) realmObject;
        // Each value is read through the source proxy's getters, which check that the source realm
        // can still be used. All 17 fields are copied, the primary key included.
        unmanagedCopy.realmSet$collectionId(realmSource.realmGet$collectionId());
        // The int id is copied as is.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$endDate(realmSource.realmGet$endDate());
        unmanagedCopy.realmSet$purchaseDate(realmSource.realmGet$purchaseDate());
        unmanagedCopy.realmSet$title(realmSource.realmGet$title());
        unmanagedCopy.realmSet$pictures(realmSource.realmGet$pictures());
        unmanagedCopy.realmSet$description(realmSource.realmGet$description());
        unmanagedCopy.realmSet$purchaseType(realmSource.realmGet$purchaseType());
        unmanagedCopy.realmSet$subscriptionApp(realmSource.realmGet$subscriptionApp());
        unmanagedCopy.realmSet$postPurchaseAction(realmSource.realmGet$postPurchaseAction());
        unmanagedCopy.realmSet$ratings(realmSource.realmGet$ratings());
        unmanagedCopy.realmSet$cacheDate(realmSource.realmGet$cacheDate());
        unmanagedCopy.realmSet$streams(realmSource.realmGet$streams());
        unmanagedCopy.realmSet$genres(realmSource.realmGet$genres());
        unmanagedCopy.realmSet$genresHash(realmSource.realmGet$genresHash());
        unmanagedCopy.realmSet$backgroundSound(realmSource.realmGet$backgroundSound());
        unmanagedCopy.realmSet$backgroundType(realmSource.realmGet$backgroundType());

        return unmanagedObject;
    }

    /**
     * Overwrites every column of the managed realmObject with the values of newObject and returns
     * realmObject. copyOrUpdate calls it after finding realmObject by newObject's key, so both
     * share the same collectionId.
     */
    public static BundleRealm update(Realm realm, BundleRealmColumnInfo columnInfo, BundleRealm realmObject, BundleRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        final com_calmetra_vodafonetv_lib_realm_model_BundleRealmRealmProxyInterface realmObjectTarget = (com_calmetra_vodafonetv_lib_realm_model_BundleRealmRealmProxyInterface) realmObject;
        final com_calmetra_vodafonetv_lib_realm_model_BundleRealmRealmProxyInterface realmObjectSource = (com_calmetra_vodafonetv_lib_realm_model_BundleRealmRealmProxyInterface) newObject;
        final Table table = realm.getTable(BundleRealm.class);
        // A fresh builder over the same table, with the import flags passed through.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // The key is added along with the other values. It already equals realmObject's key
        // because that is how the row was found.
        builder.addString(columnInfo.collectionIdColKey, realmObjectSource.realmGet$collectionId());
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addInteger(columnInfo.endDateColKey, realmObjectSource.realmGet$endDate());
        builder.addInteger(columnInfo.purchaseDateColKey, realmObjectSource.realmGet$purchaseDate());
        // Null strings are passed on and stored as null.
        builder.addString(columnInfo.titleColKey, realmObjectSource.realmGet$title());
        builder.addString(columnInfo.picturesColKey, realmObjectSource.realmGet$pictures());
        builder.addString(columnInfo.descriptionColKey, realmObjectSource.realmGet$description());
        builder.addString(columnInfo.purchaseTypeColKey, realmObjectSource.realmGet$purchaseType());
        builder.addString(columnInfo.subscriptionAppColKey, realmObjectSource.realmGet$subscriptionApp());
        builder.addString(columnInfo.postPurchaseActionColKey, realmObjectSource.realmGet$postPurchaseAction());
        builder.addString(columnInfo.ratingsColKey, realmObjectSource.realmGet$ratings());
        builder.addInteger(columnInfo.cacheDateColKey, realmObjectSource.realmGet$cacheDate());
        builder.addString(columnInfo.streamsColKey, realmObjectSource.realmGet$streams());
        builder.addString(columnInfo.genresColKey, realmObjectSource.realmGet$genres());
        builder.addString(columnInfo.genresHashColKey, realmObjectSource.realmGet$genresHash());
        builder.addString(columnInfo.backgroundSoundColKey, realmObjectSource.realmGet$backgroundSound());
        builder.addString(columnInfo.backgroundTypeColKey, realmObjectSource.realmGet$backgroundType());

        // Writes all collected values into the existing row. The cache is not touched here;
        // copyOrUpdate already recorded realmObject.
        builder.updateExistingTopLevelObject();
        // The managed object is returned, not newObject.
        return realmObject;
    }

    /**
     * Prints every field of the bound row, or a fixed text if the object can no longer be used.
     */
    @Override
    public String toString() {
        // Checked first so the getters below are not called on an invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: BundleRealm = proxy[{collectionId:a},{id:3},...,{backgroundType:null}].
        StringBuilder stringBuilder = new StringBuilder("BundleRealm = proxy[");
        stringBuilder.append("{collectionId:");
        // Null strings print as the word null.
        stringBuilder.append(realmGet$collectionId() != null ? realmGet$collectionId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        // Integers print as decimal numbers.
        stringBuilder.append(realmGet$id());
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
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pictures:");
        stringBuilder.append(realmGet$pictures() != null ? realmGet$pictures() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{purchaseType:");
        stringBuilder.append(realmGet$purchaseType() != null ? realmGet$purchaseType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subscriptionApp:");
        stringBuilder.append(realmGet$subscriptionApp() != null ? realmGet$subscriptionApp() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{postPurchaseAction:");
        stringBuilder.append(realmGet$postPurchaseAction() != null ? realmGet$postPurchaseAction() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ratings:");
        stringBuilder.append(realmGet$ratings() != null ? realmGet$ratings() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cacheDate:");
        stringBuilder.append(realmGet$cacheDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{streams:");
        stringBuilder.append(realmGet$streams() != null ? realmGet$streams() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{genres:");
        stringBuilder.append(realmGet$genres() != null ? realmGet$genres() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{genresHash:");
        stringBuilder.append(realmGet$genresHash() != null ? realmGet$genresHash() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{backgroundSound:");
        stringBuilder.append(realmGet$backgroundSound() != null ? realmGet$backgroundSound() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{backgroundType:");
        stringBuilder.append(realmGet$backgroundType() != null ? realmGet$backgroundType() : "null");
        stringBuilder.append("}");
        // Closes the list opened with proxy[.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Lets the realm internals reach this instance's realm and row.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The realm path, table name and row key together identify the row, so two proxies bound
        // to the same row hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = RealmHelpers.getTableName(proxyState);
        // Named rowIndex, but it holds the object key of the row.
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Standard 17 and 31 combination; a null path or table name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. Example: key 5 has no upper bits, so it adds 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are bound to the same row of the same realm file at the same
     * version and frozen state. Values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class check: an unmanaged BundleRealm never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_calmetra_vodafonetv_lib_realm_model_BundleRealmRealmProxy aBundleRealm = (com_calmetra_vodafonetv_lib_realm_model_BundleRealmRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aBundleRealm.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // Different realm files are never equal.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen object and a live object never compare equal, even for the same row.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Two frozen objects from different versions of the file are unequal even for the same
        // row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) { return false; }
        String tableName = RealmHelpers.getTableName(proxyState);
        String otherTableName = RealmHelpers.getTableName(aBundleRealm.proxyState);
        // The same key in different tables is a different row.
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;
        // Equal only when the object keys match. Path, table and key are also what hashCode uses,
        // so equal proxies hash alike.
        if (proxyState.getRow$realm().getObjectKey() != aBundleRealm.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
