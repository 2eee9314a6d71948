/*
 * Click handler that confirms a parental rating option. It closes the confirmation dialog, then
 * creates a PIN notification whose argument map holds the chosen option's enum name under
 * "ARG_PARENTAL_OPTION". That notification is passed to the fragment's pinNotifier.
 */
package app.settings.screens;

import android.view.View;

import app.catalog.ParentalOption;
import app.dialog.ConfirmationDialog;
import app.notification.queue.NotificationListener;

import com.calmetra.vodafonetv.model.ui.notification.Notification;
import com.calmetra.vodafonetv.model.ui.notification.PinNotification;

import java.util.HashMap;

public final class ParentalOptionClickListener implements View.OnClickListener {

    public final AgeRatingOptionsFragment settingsScreen;

    public final ConfirmationDialog dialog;

    public final ParentalOption option;

    @Override
    public final void onClick(View view) {
        AgeRatingOptionsFragment ageRatingOptionsFragment = this.settingsScreen;
        // The dialog is dismissed before the null check, so it closes even when the fragment has
        // no pinNotifier and nothing is sent.
        this.dialog.dismiss();
        HashMap<String, Object> map = new HashMap<>();
        map.put("ARG_PARENTAL_OPTION", this.option.getOption().name());
        Notification notification = PinNotification.create(map);
        NotificationListener notificationListener = ageRatingOptionsFragment.pinNotifier;
        if (notificationListener != null) {
            notificationListener.notifyActivity(notification);
        }
    }

    public ParentalOptionClickListener(AgeRatingOptionsFragment ageRatingOptionsFragment, ConfirmationDialog confirmationDialog, ParentalOption option) {
        this.settingsScreen = ageRatingOptionsFragment;
        this.dialog = confirmationDialog;
        this.option = option;
    }
}
