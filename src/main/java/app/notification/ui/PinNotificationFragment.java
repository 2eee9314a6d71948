/*
 * Relays notification signals and lifecycle hooks between a screen and its host activity. onCreate
 * builds a NotificationListener only when the host is a NotificationActivity and routes its pin
 * callbacks to the overridable no-op hooks. Without that host, notifications stays null and
 * showInfoNotification does nothing. Observers from getLifecycleObservers are attached to the
 * activity's lifecycle in onStart and removed in onStop. A Handler created in onCreate backs
 * postDelayedTask and cancelTask; onDestroy empties and drops it, after which both calls are
 * ignored.
 */
package app.notification.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleObserver;

import com.calmetra.vodafonetv.model.ui.notification.InfoNotification;
import com.calmetra.vodafonetv.model.ui.notification.PinNotification;
import com.calmetra.vodafonetv.view.BaseActivity;
import com.calmetra.vodafonetv.view.NotificationActivity;

import app.notification.queue.NotificationListener;
import app.analytics.actions.AnalyticsEventBuilder;
import app.analytics.actions.RemoteKeyHandler;
import app.analytics.actions.TrackingHelper;
import app.presenter.view.LifecycleCallbacks;
import app.dialog.BaseMessageDialog;
import analytics.events.AnalyticsP2PPData.AnalyticsP2PPDataBuilder;
import analytics.events.model.Screen;
import app.settings.ContentUtils;

import java.util.List;
import java.util.Objects;

/**
 * Abstract {@link Fragment} which handles notification signals.
 *
 */
public abstract class PinNotificationFragment extends Fragment implements LifecycleCallbacks {


    public AnalyticsEventBuilder observer;
    public RemoteKeyHandler dataSource;
    /**
     * Null unless the host was a NotificationActivity when onCreate ran; its one use here checks
     * for null first.
     */
    public NotificationListener notifications;
    /**
     * Set in onCreate and nulled in onDestroy, so tasks posted before creation or after
     * destruction are silently dropped.
     */
    public Handler handler;

    /**
     * Passes the event up only when the host implements LifecycleCallbacks; otherwise, or while
     * detached, nothing happens.
     */
    @Override
    public void onShow() {
        FragmentActivity activity = getActivity();
        if (activity instanceof LifecycleCallbacks) {
            ((LifecycleCallbacks) activity).onShow();
        }
    }

    @Override
    public void onHide() {
        FragmentActivity activity = getActivity();
        if (activity instanceof LifecycleCallbacks) {
            ((LifecycleCallbacks) activity).onHide();
        }
    }

    /**
     * Get the stored {@link Screen}.
     *
     * @return the screen configuration
     */
    public Screen getNavigationState() {
        // getActivity() is null before attach and after detach, so this returns null then, as well
        // as for a host that is not a BaseActivity.
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseActivity) {
            return ((BaseActivity) activity).getPageConfig();
        }
        return null;
    }

    /**
     * Get the tracking {@link Screen}.
     *
     * @return screen
     */
    public Screen getDialogConfig() {
        // A subclass that returns a non-null screen gets a page view tracked in onCreate; the
        // default null skips tracking.
        return null;
    }

    /**
     * Get the observers to attach to the host activity's lifecycle.
     */
    public abstract List<LifecycleObserver> getLifecycleObservers();

    /**
     * Empty hooks for subclasses, called by the listener built in onCreate: onPinChanged arrives
     * here as onPinClicked, and onStatus passes its visibility flag as the second argument of
     * onNotificationUpdated.
     */
    public void onPinAdded(PinNotification pin) { }
    public void onPinRemoved(PinNotification pin) { }
    public void onPinClicked(PinNotification pin) { }
    public void onNotificationUpdated(int id, boolean isLoading) { }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handler = new Handler();

        FragmentActivity activity = getActivity();
        if (activity instanceof NotificationActivity) {
            // The anonymous listener calls back through PinNotificationFragment.this, so each
            // callback reaches the subclass's overrides.
            notifications = new NotificationListener(((NotificationActivity) activity)) {
                @Override
                public void onPinAdded(PinNotification pin) {
                    PinNotificationFragment.this.onPinAdded(pin);
                }

                @Override
                public void onPinChanged(PinNotification pin) {
                    PinNotificationFragment.this.onPinClicked(pin);
                }

                @Override
                public void onPinRemoved(PinNotification pin) {
                    PinNotificationFragment.this.onPinRemoved(pin);
                }

                @Override
                public void onToggle(boolean isLoading) {
                    // The toggle state is not forwarded to the fragment.
                    Objects.requireNonNull(PinNotificationFragment.this);
                }

                @Override
                public void onStatus(int id, boolean isVisible) {
                    PinNotificationFragment.this.onNotificationUpdated(id, isVisible);
                }
            };
        }

        // getDialogConfig is called twice, so an override should return the same screen both
        // times; launchButton is fixed to "OK" for this page view.
        if (getDialogConfig() != null) {
            AnalyticsP2PPDataBuilder eventBuilder = new AnalyticsP2PPDataBuilder(getDialogConfig());
            eventBuilder.launchButton = "OK";
            TrackingHelper.trackPageView(eventBuilder.build(), true);
        }
        this.getClass().getSimpleName();
    }

    /**
     * Uses the host's answer when it implements LifecycleCallbacks; with no such host, including
     * while detached, refreshing is allowed.
     */
    @Override
    public boolean canRefresh() {
        FragmentActivity activity = getActivity();
        if (activity instanceof LifecycleCallbacks) {
            return ((LifecycleCallbacks) activity).canRefresh();
        }
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A null token removes every pending callback and message, so delayed tasks never run
        // after the fragment is destroyed.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        handler = null;
        this.getClass().getSimpleName();
    }

    @Override
    public void onPause() {
        super.onPause();
        this.getClass().getSimpleName();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.getClass().getSimpleName();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStop removes observers by matching them against a fresh call to getLifecycleObservers,
        // so both calls must return the same observer instances for removal to succeed.
        List<LifecycleObserver> entities = getLifecycleObservers();
        if (entities != null) {
            LifecycleObserver[] entArr = entities.toArray(new LifecycleObserver[0]);
            // The lifecycle library brings a newly added observer up to the host's current state,
            // so observers added here still receive the creation events they missed.
            ComponentActivity rootActivity = getActivity();
            if (rootActivity != null) {
                for (LifecycleObserver entity : entArr) {
                    rootActivity.getLifecycle().addObserver(entity);
                }
            }
        }
        this.getClass().getSimpleName();
    }

    @Override
    public void onStop() {
        super.onStop();
        List<LifecycleObserver> entities = getLifecycleObservers();
        if (entities != null) {
            LifecycleObserver[] entArr = entities.toArray(new LifecycleObserver[0]);
            if (getActivity() != null) {
                for (LifecycleObserver entity : entArr) {
                    getActivity().getLifecycle().removeObserver(entity);
                }
            }
        }
        this.getClass().getSimpleName();
    }

    /**
     * Post an task in the handler.
     * @param task the runnable to execute
     * @param delayMillis the task delay
     */
    public void postDelayedTask(Runnable task, long delayMillis) {
        if (handler != null) {
            handler.postDelayed(task, delayMillis);
        }
    }

    /**
     * Cancel a task from the handler queue.
     * @param task the task to remove
     */
    public void cancelTask(Runnable task) {
        if (handler != null) {
            handler.removeCallbacks(task);
        }
    }

    /**
     * Show a {@link BaseMessageDialog} inside a {@link BaseActivity}.
     * See {@link BaseActivity#showDialog(int, String, String, String, View.OnClickListener, boolean, BaseMessageDialog.BackPressedListener)} to understand
     * what each property represents.
     */
    public void showMessageDialog(@DrawableRes int iconResId, String title, String description, String negativeButtonText, View.OnClickListener buttonListener, boolean isCancelable, BaseMessageDialog.BackPressedListener backListener) {
        // The dialog is dropped when the fragment is detached or the host is not a BaseActivity.
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).showDialog(iconResId, title, description, negativeButtonText, buttonListener, isCancelable, backListener);
        }
    }

    /**
     * Sends a callback with the notification to be shown.
     *
     */
    public void showInfoNotification(String title, String body) {
        // Both a listener and a title that ContentUtils.isEmpty does not reject are required; a
        // body with an empty title is never shown.
        if (notifications != null && !ContentUtils.isEmpty(title)) {
            notifications.notifyActivity(InfoNotification.create(title, body));
        }
    }

    /**
     * Sets the visibility of the loading view of the containing {@link BaseActivity}.
     *
     */
    public void setHeaderVisible(boolean visible) {
        FragmentActivity activity = getActivity();
        // GONE rather than INVISIBLE, so a hidden loading view also gives up its layout space.
        if (activity instanceof BaseActivity) {
            View header = ((BaseActivity) activity).loadingView;
            if (header != null) {
                header.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        }
    }
}
