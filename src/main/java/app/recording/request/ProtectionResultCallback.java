/*
 * Volley listener that casts the response to an ItemList and passes it, possibly null, to
 * SeriesRecordingRequest.applySeriesResults for the request held by its RecordingsCallback owner.
 */
package app.recording.request;

import app.tvapi.model.ItemList;
import com.android.volley.Response;

public final class ProtectionResultCallback implements Response.Listener {
    public final RecordingsCallback owner;

    public ProtectionResultCallback(RecordingsCallback recordingsCallback) {
        this.owner = recordingsCallback;
    }

    @Override
    public final void onResponse(Object obj) {
        RecordingsCallback requestRecordingsCallback = this.owner;
        ItemList itemList = (ItemList) obj;
        if (itemList != null) {
            itemList.size();
        }
        SeriesRecordingRequest.applySeriesResults(requestRecordingsCallback.request, itemList);
    }
}
