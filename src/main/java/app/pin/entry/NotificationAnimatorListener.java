/*
 * Animator listener for a NotificationView. When the animation ends, it sets the view to GONE. For
 * a PIN notification, it also tells the activity behind the view's listener that the notification
 * is hidden. On cancel it only detaches itself.
 */
package app.pin.entry;

import android.animation.Animator;
import android.view.View;

import androidx.annotation.Nullable;

import com.calmetra.vodafonetv.general.components.view.notification.NotificationView;
import com.calmetra.vodafonetv.model.ui.notification.Notification;
import com.calmetra.vodafonetv.model.ui.notification.PinNotification;
import com.calmetra.vodafonetv.view.NotificationActivityListener;

import e.h.d.q.animation.NoOpAnimatorListener;

public class NotificationAnimatorListener extends NoOpAnimatorListener {
    public final NotificationView view;

    public NotificationAnimatorListener(NotificationView notificationView) {
        this.view = notificationView;
    }

    @Override
    public void onAnimationCancel(@Nullable Animator animator) {
        // Detaching stops this listener from getting further callbacks from the cancelled
        // animator.
        if (animator != null) {
            animator.removeListener(this);
        }
    }

    @Override
    public void onAnimationEnd(@Nullable Animator animator) {
        this.view.setVisibility(View.GONE);
        NotificationView notificationView = this.view;
        Notification notification = notificationView.notification;
        // Non-PIN notifications are only hidden. The listener must be a
        // NotificationActivityListener, or the cast throws.
        if (notification instanceof PinNotification) {
            PinNotification pinNotification = (PinNotification) notification;
            NotificationView.NotificationViewListener notificationViewListener = notificationView.listener;
            if (notificationViewListener != null) {
                ((NotificationActivityListener) notificationViewListener).activity.onPinNotificationHidden(pinNotification);
            }
        }
    }
}
