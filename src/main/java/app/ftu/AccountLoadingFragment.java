/*
 * Onboarding screen that shows a loading view while it signs in with the username and password
 * passed as arguments. onCreate reads the credentials, onCreateView binds the layout, gets the
 * activity-scoped FTUViewModel and observes its states, and onStart builds and subscribes a login
 * Single. The sign-in result goes to FtuStartHandler together with the view model, whose state
 * changes then reach the observers registered here. Error dialogs are shown through the hosting
 * BaseActivity.
 */
package app.ftu;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ViewModelProvider;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.general.components.view.text.EnhancedTextView;
import com.calmetra.vodafonetv.view.BaseActivity;
import com.calmetra.vodafonetv.viewmodel.ftu.FTUViewModel;

import app.access.control.AccessControlManager;
import app.access.control.ApiClient;
import app.access.control.ApiConstants;
import app.api.request.CertificateAction;
import app.api.request.ResponseHolders;
import app.auth.session.LoginRequest;
import app.catalog.sync.AccountLoginMapper;
import app.catalog.sync.AuthRepository;
import app.catalog.sync.CertificateKeyMapper;
import app.catalog2.model.OnboardingStep;
import app.config.AppConfig;
import app.dialog.BaseMessageDialog;
import app.firsttime.FtuStartHandler;
import app.result.request.SignInRequestResult;
import app.settings.AppUtils2;
import app.settings.SessionUtils;
import app.settings.SettingsUtils;
import app.ui.binding.ConstraintTextBinding;
import app.image.loading.RailViewUtils;

import java.security.PublicKey;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Properties;

/**
 * Fragment responsible for displaying the loading of account data.
 */

public class AccountLoadingFragment extends FtuNavigationFragment {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Username
     */
    public String mUsername;
    /**
     * Password
     */
    public String mPassword;

    /**
     * FTU View Model.
     */
    public FTUViewModel mViewModel;

    /**
     * View binding.
     */
    @Nullable
    public ConstraintTextBinding mBinding;

    /**
     * The view model is assigned in onCreateView. Until then the returned single-element list
     * holds null.
     */
    @Override
    public List<LifecycleObserver> getLifecycleObservers() {
        return Collections.singletonList(mViewModel);
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, or without either key, the matching credential stays null, and
        // onStart then builds the login with that null value.
        final Bundle args = getArguments();
        if (args != null) {
            mUsername = args.getString("argument_login_username");
            mPassword = args.getString("argument_login_password");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated without attaching it to the container, because the returned root
        // is attached by the fragment framework.
        View view = inflater.inflate(R.layout.fragment_account_loading, container, false);
        ConstraintLayout rootLayout = (ConstraintLayout) view;
        // Id of the view that is checked next, reported if it is missing
        int missingId = R.id.guideline_bottom;
        // The required views are looked up in turn, and missingId is advanced before each lookup.
        // If a lookup returns null, the id reported below is the one that failed.
        Guideline guidelineBottom = (Guideline) view.findViewById(R.id.guideline_bottom);
        if (guidelineBottom != null) {
            missingId = R.id.guideline_content;
            Guideline guidelineContent = (Guideline) view.findViewById(R.id.guideline_content);
            if (guidelineContent != null) {
                missingId = R.id.guideline_content_end;
                Guideline guidelineContentEnd = (Guideline) view.findViewById(R.id.guideline_content_end);
                if (guidelineContentEnd != null) {
                    missingId = R.id.pb_loading;
                    ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.pb_loading);
                    if (progressBar != null) {
                        missingId = R.id.tv_login_description;
                        EnhancedTextView descriptionView = (EnhancedTextView) view.findViewById(R.id.tv_login_description);
                        if (descriptionView != null) {
                            missingId = R.id.tv_title;
                            EnhancedTextView titleView = (EnhancedTextView) view.findViewById(R.id.tv_title);
                            if (titleView != null) {
                                // The inflated root fills both the root slot and the layout slot
                                // of the binding.
                                mBinding = new ConstraintTextBinding((ConstraintLayout) view, rootLayout,
                                        guidelineBottom, guidelineContent, guidelineContentEnd, progressBar,
                                        descriptionView, titleView);

                                // Initialize the view model
                                mViewModel = new ViewModelProvider(requireActivity(), getViewModelFactory()).get(FTUViewModel.class);

                                // ---- Setup data ----

                                mBinding.tvTitle.setText(RailViewUtils.getString(R.string.ftu_account_loading_title));
                                // The texts come from RailViewUtils.getString with fixed resource
                                // ids, so they are set the same way on every view creation.
                                mBinding.tvLoginDescription.setText(RailViewUtils.getString(R.string.ftu_account_loading_description));

                                // ---- Setup Observers ----

                                // Error dismiss callback
                                DismissErrorCallback errorDismissed = new DismissErrorCallback(this);

                                // View model state tracking
                                mViewModel.completedEvent.observe(getViewLifecycleOwner(), new ViewModelRefreshObserver(this));
                                // Each error-state observer shares the same DismissErrorCallback.
                                // All of them are tied to the view lifecycle owner, so LiveData
                                // removes them when the view is destroyed, and the next
                                // onCreateView adds them again.
                                mViewModel.introState.observe(getViewLifecycleOwner(), new LoginErrorObserver(this, errorDismissed));
                                mViewModel.consentState2.observe(getViewLifecycleOwner(), new AppErrorObserver(this, errorDismissed));
                                mViewModel.privacyState.observe(getViewLifecycleOwner(), new AppErrorRetryObserver(this, errorDismissed));
                                mViewModel.householdState.observe(getViewLifecycleOwner(), new ProfilesErrorObserver(this, errorDismissed));
                                mViewModel.configState.observe(getViewLifecycleOwner(), new ProfileRetryErrorObserver(this, errorDismissed));
                                // skipEvent is observed with the shared VoidObserver.INSTANCE
                                // rather than an observer bound to this fragment.
                                mViewModel.skipEvent.observe(getViewLifecycleOwner(), VoidObserver.INSTANCE);
                                mViewModel.loadingFlag.observe(getViewLifecycleOwner(), new LoadingStateObserver(this));
                                mViewModel.gdprState.observe(getViewLifecycleOwner(), new ProfileSelectErrorObserver(this, errorDismissed));

                                // The binding root is returned only when all six looked-up views
                                // were found.
                                return mBinding.getRoot();
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. For example, if only tv_title is missing, the
        // message ends with that view's resource name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding holds views that no longer exist after this point, so it is cleared, and
        // later reads of mBinding see null.
        mBinding = null;
    }

    /**
     * Called when the Fragment is visible to the user.
     * Starts the login with the username and password given in the arguments.
     */
    @Override
    public void onStart() {
        super.onStart();
        // The view model and credentials are copied to locals before the login chain is built, so
        // the chain uses the values present at this call.
        FTUViewModel viewModel = mViewModel;
        String username = mUsername;
        String password = mPassword;
        // Fails with NullPointerException before any request is built if the API client instance
        // is null.
        Objects.requireNonNull(ApiClient.getInstance());
        // A new repository is created on each onStart, so every start builds its own login request
        // and subscription.
        AuthRepository loginService = new AuthRepository();
        // The gateway feature flag picks which of the two pwPin login methods is used to look up
        // the gateway URL.
        String gatewayUrl = SettingsUtils.getGatewayUrl(AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.VTV_API_GATEWAY)
                ? LoginRequest.LoginMethod.APIGWpwPin
                : LoginRequest.LoginMethod.pwPin);
        io.reactivex.Single login;
        // A null or empty URL leads to a Single that succeeds with an error-carrying result, so
        // FtuStartHandler receives a SignInRequestResult rather than an onError signal.
        if (TextUtils.isEmpty(gatewayUrl)) {
            // No gateway available: emit a response carrying the error
            SignInRequestResult response = new SignInRequestResult();
            // The failure is stored in the sign-in result with a sign-in error code instead of
            // being thrown.
            loginService.applyError(response, new Exception("Error obtaining the gateways"),
                    ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.KALTURA_SIGN_IN_REQUEST, ApiConstants.AppErrorType.httpsUrlNeeded));
            login = new io.reactivex.internal.operators.single.SingleJust<>(response);
        } else {
            Properties properties = AppConfig.getProperties();
            PublicKey key = null;
            // The property is parsed as a boolean, so a missing property counts as false and takes
            // the plain fetchCertificate path.
            if (Boolean.parseBoolean(properties.getProperty("c.e", null))) {
                // Encrypted login: the authentication certificate is needed first
                String suffix = SettingsUtils.getConfigValue("b.ssosi.u");
                // A non-empty configured suffix is appended to the username. For example, "user"
                // with suffix "X" gives "userX"; otherwise the username is used unchanged.
                String fullUsername = !TextUtils.isEmpty(suffix) ? username + suffix : username;
                SignInRequestResult response = new SignInRequestResult();
                try {
                    // Any exception while reading or parsing the stored certificate is swallowed
                    // and leaves key null, which sends the flow to the download branch.
                    key = SessionUtils.parsePublicKey((String) ((java.util.Map) ApiClient.getDataStore()
                            .selectSettings2("key_authentication_certificate"))
                            .get("key_authentication_certificate"));
                } catch (Exception e) {
                    // The certificate is downloaded below when no stored key can be read
                }
                // Two keys are requested from the data store, but only the certificate URL entry
                // is read. Map.get returns null if that entry is absent.
                String certificateUrl = (String) ((java.util.Map) ApiClient.getDataStore()
                        .selectSettings2("key_authentication_certificate_url", "key_authentication_current_certificate_url"))
                        .get("key_authentication_certificate_url");
                io.reactivex.Single certificate;
                // Without a usable key, the certificate is requested as text/plain from
                // certificateUrl through the login service gateway. Otherwise the parsed key is
                // wrapped in a CertificateKeyResult.
                if (key == null) {
                    // The certificate request carries a fresh header map holding only the
                    // text/plain content type.
                    HashMap headers = new HashMap<>();
                    headers.put("Content-Type", "text/plain");
                    // The gateway field is cast to ResponseHolders, so a gateway of another type
                    // throws ClassCastException here.
                    ResponseHolders api = (ResponseHolders) loginService.gateway;
                    // Fails before the request is built if the login service has no gateway.
                    Objects.requireNonNull(api);
                    // SingleCreate runs the action only on subscription, so no certificate request
                    // is sent until the login chain is subscribed at the end of this method.
                    CertificateAction request = new CertificateAction(api, certificateUrl, headers);
                    certificate = new io.reactivex.internal.operators.single.SingleCreate<ResponseHolders.StringResultHolder>(request)
                            .map(new CertificateKeyMapper(loginService, certificateUrl));
                } else {
                    // A usable stored key skips the download. Both branches produce a certificate
                    // Single that is fed to the same AccountLoginMapper.
                    AuthRepository.CertificateKeyResult result = new AuthRepository.CertificateKeyResult(key);
                    certificate = new io.reactivex.internal.operators.single.SingleJust<>(result);
                }
                // The login request is built only after the certificate Single succeeds. A failed
                // download ends the chain with an error instead of a sign-in result.
                login = certificate.flatMap(new AccountLoginMapper(loginService, response, fullUsername, password, gatewayUrl));
            } else {
                // Without the encrypted flow, the repository builds the login Single from the
                // gateway URL and the raw credentials, with no username suffix added.
                login = loginService.fetchCertificate(false, gatewayUrl, username, password);
            }
        }
        // The subscription is added to the view model, and the login result is passed to
        // FtuStartHandler with that view model.
        viewModel.addDisposable(AppUtils2.applySchedulers(login).subscribe(new FtuStartHandler(viewModel)));
    }

    @Override
    public OnboardingStep getStep() {
        // Marks this screen as the AccountLoading onboarding step.
        return OnboardingStep.AccountLoading;
    }

    @Override
    public void showMessageDialog(int dialogId, @Nullable String title, @Nullable String body,
                                  @Nullable String buttonLabel,
                                  @Nullable View.OnClickListener buttonClickListener,
                                  boolean allowCancelOnBack, @Nullable BaseMessageDialog.BackPressedListener listener) {
        // Nothing is shown when the host activity is missing or is not a BaseActivity. Otherwise
        // every argument is passed through, with true added as the last one.
        final FragmentActivity activity = getActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).showDialogInternal(dialogId, title, body, buttonLabel,
                buttonClickListener, allowCancelOnBack, listener, true);
        }
    }
}
