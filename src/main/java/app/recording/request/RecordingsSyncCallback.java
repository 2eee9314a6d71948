package app.recording.request;

import app.data.realm.transactions.RealmTransactionHelper;

import java.util.List;

/**
 * Merges one page of Realm-loaded recordings into the accumulated list, then stores and reports
 * the whole list.
 */
public final class RecordingsSyncCallback implements RealmTransactionHelper.ResultsCallback {
    public final RecordingsRequest owner;
    public final List list;
    public final long startTime;

    public RecordingsSyncCallback(RecordingsRequest recordingsRequest, List list, long startTime) {
        this.owner = recordingsRequest;
        this.list = list;
        this.startTime = startTime;
    }

    @Override
    public final void onResults(List list, RealmTransactionHelper.FinishCallback finishCallback) {
        RecordingsRequest recordingsRequest = this.owner;
        List list2 = this.list;
        if (list != null) {
            list.size();
        }
        // Order matters: the page is merged first, the optional finish callback runs next, and
        // only then are the channel logos attached and the list reported.
        recordingsRequest.processRecordingsPage(list, list2);
        if (finishCallback != null) {
            finishCallback.onFinish();
        }
        System.currentTimeMillis();
        list2.size();
        recordingsRequest.attachChannelLogos(list2);
        recordingsRequest.logSuccess(recordingsRequest.createResult(list2));
    }
}
