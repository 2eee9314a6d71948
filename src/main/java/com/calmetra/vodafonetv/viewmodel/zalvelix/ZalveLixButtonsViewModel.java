/*
 * Builds and refreshes the action buttons shown for a programme or folder asset. loadButtons
 * stores the asset and channel in the shared ProgrammeButtonsState holder, clears its cached
 * results, creates a request id and passes a list of action names to runButtonActions.
 * runButtonActions starts one repository call or queued API request per action and hands each
 * result to a consumer or source object that receives this view model and that id. The remaining
 * public methods react to recording, household, purchase and subscription outcomes and publish
 * them through the single-dispatch LiveData fields. reloadAsset reruns only the recording and
 * wishlist actions for an id that was already loaded.
 */
package com.calmetra.vodafonetv.viewmodel.zalvelix;

import android.app.Application;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.calmetra.vodafonetv.repository.BaseRepository;
import com.calmetra.vodafonetv.repository.BundleRepository;
import com.calmetra.vodafonetv.repository.ConfigsRepository;
import com.calmetra.vodafonetv.repository.HouseholdRepository;
import com.calmetra.vodafonetv.repository.MediaPlaybackRepository;
import com.calmetra.vodafonetv.repository.MyTVRepository;
import com.calmetra.vodafonetv.repository.PlaybackEventsRepository;
import com.calmetra.vodafonetv.repository.PvrRepository;
import com.calmetra.vodafonetv.repository.SearchRepository;
import com.calmetra.vodafonetv.repository.SubscriptionRepository;
import com.calmetra.vodafonetv.viewmodel.BaseDataHolderViewModel;

import app.lifecycle.SingleDispatchLiveData;
import api.model.purchase.StatusCode;
import kaltura.recording.request.DeleteAssetRecording;
import kaltura.recording.request.NamedInfoRequest;
import app.access.control.AccessControlManager;
import app.access.control.EventDispatcher;
import app.catalog.AssetFile;
import app.catalog.Channel;
import app.catalog.ContentItem;
import app.catalog.ContentType;
import app.catalog.DeepLinkInfo;
import app.catalog.ErrorHolder;
import app.catalog.Folder;
import app.catalog.Item;
import app.catalog.ItemPrice;
import app.catalog.PaginationContext;
import app.catalog.ParentalOption;
import app.catalog.Program;
import app.catalog.ProductType;
import app.catalog.Recording;
import app.catalog.RecordingStatus;
import app.catalog.WatchHistoryEntry;
import app.catalog.list.ContentAssetUI;
import app.catalog.list.FolderAssetUI;
import app.content.provider.EmptyListing;
import app.data.handler.HandlerRegistry;
import app.content.provider.RecordingProvider;
import app.tv.track.menu.TrackMenuBuilder;
import app.settings.AppUtils2;
import app.settings.ContentUtils;
import app.settings.SessionUtils;
import app.events.AppEvents;
import app.content.merge.ApiRequest;
import app.playback.playbackinfo.PlaybackActionRequest;
import app.request.bundles.ContentBundlesRequest;
import app.wishlist.AreAssetsWishlistedRequest;
import app.recording.request.IsRecordingRequest;
import app.recording.request.SeriesRecordingRequest;
import app.result.BaseResult;
import app.onboarding.OnboardingManager;
import app.onboarding.PlayerEventHub;
import app.onboarding.SessionStateController;
import app.programme.button.ProgrammeButtonsState;
import app.programme.button.ZalveLixButton;
import app.programme.button.RecordButton;
import app.programme.button.ComparableButton;
import app.programme.button.SubscribeFolderButton;
import app.util.text.CollectionJoiner;
import app.image.loading.RailViewUtils;
import app.launch.RailTypeResolver;
import app.launch.SingleResultCallback;
import app.event.RequestPinEvent;
import app.scan.decode.DecodeCallback;
import app.fetch.ContentSubscriber;
import app.kaltura.request.ServiceLocator;
import app.tv.client.ui.asset.playlist.PlaylistState;
import app.zalvelix.callbacks.ButtonsDataSource;
import app.zalvelix.callbacks.ButtonsLoadSource;
import app.zalvelix.callbacks.ButtonsPurchaseSource;
import app.zalvelix.callbacks.ButtonsRecordConsumer;
import app.zalvelix.callbacks.ButtonsRequestSource;
import app.zalvelix.callbacks.ButtonsStatusRunnable;
import app.zalvelix.callbacks.ViewModelTaskConsumer;
import app.zalvelix.callbacks.BookmarksConsumer;
import app.zalvelix.callbacks.ZalveLixButtonsListener;
import app.zalvelix.callbacks.ZalveLixThirdPartyAppsConsumer;
import app.zalvelix.callbacks.ProgrammeInternalKeyMapper;
import app.zalvelix.callbacks.ProgrammeLoadConsumer;
import app.zalvelix.callbacks.ProgrammeRecordingsSource;
import app.zalvelix.callbacks.RecordingsByInternalIdConsumer;
import app.zalvelix.callbacks.RecordingsConsumer;
import app.zalvelix.callbacks.SubscriptionRetrieveConsumer;
import recording.options.ProtectSingleOption;
import recording.options.RecordingOption;
import purchase.options.ItemOption;
import e.h.d.l.f.u.subscription.SubscribePackRequest;
import e.h.d.l.f.u.subscription.SubscriptionList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * ViewModel for handling the programme info buttons. Performs business logic and other necessary actions, such as
 * fetching data from repositories.
 */
public class ZalveLixButtonsViewModel extends BaseDataHolderViewModel {

    public DecodeCallback sessionManager;
    /**
     * Shared button state for the current asset, created in the constructor; loadButtons,
     * reloadAsset and the action branches read and reset its maps and pending action ids.
     */
    public final ProgrammeButtonsState holder;
    /**
     * The contents that "watch all" of a folder plays; ProgrammeButtonsState fills it when it
     * builds the folder's buttons.
     */
    public final PlaylistState playlistState = new PlaylistState();

    /**
     * Receives a button after onHouseholdState switches it to mode 1.
     */
    public final SingleDispatchLiveData<ZalveLixButton> buttonsData = new SingleDispatchLiveData<>();
    /**
     * Receives the affected button after a recording update or a forced playback result succeeds;
     * onHouseholdState posts null here.
     */
    public final SingleDispatchLiveData<ZalveLixButton> assetData = new SingleDispatchLiveData<>();
    /**
     * Pairs the button that started an operation with the error info of its failed request;
     * clearButtonError posts a pair whose two members are null.
     */
    public final SingleDispatchLiveData<Pair<ZalveLixButton, ErrorHolder>> errorData = new SingleDispatchLiveData<>();
    public final SingleDispatchLiveData<Pair<String, List<ZalveLixButton>>> buttonListData = new SingleDispatchLiveData<>();
    public final SingleDispatchLiveData<ErrorHolder> errorInfoData = new SingleDispatchLiveData<>();
    public final SingleDispatchLiveData<Void> refreshLiveData = new SingleDispatchLiveData<>();
    /**
     * Declared as MutableLiveData but holds a SingleDispatchLiveData instance, so it is set up the
     * same way as the other single-dispatch fields.
     */
    public final MutableLiveData<Pair<String, Map<String, List<WatchHistoryEntry>>>> wishlistData = new SingleDispatchLiveData<>();
    /**
     * Carries the PIN request built by postButtonsDialog.
     */
    public final SingleDispatchLiveData<RequestPinEvent> dialogData = new SingleDispatchLiveData<>();
    public final SingleDispatchLiveData<Pair<String, Pair<RecordButton, RecordingOption>>> playbackData = new SingleDispatchLiveData<>();

    public final SearchRepository searchRepository;
    public final MyTVRepository myTvRepository;
    public final HouseholdRepository householdRepository;
    public final BundleRepository bundleRepository;
    public final PvrRepository pvrRepository;
    public final SubscriptionRepository subscriptionRepository;
    public final MediaPlaybackRepository mediaPlaybackRepository;
    public final PlaybackEventsRepository playbackEventsRepository;
    /**
     * Chooses the folder branch in loadButtons: while false, a folder runs IS_ASSET_PURCHASED,
     * otherwise only NONE. onPause resets it to false, and nothing in this class sets it to true.
     */
    public boolean purchaseCheckEnabled = false;

    /**
     * Stores the eight repositories that getLifecycleObservers later returns, then creates the
     * button state holder.
     */
    public ZalveLixButtonsViewModel(@NonNull Application application, @NonNull SessionStateController sessionStateController,
                                         @NonNull OnboardingManager onboardingManager, @NonNull ConfigsRepository configurationRepository,
                                         @NonNull PlayerEventHub playerEventHub, @NonNull SearchRepository searchRepository,
                                         @NonNull MyTVRepository myTvRepository, @NonNull HouseholdRepository householdRepository,
                                         @NonNull BundleRepository bundleRepository, @NonNull PvrRepository pvrRepository,
                                         @NonNull SubscriptionRepository subscriptionRepository, @NonNull MediaPlaybackRepository mediaPlaybackRepository,
                                         @NonNull PlaybackEventsRepository playbackEventsRepository) {
        super(application, sessionStateController, onboardingManager, configurationRepository, playerEventHub);
        this.searchRepository = searchRepository;
        this.myTvRepository = myTvRepository;
        this.householdRepository = householdRepository;
        this.bundleRepository = bundleRepository;
        this.pvrRepository = pvrRepository;
        this.subscriptionRepository = subscriptionRepository;
        this.mediaPlaybackRepository = mediaPlaybackRepository;
        this.playbackEventsRepository = playbackEventsRepository;
        holder = new ProgrammeButtonsState();
        // The listener is given this view model, so the holder can reach it from its callback.
        holder.callback = new ZalveLixButtonsListener(this);
    }

    /**
     * Publishes a ClickedPlay playback action for the clicked asset. For subscription products it
     * first gathers the subscription ids of related folders that carry a subscription price. In
     * every other case, and when no folder matches, the list sent is empty.
     */
    public void onPlayClicked(@NonNull ProductType productType, @Nullable ContentAssetUI contentAsset, @Nullable AssetFile assetFile) {
        if (contentAsset != null) {
            List<String> subscriptionIds = new ArrayList<>();
            if (holder != null) {
                Item contentItem = contentAsset.mAsset;
                Map<String, List<String>> mapExtraRelatedItems = holder.relatedIds;
                Map<String, ContentItem> filteredContents = holder.assetsById;

                if (productType.equals(ProductType.SUBSCRIPTION) && contentItem != null && assetFile != null && !AppUtils2.isMapNullOrEmpty(mapExtraRelatedItems)) {
                    // The key is the content item id, "_" and the asset file id; for example, item
                    // 12 and file 3 give "12_3".
                    List<String> recordsIds = mapExtraRelatedItems.get("" + contentItem.id + "_" + assetFile.id);
                    List<ContentItem> contentItemList = new ArrayList<>();

                    // Each related id is looked up in assetsById, and only Folder entries with a
                    // subscription price are kept. For example, related ids ["a", "b"], where "a"
                    // is a priced folder and "b" is missing from the map, yield just a's
                    // subscription id.
                    if (!AppUtils2.isNullOrEmpty(recordsIds) && !AppUtils2.isMapNullOrEmpty(filteredContents)) {
                        for (String recordId : recordsIds) {
                            ContentItem item = filteredContents.get(recordId);
                            if (item instanceof Folder) {
                                if (((Folder) item).hasSubscriptionPrice()) {
                                    contentItemList.add(item);
                                }
                            }
                        }
                    }

                    for (ContentItem item : contentItemList) {
                        subscriptionIds.add(((Folder) item).subscriptionId);
                    }
                }
            }

            ContentItem asset = contentAsset.mAsset;
            // Published whenever contentAsset is non-null, even when subscriptionIds is empty; a
            // null contentAsset publishes nothing.
            AppEvents.publishPlaybackAction(new PlaybackActionRequest(PlaybackActionRequest.PlaybackStatus.ClickedPlay, productType, asset, subscriptionIds));
        }
    }

    /**
     * Static handler for a protect or unprotect recording result. Success needs both
     * request.success and an info equal to StatusCode.OK. On success, for the current programme
     * id, every cached recording whose recordingID equals request.name gets its protected flag set
     * from the option type. Failures post the button together with the request's error info.
     */
    public static void handleRecordingUpdate(ZalveLixButtonsViewModel model, String id, NamedInfoRequest request, RecordingOption option, RecordButton button) {
        if (request.success && StatusCode.OK.equals(request.info)) {
            String recordingId = request.name;
            if (model.holder.isProgramme(id)) {
                // Any option other than ProtectSingleOption clears the flag, so one path handles
                // both protecting and unprotecting.
                boolean isProtect = option instanceof ProtectSingleOption;
                for (Recording recording : model.holder.protectionById.values()) {
                    if (recording.recordingID.equals(recordingId)) {
                        recording.isAssetProtected = isProtect;
                    }
                }
            }
            model.assetData.postValue(button);

        } else {
            model.errorData.postValue(Pair.create(button, request.errorInfo));
        }
    }

    /**
     * Both parameters go unused; observers of errorData receive a pair with null button and null
     * error.
     */
    public final void clearButtonError(ZalveLixButton button, ErrorHolder holder) {
        errorData.postValue(Pair.create(null, null));
    }

    /**
     * A null result posts null to errorInfoData, which observers can read as "no error".
     */
    public final void postError(BaseResult result) {
        if (result == null) {
            errorInfoData.postValue(null);
        } else {
            errorInfoData.postValue(result.errorInfo);
        }
    }

    /**
     * Starts a subscribe-pack operation for the folder behind the button. The callback's emit
     * subscribes a ViewModelTaskConsumer with the id and button to the stream it is given, and
     * addDisposable registers that subscription.
     */
    public final void fetchSubscription(String id, SubscribeFolderButton button) {
        SubscriptionRepository repository = subscriptionRepository;
        ContentAssetUI folderAsset = button.getFolderAsset();
        SingleResultCallback<SubscribePackRequest> callback = new SingleResultCallback<SubscribePackRequest>() {
            @Override
            public void emit(io.reactivex.Observable<SubscribePackRequest> stream) {
                ZalveLixButtonsViewModel.this.addDisposable(stream.subscribe(new ViewModelTaskConsumer(ZalveLixButtonsViewModel.this, id, button)));
            }
        };
        // The folder asset's mAsset must be a Folder; anything else throws ClassCastException
        // before the repository is called.
        Folder folder = (Folder) folderAsset.mAsset;
        callback.deliverResult(repository.packageEventSubject, new ContentSubscriber(repository, folder));
    }

    @Override
    public List<LifecycleObserver> getLifecycleObservers() {
        // Exactly the eight repositories passed to the constructor, in constructor order.
        return Arrays.asList(new LifecycleObserver[]{searchRepository, myTvRepository, householdRepository, bundleRepository,
                pvrRepository, subscriptionRepository, mediaPlaybackRepository, playbackEventsRepository});
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        getClass().getSimpleName();
        RailViewUtils.getClassName(owner);
        // Cleared on every pause, so after resuming a folder load goes back to running
        // IS_ASSET_PURCHASED.
        purchaseCheckEnabled = false;
    }

    /**
     * Reruns the recording and wishlist actions for an id that was already loaded. Nothing happens
     * unless the holder still has an asset and a non-empty channel id for that id.
     */
    public final void reloadAsset(String id) {
        ContentAssetUI asset = holder.getAsset(id);
        String channelId = holder.getChannelId(id);

        if (asset != null && !TextUtils.isEmpty(channelId)) {
            List<String> actions = AppUtils2.newArrayList(new String[]{
                    "IS_RECORDING", "IS_SERIES_RECORDING", "GET_RECORDINGS",
                    "ARE_ASSETS_WISHLISTED"});

            // recordings rails of a programme with an internal id also need the lookup by internal id
            boolean hasInternalId = false;
            // The internal-id lookup is added only for the current programme when holder.asset has
            // a non-empty internal id and the rail content types for holder.channelId include
            // Recordings. This test reads holder.asset and holder.channelId, not the asset and
            // channel fetched for id.
            if (holder.isProgramme(id)) {
                List<ContentType> contentTypes = RailTypeResolver.railContentTypes(holder.channelId, null);
                ContentAssetUI currentAsset = holder.asset;
                if (currentAsset != null && !TextUtils.isEmpty(currentAsset.getInternalId())
                        && contentTypes.contains(ContentType.Recordings)) {
                    hasInternalId = true;
                }
            }
            // newArrayList gives a list that can grow, so this add works; loadButtons builds its
            // lists with Arrays.asList and singletonList, which are fixed size.
            if (hasInternalId) {
                actions.add("GET_RECORDINGS_BY_INTERNAL_ID");
            }

            // Only the current programme has its action ids updated and its product, protection
            // and content caches cleared. For any other id the actions still run, but the holder
            // is left unchanged.
            if (holder.isProgramme(id)) {
                holder.updateIds(id, true, actions);

                if (holder.isProgramme(id)) {
                    holder.productsById.clear();
                }

                if (holder.isProgramme(id)) {
                    holder.protectionById.clear();
                }

                if (holder.isProgramme(id)) {
                    holder.allContents.clear();
                }
            }

            // The internal-id action, when added, is last and therefore starts after the four
            // standard actions.
            runButtonActions(id, asset, channelId, actions);
        }
    }

    /**
     * API Method responsible for loading the action buttons for the given asset
     *
     * @param asset the asset
     */
    public String loadButtons(ContentAssetUI asset, String channelId) {
        if (asset != null) {
            List<String> actions;
            String id = SessionUtils.newRequestId();

            // A folder runs a single purchase check, or NONE, which only posts a status runnable.
            // Any other asset runs the eight lookups below in this order.
            if (asset instanceof FolderAssetUI) {
                actions = Collections.singletonList(!purchaseCheckEnabled ? "IS_ASSET_PURCHASED" : "NONE");
            } else {
                actions = Arrays.asList("GET_BOOKMARKS", "IS_ASSET_PURCHASED", "RETRIEVE_BUNDLE", "IS_SERIES_RECORDING", "IS_RECORDING", "GET_RECORDINGS",
                        "ARE_ASSETS_WISHLISTED", "GET_THIRD_PARTY_APPS");
            }

            // The asset, channel and programme id are stored before updateIds and the cache
            // clearing, so the holder refers to the new id when the actions start.
            holder.asset = asset;
            holder.channelId = channelId;
            holder.programmeId = id;
            holder.updateIds(id, true, actions);
            // reset search state
            holder.optionsById.clear();
            holder.wishlisted = null;
            holder.thirdPartyApps.clear();
            holder.programmeList.clear();
            holder.extraContents.clear();
            holder.contentsById.clear();
            holder.relatedIds.clear();
            holder.assetsById.clear();

            // The three caches are cleared before runButtonActions, so no entries from the
            // previous asset remain when results for the new id arrive.
            if (holder.isProgramme(id)) {
                holder.productsById.clear();
            }

            if (holder.isProgramme(id)) {
                holder.protectionById.clear();
            }

            if (holder.isProgramme(id)) {
                holder.allContents.clear();
            }

            runButtonActions(id, asset, channelId, actions);
            return id;
        }

        return null;
    }

    /**
     * Starts the work for each action name in list order; every call receives the same id. Every
     * branch except GET_RECORDINGS_BY_INTERNAL_ID and NONE/default calls holder.removeId with its
     * own name when it has nothing to load, so the action is not left waiting.
     */
    public final void runButtonActions(String id, ContentAssetUI asset, String channelId, List<String> actions) {
        for (String action : actions) {
            switch (action) {
                case "GET_BOOKMARKS":
                    List<ContentItem> contentItems = asset.getAssets();
                    if (!AppUtils2.isNullOrEmpty(contentItems)) {
                        AppUtils2.logList(contentItems);
                        // The bookmark search runs in UPDATE mode, and its subscription is
                        // registered through addDisposable.
                        addDisposable(myTvRepository.searchContent(id, contentItems, ApiRequest.RequestMode.UPDATE).subscribe(new BookmarksConsumer(this)));
                    } else {
                        holder.removeId(id, "GET_BOOKMARKS");
                    }
                    break;
                // Needs the ONDEMAND feature and at least one VOD asset. Otherwise the work moves
                // to RETRIEVE_SUBSCRIPTION with an empty item list, and that id is appended before
                // IS_ASSET_PURCHASED is removed.
                case "IS_ASSET_PURCHASED": {
                    boolean canPurchase = AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.ONDEMAND);
                    List<ContentItem> contentItemList = asset.getVodAssets();
                    if (canPurchase && !AppUtils2.isNullOrEmpty(contentItemList)) {
                        AppUtils2.logList(contentItemList);
                        myTvRepository.requestAvailability(contentItemList, new ProgrammeRecordingsSource(this, id, asset));
                    } else {
                        holder.appendIds(id, "RETRIEVE_SUBSCRIPTION");
                        loadPurchaseOptions(id, asset, new ArrayList<>());
                        holder.removeId(id, "IS_ASSET_PURCHASED");
                    }
                    break;
                }
                // Queued requests all follow the same order: attach the source to the repository's
                // event stream, build the request with a fresh request id of its own, enqueue it,
                // then register its tag with the repository. This way the source is in place
                // before the request leaves.
                case "RETRIEVE_BUNDLE": {
                    boolean canLoad = AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.API_PHOENIX_ENTITLEMENTS);
                    List<ContentItem> contentItemList = asset.getVodAssets();
                    if (canLoad && !AppUtils2.isNullOrEmpty(contentItemList)) {
                        AppUtils2.logList(contentItemList);
                        BundleRepository repository = bundleRepository;
                        new ButtonsDataSource(this, id).emit(AppUtils2.fromLiveData(repository.entitlementsLiveData, true));
                        ServiceLocator.getNetworkProvider();
                        ApiRequest request = new ContentBundlesRequest(SessionUtils.newRequestId(), contentItemList);
                        EventDispatcher.enqueueRequest(request);
                        repository.registerRequest(request.mTag);
                    } else {
                        AppUtils2.logList(contentItemList);
                        holder.removeId(id, "RETRIEVE_BUNDLE");
                    }
                    break;
                }
                // Needs the RECORDINGS feature and at least one series id; the ids are sent as a
                // String array in NORMAL mode.
                case "IS_SERIES_RECORDING": {
                    boolean canLoad = AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.RECORDINGS);
                    List<String> seriesIds = asset.getSeriesIds();
                    if (canLoad && !AppUtils2.isNullOrEmpty(seriesIds)) {
                        AppUtils2.logList(seriesIds);
                        PvrRepository repository = pvrRepository;
                        ApiRequest.RequestMode mode = ApiRequest.RequestMode.NORMAL;
                        new ButtonsPurchaseSource(this, id).emit(AppUtils2.fromLiveData(repository.recordingStatusEvents, true));
                        android.os.Process.myTid();
                        ServiceLocator.getUserProvider();
                        ApiRequest request = new SeriesRecordingRequest(SessionUtils.newRequestId(), mode, seriesIds.toArray(new String[0]));
                        EventDispatcher.enqueueRequest(request);
                        repository.registerRequest(request.mTag);
                    } else {
                        AppUtils2.logList(seriesIds);
                        holder.removeId(id, "IS_SERIES_RECORDING");
                    }
                    break;
                }
                // Collects (epgId, internalId) pairs from Program items only. Because epgId is an
                // int turned into a string it is never empty, so only a missing internal id drops
                // an item; for example, epgId 42 with internal id "x" gives ("42", "x").
                case "IS_RECORDING": {
                    boolean canLoad = AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.RECORDINGS);
                    List<ContentItem> modelContents = asset.getAssets();
                    List<Pair<String, String>> ids = new ArrayList<>();
                    for (ContentItem item : modelContents) {
                        if (item instanceof Program) {
                            String epgId = (item instanceof Program) ? Integer.toString(((Program) item).epgId) : null;
                            String internalId = item.internalId;
                            if (!TextUtils.isEmpty(epgId) && !TextUtils.isEmpty(internalId)) {
                                ids.add(Pair.create(epgId, internalId));
                            }
                        }
                    }
                    if (canLoad && !AppUtils2.isNullOrEmpty(ids)) {
                        CollectionJoiner.join(ids, ProgrammeInternalKeyMapper.INSTANCE);
                        PvrRepository repository = pvrRepository;
                        ApiRequest.RequestMode mode = ApiRequest.RequestMode.NORMAL;
                        new ButtonsLoadSource(this, id).emit(AppUtils2.fromLiveData(repository.recordingEvents, true));
                        android.os.Process.myTid();
                        ServiceLocator.getUserProvider();
                        ApiRequest request = new IsRecordingRequest(SessionUtils.newRequestId(), mode, ids.toArray(new Pair[0]));
                        EventDispatcher.enqueueRequest(request);
                        repository.registerRequest(request.mTag);
                    } else {
                        AppUtils2.logList(ids);
                        holder.removeId(id, "IS_RECORDING");
                    }
                    break;
                }
                // Runs only for the channels "RECORDED_RAIL" and "RECORDED_CATEGORY_RAIL", with
                // the RECORDINGS feature and non-empty series ids, which are passed as the record
                // ids. Selectable assets request every parental option type; the rest request only
                // show.
                case "GET_RECORDINGS": {
                    boolean canLoad = AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.RECORDINGS);
                    List<String> recordIds = asset.getSeriesIds();
                    if (("RECORDED_RAIL".equals(channelId) || "RECORDED_CATEGORY_RAIL".equals(channelId)) &&
                            canLoad && !AppUtils2.isNullOrEmpty(recordIds)) {
                        String locationId = null;
                        AppUtils2.logList(recordIds);
                        List<ParentalOption.OptionType> optionTypes = asset.isSelectable() ?
                                Arrays.asList(ParentalOption.OptionType.values()) : Collections.singletonList(ParentalOption.OptionType.show);
                        addDisposable(pvrRepository.fetchPvrItems(recordIds, channelId, locationId, optionTypes).subscribe(new RecordingsConsumer(this, id)));
                    } else {
                        AppUtils2.logList(recordIds);
                        holder.removeId(id, "GET_RECORDINGS");
                    }
                    break;
                }
                // The content list comes from holder.getFilteredContents, not straight from the
                // asset; an empty result removes the action without a request.
                case "ARE_ASSETS_WISHLISTED": {
                    List<ContentItem> contentItemList = holder.getFilteredContents(id, asset);
                    if (!AppUtils2.isNullOrEmpty(contentItemList)) {
                        AppUtils2.logList(contentItemList);
                        MyTVRepository repository = myTvRepository;
                        new ButtonsRequestSource(this, id, asset).emit(AppUtils2.fromLiveData(repository.profileSubject, true));
                        AppUtils2.logList(contentItemList);
                        ServiceLocator.getNetworkProvider();
                        ApiRequest request = new AreAssetsWishlistedRequest(SessionUtils.newRequestId(), contentItemList);
                        EventDispatcher.enqueueRequest(request);
                        repository.registerRequest(request.mTag);
                    } else {
                        holder.removeId(id, "ARE_ASSETS_WISHLISTED");
                    }
                    break;
                }
                // No feature or emptiness check here: only reloadAsset adds this action, and it
                // has already checked for a non-empty internal id. All pages are loaded with SKIP
                // merge rules, limited to that one internal id and the recording statuses for
                // channelId.
                case "GET_RECORDINGS_BY_INTERNAL_ID": {
                    BaseRepository repository = pvrRepository;
                    List<ParentalOption.OptionType> optionTypes = asset.isSelectable() ? Arrays.asList(ParentalOption.OptionType.values()) :
                            Collections.singletonList(ParentalOption.OptionType.show);
                    PaginationContext context = new PaginationContext(PaginationContext.ContextMode.RETRIEVE_ALL, PaginationContext.MergeRules.SKIP, optionTypes);
                    String locationId = null;
                    // The purchase handler is cast to RecordingProvider, so it must implement that
                    // type or this branch throws ClassCastException.
                    RecordingProvider recordingProvider = (RecordingProvider) HandlerRegistry.getPurchaseHandler();
                    List<RecordingStatus> recordingStatuses = repository.getRecordingStatuses(locationId, channelId);
                    List<String> ids = Collections.singletonList(asset.getInternalId());

                    addDisposable(AppUtils2.schedule(recordingProvider.loadRecordings(
                            ApiRequest.RequestMode.NORMAL, context, null, recordingStatuses, ids))
                            .subscribe(new RecordingsByInternalIdConsumer(this, id)));
                    break;
                }
                // Gathers app ids from the asset's deep link info. An id counts only if the item
                // has a deep link with an action, and duplicates are skipped. An asset without
                // deep link info yields an empty list, and loadThirdPartyApps then removes the
                // action.
                case "GET_THIRD_PARTY_APPS":
                    List<ContentAssetUI> modelContents = Collections.singletonList(asset);
                    List<String> applicationIds = new ArrayList<>();

                    if (!modelContents.isEmpty()) {
                        for (ContentAssetUI model : modelContents) {
                            String identifier;
                            DeepLinkInfo info = model.mAsset != null ? model.mAsset.deepLinkInfo : null;
                            if (info == null) {
                                continue;
                            }

                            identifier = info.getAppId();

                            // fill only if the asset has a deep link with an action
                            boolean hasPackage = false;
                            ContentItem item = model.mAsset;
                            if (item != null && item.hasDeepLink() && item.hasDeepLinkAction()) {
                                hasPackage = true;
                            }

                            if (hasPackage && !TextUtils.isEmpty(identifier) && !applicationIds.contains(identifier)) {
                                applicationIds.add(identifier);
                            }
                        }
                    }

                    loadThirdPartyApps(id, applicationIds);
                    break;
                // Unknown action names also land here. new Handler() binds to the calling thread's
                // Looper, so the status runnable runs after this loop returns, and a thread
                // without a Looper throws.
                case "NONE":
                default:
                    new Handler().post(new ButtonsStatusRunnable(this, id));
                    break;
            }
        }
    }

    /**
     * Loads third-party app entries for the collected ids with show and hide option types and all
     * pages; an empty or null list removes GET_THIRD_PARTY_APPS from the pending actions.
     */
    public final void loadThirdPartyApps(String id, List<String> applicationIds) {
        if (!AppUtils2.isNullOrEmpty(applicationIds)) {
            AppUtils2.logList(applicationIds);

            ApiRequest.RequestMode mode = ApiRequest.RequestMode.NORMAL;
            PaginationContext context = new PaginationContext(PaginationContext.ContextMode.RETRIEVE_ALL,
                    PaginationContext.MergeRules.SKIP, Arrays.asList(ParentalOption.OptionType.show, ParentalOption.OptionType.hide));

            // An EmptyListing is installed when no pairing handler is registered, before the asset
            // provider is created.
            if (HandlerRegistry.pairingHandler == null) {
                HandlerRegistry.pairingHandler = new EmptyListing();
            }

            addDisposable(AppUtils2.schedule(TrackMenuBuilder.createAssetProvider().loadThirdPartyApps(mode, context, applicationIds))
                    .subscribe(new ZalveLixThirdPartyAppsConsumer(this, id)));
        } else {
            holder.removeId(id, "GET_THIRD_PARTY_APPS");
        }
    }

    /**
     * Success needs both request.success and getForce(). The asset's actions are reloaded first,
     * then the button is posted; anything else posts the button with the request's error info.
     */
    public final void onPlaybackResult(String id, DeleteAssetRecording request, RecordingOption option, RecordButton compareBtn) {
        if (request.success && request.getForce()) {
            reloadAsset(id);
            assetData.postValue(compareBtn);
        } else {
            errorData.postValue(Pair.create(compareBtn, request.errorInfo));
        }
    }

    /**
     * NULL and TRUE states both open the PIN dialog, as a first attempt that is not a reload. Any
     * other state switches the button to mode 1, posts it on buttonsData and posts null on
     * assetData.
     */
    public final void onHouseholdState(@NonNull String buttonsId, @NonNull ZalveLixButton proxyButton, @NonNull HouseholdRepository.TriState state) {
        if (state.equals(HouseholdRepository.TriState.NULL) || state.equals(HouseholdRepository.TriState.TRUE)) {
            postButtonsDialog(buttonsId, proxyButton, false, 0);
        } else {
            proxyButton.setMode(1);
            buttonsData.postValue(proxyButton);
            assetData.postValue(null);
        }
    }

    /**
     * Fetches purchases for the option's asset and price. isVOD is true only when the option has
     * an asset and that asset is a movie, and the flag goes to ProgrammeLoadConsumer with the
     * button.
     */
    public final void onPurchaseChecked(@NonNull String id, @NonNull ComparableButton compareBtn, @NonNull ItemOption item) {
        ContentItem assetItem = item.getAsset();
        boolean isVOD = (assetItem != null && assetItem.isMovie());
        // Throws NullPointerException when no playback handler is registered, before any fetch
        // starts.
        Objects.requireNonNull(HandlerRegistry.getPlaybackHandler());
        ContentItem asset = item.getAssetOption().mAsset;
        ItemPrice itemPrice = item.getItemPrice();
        addDisposable(AppUtils2.schedule(TrackMenuBuilder.createSwitchOrNullProvider().fetchPurchases(asset, itemPrice))
                .subscribe(new ProgrammeLoadConsumer(this, id, compareBtn, isVOD)));
    }

    /**
     * Fetches the rail content for the asset and channel stored under id, and does nothing if
     * either is missing or the channel id is blank.
     */
    public final void loadSearchResults(String id, ComparableButton b) {
        ContentAssetUI asset = holder.getAsset(id);
        String channelId = holder.getChannelId(id);
        if (asset != null && !ContentUtils.isNullOrBlank(channelId)) {
            String locationId = null;
            boolean showAll = asset.isSelectable();
            List<ParentalOption.OptionType> optionTypes = showAll ? Arrays.asList(ParentalOption.OptionType.values()) :
                    Collections.singletonList(ParentalOption.OptionType.show);
            // Selectable assets use every option type and no pin account filter. Others use only
            // show and pass the pin account ids from the inherited repository.
            addDisposable(searchRepository.fetchRailContent(
                    asset, channelId, locationId, optionTypes, showAll ? null : repository.getPinAccountIds())
                    .subscribe(new ButtonsRecordConsumer(this, b)));
        }
    }

    /**
     * The button and buttons id are carried under fixed metadata keys, so whatever handles the PIN
     * result can find which button and request it belongs to.
     */
    public final void postButtonsDialog(String buttonsId, ZalveLixButton proxyButton, boolean isReload, int attempts) {
        HashMap<String, Object> metaData = new HashMap<>();
        metaData.put("METADATA_ZALVELIX_BUTTON", proxyButton);
        metaData.put("METADATA_BUTTONS_ID", buttonsId);
        dialogData.postValue(new RequestPinEvent(metaData, isReload, attempts));
    }

    /**
     * Loads subscriptions filtered by the asset's channels and the given items. The PURCHASE
     * feature flag is passed as overFilter, and the result stream is subscribed with a
     * SubscriptionRetrieveConsumer for id.
     */
    public final void loadPurchaseOptions(String id, ContentAssetUI preAsset, List<ContentItem> items) {
        boolean overFilter = AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.PURCHASE);
        List<Channel> contentChannels = preAsset.getChannelList();
        // keep channels with streams; none are needed once any of them is subscribed
        List<Channel> filterChannels = new ArrayList<>();
        // Example: channels A (streams, not subscribed), B (streamless) and C (streams,
        // subscribed) give A added, B skipped, then at C the list is replaced by an empty one and
        // the loop stops, so no channels are sent.
        for (Channel contentChannel : contentChannels) {
            boolean hasStreams = !contentChannel.isStreamless();
            if (hasStreams) {
                boolean hasSubscription = contentChannel.isSubscribed;
                if (hasSubscription) {
                    filterChannels = new ArrayList<>();
                    break;
                }

                filterChannels.add(contentChannel);
            }
        }

        AppUtils2.logList(items);
        AppUtils2.logList(filterChannels);
        subscriptionRepository.loadFilteredSubscriptions(filterChannels, items, overFilter, new SingleResultCallback<SubscriptionList>() {
            @Override
            public void emit(io.reactivex.Observable<SubscriptionList> stream) {
                ZalveLixButtonsViewModel.this.addDisposable(stream.subscribe(new SubscriptionRetrieveConsumer(ZalveLixButtonsViewModel.this, id)));
            }
        });
    }
}
