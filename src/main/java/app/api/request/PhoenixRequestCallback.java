/*
 * Continues a retried request for one page of a channel's assets. On success, the API_PHOENIX
 * feature flag picks the delegate. With the flag on, it is a SyreTiaRequest whose inline
 * ResponseCallback maps assets into Items and fills the ChannelsResult. With the flag off, it is a
 * CatalogRequest for the entry id parsed as a channel number, whose responses go to
 * RecordingListMapper. Either delegate gets an overridden cache TTL and runs through
 * ProgramSource.executeCached with the page index.
 */
package app.api.request;

import app.phoenix.model.PhoenixRequest;
import app.phoenix.model.PhoenixErrorResponse;
import api.model.InitObject;
import api.model.ListResponse;
import api.model.Response;
import api.model.ResponseCallback;
import kaltura.asset.KalturaAsset;
import app.client.sdk.phoenix.model.api.asset.AssetListResponse;
import app.client.sdk.phoenix.model.api.asset.AssetResponse;
import app.session.model.GatewayInitObj;
import app.tvapi.model.OrderBy;
import app.tvapi.model.ChannelRequest;
import app.tvapi.model.ChannelSortDirection;
import app.network.ApiRequest;
import api.requests.asset.SyreTiaRequest;
import app.api.request.catalog.CatalogRequest;
import app.access.control.AccessControlManager;
import app.access.control.CacheValidity;
import app.kaltura.request.KalturaRequestManager;
import app.catalog.ContentItem;
import app.catalog.ContentItemType;
import app.catalog.Item;
import app.config.settings.MenuItemMapper;
import app.settings.AppSettings;
import app.settings.FeatureToggles;
import app.config.NumberParser;
import app.settings.SessionUtils;
import com.calmetra.vodafonetv.lib.exception.InvalidResponseException;
import io.reactivex.SingleEmitter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PhoenixRequestCallback implements KalturaRequestManager.RequestCallback {

    public final ProgramSource cache;
    public final ProgramSource.ChannelsResult result;
    /**
     * Passed to MenuItemMapper for each asset and also to RecordingListMapper.
     */
    public final List ids;
    /**
     * May be null, in which case only Unknown content items are dropped.
     */
    public final List excludedTypes;
    public final SingleEmitter emitter;
    public final String entryId;
    public final String format;
    public final int pageSize;
    public final int pageIndex;
    public final OrderBy filter;
    public final ChannelSortDirection sortOrder;

    public PhoenixRequestCallback(final ProgramSource cache, final ProgramSource.ChannelsResult result, final List ids, final List excludedTypes,
                                  final SingleEmitter emitter, final String entryId, final String format, final int pageSize, final int pageIndex,
                                  final OrderBy filter, final ChannelSortDirection sortOrder) {
        this.cache = cache;
        this.result = result;
        this.ids = ids;
        this.excludedTypes = excludedTypes;
        this.emitter = emitter;
        this.entryId = entryId;
        this.format = format;
        this.pageSize = pageSize;
        this.pageIndex = pageIndex;
        this.filter = filter;
        this.sortOrder = sortOrder;
    }

    @Override
    public void onError(final Exception err) {
        result.success = false;
        result.error = err;
        result.result = null;
        // The failure is emitted as a success, with the result's flag and error set.
        emitter.onSuccess(result);
    }

    @Override
    public void onSuccess(final KalturaRequestManager.RetryRequest env) {
        final ApiRequest delegate;

        if (AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.API_PHOENIX)) {
            final InitObject initObject = cache.getOptions();
            // Read once and used both for mapping the assets and for building the SyreTiaRequest.
            final boolean enabledByDefault = FeatureToggles.isFeatureEnabledByDefault();
            final ResponseCallback callback = new ResponseCallback(AssetResponse.class) {
                @Override
                public void onError(final PhoenixErrorResponse error) {
                    error.getCode();

                    // The error's message becomes the exception message. The result is cleared and
                    // emitted as a success.
                    final InvalidResponseException exception = new InvalidResponseException(error.getMessage());
                    result.success = false;
                    result.error = exception;
                    result.result = null;

                    emitter.onSuccess(result);
                }

                @Override
                public void onSuccess(final Object r) {
                    final Response response = (AssetResponse) r;

                    // Only a response with a non-empty object list is mapped. Anything else takes
                    // the empty branch below, which still reports success.
                    if (response != null && response.getResult() != null && !((AssetListResponse) response.getResult()).getObjects().isEmpty()) {

                        // The count and total come from the response, not from the filtered items,
                        // so they can exceed items.size().
                        result.count = ((AssetListResponse) response.getResult()).getCount();
                        result.totalCount = ((AssetListResponse) response.getResult()).totalCount;

                        final ListResponse listResponse = (AssetListResponse) response.getResult();
                        Objects.requireNonNull(cache);
                        final ArrayList<Item> items = new ArrayList<>();
                        if (listResponse != null) {
                            final String language = AppSettings.getMenuLanguageSelected();
                            for (final KalturaAsset asset : (ArrayList<KalturaAsset>) listResponse.getObjects()) {
                                // A null mapping is skipped.
                                final Item item = MenuItemMapper.mapMenuItem(asset, ids, null, language, enabledByDefault);
                                if (item != null) {
                                    // Content items of unknown or excluded types are left out
                                    if (item instanceof ContentItem) {
                                        final ContentItem contentItem = (ContentItem) item;
                                        if (!contentItem.type.equals(ContentItemType.Unknown)
                                                && (excludedTypes == null || !excludedTypes.contains(contentItem.type))) {
                                            items.add(item);
                                        }
                                        // A ContentItem never reaches the add below. Example: an
                                        // Unknown item or an excluded type is dropped, an allowed
                                        // type is added above, and a plain Item is always added.
                                        continue;
                                    }
                                    items.add(item);
                                }
                            }
                        }
                        result.success = true;
                        result.items = items;

                    } else {
                        // Example: a response whose result has no objects and a total of 40 gives
                        // count 0, totalCount 40, an empty list and success true. With no result
                        // at all, both counts are 0.
                        result.count = 0;
                        result.totalCount = response != null && response.getResult() != null ? ((AssetListResponse) response.getResult()).totalCount : 0;
                        final ArrayList<Item> items = new ArrayList<>();
                        result.success = true;
                        result.items = items;
                    }

                    // Elevate the response
                    emitter.onSuccess(result);
                }
            };

            // Passes a null second argument, then the entry id, format, page size, page index and
            // the shared toggle.
            delegate = SyreTiaRequest.createSyreTiaRequest(initObject, null, entryId, format, pageSize, pageIndex, enabledByDefault, callback, env);


        } else {
            // The entry id is parsed with -1 given as the fallback value.
            final int channelNumber = NumberParser.parseInt(entryId, -1);
            Objects.requireNonNull(cache);
            final GatewayInitObj initObj = SessionUtils.buildInitObject(false, "KalturaRequest", true);
            // Requests the "full" view with an empty tag list and AND as the operator. This
            // callback itself goes to RecordingListMapper with the shared result and emitter.
            delegate = CatalogRequest.create(
                    initObj, channelNumber, "full", pageSize, pageIndex, filter, sortOrder, new ArrayList<String>(), ChannelRequest.LogicalOperator.AND,
                    new RecordingListMapper(this, result, ids, excludedTypes, emitter), env
            );
        }

        // override the default cache expiry time
        delegate.setCacheTtl(CacheValidity.getOverridableInt(delegate.getCacheKey() + "vod", "vodCache"));

        // Finalize the request.
        cache.executeCached(delegate, delegate.cacheTtl, pageIndex);
    }
}
