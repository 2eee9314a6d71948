/*
 * Bridges an observable of master PIN results to PinNotificationAction: emit subscribes the action
 * to the source and registers the resulting disposable with the notification view model.
 */
package app.notification.pin;

import com.calmetra.vodafonetv.model.ui.notification.PinNotification;
import com.calmetra.vodafonetv.viewmodel.BaseViewModel;
import com.calmetra.vodafonetv.viewmodel.notification.NotificationViewModel;

import app.launch.SingleResultCallback;
import app.result.request.MasterPinResult;

import io.reactivex.Observable;
/**
 * Subscribes to the PIN challenge result and hands it to a
 * {@link PinNotificationAction} for the notification.
 */
public class PinNotificationPresenter extends SingleResultCallback<MasterPinResult> {
    public final NotificationViewModel viewModel;
    public final PinNotification notification;

    public PinNotificationPresenter(NotificationViewModel viewModel, PinNotification notification) {
        this.viewModel = viewModel;
        this.notification = notification;
    }

    @Override
    public void emit(Observable<MasterPinResult> source) {
        BaseViewModel model = this.viewModel;
        PinNotification pinNotification = this.notification;
        // The action receives this presenter rather than the view model and reads the view model
        // through its field, so both fields must be set before emit runs. Each call to emit
        // subscribes one more action.
        model.addDisposable(source.subscribe(new PinNotificationAction(this, pinNotification)));
    }
}
