/*
 * Decides what follows a registration-metadata response while configuration loads. Depending on
 * the registration status and on how complete the built config is, it either registers the device,
 * moves to full or basic config mode, retries a full load, or reports an error. Every error branch
 * records the error on the shared observer through owner.applyError and emits that observer at
 * once with SingleJust. The constructor fields carry the request parameters, so the function can
 * be passed to flatMap.
 */
package app.catalog.sync;

import android.text.TextUtils;

import com.calmetra.vodafonetv.lib.exception.InvalidArgsException;
import com.calmetra.vodafonetv.lib.exception.InvalidResponseException;

import app.access.control.AccessControlManager;
import app.access.control.ApiConstants;
import app.analytics.manager2.AnalyticsManager;
import app.api.request.ConfigRequestTask;
import app.api.request.MenuRequestManager;
import app.catalog.DeviceType;
import app.config.ConfigProperties;
import app.config.settings.ConfigParser;
import app.content.provider.PinManager;
import app.data.handler.HandlerRegistry;
import app.events.AppEvents;
import app.remote.response.kaltura.PropertiesResponse;
import app.remote.response.kaltura.RegisterResponse;
import app.settings.AppSettings;
import app.settings.AppUtils2;
import app.settings.ContentUtils;
import app.settings.SettingsUtils;
import api.model.registration.RegistrationStatus;

import java.util.Objects;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.internal.operators.single.SingleJust;
import app.checkout.payment.tag.TagF;

public final class ConfigLoader implements Function<MenuRequestManager.MetadataResult, Single<RegisterResponse>> {
    public final MenuDataLoader owner;
    /**
     * The response object that every branch either fills with an error and emits, or passes to the
     * next stage.
     */
    public final RegisterResponse observer;
    public final boolean requiresSync;
    public final String userToken;
    public final String deviceId;
    public final DeviceType source;
    public final String language;
    /**
     * The number of full-load attempts made so far; from 5 on, an incomplete config is accepted
     * instead of retried.
     */
    public final int retryCount;
    public final ConfigProperties config;
    public final boolean fullLoad;
    public final String userData;
    public final String partnerId;
    public final String userDataTag;

    public ConfigLoader(MenuDataLoader owner, RegisterResponse observer, boolean requiresSync, String userToken, String deviceId, DeviceType source, String language, int retryCount, ConfigProperties config, boolean fullLoad, String userData, String partnerId, String userDataTag) {
        this.owner = owner;
        this.observer = observer;
        this.requiresSync = requiresSync;
        this.userToken = userToken;
        this.deviceId = deviceId;
        this.source = source;
        this.language = language;
        this.retryCount = retryCount;
        this.config = config;
        this.fullLoad = fullLoad;
        this.userData = userData;
        this.partnerId = partnerId;
        this.userDataTag = userDataTag;
    }

    @Override
    public final Single<RegisterResponse> apply(MenuRequestManager.MetadataResult metadataResult) {
        // Fields are copied to locals; userDataTag must be a local because it is reassigned when
        // null.
        MenuDataLoader owner = this.owner;
        RegisterResponse observer = this.observer;
        boolean requiresSync = this.requiresSync;
        String userToken = this.userToken;
        String deviceId = this.deviceId;
        DeviceType source = this.source;
        String language = this.language;
        int retryCount = this.retryCount;
        ConfigProperties config = this.config;
        boolean fullLoad = this.fullLoad;
        String userData = this.userData;
        String partnerId = this.partnerId;
        String userDataTag = this.userDataTag;

        // Missing metadata or status is reported as missing mandatory fields, with a new
        // NullPointerException as the cause.
        if (metadataResult.metadata == null || metadataResult.metadata.getStatus() == null) {
            owner.applyError(observer, new NullPointerException(), ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.KALTURA_GET_CONFIG, ApiConstants.AppErrorType.missingMandatoryFields));
            return new SingleJust<>(observer);
        }

        RegistrationStatus registrationStatus = metadataResult.metadata.getStatus();
        if (RegistrationStatus.Unregistered.equals(registrationStatus)) {
            // An unregistered device with requiresSync starts a registration request, and
            // RegisterResponseMapper handles its response.
            if (requiresSync) {
                TagF service = owner.service;
                // Throws if the owner's service is null, before the cast and the request.
                Objects.requireNonNull((MenuRequestManager) service);
                return new SingleCreate<>(new ConfigRequestTask((MenuRequestManager) service,
                        userToken, deviceId, ContentUtils.toRegistrationDeviceType(source),
                        language)).flatMap(new RegisterResponseMapper(owner, retryCount, observer));
            }

            if (metadataResult.metadata == null || metadataResult.metadata.getStatus() == null) {
                owner.applyError(observer, metadataResult.error,
                        ApiConstants.resolveMessageForTypeWithError(ApiConstants.ApiRequestType.KALTURA_GET_CONFIG,
                                "request_http_error", metadataResult.error));
            } else {
                // Without requiresSync an unregistered status is an error that carries the status
                // and the request error.
                owner.applyError(observer, metadataResult.error,
                        ApiConstants.resolveMessageForTypeWithError(ApiConstants.ApiRequestType.KALTURA_GET_CONFIG,
                                metadataResult.metadata.getStatus(), metadataResult.error));
            }
            return new SingleJust<>(observer);
        } else if (RegistrationStatus.Registered.equals(registrationStatus)) {
            // Combines the stored config with the metadata; loaded false means the basic fields
            // could not be read.
            app.catalog.ConfigProperties buildConfig = ConfigParser.buildConfig(config, metadataResult.metadata);
            if (!buildConfig.loaded) {
                owner.applyError(observer, new InvalidArgsException("failed to load basic config's"), ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.KALTURA_GET_CONFIG, ApiConstants.AppErrorType.missingMandatoryFields));
                return new SingleJust<>(observer);
            } else if (AppUtils2.isConfigComplete(buildConfig) || !TextUtils.isEmpty(AppSettings.getConfigFinalUrl()) || (fullLoad && retryCount >= 5)) {
                boolean shouldUsePlaybackFlow;
                // populateConfig fills buildConfig from the metadata, and loaded is checked again
                // afterwards.
                ConfigParser.populateConfig(config, metadataResult.metadata, buildConfig);
                if (buildConfig.loaded) {
                    config.putAll(buildConfig);
                    config.state = ConfigProperties.AppMode.FULL_DMS;
                    if (fullLoad) {
                        // A full load with user data stores the partner id, the user data as the
                        // final config url, and the tag (null values become empty strings), and
                        // clears the phoenix flag.
                        if (!TextUtils.isEmpty(userData)) {
                            SettingsUtils.putString("key_get_config_partnerid", partnerId != null ? partnerId : "");
                            AppSettings.setConfigFinalUrl(userData);
                            String tagKey = "key_get_config_user_data_tag";
                            if (userDataTag == null)
                                userDataTag = "";
                            SettingsUtils.putString(tagKey, userDataTag);
                            SettingsUtils.putBoolean("key_get_config_final_api_phoenix", false);
                        }
                    }
                    // The return value of restoreSession decides whether pin status is loaded
                    // before the playback flow or the menu is loaded directly.
                    shouldUsePlaybackFlow = SettingsUtils.restoreSession(fullLoad);
                    // Only a non-full load starts analytics and publishes the
                    // configurations-loaded event.
                    if (!fullLoad) {
                        AnalyticsManager.Companion.initialize();
                        AppEvents.publishConfigurationsLoaded(new PropertiesResponse(config));
                    }
                    if (shouldUsePlaybackFlow) {
                        return ((PinManager) HandlerRegistry.getLoginHandler()).loadPinStatus()
                                .flatMap(new SimplePlaybackFlowMapper(owner, observer));
                    } else {
                        return owner.loadMenuData(observer);
                    }
                }
                owner.applyError(observer, new InvalidArgsException("failed to load basic config's"),
                        ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.KALTURA_GET_CONFIG, ApiConstants.AppErrorType.missingMandatoryFields));
                return new SingleJust<>(observer);
            } else if (fullLoad && retryCount < 5) {
                config.putAll(buildConfig);
                SettingsUtils.putInt("key_get_config_loop_counter", retryCount + 1);
                // When a session is restored, pin status is loaded first, and RetryOnErrorFunction
                // gets the retry count that was not incremented.
                if (SettingsUtils.restoreSession(true)) {
                    return ((PinManager) HandlerRegistry.getLoginHandler()).loadPinStatus()
                            .flatMap(new RetryOnErrorFunction(owner, observer, retryCount));
                }
                return owner.registerDevice(true, retryCount + 1);
            } else {
                // Reached only when fullLoad is false and the config is incomplete with no final
                // url. The config is then used in basic mode, with device profiles and disabled
                // features loaded from AccessControlManager.
                config.putAll(buildConfig);
                config.state = ConfigProperties.AppMode.BASIC_DMS;

                AccessControlManager.getInstance().loadDeviceProfiles();
                AccessControlManager.getInstance().loadStbDisabledFeatures();

                SettingsUtils.restoreSession(false);
                if (!fullLoad) {
                    owner.onSettingsChanged(config);
                }
                return owner.loadMenuData(observer);
            }
        } else {
            // Any status other than Registered or Unregistered is reported as an invalid response.
            owner.applyError(observer, new InvalidResponseException(), ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.KALTURA_GET_CONFIG, registrationStatus));
            return new SingleJust<>(observer);
        }
    }
}
