/*
 * Connects screens to a notification service: show, hide and check requests go out as service
 * intents, and notifications come back through a local broadcast. Incoming notifications are
 * routed through a NotificationViewModel's LiveData into a NotificationView overlay added to the
 * content frame. PIN notifications first pass through a household authorization call, and
 * registered listeners whose id matches a PIN notification's tag are told when it is added,
 * removed or changed. The class also hosts consent and confirmation dialogs, and answers content
 * access queries through resolveOption and indexOf. onCreate must run before onStart and onResume,
 * because the view model and listener list it creates are used without null checks later.
 */
package com.calmetra.vodafonetv.view;

import android.animation.AnimatorSet;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.general.components.view.notification.NotificationView;
import com.calmetra.vodafonetv.general.services.NotificationService;
import com.calmetra.vodafonetv.model.ui.notification.InfoNotification;
import com.calmetra.vodafonetv.model.ui.notification.Notification;
import com.calmetra.vodafonetv.model.ui.notification.PinNotification;
import com.calmetra.vodafonetv.repository.EpgRepository;
import com.calmetra.vodafonetv.viewmodel.BaseViewModel;
import com.calmetra.vodafonetv.viewmodel.notification.NotificationViewModel;

import app.presenter.view.ActionClickListener;
import app.scan.decode.DecodeCallback;
import app.dialog.BaseMessageDialog;
import app.dialog.ConfirmationDialog;
import app.dialog.NotificationDialog;
import app.dialog.ScrollableMessageDialog;
import app.dialog.ThreeOptionDialog;
import app.notification.queue.NotificationListener;
import app.access.control.AccessControlManager;
import app.access.control.TokenManager;
import app.access.control.ApiConstants;
import app.settings.SessionUtils;
import app.settings.AppUtils2;
import app.settings.ContentUtils;
import app.catalog.list.Category;
import app.catalog.list.Channel;
import app.catalog.list.ContentAssetUI;
import app.catalog.list.ScreenGdprUI;
import app.catalog2.ErrorResponse;
import app.catalog2.StatusResponse;
import app.launch.Navigator;
import app.image.loading.RailViewUtils;
import app.pin.entry.NotificationAnimatorListener;
import app.notification.ui.DialogCompleteListener;
import app.notification.ui.DialogDismissWrapper;
import app.notification.ui.NoOpDialogAction;
import app.notification.ui.NotificationObserver;
import app.notification.ui.PairBooleanObserver;
import app.notification.ui.PairCallback;
import app.notification.ui.PendingRunnable;
import app.notification.ui.PinMismatchObserver;
import app.notification.ui.PrimaryToggleObserver;
import app.notification.ui.ResultCallback;
import app.notification.ui.ResultObserver;
import app.notification.ui.RetryClickListener;
import app.notification.ui.RetryDialogAction;
import app.notification.ui.SecondaryToggleObserver;
import app.notification.ui.ServiceConfigCallback;
import app.notification.ui.ToggleCallback;
import app.notification.ui.ConfigCallback;
import app.notification.ui.ErrorObserver;
import app.notification.pin.NotificationShowConsumer;
import app.notification.pin.NotificationFlagConsumer;
import app.notification.pin.NotificationResultConsumer;
import app.notification.pin.NotificationRecordingConsumer;
import app.notification.pin.HouseholdStateConsumer;
import app.notification.pin.NotificationHideConsumer;
import app.onboarding.AppEventBus;
import app.settings.AppSettings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Parent class of all activities that need to listen to the
 * {@link NotificationService}.
 */
public abstract class NotificationActivity extends BaseViewModelActivity implements DecodeCallback {

    public static final int DEFAULT_FLAG = 0;

    /**
     * While true, handleKey reports every key as handled, onBackPressed does nothing and
     * isExitAllowed returns false; showNotification(null) resets it to false.
     */
    public boolean interactionLocked = false;

    /**
     * Starts true and is flipped by onPause and onResume; while false, showNotification drops
     * every non-null notification.
     */
    public boolean isResumed = true;

    /**
     * Stamped by sendShowNotification onto notifications whose tag is empty, such as the network
     * status messages; PIN callbacks reach only listeners whose id equals a notification's tag.
     */
    public final String sessionTag = SessionUtils.newTag();

    /**
     * onLiveStateChanged schedules this 30 seconds after the latest change, and onPause removes it
     * so it does not fire after the screen leaves the foreground.
     */
    public final Runnable hideNotificationTask = new PendingRunnable(this);
    /**
     * Re-fetches household state on demand, with the same subscription as refreshNotifications.
     */
    public final Runnable loadNotificationsTask = this::refreshNotifications;
    /**
     * Registered in onStart and unregistered in onStop for the NOTIFICATION_FROM_SERVICE action.
     * An intent that is null, has another action, or carries an extra that is not a Notification
     * ends as showNotification(null), which hides the overlay instead of showing anything.
     */
    public final BroadcastReceiver notificationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Notification notification = null;
            String action;
            // The action is assigned inside the condition, so the switch runs only when both the
            // intent and its action are non-null.
            if (intent != null && (action = intent.getAction()) != null) {
                switch (action) {
                    case "NOTIFICATION_FROM_SERVICE":
                        Parcelable extra = intent.getParcelableExtra("NOTIFICATION_FROM_SERVICE");
                        if (extra instanceof Notification) {
                            notification = (Notification) extra;
                        }
                        break;

                }
            }

            showNotification(notification);
        }
    };

    public final NotificationView.NotificationViewListener notificationViewListener = new NotificationActivityListener(this);

    /**
     * Created lazily in onStart on the first start, then kept across later stop and start cycles.
     */
    public NotificationView notificationView;
    public BaseMessageDialog dialog;
    /**
     * Rebuilt as an empty list in every onCreate; the PIN callbacks iterate it by listener id.
     */
    public List<NotificationListener> listeners;
    public NotificationViewModel viewModel;

    /**
     * Needs both halves of the pair to be non-null, otherwise nothing happens. VERSION_HIGHER or
     * CHANGED_TO_OPTIN launches live playback by the name "LIVE". Any other change type reopens
     * the consent dialog with the event bus flag set, and that call is skipped while another
     * dialog is still held in the dialog field.
     */
    public static void handleConsentResult(NotificationActivity activity, Pair result) {
        ScreenGdprUI gdprScreen = (ScreenGdprUI) (result != null ? result.first : null);
        ContentUtils.ConsentChangeType changeType = (ContentUtils.ConsentChangeType) (result != null ? result.second : null);
        if (gdprScreen != null && changeType != null) {
            if (Arrays.asList(ContentUtils.ConsentChangeType.VERSION_HIGHER, ContentUtils.ConsentChangeType.CHANGED_TO_OPTIN)
                    .contains(changeType)) {
                Navigator.launchLivePlaybackByName(activity, true, "LIVE", false, true);
            } else {
                activity.showConsentDialog(gdprScreen, true);
            }
        }
    }

    @Override
    public boolean isAvailable() {
        // indexOf uses this to decide whether a locked channel counts as restricted; it is false
        // without a view model.
        return viewModel != null && AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.ADULT_CONTENT);
    }

    @Override
    public int resolveOption(@Nullable Category category, ContentAssetUI item) {
        int result = 0;
        if (viewModel != null) {
            // Delegates to the view model's PIN helper with the third argument set to true;
            // without a view model the result stays 0.
            result = viewModel.pinHelper.checkAccess(category, item, true);
        }

        return result;
    }

    @Override
    public List<LifecycleObserver> getLifecycleObservers() {
        // The view model is the only lifecycle observer handed to the base class.
        return Collections.singletonList(viewModel);
    }

    @Override
    public boolean handleKey(int keyCode, @NonNull KeyEvent keyEvent) {
        // Short-circuits: while interaction is locked the base class never sees the key, and the
        // key is reported as handled.
        return interactionLocked || super.handleKey(keyCode, keyEvent);
    }

    /**
     * Opens two subscriptions to the household repository: authorization with true feeds
     * setHouseholdEnabled, and with false feeds setPinned. It runs on every resume, and each
     * subscription is tracked through the view model's addDisposable.
     */
    public final void observeNotifications() {
        NotificationViewModel viewModel = this.viewModel;
        viewModel.addDisposable(viewModel.householdRepository.updateAuthorization(true)
                .subscribe(viewModel::setHouseholdEnabled));
        NotificationViewModel householdViewModel = this.viewModel;
        householdViewModel.addDisposable(householdViewModel.householdRepository.updateAuthorization(false)
                .subscribe(householdViewModel::setPinned));
    }

    /**
     * Fetches the default user info and hands the result to HouseholdStateConsumer; onResume calls
     * it, and loadNotificationsTask points at it.
     */
    public void refreshNotifications() {
        NotificationViewModel viewModel = this.viewModel;
        viewModel.addDisposable(viewModel.householdRepository.getDefaultUserInfo()
                .subscribe(new HouseholdStateConsumer(viewModel)));
    }

    /**
     * Synchronized with the consent dialog methods that share the dialog field. Clearing the field
     * is what lets the next consent dialog open, because showConsentDialogWithActions returns
     * early while the field is set.
     */
    public synchronized void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    public void dismissNotificationDialog(ConfirmationDialog confirmationDialog) {
        confirmationDialog.dismiss();
    }

    @Override
    public boolean isActive() {
        return viewModel != null && TokenManager.getInstance().hasValidSession();
    }

    /**
     * Fed by the view model's booleanEvent. Both branches build an InfoNotification with the same
     * extra arguments and differ only in the message text, and both are sent under this activity's
     * session tag.
     */
    public void onNetworkConnectionChanged(boolean isConnected) {
        if (isConnected) {
            String message = RailViewUtils.getString(R.string.notification_network_connection_reconnected);
            Notification notification = new InfoNotification(message, null, 1, 4000L);
            sendShowNotification(sessionTag, notification);
        } else {
            String message = RailViewUtils.getString(R.string.notification_network_connection_lost);
            Notification notification = new InfoNotification(message, null, 1, 4000L);
            sendShowNotification(sessionTag, notification);
        }
    }

    /**
     * A non-null notification is dropped when the activity is not resumed. Otherwise it is posted
     * to notificationEvent, either directly or after an authorization call for PIN notifications.
     * A null notification means hide: the overlay fades out if it is visible, or a running show
     * animation is cancelled, and interaction is unlocked in both cases.
     */
    public final void showNotification(Notification notification) {
        NotificationView notificationView = this.notificationView;
        if (notificationView != null) {
            if (notification != null) {
                // Prevent showing notifications if the activity is not visible
                if (isResumed) {
                    NotificationViewModel viewModel = this.viewModel;
                    if (notification instanceof PinNotification) {
                        PinNotification pinNotification = (PinNotification) notification;
                        if (pinNotification.validated) {
                            // An already validated PIN notification skips authorization. postValue
                            // delivers it later on the main thread to the NotificationObserver
                            // registered in onCreate.
                            viewModel.notificationEvent.postValue(pinNotification);
                        } else if (2 == pinNotification.pinType) {
                            viewModel.addDisposable(viewModel.householdRepository.updateAuthorization(false)
                                    .subscribe(new NotificationFlagConsumer(viewModel, pinNotification)));
                        } else {
                            viewModel.addDisposable(viewModel.householdRepository.updateAuthorization(true)
                                    .subscribe(new NotificationShowConsumer(viewModel, pinNotification)));
                        }
                    } else {
                        viewModel.notificationEvent.postValue(notification);
                    }
                }
            } else {
                if (notificationView.getVisibility() == View.VISIBLE) {
                    // A fresh AnimatorSet is built for each hide and replaces any earlier one
                    // stored on the view; it fades the view out over 350 ms.
                    notificationView.hideAnimator = new AnimatorSet();
                    notificationView.hideAnimator.addListener(new NotificationAnimatorListener(notificationView));
                    notificationView.hideAnimator.setDuration(350L);
                    notificationView.hideAnimator.playTogether(AppUtils2.buildFadeAnimators(false, notificationView));
                    notificationView.hideAnimator.start();
                } else {
                    AnimatorSet showAnimator = notificationView.showAnimator;
                    if (showAnimator != null && showAnimator.isRunning()) {
                        notificationView.showAnimator.cancel();
                    }
                }
                // Cleared in both hide branches, so keys, back presses and exit work again even
                // when the overlay was not visible.
                interactionLocked = false;
            }
        }
    }

    /**
     * When shouldReloadDevice is true, this first asks the service to hide the notification, and
     * the view is hidden too. Listeners whose id equals the notification's tag then receive
     * onPinRemoved.
     */
    public void notifyPinChanged(PinNotification pinNotification, boolean shouldReloadDevice) {
        if (pinNotification != null) {
            if (shouldReloadDevice) {
                sendHideNotification(pinNotification);
            }
            for (NotificationListener listener : listeners) {
                if (listener.id.equals(pinNotification.tag)) {
                    listener.onPinRemoved(pinNotification);
                }
            }
        }
    }

    /**
     * Option 2 turns off the repository's visibility and then refreshes the pinned flag through an
     * authorization check with false. Option 1 checks with true and passes the result to
     * NotificationHideConsumer. Any other option, or a missing view model, does nothing.
     */
    @Override
    public void select(int option) {
        if (this.viewModel != null) {
            NotificationViewModel viewModel = this.viewModel;
            switch (option) {
                case 2:
                    viewModel.repository.setVisible(false);
                    viewModel.addDisposable(viewModel.householdRepository.updateAuthorization(false)
                            .subscribe(viewModel::setPinned));
                    break;

                case 1:
                    viewModel.addDisposable(viewModel.householdRepository.updateAuthorization(true)
                            .subscribe(new NotificationHideConsumer(viewModel)));
                    break;
            }
        }
    }

    /**
     * Hides the notification in the service and the view first, then calls onPinAdded on the
     * listeners whose id matches the tag.
     */
    public void notifyPinShown(PinNotification pinNotification) {
        if (pinNotification != null) {
            sendHideNotification(pinNotification);
            for (NotificationListener listener : listeners) {
                if (listener.id.equals(pinNotification.tag)) {
                    listener.onPinAdded(pinNotification);
                }
            }
        }
    }

    /**
     * Called when the hide animation of a PIN notification has ended: the listeners that sent it
     * (same tag) learn that it is gone, whether it was answered or dismissed.
     */
    public void onPinNotificationHidden(PinNotification pinNotification) {
        if (pinNotification != null && listeners != null) {
            // Iterating over a copy lets a listener add or remove itself from within the callback
            // without a ConcurrentModificationException on the live list.
            for (NotificationListener listener : new java.util.ArrayList<>(listeners)) {
                if (listener.id.equals(pinNotification.tag)) {
                    listener.onPinRemoved(pinNotification);
                }
            }
        }
    }

    /**
     * Wired to pinNotificationEvent in onCreate. It hides the notification, then calls
     * onPinChanged on the listeners whose id matches the tag.
     */
    public void notifyPinRejected(PinNotification pinNotification) {
        if (pinNotification != null) {
            sendHideNotification(pinNotification);
            for (NotificationListener listener : listeners) {
                if (listener.id.equals(pinNotification.tag)) {
                    listener.onPinChanged(pinNotification);
                }
            }
        }
    }

    /**
     * The action and the extra key share the same string. The local view is hidden at once with
     * GONE. Unlike showNotification(null), this neither animates nor clears interactionLocked.
     */
    public void sendHideNotification(Notification notification) {
        Intent intent = new Intent(this, NotificationService.class);
        intent.setAction("HIDE_NOTIFICATION_TO_SERVICE");
        intent.putExtra("HIDE_NOTIFICATION_TO_SERVICE", notification);
        AppUtils2.startService(this, intent);

        if (notificationView != null) {
            notificationView.setVisibility(View.GONE);
        }
    }

    public boolean isPlayerReady() {
        BaseViewModel viewModel = this.viewModel;
        // True only when a view model exists and its repository's introShown flag is set.
        return viewModel != null && viewModel.repository.introShown;
    }

    /**
     * With showNotification set, state 2 publishes previousLive on recordingChanges, any other
     * state publishes it on networkChanges, and every listener receives onStatus. In all cases the
     * hide task is removed and posted again, so at most one is pending. For example, calls 10 s
     * apart make it run 30 s after the second call.
     */
    public void onLiveStateChanged(int liveState, boolean previousLive, boolean showNotification) {
        if (showNotification) {
            if (liveState == 2) {
                AppEventBus.recordingChanges.onNext(previousLive);
            } else {
                AppEventBus.networkChanges.onNext(previousLive);
            }
            for (NotificationListener listener : listeners) {
                listener.onStatus(liveState, previousLive);
            }
        }

        removeCallbacks(hideNotificationTask);
        postDelayed(hideNotificationTask, 30000L);
    }

    /**
     * Each button listener is wrapped with the dialog in a DialogDismissWrapper. The dialog is not
     * stored in the dialog field, so the one-at-a-time check for consent dialogs does not apply to
     * it.
     */
    public void showDialog(@DrawableRes int iconResId, @NonNull String title, @Nullable String description, @NonNull String positiveText, @Nullable View.OnClickListener positiveListener, @NonNull String negativeText, @Nullable View.OnClickListener negativeListener, @NonNull BaseMessageDialog.BackPressedListener backPressedListener) {
        ConfirmationDialog confirmationDialog = new ConfirmationDialog(this);
        confirmationDialog.configure(iconResId,
                title,
                description,
                positiveText,
                new DialogDismissWrapper(positiveListener, confirmationDialog),
                negativeText,
                new DialogDismissWrapper(negativeListener, confirmationDialog),
                backPressedListener);
        BaseMessageDialog.showSafely(this, confirmationDialog);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called; when unlocked, the activity finishes with the
        // "BACK" result and transition.
        if (!interactionLocked) {
            Navigator.finishWithResultAndTransition(this, "BACK");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listeners = new ArrayList<>();
        // The view model is fetched once per instance. Every observer below uses this activity as
        // lifecycle owner, so deliveries follow its lifecycle.
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this, viewModelFactory).get(NotificationViewModel.class);
            // Rejected PINs, network changes and plain notifications go to methods of this class;
            // the other events go to helper observers that hold this activity.
            viewModel.pinNotificationEvent.observe(this, this::notifyPinRejected);
            viewModel.pinChangeEvent.observe(this, new PinMismatchObserver(this));
            viewModel.booleanEvent.observe(this, this::onNetworkConnectionChanged);
            viewModel.notificationEvent.observe(this, new NotificationObserver(this));
            viewModel.householdStatusLiveData.observe(this, new PrimaryToggleObserver(this));
            viewModel.pinStatusLiveData.observe(this, new SecondaryToggleObserver(this));
            viewModel.gdprStatusLiveData.observe(this, new PairBooleanObserver(this));
            viewModel.errorEvent.observe(this, new ErrorObserver(this));
            viewModel.pinStateEvent.observe(this, new PairCallback(this, this));
            viewModel.pinStateUpdates.observe(this, new ResultCallback(this, this));
            viewModel.pageItemEvent.observe(this, new ConfigCallback(this, this));
            viewModel.flagEvent.observe(this, new ToggleCallback(this, this));
            viewModel.pageItemUpdates.observe(this, new ServiceConfigCallback(this, this));
            viewModel.pinStateChanges.observe(this, new ResultObserver(this));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The pending hide task is removed, then isResumed goes false so new notifications are
        // dropped, then the overlay is hidden and interaction unlocked.
        removeCallbacks(hideNotificationTask);
        isResumed = false;
        showNotification(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set before asking the service to check, so a notification broadcast in reply is not
        // dropped by showNotification.
        isResumed = true;
        Intent intent = new Intent(this, NotificationService.class);
        intent.setAction("CHECK_NOTIFICATION_TO_SERVICE");
        AppUtils2.startService(this, intent);
        // Both subscriptions are opened again on every resume, and their disposables are added to
        // the view model each time.
        observeNotifications();

        refreshNotifications();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Added last to the content frame, so the overlay sits above the layout. The listener is
        // attached only on the first creation.
        if (notificationView == null) {
            FrameLayout viewGroup = findViewById(android.R.id.content);
            if (viewGroup != null) {
                notificationView = new NotificationView(this);
                viewGroup.addView(notificationView);
            }

            notificationView.setNotificationViewListener(notificationViewListener);
        }

        // Paired with the unregister in onStop, so broadcasts arrive only while the activity is
        // started; showNotification then filters them further by isResumed.
        LocalBroadcastManager.getInstance(this).registerReceiver(notificationReceiver, new IntentFilter("NOTIFICATION_FROM_SERVICE"));
    }

    @Override
    public void onStop() {
        super.onStop();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(notificationReceiver);
    }

    /**
     * Only one dialog is tracked at a time: while the dialog field is set, the call returns
     * without showing anything. With a consent screen, the consent dialog is built. Without one,
     * an error NotificationDialog with a retry listener is built instead. Either dialog is stored
     * in the field and then shown.
     */
    public synchronized void showConsentDialogWithActions(@Nullable ScreenGdprUI gdprScreen, @Nullable final ActionClickListener consentListener, @Nullable ActionClickListener cancelListener, boolean useEventBus) {
        if (dialog != null) {
            return;
        }

        if (gdprScreen != null) {
            dialog = buildConsentDialog(gdprScreen, consentListener, cancelListener, useEventBus);
        } else {
            NotificationDialog notificationDialog = new NotificationDialog(this);
            RetryClickListener clickListener = new RetryClickListener(this, this, true);
            RetryDialogAction dialogAction = new RetryDialogAction(this);
            notificationDialog.configure(R.drawable.bg_standard_transparent, RailViewUtils.getString(R.string.privacy_consent_error_title), RailViewUtils.getStringFromEntry(ApiConstants.ApiRequestType.KALTURA_GET_CONFIG, ApiConstants.AppErrorType.missingPrivacyFile), RailViewUtils.getString(R.string.common_button_ok), clickListener, dialogAction);
            dialog = notificationDialog;
        }

        BaseMessageDialog.showSafely(this, dialog);
    }

    /**
     * Shows the consent dialog with the default agree and disagree handling of buildConsentDialog,
     * because no custom listeners are passed.
     */
    public synchronized void showConsentDialog(ScreenGdprUI gdprScreen, boolean useEventBus) {
        showConsentDialogWithActions(gdprScreen, null, null, useEventBus);
    }

    /**
     * The dialog is a local variable and never stored in the dialog field. Its first action
     * dismisses it and replays handleConsentResult with the view model's current pinStateEvent
     * value; its second action only dismisses it.
     */
    public final void showConfigErrorDialog() {
        ConfirmationDialog dialog = new ConfirmationDialog(this);
        dialog.configure(R.drawable.bg_standard_transparent,
                RailViewUtils.getString(R.string.privacy_consent_error_title),
                RailViewUtils.getString(R.string.common_button_text_try_again),
                RailViewUtils.getString(R.string.common_button_cancel),
                new ActionClickListener(this, true) {
                    @Override
                    public void handleClick(View v) {
                        dismissNotificationDialog(dialog);
                        NotificationActivity activity = NotificationActivity.this;
                        handleConsentResult(activity, activity.viewModel.pinStateEvent.getValue());
                    }
                },
                RailViewUtils.getString(R.string.common_button_no),
                new ActionClickListener(this, true) {
                    @Override
                    public void handleClick(View v) {
                        dismissNotificationDialog(dialog);
                    }
                },
                new DialogCompleteListener(this, dialog));
        BaseMessageDialog.showSafely(this, dialog);
    }

    /**
     * A missing or empty tag is replaced in place with the given session tag. A null notification
     * sends nothing to the service.
     */
    public void sendShowNotification(String sessionTag, Notification notification) {
        if (notification != null && TextUtils.isEmpty(notification.tag)) {
            notification.tag = sessionTag;
        }

        if (notification != null) {
            Intent intent = new Intent(this, NotificationService.class);
            intent.setAction("SHOW_NOTIFICATION_TO_SERVICE");
            intent.putExtra("SHOW_NOTIFICATION_TO_SERVICE", notification);
            AppUtils2.startService(this, intent);
        }
    }

    /**
     * Optionally publishes true on resetRequests, then builds the consent dialog without showing
     * it. When a caller listener is given, each button runs that listener, dismisses the dialog
     * and clears the activity's dialog field. Otherwise the button sends a consent request through
     * the view model's repository.
     */
    @NonNull
    public final BaseMessageDialog buildConsentDialog(@NonNull ScreenGdprUI gdprScreen, @Nullable ActionClickListener consentListener, @Nullable ActionClickListener cancelListener, boolean useEventBus) {
        if (useEventBus) {
            AppEventBus.resetRequests.onNext(Boolean.TRUE);
        }

        final ScrollableMessageDialog dialog = new ScrollableMessageDialog(this);
        ActionClickListener positiveListener = new ActionClickListener(this, true) {
            @Override
            public void handleClick(View v) {
                if (consentListener != null) {
                    consentListener.handleClick(v);
                    dialog.dismiss();
                    NotificationActivity.this.dialog = null;
                } else {
                    NotificationActivity activity = NotificationActivity.this;
                    NotificationViewModel viewModel = activity.viewModel;
                    if (gdprScreen != null) {
                        // Agreeing sends the screen's version and option texts, and
                        // NotificationResultConsumer receives the result.
                        viewModel.addDisposable(viewModel.gdprRepository.getGdprConsent(gdprScreen.getType(), gdprScreen.getGdprVersion(),
                                gdprScreen.getOptionTexts())
                                .subscribe(new NotificationResultConsumer(viewModel, gdprScreen)));
                    } else {
                        viewModel.pageItemEvent.postValue(new ErrorResponse(StatusResponse.Status.OtherError, null, null));
                    }
                }
            }
        };
        ActionClickListener negativeListener = new ActionClickListener(this, true) {
            @Override
            public void handleClick(View v) {
                if (cancelListener != null) {
                    cancelListener.handleClick(v);
                    dialog.dismiss();
                    NotificationActivity.this.dialog = null;
                } else {
                    NotificationActivity activity = NotificationActivity.this;
                    NotificationViewModel viewModel = activity.viewModel;
                    if (gdprScreen != null) {
                        boolean optIn = gdprScreen.isOptIn();
                        // Disagreeing sends a null version and the screen's option texts, and
                        // NotificationRecordingConsumer receives the result along with the
                        // screen's opt-in state read beforehand.
                        viewModel.addDisposable(viewModel.gdprRepository.getGdprConsent(gdprScreen.getType(), null,
                                gdprScreen.getOptionTexts())
                                .subscribe(new NotificationRecordingConsumer(viewModel, gdprScreen, optIn)));
                    } else {
                        viewModel.pageItemUpdates.postValue(new ErrorResponse(StatusResponse.Status.OtherError, null, null));
                    }
                }
            }
        };
        String title = gdprScreen.getTitle();
        String subtitle = RailViewUtils.getString(R.string.privacy_consent_subtitle);
        String description = gdprScreen.getDescription();
        String positiveText = RailViewUtils.getString(R.string.common_button_agree);
        String negativeText = RailViewUtils.getString(R.string.common_button_disagree);
        NoOpDialogAction backPressedListener = NoOpDialogAction.INSTANCE;
        // The dialog is filled by assigning its fields directly; the caller shows it, as
        // showConsentDialogWithActions does through showSafely.
        dialog.iconResId = R.drawable.bg_standard_transparent;
        dialog.title = title;
        dialog.description = description;
        dialog.backPressedListener = backPressedListener;
        dialog.subtitle = subtitle;
        dialog.positiveText = positiveText;
        dialog.positiveListener = positiveListener;
        dialog.negativeText = negativeText;
        dialog.negativeListener = negativeListener;
        return dialog;
    }

    /**
     * Returns 0 without a view model, for a null channel, or for an accessible unrestricted
     * channel. Returns 2 when the channel is not subscribed, or is parentally locked while adult
     * content is enabled. Returns 3 when parental control is active, the channel is locked in the
     * guide, and the household's parental validation is on or unknown.
     */
    @Override
    public int indexOf(Channel channel) {
        NotificationViewModel viewModel = this.viewModel;
        int result = 0;
        if (viewModel != null) {
            if (channel != null) {
                // && binds tighter than ||, so this reads as not subscribed, or else locked with
                // adult content available; either case returns 2.
                if (!channel.isSubscribed() || channel.isLocked() && isAvailable()) {
                    result = 2;
                } else if (AppSettings.isParentalControlActive()) {
                    EpgRepository epgRepository = viewModel.epgRepository;
                    boolean fallback = true;
                    if (epgRepository.isChannelLocked(channel.getEpgId(), true)) {
                        Boolean parentalEnabled = viewModel.repository.lastKnownValue;
                        // A null last known value falls back to true. For example, a subscribed,
                        // unlocked channel with parental control on, locked in the guide and no
                        // known value yields 3.
                        if (parentalEnabled != null ? parentalEnabled.booleanValue() : fallback) {
                            result = 3;
                        }
                    }
                }
            }
        }
        return result;
    }

    /**
     * Each of the three listeners is wrapped with the dialog in a DialogDismissWrapper and mapped
     * in order to the left, center and right buttons.
     */
    public void showTripleButtonDialog(@DrawableRes int iconResId, @NonNull String title, @Nullable String description, @NonNull String bedText, @Nullable View.OnClickListener bedListener, @NonNull String fifthText, @Nullable View.OnClickListener fifthListener, @NonNull String sixthText, @Nullable View.OnClickListener sixthListener, @NonNull BaseMessageDialog.BackPressedListener backPressedListener) {
        ThreeOptionDialog threeOptionDialog = new ThreeOptionDialog(this);
        DialogDismissWrapper noWrapper = new DialogDismissWrapper(bedListener, threeOptionDialog);
        DialogDismissWrapper fifthWrapper = new DialogDismissWrapper(fifthListener, threeOptionDialog);
        DialogDismissWrapper sixthWrapper = new DialogDismissWrapper(sixthListener, threeOptionDialog);
        threeOptionDialog.iconResId = iconResId;
        threeOptionDialog.title = title;
        threeOptionDialog.description = description;
        threeOptionDialog.backPressedListener = backPressedListener;
        threeOptionDialog.leftText = bedText;
        threeOptionDialog.leftListener = noWrapper;
        threeOptionDialog.centerText = fifthText;
        threeOptionDialog.centerListener = fifthWrapper;
        threeOptionDialog.rightText = sixthText;
        threeOptionDialog.rightListener = sixthWrapper;
        BaseMessageDialog.showSafely(this, threeOptionDialog);
    }

    /**
     * Leaving (exit dialog, menu transitions) is allowed unless a notification locks interaction.
     */
    public boolean isExitAllowed() {
        return !interactionLocked;
    }

    /**
     * Returns false here; since the method is public and non-final, subclasses can override it.
     */
    public boolean isNotificationEnabled() {
        return false;
    }
}
