/*
 * Builds the start-up Singles that register the device, load configuration side data and reload
 * the menu and channel caches. loadMenuData zips collect-data settings, FAQ definitions, a
 * first-time-user check and third-party apps into one result tied to the register response.
 * loadChannels applies an EPG result, picks which cache sections to reload and zips the resulting
 * requests in the order they were added. registerDevice and fetchPgExtId hand their network
 * answers to ConfigLoader and ChargeRetryMapper, the latter calling back into fetchPgExtId for
 * retries, while updateGdprConsent records whether the default user's consent version is current.
 */
package app.catalog.sync;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.access.control.AccessControlManager;
import app.access.control.ApiConstants;
import app.access.control.AppConfigProvider;
import app.access.control.CacheValidity;
import app.access.control.TrackerFactory;
import app.account.ActionResult;
import app.kaltura.request.ServiceLocator;
import app.access.control.ApiClient;
import app.access.control.EventDispatcher;
import app.api.request.CollectionAsset;
import app.api.request.FaqDefinitionRequest;
import app.api.request.MenuRequestManager;
import app.api.request.ProgramsFetcher;
import app.api.request.MediaRequestTask;
import app.api.request.ProfileRequestTask;
import app.api.request.PurchaseService;
import app.auth.session.ReloadCacheRequest;
import app.catalog.CategoryType;
import app.catalog.ConsentFile;
import app.catalog.DeviceType;
import app.catalog.CacheSection;
import app.catalog.ParentalOption;
import app.catalog.UserProfile;
import app.channel.lineup.SyreTiaManager;
import app.config.AppConfig;
import app.config.ConfigProperties;
import app.content.merge.ApiRequest;
import app.content.provider.CustomListProvider;
import app.content.provider.SearchFetcher;
import app.data.handler.HandlerRegistry;
import app.data.handler.RecordingHandler;
import app.device.registration.GetMenuRequest;
import app.events.AppEvents;
import app.remote.response.kaltura.ConfigResponse;
import app.remote.response.kaltura.MenuResponse;
import app.remote.response.kaltura.RegisterResponse;
import app.result.request.ItemsResult;
import app.settings.AppSettings;
import app.settings.AppUtils2;
import app.settings.ContentUtils;
import app.settings.ProgramUtils;
import app.settings.SettingsUtils;
import app.settings.FeatureToggles;
import app.settings.AppUtils;
import com.calmetra.vodafonetv.lib.VodafoneTVLibApp;
import com.calmetra.vodafonetv.lib.exception.InvalidArgsException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Properties;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.internal.operators.single.SingleJust;
import io.reactivex.internal.operators.single.SingleZipIterable;
import app.checkout.payment.tag.TagF;

public class MenuDataLoader extends BaseSyncRepository {
    /**
     * Taken from ServiceLocator when the loader is built; registerDevice casts it to
     * MenuRequestManager, so that cast must hold for registration to proceed.
     */
    public TagF service = ServiceLocator.getPreferenceStore();

    /**
     * Empty here; subclasses may override it to react to new configuration.
     */
    public void onSettingsChanged(@NonNull ConfigProperties configProperties) {
    }

    public final Single<RegisterResponse> loadMenuData(RegisterResponse registerResponse) {
        // Remote calls below use this loader's data source cast to ProgramsFetcher, so that cast
        // must succeed whenever analytics or a valid FAQ URL need it.
        ThirdPartyAppsLoader appsLoader = Repositories.INSTANCE.getThirdPartyAppsLoader();
        ConfigResponse configResponse = new ConfigResponse(null);
        Single collectDataSingle;
        // With analytics unavailable, the empty ConfigResponse is emitted as is and no settings
        // are read.
        if (!FeatureToggles.isAnalyticsAvailable()) {
            collectDataSingle = new SingleJust<>(configResponse);
        } else {
            HashMap<String, String> map = (HashMap) ApiClient.getInstance()
                    .selectSettings("collect_data_config_url", "collect_data_config_object");
            // A stored URL takes precedence over the stored object: the config is downloaded and
            // CollectDataConfigMapper fills the same configResponse instance.
            if (map.containsKey("collect_data_config_url")) {
                String url = map.get("collect_data_config_url");
                ProgramsFetcher fetcher = (ProgramsFetcher) appsLoader.dataSource;
                Objects.requireNonNull(fetcher);
                ProfileRequestTask request = new ProfileRequestTask(fetcher, url);
                collectDataSingle = new SingleCreate<>(request).map(new CollectDataConfigMapper(configResponse));
            } else {
                // Fall back to the locally stored collect data configuration
                if ((configResponse.payload = ProgramUtils.getCollectDataConfig()) != null) {
                    // Only a non-null stored payload is registered with the EventDispatcher;
                    // otherwise the response goes on with a null payload.
                    EventDispatcher.register(configResponse);
                }
                collectDataSingle = new SingleJust<>(configResponse);
            }
        }
        // Captured before the FAQ request starts and handed to PpeFaqsSettingsHandler, so it marks
        // when loading began.
        long currentTimeMillis = System.currentTimeMillis();
        String property = AppConfig.getProperties().getProperty("faqDefinitionURL");
        Single faqSingle;
        // An invalid FAQ URL switches the PPE feature flag off, clears cached and in-memory FAQs
        // and emits FALSE without any request.
        if (!AppUtils.isValidUrl(property)) {
            System.currentTimeMillis();
            AppSettings.getInstance();
            SettingsUtils.putBoolean("key_settings_ppe_feature_enable", false);
            ProgramUtils.clearFaqsCache();
            ContentUtils.setFaqs(null);
            faqSingle = Single.just(Boolean.FALSE);
        } else {
            // The previously stored FAQ content is read now and given to the handler together with
            // the URL and start time, alongside the fresh download.
            String faqContent = (String) ((HashMap) ApiClient.getInstance().selectSettings("faqs_definition_url", "faqs_definition_content_json"))
                    .get("faqs_definition_content_json");
            ProgramsFetcher fetcher = (ProgramsFetcher) appsLoader.dataSource;
            Objects.requireNonNull(fetcher);
            FaqDefinitionRequest request = new FaqDefinitionRequest(fetcher, property);
            faqSingle = new SingleCreate<>(request).map(new PpeFaqsSettingsHandler(appsLoader, faqContent, property, currentTimeMillis));
        }
        Single<Boolean> firstTimeSingle = appsLoader.isFirstTimeUser();
        Single<ItemsResult> itemsSingle = appsLoader.loadThirdPartyApps(ApiRequest.RequestMode.INTERNAL, null, null);
        ConfigResultsZipper zipper = ConfigResultsZipper.INSTANCE;
        // Only the first-time-user Single is null-checked here, using RxJava's message for the
        // third zip source.
        Objects.requireNonNull(firstTimeSingle, "source3 is null");
        // Zip order fixes what ConfigResultsZipper receives: collect data, FAQ, first-time flag,
        // then items; the zip fails as soon as any one source fails.
        return Single.zip(collectDataSingle, faqSingle, firstTimeSingle, itemsSingle, zipper)
                .map(new ItemRefreshOperator(this, registerResponse));
    }

    public final Single<MenuResponse> loadChannels(ReloadCacheRequest.ReloadScope reloadScope, GetMenuRequest.MenuContext menuContext,
            MenuRequestManager.EpgResult epgResult, String language, boolean allowPartial) {
        int channelsReloaded = 0;
        // A null epgResult skips the whole EPG step and also the EPG category fetch further down.
        if (epgResult != null) {
            // A loaded EPG marks GetMenuRequest as pending reload and merges its properties into
            // the app configuration before applying them.
            if (epgResult.getEpg().loaded) {
                CacheValidity cacheValidity = CacheValidity.getInstance();
                String simpleName = GetMenuRequest.class.getSimpleName();
                cacheValidity.pendingReloads.add(simpleName);
                Properties properties = AppConfig.getProperties();
                properties.putAll(epgResult.getEpg());
                AppUtils2.applyProperties(properties);
            }
            // An unloaded EPG stops here unless allowPartial is set; the failure carries a local
            // mandatory-parameter error when one is named, else the EPG result's own error and
            // result.
            if (!epgResult.getEpg().loaded && !allowPartial) {
                if (epgResult.getEpg().mandatoryParameter != null) {
                    MenuResponse menuResponse = new MenuResponse(false,
                            new InvalidArgsException("missing mandatory response"),
                            ApiConstants.buildError(ApiConstants.ApiRequestType.LOCAL_ERRORS, epgResult.getEpg().mandatoryParameter));
                    return new SingleJust<>(menuResponse);
                }
                MenuResponse menuResponse = new MenuResponse(false, epgResult.error, epgResult.result);
                return new SingleJust<>(menuResponse);
            }
        }
        AppSettings.getInstance();
        // Compared before the new value is stored, so languageChanged is true only when the stored
        // menu language differs; it is published with the menu context near the end.
        boolean languageChanged = !Objects.equals(AppSettings.getMenuLanguageSelected(), language);
        SettingsUtils.putString("key_get_menu_language_selected", language);
        boolean hasChannels = containsChannels(reloadScope);
        // Collects the cache data types to reload through the custom list provider; built by an
        // overridable factory method.
        ArrayList<ReloadCacheRequest.CacheDataType> categories = newCategoryList();
        ArrayList requests = new ArrayList<>();
        if (reloadScope != null) {
            // Scope ALL becomes one SectionReloadAction whose result ChannelsCombiner handles, and
            // the category list is emptied at this point so the scope's types are not requested a
            // second time.
            if (reloadScope == ReloadCacheRequest.ReloadScope.ALL) {
                Objects.requireNonNull((CustomListProvider) HandlerRegistry.getParentalHandler());
                SectionLoader sectionLoader = Repositories.INSTANCE.getSectionLoader();
                List<ReloadCacheRequest.CacheDataType> dataTypes = SectionLoader.getTypesForScope(reloadScope);
                ApiRequest.RequestMode mode = ApiRequest.RequestMode.NORMAL;
                SectionReloadAction task = new SectionReloadAction(sectionLoader, reloadScope, mode, dataTypes);
                requests.add(new SingleCreate(task).flatMap(new ChannelsCombiner(sectionLoader, reloadScope)));
                categories.clear();
            } else {
                // Other scopes add each of their data types once, keeping the order
                // getTypesForScope returns.
                for (ReloadCacheRequest.CacheDataType cacheDataType : (ArrayList<ReloadCacheRequest.CacheDataType>) (ArrayList) SectionLoader.getTypesForScope(reloadScope)) {
                    if (!categories.contains(cacheDataType)) {
                        categories.add(cacheDataType);
                    }
                }
                categories.toString();
            }
        }
        // When the scope already includes channels, the section is only marked pending, since the
        // scope's own request or category list already reloads them.
        if (hasChannels) {
            CacheValidity cacheValidity = CacheValidity.getInstance();
            String section = CacheSection.CHANNELS.name();
            cacheValidity.pendingReloads.add(section);
        } else {
            TrackerFactory tracker = TrackerFactory.getInstance();
            int forceReload;
            // forceReload is 0 only when no region is required and none is set; a required region,
            // or a region already present, gives 1 and forces a channel reload whatever the cache
            // state.
            if (!tracker.isRegionRequired() && tracker.hasNoRegion()) {
                forceReload = 0;
            } else {
                forceReload = 1;
            }
            // Reload channels unless they are already tracked or both channel caches are still valid
            if ((forceReload != 0 || !CacheValidity.getInstance().isTracked(CacheSection.CHANNELS.name())) && (forceReload != 0
                    || !CacheValidity.isValid(CacheSection.CHANNELS_STARTUP) || !CacheValidity.isValid(CacheSection.CHANNELS))) {
                CacheValidity cacheValidity = CacheValidity.getInstance();
                String section = CacheSection.CHANNELS.name();
                cacheValidity.pendingReloads.add(section);
                ReloadCacheRequest.CacheDataType channels = ReloadCacheRequest.CacheDataType.CHANNELS;
                if (!categories.contains(channels)) {
                    categories.add(channels);
                }
                // Recorded so the channel order update below is skipped when channels are
                // reloaded.
                channelsReloaded = 1;
            }
        }
        categories.toString();
        // A custom list request is made only when at least one data type was collected.
        if (!categories.isEmpty()) {
            requests.add(((CustomListProvider) HandlerRegistry.getParentalHandler()).loadCustomList(categories));
        }
        // Channel order is refreshed only when channels are neither in the scope nor reloaded,
        // e.g. a tracked channel list with both caches valid.
        if (!hasChannels && channelsReloaded == 0) {
            SyreTiaManager.updateChannelOrderIfChanged();
        }
        if (epgResult != null) {
            // EPG categories are fetched with the default allowed ratings whenever an EPG result
            // was given, whether loaded or accepted as partial.
            RecordingHandler lineupHandler = HandlerRegistry.getLineupHandler();
            CategoryType categoryType = CategoryType.EPG_CATEGORIES;
            List<ParentalOption.OptionType> ratings = AccessControlManager.getInstance().getDefaultAllowedRatings();
            requests.add(((SearchFetcher) lineupHandler).fetch(categoryType, ratings, true));
        }
        // Published before any request runs, since the zip below starts its sources only when
        // subscribed.
        AppEvents.publishLocaleUpdate(new ActionResult(menuContext, languageChanged));
        if (!requests.isEmpty()) {
            // Each result lands at its request's insertion index, so TvGuideRecoMapper sees a list
            // whose order and length vary with scope and EPG input.
            Function zipper = (Function<Object[], List>) Arrays::asList;
            return new SingleZipIterable<>(requests, zipper).map(new TvGuideRecoMapper(this));
        }
        // With no request at all a default MenuResponse is emitted without any network call.
        MenuResponse menuResponse = new MenuResponse();
        return new SingleJust<>(menuResponse);
    }

    public ArrayList<ReloadCacheRequest.CacheDataType> newCategoryList() {
        return new ArrayList<>();
    }

    public Single<RegisterResponse> registerDevice(boolean forceRegistration, int attempt) {
        RegisterResponse registerResponse = new RegisterResponse();
        ConfigProperties properties = AppConfig.getProperties();
        boolean configured;
        // Any mode other than CONFIGURATION counts as configured.
        if (properties.state != ConfigProperties.AppMode.CONFIGURATION) {
            configured = true;
        } else {
            configured = false;
        }
        String configFinalUrl = AppSettings.getConfigFinalUrl();
        // Configured devices with a final config URL or an existing registration skip registration
        // and emit the empty response; in CONFIGURATION mode registration goes on whenever
        // credentials exist.
        if (configured && (!TextUtils.isEmpty(configFinalUrl) || AppUtils2.isRegistered(properties))) {
            return new SingleJust<>(registerResponse);
        }
        DeviceType deviceType = VodafoneTVLibApp.formFactor;
        String user = properties.getProperty("k.s.d.r.u");
        String password = properties.getProperty("k.s.d.r.p");
        String deviceName = AppConfigProvider.getInstance().getUdidForType(deviceType);
        // Both credential properties must be non-empty; otherwise the response carries the
        // missingDMSCredentials error for the register request.
        if (!TextUtils.isEmpty(user) && !TextUtils.isEmpty(password)) {
            // Configured devices take the next hop from the NextDMSHop property, unconfigured ones
            // from the saved final config URL; hop user and token are read only when that hop is
            // non-empty.
            String nextHop = configured ? (String) properties.get("NextDMSHop") : configFinalUrl;
            String hopUser;
            String hopToken;
            if (!TextUtils.isEmpty(nextHop)) {
                hopUser = AppUtils2.getNextHopUser(properties);
                hopToken = AppUtils2.getNextHopToken(properties);
            } else {
                hopToken = null;
                hopUser = null;
            }
            TagF service = this.service;
            api.model.registration.DeviceType registrationType = ContentUtils.toRegistrationDeviceType(deviceType);
            MenuRequestManager manager = (MenuRequestManager) service;
            Objects.requireNonNull(manager);
            MediaRequestTask request = new MediaRequestTask(manager, nextHop, user, password, registrationType, deviceName, hopUser, hopToken);
            // ConfigLoader receives every input, including attempt and forceRegistration, so later
            // steps work from the same credentials, hop and device data.
            return new SingleCreate<>(request).flatMap(new ConfigLoader(this, registerResponse, forceRegistration, user, password, deviceType,
                    deviceName, attempt, properties, configured, nextHop, hopToken, hopUser));
        }
        applyError(registerResponse, new InvalidArgsException("Missing registration credentials"),
                ApiConstants.buildError(ApiConstants.ApiRequestType.KALTURA_REGISTER_REQUEST, ApiConstants.AppErrorType.missingDMSCredentials));
        return new SingleJust<>(registerResponse);
    }

    public final Single<String> fetchPgExtId(int page, int retries) {
        String property = AppConfig.getProperties().getProperty("pg_ext_id");
        // Ends the retry loop once retries reaches 3, or at once when no pg_ext_id is configured,
        // by emitting an empty string; starting at 0 allows calls with retries 0, 1 and 2.
        if (retries < 3 && !TextUtils.isEmpty(property)) {
            PurchaseService manager = (PurchaseService) ServiceLocator.getNetworkProvider();
            Objects.requireNonNull(manager);
            CollectionAsset request = new CollectionAsset(manager, property);
            // ChargeRetryMapper either ends with a charge id or calls back here with retries plus
            // one.
            return new SingleCreate<>(request).flatMap(new ChargeRetryMapper(this, property, page, retries));
        }
        return new SingleJust<>("");
    }

    public boolean containsChannels(ReloadCacheRequest.ReloadScope reloadScope) {
        boolean contains = false;
        // A null scope means no section reload and counts as not containing channels.
        if (reloadScope != null) {
            Objects.requireNonNull((CustomListProvider) HandlerRegistry.getParentalHandler());
            Repositories.INSTANCE.getSectionLoader();
            List<ReloadCacheRequest.CacheDataType> list = SectionLoader.getTypesForScope(reloadScope);
            ReloadCacheRequest.CacheDataType channels = ReloadCacheRequest.CacheDataType.CHANNELS;
            // This is the same type list loadChannels uses, so both agree on whether the scope
            // reloads channels.
            if (((ArrayList) list).contains(channels)) {
                contains = true;
            }
        }
        return contains;
    }

    public final void updateGdprConsent(List<UserProfile> list) {
        // A null list, or one with no default user, leaves the consent state untouched.
        if (list != null) {
            ConsentFile consentNotice = ContentUtils.getConsentNotice(ConsentFile.NoticeType.CONSENT);
            Iterator<UserProfile> iterator = list.iterator();
            UserProfile user;
            // Only the first default user is checked
            do {
                if (!iterator.hasNext()) {
                    return;
                }
                user = iterator.next();
            } while (!user.isDefaultUser);
            String consentVersion = ContentUtils.getDynamicValue(user.dynamicData, "_GDPR_Consent_Version");
            boolean outdated = false;
            if (!TextUtils.isEmpty(consentVersion)) {
                // The literal text null is treated as current, as is any parsed version at least
                // as high as the notice's.
                if (!"null".equals(consentVersion)) {
                    int version = ContentUtils.parseInt(consentVersion, -1);
                    // An unparsable value becomes -1 and counts as outdated; e.g. a stored 2
                    // against notice version 3 is outdated, so consent is set to not accepted.
                    // With no notice, only empty or unparsable values are outdated.
                    if (version == -1 || consentNotice != null && consentNotice.getVersion() > version) {
                        outdated = true;
                    }
                }
            } else {
                outdated = true;
            }
            ContentUtils.setConsentAccepted(!outdated, "");
        }
    }
}
