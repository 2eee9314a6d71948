/*
 * Runs the confirm-all button of a recordings management dialog. It closes the activity's dialog
 * first, then sends every recording held by the action to the activity's view model, picking the
 * request by the action type. The selector listener creates it for the delete-all, delete-series,
 * cancel-all and cancel-series buttons.
 */
package app.mytv.recordings;

import android.view.View;

import com.calmetra.vodafonetv.view.mytv.MyTvRecordingsCategoryActivity;
import com.calmetra.vodafonetv.viewmodel.mytv.MyTvRecordingsViewModel;

import app.catalog.list.RecordingUI;
import e.h.d.n.l.recordings.MyTvRecordingsData;
import app.catalog2.model.RecordingAction;
import app.image.loading.RailViewUtils;
import app.pvr.recording.action.CancelRecordingHandler;

import java.util.List;

public final class AllRecordingsActionClickListener implements View.OnClickListener {
    public final MyTvRecordingsCategoryActivity activity;
    public final MyTvRecordingsData action;

    public AllRecordingsActionClickListener(MyTvRecordingsCategoryActivity activity, MyTvRecordingsData action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        MyTvRecordingsCategoryActivity activity = this.activity;
        MyTvRecordingsData action = this.action;
        // The activity's dialog, if one is set, is closed here and the shown one by its wrapper
        // right after this click, before the request answers, so a second tap cannot repeat the
        // action.
        activity.dismissDialog();
        RailViewUtils.getClassName(activity.dialog);
        RecordingAction actionType = action.getActionType();
        // The ordinals follow the order the result and error observers also use: 0 is delete and 1
        // is cancel. Any other type, such as protect, only closes the dialog.
        switch(actionType.ordinal()) {
        case 0:
            // Submits the action's whole recording list, not just its unprotected part;
            // DeleteActionClickListener submits only that part.
            activity.viewModel.submitRecordings(action.getRecordings());
            break;
        case 1:
            MyTvRecordingsViewModel viewModel = activity.viewModel;
            List<RecordingUI> recordings = action.getRecordings();
            CancelRecordingHandler cancelAction = viewModel.cancelAction;
            // Cancellation bypasses the view model's own methods and goes straight to its cancel
            // handler, with the same arguments the selector uses when it cancels without a dialog.
            cancelAction.cancelRecordings(recordings, 0, false);
            break;
        default:
            break;
        }

    }
}
