/*
 * Merges items from several source requests (recordings, purchases and bundles) into one sorted
 * list and delivers it as a single result. execute registers on the event bus and starts one
 * request per source, storing each request tag with its source in mSourceOperations. Each response
 * handler groups its items under a date key and passes them to aggregateResults, which drops the
 * tag and, once no tags remain, flattens, filters, merges and delivers. Bundle responses start
 * further requests whose tags are added before their own tag is dropped, so completion waits for
 * the whole chain. Responses flagged by ProgramUtils.isAvailable stay outstanding until a
 * ProfileHolder event of the same type restarts that source type.
 */
package app.badging.request;

import app.access.control.EventDispatcher;
import app.account.ProfileHolder;
import app.catalog.ChannelFilterContext;
import app.catalog.ChannelPagingState;
import app.catalog.CollectionItem;
import app.catalog.ContentItem;
import app.catalog.Folder;
import app.catalog.GenreRequest;
import app.catalog.KalturaChannel;
import app.catalog.ListRequestType;
import app.catalog.PaginationContext;
import app.catalog.Program;
import app.catalog.ProgramSort;
import app.catalog.PurchaseOffer;
import app.catalog.Purchase;
import app.catalog.RecordingStatus;
import app.catalog.SortOrder;
import app.catalog.SortedChannelContext;
import app.catalog.SortedRequest;
import app.catalog.SubscriptionSort;
import app.catalog.request.PurchasesRequest;
import app.channels.ChannelsRequest;
import app.content.merge.ApiRequest;
import app.content.merge.AssetMerger;
import app.recording.request.RecordingsRequest;
import app.remote.response.collections.AssetListResponse;
import app.remote.response.collections.ItemListResponse;
import app.remote.response.guide.GroupedItemsResponse;
import kaltura.recording.request.SourcesRequest;
import e.h.d.l.f.u.vod.VodItemsResponse;
import app.request.bundles.BundleDataRequest;
import app.request.bundles.PurchasedBundlesRequest;
import app.settings.ContentUtils;
import app.settings.ProgramUtils;
import app.settings.SessionUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AggregatedSourcesRequest extends AssetMerger {
    public static final String TAG = "GetAggregatedSourcesRequest";
    /**
     * Request tag to the source definition that started it; a tag stays here until its response is
     * aggregated, and an empty map means every outstanding request has answered.
     */
    private Map<String, GenreRequest> mSourceOperations;
    /**
     * ChannelsRequest tag to the folder it was built for; the folder's purchaseDate later keys the
     * channel items returned for that tag.
     */
    private Map<String, CollectionItem> retrievedBundles;
    /**
     * Date key to the items gathered so far across all responses; the first list seen for a key is
     * stored as is and later lists for the same key are appended to it.
     */
    private Map<Long, List<ContentItem>> allResults;
    private List<GenreRequest> sources;
    /**
     * One parked tag per request type, waiting for a ProfileHolder event of that type; a later
     * flagged response of the same type replaces the earlier tag.
     */
    private Map<ListRequestType, String> mPendingOperations;

    public AggregatedSourcesRequest(String genreDescription, PaginationContext context, List<GenreRequest> sources) {
        super(genreDescription, TAG, context);
        mSourceOperations = new HashMap<>();
        retrievedBundles = new HashMap<>();
        allResults = new HashMap<>();
        mPendingOperations = new HashMap<>();
        this.sources = sources;
    }

    /**
     * Synchronized because the response handlers run on background threads and all funnel into
     * this method. A null result only marks the tag as finished, which the bundle-chaining
     * handlers and the empty-source path rely on.
     */
    public final synchronized void aggregateResults(Map<Long, List<ContentItem>> result, String tag) {
        mSourceOperations.remove(tag);
        if (result != null) {
            for (Map.Entry<Long, List<ContentItem>> entry :
                    result.entrySet()) {
                if (!allResults.containsKey(entry.getKey())) {
                    allResults.put(entry.getKey(), entry.getValue());
                } else {
                    // Appends into the list already stored for this key, so the stored list is
                    // changed in place.
                    allResults.get(entry.getKey()).addAll(entry.getValue());
                }
            }
        }
        // Only the call that removes the last outstanding tag builds and delivers the merged list;
        // earlier calls just accumulate.
        if (mSourceOperations.isEmpty()) {
            List<Long> keys = new ArrayList<>(allResults.keySet());
            // With zero or one key the order cannot change, so sorting is skipped.
            if (keys.size() > 1) {
                Collections.sort(keys, DescendingLongComparator.INSTANCE);
            }
            // Items are concatenated in sorted key order, so all items sharing a date key stay
            // together in the output.
            List<ContentItem> expected = new ArrayList<>();
            List<ContentItem> deliveredItems = new ArrayList<>();
            for (long entry :
                    keys) {
                expected.addAll(allResults.get(entry));
            }
            expected = filterKidsGenres(expected);
            mergeAssets(expected, deliveredItems);
            // Unregistering before delivery stops further events from reaching this instance after
            // the result is out.
            EventDispatcher.unregister(this);
            logSuccess(new collection2.ItemListResponse(deliveredItems));
        }
    }

    /**
     * A null profile starts every source type; a non-null profile starts only the sources of that
     * type, which is how a parked type is restarted. Each branch overwrites its request variable,
     * so only the last request built for a type is enqueued below, although every built request's
     * tag is recorded.
     */
    public final void startSourceOperations(ListRequestType profile) {
        ApiRequest pvrRequest = null;
        ApiRequest purchaseRequest = null;
        ApiRequest channelsRequest = null;
        if (sources != null && !sources.isEmpty()) {
            for (GenreRequest source :
                    sources) {
                if (source instanceof SortedRequest
                        && (profile == null || profile == ListRequestType.GET_RECORDINGS)) {
                    pvrRequest = new RecordingsRequest(SessionUtils.createRequestTag(), source.context,
                            Arrays.asList(RecordingStatus.Completed, RecordingStatus.Ongoing),
                            ((SortedRequest) source).sort, ApiRequest.RequestMode.NORMAL,
                            source.genreDescription);
                    // The tag is recorded before anything is enqueued so a fast response is
                    // recognised by the handlers.
                    mSourceOperations.put(pvrRequest.mTag, source);
                } else if (source instanceof SortedChannelContext
                        && (profile == null || profile == ListRequestType.GET_PURCHASES_RENTALS)) {
                    purchaseRequest = new PurchasesRequest(SessionUtils.createRequestTag(),
                            null, null, null,
                            source.context, ((SortedChannelContext) source).sort,
                            source.genreDescription, ApiRequest.RequestMode.NORMAL);
                    mSourceOperations.put(purchaseRequest.mTag, source);
                } else if (source instanceof ChannelFilterContext
                        && (profile == null || profile == ListRequestType.GET_BUNDLES)) {
                    channelsRequest = new PurchasedBundlesRequest(SessionUtils.createRequestTag(), null, source.context,
                            ApiRequest.RequestMode.NORMAL, ((ChannelFilterContext) source).sort);
                    mSourceOperations.put(channelsRequest.mTag, source);
                }
            }
        }
        // No matching source: finishing with a null tag runs the completion check at once and
        // delivers whatever allResults holds, which may be empty.
        if (mSourceOperations.isEmpty()) {
            aggregateResults(null, null);
        } else {
            if (pvrRequest != null) {
                EventDispatcher.enqueueRequest(pvrRequest);
            }
            if (purchaseRequest != null) {
                EventDispatcher.enqueueRequest(purchaseRequest);
            }
            if (channelsRequest != null) {
                EventDispatcher.enqueueRequest(channelsRequest);
            }
        }
    }

    @Override
    public void execute() {
        // Registration happens before any request starts so no response event can arrive unheard.
        super.execute();
        EventDispatcher.registerOnce(this);
        startSourceOperations(null);
    }

    @Override
    public void onFinish() {
        // Delivers an empty list together with the stored throwable as the error result.
        logError(new collection2.ItemListResponse(new ArrayList<ContentItem>()), mThrowable);
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(SourcesRequest response) {
        // Events for tags this instance did not start are ignored, since every instance on the bus
        // receives them.
        if (!mSourceOperations.containsKey(response.message)) {
            return;
        }
        // The tag is kept in mSourceOperations, so aggregation keeps waiting until the
        // ProfileHolder event restarts recordings.
        if (ProgramUtils.isAvailable(response)) {
            mPendingOperations.put(ListRequestType.GET_RECORDINGS, response.message);
            return;
        }
        Map<Long, List<ContentItem>> result = new HashMap<>();
        ContentItem item = null;
        GenreRequest request = mSourceOperations.get(response.message);
        List<ContentItem> items = null;
        long key = -1;
        List<ContentItem> sorted;
        if (request instanceof SortedRequest) {
            items = response.items;
            if (items != null) {
                for (ContentItem aItem : items) {
                    item = aItem;
                    key = -1;
                    ProgramSort sort = ((SortedRequest) request).sort;
                    // sorts with ordinal 2 or 3 group by start date, all other sorts by end date
                    if (sort != null) {
                        int ordinal = sort.ordinal();
                        if (ordinal != 2 && ordinal != 3) {
                            // The cast to Program happens without a type check on this path; only
                            // the start-date path checks the type, and a non-Program item there
                            // keeps key -1.
                            key = ((Program) item).endDate;
                        } else if (item instanceof Program) {
                            key = ((Program) item).startDate;
                        }
                    } else {
                        key = ((Program) item).startDate;
                    }
                    // Items with equal keys share one list; for example two programs both ending
                    // at 500 end up in one list under key 500.
                    sorted = result.get(key);
                    if (sorted == null) {
                        sorted = new ArrayList<>();
                    }
                    sorted.add(item);
                    result.put(key, sorted);
                }
            }
        }
        // The tag is finished even when the source is not a SortedRequest, in which case the
        // result is empty.
        aggregateResults(result, response.message);
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(final VodItemsResponse response) {
        if (!mSourceOperations.containsKey(response.message)) {
            return;
        }


        if (ProgramUtils.isAvailable(response)) {
            // Parked under the purchases type; the tag stays outstanding until a matching
            // ProfileHolder event arrives.
            mPendingOperations.put(ListRequestType.GET_PURCHASES_RENTALS, response.message);
            return;
        }
        Map<Long, List<ContentItem>> result = new HashMap<>();
        ContentItem item = null;
        GenreRequest request = mSourceOperations.get(response.message);
        List<ContentItem> items = null;
        long key = -1;
        List<ContentItem> sorted;
        if (request instanceof SortedChannelContext) {
            items = response.items;
            if (items != null) {
                for (ContentItem aItem : items) {
                    item = aItem;
                    key = -1;
                    // Items that are not purchases keep key -1 and are grouped together under it.
                    if (item instanceof Purchase) {
                        SubscriptionSort sort = ((SortedChannelContext) request).sort;
                        // sorts with ordinal 4 or 5 group by end date, all other sorts by purchase date
                        if (sort != null) {
                            int ordinal = sort.ordinal();
                            if (ordinal != 4 && ordinal != 5) {
                                key = ((Purchase) item).purchaseDate;
                            } else {
                                key = ((Purchase) item).endDate;
                            }
                        } else {
                            key = ((Purchase) item).purchaseDate;
                        }
                    }
                    // Purchases with the same date key are collected into one list, as in the
                    // recordings handler.
                    sorted = result.get(key);
                    if (sorted == null) {
                        sorted = new ArrayList<>();
                    }
                    sorted.add(item);
                    result.put(key, sorted);
                }
            }
        }
        aggregateResults(result, response.message);
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(final GroupedItemsResponse response) {
        // Answers a ChannelsRequest started by the bundle handler; the folder recorded for its tag
        // supplies the date key.
        if (!mSourceOperations.containsKey(response.message)) {
            return;
        }
        GenreRequest request = mSourceOperations.get(response.message);
        CollectionItem collection = retrievedBundles.get(response.message);
        // Items are narrowed to the source's genre description before grouping; a missing source
        // passes a null description.
        List<ContentItem> items = ContentUtils.filterByGenre(response.getDefaultItems(),
                request != null ? request.genreDescription : null);

        Map<Long, List<ContentItem>> result = new HashMap<>();
        long key = -1;
        // Without a bundle source, a recorded folder or any filtered items, the result stays empty
        // and the tag is simply finished.
        if (request instanceof ChannelFilterContext && collection != null && items != null && !items.isEmpty()) {
            items.size();
            SortOrder sort;
            sort = ((ChannelFilterContext) request).sort;
            if (sort != null) {
                // The switch has only a default branch, so every sort value keys the items by the
                // folder's purchase date, just like a null sort.
                switch (sort) {
                    default:
                        key = collection.purchaseDate;
                        result.put(key, items);
                        break;
                }
            } else {
                key = collection.purchaseDate;
                result.put(key, items);
            }
        }
        aggregateResults(result, response.message);
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(final ItemListResponse response) {
        if (!mSourceOperations.containsKey(response.message)) {
            return;
        }
        // Parked under the bundles type until a ProfileHolder event restarts bundle sources.
        if (ProgramUtils.isAvailable(response)) {
            mPendingOperations.put(ListRequestType.GET_BUNDLES, response.message);
            return;
        }
        GenreRequest request = mSourceOperations.get(response.message);
        if (request instanceof ChannelFilterContext) {
            Map<Folder, ChannelsRequest> bundleRequests = new HashMap<>();
            if (response.items != null && response.relatedItems != null) {
                for (PurchaseOffer item :
                        response.items) {

                    for (Folder folder :
                            response.relatedItems) {
                        // Pairs each offer with the folder whose collectionId equals the offer id;
                        // only offers with at least one channel produce a channels request.
                        if (folder.collectionId.equals(item.getId())) {
                            if (item.getKalturaChannels() != null && !item.getKalturaChannels().isEmpty()) {
                                // The offer is attached to the folder so the bundle data travels
                                // with the folder later used as the key source.
                                folder.bundleData = item;
                                List<String> ids = new ArrayList<>();
                                for (KalturaChannel channelItem : item.getKalturaChannels()) {
                                    ids.add(String.valueOf(channelItem.getId()));
                                }
                                PaginationContext paginationContext = ((ChannelFilterContext) request).channelContext;


                                // The source's channel context must be a ChannelPagingState; it is
                                // loaded with the offer's channel ids and set to its first channel
                                // before being handed to the request.
                                if (paginationContext != null && paginationContext instanceof ChannelPagingState) {
                                    ((ChannelPagingState) paginationContext).setChannelIds(ids);
                                    ((ChannelPagingState) paginationContext).selectFirstChannel();
                                    bundleRequests.put(folder, new ChannelsRequest(SessionUtils.createRequestTag(),
                                            ApiRequest.RequestMode.NORMAL,
                                            ((ChannelFilterContext) request).menuItem,
                                            ((ChannelFilterContext) request).assetTypes,
                                            ((ChannelFilterContext) request).criteria,
                                            true,
                                            paginationContext));
                                }
                            }
                        }
                    }
                }
            }
            if (!bundleRequests.isEmpty()) {
                for (Map.Entry<Folder, ChannelsRequest> search : bundleRequests.entrySet()) {
                    // The folder is recorded and the new tag added to mSourceOperations before
                    // this response's own tag is finished below, so the count of outstanding tags
                    // never reaches zero in between.
                    retrievedBundles.put(search.getValue().mTag, (CollectionItem) search.getKey());
                    mSourceOperations.put(search.getValue().mTag, request);
                    EventDispatcher.enqueueRequest(search.getValue());
                }
            }
        }
        // This response contributes no items itself; it only finishes its own tag.
        aggregateResults(null, response.message);
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(final AssetListResponse response) {
        if (!mSourceOperations.containsKey(response.message)) {
            return;
        }
        GenreRequest request = mSourceOperations.get(response.message);
        if (request instanceof ChannelFilterContext) {
            List<CollectionItem> collections = new ArrayList<>();
            // Only CollectionItem entries are kept; other item types in the list are ignored.
            if (response.itemList != null && !response.itemList.isEmpty()) {
                for (ContentItem item :
                        response.itemList) {
                    if (item instanceof CollectionItem) {
                        collections.add((CollectionItem) item);
                    }
                }
            }

            if (!collections.isEmpty()) {
                // One BundleDataRequest covers all collected collections; its tag is added to
                // mSourceOperations before this response's own tag is finished.
                BundleDataRequest dataRequest = new BundleDataRequest(SessionUtils.createRequestTag(), collections, false);
                EventDispatcher.enqueueRequest(dataRequest);
                mSourceOperations.put(dataRequest.mTag, request);
            }
        }
        aggregateResults(null, response.message);
    }


    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(ProfileHolder response) {
        // Acts only on a type that was parked; the parked tag is removed from the pending map
        // first.
        if (mPendingOperations.containsKey(response.profile)) {
            String tag = mPendingOperations.remove(response.profile);
            // Restarting adds fresh tags for the type before the old parked tag is finished on the
            // next line, so aggregation does not complete in between.
            startSourceOperations(response.profile);
            aggregateResults(null, tag);
        }
    }


}
