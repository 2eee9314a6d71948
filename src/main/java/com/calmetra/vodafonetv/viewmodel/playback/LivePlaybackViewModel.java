/*
 * Drives live TV playback: it picks a channel from a loaded channel list, builds a new
 * PlaybackSession for it, fills in the programs around the playback position and the current time,
 * and posts the result. onEpgLoaded picks the channel and calls changeChannel. changeChannel
 * replaces currentState and posts the change and tune events. It then either feeds the 450 ms
 * debounced playbackSubject, whose consumer onInitialized subscribes, or calls prepareSession
 * directly. prepareSessionAt builds a six-hour TimeSlot and calls resolveSessionPrograms, which
 * uses cached programs or loads them. applyPlaybackSchedule may call resolveSessionPrograms again
 * with an earlier or later slot while isValidSlot accepts it. evaluateSeekResult decides whether a
 * seek stays in the current stream or switches playback mode, and keeps restartPending between
 * seeks.
 */
package com.calmetra.vodafonetv.viewmodel.playback;

import android.app.Application;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleObserver;

import com.calmetra.vodafonetv.repository.ConfigsRepository;
import com.calmetra.vodafonetv.repository.EpgRepository;
import com.calmetra.vodafonetv.repository.HouseholdRepository;
import com.calmetra.vodafonetv.repository.MediaPlaybackRepository;
import com.calmetra.vodafonetv.repository.MyTVRepository;
import com.calmetra.vodafonetv.repository.PlaybackEventsRepository;
import com.calmetra.vodafonetv.repository.SearchRepository;
import com.calmetra.vodafonetv.repository.SubscriptionRepository;
import com.calmetra.vodafonetv.view.playback.controls.PlaybackControls;

import app.lifecycle.SingleDispatchLiveData;
import app.launch.SingleResultCallback;
import app.config.NumberParser;
import app.access.control.NtpClock;
import app.catalog.Channel;
import app.catalog.Folder;
import app.result.BaseResult;
import e.h.d.l.f.u.subscription.SubscriptionList;
import app.remote.response.guide.ChannelListResponse;
import app.settings.AppSettings;
import app.settings.AppUtils2;
import app.settings.FeatureToggles;
import app.settings.ProgramUtils;
import app.settings.SettingsUtils;
import app.catalog2.ErrorResponse;
import app.catalog2.StatusResponse;
import app.catalog.list.ContentAssetUI;
import app.catalog.list.PlaybackInfoHolder;
import app.catalog.list.ProgramUI;
import app.catalog.list.Sprite;
import app.catalog.list.TimeSlot;
import app.event.PlaybackSession;
import app.catalog2.model.PlaybackMode;
import app.catalog2.model.UpdateState;
import app.launch.TimeConstants;
import app.util.text.CollectionJoiner;
import app.programme.seasons.KeyCodeUtils;
import app.download.state.StreamType;
import app.onboarding.OnboardingManager;
import app.onboarding.PlayerEventHub;
import app.onboarding.SessionStateController;
import app.playback.LiveRefreshConsumer;
import app.playback.PlaybackDebugFormatter;
import app.playback.PlaybackLogFormatter;
import app.playback.PlaybackRailsConsumer;

import io.reactivex.subjects.Subject;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Playback view model for live TV playback.
 */
public class LivePlaybackViewModel extends PlaybackViewModel {

    public static final int DEFAULT_INDEX = 0;

    // Posts the session once its programs have been resolved
    public final SubscriptionRepository subscriptionRepository;
    // Subject used for receiving channel skip events. Triggers only after some time without skip
    public final Subject<PlaybackSession> playbackSubject = io.reactivex.subjects.PublishSubject.<PlaybackSession>create().toSerialized();

    /**
     * Subtracted from the NTP time in seconds when matching the current status. Example: with
     * 28800, a lookup at 1,000,000 s uses 971,200 s. The parser is given 0 as its default.
     */
    public final long seamlessBufferWindow;

    // Channel tune event. Separate from channel change event.
    public final SingleDispatchLiveData<PlaybackSession> tunedSessionLiveData = new SingleDispatchLiveData<>();

    // Channel change events
    public final SingleDispatchLiveData<Pair<PlaybackSession, PlaybackSession>> sessionChangeLiveData = new SingleDispatchLiveData<>();
    /**
     * Posted by changeChannel only when the channel changed and a previous channel was given, as
     * the pair (old currentState, new session). sessionChangeLiveData above is posted on every
     * changeChannel call that doesn't return early.
     */
    public final SingleDispatchLiveData<Pair<PlaybackSession, PlaybackSession>> channelChangeLiveData = new SingleDispatchLiveData<>();
    // Channel events paired with a folder
    public final SingleDispatchLiveData<Pair<app.catalog.list.Channel, Folder>> channelFolderLiveData = new SingleDispatchLiveData<>();
    // Channel event
    public final SingleDispatchLiveData<app.catalog.list.Channel> channelLiveData = new SingleDispatchLiveData<>();
    // Channel events paired with a result
    public final SingleDispatchLiveData<Pair<app.catalog.list.Channel, BaseResult>> channelErrorLiveData = new SingleDispatchLiveData<>();

    /**
     * Whether the next seek outside the live window should change the playback mode.
     */
    public boolean restartPending = true;

    /**
     * On success it publishes the whole list, picks one channel according to queryToken, and calls
     * changeChannel; changed is true when that channel differs from the current session's channel.
     * On failure it posts an ErrorResponse and the session is left as it is. An empty list still
     * gets posted, but no channel is picked and no change happens.
     */
    @Override
    public void onEpgLoaded(String reason, String queryToken, int channelId, boolean hasAllChannelData, ChannelListResponse response) {

        if (response.success) {
            channelListLiveData.postValue(response.channels);

            List<Channel> newList = response.channels;

            final Channel selectedChannel;
            if (AppUtils2.isEmpty(newList)) {
                selectedChannel = null;
            } else {
                // queryToken must not be null, because a Java switch on a null String throws
                // NullPointerException.
                switch (queryToken) {

                    // Picks the requested channel, falling back to the first unlocked one
                    // when the requested channel is missing or locked.
                    case "ADULT_LOCK_TIMEOUT":

                        // A channelId of -1 means no channel was requested, so the tuned channel
                        // id is used instead; that id can itself be -1.
                        if (channelId == -1) {
                            channelId = getTunedChannelId();
                        }

                        Channel originalChannel = null;
                        Channel changedChannel = null;
                        // Both candidates are collected in one pass. Example: list [A with
                        // isAdsEnabled true, B with it false, C with epgId 7] and channelId 7
                        // gives changedChannel B and originalChannel C, and the loop stops at C.
                        for (Channel channel : newList) {

                            // First unlocked channel
                            if (changedChannel == null && !channel.isAdsEnabled()) {
                                changedChannel = channel;
                            }

                            // We have found the original channel
                            if (channelId != -1 && channel.epgId == channelId) {
                                originalChannel = channel;
                            }

                            // Found unlocked fallback + original (or no original requested)
                            if (changedChannel != null && (originalChannel != null || channelId == -1)) {
                                break;
                            }
                        }

                        // If the requested channel is absent, or its isAdsEnabled() is true, the
                        // first channel with isAdsEnabled() false is used instead. That is null
                        // when every channel has it true, and then no change happens.
                        if (originalChannel == null || originalChannel.isAdsEnabled()) {
                            selectedChannel = changedChannel;
                        } else {
                            selectedChannel = originalChannel;
                        }
                        break;
                    case "CHANNEL_NUMBER":
                        // Here channelId is passed to findClosestChannel as the number to match.
                        // tuneToChannelNumber makes the same call with a channel number.
                        selectedChannel = findClosestChannel(newList, channelId);
                        break;
                    default:
                        // The default branch looks for an exact epgId match. If there is none, or
                        // no id is known, it takes the first channel in the list.
                        if (channelId == -1) {
                            channelId = getTunedChannelId();
                        }

                        Channel foundChannel = null;
                        if (channelId != -1) {
                            for (Channel channel : newList) {
                                if (channel.epgId == channelId) {
                                    foundChannel = channel;
                                    break;
                                }
                            }
                        }
                        // Get the first channel if we don't have the one we want
                        if (foundChannel == null) {
                            foundChannel = AppUtils2.firstOrNull(newList);
                        }
                        selectedChannel = foundChannel;
                        break;
                }
            }

            // Did we find a channel?
            if (selectedChannel != null) {
                AppUtils2.count(response.channels);
                // A null previous gives changed true, since selectedChannel is non-null.
                // hasAllChannelData is passed on so that changeChannel's early return can apply.
                Channel previous = currentState != null ? currentState.channel : null;
                boolean changed = !selectedChannel.equals(previous);
                changeChannel(reason, previous, selectedChannel, changed, false, hasAllChannelData);
            }
        } else {
            // Failures turn into an error event only; currentState and the channel list LiveData
            // stay as they were.
            errorResponseLiveData.postValue(new ErrorResponse(StatusResponse.fromResult(response),
                    response.errorInfo, response.throwable));
        }
    }

    public LivePlaybackViewModel(
            @NonNull Application application,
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
            @NonNull SubscriptionRepository subscriptionRepository) {
        super(application, sessionStateController, onboardingManager, configsRepository, playerEventHub,
                searchRepository, epgRepository, mediaPlaybackRepository, myTVRepository, householdRepository,
                playbackEventsRepository);

        // This repository is also added to the observers returned by getLifecycleObservers.
        this.subscriptionRepository = subscriptionRepository;

        seamlessBufferWindow = NumberParser.parseIntOrDefault(AppUtils2.getString("seamlessBufWindow"), 0);
    }

    /**
     * Returns SEEK_CHANGE_STREAM, SEEK_VALID or SEEK_IGNORED. The first match in this order
     * decides: a return to the live edge, then LIVE mode, then a hidden asset sought to 0, then
     * the session's PlaybackInfoHolder.
     */
    @Override
    public String evaluateSeekResult(
            ContentAssetUI currentAsset,
            int position,
            ContentAssetUI playbackAsset,
            int playbackOffsetStart,
            int playbackOffsetEnd,
            int trickPosition,
            boolean isAutoSeek,
            String reason,
            boolean hasTrickPosition,
            PlaybackControls controls) {

        // posSeek is -1 when there is no trick position; it is the position handed to
        // reportSeekEvent.
        final int posSeek = hasTrickPosition ? position : -1;
        // For a hidden asset, a seek that lands exactly on playbackOffsetEnd returns to the live
        // edge. This does not apply to the two recording playback types.
        final boolean channelChange = currentAsset.isHidden() && position == playbackOffsetEnd
                && !"RECORDING_START_OVER".equals(getPlaybackType())
                && !"RECORDING".equals(getPlaybackType());
        if (channelChange) {
            reportSeekEvent(reason, "SEEK_CHANGE_STREAM", isAutoSeek, playbackOffsetStart, posSeek, controls, currentState);
            changePlaybackMode("LIVE", true);
            actionLiveData.postValue("SCRUBBING_STOP");
            // With restartPending false, the next out-of-window seek in LIVE mode reports a stream
            // change but does not call changePlaybackMode; that branch then sets the flag back to
            // true.
            restartPending = false;
            getPlaybackType();
            return "SEEK_CHANGE_STREAM";
        }

        if (getPlaybackType().equals("LIVE")) {
            int rbWindow = ProgramUtils.getRbConfig();
            Math.min(playbackOffsetEnd, playbackOffsetStart + rbWindow);
            // The valid range is [end - rbWindow, end). Example: with end 3600 and rbWindow 1800,
            // positions 1800 to 3599 are valid, while 3600 and 1000 are not.
            boolean isWithinWindow = position >= playbackOffsetEnd - rbWindow && position < playbackOffsetEnd;
            if (isWithinWindow) {
                reportSeekEvent(reason, "SEEK_VALID", isAutoSeek, playbackOffsetStart, posSeek, controls, currentState);
                postSeekOffsets(position, playbackOffsetEnd);
                getPlaybackType();
                return "SEEK_VALID";
            } else {
                reportSeekEvent(reason, "SEEK_CHANGE_STREAM", isAutoSeek, playbackOffsetStart, posSeek, controls, currentState);
                if (restartPending) {
                    // Position 0 selects LIVE_START_OVER. Any other position selects
                    // LIVE_CONTINUOUS_REWIND when the continuous rewind toggle is on, and
                    // LIVE_SCRUBBING when it is off.
                    changePlaybackMode(position == 0
                            ? "LIVE_START_OVER"
                            :
                            FeatureToggles.isRewindMode(FeatureToggles.RewindMode.CONTINUOUS_REWIND)
                                    ? "LIVE_CONTINUOUS_REWIND"
                                    : "LIVE_SCRUBBING", true);
                }
                restartPending = true;
                postSeekRange(position, playbackOffsetEnd);
                actionLiveData.postValue("SCRUBBING_STOP");
                getPlaybackType();
                return "SEEK_CHANGE_STREAM";
            }
        } else if (currentAsset.isHidden() && position == 0) {
            changePlaybackMode("LIVE_START_OVER", true);
            postSeekRange(position, playbackOffsetEnd);
            actionLiveData.postValue("SCRUBBING_STOP");
            return "SEEK_CHANGE_STREAM";
        } else {
            // Without a PlaybackInfoHolder on the current session the seek is ignored, and no
            // range, offsets or mode change are posted.
            final PlaybackInfoHolder holder = currentState != null ? currentState.playbackInfoHolder : null;
            if (holder != null) {
                boolean matches = holder.matches(currentAsset,
                        PlaybackMode.CATCHUP, PlaybackMode.CONTINUOUS_REWIND, PlaybackMode.START_OVER);
                boolean autoPlay = holder.autoPlay;
                // The seek stays in the current stream when the holder matches catchup, continuous
                // rewind or start over and autoPlay is set. In the two continuous rewind modes,
                // when a channel change is needed, it also sets validateParentalAllowed. It then
                // posts a range instead of offsets if the first value from resolveFingerprintState
                // is false.
                if (matches && autoPlay) {
                    PlaybackSession session = currentState;
                    if (session != null && session.isPlaybackModeIn(
                            "LIVE_CONTINUOUS_REWIND", "LIVE_CONTINUOUS_REWIND_START_OVER")
                            && isChannelChangeNeeded(session.channel, session.pendingStatus, session.playbackAsset)) {
                        session.validateParentalAllowed = true;
                        if (!resolveFingerprintState(session).first) {
                            postSeekRange(position, playbackOffsetEnd);
                            return "SEEK_VALID";
                        }
                    }
                    getPlaybackType();
                    postSeekOffsets(position, playbackOffsetEnd);
                    return "SEEK_VALID";
                }
            } else {
                return "SEEK_IGNORED";
            }

            // This point is reached when a holder exists but does not both match the three modes
            // and have autoPlay set.
            getCurrentAsset();

            postSeekRange(position, playbackOffsetEnd);
            actionLiveData.postValue("SCRUBBING_STOP");

            // The mode is kept only when continuous rewind is on and the type is already
            // LIVE_START_OVER or LIVE_CONTINUOUS_REWIND_START_OVER. Otherwise it switches to the
            // rewind or scrubbing mode that the toggle selects.
            if(!FeatureToggles.isRewindMode(FeatureToggles.RewindMode.CONTINUOUS_REWIND)
                    || (!getPlaybackType().equals("LIVE_START_OVER")
                    && !getPlaybackType().equals("LIVE_CONTINUOUS_REWIND_START_OVER"))) {
                changePlaybackMode(FeatureToggles.isRewindMode(FeatureToggles.RewindMode.CONTINUOUS_REWIND) ?
                        "LIVE_CONTINUOUS_REWIND" : "LIVE_SCRUBBING", true);
            }

            return "SEEK_CHANGE_STREAM";
        }
    }

    /**
     * Checks if the slot overlaps the given range and spans fewer than three slot units.
     *
     * @param slot      slot to check
     * @param from      slot minimum time to use as range
     * @param to        slot maximum time to use as range
     * @return true if valid
     */
    public final boolean isValidSlot(TimeSlot slot, Calendar from, Calendar to) {
        if (!slot.overlapsCalendars(from, to, false)) {
            return false;
        }
        // Slots are counted in six-hour units. -1 is rejected, and so is any count of 3 or more: a
        // count of 2 passes, 3 fails. applyPlaybackSchedule passes only the start bound for
        // earlier slots and only the end bound for later slots.
        int count = slot.slotCount(TimeConstants.SIX_HOURS_SECONDS);
        return count != -1 && count < 3;
    }

    /**
     * Stores playbackStreamChanged on the session, builds a six-hour slot starting at current's
     * start date (or at NTP now), and begins resolving programs from it. If the session, its
     * channel or the slot is null, it asks for the EPG again instead.
     */
    public void prepareSessionAt(final PlaybackSession session,
                                 final ContentAssetUI previous,
                                 final ContentAssetUI current,
                                 final ContentAssetUI next,
                                 boolean playbackStreamChanged) {
        if (session != null) {
            session.playbackStreamChanged = playbackStreamChanged;
            final Channel channel = session.channel;
            if (channel != null) {
                TimeSlot slot = TimeSlot.create(resolveStartTime(current), TimeConstants.SIX_HOURS_SECONDS, "INITIAL");

                if (slot != null) {
                    // previousStatus is matched against the exact NTP time, and nextStatus is then
                    // taken as the asset matching it.
                    long previousStart = NtpClock.getState().getSeconds();
                    final ContentAssetUI previousStatus = session.filterByTime(session.previousStatus, previousStart);
                    final ContentAssetUI nextStatus = session.getMatchingNextAsset(previousStatus);
                    // The current status is matched seamlessBufferWindow in the past, while the
                    // previous status uses the exact current time.
                    final long start = NtpClock.getState().getSeconds() - seamlessBufferWindow;
                    resolveSessionPrograms(session, channel, slot, previous, current, next,
                            previousStatus, nextStatus, session.filterByTime(session.currentStatus, start));
                    return;
                }
            }
        }
        // channelId -1 with queryToken CHANNEL_EPG_ID matches neither named case of onEpgLoaded's
        // switch. There it takes the default branch, which falls back to the tuned channel id.
        loadEpgEvents("LIVE", "CHANNEL_EPG_ID", -1, true /*hasAllChannelData*/);

    }

    /**
     * No neighbouring assets are known here, so resolveStartTime(null) gives NTP now and the first
     * slot starts at the current time.
     */
    public void prepareSession(PlaybackSession session, boolean playbackStreamChanged) {
        prepareSessionAt(session, null, null, null, playbackStreamChanged);
    }

    /**
     * Anything that isn't a ProgramUI, null included, resolves to the current NTP seconds.
     */
    public final long resolveStartTime(ContentAssetUI current) {
        return current instanceof ProgramUI ? ((ProgramUI) current).getStartDate() : NtpClock.getState().getSeconds();
    }

    /**
     * Resolves the previous, current and next assets and statuses of the session from the given programs,
     * loading neighbouring slots when something is missing, and posts the session once resolved.
     *
     * @param programs         programs of the slot
     * @param slot             slot the programs belong to
     */
    public final void applyPlaybackSchedule(
            @Nullable PlaybackSession session,
            @NonNull List<ProgramUI> programs,
            @NonNull TimeSlot slot,
            @Nullable ContentAssetUI previous,
            @Nullable ContentAssetUI current,
            @Nullable ContentAssetUI next,
            @Nullable ContentAssetUI previousStatus,
            @Nullable ContentAssetUI nextStatus,
            @Nullable ContentAssetUI currentStatus) {
        ContentAssetUI resolvedNextStatus = nextStatus;
        ContentAssetUI resolvedCurrentStatus = currentStatus;
        // The current-channel preference is emptied first and written with the channel name only
        // once the session is posted. It stays empty while slots are still loading or after an
        // early return.
        SettingsUtils.saveStringPref("key_settings_current_channel", "");
        AppSettings.setCurrentPlaybackMode(StreamType.LIVE);

        // The session may have been replaced while its programs were loading
        if (!isSessionValid(session)) {
            return;
        }
        Channel sessionChannel = session != null ? session.channel : null;
        if (sessionChannel == null) {
            return;
        }

        // Both values come from getSeconds. Previous and next status are matched at the plain time
        // and the current status at the time minus seamlessBufferWindow. Example: a window of 30
        // at time 1000 matches the current status at 970.
        long currentTimeMs = NtpClock.getState().getSeconds();
        long currentMinusBuffer = NtpClock.getState().getSeconds() - seamlessBufferWindow;

        long startDate = resolveStartTime(current);

        // Two views of the same programs relative to startDate, which differ only in the flag
        // given to filterPrograms.
        List<ProgramUI> nowAndBackwards = KeyCodeUtils.filterPrograms(programs, startDate, false);
        List<ProgramUI> nowWithWindow = KeyCodeUtils.filterPrograms(programs, startDate, true);

        CollectionJoiner.join(nowAndBackwards, PlaybackLogFormatter.instance);
        CollectionJoiner.join(nowWithWindow, PlaybackDebugFormatter.instance);

        ContentAssetUI resolvedCurrent;
        ContentAssetUI resolvedPrevious;
        ContentAssetUI resolvedNext;
        ContentAssetUI resolvedPreviousStatus;

        // When current is unknown, it is derived from the programs. When current is known, only
        // its neighbours and the status assets are filled in.
        if (current == null) {
            // With at least two programs in each view, current is the first program of
            // nowWithWindow if it is within the window at startDate. Previous is the last program
            // of nowAndBackwards, but only if it ends exactly when current starts. Next is the
            // second program of nowWithWindow, but only if it starts exactly when current ends.
            if (AppUtils2.count(nowAndBackwards) >= 2 && AppUtils2.count(nowWithWindow) >= 2) {
                resolvedCurrent = keepIfInWindow(AppUtils2.firstOrNull(nowWithWindow), startDate);
                resolvedPrevious = matchesPreviousEnd(
                        AppUtils2.get(nowAndBackwards, AppUtils2.size(nowAndBackwards) - 1),
                        resolvedCurrent);
                resolvedNext = matchesNextStart(AppUtils2.get(nowWithWindow, 1), resolvedCurrent);
                resolvedPreviousStatus = findFirstInWindow(programs, previousStatus, currentTimeMs);
                resolvedNextStatus = findMatchingStart(programs, nextStatus, resolvedPreviousStatus);
                resolvedCurrentStatus = findFirstInWindow(programs, currentStatus, currentMinusBuffer);
                // When all three assets are found but the current status is not, the earlier slot
                // is loaded with currentStatus null so that findFirstInWindow searches again
                // there. Passing resolvedCurrent makes that call take the branch for a known
                // current.
                if (resolvedCurrent != null && resolvedPrevious != null && resolvedNext != null
                        && resolvedCurrentStatus == null) {
                    TimeSlot earlierSlot = slot.shiftBackward("INITIAL");
                    if (isValidSlot(earlierSlot, KeyCodeUtils.getStartCalendar(), null)) {
                        resolveSessionPrograms(session, sessionChannel, earlierSlot, resolvedPrevious, resolvedCurrent,
                                resolvedNext, resolvedPreviousStatus, resolvedNextStatus, null);
                        return;
                    }
                }
            } else {
                resolvedPreviousStatus = previousStatus;
                if (AppUtils2.count(nowAndBackwards) >= 2) {
                    ProgramUI nowProgram = keepIfInWindow(AppUtils2.firstElement(nowAndBackwards), startDate);
                    ProgramUI previousProgram = matchesPreviousEnd(
                            AppUtils2.get(nowAndBackwards, AppUtils2.size(nowAndBackwards) - 1),
                            nowProgram);
                    resolvedPreviousStatus = findFirstInWindow(programs, previousStatus, currentTimeMs);
                    resolvedNextStatus = findMatchingStart(programs, nextStatus, resolvedPreviousStatus);
                    resolvedCurrentStatus = findFirstInWindow(programs, currentStatus, currentMinusBuffer);
                    // When current and previous are both found, a known current status moves the
                    // search to the later slot and a missing one moves it to the earlier slot.
                    // next is passed on unchanged in both cases.
                    if (nowProgram != null && previousProgram != null) {
                        if (resolvedCurrentStatus != null) {
                            TimeSlot laterSlot = slot.shiftForward("INITIAL");
                            if (isValidSlot(laterSlot, null, KeyCodeUtils.getEndCalendar())) {
                                resolveSessionPrograms(session, sessionChannel, laterSlot, previousProgram, nowProgram,
                                        next, resolvedPreviousStatus, resolvedNextStatus, resolvedCurrentStatus);
                                return;
                            }
                        } else {
                            TimeSlot earlierSlot = slot.shiftBackward("INITIAL");
                            if (isValidSlot(earlierSlot, KeyCodeUtils.getStartCalendar(), null)) {
                                resolveSessionPrograms(session, sessionChannel, earlierSlot, previousProgram, nowProgram,
                                        next, resolvedPreviousStatus, resolvedNextStatus, null);
                                return;
                            }
                        }
                    }
                    resolvedNext = next;
                    resolvedPrevious = previousProgram;
                    resolvedCurrent = nowProgram;
                } else {
                    if (AppUtils2.count(nowAndBackwards) >= 2) {
                        resolvedCurrent = current;
                        resolvedPrevious = previous;
                    } else {
                        // With fewer than two backward programs, the first one becomes current
                        // only if it is within the window. The earlier slot is tried before
                        // settling on the given previous.
                        resolvedCurrent = keepIfInWindow(AppUtils2.firstElement(nowAndBackwards), startDate);
                        resolvedPreviousStatus = findFirstInWindow(programs, previousStatus, currentTimeMs);
                        resolvedNextStatus = findMatchingStart(programs, nextStatus, resolvedPreviousStatus);
                        resolvedCurrentStatus = findFirstInWindow(programs, currentStatus, currentMinusBuffer);
                        TimeSlot earlierSlot = slot.shiftBackward("INITIAL");
                        if (isValidSlot(earlierSlot, KeyCodeUtils.getStartCalendar(), null)) {
                            resolveSessionPrograms(session, sessionChannel, earlierSlot, previous, resolvedCurrent,
                                    next, resolvedPreviousStatus, resolvedNextStatus, resolvedCurrentStatus);
                            return;
                        }
                        resolvedPrevious = previous;
                    }
                    resolvedNext = next;
                }
            }
        } else {
            resolvedPreviousStatus = previousStatus;
            // The candidate is the first program of nowAndBackwards, accepted only if it ends
            // exactly at current's start. Example: current starts at 36000 and the candidate ends
            // at 36000, so it is accepted; if it ended at 35700 it would be rejected.
            if (previous == null) {
                ProgramUI firstProgram = AppUtils2.firstElement(nowAndBackwards);
                resolvedCurrent = current;
                ProgramUI previousProgram = matchesPreviousEnd(firstProgram, current);
                resolvedPreviousStatus = findFirstInWindow(programs, previousStatus, currentTimeMs);
                resolvedNextStatus = findMatchingStart(programs, nextStatus, resolvedPreviousStatus);
                resolvedCurrentStatus = findFirstInWindow(programs, currentStatus, currentMinusBuffer);
                if (previousProgram == null) {
                    TimeSlot earlierSlot = slot.shiftBackward("INITIAL");
                    if (isValidSlot(earlierSlot, KeyCodeUtils.getStartCalendar(), null)) {
                        resolveSessionPrograms(session, sessionChannel, earlierSlot, null, current, next,
                                resolvedPreviousStatus, resolvedNextStatus, resolvedCurrentStatus);
                        return;
                    }
                    // Once no earlier slot is allowed, a dummy stands in for previous. Later
                    // passes then treat previous as known, and nullIfDummy turns it back into null
                    // before the session is posted.
                    resolvedPrevious = ProgramUI.createDummy();
                } else {
                    resolvedPrevious = previousProgram;
                }
                if (resolvedCurrentStatus == null) {
                    TimeSlot earlierSlot = slot.shiftBackward("INITIAL");
                    if (isValidSlot(earlierSlot, KeyCodeUtils.getStartCalendar(), null)) {
                        resolveSessionPrograms(session, sessionChannel, earlierSlot, resolvedPrevious, current, next,
                                resolvedPreviousStatus, resolvedNextStatus, resolvedCurrentStatus);
                        return;
                    }
                    resolvedCurrentStatus = ProgramUI.createDummy();
                }
                // After previous and the current status are settled, the method runs again on
                // current's own slot. On that pass previous is non-null, so next and the status
                // assets are handled by the other branch.
                TimeSlot currentSlot = TimeSlot.create(resolveStartTime(current), TimeConstants.SIX_HOURS_SECONDS, "INITIAL");
                if (currentSlot != null) {
                    resolveSessionPrograms(session, sessionChannel, currentSlot, resolvedPrevious, current, next,
                            resolvedPreviousStatus, resolvedNextStatus, resolvedCurrentStatus);
                    return;
                }
                resolvedNext = next;
            } else {
                resolvedCurrent = current;
                // With previous known and the current status known, what is still looked up
                // depends on which of next and previousStatus is missing.
                if (currentStatus != null) {
                    // Next is the first program of nowWithWindow if it starts at current's end.
                    // Each missing value first tries the later slot, and once no later slot is
                    // allowed it is replaced with a dummy.
                    if (next == null) {
                        resolvedPreviousStatus = findFirstInWindow(programs, previousStatus, currentTimeMs);
                        resolvedNextStatus = findMatchingStart(programs, nextStatus, resolvedPreviousStatus);
                        ProgramUI nextProgram = matchesNextStart(AppUtils2.firstOrNull(nowWithWindow), current);
                        if (nextProgram == null) {
                            TimeSlot laterSlot = slot.shiftForward("INITIAL");
                            if (isValidSlot(laterSlot, null, KeyCodeUtils.getEndCalendar())) {
                                resolveSessionPrograms(session, sessionChannel, laterSlot, previous, current, null,
                                        resolvedPreviousStatus, resolvedNextStatus, currentStatus);
                                return;
                            }
                            nextProgram = ProgramUI.createDummy();
                        }
                        resolvedNext = nextProgram;
                        if (resolvedPreviousStatus == null) {
                            TimeSlot laterSlot = slot.shiftForward("INITIAL");
                            if (isValidSlot(laterSlot, null, KeyCodeUtils.getEndCalendar())) {
                                resolveSessionPrograms(session, sessionChannel, laterSlot, previous, current, resolvedNext,
                                        null, resolvedNextStatus, currentStatus);
                                return;
                            }
                            resolvedPreviousStatus = ProgramUI.createDummy();
                        }
                        if (resolvedNextStatus == null) {
                            TimeSlot laterSlot = slot.shiftForward("INITIAL");
                            if (isValidSlot(laterSlot, null, KeyCodeUtils.getEndCalendar())) {
                                resolveSessionPrograms(session, sessionChannel, laterSlot, previous, current, resolvedNext,
                                        resolvedPreviousStatus, null, currentStatus);
                                return;
                            }
                            resolvedNextStatus = ProgramUI.createDummy();
                        }
                        resolvedPrevious = previous;
                    } else if (previousStatus != null) {
                        if (nextStatus == null) {
                            resolvedNextStatus = findMatchingStart(programs, null, previousStatus);
                            if (resolvedNextStatus == null) {
                                TimeSlot laterSlot = slot.shiftForward("INITIAL");
                                if (isValidSlot(laterSlot, null, KeyCodeUtils.getEndCalendar())) {
                                    resolveSessionPrograms(session, sessionChannel, laterSlot, previous, current, next,
                                            previousStatus, null, currentStatus);
                                    return;
                                }
                                resolvedNextStatus = ProgramUI.createDummy();
                            }
                        }
                        resolvedPrevious = previous;
                        resolvedNext = next;
                    } else {
                        // previousStatus is searched by time only, ignoring any nextStatus passed
                        // in, and the later slot is tried when nothing in this slot is in the
                        // window.
                        resolvedPreviousStatus = findFirstInWindow(programs, null, currentTimeMs);
                        resolvedNextStatus = findMatchingStart(programs, nextStatus, resolvedPreviousStatus);
                        if (resolvedPreviousStatus == null) {
                            TimeSlot laterSlot = slot.shiftForward("INITIAL");
                            if (isValidSlot(laterSlot, null, KeyCodeUtils.getEndCalendar())) {
                                resolveSessionPrograms(session, sessionChannel, laterSlot, previous, current, next,
                                        null, resolvedNextStatus, currentStatus);
                                return;
                            }
                            resolvedPreviousStatus = ProgramUI.createDummy();
                        }
                        resolvedNext = next;
                        resolvedPrevious = previous;
                    }
                } else {
                    // The current status is searched at the buffered time. The earlier slot is
                    // tried when none is found, and a dummy is used when no earlier slot is
                    // allowed; the method then runs again on current's own slot.
                    resolvedPreviousStatus = findFirstInWindow(programs, previousStatus, currentTimeMs);
                    resolvedNextStatus = findMatchingStart(programs, nextStatus, resolvedPreviousStatus);
                    resolvedCurrentStatus = findFirstInWindow(programs, null, currentMinusBuffer);
                    if (resolvedCurrentStatus == null) {
                        TimeSlot earlierSlot = slot.shiftBackward("INITIAL");
                        if (isValidSlot(earlierSlot, KeyCodeUtils.getStartCalendar(), null)) {
                            resolveSessionPrograms(session, sessionChannel, earlierSlot, previous, current, next,
                                    resolvedPreviousStatus, resolvedNextStatus, null);
                            return;
                        }
                        resolvedCurrentStatus = ProgramUI.createDummy();
                    }
                    TimeSlot currentSlot = TimeSlot.create(resolveStartTime(current), TimeConstants.SIX_HOURS_SECONDS, "INITIAL");
                    if (currentSlot != null) {
                        resolveSessionPrograms(session, sessionChannel, currentSlot, previous, current, next,
                                resolvedPreviousStatus, resolvedNextStatus, resolvedCurrentStatus);
                        return;
                    }
                    resolvedPrevious = previous;
                    resolvedNext = next;
                }
            }
        }

        boolean channelChanged = session.playbackStreamChanged;

        // Placeholders are turned back into null so that the session fields hold only real assets
        // or null. resolvedCurrent is stored without this filtering.
        ContentAssetUI previousAsset = nullIfDummy(resolvedPrevious);
        ContentAssetUI nextAsset = nullIfDummy(resolvedNext);
        ContentAssetUI currentStatusAsset = nullIfDummy(resolvedCurrentStatus);
        ContentAssetUI previousStatusAsset = nullIfDummy(resolvedPreviousStatus);
        ContentAssetUI nextStatusAsset = nullIfDummy(resolvedNextStatus);

        session.previousPlaybackAsset = previousAsset;
        session.playbackAsset = resolvedCurrent;
        session.nextPlaybackAsset = nextAsset;
        session.previousStatus = previousStatusAsset;
        session.currentStatus = currentStatusAsset;
        session.nextStatus = nextStatusAsset;

        SettingsUtils.saveStringPref("key_settings_current_channel", session.channel.name);

        // In the two continuous rewind modes, the parental flag and stream info already on the
        // session are kept; evaluateSeekResult sets validateParentalAllowed itself in those modes.
        if (!session.isPlaybackModeIn("LIVE_CONTINUOUS_REWIND", "LIVE_CONTINUOUS_REWIND_START_OVER")) {
            session.validateParentalAllowed = isChannelChangeNeeded(session.channel, previousAsset, resolvedCurrent);
            session.playbackInfoHolder = resolveStreamInfo(resolvedCurrent, session.channel, session.playbackInfoHolder);
        }

        playbackLiveData.postValue(session);
    }

    /**
     * applyPlaybackSchedule uses this check so that a session which a later changeChannel has
     * replaced in currentState is not filled in or posted.
     */
    public final boolean isSessionValid(
            @Nullable PlaybackSession session) {

        // If the session is null return false
        if (session == null) {
            return false;
        }

        // If the session is different from current return false
        if (!session.isSameSession(currentState)) {
            return false;
        }

        // If session channel is null return false, otherwise return true
        return session.channel != null;

    }

    /**
     * A non-null content must carry a non-null mAsset, because isDummy is called on it without a
     * check.
     */
    public final ContentAssetUI nullIfDummy(ContentAssetUI content) {
        //noinspection ConstantConditions
        return content != null && content.mAsset.isDummy() ? null : content;
    }

    /**
     * Uses the cached program list for this slot and channel when there is one, in which case
     * applyPlaybackSchedule runs synchronously on the same call stack. Otherwise it loads the
     * channel schedule for the slot's from–to range and hands the result, with every argument, to
     * a PlaybackRailsConsumer. That subscription is tracked with addDisposable.
     */
    public final void resolveSessionPrograms(
            @Nullable final PlaybackSession session,
            @NonNull final Channel sessionChannel,
            @NonNull TimeSlot slot,
            @Nullable final ContentAssetUI previous,
            @Nullable final ContentAssetUI current,
            @Nullable final ContentAssetUI next,
            @Nullable final ContentAssetUI previousStatus,
            @Nullable final ContentAssetUI nextStatus,
            @Nullable final ContentAssetUI currentStatus) {

        List<ProgramUI> programs = stateStore.getCachedList(slot, sessionChannel);

        if (programs != null) {
            applyPlaybackSchedule(session, programs, slot, previous, current, next,
                    previousStatus, nextStatus, currentStatus);
        } else {
            // Retrieve programs for range
            addDisposable(epgRepository.loadChannelSchedule(UpdateState.Normal, sessionChannel, slot.getFrom(), slot.getTo())
                    .subscribe(new PlaybackRailsConsumer(
                            this,
                            session,
                            slot,
                            previous,
                            current,
                            next,
                            previousStatus,
                            nextStatus,
                            currentStatus)));
        }
    }

    /**
     * Shows a newly tuned session on the playback controls in the mode its tune asked (reason, e.g. LIVE).
     */
    public final void publishSession(PlaybackSession session, String reason) {
        // The "LIVE" mode given when changeChannel creates the session is replaced here by reason
        // before the session is posted to stateLiveData.
        session.playbackMode = reason;
        stateLiveData.postValue(session);
    }

    /**
     * Passes hasAllChannelData as true, so changeChannel's early return for an unchanged channel
     * that is playing never applies here.
     */
    public final void forceChangeChannel(String reason, Channel previous, @NonNull Channel channel,
                                         boolean changed, boolean isVisible) {
        changeChannel(reason, previous, channel, changed, isVisible, true);
    }

    public final void changeChannel(String reason, Channel previous, @NonNull Channel channel,
                                    boolean changed, boolean isVisible, boolean hasAllChannelData) {
        // Only a repeat of the same channel while the title is PLAYING, unchanged and without full
        // channel data, is skipped; every other call creates a new session.
        if (!hasAllChannelData && "PLAYING".equals(currentTitle) && !changed && channel.equals(previous)) {
            return;
        }
        PlaybackSession session = new PlaybackSession(channel, "LIVE", changed);
        // This runs before currentState is replaced, so the pair holds the old session and the new
        // one.
        if (changed && previous != null) {
            channelChangeLiveData.postValue(Pair.create(currentState, session));
        }
        PlaybackSession current = currentState;
        // previousState moves forward only when the new session differs from the current one, so
        // the event posted below pairs it with the new session.
        if (!session.isSameSession(current)) {
            previousState = current;
        }
        currentState = session;
        publishSession(session, reason);
        // Notify session changed
        sessionChangeLiveData.postValue(Pair.create(previousState, session));
        // The tuned channel's epgId and number are saved to preferences, or -1 for both when the
        // session has no channel, and the tune event is posted.
        if (session.playbackStreamChanged) {
            Channel channelBound = session.channel;
            SettingsUtils.saveIntPref("PREF_PLAYBACK_TUNED_CHANNEL_ID",
                    channelBound != null ? channelBound.epgId : -1);
            SettingsUtils.saveIntPref("PREF_PLAYBACK_TUNED_CHANNEL_NUMBER",
                    channelBound != null ? channelBound.number : -1);
            tunedSessionLiveData.postValue(session);
        }
        // A visible change goes through the debounced subject, so that rapid skips prepare only
        // the last session. The other callers shown pass false, which prepares the session at once
        // with playbackStreamChanged set.
        if (isVisible) {
            // Feed the debounce subject; the session is prepared once skipping stops.
            playbackSubject.onNext(session);
        } else {
            prepareSession(session, true);
        }
    }

    @Override
    public List<LifecycleObserver> getLifecycleObservers() {
        // The observers from the superclass are copied into a new list before
        // subscriptionRepository is added, so the parent's list is not changed.
        List<LifecycleObserver> observers = new ArrayList<>(super.getLifecycleObservers());
        observers.addAll(Collections.singletonList(subscriptionRepository));
        return observers;
    }

    /**
     * Loads the package of a channel the household has not bought, with its price, and posts it
     * with the channel for the subscribe offer. A failed lookup or one with no package posts
     * nothing.
     */
    public void loadChannelPackage(Channel channel) {
        subscriptionRepository.loadFilteredSubscriptions(Collections.singletonList(channel), null, true,
                new SingleResultCallback<SubscriptionList>() {
                    @Override
                    public void emit(io.reactivex.Observable<SubscriptionList> stream) {
                        addDisposable(stream.subscribe(response -> {
                            // Only the first item is used, and it must be a Folder for the cast to
                            // succeed. The value is posted with postValue, so it may come from the
                            // stream's thread.
                            if (response.success && !AppUtils2.isEmpty(response.items)) {
                                channelFolderLiveData.postValue(Pair.create(app.catalog.list.Channel.wrap(channel),
                                        (Folder) response.items.get(0)));
                            }
                        }));
                    }
                });
    }

    /**
     * Compares against the last tuned session, not currentState. The same number re-tunes the same
     * channel with changed false. Otherwise the closest channel in the list is tuned, or the
     * current one again if none is found; with neither, nothing happens.
     */
    public void tuneToChannelNumber(int number) {
        PlaybackSession session = tunedSessionLiveData.getValue();
        Channel current = session != null ? session.channel : null;
        // Number is already tuned?
        if (current != null && current.number == number) {
            forceChangeChannel("LIVE", current, current, false, false);
            return;
        }
        // channelListLiveData holds the last list posted by onEpgLoaded and may still be empty
        // before the first successful load.
        Channel channel = findClosestChannel(channelListLiveData.getValue(), number);
        if (channel != null) {
            forceChangeChannel("LIVE", current, channel, true, false);
        } else if (current != null) {
            forceChangeChannel("LIVE", current, current, false, false);
        }
    }

    /**
     * Only the last session emitted within a 450 ms quiet period reaches LiveRefreshConsumer.
     * Example: three skips 100 ms apart deliver only the third, 450 ms after it. A PublishSubject
     * does not replay, so sessions emitted before this subscription are lost.
     */
    @Override
    public void onInitialized() {
        super.onInitialized();
        // Initialize debounce subscription
        addDisposable(playbackSubject
                .debounce(450L, TimeUnit.MILLISECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new LiveRefreshConsumer(this)));

    }

    /**
     * A non-null previous is returned unchanged. Otherwise the result is the first program in list
     * order that is within the window at now, or null if there is none.
     */
    public final ContentAssetUI findFirstInWindow(List<ProgramUI> programs, ContentAssetUI previous, long now) {
        // Only search when no asset is known yet
        if (previous == null) {
            for (ProgramUI p : programs) {
                if (KeyCodeUtils.isWithinWindow(p, now)) {
                    return p;
                }
            }
        }
        return previous;
    }

    /**
     * Returns the program itself when it is within the window at now, and null otherwise.
     */
    public final ProgramUI keepIfInWindow(ProgramUI program, long now) {
        return !KeyCodeUtils.isWithinWindow(program, now) ? null : program;
    }

    /**
     * Returns a new list with the sprites whose time range strictly overlaps the program's.
     * Example: for a program from 1000 to 2000, a sprite from 1990 to 2010 is kept and one from
     * 2000 to 2100 is dropped. The isLoaded flag is set on the caller's own sprite objects.
     */
    public List<Sprite> filterSpritesForAsset(@Nullable List<Sprite> sprites, ContentAssetUI previousAsset, ContentAssetUI playbackAsset) {
        ArrayList<Sprite> spritesList = new ArrayList<>();

        // Return immediately if sprites are empty or the asset is not a program
        if (AppUtils2.isEmpty(sprites) || !(playbackAsset instanceof ProgramUI)) {
            return spritesList;
        }

        ProgramUI program = (ProgramUI) playbackAsset;
        long programStartDate = program.getStartDate();
        long programEndDate = program.getEndDate();

        // isLoaded is true only when a channel change is needed for these assets and the trick
        // position for the asset is not 0.
        boolean isLoaded = isChannelChangeNeeded(null, previousAsset, playbackAsset)
                && getTrickPosition(null, playbackAsset) != 0;

        for (Sprite sprite : sprites) {
            boolean isBetweenDates = sprite.startTime < programEndDate
                    && sprite.endTime > programStartDate;
            if (isBetweenDates) {
                sprite.isLoaded = isLoaded;
                spritesList.add(sprite);
            }
        }

        return spritesList;
    }

    /**
     * Requires exact equality between the candidate's start and the asset's end. Example: an end
     * of 5400 accepts a start of 5400 but not 5460, and a non-ProgramUI asset gives null.
     */
    public final ProgramUI matchesNextStart(ProgramUI nextProgram, ContentAssetUI nextAsset) {
        return nextProgram == null || !(nextAsset instanceof ProgramUI) || nextProgram.getStartDate() != ((ProgramUI) nextAsset).getEndDate() ? null : nextProgram;
    }

    /**
     * A known next is returned as it is. Otherwise the result is the first program, in list order,
     * that starts exactly when nextPrevious ends, or null if nextPrevious is null or nothing
     * matches.
     */
    public final ContentAssetUI findMatchingStart(List<ProgramUI> programs, ContentAssetUI next, ContentAssetUI nextPrevious) {
        if (next == null && nextPrevious != null) {
            for (ProgramUI futureProgram : programs) {
                ProgramUI nextProgram = matchesNextStart(futureProgram, nextPrevious);
                if (nextProgram != null) {
                    return nextProgram;
                }
            }
        }
        return next;
    }

    /**
     * The mirror of matchesNextStart: the candidate is kept only if it ends exactly when the next
     * program starts.
     */
    public final ProgramUI matchesPreviousEnd(ProgramUI previousProgram, ContentAssetUI next) {
        return previousProgram == null
                || !(next instanceof ProgramUI)
                || previousProgram.getEndDate() != ((ProgramUI) next).getStartDate() ? null : previousProgram;
    }
}
