package app.recording.request;

import app.catalog.CacheSection;
import app.settings.SettingsUtils;
import app.tvapi.model.RecordedEpgOrder;
import app.tvapi.model.RecordedProgramList;
import app.tvapi.model.RecordingSearchBy;
import app.tvapi.model.RecordingStatus;

import java.util.ArrayList;
import com.android.volley.Response;

/**
 * Handles one fetched page of recordings. When a sync is needed, the next page is requested until
 * a short page arrives.
 */
public final class RecordingCountCallback implements Response.Listener {
    public final RecordingsRequest owner;
    public final int page;
    public final RecordingStatus filter;
    public final RecordedEpgOrder sortOrder;
    public final RecordingSearchBy options;

    public RecordingCountCallback(RecordingsRequest callback, int i, RecordingStatus recordingStatus, RecordedEpgOrder recordedEpgOrder, RecordingSearchBy recordingSearchBy) {
        this.owner = callback;
        this.page = i;
        this.filter = recordingStatus;
        this.sortOrder = recordedEpgOrder;
        this.options = recordingSearchBy;
    }

    @Override
    public final void onResponse(Object obj) {
        RecordingsRequest queryCallback = this.owner;
        int i = this.page;
        RecordingStatus recordingStatus = this.filter;
        RecordedEpgOrder recordedEpgOrder = this.sortOrder;
        RecordingSearchBy recordingSearchBy = this.options;
        RecordedProgramList recordedProgramList = (RecordedProgramList) obj;
        if (recordedProgramList != null) {
            recordedProgramList.size();
        }
        RecordingsRequest.getIterationCounter(queryCallback);
        if (SettingsUtils.needsSync(queryCallback.mTag, queryCallback.mMode, CacheSection.RECORDINGS)) {
            boolean z = true;
            // A null list, or one shorter than the network page size, ends the paging. The shared
            // counter is decremented, and the final flag passed to onRecordingsFetched is true only when the
            // counter reaches 0. With a page size of 50, a page of 50 fetches page i+1, while a
            // page of 37 stops.
            if (recordedProgramList == null || recordedProgramList.size() < RecordingsRequest.getNetworkRequestPageSize(queryCallback)) {
                if (RecordingsRequest.getIterationCounter(queryCallback).decrementAndGet() != 0) {
                    z = false;
                }
            } else {
                // On a full page, the next page is requested before this page is applied, and this
                // page is applied with the final flag false.
                queryCallback.fetchRecordings(i + 1, recordingStatus, recordedEpgOrder, recordingSearchBy);
                z = false;
            }
            RecordingsRequest.onRecordingsFetched(queryCallback, recordedProgramList, false, false, z, recordingStatus);
        } else if (!queryCallback.loadFromDatabase()) {
            queryCallback.createResult(new ArrayList<>());
        }
    }
}
