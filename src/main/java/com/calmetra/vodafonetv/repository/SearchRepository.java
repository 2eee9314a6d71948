/*
 * Builds the item lists for content rails and relays search bus events into Rx streams.
 * fetchRailContent keys on an asset's internal id and buildRailItems on a series id. Each switches
 * on the rail type string to query recordings, PPV recommendations, the settings-handler content
 * loader, or all three zipped into one merger. Every query in a call shares one PaginationContext
 * set to retrieve everything, and recording queries run only when the RECORDINGS feature is
 * enabled. The two EventBus handlers push AssetList and EmptyResponse events into serialized
 * PublishSubjects when consumeRequest accepts the event's message.
 */
package com.calmetra.vodafonetv.repository;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.launch.RailTypeResolver;
import app.content.merge.ApiRequest;
import kaltura.recording.request.SourcesRequest;
import e.h.d.l.f.u.search.AssetList;
import e.h.d.l.f.u.search.EmptyResponse;
import app.access.control.AccessControlManager;
import app.catalog.ContentItem;
import app.catalog.ContentType;
import app.catalog.FilterKey;
import app.catalog.Folder;
import app.catalog.PaginationContext;
import app.catalog.ParentalOption;
import app.catalog.ProgramSort;
import app.catalog.RecordingStatus;
import app.catalog.SearchSortOrder;
import app.catalog.SubscriptionSort;
import app.data.handler.HandlerRegistry;
import app.content.provider.ContentLoader;
import app.content.provider.RecommendationProvider;
import app.content.provider.RecordingProvider;
import app.settings.AppUtils2;
import app.settings.QueryBuilder;
import app.fetch.CombinedResultMerger;
import app.fetch.DetailStateMapper;
import app.fetch.EpgIdsLoader;
import app.fetch.ItemStateMapper;
import app.fetch.ListStateMapper;
import app.fetch.ResultMerger;
import app.fetch.ResultStateMapper;
import app.catalog2.BaseResponse;
import app.catalog2.PlaybackAssets;
import app.catalog.list.ContentAssetUI;
import app.catalog.list.ProgramUI;

import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleJust;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchRepository extends BaseRepository {
    /**
     * Subscribers only see events published after they subscribe, because a PublishSubject keeps
     * no history.
     */
    public final Subject<AssetList> itemEventSubject;
    public final Subject<EmptyResponse> statusEventSubject;

    public SearchRepository() {
        // toSerialized makes onNext calls arriving from different EventBus background threads
        // reach subscribers one at a time; the raw cast drops the generic type that create()
        // infers.
        this.itemEventSubject = (Subject)PublishSubject.create().toSerialized();
        this.statusEventSubject = (Subject)PublishSubject.create().toSerialized();
    }

    /**
     * Returns an empty response at once when the asset has no internal id. Otherwise railType
     * selects the sources, so a null railType throws NullPointerException in the string switch.
     * Each branch maps or merges into the same baseResponse created here.
     */
    @NonNull
    public Single<BaseResponse<ContentItem>> fetchRailContent(final ContentAssetUI contentAssetUI, final String railType, final String statusFilter, final List<ParentalOption.OptionType> optionTypes, final List<Integer> parentalRatings) {
        final BaseResponse baseResponse = new BaseResponse<>();
        if (TextUtils.isEmpty(contentAssetUI.getInternalId())) {
            return AppUtils2.prepare(new SingleJust<>(new BaseResponse<>()));
        }
        // RETRIEVE_ALL with MergeRules.SKIP is shared by every query below and carries the
        // caller's parental option types.
        final PaginationContext paginationContext = new PaginationContext(PaginationContext.ContextMode.RETRIEVE_ALL, PaginationContext.MergeRules.SKIP, optionTypes);
        switch (railType) {
            case "SCHEDULED_RAIL":
            case "RECORDED_RAIL":
            case "RECORDED_CATEGORY_RAIL": {
                // statusFilter and railType pick which recording statuses to request, and the
                // query is limited to this one asset id through a singleton list.
                final List<RecordingStatus> statuses = this.getRecordingStatuses(statusFilter, railType);
                final String internalId = contentAssetUI.getInternalId();
                // With recordings disabled this rail resolves to an empty response instead of
                // calling the purchase handler.
                if (AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.RECORDINGS) && !TextUtils.isEmpty(internalId)) {
                    final Single recordings = ((RecordingProvider) HandlerRegistry.getPurchaseHandler()).loadRecordings(ApiRequest.RequestMode.NORMAL, paginationContext, ProgramSort.START_DATE_ASC, statuses, Collections.singletonList(internalId));
                    return AppUtils2.prepare(recordings.map(new ItemStateMapper(baseResponse)));
                }
                return new SingleJust<>(new BaseResponse<>());
            }
            case "PURCHASES_RENTALS_RAIL": {
                final String internalId = contentAssetUI.getInternalId();
                if (TextUtils.isEmpty(internalId)) {
                    return new SingleJust<>(new BaseResponse<>());
                }
                // Purchases and rentals come from the download handler's PPV recommendations for
                // this asset, ordered by subscription date ascending.
                final Single ppvRecommendations = ((RecommendationProvider) HandlerRegistry.getDownloadHandler()).loadPpvRecommendations(ApiRequest.RequestMode.NORMAL, paginationContext, internalId, SubscriptionSort.SUBSCRIPTION_DATE_ASC);
                return AppUtils2.prepare(ppvRecommendations.map(new ListStateMapper(baseResponse)));
            }
            default: {
                final String internalId = contentAssetUI.getInternalId();
                if (TextUtils.isEmpty(internalId)) {
                    return new SingleJust<>(new BaseResponse<>());
                }
                Single recordings;
                // A disabled RECORDINGS feature yields an already-completed SourcesRequest, so
                // Single.zip below still has three sources and does not wait on a recordings call.
                if (AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.RECORDINGS)) {
                    // Unlike the recorded rails, this general rail asks for all three statuses:
                    // Completed, Ongoing and Scheduled.
                    recordings = ((RecordingProvider) HandlerRegistry.getPurchaseHandler()).loadRecordings(ApiRequest.RequestMode.NORMAL, paginationContext, ProgramSort.START_DATE_ASC, Arrays.asList(RecordingStatus.Completed, RecordingStatus.Ongoing, RecordingStatus.Scheduled), Collections.singletonList(internalId));
                }
                else {
                    recordings = new SingleJust<>(new SourcesRequest(true));
                }
                final Single loadPpvRecommendations = ((RecommendationProvider) HandlerRegistry.getDownloadHandler()).loadPpvRecommendations(ApiRequest.RequestMode.NORMAL, paginationContext, internalId, SubscriptionSort.SUBSCRIPTION_DATE_ASC);
                final ContentLoader contentLoader = (ContentLoader) HandlerRegistry.getSettingsHandler();
                final List<Folder.SubscriptionType> subscriptionTypes = Arrays.asList(Folder.SubscriptionType.VOD, Folder.SubscriptionType.MIXED);
                // hashMap holds the content filters: the channel EPG id for ProgramUI assets,
                // since only that type exposes getChannelEpgId, and then the internal id. hashMap2
                // holds the parental ratings, added only when parentalRatings passes the
                // AppUtils2.isNullOrEmpty check.
                final HashMap<FilterKey, Object> hashMap = new HashMap<>();
                switch (railType) {
                    case "RECORDED_CATEGORY_RAIL":
                    case "RECORDED_RAIL":
                    case "SCHEDULED_RAIL": {
                        if (contentAssetUI instanceof ProgramUI) {
                            hashMap.put(FilterKey.CHANNEL, ((ProgramUI) contentAssetUI).getChannelEpgId());
                        }
                        break;
                    }
                }
                final String filterInternalId = contentAssetUI.getInternalId();
                if (!TextUtils.isEmpty(filterInternalId)) {
                    hashMap.put(FilterKey.INTERNAL_ID, filterInternalId);
                }
                final HashMap<FilterKey, Object> hashMap2 = new HashMap<>();
                if (!AppUtils2.isNullOrEmpty(parentalRatings)) {
                    hashMap2.put(FilterKey.PARENTAL_RATING, parentalRatings);
                }
                // Criteria receives the content filters, the rating filters, null for its third
                // argument, and only the VOD and MIXED subscription types.
                final QueryBuilder.Criteria criteria = new QueryBuilder.Criteria(hashMap, hashMap2, null, subscriptionTypes);
                // Passes no extra content types, unlike buildRailItems, which forwards its
                // caller's list. Single.zip waits for all three sources and hands them to
                // ResultMerger in the order recordings, PPV recommendations, content page. An
                // error from any source fails the whole rail.
                final List<ContentType> contentTypes = RailTypeResolver.railContentTypes(railType, null);
                // Combine the three sources into a single response
                return AppUtils2.prepare(Single.zip(recordings, loadPpvRecommendations, contentLoader.fetchPage(paginationContext, criteria, contentTypes, SearchSortOrder.NEWEST), new ResultMerger(baseResponse)));
            }
        }
    }

    /**
     * Delegates with the asset's series id from getSeriesIdOrNull and no extra content types. A
     * null or empty series id therefore gives an empty PlaybackAssets.
     */
    @NonNull
    public Single<PlaybackAssets> fetchRailItems(@NonNull final ContentAssetUI contentAssetUI, final String railType, final String statusFilter, final List<ParentalOption.OptionType> optionTypes, final List<Integer> parentalRatings) {
        return this.buildRailItems(contentAssetUI.getSeriesIdOrNull(), railType, statusFilter, optionTypes, parentalRatings, null);
    }

    /**
     * Every non-empty branch fills the single PlaybackAssets created here through its mapper. It
     * then ends in a flatMap to EpgIdsLoader, which is given paginationContext.copyContext()
     * rather than the shared context.
     */
    @NonNull
    public Single<PlaybackAssets> buildRailItems(@Nullable final String seriesId, final String railType, final String statusFilter, final List<ParentalOption.OptionType> optionTypes, final List<Integer> parentalRatings, @Nullable final List<ContentType> contentTypes) {
        final PlaybackAssets playbackAssets = new PlaybackAssets();
        if (TextUtils.isEmpty(seriesId)) {
            return AppUtils2.prepare(new SingleJust<>(playbackAssets));
        }
        final PaginationContext paginationContext = new PaginationContext(PaginationContext.ContextMode.RETRIEVE_ALL, PaginationContext.MergeRules.SKIP, optionTypes);
        switch (railType) {
            case "SCHEDULED_RAIL":
            case "RECORDED_RAIL":
            case "RECORDED_CATEGORY_RAIL": {
                final List<RecordingStatus> statuses = this.getRecordingStatuses(statusFilter, railType);
                // With recordings disabled, the still-empty PlaybackAssets is returned directly.
                if (!AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.RECORDINGS)) {
                    return new SingleJust<>(playbackAssets);
                }
                // Here prepare wraps the raw recordings page before DetailStateMapper runs, while
                // the other branches apply prepare to the finished chain. The sort argument is
                // null.
                final Single recordings = AppUtils2.prepare(((RecordingProvider) HandlerRegistry.getPurchaseHandler()).loadRecordingsPage(ApiRequest.RequestMode.NORMAL, paginationContext, null, statuses, Collections.singletonList(seriesId))).map(new DetailStateMapper(playbackAssets));
                return recordings.flatMap(new EpgIdsLoader(paginationContext.copyContext()));
            }
            case "PURCHASES_RENTALS_RAIL": {
                // Recommendations for the series, requested with a null last argument, are mapped
                // by ResultStateMapper into playbackAssets.
                final Single recommendations = ((RecommendationProvider) HandlerRegistry.getDownloadHandler()).loadRecommendations(ApiRequest.RequestMode.NORMAL, paginationContext, seriesId, null).map(new ResultStateMapper(playbackAssets));
                return AppUtils2.prepare(recommendations.flatMap(new EpgIdsLoader(paginationContext.copyContext())));
            }
            default: {
                final ApiRequest.RequestMode requestMode = ApiRequest.RequestMode.NORMAL;
                final Single loadRecommendations = ((RecommendationProvider) HandlerRegistry.getDownloadHandler()).loadRecommendations(requestMode, paginationContext, seriesId, null);
                final ContentLoader contentLoader = (ContentLoader) HandlerRegistry.getSettingsHandler();
                // This branch accepts LINEAR and UNKNOWN subscription types as well as VOD and
                // MIXED. It filters only by series id and passes no rating map.
                final List<Folder.SubscriptionType> subscriptionTypes = Arrays.asList(Folder.SubscriptionType.VOD, Folder.SubscriptionType.MIXED, Folder.SubscriptionType.LINEAR, Folder.SubscriptionType.UNKNOWN);
                final HashMap<FilterKey, Object> hashMap = new HashMap<>();
                hashMap.put(FilterKey.SERIES_ID, seriesId);
                final Single fetchPage = contentLoader.fetchPage(paginationContext, new QueryBuilder.Criteria(hashMap, null, null, subscriptionTypes), RailTypeResolver.railContentTypes(railType, contentTypes), SearchSortOrder.NEWEST);
                Single recordings;
                if (AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.RECORDINGS)) {
                    recordings = ((RecordingProvider) HandlerRegistry.getPurchaseHandler()).loadRecordingsPage(requestMode, paginationContext, null, Arrays.asList(RecordingStatus.Completed, RecordingStatus.Ongoing, RecordingStatus.Scheduled), Collections.singletonList(seriesId));
                }
                else {
                    recordings = new SingleJust<>(new SourcesRequest(true));
                }
                // Combine the three sources into a single result
                final Single combined = Single.zip(loadRecommendations, fetchPage, recordings, new CombinedResultMerger(playbackAssets));
                return AppUtils2.prepare(combined.flatMap(new EpgIdsLoader(paginationContext.copyContext())));
            }
        }
    }

    /**
     * EventBus picks this overload by event type and calls it off the main thread. The event is
     * forwarded only when consumeRequest accepts its message.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(final AssetList assetList) {
        if (consumeRequest(assetList.message)) {
            this.itemEventSubject.onNext(assetList);
        }
    }

    /**
     * EmptyResponse events pass the same consumeRequest gate but go to statusEventSubject.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(final EmptyResponse emptyResponse) {
        if (consumeRequest(emptyResponse.message)) {
            this.statusEventSubject.onNext(emptyResponse);
        }
    }
}
