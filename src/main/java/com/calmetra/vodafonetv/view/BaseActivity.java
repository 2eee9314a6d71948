/*
 * Base screen for the TV app that handles remote keys, screen analytics, error reporting and
 * dialogs, and schedules a settled refresh for subclasses. onCreate restarts the app and closes
 * the screen when the library isn't initialized; otherwise it creates the handler, computes the
 * refresh deadline and registers the background receiver that onDestroy unregisters. Key input
 * goes through onKeyDown/onKeyUp, which reschedule the settled refresh and gate supported keys on
 * canRefresh before calling handleKey or the framework. onHide/onShow keep a counter that blocks
 * supported keys while it is above zero, and onResume turns queued pendingActions into a single
 * onRefreshNeeded call.
 */
package com.calmetra.vodafonetv.view;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.App;
import com.calmetra.vodafonetv.lib.VodafoneTVLibApp;
import com.calmetra.vodafonetv.lib.jobs.SettledRefreshJob;

import app.analytics.actions.AnalyticsEventBuilder;
import app.analytics.actions.RemoteKeyHandler;
import app.analytics.actions.TrackingHelper;
import app.presenter.base.CardPresenterSource;
import app.presenter.view.LifecycleCallbacks;
import app.ui.focus.FocusState;
import app.ui.focus.LifecycleEventFilter;
import app.dialog.BaseMessageDialog;
import app.dialog.NotificationDialog;
import list.sizing.ListBounds;
import app.access.control.NtpClock;
import app.catalog.ErrorHolder;
import app.catalog.ProductType;
import app.settings.AppSettings;
import app.settings.AppUtils2;
import app.settings.SettingsUtils;
import analytics.events.AnalyticsP2PPData;
import analytics.events.model.Screen;
import analytics.events.model.Trigger;
import app.catalog2.StatusResponse;
import app.catalog.list.Channel;
import app.catalog.list.ContentAssetUI;
import app.launch.Navigator;
import app.image.loading.RailViewUtils;
import app.programme.seasons.KeyCodeUtils;
import app.notification.ui.DismissClickListener;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class BaseActivity extends FragmentActivity implements LifecycleCallbacks, LifecycleEventFilter, ListBounds {

    public static final int DEFAULT_FLAGS = 0;

    public boolean resumed = false;
    public RemoteKeyHandler helper;
    public View loadingView;
    public boolean shouldUpdateCaches = false;
    /**
     * Read from settings in onCreate; stays -1 until then, as does settledRefreshDeadline.
     */
    public long settledStatusTime = -1;
    /**
     * Fixed once in onCreate as the NTP time plus settledStatusTime, so every later
     * scheduleSettledRefresh call passes this same absolute deadline rather than a new one.
     */
    public long settledRefreshDeadline = -1;

    /**
     * A set, so the same action queued several times still leads to one refresh, which onResume
     * runs before clearing the set.
     */
    public final Set<String> pendingActions = new LinkedHashSet<>();
    /**
     * Null until onCreate finishes and again after onDestroy; postDelayed and removeCallbacks do
     * nothing while it is null.
     */
    public Handler handler;
    /**
     * Raised by onHide and lowered by onShow; any value above zero makes canRefresh false.
     */
    public final AtomicInteger pendingRequests = new AtomicInteger(0);

    public AnalyticsEventBuilder navigator;

    public FocusState getState() {
        return FocusState.Inactive;
    }

    public void onRefreshNeeded() {
        // No-op
    }

    /**
     * Gives the escape and TV keys first priority: they close the task and return true before the
     * refresh is rescheduled. Only the search key is then handled, by the ordinal of getState;
     * every other key returns false so onKeyDown can pass it on.
     */
    public boolean handleKey(int keyCode, @NonNull KeyEvent event) {
        final boolean keyHandled;
        getClass().getSimpleName();
        boolean backKeyPressed = keyCode == KeyEvent.KEYCODE_ESCAPE || keyCode == KeyEvent.KEYCODE_TV;
        if (backKeyPressed) {
            Navigator.closeTask(this);
            return true;
        }
        scheduleSettledRefresh();

        if (keyCode == KeyEvent.KEYCODE_SEARCH) {
            // Dispatches on the first two constants of FocusState
            switch (getState().ordinal()) {
                case 0:
                    Navigator.goBack(this);
                    keyHandled = true;
                    break;
                case 1:
                    Navigator.launchSearch(this);
                    keyHandled = true;
                    break;
                default:
                    keyHandled = false;
            }
        } else {
            keyHandled = false;
        }

        return keyHandled;
    }

    @Override
    public synchronized boolean canRefresh() {
        int pendingRequestsCount = pendingRequests.get();
        return !isFinishing() && pendingRequestsCount == 0;
    }

    @Override
    public int getStartCount() {
        // Returns the rail poster width dimension resolved through RailViewUtils.
        return RailViewUtils.getDimenSafe(this, R.dimen.rail_poster_width);
    }

    @Override
    public int getEndCount() {
        // Returns the screen width from RailViewUtils.
        return RailViewUtils.getScreenWidth(this);
    }

    public void postDelayed(Runnable r, long delay) {
        if (handler != null) {
            handler.postDelayed(r, delay);
        }
    }

    public void removeCallbacks(Runnable r) {
        if (handler != null) {
            handler.removeCallbacks(r);
        }
    }

    /**
     * Schedules a settled refresh for the deadline computed on creation, when cache updates are enabled.
     * Called on each user interaction.
     */
    public void scheduleSettledRefresh() {
        if (shouldUpdateCaches) {
            SettledRefreshJob.schedule(settledRefreshDeadline);
        }
    }

    // region ANALYTICS
    public abstract Screen getPageConfig();

    /**
     * Returns null here, so the launch-button tracking in trackLaunchButton and handleLaunchIntent
     * does nothing unless a subclass returns a screen.
     */
    public Screen getCurrentConfig() {
        return null;
    }

    public void trackLaunchButton(String buttonName) {
        if (getCurrentConfig() != null) {
            AnalyticsP2PPData.AnalyticsP2PPDataBuilder builder = new AnalyticsP2PPData.AnalyticsP2PPDataBuilder(getCurrentConfig());
            builder.launchButton = buttonName;
            TrackingHelper.trackPageView(builder.build(), true);
        }
    }

    public void handleLaunchIntent(Intent intent) {
        Screen currentConfig = getCurrentConfig();
        if (currentConfig != null) {
            AnalyticsP2PPData.AnalyticsP2PPDataBuilder builder = new AnalyticsP2PPData.AnalyticsP2PPDataBuilder(currentConfig);
            // Falls back to "OK" when the intent has no launch button extra, so an intent without
            // one is still tracked as "OK".
            String launchButton = AppUtils2.getStringExtra(intent, "ARG_EXTRA_LAUNCH_BUTTON", "OK");
            builder.launchButton = launchButton;
            TrackingHelper.trackPageView(builder.build(), true);
        }
    }

    public void openItem(@Nullable ErrorHolder res, @NonNull Trigger trigger) {
        openItemWith(res, trigger, null, null, null, null);
    }

    /**
     * Reports the error for the given trigger, the same way as {@link #openItem}.
     */
    public void showError(@Nullable ErrorHolder res, @NonNull Trigger trigger) {
        openItem(res, trigger);
    }

    /**
     * Same as {@link #openItemFromWrapper}.
     */
    public void onStatusResponse(@Nullable StatusResponse result, @NonNull Trigger trigger, @Nullable ContentAssetUI contentAsset, @Nullable Channel channel, @Nullable String menuTitle, ProductType type) {
        openItemFromWrapper(result, trigger, contentAsset, channel, menuTitle, type);
    }

    /**
     * Leaves the current screen.
     */
    public void closeScreen() {
        finish();
    }

    public void openItemWith(@Nullable ErrorHolder res, @NonNull Trigger trigger, @Nullable ContentAssetUI contentAsset, @Nullable Channel channel, @Nullable String menuTitle, ProductType type) {
        // A null error means there is nothing to report, so no event is tracked.
        if (res == null) {
            return;
        }
        TrackingHelper.trackEvent(res, trigger, contentAsset, channel, menuTitle, type);
    }

    public void openItemFromWrapper(@Nullable StatusResponse result, @NonNull Trigger trigger, @Nullable ContentAssetUI contentAsset, @Nullable Channel channel, @Nullable String menuTitle, ProductType type) {
        if (result == null) {
            return;
        }
        // Only the error part of the response is reported; a response without an error tracks
        // nothing.
        ErrorHolder res = result.error;
        if (res != null) {
            openItemWith(res, trigger, contentAsset, channel, menuTitle, type);
        }
    }
    // endregion

    @Override
    public synchronized void onHide() {
        // Each hide must be matched by an onShow before canRefresh can return true again.
        pendingRequests.incrementAndGet();
    }

    @Override
    public synchronized void onShow() {
        // The check keeps the counter from dropping below zero when onShow comes without a
        // matching onHide.
        if (pendingRequests.get() > 0) {
            pendingRequests.decrementAndGet();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            // Uses a null default, unlike handleLaunchIntent, so a result without the extra, or
            // with an empty one, tracks nothing.
            String launchButton = AppUtils2.getStringExtra(data, "ARG_EXTRA_LAUNCH_BUTTON", null);
            if (!TextUtils.isEmpty(launchButton)) {
                trackLaunchButton(launchButton);
            }
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Window window = getWindow();
        if (window != null) {
            Drawable background = window.getDecorView().getBackground();
            if (background != null) {
                // Dithering together with the 32-bit RGBA window format reduces visible banding in
                // gradient backgrounds.
                background.setDither(true);
            }
            window.setFormat(PixelFormat.RGBA_8888);
        }
    }

    @Override
    public void onBackPressed() {
        Navigator.finishWithResultAndTransition(this, "BACK");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate so key events that arrive before onResume aren't swallowed by
        // the resumed check in onKeyDown and onKeyUp.
        resumed = true;
        super.onCreate(savedInstanceState);

        // Screens that implement CardPresenterSource skip the initialization check and always run
        // the rest of the setup.
        if (!(this instanceof CardPresenterSource)) {
            // Relaunch the app when it isn't initialized and close this screen
            Application app = App.getInstance();
            final Intent sourceIntent = getIntent();
            boolean restarted;
            if (VodafoneTVLibApp.isInitialized()) {
                restarted = false;
            } else {
                Context applicationContext = app.getApplicationContext();
                Intent launchIntent = App.createRestartIntent(applicationContext, null);
                // Copies the original extras onto the restart intent so the launch data reaches
                // the restarted app.
                if (sourceIntent != null && sourceIntent.getExtras() != null) {
                    launchIntent.putExtras(sourceIntent.getExtras());
                }
                // Started from the application context, since this screen closes right after.
                applicationContext.startActivity(launchIntent);
                restarted = true;
            }
            if (restarted) {
                getClass().getSimpleName();
                Navigator.closeTask(this);
                // Returning here skips the rest of the setup: handler stays null, no deadline is
                // computed and the receiver isn't registered.
                return;
            }
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        // Created on the calling thread.
        this.handler = new Handler();

        shouldUpdateCaches = SettingsUtils.getBooleanPrefOrFalse("key_should_update_caches");
        settledStatusTime = SettingsUtils.getLongValue(AppSettings.MaintenanceSetting.SETTLED_STATUS_TIME.getId());
        // Example: an NTP time of 1,000,000 with a settled time of 60,000 gives a deadline of
        // 1,060,000.
        settledRefreshDeadline = NtpClock.getState().getCurrentTime() + settledStatusTime;

        // Tracks the launch button of the intent that created the screen; onNewIntent does the
        // same for later intents.
        handleLaunchIntent(getIntent());

        LocalBroadcastManager.getInstance(this).registerReceiver(backgroundChangeReceiver, new IntentFilter(BACKGROUND_CHANGE_INTENT));

        getClass().getSimpleName();
    }

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(backgroundChangeReceiver);
        super.onDestroy();

        if (handler != null) {
            // Drops every pending runnable and message before the handler is released, so nothing
            // posted through postDelayed runs after destruction.
            handler.removeCallbacksAndMessages(null);
        }

        handler = null;

        getClass().getSimpleName();
    }

    /**
     * Keys that aren't supported are consumed.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        getClass().getSimpleName();

        // While paused, every key is consumed without any further handling.
        if (!resumed) {
            return true;
        }

        scheduleSettledRefresh();

        boolean keyHandled;

        final boolean supportedKey = KeyCodeUtils.isSupportedKey(keyCode);
        if (supportedKey) {
            // Supported keys are swallowed while canRefresh is false, for example while a hide
            // isn't yet matched by onShow.
            if (!canRefresh()) {
                return true;
            }
        }

        // handleKey runs for unsupported keys too; only the fallback to the framework is limited
        // to supported keys.
        keyHandled = handleKey(keyCode, event);

        if (!keyHandled && supportedKey) {
            keyHandled = super.onKeyDown(keyCode, event);
        }

        // Example: an unsupported key that handleKey doesn't handle returns true, so it is
        // consumed; a supported key returns whatever handleKey or the framework decided.
        return keyHandled || !supportedKey;
    }

    /**
     * Keys that aren't supported are consumed.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {

        getClass().getSimpleName();

        if (!resumed) {
            return true;
        }

        scheduleSettledRefresh();

        // Starts as true so an unsupported key is consumed without reaching the framework.
        boolean keyHandled = true;

        final boolean supportedKey = KeyCodeUtils.isSupportedKey(keyCode);
        if (supportedKey) {
            if (!canRefresh()) {
                return true;
            }
        }

        if (supportedKey) {
            keyHandled = super.onKeyUp(keyCode, event);
        }

        return keyHandled;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleLaunchIntent(intent);
        getClass().getSimpleName();
    }

    @Override
    public void onPause() {
        resumed = false;
        super.onPause();
        getClass().getSimpleName();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        getClass().getSimpleName();
    }

    @Override
    public void onResume() {
        resumed = true;
        super.onResume();
        // However many actions were queued while the screen was away, they lead to one
        // onRefreshNeeded call.
        if (!pendingActions.isEmpty()) {
            onRefreshNeeded();
            pendingActions.clear();
        }
        getClass().getSimpleName();
    }

    @Override
    public void onStart() {
        super.onStart();
        loadingView = findViewById(R.id.view_loading);

        List<LifecycleObserver> lifecycleObservers = getLifecycleObservers();
        if (lifecycleObservers != null) {
            // Iterates over an array copy of the returned list rather than the list itself.
            for (final LifecycleObserver observer : lifecycleObservers.toArray(new LifecycleObserver[lifecycleObservers.size()])) {
                getLifecycle().addObserver(observer);
            }
        }

        getClass().getSimpleName();
    }

    @Override
    public void onStop() {
        super.onStop();

        List<LifecycleObserver> lifecycleObservers = getLifecycleObservers();
        if (lifecycleObservers != null) {
            // Removal needs the same observer instances that onStart added, so
            // getLifecycleObservers should return the same objects on each call.
            for (final LifecycleObserver observer : lifecycleObservers.toArray(new LifecycleObserver[lifecycleObservers.size()])) {
                getLifecycle().removeObserver(observer);
            }
        }

        getClass().getSimpleName();
    }

    public final BroadcastReceiver backgroundChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                final String action = intent.getAction();
                // Reacts only to its own action; the new background value is read from an extra
                // stored under the same key as the action.
                if (action != null && action.equals(BACKGROUND_CHANGE_INTENT)) {
                    onBackgroundChanged(intent.getStringExtra(BACKGROUND_CHANGE_INTENT));
                }
            }
        }
    };

    /**
     * Does nothing here; it receives the string extra, which may be null.
     */
    public void onBackgroundChanged(String url) {

    }

    /**
     * Called from both onStart and onStop; a null result means no observers are added or removed.
     */
    public abstract List<LifecycleObserver> getLifecycleObservers();

    public void showDialog(@DrawableRes int iconId, String titleText, String descriptionText, String buttonText, View.OnClickListener clickListener, boolean dismissDialogOnClick, BaseMessageDialog.BackPressedListener backPressedListener) {
        // Always shows the dialog without the UDID.
        showDialogInternal(iconId, titleText, descriptionText, buttonText, clickListener, dismissDialogOnClick, backPressedListener, false);
    }

    public void showDialogInternal(@DrawableRes int iconId, String titleText, String descriptionText, String buttonText,
                                    View.OnClickListener clickListener, boolean dismissDialogOnClick, BaseMessageDialog.BackPressedListener backPressedListener, boolean showUdid) {
        NotificationDialog notificationDialog = new NotificationDialog(this);
        // Wraps the caller's listener so a button click can also dismiss the dialog when
        // dismissDialogOnClick is true.
        DismissClickListener listener = new DismissClickListener(dismissDialogOnClick, notificationDialog, clickListener);
        notificationDialog.iconId = iconId;
        notificationDialog.titleText = titleText;
        notificationDialog.descriptionText = descriptionText;
        notificationDialog.backPressedListener = backPressedListener;
        notificationDialog.buttonText = buttonText;
        notificationDialog.buttonClickListener = listener;
        notificationDialog.showUdid = showUdid;
        BaseMessageDialog.showSafely(this, notificationDialog);
    }

    @Override
    public boolean accepts(Lifecycle.Event event) {
        // Accepts every lifecycle event.
        return true;
    }

    private final static String BACKGROUND_CHANGE_INTENT = "BACKGROUND_CHANGE_INTENT";
}
