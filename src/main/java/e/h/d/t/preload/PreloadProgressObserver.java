package e.h.d.t.preload;

import android.text.TextUtils;

import androidx.lifecycle.Observer;
import androidx.work.Data;
import androidx.work.WorkInfo;

import com.calmetra.vodafonetv.viewmodel.preload.WorkerPreloadViewModel;

import java.util.Map;

/**
 *  Processes {@link WorkInfo} updates of a preload work.
 *
 *  Progress found in the output data is posted. A finished work that
 *  was not cancelled (a failed one included) is removed from the
 *  pending works, and once none is left completion is posted.
 */
public final class PreloadProgressObserver implements Observer<WorkInfo>
{
    public final WorkerPreloadViewModel viewModel;

    public final Map.Entry entry;

    public PreloadProgressObserver(WorkerPreloadViewModel viewModel,
            Map.Entry entry)
    {
        this.viewModel = viewModel;
        this.entry = entry;
    }

    @Override
    public void onChanged(WorkInfo info)
    {
        // The entry key must be a String; any other key type throws ClassCastException here.
        String key = (String) entry.getKey();
        if (info != null) {
            WorkInfo.State state = info.getState();
            Data outputData = info.getOutputData();
            int progress;
            if (outputData != null && !TextUtils.isEmpty("OUTPUT_PROGRESS")) {
                progress = outputData.getInt("OUTPUT_PROGRESS", -1);
            } else {
                progress = -1;
            }
            // -1 means no progress was found; a work that reports -1 as its progress is treated
            // the same and nothing is posted.
            if (progress != -1) {
                viewModel.progressEvent.postValue(progress);
            }
            // A cancelled work stays in pendingWorks, so completed is not posted while it remains
            // there.
            if (state.isFinished() && !WorkInfo.State.CANCELLED.equals(state)) {
                viewModel.pendingWork.remove(key);
                if (viewModel.pendingWork.isEmpty()) {
                    viewModel.completionEvent.postValue(null);
                }
            }
        }
    }
}
