/*
 * Maps subscriber classes to the EventBus handler methods they declare, so registration can read
 * handlers from a table instead of scanning each class by reflection. A static block fills one
 * shared HashMap once, when the class is first initialised. It stores one SimpleSubscriberInfo per
 * subscriber class, and each lists handler method names, the event parameter type each takes and a
 * thread mode. getSubscriberInfo is the only read path: EventBus passes it a class and gets back
 * either that class's entry or null. Every handler listed runs in ThreadMode.BACKGROUND, and every
 * entry passes true for the constructor's boolean superclass flag.
 */
package app.eventbus.index;

import com.calmetra.vodafonetv.lib.VodafoneTVLibApp;

import app.access.control.AppStrings;
import app.access.control.DownloadManager;
import app.access.control.GeolocationManager;
import app.access.control.NotificationScheduler;
import app.access.control.PlaybackEventsManager;
import app.access.control.NtpClock;
import app.analytics.manager2.AnalyticsManager;
import app.kaltura.request.ClickHandler;
import app.account.DeletedProfilesStore;
import app.account.FilterState;
import app.account.ProfileHolder;
import app.content.merge.AssetKindList;
import app.content.merge.CategoryMenuRequest;
import app.content.merge.RequestSession;
import app.content.merge.VisualScrubberRequest;
import app.request.bundles.BundleDataRequest;
import app.request.bundles.ContentBundlesRequest;
import app.request.bundles.PurchasedBundlesRequest;
import app.channels.ChannelLoader;
import app.channels.ChannelPriceRefresh;
import app.channels.CurrentProgrammesRequest;
import app.badging.request.AggregatedSourcesRequest;
import app.badging.request.ContinueWatchingRequest;
import app.badging.request.LocalContinueWatchingRequest;
import app.badging.request.PurchasesAndBundlesRequest;
import app.badging.request.RecommendationContinueWatchingRequest;
import app.badging.request.SeasonContentRequest;
import app.download.images.request.AddDownloadToPlayItemRequest;
import app.download.images.request.RetrieveDownloadImagesRequest;
import app.playback.playbackinfo.RetrievePlaybackInfoRequest;
import app.catalog.request.PurchaseCheckRequest;
import app.zenvobex.UpNextRecommendationRequest;
import app.recording.request.CancelSeriesRecordingRequest;
import app.recording.request.IsRecordingRequest;
import app.recording.request.SeriesRecordingRequestBase;
import app.device.registration.ConfigPreloadRequest;
import app.device.registration.DeviceRegistrationRequest;
import app.device.registration.GetMenuRequest;
import app.request.paged.AssetDetailsRefreshRequest;
import app.request.paged.LegacySearchAssetsRequest;
import app.request.paged.PagedAssetRequest;
import app.request.paged.RecentSearchesRequest;
import app.request.paged.SearchAssetsRequest;
import app.request.paged.SearchFoldersRequest;
import app.request.paged.SeriesAssetsRequest;
import app.request.paged.SimpleSearchAssetsRequest;
import app.auth.session.ForegroundOperationsRequest;
import app.auth.session.ReloadCacheRequest;
import app.auth.session.SelectProfilesRequest;
import app.auth.session.SetProfileRequest;
import app.request.subscription.ContentSubscriptionsRequest;
import app.request.subscription.SubscriptionPackRequest;
import app.request.subscription.SubscriptionsRequest;
import app.wishlist.AreAssetsWishlistedRequest;
import app.wishlist.WishlistBaseRequest;
import app.result.DetailedResult;
import app.result.DeviceCheckResult;
import app.result.DownloadErrorHolder;
import app.result.EmptyErrorResult;
import app.result.MenuResult;
import app.result.NtpSyncResult;
import app.result.request.AuthorizationResult;
import app.result.request.EmptyRequestResult;
import app.result.request.EntriesResult;
import app.result.request.ErrorListResult;
import app.result.request.ItemResult;
import app.result.request.ItemsResult;
import app.result.request.LoginWithPinResult;
import app.result.request.ProviderResult;
import app.result.request.UserDataResult;
import e.h.d.l.f.u.search.AssetListResponse;
import e.h.d.l.f.u.search.AssetsResponse;
import e.h.d.l.f.u.search.PagedAssetsResponse;
import collection2.ItemListResponse;
import app.remote.response.collections.ItemMapResponse;
import app.remote.response.collections.ValueMapResponse;
import app.remote.response.guide.ChannelListResponse;
import app.remote.response.guide.GroupedItemsResponse;
import app.remote.response.guide.ProgrammeListResponse;
import app.remote.response.guide.SwooshItemsResponse;
import app.remote.response.kaltura.ConfigResponse;
import app.remote.response.kaltura.MenuResponse;
import app.remote.response.kaltura.NamedResponse;
import app.remote.response.kaltura.PropertiesResponse;
import app.remote.response.kaltura.RegisterResponse;
import app.remote.response.kaltura.ResultResponse;
import info.InfoRequest;
import collection2.ItemsByKeyRequest;
import collection2.ItemsRequest;
import collection2.ItemsResponse;
import collection2.ItemsWithHeader;
import location.LocationRequest;
import settings.ConfigFetchRequest;
import settings.PlayerStatusResponse;
import app.remote.response.lists.PlaylistResponse;
import kaltura.recording.request.CancelAssetRecording;
import kaltura.recording.request.CancelSeriesRecording;
import kaltura.recording.request.DeleteAssetRecording;
import kaltura.recording.request.ItemsListRequest;
import kaltura.recording.request.RecordAsset;
import kaltura.recording.request.RecordSeriesByProgramId;
import kaltura.recording.request.SourcesRequest;
import e.h.d.l.f.u.subscription.LabelsResponse;
import e.h.d.l.f.u.subscription.PackValuesResponse;
import e.h.d.l.f.u.subscription.SubscriptionItemsResponse;
import e.h.d.l.f.u.vod.GetVodAssetsRequest;
import e.h.d.l.f.u.vod.VodChannelsRequest;
import e.h.d.l.f.u.vod.VodItemsDefault;
import e.h.d.l.f.u.vod.VodItemsResponse;
import e.h.d.l.f.u.playlist.PlaylistItemsDefault;
import e.h.d.l.f.u.playlist.PlaylistItemsResponse;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import app.account.ImageItem;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

/**
 * Implements the EventBus index contract. The table is consulted only by a bus whose builder had
 * this index added, and that bus calls getSubscriberInfo with a subscriber's class when the
 * subscriber registers.
 */
public class SubscriberIndex implements SubscriberInfoIndex {
    /**
     * Keyed by the subscriber's exact Class object, so a subclass of a listed class finds nothing
     * under its own key. Entries are added only inside the static block below, which completes
     * during class initialisation, before any caller can reach the map through this class, so
     * later reads see every entry.
     */
    public static final Map<Class<?>, SubscriberInfo> subscriberInfos = new HashMap<>();

    static {

        // Scratch variable reused by every block. Each block assigns a freshly built array, so
        // reassigning it does not touch arrays already handed to earlier entries.
        SubscriberMethodInfo[] subscriberMethods;
        // Also reused per block. Each block must call put with it before the next block reassigns
        // it, or that block's subscriber never enters the map.
        SimpleSubscriberInfo info;

        // Two overloads share one method name and differ only in parameter type. The entry stores
        // the name and the event class, and the handler is later resolved with both, so a handler
        // that is renamed or retyped in the subscriber must be changed here to the same name and
        // type.
        subscriberMethods = new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onEventBackgroundThread", LabelsResponse.class, ThreadMode.BACKGROUND),
                new SubscriberMethodInfo("onEventBackgroundThread", PlayerStatusResponse.class, ThreadMode.BACKGROUND),
        };
        // The three-argument SubscriberMethodInfo form used throughout sets only name, event type
        // and mode, leaving default priority and no sticky delivery. Relative order among handlers
        // for one event is therefore not fixed by this index.
        info = new SimpleSubscriberInfo(PlaybackEventsManager.class, true, subscriberMethods);
        // getSubscriberClass returns the class passed to the constructor one line up, so this
        // entry's key is PlaybackEventsManager.class. Every later block repeats this put pattern
        // with its own class.
        subscriberInfos.put(info.getSubscriberClass(), info);

        // A single handler still goes in an array, because SimpleSubscriberInfo takes the whole
        // handler list for its class at once.
        subscriberMethods = new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onEventBackgroundThread", EmptyRequestResult.class, ThreadMode.BACKGROUND),
        };
        info = new SimpleSubscriberInfo(GeolocationManager.class, true, subscriberMethods);
        subscriberInfos.put(info.getSubscriberClass(), info);

        // Seven handlers for one class, all overloads of one name. In BACKGROUND mode, an event
        // posted from the main thread is queued to a single background thread that runs queued
        // handlers one after another. A slow handler here therefore delays every other BACKGROUND
        // handler behind it, while events posted off the main thread run directly on the posting
        // thread.
        subscriberMethods = new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onEventBackgroundThread", ProviderResult.class, ThreadMode.BACKGROUND),
                new SubscriberMethodInfo("onEventBackgroundThread", SourcesRequest.class, ThreadMode.BACKGROUND),
                new SubscriberMethodInfo("onEventBackgroundThread", CancelSeriesRecording.class, ThreadMode.BACKGROUND),
                new SubscriberMethodInfo("onEventBackgroundThread", CancelAssetRecording.class, ThreadMode.BACKGROUND),
                new SubscriberMethodInfo("onEventBackgroundThread", RecordSeriesByProgramId.class, ThreadMode.BACKGROUND),
                new SubscriberMethodInfo("onEventBackgroundThread", RecordAsset.class, ThreadMode.BACKGROUND),
                new SubscriberMethodInfo("onEventBackgroundThread", DownloadErrorHolder.class, ThreadMode.BACKGROUND),
        };
        info = new SimpleSubscriberInfo(NotificationScheduler.class, true, subscriberMethods);
        subscriberInfos.put(info.getSubscriberClass(), info);

        // Request classes are keyed here as subscribers, alongside manager classes. An
        // AssetDetailsRefreshRequest registered on the bus is called for each VodItemsDefault or
        // SwooshItemsResponse that is posted.
        subscriberMethods = new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onEventBackgroundThread", VodItemsDefault.class, ThreadMode.BACKGROUND),
                new SubscriberMethodInfo("onEventBackgroundThread", SwooshItemsResponse.class, ThreadMode.BACKGROUND),
        };
        info = new SimpleSubscriberInfo(AssetDetailsRefreshRequest.class, true, subscriberMethods);
        subscriberInfos.put(info.getSubscriberClass(), info);

        // A search-package AssetListResponse handler. The same event type is also handled by
        // PurchasedBundlesRequest, ContentSubscriptionsRequest and ContentBundlesRequest, so one
        // post reaches each of those that is registered.
        subscriberMethods = new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onEventBackgroundThread", AssetListResponse.class, ThreadMode.BACKGROUND),
        };
        info = new SimpleSubscriberInfo(SubscriptionsRequest.class, true, subscriberMethods);
        subscriberInfos.put(info.getSubscriberClass(), info);

        // VodChannelsRequest, GetVodAssetsRequest and InfoRequest appear here as event types, not
        // subscribers. Posting an instance of one reaches a registered
        // UpNextRecommendationRequest. InfoRequest is also handled by SeasonContentRequest,
        // RecommendationContinueWatchingRequest and ChannelLoader.
        subscriberMethods = new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onEventBackgroundThread", VodChannelsRequest.class, ThreadMode.BACKGROUND),
                new SubscriberMethodInfo("onEventBackgroundThread", GetVodAssetsRequest.class, ThreadMode.BACKGROUND),
                new SubscriberMethodInfo("onEventBackgroundThread", InfoRequest.class, ThreadMode.BACKGROUND),
        };
        info = new SimpleSubscriberInfo(UpNextRecommendationRequest.class, true, subscriberMethods);
        subscriberInfos.put(info.getSubscriberClass(), info);

        // GetMenuRequest declares a single handler, for ErrorListResult.
        subscriberMethods = new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onEventBackgroundThread", ErrorListResult.class, ThreadMode.BACKGROUND),
        };
        info = new SimpleSubscriberInfo(GetMenuRequest.class, true, subscriberMethods);
        subscriberInfos.put(info.getSubscriberClass(), info);

        // SourcesRequest is an event type for six subscribers in this table:
        // NotificationScheduler, SeriesAssetsRequest, AggregatedSourcesRequest,
        // SeasonContentRequest, SearchAssetsRequest and LocalContinueWatchingRequest. One post of
        // it calls the matching overload on each of them that is registered at that moment.
        subscriberMethods = new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onEventBackgroundThread", PagedAssetsResponse.class, ThreadMode.BACKGROUND),
                new SubscriberMethodInfo("onEventBackgroundThread", SourcesRequest.class, ThreadMode.BACKGROUND),
                new SubscriberMethodInfo("onEventBackgroundThread", ItemsRequest.class, ThreadMode.BACKGROUND),
                new SubscriberMethodInfo("onEventBackgroundThread", VodItemsResponse.class, ThreadMode.BACKGROUND),
        };
        info = new SimpleSubscriberInfo(SeriesAssetsRequest.class, true, subscriberMethods);
        subscriberInfos.put(info.getSubscriberClass(), info);

        // PagedAssetsResponse has the most declared handlers in this table. SeriesAssetsRequest,
        // LegacySearchAssetsRequest, PagedAssetRequest, SearchFoldersRequest,
        // SeasonContentRequest, SimpleSearchAssetsRequest and SearchAssetsRequest each list it,
        // and each registered one is called for every such post.
        subscriberMethods = new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onEventBackgroundThread", PagedAssetsResponse.class, ThreadMode.BACKGROUND),
        };
        info = new SimpleSubscriberInfo(LegacySearchAssetsRequest.class, true, subscriberMethods);
        subscriberInfos.put(info.getSubscriberClass(), info);

        // Two event types map to two overloads on AnalyticsManager. Because both use BACKGROUND
        // mode, a main-thread post of either is handled on the shared background thread, not on
        // the caller's thread.
        subscriberMethods = new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onEventBackgroundThread", DeviceCheckResult.class, ThreadMode.BACKGROUND),
                new SubscriberMethodInfo("onEventBackgroundThread", ConfigResponse.class, ThreadMode.BACKGROUND),
        };
        info = new SimpleSubscriberInfo(AnalyticsManager.class, true, subscriberMethods);
        subscriberInfos.put(info.getSubscriberClass(), info);

        // EntriesResult is also handled by SetProfileRequest and ForegroundOperationsRequest, so
        // an EntriesResult post reaches any of the three that is registered.
        subscriberMethods = new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onEventBackgroundThread", EntriesResult.class, ThreadMode.BACKGROUND),
        };
        info = new SimpleSubscriberInfo(SelectProfilesRequest.class, true, subscriberMethods);
        subscriberInfos.put(info.getSubscriberClass(), info);

        // ImageItem is handled here and by VisualScrubberRequest. The DetailedResult overload is a
        // separate handler resolved by its own parameter type.
        subscriberMethods = new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onEventBackgroundThread", ImageItem.class, ThreadMode.BACKGROUND),
                new SubscriberMethodInfo("onEventBackgroundThread", DetailedResult.class, ThreadMode.BACKGROUND),
        };
        info = new SimpleSubscriberInfo(RetrieveDownloadImagesRequest.class, true, subscriberMethods);
        subscriberInfos.put(info.getSubscriberClass(), info);

        subscriberMethods = new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onEventBackgroundThread", AssetListResponse.class, ThreadMode.BACKGROUND),
        };
        info = new SimpleSubscriberInfo(PurchasedBundlesRequest.class, true, subscriberMethods);
        subscriberInfos.put(info.getSubscriberClass(), info);

        // ItemsResult is also handled by SubscriptionPackRequest.
        subscriberMethods = new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onEventBackgroundThread", ItemsResult.class, ThreadMode.BACKGROUND),
        };
        info = new SimpleSubscriberInfo(DeviceRegistrationRequest.class, true, subscriberMethods);
        subscriberInfos.put(info.getSubscriberClass(), info);

        // AssetsResponse is a different event type from the PagedAssetsResponse used by the other
        // search requests, so RecentSearchesRequest is not called for those posts through this
        // entry.
        subscriberMethods = new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onEventBackgroundThread", AssetsResponse.class, ThreadMode.BACKGROUND),
        };
        info = new SimpleSubscriberInfo(RecentSearchesRequest.class, true, subscriberMethods);
        subscriberInfos.put(info.getSubscriberClass(), info);

        // The only handler in the table not named onEventBackgroundThread: onGeoBlockChecked takes
        // LocationRequest. The stored name must match DownloadManager's declaration exactly, or
        // resolving this entry fails when DownloadManager registers.
        subscriberMethods = new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onGeoBlockChecked", LocationRequest.class, ThreadMode.BACKGROUND),
                new SubscriberMethodInfo("onEventBackgroundThread", ConfigFetchRequest.class, ThreadMode.BACKGROUND),
                new SubscriberMethodInfo("onEventBackgroundThread", DeletedProfilesStore.class, ThreadMode.BACKGROUND),
                new SubscriberMethodInfo("onEventBackgroundThread", PropertiesResponse.class, ThreadMode.BACKGROUND),
                new SubscriberMethodInfo("onEventBackgroundThread", FilterState.class, ThreadMode.BACKGROUND),
        };
        // DeletedProfilesStore and FilterState are event types in this entry, so posting instances
        // of them calls DownloadManager's matching overloads.
        info = new SimpleSubscriberInfo(DownloadManager.class, true, subscriberMethods);
        subscriberInfos.put(info.getSubscriberClass(), info);

        subscriberMethods = new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onEventBackgroundThread", ProgrammeListResponse.class, ThreadMode.BACKGROUND),
        };
        info = new SimpleSubscriberInfo(CurrentProgrammesRequest.class, true, subscriberMethods);
        subscriberInfos.put(info.getSubscriberClass(), info);

        // EmptyErrorResult is handled by five subscribers here: PurchasesAndBundlesRequest,
        // IsRecordingRequest, SubscriptionPackRequest, PurchaseCheckRequest and
        // SeriesRecordingRequestBase. Each registered one is called for every EmptyErrorResult
        // post.
        subscriberMethods = new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onEventBackgroundThread", EmptyErrorResult.class, ThreadMode.BACKGROUND),
        };
        info = new SimpleSubscriberInfo(PurchasesAndBundlesRequest.class, true, subscriberMethods);
        subscriberInfos.put(info.getSubscriberClass(), info);

        // NtpClock declares a single handler, taking RequestSession as its event type.
        subscriberMethods = new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onEventBackgroundThread", RequestSession.class, ThreadMode.BACKGROUND),
        };
        info = new SimpleSubscriberInfo(NtpClock.class, true, subscriberMethods);
        subscriberInfos.put(info.getSubscriberClass(), info);

        // Two event classes here are written with full names because their simple names clash with
        // imports. app.remote.response.collections.ItemListResponse and
        // app.remote.response.collections.AssetListResponse are distinct from
        // collection2.ItemListResponse and the search AssetListResponse. The stored class decides
        // which overload is resolved, so swapping a full name for the import points at a different
        // parameter type.
        subscriberMethods = new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onEventBackgroundThread", SourcesRequest.class, ThreadMode.BACKGROUND),
                new SubscriberMethodInfo("onEventBackgroundThread", VodItemsResponse.class, ThreadMode.BACKGROUND),
                new SubscriberMethodInfo("onEventBackgroundThread", GroupedItemsResponse.class, ThreadMode.BACKGROUND),
                new SubscriberMethodInfo("onEventBackgroundThread", app.remote.response.collections.ItemListResponse.class, ThreadMode.BACKGROUND),
                new SubscriberMethodInfo("onEventBackgroundThread", app.remote.response.collections.AssetListResponse.class, ThreadMode.BACKGROUND),
                new SubscriberMethodInfo("onEventBackgroundThread", ProfileHolder.class, ThreadMode.BACKGROUND),
        };
        info = new SimpleSubscriberInfo(AggregatedSourcesRequest.class, true, subscriberMethods);
        subscriberInfos.put(info.getSubscriberClass(), info);

        // ProfileHolder is handled here, by AggregatedSourcesRequest and by SeasonContentRequest.
        // ItemsResponse and ItemsWithHeader are separate collection2 types with their own
        // overloads.
        subscriberMethods = new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onEventBackgroundThread", MenuResult.class, ThreadMode.BACKGROUND),
                new SubscriberMethodInfo("onEventBackgroundThread", ItemsResponse.class, ThreadMode.BACKGROUND),
                new SubscriberMethodInfo("onEventBackgroundThread", ItemsWithHeader.class, ThreadMode.BACKGROUND),
                new SubscriberMethodInfo("onEventBackgroundThread", ProfileHolder.class, ThreadMode.BACKGROUND),
        };
        info = new SimpleSubscriberInfo(ContinueWatchingRequest.class, true, subscriberMethods);
        subscriberInfos.put(info.getSubscriberClass(), info);

        // BundleDataRequest declares a single handler, for PlaylistResponse.
        subscriberMethods = new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onEventBackgroundThread", PlaylistResponse.class, ThreadMode.BACKGROUND),
        };
        info = new SimpleSubscriberInfo(BundleDataRequest.class, true, subscriberMethods);
        subscriberInfos.put(info.getSubscriberClass(), info);

        subscriberMethods = new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onEventBackgroundThread", EmptyErrorResult.class, ThreadMode.BACKGROUND),
        };
        info = new SimpleSubscriberInfo(IsRecordingRequest.class, true, subscriberMethods);
        subscriberInfos.put(info.getSubscriberClass(), info);

        // VodChannelsRequest is an event type for both ChannelPriceRefresh and
        // UpNextRecommendationRequest.
        subscriberMethods = new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onEventBackgroundThread", VodChannelsRequest.class, ThreadMode.BACKGROUND),
        };
        info = new SimpleSubscriberInfo(ChannelPriceRefresh.class, true, subscriberMethods);
        subscriberInfos.put(info.getSubscriberClass(), info);

        // VodafoneTVLibApp is keyed like any other subscriber. It declares a single handler, for
        // AssetKindList.
        subscriberMethods = new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onEventBackgroundThread", AssetKindList.class, ThreadMode.BACKGROUND),
        };
        info = new SimpleSubscriberInfo(VodafoneTVLibApp.class, true, subscriberMethods);
        subscriberInfos.put(info.getSubscriberClass(), info);

        subscriberMethods = new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onEventBackgroundThread", ImageItem.class, ThreadMode.BACKGROUND),
        };
        info = new SimpleSubscriberInfo(VisualScrubberRequest.class, true, subscriberMethods);
        subscriberInfos.put(info.getSubscriberClass(), info);

        // ConfigPreloadRequest declares four overloads. UserDataResult is also handled by
        // AppStrings.
        subscriberMethods = new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onEventBackgroundThread", UserDataResult.class, ThreadMode.BACKGROUND),
                new SubscriberMethodInfo("onEventBackgroundThread", RegisterResponse.class, ThreadMode.BACKGROUND),
                new SubscriberMethodInfo("onEventBackgroundThread", ItemResult.class, ThreadMode.BACKGROUND),
                new SubscriberMethodInfo("onEventBackgroundThread", NamedResponse.class, ThreadMode.BACKGROUND),
        };
        info = new SimpleSubscriberInfo(ConfigPreloadRequest.class, true, subscriberMethods);
        subscriberInfos.put(info.getSubscriberClass(), info);

        subscriberMethods = new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onEventBackgroundThread", PagedAssetsResponse.class, ThreadMode.BACKGROUND),
        };
        info = new SimpleSubscriberInfo(PagedAssetRequest.class, true, subscriberMethods);
        subscriberInfos.put(info.getSubscriberClass(), info);

        subscriberMethods = new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onEventBackgroundThread", PagedAssetsResponse.class, ThreadMode.BACKGROUND),
        };
        info = new SimpleSubscriberInfo(SearchFoldersRequest.class, true, subscriberMethods);
        subscriberInfos.put(info.getSubscriberClass(), info);

        // The longest list in the table, with eight overloads. ItemListResponse here is the
        // imported collection2 type, not the collections-package type used by
        // AggregatedSourcesRequest. ItemsRequest is also handled by SeriesAssetsRequest and
        // SearchAssetsRequest.
        subscriberMethods = new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onEventBackgroundThread", PagedAssetsResponse.class, ThreadMode.BACKGROUND),
                new SubscriberMethodInfo("onEventBackgroundThread", ItemListResponse.class, ThreadMode.BACKGROUND),
                new SubscriberMethodInfo("onEventBackgroundThread", GroupedItemsResponse.class, ThreadMode.BACKGROUND),
                new SubscriberMethodInfo("onEventBackgroundThread", SourcesRequest.class, ThreadMode.BACKGROUND),
                new SubscriberMethodInfo("onEventBackgroundThread", InfoRequest.class, ThreadMode.BACKGROUND),
                new SubscriberMethodInfo("onEventBackgroundThread", ItemsRequest.class, ThreadMode.BACKGROUND),
                new SubscriberMethodInfo("onEventBackgroundThread", ChannelListResponse.class, ThreadMode.BACKGROUND),
                new SubscriberMethodInfo("onEventBackgroundThread", ProfileHolder.class, ThreadMode.BACKGROUND),
        };
        info = new SimpleSubscriberInfo(SeasonContentRequest.class, true, subscriberMethods);
        subscriberInfos.put(info.getSubscriberClass(), info);

        // ProviderResult is also handled by NotificationScheduler.
        subscriberMethods = new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onEventBackgroundThread", ProviderResult.class, ThreadMode.BACKGROUND),
                new SubscriberMethodInfo("onEventBackgroundThread", UserDataResult.class, ThreadMode.BACKGROUND),
        };
        info = new SimpleSubscriberInfo(AppStrings.class, true, subscriberMethods);
        subscriberInfos.put(info.getSubscriberClass(), info);

        subscriberMethods = new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onEventBackgroundThread", EntriesResult.class, ThreadMode.BACKGROUND),
        };
        info = new SimpleSubscriberInfo(SetProfileRequest.class, true, subscriberMethods);
        subscriberInfos.put(info.getSubscriberClass(), info);

        // PackValuesResponse is shared with SubscriptionPackRequest, and LabelsResponse is shared
        // with PlaybackEventsManager.
        subscriberMethods = new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onEventBackgroundThread", LabelsResponse.class, ThreadMode.BACKGROUND),
                new SubscriberMethodInfo("onEventBackgroundThread", PackValuesResponse.class, ThreadMode.BACKGROUND),
                new SubscriberMethodInfo("onEventBackgroundThread", AssetListResponse.class, ThreadMode.BACKGROUND),
        };
        info = new SimpleSubscriberInfo(ContentSubscriptionsRequest.class, true, subscriberMethods);
        subscriberInfos.put(info.getSubscriberClass(), info);

        subscriberMethods = new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onEventBackgroundThread", PagedAssetsResponse.class, ThreadMode.BACKGROUND),
        };
        info = new SimpleSubscriberInfo(SimpleSearchAssetsRequest.class, true, subscriberMethods);
        subscriberInfos.put(info.getSubscriberClass(), info);

        // DownloadErrorHolder is also handled by NotificationScheduler. ResultResponse is also
        // handled by RetrievePlaybackInfoRequest.
        subscriberMethods = new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onEventBackgroundThread", DownloadErrorHolder.class, ThreadMode.BACKGROUND),
                new SubscriberMethodInfo("onEventBackgroundThread", ResultResponse.class, ThreadMode.BACKGROUND),
        };
        info = new SimpleSubscriberInfo(AddDownloadToPlayItemRequest.class, true, subscriberMethods);
        subscriberInfos.put(info.getSubscriberClass(), info);

        subscriberMethods = new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onEventBackgroundThread", SourcesRequest.class, ThreadMode.BACKGROUND),
                new SubscriberMethodInfo("onEventBackgroundThread", ItemsRequest.class, ThreadMode.BACKGROUND),
                new SubscriberMethodInfo("onEventBackgroundThread", PagedAssetsResponse.class, ThreadMode.BACKGROUND),
        };
        info = new SimpleSubscriberInfo(SearchAssetsRequest.class, true, subscriberMethods);
        subscriberInfos.put(info.getSubscriberClass(), info);

        subscriberMethods = new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onEventBackgroundThread", SubscriptionItemsResponse.class, ThreadMode.BACKGROUND),
                new SubscriberMethodInfo("onEventBackgroundThread", PackValuesResponse.class, ThreadMode.BACKGROUND),
                new SubscriberMethodInfo("onEventBackgroundThread", EmptyErrorResult.class, ThreadMode.BACKGROUND),
                new SubscriberMethodInfo("onEventBackgroundThread", ItemsResult.class, ThreadMode.BACKGROUND),
        };
        info = new SimpleSubscriberInfo(SubscriptionPackRequest.class, true, subscriberMethods);
        subscriberInfos.put(info.getSubscriberClass(), info);

        // Both AssetListResponse classes are listed for one subscriber as two overloads. The
        // handlers share a simple parameter type name but differ by package, and the stored class
        // picks which one is resolved.
        subscriberMethods = new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onEventBackgroundThread", app.remote.response.collections.AssetListResponse.class, ThreadMode.BACKGROUND),
                new SubscriberMethodInfo("onEventBackgroundThread", ValueMapResponse.class, ThreadMode.BACKGROUND),
                new SubscriberMethodInfo("onEventBackgroundThread", AssetListResponse.class, ThreadMode.BACKGROUND),
                new SubscriberMethodInfo("onEventBackgroundThread", ItemMapResponse.class, ThreadMode.BACKGROUND),
        };
        info = new SimpleSubscriberInfo(ContentBundlesRequest.class, true, subscriberMethods);
        subscriberInfos.put(info.getSubscriberClass(), info);

        // ForegroundOperationsRequest handles four event types. MenuResponse is also handled by
        // CategoryMenuRequest.
        subscriberMethods = new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onEventBackgroundThread", NtpSyncResult.class, ThreadMode.BACKGROUND),
                new SubscriberMethodInfo("onEventBackgroundThread", EntriesResult.class, ThreadMode.BACKGROUND),
                new SubscriberMethodInfo("onEventBackgroundThread", MenuResponse.class, ThreadMode.BACKGROUND),
                new SubscriberMethodInfo("onEventBackgroundThread", AuthorizationResult.class, ThreadMode.BACKGROUND),
        };
        info = new SimpleSubscriberInfo(ForegroundOperationsRequest.class, true, subscriberMethods);
        subscriberInfos.put(info.getSubscriberClass(), info);

        subscriberMethods = new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onEventBackgroundThread", EmptyErrorResult.class, ThreadMode.BACKGROUND),
        };
        info = new SimpleSubscriberInfo(PurchaseCheckRequest.class, true, subscriberMethods);
        subscriberInfos.put(info.getSubscriberClass(), info);

        // ItemsByKeyRequest is listed only here.
        subscriberMethods = new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onEventBackgroundThread", InfoRequest.class, ThreadMode.BACKGROUND),
                new SubscriberMethodInfo("onEventBackgroundThread", ItemsByKeyRequest.class, ThreadMode.BACKGROUND),
        };
        info = new SimpleSubscriberInfo(RecommendationContinueWatchingRequest.class, true, subscriberMethods);
        subscriberInfos.put(info.getSubscriberClass(), info);

        subscriberMethods = new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onEventBackgroundThread", InfoRequest.class, ThreadMode.BACKGROUND),
        };
        info = new SimpleSubscriberInfo(ChannelLoader.class, true, subscriberMethods);
        subscriberInfos.put(info.getSubscriberClass(), info);

        // Same event types as part of SeriesAssetsRequest's list, in a different order. Array
        // order here does not set delivery order.
        subscriberMethods = new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onEventBackgroundThread", VodItemsResponse.class, ThreadMode.BACKGROUND),
                new SubscriberMethodInfo("onEventBackgroundThread", SourcesRequest.class, ThreadMode.BACKGROUND),
        };
        info = new SimpleSubscriberInfo(LocalContinueWatchingRequest.class, true, subscriberMethods);
        subscriberInfos.put(info.getSubscriberClass(), info);

        // AreAssetsWishlistedRequest declares a single handler, for PlaylistItemsDefault.
        subscriberMethods = new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onEventBackgroundThread", PlaylistItemsDefault.class, ThreadMode.BACKGROUND),
        };
        info = new SimpleSubscriberInfo(AreAssetsWishlistedRequest.class, true, subscriberMethods);
        subscriberInfos.put(info.getSubscriberClass(), info);

        subscriberMethods = new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onEventBackgroundThread", MenuResponse.class, ThreadMode.BACKGROUND),
        };
        info = new SimpleSubscriberInfo(CategoryMenuRequest.class, true, subscriberMethods);
        subscriberInfos.put(info.getSubscriberClass(), info);

        // LocationRequest is handled here under onEventBackgroundThread, while DownloadManager
        // handles it under onGeoBlockChecked. Names are resolved per subscriber class, so each
        // entry must carry its own class's name.
        subscriberMethods = new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onEventBackgroundThread", LocationRequest.class, ThreadMode.BACKGROUND),
                new SubscriberMethodInfo("onEventBackgroundThread", ResultResponse.class, ThreadMode.BACKGROUND),
        };
        info = new SimpleSubscriberInfo(RetrievePlaybackInfoRequest.class, true, subscriberMethods);
        subscriberInfos.put(info.getSubscriberClass(), info);

        // CancelSeriesRecordingRequest declares a single handler, taking DeleteAssetRecording as
        // its event type.
        subscriberMethods = new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onEventBackgroundThread", DeleteAssetRecording.class, ThreadMode.BACKGROUND),
        };
        info = new SimpleSubscriberInfo(CancelSeriesRecordingRequest.class, true, subscriberMethods);
        subscriberInfos.put(info.getSubscriberClass(), info);

        // ItemsListRequest is listed only here.
        subscriberMethods = new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onEventBackgroundThread", ItemsListRequest.class, ThreadMode.BACKGROUND),
                new SubscriberMethodInfo("onEventBackgroundThread", EmptyErrorResult.class, ThreadMode.BACKGROUND),
        };
        // Keyed by this exact class, so getSubscriberInfo returns null for any other Class,
        // including subclasses of this one. This put must stay after its array, as in every block.
        info = new SimpleSubscriberInfo(SeriesRecordingRequestBase.class, true, subscriberMethods);
        subscriberInfos.put(info.getSubscriberClass(), info);

    }

    /**
     * Called by EventBus with a subscriber class while it collects that subscriber's handlers at
     * registration.
     */
    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        // Exact-key HashMap lookup: a class never put in the static block gives null.
        SubscriberInfo info = subscriberInfos.get(subscriberClass);
        // Both branches return the lookup result unchanged. A null return tells EventBus this
        // index has no entry for the class, and it then finds that class's handlers by reflection.
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }
}
