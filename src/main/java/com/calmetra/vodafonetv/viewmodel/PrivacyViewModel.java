/*
 * An abstract view model for the GDPR consent flow, built on the session layer. It adds the GDPR
 * repository to the lifecycle observers and exposes LiveData channels for consent state, results,
 * requests and errors. submitConsent and submitPartialConsent query the repository and subscribe a
 * handler object that receives both this view model and the request. A null request skips the
 * repository and posts an OtherError response to the matching error channel. Each subscription is
 * kept in the base container, so it is disposed when the view model is cleared.
 */
package com.calmetra.vodafonetv.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;

import com.calmetra.vodafonetv.repository.ConfigsRepository;
import com.calmetra.vodafonetv.repository.GDPRRepository;
import com.calmetra.vodafonetv.repository.HouseholdRepository;

import app.viewmodel.bridge.PrivacyFallbackHandler;
import app.viewmodel.bridge.PrivacyStateHandler;
import app.catalog2.ErrorResponse;
import app.catalog2.StatusResponse;
import app.catalog.list.ScreenGdprUI;
import app.onboarding.OnboardingManager;
import app.onboarding.PlayerEventHub;
import app.onboarding.SessionStateController;
import app.lifecycle.SingleDispatchLiveData;
import app.lifecycle.VersionedLiveData;

import java.util.ArrayList;
import java.util.List;

public abstract class PrivacyViewModel extends SessionViewModel {

    public final GDPRRepository gdprRepository;
    /**
     * These channels are public and final so that code holding this view model can post to and
     * observe them. This class itself writes only consentError and consentRequestError.
     */
    public final MutableLiveData<ScreenGdprUI> consentState;
    public final MutableLiveData<ErrorResponse> consentResult;
    public final SingleDispatchLiveData<ScreenGdprUI> consentRequest;
    public final MutableLiveData<ErrorResponse> consentError;
    public final SingleDispatchLiveData<ScreenGdprUI> consentRequestEvents;
    public final MutableLiveData<ErrorResponse> consentRequestError;
    public final SingleDispatchLiveData<Void> consentSubmitted;
    public final VersionedLiveData<ErrorResponse> consentSubmitError;


    public final SingleDispatchLiveData<Void> consentRevoked;
    public final VersionedLiveData<ErrorResponse> consentRevokeError;


    public PrivacyViewModel(@NonNull Application application,
                            @NonNull SessionStateController sessionSettings,
                            @NonNull OnboardingManager repository,
                            @NonNull ConfigsRepository configsRepository,
                            @NonNull PlayerEventHub playerEventHub,
                            @NonNull HouseholdRepository householdRepository,
                            @NonNull GDPRRepository gdprRepository) {
        super(application, sessionSettings, repository, configsRepository, playerEventHub, householdRepository);
        this.consentState = new MutableLiveData<>();
        this.consentResult = new MutableLiveData<>();
        this.consentRequest = new SingleDispatchLiveData<>();
        this.consentError = new MutableLiveData<>();

        this.consentRequestEvents = new SingleDispatchLiveData<>();
        this.consentRequestError = new MutableLiveData<>();

        this.consentSubmitted = new SingleDispatchLiveData<>();
        this.consentSubmitError = new VersionedLiveData<>();

        this.consentRevoked = new SingleDispatchLiveData<>();
        this.consentRevokeError = new VersionedLiveData<>();

        this.gdprRepository = gdprRepository;
    }

    @Override
    public List<LifecycleObserver> getLifecycleObservers() {
        // The parent returns Collections.singletonList, which is immutable, so it is copied before
        // adding. The result is [householdRepository, gdprRepository], and the base onCreate then
        // appends configsRepository.
        List<LifecycleObserver> lifecycleObservers = new ArrayList<>(super.getLifecycleObservers());
        lifecycleObservers.add(gdprRepository);
        return lifecycleObservers;
    }


    /**
     * Requests consent with the type, GDPR version and option texts of the given screen data, and
     * hands the result to a PrivacyStateHandler bound to this view model and that data.
     */
    public void submitConsent(ScreenGdprUI gdprInfo) {
        if (gdprInfo != null) {
            addDisposable(gdprRepository.getGdprConsent(gdprInfo.getType(),
                            gdprInfo.getGdprVersion(),
                            gdprInfo.getOptionTexts())
                    .subscribe(new PrivacyStateHandler(this, gdprInfo))
            );
        } else {
            // postValue hands the error to the main thread, so this branch works from any calling
            // thread.
            consentError.postValue(new ErrorResponse(StatusResponse.Status.OtherError, null, null));
        }
    }


    /**
     * Like submitConsent, except it sends a null version instead of the screen's GDPR version,
     * routes the result to PrivacyFallbackHandler, and reports null input on consentRequestError
     * rather than consentError.
     */
    public void submitPartialConsent(ScreenGdprUI consent) {
        if (consent != null) {
            addDisposable(
                    gdprRepository.getGdprConsent(consent.getType(), null, consent.getOptionTexts())
                            .subscribe(new PrivacyFallbackHandler(this, consent))
            );
        } else {
            consentRequestError.postValue(new ErrorResponse(StatusResponse.Status.OtherError, null, null));
        }
    }


}
