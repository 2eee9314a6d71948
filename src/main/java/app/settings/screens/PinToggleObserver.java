package app.settings.screens;

import androidx.lifecycle.Observer;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.model.ui.notification.PinNotification;
import com.calmetra.vodafonetv.viewmodel.settings.SettingsViewModel;

import java.util.HashMap;

import app.dialog.ConfirmationDialog;
import app.image.loading.RailViewUtils;
import app.notification.queue.NotificationListener;

/**
 * Answers the PIN protection status asked for by the submit button: with protection on, the PIN
 * is asked for at once; with it off, the user first confirms turning it on. The accepted PIN reaches
 * {@link LockedChannelsFragment#onPinClicked}, which saves the locked channels. Request results
 * (flagged) and results without a value change nothing here.
 */
public final class PinToggleObserver implements Observer {

    public final LockedChannelsFragment fragment;

    public PinToggleObserver(LockedChannelsFragment lockedChannelsFragment) {
        this.fragment = lockedChannelsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        SettingsViewModel.Result result = (SettingsViewModel.Result) obj;
        if (result == null || result.payload == null || result.flagged) {
            return;
        }
        LockedChannelsFragment owner = fragment;
        if ((Boolean) result.payload) {
            NotificationListener listener = owner.notifications;
            if (listener != null) {
                listener.notifyActivity(PinNotification.create(new HashMap<>()));
            }
        } else {
            ConfirmationDialog questionDialog = new ConfirmationDialog(owner.requireContext());
            questionDialog.configure(R.drawable.bg_ftu, null,
                    RailViewUtils.getString(R.string.settings_screen_pin_enable_confirmation_message),
                    RailViewUtils.getString(R.string.common_button_confirm),
                    new PinNotificationClickListener(owner, questionDialog),
                    RailViewUtils.getString(R.string.common_button_cancel),
                    new DismissClickListener3(questionDialog),
                    new PinConfirmDismissListener(questionDialog));
            questionDialog.show();
        }
    }
}
