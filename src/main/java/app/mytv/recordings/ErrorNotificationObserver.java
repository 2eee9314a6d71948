/*
 * Reacts to recording-management error events posted to the single-recording management activity.
 * When an event asks for a notification, a title is picked from the event's action type and shown
 * with the error's text. Every event then reaches the activity's showError with the Recordings
 * trigger.
 */
package app.mytv.recordings;

import androidx.lifecycle.Observer;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.model.ui.notification.InfoNotification;
import com.calmetra.vodafonetv.model.ui.notification.Notification;
import com.calmetra.vodafonetv.view.mytv.MyTvSingleRecordingManagementActivity;

import e.h.d.n.l.recordings.MyTvRecordingsErrorEvent;
import analytics.events.model.Trigger;
import app.catalog.ErrorHolder;
import app.image.loading.RailViewUtils;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorNotificationObserver implements Observer {
    public final MyTvSingleRecordingManagementActivity activity;

    @Override
    public final void onChanged(Object obj) {
        MyTvSingleRecordingManagementActivity activity = this.activity;
        MyTvRecordingsErrorEvent event = (MyTvRecordingsErrorEvent) obj;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullExpressionValue(event, "it");
        ErrorHolder error = event.getErrorHolder();
        if (event.getShowNotification()) {
            // The ordinal picks the title. Ordinal 0 gives the deleting-program title, 1 gives the
            // canceling-series title, and 2 and 3 share the recording-protection title. Any other
            // ordinal throws NoWhenBranchMatchedException before anything is shown.
            int ordinal = event.getActionType().ordinal();
            String title;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2 && ordinal != 3) {
                        throw new NoWhenBranchMatchedException();
                    }
                    title = RailViewUtils.getString(R.string.error_title_problem_recording_protection);
                } else {
                    title = RailViewUtils.getString(R.string.error_title_problem_canceling_series);
                }
            } else {
                title = RailViewUtils.getString(R.string.error_title_problem_deleting_program);
            }
            Notification notification = InfoNotification.create(title, RailViewUtils.getStringValue(error));
            activity.showNotification(notification);
        }
        // This runs whether or not a notification was shown, so showError is reached for every
        // event.
        activity.showError(error, Trigger.Recordings);
    }

    public ErrorNotificationObserver(MyTvSingleRecordingManagementActivity activity) {
        this.activity = activity;
    }
}
