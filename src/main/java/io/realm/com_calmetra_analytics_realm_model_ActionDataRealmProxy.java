/*
 * Maps ActionData objects onto a Realm table of 42 optional string columns and three link lists,
 * to Device, SearchResult and EpgPositionChannel. ActionDataColumnInfo resolves every property
 * name to a column key. Each proxy takes its Realm, row and keys from a thread-local context set
 * by newProxyInstance, then reads and writes its row directly. Static methods bring objects in
 * from JSON objects, JSON streams, copies and raw row inserts, and createDetachedCopy turns them
 * back into unmanaged objects. No property is a primary key, so every route that does not return
 * an existing managed object creates a new row.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.calmetra.analytics.realm.model.ActionData;
import com.calmetra.analytics.realm.model.Device;
import com.calmetra.analytics.realm.model.EpgPositionChannel;
import com.calmetra.analytics.realm.model.SearchResult;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Realm proxy class for the model 'ActionData'.
 */
@SuppressWarnings("all")
public class com_calmetra_analytics_realm_model_ActionDataRealmProxy extends ActionData
    implements RealmObjectProxy, com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface {

    /**
     * Column keys for all 45 ActionData properties, looked up by name in the Realm schema. A new
     * persisted property needs a field here, a registration in the schema constructor and a line
     * in copy.
     */
    public static final class ActionDataColumnInfo extends ColumnInfo {
        /**
         * Key of the crid column; it and the other 41 string keys address nullable string columns.
         */
        public long cridColKey;
        public long seriesIdColKey;
        public long seasonIdColKey;
        public long episodeIdColKey;
        public long mediaIdColKey;
        public long recordingIdColKey;
        public long epgIdentifierColKey;
        public long programNameColKey;
        public long channelIdColKey;
        public long programAirDateColKey;
        public long queryIDColKey;
        public long rentalPriceColKey;
        public long purchasePriceColKey;
        public long collectionIdColKey;
        public long expiresInColKey;
        public long previousValueColKey;
        public long newValueColKey;
        public long originalPriceColKey;
        public long hasDiscountColKey;
        public long previousChannelColKey;
        public long newChannelColKey;
        public long assetInitialPositionColKey;
        public long assetFinalPositionColKey;
        public long programEpgIdColKey;
        public long contentTypeColKey;
        /**
         * Key of the devicesList link list. Getters and setters pass it to getModelList or OsList,
         * never to getString.
         */
        public long devicesListColKey;
        public long targetDeviceNameColKey;
        public long targetDeviceSerialColKey;
        public long targetDeviceIpColKey;
        public long relativePositionColKey;
        public long queryStringColKey;
        /**
         * Key of the searchResults link list, used the same way as devicesListColKey.
         */
        public long searchResultsColKey;
        public long buttonNameColKey;
        public long buttonPressedColKey;
        public long epgViewTimeIntervalColKey;
        /**
         * Key of the epgViewChannelInterval link list; epgViewTimeIntervalColKey above it is a
         * plain string column.
         */
        public long epgViewChannelIntervalColKey;
        public long epgDayNavigationColKey;
        public long epgTimeNavigationColKey;
        public long epgFilterNavigationColKey;
        public long rateAppColKey;
        public long rateFeedbackColKey;
        public long deepLinkAppOriginColKey;
        public long deepLinkSourceColKey;
        public long deepLinkStatusColKey;
        public long deepLinkFailReasonColKey;

        /**
         * Resolves all 45 keys from the live schema's ActionData entry. The 45 given to the base
         * class equals the number of addColumnDetails calls below. Each call passes the same name
         * twice and returns the key that is stored in the matching field.
         */
        ActionDataColumnInfo(OsSchemaInfo schemaInfo) {
            super(45);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ActionData");
            // Registration order here follows the order of the properties in
            // createExpectedObjectSchemaInfo.
            this.cridColKey = addColumnDetails("crid", "crid", objectSchemaInfo);
            this.seriesIdColKey = addColumnDetails("seriesId", "seriesId", objectSchemaInfo);
            this.seasonIdColKey = addColumnDetails("seasonId", "seasonId", objectSchemaInfo);
            this.episodeIdColKey = addColumnDetails("episodeId", "episodeId", objectSchemaInfo);
            this.mediaIdColKey = addColumnDetails("mediaId", "mediaId", objectSchemaInfo);
            this.recordingIdColKey = addColumnDetails("recordingId", "recordingId", objectSchemaInfo);
            this.epgIdentifierColKey = addColumnDetails("epgIdentifier", "epgIdentifier", objectSchemaInfo);
            this.programNameColKey = addColumnDetails("programName", "programName", objectSchemaInfo);
            this.channelIdColKey = addColumnDetails("channelId", "channelId", objectSchemaInfo);
            this.programAirDateColKey = addColumnDetails("programAirDate", "programAirDate", objectSchemaInfo);
            this.queryIDColKey = addColumnDetails("queryID", "queryID", objectSchemaInfo);
            this.rentalPriceColKey = addColumnDetails("rentalPrice", "rentalPrice", objectSchemaInfo);
            this.purchasePriceColKey = addColumnDetails("purchasePrice", "purchasePrice", objectSchemaInfo);
            this.collectionIdColKey = addColumnDetails("collectionId", "collectionId", objectSchemaInfo);
            this.expiresInColKey = addColumnDetails("expiresIn", "expiresIn", objectSchemaInfo);
            this.previousValueColKey = addColumnDetails("previousValue", "previousValue", objectSchemaInfo);
            this.newValueColKey = addColumnDetails("newValue", "newValue", objectSchemaInfo);
            this.originalPriceColKey = addColumnDetails("originalPrice", "originalPrice", objectSchemaInfo);
            this.hasDiscountColKey = addColumnDetails("hasDiscount", "hasDiscount", objectSchemaInfo);
            this.previousChannelColKey = addColumnDetails("previousChannel", "previousChannel", objectSchemaInfo);
            this.newChannelColKey = addColumnDetails("newChannel", "newChannel", objectSchemaInfo);
            this.assetInitialPositionColKey = addColumnDetails("assetInitialPosition", "assetInitialPosition", objectSchemaInfo);
            this.assetFinalPositionColKey = addColumnDetails("assetFinalPosition", "assetFinalPosition", objectSchemaInfo);
            this.programEpgIdColKey = addColumnDetails("programEpgId", "programEpgId", objectSchemaInfo);
            this.contentTypeColKey = addColumnDetails("contentType", "contentType", objectSchemaInfo);
            // The list property is registered like the strings; only its later use as a link list
            // differs.
            this.devicesListColKey = addColumnDetails("devicesList", "devicesList", objectSchemaInfo);
            this.targetDeviceNameColKey = addColumnDetails("targetDeviceName", "targetDeviceName", objectSchemaInfo);
            this.targetDeviceSerialColKey = addColumnDetails("targetDeviceSerial", "targetDeviceSerial", objectSchemaInfo);
            this.targetDeviceIpColKey = addColumnDetails("targetDeviceIp", "targetDeviceIp", objectSchemaInfo);
            this.relativePositionColKey = addColumnDetails("relativePosition", "relativePosition", objectSchemaInfo);
            this.queryStringColKey = addColumnDetails("queryString", "queryString", objectSchemaInfo);
            this.searchResultsColKey = addColumnDetails("searchResults", "searchResults", objectSchemaInfo);
            this.buttonNameColKey = addColumnDetails("buttonName", "buttonName", objectSchemaInfo);
            this.buttonPressedColKey = addColumnDetails("buttonPressed", "buttonPressed", objectSchemaInfo);
            this.epgViewTimeIntervalColKey = addColumnDetails("epgViewTimeInterval", "epgViewTimeInterval", objectSchemaInfo);
            this.epgViewChannelIntervalColKey = addColumnDetails("epgViewChannelInterval", "epgViewChannelInterval", objectSchemaInfo);
            this.epgDayNavigationColKey = addColumnDetails("epgDayNavigation", "epgDayNavigation", objectSchemaInfo);
            this.epgTimeNavigationColKey = addColumnDetails("epgTimeNavigation", "epgTimeNavigation", objectSchemaInfo);
            this.epgFilterNavigationColKey = addColumnDetails("epgFilterNavigation", "epgFilterNavigation", objectSchemaInfo);
            this.rateAppColKey = addColumnDetails("rateApp", "rateApp", objectSchemaInfo);
            this.rateFeedbackColKey = addColumnDetails("rateFeedback", "rateFeedback", objectSchemaInfo);
            this.deepLinkAppOriginColKey = addColumnDetails("deepLinkAppOrigin", "deepLinkAppOrigin", objectSchemaInfo);
            this.deepLinkSourceColKey = addColumnDetails("deepLinkSource", "deepLinkSource", objectSchemaInfo);
            this.deepLinkStatusColKey = addColumnDetails("deepLinkStatus", "deepLinkStatus", objectSchemaInfo);
            this.deepLinkFailReasonColKey = addColumnDetails("deepLinkFailReason", "deepLinkFailReason", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean). The base class records the mutability, then copy(src, this) moves
         * all 45 keys over so both instances address the same columns.
         */
        ActionDataColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new instance with the same keys and the requested mutability; this instance is
         * not changed.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new ActionDataColumnInfo(this, mutable);
        }

        /**
         * Copies all 45 keys. Both arguments must be ActionDataColumnInfo or the casts throw
         * ClassCastException. A key left out here would stay 0 in every copy.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ActionDataColumnInfo src = (ActionDataColumnInfo) rawSrc;
            final ActionDataColumnInfo dst = (ActionDataColumnInfo) rawDst;
            dst.cridColKey = src.cridColKey;
            dst.seriesIdColKey = src.seriesIdColKey;
            dst.seasonIdColKey = src.seasonIdColKey;
            dst.episodeIdColKey = src.episodeIdColKey;
            dst.mediaIdColKey = src.mediaIdColKey;
            dst.recordingIdColKey = src.recordingIdColKey;
            dst.epgIdentifierColKey = src.epgIdentifierColKey;
            dst.programNameColKey = src.programNameColKey;
            dst.channelIdColKey = src.channelIdColKey;
            dst.programAirDateColKey = src.programAirDateColKey;
            dst.queryIDColKey = src.queryIDColKey;
            dst.rentalPriceColKey = src.rentalPriceColKey;
            dst.purchasePriceColKey = src.purchasePriceColKey;
            dst.collectionIdColKey = src.collectionIdColKey;
            dst.expiresInColKey = src.expiresInColKey;
            dst.previousValueColKey = src.previousValueColKey;
            dst.newValueColKey = src.newValueColKey;
            dst.originalPriceColKey = src.originalPriceColKey;
            dst.hasDiscountColKey = src.hasDiscountColKey;
            dst.previousChannelColKey = src.previousChannelColKey;
            dst.newChannelColKey = src.newChannelColKey;
            dst.assetInitialPositionColKey = src.assetInitialPositionColKey;
            dst.assetFinalPositionColKey = src.assetFinalPositionColKey;
            dst.programEpgIdColKey = src.programEpgIdColKey;
            dst.contentTypeColKey = src.contentTypeColKey;
            dst.devicesListColKey = src.devicesListColKey;
            dst.targetDeviceNameColKey = src.targetDeviceNameColKey;
            dst.targetDeviceSerialColKey = src.targetDeviceSerialColKey;
            dst.targetDeviceIpColKey = src.targetDeviceIpColKey;
            dst.relativePositionColKey = src.relativePositionColKey;
            dst.queryStringColKey = src.queryStringColKey;
            dst.searchResultsColKey = src.searchResultsColKey;
            dst.buttonNameColKey = src.buttonNameColKey;
            dst.buttonPressedColKey = src.buttonPressedColKey;
            dst.epgViewTimeIntervalColKey = src.epgViewTimeIntervalColKey;
            dst.epgViewChannelIntervalColKey = src.epgViewChannelIntervalColKey;
            dst.epgDayNavigationColKey = src.epgDayNavigationColKey;
            dst.epgTimeNavigationColKey = src.epgTimeNavigationColKey;
            dst.epgFilterNavigationColKey = src.epgFilterNavigationColKey;
            dst.rateAppColKey = src.rateAppColKey;
            dst.rateFeedbackColKey = src.rateFeedbackColKey;
            dst.deepLinkAppOriginColKey = src.deepLinkAppOriginColKey;
            dst.deepLinkSourceColKey = src.deepLinkSourceColKey;
            dst.deepLinkStatusColKey = src.deepLinkStatusColKey;
            dst.deepLinkFailReasonColKey = src.deepLinkFailReasonColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo returns this same instance
     * every time.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set by realm$injectObjectContext from the thread's object context; every getter and setter
     * takes its column keys from here.
     */
    private ActionDataColumnInfo columnInfo;
    /**
     * Realm, row and construction state of this proxy. It is null until injection, and the
     * constructor body depends on injection having run.
     */
    private ProxyState<ActionData> proxyState;
    /**
     * Created on the first realmGet$devicesList call and reused after that. It wraps the row's
     * link list, so it keeps showing the list's current contents.
     */
    private RealmList<Device> devicesListRealmList;
    /**
     * Cache for realmGet$searchResults, created on first use and held for the life of the proxy.
     */
    private RealmList<SearchResult> searchResultsRealmList;
    /**
     * Cache for realmGet$epgViewChannelInterval, filled the same way as the other two list caches.
     */
    private RealmList<EpgPositionChannel> epgViewChannelIntervalRealmList;

    /**
     * proxyState has no initializer, so realm$injectObjectContext must already have set it when
     * this body runs; newProxyInstance prepares the thread-local context for that before calling
     * new. Until setConstructionFinished runs, isUnderConstruction is true and every setter takes
     * its construction branch.
     */
    com_calmetra_analytics_realm_model_ActionDataRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * The body runs at most once per proxy, because of the null check below. It copies the column
     * info, realm, row, default-value flag and excluded fields from BaseRealm.objectContext, so
     * that context must be set on this thread while the proxy is built, as newProxyInstance does.
     */
    @Override
    public void realm$injectObjectContext() {
        // Repeat calls return here and keep the state from the first injection.
        if (this.proxyState != null) {
            return;
        }
        // Thread-local, so the context set by one thread never reaches a proxy built on another
        // thread.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ActionDataColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ActionData>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks that the Realm can still be used on this thread, then reads crid straight from the
     * row; a null column gives null. Nothing is cached, so each call sees the row's current value.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$crid() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.cridColKey);
    }

    /**
     * Two paths. While the proxy is under construction, the value is written through the table as
     * a default value, or skipped when the context does not accept defaults. After construction
     * the Realm is checked and the value or null goes to the row, which needs an open write
     * transaction.
     */
    @Override
    public void realmSet$crid(String value) {
        if (proxyState.isUnderConstruction()) {
            // Example: newProxyInstance passes false for this flag, so a crid set while an
            // existing row is being wrapped is ignored and the stored value stays.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction the row is reached through its table, with the object key passed
            // explicitly.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cridColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.cridColKey, row.getObjectKey(), value, true);
            return;
        }

        // Outside construction every write starts by checking that the Realm is open and on this
        // thread.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // The column is not REQUIRED in the schema, so null is stored as null.
            proxyState.getRow$realm().setNull(columnInfo.cridColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.cridColKey, value);
    }

    /**
     * seriesId getter. Like every string getter here it returns the stored text or null, since the
     * schema marks none of these columns as required.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$seriesId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.seriesIdColKey);
    }

    /**
     * Writes seriesId by the same rules as realmSet$crid: during construction only when the
     * context accepts defaults, afterwards as a live write once the Realm is checked.
     */
    @Override
    public void realmSet$seriesId(String value) {
        if (proxyState.isUnderConstruction()) {
            // Writes made during construction are dropped when defaults are not accepted, and that
            // is always so for proxies made by newProxyInstance.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.seriesIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.seriesIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.seriesIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.seriesIdColKey, value);
    }

    /**
     * seasonId comes straight from the row. The proxy caches nothing, so two calls can return
     * different values if the row changed in between.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$seasonId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.seasonIdColKey);
    }

    /**
     * Sets seasonId. Passing null clears the column, which the schema allows because it does not
     * require a value.
     */
    @Override
    public void realmSet$seasonId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.seasonIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.seasonIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.seasonIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.seasonIdColKey, value);
    }

    /**
     * episodeId getter. The validity check throws before the row is touched if the Realm can no
     * longer be used here.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$episodeId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.episodeIdColKey);
    }

    /**
     * episodeId setter. After construction it needs the Realm's open write transaction, like every
     * live setter in this class.
     */
    @Override
    public void realmSet$episodeId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.episodeIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.episodeIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.episodeIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.episodeIdColKey, value);
    }

    /**
     * mediaId getter; the column is declared without an index in createExpectedObjectSchemaInfo.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$mediaId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.mediaIdColKey);
    }

    /**
     * mediaId setter. During construction it writes through the table with the row's object key,
     * afterwards through the row itself.
     */
    @Override
    public void realmSet$mediaId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mediaIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.mediaIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mediaIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mediaIdColKey, value);
    }

    /**
     * recordingId getter for a nullable string column, like its neighbours.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$recordingId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.recordingIdColKey);
    }

    /**
     * recordingId setter. A null argument becomes a stored null on both the construction path and
     * the live path.
     */
    @Override
    public void realmSet$recordingId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.recordingIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.recordingIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.recordingIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.recordingIdColKey, value);
    }

    /**
     * epgIdentifier getter; the same name serves as the JSON key and as the toString label.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$epgIdentifier() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.epgIdentifierColKey);
    }

    /**
     * epgIdentifier setter, following the two-path rule of realmSet$crid.
     */
    @Override
    public void realmSet$epgIdentifier(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.epgIdentifierColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.epgIdentifierColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.epgIdentifierColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.epgIdentifierColKey, value);
    }

    /**
     * programName getter; the text comes back exactly as it was stored.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$programName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.programNameColKey);
    }

    /**
     * programName setter; the text is written unchanged, with no trimming or checking.
     */
    @Override
    public void realmSet$programName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.programNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.programNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.programNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.programNameColKey, value);
    }

    /**
     * channelId is kept as text even when it holds digits; no number conversion happens on read.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$channelId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.channelIdColKey);
    }

    /**
     * channelId setter. The value is not checked against previousChannel or newChannel, which are
     * separate columns.
     */
    @Override
    public void realmSet$channelId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.channelIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.channelIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.channelIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.channelIdColKey, value);
    }

    /**
     * programAirDate is a string column, not a date type, so its format is whatever the writer
     * stored.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$programAirDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.programAirDateColKey);
    }

    /**
     * programAirDate setter; no date parsing happens, and the text goes into the column as given.
     */
    @Override
    public void realmSet$programAirDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.programAirDateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.programAirDateColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.programAirDateColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.programAirDateColKey, value);
    }

    /**
     * queryID getter, reading the nullable string through queryIDColKey.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$queryID() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.queryIDColKey);
    }

    /**
     * queryID setter. Writes during construction are skipped unless the context accepts defaults.
     */
    @Override
    public void realmSet$queryID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.queryIDColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.queryIDColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.queryIDColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.queryIDColKey, value);
    }

    /**
     * rentalPrice is stored as text, so a read returns the exact string that was written, with no
     * rounding.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$rentalPrice() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.rentalPriceColKey);
    }

    /**
     * rentalPrice setter. The value is not parsed, so any text or null is accepted.
     */
    @Override
    public void realmSet$rentalPrice(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.rentalPriceColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.rentalPriceColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.rentalPriceColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.rentalPriceColKey, value);
    }

    /**
     * purchasePrice getter; a text column like rentalPrice and originalPrice.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$purchasePrice() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.purchasePriceColKey);
    }

    /**
     * purchasePrice setter, using the construction and live paths described at realmSet$crid.
     */
    @Override
    public void realmSet$purchasePrice(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.purchasePriceColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.purchasePriceColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.purchasePriceColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.purchasePriceColKey, value);
    }

    /**
     * collectionId getter for an optional, unindexed string column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$collectionId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.collectionIdColKey);
    }

    /**
     * collectionId setter; null clears the column.
     */
    @Override
    public void realmSet$collectionId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.collectionIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.collectionIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.collectionIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.collectionIdColKey, value);
    }

    /**
     * expiresIn is a string column, so any unit or format in it depends on whoever writes it.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$expiresIn() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.expiresInColKey);
    }

    /**
     * expiresIn setter; the text is stored unchanged.
     */
    @Override
    public void realmSet$expiresIn(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.expiresInColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.expiresInColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.expiresInColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.expiresInColKey, value);
    }

    /**
     * previousValue getter. It pairs by name with newValue but is stored in its own column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$previousValue() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.previousValueColKey);
    }

    /**
     * previousValue setter; writing it never touches newValue.
     */
    @Override
    public void realmSet$previousValue(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.previousValueColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.previousValueColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.previousValueColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.previousValueColKey, value);
    }

    /**
     * newValue getter, read fresh from the row on each call.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$newValue() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.newValueColKey);
    }

    /**
     * newValue setter. It writes only its own column and does not touch previousValue.
     */
    @Override
    public void realmSet$newValue(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.newValueColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.newValueColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.newValueColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.newValueColKey, value);
    }

    /**
     * originalPrice getter; the column holds text, not a number.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$originalPrice() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.originalPriceColKey);
    }

    /**
     * originalPrice setter. No parsing takes place, so the written string is the stored string.
     */
    @Override
    public void realmSet$originalPrice(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.originalPriceColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.originalPriceColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.originalPriceColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.originalPriceColKey, value);
    }

    /**
     * hasDiscount is a string column, not a boolean, so callers get back the text that was
     * written, or null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$hasDiscount() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.hasDiscountColKey);
    }

    /**
     * hasDiscount setter. Because the column holds text, the value is stored exactly as given,
     * with no conversion to true or false.
     */
    @Override
    public void realmSet$hasDiscount(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.hasDiscountColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.hasDiscountColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.hasDiscountColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.hasDiscountColKey, value);
    }

    /**
     * previousChannel getter for a nullable string column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$previousChannel() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.previousChannelColKey);
    }

    /**
     * previousChannel setter, independent of newChannel and channelId.
     */
    @Override
    public void realmSet$previousChannel(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.previousChannelColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.previousChannelColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.previousChannelColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.previousChannelColKey, value);
    }

    /**
     * newChannel getter, read without caching.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$newChannel() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.newChannelColKey);
    }

    /**
     * newChannel setter; null clears the column.
     */
    @Override
    public void realmSet$newChannel(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.newChannelColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.newChannelColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.newChannelColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.newChannelColKey, value);
    }

    /**
     * assetInitialPosition is text; any number in it is not parsed here.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$assetInitialPosition() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.assetInitialPositionColKey);
    }

    /**
     * assetInitialPosition setter, storing the string as given.
     */
    @Override
    public void realmSet$assetInitialPosition(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.assetInitialPositionColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.assetInitialPositionColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.assetInitialPositionColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.assetInitialPositionColKey, value);
    }

    /**
     * assetFinalPosition getter; a string column like assetInitialPosition.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$assetFinalPosition() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.assetFinalPositionColKey);
    }

    /**
     * assetFinalPosition setter, following the two-path rule.
     */
    @Override
    public void realmSet$assetFinalPosition(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.assetFinalPositionColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.assetFinalPositionColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.assetFinalPositionColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.assetFinalPositionColKey, value);
    }

    /**
     * programEpgId getter; a column of its own, separate from epgIdentifier.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$programEpgId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.programEpgIdColKey);
    }

    /**
     * programEpgId setter; it changes only this column.
     */
    @Override
    public void realmSet$programEpgId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.programEpgIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.programEpgIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.programEpgIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.programEpgIdColKey, value);
    }

    /**
     * contentType getter; the last string column before the devicesList link list in schema order.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$contentType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.contentTypeColKey);
    }

    /**
     * contentType setter, with the usual construction and live branches.
     */
    @Override
    public void realmSet$contentType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.contentTypeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.contentTypeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.contentTypeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.contentTypeColKey, value);
    }

    /**
     * Returns one cached RealmList per proxy, created on the first call around the row's
     * devicesList link list; later calls return that same object. The validity check still runs on
     * every call, even when the cached list is returned. The list is live, so adding or removing
     * through it changes the links stored in the row.
     */
    @Override
    public RealmList<Device> realmGet$devicesList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (devicesListRealmList != null) {
            return devicesListRealmList;
        } else {
            // getModelList returns the native list of object links for this column of the row.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.devicesListColKey);
            devicesListRealmList = new RealmList<Device>(Device.class, osList, proxyState.getRealm$realm());
            return devicesListRealmList;
        }
    }

    /**
     * Replaces the devicesList links with the given items. During construction the call is ignored
     * when defaults are not accepted or the field is excluded, and an unmanaged list is rebuilt
     * with every unmanaged Device copied into the Realm. Then equal sizes overwrite the links slot
     * by slot, while any other size empties the stored list and refills it.
     */
    @Override
    public void realmSet$devicesList(RealmList<Device> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject excludes list fields found in its JSON, so this setter
            // leaves those lists for the JSON handling.
            if (proxyState.getExcludeFields$realm().contains("devicesList")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                // Cast to Realm because copyToRealm is called on it for each unmanaged item.
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Device> original = value;
                value = new RealmList<Device>();
                for (Device item : original) {
                    // Null items and items that are already managed are kept as they are; only
                    // unmanaged ones are copied.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        // Example: with 3 stored links, a value of 3 items gives three setRow calls; a value of 2
        // items gives removeAll and two addRow calls; null gives removeAll only.
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.devicesListColKey);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Device linkedObject = value.get(i);
                // Outside construction no conversion is done, so each item has to pass
                // checkValidObject before its row key is read through the proxy cast.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Runs for any size mismatch, including a null value, which then returns with the list
            // empty.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Device linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * targetDeviceName getter. This is a plain column of this object and is not read from the
     * Device objects in devicesList.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$targetDeviceName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.targetDeviceNameColKey);
    }

    /**
     * targetDeviceName setter; it writes only this column and leaves devicesList untouched.
     */
    @Override
    public void realmSet$targetDeviceName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.targetDeviceNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.targetDeviceNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.targetDeviceNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.targetDeviceNameColKey, value);
    }

    /**
     * targetDeviceSerial getter for an optional string column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$targetDeviceSerial() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.targetDeviceSerialColKey);
    }

    /**
     * targetDeviceSerial setter, with the usual null and construction handling.
     */
    @Override
    public void realmSet$targetDeviceSerial(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.targetDeviceSerialColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.targetDeviceSerialColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.targetDeviceSerialColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.targetDeviceSerialColKey, value);
    }

    /**
     * targetDeviceIp is stored as text, and the code does no address checking.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$targetDeviceIp() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.targetDeviceIpColKey);
    }

    /**
     * targetDeviceIp setter; any text or null is written as given.
     */
    @Override
    public void realmSet$targetDeviceIp(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.targetDeviceIpColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.targetDeviceIpColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.targetDeviceIpColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.targetDeviceIpColKey, value);
    }

    /**
     * relativePosition getter; a string column, so no numeric range is enforced.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$relativePosition() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.relativePositionColKey);
    }

    /**
     * relativePosition setter, following the two-path rule.
     */
    @Override
    public void realmSet$relativePosition(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.relativePositionColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.relativePositionColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.relativePositionColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.relativePositionColKey, value);
    }

    /**
     * queryString getter; stored separately from queryID.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$queryString() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.queryStringColKey);
    }

    /**
     * queryString setter; null clears the column.
     */
    @Override
    public void realmSet$queryString(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.queryStringColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.queryStringColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.queryStringColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.queryStringColKey, value);
    }

    /**
     * Same caching as realmGet$devicesList, for the searchResults link list: built once per proxy
     * and live afterwards.
     */
    @Override
    public RealmList<SearchResult> realmGet$searchResults() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (searchResultsRealmList != null) {
            return searchResultsRealmList;
        } else {
            // The OsList is opened only on the first call; later calls return the cached wrapper.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.searchResultsColKey);
            searchResultsRealmList = new RealmList<SearchResult>(SearchResult.class, osList, proxyState.getRealm$realm());
            return searchResultsRealmList;
        }
    }

    /**
     * Replaces the searchResults links. It uses the same construction filtering, copying of
     * unmanaged items and equal-size overwrite or full refill as realmSet$devicesList.
     */
    @Override
    public void realmSet$searchResults(RealmList<SearchResult> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skipped when createOrUpdateUsingJsonObject has listed searchResults as excluded.
            if (proxyState.getExcludeFields$realm().contains("searchResults")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<SearchResult> original = value;
                value = new RealmList<SearchResult>();
                for (SearchResult item : original) {
                    // Managed or null entries go into the rebuilt list unchanged; unmanaged
                    // SearchResult objects are copied into the Realm first.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        // Example: 2 stored links and 2 new items overwrite positions 0 and 1; 5 new items clear
        // the list and append all five.
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.searchResultsColKey);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                SearchResult linkedObject = value.get(i);
                // Each item must be valid for this Realm before its object key is linked.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Empties the stored list first; a null value stops here and leaves it empty.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                SearchResult linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * buttonName getter for an optional string column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$buttonName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.buttonNameColKey);
    }

    /**
     * buttonName setter, with the usual two paths.
     */
    @Override
    public void realmSet$buttonName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.buttonNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.buttonNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.buttonNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.buttonNameColKey, value);
    }

    /**
     * buttonPressed is stored as text, not as a boolean flag.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$buttonPressed() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.buttonPressedColKey);
    }

    /**
     * buttonPressed setter; the text is kept exactly as given.
     */
    @Override
    public void realmSet$buttonPressed(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.buttonPressedColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.buttonPressedColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.buttonPressedColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.buttonPressedColKey, value);
    }

    /**
     * epgViewTimeInterval is a string column, separate from the epgViewChannelInterval link list.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$epgViewTimeInterval() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.epgViewTimeIntervalColKey);
    }

    /**
     * epgViewTimeInterval setter; null clears the column.
     */
    @Override
    public void realmSet$epgViewTimeInterval(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.epgViewTimeIntervalColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.epgViewTimeIntervalColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.epgViewTimeIntervalColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.epgViewTimeIntervalColKey, value);
    }

    /**
     * Cached live wrapper for the epgViewChannelInterval links, built the same way as the other
     * two list getters.
     */
    @Override
    public RealmList<EpgPositionChannel> realmGet$epgViewChannelInterval() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (epgViewChannelIntervalRealmList != null) {
            return epgViewChannelIntervalRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.epgViewChannelIntervalColKey);
            epgViewChannelIntervalRealmList = new RealmList<EpgPositionChannel>(EpgPositionChannel.class, osList, proxyState.getRealm$realm());
            return epgViewChannelIntervalRealmList;
        }
    }

    /**
     * Replaces the epgViewChannelInterval links, with the same rules as realmSet$devicesList:
     * construction filtering and exclusion, copying of unmanaged items, then overwrite or refill.
     */
    @Override
    public void realmSet$epgViewChannelInterval(RealmList<EpgPositionChannel> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // JSON import excludes this name when its JSON carries the array, so the list is
            // filled from that array instead.
            if (proxyState.getExcludeFields$realm().contains("epgViewChannelInterval")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<EpgPositionChannel> original = value;
                value = new RealmList<EpgPositionChannel>();
                for (EpgPositionChannel item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // Only unmanaged EpgPositionChannel items reach copyToRealm; the copy
                        // returned is what gets linked.
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        // Opened before the size comparison below, since the stored size decides between overwrite
        // and refill.
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.epgViewChannelIntervalColKey);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                EpgPositionChannel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // The refill path: everything is removed, then the value's items are appended in
            // order.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                EpgPositionChannel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * epgDayNavigation getter for a nullable string column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$epgDayNavigation() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.epgDayNavigationColKey);
    }

    /**
     * epgDayNavigation setter, following the two-path rule of realmSet$crid.
     */
    @Override
    public void realmSet$epgDayNavigation(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.epgDayNavigationColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.epgDayNavigationColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.epgDayNavigationColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.epgDayNavigationColKey, value);
    }

    /**
     * epgTimeNavigation getter, read fresh from the row.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$epgTimeNavigation() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.epgTimeNavigationColKey);
    }

    /**
     * epgTimeNavigation setter; null clears the column.
     */
    @Override
    public void realmSet$epgTimeNavigation(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.epgTimeNavigationColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.epgTimeNavigationColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.epgTimeNavigationColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.epgTimeNavigationColKey, value);
    }

    /**
     * epgFilterNavigation getter; a plain text column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$epgFilterNavigation() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.epgFilterNavigationColKey);
    }

    /**
     * epgFilterNavigation setter, writing the text unchanged.
     */
    @Override
    public void realmSet$epgFilterNavigation(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.epgFilterNavigationColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.epgFilterNavigationColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.epgFilterNavigationColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.epgFilterNavigationColKey, value);
    }

    /**
     * rateApp is stored as text, so any rating value comes back as a string.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$rateApp() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.rateAppColKey);
    }

    /**
     * rateApp setter; no numeric check is done on the value.
     */
    @Override
    public void realmSet$rateApp(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.rateAppColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.rateAppColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.rateAppColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.rateAppColKey, value);
    }

    /**
     * rateFeedback getter for an optional string column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$rateFeedback() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.rateFeedbackColKey);
    }

    /**
     * rateFeedback setter, with the usual construction and live paths.
     */
    @Override
    public void realmSet$rateFeedback(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.rateFeedbackColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.rateFeedbackColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.rateFeedbackColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.rateFeedbackColKey, value);
    }

    /**
     * deepLinkAppOrigin getter; plain text.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$deepLinkAppOrigin() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.deepLinkAppOriginColKey);
    }

    /**
     * deepLinkAppOrigin setter; null clears the column.
     */
    @Override
    public void realmSet$deepLinkAppOrigin(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.deepLinkAppOriginColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.deepLinkAppOriginColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deepLinkAppOriginColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.deepLinkAppOriginColKey, value);
    }

    /**
     * deepLinkSource getter for a nullable string column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$deepLinkSource() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.deepLinkSourceColKey);
    }

    /**
     * deepLinkSource setter, following the two-path rule.
     */
    @Override
    public void realmSet$deepLinkSource(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.deepLinkSourceColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.deepLinkSourceColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deepLinkSourceColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.deepLinkSourceColKey, value);
    }

    /**
     * deepLinkStatus is stored as text, not as an enumerated type.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$deepLinkStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.deepLinkStatusColKey);
    }

    /**
     * deepLinkStatus setter; any text is accepted.
     */
    @Override
    public void realmSet$deepLinkStatus(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.deepLinkStatusColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.deepLinkStatusColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deepLinkStatusColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.deepLinkStatusColKey, value);
    }

    /**
     * deepLinkFailReason getter; the last of the 45 properties in schema order.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$deepLinkFailReason() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.deepLinkFailReasonColKey);
    }

    /**
     * deepLinkFailReason setter. The same two paths apply here as for every string setter above.
     */
    @Override
    public void realmSet$deepLinkFailReason(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.deepLinkFailReasonColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.deepLinkFailReasonColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deepLinkFailReasonColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.deepLinkFailReasonColKey, value);
    }

    /**
     * Describes the table the Realm expects for ActionData: 45 properties in the same order as the
     * column keys. Forty-two are optional, unindexed string columns that are not primary keys;
     * three are LIST links that name the Device, SearchResult and EpgPositionChannel classes. No
     * primary key is declared, so nothing deduplicates rows by their content.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 45 passed here matches the number of property calls that follow.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "ActionData", false, 45, 0);
        builder.addPersistedProperty(NO_ALIAS, "crid", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "seriesId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "seasonId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "episodeId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "mediaId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "recordingId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "epgIdentifier", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "programName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "channelId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "programAirDate", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "queryID", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "rentalPrice", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "purchasePrice", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "collectionId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "expiresIn", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "previousValue", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "newValue", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "originalPrice", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "hasDiscount", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "previousChannel", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "newChannel", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "assetInitialPosition", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "assetFinalPosition", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "programEpgId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "contentType", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        // Link lists give only the target class name; they take no key, index or required flags.
        builder.addPersistedLinkProperty(NO_ALIAS, "devicesList", RealmFieldType.LIST, "Device");
        builder.addPersistedProperty(NO_ALIAS, "targetDeviceName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "targetDeviceSerial", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "targetDeviceIp", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "relativePosition", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "queryString", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedLinkProperty(NO_ALIAS, "searchResults", RealmFieldType.LIST, "SearchResult");
        builder.addPersistedProperty(NO_ALIAS, "buttonName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "buttonPressed", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "epgViewTimeInterval", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedLinkProperty(NO_ALIAS, "epgViewChannelInterval", RealmFieldType.LIST, "EpgPositionChannel");
        builder.addPersistedProperty(NO_ALIAS, "epgDayNavigation", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "epgTimeNavigation", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "epgFilterNavigation", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "rateApp", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "rateFeedback", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "deepLinkAppOrigin", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "deepLinkSource", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "deepLinkStatus", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "deepLinkFailReason", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        // Built once through expectedObjectSchemaInfo, not on every schema request.
        return builder.build();
    }

    /**
     * Returns the instance built at class load; no new schema object is created per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call resolves a fresh set of keys from the given live schema.
     */
    public static ActionDataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ActionDataColumnInfo(schemaInfo);
    }

    /**
     * The same name appears in the schema builder, in the column-info lookup and in
     * ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "ActionData";
    }

    /**
     * Name constant holding the same ActionData string as getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ActionData";
    }

    /**
     * Creates one new managed ActionData and fills it from a JSON object. A missing key leaves its
     * property untouched, JSON null sets it to null, and any other value is read with getString.
     * Each list key present in the JSON clears its list and refills it with objects that the item
     * proxies build from the array entries. Example: {"crid":"a","searchResults":[{},{}]} sets
     * crid, excludes searchResults and adds two SearchResult objects. It creates objects, so a
     * write transaction is needed.
     */
    @SuppressWarnings("cast")
    public static ActionData createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects the names of list properties present in the JSON; their setters then skip
        // defaults while the object is created.
        final List<String> excludeFields = new ArrayList<String>(3);
        ActionData obj = null;
        if (obj == null) {
            if (json.has("devicesList")) {
                excludeFields.add("devicesList");
            }
            if (json.has("searchResults")) {
                excludeFields.add("searchResults");
            }
            if (json.has("epgViewChannelInterval")) {
                excludeFields.add("epgViewChannelInterval");
            }
            // Creates the managed row and proxy first; every setter below writes straight into
            // that row.
            obj = realm.createObjectInternal(ActionData.class, true, excludeFields);
        }

        // Cast to the accessor interface so this proxy's realmSet$ and realmGet$ methods can be
        // called.
        final com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface objProxy = (com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) obj;
        // Pattern for every string key: absent means skip, JSON null means store null, anything
        // else stores the text.
        if (json.has("crid")) {
            if (json.isNull("crid")) {
                objProxy.realmSet$crid(null);
            } else {
                objProxy.realmSet$crid((String) json.getString("crid"));
            }
        }
        if (json.has("seriesId")) {
            if (json.isNull("seriesId")) {
                objProxy.realmSet$seriesId(null);
            } else {
                objProxy.realmSet$seriesId((String) json.getString("seriesId"));
            }
        }
        if (json.has("seasonId")) {
            if (json.isNull("seasonId")) {
                objProxy.realmSet$seasonId(null);
            } else {
                objProxy.realmSet$seasonId((String) json.getString("seasonId"));
            }
        }
        if (json.has("episodeId")) {
            if (json.isNull("episodeId")) {
                objProxy.realmSet$episodeId(null);
            } else {
                objProxy.realmSet$episodeId((String) json.getString("episodeId"));
            }
        }
        if (json.has("mediaId")) {
            if (json.isNull("mediaId")) {
                objProxy.realmSet$mediaId(null);
            } else {
                objProxy.realmSet$mediaId((String) json.getString("mediaId"));
            }
        }
        if (json.has("recordingId")) {
            if (json.isNull("recordingId")) {
                objProxy.realmSet$recordingId(null);
            } else {
                objProxy.realmSet$recordingId((String) json.getString("recordingId"));
            }
        }
        if (json.has("epgIdentifier")) {
            if (json.isNull("epgIdentifier")) {
                objProxy.realmSet$epgIdentifier(null);
            } else {
                objProxy.realmSet$epgIdentifier((String) json.getString("epgIdentifier"));
            }
        }
        if (json.has("programName")) {
            if (json.isNull("programName")) {
                objProxy.realmSet$programName(null);
            } else {
                objProxy.realmSet$programName((String) json.getString("programName"));
            }
        }
        if (json.has("channelId")) {
            if (json.isNull("channelId")) {
                objProxy.realmSet$channelId(null);
            } else {
                objProxy.realmSet$channelId((String) json.getString("channelId"));
            }
        }
        if (json.has("programAirDate")) {
            if (json.isNull("programAirDate")) {
                objProxy.realmSet$programAirDate(null);
            } else {
                objProxy.realmSet$programAirDate((String) json.getString("programAirDate"));
            }
        }
        if (json.has("queryID")) {
            if (json.isNull("queryID")) {
                objProxy.realmSet$queryID(null);
            } else {
                objProxy.realmSet$queryID((String) json.getString("queryID"));
            }
        }
        if (json.has("rentalPrice")) {
            if (json.isNull("rentalPrice")) {
                objProxy.realmSet$rentalPrice(null);
            } else {
                objProxy.realmSet$rentalPrice((String) json.getString("rentalPrice"));
            }
        }
        if (json.has("purchasePrice")) {
            if (json.isNull("purchasePrice")) {
                objProxy.realmSet$purchasePrice(null);
            } else {
                objProxy.realmSet$purchasePrice((String) json.getString("purchasePrice"));
            }
        }
        if (json.has("collectionId")) {
            if (json.isNull("collectionId")) {
                objProxy.realmSet$collectionId(null);
            } else {
                objProxy.realmSet$collectionId((String) json.getString("collectionId"));
            }
        }
        if (json.has("expiresIn")) {
            if (json.isNull("expiresIn")) {
                objProxy.realmSet$expiresIn(null);
            } else {
                objProxy.realmSet$expiresIn((String) json.getString("expiresIn"));
            }
        }
        if (json.has("previousValue")) {
            if (json.isNull("previousValue")) {
                objProxy.realmSet$previousValue(null);
            } else {
                objProxy.realmSet$previousValue((String) json.getString("previousValue"));
            }
        }
        if (json.has("newValue")) {
            if (json.isNull("newValue")) {
                objProxy.realmSet$newValue(null);
            } else {
                objProxy.realmSet$newValue((String) json.getString("newValue"));
            }
        }
        if (json.has("originalPrice")) {
            if (json.isNull("originalPrice")) {
                objProxy.realmSet$originalPrice(null);
            } else {
                objProxy.realmSet$originalPrice((String) json.getString("originalPrice"));
            }
        }
        // hasDiscount goes into a string column, so the value is stored as text, not converted to
        // a boolean.
        if (json.has("hasDiscount")) {
            if (json.isNull("hasDiscount")) {
                objProxy.realmSet$hasDiscount(null);
            } else {
                objProxy.realmSet$hasDiscount((String) json.getString("hasDiscount"));
            }
        }
        if (json.has("previousChannel")) {
            if (json.isNull("previousChannel")) {
                objProxy.realmSet$previousChannel(null);
            } else {
                objProxy.realmSet$previousChannel((String) json.getString("previousChannel"));
            }
        }
        if (json.has("newChannel")) {
            if (json.isNull("newChannel")) {
                objProxy.realmSet$newChannel(null);
            } else {
                objProxy.realmSet$newChannel((String) json.getString("newChannel"));
            }
        }
        if (json.has("assetInitialPosition")) {
            if (json.isNull("assetInitialPosition")) {
                objProxy.realmSet$assetInitialPosition(null);
            } else {
                objProxy.realmSet$assetInitialPosition((String) json.getString("assetInitialPosition"));
            }
        }
        if (json.has("assetFinalPosition")) {
            if (json.isNull("assetFinalPosition")) {
                objProxy.realmSet$assetFinalPosition(null);
            } else {
                objProxy.realmSet$assetFinalPosition((String) json.getString("assetFinalPosition"));
            }
        }
        if (json.has("programEpgId")) {
            if (json.isNull("programEpgId")) {
                objProxy.realmSet$programEpgId(null);
            } else {
                objProxy.realmSet$programEpgId((String) json.getString("programEpgId"));
            }
        }
        if (json.has("contentType")) {
            if (json.isNull("contentType")) {
                objProxy.realmSet$contentType(null);
            } else {
                objProxy.realmSet$contentType((String) json.getString("contentType"));
            }
        }
        // Null empties the list through realmSet$devicesList. An array clears the list and adds
        // one Device per entry, in array order. getJSONArray throws JSONException if the value is
        // not an array.
        if (json.has("devicesList")) {
            if (json.isNull("devicesList")) {
                objProxy.realmSet$devicesList(null);
            } else {
                // Cleared first, so elements already in the list are not mixed with the new ones.
                objProxy.realmGet$devicesList().clear();
                JSONArray array = json.getJSONArray("devicesList");
                for (int i = 0; i < array.length(); i++) {
                    // Each entry becomes a Device created by the Device proxy's JSON import, which
                    // gets the same update flag.
                    Device item = com_calmetra_analytics_realm_model_DeviceRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$devicesList().add(item);
                }
            }
        }
        if (json.has("targetDeviceName")) {
            if (json.isNull("targetDeviceName")) {
                objProxy.realmSet$targetDeviceName(null);
            } else {
                objProxy.realmSet$targetDeviceName((String) json.getString("targetDeviceName"));
            }
        }
        if (json.has("targetDeviceSerial")) {
            if (json.isNull("targetDeviceSerial")) {
                objProxy.realmSet$targetDeviceSerial(null);
            } else {
                objProxy.realmSet$targetDeviceSerial((String) json.getString("targetDeviceSerial"));
            }
        }
        if (json.has("targetDeviceIp")) {
            if (json.isNull("targetDeviceIp")) {
                objProxy.realmSet$targetDeviceIp(null);
            } else {
                objProxy.realmSet$targetDeviceIp((String) json.getString("targetDeviceIp"));
            }
        }
        if (json.has("relativePosition")) {
            if (json.isNull("relativePosition")) {
                objProxy.realmSet$relativePosition(null);
            } else {
                objProxy.realmSet$relativePosition((String) json.getString("relativePosition"));
            }
        }
        if (json.has("queryString")) {
            if (json.isNull("queryString")) {
                objProxy.realmSet$queryString(null);
            } else {
                objProxy.realmSet$queryString((String) json.getString("queryString"));
            }
        }
        // Same list handling as devicesList, with SearchResult entries built by their own proxy.
        if (json.has("searchResults")) {
            if (json.isNull("searchResults")) {
                objProxy.realmSet$searchResults(null);
            } else {
                // Cleared before refilling, so the list ends with exactly the entries of the JSON
                // array.
                objProxy.realmGet$searchResults().clear();
                JSONArray array = json.getJSONArray("searchResults");
                for (int i = 0; i < array.length(); i++) {
                    SearchResult item = com_calmetra_analytics_realm_model_SearchResultRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$searchResults().add(item);
                }
            }
        }
        if (json.has("buttonName")) {
            if (json.isNull("buttonName")) {
                objProxy.realmSet$buttonName(null);
            } else {
                objProxy.realmSet$buttonName((String) json.getString("buttonName"));
            }
        }
        if (json.has("buttonPressed")) {
            if (json.isNull("buttonPressed")) {
                objProxy.realmSet$buttonPressed(null);
            } else {
                objProxy.realmSet$buttonPressed((String) json.getString("buttonPressed"));
            }
        }
        if (json.has("epgViewTimeInterval")) {
            if (json.isNull("epgViewTimeInterval")) {
                objProxy.realmSet$epgViewTimeInterval(null);
            } else {
                objProxy.realmSet$epgViewTimeInterval((String) json.getString("epgViewTimeInterval"));
            }
        }
        // Same list handling for epgViewChannelInterval, with entries built by the
        // EpgPositionChannel proxy.
        if (json.has("epgViewChannelInterval")) {
            if (json.isNull("epgViewChannelInterval")) {
                objProxy.realmSet$epgViewChannelInterval(null);
            } else {
                // The list is cleared, then refilled in array order.
                objProxy.realmGet$epgViewChannelInterval().clear();
                JSONArray array = json.getJSONArray("epgViewChannelInterval");
                for (int i = 0; i < array.length(); i++) {
                    EpgPositionChannel item = com_calmetra_analytics_realm_model_EpgPositionChannelRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$epgViewChannelInterval().add(item);
                }
            }
        }
        if (json.has("epgDayNavigation")) {
            if (json.isNull("epgDayNavigation")) {
                objProxy.realmSet$epgDayNavigation(null);
            } else {
                objProxy.realmSet$epgDayNavigation((String) json.getString("epgDayNavigation"));
            }
        }
        if (json.has("epgTimeNavigation")) {
            if (json.isNull("epgTimeNavigation")) {
                objProxy.realmSet$epgTimeNavigation(null);
            } else {
                objProxy.realmSet$epgTimeNavigation((String) json.getString("epgTimeNavigation"));
            }
        }
        if (json.has("epgFilterNavigation")) {
            if (json.isNull("epgFilterNavigation")) {
                objProxy.realmSet$epgFilterNavigation(null);
            } else {
                objProxy.realmSet$epgFilterNavigation((String) json.getString("epgFilterNavigation"));
            }
        }
        if (json.has("rateApp")) {
            if (json.isNull("rateApp")) {
                objProxy.realmSet$rateApp(null);
            } else {
                objProxy.realmSet$rateApp((String) json.getString("rateApp"));
            }
        }
        if (json.has("rateFeedback")) {
            if (json.isNull("rateFeedback")) {
                objProxy.realmSet$rateFeedback(null);
            } else {
                objProxy.realmSet$rateFeedback((String) json.getString("rateFeedback"));
            }
        }
        if (json.has("deepLinkAppOrigin")) {
            if (json.isNull("deepLinkAppOrigin")) {
                objProxy.realmSet$deepLinkAppOrigin(null);
            } else {
                objProxy.realmSet$deepLinkAppOrigin((String) json.getString("deepLinkAppOrigin"));
            }
        }
        if (json.has("deepLinkSource")) {
            if (json.isNull("deepLinkSource")) {
                objProxy.realmSet$deepLinkSource(null);
            } else {
                objProxy.realmSet$deepLinkSource((String) json.getString("deepLinkSource"));
            }
        }
        if (json.has("deepLinkStatus")) {
            if (json.isNull("deepLinkStatus")) {
                objProxy.realmSet$deepLinkStatus(null);
            } else {
                objProxy.realmSet$deepLinkStatus((String) json.getString("deepLinkStatus"));
            }
        }
        if (json.has("deepLinkFailReason")) {
            if (json.isNull("deepLinkFailReason")) {
                objProxy.realmSet$deepLinkFailReason(null);
            } else {
                objProxy.realmSet$deepLinkFailReason((String) json.getString("deepLinkFailReason"));
            }
        }
        // The returned object is the managed proxy created above, now holding every value taken
        // from the JSON.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a plain, unmanaged ActionData, then copies it
     * into the Realm and returns the managed copy. Unknown names are skipped, and a name that
     * appears twice keeps its last value. The reader must sit at the start of an object and has
     * consumed all of it on return.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static ActionData createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // obj is a plain ActionData, not a proxy, so these realmSet$ calls are the model's own and
        // no row exists until copyToRealm.
        final ActionData obj = new ActionData();
        final com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface objProxy = (com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) obj;
        // Throws if the next token is not the start of an object.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (false) {
            } else if (name.equals("crid")) {
                // nextString also accepts a number token and returns its text, so a numeric crid
                // is stored as a string.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$crid((String) reader.nextString());
                } else {
                    // A JSON null still has to be consumed with skipValue before the property is
                    // set to null.
                    reader.skipValue();
                    objProxy.realmSet$crid(null);
                }
            } else if (name.equals("seriesId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$seriesId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$seriesId(null);
                }
            } else if (name.equals("seasonId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$seasonId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$seasonId(null);
                }
            } else if (name.equals("episodeId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$episodeId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$episodeId(null);
                }
            } else if (name.equals("mediaId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$mediaId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$mediaId(null);
                }
            } else if (name.equals("recordingId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$recordingId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$recordingId(null);
                }
            } else if (name.equals("epgIdentifier")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$epgIdentifier((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$epgIdentifier(null);
                }
            } else if (name.equals("programName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$programName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$programName(null);
                }
            } else if (name.equals("channelId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$channelId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$channelId(null);
                }
            } else if (name.equals("programAirDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$programAirDate((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$programAirDate(null);
                }
            } else if (name.equals("queryID")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$queryID((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$queryID(null);
                }
            } else if (name.equals("rentalPrice")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$rentalPrice((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$rentalPrice(null);
                }
            } else if (name.equals("purchasePrice")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$purchasePrice((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$purchasePrice(null);
                }
            } else if (name.equals("collectionId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$collectionId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$collectionId(null);
                }
            } else if (name.equals("expiresIn")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$expiresIn((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$expiresIn(null);
                }
            } else if (name.equals("previousValue")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$previousValue((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$previousValue(null);
                }
            } else if (name.equals("newValue")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$newValue((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$newValue(null);
                }
            } else if (name.equals("originalPrice")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$originalPrice((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$originalPrice(null);
                }
            } else if (name.equals("hasDiscount")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$hasDiscount((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$hasDiscount(null);
                }
            } else if (name.equals("previousChannel")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$previousChannel((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$previousChannel(null);
                }
            } else if (name.equals("newChannel")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$newChannel((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$newChannel(null);
                }
            } else if (name.equals("assetInitialPosition")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$assetInitialPosition((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$assetInitialPosition(null);
                }
            } else if (name.equals("assetFinalPosition")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$assetFinalPosition((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$assetFinalPosition(null);
                }
            } else if (name.equals("programEpgId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$programEpgId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$programEpgId(null);
                }
            } else if (name.equals("contentType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$contentType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$contentType(null);
                }
            } else if (name.equals("devicesList")) {
                // A null array stores null. Otherwise a new empty list is set first, and each
                // array element, parsed from the same reader by the Device proxy, is appended in
                // order.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$devicesList(null);
                } else {
                    // Setting a new list also drops any list taken from an earlier devicesList key
                    // in the same object.
                    objProxy.realmSet$devicesList(new RealmList<Device>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // The Device proxy reads exactly one element from the reader and leaves it
                        // at the next element or at the end of the array.
                        Device item = com_calmetra_analytics_realm_model_DeviceRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$devicesList().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("targetDeviceName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$targetDeviceName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$targetDeviceName(null);
                }
            } else if (name.equals("targetDeviceSerial")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$targetDeviceSerial((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$targetDeviceSerial(null);
                }
            } else if (name.equals("targetDeviceIp")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$targetDeviceIp((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$targetDeviceIp(null);
                }
            } else if (name.equals("relativePosition")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$relativePosition((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$relativePosition(null);
                }
            } else if (name.equals("queryString")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$queryString((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$queryString(null);
                }
            } else if (name.equals("searchResults")) {
                // Same array handling as devicesList, for SearchResult elements.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$searchResults(null);
                } else {
                    objProxy.realmSet$searchResults(new RealmList<SearchResult>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        SearchResult item = com_calmetra_analytics_realm_model_SearchResultRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$searchResults().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("buttonName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$buttonName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$buttonName(null);
                }
            } else if (name.equals("buttonPressed")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$buttonPressed((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$buttonPressed(null);
                }
            } else if (name.equals("epgViewTimeInterval")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$epgViewTimeInterval((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$epgViewTimeInterval(null);
                }
            } else if (name.equals("epgViewChannelInterval")) {
                // Same array handling for EpgPositionChannel elements.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$epgViewChannelInterval(null);
                } else {
                    objProxy.realmSet$epgViewChannelInterval(new RealmList<EpgPositionChannel>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        EpgPositionChannel item = com_calmetra_analytics_realm_model_EpgPositionChannelRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$epgViewChannelInterval().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("epgDayNavigation")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$epgDayNavigation((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$epgDayNavigation(null);
                }
            } else if (name.equals("epgTimeNavigation")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$epgTimeNavigation((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$epgTimeNavigation(null);
                }
            } else if (name.equals("epgFilterNavigation")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$epgFilterNavigation((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$epgFilterNavigation(null);
                }
            } else if (name.equals("rateApp")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$rateApp((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$rateApp(null);
                }
            } else if (name.equals("rateFeedback")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$rateFeedback((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$rateFeedback(null);
                }
            } else if (name.equals("deepLinkAppOrigin")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$deepLinkAppOrigin((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$deepLinkAppOrigin(null);
                }
            } else if (name.equals("deepLinkSource")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$deepLinkSource((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$deepLinkSource(null);
                }
            } else if (name.equals("deepLinkStatus")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$deepLinkStatus((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$deepLinkStatus(null);
                }
            } else if (name.equals("deepLinkFailReason")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$deepLinkFailReason((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$deepLinkFailReason(null);
                }
            } else {
                // Keys with no matching property are skipped together with their whole value,
                // nested objects included.
                reader.skipValue();
            }
        }
        // Consumes the closing brace of the object that beginObject opened.
        reader.endObject();
        // copyToRealm copies the object and its lists into the Realm, which needs a write
        // transaction; the managed copy, not obj, is returned.
        return realm.copyToRealm(obj);
    }

    /**
     * Entry point for copying. A live managed object already in this Realm file is returned as is,
     * one whose Realm belongs to another thread is rejected with IllegalArgumentException, and one
     * already copied in this run comes from cache. Everything else, frozen objects and objects of
     * other Realm files included, goes to copy.
     */
    public static ActionData copyOrUpdate(Realm realm, ActionDataColumnInfo columnInfo, ActionData object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // The thread check runs before the path check, so even an object of the same file is
            // rejected when its Realm belongs to another thread.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same file and same thread means the object is already stored here, so no copy is
            // made.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps each source object to its managed copy for one copy run, so an object reached
        // twice through lists is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ActionData) cachedRealmObject;
        }

        // Nothing matched, so a new row is made from the object's current values.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Makes a new managed row from newObject. All 42 strings go into one OsObjectBuilder and the
     * row is created in a single call; the three lists are then filled item by item from cached
     * copies or the item proxy's copyOrUpdate. A null source list leaves the new object's list as
     * created. Needs a write transaction.
     */
    public static ActionData copy(Realm realm, ActionDataColumnInfo columnInfo, ActionData newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // copy is public, so it repeats the cache check in case it is reached without
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ActionData) cachedRealmObject;
        }

        // The source may be unmanaged or managed by another Realm; it is only read through its
        // getters.
        com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface unmanagedSource = (com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) newObject;

        Table table = realm.getTable(ActionData.class);
        // flags go to the builder here and to every nested copy unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.cridColKey, unmanagedSource.realmGet$crid());
        builder.addString(columnInfo.seriesIdColKey, unmanagedSource.realmGet$seriesId());
        builder.addString(columnInfo.seasonIdColKey, unmanagedSource.realmGet$seasonId());
        builder.addString(columnInfo.episodeIdColKey, unmanagedSource.realmGet$episodeId());
        builder.addString(columnInfo.mediaIdColKey, unmanagedSource.realmGet$mediaId());
        builder.addString(columnInfo.recordingIdColKey, unmanagedSource.realmGet$recordingId());
        builder.addString(columnInfo.epgIdentifierColKey, unmanagedSource.realmGet$epgIdentifier());
        builder.addString(columnInfo.programNameColKey, unmanagedSource.realmGet$programName());
        builder.addString(columnInfo.channelIdColKey, unmanagedSource.realmGet$channelId());
        builder.addString(columnInfo.programAirDateColKey, unmanagedSource.realmGet$programAirDate());
        builder.addString(columnInfo.queryIDColKey, unmanagedSource.realmGet$queryID());
        builder.addString(columnInfo.rentalPriceColKey, unmanagedSource.realmGet$rentalPrice());
        builder.addString(columnInfo.purchasePriceColKey, unmanagedSource.realmGet$purchasePrice());
        builder.addString(columnInfo.collectionIdColKey, unmanagedSource.realmGet$collectionId());
        builder.addString(columnInfo.expiresInColKey, unmanagedSource.realmGet$expiresIn());
        builder.addString(columnInfo.previousValueColKey, unmanagedSource.realmGet$previousValue());
        builder.addString(columnInfo.newValueColKey, unmanagedSource.realmGet$newValue());
        builder.addString(columnInfo.originalPriceColKey, unmanagedSource.realmGet$originalPrice());
        builder.addString(columnInfo.hasDiscountColKey, unmanagedSource.realmGet$hasDiscount());
        builder.addString(columnInfo.previousChannelColKey, unmanagedSource.realmGet$previousChannel());
        builder.addString(columnInfo.newChannelColKey, unmanagedSource.realmGet$newChannel());
        builder.addString(columnInfo.assetInitialPositionColKey, unmanagedSource.realmGet$assetInitialPosition());
        builder.addString(columnInfo.assetFinalPositionColKey, unmanagedSource.realmGet$assetFinalPosition());
        builder.addString(columnInfo.programEpgIdColKey, unmanagedSource.realmGet$programEpgId());
        builder.addString(columnInfo.contentTypeColKey, unmanagedSource.realmGet$contentType());
        builder.addString(columnInfo.targetDeviceNameColKey, unmanagedSource.realmGet$targetDeviceName());
        builder.addString(columnInfo.targetDeviceSerialColKey, unmanagedSource.realmGet$targetDeviceSerial());
        builder.addString(columnInfo.targetDeviceIpColKey, unmanagedSource.realmGet$targetDeviceIp());
        builder.addString(columnInfo.relativePositionColKey, unmanagedSource.realmGet$relativePosition());
        builder.addString(columnInfo.queryStringColKey, unmanagedSource.realmGet$queryString());
        builder.addString(columnInfo.buttonNameColKey, unmanagedSource.realmGet$buttonName());
        builder.addString(columnInfo.buttonPressedColKey, unmanagedSource.realmGet$buttonPressed());
        builder.addString(columnInfo.epgViewTimeIntervalColKey, unmanagedSource.realmGet$epgViewTimeInterval());
        builder.addString(columnInfo.epgDayNavigationColKey, unmanagedSource.realmGet$epgDayNavigation());
        builder.addString(columnInfo.epgTimeNavigationColKey, unmanagedSource.realmGet$epgTimeNavigation());
        builder.addString(columnInfo.epgFilterNavigationColKey, unmanagedSource.realmGet$epgFilterNavigation());
        builder.addString(columnInfo.rateAppColKey, unmanagedSource.realmGet$rateApp());
        builder.addString(columnInfo.rateFeedbackColKey, unmanagedSource.realmGet$rateFeedback());
        builder.addString(columnInfo.deepLinkAppOriginColKey, unmanagedSource.realmGet$deepLinkAppOrigin());
        builder.addString(columnInfo.deepLinkSourceColKey, unmanagedSource.realmGet$deepLinkSource());
        builder.addString(columnInfo.deepLinkStatusColKey, unmanagedSource.realmGet$deepLinkStatus());
        builder.addString(columnInfo.deepLinkFailReasonColKey, unmanagedSource.realmGet$deepLinkFailReason());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This is necessary for cyclic references to function.
        UncheckedRow row = builder.createNewObject();
        // The proxy wrapping the new row is what callers get back, not newObject.
        io.realm.com_calmetra_analytics_realm_model_ActionDataRealmProxy managedCopy = newProxyInstance(realm, row);
        cache.put(newObject, managedCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<Device> devicesListUnmanagedList = unmanagedSource.realmGet$devicesList();
        if (devicesListUnmanagedList != null) {
            // The managed list of the new row, reached through the cached list getter.
            RealmList<Device> devicesListManagedList = managedCopy.realmGet$devicesList();
            // Cleared before filling, so the result holds exactly the source items, in source
            // order.
            devicesListManagedList.clear();
            for (int i = 0; i < devicesListUnmanagedList.size(); i++) {
                Device devicesListUnmanagedItem = devicesListUnmanagedList.get(i);
                // An item already copied earlier in this run, even through another list, is linked
                // instead of copied again.
                Device cachedevicesList = (Device) cache.get(devicesListUnmanagedItem);
                if (cachedevicesList != null) {
                    devicesListManagedList.add(cachedevicesList);
                } else {
                    // Uncached items are copied by the Device proxy, which adds them to the same
                    // cache.
                    devicesListManagedList.add(com_calmetra_analytics_realm_model_DeviceRealmProxy.copyOrUpdate(realm, (com_calmetra_analytics_realm_model_DeviceRealmProxy.DeviceColumnInfo) realm.getSchema().getColumnInfo(Device.class), devicesListUnmanagedItem, update, cache, flags));
                }
            }
        }

        // Same filling pattern for searchResults; a null source list leaves the new list
        // untouched.
        RealmList<SearchResult> searchResultsUnmanagedList = unmanagedSource.realmGet$searchResults();
        if (searchResultsUnmanagedList != null) {
            RealmList<SearchResult> searchResultsManagedList = managedCopy.realmGet$searchResults();
            searchResultsManagedList.clear();
            for (int i = 0; i < searchResultsUnmanagedList.size(); i++) {
                SearchResult searchResultsUnmanagedItem = searchResultsUnmanagedList.get(i);
                SearchResult cachesearchResults = (SearchResult) cache.get(searchResultsUnmanagedItem);
                if (cachesearchResults != null) {
                    searchResultsManagedList.add(cachesearchResults);
                } else {
                    searchResultsManagedList.add(com_calmetra_analytics_realm_model_SearchResultRealmProxy.copyOrUpdate(realm, (com_calmetra_analytics_realm_model_SearchResultRealmProxy.SearchResultColumnInfo) realm.getSchema().getColumnInfo(SearchResult.class), searchResultsUnmanagedItem, update, cache, flags));
                }
            }
        }

        // Same filling pattern for epgViewChannelInterval.
        RealmList<EpgPositionChannel> epgViewChannelIntervalUnmanagedList = unmanagedSource.realmGet$epgViewChannelInterval();
        if (epgViewChannelIntervalUnmanagedList != null) {
            RealmList<EpgPositionChannel> epgViewChannelIntervalManagedList = managedCopy.realmGet$epgViewChannelInterval();
            epgViewChannelIntervalManagedList.clear();
            for (int i = 0; i < epgViewChannelIntervalUnmanagedList.size(); i++) {
                EpgPositionChannel epgViewChannelIntervalUnmanagedItem = epgViewChannelIntervalUnmanagedList.get(i);
                EpgPositionChannel cacheepgViewChannelInterval = (EpgPositionChannel) cache.get(epgViewChannelIntervalUnmanagedItem);
                if (cacheepgViewChannelInterval != null) {
                    epgViewChannelIntervalManagedList.add(cacheepgViewChannelInterval);
                } else {
                    epgViewChannelIntervalManagedList.add(com_calmetra_analytics_realm_model_EpgPositionChannelRealmProxy.copyOrUpdate(realm, (com_calmetra_analytics_realm_model_EpgPositionChannelRealmProxy.EpgPositionChannelColumnInfo) realm.getSchema().getColumnInfo(EpgPositionChannel.class), epgViewChannelIntervalUnmanagedItem, update, cache, flags));
                }
            }
        }

        // Every column and list of the new row is set by this point.
        return managedCopy;
    }

    /**
     * Writes one object as a new row without creating proxy objects and returns its object key. A
     * live managed object of the same file is not written again; its existing key is returned.
     * Null strings are skipped and those columns stay unset in the new row. List items are linked
     * from cache or inserted first by their proxies. Needs a write transaction.
     */
    public static long insert(Realm realm, ActionData object, Map<RealmModel,Long> cache) {
        // Frozen objects do not take this shortcut, so they are written as new rows like unmanaged
        // ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(ActionData.class);
        // Native table pointer, reused for every nativeSetString call below.
        long tableNativePtr = table.getNativePtr();
        ActionDataColumnInfo columnInfo = (ActionDataColumnInfo) realm.getSchema().getColumnInfo(ActionData.class);
        // A new empty row; with no primary key, nothing is looked up before it is created.
        long objKey = OsObject.createRow(table);
        // Recorded before the lists are written, so any later lookup of this object in cache finds
        // the new row.
        cache.put(object, objKey);
        String realmGet$crid = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$crid();
        // Only non-null values are written; compare insertOrUpdate, which writes explicit nulls.
        if (realmGet$crid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cridColKey, objKey, realmGet$crid, false);
        }
        String realmGet$seriesId = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$seriesId();
        if (realmGet$seriesId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.seriesIdColKey, objKey, realmGet$seriesId, false);
        }
        String realmGet$seasonId = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$seasonId();
        if (realmGet$seasonId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.seasonIdColKey, objKey, realmGet$seasonId, false);
        }
        String realmGet$episodeId = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$episodeId();
        if (realmGet$episodeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.episodeIdColKey, objKey, realmGet$episodeId, false);
        }
        String realmGet$mediaId = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$mediaId();
        if (realmGet$mediaId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mediaIdColKey, objKey, realmGet$mediaId, false);
        }
        String realmGet$recordingId = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$recordingId();
        if (realmGet$recordingId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.recordingIdColKey, objKey, realmGet$recordingId, false);
        }
        String realmGet$epgIdentifier = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$epgIdentifier();
        if (realmGet$epgIdentifier != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.epgIdentifierColKey, objKey, realmGet$epgIdentifier, false);
        }
        String realmGet$programName = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$programName();
        if (realmGet$programName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.programNameColKey, objKey, realmGet$programName, false);
        }
        String realmGet$channelId = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$channelId();
        if (realmGet$channelId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.channelIdColKey, objKey, realmGet$channelId, false);
        }
        String realmGet$programAirDate = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$programAirDate();
        if (realmGet$programAirDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.programAirDateColKey, objKey, realmGet$programAirDate, false);
        }
        String realmGet$queryID = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$queryID();
        if (realmGet$queryID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.queryIDColKey, objKey, realmGet$queryID, false);
        }
        String realmGet$rentalPrice = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$rentalPrice();
        if (realmGet$rentalPrice != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rentalPriceColKey, objKey, realmGet$rentalPrice, false);
        }
        String realmGet$purchasePrice = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$purchasePrice();
        if (realmGet$purchasePrice != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.purchasePriceColKey, objKey, realmGet$purchasePrice, false);
        }
        String realmGet$collectionId = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$collectionId();
        if (realmGet$collectionId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.collectionIdColKey, objKey, realmGet$collectionId, false);
        }
        String realmGet$expiresIn = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$expiresIn();
        if (realmGet$expiresIn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expiresInColKey, objKey, realmGet$expiresIn, false);
        }
        String realmGet$previousValue = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$previousValue();
        if (realmGet$previousValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.previousValueColKey, objKey, realmGet$previousValue, false);
        }
        String realmGet$newValue = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$newValue();
        if (realmGet$newValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.newValueColKey, objKey, realmGet$newValue, false);
        }
        String realmGet$originalPrice = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$originalPrice();
        if (realmGet$originalPrice != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.originalPriceColKey, objKey, realmGet$originalPrice, false);
        }
        String realmGet$hasDiscount = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$hasDiscount();
        if (realmGet$hasDiscount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hasDiscountColKey, objKey, realmGet$hasDiscount, false);
        }
        String realmGet$previousChannel = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$previousChannel();
        if (realmGet$previousChannel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.previousChannelColKey, objKey, realmGet$previousChannel, false);
        }
        String realmGet$newChannel = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$newChannel();
        if (realmGet$newChannel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.newChannelColKey, objKey, realmGet$newChannel, false);
        }
        String realmGet$assetInitialPosition = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$assetInitialPosition();
        if (realmGet$assetInitialPosition != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.assetInitialPositionColKey, objKey, realmGet$assetInitialPosition, false);
        }
        String realmGet$assetFinalPosition = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$assetFinalPosition();
        if (realmGet$assetFinalPosition != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.assetFinalPositionColKey, objKey, realmGet$assetFinalPosition, false);
        }
        String realmGet$programEpgId = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$programEpgId();
        if (realmGet$programEpgId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.programEpgIdColKey, objKey, realmGet$programEpgId, false);
        }
        String realmGet$contentType = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$contentType();
        if (realmGet$contentType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentTypeColKey, objKey, realmGet$contentType, false);
        }

        // A null list writes no links; a list of n items appends n links in order.
        RealmList<Device> devicesListList = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$devicesList();
        if (devicesListList != null) {
            // OsList over the new row's devicesList column; addRow appends the object key of each
            // item.
            OsList devicesListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.devicesListColKey);
            for (Device devicesListItem : devicesListList) {
                // Items already written in this run are linked by their cached key.
                Long cacheItemIndexdevicesList = cache.get(devicesListItem);
                if (cacheItemIndexdevicesList == null) {
                    // Other items are inserted first by the Device proxy, which returns the key to
                    // link.
                    cacheItemIndexdevicesList = com_calmetra_analytics_realm_model_DeviceRealmProxy.insert(realm, devicesListItem, cache);
                }
                devicesListOsList.addRow(cacheItemIndexdevicesList);
            }
        }

        String realmGet$targetDeviceName = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$targetDeviceName();
        if (realmGet$targetDeviceName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.targetDeviceNameColKey, objKey, realmGet$targetDeviceName, false);
        }
        String realmGet$targetDeviceSerial = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$targetDeviceSerial();
        if (realmGet$targetDeviceSerial != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.targetDeviceSerialColKey, objKey, realmGet$targetDeviceSerial, false);
        }
        String realmGet$targetDeviceIp = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$targetDeviceIp();
        if (realmGet$targetDeviceIp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.targetDeviceIpColKey, objKey, realmGet$targetDeviceIp, false);
        }
        String realmGet$relativePosition = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$relativePosition();
        if (realmGet$relativePosition != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.relativePositionColKey, objKey, realmGet$relativePosition, false);
        }
        String realmGet$queryString = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$queryString();
        if (realmGet$queryString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.queryStringColKey, objKey, realmGet$queryString, false);
        }

        // Same linking for searchResults, through the SearchResult proxy.
        RealmList<SearchResult> searchResultsList = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$searchResults();
        if (searchResultsList != null) {
            OsList searchResultsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.searchResultsColKey);
            for (SearchResult searchResultsItem : searchResultsList) {
                Long cacheItemIndexsearchResults = cache.get(searchResultsItem);
                if (cacheItemIndexsearchResults == null) {
                    cacheItemIndexsearchResults = com_calmetra_analytics_realm_model_SearchResultRealmProxy.insert(realm, searchResultsItem, cache);
                }
                searchResultsOsList.addRow(cacheItemIndexsearchResults);
            }
        }

        String realmGet$buttonName = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$buttonName();
        if (realmGet$buttonName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.buttonNameColKey, objKey, realmGet$buttonName, false);
        }
        String realmGet$buttonPressed = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$buttonPressed();
        if (realmGet$buttonPressed != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.buttonPressedColKey, objKey, realmGet$buttonPressed, false);
        }
        String realmGet$epgViewTimeInterval = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$epgViewTimeInterval();
        if (realmGet$epgViewTimeInterval != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.epgViewTimeIntervalColKey, objKey, realmGet$epgViewTimeInterval, false);
        }

        // Same linking for epgViewChannelInterval, through the EpgPositionChannel proxy.
        RealmList<EpgPositionChannel> epgViewChannelIntervalList = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$epgViewChannelInterval();
        if (epgViewChannelIntervalList != null) {
            OsList epgViewChannelIntervalOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.epgViewChannelIntervalColKey);
            for (EpgPositionChannel epgViewChannelIntervalItem : epgViewChannelIntervalList) {
                Long cacheItemIndexepgViewChannelInterval = cache.get(epgViewChannelIntervalItem);
                if (cacheItemIndexepgViewChannelInterval == null) {
                    cacheItemIndexepgViewChannelInterval = com_calmetra_analytics_realm_model_EpgPositionChannelRealmProxy.insert(realm, epgViewChannelIntervalItem, cache);
                }
                epgViewChannelIntervalOsList.addRow(cacheItemIndexepgViewChannelInterval);
            }
        }

        String realmGet$epgDayNavigation = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$epgDayNavigation();
        if (realmGet$epgDayNavigation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.epgDayNavigationColKey, objKey, realmGet$epgDayNavigation, false);
        }
        String realmGet$epgTimeNavigation = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$epgTimeNavigation();
        if (realmGet$epgTimeNavigation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.epgTimeNavigationColKey, objKey, realmGet$epgTimeNavigation, false);
        }
        String realmGet$epgFilterNavigation = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$epgFilterNavigation();
        if (realmGet$epgFilterNavigation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.epgFilterNavigationColKey, objKey, realmGet$epgFilterNavigation, false);
        }
        String realmGet$rateApp = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$rateApp();
        if (realmGet$rateApp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rateAppColKey, objKey, realmGet$rateApp, false);
        }
        String realmGet$rateFeedback = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$rateFeedback();
        if (realmGet$rateFeedback != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rateFeedbackColKey, objKey, realmGet$rateFeedback, false);
        }
        String realmGet$deepLinkAppOrigin = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$deepLinkAppOrigin();
        if (realmGet$deepLinkAppOrigin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deepLinkAppOriginColKey, objKey, realmGet$deepLinkAppOrigin, false);
        }
        String realmGet$deepLinkSource = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$deepLinkSource();
        if (realmGet$deepLinkSource != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deepLinkSourceColKey, objKey, realmGet$deepLinkSource, false);
        }
        String realmGet$deepLinkStatus = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$deepLinkStatus();
        if (realmGet$deepLinkStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deepLinkStatusColKey, objKey, realmGet$deepLinkStatus, false);
        }
        String realmGet$deepLinkFailReason = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$deepLinkFailReason();
        if (realmGet$deepLinkFailReason != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deepLinkFailReasonColKey, objKey, realmGet$deepLinkFailReason, false);
        }
        // Key of the new row; callers can use it to link this object from elsewhere.
        return objKey;
    }

    /**
     * Bulk form of insert. It looks up the table and keys once, then for each object skips ones
     * already in cache, records the existing key of live managed objects of this file, and
     * otherwise creates and fills a new row just as single insert does. Duplicates in the iterator
     * are written once, and cache holds every key afterwards.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ActionData.class);
        long tableNativePtr = table.getNativePtr();
        ActionDataColumnInfo columnInfo = (ActionDataColumnInfo) realm.getSchema().getColumnInfo(ActionData.class);
        ActionData object = null;
        // An empty iterator writes nothing.
        while (objects.hasNext()) {
            // Each element must be an ActionData; any other model class throws ClassCastException
            // here.
            object = (ActionData) objects.next();
            // Skips objects already written in this run, including duplicates earlier in the same
            // iterator.
            if (cache.containsKey(object)) {
                continue;
            }
            // A live managed object of this file keeps its row; only its key is recorded.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            // From here the object gets a new row and is filled exactly as in single insert.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$crid = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$crid();
            if (realmGet$crid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cridColKey, objKey, realmGet$crid, false);
            }
            String realmGet$seriesId = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$seriesId();
            if (realmGet$seriesId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.seriesIdColKey, objKey, realmGet$seriesId, false);
            }
            String realmGet$seasonId = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$seasonId();
            if (realmGet$seasonId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.seasonIdColKey, objKey, realmGet$seasonId, false);
            }
            String realmGet$episodeId = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$episodeId();
            if (realmGet$episodeId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.episodeIdColKey, objKey, realmGet$episodeId, false);
            }
            String realmGet$mediaId = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$mediaId();
            if (realmGet$mediaId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mediaIdColKey, objKey, realmGet$mediaId, false);
            }
            String realmGet$recordingId = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$recordingId();
            if (realmGet$recordingId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.recordingIdColKey, objKey, realmGet$recordingId, false);
            }
            String realmGet$epgIdentifier = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$epgIdentifier();
            if (realmGet$epgIdentifier != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.epgIdentifierColKey, objKey, realmGet$epgIdentifier, false);
            }
            String realmGet$programName = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$programName();
            if (realmGet$programName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.programNameColKey, objKey, realmGet$programName, false);
            }
            String realmGet$channelId = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$channelId();
            if (realmGet$channelId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.channelIdColKey, objKey, realmGet$channelId, false);
            }
            String realmGet$programAirDate = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$programAirDate();
            if (realmGet$programAirDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.programAirDateColKey, objKey, realmGet$programAirDate, false);
            }
            String realmGet$queryID = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$queryID();
            if (realmGet$queryID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.queryIDColKey, objKey, realmGet$queryID, false);
            }
            String realmGet$rentalPrice = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$rentalPrice();
            if (realmGet$rentalPrice != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.rentalPriceColKey, objKey, realmGet$rentalPrice, false);
            }
            String realmGet$purchasePrice = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$purchasePrice();
            if (realmGet$purchasePrice != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.purchasePriceColKey, objKey, realmGet$purchasePrice, false);
            }
            String realmGet$collectionId = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$collectionId();
            if (realmGet$collectionId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.collectionIdColKey, objKey, realmGet$collectionId, false);
            }
            String realmGet$expiresIn = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$expiresIn();
            if (realmGet$expiresIn != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.expiresInColKey, objKey, realmGet$expiresIn, false);
            }
            String realmGet$previousValue = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$previousValue();
            if (realmGet$previousValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.previousValueColKey, objKey, realmGet$previousValue, false);
            }
            String realmGet$newValue = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$newValue();
            if (realmGet$newValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.newValueColKey, objKey, realmGet$newValue, false);
            }
            String realmGet$originalPrice = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$originalPrice();
            if (realmGet$originalPrice != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.originalPriceColKey, objKey, realmGet$originalPrice, false);
            }
            String realmGet$hasDiscount = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$hasDiscount();
            if (realmGet$hasDiscount != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.hasDiscountColKey, objKey, realmGet$hasDiscount, false);
            }
            String realmGet$previousChannel = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$previousChannel();
            if (realmGet$previousChannel != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.previousChannelColKey, objKey, realmGet$previousChannel, false);
            }
            String realmGet$newChannel = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$newChannel();
            if (realmGet$newChannel != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.newChannelColKey, objKey, realmGet$newChannel, false);
            }
            String realmGet$assetInitialPosition = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$assetInitialPosition();
            if (realmGet$assetInitialPosition != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.assetInitialPositionColKey, objKey, realmGet$assetInitialPosition, false);
            }
            String realmGet$assetFinalPosition = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$assetFinalPosition();
            if (realmGet$assetFinalPosition != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.assetFinalPositionColKey, objKey, realmGet$assetFinalPosition, false);
            }
            String realmGet$programEpgId = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$programEpgId();
            if (realmGet$programEpgId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.programEpgIdColKey, objKey, realmGet$programEpgId, false);
            }
            String realmGet$contentType = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$contentType();
            if (realmGet$contentType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contentTypeColKey, objKey, realmGet$contentType, false);
            }

            // Null lists write no links; other lists append links in source order.
            RealmList<Device> devicesListList = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$devicesList();
            if (devicesListList != null) {
                OsList devicesListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.devicesListColKey);
                for (Device devicesListItem : devicesListList) {
                    Long cacheItemIndexdevicesList = cache.get(devicesListItem);
                    if (cacheItemIndexdevicesList == null) {
                        cacheItemIndexdevicesList = com_calmetra_analytics_realm_model_DeviceRealmProxy.insert(realm, devicesListItem, cache);
                    }
                    devicesListOsList.addRow(cacheItemIndexdevicesList);
                }
            }

            String realmGet$targetDeviceName = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$targetDeviceName();
            if (realmGet$targetDeviceName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.targetDeviceNameColKey, objKey, realmGet$targetDeviceName, false);
            }
            String realmGet$targetDeviceSerial = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$targetDeviceSerial();
            if (realmGet$targetDeviceSerial != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.targetDeviceSerialColKey, objKey, realmGet$targetDeviceSerial, false);
            }
            String realmGet$targetDeviceIp = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$targetDeviceIp();
            if (realmGet$targetDeviceIp != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.targetDeviceIpColKey, objKey, realmGet$targetDeviceIp, false);
            }
            String realmGet$relativePosition = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$relativePosition();
            if (realmGet$relativePosition != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.relativePositionColKey, objKey, realmGet$relativePosition, false);
            }
            String realmGet$queryString = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$queryString();
            if (realmGet$queryString != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.queryStringColKey, objKey, realmGet$queryString, false);
            }

            RealmList<SearchResult> searchResultsList = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$searchResults();
            if (searchResultsList != null) {
                OsList searchResultsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.searchResultsColKey);
                for (SearchResult searchResultsItem : searchResultsList) {
                    Long cacheItemIndexsearchResults = cache.get(searchResultsItem);
                    if (cacheItemIndexsearchResults == null) {
                        cacheItemIndexsearchResults = com_calmetra_analytics_realm_model_SearchResultRealmProxy.insert(realm, searchResultsItem, cache);
                    }
                    searchResultsOsList.addRow(cacheItemIndexsearchResults);
                }
            }

            String realmGet$buttonName = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$buttonName();
            if (realmGet$buttonName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.buttonNameColKey, objKey, realmGet$buttonName, false);
            }
            String realmGet$buttonPressed = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$buttonPressed();
            if (realmGet$buttonPressed != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.buttonPressedColKey, objKey, realmGet$buttonPressed, false);
            }
            String realmGet$epgViewTimeInterval = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$epgViewTimeInterval();
            if (realmGet$epgViewTimeInterval != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.epgViewTimeIntervalColKey, objKey, realmGet$epgViewTimeInterval, false);
            }

            RealmList<EpgPositionChannel> epgViewChannelIntervalList = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$epgViewChannelInterval();
            if (epgViewChannelIntervalList != null) {
                OsList epgViewChannelIntervalOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.epgViewChannelIntervalColKey);
                for (EpgPositionChannel epgViewChannelIntervalItem : epgViewChannelIntervalList) {
                    Long cacheItemIndexepgViewChannelInterval = cache.get(epgViewChannelIntervalItem);
                    if (cacheItemIndexepgViewChannelInterval == null) {
                        cacheItemIndexepgViewChannelInterval = com_calmetra_analytics_realm_model_EpgPositionChannelRealmProxy.insert(realm, epgViewChannelIntervalItem, cache);
                    }
                    epgViewChannelIntervalOsList.addRow(cacheItemIndexepgViewChannelInterval);
                }
            }

            String realmGet$epgDayNavigation = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$epgDayNavigation();
            if (realmGet$epgDayNavigation != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.epgDayNavigationColKey, objKey, realmGet$epgDayNavigation, false);
            }
            String realmGet$epgTimeNavigation = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$epgTimeNavigation();
            if (realmGet$epgTimeNavigation != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.epgTimeNavigationColKey, objKey, realmGet$epgTimeNavigation, false);
            }
            String realmGet$epgFilterNavigation = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$epgFilterNavigation();
            if (realmGet$epgFilterNavigation != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.epgFilterNavigationColKey, objKey, realmGet$epgFilterNavigation, false);
            }
            String realmGet$rateApp = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$rateApp();
            if (realmGet$rateApp != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.rateAppColKey, objKey, realmGet$rateApp, false);
            }
            String realmGet$rateFeedback = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$rateFeedback();
            if (realmGet$rateFeedback != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.rateFeedbackColKey, objKey, realmGet$rateFeedback, false);
            }
            String realmGet$deepLinkAppOrigin = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$deepLinkAppOrigin();
            if (realmGet$deepLinkAppOrigin != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deepLinkAppOriginColKey, objKey, realmGet$deepLinkAppOrigin, false);
            }
            String realmGet$deepLinkSource = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$deepLinkSource();
            if (realmGet$deepLinkSource != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deepLinkSourceColKey, objKey, realmGet$deepLinkSource, false);
            }
            String realmGet$deepLinkStatus = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$deepLinkStatus();
            if (realmGet$deepLinkStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deepLinkStatusColKey, objKey, realmGet$deepLinkStatus, false);
            }
            String realmGet$deepLinkFailReason = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$deepLinkFailReason();
            if (realmGet$deepLinkFailReason != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deepLinkFailReasonColKey, objKey, realmGet$deepLinkFailReason, false);
            }
        }
    }

    /**
     * Like insert, but every null string is written as an explicit null and each list is
     * reconciled by equal-size overwrite or full refill, with items handled by the item proxies'
     * insertOrUpdate. With no primary key, a new row is always created unless the object is
     * already managed in this file.
     */
    public static long insertOrUpdate(Realm realm, ActionData object, Map<RealmModel,Long> cache) {
        // Same shortcut as insert: a live managed object of this file returns its own key.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(ActionData.class);
        long tableNativePtr = table.getNativePtr();
        ActionDataColumnInfo columnInfo = (ActionDataColumnInfo) realm.getSchema().getColumnInfo(ActionData.class);
        // Always a new row, because there is no key to match an existing one against.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$crid = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$crid();
        if (realmGet$crid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cridColKey, objKey, realmGet$crid, false);
        } else {
            // Unlike insert, a null is written explicitly instead of leaving the column unset.
            Table.nativeSetNull(tableNativePtr, columnInfo.cridColKey, objKey, false);
        }
        String realmGet$seriesId = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$seriesId();
        if (realmGet$seriesId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.seriesIdColKey, objKey, realmGet$seriesId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.seriesIdColKey, objKey, false);
        }
        String realmGet$seasonId = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$seasonId();
        if (realmGet$seasonId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.seasonIdColKey, objKey, realmGet$seasonId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.seasonIdColKey, objKey, false);
        }
        String realmGet$episodeId = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$episodeId();
        if (realmGet$episodeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.episodeIdColKey, objKey, realmGet$episodeId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.episodeIdColKey, objKey, false);
        }
        String realmGet$mediaId = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$mediaId();
        if (realmGet$mediaId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mediaIdColKey, objKey, realmGet$mediaId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mediaIdColKey, objKey, false);
        }
        String realmGet$recordingId = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$recordingId();
        if (realmGet$recordingId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.recordingIdColKey, objKey, realmGet$recordingId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.recordingIdColKey, objKey, false);
        }
        String realmGet$epgIdentifier = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$epgIdentifier();
        if (realmGet$epgIdentifier != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.epgIdentifierColKey, objKey, realmGet$epgIdentifier, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.epgIdentifierColKey, objKey, false);
        }
        String realmGet$programName = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$programName();
        if (realmGet$programName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.programNameColKey, objKey, realmGet$programName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.programNameColKey, objKey, false);
        }
        String realmGet$channelId = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$channelId();
        if (realmGet$channelId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.channelIdColKey, objKey, realmGet$channelId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.channelIdColKey, objKey, false);
        }
        String realmGet$programAirDate = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$programAirDate();
        if (realmGet$programAirDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.programAirDateColKey, objKey, realmGet$programAirDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.programAirDateColKey, objKey, false);
        }
        String realmGet$queryID = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$queryID();
        if (realmGet$queryID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.queryIDColKey, objKey, realmGet$queryID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.queryIDColKey, objKey, false);
        }
        String realmGet$rentalPrice = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$rentalPrice();
        if (realmGet$rentalPrice != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rentalPriceColKey, objKey, realmGet$rentalPrice, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rentalPriceColKey, objKey, false);
        }
        String realmGet$purchasePrice = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$purchasePrice();
        if (realmGet$purchasePrice != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.purchasePriceColKey, objKey, realmGet$purchasePrice, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.purchasePriceColKey, objKey, false);
        }
        String realmGet$collectionId = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$collectionId();
        if (realmGet$collectionId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.collectionIdColKey, objKey, realmGet$collectionId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.collectionIdColKey, objKey, false);
        }
        String realmGet$expiresIn = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$expiresIn();
        if (realmGet$expiresIn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expiresInColKey, objKey, realmGet$expiresIn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.expiresInColKey, objKey, false);
        }
        String realmGet$previousValue = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$previousValue();
        if (realmGet$previousValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.previousValueColKey, objKey, realmGet$previousValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.previousValueColKey, objKey, false);
        }
        String realmGet$newValue = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$newValue();
        if (realmGet$newValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.newValueColKey, objKey, realmGet$newValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.newValueColKey, objKey, false);
        }
        String realmGet$originalPrice = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$originalPrice();
        if (realmGet$originalPrice != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.originalPriceColKey, objKey, realmGet$originalPrice, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.originalPriceColKey, objKey, false);
        }
        String realmGet$hasDiscount = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$hasDiscount();
        if (realmGet$hasDiscount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hasDiscountColKey, objKey, realmGet$hasDiscount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hasDiscountColKey, objKey, false);
        }
        String realmGet$previousChannel = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$previousChannel();
        if (realmGet$previousChannel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.previousChannelColKey, objKey, realmGet$previousChannel, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.previousChannelColKey, objKey, false);
        }
        String realmGet$newChannel = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$newChannel();
        if (realmGet$newChannel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.newChannelColKey, objKey, realmGet$newChannel, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.newChannelColKey, objKey, false);
        }
        String realmGet$assetInitialPosition = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$assetInitialPosition();
        if (realmGet$assetInitialPosition != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.assetInitialPositionColKey, objKey, realmGet$assetInitialPosition, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.assetInitialPositionColKey, objKey, false);
        }
        String realmGet$assetFinalPosition = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$assetFinalPosition();
        if (realmGet$assetFinalPosition != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.assetFinalPositionColKey, objKey, realmGet$assetFinalPosition, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.assetFinalPositionColKey, objKey, false);
        }
        String realmGet$programEpgId = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$programEpgId();
        if (realmGet$programEpgId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.programEpgIdColKey, objKey, realmGet$programEpgId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.programEpgIdColKey, objKey, false);
        }
        String realmGet$contentType = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$contentType();
        if (realmGet$contentType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentTypeColKey, objKey, realmGet$contentType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contentTypeColKey, objKey, false);
        }

        // The OsList is opened before the source list is read, so the two sizes can be compared.
        OsList devicesListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.devicesListColKey);
        RealmList<Device> devicesListList = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$devicesList();
        // The row is new, so this list is empty. The equal-size branch therefore only runs for an
        // empty source and writes nothing; a non-empty source goes through removeAll and addRow.
        if (devicesListList != null && devicesListList.size() == devicesListOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objectCount = devicesListList.size();
            for (int i = 0; i < objectCount; i++) {
                Device devicesListItem = devicesListList.get(i);
                Long cacheItemIndexdevicesList = cache.get(devicesListItem);
                if (cacheItemIndexdevicesList == null) {
                    cacheItemIndexdevicesList = com_calmetra_analytics_realm_model_DeviceRealmProxy.insertOrUpdate(realm, devicesListItem, cache);
                }
                devicesListOsList.setRow(i, cacheItemIndexdevicesList);
            }
        } else {
            // Empties the stored list before appending, whatever its earlier content.
            devicesListOsList.removeAll();
            // A null source list leaves the stored list empty.
            if (devicesListList != null) {
                for (Device devicesListItem : devicesListList) {
                    Long cacheItemIndexdevicesList = cache.get(devicesListItem);
                    if (cacheItemIndexdevicesList == null) {
                        cacheItemIndexdevicesList = com_calmetra_analytics_realm_model_DeviceRealmProxy.insertOrUpdate(realm, devicesListItem, cache);
                    }
                    devicesListOsList.addRow(cacheItemIndexdevicesList);
                }
            }
        }

        String realmGet$targetDeviceName = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$targetDeviceName();
        if (realmGet$targetDeviceName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.targetDeviceNameColKey, objKey, realmGet$targetDeviceName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.targetDeviceNameColKey, objKey, false);
        }
        String realmGet$targetDeviceSerial = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$targetDeviceSerial();
        if (realmGet$targetDeviceSerial != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.targetDeviceSerialColKey, objKey, realmGet$targetDeviceSerial, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.targetDeviceSerialColKey, objKey, false);
        }
        String realmGet$targetDeviceIp = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$targetDeviceIp();
        if (realmGet$targetDeviceIp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.targetDeviceIpColKey, objKey, realmGet$targetDeviceIp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.targetDeviceIpColKey, objKey, false);
        }
        String realmGet$relativePosition = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$relativePosition();
        if (realmGet$relativePosition != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.relativePositionColKey, objKey, realmGet$relativePosition, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.relativePositionColKey, objKey, false);
        }
        String realmGet$queryString = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$queryString();
        if (realmGet$queryString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.queryStringColKey, objKey, realmGet$queryString, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.queryStringColKey, objKey, false);
        }

        // Same reconciliation for searchResults, with items written by the SearchResult proxy's
        // insertOrUpdate.
        OsList searchResultsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.searchResultsColKey);
        RealmList<SearchResult> searchResultsList = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$searchResults();
        if (searchResultsList != null && searchResultsList.size() == searchResultsOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objectCount = searchResultsList.size();
            for (int i = 0; i < objectCount; i++) {
                SearchResult searchResultsItem = searchResultsList.get(i);
                Long cacheItemIndexsearchResults = cache.get(searchResultsItem);
                if (cacheItemIndexsearchResults == null) {
                    cacheItemIndexsearchResults = com_calmetra_analytics_realm_model_SearchResultRealmProxy.insertOrUpdate(realm, searchResultsItem, cache);
                }
                searchResultsOsList.setRow(i, cacheItemIndexsearchResults);
            }
        } else {
            searchResultsOsList.removeAll();
            if (searchResultsList != null) {
                for (SearchResult searchResultsItem : searchResultsList) {
                    Long cacheItemIndexsearchResults = cache.get(searchResultsItem);
                    if (cacheItemIndexsearchResults == null) {
                        cacheItemIndexsearchResults = com_calmetra_analytics_realm_model_SearchResultRealmProxy.insertOrUpdate(realm, searchResultsItem, cache);
                    }
                    searchResultsOsList.addRow(cacheItemIndexsearchResults);
                }
            }
        }

        String realmGet$buttonName = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$buttonName();
        if (realmGet$buttonName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.buttonNameColKey, objKey, realmGet$buttonName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.buttonNameColKey, objKey, false);
        }
        String realmGet$buttonPressed = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$buttonPressed();
        if (realmGet$buttonPressed != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.buttonPressedColKey, objKey, realmGet$buttonPressed, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.buttonPressedColKey, objKey, false);
        }
        String realmGet$epgViewTimeInterval = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$epgViewTimeInterval();
        if (realmGet$epgViewTimeInterval != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.epgViewTimeIntervalColKey, objKey, realmGet$epgViewTimeInterval, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.epgViewTimeIntervalColKey, objKey, false);
        }

        // Same reconciliation for epgViewChannelInterval.
        OsList epgViewChannelIntervalOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.epgViewChannelIntervalColKey);
        RealmList<EpgPositionChannel> epgViewChannelIntervalList = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$epgViewChannelInterval();
        if (epgViewChannelIntervalList != null && epgViewChannelIntervalList.size() == epgViewChannelIntervalOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objectCount = epgViewChannelIntervalList.size();
            for (int i = 0; i < objectCount; i++) {
                EpgPositionChannel epgViewChannelIntervalItem = epgViewChannelIntervalList.get(i);
                Long cacheItemIndexepgViewChannelInterval = cache.get(epgViewChannelIntervalItem);
                if (cacheItemIndexepgViewChannelInterval == null) {
                    cacheItemIndexepgViewChannelInterval = com_calmetra_analytics_realm_model_EpgPositionChannelRealmProxy.insertOrUpdate(realm, epgViewChannelIntervalItem, cache);
                }
                epgViewChannelIntervalOsList.setRow(i, cacheItemIndexepgViewChannelInterval);
            }
        } else {
            epgViewChannelIntervalOsList.removeAll();
            if (epgViewChannelIntervalList != null) {
                for (EpgPositionChannel epgViewChannelIntervalItem : epgViewChannelIntervalList) {
                    Long cacheItemIndexepgViewChannelInterval = cache.get(epgViewChannelIntervalItem);
                    if (cacheItemIndexepgViewChannelInterval == null) {
                        cacheItemIndexepgViewChannelInterval = com_calmetra_analytics_realm_model_EpgPositionChannelRealmProxy.insertOrUpdate(realm, epgViewChannelIntervalItem, cache);
                    }
                    epgViewChannelIntervalOsList.addRow(cacheItemIndexepgViewChannelInterval);
                }
            }
        }

        String realmGet$epgDayNavigation = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$epgDayNavigation();
        if (realmGet$epgDayNavigation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.epgDayNavigationColKey, objKey, realmGet$epgDayNavigation, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.epgDayNavigationColKey, objKey, false);
        }
        String realmGet$epgTimeNavigation = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$epgTimeNavigation();
        if (realmGet$epgTimeNavigation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.epgTimeNavigationColKey, objKey, realmGet$epgTimeNavigation, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.epgTimeNavigationColKey, objKey, false);
        }
        String realmGet$epgFilterNavigation = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$epgFilterNavigation();
        if (realmGet$epgFilterNavigation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.epgFilterNavigationColKey, objKey, realmGet$epgFilterNavigation, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.epgFilterNavigationColKey, objKey, false);
        }
        String realmGet$rateApp = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$rateApp();
        if (realmGet$rateApp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rateAppColKey, objKey, realmGet$rateApp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rateAppColKey, objKey, false);
        }
        String realmGet$rateFeedback = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$rateFeedback();
        if (realmGet$rateFeedback != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rateFeedbackColKey, objKey, realmGet$rateFeedback, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rateFeedbackColKey, objKey, false);
        }
        String realmGet$deepLinkAppOrigin = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$deepLinkAppOrigin();
        if (realmGet$deepLinkAppOrigin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deepLinkAppOriginColKey, objKey, realmGet$deepLinkAppOrigin, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deepLinkAppOriginColKey, objKey, false);
        }
        String realmGet$deepLinkSource = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$deepLinkSource();
        if (realmGet$deepLinkSource != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deepLinkSourceColKey, objKey, realmGet$deepLinkSource, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deepLinkSourceColKey, objKey, false);
        }
        String realmGet$deepLinkStatus = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$deepLinkStatus();
        if (realmGet$deepLinkStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deepLinkStatusColKey, objKey, realmGet$deepLinkStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deepLinkStatusColKey, objKey, false);
        }
        String realmGet$deepLinkFailReason = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$deepLinkFailReason();
        if (realmGet$deepLinkFailReason != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deepLinkFailReasonColKey, objKey, realmGet$deepLinkFailReason, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deepLinkFailReasonColKey, objKey, false);
        }
        // Key of the new row, now also recorded in cache.
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate. Table and keys are resolved once, cached or same-file managed
     * objects are skipped with their keys recorded, and every other object gets a new row with
     * explicit nulls and reconciled lists.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ActionData.class);
        long tableNativePtr = table.getNativePtr();
        ActionDataColumnInfo columnInfo = (ActionDataColumnInfo) realm.getSchema().getColumnInfo(ActionData.class);
        ActionData object = null;
        while (objects.hasNext()) {
            object = (ActionData) objects.next();
            // Duplicates in the iterator are written only once.
            if (cache.containsKey(object)) {
                continue;
            }
            // Live managed objects of this file only have their key recorded; no new row is made
            // for them.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            // New row for an unmanaged, frozen or foreign object.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$crid = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$crid();
            if (realmGet$crid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cridColKey, objKey, realmGet$crid, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.cridColKey, objKey, false);
            }
            String realmGet$seriesId = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$seriesId();
            if (realmGet$seriesId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.seriesIdColKey, objKey, realmGet$seriesId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.seriesIdColKey, objKey, false);
            }
            String realmGet$seasonId = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$seasonId();
            if (realmGet$seasonId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.seasonIdColKey, objKey, realmGet$seasonId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.seasonIdColKey, objKey, false);
            }
            String realmGet$episodeId = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$episodeId();
            if (realmGet$episodeId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.episodeIdColKey, objKey, realmGet$episodeId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.episodeIdColKey, objKey, false);
            }
            String realmGet$mediaId = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$mediaId();
            if (realmGet$mediaId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mediaIdColKey, objKey, realmGet$mediaId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mediaIdColKey, objKey, false);
            }
            String realmGet$recordingId = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$recordingId();
            if (realmGet$recordingId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.recordingIdColKey, objKey, realmGet$recordingId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.recordingIdColKey, objKey, false);
            }
            String realmGet$epgIdentifier = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$epgIdentifier();
            if (realmGet$epgIdentifier != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.epgIdentifierColKey, objKey, realmGet$epgIdentifier, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.epgIdentifierColKey, objKey, false);
            }
            String realmGet$programName = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$programName();
            if (realmGet$programName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.programNameColKey, objKey, realmGet$programName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.programNameColKey, objKey, false);
            }
            String realmGet$channelId = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$channelId();
            if (realmGet$channelId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.channelIdColKey, objKey, realmGet$channelId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.channelIdColKey, objKey, false);
            }
            String realmGet$programAirDate = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$programAirDate();
            if (realmGet$programAirDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.programAirDateColKey, objKey, realmGet$programAirDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.programAirDateColKey, objKey, false);
            }
            String realmGet$queryID = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$queryID();
            if (realmGet$queryID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.queryIDColKey, objKey, realmGet$queryID, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.queryIDColKey, objKey, false);
            }
            String realmGet$rentalPrice = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$rentalPrice();
            if (realmGet$rentalPrice != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.rentalPriceColKey, objKey, realmGet$rentalPrice, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.rentalPriceColKey, objKey, false);
            }
            String realmGet$purchasePrice = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$purchasePrice();
            if (realmGet$purchasePrice != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.purchasePriceColKey, objKey, realmGet$purchasePrice, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.purchasePriceColKey, objKey, false);
            }
            String realmGet$collectionId = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$collectionId();
            if (realmGet$collectionId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.collectionIdColKey, objKey, realmGet$collectionId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.collectionIdColKey, objKey, false);
            }
            String realmGet$expiresIn = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$expiresIn();
            if (realmGet$expiresIn != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.expiresInColKey, objKey, realmGet$expiresIn, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.expiresInColKey, objKey, false);
            }
            String realmGet$previousValue = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$previousValue();
            if (realmGet$previousValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.previousValueColKey, objKey, realmGet$previousValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.previousValueColKey, objKey, false);
            }
            String realmGet$newValue = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$newValue();
            if (realmGet$newValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.newValueColKey, objKey, realmGet$newValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.newValueColKey, objKey, false);
            }
            String realmGet$originalPrice = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$originalPrice();
            if (realmGet$originalPrice != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.originalPriceColKey, objKey, realmGet$originalPrice, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.originalPriceColKey, objKey, false);
            }
            String realmGet$hasDiscount = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$hasDiscount();
            if (realmGet$hasDiscount != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.hasDiscountColKey, objKey, realmGet$hasDiscount, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.hasDiscountColKey, objKey, false);
            }
            String realmGet$previousChannel = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$previousChannel();
            if (realmGet$previousChannel != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.previousChannelColKey, objKey, realmGet$previousChannel, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.previousChannelColKey, objKey, false);
            }
            String realmGet$newChannel = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$newChannel();
            if (realmGet$newChannel != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.newChannelColKey, objKey, realmGet$newChannel, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.newChannelColKey, objKey, false);
            }
            String realmGet$assetInitialPosition = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$assetInitialPosition();
            if (realmGet$assetInitialPosition != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.assetInitialPositionColKey, objKey, realmGet$assetInitialPosition, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.assetInitialPositionColKey, objKey, false);
            }
            String realmGet$assetFinalPosition = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$assetFinalPosition();
            if (realmGet$assetFinalPosition != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.assetFinalPositionColKey, objKey, realmGet$assetFinalPosition, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.assetFinalPositionColKey, objKey, false);
            }
            String realmGet$programEpgId = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$programEpgId();
            if (realmGet$programEpgId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.programEpgIdColKey, objKey, realmGet$programEpgId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.programEpgIdColKey, objKey, false);
            }
            String realmGet$contentType = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$contentType();
            if (realmGet$contentType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contentTypeColKey, objKey, realmGet$contentType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.contentTypeColKey, objKey, false);
            }

            // On this new row the list starts empty, so only an empty source takes the equal-size
            // branch.
            OsList devicesListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.devicesListColKey);
            RealmList<Device> devicesListList = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$devicesList();
            if (devicesListList != null && devicesListList.size() == devicesListOsList.size()) {
                // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                int objectCount = devicesListList.size();
                for (int i = 0; i < objectCount; i++) {
                    Device devicesListItem = devicesListList.get(i);
                    Long cacheItemIndexdevicesList = cache.get(devicesListItem);
                    if (cacheItemIndexdevicesList == null) {
                        cacheItemIndexdevicesList = com_calmetra_analytics_realm_model_DeviceRealmProxy.insertOrUpdate(realm, devicesListItem, cache);
                    }
                    devicesListOsList.setRow(i, cacheItemIndexdevicesList);
                }
            } else {
                // Non-empty sources are written here, one addRow per item in order.
                devicesListOsList.removeAll();
                if (devicesListList != null) {
                    for (Device devicesListItem : devicesListList) {
                        Long cacheItemIndexdevicesList = cache.get(devicesListItem);
                        if (cacheItemIndexdevicesList == null) {
                            cacheItemIndexdevicesList = com_calmetra_analytics_realm_model_DeviceRealmProxy.insertOrUpdate(realm, devicesListItem, cache);
                        }
                        devicesListOsList.addRow(cacheItemIndexdevicesList);
                    }
                }
            }

            String realmGet$targetDeviceName = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$targetDeviceName();
            if (realmGet$targetDeviceName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.targetDeviceNameColKey, objKey, realmGet$targetDeviceName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.targetDeviceNameColKey, objKey, false);
            }
            String realmGet$targetDeviceSerial = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$targetDeviceSerial();
            if (realmGet$targetDeviceSerial != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.targetDeviceSerialColKey, objKey, realmGet$targetDeviceSerial, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.targetDeviceSerialColKey, objKey, false);
            }
            String realmGet$targetDeviceIp = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$targetDeviceIp();
            if (realmGet$targetDeviceIp != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.targetDeviceIpColKey, objKey, realmGet$targetDeviceIp, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.targetDeviceIpColKey, objKey, false);
            }
            String realmGet$relativePosition = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$relativePosition();
            if (realmGet$relativePosition != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.relativePositionColKey, objKey, realmGet$relativePosition, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.relativePositionColKey, objKey, false);
            }
            String realmGet$queryString = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$queryString();
            if (realmGet$queryString != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.queryStringColKey, objKey, realmGet$queryString, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.queryStringColKey, objKey, false);
            }

            OsList searchResultsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.searchResultsColKey);
            RealmList<SearchResult> searchResultsList = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$searchResults();
            if (searchResultsList != null && searchResultsList.size() == searchResultsOsList.size()) {
                // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                int objectCount = searchResultsList.size();
                for (int i = 0; i < objectCount; i++) {
                    SearchResult searchResultsItem = searchResultsList.get(i);
                    Long cacheItemIndexsearchResults = cache.get(searchResultsItem);
                    if (cacheItemIndexsearchResults == null) {
                        cacheItemIndexsearchResults = com_calmetra_analytics_realm_model_SearchResultRealmProxy.insertOrUpdate(realm, searchResultsItem, cache);
                    }
                    searchResultsOsList.setRow(i, cacheItemIndexsearchResults);
                }
            } else {
                searchResultsOsList.removeAll();
                if (searchResultsList != null) {
                    for (SearchResult searchResultsItem : searchResultsList) {
                        Long cacheItemIndexsearchResults = cache.get(searchResultsItem);
                        if (cacheItemIndexsearchResults == null) {
                            cacheItemIndexsearchResults = com_calmetra_analytics_realm_model_SearchResultRealmProxy.insertOrUpdate(realm, searchResultsItem, cache);
                        }
                        searchResultsOsList.addRow(cacheItemIndexsearchResults);
                    }
                }
            }

            String realmGet$buttonName = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$buttonName();
            if (realmGet$buttonName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.buttonNameColKey, objKey, realmGet$buttonName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.buttonNameColKey, objKey, false);
            }
            String realmGet$buttonPressed = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$buttonPressed();
            if (realmGet$buttonPressed != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.buttonPressedColKey, objKey, realmGet$buttonPressed, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.buttonPressedColKey, objKey, false);
            }
            String realmGet$epgViewTimeInterval = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$epgViewTimeInterval();
            if (realmGet$epgViewTimeInterval != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.epgViewTimeIntervalColKey, objKey, realmGet$epgViewTimeInterval, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.epgViewTimeIntervalColKey, objKey, false);
            }

            OsList epgViewChannelIntervalOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.epgViewChannelIntervalColKey);
            RealmList<EpgPositionChannel> epgViewChannelIntervalList = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$epgViewChannelInterval();
            if (epgViewChannelIntervalList != null && epgViewChannelIntervalList.size() == epgViewChannelIntervalOsList.size()) {
                // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                int objectCount = epgViewChannelIntervalList.size();
                for (int i = 0; i < objectCount; i++) {
                    EpgPositionChannel epgViewChannelIntervalItem = epgViewChannelIntervalList.get(i);
                    Long cacheItemIndexepgViewChannelInterval = cache.get(epgViewChannelIntervalItem);
                    if (cacheItemIndexepgViewChannelInterval == null) {
                        cacheItemIndexepgViewChannelInterval = com_calmetra_analytics_realm_model_EpgPositionChannelRealmProxy.insertOrUpdate(realm, epgViewChannelIntervalItem, cache);
                    }
                    epgViewChannelIntervalOsList.setRow(i, cacheItemIndexepgViewChannelInterval);
                }
            } else {
                epgViewChannelIntervalOsList.removeAll();
                if (epgViewChannelIntervalList != null) {
                    for (EpgPositionChannel epgViewChannelIntervalItem : epgViewChannelIntervalList) {
                        Long cacheItemIndexepgViewChannelInterval = cache.get(epgViewChannelIntervalItem);
                        if (cacheItemIndexepgViewChannelInterval == null) {
                            cacheItemIndexepgViewChannelInterval = com_calmetra_analytics_realm_model_EpgPositionChannelRealmProxy.insertOrUpdate(realm, epgViewChannelIntervalItem, cache);
                        }
                        epgViewChannelIntervalOsList.addRow(cacheItemIndexepgViewChannelInterval);
                    }
                }
            }

            String realmGet$epgDayNavigation = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$epgDayNavigation();
            if (realmGet$epgDayNavigation != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.epgDayNavigationColKey, objKey, realmGet$epgDayNavigation, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.epgDayNavigationColKey, objKey, false);
            }
            String realmGet$epgTimeNavigation = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$epgTimeNavigation();
            if (realmGet$epgTimeNavigation != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.epgTimeNavigationColKey, objKey, realmGet$epgTimeNavigation, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.epgTimeNavigationColKey, objKey, false);
            }
            String realmGet$epgFilterNavigation = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$epgFilterNavigation();
            if (realmGet$epgFilterNavigation != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.epgFilterNavigationColKey, objKey, realmGet$epgFilterNavigation, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.epgFilterNavigationColKey, objKey, false);
            }
            String realmGet$rateApp = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$rateApp();
            if (realmGet$rateApp != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.rateAppColKey, objKey, realmGet$rateApp, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.rateAppColKey, objKey, false);
            }
            String realmGet$rateFeedback = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$rateFeedback();
            if (realmGet$rateFeedback != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.rateFeedbackColKey, objKey, realmGet$rateFeedback, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.rateFeedbackColKey, objKey, false);
            }
            String realmGet$deepLinkAppOrigin = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$deepLinkAppOrigin();
            if (realmGet$deepLinkAppOrigin != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deepLinkAppOriginColKey, objKey, realmGet$deepLinkAppOrigin, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.deepLinkAppOriginColKey, objKey, false);
            }
            String realmGet$deepLinkSource = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$deepLinkSource();
            if (realmGet$deepLinkSource != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deepLinkSourceColKey, objKey, realmGet$deepLinkSource, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.deepLinkSourceColKey, objKey, false);
            }
            String realmGet$deepLinkStatus = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$deepLinkStatus();
            if (realmGet$deepLinkStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deepLinkStatusColKey, objKey, realmGet$deepLinkStatus, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.deepLinkStatusColKey, objKey, false);
            }
            String realmGet$deepLinkFailReason = ((com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) object).realmGet$deepLinkFailReason();
            if (realmGet$deepLinkFailReason != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deepLinkFailReasonColKey, objKey, realmGet$deepLinkFailReason, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.deepLinkFailReasonColKey, objKey, false);
            }
        }
    }

    /**
     * Makes an unmanaged copy of a managed ActionData, with lists copied only down to maxDepth.
     * Returns null for a null object or when currentDepth is past maxDepth. cache maps each source
     * to its copy and the shallowest depth it was copied at, so shared objects keep one copy and
     * cycles end. Example: maxDepth 0 copies every string and sets all three lists to null;
     * maxDepth 1 fills them with copies made at depth 1.
     */
    public static ActionData createDetachedCopy(ActionData realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Example: currentDepth 2 with maxDepth 1 returns null at once.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Looks up whether this source was already copied in this run.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ActionData unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ActionData();
            // Registered before any field is copied, so a cycle that leads back here gets this
            // same copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Seen before at the same or a shallower depth, so the earlier copy is already as
                // deep as this call could make it.
                return (ActionData) cachedObject.object;
            }
            // Example: met first at depth 2, now at depth 1. The same copy object is filled again,
            // now with one more level of lists, and minDepth becomes 1.
            unmanagedObject = (ActionData) cachedObject.object;
            // Recording the shallower depth stops later, deeper visits from redoing the work.
            cachedObject.minDepth = currentDepth;
        }
        // Both objects are used only through the accessor interface: one is written, the other is
        // read.
        com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface unmanagedCopy = (com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) unmanagedObject;
        com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface realmSource = (com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$crid(realmSource.realmGet$crid());
        unmanagedCopy.realmSet$seriesId(realmSource.realmGet$seriesId());
        unmanagedCopy.realmSet$seasonId(realmSource.realmGet$seasonId());
        unmanagedCopy.realmSet$episodeId(realmSource.realmGet$episodeId());
        unmanagedCopy.realmSet$mediaId(realmSource.realmGet$mediaId());
        unmanagedCopy.realmSet$recordingId(realmSource.realmGet$recordingId());
        unmanagedCopy.realmSet$epgIdentifier(realmSource.realmGet$epgIdentifier());
        unmanagedCopy.realmSet$programName(realmSource.realmGet$programName());
        unmanagedCopy.realmSet$channelId(realmSource.realmGet$channelId());
        unmanagedCopy.realmSet$programAirDate(realmSource.realmGet$programAirDate());
        unmanagedCopy.realmSet$queryID(realmSource.realmGet$queryID());
        unmanagedCopy.realmSet$rentalPrice(realmSource.realmGet$rentalPrice());
        unmanagedCopy.realmSet$purchasePrice(realmSource.realmGet$purchasePrice());
        unmanagedCopy.realmSet$collectionId(realmSource.realmGet$collectionId());
        unmanagedCopy.realmSet$expiresIn(realmSource.realmGet$expiresIn());
        unmanagedCopy.realmSet$previousValue(realmSource.realmGet$previousValue());
        unmanagedCopy.realmSet$newValue(realmSource.realmGet$newValue());
        unmanagedCopy.realmSet$originalPrice(realmSource.realmGet$originalPrice());
        unmanagedCopy.realmSet$hasDiscount(realmSource.realmGet$hasDiscount());
        unmanagedCopy.realmSet$previousChannel(realmSource.realmGet$previousChannel());
        unmanagedCopy.realmSet$newChannel(realmSource.realmGet$newChannel());
        unmanagedCopy.realmSet$assetInitialPosition(realmSource.realmGet$assetInitialPosition());
        unmanagedCopy.realmSet$assetFinalPosition(realmSource.realmGet$assetFinalPosition());
        unmanagedCopy.realmSet$programEpgId(realmSource.realmGet$programEpgId());
        unmanagedCopy.realmSet$contentType(realmSource.realmGet$contentType());

        // Deep copy of devicesList
        if (currentDepth == maxDepth) {
            // At the last allowed level a list is set to null rather than emptied, so null means
            // not copied, not empty.
            unmanagedCopy.realmSet$devicesList(null);
        } else {
            // The managed source list; its size is read once before the loop.
            RealmList<Device> manageddevicesListList = realmSource.realmGet$devicesList();
            RealmList<Device> unmanageddevicesListList = new RealmList<Device>();
            unmanagedCopy.realmSet$devicesList(unmanageddevicesListList);
            int nextDepth = currentDepth + 1;
            int size = manageddevicesListList.size();
            // Items are copied at currentDepth + 1, which on this branch never exceeds maxDepth.
            for (int i = 0; i < size; i++) {
                // Each Device is copied by its own proxy with the same cache, so a Device shared
                // with another list keeps one copy.
                Device item = com_calmetra_analytics_realm_model_DeviceRealmProxy.createDetachedCopy(manageddevicesListList.get(i), nextDepth, maxDepth, cache);
                unmanageddevicesListList.add(item);
            }
        }
        unmanagedCopy.realmSet$targetDeviceName(realmSource.realmGet$targetDeviceName());
        unmanagedCopy.realmSet$targetDeviceSerial(realmSource.realmGet$targetDeviceSerial());
        unmanagedCopy.realmSet$targetDeviceIp(realmSource.realmGet$targetDeviceIp());
        unmanagedCopy.realmSet$relativePosition(realmSource.realmGet$relativePosition());
        unmanagedCopy.realmSet$queryString(realmSource.realmGet$queryString());

        // Deep copy of searchResults
        if (currentDepth == maxDepth) {
            // Cut off at maxDepth the same way as devicesList.
            unmanagedCopy.realmSet$searchResults(null);
        } else {
            RealmList<SearchResult> managedsearchResultsList = realmSource.realmGet$searchResults();
            RealmList<SearchResult> unmanagedsearchResultsList = new RealmList<SearchResult>();
            unmanagedCopy.realmSet$searchResults(unmanagedsearchResultsList);
            int nextDepth = currentDepth + 1;
            int size = managedsearchResultsList.size();
            for (int i = 0; i < size; i++) {
                SearchResult item = com_calmetra_analytics_realm_model_SearchResultRealmProxy.createDetachedCopy(managedsearchResultsList.get(i), nextDepth, maxDepth, cache);
                unmanagedsearchResultsList.add(item);
            }
        }
        unmanagedCopy.realmSet$buttonName(realmSource.realmGet$buttonName());
        unmanagedCopy.realmSet$buttonPressed(realmSource.realmGet$buttonPressed());
        unmanagedCopy.realmSet$epgViewTimeInterval(realmSource.realmGet$epgViewTimeInterval());

        // Deep copy of epgViewChannelInterval
        if (currentDepth == maxDepth) {
            // The third list is cut off at maxDepth as well, leaving null.
            unmanagedCopy.realmSet$epgViewChannelInterval(null);
        } else {
            RealmList<EpgPositionChannel> managedepgViewChannelIntervalList = realmSource.realmGet$epgViewChannelInterval();
            RealmList<EpgPositionChannel> unmanagedepgViewChannelIntervalList = new RealmList<EpgPositionChannel>();
            unmanagedCopy.realmSet$epgViewChannelInterval(unmanagedepgViewChannelIntervalList);
            int nextDepth = currentDepth + 1;
            int size = managedepgViewChannelIntervalList.size();
            for (int i = 0; i < size; i++) {
                EpgPositionChannel item = com_calmetra_analytics_realm_model_EpgPositionChannelRealmProxy.createDetachedCopy(managedepgViewChannelIntervalList.get(i), nextDepth, maxDepth, cache);
                unmanagedepgViewChannelIntervalList.add(item);
            }
        }
        unmanagedCopy.realmSet$epgDayNavigation(realmSource.realmGet$epgDayNavigation());
        unmanagedCopy.realmSet$epgTimeNavigation(realmSource.realmGet$epgTimeNavigation());
        unmanagedCopy.realmSet$epgFilterNavigation(realmSource.realmGet$epgFilterNavigation());
        unmanagedCopy.realmSet$rateApp(realmSource.realmGet$rateApp());
        unmanagedCopy.realmSet$rateFeedback(realmSource.realmGet$rateFeedback());
        unmanagedCopy.realmSet$deepLinkAppOrigin(realmSource.realmGet$deepLinkAppOrigin());
        unmanagedCopy.realmSet$deepLinkSource(realmSource.realmGet$deepLinkSource());
        unmanagedCopy.realmSet$deepLinkStatus(realmSource.realmGet$deepLinkStatus());
        unmanagedCopy.realmSet$deepLinkFailReason(realmSource.realmGet$deepLinkFailReason());

        // Returns the copy, also when it was reused from cache and refilled at a shallower depth.
        return unmanagedObject;
    }

    /**
     * Creates a proxy for an existing row. The thread-local object context carries realm, row,
     * column info, a false default-value flag and no excluded fields into the constructor, where
     * realm$injectObjectContext reads them.
     */
    static com_calmetra_analytics_realm_model_ActionDataRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Set right before construction, because the constructor body needs proxyState already
        // injected from this context.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ActionData.class), false, Collections.<String>emptyList());
        // The constructor ends with setConstructionFinished, so the returned proxy writes to its
        // row directly.
        io.realm.com_calmetra_analytics_realm_model_ActionDataRealmProxy obj = new io.realm.com_calmetra_analytics_realm_model_ActionDataRealmProxy();
        // Cleared so the next object built on this thread does not pick up this realm and row.
        objectContext.clear();
        return obj;
    }

    /**
     * Lists the properties in schema order as {name:value} pairs inside ActionData = proxy[...].
     * Null strings print as null, and lists print only their size, for example
     * {devicesList:RealmList<Device>[2]}. A deleted object, or one whose Realm is closed, prints
     * Invalid object instead of throwing.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first, since every getter below would throw on an invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Each property is followed by a comma except the last one; the closing bracket is
        // appended at the end.
        StringBuilder stringBuilder = new StringBuilder("ActionData = proxy[");
        stringBuilder.append("{crid:");
        stringBuilder.append(realmGet$crid() != null ? realmGet$crid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{seriesId:");
        stringBuilder.append(realmGet$seriesId() != null ? realmGet$seriesId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{seasonId:");
        stringBuilder.append(realmGet$seasonId() != null ? realmGet$seasonId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{episodeId:");
        stringBuilder.append(realmGet$episodeId() != null ? realmGet$episodeId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mediaId:");
        stringBuilder.append(realmGet$mediaId() != null ? realmGet$mediaId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{recordingId:");
        stringBuilder.append(realmGet$recordingId() != null ? realmGet$recordingId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{epgIdentifier:");
        stringBuilder.append(realmGet$epgIdentifier() != null ? realmGet$epgIdentifier() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{programName:");
        stringBuilder.append(realmGet$programName() != null ? realmGet$programName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{channelId:");
        stringBuilder.append(realmGet$channelId() != null ? realmGet$channelId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{programAirDate:");
        stringBuilder.append(realmGet$programAirDate() != null ? realmGet$programAirDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{queryID:");
        stringBuilder.append(realmGet$queryID() != null ? realmGet$queryID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rentalPrice:");
        stringBuilder.append(realmGet$rentalPrice() != null ? realmGet$rentalPrice() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{purchasePrice:");
        stringBuilder.append(realmGet$purchasePrice() != null ? realmGet$purchasePrice() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{collectionId:");
        stringBuilder.append(realmGet$collectionId() != null ? realmGet$collectionId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expiresIn:");
        stringBuilder.append(realmGet$expiresIn() != null ? realmGet$expiresIn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{previousValue:");
        stringBuilder.append(realmGet$previousValue() != null ? realmGet$previousValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{newValue:");
        stringBuilder.append(realmGet$newValue() != null ? realmGet$newValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{originalPrice:");
        stringBuilder.append(realmGet$originalPrice() != null ? realmGet$originalPrice() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hasDiscount:");
        stringBuilder.append(realmGet$hasDiscount() != null ? realmGet$hasDiscount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{previousChannel:");
        stringBuilder.append(realmGet$previousChannel() != null ? realmGet$previousChannel() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{newChannel:");
        stringBuilder.append(realmGet$newChannel() != null ? realmGet$newChannel() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{assetInitialPosition:");
        stringBuilder.append(realmGet$assetInitialPosition() != null ? realmGet$assetInitialPosition() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{assetFinalPosition:");
        stringBuilder.append(realmGet$assetFinalPosition() != null ? realmGet$assetFinalPosition() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{programEpgId:");
        stringBuilder.append(realmGet$programEpgId() != null ? realmGet$programEpgId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contentType:");
        stringBuilder.append(realmGet$contentType() != null ? realmGet$contentType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{devicesList:");
        // Uses the list getter, so this call also creates the cached list if it did not exist yet.
        stringBuilder.append("RealmList<Device>[").append(realmGet$devicesList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{targetDeviceName:");
        stringBuilder.append(realmGet$targetDeviceName() != null ? realmGet$targetDeviceName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{targetDeviceSerial:");
        stringBuilder.append(realmGet$targetDeviceSerial() != null ? realmGet$targetDeviceSerial() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{targetDeviceIp:");
        stringBuilder.append(realmGet$targetDeviceIp() != null ? realmGet$targetDeviceIp() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{relativePosition:");
        stringBuilder.append(realmGet$relativePosition() != null ? realmGet$relativePosition() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{queryString:");
        stringBuilder.append(realmGet$queryString() != null ? realmGet$queryString() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{searchResults:");
        stringBuilder.append("RealmList<SearchResult>[").append(realmGet$searchResults().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{buttonName:");
        stringBuilder.append(realmGet$buttonName() != null ? realmGet$buttonName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{buttonPressed:");
        stringBuilder.append(realmGet$buttonPressed() != null ? realmGet$buttonPressed() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{epgViewTimeInterval:");
        stringBuilder.append(realmGet$epgViewTimeInterval() != null ? realmGet$epgViewTimeInterval() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{epgViewChannelInterval:");
        stringBuilder.append("RealmList<EpgPositionChannel>[").append(realmGet$epgViewChannelInterval().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{epgDayNavigation:");
        stringBuilder.append(realmGet$epgDayNavigation() != null ? realmGet$epgDayNavigation() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{epgTimeNavigation:");
        stringBuilder.append(realmGet$epgTimeNavigation() != null ? realmGet$epgTimeNavigation() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{epgFilterNavigation:");
        stringBuilder.append(realmGet$epgFilterNavigation() != null ? realmGet$epgFilterNavigation() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rateApp:");
        stringBuilder.append(realmGet$rateApp() != null ? realmGet$rateApp() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rateFeedback:");
        stringBuilder.append(realmGet$rateFeedback() != null ? realmGet$rateFeedback() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deepLinkAppOrigin:");
        stringBuilder.append(realmGet$deepLinkAppOrigin() != null ? realmGet$deepLinkAppOrigin() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deepLinkSource:");
        stringBuilder.append(realmGet$deepLinkSource() != null ? realmGet$deepLinkSource() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deepLinkStatus:");
        stringBuilder.append(realmGet$deepLinkStatus() != null ? realmGet$deepLinkStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deepLinkFailReason:");
        stringBuilder.append(realmGet$deepLinkFailReason() != null ? realmGet$deepLinkFailReason() : "null");
        stringBuilder.append("}");
        // Closes the bracket opened in the StringBuilder's first text.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives the Realm internals access to the realm and row of this proxy.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hash of the row's identity: path of the Realm file, table name and object key, combined with
     * the 17/31 scheme. Field values take no part in it. Objects equal under equals share path,
     * table and key, so they get the same hash.
     */
    @Override
    public int hashCode() {
        // A null path adds 0, as the ternary below shows.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        // Starts at 17, and each part multiplies the running result by 31 before it is added.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by xoring its high and low halves; example: objKey 5
        // adds (int)(5 ^ 0) = 5.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Equal only to a proxy of the same class for the same row: same Realm file path, same frozen
     * state, same version, same table and same object key. Field values are never compared, so two
     * proxies of one row seen at different versions are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // A different class, such as a plain unmanaged ActionData, is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        io.realm.com_calmetra_analytics_realm_model_ActionDataRealmProxy aActionData = (io.realm.com_calmetra_analytics_realm_model_ActionDataRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aActionData.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Compares paths with null handled on both sides.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live view of the same row are never equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies read at different versions of the Realm are kept apart even when they point at
        // the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aActionData.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The last check: the same table is not enough, the object key must also match.
        if (proxyState.getRow$realm().getObjectKey() != aActionData.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
