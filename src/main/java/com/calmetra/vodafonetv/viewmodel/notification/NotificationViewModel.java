/*
 * Connects household, notification, consent and GDPR repository streams to live-data fields that
 * observers read. Nothing is subscribed until onInitialized runs: the household authorization
 * stream feeds setHouseholdEnabled, the notification enabled flag is reposted to booleanEvent, and
 * the consent and GDPR subjects of the base-class repository go to NotificationPairConsumer and
 * NotificationAssetConsumer, which are given this view model. setPinned and setHouseholdEnabled
 * each write a flag on the shared base-class repository. Each then publishes a pair holding the
 * new value and whether it differs from the value held before.
 */
package com.calmetra.vodafonetv.viewmodel.notification;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;

import com.calmetra.vodafonetv.model.ui.notification.Notification;
import com.calmetra.vodafonetv.model.ui.notification.PinNotification;
import com.calmetra.vodafonetv.repository.ConfigsRepository;
import com.calmetra.vodafonetv.repository.EpgRepository;
import com.calmetra.vodafonetv.repository.GDPRRepository;
import com.calmetra.vodafonetv.repository.HouseholdRepository;
import com.calmetra.vodafonetv.repository.NotificationRepository;
import com.calmetra.vodafonetv.viewmodel.BaseDataHolderViewModel;

import app.catalog.ErrorHolder;
import app.catalog.list.ScreenGdprUI;
import app.catalog2.ErrorResponse;
import app.lifecycle.SingleDispatchLiveData;
import app.notification.pin.AccessChecker;
import app.notification.pin.NotificationAssetConsumer;
import app.notification.pin.NotificationPairConsumer;
import app.onboarding.OnboardingManager;
import app.onboarding.PlayerEventHub;
import app.onboarding.SessionStateController;
import app.settings.AppUtils2;
import app.settings.ContentUtils;

import java.util.Arrays;
import java.util.List;

public class NotificationViewModel extends BaseDataHolderViewModel {

    public final HouseholdRepository householdRepository;
    public final NotificationRepository notificationRepository;
    public final EpgRepository epgRepository;
    public final GDPRRepository gdprRepository;

    public final SingleDispatchLiveData<PinNotification> pinNotificationEvent = new SingleDispatchLiveData<>();
    public final SingleDispatchLiveData<Pair<PinNotification, Boolean>> pinChangeEvent = new SingleDispatchLiveData<>();
    public final SingleDispatchLiveData<Notification> notificationEvent = new SingleDispatchLiveData<>();
    public final SingleDispatchLiveData<Boolean> booleanEvent = new SingleDispatchLiveData<>();
    public final SingleDispatchLiveData<Pair<ScreenGdprUI, ContentUtils.ConsentChangeType>> pinStateEvent = new SingleDispatchLiveData<>();
    public final SingleDispatchLiveData<ErrorHolder> errorEvent = new SingleDispatchLiveData<>();
    public final SingleDispatchLiveData<ScreenGdprUI> pinStateUpdates = new SingleDispatchLiveData<>();

    public final SingleDispatchLiveData<ErrorResponse> pageItemEvent = new SingleDispatchLiveData<>();
    public final SingleDispatchLiveData<Boolean> flagEvent = new SingleDispatchLiveData<>();
    public final SingleDispatchLiveData<ErrorResponse> pageItemUpdates = new SingleDispatchLiveData<>();
    public final SingleDispatchLiveData<ScreenGdprUI> pinStateChanges = new SingleDispatchLiveData<>();

    /**
     * Each status field holds a pair whose first value is the new state and whose second is
     * whether that state changed. setHouseholdEnabled writes the household one and setPinned
     * writes the pin one.
     */
    public final MutableLiveData<Pair<Boolean, Boolean>> householdStatusLiveData = new MutableLiveData<>();
    public final MutableLiveData<Pair<Boolean, Boolean>> pinStatusLiveData = new MutableLiveData<>();
    public final MutableLiveData<Pair<Boolean, Boolean>> gdprStatusLiveData = new MutableLiveData<>();

    /**
     * Created once in the constructor from the onboarding manager and the EPG repository passed
     * in.
     */
    public final AccessChecker pinHelper;

    public NotificationViewModel(
            @NonNull final Application application,
            @NonNull final SessionStateController sessionStateController,
            @NonNull final OnboardingManager onboardingManager,
            @NonNull final ConfigsRepository configsRepository,
            @NonNull final PlayerEventHub playerEventHub,
            @NonNull final HouseholdRepository householdRepository,
            @NonNull final NotificationRepository notificationRepository,
            @NonNull final EpgRepository epgRepository,
            @NonNull final GDPRRepository gdprRepository) {
        super(application, sessionStateController, onboardingManager, configsRepository, playerEventHub);
        this.householdRepository = householdRepository;
        this.notificationRepository = notificationRepository;
        this.epgRepository = epgRepository;
        this.gdprRepository = gdprRepository;
        pinHelper = new AccessChecker(onboardingManager, epgRepository);
    }

    @Override
    public List<LifecycleObserver> getLifecycleObservers() {
        // The household, notification and EPG repositories are returned; the GDPR repository is
        // not in this list.
        return Arrays.asList(householdRepository, notificationRepository, epgRepository);
    }

    @Override
    public void onInitialized() {
        // Each authorization result goes through setHouseholdEnabled, so every emission updates
        // repository.ftuShown and posts to householdStatusLiveData.
        addDisposable(householdRepository.updateAuthorization(false).subscribe(this::setHouseholdEnabled));
        addDisposable(AppUtils2.observe(notificationRepository.enabledSubject, false).subscribe(booleanEvent::postValue));
        // The consumers receive this view model itself, so they can reach its public fields and
        // methods when consent or GDPR values arrive.
        addDisposable(AppUtils2.observe(repository.consentSubject.getSubject(), false).subscribe(new NotificationPairConsumer(this)));
        addDisposable(AppUtils2.observe(repository.gdprSubject.getSubject(), false).subscribe(new NotificationAssetConsumer(this)));
    }

    public final void setPinned(final boolean pinned) {
        getClass().getSimpleName();

        // introShown is read before setVisible is called, and the pair's second value compares
        // that earlier value with pinned. For example, introShown false and pinned true posts
        // (true, true).
        final boolean previous = repository.introShown;
        repository.setVisible(pinned);
        // postValue lets this run off the main thread; if several pairs are posted before the main
        // thread handles them, observers see only the last one.
        pinStatusLiveData.postValue(Pair.create(pinned, previous != pinned));
    }

    public final void setHouseholdEnabled(final boolean enabled) {
        getClass().getSimpleName();

        // The old value is captured before the assignment so the change flag compares old and new.
        // With ftuShown true, enabled true gives (true, false), and a later enabled false gives
        // (false, true).
        final boolean previous = repository.ftuShown;
        repository.ftuShown = enabled;
        householdStatusLiveData.postValue(Pair.create(enabled, previous != enabled));
    }

}
