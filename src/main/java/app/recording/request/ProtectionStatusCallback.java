/*
 * Handles the server reply to a set-protection call for a recording. A null reply is logged as an
 * error with the Unknown status. A reply whose status is not the success ordinal is logged as a
 * success result carrying that status and its resolved message. A successful reply first writes
 * the new protection flag to the local Realm store and then logs a success result with the status.
 */
package app.recording.request;

import app.catalog.ErrorHolder;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.db.migration.RealmManager;
import app.data.realm.transactions.RecordingProtectionUpdate;
import app.access.control.ApiConstants;
import kaltura.recording.request.NamedInfoRequest;
import api.model.purchase.SetProtectionStatusResponse;
import api.model.purchase.StatusCode;

import io.realm.Realm;
import com.android.volley.Response;

public final class ProtectionStatusCallback implements Response.Listener {

    public final ProtectionStatusRequestListener owner;

    public ProtectionStatusCallback(ProtectionStatusRequestListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onResponse(Object obj) {
        ProtectionStatusRequestListener requestListener = this.owner;
        SetProtectionStatusResponse response = (SetProtectionStatusResponse) obj;
        SetRecordingProtectStatusRequest.getRecordingId(requestListener.request);
        SetRecordingProtectStatusRequest.isProtect(requestListener.request);
        if (response != null) {
            SetRecordingProtectStatusRequest request;
            // ordinal 1 is the success status; any other status is reported with its message
            if (response.getStatus().ordinal() != 1) {
                request = requestListener.request;
                // Non-success statuses still go through logSuccess, so the outcome must be read
                // from the status in NamedInfoRequest rather than from which log path was taken.
                request.logSuccess(new NamedInfoRequest(SetRecordingProtectStatusRequest.getRecordingId(request), response.getStatus(),
                        ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.KALTURA_SET_ASSET_PROTECTION_STATUS, response.getStatus())));
            } else {
                request = requestListener.request;

                String recordingId = SetRecordingProtectStatusRequest.getRecordingId(request);
                boolean protectStatus = SetRecordingProtectStatusRequest.isProtect(requestListener.request);

                // try-with-resources closes the Realm after the transaction, and a null Realm
                // skips the local update. Any exception from opening or writing is logged to
                // Crashlytics and swallowed, so the success result below is still reported even if
                // the local flag was not stored.
                try (Realm realm = RealmManager.getRealm()) {
                    if (realm != null) {
                        realm.executeTransaction(new RecordingProtectionUpdate(recordingId, protectStatus));
                    }
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance()
                            .log("updateRecordingProtectionStatus | method = updateRecordingProtectionStatus()");
                    FirebaseCrashlytics.getInstance().recordException(e);
                }

                SetRecordingProtectStatusRequest request2 = requestListener.request;
                request2.logSuccess(new NamedInfoRequest(SetRecordingProtectStatusRequest.getRecordingId(request2), response.getStatus()));
            }
        } else {
            SetRecordingProtectStatusRequest request3 = requestListener.request;
            StatusCode statusCode2 = StatusCode.Unknown;
            ErrorHolder msgFix2 = ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.KALTURA_SET_ASSET_PROTECTION_STATUS, statusCode2);

            // A missing reply is reported with the Unknown status, its resolved message and no
            // throwable.
            request3.logError(new NamedInfoRequest(SetRecordingProtectStatusRequest.getRecordingId(request3), statusCode2, msgFix2), null);
        }
    }
}
