/*
 * Submits an entered PIN for the notification the view shows. submitPin reaches the
 * NotificationActivity through the view's listener. It then starts a PinNotificationPresenter on
 * the household that the household repository observes. Next it dispatches a ValidatePinRequest
 * built from the current session and the PIN, and registers that request's tag with the same
 * repository. With no listener or a null notification, nothing happens.
 */
package app.pin.entry;

import com.calmetra.vodafonetv.general.components.view.notification.NotificationView;
import com.calmetra.vodafonetv.model.ui.notification.PinNotification;
import com.calmetra.vodafonetv.repository.HouseholdRepository;
import com.calmetra.vodafonetv.view.NotificationActivity;
import com.calmetra.vodafonetv.view.NotificationActivityListener;
import com.calmetra.vodafonetv.viewmodel.notification.NotificationViewModel;

import app.access.control.EventDispatcher;
import app.auth.session.ValidatePinRequest;
import app.content.merge.ApiRequest;
import app.kaltura.request.ServiceLocator;
import app.notification.pin.PinNotificationPresenter;
import app.settings.AppUtils2;
import app.settings.SessionUtils;

import java.util.Objects;

public class PinSubmitAction implements PinSubmitCallback {
    public final PinNotification notification;
    public final NotificationView view;

    public PinSubmitAction(NotificationView notificationView, PinNotification pinNotification) {
        this.view = notificationView;
        this.notification = pinNotification;
    }

    public void submitPin(String str) {
        NotificationView notificationView = this.view;
        PinNotification pinNotification = this.notification;
        NotificationView.NotificationViewListener notificationViewListener = notificationView.listener;
        if (notificationViewListener != null) {
            NotificationActivity activity = ((NotificationActivityListener) notificationViewListener).activity;
            Objects.requireNonNull(activity);
            if (pinNotification != null) {
                NotificationViewModel viewModel = activity.viewModel;
                HouseholdRepository repository = viewModel.householdRepository;
                // The presenter starts observing before the request is dispatched.
                new PinNotificationPresenter(viewModel, pinNotification).emit(AppUtils2.observe(repository.household, true));
                // requireNonNull throws when no network provider is registered yet.
                Objects.requireNonNull(ServiceLocator.getNetworkProvider());
                // The request carries the PIN string as entered, together with the session that is
                // current at submit time.
                ApiRequest request = new ValidatePinRequest(SessionUtils.getCurrentSession(), str);
                EventDispatcher.dispatch(request);
                // The tag is registered with the same repository whose household the presenter
                // observes, after dispatch.
                repository.registerRequest(request.mTag);
            }
        }
    }
}
