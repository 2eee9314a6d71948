/*
 * Runs playback of non-live content on top of the shared playback view model and works out which
 * episode to offer next. startPlayback records the new session and clears both next-episode slots.
 * loadUpNext then fills them, either from a recommendations lineup fetch or, when recommendations
 * are off, from a series episode search, and setNextEpisode routes each result to the requested or
 * the current slot by request id. When EPG channels arrive, the programme held in pendingSource is
 * paired with its channel and published once. findNextEpisode separately walks seasons recursively
 * to the first playable entry, and results reach the UI through single-dispatch LiveData fields.
 */
package com.calmetra.vodafonetv.viewmodel.playback;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleObserver;

import com.calmetra.vodafonetv.repository.ConfigsRepository;
import com.calmetra.vodafonetv.repository.EpgRepository;
import com.calmetra.vodafonetv.repository.HouseholdRepository;
import com.calmetra.vodafonetv.repository.MediaPlaybackRepository;
import com.calmetra.vodafonetv.repository.MyTVRepository;
import com.calmetra.vodafonetv.repository.PlaybackEventsRepository;
import com.calmetra.vodafonetv.repository.RecommendationsRepository;
import com.calmetra.vodafonetv.repository.SearchRepository;
import com.calmetra.vodafonetv.view.playback.controls.PlaybackControls;

import app.lifecycle.SingleDispatchLiveData;
import app.access.control.AccessControlManager;
import app.catalog.CategoryType;
import app.catalog.list.Channel;
import app.catalog.ContentItem;
import app.catalog.ContentType;
import app.catalog.FilterKey;
import app.catalog.PaginationContext;
import app.catalog.ParentalOption;
import app.catalog.Program;
import app.catalog.RecordingStatus;
import app.catalog.Season;
import app.catalog.SearchSortOrder;
import app.catalog.sync.NextEpisodeMapper;
import app.data.handler.HandlerRegistry;
import app.remote.response.guide.ChannelListResponse;
import app.settings.AppUtils2;
import app.settings.FeatureToggles;
import app.settings.QueryBuilder;
import app.catalog2.ErrorResponse;
import app.catalog2.StatusResponse;
import app.catalog.list.ContentAssetUI;
import app.catalog.list.ProgramUI;
import app.catalog.list.VodAssetUI;
import app.catalog.sync.EpisodeRefreshMapper;
import app.catalog.sync.NextEpisodeRepository;
import app.tv.track.menu.TrackMenuBuilder;
import app.programme.seasons.SeasonEpisodes;
import app.event.PlaybackSession;
import app.event.UpNextEvent;
import app.playback.ChannelInfoConsumer;
import app.playback.NonLivePlaybackConsumer;
import app.playback.NonLiveResultMapper;
import app.onboarding.OnboardingManager;
import app.onboarding.PlayerEventHub;
import app.onboarding.SessionStateController;
import app.programme.seasons.KeyCodeUtils;

import io.reactivex.SingleEmitter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class NonLivePlaybackViewModel extends PlaybackViewModel {

    /**
     * Index at which each season's walk starts, and the position of the item a VOD episode list is
     * checked by.
     */
    public static final int INITIAL_EPISODE_INDEX = 0;

    /**
     * Value posted by publishPlayback: event carries the request id passed in, source the
     * programme, and details is Channel.wrap of the catalogue channel whose EPG id matched, or of
     * null when none matched.
     */
    public static class PlaybackState {
        public String event;
        public ContentAssetUI source;
        public Channel details;

        public PlaybackState(String event, ContentAssetUI source, Channel details) {
            this.event = event;
            this.source = source;
            this.details = details;
        }
    }

    /**
     * Programme waiting for the next EPG load; onEpgLoaded hands it to publishPlayback, which then
     * resets it to null, so each pending programme is published at most once.
     */
    public ProgramUI pendingSource;
    public final SingleDispatchLiveData<Channel> channelsLiveData = new SingleDispatchLiveData<>();
    public final SingleDispatchLiveData<PlaybackState> playbackStateLiveData = new SingleDispatchLiveData<>();
    public final SingleDispatchLiveData<ErrorResponse> errorLiveData = new SingleDispatchLiveData<>();
    /**
     * Up-next event for ordinary request ids, replaced by setNextEpisode and reset to null by
     * startPlayback.
     */
    public UpNextEvent currentNextEpisode;
    public SingleDispatchLiveData<UpNextEvent> nextEpisodeLiveData = new SingleDispatchLiveData<>();
    /**
     * Only the content item of an up-next result fetched under the REQUEST_NEXT_EPISODE id; also
     * reset to null by startPlayback.
     */
    public ContentAssetUI requestedNextEpisode;
    public SingleDispatchLiveData<ContentAssetUI> requestedNextEpisodeLiveData = new SingleDispatchLiveData<>();
    /**
     * Appended to the base class's lifecycle observers in getLifecycleObservers.
     */
    public final RecommendationsRepository recommendationsRepository;

    public NonLivePlaybackViewModel(@NonNull Application application,
            @NonNull SessionStateController sessionStateController,
            @NonNull OnboardingManager onboardingManager,
            @NonNull ConfigsRepository configsRepository,
            @NonNull PlayerEventHub playerEventHub,
            @NonNull SearchRepository searchRepository,
            @NonNull EpgRepository epgRepository,
            @NonNull MediaPlaybackRepository mediaPlaybackRepository,
            @NonNull MyTVRepository myTVRepository,
            @NonNull HouseholdRepository householdRepository,
            @NonNull PlaybackEventsRepository playbackEventsRepository,
            @NonNull RecommendationsRepository recommendationsRepository) {
        super(application,
                sessionStateController,
                onboardingManager,
                configsRepository,
                playerEventHub,
                searchRepository,
                epgRepository,
                mediaPlaybackRepository,
                myTVRepository,
                householdRepository,
                playbackEventsRepository);
        this.recommendationsRepository = recommendationsRepository;
    }

    @Override
    public void onEpgLoaded(String requestId, String source, int status, boolean consumed, ChannelListResponse channelsResponse) {
        // Playback is published before the success check, so the pending programme is cleared on
        // failed loads as well as successful ones.
        publishPlayback(requestId, pendingSource, channelsResponse.channels);
        if (channelsResponse.success) {
            channelListLiveData.postValue(channelsResponse.channels);
        } else {
            errorLiveData.postValue(new ErrorResponse(StatusResponse.fromResult(channelsResponse), channelsResponse.errorInfo, channelsResponse.throwable));
        }
    }

    @Override
    public String evaluateSeekResult(ContentAssetUI previousAsset, int previousPosition, ContentAssetUI asset, int position, int maxPosition, int duration, boolean forward, String source, boolean valid,
            PlaybackControls controls) {
        // Every seek is reported as valid; the valid flag only decides whether the previous
        // position is sent or -1 is sent in its place.
        final String event = "SEEK_VALID";
        reportSeekEvent(source, event, forward, position, valid ? previousPosition : -1, controls, currentState);
        postSeekOffsets(previousPosition, maxPosition);
        return event;
    }

    // Walks the seasons and their episodes until an episode with available actions is found.
    public final void findNextEpisode(@NonNull SingleEmitter<NextSeriesEpisode> emitter, @NonNull ContentAssetUI asset, @NonNull List<Channel> channels, @NonNull List<Season> seasons, int currentSeasonIndex, int currentEpisodeIndex) {
        AppUtils2.checkNotNull(channels);
        AppUtils2.checkNotNull(seasons);
        // Past the last season there is nothing left to check, so the walk ends with an empty
        // result.
        if (currentSeasonIndex >= seasons.size()) {
            AppUtils2.checkNotNull(seasons);
            emitter.onSuccess(new NextSeriesEpisode());
            return;
        }
        // On the last season, a null episode list or an index past its end also ends with an empty
        // result; earlier seasons need no such check because the recursion below moves to the next
        // season before the index can pass the end.
        if (currentSeasonIndex == seasons.size() - 1 && (seasons.get(currentSeasonIndex).seasonEpisodes == null ||
                currentEpisodeIndex >= seasons.get(currentSeasonIndex).seasonEpisodes.size())) {
            emitter.onSuccess(new NextSeriesEpisode());
            return;
        }
        List<List<ContentItem>> seasonEpisodeContent = seasons.get(currentSeasonIndex).seasonEpisodes;
        // A null or empty season is skipped by restarting at index 0 of the next season.
        if (seasonEpisodeContent == null || seasonEpisodeContent.isEmpty()) {
            findNextEpisode(emitter, asset, channels, seasons, currentSeasonIndex + 1, INITIAL_EPISODE_INDEX);
            return;
        }
        // Each entry of a season is itself a list of content items, and one such list is checked
        // per call.
        List<ContentItem> seasonEpisodes = seasonEpisodeContent.get(currentEpisodeIndex);
        boolean playable;
        // VOD assets check the first item of the selected list together with the programme's
        // assets of the same internal id. Other assets check the first item against the channels
        // alone.
        if (asset instanceof VodAssetUI) {
            ContentItem firstEpisode = seasonEpisodes.get(INITIAL_EPISODE_INDEX);
            playable = SeasonEpisodes.canPlay(firstEpisode, seasonEpisodes, Channel.unwrapAll(channels), asset.getAssetsByInternalId(firstEpisode));
        } else {
            playable = SeasonEpisodes.canPlay(AppUtils2.firstOrNull(seasonEpisodes), seasonEpisodes, Channel.unwrapAll(channels), null);
        }
        // With nothing playable, move to the next index, or to the next season once this one runs
        // out. Each skipped entry adds one level of recursion.
        if (!playable) {
            // Example: with three lists in season 0, an unplayable entry at index 2 gives 2 + 1 >=
            // 3, so the walk continues at season 1, index 0; an unplayable entry at index 1 moves
            // on to index 2 instead.
            if (currentEpisodeIndex + 1 >= seasons.get(currentSeasonIndex).seasonEpisodes.size()) {
                findNextEpisode(emitter, asset, channels, seasons, currentSeasonIndex + 1, INITIAL_EPISODE_INDEX);
            } else {
                findNextEpisode(emitter, asset, channels, seasons, currentSeasonIndex, currentEpisodeIndex + 1);
            }
            return;
        }

        NextSeriesEpisode nextEpisode;
        // A playable VOD list yields its first item directly; any other content must match the
        // first channel passed in.
        if (asset instanceof VodAssetUI && !AppUtils2.isEmpty(seasonEpisodes)) {
            nextEpisode = new NextSeriesEpisode();
            nextEpisode.nextEpisode = AppUtils2.getItem(seasonEpisodes, 0);
        } else {
            // Only the first channel is used; with no channel the result stays empty.
            Channel channel = AppUtils2.getItem(channels, 0);
            if (channel != null) {
                int channelId = channel.getEpgId();
                nextEpisode = new NextSeriesEpisode();
                // Takes the first Program on that channel's EPG id that does not start in the
                // future; items that are not Programs are passed over, so a list without a
                // suitable Program leaves nextEpisode null.
                for (ContentItem episode : seasonEpisodes) {
                    if (episode instanceof Program) {
                        if (((Program) episode).channelEpgId != channelId) {
                            continue;
                        } else if (FeatureToggles.isItemStartInFuture(episode)) {
                            continue;
                        }
                        nextEpisode.nextEpisode = episode;
                        break;
                    }
                }
            } else {
                nextEpisode = new NextSeriesEpisode();
            }
        }
        ContentItem next = nextEpisode.nextEpisode;
        // An empty result is still emitted, so each call ends with one value, whether or not an
        // episode was found.
        if (next == null) {
            emitter.onSuccess(nextEpisode);
            return;
        }
        int seasonNumber = next.seasonNumber;
        int episodeNumber = nextEpisode.nextEpisode.episodeNumber;
        emitter.onSuccess(nextEpisode);
    }

    public final void publishPlayback(String requestId, ProgramUI source, List<app.catalog.Channel> channels) {
        AppUtils2.checkNotNull(channels);
        Channel liveChannel = null;
        // With no source nothing is posted, but pendingSource is still cleared below.
        if (source != null) {
            int channelEpgId = source.getChannelEpgId();
            app.catalog.Channel channel = null;
            // The first channel whose epgId equals the programme's channel EPG id wins; with no
            // match, channel stays null before wrapping.
            if(!AppUtils2.isEmpty(channels)) {
                for (app.catalog.Channel item : channels) {
                    if (item.epgId == channelEpgId) {
                        channel = item;
                        break;
                    }
                }
            }
            liveChannel = Channel.wrap(channel);
            playbackStateLiveData.postValue(new PlaybackState(requestId, source, liveChannel));
        }
        pendingSource = null;
    }

    public final void loadUpNext(String requestId, ContentAssetUI asset, String event) {
        // Missing assets and trailers get no up-next entry: the slot chosen by the request id is
        // cleared instead.
        if (asset == null || "TRAILER".equals(event)) {
            setNextEpisode(requestId, null);
            return;
        }

        io.reactivex.disposables.Disposable subscription;
        if (!FeatureToggles.isRecommendationsEnabled()) {
            subscription = fetchNextEpisodes(requestId, asset);
        } else {
            // Selectable assets allow every parental option type; others use the overlay actions
            // from the repository.
            List<ParentalOption.OptionType> parentalFilter = asset.isSelectable() ? Arrays.asList(ParentalOption.OptionType.values()) : repository.getOverlayActions();
            subscription = AppUtils2.applySchedulers(((app.content.provider.SearchFetcher) HandlerRegistry.getLineupHandler())
                    .fetch(CategoryType.UP_NEXT_CATEGORIES, parentalFilter, true))
                    .subscribe(new NonLivePlaybackConsumer(this, requestId, asset));
        }
        addDisposable(subscription);
    }

    public final void setNextEpisode(String requestId, UpNextEvent next) {
        // Requests tagged REQUEST_NEXT_EPISODE keep only the item, not the whole event, in the
        // requested slot, and any other id replaces the current up-next event; both post the new
        // value, null included.
        if ("REQUEST_NEXT_EPISODE".equals(requestId)) {
            requestedNextEpisode = next != null ? next.nextEpisode : null;
            requestedNextEpisodeLiveData.postValue(requestedNextEpisode);
        } else {
            currentNextEpisode = next;
            nextEpisodeLiveData.postValue(currentNextEpisode);
        }
    }

    public void startPlayback(String source, ContentAssetUI asset, ContentAssetUI previousAsset, Channel channel, String operationId, boolean force) {
        // Clearing both slots first keeps up-next data from the earlier item from showing for this
        // one.
        requestedNextEpisode = null;
        currentNextEpisode = null;

        // Without a channel, the session is built with a null catalogue channel.
        app.catalog.Channel remote = null;
        if (channel != null) {
            remote = channel.getChannel();
        }
        final var session = new PlaybackSession(remote, asset, operationId, true, isChannelChangeNeeded(remote, previousAsset, asset));
        // The force flag marks the session as live.
        session.isLive = force;

        final var nextSession = currentState;
        // previousState only moves when the session changes, so restarting the same session keeps
        // the older previous state instead of pointing it at itself.
        if (!session.isSameSession(nextSession)) {
            previousState = nextSession;
        }
        currentState = session;

        // Both state fields are updated before applyPlaybackState runs, so it sees the new session
        // as current.
        applyPlaybackState(session, source);
    }

    /**
     * Looks up the episodes of the asset's series (its recordings, recommendations and catalogue
     * entries) and keeps those after this one that are not fully watched. Items that are not series
     * episodes give an empty result, and a series without an id gives no episodes.
     */
    @NonNull
    public final io.reactivex.disposables.Disposable fetchNextEpisodes(@NonNull String requestId, @NonNull ContentAssetUI asset) {
        ContentItem item = asset.mAsset;
        NextEpisodeRepository episodeLookup = TrackMenuBuilder.createPlaybackProvider();
        io.reactivex.Single episodes;
        // Items that are not series episodes resolve at once with an empty items holder, without
        // any lookup.
        if (!item.isSeriesEpisode()) {
            episodes = new io.reactivex.internal.operators.single.SingleJust<>(new NextEpisodeRepository.ItemsHolder());
        } else if (TextUtils.isEmpty(item.seriesId)) {
            // Without a series id no search runs, and an empty programme holder goes straight to
            // EpisodeRefreshMapper.
            episodes = new io.reactivex.internal.operators.single.SingleJust<>(new NextEpisodeRepository.ProgramResultHolder())
                    .flatMap(new EpisodeRefreshMapper(episodeLookup, item));
        } else {
            // Series that cannot be selected freely are limited to the show option.
            List<ParentalOption.OptionType> optionTypes = asset.isSelectable()
                    ? Arrays.asList(ParentalOption.OptionType.values())
                    : Collections.singletonList(ParentalOption.OptionType.show);
            // Scheduled programmes, movies and episodes are always searched.
            ArrayList<ContentType> contentTypes = new ArrayList<>();
            contentTypes.add(ContentType.Epg);
            contentTypes.add(ContentType.Movie);
            contentTypes.add(ContentType.Episode);
            // Recordings are searched only when they can be fetched.
            if (AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.RECORDINGS)) {
                contentTypes.add(ContentType.Recordings);
            }
            // The episodes found go into one holder, which EpisodeRefreshMapper refreshes and then
            // narrows to the episodes after this one.
            episodes = searchRepository.buildRailItems(item.seriesId, "UPNEXT", null, optionTypes, null, contentTypes)
                    .map(assets -> {
                        NextEpisodeRepository.ProgramResultHolder holder = new NextEpisodeRepository.ProgramResultHolder();
                        holder.items = assets.assetList;
                        return holder;
                    })
                    .flatMap(new EpisodeRefreshMapper(episodeLookup, item));
        }
        // All three paths meet here: NonLiveResultMapper maps the holder for this asset, and
        // ChannelInfoConsumer receives the outcome under requestId; the returned disposable is
        // left to the caller, and loadUpNext adds it.
        return episodes.flatMap(new NonLiveResultMapper(this, asset))
                .subscribe(new ChannelInfoConsumer(this, requestId));
    }

    @Override
    public List<LifecycleObserver> getLifecycleObservers() {
        // The base list is copied before appending, so the base class's list itself is not
        // modified.
        ArrayList<LifecycleObserver> observers = new ArrayList<>(super.getLifecycleObservers());
        observers.add(recommendationsRepository);
        return observers;
    }

    public static class NextSeriesEpisode {

        /**
         * Stays null when no next episode was found, which is how findNextEpisode reports an empty
         * result.
         */
        public ContentItem nextEpisode = null;

        @Override
        public String toString() {
            return "NextSeriesEpisode{" + "nextEpisode=" + nextEpisode + '}';
        }
    }
}
