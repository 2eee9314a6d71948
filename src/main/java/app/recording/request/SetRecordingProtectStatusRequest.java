/*
 * Before protecting a recording, execute counts the recordings already marked protected in the
 * local Realm store. At or above CacheConfig.maxCacheItems it reports a QuotaExceeded result
 * without calling the network. Otherwise, and always when unprotecting, it runs a retrying request
 * through ProtectionStatusRequestListener. onFinish reports the Unknown status as an error.
 */
package app.recording.request;

import app.catalog.ErrorHolder;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.calmetra.vodafonetv.lib.realm.model.RecordingRealm;

import app.db.migration.RealmManager;
import app.access.control.ApiConstants;
import app.content.merge.BaseApiRequest.RetryingRequest;
import kaltura.recording.request.NamedInfoRequest;
import app.settings.CacheConfig;
import api.model.purchase.StatusCode;

import io.realm.Realm;

/**
 * Request to protect or unprotect a recording.
 */
public class SetRecordingProtectStatusRequest extends SeriesRecordingRequestBase {

    private String mRecordingId;
    private boolean mProtect;

    public SetRecordingProtectStatusRequest(String tag, String recordingId, boolean protect) {
        super(tag, "SetRecordingProtectStatusRequest");
        mRecordingId = recordingId;
        mProtect = protect;
    }

    public static String getRecordingId(SetRecordingProtectStatusRequest request) {
        return request.mRecordingId;
    }

    public static boolean isProtect(SetRecordingProtectStatusRequest request) {
        return request.mProtect;
    }

    @Override
    public void execute() {
        super.execute();

        boolean canProceed = true;

        if (mProtect) {
            int protectedRecordingsCount = 0;
            // A null Realm or a failed query leaves the count at 0, so the request proceeds unless
            // maxCacheItems is 0 or less.
            try (Realm realm = RealmManager.getRealm()) {
                if (realm != null) {
                    protectedRecordingsCount = realm.where(RecordingRealm.class)
                            .equalTo("isAssetProtected", Boolean.TRUE).findAll().size();
                }
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance()
                        .log("Could not count recordings protection status from DB | method = countRecordingsProtectionStatus()");
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            // Example: with a limit of 10, 10 protected recordings gives 10 >= 10 and blocks the
            // call, while 9 lets it proceed. The quota result goes through logSuccess, not
            // logError.
            if (protectedRecordingsCount >= CacheConfig.maxCacheItems) {
                canProceed = false;
                StatusCode code = StatusCode.QuotaExceeded;
                ErrorHolder message = ApiConstants
                        .resolveMessageForType(ApiConstants.ApiRequestType.KALTURA_SET_ASSET_PROTECTION_STATUS, code);

                logSuccess(new NamedInfoRequest(mRecordingId, code, message));
            }
        }

        if (canProceed) {
            new RetryingRequest(true, new ProtectionStatusRequestListener(this)).run();
        }
    }

    @Override
    public void onFinish() {
        StatusCode code = StatusCode.Unknown;
        ErrorHolder message = ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.KALTURA_SET_ASSET_PROTECTION_STATUS, code);
        // No throwable is passed here, unlike the other requests in this package, which forward
        // mThrowable.
        logError(new NamedInfoRequest(mRecordingId, code, message), null);
    }
}
