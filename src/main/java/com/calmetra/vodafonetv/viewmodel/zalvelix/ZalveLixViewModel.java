package com.calmetra.vodafonetv.viewmodel.zalvelix;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleObserver;

import com.calmetra.vodafonetv.repository.BadgesRepository;
import com.calmetra.vodafonetv.repository.BundleRepository;
import com.calmetra.vodafonetv.repository.ConfigsRepository;
import com.calmetra.vodafonetv.repository.EpgRepository;
import com.calmetra.vodafonetv.repository.ZalveLixRepository;
import com.calmetra.vodafonetv.repository.SearchRepository;
import com.calmetra.vodafonetv.repository.SubscriptionRepository;
import com.calmetra.vodafonetv.viewmodel.BadgeSupportViewModel;

import app.lifecycle.QueuedLiveData;
import app.lifecycle.SingleDispatchLiveData;
import app.result.BaseResult;
import app.remote.response.collections.ValueMapResponse;
import collection2.ProgressTracker;
import app.content.merge.ApiRequest;
import app.request.bundles.BundlePriceRequest;
import app.access.control.AccessControlManager;
import app.access.control.EventDispatcher;
import app.kaltura.request.ServiceLocator;
import app.catalog.ErrorHolder;
import app.catalog.ContentItem;
import app.catalog.ItemProperties;
import app.catalog.Season;
import app.catalog.VodAsset;
import app.data.handler.HandlerRegistry;
import app.content.provider.RecommendationProvider;
import app.catalog.sync.PurchaseLoader;
import app.settings.AppUtils2;
import app.settings.SessionUtils;
import app.onboarding.PlayerEventHub;
import app.onboarding.SessionStateController;
import app.onboarding.OnboardingManager;
import app.event.LoadedBadgesEvent;
import app.catalog.list.AssetUI;
import app.catalog.list.Badge;
import app.catalog.list.Channel;
import app.catalog.list.ContentAssetUI;
import app.catalog.list.FolderAssetUI;
import app.catalog.list.SeasonPositionSelector;
import app.catalog.list.item.ZalveLixRelatedAssetsCategory;
import app.launch.SingleResultCallback;
import app.programme.seasons.RecordingStatusRules;
import app.zalvelix.callbacks.BundlePriceConsumer;
import app.zalvelix.callbacks.ZalveLixLoadConsumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import static app.settings.AppUtils2.isEmpty;
import static app.settings.AppUtils2.size;

/**
 * Loads details and episode data for one content item and publishes each kind of result on its own
 * live data. Errors and messages go to queued live data.
 */
public class ZalveLixViewModel extends BadgeSupportViewModel<ZalveLixRelatedAssetsCategory>
{
    public final SingleDispatchLiveData<ContentAssetUI> programmeLiveData = new SingleDispatchLiveData<>();
    public final SingleDispatchLiveData<Channel> detailsLiveData = new SingleDispatchLiveData<>();
    public final SingleDispatchLiveData<ContentAssetUI> relatedLiveData = new SingleDispatchLiveData<>();
    public final SingleDispatchLiveData<BaseResult> playbackLiveData = new SingleDispatchLiveData<>();
    public final QueuedLiveData<ErrorHolder> errorEvent = new QueuedLiveData<>();
    public final QueuedLiveData<ErrorHolder> messageEvent = new QueuedLiveData<>();

    public final SingleDispatchLiveData<ContentAssetUI> recordingLiveData = new SingleDispatchLiveData<>();
    public final SingleDispatchLiveData<ContentAssetUI> catchupLiveData = new SingleDispatchLiveData<>();
    public final SingleDispatchLiveData<ContentAssetUI> reminderLiveData = new SingleDispatchLiveData<>();
    // badges of the loaded items, grouped by category key
    public final SingleDispatchLiveData<Map<String, List<Badge>>> itemsByCategory = new SingleDispatchLiveData<>();

    public final SearchRepository searchRepository;
    public final BundleRepository bundleRepository;
    public final SubscriptionRepository subscriptionRepository;
    public final ZalveLixRepository zalveLixRepository;

    /**
     * Holds the last key passed to updateSelection, including "UNDEFINED" after a removal.
     */
    public String currentFilter;
    /**
     * The newest selections sit at the front. updateSelection never adds an item that is already
     * contained.
     */
    public List<ContentAssetUI> selectedItems;

    public ZalveLixViewModel(@NonNull Application application,
                           @NonNull SessionStateController sessionStateController,
                           @NonNull OnboardingManager onboardingManager,
                           @NonNull ConfigsRepository configsRepository,
                           @NonNull PlayerEventHub playerEventHub,
                           @NonNull SearchRepository searchRepository,
                           @NonNull EpgRepository epgRepository,
                           @NonNull BundleRepository bundleRepository,
                           @NonNull SubscriptionRepository subscriptionRepository,
                           @NonNull BadgesRepository badgesRepository,
                           @NonNull ZalveLixRepository zalveLixRepository)
    {
        super(application, sessionStateController, onboardingManager, configsRepository, playerEventHub, badgesRepository, epgRepository);

        this.searchRepository = searchRepository;
        this.bundleRepository = bundleRepository;
        this.subscriptionRepository = subscriptionRepository;
        this.zalveLixRepository = zalveLixRepository;

        this.currentFilter = "UNDEFINED";
        selectedItems = new ArrayList<>();
    }

    @Override
    public List<LifecycleObserver> getLifecycleObservers()
    {
        // The base list is copied, so adding the repositories leaves the superclass's list
        // unchanged.
        List<LifecycleObserver> observers = new ArrayList<>(super.getLifecycleObservers());
        // add the repos
        // register repository to manage its lifecycle events
        observers.addAll(Arrays.asList(
                searchRepository,
                bundleRepository,
                subscriptionRepository));
        return observers;
    }

    /**
     * Builds recording badges for every content asset and groups them by the asset's key.
     * Non-content assets are skipped. The map is always posted, and it stays empty when loading
     * failed.
     */
    @Override
    public void onBadgesLoaded(LoadedBadgesEvent<ZalveLixRelatedAssetsCategory> badgesUI, ProgressTracker contentItemsTrack)
    {
        // set the status rules for the recording job
        RecordingStatusRules.StatusGroups statusGroups =
                new RecordingStatusRules.StatusGroups(RecordingStatusRules.groupsCopy);

        // create a copy of the arriving items map
        Map<String, List<Badge>> badgesByCategory = new HashMap<>();
        if (contentItemsTrack.success)
        {
            // iterate the assets and set their status depending on properties
            for (AssetUI item : badgesUI.assets)
            {
                if (item instanceof ContentAssetUI)
                {
                    ContentAssetUI contentAssetUI = (ContentAssetUI) item;

                    ContentItem contentItem = contentAssetUI.mAsset;
                    // prepare a new linked list for the colored tags
                    List<Badge> badgesList = new LinkedList<>();
                    // get related recording properties
                    ItemProperties properties = contentItemsTrack.getTrack(contentItem);
                    // Without tracked properties the item keeps its current badges, but an empty
                    // list is still stored under its key, so every content key appears in the map.
                    if (properties != null)
                    {
                        List<Badge> tags = RecordingStatusRules.buildStatuses(properties, contentItem, statusGroups, null);
                        badgesList.addAll(tags);
                        item.setBadges(badgesList);
                    }
                    // now update the item tags
                    List<Badge> list = badgesByCategory.get(contentAssetUI.getKey());
                    // Assets that share a key have their badges merged into one list, in arrival
                    // order.
                    if (list != null)
                    {
                        list.addAll(badgesList);
                    }
                    else
                    {
                        badgesByCategory.put(contentAssetUI.getKey(), new LinkedList<>(badgesList));
                    }
                }
            }
        }
        else
        {
            // signalize that it occurred an error on loading contentItems
            errorEvent.postValue(contentItemsTrack.errorInfo);
        }

        // inform observers about the update items
        itemsByCategory.postValue(badgesByCategory);
    }

    /**
     * Requests the bundle price for one folder asset. The result arrives through the price
     * subject, not as a return value.
     */
    public final void loadBundles(FolderAssetUI asset)
    {
        BundleRepository repo = bundleRepository;

        // register the subscription to listen to server events
        new SingleResultCallback<ValueMapResponse>()
        {
            @Override
            public void emit(io.reactivex.Observable<ValueMapResponse> callback)
            {
                addDisposable(callback.subscribe(new BundlePriceConsumer(ZalveLixViewModel.this, asset)));
            }
        }.emit(AppUtils2.observe(repo.bundlePriceSubject, true));

        // prepare the request to load the bundle price
        ServiceLocator.getNetworkProvider();
        // The price listener is registered above before this request is enqueued, so it is already
        // in place when a response is pushed.
        List folderIds = Collections.singletonList(asset.getCollectionId());
        // The id list is copied into a modifiable ArrayList because Collections.singletonList
        // cannot be changed.
        ApiRequest request = new BundlePriceRequest(SessionUtils.getSession(), new ArrayList<>(folderIds));
        // enqueue the request
        EventDispatcher.enqueueRequest(request);
        repo.registerRequest(request.mTag);
    }

    /**
     * Apply details to the {@link ContentAssetUI} and continue with the next season episodes.
     *
     * @param uiItemFinal   the ui representation of the content item with context if existent.
     * @param assetInfoItem contains the list of {@link ContentItem} loaded from catalog for the provided item.
     * @param childSelector the current season and episode position.
     */
    public final void applyDetails(final ContentAssetUI uiItemFinal, final PurchaseLoader.ItemListResult assetInfoItem, SeasonPositionSelector childSelector)
    {
        // check assets for movies and episodes
        if (assetInfoItem != null)
        {
            // check if we could load the catalog items
            if (assetInfoItem.success)
            {
                // create a list in case none were returned
                if (assetInfoItem.items == null)
                {
                    // A successful load with no items is applied as an empty list, never as null.
                    assetInfoItem.items = new ArrayList<>();
                }
                // apply on item
                uiItemFinal.addAssetsByInternalId(assetInfoItem.items);
            }
            else
            {
                // notify that error occurred
                errorEvent.postValue(assetInfoItem.errorInfo);
            }
        }
        // This runs whether the load succeeded, failed or was skipped, so one failed episode does
        // not stop the walk through the remaining ones.
        loadNextSeason(uiItemFinal, childSelector);
    }

    /**
     * Will load next season episodes for an episodic content item
     */
    public final void loadNextSeason(ContentAssetUI model, SeasonPositionSelector childSelector)
    {
        // Walks the seasons from the selector's season onward and handles only the first one that
        // still has an episode at the selector's next position. When none has one, the finished
        // model is posted.
        List<Season> seasons = model.getSeasons();
        for (int i = childSelector.seasonPosition; i < size(seasons); i++)
        {
            Season season = seasons.get(i);
            List<List<ContentItem>> episodes = season.seasonEpisodes;
            int episodePosition = childSelector.nextEpisodePosition(false);
            if (episodePosition < size(episodes))
            {
                // get episode
                List<ContentItem> episodesSingle = episodes.get(episodePosition);
                // prepare a list of vods to be checked
                List<ContentItem> vodItems = new ArrayList<>();

                for (ContentItem item : episodesSingle)
                {
                    // get only item vods
                    if (item instanceof VodAsset)
                    {
                        vodItems.add(item);
                    }
                }
                // create child selector for next step
                SeasonPositionSelector nextSelector = new SeasonPositionSelector(i, ++episodePosition, 0);
                boolean onDemandEnabled = AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.ONDEMAND);
                size(vodItems);
                // With on-demand off or no VODs, the walk continues synchronously through
                // applyDetails, one nested call per episode. Otherwise the next step is handed to
                // ZalveLixLoadConsumer together with nextSelector.
                if (onDemandEnabled && !isEmpty(vodItems))
                {
                    size(vodItems);
                    // load additional details of the vod items
                    addDisposable(AppUtils2.schedule(((RecommendationProvider) HandlerRegistry.getDownloadHandler()).loadItemDetails(vodItems, false))
                            .subscribe(new ZalveLixLoadConsumer(this, model, nextSelector)));
                }
                else
                {
                    // continue without additional details
                    applyDetails(model, null, nextSelector);
                }
                // Stops after one episode is dispatched, so programmeLiveData is posted only when
                // a walk finds no further episode.
                return;
            }
        }
        // no more episodes to load, publish the item
        programmeLiveData.postValue(model);
    }

    /**
     * Method used to update the current item's selection
     *
     * @param parentKey   the selection key, "UNDEFINED" removes the given items from the selection.
     * @param uiSelection the given item selection.
     */
    public void updateSelection(String parentKey, List<ContentAssetUI> uiSelection)
    {
        // parentKey must not be null. "UNDEFINED" matches in any letter case and means removal.
        if (parentKey.equalsIgnoreCase("UNDEFINED"))
        {
            if (!isEmpty(uiSelection))
            {
                for (ContentAssetUI item : uiSelection)
                {
                    // Null items are skipped on removal. On addition they are not filtered.
                    if (item != null)
                    {
                        selectedItems.remove(item);
                    }
                }
            }
        }
        else
        {
            if (!isEmpty(uiSelection))
            {
                for (ContentAssetUI item : uiSelection)
                {
                    if (!selectedItems.contains(item))
                    {
                        // Each new item goes to index 0, so one call reverses its own order.
                        // Adding [a, b] to [x] gives [b, a, x].
                        selectedItems.add(0, item);
                    }
                }
            }
        }
        // Stored as given, even for a removal or an empty selection.
        currentFilter = parentKey;
    }
}
