/*
 * Maps the Event model onto a Realm table. A proxy subclass reads and writes a native row through
 * realmGet$/realmSet$ accessors, looking up columns by the keys held in EventColumnInfo. Static
 * helpers describe the expected schema, build managed Events from JSON, copy unmanaged object
 * graphs in, bulk-insert them, and copy managed Events back out as detached objects. The
 * columnInfo and proxyState fields are filled by realm$injectObjectContext from the thread-local
 * object context, which newProxyInstance sets just before it constructs a proxy and clears right
 * after. Setters take one of two paths: during construction they write default values, honouring
 * acceptDefaultValue and the exclude list, and after construction they validate the realm and
 * write to the row. The six link fields recurse into the matching proxy classes of the linked
 * types, and the copy and insert paths share a cache keyed by source object so each linked object
 * is handled once per call.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.calmetra.analytics.realm.model.ActionData;
import com.calmetra.analytics.realm.model.BackgroundPlayerData;
import com.calmetra.analytics.realm.model.ErrorDataRealm;
import com.calmetra.analytics.realm.model.Event;
import com.calmetra.analytics.realm.model.NetworkData;
import com.calmetra.analytics.realm.model.Session;
import com.calmetra.analytics.realm.model.TechnicalData;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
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
 * A managed Event. Every accessor here reads or writes the native row held in proxyState, using
 * column keys from columnInfo, instead of the Java fields of Event. The static methods cover
 * schema setup, JSON import, copying into the realm, bulk insert and detaching. Both instance
 * fields stay null until realm$injectObjectContext has run, so no accessor works before that.
 */
@SuppressWarnings("all")
public class com_calmetra_analytics_realm_model_EventRealmProxy extends Event
        implements RealmObjectProxy, com_calmetra_analytics_realm_model_EventRealmProxyInterface {

    /**
     * Resolves each of the 25 Event properties to its column key in a given schema and keeps them
     * in public fields, so accessors never look columns up by name. Proxies get their instance
     * through the object context, which newProxyInstance fills from
     * realm.getSchema().getColumnInfo(Event.class). A snapshot with a different mutable flag comes
     * from copy(boolean).
     */
    public static final class EventColumnInfo extends ColumnInfo {
        /**
         * Each key is whatever addColumnDetails returned for the schema passed to the constructor,
         * so a key is only meaningful against tables of that schema. Read keys from a current
         * EventColumnInfo rather than keeping them anywhere else.
         */
        public long configurationSupportedColKey;
        public long collectionTypeColKey;
        public long eventTimeColKey;
        public long utcOffsetColKey;
        public long eventTypeColKey;
        public long eventGroupTypeColKey;
        public long pageNameColKey;
        public long navigationPathColKey;
        public long errorCodeColKey;
        public long actionNameColKey;
        public long actionNavigationColKey;
        public long actionTypeColKey;
        public long applicationIdColKey;
        public long thirdPartyAppColKey;
        public long downloadColKey;
        public long launchButtonColKey;
        /**
         * sessionColKey, the four keys after it and backgroundPlayerDataColKey are link columns.
         * The accessors read these with isNullLink and getLink, never with getLong or getString.
         */
        public long sessionColKey;
        public long technicalDataColKey;
        public long actionDataColKey;
        public long errorDataColKey;
        public long networkDataColKey;
        public long isCriticalEventColKey;
        public long ottScannedColKey;
        public long syreTiaColKey;
        public long backgroundPlayerDataColKey;

        /**
         * Looks up the "Event" object schema once, then resolves every property in the same order
         * that createExpectedObjectSchemaInfo declares them. Each call passes the same string
         * twice, so the Java field name and the stored column name coincide for every property.
         * Renaming a model field therefore means changing the string here and in
         * createExpectedObjectSchemaInfo together.
         */
        public EventColumnInfo(OsSchemaInfo schemaInfo) {
            // The count 25 equals the number of addColumnDetails calls below and the number of
            // properties in the expected schema. Keep all three in step when adding or removing a
            // property.
            super(25);
            // The name "Event" is spelled the same way in createExpectedObjectSchemaInfo,
            // getSimpleClassName and ClassNameHelper, and this lookup depends on that match.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Event");
            this.configurationSupportedColKey = addColumnDetails("configurationSupported", "configurationSupported", objectSchemaInfo);
            this.collectionTypeColKey = addColumnDetails("collectionType", "collectionType", objectSchemaInfo);
            this.eventTimeColKey = addColumnDetails("eventTime", "eventTime", objectSchemaInfo);
            this.utcOffsetColKey = addColumnDetails("utcOffset", "utcOffset", objectSchemaInfo);
            this.eventTypeColKey = addColumnDetails("eventType", "eventType", objectSchemaInfo);
            this.eventGroupTypeColKey = addColumnDetails("eventGroupType", "eventGroupType", objectSchemaInfo);
            this.pageNameColKey = addColumnDetails("pageName", "pageName", objectSchemaInfo);
            this.navigationPathColKey = addColumnDetails("navigationPath", "navigationPath", objectSchemaInfo);
            this.errorCodeColKey = addColumnDetails("errorCode", "errorCode", objectSchemaInfo);
            this.actionNameColKey = addColumnDetails("actionName", "actionName", objectSchemaInfo);
            this.actionNavigationColKey = addColumnDetails("actionNavigation", "actionNavigation", objectSchemaInfo);
            this.actionTypeColKey = addColumnDetails("actionType", "actionType", objectSchemaInfo);
            this.applicationIdColKey = addColumnDetails("applicationId", "applicationId", objectSchemaInfo);
            this.thirdPartyAppColKey = addColumnDetails("thirdPartyApp", "thirdPartyApp", objectSchemaInfo);
            this.downloadColKey = addColumnDetails("download", "download", objectSchemaInfo);
            this.launchButtonColKey = addColumnDetails("launchButton", "launchButton", objectSchemaInfo);
            this.sessionColKey = addColumnDetails("session", "session", objectSchemaInfo);
            this.technicalDataColKey = addColumnDetails("technicalData", "technicalData", objectSchemaInfo);
            this.actionDataColKey = addColumnDetails("actionData", "actionData", objectSchemaInfo);
            this.errorDataColKey = addColumnDetails("errorData", "errorData", objectSchemaInfo);
            this.networkDataColKey = addColumnDetails("networkData", "networkData", objectSchemaInfo);
            this.isCriticalEventColKey = addColumnDetails("isCriticalEvent", "isCriticalEvent", objectSchemaInfo);
            this.ottScannedColKey = addColumnDetails("ottScanned", "ottScanned", objectSchemaInfo);
            this.syreTiaColKey = addColumnDetails("syreTia", "syreTia", objectSchemaInfo);
            this.backgroundPlayerDataColKey = addColumnDetails("backgroundPlayerData", "backgroundPlayerData", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean). The base class first takes its own state and the
         * mutable flag from src, then copy(src, this) transfers every column key, so the new
         * instance resolves the same columns as src.
         */
        public EventColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Without this call the 25 key fields would keep their default value of 0, because the
            // base constructor does not know about them.
            copy(src, this);
        }

        /**
         * Returns a new EventColumnInfo carrying the same keys. The mutable flag goes only to the
         * base class; the key fields are plain public longs either way.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new EventColumnInfo(this, mutable);
        }

        /**
         * Transfers all 25 keys from src to dst, one field at a time. A property added to the
         * class but left out here keeps dst's old key after a copy.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must really be EventColumnInfo instances, otherwise these casts throw
            // ClassCastException before any key is moved.
            final EventColumnInfo src = (EventColumnInfo) rawSrc;
            final EventColumnInfo dst = (EventColumnInfo) rawDst;
            dst.configurationSupportedColKey = src.configurationSupportedColKey;
            dst.collectionTypeColKey = src.collectionTypeColKey;
            dst.eventTimeColKey = src.eventTimeColKey;
            dst.utcOffsetColKey = src.utcOffsetColKey;
            dst.eventTypeColKey = src.eventTypeColKey;
            dst.eventGroupTypeColKey = src.eventGroupTypeColKey;
            dst.pageNameColKey = src.pageNameColKey;
            dst.navigationPathColKey = src.navigationPathColKey;
            dst.errorCodeColKey = src.errorCodeColKey;
            dst.actionNameColKey = src.actionNameColKey;
            dst.actionNavigationColKey = src.actionNavigationColKey;
            dst.actionTypeColKey = src.actionTypeColKey;
            dst.applicationIdColKey = src.applicationIdColKey;
            dst.thirdPartyAppColKey = src.thirdPartyAppColKey;
            dst.downloadColKey = src.downloadColKey;
            dst.launchButtonColKey = src.launchButtonColKey;
            dst.sessionColKey = src.sessionColKey;
            dst.technicalDataColKey = src.technicalDataColKey;
            dst.actionDataColKey = src.actionDataColKey;
            dst.errorDataColKey = src.errorDataColKey;
            dst.networkDataColKey = src.networkDataColKey;
            dst.isCriticalEventColKey = src.isCriticalEventColKey;
            dst.ottScannedColKey = src.ottScannedColKey;
            dst.syreTiaColKey = src.syreTiaColKey;
            dst.backgroundPlayerDataColKey = src.backgroundPlayerDataColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once, when the class initializes, by createExpectedObjectSchemaInfo.
     * getExpectedObjectSchemaInfo then hands out this same instance to every caller.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext. Every accessor dereferences it, so an accessor called
     * on a proxy whose context was never injected throws NullPointerException.
     */
    private EventColumnInfo columnInfo;
    /**
     * Holds this proxy's realm, row, acceptDefaultValue flag and exclude list, and tracks whether
     * construction has finished. Setters branch on isUnderConstruction; getters go straight to the
     * row.
     */
    private ProxyState<Event> proxyState;

    /**
     * Marks construction finished. From then on every setter skips the default-value branch and
     * takes its validated path straight to the row. Any assignment made before this point went
     * through the construction branch of the setters.
     */
    public com_calmetra_analytics_realm_model_EventRealmProxy() {
        // This dereference throws if proxyState is still null, so the object context must already
        // have been injected by the time construction reaches here. newProxyInstance fills the
        // context before it calls new.
        proxyState.setConstructionFinished();
    }

    /**
     * Wires this proxy to its row using the thread-local BaseRealm.objectContext. The method is
     * idempotent: once proxyState exists, later calls return at once, so the first context read is
     * kept even if the thread-local is later reused for another object.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context belongs to the current thread. newProxyInstance fills it immediately before
        // construction and clears it immediately after, so this read only sees valid data inside
        // that window.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast succeeds because the context holds the Event column info; newProxyInstance
        // obtains it with getColumnInfo(Event.class).
        this.columnInfo = (EventColumnInfo) context.getColumnInfo();
        // A fresh ProxyState bound to this object. The four calls that follow copy the realm, row,
        // flag and exclude list out of the context, so this proxy keeps its own references after
        // the context is cleared.
        this.proxyState = new ProxyState<Event>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // When this flag is false, every setter called during construction returns without
        // writing. newProxyInstance passes false, so a proxy it creates for an existing row never
        // has that row overwritten by construction-time assignments.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Names of link fields that the link setters leave untouched during construction.
        // createOrUpdateUsingJsonObject passes such a list to createObjectInternal, built from the
        // link keys present in its JSON.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the INTEGER column as a long and narrows it to int. The column can hold any 64-bit
     * value: a stored 3000000000 would come back as 3000000000 - 4294967296 = -1294967296.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$configurationSupported() {
        // Checks that the owning realm instance is still usable before the row is touched. Every
        // getter, and the validated path of every setter, starts with this check.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.configurationSupportedColKey);
    }

    /**
     * Two paths. During construction the setter honours acceptDefaultValue and writes through the
     * table as a default value. After construction it validates the realm and writes through the
     * row. The int widens to long, so every int is stored exactly.
     */
    @Override
    public void realmSet$configurationSupported(int value) {
        if (proxyState.isUnderConstruction()) {
            // Returning here drops the value silently; nothing reaches the row when this proxy was
            // set up with acceptDefaultValue false.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Writes through the table by object key. The final true is the flag that marks this
            // as a default-value write rather than an ordinary set.
            row.getTable().setLong(columnInfo.configurationSupportedColKey, row.getObjectKey(), value, true);
            return;
        }

        // Reached only after construction has finished. The realm check runs before the write, so
        // an unusable realm fails before the row changes.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.configurationSupportedColKey, value);
    }

    /**
     * Narrows the stored long to int, exactly like realmGet$configurationSupported. collectionType
     * is one of the three integer columns that the expected schema declares INDEXED.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$collectionType() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.collectionTypeColKey);
    }

    /**
     * Same two-path pattern as realmSet$configurationSupported, applied to collectionTypeColKey.
     * The column is REQUIRED, so there is no null branch.
     */
    @Override
    public void realmSet$collectionType(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.collectionTypeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.collectionTypeColKey, value);
    }

    /**
     * eventTime is stored and returned as a full long. Unlike the int getters nothing is narrowed,
     * and the (long) cast changes nothing.
     */
    @SuppressWarnings("cast")
    @Override
    public long realmGet$eventTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.eventTimeColKey);
    }

    /**
     * The long is written as-is with no range check. Negative values and values beyond the int
     * range, such as 5000000000, are stored unchanged.
     */
    @Override
    public void realmSet$eventTime(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.eventTimeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.eventTimeColKey, value);
    }

    /**
     * Reads a nullable STRING column. It returns null when the row holds null, so callers must not
     * assume a value is present.
     */
    @Override
    public String realmGet$utcOffset() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.utcOffsetColKey);
    }

    /**
     * String setters add a null branch to the two-path pattern: null clears the column with
     * setNull, and any other value is written with setString. The expected schema declares the
     * column without REQUIRED, which is what permits the null.
     */
    @Override
    public void realmSet$utcOffset(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // During construction a null default still goes through the table with the default
            // flag true, exactly as a non-null default does.
            if (value == null) {
                row.getTable().setNull(columnInfo.utcOffsetColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.utcOffsetColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // After construction, null maps to Row.setNull and any non-null string maps to
        // Row.setString, each preceded by the realm check above.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.utcOffsetColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.utcOffsetColKey, value);
        }
    }

    /**
     * Narrows the stored long to int, like the other int getters. eventType is also declared
     * INDEXED in the expected schema.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$eventType() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.eventTypeColKey);
    }

    /**
     * Mirrors realmSet$configurationSupported on eventTypeColKey. There is no null branch because
     * the column is REQUIRED.
     */
    @Override
    public void realmSet$eventType(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.eventTypeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.eventTypeColKey, value);
    }

    /**
     * Same int narrowing as eventType, but eventGroupType is not indexed in the expected schema.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$eventGroupType() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.eventGroupTypeColKey);
    }

    /**
     * Same two-path write on eventGroupTypeColKey; for example, the value 7 is stored as the long
     * 7.
     */
    @Override
    public void realmSet$eventGroupType(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.eventGroupTypeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.eventGroupTypeColKey, value);
    }

    /**
     * Plain nullable string read from pageNameColKey; the result is null when nothing was stored.
     */
    @Override
    public String realmGet$pageName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.pageNameColKey);
    }

    /**
     * Same null-aware two-path write as realmSet$utcOffset, on pageNameColKey. A null passed
     * during construction with acceptDefaultValue false is ignored like any other value.
     */
    @Override
    public void realmSet$pageName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.pageNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.pageNameColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pageNameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.pageNameColKey, value);
        }
    }

    /**
     * Reads navigationPath as stored, or null; the getter does not validate or reshape the text.
     */
    @Override
    public String realmGet$navigationPath() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.navigationPathColKey);
    }

    /**
     * Null-aware write on navigationPathColKey. During construction it goes through the table with
     * the default flag; afterwards it goes through the row after the realm check.
     */
    @Override
    public void realmSet$navigationPath(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.navigationPathColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.navigationPathColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.navigationPathColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.navigationPathColKey, value);
        }
    }

    /**
     * errorCode is held as a nullable STRING, not as an integer, so a caller needing a number must
     * parse the returned text itself.
     */
    @Override
    public String realmGet$errorCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.errorCodeColKey);
    }

    /**
     * Writes errorCode as text. A null clears the column, both during construction and afterwards.
     */
    @Override
    public void realmSet$errorCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.errorCodeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.errorCodeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.errorCodeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.errorCodeColKey, value);
        }
    }

    /**
     * Returns the stored actionName text, or null when the column was cleared or never set.
     */
    @Override
    public String realmGet$actionName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.actionNameColKey);
    }

    /**
     * Null-aware two-path write on actionNameColKey, following the same order as
     * realmSet$utcOffset: construction check first, then the realm check.
     */
    @Override
    public void realmSet$actionName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.actionNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.actionNameColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.actionNameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.actionNameColKey, value);
        }
    }

    /**
     * Nullable string read on actionNavigationColKey.
     */
    @Override
    public String realmGet$actionNavigation() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.actionNavigationColKey);
    }

    /**
     * Writes actionNavigation. Outside construction, the realm check precedes both the setNull and
     * the setString branch.
     */
    @Override
    public void realmSet$actionNavigation(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.actionNavigationColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.actionNavigationColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.actionNavigationColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.actionNavigationColKey, value);
        }
    }

    /**
     * actionType is a nullable STRING here, unlike eventType, which is a required INTEGER; the two
     * are separate columns.
     */
    @Override
    public String realmGet$actionType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.actionTypeColKey);
    }

    /**
     * Null-aware two-path write on actionTypeColKey.
     */
    @Override
    public void realmSet$actionType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.actionTypeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.actionTypeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.actionTypeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.actionTypeColKey, value);
        }
    }

    /**
     * Returns applicationId as stored. The column is neither indexed nor required.
     */
    @Override
    public String realmGet$applicationId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.applicationIdColKey);
    }

    /**
     * Writes applicationId. During construction the value is dropped entirely when
     * acceptDefaultValue is false.
     */
    @Override
    public void realmSet$applicationId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.applicationIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.applicationIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.applicationIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.applicationIdColKey, value);
        }
    }

    /**
     * Nullable string read on thirdPartyAppColKey.
     */
    @Override
    public String realmGet$thirdPartyApp() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.thirdPartyAppColKey);
    }

    /**
     * Null-aware two-path write on thirdPartyAppColKey.
     */
    @Override
    public void realmSet$thirdPartyApp(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.thirdPartyAppColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.thirdPartyAppColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.thirdPartyAppColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.thirdPartyAppColKey, value);
        }
    }

    /**
     * download is stored as a nullable STRING, so the getter returns text or null, never a number
     * or a flag.
     */
    @Override
    public String realmGet$download() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.downloadColKey);
    }

    /**
     * Null-aware two-path write on downloadColKey.
     */
    @Override
    public void realmSet$download(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.downloadColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.downloadColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.downloadColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.downloadColKey, value);
        }
    }

    /**
     * Nullable string read on launchButtonColKey.
     */
    @Override
    public String realmGet$launchButton() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.launchButtonColKey);
    }

    /**
     * Null-aware two-path write on launchButtonColKey, the last of the string properties declared
     * before the links.
     */
    @Override
    public void realmSet$launchButton(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.launchButtonColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.launchButtonColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.launchButtonColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.launchButtonColKey, value);
        }
    }

    /**
     * Link getter. It returns null when the link column is empty; otherwise it asks the realm for
     * a Session object at the linked object key.
     */
    @Override
    public Session realmGet$session() {
        proxyState.getRealm$realm().checkIfValid();
        // The null check comes first, so getLink is only read when a target row exists.
        if (proxyState.getRow$realm().isNullLink(columnInfo.sessionColKey)) {
            return null;
        }
        // The false flag and the empty exclude list are the same values that newProxyInstance puts
        // into the object context for a proxy of an existing row.
        return proxyState.getRealm$realm().get(Session.class, proxyState.getRow$realm().getLink(columnInfo.sessionColKey), false, Collections.<String>emptyList());
    }

    /**
     * Link setter. During construction it accepts an unmanaged Session and copies it into the
     * realm first. After construction it requires an object that already has a row, because it
     * casts the value to RealmObjectProxy to read its object key.
     */
    @Override
    public void realmSet$session(Session value) {
        // The owning realm is cast to Realm here because copyToRealm is called on it below. The
        // cast runs on both paths, even when construction has already finished.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skips link fields named in the exclude list. A Session assigned during construction
            // is then not copied into the realm, so a value that createOrUpdateUsingJsonObject
            // will overwrite from its JSON later does not get copied in first.
            if (proxyState.getExcludeFields$realm().contains("session")) {
                return;
            }
            // An unmanaged default is copied into the realm so the link can point at a real row.
            // An already managed value is linked as it is.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                // A null default clears the link, leaving the new Event without a Session.
                row.nullifyLink(columnInfo.sessionColKey);
            } else {
                // checkValidObject runs on the value before its object key is read through the
                // proxy state.
                proxyState.checkValidObject(value);
                // Links by the target's object key, with the default flag true, matching the
                // construction path of the scalar setters.
                row.getTable().setLink(columnInfo.sessionColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        // Validated path. A null clears the link and returns early, so checkValidObject only runs
        // when there is a real target.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.sessionColKey);
            return;
        }
        proxyState.checkValidObject(value);
        // No copyToRealm happens on this path, so the value must already be a managed object whose
        // row key can be read. setLink stores only that key, not the object itself.
        proxyState.getRow$realm().setLink(columnInfo.sessionColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Same null-first link read, here for TechnicalData. The class passed to get matches the class
     * named for this link in createExpectedObjectSchemaInfo.
     */
    @Override
    public TechnicalData realmGet$technicalData() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.technicalDataColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(TechnicalData.class, proxyState.getRow$realm().getLink(columnInfo.technicalDataColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same construction/validated split as realmSet$session. The string "technicalData" checked
     * against the exclude list must match the one createOrUpdateUsingJsonObject adds, or the skip
     * never applies.
     */
    @Override
    public void realmSet$technicalData(TechnicalData value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("technicalData")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                // Copies an unmanaged TechnicalData default into the realm; the link below then
                // uses the key of that copy, not of the original object.
                value = realm.copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.technicalDataColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.technicalDataColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.technicalDataColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.technicalDataColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Reads the actionData link, returning null when the column holds no link.
     */
    @Override
    public ActionData realmGet$actionData() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.actionDataColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ActionData.class, proxyState.getRow$realm().getLink(columnInfo.actionDataColKey), false, Collections.<String>emptyList());
    }

    /**
     * For an unmanaged default during construction, the steps run in this order:
     * acceptDefaultValue check, exclude-list check, copyToRealm, checkValidObject, then setLink
     * with the key of the new row.
     */
    @Override
    public void realmSet$actionData(ActionData value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("actionData")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.actionDataColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.actionDataColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        // After construction, a null clears the actionData link and any other value must already
        // be managed before its key is linked.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.actionDataColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.actionDataColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * The column links to the class named ErrorDataRealm in the expected schema, and this getter
     * passes the same class to realm.get.
     */
    @Override
    public ErrorDataRealm realmGet$errorData() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.errorDataColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ErrorDataRealm.class, proxyState.getRow$realm().getLink(columnInfo.errorDataColKey), false, Collections.<String>emptyList());
    }

    /**
     * Two-path link setter for errorData. During construction the field name "errorData" is
     * matched against the exclude list; afterwards the value must already have a row.
     */
    @Override
    public void realmSet$errorData(ErrorDataRealm value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("errorData")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.errorDataColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.errorDataColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.errorDataColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.errorDataColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Null-first link read for NetworkData.
     */
    @Override
    public NetworkData realmGet$networkData() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.networkDataColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(NetworkData.class, proxyState.getRow$realm().getLink(columnInfo.networkDataColKey), false, Collections.<String>emptyList());
    }

    /**
     * Two-path link setter for networkData, identical in structure to realmSet$session apart from
     * the target class and column key.
     */
    @Override
    public void realmSet$networkData(NetworkData value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("networkData")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.networkDataColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.networkDataColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.networkDataColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.networkDataColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Boolean column declared REQUIRED, so a row always holds true or false and there is no null
     * case to handle.
     */
    @Override
    public boolean realmGet$isCriticalEvent() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isCriticalEventColKey);
    }

    /**
     * Writes the boolean with the same two paths as the int setters. During construction it goes
     * through the table with the default flag true.
     */
    @Override
    public void realmSet$isCriticalEvent(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isCriticalEventColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isCriticalEventColKey, value);
    }

    /**
     * Nullable string read on ottScannedColKey.
     */
    @Override
    public String realmGet$ottScanned() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.ottScannedColKey);
    }

    /**
     * Null-aware two-path write on ottScannedColKey.
     */
    @Override
    public void realmSet$ottScanned(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ottScannedColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.ottScannedColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ottScannedColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.ottScannedColKey, value);
        }
    }

    /**
     * Nullable string read on syreTiaColKey.
     */
    @Override
    public String realmGet$syreTia() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.syreTiaColKey);
    }

    /**
     * Null-aware two-path write on syreTiaColKey.
     */
    @Override
    public void realmSet$syreTia(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.syreTiaColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.syreTiaColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.syreTiaColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.syreTiaColKey, value);
        }
    }

    /**
     * Null-first read of the sixth link. It is declared after the three scalar properties that
     * follow the other five links.
     */
    @Override
    public BackgroundPlayerData realmGet$backgroundPlayerData() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.backgroundPlayerDataColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(BackgroundPlayerData.class, proxyState.getRow$realm().getLink(columnInfo.backgroundPlayerDataColKey), false, Collections.<String>emptyList());
    }

    /**
     * Two-path link setter for backgroundPlayerData. During construction an unmanaged value is
     * copied in unless "backgroundPlayerData" is in the exclude list.
     */
    @Override
    public void realmSet$backgroundPlayerData(BackgroundPlayerData value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("backgroundPlayerData")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.backgroundPlayerDataColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.backgroundPlayerDataColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.backgroundPlayerDataColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.backgroundPlayerDataColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Declares the schema this proxy expects for Event. It has 19 scalar properties (5 INTEGER, 13
     * STRING, 1 BOOLEAN) and 6 object links, 25 in total, and none of them is a primary key. The
     * properties appear in the same order as the addColumnDetails calls in EventColumnInfo.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The count 25 matches the 25 addPersisted calls that follow. "Event" is the same class
        // name used when EventColumnInfo looks up its object schema.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Event", false, 25, 0);
        // configurationSupported is INTEGER, INDEXED and REQUIRED. With no primary key anywhere in
        // this schema, copyOrUpdate and insertOrUpdate never look up an existing Event by value.
        builder.addPersistedProperty("", "configurationSupported", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "collectionType", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, Property.INDEXED, Property.REQUIRED);
        // eventTime is REQUIRED but not indexed. Of the five integer columns, only
        // configurationSupported, collectionType and eventType carry the index flag.
        builder.addPersistedProperty("", "eventTime", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        // utcOffset is the first nullable property: a STRING without REQUIRED. All 13 STRING
        // properties are declared this way, which lets the string setters store null.
        builder.addPersistedProperty("", "utcOffset", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "eventType", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "eventGroupType", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "pageName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "navigationPath", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "errorCode", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "actionName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "actionNavigation", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "actionType", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "applicationId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "thirdPartyApp", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "download", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "launchButton", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        // Link properties take only a target class name and carry no REQUIRED flag. The accessors
        // treat an empty link as null.
        builder.addPersistedLinkProperty("", "session", RealmFieldType.OBJECT, "Session");
        builder.addPersistedLinkProperty("", "technicalData", RealmFieldType.OBJECT, "TechnicalData");
        builder.addPersistedLinkProperty("", "actionData", RealmFieldType.OBJECT, "ActionData");
        // The errorData link targets the class named ErrorDataRealm, the same class the getter
        // passes to realm.get.
        builder.addPersistedLinkProperty("", "errorData", RealmFieldType.OBJECT, "ErrorDataRealm");
        builder.addPersistedLinkProperty("", "networkData", RealmFieldType.OBJECT, "NetworkData");
        // isCriticalEvent is the only BOOLEAN property. It is REQUIRED, so JSON import rejects a
        // null for it.
        builder.addPersistedProperty("", "isCriticalEvent", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "ottScanned", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "syreTia", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedLinkProperty("", "backgroundPlayerData", RealmFieldType.OBJECT, "BackgroundPlayerData");
        return builder.build();
    }

    /**
     * Returns the instance built when the class initialized; it is not rebuilt on each call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds column info against a concrete schema. The "Event" object schema must be present in
     * schemaInfo, because the constructor looks it up by that name.
     */
    public static EventColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new EventColumnInfo(schemaInfo);
    }

    /**
     * Returns the plain model name, which equals ClassNameHelper.INTERNAL_CLASS_NAME.
     */
    public static String getSimpleClassName() {
        return "Event";
    }

    /**
     * Exposes the internal class name "Event" as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Event";
    }

    /**
     * Creates a managed Event and fills it from a JSONObject. A key absent from the JSON leaves
     * that value as created; a JSON null on a nullable key stores null, and on a required key
     * throws IllegalArgumentException. Nested objects are built by each linked class's own
     * createOrUpdateUsingJsonObject. The update flag is only forwarded to those nested calls and
     * is not read here.
     */
    public static Event createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 6 matches the six link fields, and only links present in the JSON are added.
        // For example, {"session":{...},"eventType":3} gives the list ["session"].
        final List<String> excludeFields = new ArrayList<String>(6);
        if (json.has("session")) {
            excludeFields.add("session");
        }
        if (json.has("technicalData")) {
            excludeFields.add("technicalData");
        }
        if (json.has("actionData")) {
            excludeFields.add("actionData");
        }
        if (json.has("errorData")) {
            excludeFields.add("errorData");
        }
        if (json.has("networkData")) {
            excludeFields.add("networkData");
        }
        if (json.has("backgroundPlayerData")) {
            excludeFields.add("backgroundPlayerData");
        }
        // The object is created before any JSON value is read, with the list above passed in, so
        // construction-time link setters skip the links that the JSON will set below.
        Event obj = realm.createObjectInternal(Event.class, true, excludeFields);

        // Required INTEGER: a key that is present but null is rejected, and a number is passed
        // through to the setter.
        if (json.has("configurationSupported")) {
            if (json.isNull("configurationSupported")) {
                // Thrown after obj has been created, so the new row already exists when this
                // propagates, and every field handled earlier in this method is already set on it.
                throw new IllegalArgumentException("Trying to set non-nullable field 'configurationSupported' to null.");
            } else {
                ((com_calmetra_analytics_realm_model_EventRealmProxyInterface) obj).realmSet$configurationSupported((int) json.getInt("configurationSupported"));
            }
        }
        if (json.has("collectionType")) {
            if (json.isNull("collectionType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'collectionType' to null.");
            } else {
                ((com_calmetra_analytics_realm_model_EventRealmProxyInterface) obj).realmSet$collectionType((int) json.getInt("collectionType"));
            }
        }
        // Read with getLong rather than getInt, so a value beyond the int range, such as
        // 5000000000, reaches the long column intact.
        if (json.has("eventTime")) {
            if (json.isNull("eventTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'eventTime' to null.");
            } else {
                ((com_calmetra_analytics_realm_model_EventRealmProxyInterface) obj).realmSet$eventTime((long) json.getLong("eventTime"));
            }
        }
        // Nullable string: an explicit JSON null clears utcOffset, while a missing key leaves it
        // untouched.
        if (json.has("utcOffset")) {
            if (json.isNull("utcOffset")) {
                ((com_calmetra_analytics_realm_model_EventRealmProxyInterface) obj).realmSet$utcOffset(null);
            } else {
                ((com_calmetra_analytics_realm_model_EventRealmProxyInterface) obj).realmSet$utcOffset((String) json.getString("utcOffset"));
            }
        }
        // eventType follows the same rule as configurationSupported: a null is rejected and any
        // other value is read with getInt.
        if (json.has("eventType")) {
            if (json.isNull("eventType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'eventType' to null.");
            } else {
                ((com_calmetra_analytics_realm_model_EventRealmProxyInterface) obj).realmSet$eventType((int) json.getInt("eventType"));
            }
        }
        if (json.has("eventGroupType")) {
            if (json.isNull("eventGroupType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'eventGroupType' to null.");
            } else {
                ((com_calmetra_analytics_realm_model_EventRealmProxyInterface) obj).realmSet$eventGroupType((int) json.getInt("eventGroupType"));
            }
        }
        // pageName, and every string key after it, uses the utcOffset rule: an explicit null
        // clears the column, a value is stored as text, and an absent key is ignored.
        if (json.has("pageName")) {
            if (json.isNull("pageName")) {
                ((com_calmetra_analytics_realm_model_EventRealmProxyInterface) obj).realmSet$pageName(null);
            } else {
                ((com_calmetra_analytics_realm_model_EventRealmProxyInterface) obj).realmSet$pageName((String) json.getString("pageName"));
            }
        }
        if (json.has("navigationPath")) {
            if (json.isNull("navigationPath")) {
                ((com_calmetra_analytics_realm_model_EventRealmProxyInterface) obj).realmSet$navigationPath(null);
            } else {
                ((com_calmetra_analytics_realm_model_EventRealmProxyInterface) obj).realmSet$navigationPath((String) json.getString("navigationPath"));
            }
        }
        if (json.has("errorCode")) {
            if (json.isNull("errorCode")) {
                ((com_calmetra_analytics_realm_model_EventRealmProxyInterface) obj).realmSet$errorCode(null);
            } else {
                ((com_calmetra_analytics_realm_model_EventRealmProxyInterface) obj).realmSet$errorCode((String) json.getString("errorCode"));
            }
        }
        if (json.has("actionName")) {
            if (json.isNull("actionName")) {
                ((com_calmetra_analytics_realm_model_EventRealmProxyInterface) obj).realmSet$actionName(null);
            } else {
                ((com_calmetra_analytics_realm_model_EventRealmProxyInterface) obj).realmSet$actionName((String) json.getString("actionName"));
            }
        }
        if (json.has("actionNavigation")) {
            if (json.isNull("actionNavigation")) {
                ((com_calmetra_analytics_realm_model_EventRealmProxyInterface) obj).realmSet$actionNavigation(null);
            } else {
                ((com_calmetra_analytics_realm_model_EventRealmProxyInterface) obj).realmSet$actionNavigation((String) json.getString("actionNavigation"));
            }
        }
        if (json.has("actionType")) {
            if (json.isNull("actionType")) {
                ((com_calmetra_analytics_realm_model_EventRealmProxyInterface) obj).realmSet$actionType(null);
            } else {
                ((com_calmetra_analytics_realm_model_EventRealmProxyInterface) obj).realmSet$actionType((String) json.getString("actionType"));
            }
        }
        if (json.has("applicationId")) {
            if (json.isNull("applicationId")) {
                ((com_calmetra_analytics_realm_model_EventRealmProxyInterface) obj).realmSet$applicationId(null);
            } else {
                ((com_calmetra_analytics_realm_model_EventRealmProxyInterface) obj).realmSet$applicationId((String) json.getString("applicationId"));
            }
        }
        if (json.has("thirdPartyApp")) {
            if (json.isNull("thirdPartyApp")) {
                ((com_calmetra_analytics_realm_model_EventRealmProxyInterface) obj).realmSet$thirdPartyApp(null);
            } else {
                ((com_calmetra_analytics_realm_model_EventRealmProxyInterface) obj).realmSet$thirdPartyApp((String) json.getString("thirdPartyApp"));
            }
        }
        if (json.has("download")) {
            if (json.isNull("download")) {
                ((com_calmetra_analytics_realm_model_EventRealmProxyInterface) obj).realmSet$download(null);
            } else {
                ((com_calmetra_analytics_realm_model_EventRealmProxyInterface) obj).realmSet$download((String) json.getString("download"));
            }
        }
        if (json.has("launchButton")) {
            if (json.isNull("launchButton")) {
                ((com_calmetra_analytics_realm_model_EventRealmProxyInterface) obj).realmSet$launchButton(null);
            } else {
                ((com_calmetra_analytics_realm_model_EventRealmProxyInterface) obj).realmSet$launchButton((String) json.getString("launchButton"));
            }
        }
        // Links: a JSON null clears the link. A JSON object is first turned into a managed Session
        // by the Session proxy class, then linked through the setter.
        if (json.has("session")) {
            if (json.isNull("session")) {
                ((com_calmetra_analytics_realm_model_EventRealmProxyInterface) obj).realmSet$session(null);
            } else {
                // getJSONObject throws JSONException if the session value is not a JSON object,
                // for example a string or a number.
                Session sessionObj = com_calmetra_analytics_realm_model_SessionRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("session"), update);
                ((com_calmetra_analytics_realm_model_EventRealmProxyInterface) obj).realmSet$session(sessionObj);
            }
        }
        // technicalData uses the same null-or-nested-object rule as session, with
        // TechnicalDataRealmProxy building the nested object.
        if (json.has("technicalData")) {
            if (json.isNull("technicalData")) {
                ((com_calmetra_analytics_realm_model_EventRealmProxyInterface) obj).realmSet$technicalData(null);
            } else {
                TechnicalData technicalDataObj = com_calmetra_analytics_realm_model_TechnicalDataRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("technicalData"), update);
                ((com_calmetra_analytics_realm_model_EventRealmProxyInterface) obj).realmSet$technicalData(technicalDataObj);
            }
        }
        // actionData: a JSON null clears the link, and a nested object is imported by
        // ActionDataRealmProxy and then linked.
        if (json.has("actionData")) {
            if (json.isNull("actionData")) {
                ((com_calmetra_analytics_realm_model_EventRealmProxyInterface) obj).realmSet$actionData(null);
            } else {
                ActionData actionDataObj = com_calmetra_analytics_realm_model_ActionDataRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("actionData"), update);
                ((com_calmetra_analytics_realm_model_EventRealmProxyInterface) obj).realmSet$actionData(actionDataObj);
            }
        }
        // errorData is imported through the proxy of ErrorDataRealm, the link's target class.
        if (json.has("errorData")) {
            if (json.isNull("errorData")) {
                ((com_calmetra_analytics_realm_model_EventRealmProxyInterface) obj).realmSet$errorData(null);
            } else {
                ErrorDataRealm errorDataObj = com_calmetra_analytics_realm_model_ErrorDataRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("errorData"), update);
                ((com_calmetra_analytics_realm_model_EventRealmProxyInterface) obj).realmSet$errorData(errorDataObj);
            }
        }
        // networkData: the same null-or-nested rule, with NetworkDataRealmProxy doing the import.
        if (json.has("networkData")) {
            if (json.isNull("networkData")) {
                ((com_calmetra_analytics_realm_model_EventRealmProxyInterface) obj).realmSet$networkData(null);
            } else {
                NetworkData networkDataObj = com_calmetra_analytics_realm_model_NetworkDataRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("networkData"), update);
                ((com_calmetra_analytics_realm_model_EventRealmProxyInterface) obj).realmSet$networkData(networkDataObj);
            }
        }
        // Required boolean: a JSON null throws, and any other value is read with getBoolean.
        if (json.has("isCriticalEvent")) {
            if (json.isNull("isCriticalEvent")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isCriticalEvent' to null.");
            } else {
                ((com_calmetra_analytics_realm_model_EventRealmProxyInterface) obj).realmSet$isCriticalEvent((boolean) json.getBoolean("isCriticalEvent"));
            }
        }
        if (json.has("ottScanned")) {
            if (json.isNull("ottScanned")) {
                ((com_calmetra_analytics_realm_model_EventRealmProxyInterface) obj).realmSet$ottScanned(null);
            } else {
                ((com_calmetra_analytics_realm_model_EventRealmProxyInterface) obj).realmSet$ottScanned((String) json.getString("ottScanned"));
            }
        }
        if (json.has("syreTia")) {
            if (json.isNull("syreTia")) {
                ((com_calmetra_analytics_realm_model_EventRealmProxyInterface) obj).realmSet$syreTia(null);
            } else {
                ((com_calmetra_analytics_realm_model_EventRealmProxyInterface) obj).realmSet$syreTia((String) json.getString("syreTia"));
            }
        }
        // The last link key. Because it was added to excludeFields when present, the only value it
        // receives is the one set here.
        if (json.has("backgroundPlayerData")) {
            if (json.isNull("backgroundPlayerData")) {
                ((com_calmetra_analytics_realm_model_EventRealmProxyInterface) obj).realmSet$backgroundPlayerData(null);
            } else {
                BackgroundPlayerData backgroundPlayerDataObj = com_calmetra_analytics_realm_model_BackgroundPlayerDataRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("backgroundPlayerData"), update);
                ((com_calmetra_analytics_realm_model_EventRealmProxyInterface) obj).realmSet$backgroundPlayerData(backgroundPlayerDataObj);
            }
        }
        // Returns the managed object itself, with every value from the JSON already applied.
        return obj;
    }

    /**
     * Streams one JSON object into a plain Event, then copies the result into the realm. Keys are
     * handled in the order they appear, and a repeated scalar key overwrites the earlier value.
     * Unlike the JSONObject variant, nothing is written through a proxy while parsing.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static Event createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // A plain Event rather than a proxy; the setters below run on it, and the realm receives
        // the data only at the final copyToRealm.
        Event obj = new Event();
        // The reader must be positioned at the start of an object; beginObject throws IOException
        // otherwise.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("configurationSupported")) {
                // peek inspects the next token without consuming it, so the null case can be told
                // apart before a value is read.
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader stands after the
                    // value when the exception leaves this method.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'configurationSupported' to null.");
                } else {
                    ((com_calmetra_analytics_realm_model_EventRealmProxyInterface) obj).realmSet$configurationSupported((int) reader.nextInt());
                }
            } else if (name.equals("collectionType")) {
                // nextInt throws NumberFormatException for a value such as 2.5, which an int
                // cannot represent exactly, rather than truncating it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'collectionType' to null.");
                } else {
                    ((com_calmetra_analytics_realm_model_EventRealmProxyInterface) obj).realmSet$collectionType((int) reader.nextInt());
                }
            } else if (name.equals("eventTime")) {
                // eventTime is read with nextLong, so large values are kept and a fractional value
                // throws.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'eventTime' to null.");
                } else {
                    ((com_calmetra_analytics_realm_model_EventRealmProxyInterface) obj).realmSet$eventTime((long) reader.nextLong());
                }
            } else if (name.equals("utcOffset")) {
                // Nullable strings: a null token is consumed with skipValue and stored as null.
                // Otherwise nextString also accepts a number token and returns its text, so 42 is
                // stored as "42".
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_calmetra_analytics_realm_model_EventRealmProxyInterface) obj).realmSet$utcOffset(null);
                } else {
                    ((com_calmetra_analytics_realm_model_EventRealmProxyInterface) obj).realmSet$utcOffset((String) reader.nextString());
                }
            } else if (name.equals("eventType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'eventType' to null.");
                } else {
                    ((com_calmetra_analytics_realm_model_EventRealmProxyInterface) obj).realmSet$eventType((int) reader.nextInt());
                }
            } else if (name.equals("eventGroupType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'eventGroupType' to null.");
                } else {
                    ((com_calmetra_analytics_realm_model_EventRealmProxyInterface) obj).realmSet$eventGroupType((int) reader.nextInt());
                }
            } else if (name.equals("pageName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_calmetra_analytics_realm_model_EventRealmProxyInterface) obj).realmSet$pageName(null);
                } else {
                    ((com_calmetra_analytics_realm_model_EventRealmProxyInterface) obj).realmSet$pageName((String) reader.nextString());
                }
            } else if (name.equals("navigationPath")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_calmetra_analytics_realm_model_EventRealmProxyInterface) obj).realmSet$navigationPath(null);
                } else {
                    ((com_calmetra_analytics_realm_model_EventRealmProxyInterface) obj).realmSet$navigationPath((String) reader.nextString());
                }
            } else if (name.equals("errorCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_calmetra_analytics_realm_model_EventRealmProxyInterface) obj).realmSet$errorCode(null);
                } else {
                    ((com_calmetra_analytics_realm_model_EventRealmProxyInterface) obj).realmSet$errorCode((String) reader.nextString());
                }
            } else if (name.equals("actionName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_calmetra_analytics_realm_model_EventRealmProxyInterface) obj).realmSet$actionName(null);
                } else {
                    ((com_calmetra_analytics_realm_model_EventRealmProxyInterface) obj).realmSet$actionName((String) reader.nextString());
                }
            } else if (name.equals("actionNavigation")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_calmetra_analytics_realm_model_EventRealmProxyInterface) obj).realmSet$actionNavigation(null);
                } else {
                    ((com_calmetra_analytics_realm_model_EventRealmProxyInterface) obj).realmSet$actionNavigation((String) reader.nextString());
                }
            } else if (name.equals("actionType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_calmetra_analytics_realm_model_EventRealmProxyInterface) obj).realmSet$actionType(null);
                } else {
                    ((com_calmetra_analytics_realm_model_EventRealmProxyInterface) obj).realmSet$actionType((String) reader.nextString());
                }
            } else if (name.equals("applicationId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_calmetra_analytics_realm_model_EventRealmProxyInterface) obj).realmSet$applicationId(null);
                } else {
                    ((com_calmetra_analytics_realm_model_EventRealmProxyInterface) obj).realmSet$applicationId((String) reader.nextString());
                }
            } else if (name.equals("thirdPartyApp")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_calmetra_analytics_realm_model_EventRealmProxyInterface) obj).realmSet$thirdPartyApp(null);
                } else {
                    ((com_calmetra_analytics_realm_model_EventRealmProxyInterface) obj).realmSet$thirdPartyApp((String) reader.nextString());
                }
            } else if (name.equals("download")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_calmetra_analytics_realm_model_EventRealmProxyInterface) obj).realmSet$download(null);
                } else {
                    ((com_calmetra_analytics_realm_model_EventRealmProxyInterface) obj).realmSet$download((String) reader.nextString());
                }
            } else if (name.equals("launchButton")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_calmetra_analytics_realm_model_EventRealmProxyInterface) obj).realmSet$launchButton(null);
                } else {
                    ((com_calmetra_analytics_realm_model_EventRealmProxyInterface) obj).realmSet$launchButton((String) reader.nextString());
                }
            } else if (name.equals("session")) {
                // A null session token clears the link on the plain Event.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_calmetra_analytics_realm_model_EventRealmProxyInterface) obj).realmSet$session(null);
                } else {
                    // The nested stream call consumes the whole nested object, so the loop resumes
                    // at the next key of the Event.
                    Session sessionObj = com_calmetra_analytics_realm_model_SessionRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_calmetra_analytics_realm_model_EventRealmProxyInterface) obj).realmSet$session(sessionObj);
                }
            } else if (name.equals("technicalData")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_calmetra_analytics_realm_model_EventRealmProxyInterface) obj).realmSet$technicalData(null);
                } else {
                    TechnicalData technicalDataObj = com_calmetra_analytics_realm_model_TechnicalDataRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_calmetra_analytics_realm_model_EventRealmProxyInterface) obj).realmSet$technicalData(technicalDataObj);
                }
            } else if (name.equals("actionData")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_calmetra_analytics_realm_model_EventRealmProxyInterface) obj).realmSet$actionData(null);
                } else {
                    ActionData actionDataObj = com_calmetra_analytics_realm_model_ActionDataRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_calmetra_analytics_realm_model_EventRealmProxyInterface) obj).realmSet$actionData(actionDataObj);
                }
            } else if (name.equals("errorData")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_calmetra_analytics_realm_model_EventRealmProxyInterface) obj).realmSet$errorData(null);
                } else {
                    ErrorDataRealm errorDataObj = com_calmetra_analytics_realm_model_ErrorDataRealmRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_calmetra_analytics_realm_model_EventRealmProxyInterface) obj).realmSet$errorData(errorDataObj);
                }
            } else if (name.equals("networkData")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_calmetra_analytics_realm_model_EventRealmProxyInterface) obj).realmSet$networkData(null);
                } else {
                    NetworkData networkDataObj = com_calmetra_analytics_realm_model_NetworkDataRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_calmetra_analytics_realm_model_EventRealmProxyInterface) obj).realmSet$networkData(networkDataObj);
                }
            } else if (name.equals("isCriticalEvent")) {
                // Required boolean: a null token throws, otherwise nextBoolean reads it and throws
                // IllegalStateException for a non-boolean token.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isCriticalEvent' to null.");
                } else {
                    ((com_calmetra_analytics_realm_model_EventRealmProxyInterface) obj).realmSet$isCriticalEvent((boolean) reader.nextBoolean());
                }
            } else if (name.equals("ottScanned")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_calmetra_analytics_realm_model_EventRealmProxyInterface) obj).realmSet$ottScanned(null);
                } else {
                    ((com_calmetra_analytics_realm_model_EventRealmProxyInterface) obj).realmSet$ottScanned((String) reader.nextString());
                }
            } else if (name.equals("syreTia")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_calmetra_analytics_realm_model_EventRealmProxyInterface) obj).realmSet$syreTia(null);
                } else {
                    ((com_calmetra_analytics_realm_model_EventRealmProxyInterface) obj).realmSet$syreTia((String) reader.nextString());
                }
            } else if (name.equals("backgroundPlayerData")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_calmetra_analytics_realm_model_EventRealmProxyInterface) obj).realmSet$backgroundPlayerData(null);
                } else {
                    BackgroundPlayerData backgroundPlayerDataObj = com_calmetra_analytics_realm_model_BackgroundPlayerDataRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_calmetra_analytics_realm_model_EventRealmProxyInterface) obj).realmSet$backgroundPlayerData(backgroundPlayerDataObj);
                }
            } else {
                // Unknown keys are skipped together with their whole value, nested objects
                // included, so extra JSON properties are ignored.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, leaving the reader after this Event object.
        reader.endObject();
        // The managed copy is returned, not obj; the parsed values are persisted only at this
        // point.
        return realm.copyToRealm(obj);
    }

    /**
     * Builds a proxy for an existing row. The object context receives the realm, the row, the
     * Event column info, acceptDefaultValue false and an empty exclude list. The proxy is
     * constructed and the context is then cleared.
     */
    public static com_calmetra_analytics_realm_model_EventRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Hands the row to the proxy constructor through the thread-local object context
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Event.class), false, Collections.<String>emptyList());
        com_calmetra_analytics_realm_model_EventRealmProxy obj = new com_calmetra_analytics_realm_model_EventRealmProxy();
        // Clearing right after construction means a later proxy construction on this thread cannot
        // pick up this row by mistake.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed Event for object. A live object already in a realm with the same path is
     * returned as is, and one belonging to another thread is rejected. Frozen objects, unmanaged
     * objects and objects from a realm at a different path are passed to copy. The update argument
     * and the flags are only forwarded to copy.
     */
    public static Event copyOrUpdate(Realm realm, EventColumnInfo columnInfo, Event object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A frozen object, or a proxy with no realm, skips this block and is always copied.
            if (!RealmObject.isFrozen(object) && proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                // Objects from a realm instance on another thread are refused with
                // IllegalArgumentException before any data is read.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A matching path means the object is already in this realm file, so it is
                // returned without a copy. A different path falls through to the copy below.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to the copy made during this operation. A hit returns
        // that copy, so an Event reached twice in one graph is copied once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Event) cachedRealmObject;
        }

        // Everything not returned above is copied into a new row.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new Event row from newObject's values in two phases: all scalar properties through
     * one OsObjectBuilder, then the six links one at a time on the new proxy. Each link target is
     * taken from the cache, or else copied through its class's copyOrUpdate with the same cache,
     * so a shared or circular reference ends up as a single copy.
     */
    public static Event copy(Realm realm, EventColumnInfo columnInfo, Event newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // copy is public, so it repeats the cache check instead of relying on copyOrUpdate having
        // done it.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Event) cachedRealmObject;
        }

        Table table = realm.getTable(Event.class);
        // The builder collects values by column key and writes them together when createNewObject
        // is called. flags are passed to it unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.configurationSupportedColKey, newObject.realmGet$configurationSupported());
        builder.addInteger(columnInfo.collectionTypeColKey, newObject.realmGet$collectionType());
        builder.addInteger(columnInfo.eventTimeColKey, newObject.realmGet$eventTime());
        builder.addString(columnInfo.utcOffsetColKey, newObject.realmGet$utcOffset());
        builder.addInteger(columnInfo.eventTypeColKey, newObject.realmGet$eventType());
        builder.addInteger(columnInfo.eventGroupTypeColKey, newObject.realmGet$eventGroupType());
        builder.addString(columnInfo.pageNameColKey, newObject.realmGet$pageName());
        builder.addString(columnInfo.navigationPathColKey, newObject.realmGet$navigationPath());
        builder.addString(columnInfo.errorCodeColKey, newObject.realmGet$errorCode());
        builder.addString(columnInfo.actionNameColKey, newObject.realmGet$actionName());
        builder.addString(columnInfo.actionNavigationColKey, newObject.realmGet$actionNavigation());
        builder.addString(columnInfo.actionTypeColKey, newObject.realmGet$actionType());
        builder.addString(columnInfo.applicationIdColKey, newObject.realmGet$applicationId());
        builder.addString(columnInfo.thirdPartyAppColKey, newObject.realmGet$thirdPartyApp());
        builder.addString(columnInfo.downloadColKey, newObject.realmGet$download());
        builder.addString(columnInfo.launchButtonColKey, newObject.realmGet$launchButton());
        // isCriticalEvent is added with the scalars even though it is declared after the links;
        // only the links wait until the row exists.
        builder.addBoolean(columnInfo.isCriticalEventColKey, newObject.realmGet$isCriticalEvent());
        builder.addString(columnInfo.ottScannedColKey, newObject.realmGet$ottScanned());
        builder.addString(columnInfo.syreTiaColKey, newObject.realmGet$syreTia());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        com_calmetra_analytics_realm_model_EventRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        Session sessionObj = newObject.realmGet$session();
        // A null source link is written as an explicit null on the new row.
        if (sessionObj == null) {
            realmObjectCopy.realmSet$session(null);
        } else {
            // A cache hit means this Session was already copied earlier in the call, possibly
            // while copying another Event, so that copy is linked instead of making a second one.
            Session cachesession = (Session) cache.get(sessionObj);
            if (cachesession != null) {
                realmObjectCopy.realmSet$session(cachesession);
            } else {
                // On a cache miss the Session proxy class copies the object, receiving the same
                // cache and flags so anything it reaches is also shared. Its column info is
                // fetched from the schema for the Session class.
                realmObjectCopy.realmSet$session(com_calmetra_analytics_realm_model_SessionRealmProxy.copyOrUpdate(realm, (com_calmetra_analytics_realm_model_SessionRealmProxy.SessionColumnInfo) realm.getSchema().getColumnInfo(Session.class), sessionObj, update, cache, flags));
            }
        }

        // technicalData follows the same null, cache-hit, copy sequence as session, using the
        // TechnicalData proxy class and its column info.
        TechnicalData technicalDataObj = newObject.realmGet$technicalData();
        if (technicalDataObj == null) {
            realmObjectCopy.realmSet$technicalData(null);
        } else {
            TechnicalData cachetechnicalData = (TechnicalData) cache.get(technicalDataObj);
            if (cachetechnicalData != null) {
                realmObjectCopy.realmSet$technicalData(cachetechnicalData);
            } else {
                realmObjectCopy.realmSet$technicalData(com_calmetra_analytics_realm_model_TechnicalDataRealmProxy.copyOrUpdate(realm, (com_calmetra_analytics_realm_model_TechnicalDataRealmProxy.TechnicalDataColumnInfo) realm.getSchema().getColumnInfo(TechnicalData.class), technicalDataObj, update, cache, flags));
            }
        }

        // actionData: the same null, cache-hit, copy sequence, through ActionDataRealmProxy.
        ActionData actionDataObj = newObject.realmGet$actionData();
        if (actionDataObj == null) {
            realmObjectCopy.realmSet$actionData(null);
        } else {
            ActionData cacheactionData = (ActionData) cache.get(actionDataObj);
            if (cacheactionData != null) {
                realmObjectCopy.realmSet$actionData(cacheactionData);
            } else {
                realmObjectCopy.realmSet$actionData(com_calmetra_analytics_realm_model_ActionDataRealmProxy.copyOrUpdate(realm, (com_calmetra_analytics_realm_model_ActionDataRealmProxy.ActionDataColumnInfo) realm.getSchema().getColumnInfo(ActionData.class), actionDataObj, update, cache, flags));
            }
        }

        // errorData is copied through the proxy of ErrorDataRealm, its declared link target.
        ErrorDataRealm errorDataObj = newObject.realmGet$errorData();
        if (errorDataObj == null) {
            realmObjectCopy.realmSet$errorData(null);
        } else {
            ErrorDataRealm cacheerrorData = (ErrorDataRealm) cache.get(errorDataObj);
            if (cacheerrorData != null) {
                realmObjectCopy.realmSet$errorData(cacheerrorData);
            } else {
                realmObjectCopy.realmSet$errorData(com_calmetra_analytics_realm_model_ErrorDataRealmRealmProxy.copyOrUpdate(realm, (com_calmetra_analytics_realm_model_ErrorDataRealmRealmProxy.ErrorDataRealmColumnInfo) realm.getSchema().getColumnInfo(ErrorDataRealm.class), errorDataObj, update, cache, flags));
            }
        }

        // networkData: the same null, cache-hit, copy sequence, through NetworkDataRealmProxy.
        NetworkData networkDataObj = newObject.realmGet$networkData();
        if (networkDataObj == null) {
            realmObjectCopy.realmSet$networkData(null);
        } else {
            NetworkData cachenetworkData = (NetworkData) cache.get(networkDataObj);
            if (cachenetworkData != null) {
                realmObjectCopy.realmSet$networkData(cachenetworkData);
            } else {
                realmObjectCopy.realmSet$networkData(com_calmetra_analytics_realm_model_NetworkDataRealmProxy.copyOrUpdate(realm, (com_calmetra_analytics_realm_model_NetworkDataRealmProxy.NetworkDataColumnInfo) realm.getSchema().getColumnInfo(NetworkData.class), networkDataObj, update, cache, flags));
            }
        }

        // backgroundPlayerData is the last link resolved; it follows the same null, cache-hit,
        // copy sequence.
        BackgroundPlayerData backgroundPlayerDataObj = newObject.realmGet$backgroundPlayerData();
        if (backgroundPlayerDataObj == null) {
            realmObjectCopy.realmSet$backgroundPlayerData(null);
        } else {
            BackgroundPlayerData cachebackgroundPlayerData = (BackgroundPlayerData) cache.get(backgroundPlayerDataObj);
            if (cachebackgroundPlayerData != null) {
                realmObjectCopy.realmSet$backgroundPlayerData(cachebackgroundPlayerData);
            } else {
                realmObjectCopy.realmSet$backgroundPlayerData(com_calmetra_analytics_realm_model_BackgroundPlayerDataRealmProxy.copyOrUpdate(realm, (com_calmetra_analytics_realm_model_BackgroundPlayerDataRealmProxy.BackgroundPlayerDataColumnInfo) realm.getSchema().getColumnInfo(BackgroundPlayerData.class), backgroundPlayerDataObj, update, cache, flags));
            }
        }

        // Returns the new managed proxy. newObject has only been read from, never modified.
        return realmObjectCopy;
    }

    /**
     * Writes one Event as a new row straight through the native table and returns its object key,
     * without building a proxy. Unlike insertOrUpdate, null strings and null links are simply not
     * written. Linked objects go through each target class's insert with the shared cache.
     */
    public static long insert(Realm realm, Event object, Map<RealmModel, Long> cache) {
        // A live object already in this realm file is not duplicated: its existing object key is
        // returned and nothing is written. A frozen object fails this test and is inserted again
        // as a new row.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Event.class);
        // The native table pointer is fetched once and reused for every nativeSet call below.
        long tableNativePtr = table.getNativePtr();
        EventColumnInfo columnInfo = (EventColumnInfo) realm.getSchema().getColumnInfo(Event.class);
        // The row is created before any value is written; from here on every column is set by this
        // object key.
        long objKey = OsObject.createRow(table);
        // Recorded before links are followed, so a link path that leads back to this Event finds
        // its key in the cache instead of inserting the Event again.
        cache.put(object, objKey);
        // The trailing false marks these as ordinary writes, in contrast with the default-value
        // writes on the construction path of the setters.
        Table.nativeSetLong(tableNativePtr, columnInfo.configurationSupportedColKey, objKey, object.realmGet$configurationSupported(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.collectionTypeColKey, objKey, object.realmGet$collectionType(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.eventTimeColKey, objKey, object.realmGet$eventTime(), false);
        String realmGet$utcOffset = object.realmGet$utcOffset();
        // A null string is skipped rather than written as null; insertOrUpdate writes an explicit
        // null in the same situation.
        if (realmGet$utcOffset != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.utcOffsetColKey, objKey, realmGet$utcOffset, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.eventTypeColKey, objKey, object.realmGet$eventType(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.eventGroupTypeColKey, objKey, object.realmGet$eventGroupType(), false);
        String realmGet$pageName = object.realmGet$pageName();
        if (realmGet$pageName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pageNameColKey, objKey, realmGet$pageName, false);
        }
        String realmGet$navigationPath = object.realmGet$navigationPath();
        if (realmGet$navigationPath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.navigationPathColKey, objKey, realmGet$navigationPath, false);
        }
        String realmGet$errorCode = object.realmGet$errorCode();
        if (realmGet$errorCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.errorCodeColKey, objKey, realmGet$errorCode, false);
        }
        String realmGet$actionName = object.realmGet$actionName();
        if (realmGet$actionName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.actionNameColKey, objKey, realmGet$actionName, false);
        }
        String realmGet$actionNavigation = object.realmGet$actionNavigation();
        if (realmGet$actionNavigation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.actionNavigationColKey, objKey, realmGet$actionNavigation, false);
        }
        String realmGet$actionType = object.realmGet$actionType();
        if (realmGet$actionType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.actionTypeColKey, objKey, realmGet$actionType, false);
        }
        String realmGet$applicationId = object.realmGet$applicationId();
        if (realmGet$applicationId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.applicationIdColKey, objKey, realmGet$applicationId, false);
        }
        String realmGet$thirdPartyApp = object.realmGet$thirdPartyApp();
        if (realmGet$thirdPartyApp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.thirdPartyAppColKey, objKey, realmGet$thirdPartyApp, false);
        }
        String realmGet$download = object.realmGet$download();
        if (realmGet$download != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.downloadColKey, objKey, realmGet$download, false);
        }
        String realmGet$launchButton = object.realmGet$launchButton();
        if (realmGet$launchButton != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.launchButtonColKey, objKey, realmGet$launchButton, false);
        }

        // For a non-null link, the target's key comes from the cache or from inserting the target,
        // and only that key is stored. A null link is left unwritten.
        Session sessionObj = object.realmGet$session();
        if (sessionObj != null) {
            // The cache maps objects of every type to Long row keys. A Session already inserted
            // earlier in the same call, for instance by another Event, is linked instead of
            // inserted twice.
            Long cachesession = cache.get(sessionObj);
            if (cachesession == null) {
                cachesession = com_calmetra_analytics_realm_model_SessionRealmProxy.insert(realm, sessionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.sessionColKey, objKey, cachesession, false);
        }

        TechnicalData technicalDataObj = object.realmGet$technicalData();
        if (technicalDataObj != null) {
            Long cachetechnicalData = cache.get(technicalDataObj);
            if (cachetechnicalData == null) {
                cachetechnicalData = com_calmetra_analytics_realm_model_TechnicalDataRealmProxy.insert(realm, technicalDataObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.technicalDataColKey, objKey, cachetechnicalData, false);
        }

        ActionData actionDataObj = object.realmGet$actionData();
        if (actionDataObj != null) {
            Long cacheactionData = cache.get(actionDataObj);
            if (cacheactionData == null) {
                cacheactionData = com_calmetra_analytics_realm_model_ActionDataRealmProxy.insert(realm, actionDataObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.actionDataColKey, objKey, cacheactionData, false);
        }

        ErrorDataRealm errorDataObj = object.realmGet$errorData();
        if (errorDataObj != null) {
            Long cacheerrorData = cache.get(errorDataObj);
            if (cacheerrorData == null) {
                cacheerrorData = com_calmetra_analytics_realm_model_ErrorDataRealmRealmProxy.insert(realm, errorDataObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.errorDataColKey, objKey, cacheerrorData, false);
        }

        NetworkData networkDataObj = object.realmGet$networkData();
        if (networkDataObj != null) {
            Long cachenetworkData = cache.get(networkDataObj);
            if (cachenetworkData == null) {
                cachenetworkData = com_calmetra_analytics_realm_model_NetworkDataRealmProxy.insert(realm, networkDataObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.networkDataColKey, objKey, cachenetworkData, false);
        }
        // isCriticalEvent is REQUIRED, so it is written unconditionally, with no null check.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCriticalEventColKey, objKey, object.realmGet$isCriticalEvent(), false);
        String realmGet$ottScanned = object.realmGet$ottScanned();
        if (realmGet$ottScanned != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ottScannedColKey, objKey, realmGet$ottScanned, false);
        }
        String realmGet$syreTia = object.realmGet$syreTia();
        if (realmGet$syreTia != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.syreTiaColKey, objKey, realmGet$syreTia, false);
        }

        BackgroundPlayerData backgroundPlayerDataObj = object.realmGet$backgroundPlayerData();
        if (backgroundPlayerDataObj != null) {
            Long cachebackgroundPlayerData = cache.get(backgroundPlayerDataObj);
            if (cachebackgroundPlayerData == null) {
                cachebackgroundPlayerData = com_calmetra_analytics_realm_model_BackgroundPlayerDataRealmProxy.insert(realm, backgroundPlayerDataObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.backgroundPlayerDataColKey, objKey, cachebackgroundPlayerData, false);
        }
        // Returns the key of the new row.
        return objKey;
    }

    /**
     * Bulk form of insert for an iterator of Events that may mix managed and unmanaged objects.
     * The table, pointer and column info are looked up once for the whole batch. Per object the
     * steps match the single-object insert, except that a live object from this realm is recorded
     * in the cache with its existing key instead of being returned.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Event.class);
        long tableNativePtr = table.getNativePtr();
        EventColumnInfo columnInfo = (EventColumnInfo) realm.getSchema().getColumnInfo(Event.class);
        RealmModel object = null;
        while (objects.hasNext()) {
            // Each element is later cast to the Event accessor interface, so the iterator must
            // yield only Events; any other model throws ClassCastException.
            object = (RealmModel) objects.next();
            // Objects already in the cache, whether from earlier in this batch or from link
            // recursion, are skipped entirely, so a duplicate in the iterator produces one row.
            if (!cache.containsKey(object)) {
                // A live object in this realm file is recorded with its current key, so links from
                // later objects in the batch resolve to it.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                // Otherwise a new row is created and cached before any field is written, as in the
                // single-object insert.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                Table.nativeSetLong(tableNativePtr, columnInfo.configurationSupportedColKey, objKey, ((com_calmetra_analytics_realm_model_EventRealmProxyInterface) object).realmGet$configurationSupported(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.collectionTypeColKey, objKey, ((com_calmetra_analytics_realm_model_EventRealmProxyInterface) object).realmGet$collectionType(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.eventTimeColKey, objKey, ((com_calmetra_analytics_realm_model_EventRealmProxyInterface) object).realmGet$eventTime(), false);
                String realmGet$utcOffset = ((com_calmetra_analytics_realm_model_EventRealmProxyInterface) object).realmGet$utcOffset();
                if (realmGet$utcOffset != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.utcOffsetColKey, objKey, realmGet$utcOffset, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.eventTypeColKey, objKey, ((com_calmetra_analytics_realm_model_EventRealmProxyInterface) object).realmGet$eventType(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.eventGroupTypeColKey, objKey, ((com_calmetra_analytics_realm_model_EventRealmProxyInterface) object).realmGet$eventGroupType(), false);
                String realmGet$pageName = ((com_calmetra_analytics_realm_model_EventRealmProxyInterface) object).realmGet$pageName();
                if (realmGet$pageName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pageNameColKey, objKey, realmGet$pageName, false);
                }
                String realmGet$navigationPath = ((com_calmetra_analytics_realm_model_EventRealmProxyInterface) object).realmGet$navigationPath();
                if (realmGet$navigationPath != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.navigationPathColKey, objKey, realmGet$navigationPath, false);
                }
                String realmGet$errorCode = ((com_calmetra_analytics_realm_model_EventRealmProxyInterface) object).realmGet$errorCode();
                if (realmGet$errorCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.errorCodeColKey, objKey, realmGet$errorCode, false);
                }
                String realmGet$actionName = ((com_calmetra_analytics_realm_model_EventRealmProxyInterface) object).realmGet$actionName();
                if (realmGet$actionName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.actionNameColKey, objKey, realmGet$actionName, false);
                }
                String realmGet$actionNavigation = ((com_calmetra_analytics_realm_model_EventRealmProxyInterface) object).realmGet$actionNavigation();
                if (realmGet$actionNavigation != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.actionNavigationColKey, objKey, realmGet$actionNavigation, false);
                }
                String realmGet$actionType = ((com_calmetra_analytics_realm_model_EventRealmProxyInterface) object).realmGet$actionType();
                if (realmGet$actionType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.actionTypeColKey, objKey, realmGet$actionType, false);
                }
                String realmGet$applicationId = ((com_calmetra_analytics_realm_model_EventRealmProxyInterface) object).realmGet$applicationId();
                if (realmGet$applicationId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.applicationIdColKey, objKey, realmGet$applicationId, false);
                }
                String realmGet$thirdPartyApp = ((com_calmetra_analytics_realm_model_EventRealmProxyInterface) object).realmGet$thirdPartyApp();
                if (realmGet$thirdPartyApp != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.thirdPartyAppColKey, objKey, realmGet$thirdPartyApp, false);
                }
                String realmGet$download = ((com_calmetra_analytics_realm_model_EventRealmProxyInterface) object).realmGet$download();
                if (realmGet$download != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.downloadColKey, objKey, realmGet$download, false);
                }
                String realmGet$launchButton = ((com_calmetra_analytics_realm_model_EventRealmProxyInterface) object).realmGet$launchButton();
                if (realmGet$launchButton != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.launchButtonColKey, objKey, realmGet$launchButton, false);
                }

                Session sessionObj = ((com_calmetra_analytics_realm_model_EventRealmProxyInterface) object).realmGet$session();
                if (sessionObj != null) {
                    Long cachesession = cache.get(sessionObj);
                    if (cachesession == null) {
                        cachesession = com_calmetra_analytics_realm_model_SessionRealmProxy.insert(realm, sessionObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.sessionColKey, objKey, cachesession, false);
                }

                TechnicalData technicalDataObj = ((com_calmetra_analytics_realm_model_EventRealmProxyInterface) object).realmGet$technicalData();
                if (technicalDataObj != null) {
                    Long cachetechnicalData = cache.get(technicalDataObj);
                    if (cachetechnicalData == null) {
                        cachetechnicalData = com_calmetra_analytics_realm_model_TechnicalDataRealmProxy.insert(realm, technicalDataObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.technicalDataColKey, objKey, cachetechnicalData, false);
                }

                ActionData actionDataObj = ((com_calmetra_analytics_realm_model_EventRealmProxyInterface) object).realmGet$actionData();
                if (actionDataObj != null) {
                    Long cacheactionData = cache.get(actionDataObj);
                    if (cacheactionData == null) {
                        cacheactionData = com_calmetra_analytics_realm_model_ActionDataRealmProxy.insert(realm, actionDataObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.actionDataColKey, objKey, cacheactionData, false);
                }

                ErrorDataRealm errorDataObj = ((com_calmetra_analytics_realm_model_EventRealmProxyInterface) object).realmGet$errorData();
                if (errorDataObj != null) {
                    Long cacheerrorData = cache.get(errorDataObj);
                    if (cacheerrorData == null) {
                        cacheerrorData = com_calmetra_analytics_realm_model_ErrorDataRealmRealmProxy.insert(realm, errorDataObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.errorDataColKey, objKey, cacheerrorData, false);
                }

                NetworkData networkDataObj = ((com_calmetra_analytics_realm_model_EventRealmProxyInterface) object).realmGet$networkData();
                if (networkDataObj != null) {
                    Long cachenetworkData = cache.get(networkDataObj);
                    if (cachenetworkData == null) {
                        cachenetworkData = com_calmetra_analytics_realm_model_NetworkDataRealmProxy.insert(realm, networkDataObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.networkDataColKey, objKey, cachenetworkData, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isCriticalEventColKey, objKey, ((com_calmetra_analytics_realm_model_EventRealmProxyInterface) object).realmGet$isCriticalEvent(), false);
                String realmGet$ottScanned = ((com_calmetra_analytics_realm_model_EventRealmProxyInterface) object).realmGet$ottScanned();
                if (realmGet$ottScanned != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ottScannedColKey, objKey, realmGet$ottScanned, false);
                }
                String realmGet$syreTia = ((com_calmetra_analytics_realm_model_EventRealmProxyInterface) object).realmGet$syreTia();
                if (realmGet$syreTia != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.syreTiaColKey, objKey, realmGet$syreTia, false);
                }

                BackgroundPlayerData backgroundPlayerDataObj = ((com_calmetra_analytics_realm_model_EventRealmProxyInterface) object).realmGet$backgroundPlayerData();
                if (backgroundPlayerDataObj != null) {
                    Long cachebackgroundPlayerData = cache.get(backgroundPlayerDataObj);
                    if (cachebackgroundPlayerData == null) {
                        cachebackgroundPlayerData = com_calmetra_analytics_realm_model_BackgroundPlayerDataRealmProxy.insert(realm, backgroundPlayerDataObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.backgroundPlayerDataColKey, objKey, cachebackgroundPlayerData, false);
                }
            }
        }
    }

    /**
     * Same shape as the single-object insert, with two differences: null strings are written as
     * explicit nulls and null links are nullified. Linked objects recurse through insertOrUpdate
     * of their classes. With no primary key on Event, a new row is created unless the object is
     * already live in this realm.
     */
    public static long insertOrUpdate(Realm realm, Event object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Event.class);
        long tableNativePtr = table.getNativePtr();
        EventColumnInfo columnInfo = (EventColumnInfo) realm.getSchema().getColumnInfo(Event.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.configurationSupportedColKey, objKey, object.realmGet$configurationSupported(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.collectionTypeColKey, objKey, object.realmGet$collectionType(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.eventTimeColKey, objKey, object.realmGet$eventTime(), false);
        String realmGet$utcOffset = object.realmGet$utcOffset();
        if (realmGet$utcOffset != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.utcOffsetColKey, objKey, realmGet$utcOffset, false);
        } else {
            // Explicit null write, where insert would skip the column.
            Table.nativeSetNull(tableNativePtr, columnInfo.utcOffsetColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.eventTypeColKey, objKey, object.realmGet$eventType(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.eventGroupTypeColKey, objKey, object.realmGet$eventGroupType(), false);
        String realmGet$pageName = object.realmGet$pageName();
        if (realmGet$pageName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pageNameColKey, objKey, realmGet$pageName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pageNameColKey, objKey, false);
        }
        String realmGet$navigationPath = object.realmGet$navigationPath();
        if (realmGet$navigationPath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.navigationPathColKey, objKey, realmGet$navigationPath, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.navigationPathColKey, objKey, false);
        }
        String realmGet$errorCode = object.realmGet$errorCode();
        if (realmGet$errorCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.errorCodeColKey, objKey, realmGet$errorCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.errorCodeColKey, objKey, false);
        }
        String realmGet$actionName = object.realmGet$actionName();
        if (realmGet$actionName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.actionNameColKey, objKey, realmGet$actionName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.actionNameColKey, objKey, false);
        }
        String realmGet$actionNavigation = object.realmGet$actionNavigation();
        if (realmGet$actionNavigation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.actionNavigationColKey, objKey, realmGet$actionNavigation, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.actionNavigationColKey, objKey, false);
        }
        String realmGet$actionType = object.realmGet$actionType();
        if (realmGet$actionType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.actionTypeColKey, objKey, realmGet$actionType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.actionTypeColKey, objKey, false);
        }
        String realmGet$applicationId = object.realmGet$applicationId();
        if (realmGet$applicationId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.applicationIdColKey, objKey, realmGet$applicationId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.applicationIdColKey, objKey, false);
        }
        String realmGet$thirdPartyApp = object.realmGet$thirdPartyApp();
        if (realmGet$thirdPartyApp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.thirdPartyAppColKey, objKey, realmGet$thirdPartyApp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.thirdPartyAppColKey, objKey, false);
        }
        String realmGet$download = object.realmGet$download();
        if (realmGet$download != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.downloadColKey, objKey, realmGet$download, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.downloadColKey, objKey, false);
        }
        String realmGet$launchButton = object.realmGet$launchButton();
        if (realmGet$launchButton != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.launchButtonColKey, objKey, realmGet$launchButton, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.launchButtonColKey, objKey, false);
        }

        Session sessionObj = object.realmGet$session();
        if (sessionObj != null) {
            Long cachesession = cache.get(sessionObj);
            if (cachesession == null) {
                // Nested objects go through insertOrUpdate of the target class rather than insert,
                // and whatever key it returns is linked.
                cachesession = com_calmetra_analytics_realm_model_SessionRealmProxy.insertOrUpdate(realm, sessionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.sessionColKey, objKey, cachesession, false);
        } else {
            // A null link is cleared with nativeNullifyLink rather than left alone; this is the
            // link counterpart of the explicit null writes for strings.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.sessionColKey, objKey);
        }

        TechnicalData technicalDataObj = object.realmGet$technicalData();
        if (technicalDataObj != null) {
            Long cachetechnicalData = cache.get(technicalDataObj);
            if (cachetechnicalData == null) {
                cachetechnicalData = com_calmetra_analytics_realm_model_TechnicalDataRealmProxy.insertOrUpdate(realm, technicalDataObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.technicalDataColKey, objKey, cachetechnicalData, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.technicalDataColKey, objKey);
        }

        ActionData actionDataObj = object.realmGet$actionData();
        if (actionDataObj != null) {
            Long cacheactionData = cache.get(actionDataObj);
            if (cacheactionData == null) {
                cacheactionData = com_calmetra_analytics_realm_model_ActionDataRealmProxy.insertOrUpdate(realm, actionDataObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.actionDataColKey, objKey, cacheactionData, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.actionDataColKey, objKey);
        }

        ErrorDataRealm errorDataObj = object.realmGet$errorData();
        if (errorDataObj != null) {
            Long cacheerrorData = cache.get(errorDataObj);
            if (cacheerrorData == null) {
                cacheerrorData = com_calmetra_analytics_realm_model_ErrorDataRealmRealmProxy.insertOrUpdate(realm, errorDataObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.errorDataColKey, objKey, cacheerrorData, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.errorDataColKey, objKey);
        }

        NetworkData networkDataObj = object.realmGet$networkData();
        if (networkDataObj != null) {
            Long cachenetworkData = cache.get(networkDataObj);
            if (cachenetworkData == null) {
                cachenetworkData = com_calmetra_analytics_realm_model_NetworkDataRealmProxy.insertOrUpdate(realm, networkDataObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.networkDataColKey, objKey, cachenetworkData, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.networkDataColKey, objKey);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCriticalEventColKey, objKey, object.realmGet$isCriticalEvent(), false);
        String realmGet$ottScanned = object.realmGet$ottScanned();
        if (realmGet$ottScanned != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ottScannedColKey, objKey, realmGet$ottScanned, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ottScannedColKey, objKey, false);
        }
        String realmGet$syreTia = object.realmGet$syreTia();
        if (realmGet$syreTia != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.syreTiaColKey, objKey, realmGet$syreTia, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.syreTiaColKey, objKey, false);
        }

        BackgroundPlayerData backgroundPlayerDataObj = object.realmGet$backgroundPlayerData();
        if (backgroundPlayerDataObj != null) {
            Long cachebackgroundPlayerData = cache.get(backgroundPlayerDataObj);
            if (cachebackgroundPlayerData == null) {
                cachebackgroundPlayerData = com_calmetra_analytics_realm_model_BackgroundPlayerDataRealmProxy.insertOrUpdate(realm, backgroundPlayerDataObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.backgroundPlayerDataColKey, objKey, cachebackgroundPlayerData, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.backgroundPlayerDataColKey, objKey);
        }
        // Returns the key of the row created above.
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate. It skips cached objects, records live objects from this realm
     * by their existing key, and writes every other Event as a new row with explicit nulls and
     * nullified links.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Event.class);
        long tableNativePtr = table.getNativePtr();
        EventColumnInfo columnInfo = (EventColumnInfo) realm.getSchema().getColumnInfo(Event.class);
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (RealmModel) objects.next();
            if (!cache.containsKey(object)) {
                // The same live-object test as the single-object version, but a match records the
                // existing key and moves on instead of returning.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                Table.nativeSetLong(tableNativePtr, columnInfo.configurationSupportedColKey, objKey, ((com_calmetra_analytics_realm_model_EventRealmProxyInterface) object).realmGet$configurationSupported(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.collectionTypeColKey, objKey, ((com_calmetra_analytics_realm_model_EventRealmProxyInterface) object).realmGet$collectionType(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.eventTimeColKey, objKey, ((com_calmetra_analytics_realm_model_EventRealmProxyInterface) object).realmGet$eventTime(), false);
                String realmGet$utcOffset = ((com_calmetra_analytics_realm_model_EventRealmProxyInterface) object).realmGet$utcOffset();
                if (realmGet$utcOffset != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.utcOffsetColKey, objKey, realmGet$utcOffset, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.utcOffsetColKey, objKey, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.eventTypeColKey, objKey, ((com_calmetra_analytics_realm_model_EventRealmProxyInterface) object).realmGet$eventType(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.eventGroupTypeColKey, objKey, ((com_calmetra_analytics_realm_model_EventRealmProxyInterface) object).realmGet$eventGroupType(), false);
                String realmGet$pageName = ((com_calmetra_analytics_realm_model_EventRealmProxyInterface) object).realmGet$pageName();
                if (realmGet$pageName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pageNameColKey, objKey, realmGet$pageName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.pageNameColKey, objKey, false);
                }
                String realmGet$navigationPath = ((com_calmetra_analytics_realm_model_EventRealmProxyInterface) object).realmGet$navigationPath();
                if (realmGet$navigationPath != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.navigationPathColKey, objKey, realmGet$navigationPath, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.navigationPathColKey, objKey, false);
                }
                String realmGet$errorCode = ((com_calmetra_analytics_realm_model_EventRealmProxyInterface) object).realmGet$errorCode();
                if (realmGet$errorCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.errorCodeColKey, objKey, realmGet$errorCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.errorCodeColKey, objKey, false);
                }
                String realmGet$actionName = ((com_calmetra_analytics_realm_model_EventRealmProxyInterface) object).realmGet$actionName();
                if (realmGet$actionName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.actionNameColKey, objKey, realmGet$actionName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.actionNameColKey, objKey, false);
                }
                String realmGet$actionNavigation = ((com_calmetra_analytics_realm_model_EventRealmProxyInterface) object).realmGet$actionNavigation();
                if (realmGet$actionNavigation != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.actionNavigationColKey, objKey, realmGet$actionNavigation, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.actionNavigationColKey, objKey, false);
                }
                String realmGet$actionType = ((com_calmetra_analytics_realm_model_EventRealmProxyInterface) object).realmGet$actionType();
                if (realmGet$actionType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.actionTypeColKey, objKey, realmGet$actionType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.actionTypeColKey, objKey, false);
                }
                String realmGet$applicationId = ((com_calmetra_analytics_realm_model_EventRealmProxyInterface) object).realmGet$applicationId();
                if (realmGet$applicationId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.applicationIdColKey, objKey, realmGet$applicationId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.applicationIdColKey, objKey, false);
                }
                String realmGet$thirdPartyApp = ((com_calmetra_analytics_realm_model_EventRealmProxyInterface) object).realmGet$thirdPartyApp();
                if (realmGet$thirdPartyApp != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.thirdPartyAppColKey, objKey, realmGet$thirdPartyApp, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.thirdPartyAppColKey, objKey, false);
                }
                String realmGet$download = ((com_calmetra_analytics_realm_model_EventRealmProxyInterface) object).realmGet$download();
                if (realmGet$download != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.downloadColKey, objKey, realmGet$download, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.downloadColKey, objKey, false);
                }
                String realmGet$launchButton = ((com_calmetra_analytics_realm_model_EventRealmProxyInterface) object).realmGet$launchButton();
                if (realmGet$launchButton != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.launchButtonColKey, objKey, realmGet$launchButton, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.launchButtonColKey, objKey, false);
                }

                Session sessionObj = ((com_calmetra_analytics_realm_model_EventRealmProxyInterface) object).realmGet$session();
                if (sessionObj != null) {
                    Long cachesession = cache.get(sessionObj);
                    if (cachesession == null) {
                        cachesession = com_calmetra_analytics_realm_model_SessionRealmProxy.insertOrUpdate(realm, sessionObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.sessionColKey, objKey, cachesession, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.sessionColKey, objKey);
                }

                TechnicalData technicalDataObj = ((com_calmetra_analytics_realm_model_EventRealmProxyInterface) object).realmGet$technicalData();
                if (technicalDataObj != null) {
                    Long cachetechnicalData = cache.get(technicalDataObj);
                    if (cachetechnicalData == null) {
                        cachetechnicalData = com_calmetra_analytics_realm_model_TechnicalDataRealmProxy.insertOrUpdate(realm, technicalDataObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.technicalDataColKey, objKey, cachetechnicalData, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.technicalDataColKey, objKey);
                }

                ActionData actionDataObj = ((com_calmetra_analytics_realm_model_EventRealmProxyInterface) object).realmGet$actionData();
                if (actionDataObj != null) {
                    Long cacheactionData = cache.get(actionDataObj);
                    if (cacheactionData == null) {
                        cacheactionData = com_calmetra_analytics_realm_model_ActionDataRealmProxy.insertOrUpdate(realm, actionDataObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.actionDataColKey, objKey, cacheactionData, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.actionDataColKey, objKey);
                }

                ErrorDataRealm errorDataObj = ((com_calmetra_analytics_realm_model_EventRealmProxyInterface) object).realmGet$errorData();
                if (errorDataObj != null) {
                    Long cacheerrorData = cache.get(errorDataObj);
                    if (cacheerrorData == null) {
                        cacheerrorData = com_calmetra_analytics_realm_model_ErrorDataRealmRealmProxy.insertOrUpdate(realm, errorDataObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.errorDataColKey, objKey, cacheerrorData, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.errorDataColKey, objKey);
                }

                NetworkData networkDataObj = ((com_calmetra_analytics_realm_model_EventRealmProxyInterface) object).realmGet$networkData();
                if (networkDataObj != null) {
                    Long cachenetworkData = cache.get(networkDataObj);
                    if (cachenetworkData == null) {
                        cachenetworkData = com_calmetra_analytics_realm_model_NetworkDataRealmProxy.insertOrUpdate(realm, networkDataObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.networkDataColKey, objKey, cachenetworkData, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.networkDataColKey, objKey);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isCriticalEventColKey, objKey, ((com_calmetra_analytics_realm_model_EventRealmProxyInterface) object).realmGet$isCriticalEvent(), false);
                String realmGet$ottScanned = ((com_calmetra_analytics_realm_model_EventRealmProxyInterface) object).realmGet$ottScanned();
                if (realmGet$ottScanned != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ottScannedColKey, objKey, realmGet$ottScanned, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ottScannedColKey, objKey, false);
                }
                String realmGet$syreTia = ((com_calmetra_analytics_realm_model_EventRealmProxyInterface) object).realmGet$syreTia();
                if (realmGet$syreTia != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.syreTiaColKey, objKey, realmGet$syreTia, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.syreTiaColKey, objKey, false);
                }

                BackgroundPlayerData backgroundPlayerDataObj = ((com_calmetra_analytics_realm_model_EventRealmProxyInterface) object).realmGet$backgroundPlayerData();
                if (backgroundPlayerDataObj != null) {
                    Long cachebackgroundPlayerData = cache.get(backgroundPlayerDataObj);
                    if (cachebackgroundPlayerData == null) {
                        cachebackgroundPlayerData = com_calmetra_analytics_realm_model_BackgroundPlayerDataRealmProxy.insertOrUpdate(realm, backgroundPlayerDataObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.backgroundPlayerDataColKey, objKey, cachebackgroundPlayerData, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.backgroundPlayerDataColKey, objKey);
                }
            }
        }
    }

    /**
     * Copies a managed Event into a plain Event graph, following links up to maxDepth levels. For
     * example, currentDepth 0 with maxDepth 0 copies every scalar and passes depth 1 to each link
     * copier; called with currentDepth 2 and maxDepth 1, it returns null at once. The cache maps
     * each source object to its copy and the smallest depth at which that copy was filled.
     */
    public static Event createDetachedCopy(Event realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null source, or a depth past the limit, yields null, which the caller stores as an
        // empty link.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The lookup uses the managed source object, so the same Event reached through two paths
        // yields one copy.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Event unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Event();
            // A new copy is registered before its fields are filled, so a cycle leading back here
            // finds this copy instead of recursing without end.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // The copy was already filled at this depth or a shallower one, so it already has at
            // least as many link levels as this call could add and is returned unchanged.
            if (currentDepth >= cachedObject.minDepth) {
                return (Event)cachedObject.object;
            }
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            unmanagedObject = (Event)cachedObject.object;
            // Reached at a shallower depth than before, for example first at depth 3 and now at
            // depth 1: minDepth drops to 1 and the fields are refilled, so links can go two levels
            // deeper than the first fill allowed.
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        com_calmetra_analytics_realm_model_EventRealmProxyInterface unmanagedCopy = (com_calmetra_analytics_realm_model_EventRealmProxyInterface) unmanagedObject;
        com_calmetra_analytics_realm_model_EventRealmProxyInterface realmSource = (com_calmetra_analytics_realm_model_EventRealmProxyInterface) realmObject;
        // Scalars are copied straight across from the managed source to the plain copy.
        unmanagedCopy.realmSet$configurationSupported(realmSource.realmGet$configurationSupported());
        unmanagedCopy.realmSet$collectionType(realmSource.realmGet$collectionType());
        unmanagedCopy.realmSet$eventTime(realmSource.realmGet$eventTime());
        unmanagedCopy.realmSet$utcOffset(realmSource.realmGet$utcOffset());
        unmanagedCopy.realmSet$eventType(realmSource.realmGet$eventType());
        unmanagedCopy.realmSet$eventGroupType(realmSource.realmGet$eventGroupType());
        unmanagedCopy.realmSet$pageName(realmSource.realmGet$pageName());
        unmanagedCopy.realmSet$navigationPath(realmSource.realmGet$navigationPath());
        unmanagedCopy.realmSet$errorCode(realmSource.realmGet$errorCode());
        unmanagedCopy.realmSet$actionName(realmSource.realmGet$actionName());
        unmanagedCopy.realmSet$actionNavigation(realmSource.realmGet$actionNavigation());
        unmanagedCopy.realmSet$actionType(realmSource.realmGet$actionType());
        unmanagedCopy.realmSet$applicationId(realmSource.realmGet$applicationId());
        unmanagedCopy.realmSet$thirdPartyApp(realmSource.realmGet$thirdPartyApp());
        unmanagedCopy.realmSet$download(realmSource.realmGet$download());
        unmanagedCopy.realmSet$launchButton(realmSource.realmGet$launchButton());

        // Deep copy of session
        unmanagedCopy.realmSet$session(com_calmetra_analytics_realm_model_SessionRealmProxy.createDetachedCopy(realmSource.realmGet$session(), currentDepth + 1, maxDepth, cache));

        // Deep copy of technicalData
        unmanagedCopy.realmSet$technicalData(com_calmetra_analytics_realm_model_TechnicalDataRealmProxy.createDetachedCopy(realmSource.realmGet$technicalData(), currentDepth + 1, maxDepth, cache));

        // Deep copy of actionData
        unmanagedCopy.realmSet$actionData(com_calmetra_analytics_realm_model_ActionDataRealmProxy.createDetachedCopy(realmSource.realmGet$actionData(), currentDepth + 1, maxDepth, cache));

        // Deep copy of errorData
        unmanagedCopy.realmSet$errorData(com_calmetra_analytics_realm_model_ErrorDataRealmRealmProxy.createDetachedCopy(realmSource.realmGet$errorData(), currentDepth + 1, maxDepth, cache));

        // Deep copy of networkData
        unmanagedCopy.realmSet$networkData(com_calmetra_analytics_realm_model_NetworkDataRealmProxy.createDetachedCopy(realmSource.realmGet$networkData(), currentDepth + 1, maxDepth, cache));
        // isCriticalEvent, ottScanned and syreTia are plain fields and are copied whatever
        // the depth.
        unmanagedCopy.realmSet$isCriticalEvent(realmSource.realmGet$isCriticalEvent());
        unmanagedCopy.realmSet$ottScanned(realmSource.realmGet$ottScanned());
        unmanagedCopy.realmSet$syreTia(realmSource.realmGet$syreTia());

        // Deep copy of backgroundPlayerData
        unmanagedCopy.realmSet$backgroundPlayerData(com_calmetra_analytics_realm_model_BackgroundPlayerDataRealmProxy.createDetachedCopy(realmSource.realmGet$backgroundPlayerData(), currentDepth + 1, maxDepth, cache));

        // Returns the cached plain Event; a later call that reaches the same source at an equal or
        // greater depth returns this same object.
        return unmanagedObject;
    }

    /**
     * Exposes the proxy state so the static helpers above can read the realm and row of other
     * proxies.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the realm path, table name and object key, the same identity that equals compares
     * except for frozen state and version. Proxies that equals treats as equal therefore share a
     * hash, and proxies that differ only in version may collide, which equals then tells apart.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        // A null path or table name contributes 0, matching the null-tolerant comparisons in
        // equals.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits. Key 5 gives 5; key 4294967296 gives (4294967296 ^ 1)
        // cast to int, which is 1, so keys 1 and 4294967296 share this term.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same object key in the same table of the same
     * realm file, with the same frozen state and the same shared-realm version.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact-class test means a plain Event, or an instance of any other class, is never
        // equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_calmetra_analytics_realm_model_EventRealmProxy aEvent = (com_calmetra_analytics_realm_model_EventRealmProxy)o;

        BaseRealm otherRealm = aEvent.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        // Null-tolerant path comparison: two null paths count as equal.
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;

        // A frozen proxy never equals a live proxy of the same row.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Versions must match as well, so two frozen proxies of one row taken at different
        // versions are unequal.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;
        String tableName1 = proxyState.getRow$realm().getTable().getName();
        String tableName2 = aEvent.proxyState.getRow$realm().getTable().getName();
        if (tableName1 != null ? !tableName1.equals(tableName2) : tableName2 != null) return false;

        Row row1 = proxyState.getRow$realm();
        Row row2 = aEvent.proxyState.getRow$realm();
        // Keys are compared as longs only after the realm and table checks have passed, so both
        // keys refer to rows of the same table.
        if (row1.getObjectKey() != row2.getObjectKey()) return false;

        return true;
    }
}
