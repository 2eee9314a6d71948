/*
 * Relays each emitted pair unchanged to the view model's PIN state event, without reading either
 * element.
 */
package app.notification.pin;

import androidx.core.util.Pair;

import com.calmetra.vodafonetv.viewmodel.notification.NotificationViewModel;
import io.reactivex.functions.Consumer;

/**
 * Forwards the received pair to the PIN state event.
 */
public final class NotificationPairConsumer implements Consumer {
    public final NotificationViewModel viewModel;

    public NotificationPairConsumer(NotificationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object o) {
        NotificationViewModel model = this.viewModel;
        // Raw Pair type: only the fact that the emission is a Pair is checked here, not its
        // element types.
        Pair pair = (Pair) o;
        model.pinStateEvent.postValue(pair);
    }
}
