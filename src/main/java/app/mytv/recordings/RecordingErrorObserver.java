/*
 * Handles a failed recording action. When the event asks for it, a notification is shown whose
 * title depends on the action type and whose text comes from the error holder. In every case the
 * error is then passed to openItem with the recordings trigger.
 */
package app.mytv.recordings;

import androidx.lifecycle.Observer;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.model.ui.notification.InfoNotification;
import com.calmetra.vodafonetv.model.ui.notification.Notification;
import com.calmetra.vodafonetv.view.mytv.MyTvRecordingsCategoryActivity;

import app.catalog.ErrorHolder;
import e.h.d.n.l.recordings.MyTvRecordingsErrorEvent;
import app.image.loading.RailViewUtils;
import analytics.events.model.Trigger;

public final class RecordingErrorObserver implements Observer {
    public final MyTvRecordingsCategoryActivity activity;

    public RecordingErrorObserver(MyTvRecordingsCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        MyTvRecordingsCategoryActivity activity = this.activity;
        MyTvRecordingsErrorEvent errorEvent = (MyTvRecordingsErrorEvent) value;
        ErrorHolder error = errorEvent.getErrorHolder();
        // When the flag is false, no notification is shown, but the error is still passed on
        // below.
        if (errorEvent.getShowNotification()) {
            String title = null;
            // Ordinal 0 is delete and 1 is cancel; 2 and 3, protect and unprotect, share one
            // title. Other types leave the title null.
            switch(errorEvent.getActionType().ordinal()) {
            case 0:
                title = RailViewUtils.getString(R.string.error_title_problem_deleting_program);
                break;
            case 1:
                title = RailViewUtils.getString(R.string.error_title_problem_canceling_series);
                break;
            case 2:
            case 3:
                title = RailViewUtils.getString(R.string.error_title_problem_recording_protection);
            default:
                break;
            }
            // The notification text is derived from the error holder itself, not from the action
            // type.
            Notification notification = InfoNotification.create(title, RailViewUtils.getStringValue(error));
            activity.sendShowNotification(activity.sessionTag, notification);
        }

        // Runs whether or not a notification was shown.
        activity.openItem(error, Trigger.Recordings);
    }
}
