/*
 * Extends the base screen with dependency injection, a subscription to the shared event bus and an
 * unauthorized-error dialog. onCreate switches key handling to TV mode before the base setup runs
 * and subscribes to focus changes after it, and onDestroy unsubscribes once the base cleanup is
 * done. The subscription is made even when the base onCreate closed the screen early.
 */
package com.calmetra.vodafonetv.view;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.vodafone.vtv.atv.es.R;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import app.presenter.view.LifecycleHook;
import app.access.control.ApiConstants;
import app.onboarding.AppEventBus;
import app.programme.seasons.KeyCodeUtils;
import app.image.loading.RailViewUtils;
import app.notification.ui.RefreshConsumer;
import app.notification.ui.ShowDialogClickListener;
import app.notification.ui.DialogActionListener;
import app.viewmodel.bridge.ViewModelFactory;

public abstract class BaseViewModelActivity extends BaseActivity implements LifecycleOwner, HasAndroidInjector, LifecycleHook {

    public ViewModelFactory viewModelFactory;

    public DispatchingAndroidInjector<Object> androidInjector;

    /**
     * Every instance of this class shares this same bus.
     */
    public final AppEventBus eventBus = AppEventBus.INSTANCE;

    @Override
    public boolean onLifecycle(Lifecycle.Event event) {
        // Returns true only for ON_PAUSE and false for every other event.
        return Lifecycle.Event.ON_PAUSE.equals(event);
    }

    public void showUnauthorizedError() {
        // Shows nothing while the screen isn't resumed, so the error is dropped rather than
        // queued.
        if (resumed) {
            final String message = RailViewUtils.getStringFromEntry(ApiConstants.ApiRequestType.LOCAL_ERRORS, ApiConstants.AppErrorType.refreshTokenError);
            // The dialog closes on the OK click because dismissDialogOnClick is true.
            showDialog(R.drawable.bg_standard_transparent, RailViewUtils.getString(R.string.error_title_unauthorized), message, RailViewUtils.getString(R.string.common_button_ok), new ShowDialogClickListener(this), true, new DialogActionListener(this));
        }
    }

    public void registerListener() {
        // Subscribes with this activity as the owner, which onDestroy uses to unsubscribe.
        eventBus.subscribe(this, AppEventBus.focusChanges, new RefreshConsumer(this));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate, so TV mode is set before the base setup and its
        // initialization check.
        KeyCodeUtils.set2TVMode(this);
        super.onCreate(savedInstanceState);
        registerListener();
        getClass().getSimpleName();
        getClass().getSimpleName();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unsubscribes after the base onDestroy has released the handler and receiver.
        eventBus.unsubscribe(this);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }
}
