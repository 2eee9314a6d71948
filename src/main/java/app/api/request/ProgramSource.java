package app.api.request;

import app.catalog.KalturaChannel;
import app.checkout.payment.tag.TagD;
import app.checkout.result.CheckoutResult;
import app.config.settings.MenuItemMapper;
import app.content.merge.ApiRequest;
import app.kaltura.request.KalturaRequestManager;
import app.tvapi.model.OrderBy;
import app.tvapi.model.ChannelSortDirection;
import channel.Channel;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.internal.operators.single.SingleCreate;

import java.util.ArrayList;
import java.util.List;

/**
 * Request manager for channels, channel pages and VOD items.
 */
public class ProgramSource extends KalturaRequestManager implements TagD {

    /**
     * Number of items that the page of a source result returned.
     */
    public static class SourceResult extends CheckoutResult {
        public int count;
    }

    public static class ListResult extends SourceResult {
        public List items;

        /**
         * Never null: without items a new empty list is returned and not stored.
         */
        public List getItems() {
            return items != null ? items : new ArrayList<>();
        }
    }

    public static class PageResult extends SourceResult {
        public List items;
    }

    /**
     * Channels of a channel list, or the items of a channel page with their counts.
     */
    public static class ChannelsResult extends ListResult {
        public List channels;
        public int totalCount;
    }

    /**
     * VOD files of one media.
     */
    public static class VodResult extends PageResult {
        public int totalItems;
    }

    public static class QueryResult extends CheckoutResult {
        public List ids;
    }

    public static class PagedResult extends CheckoutResult {
        public int totalCount;
    }

    /**
     * Outcome of connecting to the Phoenix backend.
     */
    public static class ConnectResult extends CheckoutResult {
    }

    /**
     * Requests one page of a channel's assets once a request slot is granted.
     */
    public class PagedCallback implements RequestCallback {
        public final ProgramSource outer = ProgramSource.this;
        public final SingleEmitter emitter;
        public final int channelId;
        public final int page;
        public final List channels;
        public final ChannelsResult result;

        public PagedCallback(SingleEmitter emitter, int channelId, int page, List channels, ChannelsResult result) {
            this.emitter = emitter;
            this.channelId = channelId;
            this.page = page;
            this.channels = channels;
            this.result = result;
        }

        @Override
        public void onError(Exception exc) {
            result.success = false;
            result.error = exc;
            result.result = null;
            emitter.onSuccess(result);
        }

        @Override
        public void onSuccess(RetryRequest request) {
            app.api.request.catalog.CatalogRequest assets = app.api.request.catalog.CatalogRequest.create(
                    createSession(false), channelId, "full", 50, page, null, null, new ArrayList<String>(), null,
                    new PagedRecordingCallback(this, channels, result, emitter, channelId, page), request);
            assets.setCacheTtl(app.access.control.CacheValidity.getPropertyInt(assets.requestName));
            executeWithCache(assets, assets.cacheTtl, true);
        }
    }

    /**
     * One page of items of a folder (channel) with the given sort and filters.
     */
    public Single<ChannelsResult> fetchPage(ApiRequest.RequestMode mode, String folderId, int pageSize, int page, OrderBy orderBy,
                                            ChannelSortDirection sortDirection, List contentTypes, List types, String name) {
        requestMode = mode;
        return new SingleCreate<>(new ProgramRequestTask(this, folderId, pageSize, page, orderBy, sortDirection, contentTypes, types, name));
    }

    /**
     * Loads the channel's asset pages from page on, adding the channels found to channels, and
     * emits them all once the last page arrived.
     */
    public void fetchChannelsPage(SingleEmitter emitter, int channelId, int page, List channels) {
        new RetryRequest(true, new PagedCallback(emitter, channelId, page, channels, new ChannelsResult()), true).execute();
    }

    /**
     * Loads the channels of the given ids one after another into items.
     */
    public void fetchList(SingleEmitter emitter, List channelIds, List items) {
        continueLoading(emitter, new ArrayList<>(channelIds), items);
    }

    /**
     * Requests the next pending channel id, or emits the collected channels when none is left.
     */
    public void continueLoading(SingleEmitter emitter, List channelIds, List items) {
        if (channelIds.isEmpty()) {
            ChannelsResult result = new ChannelsResult();
            result.success = true;
            result.channels = items;
            emitter.onSuccess(result);
        } else {
            int channelId = (Integer) channelIds.remove(0);
            new RetryRequest(true, new CacheFetchStep(this, channelId, items, emitter, channelIds), true).execute();
        }
    }

    /**
     * A channel with the given id, filled from the loaded channel when there is one.
     */
    public static KalturaChannel buildChannelItem(ProgramSource source, int channelId, Channel channel) {
        KalturaChannel item = new KalturaChannel(channelId);
        if (channel != null) {
            MenuItemMapper.applyChannelMeta(channel, item);
        }
        return item;
    }
}
