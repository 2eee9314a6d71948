/*
 * Gathers the subscriptions that cover a set of channels and assets, optionally with their prices,
 * and posts them as one SubscriptionList. execute takes subscription ids directly from the
 * channels and, if assets are given, asks SubscriptionIdsRequest which subscriptions contain each
 * media file. loadSubscriptions resolves the ids through ApiClient and searches for any it does
 * not find. processFolders then merges the folders and may request prices, and applyPrices fills
 * those prices in. Each step hands off to the next through an event-bus response matched by tag in
 * operations. deliverResult unregisters and posts the folders, the file-to-subscription map and
 * the subscription-to-source map.
 */
package app.request.subscription;

import android.text.TextUtils;
import android.util.Pair;

import app.entitlement.model.EntitlementType;
import app.content.merge.AssetMerger;
import app.request.paged.SearchFoldersRequest;
import e.h.d.l.f.u.search.AssetListResponse;
import e.h.d.l.f.u.subscription.LabelsResponse;
import e.h.d.l.f.u.subscription.PackValuesResponse;
import e.h.d.l.f.u.subscription.SubscriptionList;
import app.access.control.EventDispatcher;
import app.access.control.ApiClient;
import app.catalog.Channel;
import app.catalog.ContentItem;
import app.catalog.Folder;
import app.catalog.Item;
import app.catalog.PaginationContext;
import app.catalog.ParentalOption;
import app.catalog.SearchSortOrder;
import app.catalog.Subscription;
import app.catalog.SubscriptionPurchase;
import app.settings.ContentUtils;
import app.settings.SessionUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ContentSubscriptionsRequest extends AssetMerger {
    /**
     * These are the ids still to be resolved into folders. execute fills them from the channels
     * and the labels response adds those found for assets.
     */
    private Set<String> subscriptionIDs;
    private List<Channel> mChannels;
    private List<ContentItem> mAssets;
    private boolean retrievePrices;
    /**
     * These are the tags of sub-requests in flight. Each handler acts only if it can remove the
     * response's tag.
     */
    private List<String> operations = new ArrayList<>();
    private List<ContentItem> folderList = new ArrayList<>();
    /**
     * The key is the media id and file id joined by an underscore. The value is the subscription
     * ids that contain that file, as answered by SubscriptionIdsRequest.
     */
    private Map<String, List<String>> fileIDsMap = new HashMap<>();
    /**
     * Maps each subscription id to the channels and assets that led to it.
     */
    private Map<String, List<Item>> subscriptionSourceMap = new HashMap<>();

    public ContentSubscriptionsRequest(String tag, PaginationContext context, List<Channel> mChannels2, List<ContentItem> assets, boolean retrievePrices2) {
        super(tag, "GetContentSubscriptionsRequest", context);
        this.mChannels = mChannels2;
        this.mAssets = assets;
        this.retrievePrices = retrievePrices2;
    }

    /**
     * Each string in files becomes a key, and item is appended to that key's list. Repeats are
     * kept, so channels with ids A, A and B give A two channels and B one. A null or empty list
     * adds nothing.
     */
    public final void addSubscriptionSource(List<String> files, Item channel) {
        if (files != null && !files.isEmpty()) {
            for (String file : files) {
                List<Item> channels = this.subscriptionSourceMap.get(file);
                if (channels == null) {
                    channels = new ArrayList<>();
                }
                channels.add(channel);
                this.subscriptionSourceMap.put(file, channels);
            }
        }
    }

    public final void processFolders(List<ContentItem> items) {
        if (items != null && !items.isEmpty()) {
            this.folderList.addAll(items);
        }
        // The folders gathered so far are taken out and passed through mergeAssets back into
        // folderList, so earlier folders and newly arrived ones are merged together.
        List<ContentItem> accumulatedList = new ArrayList<>(this.folderList);
        this.folderList.clear();
        mergeAssets(accumulatedList, this.folderList);
        if (this.retrievePrices) {
            List<String> subscriptionIds = new ArrayList<>();
            List<ContentItem> list = this.folderList;
            if (list != null) {
                for (ContentItem item : list) {
                    if (item instanceof Folder) {
                        Folder folder = (Folder) item;
                        if (!TextUtils.isEmpty(folder.subscriptionId)) {
                            subscriptionIds.add(folder.subscriptionId);
                        }
                    }
                }
            }
            // A price request is sent only when some folder has a subscription id, and it is given
            // the ids in subscriptionIDs.
            if (!subscriptionIds.isEmpty()) {
                SubscriptionPriceRequest getPacks = new SubscriptionPriceRequest(buildTag(this.mTag), new ArrayList<>(this.subscriptionIDs));
                this.operations.add(getPacks.mTag);
                EventDispatcher.enqueueRequest(getPacks);
                return;
            }
            // With no ids to price, an empty map still goes through applyPrices so that the result
            // is delivered.
            applyPrices(new HashMap());
            return;
        }
        deliverResult();
    }

    /**
     * Folders whose subscription id is not a key keep their current price. A null map or null list
     * skips straight to delivery.
     */
    public final void applyPrices(Map<String, SubscriptionPurchase> subscriptions) {
        List<ContentItem> list = this.folderList;
        if (!(list == null || subscriptions == null)) {
            for (ContentItem item : list) {
                if (item instanceof Folder) {
                    Folder folder = (Folder) item;
                    if (subscriptions.containsKey(folder.subscriptionId)) {
                        folder.subscriptionPrice = subscriptions.get(folder.subscriptionId);
                    }
                }
            }
        }
        deliverResult();
    }

    public final void loadSubscriptions() {
        Set<String> set = this.subscriptionIDs;
        // With no ids at all, the request ends with whatever folders already exist.
        if (set == null || set.isEmpty()) {
            deliverResult();
        } else {
            // Subscriptions found by ApiClient are added directly and struck from extraSids. The
            // remaining ids must be searched for.
            List<Subscription> subscriptions = ApiClient.getInstance().selectSubscriptions(new ArrayList<>(this.subscriptionIDs), null);
            List<String> extraSids = new ArrayList<>(this.subscriptionIDs);
            Iterator<Subscription> it = subscriptions.iterator();
            while (it.hasNext()) {
                Folder fol = it.next();
                extraSids.remove(fol.subscriptionId);
                this.folderList.add(fol);
            }
            if (!extraSids.isEmpty()) {
                // The search retrieves every page, skips merging and passes every ParentalOption
                // type.
                SearchFoldersRequest foldersRequest = new SearchFoldersRequest(buildTag(this.mTag), EntitlementType.subscription, extraSids, SearchSortOrder.RELEVANCY, new PaginationContext(PaginationContext.ContextMode.RETRIEVE_ALL, PaginationContext.MergeRules.SKIP, Arrays.asList(ParentalOption.OptionType.values())));
                this.operations.add(foldersRequest.mTag);
                EventDispatcher.enqueueRequest(foldersRequest);
                return;
            }
            // Every id was found by ApiClient, so processing continues at once with no new items.
            processFolders(null);
        }
    }

    public final void deliverResult() {
        // Unregistering first stops further responses from reaching this finished request.
        EventDispatcher.unregister(this);
        logSuccess(new SubscriptionList(this.folderList, this.fileIDsMap, this.subscriptionSourceMap));
    }

    @Override
    public void execute() {
        super.execute();
        EventDispatcher.registerOnce(this);
        // This is a set, so a subscription id shared by several channels is resolved only once.
        this.subscriptionIDs = new HashSet();
        List<Channel> list = this.mChannels;
        if (list != null) {
            for (Channel channel : list) {
                if (!TextUtils.isEmpty(channel.subscriptionId)) {
                    this.subscriptionIDs.add(channel.subscriptionId);
                    addSubscriptionSource(Collections.singletonList(channel.subscriptionId), channel);
                }
            }
        }
        List<ContentItem> list2 = this.mAssets;
        // Without assets there are no media files to look up, so folder loading starts at once.
        if (list2 == null || list2.isEmpty()) {
            loadSubscriptions();
            return;
        }
        // The LabelsResponse posted for this request is matched by this tag in operations.
        SubscriptionIdsRequest fileRequest = new SubscriptionIdsRequest(SessionUtils.createRequestTag(), this.mAssets);
        this.operations.add(fileRequest.mTag);
        EventDispatcher.enqueueRequest(fileRequest);
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(AssetListResponse response) {
        if (this.operations.remove(response.message)) {
            processFolders(response.assets);
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(PackValuesResponse packs) {
        if (this.operations.remove(packs.message)) {
            // applyPrices reads byKey by subscription id.
            applyPrices(packs.byKey);
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(LabelsResponse labels) {
        if (this.operations.remove(labels.message)) {
            // Failed or empty label results skip the mapping but still go on to loadSubscriptions
            // with the channel ids.
            if (labels.success && labels.labels != null && !labels.labels.isEmpty()) {
                this.fileIDsMap = labels.labels;
                List<ContentItem> list = this.mAssets;
                if (list != null) {
                    for (ContentItem content : list) {
                        for (Pair<Integer, Integer> mediaFilePair : ContentUtils.getMediaFilePairs(content)) {
                            // The key is media id, "_" and file id, e.g. 12 and 3 give "12_3".
                            // It must be built the same way as in
                            // SubscriptionIdsRequest.recordResult.
                            String fileID = "" + mediaFilePair.first + "_" + mediaFilePair.second;
                            if (this.fileIDsMap.containsKey(fileID) && this.fileIDsMap.get(fileID) != null) {
                                addSubscriptionSource(this.fileIDsMap.get(fileID), content);
                            }
                        }
                    }
                }
                // Every subscription id in the labels is added to subscriptionIDs so that
                // loadSubscriptions resolves it.
                for (Map.Entry<String, List<String>> fileSubscriptionsEntry : labels.labels.entrySet()) {
                    if (fileSubscriptionsEntry.getValue() != null) {
                        this.subscriptionIDs.addAll(fileSubscriptionsEntry.getValue());
                    }
                }
            }
            loadSubscriptions();
        }
    }

    @Override
    public void onFinish() {
        EventDispatcher.unregister(this);
        // The error path posts the same three collections in whatever state they have reached.
        logError(new SubscriptionList(this.folderList, this.fileIDsMap, this.subscriptionSourceMap), this.mThrowable);
    }
}
