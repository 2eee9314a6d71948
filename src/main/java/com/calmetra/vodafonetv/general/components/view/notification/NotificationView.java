/*
 * Full-screen container that holds one inflated notification content layout at a time and fills it
 * for either an info or a four-digit PIN notification. showInfo and showPin both call setContent
 * first, which reuses the current content view unless the notification type changed. They then
 * look up the required child views and throw a NullPointerException naming the first one absent.
 * showPin also resets every PIN entry and attaches a PinSubmitAction pointing back at this view,
 * through which the PIN views reach the listener. The view starts GONE and animateVisibility fades
 * it in.
 */
package com.calmetra.vodafonetv.general.components.view.notification;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.general.components.view.text.EnhancedTextView;
import com.calmetra.vodafonetv.model.ui.notification.InfoNotification;
import com.calmetra.vodafonetv.model.ui.notification.Notification;
import com.calmetra.vodafonetv.model.ui.notification.PinNotification;

import app.pin.entry.PinPadAdapter;
import app.pin.entry.PinSubmitAction;
import e.h.d.q.animation.NoOpAnimatorListener;
import app.image.loading.RailViewUtils;
import app.settings.AppUtils2;

public class NotificationView extends RelativeLayout {

    /**
     * Kept from construction so each setContent inflation uses this view's context.
     */
    public LayoutInflater inflater;

    /**
     * Both PIN views read this through their PinSubmitAction and cast it to
     * NotificationActivityListener to reach the activity, so that is the type they expect.
     */
    public NotificationViewListener listener;

    /**
     * The single content child; null until the first setContent, and briefly again when a type
     * change drops the old layout.
     */
    public ConstraintLayout contentView;
    /**
     * Last notification passed to setContent; its type decides whether the next call can reuse
     * contentView.
     */
    public Notification notification;

    public AnimatorSet showAnimator;
    /**
     * Read here only by animateVisibility, which cancels it if it is still running when the view
     * is shown again.
     */
    public AnimatorSet hideAnimator;

    /**
     * Listener receiving the notification view events.
     */
    public interface NotificationViewListener {
    }

    /**
     * The constructor of notification.
     * @param context The context.
     */
    public NotificationView(Context context) {
        this(context, null);
    }

    /**
     * The notification constructor, to set parameters.
     * @param mContext The context.
     * @param attrs The attributes.
     */
    public NotificationView(Context mContext, @Nullable AttributeSet attrs) {
        this(mContext, attrs, 0);
    }

    public NotificationView(Context mContext, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(mContext, attrs, defStyleAttr);

        // Filling the parent
        setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));

        inflater = LayoutInflater.from(this.getContext());

        // Making notification hidden by default
        setVisibility(GONE);
    }

    /**
     * To set the notification content layout, replacing it when the
     * notification type changes.
     */
    public final void setContent(Notification notification, @LayoutRes int layout) {
        // A type change discards the old content so the new layout can be inflated. With the same
        // type the existing view is kept and the layout argument is ignored, so a second PIN
        // notification reuses the PIN layout already on screen. The first call has no previous
        // notification and skips this, and a null argument would fail on notification.type.
        if (this.notification != null && !this.notification.type.equals(notification.type)) {
            if (contentView != null) {
                removeView(contentView);
                contentView = null;
            }
        }

        this.notification = notification;

        if (contentView == null) {
            // Inflated with attachToRoot false so the layout's own parameters are resolved against
            // this RelativeLayout, then added as a child.
            contentView = (ConstraintLayout) inflater.inflate(layout, this, false);
            addView(contentView);
        }
    }


    /**
     * To inflate and verify values properly setted to the INFO type.
     */
    public final void showInfo(InfoNotification notification) {

        setContent(notification, R.layout.view_notification_info);

        View content = contentView;
        if (content != null) {
            // Each step sets missingId to the ID about to be checked, so the exception below names
            // the first view that was not found; the background is only checked for presence.
            int missingId = R.id.iv_background;
            if (content.findViewById(R.id.iv_background) != null) {
                missingId = R.id.tv_notification_subtitle;
                EnhancedTextView subtitleText = (EnhancedTextView) content.findViewById(R.id.tv_notification_subtitle);
                if (subtitleText != null) {
                    missingId = R.id.tv_notification_title;
                    EnhancedTextView titleText = (EnhancedTextView) content.findViewById(R.id.tv_notification_title);
                    if (titleText != null) {
                        RailViewUtils.setTextOrHide(titleText, notification.title, GONE);
                        RailViewUtils.setTextOrHide(subtitleText, notification.subtitle, GONE);
                        // Info content takes no input, so the container is not focusable; showPin
                        // is the path that makes it focusable.
                        setFocusable(false);
                        return;
                    }
                }
            }
            String resourceName = content.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        setFocusable(false);
    }

    /**
     * To make visible the notification layout.
     */
    public final void animateVisibility() {
        // getting if view is hidden
        if (getVisibility() == GONE) {
            // A fresh set is built every time the view is shown from GONE.
            showAnimator = new AnimatorSet();
            showAnimator.addListener(new NoOpAnimatorListener() {
                @Override
                public void onAnimationCancel(@Nullable Animator animation) {
                    // On cancel the listener detaches itself from the animation.
                    animation.removeListener(this);
                }

                @Override
                public void onAnimationStart(@Nullable Animator animation) {
                    // Visibility switches to VISIBLE only when the fade begins, so the view stays
                    // GONE until then.
                    NotificationView.this.setVisibility(VISIBLE);
                }
            });
            showAnimator.setDuration(350);
            showAnimator.playTogether(AppUtils2.createAlphaAnimators(true, this));
            showAnimator.start();
        } else {
            // Getting if the hide animator is running
            if (hideAnimator != null && hideAnimator.isRunning()) {
                hideAnimator.cancel();
            }
            setAlpha(1.0f);
        }
    }

    /**
     * To inflate and verify values properly setted to the PIN 4 type.
     */
    public final void showPin(PinNotification notification) {
        setContent(notification, R.layout.view_notification_pin_fullscreen);

        View content = contentView;
        if (content != null) {
            int missingId = R.id.cl_notification_title_container;
            if (content.findViewById(R.id.cl_notification_title_container) != null) {
                missingId = R.id.iv_background;
                if (content.findViewById(R.id.iv_background) != null) {
                    missingId = R.id.pnkv_pin_input;
                    FullscreenPinView pinInput = (FullscreenPinView) content.findViewById(R.id.pnkv_pin_input);
                    if (pinInput != null) {
                        missingId = R.id.tv_notification_content_title;
                        if (content.findViewById(R.id.tv_notification_content_title) != null) {
                            missingId = R.id.tv_notification_subtitle;
                            TextView notificationSubtitleText = (EnhancedTextView) content.findViewById(R.id.tv_notification_subtitle);
                            if (notificationSubtitleText != null) {
                                missingId = R.id.tv_notification_title;
                                TextView notificationTitleText = (EnhancedTextView) content.findViewById(R.id.tv_notification_title);
                                if (notificationTitleText != null) {
                                    notificationTitleText.setText(notification.pinTitle);
                                    notificationSubtitleText.setText(notification.pinSubtitle);

                                    // Reset the UI so we can display a fresh PIN item
                                    pinInput.lastKeyDownTime = -1;
                                    // With selectedIndex at -1, getEntry returns null inside
                                    // selectEntry(0, false), so the move to the first entry passes
                                    // its value check. Setting lastKeyDownTime to -1 keeps the
                                    // first digit press from being taken as a repeat.
                                    pinInput.selectedIndex = -1;
                                    for (FullscreenPinEntryView entry : pinInput.entries) {
                                        PinPadAdapter adapter = entry.adapter;
                                        if (adapter != null) {
                                            adapter.highlighted = false;
                                            adapter.notifyDataSetChanged();
                                            // Every entry is returned to adapter position 0,
                                            // un-highlighted, with its keypad list shown and its
                                            // subtitle hidden.
                                            adapter.selectPosition(0);

                                            RailViewUtils.setVisibilityOnUi(View.VISIBLE, entry.binding.recyclerView);
                                            RailViewUtils.setVisibilityOnUi(View.INVISIBLE, entry.binding.subtitleText);
                                        }
                                    }

                                    pinInput.selectEntry(0, false);

                                    // Assigning listener
                                    pinInput.validating = false;
                                    // Clearing validating unlocks key handling, which
                                    // FullscreenPinView locks once a complete PIN is collected.
                                    // The new PinSubmitAction carries this view and notification
                                    // for submit and back handling.
                                    pinInput.setListener(new PinSubmitAction(this, notification));
                                    // PIN content needs key input, so the container becomes
                                    // focusable.
                                    setFocusable(true);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
            String resourceName = content.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * To set a notification view listener.
     */
    public void setNotificationViewListener(NotificationViewListener listener) {
        // Needed before the PIN views can forward back and navigation keys; while null, those
        // forwards are skipped.
        this.listener = listener;
    }
}
