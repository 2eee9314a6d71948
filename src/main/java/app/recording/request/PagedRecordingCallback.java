/*
 * Handles one page of recorded programs for AllRecordingsRequest and chains the requests for
 * further pages. A page of 50 or more items starts the request for the next page index with the
 * same order values. A shorter or null page decrements the owner's iteration counter instead.
 * Every page, including a null one, is then passed to onRecordingsLoaded.
 */
package app.recording.request;

import app.tvapi.model.RecordedEpgOrder;
import app.tvapi.model.RecordedProgramList;
import app.tvapi.model.RecordingStatus;
import com.android.volley.Response;

public final class PagedRecordingCallback implements Response.Listener {
    public final int pageIndex;
    public final RecordingsPageLoader request;
    public final RecordedEpgOrder sortField;
    public final RecordingStatus sortOrder;

    public PagedRecordingCallback(RecordingsPageLoader request, int pageIndex, RecordingStatus sortOrder, RecordedEpgOrder sortField) {
        this.request = request;
        this.pageIndex = pageIndex;
        this.sortOrder = sortOrder;
        this.sortField = sortField;
    }

    @Override
    public final void onResponse(Object obj) {
        RecordingsPageLoader recordingsPageLoader = this.request;
        int i = this.pageIndex;
        RecordingStatus recordingStatus = this.sortOrder;
        RecordedEpgOrder recordedEpgOrder = this.sortField;
        RecordedProgramList recordedProgramList = (RecordedProgramList) obj;
        if (recordedProgramList != null) {
            recordedProgramList.size();
        }
        String str = recordingsPageLoader.owner.mTag;
        // a full page of 50 means more recordings may follow, so the next page is requested
        if (recordedProgramList != null && recordedProgramList.size() >= 50) {
            AllRecordingsRequest allRecordingsRequest = recordingsPageLoader.owner;
            String str2 = allRecordingsRequest.mTag;
            RecordingsPageLoader nextPageLoader = new RecordingsPageLoader(allRecordingsRequest, i + 1, recordingStatus, recordedEpgOrder);
            // The next page request starts before the current page is handed over; for example,
            // page 0 with 50 items starts page 1, while page 1 with 12 items ends the chain.
            allRecordingsRequest.new RetryingRequest(true, nextPageLoader).run();
        } else {
            AllRecordingsRequest.getIterationCounter(recordingsPageLoader.owner).decrementAndGet();
        }
        AllRecordingsRequest.onRecordingsLoaded(recordingsPageLoader.owner, recordedProgramList);
    }
}
