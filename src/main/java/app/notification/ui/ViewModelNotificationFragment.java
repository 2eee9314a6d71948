/*
 * Adds view-model access and event-bus cleanup to the notification fragment. The factory comes
 * from a BaseViewModelActivity host and is null otherwise or while detached. On destroy, the
 * fragment unsubscribes from the shared AppEventBus.
 */
package app.notification.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.calmetra.vodafonetv.view.BaseViewModelActivity;

import app.onboarding.AppEventBus;
import app.programme.seasons.KeyCodeUtils;
import app.viewmodel.bridge.ViewModelFactory;

public abstract class ViewModelNotificationFragment extends PinNotificationFragment {

    public final AppEventBus lifecycleHelper;

    public ViewModelNotificationFragment() {
        super();
        lifecycleHelper = AppEventBus.INSTANCE;
    }

    public ViewModelFactory getViewModel() {
        if (getActivity() instanceof BaseViewModelActivity) {
            return ((BaseViewModelActivity) getActivity()).viewModelFactory;
        }
        return null;
    }

    /**
     * Same as {@link #getViewModel()}.
     */
    public ViewModelFactory getViewModelFactory() {
        return getViewModel();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate, so whatever it sets is in place when the parent builds the
        // listener and tracks the page view.
        KeyCodeUtils.inject(this);
        super.onCreate(savedInstanceState);
        this.getClass().getSimpleName();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        lifecycleHelper.unsubscribe(this);
    }

}
