/*
 * Performs local sign-out work when subscribed. It clears the tokens and the selected region,
 * releases and drops the shared PaymentManager instance, and deletes the stored session setting
 * keys. It then emits a ProviderResult carrying the stop reason. All steps run synchronously in
 * subscribe, and success is emitted only after every one of them has returned.
 */
package app.catalog.sync;

import app.access.control.ApiClient;
import app.access.control.PaymentManager;
import app.access.control.TokenManager;
import app.access.control.TrackerFactory;
import app.auth.session.SessionStopReason;
import app.result.request.ProviderResult;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class LogoutSubscriber implements SingleOnSubscribe {
    public final SessionStopReason cacheOwner;

    public LogoutSubscriber(SessionStopReason cacheOwner) {
        this.cacheOwner = cacheOwner;
    }

    @Override
    public final void subscribe(SingleEmitter singleEmitter) {
        SessionStopReason sessionStopReason = this.cacheOwner;
        TokenManager.getInstance().clearTokens();
        TrackerFactory.getInstance().clearSelectedRegion();
        PaymentManager paymentManager = PaymentManager.instance;
        if (paymentManager != null) {
            if (paymentManager != null) {
                paymentManager.release();
            }
            // The static field is set to null after release, so later code finds no payment
            // manager until one is assigned again.
            PaymentManager.instance = null;
        }
        ApiClient.getInstance().deleteSettings("Profile_SiteGuid", "Master_SiteGuid", "Active_SiteGuid", "Default_SiteGuid", "DomainID", "settings.url.customer_care", "collect_data_config_object", "config_stored_app_properties", "Active_SiteGuid_before_offline");
        // The stop reason given to the constructor reaches subscribers unchanged inside the
        // result.
        ProviderResult result = new ProviderResult(sessionStopReason);
        singleEmitter.onSuccess(result);
    }
}
