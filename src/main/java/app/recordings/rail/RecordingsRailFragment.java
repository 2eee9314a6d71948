/*
 * Concrete recordings rail that supplies the reload step and requests scheduled recordings for
 * newly marked rows. A refresh posts a ScheduledTypesRunnable for the shared view model. When a
 * ScheduledRecordingsCategory row is added, its request id is mapped to that group in cachedItems.
 */
package app.recordings.rail;

import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calmetra.vodafonetv.viewmodel.mytv.MyTvRecordingsViewModel;

import app.catalog.ProgramSort;
import app.catalog.RecordingStatus;
import app.catalog.list.Category;
import app.catalog.list.item.ScheduledRecordingsCategory;
import app.programme.seasons.KeyCodeUtils;
import app.mytv.recordings2.ScheduledTypesRunnable;

import java.util.Objects;

public class RecordingsRailFragment extends BaseRecordingsRailFragment {

    @Override
    public void refreshRecordings() {
        MyTvRecordingsViewModel viewModel = this.viewModel;
        Objects.requireNonNull(viewModel);
        // A no-argument Handler binds to the calling thread's Looper, so the runnable runs later
        // on that same thread.
        Handler handler = new Handler();
        handler.post(new ScheduledTypesRunnable(viewModel));
    }

    /** A row was marked for loading: its scheduled recordings are requested. */
    @Override
    public void onRowAdded(@NonNull String groupId, @Nullable Category category) {
        if (category instanceof ScheduledRecordingsCategory) {
            MyTvRecordingsViewModel viewModel = this.viewModel;
            ScheduledRecordingsCategory group = (ScheduledRecordingsCategory) category;
            Objects.requireNonNull(viewModel);
            // Requests scheduled recordings sorted by start date, ascending; a null id leaves
            // cachedItems unchanged.
            String publicId = viewModel.pvrRepository.scheduleRequest(viewModel.updateMode, group.getContext(), ProgramSort.START_DATE_ASC, RecordingStatus.Scheduled);
            if (publicId != null) {
                viewModel.cachedItems.put(publicId, group);
            }
        }
    }
}
