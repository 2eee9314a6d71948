/*
 * Opens the single-recording management screen for the first recording of an action. The screen
 * gets the action type, that recording, its category and how many episodes are to be protected.
 * Unlike the other dialog buttons, it does not close the activity's dialog before starting the new
 * screen.
 */
package app.mytv.recordings;

import android.content.Intent;
import android.view.View;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.view.mytv.MyTvRecordingsCategoryActivity;
import com.calmetra.vodafonetv.view.mytv.MyTvSingleRecordingManagementActivity;

import app.catalog.list.RecordingUI;
import app.catalog.list.item.TvCategory;
import e.h.d.n.l.recordings.MyTvRecordingsData;
import e.h.d.n.l.recordings.MyTvRecordingsProtectData;
import app.catalog2.model.RecordingAction;
import app.settings.AppUtils2;

import java.util.ArrayList;
import java.util.List;

public final class SingleRecordingManageClickListener implements View.OnClickListener {
    public final MyTvRecordingsCategoryActivity activity;
    public final MyTvRecordingsData action;

    public SingleRecordingManageClickListener(MyTvRecordingsCategoryActivity activity, MyTvRecordingsData action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        MyTvRecordingsCategoryActivity activity = this.activity;
        MyTvRecordingsData action = this.action;
        RecordingAction actionType = action.getActionType();
        TvCategory category = action.getCategory();
        // Only the first recording is passed on; any others in the action are ignored.
        RecordingUI recording = AppUtils2.firstItem(action.getRecordings());
        // The episodes list exists only for protect data. Any other action yields an empty list,
        // so the count below is 0.
        List<RecordingUI> protectedRecordings = action instanceof MyTvRecordingsProtectData
                ? ((MyTvRecordingsProtectData)action).getEpisodesToProtect()
                : new ArrayList<>();
        Intent intent = new Intent(activity, MyTvSingleRecordingManagementActivity.class);
        intent.putExtra("ARG_ACTION_TYPE", actionType);
        intent.putExtra("ARG_RECORDING", recording);
        intent.putExtra("ARG_CATEGORY", category);
        // The count of episodes is sent, not the episodes themselves.
        intent.putExtra("ARG_EPISODES_TO_PROTECT", protectedRecordings.size());
        // Starts the screen with fade-in and fade-out animations and the value 400, as passed to
        // startActivityWithTransition.
        AppUtils2.startActivityWithTransition(activity, intent, false, 400, R.anim.fade_in, R.anim.fade_out);
    }
}
