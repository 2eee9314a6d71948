/*
 * Gets DRM licenses for ExoPlayer by way of an SSM session. Setting the nv-authorizations key
 * property starts an asynchronous SSM setup, and the client's listener callbacks hand back a
 * session token or an exception. The first key request waits up to 60 seconds for that setup, then
 * posts the license request with the session token appended to the authorization header. Every
 * later request goes through the client's renew call until tearDown ends the session. The listener
 * threads and the caller threads share the token, the stored exception and two semaphores that
 * each start with zero permits.
 */
package dorsafen.otv.sdk.drm;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.drm.MediaDrmCallbackException;

import com.google.android.exoplayer2.drm.ExoMediaDrm;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import dorsafen.otv.sdk.OTVLog;
import dorsafen.otv.sdk.statistics.OTVEvent;
import dorsafen.otv.sdk.statistics.OTVEventTimeline;

/**
 * OTVSSMHttpMediaDrmCallback will handle DRM operations from ExoPlayer.
 * This callback implementation takes ssm url of SSM Proxy as an input so it will
 * inject session token for key request before sending http request.
 */
public final class OTVSSMHttpMediaDrmCallback extends OTVCommonMediaDrmCallback {

    private static final String TAG = "OTVSSMDrmCallback";
    private static final int SESSION_SETUP_TIMEOUT_SECONDS = 60;
    private static final int SESSION_TEARDOWN_TIMEOUT_SECONDS = 3;
    private SSMClient mSSMClient;
    /**
     * An empty string means no SSM session is active; setup success fills it and tearDown empties
     * it.
     */
    private String mSessionToken = "";
    private boolean mTeardownSynchronousMode;
    private Semaphore mSetupSemaphore;
    private Semaphore mTeardownSemaphore;
    /**
     * Written by the setup, renew and teardown failure callbacks and cleared after each successful
     * key request or new setup, so one stored failure fails at most the requests made before it is
     * cleared.
     */
    private SSMException mSsmException;
    private static final String ENTER_WITH = "Enter with ";
    private SSMErrorListener mOnErrorListener;
    /**
     * False until the first license post succeeds; after that executeKeyRequest sends key requests
     * through renew instead of posting them.
     */
    private boolean mIsRenew = false;
    private static final String AUTHORIZATION_KEY = "nv-authorizations";

    public OTVSSMHttpMediaDrmCallback(String defaultLicenseUrl, String ssmLicenseUrl) {
        // Defaults to synchronous teardown, so tearDown blocks for up to three seconds waiting for
        // the client to confirm.
        this(defaultLicenseUrl, ssmLicenseUrl, true);
    }

    public OTVSSMHttpMediaDrmCallback(String defaultLicenseUrl, String ssmLicenseUrl, boolean teardownSyncMode) {
        super(defaultLicenseUrl);
        OTVLog.i(TAG, "Enter with " + "defaultLicenseUrl = " + defaultLicenseUrl + ",ssmLicenseUrl = " + ssmLicenseUrl + ",teardownSyncMode = " + teardownSyncMode);
        mTeardownSynchronousMode = teardownSyncMode;
        mSetupSemaphore = new Semaphore(0);
        mTeardownSemaphore = new Semaphore(0);
        mSSMClient = new SSMClient(ssmLicenseUrl);
        mSSMClient.addListener(mSSMRequestListener);
        OTVLog.i(TAG, "Leave");
    }

    /**
     * Uses a client built elsewhere; the listener is added to it here, so callbacks from that
     * client's setup also reach this instance.
     */
    public OTVSSMHttpMediaDrmCallback(String defaultLicenseUrl, SSMClient ssmClient, boolean teardownSyncMode) {
        super(defaultLicenseUrl);
        OTVLog.d(TAG, "Enter");
        mTeardownSynchronousMode = teardownSyncMode;
        mSetupSemaphore = new Semaphore(0);
        mTeardownSemaphore = new Semaphore(0);
        mSSMClient = ssmClient;
        mSSMClient.addListener(mSSMRequestListener);
        OTVLog.d(TAG, "Leave");
    }

    @Override
    public byte[] executeKeyRequest(UUID uuid, ExoMediaDrm.KeyRequest request) throws MediaDrmCallbackException {
        OTVLog.i(TAG, "Enter");
        boolean setupResult = false;
        byte[] result = new byte[0];
        if (!mIsRenew) {
            setupResult = waitSSMSetupFinish(SESSION_SETUP_TIMEOUT_SECONDS);
            // onSetupFailure also releases the semaphore, so a wait can succeed with the token
            // still empty; that case is handled as a failure here.
            if (setupResult && !mSessionToken.isEmpty()) {
                result = addKeyRequestToTimeline(request);
            } else {
                OTVLog.w(TAG, "executeKeyRequest leave with setupResult: " + setupResult + ", mSessionToken: " + (mSessionToken.isEmpty() ? "" : "***"));
                // On a timeout without a stored exception, an IOException is wrapped and thrown.
                if (mSsmException != null) {
                    throw generateDrmCBException(mSsmException);
                }
                throw generateDrmCBException(new IOException("SSM setup did not complete"));
            }
        } else {
            result = renewLicense(request);
            // onRenewFailure may store an exception while renew still returns bytes, so the stored
            // exception is checked after the call. An exception stored by any earlier callback and
            // not yet cleared also fails this request.
            if(mSsmException!=null){
                OTVLog.w(TAG,"Renew SSM got exception. "+mSsmException.printException());
                throw generateDrmCBException(mSsmException);
            }
        }
        // Cleared only on success, so a failure seen here does not also fail the next key request.
        mSsmException = null;
        OTVLog.i(TAG, "Leave");
        return result;
    }

    private byte[] addKeyRequestToTimeline(ExoMediaDrm.KeyRequest request) throws MediaDrmCallbackException {
        String licenseUrl = mDefaultLicenseUrl;
        // A license URL carried by the key request takes precedence over the default URL given at
        // construction.
        if (!request.getLicenseServerUrl().isEmpty()) {
            licenseUrl = request.getLicenseServerUrl();
        }
        byte[] result = null;
        try {
            OTVEventTimeline.addToTimeline(
                    "LICENCE_REQUEST",
                    "key_request_start",
                    OTVEvent.buildEventExtraJson(licenseUrl, null));
            result = executePost(licenseUrl, request.getData(), generateRequestProperties());
            OTVEventTimeline.addToTimeline(
                    "LICENCE_REQUEST",
                    "key_request_success",
                    OTVEvent.buildEventExtraJson(licenseUrl, null));
        } catch (IOException e) {
            OTVEventTimeline.addToTimeline(
                    "LICENCE_REQUEST",
                    "key_request_failure",
                    OTVEvent.buildEventExtraJson(licenseUrl, e.getMessage()));
            throw generateDrmCBException(e);
        }
        // Set only after a successful post, so a failed first request is retried through setup and
        // post, not through renew.
        mIsRenew = true;
        return result;
    }

    @Override
    public void setKeyRequestProperty(String name, String value) {
        OTVLog.d(TAG, "Enter");
        super.setKeyRequestProperty(name, value);
        // The key name is matched without regard to case, and each match starts a new setup even
        // if a session already exists.
        if (name.equalsIgnoreCase(AUTHORIZATION_KEY)) {
            OTVLog.i(TAG, "Start to setup SSM");
            // Clears permits left by earlier setup callbacks, so a later wait is satisfied only by
            // a release that happens after this point.
            mSetupSemaphore.drainPermits();
            mSsmException = null;
            mSSMClient.setContentToken(tokenWorkaroundForSSMServer(value));
            mSSMClient.setup();
        }
        OTVLog.d(TAG, "Leave");
    }

    public void setOnErrorListener(SSMErrorListener listener) {
        mOnErrorListener = listener;
    }

    public boolean tearDown() {
        OTVLog.i(TAG, ENTER_WITH + "token = '" + (mSessionToken.isEmpty() ? "" : "***") + "'");
        boolean result = true;
        // With no session token there is nothing to end, and the method returns true without
        // calling the client.
        if (!mSessionToken.isEmpty()) {
            mTeardownSemaphore.drainPermits();
            mSSMClient.tearDown();
            // Token and renew flag are reset before any wait, so the next key request goes through
            // setup whatever the teardown outcome.
            mSessionToken = "";
            mIsRenew = false;
            // In asynchronous mode the method returns true straight after asking the client to
            // tear down.
            if (mTeardownSynchronousMode) {
                try {
                    result = waitSSMTeardownFinish(SESSION_TEARDOWN_TIMEOUT_SECONDS);
                } catch (InterruptedException e) {
                    result = false;
                    OTVLog.w(TAG, "SSM teardown thread interrupted: " + e.getMessage());

                    // Restores the interrupt status that tryAcquire cleared, so callers further up
                    // still see the interruption.
                    Thread.currentThread().interrupt();
                }
                OTVLog.i(TAG, "Leave with " + result);
            }
        }
        OTVLog.i(TAG, "Leave");
        return result;
    }

    private Map<String, String> generateRequestProperties() {
        HashMap<String, String> requestProperties;
        // The copy is taken under the same lock object as the shared property map, so a concurrent
        // setKeyRequestProperty cannot change it while it is copied.
        synchronized (mKeyRequestProperties) {
            requestProperties = new HashMap<>(mKeyRequestProperties);
        }
        // The session token is appended after a comma to the stored authorization value. For
        // example, stored "A" and token "T" give "A,T" in the request headers, while the stored
        // map keeps "A".
        requestProperties.put(AUTHORIZATION_KEY, requestProperties.get(AUTHORIZATION_KEY) + "," + mSessionToken);
        return requestProperties;
    }

    private void fireErrorEvent(int error_type, int error_code) {
        // Without a registered listener the error is only logged by the caller.
        if (mOnErrorListener != null) {
            OTVLog.w(TAG, "Fire error event...");
            mOnErrorListener.onError(error_type, error_code);
        }
    }

    private byte[] renewLicense(ExoMediaDrm.KeyRequest request) throws MediaDrmCallbackException {
        OTVLog.i(TAG, "Enter");
        byte[] result = new byte[0];
        try {
            result = mSSMClient.renew(request);
        } catch (IOException e) {
            OTVLog.w(TAG, "got " + "IOException: " + e.getMessage());
            throw generateDrmCBException(e);
        }
        OTVLog.i(TAG, "Leave");
        return result;
    }

    private String tokenWorkaroundForSSMServer(String contentToken) {
        // Keeps the text before the first comma. For example, "abc,def" gives "abc", and a value
        // with no comma is passed through whole.
        return contentToken.split(",")[0];
    }

    private SSMClient.SsmRequestListener mSSMRequestListener = new SSMClient.SsmRequestListener() {

        @Override
        public void onSetupSuccess(String token) {
            OTVLog.i(TAG, ENTER_WITH + "session token = " + (token == null || token.isEmpty() ? "" : "***"));
            mSessionToken = token;
            // One release per setup callback lets one waiting executeKeyRequest continue.
            mSetupSemaphore.release();
            OTVLog.i(TAG, "Leave");
        }

        @Override
        public void onSetupFailure(@NonNull SSMException exception) {
            OTVLog.w(TAG, ENTER_WITH + exception.printException());
            mSsmException = exception;
            // Releasing on failure wakes the waiter at once instead of leaving it to time out, and
            // the stored exception tells it why.
            mSetupSemaphore.release();
            OTVLog.w(TAG, "Leave");
        }

        @Override
        public void onRenewFailure(@NonNull SSMException exception) {
            OTVLog.w(TAG, ENTER_WITH + exception.printException());
            mSsmException = exception;
            // No semaphore is released here, because renew is a direct call whose caller checks
            // the stored exception once it returns.
            OTVLog.w(TAG, "Leave");
        }

        @Override
        public void onTeardownSuccess() {
            OTVLog.i(TAG, "Enter");
            mTeardownSemaphore.release();
            OTVLog.i(TAG, "Leave");
        }

        @Override
        public void onTeardownFailure(@NonNull SSMException exception) {
            OTVLog.w(TAG, ENTER_WITH + exception.printException());
            mSsmException = exception;
            // The release means a waiting tearDown still gets a permit and reports true; the
            // failure reaches the app only through the error listener.
            mTeardownSemaphore.release();
            fireErrorEvent(exception.mErrorType, exception.mErrorCode);
            OTVLog.w(TAG, "Leave");
        }
    };

    private boolean waitSSMSetupFinish(int timeoutSeconds) {
        boolean acquired = false;
        // An existing session skips the wait entirely, which also covers a setup callback that
        // arrived before the first key request.
        if (!mSessionToken.isEmpty()) {
            OTVLog.d(TAG, "Setup finished because the session token is not empty.");
            return true;
        }
        // A stored exception of error type -1352 fails at once without waiting for the timeout.
        // Any other stored exception still leads to a wait.
        if ((mSsmException != null) && (mSsmException.mErrorType == -1352)) {
            OTVLog.e(TAG, "Got SSM setup exception.");
            return false;
        }
        try {
            acquired = mSetupSemaphore.tryAcquire(timeoutSeconds, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            OTVLog.w(TAG, e.getMessage());
            Thread.currentThread().interrupt();
        }
        if (!acquired) {
            OTVLog.w(TAG, "SSM client setup has timed out" + " beyond " + timeoutSeconds + " seconds");
        }
        return acquired;
    }

    private boolean waitSSMTeardownFinish(int timeoutSeconds) throws InterruptedException {
        // Unlike the setup wait, interruption is passed to the caller, and tearDown turns it into
        // a false result.
        boolean acquired = mTeardownSemaphore.tryAcquire(timeoutSeconds, TimeUnit.SECONDS);
        if (!acquired) {
            OTVLog.w(TAG, "SSM client teardown has timed out" + " beyond " + timeoutSeconds + " seconds");
        }
        return acquired;
    }
}
