/*
 * An abstract view model layer that adds the household repository. The repository is registered as
 * a lifecycle observer and, when a session stops, is told to reset its domain flag and refresh
 * login and device data, before the web session and onboarding state are reset.
 */
package com.calmetra.vodafonetv.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleObserver;

import com.calmetra.vodafonetv.repository.ConfigsRepository;
import com.calmetra.vodafonetv.repository.HouseholdRepository;

import app.viewmodel.bridge.NoOpBooleanConsumer;
import app.viewmodel.bridge.NoOpStatusConsumer;
import app.auth.session.SessionStopReason;
import app.onboarding.OnboardingManager;
import app.onboarding.PlayerEventHub;
import app.onboarding.SessionStateController;
import app.launch.AmazonLauncherKt;

import java.util.Collections;
import java.util.List;

public abstract class SessionViewModel extends BaseDataHolderViewModel {

    public final HouseholdRepository householdRepository;

    public SessionViewModel(@NonNull Application application,
                            @NonNull SessionStateController sessionSettings,
                            @NonNull OnboardingManager repository,
                            @NonNull ConfigsRepository configsRepository,
                            @NonNull PlayerEventHub playerEventHub,
                            @NonNull HouseholdRepository householdRepository) {
        super(application, sessionSettings, repository, configsRepository, playerEventHub);
        this.householdRepository = householdRepository;
    }

    @Override
    public List<LifecycleObserver> getLifecycleObservers() {
        // Returns an immutable one-element list, so an override that extends it must copy it
        // first, as PrivacyViewModel does.
        return Collections.singletonList(householdRepository);
    }

    public void onSessionUpdate(SessionStopReason stopReason) {
        // The three household calls are subscribed and stored but not awaited, with their results
        // dropped by the no-op consumers. clearWebSession and repository.reset run at once, before
        // any of them completes.
        addDisposable(householdRepository.setDomainFlag(false)
                .subscribe(NoOpBooleanConsumer.INSTANCE));

        addDisposable(householdRepository.isUserLoggedIn().subscribe());

        addDisposable(householdRepository.getDeviceInfo(stopReason).subscribe(NoOpStatusConsumer.INSTANCE));

        clearWebSession();
        repository.reset();
    }

    public void clearWebSession() {
        // Clearing here means sending the launch intent through the application context, so no
        // activity reference is needed.
        AmazonLauncherKt.sendAmazonLaunchIntent(getApplication());
    }

}
