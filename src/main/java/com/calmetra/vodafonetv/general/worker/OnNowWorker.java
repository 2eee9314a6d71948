/*
 * Background worker that fills the on-now channel rail. doWork checks the channel cache through
 * the household repository and gives this worker to the consumer of that check. loadFirstChannels
 * takes up to four channels and requests one EPG schedule window per channel through
 * requestEpgWindow, and onChannelsLoaded turns each answer into program items, stores them in the
 * PlaybackSessionCache and marks the current program. A single AtomicInteger per batch is shared
 * by every request and counts the channels still outstanding; the work finishes when it reaches
 * zero. A channel with nothing on now may first re-request an earlier slot without counting down.
 */
package com.calmetra.vodafonetv.general.worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.calmetra.vodafonetv.repository.EpgRepository;
import com.calmetra.vodafonetv.repository.HouseholdRepository;

import app.onboarding.OnboardingManager;
import app.onboarding.PlayerEventHub;
import app.auth.session.ReloadCacheRequest;
import app.catalog.Program;
import app.settings.AppUtils2;
import app.di.component.WorkerServiceFactory;
import app.worker.handlers.ItemKeyExtractor;
import app.worker.handlers.OnNowPageHandler;
import app.worker.handlers.OnNowSyncConsumer;
import app.catalog.list.Channel;
import app.catalog.list.ContentAssetUI;
import app.catalog.list.ProgramUI;
import app.catalog.list.TimeSlot;
import app.catalog.list.cache.PlaybackSessionCache;
import app.catalog.list.item.ChannelNumberCategory;
import app.util.text.CollectionJoiner;
import app.programme.seasons.KeyCodeUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class OnNowWorker extends BaseWorker {

    /**
     * Source of the current time for the retry check in onChannelsLoaded, where it is read in
     * seconds.
     */
    public final Calendar calendar = KeyCodeUtils.newCalendar();
    public final OnboardingManager sessionSettings;
    public final HouseholdRepository householdRepository;
    public final EpgRepository epgRepository;

    /**
     * Session cache taken from the component's streamChanges; it receives the pending channels,
     * each channel's program list and its current entry.
     */
    public final PlaybackSessionCache railUpdater;

    private OnNowWorker(Context context,
                        WorkerParameters workerParams,
                        PlayerEventHub component,
                        OnboardingManager sessionSettings,
                        HouseholdRepository householdRepository,
                        EpgRepository epgRepository) {
        super(context, workerParams);
        this.railUpdater = component.streamChanges;
        this.sessionSettings = sessionSettings;
        this.householdRepository = householdRepository;
        this.epgRepository = epgRepository;
    }

    @Override
    public List<DefaultLifecycleObserver> getLifecycleObservers() {
        // Only the EPG repository is handed to the base class as a lifecycle observer.
        return Collections.singletonList(epgRepository);
    }

    @Override
    public void doWork() {
        // The cache check covers CHANNELS data only and uses the worker's priority; without
        // maintenance the work finishes at once unless the worker is already stopped.
        if (shouldRunMaintenance()) {
            registerObserver(householdRepository.verifyCustomCache(
                    priority,
                    Collections.singletonList(ReloadCacheRequest.CacheDataType.CHANNELS)
            ).subscribe(new OnNowSyncConsumer(this)));
        } else if (!isStopped()) {
            finishWithProgress(30);
        }
    }

    public static final class OnNowWorkerFactory implements WorkerServiceFactory {

        @NonNull
        private final PlayerEventHub component;
        @NonNull
        private final OnboardingManager sessionSettings;
        @NonNull
        private final HouseholdRepository householdRepository;
        @NonNull
        private final EpgRepository epgRepository;

        public OnNowWorkerFactory(@NonNull PlayerEventHub component,
                                  @NonNull OnboardingManager sessionSettings,
                                  @NonNull HouseholdRepository householdRepository,
                                  @NonNull EpgRepository epgRepository) {
            this.component = component;
            this.sessionSettings = sessionSettings;
            this.householdRepository = householdRepository;
            this.epgRepository = epgRepository;
        }

        @NonNull
        @Override
        public ListenableWorker create(@NonNull Context appContext, @NonNull WorkerParameters params) {
            return new OnNowWorker(appContext, params, component, sessionSettings, householdRepository, epgRepository);
        }

    }

    /**
     * Handles one channel's schedule answer. A null channel only ends the run, because isLastItem
     * stays true; otherwise the counter is decremented once, unless an earlier slot is requested
     * again.
     */
    public final void onChannelsLoaded(
            @Nullable Channel channel,
            boolean isLastChannel,
            @NonNull List<Program> programs,
            TimeSlot timeSlot,
            AtomicInteger pendingCount
    ) {
        if (!isStopped()) {
            AppUtils2.size(programs);
            pendingCount.get();
            boolean isLastItem = true;
            ProgramUI activeProgram = null;
            List<ProgramUI> channelItems = null;

            if (channel != null) {
                // With no programs, channelItems and activeProgram stay null, so an empty answer
                // is stored as a null list and goes on to the retry check.
                if (!AppUtils2.isEmpty(programs)) {
                    channelItems = ContentAssetUI.toProgramUIs(
                            programs, ChannelNumberCategory.of(channel)
                    );
                    activeProgram = KeyCodeUtils.findCurrentProgram(channelItems);
                    // The session is attached only for the channel that isLastChannel matched as
                    // the last one.
                    if (isLastChannel) {
                        railUpdater.attachSession(channel, timeSlot, channelItems);
                    }
                }

                // Retry when nothing is current and either this is the original slot, or it is an
                // earlier slot that came back empty.
                boolean retryFirstSlot = activeProgram == null && (timeSlot.isOriginal()
                        || (timeSlot.isBeforeOriginal() && AppUtils2.isEmpty(channelItems)));
                railUpdater.putList(timeSlot, channel, channelItems);

                // Nothing is on now: request the initial slot again if it still covers the current time
                if (retryFirstSlot) {
                    TimeSlot initialSlot = timeSlot.shiftBackward("INITIAL");
                    // The current time is passed in seconds: for example, 5,400,123 ms becomes
                    // 5,400 s before the overlap check.
                    if (initialSlot.overlaps(calendar.getTimeInMillis() / 1000L, -1L, false)) {
                        requestEpgWindow(
                                channel,
                                isLastChannel,
                                initialSlot,
                                pendingCount
                        );
                        // Returns without decrementing, so the channel stays outstanding until the
                        // re-requested slot is answered.
                        return;
                    }
                }

                // Example: a batch of four starts the counter at 4, and the fourth channel to
                // reach this line brings it to 0 and marks its entry as the last.
                int remaining = pendingCount.decrementAndGet();
                isLastItem = remaining == 0;
                railUpdater.updateEntry(channel, activeProgram, isLastItem);
            }

            if (isLastItem && !isStopped()) {
                finishWithProgress(30);
            }
        }
    }

    /**
     * False for a null channel, or when AppUtils2.last gives null; otherwise the channel is
     * compared with equals against the final element of the full list.
     */
    public final boolean isLastChannel(Channel channel, @NonNull List<Channel> channels) {
        if (channel == null) {
            return false;
        }
        Channel lastChannel = AppUtils2.last(channels);
        if (lastChannel == null) {
            return false;
        }
        return lastChannel.equals(channel);
    }

    public final void requestEpgWindow(
            @NonNull Channel channel,
            boolean isLastChannel,
            TimeSlot timeSlot,
            AtomicInteger pendingCount
    ) {
        // The shared counter is passed into the handler, so every window request in a batch counts
        // against the same total.
        registerObserver(
                epgRepository
                        .loadChannelSchedule(
                                priority,
                                channel.getChannel(),
                                timeSlot.getFrom(),
                                timeSlot.getTo()
                        ).subscribe(new OnNowPageHandler(
                                this,
                                channel,
                                isLastChannel,
                                timeSlot,
                                pendingCount
                        )));
    }

    public final void loadFirstChannels(List<Channel> channels) {
        // Copies at most the first four channels into a new list that is detached from the
        // caller's list; for example, ten channels give four and three give three.
        List<Channel> pending = new LinkedList<>(channels.subList(
                0, Math.min(4, AppUtils2.size(channels))
        ));
        boolean isMatchedChannel;
        AtomicInteger pendingCount;

        railUpdater.resetPending(pending);
        AppUtils2.size(pending);
        CollectionJoiner.join(
                pending, ItemKeyExtractor.INSTANCE
        );
        // An empty batch calls onChannelsLoaded with a null channel, which finishes the run unless
        // the worker is stopped.
        if (AppUtils2.isEmpty(pending)) {
            onChannelsLoaded(null, false, new ArrayList<>(), null, new AtomicInteger(1));
            return;
        }

        AppUtils2.size(pending);
        AppUtils2.size(pending);
        TimeSlot defaultSlot = TimeSlot.SlotFactory.createDefault(
                "INITIAL"
        );
        // If no default slot is created, no schedule request is made for this batch.
        if (defaultSlot != null) {

            // The counter starts at the batch size, so each channel must count down exactly once.
            pendingCount = new AtomicInteger(AppUtils2.size(pending));
            for (Channel channelItem : pending) {
                if (channelItem != null && channelItem.getChannel() != null) {
                    // Compared against the full channel list: with ten distinct channels none of
                    // the first four is the last, while with three channels the third one is.
                    isMatchedChannel = isLastChannel(channelItem, channels);
                    requestEpgWindow(channelItem, isMatchedChannel, defaultSlot, pendingCount);
                } else if (channelItem == null) {
                    if (pendingCount.decrementAndGet() == 0 && !isStopped()) {
                        finishWithProgress(30);
                    }
                } else {
                    // A channel without an id skips the request and is handled as an empty answer
                    // for the default slot.
                    isMatchedChannel = isLastChannel(channelItem, channels);
                    onChannelsLoaded(channelItem, isMatchedChannel, new ArrayList<>(), defaultSlot, pendingCount);
                }
            }
        }
    }
}
