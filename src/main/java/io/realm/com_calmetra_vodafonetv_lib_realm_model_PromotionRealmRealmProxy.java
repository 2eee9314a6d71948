/*
 * Maps the PromotionRealm model onto a Realm table so that each field read or write goes straight
 * to a database row, found through column keys held in PromotionRealmColumnInfo. Static helpers
 * build the expected table schema, create or update rows from a JSONObject or a JsonReader stream,
 * copy unmanaged objects in (copyOrUpdate, which hands off to copy or update), write objects
 * through low-level native table calls (insert, insertOrUpdate), and make unmanaged detached
 * copies. The one link field, program, is handled by calling the matching method on the
 * PromotionProgramRealm proxy and passing along the same cache map, so an object reached twice in
 * one graph is written or copied only once. A proxy gets its realm, row and column info from the
 * thread-local BaseRealm.objectContext. That context must be set before the proxy is constructed
 * and cleared afterwards. The id primary key can be given only when the row is created; later
 * writes to it throw.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.calmetra.vodafonetv.lib.realm.model.PromotionRealm;
import com.calmetra.vodafonetv.lib.realm.model.PromotionProgramRealm;

import io.realm.exceptions.RealmException;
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Realm proxy class for the model 'PromotionRealm'.
 */
@SuppressWarnings("all")
public class com_calmetra_vodafonetv_lib_realm_model_PromotionRealmRealmProxy extends PromotionRealm
    implements RealmObjectProxy, com_calmetra_vodafonetv_lib_realm_model_PromotionRealmRealmProxyInterface {

    /**
     * Holds one column key per persisted field, thirteen in all, each looked up by name in the
     * live schema. Every accessor and every static writer in this proxy finds cells by these keys,
     * never by field name, so a key field left out of the constructor or of copy(ColumnInfo,
     * ColumnInfo) would leave reads and writes pointed at column key zero.
     */
    public static final class PromotionRealmColumnInfo extends ColumnInfo {
        public long idColKey;
        public long typeColKey;
        public long promoStartDateColKey;
        public long promoEndDateColKey;
        public long promoEpgIdColKey;
        public long promoPriorityColKey;
        public long unhandledTagsColKey;
        public long promoStartTimeColKey;
        public long promoEndTimeColKey;
        public long promoDisplayDaysColKey;
        public long programColKey;
        public long promoColorColKey;
        public long titleColKey;

        /**
         * Looks up the "PromotionRealm" object schema and records each column under the same Java
         * and internal name; addColumnDetails returns the key that is then stored in the matching
         * field.
         */
        PromotionRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // The count 13 must match the thirteen addColumnDetails calls below and the thirteen
            // properties declared in createExpectedObjectSchemaInfo; a new field needs an entry in
            // all three places and in copy.
            super(13);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PromotionRealm");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.typeColKey = addColumnDetails("type", "type", objectSchemaInfo);
            this.promoStartDateColKey = addColumnDetails("promoStartDate", "promoStartDate", objectSchemaInfo);
            this.promoEndDateColKey = addColumnDetails("promoEndDate", "promoEndDate", objectSchemaInfo);
            this.promoEpgIdColKey = addColumnDetails("promoEpgId", "promoEpgId", objectSchemaInfo);
            this.promoPriorityColKey = addColumnDetails("promoPriority", "promoPriority", objectSchemaInfo);
            this.unhandledTagsColKey = addColumnDetails("unhandledTags", "unhandledTags", objectSchemaInfo);
            this.promoStartTimeColKey = addColumnDetails("promoStartTime", "promoStartTime", objectSchemaInfo);
            this.promoEndTimeColKey = addColumnDetails("promoEndTime", "promoEndTime", objectSchemaInfo);
            this.promoDisplayDaysColKey = addColumnDetails("promoDisplayDays", "promoDisplayDays", objectSchemaInfo);
            // program is a link column; its key is used with getLink, setLink and nullifyLink
            // instead of the scalar setters.
            this.programColKey = addColumnDetails("program", "program", objectSchemaInfo);
            this.promoColorColKey = addColumnDetails("promoColor", "promoColor", objectSchemaInfo);
            this.titleColKey = addColumnDetails("title", "title", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean): the superclass copies its own details, then
         * copy(src, this) fills in the thirteen keys, so the new instance points at the same
         * columns as src.
         */
        PromotionRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a fresh column-info object with the requested mutability; the keys are copied,
         * so later changes to one object do not show up in the other.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new PromotionRealmColumnInfo(this, mutable);
        }

        /**
         * Copies every key field from one column-info object to another. Both casts assume
         * PromotionRealmColumnInfo instances and throw ClassCastException for any other ColumnInfo
         * subclass.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PromotionRealmColumnInfo src = (PromotionRealmColumnInfo) rawSrc;
            final PromotionRealmColumnInfo dst = (PromotionRealmColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.typeColKey = src.typeColKey;
            dst.promoStartDateColKey = src.promoStartDateColKey;
            dst.promoEndDateColKey = src.promoEndDateColKey;
            dst.promoEpgIdColKey = src.promoEpgIdColKey;
            dst.promoPriorityColKey = src.promoPriorityColKey;
            dst.unhandledTagsColKey = src.unhandledTagsColKey;
            dst.promoStartTimeColKey = src.promoStartTimeColKey;
            dst.promoEndTimeColKey = src.promoEndTimeColKey;
            dst.promoDisplayDaysColKey = src.promoDisplayDaysColKey;
            dst.programColKey = src.programColKey;
            dst.promoColorColKey = src.promoColorColKey;
            dst.titleColKey = src.titleColKey;
        }
    }

    /**
     * Passed as the first argument of the object schema builder and of every property call in
     * createExpectedObjectSchemaInfo.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs; every getter, setter, hashCode
     * and equals dereferences proxyState without a null check.
     */
    private PromotionRealmColumnInfo columnInfo;
    private ProxyState<PromotionRealm> proxyState;

    /**
     * proxyState must already be set when this line runs. After setConstructionFinished the
     * setters leave their under-construction branch and write through the row with validity
     * checks, and the id setter starts to throw.
     */
    com_calmetra_vodafonetv_lib_realm_model_PromotionRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Fills columnInfo and proxyState from the thread-local object context that the creating code
     * has set for the row this proxy wraps.
     */
    @Override
    public void realm$injectObjectContext() {
        // The early return makes injection run once per proxy; a second call keeps the realm and
        // row from the first.
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread. newProxyInstance, copyOrUpdate and
        // createOrUpdateUsingJsonObject set it just before constructing a proxy and clear it right
        // after, so it only ever describes the row being wrapped.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PromotionRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PromotionRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // These two values steer the setters during construction: acceptDefaultValue decides
        // whether writes made then reach the row, and excludeFields lets program skip its
        // construction-time write.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        // Validity is checked before each row access, so reading from a closed Realm or from the
        // wrong thread raises an error instead of touching a stale row.
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a 64-bit integer and the cast keeps only the low 32 bits; a stored
        // 4294967297 would read back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * The id is set only when the row is created: createObjectInternal receives it from JSON, the
     * object builder writes it in copy, and createRowWithPrimaryKey uses it in insert.
     */
    @Override
    public void realmSet$id(int value) {
        // While the proxy is being constructed, any write to id (for example from a field
        // initializer) is ignored, because the row was already created with its key.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field is ignored.
            return;
        }

        // Once construction is finished, this setter never stores anything: it checks validity and
        // then always throws RealmException.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * type is a nullable string column, so null from the getter means the cell holds null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.typeColKey);
    }

    /**
     * During construction, a write reaches the row only if acceptDefaultValue is true; it then
     * goes through the Table with the last argument true, marking it as a default value. After
     * construction it checks validity and writes through the row, mapping null to setNull.
     */
    @Override
    public void realmSet$type(String value) {
        if (proxyState.isUnderConstruction()) {
            // acceptDefaultValue is false when a proxy wraps an existing row (newProxyInstance,
            // copyOrUpdate, the JSON update path), so values assigned during construction are
            // dropped and the stored data stays as it is.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The Row is still used, but the write is sent through its Table by object key,
            // because those Table setters take the default-value flag that Row setters lack.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.typeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.typeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Outside construction, null goes through setNull because type is not a required column in
        // the schema; a required column would reject it.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.typeColKey, value);
    }

    /**
     * promoStartDate is a required, indexed integer column; the primitive long return means it can
     * never read as null.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$promoStartDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.promoStartDateColKey);
    }

    /**
     * Same two-phase pattern as realmSet$type, but with no null branch because the parameter is a
     * primitive long.
     */
    @Override
    public void realmSet$promoStartDate(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.promoStartDateColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.promoStartDateColKey, value);
    }

    /**
     * Reads the required, indexed promoEndDate integer column; like promoStartDate it has no null
     * state.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$promoEndDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.promoEndDateColKey);
    }

    /**
     * Writes promoEndDate with the same rules as realmSet$promoStartDate: during construction only
     * if defaults are accepted, afterwards with a validity check.
     */
    @Override
    public void realmSet$promoEndDate(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.promoEndDateColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.promoEndDateColKey, value);
    }

    /**
     * promoEpgId is an optional string column and may read back as null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$promoEpgId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.promoEpgIdColKey);
    }

    /**
     * Same construction and null rules as realmSet$type, applied to the promoEpgId column.
     */
    @Override
    public void realmSet$promoEpgId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.promoEpgIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.promoEpgIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.promoEpgIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.promoEpgIdColKey, value);
    }

    /**
     * promoPriority is stored as a 64-bit required, indexed integer and narrowed to int on read,
     * the same way as id.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$promoPriority() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.promoPriorityColKey);
    }

    /**
     * The int is widened to long before it is stored, so any int value round-trips through
     * realmGet$promoPriority unchanged.
     */
    @Override
    public void realmSet$promoPriority(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.promoPriorityColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.promoPriorityColKey, value);
    }

    /**
     * Reads the optional unhandledTags string column; it may be null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$unhandledTags() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.unhandledTagsColKey);
    }

    /**
     * Follows the realmSet$type pattern for unhandledTags, including setNull for null outside
     * construction.
     */
    @Override
    public void realmSet$unhandledTags(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.unhandledTagsColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.unhandledTagsColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.unhandledTagsColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.unhandledTagsColKey, value);
    }

    /**
     * promoStartTime is stored as an optional string column, separate from the integer
     * promoStartDate.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$promoStartTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.promoStartTimeColKey);
    }

    /**
     * Follows the realmSet$type pattern for promoStartTime.
     */
    @Override
    public void realmSet$promoStartTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.promoStartTimeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.promoStartTimeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.promoStartTimeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.promoStartTimeColKey, value);
    }

    /**
     * Reads the optional promoEndTime string column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$promoEndTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.promoEndTimeColKey);
    }

    /**
     * Follows the realmSet$type pattern for promoEndTime.
     */
    @Override
    public void realmSet$promoEndTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.promoEndTimeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.promoEndTimeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.promoEndTimeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.promoEndTimeColKey, value);
    }

    /**
     * promoDisplayDays is an optional string column; any structure inside the string is not looked
     * at here.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$promoDisplayDays() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.promoDisplayDaysColKey);
    }

    /**
     * Follows the realmSet$type pattern for promoDisplayDays.
     */
    @Override
    public void realmSet$promoDisplayDays(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.promoDisplayDaysColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.promoDisplayDaysColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.promoDisplayDaysColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.promoDisplayDaysColKey, value);
    }

    /**
     * Returns the linked PromotionProgramRealm as a managed proxy, or null when the link is empty.
     */
    @Override
    public PromotionProgramRealm realmGet$program() {
        proxyState.getRealm$realm().checkIfValid();
        // Checking isNullLink first avoids calling getLink on an empty link and returns null
        // directly.
        if (proxyState.getRow$realm().isNullLink(columnInfo.programColKey)) {
            return null;
        }
        // Asks the Realm for the linked row by object key with default values turned off and
        // nothing excluded, so constructing that proxy cannot overwrite the stored program data.
        return proxyState.getRealm$realm().get(PromotionProgramRealm.class, proxyState.getRow$realm().getLink(columnInfo.programColKey), false, Collections.<String>emptyList());
    }

    /**
     * Unlike the scalar setters, this one may need to copy an unmanaged value into the Realm
     * first, so it needs the concrete Realm type.
     */
    @Override
    public void realmSet$program(PromotionProgramRealm value) {
        // The cast requires the owning realm to be a Realm; any other BaseRealm subclass would
        // throw ClassCastException here, before any branch runs.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject puts "program" in the exclude list when the JSON
            // carries that key, so a construction-time write is skipped here and the JSON value is
            // set explicitly afterwards.
            if (proxyState.getExcludeFields$realm().contains("program")) {
                return;
            }
            // An unmanaged program is first copied with copyToRealmOrUpdate, so the link below can
            // point at a real row; an object that is already managed is linked as it is.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Table#nullifyLink() does not support default value. Just using Row.
                row.nullifyLink(columnInfo.programColKey);
                return;
            }
            // The value must be a valid managed object of this Realm; checkValidObject rejects
            // anything else before its row key is read.
            proxyState.checkValidObject(value);
            // The link stores only the object key of the program row, written through the Table
            // with the default-value flag set.
            row.getTable().setLink(columnInfo.programColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        // After construction no copy is made, so an unmanaged program passed here fails
        // checkValidObject instead of being copied in.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Null clears the link; the PromotionProgramRealm row it pointed to is left in place.
            proxyState.getRow$realm().nullifyLink(columnInfo.programColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.programColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Reads the optional promoColor string column as stored, with no parsing.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$promoColor() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.promoColorColKey);
    }

    /**
     * Follows the realmSet$type pattern for promoColor.
     */
    @Override
    public void realmSet$promoColor(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.promoColorColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.promoColorColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.promoColorColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.promoColorColKey, value);
    }

    /**
     * Reads the optional title string column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.titleColKey);
    }

    /**
     * Follows the realmSet$type pattern for title.
     */
    @Override
    public void realmSet$title(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.titleColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.titleColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.titleColKey, value);
    }

    /**
     * Declares the schema this proxy expects: 13 persisted properties in the same order as the
     * column-info constructor, and no computed properties.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Arguments: the internal class name, false for not embedded, room for 13 persisted
        // properties and 0 computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "PromotionRealm", false, 13, 0);
        // id is the integer primary key and is required, so it can never be null; copyOrUpdate,
        // insert and the JSON update path all find rows by it.
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.INTEGER, Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        // String columns are declared not required, which is what lets the setters and
        // insertOrUpdate store null in them.
        builder.addPersistedProperty(NO_ALIAS, "type", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        // promoStartDate, promoEndDate and promoPriority are the only indexed columns, and all
        // three are required integers.
        builder.addPersistedProperty(NO_ALIAS, "promoStartDate", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "promoEndDate", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "promoEpgId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "promoPriority", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "unhandledTags", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "promoStartTime", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "promoEndTime", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "promoDisplayDays", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        // program is an object link to the PromotionProgramRealm table; link properties take no
        // required or indexed flags.
        builder.addPersistedLinkProperty(NO_ALIAS, "program", RealmFieldType.OBJECT, "PromotionProgramRealm");
        builder.addPersistedProperty(NO_ALIAS, "promoColor", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "title", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        return builder.build();
    }

    /**
     * Returns the shared schema built once at class load; callers get the same instance every
     * time.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds column keys against a live schema, which may order columns differently from the
     * expected schema; that is why keys are looked up by name.
     */
    public static PromotionRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PromotionRealmColumnInfo(schemaInfo);
    }

    /**
     * Returns the internal table name, the same string used in the schema builder and in
     * ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "PromotionRealm";
    }

    /**
     * Exposes the internal table name as a constant for code that needs it without calling a
     * method.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "PromotionRealm";
    }

    /**
     * Creates or updates one row from a JSONObject. With update true, an existing row with the
     * same id is reused; otherwise a new row is created. Only keys present in the JSON are written
     * afterwards.
     */
    @SuppressWarnings("cast")
    public static PromotionRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 1 because program is the only field that can be excluded.
        final List<String> excludeFields = new ArrayList<String>(1);
        PromotionRealm obj = null;
        if (update) {
            Table table = realm.getTable(PromotionRealm.class);
            // Column keys come from the live schema of this Realm, not from a cached object, so
            // they match the actual table.
            PromotionRealmColumnInfo columnInfo = (PromotionRealmColumnInfo) realm.getSchema().getColumnInfo(PromotionRealm.class);
            long pkColumnKey = columnInfo.idColKey;
            long objKey = Table.NO_MATCH;
            // JSONObject.isNull is also true when the key is absent, so a missing id leads to
            // findFirstNull on the key column instead of a lookup by value.
            if (json.isNull("id")) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                // getLong throws JSONException when the id value cannot be converted to a number.
                objKey = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (objKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Default values are turned off so the proxy built over the found row keeps
                    // its stored data; the finally block clears the thread-local context even if
                    // construction throws.
                    objectContext.set(realm, table.getUncheckedRow(objKey), realm.getSchema().getColumnInfo(PromotionRealm.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_calmetra_vodafonetv_lib_realm_model_PromotionRealmRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched; a new row is created with the JSON id.
        if (obj == null) {
            // Excluding program stops the new proxy's construction from writing a default link;
            // the JSON value is applied further down.
            if (json.has("program")) {
                excludeFields.add("program");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // A JSON null id is passed as a null primary key value to
                    // createObjectInternal.
                    obj = (io.realm.com_calmetra_vodafonetv_lib_realm_model_PromotionRealmRealmProxy) realm.createObjectInternal(PromotionRealm.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_calmetra_vodafonetv_lib_realm_model_PromotionRealmRealmProxy) realm.createObjectInternal(PromotionRealm.class, json.getLong("id"), true, excludeFields);
                }
            } else {
                // A new row cannot be created without a primary key, so a JSON object with no id
                // key fails here.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // From here each field is written only when its key is in the JSON, so with update true,
        // missing keys leave the existing values as they are.
        final com_calmetra_vodafonetv_lib_realm_model_PromotionRealmRealmProxyInterface objProxy = (com_calmetra_vodafonetv_lib_realm_model_PromotionRealmRealmProxyInterface) obj;
        if (json.has("type")) {
            if (json.isNull("type")) {
                objProxy.realmSet$type(null);
            } else {
                objProxy.realmSet$type((String) json.getString("type"));
            }
        }
        // Explicit null for a required number throws IllegalArgumentException; fields written
        // earlier in this method stay written.
        if (json.has("promoStartDate")) {
            if (json.isNull("promoStartDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'promoStartDate' to null.");
            } else {
                objProxy.realmSet$promoStartDate((long) json.getLong("promoStartDate"));
            }
        }
        if (json.has("promoEndDate")) {
            if (json.isNull("promoEndDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'promoEndDate' to null.");
            } else {
                objProxy.realmSet$promoEndDate((long) json.getLong("promoEndDate"));
            }
        }
        if (json.has("promoEpgId")) {
            if (json.isNull("promoEpgId")) {
                objProxy.realmSet$promoEpgId(null);
            } else {
                objProxy.realmSet$promoEpgId((String) json.getString("promoEpgId"));
            }
        }
        if (json.has("promoPriority")) {
            if (json.isNull("promoPriority")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'promoPriority' to null.");
            } else {
                // getInt narrows the JSON number to int; a value that is not numeric raises
                // JSONException.
                objProxy.realmSet$promoPriority((int) json.getInt("promoPriority"));
            }
        }
        if (json.has("unhandledTags")) {
            if (json.isNull("unhandledTags")) {
                objProxy.realmSet$unhandledTags(null);
            } else {
                objProxy.realmSet$unhandledTags((String) json.getString("unhandledTags"));
            }
        }
        if (json.has("promoStartTime")) {
            if (json.isNull("promoStartTime")) {
                objProxy.realmSet$promoStartTime(null);
            } else {
                objProxy.realmSet$promoStartTime((String) json.getString("promoStartTime"));
            }
        }
        if (json.has("promoEndTime")) {
            if (json.isNull("promoEndTime")) {
                objProxy.realmSet$promoEndTime(null);
            } else {
                objProxy.realmSet$promoEndTime((String) json.getString("promoEndTime"));
            }
        }
        if (json.has("promoDisplayDays")) {
            if (json.isNull("promoDisplayDays")) {
                objProxy.realmSet$promoDisplayDays(null);
            } else {
                objProxy.realmSet$promoDisplayDays((String) json.getString("promoDisplayDays"));
            }
        }
        // A JSON null clears the link, and an absent key leaves it unchanged.
        if (json.has("program")) {
            if (json.isNull("program")) {
                objProxy.realmSet$program(null);
            } else {
                // The nested object is created or updated recursively with the same update flag,
                // then linked; because it is already managed, realmSet$program links it without
                // copying.
                PromotionProgramRealm programObj = com_calmetra_vodafonetv_lib_realm_model_PromotionProgramRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("program"), update);
                objProxy.realmSet$program(programObj);
            }
        }
        if (json.has("promoColor")) {
            if (json.isNull("promoColor")) {
                objProxy.realmSet$promoColor(null);
            } else {
                objProxy.realmSet$promoColor((String) json.getString("promoColor"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                objProxy.realmSet$title(null);
            } else {
                objProxy.realmSet$title((String) json.getString("title"));
            }
        }
        // Returns the managed proxy, either the one built over the existing row or the one from
        // createObjectInternal.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into an unmanaged PromotionRealm, then copies it into
     * the Realm, so no row is touched until the whole object has been read.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static PromotionRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Tracks whether a non-null id appeared; it is checked only after the object has been
        // fully consumed.
        boolean jsonHasPrimaryKey = false;
        // A plain PromotionRealm, not a proxy, so the setters below only store fields and the id
        // setter does not throw.
        final PromotionRealm obj = new PromotionRealm();
        final com_calmetra_vodafonetv_lib_realm_model_PromotionRealmRealmProxyInterface objProxy = (com_calmetra_vodafonetv_lib_realm_model_PromotionRealmRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (false) {
            } else if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((int) reader.nextInt());
                } else {
                    // The null token is consumed before throwing, leaving the reader positioned
                    // after the value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                }
                // Set only after a non-null id has been read, since the null case throws above.
                jsonHasPrimaryKey = true;
            } else if (name.equals("type")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$type((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$type(null);
                }
            } else if (name.equals("promoStartDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextLong accepts a numeric token or a numeric string; anything else throws
                    // from the reader.
                    objProxy.realmSet$promoStartDate((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'promoStartDate' to null.");
                }
            } else if (name.equals("promoEndDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$promoEndDate((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'promoEndDate' to null.");
                }
            } else if (name.equals("promoEpgId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$promoEpgId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$promoEpgId(null);
                }
            } else if (name.equals("promoPriority")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$promoPriority((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'promoPriority' to null.");
                }
            } else if (name.equals("unhandledTags")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$unhandledTags((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$unhandledTags(null);
                }
            } else if (name.equals("promoStartTime")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$promoStartTime((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$promoStartTime(null);
                }
            } else if (name.equals("promoEndTime")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$promoEndTime((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$promoEndTime(null);
                }
            } else if (name.equals("promoDisplayDays")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$promoDisplayDays((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$promoDisplayDays(null);
                }
            } else if (name.equals("program")) {
                // For program, a null token is checked first and consumed before the link is
                // cleared.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$program(null);
                } else {
                    // The program object is read from the same reader and built by the program
                    // proxy's stream reader, which leaves the reader just after that nested
                    // object; the result is linked to the unmanaged object.
                    PromotionProgramRealm programObj = com_calmetra_vodafonetv_lib_realm_model_PromotionProgramRealmRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$program(programObj);
                }
            } else if (name.equals("promoColor")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$promoColor((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$promoColor(null);
                }
            } else if (name.equals("title")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$title((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$title(null);
                }
            } else {
                // Names not listed above are skipped with their values, so extra keys in the JSON
                // do not cause errors.
                reader.skipValue();
            }
        }
        // endObject consumes the closing brace, so the caller's reader sits after this object.
        reader.endObject();
        // A missing id fails only after the whole object has been read, so the stream stays in
        // step for the caller.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealmOrUpdate replaces any existing row with the same id instead of throwing a
        // duplicate-key error.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns a managed PromotionRealm for object. Objects already managed by a Realm at the same
     * path on this thread come back unchanged; otherwise an existing row with the same id is
     * updated when update is true, and a new row is copied in when it is not.
     */
    public static PromotionRealm copyOrUpdate(Realm realm, PromotionRealmColumnInfo columnInfo, PromotionRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects and objects with no realm skip this block and are always copied, even
        // when they come from the same file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Managed objects from another thread's Realm instance are rejected before any path
            // comparison.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to managed proxies and is shared through the whole object
        // graph, so an object reached twice yields the same managed proxy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PromotionRealm) cachedRealmObject;
        }

        PromotionRealm realmObject = null;
        boolean canUpdate = update;
        // Only when update is true is an existing row looked up by id; with no match, canUpdate
        // turns false and a new row is copied in.
        if (canUpdate) {
            Table table = realm.getTable(PromotionRealm.class);
            long pkColumnKey = columnInfo.idColKey;
            long objKey = table.findFirstLong(pkColumnKey, ((com_calmetra_vodafonetv_lib_realm_model_PromotionRealmRealmProxyInterface) object).realmGet$id());
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Default values are off so constructing the proxy does not overwrite the row
                    // that update is about to rewrite.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_calmetra_vodafonetv_lib_realm_model_PromotionRealmRealmProxy();
                    // The proxy is cached before update runs, so a cycle leading back to this
                    // source object finds it instead of recursing forever.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // An existing row is overwritten field by field in update; otherwise copy builds a new
        // row.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an unmanaged object. All scalar columns go into one OsObjectBuilder
     * call, then the program link is set on the managed proxy.
     */
    public static PromotionRealm copy(Realm realm, PromotionRealmColumnInfo columnInfo, PromotionRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A hit means this source was already copied earlier in the same graph walk.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PromotionRealm) cachedRealmObject;
        }

        com_calmetra_vodafonetv_lib_realm_model_PromotionRealmRealmProxyInterface unmanagedSource = (com_calmetra_vodafonetv_lib_realm_model_PromotionRealmRealmProxyInterface) newObject;

        Table table = realm.getTable(PromotionRealm.class);
        // The import flags are passed to the builder and govern how it writes the values.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, unmanagedSource.realmGet$id());
        builder.addString(columnInfo.typeColKey, unmanagedSource.realmGet$type());
        builder.addInteger(columnInfo.promoStartDateColKey, unmanagedSource.realmGet$promoStartDate());
        builder.addInteger(columnInfo.promoEndDateColKey, unmanagedSource.realmGet$promoEndDate());
        builder.addString(columnInfo.promoEpgIdColKey, unmanagedSource.realmGet$promoEpgId());
        builder.addInteger(columnInfo.promoPriorityColKey, unmanagedSource.realmGet$promoPriority());
        builder.addString(columnInfo.unhandledTagsColKey, unmanagedSource.realmGet$unhandledTags());
        builder.addString(columnInfo.promoStartTimeColKey, unmanagedSource.realmGet$promoStartTime());
        builder.addString(columnInfo.promoEndTimeColKey, unmanagedSource.realmGet$promoEndTime());
        builder.addString(columnInfo.promoDisplayDaysColKey, unmanagedSource.realmGet$promoDisplayDays());
        builder.addString(columnInfo.promoColorColKey, unmanagedSource.realmGet$promoColor());
        builder.addString(columnInfo.titleColKey, unmanagedSource.realmGet$title());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This is necessary for cyclic references to function.
        UncheckedRow row = builder.createNewObject();
        // Wraps the new row in a proxy with default values ignored.
        io.realm.com_calmetra_vodafonetv_lib_realm_model_PromotionRealmRealmProxy managedCopy = newProxyInstance(realm, row);
        cache.put(newObject, managedCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        PromotionProgramRealm programObj = unmanagedSource.realmGet$program();
        // A null source link is written as an empty link on the new row.
        if (programObj == null) {
            managedCopy.realmSet$program(null);
        } else {
            // A program already copied in this walk is reused; otherwise it goes through the
            // program proxy's copyOrUpdate with the same update flag, cache and flags.
            PromotionProgramRealm cacheprogram = (PromotionProgramRealm) cache.get(programObj);
            if (cacheprogram != null) {
                managedCopy.realmSet$program(cacheprogram);
            } else {
                managedCopy.realmSet$program(com_calmetra_vodafonetv_lib_realm_model_PromotionProgramRealmRealmProxy.copyOrUpdate(realm, (com_calmetra_vodafonetv_lib_realm_model_PromotionProgramRealmRealmProxy.PromotionProgramRealmColumnInfo) realm.getSchema().getColumnInfo(PromotionProgramRealm.class), programObj, update, cache, flags));
            }
        }

        // The returned proxy is also in the cache, keyed by newObject.
        return managedCopy;
    }

    /**
     * Writes one object straight into the table through native setters and returns its object key.
     * An object already managed by a Realm at the same path returns its own key and nothing is
     * written.
     */
    public static long insert(Realm realm, PromotionRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(PromotionRealm.class);
        // The native pointer and column keys are fetched once and reused for every setter call in
        // this method.
        long tableNativePtr = table.getNativePtr();
        PromotionRealmColumnInfo columnInfo = (PromotionRealmColumnInfo) realm.getSchema().getColumnInfo(PromotionRealm.class);
        long pkColumnKey = columnInfo.idColKey;
        // Boxed as Object because createRowWithPrimaryKey and the duplicate-key exception take the
        // key value in that form.
        Object primaryKeyValue = ((com_calmetra_vodafonetv_lib_realm_model_PromotionRealmRealmProxyInterface) object).realmGet$id();
        long objKey = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_calmetra_vodafonetv_lib_realm_model_PromotionRealmRealmProxyInterface) object).realmGet$id());
        }
        // insert never overwrites: a new id creates a row, and an id already in the table throws a
        // duplicate primary key exception.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the link is written, so a cycle leading back to this object reuses
        // objKey.
        cache.put(object, objKey);
        String realmGet$type = ((com_calmetra_vodafonetv_lib_realm_model_PromotionRealmRealmProxyInterface) object).realmGet$type();
        // Null strings are not written, leaving the new row's cell at its initial value.
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, objKey, realmGet$type, false);
        }
        // Required numbers are always written; the final false marks the write as not a default
        // value.
        Table.nativeSetLong(tableNativePtr, columnInfo.promoStartDateColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_PromotionRealmRealmProxyInterface) object).realmGet$promoStartDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.promoEndDateColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_PromotionRealmRealmProxyInterface) object).realmGet$promoEndDate(), false);
        String realmGet$promoEpgId = ((com_calmetra_vodafonetv_lib_realm_model_PromotionRealmRealmProxyInterface) object).realmGet$promoEpgId();
        if (realmGet$promoEpgId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.promoEpgIdColKey, objKey, realmGet$promoEpgId, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.promoPriorityColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_PromotionRealmRealmProxyInterface) object).realmGet$promoPriority(), false);
        String realmGet$unhandledTags = ((com_calmetra_vodafonetv_lib_realm_model_PromotionRealmRealmProxyInterface) object).realmGet$unhandledTags();
        if (realmGet$unhandledTags != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unhandledTagsColKey, objKey, realmGet$unhandledTags, false);
        }
        String realmGet$promoStartTime = ((com_calmetra_vodafonetv_lib_realm_model_PromotionRealmRealmProxyInterface) object).realmGet$promoStartTime();
        if (realmGet$promoStartTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.promoStartTimeColKey, objKey, realmGet$promoStartTime, false);
        }
        String realmGet$promoEndTime = ((com_calmetra_vodafonetv_lib_realm_model_PromotionRealmRealmProxyInterface) object).realmGet$promoEndTime();
        if (realmGet$promoEndTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.promoEndTimeColKey, objKey, realmGet$promoEndTime, false);
        }
        String realmGet$promoDisplayDays = ((com_calmetra_vodafonetv_lib_realm_model_PromotionRealmRealmProxyInterface) object).realmGet$promoDisplayDays();
        if (realmGet$promoDisplayDays != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.promoDisplayDaysColKey, objKey, realmGet$promoDisplayDays, false);
        }

        PromotionProgramRealm programObj = ((com_calmetra_vodafonetv_lib_realm_model_PromotionRealmRealmProxyInterface) object).realmGet$program();
        if (programObj != null) {
            // A program object already in the cache reuses its key; otherwise the program proxy's
            // insert writes it and adds it to the same cache.
            Long cacheprogram = cache.get(programObj);
            if (cacheprogram == null) {
                cacheprogram = com_calmetra_vodafonetv_lib_realm_model_PromotionProgramRealmRealmProxy.insert(realm, programObj, cache);
            }
            // The link is written only for a non-null program, so the new row's link starts out
            // empty otherwise.
            Table.nativeSetLink(tableNativePtr, columnInfo.programColKey, objKey, cacheprogram, false);
        }
        String realmGet$promoColor = ((com_calmetra_vodafonetv_lib_realm_model_PromotionRealmRealmProxyInterface) object).realmGet$promoColor();
        if (realmGet$promoColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.promoColorColKey, objKey, realmGet$promoColor, false);
        }
        String realmGet$title = ((com_calmetra_vodafonetv_lib_realm_model_PromotionRealmRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, realmGet$title, false);
        }
        // The returned key lets callers, such as another object linking here, write a link to this
        // row.
        return objKey;
    }

    /**
     * Batch form of insert: column keys are looked up once for the whole iterator, then each
     * object goes through the same steps as the single-object insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PromotionRealm.class);
        long tableNativePtr = table.getNativePtr();
        PromotionRealmColumnInfo columnInfo = (PromotionRealmColumnInfo) realm.getSchema().getColumnInfo(PromotionRealm.class);
        long pkColumnKey = columnInfo.idColKey;
        PromotionRealm object = null;
        while (objects.hasNext()) {
            object = (PromotionRealm) objects.next();
            // Objects already handled, in this loop or through a link from an earlier one, are
            // skipped.
            if (cache.containsKey(object)) {
                continue;
            }
            // Objects managed by a Realm at the same path only have their existing key recorded,
            // so links from later objects can point at them.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            Object primaryKeyValue = ((com_calmetra_vodafonetv_lib_realm_model_PromotionRealmRealmProxyInterface) object).realmGet$id();
            long objKey = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_calmetra_vodafonetv_lib_realm_model_PromotionRealmRealmProxyInterface) object).realmGet$id());
            }
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                // A duplicate id throws and ends the loop; objects written earlier in the iterator
                // stay written.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, objKey);
            String realmGet$type = ((com_calmetra_vodafonetv_lib_realm_model_PromotionRealmRealmProxyInterface) object).realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, objKey, realmGet$type, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.promoStartDateColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_PromotionRealmRealmProxyInterface) object).realmGet$promoStartDate(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.promoEndDateColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_PromotionRealmRealmProxyInterface) object).realmGet$promoEndDate(), false);
            String realmGet$promoEpgId = ((com_calmetra_vodafonetv_lib_realm_model_PromotionRealmRealmProxyInterface) object).realmGet$promoEpgId();
            if (realmGet$promoEpgId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.promoEpgIdColKey, objKey, realmGet$promoEpgId, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.promoPriorityColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_PromotionRealmRealmProxyInterface) object).realmGet$promoPriority(), false);
            String realmGet$unhandledTags = ((com_calmetra_vodafonetv_lib_realm_model_PromotionRealmRealmProxyInterface) object).realmGet$unhandledTags();
            if (realmGet$unhandledTags != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.unhandledTagsColKey, objKey, realmGet$unhandledTags, false);
            }
            String realmGet$promoStartTime = ((com_calmetra_vodafonetv_lib_realm_model_PromotionRealmRealmProxyInterface) object).realmGet$promoStartTime();
            if (realmGet$promoStartTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.promoStartTimeColKey, objKey, realmGet$promoStartTime, false);
            }
            String realmGet$promoEndTime = ((com_calmetra_vodafonetv_lib_realm_model_PromotionRealmRealmProxyInterface) object).realmGet$promoEndTime();
            if (realmGet$promoEndTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.promoEndTimeColKey, objKey, realmGet$promoEndTime, false);
            }
            String realmGet$promoDisplayDays = ((com_calmetra_vodafonetv_lib_realm_model_PromotionRealmRealmProxyInterface) object).realmGet$promoDisplayDays();
            if (realmGet$promoDisplayDays != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.promoDisplayDaysColKey, objKey, realmGet$promoDisplayDays, false);
            }

            PromotionProgramRealm programObj = ((com_calmetra_vodafonetv_lib_realm_model_PromotionRealmRealmProxyInterface) object).realmGet$program();
            if (programObj != null) {
                Long cacheprogram = cache.get(programObj);
                if (cacheprogram == null) {
                    // Linked programs are inserted through the same cache, so a program shared by
                    // many promotions is written once.
                    cacheprogram = com_calmetra_vodafonetv_lib_realm_model_PromotionProgramRealmRealmProxy.insert(realm, programObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.programColKey, objKey, cacheprogram, false);
            }
            String realmGet$promoColor = ((com_calmetra_vodafonetv_lib_realm_model_PromotionRealmRealmProxyInterface) object).realmGet$promoColor();
            if (realmGet$promoColor != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.promoColorColKey, objKey, realmGet$promoColor, false);
            }
            String realmGet$title = ((com_calmetra_vodafonetv_lib_realm_model_PromotionRealmRealmProxyInterface) object).realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, realmGet$title, false);
            }
        }
    }

    /**
     * Like insert, but an existing row with the same id is reused and every column is rewritten,
     * with null strings and an empty link written explicitly, so no stale values survive.
     */
    public static long insertOrUpdate(Realm realm, PromotionRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(PromotionRealm.class);
        long tableNativePtr = table.getNativePtr();
        PromotionRealmColumnInfo columnInfo = (PromotionRealmColumnInfo) realm.getSchema().getColumnInfo(PromotionRealm.class);
        long pkColumnKey = columnInfo.idColKey;
        Object primaryKeyValue = ((com_calmetra_vodafonetv_lib_realm_model_PromotionRealmRealmProxyInterface) object).realmGet$id();
        long objKey = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_calmetra_vodafonetv_lib_realm_model_PromotionRealmRealmProxyInterface) object).realmGet$id());
        }
        // There is no duplicate-key error here: a matching id just means that row's key is used.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, objKey);
        String realmGet$type = ((com_calmetra_vodafonetv_lib_realm_model_PromotionRealmRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, objKey, realmGet$type, false);
        } else {
            // An explicit setNull clears any value left over from an earlier write to this row.
            Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.promoStartDateColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_PromotionRealmRealmProxyInterface) object).realmGet$promoStartDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.promoEndDateColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_PromotionRealmRealmProxyInterface) object).realmGet$promoEndDate(), false);
        String realmGet$promoEpgId = ((com_calmetra_vodafonetv_lib_realm_model_PromotionRealmRealmProxyInterface) object).realmGet$promoEpgId();
        if (realmGet$promoEpgId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.promoEpgIdColKey, objKey, realmGet$promoEpgId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.promoEpgIdColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.promoPriorityColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_PromotionRealmRealmProxyInterface) object).realmGet$promoPriority(), false);
        String realmGet$unhandledTags = ((com_calmetra_vodafonetv_lib_realm_model_PromotionRealmRealmProxyInterface) object).realmGet$unhandledTags();
        if (realmGet$unhandledTags != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unhandledTagsColKey, objKey, realmGet$unhandledTags, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.unhandledTagsColKey, objKey, false);
        }
        String realmGet$promoStartTime = ((com_calmetra_vodafonetv_lib_realm_model_PromotionRealmRealmProxyInterface) object).realmGet$promoStartTime();
        if (realmGet$promoStartTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.promoStartTimeColKey, objKey, realmGet$promoStartTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.promoStartTimeColKey, objKey, false);
        }
        String realmGet$promoEndTime = ((com_calmetra_vodafonetv_lib_realm_model_PromotionRealmRealmProxyInterface) object).realmGet$promoEndTime();
        if (realmGet$promoEndTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.promoEndTimeColKey, objKey, realmGet$promoEndTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.promoEndTimeColKey, objKey, false);
        }
        String realmGet$promoDisplayDays = ((com_calmetra_vodafonetv_lib_realm_model_PromotionRealmRealmProxyInterface) object).realmGet$promoDisplayDays();
        if (realmGet$promoDisplayDays != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.promoDisplayDaysColKey, objKey, realmGet$promoDisplayDays, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.promoDisplayDaysColKey, objKey, false);
        }

        PromotionProgramRealm programObj = ((com_calmetra_vodafonetv_lib_realm_model_PromotionRealmRealmProxyInterface) object).realmGet$program();
        if (programObj != null) {
            Long cacheprogram = cache.get(programObj);
            if (cacheprogram == null) {
                // A linked program goes through insertOrUpdate too, so an existing program with
                // the same key is updated, not rejected.
                cacheprogram = com_calmetra_vodafonetv_lib_realm_model_PromotionProgramRealmRealmProxy.insertOrUpdate(realm, programObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.programColKey, objKey, cacheprogram, false);
        } else {
            // A null program clears any link the existing row held.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.programColKey, objKey);
        }
        String realmGet$promoColor = ((com_calmetra_vodafonetv_lib_realm_model_PromotionRealmRealmProxyInterface) object).realmGet$promoColor();
        if (realmGet$promoColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.promoColorColKey, objKey, realmGet$promoColor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.promoColorColKey, objKey, false);
        }
        String realmGet$title = ((com_calmetra_vodafonetv_lib_realm_model_PromotionRealmRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, objKey, false);
        }
        // Returns the key of the row that was created or updated.
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate, with column keys looked up once and the same cache and
     * same-Realm checks as the batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PromotionRealm.class);
        long tableNativePtr = table.getNativePtr();
        PromotionRealmColumnInfo columnInfo = (PromotionRealmColumnInfo) realm.getSchema().getColumnInfo(PromotionRealm.class);
        long pkColumnKey = columnInfo.idColKey;
        PromotionRealm object = null;
        while (objects.hasNext()) {
            object = (PromotionRealm) objects.next();
            // A cached object was already written in this pass, so writing it again is skipped.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            Object primaryKeyValue = ((com_calmetra_vodafonetv_lib_realm_model_PromotionRealmRealmProxyInterface) object).realmGet$id();
            long objKey = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_calmetra_vodafonetv_lib_realm_model_PromotionRealmRealmProxyInterface) object).realmGet$id());
            }
            if (objKey == Table.NO_MATCH) {
                // A new row is made only when no row has this id; otherwise the found row is
                // overwritten below.
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, objKey);
            String realmGet$type = ((com_calmetra_vodafonetv_lib_realm_model_PromotionRealmRealmProxyInterface) object).realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, objKey, realmGet$type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.promoStartDateColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_PromotionRealmRealmProxyInterface) object).realmGet$promoStartDate(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.promoEndDateColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_PromotionRealmRealmProxyInterface) object).realmGet$promoEndDate(), false);
            String realmGet$promoEpgId = ((com_calmetra_vodafonetv_lib_realm_model_PromotionRealmRealmProxyInterface) object).realmGet$promoEpgId();
            if (realmGet$promoEpgId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.promoEpgIdColKey, objKey, realmGet$promoEpgId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.promoEpgIdColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.promoPriorityColKey, objKey, ((com_calmetra_vodafonetv_lib_realm_model_PromotionRealmRealmProxyInterface) object).realmGet$promoPriority(), false);
            String realmGet$unhandledTags = ((com_calmetra_vodafonetv_lib_realm_model_PromotionRealmRealmProxyInterface) object).realmGet$unhandledTags();
            if (realmGet$unhandledTags != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.unhandledTagsColKey, objKey, realmGet$unhandledTags, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.unhandledTagsColKey, objKey, false);
            }
            String realmGet$promoStartTime = ((com_calmetra_vodafonetv_lib_realm_model_PromotionRealmRealmProxyInterface) object).realmGet$promoStartTime();
            if (realmGet$promoStartTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.promoStartTimeColKey, objKey, realmGet$promoStartTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.promoStartTimeColKey, objKey, false);
            }
            String realmGet$promoEndTime = ((com_calmetra_vodafonetv_lib_realm_model_PromotionRealmRealmProxyInterface) object).realmGet$promoEndTime();
            if (realmGet$promoEndTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.promoEndTimeColKey, objKey, realmGet$promoEndTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.promoEndTimeColKey, objKey, false);
            }
            String realmGet$promoDisplayDays = ((com_calmetra_vodafonetv_lib_realm_model_PromotionRealmRealmProxyInterface) object).realmGet$promoDisplayDays();
            if (realmGet$promoDisplayDays != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.promoDisplayDaysColKey, objKey, realmGet$promoDisplayDays, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.promoDisplayDaysColKey, objKey, false);
            }

            PromotionProgramRealm programObj = ((com_calmetra_vodafonetv_lib_realm_model_PromotionRealmRealmProxyInterface) object).realmGet$program();
            if (programObj != null) {
                Long cacheprogram = cache.get(programObj);
                if (cacheprogram == null) {
                    cacheprogram = com_calmetra_vodafonetv_lib_realm_model_PromotionProgramRealmRealmProxy.insertOrUpdate(realm, programObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.programColKey, objKey, cacheprogram, false);
            } else {
                // The link is cleared on rows whose source has no program.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.programColKey, objKey);
            }
            String realmGet$promoColor = ((com_calmetra_vodafonetv_lib_realm_model_PromotionRealmRealmProxyInterface) object).realmGet$promoColor();
            if (realmGet$promoColor != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.promoColorColKey, objKey, realmGet$promoColor, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.promoColorColKey, objKey, false);
            }
            String realmGet$title = ((com_calmetra_vodafonetv_lib_realm_model_PromotionRealmRealmProxyInterface) object).realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, objKey, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy, following links until currentDepth passes maxDepth. With maxDepth
     * 0, this object's fields are copied, but the program call starts at depth 1, which is more
     * than 0, so it returns null and program is left null.
     */
    public static PromotionRealm createDetachedCopy(PromotionRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A null source or a depth past the limit yields null; the caller stores that as an empty
        // link.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PromotionRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PromotionRealm();
            // The depth is stored with the copy so that a later visit from a shallower path can
            // tell the copy may have been cut short.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Reached again at the same depth or deeper: the existing copy already holds at
                // least as much of the graph, so it is returned as it is.
                return (PromotionRealm) cachedObject.object;
            }
            // Reached now from a shallower depth: the same unmanaged object is refilled below with
            // the new depth. For example, first seen at depth 2 with maxDepth 2, its program was
            // cut off; seen again at depth 1, its program is copied at depth 2.
            unmanagedObject = (PromotionRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_calmetra_vodafonetv_lib_realm_model_PromotionRealmRealmProxyInterface unmanagedCopy = (com_calmetra_vodafonetv_lib_realm_model_PromotionRealmRealmProxyInterface) unmanagedObject;
        com_calmetra_vodafonetv_lib_realm_model_PromotionRealmRealmProxyInterface realmSource = (com_calmetra_vodafonetv_lib_realm_model_PromotionRealmRealmProxyInterface) realmObject;
        // Setters on the unmanaged object only store fields, so setting id here does not throw.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());
        unmanagedCopy.realmSet$promoStartDate(realmSource.realmGet$promoStartDate());
        unmanagedCopy.realmSet$promoEndDate(realmSource.realmGet$promoEndDate());
        unmanagedCopy.realmSet$promoEpgId(realmSource.realmGet$promoEpgId());
        unmanagedCopy.realmSet$promoPriority(realmSource.realmGet$promoPriority());
        unmanagedCopy.realmSet$unhandledTags(realmSource.realmGet$unhandledTags());
        unmanagedCopy.realmSet$promoStartTime(realmSource.realmGet$promoStartTime());
        unmanagedCopy.realmSet$promoEndTime(realmSource.realmGet$promoEndTime());
        unmanagedCopy.realmSet$promoDisplayDays(realmSource.realmGet$promoDisplayDays());

        // Deep copy of program
        unmanagedCopy.realmSet$program(com_calmetra_vodafonetv_lib_realm_model_PromotionProgramRealmRealmProxy.createDetachedCopy(realmSource.realmGet$program(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$promoColor(realmSource.realmGet$promoColor());
        // The returned object shares no row with the source; later changes to either do not affect
        // the other.
        unmanagedCopy.realmSet$title(realmSource.realmGet$title());

        return unmanagedObject;
    }

    /**
     * Overwrites an existing managed row from newObject. Every column, including the program link,
     * is added to one builder, and updateExistingTopLevelObject writes them together; the existing
     * proxy realmObject is returned.
     */
    static PromotionRealm update(Realm realm, PromotionRealmColumnInfo columnInfo, PromotionRealm realmObject, PromotionRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_calmetra_vodafonetv_lib_realm_model_PromotionRealmRealmProxyInterface realmObjectSource = (com_calmetra_vodafonetv_lib_realm_model_PromotionRealmRealmProxyInterface) newObject;
        Table table = realm.getTable(PromotionRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The id is passed too, so the builder can find the existing row by its primary key.
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.typeColKey, realmObjectSource.realmGet$type());
        builder.addInteger(columnInfo.promoStartDateColKey, realmObjectSource.realmGet$promoStartDate());
        builder.addInteger(columnInfo.promoEndDateColKey, realmObjectSource.realmGet$promoEndDate());
        builder.addString(columnInfo.promoEpgIdColKey, realmObjectSource.realmGet$promoEpgId());
        builder.addInteger(columnInfo.promoPriorityColKey, realmObjectSource.realmGet$promoPriority());
        builder.addString(columnInfo.unhandledTagsColKey, realmObjectSource.realmGet$unhandledTags());
        builder.addString(columnInfo.promoStartTimeColKey, realmObjectSource.realmGet$promoStartTime());
        builder.addString(columnInfo.promoEndTimeColKey, realmObjectSource.realmGet$promoEndTime());
        builder.addString(columnInfo.promoDisplayDaysColKey, realmObjectSource.realmGet$promoDisplayDays());

        PromotionProgramRealm programObj = realmObjectSource.realmGet$program();
        if (programObj == null) {
            // addNull on the link column clears any program the row used to point at.
            builder.addNull(columnInfo.programColKey);
        } else {
            PromotionProgramRealm cacheprogram = (PromotionProgramRealm) cache.get(programObj);
            if (cacheprogram != null) {
                builder.addObject(columnInfo.programColKey, cacheprogram);
            } else {
                // The program is copied with update forced to true, because this path already
                // handles an update.
                builder.addObject(columnInfo.programColKey, com_calmetra_vodafonetv_lib_realm_model_PromotionProgramRealmRealmProxy.copyOrUpdate(realm, (com_calmetra_vodafonetv_lib_realm_model_PromotionProgramRealmRealmProxy.PromotionProgramRealmColumnInfo) realm.getSchema().getColumnInfo(PromotionProgramRealm.class), programObj, true, cache, flags));
            }
        }
        builder.addString(columnInfo.promoColorColKey, realmObjectSource.realmGet$promoColor());
        builder.addString(columnInfo.titleColKey, realmObjectSource.realmGet$title());

        // Writes all collected values onto the existing row in one step.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Wraps an existing row in a new proxy by setting the thread-local context with default values
     * off, constructing, then clearing the context.
     */
    static com_calmetra_vodafonetv_lib_realm_model_PromotionRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PromotionRealm.class), false, Collections.<String>emptyList());
        io.realm.com_calmetra_vodafonetv_lib_realm_model_PromotionRealmRealmProxy obj = new io.realm.com_calmetra_vodafonetv_lib_realm_model_PromotionRealmRealmProxy();
        // Clearing right after construction keeps a later proxy on this thread from picking up
        // this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Reads every field through the managed getters, so the object must be valid and accessed on
     * its own thread.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted object or closed Realm gives a fixed text instead of reading the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PromotionRealm = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{promoStartDate:");
        stringBuilder.append(realmGet$promoStartDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{promoEndDate:");
        stringBuilder.append(realmGet$promoEndDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{promoEpgId:");
        stringBuilder.append(realmGet$promoEpgId() != null ? realmGet$promoEpgId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{promoPriority:");
        stringBuilder.append(realmGet$promoPriority());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unhandledTags:");
        stringBuilder.append(realmGet$unhandledTags() != null ? realmGet$unhandledTags() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{promoStartTime:");
        stringBuilder.append(realmGet$promoStartTime() != null ? realmGet$promoStartTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{promoEndTime:");
        stringBuilder.append(realmGet$promoEndTime() != null ? realmGet$promoEndTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{promoDisplayDays:");
        stringBuilder.append(realmGet$promoDisplayDays() != null ? realmGet$promoDisplayDays() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{program:");
        // Only the linked type name is printed, not its contents, so printing does not walk the
        // linked graph.
        stringBuilder.append(realmGet$program() != null ? "PromotionProgramRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{promoColor:");
        stringBuilder.append(realmGet$promoColor() != null ? realmGet$promoColor() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives the rest of the library access to this proxy's realm and row; the static methods above
     * use it to spot managed objects.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The hash is built from the same path, table name and object key that equals compares, so
     * proxies of the same row in the same file hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        // The classic 17 and 31 combination, with a null path or table name counted as 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its halves; a key below 2^32 hashes to
        // itself, for example key 5 gives 5.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they wrap the same row of the same table in the same file, at
     * the same frozen state and database version.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class equality is required, so an unmanaged PromotionRealm is never equal to a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;
        io.realm.com_calmetra_vodafonetv_lib_realm_model_PromotionRealmRealmProxy aPromotionRealm = (io.realm.com_calmetra_vodafonetv_lib_realm_model_PromotionRealmRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aPromotionRealm.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies of the same row read at different database versions are not equal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPromotionRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key is the last check, after the realm and table already match.
        if (proxyState.getRow$realm().getObjectKey() != aPromotionRealm.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
