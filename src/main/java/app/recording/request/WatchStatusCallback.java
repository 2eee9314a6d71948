/*
 * Handles the reply to a watch-status update. A null reply is reported through logSuccess with a
 * DeleteSeriesRequest flagged false. Otherwise the mapped server status decides whether the new
 * status is written to the local Realm store. In either case a DeleteSeriesRequest flagged true,
 * carrying that mapped status as its result, is then reported.
 */
package app.recording.request;

import android.text.TextUtils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.migration.RealmDataStore;
import app.db.migration.RealmManager;
import app.data.realm.transactions.RecordingWatchStatusUpdate;
import app.access.control.ApiClient;
import app.catalog.ResponseStatus;
import app.catalog.WatchedStatus;
import app.config.settings.MenuItemMapper;
import kaltura.recording.request.DeleteSeriesRequest;
import api.model.purchase.StatusOnlyResponse;

import io.realm.Realm;
import com.android.volley.Response;

public final class WatchStatusCallback implements Response.Listener {

    public final WatchStatusRequestExecutor owner;

    public WatchStatusCallback(WatchStatusRequestExecutor owner) {
        this.owner = owner;
    }

    @Override
    public final void onResponse(Object obj) {
        WatchStatusRequestExecutor requestExecutor = this.owner;
        StatusOnlyResponse response = (StatusOnlyResponse) obj;
        if (response == null) {
            // A missing body is still reported through logSuccess, with the false flag rather than
            // an error.
            requestExecutor.request.logSuccess(new DeleteSeriesRequest(UpdateRecordingWatchStatusRequest.getRecordingId(requestExecutor.request), false));
        } else {

            ApiClient.getDataStore();
            String recordingId = UpdateRecordingWatchStatusRequest.getRecordingId(requestExecutor.request);
            WatchedStatus status = UpdateRecordingWatchStatusRequest.getWatchStatus(requestExecutor.request);

            // The Realm write is skipped for a null status, an empty recording id or a server
            // status other than OK. The result is still reported either way.
            if (!(status == null || TextUtils.isEmpty(recordingId))
                    && ResponseStatus.OK.equals(MenuItemMapper.mapResultCode(response.getStatus()))) {
                try {
                    // The Realm is closed in the finally block even if the transaction throws.
                    // Failures from opening or writing are logged to Crashlytics with the
                    // recording id and do not stop the result from being reported.
                    Realm realm = RealmManager.getRealm();
                    if (realm != null) {
                        try {
                            // Realm is written only when the server returned an OK status.
                            realm.executeTransaction(new RecordingWatchStatusUpdate(recordingId, status));
                        } finally {
                            if (realm != null) {
                                realm.close();
                            }
                        }
                    }

                } catch (Exception e) {
                    FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                    crashlytics.log("Problem occur while updating recording watch status | method = updateRecordingWatchingStatus() | recordingId = " + recordingId);
                    crashlytics.recordException(e);

                }
            }

            // The true flag is set for any non-null reply, even one with a non-OK status, so
            // result must be read to learn the mapped status.
            DeleteSeriesRequest res = new DeleteSeriesRequest(UpdateRecordingWatchStatusRequest.getRecordingId(requestExecutor.request), true);
            res.result = MenuItemMapper.mapResultCode(response.getStatus());
            res.result.equals(ResponseStatus.OK);
            requestExecutor.request.logSuccess(res);
        }
    }
}
