package app.recording.request;

import app.tvapi.model.ItemList;

/**
 * Hands the series recording list, which may be null, unchanged to
 * SeriesRecordingListRequest.applySeriesResults.
 */
public final class ProtectionResultCallback implements e.b.b.l_2.b_2 {
    public final RecordingsCallback owner;

    public ProtectionResultCallback(RecordingsCallback recordingsCallback) {
        this.owner = recordingsCallback;
    }

    @Override
    public final void a(Object obj) {
        RecordingsCallback requestRecordingsCallback = this.owner;
        ItemList itemList = (ItemList) obj;
        if (itemList != null) {
            itemList.size();
        }
        SeriesRecordingListRequest.applySeriesResults(requestRecordingsCallback.request, itemList);
    }
}
