/*
 * Drives the first-time-use flow on top of PrivacyViewModel and hands all of its repositories and
 * controllers to that superclass. Public LiveData fields hold the state of each step, loading and
 * error messages, and the skip and completion events for the screens to observe. completeFtu
 * stores the two first-run settings flags and then signals completion through finishedFlag.
 * observeForceUpdate subscribes a ForceUpdateHandler to the household account data and registers
 * that subscription with the superclass through addDisposable.
 */
package com.calmetra.vodafonetv.viewmodel.ftu;

import android.app.Application;

import androidx.annotation.NonNull;

import com.calmetra.vodafonetv.repository.ConfigsRepository;
import com.calmetra.vodafonetv.repository.GDPRRepository;
import com.calmetra.vodafonetv.repository.HouseholdRepository;
import com.calmetra.vodafonetv.viewmodel.PrivacyViewModel;

import app.firsttime.ForceUpdateHandler;
import app.lifecycle.SingleDispatchLiveData;
import app.lifecycle.VersionedLiveData;
import app.catalog2.ErrorResponse;
import app.settings.SettingsUtils;
import app.onboarding.PlayerEventHub;
import app.onboarding.OnboardingManager;
import app.onboarding.SessionStateController;

import java.util.Objects;

public class FTUViewModel extends PrivacyViewModel
{
    public final SingleDispatchLiveData<Void> completedEvent = new SingleDispatchLiveData<>();

    /**
     * Each step's outcome is kept as an ErrorResponse in its own VersionedLiveData, so a screen
     * can watch one step without reacting to the others.
     */
    public final VersionedLiveData<ErrorResponse> introState = new VersionedLiveData<>();
    public final VersionedLiveData<ErrorResponse> consentState2 = new VersionedLiveData<>();
    public final VersionedLiveData<ErrorResponse> privacyState = new VersionedLiveData<>();
    public final SingleDispatchLiveData<String> errorMessage = new SingleDispatchLiveData<>();
    public final VersionedLiveData<ErrorResponse> householdState = new VersionedLiveData<>();
    public final VersionedLiveData<ErrorResponse> configState = new VersionedLiveData<>();
    public final SingleDispatchLiveData<Void> skipEvent = new SingleDispatchLiveData<>();
    public final VersionedLiveData<Boolean> loadingFlag = new VersionedLiveData<>();
    public final VersionedLiveData<ErrorResponse> gdprState = new VersionedLiveData<>();

    public FTUViewModel(@NonNull Application application,
                        @NonNull SessionStateController sessionStateController,
                        @NonNull OnboardingManager onboardingManager,
                        @NonNull ConfigsRepository configsRepository,
                        @NonNull PlayerEventHub playerEventHub,
                        @NonNull HouseholdRepository householdRepository,
                        @NonNull GDPRRepository gdprRepository)
    {
        // This class adds no dependencies of its own, so householdRepository in observeForceUpdate
        // is the one stored by the superclass.
        super(application, sessionStateController, onboardingManager, configsRepository, playerEventHub, householdRepository, gdprRepository);
    }

    /**
     * This field is declared after the constructor, but like every field initializer it runs only
     * once the superclass constructor has returned, so it is unset during that constructor.
     */
    public final SingleDispatchLiveData<Boolean> finishedFlag = new SingleDispatchLiveData<>();


    /**
     * finishedFlag is posted only after both keys are set to true.
     */
    public void completeFtu()
    {
        SettingsUtils.putBoolean("PREF_FTU_SHOWN", true);
        SettingsUtils.putBoolean("PREF_INTRO_VIDEO_SHOWN", true);
        finishedFlag.postValue(true);
    }


    /**
     * Each call loads the account data again and adds another subscription for its result.
     */
    public void observeForceUpdate()
    {
        // ForceUpdateHandler receives this view model, so it can update the fields above when
        // account data arrives.
        addDisposable(householdRepository.getAccountData().subscribe(new ForceUpdateHandler(this)));
    }
}
