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

import app.components.views.dialog.message.MessageDialog;
import app.config.BuildProperties;
import app.data.manager.ErrorCodes;
import app.data.manager.FeatureManager;
import app.data.manager.SettingsManager;
import app.api.model.LoginResponse;
import app.data.model.config.gateway.keys.GatewayKey;
import app.data.network.api.auth.AuthenticationApi;
import app.auth.session.CertificateRequest;
import app.data.network.core.ApiManager;
import app.data.network.service.CertificateResponseMapper;
import app.data.network.service.EncryptedLoginFunction;
import app.data.network.service.LoginService;
import app.data.util.ConfigUtils;
import app.data.util.CryptoUtils;
import app.data.util.RxUtils;
import app.ui.binding.ConstraintTextBinding;
import app.model.screen.ScreenId;
import app.image.loading.RailViewUtils;
import app.viewmodel.login.LoginResultConsumer;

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
     * mViewModel is only assigned in onCreateView, so that method must have run before this list
     * is read.
     */
    @Override
    public List<LifecycleObserver> getLifecycleObservers() {
        return Collections.singletonList(mViewModel);
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, username and password stay null and are passed as they are to the
        // login started in onStart.
        final Bundle args = getArguments();
        if (args != null) {
            mUsername = args.getString("argument_login_username");
            mPassword = args.getString("argument_login_password");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Each required view is looked up in turn, and missingId always holds the id being
        // checked, so the exception at the end names the first view that was not found.
        View view = inflater.inflate(R.layout.fragment_account_loading, container, false);
        ConstraintLayout rootLayout = (ConstraintLayout) view;
        // Id of the view that is checked next, reported if it is missing
        int missingId = R.id.guideline_bottom;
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
                                mBinding = new ConstraintTextBinding((ConstraintLayout) view, rootLayout,
                                        guidelineBottom, guidelineContent, guidelineContentEnd, progressBar,
                                        descriptionView, titleView);

                                // Initialize the view model
                                mViewModel = new ViewModelProvider(requireActivity(), getViewModelFactory()).get(FTUViewModel.class);

                                // ---- Setup data ----

                                mBinding.tvTitle.setText(RailViewUtils.getString(R.string.ftu_account_loading_title));
                                mBinding.tvLoginDescription.setText(RailViewUtils.getString(R.string.ftu_account_loading_description));

                                // ---- Setup Observers ----

                                // Error dismiss callback
                                DismissErrorCallback errorDismissed = new DismissErrorCallback(this);

                                // View model state tracking
                                mViewModel.completedEvent.observe(getViewLifecycleOwner(), new ViewModelRefreshObserver(this));
                                // The error observers share one dismiss callback. All observers
                                // use the view lifecycle owner, so they stop at onDestroyView,
                                // when mBinding is cleared.
                                mViewModel.introState.observe(getViewLifecycleOwner(), new LoginErrorObserver(this, errorDismissed));
                                mViewModel.consentState2.observe(getViewLifecycleOwner(), new AppErrorObserver(this, errorDismissed));
                                mViewModel.privacyState.observe(getViewLifecycleOwner(), new AppErrorRetryObserver(this, errorDismissed));
                                mViewModel.householdState.observe(getViewLifecycleOwner(), new ProfilesErrorObserver(this, errorDismissed));
                                mViewModel.configState.observe(getViewLifecycleOwner(), new ProfileRetryErrorObserver(this, errorDismissed));
                                mViewModel.skipEvent.observe(getViewLifecycleOwner(), VoidObserver.INSTANCE);
                                mViewModel.loadingFlag.observe(getViewLifecycleOwner(), new LoadingStateObserver(this));
                                mViewModel.gdprState.observe(getViewLifecycleOwner(), new ProfileSelectErrorObserver(this, errorDismissed));

                                return mBinding.getRoot();
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null; getResourceName turns the id
        // into its resource name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so the binding is dropped here; mBinding stays null
        // until the next onCreateView.
        mBinding = null;
    }

    /**
     * Called when the Fragment is visible to the user.
     * Starts the login with the username and password given in the arguments.
     */
    @Override
    public void onStart() {
        super.onStart();
        // onStart runs on every start, so a new login is built and subscribed each time the
        // fragment becomes visible.
        FTUViewModel viewModel = mViewModel;
        String username = mUsername;
        String password = mPassword;
        // Fails with NullPointerException before any request is built if the ApiManager instance
        // is null.
        Objects.requireNonNull(ApiManager.getInstance());
        LoginService loginService = new LoginService();
        // The gateway key depends on the API gateway feature flag. A null or empty URL leads to
        // the error branch below.
        String gatewayUrl = ConfigUtils.getGatewayUrl(FeatureManager.isEnabled(FeatureManager.Feature.VTV_API_GATEWAY)
                ? GatewayKey.APIGWpwPin
                : GatewayKey.pwPin);
        io.reactivex.Single login;
        if (TextUtils.isEmpty(gatewayUrl)) {
            // No gateway available: emit a response carrying the error
            LoginResponse response = new LoginResponse();
            // The failure is stored in a LoginResponse with a sign-in error code instead of being
            // thrown.
            loginService.setError(response, new Exception("Error obtaining the gateways"),
                    ErrorCodes.build(ErrorCodes.Operation.KALTURA_SIGN_IN_REQUEST, ErrorCodes.Reason.httpsUrlNeeded));
            login = new io.reactivex.internal.operators.single.SingleJust<>(response);
        } else {
            Properties properties = BuildProperties.load();
            PublicKey key = null;
            // Boolean.parseBoolean is true only for "true" in any case, so a missing or other
            // value selects the plain login path.
            if (Boolean.parseBoolean(properties.getProperty("c.e", null))) {
                // Encrypted login: the authentication certificate is needed first
                String suffix = ConfigUtils.getConfigValue("b.ssosi.u");
                // The suffix is appended only when non-empty; e.g. "user" with suffix "@x" gives
                // "user@x".
                String fullUsername = !TextUtils.isEmpty(suffix) ? username + suffix : username;
                LoginResponse response = new LoginResponse();
                try {
                    // Any failure while reading, casting or parsing the stored certificate leaves
                    // key null, which makes the code below download the certificate.
                    key = CryptoUtils.parsePublicKey((String) ((HashMap) SettingsManager.getInstance()
                            .getValues("key_authentication_certificate"))
                            .get("key_authentication_certificate"));
                } catch (Exception e) {
                    // The certificate is downloaded below when no stored key can be read
                }
                // The URL is read in both cases, but it is only used when the key has to be
                // downloaded.
                String certificateUrl = (String) ((HashMap) SettingsManager.getInstance()
                        .getValues("key_authentication_certificate_url", "key_authentication_current_certificate_url"))
                        .get("key_authentication_certificate_url");
                io.reactivex.Single certificate;
                // Without a usable key, the certificate is requested as text/plain from
                // certificateUrl through the login service API. Otherwise the parsed key is
                // wrapped in a PublicKeyResult.
                if (key == null) {
                    HashMap headers = new HashMap<>();
                    headers.put("Content-Type", "text/plain");
                    AuthenticationApi api = (AuthenticationApi) loginService.api;
                    // Fails before the request is built if the login service has no API.
                    Objects.requireNonNull(api);
                    CertificateRequest request = new CertificateRequest(api, certificateUrl, headers);
                    certificate = new io.reactivex.internal.operators.single.SingleCreate<>(request).map(new CertificateResponseMapper(loginService, certificateUrl));
                } else {
                    LoginService.PublicKeyResult result = new LoginService.PublicKeyResult(key);
                    certificate = new io.reactivex.internal.operators.single.SingleJust<>(result);
                }
                // The encrypted path uses fullUsername with the suffix. The plain path below uses
                // the username unchanged.
                login = certificate.flatMap(new EncryptedLoginFunction(loginService, response, fullUsername, password, gatewayUrl));
            } else {
                login = loginService.login(false, gatewayUrl, username, password);
            }
        }
        // The subscription is added to the view model, and the login result is passed to
        // LoginResultConsumer with that view model.
        viewModel.addDisposable(RxUtils.applySchedulers(login).subscribe(new LoginResultConsumer(viewModel)));
    }

    @Override
    public ScreenId getScreenId() {
        return ScreenId.AccountLoading;
    }

    @Override
    public void showMessageDialog(int dialogId, @Nullable String title, @Nullable String body,
                                  @Nullable String buttonLabel,
                                  @Nullable View.OnClickListener buttonClickListener,
                                  boolean allowCancelOnBack, @Nullable MessageDialog.Listener listener) {
        final FragmentActivity activity = getActivity();
        // The dialog is shown only when the host is a BaseActivity. When detached, getActivity is
        // null, the check fails and nothing is shown.
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).showDialogInternal(dialogId, title, body, buttonLabel,
                buttonClickListener, allowCancelOnBack, listener, true);
        }
    }
}
