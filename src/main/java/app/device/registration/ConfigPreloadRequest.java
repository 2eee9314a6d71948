/*
 * Preloads startup configuration. It first purges outdated or invalidated cached data, then loads
 * user profiles, optionally sets a default-user PIN and registers the device. After that it starts
 * the secured site-guid step through PreloadCallback, stores configured URLs and may fetch a
 * charge id. Each sub-request is enqueued on the event dispatcher and its tag kept in
 * operationsRequestTags; the matching subscribed handler removes the tag and moves the flow on.
 * The operations map holds pending steps, and markOperationDone logs success when the last pending
 * entry is removed, while registration and profile loading can loop until a registration answer is
 * neither active nor cancelled.
 */
package app.device.registration;

import android.text.TextUtils;

import com.calmetra.vodafonetv.lib.VodafoneTVLibApp;

import app.download.state.DownloadStatus;
import app.analytics.manager2.AnalyticsManager;
import app.migration.RealmDataStore;
import app.data.realm.transactions.WishListQueries;
import app.events.AppEvents;
import app.access.control.ApiClient;
import app.access.control.CacheValidity;
import app.access.control.ClientCredentials;
import app.access.control.EventDispatcher;
import app.access.control.AccessControlManager;
import app.catalog.AudienceType;
import app.catalog.ConsentFile;
import app.catalog.DeviceType;
import app.catalog.ProfileDefinition;
import app.catalog.CacheSection;
import app.catalog.UserProfile;
import app.content.merge.ApiRequest;
import app.content.merge.BaseApiRequest;
import app.auth.session.PinRequest;
import app.settings.ProgramUtils;
import app.auth.session.SelectProfilesRequest;
import app.remote.response.kaltura.MenuListResponse;
import app.remote.response.kaltura.NamedResponse;
import app.remote.response.kaltura.PropertiesResponse;
import app.remote.response.kaltura.RegisterResponse;
import app.result.request.ItemResult;
import app.result.request.UserDataResult;
import app.settings.AppSettings;
import app.settings.CacheConfig;
import app.settings.ContentUtils;
import app.settings.SessionUtils;
import app.settings.SettingsUtils;
import app.config.AppConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConfigPreloadRequest extends BaseApiRequest {

    private long startPreloadConfigurationsRequest;
    /**
     * Tags of sub-requests this instance enqueued; each handler acts only on an event whose
     * message removes one of them, so foreign events and repeats of the same tag are ignored.
     */
    private List<String> operationsRequestTags = new ArrayList<>();
    /**
     * Profiles from the latest successful profiles response, handed on in the success result; null
     * if that response carried no users.
     */
    private List<UserProfile> profiles;
    /**
     * Set in finishLoading to the inverse of active when the loop continues; when true, the next
     * profiles response ends loading instead of registering again.
     */
    private boolean mLoopFinished;
    /**
     * Pending steps; only the keys matter, as every value put here is TRUE.
     */
    private Map<Operation, Boolean> operations = new HashMap<>();

    protected ConfigPreloadRequest() {
        super(null, null);
    }

    @Override
    public void execute() {
        super.execute();

        startPreloadConfigurationsRequest = System.currentTimeMillis();

        // Registers for result events before any sub-request is enqueued, so no answer is missed;
        // onFinish unregisters.
        EventDispatcher.registerOnce(this);

        RealmDataStore dataStore = ApiClient.getDataStore();
        // Program and program-cache purges run on every preload, unlike the section purges below,
        // which run only when CacheValidity reports that section as invalid.
        dataStore.deleteOutdatedPrograms(CacheConfig.maxConcurrentLoads);
        dataStore.deleteOutdatedProgramCache(CacheConfig.maxConcurrentLoads);

        if (!CacheValidity.isValid(CacheSection.RECORDINGS)) {
            dataStore.deleteRecordings();
        }
        if (!CacheValidity.isValid(CacheSection.SERIES_RECORDINGS)) {
            dataStore.deleteSeriesRecordings();
        }

        if (!CacheValidity.isValid(CacheSection.WISHLIST)) {
            // Both profile arguments of the wishlist delete are passed as null.
            WishListQueries.deleteWishListByProfile(null, null);
        }

        if (!CacheValidity.isValid(CacheSection.PURCHASES)) {
            dataStore.deletePurchases();
        }

        if (!CacheValidity.isValid(CacheSection.SUBSCRIPTIONS)) {
            dataStore.deleteSubscriptions();
        }

        if (!CacheValidity.isValid(CacheSection.BUNDLES)) {
            dataStore.deleteBundles();
        }

        if (!CacheValidity.isValid(CacheSection.PROMOTIONS)) {
            dataStore.deletePromotions();
        }
        if (!CacheValidity.isValid(CacheSection.BG_SYNC_DATA)) {
            dataStore.deleteBackgroundSync();
        }

        // The assets cache is cleared on every preload, with no validity check.
        CacheValidity.clearAssetsCache(true);

        // Arguments are in seconds: bookmarks older than 150 days (12,960,000 s) and downloads in
        // Removed status older than 2 days (172,800 s) are purged.
        dataStore.deleteOutdatedBookmarks(TimeUnit.DAYS.toSeconds(150));
        dataStore.deleteOutdatedDownloads(DownloadStatus.Removed, TimeUnit.DAYS.toSeconds(2));

        System.currentTimeMillis();
        // Starts the chain with a profiles request whose answer arrives in the UserDataResult
        // handler.
        requestConfigs();
    }

    @Override
    public void onFinish() {
        // Unregisters, then reports an error result carrying the throwable held by the base
        // request.
        EventDispatcher.unregister(this);
        logError(new MenuListResponse(), mThrowable);
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(UserDataResult event) {

        // Only answers to a tag from this instance are handled, and removing the tag means each
        // answer is consumed once.
        if (!operationsRequestTags.remove(event.message)) {
            return;
        }

        if (!event.success) {
            logError(new MenuListResponse(event.errorInfo), mThrowable);
        } else {
            // check consent
            if (event.users != null) {
                // Trace for the first default user: an empty version string gives value true and
                // saves false; the literal "null" gives false and saves true; otherwise
                // parseVersion, given -1 as its second argument, yields a version, and value is
                // true if that is -1 or below the consent notice version. With notice version 3, a
                // stored "2" saves false and a stored "3" saves true.
                boolean value = true;
                ConsentFile notice = ContentUtils.getNoticeByType(ConsentFile.NoticeType.CONSENT);
                for (UserProfile profile : event.users) {
                    if (profile.isDefaultUser) {
                        int version = -1;
                        String versionString = ContentUtils.getDynamicString(profile.dynamicData, "_GDPR_Consent_Version");
                        if (TextUtils.isEmpty(versionString)) {
                            value = true;
                        } else if ("null".equals(versionString)) {
                            value = false;
                        } else {
                            version = ContentUtils.parseVersion(versionString, version);
                            if (version == -1 || (notice != null && notice.getVersion() > version)) {
                                value = true;
                            } else {
                                value = false;
                            }
                        }
                        ContentUtils.saveConsentState(!value, "");
                        // Only the first default user is examined; with no default user, nothing
                        // is saved.
                        break;
                    }
                }
            }

            profiles = event.users;

            // With no PIN on the default user and PIN protection enabled, a PIN request goes
            // first, and registration waits for the ItemResult handler.
            if (!event.isDefaultUserPinSet() && ClientCredentials.getInstance().isPinProtectionEnabled()) {
                operations.put(Operation.SetPin, Boolean.TRUE);

                final String property = AppConfig.getProperties().getProperty("o.d.m.p");
                final ApiRequest request = new PinRequest(SessionUtils.getSession(),
                        ProgramUtils.getDefaultSiteGuid(), property, true);

                EventDispatcher.enqueueRequest(request);
                operationsRequestTags.add(request.mTag);
                // Returning here keeps registration from starting before the PIN request answers.
                return;
            }

            // After a cancelled registration looped back to profiles, mLoopFinished is true and
            // loading completes without registering again.
            if (mLoopFinished) {
                finishLoading(false, false);
            } else {
                requestConfig();
            }
        }
    }

    /**
     * Synchronized because handlers run on background threads. Success is logged only when this
     * call removed an entry and left the map empty, so marking a step that is not pending, or
     * marking it twice, does nothing; AppSettings receives the loaded properties first.
     */
    public final synchronized void markOperationDone(Operation operation) {

        if (operations.remove(operation) != null && operations.isEmpty()) {
            System.currentTimeMillis();
            AppSettings.onOpcoChanged(AppConfig.getProperties());

            logSuccess(new MenuListResponse(profiles));
        }
    }

    /**
     * Records GetConfig as pending, then registers the device: the TV form factor uses the partial
     * registration, every other form factor the full one; the answer arrives in the
     * RegisterResponse handler.
     */
    public final void requestConfig() {
        operations.put(Operation.GetConfig, Boolean.TRUE);
        final DeviceType deviceType = VodafoneTVLibApp.formFactor;
        final ApiRequest request;
        if (DeviceType.TV.equals(deviceType)) {
             request = new PartialDeviceRegistration(SessionUtils.getSession(), deviceType, true);
        } else {
             request = new FullDeviceRegistration(SessionUtils.getSession(), deviceType, true);
        }
        EventDispatcher.enqueueRequest(request);
        operationsRequestTags.add(request.mTag);
    }

    /**
     * Requests profiles for every audience type; the tag is stored before enqueueing so an
     * immediate answer is still matched.
     */
    public final void requestConfigs() {
        final ApiRequest request = new SelectProfilesRequest(SessionUtils.getSession(), Arrays.asList(AudienceType.values()), false);
        operationsRequestTags.add(request.mTag);
        EventDispatcher.enqueueRequest(request);
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(RegisterResponse result) {
        // A successful registration continues in finishLoading with its active and cancelled
        // flags; a failure ends the request with an error.
        if (operationsRequestTags.remove(result.message)) {
            if (result.success) {
                finishLoading(result.active, result.cancelled);
            } else {
                logError(new MenuListResponse(result.errorInfo), mThrowable);
            }
        }
    }

    /**
     * Loop table: active true sets mLoopFinished false and registers again, or reloads profiles if
     * cancelled is also true; active false with cancelled true sets mLoopFinished true and reloads
     * profiles, whose handler then calls finishLoading(false, false); both false runs the
     * completion steps below.
     */
    public final void finishLoading(boolean active, boolean cancelled) {
        // check loop status
        if (active || cancelled) {
            mLoopFinished = !active;
            // continue loop
            if (cancelled) {
                requestConfigs();
            } else {
                requestConfig();
            }
        } else {
            // Completion: analytics starts and the loaded properties are published before
            // GetConfig is marked done.
            AnalyticsManager.Companion.initialize();

            AppEvents.publishConfigurationsLoaded(new PropertiesResponse(
                    AppConfig.getProperties()));

            // If GetConfig is the last pending step, success is logged here, before the steps
            // below run.
            markOperationDone(Operation.GetConfig);

            long startListingConfigurationRequest = System.currentTimeMillis();
            // Starts the secured site-guid step; PreloadCallback receives this request and the
            // time taken just before.
            new RetryingRequest(true, new PreloadCallback(this, startListingConfigurationRequest)).run();

            System.currentTimeMillis();
            final RealmDataStore ds = ApiClient.getDataStore();
            final HashMap<String, String> settings = new HashMap<>();
            final Properties props = AppConfig.getProperties();
            // Copies app properties to data-store setting keys; a missing property becomes an
            // empty string, and both password keys read RecoverPasswordURL.
            settings.put("settings.url.about", props.getProperty("AboutURL", ""));
            settings.put("settings.url.support", props.getProperty("SupportURL", ""));
            settings.put("settings.url.password_reset", props.getProperty("RecoverPasswordURL", ""));
            settings.put("settings.url.password_forgot", props.getProperty("RecoverPasswordURL", ""));
            settings.put("settings.url.sign_in_terms_and_conditions_url", props.getProperty("ServiceInfoLink", ""));
            settings.put("first_time_user_config", props.getProperty("FirstTimeUseConfig", ""));
            settings.put("first_video_url", props.getProperty("FirstVideoURL", ""));
            settings.put("tlm_vod_rotation", props.getProperty("RotationVodTLM", ""));
            settings.put("settings.url.customer_care", props.getProperty("CustomerCareApp", ""));
            settings.put("settings.url.accessibility", props.getProperty("AccessibilityURL", ""));
            ds.putAllNonEmpty(settings);
            System.currentTimeMillis();

            // Set Charge Id
            if (operations.containsKey(Operation.GetChargeId)) {

                final String domainId = String.valueOf(buildSession(true).getDomainId());
                // The current domain id is passed so that a stored charge id whose second part
                // differs is cleared.
                AppSettings.clearChargeIdIfSecondPartDiffers(domainId);

                boolean requestChargeId = false;
                List<app.catalog.AppConfig> thridPartyApps = ApiClient.getDataStore().selectThirdPartyApps();
                // One third-party app listing CHARGEID in its required local data is enough to
                // request it; apps with a null list are skipped.
                for (app.catalog.AppConfig app : thridPartyApps) {
                    if (app.requiredLocalData != null && app.requiredLocalData.contains(ProfileDefinition.DataKey.CHARGEID)) {
                        requestChargeId = true;
                        break;
                    }
                }

                if (requestChargeId) {
                    final ApiRequest request = new ChargeIdRequest(SessionUtils.getSession());
                    EventDispatcher.enqueueRequest(request);
                    operationsRequestTags.add(request.mTag);
                } else {
                    markOperationDone(Operation.GetChargeId);
                }
            }
            // apply settings
            AccessControlManager.getInstance().refreshSettings();
            markOperationDone(Operation.DomainDevices);
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(ItemResult result) {
        if (operationsRequestTags.remove(result.message)) {
            if (result.success) {
                // The PIN flag is saved, and requestConfig adds GetConfig before SetPin is
                // removed, so the map does not empty and success is not logged before
                // registration.
                SettingsUtils.saveBooleanPref("key_user_data_default_user_has_pin", true);
                requestConfig();
                markOperationDone(Operation.SetPin);
            } else {
                logError(new MenuListResponse(result.errorInfo), mThrowable);
            }
        }
    }

    /**
     * Charge ID request result
     */

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(NamedResponse event) {
        // Any matching charge-id answer, success or failure, completes GetChargeId.
        if (operationsRequestTags.remove(event.message)) {
            markOperationDone(Operation.GetChargeId);
        }
    }

    /**
     * Keys of the steps tracked in the operations map.
     */
    public enum Operation {
        SecuredSiteGuid, DomainDevices, GetConfig, SetPin, GetChargeId
    }

}
