/*
 * Adds view-model access, event-bus cleanup and a content-ready hook to the background rows
 * fragment. The factory comes from a BaseViewModelActivity host and is null otherwise. onCreate
 * injects first, then runs the parent's setup, then calls onContentReady, so an override finds the
 * handler and lifecycle observers already set up; onDestroy unsubscribes from the shared
 * AppEventBus.
 */
package app.notification.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.calmetra.vodafonetv.view.BaseViewModelActivity;

import app.onboarding.AppEventBus;
import app.programme.seasons.KeyCodeUtils;
import app.viewmodel.bridge.ViewModelFactory;

/**
 * Abstract {@link BackgroundRowsFragment} which handles lifecycle events appropriately.
 *
 */
public abstract class ViewModelRowsFragment extends BackgroundRowsFragment {

    public final AppEventBus lifecycleHelper;

    public ViewModelRowsFragment() {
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
        KeyCodeUtils.inject(this);
        super.onCreate(savedInstanceState);
        onContentReady();
        this.getClass().getSimpleName();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        lifecycleHelper.unsubscribe(this);
    }

    /**
     * Empty by default; called once at the end of each onCreate.
     */
    public void onContentReady() { }

}
