/*
 * Shows the outcome of a protect request on the recordings category screen, using the posted count
 * of protected recordings and its maximum. The adult case gets a notification. Otherwise a dialog
 * explains the limit. When the data allows unprotecting, the dialog has an extra button whose
 * listener gets the activity and the same data. In all other cases it has only a back button.
 */
package app.mytv.recordings;

import android.app.Dialog;

import androidx.lifecycle.Observer;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.model.ui.notification.InfoNotification;
import com.calmetra.vodafonetv.model.ui.notification.Notification;
import com.calmetra.vodafonetv.view.mytv.MyTvRecordingsCategoryActivity;

import e.h.d.n.l.recordings.MyTvRecordingsProtectData;
import app.image.loading.RailViewUtils;

import java.util.Objects;

public final class ProtectionStatusObserver implements Observer {
    public final MyTvRecordingsCategoryActivity activity;

    @Override
    public final void onChanged(Object obj) {
        MyTvRecordingsCategoryActivity activity = this.activity;
        MyTvRecordingsProtectData data = (MyTvRecordingsProtectData) obj;
        Objects.requireNonNull(activity);
        // Each formatted string receives the counts as total first, then max. For example,
        // getTotal 10 and getMax 10 are passed as 10, 10.
        int maxProtected = data.getMax();
        int protectedCount = data.getTotal();
        // The adult flag wins over the unprotect option: when both are set, only the notification
        // is shown.
        if (data.getShowAdultNotification()) {
            Notification notification = InfoNotification.create(RailViewUtils.getString(R.string.notification_protect_threshold_reach_adult_title),
                    RailViewUtils.getFormattedString(R.string.notification_protect_threshold_reach_adult_subtitle, protectedCount, maxProtected));
            activity.showNotification(notification);
        } else if (data.getShowUnprotectOption()) {
            // When protect-all is allowed, a second button is offered that hands the same data to
            // ProtectAllClickListener.
            // The second button opens the protect management screen for the data.
            activity.showDialog(R.drawable.bg_standard_transparent, RailViewUtils.getString(R.string.dialog_rec_management_protected_title),
                    RailViewUtils.getFormattedString(R.string.dialog_rec_management_protected_description, protectedCount, maxProtected),
                    RailViewUtils.getString(R.string.common_button_all_protected), new SingleRecordingManageClickListener(activity, data),
                    RailViewUtils.getString(R.string.common_button_back), null, Dialog::dismiss);
        } else {
            // With neither flag set, the dialog offers only a back button, whose action dismisses
            // the dialog.
            activity.showDialog(R.drawable.bg_standard_transparent, RailViewUtils.getString(R.string.dialog_rec_management_protected_title),
                    RailViewUtils.getFormattedString(R.string.dialog_rec_management_protected_description, protectedCount, maxProtected),
                    RailViewUtils.getString(R.string.common_button_back), null, true, Dialog::dismiss);
        }
    }

    public ProtectionStatusObserver(MyTvRecordingsCategoryActivity activity) {
        this.activity = activity;
    }
}
