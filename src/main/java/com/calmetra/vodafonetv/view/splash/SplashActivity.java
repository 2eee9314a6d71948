/*
 * Runs the splash screen: it plays a loading animation, asks for the required runtime permissions,
 * observes ten SplashViewModel LiveData streams through helper objects that each receive this
 * activity, and turns pending outcomes into dialogs or navigation. Outcomes wait in public fields
 * (permission result, fatal, connection, load, rooted, unauthorized and login errors, environment
 * selection, required update). handleLaunchState handles at most one of them per call, in that
 * priority order. Navigation to onboarding, the worker preload or the environment selector only
 * happens once stage holds STAGE_LOADER. onResume sets that stage when the activity was opened for
 * loading, and only then calls handleLaunchState. onResume also decides from stored times whether
 * caches are marked for refresh.
 */
package com.calmetra.vodafonetv.view.splash;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ViewModelProvider;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.RenderMode;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.TimeoutError;
import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.lib.exception.SSLExceptionError;
import com.calmetra.vodafonetv.lib.exception.UnknownHostExceptionError;
import com.calmetra.vodafonetv.lib.jobs.SettledRefreshJob;
import com.calmetra.vodafonetv.lib.model.deeplinkin.DeepLinkResult;
import com.calmetra.vodafonetv.repository.ConfigsRepository;
import com.calmetra.vodafonetv.view.BaseViewModelActivity;
import com.calmetra.vodafonetv.view.ftu.EnvSelectorActivity;
import com.calmetra.vodafonetv.viewmodel.splash.SplashViewModel;

import app.ui.binding.LoadingBinding;
import app.presenter.base.CardPresenterSource;
import app.dialog.BaseMessageDialog;
import app.result.EmptyResult;
import app.result.DeviceCheckResult;
import app.access.control.NtpClock;
import app.access.control.CacheValidity;
import app.access.control.ApiConstants;
import app.catalog.CacheSection;
import app.settings.AppSettings;
import app.settings.AppUtils2;
import app.settings.SettingsUtils;
import app.catalog2.ErrorResponse;
import app.catalog2.LibInitStatus;
import app.catalog2.FlaggedResponse;
import app.catalog2.StatusResponse;
import app.catalog.list.ScreenNavigation;
import app.image.loading.RailViewUtils;
import app.launch.Navigator;
import app.launch.PermissionHelper;
import app.onboarding.AppEventBus;
import app.ui.focus.FocusState;
import analytics.events.model.Screen;
import analytics.events.model.Trigger;
import app.catalog2.model.OnboardingStep;
import e.h.d.s.splash.SplashAnimatorListener;
import e.h.d.s.splash.SplashBackClickListener;
import e.h.d.s.splash.SplashBooleanObserver;
import e.h.d.s.splash.SplashCheckClickListener;
import e.h.d.s.splash.SplashCloseClickListener;
import e.h.d.s.splash.SplashContinueClickListener;
import e.h.d.s.splash.SplashDialogCallbackA;
import e.h.d.s.splash.SplashDialogCallbackB;
import e.h.d.s.splash.SplashDialogCallbackC;
import e.h.d.s.splash.SplashDialogCallbackD;
import e.h.d.s.splash.SplashDialogCallbackE;
import e.h.d.s.splash.SplashDialogCallbackF;
import e.h.d.s.splash.SplashDialogCallbackG;
import e.h.d.s.splash.SplashDialogCallbackH;
import e.h.d.s.splash.SplashDialogCallbackI;
import e.h.d.s.splash.SplashDialogDismissCallback;
import e.h.d.s.splash.SplashFadeInRunnable;
import e.h.d.s.splash.SplashInfoObserver;
import e.h.d.s.splash.SplashInvalidSessionClickListener;
import e.h.d.s.splash.SplashLaunchClickListener;
import e.h.d.s.splash.SplashLoginObserver;
import e.h.d.s.splash.SplashNavigateClickListener;
import e.h.d.s.splash.SplashNextClickListener;
import e.h.d.s.splash.SplashPrimaryObserver;
import e.h.d.s.splash.SplashPrimaryStateObserver;
import e.h.d.s.splash.SplashReloadClickListener;
import e.h.d.s.splash.SplashRefreshClickListener;
import e.h.d.s.splash.SplashRetryClickListener;
import e.h.d.s.splash.SplashSecondaryInfoObserver;
import e.h.d.s.splash.SplashSecondaryObserver;
import e.h.d.s.splash.SplashSettingsClickListener;
import e.h.d.s.splash.SplashSkipClickListener;
import e.h.d.s.splash.SplashStartClickListener;
import e.h.d.s.splash.SplashStateObserver;
import e.h.d.s.splash.SplashStatusObserver;
import e.h.d.s.splash.SplashTextObserver;
import e.h.d.s.splash.SplashUpdateClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class SplashActivity extends BaseViewModelActivity implements CardPresenterSource {
    /**
     * Launch state values: STATE_NONE until permissions are found granted, STATE_DATA after that,
     * and STATE_FTU once the worker preload has been launched. STAGE_LOADER is the only stage
     * value the shown code compares against.
     */
    public static final int STATE_NONE = 0;
    private static final int STATE_DATA = 1;
    private static final int STATE_FTU = 2;
    private static final int STAGE_LOADER = 4;

    /**
     * Starts at 0. onResume moves it to STAGE_LOADER only when openForLoading is true. Until then,
     * showFtu and the environment-selector branch do nothing and leave their pending fields set.
     */
    public final AtomicInteger stage = new AtomicInteger(0);
    /**
     * With STATE_FTU, onPause and onResume leave the animation alone. When stage is also
     * STAGE_LOADER, the end of handleLaunchState navigates back.
     */
    public final AtomicInteger launchState = new AtomicInteger(STATE_NONE);
    /**
     * Read from the launch intent in onCreate and passed unchanged to the onboarding and
     * worker-preload launches.
     */
    public DeepLinkResult deepLinkResult;
    public SplashViewModel viewModel;
    public LoadingBinding binding;
    /**
     * Set in onStart when permissions are missing. Cleared by onRequestPermissionsResult for
     * request code 1000 or by onActivityResult for 999. While it is true, handleLaunchState drops
     * a permission result without acting on it.
     */
    public boolean permissionRequestPending = false;
    /**
     * Comes from the "ARG_OPEN_FOR_LOADING" intent extra, defaulting to false. When false,
     * onResume neither advances the stage nor calls handleLaunchState.
     */
    public boolean openForLoading = false;
    /**
     * The nullable fields below are pending launch outcomes, set elsewhere through this public
     * state. handleLaunchState checks them in declaration-like priority (permission result, then
     * fatal, connection, load, rooted, unauthorized, login, environment selection, required
     * update). Most are reset to null once they have been acted on.
     */
    public LibInitStatus fatalError = null;
    public EmptyResult pendingEnvSelection = null;
    public ErrorResponse connectionError = null;
    public ErrorResponse rootedError = null;
    public FlaggedResponse loadError = null;
    public FlaggedResponse unauthorizedError = null;
    public ErrorResponse loginError = null;
    public String requiredUpdateVersion = null;
    public Boolean permissionCheckResult = null;
    /**
     * Marks that onPause paused the animation, so onResume only resumes one that was actually
     * paused. onStart resets it.
     */
    public boolean wasPaused = false;

    //region Activity Info

    @Override
    public Screen getPageConfig() {
        return Screen.ATV_SPLASH_SCREEN;
    }

    @Override
    public Screen getCurrentConfig() {
        return Screen.ATV_SPLASH_SCREEN;
    }

    @Override
    public List<LifecycleObserver> getLifecycleObservers() {
        // Only the view model is returned, in a fresh list on each call. A call before onCreate
        // assigns viewModel would put null in the list.
        final List<LifecycleObserver> result = new ArrayList<>();
        result.add(viewModel);
        return result;
    }
    //endregion

    @Override
    public FocusState getState() {
        return FocusState.Disabled;
    }

    @Override
    public void showDialog(int primaryDrawableId, String title, String descriptionMessage, String leftMessage, View.OnClickListener leftClickListener, boolean cancelAllowed, BaseMessageDialog.BackPressedListener backListener) {
        // Every dialog raised by handleLaunchState passes through here. All arguments are
        // forwarded unchanged, with true appended as the last argument to showDialogInternal.
        showDialogInternal(primaryDrawableId, title, descriptionMessage, leftMessage, leftClickListener, cancelAllowed, backListener, true);
    }

    //region Launch flow

    @NonNull
    public final List<ScreenNavigation> buildFtuItems(@NonNull final FlaggedResponse response) {
        final StatusResponse.Status status = response.reason;
        final boolean flag = response.flag;

        // Example: with flag false, the list can hold Welcome, Login, AccountLoading and then
        // Privacy. With flag true and status Success, only the Privacy step can appear.
        final List<ScreenNavigation> list = new ArrayList<>();

        // Onboarding items are added only when the response is not completed or its status is not
        // Success. A completed, successful response gets at most the privacy step below.
        if (!flag || !StatusResponse.Status.Success.equals(status)) {
            AppUtils2.addItem(list, ScreenNavigation.create(OnboardingStep.Welcome, true, false));
            AppUtils2.addItem(list, ScreenNavigation.create(OnboardingStep.Login, false));
            AppUtils2.addItem(list, ScreenNavigation.create(OnboardingStep.AccountLoading, false));
        }
        // The privacy step follows when consent screens are due; create gives null when none are.
        AppUtils2.addItem(list, ScreenNavigation.create(OnboardingStep.Privacy, false));

        return list;
    }

    /**
     * Returns true only when the onboarding screen was actually launched. Callers use that to
     * decide whether to clear the error that triggered it.
     */
    public final boolean tryShowFtu(final FlaggedResponse response) {
        return showFtu(buildFtuItems(response));
    }

    public final boolean showFtu(final List<ScreenNavigation> list) {
        // Outside the loader stage nothing is launched and false is returned, so the caller keeps
        // its pending field for a later call. The fourth argument is true when the FTUVideoUrl
        // config value is non-empty.
        if (STAGE_LOADER == stage.get()) {
            Navigator.launchFtu(this, false, list, !TextUtils.isEmpty(viewModel.getConfigValue(ConfigsRepository.ConfigKey.FTUVideoUrl)), deepLinkResult);
            return true;
        }

        return false;
    }

    /**
     * Consumes at most one pending outcome per call, in a fixed priority chain. A branch that
     * cannot act yet (because the stage is not loader) leaves its field set, so a later call
     * retries it. The stage and launch-state check at the end runs after whichever branch was
     * taken.
     */
    public final void handleLaunchState() {
        // The permission result outranks every error field. It is cleared before anything else, so
        // a given result produces at most one dialog or one move to the data state.
        if (permissionCheckResult != null) {
            if (permissionCheckResult != null) {
                permissionCheckResult = null;

                if (!permissionRequestPending) {
                    if (!PermissionHelper.hasPermissions(this)) {
                        final SplashDialogCallbackG callback = new SplashDialogCallbackG(this);
                        boolean shouldAskForPermission = false;
                        // Stops at the first required permission that Android says needs a
                        // rationale. If none does, which also happens when the user chose never to
                        // be asked again, the settings dialog is shown instead of the plain exit
                        // dialog.
                        for (String permission : PermissionHelper.REQUIRED_PERMISSIONS) {
                            if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                                shouldAskForPermission = true;
                                break;
                            }
                        }

                        if (shouldAskForPermission) {
                            showDialog(R.drawable.bg_ftu,
                                       RailViewUtils.getString(R.string.launch_permissions_required_title),
                                       RailViewUtils.getFormattedString(R.string.launch_permissions_required_message, RailViewUtils.getString(dorsafen.otv.sdk.R.string.app_name)),
                                       RailViewUtils.getString(R.string.common_button_exit),
                                       new SplashCheckClickListener(this),
                                       true,
                                       callback);
                        } else {
                            showDialog(R.drawable.bg_ftu,
                                       RailViewUtils.getString(R.string.launch_permissions_required_title),
                                       RailViewUtils.getFormattedString(R.string.launch_permissions_never_ask_again, RailViewUtils.getString(dorsafen.otv.sdk.R.string.app_name)),
                                       RailViewUtils.getString(R.string.common_button_settings),
                                       new SplashSettingsClickListener(this),
                                       true,
                                       callback);
                        }
                    }
                    else {
                        // Once STATE_DATA is set, the recursive call finds permissionCheckResult
                        // already null, so it walks the error chain instead. The first-launch flag
                        // and session settings start only after that call returns.
                        launchState.set(STATE_DATA);
                        handleLaunchState();

                        viewModel.firstLaunch.set(true);
                        viewModel.sessionSettings.start();
                    }
                }
            }
        }
        else {
            if (fatalError != null) {
                if (fatalError != null) {
                    // Only ordinals 3 and 4 of the status enum show a dialog. Any other ordinal
                    // shows nothing, but the error is still cleared below.
                    switch (fatalError.status.ordinal()) {
                        case 3:
                            showDialog(R.drawable.bg_ftu,
                                       RailViewUtils.getString(R.string.common_error_msg_title),
                                       RailViewUtils.getStringFromEntry(ApiConstants.ApiRequestType.LOCAL_ERRORS, ApiConstants.AppErrorType.ntpSyncFailed),
                                       RailViewUtils.getString(R.string.common_button_text_try_again),
                                       new SplashStartClickListener(this),
                                       true,
                                       new SplashDialogCallbackA(this));
                            break;
                        case 4:
                            // The nested switch picks the message by reason ordinal. Ordinal 0
                            // uses the rooted-device text, ordinal 1 uses the not-allowed-device
                            // text, and any other ordinal uses the account-problem text. All three
                            // share one dismiss callback.
                            final DeviceCheckResult.DeviceCheckReason reason = fatalError.reason;

                            final SplashDialogCallbackF callback = new SplashDialogCallbackF(this);
                            switch (reason.ordinal()) {
                                case 0:
                                    showDialog(R.drawable.bg_ftu,
                                               RailViewUtils.getString(R.string.error_title_rooted_device),
                                               RailViewUtils.getStringFromEntry(ApiConstants.ApiRequestType.LOCAL_ERRORS, ApiConstants.AppErrorType.rootedDevices),
                                               RailViewUtils.getString(R.string.common_button_exit),
                                               new SplashContinueClickListener(this),
                                               true,
                                               callback);
                                    break;
                                case 1:
                                    showDialog(R.drawable.bg_ftu,
                                               RailViewUtils.getString(R.string.error_title_rooted_device),
                                               RailViewUtils.getStringFromEntry(ApiConstants.ApiRequestType.LOCAL_ERRORS, ApiConstants.AppErrorType.notAllowedDevice),
                                               RailViewUtils.getString(R.string.common_button_exit),
                                               new SplashNavigateClickListener(this),
                                               true,
                                               callback);
                                    break;
                                default:
                                    showDialog(R.drawable.bg_ftu,
                                               RailViewUtils.getString(R.string.error_messages_title_account_problem),
                                               RailViewUtils.getString(R.string.error_messages_description_account_problem),
                                               RailViewUtils.getString(R.string.common_button_exit),
                                               new SplashCloseClickListener(this),
                                               true,
                                               callback);
                                    break;
                            }
                            break;
                    }

                    // Cleared whether or not a dialog was shown, so each fatal error is handled
                    // once.
                    fatalError = null;
                }
            }
            else if (connectionError != null) {
                if (connectionError != null) {
                    final SplashDialogCallbackI callback = new SplashDialogCallbackI(this);
                    // Ordinal 1 shows the lost-connectivity text and ordinal 2 shows the error's
                    // own text under the cannot-connect title. Any other ordinal gets the
                    // account-problem dialog with an exit button. The field is cleared in all
                    // three cases.
                    switch (connectionError.reason.ordinal()) {
                        case 1:
                            showDialog(R.drawable.bg_ftu,
                                       RailViewUtils.getString(R.string.error_messages_title_connection_lost),
                                       RailViewUtils.getStringFromEntry(ApiConstants.ApiRequestType.LOCAL_ERRORS, ApiConstants.AppErrorType.lossOfInternetConnectivity),
                                       RailViewUtils.getString(R.string.common_button_text_try_again),
                                       new SplashRefreshClickListener(this),
                                       true,
                                       callback);
                            break;
                        case 2:
                            showDialog(R.drawable.bg_ftu,
                                       RailViewUtils.getString(R.string.error_messages_title_cannot_connect),
                                       RailViewUtils.getStringValue(connectionError.error),
                                       RailViewUtils.getString(R.string.common_button_text_try_again),
                                       new SplashRetryClickListener(this),
                                       true,
                                       callback);
                            break;
                        default:
                            showDialog(R.drawable.bg_ftu,
                                       RailViewUtils.getString(R.string.error_messages_title_account_problem),
                                       RailViewUtils.getString(R.string.error_messages_description_account_problem),
                                       RailViewUtils.getString(R.string.common_button_exit),
                                       new SplashSkipClickListener(this),
                                       true,
                                       callback);
                            break;
                    }

                    connectionError = null;
                }
            }
            else {
                if (loadError != null) {
                    if (loadError != null) {
                        // The status ordinal selects the handling. Ordinals 1 and 2 (network side)
                        // clear the field as soon as a dialog is shown. The onboarding paths clear
                        // it only when navigation really happened.
                        final StatusResponse.Status status = loadError.reason;

                        switch (status.ordinal()) {
                            case 0:
                                boolean showFTU = false;
                                if (STAGE_LOADER == stage.get()) {
                                    // Keeps only the privacy steps. Example: a list of Welcome,
                                    // Login, AccountLoading and Privacy becomes just Privacy, and
                                    // onboarding opens with that one step. If no privacy step was
                                    // built, the worker preload is launched instead.
                                    final List<ScreenNavigation> onboardingControls = buildFtuItems(loadError);
                                    final List<ScreenNavigation> termProducts = new ArrayList<>();
                                    for (final ScreenNavigation step : onboardingControls) {
                                        if (OnboardingStep.Privacy == step.getType()) {
                                            termProducts.add(step);
                                        }
                                    }

                                    if (!termProducts.isEmpty()) {
                                        showFTU = showFtu(termProducts);
                                    }
                                    else {
                                        if (STAGE_LOADER == stage.get()) {
                                            // Setting STATE_FTU here makes the check at the end of
                                            // this same call navigate back, unless the activity is
                                            // already finishing. Because the stage was just
                                            // checked, the third preload argument evaluates to
                                            // true.
                                            launchState.set(STATE_FTU);
                                            Navigator.launchWorkerPreload(this, false, STAGE_LOADER == stage.get(), deepLinkResult);
                                            showFTU = true;
                                        }
                                    }
                                }
                                // Before the loader stage, showFTU stays false and loadError is
                                // kept for a later call.
                                if (showFTU) {
                                    loadError = null;
                                }
                                break;
                            case 1:
                                showDialog(R.drawable.bg_ftu,
                                           RailViewUtils.getString(R.string.error_messages_title_connection_lost),
                                           RailViewUtils.getStringFromEntry(ApiConstants.ApiRequestType.LOCAL_ERRORS, ApiConstants.AppErrorType.lossOfInternetConnectivity),
                                           RailViewUtils.getString(R.string.common_button_text_try_again),
                                           new SplashInvalidSessionClickListener(this),
                                           true,
                                           new SplashDialogCallbackD(this));
                                loadError = null;
                                break;
                            case 2:
                                // A session error goes straight to onboarding. Otherwise the cause
                                // decides: SSL, timeout, no-connection, network or unknown-host
                                // errors get a retry dialog, and any other cause also goes to
                                // onboarding.
                                if (AppUtils2.isSessionError(loadError.cause)) {
                                    if (tryShowFtu(loadError)) {
                                        loadError = null;
                                    }
                                }
                                else {
                                    // This local boolean shadows the connectionError field.
                                    // Assigning it does not change the field.
                                    boolean connectionError = false;
                                    final Throwable cause = loadError.cause;
                                    if (cause instanceof SSLExceptionError
                                            ||
                                            cause instanceof TimeoutError
                                            ||
                                            cause instanceof NoConnectionError
                                            ||
                                            cause instanceof NetworkError
                                            ||
                                            cause instanceof UnknownHostExceptionError) {
                                        connectionError = true;
                                    }

                                    if (connectionError) {
                                        showDialog(R.drawable.bg_ftu,
                                                   RailViewUtils.getString(R.string.error_messages_title_cannot_connect),
                                                   RailViewUtils.getStringValue(loadError.error),
                                                   RailViewUtils.getString(R.string.common_button_text_try_again),
                                                   new SplashNextClickListener(this),
                                                   true,
                                                   new SplashDialogCallbackH(this));
                                        loadError = null;
                                    }
                                    else {
                                        if (tryShowFtu(loadError)) {
                                            loadError = null;
                                        }
                                    }
                                }
                                break;
                            default:
                                // Other status ordinals go to onboarding. The error is kept if the
                                // stage is not yet loader.
                                if (tryShowFtu(loadError)) {
                                    loadError = null;
                                }
                                break;
                        }
                    }
                }
                else {
                    if (rootedError != null) {
                        // This is the only dialog here passed false for cancelAllowed. This method
                        // does not reset rootedError, so while it stays set, later calls stop at
                        // this branch.
                        showDialog(R.drawable.bg_ftu,
                                   RailViewUtils.getString(R.string.error_title_rooted_device),
                                   RailViewUtils.getStringValue(rootedError.error),
                                   RailViewUtils.getString(R.string.common_button_exit),
                                   new SplashBackClickListener(this),
                                   false,
                                   new SplashDialogCallbackE(this));
                    }
                    else {
                        if (unauthorizedError != null) {
                            if (unauthorizedError != null) {
                                // openItem runs before the dialog here but after it in the login
                                // branch. unauthorizedError is not reset in this method.
                                openItem(unauthorizedError.error, Trigger.Initialization);
                                showDialog(R.drawable.bg_ftu,
                                           RailViewUtils.getString(R.string.error_title_unauthorized),
                                           RailViewUtils.getStringValue(unauthorizedError.error),
                                           RailViewUtils.getString(R.string.common_button_ok),
                                           new SplashUpdateClickListener(this),
                                           true,
                                           new SplashDialogCallbackC(this));
                            }
                        }
                        else {
                            if (loginError != null) {
                                if (loginError != null) {
                                    showDialog(R.drawable.bg_ftu,
                                               RailViewUtils.getString(R.string.error_messages_title_login_error),
                                               RailViewUtils.getStringValue(loginError.error),
                                               RailViewUtils.getString(R.string.common_button_text_try_again),
                                               new SplashReloadClickListener(this),
                                               true,
                                               new SplashDialogCallbackB(this));
                                    openItem(loginError.error, Trigger.Initialization);
                                    loginError = null;
                                }
                            }
                            else {
                                // The environment selector opens with fade animations only in the
                                // loader stage. The pending marker is cleared only once it has
                                // been started.
                                if (pendingEnvSelection != null) {
                                    boolean envSelector = false;
                                    if (STAGE_LOADER == stage.get()) {
                                        final Intent intent = new Intent(this, EnvSelectorActivity.class);
                                        AppUtils2.startActivityWithAnimation(this, intent, false, R.anim.fade_out, R.anim.fade_in);
                                        envSelector = true;
                                    }

                                    if (envSelector) {
                                        pendingEnvSelection = null;
                                    }
                                }
                                else {
                                    // Only whether requiredUpdateVersion is non-null matters. The
                                    // message comes from the local error entries, not from the
                                    // stored value.
                                    if (requiredUpdateVersion != null) {
                                        if (requiredUpdateVersion != null) {
                                            showDialog(R.drawable.bg_ftu,
                                                       RailViewUtils.getString(R.string.error_title_app_update_required),
                                                       RailViewUtils.getStringFromEntry(ApiConstants.ApiRequestType.LOCAL_ERRORS, ApiConstants.AppErrorType.tvAppUpdateRequired),
                                                       RailViewUtils.getString(R.string.common_button_update),
                                                       new SplashLaunchClickListener(this),
                                                       true,
                                                       new SplashDialogDismissCallback(this));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Runs after every branch, including the recursive call. It can therefore navigate back
        // right after the load-error branch has launched the worker preload in this same call.
        if (STAGE_LOADER == stage.get() && STATE_FTU == launchState.get()) {
            if (!isFinishing()) {
                Navigator.goBack(this);
                AppEventBus.pinChanges.onNext(true);
            }
        }
    }

    //endregion

    //region onActivityResult

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 999 ends a pending permission flow. Other request codes only reach the
        // superclass.
        switch (requestCode) {
            case 999:
                permissionRequestPending = false;
                break;
        }
    }
    //endregion

    //region onCreate

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A splash that is not its task's root closes at once, before the view and view model
        // exist. Android then skips the remaining start and resume callbacks.
        if (!isTaskRoot()) {
            finish();
            return;
        }

        // The layout is inflated and checked by hand. A missing animation or progress view throws
        // a NullPointerException naming that view's resource ID, before setContentView.
        final View view = getLayoutInflater().inflate(R.layout.activity_splash, null, false);
        final LottieAnimationView loadingAnimation = view.findViewById(R.id.lav_splash);
        if (loadingAnimation == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.lav_splash)));
        }
        final ProgressBar progressBar = view.findViewById(R.id.pb_loading);
        if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.pb_loading)));
        }
        final ConstraintLayout root = (ConstraintLayout) view;
        binding = new LoadingBinding(root, loadingAnimation, progressBar);
        setContentView(root);

        // Uses the inherited viewModelFactory. The view model must exist before the observers
        // below are attached and before onResume reads it.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(SplashViewModel.class);
        openForLoading = AppUtils2.getBooleanExtra(getIntent(), "ARG_OPEN_FOR_LOADING", false);
        deepLinkResult = AppUtils2.getParcelableExtra(getIntent(), "ARG_DEEP_LINK_RESULT", null);

        binding.loadingAnimation.addAnimatorListener(new SplashAnimatorListener(this));

        // Each observer receives this activity and is bound to its lifecycle, so LiveData delivers
        // values only while the activity is at least started.
        viewModel.sessionData.observe(this, new SplashStatusObserver(this));
        viewModel.configData.observe(this, new SplashStateObserver(this));
        viewModel.profileData.observe(this, new SplashSecondaryObserver(this));
        viewModel.sessionEvent.observe(this, new SplashPrimaryObserver(this));
        viewModel.introState.observe(this, new SplashPrimaryStateObserver(this));
        viewModel.playbackState.observe(this, new SplashSecondaryInfoObserver(this));
        viewModel.loginEvent.observe(this, new SplashLoginObserver(this));
        viewModel.errorEvent.observe(this, new SplashInfoObserver(this));
        viewModel.message.observe(this, new SplashTextObserver(this));
        viewModel.enabled.observe(this, new SplashBooleanObserver(this));

        // Lottie is switched to software rendering on API 22 and below. Newer versions keep the
        // default render mode.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            binding.loadingAnimation.setRenderMode(RenderMode.SOFTWARE);
        }

        // The fade-in is posted 500 ms after creation, and only if the inherited handler is
        // present.
        final Runnable fadeInRunnable = new SplashFadeInRunnable(this);
        if (null != handler) {
            handler.postDelayed(fadeInRunnable, 500L);
        }
    }

    //endregion

    //region onStart

    @Override
    public void onStart() {
        super.onStart();

        wasPaused = false;
        boolean dangerousPermissionsGranted = true;
        // Request code 1000 is the one onRequestPermissionsResult clears the pending flag for.
        if (!PermissionHelper.hasPermissions(this)) {
            dangerousPermissionsGranted = false;
            ActivityCompat.requestPermissions(this, PermissionHelper.REQUIRED_PERMISSIONS, 1000);
        }

        // True exactly when a permission request was just issued, which holds back
        // permission-result handling until the answer arrives.
        permissionRequestPending = !dangerousPermissionsGranted;
    }
    //endregion

    //region onPause

    @Override
    public void onPause() {
        super.onPause();
        // Once onboarding is under way (STATE_FTU), the animation is not paused and wasPaused
        // stays false, so onResume does not resume it either.
        if (STATE_FTU != launchState.get()) {
            wasPaused = true;
            binding.loadingAnimation.pauseAnimation();
        }
    }
    //endregion

    //region onStop

    @Override
    public void onStop() {
        super.onStop();
        // Guarded because onCreate can return before binding is assigned.
        if (null != binding) {
            binding.loadingAnimation.cancelAnimation();
        }
    }
    //endregion

    //region onRequestPermissionsResult

    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions, @NonNull final int[] grantResults) {
        // An empty permissions array, as Android reports for an interrupted request, returns
        // without calling super and leaves permissionRequestPending set.
        if (permissions.length <= 0) {
            return;
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case 1000:
                permissionRequestPending = false;
                break;
        }
    }
    //endregion

    //region onResume
    @Override
    public void onResume() {
        super.onResume();

        final SplashViewModel vm = viewModel;

        // All four values are read each resume. The maximum interval, last maintenance time and
        // settled time come from settings, and the current time comes from NtpClock.
        final long currentTime = NtpClock.getState().getCurrentTime();
        final long maxInterval = SettingsUtils.getLong(AppSettings.MaintenanceSetting.MAINTENANCE_WINDOW_MAX_INTERVAL.getMaxInterval());
        final long lastTime = SettingsUtils.getLong("key_last_full_maintenance_time");
        final long settledTime = SettingsUtils.getLong(AppSettings.MaintenanceSetting.SETTLED_STATUS_TIME.getSettledStatusTime());

        // Example: lastTime 1000, maxInterval 500 and currentTime 2000 give 1500 < 2000, so the
        // three cache sections have their validity set.
        if (lastTime + maxInterval < currentTime) {
            CacheValidity.setValidity(CacheSection.CHANNELS_STARTUP);
            CacheValidity.setValidity(CacheSection.RECORDINGS);
            CacheValidity.setValidity(CacheSection.BG_SYNC_DATA);
        }

        final long diff = currentTime - lastTime;
        // Defaults to -1 when the preference is missing. Then any non-negative diff exceeds it,
        // and the refresh job is scheduled on every resume.
        final long interval = SettingsUtils.getLongPref(AppSettings.MaintenanceSetting.TLM_CACHE_VALIDITY.getId(), -1L);

        if (diff > interval) {
            // The job is scheduled at the clock's elapsed time plus the settled-status delay read
            // above.
            SettledRefreshJob.schedule(NtpClock.getState().getElapsedTime() + settledTime);
        }

        // Stores the same diff-versus-interval decision that chose whether to schedule the job.
        // Example: diff 1000 with interval -1 stores true.
        SettingsUtils.putBoolean("key_should_update_caches", diff > interval);
        // postValue hands the value to the main thread asynchronously, so SplashBooleanObserver
        // sees it after this method returns.
        vm.enabled.postValue(true);

        if (STATE_FTU != launchState.get()) {
            if (wasPaused) {
                binding.loadingAnimation.resumeAnimation();
            }
        }

        // Freezes the animation on its final frame and enters the loader stage before
        // handleLaunchState. This is the only place shown that sets STAGE_LOADER, which the
        // navigation branches require.
        if (openForLoading) {
            binding.loadingAnimation.pauseAnimation();
            binding.loadingAnimation.setProgress(1.0f);
            stage.set(STAGE_LOADER);

            handleLaunchState();
            // The progress bar is made fully opaque only after the pending state has been handled.
            binding.progressBar.setAlpha(1.0f);
        }
    }
    //endregion
}
