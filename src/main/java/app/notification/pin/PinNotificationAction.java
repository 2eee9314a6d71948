package app.notification.pin;

import androidx.core.util.Pair;

import com.calmetra.vodafonetv.model.ui.notification.PinNotification;
import com.calmetra.vodafonetv.viewmodel.notification.NotificationViewModel;

import app.catalog.sync.AdultUnlockCallable;
import app.catalog.sync.AdultUnlockStore;
import app.catalog.sync.ParentalUnlockTask;
import app.data.handler.HandlerRegistry;
import app.result.request.MasterPinResult;
import app.settings.AppUtils2;
import io.reactivex.functions.Consumer;

import io.reactivex.internal.operators.single.SingleFromCallable;
import java.util.Objects;

/**
 * Handles the result of a PIN challenge for a notification. A failed or
 * unconfirmed challenge is reported through the pin change event; otherwise
 * the follow-up action of the notification is run, or the notification is
 * posted directly when it does not require a PIN.
 */
public final class PinNotificationAction implements Consumer {
    public final PinNotificationPresenter presenter;
    public final PinNotification notification;

    public PinNotificationAction(PinNotificationPresenter presenter, PinNotification notification) {
        this.presenter = presenter;
        this.notification = notification;
    }

    @Override
    public final void accept(Object o) {
        PinNotificationPresenter host = this.presenter;
        PinNotification pinNotification = this.notification;
        // The cast assumes only MasterPinResult values are emitted; any other type throws
        // ClassCastException here.
        MasterPinResult masterPinResult = (MasterPinResult) o;
        NotificationViewModel viewModel = host.viewModel;
        // Throws NullPointerException when the presenter has no view model, before any event is
        // posted.
        Objects.requireNonNull(viewModel);
        // Only a successful result with pinReadFailed set runs the follow-up; other successes post
        // (notification, true) and failures post (notification, false).
        if (masterPinResult.success) {
            if (masterPinResult.pinReadFailed) {
                if (pinNotification.requiresPin) {
                    // Codes 1 and 3 share the parental unlock path and 2 runs the adult unlock.
                    // Any other code (0, the purchase PIN) posts the notification as it is.
                    switch (pinNotification.pinType) {
                        case 2:
                            Objects.requireNonNull(viewModel.householdRepository);
                            Objects.requireNonNull(HandlerRegistry.getSearchHandler());
                            AdultUnlockCallable unlockCallable = new AdultUnlockCallable(new AdultUnlockStore());
                            viewModel.addDisposable(AppUtils2.wrapTask(new SingleFromCallable<>(unlockCallable)).subscribe(new NotificationPinConsumer(viewModel, pinNotification)));
                            return;
                        case 1:
                        case 3:
                            // The unlock flag of the notification becomes the value the task sets.
                            boolean set = Boolean.valueOf(pinNotification.unlock).booleanValue();
                            Objects.requireNonNull(viewModel.householdRepository);
                            Objects.requireNonNull(HandlerRegistry.getSearchHandler());
                            ParentalUnlockTask unlockTask = new ParentalUnlockTask(new AdultUnlockStore(), set);
                            viewModel.addDisposable(AppUtils2.wrapTask(new SingleFromCallable<>(unlockTask)).subscribe(new NotificationSetConsumer(viewModel, pinNotification)));
                            return;
                        default:
                            break;
                    }
                }
                // Reached when no PIN is required or no unlock task runs: the notification is posted
                // without running a task.
                viewModel.pinNotificationEvent.postValue(pinNotification);
                return;
            }
            viewModel.pinChangeEvent.postValue(new Pair(pinNotification, Boolean.valueOf(true)));
            return;
        }
        viewModel.pinChangeEvent.postValue(new Pair(pinNotification, Boolean.valueOf(false)));
    }
}
