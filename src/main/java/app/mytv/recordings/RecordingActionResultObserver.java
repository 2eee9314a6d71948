/*
 * Turns each notification data emitted after a recording action into the visible result on the
 * management screen. It chooses a title and then a subtitle by the action type's ordinal and sends
 * them as one info notification to the activity's session. If the view model has a content change
 * action for the type, it posts that action on the app event bus. It then marks the activity's
 * content as changed and finishes the activity. Null emissions do nothing, so the screen stays
 * open until real data arrives.
 */
package app.mytv.recordings;

import app.settings.AppUtils2;
import androidx.lifecycle.Observer;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.model.ui.notification.InfoNotification;
import com.calmetra.vodafonetv.model.ui.notification.Notification;
import com.calmetra.vodafonetv.view.mytv.MyTvSingleRecordingManagementActivity;
import com.calmetra.vodafonetv.viewmodel.mytv.MyTvRecordingsViewModel;

import app.onboarding.AppEventBus;
import app.catalog2.model.RecordingAction;
import app.catalog.list.ContentAssetUI;
import e.h.d.n.l.recordings.MyTvRecordingsNotificationData;
import app.image.loading.RailViewUtils;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

// Shows the result of a recording action, publishes the content change and closes the screen.
public final class RecordingActionResultObserver implements Observer
{
    public final MyTvSingleRecordingManagementActivity activity;

    @Override
    public final void onChanged(final Object obj)
    {
        final MyTvSingleRecordingManagementActivity activity = this.activity;
        final MyTvRecordingsNotificationData myTvRecordingsNotificationData = (MyTvRecordingsNotificationData) obj;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // A null value skips every step, including finish.
        if (myTvRecordingsNotificationData != null) {
            // Titles follow RecordingAction ordinals: 0 deleted, 1 canceled, 2 protected,
            // 3 unprotected. An ordinal above 3 throws NoWhenBranchMatchedException.
            String title = "";
            String subtitle;
            switch (myTvRecordingsNotificationData.getType().ordinal()) {
                case 3:
                    title = RailViewUtils.getString(R.string.notification_success_recordings_unprotected);
                    Intrinsics.checkNotNullExpressionValue(title, "getUIString(R.string.not\u2026s_recordings_unprotected)");
                    break;
                case 1:
                    title = RailViewUtils.getString(R.string.notification_success_recordings_canceled);
                    Intrinsics.checkNotNullExpressionValue(title, "getUIString(R.string.not\u2026cess_recordings_canceled)");
                    break;
                case 0:
                    title = RailViewUtils.getString(R.string.notification_success_recordings_deleted);
                    Intrinsics.checkNotNullExpressionValue(title, "getUIString(R.string.not\u2026ccess_recordings_deleted)");
                    break;
                case 2:
                    title = RailViewUtils.getString(R.string.notification_success_recordings_protected);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }

            subtitle = "";
            // The second switch repeats the dispatch for the subtitle, and every branch except
            // delete formats the episodes count.
            switch (myTvRecordingsNotificationData.getType().ordinal()) {
                case 3:
                    subtitle = RailViewUtils.getFormattedString(R.string.notification_success_recordings_unprotected_subtitle, myTvRecordingsNotificationData.getEpisodesCount());
                    Intrinsics.checkNotNullExpressionValue(subtitle, "getUIString(R.string.not\u2026cationData.episodesCount)");
                    break;
                case 1:
                    subtitle = RailViewUtils.getFormattedString(R.string.notification_success_recordings_canceled_episodes, myTvRecordingsNotificationData.getEpisodesCount());
                    Intrinsics.checkNotNullExpressionValue(subtitle, "getUIString(R.string.not\u2026cationData.episodesCount)");
                    break;
                case 0:
                    // For delete, the subtitle depends on how many recordings came back. Exactly
                    // one formats its episode count, e.g. 1 recording with 6 episodes gives 6. Any
                    // other count, including 0, formats the recording count, e.g. 3 recordings
                    // give 3.
                    final int deletedCount = AppUtils2.size(myTvRecordingsNotificationData.getRecordings());
                    if (deletedCount == 1) {
                        subtitle = RailViewUtils.getFormattedString(R.string.notification_success_recordings_deleted_episodes, Integer.valueOf(myTvRecordingsNotificationData.getEpisodesCount()));
                    } else {
                        subtitle = RailViewUtils.getFormattedString(R.string.notification_success_recordings_deleted_subtitle, Integer.valueOf(deletedCount));
                    }
                    Intrinsics.checkNotNullExpressionValue(subtitle, "{\n                val re\u2026          }\n            }");
                    break;
                case 2:
                    subtitle = RailViewUtils.getFormattedString(R.string.notification_success_recordings_protected_subtitle, myTvRecordingsNotificationData.getEpisodesCount());
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }

            final Notification create = InfoNotification.create(title, subtitle);
            activity.sendShowNotification(activity.sessionTag, create);
            final RecordingAction type = myTvRecordingsNotificationData.getType();
            final List<ContentAssetUI> recordings = myTvRecordingsNotificationData.getRecordings();
            // A null change action means no event is posted for this type.
            final String changeAction = MyTvRecordingsViewModel.contentChangeAction(type);

            AppUtils2.size(recordings);
            if (changeAction != null) {
                // The content change is announced once, with the first recording as its asset.
                AppEventBus.postUiMode(changeAction, AppUtils2.firstItem(recordings));
            }
            final RecordingAction currentType = myTvRecordingsNotificationData.getType();
            // Content is flagged as changed for every action type before finishing.
            activity.setContentChanged(true);
            // Only unprotect turns off clearing of the selected items, and other actions leave
            // that setting as it was.
            if (currentType == RecordingAction.Unprotect) {
                activity.setClearItemsSelected(false);
            }
            // Finishing comes last, after the notification has been sent.
            activity.finish();
        }
    }

    public RecordingActionResultObserver(final MyTvSingleRecordingManagementActivity activity)
    {
        this.activity = activity;
    }
}
