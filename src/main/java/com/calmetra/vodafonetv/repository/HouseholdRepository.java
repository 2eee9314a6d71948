/*
 * Wraps household, session, profile and menu operations as RxJava Singles, each passed through
 * AppUtils2.applySchedulers somewhere along its chain. Most methods get a provider from
 * TrackMenuBuilder or a handler from HandlerRegistry, start a request, and chain mapper objects,
 * several of which are handed this repository. Local checks read the settings store through
 * ApiClient or an AdultUnlockStore. MasterPinResult replies from the event bus are republished on
 * the household subject.
 */
package com.calmetra.vodafonetv.repository;

import android.text.TextUtils;

import com.calmetra.vodafonetv.lib.exception.InvalidArgsException;

import app.access.control.ApiClient;
import app.access.control.ApiConstants;
import app.access.control.CacheValidity;
import app.api.request.FetchItemTask;
import app.api.request.LogoutObservable;
import app.api.request.MenuRequestManager;
import app.api.request.ScheduledRecordingsSource;
import app.api.request.FavoritesService;
import app.auth.session.ProfileRequest;
import app.auth.session.ReloadCacheRequest;
import app.auth.session.SessionStopReason;
import app.catalog.AudienceType;
import app.catalog.RetryCounter;
import app.catalog.UserProfile;
import app.catalog.sync.ChannelLoadMapper;
import app.catalog.sync.ChannelsCombiner;
import app.catalog.sync.ChargeIdChecker;
import app.catalog.sync.ConstantObservableMapper;
import app.catalog.sync.ContentFetchFunction;
import app.catalog.sync.ContentFetchMapper;
import app.catalog.sync.AdultUnlockStore;
import app.catalog.sync.ExpiryCheckCallable;
import app.catalog.sync.InitSettingsAction;
import app.catalog.sync.LogoutSubscriber;
import app.catalog.sync.MenuDataLoader;
import app.catalog.sync.PinCheckMapper;
import app.catalog.sync.PinUnlockCallable;
import app.catalog.sync.PinUnlockedCheck;
import app.catalog.sync.SectionReloadAction;
import app.catalog.sync.SecuredSiteGuidHandler;
import app.catalog.sync.SectionLoader;
import app.catalog.sync.SessionRepository;
import app.catalog.sync.AccessRequestMapper;
import app.catalog.sync.UsersDataMapper;
import app.config.AppConfig;
import app.content.merge.ApiRequest;
import app.data.handler.HandlerRegistry;
import app.device.registration.GetMenuRequest;
import app.fetch.HouseholdAvailabilityMapper;
import app.fetch.HouseholdFlagMapper;
import app.fetch.HouseholdIdMapper;
import app.fetch.HouseholdStatusMapper;
import app.remote.response.kaltura.MenuListResponse;
import app.remote.response.kaltura.MenuResponse;
import app.remote.response.kaltura.RegisterResponse;
import app.result.request.AuthorizationResult;
import app.result.request.DataResult;
import app.result.request.AuthorizationResult;
import app.result.request.ErrorListResult;
import app.result.request.MasterPinResult;
import app.result.request.ProviderResult;
import app.result.request.SetProfileResult;
import app.result.request.SignInRequestResult;
import app.result.request.UserDataResult;
import app.session.model.GatewayInitObj;
import app.settings.AppSettings;
import app.settings.AppUtils2;
import app.settings.ContentUtils;
import app.settings.ProgramUtils;
import app.settings.SettingsUtils;
import app.tv.track.menu.TrackMenuBuilder;
import app.catalog2.model.UpdateState;
import app.util.text.CollectionJoiner;

import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleFromCallable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Household repository instance
 */
public class HouseholdRepository extends BaseRepository {

    /**
     * Serialized for emissions from the background event-bus thread; in this class only
     * onEventBackgroundThread feeds it, and as a PublishSubject it replays nothing to late
     * subscribers.
     */
    public final Subject<MasterPinResult> household = PublishSubject.<MasterPinResult>create().toSerialized();

    /**
     * Maps NULL to a null Boolean, so callers must null-check before unboxing; a null argument
     * throws NullPointerException from the enum switch.
     */
    public static Boolean triStateToBoolean(TriState triState) {
        switch (triState) {
            case TRUE:
                return true;
            case FALSE:
                return false;
            case NULL:
            default:
                return null;
        }
    }

    /**
     * Whether a household session is stored (a domain id is kept in the settings store).
     */
    public Single<Boolean> isUserLoggedIn() {
        // The settings read happens when the Single is subscribed, not when this method is called;
        // a missing or empty DomainID yields false.
        return AppUtils2.applySchedulers(Single.fromCallable(
                () -> !TextUtils.isEmpty(ApiClient.getDataStore().selectSettings("DomainID").get("DomainID"))));
    }

    /**
     * Retrieve the main menu.
     *
     * @param scope       scope
     * @param menuContext menu context
     * @return observable with the result
     */
    public Single<MenuResponse> getMainMenu(ReloadCacheRequest.ReloadScope scope, GetMenuRequest.MenuContext menuContext) {
        Single result;
        MenuDataLoader menuDataLoader = TrackMenuBuilder.createSwitchProvider();
        String selectedMainMenuLanguage;
        Locale selectedLang = SettingsUtils.localeFromTag(AppSettings.getSelectedAppLanguage());
        if (selectedLang != null) {
            selectedMainMenuLanguage = selectedLang.getLanguage();
        } else {
            // When no locale can be built, the literal text "null" becomes the menu language; it
            // is compared with the stored menu language and passed to FetchItemTask.
            selectedMainMenuLanguage = "null";
        }
        CacheValidity cacheValidity = CacheValidity.getInstance();
        String simpleName = GetMenuRequest.class.getSimpleName();
        // preloadChannels is true when GetMenuRequest's simple class name is listed among
        // CacheValidity's valid requests; the flag is passed on in both branches.
        boolean preloadChannels = cacheValidity.validRequests.contains(simpleName);
        // The stored menu is reused only when it is valid and was loaded in the same language; the
        // app config is then prepared and loadChannels is called with the stored language.
        if (preloadChannels && AppSettings.getMenuLanguageSelected().equals(selectedMainMenuLanguage)) {
            AppUtils2.prepareConfig(AppConfig.getProperties());
            result = menuDataLoader.loadChannels(scope, menuContext, null, AppSettings.getMenuLanguageSelected(), preloadChannels);
        } else {
            int menuId;

            try {
                // A missing MainMenuID makes parseInt receive null, and a non-numeric one fails to
                // parse. Either way the catch returns a failed MenuResponse carrying the exception
                // and the configMainMenuIdMissing message, with no network call.
                menuId = Integer.parseInt(AppConfig.getProperties().getProperty("MainMenuID"));
            } catch (Exception e) {
                MenuResponse menuResponse = new MenuResponse(false, e, ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.LOCAL_ERRORS, ApiConstants.AppErrorType.configMainMenuIdMissing));
                result = new io.reactivex.internal.operators.single.SingleJust<>(menuResponse);
                return AppUtils2.applySchedulers(result);
            }
            MenuRequestManager service = (MenuRequestManager) menuDataLoader.service;
            FetchItemTask fetchItemTask = new FetchItemTask(service, menuId, selectedMainMenuLanguage);
            // FetchItemTask runs on subscription, and ContentFetchFunction continues with the menu
            // id and language; it can receive preloadChannels true when only the language
            // differed.
            result = new io.reactivex.internal.operators.single.SingleCreate<>(fetchItemTask).flatMap(new ContentFetchFunction(menuDataLoader, selectedMainMenuLanguage, menuId, scope, menuContext, preloadChannels));
        }
        return AppUtils2.applySchedulers(result);
    }

    /**
     * ExpiryCheckCallable runs against a new AdultUnlockStore only when the Single is subscribed;
     * updateAuthorization and setDomainFlag follow the same pattern with their own callables.
     */
    public Single<Boolean> isDomainValid() {
        AdultUnlockStore domainStore = new AdultUnlockStore();
        ExpiryCheckCallable expiryCheck = new ExpiryCheckCallable(domainStore);
        return AppUtils2.applySchedulers(new SingleFromCallable<>(expiryCheck));
    }

    /**
     * Loads the current site guid's profiles and reduces the result with
     * HouseholdAvailabilityMapper; getCurrentUser takes the same input through
     * HouseholdStatusMapper.
     */
    public Single<TriState> getDefaultUserInfo() {
        return loadProfiles(AppUtils2.getCurrentSiteGuid())
                .map(HouseholdAvailabilityMapper.INSTANCE);
    }

    public Single<Boolean> updateAuthorization(boolean isAdult) {
        AdultUnlockStore domainStore = new AdultUnlockStore();
        PinUnlockedCheck pinUnlockedCheck = new PinUnlockedCheck(domainStore, isAdult);
        return AppUtils2.applySchedulers(new SingleFromCallable<>(pinUnlockedCheck));
    }

    public Single<TriState> getCurrentUser() {
        return loadProfiles(AppUtils2.getCurrentSiteGuid())
                .map(HouseholdStatusMapper.INSTANCE);
    }

    public Single<SignInRequestResult> getHouseholdInfo() {
        return AppUtils2.applySchedulers(HandlerRegistry.getPlaybackHandler().signIn(true, false));
    }

    public Single<ProviderResult> getDeviceInfo(final SessionStopReason stopReason) {
        SessionRepository sessionRepository = TrackMenuBuilder.createKidsProvider();
        LogoutSubscriber logoutSubscriber = new LogoutSubscriber(stopReason);
        Single result = new io.reactivex.internal.operators.single.SingleCreate<>(logoutSubscriber);
        GatewayInitObj currentSession = sessionRepository.createLogger(false);
        // Logout is sent to the server only when the stored session has a token, a non-zero domain
        // id and a site guid; otherwise the Single runs LogoutSubscriber alone.
        if (!TextUtils.isEmpty(currentSession.getToken()) && currentSession.getDomainId() != 0 && !TextUtils.isEmpty(currentSession.getSiteGuid())) {
            FavoritesService service = (FavoritesService) sessionRepository.gateway;
            LogoutObservable logoutRequestSource = new LogoutObservable(service);
            // The argument to ConstantObservableMapper is evaluated before result is reassigned,
            // so it holds the LogoutSubscriber Single, which then follows the logout request.
            result = ((Single) new io.reactivex.internal.operators.single.SingleCreate<>(logoutRequestSource)).flatMap(new ConstantObservableMapper(result));
        }
        return AppUtils2.applySchedulers(result);
    }

    public Single<MenuListResponse> getAccountData() {
        MenuDataLoader menuDataLoader = TrackMenuBuilder.createSwitchProvider();
        // The current time in milliseconds is taken once here and handed to
        // SecuredSiteGuidHandler.
        long programId = System.currentTimeMillis();
        // One MenuListResponse instance is shared by SecuredSiteGuidHandler and
        // ContentFetchMapper, so both work on the same object.
        MenuListResponse menuListResponse = new MenuListResponse();
        MenuRequestManager service = (MenuRequestManager) menuDataLoader.service;
        ScheduledRecordingsSource recordingsSource = new ScheduledRecordingsSource(service);
        io.reactivex.internal.operators.single.SingleCreate channelObservable = new io.reactivex.internal.operators.single.SingleCreate<>(recordingsSource);
        ChargeIdChecker chargeIdChecker = new ChargeIdChecker(menuDataLoader);
        // Single.zip combines the recordings source with the charge-id check followed by
        // PinCheckMapper. The zipped Single is only handed to ContentFetchMapper, which is reached
        // after InitSettingsAction emits, so nothing in it runs until it is subscribed.
        Single channelsPick = Single.zip(channelObservable, new io.reactivex.internal.operators.single.SingleCreate<>(chargeIdChecker).flatMap(new PinCheckMapper(menuDataLoader)), new SecuredSiteGuidHandler(menuDataLoader, menuListResponse, programId));
        InitSettingsAction initSettingsAction = new InitSettingsAction(menuDataLoader);
        return AppUtils2.applySchedulers(new io.reactivex.internal.operators.single.SingleCreate<>(initSettingsAction).flatMap(new ContentFetchMapper(menuDataLoader, menuListResponse, channelsPick)));
    }

    /**
     * Results are forwarded only when their request tag was registered here, so replies to other
     * callers' requests never reach household.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(MasterPinResult result) {
        if (consumeRequest(result.message)) {
            this.household.onNext(result);
        }
    }

    public Single<RegisterResponse> getProfileList() {
        return AppUtils2.applySchedulers(TrackMenuBuilder.createSwitchProvider().registerDevice(true, AppSettings.getConfigLoopCounter(1)));
    }

    public Single<ErrorListResult> verifyCustomCache(UpdateState updateMode, List<ReloadCacheRequest.CacheDataType> dataTypes) {
        CollectionJoiner.join(dataTypes, Enum::name);
        ApiRequest.RequestMode mode = updateMode.getMode();
        // The scope is fixed to CUSTOM_VERIFYING_CACHE and is given to both SectionReloadAction
        // and ChannelsCombiner; only the mode and the data types come from the caller.
        ReloadCacheRequest.ReloadScope scope = ReloadCacheRequest.ReloadScope.CUSTOM_VERIFYING_CACHE;
        SectionLoader sectionLoader = TrackMenuBuilder.createRecordingProvider();
        SectionReloadAction listener = new SectionReloadAction(sectionLoader, scope, mode, dataTypes);
        return AppUtils2.applySchedulers(new io.reactivex.internal.operators.single.SingleCreate<>(listener).flatMap(new ChannelsCombiner(sectionLoader, scope)));
    }

    public Single<Boolean> setDomainFlag(boolean valid) {
        AdultUnlockStore domainStore = new AdultUnlockStore();
        PinUnlockCallable pinUnlockCallable = new PinUnlockCallable(domainStore, valid);
        return AppUtils2.applySchedulers(new SingleFromCallable<>(pinUnlockCallable));
    }

    public final Single<UserDataResult> loadProfiles(String siteGuid) {
        List<String> siteGuids;
        // An empty or null site guid becomes a null list rather than a list holding an empty
        // string; loadAllProfiles takes this path by passing null.
        if (TextUtils.isEmpty(siteGuid)) {
            siteGuids = null;
        } else {
            siteGuids = Collections.singletonList(siteGuid);
        }
        // Only the TV audience type is requested.
        List<AudienceType> audienceTypes = Collections.singletonList(AudienceType.TV);
        return AppUtils2.applySchedulers(TrackMenuBuilder.createKidsProvider().getUsersData(audienceTypes, siteGuids, true)
                .map(new HouseholdIdMapper(this)));
    }

    public Single<UserDataResult> loadAllProfiles() {
        return loadProfiles(null);
    }

    public Single<SetProfileResult> getDefaultProfile(List<UserProfile> profileList) {
        String siteGuid = "";
        // The first profile flagged isDefaultUser wins; with none, siteGuid stays empty.
        for (UserProfile item : profileList) {
            if (item.isDefaultUser) {
                siteGuid = item.id;
                break;
            }
        }
        SessionRepository sessionRepository = TrackMenuBuilder.createKidsProvider();
        // -1 is the fallback handed to parseIntOrDefault, and any id that ends up as -1 takes the
        // error branch.
        int profileId = ContentUtils.parseIntOrDefault(siteGuid, -1);
        Single result;
        if (profileId != -1) {
            // The legacy API switches the site first and continues with ChannelLoadMapper; the
            // other path looks up the profile id and continues with UsersDataMapper. Both mappers
            // get the numeric id, and UsersDataMapper also gets the original string.
            if (AppUtils2.isLegacyProfileApi()) {
                result = sessionRepository.switchSite(siteGuid, new RetryCounter())
                        .flatMap(new ChannelLoadMapper(sessionRepository, profileId));
            } else {
                result = sessionRepository.getChannelsByIds(Collections.singletonList(Integer.valueOf(profileId)))
                        .flatMap(new UsersDataMapper(sessionRepository, siteGuid, profileId));
            }
        } else {
            SetProfileResult setProfileResult = new SetProfileResult();
            // No request is made for an invalid id: an InvalidArgsException and the set-profile
            // error message are recorded on a new SetProfileResult, which is emitted as is.
            sessionRepository.applyError(setProfileResult, new InvalidArgsException("Invalid profile ID"), ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.KALTURA_SET_PROFILE, null));
            result = new io.reactivex.internal.operators.single.SingleJust<>(setProfileResult);
        }
        return AppUtils2.applySchedulers(result);
    }

    public Single<DataResult> updateProfile(ProfileRequest.ProfileField key, String value) {
        String siteGuid = AppUtils2.getCurrentSiteGuid();
        // Updates the field for the current site guid, passing ProgramUtils' preference key for
        // that field together with the new value and null as the last argument.
        return AppUtils2.applySchedulers(TrackMenuBuilder.createKidsProvider()
                .loginInternal(siteGuid, key, ProgramUtils.getPreferenceKey(key), value, null));
    }

    public Single<AuthorizationResult> checkSiteGuidAvailability() {
        MenuDataLoader menuDataLoader = TrackMenuBuilder.createSwitchProvider();
        Single<Boolean> domainResult;
        try {
            @SuppressWarnings("unchecked")
            HashMap<String, String> domainData = (HashMap<String, String>) ApiClient.getInstance().selectSettings("DomainID", "Master_SiteGuid"
                    , "Default_SiteGuid", "Profile_SiteGuid");
            // True only when DomainID is present together with at least one of the site-guid keys;
            // a failing settings read or cast is caught below and yields false.
            if (domainData.containsKey("DomainID") && (domainData.containsKey("Master_SiteGuid") || domainData.containsKey("Default_SiteGuid")
                    || domainData.containsKey("Profile_SiteGuid") || domainData.containsKey("Active_SiteGuid"))) {
                domainResult = Single.just(Boolean.TRUE);
            } else {
                domainResult = Single.just(Boolean.FALSE);
            }
        } catch (Exception e) {
            domainResult = Single.just(Boolean.FALSE);
        }
        // The local check only seeds the chain: AccessRequestMapper continues with the menu
        // provider, and HouseholdFlagMapper, which is handed this repository, produces the final
        // result.
        return AppUtils2.applySchedulers(domainResult.flatMap(new AccessRequestMapper(menuDataLoader))
                .map(new HouseholdFlagMapper(this)));
    }

    /**
     * Three-valued result of the profile-based checks; triStateToBoolean converts it for callers
     * that need a nullable Boolean.
     */
    public enum TriState {
        TRUE,
        FALSE,
        NULL
    }
}
