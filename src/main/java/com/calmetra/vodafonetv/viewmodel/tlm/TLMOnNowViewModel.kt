/*
 * Drives the "on now" guide: a list of channels, each paired with a programme, and a scrubber of
 * programmes for one chosen channel, all published through single-dispatch LiveData fields. A
 * refresh starts in loadProgramsIfNeeded, which the refreshing flag keeps to one at a time. It
 * publishes the cached pairs and either finishes at once or hands a channel-cache check to
 * ReloadCacheConsumer. Per-channel loads run through requestChannelPrograms and
 * onChannelProgramsLoaded and share an AtomicInteger of outstanding channels; the one that brings
 * it to zero publishes and calls onChannelsDone. onChannelsDone then pages time slots backward
 * through requestPrograms and onPeekProgramsLoaded until hasEnoughPrograms holds or the paging
 * limits stop it, with stateStore holding the shared cache and scrubber session.
 */
package com.calmetra.vodafonetv.viewmodel.tlm

import app.settings.AppUtils2
import android.app.Application

import androidx.core.util.Pair

import com.calmetra.vodafonetv.repository.BadgesRepository
import com.calmetra.vodafonetv.repository.ConfigsRepository
import com.calmetra.vodafonetv.repository.EpgRepository
import com.calmetra.vodafonetv.repository.HouseholdRepository
import com.calmetra.vodafonetv.repository.MediaLibraryRepository
import com.calmetra.vodafonetv.repository.MyTVRepository
import com.calmetra.vodafonetv.repository.OnDemandRepository
import com.calmetra.vodafonetv.repository.PvrRepository
import com.calmetra.vodafonetv.repository.RecommendationsRepository

import app.lifecycle.SingleDispatchLiveData
import app.auth.session.ReloadCacheRequest
import app.remote.response.guide.ChannelListResponse
import app.catalog.ErrorHolder
import app.settings.FeatureToggles
import app.settings.SettingsUtils
import app.onboarding.OnboardingManager
import app.onboarding.PlayerEventHub
import app.onboarding.SessionStateController
import app.catalog2.ErrorResponse
import app.event.ScrubberState
import app.catalog.list.Channel
import app.catalog.list.ProgramUI
import app.catalog.list.TimeSlot
import app.launch.TimeConstants
import app.programme.seasons.KeyCodeUtils
import app.tlm.handlers.ChannelListConsumer
import app.tlm.handlers.ChannelListResponseConsumer
import app.tlm.handlers.ChannelPairMapper
import app.tlm.handlers.EpgProgrammingConsumer
import app.tlm.handlers.PeekChannelProgramsConsumer
import app.tlm.handlers.ReloadCacheConsumer

import java.util.ArrayList
import java.util.LinkedList
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

/**
 * Passes every dependency unchanged to TopLevelMenuViewModel; stateStore, updateMode, repository
 * and epgRepository used below are reached through that base.
 */
class TLMOnNowViewModel(
    application: Application,
    libManager: SessionStateController,
    sessionManager: OnboardingManager,
    configsRepository: ConfigsRepository,
    dataHolderManager: PlayerEventHub,
    householdRepository: HouseholdRepository,
    myTVRepository: MyTVRepository,
    onDemandRepository: OnDemandRepository,
    mediaLibraryRepository: MediaLibraryRepository,
    epgRepository: EpgRepository,
    pvrRepository: PvrRepository,
    badgesRepository: BadgesRepository,
    recommendationsRepository: RecommendationsRepository
) : TopLevelMenuViewModel(
    application,
    libManager,
    sessionManager,
    configsRepository,
    dataHolderManager,
    householdRepository,
    myTVRepository,
    onDemandRepository,
    mediaLibraryRepository,
    epgRepository,
    pvrRepository,
    badgesRepository,
    recommendationsRepository
) {
    /**
     * Completion contract for loadChannels: onSuccess gets the wrapped channels, and onError is
     * declared for failed responses.
     */
    interface ChannelsCallback {
        fun onSuccess(channels: List<Channel>)
        fun onError(response: ErrorResponse)
    }

    /**
     * True while a refresh is running. It is set only by the compareAndSet in loadProgramsIfNeeded
     * and cleared by publishChannels(true) or by the no-channel completion path.
     */
    val refreshing = AtomicBoolean(false)

    /**
     * Limits a failed channel fetch to one automatic repeat; a successful response sets it back to
     * false, so a later failure gets its own repeat.
     */
    private val channelsRetried = AtomicBoolean(false)

    /**
     * The channels shown on the guide cards, each with its hidden programme or null.
     */
    @JvmField
    val scheduleLiveData = SingleDispatchLiveData<List<Pair<Channel, ProgramUI?>>?>()
    @JvmField
    val cardsLiveData = SingleDispatchLiveData<List<ChannelProgramUi>?>()
    /**
     * Posted when the scrubber has enough programmes, when paging runs out of range, or when peek
     * paging stops.
     */
    @JvmField
    val scrubberLiveData = SingleDispatchLiveData<ScrubberState>()
    /**
     * Receives the errorInfo of a failed or empty channel-list response.
     */
    @JvmField
    val errorLiveData = SingleDispatchLiveData<ErrorHolder?>()

    /**
     * Starts a refresh of the guide cards. A resumed screen reloads the channel cache.
     */
    fun setActive(resumed: Boolean) {
        loadProgramsIfNeeded(resumed)
    }

    /**
     * Moves the cards on to what airs now, reloading the channels when a card's programme ended.
     */
    fun refresh() {
        advanceChannels()
    }

    /**
     * Prunes the scrubber's status list in place as a side effect, so repeated calls can shrink it
     * further.
     */
    fun hasEnoughPrograms(scrubber: ScrubberState?): Boolean {
        if (scrubber == null) return false

        // A stored tuned-channel id of -1 means none is set; any other value must match the
        // scrubber's channel epgId, or the answer is false without touching the list.
        val requestedChannelId =
            SettingsUtils.getIntPref("PREF_PLAYBACK_TUNED_CHANNEL_ID", -1)
        if (requestedChannelId != -1 &&
            scrubber.session.channel.epgId != requestedChannelId
        ) {
            return false
        }

        var result = false
        // Locks on the list itself because it is mutated here and read under the same lock in
        // onTunedChannelReady.
        synchronized(scrubber.statuses) {
            val size: Int
            if (!AppUtils2.isNullOrEmpty(scrubber.statuses)) {
                // drop past programs from the head of the list
                val iterator = scrubber.statuses.iterator()
                while (iterator.hasNext()) {
                    val program = iterator.next() ?: continue
                    if (program.isPast) {
                        iterator.remove()
                    } else {
                        // A hidden programme that is not past stops the scan, so past entries
                        // after it stay in the list; null entries are skipped.
                        if (program.isHidden) {
                            break
                        }
                    }
                }
                size = AppUtils2.sizeOf(scrubber.statuses)
            } else {
                size = 0
            }
            // Needs at least eight remaining entries; for example, ten statuses with three past
            // ones before the first hidden one leave seven, so the result is false.
            result = size >= 8
        }
        return result
    }

    /**
     * The subscription is registered with addDisposable, and ChannelListResponseConsumer passes
     * the response on with this listener.
     */
    fun loadChannels(listener: ChannelsCallback?, resetCache: Boolean) {
        val stream =
            epgRepository.fetchEpg(updateMode, stateStore, resetCache, repository.overlayActions)
                .subscribe(ChannelListResponseConsumer(this, listener))
        addDisposable(stream)
    }

    fun handleChannelListResponse(
        response: ChannelListResponse,
        listener: ChannelsCallback?,
        resetCache: Boolean
    ) {
        // Only a successful response with at least one channel counts; a success with an empty
        // list takes the failure branch.
        if (response.success &&
            !AppUtils2.isNullOrEmpty(response.channels)
        ) {
            val channels: List<Channel> =
                Channel.wrapAll(response.channels)
            AppUtils2.sizeOf(channels)
            stateStore.setChannels(channels)
            channelsRetried.set(false)
            listener?.onSuccess(channels)
        } else {
            // On failure or an empty channel list, the error is posted, channels are cleared, and
            // the same fetch is issued again once with the same listener and flag.
            errorLiveData.postValue(response.errorInfo)
            stateStore.setChannels(ArrayList())
            if (channelsRetried.compareAndSet(false, true)) {
                loadChannels(listener, resetCache)
            }
        }
    }

    /**
     * Each channel decrements pendingCount exactly once when it settles, and re-requesting a later
     * slot skips that decrement so the count still covers that channel.
     */
    fun onChannelProgramsLoaded(
        channel: Channel?,
        saveToCache: Boolean,
        list: List<ProgramUI>,
        slot: TimeSlot?,
        pendingCount: AtomicInteger
    ) {
        AppUtils2.sizeOf(list)
        pendingCount.get()
        var finished = false
        var isLast = true
        // Without a channel or slot nothing is decremented; this call only finishes the refresh if
        // the count is already zero.
        if (channel != null && slot != null) {
            val current: ProgramUI?
            if (!AppUtils2.isNullOrEmpty(list)) {
                current = KeyCodeUtils.pickCurrent(list)
                if (saveToCache) {
                    stateStore.attachSession(channel, slot, list)
                }
            } else {
                current = null
            }
            // Because && binds tighter than ||, this reads: no current programme, and either the
            // slot contains now or the slot is upcoming with an empty list.
            if (current == null && (isCurrent(slot) || isUpcoming(slot) && AppUtils2.isNullOrEmpty(list))) {
                val nextSlot = slot.shiftForward("INITIAL")
                // Tries the next slot only while it still overlaps the current time in seconds;
                // otherwise the channel is recorded with no programme.
                if (nextSlot.overlaps(KeyCodeUtils.now().timeInMillis / 1000, -1L, false)) {
                    requestChannelPrograms(channel, saveToCache, nextSlot, pendingCount)
                    return
                }
                // The caller that takes the count to zero is the one that publishes and clears
                // refreshing.
                if (pendingCount.decrementAndGet() == 0) {
                    finished = true
                }
                stateStore.updateEntry(channel, null, finished)
            } else {
                if (pendingCount.decrementAndGet() == 0) {
                    finished = true
                }
                stateStore.updateEntry(channel, current, finished)
            }
            if (finished) {
                publishChannels(true)
            }
        } else {
            // Example: a null channel with the count at 0 clears refreshing, posts a null schedule
            // and calls onChannelsDone; with the count at 2 it does nothing.
            if (pendingCount.get() != 0) {
                isLast = false
            }
            if (isLast) {
                refreshing.set(false)
                scheduleLiveData.postValue(null)
            }
            finished = isLast
        }

        if (finished) {
            onChannelsDone()
        }
    }

    /**
     * Caches the fetched programmes against the scrubber's session before re-checking, so the
     * pruning in hasEnoughPrograms sees the new entries.
     */
    fun onPeekProgramsLoaded(
        scrubber: ScrubberState,
        channelSlot: TimeSlot,
        list: List<ProgramUI>
    ) {
        AppUtils2.sizeOf(list)
        stateStore.attachSession(scrubber.session, channelSlot, list)
        if (!hasEnoughPrograms(scrubber)) {
            val nextSlot = channelSlot.shiftBackward("INITIAL")
            // Paging backward continues only while the shifted slot's slotCount in six-hour units
            // is under four; past that limit the scrubber is posted as it stands.
            if (nextSlot.slotCount(TimeConstants.SIX_HOURS_SECONDS) < 4) {
                requestPrograms(scrubber, nextSlot)
                return
            }
        }
        scrubberLiveData.postValue(scrubber)
    }

    /**
     * Compares with the first channel of stateStore.toGroups; an empty group list gives false.
     */
    fun isTunedChannel(channel: Channel): Boolean {
        val firstChannel = AppUtils2.firstOrNull(stateStore.toGroups(repository.overlayActions))
        return if (firstChannel == null) false else firstChannel == channel
    }

    fun loadProgramsIfNeeded(resetCache: Boolean) {
        // Only one refresh runs at a time. The flag is cleared by publishChannels(true) or by the
        // final no-channel completion in onChannelProgramsLoaded.
        if (refreshing.compareAndSet(false, true)) {
            val featureToggleSet = FeatureToggles.isRecommendationsEnabled()
            // A null cache makes noOngoingPrograms false and so forces the slow path.
            val cache = stateStore.cachedLists
            // every cached channel's program is in the state expected for this mode
            val noOngoingPrograms = cache?.let { entries ->
                entries.isNullOrEmpty() || entries.all { entry ->
                    val value = entry.value
                    // With resetCache every entry must hold a non-null hidden programme; without
                    // it, null also passes. An empty cache passes in both modes.
                    if (resetCache) value != null && value.isHidden else value == null || value.isHidden
                }
            } ?: false

            // Example: resetCache false, recommendations off and every cached programme hidden
            // skips the cache check and completes immediately.
            if (resetCache || featureToggleSet || !noOngoingPrograms) {
                // Publishes the cached pairs without clearing refreshing, since the refresh stays
                // open until the cache check finishes.
                publishChannels(false)
                addDisposable(
                    householdRepository.verifyCustomCache(
                        updateMode,
                        KeyCodeUtils.typesFor(ReloadCacheRequest.CacheDataType.CHANNELS)
                    )
                        .subscribe(ReloadCacheConsumer(this, resetCache, featureToggleSet, noOngoingPrograms))
                )
            } else {
                publishChannels(true)
                onChannelsDone()
            }
        }
    }

    /**
     * A cached list for the slot is handled synchronously, so a chain of cached slots recurses
     * within the same call.
     */
    fun requestChannelPrograms(
        channel: Channel,
        saveToCache: Boolean,
        slot: TimeSlot,
        pendingCount: AtomicInteger
    ) {
        val cachedPrograms = stateStore.getListFor(slot, channel)
        if (cachedPrograms != null) {
            onChannelProgramsLoaded(channel, saveToCache, cachedPrograms, slot, pendingCount)
            return
        }
        addDisposable(
            epgRepository.loadChannelSchedule(
                updateMode,
                channel.channel,
                slot.from,
                slot.to
            ).subscribe(EpgProgrammingConsumer(this, channel, saveToCache, slot, pendingCount))
        )
    }

    fun requestPrograms(scrubber: ScrubberState, slot: TimeSlot) {
        // Outside the span from now to the furthest guide date nothing is fetched, and the
        // scrubber is posted as it is.
        if (!slot.overlapsCalendars(KeyCodeUtils.now(), KeyCodeUtils.maxEpgDate(), false)) {
            scrubberLiveData.postValue(scrubber)
            return
        }
        // A slot already held in scrubberInfos is skipped by recursing one slot backward.
        if (scrubber.scrubberInfos.contains(slot)) {
            requestPrograms(scrubber, slot.shiftBackward("INITIAL"))
            return
        }
        val cachedState = stateStore.getListFor(slot, scrubber.session)
        if (cachedState != null) {
            onPeekProgramsLoaded(scrubber, slot, cachedState)
        } else {
            addDisposable(
                epgRepository.loadChannelSchedule(
                    updateMode,
                    scrubber.session.channel,
                    slot.from,
                    slot.to
                ).subscribe(PeekChannelProgramsConsumer(this, scrubber, slot))
            )
        }
    }

    /**
     * Ends a refresh: posts the stored scrubber if it already has enough programmes, otherwise
     * chooses a channel and starts paging its programmes.
     */
    fun onChannelsDone() {
        var unwrappedScrubber = stateStore.session
        if (hasEnoughPrograms(unwrappedScrubber)) {
            scrubberLiveData.postValue(unwrappedScrubber)
            return
        }

        val requestedId =
            SettingsUtils.getIntPref("PREF_PLAYBACK_TUNED_CHANNEL_ID", -1)
        val channelList = stateStore.toGroups(repository.overlayActions)
        // Prefers the channel whose epgId matches the stored tuned-channel preference and falls
        // back to the first group channel; with no channels nothing is posted.
        var channel: Channel? = channelList.firstOrNull { it.getEpgId() == requestedId }
            ?: AppUtils2.firstOrNull(channelList)

        if (channel == null) return

        // The stored scrubber is reused only when its session equals the chosen channel; otherwise
        // a new ScrubberState replaces stateStore.session.
        val scrubber = if (unwrappedScrubber == null || unwrappedScrubber.session == null || unwrappedScrubber.session != channel) {
            ScrubberState(channel).also { stateStore.session = it }
        } else {
            unwrappedScrubber
        }
        val paramObj = TimeSlot.SlotFactory.createDefault("INITIAL")
        // A null default slot from the factory means no programmes are requested.
        if (paramObj != null) requestPrograms(scrubber, paramObj)
    }

    /**
     * Builds the schedule from the cache in its iteration order, one pair per entry.
     */
    fun publishChannels(singleUpdate: Boolean) {
        val cache = stateStore.cachedLists
        val out = ArrayList<Pair<Channel, ProgramUI?>>()
        if (!cache.isNullOrEmpty()) {
            val iterator = cache.entries.iterator()
            while (iterator.hasNext()) {
                val entry = iterator.next()
                // Example: {A to hidden p, B to visible q, C to null} publishes [(A, p), (B,
                // null), (C, null)].
                if (entry.value != null && !entry.value.isHidden) {
                    val pair = Pair.create(entry.key, null as ProgramUI?)
                    out.add(pair)
                } else {
                    val pair = Pair.create(entry.key, entry.value)
                    out.add(pair)
                }
            }
        }
        scheduleLiveData.postValue(out)
        if (singleUpdate) refreshing.set(false)
    }

    /**
     * Reads the last posted schedule and decides between a full reload and remapping the current
     * pairs.
     */
    fun advanceChannels() {
        val channelsList = scheduleLiveData.value
        // A null or empty schedule, or any pair whose programme is non-null and not hidden, leads
        // to loadProgramsIfNeeded(true).
        val needsLoading = AppUtils2.isNullOrEmpty(channelsList) || channelsList!!.any {
            val program = it.second
            program != null && !program.isHidden
        }

        AppUtils2.sizeOf(channelsList)

        if (needsLoading) {
            loadProgramsIfNeeded(true)
        } else if (channelsList == null) {
            cardsLiveData.postValue(null)
            onTunedChannelReady()
        } else {
            // Maps the pairs with ChannelPairMapper on the computation scheduler, and
            // ChannelListConsumer receives the result.
            addDisposable(
                io.reactivex.internal.operators.single.SingleFromCallable(ChannelPairMapper(channelsList, this))
                    .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                    .subscribe(ChannelListConsumer(this))
            )
        }
    }

    fun onTunedChannelReady() {
        val scrubber = stateStore.session

        // Copies the statuses under their lock and checks the first one; no scrubber or an empty
        // list counts as not hidden.
        val isHidden = scrubber?.let { scroll ->
            synchronized(scroll.statuses) {
                val programs = LinkedList(scroll.statuses)
                AppUtils2.firstOrNull(programs)?.isHidden ?: false
            }
        } ?: false

        if (!isHidden) onChannelsDone()
    }

    /**
     * True when the slot contains the current time.
     */
    fun isCurrent(slot: TimeSlot): Boolean {
        // Times are whole seconds and the interval is half-open: with from 100 and to 200, a now
        // of 200 is not current.
        val now = KeyCodeUtils.now().timeInMillis / 1000
        return slot.from <= now && now < slot.to
    }

    /**
     * True when the slot starts after the current time.
     */
    fun isUpcoming(slot: TimeSlot): Boolean {
        // Strictly later: a slot starting exactly now is current, not upcoming.
        return slot.from > KeyCodeUtils.now().timeInMillis / 1000
    }

    /**
     * Card model pairing a channel, its programme and a lock type, with value equality over all
     * three fields.
     */
    class ChannelProgramUi(
        val channelUi: Channel?,
        val programUi: ProgramUI?,
        val contentLockedType: Int
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ChannelProgramUi) return false
            if (this.channelUi != other.channelUi) return false
            if (this.programUi != other.programUi) return false
            if (this.contentLockedType != other.contentLockedType) return false
            return true
        }

        /**
         * Matches equals by combining the same three fields with multiplier 31; a null channel or
         * programme contributes 0.
         */
        override fun hashCode(): Int {
            var result = channelUi?.hashCode() ?: 0
            result = 31 * result + (programUi?.hashCode() ?: 0)
            result = 31 * result + contentLockedType
            return result
        }

        override fun toString(): String {
            return "ChannelProgramUI(channelUi=$channelUi, programUi=$programUi, contentLockedType=$contentLockedType)"
        }
    }
}
