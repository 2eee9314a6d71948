/*
 * Handles the result of a deep link lookup. When no asset came back, the error's ordinal picks one
 * of three "no content" messages, shows it as an info notification and opens the matching app
 * error. The failure is then tracked and the activity finishes with a BACK result. When an asset
 * is found, the PIN requirement from resolveOption decides between opening the asset directly and
 * raising a PIN notification that carries it, and the deep link is then tracked with the asset.
 */
package e.h.d.s.deeplink;

import androidx.lifecycle.Observer;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.model.ui.notification.InfoNotification;
import com.calmetra.vodafonetv.model.ui.notification.Notification;
import com.calmetra.vodafonetv.model.ui.notification.PinNotification;
import com.calmetra.vodafonetv.view.deeplinkin.DeepLinkActivity;

import app.notification.queue.NotificationListener;
import analytics.events.model.Trigger;
import app.access.control.ApiConstants;
import app.onboarding.OnboardingManager;
import app.settings.AppSettings;
import app.catalog.ErrorHolder;
import app.catalog.list.ContentAssetUI;
import e.h.d.n.l.deeplink.DeepLinkError;
import e.h.d.n.l.deeplink.DeepLinkResponse;
import app.launch.Navigator;
import app.image.loading.RailViewUtils;

import java.util.HashMap;

public final class DeepLinkNotificationObserver implements Observer {
    public final /* synthetic */ DeepLinkActivity activity;

    public /* synthetic */ DeepLinkNotificationObserver(DeepLinkActivity deepLinkActivity) {
        this.activity = deepLinkActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        DeepLinkActivity deepLinkActivity = this.activity;
        DeepLinkResponse response = (DeepLinkResponse) obj;
        ContentAssetUI asset = response.getAssetUI();
        if (asset == null) {
            // The error is read only when there is no asset, and it must then be non-null, because
            // name() is called on it.
            DeepLinkError error = response.getError();
            error.name();
            // ordinals 1, 2 and 3: no single, season or series content found
            int ordinal = error.ordinal();
            ErrorHolder appError;
            // An ordinal other than 1, 2 or 3, for example 0, leaves appError null. No
            // notification is shown and openItem is skipped, but tracking and finishing still run.
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        appError = null;
                    } else {
                        appError = ApiConstants.getError(ApiConstants.ApiRequestType.LOCAL_ERRORS, ApiConstants.AppErrorType.deepLinkNoSeriesContent);
                        // The notification title comes from a string resource and its body from
                        // the error holder's text. The season and single-content branches below
                        // follow the same pattern.
                        Notification notification = InfoNotification.create(RailViewUtils.getString(R.string.error_message_deep_link_in_series_content),
                                RailViewUtils.getStringValue(appError));
                        deepLinkActivity.showNotification(notification);
                    }
                } else {
                    appError = ApiConstants.getError(ApiConstants.ApiRequestType.LOCAL_ERRORS, ApiConstants.AppErrorType.deepLinkNoSeasonContent);
                    Notification notification = InfoNotification.create(RailViewUtils.getString(R.string.error_message_deep_link_in_season_content),
                            RailViewUtils.getStringValue(appError));
                    deepLinkActivity.showNotification(notification);
                }
            } else {
                appError = ApiConstants.getError(ApiConstants.ApiRequestType.LOCAL_ERRORS, ApiConstants.AppErrorType.deepLinkNoSingleContent);
                Notification notification = InfoNotification.create(RailViewUtils.getString(R.string.error_message_deep_link_in_single_content),
                        RailViewUtils.getStringValue(appError));
                deepLinkActivity.showNotification(notification);
            }
            if (appError != null) {
                // The error holder is opened with the Discovery trigger only when one of the three
                // known ordinals produced it.
                deepLinkActivity.openItem(appError, Trigger.Discovery);
            }
            // The failure path passes true and no asset, where the success path below passes false
            // and the asset.
            DeepLinkActivity.trackDeepLinkIn(deepLinkActivity, true, null);
            // Finishes with "BACK" and code 2 for every error, including ordinals that showed
            // nothing.
            Navigator.finishWithResult(deepLinkActivity, "BACK", 2);
        } else {
            // A requirement of 0 opens the asset at once, and 1 or 3 always ask for the PIN. A
            // value of 2 asks only when parental control is active and onboarding requires a PIN.
            // Every other case shows neither the asset nor a PIN here.
            int pinRequirement = deepLinkActivity.resolveOption(null, asset);
            pinCheck: {
                if (pinRequirement != 0) {
                    boolean showPin;
                    if (pinRequirement != 1) {
                        if (pinRequirement == 2) {
                            if (!AppSettings.isParentalControlActive()) {
                                // With parental control off, leaving the labeled block skips both
                                // the PIN and the direct open; only the tracking below runs.
                                break pinCheck;
                            }
                            showPin = OnboardingManager.isPinRequired();
                        } else if (pinRequirement != 3) {
                            // An unknown requirement value, such as 4, ends with showPin false, so
                            // nothing is opened.
                            showPin = false;
                        } else {
                            showPin = true;
                        }
                    } else {
                        showPin = true;
                    }
                    if (showPin) {
                        // The map holds the action name, the asset and its title as the PIN
                        // notification's arguments.
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("ARG_ACTION", "ACTION_OPEN_PROGRAMME_INFO");
                        map.put("ARG_ASSET", asset);
                        map.put("ARG_CONTENT_TITLE", asset.getTitle());
                        // The requirement value is passed through to the notification unchanged.
                        Notification notification = PinNotification.create(false, pinRequirement, map);
                        deepLinkActivity.setNotification(notification);
                        // The notification is stored on the activity first and then sent for the
                        // activity's sessionTag.
                        deepLinkActivity.sendShowNotification(deepLinkActivity.sessionTag, notification);
                    }
                } else {
                    deepLinkActivity.openZalveLix(asset);
                }
            }
            // Runs on every asset path, including when neither a PIN nor the asset was shown.
            DeepLinkActivity.trackDeepLinkIn(deepLinkActivity, false, asset);
        }
    }
}
