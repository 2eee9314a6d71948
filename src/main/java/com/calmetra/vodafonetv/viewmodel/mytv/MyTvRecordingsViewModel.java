/*
 * Serves the MyTv recordings screen on top of MyTvViewModel and adds a search repository plus
 * caches for recording categories. Three action handlers share pvrRepository, notificationData and
 * actionEvent, so delete, cancel and protect results reach the UI through the same outputs.
 * onInitialized first runs the superclass setup, then loads protect status, then subscribes three
 * consumers to episode, home and recording streams. Each subscription is registered through
 * addDisposable. contentChangeAction turns a RecordingAction into the content-change key string
 * for that kind of action.
 */
package com.calmetra.vodafonetv.viewmodel.mytv;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleObserver;

import com.calmetra.vodafonetv.repository.BadgesRepository;
import com.calmetra.vodafonetv.repository.ConfigsRepository;
import com.calmetra.vodafonetv.repository.EpgRepository;
import com.calmetra.vodafonetv.repository.HouseholdRepository;
import com.calmetra.vodafonetv.repository.MediaLibraryRepository;
import com.calmetra.vodafonetv.repository.MyTVRepository;
import com.calmetra.vodafonetv.repository.OnDemandRepository;
import com.calmetra.vodafonetv.repository.PvrRepository;
import com.calmetra.vodafonetv.repository.RecommendationsRepository;
import com.calmetra.vodafonetv.repository.SearchRepository;

import app.lifecycle.QueuedLiveData;
import app.lifecycle.SingleDispatchLiveData;
import app.catalog.Season;
import app.catalog.ErrorHolder;
import app.onboarding.SessionStateController;
import app.onboarding.OnboardingManager;
import app.onboarding.PlayerEventHub;
import app.catalog.list.item.AlphabeticCategory;
import app.catalog.list.item.TvCategory;
import app.catalog.list.item.ScheduledRecordingsCategory;
import app.catalog.list.RecordingUI;
import e.h.d.n.l.recordings.MyTvRecordingsErrorEvent;
import e.h.d.n.l.recordings.MyTvRecordingsNotificationData;
import e.h.d.n.l.recordings.MyTvRecordingsProtectData;
import app.catalog2.model.RecordingAction;
import app.mytv.recordings2.ErrorForwardConsumer;
import app.mytv.recordings2.SingleSeriesFilterConsumer;
import app.mytv.recordings2.RemovedRecordingConsumer;
import app.pvr.recording.action.CancelRecordingHandler;
import app.pvr.recording.action.DeleteRecordingHandler;
import app.pvr.recording.action.SetProtectStatusViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * MyTv recordings view model
 */
public class MyTvRecordingsViewModel extends MyTvViewModel {
    public final SingleDispatchLiveData<List<TvCategory>> recordingsList = new SingleDispatchLiveData<>();
    public final SingleDispatchLiveData<Integer> recordingsCount = new SingleDispatchLiveData<>();
    public final SingleDispatchLiveData<List<Season>> itemsList = new SingleDispatchLiveData<>();
    public final SingleDispatchLiveData<List<RecordingUI>> recordingUiList = new SingleDispatchLiveData<>();
    public final SingleDispatchLiveData<MyTvRecordingsNotificationData> notificationData = new SingleDispatchLiveData<>();
    public final SingleDispatchLiveData<MyTvRecordingsProtectData> filterOptions = new SingleDispatchLiveData<>();
    public final QueuedLiveData<ErrorHolder> deleteEvent = new QueuedLiveData<>();
    public final QueuedLiveData<MyTvRecordingsErrorEvent> actionEvent = new QueuedLiveData<>();

    /**
     * The handlers are built in field initializers, which run after the MyTvViewModel constructor
     * returns, so the inherited pvrRepository is already assigned when it is passed in;
     * protectAction also writes filterOptions.
     */
    public final DeleteRecordingHandler deleteAction = new DeleteRecordingHandler(this, pvrRepository, notificationData, actionEvent);
    public final CancelRecordingHandler cancelAction = new CancelRecordingHandler(this, pvrRepository, notificationData, actionEvent);
    public final SetProtectStatusViewModel protectAction = new SetProtectStatusViewModel(this, pvrRepository, filterOptions, notificationData, actionEvent);

    /**
     * Keys are whole lists compared by content, so a key list changed after insertion can no
     * longer be found.
     */
    public final Map<List<String>, List<AlphabeticCategory>> recordingsByKey = new HashMap<>();
    public final SearchRepository searchRepository;
    /**
     * ConcurrentHashMap allows access from several threads without extra locking but rejects null
     * keys and values.
     */
    public final ConcurrentMap<String, ScheduledRecordingsCategory> cachedItems;

    public MyTvRecordingsViewModel(@NonNull Application application,
                                   @NonNull SessionStateController sessionStateController,
                                   @NonNull OnboardingManager onboardingManager,
                                   @NonNull ConfigsRepository configsRepository,
                                   @NonNull PlayerEventHub playerEventHub,
                                   @NonNull HouseholdRepository householdRepository,
                                   @NonNull MyTVRepository myTvRepository,
                                   @NonNull PvrRepository pvrRepository,
                                   @NonNull OnDemandRepository onDemandRepository,
                                   @NonNull MediaLibraryRepository mediaLibraryRepository,
                                   @NonNull BadgesRepository badgesRepository,
                                   @NonNull RecommendationsRepository recommendationsRepository,
                                   @NonNull EpgRepository epgRepository,
                                   @NonNull SearchRepository searchRepository) {
        super(application, sessionStateController, onboardingManager, configsRepository, playerEventHub, householdRepository, myTvRepository, pvrRepository, onDemandRepository, mediaLibraryRepository, badgesRepository, recommendationsRepository, epgRepository);
        this.searchRepository = searchRepository;
        cachedItems = new ConcurrentHashMap<>();
    }

    /**
     * The mapping depends on the declaration order of RecordingAction, so reordering that enum
     * changes the result. For example, ordinal 3 gives CONTENT_CHANGE_RECORDING_PROTECT. A null
     * action, or any ordinal outside 0 to 3, leaves the result null.
     */
    public static String contentChangeAction(RecordingAction action) {
        String contentChangeAction = null;
        if (action != null) {
            // Ordinals: 0 delete, 1 cancel, 2 and 3 protection changes
            switch (action.ordinal()) {
                case 0:
                    contentChangeAction = "CONTENT_CHANGE_RECORDING_DELETE";
                    break;
                case 1:
                    contentChangeAction = "CONTENT_CHANGE_RECORDING_CANCEL";
                    break;
                case 2:
                case 3:
                    contentChangeAction = "CONTENT_CHANGE_RECORDING_PROTECT";
                    break;
            }
        }
        return contentChangeAction;
    }

    public void submitRecordings(@NonNull List<RecordingUI> recordingUIList) {
        // The whole list goes to deleteAction in one call, always with 0 as the second argument.
        deleteAction.deleteRecordings(recordingUIList, 0);
    }

    @Override
    public List<LifecycleObserver> getLifecycleObservers() {
        // The superclass list is copied, not changed, and searchRepository goes last. For example,
        // [a, b] from the superclass becomes [a, b, searchRepository].
        final List<LifecycleObserver> observerList = new ArrayList<>(super.getLifecycleObservers());
        observerList.addAll(Collections.singletonList(searchRepository));
        return observerList;
    }

    @Override
    public void onInitialized() {
        // The superclass setup runs before protect status is loaded and before any stream is
        // subscribed.
        super.onInitialized();
        protectAction.loadProtectStatus();
        // These checks throw NullPointerException at once if either handler is null, instead of
        // failing later inside an action.
        Objects.requireNonNull(deleteAction);
        Objects.requireNonNull(cancelAction);
        // Each call to onInitialized adds three more subscriptions, so calling it twice delivers
        // every event to duplicate consumers.
        addDisposable(myTvRepository.observeEpisodesByStatus().subscribe(new SingleSeriesFilterConsumer(this)));
        addDisposable(myTvRepository.observeHome().subscribe(new ErrorForwardConsumer(this)));
        // RemovedRecordingConsumer gets this view model, so it can update the lists above when the
        // PVR recordings change.
        addDisposable(pvrRepository.observeRecordings().subscribe(new RemovedRecordingConsumer(this)));
    }
}
