/*
 * PinNotificationAction subscribes this consumer after the parental unlock task for PIN types 1
 * and 3. The task's Boolean sets the household state, and the held notification then goes to the
 * PIN notification event.
 */
package app.notification.pin;

import com.calmetra.vodafonetv.model.ui.notification.PinNotification;
import com.calmetra.vodafonetv.viewmodel.notification.NotificationViewModel;
import io.reactivex.functions.Consumer;

import java.util.Objects;

/**
 * Sets the household state from the result and always posts the
 * PIN notification event.
 */
public final class NotificationSetConsumer implements Consumer {
    public final NotificationViewModel viewModel;
    public final PinNotification notification;

    public NotificationSetConsumer(NotificationViewModel viewModel, PinNotification notification) {
        this.viewModel = viewModel;
        this.notification = notification;
    }

    @Override
    public final void accept(Object o) {
        NotificationViewModel model = this.viewModel;
        PinNotification pinNotification = this.notification;
        Boolean bool = (Boolean) o;
        Objects.requireNonNull(model);
        model.setHouseholdEnabled(bool);
        // Posted for both true and false results, and also when the held notification is null.
        model.pinNotificationEvent.postValue(pinNotification);
    }
}
