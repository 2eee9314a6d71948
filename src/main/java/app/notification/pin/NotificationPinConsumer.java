/*
 * PinNotificationAction subscribes this consumer after the adult unlock task for PIN type 2. The
 * task's Boolean becomes the pinned flag, and the held notification then goes to the PIN
 * notification event.
 */
package app.notification.pin;

import com.calmetra.vodafonetv.model.ui.notification.PinNotification;
import com.calmetra.vodafonetv.viewmodel.notification.NotificationViewModel;
import io.reactivex.functions.Consumer;

import java.util.Objects;

/**
 * Sets the pinned flag from the result and posts the PIN notification event
 * when there is a notification.
 */
public final class NotificationPinConsumer implements Consumer {
    public final NotificationViewModel viewModel;
    public final PinNotification notification;

    public NotificationPinConsumer(NotificationViewModel viewModel, PinNotification notification) {
        this.viewModel = viewModel;
        this.notification = notification;
    }

    @Override
    public final void accept(Object o) {
        NotificationViewModel model = this.viewModel;
        PinNotification pinNotification = this.notification;
        Boolean bool = (Boolean) o;
        Objects.requireNonNull(model);
        // The Boolean is passed on as received, not unboxed here.
        model.setPinned(bool);
        // Only the presence of the notification decides whether it is posted; a false unlock
        // result still posts it.
        if (pinNotification != null) {
            model.pinNotificationEvent.postValue(pinNotification);
        }
    }
}
