/*
 * Maps each action picked in the recordings selector onto the category activity. It enters or
 * leaves manage mode, changes the row selection, or starts a delete, protect, unprotect or cancel
 * flow on the rows currently selected in the rail fragment. Delete and cancel either act at once
 * or open a dialog. Each dialog button is wired to AllRecordingsActionClickListener,
 * DeleteActionClickListener or SingleRecordingManageClickListener, which then call the activity's
 * view model. Protect and unprotect go straight to the view model's protect handler.
 */
package app.mytv.recordings;

import android.app.Dialog;
import android.util.Pair;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.general.components.view.selector.RecordingSelectorView;
import com.calmetra.vodafonetv.model.ui.notification.InfoNotification;
import com.calmetra.vodafonetv.model.ui.notification.Notification;
import com.calmetra.vodafonetv.view.mytv.MyTvRecordingsCategoryActivity;
import com.calmetra.vodafonetv.viewmodel.mytv.MyTvRecordingsViewModel;

import app.catalog.ParentalOption;
import app.catalog.list.RecordingUI;
import app.catalog.list.item.TvCategory;
import e.h.d.n.l.recordings.MyTvRecordingsCancelData;
import e.h.d.n.l.recordings.MyTvRecordingsDeleteData;
import app.catalog2.model.RecordingSelectorAction;
import app.image.loading.RailViewUtils;
import app.programme.seasons.KeyCodeUtils;
import app.pvr.recording.action.CancelRecordingHandler;
import app.pvr.recording.action.ProtectStatusObserver;
import app.pvr.recording.action.SeriesResponseHandler;
import app.pvr.recording.action.SetProtectStatusViewModel;
import app.recordings.rail.BaseRecordingsRailFragment;
import app.settings.AppUtils2;
import app.ui.selector.SelectorViewItem;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public final class RecordingSelectorListener implements RecordingSelectorView.SelectorListener {
    public final MyTvRecordingsCategoryActivity activity;

    public RecordingSelectorListener(MyTvRecordingsCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSelected(RecordingSelectorAction selectorAction) {
        MyTvRecordingsCategoryActivity activity = this.activity;
        BaseRecordingsRailFragment railFragment;
        SelectorViewItem selectedCategoryItem;
        List recordings;
        MyTvRecordingsDeleteData deleteData;
        switch(selectorAction.ordinal()) {
        case 0:
            // Entering manage mode hides the selector view; 8 is View.GONE.
            RailViewUtils.setVisibilityOnUi(8, activity.binding.selectorView);
            railFragment = activity.railFragment;
            // Manage options are updated and rows made selectable only when a rail fragment
            // exists. Otherwise the selector is hidden and nothing else changes.
            if (railFragment != null) {
                activity.updateManageOptions(railFragment.getRecordingRows(), activity.railFragment.collectRowItems(), activity.binding.selectorView.getSelected());
                activity.railFragment.setSelectable(true);
            }
            break;
        case 1:
            activity.exitManageMode();
            break;
        case 2:
            activity.railFragment.selectAllRows();
            break;
        case 3:
            activity.railFragment.deselectAllRows();
            break;
        // Delete starts from the fragment's selected rows and the category of the selected
        // selector item.
        case 4:
            selectedCategoryItem = activity.binding.selectorView.getSelected();
            recordings = activity.railFragment.getRecordingRows();
            // With nothing selected, the user is asked to pick at least one recording and no
            // dialog opens.
            if (AppUtils2.isListEmpty(recordings)) {
                Notification notification = InfoNotification.create(RailViewUtils.getString(R.string.recordings_management_notification_select_one_asset_delete_title), RailViewUtils.getString(R.string.recordings_management_notification_select_one_asset_delete_subtitle));
                activity.sendShowNotification(activity.sessionTag, notification);
            } else {
                deleteData = new MyTvRecordingsDeleteData(activity.findCategory(selectedCategoryItem), recordings);
                // No protected part and more than one unprotected recording: a confirmation dialog
                // whose title formats the protection counts and whose description formats the
                // total. Only delete-all is offered.
                if (deleteData.firstPart.isEmpty() && deleteData.secondPart.size() > 1) {
                    Pair<List<RecordingUI>, List<RecordingUI>> recordingPartition = KeyCodeUtils.partitionByProtection(recordings);
                    List<RecordingUI> protectedRecordings = (List)recordingPartition.first;
                    List<RecordingUI> unProtectedRecordings = (List)recordingPartition.second;
                    activity.showDialog(R.drawable.bg_standard_transparent, RailViewUtils.getFormattedString(R.string.dialog_rec_management_delete_multiple_title, protectedRecordings.size(), unProtectedRecordings.size()), RailViewUtils.getFormattedString(R.string.dialog_rec_management_delete_multiple_description, recordings.size()), RailViewUtils.getString(R.string.common_button_back), null, RailViewUtils.getString(R.string.common_button_delete_all), new AllRecordingsActionClickListener(activity, deleteData), Dialog::dismiss);
                } else if (deleteData.firstPart.isEmpty()) {
                    // No protected part and at most one other recording. A series asks whether to
                    // delete the whole series or to open the single-recording screen for it.
                    if (((RecordingUI)AppUtils2.firstItem(deleteData.secondPart)).isSeries()) {
                        activity.showTripleButtonDialog(R.drawable.bg_standard_transparent, RailViewUtils.getString(R.string.dialog_rec_management_delete_unprotected_title), RailViewUtils.getString(R.string.dialog_rec_management_delete_unprotected_description), RailViewUtils.getString(R.string.common_button_back), null, RailViewUtils.getString(R.string.common_button_delete_series), new AllRecordingsActionClickListener(activity, deleteData), RailViewUtils.getString(R.string.common_button_delete_single), new SingleRecordingManageClickListener(activity, deleteData), Dialog::dismiss);
                    } else {
                        // A single non-series recording with nothing protected is deleted at once,
                        // without any dialog.
                        activity.viewModel.submitRecordings((List) deleteData.secondPart);
                    }
                } else if (deleteData.secondPart.isEmpty()) {
                    // Only protected recordings: the title and description both format the
                    // protected count, and only delete-all is offered.
                    activity.showDialog(R.drawable.bg_standard_transparent, RailViewUtils.getFormattedString(R.string.dialog_rec_management_delete_protected_title, deleteData.firstPart.size()), RailViewUtils.getFormattedString(R.string.dialog_rec_management_delete_protected_description, deleteData.firstPart.size()), RailViewUtils.getString(R.string.common_button_back), null, RailViewUtils.getString(R.string.common_button_delete_all), new AllRecordingsActionClickListener(activity, deleteData), Dialog::dismiss);
                } else {
                    // Both parts are non-empty. The title formats the full selection size and the
                    // description the protected count. For example, 5 selected with 2 protected
                    // gives 5 and 2. Delete-unprotected submits only the second part; delete-all
                    // submits everything.
                    activity.showTripleButtonDialog(R.drawable.bg_standard_transparent, RailViewUtils.getFormattedString(R.string.dialog_rec_management_delete_protected_title, recordings.size()), RailViewUtils.getFormattedString(R.string.dialog_rec_management_delete_protected_description, deleteData.firstPart.size()), RailViewUtils.getString(R.string.common_button_back), null, RailViewUtils.getString(R.string.common_button_delete_unprotected), new DeleteActionClickListener(activity, deleteData), RailViewUtils.getString(R.string.common_button_delete_all), new AllRecordingsActionClickListener(activity, deleteData), Dialog::dismiss);
                }
            }
            break;
        // Protect loads recordings for every parental option type and lets ProtectStatusObserver
        // handle the result with the selection and category. Unlike delete and cancel, an empty
        // selection is not checked here.
        case 5:
            selectedCategoryItem = activity.binding.selectorView.getSelected();
            List<RecordingUI> selectedRecordings = activity.railFragment.getRecordingRows();
            MyTvRecordingsViewModel viewModel = activity.viewModel;
            TvCategory selectedCategory = activity.findCategory(selectedCategoryItem);
            SetProtectStatusViewModel protectAction = viewModel.protectAction;
            protectAction.pvrRepository.loadRecordings(new ProtectStatusObserver(protectAction, selectedRecordings, selectedCategory), java.util.Arrays.asList(ParentalOption.OptionType.values()));
            break;
        case 6:
            List<RecordingUI> recordingRows = activity.railFragment.getRecordingRows();
            protectAction = activity.viewModel.protectAction;
            // Keep only the first recording of each recording id
            Set<String> recordingIds = new HashSet<>();
            // Rows A(id1), B(id2), C(id1) give [A, B]. A null id is kept once as well, because
            // HashSet holds one null.
            List<RecordingUI> uniqRecs = new ArrayList<>();
            Iterator<RecordingUI> recIterator = recordingRows.iterator();

            while(recIterator.hasNext()) {
                RecordingUI recording = recIterator.next();
                if (recordingIds.add(recording.getRecordingId())) {
                    uniqRecs.add(recording);
                }
            }

            // One related-recordings request is made per unique id, so this is the number of
            // requests the handlers are told to expect.
            int totalRequests = uniqRecs.size();
            AtomicInteger sem = new AtomicInteger();
            // One result list and one counter, starting at zero, are shared by every handler
            // created in the loop below, so all responses accumulate in the same place.
            recordings = new ArrayList();
            Iterator<RecordingUI> uniqRecIterator = uniqRecs.iterator();

            while(uniqRecIterator.hasNext()) {
                RecordingUI uniqueRecording = uniqRecIterator.next();
                protectAction.loadRelatedRecordings(uniqueRecording, new SeriesResponseHandler(protectAction, (ArrayList<RecordingUI>) recordings, totalRequests, sem));
            }
            break;
        // Cancel first checks for an empty selection, as delete does, and otherwise decides from
        // the raw selection rather than a protected split.
        case 7:
            selectedCategoryItem = activity.binding.selectorView.getSelected();
            List<RecordingUI> cancelRecordings = activity.railFragment.getRecordingRows();
            if (AppUtils2.isListEmpty(cancelRecordings)) {
                Notification notification = InfoNotification.create(RailViewUtils.getString(R.string.recordings_management_notification_select_one_asset_cancel_title), RailViewUtils.getString(R.string.recordings_management_notification_select_one_asset_cancel_subtitle));
                activity.sendShowNotification(activity.sessionTag, notification);
            } else {
                MyTvRecordingsCancelData cancelData = new MyTvRecordingsCancelData(activity.findCategory(selectedCategoryItem), cancelRecordings);
                // With exactly one recording, a series offers cancel-series or the
                // single-recording screen, and anything else is cancelled at once.
                if (AppUtils2.listSize(cancelRecordings) == 1) {
                    if (AppUtils2.firstItem(cancelRecordings).isSeries()) {
                        activity.showTripleButtonDialog(R.drawable.bg_standard_transparent, RailViewUtils.getString(R.string.dialog_rec_management_cancel_single_title), RailViewUtils.getString(R.string.dialog_rec_management_cancel_single_description), RailViewUtils.getString(R.string.common_button_back), null, RailViewUtils.getString(R.string.common_button_cancel_series), new AllRecordingsActionClickListener(activity, cancelData), RailViewUtils.getString(R.string.common_button_cancel_single), new SingleRecordingManageClickListener(activity, cancelData), Dialog::dismiss);
                    } else {
                        CancelRecordingHandler cancelAction = activity.viewModel.cancelAction;
                        cancelAction.cancelRecordings(cancelRecordings, 0, false);
                    }
                } else {
                    // With several recordings, the dialog title formats the protected and
                    // unprotected counts, the description formats the total, and only cancel-all
                    // is offered.
                    Pair<List<RecordingUI>, List<RecordingUI>> partitionRecordings = KeyCodeUtils.partitionByProtection(cancelRecordings);
                    List<RecordingUI> protectedRecordings = (List)partitionRecordings.first;
                    List<RecordingUI> unProtectedRecordings = (List)partitionRecordings.second;
                    activity.showDialog(R.drawable.bg_standard_transparent, RailViewUtils.getFormattedString(R.string.dialog_rec_management_cancel_multiple_title, protectedRecordings.size(), unProtectedRecordings.size()), RailViewUtils.getFormattedString(R.string.dialog_rec_management_cancel_multiple_description, cancelRecordings.size()), RailViewUtils.getString(R.string.common_button_back), null, RailViewUtils.getString(R.string.common_button_cancel_all), new AllRecordingsActionClickListener(activity, cancelData), Dialog::dismiss);
                }
            }
            break;
        default:
            break;
        }
    }
}
