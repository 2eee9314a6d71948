/*
 * When isCacheable() is true, execute() reads the config url from settings. With no url it clears
 * the cached apps and delivers the current list; with a url it fetches the apps, and
 * onThirdPartyAppsLoaded() replaces the cache and then calls loadPrivacyNotices(). Otherwise it
 * goes straight to loadPrivacyNotices(), which reads the stored apps and attaches consent notices.
 * Every path ends in buildResult(), which drops apps whose parental rating is not allowed;
 * deliverResult() logs that result as a success and onFinish() logs it as an error.
 */
package app.auth.session;

import android.text.TextUtils;

import app.access.control.AccessControlManager;
import app.access.control.ApiClient;
import app.catalog.AppConfig;
import app.catalog.AppConfigList;
import app.catalog.ConsentFile;
import app.catalog.PaginationContext;
import app.catalog.ParentalOption;
import app.catalog.RatingType;
import app.network.Signer;
import app.content.merge.AssetMerger;
import app.content.merge.ApiRequest;
import app.result.BaseResult;
import app.result.request.ItemsResult;
import app.settings.ContentUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Task for request the info about third party apps.
 * When needed the apps are requested from the configured url and cached; the apps are then
 * loaded from the cache and their privacy notices are attached.
 */

public class GetThirdPartyAppsRequest extends AssetMerger {

    /**
     * Set only when the settings hold a non-empty url.
     */
    private String thirdPartyAppsConfigUrl;
    /**
     * Collects the sanitized apps from a download, and loadPrivacyNotices() then replaces it with
     * the store's contents.
     */
    private List<AppConfig> thirdPartyApps = new ArrayList<>();
    /**
     * Null or empty means every stored app is loaded.
     */
    private List<String> appIdList = new ArrayList<>();

    public GetThirdPartyAppsRequest(String sessionId, ApiRequest.RequestMode requestMode) {
        super(sessionId, requestMode, "GetThirdPartyAppsRequest", null);
    }

    public GetThirdPartyAppsRequest(String sessionId, PaginationContext context,
                                    List<String> appIdList, ApiRequest.RequestMode requestMode) {
        super(sessionId, requestMode, "GetThirdPartyAppsRequest", context);
        this.appIdList = appIdList;
    }

    @Override
    public void execute() {
        super.execute();
        if (isCacheable()) {

            // If url for config request exists
            HashMap<String, String> values = (HashMap<String, String>) ApiClient.getDataStore()
                    .selectSettings2("third_party_apps_url_config");

            boolean url_config_exists = false;
            String thirdPartyAppsConfigUrlTMP =
                    values.get("third_party_apps_url_config");
            if (!TextUtils.isEmpty(thirdPartyAppsConfigUrlTMP)) {
                this.thirdPartyAppsConfigUrl = thirdPartyAppsConfigUrlTMP;
                url_config_exists = true;
            } else {
                //Delete the cached third party apps.
                ApiClient.getDataStore().deleteThirdPartyApps();
                this.thirdPartyAppsConfigUrl = null;
                deliverResult();
            }

            // Request the third party apps from the config url
            if (url_config_exists) {
                ThirdPartyAppsRequest thirdPartyAppsRequest = ThirdPartyAppsRequest.create(
                        thirdPartyAppsConfigUrl,
                        appsConfig -> onThirdPartyAppsLoaded(this, appsConfig),
                        new RefreshErrorListener(this));
                deliverPaged(thirdPartyAppsRequest, thirdPartyAppsRequest.cacheTtl, true);
            }
        } else {
            loadPrivacyNotices();
        }
    }

    public final BaseResult buildResult() {
        // Filtering happens only when both the list and the allowed ratings exist.
        if (thirdPartyApps != null && context.allowedParental != null) {
            Iterator<AppConfig> iterator = thirdPartyApps.iterator();

            while (iterator.hasNext()) {
                AppConfig item = iterator.next();
                if (item != null) {
                    boolean remove = false;
                    HashMap<RatingType, String> rawRatings = new HashMap<>();
                    rawRatings.put(RatingType.PARENTAL_RATING, item.parentalRating);
                    // The rating is resolved from a map holding only the parental rating string.
                    ParentalOption.OptionType rating = AccessControlManager.ratingFromMap(rawRatings);
                    List<ParentalOption.OptionType> allowed = context.allowedParental;
                    // An app is removed only when its rating resolves and is not allowed, so apps
                    // with an unknown rating and null entries are kept; with X and Y allowed, an
                    // app rated Z is removed.
                    if (rating != null && allowed != null && !allowed.contains(rating)) {
                        remove = true;
                    }
                    if (remove) {
                        iterator.remove();
                    }
                }
            }
        }

        ItemsResult itemsResult = new ItemsResult(thirdPartyApps);
        return resolveRequest(itemsResult);
    }

    /**
     * Deliver this request data using the provided callback.
     */
    public final void deliverResult() {
        logSuccess(buildResult());
    }

    /**
     * Load the third party apps from the local store and attach
     * their privacy notices, matched by app id.
     */
    public final void loadPrivacyNotices(){

        if(appIdList != null && !appIdList.isEmpty() ) {
            thirdPartyApps = ApiClient.getDataStore()
                        .selectThirdPartyAppsByIds(appIdList);
        }else {
            thirdPartyApps = ApiClient.getDataStore().selectThirdPartyApps();
        }

        if(thirdPartyApps != null && !thirdPartyApps.isEmpty()) {
            //Try to get the privacy if exist
            final List<String> appIdToPrivacies = new ArrayList<>();
            for(AppConfig app : thirdPartyApps) {
                if (!TextUtils.isEmpty(app.appId)) {
                    appIdToPrivacies.add(app.appId);
                }
            }

            List<ConsentFile> privacies =
                    ContentUtils.fetchConsentNotices(appIdToPrivacies);

            // If several notices share an app id, the last one in the list is the one kept.
            for(AppConfig app : thirdPartyApps) {
                 for(ConsentFile privacy : privacies) {
                    if(!TextUtils.isEmpty(app.appId) &&
                            app.appId.equals(privacy.getAppId())){
                        app.privacyNoticeGDPR = privacy;
                    }
                }
            }
        }
        // A null list from the store is replaced with an empty one, so the result always holds a
        // list.
        if (thirdPartyApps == null) {
            thirdPartyApps = new ArrayList<>();
        }
        deliverResult();
    }

    @Override
    public void onFinish() {
        // The error path still sends the filtered apps.
        BaseResult result = buildResult();
        logError(result, mThrowable);
    }

    public static void onThirdPartyAppsLoaded(GetThirdPartyAppsRequest request, AppConfigList appsConfig) {

        //Delete the cached third party apps.
        ApiClient.getDataStore().deleteThirdPartyApps();
        if(appsConfig == null || appsConfig.isEmpty()) {
            request.deliverResult();
            return;
        }

        for(AppConfig app : appsConfig){
            if (app != null) {
                // Apps for which sanitizing returns null are dropped.
                AppConfig sanitized = ContentUtils.sanitizeApp(app);
                if(sanitized != null) {
                    request.thirdPartyApps.add(sanitized);
                }
            }
        }

        //Cache the response
        ApiClient.getDataStore().addThirdPartyApps(request.thirdPartyApps);

        // After caching, the list is read back from the store, filtered by appIdList when one is
        // set, and the privacy notices are attached.
        request.loadPrivacyNotices();
    }
}
