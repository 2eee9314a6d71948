/*
 * Runs the delete-unprotected button of the mixed delete dialog. It closes the activity's dialog
 * and then submits only the second part of the delete data to the view model.
 */
package app.mytv.recordings;

import android.view.View;

import com.calmetra.vodafonetv.view.mytv.MyTvRecordingsCategoryActivity;

import app.image.loading.RailViewUtils;
import e.h.d.n.l.recordings.MyTvRecordingsData;
import e.h.d.n.l.recordings.MyTvRecordingsDeleteData;

public final class DeleteActionClickListener implements View.OnClickListener {
    public final MyTvRecordingsCategoryActivity activity;
    public final MyTvRecordingsData action;

    public DeleteActionClickListener(MyTvRecordingsCategoryActivity activity, MyTvRecordingsData action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        MyTvRecordingsCategoryActivity activity = this.activity;
        MyTvRecordingsData action = this.action;
        activity.dismissDialog();
        RailViewUtils.getClassName(activity.dialog);
        // Only delete data carries the split. Any other action just closes the dialog.
        if (action instanceof MyTvRecordingsDeleteData) {
            // In the selector's delete flow, the second part is the list counted apart from the
            // protected first part, so protected recordings stay untouched.
            activity.viewModel.submitRecordings((java.util.List) ((MyTvRecordingsDeleteData)action).secondPart);
        }

    }
}
