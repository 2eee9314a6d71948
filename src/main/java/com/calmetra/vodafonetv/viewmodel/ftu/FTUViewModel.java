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

/**
 * View model for the first-time flow. Each step reports its result through its own LiveData field,
 * and loading, message, close and finish signals are shared across steps.
 */
public class FTUViewModel extends PrivacyViewModel
{
    public final SingleDispatchLiveData<Void> stepEvent = new SingleDispatchLiveData<>();

    public final VersionedLiveData<ErrorResponse> stepOneResponse = new VersionedLiveData<>();
    public final VersionedLiveData<ErrorResponse> stepTwoResponse = new VersionedLiveData<>();
    public final VersionedLiveData<ErrorResponse> stepThreeResponse = new VersionedLiveData<>();
    public final SingleDispatchLiveData<String> stepMessage = new SingleDispatchLiveData<>();
    public final VersionedLiveData<ErrorResponse> stepFourResponse = new VersionedLiveData<>();
    public final VersionedLiveData<ErrorResponse> stepFiveResponse = new VersionedLiveData<>();
    public final SingleDispatchLiveData<Void> closeEvent = new SingleDispatchLiveData<>();
    public final VersionedLiveData<Boolean> stepLoading = new VersionedLiveData<>();
    public final VersionedLiveData<ErrorResponse> stepSixResponse = new VersionedLiveData<>();

    public FTUViewModel(@NonNull Application application,
                        @NonNull SessionStateController sessionStateController,
                        @NonNull OnboardingManager onboardingManager,
                        @NonNull ConfigsRepository configsRepository,
                        @NonNull PlayerEventHub playerEventHub,
                        @NonNull HouseholdRepository householdRepository,
                        @NonNull GDPRRepository gdprRepository)
    {
        super(application, sessionStateController, onboardingManager, configsRepository, playerEventHub, householdRepository, gdprRepository);
    }

    public final SingleDispatchLiveData<Boolean> finishedFlag = new SingleDispatchLiveData<>();


    /**
     * If settingsUtils is null, this throws NullPointerException before any preference is written.
     * finishedFlag is posted only after both keys are set to true.
     */
    public void finishFtu()
    {
        Objects.requireNonNull(settingsUtils);
        SettingsUtils.putBoolean("PREF_FTU_SHOWN", true);
        SettingsUtils.putBoolean("PREF_INTRO_VIDEO_SHOWN", true);
        finishedFlag.postValue(true);
    }


    /**
     * Each call adds another subscription to the configs stream, so calling it twice makes every
     * config emission reach two handlers.
     */
    public void observeForceUpdate()
    {
        addDisposable(configsRepository.observeConfigs().subscribe(new ForceUpdateHandler(this)));
    }
}
