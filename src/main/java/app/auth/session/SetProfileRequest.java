/*
 * Sets the active profile, or for removal switches to the household master profile. For removal,
 * execute looks up that master profile in Realm. For any other purpose it enqueues a users-data
 * request for profileId and waits for the matching EntriesResult on the event bus. With a valid
 * session, requestChangeUser asks the server to switch user, through the API gateway or through a
 * change-user request depending on a feature flag. finishProfileChange then stores the active
 * profile and reports success, or for removal clears profile data. execute and the methods it
 * reaches read profileId and setProfilePurpose, which the constructor sets to neither.
 */
package app.auth.session;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.calmetra.vodafonetv.lib.exception.InvalidResponseException;
import com.calmetra.vodafonetv.lib.realm.model.ProfileRealm;

import app.access.control.AccessControlManager;
import app.access.control.ApiClient;
import app.access.control.ApiConstants;
import app.access.control.AppStrings;
import app.access.control.CacheValidity;
import app.access.control.EventDispatcher;
import app.access.control.TokenManager;
import app.analytics.manager2.AnalyticsManager;
import api.model.InitObject;
import api.model.Response;
import api.model.ResponseCallback;
import e.h.d.k.d.e.cts.UserSwitchListContainer;
import e.h.d.k.d.e.response.LoginSession;
import app.catalog.ErrorHolder;
import app.catalog.UserProfile;
import app.content.merge.ApiRequest;
import app.db.migration.RealmManager;
import app.phoenix.model.PhoenixErrorResponse;
import api.requests.session.SwitchUserRequest;
import app.api.request.session.ChangeUserRequest;
import app.result.request.EntriesResult;
import app.result.request.SetProfileResult;
import app.session.model.GatewayInitObj;
import app.settings.AppSettings;
import app.settings.AppUtils2;
import app.settings.ContentUtils;
import app.settings.SessionUtils;

import io.realm.Realm;

import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class SetProfileRequest extends ProfileRequest {
    /**
     * Target profile id as a string. It is parsed to an int for the users-data request and
     * replaced by the household profile id during removal.
     */
    private String profileId;

    /**
     * Selects the branch in execute and the error type, and is copied into every SetProfileResult.
     */
    ProfilePurpose setProfilePurpose;

    public enum ProfilePurpose {
        SET,
        TO_REMOVE,
        PIN
    }

    /**
     * Used after a successful gateway switch. It writes Active_SiteGuid before
     * finishProfileChange, which for non-removal purposes updates analytics a second time.
     */
    void saveActiveProfile() {
        ApiClient.getInstance().saveSetting("Active_SiteGuid", profileId);
        AnalyticsManager.updateSession();
        finishProfileChange();
    }


    public final void requestChangeUser() {
        GatewayInitObj currentSession = buildSession(false);
        // When the current session needs no change for profileId, the server round trip is skipped
        // and the change finishes at once.
        if (!AppUtils2.isProfileChangeRequired(currentSession, profileId)) {
            finishProfileChange();
            return;
        }
        // onReady builds and delivers the switch request. onError ends the change with a
        // session-error code.
        new RetryingRequest(true, new SessionListener() {
            @Override
            public void onReady(RetryingRequest retryingRequest) {

                GatewayInitObj requestSession = AppUtils2.buildInitObj(false, mTag, true);
                app.network.ApiRequest req;
                // With the gateway feature on, SwitchUserRequest results are handled inline below.
                // Otherwise ChangeUserRetryListener receives the ChangeUserRequest result.
                if (AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.VTV_API_GATEWAY)) {
                    InitObject initObject = fetchConfig();
                    req = SwitchUserRequest.create(initObject, profileId,
                            new ResponseCallback(UserSwitchListContainer.class) {

                                @Override
                                public void onError(PhoenixErrorResponse phoenixErrorResponse) {
                                    phoenixErrorResponse.getCode();
                                    // Gateway errors are logged with a non-session error code and
                                    // no throwable.
                                    SetProfileRequest.this.logError(new SetProfileResult(setProfilePurpose,
                                            SetProfileRequest.this.createErrorCode(false, null)), null);
                                }

                                @Override
                                public void onSuccess(Object obj) {
                                    Response response = (UserSwitchListContainer) obj;
                                    if (response != null && response.getResult() != null) {
                                        // A non-null result is applied as the new login session
                                        // before the active profile is saved.
                                        applyConfig((LoginSession) response.getResult());
                                        saveActiveProfile();
                                    } else {
                                        SetProfileRequest.this.logError(new SetProfileResult(setProfilePurpose,
                                                SetProfileRequest.this.createErrorCode(false, null)), new InvalidResponseException(
                                                "NULL ChangeUser response"));
                                    }
                                }
                            }, retryingRequest);
                } else {
                    req = ChangeUserRequest.create(requestSession, profileId, new ChangeUserRetryListener(SetProfileRequest.this),
                            retryingRequest);
                }
                // The cache duration is looked up by request name before deliverPaged reads
                // req.cacheTtl.
                req.setCacheDuration(CacheValidity
                        .getPropertyInt(req.requestName));
                deliverPaged(req, req.cacheTtl, true);
            }

            @Override
            public void onError(Exception e) {
                logError(new SetProfileResult(setProfilePurpose, createErrorCode(true, e)), e);
            }
        }).run();
    }

    /**
     * Removal always yields the remove-profile change-user error. Otherwise sessionError chooses
     * the request_http_error key over a null key for the set-profile type.
     */
    public final ErrorHolder createErrorCode(boolean sessionError, Exception e) {
        if (setProfilePurpose == ProfilePurpose.TO_REMOVE) {
            return ApiConstants.createRequestError(ApiConstants.ApiRequestType.KALTURA_CHANGE_USER,
                    "change_user_token_remove_profile", e);
        }
        if (!sessionError) {
            return ApiConstants.createRequestError(ApiConstants.ApiRequestType.KALTURA_SET_PROFILE, null, e);
        }
        return ApiConstants.createRequestError(ApiConstants.ApiRequestType.KALTURA_SET_PROFILE,
                "request_http_error", e);
    }

    /**
     * Removal clears profile data and succeeds without selecting any profile. Otherwise the id is
     * saved and the profile is selected for the current domain. Its cached photo is attached,
     * AppStrings and AppSettings are told of it, and the default user's dynamic data is also
     * saved.
     */
    public final void finishProfileChange() {
        if (ProfilePurpose.TO_REMOVE.equals(setProfilePurpose)) {
            AppUtils2.clearProfileData();
            SetProfileResult removeProfileResult = new SetProfileResult(setProfilePurpose);
            logSuccess(removeProfileResult);
        } else {
            AppUtils2.saveActiveProfileId(profileId);
            AnalyticsManager.updateSession();
            GatewayInitObj currentSession = buildSession(false);
            UserProfile newProfile = ApiClient.getInstance().selectProfile(profileId,
                    currentSession.getDomainId());
            attachCachedPhoto(newProfile);
            SetProfileResult setProfileResult = new SetProfileResult(setProfilePurpose);
            AppStrings.getInstance().onSettingsChanged(setProfilePurpose, newProfile);
            AppSettings.notifyEvent(newProfile);
            if (newProfile.isDefaultUser) {
                ContentUtils.saveDynamicData(newProfile.dynamicData);
            }
            logSuccess(setProfileResult);
        }
    }

    @Override
    public void execute() {
        super.execute();
        switch (setProfilePurpose) {
            case TO_REMOVE:
                // Without a valid session, removal finishes locally and skips both the household
                // lookup and the server switch.
                if (TokenManager.getInstance().hasValidSession()) {
                    // switch to the household master profile before removing
                    UserProfile householdProfile = null;
                    // The household master is the first Realm profile whose householdId equals the
                    // session's domain id and whose householdMaster flag is true.
                    int householdId = buildSession(false).getDomainId();
                    // try-with-resources closes the Realm. A null Realm or a query exception
                    // leaves householdProfile null, and the exception is recorded together with
                    // the household id.
                    try (Realm realm = RealmManager.getRealm()) {
                        if (realm != null) {
                            ProfileRealm profileRealm = realm.where(ProfileRealm.class)
                                    .equalTo("householdId", householdId)
                                    .equalTo("householdMaster", Boolean.TRUE)
                                    .findFirst();
                            if (profileRealm != null) {
                                householdProfile = profileRealm.fromItem();
                            }
                        }
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance()
                                .log("selectBundles | method = selectHouseholdProfile() | householdId = "
                                        + householdId);
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    // With no household profile, the request ends with
                    // select_household_profile_error and sends no change request.
                    if (householdProfile == null) {
                        logError(new SetProfileResult(setProfilePurpose,
                                        ApiConstants.createError(ApiConstants.ApiRequestType.KALTURA_CHANGE_USER,
                                                "select_household_profile_error")),
                                new InvalidResponseException("No household profile available!"));
                    } else {
                        // profileId is replaced so that requestChangeUser and finishProfileChange
                        // both target the household profile.
                        profileId = householdProfile.id;
                        requestChangeUser();
                    }
                } else {
                    finishProfileChange();
                }
                break;
            case PIN:
            case SET:
            // PIN and SET share this path.
            default:
                // A profileId that parseInt maps to -1 is logged as a non-session error, and no
                // request is sent.
                int defaultProfileId = ContentUtils.parseInt(profileId, -1);
                if (defaultProfileId != -1) {
                    // Registering before enqueueing means the result cannot arrive unheard. The
                    // stored tag lets the handler ignore results of other requests.
                    EventDispatcher.registerOnce(this);
                    ApiRequest req = new UsersDataRequest(SessionUtils.generateTag(),
                            Collections.singletonList(defaultProfileId));
                    mGetUserDataRequestTag = req.mTag;
                    EventDispatcher.enqueueRequest(req);
                } else {
                    logError(new SetProfileResult(setProfilePurpose,
                            createErrorCode(false, null)), null);
                }
                break;
        }
    }

    @Override
    public void onFinish() {
        // Finishing reports failure with a plain SetProfileResult and the stored mThrowable.
        logError(new SetProfileResult(setProfilePurpose), mThrowable);
    }

    /**
     * Receives every EntriesResult posted while this request is registered, on a background
     * thread. Only the one tagged with mGetUserDataRequestTag is handled, and the handler
     * unregisters before acting so it runs once.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(EntriesResult entriesResult) {
        if (entriesResult.message.equals(mGetUserDataRequestTag)) {
            List<UserProfile> profileList = entriesResult.entries;
            EventDispatcher.unregister(this);
            // A null or empty list ends the change before any server switch.
            if (profileList == null || profileList.isEmpty()) {
                logError(new SetProfileResult(setProfilePurpose, createErrorCode(false, null)),
                        new InvalidResponseException("NULL OR EMPTY GetUsersData response"));
            } else {
                // Only the first returned profile is saved. The same session check used for
                // removal then chooses between a server switch and a local finish.
                saveItem(profileList.get(0));
                if (TokenManager.getInstance().hasValidSession()) {
                    requestChangeUser();
                } else {
                    finishProfileChange();
                }
            }
        }
    }

    /**
     * Passes a null tag and name to ProfileRequest.
     */
    protected SetProfileRequest() {
        super(null, null);
    }

}
