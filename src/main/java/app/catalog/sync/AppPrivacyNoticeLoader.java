/*
 * Builds an RxJava Single that loads third-party app configurations and attaches a privacy notice
 * to each one. It loads all apps when no ids are given, or only the listed ones otherwise. The
 * subscribe method collects the non-empty app ids, fetches the notices for those ids in one call,
 * then pairs configs and notices by app id before emitting the list.
 */
package app.catalog.sync;

import android.text.TextUtils;

import app.catalog.AppConfig;
import app.catalog.ConsentFile;
import app.access.control.ApiClient;
import app.settings.ContentUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class AppPrivacyNoticeLoader implements SingleOnSubscribe {

    public AppPrivacyNoticeLoader(ThirdPartyAppsLoader purchaseRepository2, List list) {
        this.repo = purchaseRepository2;
        this.appIds = list;
    }

    @Override
    public final void subscribe(SingleEmitter oVar) {
        ThirdPartyAppsLoader purchaseRepository2 = this.repo;
        List list = this.appIds;
        Objects.requireNonNull(purchaseRepository2);
        List<AppConfig> appConfigs;
        // A null or empty id list means no filter, so every third-party app is selected rather
        // than none.
        if (list == null || list.isEmpty()) {
            appConfigs = ApiClient.getInstance().selectThirdPartyApps();
        } else {
            appConfigs = ApiClient.getInstance().selectThirdPartyAppsByIds(list);
        }
        if (!appConfigs.isEmpty()) {
            ArrayList<String> linkedList = new ArrayList();
            for (AppConfig appsUpgradeConfig : appConfigs) {
                if (!TextUtils.isEmpty(appsUpgradeConfig.appId)) {
                    linkedList.add(appsUpgradeConfig.appId);
                }
            }
            List<ConsentFile> privacyNotices = ContentUtils.getPrivacyNotices(linkedList);
            // Matching is a nested scan of configs against notices. If several notices share an
            // app id, the last one in the list is the one kept.
            for (AppConfig appsUpgradeConfig2 : appConfigs) {
                for (ConsentFile consentNoticeGpdr5 : privacyNotices) {
                    if (!TextUtils.isEmpty(appsUpgradeConfig2.appId) && appsUpgradeConfig2.appId.equals(consentNoticeGpdr5.getAppId())) {
                        appsUpgradeConfig2.privacyNoticeGDPR = consentNoticeGpdr5;
                    }
                }
            }
        }
        appConfigs.size();
        oVar.onSuccess(appConfigs);
    }

    public final ThirdPartyAppsLoader repo;
    public final List appIds;
}
