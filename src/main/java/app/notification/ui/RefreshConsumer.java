package app.notification.ui;

import com.calmetra.vodafonetv.view.BaseViewModelActivity;
import io.reactivex.functions.Consumer;

/**
 * <p>
 * Shows the unauthorized error when a result is received.
 * </p>
 */
public final class RefreshConsumer implements Consumer<Boolean> {
    public final BaseViewModelActivity activity;

    public RefreshConsumer(final BaseViewModelActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(final Boolean result) {
        activity.showUnauthorizedError();
    }
}
