/*
 * A request manager for menus, channels, tags and related lookups. Its nested result classes
 * extend CheckoutResult, and callbacks fill them and emit them through a SingleEmitter.
 * requestMenu runs a retrying session step. On success it sends a cached MenuRequest whose
 * MenuResponseCallback completes the result. On failure it repeats the whole call once with the
 * "null" tag before emitting the failure. The static helpers take the manager only to require it
 * non-null, then convert a network response to a flag or household entries to ids.
 */
package app.api.request;

import app.checkout.payment.tag.TagF;
import app.access.control.ApiConstants;
import app.access.control.CacheValidity;
import app.kaltura.request.KalturaRequestManager;
import app.checkout.result.CheckoutResult;
import app.catalog.Audience;
import app.catalog.ConfigProperties;
import app.catalog.ErrorHolder;
import app.remote.response.kaltura.FlagResponse;
import app.settings.AppUtils;
import app.session.model.GatewayInitObj;
import app.settings.AppUtils2;
import app.content.ContentSection;

import app.api.model.TagEntry;
import app.api.model.ChargeResponse;
import api.model.registration.RegistrationInfo;
import api.model.registration.ResponseStatus;
import e.h.d.k.d.e.response.HouseholdInfo;
import app.client.sdk.phoenix.model.api.NetworkResponse;
import app.api.request.session.MenuRequest;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class MenuRequestManager extends KalturaRequestManager implements TagF {

    /**
     * Only the first item is examined. An empty list gives true, a first item of type "network"
     * gives false, and any other first type gives true. For example, items typed ["network", "x"]
     * give false. A null type on the first item throws.
     */
    public static void replyNetworkStatus(MenuRequestManager manager, io.reactivex.SingleEmitter callback, NetworkResponse response) {
        Objects.requireNonNull(manager);
        if (response.items.isEmpty()) {
            FlagResponse result = new FlagResponse(true);
            callback.onSuccess(result);
            return;
        }

        if (response.items.get(0).type.equals("network")) {
            FlagResponse result = new FlagResponse(false);
            callback.onSuccess(result);
        } else {
            FlagResponse result = new FlagResponse(true);
            callback.onSuccess(result);
        }
    }

    /**
     * A null list yields an empty list. Every element must be a HouseholdInfo or the cast throws.
     * Order and duplicates are kept, so [h3, h1, h3] becomes [3, 1, 3].
     */
    public static List toIntegerIds(MenuRequestManager manager, List list) {
        Objects.requireNonNull(manager);
        List<Integer> ids = new ArrayList<>();
        if (list != null) {
            Iterator it = list.iterator();

            while (it.hasNext()) {
                HouseholdInfo household = (HouseholdInfo) it.next();
                ids.add(household.getId());
            }
        }
        return ids;
    }

    /**
     * Each kind carries a string code: PROGRAM "0", VOD "1", RECORDING "2".
     */
    public enum ContentKind {

        PROGRAM("0"),
        VOD("1"),
        RECORDING("2");

        public String val;

        ContentKind(String val) {
            this.val = val;
        }

        public String getVal() {
            return val;
        }

    }

    public static class ChannelResult extends CheckoutResult {
        public ResponseStatus channel;
    }

    public static class ProgramResult extends CheckoutResult {
        public app.catalog.ResponseStatus status;
    }

    public static class PlaylistResult extends CheckoutResult {
        public String query;
        public int offset;
        public int limit;
        public List<Integer> ids;
        public List<Integer> excludedIds;
        public List<Integer> tagIds;
        public List<ContentSection> entries;

        /**
         * A null field yields a new empty list that is not stored, so adding to the returned list
         * then leaves tagIds null.
         */
        public List<Integer> getTagIds() {
            if (tagIds == null) {
                return new ArrayList<>();
            }
            return tagIds;
        }
    }

    public static class TagResult extends CheckoutResult {
        public List<TagEntry> entries;

        /**
         * Matches on entry id by value. A null entry list gives false.
         */
        public boolean containsId(int id) {
            if (entries != null) {
                for (TagEntry tag : entries) {
                    if (tag.getId() == id) {
                        return true;
                    }
                }
            }
            return false;
        }

        /**
         * Whether a device entry with this UDID is in the list. A null list or UDID counts as not
         * found.
         */
        public boolean contains(String udid) {
            if (entries != null && udid != null) {
                for (TagEntry tag : entries) {
                    if (udid.equals(tag.getUdid())) {
                        return true;
                    }
                }
            }
            return false;
        }
    }

    public static class MetadataResult extends CheckoutResult {
        public RegistrationInfo metadata;
    }

    public static class ItemsResult extends CheckoutResult {
        public List<Audience> items;

        /**
         * Unlike the other results, this one starts with success already true, so a callback must
         * set it false explicitly on failure.
         */
        public ItemsResult() {
            success = true;
        }

    }


    public static class DetailResult extends CheckoutResult {
        public ChargeResponse.ChargeStatus details;
        public String name;
    }

    public static class EpgResult extends CheckoutResult {
        public ConfigProperties epg;

        /**
         * A null epg yields a new ConfigProperties each call that is not stored back into the
         * field.
         */
        public ConfigProperties getEpg() {
            if (epg == null) {
                return new ConfigProperties();
            }
            return epg;
        }
    }

    public static class EmptyResult extends CheckoutResult {
    }

    /**
     * startTime and result are captured once per call and shared with the response callback. A
     * retry with "null" calls this method again, so it gets a new result and start time.
     */
    public final void requestMenu(io.reactivex.SingleEmitter<EpgResult> emitter, int menuId, String sessionTag) {
        final long startTime = System.currentTimeMillis();
        final EpgResult result = new EpgResult();

        new RetryRequest(true, new RequestCallback() {
            @Override
            public void onSuccess(RetryRequest retryRequest) {
                Objects.requireNonNull(MenuRequestManager.this);
                GatewayInitObj initObj = AppUtils2.buildInitObj(true, "KalturaRequest", true);
                // The language is overridden with sessionTag only when the init object carries a
                // locale; otherwise the tag is not applied to the request.
                if (initObj.getLocale() != null) {
                    initObj.getLocale().setLanguage(sessionTag);
                }
                // The callback passed as the first argument is this anonymous RequestCallback, not
                // the manager. It completes result and emitter, using sessionTag and menuId.
                MenuRequest request = MenuRequest.create(initObj, menuId, new MenuResponseCallback(this, startTime, result, emitter, sessionTag, menuId), retryRequest);
                // The cache TTL is looked up by the request's name and must be set before
                // executeWithCache reads request.cacheTtl.
                int ttl = CacheValidity.getPropertyInt(request.requestName);
                request.setCacheTtl(ttl);
                executeWithCache(request, request.cacheTtl, true);
            }

            @Override
            public void onError(Exception error) {
                System.currentTimeMillis();

                // Retry once with the "null" tag before reporting the failure
                if (!"null".equals(sessionTag)) {
                    requestMenu(emitter, menuId, "null");
                } else {
                    // This runs only after the "null" tag has also failed. The message is resolved
                    // for the get-menu request type with no key, and the failure is emitted
                    // through onSuccess.
                    ErrorHolder defaultMessage = ApiConstants.resolveMessageForTypeWithError(ApiConstants.ApiRequestType.KALTURA_GET_MENU, null, error);

                    result.success = false;
                    result.error = error;
                    result.result = defaultMessage;
                    ((io.reactivex.SingleEmitter) emitter).onSuccess(result);
                }
            }
        }, true).execute();
    }

}
