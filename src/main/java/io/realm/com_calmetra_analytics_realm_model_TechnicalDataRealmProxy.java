/*
 * Maps the TechnicalData model onto a row in a Realm table: a subclass whose accessors read and
 * write 33 columns (32 nullable strings and one required boolean) in place of Java fields, plus
 * static helpers that describe the table, build rows from JSON, copy objects in and copy managed
 * objects back out. Column keys are resolved once per schema into TechnicalDataColumnInfo and used
 * by every proxy instance and by the static helpers, which fetch that info from the Realm schema.
 * A proxy takes its Realm, row and column keys from the object context that newProxyInstance fills
 * just before construction and clears just after. Values reach the table through the proxy setters
 * (JSON import and construction), through OsObjectBuilder (copy), or through direct native table
 * calls (insert and insertOrUpdate), so a column added or renamed must be handled in each of those
 * paths and in the schema description.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.calmetra.analytics.realm.model.TechnicalData;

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
 * Managed view of one TechnicalData row: the realmGet$ and realmSet$ overrides send the model's
 * accessors to the native row held in proxyState, using the column keys in columnInfo, so an
 * instance keeps no field values of its own and every read goes to the row.
 */
public class com_calmetra_analytics_realm_model_TechnicalDataRealmProxy extends com.calmetra.analytics.realm.model.TechnicalData
    implements RealmObjectProxy, com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface {

    /**
     * Maps each persisted TechnicalData property to its column key in the open schema. Keys are
     * found by property name, so each name passed here must match the name registered in
     * createExpectedObjectSchemaInfo exactly, including the spelling subMaskAdress.
     */
    public static final class TechnicalDataColumnInfo extends ColumnInfo {
        /**
         * Column keys read by every getter, setter and static helper; each one is assigned by the
         * schema constructor and otherwise changed only by copy(src, dst).
         */
        public long brandNameColKey;
        public long modelNameColKey;
        public long hardwareVersionColKey;
        public long softwareVersionColKey;
        public long appVersionColKey;
        public long environmentColKey;
        public long deviceLanguageColKey;
        public long screenBrightnessLevelColKey;
        public long batteryLevelColKey;
        public long deviceMemoryUsageColKey;
        public long deviceMemoryAvailableColKey;
        public long appMemoryUsageColKey;
        public long appCpuUsageColKey;
        public long playbackVolumeColKey;
        public long userAgentColKey;
        public long networkTypeColKey;
        public long audioDescriptionStatusColKey;
        public long closedCaptionStatusColKey;
        public long subtitlesStatusColKey;
        public long appModeColKey;
        public long epgVersionColKey;
        public long ssidColKey;
        public long ipColKey;
        public long subMaskAdressColKey;
        public long dns1ColKey;
        public long dns2ColKey;
        public long parentalRatingControlColKey;
        /**
         * Key of the only boolean column; it is used with getBoolean, setBoolean and
         * nativeSetBoolean and never with the string or null calls.
         */
        public long channelReorderingColKey;
        public long dorsafenAuthNLastRequestColKey;
        public long dorsafenLastSyncColKey;
        public long dorsafenLastStatusColKey;
        public long dorsafenMultiDRMLicenseServerNameColKey;
        public long dorsafenSSPLastLicenceServerSyncColKey;

        /**
         * Resolves every column key from the live schema under the table name TechnicalData. The
         * 33 given to super sizes the mapping for the 33 columns registered below, so adding a
         * property means raising it and adding a field, an addColumnDetails call and a line in
         * copy.
         */
        public TechnicalDataColumnInfo(OsSchemaInfo schemaInfo) {
            super(33);
            // The object schema is fetched once and reused by every call below; the name must
            // equal ClassNameHelper.INTERNAL_CLASS_NAME and the class name given to the expected
            // schema builder, or the lookups refer to a different table.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TechnicalData");
            // Each call records the Java field name and the column name, identical here, and
            // returns the key that the accessors later hand to the row.
            this.brandNameColKey = addColumnDetails("brandName", "brandName", objectSchemaInfo);
            this.modelNameColKey = addColumnDetails("modelName", "modelName", objectSchemaInfo);
            this.hardwareVersionColKey = addColumnDetails("hardwareVersion", "hardwareVersion", objectSchemaInfo);
            this.softwareVersionColKey = addColumnDetails("softwareVersion", "softwareVersion", objectSchemaInfo);
            this.appVersionColKey = addColumnDetails("appVersion", "appVersion", objectSchemaInfo);
            this.environmentColKey = addColumnDetails("environment", "environment", objectSchemaInfo);
            this.deviceLanguageColKey = addColumnDetails("deviceLanguage", "deviceLanguage", objectSchemaInfo);
            this.screenBrightnessLevelColKey = addColumnDetails("screenBrightnessLevel", "screenBrightnessLevel", objectSchemaInfo);
            this.batteryLevelColKey = addColumnDetails("batteryLevel", "batteryLevel", objectSchemaInfo);
            this.deviceMemoryUsageColKey = addColumnDetails("deviceMemoryUsage", "deviceMemoryUsage", objectSchemaInfo);
            this.deviceMemoryAvailableColKey = addColumnDetails("deviceMemoryAvailable", "deviceMemoryAvailable", objectSchemaInfo);
            this.appMemoryUsageColKey = addColumnDetails("appMemoryUsage", "appMemoryUsage", objectSchemaInfo);
            this.appCpuUsageColKey = addColumnDetails("appCpuUsage", "appCpuUsage", objectSchemaInfo);
            this.playbackVolumeColKey = addColumnDetails("playbackVolume", "playbackVolume", objectSchemaInfo);
            this.userAgentColKey = addColumnDetails("userAgent", "userAgent", objectSchemaInfo);
            this.networkTypeColKey = addColumnDetails("networkType", "networkType", objectSchemaInfo);
            this.audioDescriptionStatusColKey = addColumnDetails("audioDescriptionStatus", "audioDescriptionStatus", objectSchemaInfo);
            this.closedCaptionStatusColKey = addColumnDetails("closedCaptionStatus", "closedCaptionStatus", objectSchemaInfo);
            this.subtitlesStatusColKey = addColumnDetails("subtitlesStatus", "subtitlesStatus", objectSchemaInfo);
            this.appModeColKey = addColumnDetails("appMode", "appMode", objectSchemaInfo);
            this.epgVersionColKey = addColumnDetails("epgVersion", "epgVersion", objectSchemaInfo);
            this.ssidColKey = addColumnDetails("ssid", "ssid", objectSchemaInfo);
            this.ipColKey = addColumnDetails("ip", "ip", objectSchemaInfo);
            this.subMaskAdressColKey = addColumnDetails("subMaskAdress", "subMaskAdress", objectSchemaInfo);
            this.dns1ColKey = addColumnDetails("dns1", "dns1", objectSchemaInfo);
            this.dns2ColKey = addColumnDetails("dns2", "dns2", objectSchemaInfo);
            this.parentalRatingControlColKey = addColumnDetails("parentalRatingControl", "parentalRatingControl", objectSchemaInfo);
            this.channelReorderingColKey = addColumnDetails("channelReordering", "channelReordering", objectSchemaInfo);
            this.dorsafenAuthNLastRequestColKey = addColumnDetails("dorsafenAuthNLastRequest", "dorsafenAuthNLastRequest", objectSchemaInfo);
            this.dorsafenLastSyncColKey = addColumnDetails("dorsafenLastSync", "dorsafenLastSync", objectSchemaInfo);
            this.dorsafenLastStatusColKey = addColumnDetails("dorsafenLastStatus", "dorsafenLastStatus", objectSchemaInfo);
            this.dorsafenMultiDRMLicenseServerNameColKey = addColumnDetails("dorsafenMultiDRMLicenseServerName", "dorsafenMultiDRMLicenseServerName", objectSchemaInfo);
            this.dorsafenSSPLastLicenceServerSyncColKey = addColumnDetails("dorsafenSSPLastLicenceServerSync", "dorsafenSSPLastLicenceServerSync", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): super(src, mutable) handles the base state, and
         * the typed key fields are filled only by copy(src, this), so leaving that call out would
         * leave all 33 keys at the Java default of zero.
         */
        public TechnicalDataColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new TechnicalDataColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final TechnicalDataColumnInfo src = (TechnicalDataColumnInfo) rawSrc;
            final TechnicalDataColumnInfo dst = (TechnicalDataColumnInfo) rawDst;
            // The list must cover each key field declared above; a field left out here keeps
            // whatever value dst already held, zero for a newly built instance.
            dst.brandNameColKey = src.brandNameColKey;
            dst.modelNameColKey = src.modelNameColKey;
            dst.hardwareVersionColKey = src.hardwareVersionColKey;
            dst.softwareVersionColKey = src.softwareVersionColKey;
            dst.appVersionColKey = src.appVersionColKey;
            dst.environmentColKey = src.environmentColKey;
            dst.deviceLanguageColKey = src.deviceLanguageColKey;
            dst.screenBrightnessLevelColKey = src.screenBrightnessLevelColKey;
            dst.batteryLevelColKey = src.batteryLevelColKey;
            dst.deviceMemoryUsageColKey = src.deviceMemoryUsageColKey;
            dst.deviceMemoryAvailableColKey = src.deviceMemoryAvailableColKey;
            dst.appMemoryUsageColKey = src.appMemoryUsageColKey;
            dst.appCpuUsageColKey = src.appCpuUsageColKey;
            dst.playbackVolumeColKey = src.playbackVolumeColKey;
            dst.userAgentColKey = src.userAgentColKey;
            dst.networkTypeColKey = src.networkTypeColKey;
            dst.audioDescriptionStatusColKey = src.audioDescriptionStatusColKey;
            dst.closedCaptionStatusColKey = src.closedCaptionStatusColKey;
            dst.subtitlesStatusColKey = src.subtitlesStatusColKey;
            dst.appModeColKey = src.appModeColKey;
            dst.epgVersionColKey = src.epgVersionColKey;
            dst.ssidColKey = src.ssidColKey;
            dst.ipColKey = src.ipColKey;
            dst.subMaskAdressColKey = src.subMaskAdressColKey;
            dst.dns1ColKey = src.dns1ColKey;
            dst.dns2ColKey = src.dns2ColKey;
            dst.parentalRatingControlColKey = src.parentalRatingControlColKey;
            dst.channelReorderingColKey = src.channelReorderingColKey;
            dst.dorsafenAuthNLastRequestColKey = src.dorsafenAuthNLastRequestColKey;
            dst.dorsafenLastSyncColKey = src.dorsafenLastSyncColKey;
            dst.dorsafenLastStatusColKey = src.dorsafenLastStatusColKey;
            dst.dorsafenMultiDRMLicenseServerNameColKey = src.dorsafenMultiDRMLicenseServerNameColKey;
            dst.dorsafenSSPLastLicenceServerSyncColKey = src.dorsafenSSPLastLicenceServerSyncColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised and returned by getExpectedObjectSchemaInfo, so
     * every caller gets the same description object; createExpectedObjectSchemaInfo reads no other
     * static, so the declaration order of the statics does not affect it.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set by realm$injectObjectContext from the context's column info; every accessor reads its
     * column key from here, so it must be set before the first get or set.
     */
    private TechnicalDataColumnInfo columnInfo;
    /**
     * Holds the owning Realm, the backing row and the construction flags; it stays null until
     * realm$injectObjectContext runs, and that null is also the test which makes the injection
     * happen only once.
     */
    private ProxyState<com.calmetra.analytics.realm.model.TechnicalData> proxyState;

    /**
     * The body marks construction as finished, which moves the setters from their construction
     * branch to the checked row write; it needs proxyState to be set by realm$injectObjectContext
     * before this line, since otherwise the call throws NullPointerException.
     */
    public com_calmetra_analytics_realm_model_TechnicalDataRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns at once when proxyState is already set, so a second call cannot replace the row
        // or the column keys that the first call bound.
        if (this.proxyState != null) {
            return;
        }
        // Reads the context that newProxyInstance filled with objectContext.set just before
        // constructing this proxy; the values are copied out here because newProxyInstance clears
        // the context as soon as the constructor returns.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast expects the context to carry this class's column info, which newProxyInstance
        // provides by asking the schema for TechnicalData.
        this.columnInfo = (TechnicalDataColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.calmetra.analytics.realm.model.TechnicalData>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The accept-default-value flag decides whether setters called while under construction
        // write to the row at all; newProxyInstance passes false, so such calls are dropped and
        // the stored row values survive construction.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Stored with the rest of the context; newProxyInstance passes an empty list here.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads brandName from the row on every call, with nothing cached in the proxy; checkIfValid
     * runs first so a read on a Realm that can no longer be used fails before the row is touched,
     * and null is returned when the nullable column holds null.
     */
    @SuppressWarnings("cast")
    public String realmGet$brandName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.brandNameColKey);
    }

    /**
     * Two write routes: while the proxy is under construction the value goes to the table by
     * object key with the default flag set, or is dropped entirely when defaults are refused; once
     * construction has finished the Realm is checked and the row is written directly. Null becomes
     * setNull on both routes because the column is nullable.
     */
    public void realmSet$brandName(String value) {
        if (proxyState.isUnderConstruction()) {
            // When the context refuses defaults the value is ignored, so assignments made while
            // the proxy is being constructed cannot overwrite data that is already in the row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true on the table-level calls marks the write as a default value,
                // which distinguishes it from the ordinary row writes further down.
                row.getTable().setNull(columnInfo.brandNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.brandNameColKey, row.getObjectKey(), value, true);
            return;
        }

        // Outside construction, checkIfValid runs before the row is touched, so a write on a Realm
        // that can no longer be used fails here instead of reaching the native row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.brandNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.brandNameColKey, value);
    }

    /**
     * Same read pattern as brandName, keyed by modelNameColKey; pointing this at the wrong key
     * field would read another column without any error, since every string column has the same
     * type.
     */
    @SuppressWarnings("cast")
    public String realmGet$modelName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.modelNameColKey);
    }

    /**
     * Writes modelName by one of two routes chosen by isUnderConstruction: the table-level setter
     * with the default flag while the constructor is running, and the row-level setter behind a
     * validity check afterwards.
     */
    public void realmSet$modelName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction the row bound by realm$injectObjectContext is already present,
            // so it can be addressed through its table and object key even though construction has
            // not finished.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.modelNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.modelNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.modelNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.modelNameColKey, value);
    }

    /**
     * Returns the stored text or null; nothing converts, trims or validates the value on the way
     * out.
     */
    @SuppressWarnings("cast")
    public String realmGet$hardwareVersion() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.hardwareVersionColKey);
    }

    /**
     * Null always becomes setNull, never the text null, on either route; any other string is
     * stored unchanged.
     */
    public void realmSet$hardwareVersion(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.hardwareVersionColKey, row.getObjectKey(), true);
                return;
            }
            // Non-null value during construction: written at table level with the default flag,
            // then the method returns so the ordinary route below is not also taken.
            row.getTable().setString(columnInfo.hardwareVersionColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.hardwareVersionColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.hardwareVersionColKey, value);
    }

    /**
     * Row read keyed by softwareVersionColKey; once the owning Realm can no longer be used,
     * checkIfValid throws before the read.
     */
    @SuppressWarnings("cast")
    public String realmGet$softwareVersion() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.softwareVersionColKey);
    }

    /**
     * Construction-time writes skip checkIfValid and go straight to the table; the check is made
     * only on the ordinary route below.
     */
    public void realmSet$softwareVersion(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.softwareVersionColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.softwareVersionColKey, row.getObjectKey(), value, true);
            return;
        }

        // Ordinary route: validate the Realm, then write through the row, null and non-null alike.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.softwareVersionColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.softwareVersionColKey, value);
    }

    /**
     * Reads appVersion through the row each call, so a value written by another proxy of the same
     * row is seen on the next read.
     */
    @SuppressWarnings("cast")
    public String realmGet$appVersion() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.appVersionColKey);
    }

    /**
     * Each branch returns right after its single write, so one call never writes the appVersion
     * column twice.
     */
    public void realmSet$appVersion(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.appVersionColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.appVersionColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.appVersionColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.appVersionColKey, value);
    }

    /**
     * Returns the environment text as stored, or null for an empty cell of this nullable column.
     */
    @SuppressWarnings("cast")
    public String realmGet$environment() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.environmentColKey);
    }

    /**
     * Trace with construction finished: realmSet$environment(null) skips the construction block,
     * passes checkIfValid and ends in setNull on environmentColKey, while
     * realmSet$environment("x") ends in setString with "x" on the same key.
     */
    public void realmSet$environment(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.environmentColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.environmentColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.environmentColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.environmentColKey, value);
    }

    /**
     * Reads deviceLanguage from the row; there is no fallback value, so a never-written cell
     * yields whatever the column holds, null included.
     */
    @SuppressWarnings("cast")
    public String realmGet$deviceLanguage() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.deviceLanguageColKey);
    }

    /**
     * Trace during construction with defaults refused: isUnderConstruction is true,
     * getAcceptDefaultValue$realm is false, the method returns and the row keeps its stored
     * deviceLanguage untouched.
     */
    public void realmSet$deviceLanguage(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.deviceLanguageColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.deviceLanguageColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deviceLanguageColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.deviceLanguageColKey, value);
    }

    /**
     * Stored as text, so callers receive a string and do any numeric parsing themselves.
     */
    @SuppressWarnings("cast")
    public String realmGet$screenBrightnessLevel() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.screenBrightnessLevelColKey);
    }

    /**
     * No range or format check happens here: any string is persisted exactly as given, and null
     * clears the cell.
     */
    public void realmSet$screenBrightnessLevel(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.screenBrightnessLevelColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.screenBrightnessLevelColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.screenBrightnessLevelColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.screenBrightnessLevelColKey, value);
    }

    /**
     * Reads batteryLevel as text; the column type is STRING in the expected schema, so a numeric
     * reading arrives here already formatted as a string.
     */
    @SuppressWarnings("cast")
    public String realmGet$batteryLevel() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.batteryLevelColKey);
    }

    /**
     * Text column like the other measurements; realmSet$batteryLevel("85") ends in setString on
     * batteryLevelColKey with "85" once construction has finished.
     */
    public void realmSet$batteryLevel(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.batteryLevelColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.batteryLevelColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.batteryLevelColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.batteryLevelColKey, value);
    }

    /**
     * Reads deviceMemoryUsage from the row as a string or null, checked for validity first.
     */
    @SuppressWarnings("cast")
    public String realmGet$deviceMemoryUsage() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.deviceMemoryUsageColKey);
    }

    /**
     * Follows the common string-setter contract: drop during construction when defaults are
     * refused, default-flagged table write during construction otherwise, checked row write after
     * construction.
     */
    public void realmSet$deviceMemoryUsage(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // A null during construction is stored as a default-flagged null rather than being
            // skipped, so the cell ends up null even if something else was written earlier in
            // construction.
            if (value == null) {
                row.getTable().setNull(columnInfo.deviceMemoryUsageColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.deviceMemoryUsageColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deviceMemoryUsageColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.deviceMemoryUsageColKey, value);
    }

    /**
     * Reads deviceMemoryAvailable as stored text; it is independent of deviceMemoryUsage, and no
     * relation between the two is enforced.
     */
    @SuppressWarnings("cast")
    public String realmGet$deviceMemoryAvailable() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.deviceMemoryAvailableColKey);
    }

    /**
     * Writes deviceMemoryAvailable; the construction branch reads the row from proxyState, the
     * same row the later row-level writes use, so both routes land in the same cell.
     */
    public void realmSet$deviceMemoryAvailable(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.deviceMemoryAvailableColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.deviceMemoryAvailableColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deviceMemoryAvailableColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.deviceMemoryAvailableColKey, value);
    }

    /**
     * Returns appMemoryUsage from the row; nothing here converts it into a number.
     */
    @SuppressWarnings("cast")
    public String realmGet$appMemoryUsage() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.appMemoryUsageColKey);
    }

    /**
     * Writes appMemoryUsage using the same null-to-setNull rule as the other string columns; a
     * zero-length string is a value, not a null.
     */
    public void realmSet$appMemoryUsage(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.appMemoryUsageColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.appMemoryUsageColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.appMemoryUsageColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.appMemoryUsageColKey, value);
    }

    /**
     * Reads appCpuUsage from the row under appCpuUsageColKey after the validity check.
     */
    @SuppressWarnings("cast")
    public String realmGet$appCpuUsage() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.appCpuUsageColKey);
    }

    /**
     * Writes appCpuUsage; the early return when defaults are refused happens before the row is
     * even fetched, so that case does no native work.
     */
    public void realmSet$appCpuUsage(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.appCpuUsageColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.appCpuUsageColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.appCpuUsageColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.appCpuUsageColKey, value);
    }

    /**
     * Reads playbackVolume as text; the value is stored in whatever form the caller wrote it.
     */
    @SuppressWarnings("cast")
    public String realmGet$playbackVolume() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.playbackVolumeColKey);
    }

    /**
     * Writes playbackVolume; outside construction the validity check comes before the null test,
     * so even a null write on an unusable Realm fails at checkIfValid.
     */
    public void realmSet$playbackVolume(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.playbackVolumeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.playbackVolumeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.playbackVolumeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.playbackVolumeColKey, value);
    }

    /**
     * Reads userAgent from the row; long strings are returned as stored, with no truncation in
     * this code.
     */
    @SuppressWarnings("cast")
    public String realmGet$userAgent() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.userAgentColKey);
    }

    /**
     * Writes userAgent through the shared two-route pattern, keyed by userAgentColKey in both the
     * table-level and the row-level calls.
     */
    public void realmSet$userAgent(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.userAgentColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.userAgentColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.userAgentColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.userAgentColKey, value);
    }

    /**
     * Reads networkType as stored text, or null.
     */
    @SuppressWarnings("cast")
    public String realmGet$networkType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.networkTypeColKey);
    }

    /**
     * Writes networkType; during construction the table call is addressed by object key rather
     * than through the row, which is why row.getObjectKey() is passed alongside the column key.
     */
    public void realmSet$networkType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.networkTypeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.networkTypeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.networkTypeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.networkTypeColKey, value);
    }

    /**
     * Reads audioDescriptionStatus as a string; the column holds text, not a boolean, so any
     * status wording is up to the writer.
     */
    @SuppressWarnings("cast")
    public String realmGet$audioDescriptionStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.audioDescriptionStatusColKey);
    }

    /**
     * Writes audioDescriptionStatus with the usual null handling; null and non-null each lead to
     * exactly one write.
     */
    public void realmSet$audioDescriptionStatus(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.audioDescriptionStatusColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.audioDescriptionStatusColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.audioDescriptionStatusColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.audioDescriptionStatusColKey, value);
    }

    /**
     * Reads closedCaptionStatus from the row under its own key, separate from the subtitles and
     * audio description columns.
     */
    @SuppressWarnings("cast")
    public String realmGet$closedCaptionStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.closedCaptionStatusColKey);
    }

    /**
     * Writes closedCaptionStatus; a value set while defaults are refused during construction is
     * discarded without any error or return value to signal it.
     */
    public void realmSet$closedCaptionStatus(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.closedCaptionStatusColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.closedCaptionStatusColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.closedCaptionStatusColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.closedCaptionStatusColKey, value);
    }

    /**
     * Reads subtitlesStatus as stored text or null.
     */
    @SuppressWarnings("cast")
    public String realmGet$subtitlesStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.subtitlesStatusColKey);
    }

    /**
     * Writes subtitlesStatus: construction route with the default flag, or checked row route,
     * chosen by isUnderConstruction on every call.
     */
    public void realmSet$subtitlesStatus(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.subtitlesStatusColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.subtitlesStatusColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.subtitlesStatusColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.subtitlesStatusColKey, value);
    }

    /**
     * Reads appMode from the row after the validity check.
     */
    @SuppressWarnings("cast")
    public String realmGet$appMode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.appModeColKey);
    }

    /**
     * Writes appMode; as with every string setter here, null is handled by a separate setNull call
     * rather than passed to setString.
     */
    public void realmSet$appMode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.appModeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.appModeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.appModeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.appModeColKey, value);
    }

    /**
     * Reads epgVersion as text, returned exactly as written.
     */
    @SuppressWarnings("cast")
    public String realmGet$epgVersion() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.epgVersionColKey);
    }

    /**
     * Writes epgVersion via the two-route pattern; after construction the row-level setString
     * carries no default flag, so the write counts as an ordinary change.
     */
    public void realmSet$epgVersion(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.epgVersionColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.epgVersionColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.epgVersionColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.epgVersionColKey, value);
    }

    /**
     * Reads ssid from the row as a string or null.
     */
    @SuppressWarnings("cast")
    public String realmGet$ssid() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ssidColKey);
    }

    /**
     * Writes ssid; the null check comes after the construction test, so a null arriving during
     * construction with defaults refused is dropped like any other value.
     */
    public void realmSet$ssid(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ssidColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.ssidColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ssidColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.ssidColKey, value);
    }

    /**
     * Reads ip from the row; it is kept as a plain string with no address parsing.
     */
    @SuppressWarnings("cast")
    public String realmGet$ip() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ipColKey);
    }

    /**
     * Writes ip as given; no format check is applied, and null clears the cell.
     */
    public void realmSet$ip(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ipColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.ipColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ipColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.ipColKey, value);
    }

    /**
     * Reads the subMaskAdress column; the spelling is the actual column and field name and must be
     * kept in every key, JSON name and schema entry.
     */
    @SuppressWarnings("cast")
    public String realmGet$subMaskAdress() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.subMaskAdressColKey);
    }

    /**
     * Writes subMaskAdress; the JSON importers match this exact spelling, so a differently spelled
     * JSON key is skipped rather than stored here.
     */
    public void realmSet$subMaskAdress(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.subMaskAdressColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.subMaskAdressColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.subMaskAdressColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.subMaskAdressColKey, value);
    }

    /**
     * Reads dns1 from the row as text or null.
     */
    @SuppressWarnings("cast")
    public String realmGet$dns1() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dns1ColKey);
    }

    /**
     * Writes dns1 through the two-route pattern keyed by dns1ColKey.
     */
    public void realmSet$dns1(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dns1ColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.dns1ColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dns1ColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.dns1ColKey, value);
    }

    /**
     * Reads dns2 from its own column, independent of dns1.
     */
    @SuppressWarnings("cast")
    public String realmGet$dns2() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dns2ColKey);
    }

    /**
     * Writes dns2; same null and construction handling as dns1, keyed by dns2ColKey.
     */
    public void realmSet$dns2(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dns2ColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.dns2ColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dns2ColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.dns2ColKey, value);
    }

    /**
     * Reads parentalRatingControl as a string; despite the name, the column type is STRING and
     * nullable, not a boolean.
     */
    @SuppressWarnings("cast")
    public String realmGet$parentalRatingControl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.parentalRatingControlColKey);
    }

    /**
     * Writes parentalRatingControl as text, with null mapped to setNull on both routes.
     */
    public void realmSet$parentalRatingControl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.parentalRatingControlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.parentalRatingControlColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.parentalRatingControlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.parentalRatingControlColKey, value);
    }

    /**
     * Returns the stored boolean as a primitive; the column is required, so there is no null case
     * to handle and no null check in callers such as toString.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$channelReordering() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.channelReorderingColKey);
    }

    /**
     * Boolean setter: no null branch exists because the parameter is a primitive; during
     * construction it is a default-flagged table write or nothing, and afterwards a checked
     * setBoolean on the row.
     */
    public void realmSet$channelReordering(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // The table-level write carries the default flag, so a field initialiser running
            // during construction is recorded as a default when defaults are accepted.
            row.getTable().setBoolean(columnInfo.channelReorderingColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.channelReorderingColKey, value);
    }

    /**
     * Reads dorsafenAuthNLastRequest as stored text or null.
     */
    @SuppressWarnings("cast")
    public String realmGet$dorsafenAuthNLastRequest() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dorsafenAuthNLastRequestColKey);
    }

    /**
     * Writes dorsafenAuthNLastRequest through the two-route pattern; the value is kept as a
     * string, with no date or time parsing in this code.
     */
    public void realmSet$dorsafenAuthNLastRequest(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dorsafenAuthNLastRequestColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.dorsafenAuthNLastRequestColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dorsafenAuthNLastRequestColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.dorsafenAuthNLastRequestColKey, value);
    }

    /**
     * Reads dorsafenLastSync from the row as a string.
     */
    @SuppressWarnings("cast")
    public String realmGet$dorsafenLastSync() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dorsafenLastSyncColKey);
    }

    /**
     * Writes dorsafenLastSync; null during construction with defaults accepted becomes a
     * default-flagged null on the table.
     */
    public void realmSet$dorsafenLastSync(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dorsafenLastSyncColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.dorsafenLastSyncColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dorsafenLastSyncColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.dorsafenLastSyncColKey, value);
    }

    /**
     * Reads dorsafenLastStatus as stored text.
     */
    @SuppressWarnings("cast")
    public String realmGet$dorsafenLastStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dorsafenLastStatusColKey);
    }

    /**
     * Writes dorsafenLastStatus with the usual guard order: construction test, default acceptance,
     * then null test.
     */
    public void realmSet$dorsafenLastStatus(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dorsafenLastStatusColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.dorsafenLastStatusColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dorsafenLastStatusColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.dorsafenLastStatusColKey, value);
    }

    /**
     * Reads dorsafenMultiDRMLicenseServerName from the row as text or null.
     */
    @SuppressWarnings("cast")
    public String realmGet$dorsafenMultiDRMLicenseServerName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dorsafenMultiDRMLicenseServerNameColKey);
    }

    /**
     * Writes dorsafenMultiDRMLicenseServerName; the long field name is used unchanged as both the
     * column name and the JSON key.
     */
    public void realmSet$dorsafenMultiDRMLicenseServerName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dorsafenMultiDRMLicenseServerNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.dorsafenMultiDRMLicenseServerNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dorsafenMultiDRMLicenseServerNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.dorsafenMultiDRMLicenseServerNameColKey, value);
    }

    /**
     * Reads dorsafenSSPLastLicenceServerSync, the last column in column order and in toString
     * output.
     */
    @SuppressWarnings("cast")
    public String realmGet$dorsafenSSPLastLicenceServerSync() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dorsafenSSPLastLicenceServerSyncColKey);
    }

    /**
     * Writes dorsafenSSPLastLicenceServerSync through the same two routes as the other string
     * columns.
     */
    public void realmSet$dorsafenSSPLastLicenceServerSync(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dorsafenSSPLastLicenceServerSyncColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.dorsafenSSPLastLicenceServerSyncColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dorsafenSSPLastLicenceServerSyncColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.dorsafenSSPLastLicenceServerSyncColKey, value);
    }

    /**
     * Exposes the proxy state to the static helpers, which use it to find the Realm and row key of
     * an object passed to them; it is null for a proxy whose context was never injected.
     */
    @Override
    @SuppressWarnings("ReferenceEquality")
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Two proxies are equal only when they refer to the same stored object: same Realm path, same
     * frozen state, same version, same table name and same object key. The getClass comparison
     * rejects an unmanaged TechnicalData, so a proxy never equals an unmanaged copy even when
     * every field matches.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_calmetra_analytics_realm_model_TechnicalDataRealmProxy aTechnicalData = (com_calmetra_analytics_realm_model_TechnicalDataRealmProxy)o;

        // Path comparison is null-aware: two null paths count as equal, one null path against a
        // non-null one does not.
        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aTechnicalData.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }

        // A frozen object and a live object over the same row are treated as different objects.
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }

        // Same version, same table and same object key
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;
        // Table names are compared with the same null-aware rule as the paths.
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aTechnicalData.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }

        // Object keys are primitive longs, so == compares their values.
        return proxyState.getRow$realm().getObjectKey() == aTechnicalData.proxyState.getRow$realm().getObjectKey();
    }

    /**
     * Combines path, table name and object key with a 17 and 31 scheme; it leaves out the frozen
     * flag and version that equals also checks, and since equality requires all three hashed parts
     * to match, equal proxies always hash the same.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Worked example: with path hash p, table hash t and object key 5 the result is 31 * (31 *
        // (527 + p) + t) + 5, because 31 * 17 is 527; int overflow wraps without error.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR-ing its high and low halves: key 5 has a zero
        // high half and gives 5, while key 4294967296 has halves 1 and 0 and gives 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Builds TechnicalData = proxy[{brandName:...},{modelName:...},...] in column order, writing
     * the text null for a null string and true or false for channelReordering; a proxy whose
     * brandName is X and modelName is null starts TechnicalData =
     * proxy[{brandName:X},{modelName:null},.
     */
    @SuppressWarnings("cast")
    public String toString() {
        // Tested first because every getter below reads the row; an object that is no longer valid
        // prints Invalid object instead of reaching those reads.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TechnicalData = proxy[");
        stringBuilder.append("{brandName:");
        // Non-null values are read twice, once for the test and once for the append, each a
        // separate read from the row.
        stringBuilder.append(realmGet$brandName() != null ? realmGet$brandName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{modelName:");
        stringBuilder.append(realmGet$modelName() != null ? realmGet$modelName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hardwareVersion:");
        stringBuilder.append(realmGet$hardwareVersion() != null ? realmGet$hardwareVersion() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{softwareVersion:");
        stringBuilder.append(realmGet$softwareVersion() != null ? realmGet$softwareVersion() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{appVersion:");
        stringBuilder.append(realmGet$appVersion() != null ? realmGet$appVersion() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{environment:");
        stringBuilder.append(realmGet$environment() != null ? realmGet$environment() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deviceLanguage:");
        stringBuilder.append(realmGet$deviceLanguage() != null ? realmGet$deviceLanguage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{screenBrightnessLevel:");
        stringBuilder.append(realmGet$screenBrightnessLevel() != null ? realmGet$screenBrightnessLevel() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{batteryLevel:");
        stringBuilder.append(realmGet$batteryLevel() != null ? realmGet$batteryLevel() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deviceMemoryUsage:");
        stringBuilder.append(realmGet$deviceMemoryUsage() != null ? realmGet$deviceMemoryUsage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deviceMemoryAvailable:");
        stringBuilder.append(realmGet$deviceMemoryAvailable() != null ? realmGet$deviceMemoryAvailable() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{appMemoryUsage:");
        stringBuilder.append(realmGet$appMemoryUsage() != null ? realmGet$appMemoryUsage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{appCpuUsage:");
        stringBuilder.append(realmGet$appCpuUsage() != null ? realmGet$appCpuUsage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{playbackVolume:");
        stringBuilder.append(realmGet$playbackVolume() != null ? realmGet$playbackVolume() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userAgent:");
        stringBuilder.append(realmGet$userAgent() != null ? realmGet$userAgent() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{networkType:");
        stringBuilder.append(realmGet$networkType() != null ? realmGet$networkType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{audioDescriptionStatus:");
        stringBuilder.append(realmGet$audioDescriptionStatus() != null ? realmGet$audioDescriptionStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{closedCaptionStatus:");
        stringBuilder.append(realmGet$closedCaptionStatus() != null ? realmGet$closedCaptionStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subtitlesStatus:");
        stringBuilder.append(realmGet$subtitlesStatus() != null ? realmGet$subtitlesStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{appMode:");
        stringBuilder.append(realmGet$appMode() != null ? realmGet$appMode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{epgVersion:");
        stringBuilder.append(realmGet$epgVersion() != null ? realmGet$epgVersion() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ssid:");
        stringBuilder.append(realmGet$ssid() != null ? realmGet$ssid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ip:");
        stringBuilder.append(realmGet$ip() != null ? realmGet$ip() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subMaskAdress:");
        stringBuilder.append(realmGet$subMaskAdress() != null ? realmGet$subMaskAdress() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dns1:");
        stringBuilder.append(realmGet$dns1() != null ? realmGet$dns1() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dns2:");
        stringBuilder.append(realmGet$dns2() != null ? realmGet$dns2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{parentalRatingControl:");
        stringBuilder.append(realmGet$parentalRatingControl() != null ? realmGet$parentalRatingControl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        // No null check for the boolean column; StringBuilder appends the primitive as true or
        // false.
        stringBuilder.append("{channelReordering:");
        stringBuilder.append(realmGet$channelReordering());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dorsafenAuthNLastRequest:");
        stringBuilder.append(realmGet$dorsafenAuthNLastRequest() != null ? realmGet$dorsafenAuthNLastRequest() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dorsafenLastSync:");
        stringBuilder.append(realmGet$dorsafenLastSync() != null ? realmGet$dorsafenLastSync() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dorsafenLastStatus:");
        stringBuilder.append(realmGet$dorsafenLastStatus() != null ? realmGet$dorsafenLastStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dorsafenMultiDRMLicenseServerName:");
        stringBuilder.append(realmGet$dorsafenMultiDRMLicenseServerName() != null ? realmGet$dorsafenMultiDRMLicenseServerName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dorsafenSSPLastLicenceServerSync:");
        stringBuilder.append(realmGet$dorsafenSSPLastLicenceServerSync() != null ? realmGet$dorsafenSSPLastLicenceServerSync() : "null");
        stringBuilder.append("}");
        // The closing bracket follows the last field directly, with no separating comma.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Describes the table this proxy expects: class TechnicalData, not embedded, 33 persisted and
     * 0 computed properties. No column is a primary key or indexed; the final flag marks required
     * columns, and only channelReordering sets it, which matches the accessors treating every
     * string column as nullable and the boolean as never null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 33 must match the number of addPersistedProperty calls below, and the class name
        // must match the one used by the column info constructor.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "TechnicalData", false, 33, 0);
        // Column order here is the order toString, copy and the insert helpers also follow, so
        // keeping them aligned makes the lists easy to compare.
        builder.addPersistedProperty("", "brandName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "modelName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "hardwareVersion", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "softwareVersion", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "appVersion", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "environment", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "deviceLanguage", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "screenBrightnessLevel", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "batteryLevel", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "deviceMemoryUsage", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "deviceMemoryAvailable", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "appMemoryUsage", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "appCpuUsage", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "playbackVolume", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "userAgent", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "networkType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "audioDescriptionStatus", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "closedCaptionStatus", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "subtitlesStatus", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "appMode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "epgVersion", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "ssid", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "ip", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "subMaskAdress", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "dns1", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "dns2", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "parentalRatingControl", RealmFieldType.STRING, false, false, false);
        // The one required column: BOOLEAN with the last flag true, which is why both JSON
        // importers throw when this key carries null.
        builder.addPersistedProperty("", "channelReordering", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "dorsafenAuthNLastRequest", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "dorsafenLastSync", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "dorsafenLastStatus", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "dorsafenMultiDRMLicenseServerName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "dorsafenSSPLastLicenceServerSync", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the description built at class initialisation; the same object is returned on every
     * call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new key mapping from the supplied schema on each call; nothing is cached here.
     */
    public static TechnicalDataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TechnicalDataColumnInfo(schemaInfo);
    }

    /**
     * Returns the same name used for the table lookup in the column info constructor and in the
     * expected schema.
     */
    public static String getSimpleClassName() {
        return "TechnicalData";
    }

    /**
     * Holds the internal class name as a constant; it must stay equal to the literal used in the
     * column info constructor and in createExpectedObjectSchemaInfo.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "TechnicalData";
    }

    /**
     * Creates a managed TechnicalData row first and then applies the JSON keys through the proxy
     * setters in column order. An absent key leaves its column as created, a key holding JSON null
     * clears a string column, and a non-null value is read with getString, which turns numbers and
     * booleans into text, so batteryLevel given as 85 is stored as "85".
     */
    @SuppressWarnings("cast")
    public static com.calmetra.analytics.realm.model.TechnicalData createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        com.calmetra.analytics.realm.model.TechnicalData obj = realm.createObjectInternal(com.calmetra.analytics.realm.model.TechnicalData.class, true, excludeFields);
        // Cast to the proxy interface so the setters below are the row-writing overrides of the
        // managed object.
        final com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface objProxy = (com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface) obj;
        // has() is true even when the value is JSON null, so the isNull test inside is what
        // separates clearing a column from setting it.
        if (json.has("brandName")) {
            if (json.isNull("brandName")) {
                objProxy.realmSet$brandName(null);
            } else {
                // getString returns the mapped value as text, coercing a non-string value such as
                // the number 3 to "3".
                objProxy.realmSet$brandName((String) json.getString("brandName"));
            }
        }
        if (json.has("modelName")) {
            if (json.isNull("modelName")) {
                objProxy.realmSet$modelName(null);
            } else {
                objProxy.realmSet$modelName((String) json.getString("modelName"));
            }
        }
        if (json.has("hardwareVersion")) {
            if (json.isNull("hardwareVersion")) {
                objProxy.realmSet$hardwareVersion(null);
            } else {
                objProxy.realmSet$hardwareVersion((String) json.getString("hardwareVersion"));
            }
        }
        if (json.has("softwareVersion")) {
            if (json.isNull("softwareVersion")) {
                objProxy.realmSet$softwareVersion(null);
            } else {
                objProxy.realmSet$softwareVersion((String) json.getString("softwareVersion"));
            }
        }
        if (json.has("appVersion")) {
            if (json.isNull("appVersion")) {
                objProxy.realmSet$appVersion(null);
            } else {
                objProxy.realmSet$appVersion((String) json.getString("appVersion"));
            }
        }
        if (json.has("environment")) {
            if (json.isNull("environment")) {
                objProxy.realmSet$environment(null);
            } else {
                objProxy.realmSet$environment((String) json.getString("environment"));
            }
        }
        if (json.has("deviceLanguage")) {
            if (json.isNull("deviceLanguage")) {
                objProxy.realmSet$deviceLanguage(null);
            } else {
                objProxy.realmSet$deviceLanguage((String) json.getString("deviceLanguage"));
            }
        }
        if (json.has("screenBrightnessLevel")) {
            if (json.isNull("screenBrightnessLevel")) {
                objProxy.realmSet$screenBrightnessLevel(null);
            } else {
                objProxy.realmSet$screenBrightnessLevel((String) json.getString("screenBrightnessLevel"));
            }
        }
        if (json.has("batteryLevel")) {
            if (json.isNull("batteryLevel")) {
                objProxy.realmSet$batteryLevel(null);
            } else {
                objProxy.realmSet$batteryLevel((String) json.getString("batteryLevel"));
            }
        }
        if (json.has("deviceMemoryUsage")) {
            if (json.isNull("deviceMemoryUsage")) {
                objProxy.realmSet$deviceMemoryUsage(null);
            } else {
                objProxy.realmSet$deviceMemoryUsage((String) json.getString("deviceMemoryUsage"));
            }
        }
        if (json.has("deviceMemoryAvailable")) {
            if (json.isNull("deviceMemoryAvailable")) {
                objProxy.realmSet$deviceMemoryAvailable(null);
            } else {
                objProxy.realmSet$deviceMemoryAvailable((String) json.getString("deviceMemoryAvailable"));
            }
        }
        if (json.has("appMemoryUsage")) {
            if (json.isNull("appMemoryUsage")) {
                objProxy.realmSet$appMemoryUsage(null);
            } else {
                objProxy.realmSet$appMemoryUsage((String) json.getString("appMemoryUsage"));
            }
        }
        if (json.has("appCpuUsage")) {
            if (json.isNull("appCpuUsage")) {
                objProxy.realmSet$appCpuUsage(null);
            } else {
                objProxy.realmSet$appCpuUsage((String) json.getString("appCpuUsage"));
            }
        }
        if (json.has("playbackVolume")) {
            if (json.isNull("playbackVolume")) {
                objProxy.realmSet$playbackVolume(null);
            } else {
                objProxy.realmSet$playbackVolume((String) json.getString("playbackVolume"));
            }
        }
        if (json.has("userAgent")) {
            if (json.isNull("userAgent")) {
                objProxy.realmSet$userAgent(null);
            } else {
                objProxy.realmSet$userAgent((String) json.getString("userAgent"));
            }
        }
        if (json.has("networkType")) {
            if (json.isNull("networkType")) {
                objProxy.realmSet$networkType(null);
            } else {
                objProxy.realmSet$networkType((String) json.getString("networkType"));
            }
        }
        if (json.has("audioDescriptionStatus")) {
            if (json.isNull("audioDescriptionStatus")) {
                objProxy.realmSet$audioDescriptionStatus(null);
            } else {
                objProxy.realmSet$audioDescriptionStatus((String) json.getString("audioDescriptionStatus"));
            }
        }
        if (json.has("closedCaptionStatus")) {
            if (json.isNull("closedCaptionStatus")) {
                objProxy.realmSet$closedCaptionStatus(null);
            } else {
                objProxy.realmSet$closedCaptionStatus((String) json.getString("closedCaptionStatus"));
            }
        }
        if (json.has("subtitlesStatus")) {
            if (json.isNull("subtitlesStatus")) {
                objProxy.realmSet$subtitlesStatus(null);
            } else {
                objProxy.realmSet$subtitlesStatus((String) json.getString("subtitlesStatus"));
            }
        }
        if (json.has("appMode")) {
            if (json.isNull("appMode")) {
                objProxy.realmSet$appMode(null);
            } else {
                objProxy.realmSet$appMode((String) json.getString("appMode"));
            }
        }
        if (json.has("epgVersion")) {
            if (json.isNull("epgVersion")) {
                objProxy.realmSet$epgVersion(null);
            } else {
                objProxy.realmSet$epgVersion((String) json.getString("epgVersion"));
            }
        }
        if (json.has("ssid")) {
            if (json.isNull("ssid")) {
                objProxy.realmSet$ssid(null);
            } else {
                objProxy.realmSet$ssid((String) json.getString("ssid"));
            }
        }
        if (json.has("ip")) {
            if (json.isNull("ip")) {
                objProxy.realmSet$ip(null);
            } else {
                objProxy.realmSet$ip((String) json.getString("ip"));
            }
        }
        if (json.has("subMaskAdress")) {
            if (json.isNull("subMaskAdress")) {
                objProxy.realmSet$subMaskAdress(null);
            } else {
                objProxy.realmSet$subMaskAdress((String) json.getString("subMaskAdress"));
            }
        }
        if (json.has("dns1")) {
            if (json.isNull("dns1")) {
                objProxy.realmSet$dns1(null);
            } else {
                objProxy.realmSet$dns1((String) json.getString("dns1"));
            }
        }
        if (json.has("dns2")) {
            if (json.isNull("dns2")) {
                objProxy.realmSet$dns2(null);
            } else {
                objProxy.realmSet$dns2((String) json.getString("dns2"));
            }
        }
        if (json.has("parentalRatingControl")) {
            if (json.isNull("parentalRatingControl")) {
                objProxy.realmSet$parentalRatingControl(null);
            } else {
                objProxy.realmSet$parentalRatingControl((String) json.getString("parentalRatingControl"));
            }
        }
        // Unlike the string keys, JSON null here throws IllegalArgumentException because the
        // boolean column is required; the exception propagates after every key above it has
        // already been written to the row.
        if (json.has("channelReordering")) {
            if (json.isNull("channelReordering")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'channelReordering' to null.");
            } else {
                // getBoolean accepts a JSON boolean and, through org.json coercion, the strings
                // true and false in any letter case; other values throw JSONException.
                objProxy.realmSet$channelReordering((boolean) json.getBoolean("channelReordering"));
            }
        }
        if (json.has("dorsafenAuthNLastRequest")) {
            if (json.isNull("dorsafenAuthNLastRequest")) {
                objProxy.realmSet$dorsafenAuthNLastRequest(null);
            } else {
                objProxy.realmSet$dorsafenAuthNLastRequest((String) json.getString("dorsafenAuthNLastRequest"));
            }
        }
        if (json.has("dorsafenLastSync")) {
            if (json.isNull("dorsafenLastSync")) {
                objProxy.realmSet$dorsafenLastSync(null);
            } else {
                objProxy.realmSet$dorsafenLastSync((String) json.getString("dorsafenLastSync"));
            }
        }
        if (json.has("dorsafenLastStatus")) {
            if (json.isNull("dorsafenLastStatus")) {
                objProxy.realmSet$dorsafenLastStatus(null);
            } else {
                objProxy.realmSet$dorsafenLastStatus((String) json.getString("dorsafenLastStatus"));
            }
        }
        if (json.has("dorsafenMultiDRMLicenseServerName")) {
            if (json.isNull("dorsafenMultiDRMLicenseServerName")) {
                objProxy.realmSet$dorsafenMultiDRMLicenseServerName(null);
            } else {
                objProxy.realmSet$dorsafenMultiDRMLicenseServerName((String) json.getString("dorsafenMultiDRMLicenseServerName"));
            }
        }
        if (json.has("dorsafenSSPLastLicenceServerSync")) {
            if (json.isNull("dorsafenSSPLastLicenceServerSync")) {
                objProxy.realmSet$dorsafenSSPLastLicenceServerSync(null);
            } else {
                objProxy.realmSet$dorsafenSSPLastLicenceServerSync((String) json.getString("dorsafenSSPLastLicenceServerSync"));
            }
        }
        // Returns the managed object created at the start, now holding the applied values.
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged TechnicalData and only then copies it into the
     * Realm, so nothing is written if parsing fails part way. Names are matched exactly against
     * the column names, unknown names are skipped, and a string property holding JSON null sets
     * that field to null after the null token is consumed.
     */
    @TargetApi(11)
    public static com.calmetra.analytics.realm.model.TechnicalData createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Unmanaged instance: nothing touches the Realm until copyToRealm at the end of the
        // method.
        final com.calmetra.analytics.realm.model.TechnicalData obj = new com.calmetra.analytics.realm.model.TechnicalData();
        // The cast requires TechnicalData itself to implement the proxy interface, which gives
        // access to the realmSet$ methods on the unmanaged object.
        final com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface objProxy = (com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface) obj;
        // The stream must be positioned at the start of an object; beginObject throws otherwise.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("brandName")) {
                // nextString also accepts a numeric token and returns its text, so 85 and "85" are
                // stored alike; a boolean token makes it throw.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$brandName((String) reader.nextString());
                } else {
                    // skipValue consumes the null token so that the next nextName call sees the
                    // following property; without it the reader would stay on the null.
                    reader.skipValue();
                    objProxy.realmSet$brandName(null);
                }
            } else if (name.equals("modelName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$modelName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$modelName(null);
                }
            } else if (name.equals("hardwareVersion")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$hardwareVersion((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$hardwareVersion(null);
                }
            } else if (name.equals("softwareVersion")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$softwareVersion((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$softwareVersion(null);
                }
            } else if (name.equals("appVersion")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$appVersion((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$appVersion(null);
                }
            } else if (name.equals("environment")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$environment((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$environment(null);
                }
            } else if (name.equals("deviceLanguage")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$deviceLanguage((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$deviceLanguage(null);
                }
            } else if (name.equals("screenBrightnessLevel")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$screenBrightnessLevel((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$screenBrightnessLevel(null);
                }
            } else if (name.equals("batteryLevel")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$batteryLevel((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$batteryLevel(null);
                }
            } else if (name.equals("deviceMemoryUsage")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$deviceMemoryUsage((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$deviceMemoryUsage(null);
                }
            } else if (name.equals("deviceMemoryAvailable")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$deviceMemoryAvailable((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$deviceMemoryAvailable(null);
                }
            } else if (name.equals("appMemoryUsage")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$appMemoryUsage((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$appMemoryUsage(null);
                }
            } else if (name.equals("appCpuUsage")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$appCpuUsage((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$appCpuUsage(null);
                }
            } else if (name.equals("playbackVolume")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$playbackVolume((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$playbackVolume(null);
                }
            } else if (name.equals("userAgent")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$userAgent((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$userAgent(null);
                }
            } else if (name.equals("networkType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$networkType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$networkType(null);
                }
            } else if (name.equals("audioDescriptionStatus")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$audioDescriptionStatus((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$audioDescriptionStatus(null);
                }
            } else if (name.equals("closedCaptionStatus")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$closedCaptionStatus((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$closedCaptionStatus(null);
                }
            } else if (name.equals("subtitlesStatus")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$subtitlesStatus((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$subtitlesStatus(null);
                }
            } else if (name.equals("appMode")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$appMode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$appMode(null);
                }
            } else if (name.equals("epgVersion")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$epgVersion((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$epgVersion(null);
                }
            } else if (name.equals("ssid")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$ssid((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$ssid(null);
                }
            } else if (name.equals("ip")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$ip((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$ip(null);
                }
            } else if (name.equals("subMaskAdress")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$subMaskAdress((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$subMaskAdress(null);
                }
            } else if (name.equals("dns1")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$dns1((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$dns1(null);
                }
            } else if (name.equals("dns2")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$dns2((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$dns2(null);
                }
            } else if (name.equals("parentalRatingControl")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$parentalRatingControl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$parentalRatingControl(null);
                }
            } else if (name.equals("channelReordering")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextBoolean requires a real boolean token, so the string "true" throws here,
                    // unlike the JSONObject importer, which coerces it.
                    objProxy.realmSet$channelReordering((boolean) reader.nextBoolean());
                } else {
                    // The null token is consumed before throwing; the unmanaged object is dropped
                    // with the exception and copyToRealm is never reached.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'channelReordering' to null.");
                }
            } else if (name.equals("dorsafenAuthNLastRequest")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$dorsafenAuthNLastRequest((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$dorsafenAuthNLastRequest(null);
                }
            } else if (name.equals("dorsafenLastSync")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$dorsafenLastSync((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$dorsafenLastSync(null);
                }
            } else if (name.equals("dorsafenLastStatus")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$dorsafenLastStatus((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$dorsafenLastStatus(null);
                }
            } else if (name.equals("dorsafenMultiDRMLicenseServerName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$dorsafenMultiDRMLicenseServerName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$dorsafenMultiDRMLicenseServerName(null);
                }
            } else if (name.equals("dorsafenSSPLastLicenceServerSync")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$dorsafenSSPLastLicenceServerSync((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$dorsafenSSPLastLicenceServerSync(null);
                }
            } else {
                // Any other property name is skipped, and skipValue consumes a nested object or
                // array as a whole.
                reader.skipValue();
            }
        }
        // Closes this object only; any content after it is left in the reader for the caller.
        reader.endObject();
        // Copies the parsed values into a new managed row and returns the managed object, not the
        // unmanaged one built above.
        return realm.copyToRealm(obj);
    }

    /**
     * Builds a managed proxy for an existing row: the object context is filled with the Realm, the
     * row and this class's column info just before the constructor runs and cleared afterwards.
     * Default values are refused, so setter calls made while the proxy is constructed do not
     * overwrite the row's stored values.
     */
    public static com_calmetra_analytics_realm_model_TechnicalDataRealmProxy newProxyInstance(BaseRealm otherRealm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Column info is taken from otherRealm's schema, so the keys match the file the row
        // belongs to.
        objectContext.set(otherRealm, row, otherRealm.getSchema().getColumnInfo(com.calmetra.analytics.realm.model.TechnicalData.class), false, Collections.<String>emptyList());
        com_calmetra_analytics_realm_model_TechnicalDataRealmProxy obj = new com_calmetra_analytics_realm_model_TechnicalDataRealmProxy();
        // Cleared right after construction so that a later construction on this thread does not
        // pick up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the managed object to use for the given TechnicalData. A live proxy already in a
     * Realm with the same path is returned unchanged, one owned by a Realm on another thread is
     * rejected, and everything else (unmanaged objects, frozen proxies, proxies from another file
     * on the same thread) goes through the cache and then copy.
     */
    public static com.calmetra.analytics.realm.model.TechnicalData copyOrUpdate(Realm realm, TechnicalDataColumnInfo columnInfo, com.calmetra.analytics.realm.model.TechnicalData object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Thread ids are compared before paths, so an object from another thread is
                // rejected even when it belongs to the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file and same thread: the object already lives here, so no copy is made and
                // the caller gets the very same instance.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to managed copies made earlier in the same operation; a
        // hit returns that copy instead of creating a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.calmetra.analytics.realm.model.TechnicalData) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row holding every column of newObject and returns a proxy for it. The cache is
     * checked again because copy can be reached without copyOrUpdate; on success the new proxy is
     * stored under newObject so later references to the same source in this operation reuse it.
     */
    public static com.calmetra.analytics.realm.model.TechnicalData copy(Realm realm, TechnicalDataColumnInfo columnInfo, com.calmetra.analytics.realm.model.TechnicalData newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.calmetra.analytics.realm.model.TechnicalData) cachedRealmObject;
        }

        Table table = realm.getTable(com.calmetra.analytics.realm.model.TechnicalData.class);
        // The builder collects the column values; the row itself is created only when
        // createNewObject is called below.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.brandNameColKey, newObject.realmGet$brandName());
        // Values are read through newObject's getters, so a proxy from another Realm is read from
        // its own row and an unmanaged object through the model's own getters.
        builder.addString(columnInfo.modelNameColKey, newObject.realmGet$modelName());
        builder.addString(columnInfo.hardwareVersionColKey, newObject.realmGet$hardwareVersion());
        builder.addString(columnInfo.softwareVersionColKey, newObject.realmGet$softwareVersion());
        builder.addString(columnInfo.appVersionColKey, newObject.realmGet$appVersion());
        builder.addString(columnInfo.environmentColKey, newObject.realmGet$environment());
        builder.addString(columnInfo.deviceLanguageColKey, newObject.realmGet$deviceLanguage());
        builder.addString(columnInfo.screenBrightnessLevelColKey, newObject.realmGet$screenBrightnessLevel());
        builder.addString(columnInfo.batteryLevelColKey, newObject.realmGet$batteryLevel());
        builder.addString(columnInfo.deviceMemoryUsageColKey, newObject.realmGet$deviceMemoryUsage());
        builder.addString(columnInfo.deviceMemoryAvailableColKey, newObject.realmGet$deviceMemoryAvailable());
        builder.addString(columnInfo.appMemoryUsageColKey, newObject.realmGet$appMemoryUsage());
        builder.addString(columnInfo.appCpuUsageColKey, newObject.realmGet$appCpuUsage());
        builder.addString(columnInfo.playbackVolumeColKey, newObject.realmGet$playbackVolume());
        builder.addString(columnInfo.userAgentColKey, newObject.realmGet$userAgent());
        builder.addString(columnInfo.networkTypeColKey, newObject.realmGet$networkType());
        builder.addString(columnInfo.audioDescriptionStatusColKey, newObject.realmGet$audioDescriptionStatus());
        builder.addString(columnInfo.closedCaptionStatusColKey, newObject.realmGet$closedCaptionStatus());
        builder.addString(columnInfo.subtitlesStatusColKey, newObject.realmGet$subtitlesStatus());
        builder.addString(columnInfo.appModeColKey, newObject.realmGet$appMode());
        builder.addString(columnInfo.epgVersionColKey, newObject.realmGet$epgVersion());
        builder.addString(columnInfo.ssidColKey, newObject.realmGet$ssid());
        builder.addString(columnInfo.ipColKey, newObject.realmGet$ip());
        builder.addString(columnInfo.subMaskAdressColKey, newObject.realmGet$subMaskAdress());
        builder.addString(columnInfo.dns1ColKey, newObject.realmGet$dns1());
        builder.addString(columnInfo.dns2ColKey, newObject.realmGet$dns2());
        builder.addString(columnInfo.parentalRatingControlColKey, newObject.realmGet$parentalRatingControl());
        // The boolean goes in with addBoolean; a null string in any addString call is passed as is
        // for the nullable columns.
        builder.addBoolean(columnInfo.channelReorderingColKey, newObject.realmGet$channelReordering());
        builder.addString(columnInfo.dorsafenAuthNLastRequestColKey, newObject.realmGet$dorsafenAuthNLastRequest());
        builder.addString(columnInfo.dorsafenLastSyncColKey, newObject.realmGet$dorsafenLastSync());
        builder.addString(columnInfo.dorsafenLastStatusColKey, newObject.realmGet$dorsafenLastStatus());
        builder.addString(columnInfo.dorsafenMultiDRMLicenseServerNameColKey, newObject.realmGet$dorsafenMultiDRMLicenseServerName());
        builder.addString(columnInfo.dorsafenSSPLastLicenceServerSyncColKey, newObject.realmGet$dorsafenSSPLastLicenceServerSync());

        // Create the underlying object and cache it
        com_calmetra_analytics_realm_model_TechnicalDataRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Cached only after the row exists, keyed by the source object rather than by the new
        // proxy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes object into a new row without building a proxy and returns the row's object key. A
     * live proxy already in a Realm with the same path returns its existing key and nothing is
     * written. Null strings are not written at all, leaving those cells as the new row holds them,
     * while channelReordering is always written.
     */
    public static long insert(Realm realm, com.calmetra.analytics.realm.model.TechnicalData object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.calmetra.analytics.realm.model.TechnicalData.class);
        // The native table pointer is read once and passed to each static native setter below.
        long tableNativePtr = table.getNativePtr();
        // Column keys come from this Realm's schema, so they match this file rather than any Realm
        // the source object came from.
        TechnicalDataColumnInfo columnInfo = (TechnicalDataColumnInfo) realm.getSchema().getColumnInfo(com.calmetra.analytics.realm.model.TechnicalData.class);
        // createRow adds a row and returns its key; the values are filled in afterwards, one
        // column at a time.
        long rowKey = OsObject.createRow(table);
        // The key is cached before any value is written, keyed by the source object, so the
        // caller's map refers to the row while it is being filled.
        cache.put(object, rowKey);
        String realmGet$brandName = ((com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface) object).realmGet$brandName();
        if (realmGet$brandName != null) {
            // The trailing false marks this as an ordinary write, not a default value.
            Table.nativeSetString(tableNativePtr, columnInfo.brandNameColKey, rowKey, realmGet$brandName, false);
        }
        String realmGet$modelName = ((com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface) object).realmGet$modelName();
        if (realmGet$modelName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.modelNameColKey, rowKey, realmGet$modelName, false);
        }
        String realmGet$hardwareVersion = ((com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface) object).realmGet$hardwareVersion();
        if (realmGet$hardwareVersion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hardwareVersionColKey, rowKey, realmGet$hardwareVersion, false);
        }
        String realmGet$softwareVersion = ((com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface) object).realmGet$softwareVersion();
        if (realmGet$softwareVersion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.softwareVersionColKey, rowKey, realmGet$softwareVersion, false);
        }
        String realmGet$appVersion = ((com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface) object).realmGet$appVersion();
        if (realmGet$appVersion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.appVersionColKey, rowKey, realmGet$appVersion, false);
        }
        String realmGet$environment = ((com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface) object).realmGet$environment();
        if (realmGet$environment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.environmentColKey, rowKey, realmGet$environment, false);
        }
        String realmGet$deviceLanguage = ((com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface) object).realmGet$deviceLanguage();
        if (realmGet$deviceLanguage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceLanguageColKey, rowKey, realmGet$deviceLanguage, false);
        }
        String realmGet$screenBrightnessLevel = ((com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface) object).realmGet$screenBrightnessLevel();
        if (realmGet$screenBrightnessLevel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.screenBrightnessLevelColKey, rowKey, realmGet$screenBrightnessLevel, false);
        }
        String realmGet$batteryLevel = ((com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface) object).realmGet$batteryLevel();
        if (realmGet$batteryLevel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.batteryLevelColKey, rowKey, realmGet$batteryLevel, false);
        }
        String realmGet$deviceMemoryUsage = ((com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface) object).realmGet$deviceMemoryUsage();
        if (realmGet$deviceMemoryUsage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceMemoryUsageColKey, rowKey, realmGet$deviceMemoryUsage, false);
        }
        String realmGet$deviceMemoryAvailable = ((com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface) object).realmGet$deviceMemoryAvailable();
        if (realmGet$deviceMemoryAvailable != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceMemoryAvailableColKey, rowKey, realmGet$deviceMemoryAvailable, false);
        }
        String realmGet$appMemoryUsage = ((com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface) object).realmGet$appMemoryUsage();
        if (realmGet$appMemoryUsage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.appMemoryUsageColKey, rowKey, realmGet$appMemoryUsage, false);
        }
        String realmGet$appCpuUsage = ((com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface) object).realmGet$appCpuUsage();
        if (realmGet$appCpuUsage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.appCpuUsageColKey, rowKey, realmGet$appCpuUsage, false);
        }
        String realmGet$playbackVolume = ((com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface) object).realmGet$playbackVolume();
        if (realmGet$playbackVolume != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.playbackVolumeColKey, rowKey, realmGet$playbackVolume, false);
        }
        String realmGet$userAgent = ((com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface) object).realmGet$userAgent();
        if (realmGet$userAgent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userAgentColKey, rowKey, realmGet$userAgent, false);
        }
        String realmGet$networkType = ((com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface) object).realmGet$networkType();
        if (realmGet$networkType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.networkTypeColKey, rowKey, realmGet$networkType, false);
        }
        String realmGet$audioDescriptionStatus = ((com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface) object).realmGet$audioDescriptionStatus();
        if (realmGet$audioDescriptionStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.audioDescriptionStatusColKey, rowKey, realmGet$audioDescriptionStatus, false);
        }
        String realmGet$closedCaptionStatus = ((com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface) object).realmGet$closedCaptionStatus();
        if (realmGet$closedCaptionStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.closedCaptionStatusColKey, rowKey, realmGet$closedCaptionStatus, false);
        }
        String realmGet$subtitlesStatus = ((com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface) object).realmGet$subtitlesStatus();
        if (realmGet$subtitlesStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subtitlesStatusColKey, rowKey, realmGet$subtitlesStatus, false);
        }
        String realmGet$appMode = ((com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface) object).realmGet$appMode();
        if (realmGet$appMode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.appModeColKey, rowKey, realmGet$appMode, false);
        }
        String realmGet$epgVersion = ((com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface) object).realmGet$epgVersion();
        if (realmGet$epgVersion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.epgVersionColKey, rowKey, realmGet$epgVersion, false);
        }
        String realmGet$ssid = ((com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface) object).realmGet$ssid();
        if (realmGet$ssid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ssidColKey, rowKey, realmGet$ssid, false);
        }
        String realmGet$ip = ((com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface) object).realmGet$ip();
        if (realmGet$ip != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ipColKey, rowKey, realmGet$ip, false);
        }
        String realmGet$subMaskAdress = ((com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface) object).realmGet$subMaskAdress();
        if (realmGet$subMaskAdress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subMaskAdressColKey, rowKey, realmGet$subMaskAdress, false);
        }
        String realmGet$dns1 = ((com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface) object).realmGet$dns1();
        if (realmGet$dns1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dns1ColKey, rowKey, realmGet$dns1, false);
        }
        String realmGet$dns2 = ((com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface) object).realmGet$dns2();
        if (realmGet$dns2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dns2ColKey, rowKey, realmGet$dns2, false);
        }
        String realmGet$parentalRatingControl = ((com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface) object).realmGet$parentalRatingControl();
        if (realmGet$parentalRatingControl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.parentalRatingControlColKey, rowKey, realmGet$parentalRatingControl, false);
        }
        // Written without a null check because the getter returns a primitive boolean.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.channelReorderingColKey, rowKey, ((com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface) object).realmGet$channelReordering(), false);
        String realmGet$dorsafenAuthNLastRequest = ((com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface) object).realmGet$dorsafenAuthNLastRequest();
        if (realmGet$dorsafenAuthNLastRequest != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dorsafenAuthNLastRequestColKey, rowKey, realmGet$dorsafenAuthNLastRequest, false);
        }
        String realmGet$dorsafenLastSync = ((com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface) object).realmGet$dorsafenLastSync();
        if (realmGet$dorsafenLastSync != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dorsafenLastSyncColKey, rowKey, realmGet$dorsafenLastSync, false);
        }
        String realmGet$dorsafenLastStatus = ((com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface) object).realmGet$dorsafenLastStatus();
        if (realmGet$dorsafenLastStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dorsafenLastStatusColKey, rowKey, realmGet$dorsafenLastStatus, false);
        }
        String realmGet$dorsafenMultiDRMLicenseServerName = ((com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface) object).realmGet$dorsafenMultiDRMLicenseServerName();
        if (realmGet$dorsafenMultiDRMLicenseServerName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dorsafenMultiDRMLicenseServerNameColKey, rowKey, realmGet$dorsafenMultiDRMLicenseServerName, false);
        }
        String realmGet$dorsafenSSPLastLicenceServerSync = ((com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface) object).realmGet$dorsafenSSPLastLicenceServerSync();
        if (realmGet$dorsafenSSPLastLicenceServerSync != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dorsafenSSPLastLicenceServerSyncColKey, rowKey, realmGet$dorsafenSSPLastLicenceServerSync, false);
        }

        // Returns the key of the row created above.
        return rowKey;
    }

    /**
     * Applies the single-object insert to each object the iterator yields, with the table, native
     * pointer and column info resolved once before the loop. Objects already in the cache are
     * skipped, so an object appearing twice gets one row; a live proxy in the same file is
     * recorded under its existing key and not written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.calmetra.analytics.realm.model.TechnicalData.class);
        long tableNativePtr = table.getNativePtr();
        TechnicalDataColumnInfo columnInfo = (TechnicalDataColumnInfo) realm.getSchema().getColumnInfo(com.calmetra.analytics.realm.model.TechnicalData.class);
        // Reassigned on each pass; every element must be a TechnicalData or the cast throws
        // ClassCastException.
        com.calmetra.analytics.realm.model.TechnicalData object = null;
        while (objects.hasNext()) {
            object = (com.calmetra.analytics.realm.model.TechnicalData) objects.next();
            // Skips objects handled earlier in this call, or by earlier calls that shared the same
            // map.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Recorded so the caller can still find this object's row key, even though
                    // nothing is written for it.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // One new row per uncached object; string columns with null values stay unwritten, as
            // in the single insert.
            long rowKey = OsObject.createRow(table);
            cache.put(object, rowKey);
            String realmGet$brandName = ((com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface) object).realmGet$brandName();
            if (realmGet$brandName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.brandNameColKey, rowKey, realmGet$brandName, false);
            }
            String realmGet$modelName = ((com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface) object).realmGet$modelName();
            if (realmGet$modelName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.modelNameColKey, rowKey, realmGet$modelName, false);
            }
            String realmGet$hardwareVersion = ((com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface) object).realmGet$hardwareVersion();
            if (realmGet$hardwareVersion != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.hardwareVersionColKey, rowKey, realmGet$hardwareVersion, false);
            }
            String realmGet$softwareVersion = ((com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface) object).realmGet$softwareVersion();
            if (realmGet$softwareVersion != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.softwareVersionColKey, rowKey, realmGet$softwareVersion, false);
            }
            String realmGet$appVersion = ((com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface) object).realmGet$appVersion();
            if (realmGet$appVersion != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.appVersionColKey, rowKey, realmGet$appVersion, false);
            }
            String realmGet$environment = ((com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface) object).realmGet$environment();
            if (realmGet$environment != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.environmentColKey, rowKey, realmGet$environment, false);
            }
            String realmGet$deviceLanguage = ((com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface) object).realmGet$deviceLanguage();
            if (realmGet$deviceLanguage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deviceLanguageColKey, rowKey, realmGet$deviceLanguage, false);
            }
            String realmGet$screenBrightnessLevel = ((com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface) object).realmGet$screenBrightnessLevel();
            if (realmGet$screenBrightnessLevel != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.screenBrightnessLevelColKey, rowKey, realmGet$screenBrightnessLevel, false);
            }
            String realmGet$batteryLevel = ((com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface) object).realmGet$batteryLevel();
            if (realmGet$batteryLevel != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.batteryLevelColKey, rowKey, realmGet$batteryLevel, false);
            }
            String realmGet$deviceMemoryUsage = ((com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface) object).realmGet$deviceMemoryUsage();
            if (realmGet$deviceMemoryUsage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deviceMemoryUsageColKey, rowKey, realmGet$deviceMemoryUsage, false);
            }
            String realmGet$deviceMemoryAvailable = ((com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface) object).realmGet$deviceMemoryAvailable();
            if (realmGet$deviceMemoryAvailable != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deviceMemoryAvailableColKey, rowKey, realmGet$deviceMemoryAvailable, false);
            }
            String realmGet$appMemoryUsage = ((com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface) object).realmGet$appMemoryUsage();
            if (realmGet$appMemoryUsage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.appMemoryUsageColKey, rowKey, realmGet$appMemoryUsage, false);
            }
            String realmGet$appCpuUsage = ((com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface) object).realmGet$appCpuUsage();
            if (realmGet$appCpuUsage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.appCpuUsageColKey, rowKey, realmGet$appCpuUsage, false);
            }
            String realmGet$playbackVolume = ((com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface) object).realmGet$playbackVolume();
            if (realmGet$playbackVolume != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.playbackVolumeColKey, rowKey, realmGet$playbackVolume, false);
            }
            String realmGet$userAgent = ((com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface) object).realmGet$userAgent();
            if (realmGet$userAgent != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userAgentColKey, rowKey, realmGet$userAgent, false);
            }
            String realmGet$networkType = ((com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface) object).realmGet$networkType();
            if (realmGet$networkType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.networkTypeColKey, rowKey, realmGet$networkType, false);
            }
            String realmGet$audioDescriptionStatus = ((com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface) object).realmGet$audioDescriptionStatus();
            if (realmGet$audioDescriptionStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.audioDescriptionStatusColKey, rowKey, realmGet$audioDescriptionStatus, false);
            }
            String realmGet$closedCaptionStatus = ((com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface) object).realmGet$closedCaptionStatus();
            if (realmGet$closedCaptionStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.closedCaptionStatusColKey, rowKey, realmGet$closedCaptionStatus, false);
            }
            String realmGet$subtitlesStatus = ((com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface) object).realmGet$subtitlesStatus();
            if (realmGet$subtitlesStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subtitlesStatusColKey, rowKey, realmGet$subtitlesStatus, false);
            }
            String realmGet$appMode = ((com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface) object).realmGet$appMode();
            if (realmGet$appMode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.appModeColKey, rowKey, realmGet$appMode, false);
            }
            String realmGet$epgVersion = ((com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface) object).realmGet$epgVersion();
            if (realmGet$epgVersion != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.epgVersionColKey, rowKey, realmGet$epgVersion, false);
            }
            String realmGet$ssid = ((com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface) object).realmGet$ssid();
            if (realmGet$ssid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ssidColKey, rowKey, realmGet$ssid, false);
            }
            String realmGet$ip = ((com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface) object).realmGet$ip();
            if (realmGet$ip != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ipColKey, rowKey, realmGet$ip, false);
            }
            String realmGet$subMaskAdress = ((com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface) object).realmGet$subMaskAdress();
            if (realmGet$subMaskAdress != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subMaskAdressColKey, rowKey, realmGet$subMaskAdress, false);
            }
            String realmGet$dns1 = ((com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface) object).realmGet$dns1();
            if (realmGet$dns1 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dns1ColKey, rowKey, realmGet$dns1, false);
            }
            String realmGet$dns2 = ((com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface) object).realmGet$dns2();
            if (realmGet$dns2 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dns2ColKey, rowKey, realmGet$dns2, false);
            }
            String realmGet$parentalRatingControl = ((com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface) object).realmGet$parentalRatingControl();
            if (realmGet$parentalRatingControl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.parentalRatingControlColKey, rowKey, realmGet$parentalRatingControl, false);
            }
            // The boolean is written for every new row, whatever the string columns held.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.channelReorderingColKey, rowKey, ((com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface) object).realmGet$channelReordering(), false);
            String realmGet$dorsafenAuthNLastRequest = ((com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface) object).realmGet$dorsafenAuthNLastRequest();
            if (realmGet$dorsafenAuthNLastRequest != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dorsafenAuthNLastRequestColKey, rowKey, realmGet$dorsafenAuthNLastRequest, false);
            }
            String realmGet$dorsafenLastSync = ((com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface) object).realmGet$dorsafenLastSync();
            if (realmGet$dorsafenLastSync != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dorsafenLastSyncColKey, rowKey, realmGet$dorsafenLastSync, false);
            }
            String realmGet$dorsafenLastStatus = ((com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface) object).realmGet$dorsafenLastStatus();
            if (realmGet$dorsafenLastStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dorsafenLastStatusColKey, rowKey, realmGet$dorsafenLastStatus, false);
            }
            String realmGet$dorsafenMultiDRMLicenseServerName = ((com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface) object).realmGet$dorsafenMultiDRMLicenseServerName();
            if (realmGet$dorsafenMultiDRMLicenseServerName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dorsafenMultiDRMLicenseServerNameColKey, rowKey, realmGet$dorsafenMultiDRMLicenseServerName, false);
            }
            String realmGet$dorsafenSSPLastLicenceServerSync = ((com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface) object).realmGet$dorsafenSSPLastLicenceServerSync();
            if (realmGet$dorsafenSSPLastLicenceServerSync != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dorsafenSSPLastLicenceServerSyncColKey, rowKey, realmGet$dorsafenSSPLastLicenceServerSync, false);
            }
        }
    }

    /**
     * Same flow as insert (reuse the key of a live proxy in the same file, otherwise create a row
     * and cache its key), but every string column is written: non-null values with nativeSetString
     * and nulls with nativeSetNull. channelReordering is written from the primitive getter as in
     * insert.
     */
    public static long insertOrUpdate(Realm realm, com.calmetra.analytics.realm.model.TechnicalData object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.calmetra.analytics.realm.model.TechnicalData.class);
        long tableNativePtr = table.getNativePtr();
        TechnicalDataColumnInfo columnInfo = (TechnicalDataColumnInfo) realm.getSchema().getColumnInfo(com.calmetra.analytics.realm.model.TechnicalData.class);
        // The row is always new: createRow is called for each object that is not a live proxy of
        // this file.
        long rowKey = OsObject.createRow(table);
        cache.put(object, rowKey);
        String realmGet$brandName = ((com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface) object).realmGet$brandName();
        if (realmGet$brandName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.brandNameColKey, rowKey, realmGet$brandName, false);
        } else {
            // Null is written explicitly here, where insert leaves the cell untouched.
            Table.nativeSetNull(tableNativePtr, columnInfo.brandNameColKey, rowKey, false);
        }
        String realmGet$modelName = ((com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface) object).realmGet$modelName();
        if (realmGet$modelName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.modelNameColKey, rowKey, realmGet$modelName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.modelNameColKey, rowKey, false);
        }
        String realmGet$hardwareVersion = ((com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface) object).realmGet$hardwareVersion();
        if (realmGet$hardwareVersion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hardwareVersionColKey, rowKey, realmGet$hardwareVersion, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hardwareVersionColKey, rowKey, false);
        }
        String realmGet$softwareVersion = ((com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface) object).realmGet$softwareVersion();
        if (realmGet$softwareVersion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.softwareVersionColKey, rowKey, realmGet$softwareVersion, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.softwareVersionColKey, rowKey, false);
        }
        String realmGet$appVersion = ((com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface) object).realmGet$appVersion();
        if (realmGet$appVersion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.appVersionColKey, rowKey, realmGet$appVersion, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.appVersionColKey, rowKey, false);
        }
        String realmGet$environment = ((com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface) object).realmGet$environment();
        if (realmGet$environment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.environmentColKey, rowKey, realmGet$environment, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.environmentColKey, rowKey, false);
        }
        String realmGet$deviceLanguage = ((com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface) object).realmGet$deviceLanguage();
        if (realmGet$deviceLanguage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceLanguageColKey, rowKey, realmGet$deviceLanguage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deviceLanguageColKey, rowKey, false);
        }
        String realmGet$screenBrightnessLevel = ((com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface) object).realmGet$screenBrightnessLevel();
        if (realmGet$screenBrightnessLevel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.screenBrightnessLevelColKey, rowKey, realmGet$screenBrightnessLevel, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.screenBrightnessLevelColKey, rowKey, false);
        }
        String realmGet$batteryLevel = ((com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface) object).realmGet$batteryLevel();
        if (realmGet$batteryLevel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.batteryLevelColKey, rowKey, realmGet$batteryLevel, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.batteryLevelColKey, rowKey, false);
        }
        String realmGet$deviceMemoryUsage = ((com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface) object).realmGet$deviceMemoryUsage();
        if (realmGet$deviceMemoryUsage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceMemoryUsageColKey, rowKey, realmGet$deviceMemoryUsage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deviceMemoryUsageColKey, rowKey, false);
        }
        String realmGet$deviceMemoryAvailable = ((com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface) object).realmGet$deviceMemoryAvailable();
        if (realmGet$deviceMemoryAvailable != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceMemoryAvailableColKey, rowKey, realmGet$deviceMemoryAvailable, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deviceMemoryAvailableColKey, rowKey, false);
        }
        String realmGet$appMemoryUsage = ((com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface) object).realmGet$appMemoryUsage();
        if (realmGet$appMemoryUsage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.appMemoryUsageColKey, rowKey, realmGet$appMemoryUsage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.appMemoryUsageColKey, rowKey, false);
        }
        String realmGet$appCpuUsage = ((com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface) object).realmGet$appCpuUsage();
        if (realmGet$appCpuUsage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.appCpuUsageColKey, rowKey, realmGet$appCpuUsage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.appCpuUsageColKey, rowKey, false);
        }
        String realmGet$playbackVolume = ((com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface) object).realmGet$playbackVolume();
        if (realmGet$playbackVolume != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.playbackVolumeColKey, rowKey, realmGet$playbackVolume, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.playbackVolumeColKey, rowKey, false);
        }
        String realmGet$userAgent = ((com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface) object).realmGet$userAgent();
        if (realmGet$userAgent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userAgentColKey, rowKey, realmGet$userAgent, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userAgentColKey, rowKey, false);
        }
        String realmGet$networkType = ((com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface) object).realmGet$networkType();
        if (realmGet$networkType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.networkTypeColKey, rowKey, realmGet$networkType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.networkTypeColKey, rowKey, false);
        }
        String realmGet$audioDescriptionStatus = ((com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface) object).realmGet$audioDescriptionStatus();
        if (realmGet$audioDescriptionStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.audioDescriptionStatusColKey, rowKey, realmGet$audioDescriptionStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.audioDescriptionStatusColKey, rowKey, false);
        }
        String realmGet$closedCaptionStatus = ((com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface) object).realmGet$closedCaptionStatus();
        if (realmGet$closedCaptionStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.closedCaptionStatusColKey, rowKey, realmGet$closedCaptionStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.closedCaptionStatusColKey, rowKey, false);
        }
        String realmGet$subtitlesStatus = ((com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface) object).realmGet$subtitlesStatus();
        if (realmGet$subtitlesStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subtitlesStatusColKey, rowKey, realmGet$subtitlesStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subtitlesStatusColKey, rowKey, false);
        }
        String realmGet$appMode = ((com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface) object).realmGet$appMode();
        if (realmGet$appMode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.appModeColKey, rowKey, realmGet$appMode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.appModeColKey, rowKey, false);
        }
        String realmGet$epgVersion = ((com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface) object).realmGet$epgVersion();
        if (realmGet$epgVersion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.epgVersionColKey, rowKey, realmGet$epgVersion, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.epgVersionColKey, rowKey, false);
        }
        String realmGet$ssid = ((com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface) object).realmGet$ssid();
        if (realmGet$ssid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ssidColKey, rowKey, realmGet$ssid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ssidColKey, rowKey, false);
        }
        String realmGet$ip = ((com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface) object).realmGet$ip();
        if (realmGet$ip != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ipColKey, rowKey, realmGet$ip, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ipColKey, rowKey, false);
        }
        String realmGet$subMaskAdress = ((com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface) object).realmGet$subMaskAdress();
        if (realmGet$subMaskAdress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subMaskAdressColKey, rowKey, realmGet$subMaskAdress, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subMaskAdressColKey, rowKey, false);
        }
        String realmGet$dns1 = ((com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface) object).realmGet$dns1();
        if (realmGet$dns1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dns1ColKey, rowKey, realmGet$dns1, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dns1ColKey, rowKey, false);
        }
        String realmGet$dns2 = ((com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface) object).realmGet$dns2();
        if (realmGet$dns2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dns2ColKey, rowKey, realmGet$dns2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dns2ColKey, rowKey, false);
        }
        String realmGet$parentalRatingControl = ((com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface) object).realmGet$parentalRatingControl();
        if (realmGet$parentalRatingControl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.parentalRatingControlColKey, rowKey, realmGet$parentalRatingControl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.parentalRatingControlColKey, rowKey, false);
        }
        // Written unconditionally, like every column on this path.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.channelReorderingColKey, rowKey, ((com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface) object).realmGet$channelReordering(), false);
        String realmGet$dorsafenAuthNLastRequest = ((com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface) object).realmGet$dorsafenAuthNLastRequest();
        if (realmGet$dorsafenAuthNLastRequest != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dorsafenAuthNLastRequestColKey, rowKey, realmGet$dorsafenAuthNLastRequest, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dorsafenAuthNLastRequestColKey, rowKey, false);
        }
        String realmGet$dorsafenLastSync = ((com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface) object).realmGet$dorsafenLastSync();
        if (realmGet$dorsafenLastSync != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dorsafenLastSyncColKey, rowKey, realmGet$dorsafenLastSync, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dorsafenLastSyncColKey, rowKey, false);
        }
        String realmGet$dorsafenLastStatus = ((com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface) object).realmGet$dorsafenLastStatus();
        if (realmGet$dorsafenLastStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dorsafenLastStatusColKey, rowKey, realmGet$dorsafenLastStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dorsafenLastStatusColKey, rowKey, false);
        }
        String realmGet$dorsafenMultiDRMLicenseServerName = ((com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface) object).realmGet$dorsafenMultiDRMLicenseServerName();
        if (realmGet$dorsafenMultiDRMLicenseServerName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dorsafenMultiDRMLicenseServerNameColKey, rowKey, realmGet$dorsafenMultiDRMLicenseServerName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dorsafenMultiDRMLicenseServerNameColKey, rowKey, false);
        }
        String realmGet$dorsafenSSPLastLicenceServerSync = ((com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface) object).realmGet$dorsafenSSPLastLicenceServerSync();
        if (realmGet$dorsafenSSPLastLicenceServerSync != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dorsafenSSPLastLicenceServerSyncColKey, rowKey, realmGet$dorsafenSSPLastLicenceServerSync, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dorsafenSSPLastLicenceServerSyncColKey, rowKey, false);
        }

        // Returns the key of the row created for this object.
        return rowKey;
    }

    /**
     * Loop form of insertOrUpdate: resolves the table and column keys once, skips objects already
     * in the cache, records live same-file proxies under their own key, and for the rest creates a
     * row and writes every column, nulls included.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.calmetra.analytics.realm.model.TechnicalData.class);
        long tableNativePtr = table.getNativePtr();
        TechnicalDataColumnInfo columnInfo = (TechnicalDataColumnInfo) realm.getSchema().getColumnInfo(com.calmetra.analytics.realm.model.TechnicalData.class);
        com.calmetra.analytics.realm.model.TechnicalData object = null;
        while (objects.hasNext()) {
            object = (com.calmetra.analytics.realm.model.TechnicalData) objects.next();
            // A repeated object in the iterator is written only the first time it is seen.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Existing managed object of this file: only its key is recorded, and none of
                    // its columns are rewritten.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowKey = OsObject.createRow(table);
            cache.put(object, rowKey);
            String realmGet$brandName = ((com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface) object).realmGet$brandName();
            if (realmGet$brandName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.brandNameColKey, rowKey, realmGet$brandName, false);
            } else {
                // nativeSetNull with false keeps this an ordinary write, consistent with the
                // string writes on the same path.
                Table.nativeSetNull(tableNativePtr, columnInfo.brandNameColKey, rowKey, false);
            }
            String realmGet$modelName = ((com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface) object).realmGet$modelName();
            if (realmGet$modelName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.modelNameColKey, rowKey, realmGet$modelName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.modelNameColKey, rowKey, false);
            }
            String realmGet$hardwareVersion = ((com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface) object).realmGet$hardwareVersion();
            if (realmGet$hardwareVersion != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.hardwareVersionColKey, rowKey, realmGet$hardwareVersion, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.hardwareVersionColKey, rowKey, false);
            }
            String realmGet$softwareVersion = ((com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface) object).realmGet$softwareVersion();
            if (realmGet$softwareVersion != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.softwareVersionColKey, rowKey, realmGet$softwareVersion, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.softwareVersionColKey, rowKey, false);
            }
            String realmGet$appVersion = ((com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface) object).realmGet$appVersion();
            if (realmGet$appVersion != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.appVersionColKey, rowKey, realmGet$appVersion, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.appVersionColKey, rowKey, false);
            }
            String realmGet$environment = ((com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface) object).realmGet$environment();
            if (realmGet$environment != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.environmentColKey, rowKey, realmGet$environment, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.environmentColKey, rowKey, false);
            }
            String realmGet$deviceLanguage = ((com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface) object).realmGet$deviceLanguage();
            if (realmGet$deviceLanguage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deviceLanguageColKey, rowKey, realmGet$deviceLanguage, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.deviceLanguageColKey, rowKey, false);
            }
            String realmGet$screenBrightnessLevel = ((com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface) object).realmGet$screenBrightnessLevel();
            if (realmGet$screenBrightnessLevel != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.screenBrightnessLevelColKey, rowKey, realmGet$screenBrightnessLevel, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.screenBrightnessLevelColKey, rowKey, false);
            }
            String realmGet$batteryLevel = ((com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface) object).realmGet$batteryLevel();
            if (realmGet$batteryLevel != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.batteryLevelColKey, rowKey, realmGet$batteryLevel, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.batteryLevelColKey, rowKey, false);
            }
            String realmGet$deviceMemoryUsage = ((com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface) object).realmGet$deviceMemoryUsage();
            if (realmGet$deviceMemoryUsage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deviceMemoryUsageColKey, rowKey, realmGet$deviceMemoryUsage, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.deviceMemoryUsageColKey, rowKey, false);
            }
            String realmGet$deviceMemoryAvailable = ((com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface) object).realmGet$deviceMemoryAvailable();
            if (realmGet$deviceMemoryAvailable != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deviceMemoryAvailableColKey, rowKey, realmGet$deviceMemoryAvailable, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.deviceMemoryAvailableColKey, rowKey, false);
            }
            String realmGet$appMemoryUsage = ((com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface) object).realmGet$appMemoryUsage();
            if (realmGet$appMemoryUsage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.appMemoryUsageColKey, rowKey, realmGet$appMemoryUsage, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.appMemoryUsageColKey, rowKey, false);
            }
            String realmGet$appCpuUsage = ((com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface) object).realmGet$appCpuUsage();
            if (realmGet$appCpuUsage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.appCpuUsageColKey, rowKey, realmGet$appCpuUsage, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.appCpuUsageColKey, rowKey, false);
            }
            String realmGet$playbackVolume = ((com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface) object).realmGet$playbackVolume();
            if (realmGet$playbackVolume != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.playbackVolumeColKey, rowKey, realmGet$playbackVolume, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.playbackVolumeColKey, rowKey, false);
            }
            String realmGet$userAgent = ((com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface) object).realmGet$userAgent();
            if (realmGet$userAgent != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userAgentColKey, rowKey, realmGet$userAgent, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.userAgentColKey, rowKey, false);
            }
            String realmGet$networkType = ((com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface) object).realmGet$networkType();
            if (realmGet$networkType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.networkTypeColKey, rowKey, realmGet$networkType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.networkTypeColKey, rowKey, false);
            }
            String realmGet$audioDescriptionStatus = ((com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface) object).realmGet$audioDescriptionStatus();
            if (realmGet$audioDescriptionStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.audioDescriptionStatusColKey, rowKey, realmGet$audioDescriptionStatus, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.audioDescriptionStatusColKey, rowKey, false);
            }
            String realmGet$closedCaptionStatus = ((com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface) object).realmGet$closedCaptionStatus();
            if (realmGet$closedCaptionStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.closedCaptionStatusColKey, rowKey, realmGet$closedCaptionStatus, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.closedCaptionStatusColKey, rowKey, false);
            }
            String realmGet$subtitlesStatus = ((com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface) object).realmGet$subtitlesStatus();
            if (realmGet$subtitlesStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subtitlesStatusColKey, rowKey, realmGet$subtitlesStatus, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.subtitlesStatusColKey, rowKey, false);
            }
            String realmGet$appMode = ((com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface) object).realmGet$appMode();
            if (realmGet$appMode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.appModeColKey, rowKey, realmGet$appMode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.appModeColKey, rowKey, false);
            }
            String realmGet$epgVersion = ((com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface) object).realmGet$epgVersion();
            if (realmGet$epgVersion != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.epgVersionColKey, rowKey, realmGet$epgVersion, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.epgVersionColKey, rowKey, false);
            }
            String realmGet$ssid = ((com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface) object).realmGet$ssid();
            if (realmGet$ssid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ssidColKey, rowKey, realmGet$ssid, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ssidColKey, rowKey, false);
            }
            String realmGet$ip = ((com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface) object).realmGet$ip();
            if (realmGet$ip != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ipColKey, rowKey, realmGet$ip, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ipColKey, rowKey, false);
            }
            String realmGet$subMaskAdress = ((com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface) object).realmGet$subMaskAdress();
            if (realmGet$subMaskAdress != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subMaskAdressColKey, rowKey, realmGet$subMaskAdress, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.subMaskAdressColKey, rowKey, false);
            }
            String realmGet$dns1 = ((com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface) object).realmGet$dns1();
            if (realmGet$dns1 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dns1ColKey, rowKey, realmGet$dns1, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dns1ColKey, rowKey, false);
            }
            String realmGet$dns2 = ((com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface) object).realmGet$dns2();
            if (realmGet$dns2 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dns2ColKey, rowKey, realmGet$dns2, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dns2ColKey, rowKey, false);
            }
            String realmGet$parentalRatingControl = ((com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface) object).realmGet$parentalRatingControl();
            if (realmGet$parentalRatingControl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.parentalRatingControlColKey, rowKey, realmGet$parentalRatingControl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.parentalRatingControlColKey, rowKey, false);
            }
            // The boolean is written for every row this loop creates.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.channelReorderingColKey, rowKey, ((com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface) object).realmGet$channelReordering(), false);
            String realmGet$dorsafenAuthNLastRequest = ((com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface) object).realmGet$dorsafenAuthNLastRequest();
            if (realmGet$dorsafenAuthNLastRequest != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dorsafenAuthNLastRequestColKey, rowKey, realmGet$dorsafenAuthNLastRequest, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dorsafenAuthNLastRequestColKey, rowKey, false);
            }
            String realmGet$dorsafenLastSync = ((com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface) object).realmGet$dorsafenLastSync();
            if (realmGet$dorsafenLastSync != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dorsafenLastSyncColKey, rowKey, realmGet$dorsafenLastSync, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dorsafenLastSyncColKey, rowKey, false);
            }
            String realmGet$dorsafenLastStatus = ((com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface) object).realmGet$dorsafenLastStatus();
            if (realmGet$dorsafenLastStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dorsafenLastStatusColKey, rowKey, realmGet$dorsafenLastStatus, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dorsafenLastStatusColKey, rowKey, false);
            }
            String realmGet$dorsafenMultiDRMLicenseServerName = ((com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface) object).realmGet$dorsafenMultiDRMLicenseServerName();
            if (realmGet$dorsafenMultiDRMLicenseServerName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dorsafenMultiDRMLicenseServerNameColKey, rowKey, realmGet$dorsafenMultiDRMLicenseServerName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dorsafenMultiDRMLicenseServerNameColKey, rowKey, false);
            }
            String realmGet$dorsafenSSPLastLicenceServerSync = ((com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface) object).realmGet$dorsafenSSPLastLicenceServerSync();
            if (realmGet$dorsafenSSPLastLicenceServerSync != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dorsafenSSPLastLicenceServerSyncColKey, rowKey, realmGet$dorsafenSSPLastLicenceServerSync, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dorsafenSSPLastLicenceServerSyncColKey, rowKey, false);
            }
        }
    }

    /**
     * Copies a managed TechnicalData into a new unmanaged instance, using the cache to keep one
     * copy per source object. A depth beyond maxDepth or a null source yields null. Each cache
     * entry remembers the shallowest depth at which its object was copied, so a later visit at a
     * smaller depth rewrites the same unmanaged instance instead of creating another.
     */
    public static com.calmetra.analytics.realm.model.TechnicalData createDetachedCopy(com.calmetra.analytics.realm.model.TechnicalData realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Example: with maxDepth 0, depth 0 copies the object and depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        com.calmetra.analytics.realm.model.TechnicalData unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.calmetra.analytics.realm.model.TechnicalData();
            // Cached before the fields are copied, so any later visit for the same source within
            // this copy finds this instance.
            cache.put(realmObject, new CacheData(currentDepth, unmanagedObject));
        } else {
            // Trace: first visited at depth 3, the entry gets minDepth 3; a visit at depth 1 is
            // below that, so the fields are copied again and minDepth becomes 1; a visit at depth
            // 2 then returns the cached copy unchanged.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.calmetra.analytics.realm.model.TechnicalData) cachedObject.object;
            }
            unmanagedObject = (com.calmetra.analytics.realm.model.TechnicalData) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface unmanagedCopy = (com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface) unmanagedObject;
        com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface realmSource = (com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Each getter reads the source row and each setter fills the unmanaged copy; the boolean
        // is copied as a primitive, and null strings are copied as null.
        unmanagedCopy.realmSet$brandName(realmSource.realmGet$brandName());
        unmanagedCopy.realmSet$modelName(realmSource.realmGet$modelName());
        unmanagedCopy.realmSet$hardwareVersion(realmSource.realmGet$hardwareVersion());
        unmanagedCopy.realmSet$softwareVersion(realmSource.realmGet$softwareVersion());
        unmanagedCopy.realmSet$appVersion(realmSource.realmGet$appVersion());
        unmanagedCopy.realmSet$environment(realmSource.realmGet$environment());
        unmanagedCopy.realmSet$deviceLanguage(realmSource.realmGet$deviceLanguage());
        unmanagedCopy.realmSet$screenBrightnessLevel(realmSource.realmGet$screenBrightnessLevel());
        unmanagedCopy.realmSet$batteryLevel(realmSource.realmGet$batteryLevel());
        unmanagedCopy.realmSet$deviceMemoryUsage(realmSource.realmGet$deviceMemoryUsage());
        unmanagedCopy.realmSet$deviceMemoryAvailable(realmSource.realmGet$deviceMemoryAvailable());
        unmanagedCopy.realmSet$appMemoryUsage(realmSource.realmGet$appMemoryUsage());
        unmanagedCopy.realmSet$appCpuUsage(realmSource.realmGet$appCpuUsage());
        unmanagedCopy.realmSet$playbackVolume(realmSource.realmGet$playbackVolume());
        unmanagedCopy.realmSet$userAgent(realmSource.realmGet$userAgent());
        unmanagedCopy.realmSet$networkType(realmSource.realmGet$networkType());
        unmanagedCopy.realmSet$audioDescriptionStatus(realmSource.realmGet$audioDescriptionStatus());
        unmanagedCopy.realmSet$closedCaptionStatus(realmSource.realmGet$closedCaptionStatus());
        unmanagedCopy.realmSet$subtitlesStatus(realmSource.realmGet$subtitlesStatus());
        unmanagedCopy.realmSet$appMode(realmSource.realmGet$appMode());
        unmanagedCopy.realmSet$epgVersion(realmSource.realmGet$epgVersion());
        unmanagedCopy.realmSet$ssid(realmSource.realmGet$ssid());
        unmanagedCopy.realmSet$ip(realmSource.realmGet$ip());
        unmanagedCopy.realmSet$subMaskAdress(realmSource.realmGet$subMaskAdress());
        unmanagedCopy.realmSet$dns1(realmSource.realmGet$dns1());
        unmanagedCopy.realmSet$dns2(realmSource.realmGet$dns2());
        unmanagedCopy.realmSet$parentalRatingControl(realmSource.realmGet$parentalRatingControl());
        unmanagedCopy.realmSet$channelReordering(realmSource.realmGet$channelReordering());
        unmanagedCopy.realmSet$dorsafenAuthNLastRequest(realmSource.realmGet$dorsafenAuthNLastRequest());
        unmanagedCopy.realmSet$dorsafenLastSync(realmSource.realmGet$dorsafenLastSync());
        unmanagedCopy.realmSet$dorsafenLastStatus(realmSource.realmGet$dorsafenLastStatus());
        unmanagedCopy.realmSet$dorsafenMultiDRMLicenseServerName(realmSource.realmGet$dorsafenMultiDRMLicenseServerName());
        unmanagedCopy.realmSet$dorsafenSSPLastLicenceServerSync(realmSource.realmGet$dorsafenSSPLastLicenceServerSync());
        // Returns the unmanaged copy, which holds its own values and is not tied to the source
        // row.
        return unmanagedObject;
    }

}
