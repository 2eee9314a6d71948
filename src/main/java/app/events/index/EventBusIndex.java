/*
 * Gives EventBus a ready-made table of which subscriber classes handle which event types, so
 * registration can read handler metadata from this table instead of scanning each class by
 * reflection. A static initializer fills one map from subscriber class to a SimpleSubscriberInfo,
 * and each info lists handler method names, event parameter types and thread modes;
 * getSubscriberInfo only reads that map. Every handler listed here is named
 * onEventBackgroundThread and runs in ThreadMode.BACKGROUND, so each subscriber class overloads
 * that one name by event type. The table is complete once class initialization ends and is never
 * written again by this class.
 */
package app.events.index;

import com.calmetra.vodafonetv.repository.BadgesRepository;
import com.calmetra.vodafonetv.repository.BundleRepository;
import com.calmetra.vodafonetv.repository.HouseholdRepository;
import com.calmetra.vodafonetv.repository.MediaPlaybackRepository;
import com.calmetra.vodafonetv.repository.MyTVRepository;
import com.calmetra.vodafonetv.repository.NotificationRepository;
import com.calmetra.vodafonetv.repository.PvrRepository;
import com.calmetra.vodafonetv.repository.RecommendationsRepository;
import com.calmetra.vodafonetv.repository.SearchRepository;
import com.calmetra.vodafonetv.repository.SubscriptionRepository;
import com.calmetra.vodafonetv.view.playback.PlaybackActivity;

import app.account.AuthErrorHolder;
import app.account.FilterState;
import app.account.NamedImageItem;
import app.lib.events.ConsentRefreshEvent;
import app.result.DetailedResult;
import app.result.DeviceCheckResult;
import app.result.EmptyResult;
import app.result.NtpSyncResult;
import app.remote.response.collections.ItemListResponse;
import app.remote.response.collections.ListMapResponse;
import app.remote.response.collections.ValueMapResponse;
import info.PrivacyPayload;
import app.remote.response.kaltura.ResultResponse;
import e.h.d.l.f.u.playlist.AddItemRequest;
import e.h.d.l.f.u.playlist.PlaylistItemsResponse;
import e.h.d.l.f.u.playlist.RemoveItemRequest;
import collection2.IdListsRequest;
import collection2.ProgressTracker;
import kaltura.recording.request.EmptyRequest;
import kaltura.recording.request.GroupIdsRequest;
import kaltura.recording.request.GroupListRequest;
import kaltura.recording.request.ItemsListRequest;
import kaltura.recording.request.ItemsMapRequest;
import kaltura.recording.request.NamedInfoRequest;
import kaltura.recording.request.SourcesRequest;
import app.result.request.MasterPinResult;
import app.result.request.WrappedResult;
import e.h.d.l.f.u.search.AssetList;
import e.h.d.l.f.u.search.EmptyResponse;
import settings.ConfigFetchRequest;
import settings.ConfigRequest;
import settings.EmptyConfigRequest;
import settings.PlayerStatusResponse;
import e.h.d.l.f.u.subscription.PackValuesResponse;
import e.h.d.l.f.u.subscription.SubscribePackRequest;
import e.h.d.l.f.u.subscription.SubscriptionList;
import e.h.d.l.f.u.vod.VodChannelsRequest;
import e.h.d.l.f.u.vod.VodItemsList;
import e.h.d.l.f.u.vod.VodItemsResponse;
import app.onboarding.OnboardingManager;
import app.onboarding.SessionStateController;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

/**
 * EventBus queries this index once per subscriber class when a subscriber registers. Each entry
 * must match the subscriber's real methods, because EventBus looks up every listed handler by the
 * name and parameter type given here, so renaming a handler or changing its event type needs the
 * same change in this table.
 */
public class EventBusIndex implements SubscriberInfoIndex {
    /**
     * Keyed by the exact subscriber class, so a subclass of a listed class finds no entry under
     * its own class. The field is assigned once, at the end of the static block, and is read
     * without locking afterwards; class initialization finishes before any caller can see it.
     */
    public static final Map<Class<?>, SubscriberInfo> EVENT_HANDLERS;

    /**
     * Instances hold no state; all data lives in the static map, so any two instances answer
     * identically.
     */
    public EventBusIndex() {
    }

    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        // A plain hash lookup on the class object, constant time per call.
        SubscriberInfo info = EVENT_HANDLERS.get(subscriberClass);
        if (info != null) {
            return info;
        }
        // Returned for any class not in the map; EventBus then finds that class's handlers by
        // reflection instead of from this index.
        return null;
    }

    static {
        // Filled as a local map and only published to EVENT_HANDLERS after all thirteen entries
        // are in, so the field is never seen partly filled.
        Map<Class<?>, SubscriberInfo> map = new HashMap<>();
        Class<?> subscriberClass = BundleRepository.class;
        // Each entry pairs a subscriber class with an array of handler descriptions, and the true
        // argument asks EventBus to check superclasses as well. Here three overloads share one
        // name and differ only by event type: a posted ValueMapResponse reaches the overload whose
        // parameter is ValueMapResponse, not the other two.
        SimpleSubscriberInfo bundleInfo = new SimpleSubscriberInfo(subscriberClass, true, new SubscriberMethodInfo[]{new SubscriberMethodInfo("onEventBackgroundThread", ListMapResponse.class, ThreadMode.BACKGROUND), new SubscriberMethodInfo("onEventBackgroundThread", ValueMapResponse.class, ThreadMode.BACKGROUND), new SubscriberMethodInfo("onEventBackgroundThread", ItemListResponse.class, ThreadMode.BACKGROUND)});
        map.put(subscriberClass, bundleInfo);
        Class<?> subscriberClass2 = HouseholdRepository.class;
        SimpleSubscriberInfo householdInfo = new SimpleSubscriberInfo(subscriberClass2, true, new SubscriberMethodInfo[]{new SubscriberMethodInfo("onEventBackgroundThread", MasterPinResult.class, ThreadMode.BACKGROUND)});
        map.put(subscriberClass2, householdInfo);
        Class<?> subscriberClass3 = NotificationRepository.class;
        SimpleSubscriberInfo notificationInfo = new SimpleSubscriberInfo(subscriberClass3, true, new SubscriberMethodInfo[]{new SubscriberMethodInfo("onEventBackgroundThread", FilterState.class, ThreadMode.BACKGROUND)});
        map.put(subscriberClass3, notificationInfo);
        Class<?> subscriberClass4 = SessionStateController.class;
        // Four event types for this subscriber. AuthErrorHolder is also listed under
        // OnboardingManager, so one posted AuthErrorHolder reaches both classes when both are
        // registered.
        SimpleSubscriberInfo sessionInfo = new SimpleSubscriberInfo(subscriberClass4, true, new SubscriberMethodInfo[]{new SubscriberMethodInfo("onEventBackgroundThread", DeviceCheckResult.class, ThreadMode.BACKGROUND), new SubscriberMethodInfo("onEventBackgroundThread", EmptyResult.class, ThreadMode.BACKGROUND), new SubscriberMethodInfo("onEventBackgroundThread", NtpSyncResult.class, ThreadMode.BACKGROUND), new SubscriberMethodInfo("onEventBackgroundThread", AuthErrorHolder.class, ThreadMode.BACKGROUND)});
        map.put(subscriberClass4, sessionInfo);
        Class<?> subscriberClass5 = PlaybackActivity.class;
        // An activity is indexed too. BACKGROUND mode never delivers on the main thread: an event
        // posted from the main thread goes to EventBus's background thread, and one posted from
        // another thread runs on that thread. So this handler must not touch views directly.
        SimpleSubscriberInfo playbackInfo = new SimpleSubscriberInfo(subscriberClass5, true, new SubscriberMethodInfo[]{new SubscriberMethodInfo("onEventBackgroundThread", ResultResponse.class, ThreadMode.BACKGROUND)});
        map.put(subscriberClass5, playbackInfo);
        Class<?> subscriberClass6 = MyTVRepository.class;
        // The largest entry, with eight overloads. EventBus matches an event to a handler by the
        // event's class, so a new request or response type for this subscriber needs both an
        // onEventBackgroundThread overload in the class and a line in this array.
        SimpleSubscriberInfo myTvInfo = new SimpleSubscriberInfo(subscriberClass6, true, new SubscriberMethodInfo[]{new SubscriberMethodInfo("onEventBackgroundThread", IdListsRequest.class, ThreadMode.BACKGROUND), new SubscriberMethodInfo("onEventBackgroundThread", GroupIdsRequest.class, ThreadMode.BACKGROUND), new SubscriberMethodInfo("onEventBackgroundThread", GroupListRequest.class, ThreadMode.BACKGROUND), new SubscriberMethodInfo("onEventBackgroundThread", VodChannelsRequest.class, ThreadMode.BACKGROUND), new SubscriberMethodInfo("onEventBackgroundThread", PlaylistItemsResponse.class, ThreadMode.BACKGROUND), new SubscriberMethodInfo("onEventBackgroundThread", VodItemsResponse.class, ThreadMode.BACKGROUND), new SubscriberMethodInfo("onEventBackgroundThread", AddItemRequest.class, ThreadMode.BACKGROUND), new SubscriberMethodInfo("onEventBackgroundThread", RemoveItemRequest.class, ThreadMode.BACKGROUND)});
        map.put(subscriberClass6, myTvInfo);
        Class<?> subscriberClass7 = SearchRepository.class;
        SimpleSubscriberInfo searchInfo = new SimpleSubscriberInfo(subscriberClass7, true, new SubscriberMethodInfo[]{new SubscriberMethodInfo("onEventBackgroundThread", AssetList.class, ThreadMode.BACKGROUND), new SubscriberMethodInfo("onEventBackgroundThread", EmptyResponse.class, ThreadMode.BACKGROUND)});
        map.put(subscriberClass7, searchInfo);
        Class<?> subscriberClass8 = BadgesRepository.class;
        SimpleSubscriberInfo badgesInfo = new SimpleSubscriberInfo(subscriberClass8, true, new SubscriberMethodInfo[]{new SubscriberMethodInfo("onEventBackgroundThread", ProgressTracker.class, ThreadMode.BACKGROUND)});
        map.put(subscriberClass8, badgesInfo);
        Class<?> subscriberClass9 = SubscriptionRepository.class;
        SimpleSubscriberInfo subscriptionInfo = new SimpleSubscriberInfo(subscriberClass9, true, new SubscriberMethodInfo[]{new SubscriberMethodInfo("onEventBackgroundThread", SubscriptionList.class, ThreadMode.BACKGROUND), new SubscriberMethodInfo("onEventBackgroundThread", PackValuesResponse.class, ThreadMode.BACKGROUND), new SubscriberMethodInfo("onEventBackgroundThread", SubscribePackRequest.class, ThreadMode.BACKGROUND)});
        map.put(subscriberClass9, subscriptionInfo);
        Class<?> subscriberClass10 = OnboardingManager.class;
        // Shares AuthErrorHolder with SessionStateController above; both handlers run for the same
        // posted event, and nothing in this table sets which of them runs first.
        SimpleSubscriberInfo onboardingInfo = new SimpleSubscriberInfo(subscriberClass10, true, new SubscriberMethodInfo[]{new SubscriberMethodInfo("onEventBackgroundThread", AuthErrorHolder.class, ThreadMode.BACKGROUND), new SubscriberMethodInfo("onEventBackgroundThread", ConsentRefreshEvent.class, ThreadMode.BACKGROUND), new SubscriberMethodInfo("onEventBackgroundThread", WrappedResult.class, ThreadMode.BACKGROUND)});
        map.put(subscriberClass10, onboardingInfo);
        Class<?> subscriberClass11 = RecommendationsRepository.class;
        SimpleSubscriberInfo recommendationsInfo = new SimpleSubscriberInfo(subscriberClass11, true, new SubscriberMethodInfo[]{new SubscriberMethodInfo("onEventBackgroundThread", PrivacyPayload.class, ThreadMode.BACKGROUND)});
        map.put(subscriberClass11, recommendationsInfo);
        Class<?> subscriberClass12 = MediaPlaybackRepository.class;
        // Seven overloads mixing configuration requests with playback and item results; each is
        // dispatched only by its own event type.
        SimpleSubscriberInfo mediaPlaybackInfo = new SimpleSubscriberInfo(subscriberClass12, true, new SubscriberMethodInfo[]{new SubscriberMethodInfo("onEventBackgroundThread", ConfigFetchRequest.class, ThreadMode.BACKGROUND), new SubscriberMethodInfo("onEventBackgroundThread", EmptyConfigRequest.class, ThreadMode.BACKGROUND), new SubscriberMethodInfo("onEventBackgroundThread", ConfigRequest.class, ThreadMode.BACKGROUND), new SubscriberMethodInfo("onEventBackgroundThread", PlayerStatusResponse.class, ThreadMode.BACKGROUND), new SubscriberMethodInfo("onEventBackgroundThread", VodItemsList.class, ThreadMode.BACKGROUND), new SubscriberMethodInfo("onEventBackgroundThread", DetailedResult.class, ThreadMode.BACKGROUND), new SubscriberMethodInfo("onEventBackgroundThread", NamedImageItem.class, ThreadMode.BACKGROUND)});
        map.put(subscriberClass12, mediaPlaybackInfo);
        Class<?> subscriberClass13 = PvrRepository.class;
        // Five recording request types, each matched to its own overload by parameter type, as in
        // the other entries.
        SimpleSubscriberInfo pvrInfo = new SimpleSubscriberInfo(subscriberClass13, true, new SubscriberMethodInfo[]{new SubscriberMethodInfo("onEventBackgroundThread", ItemsListRequest.class, ThreadMode.BACKGROUND), new SubscriberMethodInfo("onEventBackgroundThread", ItemsMapRequest.class, ThreadMode.BACKGROUND), new SubscriberMethodInfo("onEventBackgroundThread", SourcesRequest.class, ThreadMode.BACKGROUND), new SubscriberMethodInfo("onEventBackgroundThread", EmptyRequest.class, ThreadMode.BACKGROUND), new SubscriberMethodInfo("onEventBackgroundThread", NamedInfoRequest.class, ThreadMode.BACKGROUND)});
        map.put(subscriberClass13, pvrInfo);
        // Published last, after every put. A new subscriber class must be added above this line to
        // be part of the index.
        EVENT_HANDLERS = map;
    }
}
