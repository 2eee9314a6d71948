package app.catalog.sync;

import android.text.TextUtils;

import app.access.control.ApiClient;
import app.api.request.ProgramsFetcher;
import app.api.request.ServiceLoadSource;
import app.api.request.SingleLoadSource;
import app.catalog.PaginationContext;
import app.checkout.payment.tag.TagG;
import app.content.merge.ApiRequest.RequestMode;
import app.kaltura.request.ServiceLocator;
import app.result.request.ItemsResult;

import java.util.HashMap;
import java.util.List;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.internal.operators.single.SingleJust;

/**
 * Third-party app listings along with first-time user check.
 */
public class ThirdPartyAppsLoader extends BaseSyncRepository {
    /**
     * Same instance as ServiceLocator.remoteConfigService, cast back to ProgramsFetcher when
     * building requests.
     */
    public final TagG dataSource;

    public ThirdPartyAppsLoader() {
        // Creates the shared service on first use so later loaders reuse this one instance.
        if (ServiceLocator.remoteConfigService == null) {
            ServiceLocator.remoteConfigService = new ProgramsFetcher();
        }
        dataSource = ServiceLocator.remoteConfigService;
    }

    /**
     * Loads third-party apps.
     *
     * @param mode    request mode
     * @param params  paging params
     * @param appLang values passed to the local apps loader
     * @return reactive result
     */
    public Single<ItemsResult> loadThirdPartyApps(RequestMode mode,
                                                   PaginationContext params,
                                                   List<String> appLang) {
        // Built before the refresh check because it is either returned as is or chained after the
        // remote URL request.
        Single<ItemsResult> baseObservable = new SingleCreate<>(new AppPrivacyNoticeLoader(this, appLang))
                .map(new ParentalRatingFilterOperator(params));

        // On refresh, a missing or empty configured URL deletes the stored third-party apps and
        // emits an empty result.
        if (shouldRefresh(mode, null)){
            // Getting apps config url for Third party apps from setting storage
            HashMap thirdPartyAppsUrlMap = (HashMap) ApiClient.getInstance().selectSettings2("third_party_apps_url_config");
            String thirdPartyAppsUrl = null;
            if (!TextUtils.isEmpty((String)thirdPartyAppsUrlMap.get("third_party_apps_url_config"))){
                thirdPartyAppsUrl = (String)thirdPartyAppsUrlMap.get("third_party_apps_url_config");
            } else {
                ApiClient.getInstance().deleteThirdPartyApps();
            }

            if (!TextUtils.isEmpty(thirdPartyAppsUrl)) {
                return new SingleCreate<>(new SingleLoadSource((ProgramsFetcher) dataSource, thirdPartyAppsUrl))
                        .flatMap(new PurchaseResultMapper(this, baseObservable));
            } else {
                // Emits an empty result rather than the local list, which was just deleted.
                ItemsResult result = new ItemsResult();
                return new SingleJust<>(result);
            }

        } else {
            return baseObservable;
        }
    }

    /**
     * Loads first time user info.
     *
     * @return first time user -- boolean
     */
    public Single<Boolean> isFirstTimeUser(){
        // Passed to TimestampMapper, which receives it along with the request result.
        long startTime = System.currentTimeMillis();

        // Getting first time user config url from setting storage
        HashMap firstTimeConfigMap = (HashMap) ApiClient.getInstance().selectSettings2("first_time_user_config");
        String firstTimeUserConfigUrl = null;
        if (!TextUtils.isEmpty((String)firstTimeConfigMap.get("first_time_user_config"))){
            firstTimeUserConfigUrl = (String)firstTimeConfigMap.get("first_time_user_config");
        }

        // With no configured URL, the user is treated as first-time and TRUE is emitted.
        if (!TextUtils.isEmpty(firstTimeUserConfigUrl)) {
            return new SingleCreate<>(new ServiceLoadSource((ProgramsFetcher) dataSource, firstTimeUserConfigUrl))
                    .map(new TimestampMapper(startTime));
        } else {
            System.currentTimeMillis();
            return Single.just(Boolean.TRUE);
        }
    }
}
