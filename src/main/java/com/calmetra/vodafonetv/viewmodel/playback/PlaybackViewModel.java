/*
 * Abstract base view model that turns a content or channel selection into a playback request and
 * reports every outcome to the view through one-shot live data fields. requestPlayback may fetch
 * related rail content, then onAssetsLoaded may load EPG data for the programme channels, and
 * onEpgDataLoaded posts the enriched asset. isAssetPending and pendingAsset let only one such
 * chain run at a time, and only the most recent waiting asset is kept. applyPlaybackState and
 * changePlaybackMode set the session mode, pick a stream file, run the access and fingerprinting
 * checks and then call startPlayback, which queues a playback-info request and records it in
 * streamsByKey under its tag. Sprite scrubbing requests go into pendingByKey, keyed by sprite URL,
 * and onInitialized subscribes consumer objects to the repository event subjects.
 */
package com.calmetra.vodafonetv.viewmodel.playback;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleObserver;

import com.calmetra.vodafonetv.lib.VodafoneTVLibApp;
import com.calmetra.vodafonetv.repository.ConfigsRepository;
import com.calmetra.vodafonetv.repository.EpgRepository;
import com.calmetra.vodafonetv.repository.HouseholdRepository;
import com.calmetra.vodafonetv.repository.MediaPlaybackRepository;
import com.calmetra.vodafonetv.repository.MyTVRepository;
import com.calmetra.vodafonetv.repository.PlaybackEventsRepository;
import com.calmetra.vodafonetv.repository.SearchRepository;
import com.calmetra.vodafonetv.view.playback.controls.PlaybackControls;
import com.calmetra.vodafonetv.viewmodel.SessionViewModel;

import app.lifecycle.SingleDispatchLiveData;
import app.scan.decode.DecodeCallback;
import app.events.AppEvents;
import app.access.control.AccessControlManager;
import app.access.control.ApiConstants;
import app.access.control.NtpClock;
import app.access.control.EventDispatcher;
import app.access.control.TokenManager;
import app.catalog.AssetFile;
import app.catalog.AssetInfo;
import app.catalog.AudienceType;
import app.catalog.Channel;
import app.catalog.ContentItem;
import app.catalog.ErrorHolder;
import app.catalog.ParentalOption;
import app.catalog.PlaybackFeature;
import app.catalog.ProductType;
import app.catalog.Program;
import app.catalog.Recording;
import app.catalog.SpriteImage;
import app.catalog.VideoQuality;
import app.content.merge.ApiRequest;
import app.download.images.request.RetrieveDownloadImagesRequest;
import app.playback.playbackinfo.ManifestPaddingRequest;
import app.playback.playbackinfo.PlaybackActionRequest;
import app.playback.playbackinfo.RetrievePlaybackInfoRequest;
import app.remote.response.guide.ChannelListResponse;
import app.task.impl.SessionTaskBuilder;
import app.settings.AppUtils2;
import app.settings.ContentUtils;
import app.settings.FeatureToggles;
import app.settings.PlaybackHelper;
import app.settings.SessionUtils;
import app.settings.SettingsUtils;
import app.settings.SpriteUrls;
import app.catalog2.BaseResponse;
import app.catalog2.ErrorResponse;
import app.catalog2.StatusResponse;
import app.catalog2.model.PlaybackMode;
import app.catalog2.model.TrickModeButton;
import app.catalog2.model.UpdateState;
import app.event.PlaybackInfoRequest;
import app.event.PlaybackSession;
import app.event.VisualScrubberInfo;
import app.catalog.list.ContentAssetUI;
import app.catalog.list.FingerprintingInfo;
import app.catalog.list.PlaybackInfoHolder;
import app.catalog.list.ProgramUI;
import app.catalog.list.RecordingUI;
import app.catalog.list.Sprite;
import app.catalog.list.TransportControlsInfo;
import app.catalog.list.VodAssetUI;
import app.catalog.list.holder.BindingSettings;
import app.catalog.list.holder.TypedHolder;
import app.catalog.list.item.ChannelNumberCategory;
import app.onboarding.OnboardingManager;
import app.onboarding.PlayerEventHub;
import app.onboarding.SessionStateController;
import app.playback.ContentStateConsumer;
import app.playback.PlaybackResultConsumer;
import app.playback.LocalErrorConsumer;
import app.playback.MetadataResultConsumer;
import app.playback.PlaybackStateConsumer;
import app.playback.PlaybackStatusConsumer;
import app.playback.StreamSelectionConsumer;
import app.playback.SubtitleResultConsumer;
import app.playback.WatchingProfileConsumer;
import app.programme.seasons.ProgramLookup;
import app.util.text.CollectionJoiner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Holds the playback session state shared by concrete playback screens; subclasses may override
 * onEpgLoaded and evaluateSeekResult, and isStartOverMode also treats LivePlaybackViewModel
 * instances specially.
 */
public abstract class PlaybackViewModel extends SessionViewModel {

    public final MediaPlaybackRepository mediaPlaybackRepository;
    public final MyTVRepository myTVRepository;
    public final EpgRepository epgRepository;
    public final SearchRepository searchRepository;
    public final PlaybackEventsRepository playbackEventsRepository;
    public final SingleDispatchLiveData<PlaybackSession> stateLiveData = new SingleDispatchLiveData<>();
    public final SingleDispatchLiveData<PlaybackSession> playbackLiveData = new SingleDispatchLiveData<>();
    /**
     * Posted by changePlaybackMode when the current stream can be reused, after the fingerprint
     * check allows playback.
     */
    public final SingleDispatchLiveData<PlaybackSession> resumeLiveData = new SingleDispatchLiveData<>();
    /**
     * Posted by resolveFingerprintState when getTrickPosition returns a non-zero code for the
     * session's channel and asset.
     */
    public final SingleDispatchLiveData<PlaybackErrorState> errorStateLiveData = new SingleDispatchLiveData<>();
    /**
     * Posted by applyPlaybackState each time a stream file was found, whether or not playback is
     * allowed.
     */
    public final SingleDispatchLiveData<PlaybackResult> playbackResultLiveData = new SingleDispatchLiveData<>();
    public final SingleDispatchLiveData<TypedHolder<BindingSettings>> holderLiveData = new SingleDispatchLiveData<>();
    /**
     * Receives every postError call, including the errors from reportErrors; the Boolean is the
     * dismiss flag and the ErrorResponse may be null.
     */
    public final SingleDispatchLiveData<TypedHolder<Boolean>> booleanHolderLiveData = new SingleDispatchLiveData<>();
    public final SingleDispatchLiveData<TypedHolder<BindingSettings>> bindingHolderLiveData = new SingleDispatchLiveData<>();
    /**
     * Receives the channel and asset when the asset's playback allowances contain BLACKOUT.
     */
    public final SingleDispatchLiveData<BindingSettings> bindingLiveData = new SingleDispatchLiveData<>();
    /**
     * Receives the playback allowances that block playback when none of them is BLACKOUT; this can
     * be an empty list when both the asset and the channel are null.
     */
    public final SingleDispatchLiveData<List<FeatureToggles.PlaybackAllowance>> blockedLiveData = new SingleDispatchLiveData<>();
    /**
     * Posted with null when a live session is requested but the PLAY_LIVETV feature is not
     * enabled.
     */
    public final SingleDispatchLiveData<Void> finishLiveData = new SingleDispatchLiveData<>();
    /**
     * Receives a trick-mode button that isTrickModeAllowed rejected.
     */
    public final SingleDispatchLiveData<TrickModeButton> trickModeLiveData = new SingleDispatchLiveData<>();
    /**
     * Receives the session each time setSessionMode writes a new mode into it.
     */
    public final SingleDispatchLiveData<PlaybackSession> sessionLiveData = new SingleDispatchLiveData<>();
    public final SingleDispatchLiveData<String> actionLiveData = new SingleDispatchLiveData<>();
    /**
     * Filled by postSeekRange.
     */
    public final SingleDispatchLiveData<Pair<Integer, Integer>> seekOffsetLiveData = new SingleDispatchLiveData<>();
    /**
     * Filled by postSeekOffsets.
     */
    public final SingleDispatchLiveData<Pair<Integer, Integer>> seekRangeLiveData = new SingleDispatchLiveData<>();
    /**
     * Receives the fingerprinting mode and its offset, interval and duration, with zeros when
     * fingerprinting is OFF.
     */
    public final SingleDispatchLiveData<FingerprintingInfo> fingerprintLiveData = new SingleDispatchLiveData<>();
    public final SingleDispatchLiveData<List<Channel>> channelListLiveData = new SingleDispatchLiveData<>();
    public final SingleDispatchLiveData<ErrorResponse> errorResponseLiveData = new SingleDispatchLiveData<>();
    public final SingleDispatchLiveData<PlaybackSession> pendingSessionLiveData = new SingleDispatchLiveData<>();
    /**
     * Receives the scrubber info with its sorted sprites, or null when a sprite result does not
     * belong to the current session or holds no sprites.
     */
    public final SingleDispatchLiveData<Pair<VisualScrubberInfo, List<Sprite>>> spriteLiveData = new SingleDispatchLiveData<>();
    public final SingleDispatchLiveData<Pair<Sprite, Integer>> spritePositionLiveData = new SingleDispatchLiveData<>();
    /**
     * Posted by handleSpriteResult when no further sprite download can be started because the
     * asset is null or the start offset is not positive.
     */
    public final SingleDispatchLiveData<Void> refreshLiveData = new SingleDispatchLiveData<>();
    /**
     * Receives the asset at the end of each requestPlayback chain that no newer pending asset
     * replaced.
     */
    public final SingleDispatchLiveData<ContentAssetUI> assetLiveData = new SingleDispatchLiveData<>();
    /**
     * Playback-info requests started by startPlayback, keyed by the request tag; entries are added
     * here, and the shown code never removes them.
     */
    public final ConcurrentMap<String, PlaybackInfoRequest> streamsByKey;
    public final ConcurrentMap<String, VisualScrubberInfo> assetsByKey;
    /**
     * Sprite requests in flight, keyed by SpriteImage.spriteURL; a second request for the same URL
     * replaces the first entry.
     */
    public final ConcurrentMap<String, PendingPlayback> pendingByKey;

    /**
     * The session the getters, setRestartFlag, changePlaybackMode and handleSpriteResult work on;
     * when it is null, most of them return null or do nothing.
     */
    public PlaybackSession currentState;
    /**
     * Snapshot of a session taken by setSessionMode just before a LIVE session switches into a
     * rewind, start-over or scrubbing mode.
     */
    public PlaybackSession previousState;
    public String currentTitle;

    public static Boolean defaultFlag = Boolean.FALSE;
    /**
     * Wall-clock milliseconds of the last sprite result posted to spriteLiveData, or -1 before the
     * first one.
     */
    public long lastUpdateTime = -1L;
    public final AtomicBoolean isRequesting = new AtomicBoolean(false);
    /**
     * True while a requestPlayback chain is running; compareAndSet in requestPlayback makes only
     * one caller start a chain.
     */
    public final AtomicBoolean isAssetPending = new AtomicBoolean(false);
    /**
     * Cleared while an ad break or a reset keeps playback from starting.
     */
    public boolean playbackEnabled = true;
    /**
     * Asset that arrived while a chain was running; each new arrival overwrites it, so only the
     * latest is played once the running chain finishes.
     */
    public ContentAssetUI pendingAsset;
    /**
     * Source of the trick-position code used by getTrickPosition; while it is null, every channel
     * and asset gets code 0.
     */
    public DecodeCallback playbackHelper;
    /**
     * Skip and replay values read from the SkipAndReplayConfigs config map once, in the
     * constructor.
     */
    public TransportControlsInfo skipReplayConfig;

    public PlaybackViewModel(@NonNull Application application,
                             @NonNull SessionStateController sessionStateController,
                             @NonNull OnboardingManager onboardingManager,
                             @NonNull ConfigsRepository repository,
                             @NonNull PlayerEventHub playerEventHub,
                             @NonNull SearchRepository searchRepository,
                             @NonNull EpgRepository epgRepository,
                             @NonNull MediaPlaybackRepository mediaPlaybackRepository,
                             @NonNull MyTVRepository myTVRepository,
                             @NonNull HouseholdRepository householdRepository,
                             @NonNull PlaybackEventsRepository playbackEventsRepository) {
        super(application, sessionStateController, onboardingManager, repository,
                playerEventHub, householdRepository);

        this.searchRepository = searchRepository;
        this.epgRepository = epgRepository;
        this.mediaPlaybackRepository = mediaPlaybackRepository;
        this.myTVRepository = myTVRepository;
        this.playbackEventsRepository = playbackEventsRepository;
        streamsByKey = new ConcurrentHashMap<>();
        assetsByKey = new ConcurrentHashMap<>();
        pendingByKey = new ConcurrentHashMap<>();
        // skipReplayConfig is still null at this point, so createSkipReplayConfig reads the config
        // map; any later call returns this cached object.
        skipReplayConfig = createSkipReplayConfig();
    }

    // region Overridable callbacks

    public void onEpgLoaded(String epgId, String day, int numDays,
                            boolean requestLiveSprite, ChannelListResponse channelList) {
    }

    /**
     * Evaluates a seek between contents. The default implementation accepts every seek.
     */
    public String evaluateSeekResult(ContentAssetUI currentAsset, int currentStatus,
                                     ContentAssetUI nextAsset, int nextStatus,
                                     int position, int duration,
                                     boolean catchup,
                                     String currentPlaybackMode,
                                     boolean forward,
                                     PlaybackControls playbackControls) {
        // reportSeekEvent matches this string and reports it as a SEEK_END event.
        return "SEEK_VALID";
    }

    // endregion

    // region Getters/setters/has

    public String getPlaybackType() {
        // Null when there is no current session; callers compare the result with literals such as
        // "TRAILER", so null counts as not a trailer.
        return currentState != null ? currentState.playbackMode : null;
    }

    /**
     * Returns true, meaning a full channel change, when the current channel is locked, either
     * asset is missing, or the next asset is selectable. Otherwise only a rise in rating age
     * forces it: a current age of 12 and a next age of 16 gives true, while 16 to 12 or two equal
     * ages give false.
     */
    public boolean isChannelChangeNeeded(Channel currentChannel, ContentAssetUI currentAsset,
                                         ContentAssetUI nextAsset) {
        if (currentChannel != null && epgRepository.isChannelLocked(currentChannel.epgId, true)) {
            return true;
        }
        if (currentAsset == null || nextAsset == null) {
            return true;
        }
        if (nextAsset.isSelectable()) {
            return true;
        }
        ContentItem candidateItem = currentAsset.mAsset;
        ContentItem nextItem = nextAsset.mAsset;
        return AccessControlManager.getRatingAge(candidateItem) < AccessControlManager.getRatingAge(nextItem);
    }

    public void setSessionMode(PlaybackSession session, String mode) {
        // The snapshot is taken only when leaving a LIVE session for one of these four modes. It
        // copies field references, so it shares the asset, the info holder and the neighbouring
        // assets with the live session, but it keeps the old playbackMode because the new mode is
        // written only afterwards.
        if (session.isPlaybackModeIn("LIVE") && Arrays.asList("LIVE_CONTINUOUS_REWIND", "LIVE_START_OVER", "LIVE_SCRUBBING", "LIVE_CONTINUOUS_REWIND_START_OVER").contains(mode)) {
            PlaybackSession previous = new PlaybackSession(session.channel, session.playbackAsset, session.playbackEntryPoint, session.playbackStreamChanged, session.validateParentalAllowed);
            previous.sessionId = session.sessionId;
            previous.playbackMode = session.playbackMode;
            previous.playbackInfoHolder = session.playbackInfoHolder;
            previous.playbackAsset = session.playbackAsset;
            previous.previousPlaybackAsset = session.previousPlaybackAsset;
            previous.nextPlaybackAsset = session.nextPlaybackAsset;
            previous.isLive = session.isLive;
            previous.previousStatus = session.previousStatus;
            previous.nextStatus = session.nextStatus;
            previous.currentStatus = session.currentStatus;
            previous.pendingStatus = session.pendingStatus;
            previousState = previous;
        }

        // The mode is written after the snapshot so previousState still holds the live mode.
        session.playbackMode = mode;
        sessionLiveData.postValue(session);
    }

    /**
     * Returns false at once for LIVE_START_OVER and RECORDING_START_OVER. VOD and VOD_START_OVER
     * sessions qualify when PlaybackHelper reports the content available on the channel. Any other
     * mode qualifies only in a LivePlaybackViewModel whose asset FeatureToggles reports as live
     * now.
     */
    public boolean isStartOverMode(@NonNull PlaybackSession session) {
        if (!"LIVE_START_OVER".equals(session.playbackMode) && !"RECORDING_START_OVER".equals(session.playbackMode)) {
            if ("VOD_START_OVER".equals(session.playbackMode) || "VOD".equals(session.playbackMode)) {
                ContentAssetUI asset = session.playbackAsset;
                if (PlaybackHelper.isAvailable(asset != null ? asset.mAsset : null, session.channel)) {
                    return true;
                }
            }
            if (this instanceof LivePlaybackViewModel && FeatureToggles.isLiveNow(session.getPlaybackAsset())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns (allowed, code) and posts exactly one live data value that tells the view why. The
     * checks run in this order: trick position when parental or channel-lock validation is
     * requested, then subscription, live permission, playback allowances, and finally
     * fingerprinting mode. Only the trick check returns a non-zero code; every other refusal
     * returns (false, 0).
     */
    public Pair<Boolean, Integer> resolveFingerprintState(PlaybackSession session) {
        if (session == null) {
            return Pair.create(false, 0);
        }
        Channel channel = session.channel;
        ContentAssetUI asset = session.playbackAsset;
        if (session.validateParentalAllowed || session.validateChannelLocked) {
            int trickAction = getTrickPosition(channel, asset);
            // For example, a code of 3 marks the session for parental validation, posts
            // PlaybackErrorState(3, session) and returns (false, 3).
            if (trickAction != 0) {
                session.validateParentalAllowed = true;
                errorStateLiveData.postValue(new PlaybackErrorState(trickAction, session));
                return Pair.create(false, trickAction);
            }
        }
        if (channel != null && !channel.isSubscribed) {
            // An unsubscribed channel posts a non-dismissing error with no response body.
            postError(false, null);
            return Pair.create(false, 0);
        } else if (session.isLive && !isLiveAllowed()) {
            finishLiveData.postValue(null);
            return Pair.create(false, 0);
        }

        // When there is no asset, the empty list makes the allowance check depend on the channel
        // alone.
        List<FeatureToggles.PlaybackAllowance> allowances = asset != null ? asset.getPlaybackAllowances() : new ArrayList<>();

        // Playback is only allowed for a channel without asset or an asset without restrictions
        if (!((asset == null && channel != null) || (asset != null && allowances.isEmpty()))) {
            CollectionJoiner.join(allowances, Enum::name);

            // When both the asset and the channel are null, the list is empty and blockedLiveData
            // receives an empty list.
            boolean accessBlackedOut = allowances.contains(FeatureToggles.PlaybackAllowance.BLACKOUT);

            if (accessBlackedOut) {
                bindingLiveData.postValue(new BindingSettings(channel, asset));
            } else {
                blockedLiveData.postValue(allowances);
            }

            return Pair.create(false, 0);
        }

        // The allowance check guarantees a channel here, so channel-only playback always starts
        // with fingerprinting OFF.
        if (asset == null) {
            // No asset supplied, proceed with no fingerprinting events
            fingerprintLiveData.postValue(new FingerprintingInfo("OFF", 0, 0, 0));
            return Pair.create(true, 0);
        } else {
            String fingerprintMode = "OFF";

            ContentItem contentItem = asset.mAsset;
            if (contentItem != null) {
                // AUTO is tested first, so content tagged both AUTO and MANUAL runs in AUTO mode.
                if (FeatureToggles.hasContentTag(contentItem, PlaybackFeature.FINGERPRINTING_AUTO)) {
                    fingerprintMode = "AUTO";
                } else if (FeatureToggles.hasContentTag(asset.mAsset, PlaybackFeature.FINGERPRINTING_MANUAL)) {
                    fingerprintMode = "MANUAL";
                }
            }

            switch (fingerprintMode) {
                case "AUTO":
                case "MANUAL":
                    // Manual or auto fingerprinting, send config to player
                    Map<String, String> fingerprintConfigs = getConfigMap(ConfigsRepository.ConfigKey.FingerprintingConfigs);
                    // AUTO and MANUAL share this branch and then reach the final return (true, 0).
                    fingerprintLiveData.postValue(new FingerprintingInfo(fingerprintMode,
                            SettingsUtils.parseIntOrNegative(fingerprintConfigs.get(ConfigsRepository.ConfigKey.Offset.toString())),
                            SettingsUtils.parseIntOrNegative(fingerprintConfigs.get(ConfigsRepository.ConfigKey.Interval.toString())),
                            SettingsUtils.parseIntOrNegative(fingerprintConfigs.get(ConfigsRepository.ConfigKey.Duration.toString()))));
                    break;
                case "OFF":
                    fingerprintLiveData.postValue(new FingerprintingInfo(fingerprintMode, 0, 0, 0));
                    // Fingerprinting off, proceed with no fingerprinting events
                    return Pair.create(true, 0);
                default:
                    // Unexpected mode, proceed with no fingerprinting events
                    return Pair.create(true, 0);
            }
        }
        return Pair.create(true, 0);
    }

    /**
     * Returns the cached config when one exists; otherwise it builds a new TransportControlsInfo
     * from the Skip and Replay entries parsed by SettingsUtils.parseIntOrNegative, without storing
     * it.
     */
    public final TransportControlsInfo createSkipReplayConfig() {
        if ( skipReplayConfig != null ) {
            return skipReplayConfig;
        }
        Map<String, String> skipReplayConfigs = getConfigMap(ConfigsRepository.ConfigKey.SkipAndReplayConfigs);
        int skipMs = SettingsUtils.parseIntOrNegative(skipReplayConfigs.get(ConfigsRepository.ConfigKey.Skip.toString()));
        int replayMs = SettingsUtils.parseIntOrNegative(skipReplayConfigs.get(ConfigsRepository.ConfigKey.Replay.toString()));
        return new TransportControlsInfo(skipMs, replayMs);
    }

    /**
     * A null asset is ignored. While a chain is running, the asset is only parked in pendingAsset.
     * If A is running and B then C arrive, C overwrites B, and only A and then C are handled.
     */
    public void requestPlayback(ContentAssetUI asset,
                                Channel channel,
                                String playbackEntryPoint) {
        if (asset == null) {
            return;
        }
        if (!isAssetPending.compareAndSet(false, true)) {
            // A request is already running, the latest asset is handled when it finishes
            pendingAsset = asset;
            return;
        }

        // Items without content or without a deep link skip the rail fetch; onAssetsLoaded then
        // gets a null response and uses only the asset itself.
        if (asset.mAsset == null || !asset.mAsset.hasDeepLink()) {
            onAssetsLoaded(asset, channel, playbackEntryPoint, null);
        } else {
            boolean selectable = asset.isSelectable();
            String contentId = asset.getContentId();

            // Selectable assets ask for every parental option type and send no PIN account ids.
            // Other assets ask only for the "show" option and pass the account's PIN account ids.
            addDisposable(searchRepository.fetchRailContent(asset, playbackEntryPoint, contentId,
                    selectable ? Arrays.asList(ParentalOption.OptionType.values()) : Collections.singletonList(ParentalOption.OptionType.show),
                    !selectable ? repository.getPinAccountIds() : null).subscribe(response -> onAssetsLoaded(asset, channel, playbackEntryPoint, response)));
        }
    }

    /**
     * If a pending asset with a deep link is waiting, this result is dropped after its errors are
     * reported, and the chain restarts with the pending asset. A pending asset without a deep link
     * stays parked until onEpgDataLoaded.
     */
    public final void onAssetsLoaded(ContentAssetUI asset, Channel channel, String playbackEntryPoint,
                                     BaseResponse<ContentItem> response) {
        ContentAssetUI pending = pendingAsset;
        if (pending != null && pending.mAsset != null && pending.mAsset.hasDeepLink()) {
            // Errors are reported only for a response that is present but holds no data; a null
            // response means no fetch took place.
            if (response != null && !response.hasData()) {
                reportErrors(response);
            }
            // The flag is cleared before the nested requestPlayback call. Otherwise its
            // compareAndSet would fail and the pending asset would only be parked again.
            isAssetPending.set(false);
            pendingAsset = null;
            requestPlayback(pending, channel, playbackEntryPoint);
        } else {
            if (response != null) {
                if (!response.hasData()) {
                    reportErrors(response);
                }
                // The list from the response is changed in place: the main item is put at the
                // front if it is missing, and the result becomes the asset's children.
                List<ContentItem> items = response.items;
                ContentItem mainItem = asset.mAsset;
                if (!items.contains(mainItem)) {
                    items.add(0, mainItem);
                }
                asset.setChildren(items);
            }
            // Channel ids are collected without duplicates and VOD ids with duplicates. For
            // example, two programmes on channel 7, one on channel 9 and one VOD child give
            // channelIds [7, 9] and one VOD id.
            ArrayList<Integer> channelIds = new ArrayList<>();
            ArrayList<String> vodIds = new ArrayList<>();
            for (ContentAssetUI related : asset.getSelfOrChildren()) {
                if (related instanceof ProgramUI) {
                    int channelId = ((ProgramUI) related).getChannelEpgId();
                    if (!channelIds.contains(channelId)) {
                        channelIds.add(Integer.valueOf(channelId));
                    }
                    continue;
                }
                if (related instanceof VodAssetUI) {
                    vodIds.add(((VodAssetUI) related).getContentId());
                }
            }
            // The EPG load runs only when at least one programme channel was found; with only VOD
            // children, the VOD ids are not sent and the chain ends at once with a null response.
            if (!channelIds.isEmpty()) {
                channelIds.size();
                // The result goes to a PlaybackResultConsumer built with this view model and the
                // same asset, channel and entry point.
                addDisposable(epgRepository.loadEpgByIds(channelIds, vodIds, repository.getOverlayActions()).subscribe(new PlaybackResultConsumer(this, asset, channel, playbackEntryPoint)));
            } else {
                onEpgDataLoaded(null, asset, channel, playbackEntryPoint);
            }
        }
    }

    /**
     * Last step of a requestPlayback chain. A parked asset takes precedence: the flag is cleared
     * and that asset is requested, and the finished asset is not posted.
     */
    public final void onEpgDataLoaded(ChannelListResponse response, ContentAssetUI asset, Channel channel,
                                      String playbackEntryPoint) {
        if (pendingAsset != null) {
            ContentAssetUI nextAsset = pendingAsset;
            pendingAsset = null;
            // Clearing the flag before requestPlayback lets the nested call win its compareAndSet.
            isAssetPending.set(false);
            requestPlayback(nextAsset, channel, playbackEntryPoint);
        } else {
            isAssetPending.set(false);
            // An unsuccessful response leaves the asset's EPG data unchanged. A null response
            // clears it through setChannels(null, channel).
            if (response != null) {
                if (response.success) {
                    asset.setChannels(response.channels, app.catalog.list.Channel.wrap(channel));
                    asset.setProviders(response.providers);
                }
            } else {
                asset.setChannels(null, app.catalog.list.Channel.wrap(channel));
            }
            // Posted on every non-pending path, even when the response reported failure.
            assetLiveData.postValue(asset);
        }
    }

    // endregion

    public PlaybackInfoHolder resolveStreamInfo(ContentAssetUI contentAsset, Channel channel, PlaybackInfoHolder currentInfoHolder) {
        ContentItem item = contentAsset != null ? contentAsset.mAsset : null;
        VideoQuality[] qualities;
        if ("TRAILER".equals(getPlaybackType())) {
            qualities = new VideoQuality[]{VideoQuality.TRAILER};
        } else {
            qualities = new VideoQuality[]{VideoQuality.UHD, VideoQuality.HD, VideoQuality.SD};
        }
        boolean checkPrice = !"TRAILER".equals(getPlaybackType());
        AssetFile file = null;
        Pair<Channel, AssetFile> player;
        if (channel != null && (player = ContentUtils.findFileForChannel(channel, qualities)) != null) {
            file = player.second;
        }
        if (file == null && item != null) {
            Pair<ContentItem, AssetFile> match = null;
            for (VideoQuality quality : qualities) {
                Pair<ContentItem, List<AssetFile>> filesByQuality = ContentUtils.findFilesForQuality(Collections.singletonList(item), null, quality);
                match = null;
                if (filesByQuality != null && filesByQuality.second != null && !filesByQuality.second.isEmpty()) {
                    for (AssetFile candidate : filesByQuality.second) {
                        if (candidate != null && (!checkPrice || AppUtils2.getFirstItem(candidate.getItemPrices()) != null)) {
                            match = new Pair<>(item, candidate);
                            break;
                        }
                    }
                }
                if (match != null) {
                    break;
                }
            }
            if (match != null) {
                file = match.second;
            }
        }
        PlaybackInfoHolder holder = null;
        if (file != null) {
            HashMap<String, String> extras = new HashMap<>();
            extras.put("fid", String.valueOf(file.id));
            // getValidAccessToken(false) is called on the calling thread before put runs.
            try {
                extras.put("tk", TokenManager.getInstance().getValidAccessToken(false));
            } catch (InterruptedException e) {
                // The exception is raised while the argument is evaluated, so put never ran, and
                // the holder is built with only the fid entry.
                extras.remove("tk");
            }
            holder = new PlaybackInfoHolder(file, extras);
        }
        // When a previous holder is given, its playback mode, its ssp_tk extra (if present) and
        // its playback URL are carried over to the new holder; applyPlaybackState, the only caller
        // in this class, passes null.
        if (holder != null && currentInfoHolder != null) {
            PlaybackMode mode = currentInfoHolder.mType;
            String identifier = null;
            if (currentInfoHolder.extras != null && !currentInfoHolder.extras.isEmpty() && currentInfoHolder.extras.containsKey("ssp_tk")) {
                identifier = currentInfoHolder.extras.get("ssp_tk");
            }
            holder.update(mode, contentAsset, identifier, currentInfoHolder.mPlaybackUrl);
        }
        return holder;
    }

    // region Live data

    public void postError(boolean dismiss, ErrorResponse response) {
        booleanHolderLiveData.postValue(new TypedHolder<>(dismiss, response));
    }

    /**
     * Posts one non-dismissing OtherError for each ErrorHolder the response returns from
     * getAssets; an empty list posts nothing.
     */
    public final void reportErrors(@NonNull BaseResponse<ContentItem> response) {
        List<ErrorHolder> errors = response.getAssets();
        for (ErrorHolder error : errors) {
            postError(false, new ErrorResponse(StatusResponse.Status.OtherError, error, null));
        }
    }

    /**
     * While false, applyPlaybackState returns without changing the session, which includes the
     * calls made from setRestartFlag.
     */
    public void setPlaybackEnabled(boolean enabled) {
        playbackEnabled = enabled;
    }

    /**
     * Re-applies the current mode with the lock-validation flag set from the argument and the
     * stream-changed flag cleared, so the stream is looked up again through applyPlaybackState.
     */
    public void setRestartFlag(boolean reloadFlag) {
        if (currentState != null) {
            currentState.validateChannelLocked = reloadFlag;
            currentState.playbackStreamChanged = false;
            applyPlaybackState(currentState, currentState.playbackMode);
        }
    }

    public void postSeekRange(Integer offsetStart, Integer offsetEnd) {
        seekOffsetLiveData.postValue(Pair.create(offsetStart, offsetEnd));
    }

    public void postSeekOffsets(int seekOffsetStart, int seekOffsetEnd) {
        seekRangeLiveData.postValue(Pair.create(seekOffsetStart, seekOffsetEnd));
    }

    // endregion

    public ContentAssetUI getCurrentAsset() {
        return currentState != null ? currentState.playbackAsset : null;
    }

    public Channel getCurrentChannel() {
        return currentState != null ? currentState.channel : null;
    }

    /**
     * The request itself uses only the update state, stateStore and the overlay actions; the four
     * arguments are handed unchanged to onEpgLoaded with the response.
     */
    public void loadEpgEvents(String epgId, String day, int numDays, boolean requestLiveSprite) {
        addDisposable(epgRepository.loadEpgNoCache(UpdateState.Normal, stateStore, repository.getOverlayActions()).subscribe(response -> onEpgLoaded(epgId, day, numDays, requestLiveSprite, response)));
    }

    /**
     * Returns -1 when the preference was never stored.
     */
    public int getTunedChannelId() {
        return SettingsUtils.getIntPref("PREF_PLAYBACK_TUNED_CHANNEL_ID", -1);
    }

    /**
     * resolveFingerprintState treats 0 as no restriction and any other value as a code to report.
     */
    public int getTrickPosition(Channel channel, ContentAssetUI asset) {
        return playbackHelper != null ? playbackHelper.resolveOption(ChannelNumberCategory.fromChannelData(channel), asset) : 0;
    }

    /**
     * Finds the channel by epgId and moves by direction with a single wrap. From the last of 5
     * channels with +1 the index is 5, so the first channel is returned. From index 2 with -7 the
     * index is -5, so the last channel is returned, not a modular position. Returns null for an
     * empty list or an unknown channel.
     */
    public Channel getAdjacentChannel(@NonNull Channel channel, List<Channel> channelList, int direction) {
        if (!AppUtils2.isEmpty(channelList)) {
            int channelPosition = -1;
            for (int i = 0; i < channelList.size(); ++i) {
                if (channelList.get(i).epgId == channel.epgId) {
                    channelPosition = i;
                    break;
                }
            }
            if (channelPosition != -1) {
                int adjacent = channelPosition + direction;
                if (adjacent < 0) {
                    return AppUtils2.getLast(channelList);
                }
                if (adjacent >= channelList.size()) {
                    return AppUtils2.getFirst(channelList);
                }
                return AppUtils2.getAt(channelList, adjacent);
            }
        }
        return null;
    }

    public Channel findClosestChannel(List<Channel> channelList, int tunedChannelNumber) {
        // -1 means no number was given, so the stored tuned channel number is used; if that is
        // also unset, the method returns null.
        if (tunedChannelNumber == -1) {
            tunedChannelNumber = SettingsUtils.getIntPref("PREF_PLAYBACK_TUNED_CHANNEL_NUMBER", -1);
        }
        if (AppUtils2.isEmpty(channelList) || tunedChannelNumber == -1) {
            return null;
        }
        Integer closestIndex = null;
        Integer minDiff = null;
        Integer minNumber = null;
        // An exact number match stops the scan. Otherwise the smallest difference wins, and on a
        // tie the lower channel number wins. For tuned 10 over channels 8, 12 and 11: 8 gives
        // difference 2, 12 ties at 2 but is higher, and 11 gives difference 1, so 11 is returned.
        for (int i = 0; i < channelList.size(); i++) {
            int channelNum = channelList.get(i).number;
            int currentDiff = Math.abs(channelNum - tunedChannelNumber);
            if (currentDiff == 0) {
                closestIndex = i;
                break;
            } else if (minDiff == null || currentDiff < minDiff || (currentDiff == minDiff && minNumber > channelNum)) {
                closestIndex = i;
                minDiff = currentDiff;
                minNumber = channelNum;
            }
        }
        if (closestIndex != null) {
            return AppUtils2.getAt(channelList, closestIndex);
        }
        return null;
    }

    /**
     * Without a current asset every trick mode is refused; each refusal is also posted so the view
     * can show why.
     */
    public boolean isTrickModeAllowed(@NonNull TrickModeButton trickModeButton, boolean checkAvailability) {
        ContentAssetUI asset = getCurrentAsset();
        boolean allowed = asset != null && ContentUtils.isPlaybackAllowed(trickModeButton.getTrickAction(), asset.mAsset, checkAvailability);
        if (!allowed) {
            trickModeLiveData.postValue(trickModeButton);
        }
        return allowed;
    }

    public void reportSeekEvent(String eventName, String seekResult, boolean hideMessage,
                                int channelId, int time, PlaybackControls playbackControls,
                                PlaybackSession playbackSession) {
        // Maps the result of evaluateSeekResult to an event: SEEK_VALID becomes SEEK_END,
        // SEEK_CHANGE_STREAM becomes SEEK_CHANGE_STREAM at a seek end and PLAY_CHANGE_STREAM
        // otherwise, and any other result becomes SEEK_INVALID.
        switch (seekResult) {
            case "SEEK_VALID":
                reportPlaybackEvent("SEEK_END", hideMessage, channelId, time, playbackControls, playbackSession, null);
                break;
            case "SEEK_CHANGE_STREAM":
                if (eventName.equals("SEEK_END")) {
                    reportPlaybackEvent("SEEK_CHANGE_STREAM", hideMessage, channelId, time, playbackControls, playbackSession, null);
                } else {
                    reportPlaybackEvent("PLAY_CHANGE_STREAM", hideMessage, channelId, time, playbackControls, playbackSession, null);
                }
                break;
            default:
                reportPlaybackEvent("SEEK_INVALID", hideMessage, channelId, time, playbackControls, playbackSession, null);
        }
    }

    /**
     * ON_CREATE is published as a playback action and needs only a session. Every other event also
     * needs a playback mode other than TRAILER, player controls and a content item, and is
     * otherwise dropped without notice.
     */
    public final void reportPlaybackEvent(String eventName, boolean hideMessage, int channelId,
                                          int time, PlaybackControls playbackControls,
                                          PlaybackSession playbackSession, ProductType recordingType) {
        if (playbackSession == null) {
            return;
        }

        ContentAssetUI currentAsset = playbackSession.playbackAsset;
        ContentItem contentItem = currentAsset != null ? currentAsset.mAsset : null;
        String playbackMode = playbackSession.playbackMode;

        if (eventName.equals("ON_CREATE")) {
            PlaybackActionRequest actionRequest = new PlaybackActionRequest(PlaybackActionRequest.PlaybackStatus.OnCreate);
            actionRequest.asset = contentItem;
            AppEvents.publishPlaybackAction(actionRequest);
            return;
        }

        if (playbackMode == null || playbackMode.equals("TRAILER") || playbackControls == null || contentItem == null) {
            return;
        }

        Channel channel = playbackSession.channel;
        PlaybackInfoHolder playbackInfoHolder = playbackSession.playbackInfoHolder;
        String playerState = playbackControls.getPlaybackState();
        long bookmarkTime = playbackControls.getStartDate(currentAsset);
        // Watched time is position minus start date, truncated to int; a position of 5000 with a
        // start date of 2000 reports 3000.
        int durationWatched = (int) (playbackControls.getPosition(currentAsset) - playbackControls.getStartDate(currentAsset));
        long endDate = playbackControls.getMaxPosition(currentAsset);
        playbackEventsRepository.reportEvent(eventName, hideMessage, channelId, time, contentItem,
                null, channel, playerState, playbackMode, bookmarkTime, durationWatched, endDate,
                playbackInfoHolder, recordingType);
    }

    public boolean isLiveAllowed() {
        return AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.PLAY_LIVETV);
    }

    public boolean isMediaLibraryEnabled() {
        return AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.MEDIA_LIBRARY);
    }

    /**
     * In start-over mode the URL is built from NTP time in steps of 20 on the sprite's offsets.
     * With startOffset 1000 and a time of 1075, maxAttempts is 75/20 = 3 (the long division is
     * already integral), the offset is 1060 and the URL uses 1040. Once the time reaches
     * endOffset, maxAttempts is 10 and the URL uses endOffset - 20. session must not be null. A
     * download starts only with an asset, a positive time and a non-empty URL.
     */
    public void requestLiveSprite(PlaybackSession session, long timeInSecs, Sprite sprite, int index) {
        if (sprite == null) {
            return;
        }
        String spriteUrl;
        if (isStartOverMode(session)) {
            long calculatedDate = NtpClock.getState().getCurrentTime();
            SpriteImage spriteImage = sprite.sprite;
            long endOffset = spriteImage.endOffset;
            if (calculatedDate >= endOffset) {
                spriteImage.maxAttempts = 10;
                spriteUrl = SpriteUrls.buildLiveSpriteUrl(spriteImage.spriteName, endOffset - 20L);
            } else {
                int maxAttempts = (int) Math.floor((calculatedDate - spriteImage.startOffset) / 20L);
                spriteImage = sprite.sprite;
                spriteImage.maxAttempts = maxAttempts;
                long spriteOffset = spriteImage.startOffset + maxAttempts * 20;
                spriteUrl = SpriteUrls.buildLiveSpriteUrl(spriteImage.spriteName, spriteOffset - 20L);
            }
        } else {
            spriteUrl = sprite.sprite.spriteURL;
        }
        ContentItem asset = session.getPlaybackAsset();
        if (asset != null && timeInSecs > 0L && !TextUtils.isEmpty(spriteUrl)) {
            // The URL is written into the sprite before registering, because
            // registerPendingPlayback keys pendingByKey by spriteImage.spriteURL.
            sprite.sprite.spriteURL = spriteUrl;
            registerPendingPlayback(session, Collections.singletonList(sprite), index);
            boolean isStartOver = isStartOverMode(session);
            SessionTaskBuilder taskManager = SessionTaskBuilder.getInstance();
            // The index given here is stored only in pendingByKey; createSession gets the URL, the
            // time and the start-over flag.
            taskManager.createSession(RetrieveDownloadImagesRequest.RequestType2.LIVE_SPRITE, asset, null, timeInSecs, false, spriteUrl, false, isStartOver);
        }
    }

    /**
     * The list is sorted in place before any check. Results for another session, or results with
     * no sprites, post null. Live start-over results request the single sprite at the current
     * position. All others start the next sprite download from startOffset, unless there is no
     * asset or no positive offset, in which case a refresh is posted.
     */
    public final void handleSpriteResult(VisualScrubberInfo scrubberInfo, List<Sprite> spritesList, String spriteSource, String tag) {
        AppUtils2.sortEntries(spritesList);
        PlaybackSession session = scrubberInfo.playbackSession;
        if (session != null && session.isSameSession(currentState) && !AppUtils2.isEmpty(spritesList)) {
            spriteLiveData.postValue(Pair.create(scrubberInfo, spritesList));
            lastUpdateTime = System.currentTimeMillis();
            if ("LIVE".equals(scrubberInfo.scrubberLogic) && isStartOverMode(session)) {
                Sprite sprite = ProgramLookup.getEntryAt(scrubberInfo.currentDuration - scrubberInfo.startDate, spritesList);
                requestLiveSprite(session, scrubberInfo.startOffset, sprite, -1);
            } else {
                long point = scrubberInfo.startOffset;
                // isForward is true when the current position is nearer the end than the start.
                // With startDate 0, totalDuration 100 and currentDuration 80, the distances are 80
                // and 20, so the value is true.
                boolean isForward = Math.abs((int) (scrubberInfo.startDate - scrubberInfo.currentDuration)) > Math.abs((int) (scrubberInfo.startDate + scrubberInfo.totalDuration - scrubberInfo.currentDuration));
                ContentItem asset = session.getPlaybackAsset();
                if (asset == null || point <= 0L) {
                    refreshLiveData.postValue(null);
                } else {
                    registerPendingPlayback(session, spritesList, -1);
                    boolean isStartOver = isStartOverMode(session);
                    SessionTaskBuilder taskManager = SessionTaskBuilder.getInstance();
                    RetrieveDownloadImagesRequest.RequestType2 requestType = RetrieveDownloadImagesRequest.RequestType2.SPRITE;
                    // The session object returned by createSession is stored on the repository's
                    // playbackState field.
                    mediaPlaybackRepository.playbackState = taskManager.createSession(requestType, asset, tag, point, true, spriteSource, isForward, isStartOver);
                }
            }
        } else {
            spriteLiveData.postValue(null);
        }
    }

    /**
     * Order matters: the mode is written first, and a stream file is then looked up for the
     * session's asset and channel. Without a file, live sessions that are not allowed finish the
     * screen and all others get a dismissing file-not-found error. With a file, the fingerprint
     * check result is always posted, and playback starts only when it allows it, with ignorePin
     * true.
     */
    public void applyPlaybackState(PlaybackSession session, String mode) {
        if (!playbackEnabled) {
            return;
        }
        setSessionMode(session, mode);
        PlaybackInfoHolder infoHolder = resolveStreamInfo(session.playbackAsset, session.channel, null);
        if (infoHolder == null) {
            if (session.isLive && !isLiveAllowed()) {
                finishLiveData.postValue(null);
            } else {
                ErrorResponse errorResponse = new ErrorResponse(StatusResponse.Status.OtherError, ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.PLAYER_ERRORS, ApiConstants.PlayerErrorType.assetFileNotFound), null);
                postError(true, errorResponse);
            }
            return;
        }
        session.playbackInfoHolder = infoHolder;
        Pair<Boolean, Integer> fingerprintingStartState = resolveFingerprintState(session);
        playbackResultLiveData.postValue(new PlaybackResult(fingerprintingStartState.first, fingerprintingStartState.second, session));
        if (fingerprintingStartState.first) {
            startPlayback(session, true);
        }
    }

    /**
     * Switches the current session to mode. The session is asked to validate parental access only
     * when playback is allowed and the stream has not started yet or its type differs from the new
     * mode. A refusal, or a holder that does not match the asset and mode, starts a new stream.
     * Otherwise the existing stream is resumed after the fingerprint check passes.
     */
    public void changePlaybackMode(String mode, boolean allowedToPlay) {
        if (currentState == null) {
            return;
        }
        PlaybackInfoHolder infoHolder = currentState.playbackInfoHolder;
        if (infoHolder == null) {
            ErrorResponse errorResponse = new ErrorResponse(StatusResponse.Status.OtherError, ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.PLAYER_ERRORS, ApiConstants.PlayerErrorType.assetFileNotFound), null);
            postError(true, errorResponse);
            return;
        }
        // setSessionMode runs before the checks, so the previousState snapshot records the mode
        // that was active before this call.
        setSessionMode(currentState, mode);
        PlaybackMode playbackMode = PlaybackMode.fromPlaybackMode(mode);
        currentState.validateParentalAllowed = allowedToPlay && (!infoHolder.mPlaybackStarted || playbackMode != infoHolder.mType);
        if (!allowedToPlay || !infoHolder.matches(currentState.playbackAsset, playbackMode)) {
            currentState.playbackStreamChanged = true;
            startPlayback(currentState, allowedToPlay);
        } else {
            Pair<Boolean, Integer> state = resolveFingerprintState(currentState);
            if (state.first) {
                infoHolder.autoPlay = true;
                resumeLiveData.postValue(currentState);
            }
        }
    }

    /**
     * Builds an AssetInfo from the asset kind and the session mode, queues a playback-info request
     * for it and records it in streamsByKey under the request tag. The branches are tried in order
     * and the first match decides. When no AssetInfo is built, or the mode stays NOT_DEFINED, a
     * dismissing error with no body is posted instead. ignorePin becomes the holder's autoPlay
     * flag.
     */
    public final void startPlayback(@NonNull PlaybackSession session, boolean ignorePin) {
        PlaybackInfoHolder infoHolder = session.playbackInfoHolder;
        if (infoHolder == null || infoHolder.source == null) {
            postError(true, null);
            return;
        }
        infoHolder.autoPlay = ignorePin;
        ContentAssetUI currentAsset = session.playbackAsset;
        ContentItem contentItem = currentAsset != null ? currentAsset.mAsset : null;
        Channel channel = session.channel;
        String tag = null;
        // Default values
        PlaybackMode newType = PlaybackMode.NOT_DEFINED;
        AssetInfo assetInfo = null;

        // Channel-only live playback uses the channel id as content id.
        if (currentAsset == null && channel != null && session.isPlaybackModeIn("LIVE")) {
            assetInfo = AssetInfo.create(infoHolder.source, null, channel, session.validateParentalAllowed);
            assetInfo.contentId = channel.getId();
            assetInfo.isLive = true;
            newType = PlaybackMode.LIVE;
        } else if (RecordingUI.isRecording(currentAsset)) {
            Recording recordingAsset = (Recording) contentItem;
            boolean isRecordingMode = session.isPlaybackModeIn("RECORDING");
            assetInfo = AssetInfo.create(infoHolder.source, recordingAsset, channel, session.validateParentalAllowed);
            assetInfo.recordingId = recordingAsset.recordingID;
            assetInfo.isRecording = isRecordingMode;
            assetInfo.pvr = true;
            newType = PlaybackMode.PVR;
        } else if (currentAsset instanceof ProgramUI) {
            ProgramUI programAsset = (ProgramUI) currentAsset;
            if (programAsset.isLive() && session.isPlaybackModeIn("LIVE")) {
                assetInfo = AssetInfo.create(infoHolder.source, contentItem, channel, session.validateParentalAllowed);
                assetInfo.contentId = channel.getId();
                assetInfo.isLive = true;
                newType = PlaybackMode.LIVE;
            } else if (session.isPlaybackModeIn("LIVE_SCRUBBING")) {
                if (PlaybackHelper.isAvailable(contentItem, channel)) {
                    assetInfo = AssetInfo.createStartOver(infoHolder.source, contentItem, channel, session.validateParentalAllowed);
                } else if (FeatureToggles.isRewindMode(FeatureToggles.RewindMode.NO_SEAMLESS_BUF_OR_CONTINUOUS_REWIND)) {
                    assetInfo = AssetInfo.create(infoHolder.source, contentItem, channel, session.validateParentalAllowed);
                    assetInfo.contentId = contentItem.epgId;
                    assetInfo.catchup = true;
                    assetInfo.noSeamlessBuffer = true;
                } else {
                    assetInfo = AssetInfo.create(infoHolder.source, contentItem, channel, session.validateParentalAllowed);
                    assetInfo.contentId = contentItem.epgId;
                    assetInfo.catchup = true;
                    assetInfo.seamlessBuffer = true;
                }
                newType = PlaybackMode.CATCHUP;
            } else if (session.isPlaybackModeIn("LIVE_CONTINUOUS_REWIND")) {
                ContentAssetUI startAsset = session.getCurrentPlaybackAsset();
                ContentAssetUI endAsset = session.filterByTime(session.previousStatus, -1L);
                ContentAssetUI matchingAsset = session.getMatchingNextAsset(endAsset);
                if (matchingAsset != null) {
                    endAsset = matchingAsset;
                }
                // Build a single program spanning from the current asset to the last one
                if (startAsset instanceof ProgramUI && endAsset instanceof ProgramUI) {
                    Program program = new Program();
                    program.epgId = programAsset.getEpgId();
                    program.startDate = ((ProgramUI) startAsset).getStartDate();
                    program.endDate = ((ProgramUI) endAsset).getEndDate();
                    program.duration = (int) (program.endDate - program.startDate);
                    program.ratings = programAsset.mAsset.ratings;
                    // This synthetic asset, not the session's asset, is what PlaybackInfoRequest
                    // records below.
                    currentAsset = ProgramUI.create(program, null);
                } else {
                    currentAsset = null;
                }
                if (currentAsset != null) {
                    ContentItem rewindItem = currentAsset.mAsset;
                    assetInfo = AssetInfo.create(infoHolder.source, rewindItem, channel, session.validateParentalAllowed);
                    assetInfo.contentId = rewindItem.epgId;
                    assetInfo.catchup = true;
                    assetInfo.seamlessBuffer = true;
                }
                newType = PlaybackMode.CONTINUOUS_REWIND;
            } else {
                // VOD modes use start-over info when the content is available on the channel and a
                // VOD catch-up request otherwise. Any other mode falls to start-over info, with a
                // flag set for LIVE_CONTINUOUS_REWIND_START_OVER.
                if (session.isPlaybackModeIn("VOD", "VOD_START_OVER")) {
                    if (PlaybackHelper.isAvailable(contentItem, channel)) {
                        assetInfo = AssetInfo.createStartOver(infoHolder.source, contentItem, channel, session.validateParentalAllowed);
                        newType = PlaybackMode.START_OVER;
                    } else {
                        assetInfo = AssetInfo.create(infoHolder.source, contentItem, channel, session.validateParentalAllowed);
                        assetInfo.contentId = contentItem.epgId;
                        assetInfo.catchup = true;
                        assetInfo.noSeamlessBuffer = true;
                        assetInfo.vodCatchup = true;
                        newType = PlaybackMode.CATCHUP;
                    }
                } else {
                    assetInfo = AssetInfo.createStartOver(infoHolder.source, contentItem, channel, session.validateParentalAllowed);
                    if (session.isPlaybackModeIn("LIVE_CONTINUOUS_REWIND_START_OVER")) {
                        assetInfo.continuousRewindStartOver = true;
                    }
                    newType = PlaybackMode.START_OVER;
                }
            }
        } else if (currentAsset instanceof VodAssetUI) {
            // Parental validation is skipped for up-next entries and trailer playback, even when
            // the session asked for it.
            boolean justValidate = !"UPNEXT".equals(session.playbackEntryPoint) && session.validateParentalAllowed && !"TRAILER".equals(getPlaybackType());
            boolean isTrailer = session.isPlaybackModeIn("TRAILER");

            assetInfo = AssetInfo.create(infoHolder.source, contentItem, channel, justValidate);
            assetInfo.contentId = contentItem.id;
            assetInfo.isRecording = false;
            assetInfo.trailer = isTrailer;
            newType = PlaybackMode.VOD;
        }

        if (assetInfo != null) {
            SessionTaskBuilder.getInstance();
            List<RetrievePlaybackInfoRequest.CheckOperation> checkOperations = Arrays.asList(RetrievePlaybackInfoRequest.CheckOperation.PARENTAL_VALIDATION, RetrievePlaybackInfoRequest.CheckOperation.AUTH_N_TOKEN, RetrievePlaybackInfoRequest.CheckOperation.PLAYBACK_CONTEXT);
            ApiRequest request;
            // TV devices send a ManifestPaddingRequest; all other devices send a
            // RetrievePlaybackInfoRequest with the same three check operations.
            if (AudienceType.TV.equals(VodafoneTVLibApp.deviceType)) {
                request = new ManifestPaddingRequest(SessionUtils.getApiContext(), assetInfo, checkOperations);
            } else {
                request = new RetrievePlaybackInfoRequest(SessionUtils.getApiContext(), assetInfo, checkOperations);
            }
            EventDispatcher.enqueueRequest(request);
            // The tag is read after queueing and registered with the repository; the same tag
            // becomes the key in streamsByKey.
            tag = request.mTag;
            mediaPlaybackRepository.registerRequest(tag);
        }

        PlaybackInfoRequest info = null;
        if (tag != null && newType != PlaybackMode.NOT_DEFINED) {
            info = new PlaybackInfoRequest(tag, newType, session, currentAsset);
        }
        if (info != null) {
            streamsByKey.put(info.requestId, info);
        } else {
            postError(true, null);
        }
    }

    /**
     * Marks each sprite as loading and maps its URL to the session, the sprite and the index;
     * sprites without a URL are skipped and stay unmarked.
     */
    public final void registerPendingPlayback(PlaybackSession session, List<Sprite> spritesList, int index) {
        if (spritesList == null) {
            return;
        }
        for (Sprite sprite : spritesList) {
            SpriteImage spriteImage = sprite.sprite;
            String key = spriteImage.spriteURL;
            if (key == null) {
                continue;
            }
            spriteImage.loading.set(true);
            pendingByKey.put(key, new PendingPlayback(session, sprite, index));
        }
    }

    @Override
    public List<LifecycleObserver> getLifecycleObservers() {
        // The superclass observers come first, followed by the five repositories this class owns.
        List<LifecycleObserver> observers = new ArrayList<>(super.getLifecycleObservers());

        observers.addAll(Arrays.asList(epgRepository, mediaPlaybackRepository, myTVRepository, playbackEventsRepository, searchRepository));

        return observers;
    }

    @Override
    @SuppressLint("CheckResult")
    public void onInitialized() {
        addDisposable(AppUtils2.observeSubject(mediaPlaybackRepository.playerEventSubject, false).subscribe(new ContentStateConsumer(this)));
        addDisposable(AppUtils2.observeSubject(myTVRepository.optionsSubject, false).subscribe(new WatchingProfileConsumer(this)));
        addDisposable(AppUtils2.observeSubject(mediaPlaybackRepository.playbackStateSubject, false).subscribe(new PlaybackStatusConsumer(this)));
        addDisposable(AppUtils2.observeSubject(mediaPlaybackRepository.mediaErrorSubject, false).subscribe(new PlaybackStateConsumer(this)));
        addDisposable(AppUtils2.observeSubject(mediaPlaybackRepository.trackChangeSubject, false).subscribe(new LocalErrorConsumer(this)));
        addDisposable(AppUtils2.observeSubject(mediaPlaybackRepository.contentEventSubject, false).subscribe(new StreamSelectionConsumer(this)));
        addDisposable(AppUtils2.observeSubject(mediaPlaybackRepository.deviceEventSubject, false).subscribe(new MetadataResultConsumer(this)));
        addDisposable(AppUtils2.observeSubject(mediaPlaybackRepository.overlayEventSubject, false).subscribe(new SubtitleResultConsumer(this)));
    }

    /**
     * Carries the (allowed, code) pair from resolveFingerprintState together with the session it
     * was computed for.
     */
    public static class PlaybackResult {

        public boolean allowed;
        public int status;
        public PlaybackSession session;

        public PlaybackResult(boolean allowed, int status, @NonNull PlaybackSession session) {
            this.allowed = allowed;
            this.status = status;
            this.session = session;
        }
    }

    /**
     * code is the non-zero trick-position code from getTrickPosition.
     */
    public static class PlaybackErrorState {

        public int code;
        public PlaybackSession session;

        public PlaybackErrorState(int code, @NonNull PlaybackSession session) {
            this.code = code;
            this.session = session;
        }
    }

    /**
     * position is the index given to registerPendingPlayback; handleSpriteResult passes -1.
     */
    public static class PendingPlayback {
        public PlaybackSession session;
        public Sprite sprite;
        public int position;

        public PendingPlayback(PlaybackSession session, Sprite sprite, int position) {
            this.session = session;
            this.sprite = sprite;
            this.position = position;
        }
    }
}
