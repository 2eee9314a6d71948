/*
 * Turns a finished recording action into a success notification and refreshes the screen. The
 * action type picks the title and subtitle texts. The count shown is either the number of
 * recordings or, for a single series, its episode count. After the notification is sent, the
 * content is reloaded and a content-change event may be posted.
 */
package app.mytv.recordings;

import app.onboarding.AppEventBus;

import androidx.lifecycle.Observer;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.model.ui.notification.InfoNotification;
import com.calmetra.vodafonetv.model.ui.notification.Notification;
import com.calmetra.vodafonetv.view.mytv.MyTvRecordingsCategoryActivity;
import com.calmetra.vodafonetv.viewmodel.mytv.MyTvRecordingsViewModel;

import app.catalog.list.ContentAssetUI;
import e.h.d.n.l.recordings.MyTvRecordingsNotificationData;
import app.catalog2.model.RecordingAction;
import app.image.loading.RailViewUtils;
import app.settings.AppUtils2;

import java.util.List;

public final class CategoryRecordingActionResultObserver implements Observer {
    public final MyTvRecordingsCategoryActivity activity;

    public CategoryRecordingActionResultObserver(MyTvRecordingsCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        MyTvRecordingsCategoryActivity activity = this.activity;
        MyTvRecordingsNotificationData data = (MyTvRecordingsNotificationData) value;
        String subtitle = null;
        String title;
        // Ordinals 0 to 3 are delete, cancel, protect and unprotect; any other type leaves the
        // title null.
        switch(data.getType().ordinal()) {
        default:
            title = null;
            break;
        case 3:
            title = RailViewUtils.getString(R.string.notification_success_recordings_unprotected);
            break;
        case 2:
            title = RailViewUtils.getString(R.string.notification_success_recordings_protected);
            break;
        case 1:
            title = RailViewUtils.getString(R.string.notification_success_recordings_canceled);
            break;
        case 0:
            title = RailViewUtils.getString(R.string.notification_success_recordings_deleted);
        }

        // A recording counts as a single series only when it is the only one in the list and
        // reports isSeries.
        ContentAssetUI firstRecording = AppUtils2.firstItem(data.getRecordings());
        boolean singleSeries;
        // For example, deleting one series with 12 episodes gives count 12 and the episodes text,
        // while deleting three recordings gives count 3 and the plain subtitle.
        if (AppUtils2.listSize(data.getRecordings()) == 1 && firstRecording != null && firstRecording.isSeries()) {
            singleSeries = true;
        } else {
            singleSeries = false;
        }

        int recordingsCount = AppUtils2.listSize(data.getRecordings());
        // A single series reports the number of its episodes instead
        int count;
        if (singleSeries) {
            count = data.getEpisodesCount();
        } else {
            count = recordingsCount;
        }

        // Only delete and cancel use the episode-aware count; protect and unprotect always format
        // the raw list size. Other types leave the subtitle null.
        switch(data.getType().ordinal()) {
        case 0:
            if (singleSeries) {
                subtitle = RailViewUtils.getFormattedString(R.string.notification_success_recordings_deleted_episodes, count);
            } else {
                subtitle = RailViewUtils.getFormattedString(R.string.notification_success_recordings_deleted_subtitle, count);
            }
            break;
        case 1:
            if (singleSeries) {
                subtitle = RailViewUtils.getFormattedString(R.string.notification_success_recordings_canceled_episodes, count);
            } else {
                subtitle = RailViewUtils.getFormattedString(R.string.notification_success_recordings_canceled_subtitle, count);
            }
            break;
        case 2:
            subtitle = RailViewUtils.getFormattedString(R.string.notification_success_recordings_protected_subtitle, recordingsCount);
            break;
        case 3:
            subtitle = RailViewUtils.getFormattedString(R.string.notification_success_recordings_unprotected_subtitle, recordingsCount);
            break;
        default:
            break;
        }

        // The notification is created and sent even when both texts are null, that is, for an
        // action type outside 0 to 3.
        Notification notification = InfoNotification.create(title, subtitle);
        activity.sendShowNotification(activity.sessionTag, notification);
        // The content reloads after every result, whatever its type, so the rail shows the changed
        // recordings.
        activity.reloadContent();
        RecordingAction actionType = data.getType();
        List<ContentAssetUI> recordings = data.getRecordings();
        wrapUp(actionType, recordings);
    }

    /**
     * Posts a UI-mode event named by the view model for this action type, carrying the first
     * affected recording.
     */
    private void wrapUp(RecordingAction actionType, List<ContentAssetUI> recordings) {
        String eventName = MyTvRecordingsViewModel.contentChangeAction(actionType);
        AppUtils2.listSize(recordings);
        // When the view model maps the type to no event name, nothing is posted.
        if (eventName != null) {
            AppEventBus.postUiMode(eventName, AppUtils2.firstItem(recordings));
        }
    }
}
