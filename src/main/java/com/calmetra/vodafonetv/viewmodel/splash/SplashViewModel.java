/*
 * Runs the splash startup steps. onInitialized subscribes three session-settings streams to splash
 * consumers, and each public on* method starts one step: loading the session, checking session
 * status, refreshing the profile or ending the flow. Session lookups end in handleSession, which
 * records first-use flags in preferences, starts follow-up requests and reports failures through
 * sessionEvent. firstLaunch is the shared state: it starts true, finishSessionFlow clears it on
 * both success and failure, and nothing here sets it back.
 */
package com.calmetra.vodafonetv.viewmodel.splash;

import android.app.Application;

import androidx.annotation.NonNull;

import com.calmetra.vodafonetv.lib.VodafoneTVLibApp;
import com.calmetra.vodafonetv.repository.ConfigsRepository;
import com.calmetra.vodafonetv.repository.HouseholdRepository;
import com.calmetra.vodafonetv.viewmodel.SessionViewModel;

import app.lifecycle.SingleDispatchLiveData;
import app.splash.handlers.SplashErrorConsumer;
import app.splash.handlers.SplashForceUpdateConsumer;
import app.splash.handlers.SplashInitConsumer;
import app.splash.handlers.SplashNavigationConsumer;
import app.splash.handlers.SplashResultConsumer;
import app.splash.handlers.SplashStateConsumer;
import app.access.control.AccessControlManager;
import app.catalog.ErrorHolder;
import app.device.registration.GetMenuRequest;
import app.auth.session.SessionStopReason;
import app.result.BaseResult;
import app.result.EmptyResult;
import app.settings.AppSettings;
import app.settings.AppUtils2;
import app.settings.SettingsUtils;
import app.onboarding.OnboardingManager;
import app.onboarding.PlayerEventHub;
import app.onboarding.SessionStateController;
import app.catalog2.ErrorResponse;
import app.catalog2.FlaggedResponse;
import app.catalog2.LibInitStatus;
import app.catalog2.StatusResponse;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class SplashViewModel extends SessionViewModel {

  public final SingleDispatchLiveData<LibInitStatus> sessionData = new SingleDispatchLiveData<>();
  public final SingleDispatchLiveData<FlaggedResponse> configData = new SingleDispatchLiveData<>();
  public final SingleDispatchLiveData<ErrorResponse> profileData = new SingleDispatchLiveData<>();
  public final SingleDispatchLiveData<FlaggedResponse> introState = new SingleDispatchLiveData<>();
  public final SingleDispatchLiveData<FlaggedResponse> sessionEvent = new SingleDispatchLiveData<>();
  public final SingleDispatchLiveData<ErrorResponse> playbackState = new SingleDispatchLiveData<>();
  public final SingleDispatchLiveData<EmptyResult> loginEvent = new SingleDispatchLiveData<>();
  public final SingleDispatchLiveData<ErrorResponse> errorEvent = new SingleDispatchLiveData<>();
  public final SingleDispatchLiveData<String> message = new SingleDispatchLiveData<>();
  public final SingleDispatchLiveData<Boolean> enabled = new SingleDispatchLiveData<>();

  public final AtomicBoolean firstLaunch = new AtomicBoolean(true);

  public SplashViewModel(@NonNull Application application, @NonNull SessionStateController stateController,
                         @NonNull OnboardingManager onboardingManager,
                         @NonNull ConfigsRepository configsRepository,
                         @NonNull PlayerEventHub player, @NonNull HouseholdRepository repository) {
    super(application, stateController, onboardingManager, configsRepository, player,
        repository);

  }

  @Override
  public void onInitialized() {

    // The three subscriptions are independent of each other. The state and event streams are
    // adapted with false and the analytics stream with true. Each consumer receives this view
    // model.
    addDisposable(
        AppUtils2.asObservable(sessionSettings.stateSubject, false)
            .subscribe(new SplashInitConsumer(this))
    );


    addDisposable(
        AppUtils2.asObservable(sessionSettings.eventSubject, false)
            .subscribe(new SplashStateConsumer(this))
    );

    addDisposable(
        AppUtils2.asObservable(sessionSettings.analyticsSubject, true)
            .subscribe(new SplashErrorConsumer(this))
    );
  }

  /**
   * Requests the main menu in the profile-data-refresh context with a null first argument.
   * SplashResultConsumer receives the result.
   */
  public final void refreshProfile() {
    addDisposable(
        householdRepository.getMainMenu(null, GetMenuRequest.MenuContext.PROFILE_DATA_REFRESH)
            .subscribe(new SplashResultConsumer(this))
    );
  }

  /**
   * If the library is not ready or the API gateway feature is off, the profile list is fetched for
   * SplashNavigationConsumer. Only when both checks pass does household info go to handleSession.
   */
  public void loadSession() {
    if (!VodafoneTVLibApp.isReady()
        || !AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.VTV_API_GATEWAY)) {
      addDisposable(
          householdRepository.getProfileList().subscribe(new SplashNavigationConsumer(this))
      );
    } else {
      addDisposable(
          householdRepository.getHouseholdInfo().subscribe(this::handleSession)
      );
    }
  }

  /**
   * Combines the status, error info and throwable into one ErrorResponse on errorEvent. postValue
   * allows calls from any thread.
   */
  public final void postError(StatusResponse.Status status, ErrorHolder errorInfo, Throwable throwable) {
    errorEvent.postValue(new ErrorResponse(status, errorInfo, throwable));
  }


  /**
   * With an active session, household info is requested. Without one, site GUID availability is
   * checked instead. Both answers reach handleSession.
   */
  public void loadSessionStatus() {
    if (configsRepository.hasActiveSession()) {
      addDisposable(
          householdRepository.getHouseholdInfo().subscribe(this::handleSession)
      );
    } else {
      addDisposable(
          householdRepository.checkSiteGuidAvailability().subscribe(this::handleSession)
      );
    }
  }

  public final void handleSession(@NonNull BaseResult response) {
    // On success, the FTU and intro preferences are set and first login is marked successful.
    // Account data then goes to SplashForceUpdateConsumer.
    if (response.success) {
      SettingsUtils.saveBooleanPref("PREF_FTU_SHOWN", true);
      SettingsUtils.saveBooleanPref("PREF_INTRO_VIDEO_SHOWN", true);
      AppSettings.setFtuFirstLoginSuccessful();

      addDisposable(
          householdRepository.getAccountData().subscribe(new SplashForceUpdateConsumer(this))
      );

      finishSessionFlow();
    } else {

      // After any failure, these three preferences all read false.
      SettingsUtils.saveBooleanPref("PREF_FTU_SHOWN", false);
      SettingsUtils.saveBooleanPref("PREF_INTRO_VIDEO_SHOWN", false);
      SettingsUtils.saveBooleanPref("key_ftu_first_login_successful", false);

      StatusResponse.Status status = StatusResponse.fromResult(response);
      ErrorHolder errorInfo = response.errorInfo;
      Throwable throwable = response.throwable;

      // These two requests are subscribed without a consumer, so their results are not used here.
      addDisposable(
          householdRepository.setDomainFlag(false).subscribe()
      );

      addDisposable(
          householdRepository.isUserLoggedIn().subscribe()
      );

      // Example: NoConnectivity with a throwable that isSessionError rejects keeps the session. A
      // NetworkError whose throwable is a session error calls getDeviceInfo with INVALID_SESSION,
      // and so does any status outside this list.
      List<StatusResponse.Status> expectedError =
          Arrays.asList(StatusResponse.Status.NoConnectivity, StatusResponse.Status.NetworkError);

      // Connectivity failures keep the session unless the error itself requires invalidation
      if (!expectedError.contains(status) || AppUtils2.isSessionError(throwable)) {
        householdRepository.getDeviceInfo(SessionStopReason.INVALID_SESSION);
      }
      // The posted FlaggedResponse carries the status, error info and throwable, plus whether
      // onboarding is complete.
      sessionEvent.postValue(
          new FlaggedResponse(status, errorInfo, throwable, repository.isOnboardingComplete()));

      finishSessionFlow();
    }
  }

  /**
   * The library finished initializing: the session is loaded next.
   */
  public final void onLibInitialized() {
    loadSession();
  }

  /**
   * The device is registered: the state of its session is checked next.
   */
  public final void onRegistered() {
    loadSessionStatus();
  }

  /**
   * A profile is selected: its data is refreshed next.
   */
  public final void onProfileReady() {
    refreshProfile();
  }

  /**
   * The profile data is loaded, which ends the startup.
   */
  public final void onStartupSucceeded() {
    finishSessionFlow();
  }

  /**
   * Ends the session step, so later library state events no longer count as the awaited
   * initialization.
   */
  public final void finishSessionFlow() {
    firstLaunch.set(false);
  }
}
