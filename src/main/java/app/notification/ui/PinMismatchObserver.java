/*
 * LiveData observer for a failed PIN check, delivered as a pair of the PIN notification and
 * whether the master PIN was checked. It picks a local error code, shows a dialog whose try-again
 * button re-raises the same PIN notification and whose dismissal reports a false PIN result, hides
 * the PIN notification, then hands the error to openItem. A null pair is ignored.
 */
package app.notification.ui;

import androidx.core.util.Pair;
import androidx.lifecycle.Observer;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.model.ui.notification.PinNotification;
import com.calmetra.vodafonetv.view.NotificationActivity;

import app.access.control.ApiConstants;
import analytics.events.model.Trigger;
import app.catalog.ErrorHolder;
import app.image.loading.RailViewUtils;

/**
 * LiveData observer that shows an error dialog when a pin does not match.
 */
public final class PinMismatchObserver implements Observer {
    public final NotificationActivity activity;

    public PinMismatchObserver(final NotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(final Object arg) {
        final NotificationActivity activity = this.activity;
        final Pair<PinNotification, Boolean> pair = ((Pair<PinNotification, Boolean>) arg);
        if (pair != null) {
            final PinNotification pin = pair.first;
            final Boolean masterPinChecked = pair.second;
            // Only a non-null true flag selects invalidMasterPin; false and null both yield
            // couldNotValidateMasterPin. For example, Pair(pin, null) gives
            // couldNotValidateMasterPin.
            final ApiConstants.AppErrorType code = masterPinChecked != null && masterPinChecked
                    ? ApiConstants.AppErrorType.invalidMasterPin
                    : ApiConstants.AppErrorType.couldNotValidateMasterPin;
            // The code is resolved against the local error table, and the dialog message is that
            // error's string value.
            final ErrorHolder error = ApiConstants.getError(ApiConstants.ApiRequestType.LOCAL_ERRORS, code);
            final String message = RailViewUtils.getStringValue(error);
            final PinRetryClickListener retryListener = new PinRetryClickListener(activity, pin);
            activity.showDialog(R.drawable.bg_standard_transparent,
                    RailViewUtils.getString(R.string.error_title_problem_change_pin_no_match),
                    message, RailViewUtils.getString(R.string.common_button_text_try_again), retryListener, true,
                    new PinDismissAction(activity, pin));
            // The PIN notification is hidden after the dialog is requested; the retry listener can
            // send it again later.
            activity.sendHideNotification(pin);
            activity.openItem(error, Trigger.Generic);
        }
    }
}
