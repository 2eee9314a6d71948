/*
 * Turns the household state off on every emission; the emitted Boolean is cast but its value never
 * affects what happens.
 */
package app.notification.pin;

import com.calmetra.vodafonetv.viewmodel.notification.NotificationViewModel;
import io.reactivex.functions.Consumer;

/**
 * Clears the household state whatever the result is.
 */
public final class NotificationHideConsumer implements Consumer {
    public final NotificationViewModel viewModel;

    public NotificationHideConsumer(NotificationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object o) {
        NotificationViewModel model = this.viewModel;
        // The cast still throws ClassCastException if a non-Boolean value arrives.
        Boolean bool = (Boolean) o;
        model.setHouseholdEnabled(false);
    }
}
