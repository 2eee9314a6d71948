/*
 * Applies a Boolean emission to the view model's household state, then routes the held
 * notification by the same value.
 */
package app.notification.pin;

import com.calmetra.vodafonetv.model.ui.notification.PinNotification;
import com.calmetra.vodafonetv.viewmodel.notification.NotificationViewModel;
import io.reactivex.functions.Consumer;

import java.util.Objects;

/**
 * Sets the household state from the result and posts the notification to
 * the PIN or the standard notification event.
 */
public final class NotificationShowConsumer implements Consumer {
    public final NotificationViewModel viewModel;
    public final PinNotification notification;

    public NotificationShowConsumer(NotificationViewModel viewModel, PinNotification notification) {
        this.viewModel = viewModel;
        this.notification = notification;
    }

    @Override
    public final void accept(Object o) {
        NotificationViewModel model = this.viewModel;
        PinNotification pinNotification = this.notification;
        Boolean bool = (Boolean) o;
        Objects.requireNonNull(model);
        // Unboxing makes a null emission throw a NullPointerException before the household state
        // is touched.
        boolean boolState = bool.booleanValue();
        model.setHouseholdEnabled(boolState);
        // True goes to the PIN notification event and false to the plain notification event, so
        // the event chosen always matches the household state set just above.
        if (boolState) {
            model.pinNotificationEvent.postValue(pinNotification);
        } else {
            model.notificationEvent.postValue(pinNotification);
        }
    }
}
