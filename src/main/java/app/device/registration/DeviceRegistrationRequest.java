/*
 * Registers the device and then loads the configuration that follows from it. execute subscribes
 * to the event bus and calls fetchConfiguration, which reads credentials and the device id and
 * sends a registration request to the config URL. applyConfiguration merges parsed registration
 * info into the app properties in basic or full mode. loadConfigurations builds up to four
 * follow-up requests (data collection config, FAQs definition, first-time-user config, third-party
 * apps), lets the subclass pick them through isOperationAllowed, and sets iterationCounter to the
 * number sent. Each completion calls finishIfReady, which at zero applies the third-party app
 * results to preferences and publishes the RegisterResponse.
 */
package app.device.registration;

import android.text.TextUtils;

import com.calmetra.vodafonetv.lib.exception.InvalidArgsException;

import api.model.registration.RegistrationInfo;
import api.model.registration.RegistrationStatus;
import api.model.registration.ResponseStatus;
import api.model.registration.StatusResponse;
import app.access.control.AccessControlManager;
import app.access.control.ApiClient;
import app.access.control.ApiConstants;
import app.access.control.AppConfigProvider;
import app.access.control.CacheValidity;
import app.access.control.EventDispatcher;
import app.account.StoreConfig;
import app.analytics.manager2.AnalyticsManager;
import app.auth.session.FtuConfigRequest;
import app.auth.session.GetThirdPartyAppsRequest;
import app.catalog.DeepLinkButton;
import app.catalog.DeviceType;
import app.catalog.ProfileDefinition;
import app.config.AppConfig;
import app.config.ConfigProperties;
import app.tv.client.api.parser.GsonClassParser;
import app.config.request.kaltura.registration.KalturaRegistrationRequest;
import app.config.request.kaltura.registration.RegistrationRequest;
import app.config.settings.ConfigParser;
import app.content.merge.ApiRequest;
import app.content.merge.LegacyKalturaRequest;
import app.events.AppEvents;
import app.network.ServiceType;
import app.remote.response.kaltura.ConfigResponse;
import app.remote.response.kaltura.PropertiesResponse;
import app.remote.response.kaltura.RegisterResponse;
import app.result.request.ItemsResult;
import app.settings.AppSettings;
import app.settings.AppUtils;
import app.settings.AppUtils2;
import app.settings.ContentUtils;
import app.settings.FeatureToggles;
import app.settings.ProgramUtils;
import app.settings.SessionUtils;
import app.settings.SettingsUtils;

import analytics.config.RemoteConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Request to register the given device. This operation will first register the device and will then
 * fetch the necessary configurations.
 * */
public abstract class DeviceRegistrationRequest extends LegacyKalturaRequest {

    /**
     * Limit for post-login attempts, compared with mCurrentRetry in applyConfiguration; once it is
     * reached a partial config is completed as a full one instead of being retried.
     */
    private final int MAX_RETRIES = 5;

    /**
     * Follow-up steps of loadConfigurations that a subclass enables or skips through
     * isOperationAllowed.
     */
    public enum ConfigOperation {
        DataCollection,
        FaqsDefinition,
        FTU,
        ThirdPartyApps
    }

    /**
     * Backend that served the registration; applyConfiguration stores in preferences whether it
     * equals PHOENIX.
     */
    public enum Backend {
        PHOENIX,
        KALTURA
    }

    /** User name configured in properties */
    private String username = "";

    /** Password configured in properties */
    private String password = "";

    /**
     * Target device; it selects both the device id and the form factor sent with every
     * registration request.
     */
    private DeviceType deviceType;

    /** Device identifier */
    private String deviceId = "";

    /**
     * Set when the request follows a login. It decides which config URL is used, whether execute
     * may skip the fetch, the retry branch in applyConfiguration, and which follow-up steps run.
     */
    private boolean mAfterLogin;

    /**
     * Stored by loadConfigurations so that finishIfReady can still report them after a later
     * callback.
     */
    private boolean configurationResult;
    private RegistrationStatus configurationStatus;

    /**
     * Post-login attempt count taken from AppSettings.getConfigLoopCounter and saved under
     * key_get_config_loop_counter each time applyConfiguration raises it.
     */
    private int mCurrentRetry = AppSettings.getConfigLoopCounter(1);

    /**
     * Set from SettingsUtils.restoreSession in applyConfiguration and passed on in the final
     * RegisterResponse.
     */
    private boolean mUserDataUpdateRequired;

    /**
     * Follow-up operations still pending. It is atomic because decrements come both from request
     * listeners and from the event bus background thread.
     */
    private AtomicInteger iterationCounter = new AtomicInteger();
    /**
     * Third-party apps result from the event bus; it stays null when that request was not sent or
     * has not answered yet.
     */
    private ItemsResult thirdPartyAppsResponse = null;

    /**
     * Tags of the third-party app requests sent by this instance, used to match incoming
     * ItemsResult events to them.
     */
    private List<String> requestTags = new ArrayList<>();
    private long startPreloadThirdPartyApp;

    /**
     * Default constructor
     *
     * @param requestName requested API name
     * @param deviceType   indicates the target device
     * @param afterLogin indicates if this request was made after login
     */
    public DeviceRegistrationRequest(String requestName, DeviceType deviceType, boolean afterLogin) {
        super(requestName, "RegisterDeviceRequest");
        // memorize data
        this.deviceType = deviceType;
        this.mAfterLogin = afterLogin;
        // read configurations
        Properties properties = AppConfig.getProperties();
        username = properties.getProperty("k.s.d.r.u");
        password = properties.getProperty("k.s.d.r.p");
        // The same credentials and device id are read again in fetchConfiguration, so values
        // changed in properties in the meantime are picked up there.
        deviceId = AppConfigProvider.getInstance().getUdidForType(deviceType);
        if (username != null && !username.isEmpty()) {
            // nothing to do
        }
        if (password != null && !password.isEmpty()) {
            // nothing to do
        }
    }

    @Override
    public void execute() {
        super.execute();
        // Subscribes before any request is sent, so an ItemsResult reply cannot arrive before this
        // instance listens for it.
        EventDispatcher.registerOnce(this);
        if (mAfterLogin) {
            // After login with config already stored, success is reported at once and nothing is
            // sent; before login the config is always fetched.
            if (isConfigMissing()) {
                fetchConfiguration();
            } else {
                logSuccess(new RegisterResponse(true, ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.KALTURA_GET_CONFIG, null)));
            }
        } else {
            fetchConfiguration();
        }
    }

    /**
     * Unregisters from the event bus and reports failure with the stored throwable; this path
     * always ends in an error response.
     */
    @Override
    public void onFinish() {
        // unregister listeners
        EventDispatcher.unregister(this);
        // stop
        logError(new RegisterResponse(), mThrowable);
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(ItemsResult result) {
        // remove returns true only for a tag this instance sent, and it drops the tag, so a
        // repeated event with the same message is not counted twice.
        if (requestTags.remove(result.message)) {
            System.currentTimeMillis();
            thirdPartyAppsResponse = result;
            // Counts the third-party apps reply as one finished operation.
            finishIfReady();
        }
    }


    /**
     * Implemented by children.
     *
     * @param type the configuration operation
     * @return true if the config operation has to be performed, false otherwise
     */
    public abstract boolean isOperationAllowed(ConfigOperation type);

    /**
     * Load all configurations. The skeleton details are stored in the property file, internal
     * storage is fetched using URL stored in properties.
     */
    public final void loadConfigurations(boolean result, RegistrationStatus status) {
        // save parsed details
        this.configurationResult = result;
        this.configurationStatus = status;
        // ApiRequests
        ConfigRequest recollect = null;
        FaqsDefinitionRequest faqs = null;
        FtuConfigRequest ftu = null;
        ApiRequest thirdPartyRequest = null;
        // Requests sent through dispatch at the end; the third-party apps request goes through
        // EventDispatcher instead and is counted separately.
        List<com.android.volley.Request<?>> requests = new ArrayList<>();
        // Collect data back-end config
        boolean doRecollect = (mAfterLogin || !isConfigMissing()) && FeatureToggles.isAnalyticsAvailable() && isOperationAllowed(ConfigOperation.DataCollection);
        // Data collection config runs only after login or with config already stored, and only if
        // analytics is available and the subclass allows it.
        if (doRecollect) {
            HashMap<String, String> configUrl = (HashMap<String, String>) ApiClient.getInstance().selectSettings("collect_data_config_url", "collect_data_config_object");
            // With the URL key present, the remote config is requested; without it, the cached
            // config, if any, is reported as success and nothing is added.
            if (configUrl.containsKey("collect_data_config_url")) {
                String url = configUrl.get("collect_data_config_url");
                // A present but empty URL adds no request and reports nothing.
                if (!TextUtils.isEmpty(url)) {
                    long startTime = System.currentTimeMillis();
                    CollectDataConfigListener l = new CollectDataConfigListener(this, startTime, url);
                    FinishErrorListener erroListener = new FinishErrorListener(this);
                    recollect = new ConfigRequest(url, new GsonClassParser<>(RemoteConfig.class), l, erroListener);
                }
            } else {
                RemoteConfig obj = ProgramUtils.getCollectDataConfig();
                if (obj != null) {
                    // no config url; do not call network
                    logSuccess(new ConfigResponse(obj));
                }
            }
        }
        if (recollect != null) {
            requests.add(recollect);
        }
        // FAQs definition url
        Properties properties = AppConfig.getProperties();
        boolean doFaqs = (mAfterLogin || !isConfigMissing()) && isOperationAllowed(ConfigOperation.FaqsDefinition);
        // FAQs use the same login or stored-config condition as data collection, but do not depend
        // on analytics.
        if (doFaqs) {
            long startTime = System.currentTimeMillis();
            String faqsURL = properties.getProperty("faqDefinitionURL");
            // An invalid FAQs URL turns the PPE feature preference off and clears the cached FAQs
            // definition instead of sending a request.
            if (AppUtils.isValidUrl(faqsURL)) {
                HashMap<String, String> configUrl = (HashMap<String, String>) ApiClient.getInstance().selectSettings("faqs_definition_url", "faqs_definition_content_json");
                // The cached FAQs content is handed to the listener together with the URL.
                String info = configUrl.get("faqs_definition_content_json");
                FaqsDefinitionRequest r = FaqsDefinitionRequest.create(faqsURL, new FaqsConfigListener(this, info, faqsURL, startTime), new FeatureDisabledErrorListener(this, startTime));
                faqs = r;
            } else {
                System.currentTimeMillis();
                SettingsUtils.saveBooleanPref("key_settings_ppe_feature_enable", false);
                ProgramUtils.clearFaqsCache();
                ContentUtils.saveFaqsDefinition(null);
            }
        }
        if (faqs != null) {
            requests.add(faqs);
        }
        // First time user configuration
        boolean doFtu = isOperationAllowed(ConfigOperation.FTU);
        if (doFtu) {
            long startTime = System.currentTimeMillis();
            HashMap<String, String> configUrl = (HashMap<String, String>) ApiClient.getInstance().selectSettings("first_time_user_config");
            String configContent = configUrl.get("first_time_user_config");
            // An empty first_time_user_config setting skips this request entirely.
            if (!TextUtils.isEmpty(configContent)) {
                String url = configUrl.get("first_time_user_config");
                if (!TextUtils.isEmpty(url)) {
                    ftu = FtuConfigRequest.create(url, new CompletionListener(this, startTime), new RegistrationErrorListener(this, startTime));
                }
            } else {
                // no config url; do not call network
                System.currentTimeMillis();
            }
        }
        if (ftu != null) {
            requests.add(ftu);
        }
        if (isOperationAllowed(ConfigOperation.ThirdPartyApps)) {
            // Uses the current session id and internal request mode.
            thirdPartyRequest = new GetThirdPartyAppsRequest(SessionUtils.getSessionId(), ApiRequest.RequestMode.INTERNAL);
        }
        // decide whether to wait for merged response or not
        if (requests.isEmpty() && thirdPartyRequest == null) {
            // simulate all with success
            iterationCounter.set(1);
            // Setting the counter to 1 and calling finishIfReady once brings it to 0, so with
            // nothing to wait for the result is published right away.
            finishIfReady();
        } else {
            // wait for responses
            if (!requests.isEmpty()) {
                // The counter ends up as the network request count plus one for the third-party
                // request; e.g. FAQs and FTU plus third-party apps gives 3, and the third
                // completion publishes.
                iterationCounter.set(requests.size());
            } else {
                iterationCounter.set(0);
            }
            if(thirdPartyRequest != null){
                // The counter is raised and the tag recorded before the request is enqueued, so a
                // fast reply finds its tag and cannot bring the counter to zero before the other
                // requests are counted.
                iterationCounter.incrementAndGet();
                startPreloadThirdPartyApp = System.currentTimeMillis();
                requestTags.add(thirdPartyRequest.mTag);
                EventDispatcher.enqueueRequest(thirdPartyRequest);
            }
            for (com.android.volley.Request<?> r : requests) {
                // Each network request is dispatched only after the counter holds its final value.
                dispatch(ServiceType.KALTURA, r, true);
            }
        }
    }

    /**
     * Called when a configuration operation finishes; publishes the result once all of them are done.
     */
    public final void finishIfReady() {
        // decrement the remaining tasks
        int remainingOperations = iterationCounter.decrementAndGet();
        // Only the call that brings the counter to exactly zero continues; later calls take it
        // below zero and do nothing.
        if (remainingOperations == 0) {
            boolean processResults = true;
            // Third-party preferences change only when that reply arrived; without it the stored
            // values stay as they are.
            if(thirdPartyAppsResponse != null){
                DeepLinkButton faqsDefinition = ProgramUtils.getFaqsDefinition();
                // Both the PPE app and the sign-up app are compared with the same deeplink path of
                // the FAQs definition.
                boolean ppeFlagConfigured = faqsDefinition != null && !TextUtils.isEmpty(faqsDefinition.getDeeplinkPath());
                String signUpApp = faqsDefinition != null ? faqsDefinition.getDeeplinkPath() : null;
                boolean isSignUpConfigured = !TextUtils.isEmpty(signUpApp);
                boolean ppeAppEnabled = false;
                boolean useAppForSignUp = false;
                if(thirdPartyAppsResponse.items != null){
                    for(app.catalog.AppConfig thirdPartyApp : thirdPartyAppsResponse.items) {
                        // PPE is enabled as soon as any returned app id equals the configured
                        // path.
                        if (ppeFlagConfigured && !ppeAppEnabled &&
                                thirdPartyApp.appId.equals(faqsDefinition.getDeeplinkPath())){
                            ppeAppEnabled = true;
                        }
                        // sign up app
                        if(isSignUpConfigured && !useAppForSignUp && thirdPartyApp.appId.equals(signUpApp)){
                            // check if pin is allowed
                            if (thirdPartyApp.requiredLocalData != null && thirdPartyApp.requiredLocalData.contains(ProfileDefinition.DataKey.RNDPIN)){
                                // The sign-up app is used only if the matching app also requires
                                // RNDPIN local data; a match without it leaves useAppForSignUp
                                // false.
                                useAppForSignUp = true;
                            }
                        }
                    }
                }
                if(ppeFlagConfigured) {
                    // update PPE flag
                    // True only when the configured app id appears in the returned list.
                    SettingsUtils.saveBooleanPref("key_settings_ppe_feature_enable", ppeAppEnabled);
                    SettingsUtils.saveStringPref("key_settings_ppe_app", faqsDefinition.getDeeplinkPath());
                } else {
                    // remove reference to third party app if any
                    SettingsUtils.removePref("key_settings_ppe_app");
                }
                // The sign-up app is saved only when a matching app needs the pin; otherwise any
                // earlier value is removed.
                if(useAppForSignUp){
                    SettingsUtils.saveStringPref("key_settings_sign_up_app", signUpApp);
                } else {
                    // remove reference to third party app if any
                    SettingsUtils.removePref("key_settings_sign_up_app");
                }
            }
            // Unregistered before the final result, so later ItemsResult events no longer reach
            // this instance.
            EventDispatcher.unregister(this);
            // check for store config update
            if (processResults && !FeatureToggles.isNotForceUpdate()) {
                // When FeatureToggles.isNotForceUpdate() returns false, a StoreConfig subscriber
                // is registered and no RegisterResponse is sent from here.
                EventDispatcher.register(new StoreConfig(true));
                System.currentTimeMillis();
                processResults = false;
            }
            if (processResults) {
                // Combines the result and status saved by loadConfigurations with the user data
                // flag set in applyConfiguration.
                logSuccess(new RegisterResponse(configurationResult, ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.KALTURA_GET_CONFIG, configurationStatus), mUserDataUpdateRequired));
            }
        }
    }

    /**
     * Returns the config URL to use: the next DMS hop after login, else the stored final URL.
     */
    public final String getConfigUrl() {
        String result;
        if (mAfterLogin) {
            Properties p = AppConfig.getProperties();
            // Null when NextDMSHop is absent; callers then send a null user data tag and partner
            // id, since both depend on a non-empty URL.
            result = (String) p.get("NextDMSHop");
        } else {
            result = AppSettings.getConfigFinalUrl();
        }
        return result;
    }

    /**
     * @return true if no final config URL is stored and the current configuration is not a full DMS one
     */
    public final boolean isConfigMissing() {
        ConfigProperties props = AppConfig.getProperties();
        // Both conditions must hold: an empty stored final URL with full DMS properties still
        // counts as configured.
        boolean isClean = TextUtils.isEmpty(AppSettings.getConfigFinalUrl());
        return isClean && !AppUtils2.isFullDms(props);
    }


    /**
     * Handles the DMS registration response and continues with the Kaltura registration.
     */
    public void onRegisterResponse(StatusResponse response) {
        if (response != null && response.getStatus() != null) {
            if (response.getStatus() == ResponseStatus.Success) {
                // On success the second registration goes to the config URL; the user data tag and
                // partner id are only read when that URL is non-empty.
                String finalHopUrl = getConfigUrl();
                String userDataTag = TextUtils.isEmpty(finalHopUrl) ? null : AppUtils2.getUserDataTag(AppConfig.getProperties());
                String partnerID = TextUtils.isEmpty(finalHopUrl) ? null : AppUtils2.getPartnerId(AppConfig.getProperties());
                KalturaRegistrationRequest r = KalturaRegistrationRequest.create(finalHopUrl, username, password, AppConfigProvider.getInstance().resolveFormFactor(deviceType), deviceId, userDataTag, partnerID
                        , new KalturaRegistrationListener(this, finalHopUrl, userDataTag, partnerID)
                        , new KalturaGetConfigErrorListener(this));
                // Cache validity is looked up by request name before delivery.
                r.setCacheValidity(CacheValidity.getValidity(r.requestName));
                deliverPaged(r, r.cacheValidity, true);
            } else {
                // Failures are reported through logSuccess with false instead of logError, so
                // callers receive a RegisterResponse in either case.
                logSuccess(new RegisterResponse(false, ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.KALTURA_REGISTER_REQUEST, response.getStatus())));
            }
        } else {
            // A null response or status is reported as request_http_error.
            logSuccess(new RegisterResponse(false, ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.KALTURA_REGISTER_REQUEST, "request_http_error")));
        }
    }

    /**
     * Applies the registration info to the configuration.
     *
     * @return true if the configuration was loaded
     */
    public final boolean applyConfiguration(Backend backend, String hopUrl, String userDataTag, String partnerId, RegistrationInfo registrationInfo) {
        ConfigProperties props = AppConfig.getProperties();
        // buildConfig parses the registration info against the current properties; if loaded is
        // false, the result is the missingMandatoryFields error at the end.
        app.catalog.ConfigProperties configObj = ConfigParser.buildConfig(props, registrationInfo);

        if (configObj.loaded) {
            boolean fullDMS = AppUtils2.isFullDms(configObj);
            boolean isClean = TextUtils.isEmpty(AppSettings.getConfigFinalUrl());

            // Basic path: the config is not full, no final URL is stored, and either login has not
            // happened or attempts remain. E.g. after login with mCurrentRetry 4 the retry branch
            // runs and saves 5; at 5 the full path below runs instead.
            if (!fullDMS && isClean && (!mAfterLogin || mCurrentRetry < MAX_RETRIES)) {
                // After login this branch merges the partial config, raises and saves the counter,
                // reports success and returns false.
                if (mAfterLogin && mCurrentRetry < MAX_RETRIES) {
                    // provision pending
                    props.putAll(configObj);
                    SettingsUtils.saveIntPref("key_get_config_loop_counter", ++mCurrentRetry);
                    boolean userDataUpdateRequired = SettingsUtils.restoreSession(true);
                    logSuccess(new RegisterResponse(true, true, userDataUpdateRequired));
                    return false;
                }
                // Before login the partial config is applied as BASIC_DMS, feature flags and
                // settings are refreshed, analytics is started and the loaded event is published.
                props.putAll(configObj);
                // update DMS configs
                props.state = ConfigProperties.AppMode.BASIC_DMS;
                AccessControlManager.getInstance().initFeatureFlags();
                AccessControlManager.getInstance().refreshSettings();
                // If user is now logged in, then user data will be updated
                mUserDataUpdateRequired = SettingsUtils.restoreSession(false);
                // initialize the analytics library
                AnalyticsManager.instance.initialize();
                AppEvents.publishConfigurationsLoaded(new PropertiesResponse(props));
                return true;
            }
            // populate the rest of the details
            ConfigParser.populateConfig(props, registrationInfo, configObj);
            if (configObj.loaded) {
                props.putAll(configObj);
                // update DMS configs
                props.state = ConfigProperties.AppMode.FULL_DMS;
                // The final URL, partner id, user data tag and backend flag are saved only after
                // login with a non-empty hop URL; a null tag or id is saved as an empty string.
                if (mAfterLogin && !TextUtils.isEmpty(hopUrl) && !TextUtils.isEmpty(hopUrl)) {
                    SettingsUtils.saveStringPref("key_get_config_partnerid", partnerId == null ? "" : partnerId);
                    // Once saved, isConfigMissing returns false and getConfigUrl uses this URL for
                    // requests made before login.
                    AppSettings.setConfigFinalUrl(hopUrl);
                    SettingsUtils.saveStringPref("key_get_config_user_data_tag", userDataTag == null ? "" : userDataTag);
                    SettingsUtils.saveBooleanPref("key_get_config_final_api_phoenix", backend == Backend.PHOENIX);
                }
                // restore session, if any
                mUserDataUpdateRequired = SettingsUtils.restoreSession(mAfterLogin);
                // initialize the analytics library
                if (!mAfterLogin) {
                    // After login, analytics setup and the loaded event are left out here.
                    AnalyticsManager.instance.initialize();
                    AppEvents.publishConfigurationsLoaded(new PropertiesResponse(props));
                }
                return true;
            }
            // Reached when populateConfig left loaded false.
            logSuccess(new RegisterResponse(false, ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.KALTURA_GET_CONFIG, ApiConstants.AppErrorType.missingMandatoryFields)));
        } else {
            logSuccess(new RegisterResponse(false, ApiConstants.resolveMessageForType(
                    ApiConstants.ApiRequestType.KALTURA_GET_CONFIG,
                    ApiConstants.AppErrorType.missingMandatoryFields)));
        }
        return false;
    }

    /**
     * Registers the device at the DMS stored in properties.
     */
    public final void registerDevice() {
        // The response goes to onRegisterResponse, which on success sends the follow-up
        // registration to the config URL.
        RegistrationRequest r = RegistrationRequest.create(
                username, password, AppConfigProvider.getInstance().resolveFormFactor(deviceType), deviceId
                , this::onRegisterResponse
                , new KalturaRegisterErrorListener(this));
        r.setCacheValidity(CacheValidity.getValidity(r.requestName));
        deliverPaged(r, r.cacheValidity, true);
    }

    /**
     * Reads credentials and the device id again, then sends the registration to the config URL
     * with the config listener and its error listener.
     */
    public final void fetchConfiguration() {
        // get the current login data
        Properties properties = AppConfig.getProperties();
        username = properties.getProperty("k.s.d.r.u");
        if (username != null && !username.isEmpty()) {
            // nothing to do
        }
        password = properties.getProperty("k.s.d.r.p");
        if (password != null && !password.isEmpty()) {
            // nothing to do
        }
        deviceId = AppConfigProvider.getInstance().getUdidForType(deviceType);
        // get config
        if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password)) {
            // Missing username or password ends with logError and an InvalidArgsException, and
            // nothing is sent.
            logError(
                    new RegisterResponse(false, ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.KALTURA_REGISTER_REQUEST, ApiConstants.AppErrorType.missingDMSCredentials)),
                    new InvalidArgsException("Missing registration credentials"));
        } else {
            String finalHopUrl = getConfigUrl();
            String userDataTag = TextUtils.isEmpty(finalHopUrl) ? null : AppUtils2.getUserDataTag(AppConfig.getProperties());
            String partnerID = TextUtils.isEmpty(finalHopUrl) ? null : AppUtils2.getPartnerId(AppConfig.getProperties());
            KalturaRegistrationRequest r = KalturaRegistrationRequest.create(finalHopUrl, username, password, AppConfigProvider.getInstance().resolveFormFactor(deviceType), deviceId, userDataTag, partnerID
                    , new KalturaConfigListener(this, finalHopUrl, userDataTag, partnerID)
                    , new KalturaConfigErrorListener(this));
            r.setCacheValidity(CacheValidity.getValidity(r.requestName));
            deliverPaged(r, r.cacheValidity, true);
        }
    }

}
